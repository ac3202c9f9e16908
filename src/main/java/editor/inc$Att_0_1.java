/*
 * Scans the object's attribute list for the first attribute whose constructor equals the key
 * attribute's name and that holds one string. It rewrites that value with its trailing number
 * raised by one. It then rebuilds the object with the same constructor and first subterm around
 * the new list. Attributes after the first match stay as they were, even with the same name.
 */
package editor;

import java.math.BigInteger;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Increments the value of the key attribute Att(Name(n), _, _) of an object, so that it no longer
 * clashes: the number a value ends with goes up by one ("Delft" -> "Delft1" -> "Delft2", "41" ->
 * "42"). Fails when the object has no value of a string for n.
 */
public class inc$Att_0_1 extends Strategy 
{ 
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    ITermFactory factory = context.getFactory();
    context.push("incAtt_0_1");
    // Requires an Att whose name term has one child, and an object of two subterms: the id and the
    // attribute list.
    if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()
       && att.getSubterm(0).getSubtermCount() == 1 && term.getSubtermCount() == 2)
    {
      IStrategoTerm name = att.getSubterm(0).getSubterm(0);
      IStrategoTerm[] atts = term.getSubterm(1).getAllSubterms();
      for(int i = 0; i < atts.length; i++)
      {
        IStrategoTerm each = context.invokePrimitive("SSL_get_constructor", atts[i], Term.NO_STRATEGIES,
            new IStrategoTerm[]{atts[i]});
        if(name.match(each) && atts[i].getSubtermCount() == 1 && atts[i].getSubterm(0).getTermType() == IStrategoTerm.STRING)
        {
          String value = ((IStrategoString)atts[i].getSubterm(0)).stringValue();
          int digits = value.length();
          // Walks back over trailing digits: "Delft9" stops at 5, giving prefix "Delft" and number
          // "9", so the result is "Delft10". BigInteger keeps long digit runs from overflowing,
          // and "007" becomes "8".
          while(digits > 0 && Character.isDigit(value.charAt(digits - 1)))
            digits--;
          String number = digits == value.length() ? "0" : value.substring(digits);
          value = value.substring(0, digits) + new BigInteger(number).add(BigInteger.ONE);
          // Rebuilds the attribute from the name string and a one-element list holding the new
          // value.
          atts[i] = context.invokePrimitive("SSL_mkterm", atts[i], Term.NO_STRATEGIES,
              new IStrategoTerm[]{name, factory.makeList(factory.makeString(value))});
          IStrategoTerm type = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{term});
          term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{type,
              factory.makeList(term.getSubterm(0), factory.makeList(atts))});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
