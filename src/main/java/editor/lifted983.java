/*
 * Takes a type that extends superName and returns its own attributes followed by the attributes of
 * every type below it among types. It does this by handing the type's name to lifted982, which
 * filters types with a new lifted983 for that name and concatenates the results, so the two
 * strategies recurse one level of the hierarchy at a time. Both references must be set before
 * invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Type(Name(s), Some(Name(superName)), atts) -> atts followed by the attributes of the sub types
 * of s among types (lifted982); fails on a type that does not extend superName.
 */
final class lifted983 extends Strategy 
{ 
  TermReference types;
  TermReference superName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor()) return null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    IStrategoTerm superType = term.getSubterm(1);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()
        || superType.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)superType).getConstructor()) return null;
    IStrategoTerm superNameTerm = superType.getSubterm(0);
    // An unbound superName fails here rather than matching anything.
    if (superNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)superNameTerm).getConstructor()
        || superName.value == null || !superName.value.match(superNameTerm.getSubterm(0))) return null;
    IStrategoTerm atts = term.getSubterm(2);
    lifted982 subTypeAtts = new lifted982();
    subTypeAtts.types = types;
    // The matched type's own name becomes the super name of the next level, so only its direct sub
    // types match there.
    subTypeAtts.superName = new TermReference(nameTerm.getSubterm(0));
    // The search runs over the whole types list, not over the input term.
    term = subTypeAtts.invoke(context, types.value);
    if (term == null) return null;
    // Own attributes come first: atts [a] with sub type attributes [b, c] gives [a, b, c].
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(atts, term));
    if (term == null) return null;
    return term;
  }
}
