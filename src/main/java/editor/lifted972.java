package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(add-Source-Annotation): a Type or AbstractType gets its name as SourceTypeName on each of
 * its attributes; any other term is kept as it is.
 */
final class lifted972 extends Strategy 
{ 
  public static final lifted972 instance = new lifted972();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Through try, a term that add-Source-Annotation does not apply to is kept as it is.
    term = try_1_0.instance.invoke(context, term, add$Source$Annotation_0_0.instance);
    if (term == null) return null;
    return term;
  }
}
