package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Congruence over Att/3: Att(a, b, c) becomes Att(<s1> a, <s2> b, <s3> c), keeping its
 * annotations; it fails on any other term and when one of the strategies fails.
 */
public class $Att_3_0 extends Strategy 
{ 
  public static $Att_3_0 instance = new $Att_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory termFactory = context.getFactory();
    // This trace frame is popped once on each exit, by popOnSuccess or popOnFailure.
    context.push("Att_3_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      // Strategies run left to right and stop at the first failure. When s2 fails, s3 never runs,
      // though s1 has already run.
      IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
      if (name != null)
      {
        IStrategoTerm type = s2.invoke(context, term.getSubterm(1));
        if (type != null)
        {
          IStrategoTerm annotations = s3.invoke(context, term.getSubterm(2));
          if (annotations != null)
          {
            // The input's annotations carry over to the rebuilt Att.
            term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { name, type, annotations }), Term.checkListAnnos(termFactory, term.getAnnotations()));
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
