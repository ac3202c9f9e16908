package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies s to the objects of a type (the term arguments: the type, as the model has it or changed,
 * e.g. flattened, and the model) that a migration holds, as on$Type_1_2 does with the type of that
 * name in the model, and to those of its sub types whose names sub accepts; the objects of the
 * other sub types stay as they are. With sub _Fail only the type's own objects get s (each type of
 * a model generating its own rows); on$Type_1_2 is this with sub _Id. Fails when the model has no
 * type of that name, when s fails on one of the objects, or as on$Type_1_2 fails.
 */
public class on$Type_2_2 extends Strategy 
{ 
  public static on$Type_2_2 instance = new on$Type_2_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, Strategy sub, IStrategoTerm type, IStrategoTerm model)
  {
    context.push("onType_2_2");
    // The type may be changed, e.g. flattened, so it is looked up again by name in the model; its
    // sub types are found from the model's type.
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
    if(name != null && (type = get$Type_0_1.instance.invoke(context, model, name)) != null)
    {
      // on$Type_1_2 gives every object of the type and its sub types to lifted1302, which holds
      // the name, s and sub.
      lifted1302 onAccepted = new lifted1302();
      onAccepted.name = new TermReference(name);
      onAccepted.s = s;
      onAccepted.sub = sub;
      term = on$Type_1_2.instance.invoke(context, term, onAccepted, type, model);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
