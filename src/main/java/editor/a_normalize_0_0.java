/*
 * Rewrites the whole term in one recursive pass: invoke passes the context's factory to normalize,
 * which expands every subterm before looking at the node itself. An abbreviation nested inside
 * another is therefore already expanded when the outer one is built. invoke always succeeds, even
 * when nothing changes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Normalises the body of an APath for eval_0_1: bottom-up, each abbreviated step becomes the step
 * with its axis. AbbrFwdStep(t) gives FwdStep(AxisChild(), t), AbbrIndexStep(i) the i-th child
 * FwdStep(AxisChildIndexed(i), Wildcard()), AbbrContextStep() the node itself
 * FwdStep(AxisSelf(), Wildcard()), and AbbrStep(a, b), a//b, Step(a, Step(FwdStep(
 * AxisDescendantOrSelf(), Wildcard()), b)). Any other term keeps its constructor.
 */
public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    term = normalize(context.getFactory(), term);
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm normalize(ITermFactory termFactory, IStrategoTerm term)
  {
    // Children are normalised first, and changed records whether any came back as a different
    // object. An untouched subtree is therefore returned as the same term, and nothing above it is
    // rebuilt.
    IStrategoTerm[] kids = term.getAllSubterms();
    boolean changed = false;
    for(int i = 0; i < kids.length; i++)
    {
      IStrategoTerm kid = normalize(termFactory, kids[i]);
      changed |= kid != kids[i];
      kids[i] = kid;
    }
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      IStrategoConstructor cons = ((IStrategoAppl)term).getConstructor();
      if(cons == editor_2._consAbbrFwdStep_1)
        return termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAxisChild_0), kids[0]});
      // For example, AbbrIndexStep(2) becomes FwdStep(AxisChildIndexed(2), Wildcard()), with the
      // index term kept as it is.
      if(cons == editor_2._consAbbrIndexStep_1)
        return termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm[]{kids[0]}), termFactory.makeAppl(editor_2._consWildcard_0)});
      if(cons == editor_2._consAbbrContextStep_0)
        return termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAxisSelf_0), termFactory.makeAppl(editor_2._consWildcard_0)});
      // AbbrStep(x, y) gives Step(x', Step(descendant-or-self step, y')), where x' and y' are the
      // already normalised operands; the built terms carry no annotations.
      if(cons == editor_2._consAbbrStep_2)
        return termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{kids[0], termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAxisDescendantOrSelf_0), termFactory.makeAppl(editor_2._consWildcard_0)}), kids[1]})});
      // Any other application is rebuilt with its own constructor and annotations, but only when a
      // child changed.
      if(changed)
        return termFactory.annotateTerm(termFactory.makeAppl(cons, kids), (IStrategoList)term.getAnnotations());
      return term;
    }
    // Lists and tuples are treated the same way; strings, numbers and unchanged terms are returned
    // as they are.
    if(changed && term.getTermType() == IStrategoTerm.LIST)
      return termFactory.annotateTerm(termFactory.makeList(kids), (IStrategoList)term.getAnnotations());
    if(changed && term.getTermType() == IStrategoTerm.TUPLE)
      return termFactory.annotateTerm(termFactory.makeTuple(kids), (IStrategoList)term.getAnnotations());
    return term;
  }
}
