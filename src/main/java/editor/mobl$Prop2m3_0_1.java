package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A property of a mobl entity to an m3 Att, the term argument being the names of the module's
 * entities (as prop2m3_0_0 does it for WebDSL):
 * Property(n, SimpleType(t), annos) -> Att(Name(n), DeclType(Name(t)), [MaxCard(1) | inverse])
 * when t is an entity, else Att(Name(n), PrimType(Name(t)), [MaxCard(1)]);
 * Property(n, GenericType("Collection", [SimpleType(t)]), annos) -> Att(Name(n),
 * DeclType(Name(t)), [MaxCard(-1) | inverse]). An InverseAnno(p) among the annos gives
 * inverse = [Inverse(Name(t), Name(p))]; other annotations are left out. Any other property fails.
 */
public class mobl$Prop2m3_0_1 extends Strategy 
{ 
  public static mobl$Prop2m3_0_1 instance = new mobl$Prop2m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm entityNames)
  {
    ITermFactory factory = context.getFactory();
    context.push("moblProp2m3_0_1");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consProperty_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      // Only the Collection case below replaces this default cardinality.
      IStrategoTerm card = editor_2.constMaxCard0;
      // Collection<t> is many-valued and always a reference.
      if (type.getTermType() == IStrategoTerm.APPL && editor_2._consGenericType_2 == ((IStrategoAppl)type).getConstructor()
          && type.getSubterm(0).getTermType() == IStrategoTerm.STRING
          && "Collection".equals(((IStrategoString)type.getSubterm(0)).stringValue())
          && type.getSubterm(1).getTermType() == IStrategoTerm.LIST && type.getSubterm(1).getSubtermCount() == 1)
      {
        // Only Collection with exactly one type argument gets here; any other GenericType fails at
        // the SimpleType test.
        type = type.getSubterm(1).getSubterm(0);
        card = editor_2.constMaxCard1;
      }
      if (type.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleType_1 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        // A collection is a reference even when t is not among the entity names.
        boolean reference = card == editor_2.constMaxCard1;
        // Term equality is tested against every name; the loop does not stop at the first hit.
        for (IStrategoTerm entityName : entityNames.getAllSubterms())
          reference |= entityName.equals(typeName);
        IStrategoList atts = factory.makeList();
        // Only references get Inverse entries; annos that are not a list are ignored.
        if (reference && annos.getTermType() == IStrategoTerm.LIST)
        {
          for (IStrategoTerm anno : annos.getAllSubterms())
          {
            // Each Inverse is put in front, so several of them end up in reverse order after card.
            if (anno.getTermType() == IStrategoTerm.APPL && editor_2._consInverseAnno_1 == ((IStrategoAppl)anno).getConstructor())
              atts = factory.makeListCons(factory.makeAppl(editor_2._consInverse_2, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { typeName }), factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { anno.getSubterm(0) }) }), atts);
          }
        }
        term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { name }),
            factory.makeAppl(reference ? editor_2._consDeclType_1 : editor_2._consPrimType_1, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { typeName }) }),
            factory.makeListCons(card, atts) });
        context.popOnSuccess();
        return term;
      }
    }
    // Every failing path pops the frame pushed above.
    context.popOnFailure();
    return null;
  }
}
