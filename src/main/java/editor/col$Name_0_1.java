/*
 * Computes a column name string from an Att(Name(..), type) term by trying two patterns in turn.
 * For a PrimType the attribute name is kept as is when it equals const123 or const124. Otherwise
 * const126 is put before it with concat_strings, and for two particular type names the constCons38
 * list is also appended. For a DeclType, const82 passes through, and other names are prefixed with
 * an annotation value read by get$Att$Ann$Value_0_1. When building the name fails,
 * report_with_failure is given the current stack frame names; if neither pattern yields a name,
 * null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy 
{ 
  /**
   * Single shared instance; the class holds no per-call state, and every working value is a local
   * of invoke.
   */
  public static col$Name_0_1 instance = new col$Name_0_1();

  /**
   * Returns the name string, or null on failure. The frame pushed on entry is popped on every
   * return path, with popOnSuccess or popOnFailure to match the outcome.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key_) {
    ITermFactory factory = context.getFactory();
    context.push("colName_0_1");
    IStrategoTerm result;
    IStrategoTerm att = null, type = null, name = null, v = null;
    // cons is null for a term that is not an application, so such a term matches neither pattern
    // and fails at the Att check below.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    if(cons == editor_2._consAtt_3) //dealing with attributes
    {
      // Failing any step of the PrimType pattern breaks out of bs1 and falls through to the
      // DeclType pattern, which reads the subterms again from term.
      bs1:
      {
        att = term.getSubterm(0);
        if(att.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)att).getConstructor())
          break bs1;
        // att now holds the bare name inside Name(...), not the Name wrapper.
        att = att.getSubterm(0);
        type = term.getSubterm(1);
        if(type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor())
          break bs1;

        name = type.getSubterm(0);
        if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
          break bs1;
        // type is reused to hold the primitive type's name: for Att(Name(n), PrimType(Name(t))) it
        // becomes t.
        type = name.getSubterm(0);

        bs2:
        {
          // these attribute names are used unchanged
          if(eq_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{att, editor_2.const123})) != null ||
             eq_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{att, editor_2.const124})) != null)
          {
            v = att;
            break bs2;
          }

          bs3:
          {
            // Types other than the two constants get only const126 before the name, so the list
            // concatenated is [const126, att].
            if(eq_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{type, editor_2.const449})) == null &&
               eq_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{type, editor_2.const134})) == null)
            {
              result = concat_strings_0_0.instance.invoke(context, factory.makeListCons(editor_2.const126, factory.makeListCons(att, (IStrategoList)editor_2.constNil0)));
              if(result == null)
                break bs3;
              v = result;
              break bs2;
            }
            // For those two types the tail constCons38 follows att, so the concatenated list is
            // const126, att, then the elements of constCons38.
            result = concat_strings_0_0.instance.invoke(context, factory.makeListCons(editor_2.const126, factory.makeListCons(att, (IStrategoList)editor_2.constCons38)));
            if(result != null)
            {
              v = result;
              break bs2;
            }
          }

          // Reached only when concatenation failed; the frame names go to report_with_failure with
          // const450 as the message.
          result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(result == null)
            break bs1;
          if(report_with_failure_0_2.instance.invoke(context, term, editor_2.const450, result) == null)
            break bs1;
        }

        // v is still null after a report, so control leaves bs1 and the DeclType pattern is tried
        // next.
        if(v != null)
        {
          context.popOnSuccess();
          return v;
        }
      }
    }

    if(cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }

    att = term.getSubterm(0);
    if(att.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)att).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    att = att.getSubterm(0);
    type = term.getSubterm(1);
    // A type that is neither PrimType nor DeclType fails here.
    if(type.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)type).getConstructor())
    {
      context.popOnFailure();
      return null;
    }

    bs4:
    {
      // eq succeeded, so const82 and att are equal terms and either can be returned.
      if(eq_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{att, editor_2.const82})) != null)
      {
        v = editor_2.const82;
        break bs4;
      }

      // Looks up the annotation keyed by const422 on the whole Att term. If it is found, the
      // result is the concatenation of value, const126 and att; a value p and a name n give p,
      // const126 and n joined in that order.
      result = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const422);
      if(result != null)
      {
        result = concat_strings_0_0.instance.invoke(context, factory.makeListCons(result, factory.makeListCons(editor_2.const126, factory.makeListCons(att, (IStrategoList)editor_2.constNil0))));
        if(result != null)
        {
          v = result;
          break bs4;
        }
      }

      // Reached when the lookup or the concatenation failed; after the report v is still null, so
      // the check below makes the call fail.
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
      if(report_with_failure_0_2.instance.invoke(context, term, editor_2.const450, result) == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    if(v == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return v;

  }
  
  
}
