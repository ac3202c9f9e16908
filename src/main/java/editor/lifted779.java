package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted779 extends Strategy 
{ 
  TermReference x_366; 
  TermReference o_695; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm wouter_result_result; 
    IStrategoTerm wouter_result = null;
    IStrategoTerm ltx_result = null;
    IStrategoTerm ltx_result2 = null;

    wouter_result_result = term;

    ltx_result = wouter_result_result;
    ltx_result2 = term;
    wouter_result_result = ltx_result;

    // Fails without calling is$Super when x_366 is still unbound, so an unbound reference
    // never reaches the relation check.
    if (x_366.value != null)
    {

      // The pair is (current term, x_366). On success the original term is returned, not the
      // relation's result.
      ltx_result = factory.makeTuple(new IStrategoTerm[]{ltx_result2, x_366.value});
      IStrategoTerm r = is$Super_0_1.instance.invoke(context, ltx_result, o_695.value);
      wouter_result = r;

      if (wouter_result != null)
      {

        ltx_result = wouter_result_result;
        term = ltx_result;
        return term;

      }
    }


    return null;
  }
}
