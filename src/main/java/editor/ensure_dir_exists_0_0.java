/*
 * Succeeds with the result of file_exists when the input path already exists, and otherwise tries
 * mkdir on the same input, failing only when mkdir fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

public class ensure_dir_exists_0_0 extends Strategy 
{ 

  public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("ensure_dir_exists_0_0");
    // Kept because a failed file_exists leaves term null, and mkdir must still receive the input
    // path.
    IStrategoTerm original = term;
    term = file_exists_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    // the directory does not exist yet, so create it
    term = mkdir_0_0.instance.invoke(context, original);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
