/*
 * Accepts an Att term whose first child is a Name and whose lookups through get$Att$Ann_0_1 give
 * MinCard(1) under editor_2.const151, MaxCard(1) under editor_2.const152, and any successful
 * result under editor_2.const163. The found annotations are only checked and then discarded, so
 * the output is always the input Att term or null. Every test is a nested switch or if, and any
 * mismatch breaks out to the single final return of null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted838 extends Strategy 
{ 
  /**
   * This is a shared instance, which works because invoke keeps all of its state in locals.
   */
  public static final lifted838 instance = new lifted838();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm term1 = null; 
    IStrategoTerm term2 = null; 
    IStrategoTerm term3 = null; 


    // Lists, strings and every other non-application term take the default branch and fail.
    switch(term.getTermType())
    {
    case IStrategoTerm.APPL:
      {
        // Constructors are compared by reference against the ones held in editor_2.
        if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
        {
          // Only the constructor of the first child is inspected; the Name's argument and the
          // other children are not checked.
          term1 = term.getSubterm(0);
          switch(term1.getTermType())
          {
          case IStrategoTerm.APPL:
            {
              if(editor_2._consName_1 == ((IStrategoAppl)term1).getConstructor())
              {
                // term2 keeps the whole Att term because the lookup below overwrites term with the
                // annotation it finds. The lookup runs on the Att term, not on its Name child.
                term2 = term;
                term1 = term;
                // A null result means the lookup failed, and that ends the match.
                term = get$Att$Ann_0_1.instance.invoke(context, term1,  editor_2.const151);
                if(term != null)
                {
                  switch(term.getTermType())
                  {
                  case IStrategoTerm.APPL:
                    {
                      if(editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                      {
                        // The cardinality must be the integer 1. MinCard(0) fails the value test,
                        // and MinCard holding the string "1" fails the INT case.
                        term1 = term.getSubterm(0);
                        switch(term1.getTermType())
                        {
                        case IStrategoTerm.INT:
                          {
                            if(1 == ((IStrategoInt)term1).intValue())
                            {
                              // The Att term is restored from term2 before the second lookup,
                              // since term now holds the MinCard annotation.
                              term = term2;
                              term2 = term;
                              term1 = term;
                              term = get$Att$Ann_0_1.instance.invoke(context, term1,  editor_2.const152);
                              if(term != null)
                              {
                                switch(term.getTermType())
                                {
                                case IStrategoTerm.APPL:
                                  {
                                    if(editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                                    {
                                      term1 = term.getSubterm(0);
                                      switch(term1.getTermType())
                                      {
                                      case IStrategoTerm.INT:
                                        {
                                          if(1 == ((IStrategoInt)term1).intValue())
                                          {
                                            // term3 keeps the Att term so it can be returned after
                                            // the last lookup has overwritten term.
                                            term = term2;
                                            term3 = term;
                                            term2 = term;
                                            // The lookup result itself is discarded. The lookup
                                            // only has to succeed, which is what separates this
                                            // class from lifted846, where it must fail.
                                            term = get$Att$Ann_0_1.instance.invoke(context, term2,  editor_2.const163);
                                            if(term != null)
                                            {
                                              // For example, an Att whose lookups give MinCard(1),
                                              // MaxCard(1) and any result for const163 returns
                                              // here as the same Att object. With MaxCard(2)
                                              // instead, it would have failed at the value test
                                              // above.
                                              term = term3;
                                              return term;
                                            }
                                          }
                                        }
                                        break;
                                      default:
                                        break;
                                      }
                                    }
                                  }
                                  break;
                                default:
                                  break;
                                }
                              }
                            }
                          }
                          break;
                        default:
                          break;
                        }
                      }
                    }
                    break;
                  default:
                    break;
                  }
                }
              }
            }
            break;
          default:
            break;
          }
        }
      }
      break;
    default:
      break;
    }
    // This line is reached by every failed type, constructor, lookup or value test.
    return null;
  }
}
