package com.ralnoro.ssn;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * A "Browse..." button for an entry field: it opens a file chooser at the field's path (else at
 * its default folder) and puts the path chosen into the field, a text field or the editor of an
 * editable combo box. A page given with setCallbackPanel is told to refresh (updateTextArea) after
 * a choice.
 */
public class KitBrowseButton extends JButton implements ActionListener
{
    private final String defaultDir;
    private final Component target;
    /**
     * Not final: setFileSelectionMode may change it between clicks, and it is read afresh on each
     * click.
     */
    private int selectionMode;
    private PanelSelectSID callbackPanel = null;

    /**
     * @param label the button's text
     * @param defaultDir the folder the chooser opens at when the field is empty ("" for the working folder)
     * @param selectionMode what may be chosen: JFileChooser.FILES_ONLY, DIRECTORIES_ONLY or FILES_AND_DIRECTORIES
     * @param target the field the path goes to (a JTextComponent or an editable JComboBox)
     */
    public KitBrowseButton(String label, String defaultDir, int selectionMode, Component target)
    {
        super(label);
        this.defaultDir = defaultDir;
        this.selectionMode = selectionMode;
        this.target = target;
        addActionListener(this);
    }

    /** What may be chosen: JFileChooser.FILES_ONLY, DIRECTORIES_ONLY or FILES_AND_DIRECTORIES. */
    public void setFileSelectionMode(int mode)
    {
        selectionMode = mode;
    }

    /** The page to refresh after a choice. */
    public void setCallbackPanel(PanelSelectSID panel)
    {
        callbackPanel = panel;
    }

    public void actionPerformed(ActionEvent e)
    {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(selectionMode);
        String current = getTargetText().trim();
        // An empty field starts from defaultDir, and a null defaultDir is treated as "".
        File start = new File(current.length() > 0 ? current : (defaultDir == null ? "" : defaultDir));
        // A folder becomes the chooser's starting folder. A typed path that is not a folder (a
        // file, or one not there yet) is preselected instead, so the chooser opens at its parent.
        if (start.isDirectory())
        {
            chooser.setCurrentDirectory(start);
        }
        else if (current.length() > 0)
        {
            chooser.setSelectedFile(start.getAbsoluteFile());
        }
        // The chooser is owned by this button's window, so it stays in front of the page.
        if (chooser.showOpenDialog(SwingUtilities.getWindowAncestor(this)) == JFileChooser.APPROVE_OPTION
            && chooser.getSelectedFile() != null)
        {
            setTargetText(chooser.getSelectedFile().getAbsolutePath());
            // The page refresh runs only after a path has been put in the field, never on cancel.
            if (callbackPanel != null)
            {
                callbackPanel.updateTextArea();
            }
        }
    }

    private String getTargetText()
    {
        if (target instanceof JTextComponent)
        {
            return ((JTextComponent)target).getText();
        }
        if (target instanceof JComboBox)
        {
            Object item = ((JComboBox)target).getEditor().getItem();
            // A null editor item reads as empty, so the trim in actionPerformed never meets null.
            return item == null ? "" : item.toString();
        }
        return "";
    }

    private void setTargetText(String path)
    {
        if (target instanceof JTextComponent)
        {
            ((JTextComponent)target).setText(path);
        }
        else if (target instanceof JComboBox)
        {
            JComboBox combo = (JComboBox)target;
            // Both the editor and the selection are set, so the combo box shows the path and
            // getSelectedItem returns it.
            combo.getEditor().setItem(path);
            combo.setSelectedItem(path);
        }
    }
}
