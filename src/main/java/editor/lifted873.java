/*
 * Matches an Att term whose first subterm is Name(n), and converts it by applying
 * att$To$String_0_2 to the term bound in a_422 with n and the second Att subterm as arguments.
 * When the conversion fails, the result is editor_2.const241 rather than a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted873 extends Strategy 
{ 
  TermReference a_422;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = null;
    IStrategoTerm value = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          name = nameTerm.getSubterm(0);
          value = term.getSubterm(1);
          // An unbound a_422 makes the whole strategy fail; the third Att subterm is never read.
          if(a_422.value != null)
          {
            term = a_422.value;
            term = att$To$String_0_2.instance.invoke(context, term, name, value);
            if (term == null) 
            {
              term = editor_2.const241;
            }
          }
          else return null;
        }
        else return null;
      }
    }
    else return null;
    return term;
  }
}
