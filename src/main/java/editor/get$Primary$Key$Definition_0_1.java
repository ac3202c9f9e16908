package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * The primary key of the table of a type without a super type, as a one-element list: the key is
 * its attribute named id (const82), e.g. ["PRIMARY KEY (`id`(16))"]. Fails for other terms and for
 * a type without such an attribute.
 */
public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getPrimaryKeyDefinition_0_1");
    // Type(_, None(), atts)
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm superType = term.getSubterm(1);
      // A type with a super type, Some(...), yields no key and fails.
      if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
      {
        // The first attribute that lifted991 accepts becomes the key. A type with none fails.
        term = getfirst_1_0.instance.invoke(context, term.getSubterm(2), lifted991.instance);
        if (term != null)
        {
          IStrategoTerm key = term;
          // The column name is looked up through arg.
          term = col$Name_0_1.instance.invoke(context, key, arg);
          if (term != null)
          {
            IStrategoTerm column = term;
            term = att$Type_0_0.instance.invoke(context, key);
            if (term != null)
            {
              // The key length comes from the attribute's type, such as "(16)" in the example. A
              // type this rejects fails the whole definition.
              term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // const395, the column, const394, the key length, then the constCons23 tail.
                term = termFactory.makeListCons(editor_2.const395, termFactory.makeListCons(column, termFactory.makeListCons(editor_2.const394, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons23))));
                // The pieces are joined into one string.
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  // constNil0 is also the list tail here, so it is the empty list. The string is
                  // given empty annotations and becomes the only element.
                  term = termFactory.makeListCons(termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)), (IStrategoList) editor_2.constNil0);
                  context.popOnSuccess();
                  return term;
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
