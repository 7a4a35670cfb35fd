package com.ralnoro.svcs.common.query.generation;

import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

/**
 * A code generation companion class that formats the generated SC code with respect to:
 *	- spacing/indentation
 *	- line length
 *	- comment code sections so that they are ignored during formatting
 */
public class CodeFormatter2
{	
	protected static final String TABSPACES = "   "; // 3 spaces
	protected static final String	COMMENT_BEGIN	= "/*";
	protected static final String	COMMENT_END		= "*/";
	protected static final String SINGLE_QUOTE = "'";
	protected static final String DOUBLE_QUOTE = "\"";
	protected static final String UNFORMATTABLE_BEGIN_TAG = "/*{FORMAT:OFF}*/";
	protected static final String UNFORMATTABLE_END_TAG = "/*{FORMAT:ON}*/";	
	protected static final String REGEX_WHITESPACE = "[\\s]+";
	protected static final String REPLACEMENT_SPACE = " ";
	protected static final String REPLACEMENT_COMMA = ",";
	
	

	/**
	 * Formats a String of generated SC code. Will format based on spacing/indentation, line lengh, and comment
	 * code sections so that they are ignored during formatting.
	 *
	 * @param  code	The String of SC code to be formatted
	 * @param  lineLimit	The maximum length a line should be.
	 * @param  KEYWORDS	The special keywords that will be on their own line.
	 * @param  KEYWORD_PAIR_STARTS	The special keyword pairs that will be on their own line.
	 * @param  splitAfterCommas	Whether each comma-separated item should be put on its own line.
	 * @return	A String of formatted SC code.
	 */
	public static String formatGeneratedCode(String code, int lineLimit, String[] KEYWORDS,
	                                         String[] KEYWORD_PAIR_STARTS, boolean splitAfterCommas){
		// Stays empty only when lineLimit is zero or negative and no tokens come out, since both
		// branches below overwrite it.
		String formattedCode = "";

		// Format white space
		ArrayList<ClassifiedToken> tokens = formatWhiteSpace(code, KEYWORDS, KEYWORD_PAIR_STARTS, 0);
		// Fix long lines
		if (lineLimit > 0) {
			// From here on a line is whatever lies between newlines inserted by formatWhiteSpace,
			// and each piece keeps its formattable flag, so unformattable text is never re-split.
			ArrayList<ClassifiedLine> classifiedLines = separateIntoClassifiedLines(tokens);
			if (splitAfterCommas)
				classifiedLines = splitOnCommas(classifiedLines);
			// Lines longer than lineLimit are broken first on commas, then on whitespace; a single
			// unformattable piece is kept whole even when it is too long.
			ArrayList<ClassifiedLine> fixedLineLengths = fixLineLenths(classifiedLines, lineLimit);

			// put it all back together and remove all the forced newlines
			formattedCode = tabOverForcedNewLines(fixedLineLengths, lineLimit);

			// throw the whole thing through the SASCc class as the last step to normalize the newlines
			formattedCode = SASCcLtLineUtils.normalizeNlToNewLine(formattedCode);
		} else {
			// With no line limit, the whitespace-formatted tokens are joined back together as they
			// are.
			StringBuffer sb = new StringBuffer();
			for(ClassifiedToken token : tokens) {
				sb.append(token.token);
			}
			formattedCode = sb.toString();
		}

		return formattedCode;
	}

	/**
	 * Checks to see if a String list contains a key regardless case sensitivity.
	 *
	 * @param  list	The list to be checked
	 * @param  token	The key to be checked for.
	 * @return	true if the String list contains the String key, false otherwise.
	 */
	protected static boolean containsToken(String[] list, String token) {
		boolean contains = false;
		// A null entry in the list, or a null list, throws; the match ignores case, so "and"
		// matches "AND".
		for (String word : list) {
			if (word.equalsIgnoreCase(token)) {
				contains = true;
				break;
			}
		}

		return contains;
	}

	/**
	 * Tokenizes an unformated String of SC code into a list of ClassifiedTokens.
	 *
	 * @param  code The unformatted String to be tokenized
	 * @return A list of ClassifiedTokens for the String.
	 */
	protected static ArrayList<ClassifiedToken> tokenize(String code) {
		ArrayList<ClassifiedToken> tokens = new ArrayList<ClassifiedToken>();

		// Comments, quoted strings and FORMAT:OFF sections come back as single unformattable
		// tokens; only the text between them is split on whitespace.
		ArrayList<ClassifiedToken> classifiedTokens = tokenizeIntoClassifiedTokens(code);
		for (ClassifiedToken ct : classifiedTokens) {
			// ct is either unformattable and is only one token OR it is formattable and has never been tokenized
			if (ct.formattable) {
				tokens.addAll(tokenizeFormattableByWhiteSpace(ct.token));
			} else {
				tokens.add(ct);
			}
		}

		return tokens;
	}

	/**
	 * Initially tokenizes an unformated String of SC code into a list of ClassifiedTokens. In this
	 * initial breakdown each token will be classified as either not formattable or formattable.
	 * Formattable tokens are defined as tokens that need to be tokenized again based on white space.
	 *
	 * @param  code The unformatted String to be tokenized
	 * @return A list of ClassifiedTokens for the String.
	 */
	public static ArrayList<ClassifiedToken> tokenizeIntoClassifiedTokens(String code) {
		ArrayList<ClassifiedToken> tokens = new ArrayList<ClassifiedToken>();

		String[] splitters = new String[]{ UNFORMATTABLE_BEGIN_TAG, COMMENT_BEGIN, SINGLE_QUOTE, DOUBLE_QUOTE };
		int startingIndex = StringUtils.indexOfAny(code, splitters);
		boolean unformatted = false;
		while(startingIndex > -1) {
			if (startingIndex != 0) {
				String currentToken = code.substring(0, startingIndex);
				tokens.add(new ClassifiedToken(currentToken, true));
			}

			// This stays true until a closing match is found, so an unterminated comment or quote
			// leaves the rest of the input unformattable.
			unformatted = true;

			// We're purposely reducing the scope of the code for this block
			code = code.substring(startingIndex);
				// Resets the loop exit; the scan continues only when a matching end is found
				// below.
				startingIndex = -1;

			// For a quote the closing marker is the same quote character; a quote is not escaped
			// by doubling, so 'it''s' becomes two tokens.
			String matching = code.substring(0, 1);
			int startAt = 1;

			if (code.startsWith(UNFORMATTABLE_BEGIN_TAG)) {
				matching = UNFORMATTABLE_END_TAG;
				startAt = UNFORMATTABLE_BEGIN_TAG.length();
			} else if (code.startsWith(COMMENT_BEGIN)) {
				matching = COMMENT_END;
				startAt = COMMENT_BEGIN.length();
			}

			// A lone trailing quote, or a tag with nothing after it, ends the scan and is then
			// kept by the trailing add as unformattable.
			if (code.length() > matching.length())
			{
				int endingIndex = code.indexOf(matching, startAt);
				if (endingIndex > -1) {
					endingIndex = endingIndex + matching.length();

					String token = code.substring(0, endingIndex);
					// The tags are dropped, and one more character before the end tag is removed
					// too, which assumes a newline sits right before FORMAT:ON.
					if (token.startsWith(UNFORMATTABLE_BEGIN_TAG))
						token = token.substring(UNFORMATTABLE_BEGIN_TAG.length(),
						                        token.length() - UNFORMATTABLE_END_TAG.length() - 1);	// end tag + minus 1 more for the \n


					ClassifiedToken ct = new ClassifiedToken(token, false);
					tokens.add(ct);

					// This is always true because endingIndex is at most the length, so an empty
					// remainder simply finds no more splitters.
					if (code.length() >= endingIndex) {
						code = code.substring(endingIndex);
						startingIndex = StringUtils.indexOfAny(code, splitters);
					}

					unformatted = false;
				}
			}
		}

		if (code.length() > 0) {
			// Text with no splitter is formattable; text left after an unterminated opener is not.
			tokens.add(new ClassifiedToken(code, !unformatted));
		}

		return tokens;
	}

	/**
	 * Will tokenized a String of SC code based on white space. Each token is classified as formattable.
	 *
	 * @param  code The String representing a line of SC code
	 * @return A list of ClassifiedTokens based on the tokenized input.
	 */
	protected static ArrayList<ClassifiedToken> tokenizeFormattableByWhiteSpace(String code) {
		ArrayList<ClassifiedToken> tokens = new ArrayList<ClassifiedToken>();

		// replace all newlines and carriage returns with spaces, and then replace multiple spaces with a single space
		code = code.replace(SASCcLtLineUtils.CR_LF, REPLACEMENT_SPACE).replace(SASCcLtLineUtils.CR, REPLACEMENT_SPACE).replaceAll(REGEX_WHITESPACE, REPLACEMENT_SPACE);
		// Returning delimiters keeps each single space as its own token, and formatWhiteSpace
		// relies on that to look two tokens ahead for a keyword pair.
		StringTokenizer st = new StringTokenizer(code, REPLACEMENT_SPACE, true);
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			tokens.add(new ClassifiedToken(token, true));
		}

		return tokens;
	}

	/**
	 * Tokenizes the code and formats the tokens based on white space with respect to several factors:
	 *	- for parentheses it adds a newline and adjusts the indentation
	 *	- for keywordsList tokens it adds a newline and starting indentaion before the token
	 *	- for keywordsPairTarts tokens it checks is a special sub token follows it. If it does, it will
	 *		combine them into one ClassifiedToken with a space separating them before adding it a newline
	 *		and starting indentaion.
	 *
	 * @param  code	The String of SC code to be formatted
	 * @param  KEYWORDS	Special tokens that will added to their own line during formatting
	 * @param  KEYWORD_PAIR_STARTS	Special pairs of token starts that will added to their own line during formatting
	 * @param  tabCount	The starting indentation level
	 * @return The list of formatted ClassifiedTokens.
	 */
	public static ArrayList<ClassifiedToken> formatWhiteSpace(String code, String[] KEYWORDS,
	                                                          String[] KEYWORD_PAIR_STARTS, int tabCount) {
		// tabCount is local, so it goes down on every ")", even unmatched ones, and can become
		// negative; a negative count just adds no indentation.
		ArrayList<ClassifiedToken>	tokens = tokenize(code);
		ArrayList<ClassifiedToken>	formattedTokens = new ArrayList<ClassifiedToken>();

		boolean	matchParenOnSameLine = true;
		StringBuffer	sb = new StringBuffer();
		for (int j = 0; j < tokens.size(); ++j)
		{
			ClassifiedToken ct = tokens.get(j);
			if (!ct.formattable) {
				// write out everything we've built and add this unformattable token as well
				if (sb.length() > 0) {
					formattedTokens.add(new ClassifiedToken(sb.toString(), true));
					sb.setLength(0);
				}

				formattedTokens.add(ct);
			} else {
				String token = ct.token;

				// Only a bare "(" token counts, because tokenization splits on whitespace alone;
				// "f(x)" stays one token and is not indented.
				if (token.equals("("))
				{
					// A ")" that follows directly, with no keyword in between, stays on the same
					// line as the contents of the parenthesis.
					matchParenOnSameLine = true;
					tabCount++;
					sb.append("\n");
					for (int i = 0; i < tabCount; ++i)
						sb.append(TABSPACES);
				}
				else if (token.equals(")"))
				{
					// A keyword or an earlier ")" inside the parentheses puts this ")" on its own
					// line, indented at the inner level.
					if (!matchParenOnSameLine) {
						sb.append("\n");
						for (int i = 0; i < tabCount; ++i)
							sb.append(TABSPACES);
					}
					matchParenOnSameLine = false;

					tabCount--;
				}
				else
				{
					boolean containsToken = containsToken(KEYWORDS, token);
					if (containsToken)
					{
						boolean containsPairStart = containsToken(KEYWORD_PAIR_STARTS, token);
						// A pair is joined only if the next token is whitespace and the one after
						// it is also in KEYWORDS, for example "GROUP" + " " + "BY" becomes "GROUP
						// BY" on a single line.
						if (containsPairStart && j + 2 < tokens.size()) {
							ClassifiedToken token1 = tokens.get(j + 1);
							if(token1.formattable && isWhitespace(token1.token))
							{
								ClassifiedToken token2 = tokens.get(j + 2);
								if (token2.formattable) {
									boolean containsToken2 = containsToken(KEYWORDS, token2.token);
									if (containsToken2)
									{
										token = token + REPLACEMENT_SPACE + token2.token;
										// Skips the space and the second keyword, which are now
										// part of this token.
										j += 2;
									}
								}
							}
						}


						// No leading newline is added before a keyword that is the very first
						// token, so the output never starts with a blank line.
						if (j > 0)
							sb.append("\n");
						for (int i = 0; i < tabCount; ++i)
							sb.append(TABSPACES);

						matchParenOnSameLine = false;
					}
				}
				// Whitespace tokens are appended too, so the spacing between tokens is kept as
				// collapsed single spaces.
				sb.append(token);
			}
		}

		// one last check to add any building tokens that weren't added
		if (sb.length() > 0)
			formattedTokens.add(new ClassifiedToken(sb.toString(), true));

		return formattedTokens;
	}


	private static boolean isWhitespace(String token)
	{
		return token.matches(REGEX_WHITESPACE);
	}

	/**
	 * Separates each list of ClassifiedTokens into a list where each item in the list is made up of a list
	 * of token parts belonging to a line of code. The initializing token for each ClassifiedToken is the
	 * original line in the SC code.
	 *
	 * @param  formattedClassifiedTokens List of ClassifiedTokens that have been written to add a \n and indentation for every row in the SC code
	 * @return A list of lists of classifiedToken parts. Each list makes up a line in the SC code.
	 */
	protected static ArrayList<ClassifiedLine> separateIntoClassifiedLines(ArrayList<ClassifiedToken> formattedClassifiedTokens) {
		ArrayList<ClassifiedLine> classifiedLines = new ArrayList<ClassifiedLine>();
		ClassifiedLine currentClassifiedLine = new ClassifiedLine();

		boolean newLineFound = false;
		int lineNumber = 0;						
                for(ClassifiedToken ct : formattedClassifiedTokens)
                {
				StringBuffer currentPart = new StringBuffer();
				// The delimiters are the characters of CR_LF and "\n", used one at a time, so CR
				// and LF are returned as separate tokens and each one marks a newline.
				StringTokenizer st = new StringTokenizer(ct.token, SASCcLtLineUtils.CR_LF + "\n", true);
				while (st.hasMoreTokens()) {
					String token = st.nextToken();

					if (token.equals(SASCcLtLineUtils.CR) || token.equals(SASCcLtLineUtils.LF) || token.equals("\n")) {
						// we have a new line (or a partial one)
						currentPart.append(token);

						newLineFound = true;
					} else {
						// A line is closed only when non-newline text follows, so the newline
						// characters stay at the end of the line they end.
						if (newLineFound) {
							// we have a new line to add it too.
							ClassifiedToken currentToken = new ClassifiedToken(currentPart.toString(), ct.formattable);
							currentPart.setLength(0);
							currentClassifiedLine.addToken(currentToken, lineNumber);
							// lineNumber identifies the original line; fixLine and
							// tabOverForcedNewLines use it to recognise pieces broken off the same
							// line.
							lineNumber++;

							// There is a new line so we can add what we've been working on to the list
							classifiedLines.add(currentClassifiedLine);
							// and start a newline
							currentClassifiedLine = new ClassifiedLine();
							newLineFound = false;
						}

						currentPart.append(token);
					}
				}

				// the last piece belonging to this line was accumulated up to (or maybe after) the last newline
				// so add it as well
				if (currentPart.length() > 0) {
					ClassifiedToken currentToken = new ClassifiedToken(currentPart.toString(), ct.formattable);
					currentPart.setLength(0);
					currentClassifiedLine.addToken(currentToken, lineNumber);
				}
			}

			// there might be a few tokens that belonged to the last item in the list which is why there are added after the loop
			if (currentClassifiedLine.getTokens().size() > 0)
				classifiedLines.add(currentClassifiedLine);

		return classifiedLines;
	}

	/**
	 * Fixes the line length of all the ClassifiedTokens in a list according the the passed linelimit.
	 *
	 * @param  classifiedLines List of list of ClassifiedTokens parts
	 * @param lineLimit The maximum length a line should be
	 * @return A list of List of ClassifiedTokens where each line's length has been limited by the length limit.
	 */
	protected static ArrayList<ClassifiedLine> fixLineLenths(ArrayList<ClassifiedLine> classifiedLines, int lineLimit) {
		ArrayList<ClassifiedLine> fixedLineLengths = new ArrayList<ClassifiedLine>();

		for (ClassifiedLine cl : classifiedLines) {
			// getLineLength is defined on ClassifiedLine; lines within the limit pass through
			// unchanged.
			if (cl.getLineLength() > lineLimit)
			{
				fixedLineLengths.addAll(fixLine(cl, lineLimit));
			}
			else
			{
				fixedLineLengths.add(cl);
			}
		}

		return fixedLineLengths;
	}

	/**
	 * Fixes the line length of all the ClassifiedTokens in a list according the the passed linelimit.
	 *
	 * @param  cl List of tokens making up an line in the SC code
	 * @param lineLimit The maximum length a line should be
	 * @return A list of List of ClassifiedTokens where each line's length has been limited by the length limit.
	 */
	protected static ArrayList<ClassifiedLine> fixLine(ClassifiedLine cl, int lineLimit) {
		ArrayList<ClassifiedLine> classifiedLines = new ArrayList<ClassifiedLine>();

		ArrayList<ClassifiedToken> tokens = cl.getTokens();
		int originalLineNumber = cl.getOriginalLineNumber();

		// An empty line has no tokens and yields no output line at all.
		if (tokens.size() == 1) {
			// there is only one piece to it so no need to piece together newly formed items
			ClassifiedToken ct = tokens.get(0);
			if (ct.formattable) {
				classifiedLines.addAll(splitLine(ct.token, originalLineNumber, lineLimit));
			} else {
				classifiedLines.add(cl);
			}
		} else if (tokens.size() > 1) {
			ClassifiedToken previous = tokens.get(0);
			for (int i = 1; i < tokens.size(); ++i) {
				ClassifiedToken current = tokens.get(i);

				// Neighbouring unformattable pieces are merged; at a boundary with formattable
				// text, the line is cut at the space nearest the boundary so the two stay
				// attached. For example "a b c" + "'x'" gives "a b\n" and "c'x'".
				if (!current.formattable && !previous.formattable) {
					// previous keeps pointing at the merged token, so later pieces are appended to
					// it as well.
					previous.token += current.token;
				} else if (!current.formattable && previous.formattable) {
					int lastSpace = previous.token.lastIndexOf(' ');
					if (lastSpace < 0) {
						current.token = previous.token + current.token;
						previous = current;
					} else {
						ClassifiedLine line = new ClassifiedLine();
						String firstPart = previous.token.substring(0, lastSpace) + "\n";
						line.addToken(new ClassifiedToken(firstPart, true), originalLineNumber);
						classifiedLines.add(line);
						current.token = previous.token.substring(lastSpace + 1) + current.token;
						previous = current;
					}
				} else if (current.formattable && !previous.formattable) {
					int firstSpace = current.token.indexOf(' ');
					if (firstSpace < 0) {
						previous.token += current.token;
					} else {
						ClassifiedLine line = new ClassifiedLine();
						String firstPart = previous.token + current.token.substring(0, firstSpace) + "\n";
						line.addToken(new ClassifiedToken(firstPart, false), originalLineNumber);
						classifiedLines.add(line);
						current.token = current.token.substring(firstSpace + 1);
						previous = current;
					}
				} else if (current.formattable && previous.formattable) {
					current.token = previous.token + current.token;
					previous = current;
				}

				// The last accumulated piece becomes the final output line.
				if (i == tokens.size() - 1)
				{
					ClassifiedLine line = new ClassifiedLine();
					line.addToken(previous, originalLineNumber);
					classifiedLines.add(line);
				}
			}

			// The pieces are checked again because each of them can still be over the limit; an
			// unformattable piece stays as it is, so the recursion ends.
			classifiedLines = fixLineLenths(classifiedLines, lineLimit);
		}
		return classifiedLines;
	}

	/**
	 * Creates a list of ClassifiedTokens whose lines meet the max line length restriction.
	 *
	 * @param  line	The token to be split up
	 * @param  originalLineNumber	The number of the original line token that was read in - used for error checking
	 * @param  lineLimit	The maximum length a line should be
	 * @return	The list of split ClassifedToken lines
	 */
	protected static ArrayList<ClassifiedLine> splitLine(String line, int originalLineNumber, int lineLimit) {
		ArrayList<ClassifiedLine> splitLines = new ArrayList<ClassifiedLine>();

		// Splitting on commas comes first, so breaks fall between list items where possible, and
		// words are split only inside items that are still too long.
		ArrayList<ClassifiedLine> splitLinesByComma = splitLineByString(line, originalLineNumber, REPLACEMENT_COMMA, REPLACEMENT_COMMA, lineLimit);
		for (ClassifiedLine cl : splitLinesByComma) {
			if (cl.getLineLength() > lineLimit) {
				ArrayList<ClassifiedLine> splitLinesByWhiteSpace = splitLineByString(cl.toString(), originalLineNumber, REGEX_WHITESPACE, REPLACEMENT_SPACE, lineLimit);
				splitLines.addAll(splitLinesByWhiteSpace);
			} else {
				splitLines.add(cl);
			}
		}

		return splitLines;
	}

	// doesn't keep the splitter string around
	/**
	 * Creates a list of ClassifiedTokens whose lines meet the max line length restriction.
	 *
	 * @param  line	The token to be split up
	 * @param  originalLineNumber	The number of the original line token that was read in - used for error checking
	 * @param  splitter	The String/Regex use to split the token (won't be kept around)
	 * @param replacer The String to replace a splitted token part with
	 * @param  lineLimit	The maximum length a line should be
	 * @return	The list of split ClassifedToken lines
	 */
	protected static ArrayList<ClassifiedLine> splitLineByString(String line, int originalLineNumber, String splitter, String replacer, int lineLimit) {
		ArrayList<ClassifiedLine> splitLines = new ArrayList<ClassifiedLine>();

		ClassifiedLine cl = new ClassifiedLine();
		StringBuffer sb = new StringBuffer();
		// The splitter is a regular expression, so a comma or whitespace pattern works, and
		// trailing empty parts are dropped by String.split.
		String[] splitterList = line.toString().split(splitter);

		if (splitterList.length > 1) {
			for (int i = 0; i < splitterList.length; i++) {
				String current = splitterList[i];

				// eliminate spaces
				if (!current.trim().isEmpty())
				{
					// The extra 2 leaves room for the replacer and one more character, for example
					// 70 + 9 + 2 = 81 goes past a limit of 80 and starts a new line. A single part
					// longer than the limit is still put out whole.
					if (sb.length() > 0 &&
							sb.length() + current.length() + 2 > lineLimit) {
						sb.append("\n");
						cl.addToken(new ClassifiedToken(sb.toString(), true), originalLineNumber);
						splitLines.add(cl);
						sb.setLength(0);
						cl = new ClassifiedLine();
						current = current.replaceAll("^" + REGEX_WHITESPACE, "");
					}

					sb.append(current);

					// Within a line the separator is put back between parts, though it is not
					// added after the very last part.
					if (i != splitterList.length - 1)
						sb.append(replacer);
				}
			}

			if (sb.length() > 0) {
				if (line.endsWith("\n") && sb.charAt(sb.length() - 1) != '\n')
					sb.append("\n");
				cl.addToken(new ClassifiedToken(sb.toString(), true), originalLineNumber);
				splitLines.add(cl);
			}
		} else {
			cl.addToken(new ClassifiedToken(line, true), originalLineNumber);
			splitLines.add(cl);
		}

		return splitLines;
	}

	protected static String tabOverForcedNewLines(ArrayList<ClassifiedLine> lines, int lineLimit) {
		StringBuffer sb = new StringBuffer();

		if (lines.size() > 0) {
			ClassifiedLine startOfOrigLine = lines.get(0);
			sb.append(startOfOrigLine.toString());

			for (int i = 1; i < lines.size(); ++i) {
				ClassifiedLine currentLine = lines.get(i);
				String currentLineText = currentLine.toString();

				// still part of the same original line, so indent the forced newline
				if (currentLine.getOriginalLineNumber() == startOfOrigLine.getOriginalLineNumber()) {
					String origLineText = startOfOrigLine.toString();
					int currentTabAmount = countStartingSpaces(origLineText);
					// A line holding only ")" that closes a line opened by "(" lines up with that
					// "(" and takes no extra indentation.
					if (origLineText.trim().startsWith("(") && currentLineText.trim().equals(")")) {
						sb.append(prependWithSpaces(currentTabAmount));
					} else {
						// The room is checked with the extra indentation added, for example 6 + 3
						// + 70 = 79 fits within 80.
						if (currentTabAmount + TABSPACES.length() + currentLineText.length() <= lineLimit) {
							sb.append(prependWithSpaces(currentTabAmount + TABSPACES.length()));
						} else {
							if (currentLine.getTokens().size() == 1 && (currentLine.getTokens().get(0)).formattable) {
								// The piece is split again within the width left after
								// indentation; the line number 0 passed here is never read by the
								// code that uses the result.
								// The piece's own newline is left out here and put back at the end of the block below.
								ArrayList<ClassifiedLine> splitLines = splitLine(currentLineText.replaceFirst("\n$", ""), 0, lineLimit - (currentTabAmount + TABSPACES.length()));

								StringBuffer splitLinesBuffer = new StringBuffer();
								for (ClassifiedLine cl : splitLines) {
									splitLinesBuffer.append(prependWithSpaces(currentTabAmount + TABSPACES.length()));
									splitLinesBuffer.append(cl.toString());
								}

								// check next line to see if two don't exceed the limit.
								if (i + 1 < lines.size()) {
									ClassifiedLine nextLine = lines.get(i + 1);
									ClassifiedLine lastSplitLine = splitLines.get(splitLines.size() - 1);
									String nextLineText = nextLine.toString().trim();

									// A short following piece from the same original line is moved
									// up onto the end of the last split line, and the index skips
									// that piece.
									if (currentLine.originalLineNumber == nextLine.originalLineNumber &&
											lastSplitLine.getLineLength() + nextLineText.length() + 1 < lineLimit) {

										splitLinesBuffer.append(" ").append(nextLineText);
										i++;    // reduce the amount of run through by the next line laready being here.
									}
								}

								int	length = splitLinesBuffer.length();
								// Makes sure the rebuilt block ends in a newline, so the next line
								// starts on its own line.
								if (length < "\n".length() || !splitLinesBuffer.substring(length - "\n".length(), length).equals("\n"))
									splitLinesBuffer.append("\n");

								currentLineText = splitLinesBuffer.toString();
							}
						}
					}
				} else {
					// a new original line is found
					startOfOrigLine = currentLine;
				}

				sb.append(currentLineText);
			}
		}


		return sb.toString();
	}


	protected static String prependWithSpaces(int startingSpaces) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < startingSpaces; ++i)
			sb.append(" ");

		return sb.toString();
	}

	protected static int countStartingSpaces(String startingToken) {
		int startingTokenBegSpaces = 0;
		while (startingTokenBegSpaces < startingToken.length() && startingToken.charAt(startingTokenBegSpaces) == ' ')
			startingTokenBegSpaces++;

		return startingTokenBegSpaces;
	}
        
        // puts the items of a list on different lines after each comma
        private static ArrayList<ClassifiedLine> splitOnCommas(ArrayList<ClassifiedLine> toBeSplitOnCommas)
        {
                ArrayList<ClassifiedLine> splitOnCommas = new ArrayList<ClassifiedLine>();
                for (ClassifiedLine cl : toBeSplitOnCommas) {
			ArrayList<ClassifiedLine> classifiedLines = new ArrayList<ClassifiedLine>();

			ArrayList<ClassifiedToken> tokens = cl.getTokens();
			int originalLineNumber = cl.getOriginalLineNumber();

			// The same merging as fixLine is used here, but every comma in a single formattable
			// piece starts a new line indented by one TABSPACES, whatever the line length.
			if (tokens.size() == 1) {
				// there is only one piece to it so no need to piece together newly formed items
				ClassifiedToken ct = tokens.get(0);
				if (ct.formattable) {
                                    String line = ct.token;
                                    ClassifiedLine cl2 = new ClassifiedLine();
                                    StringBuffer sb = new StringBuffer();
                                    String[] splitterList = line.toString().split(","); //split on the commas

                                    if (splitterList.length > 1) {
                                            for (int i = 0; i < splitterList.length; i++) {
                                                    String current = splitterList[i];

                                                            // put space character class in a pair of [] to eliminates spaces after commas
                                                            current = current.replaceAll("^" + "[\\s]+", "");

                                                            sb.append(current);

                                                            // if its not the last item in the strng or token append a comma and a newline and spaces
                                                            if (i != splitterList.length - 1)
                                                                    sb.append(",").append("\n").append(TABSPACES);
                                            }

                                            if (sb.length() > 0) {
                                                    cl2.addToken(new ClassifiedToken(sb.toString(), true), originalLineNumber);
                                                    classifiedLines.add(cl2);
                                            }
                                    } 
                                    else {
                                            cl2.addToken(new ClassifiedToken(line, true), originalLineNumber);
                                            classifiedLines.add(cl2);
                                    }
				} else {
					classifiedLines.add(cl);
				}
			} else if (tokens.size() > 1) {
				ClassifiedToken previous = tokens.get(0);
				for (int i = 1; i < tokens.size(); ++i) {
					ClassifiedToken current = tokens.get(i);

					if (!current.formattable && !previous.formattable) {
						previous.token += current.token;
					} else if (!current.formattable && previous.formattable) {
						int lastSpace = previous.token.lastIndexOf(' ');
						if (lastSpace < 0) {
							current.token = previous.token + current.token;
							previous = current;
						} else {
							ClassifiedLine line = new ClassifiedLine();
							String firstPart = previous.token.substring(0, lastSpace) + "\n";
							line.addToken(new ClassifiedToken(firstPart, true), originalLineNumber);
							classifiedLines.add(line);
							current.token = previous.token.substring(lastSpace + 1) + current.token;
							previous = current;
						}
					} else if (current.formattable && !previous.formattable) {
						int firstSpace = current.token.indexOf(' ');
						if (firstSpace < 0) {
							previous.token += current.token;
						} else {
							ClassifiedLine line = new ClassifiedLine();
							String firstPart = previous.token + current.token.substring(0, firstSpace) + "\n";
							line.addToken(new ClassifiedToken(firstPart, false), originalLineNumber);
							classifiedLines.add(line);
							current.token = current.token.substring(firstSpace + 1);
							previous = current;
						}
					} else if (current.formattable && previous.formattable) {
						current.token = previous.token + current.token;
						previous = current;
					}

					if (i == tokens.size() - 1)
					{
						ClassifiedLine line = new ClassifiedLine();
						line.addToken(previous, originalLineNumber);
						classifiedLines.add(line);
					}
				}

				// Recursion stops because each pass gives single-token lines, which are not split
				// into pieces again.
				classifiedLines = splitOnCommas(classifiedLines);
			}
                        splitOnCommas.addAll(classifiedLines);
                }
	        return splitOnCommas;
        }
}
// end class: CodeFormatter2
