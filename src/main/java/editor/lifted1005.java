/*
 * Builds one string from a pair. The first element is taken twice and the second once, ordered as
 * const401, first, const397, first, const394, second, then constCons23's elements, and the list is
 * joined by concat_strings. The result is null if fst, snd or the join fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1005 extends Strategy 
{ 
  public static final lifted1005 instance = new lifted1005();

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
        {
          // fst runs again on the restored input, so firstAgain holds the same element as first.
          term = fst_0_0.instance.invoke(context, term);
          if (term != null) {
            firstAgain = term;
            term = inputCopy;
            term = snd_0_0.instance.invoke(context, term);
            if (term != null) {
              // constCons23 is the list tail and is cast because makeListCons takes a list tail;
              // for a pair ("a", "b") the strings are "a", "a" and "b" in the order shown.
              term = factory.makeListCons(editor_2.const401,
                  factory.makeListCons(first,
                  factory.makeListCons(editor_2.const397,
                  factory.makeListCons(firstAgain,
                  factory.makeListCons(editor_2.const394,
                  factory.makeListCons(term, (IStrategoList) editor_2.constCons23))))));
              // The joined string is the result; a failed join returns null.
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
      }
    }
    return null;
  }
}
