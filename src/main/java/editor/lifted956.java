package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * From a column definition to the statement that adds that column to the table of the super
 * type, l_494: ALTER TABLE super ADD COLUMN definition;
 */
final class lifted956 extends Strategy 
{ 
  TermReference l_494; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    if(l_494.value == null)
    {
      return null;
    }
    // Joins the strings in order: const312, the super type name, const356, the column definition,
    // then the elements of constCons19.
    term = termFactory.makeListCons(editor_2.const312, termFactory.makeListCons(l_494.value, termFactory.makeListCons(editor_2.const356, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))));
    term = concat_strings_0_0.instance.invoke(context, term);
    // A null from concat_strings fails the strategy.
    if(term == null)
    {
      return null;
    }
    // The annotations are set to constNil0 instead of being carried over from the concatenation.
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
    return term;
  }
}
