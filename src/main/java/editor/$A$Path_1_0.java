/*
 * A singleton strategy that tests the constructor, runs s on the only subterm and builds the
 * result with the context's factory. Every exit pairs the context.push with either popOnSuccess or
 * popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence over APath/1: APath(p) becomes APath(<s> p), keeping its annotations; it fails on any
 * other term and when s fails.
 */
public class $A$Path_1_0 extends Strategy 
{ 
  public static $A$Path_1_0 instance = new $A$Path_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("APath_1_0");
    // The term-type test comes first, so the cast to IStrategoAppl only happens on applications; a
    // string, list or tuple goes straight to failure.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm path = s.invoke(context, term.getSubterm(0));
      if (path != null)
      {
        // The old annotations move onto the new application, so APath(p){a} becomes APath(p'){a}.
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { path }), Term.checkListAnnos(termFactory, term.getAnnotations()));
        context.popOnSuccess();
        return term;
      }
    }
    // Both a non-APath term and a failing s end here; null is how callers see the failure.
    context.popOnFailure();
    return null;
  }
}
