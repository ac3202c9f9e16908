package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The retry's copy of lifted155: runs one update text on the JDBC database bound in d_206..g_206.
 */
final class lifted162 extends Strategy 
{ 
  TermReference d_206;
  TermReference e_206;
  TermReference f_206;
  TermReference g_206;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A fresh lifted155 shares the caller's references, so values bound after setup are still
    // seen.
    lifted155 runUpdate = new lifted155();
    runUpdate.w_206 = d_206;
    runUpdate.x_206 = e_206;
    runUpdate.y_206 = f_206;
    runUpdate.z_206 = g_206;
    return runUpdate.invoke(context, term);
  }
}
