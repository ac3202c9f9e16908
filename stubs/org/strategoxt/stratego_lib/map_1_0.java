// Stand-in for the standard library strategy map (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class map_1_0 extends Strategy {
  public static map_1_0 instance = new map_1_0();

  /** The elements of a list term, or null when the term is no list. */
  public static IStrategoTerm[] elements(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.LIST ? term.getAllSubterms() : null;
  }

  /** A list of the elements, with the annotations of the original list. */
  public static IStrategoTerm list(Context context, IStrategoTerm original,
      List<IStrategoTerm> elements) {
    ITermFactory factory = context.getFactory();
    return factory.annotateTerm(factory.makeList(elements.toArray(Term.NO_TERMS)),
        original.getAnnotations());
  }

  /** [x*] -> [s(x)*]; fails when s fails on an element or the term is no list. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] elements = elements(current);
    if (elements == null) {
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoTerm element : elements) {
      IStrategoTerm mapped = s.invoke(context, element);
      if (mapped == null) {
        return null;
      }
      result.add(mapped);
    }
    return list(context, current, result);
  }
}
