/*
 * Registers a dynamic rule through the library's dr_set_rule, with the current term as the
 * subject, and then returns the input term itself rather than the rule call's result. The call
 * gets const264, constCons37 and a pair built from const265 and the input. If that call fails, the
 * same call is made once more on the restored input, and only a second failure makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy
{ 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm t1 = null;
    IStrategoTerm t2 = null;
    IStrategoTerm t3 = null;
    IStrategoTerm t4 = null;
    IStrategoTerm t5 = null;
    IStrategoTerm t6 = null;
    IStrategoTerm t7 = null;
    IStrategoTerm t8 = null;
    context.push("setProgressIndicatorCounter_0_0");
    // t9 keeps the input so that the retry below starts from the unchanged term.
    IStrategoTerm t9 = current;
    t1 = current;
    t2 = current;
    t3 = editor_2.const264;
    t4 = t2;
    t5 = editor_2.constCons37;
    t6 = t4;
    // For an input x the last argument is (const265, x), so the data bound by the rule always
    // carries the exact input it was given.
    t7 = factory.makeTuple(editor_2.const265, t1);
    t8 = dr_set_rule_0_3.instance.invoke(context, t6, t3, t5, t7);
    if(t8==null)
    {
      current = t9;
      IStrategoTerm t10 = null;
      IStrategoTerm t11 = null;
      IStrategoTerm t12 = null;
      IStrategoTerm t13 = null;
      IStrategoTerm t14 = null;
      IStrategoTerm t15 = null;
      IStrategoTerm t16 = null;
      IStrategoTerm t17 = null;
      t10 = current;
      t11 = current;
      t12 = current;
      t13 = editor_2.const264;
      t14 = t12;
      t15 = editor_2.constCons37;
      t16 = t14;
      t17 = factory.makeTuple(editor_2.const265, t11);
      t8 = dr_set_rule_0_3.instance.invoke(context, t16, t13, t15, t17);
      if(t8==null)
      {
        context.popOnFailure();
        return null;
      }
      // Both success paths return the input, so an input x comes back as x. The rule call's own
      // result in t8 is discarded.
      current = t10;
    }
    else
    {
      current = t1;
    }
    context.popOnSuccess();
    return current;
  }
}
