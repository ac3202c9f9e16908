/*
 * Succeeds with the input unchanged when string_starts_with_0_1 accepts it against the constant
 * editor_2.const126, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

@SuppressWarnings("all") public class underscored_0_0 extends Strategy 
{ 
  public static underscored_0_0 instance = new underscored_0_0();

  // Succeeds with the unchanged string if it starts with the prefix
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = null;

  context.push("underscored_0_0");
    original = term;
    term = string_starts_with_0_1.instance.invoke(context, original, editor_2.const126);
    
    if (term == null)
    { 
      term = string_starts_with_0_1.instance.invoke(context, original, editor_2.const126);
      
      if ((term == null))
      { 
        context.popOnFailure();
        return null;
      }
      
      // The check's own result is discarded. Both success paths reset term to the original, so
      // callers get their input back.
      term = original;
    }
    else
    { 
      term = original;
    }

    context.popOnSuccess();
    return term;
  }
}
