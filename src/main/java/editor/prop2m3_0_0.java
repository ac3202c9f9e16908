/*
 * Rewrites a property term into an Att term by trying five rules in order and returning the first
 * result. A PropertyNoAnno term gets an empty list as its fourth argument and is run through the
 * whole strategy again. A Property term becomes Att(Name(n), type, attributes). With a Simple kind
 * and a SimpleSort, the type is PrimType. With a kind equal to Comp or Ref and a SimpleSort, or a
 * "Set" or "List" GenericSort of exactly one SimpleSort, the type is DeclType. The attributes come
 * from attribute$Annotations2m3_0_0, with MaxCard (and, for lists, Indexed) constants placed in
 * front.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
	/**
	 * The strategy has no fields, so this one shared object serves every call.
	 */
	public static prop2m3_0_0 instance = new prop2m3_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory factory = context.getFactory();
/*	prop2m3:
      PropertyNoAnno(n, sort, annos) -> <prop2m3> Property(n, sort, annos, [])
    */ 
		context.push("prop2m3_0_0");

		// Each rule that fails part way sets term back to this input before the next rule is
		// tried.
		IStrategoTerm input = term;

		// Strings, lists and tuples give a null constructor, so no rule matches them and the
		// strategy fails at the final guard.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

		if (cons == editor_2._consPropertyNoAnno_3) 
		{
			IStrategoTerm name = term.getSubterm(0);
			IStrategoTerm sort = term.getSubterm(1);
			IStrategoTerm annos = term.getSubterm(2);
			// The new Property is passed back through the whole strategy so that one of the
			// Property rules decides. If that call fails, cons is still PropertyNoAnno, so no
			// later rule matches and the strategy fails.
			term = factory.makeAppl(editor_2._consProperty_4,
					new IStrategoTerm[]{ name, sort, annos, editor_2.constNil0 });
			term = invoke(context, term);
			if (term != null) 
			{
				context.popOnSuccess();
				return term;
			}
			term = input;
		}

		// Property(n, Simple(_), SimpleSort(s), annos) -> Att(Name(n), PrimType(Name(s)), [MaxCard | ...])
		if (cons == editor_2._consProperty_4) 
		{
			IStrategoTerm name = term.getSubterm(0);
			IStrategoTerm kind = term.getSubterm(1);
			// Any mismatch inside this labelled block jumps past it to the restore of the input
			// term.
			matchSimple: {
				if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl) kind).getConstructor()) 
				{
					IStrategoTerm sortTerm = term.getSubterm(2);
					if (sortTerm.getTermType() == IStrategoTerm.APPL
							&& editor_2._consSimpleSort_1 == ((IStrategoAppl) sortTerm).getConstructor()) 
					{
						IStrategoTerm sortName = sortTerm.getSubterm(0);
						IStrategoTerm annos = term.getSubterm(3);
						IStrategoTerm original = term;
						IStrategoTerm attributes = null;
						// The annotations are converted before anything is built, and the
						// conversion result must be a list.
						term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
						convert: {
							if (term != null) 
							{
								// checkListTail gives null for a non-list result, so that case
								// takes the same reporting path as a failed conversion.
								IStrategoList tail = Term.checkListTail(term);
								if (tail != null) 
								{
									// For example, Property("x", Simple(), SimpleSort("Int"),
									// annos) whose annotations convert to [a] becomes
									// Att(Name("x"), PrimType(Name("Int")), [constMaxCard0, a]).
									term = factory.makeListCons(editor_2.constMaxCard0, tail);
									attributes = term;
									break convert;
								}
							}
							// On the failure path, report_with_failure gets the original term,
							// const277 and the frame names. If it still returns a term, attributes
							// stays null, so this rule builds nothing and the next rule is tried.
							term = original;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
									Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term == null) 
							{
								break matchSimple;
							}
							term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const277, term);
							if (term == null) 
							{
								break matchSimple;
							}
						}
						term = original;
						if (attributes != null) 
						{
							term = factory.makeAppl(editor_2._consAtt_3,
									new IStrategoTerm[]{ factory.makeAppl(editor_2._consName_1,
									new IStrategoTerm[]{ name }),
									factory.makeAppl(editor_2._consPrimType_1,
									new IStrategoTerm[]{ factory.makeAppl(editor_2._consName_1,
									new IStrategoTerm[]{ sortName }) }), attributes });
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
			term = input;
		}

		// Property(n, Comp or Ref, SimpleSort(s), annos) -> Att(Name(n), DeclType(Name(s)), [MaxCard | ...])
		if (cons == editor_2._consProperty_4) 
		{
			// The kind is not inspected until the eq checks. A Simple-kind property that reached
			// this point, for example because its annotations failed above, fails those checks.
			IStrategoTerm name = term.getSubterm(0);
			IStrategoTerm kind = term.getSubterm(1);
			IStrategoTerm sortTerm = term.getSubterm(2);
			matchDecl: {
				if (sortTerm.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSimpleSort_1 == ((IStrategoAppl) sortTerm).getConstructor()) 
				{
					IStrategoTerm sortName = sortTerm.getSubterm(0);
					IStrategoTerm annos = term.getSubterm(3);
					IStrategoTerm original = term;
					IStrategoTerm attributes = null;
					// eq succeeds only when both parts of the tuple are equal. Comp is tested
					// first and Ref second, and either match lets the rule go on.
					term = factory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constComp0 });
					term = eq_0_0.instance.invoke(context, term);
					if (term == null) 
					{
						term = factory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constRef0 });
						term = eq_0_0.instance.invoke(context, term);
						if (term == null) 
						{
							break matchDecl;
						}
					}
					term = original;
					term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
					convert: {
						if (term != null) 
						{
							IStrategoList tail = Term.checkListTail(term);
							if (tail != null) 
							{
								term = factory.makeListCons(editor_2.constMaxCard0, tail);
								attributes = term;
								break convert;
							}
						}
						term = original;
						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
								Term.NO_TERMS);
						if (term == null) 
						{
							break matchDecl;
						}
						term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const277, term);
						if (term == null) 
						{
							break matchDecl;
						}
					}
					term = original;
					if (attributes != null) 
					{
						// This is built the same way as the first Property rule, but the sort is
						// wrapped in DeclType rather than PrimType.
						term = factory.makeAppl(editor_2._consAtt_3,
								new IStrategoTerm[]{ factory.makeAppl(editor_2._consName_1,
								new IStrategoTerm[]{ name }),
								factory.makeAppl(editor_2._consDeclType_1,
								new IStrategoTerm[]{ factory.makeAppl(editor_2._consName_1,
								new IStrategoTerm[]{ sortName }) }), attributes });
						context.popOnSuccess();
						return term;
					}
				}
			}
			term = input;
		}

		// Property(n, Comp or Ref, GenericSort("Set", [SimpleSort(s)]), annos)
		if (cons == editor_2._consProperty_4) 
		{
			IStrategoTerm name = term.getSubterm(0);
			IStrategoTerm kind = term.getSubterm(1);
			IStrategoTerm sortTerm = term.getSubterm(2);
			matchSet: {
				if (sortTerm.getTermType() == IStrategoTerm.APPL
						&& editor_2._consGenericSort_2 == ((IStrategoAppl) sortTerm).getConstructor()) 
				{
					IStrategoTerm genericName = sortTerm.getSubterm(0);
					// Only the exact string "Set" matches here, so "List" and any other generic
					// name fall through to the next rule.
					if (genericName.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString) genericName).stringValue())) 
					{
						IStrategoTerm sortArgs = sortTerm.getSubterm(1);
						// Together with the empty-tail check below, this requires exactly one sort
						// argument. For example, Set of two sorts, or Set of a GenericSort, does
						// not match.
						if (sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) sortArgs).isEmpty()) 
						{
							IStrategoTerm elementSort = ((IStrategoList) sortArgs).head();
							if (elementSort.getTermType() == IStrategoTerm.APPL
									&& editor_2._consSimpleSort_1 == ((IStrategoAppl) elementSort).getConstructor()) 
							{
								IStrategoTerm sortName = elementSort.getSubterm(0);
								IStrategoTerm restArgs = ((IStrategoList) sortArgs).tail();
								if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restArgs).isEmpty()) 
								{
									IStrategoTerm annos = term.getSubterm(3);
									IStrategoTerm original = term;
									IStrategoTerm attributes = null;
									term = factory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constComp0 });
									term = eq_0_0.instance.invoke(context, term);
									if (term == null) 
									{
										term = factory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constRef0 });
										term = eq_0_0.instance.invoke(context, term);
										if (term == null) 
										{
											break matchSet;
										}
									}
									term = original;
									term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
									convert: {
										if (term != null) 
										{
											// try_1_0 leaves the converted list unchanged when
											// lifted939 fails, so only a failed annotation
											// conversion sends this rule to the reporting path.
											term = try_1_0.instance.invoke(context, term, lifted939.instance);
											if (term != null) 
											{
												IStrategoList tail = Term.checkListTail(term);
												if (tail != null) 
												{
													// Set properties get constMaxCard1, where the two
													// single-sort rules use constMaxCard0.
													term = factory.makeListCons(editor_2.constMaxCard1, tail);
													attributes = term;
													break convert;
												}
											}
										}
										term = original;
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
												Term.NO_STRATEGIES, Term.NO_TERMS);
										if (term == null) 
										{
											break matchSet;
										}
										term = report_with_failure_0_2.instance.invoke(context, original,
												editor_2.const277, term);
										if (term == null) 
										{
											break matchSet;
										}
									}
									term = original;
									if (attributes != null) 
									{
										term = factory.makeAppl(editor_2._consAtt_3,
												new IStrategoTerm[]{ factory.makeAppl(editor_2._consName_1,
												new IStrategoTerm[]{ name }),
												factory.makeAppl(editor_2._consDeclType_1,
												new IStrategoTerm[]{ factory.makeAppl(editor_2._consName_1,
												new IStrategoTerm[]{ sortName }) }), attributes });
										context.popOnSuccess();
										return term;
									}
								}
							}
						}
					}
				}
			}
			term = input;
		}

		// Property(n, Comp or Ref, GenericSort("List", [SimpleSort(s)]), annos)
		if (cons != editor_2._consProperty_4) 
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm name = term.getSubterm(0);
		IStrategoTerm kind = term.getSubterm(1);
		IStrategoTerm sortTerm = term.getSubterm(2);
		if (sortTerm.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl) sortTerm).getConstructor()) 
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm genericName = sortTerm.getSubterm(0);
		if (genericName.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString) genericName).stringValue())) 
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm sortArgs = sortTerm.getSubterm(1);
		if (sortArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList) sortArgs).isEmpty()) 
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm elementSort = ((IStrategoList) sortArgs).head();
		if (elementSort.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl) elementSort).getConstructor()) 
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm sortName = elementSort.getSubterm(0);
		IStrategoTerm restArgs = ((IStrategoList) sortArgs).tail();
		// A "List" with more than one sort argument fails here.
		if (restArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList) restArgs).isEmpty()) 
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm annos = term.getSubterm(3);
		IStrategoTerm original = term;
		IStrategoTerm attributes = null;
		term = factory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constComp0 });
		term = eq_0_0.instance.invoke(context, term);
		if (term == null) 
		{
			term = factory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constRef0 });
			term = eq_0_0.instance.invoke(context, term);
			if (term == null) 
			{
				context.popOnFailure();
				return null;
			}
		}
		term = original;
		term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
		convert: {
			if (term != null) 
			{
				term = try_1_0.instance.invoke(context, term, lifted940.instance);
				if (term != null) 
				{
					IStrategoList tail = Term.checkListTail(term);
					if (tail != null) 
					{
						// Two constants are placed in front of the converted annotations. For
						// example, a converted [a] becomes [constMaxCard1, constIndexed0, a].
						term = factory.makeListCons(editor_2.constMaxCard1,
								factory.makeListCons(editor_2.constIndexed0, tail));
						attributes = term;
						break convert;
					}
				}
			}
			term = original;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
					Term.NO_TERMS);
			if (term == null) 
			{
				context.popOnFailure();
				return null;
			}
			term = report_with_failure_0_2.instance.invoke(context, original, editor_2.const277, term);
			if (term == null) 
			{
				context.popOnFailure();
				return null;
			}
		}
		term = original;
		// The reporting path leaves attributes null, so a reported annotation failure makes the
		// strategy fail.
		if (attributes == null) 
		{
			context.popOnFailure();
			return null;
		}
		term = factory.makeAppl(editor_2._consAtt_3,
				new IStrategoTerm[]{ factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ name }),
				factory.makeAppl(editor_2._consDeclType_1,
				new IStrategoTerm[]{ factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ sortName }) }), attributes });
		context.popOnSuccess();
		return term;
	}
}
