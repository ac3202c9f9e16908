/*
 * Rewrites a list whose head is a Transformation carrying an Addition or a Removal into a list
 * headed by one Transformation with a Move change. The head is paired with the first tail element
 * picked by getfirst_1_0. Four labelled attempts run in order on the original list: Addition,
 * Removal, Addition again, then Removal, and the first to complete returns. Each attempt binds the
 * head's position and changed term in fresh TermReference objects shared with lifted predicate
 * objects. One predicate finds the partner, another filters the tail, and the Move transformation
 * is consed onto the filtered tail in place of the head.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1
     extends Strategy
{ 
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  /**
   * Merges the Transformation at the head of a list with a matching one in its
   * tail into a single Move transformation, filtering the tail.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param) {
    ITermFactory termFactory = context.getFactory();
    context.push("advanceTransformation_0_1");
    
    // Kept so that each attempt after a failed one starts again from the input list.
    IStrategoTerm originalTerm = term;
    // Addition at the head, moved from the position of the matching transformation
    ADDITION_FIRST: {
      // Per-attempt locals; position and changed are TermReference holders so that the lifted
      // predicates below can read the bindings taken from the head.
      IStrategoTerm otherPosition = null;
      TermReference position = new TermReference();
      TermReference changed = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm filtered = null;
      IStrategoTerm list = null;
      // An empty list or a non-list fails this attempt and moves on to the next.
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList) term).head();
        if (head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
        {
          // position was just created with a null value, so here it takes the head's first
          // subterm.
          if (position.value == null)
          {
            position.value = head.getSubterm(0);
          }
          else if (position.value != head.getSubterm(0) && !position.value.match(head.getSubterm(0)))
          {
            break ADDITION_FIRST;
          }
          IStrategoTerm change = head.getSubterm(1);
          // Only an Addition change fits this attempt; a head with any other change falls through
          // to the next labelled block.
          if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
          {
            if (changed.value == null)
            {
              changed.value = change.getSubterm(0);
            }
            else if (changed.value != change.getSubterm(0) && !changed.value.match(change.getSubterm(0)))
            {
              break ADDITION_FIRST;
            }
            // The head is set aside: the tail is what gets searched and filtered, while list keeps
            // the whole input.
            rest = ((IStrategoList) term).tail();
            list = term;
            term = rest;
            // lifted1068 receives the same position and changed references, so the test it applies
            // to tail elements sees this head's bindings.
            lifted1068 findMatching = new lifted1068();
            findMatching.a_562 = position;
            findMatching.b_562 = changed;
            // getfirst_1_0 returns the first tail element that findMatching accepts, or null when
            // it accepts none; that element must itself be a Transformation.
            term = getfirst_1_0.instance.invoke(context, term, findMatching);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
            {
              // The partner's position becomes the argument of Move.
              otherPosition = term.getSubterm(0);
              term = rest;
              lifted1069 dropMatching = new lifted1069();
              dropMatching.a_562 = position;
              dropMatching.b_562 = changed;
              // filter_1_0 builds a new tail from the results of dropMatching on the elements it
              // succeeds on; a null result skips this attempt.
              term = filter_1_0.instance.invoke(context, term, dropMatching);
              if (term != null)
              {
                filtered = term;
                // term is reset to the full list but is overwritten by the new cons below.
                term = list;
                if (position.value != null)
                {
                  // checkListTail guards against a filter result that is not a list, which makes
                  // the attempt fail.
                  IStrategoList tail = Term.checkListTail(filtered);
                  if (tail != null)
                  {
                    // The new head is Transformation(head position, Move(partner position),
                    // constNil0). For example, head Transformation(p1, Addition(x), …), partner
                    // Transformation(p2, …) and filtered tail [t3] give [Transformation(p1,
                    // Move(p2), constNil0), t3].
                    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{position.value,
                        termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{otherPosition}),
                        editor_2.constNil0}), tail);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // The Addition attempt stopped somewhere, so the next attempt starts over on the input list.
    term = originalTerm;
    // Removal at the head, moved to the position of the matching transformation
    REMOVAL_FIRST: {
      IStrategoTerm otherPosition = null;
      TermReference position = new TermReference();
      TermReference changed = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm filtered = null;
      IStrategoTerm list = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList) term).head();
        if (head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
        {
          if (position.value == null)
          {
            position.value = head.getSubterm(0);
          }
          else if (position.value != head.getSubterm(0) && !position.value.match(head.getSubterm(0)))
          {
            break REMOVAL_FIRST;
          }
          IStrategoTerm change = head.getSubterm(1);
          // This attempt needs a Removal change; its bindings, search and filter mirror the
          // Addition block, using lifted1070 and lifted1071.
          if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
          {
            if (changed.value == null)
            {
              changed.value = change.getSubterm(0);
            }
            else if (changed.value != change.getSubterm(0) && !changed.value.match(change.getSubterm(0)))
            {
              break REMOVAL_FIRST;
            }
            rest = ((IStrategoList) term).tail();
            list = term;
            term = rest;
            lifted1070 findMatching = new lifted1070();
            findMatching.t_561 = position;
            findMatching.u_561 = changed;
            term = getfirst_1_0.instance.invoke(context, term, findMatching);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
            {
              otherPosition = term.getSubterm(0);
              term = rest;
              lifted1071 dropMatching = new lifted1071();
              dropMatching.t_561 = position;
              dropMatching.u_561 = changed;
              term = filter_1_0.instance.invoke(context, term, dropMatching);
              if (term != null)
              {
                filtered = term;
                term = list;
                if (position.value != null)
                {
                  IStrategoList tail = Term.checkListTail(filtered);
                  if (tail != null)
                  {
                    // The positions swap compared with the Addition case: the partner's position
                    // heads the Transformation and Move carries the head's position. So head
                    // Transformation(p1, Removal(x), …) with a partner at p2 yields
                    // Transformation(p2, Move(p1), constNil0).
                    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{otherPosition,
                        termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{position.value}),
                        editor_2.constNil0}), tail);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    term = originalTerm;
    // The third attempt repeats the Addition pattern, with lifted1072 and lifted1073 as the search
    // and filter predicates.
    ADDITION_SECOND: {
      IStrategoTerm otherPosition = null;
      TermReference position = new TermReference();
      TermReference changed = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm filtered = null;
      IStrategoTerm list = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList) term).head();
        if (head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
        {
          if (position.value == null)
          {
            position.value = head.getSubterm(0);
          }
          else if (position.value != head.getSubterm(0) && !position.value.match(head.getSubterm(0)))
          {
            break ADDITION_SECOND;
          }
          IStrategoTerm change = head.getSubterm(1);
          if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
          {
            if (changed.value == null)
            {
              changed.value = change.getSubterm(0);
            }
            else if (changed.value != change.getSubterm(0) && !changed.value.match(change.getSubterm(0)))
            {
              break ADDITION_SECOND;
            }
            rest = ((IStrategoList) term).tail();
            list = term;
            term = rest;
            lifted1072 findMatching = new lifted1072();
            findMatching.m_561 = position;
            findMatching.n_561 = changed;
            term = getfirst_1_0.instance.invoke(context, term, findMatching);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
            {
              otherPosition = term.getSubterm(0);
              term = rest;
              lifted1073 dropMatching = new lifted1073();
              dropMatching.m_561 = position;
              dropMatching.n_561 = changed;
              term = filter_1_0.instance.invoke(context, term, dropMatching);
              if (term != null)
              {
                filtered = term;
                term = list;
                if (position.value != null)
                {
                  IStrategoList tail = Term.checkListTail(filtered);
                  if (tail != null)
                  {
                    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{position.value,
                        termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{otherPosition}),
                        editor_2.constNil0}), tail);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    term = originalTerm;
    // Last attempt, for a Removal head, using lifted1074 and lifted1075; here each mismatch pops
    // the frame with popOnFailure and returns null, which fails the whole strategy.
    IStrategoTerm otherPosition = null;
    TermReference position = new TermReference();
    TermReference changed = new TermReference();
    IStrategoTerm rest = null;
    IStrategoTerm filtered = null;
    IStrategoTerm list = null;
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList) term).head();
    if (head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) head).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if (position.value == null)
    {
      position.value = head.getSubterm(0);
    }
    else if (position.value != head.getSubterm(0) && !position.value.match(head.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm change = head.getSubterm(1);
    // A head whose change is not a Removal now fails outright, since both Addition attempts have
    // already been tried.
    if (change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl) change).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if (changed.value == null)
    {
      changed.value = change.getSubterm(0);
    }
    else if (changed.value != change.getSubterm(0) && !changed.value.match(change.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    rest = ((IStrategoList) term).tail();
    list = term;
    term = rest;
    lifted1074 findMatching = new lifted1074();
    findMatching.f_561 = position;
    findMatching.g_561 = changed;
    term = getfirst_1_0.instance.invoke(context, term, findMatching);
    // If no partner is accepted, or the partner is not a Transformation, the strategy ends in
    // failure.
    if (term == null || term.getTermType() != IStrategoTerm.APPL
        || editor_2._consTransformation_3 != ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    otherPosition = term.getSubterm(0);
    term = rest;
    lifted1075 dropMatching = new lifted1075();
    dropMatching.f_561 = position;
    dropMatching.g_561 = changed;
    // Only the tail is filtered, not the full list, so the original head never reappears in the
    // result.
    term = filter_1_0.instance.invoke(context, term, dropMatching);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    filtered = term;
    term = list;
    IStrategoList tail;
    // Combines the two guards of the earlier blocks; tail is assigned only when position.value is
    // set.
    if (position.value == null || (tail = Term.checkListTail(filtered)) == null)
    {
      context.popOnFailure();
      return null;
    }
    // Same shape as the Removal block: Transformation(partner position, Move(head position),
    // constNil0) consed onto the filtered tail.
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
        new IStrategoTerm[]{otherPosition, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{position.value}),
        editor_2.constNil0}), tail);
    context.popOnSuccess();
    return term;
  }
}
