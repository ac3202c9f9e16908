/*
 * Matches a four-element tuple whose first element is one fixed string and whose last element is a
 * list, and returns that list with a pair of the second and third elements added at the front. A
 * wrong arity, a wrong key or a null from the list check fails with null; both term arguments are
 * unused.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
  public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg0, IStrategoTerm termArg1
) {org.spoofax.interpreter.terms.ITermFactory factory = context.getFactory();
term_1: 
if(
term.getTermType() == IStrategoTerm.TUPLE            && term.getSubtermCount() == 4
)
{
org.spoofax.interpreter.terms.IStrategoTerm first = null;
org.spoofax.interpreter.terms.IStrategoTerm second = null;
org.spoofax.interpreter.terms.IStrategoTerm rest = null;
org.spoofax.interpreter.terms.IStrategoTerm tail = null;
org.spoofax.interpreter.terms.IStrategoTerm key = null;
key = term.getSubterm(0);
if(
key.getTermType() != IStrategoTerm.STRING            || !"6cb66865213c147f8c6a85a69a6166f7".equals(((org.spoofax.interpreter.terms.IStrategoString)key).stringValue())
                        ) break term_1;
first = term.getSubterm(1);
second = term.getSubterm(2);
rest = term.getSubterm(3);
tail = Term.checkListTail(rest
);
// A null from checkListTail skips the cons and falls through to failure; otherwise the tail is
// cast to a list below.
if(
tail != null            )
{
// For example, (key, a, b, [c, d]) yields [(a, b), c, d].
term = factory.makeListCons(factory.makeTuple(new org.spoofax.interpreter.terms.IStrategoTerm []{first, second}), ((org.spoofax.interpreter.terms.IStrategoList)tail));
return term;
}
}
context.push("aux_TempFileCache_0_2");
context.popOnFailure();
return null;
}}
