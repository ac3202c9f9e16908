/*
 * Annotates a term with addresses by handing it to the constructor-address strategy, which starts
 * from the fixed path editor_2.constAPath0 and uses the caller's annotation name; any failure
 * there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{ 
  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoName)
  {
    // The pushed frame name is popped on both exits, success or failure, so the context stack
    // stays balanced.
    context.push("annotateAddresses_0_1");
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, term, editor_2.constAPath0, annoName);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
