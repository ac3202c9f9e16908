/*
 * Runs execute$Query$Flushed with the constant constCons25 and expects a pair back. The pair's
 * first element is filtered with lifted1220, and the elements that remain are passed to
 * conveyor_1_1 together with lifted1222 and the pair's second element. The strategy fails unless
 * the query yields a 2-tuple and both later calls succeed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm tmp = null;
    IStrategoTerm second;
    IStrategoTerm first;
    // A result that is not a two-element tuple counts as failure, the same as a null result.
    if((tmp = execute$Query$Flushed_0_1.instance.invoke(context, term, editor_2.constCons25)) != null && tmp.getTermType() == IStrategoTerm.TUPLE && tmp.getSubtermCount() == 2)
    { first = tmp.getSubterm(0);
      second = tmp.getSubterm(1);
      if((tmp = filter_1_0.instance.invoke(context, first, lifted1220.instance)) != null)
      { if((tmp = conveyor_1_1.instance.invoke(context, tmp, lifted1222.instance, second)) != null)
        { context.popOnSuccess();
          return tmp;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
