// Stand-in for the standard library strategy io-wrap (served by no registry here).
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class io_wrap_1_0 extends Strategy {
  public static io_wrap_1_0 instance = new io_wrap_1_0();

  /**
   * On a command line (a list of strings): reads the term text of the -i/--input file (stdin
   * without it), applies s, writes the result's text to the -o/--output file (stdout without it)
   * and succeeds with the result. Other arguments are ignored. Fails on anything but a list of
   * strings and when s fails; unreadable input ends the run with exit code 1.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) {
    IStrategoTerm[] args = map_1_0.elements(current);
    if (args == null) {
      return null;
    }
    String input = null;
    String output = null;
    for (int i = 0; i < args.length; i++) {
      String arg = concat_strings_0_0.string(args[i]);
      if (arg == null) {
        return null;
      }
      boolean in = arg.equals("-i") || arg.equals("--input");
      if ((in || arg.equals("-o") || arg.equals("--output")) && i + 1 < args.length) {
        String file = concat_strings_0_0.string(args[++i]);
        if (file == null) {
          return null;
        }
        if (in) {
          input = file;
        } else {
          output = file;
        }
      }
    }
    IStrategoTerm term;
    try {
      byte[] bytes = input == null ? System.in.readAllBytes() : Files.readAllBytes(Path.of(input));
      term = context.getFactory().parseFromString(new String(bytes, StandardCharsets.UTF_8));
    } catch (IOException | RuntimeException e) {
      log_0_3.print("error", context.getFactory().makeString("cannot read input "
          + (input == null ? "from stdin" : input)), context.getFactory().makeString(e.toString()));
      throw new StrategoExit(1);
    }
    IStrategoTerm result = s.invoke(context, term);
    // The library io-wrap reports "rewriting failed" and exits with code 1 when s fails. This stub
    // just fails instead.
    if (result == null) {
      return null;
    }
    String text = TermFactory.toString(result);
    if (output == null) {
      System.out.println(text);
      System.out.flush();
      return result;
    }
    try {
      Files.write(Path.of(output), text.getBytes(StandardCharsets.UTF_8));
      return result;
    } catch (IOException | RuntimeException e) {
      log_0_3.print("error", context.getFactory().makeString("cannot write output " + output),
          context.getFactory().makeString(e.toString()));
      throw new StrategoExit(1);
    }
  }
}
