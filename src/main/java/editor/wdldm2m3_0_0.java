package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_1_0;

/**
 * The data model of a WebDSL application (the application with its modules imported, as
 * get_webdsl_app_0_0 gives it) to an m3 model: MM with a Type for each entity that wdl2m3_0_0
 * maps, in the order of the application. Definitions that are no entity are left out.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("wdldm2m3_0_0");
    // Definitions that wdl2m3_0_0 fails on are left out, so an application without entities gives
    // MM([]).
    term = collect_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if (term != null)
    {
      term = context.getFactory().makeAppl(editor_2._consMM_1, new IStrategoTerm[] { term });
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
