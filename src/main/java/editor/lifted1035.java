/*
 * Ignores its input and returns the shared constant editor_2.const238, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The prefix report$End prints: editor_2.const238.
 */
final class lifted1035 extends Strategy 
{ 
  public static final lifted1035 instance = new lifted1035();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const238;
    return term;
  }
}
