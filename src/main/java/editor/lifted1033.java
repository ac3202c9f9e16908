/*
 * Ignores its input term and reads only c_699. It joins [message, editor_2.const237] with
 * concat-strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The prefix report$Start prints: the message followed by editor_2.const237; fails when the
 * message is no string.
 */
final class lifted1033 extends Strategy 
{ 
  TermReference c_699;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // The list is built by hand, message first, so the constant comes after it.
    term = factory.makeListCons(c_699.value, factory.makeListCons(editor_2.const237,
        (IStrategoList)editor_2.constNil0));
    term = concat_strings_0_0.instance.invoke(context, term);
    // A message that is not a string makes concat-strings fail. lifted1034 covers that case by
    // printing the term itself.
    if(term == null) return null;
    return term;
  }
}
