/*
 * Wraps the three term arguments in references, stores them in a lifted70 instance, and runs
 * on$Att_1_1 over the current term with that instance and the value of n; a null result from that
 * call makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy
{ 
  public static set$Att_0_3 instance = new set$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm n, IStrategoTerm p, IStrategoTerm v)
  {
    // The references do not follow the parameter order: vRef holds n, wRef holds p and xRef holds
    // v.
    TermReference vRef = new TermReference(n);
    TermReference wRef = new TermReference(p);
    TermReference xRef = new TermReference(v);
    context.push("setAtt_0_3");
    lifted70 lifted = new lifted70();
    lifted.w_690 = wRef;
    lifted.v_690 = vRef;
    lifted.x_690 = xRef;
    current = on$Att_1_1.instance.invoke(context, current, lifted, vRef.value);
    if(current==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
