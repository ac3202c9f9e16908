/*
 * Splits a path into the path without its final element and that element, returned as a 2-tuple. A
 * Step chain nests to the right as Step(head, rest). A Step whose rest is not a Step splits into
 * (head, rest). An outer Step(h, inner) recurses on inner and wraps the returned init as Step(h,
 * init). An APath application recurses into its argument and rewraps the init in APath. These
 * three rules run in sequence three times inside block l1, then once more, where a mismatch fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    IStrategoTerm original = term;
    // The constructor is read once. It is null for non-applications, so no branch matches and the
    // call fails.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    l1:
     {
      if(constructor == editor_2._consAPath_1)
        { 
          IStrategoTerm path1 = null;
          IStrategoTerm init1 = null;
          IStrategoTerm last1 = null;
          // For example, APath(Step(a, b)) recurses on Step(a, b), gets (a, b) and returns
          // (APath(a), b).
          path1 = term.getSubterm(0);
          term = invoke(context, path1);
          // The recursive result must be a 2-tuple. Otherwise the input is restored and the next
          // rule is tried.
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            { 
              init1 = term.getSubterm(0);
              last1 = term.getSubterm(1);
              term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1,
                      new IStrategoTerm[]{init1}), last1});
              break l1;
            }
          term = original;
        }
      if(constructor == editor_2._consStep_2)
        { 
          IStrategoTerm head2 = null;
          IStrategoTerm innerHead2 = null;
          IStrategoTerm innerRest2 = null;
          IStrategoTerm init2 = null;
          IStrategoTerm last2 = null;
          head2 = term.getSubterm(0);
          IStrategoTerm rest2 = term.getSubterm(1);
          // The rest must itself be a Step. The rebuilt Step(innerHead2, innerRest2) is a term
          // equal to rest2 and becomes the recursive input.
          if(rest2.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest2).getConstructor())
            { 
              innerHead2 = rest2.getSubterm(0);
              innerRest2 = rest2.getSubterm(1);
              term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{innerHead2, innerRest2});
              term = invoke(context, term);
              if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                { 
                  init2 = term.getSubterm(0);
                  last2 = term.getSubterm(1);
                  // For example, Step(a, Step(b, c)) with c not a Step: the recursion gives (b,
                  // c), and this builds (Step(a, b), c).
                  term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2,
                          new IStrategoTerm[]{head2, init2}), last2});
                  break l1;
                }
            }
          term = original;
        }
      if(constructor == editor_2._consStep_2)
        { 
          IStrategoTerm head3 = null;
          IStrategoTerm rest3 = null;
          head3 = term.getSubterm(0);
          rest3 = term.getSubterm(1);
          // The rest is tested on its own. The head is kept aside for the pair.
          term = rest3;
          IStrategoTerm saved3 = term;
          // Base case: the rest is not a Step, so the pair is (head3, rest3). For example, Step(b,
          // c) gives (b, c).
          if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
            { 
              term = saved3;
              term = termFactory.makeTuple(new IStrategoTerm[]{head3, rest3});
              break l1;
            }
          // A rest that is a Step belongs to the recursive rule, so the input is restored and the
          // rules repeat.
          term = original;
        }
      // Second round of the same three rules, each again starting from the original input.
      if(constructor == editor_2._consAPath_1)
        { 
          IStrategoTerm path4 = null;
          IStrategoTerm init4 = null;
          IStrategoTerm last4 = null;
          path4 = term.getSubterm(0);
          term = invoke(context, path4);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            { 
              init4 = term.getSubterm(0);
              last4 = term.getSubterm(1);
              term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1,
                      new IStrategoTerm[]{init4}), last4});
              break l1;
            }
          term = original;
        }
      if(constructor == editor_2._consStep_2)
        { 
          IStrategoTerm head5 = null;
          IStrategoTerm innerHead5 = null;
          IStrategoTerm innerRest5 = null;
          IStrategoTerm init5 = null;
          IStrategoTerm last5 = null;
          head5 = term.getSubterm(0);
          IStrategoTerm rest5 = term.getSubterm(1);
          if(rest5.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest5).getConstructor())
            { 
              innerHead5 = rest5.getSubterm(0);
              innerRest5 = rest5.getSubterm(1);
              term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{innerHead5, innerRest5});
              term = invoke(context, term);
              if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                { 
                  init5 = term.getSubterm(0);
                  last5 = term.getSubterm(1);
                  term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2,
                          new IStrategoTerm[]{head5, init5}), last5});
                  break l1;
                }
            }
          term = original;
        }
      if(constructor == editor_2._consStep_2)
        { 
          IStrategoTerm head6 = null;
          IStrategoTerm rest6 = null;
          head6 = term.getSubterm(0);
          rest6 = term.getSubterm(1);
          term = rest6;
          IStrategoTerm saved6 = term;
          if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
            { 
              term = saved6;
              term = termFactory.makeTuple(new IStrategoTerm[]{head6, rest6});
              break l1;
            }
          term = original;
        }
      // Third round, with the same APath, recursive Step and base Step rules.
      if(constructor == editor_2._consAPath_1)
        { 
          IStrategoTerm path7 = null;
          IStrategoTerm init7 = null;
          IStrategoTerm last7 = null;
          path7 = term.getSubterm(0);
          term = invoke(context, path7);
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            { 
              init7 = term.getSubterm(0);
              last7 = term.getSubterm(1);
              term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1,
                      new IStrategoTerm[]{init7}), last7});
              break l1;
            }
          term = original;
        }
      if(constructor == editor_2._consStep_2)
        { 
          IStrategoTerm head8 = null;
          IStrategoTerm innerHead8 = null;
          IStrategoTerm innerRest8 = null;
          IStrategoTerm init8 = null;
          IStrategoTerm last8 = null;
          head8 = term.getSubterm(0);
          IStrategoTerm rest8 = term.getSubterm(1);
          if(rest8.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest8).getConstructor())
            { 
              innerHead8 = rest8.getSubterm(0);
              innerRest8 = rest8.getSubterm(1);
              term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{innerHead8, innerRest8});
              term = invoke(context, term);
              if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                { 
                  init8 = term.getSubterm(0);
                  last8 = term.getSubterm(1);
                  term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2,
                          new IStrategoTerm[]{head8, init8}), last8});
                  break l1;
                }
            }
          term = original;
        }
      // Final rule: anything but a Step fails here, including an APath whose recursion failed.
      if(constructor != editor_2._consStep_2)
        { context.popOnFailure();
          return null; }
      IStrategoTerm head9 = null;
      IStrategoTerm rest9 = null;
      head9 = term.getSubterm(0);
      rest9 = term.getSubterm(1);
      term = rest9;
      IStrategoTerm saved9 = term;
      // A Step whose rest is still a Step reaches this point only after every recursive attempt
      // failed, so it fails.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        { context.popOnFailure();
          return null; }
      term = saved9;
      term = termFactory.makeTuple(new IStrategoTerm[]{head9, rest9});
    }
    context.popOnSuccess();
    return term;
  }
}
