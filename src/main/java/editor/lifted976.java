package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The prefix debug prints before an attribute that gets its SourceTypeName: editor_2.const357.
 */
final class lifted976 extends Strategy 
{ 
  public static final lifted976 instance = new lifted976();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The input is ignored; this always succeeds with the same constant.
    term = editor_2.const357;
    return term;
  } 
}
