/*
 * Finds the payload of the first editor_2._consWeight_1 entry in the list held as the third child
 * of an editor_2._consTransformation_3 term. Four alternatives are tried in order, each starting
 * from the original term. Two of them return the payload when the list's head is a weight entry.
 * The other two, when the head is something else, rebuild the term with the list's tail and
 * recurse. The strategy fails for other constructors, an empty list, or a list with no weight
 * entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm result = null;

    IStrategoTerm x_573_0_0 = term;
    boolean boundTerm1 = term.getTermType() == IStrategoTerm.APPL;
    IStrategoConstructor c158_0_0 = boundTerm1 ? ((IStrategoAppl)term).getConstructor() : null;
    if(c158_0_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm boundTerm2 = term.getSubterm(2);
      // A third child that is not a list, or an empty one, leaves boundTerm4 null, so this
      // alternative fails without error.
      boolean boundTerm3 = boundTerm2 != null && boundTerm2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)boundTerm2).size() != 0;
      IStrategoTerm boundTerm4 = boundTerm3 ? ((IStrategoList)boundTerm2).head() : null;
      boolean boundTerm5 = boundTerm4 != null && boundTerm4.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)boundTerm4).getConstructor();
      boundTerm4 = boundTerm5 ? boundTerm4.getSubterm(0) : null;

      if(boundTerm4 != null)
      {
        term = boundTerm4;
        context.popOnSuccess();
        
        return term;
      }
      else
      {
        // Restores the original term for the next alternative.
        term = x_573_0_0;
      }
    }

    boundTerm1 = term.getTermType() == IStrategoTerm.APPL;
    x_573_0_0 = term;
    IStrategoConstructor g_573_0_0 = boundTerm1 ? ((IStrategoAppl)term).getConstructor() : null;
    if(g_573_0_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm h_573_0_0 = null;
      IStrategoTerm i_573_0_0 = null;
      IStrategoTerm j_573_0_0 = null;
      IStrategoTerm k_573_0_0 = null;

      h_573_0_0 = term.getSubterm(0);
      i_573_0_0 = term.getSubterm(1);
      term = term.getSubterm(2);
      k_573_0_0 = term;
      if(k_573_0_0 != null)
      {
        boundTerm1 = k_573_0_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)k_573_0_0).size() != 0;
        term = boundTerm1 ? ((IStrategoList)k_573_0_0).head() : null;
        boolean boundTerm2 = term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor();
        // j holds the head only when it is a weight entry; recursion is wanted in the opposite
        // case.
        j_573_0_0 = boundTerm2 ? term : null;
        IStrategoTerm j_573_0_3 = null;
        // Recurses only on a non-empty list whose head is not a weight entry, dropping that head.
        // Example: a _consTransformation_3 with list [X, W], where W is a _consWeight_1 holding 3,
        // recurses with list [W] and returns 3.
        if(boundTerm1 && j_573_0_0 == null)
        {
          IStrategoTerm l_573_0_0 = boundTerm1 ? ((IStrategoList)k_573_0_0).tail() : null;
          term = factory.makeAppl(editor_2._consTransformation_3, h_573_0_0, i_573_0_0, l_573_0_0);
          term = invoke(context, term);
          IStrategoTerm m_573_0_1 = term;
          if(m_573_0_1 != null)
            j_573_0_3 = m_573_0_1;
        }

        if(j_573_0_3 != null)
        {
          term = j_573_0_3;
          context.popOnSuccess();
        
          return term;
        }
        else
        {
          // Recursion found nothing, so the original term goes on to the next alternative.
          term = x_573_0_0;
        }
      }
    }

    boundTerm1 = term.getTermType() == IStrategoTerm.APPL;
    x_573_0_0 = term;
    IStrategoConstructor o_573_0_0 = boundTerm1 ? ((IStrategoAppl)term).getConstructor() : null;
    if(o_573_0_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm r_573_0_0 = null;
      IStrategoTerm s_573_0_0 = null;

      term = term.getSubterm(2);
      s_573_0_0 = term;
      if(s_573_0_0 != null)
      {
        // Same test as the first alternative; it succeeds only on a weight head.
        boundTerm1 = s_573_0_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)s_573_0_0).size() != 0;
        term = boundTerm1 ? ((IStrategoList)s_573_0_0).head() : null;
        boolean boundTerm2 = term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor();
        r_573_0_0 = boundTerm2 ? term.getSubterm(0) : null;
        if(r_573_0_0 != null)
        {
          term = r_573_0_0;
          result = term;
          context.popOnSuccess();
      
          return result;
        }
        else
        {
          term = x_573_0_0;
        }
      }
    }

    // Uses the constructor read from the original input at the start. The term was restored to
    // that input above, so the check still applies to it.
    if(c158_0_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_573_0_0 = null;
      IStrategoTerm u_573_0_0 = null;
      IStrategoTerm v_573_0_0 = null;
      IStrategoTerm w_573_0_0 = null;

      t_573_0_0 = term.getSubterm(0);
      u_573_0_0 = term.getSubterm(1);
      term = term.getSubterm(2);
      v_573_0_0 = term;
      if(v_573_0_0 != null)
      {
        boundTerm1 = v_573_0_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)v_573_0_0).size() != 0;
        term = boundTerm1 ? ((IStrategoList)v_573_0_0).head() : null;
        boolean boundTerm2 = term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor();
        // w is set only for a non-weight head. An empty list gives a null head, so w stays null.
        w_573_0_0 = !boundTerm2 ? term : null;
        if(w_573_0_0 != null)
        {
          IStrategoTerm y_573_0_0 = ((IStrategoList)v_573_0_0).tail();
          term = factory.makeAppl(editor_2._consTransformation_3, t_573_0_0, u_573_0_0, y_573_0_0);
          // Each recursive call removes one list element, so the depth is bounded by the list
          // length.
          term = invoke(context, term);
          IStrategoTerm z_573_0_0 = term;
          if(z_573_0_0 != null)
          {
            result = z_573_0_0;
            context.popOnSuccess();
        
            return result;
          }
        }
      }
    }

    // Reached for other constructors, an empty list, or a list with no weight entry.
    context.popOnFailure();
    return null;
  }
}
