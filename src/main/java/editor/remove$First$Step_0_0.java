/*
 * Strips the first step from a path. An input that $A$Path_1_0 accepts, with this strategy as its
 * argument, is rewritten by that call. Otherwise a Step application yields its second subterm.
 * This pair of tries is nested three times, and the call fails only when the innermost Step match
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeFirstStep_0_0");
    IStrategoTerm saved1 = term;
    // Passing instance makes the call recurse through $A$Path_1_0, so the step is removed inside
    // whatever that strategy descends into.
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if(term == null)
      {
        term = saved1;
        IStrategoTerm saved2 = term;
        IStrategoTerm rest1 = null;
        // For example, Step(s, rest) returns rest and drops s. The first subterm is never
        // inspected.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
          { 
            rest1 = term.getSubterm(1);
            term = rest1;
          }
        else
          {
            term = saved2;
            IStrategoTerm saved3 = term;
            // The same $A$Path_1_0 attempt is repeated from the saved input.
            term = $A$Path_1_0.instance.invoke(context, term, instance);
            if(term == null)
              {
                term = saved3;
                IStrategoTerm saved4 = term;
                IStrategoTerm rest2 = null;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
                  { 
                    rest2 = term.getSubterm(1);
                    term = rest2;
                  }
                else
                  {
                    term = saved4;
                    IStrategoTerm saved5 = term;
                    term = $A$Path_1_0.instance.invoke(context, term, instance);
                    if(term == null)
                      {
                        term = saved5;
                        IStrategoTerm rest3 = null;
                        // Neither form matched on the third try, so the frame is popped as a
                        // failure.
                        if(term.getTermType() != IStrategoTerm.APPL
                                || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
                          { context.popOnFailure();
                            return null; }
                        rest3 = term.getSubterm(1);
                        term = rest3;
                      }
                  }
              }
          }
      }
    context.popOnSuccess();
    return term;
  }
}
