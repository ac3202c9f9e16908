/*
 * Accepts an Att term whose first child is a Name and whose lookups through get$Att$Ann_0_1 give
 * MinCard(1) under editor_2.const151 and MaxCard(1) under editor_2.const152, while the lookup
 * under editor_2.const163 must fail. The result is the input Att term itself. Any other input
 * returns null, including one where the const163 lookup succeeds. The tests nest as switches and
 * ifs, and each mismatch breaks out to the single final null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted846 extends Strategy 
{ 
  /**
   * This is a shared instance, which works because invoke keeps all of its state in locals.
   */
  public static final lifted846 instance = new lifted846();
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm term1 = null; 
    IStrategoTerm term2 = null; 
    IStrategoTerm term3 = null; 
    IStrategoTerm term4 = null; 
    IStrategoTerm term5 = null; 


    // Lists, strings and every other non-application term fall to the default branch and fail.
    switch(term.getTermType())
    {
    case IStrategoTerm.APPL:
      {
        // Constructors are compared by reference against the ones held in editor_2.
        if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
        {
          term1 = term.getSubterm(0);
          switch(term1.getTermType())
          {
          case IStrategoTerm.APPL:
            {
              if(editor_2._consName_1 == ((IStrategoAppl)term1).getConstructor())
              {
                // term2, term1 and term all receive the Att term. term1 is the copy that survives
                // the first lookup, which replaces term with the annotation it finds.
                term2 = term;
                term1 = term2;
                term = term1;
                // A null result means the lookup failed, and that ends the match.
                term = get$Att$Ann_0_1.instance.invoke(context, term,  editor_2.const151);
                if(term != null)
                {
                  switch(term.getTermType())
                  {
                  case IStrategoTerm.APPL:
                    {
                      if(editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                      {
                        // term2 is reused here for MinCard's argument, so at this point the Att
                        // term lives only in term1.
                        term2 = term.getSubterm(0);
                        switch(term2.getTermType())
                        {
                        case IStrategoTerm.INT:
                          {
                            // Only the integer 1 passes; a MinCard holding the string "1" takes
                            // the default branch.
                            if(1 == ((IStrategoInt)term2).intValue())
                            {
                              // The Att term goes back into term and term2 before the second
                              // lookup, which overwrites term, and term1 is reused just below.
                              term = term1;
                              term2 = term;
                              term1 = term;
                              term = get$Att$Ann_0_1.instance.invoke(context, term,  editor_2.const152);
                              if(term != null)
                              {
                                switch(term.getTermType())
                                {
                                case IStrategoTerm.APPL:
                                  {
                                    if(editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                                    {
                                      // term1 can hold MaxCard's argument because term2 still
                                      // keeps the Att term.
                                      term1 = term.getSubterm(0);
                                      switch(term1.getTermType())
                                      {
                                      case IStrategoTerm.INT:
                                        {
                                          if(1 == ((IStrategoInt)term1).intValue())
                                          {
                                            // The chain of copies leaves the Att term in term2
                                            // through term5, and the third lookup runs on term5.
                                            term = term2;
                                            term3 = term;
                                            term4 = term;
                                            term5 = term4;
                                            term4 = term5;
                                            term = term5;
                                            term = get$Att$Ann_0_1.instance.invoke(context, term5,  editor_2.const163);
                                            // This test is inverted: only a failed lookup lets the
                                            // match succeed, so an Att that does yield a result
                                            // under const163 falls through to null.
                                            if(term == null)
                                            {
                                              term5 = term4;
                                              term = term5;
                                              // The result is the Att term from term2. For
                                              // example, MinCard(1) and MaxCard(1) with no
                                              // const163 result return the input, while the same
                                              // pair plus a const163 result returns null.
                                              term = term2;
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
