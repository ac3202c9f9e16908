/*
 * Works out, for a pair of objects, the list of attribute names to report as changed. It collects
 * each object's names through get$Object$Att$Names_0_0, appends the two lists, drops duplicates
 * with make_set_0_0, and keeps only the names accepted by a filter closure that captures both
 * objects. invoke tries four alternatives in order, and each runs this same pipeline with a
 * different closure class. A failing step yields a null term and moves on to the next alternative;
 * the first success returns its list, and if all four fail the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.make_set_0_0;

public class get$Changed$Atts_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; the class keeps no per-call state, so callers reuse it.
   */
  public static get$Changed$Atts_0_0 instance = new get$Changed$Atts_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a trace frame. Every return path pops it again, through popOnSuccess or popOnFailure,
    // so the context stack stays balanced.
    context.push("getChangedAtts_0_0");
    IStrategoTerm term = originalTerm;
    // (old, new): union of both objects' attribute names, filtered by the lifted strategy
    l1:
    {
      // The two tuple elements are held in references rather than locals, so the closure built
      // later can read the same bound objects.
      TermReference n_190 = new TermReference();
      TermReference o_190 = new TermReference();

      IStrategoTerm t_190 = null;
      IStrategoTerm r_190 = null;
      // Only a 2-tuple is accepted. The later alternatives test the same shape, so any other input
      // makes the whole strategy fail.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        // A reference created just above starts unbound, so the element is simply bound here. The
        // match branch only decides when the reference already held a term.
        if (n_190.value == null)
        {
            n_190.value = term.getSubterm(0);
        }
        else if (n_190.value != term.getSubterm(0) && (!n_190.value.match(term.getSubterm(0))))
        {
          break l1;
        }
        if (o_190.value == null)
        {
            o_190.value = term.getSubterm(1);
        }
        else if (o_190.value != term.getSubterm(1) && (!o_190.value.match(term.getSubterm(1))))
        {
          break l1;
        }
        // Keeps the input tuple so that term can be restored after the first name lookup.
        t_190 = term;
        {
          if (n_190.value != null)
          {
            // The first object's names are parked in r_190, because term is reused for the second
            // lookup.
            IStrategoTerm result = get$Object$Att$Names_0_0.instance.invoke(context, n_190.value);
                
            if (result == null)
            {
              break l1;
            }
            else
            {
              r_190 = result;
              term = t_190;
            }
          }
          else
          {
            break l1;
          }
        }
        if (o_190.value != null)
        {
          IStrategoTerm result = get$Object$Att$Names_0_0.instance.invoke(context, o_190.value);
                
          if (result == null)
          {
            break l1;
          }
          else
          {
            // term now holds the second object's names, ready to be paired with r_190.
            term = result;
          }
        }
        else
        {
          break l1;
        }
        // Pairs the two name lists so that conc can append them; for example, ([a, b], [b, c])
        // becomes [a, b, b, c].
        term = termFactory.makeTuple(new IStrategoTerm[]{r_190, term});
        term = conc_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break l1;
        }
        // Removes duplicates, so a name present on both objects appears once: [a, b, b, c] yields
        // a list with a, b and c each once.
        term = make_set_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break l1;
        }
        // The closure gets both bound references, so its test can look at the old and new objects
        // as well as at each name.
        lifted78 closure = new lifted78();
        closure.n_190 = n_190;
        closure.o_190 = o_190;
        
        // filter applies the closure to each name and keeps the results of those it succeeds on.
        // If none pass, the result is an empty list, which still counts as success.
        term = filter_1_0.instance.invoke(context, term, closure);
        if (term == null)
        {
          break l1;
        }
        // Success pops the trace frame and returns the filtered names.
        context.popOnSuccess();return term;
      }
    }
    // The steps above overwrote term, so the next alternative restarts from the untouched input.
    term = originalTerm;
    l2:
    {
      // Repeats the steps of the first alternative with fresh references and runs only when the
      // first one failed. The filter closure here is a different class.
      TermReference e_190 = new TermReference();
      TermReference f_190 = new TermReference();

      IStrategoTerm k_190 = null;
      IStrategoTerm i_190 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (e_190.value == null)
        {
            e_190.value = term.getSubterm(0);
        }
        else if (e_190.value != term.getSubterm(0) && (!e_190.value.match(term.getSubterm(0))))
        {
          break l2;
        }
        if (f_190.value == null)
        {
            f_190.value = term.getSubterm(1);
        }
        else if (f_190.value != term.getSubterm(1) && (!f_190.value.match(term.getSubterm(1))))
        {
          break l2;
        }
        k_190 = term;
        {
          if (e_190.value != null)
          {
            IStrategoTerm result = get$Object$Att$Names_0_0.instance.invoke(context, e_190.value);
                
            if (result == null)
            {
              break l2;
            }
            else
            {
              i_190 = result;
              term = k_190;
            }
          }
          else
          {
            break l2;
          }
        }
        if (f_190.value != null)
        {
          IStrategoTerm result = get$Object$Att$Names_0_0.instance.invoke(context, f_190.value);
                
          if (result == null)
          {
            break l2;
          }
          else
          {
            term = result;
          }
        }
        else
        {
          break l2;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{i_190, term});
        term = conc_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break l2;
        }
        term = make_set_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break l2;
        }
        // Only this closure class distinguishes the second alternative's result from the first.
        lifted80 closure = new lifted80();
        closure.e_190 = e_190;
        closure.f_190 = f_190;
        
        term = filter_1_0.instance.invoke(context, term, closure);
        if (term == null)
        {
          break l2;
        }
        context.popOnSuccess();return term;
      }
    }
    // Reset again before the third alternative, for the same reason.
    term = originalTerm;
    l3:
    {
      TermReference v_189 = new TermReference();
      TermReference w_189 = new TermReference();

      IStrategoTerm c_190 = null;
      IStrategoTerm z_189 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (v_189.value == null)
        {
            v_189.value = term.getSubterm(0);
        }
        else if (v_189.value != term.getSubterm(0) && (!v_189.value.match(term.getSubterm(0))))
        {
          break l3;
        }
        if (w_189.value == null)
        {
            w_189.value = term.getSubterm(1);
        }
        else if (w_189.value != term.getSubterm(1) && (!w_189.value.match(term.getSubterm(1))))
        {
          break l3;
        }
        c_190 = term;
        {
          if (v_189.value != null)
          {
            IStrategoTerm result = get$Object$Att$Names_0_0.instance.invoke(context, v_189.value);
                
            if (result == null)
            {
              break l3;
            }
            else
            {
              z_189 = result;
              term = c_190;
            }
          }
          else
          {
            break l3;
          }
        }
        if (w_189.value != null)
        {
          IStrategoTerm result = get$Object$Att$Names_0_0.instance.invoke(context, w_189.value);
                
          if (result == null)
          {
            break l3;
          }
          else
          {
            term = result;
          }
        }
        else
        {
          break l3;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{z_189, term});
        term = conc_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break l3;
        }
        term = make_set_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break l3;
        }
        // The third alternative differs from the others only in the closure class passed to
        // filter.
        lifted81 closure = new lifted81();
        closure.v_189 = v_189;
        closure.w_189 = w_189;
        
        term = filter_1_0.instance.invoke(context, term, closure);
        if (term == null)
        {
          break l3;
        }
        context.popOnSuccess();return term;
      }
    }
    // Reset before the last alternative.
    term = originalTerm;
    l4:
    {
      TermReference m_189 = new TermReference();
      TermReference n_189 = new TermReference();

      IStrategoTerm q_189 = null;
      IStrategoTerm t_189 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (m_189.value == null)
        {
            m_189.value = term.getSubterm(0);
        }
        else if (m_189.value != term.getSubterm(0) && (!m_189.value.match(term.getSubterm(0))))
        {
          break l4;
        }
        if (n_189.value == null)
        {
            n_189.value = term.getSubterm(1);
        }
        else if (n_189.value != term.getSubterm(1) && (!n_189.value.match(term.getSubterm(1))))
        {
          break l4;
        }
        t_189 = term;
        {
          if (m_189.value != null)
          {
            IStrategoTerm result = get$Object$Att$Names_0_0.instance.invoke(context, m_189.value);
                
            if (result == null)
            {
              break l4;
            }
            else
            {
              q_189 = result;
              term = t_189;
            }
          }
          else
          {
            break l4;
          }
        }
        if (n_189.value != null)
        {
          IStrategoTerm result = get$Object$Att$Names_0_0.instance.invoke(context, n_189.value);
                
          if (result == null)
          {
            break l4;
          }
          else
          {
            term = result;
          }
        }
        else
        {
          break l4;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{q_189, term});
        term = conc_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break l4;
        }
        term = make_set_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break l4;
        }
        // The last alternative's own closure class, holding its two bound references.
        lifted82 closure = new lifted82();
        closure.m_189 = m_189;
        closure.n_189 = n_189;
        
        term = filter_1_0.instance.invoke(context, term, closure);
        if (term == null)
        {
          break l4;
        }
        context.popOnSuccess();return term;
      }
    }
    // Reached only when all four alternatives failed. It pops the frame and returns null to signal
    // failure to the caller.
    context.popOnFailure();
    return null;
  }
}
