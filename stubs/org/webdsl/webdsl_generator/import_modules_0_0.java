// Stand-in for the web application compiler's import-modules (served by no registry here).
package org.webdsl.webdsl_generator;

import java.util.HashSet;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;

public class import_modules_0_0 extends Strategy {
  public static import_modules_0_0 instance = new import_modules_0_0();

  /**
   * Application(name, defs) with each Imports(path) in its definitions, and in those of the
   * modules it imports, replaced by the Module that path.app parses to; a module imported a
   * second time becomes Module(name, []). Fails when an imported module cannot be parsed.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    return imports(context, current, new HashSet<>());
  }

  private static IStrategoTerm imports(Context context, IStrategoTerm unit, Set<String> done) {
    if (unit.getTermType() != IStrategoTerm.APPL || unit.getSubtermCount() != 2
        || unit.getSubterm(1).getTermType() != IStrategoTerm.LIST) {
      return null;
    }
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] defs = unit.getSubterm(1).getAllSubterms();
    for (int i = 0; i < defs.length; i++) {
      if (defs[i].getTermType() == IStrategoTerm.APPL
          && ((IStrategoAppl) defs[i]).getConstructor().getName().equals("Imports")) {
        String path = ((IStrategoString) defs[i].getSubterm(0)).stringValue();
        if (!done.add(path)) {
          defs[i] = factory.makeAppl(factory.makeConstructor("Module", 2),
              factory.makeString(path), factory.makeList());
          continue;
        }
        IStrategoTerm module = xtc_parse_webdsl_0_0.instance.invoke(context,
            factory.makeAppl(factory.makeConstructor("FILE", 1), factory.makeString(path + ".app")));
        defs[i] = module == null ? null : imports(context, module, done);
        if (defs[i] == null) {
          return null;
        }
      }
    }
    return factory.makeAppl(((IStrategoAppl) unit).getConstructor(), unit.getSubterm(0),
        factory.makeList(defs));
  }
}
