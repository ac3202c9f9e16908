/*
 * Extracts the name from an Att/3 term whose first argument is a Name/1 application, returning
 * that Name's argument. For example, Att(Name(n), ty, x) yields n. Any other shape fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy 
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoConstructor tmpcons;
  { 
    // The successful return path never pushes a context frame, so there is nothing to pop before
    // returning.
    IStrategoTerm var_term = term;
    IStrategoTerm name = null;
    IStrategoTerm a = null;
    tmpcons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(tmpcons == editor_2._consAtt_3)
    {
      a = term.getSubterm(0);
      // An Att whose first argument is not a Name falls through to the second attempt with the
      // original term restored.
      if(!(a.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a).getConstructor())) { term = var_term; } else {
      name = a.getSubterm(0);
      term = name;
      return term;
      }
    }
    term = var_term;
  }
  
     
  // tmpcons was computed from the original term and term has been reset to it, so this constructor
  // check still holds.
  if(tmpcons == editor_2._consAtt_3)
  {
    IStrategoTerm name = null;
    IStrategoTerm a = null;
    a = term.getSubterm(0);
    if(a.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)a).getConstructor())
    {
      name = a.getSubterm(0);
      term = name;
      return term;
    }
  }
  
  // The frame is pushed only to be popped immediately, so the failure is recorded without
  // unbalancing the context stack.
  context.push("attName_0_0");
    context.popOnFailure();
    return null;
  }
}
