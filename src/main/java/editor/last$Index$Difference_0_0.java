/*
 * Computes, for a pair of paths, the pair of index values at the point where the two paths stop
 * sharing steps. It does this by rewriting the input tuple until a rule gives a result. Each call
 * tries alternatives in order on the same input: unwrap two APath terms and recurse, drop an equal
 * leading step and recurse, or return the index arguments when each side is a single
 * Step(AbbrFwdStep(ListTest()), AbbrIndexStep(x)). The same three alternatives are then tried
 * twice more, and null is returned when the last index check fails. A trace frame pushed at entry
 * is popped on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strategy on a two-element tuple of paths; the result is a tuple of the two index argument terms,
 * or null on failure.
 */
public class last$Index$Difference_0_0 extends Strategy 
{ 
  /**
   * Shared instance; the class keeps no per-call state in fields, so one object can serve every
   * call, including the recursive ones below.
   */
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The factory builds the intermediate tuples and the rebuilt Step terms that are fed back into
    // invoke.
    ITermFactory factory = context.getFactory();
    // Pushes a trace frame, balanced by popOnSuccess at the success exit or by popOnFailure before
    // each null return; each recursive invoke pushes and pops its own frame.
    context.push("lastIndexDifference_0_0");
    // The untouched input is kept because a failed alternative leaves term as null or as a
    // rewritten tuple, and it must be undone before the next alternative runs.
    IStrategoTerm pathInput1 = term;
    IStrategoTerm leftPath1 = null;
    IStrategoTerm rightPath1 = null;
    // An alternative that succeeds leaves its result in term and breaks out of this block to the
    // shared success exit; one that fails falls through to the next.
    l1: {
      // (APath(m), APath(n)): recurse on (m, n)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) left).getConstructor()) {
          leftPath1 = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) right).getConstructor()) {
            rightPath1 = right.getSubterm(0);
            // Builds (m, n) from the wrapped contents; if the recursive call on it fails, term
            // becomes null and the next alternative restores the input.
            term = factory.makeTuple(leftPath1, rightPath1);
            term = invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      // Restores the input, since a failed recursive call left term set to null.
      term = pathInput1;
      IStrategoTerm stepInput1 = term;
      IStrategoTerm sharedHead1 = null;
      IStrategoTerm leftFirst1 = null;
      IStrategoTerm leftRest1 = null;
      IStrategoTerm rightFirst1 = null;
      IStrategoTerm rightRest1 = null;
      // (Step(h, Step(i, j)), Step(h, Step(k, l))): drop the common head and recurse
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor()) {
          sharedHead1 = left.getSubterm(0);
          IStrategoTerm leftTail = left.getSubterm(1);
          if (leftTail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) leftTail).getConstructor()) {
            leftFirst1 = leftTail.getSubterm(0);
            leftRest1 = leftTail.getSubterm(1);
            IStrategoTerm right = term.getSubterm(1);
            // Heads are compared first by reference and then with match, so structurally equal
            // heads that are distinct objects also count as shared.
            if (right.getTermType() == IStrategoTerm.APPL
                && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor()
                && (right.getSubterm(0) == sharedHead1 || sharedHead1.match(right.getSubterm(0)))) {
              IStrategoTerm rightTail = right.getSubterm(1);
              // Both sides need a second Step, so a path made of a single step never recurses here
              // and is left to the index rule.
              if (rightTail.getTermType() == IStrategoTerm.APPL
                  && editor_2._consStep_2 == ((IStrategoAppl) rightTail).getConstructor()) {
                rightFirst1 = rightTail.getSubterm(0);
                rightRest1 = rightTail.getSubterm(1);
                // Rebuilds each tail as Step(first, rest) and recurses on the pair. Example:
                // (Step(h, Step(AbbrFwdStep(ListTest()), AbbrIndexStep(1))), Step(h,
                // Step(AbbrFwdStep(ListTest()), AbbrIndexStep(3)))) becomes the pair of inner
                // steps. Their recursive call fails this rule, because AbbrIndexStep is not a
                // Step, and then succeeds with the index rule, giving (1, 3).
                term = factory.makeTuple(factory.makeAppl(editor_2._consStep_2, leftFirst1, leftRest1),
                    factory.makeAppl(editor_2._consStep_2, rightFirst1, rightRest1));
                term = invoke(context, term);
                if (term != null) {
                  break l1;
                }
              }
            }
          }
        }
      }
      // Restores the input after a mismatched head, a missing second step or a failed recursion.
      term = stepInput1;
      IStrategoTerm indexInput1 = term;
      IStrategoTerm leftIndex1 = null;
      IStrategoTerm rightIndex1 = null;
      // (Step(AbbrFwdStep(ListTest()), AbbrIndexStep(f)), Step(AbbrFwdStep(ListTest()), AbbrIndexStep(g))) -> (f, g)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor()) {
          // The first child of Step must be AbbrFwdStep wrapping a ListTest, and the second must
          // be AbbrIndexStep; only the AbbrIndexStep argument is kept.
          IStrategoTerm leftAxis = left.getSubterm(0);
          if (leftAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) leftAxis).getConstructor()) {
            IStrategoTerm leftTest = leftAxis.getSubterm(0);
            if (leftTest.getTermType() == IStrategoTerm.APPL
                && editor_2._consListTest_0 == ((IStrategoAppl) leftTest).getConstructor()) {
              IStrategoTerm leftPredicate = left.getSubterm(1);
              if (leftPredicate.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) leftPredicate).getConstructor()) {
                leftIndex1 = leftPredicate.getSubterm(0);
                IStrategoTerm right = term.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.APPL
                    && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor()) {
                  IStrategoTerm rightAxis = right.getSubterm(0);
                  if (rightAxis.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) rightAxis).getConstructor()) {
                    IStrategoTerm rightTest = rightAxis.getSubterm(0);
                    if (rightTest.getTermType() == IStrategoTerm.APPL
                        && editor_2._consListTest_0 == ((IStrategoAppl) rightTest).getConstructor()) {
                      IStrategoTerm rightPredicate = right.getSubterm(1);
                      if (rightPredicate.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1
                          == ((IStrategoAppl) rightPredicate).getConstructor()) {
                        rightIndex1 = rightPredicate.getSubterm(0);
                        // Base case that ends the descent: the two index arguments are returned as
                        // they are, without recursion.
                        term = factory.makeTuple(leftIndex1, rightIndex1);
                        break l1;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input; the APath, head-dropping and index alternatives are now tried again in
      // the same order on this same tuple.
      term = indexInput1;
      IStrategoTerm pathInput2 = term;
      IStrategoTerm leftPath2 = null;
      IStrategoTerm rightPath2 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) left).getConstructor()) {
          leftPath2 = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) right).getConstructor()) {
            rightPath2 = right.getSubterm(0);
            term = factory.makeTuple(leftPath2, rightPath2);
            // Same unwrap-and-recurse rule as the first alternative, applied to the restored
            // input.
            term = invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = pathInput2;
      IStrategoTerm stepInput2 = term;
      IStrategoTerm sharedHead2 = null;
      IStrategoTerm leftFirst2 = null;
      IStrategoTerm leftRest2 = null;
      IStrategoTerm rightFirst2 = null;
      IStrategoTerm rightRest2 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor()) {
          sharedHead2 = left.getSubterm(0);
          IStrategoTerm leftTail = left.getSubterm(1);
          if (leftTail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) leftTail).getConstructor()) {
            leftFirst2 = leftTail.getSubterm(0);
            leftRest2 = leftTail.getSubterm(1);
            IStrategoTerm right = term.getSubterm(1);
            if (right.getTermType() == IStrategoTerm.APPL
                && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor()
                && (right.getSubterm(0) == sharedHead2 || sharedHead2.match(right.getSubterm(0)))) {
              IStrategoTerm rightTail = right.getSubterm(1);
              if (rightTail.getTermType() == IStrategoTerm.APPL
                  && editor_2._consStep_2 == ((IStrategoAppl) rightTail).getConstructor()) {
                rightFirst2 = rightTail.getSubterm(0);
                rightRest2 = rightTail.getSubterm(1);
                // Same head-dropping rule as before; the heads must again agree by reference or by
                // match.
                term = factory.makeTuple(factory.makeAppl(editor_2._consStep_2, leftFirst2, leftRest2),
                    factory.makeAppl(editor_2._consStep_2, rightFirst2, rightRest2));
                term = invoke(context, term);
                if (term != null) {
                  break l1;
                }
              }
            }
          }
        }
      }
      term = stepInput2;
      IStrategoTerm indexInput2 = term;
      IStrategoTerm leftIndex2 = null;
      IStrategoTerm rightIndex2 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor()) {
          IStrategoTerm leftAxis = left.getSubterm(0);
          if (leftAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) leftAxis).getConstructor()) {
            IStrategoTerm leftTest = leftAxis.getSubterm(0);
            if (leftTest.getTermType() == IStrategoTerm.APPL
                && editor_2._consListTest_0 == ((IStrategoAppl) leftTest).getConstructor()) {
              IStrategoTerm leftPredicate = left.getSubterm(1);
              if (leftPredicate.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl) leftPredicate).getConstructor()) {
                leftIndex2 = leftPredicate.getSubterm(0);
                IStrategoTerm right = term.getSubterm(1);
                if (right.getTermType() == IStrategoTerm.APPL
                    && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor()) {
                  IStrategoTerm rightAxis = right.getSubterm(0);
                  if (rightAxis.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl) rightAxis).getConstructor()) {
                    IStrategoTerm rightTest = rightAxis.getSubterm(0);
                    if (rightTest.getTermType() == IStrategoTerm.APPL
                        && editor_2._consListTest_0 == ((IStrategoAppl) rightTest).getConstructor()) {
                      IStrategoTerm rightPredicate = right.getSubterm(1);
                      if (rightPredicate.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1
                          == ((IStrategoAppl) rightPredicate).getConstructor()) {
                        rightIndex2 = rightPredicate.getSubterm(0);
                        // Returns the two index arguments, as the first index rule does.
                        term = factory.makeTuple(leftIndex2, rightIndex2);
                        break l1;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Third pass over the same alternatives, starting again from the restored input.
      term = indexInput2;
      IStrategoTerm pathInput3 = term;
      IStrategoTerm leftPath3 = null;
      IStrategoTerm rightPath3 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) left).getConstructor()) {
          leftPath3 = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) right).getConstructor()) {
            rightPath3 = right.getSubterm(0);
            term = factory.makeTuple(leftPath3, rightPath3);
            term = invoke(context, term);
            if (term != null) {
              break l1;
            }
          }
        }
      }
      term = pathInput3;
      IStrategoTerm stepInput3 = term;
      IStrategoTerm sharedHead3 = null;
      IStrategoTerm leftFirst3 = null;
      IStrategoTerm leftRest3 = null;
      IStrategoTerm rightFirst3 = null;
      IStrategoTerm rightRest3 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) left).getConstructor()) {
          sharedHead3 = left.getSubterm(0);
          IStrategoTerm leftTail = left.getSubterm(1);
          if (leftTail.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) leftTail).getConstructor()) {
            leftFirst3 = leftTail.getSubterm(0);
            leftRest3 = leftTail.getSubterm(1);
            IStrategoTerm right = term.getSubterm(1);
            if (right.getTermType() == IStrategoTerm.APPL
                && editor_2._consStep_2 == ((IStrategoAppl) right).getConstructor()
                && (right.getSubterm(0) == sharedHead3 || sharedHead3.match(right.getSubterm(0)))) {
              IStrategoTerm rightTail = right.getSubterm(1);
              if (rightTail.getTermType() == IStrategoTerm.APPL
                  && editor_2._consStep_2 == ((IStrategoAppl) rightTail).getConstructor()) {
                rightFirst3 = rightTail.getSubterm(0);
                rightRest3 = rightTail.getSubterm(1);
                term = factory.makeTuple(factory.makeAppl(editor_2._consStep_2, leftFirst3, leftRest3),
                    factory.makeAppl(editor_2._consStep_2, rightFirst3, rightRest3));
                term = invoke(context, term);
                if (term != null) {
                  break l1;
                }
              }
            }
          }
        }
      }
      // Final alternative: the index rule written as a chain of guards, each of which pops the
      // trace frame and fails the whole strategy with null when it does not hold.
      term = stepInput3;
      IStrategoTerm leftIndex3 = null;
      IStrategoTerm rightIndex3 = null;
      // A non-tuple, or a tuple of any other arity, fails here.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm lastLeft = term.getSubterm(0);
      if (lastLeft.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl) lastLeft).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm lastLeftAxis = lastLeft.getSubterm(0);
      if (lastLeftAxis.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl) lastLeftAxis).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm lastLeftTest = lastLeftAxis.getSubterm(0);
      if (lastLeftTest.getTermType() != IStrategoTerm.APPL || editor_2._consListTest_0 != ((IStrategoAppl) lastLeftTest).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm lastLeftPredicate = lastLeft.getSubterm(1);
      if (lastLeftPredicate.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) lastLeftPredicate).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      // The left side passed every check, so its index argument is bound before the right side is
      // inspected.
      leftIndex3 = lastLeftPredicate.getSubterm(0);
      IStrategoTerm lastRight = term.getSubterm(1);
      IStrategoTerm lastRightAxis;
      IStrategoTerm lastRightTest;
      IStrategoTerm lastRightPredicate;
      // The right side gets the same checks in one condition. Short-circuit evaluation binds each
      // subterm only after its parent passed its type and constructor test, so getSubterm is never
      // reached on a rejected term.
      if (lastRight.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl) lastRight).getConstructor()
          || (lastRightAxis = lastRight.getSubterm(0)).getTermType() != IStrategoTerm.APPL
          || editor_2._consAbbrFwdStep_1 != ((IStrategoAppl) lastRightAxis).getConstructor()
          || (lastRightTest = lastRightAxis.getSubterm(0)).getTermType() != IStrategoTerm.APPL
          || editor_2._consListTest_0 != ((IStrategoAppl) lastRightTest).getConstructor()
          || (lastRightPredicate = lastRight.getSubterm(1)).getTermType() != IStrategoTerm.APPL
          || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl) lastRightPredicate).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      rightIndex3 = lastRightPredicate.getSubterm(0);
      // Both sides passed, so the tuple of index arguments falls through to the success exit.
      term = factory.makeTuple(leftIndex3, rightIndex3);
    }
    // Reached by a break out of the block or by the last alternative; either way term holds the
    // result tuple.
    context.popOnSuccess();
    return term;
  }
}
