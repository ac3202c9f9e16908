/*
 * Walks the current term, a list of Att terms, to decide whether o_699 is added to p_699 or an
 * existing object is returned. An empty list yields the tuple of o_699 and add$Object_0_1's result
 * on p_699. Otherwise the head's name selects a value from o_699 through get$Att_0_1, and
 * find$Object$With$Attribute_0_4 returns a 2-tuple whose second part replaces p_699 from then on.
 * If its first part has no element, the walk goes on with the tail. If it does and
 * object$Equals_0_1 accepts that element, the element and the updated p_699 are returned; if not,
 * inc$Att_0_1 changes o_699 and the whole list is checked again. These steps appear three times in
 * a row, and the third copy fails the strategy on any mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 

  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm o_699, IStrategoTerm p_699, IStrategoTerm q_699Term, IStrategoTerm r_699)
  {
    // q_699 is held in a TermReference so the lifted closures built below can read it as a field.
    ITermFactory termFactory = context.getFactory();final TermReference q_699 = new TermReference(q_699Term);
    context.push("addObjectUniquely_0_4");
    IStrategoTerm savedTerm1633 = term;
    success:
    {
    // An empty attribute list calls add$Object_0_1 with p_699 as current term and o_699 as
    // argument, and success jumps to the final tuple at the bottom.
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty() || (term = add$Object_0_1.instance.invoke(context, p_699, o_699)) == null)
    {
    term = savedTerm1633;
    IStrategoTerm savedTerm1634 = term;
    IStrategoTerm j_555 = null;
    IStrategoTerm k_555 = null;
    IStrategoTerm l_555 = null;
    IStrategoTerm m_555 = null;
    IStrategoTerm n_555 = null;
    IStrategoTerm o_555 = null;
    IStrategoTerm p_555 = null;
    TermReference q_555 = new TermReference();
    TermReference r_555 = new TermReference();

    // m_555 keeps the whole list because a changed object is checked again against every
    // attribute, not only the remaining ones.
    m_555 = term;
    firstMatch:
    {
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
    IStrategoTerm part1533 = ((IStrategoList)term).head();
    l_555 = part1533;
    // The head must be an Att whose first subterm is a Name; the name's inner term is bound into
    // q_555, and any other shape leaves firstMatch.
    if (part1533.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)part1533).getConstructor())
    {
    IStrategoTerm part1534 = part1533.getSubterm(0);
    if (part1534.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)part1534).getConstructor())
    {
    if (q_555.value == null) { q_555.value = part1534.getSubterm(0); }
    else
    if (q_555.value == part1534.getSubterm(0) || q_555.value.match(part1534.getSubterm(0))) { }
    else { break firstMatch; }
    o_555 = ((IStrategoList)term).tail();
    // get$Att_0_1 looks up the same attribute name in o_699; its result r_555 is the value
    // searched for, and a failed lookup leaves firstMatch.
    term = get$Att_0_1.instance.invoke(context, o_699, q_555.value);
    if (term != null)
    {
    if (r_555.value == null) { r_555.value = term; }
    else
    if (r_555.value == term || r_555.value.match(term)) { }
    else { break firstMatch; }
    // The search result must be a 2-tuple: the first part is tested with getfirst_1_0, and the
    // second part replaces p_699 in every later call.
    term = find$Object$With$Attribute_0_4.instance.invoke(context, p_699, q_555.value, r_555.value, q_699.value, r_699);
    if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    j_555 = term.getSubterm(0);
    p_555 = term.getSubterm(1);
    IStrategoTerm s_555 = null;

    s_555 = term;
    // getfirst_1_0 with _Id takes the first element of j_555, and its failure means nothing was
    // found for this attribute.
    term = getfirst_1_0.instance.invoke(context, j_555, _Id.instance);
    if (term == null)
    {
    // Nothing found: recurse on the tail with the same object and the updated p, then apply _2_0
    // with lifted1046, which holds the bound name, value and q_699, to the recursion's result.
    term = invoke(context, o_555, o_699, p_555, q_699.value, r_699);
    if (term != null)
    {
    lifted1046 lifted10460 = new lifted1046();
    lifted10460.q_555 = q_555;
    lifted10460.r_555 = r_555;
    lifted10460.q_699 = q_699;
    term = _2_0.instance.invoke(context, term, lifted10460, _Id.instance);
    if (term != null)
    { break success; }
    }
    }
    else
    {
    k_555 = term;
    term = s_555;

    IStrategoTerm t_555 = null;

    t_555 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_699, k_555 });
    // object$Equals_0_1 compares o_699 with the found element k_555 under q_699; success returns
    // (k_555, p_555), so the found element is kept instead of o_699.
    term = object$Equals_0_1.instance.invoke(context, term, q_699.value);
    if (term == null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_699, k_555 });
    // When the objects differ, the pair is printed with debug_1_0, and inc$Att_0_1 then changes
    // o_699 on the head attribute l_555.
    term = debug_1_0.instance.invoke(context, term, lifted1044.instance);
    if (term != null)
    {
    term = o_699;
    term = inc$Att_0_1.instance.invoke(context, term, l_555);
    if (term == null)
    {

    IStrategoTerm v_555 = null;

    v_555 = l_555;
    // If inc$Att_0_1 fails, errf_0_1 on the attribute with const473 supplies the new object, and
    // errf's own failure leaves firstMatch.
    term = errf_0_1.instance.invoke(context, v_555, editor_2.const473);
    if (term == null)
    { break firstMatch; }
    }
    n_555 = term;
    term = debug_1_0.instance.invoke(context, term, lifted1045.instance);
    if (term != null)
    {
    // The changed object n_555 is checked again from the full list m_555 with the updated p, so a
    // further conflict leads to another change and another restart.
    term = invoke(context, m_555, n_555, p_555, q_699.value, r_699);
    if (term != null)
    { break success; }
    }
    }
    }
    else
    {
    term = t_555;
    if (r_555.value != null)
    {
    // This branch needs the bound value r_555, which is printed through lifted1043 before the
    // found element and the updated p are returned.
    term = debug_1_0.instance.invoke(context, r_555.value, lifted1043.instance);
    if (term != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ k_555, p_555 });
    break success;
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    // Second copy of the same steps, restarted on the saved list, with lifted1049 to lifted1052
    // for printing and post-processing.
    term = savedTerm1634;
    IStrategoTerm savedTerm1638 = term;
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty() && (term = add$Object_0_1.instance.invoke(context, p_699, o_699)) != null)
    {
    // Empty list: the result pairs the object with what add$Object_0_1 returned.
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_699, term });
    }
    else
    {
    term = savedTerm1638;
    IStrategoTerm savedTerm1639 = term;
    IStrategoTerm m_554 = null;
    IStrategoTerm n_554 = null;
    IStrategoTerm o_554 = null;
    IStrategoTerm p_554 = null;
    IStrategoTerm q_554 = null;
    IStrategoTerm r_554 = null;
    IStrategoTerm s_554 = null;
    TermReference t_554 = new TermReference();
    TermReference u_554 = new TermReference();

    p_554 = term;
    secondMatch:
    {
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
    IStrategoTerm part1537 = ((IStrategoList)term).head();
    o_554 = part1537;
    if (part1537.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)part1537).getConstructor())
    {
    IStrategoTerm part1538 = part1537.getSubterm(0);
    if (part1538.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)part1538).getConstructor())
    {
    if (t_554.value == null) { t_554.value = part1538.getSubterm(0); }
    else
    if (t_554.value == part1538.getSubterm(0) || t_554.value.match(part1538.getSubterm(0))) { }
    else { break secondMatch; }
    r_554 = ((IStrategoList)term).tail();
    term = get$Att_0_1.instance.invoke(context, o_699, t_554.value);
    if (term != null)
    {
    if (u_554.value == null) { u_554.value = term; }
    else
    if (u_554.value == term || u_554.value.match(term)) { }
    else { break secondMatch; }
    term = find$Object$With$Attribute_0_4.instance.invoke(context, p_699, t_554.value, u_554.value, q_699.value, r_699);
    if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    m_554 = term.getSubterm(0);
    s_554 = term.getSubterm(1);
    IStrategoTerm v_554 = null;

    v_554 = term;
    term = getfirst_1_0.instance.invoke(context, m_554, _Id.instance);
    if (term == null)
    {
    term = invoke(context, r_554, o_699, s_554, q_699.value, r_699);
    if (term != null)
    {
    lifted1052 lifted10520 = new lifted1052();
    lifted10520.t_554 = t_554;
    lifted10520.u_554 = u_554;
    lifted10520.q_699 = q_699;
    term = _2_0.instance.invoke(context, term, lifted10520, _Id.instance);
    if (term != null)
    { break success; }
    }
    }
    else
    {
    n_554 = term;
    term = v_554;

    IStrategoTerm w_554 = null;

    w_554 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_699, n_554 });
    term = object$Equals_0_1.instance.invoke(context, term, q_699.value);
    if (term == null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_699, n_554 });
    term = debug_1_0.instance.invoke(context, term, lifted1050.instance);
    if (term != null)
    {
    term = o_699;
    term = inc$Att_0_1.instance.invoke(context, term, o_554);
    if (term == null)
    {

    IStrategoTerm y_554 = null;

    y_554 = o_554;
    term = errf_0_1.instance.invoke(context, y_554, editor_2.const473);
    if (term == null)
    { break secondMatch; }
    }
    q_554 = term;
    term = debug_1_0.instance.invoke(context, term, lifted1051.instance);
    if (term != null)
    {
    term = invoke(context, p_554, q_554, s_554, q_699.value, r_699);
    if (term != null)
    { break success; }
    }
    }
    }
    else
    {
    term = w_554;
    if (u_554.value != null)
    {
    term = debug_1_0.instance.invoke(context, u_554.value, lifted1049.instance);
    if (term != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ n_554, s_554 });
    break success;
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    // Third and last copy, in which each failed step fails the strategy instead of falling
    // through.
    term = savedTerm1639;
    IStrategoTerm savedTerm1643 = term;
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty() || (term = add$Object_0_1.instance.invoke(context, p_699, o_699)) == null)
    {
    term = savedTerm1643;
    IStrategoTerm p_553 = null;
    IStrategoTerm q_553 = null;
    IStrategoTerm r_553 = null;
    IStrategoTerm s_553 = null;
    IStrategoTerm t_553 = null;
    IStrategoTerm u_553 = null;
    IStrategoTerm v_553 = null;
    TermReference w_553 = new TermReference();
    TermReference x_553 = new TermReference();

    s_553 = term;
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
    context.popOnFailure();
    return null;
    }
    IStrategoTerm part1541 = ((IStrategoList)term).head();
    r_553 = part1541;
    if (part1541.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)part1541).getConstructor())
    {
    context.popOnFailure();
    return null;
    }
    IStrategoTerm part1542 = part1541.getSubterm(0);
    if (part1542.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)part1542).getConstructor())
    {
    context.popOnFailure();
    return null;
    }
    if (w_553.value == null) { w_553.value = part1542.getSubterm(0); }
    else
    if (w_553.value == part1542.getSubterm(0) || w_553.value.match(part1542.getSubterm(0))) { }
    else {
    context.popOnFailure();
    return null;
    }
    u_553 = ((IStrategoList)term).tail();
    term = get$Att_0_1.instance.invoke(context, o_699, w_553.value);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    if (x_553.value == null) { x_553.value = term; }
    else
    if (x_553.value == term || x_553.value.match(term)) { }
    else {
    context.popOnFailure();
    return null;
    }
    term = find$Object$With$Attribute_0_4.instance.invoke(context, p_699, w_553.value, x_553.value, q_699.value, r_699);
    if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
    context.popOnFailure();
    return null;
    }
    p_553 = term.getSubterm(0);
    v_553 = term.getSubterm(1);
    IStrategoTerm y_553 = null;

    y_553 = term;
    // Here the found-element case comes first and the recursion on the tail sits in the else
    // branch; the outcome for each case is the same as in the first two copies.
    term = getfirst_1_0.instance.invoke(context, p_553, _Id.instance);
    if (term != null)
    {
    q_553 = term;
    term = y_553;

    IStrategoTerm z_553 = null;

    z_553 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_699, q_553 });
    term = object$Equals_0_1.instance.invoke(context, term, q_699.value);
    if (term == null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_699, q_553 });
    term = debug_1_0.instance.invoke(context, term, lifted1056.instance);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    term = o_699;
    term = inc$Att_0_1.instance.invoke(context, term, r_553);
    if (term == null)
    {

    IStrategoTerm b_554 = null;

    b_554 = r_553;
    term = errf_0_1.instance.invoke(context, b_554, editor_2.const473);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    t_553 = term;
    term = debug_1_0.instance.invoke(context, term, lifted1057.instance);
    if (term == null || (term = invoke(context, s_553, t_553, v_553, q_699.value, r_699)) == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    else
    {
    term = z_553;
    // The match case again needs the bound value x_553 before (q_553, v_553) is returned.
    if (x_553.value == null || (term = debug_1_0.instance.invoke(context, x_553.value, lifted1055.instance)) == null)
    {
    context.popOnFailure();
    return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{ q_553, v_553 });
    }
    }
    else
    {
    // Nothing found: recursion on the tail u_553, then _2_0 with lifted1058 over the result.
    term = invoke(context, u_553, o_699, v_553, q_699.value, r_699);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    lifted1058 lifted10580 = new lifted1058();
    lifted10580.w_553 = w_553;
    lifted10580.x_553 = x_553;
    lifted10580.q_699 = q_699;
    term = _2_0.instance.invoke(context, term, lifted10580, _Id.instance);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    }
    else
    {
    // Reached when the third empty-list check succeeds.
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_699, term });
    }
    }
    }
    else
    {
    // Reached when the first empty-list check at the top succeeds.
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_699, term });
    }
    }
  // Every exit pops the frame pushed at the start exactly once, with popOnSuccess or popOnFailure.
  context.popOnSuccess();
  return term;}
}
