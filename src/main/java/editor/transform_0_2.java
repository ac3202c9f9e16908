/*
 * Applies one edit operation to an ast at a locator, choosing the action by the operation's
 * constructor. Addition, Removal and Substitution go to their add, remove and substitute helpers.
 * Move is built from Addition and Removal by recursion. A failing helper falls through to the next
 * test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ast, IStrategoTerm locator)
  { ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoConstructor cons = null;
    IStrategoTerm argument = null;
    IStrategoTerm source = null;
  context.push("transform_0_2");
    original = term;
    if (term.getTermType() == IStrategoTerm.APPL)
    { 
      cons = ((IStrategoAppl)term).getConstructor();
    }
    else
    { 
      cons = null;
    }
    
    if (cons == editor_2._consAddition_1)
    { 
      argument = ((IStrategoAppl)term).getArgument(0);
      term = add$At$Locator_0_2.instance.invoke(context, ast, locator, argument);
      
      if (term != null)
      { 
        context.popOnSuccess();
        return term;
      }
      
      term = original;
    }
    
    if (cons == editor_2._consRemoval_0)
    { 
      term = remove$At$Locator_0_1.instance.invoke(context, ast, locator);
      
      if (term != null)
      { 
        context.popOnSuccess();
        return term;
      }
      
      term = original;
    }
    
    if (cons == editor_2._consSubstitution_1)
    { 
      argument = ((IStrategoAppl)term).getArgument(0);
      term = substitute$At$Locator_0_2.instance.invoke(context, ast, locator, argument);
      
      if (term != null)
      { 
        context.popOnSuccess();
        return term;
      }
      
      term = original;
    }
    
    // Reached by every operation whose helper failed or that matched no case; only a Move gets
    // past this point.
    if (cons != editor_2._consMove_1)
    { 
      context.popOnFailure();
      return null;
    }
    
    // A move adds the term found at the source path at the locator, then removes it at the source
    source = ((IStrategoAppl)term).getArgument(0);
    // Whatever apath_eval_0_1 yields for the source path in the ast becomes the argument of a new
    // Addition.
    term = apath_eval_0_1.instance.invoke(context, ast, source);
    
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }
    
    term = termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{term});
    term = invoke(context, term, ast, locator);
    
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }
    
    // The removal runs on the ast already changed by the addition, so the source path is resolved
    // in that updated tree.
    term = invoke(context, editor_2.constRemoval0, term, source);
    
    if ((term == null))
    { 
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
