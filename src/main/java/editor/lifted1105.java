/*
 * Ignores its input and always yields editor_2.const506.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1105 extends Strategy 
{ 
  /**
   * The class has no fields, so one shared instance serves every caller.
   */
  public static final lifted1105 instance = new lifted1105();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = editor_2.const506;
    return term;
  } 
}
