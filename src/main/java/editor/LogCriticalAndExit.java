/*
 * Logs the current term at critical severity together with the message reference's value, then
 * passes the log result to exit_0_0; null comes back only if logging or the exit call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogCriticalAndExit extends Strategy 
{ 
  TermReference message;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm severity = null;
    IStrategoTerm subject = null;
    IStrategoTerm logged = null;
    IStrategoTerm exited = null;
    IStrategoTerm input = null;

    input = current;
    severity = editor_2.constCritical0;
    subject = input;
    // log_0_3 receives the subject term, the critical severity, the constant editor_2.const538 and
    // the message, in that order.
    logged = log_0_3.instance.invoke(context, subject, severity, editor_2.const538, message.value);
    if (logged!=null) {
      exited = exit_0_0.instance.invoke(context, logged);
      if (exited!=null) {
        current=exited;
        return current;
      }
    }
    return null;
  }
}
