package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Ignores its input and yields the integer 0 (const26), the left operand of unary minus.
 */
final class lifted1168 extends Strategy 
{ 
  public static final lifted1168 instance = new lifted1168();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Every call yields the same const26 term and ignores the input.
    term = editor_2.const26;
    return term;
  } 
}
