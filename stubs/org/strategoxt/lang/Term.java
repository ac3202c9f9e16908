// Stand-in for the Java runtime of compiled strategies (served by no registry here): only what the project calls.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/** Helpers of compiled strategies. */
public final class Term {
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];
  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  private Term() {
  }

  /** The term as a list tail, or null when it is no list. */
  public static IStrategoList checkListTail(IStrategoTerm term) {
    return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }

  /** The term as an annotation list: a list stays, another term becomes a one-element list. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm term) {
    IStrategoList list = checkListTail(term);
    return list != null ? list : factory.makeList(term);
  }

  /** The same kind of term with other subterms, annotations kept. */
  public static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term,
      IStrategoTerm[] subterms) {
    IStrategoTerm result;
    switch (term.getTermType()) {
      case IStrategoTerm.APPL:
        result = factory.makeAppl(((IStrategoAppl) term).getConstructor(), subterms);
        break;
      case IStrategoTerm.LIST:
        result = factory.makeList(subterms);
        break;
      case IStrategoTerm.TUPLE:
        result = factory.makeTuple(subterms);
        break;
      default:
        return term;
    }
    return factory.annotateTerm(result, term.getAnnotations());
  }
}
