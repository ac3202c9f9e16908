package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence Model(s): applies s to the one subterm of a Model and rebuilds it with the
 * annotations kept; any other term, or a failing s, fails.
 */
public class $Model_1_0 extends Strategy 
{ 
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    // No trace frame is pushed, so failing by returning null leaves nothing to pop.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm contents = s.invoke(context, term.getSubterm(0));
    if(contents == null)
      return null;
    // The input's annotations go onto the rebuilt Model unchanged.
    return factory.annotateTerm(factory.makeAppl(editor_2._consModel_1, new IStrategoTerm[]{contents}),
        term.getAnnotations());
  }
}
