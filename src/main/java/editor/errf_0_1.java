/*
 * Reports the input term through err_0_1 with vars and fails whatever err_0_1 returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 

  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm vars)
  { 
    context.push("errf_0_1");
    // report the message, then always fail
    term = err_0_1.instance.invoke(context, term, vars);
    // The frame pushed above is popped as a failure.
    context.popOnFailure();
    return null;
  }
}
