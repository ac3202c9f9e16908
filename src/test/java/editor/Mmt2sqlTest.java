/*
 * Checks editor-mmt2sql, which turns a transformation script on an m3 model into the SQL that
 * migrates a MariaDB database. A new Context, initialised by editor_2.init before each test, is
 * shared by the helpers and the direct strategy calls. copy() places a resource project into the
 * temporary root, createSchema() builds and runs that project's schema, and columns() lists every
 * column of a database so that two databases can be compared. The end-to-end test migrates the old
 * project's database and compares it with one made from the new project; the others call the path
 * evaluator, the command line and the translation strategies directly, or check how a wrong script
 * is reported.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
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
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/** The builder editor-mmt2sql: a migration script of a web application to SQL. */
class Mmt2sqlTest {
  /**
   * connect appends the database name and allowMultiQueries to this, so a whole SQL file can run
   * in one execute.
   */
  private static final String SERVER = "jdbc:mariadb://localhost:3306/";

  @TempDir
  Path root;

  /**
   * Replaced before each test, so a directory set on it by oldModel in one test does not reach the
   * next.
   */
  private Context context;
  private ITermFactory factory;

  @BeforeEach
  void init() {
    context = new Context();
    editor_2.init(context);
    factory = context.getFactory();
  }

  /**
   * Copies only the top-level entries of the resource directory: Files.copy on a subdirectory
   * makes just an empty directory, and copying onto an existing file throws, so each name can be
   * copied once per test.
   */
  private Path copy(String name) throws Exception {
    Path from = Path.of(getClass().getResource("/mmt2sql/" + name).toURI());
    Path to = Files.createDirectories(root.resolve(name));
    try (Stream<Path> files = Files.list(from)) {
      // The cast lets the stream be walked with for-each; closing it through try-with-resources
      // releases the directory handle Files.list holds.
      for (Path file : (Iterable<Path>) files::iterator) {
        Files.copy(file, to.resolve(file.getFileName()));
      }
    }
    return to;
  }

  private static Connection connect(String database) throws Exception {
    // connect("") gives a connection to the server without a database, as used for dropping and
    // creating.
    return DriverManager.getConnection(SERVER + database + "?allowMultiQueries=true", "editor", "editor");
  }

  /** A fresh database made by the schema editor-wdl2schema writes for the project's application. */
  private static void createSchema(Path project, String database) throws Exception {
    // Dropping first makes the schema start from an empty database even when an earlier run left
    // tables behind.
    try (Connection c = connect(""); Statement s = c.createStatement()) {
      s.execute("DROP DATABASE IF EXISTS " + database);
      s.execute("CREATE DATABASE " + database);
    }
    // The project must hold shop.app.aterm; the schema file the build writes runs as one script.
    run(database, EditorHost.build("editor-wdl2schema", project.resolve("shop.app.aterm"), project));
  }

  private static void run(String database, Path sql) throws Exception {
    try (Connection c = connect(database); Statement s = c.createStatement()) {
      // The whole file goes through one execute, which works only because connect allows multiple
      // queries.
      s.execute(Files.readString(sql));
    }
  }

  /** Table, column, type, null, default and collation of each column of the database. */
  private static List<String> columns(String database) throws Exception {
    List<String> columns = new ArrayList<>();
    // Rows come sorted by table and column, so the lists of two databases compare equal whatever
    // order their tables were created in.
    try (Connection c = connect(database); Statement s = c.createStatement();
        ResultSet r = s.executeQuery("SELECT TABLE_NAME, COLUMN_NAME, COLUMN_TYPE, IS_NULLABLE,"
            + " COLUMN_DEFAULT, COLLATION_NAME FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = '"
            + database + "' ORDER BY TABLE_NAME, COLUMN_NAME")) {
      while (r.next()) {
        // A NULL default or collation appears as the text null in the line, so missing values
        // still compare.
        columns.add(r.getString(1) + "." + r.getString(2) + " " + r.getString(3) + " "
            + r.getString(4) + " " + r.getString(5) + " " + r.getString(6));
      }
    }
    return columns;
  }

  private IStrategoTerm oldModel(Path project) {
    // The directory is set on the shared context before the properties are loaded, and the
    // property load must succeed before the old data model is read; both strategies get an empty
    // list as their term.
    context.directory = project;
    IStrategoTerm input = factory.makeList();
    assertNotNull(webdsl_load_properties_0_0.instance.invoke(context, input));
    return webdsl_old_dm_0_0.instance.invoke(context, input);
  }

  @Test
  void writesTheSqlOfEachTransformationThatTakesTheOldSchemaToTheNewOne() throws Exception {
    Path project = copy("old");
    createSchema(project, "j6_mmt2sql");
    Path written = EditorHost.build("editor-mmt2sql", project.resolve("migration.mmt.aterm"), project);
    assertEquals(project.resolve("shop.sql"), written);
    String sql = Files.readString(written);
    // rename, added attribute, removed type; the move within the attributes needs no SQL
    int rename = sql.indexOf("ALTER TABLE _Person CHANGE _name `_fullname` ");
    int add = sql.indexOf("ALTER TABLE _Person ADD COLUMN `_city` ");
    int remove = sql.indexOf("DROP TABLE _Note;");
    int store = sql.indexOf("INSERT INTO `_m3_schema`");
    // indexOf gives -1 for a missing piece, and any -1 breaks this chain: the rename must open the
    // script at 0, followed by the addition, the removal and last the storing of the new model.
    assertTrue(0 == rename && rename < add && add < remove && remove < store, sql);
    // The generated script runs on the old database before it is compared.
    run("j6_mmt2sql", written);

    Path newProject = copy("new");
    createSchema(newProject, "j6_mmt2sql_new");
    // Both lists come from the same query, so equal lists mean every column agrees in type,
    // nullability, default and collation.
    assertEquals(columns("j6_mmt2sql_new"), columns("j6_mmt2sql"));
    // the migration stores the new model, so the next one starts from it
    assertEquals(oldModel(newProject), oldModel(project));
  }

  private String eval(String expression, String node) {
    // The expression is evaluated with the node as its context; a failing evaluation gives null.
    IStrategoTerm result = eval_0_1.instance.invoke(context, factory.parseFromString(expression),
        factory.parseFromString(node));
    // Results are compared in TermFactory's text form, which is why the expected values are
    // written as term strings.
    return result == null ? null : TermFactory.toString(result);
  }

  @Test
  void evaluatesPathsAndExpressions() {
    String model = "MM([Type(Name(\"P\"),None,[Att(Name(\"a\"),PrimType(Name(\"Int\")),[MaxCard(1)]),"
        + "Att(Name(\"b\"),DeclType(Name(\"P\")),[MaxCard(-1)])])])";
    // Traced on the address below: child 1 of the MM term is the type list, child 1 of that is
    // type P, child 3 of P is its attribute list, and child 2 of that list is b; the index "1"
    // given as a string is read like 1. apath_eval gives b inside a list, get$Location gives the
    // term itself.
    String b = "Att(Name(\"b\"),DeclType(Name(\"P\")),[MaxCard(-1)])";
    // an address: child 1 of each step; abbreviated steps are normalised before evaluation
    assertEquals("[" + b + "]", TermFactory.toString(apath_eval_0_1.instance.invoke(context,
        factory.parseFromString(model), factory.parseFromString("APath(Step(RootPath,Step("
            + "AbbrIndexStep(1),Step(AbbrIndexStep(\"1\"),Step(AbbrIndexStep(3),AbbrIndexStep(2))))))"))));
    // a location given without APath is found in the model all the same
    assertEquals(b, TermFactory.toString(get$Location_0_1.instance.invoke(context,
        factory.parseFromString(model), factory.parseFromString("Step(RootPath,Step(AbbrIndexStep(1),"
            + "Step(AbbrIndexStep(1),Step(AbbrIndexStep(3),AbbrIndexStep(2)))))"))));
    // Descendant-or-self over the whole model, then the MaxCard children, gives both cardinalities
    // in document order; in the next check, substring(3, length - 1) strips MM( and the closing
    // parenthesis, leaving the list of types.
    assertEquals("[MaxCard(1),MaxCard(-1)]", eval("Step(RootPath,Step(FwdStep(AxisDescendantOrSelf,"
        + "Wildcard),FwdStep(AxisChild,NameTest(\"MaxCard\"))))", model));
    // the descendants of the elements of a list, the types: the attributes with a declared type
    assertEquals("[" + b + "]", eval("Predicate(FwdStep(AxisDescendant,NameTest(\"Att\")),"
        + "FwdStep(AxisChild,NameTest(\"DeclType\")))", model.substring(3, model.length() - 1)));
    // and those of the arguments of a term, the model
    assertEquals("[" + b + "]", eval("Predicate(FwdStep(AxisDescendant,NameTest(\"Att\")),"
        + "FwdStep(AxisChild,NameTest(\"DeclType\")))", model));
    // Selecting the MM term itself with ListTest gives the empty list, not a failure.
    assertEquals("[]", eval("FwdStep(AxisSelf,ListTest)", model));
    // Numeric takes a string or an int: -2 + 3 * 4 gives 10.
    assertEquals("10", eval("Plus(UMinus(Numeric(\"2\")),Mul(Numeric(\"3\"),Numeric(4)))", "[]"));
    // 10 - 9 / 3 gives 7.
    assertEquals("7", eval("Minus(Numeric(\"10\"),Div(Numeric(\"9\"),Numeric(\"3\")))", "[]"));
    // A comparison that holds gives the pair of its two values; one that does not, as 10 < 3,
    // fails and gives null.
    assertEquals("(10,3)", eval("Gt(Numeric(\"10\"),Numeric(\"3\"))", "[]"));
    assertNull(eval("Lt(Numeric(\"10\"),Numeric(\"3\"))", "[]"));
    // both sides of And are evaluated against the node
    assertEquals(model, eval("And(Gt(Numeric(\"10\"),Numeric(\"3\")),NameTest(\"MM\"))", model));
    // This And fails on the model, so eval gives null.
    assertNull(eval("And(Numeric(\"3\"),IntTest)", model));
  }

  @Test
  void translatesTypesAndAttributeTypesOnItsOwnThroughIoWrap() throws Exception {
    // Person has an Int attribute age and a list of Note; Note has a Text attribute text.
    String model = "MM([Type(Name(\"Person\"),None,[Att(Name(\"age\"),PrimType(Name(\"Int\")),[MaxCard(1)]),"
        + "Att(Name(\"notes\"),DeclType(Name(\"Note\")),[MaxCard(-1)])]),"
        + "Type(Name(\"Note\"),None,[Att(Name(\"text\"),PrimType(Name(\"Text\")),[MaxCard(1)])])])";
    // Traced to the expected SQL: removing age inside Person drops _age; substituting String for
    // Text changes _text to varchar; adding Tag creates _Tag; adding Memo as a subtype of Note
    // adds its _due column to _Note; removing Person drops _Person and also its list table
    // Person_notes_Note.
    String script = "TransformationList(["
        // relative to Person: its attribute age
        + "Globalization(APath(AbbrEntityStep(Name(\"Person\"))),TransformationList(["
        + "Transformation(APath(AbbrAttStep(Name(\"age\"))),Removal,[])])),"
        // the type of Note's text: Text becomes String
        + "Transformation(APath(Step(AbbrEntityStep(Name(\"Note\")),Step(AbbrAttStep(Name(\"text\")),"
        + "Step(AbbrIndexStep(2),Step(AbbrIndexStep(1),AbbrIndexStep(1)))))),Substitution(\"String\"),[]),"
        + "Transformation(APath(Step(RootPath,AbbrIndexStep(1))),Addition(Type(Name(\"Tag\"),None,"
        + "[Att(Name(\"label\"),PrimType(Name(\"String\")),[MaxCard(1)])])),[]),"
        + "Transformation(APath(Step(RootPath,AbbrIndexStep(1))),Addition(Type(Name(\"Memo\"),"
        + "Some(Name(\"Note\")),[Att(Name(\"due\"),PrimType(Name(\"Int\")),[MaxCard(1)])])),[]),"
        + "Transformation(APath(AbbrEntityStep(Name(\"Person\"))),Removal,[])])";
    // The input is the pair of script and model in text form, the same tuple mmt2sql_0_0 takes in
    // the next test.
    Path in = Files.writeString(root.resolve("in.aterm"), "(" + script + "," + model + ")");
    Path out = root.resolve("out.aterm");
    // Exit code 0 means success; the output file holds the SQL as one string term, unwrapped
    // below.
    assertEquals(0, host.CommandLine.run("mmt2sql", "-i", in.toString(), "-o", out.toString()));
    String sql = ((IStrategoString) factory.parseFromString(Files.readString(out))).stringValue();
    assertEquals("ALTER TABLE _Person DROP COLUMN _age;\n"
        + "ALTER TABLE _Note CHANGE _text `_text` varchar(255) COLLATE utf8_bin DEFAULT NULL;\n"
        + "CREATE TABLE `_Tag` (\n  `id` tinyblob,\n"
        + "  `DISCRIMINATOR` varchar(255) COLLATE utf8_bin DEFAULT NULL,\n"
        + "  `version_opt_lock` int(11) DEFAULT NULL,\n"
        + "  `_label` varchar(255) COLLATE utf8_bin DEFAULT NULL,\n  PRIMARY KEY (`id`(16))\n"
        + ") ENGINE=InnoDB DEFAULT CHARSET=utf8;\n"
        + "ALTER TABLE _Note ADD COLUMN `_due` int(11) DEFAULT NULL;\n"
        + "DROP TABLE _Person;\nDROP TABLE Person_notes_Note;\n", sql);
  }

  @Test
  void turnsTheValuesOfAnAttributeIntoReferencesToTheObjectsTheyName() throws Exception {
    // Author names are unique and required; Post keeps its author as a plain string.
    IStrategoTerm model = factory.parseFromString("MM([Type(Name(\"Author\"),None,[Att(Name(\"name\"),"
        + "PrimType(Name(\"String\")),[MaxCard(1),Unique,MinCard(1)])]),Type(Name(\"Post\"),None,["
        + "Att(Name(\"author\"),PrimType(Name(\"String\")),[MaxCard(1)])])])");
    IStrategoTerm script = factory.parseFromString("TransformationList([Transformation(APath(Step("
        + "AbbrEntityStep(Name(\"Post\")),Step(AbbrAttStep(Name(\"author\")),AbbrIndexStep(2)))),"
        + "Substitution(DeclType(Name(\"Author\"))),[])])");
    // The script is desugared against the model before translation, which takes the pair of script
    // and model.
    script = desugar_mmt_m3_0_1.instance.invoke(context, script, model);
    IStrategoTerm sql = mmt2sql_0_0.instance.invoke(context, factory.makeTuple(script, model));
    try (Connection c = connect(""); Statement s = c.createStatement()) {
      s.execute("DROP DATABASE IF EXISTS j6_mmt2sql_values");
      s.execute("CREATE DATABASE j6_mmt2sql_values");
    }
    try (Connection c = connect("j6_mmt2sql_values"); Statement s = c.createStatement()) {
      // Schema, rows and migration each run as one multi-statement execute, which connect allows.
      s.execute(((IStrategoString) m32schema_string_0_0.instance.invoke(context, model)).stringValue());
      // Post 01 names bob, who is author B2; post 02 names eve, whom no author has.
      s.execute("INSERT INTO _Author (id, _name) VALUES (UNHEX('A1'), 'ann'), (UNHEX('B2'), 'bob');"
          + "INSERT INTO _Post (id, _author) VALUES (UNHEX('01'), 'bob'), (UNHEX('02'), 'eve')");
      s.execute(((IStrategoString) sql).stringValue());
      List<String> authors = new ArrayList<>();
      // Sorting by id keeps post 01 before 02, so the expected list is B2, then null.
      try (ResultSet r = s.executeQuery("SELECT HEX(Post_author) FROM _Post ORDER BY id")) {
        while (r.next()) {
          authors.add(r.getString(1));
        }
      }
      // a name no author has gives no reference
      assertEquals(java.util.Arrays.asList("B2", null), authors);
    }
  }

  @Test
  void refusesAReferenceToATypeOutsideACycleOfSupertypes() {
    // X and Y are each other's supertype, forming a cycle; Z stands apart from it.
    IStrategoTerm model = factory.parseFromString("MM([Type(Name(\"X\"),Some(Name(\"Y\")),[]),"
        + "Type(Name(\"Y\"),Some(Name(\"X\")),[]),Type(Name(\"Z\"),None,[]),Type(Name(\"Post\"),None,["
        + "Att(Name(\"ref\"),DeclType(Name(\"X\")),[MaxCard(1)])])])");
    IStrategoTerm script = factory.parseFromString("TransformationList([Transformation(APath(Step("
        + "AbbrEntityStep(Name(\"Post\")),Step(AbbrAttStep(Name(\"ref\")),Step(AbbrIndexStep(2),"
        + "Step(AbbrIndexStep(1),AbbrIndexStep(1)))))),Substitution(\"Z\"),[])])");
    script = desugar_mmt_m3_0_1.instance.invoke(context, script, model);
    // Changing ref from a reference to X into one to Z makes the translation fail, so null comes
    // back.
    assertNull(mmt2sql_0_0.instance.invoke(context, factory.makeTuple(script, model)));
  }

  @Test
  void reportsAnIncorrectTransformationInsteadOfWritingSql() throws Exception {
    Path project = copy("old");
    createSchema(project, "j6_mmt2sql");
    // System.err is swapped for a buffer to capture the report and put back in finally even when
    // the assertion fails, so later tests print normally.
    PrintStream err = System.err;
    ByteArrayOutputStream report = new ByteArrayOutputStream();
    // Autoflush is on, so the report is in the buffer when it is read.
    System.setErr(new PrintStream(report, true));
    try {
      assertThrows(EditorHost.BuildFailure.class,
          () -> EditorHost.build("editor-mmt2sql", project.resolve("wrong.mmt.aterm"), project));
    } finally {
      System.setErr(err);
    }
    assertTrue(report.toString().contains("Incorrect transformation"), report.toString());
    // A failed build leaves no shop.sql in the project.
    assertFalse(Files.exists(project.resolve("shop.sql")));
  }
}
