package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Builder strategy: from an editor builder tuple (node, position, ast, path, project-path) it makes
 * the m3 model of the data model of the project's WebDSL application (get_app_0_1: application.ini
 * names the application and its root, whose main file is parsed with its modules) and returns
 * (root/appname.m3, m3Model). The open file only starts the builder: the whole application is
 * read. Fails, after the report of get_webdsl_app_0_0, when the application cannot be read.
 */
public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_wdldm2m3_0_0");
    // builder input tuple: (node, position, ast, path, project-path)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      IStrategoTerm path = term.getSubterm(3);
      // The model comes from the whole application, not from the ast in the tuple.
      IStrategoTerm m3Model = get_app_0_1.instance.invoke(context, term, path);
      if (m3Model != null) {
        IStrategoTerm appRoot = webdsl_app_root_0_0.instance.invoke(context, term);
        if (appRoot != null) {
          IStrategoTerm appName = webdsl_app_name_0_0.instance.invoke(context, term);
          if (appName != null) {
            // root, editor_2.const9 and the app name, followed by the elements of
            // editor_2.constCons1
            term = termFactory.makeListCons(appRoot,
                termFactory.makeListCons(editor_2.const9,
                termFactory.makeListCons(appName, (IStrategoList) editor_2.constCons1)));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null) {
              // This replaces whatever annotations the concatenated string has with an empty list.
              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
              term = termFactory.makeTuple(new IStrategoTerm[]{term, m3Model});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Any term other than a 5-tuple fails here without a report.
    context.popOnFailure();
    return null;
  }
}
