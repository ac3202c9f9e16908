package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * How small a node that a transformation adds, removes or substitutes is, relative to the models
 * compared: 1 - nodes(node) / NrNodes, a real below 1 that is near 1 for a small node, so the
 * weights raise it to a power to make big changes unlikely. Fails while NrNodes is not set.
 */
public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    // The size is taken from the input before term is overwritten by the NrNodes lookup; moved
    // after it, it would count the nodes of the NrNodes term instead.
    IStrategoTerm size = termFactory.makeInt(nodes(term));
    term = $Nr$Nodes_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = divr_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { size, term }));
      if (term != null)
      {
        term = subt_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { editor_2.const486, term }));
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The number of nodes of a term: the term itself and, recursively, its subterms. */
  static int nodes(IStrategoTerm term)
  {
    // Starts at 1 for the term itself, so a leaf counts 1; the recursion goes as deep as the term.
    int count = 1;
    for (IStrategoTerm subterm : term.getAllSubterms())
    {
      count += nodes(subterm);
    }
    return count;
  }
}
