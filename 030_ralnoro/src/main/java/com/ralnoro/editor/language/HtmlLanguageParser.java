/*
 * Syntax-colors HTML or XML text in a CodeEditorDocument by scanning characters into typed token
 * ranges: comment, string, tag name, parameter name, parameter value, tag boundary, meta tag and
 * other text. After an edit, the document's existing token map is shifted first, and a rescan then
 * starts from a point before the change that lies outside any tag. EditScan fills a fresh map in
 * mNewTokenMap; color patches that map into the document's map, clears it and asks the document to
 * repaint the span. The scan may stop early once a token it makes at or past the requested end
 * already exists in the old map.
 */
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

import javax.swing.text.Element;
import javax.swing.text.Segment;

public class HtmlLanguageParser extends DefaultLanguageParser
{
    /**
     * Holds the shared attribute map and font under key 3; it is built from the document's
     * defaults in the constructor.
     */
    protected CodeEditorAttributeManager attrManager;
    /**
     * When true, coloring is off: EditScan returns at once and the token map holds one
     * miscellaneous range over the whole text. It starts false, so coloring is on.
     */
    protected boolean m_bNoEditScan;
    /**
     * When true, '<?' opens a meta tag, '/>' and '%>' close a tag, and a quoted string runs past
     * '>' up to its matching quote.
     */
    protected boolean m_XMLSpecific;
    /**
     * Output of findMetaTagEnd: true when '--' appeared before the closing '>'. EditScan reads it
     * right after that call to choose the comment type instead of the meta tag type.
     */
    protected boolean m_htmlComment;
    /**
     * Token map being built by the current EditScan; color passes it to patchRanges and then sets
     * it back to null.
     */
    protected TokenMapInterface mNewTokenMap = null;
    /**
     * Token type codes stored in the token map. initAttributes and EditScan use the same numbers
     * as literals, so both must stay in step with these constants.
     */
    public static final short HTML_COMMENT = 25;
    public static final short HTML_STRING_LITERAL = 26;
    public static final short HTML_TAG_NAME = 27;
    public static final short HTML_PARAMETER_NAME = 28;
    public static final short HTML_MISCELLANEOUS = 29;
    public static final short HTML_TAG_BOUNDARY = 30;
    public static final short HTML_META_TAG = 31;
    public static final short HTML_PARAMETER_VALUE = 32;

    /**
     * The attribute manager must exist before updateElementAttributeMap, which reads, and may
     * register, the map under key 3.
     */
    public HtmlLanguageParser(CodeEditorDocument doc, boolean doXML)
    {
        super(doc);
        attrManager = new CodeEditorAttributeManager(m_Doc.getDefaults());
        m_XMLSpecific = doXML;
        m_htmlComment = false;
        updateElementAttributeMap();
    }

    /**
     * Defaults to XML-specific scanning.
     */
    public HtmlLanguageParser(CodeEditorDocument doc)
    {
        this(doc, true);
    }

    /**
     * Releases a map left by an unfinished scan before the base class cleans up.
     */
    public void cleanup()
    {
        if (mNewTokenMap != null) mNewTokenMap.cleanup();
        super.cleanup();
    }

    /**
     * Reuses an attribute map already registered under key 3; defaults are built and registered
     * only when none exists.
     */
    public void updateElementAttributeMap()
    {
        m_AttrMap = attrManager.getAttributeMap(3);
        if(m_AttrMap == null)
        {
            initAttributes();
            attrManager.setAttributeMap(m_AttrMap, 3, true);
        }
    }

    /**
     * Builds one entry for each token type from 25 to 32, all on white, so the eight types match
     * nElements. The font comes from the manager and falls back to the predefined font when none
     * is set.
     */
    public void initAttributes()
    {
        int nElements = 8;
        m_AttrMap = new AttributeMap(nElements);
        m_AttrMap.addElementAttributes((short) 25, SasColor.green, SasColor.white, false, false);
        m_AttrMap.addElementAttributes((short) 26, SasColor.red, SasColor.white, false, false);
        m_AttrMap.addElementAttributes((short) 27, SasColor.blue, SasColor.white, false, false);
        m_AttrMap.addElementAttributes((short) 28, SasColor.purple, SasColor.white, false, false);
        m_AttrMap.addElementAttributes((short) 29, SasColor.black, SasColor.white, false, false);
        m_AttrMap.addElementAttributes((short) 30, SasColor.black, SasColor.white, false, false);
        m_AttrMap.addElementAttributes((short) 31, SasColor.purple, SasColor.white, false, false);
        m_AttrMap.addElementAttributes((short) 32, SasColor.cyan, SasColor.white, false, false);
        Font f = attrManager.getFont(3);
        if (f == null) f = CodeEditorSchemeManager.PREDEFINED_FONT;
        m_AttrMap.addFontAttributes(f);
    }

    /**
     * An empty document only needs its map cleared, and a map with no ranges gets a full recolor.
     * Otherwise existing tokens are shifted past the insertion, and the rescan runs from a tag
     * edge before the change to the start of the line after the inserted text. Any exception falls
     * back to a full recolor.
     */
    public void interactiveInsert(int changeStartOffset, int changeLength)
    {
        if(m_Doc.isEmpty())
        {
            m_Doc.getTokenMap().clear();
            return;
        }
        if(m_Doc.getTokenMap().getRangeCount() == 0)
        {
            color();
            return;
        }
        try
        {
            TokenMapInterface tokenmapinterface = m_Doc.getTokenMap();
            tokenmapinterface.shiftPositionsForInsert(changeStartOffset, changeLength);
            // Starting inside a tag would lose the tag-name and parameter state that EditScan
            // carries, so the start moves back to a tag boundary.
            int colorStart = findPreviousSpotOutsideTag(changeStartOffset);
            int colorEnd = m_Doc.getNextLineStartOffset(changeStartOffset + changeLength);
            color(colorStart, colorEnd - colorStart);
        }
        catch(Exception exception)
        {
            color();
        }
    }

    /**
     * Works like interactiveInsert, but token positions are adjusted for the removed span
     * [posToDelete, posToDelete + lengthToDelete). The rescan ends at the start of the line after
     * posToDelete, because the removed text is gone.
     */
    public void interactiveDelete(int posToDelete, int lengthToDelete)
    {
        if(m_Doc.isEmpty())
        {
            m_Doc.getTokenMap().clear();
            return;
        }
        if(m_Doc.getTokenMap().getRangeCount() == 0)
        {
            color();
            return;
        }
        try
        {
            TokenMapInterface tokenmapinterface = m_Doc.getTokenMap();
            tokenmapinterface.shiftPositionsForDelete(posToDelete, posToDelete + lengthToDelete);
            int colorStart = findPreviousSpotOutsideTag(posToDelete);
            int colorEnd = m_Doc.getNextLineStartOffset(posToDelete);
            color(colorStart, colorEnd - colorStart);
        }
        catch(Exception exception)
        {
            color();
        }
    }

    /**
     * Rescans the whole document; the repaint covers the full length even if EditScan stops early.
     */
    public void color()
    {
        int docLength = m_Doc.getLength();
        EditScan(0, docLength);
        m_Doc.getTokenMap().patchRanges(mNewTokenMap);
        mNewTokenMap = null;
        m_Doc.syntaxColorUpdate(0, docLength);
    }

    /**
     * Widens the span to whole tokens: the start moves back to the start of the token at pos, and
     * the end moves forward to the end of the token at pos + length. A missing token puts that
     * edge at the document length.
     */
    public void color(int pos, int length)
    {
        TokenInfo ti = m_Doc.getTokenMap().getTokenInfo(pos);
        int colorStart = 0;
        if(ti == null)
            colorStart = m_Doc.getLength();
        else
            colorStart = ti.getStartOffset();
        ti = m_Doc.getTokenMap().getTokenInfo(pos + length);
        int colorEnd = 0;
        if(ti == null)
            colorEnd = m_Doc.getLength();
        else
            colorEnd = ti.getEndOffset();
        // The returned stop offset replaces colorEnd, so text scanned past the old end while
        // resynchronizing is also repainted.
        colorEnd = EditScan(colorStart, colorEnd);
        m_Doc.getTokenMap().patchRanges(mNewTokenMap);
        mNewTokenMap = null;
        m_Doc.syntaxColorUpdate(colorStart, colorEnd);
    }

    public boolean IsDocumentColoringEnabled()
    {
        return !m_bNoEditScan;
    }

    /**
     * Returns when the requested state is already in effect. Disabling replaces the map with a
     * single miscellaneous token over the whole text, and enabling runs a full recolor. The lock
     * is released only if this call obtained it.
     */
    public void EnableDocumentColoring(boolean enable)
    {
        if(m_bNoEditScan != enable)
            return;
        m_bNoEditScan = !enable;
        boolean isMyLock = m_Doc.RequestLock();
        if(m_bNoEditScan)
        {
            TokenMapInterface tokenmapinterface = m_Doc.getTokenMap();
            tokenmapinterface.clear();
            TokenInfo tokeninfo = new TokenInfo(0, m_Doc.getLength(), (short) 29, null);
            tokenmapinterface.append(tokeninfo, false);
        }
        else
        {
            color();
        }
        if(isMyLock)
            m_Doc.ReleaseLock();
    }

    public int lineOf(int pos)
    {
        // Returns a zero-based line index; EditScan adds 1 to get its one-based line.
        return m_Doc.getLineNumberFromOffset(pos);
    }

    public boolean isCharacterLiteralType(int pos)
    {
        short t = getTokenTypeForOffset(pos);
        return t == HtmlLanguageParser.HTML_STRING_LITERAL;
    }

    public boolean isCommentType(int pos)
    {
        short t = getTokenTypeForOffset(pos);
        return(t == HtmlLanguageParser.HTML_COMMENT);
    }

    /**
     * Every HTML type except comments and string literals counts as code, including plain text
     * between tags.
     */
    public boolean isCodeType(int pos)
    {
        short t = getTokenTypeForOffset(pos);
        return (t == HtmlLanguageParser.HTML_TAG_NAME ||
                t == HtmlLanguageParser.HTML_MISCELLANEOUS ||
                t == HtmlLanguageParser.HTML_TAG_BOUNDARY ||
                t == HtmlLanguageParser.HTML_PARAMETER_NAME ||
                t == HtmlLanguageParser.HTML_PARAMETER_VALUE ||
                t == HtmlLanguageParser.HTML_META_TAG);
    }
    
    /**
     * Returns 0, which no HTML type uses, for an offset outside 0..length or an offset that no
     * token covers; the length itself is accepted.
     */
    protected short getTokenTypeForOffset(int offset) {
    	if(offset < 0 || offset > m_Doc.getLength())
    		return 0;
		TokenInfo tok = m_Doc.getTokenMap().getTokenInfo(offset);
		if (tok == null) return 0;
		return tok.getTokenType();
    }

    /**
     * This parser has no reserved words or line comments, so this query and isLineCommentType
     * always return false.
     */
    public boolean isReservedWordType(int pos)
    {
        return false;
    }

    public boolean isLineCommentType(int pos)
    {
        return false;
    }

    /**
     * Positions are one-based line and column, and lineLength leaves out the line's newline.
     * prevPos marks the end of the last colored token, so any gap before the next token, newlines
     * included, is colored miscellaneous (29). The scan runs past endPos until ColorToken reports
     * okayToQuit. When coloring is disabled it returns startPos and leaves the new map empty.
     */
    public int EditScan(int startPos, int endPos)
    {
        mNewTokenMap = new TokenMap (m_Doc);
        CodeEditorTextPosition currentPos = new CodeEditorTextPosition();
        CodeEditorTextPosition prevPos = new CodeEditorTextPosition();
        int documentEnd = m_Doc.getLength();
        int searchEndBoundary = endPos;
        // Tag state carried across lines: insideTag runs from '<' to '>', atStartOfTag lasts until
        // the tag name is colored, and equalsSeen lasts from '=' to the value after it.
        boolean insideTag = false;
        boolean okayToQuit = false;
        boolean atStartOfTag = false;
        boolean equalsSeen = false;
        CodeEditorTextPosition foundPos = new CodeEditorTextPosition();
        CodeEditorTextPosition tempPos = new CodeEditorTextPosition();
        char cc = ' ';
        Segment textSeg = new Segment();
        int lineLength = 0;
        if(m_bNoEditScan)
            return startPos;
        currentPos.mLine = lineOf(startPos) + 1;
        Element rootElement = m_Doc.getDefaultRootElement();
        Element lineElement = rootElement.getElement(currentPos.mLine - 1);
        currentPos.mColumn = (startPos - lineElement.getStartOffset()) + 1;
        prevPos.copyFrom(currentPos);
        // Continue while lines remain and the document end is not reached, and either the position
        // is before endPos or the scan has not yet matched the old map.
        while((currentPos.mLine <= m_Doc.getLineCount()) && (m_Doc.getOffset(currentPos) < searchEndBoundary || !okayToQuit) && (m_Doc.getOffset(currentPos) < documentEnd))
        {
            lineElement = rootElement.getElement(currentPos.mLine - 1);
            // Errors while reading the line are printed, and the scan goes on.
            lineLength = (lineElement.getEndOffset() - lineElement.getStartOffset()) - 1;
            try
            {
                m_Doc.getText(lineElement.getStartOffset(), lineLength, textSeg);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            while((!okayToQuit || m_Doc.getOffset(currentPos) < searchEndBoundary) && (currentPos.mColumn <= lineLength))
            {
                // Converts the one-based column to an index into the segment's array.
                cc = textSeg.array[(textSeg.getBeginIndex() + currentPos.mColumn) - 1];
                // A quote inside a tag starts a string literal. Pending text is colored
                // miscellaneous, then the string is colored from the opening quote to the position
                // findEndOfString returns, and both positions jump there.
                if(insideTag && (cc == '"' || cc == '\''))
                {
                    if (prevPos.lessThan(currentPos)) okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos), (short) 29);
                    equalsSeen = false;
                    CodeEditorTextPosition stringEndPos = new CodeEditorTextPosition();
                    int savedCurrentPos = m_Doc.getOffset(currentPos);
                    currentPos.mColumn++;
                    findEndOfString(cc, currentPos, stringEndPos);
                    okayToQuit = ColorToken(searchEndBoundary, savedCurrentPos, m_Doc.getOffset(stringEndPos), (short) 26);
                    // If the string ended on a later line, textSeg and lineLength must be reloaded
                    // for that line before more characters are read. The scan stops here if it is
                    // past endPos and already resynchronized.
                    boolean crossesLineBoundary = currentPos.mLine != stringEndPos.mLine;
                    currentPos.copyFrom(stringEndPos);
                    prevPos.copyFrom(stringEndPos);
                    if(crossesLineBoundary)
                    {
                        lineElement = rootElement.getElement(currentPos.mLine - 1);
                        lineLength = (lineElement.getEndOffset() - lineElement.getStartOffset()) - 1;
                        try
                        {
                            m_Doc.getText(lineElement.getStartOffset(), lineLength, textSeg);
                        }
                        catch (Exception exception1)
                        {
                            exception1.printStackTrace();
                        }
                        if(m_Doc.getOffset(currentPos) > searchEndBoundary && okayToQuit)
                            break;
                    }
                    continue;
                }
                // '<' ends any pending gap and is then classified as a comment, an ordinary tag or
                // a meta tag.
                if(cc == '<')
                {
                    if (prevPos.lessThan(currentPos)) {
                        okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos), (short) 29);
                        prevPos.copyFrom(currentPos);
                    }
                    // Matches '<!--' when all three characters fit on the line. For '<!-- a -->'
                    // at column 1, the search starts at column 5, finds '-' at 8 and ends at 11,
                    // just past '>'.
                    if(currentPos.mColumn + 3 <= lineLength && textSeg.array[textSeg.getBeginIndex() + currentPos.mColumn] == '!' && textSeg.array[(textSeg.getBeginIndex() + currentPos.mColumn) + 1] == '-' && textSeg.array[(textSeg.getBeginIndex() + currentPos.mColumn) + 2] == '-')
                    {
                        tempPos.copyFrom(currentPos);
                        tempPos.mColumn += 4;
                        findXMLCommentEnd(tempPos, foundPos);
                        okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(currentPos), m_Doc.getOffset(foundPos), (short) 25);
                        boolean crossesLineBoundary = currentPos.mLine != foundPos.mLine;
                        currentPos.copyFrom(foundPos);
                        prevPos.copyFrom(foundPos);
                        if(crossesLineBoundary)
                        {
                            lineElement = rootElement.getElement(currentPos.mLine - 1);
                            lineLength = (lineElement.getEndOffset() - lineElement.getStartOffset()) - 1;
                            try
                            {
                                m_Doc.getText(lineElement.getStartOffset(), lineLength, textSeg);
                            }
                            catch (Exception exception2)
                            {
                                exception2.printStackTrace();
                            }
                            if(m_Doc.getOffset(currentPos) > searchEndBoundary && okayToQuit)
                                break;
                        }
                        continue;
                    }
                    // Ordinary tag start: '<' is last or next to last on the line, or is followed
                    // by anything but '!' (or '?' in XML mode). '</p>' gives boundary '</', tag
                    // name 'p', then boundary '>'.
                    if(currentPos.mColumn + 1 >= lineLength || textSeg.array[textSeg.getBeginIndex() + currentPos.mColumn] != '!' && (!m_XMLSpecific || textSeg.array[textSeg.getBeginIndex() + currentPos.mColumn] != '?'))
                    {
                        tempPos.copyFrom(currentPos);
                        insideTag = true;
                        atStartOfTag = true;
                        equalsSeen = false;
                        currentPos.mColumn++;
                        // mColumn now names the character after '<', read at index mColumn - 1; a
                        // '/' is included only when it is not the line's last character.
                        if(currentPos.mColumn < lineLength && textSeg.array[(textSeg.getBeginIndex() + currentPos.mColumn) - 1] == '/')
                            currentPos.mColumn++;
                        okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(tempPos), m_Doc.getOffset(currentPos), (short) 30);
                        prevPos.copyFrom(currentPos);
                        continue;
                    }
                    // "<!" or (for XML) "<?": meta tag, or comment if it contains "--"
                    tempPos.copyFrom(currentPos);
                    // The search starts after the two opening characters, so they cannot count
                    // toward the '--' test.
                    tempPos.mColumn += 2;
                    boolean htmlComment = false;
                    findMetaTagEnd(tempPos, foundPos);
                    // m_htmlComment is only meaningful right after findMetaTagEnd, which resets it
                    // and then sets it.
                    htmlComment = m_htmlComment;
                    short rangeType = 31;
                    if (htmlComment) rangeType = 25;
                    okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(currentPos), m_Doc.getOffset(foundPos), rangeType);
                    // A multi-line meta tag or comment needs the line text reloaded, as for
                    // strings.
                    boolean crossesLineBoundary = currentPos.mLine != foundPos.mLine;
                    currentPos.copyFrom(foundPos);
                    prevPos.copyFrom(foundPos);
                    if(crossesLineBoundary)
                    {
                        lineElement = rootElement.getElement(currentPos.mLine - 1);
                        lineLength = (lineElement.getEndOffset() - lineElement.getStartOffset()) - 1;
                        try
                        {
                            m_Doc.getText(lineElement.getStartOffset(), lineLength, textSeg);
                        }
                        catch (Exception exception3)
                        {
                            exception3.printStackTrace();
                        }
                        if(m_Doc.getOffset(currentPos) > searchEndBoundary && okayToQuit)
                            break;
                    }
                    continue;
                }
                // '>' gets a one-character boundary token and resets all tag state.
                if(cc == '>')
                {
                    if (prevPos.lessThan(currentPos)) okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos), (short) 29);
                    tempPos.copyFrom(currentPos);
                    currentPos.mColumn++;
                    okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(tempPos), m_Doc.getOffset(currentPos), (short) 30);
                    prevPos.copyFrom(currentPos);
                    insideTag = false;
                    equalsSeen = false;
                    continue;
                }
                // In XML mode, '/>' and '%>' form a two-character boundary and end the tag; this
                // check applies whether or not a tag is open.
                if(m_XMLSpecific && (cc == '/' || cc == '%') && currentPos.mColumn < lineLength && textSeg.array[textSeg.getBeginIndex() + currentPos.mColumn] == '>')
                {
                    if (prevPos.lessThan(currentPos)) okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos), (short) 29);
                    tempPos.copyFrom(currentPos);
                    insideTag = false;
                    equalsSeen = false;
                    currentPos.mColumn += 2;
                    okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(tempPos), m_Doc.getOffset(currentPos), (short) 30);
                    prevPos.copyFrom(currentPos);
                    continue;
                }
                // '=' is not colored here: it stays in the pending gap and becomes miscellaneous
                // text before the value, and it marks the next identifier as a value. The break is
                // reached only when '=' is the line's last character.
                if(cc == '=' && insideTag)
                {
                    equalsSeen = true;
                    currentPos.mColumn++;
                    if(currentPos.mColumn <= lineLength)
                        continue;
                    break;
                }
                // '!' inside a tag is skipped the same way and left to the next miscellaneous gap.
                if(cc == '!' && insideTag)
                {
                    currentPos.mColumn++;
                    if(currentPos.mColumn <= lineLength)
                        continue;
                    break;
                }
                // Inside a tag, the first identifier run is the tag name, later runs are parameter
                // names, and a run after '=' is a value. In '<a href=x>', 'a' is 27, 'href' is 28,
                // '=' is 29 and 'x' is 32.
                if(insideTag && isIdentifierChar(cc))
                {
                    if (prevPos.lessThan(currentPos)) okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos), (short) 29);
                    char currentChar = textSeg.array[(textSeg.getBeginIndex() + currentPos.mColumn) - 1];
                    int column = currentPos.mColumn;
                    // Moves column to the first non-identifier column, or to lineLength + 1 when
                    // the run reaches the end of the line.
                    for(; isIdentifierChar(currentChar) && ++column <= lineLength; currentChar = textSeg.array[(textSeg.getBeginIndex() + column) - 1]) {}
                    short rangeType = 0;
                    if(atStartOfTag)
                    {
                        rangeType = 27;
                        atStartOfTag = false;
                    } else
                    if(!equalsSeen)
                        rangeType = 28;
                    else
                    {
                        equalsSeen = false;
                        rangeType = 32;
                    }
                    tempPos.mLine = currentPos.mLine;
                    tempPos.mColumn = column;
                    okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(currentPos), m_Doc.getOffset(tempPos), rangeType);
                    prevPos.copyFrom(tempPos);
                    currentPos.copyFrom(tempPos);
                    continue;
                }
                // Any other character, including all text outside tags, is passed over and ends up
                // in a miscellaneous gap.
                currentPos.mColumn++;
            }
            // Stop between lines once past endPos and resynchronized; otherwise move to column 1
            // of the next line.
            if(m_Doc.getOffset(currentPos) >= searchEndBoundary && okayToQuit)
                break;
            currentPos.mLine++;
            currentPos.mColumn = 1;
        }
        // A position past the last line or the document length is clamped to the document end, and
        // the final gap is colored so the new map reaches the stop point.
        if(currentPos.mLine > m_Doc.getLineCount() || m_Doc.getOffset(currentPos) > m_Doc.getLength())
            m_Doc.getDocumentEnd(currentPos);
        if (prevPos.lessThan(currentPos)) okayToQuit = ColorToken(searchEndBoundary, m_Doc.getOffset(prevPos), m_Doc.getOffset(currentPos), (short) 29);
        return m_Doc.getOffset(currentPos);	
    }

    /**
     * When the token reaches colorStopOffset and the old map already holds the same range, the
     * token is not appended and true is returned, meaning the old map is valid from here on. Every
     * other token is appended, and false is returned.
     */
    protected boolean ColorToken(int colorStopOffset, int startOffset, int endOffset, short tokenType)
    {
        TokenInfo newToken = new TokenInfo(startOffset, endOffset, tokenType, null);
        if ((endOffset >= colorStopOffset) && m_Doc.getTokenMap().containsRange(newToken)) return true;
        mNewTokenMap.append(newToken, false);
        return false;
    }

    /**
     * Letters, digits, '-', apostrophe, '.' and '_' form tag names, parameter names and unquoted
     * values.
     */
    protected boolean isIdentifierChar(char character)
    {
        return Character.isLetterOrDigit(character) || character == '-' || character == '\'' || character == '.' || character == '_';
    }

    /**
     * Searches from startPos, across lines, for the next stringChar and sets foundPos just past
     * it. Outside XML mode a '>' ends the string first, and foundPos points at the '>' itself so
     * EditScan still colors it as a boundary. If no end is found, foundPos becomes the document
     * end.
     */
    protected boolean findEndOfString(char stringChar, CodeEditorTextPosition startPos, CodeEditorTextPosition foundPos)
    {
        Segment textSeg = new Segment();
        Element rootElement = m_Doc.getDefaultRootElement();
        int maxLine = m_Doc.getLineCount();
        int line = startPos.mLine;
        int column = startPos.mColumn;
        int lineLength = 0;
        while(line <= maxLine)
        {
            try
            {
                Element currentElement = rootElement.getElement(line - 1);
                lineLength = (currentElement.getEndOffset() - currentElement.getStartOffset()) - 1;
                m_Doc.getText(currentElement.getStartOffset(), lineLength, textSeg);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                return false;
            }
            for(; column <= lineLength; column++)
            {
                if(textSeg.array[(textSeg.getBeginIndex() + column) - 1] == stringChar)
                {
                    foundPos.mLine = line;
                    foundPos.mColumn = column + 1;
                    return true;
                }
                if(textSeg.array[(textSeg.getBeginIndex() + column) - 1] == '>' && !m_XMLSpecific)
                {
                    foundPos.mLine = line;
                    foundPos.mColumn = column;
                    return true;
                }
            }

            line++;
            column = 1;
        }
        m_Doc.getDocumentEnd(foundPos);
        return false;
    }

    /**
     * Finds the next '-->' from pos, across lines, and sets foundPos just past the '>'; if none is
     * found or a line cannot be read, foundPos is the document end. The bound column + 1 <
     * lineLength keeps all three characters inside one line, so a '-->' split across lines does
     * not match.
     */
    protected boolean findXMLCommentEnd(CodeEditorTextPosition pos, CodeEditorTextPosition foundPos)
    {
        Segment textSeg = new Segment();
        Element rootElement = m_Doc.getDefaultRootElement();
        int maxLine = m_Doc.getLineCount();
        int line = pos.mLine;
        int column = pos.mColumn;
        int lineLength = 0;
        while(line <= maxLine)
        {
            try
            {
                Element currentElement = rootElement.getElement(line - 1);
                lineLength = (currentElement.getEndOffset() - currentElement.getStartOffset()) - 1;
                m_Doc.getText(currentElement.getStartOffset(), lineLength, textSeg);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                m_Doc.getDocumentEnd(foundPos);
                return false;
            }
            for(; column + 1 < lineLength; column++)
            {
                if(textSeg.array[(textSeg.getBeginIndex() + column) - 1] == '-' && textSeg.array[textSeg.getBeginIndex() + column] == '-' && textSeg.array[(textSeg.getBeginIndex() + column) + 1] == '>')
                {
                    foundPos.mLine = line;
                    foundPos.mColumn = column + 3;
                    return true;
                }
            }

            line++;
            column = 1;
        }
        m_Doc.getDocumentEnd(foundPos);
        return false;
    }

    /**
     * Finds the first '>' from pos and sets foundPos just past it, or at the document end if there
     * is none. m_htmlComment is reset at each call and set if two adjacent '-' appear before that
     * '>', so '<!x -- y>' colors as a comment while '<!DOCTYPE html>' colors as a meta tag.
     */
    public boolean findMetaTagEnd(CodeEditorTextPosition pos, CodeEditorTextPosition foundPos)
    {
        m_htmlComment = false;
        Segment textSeg = new Segment();
        Element rootElement = m_Doc.getDefaultRootElement();
        int maxLine = m_Doc.getLineCount();
        int line = pos.mLine;
        int column = pos.mColumn;
        int lineLength = 0;
        while(line <= maxLine)
        {
            try
            {
                Element currentElement = rootElement.getElement(line - 1);
                lineLength = (currentElement.getEndOffset() - currentElement.getStartOffset()) - 1;
                m_Doc.getText(currentElement.getStartOffset(), lineLength, textSeg);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                return false;
            }
            for(; column <= lineLength; column++)
            {
                if(textSeg.array[(textSeg.getBeginIndex() + column) - 1] == '>')
                {
                    foundPos.mLine = line;
                    foundPos.mColumn = column + 1;
                    return true;
                }
                if(!m_htmlComment && textSeg.array[(textSeg.getBeginIndex() + column) - 1] == '-' && textSeg.array[textSeg.getBeginIndex() + column] == '-')
                    m_htmlComment = true;
            }

            line++;
            column = 1;
        }
        m_Doc.getDocumentEnd(foundPos);
        return false;
    }

    /**
     * Takes the later of the last '<' and the last '>' before startOffset. If that offset holds a
     * boundary or meta tag token, the result is that '<' or the offset just after that '>';
     * otherwise the search repeats on the text ending before newOffset - 1, down to 0. For '<p>ab'
     * and startOffset 5, '>' at 2 is later than '<' at 0; if 2 is a boundary, the result is 3.
     */
    protected int findPreviousSpotOutsideTag(int startOffset)
    {
        String docText = "";
        try
        {
            docText = m_Doc.getText(0, startOffset);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        int firstTagStart = docText.lastIndexOf('<');
        int firstTagClose = docText.lastIndexOf('>');
        boolean atStart;
        int newOffset;
        if(firstTagStart > firstTagClose)
        {
            newOffset = firstTagStart;
            atStart = true;
        } else
        {
            newOffset = firstTagClose;
            atStart = false;
        }
        if(newOffset < 0)
            newOffset = 0;
        if(areWeSittingOnTag(newOffset))
            if(atStart) {
                return newOffset;
            } else {
                return newOffset + 1;
            }
        if(newOffset == 0)
            return 0;
        else
            return findPreviousSpotOutsideTag(newOffset - 1);
    }

    /**
     * Reads the token through the document; only boundary (30) and meta tag (31) count as sitting
     * on a tag.
     */
    protected boolean areWeSittingOnTag(int offset)
    {
        TokenInfo ti = m_Doc.getTokenInfo(offset);
        if (ti == null) return false;
        int type = ti.getTokenType();
        return(type == 31 || type == 30);
    }

	/**
	 * Each line's token info is an HtmlLineTokenInfo built from that line's element.
	 */
	public LineTokenInfo createLineTokenInfoObject(Element elem) {
		return new HtmlLineTokenInfo(elem);
	}
}
