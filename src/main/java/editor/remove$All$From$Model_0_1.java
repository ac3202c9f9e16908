/*
 * Removes each element of a list from a model by folding remove$From$Model_0_1 over the list, head
 * first, recursing on the tail with the updated model. The empty list returns the model unchanged.
 * A non-list input, or any removal that fails, fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("removeAllFromModel_0_1");
    IStrategoTerm original = term;
    // Anything but the empty list enters this branch. A non-list passes this test and is then
    // rejected by the next check.
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      { 
        term = original;
        IStrategoTerm head = null;
        IStrategoTerm tail = null;
        IStrategoTerm rest = null;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          { context.popOnFailure();
            return null; }
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        rest = tail;
        // The model is the current term and the element is the parameter. For example, for [a, b]
        // the result is the removal of b from the result of removing a from the model.
        term = remove$From$Model_0_1.instance.invoke(context, model, head);
        if(term == null)
          { context.popOnFailure();
            return null; }
        // Recursion depth grows with the length of the list, one frame per element.
        term = invoke(context, rest, term);
        if(term == null)
          { context.popOnFailure();
            return null; }
      }
    else
      { term = model; }
    context.popOnSuccess();
    return term;
  }
}
