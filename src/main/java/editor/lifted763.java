package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * From a child number i to the address of that child: the parent's address d_695 extended with
 * the step AbbrIndexStep(i).
 */
final class lifted763 extends Strategy 
{ 
  TermReference d_695; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // An unbound parent address d_695 fails before any step is built.
    if(d_695.value == null)
    {
      return null;
    }
    // The step is built first, so extend$A$Path_0_1 gets the parent address as its term and the
    // step as its argument. For example, child 2 gives AbbrIndexStep(2).
    term = context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
    term = extend$A$Path_0_1.instance.invoke(context, d_695.value, term);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
