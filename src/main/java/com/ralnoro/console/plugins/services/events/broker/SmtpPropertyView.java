/*
 * SmtpPropertyView is a property tab. The constructor sets up the four fields, applies the
 * read-only rule and lays them out as label and field rows. moveDataToView loads each field from
 * its property while change tracking is off, so the form starts out unchanged. The console is then
 * expected to call validateData before moveDataToStore, because the store step does not check the
 * port itself. moveDataToStore writes only the values that differ and flushes the copy. Because
 * that step uses the copy's store, it has to run before onParentOK or onParentCancel disposes of
 * that store.
 */
package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import org.apache.log4j.Logger;

/**
 * Edits the SMTP properties of a Mail transport's property set: the host, port, user and
 * password of the server the transport sends its mail through. Each is a String property
 * of the set, created empty when the set has none yet. The set is a copy in a temporary
 * object store made by the caller; saving writes the values and passes the changes on to
 * the store the copy was made from, and closing the dialog disposes of the copy's store.
 */
public class SmtpPropertyView extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;

    /**
     * These names are matched exactly against each property's name when looking one up, and are
     * also put into the display name of a property created here.
     */
    static final String PROPERTYNAME_SMTP_HOST     = "SMTP_HOST";
    static final String PROPERTYNAME_SMTP_PORT     = "SMTP_PORT";
    static final String PROPERTYNAME_SMTP_USER     = "SMTP_USER";
    static final String PROPERTYNAME_SMTP_PASSWORD = "SMTP_PASSWORD";

    /**
     * NUM_COLUMNS is the text width of the host, user and password fields. The port field gets 5
     * columns, which is enough for 65535.
     */
    private static final int NUM_COLUMNS = 20;
    private static final int MAX_PORT = 65535;

    /**
     * Every read, the creation of missing properties, the final flush and the dispose all go
     * through this set's object store.
     */
    private final transient PropertySet _propertySet;
    private final String _repositoryId;
    private final int _viewType;

    private final WATextField    _hostText     = new WATextField();
    private final WAIntTextField _portText     = new WAIntTextField();
    private final WATextField    _userText     = new WATextField();
    private final JPasswordField _passwordText = new JPasswordField();

    /**
     * @param metadata the Mail transport's property set
     * @param repositoryId the repository of new properties, or null for the set's own
     * @param viewType 2 shows the properties read-only; any other type edits them
     */
    public SmtpPropertyView(CMetadata metadata, String repositoryId, int viewType)
    {
        // Any other metadata object is rejected before a single field is assigned.
        if (!(metadata instanceof PropertySet))
            throw new IllegalArgumentException();
        _propertySet  = (PropertySet) metadata;
        _repositoryId = repositoryId;
        _viewType     = viewType;
        setHelpProduct(HelpKeys.get("p.services.help"));
        setHelpTopic(HelpKeys.get("t.mail.help"));
        // initialize ends by calling the overridden setEditable, which uses the field members.
        // This works because field initializers have already run before the constructor body.
        initialize();
        layoutWidgets();
    }

    protected void initialize()
    {
        _hostText.setToolTipText(RB.getStringResource("SmtpPropertyView.host.tooltip.txt"));
        _hostText.setColumns(NUM_COLUMNS);
        _hostText.setDocument(new TextPlainDocument(64));
        _portText.setToolTipText(RB.getStringResource("SmtpPropertyView.port.tooltip.txt"));
        _portText.setColumns(5);
        _userText.setToolTipText(RB.getStringResource("SmtpPropertyView.user.tooltip.txt"));
        _userText.setColumns(NUM_COLUMNS);
        _userText.setDocument(new TextPlainDocument(128));
        _passwordText.setToolTipText(RB.getStringResource("SmtpPropertyView.password.tooltip.txt"));
        _passwordText.setColumns(NUM_COLUMNS);
        // A view type of 2 locks every field. Any other value leaves the form editable.
        setEditable(_viewType != 2);
    }

    protected void layoutWidgets()
    {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        addRow(mainPanel, 0, "SmtpPropertyView.host.label.txt", _hostText);
        addRow(mainPanel, 1, "SmtpPropertyView.port.label.txt", _portText);
        addRow(mainPanel, 2, "SmtpPropertyView.user.label.txt", _userText);
        addRow(mainPanel, 3, "SmtpPropertyView.password.label.txt", _passwordText);
        setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.NORTH);
    }

    private static void addRow(JPanel panel, int row, String labelKey, JComponent field)
    {
        JLabel label = new JLabel();
        Util.configureMnemonicForLabel(label, RB.getStringResource(labelKey));
        label.setLabelFor(field);
        panel.add(label, new GridBagConstraints(0, row, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the field ends its row, and its
        // weight of 1.0 gives it all the spare width.
        panel.add(field, new GridBagConstraints(1, row, 0, 1, 1.0d, 0.0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    }

    public void setEditable(boolean editable)
    {
        // The tab's own flag is set first, then each field, so the form and its widgets always
        // agree.
        super.setEditable(editable);
        _hostText.setEditable(editable);
        _portText.setEditable(editable);
        _userText.setEditable(editable);
        _passwordText.setEditable(editable);
    }

    public void moveDataToView() throws MdException, RemoteException
    {
        // Loading may add empty properties to the copy when the set lacks them, so reading has
        // side effects on the copied store.
        setListeningForChanges(false);
        _hostText.setText(getOrCreateProperty(PROPERTYNAME_SMTP_HOST).getDefaultValue());
        _portText.setText(getOrCreateProperty(PROPERTYNAME_SMTP_PORT).getDefaultValue());
        _userText.setText(getOrCreateProperty(PROPERTYNAME_SMTP_USER).getDefaultValue());
        // A null or empty stored password is shown as empty without being decoded.
        String password = getOrCreateProperty(PROPERTYNAME_SMTP_PASSWORD).getDefaultValue();
        try {
            _passwordText.setText(password == null || password.length() == 0
                ? "" : SasPasswordString.decode(password));
        }
        catch (SasPasswordEncodingException ex) {
            // A value that can't be decoded is shown as stored.
            _passwordText.setText(password);
        }
        listenForDataChangesTo(_hostText);
        listenForDataChangesTo(_portText);
        listenForDataChangesTo(_userText);
        listenForDataChangesTo(_passwordText);
        setListeningForChanges(true);
        // The flag is cleared only after listening resumes, so the setText calls above never leave
        // the tab marked as changed.
        setDataChanged(false);
    }

    public void moveDataToStore() throws MdException, RemoteException
    {
        // Host and port are trimmed before storing, while the user name and the password are kept
        // exactly as typed.
        setValue(PROPERTYNAME_SMTP_HOST, _hostText.getText().trim());
        setValue(PROPERTYNAME_SMTP_PORT, _portText.getText().trim());
        setValue(PROPERTYNAME_SMTP_USER, _userText.getText());
        String password = String.valueOf(_passwordText.getPassword());
        // An empty password is stored as an empty string and never encoded.
        if (password.length() > 0) {
            try {
                password = SasPasswordString.encode(password);
            }
            catch (SasPasswordEncodingException ex) {
                Logger.getLogger(SmtpPropertyView.class).error(RB.getStringResource("Password.encode.ex.txt"), ex);
            }
        }
        // setValue skips the write when the value equals the stored one, so an untouched password
        // causes no update.
        setValue(PROPERTYNAME_SMTP_PASSWORD, password);
        ((MdObjectStore) _propertySet.getObjectStore()).flushUpdatesToParentStore();
        setDataChanged(false);
    }

    /**
     * A port, when given, must be a number from 1 to 65535.
     */
    public boolean validateData()
    {
        // An empty port passes, since the port is optional. Only a non-empty one is checked.
        String port = _portText.getText().trim();
        // For example, " 25 " is trimmed and passes, while "0", "70000" and "abc" all fail with
        // the error dialog.
        if (port.length() > 0 && !isValidPort(port)) {
            JOptionPane.showMessageDialog(this,
                RB.getStringResource("SmtpPropertyView.portInvalid.txt"),
                RB.getStringResource("MailTransportPropertyTab.validation.title.txt"),
                JOptionPane.ERROR_MESSAGE);
            // Focus goes back to the port field so the user can correct the value straight away.
            _portText.requestFocus();
            return false;
        }
        return true;
    }

    static boolean isValidPort(String port)
    {
        try {
            // A value too large for an int, such as "99999999999", throws NumberFormatException
            // and so counts as invalid.
            int value = Integer.parseInt(port);
            return value > 0 && value <= MAX_PORT;
        }
        catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * OK and Cancel both throw away the copy's store, since saving already happened in
     * moveDataToStore.
     */
    public void onParentOK()
    {
        disposeStore();
    }

    public void onParentCancel()
    {
        disposeStore();
    }

    private void disposeStore()
    {
        try {
            _propertySet.getObjectStore().dispose();
        }
        catch (RemoteException ex) {
            // A remote failure is reported to the user and not rethrown, so closing the dialog
            // always completes.
            MessageUtil.displayRemoteExceptionMessage(ex);
        }
    }

    private void setValue(String propertyName, String value) throws MdException, RemoteException
    {
        // Looking up the property creates it when it is missing, so saving also fills in absent
        // properties.
        Property property = getOrCreateProperty(propertyName);
        // For example, stored "25" and typed "25" leave the property untouched, which keeps
        // unchanged values out of the flushed updates.
        if (!value.equals(property.getDefaultValue())) {
            property.setDefaultValue(value);
        }
    }

    /**
     * Returns the property of the set with the given name, adding an empty String property
     * when there is none.
     */
    private Property getOrCreateProperty(String propertyName) throws MdException, RemoteException
    {
        // A linear scan by name, where the first match wins if names repeat.
        for (Iterator iter = _propertySet.getProperties().iterator(); iter.hasNext(); ) {
            Property property = (Property) iter.next();
            if (propertyName.equals(property.getPropertyName())) {
                return property;
            }
        }
        MdObjectStore objectStore = (MdObjectStore) _propertySet.getObjectStore();
        // The repository given to the constructor wins; without one, the set's own repository is
        // used.
        String repId = _repositoryId != null ? _repositoryId : _propertySet.getRepositoryID();
        Property property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
            objectStore, null, "", "Property", repId, null);
        property.setName("Foundation Services: EBS " + propertyName + " Transport Property");
        property.setDesc("Used by EventBrokerService Mail transport services.");
        property.setPropertyName(propertyName);
        // An empty default makes a new property read back as "", so the fields show empty and not
        // null.
        property.setDefaultValue("");
        _propertySet.getProperties().add(property);
        // Each new property gets its own String type, stored as an SQL VARCHAR.
        PropertyType propertyType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(
            objectStore, null, "String", "PropertyType", repId, null);
        propertyType.setSQLType(Types.VARCHAR);
        property.setOwningType(propertyType);
        return property;
    }
}
