// Stand-in for the Java runtime of compiled strategies (served by no registry here): only what the project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** one(s): s applied to the first subterm where it succeeds, the others kept. */
public class SRTS_one extends Strategy {
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] subterms = current.getAllSubterms();
    for (int i = 0; i < subterms.length; i++) {
      IStrategoTerm result = s.invoke(context, subterms[i]);
      if (result != null) {
        subterms[i] = result;
        return Term.rebuild(context.getFactory(), current, subterms);
      }
    }
    return null;
  }

}
