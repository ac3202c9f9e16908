package editor;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * The forked child of execute$Sqls_0_1: runs the database client on the script file k_536, with
 * its output going to the file p_536, for ClientDatabase(server, user, password, name, _) bound in
 * i_536, j_536, l_536, m_536. The client is MariaDB's mysql in batch mode without column names:
 * one line a row, the fields separated by tabs, as process$Query$Output_0_0 reads them; the
 * password goes to it in its environment, not on its command line. Succeeds with the input when
 * the client exits with 0, and fails otherwise.
 */
final class lifted1009 extends Strategy 
{ 
  TermReference i_536;
  TermReference j_536;
  TermReference k_536;
  TermReference l_536;
  TermReference m_536;
  TermReference p_536;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Any unbound variable fails the strategy before a process is started.
    if (i_536.value == null || j_536.value == null || k_536.value == null || l_536.value == null
        || m_536.value == null || p_536.value == null)
      return null;
    ProcessBuilder client = new ProcessBuilder(List.of("mysql", "--batch", "--skip-column-names",
        "--host=" + text(i_536.value), "--user=" + text(j_536.value), "--database=" + text(m_536.value)));
    // The password goes in MYSQL_PWD, so it does not appear among the client's arguments.
    client.environment().put("MYSQL_PWD", text(l_536.value));
    // The script file becomes the client's standard input; both paths are resolved through the
    // context.
    client.redirectInput(context.file(text(k_536.value)).toFile());
    client.redirectOutput(context.file(text(p_536.value)).toFile());
    // Client errors go to this process's error stream, not into the output file the rows are read
    // from.
    client.redirectError(Redirect.INHERIT);
    try {
      if (client.start().waitFor() == 0)
        return term;
    } catch (IOException e) {
      // An I/O failure, such as a client that cannot start, is reported through err, and then the
      // strategy fails.
      err_0_1.instance.invoke(context, term, context.getFactory().makeString(String.valueOf(e.getMessage())));
    } catch (InterruptedException e) {
      // The interrupt flag is set again so callers can see it; the strategy fails.
      Thread.currentThread().interrupt();
    }
    return null;
  }

  private static String text(IStrategoTerm term) {
    // A string gives its text without quotes; any other term gives its printed form.
    return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
  }
}
