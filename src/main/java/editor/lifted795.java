package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted795 extends Strategy 
{ 
  TermReference o_369; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The first call binds o_369 to the term. Later calls succeed only on a term equal to it.
    if(o_369.value == null)
    {
      o_369.value = term;
    }
    else
    {
      if(o_369.value == term || o_369.value.match(term))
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
