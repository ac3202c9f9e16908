/*
 * Turns one Transformation term into a statement string by trying three rules in turn. If none
 * produces a result, the original term goes to mmt2sql_0_1_fragment_1. Each rule resolves model
 * locations relative to the transformation's first subterm, passing the lookup value held in x_697
 * to each location call. It derives table and column names with table$Name, col$Name and
 * m3$Component2schema, converts them to strings with toStringOrReport plus a string replacement,
 * and concatenates the pieces. A step that fails inside a rule restores the input term and moves
 * on to the next rule; failing name lookups are first reported along with the current stack frame
 * names. The first rule builds its statement through mmt2sql_0_1_fragment_0, sharing TermReference
 * cells it fills beforehand.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class mmt2sql_0_1_fragment_2 extends Strategy
{
    /**
     * Shared cell whose value is passed as the lookup argument to every location and name call.
     * When its value is null, each of the three rules below gives up before any lookup, and the
     * term goes straight to mmt2sql_0_1_fragment_1.
     */
    TermReference x_697;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
        ITermFactory factory = context.getFactory();
        // Kept so that a rule that fails after overwriting term can restart the next rule from the
        // unchanged input.
        IStrategoTerm original = term;

        // Transformation(location, Substitution(DeclType(Name(declTypeName))))
        matchSubstitutionType: {
            // Constructors are compared by identity, because the factory shares constructor
            // objects. Only subterms 0 and 1 of the three-argument Transformation are read
            // anywhere in this method.
            if (term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) term).getConstructor())
                break matchSubstitutionType;
            // The location term that every get$…Location call below resolves against.
            IStrategoTerm transBody = term.getSubterm(0);
            IStrategoTerm t1 = term.getSubterm(1);
            if (t1.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl) t1).getConstructor())
                break matchSubstitutionType;
            IStrategoTerm t2 = t1.getSubterm(0);
            if (t2.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) t2).getConstructor())
                break matchSubstitutionType;
            IStrategoTerm t3 = t2.getSubterm(0);
            if (t3.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) t3).getConstructor())
                break matchSubstitutionType;
            // For example, Transformation(loc, Substitution(DeclType(Name(n))), _) reaches this
            // line with declTypeName = n; any other shape of subterm 1 skips the whole block.
            IStrategoTerm declTypeName = t3.getSubterm(0);
            // term is overwritten by every call below, so the matched Transformation is kept here
            // for restoring and reporting.
            IStrategoTerm matched = term;

            // Each cell starts empty and is filled at most once in this rule, then handed to
            // mmt2sql_0_1_fragment_0. unboundRef and the four aux cells are passed on exactly as
            // created here.
            TermReference fieldNameRef = new TermReference();
            TermReference colNameRef = new TermReference();
            TermReference tableNameRef = new TermReference();
            TermReference refTableRef = new TermReference();
            TermReference refColRef = new TermReference();
            TermReference otherColRef = new TermReference();
            TermReference schemaRef = new TermReference();
            TermReference tableNameStrRef = new TermReference();
            TermReference otherColStrRef = new TermReference();
            TermReference refColStrRef = new TermReference();
            TermReference refTableStrRef = new TermReference();
            TermReference tableNameStr2Ref = new TermReference();
            TermReference otherAttStrRef = new TermReference();
            TermReference unboundRef = new TermReference();
            TermReference resultRef = new TermReference();
            TermReference auxRef1 = new TermReference();
            TermReference auxRef2 = new TermReference();
            TermReference auxRef3 = new TermReference();
            TermReference auxRef4 = new TermReference();

            // The parent location must be an Att(Name(_), PrimType(Name(_)), _)
            if (x_697.value == null)
                break matchSubstitutionType;
            // The parent of the transformed location must be an attribute with a primitive type.
            // Its name, primitive type name and annotation list are taken apart below.
            term = get$Parent$Location_0_1.instance.invoke(context, x_697.value, transBody);
            if (term == null)
                break matchSubstitutionType;
            // debug prints the term and passes it through unchanged, so it only adds output and
            // doesn't change what matches.
            term = debug_1_0.instance.invoke(context, term, lifted958.instance);
            if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor())
                break matchSubstitutionType;
            t1 = term.getSubterm(0);
            if (t1.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) t1).getConstructor())
                break matchSubstitutionType;
            IStrategoTerm attName = t1.getSubterm(0);
            t1 = term.getSubterm(1);
            if (t1.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl) t1).getConstructor())
                break matchSubstitutionType;
            t2 = t1.getSubterm(0);
            if (t2.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) t2).getConstructor())
                break matchSubstitutionType;
            IStrategoTerm primTypeName = t2.getSubterm(0);
            // The annotation list is kept raw. Later it becomes the tail of new lists that have a
            // SourceTypeName entry in front.
            IStrategoTerm attAnnos = term.getSubterm(2);
            term = matched;

            // These stay null if any lookup in the next block fails. The null checks further down
            // then end the rule.
            IStrategoTerm refTable = null;
            IStrategoTerm declType = null;
            IStrategoTerm sourceTypeName = null;

            // Get the owning type and its name; report on failure
            lookupTypes: {
                if (x_697.value != null) {
                    // The grand-grand-parent location is the type that owns the attribute; its
                    // table and type name are used as the reference side.
                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, transBody);
                    if (term != null) {
                        refTable = term;
                        if (x_697.value != null) {
                            // Resolves the substituted declared type by name, so it can be
                            // searched for a matching attribute.
                            term = get$Type_0_1.instance.invoke(context, x_697.value, declTypeName);
                            if (term != null) {
                                declType = term;
                                // The source type name comes from the owning type found above, not
                                // from the declared type.
                                term = type$Name_0_0.instance.invoke(context, refTable);
                                if (term != null) {
                                    term = debug_1_0.instance.invoke(context, term, lifted959.instance);
                                    if (term != null) {
                                        sourceTypeName = term;
                                        break lookupTypes;
                                    }
                                }
                            }
                        }
                    }
                }
                // Fallback path: reached only when a lookup in the chain above returned null or
                // x_697 had no value.
                term = matched;
                // The matched Transformation term, not the failing lookup result, is what gets
                // reported.
                IStrategoTerm failed = term;
                // Collects the names of the current strategy call frames to attach to the report.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                    break matchSubstitutionType;
                // If the report returns null, the rule ends here. If it returns a term, execution
                // goes on with whichever of the three values are still null, and the checks below
                // end the rule when those values are needed.
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const281, term);
                if (term == null)
                    break matchSubstitutionType;
            }

            // Find the attribute of the declared type with the same primitive type
            term = matched;
            if (declType == null)
                break matchSubstitutionType;
            // Searches the declared type for attributes with the same primitive type as the
            // original attribute.
            term = get$Att$Of$Type_0_2.instance.invoke(context, declType, primTypeName, x_697.value);
            if (term == null)
                break matchSubstitutionType;
            term = debug_1_0.instance.invoke(context, term, lifted960.instance);
            if (term == null)
                break matchSubstitutionType;
            // Keeps only the first candidate that lifted961 accepts; no candidate means the rule
            // fails.
            term = getfirst_1_0.instance.invoke(context, term, lifted961.instance);
            if (term == null)
                break matchSubstitutionType;
            term = debug_1_0.instance.invoke(context, term, lifted963.instance);
            if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor())
                break matchSubstitutionType;
            t1 = term.getSubterm(0);
            if (t1.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) t1).getConstructor())
                break matchSubstitutionType;
            IStrategoTerm otherAttName = t1.getSubterm(0);
            t1 = term.getSubterm(1);
            if (t1.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl) t1).getConstructor())
                break matchSubstitutionType;
            t2 = t1.getSubterm(0);
            // The found attribute's primitive type must equal the original one, compared by
            // identity first and then structurally. For example, PrimType(Name("int")) is accepted
            // only when primTypeName is also "int".
            if (t2.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) t2).getConstructor()
                    || (t2.getSubterm(0) != primTypeName && !primTypeName.match(t2.getSubterm(0))))
                break matchSubstitutionType;
            IStrategoTerm otherAttAnnos = term.getSubterm(2);
            term = matched;

            // Compute the tables and columns involved; report on failure
            computeColumns: {
                // Any break out of this block goes to the failure report after it; only the last
                // successful binding skips the report.
                columns: {
                    if (sourceTypeName == null)
                        break columns;
                    // Term.checkListTail gives null when the annotations are not a list, so an
                    // attribute with non-list annotations ends the column computation.
                    IStrategoList keyAnnos = Term.checkListTail(attAnnos);
                    if (keyAnnos == null)
                        break columns;
                    // The key attribute uses the fixed name constName7 and the declared type. Its
                    // annotations get SourceTypeName(sourceTypeName) in front.
                    term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{editor_2.constName7,
                            factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{declTypeName})}),
                            factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), keyAnnos)});
                    IStrategoTerm keyAtt = term;
                    // Maps the key attribute to schema elements relative to the owning type;
                    // fst_0_0 then selects the part that is bound as the field name.
                    term = m3$Component2schema_0_2.instance.invoke(context, term, x_697.value, refTable);
                    if (term == null)
                        break columns;
                    term = fst_0_0.instance.invoke(context, term);
                    if (term == null)
                        break columns;
                    // This follows Stratego's binding rule: an empty cell takes the value, and a
                    // filled cell must match it. Each cell here is still empty at this point, so
                    // it is simply assigned.
                    if (fieldNameRef.value == null)
                        fieldNameRef.value = term;
                    else if (fieldNameRef.value != term && !fieldNameRef.value.match(term))
                        break columns;

                    // The column name is computed from the key attribute, independently of the
                    // schema result above.
                    term = col$Name_0_1.instance.invoke(context, keyAtt, x_697.value);
                    if (term == null)
                        break columns;
                    if (colNameRef.value == null)
                        colNameRef.value = term;
                    else if (colNameRef.value != term && !colNameRef.value.match(term))
                        break columns;

                    if (declType == null)
                        break columns;
                    // Table of the declared (substituted) type.
                    term = table$Name_0_1.instance.invoke(context, declType, x_697.value);
                    if (term == null)
                        break columns;
                    if (tableNameRef.value == null)
                        tableNameRef.value = term;
                    else if (tableNameRef.value != term && !tableNameRef.value.match(term))
                        break columns;

                    if (refTable == null)
                        break columns;
                    // Table of the owning type, used as the referenced table.
                    term = table$Name_0_1.instance.invoke(context, refTable, x_697.value);
                    if (term == null)
                        break columns;
                    if (refTableRef.value == null)
                        refTableRef.value = term;
                    else if (refTableRef.value != term && !refTableRef.value.match(term))
                        break columns;

                    if (sourceTypeName == null)
                        break columns;
                    IStrategoList primAnnos = Term.checkListTail(attAnnos);
                    if (primAnnos == null)
                        break columns;
                    // The original attribute is rebuilt with its source type in front of its
                    // annotations, so col$Name sees which type it came from.
                    term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}),
                            factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{primTypeName})}),
                            factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), primAnnos)});
                    term = col$Name_0_1.instance.invoke(context, term, x_697.value);
                    if (term == null)
                        break columns;
                    if (refColRef.value == null)
                        refColRef.value = term;
                    else if (refColRef.value != term && !refColRef.value.match(term))
                        break columns;

                    IStrategoList otherAnnos = Term.checkListTail(otherAttAnnos);
                    if (otherAnnos == null)
                        break columns;
                    // The matching attribute is tagged with declTypeName as its source type,
                    // because it was found on the declared type rather than on the owner.
                    term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{otherAttName}),
                            factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{primTypeName})}),
                            factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{declTypeName}), otherAnnos)});
                    term = col$Name_0_1.instance.invoke(context, term, x_697.value);
                    if (term == null)
                        break columns;
                    if (otherColRef.value == null)
                        otherColRef.value = term;
                    else if (otherColRef.value != term && !otherColRef.value.match(term))
                        break columns;

                    if (sourceTypeName == null)
                        break columns;
                    IStrategoList declAnnos = Term.checkListTail(attAnnos);
                    if (declAnnos == null)
                        break columns;
                    // The original attribute is retyped to the declared type and mapped to the
                    // schema again; the result is bound as the schema part.
                    term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}),
                            factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{declTypeName})}),
                            factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), declAnnos)});
                    term = m3$Component2schema_0_2.instance.invoke(context, term, x_697.value, refTable);
                    if (term == null)
                        break columns;
                    term = fst_0_0.instance.invoke(context, term);
                    if (term == null)
                        break columns;
                    // Success leaves computeColumns directly, so the report below runs only after
                    // a failed step.
                    if (schemaRef.value == null) {
                        schemaRef.value = term;
                        break computeColumns;
                    }
                    if (schemaRef.value == term || schemaRef.value.match(term))
                        break computeColumns;
                }
                // Failure report for the column block. It follows the same pattern as the type
                // lookups: a null from the report ends the rule.
                term = matched;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                    break matchSubstitutionType;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const281, term);
                if (term == null)
                    break matchSubstitutionType;
            }

            // Turn the names into strings with const6 replaced
            if (tableNameRef.value == null)
                break matchSubstitutionType;
            // Converts the table name to a string, or reports and fails if it is none of the
            // supported kinds.
            term = toStringOrReport(context, tableNameRef.value);
            if (term == null)
                break matchSubstitutionType;
            // Replaces const6 occurrences in the string with const7. Each role below uses its own
            // replacement constant.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
            if (term == null)
                break matchSubstitutionType;
            if (tableNameStrRef.value == null)
                tableNameStrRef.value = term;
            else if (tableNameStrRef.value != term && !tableNameStrRef.value.match(term))
                break matchSubstitutionType;

            if (otherColRef.value == null)
                break matchSubstitutionType;
            // The other column's string uses const345, so the same name can render differently
            // depending on its role.
            term = toStringOrReport(context, otherColRef.value);
            if (term == null)
                break matchSubstitutionType;
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const345);
            if (term == null)
                break matchSubstitutionType;
            if (otherColStrRef.value == null)
                otherColStrRef.value = term;
            else if (otherColStrRef.value != term && !otherColStrRef.value.match(term))
                break matchSubstitutionType;

            if (refColRef.value == null)
                break matchSubstitutionType;
            // Referenced column string, with const346 as the replacement.
            term = toStringOrReport(context, refColRef.value);
            if (term == null)
                break matchSubstitutionType;
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const346);
            if (term == null)
                break matchSubstitutionType;
            if (refColStrRef.value == null)
                refColStrRef.value = term;
            else if (refColStrRef.value != term && !refColStrRef.value.match(term))
                break matchSubstitutionType;

            if (refTableRef.value == null)
                break matchSubstitutionType;
            // Referenced table string, with const347 as the replacement.
            term = toStringOrReport(context, refTableRef.value);
            if (term == null)
                break matchSubstitutionType;
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const347);
            if (term == null)
                break matchSubstitutionType;
            if (refTableStrRef.value == null)
                refTableStrRef.value = term;
            else if (refTableStrRef.value != term && !refTableStrRef.value.match(term))
                break matchSubstitutionType;

            if (tableNameRef.value == null)
                break matchSubstitutionType;
            // The table name is converted a second time, now with const298, giving a second string
            // alongside the one from const7.
            term = toStringOrReport(context, tableNameRef.value);
            if (term == null)
                break matchSubstitutionType;
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const298);
            if (term == null)
                break matchSubstitutionType;
            if (tableNameStr2Ref.value == null)
                tableNameStr2Ref.value = term;
            else if (tableNameStr2Ref.value != term && !tableNameStr2Ref.value.match(term))
                break matchSubstitutionType;

            // The raw attribute name from the declared type is used here, not a computed column
            // name.
            term = toStringOrReport(context, otherAttName);
            if (term == null)
                break matchSubstitutionType;
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const348);
            if (term == null)
                break matchSubstitutionType;
            if (otherAttStrRef.value == null)
                otherAttStrRef.value = term;
            else if (otherAttStrRef.value != term && !otherAttStrRef.value.match(term))
                break matchSubstitutionType;

            // resultRef ends up holding the matched Transformation term, which
            // mmt2sql_0_1_fragment_0 also receives as its input.
            term = matched;
            if (resultRef.value == null)
                resultRef.value = term;
            else if (resultRef.value != term && !resultRef.value.match(term))
                break matchSubstitutionType;

            // Build the statement parts from the collected names
            mmt2sql_0_1_fragment_0 statementParts = new mmt2sql_0_1_fragment_0();
            // Every cell mmt2sql_0_1_fragment_0 reads is wired before invoke, because it takes its
            // values from these shared cells rather than from arguments.
            statementParts.d_476 = auxRef3;
            statementParts.e_476 = auxRef4;
            statementParts.b_476 = auxRef1;
            statementParts.c_476 = auxRef2;
            statementParts.g_481 = resultRef;
            statementParts.g_473 = fieldNameRef;
            statementParts.k_473 = tableNameRef;
            statementParts.q_473 = otherColRef;
            statementParts.m_473 = refColRef;
            statementParts.l_473 = refTableRef;
            statementParts.i_473 = colNameRef;
            statementParts.w_473 = schemaRef;
            statementParts.h_480 = tableNameStrRef;
            statementParts.i_480 = otherColStrRef;
            statementParts.j_480 = refColStrRef;
            statementParts.k_480 = refTableStrRef;
            statementParts.l_480 = tableNameStr2Ref;
            statementParts.m_480 = otherAttStrRef;
            statementParts.n_480 = unboundRef;
            // Its result must be acceptable to concat_strings; a null from either call ends the
            // rule.
            term = statementParts.invoke(context, term);
            if (term == null)
                break matchSubstitutionType;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
                break matchSubstitutionType;
            // The result string gets the annotations from constNil0 instead of keeping any it
            // carries.
            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
            return term;
        }

        // Restored because the first rule may have failed after overwriting term.
        term = original;
        // A non-application input gives a null constructor, so both checks below fail and the term
        // goes straight to mmt2sql_0_1_fragment_1.
        IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

        // Transformation(location, Removal())
        if (cons == editor_2._consTransformation_3) {
            IStrategoTerm transBody = term.getSubterm(0);
            IStrategoTerm kind = term.getSubterm(1);
            matchRemoval: {
                // The second rule accepts only a Removal marker, which has no subterms.
                if (kind.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_0 != ((IStrategoAppl) kind).getConstructor())
                    break matchRemoval;
                IStrategoTerm matched = term;
                if (x_697.value == null)
                    break matchRemoval;
                // Unlike the other rules, this one resolves the location itself, which must be an
                // attribute.
                term = get$Location_0_1.instance.invoke(context, x_697.value, transBody);
                if (term == null)
                    break matchRemoval;
                IStrategoTerm att = term;
                if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor())
                    break matchRemoval;
                IStrategoTerm attNameTerm = term.getSubterm(0);
                // Only the attribute's name constructor is checked; the name value is not used.
                if (attNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) attNameTerm).getConstructor()
                        || x_697.value == null)
                    break matchRemoval;
                // The grandparent location is the type that owns the removed attribute.
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, transBody);
                if (term == null)
                    break matchRemoval;
                IStrategoTerm owner = term;
                term = matched;

                IStrategoTerm colName = null;
                IStrategoTerm tableName = null;
                lookupNames: {
                    // The column name is resolved first, then the table name. If either is
                    // missing, the failure is reported, and the null checks below end the rule.
                    term = col$Name_0_1.instance.invoke(context, att, x_697.value);
                    if (term != null) {
                        colName = term;
                        term = table$Name_0_1.instance.invoke(context, owner, x_697.value);
                        if (term != null) {
                            tableName = term;
                            break lookupNames;
                        }
                    }
                    term = matched;
                    IStrategoTerm failed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                        break matchRemoval;
                    term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const281, term);
                    if (term == null)
                        break matchRemoval;
                }

                if (tableName == null)
                    break matchRemoval;
                term = toStringOrReport(context, tableName);
                if (term == null)
                    break matchRemoval;
                // The table string uses const289, the same replacement the rename rule uses for
                // its table.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const289);
                if (term == null)
                    break matchRemoval;
                IStrategoTerm tableStr = term;

                if (colName == null)
                    break matchRemoval;
                term = toStringOrReport(context, colName);
                if (term == null)
                    break matchRemoval;
                // The column string uses const347.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const347);
                if (term == null)
                    break matchRemoval;

                // The pieces are ordered const312, table, const349, column, followed by the fixed
                // list constCons19, and joined into one string.
                term = factory.makeListCons(editor_2.const312,
                        factory.makeListCons(tableStr,
                        factory.makeListCons(editor_2.const349,
                        factory.makeListCons(term,
                        (IStrategoList) editor_2.constCons19))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                    break matchRemoval;
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                return term;
            }
            // Restores the input so the rename rule sees the Transformation again.
            term = original;
        }

        // Transformation(location, Substitution(newName)) on a single-valued attribute
        if (cons == editor_2._consTransformation_3) {
            IStrategoTerm transBody = term.getSubterm(0);
            IStrategoTerm kind = term.getSubterm(1);
            matchRename: {
                // A Substitution whose argument is DeclType(Name(_)) can also reach this rule if
                // the first rule failed, with newName then being that DeclType term.
                if (kind.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl) kind).getConstructor())
                    break matchRename;
                IStrategoTerm newName = kind.getSubterm(0);
                IStrategoTerm matched = term;
                if (x_697.value == null)
                    break matchRename;
                // The parent location must be a bare Name; its value is compared with the
                // attribute name next.
                term = get$Parent$Location_0_1.instance.invoke(context, x_697.value, transBody);
                if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) term).getConstructor())
                    break matchRename;
                IStrategoTerm parentName = term.getSubterm(0);
                if (x_697.value == null)
                    break matchRename;
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, transBody);
                if (term == null)
                    break matchRename;
                IStrategoTerm att = term;
                if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor())
                    break matchRename;
                IStrategoTerm attNameTerm = term.getSubterm(0);
                // The grandparent attribute must carry the same name as the parent. For example,
                // Att(Name("x"), …) passes only when parentName is "x".
                if (attNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) attNameTerm).getConstructor()
                        || (attNameTerm.getSubterm(0) != parentName && !parentName.match(attNameTerm.getSubterm(0))))
                    break matchRename;
                IStrategoTerm attType = term.getSubterm(1);
                IStrategoTerm attAnnos = term.getSubterm(2);

                // Only attributes with MaxCard(1)
                term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const152);
                // The annotation looked up with const152 must be a MaxCard.
                if (term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consMaxCard_1 != ((IStrategoAppl) term).getConstructor())
                    break matchRename;
                IStrategoTerm maxCard = term.getSubterm(0);
                // Only exactly 1 passes. MaxCard(2), or a non-integer argument, sends the term on
                // to the remaining rules.
                if (maxCard.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt) maxCard).intValue() || x_697.value == null)
                    break matchRename;
                // Four levels up from the location is the type that owns the attribute.
                term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, transBody);
                if (term == null)
                    break matchRename;
                IStrategoTerm owner = term;
                term = matched;

                IStrategoTerm tableName = null;
                IStrategoTerm colName = null;
                IStrategoTerm newColumns = null;
                lookupNames: {
                    // Table, old column and new columns are resolved in that order; the first
                    // failure triggers the report below.
                    term = table$Name_0_1.instance.invoke(context, owner, x_697.value);
                    if (term != null) {
                        tableName = term;
                        term = col$Name_0_1.instance.invoke(context, att, x_697.value);
                        if (term != null) {
                            colName = term;
                            // The new attribute keeps the original type and annotations and
                            // changes only the name to newName.
                            term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
                                    factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), attType, attAnnos});
                            // The renamed attribute is mapped to the schema relative to its owner;
                            // fst_0_0 selects the part rendered as the new columns.
                            term = m3$Component2schema_0_2.instance.invoke(context, term, x_697.value, owner);
                            if (term != null) {
                                term = fst_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    newColumns = term;
                                    break lookupNames;
                                }
                            }
                        }
                    }
                    term = matched;
                    IStrategoTerm failed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                        break matchRename;
                    term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const281, term);
                    if (term == null)
                        break matchRename;
                }

                if (tableName == null)
                    break matchRename;
                // The same conversion and null-check pattern as above applies to all three
                // strings.
                term = toStringOrReport(context, tableName);
                if (term == null)
                    break matchRename;
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const289);
                if (term == null)
                    break matchRename;
                IStrategoTerm tableStr = term;

                if (colName == null)
                    break matchRename;
                term = toStringOrReport(context, colName);
                if (term == null)
                    break matchRename;
                // Old column string, with const313 as the replacement.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const313);
                if (term == null)
                    break matchRename;
                IStrategoTerm colStr = term;

                if (newColumns == null)
                    break matchRename;
                term = toStringOrReport(context, newColumns);
                if (term == null)
                    break matchRename;
                // New columns string, with const297 as the replacement.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const297);
                if (term == null)
                    break matchRename;

                // The pieces are ordered const312, table, const314, old column, const90, new
                // columns, followed by constCons19, and joined into one string.
                term = factory.makeListCons(editor_2.const312,
                        factory.makeListCons(tableStr,
                        factory.makeListCons(editor_2.const314,
                        factory.makeListCons(colStr,
                        factory.makeListCons(editor_2.const90,
                        factory.makeListCons(term,
                        (IStrategoList) editor_2.constCons19))))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                    break matchRename;
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                return term;
            }
            term = original;
        }

        // None of the rules above matched; try the remaining ones
        mmt2sql_0_1_fragment_1 remainingRules = new mmt2sql_0_1_fragment_1();
        // The same reference is shared, not copied, so the remaining rules resolve against the
        // same lookup value.
        remainingRules.x_697 = x_697;
        term = remainingRules.invoke(context, term);
        // A null result means no rule at all applied to the term.
        if (term == null)
            return null;
        return term;
    }

    // Converts a term to a string (concat, string, int or real); otherwise reports the failure
    private static IStrategoTerm toStringOrReport(Context context, IStrategoTerm value)
    {
        // Tries the conversions in order and keeps the first that succeeds. A list of strings is
        // concatenated, a string passes as is, and an integer or real is printed; for example, the
        // integer 3 fails the first two checks and becomes "3".
        IStrategoTerm result = concat_strings_0_0.instance.invoke(context, value);
        if (result == null)
            result = is_string_0_0.instance.invoke(context, value);
        if (result == null)
            result = int_to_string_0_0.instance.invoke(context, value);
        if (result == null)
            result = real_to_string_0_0.instance.invoke(context, value);
        if (result != null)
            return result;
        // Only when every conversion fails are the current frame names collected for the report.
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
        // Without a non-empty list of frame names, the method returns null without reporting.
        if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList) frames).isEmpty())
            return null;
        // tail() drops the first frame name before reporting with const282 and the value. The
        // report's own result is returned, so a null from it also counts as failure for the
        // caller.
        return report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(), editor_2.const282, value);
    }
}
