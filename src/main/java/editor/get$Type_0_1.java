/*
 * Searches the first child of a term built with editor_2._consMM_1 using getfirst_1_0 and a lifted
 * strategy that receives the term argument by reference. The result is what the lifted strategy
 * returns for the first element it succeeds on. Two alternatives of this shape are tried, first
 * with lifted775 and then with lifted776. The strategy fails if the input has another constructor
 * or if neither search succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m_696_0_0)
  {
    // Wrapped so that the lifted classes read the argument through a shared reference.
    TermReference m_695_1_0 = new TermReference(m_696_0_0);
    context.push("getType_0_1");
    IStrategoTerm result = null;

    IStrategoTerm x_366_0_0 = term;
    boolean boundTerm1 = term.getTermType() == IStrategoTerm.APPL;
    IStrategoConstructor c126_0_0 = boundTerm1 ? ((IStrategoAppl)term).getConstructor() : null;
    if(c126_0_0 == editor_2._consMM_1)
    {
      IStrategoTerm s_366_0_0 = null;

      term = term.getSubterm(0);
      s_366_0_0 = term;
      if (s_366_0_0 != null)
      {
        lifted775 getfirst775 = new lifted775();
        getfirst775.m_695 = m_695_1_0;
        term = getfirst_1_0.instance.invoke(context, s_366_0_0, getfirst775);
        if(term != null)
        {
          result = term;
          context.popOnSuccess();
          return result;
        }
        else
        {
          // Restores the input so the second alternative checks the constructor again on the
          // original term, not on its child.
          term = x_366_0_0;
        }
      }
    }

    boundTerm1 = term.getTermType() == IStrategoTerm.APPL;
    IStrategoConstructor o_366_0_0 = boundTerm1 ? ((IStrategoAppl)term).getConstructor() : null;
    if(o_366_0_0 == editor_2._consMM_1)
    {
      IStrategoTerm p_366_0_0 = null;

      term = term.getSubterm(0);
      p_366_0_0 = term;
      if (p_366_0_0 != null)
      {
        lifted776 getfirst776 = new lifted776();
        getfirst776.m_695 = m_695_1_0;
        term = getfirst_1_0.instance.invoke(context, p_366_0_0, getfirst776);

        if(term != null)
        {
          result = term;
          context.popOnSuccess();
          
          return result;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
