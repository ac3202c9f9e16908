/*
 * First rewrites the input everywhere with lifted1076 through a library topdown traversal. It then
 * runs the result as a transformation against the given ast using transform_0_1. Null from either
 * step fails the call, and the trace entry pushed on entry is popped on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

@SuppressWarnings("all") public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ast)
  { 
  context.push("transformForDetection_0_1");
    term = topdown_1_0.instance.invoke(context, term, lifted1076.instance);
    
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }
    
    term = transform_0_1.instance.invoke(context, term, ast);
    
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
