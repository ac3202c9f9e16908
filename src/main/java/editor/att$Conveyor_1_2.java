/*
 * Tests whether the two members of a pair carry equal attributes. Input must be a 2-tuple; each
 * member is passed through get$Atts_0_1 with the same w, the two results are paired and handed to
 * eq_0_0, and whatever eq_0_0 yields is returned. The first three blocks are guarded attempts that
 * restore the input term on failure so the next one starts clean. The last block commits: any
 * failure there, or a non-tuple or wrong-arity input, pops the "attEquivalence_0_1" frame and
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy 
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm sv, IStrategoTerm w)
  {
    context.push("attConveyor_1_2");
    term = get$Atts_0_1.instance.invoke(context, term, w);
    if(term == null) { context.popOnFailure(); return null; } 
    term = conveyor_1_1.instance.invoke(context, term, s, sv);
    if(term == null) { context.popOnFailure(); return null; }  
    context.popOnSuccess();
    return term;
  }
}
