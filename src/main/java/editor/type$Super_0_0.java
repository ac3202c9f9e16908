/*
 * Extracts the supertype name from argument 1 of a Type or AbstractType application. Two shapes
 * are accepted, Some(Name(x)) and a bare Name(x), and x is returned in both. For each constructor
 * the Some form is tested before the bare form. An input matching neither fails with null after a
 * push and pop of the trace entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class type$Super_0_0 extends Strategy 
{ 
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    IStrategoTerm superTerm = null;
    IStrategoTerm nameTerm = null;
    IStrategoConstructor cons = null;

    
    if (term.getTermType() == IStrategoTerm.APPL)
    { 
      cons = ((IStrategoAppl)term).getConstructor();
    }
    else
    { 
      cons = null;
    }
    
    if (cons == editor_2._consType_3)
    { 
      superTerm = ((IStrategoAppl)term).getArgument(1);
      
      // Example: Type(n, Some(Name("B")), atts) returns "B". If argument 1 is Some around a term
      // that is not a Name, this case fails and the later cases are tried.
      if (superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superTerm).getConstructor())
      { 
        nameTerm = ((IStrategoAppl)superTerm).getArgument(0);
        
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          term = ((IStrategoAppl)nameTerm).getArgument(0);
          return term;
        }
      }
      
      term = original;
    }
    
    // The same Some(Name(x)) pattern, applied to AbstractType.
    if (cons == editor_2._consAbstractType_3)
    { 
      superTerm = ((IStrategoAppl)term).getArgument(1);
      
      if (superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superTerm).getConstructor())
      { 
        nameTerm = ((IStrategoAppl)superTerm).getArgument(0);
        
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          term = ((IStrategoAppl)nameTerm).getArgument(0);
          return term;
        }
      }
      
      term = original;
    }
    
    // Bare form: Type(n, Name("B"), atts) also returns "B", so both shapes of argument 1 give the
    // same result.
    if (cons == editor_2._consType_3)
    { 
      superTerm = ((IStrategoAppl)term).getArgument(1);
      
      if (superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superTerm).getConstructor())
      { 
        term = ((IStrategoAppl)superTerm).getArgument(0);
        return term;
      }
      
      term = original;
    }
    
    // AbstractType with a bare Name in argument 1 is handled the same way.
    if (cons == editor_2._consAbstractType_3)
    { 
      superTerm = ((IStrategoAppl)term).getArgument(1);
      
      if (superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superTerm).getConstructor())
      { 
        term = ((IStrategoAppl)superTerm).getArgument(0);
        return term;
      }
      
      term = original;
    }
    
    if (cons == editor_2._consType_3)
    { 
      superTerm = ((IStrategoAppl)term).getArgument(1);
      
      if (superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superTerm).getConstructor())
      { 
        nameTerm = ((IStrategoAppl)superTerm).getArgument(0);
        
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          term = ((IStrategoAppl)nameTerm).getArgument(0);
          return term;
        }
      }
      
      term = original;
    }
    
    if (cons == editor_2._consAbstractType_3)
    { 
      superTerm = ((IStrategoAppl)term).getArgument(1);
      
      if (superTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superTerm).getConstructor())
      { 
        nameTerm = ((IStrategoAppl)superTerm).getArgument(0);
        
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          term = ((IStrategoAppl)nameTerm).getArgument(0);
          return term;
        }
      }
    }
    
    // This is reached by any other constructor, or by argument 1 in neither shape, such as one
    // that is not an application.
    context.push("typeSuper_0_0");
    context.popOnFailure();
    return null;
  }
}
