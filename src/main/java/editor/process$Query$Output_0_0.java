/*
 * Turns a query output string into a list in stages. The string is exploded into characters, split
 * with string_tokenize_backtick, and then run through four map passes, each applying one lifted
 * strategy to every element. The steps run strictly in order, and a null from any of them pops the
 * frame and fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 
  
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();


//strategy
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    context.push("processQueryOutput_0_0");
    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = string_tokenize_backtick_0_0.instance.invoke(context, term);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    // A map_1_0 call fails as a whole if its lifted strategy fails on any element, so one bad
    // token stops the pipeline here.
    term = map_1_0.instance.invoke(context, term, lifted1017.instance);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted1019.instance);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted1022.instance);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted1025.instance);
    if(term == null){
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }



}
