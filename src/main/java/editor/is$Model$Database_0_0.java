package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds and returns the term unchanged only for a ModelDatabase, whatever database it holds;
 * any other term fails.
 */
public class is$Model$Database_0_0 extends Strategy 
{ 
  public static is$Model$Database_0_0 instance = new is$Model$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      // Constructors are compared by reference, as in lifted1087; the database inside is not
      // looked at.
      if (editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        return term;
      }
    }
    // The frame is pushed only on the failing path and popped at once; a match returns without
    // touching the frame stack.
    context.push("isModelDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
