/*
 * Runs leftF and rightF either in sequence or in a forked process, depending on cond, and keeps a
 * list of forked processes obtained from $Cfw$Processes_0_0 and rewritten with dr_set_rule_0_3.
 * When cond fails, the two strategies run in sequence and finalF then runs on the original input.
 * When cond succeeds and the process count has reached limit minus editor_2.const0,
 * fork_and_wait_extended_3_0 does the work and the running processes are waited for. Otherwise
 * fork_3_0 starts it, the first component of its result is prepended to the list, and forkF is
 * applied to the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy
{ 
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  /**
   * leftF, rightF and finalF are handed to the fork strategies, forkF runs only after a plain
   * fork, and limit is compared against the number of recorded processes.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy leftF, Strategy forkF, Strategy cond, Strategy rightF, Strategy finalF, IStrategoTerm limit)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm start;
    start = current;
    // A null result means no process list is available yet, which triggers the initialisation
    // below.
    current = $Cfw$Processes_0_0.instance.invoke(context, current);
    fail:
    {
      // Start with an empty process list when none is recorded yet
      if(current == null)
      {
        current = start;
        IStrategoTerm emptyProcesses;
        emptyProcesses = editor_2.constNil0;
        current = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const504, emptyProcesses});
        // The stored tuple pairs editor_2.const504 with the empty list; if storing fails the whole
        // call fails.
        current = dr_set_rule_0_3.instance.invoke(context, emptyProcesses, editor_2.const503, editor_2.constCons37, current);
        if(current == null)
        {
          break fail;
        }
        current = start;
      }
      
      current = start;
      // cond only chooses the branch; its result is dropped because both branches restart from
      // start.
      current = cond.invoke(context, current);
      if(current == null)
      {
        // Sequential: left then right, report the failure if either fails, then finish
        current = start;
        current = leftF.invoke(context, current);
        // If leftF fails, rightF is not run; either failure is reported, but the call still goes
        // on to finalF when the report succeeds.
        if(current == null || (current = rightF.invoke(context, current)) == null)
        {
          current = start;
          // A fresh TermReference is empty, so it is bound here to the original input, which the
          // failure message object then carries.
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = current;
          }
          else if(failedTerm.value != current && !failedTerm.value.match(current))
          {
            break fail;
          }
          // The frame names of the current stack are the input term handed to report_failure_1_0.
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current == null)
          {
            break fail;
          }
          lifted1108 failureMessage = new lifted1108();
          failureMessage.o_581 = failedTerm;
          current = report_failure_1_0.instance.invoke(context, current, failureMessage);
          if(current == null)
          {
            break fail;
          }
        }
        // finalF runs on the original input rather than on rightF's result, both after a
        // successful sequence and after a reported failure.
        current = finalF.invoke(context, start);
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
      }
      else
      {
        current = start;
        current = $Cfw$Processes_0_0.instance.invoke(context, current);
        if(current != null)
        {
          current = length_0_0.instance.invoke(context, current);
          if(current != null)
          {
            IStrategoTerm processCount;
            processCount = current;
            // The threshold is limit minus editor_2.const0; with three recorded processes and a
            // threshold of 3, geq holds and the waiting path is taken, while a threshold of 4
            // leads to a plain fork.
            current = termFactory.makeTuple(new IStrategoTerm[]{limit, editor_2.const0});
            current = subt_0_0.instance.invoke(context, current);
            if(current != null)
            {
              current = termFactory.makeTuple(new IStrategoTerm[]{processCount, current});
              current = geq_0_0.instance.invoke(context, current);
              if(current != null)
              {
                // Process limit reached: fork, wait for this one and for the running processes
                current = start;
                // Once the threshold check has passed, any failure from here on fails the whole
                // call instead of falling back to the plain fork.
                current = debug_1_0.instance.invoke(context, current, lifted1104.instance);
                if(current == null)
                {
                  break fail;
                }
                current = fork_and_wait_extended_3_0.instance.invoke(context, current, leftF, rightF, finalF);
                if(current == null)
                {
                  break fail;
                }
                current = debug_1_0.instance.invoke(context, current, lifted1105.instance);
                if(current == null)
                {
                  break fail;
                }
                // The wait is applied to the extended fork's result, and its own result is what
                // the call returns.
                current = wait$For$Concurrent$Processes_0_0.instance.invoke(context, current);
                if(current == null)
                {
                  break fail;
                }
                context.popOnSuccess();
                return current;
              }
            }
          }
        }
        
        // Reached when the process lookup, the length, the subtraction or the comparison fails, so
        // a missing list or a count below the threshold both lead to a plain fork.
        current = start;
        current = debug_1_0.instance.invoke(context, current, lifted1106.instance);
        if(current != null)
        {
          IStrategoTerm debugged;
          debugged = current;
          // The debugged input is kept so that forkF later runs on it rather than on the fork
          // result.
          current = fork_3_0.instance.invoke(context, current, leftF, rightF, finalF);
          if(current != null)
          {
            IStrategoTerm forkResult;
            forkResult = current;
            current = fst_0_0.instance.invoke(context, current);
            recorded:
            {
              // Add the forked process to the recorded process list
              if(current != null)
              {
                IStrategoTerm process;
                process = current;
                current = $Cfw$Processes_0_0.instance.invoke(context, forkResult);
                if(current != null)
                {
                  IStrategoTerm processes;
                  processes = current;
                  current = forkResult;
                  // checkListTail yields null when the looked-up value is not a list, which skips
                  // the update and leads to the failure report below.
                  IStrategoList processTail = Term.checkListTail(processes);
                  if(processTail != null)
                  {
                    // The new process is prepended, so the list holds the most recent fork first.
                    current = termFactory.makeListCons(process, processTail);
                    IStrategoTerm newProcesses;
                    newProcesses = current;
                    current = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const504, newProcesses});
                    current = dr_set_rule_0_3.instance.invoke(context, newProcesses, editor_2.const503, editor_2.constCons37, current);
                    if(current != null)
                    {
                      current = forkResult;
                      break recorded;
                    }
                  }
                }
              }
              
              // A failure to record the process is reported with forkResult as the failed term but
              // does not stop the call; forkF still runs if the report succeeds.
              current = forkResult;
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null)
              {
                failedTerm.value = current;
              }
              else if(failedTerm.value != current && !failedTerm.value.match(current))
              {
                break fail;
              }
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null)
              {
                break fail;
              }
              lifted1107 failureMessage = new lifted1107();
              failureMessage.m_581 = failedTerm;
              current = report_failure_1_0.instance.invoke(context, current, failureMessage);
              if(current == null)
              {
                break fail;
              }
            }
            
            current = forkF.invoke(context, debugged);
            if(current != null)
            {
              context.popOnSuccess();
              return current;
            }
          }
        }
      }
    }
    
    context.popOnFailure();
    return null;
  }

}
