package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The name of a mobl application from the path of its file: the file name without its directory
 * and its extension ("src/todo.mobl" -> "todo"). Fails on a term that is no path.
 */
public class mobl_app_name_0_0 extends Strategy 
{ 
  public static mobl_app_name_0_0 instance = new mobl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("mobl_app_name_0_0");
    String path = concat_strings_0_0.string(term);
    if (path != null)
    {
      // Without a slash lastIndexOf gives -1, so +1 is 0 and the whole string is kept.
      String name = path.substring(path.lastIndexOf('/') + 1);
      int dot = name.lastIndexOf('.');
      // Only the last extension goes ("a.b.mobl" -> "a.b"). With dot > 0, a name that starts with
      // its only dot, ".mobl", stays whole.
      term = context.getFactory().makeString(dot > 0 ? name.substring(0, dot) : name);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
