package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Applies s to the attributes of an object Type(id, [att(value), ...]) that are named by the
 * argument, through TryConstructorOneArg, so the others stay as they are; fails on a term that is
 * no object or when s fails on such an attribute.
 */
public class on$Att_1_1 extends Strategy 
{ 
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
  {
    ITermFactory factory = context.getFactory();
    context.push("onAtt_1_1");
    // The constructor is taken before the term is rebuilt, so the object keeps its type.
    IStrategoTerm type = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    // Only a two-argument term with a list of attributes is taken as an object.
    if(term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      TryConstructorOneArg att = new TryConstructorOneArg();
      att.constructor = new TermReference(name);
      att.strategy = s;
      IStrategoTerm atts = map_1_0.instance.invoke(context, term.getSubterm(1), att);
      if(atts != null)
      {
        // Rebuilt as type(id, attributes), keeping the id and the attributes' order.
        term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{type,
            factory.makeListCons(term.getSubterm(0), factory.makeListCons(atts, (IStrategoList)editor_2.constNil0))});
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
