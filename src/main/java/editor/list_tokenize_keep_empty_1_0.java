/*
 * Splits a list into tokens at each element that the separator strategy s_sep accepts. The
 * separators are dropped and empty tokens are kept, so a list always yields one more token than it
 * has separators. invoke tries its rules in order. An empty list yields the single-token constant.
 * A separator head yields an empty token consed onto the tokens of the tail. Any other head is
 * prepended to the first token of the tail's tokens. Each rule recurses on the tail through
 * invoke, so stack depth grows with list length.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Has no state of its own; callers use the single shared object held in instance.
 */
public class list_tokenize_keep_empty_1_0 extends Strategy 
{ 
  public static list_tokenize_keep_empty_1_0 instance = new list_tokenize_keep_empty_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_sep)
  {
    ITermFactory factory = context.getFactory();
    // Every return below pops this frame, with popOnSuccess or popOnFailure, so the context stack
    // stays balanced across the recursion.
    context.push("list_tokenize_keep_empty_1_0");
    IStrategoTerm var_0 = term;
    // [] -> [[]]
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) 
    {
      // This is the base case every recursion ends in, and it is why a trailing separator gives a
      // final empty token: [a, sep] becomes [[a], []].
      term = editor_2.constCons39;
    }
    else
    {
      term = var_0;
      IStrategoTerm var_1 = term;

      // [sep | t] -> [[] | t1] where <s_sep> sep; <recurse> t => t1
      {
        IStrategoTerm head = null;
        IStrategoTerm tail = null;
        IStrategoTerm input = null;
        IStrategoTerm tokens = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
        {
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          input = term;
          // Only the success of s_sep matters here. Its result is discarded, so the separator
          // itself never appears in the output.
          term = s_sep.invoke(context, head);
          if(term != null) 
          {
            // If the recursion on the tail fails, this rule is abandoned and the next rule starts
            // again from the saved input.
            term = invoke(context, tail, s_sep);
            if(term != null) 
            {
              tokens = term;
              term = input;
              IStrategoList list = Term.checkListTail(tokens);
              if(list != null) 
              {
                // Example with sep ',': the list [',', b] recurses to [[b]] and becomes [[], [b]].
                // So the two adjacent separators in [a, ',', ',', b] leave an empty token between
                // them, giving [[a], [], [b]].
                term = factory.makeListCons(editor_2.constNil0, list);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }

      // The separator attempt overwrote term, so the input is restored before the next rule looks
      // at it.
      term = var_1;
      IStrategoTerm var_2 = term;

      // [x | t] -> [[x | h] | tn] where not(<s_sep> x); [h | tn] := <recurse> t
      {
        IStrategoTerm head = null;
        IStrategoTerm tail = null;
        IStrategoTerm first_token = null;
        IStrategoTerm rest_head = null;
        IStrategoTerm rest_tail = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
        {
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          term = head;
          IStrategoTerm var_3 = term;
          term = s_sep.invoke(context, term);
          // This rule applies only when s_sep fails on the head. A successful separator test sends
          // control on to the next attempt.
          if(term == null)
          {
            term = var_3;
            term = invoke(context, tail, s_sep);
            if(term != null
                && term.getTermType() == IStrategoTerm.LIST
                && !((IStrategoList)term).isEmpty()) 
            {
              rest_head = ((IStrategoList)term).head();
              rest_tail = ((IStrategoList)term).tail();
              // The annotations of the tail's token list are kept and put back on the rebuilt
              // outer list, so recursion does not lose them.
              IStrategoList annos = term.getAnnotations();
              term = rest_head;
              IStrategoList list = Term.checkListTail(rest_head);
              if(list != null) 
              {
                // The head joins the front of the tail's first token. For [a, b] with no
                // separators, the tail gives [[b]] and the result is [[a, b]].
                term = factory.makeListCons(head, list);
                first_token = term;
                term = rest_tail;
                IStrategoList rest = Term.checkListTail(rest_tail);
                if(rest != null)
                {
                  term = factory.annotateTerm(factory.makeListCons(first_token, rest), Term.checkListAnnos(factory, annos));
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }

      // Neither rule matched, so both are tried once more from the restored input. This time any
      // mismatch ends the call with failure.
      term = var_2;
      IStrategoTerm var_4 = term;
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        term = var_4;
        IStrategoTerm var_5 = term;

        // [sep | t] -> [[] | t1] where <s_sep> sep; <recurse> t => t1
        {
          IStrategoTerm head = null;
          IStrategoTerm tail = null;
          IStrategoTerm input = null;
          IStrategoTerm tokens = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) 
          {
            head = ((IStrategoList)term).head();
            tail = ((IStrategoList)term).tail();
            input = term;
            term = s_sep.invoke(context, head);
            if(term != null) 
            {
              term = invoke(context, tail, s_sep);
              if(term != null) 
              {
                tokens = term;
                term = input;
                IStrategoList list = Term.checkListTail(tokens);
                if(list != null) 
                {
                  term = factory.makeListCons(editor_2.constNil0, list);
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }

        term = var_5;

        // [x | t] -> [[x | h] | tn] where not(<s_sep> x); [h | tn] := <recurse> t
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          // Input that is not a non-empty list fails here with null, so a term that is not a list
          // is never tokenized.
          context.popOnFailure();
          return null;
        }
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        term = head;
        IStrategoTerm var_6 = term;
        term = s_sep.invoke(context, term);
        if(term != null)
        {
          context.popOnFailure();
          return null;
        }
        term = var_6;
        term = invoke(context, tail, s_sep);
        if(term == null
            || term.getTermType() != IStrategoTerm.LIST
            || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm rest_head = ((IStrategoList)term).head();
        IStrategoTerm rest_tail = ((IStrategoList)term).tail();
        IStrategoList annos = term.getAnnotations();
        term = rest_head;
        IStrategoList list = Term.checkListTail(rest_head);
        if(list == null)
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(head, list);
        IStrategoTerm first_token = term;
        term = rest_tail;
        IStrategoList rest = Term.checkListTail(rest_tail);
        if(rest == null)
        {
          context.popOnFailure();
          return null;
        }
        term = factory.annotateTerm(factory.makeListCons(first_token, rest), Term.checkListAnnos(factory, annos));
      }
      else
      {
        term = editor_2.constCons39;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
