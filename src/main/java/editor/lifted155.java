package editor;

import java.sql.SQLException;
import java.sql.Statement;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * Runs one update text on the JDBC database JDBCDatabase(server, user, password, name, _) bound in
 * w_206..z_206, on the connection lifted135 keeps open for it, and returns the text. A database
 * error is reported and fails.
 */
final class lifted155 extends Strategy 
{ 
  TermReference w_206;
  TermReference x_206;
  TermReference y_206;
  TermReference z_206;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // A non-string input or any unbound setting fails before a connection is opened.
    if (term.getTermType() != IStrategoTerm.STRING || w_206.value == null || x_206.value == null
        || y_206.value == null || z_206.value == null)
      return null;
    // This uses the connection map of lifted135, so queries and updates with equal settings share
    // one connection. Only the statement is closed.
    try (Statement statement = lifted135.connection(context, w_206.value, x_206.value, y_206.value, z_206.value).createStatement()) {
      // Any result set or update count is ignored, and success returns the text itself.
      statement.execute(((IStrategoString) term).stringValue());
      return term;
    } catch (SQLException e) {
      err_0_1.instance.invoke(context, term, factory.makeString(String.valueOf(e.getMessage())));
      return null;
    }
  }
}
