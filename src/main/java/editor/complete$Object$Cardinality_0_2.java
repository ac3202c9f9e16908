/*
 * Folds a list of attribute declarations into an object. For each Att(Name(name), sort, default)
 * element it reads a value from the default term and passes it through make_int_0_0. That value
 * goes, with the object, objectType, the name and the sort, to add$Default$Attributes_0_4. The
 * method then recurses on the tail, with the returned object as the new accumulator. An empty list
 * yields the accumulated object, and a non-matching element or a failing step makes the call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  /**
   * current is the remaining attribute list and obj the accumulator; recursion depth equals the
   * list length, so for [Att(Name(a),s1,d1), Att(Name(b),s2,d2)] element a turns obj into obj1,
   * element b turns obj1 into obj2, and the empty tail returns obj2.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm objectType, IStrategoTerm obj)
  {
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm start;
    start = current;
    // The empty list is the base case that ends the recursion by returning the accumulator
    // unchanged.
    if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
    {
      current = obj;
    }
    else
    {
      current = start;
      // Head is Att(Name(name), sort, default): add its default attributes, then continue with the tail
      attempt1:
      {
        if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
        {
          IStrategoTerm head;
          head = ((IStrategoList)current).head();
          if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
          {
            IStrategoTerm nameTerm;
            nameTerm = head.getSubterm(0);
            if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
            {
              IStrategoTerm name;
              name = nameTerm.getSubterm(0);
              IStrategoTerm sort;
              sort = head.getSubterm(1);
              IStrategoTerm defaultValue;
              defaultValue = head.getSubterm(2);
              IStrategoTerm tail;
              tail = ((IStrategoList)current).tail();
              // The value is first looked up on the default term with editor_2.const151; if that
              // fails, errf_0_1 is tried on the same term with editor_2.const475, and the attempt
              // is abandoned only when both fail.
              current = get$Att$Ann$Value_0_1.instance.invoke(context, defaultValue, editor_2.const151);
              if(current == null)
              {
                current = errf_0_1.instance.invoke(context, defaultValue, editor_2.const475);
                if(current == null)
                {
                  break attempt1;
                }
              }
              // A failure of make_int_0_0, of adding the attributes or of the recursive call drops
              // out to the retry below rather than failing at once.
              current = make_int_0_0.instance.invoke(context, current);
              if(current != null)
              {
                current = add$Default$Attributes_0_4.instance.invoke(context, obj, objectType, current, name, sort);
                if(current != null)
                {
                  // The recursive call gets the object just produced, not the original obj, so
                  // each attribute builds on the previous ones.
                  current = complete$Object$Cardinality_0_2.instance.invoke(context, tail, objectType, current);
                  if(current != null)
                  {
                    context.popOnSuccess();
                    return current;
                  }
                }
              }
            }
          }
        }
      }
      
      // Each retry starts again from the saved input list, because the failed attempt left current
      // null or bound to an intermediate term.
      current = start;
      if(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
      {
        current = obj;
      }
      else
      {
        attempt2:
        {
          if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
          {
            IStrategoTerm head;
            head = ((IStrategoList)current).head();
            if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
            {
              IStrategoTerm nameTerm;
              nameTerm = head.getSubterm(0);
              if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              {
                IStrategoTerm name;
                name = nameTerm.getSubterm(0);
                IStrategoTerm sort;
                sort = head.getSubterm(1);
                IStrategoTerm defaultValue;
                defaultValue = head.getSubterm(2);
                IStrategoTerm tail;
                tail = ((IStrategoList)current).tail();
                current = get$Att$Ann$Value_0_1.instance.invoke(context, defaultValue, editor_2.const151);
                if(current == null)
                {
                  current = errf_0_1.instance.invoke(context, defaultValue, editor_2.const475);
                  if(current == null)
                  {
                    break attempt2;
                  }
                }
                current = make_int_0_0.instance.invoke(context, current);
                if(current != null)
                {
                  current = add$Default$Attributes_0_4.instance.invoke(context, obj, objectType, current, name, sort);
                  if(current != null)
                  {
                    current = complete$Object$Cardinality_0_2.instance.invoke(context, tail, objectType, current);
                    if(current != null)
                    {
                      context.popOnSuccess();
                      return current;
                    }
                  }
                }
              }
            }
          }
        }
        
        current = start;
        // In this last attempt any mismatch fails the whole call: a non-list input, a head that is
        // not Att, or an Att whose first subterm is not Name.
        if(current.getTermType() != IStrategoTerm.LIST || !((IStrategoList)current).isEmpty())
        {
          if(current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm head;
          head = ((IStrategoList)current).head();
          if(head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm nameTerm;
          nameTerm = head.getSubterm(0);
          if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm name;
          name = nameTerm.getSubterm(0);
          IStrategoTerm sort;
          sort = head.getSubterm(1);
          IStrategoTerm defaultValue;
          defaultValue = head.getSubterm(2);
          IStrategoTerm tail;
          tail = ((IStrategoList)current).tail();
          current = get$Att$Ann$Value_0_1.instance.invoke(context, defaultValue, editor_2.const151);
          if(current == null)
          {
            current = errf_0_1.instance.invoke(context, defaultValue, editor_2.const475);
            if(current == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          current = make_int_0_0.instance.invoke(context, current);
          // The three steps are chained so that the first null skips the rest and the frame is
          // popped as a failure.
          if(current == null
              || (current = add$Default$Attributes_0_4.instance.invoke(context, obj, objectType, current, name, sort)) == null
              || (current = complete$Object$Cardinality_0_2.instance.invoke(context, tail, objectType, current)) == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          current = obj;
        }
      }
    }
    // Reached only with a result in current: either the accumulator for an empty list or the value
    // of the final recursive call.
    context.popOnSuccess();
    return current;
  }

}
