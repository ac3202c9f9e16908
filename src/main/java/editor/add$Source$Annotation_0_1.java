/*
 * Prepends SourceTypeName(p_503) to the third subterm of an Att term, after printing the term with
 * debug_1_0 and lifted976. For Att(q, r, [x]) the result is Att(q, r, [SourceTypeName(p), x]). A
 * non-Att term or a third subterm that is not a list fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Source$Annotation_0_1 extends Strategy 
{ 

  public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_503)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addSourceAnnotation_0_1");
    IStrategoTerm q_503 = null;
    IStrategoTerm r_503 = null;
    IStrategoTerm s_503 = null;
    IStrategoTerm t_503 = null;

    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
    q_503 = term.getSubterm(0);
    r_503 = term.getSubterm(1);
    s_503 = term.getSubterm(2);
    t_503 = term;

    term = debug_1_0.instance.invoke(context, term, lifted976.instance);
    if (term != null)
    {
    term = t_503;
    // checkListTail returns null unless s_503 is a list, and in that case the strategy fails.
    IStrategoList list66 = Term.checkListTail(s_503);
    if (list66 != null)
    {
    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{ q_503, r_503, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{ p_503 }), list66) });
  context.popOnSuccess();
  return term;}
else { context.popOnFailure();
return null; }
}
else { context.popOnFailure();
return null; }
}
else { context.popOnFailure();
return null; }
  }
}
