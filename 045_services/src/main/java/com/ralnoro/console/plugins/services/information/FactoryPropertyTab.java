package com.ralnoro.console.plugins.services.information;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.information.FactoryAction;
import com.ralnoro.services.information.FactoryType;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * Property tab containing the factories panel and the
 * new, edit and delete factory buttons
 */
final class FactoryPropertyTab extends WAPropertyTab {

    private static final long serialVersionUID = 3257281426989658166L;

    /** @serial instance of the factories panel */
    FactoriesPanel _factoriesPanel = null;

    /** @serial action for editing a factory */
    AbstractAction _editAction = null;

    /** @serial action for deleting a factory */
    AbstractAction _deleteAction = null;

    /** @serial action for adding a new factory */
    AbstractAction _newAction = null;

    transient RepositoryFactories _repositoryFactories;

    private InformationServiceInitObject _serviceConfig;

    /** Lazily resolved class of this tab, used to obtain the logger */
    static Class factoryPropertyTabClass;

    /**
     * Create a new factory property tab instance
     */
    FactoryPropertyTab(RepositoryFactories repositoryFactories) {

        // The tab cannot work without a factories source, so a null argument fails fast here
        // instead of surfacing later as a NullPointerException from the list or combo box model.
        if (repositoryFactories == null) {
            throw new IllegalArgumentException();
        }

        _repositoryFactories = repositoryFactories;
        _serviceConfig = _repositoryFactories.getInitObject();

        initialize();
        layoutWidgets();

        // set the help system info for all "help" buttons in the tabbed pane
        setHelpProduct(HelpKeys.get("p.newservice.help"));
        setHelpTopic(HelpKeys.get("t.factories.help"));
    }

    /**
     * Enable the buttons based on the repository type and if 
     * any factories are selected
     */
    public void setEditable(boolean isEditable) {
        super.setEditable(isEditable);

        // setEditable is also the listener's refresh hook, so it recomputes button state from the
        // current selection each time rather than only toggling editability.
        int[] selIndices = _factoriesPanel._factoryJList.getSelectedIndices();
        int numSelections = selIndices.length;

        ComboBoxModel repoModel = _repositoryFactories.getRepositoryComboBoxModel();
        RepositoryProtocol repository = (RepositoryProtocol) repoModel.getSelectedItem();        

        // Delete needs at least one selected factory and a selected repository; Edit needs exactly
        // one, because its dialog edits a single factory. With 0 selections both are disabled;
        // with 3, only Delete is enabled.
        if (_deleteAction != null) {
            _deleteAction.setEnabled(isEditable && numSelections > 0 && repository != null);
        }
        if (_editAction != null) {
            _editAction.setEnabled(isEditable && numSelections == 1 && repository != null);
        }
        if (_newAction != null) {
            _newAction.setEnabled(isEditable);
        }

        _factoriesPanel.setEditable(isEditable);
    }

    /**
     * Create the factory list and the buttons
     */
    protected void initialize() {

        // Label lookups and action construction may throw IllegalArgumentException; it is logged,
        // not rethrown, so any action not yet built stays null and setEditable and layoutWidgets
        // must tolerate that.
        try {
            setName(RB.getStringResource(
                    "ServiceInitializationDataView.factoriesBorderTitle.txt"));

            _factoriesPanel = new FactoriesPanel(_repositoryFactories);
            
            // Add selection listener to the factories list to enable/disable
            // the buttons
            _factoriesPanel.addFactoryListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent event) {

                    // Ignores intermediate events while a selection drag is still in progress, so
                    // buttons update once per completed selection change.
                    if (!event.getValueIsAdjusting()) {
                        setEditable(isEditable());
                    }
                }
            });

            // create delete factory action 
            String labelWithMnemonic = 
                RB.getStringResource("ServiceInitializationDataView.delete.txt");
            // A label without a marked mnemonic gives an index of -1, and the mnemonic then stays
            // 0, meaning no keyboard shortcut.
            int dmIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            int mnemonic = 0;
            if (dmIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);                        
            }
            _deleteAction = new DeleteFactoryAction(
                    Util.getLabelWithoutMnemonic(labelWithMnemonic),
                    mnemonic,
                    RB.getStringResource(
                        "ServiceInitializationDataView.tooltipFactoryDelete.txt"));
            // Delete and Edit start disabled since nothing is selected yet; New keeps its default
            // state until setEditable runs.
            _deleteAction.setEnabled(false);

            // create edit factory action 
            labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.edit.txt");
            dmIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;
            if (dmIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);                        
            }
            _editAction = new EditFactoryAction(
                    Util.getLabelWithoutMnemonic(labelWithMnemonic),
                    mnemonic,
                    RB.getStringResource("ServiceInitializationDataView.tooltipFactoryEdit.txt"));
            _editAction.setEnabled(false);

            // create new factory action 
            labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.new.txt");
            dmIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            mnemonic = 0;
            if (dmIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);                        
            }
            _newAction = new NewFactoryAction(
                    Util.getLabelWithoutMnemonic(labelWithMnemonic),
                    mnemonic,
                    RB.getStringResource("ServiceInitializationDataView.tooltipFactoryNew.txt"));

        } // try 
        catch (IllegalArgumentException iae) {
            // Resolves the class once on first use and caches it in the static field; a
            // ClassNotFoundException surfaces as NoClassDefFoundError from classForName.
            Logger.getLogger(factoryPropertyTabClass == null ? 
                    (factoryPropertyTabClass = classForName("com.ralnoro.console.plugins.services" +
                            ".information.FactoryPropertyTab")) : factoryPropertyTabClass)
                            .error(RB.getStringResource("FactoryPropertyTab.createAction.ex.txt"),
                                    iae);
        }
    } // initialize() 

    /**
     * Layout the factories panel and buttons
     */
    public void layoutWidgets() {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // RELATIVE makes the factories panel the next-to-last cell in the row, leaving the final
        // REMAINDER cell for the button column; the panel takes all extra space through its
        // weights.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;        
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(5, 5, 5, 0);

        if (_factoriesPanel != null) {
            add(_factoriesPanel, gbc);
        }

        // create the panel holding the new, edit and delete buttons
        JPanel repositoriesBtnPnl = getButtonPanel(
            new Component[] {
                new JButton(_newAction),
                new JButton(_editAction),
                new JButton(_deleteAction) });

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.NONE;
        // The button column gets no horizontal weight and no fill, so it keeps its preferred size
        // while the list grows.
        gbc.weightx = 0.;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.insets = new Insets(5, 5, 5, 5);

        if (repositoriesBtnPnl != null) {
            add(repositoriesBtnPnl, gbc);
        }
    } // layoutWidgets

    /**
     * If isSaveToModel, move the data in the view to the store; otherwise
     * populate the store if not already done, then populate the view from the store
     *
     * @param isSaveToModel true if saving the data in the view to the store
     *                      false to populate the store from the model, then copy the
     *                      data from the store to the view
     * @return true - always successful
     */
    public boolean doDataExchange(boolean isSaveToModel) {
        if (isSaveToModel) {
            // Copy data from view to store
            moveDataToStore();
        } 
        else {
            // Populate store from the configuration information
            populateStore();
            // Move data from store to view
            moveDataToView();
        }
        // Always true: this tab has no exchange failure to report.
        return true;
    }

    /**
     * Populate the stores from the configuration information
     */
    public void populateStore() {
        // The store is filled from the configuration only once; later calls reuse it so edits
        // already moved to the store are not overwritten by reloading.
        if (!isStorePopulated()) {
            _factoriesPanel.populateStore();
            setStorePopulated(true);
        }
    }

    /**
     * Move the data from the store to the view
     */
    public void moveDataToView()
    {
        // Copy data from store to view
        _factoriesPanel.moveDataToView();
    } 

    /**
     * Move the data from the View to the Store
     */
    public void moveDataToStore()
    {
        // Copy data from view to stores
        _factoriesPanel.moveDataToStore();
    } 

    /**
     * Save data to stores... notification that <b>Next</b> is about to be pressed
     */
    public void onNext()
    {
        // Both navigation directions save the view first so edits are not lost when the wizard
        // moves to another page.
        moveDataToStore();
    }

    /**
     * Save data to stores... notification that <b>Back</b> is about to be pressed
     */
    public void onBack()
    {
        moveDataToStore();
    }

    /**
     * The data of this tab is always valid
     */
    public boolean validateData() 
    {
        return true;
    }

    /**
     * Put all of the buttons in a button panel.
     *
     * @param buttons array of buttons to combine to create a buttonpanel.
     */
    private static JPanel getButtonPanel(Component[] buttons) {
        JPanel jPanel = new JPanel(new BorderLayout());
        int numButtons = buttons.length;
        // One row per slot in the array, counting null entries, so a null button leaves an empty
        // trailing cell rather than shrinking the grid. With 3 buttons the grid has 3 rows, 1
        // column and 5-pixel gaps.
        JPanel gridPanel = new JPanel(new GridLayout(numButtons, 1, 5, 5));
        Component component = null;
        for (int i = 0; i < numButtons; i++) {
            component = buttons[i];
            if (component != null) {
                gridPanel.add(component);
            }
        }
        // Placing the grid at NORTH of a BorderLayout keeps the buttons at their preferred height,
        // top-aligned, instead of stretching to fill the column.
        jPanel.add(gridPanel, BorderLayout.NORTH);
        return jPanel;
    } 
    // End of getButtonPanel method.
    
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
    /**
     * Action for deleting factories
     */
    private class DeleteFactoryAction extends AbstractAction {
        private static final long serialVersionUID = 3257003250547832119L;

        private DeleteFactoryAction(String name, int mnemonic, String shortDescription)
        {
            super(name, mnemonic, shortDescription);
        }

        public final void actionPerformed(final ActionEvent actionEvent)
        {
            RepositoryProtocol repository = (RepositoryProtocol) _repositoryFactories
                        .getRepositoryComboBoxModel().getSelectedItem();
            // Relies on the enable rule in setEditable that a repository is selected whenever
            // Delete is enabled; a null selection here would throw.
            String repositoryProtocol = repository.getProtocol();
            
            Set factoryActions = _factoriesPanel.getSelectedFactoryTypes();
            int numFactories = factoryActions.size();
            
            if (repositoryProtocol != null && numFactories > 0) {
                String msg = null;
                String title = null;

                // Several selected factories use a generic message; a single one has its name
                // formatted into the message.
                if (numFactories > 1) {
                    // delete multiple
                    msg = RB.getStringResource(
                        "ServiceInitializationDataView.confirmMessageDeleteFactories.txt");
                    title = RB.getStringResource(
                        "ServiceInitializationDataView.confirmTitleDeleteFactories.txt");
                }
                else {
                    // delete one
                    msg = Message.format(
                            RB.getResources(),
                            "ServiceInitializationDataView.confirmMessageDeleteFactory.fmt.txt",
                            _factoriesPanel.getSelectedFactory());
                    title = RB.getStringResource(
                            "ServiceInitializationDataView.confirmTitleDeleteFactory.txt");
                }
                
                // Build list of factory info to display.
                List<String> factoryActionList = new ArrayList<String>(5);
                FactoryType factoryType = null;
                // Each factory may carry several actions, so the list shown can be longer than the
                // number of factories selected.
                for (Iterator iter = factoryActions.iterator(); iter.hasNext();) {
                    factoryType = (FactoryType) iter.next();
                    for (Iterator iterAction = factoryType.getFactoryActionSet().iterator();
                            iterAction.hasNext();) {
                        factoryActionList.add(
                                ((FactoryAction) iterAction.next())
                                    .getLocalizedResourceTypeAndValue());
                    }
                }
                
                // Sort the factory info into collator order.
                Collections.sort(factoryActionList, SASCollatorFactory.createCollator());

                // Show the confirm dialog.
                int option =
                        MessageUtil.displayListMessage(msg, factoryActionList, title,
                                JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

                // Only delete if the OK option is selected.
                if (JOptionPane.OK_OPTION == option) {
                    // Delete from service configuration and tree.
                    if (numFactories > 0) {
                        // Each factory is removed from both the service configuration and the
                        // panel so the model and the view stay in step.
                        for (Iterator iter = factoryActions.iterator(); iter.hasNext();) {
                            factoryType = (FactoryType) iter.next();
                            _serviceConfig.removeFactoryType(factoryType);
                            _factoriesPanel.removeFactoryType(factoryType);
                        }
                        // Marks the tab changed only when something was removed after the user
                        // confirmed.
                        setDataChanged(true);
                    }
                } 
            }
        }
    }

    /**
     * Action for editing factories
     */
    private class EditFactoryAction extends AbstractAction {
        private static final long serialVersionUID = 3257572793292763952L;

        private EditFactoryAction(String name, int mnemonic, String shortDescription)
        {
            super(name, mnemonic, shortDescription);
        }

        public final void actionPerformed(final ActionEvent actionEvent)
        {
            try {                                
                Set factoryTypes = _factoriesPanel.getSelectedFactoryTypes();
                // Guards against the action being triggered with a multi-selection even though the
                // button is enabled only for exactly one.
                if (factoryTypes.size() == 1) {
                    Container container = getTopLevelAncestor();
                    // The dialog is owned by the enclosing dialog when there is one; otherwise it
                    // has no owner.
                    final Dialog parent = (container instanceof Dialog) ? ((Dialog) container) : null;
                    
                    // mode 1 modifies the actions of an existing factory
                    WAStandardDialog dlg = new WAStandardDialog(parent,
                        RB.getStringResource("ServiceInitializationDataView.titleEditRepositoryFactoryActions.txt"),
                        true,
                        new FactoryPanel(1, 
                                _repositoryFactories, (FactoryType) factoryTypes.iterator().next()));
                                
                    dlg.setResizable(true);
                    dlg.addComponentListener(new ComponentResizer(dlg));
                    dlg.show();
                    
                    // Any result other than Cancel, including closing in another way, counts as
                    // accepted and refreshes the view from the store.
                    if (dlg.getReturnValue() != JOptionPane.CANCEL_OPTION) {
                        moveDataToView();
                        setDataChanged(true);
                    }
                }
            } // try 
            catch (IllegalArgumentException iae) {
                Logger.getLogger(factoryPropertyTabClass == null ? 
                        (factoryPropertyTabClass = classForName("com.ralnoro.console.plugins.services" +
                                ".information.FactoryPropertyTab")) : factoryPropertyTabClass).error(
                    RB.getStringResource("FactoryPropertyTab.editFactory.ex.txt"), iae);
            }
        }
    }

    /**
     * Action for adding a new factory
     */
    private class NewFactoryAction extends AbstractAction {
        private static final long serialVersionUID = 3258126968527335729L;

        private NewFactoryAction(String name, int mnemonic, String shortDescription)
        {
            super(name, mnemonic, shortDescription);
        }

        public final void actionPerformed(final ActionEvent actionEvent)
        {
            try {  
                ComboBoxModel repoModel = _repositoryFactories.getRepositoryComboBoxModel();
                RepositoryProtocol repository = (RepositoryProtocol) repoModel.getSelectedItem();
                if (repository == null) { return; }
                // The new factory starts with the selected repository's protocol and an empty
                // second argument; it is filled in by the dialog.
                FactoryType factoryType = new FactoryType(repository.getProtocol(), "");
                // mode 0 creates a new factory
                FactoryPanel factoryPanel = new FactoryPanel(0, 
                    _repositoryFactories, factoryType);
                
                Container container = getTopLevelAncestor();
                final Dialog parent = (container instanceof Dialog) ? ((Dialog) container) : null;
                WAStandardDialog dlg = new WAStandardDialog(parent,
                        RB.getStringResource("ServiceInitializationDataView.titleCreateRepositoryFactory.txt"),
                        true,
                        factoryPanel);
                        
                dlg.setResizable(true);
                dlg.addComponentListener(new ComponentResizer(dlg));
                dlg.show();
                
                if(dlg.getReturnValue() != JOptionPane.CANCEL_OPTION) {
                    // The factory is added to the configuration only after the dialog is accepted,
                    // so a cancelled dialog leaves the configuration unchanged.
                    _serviceConfig.addFactoryType(factoryType);
                    moveDataToView();
                    setDataChanged(true);
                }
            } 
            catch (IllegalArgumentException iae) {
                Logger.getLogger(factoryPropertyTabClass == null ? 
                        (factoryPropertyTabClass = classForName("com.ralnoro.console.plugins.services" +
                                ".information.FactoryPropertyTab")) : factoryPropertyTabClass).error(
                    RB.getStringResource("FactoryPropertyTab.newFactory.ex.txt"), iae);
            }
        }
    }
}
