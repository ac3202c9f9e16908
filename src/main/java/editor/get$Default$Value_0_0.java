package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The value an object gets for a new attribute of a primitive type, PrimType(Name(n)), as the
 * database holds it: const39 ("0") for a number or a boolean (Int, Long, Float, Double, Bool), the
 * empty const2 for a text (String, Text, WikiText, Email, URL, Secret, Patch); the name is compared
 * without case. Fails on any other type, for which there is no default.
 */
public class get$Default$Value_0_0 extends Strategy 
{ 
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getDefaultValue_0_0");
    // Only PrimType(Name(s)) with a string s reaches the switch. Any other shape fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()
         && name.getSubterm(0).getTermType() == IStrategoTerm.STRING)
      {
        // Names are compared without case, so "Int", "INT" and "int" give the same default.
        switch(((IStrategoString)name.getSubterm(0)).stringValue().toLowerCase())
        {
          case "int": case "long": case "float": case "double": case "bool":
            context.popOnSuccess();
            return editor_2.const39;
          case "string": case "text": case "wikitext": case "email": case "url": case "secret": case "patch":
            context.popOnSuccess();
            return editor_2.const2;
          // Any other name, for example a type declared in the model, falls through to failure.
          default:
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
