/*
 * Rewrites a Globalization term by passing its second subterm to globalize_0_1, with the first
 * subterm as argument, and returning the result. If globalize_0_1 fails, err_0_1 is called on the
 * body with const154 and its result is returned instead. Any other term shape makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{ 
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("desugar_globalization_0_0");
    IStrategoTerm argument = null;
    IStrategoTerm body = null;
    IStrategoTerm tmp = null;
    IStrategoTerm globalized = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor())
    { argument = term.getSubterm(0);
      body = term.getSubterm(1);
      // globalize_0_1 gets the body as its current term and the first subterm as its term
      // argument.
      globalized = globalize_0_1.instance.invoke(context, body, argument);
      if(globalized != null)
      { context.popOnSuccess();
        return globalized;
      }
      // The value returned here is whatever err_0_1 produces from the body, not a globalized term.
      if((tmp = err_0_1.instance.invoke(context, body, editor_2.const154)) != null)
      { context.popOnSuccess();
        return tmp;
      }
    }
    context.popOnFailure();
    return null;
  }
}
