/*
 * Hands the current term and the key, value and cache reference values to query$Cache$Put_0_3. It
 * yields that result unchanged, or null when the put strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
final class PutQueryCacheEntry3 extends Strategy 
{ 
  TermReference key;
  TermReference value;
  TermReference cache;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = query$Cache$Put_0_3.instance.invoke(context, term, key.value, value.value, cache.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
