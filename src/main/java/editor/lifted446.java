/*
 * Builds one query string by joining const66, the object's id and the strings of constCons21, in
 * that order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The query of the attribute rows of an object to load: const66, its id, constCons21.
 */
final class lifted446 extends Strategy 
{ 
  public static final lifted446 instance = new lifted446();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Any term without exactly two subterms fails, so the id below is always in range.
    if(term.getSubtermCount() != 2)
      return null;
    // The id goes second; constCons21 is the list tail that follows it.
    term = factory.makeListCons(editor_2.const66, factory.makeListCons(term.getSubterm(0),
        (IStrategoList)editor_2.constCons21));
    // concat_strings joins the strings of the list, in order, into one string.
    return concat_strings_0_0.instance.invoke(context, term);
  }
}
