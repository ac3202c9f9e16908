/*
 * Rewrites a Stratego list of character codes, replacing each pair of a backslash (92) followed by
 * 92, 114, 110 or 116 with one of four shared constants, and copying every other element
 * unchanged. The single invoke method recurses once per consumed element. Each level rebuilds one
 * list cell from either a replacement or the kept head, plus the recursively rewritten tail. An
 * empty list ends the recursion and is returned as is, while a term that is not a list makes the
 * strategy fail with null. Each call pushes a trace frame on the context and pops it again on its
 * own exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy 
{ 
/**
 * Shared instance; the recursive calls go through invoke on this same object, which holds no
 * per-call state.
 */
public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
  ITermFactory termFactory = context.getFactory();
  // Matched by exactly one popOnSuccess or popOnFailure on every return path, so the nested
  // recursive calls stack and unwind one frame each.
  context.push("replaceEscapes_0_0");

  IStrategoTerm original = term;
  // original and firstTry both keep the input list because term is overwritten while matching;
  // each rule restores term from one of them before the next rule is tried.
  IStrategoTerm firstTry = term;
  done:
  {
    // After a backslash, the characters \, r, n and t are replaced by their escape constants
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm first = ((IStrategoList)term).head();
      // Only a list whose head is the integer 92 enters the escape rules; any other head,
      // including a non-integer term, goes straight to the copy rule below.
      if(first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue())
      {
        // Each of the four rules below restarts from this tail, since a failed match has already
        // replaced term with the escape character.
        IStrategoTerm afterBackslash = ((IStrategoList)term).tail();
        term = afterBackslash;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm escapeChar = ((IStrategoList)term).head();
          IStrategoTerm rest = ((IStrategoList)term).tail();
          // The annotations come from the list cell that starts at the escape character, not from
          // the outer cell holding the backslash, and they are carried onto the rebuilt cell.
          IStrategoList annos = term.getAnnotations();
          term = escapeChar;
          if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
          {
            IStrategoTerm replacement = editor_2.const463;
            // The rest after the pair is rewritten first; if that recursive call fails or does not
            // yield a list, this rule is abandoned and the next one is tried from afterBackslash.
            term = invoke(context, rest);
            if(term != null)
            {
              IStrategoList replacedRest = Term.checkListTail(term);
              if(replacedRest != null)
              {
                // The backslash and the escape character are dropped and one replacement heads the
                // rewritten rest, so the list shrinks by one: for [92, 92, 65] the result is
                // [const463, 65].
                term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest),
                        Term.checkListAnnos(termFactory, annos));
                break done;
              }
            }
          }
        }
        term = afterBackslash;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm escapeChar = ((IStrategoList)term).head();
          IStrategoTerm rest = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          term = escapeChar;
          // Same shape as the first rule with 114 in place of 92; the four rules differ only in
          // the compared code and in which constant replaces the pair.
          if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
          {
            IStrategoTerm replacement = editor_2.const464;
            term = invoke(context, rest);
            if(term != null)
            {
              IStrategoList replacedRest = Term.checkListTail(term);
              if(replacedRest != null)
              {
                term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest),
                        Term.checkListAnnos(termFactory, annos));
                break done;
              }
            }
          }
        }
        term = afterBackslash;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm escapeChar = ((IStrategoList)term).head();
          IStrategoTerm rest = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          term = escapeChar;
          if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
          {
            IStrategoTerm replacement = editor_2.const465;
            term = invoke(context, rest);
            if(term != null)
            {
              IStrategoList replacedRest = Term.checkListTail(term);
              if(replacedRest != null)
              {
                term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest),
                        Term.checkListAnnos(termFactory, annos));
                break done;
              }
            }
          }
        }
        term = afterBackslash;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm escapeChar = ((IStrategoList)term).head();
          IStrategoTerm rest = ((IStrategoList)term).tail();
          IStrategoList annos = term.getAnnotations();
          term = escapeChar;
          if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
          {
            IStrategoTerm replacement = editor_2.const466;
            term = invoke(context, rest);
            if(term != null)
            {
              IStrategoList replacedRest = Term.checkListTail(term);
              if(replacedRest != null)
              {
                term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest),
                        Term.checkListAnnos(termFactory, annos));
                break done;
              }
            }
          }
        }
      }
    }
    // Any other element is kept and the rest of the list is processed
    term = firstTry;
    // Reached when the head is not a backslash, the backslash is last, or the character after it
    // is none of the four. For [92, 120] the backslash is kept, the recursion then keeps 120, and
    // the result is [92, 120] again.
    IStrategoTerm generic = term;
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      IStrategoList annos = term.getAnnotations();
      IStrategoTerm kept = head;
      // Recursion depth grows with the list length: one Java frame and one trace frame per
      // element.
      term = invoke(context, tail);
      if(term != null)
      {
        IStrategoList replacedTail = Term.checkListTail(term);
        if(replacedTail != null)
        {
          // Here the annotations of the outer cell are preserved, unlike in the escape rules,
          // which take them from the following cell.
          term = termFactory.annotateTerm(termFactory.makeListCons(kept, replacedTail),
                  Term.checkListAnnos(termFactory, annos));
          break done;
        }
      }
    }
    term = generic;
    // The strategy succeeds without a rewrite only when the term is an empty list; generic then
    // holds that empty list and is returned through popOnSuccess. Any other term that matched
    // nothing reaches the repeated rules.
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      // The same rules are tried once more on the original term before failing
      term = original;
      IStrategoTerm secondTry = term;
      // This block repeats the escape rules on original, with the same comparisons and the same
      // constants as the first attempt.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm first = ((IStrategoList)term).head();
        if(first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue())
        {
          IStrategoTerm afterBackslash = ((IStrategoList)term).tail();
          term = afterBackslash;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escapeChar = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escapeChar;
            if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
            {
              IStrategoTerm replacement = editor_2.const463;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList replacedRest = Term.checkListTail(term);
                if(replacedRest != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest),
                          Term.checkListAnnos(termFactory, annos));
                  break done;
                }
              }
            }
          }
          term = afterBackslash;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escapeChar = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escapeChar;
            if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
            {
              IStrategoTerm replacement = editor_2.const464;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList replacedRest = Term.checkListTail(term);
                if(replacedRest != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest),
                          Term.checkListAnnos(termFactory, annos));
                  break done;
                }
              }
            }
          }
          term = afterBackslash;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escapeChar = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escapeChar;
            if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
            {
              IStrategoTerm replacement = editor_2.const465;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList replacedRest = Term.checkListTail(term);
                if(replacedRest != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest),
                          Term.checkListAnnos(termFactory, annos));
                  break done;
                }
              }
            }
          }
          term = afterBackslash;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm escapeChar = ((IStrategoList)term).head();
            IStrategoTerm rest = ((IStrategoList)term).tail();
            IStrategoList annos = term.getAnnotations();
            term = escapeChar;
            if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
            {
              IStrategoTerm replacement = editor_2.const466;
              term = invoke(context, rest);
              if(term != null)
              {
                IStrategoList replacedRest = Term.checkListTail(term);
                if(replacedRest != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, replacedRest),
                          Term.checkListAnnos(termFactory, annos));
                  break done;
                }
              }
            }
          }
        }
      }
      // The copy rule is repeated in the same way on the saved input.
      term = secondTry;
      IStrategoTerm secondGeneric = term;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        IStrategoList annos = term.getAnnotations();
        IStrategoTerm kept = head;
        term = invoke(context, tail);
        if(term != null)
        {
          IStrategoList replacedTail = Term.checkListTail(term);
          if(replacedTail != null)
          {
            term = termFactory.annotateTerm(termFactory.makeListCons(kept, replacedTail),
                    Term.checkListAnnos(termFactory, annos));
            break done;
          }
        }
      }
      term = secondGeneric;
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // Reached for a term that is not a list, or for a non-empty list where every rule failed;
        // the frame pushed on entry is popped before null signals failure.
        context.popOnFailure();
        return null;
      }
    }
  }
  // Every break out of done lands here, with term holding the rebuilt list or the empty input
  // list.
  context.popOnSuccess();
  return term;
}
}
