/*
 * Checks the editor-wdldm2m3 builder in two ways. Most tests go through EditorHost.build, which
 * runs the compiled strategy in a project directory and writes the (file name, content) pair that
 * comes back. The others call strategies directly on a Context prepared by editor_2.init. JUnit
 * gives each test a fresh, empty project directory.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import host.EditorHost;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The builder editor-wdldm2m3: a web application's data model to an m3 model. */
class Wdldm2m3Test {
  @TempDir
  Path project;

  private void copyProject() throws Exception {
    // Path.of on the resource URI works only while test resources sit on disk as plain
    // directories, not inside a jar.
    Path from = Path.of(getClass().getResource("/wdldm2m3/blog").toURI());
    try (Stream<Path> files = Files.walk(from)) {
      // Files.walk lists a directory before its entries, so each target directory exists before
      // any file is copied into it; the source root relativizes to an empty path and maps to the
      // project itself.
      for (Path file : (Iterable<Path>) files::iterator) {
        // Resolving the string form rather than the Path avoids a ProviderMismatchException if the
        // two paths ever come from different file systems.
        Path to = project.resolve(from.relativize(file).toString());
        if (Files.isDirectory(file)) {
          Files.createDirectories(to);
        } else {
          Files.copy(file, to);
        }
      }
    }
  }

  @Test
  void writesTheM3ModelOfTheApplicationAndEmptiesTheParseCache() throws Exception {
    copyProject();
    // A stale entry is planted first so that the empty-cache check at the end shows the build
    // cleared it.
    Files.createDirectories(project.resolve(".webdsl-parsecache/old"));
    Files.writeString(project.resolve(".webdsl-parsecache/old/blog.tbl"), "stale");
    Path written = EditorHost.build("editor-wdldm2m3", project.resolve("blog.app.aterm"), project);
    assertEquals(project.resolve("blog.m3"), written);
    // In the expected model, single-valued attributes carry MaxCard(1), and the collection posts
    // carries MaxCard(-1) plus an Inverse pointing at Post's author.
    assertEquals("MM([Type(Name(\"Author\"),None,["
        + "Att(Name(\"name\"),PrimType(Name(\"String\")),[MaxCard(1),Unique,MinCard(1)]),"
        + "Att(Name(\"posts\"),DeclType(Name(\"Post\")),[MaxCard(-1),Inverse(Name(\"Post\"),Name(\"author\"))])]),"
        + "Type(Name(\"Post\"),None,["
        + "Att(Name(\"title\"),PrimType(Name(\"String\")),[MaxCard(1)]),"
        + "Att(Name(\"author\"),DeclType(Name(\"Author\")),[MaxCard(1)])])])",
        Files.readString(written));
    // Files.list would throw if the directory were gone, so a count of 0 means the cache directory
    // survives but is empty.
    try (Stream<Path> left = Files.list(project.resolve(".webdsl-parsecache"))) {
      assertEquals(0, left.count());
    }
  }

  @Test
  void readsPropertiesOverDefaultsAndTheRootFromApplicationIni() throws Exception {
    Files.createDirectories(project.resolve("web/data"));
    // The ini holds a comment line, and a dbname value that itself contains '='; the assertion on
    // dbname shows only the first '=' separates key from value.
    Files.writeString(project.resolve("application.ini"),
        "# shop\nappname=shop\nroot=web\ndbserver=db.local\ndbname=shopdb=1\n");
    Files.writeString(project.resolve("web/shop.app"), "application shop\nimports data/m\n");
    Files.writeString(project.resolve("web/data/m.app"), "module data/m\nentity Item { }\n");
    // none.aterm does not exist, so the host passes an empty list as the AST. The builder must
    // therefore locate the application through root and appname (web/shop.app, which imports
    // data/m), and it names the output beside it.
    Path written = EditorHost.build("editor-wdldm2m3", project.resolve("none.aterm"), project);
    assertEquals(project.resolve("web/shop.m3"), written);
    assertEquals("MM([Type(Name(\"Item\"),None,[])])", Files.readString(written));

    Context context = new Context();
    editor_2.init(context);
    // Relative names such as application.ini resolve against context.directory, as they do under
    // EditorHost.
    context.directory = project;
    IStrategoTerm input = context.getFactory().makeString("any");
    // On success, loading returns its input unchanged; the loaded values are then read through
    // $Property.
    assertEquals(input, webdsl_load_properties_0_0.instance.invoke(context, input));
    assertEquals("\"db.local\"", property(context, "dbserver"));
    assertEquals("\"shopdb=1\"", property(context, "dbname"));
    // backend is absent from the ini but still has a default. dbuser has none, so $Property fails
    // and the helper yields null.
    assertEquals("\"servlet\"", property(context, "backend"));
    assertNull(property(context, "dbuser"));
    // Reloading after rewriting the ini replaces earlier values: dbserver falls back to localhost
    // and root to ".".
    Files.writeString(project.resolve("application.ini"), "appname=shop\n");
    webdsl_load_properties_0_0.instance.invoke(context, input);
    assertEquals("\"localhost\"", property(context, "dbserver"));
    assertEquals("\".\"", property(context, "root"));
  }

  /**
   * Returns the term text, quotes included for strings, or null when the strategy fails.
   */
  private static String property(Context context, String name) {
    IStrategoTerm value = $Property_0_0.instance.invoke(context, context.getFactory().makeString(name));
    return value == null ? null : value.toString();
  }

  @Test
  void mapsEntityKindsSortsAndSessionEntities() {
    Context context = new Context();
    editor_2.init(context);
    IStrategoTerm app = context.getFactory().parseFromString("Application(\"a\",[Module(\"m\",["
        + "Entity(\"Shelf\",\"Item\",[Property(\"books\",Comp,GenericSort(\"List\",[SimpleSort(\"Book\")]),"
        + "[SimpleAnno(\"unique\"),SimpleAnno(\"index\")]),PropertyNoAnno(\"tags\",Ref,GenericSort(\"Set\",[SimpleSort(\"Tag\")])),"
        + "PropertyNoAnno(\"odd\",Ref,GenericSort(\"Map\",[SimpleSort(\"Tag\")]))]),"
        + "SessionEntity(\"visitor\",[PropertyNoAnno(\"seen\",Simple,SimpleSort(\"Bool\"))],[])])])");
    // In this mapping, the supertype becomes Some(Name("Item")) and the List and Set properties
    // get MaxCard(-1). The Map-sorted property odd is dropped, and the session entity visitor
    // becomes a type named Visitor.
    assertEquals("MM([Type(Name(\"Shelf\"),Some(Name(\"Item\")),["
        + "Att(Name(\"books\"),DeclType(Name(\"Book\")),[MaxCard(-1),Indexed,Index]),"
        + "Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MaxCard(-1)])]),"
        + "Type(Name(\"Visitor\"),None,[Att(Name(\"seen\"),PrimType(Name(\"Bool\")),[MaxCard(1)])])])",
        wdldm2m3_0_0.instance.invoke(context, app).toString());
  }

  @Test
  void failsWithoutApplicationIni() throws Exception {
    Files.writeString(project.resolve("blog.app"), "application blog\nentity Post { }\n");
    // With no application.ini and no AST, the build fails, and the assertion that follows shows
    // nothing was written.
    assertThrows(EditorHost.BuildFailure.class,
        () -> EditorHost.build("editor-wdldm2m3", project.resolve("none.aterm"), project));
    assertFalse(Files.exists(project.resolve("blog.m3")));
  }
}
