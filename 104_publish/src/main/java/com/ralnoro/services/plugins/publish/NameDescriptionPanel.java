package com.ralnoro.services.plugins.publish;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.services.util.Names;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Edits GeneralDetails in various forms (read/write, read-only).   Subclasses of this class
 * can add their own components as needed.   See for example {@.link FolderGeneralDetails}.
 *
 */
public class NameDescriptionPanel extends WAPanel implements InternalDataValidationInterface {
    private static final long serialVersionUID = -323136619082214092L;
    /**
     * The maximum number of characters for a Description, which is "200" characters.
     */
    public static final int MAXLENGTH_DESCRIPTION = 200;

    /**
     * The maximum number of characters for a Name, which is "60" characters.
     */
    public static final int MAXLENGTH_NAME = 60;

    private static final int TEXTAREA_ROWS = 4;
    private static final int TEXTAREA_COLS = 25;
    private static final int TEXT_COLS = 40;

    private GeneralDetailsInterface _nameDescription;

    private JLabel _nameLbl;
    private WATextField _nameText;

    private JLabel _idLbl;
    private WATextField _idText;

    private JLabel _descLbl;
    private WATextArea _descTextArea;

    private ValidateMetadataInterface _validator;

    /** true if we're currently listening for changes from UI */
    private boolean _isListeningForChanges;

    /**
     * Constructor.
     *
     * @param nameDescription Interface for GeneralDetails object
     * @throws IllegalArgumentException Thrown if specified GeneralDetails object is null
     */
    public NameDescriptionPanel(GeneralDetailsInterface nameDescription) throws IllegalArgumentException {
        //call 4 param constructor with fields for ID and border
        //turned off and no validator...
        this(nameDescription, false /*isShowingId*/, false /*useBorder*/, null);
    }

    /**
     * Constructor.
     *
     * @param nameDescription Interface for GeneralDetails object
     * @param isShowingId If true, shows the metadata ID
     * @param useBorder If true, shows a border
     * @throws IllegalArgumentException Thrown if null metadata specified
     */
    public NameDescriptionPanel(GeneralDetailsInterface nameDescription,
                                boolean isShowingId,
                                boolean useBorder) throws IllegalArgumentException {
        this(nameDescription, isShowingId, useBorder, null);
    }

    /**
     * Constructor
     *
     * @param nameDescription Reference to GeneralDetails object to edit
     * @param isShowingId If true, the metadata ID is displayed
     * @param useBorder If true, a border is used (title of border comes from resource bundle "borderTitle.txt")
     * @param validator If passed a non-null value, that validator's validate method will be called within {@.link #validateDataInternal()}.
     * @throws IllegalArgumentException Thrown if null GeneralDetails object specified.
     */
    public NameDescriptionPanel(GeneralDetailsInterface nameDescription,
                                boolean isShowingId,
                                boolean useBorder,
                                ValidateMetadataInterface validator) throws IllegalArgumentException {
        // A null details object is rejected before any field is set, because initialize() and
        // layoutUserInterface() both dereference it to read metadata and tooltips.
        if (nameDescription == null) {
            throw new IllegalArgumentException(RB.getStringResource("NameDescriptionPanel.nonNullMetadataRequired.ex.txt"));
        }
        _nameDescription = nameDescription;
        _validator = validator;
        // Components must exist before layout adds them, so initialize() always runs first; a
        // subclass overriding either method runs before its own constructor body has set its
        // fields.
        initialize();
        layoutUserInterface(isShowingId, useBorder);
    }

    /**
     * Marks the store as populated; nothing else needs to be loaded.
     * @throws MdException Should never be thrown
     */
    public void populateStore() throws MdException {
        // Calling this more than once changes nothing; the store is only ever marked populated,
        // never cleared here.
        if (!isStorePopulated()) {
            setStorePopulated(true);
        }
    }

    /**
     *  Moves data from view to the store, or from the store to the view according to
     *  value of flag.
     *
     * @param isExchangeFromViewToModel true if exchanging data from view to the model
     * (view to store), false if exchange data from model to view (store to view)
     * @return true if the exchange was successful.  false if exchange not finished.
     * @throws MdException Thrown if unable to exchange data for any reason.
     */
    public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException {
        if (isExchangeFromViewToModel) {
            // do exchange from view to model
            moveDataToStore();
        } else {
            // do exchange from model to view
            moveDataToView();
        }

        // Always reports success; a failed exchange surfaces as an MdException instead of a false
        // return.
        return true;
    }

    /**
     * Moves data from the view to the store.  Note that the name and description
     * value is trimmed before the values are set.
     *
     * @throws MdException Thrown if error moving data to store.
     */
    @Override
    public final void moveDataToStore() throws MdException {
        //set changes from GUI to the model
        try {
            // Both values are trimmed, so leading or trailing blanks typed by the user never reach
            // the model.
            _nameDescription.setName(_nameText.getText().trim());
            _nameDescription.setDescription(_descTextArea.getText().trim());
        } catch (ServiceException e) {
            // ServiceException is rewrapped so callers of the data-exchange contract only handle
            // MdException.
            throw new MdException(e);
        }
    }

    /**
     * Moves data from the store to the view.  Note that the name and description
     * value is trimmed before the values are set.
     *
     * @throws MdException Thrown if error moving data to view.
     */
    @Override
    public final void moveDataToView() throws MdException {
        try {
            //
            // Get the information from the model and put on the view
            //
            String name = _nameDescription.getName();
            String desc = _nameDescription.getDescription();
            // A null name or description from the model is shown as an empty field rather than
            // passed to setText.
            _nameText.setText((name != null) ? name.trim() : "");
            _idText.setText(_nameDescription.getID());
            _descTextArea.setText((desc != null) ? desc.trim() : "");

            //
            // Will only listen for changes to the UI once called.
            // Listeners are registered only on the first call.
            if (!_isListeningForChanges) {
                _isListeningForChanges = true;
                listenForDataChangesTo(_nameText);
                listenForDataChangesTo(_descTextArea);
            }
        } catch (ServiceException e) {
            throw new MdException(e);
        }
    }

    /**
     * Sets the name description object.
     *
     * @param nameDescription
     */
    public final void setNameDescription(GeneralDetailsInterface nameDescription) throws IllegalArgumentException {
        // Unlike the constructor, this throws with no message. Only the reference is replaced; the
        // text fields keep their old contents until moveDataToView() runs again.
        if (nameDescription == null) {
            throw new IllegalArgumentException();
        }
        _nameDescription = nameDescription;
    }

    /**
     * Validates data in this panel.   Does a "warning" notification upon
     * first error detected.  Warning is an SMC error dialog.
     *
     * @return true If the data is valid, false otherwise.
     */
    @Override
    public boolean validateData() {
        return validateDataInternal(true);
    }

    /**
     * Validates data in this panel.   Name must be valid metadata name for the SAS
     * Metadata Server.
     *
     * @param isWarningNotificationEnabled If true, then warning notifications (SMC error dialog)
     * will be posted upon any error.  If false, no warning notifications will be given.
     * @return true If the data is valid, false otherwise.
     */
    @Override
    public boolean validateDataInternal(boolean isWarningNotificationEnabled) {
        boolean isValid = true;  //optimistic
        String msg = null;
        Exception exception = null;

        // The name is trimmed here, which is why validateOMRObjectName is told the value is
        // already trimmed.
        String name = _nameText.getText().trim();

        try {
            Names.validateOMRObjectName(name, true /*isAlreadyTrimmed*/);
            // The extra validator runs only when the name passed the basic check and the details
            // wrap real metadata; other GeneralDetailsInterface types skip it silently.
            if (_validator != null && _nameDescription instanceof MetadataGeneralDetails) {
                MetadataInterface metadata = ((MetadataGeneralDetails) _nameDescription).getMetadata();
                isValid = _validator.validate(metadata, name);
                if (!isValid) {
                    msg = _validator.getMessage();
                    // A validator that rejects without giving a reason falls back to the generic
                    // invalid-name message.
                    if (msg == null) {
                        String keyMsg = "NameDescriptionPanel.inputValidationWarningInvalidNameSpecified.txt";
                        msg = RB.getStringResource(keyMsg);
                    }
                }
            }
        } catch (IllegalArgumentException iae) {
            exception = iae;
            isValid = false;
        } catch (RuntimeException re) {
            exception = re;
            isValid = false;
        } finally {
            // When an exception occurred, its detail is logged at debug level only, and the user
            // always sees the generic message instead of the exception text.
            if (isWarningNotificationEnabled) {
                if (exception != null) {
                    String keyMsg = "NameDescriptionPanel.inputValidationWarningInvalidNameSpecified.txt";
                    msg = RB.getStringResource(keyMsg);
                    Logger logger = LogManager.getLogger(NameDescriptionPanel.class.getName());
                    if (logger.isDebugEnabled()) {
                        logger.debug(msg, exception);
                    }
                }

                // A rejection from the validator is shown here too; with notifications off, no
                // dialog appears but the result is still false.
                if (msg != null) {
                    MessageUtil.displayMessage(msg, JOptionPane.WARNING_MESSAGE);
                }
            }
        }

        // Focus goes back to the name field on any failure, even when no dialog was shown.
        if (!isValid) {
            new ComponentFocusRequester(_nameText);
        }

        return isValid;
    }

    /**
     * Sets editable flag for entire panel
     *
     * @param isEditable If true editable, false otherwise
     */
    @Override
    public void setEditable(boolean isEditable) {
        super.setEditable(isEditable);
        // Behavior 0 is used for editable text and 1 for read-only; the ID field is fixed at 2 in
        // initialize() and is not touched here.
        int textBehavior = (isEditable) ? 0 : 1;
        _nameText.setBehavior(textBehavior);
        _descTextArea.setBehavior(textBehavior);
    }

    /**
     * Initializes components and state for subclasses.
     *
     */
    protected void initialize() {
        //
        // Build label components, for name and description
        //
        int maxLengthName = 0;
        int maxLengthDesc = 0;
        Exception ex = null;
        try {
            // The lengths come from the repository entity when it is a CMetadata. A
            // ClassCastException or RemoteException falls back to the constants, 60 for the name
            // and 200 for the description.
            CMetadata metadata = (CMetadata) _nameDescription.getMetadata().getRepositoryEntity();
            maxLengthName = metadata.getNameMaxLength();
            maxLengthDesc = metadata.getDescMaxLength();
        } catch (ClassCastException cce) {
            ex = cce;
        } catch (RemoteException re) {
            ex = re;
        } finally {
            if (ex != null) {
                maxLengthName = MAXLENGTH_NAME;
                maxLengthDesc = MAXLENGTH_DESCRIPTION;
            }
        }
        // The name document caps input at maxLengthName characters, so overlong names cannot be
        // typed or pasted.
        _nameText = new WATextField(new TextPlainDocument(maxLengthName), "", TEXT_COLS);
        _nameText.setToolTipText(_nameDescription.getTooltipForName());

        String labelWithMnemonic = RB.getStringResource("NameDescriptionPanel.name.txt");
        _nameLbl = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        // A label resource with no mnemonic marker gives an index of -1; the label is then shown
        // without a mnemonic and is not linked to its field.
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _nameLbl.setDisplayedMnemonic(mnemonic);
            _nameLbl.setDisplayedMnemonicIndex(mnemonicIndex);
            _nameLbl.setLabelFor(_nameText);
        }

        _idText = new WATextField();
        _idText.setBehavior(2);
        _idText.setToolTipText(_nameDescription.getTooltipForID());

        labelWithMnemonic = RB.getStringResource("NameDescriptionPanel.id.txt");
        _idLbl = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _idLbl.setDisplayedMnemonic(mnemonic);
            _idLbl.setDisplayedMnemonicIndex(mnemonicIndex);
            _idLbl.setLabelFor(_idText);
        }

        _descTextArea = new WATextArea(TEXTAREA_ROWS, TEXTAREA_COLS);
        _descTextArea.setToolTipText(_nameDescription.getTooltipForDescription());

        labelWithMnemonic = RB.getStringResource("NameDescriptionPanel.description.txt");
        _descLbl = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _descLbl.setDisplayedMnemonic(mnemonic);
            _descLbl.setDisplayedMnemonicIndex(mnemonicIndex);
            _descLbl.setLabelFor(_descTextArea);
        }
        _descTextArea.setBehavior(0);
        // Replacing the document enforces the description length limit; the line must come after
        // construction because the constructor installs its own document.
        _descTextArea.setDocument(new TextPlainDocument(maxLengthDesc));
        _descTextArea.setLineWrap(true);
        _descTextArea.setWrapStyleWord(true);
        // The rows-by-columns viewport is kept as the minimum size only, so the wrapped text area
        // can still grow with its content inside the scroll pane.
        Dimension viewportSize = _descTextArea.getPreferredScrollableViewportSize();
        _descTextArea.setMinimumSize(viewportSize);
    }

    /**
     * Layout the user interface.
     *
     * @param isShowingId If true, show the ID label+field, otherwise, false.
     * @param useBorder If true, a border will be added, otherwise, false (no border)
     */
    protected void layoutUserInterface(boolean isShowingId, boolean useBorder) {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        if (useBorder) {
            String borderTitle = RB.getStringResource("NameDescriptionPanel.borderTitle.txt");
            setBorder(BorderFactory.createTitledBorder(borderTitle));
        }

        // Name
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        // RELATIVE puts the label next to last in its row and REMAINDER ends the row with the
        // field, so each label/field pair takes one grid row in the order added.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 0, 0);
        add(_nameLbl, gbc);

        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        add(_nameText, gbc);

        // Description
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 0, 0);
        add(_descLbl, gbc);

        gbc.weightx = 1.0;
        // Only the description row gets vertical weight, so extra height goes to the scrollable
        // description.
        gbc.weighty = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);
        // No horizontal scrollbar is used because the area wraps by word.
        JScrollPane jScrollPane = new JScrollPane(_descTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        add(jScrollPane, gbc);

        // The ID row is added last, so when shown it appears below the description.
        if (isShowingId) {
            // Id
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.gridwidth = GridBagConstraints.RELATIVE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(5, 5, 0, 0);
            add(_idLbl, gbc);

            gbc.weightx = 1.0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5, 5, 0, 5);
            add(_idText, gbc);
        }
    }
}
