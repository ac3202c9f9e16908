package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an attribute of the type named l_503: adds SourceTypeName(l_503) to its annotations.
 */
final class lifted974 extends Strategy 
{ 
  TermReference l_503; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // An unbound l_503 fails before any annotation is added.
    if(l_503.value == null)
    {
      return null;
    }
    // A failure of add$Source$Annotation_0_1 fails this strategy too.
    term = add$Source$Annotation_0_1.instance.invoke(context, term, l_503.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
