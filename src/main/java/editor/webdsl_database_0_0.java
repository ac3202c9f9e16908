package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The database of the WebDSL application, from the properties webdsl_load_properties_0_0 loaded:
 * ModelDatabase(db, [], None) with db ClientDatabase(server, user, password, name, "") when the
 * setting dbaccess (const547) is "client" (const548), run through the database client, and else
 * JDBCDatabase(server, user, password, name, "") (as webdsl_old_dm_0_0 builds it), run through
 * JDBC. server, user and name are the settings dbserver, dbuser and dbname (database$Setting_0_0:
 * one left empty is reported and fails); the password dbpassword may be empty. The input term is
 * not read.
 */
public class webdsl_database_0_0 extends Strategy 
{ 
  public static webdsl_database_0_0 instance = new webdsl_database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_database_0_0");
    // All three settings are read before the check, so each one left empty is reported, not only
    // the first.
    IStrategoTerm server = database$Setting_0_0.instance.invoke(context, editor_2.const559);
    IStrategoTerm user = database$Setting_0_0.instance.invoke(context, editor_2.const544);
    IStrategoTerm name = database$Setting_0_0.instance.invoke(context, editor_2.const546);
    if (server != null && user != null && name != null)
    {
      // <$Property <+ !""> "dbpassword"
      IStrategoTerm password = $Property_0_0.instance.invoke(context, editor_2.const545);
      // An unset password becomes const2 rather than failing, unlike in webdsl_old_dm_0_0.
      if (password == null)
        password = editor_2.const2;
      IStrategoTerm access = $Property_0_0.instance.invoke(context, editor_2.const547);
      // An unset dbaccess, a non-string one or any value other than exactly const548 (compared
      // case-sensitively) selects JDBC.
      boolean client = access != null && access.getTermType() == IStrategoTerm.STRING
          && ((IStrategoString) access).stringValue().equals(((IStrategoString) editor_2.const548).stringValue());
      term = termFactory.makeAppl(client ? editor_2._consClientDatabase_5 : editor_2._consJDBCDatabase_5,
          new IStrategoTerm[]{server, user, password, name, editor_2.const2});
      // The new database starts with no cached updates and None.
      term = termFactory.makeAppl(editor_2._consModelDatabase_3,
          new IStrategoTerm[]{term, editor_2.constNil0, editor_2.constNone0});
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
