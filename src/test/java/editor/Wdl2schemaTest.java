/*
 * Checks the translation of a web application's data model into a SQL schema and runs the result
 * on MariaDB. run() recreates the database, executes a whole script in one call, and collects the
 * first two columns of each query's rows. One Context per test instance, initialised in the
 * constructor, parses terms and serves the direct calls of desugar$M3 and m32schema_string. The
 * first test goes through the editor-wdl2schema build; the others check desugaring, key lengths
 * and the stored model.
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
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The builder editor-wdl2schema: a web application's data model to its SQL schema, run on MariaDB. */
class Wdl2schemaTest {
  private static final String SERVER = "jdbc:mariadb://localhost:3306/";
  private static final String DATABASE = "j4_wdl2schema";

  @TempDir
  Path project;

  /**
   * JUnit makes a new instance for each test method by default, so each test gets its own
   * initialised context.
   */
  private final Context context = new Context();

  Wdl2schemaTest() {
    editor_2.init(context);
  }

  private IStrategoTerm term(String text) {
    return context.getFactory().parseFromString(text);
  }

  /** Runs the script on a fresh database; returns each of the queries' rows, a row a string. */
  private static List<String> run(String script, String... queries) throws Exception {
    try (Connection server = DriverManager.getConnection(SERVER, "editor", "editor");
        Statement statement = server.createStatement()) {
      // Dropping and recreating makes every run start from an empty database.
      statement.execute("DROP DATABASE IF EXISTS " + DATABASE);
      statement.execute("CREATE DATABASE " + DATABASE);
    }
    List<String> rows = new ArrayList<>();
    // allowMultiQueries lets the whole script run in one execute.
    try (Connection connection = DriverManager.getConnection(
            SERVER + DATABASE + "?allowMultiQueries=true", "editor", "editor");
        Statement statement = connection.createStatement()) {
      statement.execute(script);
      for (String query : queries) {
        try (ResultSet result = statement.executeQuery(query)) {
          while (result.next()) {
            // Each row is its first two columns joined by a space; the rows of all queries go into
            // one list in query order.
            rows.add(result.getString(1) + " " + result.getString(2));
          }
        }
      }
    }
    return rows;
  }

  @Test
  void writesTheSchemaOfTheApplicationThatMariaDbCreates() throws Exception {
    Files.writeString(project.resolve("application.ini"), "appname=shop\n");
    Files.writeString(project.resolve("shop.app"), "application shop\n"
        + "entity Person {\n  name :: String (id)\n  boss -> Person\n  pets -> List<Pet>\n}\n"
        + "entity Employee : Person {\n  salary :: Int\n}\n"
        + "entity Pet {\n  nick :: String\n}\n");
    Path written = EditorHost.build("editor-wdl2schema", project.resolve("shop.aterm"), project);
    assertEquals(project.resolve("shop.schema.sql"), written);
    // Traced on the expected tables: Employee has no table of its own, as its salary sits in
    // _Person beside DISCRIMINATOR; boss becomes the column Person_boss; pets gets the table
    // Person_pets_Pet with an index column; the id attribute gives _Person the key _name besides
    // PRIMARY. The last line comes from the index query, an aggregate without GROUP BY and thus
    // one row.
    assertEquals(List.of(
        "Person_pets_Pet _Person_id,_pets_id,Personpets_index",
        "_m3_restorable name",
        "_m3_schema id,model",
        "_Person id,DISCRIMINATOR,version_opt_lock,_name,Person_boss,_salary",
        "_Pet id,DISCRIMINATOR,version_opt_lock,_nick",
        "_Person PRIMARY,_name"),
        run(Files.readString(written),
            "SELECT table_name, GROUP_CONCAT(column_name ORDER BY ordinal_position) FROM"
                + " information_schema.columns WHERE table_schema = '" + DATABASE + "'"
                + " GROUP BY table_name ORDER BY table_name",
            "SELECT table_name, GROUP_CONCAT(DISTINCT index_name ORDER BY index_name) FROM information_schema.statistics"
                + " WHERE table_schema = '" + DATABASE + "' AND table_name = '_Person'"));
  }

  /**
   * Supertypes given as a list become None when empty and Some of the name when it holds one, as
   * with C's [Name("B")].
   */
  @Test
  void desugarsOptionalSuperTypesAndKeepsOneSideOfEachInverseRelation() {
    // A.bs is stored by B.a, so it goes; of the many-to-many A.cs / C.as the declared inverse stays.
    assertEquals("MM([Type(Name(\"A\"),None,["
        + "Att(Name(\"cs\"),DeclType(Name(\"C\")),[MaxCard(-1),Inverse(Name(\"C\"),Name(\"as\"))])]),"
        + "Type(Name(\"B\"),None,[Att(Name(\"a\"),DeclType(Name(\"A\")),[MaxCard(1)])]),"
        + "Type(Name(\"C\"),Some(Name(\"B\")),[])])",
        desugar$M3_0_0.instance.invoke(context, term("MM([Type(Name(\"A\"),[],["
            + "Att(Name(\"bs\"),DeclType(Name(\"B\")),[MaxCard(-1),Inverse(Name(\"B\"),Name(\"a\"))]),"
            + "Att(Name(\"cs\"),DeclType(Name(\"C\")),[MaxCard(-1),Inverse(Name(\"C\"),Name(\"as\"))])]),"
            + "Type(Name(\"B\"),[],[Att(Name(\"a\"),DeclType(Name(\"A\")),[MaxCard(1)])]),"
            + "Type(Name(\"C\"),[Name(\"B\")],[Att(Name(\"as\"),DeclType(Name(\"A\")),[MaxCard(-1)])])])"))
            .toString());
  }

  @Test
  void keysGetTheLengthTheirColumnTypeNeedsAndTheModelIsStoredAsWritten() throws Exception {
    // MaxCard is given as the string "1", and the collation holds a quote and a backslash; the
    // stored model must still equal this text.
    String model = "MM([Type(Name(\"Doc\"),None,["
        + "Att(Name(\"code\"),PrimType(Name(\"String\")),[MaxCard(\"1\"),Unique,Collation(\"it's \\\\ odd\")]),"
        + "Att(Name(\"body\"),PrimType(Name(\"Text\")),[MaxCard(1),Unique]),"
        + "Att(Name(\"owner\"),DeclType(Name(\"Doc\")),[MaxCard(1),Index(\"8\")]),"
        + "Att(Name(\"parts\"),DeclType(Name(\"Doc\")),[MaxCard(-1),Indexed,Index])])])";
    String schema = ((IStrategoString) m32schema_string_0_0.instance.invoke(context, term(model)))
        .stringValue();
    // The String key gets no length, the Text key a prefix of 191, and Index("8") a prefix of 8 on
    // the owner column.
    assertTrue(schema.contains("UNIQUE KEY `_code` (`_code`),\n  UNIQUE KEY `_body` (`_body`(191)),\n"
        + "  KEY `Doc_owner` (`Doc_owner`(8))"), schema);
    // The model row comes back with id 1 and its text unchanged; the list table of parts gets the
    // indexes idx_parts and parts besides PRIMARY and _Doc_id.
    assertEquals(List.of(model + " 1",
        "Doc_parts_Doc idx_parts,parts,PRIMARY,_Doc_id"),
        run(schema, "SELECT model, id FROM _m3_schema",
            "SELECT table_name, GROUP_CONCAT(DISTINCT index_name ORDER BY index_name) FROM information_schema.statistics"
                + " WHERE table_schema = '" + DATABASE + "' AND table_name = 'Doc_parts_Doc'"));
  }
}
