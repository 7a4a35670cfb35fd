/*
 * A modal dialog for editing code editor appearance settings, where changes reach the passed
 * defaults only when the user confirms. Each constructor gives an appearance pane the object
 * returned by newDataCopy() rather than mRealDefaults. OK hands mRealDefaults to the pane's
 * onApplyChanges and disposes the dialog. Cancel and a released Escape key dispose it without
 * applying anything. While the dialog exists it is registered as an application-wide key event
 * dispatcher, and dispose unregisters it and tears down the pane, the content and the button
 * listeners.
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
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;

public class CodeEditorAppearanceDialog
        extends JDialog
        implements KeyEventDispatcher
{
    /**
     * These buttons are fields so that dispose can clear them; a null OKButton marks a dialog that
     * has already been disposed.
     */
    JButton OKButton = new JButton();
    JButton CancelButton = new JButton();
    JButton HelpButton = new JButton();

    CodeEditorAppearancePane appPane;
    protected CodeEditorDefaults mRealDefaults;
    CodeEditorResource resource = new CodeEditorResource(CodeEditorAppearanceDialog.class);
    GridBagLayout gridBagLayout1 = new GridBagLayout();

    // Factory: picks the constructor matching the owner window type, or returns null if there is none
    public static CodeEditorAppearanceDialog CreateDialog(Component startComponent,
            CodeEditorDefaults workingDefaults, CodeEditor editor) {
        Component parent = CodeEditorPane.getParentFrameOrDialog(startComponent);
        if (parent instanceof Frame) {
            return new CodeEditorAppearanceDialog(editor, workingDefaults, (Frame)parent);
        } else if (parent instanceof Dialog) {
            return new CodeEditorAppearanceDialog(editor, workingDefaults, (Dialog)parent);
        } else {
            return null;
        }
    }

    private CodeEditorAppearanceDialog(CodeEditor editor, CodeEditorDefaults defaults, Dialog owner)
    {
        super(owner);
        mRealDefaults = defaults;
        // Only onOK passes mRealDefaults on; the pane works on the object from newDataCopy, so
        // edits do not touch mRealDefaults before OK.
        appPane = new CodeEditorAppearancePane(editor, mRealDefaults.newDataCopy());
        try {
            // An exception while building the UI is printed and swallowed, so the constructor
            // still returns a dialog whose contents may be incomplete.
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    private CodeEditorAppearanceDialog(CodeEditor editor, CodeEditorDefaults defaults, Frame owner)
    {
        super(owner);
        mRealDefaults = defaults;
        appPane = new CodeEditorAppearancePane(editor, mRealDefaults.newDataCopy());
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void jbInit() throws Exception
    {
        // The focus manager then sends every key event in the application to dispatchKeyEvent, and
        // it keeps a reference to this dialog until dispose removes it.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
        getContentPane().setLayout(gridBagLayout1);

        OKButton.setText(resource.getString("Common.OK.txt"));
        CancelButton.setText(resource.getString("Common.Cancel.txt"));

        String HelpButtonItem = resource.getString("Common.Help.txt");
        String HelpButtonText = Util.getLabelWithoutMnemonic(HelpButtonItem);
        HelpButton.setText(HelpButtonText);
        // The label text comes from getLabelWithoutMnemonic; the mnemonic and its underline
        // position are set only when getDisplayedMnemonicIndex returns 0 or more.
        int index = Util.getDisplayedMnemonicIndex(HelpButtonItem);
        if(index > -1){
           HelpButton.setMnemonic(Util.getDisplayedMnemonic(HelpButtonItem));
           HelpButton.setDisplayedMnemonicIndex(index);
        }

        // Fixing the minimum, preferred and maximum size to 100 by 25 keeps all three buttons the
        // same size inside the horizontal Box, whatever their text.
        Dimension boxSize = new Dimension(100, 25);
        OKButton.setMinimumSize(boxSize);
        OKButton.setPreferredSize(boxSize);
        OKButton.setMaximumSize(boxSize);

        CancelButton.setMinimumSize(boxSize);
        CancelButton.setPreferredSize(boxSize);
        CancelButton.setMaximumSize(boxSize);

        HelpButton.setMinimumSize(boxSize);
        HelpButton.setPreferredSize(boxSize);
        HelpButton.setMaximumSize(boxSize);

        Box box = Box.createHorizontalBox();
        box.add(OKButton);
        box.add(Box.createHorizontalStrut(7));
        box.add(CancelButton);
        box.add(Box.createHorizontalStrut(7));
        box.add(HelpButton);

        // The pane fills row 0 in both directions, while the button box in row 1 keeps its own
        // size and sits at the bottom-right; both rows have weighty 1.0, so any spare height is
        // split between them.
        getContentPane().add(appPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                new Insets(10, 10, 0, 10), 0, 0));

        getContentPane().add(box, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
                new Insets(0, 10, 10, 10), 0, 0));

        setTitle(resource.getString("CodeEditorAppearanceDialog.Title.txt"));
        setResizable(false);
        // Because the dialog is modal, a caller's setVisible(true) blocks until the dialog is
        // hidden or disposed.
        setModal(true);
        setSize(600, 500);

        OKButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onOK();
            }

        });

        HelpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onHelp();
            }

        });

        CancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onCancel();
            }

        });

    }


    protected void onOK()
    {
        appPane.onApplyChanges(mRealDefaults);
        dispose();
    }


    protected void onCancel()
    {
        dispose();
    }

    protected void onHelp()
    {
        SASJavaHelp jh = new SASJavaHelp("texteditor");
        jh.setActivationWindow(this);
        jh.showContext("appearance");
    }

    public void dispose()
    {
        // A second call returns at once, because OKButton is set to null further down, so the
        // teardown and super.dispose run only once.
        if (OKButton == null)
            return;

        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);

        if (appPane != null) {
            appPane.cleanup();
            appPane.removeAll();
            appPane = null;
        }
        // Emptying the content and root panes and removing the button listeners drops the window's
        // references to the pane, the buttons and the anonymous listeners.
        getContentPane().removeAll();
        getContentPane().setLayout(null);
        getRootPane().removeAll();
        rootPane = null;

        removeListeners(OKButton);
        OKButton = null;

        removeListeners(CancelButton);
        CancelButton = null;

        removeListeners(HelpButton);
        HelpButton = null;

        super.dispose();
    }


    private void removeListeners(JButton button) {
        if (button == null)
            return;
        // Every ActionListener on the button is removed, including the anonymous ones added in
        // jbInit.
        ActionListener[] listeners = (ActionListener[])button.getListeners(ActionListener.class);
        for (int i = 0; i < listeners.length; i++)
            button.removeActionListener(listeners[i]);
    }

    public void setInitialLanguage(int lang)
    {
        // lang is used directly as a combo index, so it must lie within the combo's items, and the
        // call must come before dispose sets appPane to null.
        appPane.FileTypeCombo.setSelectedIndex(lang);
    }


    public void customizeFileTypes(CodeLanguage[] langs)
    {
        appPane.customizeFileTypes(langs);
    }


    public boolean dispatchKeyEvent(KeyEvent e)
    {
        // Only released Escape keys are handled, and only while this dialog is the active window.
        // Returning true consumes the event; returning false lets normal dispatch continue for all
        // other keys and windows.
        if (e.getID() != KeyEvent.KEY_RELEASED)
            return false;

        if ((e.getKeyCode() == KeyEvent.VK_ESCAPE) && isActive()) {
            onCancel();
            return true;
        }
        return false;
    }
}
