package com.ralnoro.editor;

import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.print.PageFormat;
import java.util.Locale;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.text.Document;

/**A scroll pane hosting a CodeEditorPane, which displays and edits program source code.
 * It offers file, editing, help and printing operations on the hosted pane.
 */
public class CodeEditor  extends JScrollPane
{

	/////////////////////////////////////////////////////////////////////
	// Member Data
	/////////////////////////////////////////////////////////////////////
	private Window mParentWindow = null;
	/** The main instance of CodeEditorPane */
	protected CodeEditorPane m_EditPane;
	protected CodeEditorDefaults m_Defaults;

	/** objects which handles the printing logic. */
	protected CodeEditorPrintManager m_PrintManager;

	/**Should the "clear all" functionality be allowed?*/
	protected boolean m_ClearAllEnabled = true;

	/** Whether or not the JavaHelp system should be used to display help info for the CodeEditor.  Defaults to true. */
	protected boolean m_HelpEnabled = true;

	/**Used for comparing file names*/
	protected java.text.Collator coll = java.text.Collator.getInstance(Locale.getDefault());
	
	
	/** Registers the editor pane with the enclosing window once the editor is added to one. */
	private class MyComponentAncestorListener implements AncestorListener
	{
		public void ancestorAdded(AncestorEvent event)
		{
	    // Registers only with the first window found. Moving the editor to a different window
	    // later doesn't re-register.
	    if( mParentWindow == null )
	    {
	    	// May still be null if the ancestor chain has no window yet, in which case a later
	    	// ancestorAdded tries again.
	    	mParentWindow = javax.swing.SwingUtilities.getWindowAncestor(CodeEditor.this);
	      if( mParentWindow != null )
	      {
	      	m_EditPane.addShutdownWindowListener(mParentWindow);
	      }
	    }
		}

		public void ancestorMoved(AncestorEvent event)
		{
		}

		public void ancestorRemoved(AncestorEvent event)
		{
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////
	// Constructor
	////////////////////////////////////////////////////////////////////////////////////////
	
	/** Constructs an CodeEditor, defaulting to CodeEditorDefaults.
	 * @param frame the parent frame
	 */
	public CodeEditor(Frame frame)
	{
		this(frame, new CodeEditorDefaults());
	}

	/** Constructs an CodeEditor, defaulting to CodeEditorDefaults.
	 * @param dlg the parent dialog
	 */
	public CodeEditor(Dialog dlg)
	{
		this(dlg, new CodeEditorDefaults());
	}
	
	/** Constructs an CodeEditor, with CodeEditorDefaults as a parameter.
	 * @param defaults the defaults for this editor
	 */
	public CodeEditor(CodeEditorDefaults defaults)
	{
		// Listens for ancestors so mParentWindow is set once the editor is added to a window.
		addAncestorListener(new MyComponentAncestorListener());
		
		// Make sure defaults are ok
		if (defaults == null)
			defaults = new CodeEditorDefaults();
		
		// Defaults must be set before CodeEditorPane is built, since the pane receives this editor
		// and may read them.
		setDefaults(defaults);


		// Create the document pane
		m_EditPane = new CodeEditorPane(this);
		setViewportView(m_EditPane);

		// Create the print manager object
		m_PrintManager = new com.ralnoro.editor.CodeEditorPrintManager(m_EditPane);
	}
	
	/** Constructs an CodeEditor, with CodeEditorDefaults as a parameter.
	 * @param frame the parent frame
	 * @param defaults the defaults for this editor
	 */
	public CodeEditor(Frame frame, CodeEditorDefaults defaults)
	{
		// The vertical scrollbar is always shown, and the horizontal one only when a line is too
		// wide.
		super(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		addAncestorListener(new MyComponentAncestorListener());
		
		// Make sure defaults are ok
		if (defaults == null)
			defaults = new CodeEditorDefaults();

		setDefaults(defaults);

		// Create the document pane
		m_EditPane = new CodeEditorPane(this);
		setViewportView(m_EditPane);

		// Create the print manager object
		m_PrintManager = new com.ralnoro.editor.CodeEditorPrintManager(m_EditPane);
	}
	
	/** Constructs an CodeEditor, with CodeEditorDefaults as a parameter.
	 * @param dlg the parent dialog
	 * @param defaults the defaults for this editor
	 */
	public CodeEditor(Dialog dlg, CodeEditorDefaults defaults)
	{
		super(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		addAncestorListener(new MyComponentAncestorListener());
		
		// Make sure defaults are ok
		if (defaults == null)
			defaults = new CodeEditorDefaults();

		setDefaults(defaults);

		// Create the document pane
		m_EditPane = new CodeEditorPane(this);
		setViewportView(m_EditPane);

		// Create the print manager object
		m_PrintManager = new com.ralnoro.editor.CodeEditorPrintManager(m_EditPane);
	}
	
	
	/** Constructs an CodeEditor, with CodeEditorDefaults read from
	 * a file of the caller's choosing.
	 * @param frame the parent frame
	 * @param defaultsFile the path to the defaults file for this editor
	 */
	public CodeEditor(Frame frame, String defaultsFile)
	{
		this(frame, new CodeEditorDefaults(defaultsFile));
	}
	
	/** Constructs an CodeEditor, with CodeEditorDefaults read from
	 * a file of the caller's choosing.
	 * @param dlg the parent dialog
	 * @param defaultsFile the path to the defaults file for this editor
	 */
	public CodeEditor(Dialog dlg, String defaultsFile)
	{
		this(dlg, new CodeEditorDefaults(defaultsFile));
	}
	
	/** Release resources. **/
	public void cleanup()
	{
		// Must run before m_EditPane.cleanup so the window listener is removed while the pane is
		// still usable.
		if( mParentWindow != null )
			m_EditPane.removeShutdownListener(mParentWindow);
		
		if (m_EditPane != null)
		{
			m_EditPane.cleanup();
		}

		if (m_PrintManager != null)
		{
			m_PrintManager.cleanup();
		}

	}

	/** Does nothing. */
	public void listenToFrame(Frame frame) 
	{
	}

	/** Sets the border color of the editor pane. */
	public void setBorderColor(Color color)
	{
		m_EditPane.setBorderColor(color);
	}

	/** Changes the setting of the display syntax coloring for the entire document to true or false.
	 * @param b boolean showing whether to apply colors
	 * @param saveAttrs If true, save this setting in the defaults file
	 */
	 public void EnableDocumentColoring(boolean b, boolean saveAttrs)
	 {
    m_Defaults.setDocumentColoring(b, saveAttrs);
  }

	/** Sets whether users are prompted to save changed contents.
	 * @param bPrompt boolean to turn prompts on or off.
	 */
  public void enablePromptForUnsavedData(boolean bPrompt)
  {
  	getEditorPane().enablePromptForUnsavedData(bPrompt);
  }

	/** Sets whether or not the editor pane should be editable by the user.
	 * @param b boolean to apply change
	 * @param saveAttrs not used
	 */
	public void setReadOnly(boolean b, boolean saveAttrs)
	{
		m_EditPane.setReadOnly(b);
	}
	
	/** Sets whether or not the editor pane should be editable by the user. */
	public void SetReadOnly(boolean b)
	{
		m_EditPane.setReadOnly(b);
	}

	/** Sets the lexing language.  LOG and LIST are ignored.
	 * @param language The language lexer to be used
	 */
	public void setLanguage(CodeLanguage language)
	{
		// LOG and LIST are silently dropped, so the pane keeps its previous language.
		if ((language == CodeLanguage.LOG) || (language == CodeLanguage.LIST))
		{
			return;
		}

		m_EditPane.setLanguage(language);
	}
		
	/** Gets the lexing language.
	 */
	public CodeLanguage getLanguage()
	{
		return m_EditPane.getLanguage();
	}

	/** Gets the code editor program preference defaults.
	 * @return the editor's preference default object
	 */
	public CodeEditorDefaults getDefaults()
	{
		return m_Defaults;
	}

	/** Sets the cfg defaults.
	 * @param defaults the default cfg object to use
	 */
	public void setDefaults(CodeEditorDefaults defaults)
	{
		m_Defaults = defaults;
	}


	/** Sets the text of the editor pane.
	 * @param strText the String of plain text to put in the buffer
	 */
	public void setText(String strText)
	{
		m_EditPane.setText(strText);
	}


	/** Opens a file into the editor.
	 * @param strFile the String file name and path of the file to open
	 * @return boolean success or failure of opening the file for edit
	 */
	public boolean openFile(String strFile) throws java.io.IOException
	{
		// Repaints and refocuses even when opening fails. An IOException skips those steps.
		boolean ret_val = m_EditPane.openFileWithNoUI(strFile);
		
		repaint();

		if (mParentWindow != null)
			mParentWindow.repaint();
		
		m_EditPane.requestFocus();
		
		return ret_val;
	}


	/** Appends a file to the end of the loaded file.
	 * @param strFile the String file name and path of the file to append
	 */
	public void appendFile(String strFile)
	{
		m_EditPane.appendFile(strFile);

		this.repaint();

		if (mParentWindow != null)
			mParentWindow.repaint();
		
		m_EditPane.requestFocus();
	}


	/** Saves the current contents of the buffer to the currently opened file.  */
	public boolean save() throws java.io.IOException
	{
		String currentFile = m_EditPane.getCodeEditorDocument().getFilename();
		// An empty filename means no file is attached, so it returns false instead of saving to an
		// empty path.
		if (currentFile.length() == 0) return false;

		return m_EditPane.saveFile(currentFile);
	}

	
	/** Saves the current contents of the buffer to file (possibly existing).
	 * @param strFile the String file name and path of the file to save to.
	 */
	public boolean saveFile(String strFile) throws java.io.IOException
	{
		return m_EditPane.saveFile(strFile);
	}


	/** Retrieves the text of the current document, as a plain String. 
	 * @return String of current document contents
	 */
	public String getText()
	{
		return m_EditPane.getText();
	}

	/** Returns a line without its trailing newline.
	 * @param line index of line to return (0-based)
	 * @return String for that line
	 */
	public String getLine(int line) throws java.text.ParseException
	{
		CodeEditorDocument doc = m_EditPane.getCodeEditorDocument();

		// Line indices are 0-based. An index equal to the line count is rejected.
		if ((line < 0) || (line >= doc.getLineCount()))
			throw new java.text.ParseException("Line " + line + " does not exist.", line);

		String strLine = doc.getLine(line);

		// Removes only a single trailing newline character. Any carriage return before it stays.
		if (strLine.endsWith("\n"))
			return strLine.substring(0, strLine.length() - 1);
		else
			return strLine;
	}

	/** Modifies the text of a particular line.
	 * @param line index of line to modify (0-based)
	 * @param text new String for that line
	 */
	public void setLine(int line, String text) throws javax.swing.text.BadLocationException
	{
		CodeEditorDocument doc = m_EditPane.getCodeEditorDocument();

		if ((line < 0) || (line >= getLineCount()))
			throw new javax.swing.text.BadLocationException("Line " + line + " does not exist.", line);

		// Get startof and end of the line
		int p1 = doc.getStartOffsetForLine(line);
		// A result of -1 means there is no following line, so the line runs to the end of the
		// document.
		int p2 = doc.getStartOffsetForLine(line + 1);
		
		if( p2 == -1 )
			p2 = doc.getLength();

		// Removes the old text including its newline, then writes the new text with a newline. For
		// the last line this adds a newline where there may have been none before.
		doc.remove(p1, p2 - p1);
		doc.insertString(p1, text + "\n", javax.swing.text.SimpleAttributeSet.EMPTY);
	}

	
	/**Adds a new line of text after the specified line, causing existing text from there to be one line down.
	 * @param line index of line after which to insert new line (0-based)
	 * @param text new String for that line
	 */
	public void insertAfterLine(int line, String text) throws javax.swing.text.BadLocationException
	{
		CodeEditorDocument doc = m_EditPane.getCodeEditorDocument();

		if ((line < 0) || (line >= getLineCount()))
			throw new javax.swing.text.BadLocationException("Line " + line + " does not exist.", line);

		// Get start of the following line
		int p1 = doc.getStartOffsetForLine(line + 1);
		// On the last line, a leading newline is needed so the new text doesn't join the existing
		// final line.
		if (p1 == -1)
		{
			doc.insertString(doc.getLength(), "\n" + text + "\n", javax.swing.text.SimpleAttributeSet.EMPTY);
		}
		else
		{
			// Insert the line
			doc.insertString(p1, text + "\n", javax.swing.text.SimpleAttributeSet.EMPTY);
		}
	}

	/** Adds a new line of text immediately before the specified line, causing existing text from there to be one line down.
	 * @param line index of line before which to insert new line (0-based)
	 * @param text new String for line to insert
	 */
	public void insertLine(int line, String text) throws javax.swing.text.BadLocationException
	{
		CodeEditorDocument doc = m_EditPane.getCodeEditorDocument();

		// Line must already exist, so this can't append at the end; use appendLine or
		// insertAfterLine for that.
		if ((line < 0) || (line >= getLineCount()))
			throw new javax.swing.text.BadLocationException("Line " + line + " + does not exist.", line);

		// Get start of the line
		int p1 = doc.getStartOffsetForLine(line);

		// Insert the new line
		doc.insertString(p1, text + "\n", javax.swing.text.SimpleAttributeSet.EMPTY);
	}

	/** Appends a line to the end of the document.
	 * @param text new String to append
	 */
	public void appendLine(String text)
	{
		CodeEditorDocument doc = m_EditPane.getCodeEditorDocument();
		
		// A negative value means no editable line exists, and the append is silently skipped.
		if (doc.getLastEditableLine() < 0) return;

		int lastLine = doc.getLastEditableLine();

		try
		{
			String strLast = getLine(lastLine);

			// If the last editable line is already empty, the text goes straight onto it.
			// Otherwise a newline first starts a fresh line. The text is inserted at the
			// document's end, not after the last editable line.
			if (strLast.compareTo("") == 0)
				doc.insertString(doc.getLength(), text + "\n", javax.swing.text.SimpleAttributeSet.EMPTY);
			else
				doc.insertString(doc.getLength(), "\n" + text + "\n", javax.swing.text.SimpleAttributeSet.EMPTY);
		}
		catch (Exception ex)
		{
			// Failures are printed and swallowed, so callers can't detect a failed append.
			ex.printStackTrace();
		}
	}


	/** Retrieves the line count for the current document. */
	public int getLineCount()
	{
		return m_EditPane.getCodeEditorDocument().getLineCount();
	}

	
	/** Retrieves the selected text of the current document. 
	 * @return String of current selected text
	 */
	public String getSelectedText()
	{
		return m_EditPane.getSelectedText();
	}

	
	/**
	 * @return the document for this editor.
	 */
	public Document getDocument()
	{
		return m_EditPane.getDocument();
	}

	
	/**
	 * Sets the name of the file currently being edited.
	 * @param newFilename the new file name.
	 */
	public void setFilename(String newFilename)
	{
		m_EditPane.setFilename(newFilename);
	}

	
	/**
	 * Returns the name of the file currently being edited.
	 * @return the filename
	 */
	public String getFilename()
	{
		return m_EditPane.getFilename();
	}


	/**
	 * Gets the CodeEditor object's inner CodeEditorPane instance.
	 * @return the CodeEditorPane instance for this editor object.
	 */
	public CodeEditorPane getEditorPane()
	{
		return m_EditPane;
	}

	/**
	 * Sets the focus on the document pane.
	 */
	public void setFocus()
	{
		m_EditPane.requestFocus();
	}

	/**
	 * Use a supplied viewport
	 */
	protected JViewport createViewport()
	{
		com.ralnoro.editor.EditorViewPort viewPort = new com.ralnoro.editor.EditorViewPort();

		return viewPort;
	}


	/**
	 * Displays a file open dialog, enables the user to locate a file to open, and returns with a value indicating
	 * whether opened the file successfully.
	 * @param frame a reference to the currently visible Swing Frame.
	 * @exception java.io.IOException if there was an error reading the file in.
	 * @return true if the file was opened successfully
	 */
	public boolean dlgOpen(javax.swing.JFrame frame) throws java.io.IOException
	{
		boolean ret_val = false;

		try
		{
			ret_val = m_EditPane.dlgOpen(frame);
		}
		catch (java.io.IOException ex)
		{
			throw ex;
		}
		
		repaint();

		if (mParentWindow != null)
			mParentWindow.repaint();
		
		m_EditPane.requestFocus();

		return ret_val;
	}

	
	/**Displays a dialog, enabling editing of editor preferences.
	 * @param allowAppearancePane should an appearance tab be shown?
	 * @param kbdBtnEnabled should the dialog have a keyboard-mapping button?
	 */
	public void dlgOptions(boolean allowAppearancePane, boolean kbdBtnEnabled)
	{
		// Create the dialog.
		CodeEditorOptionsDialog dlg = CodeEditorOptionsDialog.CreateDialog(this, allowAppearancePane, kbdBtnEnabled);
		if (dlg == null) return;

		// dlg takes over job from here!
		dlg.setVisible(true);
		repaint();
	}




	/**
	 * Displays a key-mapping dialog.
	 */
	public void dlgKeys()
	{
		// Create the dialog.
		CodeEditorKeysDialog jd = CodeEditorKeysDialog.CreateDialog(this, getDefaults());
		if (jd == null) return;

		// Again, the dialog takes over job from here!
		jd.setVisible(true);
	}


	/**
	 * Saves file loaded into buffer.
	 * @param frame a reference to the currently visible Swing Frame.
	 * @exception java.io.IOException if implementing class had file read or write exception.
	 * @return true if successfully saved
	 */
	public boolean save(javax.swing.JFrame frame) throws java.io.IOException
	{
		try
		{
			return m_EditPane.save(frame);
		}
		catch (java.io.IOException ex)
		{
			throw ex;
		}
	}


	/**
	 * Saves buffer contents to a file of user's choice.
	 * @param frame a reference to the currently visible Swing Frame.
	 * @exception java.io.IOException if implementing class had file read or write exception.
	 * @return true if save successful
	 */
	public boolean dlgSaveAs(javax.swing.JFrame frame) throws java.io.IOException
	{
		boolean ret_val = false;

		try
		{
			ret_val = m_EditPane.dlgSaveAs(frame);
		}
		catch (java.io.IOException ex)
		{
			throw ex;
		}
		
		repaint();

		if (mParentWindow != null)
			mParentWindow.repaint();
		m_EditPane.requestFocus();

		return ret_val;
	}

	
	/**
	 * Displays an append dialog, enabling the user to locate a file to append.
	 * @param frame a reference to the currently visible Swing Frame.
	 */
	public void dlgAppend(javax.swing.JFrame frame)
	{
		m_EditPane.dlgAppend(frame);

		repaint();

		if (mParentWindow != null)
			mParentWindow.repaint();
		
		m_EditPane.requestFocus();
	}


	/**
	 * Sets line numbers on or off.
	 * @param bLineNumbers boolean to apply change
	 * @param saveAttrs If true, save this setting in the defaults file
	 */
	public void setLineNumbers(boolean bLineNumbers, boolean saveAttrs)
	{
		m_Defaults.setShowLineNumbers(bLineNumbers, saveAttrs);
	}

  /** @return boolean saying whether the line number display is currently painted.
   */
	public boolean isLineNumbers()
	{
		return m_EditPane.isLineNumbers();
	}

  /** @return boolean saying whether the document is marked as read only.
   */

	public boolean isReadOnly()
	{
		return m_EditPane.isReadOnly();
	}

	public boolean isClearAllEnabled()
	{
		return m_ClearAllEnabled;
	}

	public void enableClearAll(boolean enabled)
	{
		m_ClearAllEnabled = enabled;
	}


	/**
	 * Sets whether smart indenting is enabled for the Code Editor.
	 * @param doIndent True if smart indenting is enabled.
	 * @param saveAttrs If true, save this setting in the defaults file
	 */
	public void setSmartIndent(boolean doIndent, boolean saveAttrs)
	{
		m_Defaults.setSmartIndent(doIndent, saveAttrs);
	}


	/** Tells whether smart indenting is enabled or not for the Code Editor.
	 */
	public boolean isSmartIndent()
	{
		return m_EditPane.isSmartIndent();
	}

	
	/**
	 * Sets how many spaces equal a tab.
	 * @param tabSize is equal to spaces.
	 * @param saveAttrs If true, save this setting in the defaults file
	 */
	public void setTabSize(int tabSize, boolean saveAttrs)
	{
		m_Defaults.setTabSize(tabSize, saveAttrs);
	}

	
	/** @return integer value for the number of spaces that should be included in a tab. */
	public int getTabSize()
	{
		return m_EditPane.getTabSize();
	}

	
	/** @return boolean value for whether save is possible. True if there is a file name loaded into the buffer.
	 */
	public boolean canSave()
	{
		// Compares against "" with the locale collator, so any filename the collator ranks equal
		// to the empty string also counts as unsaveable.
		int ret_val = coll.compare(m_EditPane.getCodeEditorDocument().getFilename(), "");

		return ret_val != 0;
	}
	
	/**
	 * Tells if the pref is on for document syntax coloring.
	 * @return True if syntax coloring is turned on.
	 */
	public boolean isDocumentColoringEnabled()
	{
		return m_EditPane.getCodeEditorDocument().IsDocumentColoringEnabled();
	}


	/** @return boolean value for whether copy is possible.
	 */
	public boolean canCopy() 
	{ 
		return m_EditPane.canCopy(); 
	}


	/** @return boolean value for whether cut is possible.
	 */
	public boolean canCut()
	{
		// Cut needs both a writable document and an editable line at the caret, on top of having
		// something to copy.
		if (m_EditPane.isReadOnly() || (!m_EditPane.isLineEditable()))
		{
			return false;
		}
		else
		{
			return m_EditPane.canCopy();
		}
	}



	/** @return boolean value for whether paste is possible.
	 */
	public boolean canPaste() 
	{
		if (m_EditPane.isReadOnly() || (!m_EditPane.isLineEditable()))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	
	/** @return boolean value for whether select all is possible.
	 */
	public boolean canSelectAll() 
	{
		return (m_EditPane.getCodeEditorDocument().getLength() > 0);
	}


	/** @return boolean value for whether clear all is possible.
	 */
	public boolean canClearAll() 
	{
		boolean bEnableClearAll = true;

		if (getDocument().getLength() == 0) bEnableClearAll = false;

		if (isClearAllEnabled() == false) bEnableClearAll = false;

		// A read-only document blocks clear-all unless it is a LOG or LIST, which can still be
		// cleared.
		if (isReadOnly() && ((getLanguage() != CodeLanguage.LIST) && (getLanguage() != CodeLanguage.LOG))) bEnableClearAll = false;

		return bEnableClearAll;
	}


	/** @return boolean value for whether undo is possible.
	 */
	public boolean canUndo() { return m_EditPane.canUndo(); }


	/** @return boolean value for whether redo is possible.
	 */
	public boolean canRedo() { return m_EditPane.canRedo(); }


	/**
	 * Checks the contents for unsaved data without UI.
	 * @return the editor pane's result, or false if an I/O error occurred.
	 */
	public boolean prepareToExit()
	{
		// I/O errors are reported as false, the same as the pane's own false result, so callers
		// can't tell the two apart.
		try
		{
			return getEditorPane().checkSaveContentsNoUI();
		}
		catch (java.io.IOException ex)
		{
			return false;
		}
	}


	/** Getter method for the JPopupMenu object referenced by the CEP
	 */
	public JPopupMenu getPopupMenu() { return m_EditPane.getPopupMenu(); }


	/** Allows user to control whether the JavaHelp system should be used to display help info for the CodeEditor.  Defaults to true. 
	 */
	public void enableHelp(boolean enabled) { m_HelpEnabled = enabled; }

	
	/** Returns the help product name.
	 */
	public String getHelpProduct() { return "texteditor"; }

	
	/** Returns a String representing the JavaHelp topic to show to the user, based on language settings.
	 */
	public String getHelpTopic()
	{
		if (getLanguage() == CodeLanguage.LOG) return "logspace";
		if (getLanguage() == CodeLanguage.LIST) return "outputspace";
		return "editorspace";
	}

	/** Shows JavaHelp for this control.
	 * Params: context help topic key
	 */
	public void showJavaHelp(String context)
	{
		if (!m_HelpEnabled) return;

		// A new help object is created on every call.
		SASJavaHelp jh = new SASJavaHelp("texteditor");
		jh.showContext(context);
	}

	/** Shows JavaHelp for this control for the topic matching its language.
	 */
	public void showJavaHelp() 
	{
		if (!m_HelpEnabled) return;

		showJavaHelp(getHelpTopic());
	}

	/** Returns the action mapped to the given id in the editor pane's action map.
	 * @param id the action key
	 * @return element for the id supplied.
	 */
	public javax.swing.Action getAction(String id)
	{
		return m_EditPane.getActionMap().get(id);
	}


	/**
	 * Displays a print dialog via the print manager.
	 */
	public void printDlg()
	{
		m_PrintManager.printDlg();
	}


	/**
	 * Prints the contents of the editor's buffer.
	 */
	public void print()
	{
		m_PrintManager.print();
	}


	/**
	 * Displays a page setup dialog via the print manager.
	 */
	public void pageSetupDlg()
	{
		m_PrintManager.pageSetupDlg();
	}


	/**
	 * Sets the page format to be used for printing.
	 */
	public void setPageFormat(PageFormat pf)
	{
		m_PrintManager.setPageFormat(pf);
	}

	/**
	 * Prints the contents of the editor's buffer with code folding.
	 */
	public void printCodeFolding(boolean bPrintDlg)
	{
		m_PrintManager.printCodeFolding(bPrintDlg);
	}


	/**
	 * Same as prepareToExit().
	 */
	public boolean checkSaveContents()
	{
		return prepareToExit();
	}

	/**
	 * Assumes the pane's document is a CodeEditorDocument. Any other document type causes a
	 * ClassCastException.
	 */
	public void setEditableRegion(EditableRegion rgn, Color fgColor, Color bgColor)
	{
		((CodeEditorDocument)getDocument()).setEditableRegion(rgn, fgColor, bgColor);
	}

	public void setEditableRegion(EditableRegion rgn)
	{
		((CodeEditorDocument)getDocument()).setEditableRegion(rgn);
	}
	
}
