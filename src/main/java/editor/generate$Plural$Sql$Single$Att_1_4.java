/*
 * Adapter that runs generate$Plural$Sql$Single$Att_1_3 on its input argument instead of the term
 * it was invoked on, passes emit and the other arguments through, and returns null on failure
 * after popping its own context frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm input, IStrategoTerm arg1, IStrategoTerm attribute, IStrategoTerm arg3)
  {
    context.push("generatePluralSqlSingleAtt_1_4");
    term = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, input, emit, arg1, attribute, arg3);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
