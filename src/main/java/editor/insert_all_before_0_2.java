package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Inserts the terms to insert (the elements of a list, or the one term) into the model at each
 * located node, the list of nodes a locator evaluated to: before the node where it is an element
 * of a list, at the end where the located node is a list itself. The located nodes are found by
 * term equality, annotations included, so the identifier annotations of the model make each one
 * a single node. Fails when no located node is an element of a list or a list.
 */
public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm inserted, IStrategoTerm located)
  {
    context.push("insert_all_before_0_2");
    if(located.getTermType() == IStrategoTerm.LIST)
    {
      // A term that is not a list is inserted as one item.
      IStrategoTerm[] items = inserted.getTermType() == IStrategoTerm.LIST ? inserted.getAllSubterms() : new IStrategoTerm[]{inserted};
      // The count is held in a one-element array so every level of the recursion adds to the same
      // counter.
      int[] count = new int[1];
      term = insert(context.getFactory(), term, items, located.getAllSubterms(), count);
      // Success needs at least one insertion, not merely a located node being present.
      if(count[0] > 0)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  private static boolean isLocated(IStrategoTerm node, IStrategoTerm[] located)
  {
    for(IStrategoTerm location : located)
    {
      // The identity check is a quick path. match also compares annotations, so two equal nodes
      // with different identifier annotations stay apart.
      if(location == node || location.match(node))
        return true;
    }
    return false;
  }

  // Rebuilds the term with the items inserted, counting the insertions in count[0].
  private static IStrategoTerm insert(ITermFactory termFactory, IStrategoTerm term, IStrategoTerm[] items, IStrategoTerm[] located, int[] count)
  {
    IStrategoTerm[] kids = term.getAllSubterms();
    List<IStrategoTerm> rebuilt = new ArrayList<IStrategoTerm>();
    boolean changed = false;
    for(IStrategoTerm kid : kids)
    {
      // Only an element of a list gets items before it. A located child of an APPL or tuple is
      // searched but gets nothing inserted.
      if(term.getTermType() == IStrategoTerm.LIST && isLocated(kid, located))
      {
        for(IStrategoTerm item : items)
          rebuilt.add(item);
        count[0]++;
        changed = true;
      }
      // The kid is searched after the items go before it, so located nodes nested inside it get
      // items too.
      IStrategoTerm newKid = insert(termFactory, kid, items, located, count);
      changed |= newKid != kid;
      rebuilt.add(newKid);
    }
    // A located list gets the items at its end, after its rebuilt elements. A list that is also an
    // element of a located list gets items in both places and counts twice.
    if(term.getTermType() == IStrategoTerm.LIST && isLocated(term, located))
    {
      for(IStrategoTerm item : items)
        rebuilt.add(item);
      count[0]++;
      changed = true;
    }
    // An unchanged subtree is returned as the same object, which is how the parent sees at 853
    // that nothing changed.
    if(!changed)
      return term;
    IStrategoTerm[] newKids = rebuilt.toArray(new IStrategoTerm[rebuilt.size()]);
    IStrategoTerm result;
    switch(term.getTermType())
    {
      case IStrategoTerm.LIST:
        result = termFactory.makeList(newKids);
        break;
      case IStrategoTerm.APPL:
        result = termFactory.makeAppl(((IStrategoAppl)term).getConstructor(), newKids);
        break;
      case IStrategoTerm.TUPLE:
        result = termFactory.makeTuple(newKids);
        break;
      default:
        return term;
    }
    // The annotations are copied so the rebuilt node keeps its identifier annotations, which
    // locate it later.
    return termFactory.annotateTerm(result, (IStrategoList)term.getAnnotations());
  }
}
