/*
 * Ignores its input and runs editor_detect_transformation_0_0 on the fixed term editor_2.const2,
 * returning that result or null when it fails; the static instance serves every caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class EditorDetectTransformationCall extends Strategy 
{ 
  public static final EditorDetectTransformationCall instance = new EditorDetectTransformationCall();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm result = null;

    result = editor_detect_transformation_0_0.instance.invoke(context, editor_2.const2);
    if (result==null) {
      return null;
    }
    current=result;
    return current;
  }
}
