/*
 * Picks a key length constant for an attribute type: PrimType(Name("Text")) gives
 * editor_2.const445, any DeclType gives const446, and every other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
 public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

 @Override
 public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  IStrategoTerm input = term;
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  IStrategoTerm sub;
  if(cons == editor_2._consPrimType_1)
  {
   sub = null;
   sub = term.getSubterm(0);
   if(sub.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)sub).getConstructor())
   {
    sub = sub.getSubterm(0);
    if(sub.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)sub).stringValue()))
    {
     term = editor_2.const445;
     return term;
    }
   }
   // A PrimType with any other name is restored and then fails, since it cannot match the DeclType
   // test.
   term = input;
  }
  if(cons == editor_2._consDeclType_1)
  {
   term = editor_2.const446;
   return term;
  }
  // The frame is pushed only on the failure path and popped at once; the success returns above
  // never touch the context stack.
  context.push("suitableKeyLength_0_0");
  context.popOnFailure();
  return null;
 }
}
