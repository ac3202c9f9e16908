/*
 * Tries six alternatives on the input term in order, restoring the original term before each, and
 * returns the first result that is not null. The first four and the sixth are the same database
 * update: is$Model$Database_0_0 must accept the term, and get$Sub$Type$Query_0_1 derives a query
 * from typeTerm and subTerm. A list holding secondArg, firstArg and that query among editor_2
 * constants is then run through execute$Update_0_1 and flush$Update$Cache_0_0. The fifth handles
 * list input through on$Type_1_2 with lifted628, and the last handles Model applications through
 * on$Type_1_2 with lifted629. Only the last one's failure makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg, IStrategoTerm typeTerm, IStrategoTerm subTerm)
  { 
    ITermFactory factory = context.getFactory();
    // Wrapping both arguments lets the same reference objects be handed to lifted628 and lifted629
    // in the list and Model alternatives.
    TermReference firstRef = new TermReference(firstArg);
    TermReference secondRef = new TermReference(secondArg);
    context.push("renameAtt_0_4");
    IStrategoTerm saved1 = term;
    IStrategoTerm db1 = null;
    IStrategoTerm query1 = null;
    IStrategoTerm current1 = null;
    // The database check runs on the current term, and its result, not the raw input, becomes the
    // term that execute$Update_0_1 runs on.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    // alternatives tried in order on the original term; the first that succeeds leaves the block
    l1: {
      if(term != null)
      { db1 = term;
        current1 = term;
        // typeTerm is the current term for this call and subTerm is its argument; the result
        // becomes the query placed in the update list.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTerm);
        if(term != null)
        { query1 = term;
          term = current1;
          // If either argument is null the list cannot be built, so this alternative fails and
          // control falls through to the next one.
          if(secondRef.value != null && firstRef.value != null)
          { term = factory.makeListCons(editor_2.const104, factory.makeListCons(secondRef.value, factory.makeListCons(editor_2.const103, factory.makeListCons(firstRef.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query1, (IStrategoList) editor_2.constCons19)))))));
            // The database term is the current term and the built list is the argument; a null
            // result abandons this alternative before any cache flush.
            term = execute$Update_0_1.instance.invoke(context, db1, term);
            if(term != null)
            { term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              { break l1; }
            }
          }
        }
      }
      // Restoring saved1 throws away whatever partial result the failed steps left in term, so the
      // next alternative starts from the input.
      term = saved1;
      // The second, third, fourth and sixth alternatives repeat the first one step for step on the
      // restored input term.
      IStrategoTerm saved2 = term;
      IStrategoTerm db2 = null;
      IStrategoTerm query2 = null;
      IStrategoTerm current2 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      { db2 = term;
        current2 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTerm);
        if(term != null)
        { query2 = term;
          term = current2;
          if(secondRef.value != null && firstRef.value != null)
          { term = factory.makeListCons(editor_2.const104, factory.makeListCons(secondRef.value, factory.makeListCons(editor_2.const103, factory.makeListCons(firstRef.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query2, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, db2, term);
            if(term != null)
            { term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              { break l1; }
            }
          }
        }
      }
      term = saved2;
      IStrategoTerm saved3 = term;
      IStrategoTerm db3 = null;
      IStrategoTerm query3 = null;
      IStrategoTerm current3 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      { db3 = term;
        current3 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTerm);
        if(term != null)
        { query3 = term;
          term = current3;
          if(secondRef.value != null && firstRef.value != null)
          { term = factory.makeListCons(editor_2.const104, factory.makeListCons(secondRef.value, factory.makeListCons(editor_2.const103, factory.makeListCons(firstRef.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query3, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, db3, term);
            if(term != null)
            { term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              { break l1; }
            }
          }
        }
      }
      term = saved3;
      IStrategoTerm saved4 = term;
      IStrategoTerm db4 = null;
      IStrategoTerm query4 = null;
      IStrategoTerm current4 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      { db4 = term;
        current4 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTerm);
        if(term != null)
        { query4 = term;
          term = current4;
          if(secondRef.value != null && firstRef.value != null)
          { term = factory.makeListCons(editor_2.const104, factory.makeListCons(secondRef.value, factory.makeListCons(editor_2.const103, factory.makeListCons(firstRef.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query4, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, db4, term);
            if(term != null)
            { term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              { break l1; }
            }
          }
        }
      }
      term = saved4;
      IStrategoTerm saved5 = term;
      // The fifth alternative applies only when the input term is a list; otherwise it is skipped.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      { final lifted628 listAlternative = new lifted628();
        listAlternative.w_693 = firstRef;
        listAlternative.x_693 = secondRef;
        // on$Type_1_2 gets the list as its current term and typeTerm and subTerm as arguments; on
        // failure the sixth alternative runs.
        term = on$Type_1_2.instance.invoke(context, term, listAlternative, typeTerm, subTerm);
        if(term != null)
        { break l1; }
      }
      term = saved5;
      IStrategoTerm saved6 = term;
      IStrategoTerm db6 = null;
      IStrategoTerm query6 = null;
      IStrategoTerm current6 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      { db6 = term;
        current6 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTerm);
        if(term != null)
        { query6 = term;
          term = current6;
          if(secondRef.value != null && firstRef.value != null)
          { term = factory.makeListCons(editor_2.const104, factory.makeListCons(secondRef.value, factory.makeListCons(editor_2.const103, factory.makeListCons(firstRef.value, factory.makeListCons(editor_2.const88, factory.makeListCons(editor_2.const87, factory.makeListCons(query6, (IStrategoList) editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, db6, term);
            if(term != null)
            { term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              { break l1; }
            }
          }
        }
      }
      term = saved6;
      // The last alternative requires an application whose constructor is the same object as
      // editor_2._consModel_1. Any other shape, or a failure of on$Type_1_2 below, fails the whole
      // strategy with no further fallback.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl) term).getConstructor())
      {  context.popOnFailure();
         return null; }
      final lifted629 modelAlternative = new lifted629();
      modelAlternative.w_693 = firstRef;
      modelAlternative.x_693 = secondRef;
      term = on$Type_1_2.instance.invoke(context, term, modelAlternative, typeTerm, subTerm);
      if(term == null)
      {  context.popOnFailure();
         return null; }
    }
    context.popOnSuccess();
    return term;
  }

}
