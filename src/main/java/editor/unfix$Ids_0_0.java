/*
 * Tries up to five times to run execute$Update_0_1 on the input with the term argument
 * editor_2.constCons20, then pass its result through $Model$Database_3_0 with _Id, _Id and
 * lifted502 as strategy arguments. The first attempt where both calls return a non-null term wins.
 * Every attempt restarts from the unchanged input and makes the same two calls, so a later attempt
 * only differs if those strategies depend on state outside the term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * Stratego strategy that tries five alternatives in order and returns the first that succeeds.
 * Each alternative runs the same update on the original input, turning foreign key checks back on,
 * then sets the third field of the ModelDatabase to None (lifted502).
 */
public class unfix$Ids_0_0 extends Strategy 
{ 
  /**
   * Single shared instance through which callers invoke this stateless strategy.
   */
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();
 
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The frame pushed here must be popped exactly once, by popOnSuccess on each return of a
    // result or by popOnFailure at the end.
    context.push("unfixIds_0_0");
    // Kept so every attempt starts from the caller's term and not from what a failed attempt left
    // in term.
    IStrategoTerm original = term;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm third = null;
    IStrategoTerm fourth = null;
    IStrategoTerm fifth = null;
    first = term;
    // A null result means this attempt failed and control falls through to the next one.
    term = execute$Update_0_1.instance.invoke(context, first, editor_2.constCons20);
    if(term != null)
    {
      // The two _Id arguments pass their parts through unchanged, so only the lifted502 argument
      // rewrites the term.
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    second = term;
    term = execute$Update_0_1.instance.invoke(context, second, editor_2.constCons20);
    if(term != null)
    {
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    third = term;
    term = execute$Update_0_1.instance.invoke(context, third, editor_2.constCons20);
    if(term != null)
    {
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    fourth = term;
    term = execute$Update_0_1.instance.invoke(context, fourth, editor_2.constCons20);
    if(term != null)
    {
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    fifth = term;
    term = execute$Update_0_1.instance.invoke(context, fifth, editor_2.constCons20);
    if(term != null)
    {
      term = $Model$Database_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted502.instance);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Reached only when all five attempts failed; null signals failure to the caller.
    context.popOnFailure();
    return null;
  }
}
