package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Builder strategy: migrates the database of the project's WebDSL application along the migration
 * script in the editor. From the builder tuple (node, position, ast, path, project-path) it loads
 * the properties (application.ini of the project), the database of their settings
 * (webdsl_database_0_0) and the data model the database has (webdsl_old_dm_0_0); the script is
 * desugared against that model (an incorrect one is reported) and gives the new model
 * (transform_0_0). The objects of the database are copied into the model database the migration
 * runs on (import$Objects_0_0, after the restorable tables of an earlier run are deleted), migrated
 * transformation by transformation (migrate_internal_0_2), and copied back into the tables of the
 * new model, which is stored (export$Objects_0_1); the restorable tables are deleted at the end.
 * Returns (root/appname.migration.log, "Migration completed" followed by the statements that
 * copied the objects). Fails, after a report, when a step fails; a migration the data cannot follow
 * ends the run before the tables of the database are touched.
 */
public class editor_migrate_0_0 extends Strategy 
{ 
  public static editor_migrate_0_0 instance = new editor_migrate_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("editor_migrate_0_0");
    // builder input tuple: (node, position, ast, path, project-path)
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      IStrategoTerm input = term;
      IStrategoTerm ast = term.getSubterm(2);
      IStrategoTerm database = null;
      IStrategoTerm old = null;
      IStrategoTerm trafo = null;
      IStrategoTerm model = null;
      IStrategoTerm imports = null;
      IStrategoTerm exports = null;
      // The order matters: the properties are loaded before the database and the old model are
      // read. The && chain stops at the first failure, so nothing later runs.
      if((term = webdsl_load_properties_0_0.instance.invoke(context, input)) != null
         && (database = webdsl_database_0_0.instance.invoke(context, input)) != null
         && (old = webdsl_old_dm_0_0.instance.invoke(context, input)) != null
         && (term = desugar$Mmt_0_0.instance.invoke(context, ast)) != null)
      {
        IStrategoTerm desugared = term;
        // <desugar-mmt-m3(|old) <+ report-incorrect-trafo> desugared
        if((trafo = desugar_mmt_m3_0_1.instance.invoke(context, desugared, old)) == null)
          trafo = report$Incorrect$Trafo_0_0.instance.invoke(context, desugared);
        // transform_0_0 takes the pair (trafo, old).
        IStrategoTerm pair = trafo == null ? null : factory.makeTuple(new IStrategoTerm[]{trafo, old});
        // This is the same fallback as for desugaring, now for transform_0_0 on the pair.
        if(pair != null && (model = transform_0_0.instance.invoke(context, pair)) == null)
          model = report$Incorrect$Trafo_0_0.instance.invoke(context, pair);
        // imports and exports are built before the first update runs. So an old or new model that
        // cannot be read ends the run with the tables untouched. Deleting the restorable tables of
        // an earlier run is wrapped in try, because there may be none. The last delete has no try,
        // so its failure fails the builder.
        if(model != null
           && (imports = import$Objects_0_0.instance.invoke(context, old)) != null
           && (exports = export$Objects_0_1.instance.invoke(context, model, old)) != null
           && (term = try_1_0.instance.invoke(context, database, delete$Restorable$Tables_0_0.instance)) != null
           && (term = flush$Update$Cache_0_0.instance.invoke(context, term)) != null
           && (term = execute$Updates$Now_0_1.instance.invoke(context, term, imports)) != null
           && (term = migrate_internal_0_2.instance.invoke(context, term, trafo, old)) != null
           && (term = flush$Update$Cache_0_0.instance.invoke(context, term)) != null
           && (term = execute$Updates$Now_0_1.instance.invoke(context, term, exports)) != null
           && (term = delete$Restorable$Tables_0_0.instance.invoke(context, term)) != null
           && (term = flush$Update$Cache_0_0.instance.invoke(context, term)) != null)
        {
          // the content: the message, then the statements, as editor_createdatabase_0_0 writes them
          IStrategoTerm message = Constant535Strategy.instance.invoke(context, term);
          // imports ++ exports, joined with const366 between statements and concatenated into one
          // string.
          term = conc_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{imports, exports}));
          if(term != null && (term = interleave_0_1.instance.invoke(context, term, editor_2.const366)) != null
             && (term = concat_strings_0_0.instance.invoke(context, term)) != null)
          {
            // The content is message, const366, then the joined statements.
            IStrategoTerm content = concat_strings_0_0.instance.invoke(context, factory.makeListCons(message,
                factory.makeListCons(editor_2.const366, factory.makeListCons(term,
                    (IStrategoList)editor_2.constNil0))));
            // The log file name is taken from the application's root and name, not from the path
            // of the open file.
            IStrategoTerm appRoot = webdsl_app_root_0_0.instance.invoke(context, input);
            IStrategoTerm appName = webdsl_app_name_0_0.instance.invoke(context, input);
            if(content != null && appRoot != null && appName != null)
            {
              // root, editor_2.const9, the app name and editor_2.const551
              term = concat_strings_0_0.instance.invoke(context, factory.makeListCons(appRoot,
                  factory.makeListCons(editor_2.const9,
                  factory.makeListCons(appName, factory.makeListCons(editor_2.const551,
                      (IStrategoList)editor_2.constNil0)))));
              if(term != null)
              {
                // The result is the pair (log file name, content).
                term = factory.makeTuple(new IStrategoTerm[]{term, content});
                context.popOnSuccess();
                return term;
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
