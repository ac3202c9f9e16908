/*
 * Applies lifted789 to every node of the term through the library topdown traversal, parent before
 * children, and gives it env through a shared reference; the whole rewrite fails if lifted789
 * fails at any node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy { 
 public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm env) {
  TermReference envRef = new TermReference(env);
  context.push("sugar_mmt_m3_0_1");
  lifted789 l789 = new lifted789();
  l789.c_369 = envRef;
  term = topdown_1_0.instance.invoke(context, term, l789);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  context.popOnSuccess();
  return term;
 }
}
