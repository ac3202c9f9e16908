package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Renames the bundle of the type named g_299 in the bundles of a Model to n_693, and its objects
 * with it (lifted586); the other bundles stay as they are. h_299 and i_299 are left unbound.
 */
final class lifted589 extends Strategy 
{ 
  TermReference g_299;
  TermReference h_299;
  TermReference i_299;
  TermReference n_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // A non-list or an unbound g_299 or n_693 fails.
    if(term.getTermType() != IStrategoTerm.LIST || g_299.value == null || n_693.value == null) return null;
    // The renamer shares the references, so it reads the same bound names.
    lifted586 rename = new lifted586();
    rename.n_300 = g_299;
    rename.n_693 = n_693;
    IStrategoTerm[] bundles = term.getAllSubterms();
    for(int i = 0; i < bundles.length; i++)
    {
      IStrategoTerm bundle = bundles[i];
      // Every bundle of the named type is renamed, not just the first. Non-bundle elements stay as
      // they are.
      if(bundle.getTermType() == IStrategoTerm.APPL
         && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
         && g_299.value.match(bundle.getSubterm(0)))
      {
        // If renaming any object fails, the whole list fails.
        IStrategoTerm objects = map_1_0.instance.invoke(context, bundle.getSubterm(1), rename);
        if(objects == null) return null;
        // The bundle is replaced at its own index, so the order of the bundles is kept.
        bundles[i] = factory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{n_693.value, objects});
      }
    }
    return factory.makeList(bundles);
  }
}
