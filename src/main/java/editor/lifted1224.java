package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(rm-annotations), for the topdown pass of get_webdsl_app_0_0: strips the annotations (such as
 * the parser's positions) from every node of the application, so that the names wdl2m3_0_0 takes
 * from it are plain strings.
 */
final class lifted1224 extends Strategy 
{ 
  public static final lifted1224 instance = new lifted1224();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // try keeps a node unchanged where rm-annotations fails, so one unannotatable node does not
    // stop the traversal.
    term = try_1_0.instance.invoke(context, term, rm_annotations_0_0.instance);
    if (term == null)
      return null;
    return term;
  }
}
