package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;

/**
 * Empties the directory named by the input string: every entry but "." and ".." is emptied in turn
 * when it is a directory, then removed (lifted929). Returns the input; fails when the input names
 * no directory that can be read. Like read_properties_file_0_0 it has a second, identical try with
 * the twin closures lifted932 and lifted933.
 */
public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("empty_dir_0_0");
    IStrategoTerm input = term;
    IStrategoTerm result;
    lifted929 remove929 = new lifted929();
    // The removal closure holds the directory named by the input as a term reference.
    remove929.v_456 = new TermReference(input);
    result = readdir_0_0.instance.invoke(context, input);
    if (result == null
    || (result = filter_1_0.instance.invoke(context, result, lifted928.instance)) == null
    || (result = map_1_0.instance.invoke(context, result, remove929)) == null) 
    {
      // The second try reads the directory anew. Entries the first try already removed are gone,
      // so it sees only what is left.
      lifted933 remove933 = new lifted933();
      remove933.n_455 = new TermReference(input);
      result = readdir_0_0.instance.invoke(context, input);
      if (result == null || (result = filter_1_0.instance.invoke(context, result, lifted932.instance)) == null
      || (result = map_1_0.instance.invoke(context, result, remove933)) == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    // The result is the input itself, not the list map_1_0 returns.
    return input;
  }
}
