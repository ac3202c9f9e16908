package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Ignores the incoming term and runs editor_wdldm2m3_0_0 on the fixed term editor_2.const2.
 */
final class Wdldm2m3Call extends Strategy 
{ 
  public static final Wdldm2m3Call instance = new Wdldm2m3Call();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm result = null;

    // Any failure is passed on as null, and current has no effect here.
    result = editor_wdldm2m3_0_0.instance.invoke(context, editor_2.const2);
    if (result==null) {
      return null;
    }
    current=result;
    return current;
  }
}
