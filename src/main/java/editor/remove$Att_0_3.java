/*
 * Removes an attribute either through a model database update or by rewriting the term. When the
 * input passes is$Model$Database_0_0, a request built from the attribute, fixed constants and a
 * sub-type query for typeA and typeB is run with execute$Update_0_1, then flush$Update$Cache_0_0.
 * A list input is instead handed to on$Type_1_2 with lifted630, and a Model application is handed
 * to it with lifted631. The alternatives run in a fixed order inside block l1, each restoring the
 * original input, and the first success breaks out to popOnSuccess.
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

public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attTerm, IStrategoTerm typeA,
          IStrategoTerm typeB)
  {
    final ITermFactory termFactory = context.getFactory();
    // The attribute goes in a TermReference so the lifted strategies can read it through field
    // a_694.
    TermReference att = new TermReference(attTerm);
    context.push("removeAtt_0_3");
    IStrategoTerm original1 = term;
    IStrategoTerm database1 = null;
    IStrategoTerm query1 = null;
    IStrategoTerm saved1 = null;
    // The result of the database test becomes the target of the update. The query is built from
    // the two type parameters, not from the input.
    term = is$Model$Database_0_0.instance.invoke(context, term);
    l1:
     {
      if(term != null)
        { 
          database1 = term;
          saved1 = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, typeA, typeB);
          if(term != null)
            { 
              query1 = term;
              term = saved1;
              // A null attribute skips the update and falls through to the next alternative. The
              // reference is never reassigned, so every update attempt is skipped in that case.
              if(att.value != null)
                { 
                  // The request is a list of const105, the attribute, const64, const87 and the
                  // query, followed by the elements of constCons19 as its tail.
                  term = termFactory.makeListCons(editor_2.const105,
                          termFactory.makeListCons(att.value,
                          termFactory.makeListCons(editor_2.const64,
                          termFactory.makeListCons(editor_2.const87,
                          termFactory.makeListCons(query1, (IStrategoList)editor_2.constCons19)))));
                  // The update result goes into the cache flush. The alternative is done only if
                  // both succeed, and the flushed result becomes the return value.
                  term = execute$Update_0_1.instance.invoke(context, database1, term);
                  if(term != null)
                    { 
                      term = flush$Update$Cache_0_0.instance.invoke(context, term);
                      if(term != null)
                        { break l1; }
                    }
                }
            }
        }
      // The database update is attempted again from the original input, with steps matching the
      // first attempt.
      term = original1;
      IStrategoTerm original2 = term;
      IStrategoTerm database2 = null;
      IStrategoTerm query2 = null;
      IStrategoTerm saved2 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
        { 
          database2 = term;
          saved2 = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, typeA, typeB);
          if(term != null)
            { 
              query2 = term;
              term = saved2;
              if(att.value != null)
                { 
                  term = termFactory.makeListCons(editor_2.const105,
                          termFactory.makeListCons(att.value,
                          termFactory.makeListCons(editor_2.const64,
                          termFactory.makeListCons(editor_2.const87,
                          termFactory.makeListCons(query2, (IStrategoList)editor_2.constCons19)))));
                  term = execute$Update_0_1.instance.invoke(context, database2, term);
                  if(term != null)
                    { 
                      term = flush$Update$Cache_0_0.instance.invoke(context, term);
                      if(term != null)
                        { break l1; }
                    }
                }
            }
        }
      // Third database attempt, again starting from the saved input.
      term = original2;
      IStrategoTerm original3 = term;
      IStrategoTerm database3 = null;
      IStrategoTerm query3 = null;
      IStrategoTerm saved3 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
        { 
          database3 = term;
          saved3 = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, typeA, typeB);
          if(term != null)
            { 
              query3 = term;
              term = saved3;
              if(att.value != null)
                { 
                  term = termFactory.makeListCons(editor_2.const105,
                          termFactory.makeListCons(att.value,
                          termFactory.makeListCons(editor_2.const64,
                          termFactory.makeListCons(editor_2.const87,
                          termFactory.makeListCons(query3, (IStrategoList)editor_2.constCons19)))));
                  term = execute$Update_0_1.instance.invoke(context, database3, term);
                  if(term != null)
                    { 
                      term = flush$Update$Cache_0_0.instance.invoke(context, term);
                      if(term != null)
                        { break l1; }
                    }
                }
            }
        }
      // Fourth database attempt. Its failure leads on to the list path.
      term = original3;
      IStrategoTerm original4 = term;
      IStrategoTerm database4 = null;
      IStrategoTerm query4 = null;
      IStrategoTerm saved4 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
        { 
          database4 = term;
          saved4 = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, typeA, typeB);
          if(term != null)
            { 
              query4 = term;
              term = saved4;
              if(att.value != null)
                { 
                  term = termFactory.makeListCons(editor_2.const105,
                          termFactory.makeListCons(att.value,
                          termFactory.makeListCons(editor_2.const64,
                          termFactory.makeListCons(editor_2.const87,
                          termFactory.makeListCons(query4, (IStrategoList)editor_2.constCons19)))));
                  term = execute$Update_0_1.instance.invoke(context, database4, term);
                  if(term != null)
                    { 
                      term = flush$Update$Cache_0_0.instance.invoke(context, term);
                      if(term != null)
                        { break l1; }
                    }
                }
            }
        }
      // List path: is_list_0_0 returns the list unchanged on success. on$Type_1_2 then processes
      // it with lifted630 and the two types.
      term = original4;
      IStrategoTerm original5 = term;
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
        { 
          lifted630 onType1 = new lifted630();
          onType1.a_694 = att;
          term = on$Type_1_2.instance.invoke(context, term, onType1, typeA, typeB);
          if(term != null)
            { break l1; }
        }
      // After the list path fails, the database update is attempted once more before the Model
      // path.
      term = original5;
      IStrategoTerm original6 = term;
      IStrategoTerm database6 = null;
      IStrategoTerm query6 = null;
      IStrategoTerm saved6 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
        { 
          database6 = term;
          saved6 = term;
          term = get$Sub$Type$Query_0_1.instance.invoke(context, typeA, typeB);
          if(term != null)
            { 
              query6 = term;
              term = saved6;
              if(att.value != null)
                { 
                  term = termFactory.makeListCons(editor_2.const105,
                          termFactory.makeListCons(att.value,
                          termFactory.makeListCons(editor_2.const64,
                          termFactory.makeListCons(editor_2.const87,
                          termFactory.makeListCons(query6, (IStrategoList)editor_2.constCons19)))));
                  term = execute$Update_0_1.instance.invoke(context, database6, term);
                  if(term != null)
                    { 
                      term = flush$Update$Cache_0_0.instance.invoke(context, term);
                      if(term != null)
                        { break l1; }
                    }
                }
            }
        }
      term = original6;
      // Last resort: only a Model application is accepted, and anything else fails the call.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor())
        { context.popOnFailure();
          return null; }
      lifted631 onType2 = new lifted631();
      onType2.a_694 = att;
      // The Model term is processed by on$Type_1_2 with lifted631, which shares the same attribute
      // reference. Its failure ends the call.
      term = on$Type_1_2.instance.invoke(context, term, onType2, typeA, typeB);
      if(term == null)
        { context.popOnFailure();
          return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
