package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted797 extends Strategy 
{ 
  TermReference q_369; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The first call binds q_369 to the term. Later calls succeed only on a term equal to it.
    if(q_369.value == null)
    {
      q_369.value = term;
    }
    else
    {
      if(q_369.value == term || q_369.value.match(term))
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
