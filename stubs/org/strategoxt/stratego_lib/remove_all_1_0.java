// Stand-in for the standard library strategy remove-all (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_all_1_0 extends Strategy {
  public static remove_all_1_0 instance = new remove_all_1_0();

  /** The list without the elements on which s succeeds (the others unchanged). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] elements = map_1_0.elements(current);
    if (elements == null) {
      return null;
    }
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoTerm element : elements) {
      if (s.invoke(context, element) == null) {
        result.add(element);
      }
    }
    return map_1_0.list(context, current, result);
  }
}
