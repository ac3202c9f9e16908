/*
 * Collects the key definitions of a term for arg by joining the primary, unique and index key
 * definitions into one list via concat_0_0, in that order. Only the primary lookup may fail
 * without failing the method; if either of the other two fails, the method returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();



  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg)
  {

    ITermFactory factory = context.getFactory();

    context.push("getKeyDefinitions_0_1");

    IStrategoTerm primary_0_0 = null, original = null, unique_0_0 = null, saved = null;
    original = term;
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, arg);

    // A missing primary key yields an empty list
    if(term == null) { term = editor_2.constNil0; }
    primary_0_0 = term;

    term = original;
    // Each lookup starts from the original input, because term is overwritten by the previous
    // result.
    saved = original;

    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, arg);

    if(term != null)
    {
      unique_0_0 = term;
      term = saved;

      term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, arg);

      if(term != null)
      {
        term = factory.makeListCons(primary_0_0,
            factory.makeListCons(unique_0_0,
            factory.makeListCons(term, (IStrategoList) editor_2.constNil0)));

        // concat_0_0 flattens the three-element list of lists, so the three entries must be lists
        // for this to succeed.
        term = concat_0_0.instance.invoke(context, term);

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
