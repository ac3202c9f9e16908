/*
 * Checks the editor-detect-transformation builder, which compares the model last stored in the
 * application's database with the model open in the editor and writes the differences as a
 * transformation list. The shop helper prepares both sides: it recreates a MariaDB database
 * holding old.m3 in _m3_schema, writes an application.ini pointing at it, and puts the chosen
 * editor model into the temporary project as shop.m3. The first two tests run whole builds through
 * EditorHost, and the first also feeds the written script to editor-mmt2sql. The others call the
 * derivation strategies directly on small models, using a Context made by context().
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.EditorHost;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_lib.reverse_0_0;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * The builder editor-detect-transformation: the transformation from the old data model of the
 * application (the last model of its database) to the model in the editor, as a migration script.
 */
class DetectTransformationTest {
  /**
   * Dropped and recreated by every shop call, so whatever an earlier test left in it is lost.
   */
  private static final String DATABASE = "detect_transformation";

  /**
   * JUnit supplies a fresh temporary directory per test; it is the project root that holds
   * application.ini, shop.m3 and everything the builds write.
   */
  @TempDir
  Path project;

  /** The shop project whose database holds the old model, and the model of the editor. */
  private Path shop(String newModel) throws Exception {
    // Path.of on the resource URI works only while the test resources lie in the file system
    // rather than inside a jar.
    Path from = Path.of(getClass().getResource("/detect-transformation").toURI());
    // The URL names no database, since the one this test uses is about to be dropped.
    try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost/", "editor", "editor");
        Statement s = c.createStatement()) {
      s.execute("DROP DATABASE IF EXISTS " + DATABASE);
      // Recreating the database leaves _m3_schema holding only the row inserted below, which gets
      // id 1 from AUTO_INCREMENT and is the only stored model.
      s.execute("CREATE DATABASE " + DATABASE);
      s.execute("CREATE TABLE " + DATABASE + "._m3_schema (id int NOT NULL AUTO_INCREMENT,"
          + " model longtext NOT NULL, PRIMARY KEY (id))");
      try (PreparedStatement insert = c.prepareStatement("INSERT INTO " + DATABASE
          + "._m3_schema (model) VALUES (?)")) {
        // The model text is bound as a parameter, so quotes inside it need no escaping in the SQL.
        insert.setString(1, Files.readString(from.resolve("old.m3")));
        insert.execute();
      }
    }
    // The builder finds the old model through these settings; dbname must stay equal to DATABASE
    // and the credentials equal to those used above.
    Files.writeString(project.resolve("application.ini"), "appname=shop\ndbserver=localhost\n"
        + "dbuser=editor\ndbpassword=editor\ndbname=" + DATABASE + "\n");
    Path file = project.resolve("shop.m3");
    // Passing old.m3 here makes the editor model equal to the stored one.
    Files.writeString(file, Files.readString(from.resolve(newModel)));
    return file;
  }

  @Test
  void detectsARenameAnAdditionAndARemovalAsAScriptThatMmt2sqlTakes() throws Exception {
    Path written = EditorHost.build("editor-detect-transformation", shop("shop.m3"), project);
    // Compared after normalize, so a returned path with redundant segments still equals
    // project/shop.mmt.
    assertEquals(project.resolve("shop.mmt"), written.normalize());
    // Expected order: the removal of Group, then the addition of email at index 3 of User, then
    // the substitution of fullname into name.
    String user = "AbbrEntityStep(Name(\"User\"))";
    assertEquals("TransformationList(["
        + "Transformation(APath(AbbrEntityStep(Name(\"Group\"))),Removal,[]),"
        + "Transformation(APath(Step(" + user + ",AbbrIndexStep(3))),Addition(Att(Name(\"email\"),"
        + "PrimType(Name(\"String\")),[MaxCard(1)])),[]),"
        + "Transformation(APath(Step(" + user + ",Step(AbbrAttStep(Name(\"name\")),"
        + "Step(AbbrIndexStep(1),AbbrIndexStep(1))))),Substitution(\"fullname\"),[])])",
        Files.readString(written));
    // The written script becomes the input of the next builder; only the presence of each change
    // is checked, not the order of the SQL.
    String sql = Files.readString(EditorHost.build("editor-mmt2sql", written, project));
    for (String change : new String[] {"DROP TABLE _Group", "`_email`", "_name `_fullname`"}) {
      assertTrue(sql.contains(change), sql);
    }
  }

  @Test
  void equalModelsGiveNoTransformation() throws Exception {
    Path written = EditorHost.build("editor-detect-transformation", shop("old.m3"), project);
    // The same model on both sides still writes a file, holding an empty TransformationList.
    assertEquals("TransformationList([])", Files.readString(written));
  }

  /** A context with NrNodes set for the two models, as the builder sets it. */
  private static Context context(IStrategoTerm old, IStrategoTerm changed) {
    // The context is initialised with editor_2.init before its factory is taken and the rule is
    // set.
    Context context = new Context();
    editor_2.init(context);
    ITermFactory f = context.getFactory();
    // The larger of the two node counts, so models of 5 and 8 nodes give 8 whichever side is
    // bigger.
    int nodes = Math.max(so$How$Small$Is$This$Node$Relatively_0_0.nodes(old),
        so$How$Small$Is$This$Node$Relatively_0_0.nodes(changed));
    context.setRule(editor_2.const476, editor_2.constCons37, f.makeTuple(editor_2.const477, f.makeInt(nodes)));
    return context;
  }

  /** The model of one type T with attributes of the names given (String-typed). */
  private static IStrategoTerm model(ITermFactory f, String names) {
    StringBuilder atts = new StringBuilder();
    // Names are split on commas with optional spaces, so "a, c, b" gives attributes a, c and b in
    // that order; the separator is appended only from the second attribute on.
    for (String name : names.split(",\\s*")) {
      atts.append(atts.length() == 0 ? "" : ",")
          .append("Att(Name(\"").append(name).append("\"),PrimType(Name(\"String\")),[])");
    }
    // One type T without supertype; every attribute is String-typed and has an empty property
    // list.
    return f.parseFromString("MM([Type(Name(\"T\"),None,[" + atts + "])])");
  }

  /** The changes of a list, applied from the end of the model, give the new list exactly. */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
      "a, b       | a, c, b, d, e | 3",
      "a, b, c, d | b, c          | 2",
      "a, b       | a, e          | 1"})
  void derivedListChangesApplyFromTheEndGiveTheNewList(String old, String changed, int count) {
    // A bare context is enough to parse the two models; the context with the rule is then built
    // from the parsed terms.
    ITermFactory f = new Context().getFactory();
    IStrategoTerm from = model(f, old);
    IStrategoTerm to = model(f, changed);
    Context context = context(from, to);
    IStrategoTerm derived = derive$Transformation_0_2.instance.invoke(context,
        f.makeTuple(from, to), editor_2.constAPath0, editor_2.const483);
    // Worked counts for the three rows: a, b to a, c, b, d, e needs three changes (c, d and e); a,
    // b, c, d to b, c needs two (a and d); a, b to a, e needs one.
    assertEquals(count, derived.getSubtermCount(), derived.toString());
    // The derived list is reversed and wrapped in TransformationList, and topdown applies
    // lifted1182 to every subterm of that script before it is used.
    IStrategoTerm script = topdown_1_0.instance.invoke(context, f.makeAppl(editor_2._consTransformationList_1,
        reverse_0_0.instance.invoke(context, derived)), lifted1182.instance);
    // The script applied to the old model must give the new model term exactly; the script is
    // printed when it does not.
    assertEquals(to, transform_0_1.instance.invoke(context, script, from), script.toString());
  }

  /** The weight bound set as the rule is the one read back; a rename weighs less than 0.9. */
  @Test
  void findsNoTransformationThatWeighsMoreThanTheBound() {
    ITermFactory f = new Context().getFactory();
    IStrategoTerm from = model(f, "a");
    IStrategoTerm to = model(f, "b");
    Context context = context(from, to);
    // The bound is set as a real term; the read-back below must return an equal real.
    set$Weight$Bound_0_0.instance.invoke(context, f.makeReal(0.9));
    IStrategoTerm bound = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, from);
    assertEquals(f.makeReal(0.9), bound);
    // With the bound passed as the last argument, deriving a change from attribute a to b fails
    // and gives null.
    assertNull(derive$Transformation_0_2.instance.invoke(context, f.makeTuple(from, to), editor_2.constAPath0, bound));
  }
}
