/*
 * Walks down the right spine of nested Step terms by recursion and puts Step(last, x) where the
 * last non-Step term was, rebuilding each Step on the way back. For example Step(a, Step(b, c))
 * with x becomes Step(a, Step(b, Step(c, x))), while a plain term t becomes Step(t, x). Each
 * recursive call pushes and pops its own context frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Appends x as the last step of a Step chain: Step(a, b) -> Step(a, <extend> b), other -> Step(other, x)

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 

  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x) 
  { 
    ITermFactory factory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    // Saved so each later case can restart from the input after the recursive attempt has
    // overwritten term.
    IStrategoTerm original = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm head = term.getSubterm(0), rest = term.getSubterm(1);
      // Recurses on the second child only; the first child is kept as it is.
      term = invoke(context, rest, x);
      if(term != null)
      {
        IStrategoTerm[] kids = new IStrategoTerm[2];
        kids[0] = head;
        kids[1] = term;
        term = factory.makeAppl(editor_2._consStep_2, kids);
        context.popOnSuccess();
        return term;
      }
    }
    // Reached only when the input was not a Step or the recursive call failed; from here the same
    // Step case is tried again on the restored input.
    term = original;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm head = term.getSubterm(0), rest = term.getSubterm(1);
        term = invoke(context, rest, x);
        if(term != null)
        {
          IStrategoTerm[] kids = new IStrategoTerm[2];
          kids[0] = head;
          kids[1] = term;
          term = factory.makeAppl(editor_2._consStep_2, kids);
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm head = term.getSubterm(0), rest = term.getSubterm(1);
          term = invoke(context, rest, x);
          if(term != null)
          {
            IStrategoTerm[] kids = new IStrategoTerm[2];
            kids[0] = head;
            kids[1] = term;
            term = factory.makeAppl(editor_2._consStep_2, kids);
            context.popOnSuccess();
            return term;
          }
        }
        term = original;
        // A Step whose recursion failed on every attempt makes the whole strategy fail instead of
        // being wrapped.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm[] kids = new IStrategoTerm[2];
        kids[0] = term;
        kids[1] = x;
        term = factory.makeAppl(editor_2._consStep_2, kids);
      }
      else
      {
        IStrategoTerm[] kids = new IStrategoTerm[2];
        kids[0] = term;
        kids[1] = x;
        term = factory.makeAppl(editor_2._consStep_2, kids);
      }
    }
    else
    {
      // Base case: any term that is not a Step becomes the head of a new Step with x as its tail.
      IStrategoTerm[] kids = new IStrategoTerm[2];
      kids[0] = term;
      kids[1] = x;
      term = factory.makeAppl(editor_2._consStep_2, kids);
    }
    context.popOnSuccess();
    return term;
  }
}
