package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy 
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w)
  {
    ITermFactory termFactory = context.getFactory();    
    context.push("attEquivalence_0_1");
  {
    IStrategoTerm var_term = term;
    IStrategoTerm s__t = null;
    IStrategoTerm s_w = null;
    IStrategoTerm t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      s__t = term.getSubterm(0);
      t = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, s__t, w);
      if(term != null)
      {
        // Attributes of the first side are held in s_w because term is about to be overwritten by
        // the second lookup.
        s_w = term;
        term = get$Atts_0_1.instance.invoke(context, t, w);
        if(term != null)
        {
          term = termFactory.makeTuple(s_w, term);
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Restoring the tuple is needed because term may now hold a lookup result, and the next
    // attempt re-checks the tuple shape on term.
    term = var_term;
  }
  
  { 
    IStrategoTerm var_term = term;
    IStrategoTerm s__t = null;
    IStrategoTerm s_w = null;
    IStrategoTerm t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      s__t = term.getSubterm(0);
      t = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, s__t, w);
      if(term != null)
      {
        s_w = term;
        term = get$Atts_0_1.instance.invoke(context, t, w);
        if(term != null)
        {
          term = termFactory.makeTuple(s_w, term);
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = var_term;
  }
  
  { 
    IStrategoTerm var_term = term;
    IStrategoTerm s__t = null;
    IStrategoTerm s_w = null;
    IStrategoTerm t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      s__t = term.getSubterm(0);
      t = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, s__t, w);
      if(term != null)
      {
        s_w = term;
        term = get$Atts_0_1.instance.invoke(context, t, w);
        if(term != null)
        {
          term = termFactory.makeTuple(s_w, term);
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = var_term;
  }
  
     
  {
    IStrategoTerm s__t = null;
    IStrategoTerm s_w = null;
    IStrategoTerm t = null;
    // Unlike the earlier blocks, this one has no saved copy and no fallthrough: it is the last
    // alternative, so each failure pops the frame directly.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      s__t = term.getSubterm(0);
      t = term.getSubterm(1);
      term = get$Atts_0_1.instance.invoke(context, s__t, w);
      if(term == null) { context.popOnFailure(); return null; }  
      s_w = term;
      term = get$Atts_0_1.instance.invoke(context, t, w);
      if(term == null) { context.popOnFailure(); return null; }  
      term = termFactory.makeTuple(s_w, term);
      term = eq_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }  
      context.popOnSuccess();
      return term;
    }
    // Reached when the input is not a pair, e.g. a 3-tuple or a constructor application.
    context.popOnFailure();
    return null;
  }
  
  }
}
