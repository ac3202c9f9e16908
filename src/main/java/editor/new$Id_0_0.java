package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A new object id, whatever the term: 32 hexadecimal digits (16 random bytes, as the ids of the
 * database are) from the random generator, which a forked worker seeds with its own seed.
 */
public class new$Id_0_0 extends Strategy 
{ 
  public static new$Id_0_0 instance = new new$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("newId_0_0");
    StringBuilder id = new StringBuilder();
    for(int i = 0; i < 16; i++)
      id.append(String.format("%02X", context.random.nextInt(256)));
    term = context.getFactory().makeString(id.toString());
    context.popOnSuccess();
    return term;
  }
}
