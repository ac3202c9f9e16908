/*
 * Formats a pair as one string. The first element of the pair is taken twice and the second once,
 * and they are interleaved with constant terms and joined by concat_strings. The list order is
 * const398, first, const397, first, const394, second, then the elements of constCons23.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1001 extends Strategy 
{ 
  public static final lifted1001 instance = new lifted1001();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm first = null;
    IStrategoTerm input = null;
    IStrategoTerm firstAgain = null;
    IStrategoTerm inputCopy = null;
    input = term;
    {
      term = fst_0_0.instance.invoke(context, term);
      if (term != null) {
        first = term;
        term = input;
        inputCopy = input;
        // fst runs again on the restored input, so firstAgain holds the same element as first;
        // each call replaces term, which is why the input is restored between calls.
        term = fst_0_0.instance.invoke(context, term);
        if (term != null) {
          firstAgain = term;
          term = inputCopy;
          term = snd_0_0.instance.invoke(context, term);
          if (term != null) {
            // The list is built from the inside out. constCons23 supplies its tail and is cast
            // because makeListCons takes a list tail. For a pair ("a", "b") the list is const398,
            // "a", const397, "a", const394, "b", followed by constCons23's elements.
            term = factory.makeListCons(editor_2.const398,
                factory.makeListCons(first,
                factory.makeListCons(editor_2.const397,
                factory.makeListCons(firstAgain,
                factory.makeListCons(editor_2.const394,
                factory.makeListCons(term, (IStrategoList) editor_2.constCons23))))));
            // A failure here, as in fst or snd, makes the strategy return null.
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null) {
              return term;
            }
          }
        }
      }
    }
    return null;
  }
}
