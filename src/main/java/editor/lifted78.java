package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted78 extends Strategy 
{ 
  TermReference n_190; 
  TermReference o_190; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm wouter_sc_arg0; 
    IStrategoTerm wouter_sc_arg1 = null;
    IStrategoTerm ltx_result = null;
    IStrategoTerm ltx_result2 = null;

    wouter_sc_arg0 = term;

    ltx_result = wouter_sc_arg0;
    ltx_result2 = term;
    wouter_sc_arg0 = ltx_result;

    // Both references must already be bound, otherwise the strategy fails.
    if (n_190.value != null)
    {
      if (o_190.value != null)
      {

        ltx_result = factory.makeTuple(new IStrategoTerm[]{n_190.value, o_190.value});
        term = ltx_result;

        // The (n_190, o_190) tuple is the subject and the original input is passed as the argument.
        // The input term is returned unchanged.
        IStrategoTerm r = att$Equivalence_0_1.instance.invoke(context, term, ltx_result2);
        wouter_sc_arg1 = r;

        // succeeds only when the two attributes are not equivalent
        if (wouter_sc_arg1 == null)
        {

          term = wouter_sc_arg0;
          return term;

        }
      }
    }


    return null;
  }
}
