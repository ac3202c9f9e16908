// Stand-in for the Java runtime of compiled strategies (served by no registry here): only what the project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** all(s): s applied to every subterm; fails when it fails on one. */
public class SRTS_all extends Strategy {
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] subterms = current.getAllSubterms();
    boolean changed = false;
    for (int i = 0; i < subterms.length; i++) {
      IStrategoTerm result = s.invoke(context, subterms[i]);
      if (result == null) {
        return null;
      }
      changed |= result != subterms[i];
      subterms[i] = result;
    }
    return changed ? Term.rebuild(context.getFactory(), current, subterms) : current;
  }
}
