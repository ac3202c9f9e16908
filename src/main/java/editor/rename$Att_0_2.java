/*
 * Applies on$Att_1_1 to the input term with attArg and a fresh lifted30 whose o_690 field holds
 * the reference to valueArg. It makes up to four identical attempts, each on the original input.
 * The first non-null result is returned after popOnSuccess; if all four attempts fail,
 * popOnFailure runs and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Stratego strategy with four alternatives, each wrapping the same value in a lifted30 and
 * applying it through on$Att_1_1 with attArg.
 */
public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attArg, IStrategoTerm valueArg)
  { 
    // One TermReference is shared by all four lifted30 instances, so each of them sees the same
    // valueArg object.
    TermReference value = new TermReference(valueArg);
    // Every return path below pops this frame exactly once, either on success or on failure.
    context.push("renameAtt_0_2");
    // each alternative is tried on the original term until one succeeds
    IStrategoTerm saved1 = term;
    final lifted30 alternative1 = new lifted30();
    alternative1.o_690 = value;
    term = on$Att_1_1.instance.invoke(context, term, alternative1, attArg);
    if(term == null)
    { term = saved1;
      IStrategoTerm saved2 = term;
      final lifted30 alternative2 = new lifted30();
      alternative2.o_690 = value;
      term = on$Att_1_1.instance.invoke(context, term, alternative2, attArg);
      if(term == null)
      { term = saved2;
        IStrategoTerm saved3 = term;
        final lifted30 alternative3 = new lifted30();
        alternative3.o_690 = value;
        term = on$Att_1_1.instance.invoke(context, term, alternative3, attArg);
        if(term == null)
        { term = saved3;
          final lifted30 alternative4 = new lifted30();
          alternative4.o_690 = value;
          term = on$Att_1_1.instance.invoke(context, term, alternative4, attArg);
          if(term == null)
          {  context.popOnFailure();
             return null; }
        }
       }
     }
    context.popOnSuccess();
    return term;
  }

}
