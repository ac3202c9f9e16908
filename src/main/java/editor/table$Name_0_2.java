/*
 * Builds a name string for an attribute node Att(Name(a), T, _) where T is DeclType(Name(t)) or
 * PrimType(Name(t)). Both rules fetch an annotation value v from the attribute through
 * get$Att$Ann$Value with key editor_2.const422, then concatenate v, const126, a, const126 and t.
 * The DeclType rule is tried first; if it does not match or its lookup fails, the PrimType rule
 * runs on the restored input. A missing annotation is reported with the stack trace and makes the
 * strategy fail.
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
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class table$Name_0_2 extends Strategy 
{ 
 public static table$Name_0_2 instance = new table$Name_0_2();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm table, final IStrategoTerm env) {
  final ITermFactory termFactory = context.getFactory();
  context.push("tableName_0_2");
  IStrategoTerm input = term;
  // cons is null for non-application terms, which then fail at the Att check after the first rule.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
  IStrategoTerm nameTerm;
  IStrategoTerm annValue;
  IStrategoTerm original;
  IStrategoTerm attName;
  IStrategoTerm typeTerm;
  IStrategoTerm typeNameTerm;
  IStrategoTerm typeName;
  // attribute of a declared type
  if(cons == editor_2._consAtt_3)
  {
   nameTerm = null;
   annValue = null;
   original = null;
   nameTerm = term.getSubterm(0);
   // Breaking out of l1 jumps to the restored input, so a DeclType attribute whose annotation is
   // missing reaches the PrimType rule and fails its type test.
   l1:
   if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
   {
    attName = nameTerm.getSubterm(0);
    typeTerm = term.getSubterm(1);
    if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor())
    {
     typeNameTerm = typeTerm.getSubterm(0);
     if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
     {
      typeName = typeNameTerm.getSubterm(0);
      original = term;
      term = original;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const422);
      if(term == null)
      {
       term = original;
       {
        IStrategoTerm failed;
        IStrategoTerm frames;
        failed = term;
        // The primitive returns the stack-trace frame names, which go whole to report_with_failure
        // along with the failing term and const448.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
         break l1;
        }
        frames = term;
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const448, frames);
        if(term == null)
        {
         break l1;
        }
       }
      }
      else
      {
       annValue = term;
      }
      term = original;
      // annValue stays null unless the lookup succeeded, so a report that returns a term still
      // produces no name.
      if(annValue != null)
      {
       // Example: for Att(Name("street"), DeclType(Name("Address")), x) with annotation value v,
       // the list is [v, const126, "street", const126, "Address"], and concat_strings joins it in
       // that order.
       term = termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
       term = concat_strings_0_0.instance.invoke(context, term);
       if(term != null)
       {
        context.popOnSuccess();
        return term;
       }
      }
     }
    }
   }
   term = input;
  }
  // Any non-Att term fails; Att nodes that the DeclType rule did not accept are tried as
  // primitive-type attributes.
  if(cons != editor_2._consAtt_3)
  {
   context.popOnFailure();
   return null;
  }
  // attribute of a primitive type
  attName = null;
  typeName = null;
  annValue = null;
  original = null;
  nameTerm = term.getSubterm(0);
  if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
  {
   context.popOnFailure();
   return null;
  }
  attName = nameTerm.getSubterm(0);
  typeTerm = term.getSubterm(1);
  // Only PrimType is accepted here; any other type form fails.
  if(typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor())
  {
   context.popOnFailure();
   return null;
  }
  typeNameTerm = typeTerm.getSubterm(0);
  if(typeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeNameTerm).getConstructor())
  {
   context.popOnFailure();
   return null;
  }
  typeName = typeNameTerm.getSubterm(0);
  original = term;
  term = original;
  term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const422);
  if(term == null)
  {
   term = original;
   {
    IStrategoTerm failed;
    IStrategoTerm frames;
    failed = term;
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
  else
  {
   annValue = term;
  }
  term = original;
  // Same guard as in the first rule: without a found annotation value the strategy fails.
  if(annValue == null)
  {
   context.popOnFailure();
   return null;
  }
  term = termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
  term = concat_strings_0_0.instance.invoke(context, term);
  if(term == null)
  {
   context.popOnFailure();
   return null;
  }
  context.popOnSuccess();
  return term;
 }
}
