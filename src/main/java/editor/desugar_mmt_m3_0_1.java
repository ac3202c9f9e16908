package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Desugars the m3 paths of a migration script against the m3 model m3: the model's nodes are
 * annotated with their addresses (annotation const164), then every APath is rewritten top-down,
 * with desugar_m3_sub_apath_0_1, into the address of the type or attribute it names, the steps
 * after that kept. A path that names nothing stays as it is. The counterpart of
 * sugar_mmt_m3_0_1. Fails when the model cannot be annotated.
 */
public class desugar_mmt_m3_0_1 extends Strategy { 
 public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm m3) {
  context.push("desugar_mmt_m3_0_1");
  // The model is annotated once and shared by every path rewrite below.
  IStrategoTerm env = annotate$Addresses_0_1.instance.invoke(context, m3, editor_2.const164);
  if(env == null)
  {
   context.popOnFailure();
   return null;
  }
  TermReference envRef = new TermReference(env);
  lifted792 l792 = new lifted792();
  // The field named path holds the annotated model, not a path.
  l792.path = envRef;
  // topdown fails as a whole if lifted792 fails on any node.
  term = topdown_1_0.instance.invoke(context, term, l792);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  context.popOnSuccess();
  return term;
 }
}
