/*
 * Splits a pair (state, updates) and applies execute$Update_0_1 to the updates, with the state as
 * its term argument, returning that result. The same match and call is tried five times from the
 * saved input. The call fails when the input is not a 2-tuple or every try fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("coneyorBasedUpdate_0_0");
    IStrategoTerm start;
    start = current;
    IStrategoTerm state;
    IStrategoTerm updates;
    // Only a tuple of exactly two elements matches; a list or a triple falls through each try and
    // finally to failure.
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
    {
      state = current.getSubterm(0);
      updates = current.getSubterm(1);
      // The order is swapped relative to the tuple: updates becomes the current term and state the
      // extra argument, so for (s, [u1, u2]) the call sees [u1, u2] with s.
      current = execute$Update_0_1.instance.invoke(context, updates, state);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    current = start;
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
    {
      state = current.getSubterm(0);
      updates = current.getSubterm(1);
      current = execute$Update_0_1.instance.invoke(context, updates, state);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    current = start;
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
    {
      state = current.getSubterm(0);
      updates = current.getSubterm(1);
      current = execute$Update_0_1.instance.invoke(context, updates, state);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    current = start;
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
    {
      state = current.getSubterm(0);
      updates = current.getSubterm(1);
      current = execute$Update_0_1.instance.invoke(context, updates, state);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    current = start;
    // The last try turns a mismatch or a failed update into a failure exit that pops the frame
    // accordingly.
    if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    state = current.getSubterm(0);
    updates = current.getSubterm(1);
    current = execute$Update_0_1.instance.invoke(context, updates, state);
    if(current == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }

}
