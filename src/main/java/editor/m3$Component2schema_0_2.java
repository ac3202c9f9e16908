/*
 * Turns an attribute term Att(name, declared type, annotations) into schema output by trying a
 * singular form first and a plural form second. In the singular path, col$Name and m3$Type2schema
 * derive a column name and a schema type; each is turned into a string, escaped with
 * string_replace and joined with fixed pieces into one string, which is returned as (string, []).
 * If any step of that path fails, the original term is matched again as a plural attribute. Its
 * table name, annotation value, connection table and column names and key length are bound in
 * shared TermReference cells, and a fragment object finishes the match and binds result. The
 * Context frame pushed on entry is popped on each return, and some failures are reported with the
 * current stack frame names before null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Stratego strategy with two term arguments: a0 is passed to the name, type and table helpers,
 * and a1 only to the plural helpers. A null return means the strategy failed.
 */
public class m3$Component2schema_0_2 extends Strategy 
{ 
  /**
   * Shared singleton that callers use instead of creating new instances; the class keeps no state
   * between calls.
   */
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a0, IStrategoTerm a1) {
    final ITermFactory termFactory = context.getFactory();

    // Pushes this strategy's name so stack-frame queries and failure reports can name it; each
    // return below pairs this with popOnSuccess or popOnFailure.
    context.push("m3Component2schema_0_2");
    // Kept so the plural branch and the failure reports can start again from the unmodified input
    // after the singular branch has reassigned term.
    IStrategoTerm original = term;
    IStrategoTerm attribute = null;
    IStrategoTerm columnName = null;
    IStrategoTerm annotations = null;
    IStrategoTerm declType = null;
    IStrategoTerm schemaType = null;
    IStrategoTerm singularInput = null;
    IStrategoTerm matched = null;
    IStrategoTerm escapedColumn = null;
    IStrategoTerm saved = null;
    IStrategoTerm columnPattern = null;
    IStrategoTerm columnString = null;
    IStrategoTerm columnInput = null;
    IStrategoTerm typePattern = null;
    IStrategoTerm typeString = null;
    IStrategoTerm typeInput = null;
    IStrategoTerm escapedType = null;
    IStrategoTerm joined = null;
    attribute=term;
    // Singular attribute: a single column built from its name and schema type
    l1:{ 
      // Needs the Att constructor with three subterms; any other term leaves l1 at once and goes
      // on to the plural attempt.
      if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()) break l1;
      declType = term.getSubterm(1);
      annotations = term.getSubterm(2);
      singularInput = term;
      // is$Singular acts only as a guard: a null result abandons the singular branch, and a
      // non-null result is discarded.
      term = is$Singular_0_0.instance.invoke(context, term);
      if (term==null) break l1;
      // Restores the attribute, because the guard's return value is not the term the later steps
      // need.
      term = singularInput;
      matched = singularInput;
      // The column name is derived from the whole attribute, not just its name subterm, together
      // with argument a0.
      term = col$Name_0_1.instance.invoke(context, attribute, a0);
      l2:{ 
        if (term != null) {
          columnName = term;
          // The declared type is translated using a0 and the attribute's annotations; this runs
          // only if a column name was found.
          term = m3$Type2schema_0_2.instance.invoke(context, declType, a0, annotations);
          if (term != null) {
            schemaType = term;
            break l2;
          }
        }
        // Reached when either col$Name or m3$Type2schema failed. The report is made against the
        // original input rather than the failed intermediate.
        term = original;
        IStrategoTerm traceArg=null;
        IStrategoTerm frames=null;
        IStrategoTerm reportArg=null;
        {
          traceArg=term;
          // Collects the names of all current stack frames to include in the report. If this
          // primitive fails, the singular branch is abandoned.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) break l1;
          frames = term;
          reportArg = traceArg;
          term = report_with_failure_0_2.instance.invoke(context, reportArg, editor_2.const381, frames);
          if (term == null) break l1;
        }
      }
      term = matched;
      saved = term;
      // Makes the value a string by trying, in order, concat-strings (a list such as ["ab","c"]
      // becomes "abc"), is-string, int-to-string (12 becomes "12") and real-to-string. The first
      // of these to succeed supplies the string.
      if (columnName != null) {
        term = columnName;
        IStrategoTerm columnBeforeConcat = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null) {
          term = columnBeforeConcat;
          IStrategoTerm columnBeforeIsString = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = columnBeforeIsString;
            IStrategoTerm columnBeforeIntToString = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = columnBeforeIntToString;
              IStrategoTerm columnBeforeRealToString = term;
              // If all four conversions fail, the value cannot be written as text, and the code
              // reports it as a failure.
              term = real_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = columnBeforeRealToString;
                IStrategoTerm traceArg=null;
                IStrategoTerm callers=null;
                IStrategoTerm reportFrames=null;
                {
                  traceArg=term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  // Needs a non-empty list of frame names; otherwise the singular branch is
                  // abandoned without a report.
                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l1;
                  // Drops the first frame name, so the frames ["a","b","c"] are reported as
                  // ["b","c"].
                  callers = ((IStrategoList)term).tail();
                  reportFrames = callers;
                  // Reports the unconvertible value with message const384. A null result ends the
                  // singular branch.
                  term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const384, traceArg);
                  if (term == null) break l1;
                }
              }
            }
          }
        }
        columnString = term;
        columnPattern = editor_2.const6;
        columnInput = columnString;
        // Escapes the column string by replacing const6 with const393. If the replacement fails,
        // l1 ends without a return and the plural branch runs.
        term = string_replace_0_2.instance.invoke(context, columnInput, columnPattern, editor_2.const393);
        if (term != null) {
          escapedColumn = term;
          term = saved;
          // The schema type goes through the same four-way string conversion as the column name,
          // but is escaped with a different replacement (const289).
          if (schemaType != null) {
            term = schemaType;
            IStrategoTerm typeBeforeConcat = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = typeBeforeConcat;
              IStrategoTerm typeBeforeIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = typeBeforeIsString;
                IStrategoTerm typeBeforeIntToString = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = typeBeforeIntToString;
                  IStrategoTerm typeBeforeRealToString = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = typeBeforeRealToString;
                    IStrategoTerm traceArg=null;
                    IStrategoTerm callers=null;
                    IStrategoTerm reportFrames=null;
                    {
                      traceArg=term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l1;
                      callers = ((IStrategoList)term).tail();
                      reportFrames = callers;
                      term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const384, traceArg);
                      if (term == null) break l1;
                    }
                  }
                }
              }
            }
            typeString = term;
            typePattern = editor_2.const6;
            typeInput = typeString;
            term = string_replace_0_2.instance.invoke(context, typeInput, typePattern, editor_2.const289);
            if (term != null) {
              escapedType = term;
              // Builds the list [const394, escapedColumn, const403, escapedType]; concatenating it
              // gives one string, such as const394 + "x" + const403 + "y" for column "x" and type
              // "y".
              term = termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(escapedColumn, termFactory.makeListCons(editor_2.const403, termFactory.makeListCons(escapedType, (IStrategoList) editor_2.constNil0))));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                joined = term;
                // Gives the string an empty annotation list and pairs it with an empty list, so
                // singular output has the form (string, []).
                term = termFactory.makeTuple(termFactory.annotateTerm(joined, Term.checkListAnnos(termFactory, editor_2.constNil0)), editor_2.constNil0);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Plural attempt. It starts again from the original input, so nothing bound in the singular
    // branch leaks into it.
    term = original;
    IStrategoTerm att = null;
    // The TermReference cells start unbound. The first match stores a value, and any later match
    // must equal it. The fragment reads and writes the same cells.
    TermReference annValue = new TermReference();
    TermReference ss101 = new TermReference();
    TermReference attName = new TermReference();
    TermReference keyLength = new TermReference();
    TermReference tableName = new TermReference();
    TermReference connectionColNames = new TermReference();
    TermReference connectionTable = new TermReference();
    TermReference ss102 = new TermReference();
    TermReference ss103 = new TermReference();
    TermReference attAnnotations = new TermReference();
    TermReference ss104 = new TermReference();
    TermReference ss105 = new TermReference();
    TermReference result = new TermReference();
    IStrategoTerm nameTerm = null;
    IStrategoTerm declTypeTerm = null;
    IStrategoTerm pluralInput = null;
    att=term;
    // Plural attribute: matched as Att(Name(_), DeclType(Name(_)), _)
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    // The attribute's first subterm must be a Name; its inner value is bound to attName.
    nameTerm = term.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    // attName is always unbound here because it was just created, so this binds it. The comparison
    // branch only matters for the shape of a repeated variable.
    if (attName.value == null) {
      attName.value = nameTerm.getSubterm(0);
    }
    else if (attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    // The declared type must be DeclType(Name(_)). The inner name is only checked, not kept.
    declTypeTerm = term.getSubterm(1);
    if (declTypeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declTypeTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm declName = declTypeTerm.getSubterm(0);
    if (declName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declName).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    // Binds the annotations subterm so the fragment can reuse it through attAnnotations.
    if (attAnnotations.value == null) {
      attAnnotations.value = term.getSubterm(2);
    }
    else if (attAnnotations.value != term.getSubterm(2) && !attAnnotations.value.match(term.getSubterm(2))) {
      context.popOnFailure();
      return null;
    }
    pluralInput = term;
    // is$Plural acts only as a guard. On failure the whole strategy fails with no report, since
    // the failure-reporting block is reached only from inside l4.
    term = is$Plural_0_0.instance.invoke(context, term);
    if (term==null) {
      context.popOnFailure();
      return null;
    }
    term = pluralInput;
    // More unbound cells that are handed only to the fragment, which uses them for its own
    // bindings.
    TermReference ss106 = new TermReference();
    TermReference ss107 = new TermReference();
    TermReference ss108 = new TermReference();
    TermReference ss109 = new TermReference();
    TermReference ss110 = new TermReference();
    TermReference ss111 = new TermReference();
    TermReference ss112 = new TermReference();
    TermReference ss113 = new TermReference();
    TermReference ss114 = new TermReference();
    TermReference ss115 = new TermReference();
    TermReference ss116 = new TermReference();
    TermReference ss117 = new TermReference();
    TermReference ss118 = new TermReference();
    TermReference ss119 = new TermReference();
    TermReference ss120 = new TermReference();
    TermReference ss121 = new TermReference();
    TermReference ss122 = new TermReference();
    TermReference ss123 = new TermReference();
    TermReference ss124 = new TermReference();
    TermReference ss125 = new TermReference();
    TermReference ss126 = new TermReference();
    TermReference ss127 = new TermReference();
    TermReference ss128 = new TermReference();
    TermReference ss129 = new TermReference();
    TermReference ss130 = new TermReference();
    TermReference ss131 = new TermReference();
    TermReference ss132 = new TermReference();
    TermReference ss133 = new TermReference();
    TermReference ss134 = new TermReference();
    TermReference ss135 = new TermReference();
    TermReference ss136 = new TermReference();
    TermReference ss137 = new TermReference();
    TermReference ss138 = new TermReference();
    TermReference ss139 = new TermReference();
    TermReference ss140 = new TermReference();
    TermReference ss141 = new TermReference();
    TermReference ss142 = new TermReference();
    TermReference ss143 = new TermReference();
    TermReference ss144 = new TermReference();
    TermReference ss145 = new TermReference();
    TermReference ss146 = new TermReference();
    TermReference ss147 = new TermReference();
    TermReference ss148 = new TermReference();
    TermReference ss149 = new TermReference();
    TermReference ss150 = new TermReference();
    TermReference ss151 = new TermReference();
    TermReference ss152 = new TermReference();
    TermReference ss153 = new TermReference();
    TermReference ss154 = new TermReference();
    TermReference ss155 = new TermReference();
    TermReference ss156 = new TermReference();
    TermReference ss157 = new TermReference();
    TermReference ss158 = new TermReference();
    TermReference ss159 = new TermReference();
    TermReference ss160 = new TermReference();
    TermReference ss161 = new TermReference();
    TermReference ss162 = new TermReference();
    TermReference ss163 = new TermReference();
    TermReference ss164 = new TermReference();
    TermReference ss165 = new TermReference();
    TermReference ss166 = new TermReference();
    TermReference ss167 = new TermReference();
    TermReference ss168 = new TermReference();
    TermReference ss169 = new TermReference();
    // From here on, any failure breaks out of l4 and is reported against att before the strategy
    // fails.
    term = table$Name_0_2.instance.invoke(context, att, a0, a1);
    l3:{
      l4:{
        if (term != null) {
          if (tableName.value == null) {
            tableName.value = term;
          }
          else if (tableName.value != term && !tableName.value.match(term)) break l4;
          // type$Name is applied to a1 only as a check; its result is discarded.
          term = type$Name_0_0.instance.invoke(context, a1);
          if (term != null) {
            IStrategoTerm annInput = null;
            annInput=att;
            // Fetches the attribute's annotation value for key const422; a missing value fails the
            // plural path.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, annInput, editor_2.const422);
            if (term != null) {
              if (annValue.value == null) {
                annValue.value = term;
              }
              else if (annValue.value != term && !annValue.value.match(term)) break l4;
              term = connection$Table$Col$Names_0_2.instance.invoke(context, att, a0, a1);
              // The helper must return a pair, whose two parts are bound as the connection table
              // and its column names. A term of any other shape counts as failure.
              if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
                if (connectionTable.value == null) {
                  connectionTable.value = term.getSubterm(0);
                }
                else if (connectionTable.value != term.getSubterm(0) && !connectionTable.value.match(term.getSubterm(0))) break l4;
                if (connectionColNames.value == null) {
                  connectionColNames.value = term.getSubterm(1);
                }
                else if (connectionColNames.value != term.getSubterm(1) && !connectionColNames.value.match(term.getSubterm(1))) break l4;
                // Restarts from the attribute, because the key-length lookup below reads its
                // annotations.
                term = att;
                IStrategoTerm lengthAttInput = null;
                IStrategoTerm annotationPattern = null;
                IStrategoTerm annotationString = null;
                IStrategoTerm replaceInput = null;
                IStrategoTerm escapedAnnotation = null;
                IStrategoTerm joinedAnnotation = null;
                lengthAttInput = term;
                term = get$Att$Ann$Value_0_1.instance.invoke(context, lengthAttInput, editor_2.const400);
                // Key length from the annotation if present, otherwise derived from the attribute type
                l5:{
                  l6:{
                    // When the annotation for key const400 is present, it is made into a string in
                    // the same four-way way as the singular column name.
                    if (term != null) {
                      IStrategoTerm annBeforeConcat = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = annBeforeConcat;
                        IStrategoTerm annBeforeIsString = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = annBeforeIsString;
                          IStrategoTerm annBeforeIntToString = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = annBeforeIntToString;
                            IStrategoTerm annBeforeRealToString = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = annBeforeRealToString;
                              IStrategoTerm traceArg=null;
                              IStrategoTerm callers=null;
                              IStrategoTerm reportFrames=null;
                              {
                                traceArg=term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                // When the annotation cannot be converted and the report cannot be
                                // made, control breaks to l6. From there the key length is derived
                                // from the attribute type instead of failing outright.
                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break l6;
                                callers = ((IStrategoList)term).tail();
                                reportFrames = callers;
                                term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const384, traceArg);
                                if (term == null) break l6;
                              }
                            }
                          }
                        }
                      }
                      annotationString = term;
                      annotationPattern = editor_2.const6;
                      replaceInput = annotationString;
                      // Escapes with the same replacement as the singular column name (const6 to
                      // const393). If this or the concatenation below fails, control also falls
                      // back to the type-based key length.
                      term = string_replace_0_2.instance.invoke(context, replaceInput, annotationPattern, editor_2.const393);
                      if (term != null) {
                        escapedAnnotation = term;
                        // Wraps the escaped value as const84, the value and then the elements of
                        // const23, which concatenate into one string.
                        term = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(escapedAnnotation, (IStrategoList) editor_2.constCons23));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null) {
                          joinedAnnotation = term;
                          // Success skips the fallback at 391 through break l5, leaving the
                          // annotated string as the key length.
                          term = termFactory.annotateTerm(joinedAnnotation, Term.checkListAnnos(termFactory, editor_2.constNil0));
                          break l5;
                        }
                      }
                    }
                  }
                  // Fallback: reads the attribute's type and derives a key length from it. If
                  // either helper fails, the plural match fails and is reported.
                  term = att$Type_0_0.instance.invoke(context, att);
                  if (term==null) break l4;
                  term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                  if (term==null) break l4;
                }
                // Binds the key length from whichever route produced it; the fragment reads it
                // through e_513.
                if (keyLength.value == null) {
                  keyLength.value = term;
                }
                else if (keyLength.value != term && !keyLength.value.match(term)) break l4;
                // The rest of the match is done by the fragment, which shares these references
                m3$Component2schema_0_2_fragment_0 fragment = 
                  new m3$Component2schema_0_2_fragment_0();
                // Each field gets the same TermReference object that this method holds. Values the
                // fragment binds, especially result through p_513, are therefore visible after it
                // returns.
                fragment.z_512 = annValue;
                fragment.b_513 = ss101;
                fragment.d_513 = attName;
                fragment.l_517 = ss112;
                fragment.m_517 = ss113;
                fragment.j_517 = ss110;
                fragment.k_517 = ss111;
                fragment.f_522 = ss109;
                fragment.u_517 = ss118;
                fragment.v_517 = ss119;
                fragment.s_517 = ss116;
                fragment.t_517 = ss117;
                fragment.g_522 = ss115;
                fragment.e_513 = keyLength;
                fragment.c_518 = ss124;
                fragment.d_518 = ss125;
                fragment.a_518 = ss122;
                fragment.b_518 = ss123;
                fragment.h_522 = ss121;
                fragment.c_522 = ss108;
                fragment.d_522 = ss114;
                fragment.e_522 = ss120;
                fragment.b_522 = ss107;
                fragment.a_522 = ss106;
                fragment.f_513 = tableName;
                fragment.k_518 = ss132;
                fragment.l_518 = ss133;
                fragment.i_518 = ss130;
                fragment.j_518 = ss131;
                fragment.r_522 = ss129;
                fragment.s_518 = ss138;
                fragment.t_518 = ss139;
                fragment.q_518 = ss136;
                fragment.r_518 = ss137;
                fragment.s_522 = ss135;
                fragment.g_513 = connectionColNames;
                fragment.b_519 = ss144;
                fragment.c_519 = ss145;
                fragment.z_518 = ss142;
                fragment.a_519 = ss143;
                fragment.u_522 = ss141;
                fragment.j_513 = connectionTable;
                fragment.k_519 = ss150;
                fragment.l_519 = ss151;
                fragment.i_519 = ss148;
                fragment.j_519 = ss149;
                fragment.v_522 = ss147;
                fragment.k_513 = ss102;
                fragment.s_519 = ss156;
                fragment.t_519 = ss157;
                fragment.q_519 = ss154;
                fragment.r_519 = ss155;
                fragment.w_522 = ss153;
                fragment.l_513 = ss103;
                fragment.a_520 = ss162;
                fragment.b_520 = ss163;
                fragment.y_519 = ss160;
                fragment.z_519 = ss161;
                fragment.x_522 = ss159;
                fragment.m_513 = attAnnotations;
                fragment.n_513 = ss104;
                fragment.o_513 = ss105;
                fragment.l_520 = ss168;
                fragment.m_520 = ss169;
                fragment.j_520 = ss166;
                fragment.k_520 = ss167;
                fragment.y_522 = ss165;
                fragment.k_522 = ss128;
                fragment.l_522 = ss134;
                fragment.m_522 = ss140;
                fragment.n_522 = ss146;
                fragment.o_522 = ss152;
                fragment.p_522 = ss158;
                fragment.q_522 = ss164;
                fragment.j_522 = ss127;
                fragment.i_522 = ss126;
                fragment.p_513 = result;
                // The fragment receives the key-length term as its input term.
                term = fragment.invoke(context, term);
                // Success skips the report block and goes straight to building the output from
                // result.
                if (term != null) break l3;
              }
            }
          }
        }
      }
      // Reached on any failure inside l4, or when the fragment returns null. The original
      // attribute is reported with message const381 and the full list of frame names.
      term = att;
      IStrategoTerm traceArg=null;
      IStrategoTerm frames=null;
      IStrategoTerm reportArg=null;
      {
        traceArg=term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        frames = term;
        reportArg = traceArg;
        // If the report fails, the strategy fails. If it returns a term, control leaves l3 and
        // reaches the check on result below.
        term = report_with_failure_0_2.instance.invoke(context, reportArg, editor_2.const381, frames);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    term = att;
    // The output requires the fragment to have bound result. If it is unbound, for example after a
    // report that did not fail, the strategy fails.
    if (result.value == null) {
      context.popOnFailure();
      return null;
    }
    // Plural output has the form (const2, [result]), in contrast to the singular form (string,
    // []).
    term = termFactory.makeTuple(editor_2.const2, termFactory.makeListCons(result.value, (IStrategoList) editor_2.constNil0));
    context.popOnSuccess();
    return term;
  }

}
