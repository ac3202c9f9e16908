/*
 * Checks the editor-integrity-check builder, which writes SQL queries that find rows breaking a
 * model's keys, unique attributes and references. database() recreates a MariaDB database and
 * creates the model's tables from the SQL of m32schema_string. run() then executes setup
 * statements and each check on that connection, collecting the first column of every row a check
 * finds. The first test builds from a model file and runs the checks against rows that break each
 * rule; the second calls integritycheck directly on a model with two lists, one of them with an
 * inverse.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.EditorHost;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The builder editor-integrity-check: the integrity checks of an m3 model, run on MariaDB. */
class IntegrityCheckTest {
  /**
   * database() appends DATABASE to this URL; used bare, it reaches only the server, for dropping
   * and creating.
   */
  private static final String SERVER = "jdbc:mariadb://localhost:3306/";
  private static final String DATABASE = "j8_integrity";

  @TempDir
  Path project;

  private static String text(IStrategoTerm term) {
    // A strategy result that is not a string term ends in a ClassCastException here.
    return ((IStrategoString) term).stringValue();
  }

  private static List<String> statements(String script) {
    // Splits on every semicolon, quoted or not, and drops blank pieces, so "a; b;" gives [a, b].
    return Arrays.stream(script.split(";")).map(String::strip).filter(s -> !s.isEmpty()).toList();
  }

  /** A fresh database with the tables of the model's schema (the schema builders' m32schema). */
  private static Connection database(String model) throws Exception {
    try (Connection server = DriverManager.getConnection(SERVER, "editor", "editor");
        Statement statement = server.createStatement()) {
      statement.execute("DROP DATABASE IF EXISTS " + DATABASE);
      statement.execute("CREATE DATABASE " + DATABASE);
    }
    Context context = new Context();
    editor_2.init(context);
    // The model text is parsed on the initialised context, and the schema comes back as one string
    // of statements.
    String schema = text(m32schema_string_0_0.instance.invoke(context,
        context.getFactory().parseFromString(model)));
    // The connection is returned open; the caller owns it and closes it.
    Connection connection = DriverManager.getConnection(SERVER + DATABASE, "editor", "editor");
    try (Statement statement = connection.createStatement()) {
      for (String sql : statements(schema)) {
        // Each statement runs on its own, as this URL does not allow several queries in one
        // execute.
        statement.execute(sql);
      }
    }
    return connection;
  }

  /** The first column of the rows each check finds, one list a check. */
  private static List<List<String>> run(Connection connection, String checks, String... setup)
      throws Exception {
    // One list per check, in check order; a check that finds nothing adds an empty list.
    List<List<String>> found = new ArrayList<>();
    try (Statement statement = connection.createStatement()) {
      // Setup runs first on the same connection, so the checks see its rows and index changes.
      for (String sql : setup) {
        statement.execute(sql);
      }
      for (String check : statements(checks)) {
        List<String> rows = new ArrayList<>();
        try (ResultSet result = statement.executeQuery(check)) {
          while (result.next()) {
            rows.add(result.getString(1));
          }
        }
        found.add(rows);
      }
    }
    return found;
  }

  @Test
  void writesOneCheckForTheKeyTheUniqueAttributeAndTheReferenceThatFindTheirViolations()
      throws Exception {
    Path model = project.resolve("blog.m3");
    Files.copy(Path.of(getClass().getResource("/integrity-check/blog.m3").toURI()), model);
    Path written = EditorHost.build("editor-integrity-check", model, project);
    // The output is named after the model, blog.m3 giving blog.check.sql.
    assertEquals(project.resolve("blog.check.sql"), written);
    String checks = Files.readString(written);
    assertEquals(3, statements(checks).size(), checks);
    // Traced on the rows below: a3 refers to publisher p9, which has no row; ann is the name of
    // both a1 and a2; x@y is the email of both a1 and a3. Neither a2's NULL publisher nor a4's
    // NULL email is reported.
    try (Connection connection = database(Files.readString(model))) {
      // The rows predate the keys, so the unique indexes of the schema are dropped first.
      assertEquals(List.of(List.of("a3"), List.of("ann"), List.of("x@y")), run(connection, checks,
          "ALTER TABLE _Author DROP INDEX _name, DROP INDEX _email",
          "INSERT INTO _Publisher (id, _title) VALUES ('p1', 'Press')",
          "INSERT INTO _Author (id, _name, _email, Author_publisher) VALUES ('a1', 'ann', 'x@y', 'p1'),"
              + " ('a2', 'ann', 'z@y', NULL), ('a3', 'bob', 'x@y', 'p9'), ('a4', 'cy', NULL, 'p1')"));
    }
  }

  @Test
  void checksListsInTheirConnectionTableNamedByOwnerWhenTheListHasAnInverse() throws Exception {
    String model = "MM([Type(Name(\"Author\"),None,["
        + "Att(Name(\"publisher\"),DeclType(Name(\"Publisher\")),[MaxCard(1),Inverse(Name(\"Publisher\"),Name(\"authors\"))])]),"
        + "Type(Name(\"Publisher\"),None,["
        + "Att(Name(\"authors\"),DeclType(Name(\"Author\")),[MaxCard(-1),Indexed]),"
        + "Att(Name(\"alumni\"),DeclType(Name(\"Author\")),[MaxCard(-1),Indexed])])])";
    Context context = new Context();
    editor_2.init(context);
    String checks = text(integritycheck_0_0.instance.invoke(context,
        context.getFactory().parseFromString(model)));
    List<String> statements = statements(checks);
    // Of the three checks, the second covers the list with an inverse, using owner and item
    // columns in its connection table, and the third the list without, using columns named after
    // type and attribute.
    assertEquals(3, statements.size(), checks);
    assertTrue(statements.get(1).contains("Publisher_authors_Author.Author_item_id")
        && statements.get(1).contains("Publisher_owner_id"), checks);
    assertTrue(statements.get(2).contains("Publisher_alumni_Author._alumni_id")
        && statements.get(2).contains("_Publisher_id"), checks);
    try (Connection connection = database(model)) {
      // Traced on the rows: a2 refers to publisher p9, which has no row; the authors table pairs
      // p1 with a9, an author with no row, and pairs p9, a publisher with no row, with a1; the
      // alumni table pairs p1 with a9. Alumni's pair of p1 and a2 names existing rows, so it is
      // not found.
      assertEquals(List.of(List.of("a2"), List.of("a9", "p9"), List.of("a9")), run(connection, checks,
          "INSERT INTO _Publisher (id) VALUES ('p1')",
          "INSERT INTO _Author (id, Author_publisher) VALUES ('a1', 'p1'), ('a2', 'p9')",
          "INSERT INTO Publisher_authors_Author VALUES ('p1', 'a1', 0), ('p1', 'a9', 1), ('p9', 'a1', 0)",
          "INSERT INTO Publisher_alumni_Author VALUES ('p1', 'a2', 0), ('p1', 'a9', 1)"));
    }
  }
}
