package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroup;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.swing.visuals.Config;
import com.ralnoro.swing.visuals.ConfigStateInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.PanelInterfaceV2;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JScrollPane;

/**
 * Tabbed editor panel for editing PromptGroups or ModalChoiceGroups. The tabs
 * include a General tab for panelGeneralPropertiesPanel, a Modal Choice Groups
 * tab and a Sharing tab for SharedPromptGroup.
 */
public class BasePromptGroupEditorTabbedPanel extends javax.swing.JTabbedPane
        implements PanelInterfaceV2, PromptGroupPanelsInterface, PropertyChangeListener,
        PromptPanelConstantsInterface, GetLocationForPromptInterface, ConfigStateInterface {

    // private data members -----------------------------------------------

    /** Boolean field designating contents are sufficient for OK button */
    private boolean contentsValid = true;

    private boolean canChangeGroupType;

    /** Config state is used to persist selected tabs and window sizing. */
    private Config config = null;

    private com.ralnoro.prompts.visuals.swing.designtime.GeneralGroupPropertiesPanel generalPanel;

    private javax.swing.JScrollPane generalPanelScrollPane;

    private com.ralnoro.prompts.visuals.swing.designtime.ModalChoiceGroupsPanel modalChoiceGroupsPanel;

    private javax.swing.JScrollPane modalChoiceGroupsPanelScrollPane;

    /** PromptGroup being edited */
    private com.ralnoro.prompts.groups.PromptGroupInterface currentGroup;

    /**
     * object used to mediate communication between the other panels encapsulated
     * in a BasePromptEditorTabbedEditor
     */
    private PropertiesCommunicator communicator;

    /**
     * Parent of the prompt group currently being edited. If is equal to "PromptGroup" or
     * "ModalGroup" then the class is being used for editing a new group.
     */
    private String parentPromptGroup;

    private String helpProduct;

    private com.ralnoro.prompts.visuals.swing.designtime.SharedPromptGroupPanel sharedPromptGroupPanel;

    private javax.swing.JScrollPane sharedPromptGroupPanelScrollPane;

    /**
     * Serial version UID for serialization.
     */
    private static final long serialVersionUID = 3257563988660598326L;

    // Constructors --------------------------------------------------------

    /**
     * Build edit/view panel for a new group whose parent is "PromptGroup".
     * 
     * @param communicator
     *            object used to mediate communication between the other panels encapsulated
     *            in a BasePromptEditorTabbedEditor
     */
    public BasePromptGroupEditorTabbedPanel(PropertiesCommunicator communicator) {
        this("PromptGroup", communicator); //$NON-NLS-1$
    }

    /**
     * Build edit/view panel without a prompt group.
     * 
     * @param isModalChoiceGroup
     *            if this dialog is to be for a ModalChoicePromptGroup
     * @param communicator
     *            object used to mediate communication between the other panels encapsulated
     *            in a BasePromptEditorTabbedEditor
     */
    public BasePromptGroupEditorTabbedPanel(boolean isModalChoiceGroup, PropertiesCommunicator communicator) {
        this(isModalChoiceGroup ? "ModalGroup" : "PromptGroup", communicator); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Build edit/view panel for the specified PromptGroup. The group type
     * cannot be changed.
     * 
     * @param promptGroup
     *            the open/edit PromptGroup
     * @param communicator
     *            object used to mediate communication between the other panels encapsulated
     *            in a BasePromptEditorTabbedEditor
     */
    public BasePromptGroupEditorTabbedPanel(PromptGroupInterface promptGroup, PropertiesCommunicator communicator) {
        this(promptGroup, communicator, false);
    }

    /**
     * Build edit/view panel for the specified PromptGroup.
     * 
     * @param promptGroup
     *            the open/edit PromptGroup
     * @param communicator
     *            object used to mediate communication between the other panels encapsulated
     *            in a BasePromptEditorTabbedEditor
     * @param canChangeGroupType
     *            boolean value which determines if the user can change group types from
     *            a BasePromptGroup to a ModalChoiceGroup or back. 
     */
    public BasePromptGroupEditorTabbedPanel(PromptGroupInterface promptGroup,
            PropertiesCommunicator communicator, boolean canChangeGroupType) {
        contentsValid = true;
        this.currentGroup = promptGroup;
        this.communicator = communicator;
        this.canChangeGroupType = canChangeGroupType;
        // Stays null unless the group is modal; commitChangesToPromptGroup relies on it being set
        // whenever the edited group is modal.
        modalChoiceGroupsPanel = null;
        // Make a clone since we may throw away those changes
        PromptGroupInterface clonedGroup = (PromptGroupInterface) PromptUtility
                .newPrompt(promptGroup.getDefinitionElementName(), communicator.getLoggerFactory());
        // only perform the shallow copy here since we need to perform this
        // delete action if the group type
        // is a modal choice group (see the code below).
        (promptGroup).copy(clonedGroup);

        // If it is a modal group then we need to do a deep copy. This creates
        // a ModalChoiceGroup for each of the subgroups found in the list of
        // subgroups of the modal group. If we did not do this, then the
        // first tab only displays. The clone created is the ModalChoiceGroup
        // for that MultiPromptGroup so we need these groups.
        // Do not copy modal group definitions if the group is a SharedPromptGroup.
        if ((promptGroup instanceof ModalGroupInterface) && 
            !(promptGroup instanceof SharedPromptGroup)) {
           this.copyModalGroupProperties(promptGroup, clonedGroup);
        }
        setPromptGroup(clonedGroup);
        this.updateUI();
    }

    /**
     * Build edit/view panel for the specified PromptGroup. New prompt groups
     * must always have a parent (never a top level new prompt group).
     * 
     * @param parentPromptGroup
     *            the parent PromptGroup of this new prompt group
     */	
	
    public BasePromptGroupEditorTabbedPanel(String parentPromptGroup, PropertiesCommunicator communicator) {
        this.contentsValid = true;
        this.parentPromptGroup = parentPromptGroup;
        this.communicator = communicator;
        this.modalChoiceGroupsPanel = null;
        // No group is edited here, so currentGroup stays null and only the General tab is built.
        setParentPromptGroup(parentPromptGroup);
        this.updateUI();
    }

    /**
     * Build default edit/view panel for the default instance of PromptGroup or
     * ModalChoicePromptGroup (<code>isModalChoiceGroup</code> == true ).
     * 
     * @param promptGroup
     *            the open/edit PromptGroup
     * @param isModalChoiceGroup
     *            if this dialog is to be for a ModalChoicePromptGroup
     * @param communicator
     *            object used to mediate communication between the other panels encapsulated
     *            in a BasePromptEditorTabbedEditor
     */
    public BasePromptGroupEditorTabbedPanel(PromptGroupInterface promptGroup, boolean isModalChoiceGroup,
            PropertiesCommunicator communicator) {
        this(promptGroup, communicator);
    }

    // Public Methods ------------------------------------------------------

    /**
     * Create a new panel to edit <code>promptGroup</code>.
     */
    private void setPromptGroup(PromptGroupInterface clonedGroup) {
        // Since we know whether or not there is a parent,
        // We need to determine if this is an edit of an existing
        // group or a new group.
        List groups = null;
        PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
        if (null != rootPromptGroup) {
            // groups is set only when a root group exists; the enable checks below read it only
            // under the same condition.
            groups = com.ralnoro.prompts.PromptUtil.getPathToPromptGroup(
                    rootPromptGroup, this.currentGroup);
            communicator.setPathToPrompt(groups);
            communicator.setHasAncestorSharedGroup(
                    !PromptUtility.isPromptNotInSharedGroup(rootPromptGroup, this.currentGroup));
            // The group list model is built only outside shared groups, where moving the group is
            // allowed.
            if (!communicator.hasAncestorSharedGroup()) {
                communicator.setGroupListModel(PromptUtility.
                        createListModel(rootPromptGroup, this.currentGroup, Locale.getDefault()));
            }
        }


        // add the general properties tab
        this.generalPanel = new GeneralGroupPropertiesPanel(clonedGroup,
                communicator, canChangeGroupType);

        // Disable the tabs if the components are disabled or if the group
        // is inside a shared group.
        boolean componentsEnabled = communicator.isComponentsEnabled();
        // A group inside a shared ancestor is read only; a shared group itself is handled by the
        // else branch and by its own Sharing tab.
        if (rootPromptGroup != null && !(currentGroup instanceof SharedPromptGroupInterface)) {
            // Disable only if the PromptGroup is not inside a SharedPromptGroup
            boolean isNotInSharedGroup = true;
            Iterator iter = groups.iterator();
            while (iter.hasNext()) {
                PromptGroupInterface pgi = (PromptGroupInterface)iter.next();
                if (pgi instanceof SharedPromptGroup) {
                    isNotInSharedGroup = false;
                    break;
                }
            }
            boolean enableStateForPromptGroup = componentsEnabled && isNotInSharedGroup;
            com.ralnoro.swing.visuals.util.Util.
                   setEnabledOnContainer(this.generalPanel, enableStateForPromptGroup);              
            // Called after enabling, so the group type control can be disabled again where it must
            // not change.
            this.generalPanel.checkForGroupTypeDisabling();
        }
        else {  // no root prompt group, or the group itself is a shared group.
            if (!componentsEnabled) {
                   com.ralnoro.swing.visuals.util.Util. setEnabledOnContainer
                                    (this.generalPanel, false);	 
              }
        }
        this.generalPanelScrollPane = new JScrollPane(this.generalPanel);
        this.generalPanelScrollPane.setBorder(null);
        super.addTab(RB.getStringResource("general.txt"), generalPanelScrollPane); //$NON-NLS-1$ 

        // Checks the clone; it has the same element type as currentGroup, as both come from the
        // same definition element name.
        if (clonedGroup instanceof ModalGroupInterface) {
            // add the Modal Choice Prompts Tab
            this.modalChoiceGroupsPanel = new ModalChoiceGroupsPanel(clonedGroup,
                    communicator);
            if (!componentsEnabled) {
                   com.ralnoro.swing.visuals.util.Util. setEnabledOnContainer
                                    (this.modalChoiceGroupsPanel, false);	 
              }
            else {
              // The choice groups of a shared group are shown but cannot be edited here.
              if (clonedGroup instanceof SharedPromptGroupInterface) {
                com.ralnoro.swing.visuals.util.Util.setEnabledOnContainer
                    (this.modalChoiceGroupsPanel, false);
              }
            }
            // Disable if the group is inside a shared group.
            if (rootPromptGroup != null) {
                boolean isNotInSharedGroup = true;
                Iterator iter = groups.iterator();
                while (iter.hasNext()) {
                    PromptGroupInterface pgi = (PromptGroupInterface)iter.next();
                    if (pgi instanceof SharedPromptGroup) {
                        isNotInSharedGroup = false;
                        break;
                    }
                }
                boolean enableStateForPromptGroup = componentsEnabled && isNotInSharedGroup;
                com.ralnoro.swing.visuals.util.Util.
                    setEnabledOnContainer(this.modalChoiceGroupsPanel, enableStateForPromptGroup);
            }
            this.modalChoiceGroupsPanelScrollPane = new JScrollPane(this.modalChoiceGroupsPanel);
            this.modalChoiceGroupsPanelScrollPane.setBorder(null);
            super.addTab(RB.getStringResource("modalChoiceGroups.txt"), this.modalChoiceGroupsPanelScrollPane); //$NON-NLS-1$ 
        }

        if (clonedGroup instanceof com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface) {
            this.sharedPromptGroupPanel = new SharedPromptGroupPanel(communicator, 
                    (com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface)this.currentGroup);
            this.sharedPromptGroupPanelScrollPane = new JScrollPane(this.sharedPromptGroupPanel);
            this.sharedPromptGroupPanelScrollPane.setBorder(null);
            super.addTab(RB.getStringResource("sharing.txt"), this.sharedPromptGroupPanelScrollPane); //$NON-NLS-1$ 
        }

        generalPanel.addPropertyChangeListener(this);
    }

    /**
     * Create a new panel to edit a new group. Since the prompt group type and
     * parent type are specified in the parameter here, we need only enable the
     * first tab.
     */
    private void setParentPromptGroup(String parentPromptGroup) {

        // add the general properties tab
        this.generalPanel = new GeneralGroupPropertiesPanel(parentPromptGroup,
                communicator);
        this.generalPanelScrollPane = new JScrollPane(this.generalPanel);
        this.generalPanelScrollPane.setBorder(null);
        this.generalPanel.checkForGroupTypeDisabling();
        super.addTab(RB.getStringResource("general.txt"), generalPanelScrollPane); //$NON-NLS-1$ 

        generalPanel.addPropertyChangeListener(this);
    }

    private void toggleTabs(String groupType) {
        if (groupType.equals("ModalGroup")) { //$NON-NLS-1$ 
            // Tab 1 is the modal choice tab; a count of 1 means only General exists, so it is
            // added once.
            if (this.getTabCount() == 1) {
                // add the Modal Choice Prompts Tab
                this.modalChoiceGroupsPanel = new ModalChoiceGroupsPanel(currentGroup, communicator);
                if (currentGroup instanceof SharedPromptGroupInterface) {
                    com.ralnoro.swing.visuals.util.Util.setEnabledOnContainer
                        (this.modalChoiceGroupsPanel, false);
                }
                this.modalChoiceGroupsPanelScrollPane = new JScrollPane(this.modalChoiceGroupsPanel);
                this.modalChoiceGroupsPanelScrollPane.setBorder(null);
                super.addTab(RB.getStringResource("modalChoiceGroups.txt"), this.modalChoiceGroupsPanelScrollPane); //$NON-NLS-1$ 
            }
        } else {
            if (this.getTabCount() > 1) {
                // Removes only index 1, the modal choice tab. A Sharing tab at index 2 would move
                // to index 1 and be removed by a later change.
                removeTabAt(1);
            }
        }
    }

    /**
     * Returns the edited PromptGroupInterface.
     * 
     * @ return PromptGroupInterface that is being edited.
     */
    public PromptGroupInterface getPromptGroup() {
        return currentGroup;
    }

    /**
     * Build a new prompt group from the settings of the panels. We always
     * create a new group.
     */
    private PromptGroupInterface commitChangesToPromptGroup() {

        // Create and return the new PromptGroupInterface
        // The properties are on different panels, so pull them together.
        PromptGroupInterface editedGroup = this.generalPanel.getPromptGroup();

        // add any subgroups
        if (editedGroup instanceof ModalGroupInterface) {
            // A modal edited group needs modalChoiceGroupsPanel to exist, which happens when the
            // original was modal or the type was switched to ModalGroup.
            List subgroupList = this.modalChoiceGroupsPanel.getListOfModalChoiceGroups();
            int listCount = subgroupList.size();
            for (int j = 0; j < listCount; j++) {
                ((PromptGroupInterface) (editedGroup)).
                        addPromptSubgroup((ModalChoiceGroupInterface) subgroupList.get(j));
            }
            ModalChoiceGroupInterface defaultGroup = this.modalChoiceGroupsPanel.getDefaultModalChoiceGroup();
            if (null != defaultGroup) {
                MutableSelectableDefinitionInterface modalPromptDefinition = 
                (MutableSelectableDefinitionInterface) (((ModalGroupInterface) editedGroup).getChoiceDefinition());
                SelectableDefinitionInterface promptDefinition = (SelectableDefinitionInterface) 
                    (((ModalGroupInterface) editedGroup).getChoiceDefinition());
                // A required choice needs at least one value, so the count is 1; -1 is passed
                // otherwise.
                modalPromptDefinition.setMinimumValueCount(promptDefinition.isRequired() ? 1 : -1);

                modalPromptDefinition.setPromptName(promptDefinition.getPromptName());
                modalPromptDefinition.setDefaultValue(defaultGroup.getValue());
            }
        } else if ((editedGroup instanceof ModalChoiceGroupInterface) && 
                !(editedGroup instanceof SharedPromptGroup) &&
                !("ModalGroup".equals(parentPromptGroup))) { //$NON-NLS-1$ 
            // This is not a new prompt group which is a modal choice
            // prompt group within a modal group.
            ((ModalChoiceGroupInterface) (this.currentGroup)).setValue(((ModalChoiceGroupInterface) (editedGroup)).getValue());

        }
        return editedGroup;
    }

    /**
     * Check the validity of the edited group and enable the OK or Apply button.
     * 
     * @ return BasePromptGroup
     */
    private PromptGroupInterface validatePromptGroup() {
    
        // Starts valid each pass so an error from an earlier pass does not block Apply.
        setContentsValid(true);

        // Create and return the new BasePromptGroup
        PromptGroupInterface editedGroup = this.commitChangesToPromptGroup();

        // Check the General tab 
        if (!this.generalPanel.hasValidFields()) {
            // Shows the General tab so its invalid fields are visible.
            setSelectedComponent(this.generalPanelScrollPane);
        }
        this.generalPanel.onApply();
        setContentsValid(this.generalPanel.isContentsValid());

        // if this prompt group is hidden, make sure that there is either a 
        // default entry or the prompt is not required.
        if (null != editedGroup && editedGroup.isPromptGroupHidden()) {
            List list = editedGroup.getPromptDefinitions(true);
            if (!list.isEmpty())  {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PromptDefinitionInterface elem = (PromptDefinitionInterface)it.next();
                    // check to make sure that the default value is set if this is required.
                    if (elem.isRequired() && !elem.isDefaultValueSet()) {
                        // Every failing prompt reports its own error and invalidates the panel;
                        // the loop does not stop at the first.
                        firePropertyChange("errorPanel", null, "General Group Properties."); //$NON-NLS-1$ //$NON-NLS-2$ 
                        String errorMessage = com.ralnoro.text.Message.format(
                            RB.getStringResource("hiddenGroupWithRequiredEmptyPrompt.fmt.txt"),
                            new Object[] { (elem).getPromptLabel(getLocale()) });
                        // if the prompt group is a modal group, update the message to account
                        // for setting a hidden modal group.
                        if (editedGroup instanceof ModalGroupInterface) {
                            errorMessage = com.ralnoro.text.Message.format(
                                RB.getStringResource("hiddenModalGroupWithRequiredEmptyPrompt.fmt.txt"),
                                new Object[] { (elem).getPromptLabel(getLocale()) });
                        }
                        if (communicator.getGenericErrorHandler() != null) {
                            communicator.getGenericErrorHandler().handleError(this, 
                                    new com.ralnoro.text.Message(errorMessage), null);
                        }
                        setContentsValid(false);
                    } 
                }
            }
        }

        return editedGroup;
    }

    
    /**
     * @see PromptPanelConstantsInterface
     * @return Object that indicates the location of the prompt selected (General,
     * Behavior, Display, Append, or ModalGroup.
     */
    public Object getLocationForPrompt() {
        return generalPanel.getLocationForPrompt();   

    }

    // PropertyChangeListener methods --------------------------------------

    /**
     * Defined by PropertyChangeListener interface. This method gets called when
     * a bound property is changed.
     * 
     * @param evt
     *            A PropertyChangeEvent object describing the event source and
     *            the property that has changed.
     */
    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        // groupType comes from the General panel when the user switches between a plain and a
        // modal group.
        if ("groupType".equals(evt.getPropertyName())) { //$NON-NLS-1$ 
            this.toggleTabs((String) evt.getNewValue());
        } else if ("contentsValid".equals(evt.getPropertyName())) { //$NON-NLS-1$ 
            this.setContentsValid(((Boolean) evt.getNewValue()).booleanValue());
        }
    }

    /**
     * Copies values from the source group's PromptDefinitionInterfaces and
     * subgroups to the target.
     * 
     * @param sourceGroup
     *            <code>PromptGroupInterface</code> to copy from
     * @param targetGroup
     *            <code>PromptGroupInterface</code> to copy to
     */
    private void copyModalGroupProperties(PromptGroupInterface sourceGroup, PromptGroupInterface targetGroup) {
        // get the modal choice prompt
        MutableSelectableDefinitionInterface originalChoiceDefinition = 
            (MutableSelectableDefinitionInterface) (((ModalGroupInterface) targetGroup).getChoiceDefinition());
        // get the PromptDefinitionsAndSubgroups, then loop through and remove them
        List definitionsAndSubGroups = targetGroup.getPromptDefinitionsAndSubgroups(null, false, false, true);
        // Empties the target first so the deep copy does not add duplicates of the shallow copy's
        // contents.
        Iterator iter = definitionsAndSubGroups.iterator();
        while (iter.hasNext()) {
            Object pObject = iter.next();
            if (pObject instanceof PromptGroupInterface) {
                targetGroup.removePromptSubgroup((PromptGroupInterface)pObject);
            }
            else if (pObject instanceof PromptDefinitionInterface) {
                targetGroup.removePromptDefinition((PromptDefinitionInterface)pObject);
            }
        }
        
        // Execute a deep copy to overwrite the targetGroup definitions with the new ones.
        com.ralnoro.prompts.PromptUtil.copyDefinitionsAndSubgroups(targetGroup, sourceGroup, false);
        // now remove the autocreated choiceDefinition (which overwrote the original one).
        targetGroup.removePromptDefinition(((ModalGroupInterface) targetGroup).getChoiceDefinition());
        // now add the original choiceDefinition
        targetGroup.addPromptDefinition(originalChoiceDefinition);
        SelectableDefinitionInterface promptDefinition = (SelectableDefinitionInterface) (((ModalGroupInterface) sourceGroup)
                .getChoiceDefinition());
        // The original object is refilled from the source choice, as the restored object still
        // holds old values.
        originalChoiceDefinition.setMinimumValueCount(promptDefinition.getMinimumValueCount());
        originalChoiceDefinition.setPromptName(promptDefinition.getPromptName());
        if (promptDefinition.isDefaultValueSet()) {
            originalChoiceDefinition.setDefaultValue(promptDefinition.getDefaultValue());
        } else {
            // Clears an old default so a removed default does not survive the copy.
            originalChoiceDefinition.clearDefaultValue();
        }
    }

    /**
     * Defined by interface PanelInterface. Invoked when user applies changes to
     * the prompt group.
     * 
     */
    public void onApply() {
        
        // Create and return the new BasePromptGroup
        PromptGroupInterface editedGroup = this.validatePromptGroup();

        // validate it
        if (this.isContentsValid()) {
            // save the group
            // this code checks for a null current group
            // for safety and for a different type of group
            // in both cases the edited group replaces the original.
            if ((null == currentGroup) || (currentGroup.getClass() != editedGroup.getClass())) {
                if (null != currentGroup) {
                    // get the subgroups (this is a copy)
                    List groups = currentGroup.getPromptSubgroups(false);
                    if (!groups.isEmpty()) {
                        Iterator it = groups.iterator();
                        while (it.hasNext()) {
                            PromptGroupInterface elem = (PromptGroupInterface)it.next();
                            editedGroup.addPromptSubgroup(elem);
                        }
                    }
                    // add the definitions
                    editedGroup.addPromptDefinitions(currentGroup.getPromptDefinitions(false));
                }
                // reset the value
                currentGroup = editedGroup;
            } else {
                // update the properties of the group, but keep the contents
                currentGroup = editedGroup.copy(currentGroup);
                // if this is a modal group, copy the definitions and subgroups
                // removing the original definitions and subgroups
                if (currentGroup instanceof ModalGroupInterface) {
                    // do not want a copy of the pointers but copies of the data this is how
                    // we differ from the deepCopy method of PromptUtil.
                    this.copyModalGroupProperties(editedGroup, currentGroup);
                }
            }

            // reset the dialog
            communicator.clear();
        }
    }

    /**
     * Called when the dialog hosting this panel is closed with Cancel.
     */
    public void onCancel() {
        // reset the dialog
        communicator.clear();
    }

    /**
     * Called when the dialog hosting this panel is closed.
     */
    public void onClose() {
    }

    /**
     * Return the title for the dialog.
     * 
     * @return String - an empty String since this tabbed panel does not need a
     *         dialog.
     */
    public String getDialogTitle() {
        return ""; //$NON-NLS-1$ 
    }

    /**
     * Return the title for the tab.
     * 
     * @return String - an empty String since this tabbed panel does not need a
     *         dialog.
     */
    public String getTabTitle() {
        return ""; //$NON-NLS-1$ 
    }

    /**
     * Pass this object as the panel.
     * 
     * @return reference to this JPanel primitive object.
     */
    public javax.swing.JComponent getPanel() {
        return (javax.swing.JComponent) this;
    }

    /**
     * Return the currently selected help ID, which may be different from
     * getPanel().getHelpId() for composite editors that have multiple tabs or
     * otherwise have multiple help targets.
     */
    public String getHelpID() {
        // Tabs are wrapped in scroll panes, so the panel inside the viewport is also checked.
        if (getSelectedComponent() instanceof PanelInterface) {
            return ((PanelInterface) getSelectedComponent()).getHelpID();
        } else if (getSelectedComponent() instanceof JScrollPane) {
            // Extract the component out from the panel (tab).
            Component scrollpaneComponent = ((JScrollPane) getSelectedComponent()).getViewport().getView();
            if (scrollpaneComponent instanceof PanelInterface) {
                return ((PanelInterface) scrollpaneComponent).getHelpID();
            }
        }
        return null;
    }

    /**
     * This is not a Yes/No panel.
     * 
     * @return boolean false
     */
    public boolean isYesNo() {
        return false;
    }

    /**
     * Determine if the Panel's ContentsValid property is set to true. If true,
     * the user may apply the Panel's Changes.
     */
    public boolean isContentsValid() {
        return contentsValid;
    }

    /**
     * Set the contentsValue flag of this Panel. This determines OK button
     * enablement.
     */
    public void setContentsValid(boolean newValue) {
        // Unlike the numeric range panel, no property change is fired here.
        if (newValue != contentsValid) {
            contentsValid = newValue;
        }
    }

    /**
     * Get passed in config.
     * 
     */
    public Config getConfig() {
        return config;
    }

    /**
     * Set the passed in config.
     * 
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Return a config element that can be used to save the state of this
     * prompter.
     */
    public Config.Element getState() {
        // Save out the selected tab here.
        Object selectedComponent = getSelectedComponent();
        if (selectedComponent instanceof ConfigStateInterface) {
            return ((ConfigStateInterface) selectedComponent).getState();
        }
        return null;
    }

    public String getHelpProduct() {
        if (helpProduct != null) {
            return helpProduct;
        } else {
            // Default used until setHelpDocProduct gives a non-null value.
            return "dtpgrp"; //$NON-NLS-1$
        }
    }

    /**
     * Allow customers to use the default help product or specify their own
     * via a parameter.
     * 
     * @param helpProduct -
     *            value returned by getHelpProduct
     */
    public void setHelpDocProduct(String helpProduct) {
        this.helpProduct = helpProduct;
    }

}
