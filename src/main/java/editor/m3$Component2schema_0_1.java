/*
 * Translates a metamodel term into a flat list of schema output for one of two shapes, tried in
 * order: an MM node wrapping entries, or a Type node with a Name, a None option and members. Both
 * branches hand per-element work to lifted strategies that receive the extra argument through a
 * shared TermReference. They then splice the element results together with generated text pieces.
 * When a step fails, a branch reports through the stack trace primitive and then gives up on that
 * branch. The frame pushed on entry is popped exactly once on every return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class m3$Component2schema_0_1 extends Strategy
{
	/**
	 * Shared singleton through which callers invoke this strategy; the class keeps no per-call
	 * state in fields.
	 */
	public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

	/**
	 * Returns the combined list for the first shape that matches and completes, or null after
	 * popping the frame as a failure; arg is the extra term parameter forwarded to helpers.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) {
		ITermFactory factory = context.getFactory();
		// Wrapping arg lets the lifted mapping closures read the same value that the store and
		// key-definition calls read later.
		TermReference argRef = new TermReference(arg);
		
		// The pushed frame name is what the stack trace primitive can list if a later step reports
		// a failure.
		context.push("m3Component2schema_0_1");
		IStrategoTerm input = term;
		IStrategoTerm entries = null;
		IStrategoTerm mapped = null;
		IStrategoTerm text1 = null;
		IStrategoTerm text2 = null;
		IStrategoTerm text3 = null;
		IStrategoTerm text4 = null;
		IStrategoTerm update = null;
		IStrategoTerm mm = null;
		
		// Labelled block, so a failure in the MM branch can break out and fall through to the Type
		// alternative.
		mmCase : {
			// MM(entries)
			if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor()) {
				entries = term.getSubterm(0);
				mm = term;
				IStrategoTerm mmBackup = term;
				term = entries;
				// Each entry is mapped by lifted987, which sees arg via argRef; map_1_0 yields
				// null if any single entry fails, and that null sends control to the reporting
				// code.
				lifted987 mapEntry = new lifted987();
				mapEntry.a_698 = argRef;
				term = map_1_0.instance.invoke(context, term, mapEntry);
				mmBody : {
					if (term != null) {
						// concat_0_0 flattens the list of per-entry result lists into one list,
						// e.g. [[a],[b,c]] becomes [a,b,c].
						term = concat_0_0.instance.invoke(context, term);
						if (term != null) {
							mapped = term;
							// Four text pieces are built by concatenating constant string lists,
							// so they depend only on the constants, not on the input.
							term = concat_strings_0_0.instance.invoke(context, editor_2.constCons60);
							if (term != null) {
								text1 = term;
								term = concat_strings_0_0.instance.invoke(context, editor_2.constCons62);
								if (term != null) {
									text2 = term;
									term = concat_strings_0_0.instance.invoke(context, editor_2.constCons68);
									if (term != null) {
										text3 = term;
										term = concat_strings_0_0.instance.invoke(context, editor_2.constCons69);
										if (term != null) {
											// The fourth piece gets an empty annotation list
											// before it is kept.
											term = factory.annotateTerm(term,
													Term.checkListAnnos(factory, editor_2.constNil0));
											text4 = term;
											// The update term is produced from arg, not from the
											// MM node, and reaching it is the only way to leave
											// mmBody without reporting.
											if (argRef.value != null) {
												term = store_m3_schema_update_0_0.instance.invoke(context, argRef.value);
												if (term != null) {
													update = term;
													break mmBody;
												}
											}
										}
									}
								}
							}
						}
					}
					// report the failure together with the current stack frames
					term = mmBackup;
					IStrategoTerm failed = null;
					IStrategoTerm frames = null;
					IStrategoTerm reported = null;
					failed = term;
					// Collects the active frame names so report_with_failure_0_2 can print the
					// failed MM node with const381 and the call chain.
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
							Term.NO_TERMS);
					if (term == null) {
						break mmCase;
					}
					frames = term;
					reported = failed;
					term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const381, frames);
					if (term == null) {
						break mmCase;
					}
				}
				// If reporting returns normally, some collected pieces are still null, so the
				// guard below drops to the Type alternative instead of building a partial result.
				term = mm;
				if (mapped != null && text1 != null && text2 != null && text3 != null && text4 != null && update != null) {
					// Builds [mapped, [text1, text2, text3, text4, update]] and flattens it, e.g.
					// mapped [e1, e2] gives [e1, e2, text1, text2, text3, text4, update].
					term = factory.makeListCons(mapped,
							factory.makeListCons(factory.makeListCons(text1,
							factory.makeListCons(text2,
							factory.makeListCons(text3,
							factory.makeListCons(text4,
							factory.makeListCons(update, (IStrategoList) editor_2.constNil0))))),
							(IStrategoList) editor_2.constNil0));
					term = concat_0_0.instance.invoke(context, term);
					if (term != null) {
						context.popOnSuccess();
						return term;
					}
				}
			}
		}
		
		// Restores the original input, because the MM branch reassigned term along the way.
		term = input;
		IStrategoTerm name = null;
		IStrategoTerm members = null;
		// Created without a value, so the check below binds it to the current input; lifted988 and
		// get$Key$Definitions_0_1 then read the whole Type term through it.
		TermReference typeRef = new TermReference();
		IStrategoTerm filtered = null;
		IStrategoTerm keyString = null;
		IStrategoTerm memberResults = null;
		IStrategoTerm rest = null;
		IStrategoTerm type = null;
		IStrategoTerm header = null;
		IStrategoTerm typeTerm = null;
		IStrategoTerm escapedName = null;
		IStrategoTerm typeTerm2 = null;
		IStrategoTerm namePattern = null;
		IStrategoTerm nameString = null;
		IStrategoTerm nameString2 = null;
		IStrategoTerm keyPattern = null;
		IStrategoTerm keyText = null;
		IStrategoTerm keyText2 = null;
		
		typeCase : {
			if (typeRef.value == null) {
				typeRef.value = term;
			} else if (typeRef.value != term && !typeRef.value.match(term)) {
				break typeCase;
			}
			// Type(Name(name), None(), members)
			if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
				// Matches Type(Name(name), None(), members); any other shape skips to the failure
				// exit.
				IStrategoTerm nameArg = term.getSubterm(0);
				if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameArg).getConstructor()) {
					name = nameArg.getSubterm(0);
					IStrategoTerm optionArg = term.getSubterm(1);
					if (optionArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) optionArg).getConstructor()) {
						members = term.getSubterm(2);
						type = term;
						IStrategoTerm typeBackup = term;
						IStrategoTerm keys = null;
						term = members;
						// lifted988 gets both arg and the bound type term; each member result is
						// split below with fst and snd, so it must be a pair.
						lifted988 mapMember = new lifted988();
						mapMember.a_698 = argRef;
						mapMember.t_505 = typeRef;
						term = map_1_0.instance.invoke(context, term, mapMember);
						typeBody : {
							if (term != null) {
								memberResults = term;
								// First components pass through the lifted990 filter, and the
								// survivors are placed before the key definitions computed from
								// the type term and arg.
								term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
								if (term != null) {
									term = filter_1_0.instance.invoke(context, term, lifted990.instance);
									if (term != null) {
										filtered = term;
										if (typeRef.value != null) {
											term = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value,
													argRef.value);
											if (term != null) {
												term = factory.makeListCons(filtered,
														factory.makeListCons(term,
														(IStrategoList) editor_2.constNil0));
												term = concat_0_0.instance.invoke(context, term);
												if (term != null) {
													keys = term;
													// Places const383 between the collected keys and
													// joins them into one string, e.g. [k1, k2] becomes
													// k1, const383, k2 before concatenation.
													term = interleave_0_1.instance.invoke(context, keys,
															editor_2.const383);
													if (term != null) {
														term = concat_strings_0_0.instance.invoke(context, term);
														if (term != null) {
															keyString = term;
															// Second components of the member results are
															// flattened into the rest of the output list, which
															// follows the header.
															term = map_1_0.instance.invoke(context, memberResults,
																	snd_0_0.instance);
															if (term != null) {
																term = concat_0_0.instance.invoke(context, term);
																if (term != null) {
																	rest = term;
																	break typeBody;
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
							// report the failure together with the current stack frames
							term = typeBackup;
							IStrategoTerm failed = null;
							IStrategoTerm frames = null;
							IStrategoTerm reported = null;
							failed = term;
							term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
									Term.NO_STRATEGIES, Term.NO_TERMS);
							if (term == null) {
								break typeCase;
							}
							frames = term;
							reported = failed;
							term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const381, frames);
							if (term == null) {
								break typeCase;
							}
						}
						// typeTerm and typeTerm2 both hold the Type node, so term can be reset to
						// it between the string steps.
						term = type;
						typeTerm = type;
						typeTerm2 = term;
						
						// convert the name to a string
						term = name;
						IStrategoTerm nameTry1 = term;
						// The name becomes a string by trying, in order, concatenation as a string
						// list, acceptance as a string, and int or real formatting; the first that
						// succeeds wins.
						term = concat_strings_0_0.instance.invoke(context, term);
						if (term == null) {
							term = nameTry1;
							IStrategoTerm nameTry2 = term;
							term = is_string_0_0.instance.invoke(context, term);
							if (term == null) {
								term = nameTry2;
								IStrategoTerm nameTry3 = term;
								term = int_to_string_0_0.instance.invoke(context, term);
								if (term == null) {
									term = nameTry3;
									IStrategoTerm nameTry4 = term;
									term = real_to_string_0_0.instance.invoke(context, term);
									if (term == null) {
										term = nameTry4;
										IStrategoTerm badName = null;
										IStrategoTerm callers = null;
										IStrategoTerm reportedCallers = null;
										badName = term;
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
												Term.NO_STRATEGIES, Term.NO_TERMS);
										// A null or empty frame list ends the branch; otherwise
										// the first frame name is dropped and the remaining
										// callers are reported with const384 and the bad name.
										if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
											break typeCase;
										}
										callers = ((IStrategoList) term).tail();
										reportedCallers = callers;
										term = report_failure_0_2.instance.invoke(context, reportedCallers, editor_2.const384,
												badName);
										if (term == null) {
											break typeCase;
										}
									}
								}
							}
						}
						nameString = term;
						namePattern = editor_2.const6;
						nameString2 = nameString;
						// Each const6 occurrence in the name is replaced by const292 to form the
						// escaped name.
						term = string_replace_0_2.instance.invoke(context, nameString2, namePattern, editor_2.const292);
						if (term != null) {
							escapedName = term;
							term = typeTerm2;
							// keyString is set only when typeBody finished normally, so a reported
							// failure leaves no header to build.
							if (keyString != null) {
								// convert the key string to a string
								term = keyString;
								IStrategoTerm keyTry1 = term;
								// Same conversion chain as for the name, applied to the joined key
								// string.
								term = concat_strings_0_0.instance.invoke(context, term);
								if (term == null) {
									term = keyTry1;
									IStrategoTerm keyTry2 = term;
									term = is_string_0_0.instance.invoke(context, term);
									if (term == null) {
										term = keyTry2;
										IStrategoTerm keyTry3 = term;
										term = int_to_string_0_0.instance.invoke(context, term);
										if (term == null) {
											term = keyTry3;
											IStrategoTerm keyTry4 = term;
											term = real_to_string_0_0.instance.invoke(context, term);
											if (term == null) {
												term = keyTry4;
												IStrategoTerm badKey = null;
												IStrategoTerm callers = null;
												IStrategoTerm reportedCallers = null;
												badKey = term;
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
														term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if (term == null || term.getTermType() != IStrategoTerm.LIST
														|| ((IStrategoList) term).isEmpty()) {
													break typeCase;
												}
												callers = ((IStrategoList) term).tail();
												reportedCallers = callers;
												term = report_failure_0_2.instance.invoke(context, reportedCallers,
														editor_2.const384, badKey);
												if (term == null) {
													break typeCase;
												}
											}
										}
									}
								}
								keyText = term;
								keyPattern = editor_2.const6;
								keyText2 = keyText;
								// Key text uses const385 as the replacement for const6, unlike the
								// const292 used for the name.
								term = string_replace_0_2.instance.invoke(context, keyText2, keyPattern, editor_2.const385);
								if (term != null) {
									// The header string is const388, the escaped name, const387
									// and the escaped keys, followed by the constant list
									// constCons70, all concatenated.
									term = factory.makeListCons(editor_2.const388,
											factory.makeListCons(escapedName,
											factory.makeListCons(editor_2.const387,
											factory.makeListCons(term, (IStrategoList) editor_2.constCons70))));
									term = concat_strings_0_0.instance.invoke(context, term);
									if (term != null) {
										header = term;
										term = typeTerm;
										if (rest != null) {
											// Term.checkListTail requires rest to be a list; the
											// header, with empty annotations, is consed onto it so
											// the output is [header, ...rest].
											IStrategoList tail = Term.checkListTail(rest);
											if (tail != null) {
												term = factory.makeListCons(factory.annotateTerm(header,
														Term.checkListAnnos(factory, editor_2.constNil0)), tail);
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
		// Reached when neither shape matched or completed; pops the entry frame as a failure.
		context.popOnFailure();
		return null;
	}
}
