/*
 * Swing panel for showing, creating or editing one repository protocol entry, laid out as a
 * protocol row and a class-name row. The view type fixed at construction (0, 1 or 2) decides
 * whether the protocol is typed into a text field (0 and 1) or picked from a combo box bound to
 * the shared model from RepositoryFactories (2). The expected cycle is moveDataToView, which first
 * runs populateStore once to capture the original protocol and class, then validateData, then
 * moveDataToStore, which writes the fields back to the current RepositoryProtocol. A document
 * listener registered after the first fill marks the panel changed once either text departs from
 * those captured originals.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.LowerCaseTextPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class ProtocolPanel extends WAPanel {

    private static final long serialVersionUID = 3258128068056069686L;

    /**
     * Width in columns given to the class-name text field.
     */
    private static final int NUM_COLUMNS = 40;

    // Supplies the repository protocols shown by this panel.
    transient RepositoryFactories _repositoryFactories;

    private final JComboBox _repositoryProtocolComboBox;

    private final WATextField _repositoryProtocolTf;

    private final WATextField _repositoryClassTf;

    /**
     * Only 0, 1 or 2 get past setViewType; 0 and 1 use the protocol text field and 2 uses the
     * combo box.
     */
    int _viewType;

    /**
     * Observers kept without duplicates by addObserver and removeObserver.
     */
    private final Set _observers;

    /**
     * Protocol entry currently shown and written back to; set through setRepository, by
     * populateStore, or by moveDataToView in view 2.
     */
    private transient RepositoryProtocol _repository;

    /**
     * Protocol and class captured once by populateStore; they are the baseline for rename
     * detection, the uniqueness check and the change listener.
     */
    private String _origProtocol;

    private String _origProtocolClass;

    /**
     * Created and registered only once, by addChangeListener.
     */
    private transient DocumentListener _documentChangeListener;

    /**
     * Set by setRepository from RepositoryFactories.isReservedProtocol and read by setEditable to
     * keep both fields disabled.
     */
    private boolean _isReservedProtocol;

    ProtocolPanel(final int viewType, final RepositoryFactories repositoryFactories) throws IllegalArgumentException {

        _repositoryProtocolComboBox = new JComboBox();
        _repositoryProtocolTf = new WATextField();
        _repositoryClassTf = new WATextField();

        // setViewType must run before initialize and layoutWidgets, because both branch on
        // _viewType; an out-of-range value throws here and stops construction.
        _viewType = 2;
        _observers = new HashSet(5);
        setViewType(viewType);
        this._repositoryFactories = repositoryFactories;

        initialize();
        layoutWidgets();
    }

    private void setViewType(final int behaviorType) throws IllegalArgumentException {
        // Accepts only 0, 1 and 2; for example 3 throws with the formatted resource message
        // carrying 3.
        if ((behaviorType != 0) && (behaviorType != 1) && (behaviorType != 2)) {
            throw new IllegalArgumentException(Message.format(RB.getResources(), "ProtocolPanel.invalidViewType.ex.fmt.txt",
                    new Integer(behaviorType)));
        }

        _viewType = behaviorType;
    }

    /**
     * With false, reads the selection of the shared combo-box model in RepositoryFactories; with
     * true, reads the on-screen field, which is the lowercased, trimmed text field in views 0 and
     * 1 and the combo-box selection in view 2. Returns "" when nothing is found, for example when
     * the shared model has no selection.
     */
    String getRepositoryProtocol(final boolean getValueFromView) {
        String protocol = "";
        RepositoryProtocol repositoryProtocol;
        String theProtocol;
        if (!getValueFromView) {
            repositoryProtocol = (RepositoryProtocol)_repositoryFactories.getRepositoryComboBoxModel().getSelectedItem();
            if (repositoryProtocol != null) {
                protocol = repositoryProtocol.getProtocol();
            }
        }
        else if ((_viewType == 0) || (_viewType == 1)) {
            protocol = _repositoryProtocolTf.getText().trim().toLowerCase();
        }
        else {
            theProtocol = ((RepositoryProtocol)_repositoryProtocolComboBox.getSelectedItem()).getProtocol();
            if (theProtocol != null) {
                protocol = theProtocol;
            }
        }

        if (protocol != null) {
            protocol = protocol.trim();
        }

        return protocol;
    }

    private String getRepositoryClass() {
        String repositoryClass = _repositoryClassTf.getText().trim();
        return repositoryClass;
    }

    /**
     * True copies widgets into the RepositoryProtocol, false fills the widgets from it; the result
     * is true in both cases.
     */
    public boolean doDataExchange(final boolean isExchangeFromViewToModel) {
        if (isExchangeFromViewToModel) {
            moveDataToStore();
        }
        else {
            moveDataToView();
        }
        return true;
    }

    /**
     * Runs its body once until the store-populated flag is cleared. View 0 starts from empty
     * originals; the other views take the current repository, or the factories' repository when
     * none is set yet, and adopt it through setRepository.
     */
    public void populateStore() {
        if (!isStorePopulated()) {
            if (_viewType == 0) {
                _origProtocol = "";
                _origProtocolClass = "";
            }
            else {
                RepositoryProtocol protocolObj = (_repository != null) ? _repository : _repositoryFactories.getRepository();

                if (_repository == null) {
                    setRepository(protocolObj);
                }

                if (protocolObj != null) {
                    _origProtocol = protocolObj.getProtocol();
                    _origProtocolClass = protocolObj.getClassName();
                }
            }

            setStorePopulated(true);
        }
    }

    /**
     * View 0 writes into _repository without a null check, so setRepository must have supplied an
     * entry first. View 2 writes nothing here, since the selection itself lives in the shared
     * combo-box model.
     */
    public void moveDataToStore() {
        String protocolClass;
        if (_viewType == 0) {
            _repository.setClassName(this.getRepositoryClass());
            _repository.setProtocol(this.getRepositoryProtocol(true));
        }
        else if ((_viewType == 1) && (_repository != null)) {
            protocolClass = getRepositoryClass();
            this._repository.setClassName(protocolClass);

            String protocol = this.getRepositoryProtocol(true);
            // Renaming goes through the service init object only when the typed protocol differs
            // from the one captured by populateStore.
            if (!Strings.equal(this._origProtocol, protocol, false, false)) {
                InformationServiceInitObject serviceConfig = _repositoryFactories.getInitObject();
                serviceConfig.renameRepositoryProtocol(_repository, protocol);
            }

            // Reselecting the edited entry keeps the shared combo-box model pointing at it after a
            // rename.
            DefaultComboBoxModel model = _repositoryFactories.getRepositoryComboBoxModel();
            model.setSelectedItem(_repository);
        }
    }

    public void moveDataToView() {
        // Originals must be captured before addChangeListener below copies them into the listener.
        populateStore();

        if (_repositoryFactories != null) {
            final DefaultComboBoxModel model = _repositoryFactories.getRepositoryComboBoxModel();
            _repositoryProtocolComboBox.setModel(model);
            if (_viewType != 2) {
                // Views 0 and 1 call _repository.getProtocol() here, so view 0 needs setRepository
                // to have run before this point.
                _repositoryProtocolTf.setText(_repository.getProtocol());
            }
            else {
                if (model.getSize() > 0) {
                    // Falls back to the first model entry when nothing is chosen or the chosen
                    // entry is no longer in the model; with an empty model the selection is left
                    // as it is.
                    if ((_repository == null) || (model.getIndexOf(_repository) < 0)) {
                        _repository = (RepositoryProtocol)model.getElementAt(0);
                    }
                    _repositoryProtocolComboBox.setSelectedItem(_repository);
                }
            }

            _repositoryClassTf.setText((_repository == null) ? "" : _repository.getClassName());
        }

        // The listener is attached only after the texts are filled, so filling the fields does not
        // itself mark the panel as changed.
        addChangeListener();
    }

    /**
     * Registers one listener on both text documents; later calls do nothing, so the originals it
     * compares against stay those of the first fill.
     */
    private void addChangeListener() {
        if (_documentChangeListener == null) {
            _documentChangeListener = new DocumentChangeListener(_origProtocolClass, _origProtocol,
                    _repositoryClassTf, _repositoryProtocolTf);
            _repositoryProtocolTf.getDocument().addDocumentListener(_documentChangeListener);
            _repositoryClassTf.getDocument().addDocumentListener(_documentChangeListener);
        }
    }

    /**
     * Checks the protocol only in views 0 and 1 and the class name in every view; the first
     * failure found is shown in a warning dialog and focus is requested on the offending field.
     */
    public boolean validateData() {
        boolean isDataValid = true;

        String errorMessage = null;
        Component componentToFocusAt = null;

        String repositoryProtocol = this.getRepositoryProtocol(true);
        String repositoryClass = getRepositoryClass();

        // Trim blanks from the end of the Strings. (Should already have been trimmed, but one can't be too cautious.
        repositoryProtocol = (repositoryProtocol != null) ? repositoryProtocol.trim() : null;
        repositoryClass = (repositoryClass != null) ? repositoryClass.trim() : null;

        if ((_viewType == 0) || (_viewType == 1)) {
            if ((repositoryProtocol == null) || (repositoryProtocol.length() == 0)) {
                // Expected repository protocol, found none.
                errorMessage = RB.getStringResource("ProtocolPanel.mustSpecifyRepositoryProtocol.ex.txt");
                componentToFocusAt = _repositoryProtocolTf;
            }
            else {
                // If protocol is different from original protocol, validate that it is unique
                if (!Strings.equal(this._origProtocol, repositoryProtocol, false, false) && (_repositoryFactories != null)) {
                    final List repositories = _repositoryFactories.getRepositories();
                    RepositoryProtocol rp = null;
                    String origProtocol = null;
                    boolean isRPUnique = true;
                    for (final Iterator iter = repositories.iterator(); iter.hasNext();) {
                        rp = (RepositoryProtocol)iter.next();

                        origProtocol = rp.getProtocol();
                        // The entry being edited is skipped so it never collides with itself.
                        if (!rp.equals(_repository)) {
                            if (Strings.equal(repositoryProtocol, origProtocol, false, false)) {
                                isRPUnique = false;
                            }
                        }
                    }

                    if (!isRPUnique) {
                        errorMessage = Message.format(RB.getResources(), "ProtocolPanel.mustSpecifyUniqueRepositoryProtocol.ex.fmt.txt",
                                repositoryProtocol);
                        componentToFocusAt = _repositoryProtocolTf;
                    }
                }
            }
        }

        // The class name is checked only when the protocol passed, so one dialog reports one
        // problem at a time.
        if (errorMessage == null) {
            // display appropriate error message if class name is null or empty string
            if ((repositoryClass == null) || (repositoryClass.length() == 0)) {
                errorMessage = RB.getStringResource("ProtocolPanel.mustSpecifyRepositoryClass.ex.txt");
                componentToFocusAt = this._repositoryClassTf;
            }
        }

        if (errorMessage != null) {
            isDataValid = false;
            final String errorTitle = RB.getStringResource("ProtocolPanel.titleInvalidData.txt");
            MessageUtil.displayMessage(errorMessage, errorTitle, JOptionPane.WARNING_MESSAGE);
            if (componentToFocusAt != null) {
                // Focus is requested through ComponentFocusRequester rather than directly on the
                // field.
                new ComponentFocusRequester(componentToFocusAt);
            }
        }

        return isDataValid;
    }

    /**
     * Lets callers react to selection changes in the protocol combo box alongside the panel's own
     * RepositoryItemListener.
     */
    void addRepositoryItemListener(final ItemListener iListener) {
        _repositoryProtocolComboBox.addItemListener(iListener);
    }

    /**
     * Index -1 means the combo box has no selection.
     */
    boolean isRepositorySelected() {
        final int selectedIndex = _repositoryProtocolComboBox.getSelectedIndex();
        return (selectedIndex > -1);
    }

    /**
     * Initializes the class's components. Part of the construction phase. Generally not intended for users to call or override 
     * (unless sub-classing the class). 
     */
    protected void initialize() {
        this.setHelpProduct(HelpKeys.get("p.newservice.help"));
        this.setHelpTopic(HelpKeys.get("t.protocol.help"));

        // The protocol field uses behavior 0 only in view 0 and behavior 1 in views 1 and 2; the
        // class field uses behavior 1 only in view 2.
        final int behaviorProtocol = (_viewType == 0) ? 0 : 1;
        // The document is built with 60 as its argument; getRepositoryProtocol still lowercases
        // and trims what it reads.
        _repositoryProtocolTf.setDocument(new LowerCaseTextPlainDocument(60));
        _repositoryProtocolTf.setBehavior(behaviorProtocol);
        _repositoryProtocolTf.setToolTipText(RB.getStringResource("ProtocolPanel.protocolTooltip.txt"));

        _repositoryProtocolComboBox.setEditable(false);
        _repositoryProtocolComboBox.addItemListener(new RepositoryItemListener());
        _repositoryProtocolComboBox.setToolTipText(RB.getStringResource("ProtocolPanel.protocolComboTooltip.txt"));

        final int behaviorClass = (_viewType == 2) ? 1 : 0;
        _repositoryClassTf.setBehavior(behaviorClass);
        _repositoryClassTf.setToolTipText(RB.getStringResource("ProtocolPanel.protocolClassTooltip.txt"));
        _repositoryClassTf.setColumns(NUM_COLUMNS);
    }

    /**
     * Lays out the GUI components in the panel. Part of the construction phase. Generally not intended for users to call or
     * override (unless sub-classing the class).
     */
    protected void layoutWidgets() {
        String labelText = null;
        JLabel label = null;
        int mnemonicIndex;
        int displayedMnemonic;
        // Each row is a label with RELATIVE width followed by a field with REMAINDER width, which
        // ends the row and lets the field absorb horizontal space.
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 5, 0, 0);

        // If the view type shows the repository protocol combo-box, build and add it.
        String tempTxt = null;
        if (_viewType == 2) {
            // First, create the label.
            tempTxt = RB.getStringResource("ProtocolPanel.labelProtocol.txt");
            labelText = Util.getLabelWithoutMnemonic(tempTxt);
            label = new JLabel(labelText);

            // The resource text holds the label and its mnemonic; the mnemonic and the label-for
            // link are set only when an index is found.
            mnemonicIndex = Util.getDisplayedMnemonicIndex(tempTxt);

            displayedMnemonic = 0;
            if (mnemonicIndex > -1) {
                displayedMnemonic = Util.getDisplayedMnemonic(tempTxt);
                label.setDisplayedMnemonic(displayedMnemonic);
                label.setDisplayedMnemonicIndex(mnemonicIndex);
                label.setLabelFor(_repositoryProtocolComboBox);
            }
            add(label, gbc);

            // Second, create and add the combo box
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets(5, 5, 0, 5);
            add(_repositoryProtocolComboBox, gbc);
        }
        else {
            // Same label text as the combo-box branch, but linked to the protocol text field.
            tempTxt = RB.getStringResource("ProtocolPanel.labelProtocol.txt");
            labelText = Util.getLabelWithoutMnemonic(tempTxt);
            label = new JLabel(labelText);

            mnemonicIndex = Util.getDisplayedMnemonicIndex(tempTxt);

            displayedMnemonic = 0;
            if (mnemonicIndex > -1) {
                displayedMnemonic = Util.getDisplayedMnemonic(tempTxt);
                label.setDisplayedMnemonic(displayedMnemonic);
                label.setDisplayedMnemonicIndex(mnemonicIndex);
                label.setLabelFor(_repositoryProtocolTf);
            }

            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            gbc.gridwidth = GridBagConstraints.RELATIVE;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(5, 5, 0, 0);
            add(label, gbc);

            // Use a text field instead of the repository combo box.
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5, 5, 0, 5);
            add(_repositoryProtocolTf, gbc);
        }

        tempTxt = RB.getStringResource("ProtocolPanel.labelClass.txt");
        labelText = Util.getLabelWithoutMnemonic(tempTxt);
        label = new JLabel(labelText);

        mnemonicIndex = Util.getDisplayedMnemonicIndex(tempTxt);

        displayedMnemonic = 0;
        if (mnemonicIndex > -1) {
            displayedMnemonic = Util.getDisplayedMnemonic(tempTxt);
            label.setDisplayedMnemonic(displayedMnemonic);
            label.setDisplayedMnemonicIndex(mnemonicIndex);
            label.setLabelFor(_repositoryClassTf);
        }

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        // NORTHWEST keeps the class label at the top edge of its row.
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(5, 5, 0, 0);
        add(label, gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        add(_repositoryClassTf, gbc);

        // An empty filler panel with vertical weight 1 takes up the extra height, so the two rows
        // stay at the top of the panel.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        add(new JPanel(), gbc);
    }

    /**
     * Replaces the current entry and copies its protocol and class into the text fields, or "" for
     * both when given null. A reserved protocol switches both fields to behavior 1.
     */
    public void setRepository(final RepositoryProtocol repository) {
        String repositoryClass = "";
        String repositoryProtocol = "";

        _repository = repository;

        if (repository != null) {
            repositoryClass = repository.getClassName();
            repositoryProtocol = repository.getProtocol();
            // The flag is recomputed only for a non-null entry; a null entry leaves the previous
            // value in place.
            _isReservedProtocol = RepositoryFactories.isReservedProtocol(repositoryProtocol);
            if (_isReservedProtocol) {
                _repositoryProtocolTf.setBehavior(1);
                _repositoryClassTf.setBehavior(1);
            }
        }

        _repositoryProtocolTf.setText(repositoryProtocol);
        _repositoryClassTf.setText(repositoryClass);

    }

    /**
     * For example, setEditable(true) on a reserved protocol still leaves both text fields
     * disabled, while the panel itself gets true.
     */
    public void setEditable(boolean isEditable) {
        // Reserved protocols keep their fields disabled
        final boolean isFieldEditable = isEditable && !_isReservedProtocol;

        _repositoryClassTf.setEnabled(isFieldEditable);
        _repositoryProtocolTf.setEnabled(isFieldEditable);
        super.setEditable(isEditable);
    }

    /**
     * Ignores an observer that is already registered.
     */
    public void addObserver(Observer observer) {
        if (!_observers.contains(observer)) {
            this._observers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        if (_observers.contains(observer)) {
            this._observers.remove(observer);
        }
    }

    /**
     * In view 2, each new combo-box selection becomes the current repository and refills both text
     * fields; deselection events are ignored.
     */
    private class RepositoryItemListener implements ItemListener {
        public void itemStateChanged(final ItemEvent itemEvent) {
            final int stateChange = itemEvent.getStateChange();

            switch (stateChange) {
                case ItemEvent.SELECTED:
                    if (_viewType == 2) {
                        setRepository((RepositoryProtocol)_repositoryFactories.getRepositoryComboBoxModel().getSelectedItem());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds copies of the original class and protocol from the time it is created, so changes are
     * judged against those and not against later edits.
     */
    private class DocumentChangeListener implements DocumentListener {

        private DocumentChangeListener(final String originalClass, final String originalProtocol, final WATextField classTf,
                final WATextField protocolTf) {
            super();
            _originalClass = originalClass;
            _originalProtocol = originalProtocol;
            _classTf = classTf;
            _protocolTf = protocolTf;
        }

        private String _originalClass;
        private String _originalProtocol;

        private WATextField _classTf;
        private WATextField _protocolTf;

        /**
         * Any insert, removal or attribute change in either document leads to the same comparison.
         */
        public final void changedUpdate(final DocumentEvent documentEvent) {
            checkForChanges();
        }

        public final void removeUpdate(final DocumentEvent documentEvent) {
            checkForChanges();
        }

        public final void insertUpdate(final DocumentEvent documentEvent) {
            checkForChanges();
        }

        /**
         * Tests to see whether the user has changed the protocol or class text. If there is a change, sets the
         * data-changed indicator.
         */
        private final void checkForChanges() {

            // Once the panel is marked changed, later edits are not compared again, and nothing
            // here resets the flag.
            if (!hasDataChanged()) {
                // The combo-box view does not use the text fields for the protocol, so no test is needed there.
                if (_viewType != 2) {
                    // Trimmed text is compared, so for example adding only trailing spaces to
                    // "ldap" does not count as a change.
                    final boolean isChanged = !Strings.equal(_originalClass, _classTf.getText().trim(), false, false)
                            || !Strings.equal(this._originalProtocol, _protocolTf.getText().trim(), false, false);
                    if (isChanged) {
                        setDataChanged(isChanged);
                    }
                }
            }
        }
    }
}
