/*
 * Runs lifted1032, whose y_698 and z_698 fields hold references to the two arguments, under the
 * library try_1_0, which returns the input term unchanged when lifted1032 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg)
  { 
    TermReference firstRef = new TermReference(firstArg);
    TermReference secondRef = new TermReference(secondArg);
    context.push("rename_type_migration_0_2");
    final lifted1032 migration = new lifted1032();
    migration.y_698 = firstRef;
    migration.z_698 = secondRef;
    // A failure of lifted1032 therefore leaves the term unchanged instead of making this strategy
    // fail.
    term = try_1_0.instance.invoke(context, term, migration);
    if(term == null)
    {  context.popOnFailure();
       return null; }
    context.popOnSuccess();
    return term;
  }

}
