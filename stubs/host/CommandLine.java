// Stand-in for the command-line entry of the compiled strategies, the main method of their main
// class (served by no registry here). It starts a strategy that takes the command line, as one
// built on io-wrap does: mmt2sql -i <file> -o <file> reads the term text of the pair (migration
// script, m3 model) and writes the term text of its SQL.
package host;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public final class CommandLine {
  private CommandLine() {
  }

  /** Usage: {@code <strategy> <argument>...}, e.g. {@code mmt2sql -i in.aterm -o out.aterm}. */
  public static void main(String[] args) {
    if (args.length == 0) {
      System.err.println("usage: <strategy> <argument>...");
      System.exit(2);
    }
    String[] rest = new String[args.length - 1];
    System.arraycopy(args, 1, rest, 0, rest.length);
    System.exit(run(args[0], rest));
  }

  /** Runs the strategy on the arguments as a list of strings; the exit status: 0 on success. */
  public static int run(String name, String... args) {
    Strategy strategy;
    try {
      strategy = (Strategy) Class.forName("editor." + name.replace('-', '_') + "_0_0")
          .getField("instance").get(null);
    } catch (ReflectiveOperationException | ClassCastException e) {
      System.err.println("no strategy " + name);
      return 2;
    }
    Context context = new Context();
    editor.editor_2.init(context);
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] terms = new IStrategoTerm[args.length];
    for (int i = 0; i < args.length; i++) {
      terms[i] = factory.makeString(args[i]);
    }
    try {
      return strategy.invoke(context, factory.makeList(terms)) != null ? 0 : 1;
    } catch (StrategoExit e) {
      return e.value;
    }
  }
}
