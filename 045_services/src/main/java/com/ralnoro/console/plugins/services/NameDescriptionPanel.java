package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/**
 * A GUI panel that allows a client to get or set the <code>name</code> and <code>description</code> of a <code>Root</code> object.
 */
public class NameDescriptionPanel extends WAPanel {

    private static final long serialVersionUID = 3256724000431356215L;

    private static final int TEXTAREA_ROWS = 4;

	private static final int TEXTAREA_COLS = 25;
	
    private static final int TEXT_COLS = 40;

    /** Name of property representing this object's name. */
    public static final String PROPERTYNAME_ROOT_NAME = "Root.Name";

    /** Name of property representing this object's description. */
    public static final String PROPERTYNAME_ROOT_DESC = "Root.Desc";

    /** The underlying <code>Root</code> object. */
    private transient Root _root;

    /** This component's label for name. */
    private final JLabel _nameLbl = new JLabel();

    /** This component's text field for name. */
    private WATextField _nameText;

    /** This component's label for ID. */
    private JLabel _idLbl;
    
    /** This component's text field for ID. */
    private final WATextField _idText = new WATextField();

    /** This component's label for description. */
    private final JLabel _descLbl = new JLabel();

    /** This component's text area for description. */
    private final WATextArea _descTextArea = new WATextArea(TEXTAREA_ROWS, TEXTAREA_COLS);

    /** Listens for change events. */
    private transient ChangeListener _changeListener;

    /** Stores this object's original name. */
    private String _origName;

    /** Stores this object's original description. */
    private String _origDesc;

    private transient ValidateInterface _validator;
    
    
    /**
     * Constructs an instance of a <code>NameDescriptionPanel</code> for the specified <code>Root</code> object.
     * 
     * @param root - the <code>Root</code> object around which this class is a wrapper.
     * @param showID - flag indicating whether the panel should show the ID text field.
     * @param border - flag indicating whether the panel should display a border.
     * @param validator - optional validator for the name; may be <code>null</code>.
     * @throws IllegalArgumentException - if <code>root</code> is <code>null</code>.
     */
    public NameDescriptionPanel(Root root, boolean showID, boolean border, ValidateInterface validator) {
        // set root object:
        setRoot(root);
        _validator = validator;
        // call initialize method:
        initialize();
        
        // call layout method:
        layoutUserInterface(showID, border);
    }

    


    /**
     * Sets the tooltip for the name field
     * 
     * @param tooltip - tooltip text
     */
    public void setTooltipForName(String tooltip) {
        _nameText.setToolTipText(tooltip);
    }

    /**
     * Sets the tooltip for the description field
     * 
     * @param tooltip - tooltip text
     */    
    public void setTooltipForDesc(String tooltip) {
        _descTextArea.setToolTipText(tooltip);
    }

    /*
     * Moves data to the store if direction is true, otherwise to the view.
     */
    @Override
    public boolean doDataExchange(boolean direction) throws MdException {
       

        if (direction) {
            moveDataToStore();
        } else {
            moveDataToView();
        }
        return true;
    }

    /**
     * Moves data from the dialog (view) to the underlying <code>Root</code> object (model). <br/>
     * NOTE: this is a public method; however, it is not intended to be called except in very special circumstances.
     * 
     * @throws MdException - if an <code>MdException</code> occurs.
     */
    public final void moveDataToStore() throws MdException {
        try {
            // Whitespace is trimmed before comparing, so edits that only add or remove surrounding
            // spaces never reach the model or fire an event. The originals were trimmed the same
            // way in populateStore, which keeps the two sides comparable.
            String name = _nameText.getText() == null ? "" : _nameText.getText().trim();
            if (!name.equals(_origName)) {
                _root.setName(name);
                // The event's old value is the name as it was last stored. _origName (like
                // _origDesc) is updated after each store, so a second call with the same edits
                // fires no event.
                firePropertyChangeEvent(new PropertyChangeEvent(this, PROPERTYNAME_ROOT_NAME, _origName, name));
                _origName = name;
            }
            String desc = _descTextArea.getText() == null ? "" : _descTextArea.getText().trim();
            if (!desc.equals(_origDesc)) {
                _root.setDesc(desc);
                firePropertyChangeEvent(new PropertyChangeEvent(this, PROPERTYNAME_ROOT_DESC, _origDesc, desc));
                _origDesc = desc;
            }
        } catch (RemoteException ex) {
            throw new MdException(ex);
        }
    }

    /**
     * Fires a property change event to registered property change listeners.
     * 
     * @param event - the property change event.
     */
    private void firePropertyChangeEvent(PropertyChangeEvent event) {
        if (event != null) {
            // Only listeners registered for this property name are looked up, so listeners added
            // under another name do not receive these events.
            PropertyChangeListener[] listeners = getPropertyChangeListeners(event.getPropertyName());
            int count = listeners.length;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    try {
                        // A ClassCastException from one listener is logged and the loop goes on,
                        // so the remaining listeners are still notified. Any other exception stops
                        // the loop and reaches the caller.
                        listeners[i].propertyChange(event);
                    } catch (ClassCastException cce) {
                        Logger logger = Logger.getLogger(NameDescriptionPanel.class);
                        logger.error(RB.getStringResource("PropertyChangeEvent.propertyChange.ex.txt"), cce);
                        
                    }
                }
            }
        }
    }

    /**
     * Moves data from the underlying <code>Root</code> object (model) to the dialog (view). NOTE: this is a public method; however, it is not intended to be called except in very special circumstances.
     * 
     * @throws MdException - if an <code>MdException</code> occurs.
     */
    public final void moveDataToView() throws MdException {
        try {
            // populate the store:
            populateStore();
            // then move data to view:
            String name = _root.getName();
            String desc = _root.getDesc();
            // get name
            _nameText.setText(name == null ? "" : name.trim());
            // get ID
            _idText.setText(_root.getFQID());                    
            // get description
            _descTextArea.setText(desc == null ? "" : desc.trim());
        } catch (RemoteException ex) {
            throw new MdException(ex);
        }
    }

    /**
     * Populates this dialog's internal data structures with data from the underlying <code>Root</code> object.
     * 
     * @throws MdException - if an <code>MdException</code> occurs.
     */
    public final void populateStore() throws MdException {
        // The originals are captured only once. Later calls to moveDataToView refresh the fields
        // but keep comparing against this snapshot, apart from a name or description stored
        // since then.
        if (!isStorePopulated()) {
            try {
                // call local methods here to setup panel's values:
                String name = _root.getName();
                String desc = _root.getDesc();
                name = name != null ? name.trim() : "";
                desc = desc != null ? desc.trim() : "";
                
                // A null name or description from the model is stored as an empty string. This
                // lets an empty field count as unchanged.
                _origName = name;
                _origDesc = desc;
                // add the change listener:
                addChangeListener();
                // set "store is up to date" flag to true:
                setStorePopulated(true);
            } catch (RemoteException ex) {
                throw new MdException(ex);
            }
        }
    }

    /**
     * Sets this object's underlying <code>Root</code> object.
     * 
     * @param root - the new <code>Root</code> object.
     * @throws IllegalArgumentException - if <code>root</code> is <code>null</code>.
     */
    public final void setRoot(Root root) {
        if (root == null) {
            throw new IllegalArgumentException(RB.getStringResource("NameDescriptionPanel.nonNullRootRequired.ex.txt"));
        }
        _root = root;
    }

    /**
     * Checks for changes in data that may have occurred. In particular, checks for changes in <code>Roots</code> name and description.
     */
     final void checkForChanges() {
        // check name:
        String name = _nameText.getText();
        if (name != null) {
            name = name.trim();
        }
        // If the field text is null, name stays null here and is not equal to the original empty
        // string, so it counts as a change. moveDataToStore treats null as an empty string
        // instead.
        boolean nameChanged = !Strings.equal(name, _origName, false, false);

        String description = _descTextArea.getText();
        if (description != null) {
            description = description.trim();
        }
        boolean descChanged = !Strings.equal(description, _origDesc, false, false);

        // compute if data has changed
        boolean dataChanged = nameChanged || descChanged;
        // record whether data has changed
        setDataChanged(dataChanged);
    }

	/**
	 * Validates the <code>Name</code> field and displays warning dialog, if
	 * necessary.
	 * 
	 * @return <code>true</code>, if the name is valid.
	 */
	public boolean validateData() {
        boolean validData = true;
        try {
            String name = _nameText.getText();
            // A name made only of whitespace counts as empty. The field is then cleared so it does
            // not keep showing the blanks.
            if (name == null || name.trim().length() == 0) {
                validData = false;
                // display message and set focus
    			MessageUtil
    					.displayMessage(
    							RB
    									.getStringResource("NameDescriptionPanel.inputValidationWarningNameMustBeSpecified.txt"),
    							2);
    			_nameText.setText("");
    			new ComponentFocusRequester(_nameText);
            } else {
            	if (_validator != null) {
            		// The validator is handed the Root itself, so the trimmed name is written to
            		// the model before validation. It stays there even when validation fails.
            		_root.setName(_nameText.getText().trim());
                	// name is not empty - let the validator check it
					try {
						// A validator MdException is logged and treated as invalid, so the user
						// still sees the warning message below.
						validData = _validator.validate(_root);
					} catch (MdException e) {
						validData = false;
	                    Workspace.getDefaultLogger().error(RB.getStringResource("Error.validate.ex.txt"), e);
					}
                    if (!validData) {
                    	// display message and set focus
                       String msg = _validator.getMessage();
                       // If the validator supplies no message, a generic invalid-name text is
                       // shown instead.
                       if (msg == null)
                    	   msg = RB.getStringResource("NameDescriptionPanel.inputValidationWarningInvalidNameSpecified.txt");
            			MessageUtil.displayMessage(msg, 2);
        				new ComponentFocusRequester(_nameText);
                    }
            	}
            }
        } catch (RemoteException exception) {
            validData = false;
            // A RemoteException from setName reports the name as invalid without showing the
            // validation message.
            Workspace.handleRemoteException(exception);
        }
        return validData;
    }

	/*
	 * Sets the editable state of this panel and its fields.
	 */
	public void setEditable(boolean editable) {
		// call superclass method:
		super.setEditable(editable);
		// then update field behavior:
    	int behavior = editable ? 0 : 1;
        _nameText.setBehavior(behavior);
        _descTextArea.setBehavior(behavior);
	}
    /**
     * Initializes this object.
     * @throws IllegalStateException - if a <code>RemoteException</code> occurs.
     */
    protected void initialize() throws IllegalStateException {
        try {
            // The document caps the name at the model's maximum length. Because of that, _root
            // must already be set when this runs, which is why the constructor calls setRoot
            // first.
            _nameText = new WATextField(new TextPlainDocument(_root.getNameMaxLength()), "", TEXT_COLS);
            _nameLbl.setLabelFor(_nameText);
            setNameLabel(RB.getStringResource("NameDescriptionPanel.Name.txt"));
            // The ID field gets behavior 2 here, which setEditable never changes.
            _idText.setBehavior(2);
            String labelIdValue = RB.getStringResource("NameDescriptionPanel.Id.txt");
            // The mnemonic marker is removed from the label text. The ID label is linked to its
            // field only when the resource text actually holds a mnemonic.
            _idLbl = new JLabel(Util.getLabelWithoutMnemonic(labelIdValue));
            // set up mnemonics
            int index = Util.getDisplayedMnemonicIndex(labelIdValue);
            if (index > -1) {
                _idLbl.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelIdValue));
                _idLbl.setDisplayedMnemonicIndex(index);
                _idLbl.setLabelFor(_idText);
            }
            _descTextArea.setBehavior(0);// Editable
            // Replacing the document caps the description at the model's maximum length. The
            // change listener must be added after this, since it attaches to the current document.
            _descTextArea.setDocument(new TextPlainDocument(_root.getDescMaxLength()));
            _descTextArea.setLineWrap(true);
            _descTextArea.setWrapStyleWord(true);
            Dimension d = _descTextArea.getPreferredScrollableViewportSize();
            // The scroll pane sizes itself from the rows-by-columns viewport, which keeps the
            // area from growing with its text. Text beyond that height is reached through the
            // vertical scrollbar.
            _descTextArea.setMinimumSize(d);
            setDescLabel(RB.getStringResource("NameDescriptionPanel.Description.txt"));
            _descLbl.setLabelFor(_descTextArea);
        } catch (RemoteException ex) {
            // A RemoteException is rethrown unchecked because the constructor declares no checked
            // exceptions.
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Adds a change listener to this panel's components.
     */
    private void addChangeListener() {
        // The guard stops the listener from being attached twice. Otherwise every edit would run
        // checkForChanges twice.
        if (_changeListener == null) {
            // add document listener to the name text field
            _changeListener = new ChangeListener();
            _nameText.getDocument().addDocumentListener(_changeListener);
            // add document listener to the description textarea
            _descTextArea.getDocument().addDocumentListener(_changeListener);
        }
    }

    /**
     * Lays out the user interface components.
     * 
     * @param showID - flag indicating whether to display the ID text field.
     * @param border - flag indicating whether to display a border around the component.
     */
    protected void layoutUserInterface(boolean showID, boolean border) {

        // Lay out the components
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // Set up border
        if (border) {
            String title = RB.getStringResource("NameDescriptionPanel.borderTitle.txt");
            setBorder(BorderFactory.createTitledBorder(title));
        }

        // Name label:
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        // RELATIVE makes the label the next-to-last cell and REMAINDER ends the row, which gives a
        // two-column label and field grid.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 0, 0);
        add(_nameLbl, gbc);
        // Name text field:
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        add(_nameText, gbc);

        if (showID) {
            // ID label:
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.gridwidth = GridBagConstraints.RELATIVE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(5, 5, 0, 0);
            add(_idLbl, gbc);
            // ID text field:
            gbc.weightx = 1.0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5, 5, 0, 5);
            add(_idText, gbc);
        }

        // Description label:
        gbc.weightx = 0.0;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 0, 0);
        add(_descLbl, gbc);
        // Description text area:
        gbc.weightx = 1.0;
        // Only the description row has vertical weight, so it takes all the extra height when the
        // panel grows.
        gbc.weighty = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);
        // There is no horizontal scrollbar because the area wraps its lines at word boundaries.
        JScrollPane pane = new JScrollPane(_descTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        add(pane, gbc);
    }

    /**
     * Sets the label for the description panel.
     * 
     * @param label - the new label.
     */
    public void setDescLabel(String label) {
        setTextForLabel(_descLbl, label);
    }

    /**
     * Sets the label for the name panel.
     * 
     * @param label - the new label.
     */
    public void setNameLabel(String label) {
        setTextForLabel(_nameLbl, label);
    }

    /**
     * Sets the text for a specified label and parses for mnemonic information.
     * 
     * @param label - the <code>JLabel</code> to set text for.
     * @param text - the text to use.
     */
    private static void setTextForLabel(JLabel label, String text) {
        // A null label is ignored. If the text has no mnemonic marker, the label keeps any
        // mnemonic it already had.
        if (label != null) {
            // set text and mnemonic:
            label.setText(Util.getLabelWithoutMnemonic(text));
            int index = Util.getDisplayedMnemonicIndex(text);
            if (index > -1) {
                label.setDisplayedMnemonic(Util.getDisplayedMnemonic(text));
                label.setDisplayedMnemonicIndex(index);
            }
        }
    }

    /**
     * A change listener for listening to change events that may occur.
     */
    private class ChangeListener implements DocumentListener {

		/**
		 * If a change occurs, check for changes.
		 * @param de - the document event.
		 */
		public final void insertUpdate(DocumentEvent de) {
		    // Each edit to either field works out the dirty state again from scratch against the
		    // originals.
		    checkForChanges();
		}
		
		/**
		 * If a change occurs, check for changes.
		 * @param de - the document event.
		 */
		public final void removeUpdate(DocumentEvent de) {
		    checkForChanges();
		}
		
		/**
		 * If a change occurs, check for changes.
		 * @param de - the document event.
		 */
		public final void changedUpdate(DocumentEvent de) {
		    checkForChanges();
		}
	}
}
