package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted797 extends Strategy 
{ 
  TermReference captured; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The first call binds captured to the term. Later calls succeed only on a term equal to it.
    if(captured.value == null)
    {
      captured.value = term;
    }
    else
    {
      if(captured.value == term || captured.value.match(term))
      {

        return term;
      }
      else
      {
        return null;
      }
    }
    return term;
  }
}
