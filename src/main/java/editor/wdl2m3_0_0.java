/*
 * Translates entity declaration terms into Type terms by dispatching on the constructor of the
 * input, which is read once before any branch runs. Entity/4 and EntityNoSuper/3 drop their last
 * subterm and recurse into the three- and two-argument forms. Those forms use filter to keep the
 * properties on which prop2m3 succeeds, and build Type(Name(name), Some(Name(super)) or None,
 * properties). SessionEntity/3 rewrites its name with capitalize$First and recurses as
 * EntityNoSuper/3. Any other constructor, or a failing step, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
   public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wdl2m3_0_0");
  
    IStrategoTerm input = term;
    // Non-application terms get null here, which matches no branch, so they fail at the end.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (editor_2._consEntity_4 == constructor)
    {
      IStrategoTerm name = null;
      IStrategoTerm superName = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      superName = term.getSubterm(1);
      properties = term.getSubterm(2);
      // Drops the fourth subterm; for example Entity(n, s, ps, x) continues as Entity(n, s, ps).
      term = termFactory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[] { name, superName, properties });
      term = invoke(context, term);
    
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    if (editor_2._consEntity_3 == constructor)
    {
      IStrategoTerm name = null;
      IStrategoTerm superName = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      superName = term.getSubterm(1);
      properties = term.getSubterm(2);
      // filter keeps prop2m3's results only for the properties it succeeds on, so a property it
      // cannot translate is left out instead of failing the entity.
      term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
    
      if (term != null)
      {
        // The super name is wrapped as Some(Name(superName)), whereas the no-super branch below
        // uses editor_2.constNone0 in this position.
        term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { name }), termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { superName }) }), term });
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    if (editor_2._consEntityNoSuper_3 == constructor)
    {
      IStrategoTerm name = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      properties = term.getSubterm(1);
      term = termFactory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[] { name, properties });
      term = invoke(context, term);
    
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    if (editor_2._consEntityNoSuper_2 == constructor)
    {
      IStrategoTerm name = null;
      IStrategoTerm properties = null;
      name = term.getSubterm(0);
      properties = term.getSubterm(1);
      term = filter_1_0.instance.invoke(context, properties, prop2m3_0_0.instance);
    
      if (term != null)
      {
        term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { name }), editor_2.constNone0, term });
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
  
    if (editor_2._consSessionEntity_3 == constructor)
    {
      IStrategoTerm name = null;
      IStrategoTerm properties = null;
      IStrategoTerm extra = null;
      name = term.getSubterm(0);
      properties = term.getSubterm(1);
      extra = term.getSubterm(2);
      // A failed capitalize$First fails the whole strategy, because this branch returns directly
      // instead of falling through.
      term = capitalize$First_0_0.instance.invoke(context, name);
    
      if (term == null)
      {
        context.popOnFailure();
        term = null;
      }
      else
      {
        // Re-enters through EntityNoSuper/3, so the third subterm is dropped there and the result
        // is built by the two-argument branch.
        term = termFactory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm[] { term, properties, extra });
        term = invoke(context, term);
    
        if (term == null)
        {
          context.popOnFailure();
          term = null;
        }
        else
        {
          context.popOnSuccess();
        }
      }
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
