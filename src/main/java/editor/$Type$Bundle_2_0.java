package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence TypeBundle(s1, s2): s1 on the type name of the bundle, s2 on its list of objects,
 * and the bundle rebuilt with the annotations kept; any other term, or a failing strategy, fails.
 */
public class $Type$Bundle_2_0 extends Strategy 
{ 
  public static $Type$Bundle_2_0 instance = new $Type$Bundle_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    ITermFactory factory = context.getFactory();
    // Nothing is pushed on the trace stack, so the failing returns need no pop.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTypeBundle_2 != ((IStrategoAppl)term).getConstructor())
      return null;
    // s2 runs only after s1 succeeds on the type name.
    IStrategoTerm type = s1.invoke(context, term.getSubterm(0));
    if(type == null)
      return null;
    IStrategoTerm objects = s2.invoke(context, term.getSubterm(1));
    if(objects == null)
      return null;
    // Annotations are carried over from the input bundle unchanged.
    return factory.annotateTerm(factory.makeAppl(editor_2._consTypeBundle_2, new IStrategoTerm[]{type,
        objects}), term.getAnnotations());
  }
}
