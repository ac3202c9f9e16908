/*
 * A singleton strategy that matches Transformation, applies the three strategies to the three
 * subterms in order and rebuilds the node with the context's factory. Each path out of invoke pops
 * what it pushed, with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence over Transformation/3: Transformation(a, b, c) becomes
 * Transformation(<s1> a, <s2> b, <s3> c), keeping its annotations; it fails on any other term and
 * when one of the strategies fails.
 */
public class $Transformation_3_0 extends Strategy 
{ 
  public static $Transformation_3_0 instance = new $Transformation_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("Transformation_3_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      // The strategies run left to right, and each runs only if the one before succeeded. When s1
      // fails, s2 and s3 are never invoked, so none of their effects on the context happen.
      IStrategoTerm first = s1.invoke(context, term.getSubterm(0));
      if (first != null)
      {
        IStrategoTerm second = s2.invoke(context, term.getSubterm(1));
        if (second != null)
        {
          IStrategoTerm third = s3.invoke(context, term.getSubterm(2));
          if (third != null)
          {
            // Annotations of the input are kept on the new Transformation.
            term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { first, second, third }), Term.checkListAnnos(termFactory, term.getAnnotations()));
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // This is reached for a non-Transformation term or when any of s1, s2 or s3 returns null.
    context.popOnFailure();
    return null;
  }
}
