package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Inlines the sub types of an m3 model MM(types) into the types they extend: one table holds a
 * whole hierarchy, so only the types without a super type remain, each with the attributes of
 * its table (see lifted981). A sub type whose chain of super types ends nowhere is dropped with
 * its attributes. Fails on anything but an MM term.
 */
public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm types = term.getSubterm(0);
      lifted981 inlineRoot = new lifted981();
      // lifted981 gets the whole type list so it can find the sub types of each type while filter
      // walks it.
      inlineRoot.types = new TermReference(types);
      // filter keeps the result for each type lifted981 succeeds on and drops the rest. Sub types
      // and types whose chain ends nowhere go this way.
      term = filter_1_0.instance.invoke(context, types, inlineRoot);
      if (term != null)
      {
        // The kept roots are wrapped in MM again, so callers get the same shape back.
        term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[] { term });
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
