/*
 * Holds the bottom part of a remote file selector: a file name text field, a file type combo box
 * and a slot for action buttons. The combo box is filled lazily, on first paint or in
 * componentShown, from a map of display labels to filter values. Some "all" entries are dropped, a
 * folder entry is inserted for directory modes, the positions of the special entries are recorded,
 * and an initial entry is chosen. Choosing an entry switches the model to directories only,
 * applies the list of applicable filters, or hands the key and map to the parent's filter-type
 * action. Selection changes from the view component copy a single node name into the field. Text
 * changes are reported to the parent as property changes.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelDirectoriesOnlyInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.BaseIFileServiceModel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RemoteFileNamePanel extends JPanel implements PropertyChangeListener {
	
	/**
	 * Prefix passed to every RB resource lookup in this panel.
	 */
	private static final String RB_KEY = "RemoteFileSelector." ;
	
    protected JTextField fileNameField;
    /**
     * Source of the "selections" property changes handled in propertyChange; set by
     * setRemoteFileViewComponent.
     */
    private RemoteFileComponentInterface viewComponent;
    private JComboBox fileTypes;
    private JPanel actionButtonPanel;
    /**
     * Cast from the constructor argument, so the parent must be a BaseRemoteFileSelectorPanel.
     */
    private BaseRemoteFileSelectorPanel parentComponent;
    private ActionSupportFilter filter;

    private FileNameFieldDocumentListener fileNameListener;
    /**
     * Maps combo labels to filter values; the special values ALL_TYPES and ALL_APPLICABLE_TYPES
     * are mostly compared by identity. setupFileTypesComboBoxModel may replace it with a filtered
     * copy.
     */
    private Map filterTypes = null;
    /**
     * These three hold combo positions found by setupFileTypesComboBoxModel; -1 means the entry
     * was not found.
     */
    private int applicableTypesIndex = -1;
    private int allTypesIndex = -1;
    private int folderTypeIndex = -1;

    /**
     * Fallback dialog type, read in propertyChange when the parent has no dialog.
     */
    private int dialogType = 0;
    /**
     * When true, the first paint keeps the preset file name in FILES_ONLY mode instead of clearing
     * it.
     */
    private boolean protectTextField;
    /**
     * Set by typing in the field and cleared when a selected node's name is copied in.
     */
    private boolean userInputInNameField;
    /**
     * True only right after a selection's name was copied in; any later edit or programmatic set
     * clears it.
     */
    private boolean selectionTextInNameField;

    /**
     * The type selector is created before its label, and the name field before its label, because
     * each label calls setLabelFor on a component that must already exist. The combo box stays
     * empty until the first paint.
     */
    public RemoteFileNamePanel(Map fileExtensions, JComponent parent) {
        parentComponent = (BaseRemoteFileSelectorPanel) parent;
        createFileTypesSelector(fileExtensions);
        JLabel fileTypeLabel = createFileTypeLabel();
        createFileNameComponent();
        JLabel saveFileLabel = createFileNameFieldLabel();

        JPanel saveFileLeft = new JPanel();
        AutoSizingGridLayout saveFileLeftLayout = new AutoSizingGridLayout(2, 2, 5, 5, true, false, true);
        saveFileLeftLayout.setRemainderColumn(0);
        // Adds 45 pixels on the right, between the name and type fields and the button column.
        saveFileLeft.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 45));
        saveFileLeft.setLayout(saveFileLeftLayout);

        saveFileLeft.add(saveFileLabel);
        saveFileLeft.add(fileNameField);
        saveFileLeft.add(fileTypeLabel);
        saveFileLeft.add(fileTypes);

        AutoSizingGridLayout saveFileRightLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, true);
        // Two rows, one column; filled with the action and cancel buttons by addActionButtons.
        actionButtonPanel = new JPanel(saveFileRightLayout);
        AutoSizingGridLayout saveFilePanelLayout = new AutoSizingGridLayout(1, 2, 10, 10, true, true, true);
        saveFilePanelLayout.setRemainderColumn(1);
        this.setLayout(saveFilePanelLayout);
        this.add(saveFileLeft);
        this.add(actionButtonPanel);
        setDialogType(0);
    }

    /**
     * Makes paintComponent build the combo model only once.
     */
    private boolean firstPaint = true;

    /**
     * The combo model depends on the parent's selection mode, dialog and default filters, so it is
     * built at the first paint rather than in the constructor.
     */
    protected void paintComponent(Graphics g) {
        if (firstPaint) {
            setupFileTypesComboBoxModel();
            int selectedItemIndex = getInitialFilterItemIndex(parentComponent, fileTypes);
            if (fileTypes.getModel().getSize() > 0) {
                // A -1 index from getInitialFilterItemIndex falls back to the first entry; the
                // size check avoids selecting in an empty combo.
                fileTypes.setSelectedIndex(selectedItemIndex == -1 ? 0 : selectedItemIndex);
            }
            firstPaint = false;

            // clear out the file name text box for multi-selections
            if (parentComponent.isMultiSelectionEnabled()) {
                setFileNameFieldText("");
            }
            // clear out file name text box if it will be displaying only files and only user input
            if ((parentComponent.getSelectionMode() == BaseRemoteFileSelectorPanel.FILES_ONLY)  &&
                (!protectTextField) && (getFileName() != null)) {
                setFileNameFieldText("");
            }
        }
        super.paintComponent(g);
    }

    protected JLabel createFileNameFieldLabel() {
        JLabel saveFileLabel = new JLabel(RB.getStringResource(RB_KEY, "saveFileString.txt"));
        // The mnemonic resource supplies a key name suffix; for example "S" becomes "VK_S", and
        // Util.getKeyMapping turns that into a key code.
        Integer keyEvent = new Integer(Util.getKeyMapping("VK_"+(RB.getStringResource(RB_KEY, "saveFileMnemonic.txt"))));
        saveFileLabel.setDisplayedMnemonic(keyEvent.intValue());
        saveFileLabel.setLabelFor(fileNameField);
        return saveFileLabel;
    }

    protected void createFileNameComponent() {
        fileNameField = new JTextField(20);

        fileNameField.getAccessibleContext().setAccessibleName("FileNameField");
        // The parent listens to this panel, so the FileNameEntryText* events fired below reach it.
        this.addPropertyChangeListener(parentComponent);
        fileNameListener = new FileNameFieldDocumentListener();
        fileNameField.getDocument().addDocumentListener(fileNameListener);

        // request focus later, once the panel has been displayed
        Runnable doRequestFocus = new Runnable() {
            public void run() {
                fileNameField.requestFocusInWindow();
            }
        };
        // invokeLater queues the focus request behind the current event instead of running it now.
        SwingUtilities.invokeLater(doRequestFocus);
    }

    protected JLabel createFileTypeLabel() {
        JLabel fileTypeLabel = new JLabel(RB.getStringResource(RB_KEY, "fileType.txt"));
        Integer keyEvent = new Integer(Util.getKeyMapping("VK_"+(RB.getStringResource(RB_KEY, "fileTypeMnemonic.txt"))));
        fileTypeLabel.setDisplayedMnemonic(keyEvent.intValue());
        fileTypeLabel.setLabelFor(fileTypes);
        return fileTypeLabel;
    }

    protected void createFileTypesSelector(Map fileExtensions) {
        filterTypes = fileExtensions;
        fileTypes = new JComboBox();
        fileTypes.getAccessibleContext().setAccessibleName("FileTypeSelector");

        // On each type selection, the folder entry is handled first, then the applicable-types
        // entry, and every other entry goes to the parent's filter action.
        fileTypes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                int selectionMode = parentComponent.getSelectionMode();
                // The folder-entry check applies only in a mode that can choose directories and
                // when the model supports a directories-only switch.
                if (((selectionMode == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) || (selectionMode == BaseRemoteFileSelectorPanel.FILES_AND_DIRECTORIES)) && parentComponent.getModel() instanceof RemoteFileModelDirectoriesOnlyInterface) {
                    BaseRemoteFileModelInterface brfsm = parentComponent.getModel();

                    // determine if this is a change to folder only type
                    int folderItemIndex = getIndexOfFilterItem(fileTypes, RB.getStringResource(RB_KEY, "folderType.txt", getLocale()));
                    // Choosing the folder entry shows only directories and stops there; any other
                    // entry turns directories-only off and goes on to the checks below.
                    if (fileTypes.getSelectedIndex() == folderItemIndex) {
                        ((RemoteFileModelDirectoriesOnlyInterface)brfsm).setDirectoriesOnly(true);
                        brfsm.setRefreshNeeded(true);
                        return;
                    } else {
                        ((RemoteFileModelDirectoriesOnlyInterface)brfsm).setDirectoriesOnly(false);
                    }
                }

                // Choosing the all-applicable entry passes the model the list of individual filter
                // values. An empty list leaves the model's filter values unchanged, but a refresh
                // is still requested.
                if ((fileTypes.getSelectedIndex() == applicableTypesIndex) && (parentComponent.getModel() instanceof RemoteFileModel2Interface)) {

                    RemoteFileModel2Interface model = (RemoteFileModel2Interface) parentComponent.getModel();
                    List filterList = getApplicableFiltersList(filterTypes);
                    if (! filterList.isEmpty()) {
                         model.setFilterValues(filterList);
                    }

                    model.setRefreshNeeded(true);
                    return;
                } else {
                    // Otherwise the first action the provider returns for the filter-type filter
                    // gets the chosen key and the whole map, then runs. An AttributeSetException
                    // is swallowed, so the action runs even if setting an attribute failed.
                    filter = parentComponent.getActionSupportFilter(BaseRemoteFileSelectorPanel.FILTER_TYPE_FILTER);
                    ActionList actions = parentComponent.getActionProvider().getActions(filter);
                    SwingAction action;
                    if (actions != null) {
                        List list = actions.getActions();
                        action = (SwingAction) list.get(0);
                        try {
                            action.setAttribute("selectedKey",fileTypes.getSelectedItem());
                            action.setAttribute("filterTypes",filterTypes);
                        } catch (AttributeSetException ase){
                        }
                        // The event source is this anonymous listener, not the panel.
                        action.actionPerformed(new ActionEvent(this,1,"FilterType"));
                    }
                }
            }
        });
    }

    /**
     * Returns the individual filter values, skipping the folder type and
     * the all-types entries.
     *
     * @return a list of the individual filter values
     */
    private List getApplicableFiltersList(Map filterTypes) {
        // Keys that are null, not Strings or equal to the localized folder label are skipped, as
        // are values identical to the two "all" constants. For example, {All→ALL_TYPES,
        // Text→"*.txt"} gives ["*.txt"].
        List applicableTypesList = new ArrayList();
        String folderTypeText = RB.getStringResource(RB_KEY, "folderType.txt", getLocale());
        for (Iterator iterator = filterTypes.keySet().iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            if (key != null) {
                if (key instanceof String) {
                    if (((String)key).equals(folderTypeText))
                        continue;
                } else {
                    continue;
                }
                Object value = filterTypes.get(key);
                if (value instanceof String) {
                     if (value != BaseRemoteFileSelectorPanel.ALL_TYPES && value != BaseRemoteFileSelectorPanel.ALL_APPLICABLE_TYPES)
                           applicableTypesList.add(value);
                }
            }
        }

        return  applicableTypesList;
    }

    /**
     * Builds the combo entries from the map keys in the map's iteration order.
     */
    private void setupFileTypesComboBoxModel() {
        if (filterTypes == null)
            filterTypes = parentComponent.getDefaultFilterTypes();

        // Remove any types not supported in the current dialog mode
        filterTypes = getApplicableFileTypesForDialogType(filterTypes);

        // put filterTypes into a Vector for ComboBoxModel
        Vector tempVector = new Vector(filterTypes.keySet());

        // add folder type if folder choosing is available
        int selectionMode = parentComponent.getSelectionMode();
        if ((selectionMode == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) || (selectionMode == BaseRemoteFileSelectorPanel.FILES_AND_DIRECTORIES)){
            // For example, keys [All, Text, Html] with All mapped to ALL_TYPES put the folder
            // entry at 1, giving [All, Folder, Text, Html].
            folderTypeIndex =  getPositionOfFirstSingleItem(filterTypes);
            tempVector.insertElementAt(RB.getStringResource(RB_KEY, "folderType.txt", getLocale()), folderTypeIndex);
        }

        Object type;
        // Positions are looked up after the folder entry is inserted, so they match the combo; in
        // the example above allTypesIndex becomes 0.
        for (Iterator iterator = filterTypes.keySet().iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            type = filterTypes.get(key);
            if (type == BaseRemoteFileSelectorPanel.ALL_APPLICABLE_TYPES)
                applicableTypesIndex = tempVector.indexOf(key);
            else if (filterTypes.get(key) == BaseRemoteFileSelectorPanel.ALL_TYPES)
                allTypesIndex = tempVector.indexOf(key);
        }


        fileTypes.setModel(new DefaultComboBoxModel(tempVector));

        // With one entry or none there is nothing to choose, so the combo is disabled.
        if (tempVector.size() <= 1) {
            fileTypes.setEnabled(false);
        }
    }

    /**
     * returns the position (0 being first single element) that a single file item should be placed within the file
     * types drop down list box.  This is determined by walking past the non-single items (ALL_APPLICABLE_TYPES, ALL_TYPES)
     * until the first single item is found; 0 if there is none.
     */
    private int getPositionOfFirstSingleItem(Map map) {
        // Null keys and non-String values also advance the position. If no single item is found
        // the result is 0, so the folder entry goes first. For example, {A→ALL_APPLICABLE_TYPES,
        // B→ALL_TYPES, Text→"*.txt"} gives 2.
        if (map == null)
            return 0;

        int pos = 0;
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            if (key == null) {
                pos++;
                continue;
            } else {
                Object value = map.get(key);
                if (value != null && value instanceof String) {
                    if (value == BaseRemoteFileSelectorPanel.ALL_TYPES  || value == BaseRemoteFileSelectorPanel.ALL_APPLICABLE_TYPES)
                        pos++; // continue looking for the first single item
                    else
                        return pos;//we found our first single item
                } else {
                    pos++;
                }
            }
        }
        return 0;
    }


    /**
     * Returns true for the first String key, other than the folder label, whose value does not
     * equal ALL_TYPES. Unlike the methods above, an ALL_APPLICABLE_TYPES value is not skipped here
     * and counts as individual.
     */
    private boolean filterListContainsIndividualFilterType() {
        String folderType = RB.getStringResource(RB_KEY, "folderType.txt", getLocale());
        // walk through the list and return true as soon as we find an individual filter type.
        Object value;
        for (Iterator iterator = filterTypes.keySet().iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            if (key != null) {
                if (key instanceof String) {
                    // skip the folder type
                    if (((String)key).equals(folderType))
                        continue;
                } else {
                    continue;
                }

                value = filterTypes.get(key);
                if (value instanceof String && value.equals(BaseRemoteFileSelectorPanel.ALL_TYPES)) {
                       // skip the all mode
                } else {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The label searched for depends on the model type: "allfiles.txt" for a
     * BaseIFileServiceModel, otherwise "allSASFileTypes.txt". Returns the first list index whose
     * String equals that text, or -1.
     */
    private int getAllSASFileTypesItemIndex(List filterTypes) {
        String resourceKey = "allSASFileTypes.txt";
        if (parentComponent.getModel() instanceof BaseIFileServiceModel) {
            resourceKey = "allfiles.txt";
        }
        String allSASFileTypesText = RB.getStringResource(RB_KEY, resourceKey, getLocale());

        int numFilters = filterTypes.size();
        Object filterType;
        for (int i = 0; i < numFilters; i++) {
            filterType = filterTypes.get(i);
            if (filterType != null) {
                if (filterType instanceof String) {
                    if ((((String)filterType).equals(allSASFileTypesText)))
                        return i;
                }
            }
        }
        return -1;
    }


    /**
     * The choice is made in order of priority: an explicit index from the parent, the folder entry
     * in DIRECTORIES_ONLY mode (possibly -1, which callers map to 0), the all-applicable entry,
     * the all-types entry, then position 0. When the folder entry itself is at 0, the entry after
     * it is used; for example, [Folder, Text] selects Text.
     */
    private int getInitialFilterItemIndex(BaseRemoteFileSelectorPanel parentComponent, JComboBox filterTypes) {
        int initialFilterTypeIndex = parentComponent.getInitialFilterTypeIndex();
        if (initialFilterTypeIndex != -1)
            return initialFilterTypeIndex;

        int selectionMode = parentComponent.getSelectionMode();
        if (selectionMode == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) {
            // determine if this is a change to folder only type
            return getIndexOfFilterItem(filterTypes, RB.getStringResource(RB_KEY, "folderType.txt", getLocale()));
        } else if (applicableTypesIndex != -1) {
            // finds the applicable types index from last load of the filter types vector
            return applicableTypesIndex;
        } else if (allTypesIndex != -1) {
            // finds the all types index for the current filter type vector
            return allTypesIndex;
        }else if (folderTypeIndex != 0) {
            // return the first choice over the folder index if that is not 0.
            return 0;
        } else {
            // last resort is to return second one or  0 for the case where there was only one item in the list.
            int numItems = filterTypes.getModel().getSize();
            if (numItems > 1)
                return 1;
            else
                return 0;
        }
    }


    /**
     * Searches for a filter item by the name.
     *
     * @param comboBox The JComboBox to look at for the named item
     * @param filterItem The name of the item to search for in the given JComboBox
     * @return  the position of the item or -1 if not found
     *
     * @see javax.swing.JComboBox#getItemAt(int)
     */
    private static int getIndexOfFilterItem(JComboBox comboBox, String filterItem) {
        // not using getItemAt() because we want to be able to use another type of ComboBoxModel
        ComboBoxModel model = comboBox.getModel();
        int size = model.getSize();
        // Matching uses each element's toString, so any ComboBoxModel whose elements print as
        // their labels works.
        for (int i = 0; i < size; i++)
        {
            Object element = model.getElementAt(i);
            if (element != null && element.toString().equals(filterItem)) {
                return i;
            }
        }

        return -1;
    }

    public void addActionButtons(JButton action, JButton cancel) {
        // Clearing first makes repeated calls replace the buttons instead of adding more.
        actionButtonPanel.removeAll();
        actionButtonPanel.add(action);
        actionButtonPanel.add(cancel);
    }

    public void setRemoteFileViewComponent(RemoteFileComponentInterface component) {
        this.viewComponent = component;
        // From now on, propertyChange reads selections from this component.
        viewComponent.addPropertyChangeListener(this);
    }

    public String getFileName() {
        return fileNameField.getText();
    }

    public void clearFileNameText() {
        fileNameField.setText("");
    }

    /**
     * Only "selections" events in single-selection mode are handled, and only when exactly one
     * item is selected; any other count leaves the field unchanged.
     */
    public void propertyChange(PropertyChangeEvent e) {
        if (e.getPropertyName().equals("selections") && !parentComponent.isMultiSelectionEnabled()) {
            List selections = viewComponent.getSelections();
            if (selections != null && selections.size() == 1) {
                RemoteFileMetadataInterface fileMetadata = null;

                if (selections.get(0) instanceof RemoteFileMetadataInterface) {
                    fileMetadata = (RemoteFileMetadataInterface) selections.get(0);
                }
                // A selection that is not file metadata clears the field.
                if (fileMetadata == null) {
                    clearFileNameText();
                    return;
                }
                // if we're only allowing directory selection, exit if a file is selected.
                // if we're only allowing file selection, exit if a directory is selected.
                int dialogType = -1;
                if (parentComponent.getDialog() != null) {
                    dialogType = parentComponent.getDialog().getDialogType();
                } else {
                    dialogType = getDialogType();
                }

                int selectionMode = parentComponent.getSelectionMode();
                // DIRECTORIES_ONLY ignores files and FILES_ONLY ignores folders;
                // FILES_AND_DIRECTORIES accepts both.
                if (selectionMode == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) {
                    if (!fileMetadata.isFolder())
                        return;
                }
                if (selectionMode == BaseRemoteFileSelectorPanel.FILES_ONLY) {
                    if (fileMetadata.isFolder())
                        return;
                }

                userInputInNameField = false;
                Object node = null;
                if (selections.size() > 0) {
                    node = selections.get(0);
                }
                if (node != null && node instanceof RemoteFileMetadataInterface) {
                    setFileNameFieldText(((RemoteFileMetadataInterface) node).getName());
                    // This must follow setFileNameFieldText, which resets the flag to false.
                    selectionTextInNameField = true;
                }
            }
        }
    }

    /**
     * A null name is ignored. The document listener is removed around setText so that programmatic
     * text fires one FileNameEntryTextSet event instead of delete and insert events, and does not
     * count as user input.
     */
    public void setFileNameFieldText(String fileName) {
        if (fileName == null) return;
        fileNameField.getDocument().removeDocumentListener(fileNameListener);
        fileNameField.setText(fileName);
        selectionTextInNameField = false;
        firePropertyChange("FileNameEntryTextSet", null, fileName);
        fileNameField.getDocument().addDocumentListener(fileNameListener);
    }

    // InnerClasses
    private class FileNameFieldDocumentListener implements DocumentListener {
        public void changedUpdate(DocumentEvent e) { }

        /**
         * Only insertions mark user input. The parent gets the inserted length through the
         * listener added in createFileNameComponent.
         */
        public void insertUpdate(DocumentEvent e) {
            userInputInNameField = true;
            firePropertyChange("FileNameEntryTextInserted", 0, e.getLength());
            selectionTextInNameField = false;
        }

        /**
         * A deletion clears the selection flag but leaves userInputInNameField unchanged.
         */
        public void removeUpdate(DocumentEvent e) {
            firePropertyChange("FileNameEntryTextDeleted", 0, e.getLength());
            selectionTextInNameField = false;
        }
    }

    public boolean isUserInputInNameField() {
        return userInputInNameField;
    }

    public boolean isSelectionTextInNameField() {
        return selectionTextInNameField;
    }

    public void setSelectionTextInNameField(boolean selectionTextInNameField) {
        this.selectionTextInNameField = selectionTextInNameField;
    }

     public void componentShown(ComponentEvent event) {
        // Repeats the first-paint setup from the current filterTypes, which may already be the
        // filtered copy, and reselects the initial entry.
        setupFileTypesComboBoxModel();
        int selectedItemIndex = getInitialFilterItemIndex(parentComponent, fileTypes);
        if (fileTypes.getModel().getSize() > 0) {
            fileTypes.setSelectedIndex(selectedItemIndex == -1 ? 0 : selectedItemIndex);
        }
    }

   /**
     * Returns filterTypes map after removing the types that are not applicable for the current dialog type.
     * Used when rewriting the type list.  We only need to remove the all-types and all-applicable-types filters
     *
     * @param types the current filter types
     * @return the filter types applicable for the current dialog type
     */
    private Map getApplicableFileTypesForDialogType(Map types) {
        // With no dialog, or a dialog of type 1, this returns a new insertion-ordered copy without
        // the two "all" entries and without null or non-String values. Otherwise the argument is
        // returned unchanged. The loop reads the filterTypes field rather than the parameter; its
        // only caller passes that same field.
        if (parentComponent.getDialog() == null || parentComponent.getDialog().getDialogType() == 1) {
            //create a copy of the filters without the *All files types in them.
            LinkedHashMap newfileTypes = new LinkedHashMap();
            for (Iterator iterator = filterTypes.keySet().iterator(); iterator.hasNext(); ) {
                Object key = iterator.next();
                Object value = filterTypes.get(key);
                if (value != null) {
                    if (value instanceof String) {
                        if (!value.equals(BaseRemoteFileSelectorPanel.ALL_APPLICABLE_TYPES) && !value.equals(BaseRemoteFileSelectorPanel.ALL_TYPES)) {
                                newfileTypes.put(key, value);
                        }
                    }
                }
            }
            return newfileTypes;
        } else {
            return types;
        }
    }


       /**
     * Returns associated JComboBox that contains the file types.
     *
     * @return the file types combo box
     */
    public JComboBox getFileTypes() {
        return fileTypes;
    }

    public Map getFilterTypes() {
        // After the first setup this may be the filtered copy rather than the map given to the
        // constructor.
        return filterTypes;
    }

    public int getDialogType() {
        return dialogType;
    }

    /**
     * Sets the dialog type.
     */
    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setProtectTextField(boolean protectTextField) {
        // Read only on the first paint, so it must be set before the panel is painted.
        this.protectTextField = protectTextField;
    }

    public JTextField getFileNameField() {
        return  fileNameField;
    }
}
