/*
 * Produces a string by concatenating editor_2.const64, the input, and the strings in
 * editor_2.constCons15. Before that, the input is exploded into characters, and one of five
 * character mappings, lifted677 to lifted681, must succeed on all of them. The mappings are tried
 * in that order, and the mapped list only decides whether an alternative succeeds. If
 * explode_string_0_0 fails, for example on a non-string input, every alternative fails and null is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("regularStringToSQLString_0_0");
    IStrategoTerm result;
    IStrategoTerm input = term;
    result = explode_string_0_0.instance.invoke(context, input);
    if (result != null)
    {
      result = map_1_0.instance.invoke(context, result, lifted677.instance);
      if (result != null)
      {
        // The list [const64, input | constCons15] is joined, so for input s the result is const64,
        // then s, then each string of constCons15 in order.
        result = factory.makeListCons(editor_2.const64, factory.makeListCons(input, (IStrategoList) editor_2.constCons15));
        result = concat_strings_0_0.instance.invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Each alternative explodes the input again, because result now holds the failed attempt's
    // null.
    result = explode_string_0_0.instance.invoke(context, input);
    if (result != null)
    {
      result = map_1_0.instance.invoke(context, result, lifted678.instance);
      if (result != null)
      {
        result = factory.makeListCons(editor_2.const64, factory.makeListCons(input, (IStrategoList) editor_2.constCons15));
        result = concat_strings_0_0.instance.invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = explode_string_0_0.instance.invoke(context, input);
    if (result != null)
    {
      result = map_1_0.instance.invoke(context, result, lifted679.instance);
      if (result != null)
      {
        result = factory.makeListCons(editor_2.const64, factory.makeListCons(input, (IStrategoList) editor_2.constCons15));
        result = concat_strings_0_0.instance.invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = explode_string_0_0.instance.invoke(context, input);
    if (result != null)
    {
      result = map_1_0.instance.invoke(context, result, lifted680.instance);
      if (result != null)
      {
        result = factory.makeListCons(editor_2.const64, factory.makeListCons(input, (IStrategoList) editor_2.constCons15));
        result = concat_strings_0_0.instance.invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    // This last alternative fails the whole strategy, popping the frame, when the explode step or
    // the lifted681 mapping fails.
    result = explode_string_0_0.instance.invoke(context, input);
    if (result == null
    || (result = map_1_0.instance.invoke(context, result, lifted681.instance)) == null) 
    {
      context.popOnFailure();
      return null;
    }
    result = factory.makeListCons(editor_2.const64, factory.makeListCons(input, (IStrategoList) editor_2.constCons15));
    result = concat_strings_0_0.instance.invoke(context, result);
    if (result == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
