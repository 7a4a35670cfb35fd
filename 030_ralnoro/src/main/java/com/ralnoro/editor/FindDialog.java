package com.ralnoro.editor;

import com.ralnoro.editor.language.ViewFoldInfo;
import com.ralnoro.swing.visuals.WideComboBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;
import java.text.Collator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Modeless find-and-replace dialog bound to one CodeEditorPane at a time. It registers itself as a
 * global key event dispatcher so that Escape and the direction arrow keys are handled wherever
 * focus sits inside it. It closes itself when focus moves to a window other than its owner.
 */
public class FindDialog
    extends JDialog
    implements KeyEventDispatcher, WindowFocusListener
{
    // Data members for dialog layout
    // Label controls
    private JLabel FindLabel = new JLabel();
    private JLabel ReplaceLabel = new JLabel();

    // Editable combos for the find and replace text
    private JComboBox FindTextCombo = new WideComboBox();
    private JComboBox ReplaceTextCombo = new WideComboBox();

    // Buttons
    private JButton FindNextButton = new javax.swing.JButton();
    private JButton ReplaceNextButton = new javax.swing.JButton();
    private JButton ReplaceAllButton = new javax.swing.JButton();
    private JButton ReplaceInSelectionButton = new javax.swing.JButton();
    private JButton CloseButton = new javax.swing.JButton();

    private JCheckBox MatchCaseCheckbox = new JCheckBox();
    private JCheckBox MatchWholeWordCheckbox = new JCheckBox();

    private ButtonGroup SearchGroup = new ButtonGroup();
    private JRadioButton SearchUpRadio = new JRadioButton();
    private JRadioButton SearchDownRadio = new JRadioButton();
    private JLabel SearchZoneLabel = new JLabel();
    private JComboBox SearchZoneCombo = new WideComboBox();

    private CodeEditorPane m_EditorPane;
    private boolean m_bWasClosed = true;

    // Settings shared between invocations of the dialog
    private static boolean mMatchAnyCase = true;
    private static boolean mMatchWholeWord = false;
    private static boolean mSearchDirectionDown = true;
    private static int mSearchZoneComboSetting = 0;

    private static String mCurrentFindString = "";
    private static String mCurrentReplaceString = "";

    protected CodeEditorResource resource;
    protected Collator coll = Collator.getInstance(Locale.getDefault());


    /**
     * Returns null when the pane's parent is neither a Frame nor a Dialog, so callers must check
     * for null before showing the result.
     */
    public static FindDialog CreateDialog(CodeEditorPane sourcePane) {
        Component parent = sourcePane.getParentFrameOrDialog();
        if (parent instanceof Frame) {
            return new FindDialog((Frame)parent, sourcePane);
        }
        else if (parent instanceof Dialog) {
            return new FindDialog((Dialog)parent, sourcePane);
        }
        return null;
    }


    private FindDialog(Frame f, CodeEditorPane pane) {
        super(f);
        initialize(pane);
    }


    private FindDialog(Dialog dlg, CodeEditorPane pane) {
        super(dlg);
        initialize(pane);
    }


    public void initialize(CodeEditorPane pane) {
        m_EditorPane = pane;
        // The dispatcher is registered with the process-wide focus manager. OnClose is the only
        // place that removes it, so every close path must go through OnClose, or this dialog keeps
        // receiving key events after it is disposed.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);

        resource = new CodeEditorResource(FindDialog.class);

    	try {
    	    jbInit();
    	}
    	catch (Exception e) {
    	    e.printStackTrace();
    	}

        // Used to close the dialog when focus leaves for an unrelated window; see windowLostFocus.
        addWindowFocusListener(this);
    }


    // The content pane and associated components are initialized.
    private void jbInit()
        throws Exception
    {
        setupMnemonics(FindLabel, "FindDialog.FindTextLabel.txt");
        setupMnemonics(ReplaceLabel, "FindDialog.ReplaceWithLabel.txt");
        setupMnemonics(FindNextButton, "FindDialog.FindNextLabel.txt");
        setupMnemonics(ReplaceNextButton, "FindDialog.ReplaceNextLabel.txt");
        setupMnemonics(ReplaceAllButton, "FindDialog.ReplaceAllLabel.txt");
        setupMnemonics(ReplaceInSelectionButton, "FindDialog.ReplaceInSelectionLabel.txt");
        setupMnemonics(CloseButton, "Common.Close.txt");

        String groupBoxLabelText = resource.getString("FindDialog.DirectionBoxLabel.txt");
        setupMnemonics(SearchUpRadio, "FindDialog.SearchUpLabel.txt");
        setupMnemonics(SearchDownRadio, "FindDialog.SearchDownLabel.txt");
        setupMnemonics(MatchCaseCheckbox, "FindDialog.MatchCaseLabel.txt");
        setupMnemonics(MatchWholeWordCheckbox, "FindDialog.MatchWholeWordLabel.txt");
        setupMnemonics(SearchZoneLabel, "FindDialog.CodeCommentLabel.txt");

        // Lay out the content pane with a single cell
        AutoSizingGridLayout windowLayout = new AutoSizingGridLayout(1, 1, 0, 0, true, true, true);
        getContentPane().setLayout(windowLayout);

        // Create a panel with a spaced border and add it to the dialog
        JPanel wholePane = new JPanel();
        EmptyBorder spaceBorder = new EmptyBorder(10, 10, 10, 10);
        wholePane.setBorder(spaceBorder);
        getContentPane().add(wholePane);

        // Find controls on the left, action buttons on the right
        AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(1, 2, 15, 0, true, true, true);
        // The second column takes any extra width, so on resize the find controls stretch and the
        // button column keeps its preferred width.
        mainLayout.setRemainderColumn(1); // Only the control panel resizes
        wholePane.setLayout(mainLayout);

        // Control panel, stacked vertically
        JPanel findControlPanel = new JPanel();
        AutoSizingGridLayout findControlLayout = new AutoSizingGridLayout(3, 1, 0, 15, true, false, true);
        findControlPanel.setLayout(findControlLayout);
        wholePane.add(findControlPanel);

        // Find and replace text rows
        JPanel searchComboPanel = new JPanel();
        AutoSizingGridLayout TextComboLayout = new AutoSizingGridLayout(2, 2, 5, 5, true, false, true);
        TextComboLayout.setRemainderColumn(2); // Let second column resize
        searchComboPanel.setLayout(TextComboLayout);
        findControlPanel.add(searchComboPanel);

        // Match options and search direction side by side
        JPanel smallOptionPanel = new JPanel();
        AutoSizingGridLayout smallOptionLayout = new AutoSizingGridLayout(1, 2, 30, 0, true, false, false);
        smallOptionPanel.setLayout(smallOptionLayout);
        findControlPanel.add(smallOptionPanel);

        // Components added from top to bottom.
        JPanel matchPanel = new JPanel();
        AutoSizingGridLayout matchLayout = new AutoSizingGridLayout(2, 1, 0, 0, true, false, false);
        matchPanel.setLayout(matchLayout);
        smallOptionPanel.add(matchPanel);

        JPanel directionPanel = new JPanel();
        AutoSizingGridLayout directionLayout = new AutoSizingGridLayout(2, 1, 0, 0, true, false, false);
        directionPanel.setLayout(directionLayout);
        smallOptionPanel.add(directionPanel);

        // Layout across
        JPanel commentFilterPanel = new JPanel();
        AutoSizingGridLayout commentFilterLayout = new AutoSizingGridLayout(1, 2, 5, 0, true, false, true);
        commentFilterLayout.setRemainderColumn(2); // Let combo box fill
        commentFilterPanel.setLayout(commentFilterLayout);
        findControlPanel.add(commentFilterPanel);

        // Action buttons, stacked from top to bottom
        JPanel actionPanel = new JPanel();
        AutoSizingGridLayout actionButtonLayout = new AutoSizingGridLayout(5, 1, 0, 5, true, false, false);
        actionPanel.setLayout(actionButtonLayout);
        wholePane.add(actionPanel);

        // Add the components to their panels
        searchComboPanel.add(FindLabel);
        searchComboPanel.add(FindTextCombo);
        searchComboPanel.add(ReplaceLabel);
        searchComboPanel.add(ReplaceTextCombo);

        matchPanel.add(MatchCaseCheckbox);
        matchPanel.add(MatchWholeWordCheckbox);

        SearchGroup.add(SearchUpRadio);
        SearchGroup.add(SearchDownRadio);
        TitledBorder groupBorder = new TitledBorder(groupBoxLabelText);
        directionPanel.setBorder(groupBorder);
        directionPanel.add(SearchUpRadio);
        directionPanel.add(SearchDownRadio);

        commentFilterPanel.add(SearchZoneLabel);
        commentFilterPanel.add(SearchZoneCombo);

        actionPanel.add(FindNextButton);
        actionPanel.add(ReplaceNextButton);
        actionPanel.add(ReplaceAllButton);
        actionPanel.add(ReplaceInSelectionButton);
        actionPanel.add(CloseButton);

        // Make the drop lists look like text fields
        FindTextCombo.setEditable(true);

        ReplaceTextCombo.setEditable(true);

        // Associate labels to components
        Component[] comps = FindTextCombo.getComponents();
        // An editable combo's text editor is its last child component. Linking the label to that
        // child makes the label mnemonic put focus straight into the text field rather than on the
        // combo as a whole.
        if (comps.length > 0) {
            FindLabel.setLabelFor(comps[comps.length - 1]);
        }

        comps = ReplaceTextCombo.getComponents();
        if (comps.length > 0) {
            ReplaceLabel.setLabelFor(comps[comps.length - 1]);
        }

        SearchZoneLabel.setLabelFor(SearchZoneCombo);

        // Then size the dialog
        this.setSize(470, 240);
        this.setTitle(resource.getString("FindDialog.Title.txt"));

        // Center it on the editor pane
        this.setLocationRelativeTo(m_EditorPane);
        this.setResizable(true);

        // Items are added in a fixed order, because mSearchZoneComboSetting restores the selection
        // by index: 0 is code and comments, 1 is code only, 2 is comments only.
        SearchZoneCombo.addItem(resource.getString("FindDialog.CodeAndCommentsItem.txt"));
        SearchZoneCombo.addItem(resource.getString("FindDialog.CodeOnlyItem.txt"));
        SearchZoneCombo.addItem(resource.getString("FindDialog.CommentsOnlyItem.txt"));

        // Init the editable combos with history strings
        String[] historyStrings = m_EditorPane.getFindHistoryStrings();
        for (int i = 0; i < historyStrings.length; ++i) {
            FindTextCombo.addItem(historyStrings[i]);
        }

        historyStrings = m_EditorPane.getReplaceHistoryStrings();
        for (int i = 0; i < historyStrings.length; ++i) {
            ReplaceTextCombo.addItem(historyStrings[i]);
        }

        // Default values
        SearchZoneCombo.setSelectedIndex(mSearchZoneComboSetting);
        // The checkbox means "match case", and the stored flag means "match any case", so the two
        // are always opposites.
        MatchCaseCheckbox.setSelected(!mMatchAnyCase);
        MatchWholeWordCheckbox.setSelected(mMatchWholeWord);
        SearchDownRadio.setSelected(mSearchDirectionDown);
        SearchUpRadio.setSelected(!mSearchDirectionDown);

        // Restore text fields from last selection
        setText(FindTextCombo, mCurrentFindString);
        setText(ReplaceTextCombo, mCurrentReplaceString);

        // Handle settings
        SearchZoneCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    mSearchZoneComboSetting = SearchZoneCombo.getSelectedIndex();
                }
        });

        MatchCaseCheckbox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    mMatchAnyCase = !MatchCaseCheckbox.isSelected();
                }
        });

        MatchWholeWordCheckbox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    mMatchWholeWord = MatchWholeWordCheckbox.isSelected();
                }
        });

        SearchDownRadio.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    mSearchDirectionDown = SearchDownRadio.isSelected();
                }
        });

        SearchUpRadio.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    mSearchDirectionDown = !SearchUpRadio.isSelected();
                }
        });

        // Position and size are pushed to the pane on every move or resize so the pane can keep
        // the latest geometry.
        addComponentListener(new ComponentListener() {
                public void componentHidden(ComponentEvent e) {
                }
                public void componentMoved(ComponentEvent e) {
                    m_EditorPane.setFindDialogPosition(getLocationOnScreen());
                }
                public void componentResized(ComponentEvent e) {
                    m_EditorPane.setFindDialogSize(getSize());
                }
                public void componentShown(ComponentEvent e) {
                }
        });


        // Add action listeners
        FindTextCombo.getEditor().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    OnFindNext(e);
                }
        });

        ReplaceTextCombo.getEditor().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    OnReplaceNext(e);
                }
        });


        // Handle user clicks on buttons
        CloseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    OnClose();
                }
        });

        FindNextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    OnFindNext(e);
                }
        });

        ReplaceNextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    OnReplaceNext(e);
                }
        });

        ReplaceAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    OnReplaceAll(e);
                }
        });

        ReplaceInSelectionButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    OnReplaceInSelection(e);
                }
        });

        addWindowListener(new WindowListener() {
            public void windowActivated(WindowEvent e) {
                onActivate();
            }
            public void windowClosed(WindowEvent e) {
            }
            public void windowClosing(WindowEvent e) {
                OnClose();
            }
            public void windowDeactivated(WindowEvent e) {
            }
            public void windowDeiconified(WindowEvent e) {
            }
            public void windowIconified(WindowEvent e) {
            }
            public void windowOpened(WindowEvent e) {
            }
        });

        // Button states depend on m_EditorPane, so this must run after the pane is assigned in
        // initialize.
        updateButtons();
    }


    public boolean dispatchKeyEvent(KeyEvent e) {
        // Only key releases are handled. Presses and typed events always pass through untouched,
        // so normal focus traversal and typing still work.
        if (e.getID() != KeyEvent.KEY_RELEASED) {
            return false;
        }

        // Escape is consumed only while this dialog is the active window. Returning true stops it
        // from reaching any other component.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE && isActive()) {
            OnClose();
            return true;
        }

        // Up and Down move focus between the two direction radios. With Ctrl held, only focus
        // moves and the selection stays as it was. These events are not consumed, since the method
        // falls through to return false.
        if (e.getKeyCode() == KeyEvent.VK_UP && isActive() &&
            SearchDownRadio.hasFocus()) {
            SearchUpRadio.requestFocus();
            if ((e.getModifiers() & KeyEvent.CTRL_MASK) == 0) {
                SearchUpRadio.setSelected(true);
            }
        }
        
        if (e.getKeyCode() == KeyEvent.VK_DOWN && isActive() &&
            SearchUpRadio.hasFocus()) {
            SearchDownRadio.requestFocus();
            if ((e.getModifiers() & KeyEvent.CTRL_MASK) == 0) {
                SearchDownRadio.setSelected(true);
            }
        }

        return false;
    }


    public void OnClose() {
        // Remember the current text for the next time the dialog opens
        mCurrentFindString = (String)FindTextCombo.getEditor().getItem();
        mCurrentReplaceString = (String)ReplaceTextCombo.getEditor().getItem();

        CodeEditorPane.clearFrameFindDialog();

        // Close the dialog
        m_bWasClosed = true;
        if (m_EditorPane != null) {
            m_EditorPane.getCodeEditorDocument().ResetFoundPosition();
        }
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
        this.dispose();
    }


    public void onActivate() {
        // m_bWasClosed starts as true, so the find text is selected on the first activation after
        // the dialog is opened, not on every later reactivation.
        if (m_bWasClosed) {
            FindTextCombo.getEditor().selectAll();
            m_bWasClosed = false;
        }
    }


    public void setText(String text) {
        setText(FindTextCombo, text);
    }


    public void setText(JComboBox jcb, String text) {
        // A null text leaves the combo's current text unchanged.
        if (text == null) {
            return;
        }
        jcb.configureEditor(jcb.getEditor(), text);
        jcb.getEditor().selectAll();
    }

    
    public void setVisible(boolean b) {
        // Replace In Selection is enabled only when the pane has a selection. For a read-only pane
        // it keeps whatever updateButtons decided.
        if (!m_EditorPane.isReadOnly()) {
            ReplaceInSelectionButton.setEnabled(m_EditorPane.getSelectedText() != null);
        }

        super.setVisible(b);
        FindTextCombo.getEditor().selectAll();
        // Deferred until the events already queued, including those from showing the window, have
        // been processed.
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    CodeEditorPane.markFindDialogOpened();
                }
            });
    }


    protected void updateButtons() {
        // With no pane there is nothing to search, so every find and replace control is disabled
        // and the method returns early.
        if (m_EditorPane == null) {
            ReplaceAllButton.setEnabled(false);
            ReplaceInSelectionButton.setEnabled(false);
            ReplaceNextButton.setEnabled(false);
            ReplaceLabel.setEnabled(false);
            ReplaceTextCombo.setEnabled(false);
            FindNextButton.setEnabled(false);
            return;
        }

        // Enable everything, then disable what the editor pane does not support
        SearchZoneCombo.setEnabled(true);
        ReplaceAllButton.setEnabled(true);
        ReplaceInSelectionButton.setEnabled(true);
        ReplaceNextButton.setEnabled(true);
        ReplaceLabel.setEnabled(true);
        ReplaceTextCombo.setEnabled(true);
        FindNextButton.setEnabled(true);

        // Restricting the search to code or comments depends on document coloring, so the zone
        // controls are disabled when coloring is off.
        if (!(m_EditorPane.getCodeEditorDocument().IsDocumentColoringEnabled())) {
            SearchZoneLabel.setEnabled(false);
            SearchZoneCombo.setEnabled(false);
        }

        // A read-only pane can still be searched, but every replace control is turned off.
        if (m_EditorPane.isReadOnly()) {
            ReplaceAllButton.setEnabled(false);
            ReplaceInSelectionButton.setEnabled(false);
            ReplaceNextButton.setEnabled(false);
            ReplaceLabel.setEnabled(false);
            ReplaceTextCombo.setEnabled(false);
        }
    }


    //======================================================================
    // FIND
    //

    // Do the actually search and jump to the found text
    protected void OnFindNext(ActionEvent e) {
        String TextToFind = (String)FindTextCombo.getEditor().getItem();
        boolean SearchDown = SearchDownRadio.isSelected();
        boolean MatchCase = MatchCaseCheckbox.isSelected();
        boolean MatchWord = MatchWholeWordCheckbox.isSelected();
        boolean SearchCode = SearchZoneCombo.getSelectedItem() != resource.getString("FindDialog.CommentsOnlyItem.txt");
        boolean SearchComments = SearchZoneCombo.getSelectedItem() != resource.getString("FindDialog.CodeOnlyItem.txt");

        // Grab the string to find from the combo and test to make sure it
        // exists before continuing the search
        if (coll.compare(TextToFind, "") == 0) {
            return;
        }

        // Obtain current cursor position, starting point is 1 character
        // back from selection start...
        int Offset;
        // Searching down starts at the caret. After a find, the caret sits at the end of the
        // selected match, so the same match is not found again. Searching up starts one character
        // before the selection start; for example, with text selected from 10 to 15 the search
        // starts at 9.
        if (SearchDown) {
            Offset = m_EditorPane.getCaretPosition();
        }
        else {
            Offset = m_EditorPane.getSelectionStart() - 1;
        }

        UpdateComboBoxList(FindTextCombo, TextToFind);

        // Save the list contents from this dialog to the editor pane
        // for persistence next time we need it
        saveComboBoxListItems();

        // Start the search
        int index = m_EditorPane.getCodeEditorDocument().Find(TextToFind, Offset, SearchDown, MatchCase, MatchWord, SearchCode, SearchComments);
        m_EditorPane.getCodeEditorDocument();

        // A result of -2 means the search went through the whole file and found no further match.
        // Any other negative result means the text was not found at all.
        if (index == -2) {
            // have gone through file and no more lines were found
            Toolkit.getDefaultToolkit().beep();
            String msg = resource.getMessageString("FindDialog.FinishedSearching.fmt.txt", TextToFind);
            Object[] options = { resource.getString("Common.OK.txt") };
            JOptionPane.showOptionDialog(null, msg, resource.getString("FindDialog.Title.txt"), JOptionPane.DEFAULT_OPTION,
                                         JOptionPane.WARNING_MESSAGE, null, options, options[0]);
            FindTextCombo.getEditor().selectAll();
        }
        else if (index >= 0) {
            // A match inside a collapsed fold is expanded so that the selection is visible.
            ViewFoldInfo vfi = m_EditorPane.getViewFoldInfo();
            int line = m_EditorPane.getCodeEditorDocument().getLineForOffset(index);
            if (!vfi.isTopLevelLine(line)) {
                vfi.expand(line);
            }

            m_EditorPane.setSelectionStart(index);
            // The selection length equals the length of the find text. For example, a match of
            // "foo" at 40 selects 40 to 43.
            m_EditorPane.setSelectionEnd(index + TextToFind.length());
        }
        else {
            Toolkit.getDefaultToolkit().beep();
            String msg = resource.getMessageString("FindDialog.CouldNotFind.fmt.txt", TextToFind);
            Object[] options = { resource.getString("Common.OK.txt") };
            JOptionPane.showOptionDialog(null, msg, resource.getString("FindDialog.Title.txt"), JOptionPane.DEFAULT_OPTION,
                                         JOptionPane.WARNING_MESSAGE, null, options, options[0]);
        }

    }


    // Get the text to find and the text to replace the found text with and
    // call the document find and replace function and jump to the found text position
    protected void OnReplaceNext(ActionEvent e) {
        String TextToFind = (String)FindTextCombo.getEditor().getItem();
        String TextToReplace = (String)ReplaceTextCombo.getEditor().getItem();
        int Offset = m_EditorPane.getCaretPosition();
        boolean SearchDown = SearchDownRadio.isSelected();
        boolean MatchCase = MatchCaseCheckbox.isSelected();
        boolean MatchWord = MatchWholeWordCheckbox.isSelected();
        boolean SearchCode = SearchZoneCombo.getSelectedItem() != resource.getString("FindDialog.CommentsOnlyItem.txt");
        boolean SearchComments = SearchZoneCombo.getSelectedItem() != resource.getString("FindDialog.CodeOnlyItem.txt");

        // Grab the string to find from the combo and test to make sure it
        // exists before continuing the search
        if (coll.compare(TextToFind, "") == 0) {
            return;
        }

        // We can allow empty strings for replacement... this allows for use of
        // the replace command to delete the find text
        if (TextToReplace == null) {
            TextToReplace = "";
        }

        UpdateComboBoxList(FindTextCombo, TextToFind);
        UpdateComboBoxList(ReplaceTextCombo, TextToReplace);

        // Save the list contents from this dialog to the editor pane
        // for persistence next time we need it
        saveComboBoxListItems();

        // Start the search
        int index = m_EditorPane.getCodeEditorDocument().ReplaceText(TextToFind, TextToReplace, Offset, SearchDown, MatchCase, MatchWord, SearchCode, SearchComments);

        // Here the returned index marks the inserted text, so the selection covers the replacement
        // rather than the original match.
        if (index >= 0) {
            ViewFoldInfo vfi = m_EditorPane.getViewFoldInfo();
            int line = m_EditorPane.getCodeEditorDocument().getLineForOffset(index);
            if (!vfi.isTopLevelLine(line)) {
                vfi.expand(line);
            }

            m_EditorPane.setSelectionStart(index);
            m_EditorPane.setSelectionEnd(index + TextToReplace.length());
        }
        else {
            String msg = resource.getMessageString("FindDialog.CouldNotFind.fmt.txt", TextToFind);
            Object[] options = { resource.getString("Common.OK.txt") };
            JOptionPane.showOptionDialog(null, msg, resource.getString("Common.CodeEditor.txt"), JOptionPane.DEFAULT_OPTION,
                                       JOptionPane.WARNING_MESSAGE, null, options , options[0]);
        }
    }

    public void OnReplaceAll(ActionEvent e) {
        String TextToFind = (String)FindTextCombo.getEditor().getItem();
        String TextToReplace = (String)ReplaceTextCombo.getEditor().getItem();
        boolean MatchCase = MatchCaseCheckbox.isSelected();
        boolean MatchWord = MatchWholeWordCheckbox.isSelected();
        boolean SearchCode = SearchZoneCombo.getSelectedItem() != resource.getString("FindDialog.CommentsOnlyItem.txt");
        boolean SearchComments = SearchZoneCombo.getSelectedItem() != resource.getString("FindDialog.CodeOnlyItem.txt");
        boolean displayDialogOnFail = true;
        int searchIndex = 0;


        // Grab the string to find from the combo and test to make sure it
        // exists before continuing the search
        if (coll.compare(TextToFind, "") == 0) {
            return;
        }

        // Update the combo boxes
        UpdateComboBoxList(FindTextCombo, TextToFind);
        UpdateComboBoxList(ReplaceTextCombo, TextToReplace);

        // Save the list contents from this dialog to the editor pane
        // for persistence next time we need it
        saveComboBoxListItems();

        // Setup a massive replace so the events are spooled up until after
        // all the code has completed
        m_EditorPane.getCodeEditorDocument().setMassReplaceCode(System.currentTimeMillis());

        // Every pass searches downward from searchIndex, starting at 0, which is the beginning of
        // the document. This makes Replace All cover the whole document no matter where the caret
        // is.
        do {
            int foundIndex = m_EditorPane.getCodeEditorDocument().FindText(TextToFind, searchIndex, true, MatchCase, MatchWord, SearchCode, SearchComments);

            if (foundIndex >= 0) { // if it was found, then replace it
                foundIndex = m_EditorPane.getCodeEditorDocument().ReplaceText(TextToFind, TextToReplace, foundIndex, true, MatchCase, MatchWord, SearchCode, SearchComments);
            }

            if (foundIndex < 0) {
                // nothing more was found or replaced; a negative searchIndex
                // ends the loop
                searchIndex = foundIndex;
            }
            else {
                // the replace was successful for this item, so set the search
                // index past the text we just replaced, so the next
                // FindText call can't find it again
                searchIndex = foundIndex + TextToReplace.length();
            }

            // Report a failure only if nothing was replaced at all
            if (foundIndex >= 0) {
                displayDialogOnFail = false;
            }
            else if (displayDialogOnFail) {
                // Construct the error message, we only want to see this
                // message box once when doing a replace all
                String msg = resource.getMessageString("FindDialog.CouldNotFind.fmt.txt", TextToFind);
                Object[] options = { resource.getString("Common.OK.txt") };
                JOptionPane.showOptionDialog(null, msg, resource.getString("Common.CodeEditor.txt"), JOptionPane.DEFAULT_OPTION,
                                         JOptionPane.WARNING_MESSAGE, null, options, options[0]);
            }

        } while (searchIndex >= 0); // searchIndex < 0 means no more matches

        // End the massive replace so all events can be sent
        m_EditorPane.getCodeEditorDocument().setMassReplaceCode(0);
        // Resetting the found position makes the next Find Next begin a fresh pass instead of
        // continuing the old one.
        m_EditorPane.getCodeEditorDocument().ResetFoundPosition();

    }


    // Do the actually search replace only within the selection range, report errors
    public void OnReplaceInSelection(ActionEvent e)
    {
        String TextToFind = (String)FindTextCombo.getEditor().getItem();
        String TextToReplace = (String)ReplaceTextCombo.getEditor().getItem();
        boolean MatchCase = MatchCaseCheckbox.isSelected();
        boolean MatchWord = MatchWholeWordCheckbox.isSelected();
        boolean SearchCode = SearchZoneCombo.getSelectedItem() != resource.getString("FindDialog.CommentsOnlyItem.txt");
        boolean SearchComments = SearchZoneCombo.getSelectedItem() != resource.getString("FindDialog.CodeOnlyItem.txt");
        // The selection bounds are read before the replace changes the document. The start stays
        // valid, and the end is replaced by the returned index.
        int startPos = m_EditorPane.getSelectionStart();
        int endPos = m_EditorPane.getSelectionEnd();

        // Grab the string to find from the combo and test to make sure it
        // exists before continuing the search
        if (coll.compare(TextToFind, "") == 0) {
            return;
        }

        // Update the combo boxes
        UpdateComboBoxList(FindTextCombo, TextToFind);
        UpdateComboBoxList(ReplaceTextCombo, TextToReplace);

        // Save the list contents from this dialog to the editor pane
        // for persistence next time we need it
        saveComboBoxListItems();

        // Do a massive replace
        m_EditorPane.getCodeEditorDocument().setMassReplaceCode(System.currentTimeMillis());

        // Start the replacement; the result becomes the new selection end
        int index = m_EditorPane.getCodeEditorDocument().ReplaceInSelection(TextToFind, TextToReplace, startPos, endPos, MatchCase, MatchWord, SearchCode, SearchComments);

        // End the massive replace so all events can be sent
        m_EditorPane.getCodeEditorDocument().setMassReplaceCode(0);

        if (index < 0) {
            String msg = resource.getMessageString("FindDialog.CouldNotFind.fmt.txt", TextToFind);
            Object[] options = { resource.getString("Common.OK.txt") };
            JOptionPane.showOptionDialog(null, msg, resource.getString("Common.CodeEditor.txt"), JOptionPane.DEFAULT_OPTION,
                                       JOptionPane.WARNING_MESSAGE, null, options , options[0]);
        }
        else {
            // The new selection covers the edited range, from the old start to the end returned
            // after replacement.
            m_EditorPane.setSelectionStart(startPos);
            m_EditorPane.setSelectionEnd(index);
        }
    }


    /**
     * The pane keeps these lists, and jbInit reloads them the next time a dialog opens.
     */
    protected void saveComboBoxListItems()
    {
        // Save all of the items in the combo boxes
        // to the editor pane for persistence between
        // invocations of this dialog
        List findList = new ArrayList();
        for (int i=0; i<FindTextCombo.getItemCount(); ++i) {
            findList.add(FindTextCombo.getItemAt(i));
        }

        m_EditorPane.setFindHistoryStrings((String[])findList.toArray(new String[0]));

        // Save the replacement strings like the find strings above
        List replaceList = new ArrayList();
        for (int i=0; i<ReplaceTextCombo.getItemCount(); ++i) {
            replaceList.add(ReplaceTextCombo.getItemAt(i));
        }

        m_EditorPane.setReplaceHistoryStrings((String[])replaceList.toArray(new String[0]));
    }

    
    /**
     * Moves text to the top of the history. An existing entry equal to it under the collator is
     * removed first, so it is never listed twice. The list is then cut to getFindHistorySize
     * entries. That size also applies to the replace list; with a size of 10, an eleventh entry
     * drops the oldest one. Null or empty text is never added.
     */
    protected void UpdateComboBoxList(JComboBox jcb, String text) {
        if (text == null || coll.compare(text, "") == 0) {
            return;
        }

        for (int i=0; i<jcb.getItemCount(); ++i) {
            if (coll.compare((String)jcb.getItemAt(i), text) == 0) {
                jcb.removeItemAt(i);
                break;
            }
        }

        jcb.insertItemAt(text, 0);
        while (jcb.getItemCount() > m_EditorPane.getFindHistorySize()) {
            jcb.removeItemAt(m_EditorPane.getFindHistorySize());
        }

        // Inserting and removing items can change the editor's text, so the entered text is
        // written back and selected.
        setText(jcb, text);        
    }


    /**
     * Returns the pixel width of s in the content pane's font, summed one character at a time. An
     * empty string gives 0.
     */
    public int getWidthOfString(String s) {
        Font f = getContentPane().getFont();
        FontMetrics fm = getContentPane().getFontMetrics(f);
        StringCharacterIterator sci = new StringCharacterIterator(s);
        int size = 0;

        for (int i=sci.getBeginIndex(); i<sci.getEndIndex(); ++i) {
            size += fm.charWidth(sci.setIndex(i));
        }

        return size;
    }


    /**
     * When the dialog switches to a different pane, the found position is reset on both the old
     * and the new document, so neither continues an earlier search. Setting the same pane again
     * resets nothing. The pane must not be null when it differs from the current one.
     */
    public void setEditor(CodeEditorPane pane) {
        if (m_EditorPane != null && m_EditorPane != pane) {
            m_EditorPane.getCodeEditorDocument().ResetFoundPosition();
        }
        if (m_EditorPane != pane) {
            pane.getCodeEditorDocument().ResetFoundPosition();            
        }
        m_EditorPane = pane;
        updateButtons();
    }


    //------------------------------------------------------------------------
    // WINDOW FOCUS LISTENER METHODS
    //------------------------------------------------------------------------

    public void windowGainedFocus(WindowEvent e) {}
    
    
    public void windowLostFocus(WindowEvent e) {
        // We need to determine where focus went.  If it is the window that
        // owns this dialog, nothing needs to happen.  But if it is
        // any other window, then we need to notify the CodeEditorPane to 
        // auto-close its find dialog.
        if (m_EditorPane != null) {
            Window focusGainer = e.getOppositeWindow();
            // A null opposite window means focus went to a window outside this application, which
            // also closes the dialog.
            if (focusGainer == null) {
                m_EditorPane.autoCloseFindDialog();
            }
            else {
                Component dialogParent = SwingUtilities.windowForComponent(FindDialog.this);
                if (focusGainer != dialogParent) {
                    m_EditorPane.autoCloseFindDialog();
                }
            }
        }
    }


    //------------------------------------------------------------------------
    // MNEMONIC HELPERS
    //------------------------------------------------------------------------
    
    protected void setupMnemonics(JLabel lbl, String key) {
        String lblItem = resource.getString(key);
        String lblText = Util.getLabelWithoutMnemonic(lblItem);
        lbl.setText(lblText);
        int index = Util.getDisplayedMnemonicIndex(lblItem);
        if (index > -1) {
            // Labels use a displayed mnemonic, which moves focus to the component set with
            // setLabelFor. Buttons, checkboxes and radios use setMnemonic, which activates the
            // control itself.
            lbl.setDisplayedMnemonic(Util.getDisplayedMnemonic(lblItem));
            lbl.setDisplayedMnemonicIndex(index);
        }
    }


    protected void setupMnemonics(JRadioButton rbn, String key) {
        String lblItem = resource.getString(key);
        String lblText = Util.getLabelWithoutMnemonic(lblItem);
        rbn.setText(lblText);
        int index = Util.getDisplayedMnemonicIndex(lblItem);
        if (index > -1) {
            rbn.setMnemonic(Util.getDisplayedMnemonic(lblItem));
            rbn.setDisplayedMnemonicIndex(index);
        }
    }


    protected void setupMnemonics(JCheckBox cbx, String key) {
        String lblItem = resource.getString(key);
        String lblText = Util.getLabelWithoutMnemonic(lblItem);
        cbx.setText(lblText);
        int index = Util.getDisplayedMnemonicIndex(lblItem);
        if (index > -1) {
            cbx.setMnemonic(Util.getDisplayedMnemonic(lblItem));
            cbx.setDisplayedMnemonicIndex(index);
        }
    }

    
    protected void setupMnemonics(JButton btn, String key) {
        String buttonItem = resource.getString(key);
        String buttonText = Util.getLabelWithoutMnemonic(buttonItem);
        btn.setText(buttonText);
        int index = Util.getDisplayedMnemonicIndex(buttonItem);
        if (index > -1) {
            btn.setMnemonic(Util.getDisplayedMnemonic(buttonItem));
            btn.setDisplayedMnemonicIndex(index);
        }
    }


    // Loads a class by name, failing with NoClassDefFoundError
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exc)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exc);
        }
    }
}
