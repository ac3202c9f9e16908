package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The prefix debug prints before a term in mmt2sql: editor_2.const351.
 */
final class lifted964 extends Strategy 
{ 
  public static final lifted964 instance = new lifted964();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The input is ignored; this always succeeds with the same constant.
    term = editor_2.const351;
    return term;
  } 
}
