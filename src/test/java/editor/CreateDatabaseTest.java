/*
 * Runs the editor-createdatabase build on a copied shop project and checks the tables it leaves on
 * the MariaDB server. It also calls the SQL strategies directly with a Context set up by
 * editor_2.init. Helpers connect as user editor, drop and recreate a test database, and list its
 * tables. Each test uses its own database name, so no test depends on what another left behind.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.EditorHost;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * The builder editor-createdatabase and the two routes it runs SQL on: the database client
 * (ClientDatabase) and JDBC (JDBCDatabase), on the local MariaDB server (user editor).
 */
class CreateDatabaseTest {
  /**
   * JUnit gives each test a fresh directory, which serves as the project and as the working
   * directory where application.ini is read.
   */
  @TempDir
  Path project;

  /**
   * Connects to the server without choosing a database, so that databases can be dropped, created
   * and listed by name.
   */
  private static Connection server() throws Exception {
    return DriverManager.getConnection("jdbc:mariadb://localhost/", "editor", "editor");
  }

  /**
   * The name is put straight into the SQL, so only the fixed test names are passed here.
   */
  private static void recreate(String database) throws Exception {
    try (Connection c = server(); Statement s = c.createStatement()) {
      s.execute("DROP DATABASE IF EXISTS " + database);
      s.execute("CREATE DATABASE " + database);
    }
  }

  private static List<String> tables(String database) throws Exception {
    List<String> tables = new ArrayList<>();
    try (Connection c = server(); Statement s = c.createStatement();
        ResultSet r = s.executeQuery("SHOW TABLES FROM " + database)) {
      while (r.next()) {
        tables.add(r.getString(1));
      }
    }
    return tables;
  }

  /** The shop project, its application.ini ending with these lines. */
  private void shop(String settings) throws Exception {
    // The fixture's three files are copied, and the settings are appended after the lines
    // application.ini already has.
    Path from = Path.of(getClass().getResource("/createdatabase/shop").toURI());
    for (String file : new String[] {"application.ini", "shop.app", "shop.app.aterm"}) {
      Files.copy(from.resolve(file), project.resolve(file));
    }
    Files.writeString(project.resolve("application.ini"), settings, StandardOpenOption.APPEND);
  }

  /**
   * The constants and constructors of editor_2 must be set up on the Context before any of its
   * strategies is invoked.
   */
  private static Context context() {
    Context context = new Context();
    editor_2.init(context);
    return context;
  }

  /**
   * Any dbaccess value other than "client" takes the JDBC route, so "jdbc" covers it.
   */
  @ParameterizedTest
  @ValueSource(strings = {"client", "jdbc"})
  void createsTheTablesOfTheApplicationOnEachRoute(String access) throws Exception {
    String database = "createdatabase_" + access;
    recreate(database);
    shop("dbname=" + database + "\ndbaccess=" + access + "\n");
    Path written = EditorHost.build("editor-createdatabase", project.resolve("shop.app.aterm"), project);
    // The log is written at the project root, named after the application, so both paths are
    // normalized before they are compared.
    assertEquals(project.resolve("./shop.database.log").normalize(), written.normalize());
    String log = Files.readString(written);
    assertTrue(log.startsWith("Database created\n\n"), log);
    assertTrue(log.contains("CREATE TABLE `_Customer`"), log);
    // Besides the application's entity tables, the build must leave the model tables
    // _m3_restorable and _m3_schema.
    assertTrue(tables(database).containsAll(List.of("_Customer", "_Purchase", "_m3_restorable",
        "_m3_schema")), tables(database).toString());
  }

  @Test
  void reportsADatabaseSettingLeftEmptyAndCreatesNothing() throws Exception {
    recreate("createdatabase_empty");
    shop("dbname=\n");
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    PrintStream stderr = System.err;
    // Standard error is captured so the report can be checked, and the finally block restores it
    // even if the assertion throws.
    System.setErr(new PrintStream(errors, true));
    try {
      assertThrows(EditorHost.BuildFailure.class, () ->
          EditorHost.build("editor-createdatabase", project.resolve("shop.app.aterm"), project));
    } finally {
      System.setErr(stderr);
    }
    assertTrue(errors.toString().contains("Database setting left empty or not set: \"dbname\""),
        errors.toString());
    // A setting left empty must stop the build before any log or table is written.
    assertFalse(Files.exists(project.resolve("shop.database.log")));
    assertEquals(List.of(), tables("createdatabase_empty"));
  }

  @Test
  void bothRoutesGiveTheRowsOfEachQueryAndFailOnARefusedStatement() throws Exception {
    recreate("createdatabase_routes");
    Context context = context();
    ITermFactory f = context.getFactory();
    // The updates mix plain statements with one statement given as a list of pieces.
    IStrategoTerm updates = f.parseFromString("[\"DROP TABLE IF EXISTS t;\","
        + " [\"CREATE TABLE t (a int, b varchar(20))\", \";\"],"
        + " \"INSERT INTO t VALUES (1, CONCAT('tab', CHAR(9), 'here', CHAR(92), CHAR(10))), (2, NULL), (3, '');\"]");
    IStrategoTerm queries = f.parseFromString("[\"SELECT a, b FROM t ORDER BY a;\","
        + " \"SELECT a FROM t WHERE a > 7;\", \"SELECT COUNT(*) FROM t;\"]");
    for (String route : new String[] {"ClientDatabase", "JDBCDatabase"}) {
      IStrategoTerm db = f.parseFromString("ModelDatabase(" + route
          + "(\"localhost\",\"editor\",\"editor\",\"createdatabase_routes\",\"\"),[],None)");
      // A successful update gives back the database term unchanged.
      assertEquals(db, execute$Updates$Now_0_1.instance.invoke(context, db, updates), route);
      // There is one list per query, holding one list of column strings per row. NULL comes back
      // as "NULL", the second query matches no row and gives [], and COUNT(*) gives [["3"]].
      assertEquals("[[[\"1\",\"tab\\there\\\\\\n\"],[\"2\",\"NULL\"],[\"3\",\"\"]],[],[[\"3\"]]]",
          execute$Queries_0_1.instance.invoke(context, db, queries).toString(), route);
      // A statement the server refuses makes the strategy fail, which shows as null.
      assertNull(execute$Updates$Now_0_1.instance.invoke(context, db,
          f.parseFromString("[\"INSERT INTO missing VALUES (1);\"]")), route);
    }
  }

  @Test
  void joinsAdjacentInsertsAndDeletesOnly() {
    Context context = context();
    ITermFactory f = context.getFactory();
    // The SELECT splits the queries into runs, and only neighbouring Inserts or neighbouring
    // Deletes are merged. The last Insert follows a Delete, so it stays on its own.
    IStrategoTerm queries = f.parseFromString("[Insert([(\"1\", \"'A'\")]), Insert([(\"2\", \"'B'\")]),"
        + " \"SELECT 1;\", Delete([\"id = 1\"]), Delete([\"id = 2\"]), Insert([(\"3\", \"'C'\")])]");
    IStrategoTerm optimized = optimize$Query$List_0_0.instance.invoke(context, queries);
    assertEquals("[Insert([(\"1\",\"'A'\"),(\"2\",\"'B'\")]),\"SELECT 1;\","
        + "Delete([\"id = 1\",\"id = 2\"]),Insert([(\"3\",\"'C'\")])]", optimized.toString());
    // An Insert becomes one multi-row INSERT into _objects, and a Delete joins its conditions with
    // OR.
    assertEquals("[\"INSERT INTO _objects (id, type) VALUES (1, 'A'), (2, 'B');\",\"SELECT 1;\","
        + "\"DELETE FROM _objects WHERE id = 1 OR id = 2;\",\"INSERT INTO _objects (id, type) VALUES (3, 'C');\"]",
        map_1_0.instance.invoke(context, optimized, query$To$String_0_0.instance).toString());
  }

  @Test
  void keepsOneTempFilePerKeyAndProcessAndPurgesThem() {
    Context context = context();
    ITermFactory f = context.getFactory();
    IStrategoTerm script = get$Cached$Temp$File_0_0.instance.invoke(context, f.makeString("sql-script"));
    IStrategoTerm output = get$Cached$Temp$File_0_0.instance.invoke(context, f.makeString("sql-output"));
    assertEquals(script, get$Cached$Temp$File_0_0.instance.invoke(context, f.makeString("sql-script")));
    assertNotEquals(script, output);
    // The term's text includes the string's quotes, so they are removed to get the path.
    Path file = Path.of(script.toString().replace("\"", ""));
    assertTrue(Files.exists(file));
    // Purging returns its input term and deletes the cached files, so asking for the same key
    // afterwards gives a new file.
    assertEquals(f.makeInt(0), purge$Process$Temp$Files_0_0.instance.invoke(context, f.makeInt(0)));
    assertFalse(Files.exists(file));
    assertNotEquals(script, get$Cached$Temp$File_0_0.instance.invoke(context, f.makeString("sql-script")));
  }
}
