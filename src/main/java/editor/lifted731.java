/*
 * Makes a single pass over the list inside a TransformationList, copying elements into a new list
 * and splicing in the list of each nested TransformationList. Only one level is flattened, because
 * spliced elements are not checked again. When nothing was nested, the input term itself is
 * returned.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Flattens a TransformationList: a TransformationList among its transformations, as a
 * globalized body leaves one, gives its own transformations in its place, in order. Any other
 * term is kept as it is.
 */
final class lifted731 extends Strategy 
{ 
  public static final lifted731 instance = new lifted731();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // A term that is not a TransformationList is returned unchanged rather than failing, so this
    // step never fails.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformationList_1 != ((IStrategoAppl)term).getConstructor())
      return term;
    IStrategoTerm transformations = term.getSubterm(0);
    // If the child is not a list, the term is also left alone.
    if(transformations.getTermType() != IStrategoTerm.LIST)
      return term;
    List<IStrategoTerm> flat = new ArrayList<IStrategoTerm>();
    // Records whether any splice happened, so an untouched list is not rebuilt.
    boolean nested = false;
    for(IStrategoTerm transformation : transformations.getAllSubterms())
    {
      // For example, [A, TransformationList([B, C]), D] becomes [A, B, C, D]. A nested
      // TransformationList whose child is not a list is kept whole.
      if(transformation.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)transformation).getConstructor()
          && transformation.getSubterm(0).getTermType() == IStrategoTerm.LIST)
      {
        for(IStrategoTerm inner : transformation.getSubterm(0).getAllSubterms())
          flat.add(inner);
        nested = true;
      }
      else
        flat.add(transformation);
    }
    if(!nested)
      return term;
    // The rebuilt term is made from the constructor and new list only, so the input term's
    // annotations are not carried over.
    term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{termFactory.makeList(flat.toArray(new IStrategoTerm[flat.size()]))});
    return term;
  }
}
