package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted799 extends Strategy 
{ 
  TermReference key; 
  TermReference foreignKey; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The key and the foreign key are passed in that order. The call's result or its failure is
    // passed through.
    term = foreign_key_check_0_2.instance.invoke(context, term, key.value, foreignKey.value);

    if(term != null)
    {

      return term;
    }

    return null;
  }
}
