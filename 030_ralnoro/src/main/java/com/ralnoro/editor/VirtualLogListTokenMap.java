package com.ralnoro.editor;

import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

import javax.swing.text.Element;

/**
 *  This class provides a mapping interface (seemingly from the 
 * javax.swing.text caret's perspective) between a virtual 
 * token map for the log list view (where each line has its
 * own color) and the log's LogListDocument.
 */
class VirtualLogListTokenMap implements TokenMapInterface 
{
  private LogListDocument mDoc;
  private int mCurrentLine;

  /**
   * Constructor
   * @param doc the document to map TokenInfo to
   */
  public VirtualLogListTokenMap(LogListDocument doc) {
    mDoc = doc;
    mCurrentLine = 0;
  }

    public void cleanup()
    {

    }

    public void clear()
    {
    }

    public void removeLast()
    {

    }

    /**
     * The number of known ranges
     * @return the number of known ranges
     */
    public int getRangeCount() {
      // There is one range per document line, so range indices and line numbers are the same.
      return mDoc.getLineCount();
    }

    /**
     * This map is derived from the document on each call; mutators such as this, append, clear and
     * the shift methods are deliberately no-ops.
     */
    public void patchRanges(TokenMapInterface newRanges)
    {

    }

    /**
     * The TokenInfo for the current line
     * 
     * @return the TokenInfo object containing the requested line's data
     */
    public TokenInfo getCurrent()
    {
      return getTokenInfoForLine(mCurrentLine);
    }

    /**
     * Builds a TokenInfo spanning the given line, with a display type
     * derived from the line's type; null if the line has no element.
     */
    private TokenInfo getTokenInfoForLine(int line)
    {
      // Out-of-range lines, such as after next() past the end or previous() before 0, show up as a
      // null element and therefore a null TokenInfo.
      Element element = mDoc.getElement(line);
      if(element == null)
        return null;

      LineType lt = LineType.from_int(mDoc.getLineType(line));
      short dispType = 0;
      // Each line type maps to one display type for the whole line. Source and any unknown line
      // type share display type 6.
      if (lt == LineType.LineTypeByline)
        dispType = 3;
      else if (lt == LineType.LineTypeFootnote)
        dispType = 4;
      else if (lt == LineType.LineTypeHilighted)
        dispType = 2;
      else if (lt == LineType.LineTypeNormal)
        dispType = 1;
      else if (lt == LineType.LineTypeSource)
        dispType = 6;
      else if (lt == LineType.LineTypeTitle)
        dispType = 5;
      else if (lt == LineType.LineTypeError)
        dispType = 7;
      else if (lt == LineType.LineTypeWarning)
        dispType = 8;
      else if (lt == LineType.LineTypeNote)
        dispType = 9;
      else if (lt == LineType.LineTypeMessage)
        dispType = 10;
      else 
        dispType = 6;

      TokenInfo tokenInfo = new TokenInfo(element.getStartOffset(),
                                          element.getEndOffset(),
                                          dispType,
                                          null);

      return tokenInfo;
    }

    /**
     * Moves the current TokenInfo to the end of the map
     * 
     * @return the TokenInfo object containing the requested data
     */
    public TokenInfo seekEnd()
    {
      // On an empty document this sets the current line to -1, and isCurrentValid() then returns
      // false.
      mCurrentLine = getRangeCount()-1;

      return getTokenInfoForLine(mCurrentLine);
    }

    /**
     * Moves the current TokenInfo to the beginning of the map
     * 
     * @return the TokenInfo object containing the requested data
     */
    public TokenInfo seekStart()
    {
      mCurrentLine = 0;

      return getTokenInfoForLine(mCurrentLine);
    }

    /**
     * Moves the current TokenInfo to the line containing the given offset.
     * @param offset the offset to position at
     * 
     * @return the TokenInfo for the line containing the offset
     */
    public TokenInfo seek(int offset)
    {
      int line = mDoc.getLineForOffset(offset);
      mCurrentLine = line;

      return getTokenInfoForLine(mCurrentLine);
    }

    /**
     * Moves the current TokenInfo to the "next" part of the map
     * @return the TokenInfo object containing the requested data
     */
    public TokenInfo next()
    {
      // No bounds check here: the cursor may move past the last line, and callers detect that
      // through a null result or isCurrentValid().
      ++mCurrentLine;

      return getTokenInfoForLine(mCurrentLine);
    }

    /**
     * Moves the current TokenInfo to the "previous" part of the map
     * @return the TokenInfo object containing the requested data
     */
    public TokenInfo previous()
    {
      --mCurrentLine;

      return getTokenInfoForLine(mCurrentLine);
    }

    /**
     * The TokenInfo for the line that contains a token at the given offset
     * 
     * @return the TokenInfo object containing the requested line's data
     */
    public TokenInfo getTokenInfo(int offset)
    {
      int line = mDoc.getLineForOffset(offset);

      return getTokenInfoForLine(line);
    }

    public void append(TokenInfo info, boolean mergeIfPossible)
    {

    }

    /**
     * Always false, so callers never treat an existing range as already present.
     */
    public boolean containsRange(TokenInfo testToken)
    {
      return false;
    }

    public boolean validate(boolean completenessCheck)
    {
      // Always true, because no separate range state is stored that could disagree with the
      // document.
      return true;
    }

    public void shiftPositionsForInsert(int insertStart, int insertLength)
    {

    }

    public void shiftPositionsForDelete(int deleteStart, int deleteEnd)
    {

    }

    public void dump()
    {

    }

    public boolean isCurrentValid()
    {
      // Valid only for 0 <= mCurrentLine < line count; next() and previous() can step outside that
      // range.
      if(mCurrentLine >= 0 && mCurrentLine < mDoc.getLineCount())
        return true;
      else 
        return false;
    }
}
