/*
 * Lets the user edit a Person's display name and e-mail addresses in an OK/Cancel dialog, then
 * writes back any change. actionPerformed fills a text field and a text area (one address a line)
 * from the person and shows the dialog. On OK it passes the trimmed name and the raw lines to
 * applyChanges, which edits the person in place and writes it only when something differs. Only a
 * write that changed something notifies the listeners registered under "Person". Until setIdentity
 * gets a person, the action stays disabled and does nothing.
 */
package com.ralnoro.plugins.common;

import com.ralnoro.console.utils.MnemonicModel;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Edits an identity, a person: its display name and its e-mail addresses (one a line). When the
 * dialog closes with OK and something changed, the person is written to the repository and the
 * listeners registered for the identity's type ("Person") get a "DataChanged" event.
 * With no identity set the action is disabled.
 */
public class IdentityEditAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    /** The identity type the listeners of a person are registered under. */
    private static final String PERSON = "Person";

    /**
     * Transient, so it is not serialized with the action; actionPerformed returns at once while it
     * is null.
     */
    private transient Person _identity;
    /**
     * Maps an identity type string to the List of listeners registered for it; a listener added
     * twice is called twice.
     */
    private final Map _identityListeners = new HashMap();

    public IdentityEditAction()
    {
        // Starts with no identity, so the action is disabled until setIdentity gets a person.
        this(null);
    }

    public IdentityEditAction(Person identity)
    {
        WAdminResource res = new WAdminResource(IdentityEditAction.class);
        MnemonicModel.setActionTextAndMnemonic(this, res.getString("IdentityEditAction.Name.txt"),
                res.getString("IdentityEditAction.ShortDescription.txt"), null);
        setIdentity(identity);
    }

    /**
     * Sets the identity edited; null disables the action.
     */
    public void setIdentity(Person identity)
    {
        _identity = identity;
        setEnabled(identity != null);
    }

    /**
     * Registers a listener told ("DataChanged") when an identity of the given type was edited.
     */
    public void addPropertyChangeListener(String identityType, PropertyChangeListener listener)
    {
        List listeners = (List) _identityListeners.get(identityType);
        if (listeners == null) {
            listeners = new ArrayList();
            _identityListeners.put(identityType, listeners);
        }
        listeners.add(listener);
    }

    public void actionPerformed(ActionEvent event)
    {
        if (_identity == null)
            return;
        // The event source, when it is a component, parents the dialog; otherwise JOptionPane
        // falls back to its default frame.
        Component parent = (event != null && event.getSource() instanceof Component)
                ? (Component) event.getSource() : null;
        WAdminResource res = new WAdminResource(IdentityEditAction.class);
        try {
            String displayName = _identity.getDisplayName();
            List emails = _identity.getEmailAddresses(true);
            StringBuffer addresses = new StringBuffer();
            for (Iterator it = emails.iterator(); it.hasNext();) {
                Email email = (Email) it.next();
                // An Email whose address is null is not shown, so on OK applyChanges finds no line
                // matching it and removes it.
                if (email != null && email.getAddress() != null)
                    addresses.append(email.getAddress()).append('\n');
            }

            JTextField nameTf = new JTextField(displayName == null ? "" : displayName, 30);
            JTextArea addressesTa = new JTextArea(addresses.toString(), 6, 30);
            JPanel fields = new JPanel(new GridLayout(0, 1));
            fields.add(new JLabel(res.getString("IdentityEditAction.DisplayName.txt")));
            fields.add(nameTf);
            fields.add(new JLabel(res.getString("IdentityEditAction.EmailAddresses.txt")));
            JPanel panel = new JPanel(new BorderLayout());
            panel.add(fields, BorderLayout.NORTH);
            panel.add(new JScrollPane(addressesTa), BorderLayout.CENTER);

            String title = res.getString("IdentityEditAction.Title.txt") + " - " + _identity.getName();
            // Any answer but OK, including closing the window, leaves the person untouched.
            if (JOptionPane.showConfirmDialog(parent, panel, title, JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
                return;

            // An OK with nothing edited writes nothing and fires nothing.
            if (applyChanges(nameTf.getText().trim(), addressesTa.getText()))
                fireIdentityChanged(PERSON);
        } catch (MdException e) {
            // Repository errors are reported to the user, and no listener is notified.
            MessageUtil.displayMetadataExceptionMessage(e, "Writing");
        } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        }
    }

    /**
     * Writes the display name and the addresses (one a line; blank lines are ignored) to the
     * person: addresses no longer listed are removed, new ones are added as new Email objects.
     * @return whether anything changed
     */
    private boolean applyChanges(String displayName, String addressLines) throws MdException, RemoteException
    {
        boolean changed = false;
        String oldName = _identity.getDisplayName();
        // The new name is already trimmed; a null old name counts as empty, so leaving an empty
        // field empty is no change.
        if (!displayName.equals(oldName == null ? "" : oldName)) {
            _identity.setDisplayName(displayName);
            changed = true;
        }

        // The LinkedHashSet drops duplicate lines and keeps the typed order for the addresses
        // created below.
        Set wanted = new LinkedHashSet();
        // Trimming each line also strips a trailing carriage return, and lines of only whitespace
        // are skipped.
        String[] lines = addressLines.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String address = lines[i].trim();
            if (address.length() > 0)
                wanted.add(address);
        }

        List emails = _identity.getEmailAddresses();
        // Iterates a copy because unmatched emails are removed from the person's own list inside
        // the loop.
        for (Iterator it = new ArrayList(emails).iterator(); it.hasNext();) {
            Email email = (Email) it.next();
            if (email == null)
                continue;
            // The match is exact and case-sensitive. For existing a@x and b@x and the lines b@x
            // and c@x: a@x is removed, b@x is struck from wanted, and c@x is left to be created
            // below.
            if (!wanted.remove(email.getAddress())) {
                emails.remove(email);
                changed = true;
            }
        }
        for (Iterator it = wanted.iterator(); it.hasNext();) {
            String address = (String) it.next();
            // Each address still in wanted becomes a new Email object, named after the address, in
            // the person's object store and repository.
            CMetadata created = Workspace.getMdFactory().createComplexMetadataObject(
                    _identity.getObjectStore(), null, address, "Email", _identity.getRepositoryID(), null);
            Email email = (Email) created;
            email.setAddress(address);
            emails.add(email);
            changed = true;
        }

        // One write covers the name and the added and removed addresses.
        if (changed)
            _identity.updateMetadataAll();
        return changed;
    }

    private void fireIdentityChanged(String identityType)
    {
        List listeners = (List) _identityListeners.get(identityType);
        if (listeners == null)
            return;
        PropertyChangeEvent event = new PropertyChangeEvent(this, "DataChanged", Boolean.FALSE, Boolean.TRUE);
        // Calls a copy of the list, so a listener may register another listener while being told.
        for (Iterator it = new ArrayList(listeners).iterator(); it.hasNext();)
            ((PropertyChangeListener) it.next()).propertyChange(event);
    }
}
