/*
 * Checks that a term is a ModelDatabase application whose first subterm is a JDBCDatabase
 * application. On a match it returns the term unchanged. Any other term, including one that is not
 * an application, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$J$D$B$C$Database_0_0 extends Strategy 
{ 
  public static is$J$D$B$C$Database_0_0 instance = new is$J$D$B$C$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm database = term.getSubterm(0);

        if (database.getTermType() == IStrategoTerm.APPL)
        {
          // Constructors are compared by reference against the shared constructor fields in
          // editor_2.
          if (editor_2._consJDBCDatabase_5 == ((IStrategoAppl)database).getConstructor())
          {
            return term;
          }
        }
      }
    }
    // Push and popOnFailure run only when the match fails; a match returns before touching the
    // context.
    context.push("isJDBCDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
