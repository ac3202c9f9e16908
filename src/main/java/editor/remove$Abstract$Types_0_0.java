/*
 * Filters the single argument of an MM application through lifted887 and rebuilds MM around the
 * filtered list. Any term that is not an MM application fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Abstract$Types_0_0 extends Strategy 
{ 
  public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("removeAbstractTypes_0_0");
    IStrategoTerm types = null;
    // Only an application whose constructor is the MM constructor held in editor_2 matches, since
    // the constructors are compared with ==. Other terms skip straight to popOnFailure.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      { 
        types = term.getSubterm(0);
        // filter_1_0 keeps each list element on which lifted887 succeeds. If the subterm is not a
        // list, it fails and so does this call.
        term = filter_1_0.instance.invoke(context, types, lifted887.instance);
        if(term != null)
          { 
            term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
            context.popOnSuccess();
            return term;
          }
      }
    context.popOnFailure();
    return null;
  }
}
