/*
 * Computes a table name string for a Type node with three subterms. With None as the second
 * subterm, the type's name (a plain string or Name(string)) is converted to a string, has
 * editor_2.const6 replaced by const393, and gets const126 put in front of it. With Some(Name(n)),
 * type n is looked up in table, its ultimate super type is found, and this strategy recurses on
 * that type. A failed lookup is reported with the stack trace and makes the strategy fail.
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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class table$Name_0_1 extends Strategy 
{ 
 public static table$Name_0_1 instance = new table$Name_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm table) {
  final ITermFactory termFactory = context.getFactory();
  context.push("tableName_0_1");
  IStrategoTerm input = term;
  // cons is null for non-application terms, so they fail both Type rules and end at the final
  // constructor check.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  IStrategoTerm typeTerm;
  IStrategoTerm superOption;
  IStrategoTerm nameString;
  IStrategoTerm nameTerm;
  IStrategoTerm name;
  IStrategoTerm superNameTerm;
  IStrategoTerm superName;
  IStrategoTerm original;
  IStrategoTerm superType;
  // no supertype, type given as a plain string
  if(cons == editor_2._consType_3)
  {
   typeTerm = null;
   typeTerm = term.getSubterm(0);
   superOption = term.getSubterm(1);
   // l1 labels this if so that failure branches deep in the conversion chain can break out and
   // fall through to the next rule.
   l1:
   if(superOption.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superOption).getConstructor())
   {
    // This rule needs the first subterm itself to be a string; a Name node fails here and is
    // handled by the next rule.
    term = is_string_0_0.instance.invoke(context, typeTerm);
    if(term != null)
    {
     term = typeTerm;
     {
      IStrategoTerm beforeConcat;
      beforeConcat = term;
      // The nested fallbacks form a to-string chain: concat_strings, then is_string, int_to_string
      // and real_to_string, each tried on the restored term until one succeeds. A string that
      // concat_strings rejects comes back unchanged from is_string.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
       term = beforeConcat;
       {
        IStrategoTerm beforeIsString;
        beforeIsString = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
         term = beforeIsString;
         {
          IStrategoTerm beforeIntToString;
          beforeIntToString = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
           term = beforeIntToString;
           {
            IStrategoTerm beforeRealToString;
            beforeRealToString = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
             term = beforeRealToString;
             {
              IStrategoTerm failed;
              IStrategoTerm frames;
              failed = term;
              // When no conversion succeeds, the stack-trace frame names are fetched, the list's
              // first entry is dropped, and the rest goes to report_failure; a missing or empty
              // frame list abandons this rule.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
               break l1;
              }
              term = ((IStrategoList)term).tail();
              frames = term;
              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const447, failed);
              if(term == null)
              {
               break l1;
              }
             }
            }
           }
          }
         }
        }
       }
      }
      nameString = term;
      // Example: a type string s with no supertype yields concat_strings of [const126, s with
      // const6 replaced by const393].
      term = string_replace_0_2.instance.invoke(context, nameString, editor_2.const6, editor_2.const393);
      if(term != null)
      {
       term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0));
       term = concat_strings_0_0.instance.invoke(context, term);
       if(term != null)
       {
        // The result's annotations are set to the list in constNil0, the same list that ends the
        // two-element list above.
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        context.popOnSuccess();
        return term;
       }
      }
     }
    }
   }
   // Restoring the input lets the Name-based rule read the subterms afresh.
   term = input;
  }
  // no supertype, type given as a Name
  if(cons == editor_2._consType_3)
  {
   nameTerm = null;
   nameTerm = term.getSubterm(0);
   // l2 plays the same role as l1: a failed conversion or report breaks out, and the term moves on
   // to the supertype rule.
   l2:
   if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
   {
    name = nameTerm.getSubterm(0);
    superOption = term.getSubterm(1);
    if(superOption.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superOption).getConstructor())
    {
     // Only the string inside Name is converted; the chain and the replacement below work as in
     // the first rule.
     term = name;
     {
      IStrategoTerm beforeConcat;
      beforeConcat = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
       term = beforeConcat;
       {
        IStrategoTerm beforeIsString;
        beforeIsString = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
         term = beforeIsString;
         {
          IStrategoTerm beforeIntToString;
          beforeIntToString = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
           term = beforeIntToString;
           {
            IStrategoTerm beforeRealToString;
            beforeRealToString = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
             term = beforeRealToString;
             {
              IStrategoTerm failed;
              IStrategoTerm frames;
              failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
               break l2;
              }
              term = ((IStrategoList)term).tail();
              frames = term;
              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const447, failed);
              if(term == null)
              {
               break l2;
              }
             }
            }
           }
          }
         }
        }
       }
      }
      nameString = term;
      term = string_replace_0_2.instance.invoke(context, nameString, editor_2.const6, editor_2.const393);
      if(term != null)
      {
       term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0));
       term = concat_strings_0_0.instance.invoke(context, term);
       if(term != null)
       {
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        context.popOnSuccess();
        return term;
       }
      }
     }
    }
   }
   term = input;
  }
  // Non-Type terms fail here; a Type that neither earlier rule accepted goes on to the supertype
  // rule.
  if(cons != editor_2._consType_3)
  {
   context.popOnFailure();
   return null;
  }
  // supertype given: use the table name of its ultimate super type
  superName = null;
  original = null;
  superType = null;
  superOption = term.getSubterm(1);
  // The supertype rule needs Some(Name(n)), so a None type whose name is neither a string nor a
  // Name fails here.
  if(superOption.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)superOption).getConstructor())
  {
   context.popOnFailure();
   return null;
  }
  superNameTerm = superOption.getSubterm(0);
  if(superNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)superNameTerm).getConstructor())
  {
   context.popOnFailure();
   return null;
  }
  superName = superNameTerm.getSubterm(0);
  original = term;
  // get$Type runs with table as the current term and superName as its argument; its result then
  // feeds get$Ultimate$Super$Type, again with table as the argument.
  term = get$Type_0_1.instance.invoke(context, table, superName);
  if(term != null && (term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, table)) != null)
  {
   superType = term;
  }
  else
  {
   term = original;
   {
    IStrategoTerm failed;
    IStrategoTerm frames;
    failed = term;
    // Unlike the conversion chains, this path passes the whole frame list, in the order failed
    // term, const448, frames.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
     context.popOnFailure();
     return null;
    }
    frames = term;
    term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const448, frames);
    if(term == null)
    {
     context.popOnFailure();
     return null;
    }
   }
  }
  term = original;
  // superType stays null when either lookup failed, even if the report returned a term, so the
  // rule fails. Otherwise the strategy recurses on the ultimate super type, and a type that again
  // has Some recurses another level.
  if(superType == null || (term = invoke(context, superType, table)) == null)
  {
   context.popOnFailure();
   return null;
  }
  context.popOnSuccess();
  return term;
 }
}
