// Stand-in for the standard library strategy number (served by no registry here).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy {
  public static number_1_0 instance = new number_1_0();

  /** [x0, x1, ...] -> [s((x0, 0)), s((x1, 1)), ...]: s on each element paired with its index. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] elements = map_1_0.elements(current);
    if (elements == null) {
      return null;
    }
    ITermFactory factory = context.getFactory();
    List<IStrategoTerm> result = new ArrayList<>();
    for (int i = 0; i < elements.length; i++) {
      IStrategoTerm numbered =
          s.invoke(context, factory.makeTuple(elements[i], factory.makeInt(i)));
      if (numbered == null) {
        return null;
      }
      result.add(numbered);
    }
    return map_1_0.list(context, current, result);
  }
}
