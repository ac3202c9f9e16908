package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * Runs one query text on the JDBC database JDBCDatabase(server, user, password, name, _) bound in
 * c_205..f_205 and returns its rows: a list of rows, each a list of its column values as strings,
 * "NULL" for a null as the database client prints it; a statement without rows gives []. A
 * database error is reported and fails.
 */
final class lifted135 extends Strategy 
{ 
  TermReference c_205;
  TermReference d_205;
  TermReference e_205;
  TermReference f_205;

  /**
   * The open connections of the JDBC routes, by the settings (server, user, password, name) of the
   * JDBCDatabase they were opened for. A connection cannot be a term, so the database term only
   * names it: the first statement on a database opens it (MariaDB driver), the later ones of the
   * run reuse it, and the end of the program closes it.
   */
  private static final Map<IStrategoTerm, Connection> connections = new HashMap<>();

  /** The open connection to the JDBC database of these settings, opened on first use. */
  static synchronized Connection connection(Context context, IStrategoTerm server, IStrategoTerm user,
      IStrategoTerm password, IStrategoTerm name) throws SQLException {
    // The lookup finds the stored connection only if a fresh tuple of equal settings is an equal
    // map key.
    IStrategoTerm settings = context.getFactory().makeTuple(new IStrategoTerm[]{server, user, password, name});
    Connection connection = connections.get(settings);
    // A connection closed since it was stored is replaced, so the next statement opens a new one.
    if (connection == null || connection.isClosed()) {
      // several statements in one text, as some of the given SQL has, run as one
      connection = DriverManager.getConnection("jdbc:mariadb://" + text(server) + "/" + text(name)
          + "?allowMultiQueries=true", text(user), text(password));
      // The new connection replaces any closed one under the same settings.
      connections.put(settings, connection);
    }
    return connection;
  }

  private static String text(IStrategoTerm term) {
    // A setting that is not a string is used as its printed term text.
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // A non-string input or any unbound setting fails before a connection is opened.
    if (term.getTermType() != IStrategoTerm.STRING || c_205.value == null || d_205.value == null
        || e_205.value == null || f_205.value == null)
      return null;
    // try-with-resources closes only the statement. The connection stays in the map for later
    // statements.
    try (Statement statement = connection(context, c_205.value, d_205.value, e_205.value, f_205.value).createStatement()) {
      List<IStrategoTerm> rows = new ArrayList<>();
      // execute returns false for an update count, and then the empty row list is returned. Only
      // the first result is read.
      if (statement.execute(((IStrategoString) term).stringValue())) {
        ResultSet result = statement.getResultSet();
        int columns = result.getMetaData().getColumnCount();
        while (result.next()) {
          IStrategoTerm[] row = new IStrategoTerm[columns];
          for (int i = 0; i < columns; i++) {
            // JDBC columns count from 1, so array slot i holds column i + 1.
            String value = result.getString(i + 1);
            // A database null and a stored string NULL give the same text.
            row[i] = factory.makeString(value == null ? "NULL" : value);
          }
          rows.add(factory.makeList(row));
        }
      }
      return factory.makeList(rows.toArray(new IStrategoTerm[0]));
    } catch (SQLException e) {
      // The failing query text and the driver message are reported. A null message becomes the
      // text null.
      err_0_1.instance.invoke(context, term, factory.makeString(String.valueOf(e.getMessage())));
      return null;
    }
  }
}
