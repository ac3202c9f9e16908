package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Strategy that wraps add$Result$To$List_1_1 over e_604 and d_604 (the closure AddResultToList) in
 * try. Because of try, failure of the inner closure leaves the term unchanged instead of failing.
 */
public class add$If$Successful_1_1 extends Strategy 
{ 

  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy e_604, IStrategoTerm d_604Term)
  {
    final TermReference d_604 = new TermReference(d_604Term);
    context.push("addIfSuccessful_1_1");
    AddResultToList lifted11970 = new AddResultToList();
    lifted11970.strategy = e_604;
    lifted11970.result = d_604;
    // Failure is only possible if the wrapped strategy throws the term away; try itself never
    // fails on strategy failure.
    term = try_1_0.instance.invoke(context, term, lifted11970);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
  context.popOnSuccess();
  return term;}
}
