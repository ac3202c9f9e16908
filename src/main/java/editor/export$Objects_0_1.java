package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The updates that give a WebDSL database of the old data model (the argument) the schema of the
 * new one (the term) and the objects the model database of the migration holds: the tables of the
 * old model dropped (const79), the schema of the new one made (m32schema_list_0_0, which also
 * stores the new model), then for the table of each root type its rows, the objects of the types
 * stored in it with their values (the ids back from hexadecimal), and for each connection table
 * its rows (as import$Objects_0_0 reads them); _objects and _attributes are listed as restorable
 * again (const86), as the schema made that list anew. Fails when a model cannot be read so.
 */
public class export$Objects_0_1 extends Strategy 
{ 
  public static export$Objects_0_1 instance = new export$Objects_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm old)
  {
    ITermFactory factory = context.getFactory();
    context.push("exportObjects_0_1");
    IStrategoTerm model = term;
    // Both models are read into tables, and the schema is made, before any update is listed. Any
    // failure yields no list at all.
    List<IStrategoTerm[]> oldTables = import$Objects_0_0.tables(context, old);
    List<IStrategoTerm[]> tables = import$Objects_0_0.tables(context, model);
    IStrategoTerm schema = m32schema_list_0_0.instance.invoke(context, model);
    if(oldTables == null || tables == null || schema == null)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> updates = new ArrayList<>();
    for(IStrategoTerm[] table : oldTables)
    {
      // table[1] is the table name. Each table of the old model, and each of its connection
      // tables, gets a drop statement.
      updates.add(import$Objects_0_0.concat(context, editor_2.const79, table[1], editor_2.constCons54.getSubterm(0)));
      // The entries from index 3 on are the attributes. An attribute whose third subterm is a
      // tuple has a connection table of its own.
      for(int i = 3; i < table.length; i++)
        if(table[i].getSubterm(2).getTermType() == IStrategoTerm.TUPLE)
          updates.add(import$Objects_0_0.concat(context, editor_2.const79, table[i].getSubterm(1),
              editor_2.constCons54.getSubterm(0)));
    }
    // The schema statements follow all drops, so a table with the same name in both models is
    // dropped before it is made again.
    for(IStrategoTerm sql : schema.getAllSubterms())
      updates.add(sql);
    for(IStrategoTerm[] table : tables)
    {
      List<IStrategoTerm> parts = new ArrayList<>(List.of(editor_2.const102, table[1], editor_2.const106,
          editor_2.const82, editor_2.const107,
          editor_2.const123, editor_2.const107, editor_2.const124));
      List<IStrategoTerm> values = new ArrayList<>(List.of(editor_2.const110, editor_2.const61,
          editor_2.const111, editor_2.const61, editor_2.const39));
      for(int i = 3; i < table.length; i++)
      {
        IStrategoTerm att = table[i];
        // A connection attribute gets its own insert into its table and is left out of the row's
        // columns.
        if(att.getSubterm(2).getTermType() == IStrategoTerm.TUPLE)
        {
          IStrategoTerm columns = att.getSubterm(2);
          updates.add(import$Objects_0_0.concat(context, editor_2.const102, att.getSubterm(1),
              editor_2.const106, columns.getSubterm(0),
              editor_2.const107, columns.getSubterm(1), editor_2.const116, att.getSubterm(0),
                  editor_2.const117, names(context, table[2]),
              editor_2.constCons14.getSubterm(0)));
          continue;
        }
        // parts and values grow in step: one column name, one value expression.
        parts.add(editor_2.const107);
        parts.add(att.getSubterm(1));
        boolean reference = att.getSubterm(2).match(editor_2.const0);
        values.add(editor_2.const61);
        // A reference value is wrapped, with const115 before it and the head of constCons23 after
        // it.
        if(reference)
          values.add(editor_2.const115);
        values.addAll(List.of(editor_2.const112, att.getSubterm(0), editor_2.const114));
        if(reference)
          values.add(editor_2.constCons23.getSubterm(0));
      }
      parts.add(editor_2.const108);
      parts.addAll(values);
      parts.addAll(List.of(editor_2.const109, names(context, table[2]), editor_2.constCons14.getSubterm(0)));
      updates.add(import$Objects_0_0.concat(context, parts.toArray(new IStrategoTerm[0])));
    }
    // const86 comes last, after the schema statements have made that list anew.
    updates.add(editor_2.const86);
    term = factory.makeList(updates.toArray(new IStrategoTerm[0]));
    context.popOnSuccess();
    return term;
  }

  /** The type names quoted with const64 and separated by const61, e.g. 'A', 'B'. */
  private static IStrategoTerm names(Context context, IStrategoTerm names)
  {
    List<IStrategoTerm> parts = new ArrayList<>();
    for(IStrategoTerm name : names.getAllSubterms())
    {
      // The separator goes only between names. [A, B] gives 'A', 'B', and an empty list gives the
      // concatenation of nothing.
      if(!parts.isEmpty())
        parts.add(editor_2.const61);
      parts.addAll(List.of(editor_2.const64, name, editor_2.const64));
    }
    return import$Objects_0_0.concat(context, parts.toArray(new IStrategoTerm[0]));
  }
}
