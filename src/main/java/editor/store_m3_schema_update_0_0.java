package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.write_to_string_0_0;

/**
 * The SQL statement that records an m3 model as the schema of the database: it inserts the term
 * text of the model into the model column of the _m3_schema table, as one SQL string literal
 * (each backslash doubled, each quote written twice).
 */
public class store_m3_schema_update_0_0 extends Strategy 
{ 
  public static store_m3_schema_update_0_0 instance = new store_m3_schema_update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("store_m3_schema_update_0_0");
    // The model as its term text, which webdsl_old_dm_0_0 later reads back with read_from_string,
    // so the text must stay a readable term.
    term = write_to_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const368, editor_2.const369);
      if (term != null)
      {
        // Both replacements act on the whole text, and each one fails the strategy when it fails.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const64, editor_2.const370);
        if (term != null)
        {
          // The escaped text goes between const367 and the tail constCons63, and the three parts
          // are joined into one string.
          term = termFactory.makeListCons(editor_2.const367, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons63));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // The string carries the annotations constNil0 in place of any it had.
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
