/*
 * Translates a model-transformation term into output text, resolving locations against the model
 * held in the shared reference x_697. The invoke method tries rules in a fixed order. Four rules
 * handle Transformation terms: renaming a plural attribute, moving an attribute, adding a singular
 * attribute and adding an optional plural attribute. Two rules handle TransformationList, and a
 * last case handles Identity. Each rule runs inside a labelled do/while(false) block where a break
 * means the rule failed; the target is then reset to the original term so the next rule sees it
 * unchanged. A list is handled recursively: its head is translated against the current model and
 * its remaining items against the model that head produces, with null returned when nothing
 * applies.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Its only state is the x_697 model reference, which invoke reads but never assigns, so repeated
 * calls with the same reference work against the same model.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy
{ 
  /**
   * Model that locations are resolved against. The four Transformation rules check value for null
   * before reading it and treat null as rule failure; the non-empty list rule passes value on
   * without that check.
   */
  TermReference x_697;

  /**
   * Returns the translation of target, or null when no rule matches or every matching rule fails.
   * Rules are tried top to bottom and the first success wins. For example, a Substitution that is
   * not on a plural attribute fails the rename rule and is skipped by the Move and Addition
   * checks. It also matches neither list rule nor Identity, so it ends in null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm target)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm init_target = target;
    // tcon is null for any term that is not a constructor application, such as a list, string or
    // number. Such a term matches none of the constructor checks below and reaches the null return
    // at the end.
    IStrategoConstructor tcon = target.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)target).getConstructor() : null;
    // Transformation(location, Substitution(newName)) on a plural attribute
    if(tcon == editor_2._consTransformation_3)
    {
      IStrategoTerm location = target.getSubterm(0);
      IStrategoTerm change = target.getSubterm(1);
      rule1:
      do
      {
        IStrategoTerm oldTableName = null;
        IStrategoTerm newTableName = null;
        // Only a Substitution change is handled here; its single subterm is the new attribute
        // name, so Transformation(loc, Substitution(n)) gives newName n.
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          break rule1;
        IStrategoTerm newName = change.getSubterm(0);
        IStrategoTerm transformation = target;
        if(x_697.value == null)
          break rule1;
        // The parent of the changed location must be a Name node; its payload is the current name,
        // which is compared below with the attribute's own name.
        target = get$Parent$Location_0_1.instance.invoke(context, x_697.value, location);
        if(target == null || target.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)target).getConstructor())
          break rule1;
        IStrategoTerm oldName = target.getSubterm(0);
        if(x_697.value == null)
          break rule1;
        // Two levels above the location is expected to be the attribute declaration Att(name,
        // type, properties); anything else fails the rule.
        target = get$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, location);
        if(target == null)
          break rule1;
        IStrategoTerm attribute = target;
        if(target.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)target).getConstructor())
          break rule1;
        IStrategoTerm attributeName = target.getSubterm(0);
        if(attributeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attributeName).getConstructor())
          break rule1;
        // Identity is tested first and structural match second, so an Att whose name differs from
        // the parent Name's payload leaves the rule.
        if(attributeName.getSubterm(0) != oldName && !oldName.match(attributeName.getSubterm(0)))
          break rule1;
        IStrategoTerm attributeType = target.getSubterm(1);
        IStrategoTerm attributeProperties = target.getSubterm(2);
        // is$Plural only gates the rule and its result is overwritten; a singular attribute makes
        // this rule fail.
        target = is$Plural_0_0.instance.invoke(context, target);
        if(target == null || x_697.value == null)
          break rule1;
        // The owning component sits four levels above the location; it is the context given to
        // both type$Name and table$Name below.
        target = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, location);
        if(target == null)
          break rule1;
        IStrategoTerm owner = target;
        target = transformation;
        IStrategoTerm afterLookup = transformation;
        IStrategoTerm beforeLookup = target;
        // type$Name must succeed on owner for the lookup to continue, but its value is discarded
        // when table$Name's result replaces target.
        target = type$Name_0_0.instance.invoke(context, owner);
        lookup:
        do
        {
          if(target != null)
          {
            // First the table name for the attribute as it is now. Then a copy of the Att with
            // only the name swapped to newName, keeping type and properties, gives the table name
            // after the rename, so the two lookups differ only in the name.
            target = table$Name_0_2.instance.invoke(context, attribute, x_697.value, owner);
            if(target != null)
            {
              oldTableName = target;
              target = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] {termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] {newName}), attributeType, attributeProperties});
              target = table$Name_0_2.instance.invoke(context, target, x_697.value, owner);
              if(target != null)
              {
                newTableName = target;
                break lookup;
              }
            }
          }
          // lookup failed: report it with the current stack trace
          target = beforeLookup;
          // If reporting returns a term, control still leaves the lookup block normally. The
          // oldTableName and newTableName null checks below are then what stop the rule.
          IStrategoTerm failedTerm = target;
          target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", target, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(target == null)
            break rule1;
          target = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const281, target);
          if(target == null)
            break rule1;
        }
        while(false);
        target = afterLookup;
        IStrategoTerm beforeOldTable = target;
        // Guards the case where the lookup failed but the report returned a term, leaving
        // oldTableName unset.
        if(oldTableName == null)
          break rule1;
        // to string: concatenated list, string, int or real, else report failure
        target = oldTableName;
        IStrategoTerm oldTableInput = target;
        // concat_strings covers a list of strings, is_string keeps a plain string, and ints and
        // reals go through their converters. Each converter is tried only after the previous one
        // fails.
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
        {
          target = is_string_0_0.instance.invoke(context, oldTableInput);
          if(target == null)
          {
            target = int_to_string_0_0.instance.invoke(context, oldTableInput);
            if(target == null)
            {
              target = real_to_string_0_0.instance.invoke(context, oldTableInput);
              if(target == null)
              {
                target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", oldTableInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                // The frame list must be a non-empty list before tail() is taken; otherwise the
                // rule fails. tail() drops the first frame name from the report.
                if(target == null || target.getTermType() != IStrategoTerm.LIST || ((IStrategoList)target).isEmpty())
                  break rule1;
                target = report_failure_0_2.instance.invoke(context, ((IStrategoList)target).tail(), editor_2.const282, oldTableInput);
                if(target == null)
                  break rule1;
              }
            }
          }
        }
        // The rendered old table name is passed through string_replace with editor_2.const6 and
        // editor_2.const289 before it goes into the output.
        target = string_replace_0_2.instance.invoke(context, target, editor_2.const6, editor_2.const289);
        if(target == null)
          break rule1;
        IStrategoTerm oldTableSql = target;
        target = beforeOldTable;
        IStrategoTerm beforeNewTable = beforeOldTable;
        if(newTableName == null)
          break rule1;
        target = newTableName;
        IStrategoTerm newTableInput = target;
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
        {
          target = is_string_0_0.instance.invoke(context, newTableInput);
          if(target == null)
          {
            target = int_to_string_0_0.instance.invoke(context, newTableInput);
            if(target == null)
            {
              target = real_to_string_0_0.instance.invoke(context, newTableInput);
              if(target == null)
              {
                target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newTableInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(target == null || target.getTermType() != IStrategoTerm.LIST || ((IStrategoList)target).isEmpty())
                  break rule1;
                target = report_failure_0_2.instance.invoke(context, ((IStrategoList)target).tail(), editor_2.const282, newTableInput);
                if(target == null)
                  break rule1;
              }
            }
          }
        }
        // newTableName is rendered twice: this copy is processed with const291 and the next one
        // with const289, so the output holds two differently processed forms of the same name.
        target = string_replace_0_2.instance.invoke(context, target, editor_2.const6, editor_2.const291);
        if(target == null)
          break rule1;
        IStrategoTerm newTableSql = target;
        target = beforeNewTable;
        if(newTableName == null)
          break rule1;
        target = newTableName;
        IStrategoTerm newTableInputAgain = target;
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
        {
          target = is_string_0_0.instance.invoke(context, newTableInputAgain);
          if(target == null)
          {
            target = int_to_string_0_0.instance.invoke(context, newTableInputAgain);
            if(target == null)
            {
              target = real_to_string_0_0.instance.invoke(context, newTableInputAgain);
              if(target == null)
              {
                target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newTableInputAgain, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(target == null || target.getTermType() != IStrategoTerm.LIST || ((IStrategoList)target).isEmpty())
                  break rule1;
                target = report_failure_0_2.instance.invoke(context, ((IStrategoList)target).tail(), editor_2.const282, newTableInputAgain);
                if(target == null)
                  break rule1;
              }
            }
          }
        }
        target = string_replace_0_2.instance.invoke(context, target, editor_2.const6, editor_2.const289);
        if(target == null)
          break rule1;
        IStrategoTerm newTableSqlAgain = target;
        // The old and new attribute names are rendered the same way, with const350 and const292 as
        // their replacement arguments.
        target = oldName;
        IStrategoTerm oldNameInput = target;
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
        {
          target = is_string_0_0.instance.invoke(context, oldNameInput);
          if(target == null)
          {
            target = int_to_string_0_0.instance.invoke(context, oldNameInput);
            if(target == null)
            {
              target = real_to_string_0_0.instance.invoke(context, oldNameInput);
              if(target == null)
              {
                target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", oldNameInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(target == null || target.getTermType() != IStrategoTerm.LIST || ((IStrategoList)target).isEmpty())
                  break rule1;
                target = report_failure_0_2.instance.invoke(context, ((IStrategoList)target).tail(), editor_2.const282, oldNameInput);
                if(target == null)
                  break rule1;
              }
            }
          }
        }
        target = string_replace_0_2.instance.invoke(context, target, editor_2.const6, editor_2.const350);
        if(target == null)
          break rule1;
        IStrategoTerm oldNameSql = target;
        target = newName;
        IStrategoTerm newNameInput = target;
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
        {
          target = is_string_0_0.instance.invoke(context, newNameInput);
          if(target == null)
          {
            target = int_to_string_0_0.instance.invoke(context, newNameInput);
            if(target == null)
            {
              target = real_to_string_0_0.instance.invoke(context, newNameInput);
              if(target == null)
              {
                target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newNameInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(target == null || target.getTermType() != IStrategoTerm.LIST || ((IStrategoList)target).isEmpty())
                  break rule1;
                target = report_failure_0_2.instance.invoke(context, ((IStrategoList)target).tail(), editor_2.const282, newNameInput);
                if(target == null)
                  break rule1;
              }
            }
          }
        }
        target = string_replace_0_2.instance.invoke(context, target, editor_2.const6, editor_2.const292);
        if(target == null)
          break rule1;
        // Builds the output list from fixed fragments between the five rendered values. The values
        // go in this order: old table, new table (const291 form), new table (const289 form), old
        // name and new name, followed by the constCons54 tail. concat_strings then joins the list
        // into one string.
        target = termFactory.makeListCons(editor_2.const312, termFactory.makeListCons(oldTableSql, termFactory.makeListCons(editor_2.const355, termFactory.makeListCons(newTableSql, termFactory.makeListCons(editor_2.const354, termFactory.makeListCons(newTableSqlAgain, termFactory.makeListCons(editor_2.const353, termFactory.makeListCons(oldNameSql, termFactory.makeListCons(editor_2.const352, termFactory.makeListCons(target, (IStrategoList)editor_2.constCons54))))))))));
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
          break rule1;
        // The joined string gets its annotations from editor_2.constNil0 through checkListAnnos
        // before it is returned.
        target = termFactory.annotateTerm(target, Term.checkListAnnos(termFactory, editor_2.constNil0));
        return target;
      }
      while(false);
      // Rule failure: restore the original term so the Move rule below matches against the
      // untouched Transformation.
      target = init_target;
    }
    // Transformation(location, Move(destination)) of an attribute
    if(tcon == editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm destination = null;
      location = target.getSubterm(0);
      rule2:
      do
      {
        IStrategoTerm change = target.getSubterm(1);
        // Only Move changes apply. The destination must resolve in the model to an Att, so a move
        // to any other kind of node fails here.
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consMove_1 != ((IStrategoAppl)change).getConstructor())
          break rule2;
        destination = change.getSubterm(0);
        if(x_697.value == null)
          break rule2;
        target = get$Location_0_1.instance.invoke(context, x_697.value, destination);
        if(target == null || target.getTermType() != IStrategoTerm.APPL)
          break rule2;
        if(editor_2._consAtt_3 != ((IStrategoAppl)target).getConstructor())
          break rule2;
        // last$Index$Difference is applied to the (location, destination) pair only as a
        // condition. Its result is dropped, and the rule returns the fixed term editor_2.const2.
        target = termFactory.makeTuple(new IStrategoTerm [] {location, destination});
        target = last$Index$Difference_0_0.instance.invoke(context, target);
        if(target == null)
          break rule2;
        target = editor_2.const2;
        return target;
      }
      while(false);
      // Restore the Transformation before the Addition rules are tried.
      target = init_target;
    }
    // Transformation(location, Addition(Att(...))) of a singular attribute
    if(tcon == editor_2._consTransformation_3)
    {
      IStrategoTerm location = target.getSubterm(0);
      IStrategoTerm change = target.getSubterm(1);
      rule3:
      do
      {
        IStrategoTerm tableName = null;
        IStrategoTerm columnName = null;
        // Accepts any Addition(Att(name, type, properties)); unlike the next rule, the shape of
        // the name and type is not inspected here.
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)change).getConstructor())
          break rule3;
        IStrategoTerm addedAttribute = change.getSubterm(0);
        if(addedAttribute.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)addedAttribute).getConstructor())
          break rule3;
        IStrategoTerm attributeName = addedAttribute.getSubterm(0);
        IStrategoTerm attributeType = addedAttribute.getSubterm(1);
        IStrategoTerm attributeProperties = addedAttribute.getSubterm(2);
        IStrategoTerm transformation = target;
        // is$Singular is tested on the added Att itself, so a plural addition fails here and moves
        // on to the next rule.
        target = is$Singular_0_0.instance.invoke(context, addedAttribute);
        if(target == null || x_697.value == null)
          break rule3;
        target = x_697.value;
        IStrategoTerm model = target;
        // grandparent location unless it is a list, otherwise the parent location
        target = get$Grand$Parent$Location_0_1.instance.invoke(context, target, location);
        parent:
        do
        {
          // If the grandparent lookup fails outright, or returns a list, this falls through to the
          // parent lookup; a missing parent then fails the rule.
          if(target != null)
          {
            IStrategoTerm grandParent = target;
            target = is_list_0_0.instance.invoke(context, target);
            if(target == null)
            {
              target = grandParent;
              break parent;
            }
          }
          target = get$Parent$Location_0_1.instance.invoke(context, model, location);
          if(target == null)
            break rule3;
        }
        while(false);
        IStrategoTerm parentLocation = target;
        target = transformation;
        IStrategoTerm afterLookup = transformation;
        IStrategoTerm beforeLookup = target;
        // tableName, sourceTypeName and columnName are all computed inside one lookup block.
        // Failure at any step goes to the report path, after which the tableName and columnName
        // null checks end the rule.
        target = table$Name_0_1.instance.invoke(context, parentLocation, x_697.value);
        lookup:
        do
        {
          if(target != null)
          {
            tableName = target;
            IStrategoTerm foundTable = target;
            // sourceTypeName is the type name of the node the attribute is added to, and it is
            // recorded on the rebuilt Att below.
            target = type$Name_0_0.instance.invoke(context, parentLocation);
            if(target != null)
            {
              IStrategoTerm sourceTypeName = target;
              target = foundTable;
              // checkListTail yields null when attributeProperties is not a list, which sends this
              // lookup to the failure report.
              IStrategoList properties = Term.checkListTail(attributeProperties);
              if(properties != null)
              {
                // The Att is rebuilt with SourceTypeName(sourceTypeName) prepended to its
                // properties, then mapped by m3$Component2schema with the model and
                // parentLocation. The first element of that result becomes the column name.
                target = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] {attributeName, attributeType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm [] {sourceTypeName}), properties)});
                target = m3$Component2schema_0_2.instance.invoke(context, target, x_697.value, parentLocation);
                if(target != null)
                {
                  target = fst_0_0.instance.invoke(context, target);
                  if(target != null)
                  {
                    columnName = target;
                    break lookup;
                  }
                }
              }
            }
          }
          // lookup failed: report it with the current stack trace
          target = beforeLookup;
          IStrategoTerm failedTerm = target;
          target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", target, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(target == null)
            break rule3;
          target = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const281, target);
          if(target == null)
            break rule3;
        }
        while(false);
        target = afterLookup;
        IStrategoTerm beforeTable = target;
        if(tableName == null)
          break rule3;
        // to string: concatenated list, string, int or real, else report failure
        target = tableName;
        IStrategoTerm tableInput = target;
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
        {
          target = is_string_0_0.instance.invoke(context, tableInput);
          if(target == null)
          {
            target = int_to_string_0_0.instance.invoke(context, tableInput);
            if(target == null)
            {
              target = real_to_string_0_0.instance.invoke(context, tableInput);
              if(target == null)
              {
                target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(target == null || target.getTermType() != IStrategoTerm.LIST || ((IStrategoList)target).isEmpty())
                  break rule3;
                target = report_failure_0_2.instance.invoke(context, ((IStrategoList)target).tail(), editor_2.const282, tableInput);
                if(target == null)
                  break rule3;
              }
            }
          }
        }
        // The table name is processed with const289, the same argument the rename rule uses for
        // its second new-table form.
        target = string_replace_0_2.instance.invoke(context, target, editor_2.const6, editor_2.const289);
        if(target == null)
          break rule3;
        IStrategoTerm tableSql = target;
        target = beforeTable;
        if(columnName == null)
          break rule3;
        target = columnName;
        IStrategoTerm columnInput = target;
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
        {
          target = is_string_0_0.instance.invoke(context, columnInput);
          if(target == null)
          {
            target = int_to_string_0_0.instance.invoke(context, columnInput);
            if(target == null)
            {
              target = real_to_string_0_0.instance.invoke(context, columnInput);
              if(target == null)
              {
                target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(target == null || target.getTermType() != IStrategoTerm.LIST || ((IStrategoList)target).isEmpty())
                  break rule3;
                target = report_failure_0_2.instance.invoke(context, ((IStrategoList)target).tail(), editor_2.const282, columnInput);
                if(target == null)
                  break rule3;
              }
            }
          }
        }
        // The column name is processed with const324.
        target = string_replace_0_2.instance.invoke(context, target, editor_2.const6, editor_2.const324);
        if(target == null)
          break rule3;
        // The output is const312, the table text, const356, the column text and the constCons19
        // tail, joined into one string and annotated from constNil0 like the rename result.
        target = termFactory.makeListCons(editor_2.const312, termFactory.makeListCons(tableSql, termFactory.makeListCons(editor_2.const356, termFactory.makeListCons(target, (IStrategoList)editor_2.constCons19))));
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
          break rule3;
        target = termFactory.annotateTerm(target, Term.checkListAnnos(termFactory, editor_2.constNil0));
        return target;
      }
      while(false);
      // Restore the original term before the optional plural addition rule.
      target = init_target;
    }
    // Transformation(location, Addition(Att(Name(n), DeclType(...), properties))) of an optional plural attribute
    if(tcon == editor_2._consTransformation_3)
    {
      IStrategoTerm location = target.getSubterm(0);
      IStrategoTerm change = target.getSubterm(1);
      rule4:
      do
      {
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)change).getConstructor())
          break rule4;
        IStrategoTerm addedAttribute = change.getSubterm(0);
        if(addedAttribute.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)addedAttribute).getConstructor())
          break rule4;
        IStrategoTerm nameTerm = addedAttribute.getSubterm(0);
        // This rule needs the name wrapped in Name(...) and the type in DeclType(...); other
        // shapes fail it, leaving only the list and Identity checks.
        if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          break rule4;
        IStrategoTerm attributeName = nameTerm.getSubterm(0);
        IStrategoTerm attributeType = addedAttribute.getSubterm(1);
        if(attributeType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)attributeType).getConstructor())
          break rule4;
        IStrategoTerm attributeProperties = addedAttribute.getSubterm(2);
        IStrategoTerm transformation = target;
        // debug_1_0 prints a message built by the lifted strategy and passes its term on. Each
        // call is still null-checked, so a failing debug call also fails the rule.
        target = debug_1_0.instance.invoke(context, target, lifted964.instance);
        if(target == null)
          break rule4;
        // is$Optional is tested on the added Att, and is$Plural on the term the following debug
        // call passes on, so the attribute must be both optional and plural.
        target = is$Optional_0_0.instance.invoke(context, addedAttribute);
        if(target == null)
          break rule4;
        target = debug_1_0.instance.invoke(context, target, lifted965.instance);
        if(target == null)
          break rule4;
        target = is$Plural_0_0.instance.invoke(context, target);
        if(target == null)
          break rule4;
        target = debug_1_0.instance.invoke(context, target, lifted966.instance);
        if(target == null || x_697.value == null)
          break rule4;
        target = x_697.value;
        IStrategoTerm model = target;
        // grandparent location unless it is a list, otherwise the parent location
        target = get$Grand$Parent$Location_0_1.instance.invoke(context, target, location);
        parent:
        do
        {
          if(target != null)
          {
            IStrategoTerm grandParent = target;
            target = is_list_0_0.instance.invoke(context, target);
            if(target == null)
            {
              target = grandParent;
              break parent;
            }
          }
          target = get$Parent$Location_0_1.instance.invoke(context, model, location);
          if(target == null)
            break rule4;
        }
        while(false);
        IStrategoTerm parentLocation = target;
        target = debug_1_0.instance.invoke(context, target, lifted967.instance);
        if(target == null)
          break rule4;
        // Unlike the singular rule, no table name is looked up here, and a failing type$Name ends
        // the rule directly without any report.
        IStrategoTerm afterLookup = transformation;
        target = type$Name_0_0.instance.invoke(context, parentLocation);
        if(target == null)
          break rule4;
        IStrategoTerm sourceTypeName = target;
        target = afterLookup;
        // Properties that are not a list fail the rule.
        IStrategoList properties = Term.checkListTail(attributeProperties);
        if(properties == null)
          break rule4;
        // The Att is rebuilt as in the singular rule, with SourceTypeName(sourceTypeName)
        // prepended to its properties, and the name is rewrapped in Name.
        target = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] {termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] {attributeName}), attributeType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm [] {sourceTypeName}), properties)});
        target = m3$Component2schema_0_2.instance.invoke(context, target, x_697.value, parentLocation);
        if(target == null)
          break rule4;
        target = debug_1_0.instance.invoke(context, target, lifted968.instance);
        if(target == null)
          break rule4;
        // The result is fst of snd of the schema mapping's output, returned without string
        // rendering or annotation. For an output shaped (a, (b, c)) this returns b.
        target = snd_0_0.instance.invoke(context, target);
        if(target == null)
          break rule4;
        target = fst_0_0.instance.invoke(context, target);
        if(target == null)
          break rule4;
        return target;
      }
      while(false);
      // Restore the original term before the TransformationList rules.
      target = init_target;
    }
    // TransformationList([])
    if(tcon == editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = target.getSubterm(0);
      // An empty list translates to editor_2.const2; this is also where the recursion of the next
      // rule stops.
      if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty())
      {
        target = editor_2.const2;
        return target;
      }
      // The subterm was not an empty list; restore the term and try the recursive rule.
      target = init_target;
    }
    // TransformationList([head | rest]): translate head, then the rest against the transformed model
    if(tcon == editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = target.getSubterm(0);
      rule5:
      do
      {
        IStrategoTerm headSql = null;
        IStrategoTerm restSql = null;
        // A subterm that is not a list, or is empty, fails here; the empty case was already taken
        // by the rule above.
        if(transformations.getTermType() != IStrategoTerm.LIST || ((IStrategoList)transformations).isEmpty())
          break rule5;
        IStrategoTerm head = ((IStrategoList)transformations).head();
        IStrategoTerm rest = ((IStrategoList)transformations).tail();
        IStrategoTerm transformationList = target;
        IStrategoTerm beforeTranslation = target;
        // The head is desugared against the current model. The desugared head is then applied to
        // the model to get newModel and translated against the old model. Finally
        // TransformationList(rest) is translated against newModel. Example: for [t1, t2], t1 is
        // translated against M and t2 against the model t1 produces from M.
        target = desugar_mmt_m3_0_1.instance.invoke(context, head, x_697.value);
        translation:
        do
        {
          if(target != null)
          {
            IStrategoTerm desugared = target;
            target = transform_0_1.instance.invoke(context, target, x_697.value);
            if(target != null)
            {
              IStrategoTerm newModel = target;
              target = mmt2sql_0_1.instance.invoke(context, desugared, x_697.value);
              if(target != null)
              {
                headSql = target;
                target = debug_1_0.instance.invoke(context, target, lifted969.instance);
                if(target != null)
                {
                  // Wrapping rest in TransformationList sends the recursive call back through
                  // these list rules, shortening the list by one each time until the empty-list
                  // rule ends it.
                  target = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm [] {rest});
                  target = mmt2sql_0_1.instance.invoke(context, target, newModel);
                  if(target != null)
                  {
                    restSql = target;
                    target = debug_1_0.instance.invoke(context, target, lifted970.instance);
                    if(target != null)
                      break translation;
                  }
                }
              }
            }
          }
          // translation failed: report it with the current stack trace
          target = beforeTranslation;
          // Any failing step, including a failed recursive call on the rest, reports the whole
          // list term. headSql or restSql then stays null, and the checks below end the rule.
          IStrategoTerm failedTerm = target;
          target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", target, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(target == null)
            break rule5;
          target = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const281, target);
          if(target == null)
            break rule5;
        }
        while(false);
        target = transformationList;
        IStrategoTerm beforeHead = target;
        if(headSql == null)
          break rule5;
        // to string: concatenated list, string, int or real, else report failure
        target = headSql;
        IStrategoTerm headInput = target;
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
        {
          target = is_string_0_0.instance.invoke(context, headInput);
          if(target == null)
          {
            target = int_to_string_0_0.instance.invoke(context, headInput);
            if(target == null)
            {
              target = real_to_string_0_0.instance.invoke(context, headInput);
              if(target == null)
              {
                target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", headInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(target == null || target.getTermType() != IStrategoTerm.LIST || ((IStrategoList)target).isEmpty())
                  break rule5;
                target = report_failure_0_2.instance.invoke(context, ((IStrategoList)target).tail(), editor_2.const282, headInput);
                if(target == null)
                  break rule5;
              }
            }
          }
        }
        // The head text goes through string_replace with const6 as both arguments.
        target = string_replace_0_2.instance.invoke(context, target, editor_2.const6, editor_2.const6);
        if(target == null)
          break rule5;
        IStrategoTerm headText = target;
        target = beforeHead;
        // A failed recursive translation leaves restSql unset, so the whole list fails even if the
        // head translated.
        if(restSql == null)
          break rule5;
        target = restSql;
        IStrategoTerm restInput = target;
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
        {
          target = is_string_0_0.instance.invoke(context, restInput);
          if(target == null)
          {
            target = int_to_string_0_0.instance.invoke(context, restInput);
            if(target == null)
            {
              target = real_to_string_0_0.instance.invoke(context, restInput);
              if(target == null)
              {
                target = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", restInput, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(target == null || target.getTermType() != IStrategoTerm.LIST || ((IStrategoList)target).isEmpty())
                  break rule5;
                target = report_failure_0_2.instance.invoke(context, ((IStrategoList)target).tail(), editor_2.const282, restInput);
                if(target == null)
                  break rule5;
              }
            }
          }
        }
        target = string_replace_0_2.instance.invoke(context, target, editor_2.const6, editor_2.const6);
        if(target == null)
          break rule5;
        // The result is const2, the head text, const6, the rest text and the constNil0 tail,
        // joined into one string. Because the empty list yields const2, the text for [t1] ends
        // with the rendered const2 produced for the empty rest.
        target = termFactory.makeListCons(editor_2.const2, termFactory.makeListCons(headText, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(target, (IStrategoList)editor_2.constNil0))));
        target = concat_strings_0_0.instance.invoke(context, target);
        if(target == null)
          break rule5;
        target = termFactory.annotateTerm(target, Term.checkListAnnos(termFactory, editor_2.constNil0));
        return target;
      }
      while(false);
      // Restore the original term before the Identity check.
      target = init_target;
    }
    // Identity is the last case; any other constructor, or a term that is not an application,
    // fails with null.
    if(tcon != editor_2._consIdentity_0)
      return null;
    // Identity translates to the same fixed term editor_2.const2 that the empty list and a
    // successful Move produce.
    target = editor_2.const2;
    return target;
  }

}
