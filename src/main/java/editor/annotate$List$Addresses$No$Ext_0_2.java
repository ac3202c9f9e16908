/*
 * Gives a list and its elements addresses. The empty list only gets its own address, added with
 * add_anno_0_1. For a non-empty list, it builds the index list 1..n, and lifted763 maps each index
 * to a child address using path. zip_1_0 then pairs each element with its child address and
 * annotates it through lifted764, which carries annoName. Finally, the list's own address
 * annoName([path]) is put in front of its original annotations. If any step fails, it reports
 * editor_2.const158 with the stack frame names and the strategy fails, as does any non-list input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm pathRef, IStrategoTerm annoNameRef)
  {
    ITermFactory termFactory = context.getFactory();
    // Path and annoName are wrapped in TermReferences so lifted763 and lifted764 can read them
    // through d_695 and e_695.
    TermReference path = new TermReference(pathRef);
    TermReference annoName = new TermReference(annoNameRef);
    context.push("annotateListAddressesNoExt_0_2");
    IStrategoTerm original = term;
    // The empty list only receives its own address
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      IStrategoTerm address;
      // If either value is null, or mkterm or add_anno fails, control falls through. The
      // empty-list check below then fails it, without the error report.
      if (annoName.value != null && path.value != null
          && (address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { annoName.value, termFactory.makeListCons(path.value, (IStrategoList)editor_2.constNil0) })) != null
          && (term = add_anno_0_1.instance.invoke(context, original, address)) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    IStrategoTerm annotatedList = null;
    IStrategoTerm newAnnos = null;
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    // The length is taken from the original list, so the index list built from it matches the
    // element count. This lets zip pair every element.
    term = length_0_0.instance.invoke(context, original);
    annotate: {
        if(term != null)
        {
          // Number the elements from 1 and annotate each with its child address
          term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const0 });
          // Example for [a, b, c]: the length is 3, and copy_0_0 on (3, const0) gives three
          // copies. number_1_0 with snd_0_0 keeps only the indices 0, 1, 2, and inc_0_0 turns them
          // into 1, 2, 3.
          term = copy_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
              if(term != null)
              {
                lifted763 childPaths = new lifted763();
                childPaths.d_695 = path;
                term = map_1_0.instance.invoke(context, term, childPaths);
                if(term != null)
                {
                  // The tuple (original list, child addresses) is the input zip_1_0 needs. Both
                  // lists have the same length by construction.
                  term = termFactory.makeTuple(new IStrategoTerm[] { original, term });
                  lifted764 annotateChild = new lifted764();
                  annotateChild.e_695 = annoName;
                  term = zip_1_0.instance.invoke(context, term, annotateChild);
                  if(term != null)
                  {
                    annotatedList = term;
                    IStrategoTerm zipped = term;
                    IStrategoTerm annos = get_annos_0_0.instance.invoke(context, original);
                    if(annos != null)
                    {
                      term = zipped;
                      // The null checks here mirror the empty-list branch. A null path or name
                      // leads to the error report, not to a malformed address.
                      if(annoName.value != null && path.value != null)
                      {
                        IStrategoList annosTail = Term.checkListTail(annos);
                        if(annosTail != null)
                        {
                          IStrategoTerm address = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { annoName.value, termFactory.makeListCons(path.value, (IStrategoList)editor_2.constNil0) });
                          if(address != null)
                          {
                            term = termFactory.makeListCons(address, annosTail);
                            newAnnos = term;
                            break annotate;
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
        // From here the strategy cannot succeed. Either the report returns null, or newAnnos is
        // still null and the check below fails.
        term = original;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const158, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
    }
    term = original;
    if(annotatedList == null || newAnnos == null)
    {
      context.popOnFailure();
      return null;
    }
    // The zipped element list becomes the result. Its only annotations are the new address
    // followed by the original list's annotations.
    term = termFactory.annotateTerm(annotatedList, Term.checkListAnnos(termFactory, newAnnos));
    context.popOnSuccess();
    return term;
  }
}
