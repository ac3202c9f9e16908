package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Flattens a sub type Type(Name(n), Some(Name(t)), atts) (or an AbstractType) against the list of
 * types given: when its super type t there is stored in a table of its own, Type(Name(t), None, _),
 * or already flattened, Type(Name(t), Name(table), _), it becomes Type(Name(n), Name(table), atts
 * of t ++ atts), stored in that table, the attributes of t marked with their Owner t (lifted886;
 * one already marked keeps its owner), so their columns keep the names the super type gives them.
 * Fails on any other term, when t is not in the list, or while t is not flattened itself.
 */
public class flatten$Subtype_0_1 extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types)
  {
    ITermFactory factory = context.getFactory();
    context.push("flattenSubtype_0_1");
    // Only a Type or AbstractType whose second subterm is Some(...) is flattened.
    IStrategoTerm some = is$Type(term) ? term.getSubterm(1) : null;
    if(is(some, editor_2._consSome_1) && types.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm superName = some.getSubterm(0);
      // The first type in the list whose name matches t decides the result.
      for(IStrategoTerm type : types.getAllSubterms())
      {
        if(!is$Type(type) || !superName.match(type.getSubterm(0)))
          continue;
        // None means t has a table of its own, named t. Otherwise t's second subterm is the table
        // it was flattened into.
        IStrategoTerm table = is(type.getSubterm(1), editor_2._consNone_0) ? superName : type.getSubterm(1);
        // If t is found but not yet flattened, this fails rather than searching further.
        if(!is(table, editor_2._consName_1))
          break;
        lifted886 owner = new lifted886();
        owner.a_428 = new TermReference(superName.getSubterm(0));
        IStrategoTerm atts = map_1_0.instance.invoke(context, type.getSubterm(2), owner);
        // t's attributes come first, followed by the sub type's own.
        if(atts == null || (atts = conc_0_0.instance.invoke(context,
            factory.makeTuple(new IStrategoTerm[]{atts, term.getSubterm(2)}))) == null)
          break;
        // The constructor is kept, so an AbstractType stays abstract.
        term = factory.makeAppl(((IStrategoAppl)term).getConstructor(),
            new IStrategoTerm[]{term.getSubterm(0), table, atts});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  private static boolean is$Type(IStrategoTerm term)
  {
    return is(term, editor_2._consType_3) || is(term, editor_2._consAbstractType_3);
  }

  private static boolean is(IStrategoTerm term, IStrategoConstructor cons)
  {
    return term != null && term.getTermType() == IStrategoTerm.APPL && cons == ((IStrategoAppl)term).getConstructor();
  }
}
