/*
 * Checks that the input is an Att whose second subterm is PrimType(Name(n)), then binds n into
 * n_695 or requires it to match the value already there. Any other shape reaches the final null,
 * and success always hands back the input Att term rather than n.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted780 extends Strategy 
{ 
  TermReference n_695; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType()==IStrategoTerm.APPL)
    if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {

      // Subterm 1 is the type part of Att; the other subterms are not inspected, so two Att terms
      // differing only there are treated alike.
      IStrategoTerm type = term.getSubterm(1);

      if(type.getTermType()==IStrategoTerm.APPL)
      if(editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
      {

        IStrategoTerm typeName = type.getSubterm(0);

        if(typeName.getTermType()==IStrategoTerm.APPL)
        if(editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {

          // First use binds n_695 to n and succeeds. Later uses succeed only when n equals the
          // bound value by identity or match.
          if(n_695.value == null)
          {
            n_695.value = typeName.getSubterm(0);
          }
          else
          {
            if(n_695.value == typeName.getSubterm(0) || n_695.value.match(typeName.getSubterm(0)))
            {

              return term;
            }
            else
            {
              return null;
            }
          }


          return term;
        }
      }
    }

    return null;
  }
}
