package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * For unfix$Ids_0_0: the third field of ModelDatabase(db, cache, _) becomes None, so objects are
 * stored through the update cache again (add$Object_0_1) rather than inserted at once.
 */
final class lifted502 extends Strategy 
{ 
  public static final lifted502 instance = new lifted502();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input field is ignored, and every call yields the same constNone0 term.
    return editor_2.constNone0;
  }
}
