package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * One row of an Insert into _objects: the pair (id, type) that cache$Update_0_1 keeps of an
 * object insert as the text "(id, type)", the same values add$Object_0_1 writes after VALUES.
 * Fails on any other term.
 */
final class lifted1013 extends Strategy 
{ 
  public static final lifted1013 instance = new lifted1013();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // (id, type) -> <concat-strings> ["(", id, ", ", type, ")"]
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      // Example: ("7", "Person") becomes ["(", "7", ", ", "Person", ")"], which gives "(7,
      // Person)".
      term = factory.makeListCons(editor_2.const84, factory.makeListCons(term.getSubterm(0),
          factory.makeListCons(editor_2.const61, factory.makeListCons(term.getSubterm(1),
          (IStrategoList) editor_2.constCons23))));
      // concat-strings fails unless id and type are strings, and then this strategy fails.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
        return term;
    }
    return null;
  }
}
