package com.ralnoro.editor;

import com.ralnoro.swing.visuals.WideComboBox;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Title:        AssignEditorKeysPane<br>
 *  Description:  Panel for modifying keyboard mappings for a code editor
 *                that can be tied to accelerators for menuitems.<br>
 */
public class AssignEditorKeysPane extends JPanel {
    /** list of KeyStrokes */
    DefaultListModel dlm = new DefaultListModel();

    /** access messages */
    CodeEditorResource resource = new CodeEditorResource(AssignEditorKeysPane.class);

    CodeEditorKeyManager keyManager;

    /* last key stroke read */
    KeyStroke            currentKeystroke;

    JLabel          CategoryLabel   = new JLabel();
    JLabel          CommandsLabel   = new JLabel();
    JLabel          DescriptionLabel= new JLabel();
    JLabel          CurrentKeysLabel= new JLabel();
    JLabel          NewKeyLabel     = new JLabel();

    JScrollPane     CommandsScroll;
    JScrollPane     KeysScroll;

    WideComboBox         CategoryCombo = new WideComboBox();
    JList           CommandsList= new JList();
    JList           KeysList    = new JList();
    /**
     * Key presses here are turned into keystroke text by grabKeyStroke, not typed in as
     * characters.
     */
    JTextField      ShortcutTextField = new KeyStrokeTextField();
    JTextArea       DescriptionText = new JTextArea() {
    	// The description is read-only, so Tab skips it.
    	public boolean isFocusTraversable() { 
    		return false;
    	}
    };

    JButton         RemoveButton= new JButton();
    JButton         ResetButton = new JButton();
    JButton         AssignButton= new JButton();

    GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     * Constructor that ignores the editor argument.
     *
     * @param codeEd Unused.
     * @param keyMgr The KeyManager used by the CodeEditor and that we are setting mappings for.
     */
    public AssignEditorKeysPane(CodeEditorPane codeEd, CodeEditorKeyManager keyMgr) {
        // The editor argument is ignored; only the key manager is used.
        this(keyMgr);
    }

    /**
     * Constructor
     *
     *
     * @param keyMgr The KeyManager used by the CodeEditor and that we are setting mappings for.
     */
    public AssignEditorKeysPane(CodeEditorKeyManager keyMgr) {
        keyManager = keyMgr;

        // open a transaction with the keyManager.
        keyManager.InitializeData();

        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constructs the visual components of this dialog.
     */
    private void jbInit() throws Exception {
        CommandsScroll = new JScrollPane(CommandsList);
        KeysScroll     = new JScrollPane(KeysList);

        // populate the category combo from the Key Manager
        keyManager.PopulateCategoryComboBox(CategoryCombo);

        // force call to update the command list
        loadCommands();

        setupMnemonics( CategoryLabel, "AssignEditorKeysPane.CategoryLabel.txt" );
        setupMnemonics( CommandsLabel, "AssignEditorKeysPane.CommandsLabel.txt" );

        DescriptionLabel.setText(resource.getString("AssignEditorKeysPane.DescriptionLabel.txt"));
        setupMnemonics( CurrentKeysLabel, "AssignEditorKeysPane.CurrentKeysLabel.txt" );
        setupMnemonics( NewKeyLabel, "AssignEditorKeysPane.NewKeyLabel.txt" );

        setupMnemonics( RemoveButton, "Common.Remove.txt" );
        setupMnemonics( ResetButton, "Common.Reset.txt" );
        setupMnemonics( AssignButton, "Common.Assign.txt" );

        DescriptionText.setBorder(BorderFactory.createEtchedBorder());
        DescriptionText.setBackground(Color.lightGray);
        DescriptionText.setEditable(false);
        DescriptionText.setLineWrap(true);
        DescriptionText.setWrapStyleWord(true);
        
        CategoryLabel.setLabelFor(CategoryCombo);
        CommandsLabel.setLabelFor(CommandsList);
        CurrentKeysLabel.setLabelFor(KeysList);
        NewKeyLabel.setLabelFor(ShortcutTextField);

        Dimension btnSize = new Dimension(150, 25);
        setStaticComponentSize( RemoveButton, btnSize );
        setStaticComponentSize( ResetButton, btnSize );
        setStaticComponentSize( AssignButton, btnSize );
        
        Dimension scrSize = new Dimension(178, 160);
        setStaticComponentSize( CommandsScroll, scrSize );
        
        // The combo spans the commands list (178) plus the key column (200) plus the 7 pixel
        // strut, so 178 + 200 + 7 = 385 wide.
        Dimension cmbSize = new Dimension( (int)(scrSize.getWidth() + 200 + 7), 20 );
        CategoryCombo.setMinimumSize( cmbSize );
        CategoryCombo.setPreferredSize( cmbSize );
        CategoryCombo.setMaximumSize( new Dimension( 10000, 60 ) );

        Dimension lblSize = new Dimension( (int)scrSize.getWidth(), 20 );
        setStaticComponentSize( CommandsLabel, lblSize );
        
        Dimension efldSize = new Dimension( 200, 20 );
        NewKeyLabel.setMinimumSize( efldSize );
        NewKeyLabel.setPreferredSize( efldSize );
        NewKeyLabel.setMaximumSize( new Dimension( 10000, 20 ) );

        ShortcutTextField.setMinimumSize( efldSize );
        ShortcutTextField.setPreferredSize( efldSize );
        ShortcutTextField.setMaximumSize( new Dimension( 10000, 20 ) );
        KeysList.setMaximumSize(new Dimension(10000, 10000));

        KeysList.setBorder(BorderFactory.createEtchedBorder());

        // ==== Layout the Dialog

        Box box1 = Box.createHorizontalBox();
        box1.add( CategoryLabel );
        box1.add( Box.createHorizontalGlue() );

        Box box2 = Box.createHorizontalBox();
        box2.add( CategoryCombo );
        box2.add( Box.createHorizontalStrut( 7 ) );
        // Keeps the combo aligned with the lists by reserving the same width as the button column.
        box2.add( Box.createRigidArea(new Dimension( (int)btnSize.getWidth(), 20 ) ) );

        Box box3 = Box.createHorizontalBox();
        box3.add( CommandsLabel );
        box3.add( Box.createHorizontalStrut( 5 ) );
        box3.add( CurrentKeysLabel );
        box3.add( Box.createHorizontalGlue() );

        Box labelBox = Box.createHorizontalBox();
        labelBox.add( NewKeyLabel );
        labelBox.add( Box.createHorizontalGlue() );
        
        Box keystrokeBox = Box.createVerticalBox();
        keystrokeBox.add( KeysList );
        keystrokeBox.add( Box.createVerticalStrut( 5 ) );
        keystrokeBox.add( labelBox );
        keystrokeBox.add( ShortcutTextField );

        Box buttonBox = Box.createVerticalBox();
        buttonBox.add( RemoveButton );
        buttonBox.add( Box.createVerticalStrut( 7 ) );
        buttonBox.add( ResetButton );
        buttonBox.add( Box.createVerticalGlue() );
        buttonBox.add( AssignButton );
        buttonBox.setMaximumSize(new Dimension((int)btnSize.getWidth(), 10000) );

        Box box4 = Box.createHorizontalBox();
        box4.add( CommandsScroll );
        box4.add( Box.createHorizontalStrut( 7 ) );
        box4.add( keystrokeBox );
        box4.add( Box.createHorizontalStrut( 7 ) );
        box4.add( buttonBox );

        Box box5 = Box.createHorizontalBox();
        box5.add( DescriptionLabel );
        box5.add( Box.createHorizontalGlue() );

        Box box6 = Box.createHorizontalBox();
        DescriptionText.setMinimumSize(cmbSize);
        box6.add(DescriptionText);
        box6.add( Box.createHorizontalStrut( 7 ) );
        box6.add( Box.createRigidArea( btnSize ) );

        Box box = Box.createVerticalBox();
        box.add( box1 );
        box.add( box2 );
        box.add( Box.createVerticalStrut( 3 ) );
        box.add( box3 );
        box.add( box4 );
        box.add( Box.createVerticalStrut( 3 ) );
        box.add( box5 );
        box.add( box6 );

        setLayout(gridBagLayout1);
        add(box,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH,
                                   new Insets(10, 10, 10, 10), 0, 0));

        CategoryCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                loadCommands();
            }
        });

        CommandsList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                ListChanged();
            }
        });

        ShortcutTextField.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {}
            public void keyReleased(KeyEvent e) {}
            public void keyPressed(KeyEvent e) {
                // The text is cleared and the event consumed so the raw key never reaches the
                // field as typed input; only the formatted stroke is shown.
                ShortcutTextField.setText("");
                grabKeyStroke(e);
                e.consume();
            }
        });

        AssignButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onAssign();
            }
        });

        RemoveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onRemove();
            }
        });

        ResetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onReset();
            }
        });
    }
    
    private void setStaticComponentSize( JComponent jc, Dimension d )
    {
        jc.setMinimumSize(d);
        jc.setPreferredSize(d);
        jc.setMaximumSize(d);
    }

    /**
     * Loads all the commands that match the category keystroke state.
     *
     */
    public void loadCommands() {
        // to compare category names
        Collator coll = Collator.getInstance(Locale.getDefault());
        
        String   res       = "";

        CommandsList.removeAll();
        dlm.clear();

        // force all categories if "All" is selected
        String selectedType = (String)CategoryCombo.getSelectedItem();
        res = resource.getString("CodeEditorKeyManager.CategoryComboItem.0.txt");
        // The first combo entry means "All"; a Collator compare matches it in locale-aware form.
        boolean allTypes = (coll.compare(selectedType, res) == 0);

        CodeEditorKeyManager.KeyInfoItem[] allItems = keyManager.getCommandItems(); 
        List allListItems = new ArrayList();
        for (int i=0; i<allItems.length; i++) {
            CodeEditorKeyManager.KeyInfoItem infoItem = allItems[i];
            String groupName = infoItem.getGroup();

            // Commands with an empty group are never listed, not even under "All".
            if ((groupName.length() > 0) && (allTypes || coll.compare(selectedType, groupName) == 0)) {
                allListItems.add(new CommandWrapper(infoItem));
            }
        }
        
        // Sort all list items by their translated names.
        Collections.sort(allListItems, new Comparator() {
            public int compare(Object arg0, Object arg1) {
                CommandWrapper c0 = (CommandWrapper)arg0;
                CommandWrapper c1 = (CommandWrapper)arg1;
                // Sorted by plain String.compareTo, which orders by character code, not by locale
                // collation.
                return c0.getCommandInfo().getTranslatedName().compareTo(c1.getCommandInfo().getTranslatedName());
            }
        });
        
        Iterator iter = allListItems.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            dlm.addElement(item);
        }
        
        // The command model is the shared dlm field, which ListChanged later replaces with a new
        // model for the keys list.
        CommandsList.setModel(dlm);

        // select first item to fill in the left side of the dialog.
        CommandsList.setSelectedIndex(0);
        // Called directly as well as through the selection listener, so the key list and
        // description are filled even when the selection does not change, for example on an empty
        // list.
        ListChanged();
    }

    /**
     * List change event event is fired, so show the right
     * key assignment data.
     */
    public void ListChanged()
    {
        // get the selected item
        CommandWrapper wrapper = (CommandWrapper)CommandsList.getSelectedValue();
        if (wrapper == null) {
            // Nothing selected anymore! Just bail.
            return;
        }
        
        // Retrieve the mappings for the command.
        String[] strokes = wrapper.getCommandInfo().getKeystrokeList();

        // remove the values from the list
        dlm = new DefaultListModel();
        // With no keystrokes, an empty key list is installed and the description is still updated.
        if (strokes == null) {
            strokes = new String[0];
        }

        for (int i=0; i < strokes.length; i++) {
            dlm.addElement(strokes[i]);
        }
        KeysList.setModel(dlm);

        String desc = wrapper.getCommandInfo().getDescription();
        DescriptionText.setText(desc);		

        // select the first key
        KeysList.setSelectedIndex(0);
    }

    /**
     * Grabs the current keystroke from the key event..
     *
     * @param e The key event to grab 
     */
    public void grabKeyStroke(KeyEvent e) {
        // Bare modifier presses are ignored, so the field waits for the full combination, such as
        // Ctrl+Shift+K.
        if (e.getKeyCode() == KeyEvent.VK_ALT) return;
        if (e.getKeyCode() == KeyEvent.VK_CONTROL) return;
        if(e.getKeyCode() == KeyEvent.VK_SHIFT) return;

        currentKeystroke = KeyStroke.getKeyStrokeForEvent(e);
        
        // update the text field.
        String strKey = CodeEditorKeyManager.KeystrokeToString(currentKeystroke);
        ShortcutTextField.setText(strKey);
    }

    /** Handles the Assign button clicked event */
    public void onAssign() {
        // get the selected item
        CommandWrapper wrapper = (CommandWrapper)CommandsList.getSelectedValue();
        if (wrapper == null) {
            // Nothing selected anymore! Just bail.
            return;
        }

        // make sure we have a shortcut
        if (ShortcutTextField.getText().compareTo("") == 0) {
            return;
        }

        // currentKeystroke is not cleared after assigning; only the text field is emptied, which
        // blocks a repeat assign until a new key is pressed.
        keyManager.AssignKeystrokeForCommand(wrapper.getCommandInfo(), currentKeystroke);

        // Redisplay the mappings
        ListChanged();			
        ShortcutTextField.setText("");
    }

    /** Apply keystrokes permanently */
    public void onApply() {
        keyManager.ApplyKeystrokes();
    }

    /** Discard pending keystroke changes */
    public void onCancel() {
        // reset the key manager to use the original data
        keyManager.InitializeData();
    }

    /** Handles the Remove button clicked event */
    public void onRemove() {
        // get the selected item
        CommandWrapper wrapper = (CommandWrapper)CommandsList.getSelectedValue();
        if (wrapper == null) {
            // Nothing selected anymore! Just bail.
            return;
        }
        // get selected shortcut
        String ks = (String)KeysList.getSelectedValue();

        keyManager.RemoveKeystroke(wrapper.getCommandInfo(), ks);
        ListChanged();	
    }

    /** Handles the ResetButton Clicked Event */
    public void onReset() {
        CommandWrapper wrapper = (CommandWrapper)CommandsList.getSelectedValue();
        if (wrapper == null) {
            return;
        }

        keyManager.ResetAction(wrapper.getCommandInfo());
        ListChanged();
    }

    /**
     * sets translated text and finds mnemonic
     * @param lbl label to set
     * @param key key into resource bundle
     */
    protected void setupMnemonics( JLabel lbl, String key )
    {
        String lblItem = resource.getString(key);
        String lblText = Util.getLabelWithoutMnemonic( lblItem );
        lbl.setText( lblText );
        int index = Util.getDisplayedMnemonicIndex( lblItem );
        // A negative index means the resource text has no mnemonic marker, so only the plain text
        // is set.
        if ( index > -1 )
        {
            lbl.setDisplayedMnemonic(Util.getDisplayedMnemonic( lblItem ));
            lbl.setDisplayedMnemonicIndex(index);
        }
    }

    /**
     * sets translated text and finds mnemonic
     * @param btn button to set
     * @param key key into resource bundle
     */
    protected void setupMnemonics( JButton btn, String key )
    {
        String buttonItem = resource.getString(key);
        String buttonText = Util.getLabelWithoutMnemonic( buttonItem );
        btn.setText( buttonText );
        int index = Util.getDisplayedMnemonicIndex( buttonItem );
        if ( index > -1 )
        {
            btn.setMnemonic(Util.getDisplayedMnemonic( buttonItem ));
            btn.setDisplayedMnemonicIndex(index);
        }
    }

}
