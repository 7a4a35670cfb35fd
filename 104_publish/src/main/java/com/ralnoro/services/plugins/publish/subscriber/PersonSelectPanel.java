package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.common.PersonNewAction;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.logging.log4j.LogManager;

/** 
 * UI panel that allows a user to specify or view a subscribing person.
 */

public class PersonSelectPanel extends WAPanel 
        implements InternalDataValidationInterface {

    private static final long serialVersionUID = 3257568403769406004L;

    /**
     * The displayed order must match SEARCH_RELATIONS_CODES index for index. The first entry,
     * "contains", maps to code 1, and "equals" maps to code 0.
     */
    private static final String[] SEARCH_RELATIONS = { 
        RB.getStringResource("SearchRelation.contains.txt"), 
        RB.getStringResource("SearchRelation.equals.txt"), 
    };

    // Search relation codes, parallel to SEARCH_RELATIONS.
    private static final int[] SEARCH_RELATIONS_CODES = { 
        1, 
        0 
     };

    private static final int NUM_COLUMNS_PROMPT = 40;
    private static final int NUM_COLUMNS_SEARCH_FIELD = 20;

    /**
     * A descriptive prompt for the panel.
     */
    private WATextArea _promptTextArea;


    /**
     * Holds the list of Persons / rows to be displayed in the JList.
     */
    private final DefaultListModel _listModel = new DefaultListModel();

    /**
     * Displays a selectable list of all person IDs.
     */
    private final JList _personJList = new JList(_listModel);

    /**
     * A repository.
     */
    private RepositoryInterface _repository;

    /**
     * Denotes the name of the Person to search for
     */
    private final WATextField _searchFilterNameTf = new WATextField(NUM_COLUMNS_SEARCH_FIELD);
    private JButton _searchBtn;

    /**
     * Action whose existence prompts the user to create as well
     * as accompanying widgits to use.
     */
    private PersonNewAction _personNewAction;

    /**
     * the person being edited
     */
    private PersonInterface _origPerson;

    /**
     * String representation of the _searchFilterTf contents.
     */
    private String _searchFilter;

    /**
     * Object used to conduct the actual search
     */
    private PersonSearchAction _personSearchAction;

    /**
     * Intercepts document change in order to interact with search widgets appropriately.
     */
    private final DocumentChangeListener _documentChangeListener = new DocumentChangeListener();

    final JComboBox _searchRelationComboBox = 
        new JComboBox(SEARCH_RELATIONS);
    private ConsoleInterface _console;



    /**
     * Creates a new PersonSelectPanel.
     * 
     * Note: Invokes the other, more complete constructor.
     *
     * @param repository used when populating the list of selectable persons.  
     * @param person if non-null references a specific person.
     * @param console if non-null the console connected with this session.
     *
     * @exception IllegalArgumentException if <code>repository</code> is null.
     */

    public PersonSelectPanel(
            final RepositoryInterface repository,
            final PersonInterface person,
            final ConsoleInterface console)
        throws IllegalArgumentException {
        this(repository, person, console, ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * Creates a new PersonSelectPanel with the specified list selection mode.
     *
     * @param repository used when populating the list of selectable persons.  
     * @param person if non-null references a specific person.
     * @param console if non-null the console connected with this session.
     *
     * @param listSelectionMode must be a value from <code>ListSelectionModel</code> 
     * such as ListSelectionModel.SINGLE_INTERVAL_SELECTION.  
     *
     * @exception IllegalArgumentException if <code>repository</code> is null.
     * @exception IllegalArgumentException if <code>listSelectionMode</code> is illegal.
     *
     * @see javax.swing.ListSelectionModel
     */

    private PersonSelectPanel(
            final RepositoryInterface repository,
            final PersonInterface person,
            final ConsoleInterface console,
            final int listSelectionMode)
        throws IllegalArgumentException {
        super();
        setRepository(repository);
        _console = console;
        _origPerson = person;
        // initialize() below sets SINGLE_SELECTION again, which overrides the mode passed in here.
        _personJList.setSelectionMode(listSelectionMode);
        // initialize() must run before layoutWidgets(), because layout adds _promptTextArea,
        // _searchBtn and _personNewAction, which are created there.
        initialize();
        layoutWidgets();
        setHelpProduct(HelpKeys.get("p.publish.help"));
        setHelpTopic  (HelpKeys.get("t.subscriber_select_person.help"));
    }

    /**
     * Performs component/widget initialization tasks.
     */
    protected void initialize() {
        try {

            _promptTextArea =
                new WATextArea(RB.getStringResource("PersonSelectPanel.prompt.txt"),
                        1,
                        NUM_COLUMNS_PROMPT);
            _promptTextArea.setBehavior(1);
            _promptTextArea.setLineWrap(true);
            _promptTextArea.setWrapStyleWord(true);
            _personJList.setCellRenderer(new PersonListCellRenderer());
            _personJList.setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);

            // Every edit to the search field feeds the text into the search action's filter
            // through checkForChanges.
            _searchFilterNameTf.getDocument().addDocumentListener(_documentChangeListener);
            // Instantiate a search action that searches Person name
            // in general.
            _personSearchAction = new PersonSearchAction(
                _repository, 
                this
                );
            // The same action is shared by the text field and the button, so Enter in the field
            // and a button click both run the search.
            _searchFilterNameTf.setAction(_personSearchAction);
            _searchBtn = new JButton(_personSearchAction);

            if (_console != null) {
                try {
                    _personNewAction = new PersonNewAction(_console);
                } catch(IllegalArgumentException e) {
                    LogManager.getLogger(PersonSelectPanel.class).error(RB.getStringResource("PersonSelectPanel.newPersonAction.ex.txt"),e);
                }
            }

            /* Add a listener to detect user's search type. */
            _searchRelationComboBox.addItemListener(new ItemListener() {
                    public void itemStateChanged(final ItemEvent itemEvent) {
                        try {
                            // The combo box fires DESELECTED and then SELECTED on a change, so
                            // only SELECTED is handled to avoid rebuilding the filter twice.
                            if ((ItemEvent.SELECTED == itemEvent.getStateChange())) {
                                checkForChanges();
                            }
                        } catch(IllegalArgumentException e) {
                            Object selItem = _searchRelationComboBox.getSelectedItem();
                            String msg = 
                                Message.format(RB.getResources(), 
                                        "PersonSelectPanel.nonSupportedSearchRelation.ex.fmt.txt", 
                                    selItem);
                            MessageUtil.displayMessage(msg, 2);
                        }
                    }
                });


        } catch (IllegalArgumentException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
        }
    }

    /**
     * Lays out the component's widgets.
     */
    protected void layoutWidgets() {

        final JPanel jPanel =
            new JPanel(
                new GridBagLayout());
        jPanel.setBorder(BorderFactory.createTitledBorder(
            RB.getStringResource("PersonSelectPanel.borderTitlePeople.txt")));
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 0, 5);
        jPanel.add(_promptTextArea, gbc);

        final JPanel searchPanel = getSearchFilterPanel();
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridy++;
        jPanel.add(searchPanel, gbc);

        final JPanel searchResultsPnl = getSearchResultsPanel();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridy++;

        jPanel.add(searchResultsPnl, gbc);
        setLayout(new BorderLayout());
        add(jPanel, BorderLayout.CENTER);

    }

    /**
     * Returns a JPanel containing the widgets associated 
     * with displaying a table of all perosn IDs.
     */
    private JPanel getSearchResultsPanel() {
        final JPanel jPanel =
            new JPanel(
                new GridBagLayout());

        final String borderTitle = 
            RB.getStringResource("PersonSelectPanel.borderTitleSearchResults.txt");

        jPanel.setBorder(BorderFactory.createTitledBorder(
            borderTitle));
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 0, 5);

        final String labelWithMnemonic =
            RB.getStringResource("PersonSelectPanel.person.txt");
        final String label =
            Util.getLabelWithoutMnemonic(
                labelWithMnemonic);
        final JLabel listLbl = new JLabel(label);
        final int mnemonicIndex =
            Util.getDisplayedMnemonicIndex(
                labelWithMnemonic);
        int mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            listLbl.setDisplayedMnemonic(mnemonic);
            listLbl.setDisplayedMnemonicIndex(mnemonicIndex);
            listLbl.setLabelFor(_personJList);
        }
        jPanel.add(listLbl, gbc);
        final JScrollPane personScrollPane = new JScrollPane(_personJList);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridy++;
        jPanel.add(personScrollPane, gbc);
        return jPanel;
    }


    /**
     * Returns a JPanel containing the widgets associated 
     * with person searching / filtering
     */
    private JPanel getSearchFilterPanel() {
        final JPanel jPanel =
            new JPanel(
                new GridBagLayout());

        final String borderTitle = 
            RB.getStringResource("PersonSelectPanel.borderTitleSearch.txt");

        jPanel.setBorder(BorderFactory.createTitledBorder(
            borderTitle));
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 0, 5);

        final String labelWithMnemonic =
            RB.getStringResource("PersonSelectPanel.searchLbl.txt");
        final String label =
            Util.getLabelWithoutMnemonic(
                labelWithMnemonic);
        final JLabel jLabel = new JLabel(label);
        final int mnemonicIndex =
            Util.getDisplayedMnemonicIndex(
                labelWithMnemonic);
        int mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            jLabel.setDisplayedMnemonic(mnemonic);
            jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
            jLabel.setLabelFor(_searchFilterNameTf);
        }
        jPanel.add(jLabel, gbc);
        gbc.gridx++;
        jPanel.add(_searchRelationComboBox, gbc);
        gbc.gridx++;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        jPanel.add(_searchFilterNameTf, gbc);

        gbc.gridx++;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // With no new-person button, the search button is the last row, so it gets a bottom inset.
        if (_personNewAction == null) {
            gbc.insets = new Insets(5, 5, 5, 5);
        }
        jPanel.add(_searchBtn, gbc);

        if (_personNewAction != null) {
            // The new-person button goes on the row below, in column 3, under the search button.
            gbc.gridx = 3;
            gbc.gridy++;
            gbc.insets = new Insets(5, 5, 5, 5);
            jPanel.add(new JButton(_personNewAction), gbc);
        }

        return jPanel;
    }

    /**
     * Assigns the repository used when soliciting person selection / specification.
     *
     * @param repository a non-null repository.
     *
     * @exception IllegalArgumentException if <code>repository</code> is null.
     */

    private final void setRepository(
            final RepositoryInterface repository)
                            throws
                                IllegalArgumentException {
        if (repository == null) {
            throw new IllegalArgumentException(RB.getStringResource("PersonSelectPanel.nonNullRepositoryRequired.ex.txt"));
        }

        _repository = repository;
    }

    // implements DataExchange interface.
    public final boolean doDataExchange( 
               final boolean isExchangeFromViewToModel) 
        throws MdException {
        if (isExchangeFromViewToModel) {
            // Going from view to model only detaches the document listener. It does not write a
            // selection anywhere.
            moveDataToStore();
        } else {
            _searchFilterNameTf.getDocument().removeDocumentListener(_documentChangeListener);
            _searchFilterNameTf.getDocument().addDocumentListener(_documentChangeListener);
            populateStore();
            moveDataToView();
        }

        return true;
    }

    /**
     * Sets an indicator for whether or not activities can be performed
     * that modify the model behind the view.
     *
     * @param isEditable if true indicates that modification allowed.  
     */

    public void setEditable(
            final boolean isEditable) {
        super.setEditable(isEditable);
        if (_personNewAction != null) {
            _personNewAction.setEnabled(isEditable);
        }
    }


    /**
     * Causes the store behind the view's, <code>Person</code> list, to be populated.  
     */
    public void populateStore() {
        if (!isStorePopulated()) {
            try {
                moveDataToView();
                setStorePopulated(true);
            } catch (MdException e) {
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            }
        }
    }

    /**
     * Moves data changes in the view back to the store (that is,
     * toward the model and the repository which it represents).
     */

    public void moveDataToStore() {

        // After this, field edits no longer update the search filter.
        if (_documentChangeListener != null) {
            _searchFilterNameTf.getDocument().removeDocumentListener(_documentChangeListener);
        }
    }

    /**
     * Moves the data in the store (model) behind the view toward
     * the user interface.
     */

    public final void moveDataToView()
        throws MdException {

        Exception exception = null;

        try {

            // The list is always rebuilt from the latest search result. An empty or failed search
            // leaves it empty.
            _listModel.clear();

            String personName = null;
            if (_origPerson != null) {
                personName = _origPerson.getEffectiveDisplayName();
            }

            final String searchFilterName = _searchFilterNameTf.getText();

            // The field is prefilled only when it is blank. The last filter text wins over the
            // edited person's display name.
            if ((searchFilterName == null) || 
                    (searchFilterName.trim().length() == 0)) {
                if (_searchFilter != null) {
                    // Calling setText fires the document listener, which in turn calls
                    // checkForChanges.
                    _searchFilterNameTf.setText(_searchFilter);
                } else if (personName != null) {
                    _searchFilterNameTf.setText(personName);
                }
            }

            // getPersonList never returns null, so no null check is needed here.
            final List personList = _personSearchAction.getPersonList();
            final Iterator iter = personList.iterator();
            PersonInterface person = null;

            while (iter.hasNext()) {
                person = (PersonInterface)iter.next();
                    _listModel.addElement(person);
            }

            final int numPeople = _listModel.size();
            if (numPeople > 0) {
                // Select & display the first person
                _personJList.setSelectedIndex(0);
                
            }
        } catch (ClassCastException e) {
            exception = e;
        } catch (RemoteException e) {
            exception = e;
        } catch (ServiceException e) {
            exception = e;
        } finally {
            // The checked failures are gathered and rethrown as one MdException from the finally
            // block.
            if (exception != null) {
                throw new MdException(exception);
            }
        }
    }

    /**
     * Returns the selected Person
     */

    public final PersonInterface getSelectedPerson() {
        PersonInterface person = null;
        if (_personJList != null) {
            final Object[] selValues = _personJList.getSelectedValues();
            // Only a single selection counts. Multiple selections or a non-person value give null.
            if (selValues.length == 1) {
                Object selectedPerson = selValues[0];
                if (selectedPerson instanceof PersonInterface) {
                    person = (PersonInterface)selectedPerson;
                }
            }
        }

        return person;
    }

    /**
     * Method to validate this component's data.
     *
     * @return true if the data is valid.
     * @see #validateDataInternal
     */
    public boolean validateData() {
        return validateDataInternal(true);
    }

    /**
     * Internal method that may invoke validation quietly or more robustly.
     *
     * @param isWarningNotificationEnabled if false the warning is not enabled
     *
     * @return true if validation successful.
     *
     * @see #validateData
     */

    public boolean validateDataInternal(
            final boolean isWarningNotificationEnabled) {
        boolean isValid = false;

        // Valid only when exactly one row is selected, which is the same rule getSelectedPerson
        // uses.
        isValid = (_personJList == null) ? false : (_personJList.getSelectedIndices().length == 1);

        if (!isValid && isWarningNotificationEnabled) {
            MessageUtil.displayMessage(RB.getStringResource(
                        "PersonSelectPanel.mustSelectPerson.ex.txt"),
                        2);
        }

        return isValid;
    }

    /**
     * Listens for document changes that have the potential
     * to invalidate the list data the user is interested in.
     */

    private class DocumentChangeListener implements DocumentListener {
        /**
         * This method is invoked
         * when a change occurs in the document.
         */

        public final void changedUpdate(
                final DocumentEvent documentEvent) {
            checkForChanges();
        }

        /**
         * This method is invoked
         * when text is removed from the document.
         */

        public final void removeUpdate(
                final DocumentEvent documentEvent) {
            checkForChanges();
        }

        /**
         * This method is invoked
         * when text is inserted into the document.
         */

        public final void insertUpdate(
                final DocumentEvent documentEvent) {
            checkForChanges();
        }
    }

    /**
     * Invoked when the search relation or search
     * scope change.
     */

    final void checkForChanges() {
        // Called on every keystroke and on every relation change. It rebuilds the filter but does
        // not run a search.
        try {
            if (_searchFilterNameTf != null) {
                int searchRelation = -1;

                if (_searchRelationComboBox != null) {
                    final int selIndex =
                        _searchRelationComboBox.getSelectedIndex();

                    // An out-of-range index leaves searchRelation at -1. setSearchFilter then
                    // rejects it with IllegalArgumentException, which the combo box listener turns
                    // into a message.
                    if ((selIndex > -1) && (selIndex < SEARCH_RELATIONS_CODES.length)) {
                        searchRelation = SEARCH_RELATIONS_CODES[selIndex];
                    }
                }

                // Keep the search action's filter in step with the text field.
                String searchFilter = _searchFilterNameTf.getText(); 
                _personSearchAction.setSearchFilter(
                    searchFilter,
                    searchRelation);
                // Updated only after setSearchFilter succeeds, so moveDataToView restores the last
                // accepted text.
                _searchFilter = searchFilter; 
            }
        } catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
    }
}
