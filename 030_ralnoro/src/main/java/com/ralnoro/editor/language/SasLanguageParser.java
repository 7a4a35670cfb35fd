package com.ralnoro.editor.language;

import com.ralnoro.editor.AttributeMap;
import com.ralnoro.editor.CodeBlock;
import com.ralnoro.editor.CodeEditorAttributeManager;
import com.ralnoro.editor.CodeEditorDocLine;
import com.ralnoro.editor.CodeEditorSchemeManager;
import com.ralnoro.editor.ICodeDocument;
import com.ralnoro.editor.LineTokenInfo;
import com.ralnoro.editor.SasColor;
import com.ralnoro.editor.TokenInfo;
import com.ralnoro.editor.TokenMap;
import com.ralnoro.editor.TokenMapInterface;

import java.awt.Font;
import java.util.Vector;

import javax.swing.text.Element;
import javax.swing.text.Segment;

/// <summary>
/// This is a class to do SAS syntax parsing and coloring of a document.
/// Scanning is done while holding the document lock.
/// </summary>
public class SasLanguageParser extends DefaultLanguageParser {

	private static Segment segLineText = new Segment(); // var that saves CPU
														// time

	protected static int[] m_aParenLevels = new int[25]; // track paren level
															// per quote funct
	protected SasKeywordManager m_KeywordMgr = null;
	protected boolean m_bSOS;
	protected boolean m_bNoEditScan = false;

	//used in syntax color processing
	protected static SasTokenizer mTokenizer = new SasTokenizer();
	protected CodeEditorAttributeManager attrManager;
	protected Vector m_CodeBlocks = null;// block of code(line)
	protected boolean m_SimpleBlocks = true;
	protected TokenMap mNewTokenMap = null;
	protected String mDefaultProcContext; // used if set, in proc mode,
														// no "proc name" at start
														// offset

	/// <summary>
	/// Initialize new instance.
	/// </summary>
	/// <param name="doc">parent doc info</param>
	public SasLanguageParser(ICodeDocument doc) {
		super(doc);
		attrManager = new CodeEditorAttributeManager(m_Doc.getDefaults());
		m_KeywordMgr = new SasKeywordManager(m_Doc.getDefaults());
		m_CodeBlocks = new Vector(10, 10);
		updateElementAttributeMap();
		m_bSOS = false;
		mDefaultProcContext = "";
	}

	/// <summary>
	/// Ensures cleanup.
	/// </summary>
	/// Nullify members
	public void cleanup() {
		m_Doc = null;
		if(mNewTokenMap!= null){
			mNewTokenMap.cleanup();
		}
		mTokenizer.m_Doc = null;
		super.cleanup();
	}

	/// <summary>
	/// Color all syntax elements in this document. NOTE: A documentLock is
	/// required for this call. Replaces existing syntax coloring and associated
	/// descriptive element information with newly determined information.
	/// </summary>
	public void color() {
		if (m_Doc.getLength() == 0) { /* Zero length so no elements */
			m_Doc.getTokenMap().clear();
			return;
		}
		int colorEnd = m_Doc.getLength();
		int rc = EditScan(0, colorEnd, null);
		if (rc == -1) { // Error
			EnableDocumentColoring(false);
			return;
		}

		// The new map covers only what was rescanned; patchRanges merges it into the document's
		// map, and the field is cleared so a later scan starts with a fresh map.
		m_Doc.getTokenMap().patchRanges(mNewTokenMap);//mNewTokenMap includes all ranges till end of doc.
		mNewTokenMap = null;

		// now update the elements on screen and display as appropriate
		m_Doc.syntaxColorUpdate(0, colorEnd);
	}

	// Re-color part of this document. NOTE: A documentLock is required for this
	// call. syntax coloring and associated descriptive element information
	// is determined and replaces existing.
	public void color(int offset, int length) {
		// with a default proc context the whole document is rescanned
		if (mDefaultProcContext.length() > 0) {
			color();
			return;
		}
		SasKeywordMgrSnapshot snapshot = null;
		// Scanning resumes from the keyword state stored on the token that ends the previous line;
		// at offset zero there is no prior state and EditScan starts at a statement start.
		int snapshotOffset = m_Doc.getPrevLineEndOffset(offset);
		if (snapshotOffset > 0) {
			snapshot = getSnapshotAtOffset(snapshotOffset);
		}

		// The length is reduced by one, so the end passed to EditScan is the last offset inside
		// the range, not one past it.
		int endOffset = EditScan(offset, offset + length - 1, snapshot);
		if (endOffset == -1) {
			EnableDocumentColoring(false);// Error
			return;
		}

		m_Doc.getTokenMap().patchRanges(mNewTokenMap);
		mNewTokenMap = null;

		m_Doc.syntaxColorUpdate(offset, endOffset);
	}

	/// <summary>
	/// This method performs interactive-replace scanning and remapping. NOTE: A
	/// documentLock is required for this call.
	/// </summary>
	/// <param name="changeStartOffset">
	/// The offset into the document, where the
	/// change took place
	/// </param>
	/// <param name="deleteLength">The length of the deleted text in doc</param>
	/// <param name="insertLength">The length of the inserted text in doc</param>
	public void interactiveReplace(int changeStartOffset, int deleteLength, int insertLength) {
		// A replace with nothing inserted is a pure delete; the delete path shifts positions
		// itself, so it must not also be shifted here.
		if (insertLength == 0) {
			interactiveDelete(changeStartOffset, deleteLength);
			return;
		}

		if (m_Doc.isEmpty()) {
			m_Doc.getTokenMap().clear();
			return;
		}

		// An empty token map has nothing to shift or patch, so the whole document is colored
		// instead.
		if (m_Doc.getTokenMap().getRangeCount() == 0) {
			color(); // just bail but color the whole doc if this is the only
						// case

			return;
		}

		// Now shift the existing positions back for the delete
		if (deleteLength > 0) {
			// Positions are shifted for the delete before the insert shift, so both work from the
			// offsets before the edit.
			m_Doc.getTokenMap().shiftPositionsForDelete(changeStartOffset, changeStartOffset + deleteLength);
		}
		interactiveInsert(changeStartOffset, insertLength);
	}

	/// <summary>
	/// This method performs interactive-insert scanning and remapping. NOTE: A
	/// documentLock is required for this call.
	/// </summary>
	/// <param name="changeStartOffset">
	/// The offset into the document, where the
	/// change took place
	/// </param>
	/// <param name="changeLength">The length of the inserted text in doc</param>
	public void interactiveInsert(int changeStartOffset, int changeLength) {
		if (m_Doc.isEmpty()) {
			m_Doc.getTokenMap().clear();
			return;
		}

		if (m_Doc.getTokenMap().getRangeCount() == 0) {
			color();// just bail but color the whole doc if this is the only
					// case
			return;
		}

		// Now shift up the existing positions in the token map to account for
		// the insert
		m_Doc.getTokenMap().shiftPositionsForInsert(changeStartOffset, changeLength);
		// now run scanner on affected lines only make sure to run to the end of
		// the current line
		int changeEndOffset = changeStartOffset + changeLength;
		int colorStartOffset = findColorStart(changeStartOffset);
		CodeEditorDocLine changeEndLine = new CodeEditorDocLine(m_Doc, changeEndOffset);
		int colorEndOffset;
		CodeEditorDocLine colorEndLine = changeEndLine.next();
		if (colorEndLine != null) {
			colorEndOffset = colorEndLine.start();
		}else {
			colorEndOffset = changeEndLine.end();
		}
		// The next line start can equal the document length on the last line; the clamp keeps the
		// scan range inside the document.
		colorEndOffset = Math.min(colorEndOffset, m_Doc.getLength());

		color(colorStartOffset, colorEndOffset - colorStartOffset);

		// After the rescan, the next significant line below the change is marked again as a
		// section start, since its line flags may have been reset during the scan.
		int nextSigLine = getNextSigLine(m_Doc.getLineNumberFromOffset(changeStartOffset + changeLength));
		if (nextSigLine >= 0) {
			updateSectionStart(nextSigLine, 0);
		}
	}

	/// <summary>
	/// This method performs interactive-delete scanning and remapping. NOTE: A
	/// documentLock is required for this call.
	/// </summary>
	/// <param name="changeStartOffset">
	/// The offset into the document, where the
	/// change took place
	/// </param>
	/// <param name="changeLength">The length of the deleted text in doc</param>
	public void interactiveDelete(int changeStartOffset, int changeLength) {

		if (m_Doc.isEmpty()) {
			m_Doc.getTokenMap().clear();
			return;
		}

		if (m_Doc.getTokenMap().getRangeCount() == 0) {
			color();// just bail but color the whole doc if this is the only
					// case
			return;
		}

		// Now shift the existing positions in the token map to account for the
		// delete
		m_Doc.getTokenMap().shiftPositionsForDelete(changeStartOffset, changeStartOffset + changeLength);

		// now run scanner on affected lines only make sure to run to the end of
		// the current line
		int colorStartOffset = findColorStart(changeStartOffset);
		CodeEditorDocLine changeEndLine = new CodeEditorDocLine(m_Doc, changeStartOffset);

		int colorEndOffset;
		CodeEditorDocLine colorEndLine = changeEndLine.next();
		if (colorEndLine != null) {
			colorEndOffset = colorEndLine.start();
		}else {
			colorEndOffset = changeEndLine.end();
		}

		// The extra one here makes the range reach one past the next line start, unlike the insert
		// path.
		color(colorStartOffset, colorEndOffset - colorStartOffset + 1);

		int nextSigLine = getNextSigLine(m_Doc.getLineNumberFromOffset(changeStartOffset));
		if (nextSigLine >= 0) {
			updateSectionStart(nextSigLine, 0);
		}
	}

	/// <summary>
	/// This method creates or refreshes the element descriptions within the
	/// attribute set for the document. NOTE: A documentLock is required for
	/// this method.
	/// </summary>
	public void updateElementAttributeMap() {
		m_AttrMap = attrManager.getAttributeMap(2);
		if (m_AttrMap == null) {
			initAttributes();
			attrManager.setAttributeMap(m_AttrMap, 2, true);
		}
	}

	public void updateKeywords() {
		if (m_KeywordMgr.UpdateKeywords()) {
			this.color();
		}
	}

	public void initAttributes() {
		final int nElements = 23;
		m_AttrMap = new AttributeMap(nElements);

		m_AttrMap.addElementAttributes((short) 4, SasColor.darkGreen, SasColor.white, false, false);

		m_AttrMap.addElementAttributes((short) 15, SasColor.black, SasColor.lightYellow, false,
				false);

		m_AttrMap.addElementAttributes((short) 12, SasColor.teal, SasColor.white, true, false);

		m_AttrMap.addElementAttributes((short) 10, SasColor.black, SasColor.white, false, false);

		m_AttrMap.addElementAttributes((short) 11, SasColor.black, SasColor.white, false, false);

		m_AttrMap.addElementAttributes((short) 13, SasColor.teal, SasColor.white, false, false);

		m_AttrMap.addElementAttributes((short) 8, SasColor.purple, SasColor.white, false, false);
		m_AttrMap.addElementAttributes((short) 3, SasColor.blue, SasColor.white, false, false);
		m_AttrMap.addElementAttributes((short) 17, SasColor.black, SasColor.white, true, true);
		m_AttrMap.addElementAttributes((short) 6, SasColor.blue, SasColor.white, false, false);
		m_AttrMap.addElementAttributes((short) 18, SasColor.black, SasColor.white, true, true);
		m_AttrMap.addElementAttributes((short) 20, SasColor.navy, SasColor.white, true, false);

		m_AttrMap.addElementAttributes((short) 21, SasColor.black, SasColor.white, false, false);
		m_AttrMap.addElementAttributes((short) 1, SasColor.black, SasColor.white, false, false);

		m_AttrMap.addElementAttributes((short) 7, SasColor.teal, SasColor.white, true, false);
		m_AttrMap.addElementAttributes((short) 16, SasColor.navy, SasColor.offWhite, true,
				false);

		m_AttrMap.addElementAttributes((short) 9, SasColor.navy, SasColor.white, true, false);
		m_AttrMap.addElementAttributes((short) 2, SasColor.green, SasColor.white, false, false);
		m_AttrMap.addElementAttributes((short) 22, SasColor.green, SasColor.white, false, false);
		m_AttrMap.addElementAttributes((short) 5, SasColor.purple, SasColor.white, false, true);

		m_AttrMap.addElementAttributes((short) 19, SasColor.red, SasColor.white, false, false);
		m_AttrMap.addElementAttributes((short) 14, SasColor.red, SasColor.white, false, true);
		m_AttrMap.addElementAttributes((short) 23, SasColor.blue, SasColor.white, false, false);

		Font f = attrManager.getFont(2);
		if (f == null) {
			f = CodeEditorSchemeManager.PREDEFINED_FONT;
		}
		m_AttrMap.addFontAttributes(f);
	}

	/// <summary>
	/// Find the logical beginning of the block from which coloring must start.
	//  NOTE: This returns the start offset
	//  of the first line
	//  in the block of lines to color or parse.
	//  For SAS language we look backwards
	//  until we find a non-comment and non-continued line.
	//  @param deltaOffset The offset for where the
	//  change occurred
	//  @return The logical location from which real coloring must begin
	/// </summary>
	public int findColorStart(int deltaOffset) {
		// -----
		// Bag right out if at the top, zero is zero!
		// -----
		if (m_Doc.getCurrentLineStartOffset(deltaOffset) == 0)
			return 0;

		if (!m_Doc.IsDocumentColoringEnabled()) {
			return 0;
		}

		// back up to the top of the current "unit" (code/macro) we care about.
		
		int prevLineOffset = m_Doc.getPrevLineStartOffset(deltaOffset);
		CodeEditorDocLine currLine = new CodeEditorDocLine(m_Doc, prevLineOffset);
		while (currLine.start() > 0) {
			// Lines with no token info yet are stepped over without checks.
			if (currLine.length() > 0 && m_Doc.lineTokenInfoExists(currLine.start())) {
				SasLineTokenInfo slti = (SasLineTokenInfo) m_Doc.getLineTokenInfo(currLine.start(), false);

				short edisptype = getTokenTypeForOffset(currLine.lastCharOffset());
				// A line ending in a comment or in type 5 or 14 may carry its state into the next
				// line, so keep going up.
				if (edisptype == 4 || edisptype == 5 || edisptype == 14) {
					currLine = currLine.previous();
					continue;
				}

				int lineFlags = slti.getLineFlags();
				// Flag 0x100 marks a line that begins a statement; coloring can start there.
				if ((lineFlags & 0x100) == 0x100)
					break;

				// Only lines flagged 0x4000000, which EditScan sets for words inside a macro
				// definition, are checked further; other lines are passed over.
				if ((lineFlags & 0x4000000) != 0x4000000) {
					currLine = currLine.previous();
					continue;
				}
				edisptype = getTokenTypeForOffset(currLine.start());
				if (edisptype != 4 && edisptype != 5 && edisptype != 19) {
					break;
				}
			}
			currLine = currLine.previous();
		}
		// The loop ends at offset zero when no starting line is found, so the worst case is a full
		// rescan.
		return currLine.start();
	}

	protected short getTokenTypeForOffset(int offset) {
		// Offsets outside the document, or with no token, count as type 0, which matches no
		// comment or code test.
		if (offset < 0 || offset > m_Doc.getLength()) {
			return 0;
		}
		TokenInfo tok = m_Doc.getTokenMap().getTokenInfo(offset);
		if (tok == null) {
			return 0;
		}
		return tok.getTokenType();
	}

	public boolean isCommentType(int offset) {
		short type = getTokenTypeForOffset(offset);
		return (type == 4);
	}

	public boolean isCodeType(int offset) {
		short type = getTokenTypeForOffset(offset);
		return (type == 3);
	}

	public boolean IsDocumentColoringEnabled() {
		return (!m_bNoEditScan);
	}

	public void EnableDocumentColoring(boolean b) {
		// The flag holds the inverse of "enabled", so equal values mean the requested state is
		// already in effect.
		if (m_bNoEditScan != b)
			return; // no change
		m_bNoEditScan = !b;
		// The lock is released only if this call took it, so a caller that already holds it keeps
		// it.
		boolean isMyLock = m_Doc.RequestLock();
		if (m_bNoEditScan) {
			// if we are going into "no scan" mode, convert everything to plain
			// text
			TokenMapInterface tokenMap = m_Doc.getTokenMap();
			tokenMap.clear();

			// In no-scan mode the whole document becomes one plain-text token of type 1.
			SasTokenInfo tokenInfo = new SasTokenInfo(0, m_Doc.getLength(), (short) 1, null);
			tokenMap.append(tokenInfo, false);

		} else
		{
			color();
		}
		if (isMyLock)
			m_Doc.ReleaseLock();
	}

	protected final int determineTokenLine(final int tokenOffset, final int contextLine) {
		int startOffset = tokenOffset;
		return m_Doc.getLineForOffset(startOffset);
	}

	/// <summary>
	/// Scan the document from startOffset, coloring tokens into a new token map.
	/// Scanning continues past endOffset until a line end is reached where the
	/// coloring matches the existing token map.
	/// Returns the offset where scanning stopped, or -1 if the tokenizer
	/// stopped advancing.
	/// </summary>
	public int EditScan(int startOffset, int endOffset, SasKeywordMgrSnapshot inSnapshot) {
		mNewTokenMap = new TokenMap(m_Doc);

		SasKeywordInfo keywordInfo = new SasKeywordInfo();
		short edisptype = 1;
		mTokenizer.Initialize(m_Doc);

		boolean bResetLineFlags = false;
		boolean bEndInStarComment = false;

		boolean bChanges = true;

		boolean bLabel = false;
		int nInMacroDefinition = 0;
		int nInMacroQuotingFunction = 0;
		int nParenNestingDepth = 0;
		short nStatementID = 0;
		int fLineFlags = 0;

		int nPctTokenOffset = -1;
		/*
		 * True if the next token is the first token on a line
		 */
		boolean bNextTokenStartsLine = true;

		// True if the current token is the first token on a line
		boolean bTokenStartsLine = false;

		boolean reachedEndOfLineAfterRequiredParseDistance = false;

		// With coloring off nothing is scanned; returning the start offset means the caller
		// patches nothing.
		if (m_bNoEditScan) // Do nothing
			return startOffset;

		// get a lock on document object if one isn't already held
		boolean isMyLock = m_Doc.RequestLock();
		m_KeywordMgr.Reset(inSnapshot);
		// With a default proc context, "proc" and the proc name are run through the keyword
		// manager first so the scan starts as if inside that proc.
		if (mDefaultProcContext.length() > 0) {
			SasKeywordInfo outEntry = new SasKeywordInfo();

			// fake up keyword as "proc" "procname"
			m_KeywordMgr.KeywordLookup("proc", "", outEntry, true);
			m_KeywordMgr.KeywordLookup(mDefaultProcContext, "", outEntry, false);

			// save as snapshot
			inSnapshot = m_KeywordMgr.TakeSnapshot(true, nInMacroDefinition);
		}
		// if relocating start point for syntax coloring, apply passed mapping
		if (inSnapshot != null) {
			m_bSOS = inSnapshot.m_bSOS;
			nInMacroDefinition = inSnapshot.m_nInMacroDefinition;
		} else {
			m_bSOS = true;
			nInMacroDefinition = 0;
		}
		mTokenizer.SetPosition(startOffset);

		SasToken token = mTokenizer.NextToken();

		SasLineTokenInfo tok_slti = null;
		/*
		 * Lines on which the current token starts and ends.
		 */
		int tokenStartLine = -1;
		int tokenEndLine = -1;
		int lastTokenStartOffset = -1;
		while (token.GetType() != -1) {
			// If the tokenizer returns the same start offset twice it is not advancing; returning
			// -1 makes the callers switch document coloring off instead of looping forever.
			if (lastTokenStartOffset == token.GetStartOffset()) {
				if (isMyLock)
					m_Doc.ReleaseLock();
				return -1;// "LOOP Token!!"
			}
			lastTokenStartOffset = token.GetStartOffset();
			tokenStartLine = determineTokenLine(token.GetStartOffset(), tokenEndLine);
			tokenEndLine = determineTokenLine(token.GetEndOffset() - 1, tokenStartLine);
			tok_slti = (SasLineTokenInfo) m_Doc.getLineTokenInfoForLine(tokenStartLine, false);

			edisptype = 1;

			boolean bPostKeywordSOS = false;

			// Whitespace tokens (type 0) never count as a line's first token.
			if (bNextTokenStartsLine && token.GetType() != 0) {
				bTokenStartsLine = true;
				bNextTokenStartsLine = false;
			} else {
				bTokenStartsLine = false;
			}

			boolean bTokenEndsLine = false;
			SasToken lookAheadToken = PeekNextToken(mTokenizer);
			if (lookAheadToken != null) {
				if (lookAheadToken.GetType() == 0) {
					// Whitespace that spans a line break means the current token ends its line.
					if (!m_Doc.onSameLine(lookAheadToken.GetStartOffset(), lookAheadToken.GetEndOffset())) {
						bNextTokenStartsLine = true;
						bTokenEndsLine = true;
					}
				} else {
					// If the next token is not whitepace, see if it starts on
					// the same line that the current token ends on
					if (!m_Doc.onSameLine(lookAheadToken.GetStartOffset(), token.GetEndOffset())) {
						bNextTokenStartsLine = true;
						bTokenEndsLine = true;
					}
				}

				if (bTokenEndsLine == false) {
					// A token that itself covers several lines also ends a line.
					bTokenEndsLine = bNextTokenStartsLine = (tokenStartLine != tokenEndLine);
				}

			} else // lookAheadToken==null
			{
				// With no next token the current one is the last, so it ends the line.
				bNextTokenStartsLine = true;
				bTokenEndsLine = true;
			}

			if (bTokenStartsLine) {
				// The first token on a line clears the line's old flags before new ones are added.
				tok_slti.setLineFlags(0);
				tok_slti.setLineDisplayFlags(0);
				fLineFlags &= (~0x100);
			}

			// A comment token outside of a star comment is colored as a comment
			if (token.GetType() == 21 && token.GetSubType() != 2
					&& !mTokenizer.GetInStarComment()) {
				edisptype = 4;
				fLineFlags |= 1;
			} else {
				if (token.GetType() != 0 && !mTokenizer.GetInStarComment()) {
					fLineFlags |= 0x400;
				}

				switch (token.GetType()) {
				case 2: {
					// Inside a star comment words are not looked up as keywords.
					boolean bNoLookUp = mTokenizer.GetInStarComment();

					SasToken nextToken = mTokenizer.PeekNextNonWhitespaceToken();
					if (m_bSOS) {
						// -----
						// at the start of a statement, if the next token is
						// '+', '{', '[' or ':', don't look up a language
						// keyword
						// -----
						if (mTokenizer.tokenEqualsString(nextToken, "+") || mTokenizer.tokenEqualsString(nextToken, "{")
								|| mTokenizer.tokenEqualsString(nextToken, "[")
								|| mTokenizer.tokenEqualsString(nextToken, ":")) {
							bNoLookUp = true;
						}

						// -----
						// if this token is followed by ':', then this
						// is a label (well, probably)
						// -----
						if (mTokenizer.tokenEqualsString(nextToken, ":")) {
							bLabel = true;
						}
					}

					boolean bKeywordFound;
					if (!bNoLookUp) {
						bKeywordFound = m_KeywordMgr.KeywordLookup(token.GetValue(), nextToken.GetValue(), keywordInfo,
								m_bSOS);
						bPostKeywordSOS = keywordInfo.m_bPostKeywordSOS;
						if (keywordInfo.m_eDisptype != -1)
						{
							edisptype = keywordInfo.m_eDisptype;
						}
					} else {
						bKeywordFound = false;
					}

					// -----
					// If the word is not found as a keyword and the next token
					// is an equal sign, show it as plain text.
					// -----
					if (!bNoLookUp && !bKeywordFound && mTokenizer.tokenEqualsString(nextToken, "=")) {
						edisptype = 1;
					}

					// -----
					// a keyword at statement start followed by '=' is an
					// assignment unless the keyword allows it
					// -----
					if (m_bSOS && bKeywordFound && mTokenizer.tokenEqualsString(nextToken, "=")
							&& (keywordInfo.m_fFlags & 0x200) == 0) {
						bKeywordFound = false;
						edisptype = 1;
					}

					// -----
					// unknown words followed by '(' are shown as plain text
					// -----
					if (!bNoLookUp && !bKeywordFound && edisptype != 18
							&& mTokenizer.tokenEqualsString(nextToken, "(")) {
						edisptype = 1;
					}

					// -----
					// Process statement-start semantics.
					// -----
					if (bKeywordFound) {
						if (m_bSOS || nInMacroDefinition != 0) {
							nStatementID = keywordInfo.m_nInState;

							// -----
							// Handle some statement-start tagging.
							// -----
							if (m_bSOS && nInMacroDefinition == 0) {
								// A keyword at statement start outside a macro definition replaces
								// all line flags gathered so far.
								fLineFlags = 0x100;
								if ((keywordInfo.m_fFlags & 8) != 0) {
									fLineFlags |= 0x2000;
								} else {
									fLineFlags |= 0x1000;
								}
							}

							// Statement IDs 101, 103 and 10015 start a new section; 10015 also
							// begins a macro definition.
							if (nStatementID == 101 || nStatementID == 103
									|| nStatementID == 10015) {
								if (nStatementID == 10015) {
									tok_slti.setLineFlags(tok_slti.getLineFlags() | 0x40 | fLineFlags);
								}

								if ((tok_slti.getLineDisplayFlags() & 0x2000) != 0) {
									tok_slti.setLineDisplayFlags(
											tok_slti.getLineDisplayFlags() & ~0x2000);
								}

								// The end of the current code block always
								// represents the end of any open "interactive"
								// proc
								m_KeywordMgr.SetInInteractiveProc(false);
								// Mark as section start
								int line = tokenStartLine;
								int lineStartOffset = m_Doc.getStartOffsetForLine(line);
								// The column passed is the offset just past the keyword within its
								// line.
								updateSectionStart(line, token.GetEndOffset() - lineStartOffset);
							}

							if (nStatementID == 104 && m_KeywordMgr.InInteractiveProc()) {
								// mark line as terminating
								fLineFlags |= 8;
								m_KeywordMgr.SetInInteractiveProc(false);
							}

							if (nStatementID == 10016) {
								tok_slti.setLineFlags(tok_slti.getLineFlags() | 0x8000000 | fLineFlags);
							}
						}

						// -----
						// handle any quote function start. If not in one,
						// start
						// tracking.
						// -----
						if ((keywordInfo.m_fFlags & 0x80) != 0) {
							if (nInMacroQuotingFunction == 0) {
								nParenNestingDepth = 0;
								m_aParenLevels[0] = 0;
							}
							// -----
							// Now increment the quoting depth like nested macro
							// calls.
							// -----
							nInMacroQuotingFunction++;
							mTokenizer.SetInMacroQuotingFunction(true);
							// -----
							// The current token has just been re-set and must
							// be refetched
							// -----
							token = mTokenizer.CurrentToken();

						}

						// -----
						// handle beginning of macro definitions
						// -----
						if (nStatementID == 10015) {
							nInMacroDefinition++;
							m_KeywordMgr.SetInMacroDefinition(true);
							m_KeywordMgr.SetMacroNameDefinition(true);
						}
					}// If foundKeyword

					// The statement-start state after any word comes from the keyword lookup; an
					// unknown or skipped word leaves it false.
					m_bSOS = bPostKeywordSOS;
					if (m_KeywordMgr.InMacroScope()) {
						m_KeywordMgr.EndMacroScope();
					}

					// -----
					// completed processing of a key word. now detect macro
					// ending.
					// -----
					if (nInMacroDefinition != 0) {
						if (nStatementID == 10016) {
							nInMacroDefinition--;
							m_KeywordMgr.SetInMacroDefinition(nInMacroDefinition > 0);
							// Ending a macro definition clears flag 0x4000000 on both the running
							// flags and the line, and adds 0x80.
							fLineFlags &= 0xfbffffff;
							fLineFlags |= 0x80;
							tok_slti.setLineFlags(tok_slti.getLineFlags() & 0xfbffffff);
						}

						// -----
						// Mark every word with the info that it is in a
						// macro definition
						// -----
						fLineFlags &= 0xfbffcfff;

						if (nStatementID != 10015)
						{
							if (nStatementID == 10016) {
								fLineFlags |= 0x1000;
							} else {
								fLineFlags |= 0x4000000;
							}
							tok_slti.setLineDisplayFlags(tok_slti.getLineDisplayFlags() & ~0x300c);
						} else {
							fLineFlags |= 0x2000;
						}

					}// If InMacroDef

				}
					break;

				case 3: {
					edisptype = 5;
					fLineFlags |= 2;
				}
					break;

				case 4:
				case 5:
				case 11: {
					edisptype = 7;
				}
					break;

				case 8:
				case 9:
				case 10: {
					edisptype = 12;
					fLineFlags |= 2;
				}
					break;

				case 12: {
					edisptype = 5;
					fLineFlags |= 2;
				}
					break;

				case 7: {
					edisptype = 13;
				}
					break;

				default:
					// '%' starts a macro reference
					if (mTokenizer.tokenEqualsString(token, "%")) {
						m_KeywordMgr.StartMacroScope();
						nPctTokenOffset = token.GetStartOffset();
					} else if (m_KeywordMgr.InMacroScope()) {
						m_KeywordMgr.EndMacroScope();
					}
					break;

				}

				// In macro collect mode every token except type 6 shows as type 21.
				if (m_KeywordMgr.InMacroCollectMode() && edisptype != 6) {
					edisptype = 21;
				}

				// check if we have a star comment start at the start of a
				// statement
				if (m_bSOS && (mTokenizer.tokenEqualsString(token, "*") || mTokenizer.tokenEqualsString(token, "**")
						|| mTokenizer.tokenEqualsString(token, "*/"))) {
					mTokenizer.SetInStarComment(true);
					// Must be updated since we didn't call NextToken
					token = mTokenizer.CurrentToken();
					fLineFlags |= 1;
					fLineFlags &= (~0x400);
				}

				// Whitespace, a macro scope or a keyword that keeps the statement open leave the
				// statement-start state alone.
				if (!m_KeywordMgr.InMacroScope() && token.GetType() != 0 && !bPostKeywordSOS)
				{
					m_bSOS = false;
				}

				// end of statement
				if (token.GetType() == 30) {
					boolean bCardsScanned = false;

					if (mTokenizer.GetInStarComment()) {
						edisptype = 4;
						bEndInStarComment = true;
					}

					// Handle data lines and cards lines special
					if (nStatementID == 26 || nStatementID == 27) {
						int nCurrLineOffset = m_Doc.getCurrentLineStartOffset(token.GetEndOffset()) - 1;
						int nDocLength = m_Doc.getLength();
						int nextLineIndex = tokenEndLine + 1;
						// Keep the next line index inside the document
						if (nextLineIndex > m_Doc.getLineCount() - 1) {
							nextLineIndex = m_Doc.getLineCount() - 1;
						}
						int nNextLineOffset = m_Doc.getNextLineStartOffsetFromLine(tokenEndLine);
						if (nNextLineOffset > nDocLength) {
							nNextLineOffset = nDocLength;
						}

						SasKeywordMgrSnapshot snapshot = m_KeywordMgr.TakeSnapshot(m_bSOS, nInMacroDefinition);

						// Color the rest of the line containing the data lines
						// start statement
						ColorToken(endOffset, token.GetStartOffset(), nNextLineOffset, tokenStartLine, tokenEndLine,
								(short) 1, fLineFlags, snapshot, (nPctTokenOffset < 0));

						// -----
						// color the data lines until the terminating line
						// -----
						nextLineIndex++; // Start at the next line
						nCurrLineOffset = nNextLineOffset;
						while (nCurrLineOffset < nDocLength) {
							// Check if this line ends the data lines
							int tempIndex = nextLineIndex - 1;
							nNextLineOffset = m_Doc.getNextLineStartOffsetFromLine(tempIndex);
							if (nNextLineOffset > nDocLength) {
								nNextLineOffset = nDocLength;
							}

							try {
								m_Doc.getText(nCurrLineOffset, ((nNextLineOffset - 1) - nCurrLineOffset), segLineText);
							} catch (Exception ex) {
								ex.printStackTrace();
							}

							// For 26 a line with any ';' ends the data; for 27 only a
							// four-character line of ';' ends it.
							if (nStatementID == 26 ? hasSemiColon(segLineText) : (nStatementID == 27
									&& segLineText.count == 4 ? hasAllSemiColons(segLineText) : false)) {
								break;
							}

							SasLineTokenInfo currline_slti = (SasLineTokenInfo) m_Doc
									.getLineTokenInfoForLine(nextLineIndex - 1, false);
							// Data line flags are reset so no old statement flags carry over.
							currline_slti.setLineFlags(0);

							if (nCurrLineOffset > nDocLength) {
								nCurrLineOffset = nDocLength;
							}

							
							snapshot = m_KeywordMgr.TakeSnapshot(m_bSOS, nInMacroDefinition);

							ColorToken(endOffset, nCurrLineOffset, nNextLineOffset, nextLineIndex - 1, nextLineIndex - 1,
									(short) 15, 0x101000, snapshot, (nPctTokenOffset < 0));

							nCurrLineOffset = nNextLineOffset;
							nextLineIndex++;
						}

						fLineFlags |= 0x1000;

						// Continue parsing after the data lines
						mTokenizer.SetPosition(nCurrLineOffset);
						
						token = mTokenizer.NextToken();
						bCardsScanned = true;
					}

					// ----- if a macro, end scope here
					if (nStatementID > 10000) {
						m_KeywordMgr.EndMacroScope();
					}

					nStatementID = 0;
					// Update the SOS
					m_bSOS = true;
					bResetLineFlags = true;
					bLabel = false;
					if (bCardsScanned) {
						// The data-line path has already fetched the next token, so the fetch at
						// the end of the loop is skipped.
						continue; // we already have the next token
					}
				} // If end of statement

				// A word followed by ':' at statement start was taken as a label; the ':' then
				// starts a new statement.
				if (bLabel && mTokenizer.tokenEqualsString(token, ":")) {
					nStatementID = 0;
					m_bSOS = true;
					bLabel = false;
				}

				// if in a quoting function, pay attention to the parens
				if ((nInMacroQuotingFunction != 0) && (token.GetType() != 0)
						&& (mTokenizer.tokenEqualsString(token, "(") || mTokenizer.tokenEqualsString(token, ")"))) {
					if (mTokenizer.tokenEqualsString(token, "(")) {
						if (nInMacroQuotingFunction > nParenNestingDepth) {
							nParenNestingDepth++;

							// The min was added otherwise you get an
							// ArrayIndexOutOfBoundsException.
							m_aParenLevels[Math.min(24, nParenNestingDepth)] = 0;
						}
						m_aParenLevels[Math.min(24, nInMacroQuotingFunction)]++;
					} else if (mTokenizer.tokenEqualsString(token, ")")) {
						m_aParenLevels[Math.min(24, nInMacroQuotingFunction)]--;
					}
					// When a quoting function's parens balance, the function ends; at depth zero
					// the tokenizer leaves quoting mode and the token is fetched again.
					if (m_aParenLevels[Math.min(24, nInMacroQuotingFunction)] == 0) {
						nInMacroQuotingFunction--;
						if (nInMacroQuotingFunction == 0) {
							mTokenizer.SetInMacroQuotingFunction(false);
							token = mTokenizer.CurrentToken();
						}
					}
				}

			} // ELSE

			// if the last added token was a '%' operator, merge it into this
			// token
			if ((edisptype == 6) || (edisptype == 20)) {
				mNewTokenMap.removeLast();
				token.m_nStartOffset = nPctTokenOffset;
				nPctTokenOffset = -1;
			}

			// We set the display type to comment if we are within a multiline
			// comment
			if (mTokenizer.GetInStarComment()) {
				edisptype = 4;
			}

			// plain text inside a macro definition
			if (nInMacroDefinition != 0 && nStatementID != 10015
					&& (edisptype == 1)) {
				edisptype = 21;
			}

			// Type 10 outside an interactive proc adds 0x80 to the line.
			if ((edisptype == 10) && (!m_KeywordMgr.InInteractiveProc())) {
				fLineFlags |= 0x80;
			}

			SasKeywordMgrSnapshot snapshot = m_KeywordMgr.TakeSnapshot(m_bSOS, nInMacroDefinition);
			bChanges = ColorToken(endOffset, token.GetStartOffset(), token.GetEndOffset(), tokenStartLine, tokenEndLine,
					edisptype, fLineFlags, snapshot, (nPctTokenOffset < 0));

			// A star comment ends only after its ';' has been colored as part of it.
			if (bEndInStarComment) {
				bEndInStarComment = false;
				mTokenizer.SetInStarComment(false);
				token = mTokenizer.CurrentToken();

				fLineFlags &= (~1);
				edisptype = 1;
			}

			int position = mTokenizer.GetPosition();
			
			// Check for a line end past the requested range
			if (bTokenEndsLine && (position >= endOffset)) {
				reachedEndOfLineAfterRequiredParseDistance = true;
			}

			// Stop early only when the token matched the old map, the scan is past endOffset, a
			// line end past endOffset has been seen, and the token is not a comment or type 5,
			// whose coloring can spill into later lines.
			if (!bChanges && (mTokenizer.GetPosition() >= endOffset) && edisptype != 5
					&& edisptype != 4 && reachedEndOfLineAfterRequiredParseDistance) {
				if (isMyLock)
					m_Doc.ReleaseLock();
				return mTokenizer.GetPosition(); // no changes
			}

			// Line flags reset only after a statement end, so a new statement does not inherit
			// them.
			if (bResetLineFlags) {
				fLineFlags = 0;
			}

			bResetLineFlags = false;

			token = mTokenizer.NextToken();
		} // while

		// We set the display type to comment if we are at the end within a
		// comment
		if (token.GetType() == 21 || mTokenizer.GetInStarComment()) {
			edisptype = 4;
		}

		// one extra call to color the last token
		SasKeywordMgrSnapshot snapshot = m_KeywordMgr.TakeSnapshot(m_bSOS, nInMacroDefinition);
		tokenStartLine = determineTokenLine(token.GetStartOffset(), tokenEndLine);
		tokenEndLine = determineTokenLine(token.GetEndOffset() - 1,tokenStartLine);

		
		ColorToken(endOffset, token.GetStartOffset(), token.GetEndOffset(),
						tokenStartLine, tokenEndLine, edisptype, fLineFlags,
				snapshot, (nPctTokenOffset < 0));

		if (isMyLock)
			m_Doc.ReleaseLock();
		return mTokenizer.GetPosition();

	}

	protected boolean ColorToken(int colorStopOffset, int startOffset, int endOffset, int startLine,
			int endLine, short edisptype, int fLineFlags, SasKeywordMgrSnapshot snapshot,
			boolean coaslesceTags) {
		// An empty or inverted range adds no token and reports "no change", so the caller's stop
		// test can fire on it.
		if (startOffset == endOffset) {
			return false;
		}
		if (startOffset > endOffset) {
			return false;
		}

		// type 10 is stored as type 9
		short tokenType = edisptype;
		// Type 10 is stored in the token map as type 9 but still drives the line flags as 10.
		if (tokenType == 10) {
			tokenType = 9;
		}

		// update the line flags of every line covered by the token

		int endLineIndex = endLine;

		int docLength = m_Doc.getLineCount();
		// The end line is capped at the line count.
		for (int currentLine = startLine; (currentLine < docLength) && (currentLine <= endLineIndex); currentLine++) {

			SasLineTokenInfo slti = (SasLineTokenInfo) m_Doc.getLineTokenInfoForLine(currentLine, false);

			int newLineFlags = slti.getLineFlags() | fLineFlags;

			// Lines after the first one of a multi-line comment or type 5 token get only the
			// current flags, with no statement-start flag.
			if ((edisptype == 5 || edisptype == 4) && currentLine > startLine) {
				newLineFlags = fLineFlags;
				newLineFlags &= ~0x100;
				slti.setLineDisplayFlags(0);
			}

			// Flags 0x80 or 0x8 on a line set display flag 0x2000.
			if ((newLineFlags & 0x88) != 0) {
				slti.setLineDisplayFlags(slti.getLineDisplayFlags() | 0x2000);
			}

			// Mark blank lines once per line
			if ((newLineFlags & 4) == 0 || currentLine > startLine) {
				if (!isBlankLine(currentLine)) {
					newLineFlags &= ~0x200;
				} else {
					newLineFlags |= 0x200;
					// A blank line drops statement and macro flags left from old tokens.
					newLineFlags &= ~0x35d8;
					// a blank line may contain display flags from old
					// tokens
					// we need to get rid of those.
					int lineNumber = currentLine;
					int uDisplayFlags = getLineDisplayFlags(lineNumber);
					uDisplayFlags &= ~0x200c;
					setLineDisplayFlags(lineNumber, uDisplayFlags);
				}
				newLineFlags |= 4;
			}

			slti.setLineFlags(newLineFlags);
		}

		TokenInfo ti = new SasTokenInfo(startOffset, endOffset, tokenType, snapshot);
		mNewTokenMap.append(ti, coaslesceTags);
		// After append with coalescing the last entry can be a merged token, so the one compared
		// is read back from the map.
		mNewTokenMap.seekEnd();
		ti = mNewTokenMap.getCurrent();

		// A token reports "no change" only at or past the stop offset and only when the old token
		// map already holds an identical range; this is what lets EditScan stop early.
		if (endOffset >= colorStopOffset && m_Doc.getTokenMap().containsRange(ti)) {
			return false;
		} else {
			return true;
		}
	}

	protected SasToken PeekNextToken(SasTokenizer tokenizer) {
		SasToken nextToken = tokenizer.PeekNextToken();
		// End of input (type -1) is returned as null.
		if (nextToken.GetType() == -1) {
			nextToken = null;
		}
		return nextToken;
	}

	public SasKeywordMgrSnapshot getSnapshotAtOffset(int offset) {
		TokenInfo ti = m_Doc.getTokenMap().getTokenInfo(offset);
		if (ti != null) {
			return (SasKeywordMgrSnapshot) ti.getUserData();
		}
		return null;
	}

	private boolean hasSemiColon(Segment txt) {
		for (int i = txt.getBeginIndex(); i <= txt.getEndIndex(); i++) {
			// This check runs up to and including the end index.
			if (txt.setIndex(i) == ';') {
				return true;
			}
		}
		return false;
	}

	private boolean hasAllSemiColons(Segment txt) {
		// An empty segment counts as all semicolons, but callers only call it on four-character
		// lines.
		for (int i = txt.getBeginIndex(); i < txt.getEndIndex(); i++) {
			if (txt.setIndex(i) != ';') {
				return false;
			}
		}
		return true;
	}

	public LineTokenInfo createLineTokenInfoObject(Element elem) {
		return new SasLineTokenInfo(elem);
	}

	public void makeBlockList() {
		int currLine = 0;
		int start = 0, end = 0, sig = 0;

		freeBlockList();
		// Each pass starts after the previous block's end, so blocks never overlap; a block is at
		// least its significant line.
		for (sig = getNextSigLine(currLine); sig >= 0; sig = getNextSigLine(currLine)) {
			start = updateSectionStart(sig, 0);
			end = findSectionEnd(sig);

			// -----
			// Add the code block
			// -----
			if (end < sig) {
				end = sig;
			}

			addCodeBlock(start, end, sig);
			currLine = end + 1;
		}

		// Extend the final block over trailing blank lines
		extendLastBlock();
	}

	protected boolean extendLastBlock() {
		int nUpperBound = m_CodeBlocks.size() - 1;
		if (nUpperBound == -1) {
			return false;
		}

		CodeBlock lastBlock = ((CodeBlock) m_CodeBlocks.get(nUpperBound));
		int lastBlockLine = lastBlock.end();
		int lastDocLine = m_Doc.getLineCount() - 1;

		// -----
		// if no space to extend, bag it out
		// -----
		if (lastBlockLine == lastDocLine) {
			return false;
		}

		// -----
		// loop to see if all remaining lines are blanks
		// -----
		lastBlockLine++;
		for (; lastBlockLine <= lastDocLine; lastBlockLine++) {
			// The block grows only if every remaining line has the blank flag 0x200.
			if ((getLineFlags(lastBlockLine) & 0x200) == 0)
			{
				return false;
			}
		}
		// -----
		// Extend the block to the end of doc.
		// -----
		lastBlock.setEnd(lastDocLine);
		return true;
	}

	public Vector getBlockList() {
		return m_CodeBlocks;
	}

	protected void freeBlockList() {
		m_CodeBlocks.removeAllElements();
	}

	protected void addCodeBlock(int start, int end, int sig) {
		m_CodeBlocks.add(new CodeBlock(start, end, sig));
	}

	/*
	 * Find block corresponding to line and return start, end and sig line in
	 * cb. */
	protected boolean getBlockInfo(int line, CodeBlock cb) {
		if (m_CodeBlocks.isEmpty()) {
			return false;
		}

		CodeBlock curr = null;
		// Linear search; the first block holding the line is used.
		for (int i = 0; i < m_CodeBlocks.size(); i++) {
			curr = (CodeBlock) (m_CodeBlocks.get(i));
			if ((line >= curr.m_Start) && (line <= curr.m_End)) {
				cb.m_Start = curr.m_Start;
				cb.m_End = curr.m_End;
				cb.m_Sig = curr.m_Sig;
				return true;
			}
		}

		return false;
	}

	protected int getNextSigLine(int startLine) {
		final int maxLines = m_Doc.getLineCount();
		int displayFlags;
		int lineFlags;
		for (int currLine = startLine; currLine < maxLines; currLine++) {
			displayFlags = getLineDisplayFlags(currLine);
			lineFlags = getLineFlags(currLine);
			// -----
			// Found the next "significant" line if the line is marked as a
			// statement start or a macro definition start
			// -----
			if ((displayFlags & 0xc) != 0) {
				return currLine;
			}

			if ((lineFlags & 0x40) != 0) {
				return currLine;
			}
		} // end for

		// no such thing!
		return -1;
	}

	/*
	 * Given a sig line, scan upwards to find top of block then return top
	 * line */
	protected int updateSectionStart(int startLine, int startColumn) {
		int sectionLine = startLine;
		/* ------------ */
		/* Scan backwards to find the beggining of the block */
		/* ------------ */
		if (m_SimpleBlocks) {
			if (startLine == 0) {
				sectionLine = 0;
			} else {
				int currLine = startLine - 1;
				int lineFlags;
				for (; currLine >= 0; currLine--) {
					lineFlags = getLineFlags(currLine);

					// In simple mode the section grows upward over blank lines and comment-only
					// lines (flag 1 without 0x400).
					if ((lineFlags & 0x200) != 0) {
						sectionLine = currLine;
						continue;
					} else if ((lineFlags & 1) != 0 && (lineFlags & 0x400) == 0) {
						sectionLine = currLine;
						continue;
					}

					break;
				}
			}
		} else {
			int currLine = startLine;
			int lineFlags;
			for (; currLine >= 0; currLine--) {
				lineFlags = getLineFlags(currLine);
				if ((lineFlags & 0x1040) == 0) {
					if (currLine == 0) {
						if ((lineFlags & 0x200) == 0) {
							sectionLine = 0;
							break;
						} else {
							break;
						}
					} else if ((lineFlags & 0x200) == 0) {
						sectionLine = currLine;
					}
				} else if ((lineFlags & 0x3040) == 0) {
					if ((lineFlags & 0x200) == 0) {
						sectionLine = currLine;
					}
				} else {
					// -----
					// stop unless on the line where we started
					// -----
					if (currLine != startLine) {
						break;
					} else if (currLine == 0) {
						if ((lineFlags & 0x200) == 0) {
							sectionLine = 0;
						}
						break;
					} else {
						sectionLine = currLine;
					}
				}
			}
		}

		/* ----------- */
		/*
		 * Mark the first line with a flag telling the refresh logic that it is
		 * the start of a section
		 */
		/* ----------- */
		setLineDisplayFlags(sectionLine, getLineDisplayFlags(sectionLine) | 0x1000);
		// Flag 0x10 is always set; 0x100 is added only at column zero with the statement-start
		// state on.
		setLineFlags(startLine, getLineFlags(startLine) | 0x10 | ((m_bSOS && (startColumn == 0)) ? 0x100 : 0));

		// At statement start, a line with no 0x4 or 0x8 display flag gets 0x8 so later passes find
		// it as significant.
		if (m_bSOS && (getLineDisplayFlags(startLine) & 0xc) == 0) {//no statement on this line
			setLineDisplayFlags(startLine, getLineDisplayFlags(startLine) | 8);
		}
		return sectionLine;
	}

	/*
	 * Given line that is start of a code construct, scan forward looking for
	 * a line that starts a new construct or the end of a block of lines or
	 * the end of doc. */
	protected int findSectionEnd(int sigLine) {
		final int lastLine = m_Doc.getLineCount() - 1;
		int endOfSection = 0;

		if (sigLine == lastLine)// / Bag right out because only one line
		{
			return sigLine;
		}

		// A line with display flag 0x2000 is a section by itself.
		if ((getLineDisplayFlags(sigLine) & 0x2000) != 0) {
			return sigLine;
		}

		// A macro definition ends at its matching end line
		if ((getLineFlags(sigLine) & 0x40) != 0) {
			int nestedMacro = 0;
			// Macro definitions nest: each 0x40 line counts up, each end line with 0x8000000 and
			// 0x80 or 0x8 counts down, and the section ends at zero. An unclosed definition runs
			// to the last line.
			for (int currLine = sigLine; currLine <= lastLine; currLine++) {
				int lineFlags = getLineFlags(currLine);
				if ((lineFlags & 0x40) != 0)
				{
					nestedMacro++;
				}
				if ((lineFlags & 0x88) != 0 && (lineFlags & 0x8000000) != 0) {
					nestedMacro--;
					if (nestedMacro == 0)
					{
						return currLine;
					}
				}
			}
			return lastLine;
		}

		boolean foundSection = false;
		int displayFlags;
		int lineFlags;
		for (int currLine = sigLine + 1; currLine <= lastLine; currLine++) {
			displayFlags = getLineDisplayFlags(currLine);
			lineFlags = getLineFlags(currLine);
			// -----
			// found next block
			// -----
			if (((displayFlags & 0xc) != 0)
					&& ((lineFlags & 0x40) == 0)) {
				// The section ends on the last code line before the next significant line, leaving
				// trailing blanks and comments to the next block.
				endOfSection = findEndOfPriorSection(Math.max(currLine - 1, 0));
				foundSection = true;
				break;
			}

			// -----
			// an end line outside of a macro end ends the section together
			// with the following lines carrying the same end flag
			// -----
			if ((lineFlags & 0x88) != 0 && (lineFlags & 0x8000000) == 0) {
				if (currLine == lastLine) {
					return currLine;
				}

				// Following lines carrying the same end flag as the line found (0x80 before 0x8)
				// join this section.
				int endFlagToMatch = (lineFlags & 0x80) != 0 ? 0x80 : 8;
				int endSectionLine;
				for (endSectionLine = currLine + 1; endSectionLine <= lastLine; endSectionLine++) {
					displayFlags = getLineDisplayFlags(endSectionLine);
					lineFlags = getLineFlags(endSectionLine);
					if ((displayFlags & 0xc) != 0) {
						currLine = endSectionLine - 1;
						break;
					}

					if ((lineFlags & endFlagToMatch) == 0) {
						currLine = endSectionLine - 1;
						break;
					}
				} // for

				return currLine;
			}
		} // for currLine

		// If no block was started then the end of the file was reached
		if (!foundSection) {
			endOfSection = findEndOfPriorSection(lastLine);
		}

		// If we stopped at a macro end line, move before the matching macro
		// definition start
		if ((getLineFlags(endOfSection) & 0x8000000) != 0) {
			int nestedMacro = 0;
			for (int scanLine = endOfSection; scanLine > sigLine; scanLine--) {
				int nestedMacroLineFlags = getLineFlags(scanLine);
				if ((nestedMacroLineFlags & 0x8000000) != 0) {
					nestedMacro--;
				}

				if ((nestedMacroLineFlags & 0x40) != 0 && ((++nestedMacro) == 0))
				{
					endOfSection = findEndOfPriorSection(scanLine - 1);
					break;
				}
			} // for scanline
		}

		// Return the line number of the end.
		return endOfSection;
	}

	/*
	 * Scan backwards from startLine for the last line of the prior section:
	 * the first line that is not a comment-only line, not blank and not a
	 * macro trigger line. */
	protected int findEndOfPriorSection(int startLine) {
		int lineFlags;
		for (int currLine = startLine; currLine >= 0; currLine--) {
			lineFlags = getLineFlags(currLine);
			// A line counts as code if it is not comment-only, not blank and not flagged 0x2000;
			// with none found, line 0 is returned.
			if (((lineFlags & 1) == 0 || (lineFlags & 0x400) != 0)
					&& (lineFlags & 0x200) == 0 && (lineFlags & 0x2000) == 0) {
				return currLine;
			}
		}

		return 0;
	}

	public void updateFoldInfo(ViewFoldInfo foldInfo, int startOffset, int endOffset) {
		int startLine = m_Doc.getLineNumberFromOffset(startOffset);
		int endLine = m_Doc.getLineNumberFromOffset(endOffset);
		boolean foldingChange = false;

		ClearPoint topClearPoint = new ClearPoint();
		topClearPoint.setNewFold(startLine);// This is used as upper
											// limit of
											// change
		ClearPoint bottomClearPoint = new ClearPoint();
		bottomClearPoint.setNewFold(endLine);// This is used as lower
												// limit of change

		makeBlockList(); // make new block list from code

		// Find topmost point to start clearing folding blocks
		int scanLine = 0;
		int stopLine = 0;
		for (scanLine = startLine; scanLine <= endLine; scanLine++) {
			if (findTopClearPoint(foldInfo, scanLine, stopLine, topClearPoint)) {
				foldingChange = true;
				break;
			}
			stopLine = scanLine;
		}

		// Find bottom most line to stop clearing of folding blocks
		stopLine = m_Doc.getLineCount() - 1;
		for (scanLine = endLine; scanLine >= startLine; scanLine--) {
			if (findBottomClearPoint(foldInfo, scanLine, stopLine, bottomClearPoint)) {
				foldingChange = true;
				break;
			} else {
				stopLine = scanLine;
			}
		}

		// Now clear top and bottom areas if we found any folding change
		if (foldingChange) {
			foldInfo.clearBlockInfo(topClearPoint.clearPoint(), bottomClearPoint.clearPoint());
			addFoldBlocks(foldInfo, topClearPoint.newFold(), bottomClearPoint.newFold());
		}

		freeBlockList();// free block list
	}

	/**
	 * Check if there have been any changes in the folding block list that may have occured above the
	 * changed point. If any changes do occur, record them in the clear point.
	 * 
	 * @param foldInfo the current folding blocks.
	 * @param startLine the line at which we will start looking upwards for a changed fold block.
	 * @param stopLine the topmost line at which we will look for a fold change.
	 * @return true if a difference was found.
	 */
	protected boolean findTopClearPoint(ViewFoldInfo foldInfo, int startLine, int stopLine, ClearPoint cp) {
		CodeBlock oldBlock = new CodeBlock();
		CodeBlock newBlock = new CodeBlock();
		CodeBlock rcBlock = new CodeBlock();
		int scanLine = startLine;
		boolean inNewBlock;
		boolean inOldBlock;

		inNewBlock = getBlockInfo(scanLine, newBlock);
		cp.setClearPoint(inNewBlock ? newBlock.start() : startLine);

		// -----
		// First we attempt to find the uppermost difference between the
		// blocks
		// contained in the current folding information and any blocks we find
		// through our lexical scanning process in the CodeBlocks data
		// member.
		// -----
		boolean foundDifference = false;
		// The scan walks upward until new and old blocks match exactly; a mismatch jumps to the
		// old block's start so whole blocks are covered.
		for (; scanLine >= stopLine; scanLine--) {
			inNewBlock = getBlockInfo(scanLine, newBlock);
			inOldBlock = foldInfo.getBlockInfo(scanLine, oldBlock);
			
			if (inNewBlock && inOldBlock) { // same block
				if (newBlock.start() == oldBlock.start() &&
					newBlock.end() == oldBlock.end() && 
					newBlock.sigLine() == oldBlock.sigLine()) {
					break;
				}
			}

			// ----- if not equal save all required stats
			if (inOldBlock) {
				scanLine = oldBlock.start();
			}
			cp.setClearPoint(inOldBlock ? oldBlock.start() : scanLine);
			getBlockInfo(cp.clearPoint(), rcBlock);
			cp.setNewFold(rcBlock.start());
			if (inNewBlock || inOldBlock) {
				foundDifference = true;
			}
		}

		return foundDifference;
	}

	/**
	 * Check if there have been any changes in the folding block list that may have occured below the
	 * changed point. If any changes do occur, record them in the clear point.
	 * 
	 * @param foldInfo the current folding blocks
	 * @param startLine the line at which we will start looking for changed fold blocks.
	 * @param stopLine the bottom most line at which we will look for a fold change.
	 * @return true if a difference was found.
	 */
	protected boolean findBottomClearPoint(ViewFoldInfo foldInfo, int startLine, int stopLine, ClearPoint cp) {
		CodeBlock oldBlock = new CodeBlock();
		CodeBlock newBlock = new CodeBlock();
		CodeBlock rcBlock = new CodeBlock();
		int scanLine = startLine;
		boolean inNewBlock, inOldBlock;

		inNewBlock = getBlockInfo(scanLine, newBlock);
		cp.setClearPoint(inNewBlock ? newBlock.end() : scanLine);

		// -----
		// First we attempt to find the bottom most difference
		// between the
		// blocks contained in the current folding information and
		// the new block
		// list.
		// -----
		boolean foundDifference = false;

		// Same as the top search, going downward and jumping to old block ends.
		for (; scanLine <= stopLine; scanLine++) {
			inNewBlock = getBlockInfo(scanLine, newBlock);
			inOldBlock = foldInfo.getBlockInfo(scanLine, oldBlock);
			// Check if they are different
			if (inNewBlock && inOldBlock) {
				if ((newBlock.start() == oldBlock.start() && newBlock.end() == oldBlock.end() &&
					 newBlock.sigLine() == oldBlock.sigLine())) {
					break;
				}
			}

			if (inOldBlock) {
				scanLine = oldBlock.end();
			}
			cp.setClearPoint(inOldBlock ? oldBlock.end() : scanLine);

			if (getBlockInfo(cp.clearPoint(), rcBlock)) {
				cp.setNewFold(rcBlock.end());
			} else {
				// Without a new block at the clear point, the fold limit is the clear point
				// itself.
				cp.setNewFold(cp.clearPoint());
			}
			if (inNewBlock || inOldBlock) {
				foundDifference = true;
			}
		}
		return foundDifference;
	}

	/**
	 * Add the code blocks found for the given lines to the folding blocks.
	 * 
	 * @param foldInfo The current set of folding blocks being set.
	 * @param startNewFold The top line for which we will consider adding blocks.
	 * @param endNewFold The bottom-most line to consider for new blocks.
	 */
	protected void addFoldBlocks(ViewFoldInfo foldInfo, int startNewFold, int endNewFold) {
		CodeBlock addBlock = new CodeBlock();
		boolean lineInNewBlock;
		int currLine = startNewFold;

		while (currLine <= endNewFold) {
			lineInNewBlock = getBlockInfo(currLine, addBlock);

			if (!lineInNewBlock) {
				currLine++;
				continue;
			}

			foldInfo.setFoldingBlock(addBlock);

			// After adding a block the scan jumps past its end, so each block is added once.
			currLine = addBlock.end() + 1;
		}
	}

	protected boolean isBlankLine(CodeEditorDocLine line) {
		// The length is end minus start, which may include the line break; whitespace and CR/LF
		// count as blank.
		int charsToCheck = line.end() - line.start();
		boolean rc = true;
		Segment s = new Segment();
		try {
			m_Doc.getText(line.start(), charsToCheck, s);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		char currChar = s.first();
		for (int i = 0; i < charsToCheck; i++) {
			if (currChar == ' ' || currChar == '\t' || currChar == '\n' || currChar == '\r') {
				currChar = s.next();
				continue;
			}

			rc = false;
			break;
		}

		return rc;
	}

	protected boolean isBlankLine(int line) {
		int startOffset = m_Doc.getStartOffsetForLine(line);
		int charsToCheck = m_Doc.getLineLength(line);
		boolean rc = true;
		Segment s = new Segment();
		try {
			m_Doc.getText(startOffset, charsToCheck, s);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		char currChar = s.first();
		// If getText fails the segment stays empty.
		for (int i = 0; i < charsToCheck; i++) {
			if (currChar == ' ' || currChar == '\t' || currChar == '\n' || currChar == '\r') {
				currChar = s.next();
				continue;
			}

			rc = false;
			break;
		}

		return rc;
	}

	public void setDefaultProcContext(String procName) {
		mDefaultProcContext = procName;

		if (mDefaultProcContext == null) {
			mDefaultProcContext = "";
		}

		// The context is kept in lower case; null becomes empty, which turns the default context
		// off.
		mDefaultProcContext = mDefaultProcContext.toLowerCase();
	}

	protected int getLineFlags(int line) {
		int flags = 0;
		SasLineTokenInfo slti = (SasLineTokenInfo) m_Doc.getLineTokenInfoForLine(line, false);
		if (slti != null) {
			flags = slti.getLineFlags();
		}

		return flags;
	}

	protected void setLineFlags(int line, int newFlags) {

		SasLineTokenInfo slti = (SasLineTokenInfo) m_Doc.getLineTokenInfoForLine(line, false);
		if (slti != null) {
			slti.setLineFlags(newFlags);
		}
	}

	protected int getLineDisplayFlags(int line) {
		int flags = 0;
		SasLineTokenInfo slti = (SasLineTokenInfo) m_Doc.getLineTokenInfoForLine(line, false);
		if (slti != null) {
			flags = slti.getLineDisplayFlags();
		}
		return flags;
	}

	protected void setLineDisplayFlags(int line, int newFlags) {
		SasLineTokenInfo slti = (SasLineTokenInfo) m_Doc.getLineTokenInfoForLine(line, false);
		if (slti != null) {
			slti.setLineDisplayFlags(newFlags);
		}
	}

	/**
	 * Class for working with the line containing the first place at which a change will be found to
	 * folding blocks.
	 */
	public class ClearPoint {
		/**
		 * -1 means no point has been set yet.
		 */
		protected int m_ClearPoint = -1;
		protected int m_NewFold = -1;

		public int clearPoint() {
			return (m_ClearPoint);
		}

		public int newFold() {
			return (m_NewFold);
		}

		public void setClearPoint(int cp) {
			m_ClearPoint = cp;
		}

		public void setNewFold(int nf) {
			m_NewFold = nf;
		}
	}

}// SasLanguageParser
