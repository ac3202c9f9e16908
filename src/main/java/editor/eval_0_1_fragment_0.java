/*
 * Interprets an expression over a focus term and returns the value it selects or computes, or null
 * when nothing applies, which is how a strategy fails. Strings and integers are returned
 * unchanged. Any other expression is matched against a fixed sequence of constructor cases: calls,
 * steps, paths, axes, node tests, comparisons, boolean and arithmetic operators, literals and
 * numerics. The first case that produces a result returns it, and before each next case is tried
 * the original expression is restored. Subexpressions re-enter eval_0_1 with an explicit focus.
 * Binary operators hand their operands to helper strategies that share the d_701 cell, pair the
 * two results with split, and combine them with a library operation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

// Evaluates a query expression against the focus term held in d_701.
final class eval_0_1_fragment_0 extends Strategy 
{ 
  /**
   * Cell holding the focus term. This strategy only reads it. It hands this same cell object to
   * the comparison and arithmetic helpers, so they see the same focus. Every focus-reading case
   * first checks for a null value and falls through to the next case when there is no focus.
   */
  TermReference d_701; 

  /**
   * Takes the expression as term and returns its result, or null to signal failure. Control is a
   * chain of nested tests, not a switch. The outer if/else pairs first peel off string and integer
   * expressions. Inside them each case restores term from a remembered copy before the next case
   * runs. The final return covers strings, integers and literals; all other successes return from
   * inside their case.
   */
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory termFactory = context.getFactory(); 
    // The expression is saved because a failed is_string returns null into term, and that null
    // must be replaced by the expression before the next check runs.
    IStrategoTerm rememberdTerm0_1 = term;
    IStrategoTerm collectTerm2_2 = null;
    collectTerm2_2 = term;
    // is_string returns its argument for a string and null otherwise. A string expression such as
    // "abc" skips the whole body, reaches the else branch near the end, and is returned unchanged.
    term = is_string_0_0.instance.invoke(context, collectTerm2_2);
    if(term == null)
    {
      term = rememberdTerm0_1;
      IStrategoTerm rememberdTerm0_2 = term;
      IStrategoTerm collectTerm2_3 = null;
      collectTerm2_3 = term;
      // Same shape for integers. An expression 5 is not a string, passes is_int, and is returned
      // as 5 through the inner else branch.
      term = is_int_0_0.instance.invoke(context, collectTerm2_3);
      if(term == null)
      {
        term = rememberdTerm0_2;
        IStrategoTerm rememberdTerm2_2 = term;
        // The constructor is read once and reused by the seven Call cases below. Constructors are
        // compared by identity with the constants on editor_2. A non-application gets null here,
        // so none of those cases can match it.
        IStrategoConstructor matchTerm3_4 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // Call("value", []) yields the focus only when the focus is itself a string or an integer.
        // For example, a focus 3 gives 3, while a focus Foo(1) fails both checks, so matching
        // continues with the next case.
        if(matchTerm3_4 == editor_2._consCall_2)
        {
          IStrategoTerm matchTerm4_12 = term.getSubterm(0);
          if(matchTerm4_12.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)matchTerm4_12).stringValue()))
          {
            IStrategoTerm matchTerm5_22 = term.getSubterm(1);
            if(matchTerm5_22.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm5_22).isEmpty())
            {
              // Without this guard, reading d_701.value would give null, and is_string would then
              // be asked about a null term.
              if(this.d_701.value != null)
              {
                term = this.d_701.value;
                IStrategoTerm collectTerm4_31 = term;
                term = is_string_0_0.instance.invoke(context, collectTerm4_31);
                if(term != null)
                {
                  return term;
                }
                term = is_int_0_0.instance.invoke(context, collectTerm4_31);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
          // Restoring is required because term was overwritten with the focus and then with null
          // by the failed checks. The next case calls term.getSubterm and must see the Call
          // expression again.
          term = rememberdTerm2_2;
        }
        // Call("term", []) returns the focus whatever its kind, whether string, list or
        // application, provided a focus is set.
        if(matchTerm3_4 == editor_2._consCall_2)
        {
          IStrategoTerm matchTerm4_15 = term.getSubterm(0);
          if(matchTerm4_15.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)matchTerm4_15).stringValue()))
          {
            IStrategoTerm matchTerm5_24 = term.getSubterm(1);
            if(matchTerm5_24.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm5_24).isEmpty())
            {
              if(this.d_701.value != null)
              {
                term = this.d_701.value;
                return term;
              }
            }
          }
          term = rememberdTerm2_2;
        }
        // Call("not", [e]) needs exactly one argument; the tail test rejects two or more. It
        // succeeds when evaluating e against the focus fails, and it then returns the not-call
        // expression itself, not the focus. If e succeeds, this case yields nothing and matching
        // moves on. Example: not(term()) with a focus set evaluates term() successfully, so the
        // not case does not apply.
        if(matchTerm3_4 == editor_2._consCall_2)
        {
          IStrategoTerm matchTerm4_18 = null;
          IStrategoTerm matchTerm5_28 = term.getSubterm(0);
          if(matchTerm5_28.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)matchTerm5_28).stringValue()))
          {
            IStrategoTerm matchTerm6_37 = term.getSubterm(1);
            if(matchTerm6_37.getTermType() == IStrategoTerm.LIST && !((IStrategoList)matchTerm6_37).isEmpty())
            {
              IStrategoTerm matchTerm7_44 = ((IStrategoList)matchTerm6_37).head();
              matchTerm4_18 = matchTerm7_44;
              IStrategoTerm matchTerm7_45 = ((IStrategoList)matchTerm6_37).tail();
              if(matchTerm7_45.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm7_45).isEmpty())
              {
                // A copy is kept because the recursive call's null result overwrites term, and the
                // success value of not is this original Call term.
                IStrategoTerm rememberdTerm7_52 = term;
                term = eval_0_1.instance.invoke(context, matchTerm4_18, this.d_701.value);
                if(term == null)
                {
                  term = rememberdTerm7_52;
                  return term;
                }
              }
            }
          }
          term = rememberdTerm2_2;
        }
        // Call("true", []) succeeds with the focus whenever one is set.
        if(matchTerm3_4 == editor_2._consCall_2)
        {
          IStrategoTerm matchTerm4_21 = term.getSubterm(0);
          if(matchTerm4_21.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)matchTerm4_21).stringValue()))
          {
            IStrategoTerm matchTerm5_30 = term.getSubterm(1);
            if(matchTerm5_30.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm5_30).isEmpty())
            {
              if(this.d_701.value != null)
              {
                term = this.d_701.value;
                return term;
              }
            }
          }
          term = rememberdTerm2_2;
        }
        if(matchTerm3_4 == editor_2._consCall_2)
        {
          IStrategoTerm matchTerm4_24 = term.getSubterm(0);
          if(matchTerm4_24.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)matchTerm4_24).stringValue()))
          {
            IStrategoTerm matchTerm5_32 = term.getSubterm(1);
            if(matchTerm5_32.getTermType() == IStrategoTerm.LIST && !((IStrategoList)matchTerm5_32).isEmpty())
            {
            }
          }
          term = rememberdTerm2_2;
        }
        // Call("string-length", []) counts the characters of a string focus. explode_string turns
        // "abc" into a list of three character codes, and length turns that list into 3. A
        // non-string focus makes is_string return null, so the case is skipped.
        if(matchTerm3_4 == editor_2._consCall_2)
        {
          IStrategoTerm matchTerm4_27 = term.getSubterm(0);
          if(matchTerm4_27.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)matchTerm4_27).stringValue()))
          {
            IStrategoTerm matchTerm5_36 = term.getSubterm(1);
            if(matchTerm5_36.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm5_36).isEmpty())
            {
              if(this.d_701.value != null)
              {
                term = is_string_0_0.instance.invoke(context, this.d_701.value);
                if(term != null)
                {
                  term = explode_string_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = length_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      return term;
                    }
                  }
                }
              }
            }
          }
          term = rememberdTerm2_2;
        }
        // One-argument form of string-length. The argument is evaluated against the focus first,
        // and that result must be a string whose characters are counted. Example: with e yielding
        // "hello" the result is 5, while a list or integer result makes the case fall through.
        if(matchTerm3_4 == editor_2._consCall_2)
        {
          IStrategoTerm matchTerm4_30 = null;
          IStrategoTerm matchTerm5_40 = term.getSubterm(0);
          if(matchTerm5_40.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)matchTerm5_40).stringValue()))
          {
            IStrategoTerm matchTerm6_49 = term.getSubterm(1);
            if(matchTerm6_49.getTermType() == IStrategoTerm.LIST && !((IStrategoList)matchTerm6_49).isEmpty())
            {
              IStrategoTerm matchTerm7_56 = ((IStrategoList)matchTerm6_49).head();
              matchTerm4_30 = matchTerm7_56;
              IStrategoTerm matchTerm7_57 = ((IStrategoList)matchTerm6_49).tail();
              if(matchTerm7_57.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm7_57).isEmpty())
              {
                term = eval_0_1.instance.invoke(context, matchTerm4_30, this.d_701.value);
                if(term != null)
                {
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = explode_string_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      term = length_0_0.instance.invoke(context, term);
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
          term = rememberdTerm2_2;
        }
        // Step(first, rest) case. The second subterm is bound into stepRest, a TermReference, so
        // the map helper lifted1148 can read the same rest expression for every element. The first
        // subterm is evaluated against the current focus.
        IStrategoTerm rememberdTerm3_34 = term;
        IStrategoTerm collectTerm5_34 = null;
        TermReference stepRest = new TermReference();
        IStrategoTerm rememberdTerm5_34 = null;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest4_35 = true;
          collectTerm5_34 = term.getSubterm(0);
          IStrategoTerm matchTerm5_41 = term.getSubterm(1);
          // stepRest is created just above, so its value is null here and the first branch binds
          // it.
          if(stepRest.value == null)
          {
            stepRest.value = matchTerm5_41;
          }
          else if(stepRest.value != matchTerm5_41 && !stepRest.value.match(matchTerm5_41))
          {
            ifTest4_35 = false;
          }
          if(ifTest4_35)
          {
            term = eval_0_1.instance.invoke(context, collectTerm5_34, this.d_701.value);
            if(term != null)
            {
              IStrategoTerm rememberdTerm5_68 = term;
              // The result of the first part decides how rest is applied. A single non-list term
              // becomes the new focus for one recursive evaluation of rest. A list has each
              // element fed through lifted1148, and the per-element lists are flattened. For
              // example, [[x], [y, z]] becomes [x, y, z].
              term = is_list_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = rememberdTerm5_68;
                rememberdTerm5_34 = rememberdTerm5_68;
                if(stepRest.value != null)
                {
                  // rememberdTerm5_34 holds the result of the first part and is passed as the
                  // explicit focus, so rest is evaluated relative to it and not to d_701.
                  term = eval_0_1.instance.invoke(context, stepRest.value, rememberdTerm5_34);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
              else
              {
                lifted1148 strategy6_75 = new lifted1148();
                strategy6_75.a_591 = stepRest;
                term = map_1_0.instance.invoke(context, term, strategy6_75);
                if(term != null)
                {
                  term = concat_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
        // Restoring the Step expression lets the path cases below match it again, even when the
        // recursive calls left null or a partial result in term.
        term = rememberdTerm3_34;
        IStrategoTerm rememberdTerm3_37 = term;
        IStrategoConstructor matchTerm4_48 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // RootPath produces a one-element list holding the focus, for example [F] for a focus F.
        // Wrapping it keeps the result in the same list form that the axis cases return.
        if(matchTerm4_48 == editor_2._consRootPath_0)
        {
          if(this.d_701.value != null)
          {
            term = termFactory.makeListCons(this.d_701.value, (IStrategoList)editor_2.constNil0);
            return term;
          }
          term = rememberdTerm3_37;
        }
        // AbsPath(p) evaluates p directly against the current focus and returns whatever p yields,
        // list or not.
        if(matchTerm4_48 == editor_2._consAbsPath_1)
        {
          IStrategoTerm matchTerm5_57 = null;
          matchTerm5_57 = term.getSubterm(0);
          term = eval_0_1.instance.invoke(context, matchTerm5_57, this.d_701.value);
          if(term != null)
          {
            return term;
          }
          term = rememberdTerm3_37;
        }
        // Self axis. The node test is evaluated against the focus. A failing test gives the empty
        // list instead of failure, and a passing test wraps its result as a singleton. So a query
        // on a non-matching node returns [] and stops here without trying later cases.
        if(matchTerm4_48 == editor_2._consFwdStep_2)
        {
          IStrategoTerm matchTerm5_61 = null;
          IStrategoTerm matchTerm6_69 = term.getSubterm(0);
          if(matchTerm6_69.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)matchTerm6_69).getConstructor())
          {
            matchTerm5_61 = term.getSubterm(1);
            term = eval_0_1.instance.invoke(context, matchTerm5_61, this.d_701.value);
            if(term == null)
            {
              term = editor_2.constNil0;
              return term;
            }
            term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
            return term;
          }
          term = rememberdTerm3_37;
        }
        IStrategoTerm rememberdTerm4_52 = term;
        // Each axis case gets its own fresh cell for its node test, so later cases cannot see a
        // binding from an earlier case.
        TermReference descendantTest = new TermReference();
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm matchTerm8_90 = term.getSubterm(0);
          if(matchTerm8_90.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)matchTerm8_90).getConstructor())
          {
            boolean ifTest5_42 = true;
            IStrategoTerm matchTerm9_101 = term.getSubterm(1);
            if(descendantTest.value == null)
            {
              descendantTest.value = matchTerm9_101;
            }
            else if(descendantTest.value != matchTerm9_101 && !descendantTest.value.match(matchTerm9_101))
            {
              ifTest5_42 = false;
            }
            if(ifTest5_42)
            {
              if(this.d_701.value != null)
              {
                term = this.d_701.value;
                // The focus is passed both as the current term and as the primitive's term
                // argument. The primitive returns the focus's subterm list, which becomes the
                // input of the map below.
                term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
                lifted1149 strategy7_102 = new lifted1149();
                strategy7_102.p_590 = descendantTest;
                // The descendant axis maps lifted1149 over the focus's arguments (a list's
                // elements). The per-element results are flattened by concat.
                term = map_1_0.instance.invoke(context, term, strategy7_102);
                if(term != null)
                {
                  term = concat_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
        term = rememberdTerm4_52;
        IStrategoTerm rememberdTerm4_57 = term;
        // Descendant-or-self axis. The node test is captured in its own cell for lifted1151.
        // collect_all is applied to the focus itself rather than to its arguments, so the focus
        // can appear in the result, and its list is returned as is.
        TermReference descendantOrSelfTest = new TermReference();
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm matchTerm8_122 = term.getSubterm(0);
          if(matchTerm8_122.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)matchTerm8_122).getConstructor())
          {
            boolean ifTest5_49 = true;
            IStrategoTerm matchTerm9_133 = term.getSubterm(1);
            if(descendantOrSelfTest.value == null)
            {
              descendantOrSelfTest.value = matchTerm9_133;
            }
            else if(descendantOrSelfTest.value != matchTerm9_133 && !descendantOrSelfTest.value.match(matchTerm9_133))
            {
              ifTest5_49 = false;
            }
            if(ifTest5_49)
            {
              if(this.d_701.value != null)
              {
                term = this.d_701.value;
                lifted1151 strategy7_134 = new lifted1151();
                strategy7_134.m_590 = descendantOrSelfTest;
                term = collect_all_1_0.instance.invoke(context, term, strategy7_134);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
        }
        term = rememberdTerm4_57;
        IStrategoTerm rememberdTerm4_63 = term;
        // Child axis. The focus's arguments are fetched the same way as for the descendant axis.
        // The filter runs lifted1152, holding the node test, on each argument and keeps the
        // results for the arguments on which it succeeds. Only direct children are visited.
        TermReference childTest = new TermReference();
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm matchTerm8_154 = term.getSubterm(0);
          if(matchTerm8_154.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)matchTerm8_154).getConstructor())
          {
            boolean ifTest5_56 = true;
            IStrategoTerm matchTerm9_165 = term.getSubterm(1);
            if(childTest.value == null)
            {
              childTest.value = matchTerm9_165;
            }
            else if(childTest.value != matchTerm9_165 && !childTest.value.match(matchTerm9_165))
            {
              ifTest5_56 = false;
            }
            if(ifTest5_56)
            {
              if(this.d_701.value != null)
              {
                term = this.d_701.value;
                IStrategoTerm rememberdTerm6_171 = term;
                term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {rememberdTerm6_171});
                IStrategoTerm collectTerm6_170 = term;
                lifted1152 strategy7_170 = new lifted1152();
                strategy7_170.j_590 = childTest;
                term = filter_1_0.instance.invoke(context, collectTerm6_170, strategy7_170);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
        }
        term = rememberdTerm4_63;
        IStrategoTerm rememberdTerm4_68 = term;
        // The constructor is read once for the annotation and indexed-child axis cases, which both
        // need a FwdStep.
        IStrategoConstructor matchTerm5_58 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(matchTerm5_58 == editor_2._consFwdStep_2)
        {
          IStrategoTerm matchTerm6_78 = null;
          IStrategoTerm matchTerm7_182 = term.getSubterm(0);
          if(matchTerm7_182.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)matchTerm7_182).getConstructor())
          {
            matchTerm6_78 = term.getSubterm(1);
            IStrategoTerm rememberdTerm8_187 = term;
            // A focus without annotations gives the empty list at once. This matches the other
            // axes' convention that "nothing found" is [], not failure.
            if(this.d_701.value != null)
            {
              term = this.d_701.value;
              IStrategoTerm rememberdTerm9_189 = term;
              term = has_annos_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = rememberdTerm9_189;
                term = editor_2.constNil0;
                return term;
              }
            }
            term = rememberdTerm8_187;
            IStrategoTerm rememberdTerm8_195 = null;
            term = matchTerm6_78;
            rememberdTerm8_195 = matchTerm6_78;
            // The focus's annotation list becomes the focus for the node test. A passing test is
            // wrapped as a singleton. Once this axis has matched, it never falls through: a
            // failing test, a missing focus or failing annotation retrieval all end in the empty
            // list below.
            if(this.d_701.value != null)
            {
              term = get_annotations_0_0.instance.invoke(context, this.d_701.value);
              if(term != null)
              {
                term = eval_0_1.instance.invoke(context, rememberdTerm8_195, term);
                if(term != null)
                {
                  term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                  return term;
                }
              }
            }
            term = editor_2.constNil0;
            return term;
          }
          term = rememberdTerm4_68;
        }
        // Indexed child axis, AxisChildIndexed(n). make_int converts n, and index receives the
        // tuple (n, arguments) and picks one argument. An index it cannot resolve gives the empty
        // list. With no focus set, the case falls through instead.
        if(matchTerm5_58 == editor_2._consFwdStep_2)
        {
          IStrategoTerm matchTerm5_65 = null;
          IStrategoTerm matchTerm6_87 = null;
          IStrategoTerm matchTerm7_205 = term.getSubterm(0);
          if(matchTerm7_205.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)matchTerm7_205).getConstructor())
          {
            matchTerm5_65 = matchTerm7_205.getSubterm(0);
            if(this.d_701.value != null)
            {
              term = this.d_701.value;
              IStrategoTerm rememberdTerm9_212 = term;
              matchTerm6_87 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {rememberdTerm9_212});
              term = make_int_0_0.instance.invoke(context, matchTerm5_65);
              if(term != null)
              {
                // index takes a single tuple argument, so the position comes first and the
                // argument list second in this pair.
                term = termFactory.makeTuple(new IStrategoTerm[] {term, matchTerm6_87});
                term = index_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                  return term;
                }
              }
              term = editor_2.constNil0;
              return term;
            }
          }
          term = rememberdTerm4_68;
        }
        IStrategoTerm rememberdTerm4_74 = term;
        IStrategoTerm collectTerm6_74 = null;
        // Predicate(e, p). e is evaluated against the focus to obtain candidates. Then filter runs
        // lifted1153, which reads p from predicateTest, on each candidate and keeps the results of
        // those that pass. The evaluation result of e is filtered directly, so it is expected to
        // be a list.
        TermReference predicateTest = new TermReference();
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_75 = true;
          collectTerm6_74 = term.getSubterm(0);
          IStrategoTerm matchTerm8_230 = term.getSubterm(1);
          if(predicateTest.value == null)
          {
            predicateTest.value = matchTerm8_230;
          }
          else if(predicateTest.value != matchTerm8_230 && !predicateTest.value.match(matchTerm8_230))
          {
            ifTest5_75 = false;
          }
          if(ifTest5_75)
          {
            term = eval_0_1.instance.invoke(context, collectTerm6_74, this.d_701.value);
            if(term != null)
            {
              IStrategoTerm collectTerm6_233 = term;
              lifted1153 strategy7_233 = new lifted1153();
              strategy7_233.q_589 = predicateTest;
              term = filter_1_0.instance.invoke(context, collectTerm6_233, strategy7_233);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_74;
        IStrategoTerm rememberdTerm4_79 = term;
        // Node tests. Each succeeds by returning the focus, so a test can act as a boolean while
        // also passing the node through. The constructor is read once for all of them.
        IStrategoConstructor matchTerm5_71 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // NameTest(n) compares the focus's constructor, obtained through the SSL_get_constructor
        // primitive, with n. Object identity is tried first and term matching second. On success
        // the focus, not the name, is returned.
        if(matchTerm5_71 == editor_2._consNameTest_1)
        {
          IStrategoTerm matchTerm6_96 = null;
          matchTerm6_96 = term.getSubterm(0);
          if(this.d_701.value != null)
          {
            term = this.d_701.value;
            IStrategoTerm constructorTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
            if(constructorTerm == matchTerm6_96 || matchTerm6_96.match(constructorTerm))
            {
              return term;
            }
          }
          term = rememberdTerm4_79;
        }
        // Wildcard accepts any focus that is set.
        if(matchTerm5_71 == editor_2._consWildcard_0)
        {
          if(this.d_701.value != null)
          {
            term = this.d_701.value;
            return term;
          }
          term = rememberdTerm4_79;
        }
        // ConsTest accepts only a focus that is none of string, integer, tuple or list, checked in
        // that order, each restoring the focus after failing. Example: Foo(1) is returned, while
        // [1] or "x" falls through.
        if(matchTerm5_71 == editor_2._consConsTest_0)
        {
          if(this.d_701.value != null)
          {
            term = this.d_701.value;
            IStrategoTerm rememberdTerm8_254 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = rememberdTerm8_254;
              IStrategoTerm rememberdTerm8_258 = term;
              term = is_int_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = rememberdTerm8_258;
                IStrategoTerm rememberdTerm8_260 = term;
                term = is_tuple_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = rememberdTerm8_260;
                  IStrategoTerm rememberdTerm8_262 = term;
                  term = is_list_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = rememberdTerm8_262;
                    return term;
                  }
                }
              }
            }
          }
          term = rememberdTerm4_79;
        }
        // AnnotationTest returns the result of has_annotation on the focus, not the focus itself.
        if(matchTerm5_71 == editor_2._consAnnotationTest_0)
        {
          if(this.d_701.value != null)
          {
            term = has_annotation_0_0.instance.invoke(context, this.d_701.value);
            if(term != null)
            {
              return term;
            }
          }
          term = rememberdTerm4_79;
        }
        // ListTest, TupleTest, StringTest and IntTest each pass the focus through the matching
        // library predicate and return its result, which is the focus when the type agrees.
        if(matchTerm5_71 == editor_2._consListTest_0)
        {
          if(this.d_701.value != null)
          {
            term = is_list_0_0.instance.invoke(context, this.d_701.value);
            if(term != null)
            {
              return term;
            }
          }
          term = rememberdTerm4_79;
        }
        if(matchTerm5_71 == editor_2._consTupleTest_0)
        {
          if(this.d_701.value != null)
          {
            term = is_tuple_0_0.instance.invoke(context, this.d_701.value);
            if(term != null)
            {
              return term;
            }
          }
          term = rememberdTerm4_79;
        }
        if(matchTerm5_71 == editor_2._consStringTest_0)
        {
          if(this.d_701.value != null)
          {
            term = is_string_0_0.instance.invoke(context, this.d_701.value);
            if(term != null)
            {
              return term;
            }
          }
          term = rememberdTerm4_79;
        }
        if(matchTerm5_71 == editor_2._consIntTest_0)
        {
          if(this.d_701.value != null)
          {
            term = is_int_0_0.instance.invoke(context, this.d_701.value);
            if(term != null)
            {
              return term;
            }
          }
          term = rememberdTerm4_79;
        }
        IStrategoTerm rememberdTerm4_84 = term;
        // Eq(l, r). The operands go into fresh cells, so both bindings always take the first
        // branch and always succeed.
        TermReference eqLeft = new TermReference();
        TermReference eqRight = new TermReference();
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_102 = true;
          IStrategoTerm matchTerm8_295 = term.getSubterm(0);
          if(eqLeft.value == null)
          {
            eqLeft.value = matchTerm8_295;
          }
          else if(eqLeft.value != matchTerm8_295 && !eqLeft.value.match(matchTerm8_295))
          {
            ifTest5_102 = false;
          }
          if(ifTest5_102)
          {
            IStrategoTerm matchTerm10_307 = term.getSubterm(1);
            if(eqRight.value == null)
            {
              eqRight.value = matchTerm10_307;
            }
            else if(eqRight.value != matchTerm10_307 && !eqRight.value.match(matchTerm10_307))
            {
              ifTest5_102 = false;
            }
          }
          if(ifTest5_102)
          {
            lifted1155 strategy7_307 = new lifted1155();
            strategy7_307.c_589 = eqRight;
            strategy7_307.d_701 = this.d_701;
            lifted1154 strategy7_308 = new lifted1154();
            strategy7_308.b_589 = eqLeft;
            strategy7_308.d_701 = this.d_701;
            // split applies the left helper and then the right helper to the whole Eq term and
            // pairs their results as (left, right). Both helpers share this.d_701 and so see the
            // same focus. If either helper fails, split fails and the case falls through.
            term = split_2_0.instance.invoke(context, term, strategy7_308, strategy7_307);
            if(term != null)
            {
              // eq succeeds only when both components of the pair are equal. Its result is
              // returned as the value of the comparison.
              term = eq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_84;
        IStrategoTerm rememberdTerm4_89 = term;
        TermReference neqLeft = new TermReference();
        TermReference neqRight = new TermReference();
        // Neq builds the same pair as Eq and inverts the test. When eq fails the pair itself is
        // returned as the success value. When the components are equal, the case yields nothing
        // and matching continues.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_115 = true;
          IStrategoTerm matchTerm8_332 = term.getSubterm(0);
          if(neqLeft.value == null)
          {
            neqLeft.value = matchTerm8_332;
          }
          else if(neqLeft.value != matchTerm8_332 && !neqLeft.value.match(matchTerm8_332))
          {
            ifTest5_115 = false;
          }
          if(ifTest5_115)
          {
            IStrategoTerm matchTerm10_344 = term.getSubterm(1);
            if(neqRight.value == null)
            {
              neqRight.value = matchTerm10_344;
            }
            else if(neqRight.value != matchTerm10_344 && !neqRight.value.match(matchTerm10_344))
            {
              ifTest5_115 = false;
            }
          }
          if(ifTest5_115)
          {
            lifted1157 strategy7_344 = new lifted1157();
            strategy7_344.x_588 = neqRight;
            strategy7_344.d_701 = this.d_701;
            lifted1156 strategy7_345 = new lifted1156();
            strategy7_345.w_588 = neqLeft;
            strategy7_345.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_345, strategy7_344);
            if(term != null)
            {
              IStrategoTerm collectTerm6_347 = term;
              term = eq_0_0.instance.invoke(context, collectTerm6_347);
              if(term == null)
              {
                term = collectTerm6_347;
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_89;
        IStrategoTerm rememberdTerm4_94 = term;
        TermReference gtLeft = new TermReference();
        TermReference gtRight = new TermReference();
        // Gt pairs the operand results through split in the same way and applies the library gt to
        // the pair. The case succeeds only when gt does, and gt's result is returned.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_128 = true;
          IStrategoTerm matchTerm8_369 = term.getSubterm(0);
          if(gtLeft.value == null)
          {
            gtLeft.value = matchTerm8_369;
          }
          else if(gtLeft.value != matchTerm8_369 && !gtLeft.value.match(matchTerm8_369))
          {
            ifTest5_128 = false;
          }
          if(ifTest5_128)
          {
            IStrategoTerm matchTerm10_381 = term.getSubterm(1);
            if(gtRight.value == null)
            {
              gtRight.value = matchTerm10_381;
            }
            else if(gtRight.value != matchTerm10_381 && !gtRight.value.match(matchTerm10_381))
            {
              ifTest5_128 = false;
            }
          }
          if(ifTest5_128)
          {
            lifted1159 strategy7_381 = new lifted1159();
            strategy7_381.s_588 = gtRight;
            strategy7_381.d_701 = this.d_701;
            lifted1158 strategy7_382 = new lifted1158();
            strategy7_382.r_588 = gtLeft;
            strategy7_382.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_382, strategy7_381);
            if(term != null)
            {
              term = gt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_94;
        IStrategoTerm rememberdTerm4_99 = term;
        TermReference geqLeft = new TermReference();
        TermReference geqRight = new TermReference();
        // Geq has the same shape as Gt, using geq on the (left, right) pair.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_141 = true;
          IStrategoTerm matchTerm8_406 = term.getSubterm(0);
          if(geqLeft.value == null)
          {
            geqLeft.value = matchTerm8_406;
          }
          else if(geqLeft.value != matchTerm8_406 && !geqLeft.value.match(matchTerm8_406))
          {
            ifTest5_141 = false;
          }
          if(ifTest5_141)
          {
            IStrategoTerm matchTerm10_418 = term.getSubterm(1);
            if(geqRight.value == null)
            {
              geqRight.value = matchTerm10_418;
            }
            else if(geqRight.value != matchTerm10_418 && !geqRight.value.match(matchTerm10_418))
            {
              ifTest5_141 = false;
            }
          }
          if(ifTest5_141)
          {
            lifted1161 strategy7_418 = new lifted1161();
            strategy7_418.n_588 = geqRight;
            strategy7_418.d_701 = this.d_701;
            lifted1160 strategy7_419 = new lifted1160();
            strategy7_419.m_588 = geqLeft;
            strategy7_419.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_419, strategy7_418);
            if(term != null)
            {
              term = geq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_99;
        IStrategoTerm rememberdTerm4_104 = term;
        TermReference ltLeft = new TermReference();
        TermReference ltRight = new TermReference();
        // Lt has the same shape, using lt on the (left, right) pair.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_154 = true;
          IStrategoTerm matchTerm8_443 = term.getSubterm(0);
          if(ltLeft.value == null)
          {
            ltLeft.value = matchTerm8_443;
          }
          else if(ltLeft.value != matchTerm8_443 && !ltLeft.value.match(matchTerm8_443))
          {
            ifTest5_154 = false;
          }
          if(ifTest5_154)
          {
            IStrategoTerm matchTerm10_455 = term.getSubterm(1);
            if(ltRight.value == null)
            {
              ltRight.value = matchTerm10_455;
            }
            else if(ltRight.value != matchTerm10_455 && !ltRight.value.match(matchTerm10_455))
            {
              ifTest5_154 = false;
            }
          }
          if(ifTest5_154)
          {
            lifted1163 strategy7_455 = new lifted1163();
            strategy7_455.i_588 = ltRight;
            strategy7_455.d_701 = this.d_701;
            lifted1162 strategy7_456 = new lifted1162();
            strategy7_456.h_588 = ltLeft;
            strategy7_456.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_456, strategy7_455);
            if(term != null)
            {
              term = lt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_104;
        IStrategoTerm rememberdTerm4_109 = term;
        TermReference leqLeft = new TermReference();
        TermReference leqRight = new TermReference();
        // Leq has the same shape, using leq on the (left, right) pair.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_167 = true;
          IStrategoTerm matchTerm8_480 = term.getSubterm(0);
          if(leqLeft.value == null)
          {
            leqLeft.value = matchTerm8_480;
          }
          else if(leqLeft.value != matchTerm8_480 && !leqLeft.value.match(matchTerm8_480))
          {
            ifTest5_167 = false;
          }
          if(ifTest5_167)
          {
            IStrategoTerm matchTerm10_492 = term.getSubterm(1);
            if(leqRight.value == null)
            {
              leqRight.value = matchTerm10_492;
            }
            else if(leqRight.value != matchTerm10_492 && !leqRight.value.match(matchTerm10_492))
            {
              ifTest5_167 = false;
            }
          }
          if(ifTest5_167)
          {
            lifted1165 strategy7_492 = new lifted1165();
            strategy7_492.d_588 = leqRight;
            strategy7_492.d_701 = this.d_701;
            lifted1164 strategy7_493 = new lifted1164();
            strategy7_493.c_588 = leqLeft;
            strategy7_493.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_493, strategy7_492);
            if(term != null)
            {
              term = leq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_109;
        IStrategoTerm rememberdTerm4_114 = term;
        IStrategoConstructor matchTerm5_106 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // Or evaluates left to right and returns the first success, so the right operand is never
        // evaluated when the left one succeeds. If both fail, the Or expression is restored and
        // later cases are tried.
        if(matchTerm5_106 == editor_2._consOr_2)
        {
          IStrategoTerm matchTerm6_126 = null;
          IStrategoTerm matchTerm7_511 = null;
          matchTerm6_126 = term.getSubterm(0);
          matchTerm7_511 = term.getSubterm(1);
          term = eval_0_1.instance.invoke(context, matchTerm6_126, this.d_701.value);
          if(term != null)
          {
            return term;
          }
          term = eval_0_1.instance.invoke(context, matchTerm7_511, this.d_701.value);
          if(term != null)
          {
            return term;
          }
          term = rememberdTerm4_114;
        }
        // The left operand only gates this case; its result is discarded. If the left operand
        // fails, the right is never evaluated.
        if(matchTerm5_106 == editor_2._consAnd_2)
        {
          IStrategoTerm matchTerm6_134 = null;
          IStrategoTerm matchTerm7_525 = null;
          matchTerm6_134 = term.getSubterm(0);
          matchTerm7_525 = term.getSubterm(1);
          term = eval_0_1.instance.invoke(context, matchTerm6_134, this.d_701.value);
          if(term != null)
          {
            // And requires both sides: the right operand is evaluated against the original focus,
            // like the left one, and its result is returned.
            term = eval_0_1.instance.invoke(context, matchTerm7_525, this.d_701.value);
            if(term != null)
            {
              return term;
            }
          }
          term = rememberdTerm4_114;
        }
        IStrategoTerm rememberdTerm4_123 = term;
        TermReference minusLeft = new TermReference();
        TermReference minusRight = new TermReference();
        // Minus computes left minus right with subt on the split pair. For example, operand values
        // 7 and 2 give 5. Any failure, including non-numeric operands, falls through.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_137 = true;
          IStrategoTerm matchTerm8_561 = term.getSubterm(0);
          if(minusLeft.value == null)
          {
            minusLeft.value = matchTerm8_561;
          }
          else if(minusLeft.value != matchTerm8_561 && !minusLeft.value.match(matchTerm8_561))
          {
            ifTest5_137 = false;
          }
          if(ifTest5_137)
          {
            IStrategoTerm matchTerm10_573 = term.getSubterm(1);
            if(minusRight.value == null)
            {
              minusRight.value = matchTerm10_573;
            }
            else if(minusRight.value != matchTerm10_573 && !minusRight.value.match(matchTerm10_573))
            {
              ifTest5_137 = false;
            }
          }
          if(ifTest5_137)
          {
            lifted1167 strategy7_573 = new lifted1167();
            strategy7_573.n_587 = minusRight;
            strategy7_573.d_701 = this.d_701;
            lifted1166 strategy7_574 = new lifted1166();
            strategy7_574.m_587 = minusLeft;
            strategy7_574.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_574, strategy7_573);
            if(term != null)
            {
              term = subt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_123;
        IStrategoTerm rememberdTerm4_128 = term;
        TermReference negatedOperand = new TermReference();
        // UMinus(e) builds the pair from the shared lifted1168 instance on the left and the
        // operand helper on the right, then subtracts. The left helper captures no state, which is
        // why one instance serves every call.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_148 = true;
          IStrategoTerm matchTerm8_592 = term.getSubterm(0);
          if(negatedOperand.value == null)
          {
            negatedOperand.value = matchTerm8_592;
          }
          else if(negatedOperand.value != matchTerm8_592 && !negatedOperand.value.match(matchTerm8_592))
          {
            ifTest5_148 = false;
          }
          if(ifTest5_148)
          {
            lifted1169 strategy7_592 = new lifted1169();
            strategy7_592.i_587 = negatedOperand;
            strategy7_592.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, lifted1168.instance, strategy7_592);
            if(term != null)
            {
              term = subt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_128;
        IStrategoTerm rememberdTerm4_133 = term;
        TermReference plusLeft = new TermReference();
        TermReference plusRight = new TermReference();
        // Plus has the same split-then-combine shape and adds the pair with add, for example 2 and
        // 3 give 5.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_157 = true;
          IStrategoTerm matchTerm8_612 = term.getSubterm(0);
          if(plusLeft.value == null)
          {
            plusLeft.value = matchTerm8_612;
          }
          else if(plusLeft.value != matchTerm8_612 && !plusLeft.value.match(matchTerm8_612))
          {
            ifTest5_157 = false;
          }
          if(ifTest5_157)
          {
            IStrategoTerm matchTerm10_624 = term.getSubterm(1);
            if(plusRight.value == null)
            {
              plusRight.value = matchTerm10_624;
            }
            else if(plusRight.value != matchTerm10_624 && !plusRight.value.match(matchTerm10_624))
            {
              ifTest5_157 = false;
            }
          }
          if(ifTest5_157)
          {
            lifted1171 strategy7_624 = new lifted1171();
            strategy7_624.e_587 = plusRight;
            strategy7_624.d_701 = this.d_701;
            lifted1170 strategy7_625 = new lifted1170();
            strategy7_625.d_587 = plusLeft;
            strategy7_625.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_625, strategy7_624);
            if(term != null)
            {
              term = add_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_133;
        IStrategoTerm rememberdTerm4_138 = term;
        TermReference mulLeft = new TermReference();
        TermReference mulRight = new TermReference();
        // Mul multiplies the pair with mul, for example 4 and 3 give 12.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_170 = true;
          IStrategoTerm matchTerm8_649 = term.getSubterm(0);
          if(mulLeft.value == null)
          {
            mulLeft.value = matchTerm8_649;
          }
          else if(mulLeft.value != matchTerm8_649 && !mulLeft.value.match(matchTerm8_649))
          {
            ifTest5_170 = false;
          }
          if(ifTest5_170)
          {
            IStrategoTerm matchTerm10_661 = term.getSubterm(1);
            if(mulRight.value == null)
            {
              mulRight.value = matchTerm10_661;
            }
            else if(mulRight.value != matchTerm10_661 && !mulRight.value.match(matchTerm10_661))
            {
              ifTest5_170 = false;
            }
          }
          if(ifTest5_170)
          {
            lifted1173 strategy7_661 = new lifted1173();
            strategy7_661.z_586 = mulRight;
            strategy7_661.d_701 = this.d_701;
            lifted1172 strategy7_662 = new lifted1172();
            strategy7_662.y_586 = mulLeft;
            strategy7_662.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_662, strategy7_661);
            if(term != null)
            {
              term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_138;
        IStrategoTerm rememberdTerm4_143 = term;
        TermReference divLeft = new TermReference();
        TermReference divRight = new TermReference();
        // Div divides the left value by the right with div, with left and right taken in split
        // order.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_184 = true;
          IStrategoTerm matchTerm8_686 = term.getSubterm(0);
          if(divLeft.value == null)
          {
            divLeft.value = matchTerm8_686;
          }
          else if(divLeft.value != matchTerm8_686 && !divLeft.value.match(matchTerm8_686))
          {
            ifTest5_184 = false;
          }
          if(ifTest5_184)
          {
            IStrategoTerm matchTerm10_698 = term.getSubterm(1);
            if(divRight.value == null)
            {
              divRight.value = matchTerm10_698;
            }
            else if(divRight.value != matchTerm10_698 && !divRight.value.match(matchTerm10_698))
            {
              ifTest5_184 = false;
            }
          }
          if(ifTest5_184)
          {
            lifted1175 strategy7_698 = new lifted1175();
            strategy7_698.u_586 = divRight;
            strategy7_698.d_701 = this.d_701;
            lifted1174 strategy7_699 = new lifted1174();
            strategy7_699.t_586 = divLeft;
            strategy7_699.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_699, strategy7_698);
            if(term != null)
            {
              term = div_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_143;
        IStrategoTerm rememberdTerm4_148 = term;
        TermReference modLeft = new TermReference();
        TermReference modRight = new TermReference();
        // Mod applies mod to the (left, right) pair.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_198 = true;
          IStrategoTerm matchTerm8_723 = term.getSubterm(0);
          if(modLeft.value == null)
          {
            modLeft.value = matchTerm8_723;
          }
          else if(modLeft.value != matchTerm8_723 && !modLeft.value.match(matchTerm8_723))
          {
            ifTest5_198 = false;
          }
          if(ifTest5_198)
          {
            IStrategoTerm matchTerm10_735 = term.getSubterm(1);
            if(modRight.value == null)
            {
              modRight.value = matchTerm10_735;
            }
            else if(modRight.value != matchTerm10_735 && !modRight.value.match(matchTerm10_735))
            {
              ifTest5_198 = false;
            }
          }
          if(ifTest5_198)
          {
            lifted1177 strategy7_735 = new lifted1177();
            strategy7_735.p_586 = modRight;
            strategy7_735.d_701 = this.d_701;
            lifted1176 strategy7_736 = new lifted1176();
            strategy7_736.o_586 = modLeft;
            strategy7_736.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_736, strategy7_735);
            if(term != null)
            {
              term = mod_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_148;
        IStrategoTerm rememberdTerm4_153 = term;
        TermReference unionLeft = new TermReference();
        TermReference unionRight = new TermReference();
        // Union combines the two operand results with the library union, so both operands are
        // expected to evaluate to lists.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
        {
          boolean ifTest5_213 = true;
          IStrategoTerm matchTerm8_760 = term.getSubterm(0);
          if(unionLeft.value == null)
          {
            unionLeft.value = matchTerm8_760;
          }
          else if(unionLeft.value != matchTerm8_760 && !unionLeft.value.match(matchTerm8_760))
          {
            ifTest5_213 = false;
          }
          if(ifTest5_213)
          {
            IStrategoTerm matchTerm10_772 = term.getSubterm(1);
            if(unionRight.value == null)
            {
              unionRight.value = matchTerm10_772;
            }
            else if(unionRight.value != matchTerm10_772 && !unionRight.value.match(matchTerm10_772))
            {
              ifTest5_213 = false;
            }
          }
          if(ifTest5_213)
          {
            lifted1179 strategy7_772 = new lifted1179();
            strategy7_772.k_586 = unionRight;
            strategy7_772.d_701 = this.d_701;
            lifted1178 strategy7_773 = new lifted1178();
            strategy7_773.j_586 = unionLeft;
            strategy7_773.d_701 = this.d_701;
            term = split_2_0.instance.invoke(context, term, strategy7_773, strategy7_772);
            if(term != null)
            {
              term = union_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = rememberdTerm4_153;
        IStrategoTerm rememberdTerm4_158 = term;
        IStrategoConstructor matchTerm5_140 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // Literal(x) yields x itself without evaluating it. Control then skips every remaining
        // case and leaves through the final return.
        if(matchTerm5_140 == editor_2._consLiteral_1)
        {
          IStrategoTerm matchTerm6_163 = null;
          matchTerm6_163 = term.getSubterm(0);
          term = matchTerm6_163;
        }
        else
        {
          // Numeric(x) returns a non-string x unchanged. A string is parsed, so "42" gives 42. A
          // string that does not parse restores the Numeric expression and continues below.
          if(matchTerm5_140 == editor_2._consNumeric_1)
          {
            IStrategoTerm matchTerm6_166 = null;
            IStrategoTerm matchTerm7_791 = null;
            matchTerm6_166 = term.getSubterm(0);
            term = is_string_0_0.instance.invoke(context, matchTerm6_166);
            if(term == null)
            {
              term = matchTerm6_166;
              matchTerm7_791 = matchTerm6_166;
              term = matchTerm7_791;
              return term;
            }
            term = string_to_int_0_0.instance.invoke(context, term);
            if(term != null)
            {
              matchTerm7_791 = term;
              term = matchTerm7_791;
              return term;
            }
            term = rememberdTerm4_158;
          }
          // Reached by any expression no earlier case returned. A string or integer here is
          // returned unchanged. Otherwise the Call forms are matched again against the current
          // term, in the same order and with the same rules as at the top.
          IStrategoTerm rememberdTerm4_169 = term;
          IStrategoTerm collectTerm6_238 = null;
          collectTerm6_238 = term;
          term = is_string_0_0.instance.invoke(context, collectTerm6_238);
          if(term == null)
          {
            term = rememberdTerm4_169;
            IStrategoTerm rememberdTerm4_173 = term;
            IStrategoTerm collectTerm6_242 = null;
            collectTerm6_242 = term;
            term = is_int_0_0.instance.invoke(context, collectTerm6_242);
            if(term == null)
            {
              term = rememberdTerm4_173;
              IStrategoTerm rememberdTerm4_175 = term;
              IStrategoConstructor matchTerm5_153 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
              // Like the first value case, this yields the focus only when it is a string or an
              // integer.
              if(matchTerm5_153 == editor_2._consCall_2)
              {
                IStrategoTerm matchTerm6_174 = term.getSubterm(0);
                if(matchTerm6_174.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)matchTerm6_174).stringValue()))
                {
                  IStrategoTerm matchTerm7_782 = term.getSubterm(1);
                  if(matchTerm7_782.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm7_782).isEmpty())
                  {
                    if(this.d_701.value != null)
                    {
                      term = this.d_701.value;
                      IStrategoTerm collectTerm6_247 = term;
                      term = is_string_0_0.instance.invoke(context, collectTerm6_247);
                      if(term != null)
                      {
                        return term;
                      }
                      term = is_int_0_0.instance.invoke(context, collectTerm6_247);
                      if(term != null)
                      {
                        return term;
                      }
                    }
                  }
                }
                term = rememberdTerm4_175;
              }
              if(matchTerm5_153 == editor_2._consCall_2)
              {
                IStrategoTerm matchTerm6_177 = term.getSubterm(0);
                if(matchTerm6_177.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)matchTerm6_177).stringValue()))
                {
                  IStrategoTerm matchTerm7_793 = term.getSubterm(1);
                  if(matchTerm7_793.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm7_793).isEmpty())
                  {
                    if(this.d_701.value != null)
                    {
                      term = this.d_701.value;
                      return term;
                    }
                  }
                }
                term = rememberdTerm4_175;
              }
              // As before, not succeeds with the Call term itself only when its single argument
              // fails against the focus.
              if(matchTerm5_153 == editor_2._consCall_2)
              {
                IStrategoTerm matchTerm6_181 = null;
                IStrategoTerm matchTerm6_180 = term.getSubterm(0);
                if(matchTerm6_180.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)matchTerm6_180).stringValue()))
                {
                  IStrategoTerm matchTerm7_802 = term.getSubterm(1);
                  if(matchTerm7_802.getTermType() == IStrategoTerm.LIST && !((IStrategoList)matchTerm7_802).isEmpty())
                  {
                    IStrategoTerm matchTerm8_809 = ((IStrategoList)matchTerm7_802).head();
                    matchTerm6_181 = matchTerm8_809;
                    IStrategoTerm matchTerm8_810 = ((IStrategoList)matchTerm7_802).tail();
                    if(matchTerm8_810.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm8_810).isEmpty())
                    {
                      IStrategoTerm rememberdTerm8_817 = term;
                      term = eval_0_1.instance.invoke(context, matchTerm6_181, this.d_701.value);
                      if(term == null)
                      {
                        term = rememberdTerm8_817;
                        return term;
                      }
                    }
                  }
                }
                term = rememberdTerm4_175;
              }
              if(matchTerm5_153 == editor_2._consCall_2)
              {
                IStrategoTerm matchTerm6_183 = term.getSubterm(0);
                if(matchTerm6_183.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)matchTerm6_183).stringValue()))
                {
                  IStrategoTerm matchTerm7_820 = term.getSubterm(1);
                  if(matchTerm7_820.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm7_820).isEmpty())
                  {
                    if(this.d_701.value != null)
                    {
                      term = this.d_701.value;
                      return term;
                    }
                  }
                }
                term = rememberdTerm4_175;
              }
              if(matchTerm5_153 == editor_2._consCall_2)
              {
                IStrategoTerm matchTerm6_186 = term.getSubterm(0);
                if(matchTerm6_186.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)matchTerm6_186).stringValue()))
                {
                  IStrategoTerm matchTerm7_829 = term.getSubterm(1);
                  if(matchTerm7_829.getTermType() == IStrategoTerm.LIST && !((IStrategoList)matchTerm7_829).isEmpty())
                  {
                  }
                }
                term = rememberdTerm4_175;
              }
              // Character count of a string focus, as in the earlier zero-argument case. For
              // example "abc" gives 3.
              if(matchTerm5_153 == editor_2._consCall_2)
              {
                IStrategoTerm matchTerm6_189 = term.getSubterm(0);
                if(matchTerm6_189.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)matchTerm6_189).stringValue()))
                {
                  IStrategoTerm matchTerm7_838 = term.getSubterm(1);
                  if(matchTerm7_838.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm7_838).isEmpty())
                  {
                    if(this.d_701.value != null)
                    {
                      term = is_string_0_0.instance.invoke(context, this.d_701.value);
                      if(term != null)
                      {
                        term = explode_string_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = length_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
                term = rememberdTerm4_175;
              }
              // Evaluates the single argument, requires a string, and counts its characters, as in
              // the earlier one-argument case.
              if(matchTerm5_153 == editor_2._consCall_2)
              {
                IStrategoTerm matchTerm6_192 = null;
                IStrategoTerm matchTerm7_856 = term.getSubterm(0);
                if(matchTerm7_856.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)matchTerm7_856).stringValue()))
                {
                  IStrategoTerm matchTerm8_862 = term.getSubterm(1);
                  if(matchTerm8_862.getTermType() == IStrategoTerm.LIST && !((IStrategoList)matchTerm8_862).isEmpty())
                  {
                    matchTerm6_192 = ((IStrategoList)matchTerm8_862).head();
                    IStrategoTerm matchTerm9_869 = ((IStrategoList)matchTerm8_862).tail();
                    if(matchTerm9_869.getTermType() == IStrategoTerm.LIST && ((IStrategoList)matchTerm9_869).isEmpty())
                    {
                      term = eval_0_1.instance.invoke(context, matchTerm6_192, this.d_701.value);
                      if(term != null)
                      {
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = explode_string_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            term = length_0_0.instance.invoke(context, term);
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
              // Every case has been tried and none produced a result, so the strategy fails.
              return null;
            }
            // An integer found in the second check leaves through the final return unchanged.
            term = collectTerm6_242;
          }
          else
          {
            term = collectTerm6_238;
          }
        }
      }
      else
      {
        term = collectTerm2_3;
      }
    }
    else
    {
      term = collectTerm2_2;
    }
    // Single exit for string and integer expressions and for Literal. Every other success returns
    // from inside its own case.
    return term;
  }
}
