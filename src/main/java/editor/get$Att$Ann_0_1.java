/*
 * Searches a term for an annotation that a pattern accepts. An Att application is reduced to its
 * third subterm, and that subterm is searched again by recursion. A non-empty list is rebuilt as a
 * cons and handed to getfirst, which returns the first element the lifted helper accepts. Any
 * other term, an empty list, or a list with no accepted element leads to null. The alternatives
 * run in order, each from the saved original term, and the first success pops the frame and
 * returns.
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
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_pattern) {
		ITermFactory factory = context.getFactory();
		// The pattern is wrapped in a TermReference so it can be handed to the lifted helpers; the
		// recursion passes its raw value back in.
		TermReference pattern = new TermReference(ref_pattern);
    context.push("getAttAnn_0_1");
    IStrategoTerm original = term;
    IStrategoTerm constructor = null;
    IStrategoTerm annotations = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoList list = null;
    boolean matched = false;
    // Att(_, _, annotations): search the annotations
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      constructor = ((IStrategoAppl)term).getConstructor();
      // Only the constructor object held in editor_2._consAtt_3 qualifies, and the comparison is
      // by reference.
      if(editor_2._consAtt_3 == constructor)
      {
        annotations = term.getSubterm(2);
        matched = true;
      }
    }
    if(matched)
    {
      term = annotations;
      // The recursive call on the annotations list lands in the list branch below; if it fails,
      // control moves on to the next alternative.
      term = invoke(context, term, pattern.value);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    constructor = null;
    annotations = null;
    matched = false;
    // Non-empty list: take the first element that matches
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      list = (IStrategoList)term;
      matched = !list.isEmpty();
    }
    if(matched)
    {
      head = list.head();
      tail = list.tail();
      // checkListTail gives null when the tail is not a list, and that skips this branch.
      IStrategoList termListTail = Term.checkListTail(tail);
      if(termListTail != null)
      {
        // Joining the head and the checked tail gives the cons that getfirst walks.
        term = factory.makeListCons(head, termListTail);
        lifted781 lifted7810 = new lifted781();
        lifted7810.p_695 = pattern;
        term = getfirst_1_0.instance.invoke(context, term, lifted7810);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // A second Att attempt and then a second list attempt follow, the latter using lifted782
    // instead of lifted781.
    term = original;
    constructor = null;
    annotations = null;
    head = null;
    tail = null;
    list = null;
    matched = false;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      constructor = ((IStrategoAppl)term).getConstructor();
      if(editor_2._consAtt_3 == constructor)
      {
        annotations = term.getSubterm(2);
        matched = true;
      }
    }
    if(matched)
    {
      term = annotations;
      term = invoke(context, term, pattern.value);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    constructor = null;
    annotations = null;
    head = null;
    tail = null;
    list = null;
    matched = false;
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      list = (IStrategoList)term;
      matched = !list.isEmpty();
    }
    if(matched)
    {
      head = list.head();
      tail = list.tail();
      IStrategoList termListTail = Term.checkListTail(tail);
      if(termListTail != null)
      {
        term = factory.makeListCons(head, termListTail);
        lifted782 lifted7820 = new lifted782();
        lifted7820.p_695 = pattern;
        term = getfirst_1_0.instance.invoke(context, term, lifted7820);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reaching this point means no alternative produced a result.
    context.popOnFailure();
    return null;
  }

}
