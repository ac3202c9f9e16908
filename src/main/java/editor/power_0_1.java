/*
 * Computes a power of the current term by recursion on the exponent argument, using the library
 * eq, subt, div and mul strategies. An exponent equal to editor_2.const26 yields editor_2.const0
 * directly. An even exponent recurses on the exponent divided by editor_2.const261 and multiplies
 * that result by itself. Otherwise the code recurses on the exponent minus editor_2.const0 and
 * multiplies the result by the base. Each recursive call passes the same base, so only the
 * exponent changes from call to call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * Holds no state, so the single shared instance can safely be re-entered by its own recursive
 * calls.
 */
public class power_0_1 extends Strategy 
{ 
  
  public static power_0_1 instance = new power_0_1();


//strategy
  // Raises the current term to the given exponent: an odd exponent multiplies by the base,
  // an even one squares the result for half the exponent. The whole rule is tried twice.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent){
    ITermFactory factory = context.getFactory();
    // The pushed frame name is popped exactly once on every return path, by popOnSuccess or
    // popOnFailure, so the context's trace stack stays balanced through the recursion.
    context.push("power_0_1");
    IStrategoTerm input = term;
    IStrategoTerm base = null;
    // base keeps the original input because term is overwritten by every call below; each
    // recursive call and multiplication uses this saved value.
    base = term;
    IStrategoTerm eqInput = term;
    IStrategoTerm zeroInput = null;
    zeroInput = term;
    term = factory.makeTuple(editor_2.const26, exponent);
    // eq yields null when the exponent differs from editor_2.const26; only a match reaches the
    // final else branch, which returns editor_2.const0.
    term = eq_0_0.instance.invoke(context, term);
    if(term == null){
      term = eqInput;
      IStrategoTerm evenInput = null;
      evenInput = term;
      // is$Even is applied to the exponent, not to the current term; a null result sends control
      // to the odd branch.
      term = is$Even_0_0.instance.invoke(context, exponent);
      if(term == null){
        IStrategoTerm oddBase = null;
        oddBase = base;
        term = factory.makeTuple(exponent, editor_2.const0);
        term = subt_0_0.instance.invoke(context, term);
        if(term != null){
          // Odd case: for exponent e, the result is base times the recursive result for e minus
          // editor_2.const0, with the same base.
          term = this.invoke(context, oddBase, term);
          if(term != null){
            term = factory.makeTuple(base, term);
            term = mul_0_0.instance.invoke(context, term);
            if(term != null){
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      else
      {
        term = evenInput;
        IStrategoTerm evenBase = null;
        IStrategoTerm left = null;
        IStrategoTerm half = null;
        evenBase = base;
        term = factory.makeTuple(exponent, editor_2.const261);
        term = div_0_0.instance.invoke(context, term);
        if(term != null){
          term = this.invoke(context, evenBase, term);
          if(term != null){
            half = term;
            left = term;
            term = half;
            // The recursive result is paired with itself, so one recursive call on the quotient is
            // enough to produce its square.
            term = factory.makeTuple(left, term);
            term = mul_0_0.instance.invoke(context, term);
            if(term != null){
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // A null from subt, div, the recursive call or mul in the first attempt falls through to
      // here. The input is restored and the same case analysis is repeated, but now each failure
      // pops the frame and returns null.
      term = input;
      IStrategoTerm retryBase = null;
      retryBase = term;
      IStrategoTerm retryEqInput = term;
      IStrategoTerm retryZeroInput = null;
      retryZeroInput = term;
      term = factory.makeTuple(editor_2.const26, exponent);
      term = eq_0_0.instance.invoke(context, term);
      if(term == null){
        term = retryEqInput;
        IStrategoTerm retryEvenInput = null;
        retryEvenInput = term;
        term = is$Even_0_0.instance.invoke(context, exponent);
        if(term == null){
          IStrategoTerm retryOddBase = null;
          retryOddBase = retryBase;
          term = factory.makeTuple(exponent, editor_2.const0);
          term = subt_0_0.instance.invoke(context, term);
          if(term == null){
            context.popOnFailure();
            return null;
          }
          term = this.invoke(context, retryOddBase, term);
          if(term == null){
            context.popOnFailure();
            return null;
          }
          term = factory.makeTuple(retryBase, term);
          term = mul_0_0.instance.invoke(context, term);
          if(term == null){
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = retryEvenInput;
          IStrategoTerm retryEvenBase = null;
          IStrategoTerm retryLeft = null;
          IStrategoTerm retryHalf = null;
          retryEvenBase = retryBase;
          term = factory.makeTuple(exponent, editor_2.const261);
          term = div_0_0.instance.invoke(context, term);
          if(term == null){
            context.popOnFailure();
            return null;
          }
          term = this.invoke(context, retryEvenBase, term);
          if(term == null){
            context.popOnFailure();
            return null;
          }
          retryHalf = term;
          retryLeft = term;
          term = retryHalf;
          term = factory.makeTuple(retryLeft, term);
          term = mul_0_0.instance.invoke(context, term);
          if(term == null){
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        term = retryZeroInput;
        // This is the retry's base case; it falls through to the shared success return below.
        term = editor_2.const0;
      }
    }
    else
    {
      term = zeroInput;
      // In the first attempt's base case, the result is the constant editor_2.const0 whatever the
      // base is.
      term = editor_2.const0;
    }
    // Reached by both base cases and by a successful retry, whose product is already in term.
    context.popOnSuccess();
    return term;
  }



}
