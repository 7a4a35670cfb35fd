package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.CharLimitDocument;
import com.ralnoro.solutions.app.visuals.util.TextValidator;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.Document;

/**
 * A panel used for user interface to provide correct and simple support for 
 * Name and Description.  Reason: proper layout, and basic text validation.
 * 
 * 'Id' can be added if needed.  In words: "Id" means first field, "Name" means
 * mid-size field in middle of table, and "Description" means the exapanding text
 * area.
 * 
 */
public class NameDescriptionPane extends AbstractPanel {

    /**
     * Mode values accepted by the constructor; any other value makes it throw
     * IllegalArgumentException. ID_NAME_DESCRIPTION equals NAME_DESCRIPTION plus ID_DESCRIPTION,
     * but the code compares modes only for equality and never treats them as bit flags.
     */
    public static final int NAME_DESCRIPTION = 1;
    public static final int ID_DESCRIPTION = 2;
    public static final int ID_NAME_DESCRIPTION = 3;
    
    private JLabel _idLabel;
    private JLabel _nameLabel;
    private JLabel _descLabel;

    /**
     * In NAME_DESCRIPTION mode the ID field and label are never created, and in ID_DESCRIPTION
     * mode the name field and label are never created, so the absent ones stay null.
     */
    private JTextField _id;
    private JTextField _name;
    private JTextArea _desc;

    /**
     * These flags are what the is...Editable methods report; the setters copy them onto the
     * matching text components.
     */
    private boolean _idEditable;
    private boolean _nameEditable;
    private boolean _descEditable;

    private int _mode;

    private TextValidator _idValidator;
    private TextValidator _nameValidator;
    private TextValidator _descValidator;

    /**
     * Create an editable panel with a name field and a description text area.
     */
    public NameDescriptionPane() {
        this(NAME_DESCRIPTION, true);
    }

    /**
     * Create a panel with a name field and a description text area.
     * @param editable True if the fields will be editable.
     */
    public NameDescriptionPane(boolean editable) {
        this(NAME_DESCRIPTION, editable);
    }

    /**
     * Create a panel with (text field) title, and description (multi-line text area).
     * @param mode Describes which fields to show in the panel
     */
    public NameDescriptionPane(int mode) {
        this(mode, true);
    }

    /**
     * Create a panel with (text field) title, and description (multi-line text area).
     * @param mode Describes which fields to show in the panel
     * @param editable True if the title/text area will be editable.
     */
    public NameDescriptionPane(int mode, boolean editable) {
        // The mode is checked before any component is built, so a bad mode fails before any layout
        // or children are added.
        super();
        switch (mode) {
            case NAME_DESCRIPTION:
            case ID_DESCRIPTION:
            case ID_NAME_DESCRIPTION:
                _mode = mode;
                // The GUI is built before the editable flags are stored, so nothing during
                // construction reads them; the components get their editable state straight from
                // the argument.
                createGUI(mode, editable);
                _idEditable = editable;
                _nameEditable = editable;
                _descEditable = editable;
                break;
            default:
                throw new IllegalArgumentException("" + mode);
        }
    }

    /**
     * Get the mode for this control.
     * @return NAME_DESCRIPTION, ID_DESCRIPTION or ID_NAME_DESCRIPTION
     */
    public int getMode() {
        return _mode;
    }

    /**
     * Create the components for this panel.
     * @param mode The mode determines whether the Name or ID field is used.
     */
    protected void createGUI(int mode, boolean editable) {

        // Focus goes to the first field shown. requestFocus has no effect until the panel is
        // displayed, but selectAll still selects any text already in the field.
        switch (mode) {
            case NAME_DESCRIPTION:
                createNameDescriptionGUI(editable);
                _name.requestFocus();
                _name.selectAll();
                break;

            case ID_DESCRIPTION:
                createIdDescriptionGUI(editable);
                _id.requestFocus();
                _id.selectAll();
                break;

            case ID_NAME_DESCRIPTION:
                createIdNameDescriptionGUI(editable);
                _id.requestFocus();
                _id.selectAll();
                break;
        }
    }

    /**
     * Create the components for this panel.
     * @param editable True if this panel's Name and Description are editable.
     */
    protected void createNameDescriptionGUI(boolean editable) {
        // Two rows of label/field pairs; the sizes and flags are arguments to AutoSizingGridLayout
        // and are passed unchanged in all three layouts.
        AutoSizingGridLayout asgl = new AutoSizingGridLayout(2, 2, 5, 10, true, false, true);
        asgl.setDefaultCellGravity(5);

        this.setLayout(asgl);

        // The create...Fields methods build both the label and the field, so each must be called
        // before its field is added to the panel.
        add(createNameFields(editable));
        add(_name);
        add(createDescriptionFields(editable));
        add(new JScrollPane(_desc));

        // Ensure that the description text area font matches the name field font
        _desc.setFont(_name.getFont());

        String title = RB.getString("NameAndDescriptionTitle.txt");
        this.setDialogTitle(title);
        this.setTabTitle(title);
    }

    /**
     * Create the components for this panel.
     * @param editable True if this panel's ID and Description are editable.
     */
    protected void createIdDescriptionGUI(boolean editable) {
        AutoSizingGridLayout asgl = new AutoSizingGridLayout(2, 2, 5, 10, true, false, true);
        asgl.setDefaultCellGravity(5);

        this.setLayout(asgl);

        add(createIdFields(editable));
        add(_id);
        add(createDescriptionFields(editable));
        add(new JScrollPane(_desc));

        // Ensure that the description text area font matches the ID field font
        _desc.setFont(_id.getFont());

        String title = RB.getString("NameAndDescriptionTitle.txt");
        this.setDialogTitle(title);
        this.setTabTitle(title);
    }

    /**
     * Create the components for this panel.
     * @param editable True if this panel's ID, Name and Description are editable.
     */
    protected void createIdNameDescriptionGUI(boolean editable) {
        // Three rows here, with ID, then name, then description.
        AutoSizingGridLayout asgl = new AutoSizingGridLayout(3, 2, 5, 10, true, false, true);
        asgl.setDefaultCellGravity(5);

        this.setLayout(asgl);

        add(createIdFields(editable));
        add(_id);
        add(createNameFields(editable));
        add(_name);
        add(createDescriptionFields(editable));
        add(new JScrollPane(_desc));

        // Ensure that the name and description fonts match the ID field font
        _name.setFont(_id.getFont());
        _desc.setFont(_id.getFont());

        String title = RB.getString("NameAndDescriptionTitle.txt");
        this.setDialogTitle(title);
        this.setTabTitle(title);
    }

    /**
     * Set up ID controls.
     * @param editable True if the controls should be editable.
     * @return The label documenting these controls.
     */
    private JLabel createIdFields(boolean editable) {
        _id = new JTextField();
        // CharLimitDocument replaces the default document before the validator is attached. The
        // length-limit getters and setters depend on this document type.
        _id.setDocument(new CharLimitDocument());
        _id.getDocument().addDocumentListener(getIdValidator());
        _id.setColumns(32);
        _id.setMargin(LayoutConstants.TEXTFIELD_INSETS);
        _id.setEditable(editable);

        _idLabel = new JLabel(RB.getString("IDLabel.txt"));
        _idLabel.setLabelFor(_id);

        return _idLabel;
    }

    /**
     * Set up Name controls.
     * @param editable True if the controls should be editable.
     * @return The label documenting these controls.
     */
    private JLabel createNameFields(boolean editable) {
        _name = new JTextField();
        _name.setDocument(new CharLimitDocument());
        _name.getDocument().addDocumentListener(getNameValidator());
        _name.setColumns(32);
        _name.setMargin(LayoutConstants.TEXTFIELD_INSETS);
        _name.setEditable(editable);

        _nameLabel = new JLabel(RB.getString("NameLabel.txt"));
        _nameLabel.setLabelFor(_name);

        return _nameLabel;
    }

    /**
     * Set up Description controls.
     * @param editable True if the controls should be editable.
     * @return The label documenting these controls.
     */
    private JLabel createDescriptionFields(boolean editable) {
        // Unlike the text fields, the description wraps lines, shows 3 rows and sits inside a
        // JScrollPane.
        _desc = new JTextArea();
        _desc.setDocument(new CharLimitDocument());
        _desc.getDocument().addDocumentListener(getDescriptionValidator());
        _desc.setMargin(LayoutConstants.TEXTFIELD_INSETS);
        _desc.setColumns(32);
        _desc.setRows(3);
        _desc.setLineWrap(true);
        _desc.setEditable(editable);

        _descLabel = new JLabel(RB.getString("DescriptionLabel.txt"));
        // The label is aligned to the top so it stays beside the first line of the multi-row area.
        _descLabel.setVerticalAlignment(SwingConstants.TOP);
        _descLabel.setLabelFor(_desc);

        return _descLabel;
    }

    /**
     * Get the validator used for the ID field.
     * @return The validator used for the ID field.
     */
    public TextValidator getIdValidator() {
        // Created lazily and reused, so a caller can fetch and configure the validator either
        // before or after the field is built.
        if (_idValidator == null) {
            _idValidator = new TextValidator();
        }
        return _idValidator;
    }

    /**
     * Get the validator used for the Name field.
     * @return The validator used for the Name field.
     */
    public TextValidator getNameValidator() {
        if (_nameValidator == null) {
            _nameValidator = new TextValidator();
        }
        return _nameValidator;
    }

    /**
     * Get the validator used for the Description field.
     * @return The validator used for the Description field.
     */
    public TextValidator getDescriptionValidator() {
        if (_descValidator == null) {
            _descValidator = new TextValidator();
        }
        return _descValidator;
    }

    /**
     * Return the current, Name, textfield text length limit.
     * @return The name limit
     *
     */
    public int getNameLengthLimit() {
        // Returns -1 when the document is not a CharLimitDocument, for example after a caller
        // replaces it through getNameComponent(). It throws NullPointerException in ID_DESCRIPTION
        // mode, where the name field does not exist.
        int limit = -1;
        Document doc = _name.getDocument();
        if (doc instanceof CharLimitDocument) {
            limit = ((CharLimitDocument) doc).getCharacterLimit();
        }
        return limit;
    }

    /**
     * Set the current Name tet length limit.
     * @param limitLength The new limit
     *
     */
    public void setNameLengthLimit(int limitLength) {
        // Does nothing when the document has been replaced by one of another type. Throws
        // NullPointerException in ID_DESCRIPTION mode.
        Document doc = _name.getDocument();
        if (doc instanceof CharLimitDocument) {
            ((CharLimitDocument) doc).setCharacterLimit(limitLength);
        }
    }

    /**
     * Return the current ID length limit.
     * @return The limit
     *
     */
    public int getIdLengthLimit() {
        // Returns -1 when the document is not a CharLimitDocument. Throws NullPointerException in
        // NAME_DESCRIPTION mode, where the ID field does not exist.
        int limit = -1;
        Document doc = _id.getDocument();
        if (doc instanceof CharLimitDocument) {
            limit = ((CharLimitDocument) doc).getCharacterLimit();
        }
        return limit;
    }

    /**
     * Set the ID tet length limit.
     * @param limitLength The new limit
     *
     */
    public void setIdLengthLimit(int limitLength) {
        // Throws NullPointerException in NAME_DESCRIPTION mode; the description field exists in
        // every mode.
        Document doc = _id.getDocument();
        if (doc instanceof CharLimitDocument) {
            ((CharLimitDocument) doc).setCharacterLimit(limitLength);
        }
    }

    /**
     * Return the current description text length limit.
     * @return The limit
     *
     */
    public int getDescriptionLengthLimit() {
        int limit = -1;
        Document doc = _desc.getDocument();
        if (doc instanceof CharLimitDocument) {
            limit = ((CharLimitDocument) doc).getCharacterLimit();
        }
        return limit;
    }

    /**
     * Set the description text length limit.
     * @param limitLength The new limit
     *
     */
    public void setDescriptionLengthLimit(int limitLength) {
        Document doc = _desc.getDocument();
        if (doc instanceof CharLimitDocument) {
            ((CharLimitDocument) doc).setCharacterLimit(limitLength);
        }
    }

     /**
     * True if this panel's Name and Description are editable.
     * (see setEditable)
     * @return True if this panel's Name and Description are editable.
     */
    public boolean isEditable() {
        // The ID field is not included. Calling this in ID_DESCRIPTION mode is still allowed
        // because it reads only the flags.
        return isNameEditable() && isDescriptionEditable();
    }

    /**
     * Called to set whether the name and description are really editable,
     * or just used for diplay only.
     * @param newValue True if the name and description should be editable.
     */
    public void setEditable(boolean newValue) {
        // Throws NullPointerException in ID_DESCRIPTION mode, because the name field is null
        // there.
        setNameEditable(newValue);
        setDescriptionEditable(newValue);
    }

     /**
     * True if this panel's ID is editable.
     * (see setEditable)
     * @return True if this panel's ID is editable.
     */
    public boolean isIdEditable() {
        return _idEditable;
    }

    /**
     * Called to set whether the ID is really editable,
     * or just used for diplay only.
     * @param newValue True if the ID should be editable.
     */
    public void setIdEditable(boolean newValue) {
        _idEditable = newValue;
        newValue = isIdEditable();

        // Throws NullPointerException in NAME_DESCRIPTION mode.
        _id.setEditable(newValue);
    }

     /**
     * True if this panel's Name is editable.
     * (see setEditable)
     * @return True if this panel's Name is editable.
     */
    public boolean isNameEditable() {
        return _nameEditable;
    }

    /**
     * Called to set whether the name is really editable,
     * or just used for diplay only.
     * @param newValue True if the name should be editable.
     */
    public void setNameEditable(boolean newValue) {
        _nameEditable = newValue;
        newValue = isNameEditable();

        _name.setEditable(newValue);
    }

     /**
     * True if this panel's Description is editable.
     * (see setEditable)
     * @return True if this panel's Description is editable.
     */
    public boolean isDescriptionEditable() {
        return _descEditable;
    }

    /**
     * Called to set whether the desc is really editable,
     * or just used for diplay only.
     * @param newValue True if the description should be editable.
     */
    public void setDescriptionEditable(boolean newValue) {
        _descEditable = newValue;
        newValue = isDescriptionEditable();

        // Turning opacity off along with editing lets the parent background show through a
        // read-only description.
        _desc.setEditable(newValue);
        _desc.setOpaque(newValue);
    }

    /**
     * Get the ID label.
     * @return The ID label.  Should NEVER be null.
     */
    public String getIdLabel() {
        // Every ID accessor rejects NAME_DESCRIPTION mode, because there is no ID field or label
        // in that mode.
        if (_mode == NAME_DESCRIPTION) {
            throw new UnsupportedOperationException();
        }

        return _idLabel.getText();
    }

    /**
     * Set the ID label.
     * @param name The new ID name.  Should NEVER be null.
     */
    public void setIdLabel(String name) {
        if (_mode == NAME_DESCRIPTION) {
            throw new UnsupportedOperationException();
        }

        _idLabel.setText(name);
    }

    /**
     * Get the Id.  
     * @return The ID of the dialog.
     */
    public String getId() {
        if (_mode == NAME_DESCRIPTION) {
            throw new UnsupportedOperationException();
        }

        return _id.getText();
    }

    /**
     * Set the Id
     * @param name The new id.  Should NEVER be null.
     */
    public void setId(String name) {
        if (_mode == NAME_DESCRIPTION) {
            throw new UnsupportedOperationException();
        }

        _id.setText(name);
    }

    /**
     * Get the name label.
     * @return The name label.  Should NEVER be null.
     */
    public String getNameLabel() {
        // Every name accessor rejects ID_DESCRIPTION mode, because the name field and label are
        // never created in that mode.
        if (_mode == ID_DESCRIPTION) {
            throw new UnsupportedOperationException();
        }

        return _nameLabel.getText();
    }

    /**
     * Set the name label.
     * @param name The new name.  Should NEVER be null.
     */
    public void setNameLabel(String name) {
        if (_mode == ID_DESCRIPTION) {
            throw new UnsupportedOperationException();
        }

        _nameLabel.setText(name);
    }

    /**
     * Get the name field.  You should always check this value to see if it
     * changed.
     * @return The name field.
     */
    public String getName() {
        // This overrides Component.getName(), so any Swing code that calls getName() on this panel
        // gets the text of the name field, and it throws in ID_DESCRIPTION mode.
        if (_mode == ID_DESCRIPTION) {
            throw new UnsupportedOperationException();
        }

        return _name.getText();
    }

    /**
     * Set the new name field.
     * @param name The new name.  Should NEVER be null.
     */
    public void setName(String name) {
        // This overrides Component.setName(String); in ID_DESCRIPTION mode the call throws instead
        // of setting the component name.
        if (_mode == ID_DESCRIPTION) {
            throw new UnsupportedOperationException();
        }

        _name.setText(name);
    }

    /**
     * Get the description label.
     * @return The description label.
     */
    public String getDescriptionLabel() {
        return _descLabel.getText();
    }

    /**
     * Set the description label.
     * @param desc The label.
     */
    public void setDescriptionLabel(String desc) {
        _descLabel.setText(desc);
    }

    /**
     * Get the description text.  You should always check this value to see
     * if it changed.
     * @return The description text.
     */
    public String getDescription() {
        return _desc.getText();
    }

    /**
     * Set the description text.
     *
     * @param desc The description text.
     */
    public void setDescription(String desc) {
        _desc.setText(desc);
    }

    /**
     * Apply any data changes to the model.
     */
    public void onApply() {
    }

    /**
     * Returns null in NAME_DESCRIPTION mode. The component is returned directly, so changes to its
     * document bypass the length limit and the validator.
     */
    public JTextField getIdComponent(){
        return _id;
    }

    /**
     * Returns null in ID_DESCRIPTION mode.
     */
    public JTextField getNameComponent(){
        return _name;
    }

    public JTextArea getDescriptionComponent(){
        return _desc;
    }
}
