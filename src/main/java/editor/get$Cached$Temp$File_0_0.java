/*
 * Returns a temp file for the input term, reusing a stored one when possible. The process id is
 * read, and $Temp$File$Cache_0_0 is applied to it to get the cached list. getfirst, with a lifted
 * helper bound to the input, then picks a matching entry, and that entry's second component is
 * returned. When nothing matches, get$Temp$File$Using$Pool_0_0 supplies a file and dr_set_rule
 * stores a rule keyed by the process id. The second pass does the same work from the saved input,
 * but fails with null at the first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory factory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm original = term;
    IStrategoTerm pid = null;
    // tr_input binds the input term, so the lookup helper and the stored tuple both see the same
    // value.
    TermReference tr_input = new TermReference();
    IStrategoTerm tempFile = null;
    IStrategoTerm cachedList = null;
    boolean matched = false;
    if(tr_input.value == null)
    {
      tr_input.value = term;
      matched = true;
    }
    else
    if(tr_input.value == term || tr_input.value.match(term))
    {
      matched = true;
    }
    if(matched)
    {
      // The pid is used both as the cache argument and as the key of the rule written below.
      term = get_pid_0_0.instance.invoke(context, term);
      if(term != null)
      {
        pid = term;
        // Reuse a temp file cached for this input, otherwise take one from the pool and cache it
        term = $Temp$File$Cache_0_0.instance.invoke(context, term);
        // A failed cache call is not an error: editor_2.constNil0 is used instead, and control
        // then reaches the pool path once the lookup finds nothing.
        if(term == null)
        {
          term = editor_2.constNil0;
        }
        cachedList = term;
        IStrategoTerm beforeLookup = term;
        term = cachedList;
        lifted914 lifted9140 = new lifted914();
        lifted9140.t_449 = tr_input;
        term = getfirst_1_0.instance.invoke(context, term, lifted9140);
        if(term != null)
        {
          // snd takes the second component of the matched entry, and that component is what the
          // caller gets.
          term = snd_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
        // The pool is applied to the cached list captured before the lookup, not to the lookup's
        // failed result.
        term = beforeLookup;
        IStrategoTerm result = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm poolTerm = null;
        IStrategoTerm ruleTerm = null;
        term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
        if(term != null)
        {
          tempFile = term;
          result = term;
          poolTerm = term;
          // dr_set_rule gets this rule name, the pid as key and a tuple holding a fixed constant,
          // the input, the new file and the list read before it was added; the file is the current
          // term.
          ruleName = editor_2.const267;
          term = poolTerm;
          ruleTerm = poolTerm;
          if(tr_input.value != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{editor_2.const268, tr_input.value, tempFile, cachedList});
            term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, pid, term);
            if(term != null)
            {
              // The caller receives the pool's file, not the output of dr_set_rule.
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second pass: same steps, using lifted915 and a fresh binding.
    term = original;
    pid = null;
    TermReference tr_input2 = new TermReference();
    tempFile = null;
    cachedList = null;
    matched = false;
    if(tr_input2.value == null)
    {
      tr_input2.value = term;
      matched = true;
    }
    else
    if(tr_input2.value == term || tr_input2.value.match(term))
    {
      matched = true;
    }
    if(matched)
    {
      term = get_pid_0_0.instance.invoke(context, term);
      if(term != null)
      {
        pid = term;
        term = $Temp$File$Cache_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = editor_2.constNil0;
        }
        cachedList = term;
        IStrategoTerm beforeLookup = term;
        term = cachedList;
        lifted915 lifted9150 = new lifted915();
        lifted9150.h_449 = tr_input2;
        term = getfirst_1_0.instance.invoke(context, term, lifted9150);
        // snd runs only if getfirst found an entry, and its result is what reaches popOnSuccess at
        // the end.
        if(term == null || (term = snd_0_0.instance.invoke(context, term)) == null)
        {
          term = beforeLookup;
          IStrategoTerm result = null;
          IStrategoTerm ruleName = null;
          IStrategoTerm poolTerm = null;
          IStrategoTerm ruleTerm = null;
          term = get$Temp$File$Using$Pool_0_0.instance.invoke(context, term);
          if(term != null)
          {
            tempFile = term;
            result = term;
            poolTerm = term;
            ruleName = editor_2.const267;
            term = poolTerm;
            ruleTerm = poolTerm;
            if(tr_input2.value != null)
            {
              term = factory.makeTuple(new IStrategoTerm[]{editor_2.const268, tr_input2.value, tempFile, cachedList});
              term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, pid, term);
              if(term != null)
              {
                term = result;
              }
              else
              {
                context.popOnFailure();
                return null;
              }
            }
            else
            {
              context.popOnFailure();
              return null;
            }
          }
          else
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
