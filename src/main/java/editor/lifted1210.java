package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The prefix debug prints before the old data model in editor-mmt2sql: editor_2.const519.
 */
final class lifted1210 extends Strategy 
{ 
  public static final lifted1210 instance = new lifted1210();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The input is ignored, and every call yields the same const519 term.
    term = editor_2.const519;
    return term;
  } 
}
