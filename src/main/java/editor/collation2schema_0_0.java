/*
 * Maps a collation name string to a schema constant. "binary", "unicode" and "unicode_limited"
 * each select their own constant, and any other term, including one that is not a string, fails
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {

    bs1:
    {
      //checking Strings:
      if(current.getTermType()!=IStrategoTerm.STRING||!"binary".equals(((IStrategoString)current).stringValue()))
        break bs1;
      return editor_2.const442;
    }

    bs2:
    {
      //checking Strings:
      if(current.getTermType()!=IStrategoTerm.STRING||!"unicode".equals(((IStrategoString)current).stringValue()))
        break bs2;
      return editor_2.const443;
    }

    bs3:
    {
      //checking Strings:
      if(current.getTermType()!=IStrategoTerm.STRING||!"unicode_limited".equals(((IStrategoString)current).stringValue()))
        break bs3;
      return editor_2.const444;
    }

    // The frame is pushed only on the failing path and popped at once, so the context trace stays
    // balanced without a push on the successful returns.
    context.push("collation2schema_0_0");
    context.popOnFailure();
    return null;

  }
  
  
}
