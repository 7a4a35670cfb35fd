package com.ralnoro.editor.language;

import com.ralnoro.editor.AttributeMap;
import com.ralnoro.editor.CodeEditorAttributeManager;
import com.ralnoro.editor.CodeEditorDocument;
import com.ralnoro.editor.CodeEditorSchemeManager;
import com.ralnoro.editor.CodeEditorTextPosition;
import com.ralnoro.editor.LineTokenInfo;
import com.ralnoro.editor.SasColor;
import com.ralnoro.editor.TokenInfo;
import com.ralnoro.editor.TokenMap;
import com.ralnoro.editor.TokenMapInterface;

import java.awt.Font;
import java.util.Hashtable;

import javax.swing.text.Element;
import javax.swing.text.Segment;

public class JavaLanguageParser extends DefaultLanguageParser {

	protected boolean m_bNoEditScan;

	protected CodeEditorAttributeManager attrManager;

	// collection of all reserved words that should be colored.
	protected static final Hashtable mReservedWordHash = new Hashtable(59);

	// this token map stores all the new tokens created during syntax coloring
	protected TokenMap mNewTokenMap = null;

	// this is a static const for jazz code section
	protected static final String mBookmarkBeginMarker = "//{{~SAS~";

	// this is a static const for jazz code section
	protected static final String mBookmarkEndMarker = "//}}~SAS~";

	// attribute type constants
	public static final short JAVA_REGULAR_CODE = 2;

	public static final short JAVA_STAR_COMMENT = 3;

	public static final short JAVA_LINE_COMMENT = 4;

	public static final short JAVA_DOC_COMMENT = 5;

	public static final short JAVA_STRING_LITERAL = 6;

	public static final short JAVA_CHARACTER = 7;

	public static final short JAVA_RESERVED_WORD = 8;

	public static final short JAVA_BOOKMARKED_CODE = 9;

	public JavaLanguageParser(CodeEditorDocument doc, boolean doXML) {
		super(doc);
		attrManager = new CodeEditorAttributeManager(m_Doc.getDefaults());
		updateElementAttributeMap();
		initReservedWords();
	}

	public JavaLanguageParser(CodeEditorDocument doc) {
		this(doc, true);
	}

	public void initReservedWords() {
		// The table is static and shared by all parsers, so it is filled only once; only the keys
		// matter, and each value is the table itself.
		if (mReservedWordHash.isEmpty()) {
			mReservedWordHash.put("public", mReservedWordHash);
			mReservedWordHash.put("static", mReservedWordHash);
			mReservedWordHash.put("abstract", mReservedWordHash);
			mReservedWordHash.put("boolean", mReservedWordHash);
			mReservedWordHash.put("break", mReservedWordHash);
			mReservedWordHash.put("byte", mReservedWordHash);
			mReservedWordHash.put("byvalue", mReservedWordHash);
			mReservedWordHash.put("case", mReservedWordHash);
			mReservedWordHash.put("cast", mReservedWordHash);
			mReservedWordHash.put("default", mReservedWordHash);
			mReservedWordHash.put("do", mReservedWordHash);
			mReservedWordHash.put("double", mReservedWordHash);
			mReservedWordHash.put("else", mReservedWordHash);
			mReservedWordHash.put("extends", mReservedWordHash);
			mReservedWordHash.put("false", mReservedWordHash);
			mReservedWordHash.put("final", mReservedWordHash);
			mReservedWordHash.put("goto", mReservedWordHash);
			mReservedWordHash.put("if", mReservedWordHash);
			mReservedWordHash.put("implements", mReservedWordHash);
			mReservedWordHash.put("import", mReservedWordHash);
			mReservedWordHash.put("inner", mReservedWordHash);
			mReservedWordHash.put("instanceof", mReservedWordHash);
			mReservedWordHash.put("int", mReservedWordHash);
			mReservedWordHash.put("operator", mReservedWordHash);
			mReservedWordHash.put("outer", mReservedWordHash);
			mReservedWordHash.put("package", mReservedWordHash);
			mReservedWordHash.put("private", mReservedWordHash);
			mReservedWordHash.put("protected", mReservedWordHash);
			mReservedWordHash.put("rest", mReservedWordHash);
			mReservedWordHash.put("synchronized", mReservedWordHash);
			mReservedWordHash.put("this", mReservedWordHash);
			mReservedWordHash.put("throw", mReservedWordHash);
			mReservedWordHash.put("throws", mReservedWordHash);
			mReservedWordHash.put("transient", mReservedWordHash);
			mReservedWordHash.put("true", mReservedWordHash);
			mReservedWordHash.put("try", mReservedWordHash);
			mReservedWordHash.put("catch", mReservedWordHash);
			mReservedWordHash.put("char", mReservedWordHash);
			mReservedWordHash.put("class", mReservedWordHash);
			mReservedWordHash.put("const", mReservedWordHash);
			mReservedWordHash.put("continue", mReservedWordHash);
			mReservedWordHash.put("finally", mReservedWordHash);
			mReservedWordHash.put("float", mReservedWordHash);
			mReservedWordHash.put("for", mReservedWordHash);
			mReservedWordHash.put("future", mReservedWordHash);
			mReservedWordHash.put("generic", mReservedWordHash);
			mReservedWordHash.put("interface", mReservedWordHash);
			mReservedWordHash.put("long", mReservedWordHash);
			mReservedWordHash.put("native", mReservedWordHash);
			mReservedWordHash.put("new", mReservedWordHash);
			mReservedWordHash.put("null", mReservedWordHash);
			mReservedWordHash.put("return", mReservedWordHash);
			mReservedWordHash.put("short", mReservedWordHash);
			mReservedWordHash.put("super", mReservedWordHash);
			mReservedWordHash.put("switch", mReservedWordHash);
			mReservedWordHash.put("var", mReservedWordHash);
			mReservedWordHash.put("void", mReservedWordHash);
			mReservedWordHash.put("volatile", mReservedWordHash);
			mReservedWordHash.put("while", mReservedWordHash);
		}
	}

	public void updateElementAttributeMap() {
		// The attribute map is shared through the manager under key 4, so it is built and stored
		// only when no parser has stored it yet.
		m_AttrMap = attrManager.getAttributeMap(4);
		if (null == m_AttrMap) {
			initAttributes();
			attrManager.setAttributeMap(m_AttrMap, 4, true);
		}
	}

	public void initAttributes() {
		// Colors for each JAVA_* type constant; the two font calls in order set the predefined
		// font first and then the scheme font when one exists.
		m_AttrMap = new AttributeMap(8);
		m_AttrMap.addElementAttributes(JAVA_REGULAR_CODE, SasColor.black, SasColor.white, false,
				false);
		m_AttrMap.addElementAttributes(JAVA_STAR_COMMENT, SasColor.burgandy, SasColor.white, false,
				false);
		m_AttrMap.addElementAttributes(JAVA_LINE_COMMENT, SasColor.green, SasColor.white, false,
				false);
		m_AttrMap.addElementAttributes(JAVA_DOC_COMMENT, SasColor.burgandy, SasColor.white, false,
				false);
		m_AttrMap.addElementAttributes(JAVA_STRING_LITERAL, SasColor.purple, SasColor.white, false,
				false);
		m_AttrMap.addElementAttributes(JAVA_CHARACTER, SasColor.cyan, SasColor.white, false, false);
		m_AttrMap.addElementAttributes(JAVA_RESERVED_WORD, SasColor.blue, SasColor.white, false,
				false);
		m_AttrMap.addElementAttributes(JAVA_BOOKMARKED_CODE, SasColor.burgandy, SasColor.white,
				false, false);

		m_AttrMap.addFontAttributes(CodeEditorSchemeManager.PREDEFINED_FONT);
		Font f = attrManager.getFont(4);
		if (f == null)
			f = CodeEditorSchemeManager.PREDEFINED_FONT;
		m_AttrMap.addFontAttributes(f);
	}

	/**
	 * <B>Description</B><br>
	 * Handles insertion into the document. Updates syntax coloring if necessary.
	 *
	 * @param changeStartOffset
	 *            - int offset of change.
	 * @param changeLength
	 *            - int The length of the change
	 */
	public void interactiveInsert(int changeStartOffset, int changeLength) {
		int startLine, endLine;
		int startPos, length;

		// With an empty document every token is stale, so the map is cleared instead of rescanned.
		if (m_Doc.isEmpty()) {
			m_Doc.getTokenMap().clear();
			return;
		}

		// Without existing ranges an incremental patch has nothing to shift, so the whole document
		// is colored.
		if (m_Doc.getTokenMap().getRangeCount() == 0) {
			color(); // color the entire document
			return;
		}

		try {
			// Shift all the font and style ranges after the insertion point.
			m_Doc.getTokenMap().shiftPositionsForInsert(changeStartOffset, changeLength);

			// The rescan covers whole lines from the start of the first changed line to the end of
			// the last one.
			startLine = lineOf(changeStartOffset);
			endLine = lineOf(changeStartOffset + changeLength);
			startPos = m_Doc.getStartOffsetForLine(startLine);
			length = m_Doc.getStartOffsetForLine(endLine) + m_Doc.getLineLength(endLine)
					- startPos;

			color(startPos, length);
		} catch (Exception e) {
			// Any failure during incremental coloring falls back to a full recolor.
			color(); // color the entire document
		}
	}

	/**
	 * <B>Description</B><br>
	 * Handles deletion from the document. Updates syntax coloring if necessary.
	 *
	 * @param changeStartOffset
	 *            - int offset of change.
	 * @param changeLength
	 *            - int The length of the change
	 */
	public void interactiveDelete(int changeStartOffset, int changeLength) {
		CodeEditorTextPosition changeStartPos;
		CodeEditorTextPosition changeEndPos;

		if (m_Doc.isEmpty()) {
			m_Doc.getTokenMap().clear();
			return;
		}

		if (m_Doc.getTokenMap().getRangeCount() == 0) {
			color(); // color the entire document
			return;
		}

		try {
			// Shift all the font and style ranges after the deletion point.
			m_Doc.getTokenMap().shiftPositionsForDelete(changeStartOffset,
					changeStartOffset + changeLength);

			changeStartPos = m_Doc.getPositionFromOffset(changeStartOffset);
			changeEndPos = new CodeEditorTextPosition(changeStartPos);

			// A deletion at column 1 joins two lines, so the scan starts at the last character of
			// the previous line; otherwise it starts at column 1 of the current line.
			if (changeStartPos.mColumn == 1) {
				m_Doc.goToPreviousChar(changeStartPos);
			} else {
				changeStartPos.mColumn = 1;
			}

			// The end moves to the end of its line and then to the next character, so the whole
			// changed line is rescanned.
			changeEndPos.mColumn = m_Doc.getLineLength(changeEndPos.mLine - 1) + 1;

			m_Doc.goToNextChar(changeEndPos);

			color(m_Doc.getOffset(changeStartPos), m_Doc.getOffset(changeEndPos)
					- m_Doc.getOffset(changeStartPos));
		} catch (Exception e) {
			color(); // color the entire document
		}
	}

	/**
	 * <B>Description</B><br>
	 * Color all type if reserved word and comments in the entire document. YOU USUALLY DON'T WANT
	 * TO CALL THIS FUNCTION explicitly. Instead, use color( int, int).
	 */
	public void color() {
		if (m_Doc.getLength() == 0) {
			// delete any previous token, since document is empty
			m_Doc.getTokenMap().clear();
			return;
		}

		int colorEnd = m_Doc.getLength();
		EditScan(0, colorEnd); // building the new token map

		// patch the ranges into to existing doc stuff
		m_Doc.getTokenMap().patchRanges(mNewTokenMap);
		// The temporary map is needed only until it has been patched into the document's map.
		mNewTokenMap = null;
		m_Doc.syntaxColorUpdate(0, colorEnd);
	}

	/**
	 * <B>Description</B><br>
	 * Color all strings, characters, line comments, and block comments in a specified range. If the
	 * given range covers more than one line, that number of lines will be reparsed, beginning on
	 * the first line. The ranges to be reparsed are determined by the existing token ranges.
	 *
	 * @param offset
	 *            - int Starting offset for the recolor
	 * @param length
	 *            - int Range of offsets for this recolor operation.
	 */
	public void color(int offset, int length) {
		try {
			int colorStart;
			int colorEnd;
			// The start and end are widened to the bounds of the tokens they fall in, so a partly
			// edited token is rescanned in full.
			colorStart = getFirstOffsetInRange(offset); // extend the start offset which we want
			// to recolor, in case we changed a
			// token

			colorEnd = getLastOffsetInRange(offset + length); // extend the end offset which we want
			// to recolor, in case we changed
			// a token

			colorEnd = EditScan(colorStart, colorEnd);

			// patch the newly computed ranges into the actual ranges
			m_Doc.getTokenMap().patchRanges(mNewTokenMap);

			// fire this event with correct range
			m_Doc.syntaxColorUpdate(colorStart, colorEnd);
			mNewTokenMap = null;
		} catch (Exception e) {
			color(); // color the entire document
		}
	}

	/**
	 * <B>Description</B><br>
	 * Get the state of whether document coloring is enabled.
	 *
	 * @return true - Document coloring is enabled for this document.
	 * @return false - Document coloring is not enabled for this document.
	 */
	public boolean IsDocumentColoringEnabled() {
		return !m_bNoEditScan;
	}

	/**
	 * <B>Description</B><br>
	 * Enables coloring on a document.
	 *
	 * @param b
	 *            - boolean enable state of document coloring.
	 */
	public void EnableDocumentColoring(boolean b) {
		boolean isMyLock;

		// m_bNoEditScan == !b means the requested state is already set, so nothing changes.
		if (m_bNoEditScan != b) // it has no effect if the state is same
			return;

		m_bNoEditScan = !b;
		// The lock is released only if this call acquired it.
		isMyLock = m_Doc.RequestLock();
		if (m_bNoEditScan) {
			// disable document coloring: the whole document becomes a single
			// JAVA_REGULAR_CODE token.
			TokenMapInterface tokenMap = m_Doc.getTokenMap();
			tokenMap.clear();
			TokenInfo tokenInfo = new TokenInfo(0, m_Doc.getLength(),
					JavaLanguageParser.JAVA_REGULAR_CODE, null);
			tokenMap.append(tokenInfo, false);
		} else {
			// coloring has been turned back on
			color(); // color the entire document
		}

		if (isMyLock)
			m_Doc.ReleaseLock();
	}

	/**
	 * <B>Description</B><br>
	 * Get the token type at an offset.
	 *
	 * @param offset
	 *            - the offset for the token type code.
	 * @return short - the type of token or 0 if problem.
	 */
	protected short getTokenTypeForOffset(int offset) {
		short typeCode;
		TokenInfo tok;
		// The value 0 matches none of the type constants, so every is...Type check returns false
		// for an out-of-range offset or a missing token.
		if (offset < 0 || offset > m_Doc.getLength())
			return 0;

		tok = m_Doc.getTokenMap().getTokenInfo(offset);
		if (tok == null)
			return 0;

		typeCode = tok.getTokenType();
		return typeCode;
	}

	/**
	 * <B>Description</B><br>
	 * Check if a particular offset falls either in a string or a character.
	 *
	 * @param offset
	 *            - int The offset of type we want.
	 * @return true - If it falls in a character literal type.
	 * @return false - If it is not a character literal type.
	 */
	public boolean isCharacterLiteralType(int offset) {
		short type = getTokenTypeForOffset(offset);
		if (type != JAVA_STRING_LITERAL && type != JAVA_CHARACTER)
			return false;
		else
			return true;
	}

	/**
	 * <B>Description</B><br>
	 * Check if a particular offset falls either in a line comment, a doc comment or a star sorround
	 * comment Type
	 *
	 * @param offset
	 *            - int The offset of type we want.
	 *
	 * @return true - If it falls in a Comment type.
	 * @return false - If it is not a Comment type.
	 */
	public boolean isCommentType(int offset) {
		short type = getTokenTypeForOffset(offset);
		if (type != JAVA_DOC_COMMENT && type != JAVA_LINE_COMMENT && type != JAVA_STAR_COMMENT)
			return false;
		else
			return true;
	}

	/**
	 * <B>Description</B><br>
	 * Check if a particular offset falls either in a total code or a reserved word.
	 *
	 * @param offset
	 *            - int The offset of type we want.
	 * @return true - If it falls in a code or reserved word type.
	 * @return false - If it is not a code or reserved word type.
	 */
	public boolean isCodeType(int offset) {
		short type = getTokenTypeForOffset(offset);
		if (type != JAVA_REGULAR_CODE && type != JAVA_RESERVED_WORD)
			return false;
		else
			return true;
	}

	public boolean isReservedWordType(int offset) {
		short type = getTokenTypeForOffset(offset);
		if (type == JAVA_RESERVED_WORD)
			return true;
		else
			return false;
	}

	public boolean isLineCommentType(int offset) {
		short type = getTokenTypeForOffset(offset);
		if (type == JAVA_LINE_COMMENT)
			return true;
		else
			return false;
	}

	public int lineOf(int offset) {
		return m_Doc.getLineNumberFromOffset(offset);
	}

	public int columnOf(int offset) {
		// This column is 0-based, unlike the 1-based columns in CodeEditorTextPosition.
		return offset - m_Doc.getCurrentLineStartOffset(offset);
	}

	/**
	 * Scans the text between the given offsets and builds a new token map of code, comments,
	 * strings and reserved words. The scan may extend past the end offset to cover a bookmarked
	 * code section.
	 *
	 * @param startOffset
	 *            - Starting offset to check for new text coloring.
	 * @param endOffset
	 *            - End offset for finding new text.
	 * @return the offset where the scan stopped.
	 */
	public int EditScan(int startOffset, int endOffset) {
		// create new token map that will be appended to the ranges after
		// the parse is complete
		mNewTokenMap = new TokenMap(m_Doc);

		CodeEditorTextPosition currentPos = m_Doc.getPositionFromOffset(startOffset);
		CodeEditorTextPosition prevPos = new CodeEditorTextPosition();
		int documentEnd = m_Doc.getLength();
		int searchEndBoundary = endOffset;
		int lineLength = 0;
		boolean possiblyJazzMark = false;
		CodeEditorTextPosition endJazzBookmark = new CodeEditorTextPosition(0, 0);

		boolean foundEnd;
		CodeEditorTextPosition endOfReservedWordPos = new CodeEditorTextPosition();
		CodeEditorTextPosition starSlashPos = new CodeEditorTextPosition();
		CodeEditorTextPosition positionAfterComment = new CodeEditorTextPosition();
		CodeEditorTextPosition stringEndPos = new CodeEditorTextPosition();
		CodeEditorTextPosition currentPosPlus = new CodeEditorTextPosition();
		CodeEditorTextPosition charEndPos = new CodeEditorTextPosition();
		boolean posPlusTwoOkay;
		char possibleStar;
		CodeEditorTextPosition posPlusTwo;
		char cc = ' '; // current character

		// if document coloring is not enabled, go away; else go ahead
		if (m_bNoEditScan) {
			return startOffset;
		}

		// while currentChar is not end of doc
		Segment textSeg = new Segment();
		Element rootElement = m_Doc.getDefaultRootElement();
		prevPos.copyFrom(currentPos);
		Element currentElement = null;

		while (true) {
			// The scan stops at the last line, at the search boundary, which can grow during the
			// scan, or at the end of the document.
			if (currentPos.mLine > m_Doc.getLineCount())
				break;

			if (m_Doc.getOffset(currentPos) >= searchEndBoundary)
				break;

			if (m_Doc.getOffset(currentPos) >= documentEnd)
				break;

			currentElement = rootElement.getElement(currentPos.mLine - 1);
			// Element end offsets include the line's newline, so subtracting 1 leaves only the
			// visible characters; "int x;\n" starting at 0 gives 7 - 0 - 1 = 6.
			lineLength = currentElement.getEndOffset() - currentElement.getStartOffset() - 1;
			try {
				m_Doc.getText(currentElement.getStartOffset(), lineLength, textSeg);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			while (true) {
				if (m_Doc.getOffset(currentPos) >= searchEndBoundary)
					break;

				if (currentPos.mColumn > lineLength)
					break;

				// Columns are 1-based, so column c is array index getBeginIndex() + c - 1.
				cc = textSeg.array[textSeg.getBeginIndex() + currentPos.mColumn - 1];

				// find block comments
				if (cc == '/' && currentPos.mColumn < lineLength
						&& textSeg.array[textSeg.getBeginIndex() + currentPos.mColumn] == '*') {
					// only change the code token if the previous Token is not the current one
					if (prevPos.lessThan(currentPos))
						ColorToken(m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos),
								JavaLanguageParser.JAVA_REGULAR_CODE);

					possibleStar = '\0';
					posPlusTwoOkay = currentPos.mColumn + 2 <= lineLength;
					if (posPlusTwoOkay)
						possibleStar = textSeg.array[textSeg.getBeginIndex() + currentPos.mColumn + 1];

					posPlusTwo = new CodeEditorTextPosition(currentPos.mLine, currentPos.mColumn
							+ 2);
					foundEnd = findStarSlash(posPlusTwo, starSlashPos);
					if (foundEnd)
						starSlashPos.mColumn++; // go one position past the end

					if (posPlusTwoOkay && possibleStar == '*')
						ColorToken(m_Doc.getOffset(currentPos), m_Doc.getOffset(starSlashPos),
								JavaLanguageParser.JAVA_DOC_COMMENT);
					else
						ColorToken(m_Doc.getOffset(currentPos), m_Doc.getOffset(starSlashPos),
								JavaLanguageParser.JAVA_STAR_COMMENT);

					// A block comment can end on a later line, so the position and the cached line
					// text must both move to the line where it ended.
					currentPos.copyFrom(starSlashPos);
					prevPos.copyFrom(starSlashPos);
					currentElement = rootElement.getElement(currentPos.mLine - 1);
					lineLength = currentElement.getEndOffset()
							- currentElement.getStartOffset() - 1;
					try {
						m_Doc.getText(currentElement.getStartOffset(), lineLength, textSeg);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					// find line comment
				} else if (cc == '/' && currentPos.mColumn < lineLength
						&& textSeg.array[textSeg.getBeginIndex() + currentPos.mColumn] == '/') {
					// only change the code token if the previous Token is not the current one
					if (prevPos.lessThan(currentPos)) {
						ColorToken(m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos),
								JavaLanguageParser.JAVA_REGULAR_CODE);
					}

					// checking if we need to extend the boundary of the search area for end of
					// comment
					possiblyJazzMark = false;
					StringBuffer docData = new StringBuffer();
					// The begin marker is compared only when it fits entirely on the rest of the
					// line.
					if (currentPos.mColumn + mBookmarkBeginMarker.length() - 1 <= lineLength) {
						possiblyJazzMark = true;
						docData.append(textSeg.array, textSeg.getBeginIndex() + currentPos.mColumn
								- 1, mBookmarkBeginMarker.length());
					}

					if (possiblyJazzMark && mBookmarkBeginMarker.compareTo(docData.toString()) == 0) {
						// A bookmarked section is rescanned as a whole, so the search boundary is
						// pushed to the line after its end marker.
						boolean foundEndMarker = findEndCodeMarker(currentPos, endJazzBookmark);
						if (foundEndMarker) {
							// If the end marker is on the last line there is no next line, so the
							// boundary becomes the end of that line instead.
							if (endJazzBookmark.mLine < m_Doc.getLineCount()) {
								endJazzBookmark.mLine++;
								endJazzBookmark.mColumn = 1; // set it to one line down, first col
							} else {
								endJazzBookmark.mColumn = m_Doc.getLineLength(
										endJazzBookmark.mLine - 1) + 1;
							}

							if (searchEndBoundary < m_Doc.getOffset(endJazzBookmark))
								searchEndBoundary = m_Doc.getOffset(endJazzBookmark);
						}
					}

					// A line comment always runs to the end of its line; the position is moved
					// there so the comment token covers the rest of the line.
					positionAfterComment.copyFrom(currentPos);
					positionAfterComment.mColumn = m_Doc
							.getLineLength(positionAfterComment.mLine - 1) - 1;
					m_Doc.goToNextChar(positionAfterComment);

					ColorToken(m_Doc.getOffset(currentPos), m_Doc.getOffset(positionAfterComment),
							JavaLanguageParser.JAVA_LINE_COMMENT);
					currentPos.copyFrom(positionAfterComment);
					prevPos.copyFrom(positionAfterComment);
					// After the comment the position is on a new line, so the cached line text is
					// reloaded before the inner loop continues.
					currentElement = rootElement.getElement(currentPos.mLine - 1);
					lineLength = currentElement.getEndOffset()
							- currentElement.getStartOffset() - 1;
					try {
						m_Doc.getText(currentElement.getStartOffset(), lineLength, textSeg);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					// find string
				} else if (cc == '"') {
					// only change the code token if the previous Token is not the current one
					if (prevPos.lessThan(currentPos)) {
						ColorToken(m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos),
								JavaLanguageParser.JAVA_REGULAR_CODE);
					}

					// this is done so I don't catch the current quote if the string is at 1 block
					currentPosPlus.copyFrom(currentPos);
					++currentPosPlus.mColumn;
					findEndOfString(currentPosPlus, textSeg, stringEndPos);
					// findEndOfString reports the closing quote's column; the token must include
					// it, so the end moves one past it.
					++stringEndPos.mColumn; // goto next char.

					ColorToken(m_Doc.getOffset(currentPos), m_Doc.getOffset(stringEndPos),
							JavaLanguageParser.JAVA_STRING_LITERAL);
					currentPos.copyFrom(stringEndPos);
					prevPos.copyFrom(stringEndPos);

					// find character
				} else if (cc == '\'') {
					// only change the code token if the previous Token is not the current one
					if (prevPos.lessThan(currentPos)) {
						ColorToken(m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos),
								JavaLanguageParser.JAVA_REGULAR_CODE);
					}

					currentPosPlus.copyFrom(currentPos);
					++currentPosPlus.mColumn;
					findEndOfChar(currentPosPlus, textSeg, charEndPos);
					// The token must include the closing quote, so the end moves one past the
					// reported column.
					++charEndPos.mColumn; // go to next char

					ColorToken(m_Doc.getOffset(currentPos), m_Doc.getOffset(charEndPos),
							JavaLanguageParser.JAVA_STRING_LITERAL);
					currentPos.copyFrom(charEndPos);
					prevPos.copyFrom(charEndPos);

				} else {
					// find word that is reserved, and turn its code to Reserved
					if (findReservedWord(currentPos, textSeg, endOfReservedWordPos)) {
						// only change the code token if the previous Token is not the current one
						if (prevPos.lessThan(currentPos)) {
							ColorToken(m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos),
									JavaLanguageParser.JAVA_REGULAR_CODE);
						}

						// we have found the start and end of a reserved word
						ColorToken(m_Doc.getOffset(currentPos), m_Doc
								.getOffset(endOfReservedWordPos),
								JavaLanguageParser.JAVA_RESERVED_WORD);
						prevPos.copyFrom(endOfReservedWordPos);
						currentPos.copyFrom(endOfReservedWordPos);

					} else {
						// no new token type found, look ahead either for end of line OR
						// new token appearance
						++currentPos.mColumn;
						// findReservedWord still records the end of a non-reserved identifier;
						// jumping there keeps a keyword inside a longer name, such as "for" in
						// "xfor", from being colored.
						if (endOfReservedWordPos.greaterThan(currentPos))
							currentPos.copyFrom(endOfReservedWordPos);
					}
				}
			}

			// The boundary can be reached in the inner loop, so this check stops the scan before
			// moving to the next line.
			if (m_Doc.getOffset(currentPos) >= searchEndBoundary)
				break;

			// nothing more to find on this line, so go to the next one
			++currentPos.mLine;
			currentPos.mColumn = 1; // set it to first col of next line
		}

		// colors to the end from the last point of last known operation
		int currentOffset = 0;
		// Past the last line there is no valid position, so the document length is used; an offset
		// beyond the end is clamped to the length as well.
		if (currentPos.mLine > m_Doc.getLineCount())
			currentOffset = m_Doc.getLength();
		else {
			currentOffset = m_Doc.getOffset(currentPos);
			if (currentOffset > m_Doc.getLength())
				currentOffset = m_Doc.getLength();
		}

		// Any text between the last token and the stop point becomes one regular-code token, so
		// the new map leaves no gaps.
		if (m_Doc.getOffset(prevPos) < currentOffset)
			ColorToken(m_Doc.getOffset(prevPos), currentOffset,
					JavaLanguageParser.JAVA_REGULAR_CODE);

		return currentOffset;
	}

	/**
	 * <B>Description</B><br>
	 * Get the offset of the start of the current token. Will return the lowest offset possible for
	 * a specific offset input.
	 *
	 * @param offset
	 *            - int The offset need to determine intersections.
	 * @return int Offset of the lowest start offset possible for a specific offset.
	 */
	protected int getFirstOffsetInRange(int offset) {
		TokenInfo token;
		token = m_Doc.getTokenMap().getTokenInfo(offset);
		if (token == null)
			return 0;
		else
			return token.getStartOffset();
	}

	/**
	 * <B>Description</B><br>
	 * Get the offset of the end of the current token. Will return the highest offset possible for a
	 * specific offset input.
	 *
	 * @param offset
	 *            - int The offset need to determine intersections.
	 * @return int Offset of the greatest end offset possible for a specific offset.
	 */
	protected int getLastOffsetInRange(int offset) {
		TokenInfo token;

		token = m_Doc.getTokenMap().getTokenInfo(offset);
		if (token == null)
			return m_Doc.getLength();
		else
			return token.getEndOffset();
	}

	/**
	 * <B>Description</B><br>
	 * Helper function to apply a new token to some range of code.
	 *
	 * @param startOffset
	 *            - int Start token offset.
	 * @param endOffset
	 *            - int Ending offset for token.
	 * @param tokenType
	 *            - short Token type
	 * @return Always returns true.
	 */
	protected boolean ColorToken(int startOffset, int endOffset, short tokenType) {
		// Tokens are appended in scan order to the temporary map, which is later patched into the
		// document's map.
		TokenInfo newToken = new TokenInfo(startOffset, endOffset, tokenType, null);
		mNewTokenMap.append(newToken, false);
		return true;
	}

	protected boolean isIdentifierChar(char character) {
		return Character.isLetterOrDigit(character) || character == '-' || character == '\''
				|| character == '.' || character == '_';
	}

	protected boolean findEndOfChar(CodeEditorTextPosition pos, Segment lineData,
			CodeEditorTextPosition foundPos) {
		int index;

		foundPos.mLine = pos.mLine; // copy over the line number
		index = findEndMarker('\'', pos.mColumn - 1, lineData);

		if (index < 0) {
			// An unterminated literal ends at the last character of the line, and the caller's +1
			// extends the token to the end of the line.
			foundPos.mColumn = lineData.count;
			return false;
		} else {
			// The 0-based index + 1 gives the 1-based column of the closing quote.
			foundPos.mColumn = index + 1;
			return true;
		}
	}

	/**
	 * Returns the 0-based index of the first unescaped marker, or -1 if there is none; a backslash
	 * skips the next character, so \" and \' never close the literal.
	 */
	protected int findEndMarker(char marker, int startIndex, Segment lineData) {
		int lineLength = lineData.count;
		char current;
		for (int index = startIndex; index < lineLength; ++index) {
			current = lineData.array[lineData.getBeginIndex() + index];

			if (current == '\\') // skip over the escaped character
				++index;
			else if (current == marker)
				return index;

		}

		return -1;
	}

	protected boolean findStarSlash(CodeEditorTextPosition pos, CodeEditorTextPosition foundPos) {
		int maxLine = m_Doc.getLineCount(), line = pos.mLine, column = pos.mColumn;
		Element currentElement = null;
		Element rootElement = m_Doc.getDefaultRootElement();
		int lineLength;
		Segment textSeg = new Segment();

		while (line <= maxLine) {
			currentElement = rootElement.getElement(line - 1);
			lineLength = currentElement.getEndOffset() - currentElement.getStartOffset() - 1;
			try {
				m_Doc.getText(currentElement.getStartOffset(), lineLength, textSeg);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			while (column < lineLength) {
				if (textSeg.array[textSeg.getBeginIndex() + column] == '/'
						&& textSeg.array[textSeg.getBeginIndex() + column - 1] == '*') {
					foundPos.mLine = line;
					// The 0-based index of '/' + 1 gives its 1-based column.
					foundPos.mColumn = column + 1;
					return true;
				} else {
					++column;
				}
			}

			// On later lines, index 1 is checked first so that a '*' at index 0 can pair with it.
			column = 1; // reset column to the first column of next line
			++line; // increment line number.
		}

		// couldn't find anything
		m_Doc.getDocumentEnd(foundPos);
		return false;
	}

	// goes to the very end if no endJazzBookmark is found
	protected boolean findEndCodeMarker(CodeEditorTextPosition startPos,
			CodeEditorTextPosition foundPos) {
		int maxLine = m_Doc.getLineCount(), line = startPos.mLine, column = startPos.mColumn;
		Element currentElement = null;
		Element rootElement = m_Doc.getDefaultRootElement();
		int lineLength;
		Segment textSeg = new Segment();

		while (line <= maxLine) {
			currentElement = rootElement.getElement(line - 1);
			lineLength = currentElement.getEndOffset() - currentElement.getStartOffset() - 1;
			try {
				m_Doc.getText(currentElement.getStartOffset(), lineLength, textSeg);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// the whole marker is only compared once "/}" has been found
			while (column < (lineLength - mBookmarkEndMarker.length())) {
				if (textSeg.array[textSeg.getBeginIndex() + column] == '/'
						&& textSeg.array[textSeg.getBeginIndex() + column + 1] == '}') {
					StringBuffer docData = new StringBuffer();
					docData.append(textSeg.array,
							textSeg.getBeginIndex() + column - 1, mBookmarkEndMarker.length());
					if (mBookmarkEndMarker.compareTo(docData.toString()) == 0) {
						foundPos.mLine = line;
						foundPos.mColumn = column + 1;
						return true;
					} else {
						++column;
					}
				} else {
					++column;
				}
			}

			column = 1; // reset column to the first column of next line
			++line; // increment line number.
		}

		// couldn't find anything
		m_Doc.getDocumentEnd(foundPos);
		return false;
	}

	protected boolean findReservedWord(CodeEditorTextPosition pos, Segment lineData,
			CodeEditorTextPosition foundPos) {
		int column;
		foundPos.copyFrom(pos);

		column = pos.mColumn;

		int lineLength = lineData.count;

		if (column > lineLength)
		{
			return false;
		}

		// Every reserved word is all lowercase, so any other character rules out a match before
		// the hash lookup.
		boolean possibleReservedWord = true;
		while (column <= lineLength) {
			char ch = lineData.array[lineData.getBeginIndex() + column - 1];
			if (!Character.isJavaIdentifierPart(ch)) {
				break; // Exit from loop
			} else {
				if (!Character.isLowerCase(ch)) {
					possibleReservedWord = false;
				}
			}

			++column;

		}

		// The column did not move, so pos is not on an identifier character; foundPos stays equal
		// to pos.
		if (column == pos.mColumn) // if no identifier is found
		{
			return false;
		} else {
			foundPos.mColumn = column;
			if (possibleReservedWord) {
				String tempString = new String(lineData.array, lineData.getBeginIndex()
						+ pos.mColumn - 1, column - pos.mColumn);
				// The candidate word is looked up only when it is all lowercase; its length is
				// column - pos.mColumn.
				if (mReservedWordHash.containsKey(tempString)) {
					return true;
				}
			}
		}

		return false;
	}

	protected boolean findEndOfString(CodeEditorTextPosition pos, Segment lineData,
			CodeEditorTextPosition foundPos) {
		int index;

		foundPos.mLine = pos.mLine; // copy over the line number
		index = findEndMarker('\"', pos.mColumn - 1, lineData);

		if (index < 0) {
			foundPos.mColumn = lineData.count;
			return false;
		} else {
			foundPos.mColumn = index + 1;
			return true;
		}
	}

	public LineTokenInfo createLineTokenInfoObject(Element elem) {
		return new JavaLineTokenInfo(elem);
	}

}
