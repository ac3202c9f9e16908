package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(simplify$A$Path$Component_0_0): the rule simplify$A$Path_0_0 applies bottom-up to each
 * node of a path; a node no rule simplifies stays as it is.
 */
final class lifted754 extends Strategy 
{ 
  public static final lifted754 instance = new lifted754();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // try_1_0 keeps the term when the component rule fails, so an unsimplifiable node does not
    // fail the traversal.
    term = try_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
    return term;
  } 
}
