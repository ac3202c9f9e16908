/*
 * Adds an Owner(owner) entry to the annotation list of an Att(name, type, anns) term, unless a
 * lookup on the attribute with editor_2.const257 succeeds, in which case an Att with the same
 * three subterms is rebuilt and returned. Input that is not an Att fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner)
  {
    ITermFactory factory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");
    IStrategoTerm name = null;
    IStrategoTerm type = null;
    IStrategoTerm anns = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      name = term.getSubterm(0);
      type = term.getSubterm(1);
      anns = term.getSubterm(2);
      IStrategoTerm att = term;
      term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const257);
      if (term != null)
      {
        term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{name, type, anns});
        context.popOnSuccess();
        return term;
      }
      term = att;
      // checkListTail yields null when anns is not a list, so the entry is only prepended to a
      // real list and otherwise the strategy fails.
      IStrategoList annList = Term.checkListTail(anns);
      if (annList != null)
      {
        // Owner(owner) becomes the first annotation, and the existing entries keep their order
        // behind it.
        term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{name, type, factory.makeListCons(factory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[]{owner}), annList)});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
