/*
 * Runs the schema pipeline on a model: desugar, annotate attribute sources, inline subtypes, then
 * convert components into a schema list. The desugared tree, saved before annotation, is passed to
 * m3$Component2schema_0_1 as its term argument beside the processed term. A failure at any step
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m32schema_list_0_0 extends Strategy 
{ 
  public static m32schema_list_0_0 instance = new m32schema_list_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("m32schema_list_0_0");
    IStrategoTerm desugared = null;
    term = desugar$M3_0_0.instance.invoke(context, term);
    if (term != null) {
      desugared = term;
      term = annotate$Att$Source_0_0.instance.invoke(context, term);
      if (term != null) {
        term = inline$Sub$Types_0_0.instance.invoke(context, term);
        if (term != null) {
          term = m3$Component2schema_0_1.instance.invoke(context, term, desugared);
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
