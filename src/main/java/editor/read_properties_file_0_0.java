/*
 * Reads the text file named by the input term and turns it into a list. The content is split into
 * lines, a line is kept only if lifted924 accepts it, and each kept line is mapped with lifted923.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class read_properties_file_0_0 extends Strategy 
{ 
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("read_properties_file_0_0");
    IStrategoTerm result;
    IStrategoTerm input = term;
    result = read_text_file_0_0.instance.invoke(context, term);
    // The chained conditions stop at the first step that returns null, so a later step never
    // receives a null input.
    if (result == null
    || (result = get_lines_0_0.instance.invoke(context, result)) == null
    || (result = filter_1_0.instance.invoke(context, result, lifted924.instance)) == null
    || (result = map_1_0.instance.invoke(context, result, lifted923.instance)) == null) 
    {
      // The retry runs the same pipeline with the same filter and the twin map closure lifted927.
      // The strategy fails only if both pipelines fail.
      result = read_text_file_0_0.instance.invoke(context, input);
      if (result == null || (result = get_lines_0_0.instance.invoke(context, result)) == null || (result = filter_1_0.instance.invoke(context, result, lifted924.instance)) == null
      || (result = map_1_0.instance.invoke(context, result, lifted927.instance)) == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return result;
  }
}
