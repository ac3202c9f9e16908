package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * mmt2sql(|m3): the SQL of a (desugared) migration script against the m3 model m3, the model
 * before the script. The rules for types come first: adding a type (its table, or, for a sub
 * type, its columns in the table of its hierarchy) and removing a type (its tables dropped). Every
 * other transformation, attributes and lists of transformations, goes to mmt2sql_0_1_fragment_4
 * and on down the fragments. Fails when no rule gives SQL.
 */
public class mmt2sql_0_1 extends Strategy
{
  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    // Shared with the lifted strategies and the fragments, which read the model as x_697.
    TermReference x_697 = new TermReference(model);
    // Every return below pops this frame exactly once: popOnSuccess after a rule gives SQL,
    // popOnFailure only when the fragments fail too.
    context.push("mmt2sql_0_1");
    IStrategoTerm original = term;
    // A non-APPL term has no constructor, so all three rules are skipped and it goes straight to
    // the fragments.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Transformation(location, Addition(Type(Name(n), None(), atts)), _): the table of the new type
    if(cons == editor_2._consTransformation_3)
    {
      addType: {
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)change).getConstructor())
          break addType;
        IStrategoTerm type = change.getSubterm(0);
        if(type.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)type).getConstructor())
          break addType;
        IStrategoTerm superType = type.getSubterm(1);
        // Without a bound model the rule is skipped, not failed; the next rule gets the
        // transformation.
        if(superType.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)superType).getConstructor() || x_697.value == null)
          break addType;
        IStrategoTerm statements = null;
        // The type goes through the schema mapping as the types of a model do (m32schema_list_0_0):
        // its attributes annotated with their source, the attributes of its table added, then its
        // table and the tables of its plural attributes.
        lookup: {
          // The type is wrapped alone in an MM model so the model-wide passes run on it as on any
          // model.
          term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{termFactory.makeListCons(type, (IStrategoList)editor_2.constNil0)});
          term = annotate$Att$Source_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = inline$Sub$Types_0_0.instance.invoke(context, term);
            // The first type of the processed model is taken as the new type; an empty list makes
            // the lookup fail.
            if(term != null && term.getSubterm(0).getTermType() == IStrategoTerm.LIST && !((IStrategoList)term.getSubterm(0)).isEmpty())
            {
              term = m3$Component2schema_0_1.instance.invoke(context, ((IStrategoList)term.getSubterm(0)).head(), x_697.value);
              if(term != null)
              {
                statements = term;
                break lookup;
              }
            }
          }
          // When the report succeeds, statements stays null and the check below still leaves the
          // rule, so a failed lookup never gives SQL.
          if(!report(context, original))
            break addType;
        }
        if(statements == null)
          break addType;
        // const6 goes between the statements before they are joined into one string.
        term = interleave_0_1.instance.invoke(context, statements, editor_2.const6);
        if(term == null)
          break addType;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
          break addType;
        // Every rule ends by setting the annotations from constNil0 on the joined string.
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        context.popOnSuccess();
        return term;
      }
      // term may hold a partial result of the failed rule; the next rule must start from the
      // transformation.
      term = original;
    }

    // Transformation(location, Addition(Type(Name(n), Some(_), atts)), _): a sub type has no
    // table of its own; its columns are added to the table of its hierarchy
    if(cons == editor_2._consTransformation_3)
    {
      addSubType: {
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)change).getConstructor())
          break addSubType;
        IStrategoTerm type = change.getSubterm(0);
        if(type.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)type).getConstructor())
          break addSubType;
        IStrategoTerm superType = type.getSubterm(1);
        if(superType.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)superType).getConstructor() || x_697.value == null)
          break addSubType;
        // The annotated type, read by lifted950 as the owner of the attributes.
        TermReference j_500 = new TermReference();
        IStrategoTerm tableName = null;
        IStrategoTerm columns = null;
        IStrategoTerm tables = null;
        lookup: {
          // j_500 must be set before the map below, because lifted950 reads it through the shared
          // reference while mapping.
          term = add$Source$Annotation_0_0.instance.invoke(context, type);
          if(term != null)
          {
            j_500.value = term;
            term = table$Name_0_1.instance.invoke(context, j_500.value, x_697.value);
            if(term != null)
            {
              tableName = term;
              term = type$Atts_0_0.instance.invoke(context, j_500.value);
              if(term != null)
              {
                lifted950 schema = new lifted950();
                schema.x_697 = x_697;
                schema.j_500 = j_500;
                // (column definition, tables) of each attribute; plural ones have no column.
                term = map_1_0.instance.invoke(context, term, schema);
                if(term != null)
                {
                  IStrategoTerm schemas = term;
                  // columns keeps what lifted951 passes; the tables come from the second element
                  // of every pair, flattened by concat.
                  term = filter_1_0.instance.invoke(context, schemas, lifted951.instance);
                  if(term != null)
                  {
                    columns = term;
                    term = map_1_0.instance.invoke(context, schemas, snd_0_0.instance);
                    if(term != null)
                    {
                      term = concat_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        tables = term;
                        break lookup;
                      }
                    }
                  }
                }
              }
            }
          }
          if(!report(context, original))
            break addSubType;
        }
        // Also reached after a successful report with the names still unset; the rule is then
        // skipped.
        if(tableName == null || columns == null || tables == null)
          break addSubType;
        term = text(context, tableName, editor_2.const289);
        if(term == null)
          break addSubType;
        IStrategoTerm tableText = term;
        // ALTER TABLE table ADD COLUMN column; for each column, then the tables of the plural
        // attributes, one statement a line.
        IStrategoTerm[] columnDefs = columns.getAllSubterms();
        IStrategoTerm[] tableDefs = tables.getAllSubterms();
        // Column statements first, then the plural tables, each in attribute order.
        IStrategoTerm[] lines = new IStrategoTerm[columnDefs.length + tableDefs.length];
        for(int i = 0; i < columnDefs.length; i++)
        {
          term = text(context, columnDefs[i], editor_2.const324);
          if(term == null)
            break addSubType;
          term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const312, termFactory.makeListCons(tableText, termFactory.makeListCons(editor_2.const356, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19)))));
          if(term == null)
            break addSubType;
          lines[i] = term;
        }
        // The tables are copied as given, not passed through text.
        for(int i = 0; i < tableDefs.length; i++)
          lines[columnDefs.length + i] = tableDefs[i];
        term = interleave_0_1.instance.invoke(context, termFactory.makeList(lines), editor_2.const6);
        if(term == null)
          break addSubType;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
          break addSubType;
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        context.popOnSuccess();
        return term;
      }
      term = original;
    }

    // Transformation(location, Removal(), _) of a Type(Name(n), None(), atts): its table and the
    // tables of its plural attributes are dropped
    if(cons == editor_2._consTransformation_3)
    {
      removeType: {
        IStrategoTerm location = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_0 != ((IStrategoAppl)change).getConstructor() || x_697.value == null)
          break removeType;
        // The removed type is looked up by its location in the model before the script, which
        // still holds it.
        term = get$Location_0_1.instance.invoke(context, x_697.value, location);
        if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor())
          break removeType;
        IStrategoTerm type = term;
        IStrategoTerm superType = type.getSubterm(1);
        // A removed sub type is left to the fragments.
        if(superType.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)superType).getConstructor())
          break removeType;
        IStrategoTerm tableName = null;
        IStrategoTerm[] atts = type.getSubterm(2).getAllSubterms();
        // One slot for the type's table and at most one per attribute; count says how many are
        // filled.
        IStrategoTerm[] tableNames = new IStrategoTerm[atts.length + 1];
        int count = 0;
        lookup: {
          term = table$Name_0_1.instance.invoke(context, type, x_697.value);
          if(term != null)
          {
            tableName = term;
            tableNames[count++] = term;
            boolean found = true;
            // The loop stops at the first plural attribute whose table name cannot be found.
            for(int i = 0; i < atts.length && found; i++)
            {
              // Only a plural attribute has a table of its own.
              if(is$Plural_0_0.instance.invoke(context, atts[i]) == null)
                continue;
              term = table$Name_0_2.instance.invoke(context, atts[i], x_697.value, type);
              if(term == null)
                found = false;
              else
                tableNames[count++] = term;
            }
            if(found)
              break lookup;
            // Clearing tableName makes the check below leave the rule even when the report
            // succeeds.
            tableName = null;
          }
          if(!report(context, original))
            break removeType;
        }
        if(tableName == null)
          break removeType;
        // Only the filled slots become statements: own table first, then plural tables in
        // attribute order.
        IStrategoTerm[] lines = new IStrategoTerm[count];
        for(int i = 0; i < count; i++)
        {
          term = text(context, tableNames[i], editor_2.const283);
          if(term == null)
            break removeType;
          term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const296, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19)));
          if(term == null)
            break removeType;
          lines[i] = term;
        }
        term = interleave_0_1.instance.invoke(context, termFactory.makeList(lines), editor_2.const6);
        if(term == null)
          break removeType;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
          break removeType;
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        context.popOnSuccess();
        return term;
      }
      term = original;
    }

    // Any other transformation goes to the fragments, which share the model
    mmt2sql_0_1_fragment_4 nextFragment = new mmt2sql_0_1_fragment_4();
    // A new fragment per call, sharing x_697 so it reads the same model.
    nextFragment.x_697 = x_697;
    term = nextFragment.invoke(context, original);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  // Reports a failed lookup of a rule on the transformation with the stack frame names; false
  // when the report fails, which ends the rule.
  private static boolean report(Context context, IStrategoTerm transformation)
  {
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", transformation, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(frames == null)
      return false;
    return report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const281, frames) != null;
  }

  // A value as text in the statement: converted to a string (concat, string, int or real, else
  // the failure is reported), its line breaks indented with the replacement.
  private static IStrategoTerm text(Context context, IStrategoTerm value, IStrategoTerm replacement)
  {
    // Tried in order: concat first, so a list of strings is joined; then a string as is, then int
    // and real converted.
    IStrategoTerm result = concat_strings_0_0.instance.invoke(context, value);
    if(result == null)
      result = is_string_0_0.instance.invoke(context, value);
    if(result == null)
      result = int_to_string_0_0.instance.invoke(context, value);
    if(result == null)
      result = real_to_string_0_0.instance.invoke(context, value);
    if(result == null)
    {
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
      // Without frame names the report is skipped and the text fails.
      if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
        return null;
      // The first frame name is left out of those reported.
      result = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const282, value);
      if(result == null)
        return null;
    }
    // Each call site passes its own replacement, so one value can appear differently in different
    // statements.
    return string_replace_0_2.instance.invoke(context, result, editor_2.const6, replacement);
  }
}
