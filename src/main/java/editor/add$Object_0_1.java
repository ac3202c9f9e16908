/*
 * Adds the object y_691 to the current term and chooses a route by the term's shape. For a
 * ModelDatabase whose third subterm is None, update$Object_1_1 is applied with _Fail and y_691.
 * For a ModelDatabase with any other third subterm, an update list built from y_691's first
 * argument and constructor name first goes to execute$Update_0_1, and the same update$Object_1_1
 * call follows. A list gets y_691 as its new head. Failing these, on$Bundle_1_1 is tried with
 * y_691's constructor, and last of all $Model_1_0 rewrites the term and the strategy calls itself
 * on the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 

  public static add$Object_0_1 instance = new add$Object_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_691Term)
  {
    // y_691 is wrapped in a TermReference so lifted218 and lifted219 can read it as a field.
    ITermFactory termFactory = context.getFactory();final TermReference y_691 = new TermReference(y_691Term);
    context.push("addObject_0_1");
    // savedTerm242 is the input that each failed attempt restores, which is why constructor80
    // needs to be read only once for the cases below.
    IStrategoTerm savedTerm242 = term;
    IStrategoConstructor constructor80 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    success:
    {
    // First case: the third subterm is None, so update$Object_1_1 runs directly with _Fail as its
    // strategy argument.
    if (constructor80 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm part214 = term.getSubterm(2);
    if (part214.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)part214).getConstructor())
    {
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    // The input is restored whether the subterm was not None or the update failed.
    term = savedTerm242;
    }
    if (constructor80 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm m_226 = null;
    IStrategoTerm n_226 = null;
    IStrategoTerm o_226 = null;
    IStrategoTerm q_226 = null;
    IStrategoTerm p_226 = null;
    IStrategoTerm s_226 = null;

    // Second case, for a third subterm other than None: q_226 and p_226 both keep the database,
    // one for update$Object_1_1 and one as the target of execute$Update_0_1.
    m_226 = term.getSubterm(2);
    q_226 = term;
    p_226 = term;

    term = m_226;
    IStrategoTerm savedTerm244 = term;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
    {
    term = savedTerm244;
    // Without a value in y_691 the list cannot be built, and the case falls through to the
    // restore.
    if (y_691.value != null)
    {
    term = y_691.value;

    // y_691 must have exactly two arguments; its constructor name o_226 and first argument n_226
    // are read, and the second argument only has to exist.
    IStrategoTerm constructor33 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); o_226 = constructor33;
    IStrategoTerm arguments33 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if (arguments33.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments33).isEmpty())
    {
    n_226 = ((IStrategoList)arguments33).head();
    IStrategoTerm part217 = ((IStrategoList)arguments33).tail();
    if (part217.getTermType() == IStrategoTerm.LIST && !((IStrategoList)part217).isEmpty())
    {
    IStrategoTerm part219 = ((IStrategoList)part217).tail();
    if (part219.getTermType() == IStrategoTerm.LIST && ((IStrategoList)part219).isEmpty())
    {
    s_226 = p_226;

    // The list is const62, the first argument, const61, the constructor name, then the elements of
    // constCons14; for y_691 = Foo(a, b) it begins const62, a, const61, "Foo".
    term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(n_226, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(o_226, (IStrategoList)editor_2.constCons14))));
    // Only the success of execute$Update_0_1 matters: its result is dropped, and the update then
    // runs on the database held in q_226.
    term = execute$Update_0_1.instance.invoke(context, s_226, term);
    if (term != null)
    {
    term = q_226;

    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    }
    }
    }
    }
    }
    term = savedTerm242;
    }
    // Both ModelDatabase cases are written out three more times with identical steps, each
    // starting again from the restored input.
    if (constructor80 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm part222 = term.getSubterm(2);
    if (part222.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)part222).getConstructor())
    {
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    term = savedTerm242;
    }
    if (constructor80 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm z_225 = null;
    IStrategoTerm a_226 = null;
    IStrategoTerm b_226 = null;
    IStrategoTerm d_226 = null;
    IStrategoTerm c_226 = null;
    IStrategoTerm f_226 = null;

    z_225 = term.getSubterm(2);
    d_226 = term;
    c_226 = term;

    term = z_225;
    IStrategoTerm savedTerm247 = term;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
    {
    term = savedTerm247;
    if (y_691.value != null)
    {
    term = y_691.value;

    IStrategoTerm constructor34 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); b_226 = constructor34;
    IStrategoTerm arguments34 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if (arguments34.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments34).isEmpty())
    {
    a_226 = ((IStrategoList)arguments34).head();
    IStrategoTerm part225 = ((IStrategoList)arguments34).tail();
    if (part225.getTermType() == IStrategoTerm.LIST && !((IStrategoList)part225).isEmpty())
    {
    IStrategoTerm part227 = ((IStrategoList)part225).tail();
    if (part227.getTermType() == IStrategoTerm.LIST && ((IStrategoList)part227).isEmpty())
    {
    f_226 = c_226;

    term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(a_226, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(b_226, (IStrategoList)editor_2.constCons14))));
    term = execute$Update_0_1.instance.invoke(context, f_226, term);
    if (term != null)
    {
    term = d_226;

    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    }
    }
    }
    }
    }
    term = savedTerm242;
    }
    if (constructor80 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm part230 = term.getSubterm(2);
    if (part230.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)part230).getConstructor())
    {
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    term = savedTerm242;
    }
    if (constructor80 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm m_225 = null;
    IStrategoTerm n_225 = null;
    IStrategoTerm o_225 = null;
    IStrategoTerm q_225 = null;
    IStrategoTerm p_225 = null;
    IStrategoTerm s_225 = null;

    m_225 = term.getSubterm(2);
    q_225 = term;
    p_225 = term;

    term = m_225;
    IStrategoTerm savedTerm250 = term;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
    {
    term = savedTerm250;
    if (y_691.value != null)
    {
    term = y_691.value;

    IStrategoTerm constructor35 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); o_225 = constructor35;
    IStrategoTerm arguments35 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if (arguments35.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments35).isEmpty())
    {
    n_225 = ((IStrategoList)arguments35).head();
    IStrategoTerm part233 = ((IStrategoList)arguments35).tail();
    if (part233.getTermType() == IStrategoTerm.LIST && !((IStrategoList)part233).isEmpty())
    {
    IStrategoTerm part235 = ((IStrategoList)part233).tail();
    if (part235.getTermType() == IStrategoTerm.LIST && ((IStrategoList)part235).isEmpty())
    {
    s_225 = p_225;

    term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(n_225, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(o_225, (IStrategoList)editor_2.constCons14))));
    term = execute$Update_0_1.instance.invoke(context, s_225, term);
    if (term != null)
    {
    term = q_225;

    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    }
    }
    }
    }
    }
    term = savedTerm242;
    }
    if (constructor80 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm part238 = term.getSubterm(2);
    if (part238.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)part238).getConstructor())
    {
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    term = savedTerm242;
    }
    if (constructor80 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm y_224 = null;
    IStrategoTerm z_224 = null;
    IStrategoTerm a_225 = null;
    IStrategoTerm c_225 = null;
    IStrategoTerm b_225 = null;
    IStrategoTerm e_225 = null;

    y_224 = term.getSubterm(2);
    c_225 = term;
    b_225 = term;

    term = y_224;
    IStrategoTerm savedTerm253 = term;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
    {
    term = savedTerm253;
    if (y_691.value != null)
    {
    term = y_691.value;

    IStrategoTerm constructor36 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); a_225 = constructor36;
    IStrategoTerm arguments36 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if (arguments36.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments36).isEmpty())
    {
    z_224 = ((IStrategoList)arguments36).head();
    IStrategoTerm part241 = ((IStrategoList)arguments36).tail();
    if (part241.getTermType() == IStrategoTerm.LIST && !((IStrategoList)part241).isEmpty())
    {
    IStrategoTerm part243 = ((IStrategoList)part241).tail();
    if (part243.getTermType() == IStrategoTerm.LIST && ((IStrategoList)part243).isEmpty())
    {
    e_225 = b_225;

    term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(z_224, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(a_225, (IStrategoList)editor_2.constCons14))));
    term = execute$Update_0_1.instance.invoke(context, e_225, term);
    if (term != null)
    {
    term = c_225;

    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    }
    }
    }
    }
    }
    term = savedTerm242;
    }
    // List case: when is_list_0_0 accepts the term, y_691 becomes the new head, so [x, z] turns
    // into [y, x, z].
    IStrategoTerm savedTerm254 = term;
    IStrategoTerm v_224 = null;
    IStrategoTerm w_224 = null;

    v_224 = term;
    w_224 = term;
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null)
    {
    term = w_224;
    if (y_691.value != null)
    {
    // checkListTail returns null for a term that does not end as a list, which sends control on to
    // the next case.
    IStrategoList list15 = Term.checkListTail(v_224);
    if (list15 != null)
    {
    term = termFactory.makeListCons(y_691.value, list15);
    break success;
    }
    }
    }
    term = savedTerm254;
    IStrategoTerm savedTerm255 = term;
    // constructor85 is read from the restored input, the same term as before, for one more pair of
    // ModelDatabase cases.
    IStrategoConstructor constructor85 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (constructor85 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm part246 = term.getSubterm(2);
    if (part246.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)part246).getConstructor())
    {
    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    term = savedTerm255;
    }
    if (constructor85 == editor_2._consModelDatabase_3)
    {
    IStrategoTerm b_224 = null;
    IStrategoTerm c_224 = null;
    IStrategoTerm d_224 = null;
    IStrategoTerm h_224 = null;
    IStrategoTerm e_224 = null;
    IStrategoTerm l_224 = null;

    b_224 = term.getSubterm(2);
    h_224 = term;
    e_224 = term;

    term = b_224;
    IStrategoTerm savedTerm257 = term;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
    {
    term = savedTerm257;
    if (y_691.value != null)
    {
    term = y_691.value;

    IStrategoTerm constructor37 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term }); d_224 = constructor37;
    IStrategoTerm arguments37 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if (arguments37.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments37).isEmpty())
    {
    c_224 = ((IStrategoList)arguments37).head();
    IStrategoTerm part249 = ((IStrategoList)arguments37).tail();
    if (part249.getTermType() == IStrategoTerm.LIST && !((IStrategoList)part249).isEmpty())
    {
    IStrategoTerm part251 = ((IStrategoList)part249).tail();
    if (part251.getTermType() == IStrategoTerm.LIST && ((IStrategoList)part251).isEmpty())
    {
    l_224 = e_224;

    term = termFactory.makeListCons(editor_2.const62, termFactory.makeListCons(c_224, termFactory.makeListCons(editor_2.const61, termFactory.makeListCons(d_224, (IStrategoList)editor_2.constCons14))));
    term = execute$Update_0_1.instance.invoke(context, l_224, term);
    if (term != null)
    {
    term = h_224;

    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, y_691.value);
    if (term != null)
    { break success; }
    }
    }
    }
    }
    }
    }
    term = savedTerm255;
    }
    IStrategoTerm savedTerm258 = term;
    IStrategoTerm k_223 = null;
    IStrategoTerm l_223 = null;

    l_223 = term;
    // Bundle case: y_691's constructor name from get_constructor_0_0 goes to on$Bundle_1_1
    // together with lifted218, which carries y_691.
    if (y_691.value != null)
    {
    term = get_constructor_0_0.instance.invoke(context, y_691.value);
    if (term != null)
    {
    k_223 = term;
    term = l_223;
    lifted218 lifted2180 = new lifted218();
    lifted2180.y_691 = y_691;
    term = on$Bundle_1_1.instance.invoke(context, term, lifted2180, k_223);
    if (term != null)
    { break success; }
    }
    }
    // Last case: $Model_1_0 with lifted219 rewrites the input and the strategy recurses on that
    // result with the same y_691; failure of either step fails the whole strategy.
    term = savedTerm258;
    lifted219 lifted2190 = new lifted219();
    lifted2190.y_691 = y_691;
    term = $Model_1_0.instance.invoke(context, term, lifted2190);
    if (term == null || (term = invoke(context, term, y_691.value)) == null)
    {
    context.popOnFailure();
    return null;
    }
    }
  context.popOnSuccess();
  return term;}
}
