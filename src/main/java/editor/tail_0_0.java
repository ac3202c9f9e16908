/*
 * Returns the tail of a non-empty list and fails on an empty list or on any non-list term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
 public static tail_0_0 instance = new tail_0_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm input = term;
  IStrategoTerm rest = null;
  if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
  {
   rest = ((IStrategoList)term).tail();
   term = rest;
   return term;
  }
  else
  {
   term = input;
   rest = null;
   // This repeats the first test on the unchanged input, so a term that failed it fails again and
   // the strategy returns null.
   if(term.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
   {
    rest = ((IStrategoList)term).tail();
    term = rest;
    return term;
   }
   else
   {
    // As in the other strategies, the frame is pushed only on failure and popped at once.
    context.push("tail_0_0");
    context.popOnFailure();
    return null;
   }
  }
 }
}
