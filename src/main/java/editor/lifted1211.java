package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The prefix debug prints before the transformed data model in editor-mmt2sql: editor_2.const520.
 */
final class lifted1211 extends Strategy 
{ 
  public static final lifted1211 instance = new lifted1211();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The input is ignored, and every call yields the same const520 term.
    term = editor_2.const520;
    return term;
  } 
}
