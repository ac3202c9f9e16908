/*
 * Removes a type, preferably through a database update. A request list of const101, the type and
 * the elements of constCons21 is run against the input by execute$Update_0_1, then
 * flush$Update$Cache_0_0. That update is tried four times from the original input. Then filter_1_0
 * with lifted595 is applied to the input. If filtering fails, the update is tried once more before
 * $Model_1_0 with lifted596 is applied. The type reaches both lifted strategies through field
 * o_693.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTerm)
  {
    final ITermFactory termFactory = context.getFactory();
    // The reference lets the lifted strategies read the type without copying it into each
    // instance.
    TermReference type = new TermReference(typeTerm);
    context.push("removeType_0_1");
    IStrategoTerm original1 = term;
    IStrategoTerm model1 = null;
    model1 = term;
    l1:
     {
      // A null type skips the update. The reference is never reassigned, so every later update
      // attempt is skipped too.
      if(type.value != null)
        {
          term = termFactory.makeListCons(editor_2.const101,
                  termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
          // No database test guards this call, unlike the attribute removal: the input itself is
          // handed to execute$Update_0_1.
          term = execute$Update_0_1.instance.invoke(context, model1, term);
          if(term != null)
            { 
              // Success requires both the update and the flush. The flushed result is returned
              // through the break.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                { break l1; }
            }
        }
      // Retry of the same update from the saved input.
      term = original1;
      IStrategoTerm original2 = term;
      IStrategoTerm model2 = null;
      model2 = term;
      if(type.value != null)
        {
          term = termFactory.makeListCons(editor_2.const101,
                  termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
          term = execute$Update_0_1.instance.invoke(context, model2, term);
          if(term != null)
            { 
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                { break l1; }
            }
        }
      term = original2;
      IStrategoTerm original3 = term;
      IStrategoTerm model3 = null;
      model3 = term;
      if(type.value != null)
        {
          term = termFactory.makeListCons(editor_2.const101,
                  termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
          term = execute$Update_0_1.instance.invoke(context, model3, term);
          if(term != null)
            { 
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                { break l1; }
            }
        }
      term = original3;
      IStrategoTerm original4 = term;
      IStrategoTerm model4 = null;
      model4 = term;
      if(type.value != null)
        {
          term = termFactory.makeListCons(editor_2.const101,
                  termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
          term = execute$Update_0_1.instance.invoke(context, model4, term);
          if(term != null)
            { 
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
                { break l1; }
            }
        }
      // With all four update attempts failed, the input is filtered instead.
      term = original4;
      IStrategoTerm original5 = term;
      lifted595 typeFilter = new lifted595();
      typeFilter.o_693 = type;
      // A successful filter leaves block l1 with the filtered list as the result. The fallbacks
      // run only when the filter fails, for example on a non-list input.
      term = filter_1_0.instance.invoke(context, term, typeFilter);
      if(term == null)
        {
          term = original5;
          IStrategoTerm original6 = term;
          IStrategoTerm model6 = null;
          model6 = term;
          if(type.value != null)
            {
              term = termFactory.makeListCons(editor_2.const101,
                      termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
              term = execute$Update_0_1.instance.invoke(context, model6, term);
              if(term != null)
                { 
                  term = flush$Update$Cache_0_0.instance.invoke(context, term);
                  if(term != null)
                    { break l1; }
                }
            }
          // Final fallback: $Model_1_0 runs lifted596 on the input, and its failure fails the
          // call.
          term = original6;
          lifted596 modelStrategy = new lifted596();
          modelStrategy.o_693 = type;
          term = $Model_1_0.instance.invoke(context, term, modelStrategy);
          if(term == null)
            { context.popOnFailure();
              return null; }
        }
    }
    context.popOnSuccess();
    return term;
  }
}
