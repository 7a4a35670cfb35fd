package com.ralnoro.editor;

/**
 * One printed line of the editor's text: the document range it shows and the number of the
 * document line it starts (1-based), or 0 when it continues a line wrapped at the page width.
 */
public class CodeEditorLinePrintData
{
    /**
     * 1-based document line, or 0 for a piece that continues a wrapped line.
     */
    public int mLineNumber;
    public int mStartOffset;
    /**
     * Exclusive end; the line end character is not included.
     */
    public int mEndOffset;

    public CodeEditorLinePrintData(int lineNumber, int startOffset, int endOffset)
    {
        mLineNumber = lineNumber;
        mStartOffset = startOffset;
        mEndOffset = endOffset;
    }
}
