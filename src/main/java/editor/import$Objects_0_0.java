package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The updates that copy the objects of a WebDSL database of the data model (the term) into the
 * model database the migration runs on: the tables _objects (id, type) and _attributes (id,
 * attribute, value) made anew (const81, const83, const85) and listed as restorable (const86), then
 * for the table of each root type (the types as the schema stores them, m32schema_list_0_0) its
 * rows, the ids in hexadecimal, and for each attribute its values: a column's that are not NULL, a
 * connection table's rows, a reference by the id of the object it refers to. Fails when the model
 * has no such tables.
 */
public class import$Objects_0_0 extends Strategy 
{ 
  public static import$Objects_0_0 instance = new import$Objects_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("importObjects_0_0");
    // The tables are read first, so a model that cannot be read fails before any update is built.
    List<IStrategoTerm[]> tables = tables(context, term);
    if(tables == null)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> updates = new ArrayList<>();
    // These four come first, so both tables exist before any row is inserted into them.
    updates.add(editor_2.const81);
    updates.add(editor_2.const83);
    updates.add(editor_2.const85);
    updates.add(editor_2.const86);
    for(IStrategoTerm[] table : tables)
    {
      // table: root type name, table name, type names, then (name, column, reference) or
      // (name, connection table, (owner column, item column)) for each attribute
      updates.add(concat(context, editor_2.const89, table[0], editor_2.const91, table[1],
          editor_2.constCons54.getSubterm(0)));
      // Entries 0 to 2 are the name, table and type names, so the attributes start at 3.
      for(int i = 3; i < table.length; i++)
      {
        IStrategoTerm att = table[i];
        // A tuple as the third entry marks a connection table. Anything else is the reference
        // marker const0 or const26.
        if(att.getSubterm(2).getTermType() == IStrategoTerm.TUPLE)
          updates.add(concat(context, editor_2.const92, att.getSubterm(2).getSubterm(0), editor_2.const93,
              att.getSubterm(0), editor_2.const94,
              editor_2.const113, att.getSubterm(2).getSubterm(1), editor_2.constCons74.getSubterm(0),
                  editor_2.const96, att.getSubterm(1), editor_2.constCons54.getSubterm(0)));
        else
          updates.add(concat(context, editor_2.const92, editor_2.const82, editor_2.const93, att.getSubterm(0),
              editor_2.const94,
              att.getSubterm(2).match(editor_2.const0) ? editor_2.const113 : editor_2.const394, att.getSubterm(1),
              att.getSubterm(2).match(editor_2.const0) ? editor_2.constCons74.getSubterm(0) : editor_2.const394,
              editor_2.const96, table[1], editor_2.const97, att.getSubterm(1), editor_2.const100));
      }
    }
    term = factory.makeList(updates.toArray(new IStrategoTerm[0]));
    context.popOnSuccess();
    return term;
  }

  static IStrategoTerm concat(Context context, IStrategoTerm... parts)
  {
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(parts));
  }

  /**
   * The tables a WebDSL database of the model has, as the schema makes them: for each root type
   * its name, its table, the names of the types stored in it (a list), then for each attribute
   * stored with it (name, column, reference: const0 or const26) or (name, connection table,
   * (owner column, item column)). Null when the model cannot be read so.
   */
  static List<IStrategoTerm[]> tables(Context context, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    // Names of tables, types and columns are looked up in env, which still holds every type. After
    // inlining, stored holds only root types.
    IStrategoTerm env = desugar$M3_0_0.instance.invoke(context, model);
    IStrategoTerm stored = env == null ? null : annotate$Att$Source_0_0.instance.invoke(context, env);
    // Attributes are annotated before inlining, so each inlined attribute still carries its source
    // type as const422.
    if(stored == null || (stored = inline$Sub$Types_0_0.instance.invoke(context, stored)) == null)
      return null;
    List<IStrategoTerm[]> tables = new ArrayList<>();
    for(IStrategoTerm type : stored.getSubterm(0).getAllSubterms())
    {
      // Anything in the list that is not a Type is skipped without failing.
      if(type.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)type).getConstructor())
        continue;
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
      IStrategoTerm table = table$Name_0_1.instance.invoke(context, type, env);
      // This gives the names of the types the root's table holds, for the objects of the whole
      // hierarchy.
      IStrategoTerm names = name == null ? null : objects$Of$Type_0_2.type$Names(context,
          get$Type_0_1.instance.invoke(context, env, name), env);
      // A single unresolved name fails the whole import rather than skipping the type.
      if(table == null || names == null)
        return null;
      List<IStrategoTerm> row = new ArrayList<>(List.of(name, table, names));
      for(IStrategoTerm att : type$Atts_0_0.instance.invoke(context, type).getAllSubterms())
      {
        // An attribute without a source annotation is not stored and is skipped.
        if(get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const422) == null)
          continue;
        IStrategoTerm attName = att.getSubterm(0).getSubterm(0);
        // An attribute of a declared type (DeclType) is a reference to another object and gets
        // const0. All others get const26.
        IStrategoTerm reference = att.getSubterm(1).getTermType() == IStrategoTerm.APPL
           
               && editor_2._consDeclType_1 == ((IStrategoAppl)att.getSubterm(1)).getConstructor() ? editor_2.const0 : editor_2.const26;
        // A plural attribute is stored in a connection table, with the owner and item columns
        // named for this type.
        if(is$Plural_0_0.instance.invoke(context, att) != null)
        {
          IStrategoTerm connection = table$Name_0_2.instance.invoke(context, att, env, type);
          IStrategoTerm columns = connection$Table$Col$Names_0_2.instance.invoke(context, att, env, type);
          if(connection == null || columns == null)
            return null;
          row.add(factory.makeTuple(new IStrategoTerm[]{attName, connection, columns}));
        }
        else
        {
          IStrategoTerm column = col$Name_0_1.instance.invoke(context, att, env);
          if(column == null)
            return null;
          row.add(factory.makeTuple(new IStrategoTerm[]{attName, column, reference}));
        }
      }
      tables.add(row.toArray(new IStrategoTerm[0]));
    }
    return tables;
  }
}
