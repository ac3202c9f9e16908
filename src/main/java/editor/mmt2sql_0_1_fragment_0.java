package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * The statements of mmt2sql_0_1_fragment_2 for an attribute of a primitive type whose type
 * becomes a declared type: the column takes the type of a reference, each value becomes the id of
 * the object of the declared type whose unique attribute of that primitive type has that value
 * (NULL when there is none), then the column becomes the column of the reference:
 *
 *   ALTER TABLE owner MODIFY column reference-type;
 *   UPDATE owner SET column = (SELECT declared.id FROM declared WHERE declared.unique = owner.column);
 *   ALTER TABLE owner CHANGE column reference-definition;
 *
 * The names come in the references the caller bound: k_473 the table of the declared type (as
 * text h_480 and l_480), i_473 its id column and g_473 the definition of that column, `id` and
 * the type of a reference, q_473 the column of its unique attribute (text i_480), l_473 the
 * owner's table (text k_480), m_473 the column of the attribute (text j_480) and w_473 the
 * definition of the column of the reference. b_476, c_476, d_476, e_476 and n_480 are bound here
 * to the texts of i_473, w_473, l_473, m_473 and k_473. Returns the list of the parts of the
 * statements, which the caller joins; null when a name is not bound or cannot be made text.
 */
final class mmt2sql_0_1_fragment_0 extends Strategy
{
  TermReference b_476;
  TermReference c_476;
  TermReference d_476;
  TermReference e_476;
  TermReference g_473;
  TermReference g_481;
  TermReference h_480;
  TermReference i_473;
  TermReference i_480;
  TermReference j_480;
  TermReference k_473;
  TermReference k_480;
  TermReference l_473;
  TermReference l_480;
  TermReference m_473;
  TermReference m_480;
  TermReference n_480;
  TermReference q_473;
  TermReference w_473;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // The caller's texts are checked before anything is bound. Then a reference already bound must
    // match its new text, and because of ||, a failure leaves the references before it bound.
    if(h_480.value == null || i_480.value == null || j_480.value == null || k_480.value == null || l_480.value == null)
      return null;
    // The texts not made by the caller: the id column, the new column definition, and the owner's
    // table, the column and the declared type's table once more for the second statement.
    if(!bind(b_476, text(context, i_473.value, editor_2.const350))
        || !bind(c_476, text(context, w_473.value, editor_2.const297))
        || !bind(d_476, text(context, l_473.value, editor_2.const289))
        || !bind(e_476, text(context, m_473.value, editor_2.const313))
        || !bind(n_480, text(context, k_473.value, editor_2.const347)))
      return null;
    // The type of a reference: the definition of the id column without its name, `id`.
    IStrategoTerm fieldText = text(context, g_473.value, editor_2.const6);
    // fieldText is made with const6 as its own replacement, so the definition's text is unchanged.
    // b_476 must already hold the id column's text here.
    String prefix = "`" + ((IStrategoString)b_476.value).stringValue() + "` ";
    // A definition not starting with the backquoted id name and one space fails the fragment.
    if(fieldText == null || !((IStrategoString)fieldText).stringValue().startsWith(prefix))
      return null;
    // For b_476 "id" and a definition "`id` INT NOT NULL", the prefix is "`id` " and keyType is
    // "INT NOT NULL".
    IStrategoTerm keyType = termFactory.makeString(((IStrategoString)fieldText).stringValue().substring(prefix.length()));
    // ALTER TABLE owner MODIFY column type;
    // UPDATE owner SET column = (SELECT declared.id FROM declared WHERE declared.unique = owner.column);
    // ALTER TABLE owner CHANGE column definition;
    term = termFactory.makeListCons(editor_2.const312,
        termFactory.makeListCons(d_476.value,
        termFactory.makeListCons(editor_2.const322,
        termFactory.makeListCons(e_476.value,
        termFactory.makeListCons(editor_2.const90,
        termFactory.makeListCons(keyType,
        termFactory.makeListCons(editor_2.const245,
        termFactory.makeListCons(editor_2.const317,
        termFactory.makeListCons(k_480.value,
        termFactory.makeListCons(editor_2.const318,
        termFactory.makeListCons(j_480.value,
        termFactory.makeListCons(editor_2.const319,
        termFactory.makeListCons(h_480.value,
        termFactory.makeListCons(editor_2.const185,
        termFactory.makeListCons(b_476.value,
        termFactory.makeListCons(editor_2.const129,
        termFactory.makeListCons(l_480.value,
        termFactory.makeListCons(editor_2.const195,
        termFactory.makeListCons(n_480.value,
        termFactory.makeListCons(editor_2.const185,
        termFactory.makeListCons(i_480.value,
        termFactory.makeListCons(editor_2.const320,
        termFactory.makeListCons(k_480.value,
        termFactory.makeListCons(editor_2.const185,
        termFactory.makeListCons(j_480.value,
        termFactory.makeListCons(editor_2.const321,
        termFactory.makeListCons(editor_2.const312,
        termFactory.makeListCons(d_476.value,
        termFactory.makeListCons(editor_2.const314,
        termFactory.makeListCons(e_476.value,
        termFactory.makeListCons(editor_2.const90,
        termFactory.makeListCons(c_476.value,
        (IStrategoList)editor_2.constCons19))))))))))))))))))))))))))))))));
    // The input term is never read. The parts are returned unjoined, in statement order, with
    // k_480 and j_480 each used twice.
    return term;
  }

  // First binding of a reference, or a match against its value; false for a null value.
  private static boolean bind(TermReference reference, IStrategoTerm value)
  {
    // An unbound reference reaches here as a null text and becomes a failure.
    if(value == null)
      return false;
    if(reference.value == null)
    {
      reference.value = value;
      return true;
    }
    // An identical term passes without a structural match.
    return reference.value == value || reference.value.match(value);
  }

  // The value as text (concat, string, int or real, else reported), its line breaks indented
  // with the replacement; null when the value is unbound or not text.
  private static IStrategoTerm text(Context context, IStrategoTerm value, IStrategoTerm replacement)
  {
    if(value == null)
      return null;
    IStrategoTerm result = concat_strings_0_0.instance.invoke(context, value);
    if(result == null)
      result = is_string_0_0.instance.invoke(context, value);
    if(result == null)
      result = int_to_string_0_0.instance.invoke(context, value);
    if(result == null)
      result = real_to_string_0_0.instance.invoke(context, value);
    if(result == null)
    {
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
        return null;
      result = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const282, value);
      if(result == null)
        return null;
    }
    return string_replace_0_2.instance.invoke(context, result, editor_2.const6, replacement);
  }
}
