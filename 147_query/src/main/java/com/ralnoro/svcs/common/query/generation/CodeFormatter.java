package com.ralnoro.svcs.common.query.generation;

import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

public class CodeFormatter {
	/**
	 * Negative values select special modes; any positive value is taken as a line limit, and zero
	 * or other negatives fall through to default joining.
	 */
	public static int DEFAULT_FORMATTING = -1;
	public static int SINGLE_LINE_OUTPUT = -2;
	public static int NO_FORMATTING = -3;
	public static int ONLY_NORMALIZE_NL = -4;
	protected static final String TABSPACES = "   ";
	protected static final String COMMENT_BEGIN = "/*";
	protected static final String COMMENT_END = "*/";
	protected static final String SINGLE_QUOTE = "'";
	protected static final String DOUBLE_QUOTE = "\"";
	/**
	 * Only the text between this tag and the end tag is kept; both tags are stripped from the
	 * output token.
	 */
	protected static final String UNFORMATTABLE_BEGIN_TAG = "/*{FORMAT:OFF}*/";
	protected static final String UNFORMATTABLE_END_TAG = "/*{FORMAT:ON}*/";
	
	
	/**
	 * This is the main method for whitespace-formatting generated code. It splits code into multiple lines
	 * (using only newlines and spaces) according to the given line limit, or applies one of the special
	 * modes SINGLE_LINE_OUTPUT, NO_FORMATTING or ONLY_NORMALIZE_NL.
	 * 
	 * The general formatting rules for this method are:
	 * <UL>
	 * <LI>Keywords and opening parens receive a new line and indentation appropriately</LI>
	 * <LI>Quoted strings, comments and text between the FORMAT:OFF and FORMAT:ON tags are unformattable
	 * and are only put onto new lines as a whole</LI>
	 * <LI>Lines longer than the line limit are split at commas, then at whitespace, and the continuation lines
	 * are indented relative to the start of the original line.</LI>
	 * </UL>
	 * 
	 * 
	 * @param unformattedCode the code to format
	 * @param lineLimit the maximum number of characters for a line before the code needs to be split into a new line 
	 * @param KEYWORDS the keywords that should be given new lines when they are encountered in the code
	 * @param KEYWORD_PAIR_STARTS the keywords to also check for a start of an "instruction chunk"
	 * @return the formatted code
	 */
	public static String formatGeneratedCode(String unformattedCode, int lineLimit, String[] KEYWORDS, String[] KEYWORD_PAIR_STARTS) {
		String formattedCode;
		
		ArrayList<ClassifiedToken> tokens = formatWhiteSpace(unformattedCode, KEYWORDS, KEYWORD_PAIR_STARTS);

		// Line splitting only applies for a positive limit, e.g. 80; the modes below are checked
		// by exact value.
		if (lineLimit > 0) {
			ArrayList<ClassifiedLine> classifiedLines = separateIntoClassifiedLines(tokens);
			ArrayList<ClassifiedLine> fixedLineLengths = fixLineLenths(classifiedLines, lineLimit);
			
			formattedCode = tabOverForcedNewLines(fixedLineLengths, lineLimit);
			formattedCode = SASCcLtLineUtils.normalizeNlToNewLine(formattedCode);
		} else if (lineLimit == SINGLE_LINE_OUTPUT) {
			ArrayList<ClassifiedLine> classifiedLines = separateIntoClassifiedLines(tokens);
			StringBuffer sb = new StringBuffer();

			// replace whitespace-only at beginning or end between lines so that it cannot
			// conflict with the multiple space want to collapse to a single space
			// These will be replaced again later
			for(ClassifiedLine cl : classifiedLines) {
				String currentLineText = cl.toString();
				// Trailing whitespace is marked before leading whitespace so that a line of only
				// whitespace collapses to a single marker.
				currentLineText = currentLineText.replaceAll("[\\s\r\n]+$", "{__TOKEN__}")
						// MUST be last replacement step to avoid clobbering any
						// non-multiple space replacements
						.replaceAll("^[\\s\r\n]+", "{__TOKEN__}");

				sb.append(currentLineText);
			}

			// collapse multiple spaces to one
			// reinstate whitespace-only at the beginning of lines, then between further whitespace-only at the end
			formattedCode = sb.toString().replaceAll("(\\{__TOKEN__\\})+", "$1")
					.replace("{__TOKEN__}", " ");
			
			formattedCode = SASCcLtLineUtils.normalizeNlToNewLine(formattedCode);
		} else if (lineLimit == NO_FORMATTING) {
			// Returns the input untouched, skipping even the keyword work done above.
			formattedCode = unformattedCode;
		} else if(lineLimit == ONLY_NORMALIZE_NL) {
			formattedCode = SASCcLtLineUtils.normalizeNlToNewLine(unformattedCode);
		} else {
			StringBuffer sb = new StringBuffer();
			for(ClassifiedToken token : tokens) {
				sb.append(token.token);
			}
			formattedCode = sb.toString();
			formattedCode = SASCcLtLineUtils.normalizeNlToNewLine(formattedCode);
		}
		
		return formattedCode;
	}	

	protected static boolean containsToken(String[] list, String token) {
		for (String word : list) {
			if (word.equalsIgnoreCase(token)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A method that takes a code string as input and returns its breakdown into whitespace-separable tokens. The main
	 * behavioral points of this method are that double quoted strings, single quoted strings and all text in between
	 * /* and *&#47 are made classified as unformattable tokens. Text between comment pair "/*{FORMAT:OFF}*&#47;" and 
	 * "/*{FORMAT:ON}*&#47;" will also be classified as unformattable text.
	 * 
	 * @param code the code being evaluated into classified tokens
	 * @return a list of ClassifiedToken objects
	 */
	public static ArrayList<ClassifiedToken> tokenize(String code) {
		ArrayList<ClassifiedToken> tokens = new ArrayList<ClassifiedToken>();
		ArrayList<ClassifiedToken> classifiedTokens = tokenizeIntoClassifiedTokens(code);
		
		for(ClassifiedToken ct : classifiedTokens) {
			if(ct.formattable) {
				tokens.addAll(tokenizeFormattableByWhiteSpace(ct.token));
			} else {
				tokens.add(ct);
			}
		}
		return tokens;
	}
	
	public static ArrayList<ClassifiedToken> tokenizeIntoClassifiedTokens(String code) {
		ArrayList<ClassifiedToken> tokens = new ArrayList<ClassifiedToken>();

		String[] splitters = new String[] { UNFORMATTABLE_BEGIN_TAG, COMMENT_BEGIN, SINGLE_QUOTE, DOUBLE_QUOTE };
		// Finds the earliest opener of any kind, so whichever of tag, comment or quote comes first
		// decides how the following text is read.
		int startingIndex = StringUtils.indexOfAny(code, splitters);

		boolean unformatted = false;
		while (startingIndex > -1) {
			if (startingIndex != 0) {
				String currentToken = code.substring(0, startingIndex);
				tokens.add(new ClassifiedToken(currentToken, true));
			}
			unformatted = true;

			code = code.substring(startingIndex);
			startingIndex = -1;
			
			// quotes are closed by the same character they start with
			String matching = code.substring(0,1);
			int startAt = 1;
			
			// The format tag also begins with the comment opener, so it must be tested first or it
			// would end at its own closing comment marker.
			if(code.startsWith(UNFORMATTABLE_BEGIN_TAG)) {
				matching = UNFORMATTABLE_END_TAG;
				startAt = UNFORMATTABLE_BEGIN_TAG.length();
			} else if(code.startsWith(COMMENT_BEGIN)) {
				matching = COMMENT_END;
				startAt = COMMENT_BEGIN.length();
			}

			// An opener with no closer leaves startingIndex at -1, ending the loop; the rest is
			// then kept as one unformattable token.
			if (code.length() > matching.length()) {
				int endingIndex = code.indexOf(matching, startAt);
				if (endingIndex > -1) { 
					endingIndex += matching.length();
					String token = code.substring(0, endingIndex);
					if(token.startsWith(UNFORMATTABLE_BEGIN_TAG)) {
						token = token.substring(UNFORMATTABLE_BEGIN_TAG.length(), token.length() - UNFORMATTABLE_END_TAG.length());
					}
					ClassifiedToken ct = new ClassifiedToken(token, false);
					tokens.add(ct);

					if (code.length() >= endingIndex) {
						code = code.substring(endingIndex);
						startingIndex = StringUtils.indexOfAny(code, splitters);
					}
					unformatted = false;					
				}
			}
		}
		// Unformatted stays true only when the last opener was never closed.
		if (code.length() > 0) {
			tokens.add(new ClassifiedToken(code, !unformatted));
		}
		
		return tokens;
	}
	
	protected static ArrayList<ClassifiedToken> tokenizeFormattableByWhiteSpace(String code) {
		ArrayList<ClassifiedToken> tokens = new ArrayList<ClassifiedToken>();
		// Carriage returns and all whitespace runs become single spaces; tokens then alternate
		// between words and one-space separators.
		code = code.replace(SASCcLtLineUtils.CR_LF, " ").replace(SASCcLtLineUtils.CR, " ").replaceAll("[\\s]+", " ");
		
		// Spaces are returned as tokens too, which the keyword pairing below relies on at j + 1.
		StringTokenizer st = new StringTokenizer(code, " ", true);
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			tokens.add(new ClassifiedToken(token, true)); // NOTE: whitespace is always considered formattable ...
		}
		
		return tokens;		
	}
	
	protected static ArrayList<ClassifiedToken> formatWhiteSpace(String code, String[] KEYWORDS, String[] KEYWORD_PAIR_STARTS) {
		return formatWhiteSpace(code, KEYWORDS, KEYWORD_PAIR_STARTS, 0);
	}

	public static ArrayList<ClassifiedToken> formatWhiteSpace(String code, String[] KEYWORDS, String[] KEYWORD_PAIR_STARTS, int tabCount) {
		ArrayList<ClassifiedToken> tokens = tokenize(code);
		ArrayList<ClassifiedToken> formattedTokens = new ArrayList<ClassifiedToken>();
		StringBuffer sb;		
		boolean matchParenOnSameLine = true;
		
		sb = new StringBuffer();
		for (int j = 0; j < tokens.size(); j++) {
			ClassifiedToken ct = tokens.get(j);
			
			if(!ct.formattable) {
				// flush the pending formattable text before the unformattable token
				if(sb.length() > 0) { 
					formattedTokens.add(new ClassifiedToken(sb.toString(), true));
					sb.setLength(0);
				}
				formattedTokens.add(ct);
			} else {
				String token = ct.token;
				// Every open paren starts a new line indented one level deeper; e.g. at depth 1 it
				// gets two TABSPACES, six spaces.
				if (token.equals("(")) {
					matchParenOnSameLine = true;
					tabCount++;
					sb.append("\n");
					for (int i = 0; i < tabCount; i++) {
						sb.append(TABSPACES);
					}
				} else if (token.equals(")")) {
					// A close paren gets its own line only if a keyword or another close paren
					// came after the matching open paren.
					if(!matchParenOnSameLine) {
						sb.append("\n");
						for (int i = 0; i < tabCount; i++) {
							sb.append(TABSPACES);
						}
					}
					matchParenOnSameLine = false;
					tabCount--;
				} else if (containsToken(KEYWORDS, token)) {
					// Two keywords separated by one whitespace token, the first being a pair
					// start, are joined and emitted as one unit on one line.
					if (containsToken(KEYWORD_PAIR_STARTS, token) && (j + 2 < tokens.size() && tokens.get(j + 2).formattable)
							&& isWhitespace(tokens.get(j + 1).token) && containsToken(KEYWORDS, tokens.get(j + 2).token)) {
						token = token + ' ' + tokens.get(j + 2).token;
						j = j + 2;
					}
					// No newline before a keyword that is the very first token, to avoid a leading
					// blank line.
					if (j > 0) {
						sb.append("\n");
					}
					for (int i = 0; i < tabCount; i++) {
						sb.append(TABSPACES);
					}
					matchParenOnSameLine = false;
				}
				sb.append(token);
			}
		}
		
		if(sb.length() > 0) {
			formattedTokens.add(new ClassifiedToken(sb.toString(), true));
		}
		return formattedTokens;
	}

	private static boolean isWhitespace(String token) {
		return token.matches("[\\s]+");
	}
	
	
	/**
	 * Splits tokens at newlines; a new line begins at the first non-newline text after a newline,
	 * so newlines end the previous line.
	 */
	protected static ArrayList<ClassifiedLine> separateIntoClassifiedLines(ArrayList<ClassifiedToken> formattedClassifiedTokens) {
		ArrayList<ClassifiedLine> classifiedLines = new ArrayList<ClassifiedLine>();
		ClassifiedLine currentClassifiedLine = new ClassifiedLine();
		
		boolean newLineFound = false;
		int lineNumber = 0;
		
		for(ClassifiedToken ct : formattedClassifiedTokens) {
			StringBuffer currentPart = new StringBuffer();
			// The delimiter set holds the separate characters of CR_LF and newline, so a CR LF
			// pair arrives as two tokens.
			StringTokenizer st = new StringTokenizer(ct.token, SASCcLtLineUtils.CR_LF + "\n", true);
			while(st.hasMoreTokens()) {
				String token = st.nextToken();
				if(token.equals(SASCcLtLineUtils.CR) || token.equals(SASCcLtLineUtils.LF) || token.equals("\n")) {
					currentPart.append(token);
					newLineFound = true;
				} else {
					if (newLineFound) {
						ClassifiedToken currentToken = new ClassifiedToken(currentPart.toString(), ct.formattable);
						currentPart.setLength(0);

						// Line numbers count output lines from 0; fixLine and
						// tabOverForcedNewLines use them to group continuation lines.
						currentClassifiedLine.addToken(currentToken, lineNumber);
						lineNumber++;
						classifiedLines.add(currentClassifiedLine);

						currentClassifiedLine = new ClassifiedLine();
						newLineFound = false;
					}

					currentPart.append(token);
				}
			}
			if(currentPart.length() > 0) {
				ClassifiedToken currentToken = new ClassifiedToken(currentPart.toString(), ct.formattable);
				currentPart.setLength(0);
				currentClassifiedLine.addToken(currentToken, lineNumber);
			}
		}
		
		if(currentClassifiedLine.getTokens().size() > 0) {
			classifiedLines.add(currentClassifiedLine);
		}
		
		return classifiedLines;
	}
	
	protected static ArrayList<ClassifiedLine> fixLineLenths(ArrayList<ClassifiedLine> classifiedLines, int lineLimit) {
		ArrayList<ClassifiedLine> fixedLineLengths = new ArrayList<ClassifiedLine>();
		for(ClassifiedLine cl : classifiedLines) {
			if(cl.getLineLength() > lineLimit) {
				fixedLineLengths.addAll(fixLine(cl, lineLimit));
			} else {
				fixedLineLengths.add(cl);
			}
		}
		
		return fixedLineLengths;
	}
	
	/**
	 * Breaks an overlong line at spaces next to unformattable tokens, then recurses through
	 * fixLineLenths on the pieces.
	 */
	protected static ArrayList<ClassifiedLine> fixLine(ClassifiedLine cl, int lineLimit) {
		ArrayList<ClassifiedLine> classifiedLines = new ArrayList<ClassifiedLine>();
		
		ArrayList<ClassifiedToken> tokens = cl.getTokens();
		ClassifiedToken previous, current;
		int originalLineNumber = cl.getOriginalLineNumber();
		
		// A single unformattable token over the limit is left whole.
		if(tokens.size() == 1) {
			ClassifiedToken ct = tokens.get(0);
			if(ct.formattable) {
				classifiedLines.addAll(splitLine(ct.token, originalLineNumber, lineLimit));
			} else {
				// nothing else we can do ...
				classifiedLines.add(cl);
			}
		} else if (tokens.size() > 1) {
			previous = tokens.get(0);
			
			for(int i = 1; i < tokens.size(); i++) {
				current = tokens.get(i);
				
				if(!current.formattable && !previous.formattable) {
					// this is the best option we have for combining them
					previous.token += current.token;
				} else if(!current.formattable && previous.formattable){
					// Text after the last space stays glued to the unformattable token so it is
					// not separated from the text it touches.
					int lastSpace = previous.token.lastIndexOf(' ');
					if(lastSpace < 0) {
						// nothing else we can do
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
				} else if(current.formattable && !previous.formattable) {
					// Text up to the first space stays with the preceding unformattable token.
					int firstSpace = current.token.indexOf(' ');
					if(firstSpace < 0) {
						previous.token += current.token;
					} else {
						ClassifiedLine line = new ClassifiedLine();
						String firstPart = previous.token + current.token.substring(0, firstSpace) + "\n";
						line.addToken(new ClassifiedToken(firstPart, false), originalLineNumber);
						classifiedLines.add(line);
						
						current.token = current.token.substring(firstSpace + 1);
						previous = current;
					}
				} else if(current.formattable && previous.formattable) {
					current.token = previous.token + current.token;
					previous = current;
				}
				
				// The last merged token always becomes its own line, since the loop emits a line
				// only when it splits.
				if(i == tokens.size() - 1) {
					ClassifiedLine line = new ClassifiedLine();
					line.addToken(previous, originalLineNumber);
					classifiedLines.add(line);
				}
			}

			// Pieces may still exceed the limit; recursion stops when a pass leaves a line
			// unchanged, such as a lone unformattable token.
			classifiedLines = fixLineLenths(classifiedLines, lineLimit);	
		}
		
		return classifiedLines;
	}
	
	protected static ArrayList<ClassifiedLine> splitLine(String line, int originalLineNumber, int lineLimit) {
		ArrayList<ClassifiedLine> splitLines = new ArrayList<ClassifiedLine>();
		// Commas are tried first; only comma pieces still over the limit are split again at
		// whitespace.
		ArrayList<ClassifiedLine> splitLinesByComma = splitLineByString(line, originalLineNumber, ",", ',', lineLimit);
		
		for(ClassifiedLine cl : splitLinesByComma) {
			if(cl.getLineLength() > lineLimit) {
				ArrayList<ClassifiedLine> splitLinesByWhiteSpace = splitLineByString(cl.toString(), originalLineNumber, "\\s+", ' ', lineLimit);
				if(!splitLinesByWhiteSpace.isEmpty() && cl.toString().endsWith("\n")) {
					ClassifiedLine lastLine = splitLinesByWhiteSpace.get(splitLinesByWhiteSpace.size() - 1);
					if(!lastLine.toString().endsWith("\n")) {
						ArrayList<ClassifiedToken> lastTokens = lastLine.getTokens();
						lastTokens.get(lastTokens.size() - 1).token += "\n";
					}
				}
				
				// keep only white-space splitters
				splitLines.addAll(splitLinesByWhiteSpace);
			} else {
				// keep comma splitters
				splitLines.add(cl);
			}
		}
		
		return splitLines;
	}
	
	protected static ArrayList<ClassifiedLine> splitLineByString(String line, int originalLineNumber, String splitter, char replacer, int lineLimit) {
		ArrayList<ClassifiedLine> splitLines = new ArrayList<ClassifiedLine>();
		
		ClassifiedLine cl = new ClassifiedLine();
		StringBuffer sb = new StringBuffer();		

		// The splitter is a regular expression; the replacer character is added back between
		// pieces, so "\s+" runs come back as single spaces.
		String[] splitterList = line.toString().split(splitter);
		
		if(splitterList.length > 1) {
			for(int i = 0; i < splitterList.length; i++) {
				String current = splitterList[i];
				if(!current.trim().isEmpty()) {
					if(sb.length() > 0) {
						// The extra 2 leaves room for the replacer and a following space or
						// newline.
						if(sb.length() + current.length() + 2 > lineLimit) {
							sb.append("\n");
							cl.addToken(new ClassifiedToken(sb.toString(), true), originalLineNumber);
							splitLines.add(cl);

							sb.setLength(0);
							cl = new ClassifiedLine();
							
							// do not want to have the first token immediately next to the new line be just spaces
							current = current.replaceAll("^[\\s]+", "");
						}					
					}

					sb.append(current);
					if(i != splitterList.length - 1) { // actually do NOT want a comma or whitespace at the end of the final line of the divided component
						sb.append(replacer);
					}
				}
			} 

			if(sb.length() > 0) {
				cl.addToken(new ClassifiedToken(sb.toString(), true), originalLineNumber);
				splitLines.add(cl);
			}
		} else {
			// With no splitter present the line is returned as is, even when over the limit.
			cl.addToken(new ClassifiedToken(line, true), originalLineNumber);
			splitLines.add(cl);
		}
		
		
		return splitLines;
	}
	
	/**
	 * Joins lines, indenting continuation lines one TABSPACES deeper than the first line of their
	 * original line.
	 */
	protected static String tabOverForcedNewLines(ArrayList<ClassifiedLine> lines, int lineLimit) {
		StringBuffer sb = new StringBuffer();
		ClassifiedLine startOfOrigLine;
		
		if(lines.size() > 0) {
			startOfOrigLine = lines.get(0);
			sb.append(startOfOrigLine.toString());
			
			for(int i = 1; i < lines.size(); i++) {
				ClassifiedLine currentLine = lines.get(i);
				
				// continuation lines of the same original line are indented relative to its start
				String currentLineText = currentLine.toString();
				// Pieces from the same original line share a line number; a different number
				// starts a new group.
				if(currentLine.getOriginalLineNumber() == startOfOrigLine.getOriginalLineNumber()) {
					String origLineText = startOfOrigLine.toString();
					int currentTabAmount = countStartingSpaces(origLineText);
					
					if(origLineText.trim().startsWith("(") && currentLineText.trim().equals(")")) {
						// closing paren lines up with its opening paren
						sb.append(prependWithSpaces(currentTabAmount));
					} else if(currentTabAmount + TABSPACES.length() + currentLineText.length() <= lineLimit) {
						sb.append(prependWithSpaces(currentTabAmount + TABSPACES.length()));
					} else {
						if(currentLine.getTokens().size() == 1 && currentLine.getTokens().get(0).formattable) {
							// The limit is reduced by the indentation, e.g. 80 - (6 + 3) = 71, so
							// the re-split text fits after indenting.
							// The piece's own newline is left out here and put back at the end of the block below.
							ArrayList<ClassifiedLine> splitLines = splitLine(currentLineText.replaceFirst("\n$", ""), 0, lineLimit - (currentTabAmount + TABSPACES.length()));
							
							// problem is previous line will have tabSpaces too many ...
							StringBuffer splitLinesBuffer = new StringBuffer();
							for(ClassifiedLine cl : splitLines) {
								splitLinesBuffer.append(prependWithSpaces(currentTabAmount + TABSPACES.length()));
								splitLinesBuffer.append(cl.toString());									
							}
							
							if (i + 1 < lines.size()) {									
								ClassifiedLine nextLine = lines.get(i + 1);
								// check to see if we have room to be able to add one more part from the next line
								ClassifiedLine lastSplitLine = splitLines.get(splitLines.size() - 1);

								String nextLineText = nextLine.toString().trim();
								// assuming between 2 split lines can add space + word length
								if (currentLine.originalLineNumber == nextLine.originalLineNumber && lastSplitLine.getLineLength() + nextLineText.length() + 1 < lineLimit) {
									splitLinesBuffer.append(' ').append(nextLineText);
									i++; // skip past the next token
								}
							}
							
							int length = splitLinesBuffer.length();
							// Ensures the re-split block ends with a newline so the next line
							// starts fresh.
							if (length < "\n".length()
									|| !splitLinesBuffer
											.substring(length - "\n".length(), length)
											.equals("\n")) {
								splitLinesBuffer.append("\n");
							}

							currentLineText = splitLinesBuffer.toString();
						}
					}					
				} else {
					startOfOrigLine = currentLine;
				}
				
				
				sb.append(currentLineText);
			}
		}
		
		return sb.toString();
	}
	
	protected static String prependWithSpaces(int startingSpaces) {
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < startingSpaces; i++) {
			sb.append(' ');
		}
		
		return sb.toString();
	}
	
	protected static int countStartingSpaces(String startingToken) {
		int startingTokenBegSpaces = 0;
		while(startingTokenBegSpaces < startingToken.length() && startingToken.charAt(startingTokenBegSpaces) == ' ') {
			startingTokenBegSpaces++;
		}
		
		return startingTokenBegSpaces;
	}
}
