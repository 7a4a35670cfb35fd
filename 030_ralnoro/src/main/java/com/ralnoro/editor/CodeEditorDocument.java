package com.ralnoro.editor;

import com.ralnoro.editor.language.HtmlLanguageParser;
import com.ralnoro.editor.language.ILanguageParser;
import com.ralnoro.editor.language.JavaLanguageParser;
import com.ralnoro.editor.language.LogListLanguageParser;
import com.ralnoro.editor.language.SasLanguageParser;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Collator;
import java.text.StringCharacterIterator;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Locale;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.PlainDocument;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.undo.UndoableEdit;

/**
 * This class extends the Swing PlainDocument and
 * adds convenience methods for syntax colorization,
 * searching and editing.
 */
public class CodeEditorDocument extends PlainDocument implements
		DocumentListener, ICodeDocument {
	/**
	 * Returned by the find methods in this class when the search has wrapped
	 * around to the first match found.
	 */
	public static final int		DONE_SEARCHING		= -2;

	/**
	 * This is my language parser.
	 */
 	protected ILanguageParser	m_LanguageParser;
 	
 	/**
 	 * The language type of this code editor.
 	 */
 	protected CodeLanguage		m_Language;

	/**
	 * This is the filename associated with the document.
	 */
	public String				m_Filename;

	/**
	 * UNDO manager for this document.
	 */
	protected CodeEditorUndoManager		m_UndoManager;
	
  	protected TokenMapInterface mTokenMap;
  	
	/**
	 * Set if the document auto-indents.
	 */
	protected boolean			m_DoIndent;
	
    /**
     * This document's set of program defaults
     */
    protected CodeEditorDefaults m_defaults;
    
    /**
     * The current TAB size.
     */
    protected int m_TabSize;


	protected long				m_MassReplaceCode			= 0;
	protected Collator			coll                    	= Collator.getInstance(Locale.getDefault());
	protected int				m_FirstFoundPosition		= -1;
	protected boolean			OldSearchDown				= false;
	protected boolean			OldMatchCase				= false;
	protected boolean			OldMatchWord				= false;
	protected String			OldTextToFind				= null;
	protected boolean			OldSearchCode				= false;
	protected boolean			OldSearchComments			= false;
	protected EventListenerList m_ListenerList          = new EventListenerList();
    private Color m_readonlyFgColor;
    private Color m_readonlyBgColor;
    private EditableRegion m_rgn;
    private int m_previousLineCount=0;

	public CodeEditorDocument() {
		m_Filename = new String ();
		addDocumentListener(this);
		m_UndoManager = new CodeEditorUndoManager();
		mTokenMap = new TokenMap(this);
	}

	/**
	 * Determines if there are any lines whose length are greater than
	 * a given number of characters.
	 *
	 * @param maxLineLength
	 * @return the index of the first offending line, or null if there is none.
	 */
	public Integer validateLineLengths(int maxLineLength) {
		Integer lineOffsets = null;
		
		int lineCount = getLineCount();
		for (int i = 0; i < lineCount; i++) {
			int lineLength = getLineLength(i);
			if (lineLength > maxLineLength) {
				lineOffsets = new Integer (i);
				break;
			}
		}
		return lineOffsets;
	}

	public void cleanup() {
	  if (mTokenMap != null) {
	    mTokenMap.cleanup();
	  }
	  
		removeDocumentListener(this);
		
		clearListenerList(listenerList);	
		clearListenerList(m_ListenerList);	
		
		if (m_LanguageParser != null)
			m_LanguageParser.cleanup();
	}
	
	
	private void clearListenerList(EventListenerList aListenerList) {
		Object[] listeners = aListenerList.getListenerList();
		Object listCopy[] = new Object[listeners.length];
		for (int i=0; i<listeners.length; i++) {
			listCopy[i] = listeners[i];
		}
		for (int i=0; i<listCopy.length; i+=2) {
			Object listenerClass = listCopy[i];
			Object listener = listCopy[i+1];
			if ((listenerClass instanceof Class) && (listener instanceof EventListener)) {
				aListenerList.remove((Class<EventListener>) listenerClass, (EventListener) listener);
			}
		}
	}

  /**
   * Override of the insertString method that beeps and ignores the
   * insertion when the offset lies in a read-only region.
   * 
   * @param offs
   *          the starting offset >= 0
   * @param str
   *          the string to insert
   * @param a
   *          the attributes for the inserted content
   * @exception BadLocationException
   *              the given insert position is not a valid position within the
   *              document
   * @see Document#insertString
   */
	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
    if (isInReadonlyRegion(offs)) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    super.insertString(offs, str, a);
	}

  /**
   * Override of the remove method that beeps and ignores the removal when
   * either end of the range lies in a read-only region.
   * 
   * @param offs
   *          the offset from the beginning >= 0
   * @param len
   *          the number of characters to remove >= 0
   * @exception BadLocationException
   *              some portion of the removal range was not a valid part of the
   *              document. The location in the exception is the first bad
   *              position encountered.
   */
	@Override
	public void remove(int offs, int len) throws BadLocationException {
		// Both ends of the range are checked, but lines lying between them are not.
		if (isInReadonlyRegion(offs) || isInReadonlyRegion(offs + len)) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.remove(offs, len);
	}

	public void clear() {
		try {
			if (getEditableRegion() != null) {
				// The length runs from the first editable line start to just before the newline of
				// the last editable line. That newline stays, so the next line does not join it.
				int length = getNextLineStartOffsetFromLine(getEditableRegion().getLastEditableLine()) - 1 - getStartOffsetForLine(getEditableRegion().getFirstEditableLine());
				remove(getStartOffsetForLine(getEditableRegion().getFirstEditableLine()), length);
			} else {
				remove(0, getLength());
			}
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

    public final void setupDefaults(CodeEditorDefaults defs) {
        setupDefaults(defs, CodeLanguage.SAS);
    }
	
    public void setupDefaults(CodeEditorDefaults defs, CodeLanguage lang) {
        m_defaults = defs;
        setTabSize(m_defaults.getTabSize());
        setSmartIndent(m_defaults.getSmartIndent());
        setLanguage(lang);
    }
    
    public final CodeEditorDefaults getDefaults() {
        return m_defaults;
    }

    public final void saveDefaults() {
        m_defaults.saveProperties();
    }
    
    public final String getDefaultPropertyString(String key) {
        return m_defaults.getPropertyString(key);
    }
    
    public final int getDefaultPropertyInt(String key) {
        return m_defaults.getPropertyInt(key);
    }
    
    public final int getDefaultPropertyInt(String key, int defValue) {
        return m_defaults.getPropertyInt(key, defValue);
    }
    
    public final boolean getDefaultPropertyBoolean(String key) {
        return m_defaults.getPropertyBoolean(key);
    }
    
    public final boolean getDefaultPropertyBoolean(String key, boolean defValue) {
        return m_defaults.getPropertyBoolean(key, defValue);
    }

    public final void setDefaultPropertyString(String key, String value) {
        m_defaults.setPropertyString(key, value);
        m_defaults.saveProperties();
    }
    
    public final void setDefaultPropertyInt(String key, int value) {
        m_defaults.setPropertyInt(key, value);
        m_defaults.saveProperties();
    }
    
    public void setLanguage(CodeLanguage language) {
    	if (m_Language != language) {
    		m_Language = language;
    		switch(m_Language.getID()) {
    		case 2:
    			setLanguageParser(new SasLanguageParser(this));
    			break;
    		case 3:
    			setLanguageParser(new HtmlLanguageParser(this));
    			break;
			case 4:
				setLanguageParser(new JavaLanguageParser(this));
				break;
    		case 5:
    			setLanguageParser(new LogListLanguageParser(this));
    			break;
    		case 6:
    			setLanguageParser(new LogListLanguageParser(this));
    			break;
    		default:
    			break;
    		}
			resetLineTokenInfo();
    		getLanguageParser().color();
    	}
    }
    
    public final CodeLanguage getLanguage() {
        return m_Language;
    }
    
    public final void setLanguageParser(ILanguageParser lp) {
        m_LanguageParser = lp;
    }
    
    public final ILanguageParser getLanguageParser() {
        return m_LanguageParser;
    }

	public final void updateAttributes() {
		m_LanguageParser.updateElementAttributeMap();
		m_LanguageParser.color();
	}

	public final boolean lineTokenInfoExists(int offset) {
		Element line = getParagraphElement(offset);
		LineTokenInfo lti = getLineTokenInfoInternal(line);
		return (lti != null);
	}
	
  public TokenMapInterface getTokenMap() {
    return mTokenMap;
  }
	
	public LineTokenInfo getLineTokenInfo(int offset, boolean bNoCreate) {
		Element line = getParagraphElement(offset);
		LineTokenInfo lti = getLineTokenInfoInternal(line);
		if (lti != null)
			return lti;
		
		if (!bNoCreate)
			return createLineTokenInfo(line);
		
		return null;
	}

	public LineTokenInfo getLineTokenInfoForLine(int line, boolean bNoCreate) {
		Element elem = getElement(line);
		LineTokenInfo lti = getLineTokenInfoInternal(elem);
		if (lti != null)
			return lti;
		
		if (!bNoCreate)
			return createLineTokenInfo(elem);
		
		return null;
	}


	public final TokenInfo getTokenInfo(int offset) {
	  TokenInfo info = mTokenMap.getTokenInfo(offset);
		return info;
	}


	protected LineTokenInfo getLineTokenInfoInternal(Element line) {
		AttributeSet attrs = line.getAttributes();
		
		Object lti = attrs.getAttribute("LineTokenInfo");
		if (lti != null)
			return (LineTokenInfo) lti;

		return null;
	}

	protected void resetLineTokenInfo() {
		boolean isMyLock = RequestLock();
		
		int lineCount = getLineCount();
		for (int i=0; i<lineCount; i++) {
			Element line = getElement(i);
			createLineTokenInfo(line);
		}
		
		if (isMyLock)
			ReleaseLock();
	}


	protected LineTokenInfo createLineTokenInfo(Element lineElement) {
		LineTokenInfo lti = m_LanguageParser.createLineTokenInfoObject(lineElement);
		try {
			MutableAttributeSet attrs = (MutableAttributeSet) lineElement.getAttributes();
			attrs.removeAttribute("LineTokenInfo");
			attrs.addAttribute("LineTokenInfo", lti);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lti;
	}

    public final boolean IsDocumentColoringEnabled() {
        return m_LanguageParser.IsDocumentColoringEnabled();
    }

    public final void EnableDocumentColoring(boolean b) {
    	m_LanguageParser.EnableDocumentColoring(b);
    }

  /**
   * This will return true if the 2 offsets given are on the same line.
   * 
   * @param offset1
   * @param offset2
   * @return boolean if the 2 offsets are on the same line, false otherwise.
   */
	public final boolean onSameLine(int offset1, int offset2) {
		Element pg1 = getParagraphElement(offset1);
		if (offset2 >= pg1.getStartOffset() && offset2 < pg1.getEndOffset())
			return true;
		else
			return false;
	}


  /**
   * This will return the starting offset for the line given. 
   * 
   * @param line
   * @return int Starting offset for the given line.
   */
  public final int getStartOffsetForLine(int line) {
    Element myLine = getElement(line);

    if (myLine == null)
      return -1;

    return myLine.getStartOffset();
  }

  /**
   * This will return the starting offset for the line containing the offset.
   *    
   * @param offset
   * @return int Starting offset for the given line.
   */
	public final int getCurrentLineStartOffset(int offset) {
		int line = getLineForOffset(offset);
		Element pg = (Element) getElement(line);
		return pg.getStartOffset();

	}


  /**
   * This will determine if the offset given is in fact the end of a line. 
   * 
   * @param offset
   * @return boolean True if the offset given is at the end of a line.
   */
  public final boolean atEOL(int offset) {
    int nextLineStart = getNextLineStartOffset(offset);
    if (nextLineStart - 1 == offset || nextLineStart == offset)
      return true;

    if (nextLineStart < 0 && offset == getLength())
      return true;

    return false;
  }


  /**
   * This will return the line number that the offset given is currently on.
   * 
   * @param offset
   * @return The line number the offset given is on.
   */
	public int getCurrentLineNumber(int offset) {
		return getLineForOffset(offset);
	}


  /**
   * This will return the starting offset for the next line after the line
   * the offset passed given is on. 
   * 
   * @param offset
   * @return The end offset of the line containing the offset.
   */
	public final int getNextLineStartOffset(int offset) {
		Element pg = (Element) getElement(getLineForOffset(offset));
		return pg.getEndOffset();
	}


  /**
   * This will return the starting offset for the line after the one specified.
   * lineIndex should be zero based to access the ElementTree
   * 
   * @param lineIndex
   * @return The end offset of the given line.
   */
	public final int getNextLineStartOffsetFromLine(int lineIndex) {
		Element element = this.getElement(lineIndex);
		return element.getEndOffset();
	}


  /**
   * This will return the starting offset for the previous line.
   * @param offset
   * @return int starting offset for the previous line. -1 if there
   * 			is no previous line.
   */
	public int getPrevLineStartOffset(int offset) {
	  
		Element pg = getParagraphElement(offset);
		int prevLineStart = pg.getStartOffset() - 1;
		if (prevLineStart < 0) {
			return -1;
		}
		
		return getParagraphElement(pg.getStartOffset() - 1).getStartOffset();
	}

    /**
     * This will return the ending offset for the previous line.
     * @param offset
     * @return int ending offset for the previous line. -1 if there
     * 			is no previous line.
     */
    public final int getPrevLineEndOffset(int offset) {
      
        Element pg = getParagraphElement(offset);
        return pg.getStartOffset() - 1;
    }
	
	public final Object getAttributeAtOffset(int offset, Object key) {
		Element run = getParagraphElement(offset);
		AttributeSet attrs = run.getAttributes();
		return attrs.getAttribute(key);
	}
	
	public CodeEditorTextPosition getDocumentStart() {
		CodeEditorTextPosition pos = new CodeEditorTextPosition(1, 1);
		return pos;
	}
	
	public final CodeEditorTextPosition getDocumentEnd() {
		CodeEditorTextPosition pos = new CodeEditorTextPosition();
		getDocumentEnd(pos);
		return pos;
	}
			
	public void getDocumentEnd(CodeEditorTextPosition docEnd) {
		docEnd.mLine = getLineCount();
		
		Element line = getElement(docEnd.mLine - 1);
		docEnd.mColumn = line.getEndOffset() - line.getStartOffset();
	}
	
	public int getOffset(CodeEditorTextPosition textPos) {
		Element lineElement = this.getElement(textPos.mLine - 1);
		return lineElement.getStartOffset() + textPos.mColumn - 1;
	}
	
	public boolean goToNextChar(CodeEditorTextPosition textPos) {
		if (textPos.mColumn <= getLineLength(textPos.mLine - 1)) {
			textPos.mColumn++;
			return true;
		} else if (textPos.mLine == getLineCount()) {
			return false;
		} else { // go to next line
			textPos.mLine++;
			textPos.mColumn = 1;
			return true;
		}
	}
	
	public boolean goToPreviousChar(CodeEditorTextPosition textPos) {
		if (textPos.mColumn > 1) {
			textPos.mColumn--;
			return true;
		} else if (textPos.mLine == 1) {
			return false;
		} else {
			textPos.mLine--;
			textPos.mColumn = getLineLength(textPos.mLine - 1) + 1;
			return true;
		}
	}
		
	public String getLine(int line) {
		int start = getStartOffsetForLine(line);
		int len = getLineLength(line);
		String lineData = null;
		
		try {
			lineData = getText(start, len);
		} catch (Exception ex) {
			ex.printStackTrace(); // Should never happen
		}
		
		return lineData;
	}
	
	public int getLineCount() {
	  Element root = this.getDefaultRootElement();
	  return root.getElementCount();
	}
	
	public final int getLineLength(int line) {
		Element l = getElement(line);
		return l.getEndOffset() - l.getStartOffset();
	}

	/**
	 * Returns the Element for the given line, or null if there is none.
	 * 
	 * @param line
	 * @return
	 */
	protected Element getElement(int line) {
		return getDefaultRootElement().getElement(line);
	}

	/**
	 * Returns the line length for the line that contains the position specified.
	 * 
	 * @param offset
	 * @return
	 */
	public final int getLineLengthForOffset(int offset) {
		Element pg = getParagraphElement(offset);
		return pg.getEndOffset() - pg.getStartOffset();
	}

	public CodeEditorTextPosition getPositionFromOffset(int offset) {
		int index = getLineForOffset(offset);
		Element lineElement = getElement(index);
		CodeEditorTextPosition pos = new CodeEditorTextPosition();
		pos.mLine = index + 1;
		pos.mColumn = (offset - lineElement.getStartOffset()) + 1;
		return pos;
	}
	
	public final int getLineNumberFromOffset(int offset) {
		return getLineForOffset(offset);
	}
	
	public boolean getLineOffsets(int line, LineOffsets offsets) {
		int adjLine = line;
		if (adjLine > getLineCount())
			return false;
		Element l = getElement(adjLine);
		if (l == null) {
			return false;
		}
		offsets.mStart = l.getStartOffset();
		offsets.mEnd = l.getEndOffset();
		return true;
	}

  /**
   * Returns the zero based line number of the line that contains the
   * character offset provided.
   * 
   * @param offset
   * @return
   */
	public int getLineForOffset(int offset) {
	  Element root = this.getDefaultRootElement();
		int line = root.getElementIndex(offset);
		return line;
	}
	
	public boolean getLineOffsetsForOffset(int offset, LineOffsets offsets) {
		int line = getLineForOffset(offset);
		Element l = getElement(line);
		if (l == null) {
			return false;
		}
		offsets.mStart = l.getStartOffset();
		offsets.mEnd = l.getEndOffset();
		return true;
	}

	public CodeEditorTextPosition getTextPositionFromOffset(int offset) {
		CodeEditorTextPosition pos = new CodeEditorTextPosition();
		Element line = getParagraphElement(offset);
		int lineStart = line.getStartOffset();
		pos.mLine = getLineNumberFromOffset(offset) + 1;  // from getLineForOffset; offsets from zero
		pos.mColumn = offset - lineStart + 1;  // number from one
		return pos;
	}
	
    public boolean isValidDocumentPosition(CodeEditorTextPosition pos) {
        return isValidDocumentPosition(pos.mLine, pos.mColumn);
    }
    
    public boolean isValidDocumentPosition(int line, int column) {
        if (line < 1 || line > getLineCount()) {
            return false;
        }

        if (column < 1 || column > getLineLength(line - 1) + 1) { // lines have eol
            return false;
        }

        return true;
    }

	public final boolean isEmpty() {
		return (getLength() == 0);
	}

  /**
   * Open and read the file given, replacing the document's content.
   * Carriage returns are dropped.
   * 
   * @param strFile filename to open
   * @return true if the file is opened, false if an error occurs
   * 
   * @throws FileNotFoundException if the file cannot be found
   */
  public boolean openFile(String strFile) throws FileNotFoundException {
    File fname = new File(strFile);
    // The buffer is only a capacity hint; files longer than Integer.MAX_VALUE are capped there,
    // and the StringBuffer grows as needed either way.
    StringBuffer sb = new StringBuffer((int) Math.min(2147483647, fname.length()));
    int bufferLength = 20000;
    char[] buffer = new char[bufferLength];
    int bytesRead=0;
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new InputStreamReader(new FileInputStream(fname)));
      do{
        // read() may return fewer characters than requested, so the loop runs until it returns -1
        // at end of stream. A return of 0 also ends the loop.
        bytesRead = reader.read(buffer, 0, bufferLength);// read next buffersize block of bytes if available
        if(bytesRead > 0){ //check if anything was in the buffer
          for(int i=0; i < bytesRead; i++){// iterate through buffer looking for char
            char character = buffer[i];
            // Dropping every '\r' turns CRLF line endings into the single '\n' that PlainDocument
            // uses. saveFile writes them back as CRLF.
            if (character != '\r'){ //don't write carriage returns.
              sb.append(character);
            }
          }
        }
      }while(bytesRead > 0);//while there are still bytes to read
      // clear() only removes the editable region when one is set, so read-only lines stay and the
      // file text is inserted at offset 0.
      clear();
      // The insert goes through the read-only check in insertString. If line 0 is read-only, it
      // beeps and the document keeps no file text, but the method still returns true.
      insertString(0, sb.substring(0, sb.length()), SimpleAttributeSet.EMPTY);
    } catch (FileNotFoundException fileEx) {
      throw fileEx;
    } catch (Exception ex) {
      ex.printStackTrace();
      return false;
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException closeEx) {
          closeEx.printStackTrace();
        }
      }
    }
    
    // Loading a file is not an undoable edit. The undo stack is cleared after the insert so that
    // undo cannot remove the loaded text.
    clearUndoStack();
    m_Filename = strFile;
    return true;
  }

	public void appendFile(String strFile) throws FileNotFoundException {
		File fname = new File(strFile);
		String s = new String();
		StringBuffer sb = new StringBuffer(5000);
		// This must be read before the insert below. Afterwards the document is no longer empty,
		// and the undo stack would never be cleared.
		boolean shouldWeClearUndoStack = checkForNewDocument();
		
		if (getLastEditableLine() < 0) {
			return;
		}
		
		
		Element e = getElement(getLastEditableLine());
		// The end offset of a line includes its newline, so subtracting 1 puts the insert just
		// before that newline. The appended text then lands at the end of the last editable line.
		int nLength = e.getEndOffset() - 1;
		
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fname)));
		do {
			try {
				// readLine() strips the line terminator, so each line gets exactly one '\n' below.
				// The appended text therefore always ends with a newline.
				s = reader.readLine();
			} catch (IOException ex) {
				ex.printStackTrace();
				s = null;
			}
			if (s!=null) {
				sb.append(s);
				sb.append('\n');
			}
		}while (s!=null);
		try {
			reader.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		try {
			insertString(nLength, sb.toString(), SimpleAttributeSet.EMPTY);
		} catch (BadLocationException ex) {
			ex.printStackTrace();
		}
		
		if (shouldWeClearUndoStack) {
			clearUndoStack();
		}
	}


  /**
   * This function attempts to write the memory image of this document
   * to disk.
   * 
   * @param strFile
   * @return
   */
	public boolean saveFile(String strFile) throws IOException {
		// If getText fails, outText stays empty and the loop below writes nothing.
		String outText = "";
		int prev=0;

		try {
			outText = getText(0, getLength());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			boolean bEOF = false;

			FileWriter fw = new FileWriter(strFile);
			do {
				// Every '\n' becomes CRLF. For "a\nb", this writes "a\r\n" and then "b\r\n", so
				// the saved file always ends with CRLF even when the document did not end with a
				// newline.
				int next = outText.indexOf('\n', prev);
				if (next == -1) {
					next = outText.length();
					bEOF = true;
				}
				// The final segment runs from prev to the end of the text. If the text ends in
				// '\n', that segment is empty, and nothing is written for it.
				if (next > prev || !bEOF) {
					fw.write(outText, prev, next - prev);
					fw.write("\r\n");
					prev = next + 1;
				}
			} while (!bEOF);
			fw.close();
		} catch (IOException ioEx) {
			throw ioEx;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}

		// Marking the undo stack records the saved state, so the modified flag can be measured
		// against the last save.
		markUndoStack();
		return true;
	}


  /**
   * This function will determine if the string for finding matches the
   * word we are trying to find.
   * 
   * For example, we want a whole word match for the word "se" and we
   * find the string "se" in "set", this would return false in this case.
   * 
   * @param StringToVerify
   * @param index
   * @return
   */
	public boolean VerifyMatchWord(String StringToVerify, int index) {
		int before = index - 1;
		int after = index + StringToVerify.length();
		boolean okbefore = false;
		boolean okafter = false;
		Segment seg = new Segment();

		if (before == -1) {
			okbefore = true;
		} else {
			try {
				getText(before, 1, seg);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// The Segment holds one character, so reading at its begin index gives the character
			// just outside the match.
			char c = (char) seg.setIndex(seg.getBeginIndex());
			okbefore = !Character.isLetterOrDigit(c);
		}

		if (!okbefore)
			return false;

		// A match that reaches the end of the document has no character after it, so the right
		// boundary counts as a word boundary.
		if (after >= getLength()) {
			return true;
		}

		try {
			getText(after, 1, seg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		char c = (char) seg.setIndex(seg.getBeginIndex());
		okafter = !Character.isLetterOrDigit(c);

		return okafter;
	}


    public final void ResetFoundPosition()
    {
        m_FirstFoundPosition = -1;
    }
    
	public int repeatFind(int offset, boolean shiftIsDown) {
		if (shiftIsDown) {
			// For a backward repeat, the offset is moved one match length plus one before the
			// caret. lastIndexOf then skips the match the caret is sitting on.
			offset -= OldTextToFind.length() + 1;
		}
		
		// If moving backward runs past the start of the document, the search wraps to its end.
		if (offset < 0) {
			offset = getLength();
		}
		
		return Find(OldTextToFind, offset, !shiftIsDown, OldMatchCase, OldMatchWord, OldSearchCode, OldSearchComments);
	}
	
  public int Find(String TextToFind, int Offset, boolean SearchDown, boolean MatchCase, boolean MatchWord, boolean SearchCode, boolean SearchComments)
  {//search string, int offset, going in a down direction? ignoring case? entire word only? in the code section of the document? in the comment sections of the document?
    int FoundAt = 0;

    // An empty search string is a no-op. The offset is returned unchanged, and the search state is
    // not updated.
    if ( coll.compare(TextToFind, "") == 0 )
      return Offset;

    // m_FirstFoundPosition marks the first hit of the current search series. If any search option
    // changed, the series starts over, so a new search never reports DONE_SEARCHING too early.
    if (m_FirstFoundPosition >= 0)
    {// a "find" or "find next" has already been tried.
      if (( coll.compare(TextToFind, OldTextToFind) != 0 ) ||
               ( OldSearchDown != SearchDown ) ||
               ( OldMatchCase != MatchCase ) ||
               ( OldMatchWord != MatchWord ) ||
               ( OldSearchCode != SearchCode ) ||
               ( OldSearchComments != SearchComments ))
      {
        ResetFoundPosition();
      }
    }
    
    FoundAt = FindText(TextToFind, Offset, SearchDown, MatchCase, MatchWord, SearchCode, SearchComments);
    OldTextToFind = TextToFind;
    OldSearchDown = SearchDown;
    OldMatchCase = MatchCase;
    OldMatchWord = MatchWord;
    OldSearchCode = SearchCode;
    OldSearchComments = SearchComments;

    if (FoundAt >= 0)
    {
      // The first hit is remembered. When a later find in the same series lands on that same
      // offset again, the search has cycled through every match and DONE_SEARCHING (-2) is
      // returned.
      if ( m_FirstFoundPosition < 0 )
        m_FirstFoundPosition = FoundAt;
      else if ( m_FirstFoundPosition == FoundAt )
      {
        ResetFoundPosition();
        return DONE_SEARCHING;
      }

      return FoundAt;
    }
    
    // No match was found past the offset, so the search wraps once from the start (searching down)
    // or from the end (searching up).
    if ( SearchDown )
      FoundAt = FindText(TextToFind, 0, SearchDown, MatchCase, MatchWord, SearchCode, SearchComments);
		else
			FoundAt = FindText(TextToFind, getLength(), SearchDown, MatchCase, MatchWord, SearchCode, SearchComments);
		
		// If the wrapped search also finds nothing, -1 is stored as the first position. The series
		// then stays unset, and the caller gets -1 back.
		if ( m_FirstFoundPosition < 0 )
			m_FirstFoundPosition = FoundAt;
		else if ( m_FirstFoundPosition == FoundAt )
		{
			ResetFoundPosition();
			return DONE_SEARCHING;
		}
		
		return FoundAt;
	}


	public final boolean isInComment(int offset) {
    return m_LanguageParser.isCommentType(offset);
	}


	public final boolean isKeyword(int offset) {
		return m_LanguageParser.isCodeType(offset);
	}


  /**
   * This will determine if the word passed in begins at the offset given.
   * In other words, you want to search for the word "do", and you are currently
   * sitting at an index at which "do" starts, this method will return that you 
   * are indeed sitting on the word "do".
   * 
   * @param word
   * @param index
   * @return The index at which the word passed in starts, or -1 if the word 
   * 			does not start at the index given.
   */
	public int areWeSittingOnWord(String word, int index) {
		String searchArea = "";
		// The window spans one word length before the index and one after it. For "do" at index
		// 10, this reads offsets 8..11, so a caret anywhere inside or just after the word still
		// finds it.
		int lenToSearch = word.length() * 2;
		index -= word.length();
		
		// The window is clamped to the document end, and to offset 0 below, so getText never reads
		// past the document bounds.
		if ((index + lenToSearch) > getLength())
			lenToSearch = getLength() - index;
		
		if (index < 0){
			lenToSearch += index;
			index = 0;
		}
		
		try {
			searchArea = getText(index, lenToSearch);
			// Both sides are uppercased in the default locale, so "DO", "Do" and "do" all match.
			searchArea = searchArea.toUpperCase(Locale.getDefault());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	
		int foundAt = searchArea.indexOf(word.toUpperCase(Locale.getDefault()));
		
		if (foundAt < 0)
			return -1;
		
		// The whole-word check rejects hits such as "do" inside "done".
		if (VerifyMatchWord(word, index + foundAt))
			return index + foundAt;
		else
			return -1;
	}


  /**
   * This method will attempt to match the "do" with the "end"
   * in a block of code.
   * 
   * @param index The position in the document that we want to match the "do"/"end".
   * This is a 0 based position.
   * 
   * @return The index in the document in which the opposite "do"/"end" exists, -1
   * 			if there is none to be found.
   */
  public int MatchDoEnd(int index) {

    int nestingLevel = 1;
    String docText = "";
    boolean onDo;

    // determine which on top of.
    int currentIndex = areWeSittingOnWord("do", index);
    if (currentIndex >= 0) {
      onDo = true;
    } else {
      currentIndex = areWeSittingOnWord("end", index);
      if (currentIndex < 0)
        return -1;
      onDo = false;
    }

    // Only a hit that the parser classifies as code counts. A "do" or "end" inside a comment or
    // string is not matched.
    if (!isKeyword(currentIndex))
      return -1;

    try {
      docText = getText(0, getLength()).toLowerCase(Locale.getDefault());
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    if (!onDo) {
      while (nestingLevel > 0) {
        if (index == 0)
          return -1;

        int holdIndex = currentIndex;

        int indexOfOpp;
        while (true) {
          // Occurrences that the parser does not report as keywords are skipped by stepping past
          // them. The loop stops at the first keyword hit or when nothing is left.
          indexOfOpp = docText.lastIndexOf("do", currentIndex - 1);

          if (indexOfOpp >= 0 && !isKeyword(indexOfOpp))
            currentIndex = indexOfOpp;
          else break;
        }

        if (indexOfOpp < 0)
          return -1;

        currentIndex = holdIndex;

        int indexOfSame;
        while (true) {
          indexOfSame = docText.lastIndexOf("end", currentIndex - 1);

          if (indexOfSame >= 0 && !isKeyword(indexOfSame))
            currentIndex = indexOfSame;
          else break;
        }

        // Whichever keyword lies closer in the search direction wins. Each "do" closes one level
        // and each "end" opens one, so the walk ends when the nesting level returns to 0.
        if (indexOfOpp > indexOfSame) {
          nestingLevel--;
          currentIndex = indexOfOpp;
        } else if (indexOfSame > indexOfOpp) {
          nestingLevel++;
          currentIndex = indexOfSame;
        }
      }// while length
    } // the offset is on a close "end"
    else { // else it is an open "do"
      while (nestingLevel > 0) {
        if (index >= getLength())
          return -1;

        int holdIndex = currentIndex;

        int indexOfOpp;
        while (true) {
          indexOfOpp = docText.indexOf("end", currentIndex + 1);

          if (indexOfOpp >= 0 && !isKeyword(indexOfOpp))
            currentIndex = indexOfOpp;
          else break;
        }

        if (indexOfOpp < 0)
          return -1;

        currentIndex = holdIndex;

        int indexOfSame;
        while (true) {
          indexOfSame = docText.indexOf("do", currentIndex + 1);

          if (indexOfSame >= 0 && !isKeyword(indexOfSame))
            currentIndex = indexOfSame;
          else break;
        }

        // When no further "do" exists, it is placed past the document end, so the next "end"
        // always wins the comparison.
        if (indexOfSame < 0)
          indexOfSame = getLength() + 1;

        if (indexOfOpp < indexOfSame) {
          nestingLevel--;
          currentIndex = indexOfOpp;
        } else if (indexOfSame < indexOfOpp) {
          nestingLevel++;
          currentIndex = indexOfSame;
        }
      }
    }

    return currentIndex;
  }


  public int findMatchingChar(char c, int index) {
    String docText = "";
    char charToFind;
    boolean searchAhead;
    int nestingLevel = 1;

    // A bracket inside a comment has no match.
    if (isInComment(index))
      return -1;

    try {
      docText = getText(0, getLength());
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    switch (c) {
    case '[':
      charToFind = ']';
      searchAhead = true;
      break;
    case ']':
      charToFind = '[';
      searchAhead = false;
      break;
    case '{':
      charToFind = '}';
      searchAhead = true;
      break;
    case '}':
      charToFind = '{';
      searchAhead = false;
      break;
    case '(':
      charToFind = ')';
      searchAhead = true;
      break;
    case ')':
      charToFind = '(';
      searchAhead = false;
      break;

    default:
      return -1;
    }

    if (!searchAhead) {
      while (nestingLevel > 0) {
        if (index == 0)
          return -1;

        int indexOfOpp;
        while (true) {
          // Brackets inside comments are stepped over in the same way as non-keyword words in
          // MatchDoEnd, so only code brackets affect nesting.
          indexOfOpp = docText.lastIndexOf(charToFind, index - 1);
          if (indexOfOpp >= 0 && isInComment(indexOfOpp))
            index = indexOfOpp;
          else break;
        }// while findOk

        if (indexOfOpp < 0)
          return -1;

        int indexOfSame;
        while (true) {
          indexOfSame = docText.lastIndexOf(c, index - 1);

          if (indexOfSame >= 0 && isInComment(indexOfSame))
            index = indexOfSame;
          else break;
        }// while findOk

        if (indexOfOpp > indexOfSame) {
          nestingLevel--;
          index = indexOfOpp;
        } else if (indexOfSame > indexOfOpp) {
          nestingLevel++;
          index = indexOfSame;
        }
      }// while length
    } // if bracket is close bracket
    else { // the offset is on an open bracket
      while (nestingLevel > 0) {
        if (index >= getLength())
          return -1;

        int indexOfOpp;
        while (true) {
          indexOfOpp = docText.indexOf(charToFind, index + 1);
          if (indexOfOpp >= 0 && isInComment(indexOfOpp))
            index = indexOfOpp;
          else break;
        }// while findOk

        if (indexOfOpp < 0)
          return -1;

        int indexOfSame;
        while (true) {
          indexOfSame = docText.indexOf(c, index + 1);
          if (indexOfSame >= 0 && isInComment(indexOfSame))
            index = indexOfSame;
          else
            break;
        }// while findOk

        // With no further opening bracket of the same kind, a sentinel past the end makes the next
        // closing bracket count.
        if (indexOfSame < 0)
          indexOfSame = getLength() + 1;

        if (indexOfOpp < indexOfSame) {
          nestingLevel--;
          index = indexOfOpp;
        } else if (indexOfSame < indexOfOpp) {
          nestingLevel++;
          index = indexOfSame;
        }
      }
    }// if bracket is open bracket
    return index;
  }


	public final boolean isMatchableChar(char c) {
		return (c == '[' || c == ']' || c == '{' || c == '}' || c == '(' || c == ')');
	}


	public char getCharAt(int offset) {
		String s = "";
		try {
			s = getText(offset, 1);
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
		StringCharacterIterator sci = new StringCharacterIterator(s);
		
		return sci.setIndex(0);
	}


	public int FindText(String TextToFind, int Offset, boolean SearchDown, boolean MatchCase, boolean MatchWord, boolean SearchCode, boolean SearchComments) {
			int FoundPosition = -1;


		String DocumentText = "";
		try {
			DocumentText = getText(0, getLength());
		} catch (Exception ex) {
			ex.printStackTrace();
			return -1;
		}
	
		// A case-insensitive search uppercases both texts in the default locale. Offsets stay
		// valid only as long as uppercasing keeps the string length the same.
		if (MatchCase == false) {
			DocumentText = DocumentText.toUpperCase(Locale.getDefault());
			TextToFind = TextToFind.toUpperCase(Locale.getDefault());
		}
		
		while (true) {
			// Check to see if the user's text data is in the document.
			if (SearchDown)
				FoundPosition = DocumentText.indexOf(TextToFind, Offset);
			else
				FoundPosition = DocumentText.lastIndexOf(TextToFind, Offset);

			if ( FoundPosition < 0 )
				return -1;
				
			// A hit is kept only if its region (comment or code) is one of those selected.
			// Otherwise the search steps one character past it and looks again.
			if (((FoundPosition >= 0 && isInComment(FoundPosition) && SearchComments) || (FoundPosition >= 0 && !isInComment(FoundPosition) && SearchCode))) {
				if (!MatchWord) {
					return FoundPosition;
				} else {
					if (VerifyMatchWord(TextToFind, FoundPosition))
						return FoundPosition;
					else {
						if (SearchDown) {
							Offset = FoundPosition + 1;
							continue;
						} else {
							Offset = FoundPosition - 1;
							continue;
						}
					}
				}
			} else {
				if (SearchDown) {
					Offset = FoundPosition + 1;
					continue;
				} else {
					Offset = FoundPosition - 1;
					continue;
				}
			}//big if
		}
	}

    /**
     * This method will perform a replace of the data found in the FindText
     * and will exchange the found data with the data in the TextToReplace
     */
    public int ReplaceText(
    								String TextToFind,
									String TextToReplace,
									int Offset,
									boolean SearchDown,
									boolean MatchCase,
									boolean MatchWord,
									boolean SearchCode,
									boolean SearchComments) {
    	ResetFoundPosition();
    	
		int index = Find(TextToFind, Offset, SearchDown, MatchCase, MatchWord, SearchCode, SearchComments);
		
		if (index >= 0) {
			try {
            // All edits made while the code is nonzero share one mass-replace code, so the undo
            // manager can group the remove and insert as one step. A code set by a caller is left
            // alone.
            boolean createdMassReplace = (getMassReplaceCode() == 0);
            if (createdMassReplace) {
                setMassReplaceCode(System.currentTimeMillis());
            }

            remove(index, TextToFind.length());
            insertString(index, TextToReplace, SimpleAttributeSet.EMPTY);

            if (createdMassReplace) {
                setMassReplaceCode(0);
            }
            } catch (Exception ex) {
                ex.printStackTrace();
			}
            return index;		
		} else {
			return -1;
		}
    }

    /**
     * This method will replace every occurrence of TextToFind within the
     * given range with the data in TextToReplace.
     */
    public int ReplaceInSelection(
			String TextToFind,
			String TextToReplace,
			int StartPos,
			int EndPos,
			boolean MatchCase,
			boolean MatchWord,
			boolean SearchCode,
			boolean SearchComments) {
        int index;
        int new_end = EndPos;
        boolean found = false;

        ResetFoundPosition();

        // EndPos becomes the last offset where a full match still fits inside the range.
        EndPos -= TextToFind.length();
        while( true ) {
                index = FindText(TextToFind, StartPos, true,
                                    MatchCase, MatchWord, SearchCode, SearchComments);

                // Is "index" within the range?
                if( (index >= StartPos) && (index <= EndPos) ) {
					try {
						
                        remove(index, TextToFind.length());
                        insertString(index, TextToReplace, SimpleAttributeSet.EMPTY);
                         
                        // Each replacement shifts the rest of the text by the length difference.
                        // Both bounds move by that amount so the range keeps covering the same
                        // text.
                        EndPos += TextToReplace.length() - TextToFind.length();
                        new_end += TextToReplace.length() - TextToFind.length();
					} catch (Exception ex) {
						ex.printStackTrace();
					}

                    found = true;
                } else
                        break; // No more found!

                // The search resumes after the inserted text. A replacement that contains the
                // search text is therefore not matched again.
                StartPos = index + TextToReplace.length();
        }

        if( found )
                return new_end;

        return -1;
    }

    /**
   * This method will best guess if a writeLock is in effect and will lock the
   * document if it isn't and return whether it locked it. Generally, this
   * should not lock the document, but during development it may happen. The
   * important point is that writeLock() methods cannot be held very long or a
   * deadlock may occur, so make sure locked document operations get unlocked
   * quickly. Though this method is safe for nested writeLocks, it has a small
   * penalty for doing the check.
   *
   * @return If this method locked the document.
   */
 	public final boolean RequestLock()
 	{
 		// getCurrentWriter() is null only when no thread holds the write lock. Only then does this
 		// method lock, so a thread that already holds the lock does not lock twice.
 		boolean lockHere = (getCurrentWriter() == null);
 		try
 		{
 			if (lockHere)	writeLock();
 		}
 		catch (Exception ex)
		{
            ex.printStackTrace();
 		}
 		
 		return lockHere;
 	}


	/**
   * This convenience method will writeUnlock the document. This method should
   * not be used unless <code>RequestLock</code> returned true.
   */
	public final void ReleaseLock() {
		writeUnlock();
	}


	/**
	 * Sets the undoManager attribute of the CodeEditorDocument object
	 * @param manager  The new undoManager value
	 */
	public final void setUndoManager(CodeEditorUndoManager manager) {
		m_UndoManager = manager;
	}


	/**
	 * Gets the undoManager attribute of the CodeEditorDocument object
	 * @return    The undoManager value
	 */
	public final CodeEditorUndoManager getUndoManager() {
		return m_UndoManager;
	}


	/**
	 * This convenience method will clear the <code>CodeEditorUndoManager
	 * </code>
	 * undo stack.
	 */
	public final void clearUndoStack() {
		CodeEditorUndoManager manager = getUndoManager();
		if (manager != null) {
			manager.ClearUndoStack();
		}
	}


	/**
	 * This convenience method will mark the CodeEditorUndoManager undo stack.
	 */
	public final void markUndoStack() {
		CodeEditorUndoManager manager = getUndoManager();
		if (manager != null) {
			manager.MarkUndoStack();
		}
	}


	/**
	 * This convenience method will determine whether this document is currently
	 * a new, empty document as the result of hitting New or if it is a
	 * document that is already modified, or if it definitely has data in it. If it
	 * returns true, the document is a new document that has not been modified. If
	 * it returns false, the document is either modified or has data in it.
	 *
	 * @return The newDocument value
	 */
	public final boolean checkForNewDocument() {
		return (!isDocumentModified() && isEmpty());
	}


	/**
	 * Indicates if the document has been modified, as reported by the
	 * undo manager.
	 *
	 * @return    true iff the document has changed.
	 */
	public final boolean isDocumentModified() {
		CodeEditorUndoManager manager = getUndoManager();
		if (manager != null) {
			return manager.isDocumentModified();
		}
		return false;
	}


	/**
	 * Retrieves the filename associated with this document.
	 *
	 * @return
	 */
	public final String getFilename() {
		return m_Filename;
	}


	/**
	 * Sets the filename to be associated with this document.
	 *
	 * @param s
	 */
	public final void setFilename(String s) {
		m_Filename = s;
	}


	/**
	 * Sets the TabSize associated with this document.  The value will not
	 * be applied if the its less than 1.
	 *
	 * @param newTabSize The new TabSize value
	 */
	public final void setTabSize(int newTabSize) {
		if (newTabSize >= 1) {
			m_TabSize = newTabSize;
		}
	}


	/**
	 * get the TabSize associated with this document.
	 *
	 * @return    The TabSize value
	 */
	public final int getTabSize() {
		return m_TabSize;
	}

	protected void updateCollapseExpandLineMap(DocumentEvent e)	{
		Element root = getDefaultRootElement();
		DocumentEvent.ElementChange ec = e.getChange(root);
		if (ec == null) {
			return;
		}
		Element[] added = ec.getChildrenAdded();
		Element[] removed = ec.getChildrenRemoved();

		// When as many lines were removed as added, the line count did not change and listeners
		// need not shift their line maps.
		if (removed.length == added.length) {
			return;
		}
											
		if (removed.length > 0) {
			int startLine = getLineForOffset(removed[0].getStartOffset());
			this.fireRemoveLines(startLine, removed.length);
		}

		if (added.length > 0) {
			int startLine = getLineForOffset(added[0].getStartOffset());
			this.fireInsertLines(startLine, added.length);
		}		
	}

	public void syntaxColorUpdate(int startOffset, int endOffset) {
		AbstractDocument.DefaultDocumentEvent e = new AbstractDocument.DefaultDocumentEvent(
			startOffset,
			endOffset - startOffset,
			DocumentEvent.EventType.CHANGE);

		// end() closes the event's compound edit so it can be fired as a complete change.
		e.end();
		this.fireChangedUpdate(e);

		fireColorChangeUpdate(e);
	}

	
	protected void fireElementUpdate(Element line) {
		int startOffset = line.getStartOffset();
		int endOffset = line.getEndOffset();
		
		AbstractDocument.DefaultDocumentEvent e = new AbstractDocument.DefaultDocumentEvent(
			startOffset,
			endOffset - startOffset,
			DocumentEvent.EventType.CHANGE);

		e.end();
		this.fireChangedUpdate(e);
	}
		
	public void DumpElementHierarchy() {
		Element[] rootElements;
	
		rootElements = new Element[1];
	
		rootElements[0] = this.getDefaultRootElement();

		System.out.println("-------------------- Element Hierarchy --------------------");
		for (int i = 0; i < rootElements.length; i++) {
			DumpElement(rootElements[i], 1);
		}
		System.out.println("-----------------------------------------------------------");
	}

	public void DumpElement(Element e, int nLevel) {
		AttributeSet as = e.getAttributes();
		StringBuffer strAttrs = new StringBuffer(80);
		
		strAttrs.append(nLevel + " " + e.getName() + " [" + e.getStartOffset() + ", " + e.getEndOffset() + "] " + "Attributes: [");
		if (as != null) {
			Enumeration names = as.getAttributeNames();
			while (names.hasMoreElements()) {
				Object nextName = names.nextElement();
				if (nextName != StyleConstants.ResolveAttribute) {
					strAttrs.append(" ");
					strAttrs.append(nextName);
					strAttrs.append("=");
					strAttrs.append(as.getAttribute(nextName));
				}
			}
		}
		strAttrs.append(" ]");
		System.out.println(strAttrs.toString());
		
		for (int i = 0; i < e.getElementCount(); i++) {
			DumpElement(e.getElement(i), nLevel + 1);
		}
	}
	
	public void deleteLine(int offset) {
		int start = getCurrentLineStartOffset(offset);
		int end = getNextLineStartOffset(offset);

		int len = end - start;

		// Deleting the last line is skipped. Its end offset includes the implicit final newline,
		// which would go past getLength().
		if ((start + len) > getLength())
			return;

		try {
			remove(start, len);
			} catch (Exception ex) {
				ex.printStackTrace();
		}
	}


  public void deleteEndLine(int offset) {
    // The end is one before the next line start, which excludes the newline. The line break itself
    // is kept.
    int end = getNextLineStartOffset(offset) - 1;
    int len = end - offset;

    try {
      remove(offset, len);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


	public void deleteBegLine(int offset) {
		int start = getCurrentLineStartOffset(offset);
		int len = offset - start;
		try {
			remove(start, len);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	public int doBlockIndent(int startPos, int endPos) {
		int line, lineStart, lineEnd;

		lineStart = getLineNumberFromOffset(startPos);
		lineEnd = getLineNumberFromOffset(endPos);

		for (line = lineStart; line <= lineEnd; line++) {
			try {
				insertString(getStartOffsetForLine(line), "\t", SimpleAttributeSet.EMPTY);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		int newEnd = getStartOffsetForLine(lineEnd);
		newEnd += getLineLengthForOffset(newEnd);
		return newEnd;
	}


	public int doBlockUnIndent(int startPos, int endPos) {
		int line, lineStart, lineEnd;
		int i, pos;

		lineStart = getLineNumberFromOffset(startPos);
		lineEnd = getLineNumberFromOffset(endPos);

		for (line = lineStart; line <= lineEnd; line++) {
			pos = getStartOffsetForLine(line);
			try {
				// If the line starts with a tab, only that tab is removed. Otherwise up to
				// tab-size leading spaces are removed, and a tab after them also counts as one
				// indent level.
				if (!(getCharAt(pos) == '\t')) {
					for (i = 0; i < getTabSize(); i++) {
						if (getCharAt(pos) == ' ') {
              remove(pos, 1);
						} else if (getCharAt(pos) == '\t') {
              remove(pos, 1);
							break;
						} else {
							break;
						}
					}
				} else {
          remove(pos, 1);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		int newEnd = getStartOffsetForLine(lineEnd);
		newEnd += getLineLengthForOffset(newEnd);
		return newEnd;
	}


  /**
   * Comments out the lines in the range provided.
   * @param startPos
   * @param endPos
   * @return
   */
	public int doBlockComment(int startPos, int endPos) {
		int line, lineStart, lineEnd;
		String comStart, comEnd;

		// HTML uses SGML comment markers; every other language uses
		// C-style block comments.
		switch (getLanguage().getID()) {
		case 3:
			comStart = "<!--";
			comEnd = "-->";
			break;
		default:
			comStart = "/*";
			comEnd = "*/";
		}

		lineStart = getLineNumberFromOffset(startPos);
		lineEnd = getLineNumberFromOffset(endPos);

		for (line = lineStart; line <= lineEnd; line++) {
			try {
				insertString(getStartOffsetForLine(line), comStart, SimpleAttributeSet.EMPTY);
				// For the last line, the end comment is placed at the document end. For any other
				// line, it goes just before that line's newline.
				int lastPos = getLength();
				if ((line + 1) < getLineCount()) {
					lastPos = getStartOffsetForLine(line + 1) - 1;
				}
				insertString(lastPos, comEnd, SimpleAttributeSet.EMPTY);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		int newEnd = getStartOffsetForLine(lineEnd);
		newEnd += getLineLengthForOffset(newEnd);
		return newEnd;
	}



	/**
	 * Removes the comment from the lines of code in the range given.
	 * 
	 * @param startPos
	 * @param endPos
	 * @return
	 */
	public int doBlockUncomment(int startPos, int endPos) {
		int line, lineStart, lineEnd;
		String comStart, comEnd;

		// HTML uses SGML comment markers; every other language uses
		// C-style block comments.
		switch (getLanguage().getID()) {
		case 3:
			comStart = "<!--";
			comEnd = "-->";
			break;
		default:
			comStart = "/*";
			comEnd = "*/";
		}

		lineStart = getLineNumberFromOffset(startPos);
		lineEnd = getLineNumberFromOffset(endPos);

		String lineText = "";
		for (line = lineStart; line <= lineEnd; line++) {
			int pos = getStartOffsetForLine(line);
			lineText = getLine(line);
			int index;
			try {
				if (!lineText.startsWith(comStart)) {
					int col = 0;
					StringCharacterIterator sci = new StringCharacterIterator(lineText);
					// Leading spaces and tabs are skipped, so an opening marker after the
					// indentation is also removed.
					while ((sci.setIndex(col) == ' ') || (sci.setIndex(col) == '\t')) {
						col++;
					}
					if (lineText.indexOf(comStart) == col) {
            remove(pos + col, comStart.length());
					}
				} else {
          remove(pos, comStart.length());
				}
				lineText = getLine(line);
				// The index starts at length minus 2, which skips the trailing newline and looks
				// at the last real character. Trailing blanks are then skipped back over.
				index = lineText.length() - 2;
				StringCharacterIterator sci = new StringCharacterIterator(lineText);
				while ((index > 0) && ((sci.setIndex(index) == ' ') || (sci.setIndex(index) == '\t'))) {
					index--;
				}
				// The index is moved back to where an end marker would have to start for it to end
				// on the last non-blank character.
				index = index - comEnd.length() + 1;
				if ((index >= 0) && (lineText.lastIndexOf(comEnd) == index)) {
          remove(pos + index, comEnd.length());
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		int newEnd = getStartOffsetForLine(lineEnd);
		newEnd += getLineLengthForOffset(newEnd);

		return newEnd;
	}


  /**
   * Remove every character from the document.
   */
	public final void doClearAll() {
		try {
			clear();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	
  /**
   * Enables/Disables auto-indent.
   * 
   * @param b
   */
	public final void setSmartIndent(boolean b) {
		m_DoIndent = b;
	}


  /**
   * Is auto-indent enabled?
   * 
   * @return true if auto-indent is enabled, false if its not.
   */
	public final boolean isSmartIndent() {
		return m_DoIndent;
	}

	public void doSmartIndent(int offset) {
		int indentSize = 0;
		String szIndent = "\n";

		indentSize = getCurrentLineIndent(offset);

		// The indent is rebuilt as tabs plus leftover spaces. With a tab size of 4 and an indent
		// of 10, this inserts "\n\t\t  ".
		for (int i = 0; i < (indentSize / getTabSize()); i++) {
			szIndent = szIndent.concat("\t");
		}
		for (int i = 0; i < (indentSize % getTabSize()); i++) {
			szIndent = szIndent.concat(" ");
		}

		try {
			insertString(offset, szIndent, SimpleAttributeSet.EMPTY);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public int getCurrentLineIndent(int offset) {
		if (offset < 0) {
			return 0;
		}

		int lineStart = getCurrentLineStartOffset(offset);
		int c;
		int indentSize = 0;
		int column = -1;

		if (lineStart < 0)
			return 0;

		// The column counts up from the line start until a non-blank character is found. A blank
		// line takes its indent from the line above, through recursion.
		while (++column >= 0) {
			c = getCharAt(lineStart + column);
			switch (c) {
			case '\t': // spaces and tabs are indent
				indentSize += getTabSize();
				break;
			// A line with only whitespace gives no indent of its own, so the previous line is
			// measured instead. At offset 0, the recursion gets -1 and returns 0.
			case '\n': // reached end of line without finding a char, must
				// check above line
				return getCurrentLineIndent(lineStart - 1);
			case ' ': // spaces and tabs are indent
				indentSize++;
				break;
			default: // found a char.  Return amount of indent needed
				return (indentSize);
			}
		}
		return (0);

	}

  /**
   * Update to the current preferences.
   *
   */
  public void updatePreferences() {
    setTabSize(m_defaults.getTabSize());
    setSmartIndent(m_defaults.getSmartIndent());

    ILanguageParser langParser = getLanguageParser();
    if (langParser != null)
      langParser.updateKeywords();
  }


  /**
   * Add an edit to the document if its an UNDO-able edit.
   */
	private final void addEdit(DocumentEvent e) {
		CodeEditorUndoManager undoManager = getUndoManager();
		// Only events that can be undone are recorded. Each one is tagged with the current
		// mass-replace code so that grouped edits can be undone together.
		if ((undoManager != null) && (e instanceof UndoableEdit)) {
			CodeEditorDocumentEvent event = new CodeEditorDocumentEvent(e);
			event.setMassReplaceCode(getMassReplaceCode());
			undoManager.addEdit(event);
		}
	}


	public long getMassReplaceCode() {
		return m_MassReplaceCode;
	}


	public void setMassReplaceCode(long n) {
		m_MassReplaceCode = n;
	}


  /**
   * @see javax.swing.text.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
   */
  public void insertUpdate(DocumentEvent e) {
    addEdit(e);
    updateCollapseExpandLineMap(e);
    m_LanguageParser.interactiveInsert(e.getOffset(), e.getLength());
  	if (getEditableRegion() != null) {
  		// The line count is compared with the last one seen. The editable region grows by the
  		// number of lines gained, so inserts inside it keep the later lines read-only.
  		int changeLine = getLineCount() - m_previousLineCount;
  		if (changeLine > 0) {
    		getEditableRegion().expandEditableRegion(changeLine);
  		}
  	}
  	m_previousLineCount = getLineCount();
  }


  /**
   * @see javax.swing.text.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
   */
  public void removeUpdate(DocumentEvent e) {
    addEdit(e);
    updateCollapseExpandLineMap(e);
    m_LanguageParser.interactiveDelete(e.getOffset(), e.getLength());
  	if (getEditableRegion() != null) {
  		int changeLine = m_previousLineCount - getLineCount();
  		if (changeLine > 0) {
    		getEditableRegion().reduceEditableRegion(changeLine);
  		}
  	}
  	m_previousLineCount = getLineCount();
  }
	
  /**
   * @see javax.swing.text.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
   */
	public void changedUpdate(DocumentEvent e) {
		// Do nothing...
	}
	
	public void addColorChangeListener(ColorChangeListener listener) {
		m_ListenerList.add(ColorChangeListener.class, listener);
	}

    public void removeColorChangeListener(ColorChangeListener listener) {
        m_ListenerList.remove(ColorChangeListener.class, listener);
    }
    protected void fireColorChangeUpdate(DocumentEvent e) {
        Object[] listeners = m_ListenerList.getListenerList();
        // Listeners are called from the end of the list back to the start, which follows the
        // EventListenerList convention.
        for (int i = listeners.length-2; i>=0; i-=2) {
        	if (listeners[i]==ColorChangeListener.class) {
        		((ColorChangeListener)listeners[i+1]).colorChangeUpdate(e);
        	}
        }
	}

    // calls the 'insertLines' method on all the listeners
	protected void fireInsertLines(int startLine, int count) {
        Object[] listeners = m_ListenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2) {
        	if (listeners[i]==ColorChangeListener.class) {
        		((ColorChangeListener)listeners[i+1]).insertLines(startLine, count);
        	}
        }
	}

	// calls the 'removeLines' method on all the listeners
	protected void fireRemoveLines(int startLine, int count) {
        Object[] listeners = m_ListenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2) {
        	if (listeners[i]==ColorChangeListener.class) {
        		((ColorChangeListener)listeners[i+1]).removeLines(startLine, count);
        	}
        }
	}

	public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
    boolean usedMassReplace = false;
		try {
			// A replace that both removes and inserts text is grouped under one mass-replace code.
			// The finally block clears the code even if super.replace throws.
			if ((getMassReplaceCode() == 0) && (length > 0) && (text.length() > 0)) {
				setMassReplaceCode(System.currentTimeMillis());
				usedMassReplace = true;
			}
      super.replace(offset, length, text, attrs);
		} finally {
      if (usedMassReplace) {
    		setMassReplaceCode(0);
			}
		}
	}
    
    public boolean canCopyAmount(int numberOfChars) {
        if (numberOfChars > 0) {
            return true;
        }
        return false;
    }




    // -----------------------------------
    // Editable Region Methods
    // -----------------------------------

    public EditableRegion getEditableRegion() {
    	return m_rgn;
    }
    
    /**
     * @return Returns the readonlyFgColor.
     */
    public Color getReadonlyFgColor() {
      if (m_readonlyFgColor != null)
        return m_readonlyFgColor; 
    	return Color.DARK_GRAY;
    }
    /**
     * @return Returns the readonlyBgColor.
     */
    public Color getReadonlyBgColor() {
      if (m_readonlyBgColor != null)
        return m_readonlyBgColor;
    	return Color.LIGHT_GRAY;
    }
    public void setEditableRegion(EditableRegion rgn, Color fgColor, Color bgColor) {
    	setEditableRegion(rgn);
    	setReadonlyFgColor(fgColor);
    	setReadonlyBgColor(bgColor);
    }
    
    public void setEditableRegion(EditableRegion rgn) {
    	m_rgn = rgn;
    }
    /**
     * @param fgColor The readonlyFgColor to set.
     */
    public void setReadonlyFgColor(Color fgColor) {
        m_readonlyFgColor = fgColor;
    }
    /**
     * @param bgColor The readonlyBgColor to set.
     */
    public void setReadonlyBgColor(Color bgColor) {
        m_readonlyBgColor = bgColor;
    }
    
    public boolean isInReadonlyRegion(int offset) {
    	int line = getLineForOffset(offset);
    	return isReadonlyLine(line);
    }

    /**
     * is the line specified a readonly line?
     * 
     * @param lineNumber line number to check if its readonly.
     * @return
     */
    public boolean isReadonlyLine(int lineNumber) {
    	
    	if (getEditableRegion() == null)
    		return false;
    	
    	// With an editable region, every line outside the first..last range, inclusive, is
    	// read-only.
    	if (lineNumber >= getEditableRegion().getFirstEditableLine() &&
    		lineNumber <= getEditableRegion().getLastEditableLine()) {
    		return false;
    	}

    	return true;
    }

    public int getFirstEditableLine() {
      if (getEditableRegion() != null)
        return getEditableRegion().getFirstEditableLine();
      
      return 0;
    }

    public int getLastEditableLine() {
      if (getEditableRegion() != null)
        return getEditableRegion().getLastEditableLine();
    	
      // With no editable region, the whole document counts as editable, ending at the last line
      // index.
      return getLineCount()-1;    
    }

}
