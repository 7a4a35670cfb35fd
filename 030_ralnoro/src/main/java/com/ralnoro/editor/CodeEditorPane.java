package com.ralnoro.editor;

import com.ralnoro.editor.border.BorderManager;
import com.ralnoro.editor.language.ViewFoldInfo;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.Keymap;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Utilities;
import javax.swing.text.View;

public class CodeEditorPane extends JEditorPane
	implements PopupMenuListener,
	PreferenceChangeListener,
	FocusListener
{
	JMenuItem cut;
	JMenuItem copy;
	private WindowListener mShutdownListener = new ShutdownListener();
	public class PopupLauncher implements Runnable {
		private MouseEvent mEvent = null;
		private CodeEditorPane mPane = null;

		public PopupLauncher(MouseEvent e, CodeEditorPane pane1) {
			mEvent = e;
			mPane = pane1;
		}

	  public void run() {
			popup.show(mPane, mEvent.getX(), mEvent.getY());
		}
	}
	JMenuItem paste;
	JMenuItem selectall;
	JMenuItem clearall;
	JMenuItem coloron;
	JMenuItem coloroff;
	JMenuItem undo;
	JMenuItem redo;
	JMenuItem find;
	JMenuItem gotoline;

	protected JPopupMenu m_popupMenu;
	protected static FindDialog mFindDialog = null;
	protected static boolean mFindDialogAutoClosed = false;
	protected static Point mFindDialogPosition = null;
	protected static boolean mFindDialogOpening = false;
	protected static List mFindHistory = new ArrayList();
	protected static List mReplaceHistory = new ArrayList();
	protected static int mFindHistorySize = 20;
	protected static Dimension mFindDialogSize = null;
	protected boolean mIsDead = false;
	protected boolean mLineWrap;

	private static final KeyBinding[] defaultBindings = {
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK),
			"undo"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK),
			"redo"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK),
			"find-dialog"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK),
			"goto-line"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, InputEvent.CTRL_MASK),
			"match-braces"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, InputEvent.CTRL_MASK),
			"match-braces"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_9, InputEvent.CTRL_MASK),
			"match-braces"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_0, InputEvent.CTRL_MASK),
			"match-braces"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, InputEvent.ALT_MASK),
			"match-do-end"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, InputEvent.ALT_MASK),
			"match-do-end"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_9, InputEvent.ALT_MASK),
			"match-do-end"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_0, InputEvent.ALT_MASK),
			"match-do-end"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK),
			"delete-line"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, InputEvent.CTRL_MASK),
			"delete-next-word"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, InputEvent.CTRL_MASK),
			"delete-previous-word"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK),
			"copy-to-clipboard"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK),
			"cut-to-clipboard"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK),
			"paste-from-clipboard"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK),
			"select-all"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0),
			"block-indent"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK),
			"block-unindent"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, InputEvent.CTRL_MASK),
			"block-comment"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK),
			"block-uncomment"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.CTRL_MASK),
			"find-next"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK),
			"find-previous"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK),
			"toggle read-only"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK),
			"make lower-case"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK),
			"make upper-case"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, InputEvent.ALT_MASK),
			"collapse-block"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_ADD, InputEvent.ALT_MASK),
			"expand-block"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_MULTIPLY, InputEvent.ALT_MASK),
			"toggle-collapse-expand"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, InputEvent.CTRL_MASK |
			InputEvent.ALT_MASK), "collapse-all"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_ADD, InputEvent.CTRL_MASK |
			InputEvent.ALT_MASK), "expand-all"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.CTRL_MASK),
			"goto-next-word"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.CTRL_MASK |
			InputEvent.SHIFT_MASK), "select-next-word"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.CTRL_MASK),
			"goto-previous-word"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.CTRL_MASK |
			InputEvent.SHIFT_MASK), "select-previous-word"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK),
			"print"),
		new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
			"help"),
	};

  private boolean m_bDoNotCheckSavedContents = false;
  private boolean m_bConstructionComplete = false;

	protected JPopupMenu popup;
  private JScrollPane m_ScrollPane;											//!<our scroll pane
  private BorderManager m_BorderManager;				//!<we draw the border
  private int m_LineSelectionInitialStartOffset;				//!<the start of the current-most line selection (see BorderManager)
  private int m_LineSelectionInitialEndOffset;					//!<the end of the current-most line selection (see BorderManager)

  protected CodeEditorResource resource;
  protected CodeEditorDefaults defaults;
  public CodeEditorKeyManager keyManager;

  protected boolean m_CodeFolding;


  /**
   * Only reachable through the JScrollPane constructor, which also sets up the scroll pane, border
   * manager and defaults that most other methods dereference.
   */
  private CodeEditorPane()
  {
  	super();

  	mIsDead = false;

  	// The Class object is cached in a static field so the reflective lookup runs at most once per
  	// class loader; loadClass turns a ClassNotFoundException into NoClassDefFoundError.
  	resource = new CodeEditorResource((codeEditorPaneClass == null) ? (codeEditorPaneClass = loadClass("com.ralnoro.editor.CodeEditorPane")) : codeEditorPaneClass);

  	// setup default stuff
  	this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

  	this.addFocusListener(this);

		//Use the custom caret
		this.setCaret(new CodeEditorCaret());
		this.setCaretColor(Color.black);
		this.setSelectionColor(new Color(0,0,128));

    //Create menus
    this.cut =       new JMenuItem(getActionMap().get("cut-to-clipboard"));
    this.copy =      new JMenuItem(getActionMap().get("copy-to-clipboard"));
    this.paste =     new JMenuItem(getActionMap().get("paste-from-clipboard"));
    this.selectall = new JMenuItem(getActionMap().get("select-all"));
    this.clearall =  new JMenuItem(getActionMap().get("clear-all"));
    this.coloron =   new JMenuItem(getActionMap().get("enable-coloring"));
    this.coloroff =  new JMenuItem(getActionMap().get("disable-coloring"));
    this.undo =      new JMenuItem(getActionMap().get("undo"));
    this.redo =      new JMenuItem(getActionMap().get("redo"));
    this.find =      new JMenuItem(getActionMap().get("find-dialog"));
    this.gotoline =  new JMenuItem(getActionMap().get("goto-line"));
    this.CreatePopupMenu();

		// Until this flag is set, setDocument skips its CodeEditorDocument check, because the
		// JEditorPane super constructor installs a document before the resource bundle exists.
		m_bConstructionComplete = true;
  }

	/**
	 * The scroll pane must be a CodeEditor; InitializeDefaults and several other methods cast it
	 * without checking.
	 */
	CodeEditorPane(JScrollPane scrollPane)
  {
  	this();

  	this.m_ScrollPane = scrollPane;
  	// The border manager is created after this() returns, so no code run from the private
  	// constructor may touch m_BorderManager.
  	this.m_BorderManager = new BorderManager(this, m_ScrollPane);
  	this.InitializeDefaults();

  }


  /**
   * Gives every action in the action map an icon so popup menu items line up; actions without one
   * get the blank image.
   */
  protected void setupIcons()
  {
  	Action action = getActionMap().get("cut-to-clipboard");

  	if (action != null) {
  		URL imageURL = this.getClass().getResource("Cut.gif");
  		action.putValue("SmallIcon", new ImageIcon(imageURL));
  	}

  	action = getActionMap().get("paste-from-clipboard");

  	if (action != null) {
  		URL imageURL = this.getClass().getResource("Paste.gif");
  		action.putValue("SmallIcon", new ImageIcon(imageURL));
  	}

  	action = getActionMap().get("copy-to-clipboard");

  	if (action != null) {
  		URL imageURL = this.getClass().getResource("Copy.gif");
  		action.putValue("SmallIcon", new ImageIcon(imageURL));
  	}

  	action = getActionMap().get("undo");

  	if (action != null) {
  		URL imageURL = this.getClass().getResource("Undo.gif");
  		action.putValue("SmallIcon", new ImageIcon(imageURL));
  	}

  	action = getActionMap().get("redo");

  	if (action != null) {
  		URL imageURL = this.getClass().getResource("Redo.gif");
  		action.putValue("SmallIcon", new ImageIcon(imageURL));
  	}

  	// Resolved once and reused for every action that still lacks a SmallIcon after the named icons
  	// above are set.
  	URL imageURL = this.getClass().getResource("Blank.gif");

  	Object[] actionKeys = getActionMap().allKeys();

  	if (actionKeys != null) {
  		for (int i = 0; i < actionKeys.length; i++) {
  			action = getActionMap().get(actionKeys[i]);

  			if (action != null) {
  				if (action.getValue("SmallIcon") == null) {
  					action.putValue("SmallIcon", new ImageIcon(imageURL));
  				}
  			}
  		}
  	}
  }

	/**
	 * The order matters: the defaults must be fetched and applied to the document before the font,
	 * keymap, folding and border are set up, since all of them read from this.defaults.
	 */
	protected void InitializeDefaults() {
    this.setLineWrap(false);

  	// Throws ClassCastException if the pane was not built with a CodeEditor scroll pane.
  	this.defaults = ((CodeEditor)m_ScrollPane).getDefaults();
    this.getCodeEditorDocument().setupDefaults(this.defaults);
    this.defaults.addPreferenceChangeListener(this);

    this.setBackground(SystemColor.window);

    this.setupIcons();

    //
    // setup the font
    //

    Font f = this.defaults.getFont(getCodeEditorDocument().getLanguage().getID());

    // A language without its own font setting falls back to the scheme manager's predefined font.
    if (f == null) {
    	f = CodeEditorSchemeManager.PREDEFINED_FONT;
    }

    this.setFont(f);

    this.setupKeymap();
    this.setCodeFolding(this.defaults.getCodeFoldingEnabled());
    this.setLineNumbers(this.defaults.getShowLineNumbers());
    this.EnableDocumentColoring(this.defaults.getDocumentColoring());

    // Created after line numbers and folding are set, so the border is built with those settings.
    this.m_BorderManager.createBorder();
    this.setSingleBgColor();

	}

  /**
   * @return The border manager associated with this code editor
   */
  public BorderManager getBorderManager ()
  {
    return this.m_BorderManager;
  }

  /**
   * @return true if code folding enabled, false otherwise
   */
  public boolean getCodeFolding ()
  {
    return this.m_CodeFolding;
  }

	/**
	 *@returns true if section lines should be drawn or false otherwise
	 */
	public boolean getShowSectionLines()
	{
    return defaults.getShowSectionLines();
	}

	/**
	 *@returns true if section brackets should be drawn or false otherwise
	 */
	public boolean getShowSectionBrackets()
	{
    return defaults.getShowSectionBrackets();
	}

  /**
   * Set if code folding is enabled or not
   *
   * @param b true to enable code folding, false to disable
   */
  public void setCodeFolding (boolean b)
  {
    // Folding is forced off for any language other than SAS, whatever value the caller passed.
    if (this.getLanguage().getID() != CodeLanguage.SAS.getID()) {
      b = false;			//only sas code folds
    }

    this.m_CodeFolding = b;
    // Throws NullPointerException if there is no CodeEditorView yet, because getViewFoldInfo then
    // returns null.
    this.getViewFoldInfo().setFoldingStatus(this.m_CodeFolding);
    this.m_BorderManager.setCodeFolding(this.m_CodeFolding);
  }

  public void setBorderColor(Color backgroundColor) {
  	m_BorderManager.setBackgroundColor(backgroundColor);
  }

	public CodeEditorDocument getCodeEditorDocument()
  {
  	return (CodeEditorDocument)this.getDocument();
  }

  public JScrollPane getScrollPane() {
  	return m_ScrollPane;
  }

  /**
   * @return the default key bindings
   */
  public KeyBinding[] getKeyBindings ()
  {
    return defaultBindings;
  }

  public CodeEditorKeyManager getKeyManager() {
  	return keyManager;
  }

  public void setKeyManager(CodeEditorKeyManager manager) {
  	this.keyManager = manager;
  }

  public void setReadOnly(boolean b) {
      setEditable(!b);
  }

  public boolean isReadOnly() {
      return !isEditable();
  }

	/**
	 * Set the line number bar on or off
	 *
	 * @param bLineNumbers true to turn the line number bar on; false for off
	 */
	public void setLineNumbers(boolean bLineNumbers)
	{
  	this.m_BorderManager.setLineNumbers(bLineNumbers);
	}

	/**
	 * Set the line number bar on or off for the LogListViewer
	 *
	 * @param bLineNumbers true to turn the line number bar on; false for off
	 */
	public void setLogListLineNumbers(boolean bLineNumbers)
	{
  	this.m_BorderManager.setLogListLineNumbers(bLineNumbers);
  	this.repaint();
	}

	/**
	 * @return true if the line number bar is on; false otherwise
	 */
  public boolean isLineNumbers ()
  {
  	return this.m_BorderManager.isLineNumbers();
  }

  /**
   * Create the popup menu
   */
	protected void CreatePopupMenu()
  {
    this.popup = new JPopupMenu(resource.getString("CodeEditorPane.PopupMenuTitle.txt"));
    this.popup.add(this.undo);
    this.popup.add(this.redo);
    this.popup.addSeparator();
    this.popup.add(this.cut);
    this.popup.add(this.copy);
    this.popup.add(this.paste);
    this.popup.addSeparator();
    this.popup.add(this.selectall);
    this.popup.add(this.clearall);
    // The popup is added as a child so that it is owned by this component; popup-trigger mouse
    // events are enabled so processMouseEvent sees them.
    this.add(this.popup);
    this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    this.popup.addPopupMenuListener(this);
    m_popupMenu = popup;
  }

  protected void removePopupMenu() {
  	if (m_popupMenu != null) {
  		m_popupMenu.removeAll();
  		m_popupMenu.removePopupMenuListener(this);
  		m_popupMenu = null;
  	}
  }

	/**
	 * @return The popup menu for the code editor
	 */
  public JPopupMenu getPopupMenu ()
  {
		// Labels and accelerators are refreshed on every call, so keymap changes made after
		// construction show up in the menu.
		FixupPopupMenu();
  	return m_popupMenu;
  }

	/**
	 * Uses only the first keystroke bound to the action as the accelerator; if there is none, any
	 * earlier accelerator is left as it was.
	 */
	protected void updateMenuItemLabel(JMenuItem menuItem, String resourceName) {
		KeyStroke[] keystrokes = getKeymap().getKeyStrokesForAction(menuItem.getAction());
		String actionItem = resource.getString(resourceName);
		String actionText = Util.getLabelWithoutMnemonic(actionItem);

		if (keystrokes != null)
			if (keystrokes.length > 0)
    		menuItem.setAccelerator(keystrokes[0]);

		menuItem.setText(actionText);

		// A mnemonic is set only when the resource string marks one, that is, when the index is at
		// least 0.
		int index = Util.getDisplayedMnemonicIndex(actionItem);
		if (index > -1) {
			menuItem.setMnemonic(Util.getDisplayedMnemonic(actionItem));
			menuItem.setDisplayedMnemonicIndex(index);
		}
	}

	protected void FixupPopupMenu() {
		updateMenuItemLabel(this.cut, "CodeEditorPane.MenuItemCut.txt");
		updateMenuItemLabel(this.copy, "CodeEditorPane.MenuItemCopy.txt");
		updateMenuItemLabel(this.paste, "CodeEditorPane.MenuItemPaste.txt");
		updateMenuItemLabel(this.selectall, "CodeEditorPane.MenuItemSelectAll.txt");
		updateMenuItemLabel(this.clearall, "CodeEditorPane.MenuItemClearAll.txt");
		updateMenuItemLabel(this.coloron, "CodeEditorPane.MenuItemColorOn.txt");
		updateMenuItemLabel(this.coloroff, "CodeEditorPane.MenuItemColorOff.txt");
		updateMenuItemLabel(this.undo, "CodeEditorPane.MenuItemUndo.txt");
		updateMenuItemLabel(this.redo, "CodeEditorPane.MenuItemRedo.txt");
	}

  /**
   * Swapping the look and feel would otherwise replace or reset the content; the text is kept and
   * put back afterwards, which also clears the undo stack through setText.
   */
  public void updateUI()
  {
  	if (this.getCodeEditorDocument() != null) {
  		// save the old text if possible
  		String data = this.getText();

	  	// update the UI
	  	super.updateUI();

	  	// set the text back if possible
	    this.setText(data);
  	}							//Note: this is to prevent content changes due to the UI when switching LAFs
  	else
    	super.updateUI();
  }

  /**
   * Once construction is done, only CodeEditorDocument instances are accepted, and the pane takes
   * on the new document's language.
   */
  public void setDocument(Document doc)
	{
  	if (!m_bConstructionComplete)
  		super.setDocument(doc);
  	else {
			if (!(doc instanceof CodeEditorDocument)) {
				String s = resource.getString("CodeEditorPane.NoCodeEditorDocumentExceptionMessage.txt");
				throw new IllegalArgumentException(s);
			}

			super.setDocument(doc);
			CodeEditorDocument xDoc = (CodeEditorDocument)doc;
			setLanguage(xDoc.getLanguage());
  	}
  }

  protected EditorKit createDefaultEditorKit() {
    return new CodeEditorKit();
  }

  /**
   *  Process a Mouse Event to activate the popup menu
   */
  public void processMouseEvent(MouseEvent e)
  {
    // The popup is shown later on the event thread, so focus moves here before the menu appears
    // and the mouse event is still handled normally below.
    if ((e.isPopupTrigger()) && (popup != null)) {
      this.requestFocus();
			PopupLauncher launcher = new PopupLauncher(e, this);
			SwingUtilities.invokeLater(launcher);
    }

  	super.processMouseEvent(e);
  }

	/**
	 * Needed for the scrollable interface
	 */
  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation,
          int direction)
  {
    // Unit scrolling moves one '0' character width horizontally, or one line height vertically.
    int increment = 0;

		FontMetrics metrics = this.getFontMetrics(this.getFont());

    if (orientation == SwingConstants.HORIZONTAL) {
      // Horizontal scrolling in character widths
      increment = metrics.charWidth('0');
    } else {
      // Vertical scrolling by 1 line at a time
      increment = metrics.getHeight();
    }

    return increment;
  }

	/**
	 * Needed for the scrollable interface
	 */
  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation,
									int direction)
  {
		// Block scrolling keeps one character or line of the previous page in view. Example: with
		// a width of 800 and a char width of 8, the step is (100 - 1) * 8 = 792 pixels. If the
		// view is narrower than two units, the step can be 0 or negative.
		int increment = 0;

		FontMetrics metrics = this.getFontMetrics(this.getFont());

		if (orientation == SwingConstants.HORIZONTAL) {
		  // Horizontal scrolling by leaving one character
      // from previous page on the new page
			int charSize = metrics.charWidth('0');
			int totChars = (visibleRect.width / charSize) - 1;
			increment = totChars * charSize;
		}
    else {
		  // Vertical scrolling by leaving one line from previous
      // page on the new page
			int charSize = metrics.getHeight();
			int totChars = (visibleRect.height / charSize) - 1;
			increment = totChars * charSize;
		}

		return increment;
  }

	/**
	 * Called when the popup menu is canceled
	 */
	public void popupMenuCanceled(PopupMenuEvent e) {}

	/**
	 * Called when the popup menu will become invisible
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}

	/**
	 * Called when the popup menu will become visible
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		// The enabled states are worked out again each time the menu opens, from the current
		// selection, clipboard, document length and undo stack.
		FixupPopupMenu();
		cut.setEnabled(((CodeEditor)m_ScrollPane).canCut());
		copy.setEnabled(((CodeEditor)m_ScrollPane).canCopy());
		paste.setEnabled(((CodeEditor)m_ScrollPane).canPaste());
		selectall.setEnabled(this.getCodeEditorDocument().getLength() > 0);
		boolean bEnableClearAll = true;
		bEnableClearAll = ((CodeEditor)m_ScrollPane).canClearAll();
    this.clearall.setEnabled(bEnableClearAll);
		this.undo.setEnabled(this.canUndo());
		this.redo.setEnabled(this.canRedo());
	}

  /**
   * Setup the keymap
   */
  protected void setupKeymap() {
    // A new key manager is built every time; if saved keystrokes cannot be loaded, the defaults
    // are installed and then saved.
    keyManager = new CodeEditorKeyManager(this);

    if (!keyManager.LoadKeystrokes()) {
      resetKeymap();
    }
  }

  /**
   * Reset the keymap to the default bindings
   */
  protected void resetKeymap() {
    // All existing bindings are removed first, so the result holds only the default bindings.
    EditorKit myKit = getEditorKit();
    Keymap keyMap = getKeymap();
    keyMap.removeBindings();

    // Add the defaults
    loadKeymap(keyMap, defaultBindings, myKit.getActions());

    // set all the actions into the hash table
    keyManager.InitializeData();

    // save the keymap
    keyManager.SaveKeystrokes(true);
  }

  public KeyBinding[] getDefaultBindings() {
    return defaultBindings;
  }

  /**
   * Toggle document coloring
   *
   * @param b true to color the document, false otherwise
   */
  public void EnableDocumentColoring(boolean b) {
    CodeEditorDocument doc = this.getCodeEditorDocument();
    doc.EnableDocumentColoring(b);
    return;
  }

  /**
   * Move the caret to the end of the document
   */
  public void moveCaretToEndOfDocument() {
  	    // The end position is getLength(), not getEndPosition(), which is one past the last valid
  	    // caret offset.
  	    CodeEditorDocument doc = this.getCodeEditorDocument();

      int endOffset = doc.getLength();							//Doc.getEndPosition() = Doc.getLength() + 1
      int lastLinePos = endOffset;
      this.setCaretPosition(Math.max(lastLinePos, 0));
  }

  /**
   * Set the text that we own
   *
   * @param strText The new text
   */
  public void setText(String strText)
  {
    CodeEditorDocument doc = this.getCodeEditorDocument();

    try {
      doc.setEditableRegion(null);
		  doc.clear();
		  doc.insertString(0, strText, SimpleAttributeSet.EMPTY);
  		doc.clearUndoStack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * @return The text we own
   */
  public String getText ()
  {
    // Returns null if the document read fails.
    String strText = null;
    CodeEditorDocument doc = this.getCodeEditorDocument();
    int nLength = doc.getLength();

    try {
      strText = doc.getText(0, nLength);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    return strText;
  }

  public void getText(Segment segText)
  {
    CodeEditorDocument doc = this.getCodeEditorDocument();
    int nLength = doc.getLength();

    try {
      doc.getText(0, nLength, segText);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * @return the number of lines in the code editor
   */
  public int getLineCount()
  {
    return this.getCodeEditorDocument().getLineCount();
  }

  /**
   * @return the line index where the caret is located (the top line is 0)
   */
  public int getCaretLine()
  {
  	// After cleanup the view and document may be gone, so the method returns 0 without touching
  	// them.
  	if (mIsDead)
  		return 0;

    int caretPos = this.getCaretPosition();

    return this.getCodeEditorDocument().getCurrentLineNumber(caretPos);
  }

  public void repaintBorder()
  {
  	if (m_BorderManager != null)
  		m_BorderManager.repaintBorder();
  }

  /**
   * The mouse was clicked in the left border of the code editor - move the caret
   * and select the line (if shift-key was down, select multiple lines)
   *
   * @param e The MouseEvent that occured
   * @param linenum The border line number that was clicked in
   */
  public void borderSelectLine (MouseEvent e, int linenum)
  {
    LineOffsets selLine = new LineOffsets();
    CodeEditorDocument doc = this.getCodeEditorDocument();

    boolean lineValid = doc.getLineOffsets(linenum, selLine);

    if (!lineValid)
      return;

    //If the line is a collapsed signature line, we need to use a different line,
    //since linenum does not contain any text, offset-wise
    int blockStartLinenum = linenum;						//The signature line we were clicked in
    LineOffsets blockStartLine = null;
    boolean blockStartLineValid = false;

    int blockEndLinenum = linenum;						//The block line
    LineOffsets blockEndLine = null;
    boolean blockEndLineValid = false;

    ViewFoldInfo vfi = this.getViewFoldInfo();
    boolean isCollapsedSignatureLine = (vfi.isSignatureLine(linenum) && vfi.isLineCollapsed(linenum));

    if (isCollapsedSignatureLine) {						//We need to get the corresponding block #, as
    	CodeBlock cb = new CodeBlock();					//the absolute top-level line

	    if (vfi.getBlockInfo(linenum, cb)) {
	      blockStartLinenum = cb.m_Start;
	      blockStartLine = new LineOffsets();
	      blockStartLineValid = doc.getLineOffsets(blockStartLinenum, blockStartLine);

	      if (!blockStartLineValid)
	        return;

	      blockEndLinenum = cb.m_End;
	      blockEndLine = new LineOffsets();
	      blockEndLineValid = doc.getLineOffsets(blockEndLinenum, blockEndLine);

	      if (!blockEndLineValid)
	        return;
	    }
	    //end if we get block info
    }
    //end if we're a signature line

    Caret caret = this.getCaret();

    // With Shift held, the selection runs from the line that holds the mark to the clicked line.
    // Which end of the mark line becomes the anchor depends on whether the clicked line is above
    // or below it.
    if (e.isShiftDown())
    {
      LineOffsets markLine = new LineOffsets();

      // because the carat blinks, I need to get the mark position, rather than just
      // assuming it is at the beginning of the line.  This is used to tell if the new
      // line should be before or after the line the mark is in
      int currMark = this.getCaret().getMark();

      doc.getLineOffsetsForOffset(currMark, markLine);

      // set the selection range to all lines (from the current-most line selection to
      // the new line selection)
      m_LineSelectionInitialStartOffset = markLine.mStart;
      // The mark's line becomes the new anchor that extendLineSelection uses for later drags.
      m_LineSelectionInitialEndOffset = markLine.mEnd;

      // check the location of the line the mark position is in
      if (selLine.mStart < markLine.mStart)
      {
        // selection is above
        caret.setDot(markLine.mEnd);

        if (isCollapsedSignatureLine && blockStartLineValid)
          caret.moveDot(blockStartLine.mStart);
        else
          caret.moveDot(selLine.mStart);
      }
      else
      {
        // selection is below
        caret.setDot(markLine.mStart);

        if (isCollapsedSignatureLine && blockEndLineValid)
          caret.moveDot(blockEndLine.mEnd);
        else
          caret.moveDot(selLine.mEnd);
      }
    }
    else
    {
      // A plain click selects the whole line or collapsed block and records its bounds as the
      // anchor range for dragging.
      if (isCollapsedSignatureLine && blockStartLineValid) {
      	m_LineSelectionInitialStartOffset = blockStartLine.mStart;
        caret.setDot(blockStartLine.mStart);
      } else {
      	m_LineSelectionInitialStartOffset = selLine.mStart;
        caret.setDot(selLine.mStart);
      }

      if (isCollapsedSignatureLine && blockEndLineValid) {
        m_LineSelectionInitialEndOffset = blockEndLine.mEnd;
        caret.moveDot(blockEndLine.mEnd);
      } else {
      	m_LineSelectionInitialEndOffset = selLine.mEnd;
        caret.moveDot(selLine.mEnd);
      }

      //Save the start of our current-most line-select. Any future line
      //selections are then constrained to be contained within these bounds
    }
  }

  /**
   * The mouse was clicked and dragged in the left border of the code editor
   * extend the selection to the new line.  The start of the line selection
   * is kept as the initial selection position until the mouse is released.
   *
   * @param e The MouseEvent from the border
   * @param linenum The line number from the border as the line the mouse is in
   */
  public void extendLineSelection (MouseEvent e, int linenum)
  {
    CodeEditorDocument doc = this.getCodeEditorDocument();
    Caret caret = this.getCaret();
    LineOffsets currLine = new LineOffsets();

    // get the line of the new mouse position
    boolean lineValid = doc.getLineOffsets(linenum, currLine);

    if (!lineValid)
      return;

    //If the line is a collapsed signature line, we need to use a different line,
    //since linenum does not contain any text, offset-wise
    int blockStartLinenum = linenum;						//The signature line we were clicked in
    LineOffsets blockStartLine = null;
    boolean blockStartLineValid = false;

    int blockEndLinenum = linenum;								//The block line
    LineOffsets blockEndLine = null;
    boolean blockEndLineValid = false;

    ViewFoldInfo vfi = this.getViewFoldInfo();
    boolean isCollapsedSignatureLine = (vfi.isSignatureLine(linenum) && vfi.isLineCollapsed(linenum));

    if (isCollapsedSignatureLine) {						//We need to get the corresponding block #, as
    	CodeBlock cb = new CodeBlock();								//the absolute top-level line

	    if (vfi.getBlockInfo(linenum, cb)) {
	      blockStartLinenum = cb.m_Start;
	      blockStartLine = new LineOffsets();
	      blockStartLineValid = doc.getLineOffsets(blockStartLinenum, blockStartLine);

	      if (!blockStartLineValid)
	        return;

	      blockEndLinenum = cb.m_End;
	      blockEndLine = new LineOffsets();
	      blockEndLineValid = doc.getLineOffsets(blockEndLinenum, blockEndLine);

	      if (!blockEndLineValid)
	        return;
	    }
	    //end if we get block info
    }
    //end if we're a signature line

    if (currLine.mEnd <= m_LineSelectionInitialStartOffset) {
      // the new line is before the selection start (set the end to selection start)
      if (caret.getMark() != m_LineSelectionInitialEndOffset)
        caret.setDot(m_LineSelectionInitialEndOffset);	//<- Set to a valid position, so move the dot from there

      if (isCollapsedSignatureLine && blockStartLineValid)
        caret.moveDot(blockStartLine.mStart);
      else
        caret.moveDot(currLine.mStart);
    }
    else
    {
      // the new line is after the selection start (set the start to selection start)
      if (caret.getMark() != m_LineSelectionInitialStartOffset)
        caret.setDot(m_LineSelectionInitialStartOffset);

      if (isCollapsedSignatureLine && blockEndLineValid)
        caret.moveDot(blockEndLine.mEnd);
      else
        caret.moveDot(currLine.mEnd);
    }
  }

	/**
 	 * The mouse was clicked and dragged from within the code editor window
 	 *
 	 * @param e The MouseEvent that occured
 	 */
  public void extendSelection(MouseEvent e)
  {
    // The event is retargeted so that JTextComponent's drag handling treats it as if it came from
    // this pane.
    e.setSource(this);
    this.processMouseMotionEvent(e);
  }

  /**
   * The mouse was clicked and dragged from within the code editor window,
   * and was released inside the borders.  The border passes the release
   * on to the editor as its own mouse event.
   */
  public void borderMouseReleased(MouseEvent e)
  {
    e.setSource(this);
    processMouseEvent(e);
  }

  /**
   * @param tabSize The number of spaces to represent a tab character
   */
  public void setTabSize (int tabSize)
  {
    this.getCodeEditorDocument().setTabSize(tabSize);
  }

  /**
   * @return The number of spaces a tab represents
   */
  public int getTabSize ()
  {
    return this.getCodeEditorDocument().getTabSize();
  }

  /**
   * @param doIndent Enable smart indent or not
   */
  public void setSmartIndent (boolean doIndent)
  {
    this.getCodeEditorDocument().setSmartIndent(doIndent);
  }

  /**
   * @return True if smart indent is on, false otherwise
   */
  public boolean isSmartIndent () {
    return this.getCodeEditorDocument().isSmartIndent();
  }

  boolean isDead() {
  	return mIsDead;
  }

  /**
   * Was the multi-line selection done on a full-line basis
   * from the left border?
   *
   * @return true if the selected lines were done as full-line selection, false otherwise
   */
  public boolean checkLineSelect ()
  {
  	// A full-line selection is one that is forward (the caret sits at the end) and ends exactly at
  	// the start of a line. A selection made from the border always ends that way.
  	if (mIsDead)
  		return false;

    int start = this.getSelectionStart();
    int end = this.getSelectionEnd();

    //Make sure there is a selection, and the caret is at the
    //end of the selection
    if (start >= end)
    {
      return false;                               // no selection
    } else if (this.getCaretPosition() != end)
    {
      // selection is reversed (end is start and vice versa)
      return false;
    }

    int line = this.getCodeEditorDocument().getLineForOffset(end);

    //Make sure the selection ends at the start of a line
    if (end == this.getCodeEditorDocument().getStartOffsetForLine(line))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Open a file
   * <p></p>
   * The checkSaveContents() method will be called if changes were made to
   * the contents of the editor, and the user will be prompted if the
   * changes should be saved or not.
   *
   * @param strFile The file to be opened
   * @return true if the file was opened, false otherwise
   */
  public boolean openFile(String strFile) throws IOException {
    boolean ret_val = false;
    CodeEditorDocument doc = this.getCodeEditorDocument();

    // The save prompt runs first, and Cancel leaves the editor unchanged. A missing file is
    // reported only after the user has answered the prompt.
    try {
	    // see if contents need to be saved
	    boolean shouldContinue = this.checkSaveContents();

	    // if the function call indicates its ok to continue, then proceed
	    if (shouldContinue) {
	      //We need to make soure the file exists
	      File fStream = new File(strFile);

	      if (fStream.exists()) {
	        // clear the current contents
	        doc.doClearAll();
	        // The language is not switched by file extension when the editor is a LogListViewer.
	        if (!(this.getScrollPane() instanceof LogListViewer)){
	            this.checkLangExt(strFile);
	            }

	        // open the file
	        ret_val = doc.openFile(strFile);

	        // move the caret to the top
	        this.getCaret().setDot(0);
	      }
	      else
	      {
	        //Grab the language resources
	        FileNotFoundException ex =
	          new FileNotFoundException(resource.getString("CodeEditorPane.FileDoesNotExistWarning.txt"));
	        throw ex;
	      }
	    }
    }
    catch (IOException ex) {
    	throw ex;
    }

    return ret_val;
  }

  /**
   * Open a file without displaying any dialogs
   * <p></p>
   * Nothing is opened if the contents of the editor were modified
   * and prompting for unsaved data is enabled.
   *
   * @param strFile The file to be opened
   * @return true if the file was opened, false otherwise
   */
  boolean openFileWithNoUI(String strFile) throws IOException {
    boolean ret_val = false;
    CodeEditorDocument doc = this.getCodeEditorDocument();

    // Never prompts: if the document is modified and prompting is on, nothing is opened and false
    // is returned.
    if (m_bDoNotCheckSavedContents || !doc.isDocumentModified()) {
    	//We need to make soure the file exists
      File fStream = new File(strFile);

      boolean bFileExists = fStream.exists();

      if (bFileExists) {
      	// clear the current contents
        doc.doClearAll();
        if (!(this.getScrollPane() instanceof LogListViewer)){
            this.checkLangExt(strFile);
            }

        // open the file
        ret_val = doc.openFile(strFile);

        // move the caret to the top
        this.getCaret().setDot(0);
      }
      else
      {
        //Grab the language resources
        FileNotFoundException ex =
          new FileNotFoundException(resource.getString("CodeEditorPane.FileDoesNotExistWarning.txt"));
			  throw ex;
      }
    }

    return ret_val;
  }

  /**
   * Append a file into the editor
   *
   * @param strFile The file to be opened
   */
  public void appendFile(String strFile)
  {
    CodeEditorDocument doc = this.getCodeEditorDocument();

    try
    {
      doc.appendFile(strFile);
    }
    catch (FileNotFoundException ex)
    {
			String msg = resource.getMessageString("CodeEditorDefaults.FileNotFound.fmt.txt", strFile);
      Object[] options = { resource.getString("Common.OK.txt") };
      JOptionPane.showOptionDialog(null, msg, resource.getString("Common.CodeEditor.txt"),
                                   JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                                   null, options, options[0]);
    }
      // This runs even when the append failed. It uses the document's current filename and is
      // skipped when there is none.
      if (doc.getFilename() != null)
        checkLangExt(null);
  }

  /**
   * Check to see if the contents of the editor should be saved
   *
   * @return false if the user cancelled the operation, true
   *         if the operation is to continue
   */
  public boolean checkSaveContents() throws IOException
  {
    // Returns true when prompting is off, the document is unmodified, or the editor is read-only,
    // and in those cases never shows a dialog.
    if (m_bDoNotCheckSavedContents)
      return true;

    CodeEditorDocument doc = this.getCodeEditorDocument();

    if (!doc.isDocumentModified())
    {
      // do nothing if document was not modified
      return true;
    }

    if (this.isReadOnly())
    {
      // code editor is readonly - don't bother saving
      return true;
    }

    // ask the user if we should save the contents
    String filename = doc.getFilename();

    if ((filename == null) || (filename.compareTo("") == 0))
    {
      filename = resource.getString("CodeEditorPane.DefaultFilename.txt");
    }

		String msg = resource.getMessageString("CodeEditorPane.SaveContents.fmt.txt", filename);
    String title = resource.getString("Common.CodeEditor.txt");
    int doSave = JOptionPane.showConfirmDialog(m_ScrollPane, msg, title,
                                               JOptionPane.YES_NO_CANCEL_OPTION,
                                               JOptionPane.QUESTION_MESSAGE);

    try
    {
	    if (doSave == JOptionPane.YES_OPTION)
	    {
	      // user wants to save the file
	      Component parent = getParentFrameOrDialog();

	      // When the editor sits in a Dialog or has no window, the save runs without an owner frame.
	      if (parent instanceof Frame) {				//saved with the frame as owner when there is one
	      	return save((Frame)parent);
	      }
	      return save(null);
	    }
    }
    catch (IOException ex)
    {
      // re-throw to caller
      throw ex;
    }

    if (doSave == JOptionPane.CANCEL_OPTION || doSave == JOptionPane.CLOSED_OPTION)
    {
      // user cancelled - return false
      return false;
    }

    // anything else (i.e. they clicked no),
    // assume continuing is ok.
    return true;
  }


  boolean checkSaveContentsNoUI() throws IOException
  {
    if (m_bDoNotCheckSavedContents)
      return true;

    CodeEditorDocument doc = this.getCodeEditorDocument();

    if (!doc.isDocumentModified())
    {
      // do nothing if document was not modified
      return true;
    }

    if (this.isReadOnly())
    {
      // code editor is readonly - don't bother saving
      return true;
    }

    // ask the user if we should save the contents
    String filename = doc.getFilename();

    if ((filename == null) || (filename.compareTo("") == 0))
    {
      filename = resource.getString("CodeEditorPane.DefaultFilename.txt");
    }

		String msg = resource.getMessageString("CodeEditorPane.SaveContents.fmt.txt", filename);
    String title = resource.getString("Common.CodeEditor.txt");
    int doSave = JOptionPane.showConfirmDialog(m_ScrollPane, msg, title,
                                               JOptionPane.YES_NO_CANCEL_OPTION,
                                               JOptionPane.QUESTION_MESSAGE);

    try
    {
	    if (doSave == JOptionPane.YES_OPTION)
	    {
	      // user wants to save the file
	      	        Component parent = getParentFrameOrDialog();

	      if (parent instanceof Frame) {				//saved with the frame as owner when there is one
	      	// Saves to the document's own filename, or offers Save As when that fails.
	      	return save((Frame)parent);
	      }
	      return save(null);
	    }
    }
    catch (IOException ex)
    {
      // re-throw to caller
      throw ex;
    }

    if (doSave == JOptionPane.CANCEL_OPTION || doSave == JOptionPane.CLOSED_OPTION)
    {
      // user cancelled - return false
      return false;
    }

    // anything else (i.e. they clicked no),
    // assume continuing is ok.
    return true;
  }

  /**
   * Save a file
   *
   * @param strFile The filename to save
   * @return true on success; false on failure
   */
  public boolean saveFile(String strFile) throws IOException {
    boolean ret_val = false;
    CodeEditorDocument doc = this.getCodeEditorDocument();

    try {
      ret_val = doc.saveFile(strFile);

      if (ret_val) {
        doc.setFilename(strFile);
      }
    }
    catch (IOException ex) {
      throw ex;
    }

    // Runs only when saving succeeded, so the document filename has been set.
    if (ret_val)
      checkLangExt(null);
    return ret_val;
  }

	/**
	 * The comparison ignores case because a SECONDARY-strength collator is used, so "SAS" matches
	 * "sas". A name with no dot uses the whole name as its extension. Unknown extensions keep the
	 * current language.
	 */
	public void checkLangExt (String newFileName){
		String filename;
	    if (newFileName != null){
	    	filename = newFileName;
	    	}
	    else {
	    	filename  = this.getCodeEditorDocument().getFilename();
	    	}
		java.text.Collator coll = java.text.Collator.getInstance(java.util.Locale.getDefault());
		int index = filename.lastIndexOf(".");
		String extension = filename.substring(index+1);
		coll.setStrength(java.text.Collator.SECONDARY);
		if(coll.compare(extension,"sas")==0){
    		this.setLanguage(CodeLanguage.SAS);
		}
		if(coll.compare(extension,"html")==0||coll.compare(extension,"htm")==0||coll.compare(extension,"xml")==0){
    		this.setLanguage(CodeLanguage.HTML);
		}
		if(coll.compare(extension,"java")==0){
    		this.setLanguage(CodeLanguage.JAVA);
		}
	}

	/**
	 * Positions the Window relative to the screen size.
	 * @param window the window to be positioned
	 */
	public static void centerWindow(Window window) {
		Dimension size = window.getSize();
		Dimension screenSize = window.getToolkit().getScreenSize();
		// Places the window at a quarter of the screen minus a quarter of its size, not at the
		// center. Example: for a 1600x1200 screen and a 400x300 window, the location is 300,225.
		window.setLocation(screenSize.width / 4 - size.width / 4, screenSize.height / 4 - size.height / 4);
	}


  /**
   * Display a dialog for the user to select a file to open
   * <p></p>
   * The checkSaveContents() method will be called if changes were made to
   * the contents of the editor, and the user will be prompted if the
   * changes should be saved or not.
   *
   * @return true if a file is opened
   */
  public boolean dlgOpen(JFrame frame) throws IOException
  {
    // popup a file chooser dialog
    if (frame == null){
    	frame = new JFrame();
    }

    FileDialog fd = new FileDialog(frame,
                                   resource.getString("CodeEditorPane.DialogOpenFile.txt"),
                                   FileDialog.LOAD);

    String dir = this.getCodeEditorDocument().getFilename();

    // Only a backslash counts as a separator, so paths that use '/' are passed through whole as
    // the directory.
    if ((dir != null) && (dir.lastIndexOf('\\') > 0))
    {
      dir = dir.substring(0, dir.lastIndexOf('\\'));
    }

    fd.setDirectory(dir);
	centerWindow(fd);
    fd.setVisible(true);

    if (fd.getFile() == null)
    {
      return false;
    }
    else
    {
    	try {
        	// open the file the user selected
        	boolean ret_val = openFile(fd.getDirectory() + fd.getFile());
  		    return ret_val;
    	}
    	catch(IOException ioEx) {
    		throw ioEx;
    	}
    }
  }

  /**
   * Save the contents of the code editor
   *
   * @return true on success, false on failure
   */
  public boolean save(Frame frame) throws IOException
  {
    try
    {
			// If saving under the current name returns false, the user is offered Save As; an
			// IOException skips that and goes to the caller.
			String filename = getCodeEditorDocument().getFilename();

			// save the file
			if(filename != null && filename.length() > 0 && saveFile(filename))
				return true;
			else
				return dlgSaveAs(frame);
    }
    catch (IOException ex)
    {
      throw ex;
    }
  }

  /**
   * Display a Save As dialog
   *
   * @return true on success, false on failure
   */
  public boolean dlgSaveAs(Frame frame) throws IOException
  {
    try
    {
      // popup a file chooser with the save button
      if (frame == null)
      	frame = new JFrame();

      FileDialog fd = new FileDialog(frame, resource.getString("CodeEditorPane.DialogSaveFile.txt"),
                                     FileDialog.SAVE);
      fd.setFile(this.getCodeEditorDocument().getFilename());
	  centerWindow(fd);
      fd.setVisible(true);

      if (fd.getFile() == null)
        return false;

      if (this.saveFile(fd.getDirectory() + fd.getFile())){
        this.getCodeEditorDocument().setFilename(fd.getDirectory() + fd.getFile());
    	checkLangExt(null);
        return true;

      }
      return false;
    }
    catch (IOException ex)
    {
      throw ex;
    }
  }

  /**
   * Display a dialog for the user to select a file to append
   * to the contents of the editor
   */
  public void dlgAppend(JFrame frame)
  {
    // popup a file chooser dialog
    if (frame == null)
    	frame = new JFrame();

    FileDialog fd = new FileDialog(frame,
                                   resource.getString("CodeEditorPane.DialogAppendFile.txt"),
                                   FileDialog.LOAD);

    String dir = this.getCodeEditorDocument().getFilename();

    if ((dir != null) && (dir.lastIndexOf('\\') > 0))
    {
      dir = dir.substring(0, dir.lastIndexOf('\\'));
    }

    fd.setDirectory(dir);
	centerWindow(fd);
    fd.setVisible(true);

    if (fd.getFile() == null)
    {
      return;
    }
    else
    {
      // append the file the user selected
      this.appendFile(fd.getDirectory() + fd.getFile());
    }
  }

  /**
   * Walks up the parents and returns the first Dialog or Frame found, or null if there is none.
   */
  public static Component getParentFrameOrDialog(Component startComponent) {
    Component comp = startComponent;
    while(comp != null) {
        if (comp instanceof Dialog) {
            return comp;
        } else {
        	if (comp instanceof Frame) {
        		return comp;
        	}
        }
        comp = comp.getParent();
    }
    return null;
 }


  public Component getParentFrameOrDialog() {
		Component parent = getParent();
		return getParentFrameOrDialog(parent);
  }

  public void dlgFind() {
  	dlgFind(true);
  }

  public String getSelectionUpToEndOfLine() {
    int selStart = getSelectionStart();
    int selEnd = getSelectionEnd();

    if (selEnd > selStart) {
      Element line = this.getCodeEditorDocument().getParagraphElement(selStart);
      // Cut at the end of the first line's element, so a multi-line selection returns only its
      // first line, including the newline if it was selected.
      int lastIndex = Math.min(line.getEndOffset(), selEnd);
      try {
        return getDocument().getText(selStart, lastIndex - selStart);
      }
      catch (javax.swing.text.BadLocationException e) {
        e.printStackTrace();
      }
    }

    return "";
  }


  public boolean hasSelection() {
    int selStart = getSelectionStart();
    int selEnd = getSelectionEnd();

    if (selEnd > selStart) {
		return true;
  	}

  	return false;
  }

  /**
   * One find dialog is shared by all editors through static fields. It is created on first use,
   * and its last position and size are restored.
   */
  private void dlgFind(boolean initiallyFocused) {
  	FindDialog findDlg = mFindDialog;
  	boolean createdNew = false;

  	if (mFindDialog == null) {
	  	mFindDialog = FindDialog.CreateDialog(this);
  		findDlg = mFindDialog;
  		createdNew = true;
  	}


  	if (findDlg == null) {
  		return;
  	}

    // Only a single-line selection is copied into the search field.
    if (hasSelection() && getSelectedText().indexOf('\n') < 0) {
		findDlg.setText(getSelectedText());
  	}

  	findDlg.setEditor(this);
    
	if (createdNew) {
		findDlg.setLocationRelativeTo(null);	//< centers on the screen
		findDlg.setModal(false);
	}

    if (mFindDialogPosition != null)
      findDlg.setLocation(mFindDialogPosition);

    if (mFindDialogSize != null)
      findDlg.setSize(mFindDialogSize);

    // Stops focusLost from closing the dialog while it is being shown; markFindDialogOpened clears
    // the flag.
    mFindDialogOpening = true;
    if (!initiallyFocused) {
    	findDlg.setFocusableWindowState(false);	//show without taking the focus
    }

  	findDlg.setVisible(true);
  	
  	if (!initiallyFocused) {
    	// Reopening without focus leaves the dialog unfocusable during setVisible. Focusability
    	// comes back on the next event-thread turn so the user can still click into it.
    	SwingUtilities.invokeLater(new Runnable() {		//make the dialog focusable again once it is shown
    		public void run() {
    			if (mFindDialog != null) {
    				mFindDialog.setFocusableWindowState(true);
    			}
    		}
    	});
  	}
  	
  	this.repaint();
  }

  static void clearFrameFindDialog() {
    mFindDialog = null;
  }

  static void markFindDialogOpened() {
    mFindDialogOpening = false;
  }

  public void dlgGoToLine()
  {
  	GoToLineDialog gotoDlg = GoToLineDialog.CreateDialog(this);

  	if (gotoDlg == null)
  		return;

		int line = this.getCodeEditorDocument().getLineNumberFromOffset(this.getCaretPosition());
	gotoDlg.setText(line);
	gotoDlg.setLocationRelativeTo(null);
	gotoDlg.setVisible(true);

  	this.repaint();
  }

  /**
   * Take the character at the caret position, and if it is
   * matchable (braces, brackets, or parens) then move the
   * caret to the matching character
   */
  public void MatchBraces()
  {
  	int originalPosition = this.getCaretPosition();
    char c;
  	int currentPosition = originalPosition;

    // Tries the character at the caret first, then the one just before it, so the brace right
    // behind the caret can be matched.
    c = this.getCodeEditorDocument().getCharAt(originalPosition);

  	if( !this.getCodeEditorDocument().isMatchableChar(c)) {
	    if (originalPosition == 0)
	      return;

	    currentPosition = originalPosition - 1;
	    c = this.getCodeEditorDocument().getCharAt(currentPosition);
  	}

  	//Neither the character at the caret nor the one before it can be matched
  	if(!this.getCodeEditorDocument().isMatchableChar(c))
  		return;

    int index = this.getCodeEditorDocument().findMatchingChar(c, currentPosition);

    // A negative index means no match was found, and the caret stays where it was.
    if (index >= 0)
    {
      this.setCaretPosition(index);
    }
  }

	/**
   * Find the DO/END block that matches the one the cursor
   * is in and move there.
   */
  public void MatchDoEnd ()
  {
    int index = this.getCodeEditorDocument().MatchDoEnd(this.getCaretPosition());

    if (index >= 0)
      this.setCaretPosition(index);
  }

  public AttributeMap getElementAttributeMap() {
    CodeEditorDocument doc = this.getCodeEditorDocument();
  	return doc.getLanguageParser().getElementAttributeMap();
  }


  public void setEditable(boolean b) {
  	super.setEditable(b);

  	if (!b) {
  		// A read-only pane still shows the text cursor, so it keeps looking like a text area.
  		this.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
  		this.repaint();
  	}
  }

  public void setLanguage(CodeLanguage language)
  {
    this.getCodeEditorDocument().setLanguage(language);
    // Throws NullPointerException if this.defaults is not set yet, that is, before
    // InitializeDefaults has run.
    Font f = this.defaults.getFont(language.getID());

    if (f == null) {
    	f = CodeEditorSchemeManager.PREDEFINED_FONT;
    }

    this.setFont(f);
    this.setCodeFolding(this.defaults.getCodeFoldingEnabled());
  }

  public CodeLanguage getLanguage() {
  	return this.getCodeEditorDocument().getLanguage();
  }

  public String getFilename() {
  	return this.getCodeEditorDocument().getFilename();
  }

  public void setFilename(String newFilename) {
	this.getCodeEditorDocument().setFilename(newFilename);
  }

  public void setCaret(Caret caret) {
    super.setCaret(caret);
    Object o = UIManager.get("EditorPane.caretBlinkRate");

    // The look and feel's caret blink rate is applied to every caret installed here.
    if (o != null && o instanceof Integer) {
      Integer rate = (Integer) o;
      caret.setBlinkRate(rate.intValue());
    }
  }

  public void deleteLine(int offset) {
  	if (this.isReadOnly()) {
  		return;
  	}

    this.getCodeEditorDocument().deleteLine(offset);
  }

  public void deleteEndLine(int offset) {
  	if (this.isReadOnly()) {
  		return;
  	}

    this.getCodeEditorDocument().deleteEndLine(offset);
  }

  public void deleteBegLine(int offset) {
  	if (this.isReadOnly()) {
  		return;
  	}

    this.getCodeEditorDocument().deleteBegLine(offset);
  }

  public boolean canUndo() {
    return this.getCodeEditorDocument().getUndoManager().canUndo();
  }

  public boolean canRedo() {
    return this.getCodeEditorDocument().getUndoManager().canRedo();
  }


  /**
   * Only key presses are routed through processKeyPressed so that smart indent can intercept
   * Enter; all other key events go straight to the superclass.
   */
  public void processKeyEvent(KeyEvent e) {
  	switch (e.getID()) {
  		case KeyEvent.KEY_TYPED:
  			super.processKeyEvent(e);
  			break;
  		case KeyEvent.KEY_PRESSED:
  			processKeyPressed(e);
  			break;
  		case KeyEvent.KEY_RELEASED:
  			super.processKeyEvent(e);
  			break;
  		default:
  			super.processKeyEvent(e);
  			break;
  	}
  }

	/**
	 * Process a key press event
   * @param e The key press event
   */
  public void processKeyPressed(KeyEvent e)
  {
  	char c = e.getKeyChar();

    // do indent on ENTER if selection is null AND smart indent is on
    if (!this.isReadOnly() && this.getCodeEditorDocument().isSmartIndent() && c == '\n' && this.getSelectedText() == null)
    {
      // do smart indent and don't call parent method
      this.getCodeEditorDocument().doSmartIndent(this.getCaretPosition());
      return;
    }

    super.processKeyEvent(e);
  }

  /**
   * Indent a selection of text
   *
   * @param isShiftDown true to un-indent, false to indent
   */
  public void doBlockIndent(boolean isShiftDown)
  {
  	if (this.isReadOnly()) {
  		return;
  	}

    // With no selection, Tab inserts a literal tab at the caret.
    if (this.getSelectedText() == null)
    {
      try
      {
        this.getCodeEditorDocument().insertString(this.getCaretPosition(),
                                  "\t", SimpleAttributeSet.EMPTY);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }

      return;
    }


      int start = this.getSelectionStart();
      // One is taken off the end so that a selection ending at the start of a line does not affect
      // that next line.
      int end = this.getSelectionEnd() - 1;
      int colorStart = 0;													//< The start of the line to recolor after the indent
      int colorEnd = 0;														//< The end of the line to recolor after the indent

      colorStart = this.getCodeEditorDocument().getCurrentLineStartOffset(start);

      if (isShiftDown) {
      	colorEnd = this.getCodeEditorDocument().doBlockUnIndent(start, end);
      } else {
 	      colorEnd = this.getCodeEditorDocument().doBlockIndent(start, end);
      }

      // The selection is widened to whole lines, from the first line's start to the offset
      // returned by the indent call.
      this.setSelectionStart(colorStart);
      this.setSelectionEnd(colorEnd);
  }

  /**
   * Comment or un-comment a selection of text
   *
   * @param isShiftDown true to un-comment, false to comment
   */
  public void doBlockComment(boolean isShiftDown)
  {
    if (this.isReadOnly()) {
  		return;
  	}

    // Coloring is switched off while the block is edited and back on afterwards, which colors the
    // text again in one pass.
    this.getCodeEditorDocument().EnableDocumentColoring(false);
    int start = this.getSelectionStart();
    int end = this.getSelectionEnd() - 1;

    if (end < start) {
      end = start;    // if they just did C-/, end will be < start
    }

    int colorStart = 0;													//< The start of the line to recolor after the comment
    int colorEnd = 0;														//< The end of the line to recolor after the comment

    colorStart = this.getCodeEditorDocument().getCurrentLineStartOffset(start);

    if (isShiftDown)
    {
      colorEnd = this.getCodeEditorDocument().doBlockUncomment(start, end);
    }
    else
    {
      colorEnd = this.getCodeEditorDocument().doBlockComment(start, end);
    }

    this.getCodeEditorDocument().EnableDocumentColoring(true);

    this.setSelectionStart(colorStart);
    this.setSelectionEnd(colorEnd);
  }

  /**
   * Find the next string that was just searched for
   *
   * @param isShiftDown if shift was down - find in reverse
   * @return true if strings found
   */
  public boolean doRepeatFind(boolean isShiftDown)
  {
    String TextToFind =
      this.getCodeEditorDocument().OldTextToFind;

    if (TextToFind == null)
    {
      return false;
    }

    // repeatFind returns -2 when the whole document has been searched, a negative value when there
    // is no match, and otherwise the match offset.
    int index = this.getCodeEditorDocument().repeatFind(this.getCaretPosition(),
                                     isShiftDown);
    if (index == -2)			//At the end of the search, so let the user know
    {
			String msg = resource.getMessageString("CodeEditorPane.FinishedSearching.fmt.txt", TextToFind);
      Object[] options = { resource.getString("Common.OK.txt") };
      JOptionPane.showOptionDialog(null, msg, resource.getString("Common.CodeEditor.txt"),
                                   JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                                   null, options, options[0]);
      return true;
    }

    if (index >= 0) {
      ViewFoldInfo vfi = this.getViewFoldInfo();
      int line = this.getCodeEditorDocument().getLineForOffset(index);

      // A match inside a collapsed block expands that block so the selection can be seen.
      if (!vfi.isTopLevelLine(line)) {
      	vfi.expand(line);
      }

    	this.setSelectionStart(index);
    	this.setSelectionEnd(index + this.getCodeEditorDocument().OldTextToFind.length());
    }
    else
    {
     	String msg = resource.getMessageString("CodeEditorPane.CouldNotFind.fmt.txt", TextToFind);
      Object[] options = { resource.getString("Common.OK.txt") };
      JOptionPane.showOptionDialog(null, msg, resource.getString("Common.CodeEditor.txt"),
                                   JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                                   null, options, options[0]);
    }

    return true;
  }

  /**
   * Move the cursor to the next word
   *
   * @param goRight if true, move to the right
   * @param isSelected if true, select between the current and
   *        next word
   */
  public void goToWord(boolean goRight, boolean isSelected) {
  	try {
	    int oldPosition = this.getCaretPosition();
	    int newPosition = -1;

	    // Words on lines hidden by folding are skipped until a word on a top-level line is
	    // reached.
	    while(true) {
	    	if(goRight) {
	    		try {
	    			newPosition = Utilities.getNextWord(this, oldPosition);
	    		}
	    		catch(javax.swing.text.BadLocationException b) {
	    			// Past the last word, the move goes to the end of the document; if the caret
	    			// is already there, the exception beeps.
	    			newPosition = this.getCodeEditorDocument().getLength();

		    		if(oldPosition == newPosition) {
		    			//already at the end, so leave
		    			throw b;
		    		}
	    		}
	    	} else {
	    		newPosition = Utilities.getPreviousWord(this,oldPosition);
	    	}

		    int line = this.getCodeEditorDocument().getLineForOffset(newPosition);

		    if (this.getViewFoldInfo().isTopLevelLine(line)) {		    	//A top-level word, so stop and do the jump
		    	break;
		    } else {											//An inner-level word, so try again
		    	oldPosition = newPosition;
		    }
	    }

	    if(isSelected) {
	      this.moveCaretPosition(newPosition);
	    } else {
	      this.setCaretPosition(newPosition);
	    }
  	}
  	catch(BadLocationException bl) {
  		this.getToolkit().beep();
  	}
  }

  /**
   * Change the selected text to all upper case or all lower case
   *
   * @param isUpperCase if true change to all upper cast, otherwise to
   *        all lower case
   */
  public void doChangeCase (boolean isUpperCase)
  {
    if (this.isReadOnly()) {
  		return;
  	}

    int selectionStart = this.getSelectionStart();
    int selectionEnd = this.getSelectionEnd();

    // get the selection length
    int len = (selectionEnd - selectionStart);

    // The text is replaced by a remove followed by an insert, which is two separate undo edits.
    // Case mapping uses the default locale and can change the length, so the selection restored
    // from the old offsets may not cover the new text exactly.
    try {
      // get the selection text
      String text = this.getText(selectionStart, len);

      // delete the selection
		this.getCodeEditorDocument().remove(selectionStart, len);

      if (isUpperCase)
        text = text.toUpperCase(java.util.Locale.getDefault());
      else
        text = text.toLowerCase(java.util.Locale.getDefault());

      // insert the new text
      this.getCodeEditorDocument().insertString(selectionStart, text, SimpleAttributeSet.EMPTY);

      // reselect the inserted text
      this.setSelectionStart(selectionStart);
      this.setSelectionEnd(selectionEnd);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public void collapseCurrentBlock() {
  	if(getCodeFolding() == false) {
  		return;
  	}

  	int line = this.getCodeEditorDocument().getLineForOffset(this.getSelectionEnd());
    this.getViewFoldInfo().collapse(line);
  }

  public void expandCurrentBlock() {
  	if(getCodeFolding() == false) {
  		return;
  	}

   	int line = this.getCodeEditorDocument().getLineForOffset(this.getSelectionEnd());
    this.getViewFoldInfo().expand(line);
  }

  public void collapseAll() {
  	if(getCodeFolding() == false) {
  		return;
  	}

    this.getViewFoldInfo().collapseAll();
  }

  public void expandAll() {
  	if(getCodeFolding() == false) {
  		return;
  	}

    this.getViewFoldInfo().expandAll();
  }

  public void toggleExpandCurrentBlock() {
  	if(getCodeFolding() == false) {
  		return;
  	}

  	ViewFoldInfo foldInfo = this.getViewFoldInfo();
  	int line = this.getCodeEditorDocument().getLineForOffset(this.getSelectionEnd());

  	// Only block lines can be toggled; on any other line this does nothing.
  	if(foldInfo.isBlockLine(line)) {
  		if(foldInfo.isLineCollapsed(line)) {
  			foldInfo.expand(line);
  		} else {
  			foldInfo.collapse(line);
  		}
  	}
  }

  public ViewFoldInfo getViewFoldInfo() {
  	ViewFoldInfo foldInfo = null;
  	CodeEditorView v = getView();

  	if(v != null)
  		foldInfo = v.getViewFoldInfo();

  	return foldInfo;
  }

  public CodeEditorView getView() {
  	CodeEditorView theView = null;

  	// The editor view is taken to be the first child of the UI root view; anything else gives
  	// null.
  	View v = this.getUI().getRootView(this);
  	View v2 = v.getView(0);

  	if (v2 instanceof CodeEditorView)
		theView = (CodeEditorView)v2;

  	return theView;
  }

	/**
	 * Method called when the document's preferences change
	 */
  public void preferenceChangeUpdate()
  {
  	this.getCodeEditorDocument().updatePreferences();
    this.setLineNumbers(this.defaults.getShowLineNumbers());

    // The document is parsed and colored again only when the folding setting actually changed.
    if (this.getCodeFolding() != this.defaults.getCodeFoldingEnabled()) {
      this.setCodeFolding(this.defaults.getCodeFoldingEnabled());
    	//Paint the code...
	    this.getCodeEditorDocument().getLanguageParser().color();
    }
    this.EnableDocumentColoring(this.defaults.getDocumentColoring());

    this.m_BorderManager.createBorder();
    CodeEditorAttributeManager manager = new CodeEditorAttributeManager(defaults);
  	AttributeMap map = manager.getAttributeMap(this.getLanguage().getID());

  	Font f = map.getFontAttributes();
    this.setFont(f);

  	// The element colors are replaced only while coloring is on, but the font from the map is
  	// always applied.
  	if (this.defaults.getDocumentColoring()) {
  		//Only redo the colors if the color option is on
  		this.getCodeEditorDocument().getLanguageParser().setElementAttributeMap(map);
  	}

    // The keymap is rebuilt so that preference changes to keystrokes take effect.
    this.setupKeymap();
    this.setSingleBgColor();
    this.m_ScrollPane.repaint();
  }

	/**
	 * Asks the user whether unsaved changes should be saved before exiting.
	 *
	 * @return true if the user chose to save, false otherwise
	 */
  protected boolean prepareForHardExit() {
    if (m_bDoNotCheckSavedContents) {
    	return false;
    }

    CodeEditorDocument doc = this.getCodeEditorDocument();

    if (!doc.isDocumentModified()) {
      // do nothing if document was not modified
      return false;
    }

    if (this.isReadOnly()) {
      // code editor is readonly - don't bother saving
      return false;
    }

    // ask the user if we should save the contents
    String filename = doc.getFilename();

    if ((filename == null) || (filename.compareTo("") == 0))
    {
      filename = resource.getString("CodeEditorPane.DefaultFilename.txt");
    }

		String msg = resource.getMessageString("CodeEditorPane.SaveContents.fmt.txt", filename);
    String title = resource.getString("Common.CodeEditor.txt");

    int doSave = JOptionPane.showConfirmDialog(m_ScrollPane, msg, title,
                                               JOptionPane.YES_NO_OPTION,
                                               JOptionPane.QUESTION_MESSAGE);
    if (doSave == JOptionPane.YES_OPTION) {
    	return true;
    }

    //Anything else means the user chose not to save
    return false;
  }

	/**
	 * Method to free references
	 */
	public void cleanup() {
		// Sets mIsDead before anything is torn down so that getCaretLine and checkLineSelect stop
		// touching the view or document.
		setIgnoreRepaint(true);
  		mIsDead = true;

		if(m_BorderManager != null)
	  		m_BorderManager.cleanup();

	  	removeKeymap("Testing123");

	  	if (keyManager != null) {
	  	}

	  	// The view must still exist here; getView() returning null would throw.
	  	getView().cleanup();
	  	getCodeEditorDocument().cleanup();
	  	removePopupMenu();

	  	if (defaults != null) {
	  		defaults.removePreferenceChangeListener(this);
	  	}
	  	cut.removeActionListener(getActionMap().get("cut-to-clipboard"));
	  	copy.removeActionListener(getActionMap().get("copy-to-clipboard"));
	  	paste.removeActionListener(getActionMap().get("paste-from-clipboard"));
	  	selectall.removeActionListener(getActionMap().get("select-all"));
	  	clearall.removeActionListener(getActionMap().get("clear-all"));
	  	coloron.removeActionListener(getActionMap().get("enable-coloring"));
	  	coloroff.removeActionListener(getActionMap().get("disable-coloring"));
	  	undo.removeActionListener(getActionMap().get("undo"));
		redo.removeActionListener(getActionMap().get("redo"));
		find.removeActionListener(getActionMap().get("find-dialog"));
		gotoline.removeActionListener(getActionMap().get("goto-line"));
		this.setFocusTraversalPolicy(null);
		this.setAutoscrolls(false);
	}

	/**
	 * Method called to add the event listener to the code editor's frame
	 */
	void addShutdownWindowListener(Window parentWindow) {
		parentWindow.addWindowListener(mShutdownListener);
	}

  /**
   * Method called to remove the event listener from the code editor's frame
   */
  void removeShutdownListener(Window parentWindow) {
    parentWindow.removeWindowListener(mShutdownListener);
  }

	/**
	 * Should the user be prompted to save contents on closing the window
	 */
	public void enablePromptForUnsavedData(boolean bPrompt) {
		// The stored flag is the negation of bPrompt.
		m_bDoNotCheckSavedContents = !bPrompt;
	}

	public void focusGained(FocusEvent e) {
  	// A dialog that closed itself when focus left is reopened without stealing focus when any
  	// editor gains focus again.
  	if (mFindDialogAutoClosed) {
  		mFindDialogAutoClosed = false;
	  	dlgFind(false);
  	}
  	else if (mFindDialog != null) {
  		mFindDialog.setEditor(this);
  	}
  }

	/**
	 * The shared find dialog is closed when focus leaves for somewhere other than the dialog
	 * itself, another FindDialog, or another editor in the same window.
	 */
	public void focusLost(FocusEvent e) {
  	if (mFindDialogOpening) {
  		return;
  	}

		//This will close the find dialog when the focus moves
		//outside of the code editor (including menu-items)
		if (mFindDialog != null) {
  		//This code is to ensure the focus isn't moving back to the find dialog,
  		//so we don't close the dialog
  		boolean dialogInFocusGainerChain = false;
  		Component focusGainer = e.getOppositeComponent();

  		for (Component temp = focusGainer; temp != null; temp = temp.getParent()) {
	      if (temp == mFindDialog) {
	      	dialogInFocusGainerChain = true;		//Found the find dialog in the focus hierachy
	      	break;
	      }

	      if (temp instanceof FindDialog) {					//Found another observers find dialog
	  		return;	//And thus we aren't in the same hierarchy, so ignore the native focus shifts...
	      }
	    }

	    //Focus moving to another editor in the same window keeps the dialog open
	    if (!dialogInFocusGainerChain) {
	    	if (focusGainer instanceof CodeEditorPane) {
			    Window myParent = SwingUtilities.windowForComponent(this);
				Window oppositeParent = SwingUtilities.windowForComponent(focusGainer);

				if(myParent == oppositeParent) {
			    	return;
				}
				//else move on...
			}

	    	autoCloseFindDialog();
		}
  	}
  }

  void setFindDialogPosition(Point position) {
    mFindDialogPosition = position;
  }

  void autoCloseFindDialog() {
    if (mFindDialog != null) {

      //The only other way that mFindDialog can be closed
      //is when the user clicks the "X" to close the find-what
      //panel
      FindDialog findDialog = mFindDialog;

      // The static reference is cleared before OnClose, and the flag is set, so focusGained knows
      // to reopen the dialog.
      mFindDialogAutoClosed = true;
      mFindDialog = null;
      findDialog.OnClose();
    }
  }

  String[] getFindHistoryStrings() {
    String historyStrings[];

    // An empty history is filled from the saved defaults. The list then comes from Arrays.asList,
    // so it is fixed-size.
    if (mFindHistory.size() == 0) {
      historyStrings = defaults.getFindHistory();
      mFindHistory = Arrays.asList(historyStrings);
    }

    return (String[])mFindHistory.toArray(new String[0]);
  }

 String[] getReplaceHistoryStrings() {
    String historyStrings[];

    if (mReplaceHistory.size() == 0) {
      historyStrings = defaults.getReplaceHistory();
      mReplaceHistory = Arrays.asList(historyStrings);
    }

    return (String[])mReplaceHistory.toArray(new String[0]);
  }

  void setFindHistoryStrings(String[] strings) {
    mFindHistory = Arrays.asList(strings);
    defaults.setFindHistory(strings, true);
  }

  void setReplaceHistoryStrings(String[] strings) {
    mReplaceHistory = Arrays.asList(strings);
    defaults.setReplaceHistory(strings, true);
  }

  int getFindHistorySize() {
    return mFindHistorySize;
  }

  int getReplaceHistorySize() {
    // The replace history shares the find history's size limit.
    return mFindHistorySize;
  }

  void setFindDialogSize(Dimension size) {
  	mFindDialogSize = size;
  }

  public void copy() {
  	super.copy();
  }

  public String getSelectedText() {
  	return super.getSelectedText();
  }


	public boolean canCopy() {
      int selStart = getSelectionStart();
      int selEnd = getSelectionEnd();
      if (selEnd > selStart)
      {
      	CodeEditorDocument doc = this.getCodeEditorDocument();
      	// Whether a copy is allowed depends on the selection length as well as on there being a
      	// selection.
      	if (doc.canCopyAmount(selEnd - selStart)) {
      		return true;
      	}
      }

      return false;
	}

  private class ShutdownListener extends WindowAdapter {
    public void windowClosing(WindowEvent e) {
      if (m_ScrollPane != null) {
      	if (prepareForHardExit()) {
      		String fileName = getCodeEditorDocument().getFilename();
          // Keeps trying to save until it succeeds or the user cancels the chooser. If the chooser
          // closes with an error instead, the loop asks again using the same filename.
          while (true) {
						try {
	        		if (fileName != null && fileName.length() > 0 && saveFile(fileName)) {
		      			break;
	        		}
						} catch (IOException ex) {
							ex.printStackTrace();
						}

		    		JFileChooser fileChooser = new JFileChooser();
	    	  	fileChooser.setMultiSelectionEnabled(false);
		    		if (fileName != null) {
		    			fileChooser.setSelectedFile(new File(fileName));
		    		}
		    		fileChooser.setDialogTitle("Save File");
		    		int returnValue = fileChooser.showSaveDialog(e.getComponent());
		    		File selectedFile = fileChooser.getSelectedFile();
		    		if (selectedFile == null || returnValue == JFileChooser.CANCEL_OPTION) {
		    			break;
		    		}
		    		if (returnValue == JFileChooser.APPROVE_OPTION) {
		    			fileName = selectedFile.getAbsolutePath();
		    		}
          }
      	}

      	((CodeEditor)(m_ScrollPane)).cleanup();
      }
    }
  }

  public void setLineWrap(boolean wrapLines)
  {
  	mLineWrap = wrapLines;
  }

   public boolean getScrollableTracksViewportWidth() {
   	// With line wrap on, the pane always tracks the viewport width, so no horizontal scrollbar
   	// appears.
   	if (mLineWrap)
   		return true;

   	return super.getScrollableTracksViewportWidth();
   }


  public boolean isLineEditable() {
  	if (!(getDocument() instanceof CodeEditorDocument))
  		return true;
  	if (((CodeEditorDocument)getDocument()).getEditableRegion() == null)
  		return true;

  	CodeEditorDocument doc = (CodeEditorDocument)getDocument();
  	int dot = getCaret().getDot();
  	int mark = getCaret().getMark();

  	// The caret's line counts as editable only when neither the dot nor the mark falls in a
  	// read-only region; with no editable region set, everything is editable.
  	return !(doc.isInReadonlyRegion(dot) || doc.isInReadonlyRegion(mark));
  }

  protected void setSingleBgColor() {
	  CodeEditorAttributeManager manager = new CodeEditorAttributeManager(defaults);
	  AttributeMap map = manager.getAttributeMap(getLanguage().getID());
	  if (map.isUsingSingleBgColor()) {
		  setBackground(map.getSingleBgColor());
	  } else {
	  	setBackground(SystemColor.window);
	  }
  }


  static Class codeEditorPaneClass;

  static Class loadClass(java.lang.String className) {
    try {
        return Class.forName(className);
    }
    catch(ClassNotFoundException ex) {
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
    }
}

}
