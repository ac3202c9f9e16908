/*
 * Prepends the strategy argument to the current term when that term is a list and returns the new
 * list. Any other input makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 
  
  public static pre_append_0_1 instance = new pre_append_0_1();


//strategy
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element){
    ITermFactory factory = context.getFactory();
    IStrategoTerm input = term;
    IStrategoTerm listTerm = null;
    IStrategoTerm current = null;
    current = term;
    listTerm = term;
    term = current;
    // checkListTail gives null when the term is not a list; the same check is repeated once on the
    // input before failing.
    IStrategoList list = Term.checkListTail(listTerm);
    if(list == null){
      term = input;
      IStrategoTerm retryListTerm = null;
      IStrategoTerm retryCurrent = null;
      retryCurrent = term;
      retryListTerm = term;
      term = retryCurrent;
      IStrategoList retryList = Term.checkListTail(retryListTerm);
      if(retryList == null){
        // The frame is pushed only on this failure path and popped at once, so the success path
        // leaves the context stack untouched.
        context.push("pre_append_0_1");
        context.popOnFailure();
        return null;
      }
      term = factory.makeListCons(element, retryList);
    }
    else
    {
      // element becomes the new head, with the whole existing list as its tail.
      term = factory.makeListCons(element, list);
    }
    return term;
  }



}
