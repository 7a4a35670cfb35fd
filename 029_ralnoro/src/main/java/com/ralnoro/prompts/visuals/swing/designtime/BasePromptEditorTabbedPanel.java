/*
 * Builds a tabbed Swing editor for one prompt definition and turns the user's edits back into that
 * definition. The constructor records the original prompt on a PropertiesCommunicator shared with
 * every child panel, clones it, and hands the clone to setPromptDefinition, which builds General
 * and Type-and-Values tabs plus, when they apply, Dependencies and Sharing tabs, each wrapped in a
 * scroll pane. After that, propertyChange reacts to events from the panels and the communicator,
 * mostly by removing or rebuilding the Dependencies tab. onApply calls validatePrompt, which must
 * run commitChangesToPrompt first so editedPrompt exists. Valid edits then replace or are copied
 * into currentPrompt, and the communicator and data provider are released, as onCancel also does.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.prompts.DynamicPromptValueContext;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.OLAPMemberNameDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionEnum;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.DataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapItemsValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.RelationalDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.ColumnNamesValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.simplesqlmodel.WhereClause;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.swing.visuals.Config;
import com.ralnoro.swing.visuals.ConfigStateInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.PanelInterfaceV2;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * Registers itself as the listener for its own child panels and for the communicator, so all
 * cross-panel coordination passes through propertyChange. It also fires "contentsValid" to its own
 * listeners through setContentsValid.
 */
public class BasePromptEditorTabbedPanel extends JTabbedPane implements PanelInterfaceV2, GetPromptDefinitionInterface,
            PropertyChangeListener, PromptPanelConstantsInterface, GetLocationForPromptInterface, ConfigStateInterface {

    /**
     * Set to true in the constructor and changed only by setContentsValid, which fires an event
     * only when the value actually flips.
     */
    private boolean contentsValid;
    /**
     * Holds the result of the hasValidDependenciesPrompts call made while building tabs in
     * setPromptDefinition; in the existing-prompt branch it also gates creation of the
     * Dependencies tab.
     */
    boolean hasValidPromptsForDependenciesPanel;
    /**
     * Assigned a fresh Config at the end of the constructor; the type panel gets its config from
     * the communicator instead, not from this field.
     */
    private Config config = null;

    /**
     * setPromptDefinition creates this panel in both its branches, so the constructor can register
     * a listener on it without a null check.
     */
    private GeneralPromptPropertiesPanel generalPanel;
    private JScrollPane generalPanelScrollPane;

    /**
     * Created only when the prompt being edited is a SharedPromptDefinitionInterface; otherwise
     * stays null.
     */
    private SharedPromptPanel sharedPromptPanel;
    private JScrollPane sharedPromptPanelScrollPane;

    /**
     * Always created by setPromptDefinition; its getPromptDefinition output is the main source of
     * editedPrompt and of the prompt used to rebuild the Dependencies tab.
     */
    private PromptTypeAndValuesPanel promptTypePanel;
    private JScrollPane promptTypePanelScrollPane;

    /**
     * Null whenever the Dependencies tab is absent; every removal path nulls this and its scroll
     * pane together, and commitChangesToPrompt and validatePrompt use the null test to decide
     * whether a where clause and its validity count.
     */
    private DependenciesPanel dependenciesPanel;
    private JScrollPane dependenciesPanelScrollPane;

    /**
     * Built fresh by commitChangesToPrompt from the panel contents; onApply either adopts it as
     * currentPrompt or copies its properties into currentPrompt.
     */
    private MutablePromptDefinitionInterface editedPrompt;
    /**
     * The prompt passed to the constructor, not the clone the tabs edit; it is null for a new
     * prompt and changes only in onApply.
     */
    private MutablePromptDefinitionInterface currentPrompt;

    /**
     * Shared with every child panel. It carries the root group, original prompt, parent group,
     * where clause, data provider, user context and enable flags that the methods here read.
     */
    private PropertiesCommunicator communicator;

    /**
     * When non-null, getHelpProduct returns it instead of asking the selected tab.
     */
    private String helpProduct;
    
    /**
     * Set to true when the data provider came from the communicator; onApply and onCancel close
     * dataProvider only when this is false, that is, only a provider this class created itself.
     */
    private boolean userDefinedDataProvider; 
    /**
     * Either the communicator's provider or a DataProvider built from the user context in
     * setPromptDefinition; isCompatiblePrompt casts it to DataProvider for data-item lookups.
     */
    private PromptDataProviderInterface dataProvider; 
    private CommonLoggerInterface logger;
    /**
     * Cache for getListFromValueProvider. It is cleared at the start of each
     * hasValidDependenciesPrompts call and is otherwise reused whatever prompt is passed in.
     */
    private List valueProviderList;
    /**
     * Refreshed from the communicator in setPromptDefinition; when it is null, isCompatiblePrompt
     * reports every prompt as incompatible.
     */
    private UserContextInterface userContext;

    private static final long serialVersionUID = 3257563988660598326L;

    /**
     * Because MutablePromptDefinitionInterface is assignable to PromptDefinitionInterface, the
     * null argument resolves to the more specific mutable-prompt constructor, which builds the
     * layout for a new prompt.
     */
    public BasePromptEditorTabbedPanel(PropertiesCommunicator communicator) {
        this(null, communicator);
    }


    public BasePromptEditorTabbedPanel(PromptDefinitionInterface promptObject, PropertiesCommunicator communicator) {
    }

    /**
     * The order matters: the communicator must exist before the logger, the original prompt must
     * be on the communicator before tabs are built, and listeners are added only after
     * setPromptDefinition has created the panels.
     */
    public BasePromptEditorTabbedPanel(final MutablePromptDefinitionInterface promptObject, PropertiesCommunicator communicator) {
        super();
        this.contentsValid = true;
        // A missing communicator is replaced by a new one so the rest of the constructor never
        // dereferences null; the error handler is notified only if the new communicator has one.
        if (communicator == null) {
            communicator = new PropertiesCommunicator();
            if (communicator.getGenericErrorHandler() != null)
            communicator.getGenericErrorHandler().handleError(this, new Message(RB.getStringResource("nullCommunicator.txt")), null);	
        }
        this.logger = LoggerRepository.getLogger(this.getClass().getName(), communicator.getLoggerFactory());
        this.communicator = communicator;

        // currentPrompt keeps the original object; recording it as the communicator's original
        // prompt lets the dependency scans skip the prompt being edited.
        this.currentPrompt = promptObject;
        communicator.setOriginalPrompt(promptObject);  

        // Get the where clause off of the original carrier prompt.
        if (promptObject instanceof MutableValueProviderDefinitionInterface) {
            ValueProviderInterface currentPromptValueProvider = ((ValueProviderDefinitionInterface)promptObject).getValueProvider();
            if (currentPromptValueProvider != null) {
                WhereClause whereClause = null;
                if (currentPromptValueProvider instanceof RelationalDataItemValueProvider) {
                    whereClause = ((RelationalDataItemValueProvider)currentPromptValueProvider).getWhereClause();
                } else if (currentPromptValueProvider instanceof PromptColumnValueProvider) {
                    whereClause = ((PromptColumnValueProvider)currentPromptValueProvider).getWhereClause();
                }
                if (whereClause != null) {
                    // Stored on the communicator rather than here; the valueProviderUpdateNeeded
                    // handler resets it to null when it rebuilds the Dependencies tab.
                    communicator.setWhereClauseForOriginalPrompt(whereClause);
                }
            }
        }
        
        PromptDefinitionInterface clonedPromptObject = null;
        // A new prompt is marked not required and gets no clone. An existing prompt is copied into
        // a newly created prompt of the same definition element name, so the tabs edit the copy
        // and the original is touched only in onApply.
        if (promptObject == null) {
            communicator.setRequired(false);
        } else {
            // Create a clone of the passed prompt definition. The logic will thus
            // expect editing a copy of the original prompt, and will avoid damaging the original
            // when they click on Cancel or Apply.
            clonedPromptObject = PromptUtility.copyPromptProperties((MutablePromptDefinitionInterface)PromptUtility.newPrompt(promptObject.getDefinitionElementName(),
                    communicator.getLoggerFactory()), promptObject, getLocale(), true, communicator);
        }

        // The prompt definition passed in will be the current prompt definition. Tell the
        // communicator its path and the group list model.

        List groups = null;
        // Without a root group there is no path or group list model, and the hidden-group check
        // below is skipped as well.
        if (null != communicator.getRootPromptGroup()) {
            groups = PromptUtil.getPathToPromptDefinition(communicator.getRootPromptGroup(), currentPrompt);
            communicator.setPathToPrompt(groups);

            List things = PromptUtility.createListModel(communicator.getRootPromptGroup(), currentPrompt, getLocale());
            // Immediately after this, setPromptDefinition receives the clone (null for a new
            // prompt), so the tabs are built after the path and list model are on the
            // communicator.
            communicator.setGroupListModel(things);
        }
        // now we can set the prompt definition
        setPromptDefinition(clonedPromptObject);


        // For an existing prompt, groups is the path to that prompt from above. For a new prompt
        // with a parent group, hidden starts from the parent's own flag and groups becomes the
        // path to that parent.
        if (null != communicator.getRootPromptGroup()) {

            boolean hidden = false;
            PromptGroupInterface parGroup = communicator.getParentPromptGroup();
            if (currentPrompt == null && parGroup != null) {
                hidden = parGroup.isPromptGroupHidden();
                // root,gp1,gp2,parentGroup
                groups = PromptUtil.getPathToPromptGroup(communicator.getRootPromptGroup(), parGroup);
            }
            // The parent-hidden flag is only ever set to true, never reset. For example, with path
            // root, g1 (hidden), g2 the loop reads root, then g1, sets the flag and stops before
            // g2.
            if (groups != null) {
                // Determine the parent group hidden status
                // Iterate through the groups; stop at the first
                // hidden group
                Iterator it = groups.iterator();
                // If the parent group itself is hidden, the flag is set here and the loop below
                // does not run, since its condition requires hidden to be false.
                if (hidden) {
                    communicator.setParentGroupHidden(hidden);
                }
                while (it.hasNext() && !hidden) {
                    PromptGroupInterface elem = (PromptGroupInterface)it.next();
                    hidden = elem.isPromptGroupHidden();
                    if (hidden) {
                        communicator.setParentGroupHidden(hidden);
                    }

                }

            }
        }
        // The type panel is always created by setPromptDefinition, so its null check only guards
        // the field; the dependencies panel really can be null here.
        generalPanel.addPropertyChangeListener(this);

        if (promptTypePanel != null)
            promptTypePanel.addPropertyChangeListener(this);

        if (dependenciesPanel != null)
            dependenciesPanel.addPropertyChangeListener(this);

        // Communicator events such as dataSourceValid and valueProviderUpdateNeeded reach
        // propertyChange through this registration.
        this.communicator.addPropertyChangeListener(this);


        // updateUI reapplies the current look and feel to this tabbed pane after all tabs are in
        // place.
        setConfig(new Config());
        updateUI();
    }


    /**
     * A provider supplied through the communicator wins and is flagged as user-defined so this
     * class never closes it. Otherwise a DataProvider is built from the user context; if both are
     * null, the previous dataProvider value stays.
     */
    public void setPromptDefinition(PromptDefinitionInterface promptObject) {
        PromptDataProviderInterface userDataProvider = communicator.getDataProvider(); 
        userContext = communicator.getUserContext(); 
        if (userDataProvider != null)
        {
            dataProvider = userDataProvider;
            userDefinedDataProvider = true; 
        } else if (userContext != null) 
        {
            dataProvider = new DataProvider(userContext);
        }
        
        // The communicator's listeners and prompt properties are cleared before any new panel is
        // constructed against it.
        communicator.clearListeners();
        communicator.clearPromptProperties();

        boolean hasSharedAncestor = false;
        // New prompt: only the General and Type-and-Values tabs are added; no Dependencies or
        // Sharing tab is built, although the dependency scan result is still recorded.
        if (promptObject == null) {
            // Add the general panel
            generalPanel = new GeneralPromptPropertiesPanel(communicator);
            communicator.setGeneralPanel(generalPanel);
            communicator.setRequired(false);

            generalPanelScrollPane = new JScrollPane(generalPanel);
            generalPanelScrollPane.setBorder(null);
            
            super.addTab(RB.getStringResource("general.txt"), generalPanelScrollPane);

            // Add the type panel
            promptTypePanel = new PromptTypeAndValuesPanel(communicator);
            // Only this branch passes the communicator's config to the type panel; the
            // existing-prompt branch does not.
            if (communicator.getConfig() != null) {
                promptTypePanel.setConfig(communicator.getConfig());
            }


            promptTypePanelScrollPane = new JScrollPane(promptTypePanel);

            // Fixes the preferred size of the Type-and-Values tab at 600 by 625 pixels; the
            // existing-prompt branches use the same size.
            promptTypePanelScrollPane.setPreferredSize(new Dimension(600, 625));
            promptTypePanelScrollPane.setBorder(null);

            super.addTab(RB.getStringResource("promptTypeAndValues.txt"), promptTypePanelScrollPane);
            hasValidPromptsForDependenciesPanel = hasValidDependenciesPrompts(promptObject);
        } else {
        
            // Existing prompt: the last element of the path to currentPrompt is taken as its
            // parent. When that parent is a group, it is stored on the communicator and checked
            // for a shared ancestor, which later disables editing.
            PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
            if (rootPromptGroup != null) {
                List path = PromptUtil.getPathToPromptDefinition(rootPromptGroup, currentPrompt);
                
                Object parentObject = path.get(path.size() - 1);
                if (parentObject != null && parentObject instanceof PromptGroupInterface) {
                    communicator.setParentPromptGroup((PromptGroupInterface)parentObject);
                    hasSharedAncestor = PromptUtility.hasAncestorSharedGroup(rootPromptGroup,(PromptGroupInterface)parentObject);
                }
            }
            // Add the general panel
            generalPanel = new GeneralPromptPropertiesPanel(communicator, promptObject);
            communicator.setGeneralPanel(generalPanel);
            communicator.setRequired(promptObject.isRequired());
            
            // The General tab is disabled when the communicator has components turned off or when
            // the prompt sits under a shared group.
            if (!communicator.isComponentsEnabled() || hasSharedAncestor) {
                Util.setEnabledOnContainer(generalPanel,false);
            }
                
            generalPanelScrollPane = new JScrollPane(generalPanel);
            generalPanelScrollPane.setBorder(null);
            
            super.addTab(RB.getStringResource("general.txt"), generalPanelScrollPane);

            // Add the type panel; it is disabled for shared prompts
            if (promptObject instanceof SharedPromptDefinitionInterface || hasSharedAncestor) {
                promptTypePanel = new PromptTypeAndValuesPanel(communicator, promptObject);
                promptTypePanel.setFocusable(false);
                promptTypePanelScrollPane = new JScrollPane(promptTypePanel);
                promptTypePanelScrollPane.setPreferredSize(new Dimension(600, 625));
                promptTypePanelScrollPane.setBorder(null);
                Util.setEnabledOnContainer(promptTypePanel,false);
                super.addTab(RB.getStringResource("promptTypeAndValues.txt"), promptTypePanelScrollPane);
    
            } else {
    
                promptTypePanel = new PromptTypeAndValuesPanel(communicator, promptObject);
                promptTypePanelScrollPane = new JScrollPane(promptTypePanel);
    
                promptTypePanelScrollPane.setPreferredSize(new Dimension(600, 625));
                promptTypePanelScrollPane.setBorder(null);
                if (!communicator.isComponentsEnabled()) {
                    Util.setEnabledOnContainer(promptTypePanel, false);
                }
                super.addTab(RB.getStringResource("promptTypeAndValues.txt"), promptTypePanelScrollPane);
            }
            // Check to see if we need to display the dependencies tab
            if (showDependenciesTab(promptObject)) {
                rootPromptGroup = communicator.getRootPromptGroup();
                if (rootPromptGroup != null) {
                    hasValidPromptsForDependenciesPanel = hasValidDependenciesPrompts(promptObject);
                    if (hasValidPromptsForDependenciesPanel) {
                        // Add the dependencies panel
                        dependenciesPanel =
                                new DependenciesPanel(communicator, (ValueProviderDefinitionInterface)promptObject, getListFromValueProvider(promptObject));
                        // The panel is disabled when components are off, or when the prompt is
                        // shared or under a shared group; otherwise it stays editable.
                        if (!communicator.isComponentsEnabled()) {
                            Util.setEnabledOnContainer(dependenciesPanel, false);
                        } else if (promptObject instanceof SharedPromptDefinitionInterface || hasSharedAncestor) {
                            Util.setEnabledOnContainer(dependenciesPanel, false);
                        }
                        
                        dependenciesPanelScrollPane = new JScrollPane(dependenciesPanel);
                        dependenciesPanelScrollPane.setBorder(null);
                        
                        super.addTab(RB.getStringResource("dependencies.txt"), dependenciesPanelScrollPane);
                    }
                }
            }
            // Add the sharing tab for shared prompts
            if (promptObject instanceof SharedPromptDefinitionInterface) {
                sharedPromptPanel = new SharedPromptPanel(communicator, (SharedPromptDefinitionInterface)currentPrompt);
                sharedPromptPanelScrollPane = new JScrollPane(sharedPromptPanel);
                sharedPromptPanelScrollPane.setBorder(null);
                super.addTab(RB.getStringResource("sharing.txt"), sharedPromptPanelScrollPane);
            }
        }
    }



    //
    // GetPromptDefinitionInterface
    //
    public PromptDefinitionInterface getPromptDefinition() {
        // Returns the original prompt, or the result of the last successful onApply, not the clone
        // being edited in the tabs.
        return currentPrompt;
    }

    /**
     * Turns off the General panel's listener before reading it. For a shared prompt only the
     * general properties are applied, to currentPrompt, and the result becomes editedPrompt. Any
     * other prompt is rebuilt by the type panel, passing false when it supports the
     * error-suppression option.
     */
    private void commitChangesToPrompt() {
        generalPanel.enableListener(false);
        if (currentPrompt instanceof SharedPromptDefinitionInterface) {
            MutablePromptDefinitionInterface promptFromGeneralTab = generalPanel.setGeneralPropertiesOnPromptObject(currentPrompt);
            editedPrompt = promptFromGeneralTab;
        } else {
            if (promptTypePanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface) 
            {
                editedPrompt = (MutablePromptDefinitionInterface)((GetPromptDefinitionWithErrorSuppressionOptionInterface)promptTypePanel).getPromptDefinition(false);
            }
            
            else
            {
                editedPrompt = (MutablePromptDefinitionInterface)((GetPromptDefinitionInterface)promptTypePanel).getPromptDefinition();
            }
            
            // When a Dependencies tab exists, its where clause is copied onto the edited prompt's
            // provider, but only for relational data-item and prompt-column providers; other
            // providers ignore it. The cast assumes the edited prompt is a value-provider
            // definition.
            if (dependenciesPanel != null) {
                //add any dependencies if present. 
                WhereClause whereClause = dependenciesPanel.getWhereClause();
                Map context = new HashMap(1);
                context.put("PRINT_OPERAND_CONTEXT", null);
                ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)editedPrompt).getValueProvider();
                if (valueProvider instanceof RelationalDataItemValueProvider) {
                    ((RelationalDataItemValueProvider)valueProvider).setWhereClause(whereClause);
                    
                } else if (valueProvider instanceof PromptColumnValueProvider)
                {
                    //cardinality/value filters are set on the dependency panel, set it on the provider.  
                    ((PromptColumnValueProvider)valueProvider).setWhereClause(whereClause);
                }
            }
        }
    }


    /**
     * Returns true only when the communicator displays the tab and the prompt has a relational
     * provider with a data item, or a prompt-column provider whose table URL resolves to a
     * physical table.
     */
    private boolean showDependenciesTab(PromptDefinitionInterface promptObject) {
        // Don't show the tab if the property communicator has turned this off.
        if (!communicator.isDependenciesTabDisplayed()) {
            return false;
        }

        if (promptObject != null) {
            if (promptObject instanceof ValueProviderDefinitionInterface) {
                ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)promptObject).getValueProvider();
                // No value provider - no dependencies
                if (valueProvider != null &&
                        (valueProvider instanceof RelationalDataItemValueProvider || valueProvider instanceof PromptColumnValueProvider)) {
                    // Only relational columns and dynamic column based queries will have dependencies.
                    if (valueProvider instanceof RelationalDataItemValueProvider) {
                        // A relational data item provider needs a data item.
                        DataItem dataItem = null;
                        // A provider that throws IllegalStateException when asked for its data
                        // item is treated the same as one with no data item, so no tab is shown.
                        try {
                            dataItem = ((RelationalDataItemValueProvider)valueProvider).getDataItem();
                        } catch (IllegalStateException ise) {
                            dataItem = null;
                        }
                        if (dataItem == null) {
                            return false;

                        }
                        return true;
                    } else if (valueProvider instanceof PromptColumnValueProvider) {
                        // The table URL is resolved through dataProvider; a server connection
                        // failure hides the tab instead of propagating.
                        try {
                            String sbipUrl = ((PromptColumnValueProvider)valueProvider).getTableUrl();
                            PhysicalTableInterface tableURL = dataProvider.getPhysicalTable(sbipUrl);
                            if (tableURL != null) {
                                return true;
                            }
                            return false;
                        } catch (ServerConnectionException e) {
                            return false;

                        }
                    } else {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    //
    // PropertyChangeListener
    //
    public void propertyChange(final PropertyChangeEvent evt) {
        if ("contentsValid".equals(evt.getPropertyName())) {
            // Come from elsewhere:
            setContentsValid(((Boolean)evt.getNewValue()).booleanValue());
        }
        //  When the major prompt type changes, 
        //  the old list holder no longer applies and must be invalidated.  
        if ("selectedItem".equals(evt.getPropertyName())) {
            // remove the dependencies tab, unless the new major prompt type contains a dynamic category
            //	whose subtypes supports dependencies
            if (!PromptUtility.promptTypeSupportsDynamicValues((String)evt.getNewValue())) {
                // The tab is removed whenever the newly selected major type has no dynamic values;
                // if the type does support them, the existing tab is left as is.
                showDependenciesTab(false);
            }

        } else if ("listType".equals(evt.getPropertyName())) {
            String newListType = (String)evt.getNewValue();
            //If list of values (static) or picking from another list (another prompt) is selected, 
            //  that value list type is definitely not meant for a dependencies tab. 
            if (newListType != null && !newListType.equals("User selects values from a dynamic list")) {
                showDependenciesTab(false);
            }
        }
        // When the data source becomes valid/invalid, remove or set up the Dependencies panel.
        else if ("dataSourceValid".equals(evt.getPropertyName())) {
            // A valid data source with at least one prompt in the root group rebuilds the tab from
            // the type panel's current prompt, with error suppression on. An invalid source, no
            // prompts, no root group or a hidden tab setting removes it.
            boolean isValid = ((Boolean)evt.getNewValue()).booleanValue();
            PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
            if (rootPromptGroup != null && communicator.isDependenciesTabDisplayed()) {
                if (isValid && rootPromptGroup.getPromptDefinitions(true).size() > 0) {


                    MutablePromptDefinitionInterface dynamicPrompt;
                    if (promptTypePanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface) 
                    {
                        dynamicPrompt = (MutablePromptDefinitionInterface)((GetPromptDefinitionWithErrorSuppressionOptionInterface)promptTypePanel).getPromptDefinition(true);
                    }else
                    {
                        dynamicPrompt = (MutablePromptDefinitionInterface)promptTypePanel.getPromptDefinition();
                    }
                    ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)dynamicPrompt).getValueProvider();
                    // The old tab is always dropped first, so a provider that is null or has no
                    // valid related prompts leaves the editor with no Dependencies tab.
                    if (dependenciesPanelScrollPane != null) {
                        remove(dependenciesPanelScrollPane);
                        this.dependenciesPanel = null;
                        this.dependenciesPanelScrollPane = null;
                    }
                    if (valueProvider != null && hasValidDependenciesPrompts(dynamicPrompt)) {
                        dependenciesPanel =
                                new DependenciesPanel(communicator, (ValueProviderDefinitionInterface)dynamicPrompt, getListFromValueProvider(dynamicPrompt));
                        dependenciesPanelScrollPane = new JScrollPane(dependenciesPanel);
                        // Passing the title as the constraint and -1 as the index appends the
                        // rebuilt tab after all existing tabs.
                        super.add(dependenciesPanelScrollPane, RB.getStringResource("dependencies.txt"), -1);
                    }
                }
                // Remove tab if data source is invalid or there are no prompts.
                else {
                    showDependenciesTab(false);
                }
            } else {
                showDependenciesTab(false);
            }
        } else if ("dataSourceChanged".equals(evt.getPropertyName())) {
            // Unlike dataSourceValid, this does not rebuild the tab. It only tells the
            // communicator whether the current Dependencies panel yields a where clause; no panel
            // counts as no clause.
            PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
            if (rootPromptGroup != null && communicator.isDependenciesTabDisplayed()) {
                if (rootPromptGroup.getPromptDefinitions(true).size() > 0) {

                    WhereClause whereClause = null;
                    if (dependenciesPanel != null) {
                        whereClause = dependenciesPanel.getWhereClause();
                        
                    }
                    communicator.setHasWhereClause(whereClause != null);

                }
                // Remove tab if there are no prompts.
                else {
                    showDependenciesTab(false);

                }
            }
        }
        // When the value provider changes in query-type panels, rebuild the Dependencies tab.
        else if ("valueProviderUpdateNeeded".equals(evt.getPropertyName())) {

            // Same rebuild as for dataSourceValid, except that a null provider returns early after
            // dropping the tab. The original prompt's captured where clause is also cleared before
            // the new panel is made.
            PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();

            if (rootPromptGroup != null && communicator.isDependenciesTabDisplayed()) {
                if (rootPromptGroup.getPromptDefinitions(true).size() > 0) {
                    MutablePromptDefinitionInterface dynamicPrompt;
                    if (promptTypePanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface) 
                    {
                        dynamicPrompt = (MutablePromptDefinitionInterface)((GetPromptDefinitionWithErrorSuppressionOptionInterface)promptTypePanel).getPromptDefinition(true);
                    }else
                    {
                        dynamicPrompt = (MutablePromptDefinitionInterface)promptTypePanel.getPromptDefinition();
                    }
                    ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)dynamicPrompt).getValueProvider();
                    if (valueProvider == null) {
                        if (dependenciesPanelScrollPane != null) {
                            remove(dependenciesPanelScrollPane);
                            this.dependenciesPanel = null;
                            this.dependenciesPanelScrollPane = null;
                        }
                        return;
                    }
                    if (dependenciesPanelScrollPane != null) {
                        remove(dependenciesPanelScrollPane);
                        this.dependenciesPanel = null;
                        this.dependenciesPanelScrollPane = null;
                    }
                    if (hasValidDependenciesPrompts(dynamicPrompt)) {
                        communicator.setWhereClauseForOriginalPrompt(null);

                        dependenciesPanel =
                                new DependenciesPanel(communicator, (ValueProviderDefinitionInterface)dynamicPrompt, getListFromValueProvider(dynamicPrompt));
                        dependenciesPanelScrollPane = new JScrollPane(dependenciesPanel);
                        if (this.indexOfComponent(dependenciesPanelScrollPane) == -1) {
                            super.add(dependenciesPanelScrollPane, RB.getStringResource("dependencies.txt"), -1);
                        }
                    }
                }
                // Remove tab if there are no prompts.
                else {
                    showDependenciesTab(false);

                }
            }
        } else if ("dataItemChanged".equals(evt.getPropertyName())) {
            // Mirrors dataSourceChanged but does not consult the communicator's display flag, so
            // the where-clause state is reported even when the tab is turned off.
            PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
            if (rootPromptGroup != null) {
                if (rootPromptGroup.getPromptDefinitions(true).size() > 0) {

                    WhereClause whereClause = null;
                    if (dependenciesPanel != null) {
                        whereClause = dependenciesPanel.getWhereClause();
                        
                    }
                    communicator.setHasWhereClause(whereClause != null);

                }
                // Remove tab if there are no prompts.
                else {
                    showDependenciesTab(false);

                }
            }

        }

        else if ("errorPanel".equals(evt.getPropertyName())) {

            // The event carries a panel's simple class name; the matching tab is selected so the
            // user lands on the panel that reported the error, and unknown names are ignored.
            String errorPanel = (String)evt.getNewValue();

            if ("GeneralPromptPropertiesPanel".equals(errorPanel)) {
                setSelectedComponent(generalPanelScrollPane);
            } else if ("PromptTypeAndValuesPanel".equals(errorPanel)) {
                setSelectedComponent(promptTypePanelScrollPane);
            } else if ("DependenciesPanel".equals(errorPanel)) {
                setSelectedComponent(dependenciesPanelScrollPane);
            }
        }
    }


    /**
     * The location lives on the General tab, so this simply delegates to it.
     */
    public Object getLocationForPrompt() {
        return generalPanel.getLocationForPrompt();
    }


    private void showDependenciesTab(boolean show) {
        showDependenciesTab(show, false);
    }

    /**
     * With show true, any existing tab is replaced by an empty DependenciesPanel appended at the
     * end, and its enabled state is set from enable. With show false the tab and both fields are
     * cleared; removing an absent tab is a no-op.
     */
    private void showDependenciesTab(boolean show, boolean enable) {
        if (show) {
            if (dependenciesPanelScrollPane != null) {
                remove(dependenciesPanelScrollPane);
                this.dependenciesPanel = null;
                this.dependenciesPanelScrollPane = null;
            }
            dependenciesPanel = new DependenciesPanel(communicator, null);
            dependenciesPanelScrollPane = new JScrollPane(dependenciesPanel);
            super.add(dependenciesPanelScrollPane, RB.getStringResource("dependencies.txt"), -1);
            this.setEnabledAt(indexOfComponent(dependenciesPanelScrollPane), enable);
        } else {
            if (dependenciesPanelScrollPane != null) {
                remove(dependenciesPanelScrollPane);
                this.dependenciesPanel = null;
                this.dependenciesPanelScrollPane = null;
            }
        }
    }

    /**
     * First scans the root group's own prompts, skipping the communicator's original prompt and
     * any type that is not a valid operand. It stops at the first one compatible with promptObject
     * or depending on the original prompt. Only if none match are subgroups scanned; an empty root
     * group just falls through to them.
     */
    boolean hasValidDependenciesPrompts(PromptDefinitionInterface promptObject) {
        boolean hasValidPrompts = false;
        this.valueProviderList = null;
        PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
        List definitionsRootGroup = null;
        if (rootPromptGroup != null) {
            definitionsRootGroup = rootPromptGroup.getPromptDefinitions(false);
            Iterator iterRoot = definitionsRootGroup.iterator();
            while (iterRoot.hasNext()) {
                PromptDefinitionInterface prompt = (PromptDefinitionInterface)iterRoot.next();
                if (prompt != communicator.getOriginalPrompt() && PromptUtility.isPromptTypeValidForPromptValueOperand(prompt)) {
                    if (isCompatiblePrompt(prompt, promptObject) || hasDependentPrompts(prompt)) {
                        hasValidPrompts = true;
                        break;
                    }
                }
            }
            // In subgroups, shared groups are skipped entirely. A prompt counts only if it is not
            // in a modal group, is not promptObject itself and has a valid operand type. For
            // example, with no root match, a shared group A and a group B whose second prompt is
            // compatible, the result is true.
            List subgroups = rootPromptGroup.getPromptSubgroups(true);
            if (!hasValidPrompts)
            {
              //check any prompts in groups for compatibility.
              Iterator iter = subgroups.iterator();
              PromptDefinitionInterface prompt;
              do {
                  if (!iter.hasNext())
                      break;
                  PromptGroupInterface promptGroup = (PromptGroupInterface)iter.next();
                  List definitions = promptGroup.getPromptDefinitions(false);

                  // continue in a do-while jumps to the condition, which is still true at this
                  // point, so the scan moves on to the next subgroup.
                  if (promptGroup instanceof SharedPromptGroupInterface)
                      continue;

                  for (Iterator iterP = definitions.iterator();;) {
                      //loop until we have a hit. 
                      if (!iterP.hasNext())
                          break;
                      prompt = (PromptDefinitionInterface)iterP.next();

                      if (!PromptUtil.isPromptDefinitionInModalGroup(prompt, promptGroup) && prompt != promptObject &&
                              PromptUtility.isPromptTypeValidForPromptValueOperand(prompt)) {
                          if (isCompatiblePrompt(prompt, promptObject) || hasDependentPrompts(prompt)) {
                              hasValidPrompts = true;
                              //No sense check further, we already have one.  
                              break;
                          }
                      }
                  }
              } while (!hasValidPrompts);
            }            
            
            
        }
        return hasValidPrompts;
    }
    
    /**
     * Checks whether the current prompt's data source has a column or data item
     * that the selected prompt can use as a value operand.
     */
    private boolean isCompatiblePrompt(PromptDefinitionInterface selectedPrompt, PromptDefinitionInterface currentPrompt)
    {
        if (selectedPrompt == null || selectedPrompt instanceof OLAPMemberNameDefinitionInterface || currentPrompt == null) return false;
        
        ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)currentPrompt).getValueProvider();
        if (valueProvider == null)  {
            return false;
        }

        if (userContext == null) {
            return false;
        }
        long selectedPromptDataType = PromptDefinitionEnum.getDataType(selectedPrompt);

        // Relational case: each column in the current prompt's data source is looked up as a data
        // item by id. The first item whose forced expression type fits the selected prompt's data
        // type gives true. A column with no matching data item ends the whole check with false
        // instead of being skipped.
        if (valueProvider instanceof RelationalDataItemValueProvider) {
            try {
                List values = getListFromValueProvider(currentPrompt);
                if (values == null) return false;
                
                String url = DataProvider.getPathUrl(((RelationalDataItemValueProvider)valueProvider).getDataItem());
                Iterator iter = values.iterator();
                do {
                    if (!iter.hasNext()) break;
                    ValueItem vItem = (ValueItem)iter.next();
                    String dataItemId = ((DataSourceColumnInterface)vItem.getValue()).getColumnName();

                    DataItem candidate = ((DataProvider)dataProvider).getDataItemFromId(url,dataItemId);
                    if (candidate == null) return false;
                    boolean isValid = false;
                    long type = candidate.getExpressionTypeIgnoringFormattingForced();
                    isValid = PromptUtility.isDataItemValidForPromptDataType(selectedPromptDataType,type);
                    if (isValid) {
                        return true;
                    }
                } while (true);
            } catch(ServerConnectionException sce) {
                // A connection failure is logged at debug level and counts as incompatible.
                logger.debug(sce.getMessage());
                return false;
            }
        } 
        else if (valueProvider instanceof PromptColumnValueProvider) {
            // Prompt-column case: column types come straight from the listed columns, so no server
            // lookup is needed; a null list or no matching type gives false.
            List values = getListFromValueProvider(currentPrompt);
            if (values != null) {
                Iterator iter = values.iterator();
                while (iter.hasNext()) {
                    ValueItem vItem = (ValueItem)iter.next();
                    boolean isValid = false;

                    long colType = ((DataSourceColumnInterface)vItem.getValue()).getColumnType();

                    isValid = PromptUtility.isColumnValidForPromptDataType(selectedPromptDataType,colType);
                    if (isValid)
                    {
                        return true;
                    }
                }

            }
            return false;
        }

        return false;
    }
    
    /**
     * True only when the prompt's provider is dynamic and not OLAP, its data item or table URL is
     * present, the prompt is not the original, and the original prompt is among its dependent
     * prompts. In other words, it reports prompts that already depend on the one being edited.
     */
    private boolean hasDependentPrompts(PromptDefinitionInterface prompt)
    {
        ValueProviderInterface valueProvider = null;
        if (prompt instanceof ValueProviderDefinitionInterface)
        {
            valueProvider = ((ValueProviderDefinitionInterface)prompt).getValueProvider();
        }

        if (valueProvider == null) return false;
        if (valueProvider != null && !(valueProvider instanceof OLAPDataItemValueProvider))  {
            try
            {
                if (valueProvider instanceof DynamicValueProviderInterface)
                {
                    // The dependency context is built over the whole root group, with prompt
                    // values seeded from that group and the current dataProvider.
                    PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
                    PromptValues promptValues = new PromptValues(rootPromptGroup, null);
                    DynamicPromptValueContext dynamicValueContext =
                            new DynamicPromptValueContext(promptValues,rootPromptGroup,null,dataProvider);
                    if (valueProvider instanceof DataItemValueProvider)
                    {
                        try
                        {
                            // A missing data item, or one that throws IllegalStateException, means
                            // no dependents can be computed, so the prompt is not counted.
                            if (((DataItemValueProvider)valueProvider).getDataItem() == null)
                            {
                                return false;
                            }
                        }catch(IllegalStateException ise)
                        {
                            return false;
                        }
                    } 
                    else if (valueProvider instanceof PromptColumnValueProvider)
                    {
                        if (((PromptColumnValueProvider)valueProvider).getTableUrl() == null)
                        {
                            return false;
                        }
                    }

                    Collection dependentPrompts =  ((DynamicValueProviderInterface)valueProvider).getDependentPrompts(getLocale(), dynamicValueContext);

                    ((DynamicValueProviderInterface)valueProvider).getDependentPrompts(getLocale(), dynamicValueContext);

                    if (prompt != communicator.getOriginalPrompt() && dependentPrompts.contains(communicator.getOriginalPrompt())) return true;
                }
            }catch(ValueProviderException vpe)
            {
                // A provider failure is logged at debug level and the method falls through to
                // false.
                logger.debug(vpe.getMessage());
            }
        }
        
        return false;
    }

    //
    // (non-Javadoc)
    // @see com.ralnoro.swing.visuals.PanelInterface#onApply()
    //
    public void onApply() {

        // When validation fails nothing else happens; the flag change alone notifies listeners,
        // and currentPrompt and the communicator are left intact so the user can correct the tabs.
        setContentsValid(validatePrompt());

        if (isContentsValid()) {
            // A new prompt, or one whose class changed (for example after a prompt type switch),
            // is replaced by the edited object. Otherwise the edited properties are copied into
            // the existing currentPrompt so its object identity is kept.
            if (null == currentPrompt || currentPrompt.getClass() != editedPrompt.getClass()) {
                currentPrompt = editedPrompt;
            } else {
                PromptUtility.copyPromptProperties(currentPrompt, editedPrompt, getLocale(), false, communicator);
            }

            /*
            ** Clear any dependencies on the current prompt.  Flip the prompt definitions that are dependent on 
            ** this one to static value providers. 
            */ 
            Map dependenciesToClear = communicator.getDependentPrompts(); 
            // Prompts recorded by the communicator as dependent on this one are reworked only when
            // the map is non-empty; a null or empty map skips the call.
            if (dependenciesToClear != null && dependenciesToClear.size() > 0)
            {
                PromptUtility.reworkDependencies(dependenciesToClear,communicator);    
            }
            
            communicator.clearPromptProperties();
            communicator.clear(); 
            try
            {
                // The communicator's provider is closed through the communicator, and the local
                // one only if this class created it. A connection failure during closing is logged
                // and not rethrown.
                communicator.closeDataProvider(); 
                if (dataProvider != null && !userDefinedDataProvider)
                {
                    ((DataProvider)dataProvider).close();
                }
            }catch(ServerConnectionException sce)
            {
                logger.debug(sce.getMessage());
            }
        }
    }

    //
    // (non-Javadoc)
    // @see com.ralnoro.swing.visuals.PanelInterface#onClose()
    //
    public void onClose() {

    }

    //
    // (non-Javadoc)
    // @see com.ralnoro.swing.visuals.PanelInterface#onCancel()
    //
    public void onCancel() {
        // currentPrompt is not modified here; only communicator state is cleared and data
        // providers are closed under the same rule as onApply.
        communicator.clear();
        communicator.clearPromptProperties();
        try
        {
            communicator.closeDataProvider(); 
            if (dataProvider != null && !userDefinedDataProvider)
            {
                ((DataProvider)dataProvider).close();
            }
        }catch(ServerConnectionException sce)
        {
            logger.debug(sce.getMessage());
        }
    }

    //
    // (non-Javadoc)
    // @see com.ralnoro.swing.visuals.PanelInterface#getDialogTitle()
    //
    public String getDialogTitle() {
        return null;
    }

    //
    // (non-Javadoc)
    // @see com.ralnoro.swing.visuals.PanelInterface#getTabTitle()
    //
    public String getTabTitle() {
        return null;
    }

    /**
     * The tabbed pane itself is the component the host embeds.
     */
    public JComponent getPanel() {
        return this;
    }


    /**
     * Every tab added here is a JScrollPane, so the help id normally comes from the view inside
     * the selected scroll pane. If neither the tab nor its view implements PanelInterface, the
     * result is null.
     */
    public String getHelpID() {
    	String helpId = null;
    	//@HELP PORT Load different Help ID's for each tab
		Component selectedComponent = getSelectedComponent();
		if (selectedComponent instanceof PanelInterface) {
			helpId = ((PanelInterface) selectedComponent).getHelpID();
		}
		else if ( getSelectedComponent() instanceof JScrollPane )
		{
			JScrollPane selComponentParentScrollPane = (JScrollPane) getSelectedComponent(); 
			//@HELP PORT if the selected tab is scrollPane, the actual component is placed in the viewport view component. The casting to panel interface will fail here
			Component scrollpaneComponent =  (Component) selComponentParentScrollPane.getViewport().getView();
			if ( scrollpaneComponent instanceof PanelInterface )
			{
				helpId =  ((PanelInterface) scrollpaneComponent).getHelpID(); 
			}

		}
		return helpId;
	}

  
    
    public boolean isYesNo() {
        return false;
    }

    public boolean isContentsValid() {
        return contentsValid;
    }


    /**
     * Returns the cached list when one exists, so within one dependency scan every candidate
     * reuses the first fetch, whatever prompt is passed. The parameter and the local user context
     * shadow the fields of the same names. If nothing is fetched the cache stays null and the next
     * call tries again.
     */
    List getListFromValueProvider(PromptDefinitionInterface currentPrompt) {
        if (valueProviderList != null) return valueProviderList;

        UserContextInterface userContext = communicator.getUserContext();
        ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)currentPrompt).getValueProvider();
        if (valueProvider != null && userContext != null) {

            // Relational case: the data source behind the data item is listed as items through its
            // path URL and the current dataProvider. A null data item leaves the list null.
            if (valueProvider instanceof RelationalDataItemValueProvider) {

                try {
                    DataItem dataItem = ((DataItemValueProvider)valueProvider).getDataItem();

                    if (dataItem != null) {
                        String url = DataProvider.getPathUrl(dataItem);
                        logger.debug("itemStateChanged(), handling relational data item.");

                        InfoMapItemsValueProvider infoMapValueItemsValueProvider = new InfoMapItemsValueProvider();
                        infoMapValueItemsValueProvider.setInfoMapUrl(url);
                        infoMapValueItemsValueProvider.setDataProvider(dataProvider);
                        valueProviderList = (List)infoMapValueItemsValueProvider.
                            getValues(getLocale(), ValueType.LIST, 0, -1);
                    }
                } catch(ValueProviderException vpe) {
                    logger.debug(vpe.getMessage());
                }

            } else if (valueProvider instanceof PromptColumnValueProvider) {
                // Prompt-column case: column names are listed for the table URL using an empty
                // prompt group as context. A provider failure is logged and leaves the list null.
                try {
                    String url = ((PromptColumnValueProvider)valueProvider).getTableUrl();

                    ColumnNamesValueProvider columnNamesValueProvider = new ColumnNamesValueProvider(url);

                    PromptGroup promptGroup = new PromptGroup();
                    PromptValues promptValues = new PromptValues(promptGroup);
                    DynamicPromptValueContext dynamicValueContext =
                        new DynamicPromptValueContext(promptValues, promptGroup, null, dataProvider);

                    valueProviderList = (List)columnNamesValueProvider.getValues(getLocale(), dynamicValueContext, ValueType.LIST);

                } catch(ValueProviderException vpe) {
                    logger.debug(vpe.getMessage());
                }
            }

        }
        return valueProviderList;
    }

    /**
     * commitChangesToPrompt runs first so editedPrompt exists before any validator sees it. The
     * checks are chained with &&, so once one fails later validators are skipped; for example, an
     * invalid type panel means the General validators never run.
     */
    private boolean validatePrompt() {
        commitChangesToPrompt();

        boolean valid = true;
        if (promptTypePanel != null) {
            valid = valid && promptTypePanel.isContentsValid();
        }

        if (generalPanel != null) {
            // When editing an existing prompt, the edited copy is given a placeholder id and then
            // the original's prompt id, so the General validators see it with the original's id.
            if (currentPrompt != null) {
                // If we are editing an existing prompt, reset the newly created prompt's id
                // to an impossible id
                editedPrompt.setPromptID("_SAS_PROMPT_ID_RESET");
                editedPrompt.setPromptID(currentPrompt.getPromptID());
            }

            valid = valid && generalPanel.runValidators(editedPrompt);

        }


        if (dependenciesPanel != null) {
            valid = valid && dependenciesPanel.isContentsValid();
        }
        return valid;
    }

    /**
     * Fires only on a real change, passing the negation of the new value as the old value;
     * repeated calls with the same value are silent.
     */
    public void setContentsValid(boolean newValue) {

        if (newValue != contentsValid) {
            contentsValid = newValue;
            firePropertyChange("contentsValid", !contentsValid, contentsValid);
        }
    }


    public Config getConfig() {
        return config;
    }


    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Returns the state of the currently selected panel.
     */
     public Config.Element getState() {
        Object selectedComponent = getSelectedComponent();
        if (selectedComponent instanceof ConfigStateInterface) {
            return ((ConfigStateInterface)selectedComponent).getState();
        } else if (getSelectedComponent() instanceof JScrollPane){
            Component scrollpaneComponent =  (Component) ((JScrollPane)getSelectedComponent()).getViewport().getView();
            if ( scrollpaneComponent instanceof ConfigStateInterface )
            {
                return ((ConfigStateInterface)scrollpaneComponent).getState();
            }                    
        }
        return null;
    }


/**
 * An explicitly set help product takes priority. Otherwise the selected tab or its scroll-pane
 * view is asked, and if neither implements PanelInterfaceV2 a fixed default string is returned.
 */
@Override
public String getHelpProduct() {
    if (helpProduct != null) return helpProduct;
    //@HELP PORT It is required for the help to point to design time help uris                
    Component selectedComponent = getSelectedComponent();
    if (selectedComponent instanceof PanelInterfaceV2) {
        return ((PanelInterfaceV2)selectedComponent).getHelpProduct();
    }
    else if ( getSelectedComponent() instanceof JScrollPane )
    {
        Component scrollpaneComponent =  (Component) ((JScrollPane)getSelectedComponent()).getViewport().getView();
        if ( scrollpaneComponent instanceof PanelInterfaceV2 )
        {
            return ((PanelInterfaceV2)scrollpaneComponent).getHelpProduct();
        }                    
    }
    //@HELP PORT if the selected component is not an instance of PanelInterfaceV2 then default help product 
    // is "dtprompt"
    return "dtprompt";
}


/**
 * Setting null restores the lookup through the selected tab in getHelpProduct.
 */
public void setHelpProduct(String helpProduct) {
    this.helpProduct = helpProduct;
}
}
