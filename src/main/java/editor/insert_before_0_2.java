package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Inserts t (the elements of a list, or the one term) into the term at the one located node e:
 * before e where it is an element of a list, at the end where e is a list itself; the same
 * insertion as insert_all_before_0_2 for a single located node. Fails when e is neither.
 */
public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t, IStrategoTerm e)
  {
    // Each exit pops the frame pushed here, on success or on failure, so the context's frame stack
    // stays balanced.
    context.push("insert_before_0_2");
    // The one node e goes in a one-element list, so the list-based insertion does the work; its
    // failure is this strategy's failure.
    term = insert_all_before_0_2.instance.invoke(context, term, t, context.getFactory().makeList(e));
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
