package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * From a pair (child, address) to the child annotated, all the way down, with its address under
 * the annotation name e_695: a list as a list, a constructor application or tuple through its
 * constructor. A string or number is a leaf that keeps its value as it is, so names still compare
 * equal to the names they are looked up by.
 */
final class lifted764 extends Strategy 
{ 
  TermReference e_695; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Only a two-element tuple (child, address) is accepted, and only with e_695 bound. Anything
    // else fails.
    if(e_695.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      return null;
    }
    IStrategoTerm child = term.getSubterm(0);
    IStrategoTerm address = term.getSubterm(1);
    if(child.getTermType() != IStrategoTerm.LIST && child.getTermType() != IStrategoTerm.APPL && child.getTermType() != IStrategoTerm.TUPLE)
    {
      // A string, an integer or any other leaf comes back without an address annotation.
      return child;
    }
    // Lists use the list annotator. Applications and tuples both use the constructor annotator,
    // with the same address and annotation name.
    if(child.getTermType() == IStrategoTerm.LIST)
    {
      term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, child, address, e_695.value);
    }
    else
    {
      term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, child, address, e_695.value);
    }
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
