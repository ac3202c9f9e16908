package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;

/**
 * Conveys the objects of the list objects through a store, the current term, for
 * object$Conveyor_4_4: each object goes as (object, store) through before and then conversion,
 * which give (object', store'), object' is stored in store' (update$Object_1_1) and progress is
 * shown (progress$Indicator_0_1); returns the last store. Fails when a step fails.
 */
final class lifted1301 extends Strategy 
{ 
  TermReference objects;
  Strategy before;
  Strategy conversion;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Objects go in list order, and each step sees the store the previous one returned. An empty
    // list returns the input store unchanged.
    for(IStrategoTerm object : objects.value.getAllSubterms())
    {
      IStrategoTerm pair = before.invoke(context, factory.makeTuple(new IStrategoTerm[]{object, term}));
      // If before or conversion fails, or either yields anything but a pair, the whole conveyor
      // fails.
      if(pair == null || (pair = conversion.invoke(context, pair)) == null || pair.getTermType() != IStrategoTerm.TUPLE
         || pair.getSubtermCount() != 2)
        return null;
      // The pair is (object', store'): the converted object is stored into the new store.
      term = update$Object_1_1.instance.invoke(context, pair.getSubterm(1), _Fail.instance, pair.getSubterm(0));
      // Progress is shown for an object only after it is stored. A failing indicator fails the
      // whole conveyor.
      if(term == null || progress$Indicator_0_1.instance.invoke(context, object, editor_2.const73) == null)
        return null;
    }
    return term;
  }
}
