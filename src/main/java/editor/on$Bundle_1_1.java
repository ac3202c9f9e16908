package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies s to the objects of the one bundle TypeBundle(type, objects) of a Model (or of a list
 * of bundles) whose type name is the argument, through OneWithRecord; fails when no bundle has
 * that type or s fails on its objects.
 */
public class on$Bundle_1_1 extends Strategy 
{ 
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type)
  {
    context.push("onBundle_1_1");
    // The input is kept because term is overwritten by the first attempt.
    IStrategoTerm input = term;
    OneWithRecord bundle = new OneWithRecord();
    bundle.ref_i_value = new TermReference(type);
    bundle.s_value = s;
    // Tried as a Model first. When that fails, the input itself is tried, as a list of bundles.
    term = $Model_1_0.instance.invoke(context, term, bundle);
    if(term == null)
      term = bundle.invoke(context, input);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
