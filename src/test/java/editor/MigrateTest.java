/*
 * Runs the editor-migrate builder end to end against a local MariaDB database. Before each test
 * the town project files are copied into a fresh temporary directory, the database is recreated,
 * its tables are built by editor-createdatabase and three persons are inserted. Each test then
 * migrates and checks the outcome by SQL queries. One test skips the database and runs the
 * migration strategies on an in-memory model term. Every test drops and recreates the same
 * database, so two runs against one server must not overlap.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.EditorHost;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/**
 * The builder editor-migrate: the data of a database made by editor-createdatabase, migrated along
 * a script that adds a type, renames an attribute, adds one with a default and moves the values of
 * another into objects of the new type it refers to.
 */
class MigrateTest {
  /**
   * Every test shares this name.
   */
  private static final String DATABASE = "j7_migrate";

  /**
   * JUnit gives each test a new directory, so a log written by one build never reaches the next
   * test.
   */
  @TempDir
  Path project;

  private static Connection connect(String database) throws Exception {
    // The host, user and password are fixed, so the server must run locally with that account.
    return DriverManager.getConnection("jdbc:mariadb://localhost/" + database, "editor", "editor");
  }

  /** The rows of the query, each its columns joined with spaces. */
  private static List<String> rows(String query) throws Exception {
    List<String> rows = new ArrayList<>();
    // A SQL NULL read through getString joins as the text null. The values of a row keep their
    // column order, as in "0A Ann 0 Delft".
    try (Connection c = connect(DATABASE); Statement s = c.createStatement(); ResultSet r = s.executeQuery(query)) {
      while (r.next()) {
        List<String> row = new ArrayList<>();
        // JDBC numbers columns from 1.
        for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) {
          row.add(r.getString(i));
        }
        rows.add(String.join(" ", row));
      }
    }
    return rows;
  }

  /** The town project and its database, made by editor-createdatabase, with three persons. */
  @BeforeEach
  void town() throws Exception {
    // Path.of needs the resources on the file system; it fails when they sit inside a jar.
    Path from = Path.of(getClass().getResource("/migrate/town").toURI());
    for (String file : new String[] {"application.ini", "town.app", "town.app.aterm", "migration.mmt.aterm", "impossible.mmt.aterm"}) {
      Files.copy(from.resolve(file), project.resolve(file));
    }
    try (Connection c = connect(""); Statement s = c.createStatement()) {
      // Dropping first keeps CREATE from failing on a database left by an earlier run.
      s.execute("DROP DATABASE IF EXISTS " + DATABASE);
      s.execute("CREATE DATABASE " + DATABASE);
    }
    // This must run before the insert, because it creates the _Person table.
    EditorHost.build("editor-createdatabase", project.resolve("town.app.aterm"), project);
    try (Connection c = connect(DATABASE); Statement s = c.createStatement()) {
      // The ids are single bytes made with UNHEX, so the HEX(p.id) queries read them back as 0A,
      // 0B and 0C.
      s.execute("INSERT INTO _Person (id, DISCRIMINATOR, version_opt_lock, _name, _city) VALUES"
          + " (UNHEX('0A'), 'Person', 0, 'Ann', 'Delft'), (UNHEX('0B'), 'Person', 0, 'Bob', 'Delft'),"
          + " (UNHEX('0C'), 'Person', 0, 'Cid', 'Leiden')");
    }
  }

  @Test
  void migratesTheRowsOfTheDatabaseAlongTheScript() throws Exception {
    Path written = EditorHost.build("editor-migrate", project.resolve("migration.mmt.aterm"), project);
    assertEquals(project.resolve("town.migration.log"), written.normalize());
    assertTrue(Files.readString(written).startsWith("Migration completed\n\n"));
    // name renamed, age added with the default 0, the cities moved into City objects, one a name
    assertEquals(List.of("0A Ann 0 Delft", "0B Bob 0 Delft", "0C Cid 0 Leiden"), rows("SELECT HEX(p.id),"
        + " p._fullname, p._age, c._name FROM _Person p JOIN _City c ON c.id = p.Person_city ORDER BY 1"));
    // Three persons give two Cities, because the two Delft values became one object.
    assertEquals(List.of("City Delft", "City Leiden"), rows("SELECT DISCRIMINATOR, _name FROM _City ORDER BY 2"));
    // the new model is stored for the next migration, the model database is gone
    assertTrue(rows("SELECT model FROM _m3_schema").get(0).contains("Att(Name(\"fullname\")"));
    assertEquals(List.of("_City", "_Person", "_m3_restorable", "_m3_schema"), rows("SHOW TABLES"));
  }

  @Test
  void migratesADatabaseWithoutRows() throws Exception {
    try (Connection c = connect(DATABASE); Statement s = c.createStatement()) {
      // With no rows, the migration must still create the new columns, or the query below fails.
      s.execute("DELETE FROM _Person");
    }
    EditorHost.build("editor-migrate", project.resolve("migration.mmt.aterm"), project);
    assertEquals(List.of(), rows("SELECT _fullname, _age, Person_city FROM _Person"));
  }

  @Test
  void refusesAnImpossibleMigrationAndSaysWhyLeavingTheData() throws Exception {
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    PrintStream stderr = System.err;
    // Autoflush puts each message in the buffer, and the finally block restores stderr even when
    // the assertion throws.
    System.setErr(new PrintStream(errors, true));
    try {
      assertThrows(EditorHost.BuildFailure.class,
          () -> EditorHost.build("editor-migrate", project.resolve("impossible.mmt.aterm"), project));
    } finally {
      System.setErr(stderr);
    }
    assertTrue(errors.toString().contains("Minimum cardinality cannot be raised without default value"), errors.toString());
    assertFalse(Files.exists(project.resolve("town.migration.log")));
    // The old columns _name and _city can still be queried, so the schema was left as it was too.
    assertEquals(List.of("Ann Delft", "Bob Delft", "Cid Leiden"), rows("SELECT _name, _city FROM _Person ORDER BY 1"));
  }

  @Test
  void migratesAModelOfObjectsInMemoryAsWell() throws Exception {
    Context context = new Context();
    // This must run before any strategy of editor_2 is invoked.
    editor_2.init(context);
    ITermFactory f = context.getFactory();
    IStrategoTerm old = f.parseFromString("MM([Type(Name(\"Person\"),None,[Att(Name(\"name\"),PrimType(Name(\"String\")),"
        + "[MaxCard(1)]),Att(Name(\"city\"),PrimType(Name(\"String\")),[MaxCard(1)])])])");
    IStrategoTerm script = f.parseFromString(Files.readString(project.resolve("migration.mmt.aterm")));
    // The script is desugared first, then turned into a transformation against the old model.
    IStrategoTerm trafo = desugar_mmt_m3_0_1.instance.invoke(context, desugar$Mmt_0_0.instance.invoke(context, script), old);
    IStrategoTerm model = f.parseFromString("Model([TypeBundle(\"Person\",[Person(\"1\",[name(\"Ann\"),city(\"Delft\")]),"
        + "Person(\"2\",[name(\"Bob\"),city(\"Delft\")])])])");
    String migrated = TermFactory.toString(migrate_internal_0_2.instance.invoke(context, model, trafo, old));
    // the one City the two values became is added in a bundle of its own and referred to by both
    String id = migrated.replaceAll(".*City\\(\"([0-9A-F]{32})\",\\[name\\(\"Delft\"\\)\\]\\).*", "$1");
    assertEquals("Model([TypeBundle(\"City\",[City(\"" + id + "\",[name(\"Delft\")])]),TypeBundle(\"Person\",["
        + "Person(\"1\",[age(\"0\"),fullname(\"Ann\"),city(\"" + id + "\")]),"
        + "Person(\"2\",[age(\"0\"),fullname(\"Bob\"),city(\"" + id + "\")])])])", migrated);
  }
}
