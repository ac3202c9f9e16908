/*
 * Translates attribute annotations into lists of target-model terms. A list input is handled by
 * running this same strategy over each element with filter, dropping elements that fail, and
 * joining the per-element results with concat. Otherwise the term is matched against annotation
 * forms in a fixed order, and the first match's result is returned after popping the frame with
 * success. Only when no form matches does it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();    
    context.push("attributeAnnotations2m3_0_0");
  AttributeAnnotations2m_1_0:
  {
    IStrategoTerm var_term = term;
    // Passing instance makes the list case recursive: each element goes through the constructor
    // cases below.
    term = filter_1_0.instance.invoke(context, term, instance);
    if(term != null)
    {
      term = concat_0_0.instance.invoke(context, term);
       if(term != null) { break AttributeAnnotations2m_1_0; }
    }
    // The list path failed, for example because the input is a single annotation, so matching
    // restarts from the original term.
    term = var_term;
    // The constructor is read once; every branch below resets term to var_term on mismatch, so
    // tmpcons stays valid for all of them.
    IStrategoConstructor tmpcons;
    {
      tmpcons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(tmpcons != editor_2._consSimpleAnno_1) { term = var_term; } else {
      IStrategoTerm s = null;
      s = term.getSubterm(0);
      // Only the exact string "unique" matches; other SimpleAnno values, such as "id" or "index",
      // fall through to later branches.
      if(!(s.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString)s).stringValue()))) { term = var_term; } else {
      term = editor_2.constCons41;
      break AttributeAnnotations2m_1_0;
      }
      }
      term = var_term;
    }
    {
      if(tmpcons != editor_2._consSimpleAnno_1) { term = var_term; } else {
      IStrategoTerm s = null;
      s = term.getSubterm(0);
      if(!(s.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString)s).stringValue()))) { term = var_term; } else {
      term = editor_2.constCons43;
      break AttributeAnnotations2m_1_0;
      }
      }
      term = var_term;
    }
    {
      if(tmpcons == editor_2._consInverseAnno_2)
      {
        IStrategoTerm anno = null;
        IStrategoTerm inver = null;
        anno = term.getSubterm(0);
        inver = term.getSubterm(1);
        // InverseAnno(a, b) becomes a one-element list [Inverse(Name(a), Name(b))], wrapping both
        // raw arguments in Name.
        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInverse_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { anno }), termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { inver }) }), (IStrategoList) editor_2.constNil0);
        break AttributeAnnotations2m_1_0;
      }
      else
      {
        term = var_term;
      }
    }
    {
      if(tmpcons != editor_2._consSingleParamAnno_2) { term = var_term; } else {
      IStrategoTerm l = null;
      IStrategoTerm s = null;
      s = term.getSubterm(0);
      if(!(s.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString)s).stringValue()))) { term = var_term; } else {
      l = term.getSubterm(1);
      // SingleParamAnno("length", l) yields [Length(l)] with l passed through unchanged.
      term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consLength_1, new IStrategoTerm[] { l }), (IStrategoList) editor_2.constNil0);
      break AttributeAnnotations2m_1_0;
      }
      }
      term = var_term;
    }
    { 
      // This branch is reached only when the "length" branch above did not match, so a
      // SingleParamAnno with any other first string lands here.
      if(tmpcons != editor_2._consSingleParamAnno_2) { term = var_term; } else {
      IStrategoTerm index = null;
      IStrategoTerm s = null;
      s = term.getSubterm(0);
      if(!(s.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)s).stringValue()))) { term = var_term; } else {
      index = term.getSubterm(1);
      term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[] { index }), (IStrategoList) editor_2.constNil0);
      break AttributeAnnotations2m_1_0;
      }
      }
      term = var_term;
    }
    {
      if(tmpcons == editor_2._consIndexAnno_1)
      {
        IStrategoTerm index = null;
        index = term.getSubterm(0);
        // IndexAnno with one argument and SingleParamAnno("index", i) produce the same shape,
        // [Index(i)].
        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[] { index }), (IStrategoList) editor_2.constNil0);
        break AttributeAnnotations2m_1_0;
      }
      else
      {
        term = var_term;
      }
    }
    { 
      // The zero-argument IndexAnno and SimpleAnno("index") below both map to the same constant,
      // constCons44.
      if(tmpcons != editor_2._consIndexAnno_0) { term = var_term; } else {
      term = editor_2.constCons44;
      break AttributeAnnotations2m_1_0;
      }
      term = var_term;
    }
    { 
      if(tmpcons != editor_2._consSimpleAnno_1) { term = var_term; } else {
      IStrategoTerm s = null;
      s = term.getSubterm(0);
      if(!(s.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)s).stringValue()))) { term = var_term; } else {
      term = editor_2.constCons44;
      break AttributeAnnotations2m_1_0;
      }
      }
      term = var_term;
    }
    { 
      if(tmpcons != editor_2._consCollationAnno_1) { term = var_term; } else {
      IStrategoTerm c = null;
      c = term.getSubterm(0);
      // CollationAnno(c) yields [Collation(c)]; this is the last form tried before the strategy
      // fails.
      term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consCollation_1, new IStrategoTerm[] { c }), (IStrategoList) editor_2.constNil0);
      break AttributeAnnotations2m_1_0;
      }
      term = var_term;
    }
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return term;
  }
}
