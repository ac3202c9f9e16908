/*
 * Runs a full top-down traversal with lifted911, which holds the identifier in s_697. If that
 * traversal fails anywhere, it restarts from the untouched input with lifted912, which holds the
 * same identifier. The strategy fails only when both traversals fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm identifierRef)
  { 
    TermReference identifier = new TermReference(identifierRef);
    context.push("annotate_identifier_0_1");
    IStrategoTerm original = term;
    lifted911 firstStrategy = (new lifted911());
    firstStrategy.s_697 = identifier;
    term = topdown_1_0.instance.invoke(context, term, firstStrategy);
    if(term == null){
      // The input must be restored here, because the failed traversal left term as null.
      term = original;
      lifted912 fallbackStrategy = (new lifted912());
      fallbackStrategy.s_697 = identifier;
      term = topdown_1_0.instance.invoke(context, term, fallbackStrategy);
      if(term == null){
      context.popOnFailure();
      return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
