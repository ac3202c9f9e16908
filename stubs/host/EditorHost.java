// Stand-in for the editor host program that loads these strategies (served by no registry here).
// It does the host's part of a builder action and no more: it reads the abstract syntax of the
// open file (term text), calls the builder with the tuple (node, position, ast, path,
// project-path), with the project as the strategies' working directory, and writes the (file
// name, content) pair that comes back under the project.
package host;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public final class EditorHost {
  private EditorHost() {
  }

  /** Usage: {@code <builder> <file> <project dir>}, e.g. {@code editor-wdldm2m3 app.ast .}. */
  public static void main(String[] args) throws Exception {
    if (args.length != 3) {
      System.err.println("usage: <builder> <file> <project dir>");
      System.exit(2);
    }
    try {
      Path written = build(args[0], Path.of(args[1]), Path.of(args[2]));
      System.out.println(written);
    } catch (BuildFailure | IOException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }

  /** Runs the builder on the file, writes its result under the project and returns its path. */
  public static Path build(String builder, Path file, Path project)
      throws IOException, BuildFailure {
    Strategy strategy = builder(builder);
    Context context = new Context();
    ITermFactory factory = context.getFactory();
    editor.editor_2.init(context);
    Path projectDir = project.toAbsolutePath().normalize();
    // The strategies work in the project: their relative file names are taken there.
    context.directory = projectDir;
    Path absolute = file.toAbsolutePath().normalize();
    String text = Files.exists(absolute) ? Files.readString(absolute, StandardCharsets.UTF_8) : "";
    IStrategoTerm ast;
    try {
      ast = text.isBlank() ? factory.makeList() : factory.parseFromString(text);
    } catch (IllegalArgumentException e) {
      throw new BuildFailure(file + " holds no abstract syntax (" + e.getMessage() + ")");
    }
    String path = absolute.startsWith(projectDir) ? projectDir.relativize(absolute).toString()
        : absolute.toString();
    // Here the node is always the whole ast and the position an empty list, as for a selection of
    // the root. The editor host instead passes the selected node and its position.
    IStrategoTerm input = factory.makeTuple(ast, factory.makeList(), ast,
        factory.makeString(path), factory.makeString(projectDir.toString()));
    IStrategoTerm[] result = new IStrategoTerm[1];
    RuntimeException[] exit = new RuntimeException[1];
    // Strategies recurse deeply (over long lists and strings): they run on a thread with a large
    // stack, as a host gives them.
    Thread worker = new Thread(null, () -> {
      try {
        result[0] = strategy.invoke(context, input);
      } catch (RuntimeException e) {
        exit[0] = e;
      }
    }, builder, 1L << 30);
    worker.start();
    try {
      worker.join();
    } catch (InterruptedException e) {
      throw new BuildFailure(builder + " interrupted");
    }
    if (exit[0] instanceof StrategoExit) {
      throw new BuildFailure(builder + " exited with " + ((StrategoExit) exit[0]).value + " on " + file);
    } else if (exit[0] != null) {
      throw exit[0];
    }
    return write(builder, file, projectDir, result[0]);
  }

  private static Path write(String builder, Path file, Path projectDir, IStrategoTerm result)
      throws IOException, BuildFailure {
    if (result == null || result.getTermType() != IStrategoTerm.TUPLE
        || result.getSubtermCount() != 2
        || result.getSubterm(0).getTermType() != IStrategoTerm.STRING) {
      throw new BuildFailure(builder + " failed on " + file);
    }
    Path target = projectDir.resolve(((IStrategoString) result.getSubterm(0)).stringValue()).normalize();
    IStrategoTerm content = result.getSubterm(1);
    if (target.getParent() != null) {
      Files.createDirectories(target.getParent());
    }
    Files.writeString(target, content.getTermType() == IStrategoTerm.STRING
        ? ((IStrategoString) content).stringValue() : content.toString(), StandardCharsets.UTF_8);
    return target;
  }

  private static Strategy builder(String name) throws BuildFailure {
    try {
      Class<?> type = Class.forName("editor." + name.replace('-', '_') + "_0_0");
      return (Strategy) type.getField("instance").get(null);
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new BuildFailure("no builder " + name);
    }
  }

  /** A builder that failed or is not there. */
  public static final class BuildFailure extends Exception {
    public BuildFailure(String message) {
      super(message);
    }
  }
}
