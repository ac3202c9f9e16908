package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Desugars an m3 model MM(types) to the form the schema, the migration and the integrity check
 * read: top-down, every Type whose super type is still the parser's optional list gets it as an
 * option (Type(n, [], atts) becomes Type(n, None(), atts), Type(n, [s], atts) becomes
 * Type(n, Some(s), atts)); then of the two attributes of a relation declared from both sides the
 * one its inverse stores is removed (remove-Inverse-Properties). Fails on anything but an MM of
 * Types.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    // topdown fails if lifted977 fails on any node, so it must succeed on nodes it leaves
    // unchanged.
    term = topdown_1_0.instance.invoke(context, term, lifted977.instance);
    if (term != null)
    {
      // Runs after the options are set, so remove-Inverse-Properties sees the desugared Types.
      term = remove$Inverse$Properties_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
