/*
 * Converts the second child of a three-child Type application from a list into an option. An empty
 * list becomes the shared None constant, and a one-element list becomes Some of that element, with
 * the first and third children reused. Anything else fails with null, including longer lists,
 * other constructors and non-application terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy 
{ 
public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
final ITermFactory termFactory = context.getFactory();
  IStrategoTerm original = term;
  IStrategoConstructor cons = null;
  // Constructors are compared by reference with editor_2._consType_3; cons stays null for a
  // non-application term, so such a term never matches.
  if(term.getTermType() == IStrategoTerm.APPL)
    cons = ((IStrategoAppl)term).getConstructor();
  
  // Type(a, [], c) becomes Type(a, None, c)
  if(cons == editor_2._consType_3)
  {
    IStrategoTerm first = null;
    IStrategoTerm optionalList = null;
    IStrategoTerm third = null;
    first = term.getSubterm(0);
    optionalList = term.getSubterm(1);
    if(!(
(optionalList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)optionalList).isEmpty())))
    {
      // A non-empty or non-list second child restores the input so that the one-element rule can
      // try it.
      term = original;
    }
    else
    {
      third = term.getSubterm(2);
      return termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{first, editor_2.constNone0, third});
    }
  }
  term = original;
  IStrategoTerm secondOriginal = term;
  IStrategoConstructor secondCons = null;
  if(term.getTermType() == IStrategoTerm.APPL)
    secondCons = ((IStrategoAppl)term).getConstructor();
  
  // Type(a, [b], c) becomes Type(a, Some(b), c)
  if(secondCons == editor_2._consType_3)
  {
    IStrategoTerm first = null;
    IStrategoTerm optionalList = null;
    IStrategoTerm element = null;
    IStrategoTerm remaining = null;
    IStrategoTerm third = null;
    first = term.getSubterm(0);
    optionalList = term.getSubterm(1);
    if(optionalList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)optionalList).isEmpty())
    {
      element = ((IStrategoList)optionalList).head();
      remaining = ((IStrategoList)optionalList).tail();
      // A tail other than the empty list, as in [b, d], rejects the term, so lists of two or more
      // elements fall through to failure.
      if(!(
(remaining.getTermType() == IStrategoTerm.LIST && ((IStrategoList)remaining).isEmpty())))
      {
        term = secondOriginal;
      }
      else
      {
        third = term.getSubterm(2);
        return termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{first, termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{element}), third});
      }
    }
  }
  term = secondOriginal;
  // The trace frame is pushed only on this failure path and popped at once, so the two successful
  // returns above leave the context trace untouched.
  context.push("replaceSpoofaxOptionalLists_0_0");

context.popOnFailure();
 return null;
}
}
