package editor;

import org.strategoxt.lang.Context;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * The attributes of the types among a list of types that extend superName, directly or further
 * down (lifted983), in the order of the list.
 */
final class lifted982 extends Strategy 
{ 
  TermReference types;
  TermReference superName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted983 subTypeAtts = new lifted983();
    subTypeAtts.types = types;
    subTypeAtts.superName = superName;
    // filter drops the types on which lifted983 fails, those not extending superName, instead of
    // failing.
    term = filter_1_0.instance.invoke(context, term, subTypeAtts);
    if (term == null) return null;
    // The per-type attribute lists are joined into one list.
    term = concat_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
