/*
 * Builds the lower part of a remote file dialog: a file-name field and file-type drop-down on the
 * left, and a panel for the accept and cancel buttons on the right. Choosing a type runs the first
 * action that the parent's action provider returns for the filter-type filter, handing it the
 * chosen key as its "selectedKey" attribute. After a view component is set, the panel listens for
 * its "selections" property and copies the selected entries into the name field. The name field
 * asks for focus through the event queue once construction is done.
 */
package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class RemoteFileNamePanel extends JPanel implements PropertyChangeListener {
    private static final String RB_KEY = "RemoteFileSelector.";
    private JTextField fileNameField;
    private RemoteFileComponentInterface viewComponent;
    private JComboBox fileTypes;
    private JPanel actionButtonPanel;
    /**
     * Holds the map given to the constructor, which must be a HashMap or null because of the cast
     * there.
     */
    private HashMap fileExtensions;
    private BaseRemoteFileSelectorPanel parentComponent;
    /**
     * Looked up again on every drop-down change, so it reflects the parent's current filter.
     */
    private ActionSupportFilter filter;

    /**
     * Constructor
     * @param fileExts file types; the keys are shown in the file type drop-down
     * @param parent parent panel
     */
    public RemoteFileNamePanel(Map fileExts, JComponent parent) {
        super();
        parentComponent = (BaseRemoteFileSelectorPanel) parent;
        fileExtensions = (HashMap) fileExts;

        // Fill the file type drop-down and select its first entry
        if (fileExts != null && fileExts.size() > 0) {
            // Entries appear in the key set's iteration order, which for a HashMap is not the
            // insertion order.
            Vector tempVector = new Vector(fileExts.keySet());
            fileTypes = new JComboBox(tempVector);
        } else {
            fileTypes = new JComboBox();
            }
        // Done before the listener is attached, so construction does not fire the filter action.
        if (fileTypes.getItemCount() > 0) {
            fileTypes.setSelectedIndex(0);
        }

        JLabel fileTypeLabel = new JLabel(RB.getStringResource (RB_KEY, "fileType.txt") );
        // The mnemonic resource holds a key name suffix, e.g. "F" becomes "VK_F" before
        // Util.getKeyMapping turns it into a key code.
        Integer mnemonic = new Integer( Util.getKeyMapping("VK_" + RB.getStringResource (RB_KEY, "fileTypeMnemonic.txt") ));
        fileTypeLabel.setDisplayedMnemonic(mnemonic.intValue());
        fileTypeLabel.setLabelFor(fileTypes);

        // Run the filter-type action with the selected file type
        fileTypes.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    filter = parentComponent.getActionSupportFilter(BaseRemoteFileSelectorPanel.FILTER_TYPE_FILTER);
                    ActionList allActions = parentComponent.getActionProvider().getActions(filter);
                    if (allActions != null) {
                        List list = allActions.getActions();
                        // Only the first action in the list is run; any others returned for the
                        // filter are ignored.
                        SwingAction action = (SwingAction)list.get(0);
                        try {
                            // Set before actionPerformed so the action reads the newly chosen
                            // type.
                            action.setAttribute("selectedKey", fileTypes.getSelectedItem());
                        } catch(AttributeSetException ae) {}
                        action.actionPerformed(new ActionEvent(this, 1, "FilterType"));
                    }
                }
        });


        fileNameField = new JTextField(20);
        Runnable doRequestFocus = new mRunnable();
        // Deferred to the event queue so the focus request runs after the current event is handled
        // and the panel has had a chance to be added.
        SwingUtilities.invokeLater(doRequestFocus);

        JLabel saveFileLabel = new JLabel(RB.getStringResource(RB_KEY, "saveFileString.txt"));
        mnemonic = new Integer(Util.getKeyMapping("VK_" +
                                                  RB.getStringResource(RB_KEY,
                                                                       "saveFileMnemonic.txt")));
        saveFileLabel.setDisplayedMnemonic(mnemonic.intValue());
        saveFileLabel.setLabelFor(fileNameField);
        // Layout the File name label/Text box and File Type info/drop-down
        JPanel saveFileLeft = new JPanel();
        AutoSizingGridLayout saveFileLeftLayout = new AutoSizingGridLayout(2, 2, 5, 5, true, false, true);
        saveFileLeftLayout.setRemainderColumn(0);
        // The 45-pixel right inset keeps the fields apart from the button panel.
        saveFileLeft.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 45));
        saveFileLeft.setLayout(saveFileLeftLayout);
        saveFileLeft.add(saveFileLabel);
        saveFileLeft.add(fileNameField);
        saveFileLeft.add(fileTypeLabel);
        saveFileLeft.add(fileTypes);

        AutoSizingGridLayout saveFileRightLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
        actionButtonPanel = new JPanel(saveFileRightLayout);
        AutoSizingGridLayout saveFilePanelLayout = new AutoSizingGridLayout(1, 2, 10, 10, true, true, true);
        saveFilePanelLayout.setRemainderColumn(1);
        this.setLayout(saveFilePanelLayout);
        this.add(saveFileLeft);
        this.add(actionButtonPanel);

    }

    /**
     * adds the action buttons to the button panel
     * @param actionButton accept dialog buttons
     * @param cancel cancel dialog button
     */
    public void addActionButtons(JButton actionButton, JButton cancel) {
        // Clearing first makes repeated calls replace the buttons instead of stacking new ones.
        actionButtonPanel.removeAll();             // removes all previously added components
        actionButtonPanel.add(actionButton);
        actionButtonPanel.add(cancel);
    }

    /**
     * sets the RemoteFileView (table or list) for this panel
     */
    public void setRemoteFileViewComponent(RemoteFileComponentInterface component) {
        this.viewComponent = component;
        // From now on propertyChange receives this view's events and keeps the name field in step
        // with its selections.
        viewComponent.addPropertyChangeListener(this);
    }

    /**
     *  getter method for filename
     */
    public String getFileName() {
        return fileNameField.getText();
    }

    public void propertyChange(PropertyChangeEvent e) {
        if (e.getPropertyName().equals("selections")) {
            List selections =  viewComponent.getSelections();
            if (selections != null) {
                // strip the surrounding brackets of the list's string form
                String tempString = selections.toString();
                // Turns the list's string form into a comma list, e.g. "[a.txt, b.txt]" becomes
                // "a.txt, b.txt" and an empty list "[]" becomes an empty string.
                tempString = tempString.substring(1, tempString.length() - 1);
                fileNameField.setText(tempString);
            } else {
                  // A null selection list clears the name field.
                  fileNameField.setText(null);
            }
        }
    }

    /**
     * Custom runnable to request focus for the name field so that if the user types when the component
     * gets loaded he can write directly.
     */
    class mRunnable implements Runnable {
        public void run() {
            fileNameField.requestFocusInWindow();
        }
    }
}
