package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds on an attribute, Att(Name(n), _, _), when att$Name_0_0 yields its name, and returns
 * the input rather than the name.
 */
public class is$Att_0_0 extends Strategy 
{ 
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isAtt_0_0");
    // The input is kept so that it, not the name att$Name_0_0 returns, is given back on success.
    IStrategoTerm subject = term;
    term = att$Name_0_0.instance.invoke(context, subject);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = subject;
    context.popOnSuccess();
    return term;
  }
}
