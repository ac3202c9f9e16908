/*
 * Succeeds when the first element of a pair is reached from the second by following declared
 * parents. Equal elements succeed at once. A Type or AbstractType second element whose extension
 * is Some(Name(parent)) is replaced by that parent's type from env and checked again. A pair of
 * names is first resolved through get$Type_0_1 and the resulting types are compared recursively.
 * These alternatives run in a fixed order and then once more with separate matchers, and the first
 * success ends the call. A thread-local list guards parent steps against cycles.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  /**
   * Holds the pairs currently being checked through parent steps on this thread. Each entry is
   * added before its recursive call and removed after, so the list holds only the active chain.
   */
  private static final ThreadLocal<List<IStrategoTerm>> parentWalk = ThreadLocal.withInitial(ArrayList::new);

  /**
   * Wraps a parent step with cycle detection and fails at once if the pair equals, by identity or
   * match, one already on the active chain. Example: with A extending B and B extending A,
   * checking (x, A) steps to (x, B), which is recorded, then to (x, A), also recorded, then back
   * to (x, B), which is found and fails.
   */
  private IStrategoTerm invokeParent(Context context, IStrategoTerm term, IStrategoTerm env)
  {
    List<IStrategoTerm> walk = parentWalk.get();
    for (IStrategoTerm seen : walk)
    {
      if (seen == term || seen.match(term))
      {
        return null;
      }
    }
    walk.add(term);
    try
    {
      return invoke(context, term, env);
    }
    finally
    {
      // Removal in finally keeps the list in step with the call stack even when invoke throws, so
      // a later call on the same thread is not wrongly refused.
      walk.remove(walk.size() - 1);
    }
  }

  /**
   * term must be a 2-tuple for the structural alternatives. env is used only for get$Type_0_1
   * lookups and is passed on unchanged to recursive calls.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env)
  {
    ITermFactory factory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm original = term;
    TermReference subName = new TermReference();
    TermReference superName = new TermReference();
    IStrategoTerm subType = null, superType = null, pair = null;
    // subName and superName are read after _2_0 succeeds, through the TermReference cells handed
    // to these two matchers.
    lifted768 matchSuperName = new lifted768();
    lifted767 matchSubName = new lifted767();

    // both elements are names: look up their types and compare those
    matchSuperName.u_363 = superName;
    matchSubName.t_363 = subName;
    // If this fails, as it does for any pair the matchers reject, control skips straight to the
    // equality alternative.
    term = _2_0.instance.invoke(context, term, matchSubName, matchSuperName);
    namesLookup:
    {
      if (term != null)
      {
        pair = term;
        term = get$Type_0_1.instance.invoke(context, env, subName.value);
        // typesFound is left by break only when both lookups succeed; otherwise control falls into
        // the reporting steps below.
        typesFound:
        {
          if (term != null)
          {
            subType = term;
            term = get$Type_0_1.instance.invoke(context, env, superName.value);
            if (term != null)
            {
              superType = term;
              break typesFound;
            }
          }
          term = pair;
          TermReference failedPair = new TermReference();
          if (failedPair.value == null)
          {
            failedPair.value = term;
          }
          else if (failedPair.value != term && !failedPair.value.match(term))
          {
            break namesLookup;
          }
          // The current frame names and failedPair go to report_failure_1_0 through lifted769; a
          // null from either call abandons this alternative.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
          {
            break namesLookup;
          }
          lifted769 reportLookup = new lifted769();
          reportLookup.y_363 = failedPair;
          term = report_failure_1_0.instance.invoke(context, term, reportLookup);
          if (term == null)
          {
            break namesLookup;
          }
        }
        // After a failed lookup, subType or superType is still null, so the recursive check is
        // skipped and control moves on to the equality test.
        term = pair;
        if (subType != null && superType != null)
        {
          term = factory.makeTuple(subType, superType);
          // The resolved types go through invoke rather than invokeParent, so this step is not
          // recorded on parentWalk.
          term = invoke(context, term, env);
          if (term != null)
          {
            // Success returns the pair matched by _2_0, not the resolved types.
            term = pair;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = original;
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      if (2 == term.getSubtermCount())
      {
        IStrategoTerm first = term.getSubterm(0);

        // Identity is tried before structural match. For example, a pair holding the same type
        // term twice succeeds and is returned as is.
        if (term.getSubterm(1) == first || first.match(term.getSubterm(1)))
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      if (2 == term.getSubtermCount())
      {
        IStrategoTerm sub = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);

        if (type.getTermType() == IStrategoTerm.APPL)
        {
          if (editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
          {
            IStrategoTerm typeName = type.getSubterm(0);

            if (typeName.getTermType() == IStrategoTerm.APPL)
            {
              if (editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
              {
                // Only a Some(Name(parent)) extension continues; a type with any other second
                // subterm fails this alternative.
                IStrategoTerm extension = type.getSubterm(1);

                if (extension.getTermType() == IStrategoTerm.APPL)
                {
                  if (editor_2._consSome_1 == ((IStrategoAppl)extension).getConstructor())
                  {
                    IStrategoTerm parentName = extension.getSubterm(0);

                    if (parentName.getTermType() == IStrategoTerm.APPL)
                    {
                      if (editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
                      {
                        IStrategoTerm parent = parentName.getSubterm(0);
                        IStrategoTerm matched = term;

                        // This fails when the parent name is not defined in env, and a cyclic
                        // extends chain fails once it returns to a pair already being walked.
                        term = get$Type_0_1.instance.invoke(context, env, parent);
                        if (term != null)
                        {
                          // The first element stays fixed while the second is replaced by its
                          // parent's type, so each step climbs one level. With C extending B and B
                          // extending A, (A, C) becomes (A, B) and then (A, A), which the equality
                          // test accepts when get$Type_0_1 yields the same A term.
                          term = factory.makeTuple(sub, term);
                          term = invokeParent(context, term, env);
                          if (term != null)
                          {
                            // matched is the input pair, so success returns it unchanged rather
                            // than the recursive result.
                            term = matched;
                            context.popOnSuccess();
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    term = original;
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      if (2 == term.getSubtermCount())
      {
        IStrategoTerm sub = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);

        if (type.getTermType() == IStrategoTerm.APPL)
        {
          // Same parent climb as the Type alternative above, applied to AbstractType declarations.
          if (editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor())
          {
            IStrategoTerm typeName = type.getSubterm(0);

            if (typeName.getTermType() == IStrategoTerm.APPL)
            {
              if (editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
              {
                IStrategoTerm extension = type.getSubterm(1);

                if (extension.getTermType() == IStrategoTerm.APPL)
                {
                  if (editor_2._consSome_1 == ((IStrategoAppl)extension).getConstructor())
                  {
                    IStrategoTerm parentName = extension.getSubterm(0);

                    if (parentName.getTermType() == IStrategoTerm.APPL)
                    {
                      if (editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
                      {
                        IStrategoTerm parent = parentName.getSubterm(0);
                        IStrategoTerm matched = term;

                        term = get$Type_0_1.instance.invoke(context, env, parent);
                        if (term != null)
                        {
                          term = factory.makeTuple(sub, term);
                          term = invokeParent(context, term, env);
                          if (term != null)
                          {
                            term = matched;
                            context.popOnSuccess();
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The four alternatives run again in the same order, with fresh TermReference cells and the
    // lifted770 and lifted771 matchers.
    term = original;
    TermReference retrySubName = new TermReference();
    TermReference retrySuperName = new TermReference();
    IStrategoTerm retrySubType = null, retrySuperType = null, retryPair = null;
    lifted771 retryMatchSuperName = new lifted771();
    lifted770 retryMatchSubName = new lifted770();

    retryMatchSuperName.s_362 = retrySuperName;
    retryMatchSubName.r_362 = retrySubName;
    term = _2_0.instance.invoke(context, term, retryMatchSubName, retryMatchSuperName);
    retryNamesLookup:
    {
      if (term != null)
      {
        retryPair = term;
        term = get$Type_0_1.instance.invoke(context, env, retrySubName.value);
        retryTypesFound:
        {
          if (term != null)
          {
            retrySubType = term;
            term = get$Type_0_1.instance.invoke(context, env, retrySuperName.value);
            if (term != null)
            {
              retrySuperType = term;
              break retryTypesFound;
            }
          }
          term = retryPair;
          TermReference failedPair = new TermReference();
          if (failedPair.value == null)
          {
            failedPair.value = term;
          }
          else if (failedPair.value != term && !failedPair.value.match(term))
          {
            break retryNamesLookup;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
          {
            break retryNamesLookup;
          }
          // reportLookup carries this round's failedPair to report_failure_1_0.
          lifted772 reportLookup = new lifted772();
          reportLookup.w_362 = failedPair;
          term = report_failure_1_0.instance.invoke(context, term, reportLookup);
          if (term == null)
          {
            break retryNamesLookup;
          }
        }
        term = retryPair;
        if (retrySubType != null && retrySuperType != null)
        {
          term = factory.makeTuple(retrySubType, retrySuperType);
          // As in the first round, resolved types recurse through invoke and are not recorded on
          // parentWalk.
          term = invoke(context, term, env);
          if (term != null)
          {
            term = retryPair;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = original;
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      if (2 == term.getSubtermCount())
      {
        IStrategoTerm first = term.getSubterm(0);

        if (term.getSubterm(1) == first || first.match(term.getSubterm(1)))
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      if (2 == term.getSubtermCount())
      {
        IStrategoTerm sub = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);

        if (type.getTermType() == IStrategoTerm.APPL)
        {
          if (editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
          {
            IStrategoTerm typeName = type.getSubterm(0);

            if (typeName.getTermType() == IStrategoTerm.APPL)
            {
              if (editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
              {
                IStrategoTerm extension = type.getSubterm(1);

                if (extension.getTermType() == IStrategoTerm.APPL)
                {
                  if (editor_2._consSome_1 == ((IStrategoAppl)extension).getConstructor())
                  {
                    IStrategoTerm parentName = extension.getSubterm(0);

                    if (parentName.getTermType() == IStrategoTerm.APPL)
                    {
                      if (editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
                      {
                        IStrategoTerm parent = parentName.getSubterm(0);
                        IStrategoTerm matched = term;

                        term = get$Type_0_1.instance.invoke(context, env, parent);
                        if (term != null)
                        {
                          term = factory.makeTuple(sub, term);
                          // Parent steps in this round are also routed through invokeParent, so
                          // the same cycle guard applies.
                          term = invokeParent(context, term, env);
                          if (term != null)
                          {
                            term = matched;
                            context.popOnSuccess();
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    term = original;
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      if (2 == term.getSubtermCount())
      {
        IStrategoTerm sub = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);

        if (type.getTermType() == IStrategoTerm.APPL)
        {
          if (editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor())
          {
            IStrategoTerm typeName = type.getSubterm(0);

            if (typeName.getTermType() == IStrategoTerm.APPL)
            {
              if (editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
              {
                IStrategoTerm extension = type.getSubterm(1);

                if (extension.getTermType() == IStrategoTerm.APPL)
                {
                  if (editor_2._consSome_1 == ((IStrategoAppl)extension).getConstructor())
                  {
                    IStrategoTerm parentName = extension.getSubterm(0);

                    if (parentName.getTermType() == IStrategoTerm.APPL)
                    {
                      if (editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor())
                      {
                        IStrategoTerm parent = parentName.getSubterm(0);
                        IStrategoTerm matched = term;

                        term = get$Type_0_1.instance.invoke(context, env, parent);
                        if (term != null)
                        {
                          term = factory.makeTuple(sub, term);
                          term = invokeParent(context, term, env);
                          if (term != null)
                          {
                            term = matched;
                            context.popOnSuccess();
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when both rounds fail: the elements are not equal, no names resolve to a route,
    // and no parent chain leads to the first element.
    context.popOnFailure();
    return null;
  }
}
