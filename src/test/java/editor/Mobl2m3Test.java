/*
 * Checks the editor-mobl2m3 builder, which turns the entities of a mobl module into an m3 model.
 * Both modules are copied into src of the temporary project and each is built through EditorHost;
 * the model is written next to its module with the .m3 extension, and a module without entities
 * gives MM([]).
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.EditorHost;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The builder editor-mobl2m3: the entities of a module to an m3 model. */
class Mobl2m3Test {
  @TempDir
  Path project;

  @Test
  void writesTheM3ModelOfAModuleAndAnEmptyOneWithoutEntities() throws Exception {
    Files.createDirectories(project.resolve("src"));
    for (String module : new String[] {"todo", "empty"}) {
      Files.copy(Path.of(getClass().getResource("/mobl2m3/src/" + module + ".mobl").toURI()),
          project.resolve("src/" + module + ".mobl"));
    }
    Path written = EditorHost.build("editor-mobl2m3", project.resolve("src/todo.mobl"), project);
    assertEquals(project.resolve("src/todo.m3"), written);
    // The tasks list carries an inverse naming Task.category, while category stays a single
    // reference with MaxCard(1).
    assertEquals("MM([Type(Name(\"Category\"),None,["
        + "Att(Name(\"name\"),PrimType(Name(\"String\")),[MaxCard(1)]),"
        + "Att(Name(\"tasks\"),DeclType(Name(\"Task\")),[MaxCard(-1),Inverse(Name(\"Task\"),Name(\"category\"))])]),"
        + "Type(Name(\"Task\"),None,["
        + "Att(Name(\"title\"),PrimType(Name(\"String\")),[MaxCard(1)]),"
        + "Att(Name(\"category\"),DeclType(Name(\"Category\")),[MaxCard(1)])])])",
        Files.readString(written));
    written = EditorHost.build("editor-mobl2m3", project.resolve("src/empty.mobl"), project);
    assertEquals("MM([])", Files.readString(written));
  }
}
