/*
 * Interprets a transformation term against an ast and returns the rewritten ast. A Transformation
 * applies one operation at its locator through transform_0_2, with identifier annotations added to
 * the ast before and removed after. A TransformationList uses only its first argument. Identity
 * and the empty list return the ast unchanged. A non-empty list or a Concatenation runs its two
 * parts in sequence.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ast)
  { ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = null;
    IStrategoConstructor cons = null;
    IStrategoTerm locator = null;
    IStrategoTerm operation = null;
    IStrategoTerm annotated = null;
    IStrategoTerm first = null;
    IStrategoTerm rest = null;
    IStrategoTerm savedTerm = null;
  context.push("transform_0_1");
    original = term;
    // cons stays null for terms that are not applications, so none of the constructor tests match
    // them.
    if (term.getTermType() == IStrategoTerm.APPL)
    { 
      cons = ((IStrategoAppl)term).getConstructor();
    }
    else
    { 
      cons = null;
    }
    
    if (cons == editor_2._consTransformation_3)
    { 
      locator = ((IStrategoAppl)term).getArgument(0);
      operation = ((IStrategoAppl)term).getArgument(1);
      // The same constant, editor_2.const480, is passed both to add the annotations here and to
      // remove them below.
      term = annotate_identifier_0_1.instance.invoke(context, ast, editor_2.const480);
      
      transformation:
      if (term != null)
      { 
        annotated = term;
        term = transform_0_2.instance.invoke(context, operation, annotated, locator);
        
        if (term == null)
        { 
          // When the operation fails, errf_0_1 gets the operation and const481. The case gives up
          // only if that call also fails; otherwise its result goes on to annotation removal.
          term = errf_0_1.instance.invoke(context, operation, editor_2.const481);
          
          if ((term == null))
          { 
            break transformation;
          }
        }
        
        term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const480);
        
        if (term != null)
        { 
          context.popOnSuccess();
          return term;
        }
      }
      
      term = original;
    }
    
    if (cons == editor_2._consTransformationList_1)
    { 
      first = ((IStrategoAppl)term).getArgument(0);
      // Only argument 0 is interpreted. If it fails, term is restored and the later cases are
      // tried.
      term = this.invoke(context, first, ast);
      
      if (term != null)
      { 
        context.popOnSuccess();
        return term;
      }
      
      term = original;
    }
    
    if (cons == editor_2._consIdentity_0)
    { 
      term = ast;
    }
    else
    { 
      // True for every term except the empty list, which, like Identity, yields the ast unchanged.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      { 
        savedTerm = term;
        
        // A non-empty list is treated as a concatenation of its head and tail
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          first = ((IStrategoList)term).head();
          rest = ((IStrategoList)term).tail();
          // Example: [t1, t2, t3] becomes Concatenation(t1, [t2, t3]). The tail is again a list,
          // so recursion unrolls it into t1, then t2, then t3, ending at [].
          term = termFactory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{first, rest});
          term = this.invoke(context, term, ast);
          
          if (term != null)
          { 
            context.popOnSuccess();
            return term;
          }
        }
        
        // If the list form failed, the saved term must be a Concatenation. A list is not one, so a
        // failing list fails here.
        term = savedTerm;
        
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consConcatenation_2 != ((IStrategoAppl)term).getConstructor())
        { 
          context.popOnFailure();
          return null;
        }
        
        first = ((IStrategoAppl)term).getArgument(0);
        rest = ((IStrategoAppl)term).getArgument(1);
        term = this.invoke(context, first, ast);
        
        if (term == null)
        { 
          term = errf_0_1.instance.invoke(context, first, editor_2.const481);
          
          if ((term == null))
          { 
            context.popOnFailure();
            return null;
          }
        }
        
        // The second transformation works on the result of the first
        term = this.invoke(context, rest, term);
        
        if (term == null)
        { 
          term = errf_0_1.instance.invoke(context, rest, editor_2.const481);
          
          if ((term == null))
          { 
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      { 
        term = ast;
      }
    }

    context.popOnSuccess();
    return term;
  }
}
