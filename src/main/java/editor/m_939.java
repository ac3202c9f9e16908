/*
 * Wraps traverse in a fresh lifted1180 object and hands it to SRTS_all, which applies it to every
 * direct child of term. Then traverse runs on the rebuilt node. Null from either step means
 * failure, and unlike the other strategies here no context frame is pushed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class m_939 extends Strategy 
{ 
  public static final m_939 instance = new m_939();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy traverse) {
    lifted1180 childStrategy = new lifted1180();
    childStrategy.strategy = traverse;
    term = SRTS_all.instance.invoke(context, term, childStrategy);
    if (term != null) {
      term = traverse.invoke(context, term);
      if (term != null) {
        return term;
      }
    }
    return null;
  }
}
