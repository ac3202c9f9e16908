package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * For the attribute annotations of a Set property (prop2m3_0_0, under try): a collection is no
 * key, so the Unique that an id or unique annotation gives is dropped. Fails when the list holds
 * no Unique, leaving it to try to keep the list as it is.
 */
final class lifted939 extends Strategy 
{ 
  public static final lifted939 instance = new lifted939();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] annos = term.getAllSubterms();
    IStrategoList kept = context.getFactory().makeList();
    // The list is walked from the end and each kept element is consed to the front, so the order
    // is preserved.
    for (int i = annos.length - 1; i >= 0; i--) {
      // Constructors are compared by identity; every annotation that is not a Unique application
      // stays.
      if (!(annos[i].getTermType() == IStrategoTerm.APPL && editor_2._consUnique_0 == ((IStrategoAppl) annos[i]).getConstructor()))
        kept = context.getFactory().makeListCons(annos[i], kept);
    }
    // Same length means nothing was dropped, so fail and let try keep the list.
    if (kept.getSubtermCount() == annos.length)
      return null;
    return kept;
  }
}
