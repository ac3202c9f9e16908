/*
 * Walks an attribute list recursively and annotates each element with the given type name. Each
 * head goes through $Att_3_0, with identity for its first two strategy arguments and lifted980
 * carrying the type name for the third. The tail goes back through this strategy. The empty list
 * yields the constant editor_2.constNil0, and any non-list term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeNameRef)
  {
    ITermFactory termFactory = context.getFactory();
    // The type name is wrapped in a TermReference so lifted980 can read it through its z_697
    // field.
    TermReference typeName = new TermReference(typeNameRef);
    context.push("annotateAttSource_0_1");
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      // Anything but the empty list must be a non-empty list
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      IStrategoList annotations = term.getAnnotations();
      term = head;
      lifted980 annotateSource = new lifted980();
      annotateSource.z_697 = typeName;
      term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, annotateSource);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm annotatedHead = term;
      // Recursing on the tail means the call depth grows with the list length, and one failing
      // element fails the whole list.
      term = invoke(context, tail, typeName.value);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoList annotatedTail = Term.checkListTail(term);
      if(annotatedTail == null){
        context.popOnFailure();
        return null;
      }
      // The original list's own annotations are put back on the rebuilt cons cell. Element
      // annotations come from the $Att_3_0 results.
      term = termFactory.annotateTerm(termFactory.makeListCons(annotatedHead, annotatedTail), Term.checkListAnnos(termFactory, annotations));
    }
    else
    {
      term = editor_2.constNil0;
    }
    context.popOnSuccess();
    return term;
  }
}
