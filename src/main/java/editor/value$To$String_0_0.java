/*
 * Converts a pair of a value and its type into a string term by trying alternatives in a fixed
 * order, each guarded by pattern checks on the pair; the first one that yields a non-null term
 * wins. Primitive types named "string" and declared types go through string$To$S$Q$L$String_0_0,
 * and "int" goes through make_string_0_0. "bool" maps to one of two constants. "date", "text",
 * "url", "wikitext", "email", "datetime" and "secret" are re-run with the type replaced by
 * editor_2.constPrimType0. Failure is signalled by returning null, and the context frame pushed on
 * entry is popped on each exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class value$To$String_0_0 extends Strategy 
{ 
  /**
   * Holds no per-call state, so this single shared instance can serve every call, including the
   * recursive ones made from inside invoke.
   */
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  /**
   * The input must be a 2-tuple (value, type); any other shape, or a type that matches no
   * alternative, fails with null. The result is whatever the chosen conversion returns, not the
   * input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Used only to build the replacement tuples passed to the recursive calls below.
    ITermFactory termFactory = context.getFactory();
    // Names this frame for the context's stack trace; each return below pops it with popOnSuccess
    // or popOnFailure to match the outcome.
    context.push("valueToString_0_0");
    // Kept so each alternative can restart from the original pair after an earlier one has
    // overwritten term.
    IStrategoTerm input = term;
    // Any alternative that succeeds breaks out of this block straight to popOnSuccess; falling off
    // the end of the block only happens when the final declared-type alternative succeeds.
    found:
    {
      // Each alternative repeats the same shape test: a 2-tuple whose second element is
      // PrimType(Name(s)), with s a string equal to one literal.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        // Constructors are compared by reference against the constants in editor_2, so only terms
        // built with those exact constructor objects match.
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)typeName).stringValue()))
            {
              // A null result here does not fail the whole strategy; control falls through to the
              // next alternative.
              term = string$To$S$Q$L$String_0_0.instance.invoke(context, value);
              if (term != null)
                break found;
            }
          }
        }
      }
      // Needed because a failed conversion leaves term null, and without this reset the next shape
      // test would call getTermType on null.
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)typeName).stringValue()))
            {
              // Replaces the type with editor_2.constPrimType0 and recurses, so the value is
              // converted by whichever alternative matches that constant; for example (v,
              // PrimType(Name("date"))) becomes (v, constPrimType0), and the recursive result is
              // returned as is.
              term = termFactory.makeTuple(new IStrategoTerm[] { value, editor_2.constPrimType0 });
              term = invoke(context, term);
              if (term != null)
                break found;
            }
          }
        }
      }
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)typeName).stringValue()))
            {
              // Same rewrite as for "date"; these alternatives differ only in the literal they
              // test.
              term = termFactory.makeTuple(new IStrategoTerm[] { value, editor_2.constPrimType0 });
              term = invoke(context, term);
              if (term != null)
                break found;
            }
          }
        }
      }
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)typeName).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[] { value, editor_2.constPrimType0 });
              term = invoke(context, term);
              if (term != null)
                break found;
            }
          }
        }
      }
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString)typeName).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[] { value, editor_2.constPrimType0 });
              term = invoke(context, term);
              if (term != null)
                break found;
            }
          }
        }
      }
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString)typeName).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[] { value, editor_2.constPrimType0 });
              term = invoke(context, term);
              if (term != null)
                break found;
            }
          }
        }
      }
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString)typeName).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[] { value, editor_2.constPrimType0 });
              term = invoke(context, term);
              if (term != null)
                break found;
            }
          }
        }
      }
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString)typeName).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[] { value, editor_2.constPrimType0 });
              term = invoke(context, term);
              if (term != null)
                break found;
            }
          }
        }
      }
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)typeName).stringValue()))
            {
              term = termFactory.makeTuple(new IStrategoTerm[] { value, editor_2.constPrimType0 });
              term = invoke(context, term);
              if (term != null)
                break found;
            }
          }
        }
      }
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)typeName).stringValue()))
            {
              // The only alternative that passes the value to make_string_0_0.
              term = make_string_0_0.instance.invoke(context, value);
              if (term != null)
                break found;
            }
          }
        }
      }
      term = input;

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString)typeName).stringValue()))
            {
              // "0" and "false" in any case give const249, every other value gives const250
              IStrategoTerm result = null;
              // A string "0" goes straight to const249 without lower-casing; any other value,
              // including non-string terms, is passed to lower_case.
              if (!(value.getTermType() == IStrategoTerm.STRING && "0".equals(((IStrategoString)value).stringValue())))
              {
                term = lower_case_0_0.instance.invoke(context, value);
                // A failing lower_case counts as not "false" and gives const250; for example
                // "FALSE" lowers to "false" and gives const249, while "yes" gives const250.
                if (term == null || !(term.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)term).stringValue())))
                  result = editor_2.const250;
                else
                  result = editor_2.const249;
              }
              else
                result = editor_2.const249;
              term = result;
              // Once the type matches "bool" this alternative cannot fail, so the later
              // alternatives are never tried for it.
              break found;
            }
          }
        }
      }
      term = input;

      // type names containing upper case letters are retried in lower case
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm typeName = name.getSubterm(0);
            // Only the success of has$Upper is tested; the term passed on comes from lower_case on
            // the original name.
            term = has$Upper_0_0.instance.invoke(context, typeName);
            if (term != null)
            {
              term = lower_case_0_0.instance.invoke(context, typeName);
              if (term != null)
              {
                // Rebuilds the pair with the lowered name so the recursive call can match the
                // lower-case literals above; for example ("42", PrimType(Name("INT"))) becomes
                // ("42", PrimType(Name("int"))) and is then converted by make_string_0_0.
                term = termFactory.makeTuple(new IStrategoTerm[] { value, termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { term }) }) });
                term = invoke(context, term);
                if (term != null)
                  break found;
              }
            }
          }
        }
      }
      term = input;

      // declared types are converted like strings
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        // Pops the frame pushed on entry before failing, keeping the context's stack balanced.
        context.popOnFailure();
        return null;
      }
      IStrategoTerm value = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      // The assignment inside the condition both runs the conversion and keeps its result for the
      // return at the end.
      if (type.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)type).getConstructor()
          || (term = string$To$S$Q$L$String_0_0.instance.invoke(context, value)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Shared exit for every successful alternative.
    context.popOnSuccess();
    return term;
  }
}
