/*
 * Extracts the name from a Type or AbstractType application. Argument 0 must be a Name
 * application, and its single argument is returned. If argument 0 is not a Name, or the input has
 * neither constructor, the call fails with null. Each case restores the input before the next
 * test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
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
      // Example: Type(Name("A"), s, atts) returns "A", while a first argument that is not a Name
      // falls through to the next case.
      nameTerm = ((IStrategoAppl)term).getArgument(0);
      
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { 
        term = ((IStrategoAppl)nameTerm).getArgument(0);
        return term;
      }
      
      term = original;
    }
    
    // AbstractType is matched the same way, on its argument 0.
    if (cons == editor_2._consAbstractType_3)
    { 
      nameTerm = ((IStrategoAppl)term).getArgument(0);
      
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { 
        term = ((IStrategoAppl)nameTerm).getArgument(0);
        return term;
      }
      
      term = original;
    }
    
    if (cons == editor_2._consType_3)
    { 
      nameTerm = ((IStrategoAppl)term).getArgument(0);
      
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { 
        term = ((IStrategoAppl)nameTerm).getArgument(0);
        return term;
      }
      
      term = original;
    }
    
    if (cons == editor_2._consAbstractType_3)
    { 
      nameTerm = ((IStrategoAppl)term).getArgument(0);
      
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { 
        term = ((IStrategoAppl)nameTerm).getArgument(0);
        return term;
      }
      
      term = original;
    }
    
    if (cons == editor_2._consType_3)
    { 
      nameTerm = ((IStrategoAppl)term).getArgument(0);
      
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { 
        term = ((IStrategoAppl)nameTerm).getArgument(0);
        return term;
      }
      
      term = original;
    }
    
    if (cons == editor_2._consAbstractType_3)
    { 
      nameTerm = ((IStrategoAppl)term).getArgument(0);
      
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { 
        term = ((IStrategoAppl)nameTerm).getArgument(0);
        return term;
      }
    }
    
    // The name is pushed just before the failure pop, so it is recorded on the failure trace
    // without touching successful calls.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}
