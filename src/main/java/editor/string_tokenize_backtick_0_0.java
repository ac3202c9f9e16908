/*
 * Splits a list of integer character codes into a list of tokens, each token itself a list of
 * codes, recursing once per element so the tail is always tokenized first. An empty input yields
 * the constant editor_2.constCons39. When the input opens with twelve consecutive 96 codes, those
 * twelve are dropped and editor_2.constNil0 is placed as a new token before the tokens of the
 * rest. Otherwise the head code is prepended to the first token of the tokenized tail, and that
 * result's annotations are kept. The non-empty case runs in two passes: the first gives up quietly
 * on failure, and the second repeats the same steps and reports failure as null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Has no instance state of its own; each call works only on its arguments and the shared Context,
 * so one object serves every call, including the recursive ones below.
 */
public  class string_tokenize_backtick_0_0 extends Strategy 
{ 
	/**
	 * Single shared instance through which callers, and the recursion below, reach this strategy.
	 */
	public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		ITermFactory termFactory = context.getFactory();
		// Pushes this strategy's name on the context's trace stack; every return path below pops
		// it exactly once, through popOnSuccess or popOnFailure, and any new early return must do
		// the same to keep the stack in step.
		context.push("string_tokenize_backtick_0_0");
		IStrategoTerm original = term;
		// Only an empty list takes this branch; every other term, including a non-list, goes to
		// the two-pass logic, where a non-list ends in failure.
		if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
		{
			// Base case that ends the recursion once the last element has been consumed.
			term = editor_2.constCons39;
		}
		else
		{
			term = original;
			// Keeps the untouched non-empty input so the second pass can restart from it after the
			// first pass breaks out.
			IStrategoTerm nonEmptyInput = term;
			IStrategoTerm afterTick1 = null;
			IStrategoTerm afterTick2 = null;
			IStrategoTerm afterTick3 = null;
			IStrategoTerm afterTick4 = null;
			IStrategoTerm afterTick5 = null;
			IStrategoTerm afterTick6 = null;
			IStrategoTerm afterTick7 = null;
			IStrategoTerm afterTick8 = null;
			IStrategoTerm afterTick9 = null;
			IStrategoTerm afterTick10 = null;
			IStrategoTerm afterTick11 = null;
			IStrategoTerm afterTick12 = null;
			IStrategoTerm otherChars = null;
			IStrategoTerm firstChar = null;
			// Starting point for the single-character rule, used when the twelve-backtick prefix
			// does not match.
			IStrategoTerm alternativeStart = term;
			IStrategoTerm backtickInput = null;
			backtickInput = term;
			// Any break from this block skips the rest of the first pass, including the
			// single-character rule, and continues with the second pass.
			firstAttempt:
			{
				// A run of twelve backticks (code 96) starts a new, empty token
				if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
				{
					// Each nesting level checks that the current rest is a non-empty list whose
					// head is the integer 96, then steps to its tail. A mismatch at any of the
					// twelve levels falls out to the single-character rule with the input
					// unchanged; eleven 96 codes followed by another code fail at the twelfth
					// level.
					IStrategoTerm tick1 = ((IStrategoList) term).head();
					if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick1).intValue())
					{
						afterTick1 = ((IStrategoList) term).tail();
						term = afterTick1;
						if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
						{
							IStrategoTerm tick2 = ((IStrategoList) term).head();
							if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick2).intValue())
							{
								afterTick2 = ((IStrategoList) term).tail();
								term = afterTick2;
								if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
								{
									IStrategoTerm tick3 = ((IStrategoList) term).head();
									if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick3).intValue())
									{
										afterTick3 = ((IStrategoList) term).tail();
										term = afterTick3;
										if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
										{
											IStrategoTerm tick4 = ((IStrategoList) term).head();
											if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick4).intValue())
											{
												afterTick4 = ((IStrategoList) term).tail();
												term = afterTick4;
												if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
												{
													IStrategoTerm tick5 = ((IStrategoList) term).head();
													if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick5).intValue())
													{
														afterTick5 = ((IStrategoList) term).tail();
														term = afterTick5;
														if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
														{
															IStrategoTerm tick6 = ((IStrategoList) term).head();
															if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick6).intValue())
															{
																afterTick6 = ((IStrategoList) term).tail();
																term = afterTick6;
																if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																{
																	IStrategoTerm tick7 = ((IStrategoList) term).head();
																	if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick7).intValue())
																	{
																		afterTick7 = ((IStrategoList) term).tail();
																		term = afterTick7;
																		if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																		{
																			IStrategoTerm tick8 = ((IStrategoList) term).head();
																			if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick8).intValue())
																			{
																				afterTick8 = ((IStrategoList) term).tail();
																				term = afterTick8;
																				if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																				{
																					IStrategoTerm tick9 = ((IStrategoList) term).head();
																					if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick9).intValue())
																					{
																						afterTick9 = ((IStrategoList) term).tail();
																						term = afterTick9;
																						if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																						{
																							IStrategoTerm tick10 = ((IStrategoList) term).head();
																							if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick10).intValue())
																							{
																								afterTick10 = ((IStrategoList) term).tail();
																								term = afterTick10;
																								if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																								{
																									IStrategoTerm tick11 = ((IStrategoList) term).head();
																									if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick11).intValue())
																									{
																										afterTick11 = ((IStrategoList) term).tail();
																										term = afterTick11;
																										if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																										{
																											IStrategoTerm tick12 = ((IStrategoList) term).head();
																											if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick12).intValue())
																											{
																												// Keeps the rest after the twelfth code; term is
																												// reset to the full input before the recursive call.
																												afterTick12 = ((IStrategoList) term).tail();
																												term = backtickInput;
																												IStrategoTerm tokenized = null;
																												IStrategoTerm savedTerm = null;
																												savedTerm = term;
																												// Tokenizes everything after the twelve codes; with
																												// thirteen 96 codes the rest is a single 96, which
																												// cannot match twelve and goes through the
																												// single-character rule.
																												term = invoke(context, afterTick12);
																												if (term == null)
																												{
																													// A failed recursion here leaves the first pass
																													// entirely, so the single-character rule is not
																													// tried for this input; the second pass repeats the
																													// same recursion and then returns null.
																													break firstAttempt;
																												}
																												tokenized = term;
																												term = savedTerm;
																												// checkListTail yields null when the recursive
																												// result is not a list, and that case is handled
																												// like a failed recursion.
																												IStrategoList tokenList = Term.checkListTail(tokenized);
																												if (tokenList == null)
																												{
																													break firstAttempt;
																												}
																												// Places editor_2.constNil0 as a new first token in
																												// front of the tokens of the rest; the twelve codes
																												// themselves do not appear in the output.
																												term = termFactory.makeListCons(editor_2.constNil0, tokenList);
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
				// Otherwise the first character joins the first token of the tokenized rest
				term = alternativeStart;
				// A non-list input fails this test and leaves the first pass.
				if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
				{
					firstChar = ((IStrategoList) term).head();
					otherChars = ((IStrategoList) term).tail();
					// Recursively tokenizes the remaining codes; a null result skips this rule and
					// sends control to the second pass.
					term = invoke(context, otherChars);
					if (term != null)
					{
						IStrategoTerm firstToken = null;
						IStrategoTerm otherTokens = null;
						IStrategoTerm extendedToken = null;
						IStrategoTerm remainingTokens = null;
						IStrategoTerm tokenAnnos = null;
						IStrategoTerm tokenTail = null;
						IStrategoTerm tokenCopy = null;
						// Only a non-empty result list lets the head code join its first token; an
						// empty result, or a first token that is not a list, reaches the
						// single-token fallback below.
						if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
						{
							firstToken = ((IStrategoList) term).head();
							otherTokens = ((IStrategoList) term).tail();
							// Annotations come from the whole result list, not from its first
							// token, and are reapplied to the rebuilt list so they survive the
							// change of its head.
							IStrategoList annotations = term.getAnnotations();
							tokenAnnos = annotations;
							term = firstToken;
							tokenCopy = firstToken;
							tokenTail = term;
							term = tokenCopy;
							IStrategoList tokenChars = Term.checkListTail(tokenTail);
							if (tokenChars != null)
							{
								// The head code joins the front of the first token: given the
								// recursive result [[y], [z]] and head code x, the result becomes
								// [[x, y], [z]].
								term = termFactory.makeListCons(firstChar, tokenChars);
								extendedToken = term;
								term = otherTokens;
								remainingTokens = otherTokens;
								// checkListTail fails here only if the result's tail is not a
								// list; that case also reaches the single-token fallback.
								IStrategoList tokenRest = Term.checkListTail(remainingTokens);
								if (tokenRest != null)
								{
									// checkListAnnos turns the saved annotations into an
									// annotation list that annotateTerm can apply.
									term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, tokenRest),
											Term.checkListAnnos(termFactory, tokenAnnos));
									context.popOnSuccess();
									return term;
								}
							}
						}
						// Fallback result: a list with one token holding only the head code, built
						// with constNil0 at both list ends; the tokens from the recursive call are
						// not part of it.
						term = termFactory.makeListCons(termFactory.makeListCons(firstChar,
								(IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
						context.popOnSuccess();
						return term;
					}
				}
			}
			// Second pass: restarts from the saved input and repeats the first pass's rules, but
			// here every failure pops the trace frame and returns null instead of moving on to
			// another rule.
			term = nonEmptyInput;
			IStrategoTerm retryInput = term;
			if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
			{
				term = retryInput;
				IStrategoTerm remaining1 = null;
				IStrategoTerm remaining2 = null;
				IStrategoTerm remaining3 = null;
				IStrategoTerm remaining4 = null;
				IStrategoTerm remaining5 = null;
				IStrategoTerm remaining6 = null;
				IStrategoTerm remaining7 = null;
				IStrategoTerm remaining8 = null;
				IStrategoTerm remaining9 = null;
				IStrategoTerm remaining10 = null;
				IStrategoTerm remaining11 = null;
				IStrategoTerm remaining12 = null;
				IStrategoTerm tailChars = null;
				IStrategoTerm headChar = null;
				IStrategoTerm retryStart = term;
				IStrategoTerm retryBacktickInput = null;
				retryBacktickInput = term;
				// The same twelve-level match on 96 codes as in the first pass; a mismatch at any
				// level leads to the single-character rule at retryStart.
				if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
				{
					IStrategoTerm tick1 = ((IStrategoList) term).head();
					if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick1).intValue())
					{
						remaining1 = ((IStrategoList) term).tail();
						term = remaining1;
						if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
						{
							IStrategoTerm tick2 = ((IStrategoList) term).head();
							if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick2).intValue())
							{
								remaining2 = ((IStrategoList) term).tail();
								term = remaining2;
								if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
								{
									IStrategoTerm tick3 = ((IStrategoList) term).head();
									if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick3).intValue())
									{
										remaining3 = ((IStrategoList) term).tail();
										term = remaining3;
										if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
										{
											IStrategoTerm tick4 = ((IStrategoList) term).head();
											if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick4).intValue())
											{
												remaining4 = ((IStrategoList) term).tail();
												term = remaining4;
												if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
												{
													IStrategoTerm tick5 = ((IStrategoList) term).head();
													if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick5).intValue())
													{
														remaining5 = ((IStrategoList) term).tail();
														term = remaining5;
														if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
														{
															IStrategoTerm tick6 = ((IStrategoList) term).head();
															if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick6).intValue())
															{
																remaining6 = ((IStrategoList) term).tail();
																term = remaining6;
																if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																{
																	IStrategoTerm tick7 = ((IStrategoList) term).head();
																	if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick7).intValue())
																	{
																		remaining7 = ((IStrategoList) term).tail();
																		term = remaining7;
																		if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																		{
																			IStrategoTerm tick8 = ((IStrategoList) term).head();
																			if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick8).intValue())
																			{
																				remaining8 = ((IStrategoList) term).tail();
																				term = remaining8;
																				if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																				{
																					IStrategoTerm tick9 = ((IStrategoList) term).head();
																					if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick9).intValue())
																					{
																						remaining9 = ((IStrategoList) term).tail();
																						term = remaining9;
																						if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																						{
																							IStrategoTerm tick10 = ((IStrategoList) term).head();
																							if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick10).intValue())
																							{
																								remaining10 = ((IStrategoList) term).tail();
																								term = remaining10;
																								if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																								{
																									IStrategoTerm tick11 = ((IStrategoList) term).head();
																									if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick11).intValue())
																									{
																										remaining11 = ((IStrategoList) term).tail();
																										term = remaining11;
																										if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
																										{
																											IStrategoTerm tick12 = ((IStrategoList) term).head();
																											if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt) tick12).intValue())
																											{
																												remaining12 = ((IStrategoList) term).tail();
																												term = retryBacktickInput;
																												IStrategoTerm tokenized = null;
																												IStrategoTerm savedTerm = null;
																												savedTerm = term;
																												// Recursion on the rest after the twelve codes;
																												// unlike in the first pass, a null here ends the
																												// whole call with failure.
																												term = invoke(context, remaining12);
																												if (term == null)
																												{
																													context.popOnFailure();
																													return null;
																												}
																												tokenized = term;
																												term = savedTerm;
																												IStrategoList tokenList = Term.checkListTail(tokenized);
																												// A recursive result that is not a list is also a
																												// failure.
																												if (tokenList == null)
																												{
																													context.popOnFailure();
																													return null;
																												}
																												// Same result shape as in the first pass: constNil0
																												// in front of the rest's tokens.
																												term = termFactory.makeListCons(editor_2.constNil0, tokenList);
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
				term = retryStart;
				// A non-list input ends here with failure.
				if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
				{
					context.popOnFailure();
					return null;
				}
				headChar = ((IStrategoList) term).head();
				tailChars = ((IStrategoList) term).tail();
				// Recursive call on the tail; its failure fails this call.
				term = invoke(context, tailChars);
				if (term == null)
				{
					context.popOnFailure();
					return null;
				}
				IStrategoTerm firstToken = null;
				IStrategoTerm otherTokens = null;
				IStrategoTerm extendedToken = null;
				IStrategoTerm remainingTokens = null;
				IStrategoTerm tokenAnnos = null;
				IStrategoTerm tokenTail = null;
				IStrategoTerm tokenCopy = null;
				// From here on no path fails: each case that cannot extend the first token returns
				// the single-token fallback instead.
				if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
				{
					firstToken = ((IStrategoList) term).head();
					otherTokens = ((IStrategoList) term).tail();
					IStrategoList annotations = term.getAnnotations();
					tokenAnnos = annotations;
					term = firstToken;
					tokenCopy = firstToken;
					tokenTail = term;
					term = tokenCopy;
					IStrategoList tokenChars = Term.checkListTail(tokenTail);
					if (tokenChars != null)
					{
						term = termFactory.makeListCons(headChar, tokenChars);
						extendedToken = term;
						term = otherTokens;
						remainingTokens = otherTokens;
						IStrategoList tokenRest = Term.checkListTail(remainingTokens);
						if (tokenRest != null)
						{
							// The head code is joined to the first token, and the recursive
							// result's annotations are reapplied to the new outer list.
							term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, tokenRest),
									Term.checkListAnnos(termFactory, tokenAnnos));
						}
						else
						{
							// Fallback when the tail of the recursive result is not a list.
							term = termFactory.makeListCons(termFactory.makeListCons(headChar,
									(IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
						}
					}
					else
					{
						// Fallback when the first token is not a list.
						term = termFactory.makeListCons(termFactory.makeListCons(headChar,
								(IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
					}
				}
				else
				{
					// Fallback when the recursive result is not a non-empty list, for instance
					// when it is an empty list.
					term = termFactory.makeListCons(termFactory.makeListCons(headChar, (IStrategoList) editor_2.constNil0),
							(IStrategoList) editor_2.constNil0);
				}
			}
			else
			{
				// Gives the same constant as the empty-input base case.
				term = editor_2.constCons39;
			}
		}
		// Shared exit for the base case and for the second pass's successful single-character
		// rule.
		context.popOnSuccess();
		return term;
	}
}
