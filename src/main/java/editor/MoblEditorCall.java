package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Ignores the incoming term and runs editor_mobl2m3_0_0 on the fixed term editor_2.const2.
 */
final class MoblEditorCall extends Strategy 
{ 
  public static final MoblEditorCall instance = new MoblEditorCall();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm result = null;

    // Only editor_2.const2 is used as input; current has no effect on the result.
    result = editor_mobl2m3_0_0.instance.invoke(context, editor_2.const2);
    if (result==null) {
      return null;
    }
    current=result;
    return current;
  }
}
