/*
 * Shows a modal list of user-defined keywords read from the editor defaults and lets the user add,
 * rename and delete them, writing the list back to the defaults only on OK. The static factory
 * picks the Frame or Dialog constructor from the starting component's window, and both set
 * resource and defaults before jbInit builds the layout, fills the list and wires each button to
 * its handler. Every edit changes only dlm, which is re-sorted by locale collation after loading,
 * adding and renaming. While open, the dialog is registered as a global key dispatcher so Escape
 * cancels, and dispose unregisters it.
 */
package com.ralnoro.editor;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * <p>Description:
 * This is a dialog to allow CodeEditor users to specify their own keywords.
 */
public class UserKeywordsDialog
    extends JDialog
    implements KeyEventDispatcher
{
    /**
     * Source of every label, title and warning text, looked up by resource key.
     */
    CodeEditorResource resource;
    /**
     * Property store read when the list is filled and rewritten in onOK.
     */
    CodeEditorDefaults defaults;
    /**
     * Working copy of the keywords behind the list; changes reach defaults only through onOK, so
     * cancelling discards them.
     */
    DefaultListModel   dlm  = new DefaultListModel ();
    SASJavaHelp jHelp       = new SASJavaHelp(); 

    /**
     * jbInit replaces this pane with one wrapping keywordsList before anything is laid out, so
     * this first instance is never shown.
     */
    JScrollPane keywordsPane    = new JScrollPane();
    JList       keywordsList    = new JList();
    JButton     OKButton        = new JButton();
    JButton     CancelButton    = new JButton();
    JButton     AddButton       = new JButton();
    JButton     RenameButton    = new JButton();
    JButton     DeleteButton    = new JButton();
    JButton     HelpButton      = new JButton();
    
    /**
     * Returns null when the window found for startComponent is neither a Frame nor a Dialog, so
     * callers must check before showing the result.
     */
    public static UserKeywordsDialog CreateDialog(Component startComponent, CodeEditorDefaults defaults) {
        Component parent = CodeEditorPane.getParentFrameOrDialog(startComponent);
        if(parent instanceof Frame) {
            return new UserKeywordsDialog((Frame)parent, defaults);
        } else if(parent instanceof Dialog) {
            return new UserKeywordsDialog((Dialog)parent, defaults);
        }
 
        return null;
    }
    
    /**
     * defaults must be assigned before jbInit because PopulateKeywordList reads it; any exception
     * from jbInit is only printed, so a partly built dialog can still be returned.
     */
    private UserKeywordsDialog(Dialog dlg, CodeEditorDefaults defs) {
        super(dlg);
        resource = new CodeEditorResource(UserKeywordsDialog.class);
        defaults = defs;
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same setup as the Dialog constructor: defaults are assigned before jbInit reads them, and
     * jbInit failures are printed and swallowed.
     */
    private UserKeywordsDialog(Frame frame, CodeEditorDefaults defs) {
        super(frame);
        resource = new CodeEditorResource(UserKeywordsDialog.class);
        defaults = defs;
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    private void jbInit() throws Exception
    {
        // The registration is global to the focus manager, not to this window; dispose removes it,
        // and dispatchKeyEvent checks isActive to ignore keys meant for other windows.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
        getContentPane().setLayout(new GridBagLayout());
        keywordsPane = new JScrollPane(keywordsList);
        // Fills and sorts dlm from defaults and installs it as the list's model.
        PopulateKeywordList();
        OKButton.setText(resource.getString("Common.OK.txt"));
        CancelButton.setText(resource.getString("Common.Cancel.txt"));
        setupMnemonics(AddButton, "Common.Add.txt");
        setupMnemonics(RenameButton, "Common.Rename.txt");
        setupMnemonics(DeleteButton, "Common.Delete.txt");
        setupMnemonics(HelpButton, "Common.Help.txt");

        OKButton.setDefaultCapable(true);
        // Makes Enter anywhere in the dialog press OK, which commits and saves the list.
        getRootPane().setDefaultButton(OKButton);
        
        // The same size is used as minimum, preferred and maximum, so the vertical box can neither
        // stretch nor shrink the buttons and the button column stays 120 pixels wide.
        Dimension btnSize = new Dimension(120, 25);
        setStaticComponentSize(OKButton,        btnSize);
        setStaticComponentSize(CancelButton,    btnSize);
        setStaticComponentSize(AddButton,       btnSize);
        setStaticComponentSize(RenameButton,    btnSize);
        setStaticComponentSize(DeleteButton,    btnSize);
        setStaticComponentSize(HelpButton,      btnSize);

        // A 15-pixel gap separates OK and Cancel from the editing buttons, which are 5 pixels
        // apart; the trailing glue takes the spare height so the buttons stay at the top.
        Box btnBox = Box.createVerticalBox();
        btnBox.add(OKButton);
        btnBox.add(Box.createVerticalStrut(5));
        btnBox.add(CancelButton);
        btnBox.add(Box.createVerticalStrut(15));
        btnBox.add(AddButton);
        btnBox.add(Box.createVerticalStrut(5));
        btnBox.add(RenameButton);
        btnBox.add(Box.createVerticalStrut(5));
        btnBox.add(DeleteButton);
        btnBox.add(Box.createVerticalStrut(5));
        btnBox.add(HelpButton);
        btnBox.add(Box.createVerticalGlue());
        
        Box box = Box.createHorizontalBox();
        box.add(keywordsPane);
        box.add(Box.createHorizontalStrut(5));
        box.add(btnBox);

        // One grid cell with weights 1.0 and BOTH fill lets the list-and-buttons box take the
        // whole content pane inside a 7-pixel margin.
        getContentPane().add(box, new GridBagConstraints(0, 
                                                         0, 
                                                         1, 
                                                         1, 
                                                         1.0, 
                                                         1.0,
                                                         GridBagConstraints.CENTER, 
                                                         GridBagConstraints.BOTH, 
                                                         new Insets(7, 7, 7, 7), 
                                                         0, 
                                                         0));
        
        // Fixed 260 by 230 size; together with setResizable(false) the list area never grows.
        setSize(260, 230);
        setTitle(resource.getString("UserKeywordsDialog.Title.txt"));
        // Modal, so the caller's setVisible(true) blocks until onOK or onCancel disposes the
        // dialog.
        setModal(true);        
        setResizable(false);
        
        // ------------------- OK button event handling -------------------
        OKButton.addActionListener(new java.awt.event.ActionListener() {
                                        public void actionPerformed(ActionEvent e)
                                        {
                                            onOK();
                                        }
                                    }
                                   );
        // ------------------- OK button event handling -------------------

        // ----------------- Cancel button event handling -----------------
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
                                            public void actionPerformed(ActionEvent e)
                                            {
                                                onCancel();
                                            }
                                        }
                                       );
        // ----------------- Cancel button event handling -----------------

        // ------------------- Add button event handling ------------------
        AddButton.addActionListener(new java.awt.event.ActionListener() {
                                        public void actionPerformed(ActionEvent e)
                                        {
                                            onAdd();
                                        }
                                    }
                                   );
        // ------------------- Add button event handling ------------------

        // ----------------- Rename button event handling -----------------
        RenameButton.addActionListener(new java.awt.event.ActionListener() {
                                          public void actionPerformed(ActionEvent e)
                                          {
                                              onRename();
                                          }
                                       }
                                      );
        // ----------------- Rename button event handling -----------------

        // ------------------ Delete button event handling ----------------
        DeleteButton.addActionListener(new java.awt.event.ActionListener() {
                                            public void actionPerformed(ActionEvent e)
                                            {
                                                onDelete();
                                            }
                                    }
                                   );
        // ------------------ Delete button event handling ----------------

        // -------------------- Help button event handling ----------------
        HelpButton.addActionListener(new java.awt.event.ActionListener() {
                                          public void actionPerformed(ActionEvent e)
                                          {
                                              onHelp();
                                          }
                                    }
                                   );
        // -------------------- Help button event handling ----------------
    }

    /**
     * Sets the min, pref, and max sizes of a component.
     * @param jc Component to act upon
     * @param d  Dimension to use
     */
    private void setStaticComponentSize(JComponent jc, Dimension d)
    {
        jc.setMinimumSize(d);
        jc.setPreferredSize(d);
        jc.setMaximumSize(d);
    }

    /* **************************************************************************** */
    /*                            PopulateKeywordList                               */
    /* **************************************************************************** */
    /**
     * Fills the list with the user-defined keywords stored in the defaults.
     */
    protected void PopulateKeywordList()
    {
        // removeAll only removes child components of the JList; the keyword entries themselves are
        // cleared through dlm.clear below.
        keywordsList.removeAll();
        dlm.clear();

        // A missing count reads as 0 and yields an empty list; entries are read from keys numbered
        // 0 to count minus 1, the same scheme onOK writes.
        int numberOfUserKeywords = defaults.getPropertyInt("SasKeywordManager.numberOfUserDefinedKeywords.txt", 0);
        for (int i=0; i<numberOfUserKeywords; i++)
        {
            dlm.addElement(defaults.getPropertyString("SasKeywordManager.UserDefinedKeyword." + i + ".txt"));
        }
        
        keywordsList.setModel(dlm);        
        keywordsList.setBorder(null);
        // Sorting at load means the stored order does not matter to what is shown.
        sortKeywords();
    }

    // ---------------------- onOK ----------------------
    protected void onOK()
    {
        // Remove all existing user keywords.
        int numberOfUserKeywords = defaults.getPropertyInt("SasKeywordManager.numberOfUserDefinedKeywords.txt", 0);
        // Old entries are removed using the old count before the new ones are written, so a
        // shrinking list leaves no stale keys: with 5 stored and 3 kept, indices 3 and 4 are
        // removed and never rewritten.
        for (int i=0; i<numberOfUserKeywords; i++)
        {
            defaults.removePropertyString("SasKeywordManager.UserDefinedKeyword." + i + ".txt");
        }
        
        // Write out all remaining.
        defaults.setPropertyInt("SasKeywordManager.numberOfUserDefinedKeywords.txt", dlm.getSize());
        for (int i=0; i<dlm.getSize(); i++)
        {
            defaults.setPropertyString("SasKeywordManager.UserDefinedKeyword." + i + ".txt", (String)dlm.get(i));
        }
        // The only place the edits are persisted; Cancel and Escape skip it.
        defaults.saveProperties();
        
        dispose();
    }

    // ---------------------- onCancel ----------------------
    protected void onCancel()
    {
        dispose();
    }

    // ---------------------- dispose ----------------------
    public void dispose()
    {
        // Without this the global dispatcher would stay registered and keep receiving key events
        // after the dialog closes.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
        getContentPane().removeAll();
        super.dispose();
    }

    // ---------------------- onAdd ----------------------
    protected void onAdd()
    {
        String dlgTitle = resource.getString("UserKeywordsDialog.AddOptionPaneTitle.txt");
        String message  = resource.getString("UserKeywordsDialog.EnterUserDefinedKeyword.txt");
        // getKeywordFromUser returns null on cancel or empty input and has already refused names
        // with spaces or ones the collator matches in dlm.
        String name     = getKeywordFromUser(message, dlgTitle, "");

        if(name == null)
            return;

        // The insert position does not matter because sortKeywords reorders everything; the new
        // name is then found again by collator match so it can be selected.
        dlm.insertElementAt(name, 0);
        sortKeywords();
        int select = NameToIndex(name);
        if(select >= 0)
            keywordsList.setSelectedIndex(select);
    }

    // ---------------------- onRename ----------------------
    protected void onRename()
    {
        // The selected index is read before the prompt opens; with nothing selected, rename does
        // nothing.
        int doomedKeyword = keywordsList.getSelectedIndex();
        if(doomedKeyword < 0)
            return;

        String dlgTitle = resource.getString("UserKeywordsDialog.RenameOptionPaneTitle.txt");
        String message  = resource.getString("UserKeywordsDialog.EnterUserDefinedKeyword.txt");
        // The prompt starts empty rather than with the current name, and the duplicate check runs
        // while the old name is still in dlm, so a name the collator treats as equal to the old
        // one is refused as existing.
        String name     = getKeywordFromUser(message, dlgTitle, "");

        if(name == null)
            return;

        // The old entry is removed by index before inserting, because inserting at 0 first would
        // shift it down by one.
        dlm.removeElementAt(doomedKeyword);     
        dlm.insertElementAt(name, 0);
        sortKeywords();

        int select = NameToIndex(name);
        if(select >= 0)
            keywordsList.setSelectedIndex(select);
    }

    // ---------------------- onDelete ----------------------
    protected void onDelete()
    {
        int doomedKeyword = keywordsList.getSelectedIndex();
        if(doomedKeyword < 0)
            return;

        // The next item slides into the deleted slot, so the same index stays selected; deleting
        // the last item selects the one before it, e.g. with 3 items deleting index 2 selects
        // index 1.
        int select = doomedKeyword;
        if(select == dlm.getSize()-1) select--;
        
        dlm.removeElementAt(doomedKeyword);        
        keywordsList.setSelectedIndex(select);
    }

    // ---------------------- onHelp ----------------------
    protected void onHelp()
    {
      // A new help object is built on each click, with this dialog as its activation window, and
      // opened at the "userkeywords" context.
      SASJavaHelp jh = new SASJavaHelp("texteditor");
      jh.setActivationWindow(this);
      jh.showContext("userkeywords");
    }

    /* **************************************************************************** */
    /*                              dispatchKeyEvent                                */
    /* **************************************************************************** */
    /**
     * KeyEventDispatcher
     * 
     * @see java.awt.KeyEventDispatcher
     * @param e  KeyEvent to dispatch
     * 
     * @return if true, key will NOT be processed further, if false
     *         it will be further sent to components.
     */
    public boolean dispatchKeyEvent(KeyEvent e)
    {
        // Only key releases are handled; presses and typed events always pass on unchanged.
        if(e.getID() != KeyEvent.KEY_RELEASED) 
            return false;
           
        // The dispatcher sees keys for every window, so isActive limits Escape to when this dialog
        // is the active window; returning true consumes the release.
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE && isActive())
        {
            onCancel();
            return true;
        }

        // false lets normal focus-based delivery go on, so other keys still reach the list and
        // buttons.
        return false; 
    }

    /* **************************************************************************** */
    /*                            sortKeywords                                      */
    /* **************************************************************************** */
    /**
     * Sort keywords in dlm via java.text.Collator.
     */
    protected void sortKeywords()
    {
        // Get a collator that we can use to compare Strings.
        Collator coll = Collator.getInstance(Locale.getDefault());

        // Get an array of collation keys and then sort it.
        CollationKey[] keys = new CollationKey[dlm.getSize()];
        // Each string is turned into a CollationKey once, so the repeated comparisons in sort
        // compare keys instead of re-running the collator on strings.
        for(int i = 0; i < dlm.getSize(); i++)
            keys[i] = coll.getCollationKey((String)dlm.elementAt(i));
        sort(keys);

        // Put the keywords back into dlm now sorted.
        dlm.clear();
        // getSourceString gives back the string each key was built from, so dlm holds the original
        // text in sorted order.
        for(int i = 0; i < keys.length; i++)
            dlm.addElement(keys[i].getSourceString());
    }

    /* **************************************************************************** */
    /*                    sort -- a simple sort algorithm                           */
    /* **************************************************************************** */
    /**
     * Simple sort algorithm.
     * 
     * @param keys  array to sort into ascending order.
     */
    protected void sort(CollationKey[] keys)
    {
        // Bubble sort: it repeats full passes over adjacent pairs until a pass makes no swap; an
        // empty or one-element array ends after one pass.
        boolean readyToQuit = false;

        do
        {
            readyToQuit = true;
            for(int i = 0; i < keys.length-1; i++)
            {
                // Only strictly greater pairs are swapped, so equal keys keep their order and the
                // loop ends; e.g. [c,a,b] becomes [a,c,b] then [a,b,c] in the first pass, and the
                // second pass swaps nothing.
                if(keys[i].compareTo(keys[i+1]) > 0)
                {
                    CollationKey temp = keys[i+1];
                    keys[i+1] = keys[i];
                    keys[i]   = temp;
                    readyToQuit = false;
                }
            }
        }
        while(!readyToQuit);
    }

    /* **************************************************************************** */
    /*                            getKeywordFromUser                                */
    /* **************************************************************************** */
    /**
     * Puts up dialog to get keyword from user.
     *
     * @param msg           String to show in dialog.
     * @param title         String containing title of dialog.
     * @param initialText   String containing initial text to show to user.
     * 
     * @return the keyword that the user entered or null on cancel.
     */
    protected String getKeywordFromUser(String msg, String title, String initialText)
    {
        // Get name for new keyword from user.
        String name = (String)JOptionPane.showInputDialog(  null,
                                                            msg,
                                                            title,
                                                            JOptionPane.QUESTION_MESSAGE, 
                                                            null,
                                                            null,
                                                            initialText);
        // Check for cancel
        if(name == null || name.length() == 0)
            return null;  
        
        // Spaces not allowed!
        if(name.indexOf(' ') >= 0)
        {
            // Only the space character is tested; other whitespace passes this check.
            String nospaces = resource.getString("UserKeywordsDialog.NoSpacesAllowed.txt");
            JOptionPane.showMessageDialog(  null, 
                                            nospaces,
                                            title,                                             
                                            JOptionPane.WARNING_MESSAGE);
            // Re-prompts with the same initial text after the warning and returns whatever that
            // later prompt yields, including null on cancel; each rejection adds one call level.
            return getKeywordFromUser(msg, title, initialText); // Recursive!
        }        
        
        // Check to see whether this keyword already exists
        if(keywordExists(name))
        {
            // Duplicates are judged by keywordExists, i.e. by collator equality in the default
            // locale, not by String.equals.
            String exists = resource.getString("UserKeywordsDialog.KeywordAlreadyExists.txt");
            JOptionPane.showMessageDialog(  null, 
                                            exists,
                                            title,                                             
                                            JOptionPane.WARNING_MESSAGE);
            // Re-prompts after the duplicate warning, again returning the later prompt's result.
            return getKeywordFromUser(msg, title, initialText); // Recursive!
        }
        
        // Non-empty and free of spaces here, so there are no leading or trailing spaces either.
        return name;
    }

    /* **************************************************************************** */
    /*                              keywordExists                                   */
    /* **************************************************************************** */
    /**
     * Returns true if given keyword exists in the keywordList.
     * 
     * @param s  String containing keyword to check for existence
     * 
     * @return true if the keyword exists in the list, false otherwise.
     */
    protected boolean keywordExists(String s)
    {
        // A linear scan over dlm that reports a match when the collator compares the strings as
        // equal.
        Collator coll = Collator.getInstance(Locale.getDefault());
        
        for(int i=0; i<dlm.getSize(); i++)
            if(coll.compare(s, dlm.get(i)) == 0)
                return true;
        return false;
    }

    /* **************************************************************************** */
    /*                               NameToIndex                                    */
    /* **************************************************************************** */
    /**
     * Returns the JList index of the given keyword.
     * 
     * @param s  String containing keyword to find in list
     * @return JList index of given keyword, -1 if keyword is not found
     */
    protected int NameToIndex(String s)
    {
        // Returns the first collator-equal entry, so callers use it right after sortKeywords to
        // find a newly placed name.
        Collator coll = Collator.getInstance(Locale.getDefault());
        for(int i=0; i<dlm.getSize(); i++)
            if(coll.compare(s, dlm.get(i)) == 0)
                return i;
        return -1;
    }

    /* **************************************************************************** */
    /*                            setupMnemonics                                 */
    /* **************************************************************************** */
    /**
     * Sets up the mnemonics for a button.
     * 
     * @param btn   JButton to use for setting the mnemonics
     * @param key   String to use to pull up string from the Properties file
     */
    protected void setupMnemonics(JButton btn, String key)
    {
        // The label text and mnemonic both come from the same resource string through Util; when
        // the helper reports no mnemonic index, the button gets the plain text only.
        String buttonItem = resource.getString(key);
        String buttonText = Util.getLabelWithoutMnemonic(buttonItem);
        btn.setText(buttonText);
        int    index      = Util.getDisplayedMnemonicIndex(buttonItem);
        if (index  > -1)
        {
            btn.setMnemonic(Util.getDisplayedMnemonic(buttonItem));
            btn.setDisplayedMnemonicIndex(index);
        }
    }
}
