/*
 * Registers a dynamic rule through the library's dr_set_rule, with the current term as the
 * subject, and returns the input term unchanged on success. The call gets const484, constCons37
 * and a pair of const485 with the input. A failed call is retried once with identical arguments
 * from the saved input, and the strategy fails only if both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy
{ 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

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
    context.push("setWeightBound_0_0");
    // t9 holds the input so that the second attempt sees the same term as the first.
    IStrategoTerm t9 = current;
    t1 = current;
    t2 = current;
    t3 = editor_2.const484;
    t4 = t2;
    t5 = editor_2.constCons37;
    t6 = t4;
    // For an input x the last argument is (const485, x), so the rule records the exact term it was
    // called on.
    t7 = factory.makeTuple(editor_2.const485, t1);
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
      t13 = editor_2.const484;
      t14 = t12;
      t15 = editor_2.constCons37;
      t16 = t14;
      t17 = factory.makeTuple(editor_2.const485, t11);
      t8 = dr_set_rule_0_3.instance.invoke(context, t16, t13, t15, t17);
      if(t8==null)
      {
        context.popOnFailure();
        return null;
      }
      current = t10;
    }
    else
    {
      // The result is the input (t1), not dr_set_rule's result; for example, input x yields x.
      current = t1;
    }
    context.popOnSuccess();
    return current;
  }
}
