package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence ModelDatabase(s1, s2, s3): applies each strategy to its subterm and rebuilds the
 * ModelDatabase with the annotations kept; any other term, or a failing strategy, fails.
 */
public class $Model$Database_3_0 extends Strategy 
{ 
  public static $Model$Database_3_0 instance = new $Model$Database_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    // No trace frame is pushed here, so the early returns need no pop.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModelDatabase_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    // The strategies run in order and stop at the first failure; the effects of s1 remain when s2
    // or s3 fails.
    IStrategoTerm first = s1.invoke(context, term.getSubterm(0));
    if(first == null)
      return null;
    IStrategoTerm second = s2.invoke(context, term.getSubterm(1));
    if(second == null)
      return null;
    IStrategoTerm third = s3.invoke(context, term.getSubterm(2));
    if(third == null)
      return null;
    // The annotations are passed as they are, without Term.checkListAnnos.
    return factory.annotateTerm(factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm[]{first,
        second, third}), term.getAnnotations());
  }
}
