/*
 * Modal dialog that asks for a name under which connection properties are saved. The caller sets
 * the lists to check against, can swap the text field for an editable combo box of existing names
 * with setExistingList, shows the dialog, and reads getPersistedName once it closes. OK closes
 * only for a name found in neither the property list nor the reserved names; Cancel closes with a
 * null name. Document events keep OK enabled only while the name field holds non-blank text.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.LabelView;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * <code>ConnectionSaveAsDialog</code> class is used to save the connection
 * properties in "Save As".
 * 
 */
public class ConnectionSaveAsDialog extends JDialog implements ActionListener, DocumentListener
{
	/**
	 * Prefix for this dialog's own resource names.
	 */
	public static final String RB_KEY = "ConnectionSaveAsDialog.";    //$NON-NLS-1$
	protected transient JPanel            btnPanel;
    protected transient JButton           okBtn, cancelBtn;
    protected transient JTextField        connectionName;
    /**
     * Name accepted by OK, or null after Cancel. It is also set, without the dialog closing, when
     * OK finds a name that is already taken.
     */
    protected transient String            persistedName;
    /**
     * Label text as first built, kept so resetMessageLabel can restore it after setMessageLabel.
     */
    protected transient String            originalMessageText;
    protected transient LabelView         saveLabel;
    /**
     * Names already used by saved connections; when this or reservedNamesList is null, that check
     * is skipped.
     */
    private transient PersistedConnectionList		propertyList;
    private transient OrderedCollectionInterface					reservedNamesList;
    protected transient JComboBox         connectionNameCombo;
    protected transient PersistedConnectionList existList;
    protected transient JPanel            mainPanel;
    
	/**
	 * setDefaultValues builds every component before the constructor returns, so the setters can
	 * be called right after it.
	 */
	public ConnectionSaveAsDialog(Frame parent)
    {
        super(parent);
        setDefaultValues();
    }

    public void actionPerformed(ActionEvent event)
    {
        Object eSource = event.getSource();

        // The only other source registered by addListeners is cancelBtn, which takes the else
        // branch and closes with a null name.
        if (eSource == okBtn)
        {
            persistedName = getConnectionName();
            // A name is rejected when it is a key of propertyList or is held in reservedNamesList.
            if ((propertyList != null && propertyList.containsKey(persistedName))
                    || (reservedNamesList != null && reservedNamesList.contains(persistedName))) {
                
                // display "name error" dialog
                Message errorMessage = new Message(RB.getResources(), "ConnectionSaveAsDialog.nameErrorDialog.errorMessage.txt",persistedName ); //$NON-NLS-1$
                JOptionPane.showMessageDialog(null, errorMessage.toString(), RB.getStringResource(RB_KEY, "nameErrorDialog.title.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
                if (connectionNameCombo != null) {
                    connectionNameCombo.requestFocus();
                } else {
                    connectionName.requestFocus();
                }
                
                // Returning here skips the hide and dispose below, so the modal dialog stays open
                // for another try.
                return;
            }
        }
        else
            persistedName = null;

        this.setVisible(false);
        this.dispose();
    }

	/**
	 * With the combo box the selected item is returned, while getEditedName reads the editor's
	 * text instead.
	 */
	protected String getConnectionName()
    {
        if (connectionNameCombo != null)
            return (String) connectionNameCombo.getSelectedItem();
        else
            return connectionName.getText();
    }

	/**
	 * Returns the text being edited in the combo box when present, or else in the text field.
	 */
	private String getEditedName()
    {
        if (connectionNameCombo != null)
            return ((JTextComponent) connectionNameCombo.getEditor().getEditorComponent()).getText();
        return connectionName.getText();
    }

	/**
	 * OK is enabled only while the shown name field holds non-blank text. The text field's document
	 * and the editable combo box's editor document are listened to.
	 */
	public void changedUpdate(DocumentEvent e)
    {
        String name = getEditedName();
        if (name == null || Strings.trimmedLength(name) == 0)
            okBtn.setEnabled(false);
        else
            okBtn.setEnabled(true);

    }

    /**
     * Insertions and removals run the same check as changedUpdate.
     */
    public void insertUpdate(DocumentEvent event)
    {
        changedUpdate(event);
    }

    public void removeUpdate(DocumentEvent event)
    {
        changedUpdate(event);
    }

    public void resetMessageLabel()
    {
        saveLabel.setText(originalMessageText);

    }

    /**
     * Calls validate so the layout is redone after the label text changes.
     */
    public void setMessageLabel(String txt)
    {
        saveLabel.setText(txt);
        validate();

    }

    /**
     * Only the first call builds the combo box; later calls just replace existList and leave the
     * combo's items unchanged.
     */
    public void setExistingList(PersistedConnectionList existingConnList)
    {
        existList = existingConnList;

        // check for the display as combo box or text field
        if (connectionNameCombo == null)
        {
            connectionNameCombo = new JComboBox();
            connectionNameCombo.setEditable(true);
            ((JTextComponent) connectionNameCombo.getEditor().getEditorComponent()).getDocument().addDocumentListener(this);
            DefaultComboBoxModel comboModel = new DefaultComboBoxModel();

            Enumeration e = existingConnList.getItems();
            while (e.hasMoreElements())
            {
                // Combo entries are the keys of the list's items, turned into strings with
                // toString when they are not strings already.
                Object item = existingConnList.getKey(e.nextElement());
                if (!(item instanceof String))
                {
                    item = item.toString();
                }
                comboModel.addElement(item);
            }

            connectionNameCombo.setModel(comboModel);
            // The text field is removed from the panel but still referenced. setVisible,
            // changedUpdate and setPersistedName use the combo box from now on.
            mainPanel.remove(connectionName);
            // Index 1 puts the combo box where the text field was, between the label and the
            // button row.
            mainPanel.add(connectionNameCombo, 1);
            validate();
        }
    }
    
    public void setPropertyList(PersistedConnectionList propList)
    {
        this.propertyList = propList;
    }
    
    public void setReservedNamesList(OrderedCollectionInterface reservedNames) {
        reservedNamesList = reservedNames;
    }

    /**
     * Writes into whichever name component is currently shown; the editable combo takes a name
     * even if it is not among its items.
     */
    public void setPersistedName(String connName)
    {
        if (connectionNameCombo != null)
            connectionNameCombo.setSelectedItem(connName);
        else
            connectionName.setText(connName);
    }

    public String getPersistedName()
    {
        return persistedName;
    }

    /**
     * OK is disabled for a null or empty name before showing, but never re-enabled here, so a
     * filled name keeps whatever state the document events left. Unlike changedUpdate, this test
     * does not trim.
     */
    public void setVisible(boolean v)
    {
        String connText = getEditedName();
        if (connText == null || connText.length() == 0)
            okBtn.setEnabled(false);
        super.setVisible(v);
    }

	/**
	 * Builds three rows: the message label, the name text field, and a panel holding OK and Cancel
	 * at its right edge.
	 */
	public void setDefaultValues()
    {
        setTitle(RB.getStringResource(RB_KEY, "title.txt")); //$NON-NLS-1$
        setResizable(false);
        setModal(true);

        getContentPane().setLayout(new BorderLayout());
        mainPanel = new JPanel();
        AutoSizingGridLayout asgl = new AutoSizingGridLayout(3, 1, 0, 5, true, true, true);
        mainPanel.setLayout(asgl);
        asgl.setRemainderRow(2);
        mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(mainPanel, BorderLayout.CENTER);

        saveLabel = new LabelView();
        originalMessageText = RB.getStringResource(RB_KEY, "saveLabel.txt"); //$NON-NLS-1$
        saveLabel.setText(originalMessageText);
        mainPanel.add(saveLabel);

        connectionName = new JTextField();
        mainPanel.add(connectionName);

        JPanel extraBtnPanel = new JPanel();
        extraBtnPanel.setLayout(new BorderLayout());
        mainPanel.add(extraBtnPanel);

        btnPanel = new JPanel();
        btnPanel.setLayout(new GridLayout(1, 2, 5, 0));
        extraBtnPanel.add(btnPanel, BorderLayout.EAST);

        // Button captions are read with the ConnectionEditDialog prefix, so both dialogs share
        // that text.
        okBtn = new JButton(RB.getStringResource("ConnectionEditDialog.", "okBtn.txt")); //$NON-NLS-1$ //$NON-NLS-2$
        btnPanel.add(okBtn);

        cancelBtn = new JButton(RB.getStringResource("ConnectionEditDialog.", "cancelBtn.txt")); //$NON-NLS-1$ //$NON-NLS-2$
        btnPanel.add(cancelBtn);

        // Listeners are added last because they need okBtn, cancelBtn and connectionName, which
        // are built above.
        addListeners();

    }

    protected void addListeners()
    {
        okBtn.addActionListener(this);
        cancelBtn.addActionListener(this);
        connectionName.getDocument().addDocumentListener(this);
    }

}
