/*
 * Evaluates an address path against the current term. The apath argument must be an APath term.
 * Its subterm is normalized by a_normalize_0_0 and then evaluated by eval_0_1, with the normalized
 * path as the current term and the input as the argument. If that attempt fails, term and input
 * are reset to the original input and the same check, normalization and evaluation run again. The
 * strategy fails only if that second run fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm apath)
  {
    context.push("apath_eval_0_1");
    IStrategoTerm original = term;
    // The input is saved before term is overwritten with apath, because eval_0_1 receives it as an
    // argument.
    IStrategoTerm input = term;
    term = apath;
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consAPath_1)
    {
      term = a_normalize_0_0.instance.invoke(context, term.getSubterm(0));
      if(term != null){
        term = eval_0_1.instance.invoke(context, term, input);
        if(term != null){
        context.popOnSuccess();
        return term;
        }
      }
    }
    term = original;
    input = term;
    term = apath;
    // An apath that is not an APath application fails here without any further work.
    if(term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consAPath_1)
    {
      context.popOnFailure();
      return null;
    }
    term = a_normalize_0_0.instance.invoke(context, term.getSubterm(0));
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = eval_0_1.instance.invoke(context, term, input);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
