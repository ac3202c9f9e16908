package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence over Type/3: Type(a, b, c) becomes Type(<s1> a, <s2> b, <s3> c), keeping its
 * annotations; it fails on any other term and when one of the strategies fails.
 */
public class $Type_3_0 extends Strategy 
{ 
  public static $Type_3_0 instance = new $Type_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit pops this frame exactly once, through popOnSuccess or popOnFailure.
    context.push("Type_3_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      // Order matters: name, then super type, then attributes. Evaluation stops at the first
      // failing strategy without undoing those that ran.
      IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
      if (name != null)
      {
        IStrategoTerm superType = s2.invoke(context, term.getSubterm(1));
        if (superType != null)
        {
          IStrategoTerm atts = s3.invoke(context, term.getSubterm(2));
          if (atts != null)
          {
            // The input's annotations carry over to the rebuilt Type.
            term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { name, superType, atts }), Term.checkListAnnos(termFactory, term.getAnnotations()));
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
