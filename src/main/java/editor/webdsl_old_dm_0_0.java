package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.read_from_string_0_0;

/**
 * The old data model of the WebDSL application: the m3 model its database was last given, the
 * newest row of the _m3_schema table that the schema (editor-wdl2schema) and every migration
 * (editor-mmt2sql) end with (store_m3_schema_update_0_0), read back from its term text. The
 * database is the JDBC database of the properties webdsl_load_properties_0_0 loaded: dbserver
 * (const559), dbuser (const544), dbpassword (const545) and dbname (const546); the query is
 * const555. The input term is not read. Fails when a property is not set, the database cannot be
 * queried or holds no model.
 */
public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_old_dm_0_0");
    // Each property is read only when the previous one is set, so the first unset one stops the
    // chain. Here an unset dbpassword fails, unlike in webdsl_database_0_0.
    IStrategoTerm server = $Property_0_0.instance.invoke(context, editor_2.const559);
    IStrategoTerm user = server == null ? null : $Property_0_0.instance.invoke(context, editor_2.const544);
    IStrategoTerm password = user == null ? null : $Property_0_0.instance.invoke(context, editor_2.const545);
    IStrategoTerm name = password == null ? null : $Property_0_0.instance.invoke(context, editor_2.const546);
    if(name != null)
    {
      // This always uses JDBC, whatever dbaccess says.
      term = termFactory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm[]{server, user, password, name, editor_2.const2}),
          editor_2.constNil0, termFactory.makeAppl(editor_2._consNone_0)});
      // [[ [model] ]]: the rows of the one query, of the one column
      term = execute$Queries_0_1.instance.invoke(context, term, termFactory.makeListCons(editor_2.const555, (IStrategoList)editor_2.constNil0));
      // Each level must be a non-empty list, so an empty _m3_schema table fails here rather than
      // throwing on head().
      if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        // The rows of the one query.
        term = ((IStrategoList)term).head();
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          // Its first row.
          term = ((IStrategoList)term).head();
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            // The first column of that row, which fails to read when it is not term text.
            term = read_from_string_0_0.instance.invoke(context, ((IStrategoList)term).head());
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
