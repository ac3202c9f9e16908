/*
 * Tries a fixed sequence of rewrite rules on a term whose constructor is Transformation with three
 * subterms. It returns the first rule's result or, when none applies, the result of
 * mmt2sql_0_1_fragment_3 on the unchanged term. All lookups read the same context term through the
 * TermReference x_697, which the caller must set and which is handed on to the next fragment. The
 * first rule resolves a type, table names and an attribute list through helper strategies and
 * joins them into a string built around editor_2 constants. The two Some-wrapped substitution
 * rules rebuild the term and run mmt2sql_0_1 on it; the rest return editor_2.const2 for certain
 * additions and removals, or build a string from an attribute's column name. A failing rule leaves
 * the input untouched for the next one, so rule order decides which result wins, and a null return
 * means failure.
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
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose only entry point is invoke; apart from the x_697 reference it holds no state,
 * so a fresh instance per call works, which is how this class itself drives
 * mmt2sql_0_1_fragment_3.
 */
final class mmt2sql_0_1_fragment_4 extends Strategy
{
  /**
   * Holds the context term that every lookup here reads through .value. The reference is never
   * assigned in this class, so whoever creates the instance must set it before invoke. The same
   * TermReference object, not a copy, is shared with the lifted strategies and with the next
   * fragment.
   */
  TermReference x_697;

  /**
   * Returns the rewritten term, or null when neither these rules nor the next fragment apply.
   * Throughout, term is the running current value: each call overwrites it, and it is reset from
   * originalTerm or restoreTerm whenever a rule gives up so the next rule starts from the input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Kept so the later rules can start again from the untouched input after the first rule has
    // overwritten term with lookup results and partial strings.
    IStrategoTerm originalTerm = term;
    IStrategoTerm locationId = null;
    IStrategoTerm typeName = null;
    IStrategoTerm type = null;
    // A TermReference rather than a plain variable, so lifted954 and lifted955 can read the same
    // binding through their h_494 field after it is set.
    TermReference parentLocation = new TermReference();
    IStrategoTerm attsResult = null;
    IStrategoTerm filteredAtts = null;
    // A TermReference so lifted956 can read the super table name through its l_494 field once it
    // is bound.
    TermReference superTableName = new TermReference();
    IStrategoTerm joinedAttTerms = null;
    IStrategoTerm firstStatement = null;
    IStrategoTerm tableName = null;
    IStrategoTerm secondStatement = null;
    IStrategoTerm matchedTerm = null;
    IStrategoTerm savedTerm = null;
    IStrategoTerm attsText = null;
    IStrategoTerm outerTerm = null;
    IStrategoTerm attsJoined = null;
    IStrategoTerm attsPattern = null;
    IStrategoTerm attsString = null;
    IStrategoTerm attsInput = null;
    IStrategoTerm firstText = null;
    IStrategoTerm outerTermCopy = null;
    IStrategoTerm firstPattern = null;
    IStrategoTerm firstString = null;
    IStrategoTerm firstInput = null;
    IStrategoTerm secondPattern = null;
    IStrategoTerm secondString = null;
    IStrategoTerm secondInput = null;
    // Transformation(id, Substitution(DeclType(Name(n))), _) on a type without super type
    declTypeCase:
    {
      // Matches Transformation(locationId, Substitution(DeclType(Name(typeName))), _); the third
      // subterm is not inspected. Any mismatch leaves declTypeCase and moves on to the later rules
      // with the original term restored.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        locationId = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm declType = change.getSubterm(0);
          if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm nameTerm = declType.getSubterm(0);
            if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
            {
              typeName = nameTerm.getSubterm(0);
              // Keeps the whole Transformation so term can be reset to it after the lookup below
              // replaces term with the parent location.
              matchedTerm = term;
              if(x_697.value != null)
              {
                // Looks up the parent location of locationId in x_697.value. When x_697.value is
                // null the whole rule is skipped, since each lookup in this rule needs it.
                term = get$Parent$Location_0_1.instance.invoke(context, x_697.value, locationId);
                if(term != null)
                {
                  // Binds parentLocation to the lookup result. The same bind-or-compare idiom is
                  // used for superTableName: an already bound reference must equal or structurally
                  // match the new term, or the rule fails. The binding must be in place before
                  // lifted954 and lifted955 run.
                  if(parentLocation.value == null)
                    parentLocation.value = term;
                  else
                    if(parentLocation.value != term && !parentLocation.value.match(term))
                      break declTypeCase;
                  // The rule applies only when the parent is a Type with three subterms whose
                  // second subterm is None; a Type whose second subterm is anything else falls
                  // through to the later rules.
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm superType = term.getSubterm(1);
                    if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
                    {
                      // Puts the matched Transformation back as the current term. savedTerm keeps
                      // it for after the statement block, and inputTerm is what is reported if
                      // that block fails.
                      term = matchedTerm;
                      savedTerm = matchedTerm;
                      IStrategoTerm inputTerm = term;
                      IStrategoTerm attTermsList = null;
                      IStrategoTerm attTerms = null;
                      IStrategoTerm attTermsWithKeys = null;
                      IStrategoTerm superTableText = null;
                      IStrategoTerm superTablePattern = null;
                      IStrategoTerm superTableString = null;
                      IStrategoTerm superTableInput = null;
                      IStrategoTerm joinedText1 = null;
                      IStrategoTerm joinedPattern1 = null;
                      IStrategoTerm joinedString1 = null;
                      IStrategoTerm joinedInput1 = null;
                      IStrategoTerm joinedText2 = null;
                      IStrategoTerm joinedPattern2 = null;
                      IStrategoTerm joinedString2 = null;
                      IStrategoTerm joinedInput2 = null;
                      IStrategoTerm tablePattern = null;
                      IStrategoTerm tableString = null;
                      IStrategoTerm tableInput = null;
                      IStrategoTerm secondTablePattern = null;
                      IStrategoTerm secondTableString = null;
                      IStrategoTerm secondTableInput = null;
                      // statementsBuilt is left by break once firstStatement and secondStatement
                      // are both built. Every failure inside breaks statementsFailed or simply
                      // falls to its end instead, which lands on the error report placed just
                      // after it, so that report runs only on failure.
                      statementsBuilt:
                      {
                        statementsFailed:
                        {
                          if(x_697.value != null)
                          {
                            // Resolves typeName to its type in x_697.value; the result is kept in
                            // type for the super-type lookup two steps later.
                            term = get$Type_0_1.instance.invoke(context, x_697.value, typeName);
                            if(term != null)
                            {
                              type = term;
                              if(parentLocation.value != null)
                              {
                                // Computes the table name of the parent location. tableName is
                                // later turned into text twice, once for each statement, with
                                // different replacement constants.
                                term = table$Name_0_1.instance.invoke(context, parentLocation.value, x_697.value);
                                if(term != null)
                                {
                                  tableName = term;
                                  // Follows type to its ultimate super type, then turns that into
                                  // a table name as well, which becomes superTableName.
                                  term = get$Ultimate$Super$Type_0_1.instance.invoke(context, type, x_697.value);
                                  if(term != null)
                                  {
                                    term = table$Name_0_1.instance.invoke(context, term, x_697.value);
                                    if(term != null)
                                    {
                                      // superTableName is still unbound on this path, so this
                                      // binds it. lifted956 reads it through l_494, which is why
                                      // the binding has to happen before the attribute maps below.
                                      if(superTableName.value == null)
                                        superTableName.value = term;
                                      else
                                        if(superTableName.value != term && !superTableName.value.match(term))
                                          break statementsFailed;
                                      if(parentLocation.value != null)
                                      {
                                        // Fetches the attributes of the parent location; the
                                        // resulting list goes through one filter and then two
                                        // maps.
                                        term = type$Atts_0_0.instance.invoke(context, parentLocation.value);
                                        if(term != null)
                                        {
                                          // filter_1_0 keeps the elements for which lifted954
                                          // succeeds, each replaced by its result, and drops the
                                          // rest; an empty list stays empty and still succeeds.
                                          // lifted954 reads x_697 and the parentLocation binding
                                          // through its fields.
                                          lifted954 attFilter = new lifted954();
                                          attFilter.x_697 = x_697;
                                          attFilter.h_494 = parentLocation;
                                          term = filter_1_0.instance.invoke(context, term, attFilter);
                                          if(term != null)
                                          {
                                            filteredAtts = term;
                                            // map_1_0 applies lifted955 to each filtered attribute
                                            // and fails as a whole if it fails on any single
                                            // element. filteredAtts is kept so the same filtered
                                            // list can be mapped again later with lifted957.
                                            lifted955 attMapper = new lifted955();
                                            attMapper.x_697 = x_697;
                                            attMapper.h_494 = parentLocation;
                                            term = map_1_0.instance.invoke(context, term, attMapper);
                                            if(term != null)
                                            {
                                              // A second map applies lifted956, which sees
                                              // superTableName through l_494. The outcome,
                                              // attsResult, is used only after both statements are
                                              // built, as the first part of the returned string.
                                              lifted956 superTableMapper = new lifted956();
                                              superTableMapper.l_494 = superTableName;
                                              term = map_1_0.instance.invoke(context, term, superTableMapper);
                                              if(term != null)
                                              {
                                                attsResult = term;
                                                // Restarts from filteredAtts rather than attsResult,
                                                // so lifted957 sees the attributes as filtered, not
                                                // as transformed by the two maps above.
                                                term = filteredAtts;
                                                lifted957 attTermMapper = new lifted957();
                                                attTermMapper.x_697 = x_697;
                                                term = map_1_0.instance.invoke(context, term, attTermMapper);
                                                if(term != null)
                                                {
                                                  attTerms = term;
                                                  attTermsList = term;
                                                  term = attTerms;
                                                  // checkListTail yields the list itself when attTerms
                                                  // is a list and null otherwise; a null here fails
                                                  // the statement block and leads to the error report.
                                                  IStrategoList attTermsTail = Term.checkListTail(attTermsList);
                                                  if(attTermsTail != null)
                                                  {
                                                    // Prepends editor_2.const82, const123 and const124
                                                    // in that order, so for attTerms [a, b] the list
                                                    // becomes [const82, const123, const124, a, b].
                                                    term = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(editor_2.const123, termFactory.makeListCons(editor_2.const124, attTermsTail)));
                                                    attTermsWithKeys = term;
                                                    // Hands the extended list and editor_2.const61 to
                                                    // interleave_0_1. Its result, joinedAttTerms, is
                                                    // converted to text twice below, each time with its
                                                    // own replacement constant.
                                                    term = interleave_0_1.instance.invoke(context, attTermsWithKeys, editor_2.const61);
                                                    if(term != null)
                                                    {
                                                      joinedAttTerms = term;
                                                      if(superTableName.value != null)
                                                      {
                                                        term = superTableName.value;
                                                        // convert to string, reporting a failure if that is not possible
                                                        IStrategoTerm beforeConcat1 = term;
                                                        // Conversion chain used for each value spliced into
                                                        // a string here; each step runs on the value saved
                                                        // before it, not on the failed result. A list such
                                                        // as ["a", "b"] yields "ab" from concat_strings; a
                                                        // plain string fails concat_strings and passes
                                                        // is_string unchanged; an integer 3 becomes "3"
                                                        // through int_to_string; a real goes through
                                                        // real_to_string.
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        {
                                                          term = beforeConcat1;
                                                          IStrategoTerm beforeIsString1 = term;
                                                          term = is_string_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          {
                                                            term = beforeIsString1;
                                                            IStrategoTerm beforeIntToString1 = term;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            {
                                                              term = beforeIntToString1;
                                                              IStrategoTerm beforeRealToString1 = term;
                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              {
                                                                term = beforeRealToString1;
                                                                IStrategoTerm failedTerm = null;
                                                                IStrategoTerm frameTail = null;
                                                                IStrategoTerm callerFrames = null;
                                                                failedTerm = term;
                                                                // Reached only when no conversion applies. Fetches
                                                                // all stack frame names; a null, non-list or empty
                                                                // result abandons the statements and goes to the
                                                                // error report.
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                  break statementsFailed;
                                                                // Drops the first frame name, so report_failure_0_2
                                                                // receives only the remaining frames, together with
                                                                // editor_2.const282 and the term that could not be
                                                                // converted.
                                                                frameTail = ((IStrategoList)term).tail();
                                                                callerFrames = frameTail;
                                                                // A null result abandons the statements. A non-null
                                                                // result is used as the converted value, and the
                                                                // build goes on with it.
                                                                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                                                                if(term == null)
                                                                  break statementsFailed;
                                                              }
                                                            }
                                                          }
                                                        }
                                                        superTableString = term;
                                                        superTablePattern = editor_2.const6;
                                                        superTableInput = superTableString;
                                                        // string_replace_0_2 replaces occurrences of
                                                        // editor_2.const6 in the converted super table name
                                                        // with editor_2.const289, giving superTableText.
                                                        term = string_replace_0_2.instance.invoke(context, superTableInput, superTablePattern, editor_2.const289);
                                                        if(term != null)
                                                        {
                                                          superTableText = term;
                                                          term = joinedAttTerms;
                                                          IStrategoTerm beforeConcat2 = term;
                                                          // Converts joinedAttTerms from scratch. The same
                                                          // list is converted once more after this, because
                                                          // each of the two texts gets a different replacement
                                                          // constant.
                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          {
                                                            term = beforeConcat2;
                                                            IStrategoTerm beforeIsString2 = term;
                                                            term = is_string_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            {
                                                              term = beforeIsString2;
                                                              IStrategoTerm beforeIntToString2 = term;
                                                              term = int_to_string_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              {
                                                                term = beforeIntToString2;
                                                                IStrategoTerm beforeRealToString2 = term;
                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                if(term == null)
                                                                {
                                                                  term = beforeRealToString2;
                                                                  IStrategoTerm failedTerm = null;
                                                                  IStrategoTerm frameTail = null;
                                                                  IStrategoTerm callerFrames = null;
                                                                  failedTerm = term;
                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                    break statementsFailed;
                                                                  frameTail = ((IStrategoList)term).tail();
                                                                  callerFrames = frameTail;
                                                                  term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                                                                  if(term == null)
                                                                    break statementsFailed;
                                                                }
                                                              }
                                                            }
                                                          }
                                                          joinedString1 = term;
                                                          joinedPattern1 = editor_2.const6;
                                                          joinedInput1 = joinedString1;
                                                          // Here editor_2.const290 replaces const6, giving
                                                          // joinedText1; the next conversion of the same list
                                                          // uses const291 and gives joinedText2.
                                                          term = string_replace_0_2.instance.invoke(context, joinedInput1, joinedPattern1, editor_2.const290);
                                                          if(term != null)
                                                          {
                                                            joinedText1 = term;
                                                            // Resets term to the joined list, since term now
                                                            // holds joinedText1 and the second conversion must
                                                            // start from the list again.
                                                            term = joinedAttTerms;
                                                            IStrategoTerm beforeConcat3 = term;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            {
                                                              term = beforeConcat3;
                                                              IStrategoTerm beforeIsString3 = term;
                                                              term = is_string_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              {
                                                                term = beforeIsString3;
                                                                IStrategoTerm beforeIntToString3 = term;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if(term == null)
                                                                {
                                                                  term = beforeIntToString3;
                                                                  IStrategoTerm beforeRealToString3 = term;
                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  {
                                                                    term = beforeRealToString3;
                                                                    IStrategoTerm failedTerm = null;
                                                                    IStrategoTerm frameTail = null;
                                                                    IStrategoTerm callerFrames = null;
                                                                    failedTerm = term;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                      break statementsFailed;
                                                                    frameTail = ((IStrategoList)term).tail();
                                                                    callerFrames = frameTail;
                                                                    term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                                                                    if(term == null)
                                                                      break statementsFailed;
                                                                  }
                                                                }
                                                              }
                                                            }
                                                            joinedString2 = term;
                                                            joinedPattern2 = editor_2.const6;
                                                            joinedInput2 = joinedString2;
                                                            term = string_replace_0_2.instance.invoke(context, joinedInput2, joinedPattern2, editor_2.const291);
                                                            if(term != null)
                                                            {
                                                              joinedText2 = term;
                                                              // tableName is converted here for the first
                                                              // statement and again later for the second; the two
                                                              // copies differ only in their replacement constant,
                                                              // const292 here and const283 there.
                                                              term = tableName;
                                                              IStrategoTerm beforeConcat4 = term;
                                                              term = concat_strings_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              {
                                                                term = beforeConcat4;
                                                                IStrategoTerm beforeIsString4 = term;
                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                if(term == null)
                                                                {
                                                                  term = beforeIsString4;
                                                                  IStrategoTerm beforeIntToString4 = term;
                                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  {
                                                                    term = beforeIntToString4;
                                                                    IStrategoTerm beforeRealToString4 = term;
                                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                                    if(term == null)
                                                                    {
                                                                      term = beforeRealToString4;
                                                                      IStrategoTerm failedTerm = null;
                                                                      IStrategoTerm frameTail = null;
                                                                      IStrategoTerm callerFrames = null;
                                                                      failedTerm = term;
                                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                        break statementsFailed;
                                                                      frameTail = ((IStrategoList)term).tail();
                                                                      callerFrames = frameTail;
                                                                      term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                                                                      if(term == null)
                                                                        break statementsFailed;
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                              tableString = term;
                                                              tablePattern = editor_2.const6;
                                                              tableInput = tableString;
                                                              term = string_replace_0_2.instance.invoke(context, tableInput, tablePattern, editor_2.const292);
                                                              if(term != null)
                                                              {
                                                                // Lays out the first statement's pieces in order:
                                                                // const295, superTableText, const294, joinedText1,
                                                                // const293, joinedText2, const129, the table text,
                                                                // then the constant list constCons19 as the tail.
                                                                term = termFactory.makeListCons(editor_2.const295, termFactory.makeListCons(superTableText, termFactory.makeListCons(editor_2.const294, termFactory.makeListCons(joinedText1, termFactory.makeListCons(editor_2.const293, termFactory.makeListCons(joinedText2, termFactory.makeListCons(editor_2.const129, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))))))));
                                                                // Joins the pieces into one string. concat_strings
                                                                // fails if any piece is not a string, which abandons
                                                                // the statements and leads to the error report.
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if(term != null)
                                                                {
                                                                  // Sets the joined string's annotations to the list
                                                                  // editor_2.constNil0 before storing it, as is done
                                                                  // for each concatenated result this strategy builds.
                                                                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                  firstStatement = term;
                                                                  // Starts the second statement from tableName again,
                                                                  // because term now holds the finished first
                                                                  // statement.
                                                                  term = tableName;
                                                                  IStrategoTerm beforeConcat5 = term;
                                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  {
                                                                    term = beforeConcat5;
                                                                    IStrategoTerm beforeIsString5 = term;
                                                                    term = is_string_0_0.instance.invoke(context, term);
                                                                    if(term == null)
                                                                    {
                                                                      term = beforeIsString5;
                                                                      IStrategoTerm beforeIntToString5 = term;
                                                                      term = int_to_string_0_0.instance.invoke(context, term);
                                                                      if(term == null)
                                                                      {
                                                                        term = beforeIntToString5;
                                                                        IStrategoTerm beforeRealToString5 = term;
                                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                                        if(term == null)
                                                                        {
                                                                          term = beforeRealToString5;
                                                                          IStrategoTerm failedTerm = null;
                                                                          IStrategoTerm frameTail = null;
                                                                          IStrategoTerm callerFrames = null;
                                                                          failedTerm = term;
                                                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                            break statementsFailed;
                                                                          frameTail = ((IStrategoList)term).tail();
                                                                          callerFrames = frameTail;
                                                                          term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                                                                          if(term == null)
                                                                            break statementsFailed;
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                  secondTableString = term;
                                                                  secondTablePattern = editor_2.const6;
                                                                  secondTableInput = secondTableString;
                                                                  // Second use of tableName: const283 replaces const6,
                                                                  // and the result is framed by const296 in front and
                                                                  // the constCons19 tail behind.
                                                                  term = string_replace_0_2.instance.invoke(context, secondTableInput, secondTablePattern, editor_2.const283);
                                                                  if(term != null)
                                                                  {
                                                                    term = termFactory.makeListCons(editor_2.const296, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19));
                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                    if(term != null)
                                                                    {
                                                                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                      secondStatement = term;
                                                                      // Both statements are ready, so this skips the error
                                                                      // report and resumes right after the
                                                                      // statementsFailed block.
                                                                      break statementsBuilt;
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
                        // Failure path for the statement block. It reports the original
                        // Transformation, not whatever partial value term held when the block gave
                        // up.
                        term = inputTerm;
                        IStrategoTerm reportedTerm = null;
                        IStrategoTerm frameNames = null;
                        IStrategoTerm reportedTermCopy = null;
                        reportedTerm = term;
                        // A null frame list ends declTypeCase at once, so the later rules run with
                        // the original term.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                          break declTypeCase;
                        frameNames = term;
                        reportedTermCopy = reportedTerm;
                        // Passes the Transformation, editor_2.const281 and all frame names to
                        // report_with_failure_0_2. A null result ends declTypeCase. A non-null
                        // result lets control continue below, where the null checks on attsResult,
                        // firstStatement and secondStatement decide whether the rule can still
                        // finish.
                        term = report_with_failure_0_2.instance.invoke(context, reportedTermCopy, editor_2.const281, frameNames);
                        if(term == null)
                          break declTypeCase;
                      }
                      // Back on the matched Transformation; outerTerm and outerTermCopy keep it so
                      // term can be reset between the three string conversions below.
                      term = savedTerm;
                      outerTerm = term;
                      // attsResult is set only when the attribute maps succeeded, so a null here
                      // ends the rule without a result.
                      if(attsResult != null)
                      {
                        attsJoined = attsResult;
                        // Passes attsResult and editor_2.const6 to interleave_0_1 and concatenates
                        // the result into one string.
                        term = interleave_0_1.instance.invoke(context, attsJoined, editor_2.const6);
                        if(term != null)
                        {
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            IStrategoTerm beforeConcat6 = term;
                            // The value here already comes out of concat_strings, so
                            // concat_strings fails on it and is_string returns it unchanged; the
                            // later steps of the chain apply only to values that are not strings.
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = beforeConcat6;
                              IStrategoTerm beforeIsString6 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = beforeIsString6;
                                IStrategoTerm beforeIntToString6 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = beforeIntToString6;
                                  IStrategoTerm beforeRealToString6 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = beforeRealToString6;
                                    IStrategoTerm failedTerm = null;
                                    IStrategoTerm frameTail = null;
                                    IStrategoTerm callerFrames = null;
                                    failedTerm = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                      break declTypeCase;
                                    frameTail = ((IStrategoList)term).tail();
                                    callerFrames = frameTail;
                                    term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                                    if(term == null)
                                      break declTypeCase;
                                  }
                                }
                              }
                            }
                            attsString = term;
                            attsPattern = editor_2.const6;
                            attsInput = attsString;
                            // Pattern and replacement are both editor_2.const6 in this step, and
                            // the same pairing is used when turning firstStatement and
                            // secondStatement into text.
                            term = string_replace_0_2.instance.invoke(context, attsInput, attsPattern, editor_2.const6);
                            if(term != null)
                            {
                              attsText = term;
                              term = outerTerm;
                              outerTermCopy = outerTerm;
                              // firstStatement is set only when the whole statement block
                              // succeeded, so a null here ends the rule without a result.
                              if(firstStatement != null)
                              {
                                term = firstStatement;
                                IStrategoTerm beforeConcat7 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = beforeConcat7;
                                  IStrategoTerm beforeIsString7 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = beforeIsString7;
                                    IStrategoTerm beforeIntToString7 = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = beforeIntToString7;
                                      IStrategoTerm beforeRealToString7 = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = beforeRealToString7;
                                        IStrategoTerm failedTerm = null;
                                        IStrategoTerm frameTail = null;
                                        IStrategoTerm callerFrames = null;
                                        failedTerm = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                          break declTypeCase;
                                        frameTail = ((IStrategoList)term).tail();
                                        callerFrames = frameTail;
                                        term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                                        if(term == null)
                                          break declTypeCase;
                                      }
                                    }
                                  }
                                }
                                firstString = term;
                                firstPattern = editor_2.const6;
                                firstInput = firstString;
                                term = string_replace_0_2.instance.invoke(context, firstInput, firstPattern, editor_2.const6);
                                if(term != null)
                                {
                                  firstText = term;
                                  term = outerTermCopy;
                                  // secondStatement is assigned in the same step that leaves the
                                  // statement block, so it is null exactly when the block failed.
                                  if(secondStatement != null)
                                  {
                                    term = secondStatement;
                                    IStrategoTerm beforeConcat8 = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = beforeConcat8;
                                      IStrategoTerm beforeIsString8 = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = beforeIsString8;
                                        IStrategoTerm beforeIntToString8 = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = beforeIntToString8;
                                          IStrategoTerm beforeRealToString8 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = beforeRealToString8;
                                            IStrategoTerm failedTerm = null;
                                            IStrategoTerm frameTail = null;
                                            IStrategoTerm callerFrames = null;
                                            failedTerm = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                              break declTypeCase;
                                            frameTail = ((IStrategoList)term).tail();
                                            callerFrames = frameTail;
                                            term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                                            if(term == null)
                                              break declTypeCase;
                                          }
                                        }
                                      }
                                    }
                                    secondString = term;
                                    secondPattern = editor_2.const6;
                                    secondInput = secondString;
                                    term = string_replace_0_2.instance.invoke(context, secondInput, secondPattern, editor_2.const6);
                                    if(term != null)
                                    {
                                      // Final pieces: const2, attsText, const6, firstText, const6
                                      // and the second statement text, ending in constNil0. With
                                      // attsText A, firstText F and second text S the list is
                                      // [const2, A, const6, F, const6, S] before joining.
                                      term = termFactory.makeListCons(editor_2.const2, termFactory.makeListCons(attsText, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(firstText, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))))));
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                        // Returning here skips every later rule and the next
                                        // fragment.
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
    // Each path that leaves declTypeCase without returning ends here. term is reset because the
    // rule may have left it holding a lookup result or a partial string.
    term = originalTerm;
    IStrategoTerm restoreTerm = term;
    // The constructor is read once from the original term. Each rule below tests it again, and
    // each ends by resetting term to restoreTerm so the next rule sees the unchanged input; if the
    // input is not an application, cons is null and every rule is skipped.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Substitution(Some(DeclType(Name(n)))) is rewritten to Substitution(DeclType(Name(n)))
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm id = null;
      IStrategoTerm name = null;
      IStrategoTerm target = null;
      id = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm option = change.getSubterm(0);
        if(option.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)option).getConstructor())
        {
          IStrategoTerm declType = option.getSubterm(0);
          if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm nameTerm = declType.getSubterm(0);
            if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
            {
              name = nameTerm.getSubterm(0);
              target = term.getSubterm(2);
              // Rebuilds the Transformation without the Some wrapper, keeping id and the third
              // subterm: Transformation(i, Substitution(Some(DeclType(Name("T")))), t) becomes
              // Transformation(i, Substitution(DeclType(Name("T"))), t).
              term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{id, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name})})}), target});
              // Runs mmt2sql_0_1 on the rebuilt term with x_697.value as its term argument; unlike
              // the lookups above, the value is passed without a null check. A null result falls
              // through to the next rule with the original term.
              term = mmt2sql_0_1.instance.invoke(context, term, x_697.value);
              if(term != null)
                return term;
            }
          }
        }
      }
      term = restoreTerm;
    }
    // Substitution(Some(Name(n))) is rewritten to Substitution(DeclType(Name(n)))
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm id = null;
      IStrategoTerm name = null;
      IStrategoTerm target = null;
      id = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm option = change.getSubterm(0);
        if(option.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)option).getConstructor())
        {
          IStrategoTerm nameTerm = option.getSubterm(0);
          if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
          {
            name = nameTerm.getSubterm(0);
            target = term.getSubterm(2);
            // Wraps the bare name in DeclType, so Transformation(i, Substitution(Some(Name("T"))),
            // t) becomes Transformation(i, Substitution(DeclType(Name("T"))), t), the same shape
            // the previous rule produces.
            term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{id, termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name})})}), target});
            // Same hand-off as the previous rule: the rebuilt term goes to mmt2sql_0_1, and a null
            // result moves on to the next rule.
            term = mmt2sql_0_1.instance.invoke(context, term, x_697.value);
            if(term != null)
              return term;
          }
        }
      }
      term = restoreTerm;
    }
    // adding an attribute whose minimal cardinality is 0
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm annotations = null;
      IStrategoTerm annotationsCopy = null;
      // This rule reads only the second subterm; it needs an Addition of an Att whose name and
      // declared type are both Name terms, and id is not consulted.
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm att = change.getSubterm(0);
        if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
        {
          IStrategoTerm attName = att.getSubterm(0);
          if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
          {
            IStrategoTerm attType = att.getSubterm(1);
            if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
            {
              IStrategoTerm attTypeName = attType.getSubterm(0);
              if(attTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attTypeName).getConstructor())
              {
                annotations = att.getSubterm(2);
                annotationsCopy = annotations;
                // Asks get$Att$Ann_0_1 for an annotation of the attribute with editor_2.const151
                // as its second argument. The rule succeeds only if the answer is MinCard holding
                // the integer 0; MinCard(1), or MinCard holding a non-integer, falls through.
                term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy, editor_2.const151);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm minCard = term.getSubterm(0);
                  if(minCard.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)minCard).intValue())
                  {
                    // Returns the constant editor_2.const2 as is, with no annotation change.
                    term = editor_2.const2;
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = restoreTerm;
    }
    // adding an inverse
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm added = change.getSubterm(0);
        // Any Addition of an Inverse with two subterms yields editor_2.const2; neither the
        // Inverse's contents nor id are examined.
        if(added.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)added).getConstructor())
        {
          term = editor_2.const2;
          return term;
        }
      }
      term = restoreTerm;
    }
    // removing an inverse
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm id = null;
      id = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Removal carries no subterms, so the removed element is found by looking up id in
      // x_697.value; the rule applies only when that element is an Inverse with two subterms.
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change).getConstructor() && x_697.value != null)
      {
        term = get$Location_0_1.instance.invoke(context, x_697.value, id);
        if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
        {
          term = editor_2.const2;
          return term;
        }
      }
      term = restoreTerm;
    }
    // adding Index(v) to an attribute
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm indexValue = null;
      IStrategoTerm id = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm colName = null;
      IStrategoTerm matched = null;
      IStrategoTerm saved = null;
      IStrategoTerm colNameText = null;
      IStrategoTerm colNamePattern = null;
      IStrategoTerm colNameString = null;
      IStrategoTerm colNameInput = null;
      IStrategoTerm indexPattern = null;
      IStrategoTerm indexString = null;
      IStrategoTerm indexInput = null;
      id = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      indexCase:
      {
        // Addition(Index(indexValue)) case; the attribute the index belongs to is found through
        // the parent location of id.
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm index = change.getSubterm(0);
          if(index.getTermType() == IStrategoTerm.APPL && editor_2._consIndex_1 == ((IStrategoAppl)index).getConstructor())
          {
            indexValue = index.getSubterm(0);
            matched = term;
            if(x_697.value != null)
            {
              term = get$Parent$Location_0_1.instance.invoke(context, x_697.value, id);
              // The parent must be Att(Name(attName), attType, attAnnos); any other parent falls
              // through to the later rules.
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm attNameTerm = term.getSubterm(0);
                if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                {
                  attName = attNameTerm.getSubterm(0);
                  attType = term.getSubterm(1);
                  attAnnos = term.getSubterm(2);
                  // Restores the matched Transformation; saved keeps it for after the column
                  // lookup and inputTerm is what gets reported if that lookup fails.
                  term = matched;
                  saved = matched;
                  IStrategoTerm inputTerm = term;
                  IStrategoTerm sourceTypeName = null;
                  IStrategoTerm grandParentCopy = null;
                  indexColumnFound:
                  {
                    if(x_697.value != null)
                    {
                      // Looks up another location of id through
                      // get$Grand$Grand$Parent$Location_0_1 and takes its type name as
                      // sourceTypeName.
                      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, id);
                      if(term != null)
                      {
                        grandParent = term;
                        grandParentCopy = term;
                        term = type$Name_0_0.instance.invoke(context, grandParent);
                        if(term != null)
                        {
                          sourceTypeName = term;
                          term = grandParentCopy;
                          // attAnnos must be a list; a non-list leads to the error report below.
                          IStrategoList annosTail = Term.checkListTail(attAnnos);
                          if(annosTail != null)
                          {
                            // Rebuilds the attribute with SourceTypeName(sourceTypeName) placed
                            // before its existing annotations, so annotations [a] become
                            // [SourceTypeName(s), a], and asks col$Name_0_1 for the column name of
                            // that attribute.
                            term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), attType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), annosTail)});
                            term = col$Name_0_1.instance.invoke(context, term, x_697.value);
                            if(term != null)
                            {
                              colName = term;
                              break indexColumnFound;
                            }
                          }
                        }
                      }
                    }
                    // Failure path of indexColumnFound: the matched Transformation goes to
                    // report_with_failure_0_2 with editor_2.const281 and the frame names. A null
                    // result ends this rule; a non-null one continues below with colName still
                    // null, which also ends it without a result.
                    term = inputTerm;
                    IStrategoTerm reportedTerm = null;
                    IStrategoTerm frameNames = null;
                    IStrategoTerm reportedTermCopy = null;
                    reportedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break indexCase;
                    frameNames = term;
                    reportedTermCopy = reportedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportedTermCopy, editor_2.const281, frameNames);
                    if(term == null)
                      break indexCase;
                  }
                  term = saved;
                  if(colName != null)
                  {
                    term = colName;
                    IStrategoTerm beforeConcat1 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = beforeConcat1;
                      IStrategoTerm beforeIsString1 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = beforeIsString1;
                        IStrategoTerm beforeIntToString1 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = beforeIntToString1;
                          IStrategoTerm beforeRealToString1 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = beforeRealToString1;
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm frameTail = null;
                            IStrategoTerm callerFrames = null;
                            failedTerm = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              break indexCase;
                            frameTail = ((IStrategoList)term).tail();
                            callerFrames = frameTail;
                            term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                            if(term == null)
                              break indexCase;
                          }
                        }
                      }
                    }
                    colNameString = term;
                    colNamePattern = editor_2.const6;
                    colNameInput = colNameString;
                    // The converted column name has editor_2.const6 replaced by editor_2.const297,
                    // giving colNameText.
                    term = string_replace_0_2.instance.invoke(context, colNameInput, colNamePattern, editor_2.const297);
                    if(term != null)
                    {
                      colNameText = term;
                      // indexValue goes through make_string_0_0, then through the same conversion
                      // chain, and then has const6 replaced by editor_2.const298.
                      term = make_string_0_0.instance.invoke(context, indexValue);
                      if(term != null)
                      {
                        IStrategoTerm beforeConcat2 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = beforeConcat2;
                          IStrategoTerm beforeIsString2 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = beforeIsString2;
                            IStrategoTerm beforeIntToString2 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = beforeIntToString2;
                              IStrategoTerm beforeRealToString2 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = beforeRealToString2;
                                IStrategoTerm failedTerm = null;
                                IStrategoTerm frameTail = null;
                                IStrategoTerm callerFrames = null;
                                failedTerm = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  break indexCase;
                                frameTail = ((IStrategoList)term).tail();
                                callerFrames = frameTail;
                                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                                if(term == null)
                                  break indexCase;
                              }
                            }
                          }
                        }
                        indexString = term;
                        indexPattern = editor_2.const6;
                        indexInput = indexString;
                        term = string_replace_0_2.instance.invoke(context, indexInput, indexPattern, editor_2.const298);
                        if(term != null)
                        {
                          // Assembles const300, the column text, const84 and the index text, with
                          // constCons52 as the tail, and joins them into the returned string.
                          term = termFactory.makeListCons(editor_2.const300, termFactory.makeListCons(colNameText, termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons52))));
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      term = restoreTerm;
    }
    // adding Index() to an attribute
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm id = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm colName = null;
      IStrategoTerm matched = null;
      IStrategoTerm saved = null;
      IStrategoTerm colNamePattern = null;
      IStrategoTerm colNameString = null;
      IStrategoTerm colNameInput = null;
      id = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      defaultIndexCase:
      {
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm index = change.getSubterm(0);
          // Same flow as the Index(v) rule for an Index with no argument: only the column name is
          // used, with editor_2.const301 as its replacement, and the pieces are const302, the
          // column text and the constCons14 tail.
          if(index.getTermType() == IStrategoTerm.APPL && editor_2._consIndex_0 == ((IStrategoAppl)index).getConstructor())
          {
            matched = term;
            if(x_697.value != null)
            {
              term = get$Parent$Location_0_1.instance.invoke(context, x_697.value, id);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm attNameTerm = term.getSubterm(0);
                if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                {
                  attName = attNameTerm.getSubterm(0);
                  attType = term.getSubterm(1);
                  attAnnos = term.getSubterm(2);
                  term = matched;
                  saved = matched;
                  IStrategoTerm inputTerm = term;
                  IStrategoTerm sourceTypeName = null;
                  IStrategoTerm grandParentCopy = null;
                  defaultIndexColumnFound:
                  {
                    if(x_697.value != null)
                    {
                      // The column lookup repeats the Index(v) rule step for step: same location
                      // lookup, same SourceTypeName annotation in front, same call to
                      // col$Name_0_1.
                      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, x_697.value, id);
                      if(term != null)
                      {
                        grandParent = term;
                        grandParentCopy = term;
                        term = type$Name_0_0.instance.invoke(context, grandParent);
                        if(term != null)
                        {
                          sourceTypeName = term;
                          term = grandParentCopy;
                          IStrategoList annosTail = Term.checkListTail(attAnnos);
                          if(annosTail != null)
                          {
                            term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), attType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), annosTail)});
                            term = col$Name_0_1.instance.invoke(context, term, x_697.value);
                            if(term != null)
                            {
                              colName = term;
                              break defaultIndexColumnFound;
                            }
                          }
                        }
                      }
                    }
                    // On failure the matched Transformation is reported as in the Index(v) rule; a
                    // non-null report leaves colName null, so the rule ends without a result.
                    term = inputTerm;
                    IStrategoTerm reportedTerm = null;
                    IStrategoTerm frameNames = null;
                    IStrategoTerm reportedTermCopy = null;
                    reportedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break defaultIndexCase;
                    frameNames = term;
                    reportedTermCopy = reportedTerm;
                    term = report_with_failure_0_2.instance.invoke(context, reportedTermCopy, editor_2.const281, frameNames);
                    if(term == null)
                      break defaultIndexCase;
                  }
                  term = saved;
                  if(colName != null)
                  {
                    term = colName;
                    IStrategoTerm beforeConcat1 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = beforeConcat1;
                      IStrategoTerm beforeIsString1 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = beforeIsString1;
                        IStrategoTerm beforeIntToString1 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = beforeIntToString1;
                          IStrategoTerm beforeRealToString1 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = beforeRealToString1;
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm frameTail = null;
                            IStrategoTerm callerFrames = null;
                            failedTerm = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              break defaultIndexCase;
                            frameTail = ((IStrategoList)term).tail();
                            callerFrames = frameTail;
                            term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const282, failedTerm);
                            if(term == null)
                              break defaultIndexCase;
                          }
                        }
                      }
                    }
                    colNameString = term;
                    colNamePattern = editor_2.const6;
                    colNameInput = colNameString;
                    term = string_replace_0_2.instance.invoke(context, colNameInput, colNamePattern, editor_2.const301);
                    if(term != null)
                    {
                      // The index variant needs no index text, so only the replaced column name
                      // sits between const302 and the constCons14 tail.
                      term = termFactory.makeListCons(editor_2.const302, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons14));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      term = restoreTerm;
    }
    // No rule here produced a result, so the original term goes to mmt2sql_0_1_fragment_3, which
    // receives the same x_697 reference object; its result, null included, becomes this strategy's
    // result.
    mmt2sql_0_1_fragment_3 nextFragment = new mmt2sql_0_1_fragment_3();
    nextFragment.x_697 = x_697;
    term = nextFragment.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
