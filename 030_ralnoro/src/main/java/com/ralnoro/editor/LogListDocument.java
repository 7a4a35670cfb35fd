package com.ralnoro.editor;

import com.ralnoro.editor.language.ILanguageParser;
import com.ralnoro.editor.language.LogRepository;
import com.ralnoro.editor.language.RepositoryChangedListener;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;

/**
 LogListDocument is the model that is the backing store of a code edit control specialized to display and edit SAS log and
 list display.  The main purpose of the model is to add SAS specific behavior to the edit control. The LogListDocument
 contains the code and text highlighting, formatting and parsing code that enables the document to look and behave like a
 SAS log display.<P>
 **/
public class LogListDocument extends CodeEditorDocument implements RepositoryChangedListener
{
    protected int mMaxMemoryLineCacheSize;
    protected LogRepository mRepository; // the storage for the edit control
    protected Map mLineHash;
    protected MRUList mLogLineInfoCache;
    protected LogRootElement mRootElement = new LogRootElement();
    protected List mLongLineListeners;
    protected int mMaxLineLength;
    private static final int mDefaultMemoryLogSize = 2500;

    private boolean m_bLogListColoringEnabled = true;

    /********************************************************************************
     LogListDocument() - Constructor
     @param logOrList - CodeLanguage that indicates if log or list display. This parameter is really just a way to hardcode
     the semantics used in the coloring parser in a fairly subtle manner.  If other than CodeLanguage.LOG or
     CodeLanguage.LIST is passed the default is LOG type coloring.
     ********************************************************************************/
    public LogListDocument(CodeLanguage logOrList)
    {
        super();
        m_defaults = new CodeEditorDefaults();
        initializeStuff(logOrList);
    }

    protected void initializeStuff(CodeLanguage logOrList)
    {
        if (logOrList == CodeLanguage.LOG || logOrList == CodeLanguage.LIST)
            setLanguage(logOrList);
        else
            setLanguage(CodeLanguage.LOG);

        try
        {
            // The memory store is sized for 2500 lines with a second parameter of 50; if
            // construction throws, mRepository stays null and the addListener call below fails.
            mRepository = new LogRepository(new LogMemoryStorageConfigData(mDefaultMemoryLogSize, 50));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        mRepository.addListener(this);
        // Upper bound on the number of line elements kept in mLineHash and the MRU list before the
        // least recently used one is evicted.
        mMaxMemoryLineCacheSize = 300;
        mLineHash = new HashMap();
        mTokenMap = new VirtualLogListTokenMap(this);
        mLogLineInfoCache = new MRUList();
        mLongLineListeners = new ArrayList();
        // Lines longer than this are split into several repository lines on insert;
        // setMaxLineLength accepts only positive values.
        mMaxLineLength = 255;
    }

    public LogListDocument(CodeLanguage logOrList, CodeEditorDefaults defaults)
    {
        m_defaults = defaults;
        initializeStuff(logOrList);
    }

    public void setContents(String[] lines, CarriageControl[] cc, LineType[] lt)
    {
        try
        {
            this.insertTextAttributeBased(0, lines, cc, lt);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public boolean setStorageParameters(LogStorageConfigDataInterface storageInfo)
    {
        try
        {
            // The old repository is flushed before the new one is built, so its pending data is
            // written even if building the new store fails.
            mRepository.flush();
            LogRepository newRepository = new LogRepository(storageInfo);
            newRepository.addListener(this);
            // The new repository takes over only after it was built and registered, so a failed
            // construction leaves the old store and its listener in place.
            if (mRepository != null)
            {
                mRepository.removeListener(this);
                mRepository.close();
            }
            mRepository = newRepository;
            repositoryChanged();
            // The whole document is recoloured because every offset may now refer to different
            // content.
            syntaxColorUpdate(0, mRepository.getCharLength());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public LogStorageConfigDataInterface getStorageParameters()
    {
        return mRepository.getStorageParameters();
    }

    public void EnableLogListColoring(boolean b)
    {
        m_bLogListColoringEnabled = b;
        ILanguageParser lp = getLanguageParser();
        lp.EnableDocumentColoring(b);
        syntaxColorUpdate(0, getLength());
    }

    public void insertUpdate(DocumentEvent e)
    {
    }

    public void removeUpdate(DocumentEvent e)
    {
    }

    public boolean isLogListColoringEnabled()
    {
        return m_bLogListColoringEnabled;
    }

    public boolean openFile(String strFile) throws FileNotFoundException
    {
        // Open the file
        File fname = new File(strFile);
        // The capacity is capped at the read buffer size; the builder only grows beyond it when
        // an unfinished line is carried over into the next block.
        StringBuffer sb = new StringBuffer((int) (Math.min(500000, fname.length())));
        BufferedReader d = null;
        m_Filename = strFile;

        // Now read the file a bit at a time.
        int bufferLength = 500000;
        char[] buffer = new char[bufferLength];
        int bytesRead = 0;
        char character;

        // Save current setting for color document and clear existing
        // data while temporarily shutting off coloring
        boolean origColor = IsDocumentColoringEnabled();
        // Coloring is off during the load so each block insert does not trigger a recolor; the
        // saved setting is restored only on success.
        EnableDocumentColoring(false);
        this.clear();

        try
        {
            d = new BufferedReader(new InputStreamReader(new FileInputStream(fname)));
            do
            {
                bytesRead = d.read(buffer, 0, bufferLength);
                if (bytesRead > 0)
                {
                    // Gotta strip out the Carriage returns
                    for (int i = 0; i < bytesRead; i++)
                    {
                        character = buffer[i];
                        // Only carriage returns are dropped, so CRLF and LF files both give one
                        // repository line per newline.
                        if (character != '\r')
                        {
                            sb.append(character);
                        }
                    }
                    // Only complete lines are appended; an unfinished line is kept until the
                    // next block completes it.
                    int lastNewline = sb.lastIndexOf("\n");
                    if (lastNewline >= 0)
                    {
                        insertString(this.getLength(), sb.substring(0, lastNewline + 1), SimpleAttributeSet.EMPTY);
                        sb.delete(0, lastNewline + 1);
                    }
                }
            }
            while (bytesRead > 0);
            if (sb.length() > 0)
            {
                insertString(this.getLength(), sb.toString(), SimpleAttributeSet.EMPTY);
            }
        }
        catch (FileNotFoundException ex)
        {
            // A missing file is rethrown to the caller; other failures return false and leave
            // coloring off and the partial contents in place.
            throw ex;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
        finally
        {
            if (d != null)
            {
                try
                {
                    d.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // The load is not kept as an undoable edit.
        clearUndoStack();
        EnableDocumentColoring(origColor);
        return true;
    }

    /********************************************************************************
     insertTextAttributeBased() - Method called to insert text into the log and list editor.  The data is inserted with
     an explicit line type attached to each line.  Note that this method assumes that the CarriageControl sequence and
     the line type sequence have at least as many elements as the lines array.
     @param startOffset - position of where the text is to be inserted
     @param lines - array of lines of data to be inserted.
     @param cc - array of carriage control directives. If null nothing is inserted. The directives may indicate that
     empty lines are to be added.
     @param lt - array of LineType indicating the line type for each element in the lines array. If null nothing is
     inserted.
     @return The number of characters added
     @exception BadLocationException Thrown if an invalid offset values is passed to the method
     ********************************************************************************/
    protected int insertTextAttributeBased(int startOffset, String[] lines, CarriageControl[] cc, LineType[] lt)
            throws BadLocationException, IOException
    {
        int charsAdded;

        // If there's nothing to insert
        if (lines == null || cc == null || lt == null)
        {
            return 0;
        }
        int previousLength = getLength();

        // for each line
        charsAdded = 0;
        // line type used for the empty lines added by carriage control directives
        int defaultLineType = 2;
        // Language ID 6 uses line type 0 for the blank lines from carriage control; every other
        // language uses 2.
        if (getLanguage().getID() == 6) defaultLineType = 0;
        for (int i = 0; i < lines.length; i++)
        {
            // Skip directives add blank lines before the text, and an overprint line is dropped
            // entirely; any other directive just appends the line.
            if (cc[i] == CarriageControl.CarriageControlSkipLine)
            {
                charsAdded += appendStringToRepository("", defaultLineType);
            }
            else if (cc[i] == CarriageControl.CarriageControlSkipTwoLines)
            {
                charsAdded += appendStringToRepository("", defaultLineType);
                charsAdded += appendStringToRepository("", defaultLineType);
            }
            else if (cc[i] == CarriageControl.CarriageControlOverPrint)
            {
                continue;
            }

            // cc and lt must be at least as long as lines, or this throws
            // ArrayIndexOutOfBoundsException.
            charsAdded += appendStringToRepository(lines[i], lt[i].value());
        }

        int startChange = previousLength;
        int endChange = previousLength + charsAdded;
        // If the repository grew by a different amount than was counted, the text did not simply
        // land at the end, so everything is recoloured.
        if (endChange != mRepository.getCharLength())
        {
            // Entire buffer changed due to insertion of text between lines
            startChange = 0;
            endChange = mRepository.getCharLength();
        }
        syntaxColorUpdate(startChange, endChange);
        return charsAdded;
    }

    /************************************************************************************************
     Appends a line to the repository, splitting it into several lines if it is longer than mMaxLineLength.
     ***********************************************************************************************/
    private int appendStringToRepository(String line, int lineTypeCodes) throws IOException
    {
        // An empty line is still appended so that blank lines are kept; the loop below would
        // otherwise add nothing.
        if (line.length() == 0)
        {
            int charsAdded = mRepository.append(line, lineTypeCodes);
            return charsAdded;
        }

        int totalCharsAdded = 0;

        while (line.length() > 0)
        {
            String textToInsert = line;
            // Example with mMaxLineLength 255: a 600-character line is stored as lines of 255, 255
            // and 90 characters, all with the same line type.
            if (line.length() > mMaxLineLength)
            {
                textToInsert = line.substring(0, mMaxLineLength);
                line = line.substring(mMaxLineLength);
            }
            else
            {
                line = "";
            }

            int charsAdded = mRepository.append(textToInsert, lineTypeCodes);
            totalCharsAdded += charsAdded;
        }
        return totalCharsAdded;
    }

    /**
     * Called only when a line element is first built and cached, not when it is served from the
     * cache.
     */
    private void fireLineAddedEvent(int lineNumber)
    {
        Iterator iter = mLongLineListeners.iterator();
        while (iter.hasNext())
        {
            LongLineListener listener = (LongLineListener) iter.next();
            listener.lineAdded(lineNumber);
        }
    }

    /********************************************************************************
     insertString() - The caller has requested that the specified String be inserted into the document model.
     The text is split at newline characters and each line is appended to the end of the repository.<P>

     This method and the other insertString type methods are not suitable for large inserts, with large being of the
     order of more than a few kb.
     @param offset - not used, the text is always appended
     @param str - source of data to be copied into the repository
     @param a - not used in the current implementation
     @exception BadLocationException Thrown if an invalid offset values is passed to the method
     ********************************************************************************/
    public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
    {
        // The offset argument is ignored, so all text is appended at the end of the repository.
        int oldLength = mRepository.getCharLength();
        int charsAdded = 0;
        int currentIndex = 0;
        int firstCR = 0;
        String lineData;

        do
        {
            // A trailing newline does not add an empty final line: "a\nb\n" appends only "a" and
            // "b", while an empty string still appends one empty line.
            firstCR = str.indexOf('\n', currentIndex);
            try
            {
                lineData = null;
                if (firstCR >= 0)
                {
                    lineData = str.substring(currentIndex, firstCR);
                    currentIndex = firstCR + 1;
                }
                else
                {
                    lineData = str.substring(currentIndex);
                    currentIndex = str.length();
                }
                charsAdded += appendStringToRepository(lineData, 0);
            }
            catch (IOException e)
            {
                // A failed line append is only logged and the remaining lines are still added.
                e.printStackTrace();
            }
        }
        while (currentIndex < str.length());

        // If the growth matches the counted characters, only the appended range is recoloured;
        // otherwise the whole buffer is.
        if (oldLength + charsAdded == mRepository.getCharLength())
        {
            syntaxColorUpdate(oldLength, mRepository.getCharLength());
        }
        else
        {
            // Entire buffer changed due to insertion of text between lines
            syntaxColorUpdate(0, mRepository.getCharLength());
        }
    }

    /*******************************************************************************
     This method deletes the underlying storage thereby freeing up associated resources. Beware - depending on the
     capabilities of the operating system this may remove items from the file system that the user might want to keep.
     ******************************************************************************/
    public void deleteStorage()
    {
        try
        {
            mRepository.delete();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The store is always replaced with a default in-memory one, even if the delete
            // failed.
            setStorageParameters(new LogMemoryStorageConfigData(mDefaultMemoryLogSize, 50));
        }
    }

    public void cleanup()
    {
        // The listener is removed before closing so the close does not call back into this
        // document.
        super.cleanup();
        mRepository.removeListener(this);
        try
        {
            mRepository.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                // A fresh in-memory repository is installed so later calls do not reach a closed
                // store; it has no listener, so repositoryChanged is no longer called.
                mRepository = new LogRepository(new LogMemoryStorageConfigData(mDefaultMemoryLogSize, 50));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void getText(int startOffset, int length, Segment segment) throws BadLocationException
    {
        String data = getText(startOffset, length);
        // The segment receives a new copy of the text with offset 0 instead of a view into shared
        // storage.
        segment.array = data.toCharArray();
        segment.count = segment.array.length;
        segment.offset = 0;
    }

    protected String internalGetText(int startOffset, int length) throws BadLocationException
    {
        return mRepository.getText(startOffset, length);
    }

    public String getText(int startOffset, int length) throws BadLocationException
    {
        int lineNumber = getLineForOffset(startOffset);
        if (lineNumber >= 0) // then the offset requested is not greater than the last line which might have length 0
        {
            VirtualLogElement element = (VirtualLogElement) getElement(lineNumber);
            // A cached line is used only when the whole requested range ends within that line;
            // otherwise the text is read from the repository.
            if (element != null && element.getEndOffset() >= (startOffset + length)) // then we have the data cached
            {
                String lineData = element.getLineData();
                if (lineData != null)
                {
                    if (lineData.length() == 0)
                    {
                        return "";
                    }

                    // The data is for the given *line* but the offset requested is for the given repository offset.
                    // So we set the start index to an offset into the start of this line.
                    // NOTE: this assumes that the line data is a subset of the repository data for this line.
                    int start = startOffset - element.getStartOffset();
                    // Both ends are clamped to the cached line, so a request past its end gets a
                    // shorter string instead of an exception.
                    if (start > lineData.length()) start = lineData.length();
                    int endOffset = start + length;
                    if (start + length > lineData.length()) endOffset = lineData.length();

                    return lineData.substring(start, endOffset);
                }

            }
        }
        return internalGetText(startOffset, length);
    }

    private int internalGetLineLength(int lineNumber)
    {
        // The repository's last line index is the empty pseudo-line that follows the final
        // newline, and it is always reported with length 0.
        if (lineNumber >= mRepository.getLineCount() - 1) // then we are getting the fake last line length
        {
            return 0;
        }
        return mRepository.getLineLength(lineNumber);
    }

    /**
     * Reusable key for looking up a line by index, so no new element is created on each lookup;
     * this relies on element equality and hashing being based on the line index.
     */
    private final VirtualLogElement mHashLogElement = new VirtualLogElement(null, 0, -1, -1);
    private final VirtualLogElement mLastLineLogElement = new VirtualLogElement(null, 0, -1, -1);

    /********************************************************************************
     Note the fake last line
     ********************************************************************************/
    protected Element getElement(int index)
    {
        synchronized (mLineHash)
        {
            // This works by using member variables.  It only works because the calling methods understand that the routine
            // just clobbers the existing values and that any reference to previously retrieved objects will be invalid on
            // the next call.  This saves the creation of objects.
            if (index == mRepository.getLineCount() - 1)
            {
                mLastLineLogElement.setStartOffset(-1);
                mLastLineLogElement.setEndOffset(-1);
                mLastLineLogElement.setLineData("");
                mLastLineLogElement.setLineWidth(0);
                mLastLineLogElement.setLineIndex(index);
                mLastLineLogElement.setStartOffset(mRepository.getCharLength());
                mLastLineLogElement.setEndOffset(mRepository.getCharLength());
                return mLastLineLogElement;
            }
            else if (index >= mRepository.getLineCount())
            {
                // Index past the pseudo-line has no element.
                return null;
            }
            mHashLogElement.setLineIndex(index);
            VirtualLogElement element = (VirtualLogElement) mLineHash.get(mHashLogElement);
            if (element != null)
            {
                return element;
            }

            int startOffset = mRepository.getLineStart(index);
            element = new VirtualLogElement(this, index, startOffset, startOffset + internalGetLineLength(index));
            try
            {
                element.setLineData(internalGetText(startOffset, internalGetLineLength(index)));
            }
            catch (BadLocationException e)
            {
                e.printStackTrace();
            }
            // The element is added to both the map and the MRU list; the two must stay in step so
            // eviction can remove the same element from the map.
            mLineHash.put(element, element);
            mLogLineInfoCache.prepend(element);

            // When more than mMaxMemoryLineCacheSize lines are cached, the least recently added
            // line is dropped; for example the 301st line pushes out the oldest.
            if (mLogLineInfoCache.size() > mMaxMemoryLineCacheSize)
            {
                MRUListNode lastNode = mLogLineInfoCache.removeLast();
                if (lastNode != null)
                {
                    VirtualLogElement logElement = (VirtualLogElement) lastNode.getUserData();
                    Object removedItem = mLineHash.remove(logElement);
                    if (removedItem == null)
                    {
                        System.out.println("Error: no item found for " + Integer.toString(logElement.getLineIndex()));
                    }
                }
            }
            // Listeners are told about the line after it is cached and the cache is trimmed, all
            // while the lock is held.
            fireLineAddedEvent(index);
            return element;
        }
    }

    /********************************************************************************
     Returns the number of characters held in the repository.
     ********************************************************************************/
    public int getLength()
    {
        return mRepository.getCharLength();
    }

    public int getLineType(int line)
    {
        // Indexes past the end give line type 0 instead of asking the repository.
        if (line >= mRepository.getLineCount()) return 0;
        short lineType = mRepository.getLineType(line);
        return lineType;
    }

    /*******************************************************************************************************************
     This method returns a 'chunk' of characters. Chunks are used by the find method because it is more efficient to
     retrieve blocks of data from the log repository and search them then it is to retrieve small amounts of data many
     times. The search procedure is to work with buffers of data starting at the start or end (depending on search
     direction) offset and go to the end (or beginning in the case of searching up) of the document. The findChunk method
     adds lines to the top or bottom of the buffer until the current buffer is at least chunkSize number of characters
     or until we reach the end of the file.
     @param startOffset - The method starts the chunking from this offset position. The method copies data from this
     offset towards the end of the log when searching down and towards the beginning when searching up.
     @param chunkSize number of characters to be retrieved. The result may be a bit more than chunkSize characters.
     @param downwardSearch - boolean, if true then the chunking progresses from start offset to the end of the document,
     if false then the chunking goes from the start of the document up to offset)
     @param resultStartPosition - int[], a buffer in which this method sets the offset of the buffer string. The find
     routine will use this information to calculate the offset into the buffer string where it begins the search
     @return String - the contents of the buffered and contiguous characters starting at resultStartPosition[0], or an
     empty string if the text could not be retrieved.
     ******************************************************************************************************************/
    private String findChunk(int startOffset, int chunkSize, boolean downwardSearch, int[] resultStartPosition)
    {
        // The chunk size is based on the total number of characters in the chunk.
        int line = getLineForOffset(startOffset);
        int startPos;
        String searchText;
        int accumulatedChars;
        if (downwardSearch)
        {
            // Search from offset down to end of buffer
            startPos = startOffset;
            // Downward chunks start at the offset itself, so the first line counts only what lies
            // after the offset.
            int offsetOnLine = startOffset - getStartOffsetForLine(line);
            accumulatedChars = getLineLength(line) - offsetOnLine;
            int docLineCount = getLineCount();
            line++;
            // Whole lines are added until chunkSize is reached, so a chunk can be larger than
            // chunkSize by up to one line.
            while (accumulatedChars < chunkSize && line < docLineCount)
            {
                accumulatedChars += getLineLength(line);
                line++;
            }
        }
        else
        {
            // search from top of line down to offset and up to beginning of buffer
            startPos = getStartOffsetForLine(line);
            accumulatedChars = startOffset - startPos;
            line--;
            while (accumulatedChars < chunkSize && line >= 0)
            {
                accumulatedChars += getLineLength(line);
                startPos = getStartOffsetForLine(line);
                line--;
            }
        }

        try
        {
            searchText = getText(startPos, accumulatedChars);
            // The start position is written only when the text was read; on failure the caller
            // gets "" and stops.
            resultStartPosition[0] = startPos;
        }
        catch (BadLocationException e)
        {
            e.printStackTrace();
            return "";
        }
        return searchText;
    }

    /*******************************************************************************************************************
     This is the generic Find method that searches for a string within the document. The method uses cached text that is
     loaded in chunks.  When the buffer is exhausted it is freed and a chunk containing more contiguous text is cached
     in a buffer.  The buffer is sized based on the 'chunk size'
     @param TextToFind allows partial terms.
     @param Offset - offset in document where to search from
     @param SearchDown - boolean, if true then search from offset to the end of the document,
     otherwise search from offset towards the beginning of the document
     @param MatchCase - boolean, if true then search is case sensitive otherwise it isn't
     @param MatchWord - boolean, if true then search is only successful if the TextToFind is found bounded by
     whitespace within the document
     @param SearchCode - boolean, if true then matches outside comments are accepted
     @param SearchComments - boolean, if true then matches inside comments are accepted
     @return offset where text found or -1 if not found (or on error).
     ******************************************************************************************************************/
    public int FindText(String TextToFind, int Offset, boolean SearchDown, boolean MatchCase, boolean MatchWord,
                        boolean SearchCode, boolean SearchComments)
    {
        if (!MatchCase)
        {
            // The pattern is upper-cased with the default locale while each chunk is upper-cased
            // with toUpperCase(); both give the same result only while the default locale is in
            // use.
            TextToFind = TextToFind.toUpperCase(Locale.getDefault());
        }

        int originalOffset = Offset;
        int FoundPosition = 0;
        int chunkSize = 50000;

        int currentBufferStart = Offset;
        int currentBufferOffset = 0;
        int bufferFoundPos = 0;
        String searchText = null;
        int[] resultStartPosition = new int[1];
        while (true)
        {
            // Load up the next 'chunk'
            if (searchText == null)
            {
                if (SearchDown)
                {
                    searchText = findChunk(currentBufferStart, chunkSize, true, resultStartPosition);
                    currentBufferStart = resultStartPosition[0];
                    currentBufferOffset = 0;
                }
                else
                {
                    // Need to include the found text if any of it is included in the next chunk, otherwise we could miss it.
                    int bufferEndPos = Math.min(currentBufferStart + TextToFind.length(), getLength());
                    searchText = findChunk(bufferEndPos, chunkSize, false, resultStartPosition);
                    currentBufferStart = resultStartPosition[0];
                    // lastIndexOf starts from the last character of the chunk.
                    currentBufferOffset = searchText.length() - 1;
                }
                if (searchText.length() == 0)
                {
                    return -1;
                }
                if (!MatchCase)
                {
                    searchText = searchText.toUpperCase();
                }
            }

            if (SearchDown)
            {
                bufferFoundPos = searchText.indexOf(TextToFind, currentBufferOffset);
            }
            else
            {
                bufferFoundPos = searchText.lastIndexOf(TextToFind, currentBufferOffset);
            }

            if (bufferFoundPos >= 0)
            {
                // found the text, so check if it is in a comment
                FoundPosition = currentBufferStart + bufferFoundPos;
                // A match counts only if its comment status agrees with the flags; with both flags
                // false nothing ever matches.
                if ((isInComment(FoundPosition) && SearchComments) ||
                        (!isInComment(FoundPosition) && SearchCode))
                {
                    if (FoundPosition < 0)
                    {
                        return -1;
                    }

                    // If text to find does not need to be bounded by whitespace then we found it.
                    if (!MatchWord)
                    {
                        return FoundPosition;
                    }

                    boolean beforeOkay, afterOkay;
                    int afterPos;

                    // Check the surrounding characters in the buffer, unless the match is at the very start of the search
                    if (bufferFoundPos > 0 || currentBufferStart != originalOffset)
                    {
                        // a match at the start of a chunk begins a line
                        beforeOkay = bufferFoundPos == 0 || Character.isWhitespace(searchText.charAt(bufferFoundPos - 1));
                        afterPos = bufferFoundPos + TextToFind.length();
                        afterOkay = (afterPos >= searchText.length()
                                ? true
                                : Character.isWhitespace(searchText.charAt(afterPos)));
                        if (beforeOkay && afterOkay)
                        {
                            return FoundPosition;
                        }
                    }
                    else if (VerifyMatchWord(TextToFind, FoundPosition))
                    {
                        return FoundPosition;
                    }

                    // Text found wasn't delimited by whitespace, so skip position on to next possibly matching
                    // text within buffer
                    if (SearchDown)
                    {
                        // Stepping by one character finds overlapping matches, for example "aa"
                        // inside "aaa".
                        currentBufferOffset = bufferFoundPos + 1;
                    }
                    else
                    {
                        currentBufferOffset = bufferFoundPos - 1;
                    }
                }
                else
                {
                    // Skip position on to next possibly matching text within buffer
                    if (SearchDown)
                    {
                        currentBufferOffset = bufferFoundPos + 1;
                    }
                    else
                    {
                        currentBufferOffset = bufferFoundPos - 1;
                    }
                }
            }
            else
            {
                // Text not found in buffer, so move current position on to next buffer
                if (SearchDown)
                {
                    currentBufferStart += searchText.length();
                }
                else
                {
                    // Upward, this start already points at the beginning of the chunk; once it is
                    // the document start the search ends with -1.
                    if (currentBufferStart <= 0)
                    {
                        return -1;
                    }
                }
                // Force getting next buffer
                searchText = null;
            }
        }
    }

    /********************************************************************************
     This method gets called by the repository when its state changes. In the log list editor case we clear all
     cached information about the log as we may have lost the old data and we certainly can't let the memory cache
     get hit without us being able to validate it for consistency.
     ********************************************************************************/
    public void repositoryChanged()
    {
        synchronized (mLineHash)
        {
            // Both caches are emptied together so the map and the MRU list stay consistent, under
            // the same lock that getElement uses.
            mLogLineInfoCache.clear();
            mLineHash.clear();
            Iterator iter = mLongLineListeners.iterator();
            while (iter.hasNext())
            {
                LongLineListener listener = (LongLineListener) iter.next();
                listener.linesRemoved(); // so that the longest line map can remove entries that are no longer available
            }

        }
    }

    public Element getDefaultRootElement()
    {
        return mRootElement;
    }

    public Element getParagraphElement(int docOffset)
    {
        int elementIndex = mRootElement.getElementIndex(docOffset);
        if (elementIndex < 0)
        {
            // Offsets that map to no line get a new detached element for line 0 instead of null.
            return new VirtualLogElement(this, 0, 0, 0);
        }
        return mRootElement.getElement(elementIndex);
    }

    /**
     * Removal is a no-op; content is cleared only through clear().
     */
    public void remove(int offset, int length) throws BadLocationException
    {
    }

    /********************************************************************************
     This method is called to clear the log or list view. The method is distinct from the overridden remove()
     method, which does nothing.
     ********************************************************************************/
    public void clear()
    {
        if (mRepository != null)
        {
            try
            {
                mRepository.clear();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // A range of 0 to 0 still runs the coloring update for the now empty document.
        syntaxColorUpdate(0, 0);
    }

    protected void resetLineTokenInfo()
    {
    }

    /***********************************************************************************************
     Root element whose children are the lines of the repository.
     ***********************************************************************************************/
    private class LogRootElement implements Element
    {
        public int getElementCount()
        {
            return mRepository.getLineCount();
        }

        public int getEndOffset()
        {
            // The end lies one past the character count, as in Swing's root element, which covers
            // the implied final newline.
            return mRepository.getCharLength() + 1;
        }

        public int getStartOffset()
        {
            return 0;
        }

        public boolean isLeaf()
        {
            return false;
        }

        public int getElementIndex(int docOffset)
        {
            return mRepository.getLineForOffset(docOffset);
        }

        public String getName()
        {
            return "";
        }

        public AttributeSet getAttributes()
        {
            return null;
        }

        public Document getDocument()
        {
            return LogListDocument.this;
        }

        public Element getParentElement()
        {
            return null;
        }

        public Element getElement(int index)
        {
            return LogListDocument.this.getElement(index);
        }
    }

    /***********************************************************************************************
     getLongestLineInCache() - Returns the longest line that is currently in the currently loaded data or null if there
     is no line.
     ***********************************************************************************************/
    public Element getLongestLineInCache(LogListView view)
    {
        synchronized (mLineHash)
        {
            try
            {
                // Widths below zero mean not yet measured; they are measured with the view and
                // stored on the element.
                VirtualLogElement longestElement = null;
                int longestWidth = -1;
                Iterator iter = mLineHash.values().iterator();
                while (iter.hasNext())
                {
                    VirtualLogElement element = (VirtualLogElement) iter.next();
                    int newWidth = element.getLineWidth();
                    if (newWidth < 0)
                    {
                        newWidth = view.getLineWidth(element);
                        element.setLineWidth(newWidth);
                    }

                    if (newWidth > longestWidth)
                    {
                        longestWidth = newWidth;
                        longestElement = element;
                    }
                }
                return longestElement;
            }
            catch (ConcurrentModificationException e)
            {
                e.printStackTrace();
                return null;
            }
        }
    }

    void addLongLineListener(LongLineListener listener)
    {
        mLongLineListeners.add(listener);
    }

    void removeLineWidthCaching()
    {
        synchronized (mLineHash)
        {
            Iterator iter = mLineHash.values().iterator();
            while (iter.hasNext())
            {
                VirtualLogElement element = (VirtualLogElement) iter.next();
                // Setting the width to -1 makes getLongestLineInCache measure each cached line
                // again.
                element.setLineWidth(-1);
            }
        }
    }

    public boolean canCopyAmount(int numberOfChars)
    {
        // Copies of more than 1,000,000 characters are always refused, whatever the superclass
        // allows.
        if (numberOfChars > 1000000)
        {
            return false;
        }
        return super.canCopyAmount(numberOfChars);
    }

    public void setMaxLineLength(int maxLength)
    {
        if (maxLength > 0) mMaxLineLength = maxLength;
    }

}
