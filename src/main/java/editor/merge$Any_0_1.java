/*
 * Last case of merging: it pairs any term with t2 as Step(term, t2). It always returns a newly
 * built node and pushes no context frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy 
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t2) {
    ITermFactory factory = context.getFactory();
    term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { term, t2 });
    return term;
  }
}
