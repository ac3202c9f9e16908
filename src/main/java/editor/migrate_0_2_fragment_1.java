/*
 * Applies the first matching migration rule to a Transformation(location, change) term, trying
 * eight alternatives in a fixed order and returning the result of the first one that succeeds.
 * Each alternative resolves the location against the tree held in z_695.value to find the
 * enclosing Att and its Name, PrimType or DeclType children, checks the kind of change
 * (Substitution, Removal or Move), and then runs a migration on y_695.value between calls to
 * report$Start and report$End. Following the Stratego Java runtime convention, a null result means
 * failure, and each alternative puts back the input term before the next one runs. Four
 * alternatives send a failed migration through report_failure_1_0 with the current stack frame
 * names. If no alternative applies, the unchanged term and both references go to
 * migrate_0_2_fragment_0, and its result is returned.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy whose invoke tries the rules in order; its two term references are shared with the
 * caller, with the conveyor steps and with migrate_0_2_fragment_0.
 */
final class migrate_0_2_fragment_1 extends Strategy 
{ 
  /**
   * Its value is the tree that every location, type and attribute lookup walks, and it is also
   * passed to the migrations. The reference itself must be assigned before invoke. Every rule
   * checks that its value is non-null before looking anything up, so a null value makes all eight
   * rules fail.
   */
  TermReference z_695;

  /**
   * Its value is the input each migration runs on (identity, type change, conveyor, removal,
   * rename). When the value is null no migration runs, so no rule returns and control reaches the
   * fallback strategy.
   */
  TermReference y_695;

  /**
   * Takes a non-null term, since getTermType is called on it without a check, and returns the
   * first successful rule's result or the fallback's result; null means failure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory is used only to build the argument tuples and the message list of the
    // declared-type rules.
    ITermFactory factory = context.getFactory();
    // Kept so the first three rules can restore the input after a partial match has overwritten
    // term with lookup results.
    IStrategoTerm original = term;
    // Read once for the first three rules; when the term is not an application this is null, so
    // none of those three rules can match.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // A primitive-typed attribute whose length grows needs no migration
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm newLength = null;
      IStrategoTerm oldLength = null;
      IStrategoTerm location = null;
      IStrategoTerm newLengthInt = null;
      IStrategoTerm rootLocation = null;
      // The first child of a Transformation is the location and the second is the change.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Only a Substitution qualifies; its single child is the new length.
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
        newLength = change.getSubterm(0);
        // The tree must be present before any lookup; otherwise the rule fails and restores the
        // term.
        if (z_695.value != null)
        {
          // The tree is the subject and the location is the argument; the term found must be a
          // Length whose child is the old length.
          term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
          if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consLength_1 == ((IStrategoAppl)term).getConstructor())
          {
            oldLength = term.getSubterm(0);
            // Both lengths are converted with make_int_0_0 before they are compared; if either
            // conversion fails, the rule ends.
            term = make_int_0_0.instance.invoke(context, newLength);
            if (term != null)
            {
              newLengthInt = term;
              term = make_int_0_0.instance.invoke(context, oldLength);
              if (term != null)
              {
                // The tuple order is (new, old): with new 10 and old 5, gt_0_0 receives (10, 5)
                // and succeeds, while equal lengths or a shorter new length fail and fall through
                // to the next rule.
                term = factory.makeTuple(new IStrategoTerm[]{newLengthInt, term});
                term = gt_0_0.instance.invoke(context, term);
                if (term != null && z_695.value != null)
                {
                  // The tree is checked again because every lookup in this chain reads z_695.value
                  // directly.
                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
                  // The term found must be an Att whose name child is a Name and whose type child
                  // is a PrimType; the third child of Att is not inspected.
                  if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attName = term.getSubterm(0);
                    if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                    {
                      IStrategoTerm attType = term.getSubterm(1);
                      // Only a primitive-typed attribute qualifies; the PrimType's own child is
                      // not examined here.
                      if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor() && z_695.value != null)
                      {
                        // This location is used only as the first argument of report$Start.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
                        if (term != null)
                        {
                          rootLocation = term;
                          // The result of report$Start is only tested for failure; the migration
                          // input comes from y_695, not from it.
                          term = report$Start_0_1.instance.invoke(context, rootLocation, editor_2.const230);
                          if (term != null && y_695.value != null)
                          {
                            // The identity migration runs on y_695.value, and the result of
                            // report$End on that output is what this rule returns.
                            term = identity_migration_0_0.instance.invoke(context, y_695.value);
                            if (term != null)
                            {
                              term = report$End_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                return term;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached after any failed step; restores the input so the next rule matches against the
      // original Transformation.
      term = original;
    }
    // Type change of a primitive-typed attribute
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm attrName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm newType = null;
      IStrategoTerm rootLocation = null;
      IStrategoTerm migrated = null;
      IStrategoTerm saved = null;
      // Same Transformation(location, Substitution(...)) shape as above, but here the
      // substitution's child is the new type.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      typeChange:
      {
        // Every break typeChange abandons this rule and falls through to the restore at its end.
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          newType = change.getSubterm(0);
          if (z_695.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
            // The parent of the location must be a Name, so the location points at a name string;
            // that string, typeName, is the type name being replaced.
            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              typeName = term.getSubterm(0);
              if (z_695.value != null)
              {
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
                // The term found must be an Att whose own name is a Name; that name's child
                // becomes attrName for the migration.
                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attName = term.getSubterm(0);
                  if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                  {
                    attrName = attName.getSubterm(0);
                    IStrategoTerm attType = term.getSubterm(1);
                    // The attribute's type must be a PrimType wrapping a Name.
                    if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                    {
                      IStrategoTerm primName = attType.getSubterm(0);
                      // The primitive's name must equal typeName, tested first by identity and
                      // then structurally with match. For example, Att(Name("a"),
                      // PrimType(Name("int")), _) with the location at "int" gives attrName "a"
                      // and typeName "int".
                      if (primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()
                          && (primName.getSubterm(0) == typeName || typeName.match(primName.getSubterm(0))) && z_695.value != null)
                      {
                        // rootLocation is both reported and passed to
                        // attribute_type_change_migration_0_5.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
                        if (term != null)
                        {
                          rootLocation = term;
                          // saved and beforeStart both hold this location, so term can be reset
                          // after the report and failure steps.
                          saved = term;
                          IStrategoTerm beforeStart = term;
                          IStrategoTerm startLocation = null;
                          startLocation = term;
                          // Starts the report with const211 at this location; the result is only
                          // tested for failure.
                          term = report$Start_0_1.instance.invoke(context, startLocation, editor_2.const211);
                          typeChangeReport:
                          {
                            if (term != null && y_695.value != null)
                            {
                              // Arguments in order: the input from y_695, the attribute name, the
                              // old type name, the new type, rootLocation and the tree.
                              term = attribute_type_change_migration_0_5.instance.invoke(context, y_695.value, attrName, typeName, newType, rootLocation, z_695.value);
                              if (term != null)
                              {
                                migrated = term;
                                // report$End's result is not returned; on success control leaves
                                // the report block, and the migrated term is returned further
                                // down.
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null)
                                {
                                  // Skips the failure reporting below.
                                  break typeChangeReport;
                                }
                              }
                            }
                            // Failure path: reached when report$Start failed, y_695.value is null,
                            // the migration failed or report$End failed; term is reset to the
                            // location.
                            term = beforeStart;
                            // The reference is new, so it always binds to the location; it is
                            // handed to report_failure_1_0 through lifted818.
                            TermReference failureRef = new TermReference();
                            if (failureRef.value == null)
                            {
                              failureRef.value = term;
                            }
                            else if (failureRef.value != term && !failureRef.value.match(term))
                            {
                              break typeChange;
                            }
                            // The names of the current stack frames become the subject of
                            // report_failure_1_0; a null result from the primitive abandons the
                            // rule.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null)
                            {
                              break typeChange;
                            }
                            // lifted818 carries failureRef into the strategy argument of
                            // report_failure_1_0.
                            lifted818 failureReport = new lifted818();
                            failureReport.v_402 = failureRef;
                            // If report_failure_1_0 fails, the rule is abandoned; if it succeeds,
                            // control continues to the check on migrated below.
                            term = report_failure_1_0.instance.invoke(context, term, failureReport);
                            if (term == null)
                            {
                              break typeChange;
                            }
                          }
                          // Reached after success or after a failure report that succeeded.
                          term = saved;
                          // migrated is non-null only if the migration itself succeeded. So a
                          // migration whose report$End failed is still returned after the failure
                          // report, while a failed migration falls through to the next rule.
                          if (migrated != null)
                          {
                            term = migrated;
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input for the next rule.
      term = original;
    }
    // Type change of a declared-type attribute to one of its super types: no migration needed
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm newType = null;
      IStrategoTerm typeName = null;
      IStrategoTerm superLocation = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Same Substitution shape; its child is the new type.
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
        newType = change.getSubterm(0);
        if (z_695.value != null)
        {
          term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
          // The parent must be a Name; its string, typeName, is the declared type name being
          // replaced.
          if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            typeName = term.getSubterm(0);
            if (z_695.value != null)
            {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
              if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm attName = term.getSubterm(0);
                if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                {
                  IStrategoTerm attType = term.getSubterm(1);
                  // Unlike the primitive rules, the attribute's type must be a DeclType.
                  if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
                  {
                    IStrategoTerm declName = attType.getSubterm(0);
                    // The declared type's name must equal typeName, compared by identity or by
                    // match, so the substitution targets that name.
                    if (declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor()
                        && (declName.getSubterm(0) == typeName || typeName.match(declName.getSubterm(0)))
                        && z_695.value != null)
                    {
                      // This location is used only for report$Start.
                      term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
                      if (term != null)
                      {
                        superLocation = term;
                        // The tuple is (new type, old type name) and the tree is passed as the
                        // term argument.
                        term = factory.makeTuple(new IStrategoTerm[]{newType, typeName});
                        // The rule continues only if is$Super_0_1 accepts that pair against the
                        // tree; otherwise the term is restored.
                        term = is$Super_0_1.instance.invoke(context, term, z_695.value);
                        if (term != null)
                        {
                          // The report uses const213; the identity migration on y_695.value runs
                          // next, and report$End's result is returned.
                          term = report$Start_0_1.instance.invoke(context, superLocation, editor_2.const213);
                          if (term != null && y_695.value != null)
                          {
                            term = identity_migration_0_0.instance.invoke(context, y_695.value);
                            if (term != null)
                            {
                              term = report$End_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                return term;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input for the next rule.
      term = original;
    }
    // Primitive type replaced by a declared type: convey objects, flushing the update cache
    IStrategoTerm beforeDeclType = term;
    // State of the first declared-type replacement rule; declared outside the labeled block so the
    // restore after it can reach it.
    IStrategoTerm declLocation = null;
    IStrategoTerm declTypeName = null;
    IStrategoTerm declPrimName = null;
    // These three are TermReferences because conveyStep reads them after they are bound here; each
    // starts unbound, so its first binding below always succeeds.
    TermReference declTypeRef = new TermReference();
    TermReference declTypeAttRef = new TermReference();
    IStrategoTerm declOwner = null;
    TermReference declAttNameRef = new TermReference();
    IStrategoTerm declConveyed = null;
    IStrategoTerm declTree = null;
    IStrategoTerm declTree2 = null;
    IStrategoTerm declTree3 = null;
    IStrategoTerm declTypeLabel = null;
    IStrategoTerm declOwnerLabel = null;
    IStrategoTerm declTypeLabelSaved = null;
    IStrategoTerm declStart = null;
    declTypeChange:
    {
      // The constructor is tested on term itself; term equals the original input here because each
      // earlier rule restored it.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        declLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm declType = change.getSubterm(0);
          // The new value of the substitution must be DeclType(Name(declTypeName)), meaning a
          // declared type replaces whatever was at the location.
          if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm declName = declType.getSubterm(0);
            if (declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
            {
              declTypeName = declName.getSubterm(0);
              if (z_695.value != null)
              {
                // term is set to the tree before each lookup because these strategies take the
                // tree as their subject; declTree, declTree2 and declTree3 all hold that same
                // tree.
                term = z_695.value;
                declTree = z_695.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, declLocation);
                // Here the location's direct parent must be the Att, so the location points at the
                // Att's type child.
                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attName = term.getSubterm(0);
                  if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                  {
                    // Binds the attribute name, which is later used in the message and passed to
                    // the conveyor.
                    if (declAttNameRef.value == null)
                    {
                      declAttNameRef.value = attName.getSubterm(0);
                    }
                    else if (declAttNameRef.value != attName.getSubterm(0) && !declAttNameRef.value.match(attName.getSubterm(0)))
                    {
                      break declTypeChange;
                    }
                    IStrategoTerm attType = term.getSubterm(1);
                    // The replaced type must be PrimType(Name(declPrimName)); declPrimName is used
                    // to look up the matching attribute of the new type.
                    if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                    {
                      IStrategoTerm primName = attType.getSubterm(0);
                      if (primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                      {
                        declPrimName = primName.getSubterm(0);
                        term = declTree;
                        declTree2 = declTree;
                        // The term found here, declOwner, is labeled through type$Name_0_0 and
                        // passed to object$Conveyor_4_4.
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, declLocation);
                        if (term != null)
                        {
                          declOwner = term;
                          term = declTree2;
                          declTree3 = declTree2;
                          // Looks up the declared type named declTypeName in the tree and binds it
                          // to declTypeRef.
                          term = get$Type_0_1.instance.invoke(context, term, declTypeName);
                          if (term != null)
                          {
                            // Always a first binding here, since the reference was created at the
                            // start of this call.
                            if (declTypeRef.value == null)
                            {
                              declTypeRef.value = term;
                            }
                            else if (declTypeRef.value != term && !declTypeRef.value.match(term))
                            {
                              break declTypeChange;
                            }
                            term = declTree3;
                            if (declTypeRef.value != null)
                            {
                              // Arguments are the declared type, the old primitive name and the
                              // tree; the result is searched with getfirst_1_0.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, declTypeRef.value, declPrimName, z_695.value);
                              if (term != null)
                              {
                                // getfirst_1_0 yields the first element of the result that
                                // lifted819 accepts, and fails when none does; that element must
                                // be an Att with a Name.
                                term = getfirst_1_0.instance.invoke(context, term, lifted819.instance);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                {
                                  IStrategoTerm typeAttName = term.getSubterm(0);
                                  if (typeAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeAttName).getConstructor())
                                  {
                                    // Binds the selected attribute's name for conveyStep.
                                    if (declTypeAttRef.value == null)
                                    {
                                      declTypeAttRef.value = typeAttName.getSubterm(0);
                                    }
                                    else if (declTypeAttRef.value != typeAttName.getSubterm(0) && !declTypeAttRef.value.match(typeAttName.getSubterm(0)))
                                    {
                                      break declTypeChange;
                                    }
                                    if (declTypeRef.value != null)
                                    {
                                      // The label of the new declared type is the first argument
                                      // of report$Start.
                                      term = type$Name_0_0.instance.invoke(context, declTypeRef.value);
                                      if (term != null)
                                      {
                                        declTypeLabel = term;
                                        declTypeLabelSaved = term;
                                        // The owner's label goes into the message.
                                        term = type$Name_0_0.instance.invoke(context, declOwner);
                                        if (term != null)
                                        {
                                          declOwnerLabel = term;
                                          term = declTypeLabelSaved;
                                          if (declAttNameRef.value != null)
                                          {
                                            // The message list is const214, the owner label,
                                            // const185 and the attribute name, followed by the
                                            // elements of constCons23. Each element must be a
                                            // string for concat_strings_0_0 to succeed.
                                            term = factory.makeListCons(editor_2.const214,
                                                factory.makeListCons(declOwnerLabel,
                                                factory.makeListCons(editor_2.const185,
                                                factory.makeListCons(declAttNameRef.value,
                                                (IStrategoList)editor_2.constCons23))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term != null)
                                            {
                                              // The report starts with the type label as its first
                                              // argument and the built message.
                                              term = report$Start_0_1.instance.invoke(context, declTypeLabel, term);
                                              if (term != null)
                                              {
                                                // declStart is kept only to reset term after the
                                                // conveyor block.
                                                declStart = term;
                                                IStrategoTerm declStartSaved = term;
                                                declConvey:
                                                {
                                                  if (y_695.value != null)
                                                  {
                                                    term = y_695.value;
                                                    // A new step object is made each call; it receives
                                                    // the three bound references and z_695 itself, so it
                                                    // sees the values bound above.
                                                    lifted820 conveyStep = new lifted820();
                                                    conveyStep.s_400 = declTypeRef;
                                                    conveyStep.t_400 = declTypeAttRef;
                                                    conveyStep.v_400 = declAttNameRef;
                                                    conveyStep.z_695 = z_695;
                                                    // Strategy arguments are conveyStep, _Id,
                                                    // flush$Update$Cache_0_0 and _Id; term arguments are
                                                    // the input, the owner, the tree and the attribute
                                                    // name. The input is also the subject.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, conveyStep, _Id.instance,
                                                        flush$Update$Cache_0_0.instance, _Id.instance, y_695.value, declOwner,
                                                        z_695.value, declAttNameRef.value);
                                                    if (term != null)
                                                    {
                                                      declConveyed = term;
                                                      break declConvey;
                                                    }
                                                  }
                                                  // Failure path when y_695.value is null or the
                                                  // conveyor fails; same shape as the earlier ones,
                                                  // with lifted826 carrying the reference.
                                                  term = declStartSaved;
                                                  TermReference failureRef = new TermReference();
                                                  if (failureRef.value == null)
                                                  {
                                                    failureRef.value = term;
                                                  }
                                                  else if (failureRef.value != term && !failureRef.value.match(term))
                                                  {
                                                    break declTypeChange;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null)
                                                  {
                                                    break declTypeChange;
                                                  }
                                                  // lifted826 carries failureRef to
                                                  // report_failure_1_0.
                                                  lifted826 failureReport = new lifted826();
                                                  failureReport.k_401 = failureRef;
                                                  term = report_failure_1_0.instance.invoke(context, term, failureReport);
                                                  if (term == null)
                                                  {
                                                    break declTypeChange;
                                                  }
                                                }
                                                // Reached after conveying or after a failure report
                                                // that succeeded; without a conveyed term, control
                                                // falls to the restore below.
                                                term = declStart;
                                                if (declConveyed != null)
                                                {
                                                  // Unlike the type change, removal and rename rules,
                                                  // this rule returns report$End's result; if
                                                  // report$End fails, the next rule runs.
                                                  term = report$End_0_0.instance.invoke(context, declConveyed);
                                                  if (term != null)
                                                  {
                                                    return term;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Restores the input after any failure or break in the rule above.
    term = beforeDeclType;
    // Primitive type replaced by a declared type: convey objects with the alternative update step
    IStrategoTerm beforeAltType = term;
    // Matches exactly the same shapes as the rule above, so it runs only when that rule failed at
    // a later step, for example when lifted819 accepted no attribute, the conveyor failed or
    // report$End failed. It differs by using lifted827 to select the attribute, const215 in the
    // message, lifted828 as the step and lifted831 in place of flush$Update$Cache_0_0.
    IStrategoTerm altLocation = null;
    IStrategoTerm altTypeName = null;
    IStrategoTerm altPrimName = null;
    TermReference altTypeRef = new TermReference();
    TermReference altTypeAttRef = new TermReference();
    IStrategoTerm altOwner = null;
    TermReference altAttNameRef = new TermReference();
    IStrategoTerm altConveyed = null;
    IStrategoTerm altTree = null;
    IStrategoTerm altTree2 = null;
    IStrategoTerm altTree3 = null;
    IStrategoTerm altTypeLabel = null;
    IStrategoTerm altOwnerLabel = null;
    IStrategoTerm altTypeLabelSaved = null;
    IStrategoTerm altStart = null;
    altTypeChange:
    {
      // term again equals the original input because of the restore just above.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        altLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          // The new value must again be DeclType(Name(...)).
          IStrategoTerm declType = change.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm declName = declType.getSubterm(0);
            if (declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
            {
              altTypeName = declName.getSubterm(0);
              // term is set to the tree before each lookup, as in the rule above.
              if (z_695.value != null)
              {
                term = z_695.value;
                altTree = z_695.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, altLocation);
                // The location's direct parent must be the Att whose type is replaced.
                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attName = term.getSubterm(0);
                  if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                  {
                    if (altAttNameRef.value == null)
                    {
                      altAttNameRef.value = attName.getSubterm(0);
                    }
                    else if (altAttNameRef.value != attName.getSubterm(0) && !altAttNameRef.value.match(attName.getSubterm(0)))
                    {
                      break altTypeChange;
                    }
                    IStrategoTerm attType = term.getSubterm(1);
                    // The replaced type must be a PrimType wrapping a Name.
                    if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                    {
                      IStrategoTerm primName = attType.getSubterm(0);
                      if (primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                      {
                        altPrimName = primName.getSubterm(0);
                        term = altTree;
                        altTree2 = altTree;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, altLocation);
                        if (term != null)
                        {
                          altOwner = term;
                          term = altTree2;
                          altTree3 = altTree2;
                          // Looks up the new declared type and binds it for the conveyor step.
                          term = get$Type_0_1.instance.invoke(context, term, altTypeName);
                          if (term != null)
                          {
                            if (altTypeRef.value == null)
                            {
                              altTypeRef.value = term;
                            }
                            else if (altTypeRef.value != term && !altTypeRef.value.match(term))
                            {
                              break altTypeChange;
                            }
                            term = altTree3;
                            if (altTypeRef.value != null)
                            {
                              // Lists the attributes of the new type for the old primitive name,
                              // searched next with a different selector than before.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, altTypeRef.value, altPrimName, z_695.value);
                              if (term != null)
                              {
                                // lifted827 decides which attribute is taken; getfirst_1_0 fails
                                // when it accepts none.
                                term = getfirst_1_0.instance.invoke(context, term, lifted827.instance);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                {
                                  IStrategoTerm typeAttName = term.getSubterm(0);
                                  if (typeAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeAttName).getConstructor())
                                  {
                                    if (altTypeAttRef.value == null)
                                    {
                                      altTypeAttRef.value = typeAttName.getSubterm(0);
                                    }
                                    else if (altTypeAttRef.value != typeAttName.getSubterm(0) && !altTypeAttRef.value.match(typeAttName.getSubterm(0)))
                                    {
                                      break altTypeChange;
                                    }
                                    if (altTypeRef.value != null)
                                    {
                                      term = type$Name_0_0.instance.invoke(context, altTypeRef.value);
                                      if (term != null)
                                      {
                                        altTypeLabel = term;
                                        altTypeLabelSaved = term;
                                        term = type$Name_0_0.instance.invoke(context, altOwner);
                                        if (term != null)
                                        {
                                          altOwnerLabel = term;
                                          term = altTypeLabelSaved;
                                          if (altAttNameRef.value != null)
                                          {
                                            // Same message layout as above, with const215 as its
                                            // first element.
                                            term = factory.makeListCons(editor_2.const215,
                                                factory.makeListCons(altOwnerLabel,
                                                factory.makeListCons(editor_2.const185,
                                                factory.makeListCons(altAttNameRef.value,
                                                (IStrategoList)editor_2.constCons23))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term != null)
                                            {
                                              // The report starts with the new type's label and
                                              // the message.
                                              term = report$Start_0_1.instance.invoke(context, altTypeLabel, term);
                                              if (term != null)
                                              {
                                                altStart = term;
                                                IStrategoTerm altStartSaved = term;
                                                altConvey:
                                                {
                                                  if (y_695.value != null)
                                                  {
                                                    term = y_695.value;
                                                    // The step's fields z_394, a_395 and c_395 receive
                                                    // the type, the selected attribute name and the
                                                    // attribute name; z_695 is shared as well.
                                                    lifted828 conveyStep = new lifted828();
                                                    conveyStep.z_394 = altTypeRef;
                                                    conveyStep.a_395 = altTypeAttRef;
                                                    conveyStep.c_395 = altAttNameRef;
                                                    conveyStep.z_695 = z_695;
                                                    // lifted831 takes the place of
                                                    // flush$Update$Cache_0_0; the other arguments match
                                                    // the rule above.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, conveyStep, _Id.instance,
                                                        lifted831.instance, _Id.instance, y_695.value, altOwner, z_695.value,
                                                        altAttNameRef.value);
                                                    if (term != null)
                                                    {
                                                      altConveyed = term;
                                                      break altConvey;
                                                    }
                                                  }
                                                  // Failure path with lifted833 carrying the
                                                  // reference.
                                                  term = altStartSaved;
                                                  TermReference failureRef = new TermReference();
                                                  if (failureRef.value == null)
                                                  {
                                                    failureRef.value = term;
                                                  }
                                                  else if (failureRef.value != term && !failureRef.value.match(term))
                                                  {
                                                    break altTypeChange;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null)
                                                  {
                                                    break altTypeChange;
                                                  }
                                                  lifted833 failureReport = new lifted833();
                                                  failureReport.m_395 = failureRef;
                                                  term = report_failure_1_0.instance.invoke(context, term, failureReport);
                                                  if (term == null)
                                                  {
                                                    break altTypeChange;
                                                  }
                                                }
                                                // As above, the result of report$End on the conveyed
                                                // term is returned.
                                                term = altStart;
                                                if (altConveyed != null)
                                                {
                                                  term = report$End_0_0.instance.invoke(context, altConveyed);
                                                  if (term != null)
                                                  {
                                                    return term;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Restores the input for the remaining rules.
    term = beforeAltType;
    IStrategoTerm beforeStructural = term;
    // The constructor is recomputed from the restored term; the removal, rename and move rules
    // below test it.
    IStrategoConstructor structuralCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Removal of an attribute
    if (structuralCons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm attrName = null;
      IStrategoTerm ownerLocation = null;
      IStrategoTerm migrated = null;
      IStrategoTerm saved = null;
      // The location of the change; here it is resolved directly rather than through a parent.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      removal:
      {
        // Removal has no children; the tree check is folded into the same condition.
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor()
            && z_695.value != null)
        {
          // The location itself must resolve to an Att; its name string becomes attrName.
          term = get$Location_0_1.instance.invoke(context, z_695.value, location);
          if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm attName = term.getSubterm(0);
            if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
            {
              attrName = attName.getSubterm(0);
              if (z_695.value != null)
              {
                // The grandparent location, ownerLocation, is both reported and passed to the
                // migration.
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
                if (term != null)
                {
                  ownerLocation = term;
                  saved = term;
                  IStrategoTerm beforeStart = term;
                  IStrategoTerm startLocation = null;
                  startLocation = term;
                  // Starts the report with const231 at the owner location.
                  term = report$Start_0_1.instance.invoke(context, startLocation, editor_2.const231);
                  removalReport:
                  {
                    if (term != null && y_695.value != null)
                    {
                      // Arguments in order: the input, the removed attribute's name, ownerLocation
                      // and the tree.
                      term = remove_attribute_migration_0_3.instance.invoke(context, y_695.value, attrName, ownerLocation, z_695.value);
                      if (term != null)
                      {
                        migrated = term;
                        // On success report$End's result is discarded; the migrated term is
                        // returned below.
                        term = report$End_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          break removalReport;
                        }
                      }
                    }
                    // Failure path with lifted834; the same rules as in the type change apply.
                    term = beforeStart;
                    TermReference failureRef = new TermReference();
                    if (failureRef.value == null)
                    {
                      failureRef.value = term;
                    }
                    else if (failureRef.value != term && !failureRef.value.match(term))
                    {
                      break removal;
                    }
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                    {
                      break removal;
                    }
                    lifted834 failureReport = new lifted834();
                    failureReport.m_394 = failureRef;
                    term = report_failure_1_0.instance.invoke(context, term, failureReport);
                    if (term == null)
                    {
                      break removal;
                    }
                  }
                  // A migrated term is returned even when report$End failed and the failure report
                  // succeeded; a failed migration falls through.
                  term = saved;
                  if (migrated != null)
                  {
                    term = migrated;
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input for the rename rule.
      term = beforeStructural;
    }
    // Renaming of an attribute
    if (structuralCons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm attrName = null;
      IStrategoTerm newName = null;
      IStrategoTerm rootLocation = null;
      IStrategoTerm migrated = null;
      IStrategoTerm saved = null;
      // The substitution's child here is the new name.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      rename:
      {
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          newName = change.getSubterm(0);
          if (z_695.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
            // The parent must be a Name, so the location points at a name string; that string is
            // the current attribute name.
            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              attrName = term.getSubterm(0);
              if (z_695.value != null)
              {
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
                // The grandparent must be the Att that owns this Name.
                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attName = term.getSubterm(0);
                  // The Att's own name must equal attrName, by identity or match, so only the
                  // attribute's name and not its type name is treated as a rename. A type name
                  // substitution was already handled by the type change rule, which runs earlier.
                  if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()
                      && (attName.getSubterm(0) == attrName || attrName.match(attName.getSubterm(0)))
                      && z_695.value != null)
                  {
                    // rootLocation is both reported and passed to rename_attribute_migration_0_4.
                    term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_695.value, location);
                    if (term != null)
                    {
                      rootLocation = term;
                      saved = term;
                      IStrategoTerm beforeStart = term;
                      IStrategoTerm startLocation = null;
                      startLocation = term;
                      // Starts the report with const232.
                      term = report$Start_0_1.instance.invoke(context, startLocation, editor_2.const232);
                      renameReport:
                      {
                        if (term != null && y_695.value != null)
                        {
                          // Arguments in order: the input, the old name, the new name,
                          // rootLocation and the tree.
                          term = rename_attribute_migration_0_4.instance.invoke(context, y_695.value, attrName, newName, rootLocation, z_695.value);
                          if (term != null)
                          {
                            migrated = term;
                            term = report$End_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              break renameReport;
                            }
                          }
                        }
                        // Failure path with lifted835 carrying the reference.
                        term = beforeStart;
                        TermReference failureRef = new TermReference();
                        if (failureRef.value == null)
                        {
                          failureRef.value = term;
                        }
                        else if (failureRef.value != term && !failureRef.value.match(term))
                        {
                          break rename;
                        }
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null)
                        {
                          break rename;
                        }
                        lifted835 failureReport = new lifted835();
                        failureReport.y_393 = failureRef;
                        term = report_failure_1_0.instance.invoke(context, term, failureReport);
                        if (term == null)
                        {
                          break rename;
                        }
                      }
                      // As in the removal rule, the migrated term is returned rather than
                      // report$End's result.
                      term = saved;
                      if (migrated != null)
                      {
                        term = migrated;
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input for the move rule.
      term = beforeStructural;
    }
    // Move of an attribute: no migration needed
    if (structuralCons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm target = null;
      IStrategoTerm indexDifference = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // A Move's single child is the target location.
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)change).getConstructor())
      {
        target = change.getSubterm(0);
        if (z_695.value != null)
        {
          // It is the target, not the source location, that must resolve to an Att in the tree.
          term = get$Location_0_1.instance.invoke(context, z_695.value, target);
          if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
            // The tuple is (source location, target location).
            term = factory.makeTuple(new IStrategoTerm[]{location, target});
            // The result of last$Index$Difference_0_0 is the first argument of report$Start below.
            term = last$Index$Difference_0_0.instance.invoke(context, term);
            if (term != null)
            {
              indexDifference = term;
              // Starts the report with const233; the identity migration follows, and report$End's
              // result is returned.
              term = report$Start_0_1.instance.invoke(context, indexDifference, editor_2.const233);
              if (term != null && y_695.value != null)
              {
                term = identity_migration_0_0.instance.invoke(context, y_695.value);
                if (term != null)
                {
                  term = report$End_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input so the fallback strategy receives the original term.
      term = beforeStructural;
    }
    // A new instance is made each call and given the same two references, so it reads the same
    // tree and input.
    migrate_0_2_fragment_0 nextFragment = new migrate_0_2_fragment_0();
    nextFragment.z_695 = z_695;
    nextFragment.y_695 = y_695;
    // The fallback receives the original Transformation or any other term that no rule above
    // matched.
    term = nextFragment.invoke(context, term);
    // A null result passes failure on to the caller.
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
