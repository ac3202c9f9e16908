/*
 * Prepends copies of a default element to the second argument of a two-argument term. The term is
 * split with SSL_get_constructor and SSL_get_arguments, count_1_0 with a closure carrying i_691
 * yields a number for that argument, and h_691 minus that number is how many copies are made. The
 * element is the constructor held in i_691 applied to the value that get$Default$Value_0_0 derives
 * from j_691. Four alternatives run these steps in turn, differing only in the closure handed to
 * count_1_0. A failure after the shape test is reported through report_with_failure_0_2 before the
 * next alternative starts, and in the fourth alternative it fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;

public class add$Default$Attributes_0_4 extends Strategy 
{ 

  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_691, IStrategoTerm h_691, IStrategoTerm i_691Term, IStrategoTerm j_691)
  {
    // i_691 is wrapped in a TermReference so lifted110 and the other counting closures can read it
    // as a field.
    ITermFactory termFactory = context.getFactory();final TermReference i_691 = new TermReference(i_691Term);
    context.push("addDefaultAttributes_0_4");
    IStrategoTerm savedTerm107 = term;
    IStrategoTerm z_199 = null;
    IStrategoTerm a_200 = null;
    IStrategoTerm b_200 = null;
    IStrategoTerm c_200 = null;
    IStrategoTerm f_200 = null;
    IStrategoTerm h_200 = null;
    IStrategoTerm i_200 = null;
    IStrategoTerm m_200 = null;

    // c_200 keeps the constructor so the term can be rebuilt with SSL_mkterm after its second
    // argument has changed.
    IStrategoTerm constructor17 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); c_200 = constructor17;
    IStrategoTerm arguments17 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    alternative1:
    {
    // Shape test for exactly two arguments: a non-empty list, a non-empty tail, then an empty tail
    // after that; any other arity skips to the next alternative without a report.
    if (arguments17.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments17).isEmpty())
    {
    f_200 = ((IStrategoList)arguments17).head();
    IStrategoTerm part43 = ((IStrategoList)arguments17).tail();
    if (part43.getTermType() == IStrategoTerm.LIST && !((IStrategoList)part43).isEmpty())
    {
    h_200 = ((IStrategoList)part43).head();
    IStrategoTerm part44 = ((IStrategoList)part43).tail();
    if (part44.getTermType() == IStrategoTerm.LIST && ((IStrategoList)part44).isEmpty())
    {
    // m_200 and savedTerm108 hold the whole input so the report and the final step can return to
    // it after term has been reused.
    m_200 = term;
    IStrategoTerm savedTerm108 = term;
    term = h_200;
    lifted110 lifted11010 = new lifted110();
    lifted11010.i_691 = i_691;
    // count_1_0 runs on the second argument h_200 with lifted110, which carries i_691; its failure
    // goes straight to the report.
    term = count_1_0.instance.invoke(context, term, lifted11010);
    built1:
    {
    failed1:
    {
    if (term != null)
    {
    // subt_0_0 on the tuple (h_691, count) gives z_199 = h_691 - count; for example, h_691 = 5 and
    // a count of 2 give 3.
    term = termFactory.makeTuple(new IStrategoTerm[]{ h_691, term });
    term = subt_0_0.instance.invoke(context, term);
    if (term != null)
    {
    z_199 = term;
    term = j_691;

    IStrategoTerm savedTerm109 = term;
    // The default value is computed from j_691; if get$Default$Value_0_0 fails, errf_0_1 on j_691
    // with const40 is tried, and if that also fails the alternative goes to the report.
    term = get$Default$Value_0_0.instance.invoke(context, term);
    if (term == null)
    {
    term = savedTerm109;

    IStrategoTerm q_200 = null;

    q_200 = term;
    term = errf_0_1.instance.invoke(context, q_200, editor_2.const40);
    if (term == null)
    { break failed1; }
    }
    a_200 = term;
    IStrategoTerm savedTerm110 = term;

    IStrategoTerm j_200 = null;

    j_200 = term;
    // geq_0_0 succeeds when z_199 is at least const0; when it fails nothing is added and the term
    // is rebuilt from c_200, f_200 and the untouched second argument, which still counts as
    // success.
    term = termFactory.makeTuple(new IStrategoTerm[]{ z_199, editor_2.const0 });
    term = geq_0_0.instance.invoke(context, term);
    if (term == null)
    {
    term = savedTerm110;
    IStrategoTerm result15 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { c_200, termFactory.makeListCons(f_200, termFactory.makeListCons(h_200, (IStrategoList)editor_2.constNil0)) });
    if (result15 != null)
    {
    term = result15;
    i_200 = result15;
    break built1;
    }
    }
    else
    {
    term = j_200;

    IStrategoTerm r_200 = null;
    IStrategoTerm s_200 = null;

    // The extension needs the constructor held in i_691; with no value there, control falls out of
    // failed1 into the report.
    if (i_691.value != null)
    {
    // The default a_200 becomes the single argument of i_691's constructor, and copy_0_0 on
    // (z_199, that term) yields z_199 copies of it; with z_199 = 3 this gives three identical
    // one-argument terms.
    IStrategoTerm result13 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { i_691.value, termFactory.makeListCons(a_200, (IStrategoList)editor_2.constNil0) });
    if (result13 != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ z_199, result13 });
    term = copy_0_0.instance.invoke(context, term);
    if (term != null)
    {
    b_200 = term;
    s_200 = term;

    term = termFactory.makeTuple(new IStrategoTerm[]{ b_200, h_200 });
    // conc_0_0 puts the copies in front of h_200, so the existing elements keep their order after
    // the new ones.
    term = conc_0_0.instance.invoke(context, term);
    if (term != null)
    {
    r_200 = term;

    term = s_200;
    // The term is rebuilt with its constructor, its first argument and the extended list as second
    // argument; setting i_200 marks this alternative as successful.
    IStrategoTerm result14 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { c_200, termFactory.makeListCons(f_200, termFactory.makeListCons(r_200, (IStrategoList)editor_2.constNil0)) });
    if (result14 != null)
    {
    term = result14;
    i_200 = result14;
    break built1;
    }
    }
    }
    }
    }
    }
    }
    }
    }
    // Every failure inside failed1 arrives here with the input restored: the frame names from
    // SSL_stacktrace_get_all_frame_names go with const41 to report_with_failure_0_2 for the input.
    term = savedTerm108;

    IStrategoTerm k_200 = null;
    IStrategoTerm l_200 = null;
    IStrategoTerm u_200 = null;

    k_200 = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    { break alternative1; }
    l_200 = term;
    u_200 = k_200;
    // Whatever report_with_failure_0_2 returns, i_200 is still null afterwards, so this
    // alternative ends without a result and the next one is tried.
    term = report_with_failure_0_2.instance.invoke(context, u_200, editor_2.const41, l_200);
    if (term == null)
    { break alternative1; }
    }
    term = m_200;
    // i_200 is set only by the two build steps that break out of built1, so a non-null value means
    // the alternative completed.
    if (i_200 != null)
    {
    term = i_200;
    context.popOnSuccess();
    return term;
    }
    }
    }
    }
    }
    // Second alternative: the input is restored and the same steps run again, again with lifted110
    // as the counting closure.
    term = savedTerm107;
    IStrategoTerm savedTerm111 = term;
    IStrategoTerm q_198 = null;
    IStrategoTerm t_198 = null;
    IStrategoTerm u_198 = null;
    IStrategoTerm y_198 = null;
    IStrategoTerm z_198 = null;
    IStrategoTerm b_199 = null;
    IStrategoTerm c_199 = null;
    IStrategoTerm i_199 = null;

    IStrategoTerm constructor19 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); y_198 = constructor19;
    IStrategoTerm arguments19 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    alternative2:
    {
    if (arguments19.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments19).isEmpty())
    {
    z_198 = ((IStrategoList)arguments19).head();
    IStrategoTerm part45 = ((IStrategoList)arguments19).tail();
    if (part45.getTermType() == IStrategoTerm.LIST && !((IStrategoList)part45).isEmpty())
    {
    b_199 = ((IStrategoList)part45).head();
    IStrategoTerm part46 = ((IStrategoList)part45).tail();
    if (part46.getTermType() == IStrategoTerm.LIST && ((IStrategoList)part46).isEmpty())
    {
    i_199 = term;
    IStrategoTerm savedTerm112 = term;
    term = b_199;
    lifted110 lifted11110 = new lifted110();
    lifted11110.i_691 = i_691;
    term = count_1_0.instance.invoke(context, term, lifted11110);
    built2:
    {
    failed2:
    {
    if (term != null)
    {
    // Same subtraction as in the first alternative; q_198 drives both the geq_0_0 test and the
    // number of copies.
    term = termFactory.makeTuple(new IStrategoTerm[]{ h_691, term });
    term = subt_0_0.instance.invoke(context, term);
    if (term != null)
    {
    q_198 = term;
    term = j_691;

    IStrategoTerm savedTerm113 = term;
    term = get$Default$Value_0_0.instance.invoke(context, term);
    if (term == null)
    {
    term = savedTerm113;

    IStrategoTerm n_199 = null;

    n_199 = term;
    term = errf_0_1.instance.invoke(context, n_199, editor_2.const40);
    if (term == null)
    { break failed2; }
    }
    t_198 = term;
    IStrategoTerm savedTerm114 = term;

    IStrategoTerm d_199 = null;

    d_199 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{ q_198, editor_2.const0 });
    term = geq_0_0.instance.invoke(context, term);
    if (term == null)
    {
    term = savedTerm114;
    // When the difference is below const0, result18 rebuilds the term unchanged and ends this
    // alternative with success.
    IStrategoTerm result18 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { y_198, termFactory.makeListCons(z_198, termFactory.makeListCons(b_199, (IStrategoList)editor_2.constNil0)) });
    if (result18 != null)
    {
    term = result18;
    c_199 = result18;
    break built2;
    }
    }
    else
    {
    term = d_199;

    IStrategoTerm o_199 = null;
    IStrategoTerm p_199 = null;

    if (i_691.value != null)
    {
    // Same extension as in the first alternative: copies of i_691's constructor around the default
    // t_198, concatenated in front of b_199.
    IStrategoTerm result16 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { i_691.value, termFactory.makeListCons(t_198, (IStrategoList)editor_2.constNil0) });
    if (result16 != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ q_198, result16 });
    term = copy_0_0.instance.invoke(context, term);
    if (term != null)
    {
    u_198 = term;
    p_199 = term;

    term = termFactory.makeTuple(new IStrategoTerm[]{ u_198, b_199 });
    term = conc_0_0.instance.invoke(context, term);
    if (term != null)
    {
    o_199 = term;

    term = p_199;
    IStrategoTerm result17 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { y_198, termFactory.makeListCons(z_198, termFactory.makeListCons(o_199, (IStrategoList)editor_2.constNil0)) });
    if (result17 != null)
    {
    term = result17;
    c_199 = result17;
    break built2;
    }
    }
    }
    }
    }
    }
    }
    }
    }
    term = savedTerm112;

    IStrategoTerm e_199 = null;
    IStrategoTerm h_199 = null;
    IStrategoTerm r_199 = null;

    e_199 = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    { break alternative2; }
    h_199 = term;
    r_199 = e_199;
    // A report here also ends the alternative without a result, which leaves the third alternative
    // to run.
    term = report_with_failure_0_2.instance.invoke(context, r_199, editor_2.const41, h_199);
    if (term == null)
    { break alternative2; }
    }
    term = i_199;
    if (c_199 != null)
    {
    term = c_199;
    context.popOnSuccess();
    return term;
    }
    }
    }
    }
    }
    // Third alternative, counting with lifted115; every other step matches the first alternative.
    term = savedTerm111;
    IStrategoTerm savedTerm115 = term;
    IStrategoTerm o_197 = null;
    IStrategoTerm p_197 = null;
    IStrategoTerm q_197 = null;
    IStrategoTerm r_197 = null;
    IStrategoTerm s_197 = null;
    IStrategoTerm u_197 = null;
    IStrategoTerm v_197 = null;
    IStrategoTerm z_197 = null;

    IStrategoTerm constructor21 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); r_197 = constructor21;
    IStrategoTerm arguments21 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    alternative3:
    {
    if (arguments21.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments21).isEmpty())
    {
    s_197 = ((IStrategoList)arguments21).head();
    IStrategoTerm part47 = ((IStrategoList)arguments21).tail();
    if (part47.getTermType() == IStrategoTerm.LIST && !((IStrategoList)part47).isEmpty())
    {
    u_197 = ((IStrategoList)part47).head();
    IStrategoTerm part48 = ((IStrategoList)part47).tail();
    if (part48.getTermType() == IStrategoTerm.LIST && ((IStrategoList)part48).isEmpty())
    {
    z_197 = term;
    IStrategoTerm savedTerm116 = term;
    term = u_197;
    lifted115 lifted11510 = new lifted115();
    lifted11510.i_691 = i_691;
    term = count_1_0.instance.invoke(context, term, lifted11510);
    built3:
    {
    failed3:
    {
    if (term != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ h_691, term });
    term = subt_0_0.instance.invoke(context, term);
    if (term != null)
    {
    o_197 = term;
    term = j_691;

    IStrategoTerm savedTerm117 = term;
    term = get$Default$Value_0_0.instance.invoke(context, term);
    if (term == null)
    {
    term = savedTerm117;

    IStrategoTerm d_198 = null;

    d_198 = term;
    term = errf_0_1.instance.invoke(context, d_198, editor_2.const40);
    if (term == null)
    { break failed3; }
    }
    p_197 = term;
    IStrategoTerm savedTerm118 = term;

    IStrategoTerm w_197 = null;

    w_197 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_197, editor_2.const0 });
    // The geq_0_0 test on o_197 picks between the unchanged rebuild and the extension, as before.
    term = geq_0_0.instance.invoke(context, term);
    if (term == null)
    {
    term = savedTerm118;
    IStrategoTerm result21 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { r_197, termFactory.makeListCons(s_197, termFactory.makeListCons(u_197, (IStrategoList)editor_2.constNil0)) });
    if (result21 != null)
    {
    term = result21;
    v_197 = result21;
    break built3;
    }
    }
    else
    {
    term = w_197;

    IStrategoTerm e_198 = null;
    IStrategoTerm g_198 = null;

    if (i_691.value != null)
    {
    IStrategoTerm result19 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { i_691.value, termFactory.makeListCons(p_197, (IStrategoList)editor_2.constNil0) });
    if (result19 != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ o_197, result19 });
    term = copy_0_0.instance.invoke(context, term);
    if (term != null)
    {
    q_197 = term;
    g_198 = term;

    term = termFactory.makeTuple(new IStrategoTerm[]{ q_197, u_197 });
    term = conc_0_0.instance.invoke(context, term);
    if (term != null)
    {
    e_198 = term;

    term = g_198;
    // The rebuilt term with the extended list; setting v_197 marks success.
    IStrategoTerm result20 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { r_197, termFactory.makeListCons(s_197, termFactory.makeListCons(e_198, (IStrategoList)editor_2.constNil0)) });
    if (result20 != null)
    {
    term = result20;
    v_197 = result20;
    break built3;
    }
    }
    }
    }
    }
    }
    }
    }
    }
    term = savedTerm116;

    IStrategoTerm x_197 = null;
    IStrategoTerm y_197 = null;
    IStrategoTerm i_198 = null;

    x_197 = term;
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    { break alternative3; }
    y_197 = term;
    i_198 = x_197;
    // The report again leaves v_197 null, so control moves on to the fourth alternative.
    term = report_with_failure_0_2.instance.invoke(context, i_198, editor_2.const41, y_197);
    if (term == null)
    { break alternative3; }
    }
    term = z_197;
    if (v_197 != null)
    {
    term = v_197;
    context.popOnSuccess();
    return term;
    }
    }
    }
    }
    }
    // Fourth and last alternative, counting with lifted117; here a wrong arity or a failed report
    // fails the strategy directly instead of moving on.
    term = savedTerm115;
    IStrategoTerm k_196 = null;
    IStrategoTerm l_196 = null;
    IStrategoTerm m_196 = null;
    IStrategoTerm n_196 = null;
    IStrategoTerm o_196 = null;
    IStrategoTerm p_196 = null;
    IStrategoTerm q_196 = null;
    IStrategoTerm w_196 = null;

    IStrategoTerm constructor23 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); n_196 = constructor23;
    IStrategoTerm arguments23 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    // Unlike the earlier alternatives, a term without exactly two arguments fails here with no
    // report.
    if (arguments23.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments23).isEmpty())
    {
    context.popOnFailure();
    return null;
    }
    o_196 = ((IStrategoList)arguments23).head();
    IStrategoTerm part49 = ((IStrategoList)arguments23).tail();
    if (part49.getTermType() != IStrategoTerm.LIST || ((IStrategoList)part49).isEmpty())
    {
    context.popOnFailure();
    return null;
    }
    p_196 = ((IStrategoList)part49).head();
    IStrategoTerm part50 = ((IStrategoList)part49).tail();
    if (part50.getTermType() != IStrategoTerm.LIST || !((IStrategoList)part50).isEmpty())
    {
    context.popOnFailure();
    return null;
    }
    w_196 = term;
    IStrategoTerm savedTerm119 = term;
    term = p_196;
    lifted117 lifted11710 = new lifted117();
    lifted11710.i_691 = i_691;
    term = count_1_0.instance.invoke(context, term, lifted11710);
    built4:
    {
    failed4:
    {
    if (term != null)
    {
    // k_196 = h_691 - count, as in the other alternatives.
    term = termFactory.makeTuple(new IStrategoTerm[]{ h_691, term });
    term = subt_0_0.instance.invoke(context, term);
    if (term != null)
    {
    k_196 = term;
    term = j_691;

    IStrategoTerm savedTerm120 = term;
    term = get$Default$Value_0_0.instance.invoke(context, term);
    if (term == null)
    {
    term = savedTerm120;

    IStrategoTerm a_197 = null;

    a_197 = term;
    term = errf_0_1.instance.invoke(context, a_197, editor_2.const40);
    if (term == null)
    { break failed4; }
    }
    l_196 = term;
    IStrategoTerm savedTerm121 = term;

    IStrategoTerm r_196 = null;

    r_196 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{ k_196, editor_2.const0 });
    term = geq_0_0.instance.invoke(context, term);
    if (term == null)
    {
    term = savedTerm121;
    IStrategoTerm result24 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { n_196, termFactory.makeListCons(o_196, termFactory.makeListCons(p_196, (IStrategoList)editor_2.constNil0)) });
    if (result24 != null)
    {
    term = result24;
    q_196 = result24;
    break built4;
    }
    }
    else
    {
    term = r_196;

    IStrategoTerm b_197 = null;
    IStrategoTerm c_197 = null;

    if (i_691.value != null)
    {
    // The element is built from i_691's constructor and the default l_196, and k_196 copies of it
    // are prepended to p_196.
    IStrategoTerm result22 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { i_691.value, termFactory.makeListCons(l_196, (IStrategoList)editor_2.constNil0) });
    if (result22 != null)
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{ k_196, result22 });
    term = copy_0_0.instance.invoke(context, term);
    if (term != null)
    {
    m_196 = term;
    c_197 = term;

    term = termFactory.makeTuple(new IStrategoTerm[]{ m_196, p_196 });
    term = conc_0_0.instance.invoke(context, term);
    if (term != null)
    {
    b_197 = term;

    term = c_197;
    IStrategoTerm result23 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { n_196, termFactory.makeListCons(o_196, termFactory.makeListCons(b_197, (IStrategoList)editor_2.constNil0)) });
    if (result23 != null)
    {
    term = result23;
    q_196 = result23;
    break built4;
    }
    }
    }
    }
    }
    }
    }
    }
    }
    term = savedTerm119;

    IStrategoTerm s_196 = null;
    IStrategoTerm v_196 = null;
    IStrategoTerm e_197 = null;

    s_196 = term;
    // Failure of the stack-trace primitive or of report_with_failure_0_2 fails the strategy.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    v_196 = term;
    e_197 = s_196;
    term = report_with_failure_0_2.instance.invoke(context, e_197, editor_2.const41, v_196);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    term = w_196;
    // When the report succeeds but nothing was built, q_196 is still null, so a failed build
    // always ends in failure after the report.
    if (q_196 == null)
    {
    context.popOnFailure();
    return null;
    }
    term = q_196;
    context.popOnSuccess();
    return term;
  }
}
