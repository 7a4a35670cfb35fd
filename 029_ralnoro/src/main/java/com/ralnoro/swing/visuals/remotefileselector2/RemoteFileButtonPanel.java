/*
 * Builds the selector's top bar: a label with a mnemonic, a TreeComboBox that shows the current
 * location as a tree, and a toolbar filled from the parent panel's action provider. The panel
 * listens to the attached view component for "path", "viewType" and "locationRootType" changes. A
 * path change rebuilds the combobox entries and reselects one. A view-type change refreshes the
 * toolbar. A root-type change swaps between a single-path tree model and a model that lists
 * several locations. When the user picks an entry, setDirectorySelection writes that location to
 * the model. The selectedDirectoryItem flag keeps the panel's own reselection from counting as a
 * user choice.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.LocationNode;
import com.ralnoro.swing.models.remotefileselector2.LocationToTreeModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.MultipleLocationsToTreeModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.BaseIFileServiceModel;
import com.ralnoro.swing.visuals.treecombobox.TreeComboBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.ValueItem;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * RemoteFileButtonPanel extends JPanel and consists of a location label, a
 * combobox for choosing the current directory, and a toolbar of actions.
 * 
 */
public class RemoteFileButtonPanel extends JPanel implements PropertyChangeListener
{
    /**
     * Key prefix passed with every key to RB.getStringResource below.
     */
    private final static String RB_KEY = "RemoteFileSelector.";

    /**
     * Set by setRemoteFileViewComponent and null until then; while it is null,
     * setDirectorySelection leaves the model's location unchanged.
     */
    private RemoteFileComponentInterface viewComponent;

    /**
     * Zero insets given to every toolbar button that populateToolbar creates.
     */
    private Insets nullInsets = new Insets(0, 0, 0, 0);

    /**
     * Toolbar filter fetched from the parent on each populateToolbar call; it holds the most
     * recent one.
     */
    private ActionSupportFilter filter;

    private BaseRemoteFileSelectorPanel parentComponent;

    /**
     * Tree model for single-root mode; it stays null if the panel starts in multiple-root mode,
     * until a locationRootType change creates it.
     */
    private LocationToTreeModelAdapter pathAsTreeModel;

    /**
     * Combobox index seen at the last setDirectorySelection call; a selection equal to it is
     * ignored, so the popup closing and the action event for one pick change the model only once.
     */
    private int previousDirectorySelectionIndex;

    /**
     * False while the panel refreshes and reselects the combobox itself, so those programmatic
     * selections are not written back to the model.
     */
    private boolean selectedDirectoryItem;

    /**
     * Base path read from the model on each single-root update; when it is non-empty,
     * getLocationsWithoutBase drops the entries from the base path onward.
     */
    private String basePath;

    /**
     * Tree model listing the model's locations, used while multiple-root mode is on.
     */
    private MultipleLocationsToTreeModelAdapter multipleRoots;

    protected JToolBar toolBar;

    protected TreeComboBox directorySelection;

    protected JLabel choiceLabel;

    /**
     * Creates a button panel according to the parent component.
     * 
     * @param containingComponent
     *            is the RemoteFileSelectorPanel that contains this panel
     */
    public RemoteFileButtonPanel(BaseRemoteFileSelectorPanel containingComponent)
    {
        // Must be stored first, because createToolBar and createLocationSelector both read the
        // parent's model, filter and action provider.
        parentComponent = containingComponent;

        createToolBar();

        // Created before the label so that setLabelFor in createLocationLabel receives the
        // combobox and not null.
        createLocationSelector();

        choiceLabel = createLocationLabel();

        AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(1, 3, 5, 5, false, false, true);
        buttonLayout.setRemainderColumn(2);
        buttonLayout.setDefaultCellGravity(256);
        setLayout(buttonLayout);

        // The children are added in the order label, combobox, toolbar, which fixes their cell
        // order in the layout.
        this.add(choiceLabel);
        this.add(directorySelection);
        this.add(toolBar);

        // Records the starting index so the first setDirectorySelection call acts only if the
        // selection has moved; the flag then lets user selections through.
        previousDirectorySelectionIndex = directorySelection.getSelectedIndex();
        selectedDirectoryItem = true;
    }

    /**
     * Creates the label above the directorySelection combobox, using the proper
     * resource bundle to determine the text, the mnemonic, and the mapping of
     * the mnemonic.
     * 
     * @return the label
     */
    protected JLabel createLocationLabel()
    {
        choiceLabel = new JLabel(RB.getStringResource(RB_KEY, "choiceText.txt"));
        // The resource holds only the key name that follows "VK_"; for a value "L", the string
        // "VK_L" goes to Util.getKeyMapping, and its int result becomes the displayed mnemonic.
        Integer keyEvent = new Integer(Util.getKeyMapping("VK_" + RB.getStringResource(RB_KEY, "choiceMnemonic.txt")));
        choiceLabel.setDisplayedMnemonic(keyEvent.intValue());
        // Pressing the mnemonic moves focus to the combobox, which must already exist at this
        // point.
        choiceLabel.setLabelFor(directorySelection);
        choiceLabel.setName("ChoiceLabel");
        return choiceLabel;
    }

    /**
     * Creates the left side input combobox, the place where the user can change
     * the current directory or move up to a directory by clicking on part of
     * this path.
     */
    private void createLocationSelector()
    {
        directorySelection = new TreeComboBox();
        directorySelection.setMaximumRowCount(20);
        directorySelection.setName("DirectorySelection");
        directorySelection.getAccessibleContext().setAccessibleName(directorySelection.getName());
        directorySelection.setPreferredSize(new Dimension(200, 26));
        directorySelection.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(
                BevelBorder.LOWERED, SystemColor.controlLtHighlight, SystemColor.controlHighlight,
                SystemColor.controlDkShadow, SystemColor.controlShadow), BorderFactory.createEmptyBorder(0, 2, 0, 0)));
        // Changes made while the popup is open are left to the popup-close handler below, so each
        // pick reaches setDirectorySelection once it is final.
        directorySelection.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent directorySelectionEvent)
            {
                JComboBox cb = (JComboBox) directorySelectionEvent.getSource();
                if (!cb.isPopupVisible())
                {
                    setDirectorySelection(cb);
                }
            }
        });
        directorySelection.addPopupMenuListener(new PopupMenuListener()
        {
            public void popupMenuCanceled(PopupMenuEvent e)
            {
            }

            // Closing the popup applies the current selection, including when the popup is
            // cancelled; in that case an unchanged index is ignored by setDirectorySelection.
            public void popupMenuWillBecomeInvisible(PopupMenuEvent popupEvent)
            {
                JComboBox cb = (JComboBox) popupEvent.getSource();
                setDirectorySelection(cb);
            }

            public void popupMenuWillBecomeVisible(PopupMenuEvent e)
            {
            }
        });
        BaseRemoteFileModelInterface rfsModel = parentComponent.getModel();
        // The multiple-locations model is used only when the option is on and the model can supply
        // a location list; otherwise the combobox shows a single path as a tree.
        if (parentComponent.isMultipleRootLocationsOn() && rfsModel instanceof RemoteFileModel2Interface)
        {
            multipleRoots = new MultipleLocationsToTreeModelAdapter(((RemoteFileModel2Interface) rfsModel).getLocations());
            directorySelection.setRootVisible(false);
            directorySelection.setTreeModel(multipleRoots);

            LocationFolderRenderer folderRenderer = new LocationFolderRenderer();
            directorySelection.setTreeItemsListCellRenderer(folderRenderer);
        }
        else
        {
            // Starts with an empty path; the first "path" event fills it through
            // updateWithSingleRootLocation.
            pathAsTreeModel = new LocationToTreeModelAdapter("", rfsModel);
            directorySelection.setTreeModel(pathAsTreeModel);
        }
    }

    /**
     * Creates the right side toolbar which contains the toolbar actions of the
     * parent component.
     * 
     */
    protected void createToolBar()
    {
        toolBar = new JToolBar();
        toolBar.getAccessibleContext().setAccessibleName("ActionToolBar");
        toolBar.setName("ToolBar");
        toolBar.setFloatable(false);
        toolBar.setBorderPainted(false);
        // Needs parentComponent to be set already, because the filter and the action provider come
        // from it.
        populateToolbar(toolBar);
    }

    /**
     * Sets the RemoteFileSelectorPanel's view component to <code>component</code>
     * 
     * @param component
     *            is the view component to set
     */
    public void setRemoteFileViewComponent(RemoteFileComponentInterface component)
    {
        viewComponent = component;

        // Removing first means a repeated call with the same component does not register this
        // panel twice and handle each event twice.
        viewComponent.removePropertyChangeListener(this);
        viewComponent.addPropertyChangeListener(this);
    }

    /*
     * event listener to deal with the path property changing within the model.
     * refresh the directory drop-down, set the new path, and repopulate the
     * toolbar actions.
     * (non-Javadoc)
     * @see
     * java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent
     * )
     */
    public void propertyChange(PropertyChangeEvent e)
    {
        if (e.getPropertyName().equals("path"))
        {
            /*
             * we need to get the remote file model here because it knows where
             * to get the data besides just the local file system.
             */
            BaseRemoteFileModelInterface rfsModel = parentComponent.getModel();

            // Uses the same mode test as createLocationSelector, so the update matches the tree
            // model installed there.
            if (parentComponent.isMultipleRootLocationsOn() && rfsModel instanceof RemoteFileModel2Interface)
            {
                updateWithMultipleRootLocations((RemoteFileModel2Interface) rfsModel);
            }
            else
            {
                // The new value is cast to a String path; a null or empty path falls back to a
                // default inside updateWithSingleRootLocation.
                String path = (String) e.getNewValue();
                updateWithSingleRootLocation(rfsModel, path);
            }

            // Existing buttons receive the freshly returned actions and unmatched actions are
            // appended; no buttons are removed here.
            populateToolbar(toolBar);
        }
        if (e.getPropertyName().equals("viewType"))
        {
            if (toolBar != null)
            {
                populateToolbar(toolBar);
            }
        }
        // Root-type changes swap the combobox's tree model. Each adapter is created on first use
        // and refreshed after that, so each mode keeps one adapter. In multiple mode, nothing
        // changes if the model offers no location list.
        if (e.getPropertyName().equals("locationRootType"))
        {
            BaseRemoteFileModelInterface rfsModel = parentComponent.getModel();
            if (parentComponent.isMultipleRootLocationsOn())
            {
                if (parentComponent.isMultipleRootLocationsOn() && rfsModel instanceof RemoteFileModel2Interface)
                {
                    if (multipleRoots == null)
                    {
                        multipleRoots = new MultipleLocationsToTreeModelAdapter(
                            ((RemoteFileModel2Interface) rfsModel).getLocations());
                    }
                    else
                    {
                        multipleRoots.refresh(((RemoteFileModel2Interface) rfsModel).getLocations());
                    }
                    directorySelection.setRootVisible(false);
                    directorySelection.setTreeModel(multipleRoots);
                    directorySelection.refresh();
                }
            }
            else
            {
                if (pathAsTreeModel == null)
                {
                    // Built from the model's current location, not from the empty path used in
                    // createLocationSelector.
                    pathAsTreeModel = new LocationToTreeModelAdapter(rfsModel.getLocation(), rfsModel);
                }
                else
                {
                    pathAsTreeModel.refresh();
                }
                directorySelection.setTreeModel(pathAsTreeModel);
                // The root is shown in single mode and hidden in multiple mode.
                directorySelection.setRootVisible(true);
                directorySelection.refresh();
            }
        }
    }

    /**
     * Update combobox based on single root location.
     */
    private void updateWithSingleRootLocation(BaseRemoteFileModelInterface rfsModel, String path)
    {
        String defaultPath = null;
        // A default applies only when the path is null or empty and the model is a
        // RemoteFileModel2Interface. An iFile service model supplies its default location; any
        // other such model supplies its root location.
        if ((path == null || "".equals(path)) && rfsModel instanceof RemoteFileModel2Interface)
        {
            if (rfsModel instanceof BaseIFileServiceModel)
            {
                BaseIFileServiceModel iFileModel = (BaseIFileServiceModel) rfsModel;
                defaultPath = iFileModel.getDefaultLocation();
            }
            else
            {
                defaultPath = ((RemoteFileModel2Interface) rfsModel).getRootLocation();
            }
        }
        // Suppresses writes to the model while the entries are rebuilt and reselected below.
        selectedDirectoryItem = false;
        basePath = parentComponent.getModel().getBasePath();
        // The default path is used only when there is no base path; with a base path, the raw path
        // is parsed and trimmed instead.
        if (basePath == null || basePath.equals(""))
        {
            if (defaultPath != null)
            {
                pathAsTreeModel.refresh(defaultPath);
            }
            else
            {
                pathAsTreeModel.refresh(path);
            }
        }
        else
        {
            String[][] pathAndFileNames = getLocationsWithoutBase(path, basePath);
            pathAsTreeModel.refresh(pathAndFileNames);
        }
        directorySelection.refresh();
        // Selects the last entry. Because the flag is false, the action event this fires only
        // makes setDirectorySelection record the index. For example, with 3 entries, index 2
        // becomes the new baseline.
        directorySelection.setSelectedIndex(directorySelection.getItemCount() - 1);
        selectedDirectoryItem = true;
    }

    /**
     * Update combobox based on multiple root locations.
     */
    private void updateWithMultipleRootLocations(RemoteFileModel2Interface rfsModel)
    {
        // Relies on multipleRoots already existing from createLocationSelector or a
        // locationRootType change; the index to select comes from the model.
        multipleRoots.refresh(rfsModel.getLocations());
        selectedDirectoryItem = false;
        directorySelection.refresh();
        directorySelection.setSelectedIndex(rfsModel.getLocationsCurrentPathIndex());
        selectedDirectoryItem = true;
    }

    /**
     * Sets the model's location to the path of the item selected in the
     * directory combo box.
     */
    void setDirectorySelection(JComboBox cb)
    {
        int selectedIndex = cb.getSelectedIndex();
        // Three guards: the change is not programmatic, something is selected (-1 means nothing
        // is), and the index differs from the last one recorded.
        if (selectedDirectoryItem && selectedIndex >= 0 && selectedIndex != previousDirectorySelectionIndex)
        {
            Object dirItem = cb.getSelectedItem();
            // Entries come in two forms: a ValueItem whose value is the path String, or a
            // LocationNode that returns its path from getLocation.
            if (dirItem instanceof ValueItem)
            {
                ValueItem valueDirItem = (ValueItem) dirItem;

                // The model's location changes only after a view component has been attached.
                if (viewComponent != null && valueDirItem != null)
                {
                    String newDirPath = (String) valueDirItem.getValue();
                    parentComponent.getModel().setLocation(newDirPath);
                }
            }
            else if (dirItem instanceof LocationNode)
            {
                LocationNode nodeItem = (LocationNode) dirItem;
                if (viewComponent != null && nodeItem != null)
                {
                    String newDirPath = nodeItem.getLocation();
                    parentComponent.getModel().setLocation(newDirPath);
                }
            }
            // Runs for every accepted index change, even when the item is of neither type.
            parentComponent.filePanel.setSelectionTextInNameField(false);
        }
        // Recorded even when the guards rejected the call, so a programmatic selection becomes the
        // baseline for the next comparison.
        previousDirectorySelectionIndex = selectedIndex;
    }

    /**
     * Updates the tooltip text for the specified component.
     * 
     * @param component
     *            is the component whose tooltip you want to update
     * @param text
     *            is the tooltip text you would like to set for the component
     */
    public void setToolTipText(JComponent component, String text)
    {
        // Sets the same text on both this panel and the given component.
        super.setToolTipText(text);
        component.setToolTipText(text);
    }

    /**
     * Populates the action toolbar with the actions that are relevant to the
     * parent component.
     * 
     * @param toolBar
     *            is the action toolbar that will contain the actions
     */
    protected void populateToolbar(JToolBar toolBar)
    {
        filter = parentComponent.getActionSupportFilter(BaseRemoteFileSelectorPanel.TOOLBAR_FILTER);
        ActionList actions = parentComponent.getActionProvider().getActions(filter);
        // A null action list leaves the toolbar as it is.
        if (actions != null)
        {
            List list = actions.getActions();
            int size = actions.size();
            for (int i = 0; i < size; i++)
            {
                SwingAction action = (SwingAction) list.get(i);
                // A button already holding an action of the same type gets the new action, so the
                // repeated calls after path and view-type changes do not add duplicate buttons.
                JButton button = findButtonForAction(action);
                if (button != null)
                {
                    button.setAction(action);
                }
                else
                {
                    button = toolBar.add(action);
                    // New buttons get zero margins and take the action type as their accessible
                    // name.
                    button.setMargin(nullInsets);
                    button.getAccessibleContext().setAccessibleName(action.getActionType());
                }
            }
        }
    }

    /**
     * Finds a button associated with an action, then returns that button
     * 
     * @param action
     *            is the action to map the button to
     * @return button associated with the action
     */
    protected JButton findButtonForAction(SwingAction action)
    {
        // Every toolbar child is cast to JButton and its action to SwingAction, so the toolbar
        // must hold only buttons built from SwingActions. Returns the first match, or null when
        // there is none.
        for (int i = 0; i < toolBar.getComponentCount(); i++)
        {
            JButton button = (JButton) toolBar.getComponentAtIndex(i);
            if (((SwingAction) button.getAction()).getActionType() == action.getActionType())
            {
                return button;
            }
        }
        return null;
    }

    /**
     * Gets the locations without root in case a base path is specified.
     */
    protected String[][] getLocationsWithoutBase(String location, String basePath)
    {
        BaseRemoteFileModelInterface selectorModel = parentComponent.getModel();
        // Each parsed row is a pair of location and display name.
        String[][] parsedCurrentLocation = selectorModel.parseIntoFoldersAndLocations(location);

        if (selectorModel instanceof RemoteFileModel2Interface)
        {
            String rootLocation = ((RemoteFileModel2Interface) selectorModel).getRootLocation();
            // When the location equals the model's root, only the first parsed row is returned,
            // whatever the base path is.
            if (rootLocation.equals(location))
            {
                String[][] rootOfBase = new String[1][2];
                rootOfBase[0][0] = parsedCurrentLocation[0][0];
                rootOfBase[0][1] = parsedCurrentLocation[0][1];
                return rootOfBase;
            }
        }

        List locations = new ArrayList();
        List names = new ArrayList();
        int numOfParsedLocations = parsedCurrentLocation.length;
        boolean itemsPopulated = false;
        // Copies rows in order, stopping before the first row whose location equals basePath. With
        // rows for locations A, B, C and basePath B, only A's row is kept. If no row matches, all
        // rows are kept. A null basePath stops at the first row and yields an empty array.
        for (int count = 0; count < numOfParsedLocations && !itemsPopulated; count++)
        {
            String checkLocation = parsedCurrentLocation[count][0];
            if (basePath == null || basePath.equals(checkLocation))
            {
                itemsPopulated = true;
            }
            else
            {
                locations.add(checkLocation);
                names.add(parsedCurrentLocation[count][1]);
            }
        }
        // The two lists are copied into an n×2 array in the same order, location first and name
        // second.
        String[][] locationsWithoutBase = new String[locations.size()][2];
        int numOfLocations = locations.size();
        for (int i = 0; i < numOfLocations; i++)
        {
            locationsWithoutBase[i][0] = (String) locations.get(i);
            locationsWithoutBase[i][1] = (String) names.get(i);
        }
        return locationsWithoutBase;
    }

    /**
     * Gets the choice label.
     * 
     */
    public JLabel getChoiceLabel()
    {
        return choiceLabel;
    }

    /**
     * Sets the choice label.
     * 
     * @param choiceLabel
     */
    public void setChoiceLabel(JLabel choiceLabel)
    {
        this.choiceLabel = choiceLabel;
    }

    /**
     * This method removes the tool bar actions and repopulates them.
     */
    public void refreshToolBarActions()
    {
        // Clearing first makes actions the provider no longer returns disappear; populateToolbar
        // alone only updates or appends.
        toolBar.removeAll();
        populateToolbar(toolBar);
    }
}
