package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Ignores the incoming term and runs editor_wdl2schema_0_0 on the fixed term editor_2.const2.
 */
final class Wdl2schemaCall extends Strategy 
{ 
  public static final Wdl2schemaCall instance = new Wdl2schemaCall();

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm result = null;

    // Any failure is passed on as null, and current has no effect here.
    result = editor_wdl2schema_0_0.instance.invoke(context, editor_2.const2);
    if (result==null) {
      return null;
    }
    current=result;
    return current;
  }
}
