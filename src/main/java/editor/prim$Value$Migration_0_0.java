/*
 * Decides whether a value survives a change of primitive type. The input is a tuple ((fromType,
 * toType), value); success returns the value unchanged, and null means no migration applies. The
 * value is kept when both type names are equal terms, or when one name is "string" and the other
 * is "date", "int", "url" or "text", in either direction. Otherwise, if has$Upper_0_0 succeeds on
 * either name, both names are lower-cased with the library lower_case strategy and the rebuilt
 * tuple is fed back into invoke recursively. Every exit pairs the context.push at entry with
 * exactly one popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Follows the Strategy result convention: invoke returns a term on success and null on failure,
 * and callers reach it through the shared instance.
 */
public class prim$Value$Migration_0_0 extends Strategy 
{ 
  /**
   * Single shared instance, which the lower-casing steps also use for their recursive retry;
   * invoke keeps all of its working state in locals, so sharing the object carries no per-call
   * state.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  /**
   * Returns the value subterm of the input or null; the input itself is never modified, and term
   * is only rebound to subterms, strategy results or newly built tuples.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // The factory is needed only to build the lower-cased tuple for the recursive retry.
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame onto the context's trace stack. Each path out pops it exactly once: through
    // popOnSuccess after the loop, or through popOnFailure right before returning null.
    context.push("primValueMigration_0_0");
    // pair is the (from, to) tuple, left and right are the two type names, and value is the
    // payload returned on success. lowered holds the lower-cased left name while the right one is
    // being lowered.
    IStrategoTerm
      tmp_savedterm,
      pair,
      left,
      right,
      value,
      lowered;

    // The same set of rules is tried three times in a row; only the last
    // lower-casing attempt makes the whole strategy fail.
    do
    {
      // ---- first pass ----

      // ((x, x), v) -> v
      tmp_savedterm = term;
      // Both the outer term and its first subterm must be 2-tuples. Any other shape just skips the
      // rule, because each getSubterm call sits behind a subterm count check.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        pair = term.getSubterm(0);
        if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        {
          left = pair.getSubterm(0);
          // Reference equality is a cheap first test; match then compares structurally, so two
          // separately built equal names also count as the same. Example: (("int","int"), 5)
          // returns 5. The names need not be strings for this rule.
          if(pair.getSubterm(1) == left || left.match(pair.getSubterm(1)))
          {
            // The payload becomes the result, and break jumps out of the do-while to the single
            // success exit.
            term = term.getSubterm(1);
            break;
          }
        }
      }
      term = tmp_savedterm;

      // compatible primitive type changes keep the value
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)right).stringValue()))
      {
        // Each typed rule casts left and right only after checking that they are STRING terms, so
        // a non-string name simply fails the rule. Names compare case-sensitively, so "String"
        // does not match. Only string paired with date, int, url or text is accepted; a change
        // such as int to date falls through to the lower-casing step.
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        // Example: (("int","string"), 42) matches this rule and yields 42; the reverse direction
        // (("string","int"), 42) is accepted by the next rule.
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }

      // type names with upper case letters: lower-case both and retry
      tmp_savedterm = term;
      // Saved because term is reused below to hold each intermediate strategy result, and the
      // input must be restored if this step fails partway.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        pair = term.getSubterm(0);
        if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        {
          left = pair.getSubterm(0);
          right = pair.getSubterm(1);
          value = term.getSubterm(1);
          // The result of has$Upper_0_0 serves only as a success flag. When it is null for the
          // left name, the right name is checked, so one name passing is enough to continue.
          term = has$Upper_0_0.instance.invoke(context, left);
          if(term == null)
          {
            term = has$Upper_0_0.instance.invoke(context, right);
          }
          if(term != null)
          {
            // If lower_case fails on either name, the whole step is abandoned and term is restored
            // below.
            term = lower_case_0_0.instance.invoke(context, left);
            if(term != null)
            {
              lowered = term;
              term = lower_case_0_0.instance.invoke(context, right);
              if(term != null)
              {
                // Rebuilds the same shape ((from, to), value) from the lowered names and the
                // original value subterm.
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{lowered, term}), value});
                // Recursive call on this same strategy, which pushes and pops its own context
                // frame. Example: (("Int","string"), 7) becomes (("int","string"), 7), which the
                // int-to-string rule accepts, so 7 comes back here.
                term = invoke(context, term);
                if(term != null)
                {
                  // The recursive result is already the payload, so it is returned as is.
                  break;
                }
              }
            }
          }
        }
      }
      // Restores the original input, since term may now hold a has$Upper_0_0 result, a lowered
      // name or null; the next pass must see the original tuple.
      term = tmp_savedterm;

      // ---- second pass ----

      // ((x, x), v) -> v
      tmp_savedterm = term;
      // The second pass repeats the same rules, in the same order, on the restored input.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        pair = term.getSubterm(0);
        if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        {
          left = pair.getSubterm(0);
          if(pair.getSubterm(1) == left || left.match(pair.getSubterm(1)))
          {
            term = term.getSubterm(1);
            break;
          }
        }
      }
      term = tmp_savedterm;

      // compatible primitive type changes keep the value
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }

      // type names with upper case letters: lower-case both and retry
      tmp_savedterm = term;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        pair = term.getSubterm(0);
        if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        {
          left = pair.getSubterm(0);
          right = pair.getSubterm(1);
          value = term.getSubterm(1);
          term = has$Upper_0_0.instance.invoke(context, left);
          if(term == null)
          {
            term = has$Upper_0_0.instance.invoke(context, right);
          }
          if(term != null)
          {
            term = lower_case_0_0.instance.invoke(context, left);
            if(term != null)
            {
              lowered = term;
              term = lower_case_0_0.instance.invoke(context, right);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{lowered, term}), value});
                // As in the first pass, only success of the recursive call on the lowered tuple
                // ends the strategy here; failure falls through.
                term = invoke(context, term);
                if(term != null)
                {
                  break;
                }
              }
            }
          }
        }
      }
      // Restored again so the third pass also starts from the original input.
      term = tmp_savedterm;

      // ---- third pass ----

      // ((x, x), v) -> v
      tmp_savedterm = term;
      // Third pass with the same rules. Unlike in the earlier passes, its final lowering step
      // returns null on each failure instead of falling through.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        pair = term.getSubterm(0);
        if(pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        {
          left = pair.getSubterm(0);
          if(pair.getSubterm(1) == left || left.match(pair.getSubterm(1)))
          {
            term = term.getSubterm(1);
            break;
          }
        }
      }
      term = tmp_savedterm;

      // compatible primitive type changes keep the value
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
          && (pair = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2
          && (left = pair.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)left).stringValue())
          && (right = pair.getSubterm(1)).getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)right).stringValue()))
      {
        term = term.getSubterm(1);
        break;
      }

      // type names with upper case letters: lower-case both and retry, otherwise fail
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        // The input is not of the form (pair, value), so the strategy fails and pops the frame
        // pushed at entry.
        context.popOnFailure();
        return null;
      }
      // The first element must also be a 2-tuple of type names, or the strategy fails.
      pair = term.getSubterm(0);
      if(pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      left = pair.getSubterm(0);
      right = pair.getSubterm(1);
      value = term.getSubterm(1);
      // Every input that matched no earlier rule reaches this step. Example: (("int","date"), v)
      // fails here if has$Upper_0_0 fails for both names.
      term = has$Upper_0_0.instance.invoke(context, left);
      if(term == null)
      {
        term = has$Upper_0_0.instance.invoke(context, right);
      }
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // A failure of lower_case on either name also fails the whole strategy.
      term = lower_case_0_0.instance.invoke(context, left);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lowered = term;
      term = lower_case_0_0.instance.invoke(context, right);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // The same rebuild as in the earlier passes, keeping the original payload as the second
      // element.
      term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{lowered, term}), value});
      // The recursive result decides the outcome: a term is returned as the migrated value, and
      // null makes this call fail as well.
      term = invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    } while(false);
    // Reached only through break, with term holding the payload chosen by one of the rules or by a
    // recursive call.
    context.popOnSuccess();
    // Never null on this path, because every break follows either a getSubterm assignment or a
    // non-null recursive result.
    return term;
  }
}
