/*
 * Resolves an APath term against an environment and returns a value read from the lookup result's
 * annotation. Two path shapes are accepted. The first is a single step,
 * APath(AbbrEntityStep(Name(e))), looked up with get$Type. The second is
 * APath(Step(AbbrEntityStep(Name(e)), AbbrAttStep(Name(a)))), looked up with get$Att. In both
 * cases get_anno_0_1 with const164 reads the value from the lookup result; any other shape or a
 * failed lookup makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar_m3_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

  /**
   * env is passed unchanged as the first term argument to the lookup strategies.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env) {
    context.push("desugar_m3_apath_0_1");
    IStrategoTerm tmp = null;
    // Non-application terms give a null constructor, so neither path case matches.
    IStrategoConstructor t = term.getTermType() == IStrategoTerm.APPL 
      ? ((IStrategoAppl)term).getConstructor() 
      : null;
    IStrategoTerm back;
    IStrategoTerm step;
    IStrategoTerm entityStep;
    IStrategoTerm name;
    IStrategoTerm attStep;
    IStrategoTerm entity;
    IStrategoTerm attribute;
    if(t == editor_2._consAPath_1)
    { step = term.getSubterm(0);
      // The first case needs the APath's only subterm to be an AbbrEntityStep itself; a Step pair
      // falls to the second case.
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)step).getConstructor())
      { name = step.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { entity = name.getSubterm(0);
          // The entity name is looked up in env; the result is used only to read its annotation.
          if((tmp = get$Type_0_1.instance.invoke(context, env, entity)) != null)
          { back = tmp;
            if((tmp = get_anno_0_1.instance.invoke(context, back, editor_2.const164)) != null)
            { context.popOnSuccess();
              return tmp;
            }
          }
        }
      }
    }

    if(t == editor_2._consAPath_1)
    { step = term.getSubterm(0);
      if(step.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
      { entityStep = step.getSubterm(0);
        if(entityStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)entityStep).getConstructor())
        { name = entityStep.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          { entity = name.getSubterm(0);
            // The attribute comes from the second subterm of Step; name is reused for the
            // attribute's Name node.
            attStep = step.getSubterm(1);
            if(attStep.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)attStep).getConstructor())
            { name = attStep.getSubterm(0);
              if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
              { attribute = name.getSubterm(0);
                // get$Att gets env, entity and attribute as three term arguments.
                if((tmp = get$Att_0_2.instance.invoke(context, env, entity, attribute)) != null)
                { back = tmp;
                  if((tmp = get_anno_0_1.instance.invoke(context, back, editor_2.const164)) != null)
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

    context.popOnFailure();
    return null;
  }
}
