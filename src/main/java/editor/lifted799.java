package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted799 extends Strategy 
{ 
  TermReference e_371; 
  TermReference g_371; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // e_371 and g_371 are passed in that order. The call's result or its failure is
    // passed through.
    term = foreign_key_check_0_2.instance.invoke(context, term, e_371.value, g_371.value);

    if(term != null)
    {

      return term;
    }

    return null;
  }
}
