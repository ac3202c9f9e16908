package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The dynamic rule TempFileCache: for a process id, the list of (key, temp file) pairs that
 * get$Cached$Temp$File_0_0 recorded for that process. Fails when the process has none.
 */
public class $Temp$File$Cache_0_0 extends Strategy 
{ 
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFileCache_0_0");
    // The pid is kept because the looked-up rule replaces term, and it is passed twice to
    // aux_$Temp$File$Cache_0_2.
    IStrategoTerm pid = term;
    // the rule is set under the name const267 for the process id
    term = context.lookupRule(editor_2.const267, pid);
    if (term != null)
    {
      // A process whose entry gives no right-hand side is treated like one with none.
      term = aux_$Temp$File$Cache_0_2.instance.invoke(context, term, pid, pid);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
