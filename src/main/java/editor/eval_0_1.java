/*
 * Evaluates an expression over Stratego terms against a current node, and returns the result term
 * or null on failure. An expression can walk the node's children, descendants and annotations,
 * filter with tests and predicates, or compare and compute values. The single invoke method
 * dispatches on the expression's constructor and tries each form in a fixed order inside one
 * labelled block, restoring the input term after each miss. Sub-expressions are evaluated by
 * calling invoke recursively with a chosen node, so a path step feeds one step's result into the
 * next as the new node. Library strategies do the mapping, filtering, collecting and arithmetic,
 * and helper strategy objects carry the sub-expression and the node into them. Forms not matched
 * here, and a numeric literal whose text does not convert, are handed on to eval_0_1_fragment_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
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
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * A strategy with one term argument besides the current term: the current term is the expression
 * to evaluate and the argument is the node it is evaluated against. The class declares no instance
 * fields, so one object serves every call, including the recursive ones.
 */
public class eval_0_1 extends Strategy 
{ 

  /**
   * Shared instance; invoke keeps all of its working state in locals, so nested recursive calls
   * through this object do not share any state.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * A null result is how failure reaches the caller; for recursive calls that means falling
   * through to the caller's next alternative. Each exit pairs the push of "eval_0_1" with exactly
   * one popOnSuccess or popOnFailure, which keeps the context's trace balanced.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nodeTerm) {
    ITermFactory termFactory = context.getFactory();
    // The node is wrapped in a TermReference so it can be handed to helper strategies through
    // their d_701 fields. node.value may be null: the forms that read it directly check it and
    // fall through, while recursive forms pass the null down.
    TermReference node = new TermReference(nodeTerm);
    // Pushed before any matching so that both the success exit and the failure exit have an entry
    // to pop.
    context.push("eval_0_1");
    // The Step alternative overwrites term with intermediate results, so the original expression
    // is kept here and put back before the next form is tried.
    IStrategoTerm startTerm = term;
    IStrategoTerm stepPath = null;
    // A reference rather than a plain variable, so the same holder can be passed into the mapping
    // helper when the path yields a list.
    TermReference stepNext = new TermReference();
    IStrategoTerm stepResult = null;
    // Each expression form is tried in turn; a failed alternative restores the term it started from.
    matched:
    {
      stepFailure:
      {
        // Step(path, next): the path is evaluated against the current node first, and next is then
        // evaluated against whatever it yields. For example, a path yielding a single non-list
        // term t gives next evaluated with t as node. A path yielding [a, b] has the helper mapped
        // over both elements and the resulting lists concatenated.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor())
        {
          stepPath = term.getSubterm(0);
          // stepNext was created empty just above, so this binds it to the second subterm.
          if (stepNext.value == null)
          {
            stepNext.value = term.getSubterm(1);
          }
          else if (stepNext.value != term.getSubterm(1) && !stepNext.value.match(term.getSubterm(1)))
          {
            break stepFailure;
          }
          // Recursive call in which the first operand is evaluated with the current node as its
          // node.
          term = invoke(context, stepPath, node.value);
          if (term != null)
          {
            IStrategoTerm pathResult = term;
            // is_list returns null for a non-list, which selects the single-result branch; because
            // that call replaced term, the path result is put back before it is used.
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = pathResult;
              stepResult = pathResult;
              if (stepNext.value != null)
              {
                // The single result becomes the node for next; if that evaluation fails, the Step
                // as a whole fails and the later forms are tried.
                term = invoke(context, stepNext.value, stepResult);
                if (term != null)
                {
                  break matched;
                }
              }
            }
            else
            {
              // The helper receives the stepNext holder through q_596. The library map fails as a
              // whole if the helper fails on any element, and in that case the Step falls through.
              lifted1116 lifted1116_0 = new lifted1116();
              lifted1116_0.q_596 = stepNext;
              term = map_1_0.instance.invoke(context, term, lifted1116_0);
              if (term != null)
              {
                // concat flattens the per-element lists into one, so a Step over several nodes
                // yields a flat node list rather than a list of lists.
                term = concat_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  break matched;
                }
              }
            }
          }
        }
      }
      // Undoes whatever the Step branch assigned, so every later form sees the original
      // expression.
      term = startTerm;
      IStrategoTerm afterStep = term;
      // The constructor is read once and compared by identity with the constants in editor_2; a
      // term that is not an application gets null and enters none of the next three branches.
      IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // RootPath yields a one-element list holding just the current node, e.g. node n gives [n].
      // With no node it falls through.
      if (pathCons == editor_2._consRootPath_0)
      {
        if (node.value != null)
        {
          term = termFactory.makeListCons(node.value, (IStrategoList) editor_2.constNil0);
          break matched;
        }
        term = afterStep;
      }
      // AbsPath(p) evaluates p against the same current node and returns its result unchanged; on
      // failure term is restored and later forms are tried.
      if (pathCons == editor_2._consAbsPath_1)
      {
        IStrategoTerm absolutePath = null;
        absolutePath = term.getSubterm(0);
        term = invoke(context, absolutePath, node.value);
        if (term != null)
        {
          break matched;
        }
        term = afterStep;
      }
      // FwdStep with the self axis evaluates the test on the current node and always produces a
      // list.
      if (pathCons == editor_2._consFwdStep_2)
      {
        IStrategoTerm selfTest = null;
        IStrategoTerm selfAxis = term.getSubterm(0);
        if (selfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl) selfAxis).getConstructor())
        {
          selfTest = term.getSubterm(1);
          term = invoke(context, selfTest, node.value);
          // A failing test is not a failure of the step but the empty list, so once the axis is
          // self this branch always matches.
          if (term == null)
          {
            term = editor_2.constNil0;
            break matched;
          }
          // A successful test is wrapped in a singleton, e.g. a test yielding n gives [n].
          term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
          break matched;
        }
        term = afterStep;
      }
      IStrategoTerm beforeDescendant = term;
      // Bound below and passed to the helper through f_596; a fresh holder per form keeps this
      // binding apart from the other forms' bindings.
      TermReference descendantTest = new TermReference();
      descendantFailure:
      {
        // FwdStep with the descendant axis maps the helper over the node's arguments. If the
        // helper fails on any argument, map fails and this form falls through to the next one.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm descendantAxis = term.getSubterm(0);
          if (descendantAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendant_0 == ((IStrategoAppl) descendantAxis).getConstructor())
          {
            if (descendantTest.value == null)
            {
              descendantTest.value = term.getSubterm(1);
            }
            else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
            {
              break descendantFailure;
            }
            if (node.value != null)
            {
              term = context.invokePrimitive("SSL_get_arguments", node.value, Term.NO_STRATEGIES, new IStrategoTerm[] {node.value});
              lifted1117 lifted1117_0 = new lifted1117();
              lifted1117_0.f_596 = descendantTest;
              // The helper is applied to each of the node's arguments (a list's elements). The
              // per-child results are then concatenated into one flat list.
              term = map_1_0.instance.invoke(context, term, lifted1117_0);
              if (term != null)
              {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  break matched;
                }
              }
            }
          }
        }
      }
      term = beforeDescendant;
      IStrategoTerm beforeDescendantOrSelf = term;
      TermReference descendantOrSelfTest = new TermReference();
      descendantOrSelfFailure:
      {
        // FwdStep with the descendant-or-self axis: collect_all starts at node.value itself rather
        // than at its arguments, which is what includes the node in the search. It walks the node
        // and its subterms and gathers results of the helper, which holds the test through c_596.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
          if (descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) descendantOrSelfAxis).getConstructor())
          {
            if (descendantOrSelfTest.value == null)
            {
              descendantOrSelfTest.value = term.getSubterm(1);
            }
            else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
            {
              break descendantOrSelfFailure;
            }
            if (node.value != null)
            {
              term = node.value;
              lifted1119 lifted1119_0 = new lifted1119();
              lifted1119_0.c_596 = descendantOrSelfTest;
              // collect_all is applied to the node directly, so no SSL_get_arguments call is
              // needed here, unlike in the descendant and child forms.
              term = collect_all_1_0.instance.invoke(context, term, lifted1119_0);
              if (term != null)
              {
                break matched;
              }
            }
          }
        }
      }
      term = beforeDescendantOrSelf;
      IStrategoTerm beforeChild = term;
      TermReference childTest = new TermReference();
      childFailure:
      {
        // FwdStep with the child axis: unlike the descendant axis, which maps and concatenates,
        // this keeps only the arguments on which the helper (holding the test through z_595)
        // succeeds. For arguments [a, b, c] where the helper succeeds only on a and c, the result
        // is the helper's results for a and c.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm childAxis = term.getSubterm(0);
          if (childAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisChild_0 == ((IStrategoAppl) childAxis).getConstructor())
          {
            if (childTest.value == null)
            {
              childTest.value = term.getSubterm(1);
            }
            else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
            {
              break childFailure;
            }
            if (node.value != null)
            {
              term = node.value;
              IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
              term = childArgs;
              lifted1120 lifted1120_0 = new lifted1120();
              lifted1120_0.z_595 = childTest;
              // filter replaces each kept argument with the helper's result and drops the others,
              // so the result can be shorter than the argument list, down to empty.
              term = filter_1_0.instance.invoke(context, term, lifted1120_0);
              if (term != null)
              {
                break matched;
              }
            }
          }
        }
      }
      term = beforeChild;
      IStrategoTerm beforeAnnotation = term;
      IStrategoConstructor fwdCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Annotation axis: the test is evaluated with the node's annotation list as its node. Once
      // this axis is seen the form always matches, with either a singleton or the empty list as
      // its result.
      if (fwdCons == editor_2._consFwdStep_2)
      {
        IStrategoTerm annotationTest = null;
        IStrategoTerm annotationAxis = term.getSubterm(0);
        if (annotationAxis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) annotationAxis).getConstructor())
        {
          annotationTest = term.getSubterm(1);
          IStrategoTerm annotationStep = term;
          if (node.value != null)
          {
            term = node.value;
            IStrategoTerm annotatedNode = term;
            // has_annos fails on a term without annotations; that case returns the empty list at
            // once, without evaluating the test.
            term = has_annos_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = annotatedNode;
              term = editor_2.constNil0;
              break matched;
            }
          }
          term = annotationStep;
          IStrategoTerm annotationPath = null;
          term = annotationTest;
          annotationPath = annotationTest;
          if (node.value != null)
          {
            // The annotation list serves as the node for the test, e.g. a node annotated with [x,
            // y] has its test evaluated against [x, y].
            term = get_annotations_0_0.instance.invoke(context, node.value);
            if (term != null)
            {
              term = invoke(context, annotationPath, term);
              if (term != null)
              {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break matched;
              }
            }
          }
          // Reached when the node is missing, the annotations cannot be read or the test fails;
          // all three give the empty list rather than a failure.
          term = editor_2.constNil0;
          break matched;
        }
        term = beforeAnnotation;
      }
      // fwdCons still describes term, since term was just restored to the same FwdStep. Indexed
      // child axis: make_int converts the axis's index operand, the value is paired with the
      // node's argument list, and the library index strategy, which counts from 1, picks the
      // element. If make_int yields 2 and the arguments are [a, b, c], the result is [b].
      if (fwdCons == editor_2._consFwdStep_2)
      {
        IStrategoTerm childIndex = null;
        IStrategoTerm indexedArgs = null;
        IStrategoTerm indexedAxis = term.getSubterm(0);
        if (indexedAxis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) indexedAxis).getConstructor())
        {
          childIndex = indexedAxis.getSubterm(0);
          if (node.value != null)
          {
            term = node.value;
            IStrategoTerm indexedChildArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
            indexedArgs = indexedChildArgs;
            term = make_int_0_0.instance.invoke(context, childIndex);
            if (term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[] {term, indexedArgs});
              term = index_0_0.instance.invoke(context, term);
              // An index outside the list or a failed conversion gives the empty list instead of a
              // failure, so with a node present this form always matches.
              if (term != null)
              {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break matched;
              }
            }
            term = editor_2.constNil0;
            break matched;
          }
        }
        // Without a node nothing is evaluated, and the forms below are tried.
        term = beforeAnnotation;
      }
      IStrategoTerm beforePredicate = term;
      IStrategoTerm predicatePath = null;
      TermReference predicate = new TermReference();
      predicateFailure:
      {
        // Predicate(path, pred): the path is evaluated against the current node, and filter keeps
        // the results for which the helper, holding pred through g_595, succeeds. filter works
        // element by element over a list, so the path is expected to yield one.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor())
        {
          predicatePath = term.getSubterm(0);
          if (predicate.value == null)
          {
            predicate.value = term.getSubterm(1);
          }
          else if (predicate.value != term.getSubterm(1) && !predicate.value.match(term.getSubterm(1)))
          {
            break predicateFailure;
          }
          term = invoke(context, predicatePath, node.value);
          if (term != null)
          {
            lifted1121 lifted1121_0 = new lifted1121();
            lifted1121_0.g_595 = predicate;
            term = filter_1_0.instance.invoke(context, term, lifted1121_0);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforePredicate;
      IStrategoTerm beforeTest = term;
      IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // NameTest(c) fetches the node's constructor with SSL_get_constructor and compares it with
      // c, first by identity and then structurally with match.
      if (testCons == editor_2._consNameTest_1)
      {
        IStrategoTerm expectedCons = null;
        expectedCons = term.getSubterm(0);
        if (node.value != null)
        {
          term = node.value;
          IStrategoTerm nodeCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
          // On success the node itself, not its constructor, is the result; a mismatch restores
          // term and the next test is tried.
          if (nodeCons == expectedCons || expectedCons.match(nodeCons))
          {
            break matched;
          }
        }
        term = beforeTest;
      }
      // Wildcard matches any present node and returns it; only a missing node makes it fall
      // through.
      if (testCons == editor_2._consWildcard_0)
      {
        if (node.value != null)
        {
          term = node.value;
          break matched;
        }
        term = beforeTest;
      }
      // ConsTest succeeds only when the node is none of string, int, tuple or list, and then
      // returns the node. Each check restores the node after it fails. A string node makes
      // is_string succeed, which ends the chain and the form falls through.
      if (testCons == editor_2._consConsTest_0)
      {
        if (node.value != null)
        {
          term = node.value;
          IStrategoTerm stringCandidate = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = stringCandidate;
            IStrategoTerm intCandidate = term;
            term = is_int_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = intCandidate;
              IStrategoTerm tupleCandidate = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = tupleCandidate;
                IStrategoTerm listCandidate = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = listCandidate;
                  break matched;
                }
              }
            }
          }
        }
        term = beforeTest;
      }
      // AnnotationTest hands the node to has_annotation and returns whatever that strategy
      // returns; failure restores term.
      if (testCons == editor_2._consAnnotationTest_0)
      {
        if (node.value != null)
        {
          term = has_annotation_0_0.instance.invoke(context, node.value);
          if (term != null)
          {
            break matched;
          }
        }
        term = beforeTest;
      }
      // ListTest, TupleTest, StringTest and IntTest share one shape: the node goes to the matching
      // library check, and the check's result becomes the result. These checks return their input
      // unchanged on success, so the node itself is returned.
      if (testCons == editor_2._consListTest_0)
      {
        if (node.value != null)
        {
          term = is_list_0_0.instance.invoke(context, node.value);
          if (term != null)
          {
            break matched;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consTupleTest_0)
      {
        if (node.value != null)
        {
          term = is_tuple_0_0.instance.invoke(context, node.value);
          if (term != null)
          {
            break matched;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consStringTest_0)
      {
        if (node.value != null)
        {
          term = is_string_0_0.instance.invoke(context, node.value);
          if (term != null)
          {
            break matched;
          }
        }
        term = beforeTest;
      }
      if (testCons == editor_2._consIntTest_0)
      {
        if (node.value != null)
        {
          term = is_int_0_0.instance.invoke(context, node.value);
          if (term != null)
          {
            break matched;
          }
        }
        term = beforeTest;
      }
      IStrategoTerm beforeEq = term;
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      eqFailure:
      {
        // Eq(l, r): split applies both helpers to the same input and pairs their results. Each
        // helper receives one operand through its own field and the node through d_701, and eq
        // then succeeds only when the two components are equal.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (eqLeft.value == null)
          {
            eqLeft.value = term.getSubterm(0);
          }
          else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
          {
            break eqFailure;
          }
          if (eqRight.value == null)
          {
            eqRight.value = term.getSubterm(1);
          }
          else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
          {
            break eqFailure;
          }
          lifted1123 lifted1123_0 = new lifted1123();
          lifted1122 lifted1122_0 = new lifted1122();
          lifted1123_0.s_594 = eqRight;
          lifted1123_0.d_701 = node;
          lifted1122_0.r_594 = eqLeft;
          lifted1122_0.d_701 = node;
          // The Eq term itself is split's input; the first component of the pair comes from
          // lifted1122 and the second from lifted1123.
          term = split_2_0.instance.invoke(context, term, lifted1122_0, lifted1123_0);
          if (term != null)
          {
            term = eq_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeEq;
      IStrategoTerm beforeNeq = term;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      neqFailure:
      {
        // Neq pairs its operands as Eq does, with the outcome reversed: when eq fails the pair
        // itself is the result, and when the operands are equal the form falls through. Operands
        // yielding 1 and 2, for example, give the pair (1, 2).
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (neqLeft.value == null)
          {
            neqLeft.value = term.getSubterm(0);
          }
          else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
          {
            break neqFailure;
          }
          if (neqRight.value == null)
          {
            neqRight.value = term.getSubterm(1);
          }
          else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
          {
            break neqFailure;
          }
          lifted1125 lifted1125_0 = new lifted1125();
          lifted1124 lifted1124_0 = new lifted1124();
          lifted1125_0.n_594 = neqRight;
          lifted1125_0.d_701 = node;
          lifted1124_0.m_594 = neqLeft;
          lifted1124_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1124_0, lifted1125_0);
          if (term != null)
          {
            IStrategoTerm neqPair = term;
            term = eq_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = neqPair;
              break matched;
            }
          }
        }
      }
      term = beforeNeq;
      IStrategoTerm beforeGt = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      gtFailure:
      {
        // Gt pairs the operands as Eq does and lets gt decide; a failed comparison, such as 1
        // against 2, makes the form fall through rather than yield a false value.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (gtLeft.value == null)
          {
            gtLeft.value = term.getSubterm(0);
          }
          else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
          {
            break gtFailure;
          }
          if (gtRight.value == null)
          {
            gtRight.value = term.getSubterm(1);
          }
          else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
          {
            break gtFailure;
          }
          lifted1127 lifted1127_0 = new lifted1127();
          lifted1126 lifted1126_0 = new lifted1126();
          lifted1127_0.i_594 = gtRight;
          lifted1127_0.d_701 = node;
          lifted1126_0.h_594 = gtLeft;
          lifted1126_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1126_0, lifted1127_0);
          if (term != null)
          {
            term = gt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeGt;
      IStrategoTerm beforeGeq = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      geqFailure:
      {
        // Geq works the same way with geq, so 2 against 2 succeeds while 1 against 2 falls
        // through.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (geqLeft.value == null)
          {
            geqLeft.value = term.getSubterm(0);
          }
          else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
          {
            break geqFailure;
          }
          if (geqRight.value == null)
          {
            geqRight.value = term.getSubterm(1);
          }
          else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
          {
            break geqFailure;
          }
          lifted1129 lifted1129_0 = new lifted1129();
          lifted1128 lifted1128_0 = new lifted1128();
          lifted1129_0.d_594 = geqRight;
          lifted1129_0.d_701 = node;
          lifted1128_0.c_594 = geqLeft;
          lifted1128_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1128_0, lifted1129_0);
          if (term != null)
          {
            term = geq_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeGeq;
      IStrategoTerm beforeLt = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      ltFailure:
      {
        // Lt works the same way with lt; 1 against 2 succeeds, and 2 against 2 falls through.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (ltLeft.value == null)
          {
            ltLeft.value = term.getSubterm(0);
          }
          else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
          {
            break ltFailure;
          }
          if (ltRight.value == null)
          {
            ltRight.value = term.getSubterm(1);
          }
          else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
          {
            break ltFailure;
          }
          lifted1131 lifted1131_0 = new lifted1131();
          lifted1130 lifted1130_0 = new lifted1130();
          lifted1131_0.y_593 = ltRight;
          lifted1131_0.d_701 = node;
          lifted1130_0.x_593 = ltLeft;
          lifted1130_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1130_0, lifted1131_0);
          if (term != null)
          {
            term = lt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeLt;
      IStrategoTerm beforeLeq = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      leqFailure:
      {
        // Leq works the same way with leq, so equal operands succeed here but not in Lt.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (leqLeft.value == null)
          {
            leqLeft.value = term.getSubterm(0);
          }
          else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
          {
            break leqFailure;
          }
          if (leqRight.value == null)
          {
            leqRight.value = term.getSubterm(1);
          }
          else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
          {
            break leqFailure;
          }
          lifted1133 lifted1133_0 = new lifted1133();
          lifted1132 lifted1132_0 = new lifted1132();
          lifted1133_0.t_593 = leqRight;
          lifted1133_0.d_701 = node;
          lifted1132_0.s_593 = leqLeft;
          lifted1132_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1132_0, lifted1133_0);
          if (term != null)
          {
            term = leq_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeLeq;
      IStrategoTerm beforeLogic = term;
      IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Or(l, r) tries the left operand first against the current node and returns its result as
      // soon as it succeeds; the right operand is evaluated only when the left fails. The result
      // is the value of whichever side succeeded, not a boolean.
      if (logicCons == editor_2._consOr_2)
      {
        IStrategoTerm orLeft = null;
        IStrategoTerm orRight = null;
        orLeft = term.getSubterm(0);
        orRight = term.getSubterm(1);
        term = invoke(context, orLeft, node.value);
        if (term != null)
        {
          break matched;
        }
        term = invoke(context, orRight, node.value);
        if (term != null)
        {
          break matched;
        }
        term = beforeLogic;
      }
      // And(l, r) takes its result from the right side; if the left fails, the right is never
      // evaluated and the form falls through.
      if (logicCons == editor_2._consAnd_2)
      {
        IStrategoTerm andLeft = null;
        IStrategoTerm andRight = null;
        andLeft = term.getSubterm(0);
        andRight = term.getSubterm(1);
        term = invoke(context, andLeft, node.value);
        if (term != null)
        {
          // And requires both sides: the right side is evaluated against the original node, like
          // the left side.
          term = invoke(context, andRight, node.value);
          if (term != null)
          {
            break matched;
          }
        }
        term = beforeLogic;
      }
      IStrategoTerm beforeMinus = term;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      minusFailure:
      {
        // Minus pairs the operands and subt yields left minus right, e.g. 7 and 3 give 4.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (minusLeft.value == null)
          {
            minusLeft.value = term.getSubterm(0);
          }
          else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
          {
            break minusFailure;
          }
          if (minusRight.value == null)
          {
            minusRight.value = term.getSubterm(1);
          }
          else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
          {
            break minusFailure;
          }
          lifted1135 lifted1135_0 = new lifted1135();
          lifted1134 lifted1134_0 = new lifted1134();
          lifted1135_0.d_593 = minusRight;
          lifted1135_0.d_701 = node;
          lifted1134_0.c_593 = minusLeft;
          lifted1134_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1134_0, lifted1135_0);
          if (term != null)
          {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeMinus;
      IStrategoTerm beforeUMinus = term;
      TermReference negated = new TermReference();
      uminusFailure:
      {
        // UMinus(e) binds only one holder, unlike the binary forms.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor())
        {
          if (negated.value == null)
          {
            negated.value = term.getSubterm(0);
          }
          else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0)))
          {
            break uminusFailure;
          }
          lifted1137 lifted1137_0 = new lifted1137();
          lifted1137_0.y_592 = negated;
          lifted1137_0.d_701 = node;
          // The first component comes from the shared lifted1136 instance and the second from
          // lifted1137, which holds e through y_592; subt then subtracts the second from the
          // first.
          term = split_2_0.instance.invoke(context, term, lifted1136.instance, lifted1137_0);
          if (term != null)
          {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeUMinus;
      IStrategoTerm beforePlus = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      plusFailure:
      {
        // Plus pairs the operands and add yields their sum, e.g. 2 and 3 give 5.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (plusLeft.value == null)
          {
            plusLeft.value = term.getSubterm(0);
          }
          else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
          {
            break plusFailure;
          }
          if (plusRight.value == null)
          {
            plusRight.value = term.getSubterm(1);
          }
          else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
          {
            break plusFailure;
          }
          lifted1139 lifted1139_0 = new lifted1139();
          lifted1138 lifted1138_0 = new lifted1138();
          lifted1139_0.u_592 = plusRight;
          lifted1139_0.d_701 = node;
          lifted1138_0.t_592 = plusLeft;
          lifted1138_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1138_0, lifted1139_0);
          if (term != null)
          {
            term = add_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforePlus;
      IStrategoTerm beforeMul = term;
      TermReference mulLeft = new TermReference();
      TermReference mulRight = new TermReference();
      mulFailure:
      {
        // Mul pairs the operands and mul yields their product, e.g. 4 and 5 give 20.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (mulLeft.value == null)
          {
            mulLeft.value = term.getSubterm(0);
          }
          else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
          {
            break mulFailure;
          }
          if (mulRight.value == null)
          {
            mulRight.value = term.getSubterm(1);
          }
          else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
          {
            break mulFailure;
          }
          lifted1141 lifted1141_0 = new lifted1141();
          lifted1140 lifted1140_0 = new lifted1140();
          lifted1141_0.p_592 = mulRight;
          lifted1141_0.d_701 = node;
          lifted1140_0.o_592 = mulLeft;
          lifted1140_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1140_0, lifted1141_0);
          if (term != null)
          {
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeMul;
      IStrategoTerm beforeDiv = term;
      TermReference divLeft = new TermReference();
      TermReference divRight = new TermReference();
      divFailure:
      {
        // Div pairs the operands and div divides left by right, e.g. 8 and 2 give 4; a failing div
        // makes the form fall through.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (divLeft.value == null)
          {
            divLeft.value = term.getSubterm(0);
          }
          else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
          {
            break divFailure;
          }
          if (divRight.value == null)
          {
            divRight.value = term.getSubterm(1);
          }
          else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
          {
            break divFailure;
          }
          lifted1143 lifted1143_0 = new lifted1143();
          lifted1142 lifted1142_0 = new lifted1142();
          lifted1143_0.k_592 = divRight;
          lifted1143_0.d_701 = node;
          lifted1142_0.j_592 = divLeft;
          lifted1142_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1142_0, lifted1143_0);
          if (term != null)
          {
            term = div_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeDiv;
      IStrategoTerm beforeMod = term;
      TermReference modLeft = new TermReference();
      TermReference modRight = new TermReference();
      modFailure:
      {
        // Mod pairs the operands and mod yields the remainder of left by right, e.g. 7 and 3 give
        // 1.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (modLeft.value == null)
          {
            modLeft.value = term.getSubterm(0);
          }
          else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
          {
            break modFailure;
          }
          if (modRight.value == null)
          {
            modRight.value = term.getSubterm(1);
          }
          else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
          {
            break modFailure;
          }
          lifted1145 lifted1145_0 = new lifted1145();
          lifted1144 lifted1144_0 = new lifted1144();
          lifted1145_0.f_592 = modRight;
          lifted1145_0.d_701 = node;
          lifted1144_0.e_592 = modLeft;
          lifted1144_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1144_0, lifted1145_0);
          if (term != null)
          {
            term = mod_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeMod;
      IStrategoTerm beforeUnion = term;
      TermReference unionLeft = new TermReference();
      TermReference unionRight = new TermReference();
      unionFailure:
      {
        // Union pairs the two operand lists and the library union joins them without repeating
        // shared elements, e.g. [a, b] and [b, c] give [a, b, c].
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor())
        {
          if (unionLeft.value == null)
          {
            unionLeft.value = term.getSubterm(0);
          }
          else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
          {
            break unionFailure;
          }
          if (unionRight.value == null)
          {
            unionRight.value = term.getSubterm(1);
          }
          else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
          {
            break unionFailure;
          }
          lifted1147 lifted1147_0 = new lifted1147();
          lifted1146 lifted1146_0 = new lifted1146();
          lifted1147_0.a_592 = unionRight;
          lifted1147_0.d_701 = node;
          lifted1146_0.z_591 = unionLeft;
          lifted1146_0.d_701 = node;
          term = split_2_0.instance.invoke(context, term, lifted1146_0, lifted1147_0);
          if (term != null)
          {
            term = union_0_0.instance.invoke(context, term);
            if (term != null)
            {
              break matched;
            }
          }
        }
      }
      term = beforeUnion;
      IStrategoTerm beforeValue = term;
      IStrategoConstructor valueCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Literal(x) returns x as is, without evaluating it. Leaving this if skips the else branch
      // and ends the labelled block, so a literal never fails.
      if (valueCons == editor_2._consLiteral_1)
      {
        IStrategoTerm literal = null;
        literal = term.getSubterm(0);
        term = literal;
      }
      else
      {
        // Numeric(n) returns a non-string n unchanged and converts a string, e.g. "42" gives 42.
        // If the conversion fails, as for "4x", term is restored and the Numeric term goes on to
        // the fragment.
        if (valueCons == editor_2._consNumeric_1)
        {
          IStrategoTerm numeral = null;
          numeral = term.getSubterm(0);
          term = is_string_0_0.instance.invoke(context, numeral);
          if (term == null)
          {
            term = numeral;
            break matched;
          }
          // string_to_int only runs on terms that passed is_string, because the non-string case
          // has already returned above.
          term = string_to_int_0_0.instance.invoke(context, term);
          if (term != null)
          {
            break matched;
          }
          term = beforeValue;
        }
        // Remaining expression forms are handled by the fragment strategy.
        eval_0_1_fragment_0 eval_0_1_fragment_0_0 = new eval_0_1_fragment_0();
        // The fragment gets the same node holder, so the remaining forms evaluate against the
        // current node.
        eval_0_1_fragment_0_0.d_701 = node;
        term = eval_0_1_fragment_0_0.invoke(context, term);
        if (term == null)
        {
          // Failure of the fragment is failure of the whole evaluation: the entry push is popped
          // and null tells the caller that no form applied.
          context.popOnFailure();
          return null;
        }
      }
    }
    // Every successful break lands here with term holding the chosen form's result, as does a
    // Literal, which leaves the block without a break.
    context.popOnSuccess();
    return term;
  }
}
