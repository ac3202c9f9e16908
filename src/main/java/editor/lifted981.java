package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Type(Name(n), None(), atts) with the attributes of the table of its hierarchy: the key id
 * (const82, a reference of type n), the DISCRIMINATOR (const123) that names the type of a row and
 * the version_opt_lock (const124), each single-valued, then atts, then the attributes of the
 * sub types of n among types (lifted982). Fails on a type that has a super type.
 */
final class lifted981 extends Strategy 
{ 
  TermReference types;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Only a Type application passes; its name must be Name(n) and its super type None(), so a sub
    // type fails here.
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)term).getConstructor()) return null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    IStrategoTerm superType = term.getSubterm(1);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()
        || superType.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)superType).getConstructor()) return null;
    IStrategoTerm name = nameTerm.getSubterm(0);
    IStrategoTerm atts = term.getSubterm(2);
    // A new lifted982 is made on each call; it shares types and has superName bound to n.
    lifted982 subTypeAtts = new lifted982();
    subTypeAtts.types = types;
    subTypeAtts.superName = new TermReference(name);
    // Runs over all types; a failure there fails the whole Type.
    term = subTypeAtts.invoke(context, types.value);
    if (term == null) return null;
    IStrategoTerm subAtts = term;
    // Each added attribute gets this single-element list.
    IStrategoList single = termFactory.makeListCons(editor_2.constMaxCard0, (IStrategoList) editor_2.constNil0);
    // Fixed order: key, discriminator, version; they go ahead of the type's own attributes.
    term = termFactory.makeList(termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { editor_2.const82 }), termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] { nameTerm }), single }),
        termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { editor_2.const123 }), editor_2.constPrimType2, single }),
        termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { editor_2.const124 }), editor_2.constPrimType1, single }));
    // conc joins three lists in order: the added attributes, the type's own attributes, then those
    // of its sub types.
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(term, atts, subAtts));
    if (term == null) return null;
    // The input's name and None super type are reused.
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] { nameTerm, superType, term });
    return term;
  }
}
