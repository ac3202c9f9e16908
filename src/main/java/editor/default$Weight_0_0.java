/*
 * Computes a weight for a term. An empty list weighs const486. For a non-empty list, the weight of
 * its head (from weight_0_0) is multiplied by compute$Weight of its tail. For a Transformation
 * whose second subterm is a Removal, Addition or Substitution, the weight is a constant factor
 * times the changed node's relative size raised to a constant power. The whole choice is tried
 * once, and if nothing succeeds it is tried again with the same calls before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

/**
 * Recursion over lists goes through weight_0_0 for the head and compute$Weight_0_0 for the tail,
 * not back into this class directly.
 */
public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Frame named defaultWeight_0_0; each exit pops it once, with popOnSuccess when a weight is
    // returned and popOnFailure when null is returned.
    context.push("defaultWeight_0_0");
    IStrategoTerm tmp = null;
    IStrategoTerm change;
    IStrategoTerm node;
    IStrategoTerm relativeSize;
    IStrategoConstructor cons;
    // Empty lists skip to the else branch and get const486; every other term, list or not, goes
    // through the choice block.
    if(term.getTermType() != IStrategoTerm.LIST 
      || !((IStrategoList)term).isEmpty())
    { choice_13: 
      { if(term.getTermType() != IStrategoTerm.LIST) break choice_13;
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        // For [a, b] the result is weight(a) × computeWeight([b]); if either weight fails, control
        // breaks out to the Transformation cases.
        if((tmp = weight_0_0.instance.invoke(context, head)) == null) break choice_13;
        IStrategoTerm headWeight = tmp;
        if((tmp = compute$Weight_0_0.instance.invoke(context, tail)) == null) break choice_13;
        tmp = termFactory.makeTuple(new IStrategoTerm[] { headWeight, tmp });
        if((tmp = mul_0_0.instance.invoke(context, tmp)) == null) break choice_13;
        context.popOnSuccess();
        return tmp;
      }
      { 
        // For a list term cons is null, so after a failed list case none of the Transformation
        // cases can match.
        cons = term.getTermType() == IStrategoTerm.APPL 
          ? ((IStrategoAppl)term).getConstructor() 
          : null;
        // Removal: const488 × s^const487, where s is the relative size of subterm 0 of the
        // Removal.
        if(cons == editor_2._consTransformation_3)
        { change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
          { node = change.getSubterm(0);
            if((tmp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node)) != null)
            { relativeSize = tmp;
              if((tmp = power_0_1.instance.invoke(context, relativeSize, editor_2.const487)) != null)
              { tmp = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const488, tmp });
                if((tmp = mul_0_0.instance.invoke(context, tmp)) != null)
                { context.popOnSuccess();
                  return tmp;
                }
              }
            }
          }
        }
        // Addition uses the same exponent const487 as Removal but a different factor, const489.
        if(cons == editor_2._consTransformation_3)
        { change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
          { node = change.getSubterm(0);
            if((tmp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node)) != null)
            { relativeSize = tmp;
              if((tmp = power_0_1.instance.invoke(context, relativeSize, editor_2.const487)) != null)
              { tmp = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const489, tmp });
                if((tmp = mul_0_0.instance.invoke(context, tmp)) != null)
                { context.popOnSuccess();
                  return tmp;
                }
              }
            }
          }
        }
        // Substitution uses its own exponent const490 and factor const491.
        if(cons == editor_2._consTransformation_3)
        { change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
          { node = change.getSubterm(0);
            if((tmp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node)) != null)
            { relativeSize = tmp;
              if((tmp = power_0_1.instance.invoke(context, relativeSize, editor_2.const490)) != null)
              { tmp = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const491, tmp });
                if((tmp = mul_0_0.instance.invoke(context, tmp)) != null)
                { context.popOnSuccess();
                  return tmp;
                }
              }
            }
          }
        }
      }
    }

    else    
    { term = editor_2.const486;
      // Empty list: the result is const486, the only case that succeeds without calling another
      // strategy.
      context.popOnSuccess();
      return term;
    }
    // Reached only when every case above failed; the same choice is tried once more with the same
    // calls before the strategy gives up.
    if(term.getTermType() != IStrategoTerm.LIST 
      || !((IStrategoList)term).isEmpty())
    { choice_12: 
      { if(term.getTermType() != IStrategoTerm.LIST) break choice_12;
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if((tmp = weight_0_0.instance.invoke(context, head)) == null) break choice_12;
        IStrategoTerm headWeight = tmp;
        if((tmp = compute$Weight_0_0.instance.invoke(context, tail)) == null) break choice_12;
        tmp = termFactory.makeTuple(new IStrategoTerm[] { headWeight, tmp });
        if((tmp = mul_0_0.instance.invoke(context, tmp)) == null) break choice_12;
        context.popOnSuccess();
        return tmp;
      }
      { 
        cons = term.getTermType() == IStrategoTerm.APPL 
          ? ((IStrategoAppl)term).getConstructor() 
          : null;
        if(cons == editor_2._consTransformation_3)
        { change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
          { node = change.getSubterm(0);
            if((tmp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node)) != null)
            { relativeSize = tmp;
              if((tmp = power_0_1.instance.invoke(context, relativeSize, editor_2.const487)) != null)
              { tmp = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const488, tmp });
                if((tmp = mul_0_0.instance.invoke(context, tmp)) != null)
                { context.popOnSuccess();
                  return tmp;
                }
              }
            }
          }
        }
        if(cons == editor_2._consTransformation_3)
        { change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
          { node = change.getSubterm(0);
            if((tmp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node)) != null)
            { relativeSize = tmp;
              if((tmp = power_0_1.instance.invoke(context, relativeSize, editor_2.const487)) != null)
              { tmp = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const489, tmp });
                if((tmp = mul_0_0.instance.invoke(context, tmp)) != null)
                { context.popOnSuccess();
                  return tmp;
                }
              }
            }
          }
        }
        // In this last attempt the Substitution case is a chain of early exits: any non-match or
        // failed call pops the frame on failure and returns null.
        if(cons != editor_2._consTransformation_3)
        { context.popOnFailure();
          return null;
        }
        change = term.getSubterm(1);
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
        { context.popOnFailure();
          return null;
        }
        node = change.getSubterm(0);
        if((tmp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node)) == null)
        { context.popOnFailure();
          return null;
        }
        relativeSize = tmp;
        if((tmp = power_0_1.instance.invoke(context, relativeSize, editor_2.const490)) == null)
        { context.popOnFailure();
          return null;
        }
        tmp = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const491, tmp });
        if((tmp = mul_0_0.instance.invoke(context, tmp)) == null)
        { context.popOnFailure();
          return null;
        }
        // The Substitution weight becomes the return value through term and the common success
        // exit at the end.
        term = tmp;
      }
    }

    else    
    { term = editor_2.const486;
      context.popOnSuccess();
      return term;
    }
    context.popOnSuccess();
    return term;
  }
}
