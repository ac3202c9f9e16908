/*
 * Builds a column-name string from an attribute term whose first subterm is Name(n), concatenating
 * string pieces with concat_strings_0_0. invoke tries three alternatives on the same input and
 * returns the first that succeeds: a primitive type named "Image", any other primitive type, and a
 * declared type. For a declared type, the prefix comes from the attribute's annotation value, or
 * from the d_696 argument when that lookup fails. Only the first two subterms of Att are examined,
 * and an input matching none of the shapes makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{ 
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();


  /**
   * d_696 is the fallback prefix used only by the third alternative; the first two ignore it.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm d_696)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getColumnName_0_1");
    IStrategoTerm term = originalTerm;
    // The constructor is read once from the input. It is null for non-application terms, so every
    // alternative's constructor test fails for them.
    IStrategoConstructor t_429 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Att(Name(n), PrimType(Name("Image")))
    l5:
    {
      if (t_429 == editor_2._consAtt_3)
      {
        IStrategoTerm q_429 = null;
        IStrategoTerm x_429 = term.getSubterm(0);
        if (x_429.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)x_429).getConstructor())
        {
          q_429 = x_429.getSubterm(0);
          IStrategoTerm y_429 = term.getSubterm(1);
          if (y_429.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)y_429).getConstructor())
          {
            IStrategoTerm n_430 = y_429.getSubterm(0);
            if (n_430.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)n_430).getConstructor())
            {
              IStrategoTerm p_430 = n_430.getSubterm(0);
              if (p_430.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)p_430).stringValue()))
              {
                // Joins const126, the attribute name and the pieces in constCons38. This differs
                // from the next alternative only in that trailing tail.
                term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(q_429, (IStrategoList)editor_2.constCons38));
                // A null result means concat_strings failed, and control falls through to the next
                // alternative.
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  break l5;
                }
                else
                {
                  context.popOnSuccess();return term;
                }
              }
              else
              {
                break l5;
              }
            }
            else
            {
              break l5;
            }
          }
          else
          {
            break l5;
          }
        }
        else
        {
          break l5;
        }
      }
    }
    // term may have been left null by the failed concatenation, so the input is restored.
    term = originalTerm;
    // Att(Name(n), PrimType(Name(t))) where t is not "Image"
    l6:
    {
      if (t_429 == editor_2._consAtt_3)
      {
        IStrategoTerm m_429 = null;
        IStrategoTerm h_429 = term.getSubterm(0);
        if (h_429.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)h_429).getConstructor())
        {
          m_429 = h_429.getSubterm(0);
          IStrategoTerm i_430 = term.getSubterm(1);
          if (i_430.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)i_430).getConstructor())
          {
            IStrategoTerm q_430 = i_430.getSubterm(0);
            if (q_430.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)q_430).getConstructor())
            {
              IStrategoTerm u_429 = q_430.getSubterm(0);
              // The type name is placed in term only for the test below. "Image" rejects this
              // alternative so that it never takes over the first alternative's case; any other
              // term passes.
              term = u_429;
              if (term.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)term).stringValue()))
              {
                break l6;
              }
              // The result is const126 followed by the attribute name. For name "title", the
              // pieces are const126 and "title".
              term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(m_429, (IStrategoList)editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break l6;
              }
              else
              {
                context.popOnSuccess();return term;
              }
            }
            else
            {
              break l6;
            }
          }
          else
          {
            break l6;
          }
        }
        else
        {
          break l6;
        }
      }
    }
    // Restore the input again, since term may hold the type name or null.
    term = originalTerm;
    // Att(Name(n), DeclType(_)): prefixed by the annotation value, or by the given default
    l7:
    {
      if (t_429 == editor_2._consAtt_3)
      {
        IStrategoTerm d_429 = null;
        IStrategoTerm g_429 = null;
        IStrategoTerm b_429 = term.getSubterm(0);
        if (b_429.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)b_429).getConstructor())
        {
          d_429 = b_429.getSubterm(0);
          IStrategoTerm c_429 = term.getSubterm(1);
          if (c_429.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)c_429).getConstructor())
          {
            IStrategoTerm w_431 = term;
            {
              IStrategoTerm k_431 = w_431;
              // Looks up the attribute's annotation value keyed by const257. A failed lookup
              // returns null and is not fatal, because d_696 takes its place.
              IStrategoTerm result = get$Att$Ann$Value_0_1.instance.invoke(context, k_431, editor_2.const257);


              if (result == null)
              {
                result = d_696;
                g_429 = result;
              }
              else
              {
                g_429 = result;
              }
            }
            term = w_431;
            // g_429 is null only when the lookup failed and d_696 was null as well; this
            // alternative then fails.
            if (g_429 == null)
            {
              break l7;
            }
            else
            {
              // The prefix comes first, then const126, then the name. For prefix "p" and name
              // "owner", the pieces are "p", const126 and "owner".
              term = termFactory.makeListCons(g_429, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(d_429, (IStrategoList)editor_2.constNil0)));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                break l7;
              }
              else
              {
                context.popOnSuccess();return term;
              }
            }
          }
          else
          {
            break l7;
          }
        }
        else
        {
          break l7;
        }
      }
    }
    // Reached only when all three alternatives failed. It pops the frame and returns null as
    // failure.
    context.popOnFailure();
    return null;
  }
}
