/*
 * Checks that a term is a ModelDatabase application whose first subterm is a ClientDatabase
 * application. On a match it returns the term unchanged. Any other term, including one that is not
 * an application, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      // Constructors are compared by reference against the shared constructor fields in editor_2,
      // not by name.
      if (editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm database = term.getSubterm(0);

        if (database.getTermType() == IStrategoTerm.APPL)
        {
          if (editor_2._consClientDatabase_5 == ((IStrategoAppl)database).getConstructor())
          {
            return term;
          }
        }
      }
    }
    // The frame is pushed and popped only on the failure path; a match returns without touching
    // the context.
    context.push("isClientDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
