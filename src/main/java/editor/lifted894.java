package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ![]: the set make_set_1_0 starts its fold from, the empty list editor_2.constNil0.
 */
final class lifted894 extends Strategy 
{ 
  public static final lifted894 instance = new lifted894();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The input is ignored, so every call returns the same shared empty-list constant.
    term = editor_2.constNil0;
    return term;
  } 
}
