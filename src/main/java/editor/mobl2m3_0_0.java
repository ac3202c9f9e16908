package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The entities of a mobl module to an m3 model, the way wdl2m3_0_0 does it for WebDSL entities:
 * Module(name, defs) -> MM(types), with for each Entity(name, props) among the defs a
 * Type(Name(name), None(), atts), the atts made by mobl$Prop2m3_0_1 from the properties it can map
 * (the others are dropped). Definitions that are no entity are left out, so a module without
 * entities gives MM([]). Anything but a Module fails.
 */
public class mobl2m3_0_0 extends Strategy 
{ 
  public static mobl2m3_0_0 instance = new mobl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("mobl2m3_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModule_2 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      // The definitions are subterm 1 of the Module, which the condition above has checked to be a
      // list.
      IStrategoTerm[] defs = term.getSubterm(1).getAllSubterms();
      // The names of the module's entities: a property of such a type is a reference.
      IStrategoList entityNames = termFactory.makeList();
      // Walking back to front and consing in front keeps the names in module order. The names are
      // all collected before any property is mapped, so an entity declared later can still be
      // referred to.
      for (int i = defs.length - 1; i >= 0; i--)
      {
        if (defs[i].getTermType() == IStrategoTerm.APPL && editor_2._consEntity_2 == ((IStrategoAppl)defs[i]).getConstructor())
          entityNames = termFactory.makeListCons(defs[i].getSubterm(0), entityNames);
      }
      IStrategoList types = termFactory.makeList();
      // Back to front again, so the types come out in the order the entities appear in the module.
      for (int i = defs.length - 1; i >= 0; i--)
      {
        // An Entity whose properties are no list is skipped like any definition that is no entity.
        if (!(defs[i].getTermType() == IStrategoTerm.APPL && editor_2._consEntity_2 == ((IStrategoAppl)defs[i]).getConstructor()
            && defs[i].getSubterm(1).getTermType() == IStrategoTerm.LIST))
          continue;
        IStrategoTerm[] props = defs[i].getSubterm(1).getAllSubterms();
        IStrategoList atts = termFactory.makeList();
        for (int j = props.length - 1; j >= 0; j--)
        {
          // A null result means the property cannot be mapped. It is dropped, and the entity still
          // gives a Type.
          IStrategoTerm att = mobl$Prop2m3_0_1.instance.invoke(context, props[j], entityNames);
          if (att != null)
            atts = termFactory.makeListCons(att, atts);
        }
        types = termFactory.makeListCons(termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { defs[i].getSubterm(0) }), editor_2.constNone0, atts }), types);
      }
      term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[] { types });
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
