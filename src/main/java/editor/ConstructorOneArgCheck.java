/*
 * Applies the given strategy to the current term only when the term's constructor agrees with the
 * constructor reference and the term has exactly one argument; otherwise it fails with null. The
 * constructor reference behaves like a pattern variable: unbound on entry it takes this term's
 * constructor, already bound it must match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ConstructorOneArgCheck extends Strategy 
{ 
  TermReference constructor;
  Strategy strategy;

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  { 
    IStrategoTerm currentConstructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[] { current } );
    // A binding made here outlives the call, so later terms checked with the same reference must
    // share this constructor.
    if(constructor.value==null) {
      constructor.value = currentConstructor;
    } else if(!(constructor.value==currentConstructor) && !constructor.value.match(currentConstructor)) {
      return null;
    }
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[] { current } );
    // Only applies the strategy to terms with exactly one argument
    if (arguments.getTermType()==IStrategoTerm.LIST) {
      // A non-empty list whose tail is empty means one argument: f(a) passes, while f() and f(a,
      // b) fail.
      if (!((IStrategoList)arguments).isEmpty()) {
        IStrategoTerm rest = ((IStrategoList)arguments).tail();
        if (rest.getTermType()==IStrategoTerm.LIST) {
          if (((IStrategoList)rest).isEmpty()) {
            current = strategy.invoke(context, current);
            if (current!=null) {
              return current;
            }
          }
        }
      }
    }
    return null;
  }
}
