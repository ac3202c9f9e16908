package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.reverse_0_0;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Builder strategy: detects the transformation that turns the old data model of the application
 * (webdsl_old_dm_0_0, after webdsl_load_properties_0_0) into the model in the editor, the ast of
 * the builder tuple (node, position, ast, path, project-path), and returns it as a migration script,
 * (fileName, TransformationList([Transformation(locator, change, [])*])) in abstract syntax, which
 * the host writes as term text and editor_mmt2sql_0_0 reads back. The file is the application
 * name with const530 (".mmt") in the directory of the path.
 *
 * The transformations are derived (derive$Transformation_0_2) at the paths of the old model with
 * NrNodes the size of the bigger model, within the weight bound of the rule
 * TransformationDetectionWeightBound or else const483; they are put in the order that applies them
 * from the end of the old model, so no one moves the place of a later one, folded into moves where
 * an addition and a removal of one node pair up (advance$Transformations_0_1), made regular
 * removals without weights, and their paths to types and attributes given by name
 * (sugar_mmt_m3_0_1). Equal models give TransformationList([]).
 */
public class editor_detect_transformation_0_0 extends Strategy 
{ 
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_detect_transformation_0_0");
    // Kept because term is reassigned; the application name and the failure report read the
    // original tuple.
    IStrategoTerm input = term;
    l1: {
      // builder input tuple: (node, position, ast, path, project-path)
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 5)
        break l1;
      IStrategoTerm ast = term.getSubterm(2);
      IStrategoTerm path = term.getSubterm(3);
      // From here term is the result of loading the properties, which webdsl_old_dm_0_0 and the
      // rule lookups read.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      if (term == null)
        break l1;
      IStrategoTerm old = webdsl_old_dm_0_0.instance.invoke(context, term);
      if (old == null)
        break l1;
      // NrNodes: the number of nodes of the bigger model, against which a change is small or big
      IStrategoTerm nodes = termFactory.makeInt(Math.max(so$How$Small$Is$This$Node$Relatively_0_0.nodes(old),
        so$How$Small$Is$This$Node$Relatively_0_0.nodes(ast)));
      // The rule is set before derive$Transformation_0_2 runs, so the derivation sees it.
      if (dr_set_rule_0_3.instance.invoke(context, term, editor_2.const476, editor_2.constCons37,
          termFactory.makeTuple(new IStrategoTerm[] { editor_2.const477, nodes })) == null)
        break l1;
      IStrategoTerm bound = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, term);
      // Without a TransformationDetectionWeightBound rule, const483 is used as the bound.
      if (bound == null)
        bound = ReturnConst483.instance.invoke(context, term);
      // Derivation starts at the root path, where no substitution is allowed, so the model is
      // compared part by part.
      term = derive$Transformation_0_2.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[] { old, ast }),
        editor_2.constAPath0, bound);
      if (term == null)
        break l1;
      // From the end of the model: a change then leaves the paths of the ones after it as they are
      term = reverse_0_0.instance.invoke(context, term);
      if (term == null)
        break l1;
      // Must run before removals become regular: pairing an addition with a removal needs the node
      // the removal still holds.
      term = advance$Transformations_0_1.instance.invoke(context, term, old);
      if (term == null)
        break l1;
      // lifted1182 must succeed on every node, or topdown fails.
      term = topdown_1_0.instance.invoke(context, term, lifted1182.instance);
      if (term == null)
        break l1;
      // Weights are dropped only after the pairing, which happens before them.
      term = remove$Weight$Annos_0_0.instance.invoke(context, term);
      if (term == null)
        break l1;
      // Runs last; until here paths are addresses in the old model, which sugar_mmt_m3_0_1 gives
      // by name.
      term = sugar_mmt_m3_0_1.instance.invoke(context, term, old);
      if (term == null)
        break l1;
      IStrategoTerm result = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] { term });
      // Only selects the debug message; an empty list still succeeds.
      term = TransformationListEmpty.instance.invoke(context, result);
      // debug_1_0 prints result and gives it back, so term is null only when printing fails.
      term = debug_1_0.instance.invoke(context, result, term != null ? Constant539Strategy.instance : Constant540Strategy.instance);
      if (term == null)
        break l1;
      // The file name: directory of the path, const9, application name, const530
      IStrategoTerm directory = dirname_0_0.instance.invoke(context, path);
      IStrategoTerm appName = webdsl_app_name_0_0.instance.invoke(context, input);
      if (directory == null || appName == null)
        break l1;
      IStrategoTerm fileName = concat_strings_0_0.instance.invoke(context,
        termFactory.makeListCons(directory, termFactory.makeListCons(editor_2.const9,
        termFactory.makeListCons(appName, termFactory.makeListCons(editor_2.const530, (IStrategoList) editor_2.constNil0)))));
      if (fileName == null)
        break l1;
      term = termFactory.makeTuple(new IStrategoTerm[] { fileName, result });
      context.popOnSuccess();
      return term;
    }
    // Report the failure with the current stack frames
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term != null)
      report_with_failure_0_2.instance.invoke(context, input, editor_2.const538, term);
    context.popOnFailure();
    return null;
  }
}
