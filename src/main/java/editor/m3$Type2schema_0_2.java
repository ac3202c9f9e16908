/*
 * Maps a type term to a fixed schema output by trying alternatives in order inside the labeled
 * success block. PrimType terms are dispatched on the string inside their Name child, DeclType
 * terms map to one constant, and every other term makes the strategy return null. String and Text
 * build their output with concat_strings from a length read from the attributes argument and a
 * collation computed from the same attributes. Email, Secret, URL, WikiText and Num recurse on a
 * replacement PrimType constant, so they share that type's mapping. The param argument is only
 * handed on to those recursive calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 
  /**
   * Shared singleton; the strategy keeps no per-call state in fields, so one instance serves every
   * call.
   */
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  /**
   * term is the type to map and attributes is the annotation list read by the String and Text
   * cases. The frame pushed here is matched by popOnFailure on the null return and by popOnSuccess
   * on the only other return.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param, IStrategoTerm attributes) {
    ITermFactory factory = context.getFactory();
    context.push("m3Type2schema_0_2");
    IStrategoTerm original = term;
    // cons is null for anything but an application, so such input matches neither PrimType nor
    // DeclType and ends in the failure return.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Each alternative is tried in turn; the first one that succeeds gives the result.
    success: {
      // String case: the length is the attribute looked up under const427 in attributes, falling
      // back to const428, and a collation is also required. The output joins const432, the length
      // text, const431, the collation and the elements of constCons78.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm length = null;
        IStrategoTerm collation = null;
        IStrategoTerm lengthString = null;
        stringCase: {
          IStrategoTerm nameTerm = term.getSubterm(0);
          if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
            IStrategoTerm nameString = nameTerm.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)nameString).stringValue())) {
              IStrategoTerm matched = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, attributes, editor_2.const427);
              // A null lookup means the attribute is absent; the default keeps length non-null for
              // the conversion below.
              if (term == null) {
                term = editor_2.const428;
              }
              length = term;
              term = m3$Collation2schema_0_0.instance.invoke(context, attributes);
              // Without a collation this alternative cannot succeed. The stack trace frame names
              // are fetched and passed to report_with_failure with message const429; however that
              // call returns, collation stays null and control leaves the block with no result.
              if (term == null) {
                term = matched;
                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (frames == null) {
                  break stringCase;
                }
                term = report_with_failure_0_2.instance.invoke(context, matched, editor_2.const429, frames);
                if (term == null) {
                  break stringCase;
                }
              } else {
                collation = term;
              }
              term = matched;
              if (length != null) {
                // try returns its input unchanged when int_to_string fails, so this step itself
                // never fails. An integer length 255 becomes the string "255", and a length that
                // is already a string passes through as it is.
                term = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance);
                if (term != null) {
                  lengthString = term;
                  term = matched;
                  if (collation != null) {
                    // Every element must be a string for concat_strings to succeed; if it fails,
                    // control falls to the reset below and the next alternative runs.
                    term = factory.makeListCons(editor_2.const432, factory.makeListCons(lengthString, factory.makeListCons(editor_2.const431, factory.makeListCons(collation, (IStrategoList)editor_2.constCons78))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      break success;
                    }
                  }
                }
              }
            }
          }
        }
        // The reset is needed because the attempt above may leave term pointing at an attribute
        // value or a partial result instead of the input.
        term = original;
      }
      // Email, Secret and URL each recurse on the same replacement type constPrimType2 with the
      // same attributes, so all three produce exactly what that type produces.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)nameString).stringValue())) {
            term = invoke(context, editor_2.constPrimType2, param, attributes);
            if (term != null) {
              break success;
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)nameString).stringValue())) {
            term = invoke(context, editor_2.constPrimType2, param, attributes);
            if (term != null) {
              break success;
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)nameString).stringValue())) {
            term = invoke(context, editor_2.constPrimType2, param, attributes);
            if (term != null) {
              break success;
            }
          }
        }
        term = original;
      }
      // Bool, DateTime, Date, Int, Image and File map straight to constants without reading
      // attributes or param; Image and File share const439.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)nameString).stringValue())) {
            term = editor_2.const433;
            break success;
          }
        }
        term = original;
      }
      // Text case: like String but without a length. It needs a collation from the attributes and
      // fails in the same way when none is found.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm collation = null;
        textCase: {
          IStrategoTerm nameTerm = term.getSubterm(0);
          if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
            IStrategoTerm nameString = nameTerm.getSubterm(0);
            if (nameString.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)nameString).stringValue())) {
              IStrategoTerm matched = term;
              term = m3$Collation2schema_0_0.instance.invoke(context, attributes);
              if (term == null) {
                term = matched;
                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (frames == null) {
                  break textCase;
                }
                term = report_with_failure_0_2.instance.invoke(context, matched, editor_2.const429, frames);
                if (term == null) {
                  break textCase;
                }
              } else {
                collation = term;
              }
              term = matched;
              if (collation != null) {
                // Ending the list with constNil0 means exactly two strings are joined: const434
                // followed by the collation.
                term = factory.makeListCons(editor_2.const434, factory.makeListCons(collation, (IStrategoList)editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  break success;
                }
              }
            }
          }
        }
        term = original;
      }
      // WikiText recurses on constPrimType3, so its output is whatever that type maps to under the
      // same attributes.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)nameString).stringValue())) {
            term = invoke(context, editor_2.constPrimType3, param, attributes);
            if (term != null) {
              break success;
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)nameString).stringValue())) {
            term = editor_2.const436;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)nameString).stringValue())) {
            term = editor_2.const437;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)nameString).stringValue())) {
            term = editor_2.const438;
            break success;
          }
        }
        term = original;
      }
      // Num recurses on constPrimType1, so its output is whatever that type maps to under the same
      // attributes.
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Num".equals(((IStrategoString)nameString).stringValue())) {
            term = invoke(context, editor_2.constPrimType1, param, attributes);
            if (term != null) {
              break success;
            }
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)nameString).stringValue())) {
            term = editor_2.const439;
            break success;
          }
        }
        term = original;
      }
      if (cons == editor_2._consPrimType_1) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
          IStrategoTerm nameString = nameTerm.getSubterm(0);
          if (nameString.getTermType() == IStrategoTerm.STRING && "File".equals(((IStrategoString)nameString).stringValue())) {
            term = editor_2.const439;
            break success;
          }
        }
        term = original;
      }
      // Control gets here after every PrimType alternative has failed, or for any other term.
      // DeclType maps to const440 whatever its children are, and anything else fails.
      if (cons != editor_2._consDeclType_1) {
        context.popOnFailure();
        return null;
      }
      term = editor_2.const440;
    }
    context.popOnSuccess();
    return term;
  }
}
