/*
 * Succeeds with the input unchanged on an Att whose Name holds const82, and fails otherwise; it
 * keeps no state, so one shared instance serves every caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ?Att(Name("id"), _, _), the name being const82: the key attribute of a table.
 */
final class lifted991 extends Strategy 
{ 
  public static final lifted991 instance = new lifted991();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()
          && editor_2.const82.match(name.getSubterm(0)))
      {
        return term;
      }
    }
    // Any other term fails here: a non-Att, or an Att whose name is not a Name holding const82.
    return null;
  }
}
