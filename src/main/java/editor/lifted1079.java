package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1079 extends Strategy
{ 
  TermReference u_565;
  Strategy v_565;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { // binds the term (or matches it against the bound one), then applies the strategy
    // First call binds u_565; later calls fail unless the term equals or matches it.
    if (u_565.value == null) {
        u_565.value = term;
    } else if (u_565.value == term || u_565.value.match(term)) {
    } else { return null; }
    // Null from the strategy means failure.
    term = v_565.invoke(context, term);
    if (term == null) return null;
    return term;
  }

}
