package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

/**
 * Conveys the objects of the owner type (and of its subtypes in the model, the location) that have
 * a value for the attribute name through the migration: each as (object, migration) through before
 * and conversion, the converted object stored (lifted1301). Of a model database the objects are
 * loaded and conveyed in chunks of const73, each by a forked worker
 * (conditional$Fork$And$Wait_5_1, at most const74 at a time), which applies after (the flush of
 * the update cache) so its updates reach the database; all workers are waited for, and after is
 * applied once more. A Model or list is conveyed in this process. Returns finish applied to the
 * migration; fails when a step fails.
 */
public class object$Conveyor_4_4 extends Strategy 
{ 
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy conversion, Strategy before,
      Strategy after, Strategy finish,
      IStrategoTerm migration, IStrategoTerm owner, IStrategoTerm location, IStrategoTerm name)
  {
    ITermFactory factory = context.getFactory();
    context.push("objectConveyor_4_4");
    term = objects$Of$Type_0_2.instance.invoke(context, migration, owner, location);
    if(term != null)
    {
      IStrategoTerm store = term.getSubterm(1);
      List<IStrategoTerm> objects = new ArrayList<>();
      for(IStrategoTerm object : term.getSubterm(0).getAllSubterms())
        for(IStrategoTerm att : object.getSubterm(1).getAllSubterms())
          if(name.match(context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES,
              new IStrategoTerm[]{att})))
          {
            objects.add(object);
            break;
          }
      lifted1301 convey = new lifted1301();
      convey.before = before;
      convey.conversion = conversion;
      if(store.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)store).getConstructor())
      {
        int size = ((IStrategoInt)editor_2.const73).intValue();
        for(int start = 0; start < objects.size() && store != null; start += size)
        {
          IStrategoTerm[] chunk = objects.subList(start, Math.min(start + size,
              objects.size())).toArray(new IStrategoTerm[0]);
          convey.objects = new TermReference(factory.makeList(chunk));
          store = conditional$Fork$And$Wait_5_1.instance.invoke(context, store, convey, _Id.instance,
              _Id.instance, after, _Id.instance, editor_2.const74);
        }
        if(store != null && (objects.isEmpty() || (store = wait$For$Concurrent$Processes_0_0.instance.invoke(context, store)) != null))
          store = after.invoke(context, store);
      }
      else
      {
        convey.objects = new TermReference(factory.makeList(objects.toArray(new IStrategoTerm[0])));
        store = convey.invoke(context, store);
      }
      if(store != null && (term = finish.invoke(context, store)) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
