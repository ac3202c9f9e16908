/*
 * Rewrites a Type or AbstractType term by mapping a closure, which carries the type's name, over
 * its third subterm. Type(Name(n), k, xs) becomes Type(Name(n), k, ys), where ys is xs with
 * lifted974 applied to each element. AbstractType is handled the same way with lifted975. Any
 * other term, a first subterm that is not a Name, or a failing map fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 

  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();context.push("addSourceAnnotation_0_0");
    IStrategoTerm savedTerm1390 = term;
    IStrategoTerm k_503 = null;
    TermReference l_503 = new TermReference();
    IStrategoTerm m_503 = null;
    IStrategoTerm n_503 = null;
    IStrategoTerm o_503 = null;

    firstAlternative:
    {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
    IStrategoTerm part1378 = term.getSubterm(0);
    if (part1378.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)part1378).getConstructor())
    {
    // l_503 starts empty here, so this binds the name, and the TermReference lets lifted974 read
    // it through a field.
    if (l_503.value == null) { l_503.value = part1378.getSubterm(0); }
    else
    if (l_503.value == part1378.getSubterm(0) || l_503.value.match(part1378.getSubterm(0))) { }
    else { break firstAlternative; }
    k_503 = term.getSubterm(1);
    m_503 = term.getSubterm(2);
    o_503 = term;

    term = m_503;
    lifted974 lifted9740 = new lifted974();
    lifted9740.l_503 = l_503;
    // map_1_0 fails if the closure fails on any element; a Type term then goes on to the
    // AbstractType test below and fails there.
    term = map_1_0.instance.invoke(context, term, lifted9740);
    if (term != null)
    {
    n_503 = term;
    term = o_503;
    if (l_503.value != null)
    {
    // The rebuilt term wraps the bound n in a new Name and keeps the second subterm k_503 as it
    // was.
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ l_503.value }), k_503, n_503 });
    context.popOnSuccess();
    return term;
    }
    }
    }
    }
    }
    // Second alternative, for AbstractType terms, run on the restored input.
    term = savedTerm1390;
    IStrategoTerm f_503 = null;
    TermReference g_503 = new TermReference();
    IStrategoTerm h_503 = null;
    IStrategoTerm i_503 = null;
    IStrategoTerm j_503 = null;

    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor())
    {
    context.popOnFailure();
    return null;
    }
    IStrategoTerm part1379 = term.getSubterm(0);
    if (part1379.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)part1379).getConstructor())
    {
    context.popOnFailure();
    return null;
    }
    if (g_503.value == null) { g_503.value = part1379.getSubterm(0); }
    else
    if (g_503.value == part1379.getSubterm(0) || g_503.value.match(part1379.getSubterm(0))) { }
    else {
    context.popOnFailure();
    return null;
    }
    f_503 = term.getSubterm(1);
    h_503 = term.getSubterm(2);
    j_503 = term;

    term = h_503;
    lifted975 lifted9750 = new lifted975();
    lifted9750.g_503 = g_503;
    term = map_1_0.instance.invoke(context, term, lifted9750);
    if (term == null)
    {
    context.popOnFailure();
    return null;
    }
    i_503 = term;
    term = j_503;
    if (g_503.value == null)
    {
    context.popOnFailure();
    return null;
    }
    // Same rebuild as for Type, keeping the AbstractType constructor.
    term = termFactory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ g_503.value }), f_503, i_503 });
  context.popOnSuccess();
  return term;}
}
