/*
 * Applies the closure lifted913 to the input term and then to each of its subterms, top-down,
 * through topdown_1_0. The closure holds the given annotation term in a TermReference in its t_697
 * field. If the closure fails at any node, the traversal fails, and so does this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotationTerm) 
  {
    TermReference annotation = new TermReference(annotationTerm);
    context.push("remove_identifier_annotation_0_1");
    IStrategoTerm result;
    lifted913 removeAnnotation = new lifted913();
    removeAnnotation.t_697 = annotation;
    result = topdown_1_0.instance.invoke(context, term, removeAnnotation);
    if (result == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
