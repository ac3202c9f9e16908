/*
 * Rebuilds a two-argument term of any constructor, keeping the first argument and replacing the
 * second with the elements that lifted71 keeps under filter_1_0. The attribute reaches each filter
 * through field y_690. Four alternatives with the same steps run in order, each from the original
 * input. The first to succeed returns, and only the last one pops on failure. A term whose
 * argument count is not exactly two, or whose second argument cannot be filtered, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 
  public static remove$Att_0_1 instance = new remove$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attTerm)
  {
    // The attribute is wrapped once and the same reference is handed to every filter instance
    // below.
    final ITermFactory termFactory = context.getFactory();
    TermReference att = new TermReference(attTerm);
    context.push("removeAtt_0_1");
    IStrategoTerm original1 = term;
    IStrategoTerm constructor1 = null;
    IStrategoTerm first1 = null;
    IStrategoTerm second1 = null;
    IStrategoTerm filtered1 = null;
    IStrategoTerm current1 = null;
    // SSL_get_constructor and SSL_get_arguments are generic primitives, so the match is not tied
    // to one constructor. The arguments come back as a list that is walked by hand below.
    IStrategoTerm cons1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
    constructor1 = cons1;
    IStrategoTerm args1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
    // These three checks require exactly two arguments: a non-empty list, a non-empty tail and an
    // empty tail of the tail. For example, F(a, [x, y]) passes with first1 = a and second1 = [x,
    // y], while F(a) or F(a, b, c) falls through to the next alternative.
    if(args1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args1).isEmpty())
      { 
        first1 = ((IStrategoList)args1).head();
        IStrategoTerm tail1 = ((IStrategoList)args1).tail();
        if(tail1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail1).isEmpty())
          { 
            second1 = ((IStrategoList)tail1).head();
            IStrategoTerm end1 = ((IStrategoList)tail1).tail();
            if(end1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end1).isEmpty())
              { 
                // The whole term is kept in current1 because term now becomes the second argument,
                // the list that gets filtered.
                current1 = term;
                term = second1;
                // Each alternative uses the same filter class. The first filter to succeed decides
                // the result.
                lifted71 filter1 = new lifted71();
                filter1.y_690 = att;
                term = filter_1_0.instance.invoke(context, term, filter1);
                if(term != null)
                  { 
                    filtered1 = term;
                    term = current1;
                    // SSL_mkterm rebuilds with the original constructor and the argument list
                    // [first1, filtered1], consed onto the shared empty list constNil0. For
                    // example, if lifted71 keeps only y in F(a, [x, y]), the result is F(a, [y]).
                    IStrategoTerm mkterm1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                            new IStrategoTerm[]{constructor1,
                            termFactory.makeListCons(first1,
                            termFactory.makeListCons(filtered1, (IStrategoList)editor_2.constNil0))});
                    // If the rebuild fails, control drops out of the nested blocks to restore the
                    // input for the next alternative.
                    if(mkterm1 != null)
                      { 
                        term = mkterm1;
                        context.popOnSuccess();
                        return term;
                      }
                  }
              }
          }
      }
    // Each alternative restarts from the untouched input, so nothing from a failed attempt reaches
    // the next one.
    term = original1;
    IStrategoTerm original2 = term;
    IStrategoTerm constructor2 = null;
    IStrategoTerm first2 = null;
    IStrategoTerm second2 = null;
    IStrategoTerm filtered2 = null;
    IStrategoTerm current2 = null;
    IStrategoTerm cons2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
    constructor2 = cons2;
    IStrategoTerm args2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
    if(args2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args2).isEmpty())
      { 
        first2 = ((IStrategoList)args2).head();
        IStrategoTerm tail2 = ((IStrategoList)args2).tail();
        if(tail2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail2).isEmpty())
          { 
            second2 = ((IStrategoList)tail2).head();
            IStrategoTerm end2 = ((IStrategoList)tail2).tail();
            if(end2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end2).isEmpty())
              { 
                // As in the first alternative, the full term is parked in current2 while its list
                // argument is filtered.
                current2 = term;
                term = second2;
                lifted71 filter2 = new lifted71();
                filter2.y_690 = att;
                term = filter_1_0.instance.invoke(context, term, filter2);
                if(term != null)
                  { 
                    filtered2 = term;
                    term = current2;
                    // The rebuild is the same: the original constructor with the unchanged first
                    // argument and the filtered list.
                    IStrategoTerm mkterm2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                            new IStrategoTerm[]{constructor2,
                            termFactory.makeListCons(first2,
                            termFactory.makeListCons(filtered2, (IStrategoList)editor_2.constNil0))});
                    if(mkterm2 != null)
                      { 
                        term = mkterm2;
                        context.popOnSuccess();
                        return term;
                      }
                  }
              }
          }
      }
    // Third alternative. It has the same shape check and filter.
    term = original2;
    IStrategoTerm original3 = term;
    IStrategoTerm constructor3 = null;
    IStrategoTerm first3 = null;
    IStrategoTerm second3 = null;
    IStrategoTerm filtered3 = null;
    IStrategoTerm current3 = null;
    IStrategoTerm cons3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
    constructor3 = cons3;
    IStrategoTerm args3 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
    if(args3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args3).isEmpty())
      { 
        first3 = ((IStrategoList)args3).head();
        IStrategoTerm tail3 = ((IStrategoList)args3).tail();
        if(tail3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail3).isEmpty())
          { 
            second3 = ((IStrategoList)tail3).head();
            IStrategoTerm end3 = ((IStrategoList)tail3).tail();
            if(end3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end3).isEmpty())
              { 
                // As before, the full term is held in current3 while the second argument is
                // filtered.
                current3 = term;
                term = second3;
                lifted71 filter3 = new lifted71();
                filter3.y_690 = att;
                term = filter_1_0.instance.invoke(context, term, filter3);
                if(term != null)
                  { 
                    filtered3 = term;
                    term = current3;
                    // The same rebuild from constructor3, first3 and filtered3.
                    IStrategoTerm mkterm3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                            new IStrategoTerm[]{constructor3,
                            termFactory.makeListCons(first3,
                            termFactory.makeListCons(filtered3, (IStrategoList)editor_2.constNil0))});
                    if(mkterm3 != null)
                      { 
                        term = mkterm3;
                        context.popOnSuccess();
                        return term;
                      }
                  }
              }
          }
      }
    // In the final alternative each failed step pops the frame and returns null, so this is where
    // the call as a whole fails.
    term = original3;
    IStrategoTerm constructor4 = null;
    IStrategoTerm first4 = null;
    IStrategoTerm second4 = null;
    IStrategoTerm filtered4 = null;
    IStrategoTerm current4 = null;
    IStrategoTerm cons4 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
    constructor4 = cons4;
    IStrategoTerm args4 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{term});
    // The shape checks are inverted here, so any mismatch ends the call instead of falling
    // through.
    if(args4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args4).isEmpty())
      { context.popOnFailure();
        return null; }
    first4 = ((IStrategoList)args4).head();
    IStrategoTerm tail4 = ((IStrategoList)args4).tail();
    if(tail4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tail4).isEmpty())
      { context.popOnFailure();
        return null; }
    second4 = ((IStrategoList)tail4).head();
    IStrategoTerm end4 = ((IStrategoList)tail4).tail();
    if(end4.getTermType() != IStrategoTerm.LIST || !((IStrategoList)end4).isEmpty())
      { context.popOnFailure();
        return null; }
    current4 = term;
    term = second4;
    lifted71 filter4 = new lifted71();
    filter4.y_690 = att;
    // A filter failure here is final. It happens, for example, when the second argument is not a
    // list.
    term = filter_1_0.instance.invoke(context, term, filter4);
    if(term == null)
      { context.popOnFailure();
        return null; }
    filtered4 = term;
    term = current4;
    // The rebuilt term from the last alternative is the result. A failure of SSL_mkterm also fails
    // the call.
    IStrategoTerm mkterm4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{constructor4,
            termFactory.makeListCons(first4, termFactory.makeListCons(filtered4, (IStrategoList)editor_2.constNil0))});
    if(mkterm4 == null)
      { context.popOnFailure();
        return null; }
    term = mkterm4;
    context.popOnSuccess();
    return term;
  }
}
