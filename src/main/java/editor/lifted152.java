package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The retry's copy of lifted135: runs one query text on the JDBC database bound in c_204..f_204.
 */
final class lifted152 extends Strategy 
{ 
  TermReference c_204;
  TermReference d_204;
  TermReference e_204;
  TermReference f_204;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A fresh lifted135 shares the caller's references, so values bound after setup are still
    // seen.
    lifted135 runQuery = new lifted135();
    runQuery.c_205 = c_204;
    runQuery.d_205 = d_204;
    runQuery.e_205 = e_204;
    runQuery.f_205 = f_204;
    // The connection map is static, so the retry reuses the connection already opened for these
    // settings.
    return runQuery.invoke(context, term);
  }
}
