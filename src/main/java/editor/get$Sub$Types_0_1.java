/*
 * Strategy that, when its term argument is built with editor_2._consMM_1, filters that
 * constructor's first child with a lifted strategy and returns the filtered list. The lifted
 * strategy receives both the argument and the current input term through TermReference fields. Two
 * alternatives of the same shape are tried in order, each with its own lifted class. The second
 * runs only if the first fails, and the whole strategy fails when both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm k_696_0_0)
  {
    // The argument is wrapped so lifted773 and lifted774 can share it by reference. A null
    // argument leaves the reference unbound, which skips both filters.
    TermReference k_695_1_0 = new TermReference(k_696_0_0);
    context.push("getSubTypes_0_1");
    IStrategoTerm result = null;

    IStrategoTerm x_364_0_0 = term;
    IStrategoTerm y_364_0_0 = null;

    TermReference b_366_1_0 = new TermReference();
    // A new reference starts unbound, so this test is always true and binds the input term to it.
    boolean boundTerm1 = b_366_1_0.value == null;
    b_366_1_0.value = boundTerm1 ? term : b_366_1_0.value;
    if (boundTerm1 || b_366_1_0.value == term || b_366_1_0.value.match(term))
    {
      if (k_695_1_0.value != null)
      {
        term = k_695_1_0.value;
        boundTerm1 = term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor();
        y_364_0_0 = boundTerm1 ? term.getSubterm(0) : null;
        term = y_364_0_0;
        if(term != null)
        {
          lifted773 filter773 = new lifted773();
          filter773.k_695 = k_695_1_0;
          filter773.b_366 = b_366_1_0;
          term = filter_1_0.instance.invoke(context, term, filter773);
          if(term != null)
          {
            result = term;
            context.popOnSuccess();
          
            return result;
          }
        }
      }
      // Restores the input term so the second alternative starts from it rather than from the
      // child that the failed filter was given.
      term = x_364_0_0;
    }

    x_364_0_0 = term;
    IStrategoTerm t_365_0_0 = null;

    TermReference u_365_0_0 = new TermReference();
    boundTerm1 = u_365_0_0.value == null;
    u_365_0_0.value = boundTerm1 ? term : u_365_0_0.value;
    if (boundTerm1 || u_365_0_0.value == term || u_365_0_0.value.match(term))
    {
      boundTerm1 = k_695_1_0.value != null;
      term = boundTerm1 ? k_695_1_0.value : null;
      boundTerm1 = term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor();
      t_365_0_0 = boundTerm1 ? term.getSubterm(0) : null;
      term = t_365_0_0;
      if(term != null)
      {
        lifted774 filter774 = new lifted774();
        filter774.k_695 = k_695_1_0;
        filter774.u_365 = u_365_0_0;
        term = filter_1_0.instance.invoke(context, term, filter774);
        if(term != null)
        {
          result = term;
          context.popOnSuccess();
          
          return result;
        }
      }
    }

    // Reached only when neither alternative produced a filtered list.
    context.popOnFailure();
    return null;
  }
}
