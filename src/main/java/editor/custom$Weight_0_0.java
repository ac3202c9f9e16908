/*
 * Computes a weight for a Transformation term whose second subterm is a Removal of a Type node.
 * The default weight of the whole term is multiplied by const478, and that product is multiplied
 * by the removed node's relative size raised to const479. Both multiplications go through the
 * stratego_lib mul strategy, and the power through power_0_1. If the shape does not match or any
 * call fails, the strategy fails by popping its context frame on failure and returning null. Each
 * return path pops the frame pushed at entry exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  /**
   * Shared instance; invoke keeps all its working state in locals, so one instance serves every
   * caller.
   */
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Pushes a named frame on the context stack; every return below must pop it with popOnSuccess
    // or popOnFailure to keep the stack balanced.
    context.push("customWeight_0_0");
    IStrategoTerm tmp = null;
    IStrategoTerm change;
    IStrategoTerm removed;
    IStrategoTerm scaled;
    IStrategoTerm relativeSize;
    IStrategoConstructor cons;
    // Only application terms have a constructor; for any other term type cons stays null, none of
    // the checks below match, and the strategy fails.
    cons = term.getTermType() == IStrategoTerm.APPL 
      ? ((IStrategoAppl)term).getConstructor() 
      : null;
    // Pattern: subterm 1 of the Transformation must be a Removal, and that Removal's subterm 0
    // must be a Type application.
    if(cons == editor_2._consTransformation_3)
    { change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      { removed = change.getSubterm(0);
        if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)removed).getConstructor())
        { 
          // default$Weight is applied to the whole Transformation term, not to the removed node;
          // its result is paired with const478 and multiplied.
          if((tmp = default$Weight_0_0.instance.invoke(context, term)) != null)
          { tmp = termFactory.makeTuple(new IStrategoTerm[] { tmp, editor_2.const478 });
            if((tmp = mul_0_0.instance.invoke(context, tmp)) != null)
            { scaled = tmp;
              // Relative size is taken from the removed Type node alone, then raised to const479
              // by power_0_1, which takes the exponent as a term argument.
              if((tmp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed)) != null)
              { relativeSize = tmp;
                if((tmp = power_0_1.instance.invoke(context, relativeSize, editor_2.const479)) != null)
                { tmp = termFactory.makeTuple(new IStrategoTerm[] { scaled, tmp });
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
    }
    // Same match and arithmetic as above, run only after that first attempt returned nothing, with
    // the same strategies on the same inputs.
    if(cons == editor_2._consTransformation_3)
    { change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      { removed = change.getSubterm(0);
        if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)removed).getConstructor())
        { 
          if((tmp = default$Weight_0_0.instance.invoke(context, term)) != null)
          { tmp = termFactory.makeTuple(new IStrategoTerm[] { tmp, editor_2.const478 });
            if((tmp = mul_0_0.instance.invoke(context, tmp)) != null)
            { scaled = tmp;
              if((tmp = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed)) != null)
              { relativeSize = tmp;
                if((tmp = power_0_1.instance.invoke(context, relativeSize, editor_2.const479)) != null)
                { tmp = termFactory.makeTuple(new IStrategoTerm[] { scaled, tmp });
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
    }
    // Reached when the term is not a Transformation holding a Removal of a Type, or when any
    // arithmetic step failed.
    context.popOnFailure();
    return null;
  }
}
