package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The body io-wrap runs on the term it read: the pair (migration script, m3 model), bound to
 * x_502 and y_502, goes to mmt2sql_0_0 and comes back as the SQL of the migration.
 */
final class lifted971 extends Strategy 
{ 
  TermReference x_502; 
  TermReference y_502; 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      return null;
    }
    // The first use binds x_502; once it is bound, the first component must match it or the
    // strategy fails.
    if(x_502.value == null)
      x_502.value = term.getSubterm(0);
    else if(x_502.value != term.getSubterm(0) && !x_502.value.match(term.getSubterm(0)))
      return null;
    // Same rule for y_502 and the second component.
    if(y_502.value == null)
      y_502.value = term.getSubterm(1);
    else if(y_502.value != term.getSubterm(1) && !y_502.value.match(term.getSubterm(1)))
      return null;
    // The pair is rebuilt from the bound values, which match the input components.
    term = context.getFactory().makeTuple(new IStrategoTerm[]{x_502.value, y_502.value});
    term = mmt2sql_0_0.instance.invoke(context, term);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
