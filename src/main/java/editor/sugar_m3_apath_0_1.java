/*
 * Rewrites an APath term into an explicit step form, using locations looked up in env. A first
 * rule names the type of the path's own location as a single abbreviated entity step. If that
 * fails, a second rule requires the location to be an Att node and pairs the type name of the
 * grandparent location with an attribute step. Each exit pops the frame pushed on entry, and a
 * null result means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
 public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env) {
  final ITermFactory termFactory = context.getFactory();
  context.push("sugar_m3_apath_0_1");
  IStrategoTerm input = term;
  // cons is null for non-application terms, so every constructor test below fails for them.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  IStrategoTerm entityPath;
  IStrategoTerm path;
  IStrategoTerm location;
  IStrategoTerm attName;
  IStrategoTerm grandParentLocation;
  if(cons == editor_2._consAPath_1)
  {
   entityPath = null;
   entityPath = term;
   term = get$Location_0_1.instance.invoke(context, env, entityPath);
   if(term != null)
   {
    term = type$Name_0_0.instance.invoke(context, term);
    if(term != null)
    {
     term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})})});
     context.popOnSuccess();
     return term;
    }
   }
   // Restoring the input lets the second rule start from the original path; it repeats the
   // location lookup because the first rule does not keep that result.
   term = input;
  }
  if(cons != editor_2._consAPath_1)
  {
   context.popOnFailure();
   return null;
  }
  path = null;
  location = null;
  attName = null;
  grandParentLocation = null;
  path = term;
  term = get$Location_0_1.instance.invoke(context, env, path);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  location = term;
  term = get$Grand$Parent$Location_0_1.instance.invoke(context, env, path);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  grandParentLocation = term;
  term = location;
  // The second rule applies only when the location is an Att node; the Att node's first subterm
  // becomes the attribute step.
  if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
  {
   context.popOnFailure();
   return null;
  }
  attName = term.getSubterm(0);
  term = type$Name_0_0.instance.invoke(context, grandParentLocation);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName})})});
  context.popOnSuccess();
  return term;
 }
}
