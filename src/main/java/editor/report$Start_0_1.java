/*
 * Emits a start message through the library debug strategy on the shared const2 term. The caller's
 * argument is passed to the message strategy through a reference in its c_699 field. On success
 * the input term is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 
public static report$Start_0_1 instance = new report$Start_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)  { 
// lifted1033 and lifted1034 both receive this one reference object, so either attempt sees the
// same argument.
TermReference argumentRef = new TermReference(argument);
  context.push("reportStart_0_1");

  IStrategoTerm original = term;
  IStrategoTerm firstSaved = null;
  firstSaved = term;
  term = editor_2.const2;
  lifted1033 firstReport = new lifted1033();
  firstReport.c_699 = argumentRef;
  term = debug_1_0.instance.invoke(context, term, firstReport);
  // When the first debug call fails, a second attempt uses lifted1034 instead; failure of both
  // makes the strategy fail.
  if(term == null)
  {
    term = original;
    IStrategoTerm secondSaved = null;
    secondSaved = term;
    term = editor_2.const2;
    lifted1034 secondReport = new lifted1034();
    secondReport.c_699 = argumentRef;
    term = debug_1_0.instance.invoke(context, term, secondReport);
    if(term == null)
    {
    context.popOnFailure();
     return null;
    }
    else
    {
      term = secondSaved;
    }
  }
  else
  {
    term = firstSaved;
  }
  context.popOnSuccess();
  return term;
}
}
