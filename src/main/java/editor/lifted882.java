/*
 * Flattens the subtypes of each list element using the types bound in i_427, but only when
 * flatten$Subtype_0_1 succeeds on at least one element. getfirst_1_0 with lifted883 is that guard
 * and its result is dropped; map_1_0 with lifted884 then runs over the original list and keeps
 * elements that do not flatten.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted882 extends Strategy 
{ 
  TermReference i_427;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    {
      lifted883 firstFlatten = new lifted883();
      firstFlatten.subtypeRef = i_427;
      term = getfirst_1_0.instance.invoke(context, term, firstFlatten);
      if (term != null)
      {
        term = original;
        lifted884 flattenEach = new lifted884();
        flattenEach.subtypeRef = i_427;
        term = map_1_0.instance.invoke(context, term, flattenEach);
        if(term == null) return null;
      }
      else return null;
    }
    return term;
  }
}
