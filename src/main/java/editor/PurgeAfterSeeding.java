/*
 * Seeds the random generator from the current time multiplied by the process id. It then runs
 * s1_value on the original input and s2_value on s1's result. Next it calls
 * purge$Process$Temp$Files_0_0 and finally exit_0_0 with const26. A failure at any step makes the
 * whole strategy fail, and later steps are skipped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.set_random_seed_0_0;
import org.strategoxt.stratego_lib.time_0_0;

final class PurgeAfterSeeding extends Strategy 
{ 
  Strategy s1_value;
  Strategy s2_value;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm term0 = null;
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
    
    term1 = term;
    // term2 keeps the input because time_0_0 replaces term, and get_pid_0_0 must be applied to the
    // original.
    term2 = term;
    term = time_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term0 = term;
      term = term2;
      term = get_pid_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // For example, time 1000 and pid 42 give the tuple (1000, 42), which mul_0_0 turns into
        // seed 42000.
        term = factory.makeTuple(new IStrategoTerm[]{term0, term});
        term = mul_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = set_random_seed_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // s1 gets term1, the untouched input, not the seed value left over from
            // set_random_seed_0_0.
            term = s1_value.invoke(context, term1);
            if(term != null)
            {
              term = s2_value.invoke(context, term);
              if(term != null)
              {
                term = purge$Process$Temp$Files_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = exit_0_0.instance.invoke(context, editor_2.const26);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    return null;
  } 
}
