package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Builder strategy: creates the database of the data model of the project's WebDSL application.
 * From the builder tuple (node, position, ast, path, project-path) it loads the properties
 * (application.ini of the project), makes the database term of its settings (webdsl_database_0_0:
 * the database client or JDBC), the m3 model of the application (get_app_0_1) and its schema
 * (m32schema_list_0_0), and runs the schema's statements on the database at once
 * (execute$Updates$Now_0_1), which creates the tables of the model (they must not be there yet)
 * and the _m3 tables that record it. Returns (root/appname.database.log, "Database created"
 * followed by the statements it ran). Fails, after a report, when a database setting is left
 * empty, the application cannot be read or the database refuses a statement.
 */
public class editor_createdatabase_0_0 extends Strategy 
{ 
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("editor_createdatabase_0_0");
    // builder input tuple: (node, position, ast, path, project-path)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
      // The builder tuple is kept because term is reassigned below and the other webdsl_
      // strategies read the original.
      IStrategoTerm input = term;
      IStrategoTerm path = term.getSubterm(3);
      // the settings are checked before the application is read
      term = webdsl_load_properties_0_0.instance.invoke(context, input);
      if (term != null) {
        IStrategoTerm database = webdsl_database_0_0.instance.invoke(context, input);
        if (database != null) {
          // path, the fourth element of the builder tuple, tells get_app_0_1 where to read the
          // application.
          IStrategoTerm m3Model = get_app_0_1.instance.invoke(context, input, path);
          if (m3Model != null) {
            IStrategoTerm sqls = m32schema_list_0_0.instance.invoke(context, m3Model);
            if (sqls != null) {
              // Runs the statements on the database at once; a refused statement makes the whole
              // builder fail.
              term = execute$Updates$Now_0_1.instance.invoke(context, database, sqls);
              if (term != null) {
                // the content: the message, then the statements as m32schema_string_0_0 joins them
                IStrategoTerm message = Constant536Strategy.instance.invoke(context, term);
                // const366 goes between the statements, and below also between the message and
                // them.
                term = interleave_0_1.instance.invoke(context, sqls, editor_2.const366);
                if (term != null && (term = concat_strings_0_0.instance.invoke(context, term)) != null) {
                  term = termFactory.makeListCons(message, termFactory.makeListCons(editor_2.const366,
                      termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0)));
                  IStrategoTerm content = concat_strings_0_0.instance.invoke(context, term);
                  IStrategoTerm appRoot = webdsl_app_root_0_0.instance.invoke(context, input);
                  IStrategoTerm appName = webdsl_app_name_0_0.instance.invoke(context, input);
                  // The log file needs both the application root and its name; either one failing
                  // fails the builder.
                  if (content != null && appRoot != null && appName != null) {
                    // root, editor_2.const9, the app name and editor_2.const550
                    term = termFactory.makeListCons(appRoot, termFactory.makeListCons(editor_2.const9,
                        termFactory.makeListCons(appName, termFactory.makeListCons(editor_2.const550,
                        (IStrategoList) editor_2.constNil0))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      // Replaces the annotations with the empty list, so the file name is a plain
                      // string.
                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      // The builder result is a pair (file name, content).
                      term = termFactory.makeTuple(new IStrategoTerm[]{term, content});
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
    context.popOnFailure();
    return null;
  }
}
