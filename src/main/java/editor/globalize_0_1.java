package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes the body of a Globalization global: the location of each Transformation in it, and the
 * path of each Globalization nested in it, is put after the path of the Globalization, the
 * argument (APath(p) with location APath(q) gives APath(p/q)). A TransformationList or a list is
 * globalized element by element, Identity stays. Fails on anything else.
 */
public class globalize_0_1 extends Strategy 
{ 
  public static globalize_0_1 instance = new globalize_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("globalize_0_1");
    // A non-APPL term gets a null constructor, which matches none of the constructor branches, so
    // only the list branch can take it.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    IStrategoTerm result = null;
    if(cons == editor_2._consTransformation_3)
    {
      // Only the location changes. The other two subterms are kept as they are.
      IStrategoTerm location = prefix(context, path, term.getSubterm(0));
      if(location != null)
        result = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{location, term.getSubterm(1), term.getSubterm(2)});
    }
    else if(cons == editor_2._consGlobalization_2)
    {
      IStrategoTerm location = prefix(context, path, term.getSubterm(0));
      if(location != null)
        result = termFactory.makeAppl(editor_2._consGlobalization_2, new IStrategoTerm[]{location, term.getSubterm(1)});
    }
    else if(cons == editor_2._consTransformationList_1)
    {
      // The argument is globalized by recursion, usually through the list branch.
      IStrategoTerm transformations = invoke(context, term.getSubterm(0), path);
      if(transformations != null)
        result = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{transformations});
    }
    else if(cons == editor_2._consIdentity_0)
    {
      // Identity carries no location, so it stays unchanged.
      result = term;
    }
    else if(term.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm[] elements = term.getAllSubterms();
      // On the first failing element, elements becomes null. That ends the loop and fails the
      // whole list.
      for(int i = 0; elements != null && i < elements.length; i++)
      {
        elements[i] = invoke(context, elements[i], path);
        if(elements[i] == null)
          elements = null;
      }
      if(elements != null)
        result = termFactory.makeList(elements);
    }
    // A null result covers both an unmatched term and a branch whose step failed.
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  // The location after the path: APath(q) contributes q, any other location itself.
  private static IStrategoTerm prefix(Context context, IStrategoTerm path, IStrategoTerm location)
  {
    // APath is unwrapped so that q, not APath(q), goes after the path. APath(p) with APath(q)
    // gives APath(p/q).
    if(location.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)location).getConstructor())
      location = location.getSubterm(0);
    return extend$A$Path_0_1.instance.invoke(context, path, location);
  }
}
