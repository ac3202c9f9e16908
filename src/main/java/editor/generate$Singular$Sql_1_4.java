/*
 * Builds one string from a two-argument constructor term and its attribute list, and passes it to
 * emit. Each attribute is mapped with lifted873, which sees the input through current. A value
 * string made from (firstArg, DeclType(cons)) by value$To$String_0_0, a string built from the
 * constructor name, const39 and the mapped attributes are joined into a comma-separated tuple.
 * That tuple is placed with the name-derived string, arg2 and several constants into the final
 * concatenation. Any null step fails the strategy after popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  /**
   * term is the input constructor term; atts is mapped into values, arg2 and name are spliced into
   * the output string, and emit's result is returned.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy emit, IStrategoTerm arg0, IStrategoTerm atts, IStrategoTerm arg2, IStrategoTerm name)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("generateSingularSql_1_4");
    TermReference current = new TermReference();
    IStrategoTerm firstArg = null;
    IStrategoTerm cons = null;
    IStrategoTerm mapped = null;
    IStrategoTerm tuple = null;
    IStrategoTerm valueString = null;
    IStrategoTerm mappedCopy = null;
    IStrategoTerm consString = null;
    IStrategoTerm saved = null;
    if (current.value == null)
    {
      current.value = term;
    }
    else if (current.value != term && !current.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // Only the constructor name and the first argument are used later; the second argument must
    // exist but is not read.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    cons = constructor;
    // the input must be a constructor application with exactly two arguments
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
    {
      firstArg = ((IStrategoList) args).head();
      IStrategoTerm rest = ((IStrategoList) args).tail();
      if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())
      {
        IStrategoTerm restTail = ((IStrategoList) rest).tail();
        if (restTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restTail).isEmpty())
        {
          term = atts;
          lifted873 mapAtt = new lifted873();
          mapAtt.a_422 = current;
          // term is now the atts list, so lifted873 can reach the input term only through current.
          term = map_1_0.instance.invoke(context, term, mapAtt);
          if (term != null)
          {
            mapped = term;
            mappedCopy = term;
            // For an input C(x, y), this builds the tuple (x, DeclType("C")) for
            // value$To$String_0_0.
            term = termFactory.makeTuple(new IStrategoTerm[] { firstArg, termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] { cons }) });
            term = value$To$String_0_0.instance.invoke(context, term);
            if (term != null)
            {
              valueString = term;
              saved = mappedCopy;
              // const64, the constructor name and the constCons15 tail are concatenated into
              // consString.
              term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(cons, (IStrategoList) editor_2.constCons15));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                consString = term;
                term = saved;
                // A null from checkListTail fails the strategy, because the mapped list must serve
                // as a list tail below.
                IStrategoList mappedList = Term.checkListTail(mapped);
                if (mappedList != null)
                {
                  // The tuple items come in this order: value string, constructor string, const39,
                  // then each mapped attribute string.
                  term = termFactory.makeListCons(valueString, termFactory.makeListCons(consString, termFactory.makeListCons(editor_2.const39, mappedList)));
                  term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    tuple = term;
                    // const126 followed by name is concatenated into one string; it is placed
                    // after const243 in the final statement.
                    term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(name, (IStrategoList) editor_2.constNil0));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      // The final list is const243, the name string, const90, arg2, const242, the
                      // tuple and the constCons19 tail, concatenated and passed to emit.
                      term = termFactory.makeListCons(editor_2.const243, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(arg2, termFactory.makeListCons(editor_2.const242, termFactory.makeListCons(tuple, (IStrategoList) editor_2.constCons19))))));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        term = emit.invoke(context, term);
                        if (term != null)
                        {
                          context.popOnSuccess();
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
    context.popOnFailure();
    return null;
  }
}
