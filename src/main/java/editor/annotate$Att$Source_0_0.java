/*
 * Rewrites either an MM term or a Type term. For MM, it applies this same strategy to every
 * element of its single list subterm and rebuilds MM from the results. For Type(Name(n), x,
 * attrs), it passes attrs and n to annotate$Att$Source_0_1, then rebuilds Type(Name(n), x,
 * annotated attrs). Any other shape fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("annotateAttSource_0_0");
    IStrategoTerm original = term;
    // Non-application terms get a null constructor, so they fail both the MM and the Type test.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (constructor == editor_2._consMM_1)
    {
      IStrategoTerm elements = term.getSubterm(0);
      // map_1_0 fails as a whole if this strategy fails on any single element.
      term = map_1_0.instance.invoke(context, elements, instance);
      if(term != null){
        term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[] { term });
        context.popOnSuccess();
        return term;
      }
      // After a failed map the term is an MM, not a Type, so the check below fails it.
      term = original;
    }
    if (constructor != editor_2._consType_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = term.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)name).getConstructor() != editor_2._consName_1)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeName = name.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    IStrategoTerm attributes = term.getSubterm(2);
    term = annotate$Att$Source_0_1.instance.invoke(context, attributes, typeName);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { typeName }), second, term });
    context.popOnSuccess();
    return term;
  }
}
