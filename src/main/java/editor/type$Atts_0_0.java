/*
 * Returns argument 2 of a Type or AbstractType application and fails with null for any other term.
 * The trace entry is pushed only on the failing path and popped at once, so successful calls leave
 * the context unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoConstructor cons = null;

    
    if (term.getTermType() == IStrategoTerm.APPL)
    { 
      cons = ((IStrategoAppl)term).getConstructor();
    }
    else
    { 
      cons = null;
    }
    
    // Example: both Type(n, s, atts) and AbstractType(n, s, atts) yield atts. Terms that are not
    // applications keep cons null and end in the failure branch.
    if (cons == editor_2._consType_3)
    { 
      term = ((IStrategoAppl)term).getArgument(2);
    }
    else
    { 
      
      if (cons == editor_2._consAbstractType_3)
      { 
        term = ((IStrategoAppl)term).getArgument(2);
      }
      else
      { 
        
        if (cons == editor_2._consType_3)
        { 
          term = ((IStrategoAppl)term).getArgument(2);
        }
        else
        { 
          
          if (cons == editor_2._consAbstractType_3)
          { 
            term = ((IStrategoAppl)term).getArgument(2);
          }
          else
          { 
            
            if (cons == editor_2._consType_3)
            { 
              term = ((IStrategoAppl)term).getArgument(2);
            }
            else
            { 
              
              if (cons == editor_2._consAbstractType_3)
              { 
                term = ((IStrategoAppl)term).getArgument(2);
              }
              else
              { 
                context.push("typeAtts_0_0");
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }

    return term;
  }
}
