/*
 * Renames a type by trying seven alternatives on the input term in order, restoring the input
 * before each, and returning the first result that is not null. The first four and the sixth take
 * the name from type$Name_0_0 on typeTerm and build an update list from editor_2 constants,
 * nameArg and that name. They run this list through execute$Update_0_1 on the raw input term and
 * then through flush$Update$Cache_0_0. The fifth maps lifted586 over the input, and the seventh
 * applies $Model_1_0 with lifted589; both first bind the type name and report through
 * report_failure_1_0 when type$Name_0_0 fails. Only the seventh's failure makes the whole strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTerm, IStrategoTerm nameArg)
  { 
    ITermFactory factory = context.getFactory();
    // nameArg is wrapped so that lifted586 and lifted589 share one reference with the update
    // alternatives.
    TermReference name = new TermReference(nameArg);
    context.push("renameType_0_2");
    IStrategoTerm saved1 = term;
    IStrategoTerm db1 = null;
    IStrategoTerm typeName1 = null;
    IStrategoTerm current1 = null;
    // There is no database check here: the input term itself is the term execute$Update_0_1 runs
    // on.
    db1 = term;
    current1 = term;
    // type$Name_0_0 runs with typeTerm as its current term, and its result is the type name
    // spliced into the update list.
    term = type$Name_0_0.instance.invoke(context, typeTerm);
    // alternatives tried in order on the original term; the first that succeeds leaves the block
    l1: {
      if(term != null)
      { typeName1 = term;
        term = current1;
        // A null name makes this alternative fail without running any update.
        if(name.value != null)
        { term = factory.makeListCons(editor_2.const99, factory.makeListCons(name.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName1, (IStrategoList) editor_2.constCons21))));
          // A null from the update skips the flush; only a non-null flush result counts as success
          // and leaves l1.
          term = execute$Update_0_1.instance.invoke(context, db1, term);
          if(term != null)
          { term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            { break l1; }
          }
        }
      }
      // Restoring saved1 discards partial results so the next alternative sees the original input.
      term = saved1;
      // The second, third, fourth and sixth alternatives repeat the first one step for step.
      IStrategoTerm saved2 = term;
      IStrategoTerm db2 = null;
      IStrategoTerm typeName2 = null;
      IStrategoTerm current2 = null;
      db2 = term;
      current2 = term;
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      if(term != null)
      { typeName2 = term;
        term = current2;
        if(name.value != null)
        { term = factory.makeListCons(editor_2.const99, factory.makeListCons(name.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName2, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, db2, term);
          if(term != null)
          { term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            { break l1; }
          }
        }
      }
      term = saved2;
      IStrategoTerm saved3 = term;
      IStrategoTerm db3 = null;
      IStrategoTerm typeName3 = null;
      IStrategoTerm current3 = null;
      db3 = term;
      current3 = term;
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      if(term != null)
      { typeName3 = term;
        term = current3;
        if(name.value != null)
        { term = factory.makeListCons(editor_2.const99, factory.makeListCons(name.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName3, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, db3, term);
          if(term != null)
          { term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            { break l1; }
          }
        }
      }
      term = saved3;
      IStrategoTerm saved4 = term;
      IStrategoTerm db4 = null;
      IStrategoTerm typeName4 = null;
      IStrategoTerm current4 = null;
      db4 = term;
      current4 = term;
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      if(term != null)
      { typeName4 = term;
        term = current4;
        if(name.value != null)
        { term = factory.makeListCons(editor_2.const99, factory.makeListCons(name.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName4, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, db4, term);
          if(term != null)
          { term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            { break l1; }
          }
        }
      }
      term = saved4;
      IStrategoTerm saved5 = term;
      // typeNameRef is new and empty, so a non-null type$Name_0_0 result is bound to it at once
      // and control skips the report.
      TermReference typeNameRef = new TermReference();
      IStrategoTerm current5 = null;
      current5 = term;
      IStrategoTerm beforeTypeName = term;
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      l2: {
        l3: {
          if(term != null)
          { if(typeNameRef.value == null)
            { typeNameRef.value = term;
              break l3; }
            if(typeNameRef.value == term || typeNameRef.value.match(term))
            { break l3; }
          }
          // When type$Name_0_0 fails, the input term is bound to failedTerm and reported together
          // with the stack frame names. If any report step fails, control leaves l2 and the sixth
          // alternative runs.
          term = beforeTypeName;
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          { failedTerm.value = term; }
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          { break l2; }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          { break l2; }
          final lifted585 failureReport = new lifted585();
          failureReport.q_300 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if(term == null)
          { break l2; }
        }
        // The map runs on the original input, with lifted586 holding the type name and nameArg
        // references.
        term = current5;
        final lifted586 mapper = new lifted586();
        mapper.n_300 = typeNameRef;
        mapper.n_693 = name;
        // map_1_0 fails as a whole if lifted586 fails on any element, which sends control to the
        // sixth alternative.
        term = map_1_0.instance.invoke(context, term, mapper);
        if(term != null)
        { break l1; }
      }
      term = saved5;
      IStrategoTerm saved6 = term;
      IStrategoTerm db6 = null;
      IStrategoTerm typeName6 = null;
      IStrategoTerm current6 = null;
      db6 = term;
      current6 = term;
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      if(term != null)
      { typeName6 = term;
        term = current6;
        if(name.value != null)
        { term = factory.makeListCons(editor_2.const99, factory.makeListCons(name.value, factory.makeListCons(editor_2.const98, factory.makeListCons(typeName6, (IStrategoList) editor_2.constCons21))));
          term = execute$Update_0_1.instance.invoke(context, db6, term);
          if(term != null)
          { term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            { break l1; }
          }
        }
      }
      term = saved6;
      // typeNameRef2 is bound the same way as typeNameRef, while boundA and boundB are passed to
      // lifted589 still empty.
      TermReference typeNameRef2 = new TermReference();
      TermReference boundA = new TermReference();
      TermReference boundB = new TermReference();
      IStrategoTerm current7 = null;
      current7 = term;
      IStrategoTerm beforeTypeName2 = term;
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      l4: {
        if(term != null)
        { if(typeNameRef2.value == null)
          { typeNameRef2.value = term;
            break l4; }
          if(typeNameRef2.value == term || typeNameRef2.value.match(term))
          { break l4; }
        }
        // Here a failed report step has no fallback, so the strategy pops its frame and returns
        // null.
        term = beforeTypeName2;
        TermReference failedTerm2 = new TermReference();
        if(failedTerm2.value == null)
        { failedTerm2.value = term; }
        else if(failedTerm2.value != term && !failedTerm2.value.match(term))
        {  context.popOnFailure();
           return null; }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {  context.popOnFailure();
           return null; }
        final lifted588 failureReport2 = new lifted588();
        failureReport2.m_299 = failedTerm2;
        term = report_failure_1_0.instance.invoke(context, term, failureReport2);
        if(term == null)
        {  context.popOnFailure();
           return null; }
      }
      term = current7;
      final lifted589 modelRewrite = new lifted589();
      modelRewrite.g_299 = typeNameRef2;
      modelRewrite.n_693 = name;
      modelRewrite.h_299 = boundA;
      modelRewrite.i_299 = boundB;
      // $Model_1_0 is applied to the input term with lifted589 as its strategy argument; a null
      // here fails the whole strategy.
      term = $Model_1_0.instance.invoke(context, term, modelRewrite);
      if(term == null)
      {  context.popOnFailure();
         return null; }
    }
    context.popOnSuccess();
    return term;
  }

}
