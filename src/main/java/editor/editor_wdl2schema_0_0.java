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
 * the SQL schema of the data model of the project's WebDSL application: its m3 model (get_app_0_1,
 * as editor_wdldm2m3_0_0 reads it) through m32schema_string_0_0. Returns (root/appname.schema.sql,
 * schema); fails when the application cannot be read or its model has no schema.
 */
public class editor_wdl2schema_0_0 extends Strategy 
{ 
  public static editor_wdl2schema_0_0 instance = new editor_wdl2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_wdl2schema_0_0");
    // builder input tuple: (node, position, ast, path, project-path)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      IStrategoTerm path = term.getSubterm(3);
      // The whole builder tuple is passed along with the path. The open file only triggers the
      // builder.
      IStrategoTerm m3Model = get_app_0_1.instance.invoke(context, term, path);
      if (m3Model != null) {
        // The schema is made before the file name, so a model without a schema fails the builder
        // before application.ini is read for root and name.
        IStrategoTerm schema = m32schema_string_0_0.instance.invoke(context, m3Model);
        if (schema != null) {
          IStrategoTerm appRoot = webdsl_app_root_0_0.instance.invoke(context, term);
          if (appRoot != null) {
            IStrategoTerm appName = webdsl_app_name_0_0.instance.invoke(context, term);
            if (appName != null) {
              // root, editor_2.const9, the app name and editor_2.const516
              term = termFactory.makeListCons(appRoot,
                  termFactory.makeListCons(editor_2.const9,
                  termFactory.makeListCons(appName,
                  termFactory.makeListCons(editor_2.const516, (IStrategoList) editor_2.constNil0))));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                // The concatenated name gets an empty annotation list, dropping any annotations
                // concat_strings left on it.
                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                // The result is the pair (file name, schema).
                term = termFactory.makeTuple(new IStrategoTerm[]{term, schema});
                context.popOnSuccess();
                return term;
              }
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
