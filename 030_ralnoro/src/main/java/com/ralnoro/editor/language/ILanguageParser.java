package com.ralnoro.editor.language;

import com.ralnoro.editor.AttributeMap;
import com.ralnoro.editor.LineTokenInfo;

import javax.swing.text.Element;

/**
 * Contract for a language-specific parser that colors a document, tracks per-line lexer state and
 * code folds, and answers what kind of text sits at an element or offset.
 */
public interface ILanguageParser {

    /**
     * Parse and color the code.
     */
    public void color();

    /**
     * Color the code from a starting element to an ending element.
     * based on DataChangedEvent.getEndElement or DataChangedEvent.getStartElement.
     * StartElement is not re-colored.
     * EndElement is re-colored.
     *  If startElement & endElement are the same element, then element is re-colored.
     * @param startElement
     * @param endElement
     */
    public void color(int startElement, int endElement);


    /**
     * Method provides a faster way to increment/decrement LineTokenInfo
     *  and Code Fold information during interactive operation's
     *
     * This is only to be used for LineInserts/removals and tracks changes to code fold info.
     * If lines are inserted/removed using the low level insertString... operations
     * the LineTokenInfo will not be maintained.
     *
     * @param nLines
     * @param nInsertStartPos
     */

    public void interactiveInsert(int nLines, int nInsertStartPos);
    /**
     * Counterpart of interactiveInsert for removed lines; only line-level removals keep
     * LineTokenInfo and fold info in step.
     */
    public void interactiveDelete(int nLines, int nStartOffset);

    /**
     * method determines whether the class/bookmark/etc code associated with a document element is "commented out"
     * This handles nested classes so inner classes that start on the same line
     * as the comment begins will be un-commented if a nested inner class is present
     */
    public boolean isCommentType(Element elem);

    /**
     * method determines whether the class/bookmark/etc code associated with a document location is "commented out"
     * This handles nested classes so inner classes that start on the same line
     * as the comment begins will be un-commented if a nested inner class is present
     */
    public boolean isCommentType(int nOffset);

    /**
     * Each query comes in two forms, one taking a document element and one a character offset into
     * the document.
     */
    public boolean isCharacterLiteralType(Element elem);
    public boolean isCharacterLiteralType(int nOffset);

    public boolean isCodeType(Element elem);
    public boolean isCodeType(int nOffset);

    public boolean isReservedWordType(Element elem);
    public boolean isReservedWordType(int nOffset);

    public boolean isLineCommentType(Element elem);
    public boolean isLineCommentType(int nOffset);

    /**
     * Offsets give a half-open or closed range as the implementation defines; true when any part
     * of it has the named type.
     */
    public boolean intersectsComment(int nStartOffset, int nEndOffset);
    public boolean intersectsCharacterLiteral(int nStartOffset, int nEndOffset);
    public boolean intersectsCode(int nStartOffset, int nEndOffset);

    /**
     * Disabling coloring is expected to switch to a plain attribute map rather than stop parsing.
     */
    public void EnableDocumentColoring(boolean bEnable);
    public boolean IsDocumentColoringEnabled();

    /**
     * method to update the list of key words the parser checks for coloring
     *
     */
    public void updateKeywords();

    /**
     * method to return correct LineTokenInfo instance for given Language DocumentParser
     * @param elem
     */
    public LineTokenInfo createLineTokenInfoObject(Element elem);

    public AttributeMap getElementAttributeMap();
    public void setElementAttributeMap(AttributeMap attrMap);
    public void updateElementAttributeMap();

    /**
     * Adjusts the given fold info after nInsertedLines were added and nRemovedLines removed.
     */
    public void updateFoldInfo(ViewFoldInfo currentFoldInfo, int nInsertedLines, int nRemovedLines);

    public void cleanup();
}
