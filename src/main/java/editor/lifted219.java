package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Adds an empty bundle TypeBundle(type, []) for the type of the object y_691 (its constructor) to
 * the bundles of a Model, so that adding the object again finds its bundle; fails on a term that is
 * no list.
 */
final class lifted219 extends Strategy 
{ 
  TermReference y_691;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // A non-list or an unbound y_691 fails before any bundle is built.
    IStrategoList bundles = Term.checkListTail(term);
    if(bundles == null || y_691.value == null)
      return null;
    // The bundle type is the constructor of y_691, and an object without one fails.
    IStrategoTerm type = get_constructor_0_0.instance.invoke(context, y_691.value);
    if(type == null)
      return null;
    // The new bundle starts empty; y_691 itself is not added here.
    IStrategoTerm bundle = factory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{type, editor_2.constNil0});
    // The new bundle goes in front of the existing bundles.
    return factory.makeListCons(bundle, bundles);
  }
}
