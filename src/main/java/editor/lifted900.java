package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted900 extends Strategy 
{ 
  TermReference s_445; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // ?s_445: one stops at the first child, so this binds the first child.
    if(s_445.value == null)
    {
      s_445.value = term;
    }
    else
    {
      // Once bound, a call succeeds only on the same term or one that matches it. Any other term
      // fails.
      if(s_445.value == term || s_445.value.match(term))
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
