/*
 * Builds a comma-separated tuple from a value string and the input, adding an index string when
 * c_423 holds an indexed item. The value string comes from value$To$String_0_0 on the pair of
 * h_423 and DeclType(i_423), and the resulting list is passed to make$Comma$Separated$Tuple_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class lifted877 extends Strategy 
{ 
  TermReference h_423;
  TermReference i_423;
  TermReference c_423;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm valueString = null;
    IStrategoTerm input = null;
    input = term;
    // Both h_423 and i_423 must be bound; otherwise the strategy fails before anything is built.
    if(h_423.value != null)
    {
      if(i_423.value != null)
      {
        term = factory.makeTuple(h_423.value, factory.makeAppl(editor_2._consDeclType_1, i_423.value));
        term = value$To$String_0_0.instance.invoke(context, term);
        if (term == null) return null;
      }
      else return null;
    }
    else return null;
    valueString = term;
    term = input;
    term = factory.makeListCons(valueString, factory.makeListCons(term, (IStrategoList)editor_2.constNil0));
    IStrategoTerm parts = term;
    // An unbound c_423 or a failing is$Indexed_0_0 skips the index and uses the two-element list
    // [value, input].
    if(c_423.value != null)
    {
      term = is$Indexed_0_0.instance.invoke(context, c_423.value);
      if (term != null)
      {
        term = c_423.value;
        // get$Index takes the next index from the TopIndex rule; an index of 3 appends "3", giving
        // [value, input, "3"].
        term = get$Index_0_0.instance.invoke(context, term);
        // Once c_423 has passed the indexed test, a failing get$Index or int_to_string fails the
        // whole strategy instead of falling back to the two-element list.
        if (term == null) return null;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null) return null;
        term = factory.makeTuple(parts, factory.makeListCons(term, (IStrategoList)editor_2.constNil0));
        term = conc_0_0.instance.invoke(context, term);
        if (term == null) return null;
        term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
        if (term == null) return null;
        return term;
      }
    }
    term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, parts);
    if (term == null) return null;
    return term;
  }
}
