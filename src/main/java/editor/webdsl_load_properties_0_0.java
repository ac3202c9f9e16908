package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Loads the properties of the WebDSL application into the dynamic rule Property ($Property_0_0):
 * first the defaults backend=servlet, dbserver=localhost and root=., then the file application.ini
 * (editor_2.const556) of the working directory, which the editor host sets to the project. The
 * file has one "key=value" a line, split at the first '=' with no spaces trimmed; a line without
 * '=' is skipped, and a key in the file overrides its default. The keys the strategies read:
 * appname (the application, whose main file is root/appname.app), root (the directory of the
 * application, relative to the project), dbserver, dbuser, dbpassword and dbname (its database).
 * Any input term (the builder tuple) is returned unchanged; fails when application.ini cannot be
 * read.
 */
public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_load_properties_0_0");
    // The input is kept because term is overwritten by each rule set, and the input is what gets
    // returned.
    IStrategoTerm input = term;
    // The defaults are stored as their rule ids, which aux_$Property_0_1 maps to their values.
    term = dr_set_rule_0_3.instance.invoke(context, input, editor_2.const273, editor_2.const557, editor_2.const558);
    if (term != null)
    {
      term = dr_set_rule_0_3.instance.invoke(context, input, editor_2.const273, editor_2.const559, editor_2.const560);
      if (term != null)
      {
        term = dr_set_rule_0_3.instance.invoke(context, input, editor_2.const273, editor_2.const554, editor_2.const561);
        if (term != null)
        {
          // The defaults are set before the file is read, so a key in the file overrides them; in
          // the other order a default would replace the file's value.
          term = read_properties_file_0_0.instance.invoke(context, editor_2.const556);
          if (term != null)
          {
            // The result of reading the file is dropped; only its rules are kept.
            term = input;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
