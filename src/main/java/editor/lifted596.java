/*
 * Filters a Model's list, keeping every element except the TypeBundle terms whose type matches
 * o_693; other elements stay, in their order.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Drops the bundle of the type named o_693 from the bundles of a Model.
 */
final class lifted596 extends Strategy 
{ 
  TermReference o_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // A term that is no list fails, and so does an unbound o_693.
    if(term.getTermType() != IStrategoTerm.LIST || o_693.value == null) return null;
    List<IStrategoTerm> bundles = new ArrayList<>();
    // With o_693 bound to "A", [TypeBundle("A", ..), TypeBundle("B", ..)] keeps only the B bundle;
    // every matching bundle is dropped, not just the first.
    for(IStrategoTerm bundle : term.getAllSubterms())
      if(!(bundle.getTermType() == IStrategoTerm.APPL
         && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
         && o_693.value.match(bundle.getSubterm(0))))
        bundles.add(bundle);
    // When no bundle matches, the result holds the same elements and nothing is reported.
    return factory.makeList(bundles.toArray(new IStrategoTerm[0]));
  }
}
