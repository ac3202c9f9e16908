/*
 * Decides from cardinality annotations whether an attribute term qualifies, trying two
 * alternatives in order. The first needs an annotation keyed by editor_2.const278 of the form
 * Inverse(Name(owner), Name(att)); it looks that attribute up in scope with get$Att_0_2 and
 * compares the values keyed by editor_2.const152 on both sides. The second handles Att(Name(n),
 * ...) terms carrying neither the const278 nor the const251 annotation; it takes the first scope
 * subterm selected by lifted948 for the property type name and n, then compares the two
 * cardinality values. On success the result is a cardinality value, not the input attribute.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  /**
   * term must be the attribute itself. scope is searched by both alternatives, while proptype is
   * read only by the second, through type$Name_0_0.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm proptype, IStrategoTerm scope)
  {
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm original = term;
    IStrategoTerm ownerName = null, attName = null, attribute = null, inverse = null, cardinality = null, inverseCardinality = null;

    // the attribute declares an inverse: removable when it is many-valued and the inverse is single-valued
    attribute = term;
    term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const278);
    if (term != null)
    {
      if (term.getTermType() == IStrategoTerm.APPL)
      {
        if (editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm owner = term.getSubterm(0);

          if (owner.getTermType() == IStrategoTerm.APPL)
          {
            if (editor_2._consName_1 == ((IStrategoAppl)owner).getConstructor())
            {
              ownerName = owner.getSubterm(0);
              IStrategoTerm name = term.getSubterm(1);

              if (name.getTermType() == IStrategoTerm.APPL)
              {
                if (editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
                {
                  attName = name.getSubterm(0);
                  // get$Att_0_2 resolves the attribute named attName on ownerName within scope; if
                  // it fails, the first alternative is abandoned.
                  term = get$Att_0_2.instance.invoke(context, scope, ownerName, attName);
                  if (term != null)
                  {
                    inverse = term;
                    // get$Att$Ann$Value_0_1 yields the annotation's value rather than the
                    // annotation, so the checks below can test plain ints.
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, attribute, editor_2.const152);
                    if (term != null)
                    {
                      cardinality = term;
                      term = get$Att$Ann$Value_0_1.instance.invoke(context, inverse, editor_2.const152);
                      if (term != null)
                      {
                        inverseCardinality = term;
                        term = cardinality;
                        // Only own -1 together with inverse 1 succeeds. For example, own 1 with
                        // inverse -1, or both -1, falls through to the second alternative.
                        if (term.getTermType() == IStrategoTerm.INT)
                        {
                          if (-1 == ((IStrategoInt)term).intValue())
                          {
                            term = inverseCardinality;
                            if (term.getTermType() == IStrategoTerm.INT)
                            {
                              if (1 == ((IStrategoInt)term).intValue())
                              {
                                // The term returned is the inverse cardinality, the int 1, not the
                                // attribute.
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
        }
      }
    }
    // Whatever the first alternative bound, the second restarts from the untouched input.
    term = original;
    // Both references start unbound for this alternative; the first match binds each, and a
    // mismatch against a bound value fails the whole strategy.
    TermReference typeName = new TermReference();
    TermReference propName = new TermReference();
    IStrategoTerm att = null, otherCardinality = null, ownCardinality = null, other = null;

    // plain attribute without inverse or index: compare with the matching attribute found in the scope
    att = term;
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameTerm = term.getSubterm(0);

        if (nameTerm.getTermType() == IStrategoTerm.APPL)
        {
          if (editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
          {
            if (propName.value == null)
            {
              propName.value = nameTerm.getSubterm(0);
            }
            else if (propName.value != nameTerm.getSubterm(0) && !propName.value.match(nameTerm.getSubterm(0)))
            {
              context.popOnFailure();
              return null;
            }
            // An attribute carrying the const278 annotation, or the const251 annotation checked
            // next, fails this alternative.
            term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const278);
            if (term == null)
            {
              term = att;
              term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const251);
              if (term == null)
              {
                term = type$Name_0_0.instance.invoke(context, proptype);
                if (term != null)
                {
                  if (typeName.value == null)
                  {
                    typeName.value = term;
                  }
                  else if (typeName.value != term && !typeName.value.match(term))
                  {
                    context.popOnFailure();
                    return null;
                  }
                  term = scope;
                  // lifted948 is handed typeName and propName by reference and is the selector
                  // that collect_all_1_0 applies to the subterms of scope.
                  lifted948 matchingAtt = new lifted948();
                  matchingAtt.u_461 = typeName;
                  matchingAtt.v_461 = propName;
                  term = collect_all_1_0.instance.invoke(context, term, matchingAtt);
                  if (term != null)
                  {
                    // getfirst with the identity strategy takes the first collected element, so an
                    // empty collection fails here.
                    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                    if (term != null)
                    {
                      other = term;
                      term = get$Att$Ann$Value_0_1.instance.invoke(context, other, editor_2.const152);
                      if (term != null)
                      {
                        otherCardinality = term;
                        term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const152);
                        if (term != null)
                        {
                          ownCardinality = term;
                          term = otherCardinality;
                          // The accepted (other, own) pairs are (1, 1), (-1, -1) and (1, -1). For
                          // example, other -1 with own 1 matches none of them and fails.
                          if (term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                          {
                            term = ownCardinality;
                            if (term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                            {
                              // Each success returns ownCardinality, the int value of this
                              // attribute's own annotation, not the attribute.
                              context.popOnSuccess();
                              return term;
                            }
                          }
                          term = otherCardinality;
                          if (term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                          {
                            term = ownCardinality;
                            if (term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
                            {
                              context.popOnSuccess();
                              return term;
                            }
                          }
                          term = otherCardinality;
                          if (term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
                          {
                            term = ownCardinality;
                            if (term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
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
      }
    }
    context.popOnFailure();
    return null;
  }
}
