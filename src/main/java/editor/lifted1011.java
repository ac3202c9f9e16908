package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The retry's copy of lifted1009: runs the database client on the script file y_534 into the
 * output file c_535, for the ClientDatabase bound in w_534, x_534, z_534, a_535.
 */
final class lifted1011 extends Strategy 
{ 
  TermReference w_534;
  TermReference x_534;
  TermReference y_534;
  TermReference z_534;
  TermReference a_535;
  TermReference c_535;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // A new lifted1009 for each call, given the same references, so it reads the values bound when
    // it runs.
    lifted1009 runClient = new lifted1009();
    runClient.i_536 = w_534;
    runClient.j_536 = x_534;
    runClient.k_536 = y_534;
    // The roles: y is the script, c the output, z the password, a the database.
    runClient.p_536 = c_535;
    runClient.l_536 = z_534;
    runClient.m_536 = a_535;
    return runClient.invoke(context, term);
  }
}
