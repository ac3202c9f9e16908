package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Shortens a list of queries before it is run: adjacent Insert(xs), Insert(ys) become one
 * Insert(xs ++ ys), so their rows go to the database in one statement, and adjacent Deletes are
 * joined the same way. Every other query stays as it is, in its place. Fails on a non-list.
 */
public class optimize$Query$List_0_0 extends Strategy 
{ 
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("optimizeQueryList_0_0");
    IStrategoTerm input = term;
    // [Insert(xs), Insert(ys) | rest] -> <optimize-query-list> [Insert(<conc> (xs, ys)) | rest],
    // and the same for Delete
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).size() >= 2)
    {
      IStrategoTerm first = ((IStrategoList) term).head();
      IStrategoTerm second = ((IStrategoList) term).tail().head();
      IStrategoList rest = ((IStrategoList) term).tail().tail();
      IStrategoConstructor cons = first.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) first).getConstructor() : null;
      // Only two queries with the same constructor are joined, so an Insert next to a Delete stays
      // apart.
      if ((cons == editor_2._consInsert_1 || cons == editor_2._consDelete_1)
          && second.getTermType() == IStrategoTerm.APPL && cons == ((IStrategoAppl) second).getConstructor())
      {
        term = factory.makeTuple(new IStrategoTerm[]{first.getSubterm(0), second.getSubterm(0)});
        // conc fails on arguments that are no lists. Then the pair is left alone and the second
        // rule is tried.
        term = conc_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = factory.makeListCons(factory.makeAppl(cons, new IStrategoTerm[]{term}), rest);
          // The merged list is optimized again, so a run of three, Insert([a]), Insert([b]),
          // Insert([c]), becomes Insert([a, b, c]).
          term = invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The second rule starts over from the input, not from a half-merged list.
    term = input;
    // [q | rest] -> [q | <optimize-query-list> rest]
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    {
      IStrategoTerm query = ((IStrategoList) term).head();
      // The list's annotations are kept on the rebuilt list.
      IStrategoList annos = term.getAnnotations();
      term = invoke(context, ((IStrategoList) term).tail());
      // The rest must come back as a list; otherwise this fails.
      IStrategoList optimized = Term.checkListTail(term);
      if (optimized != null)
      {
        term = factory.annotateTerm(factory.makeListCons(query, optimized), Term.checkListAnnos(factory, annos));
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    }
    term = input;
    // [] -> []
    if (term.getTermType() == IStrategoTerm.LIST)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
