/*
 * Creates a new Person, with an optional Email, in the console's default repository from a small
 * dialog. actionPerformed first refuses to go on when the console is not connected or has no
 * default repository. It then asks until a non-blank name is given or the user cancels. The person
 * and email are built in a fresh object store and written with one call, and the store is disposed
 * whatever happens. Success is reported on the console's status line.
 */
package com.ralnoro.plugins.common;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.utils.MnemonicModel;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Creates a person in the console's default repository: asks for its name, display name and
 * e-mail address (optional), then writes the new Person, with its Email, to the repository.
 */
public class PersonNewAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    /**
     * Source of the default repository, the connection state and the status line; the constructor
     * rejects null.
     */
    private final transient ConsoleInterface _console;

    /**
     * @throws IllegalArgumentException when console is null
     */
    public PersonNewAction(ConsoleInterface console) throws IllegalArgumentException
    {
        if (console == null)
            throw new IllegalArgumentException("console is required");
        _console = console;
        WAdminResource res = new WAdminResource(PersonNewAction.class);
        MnemonicModel.setActionTextAndMnemonic(this, res.getString("PersonNewAction.Name.txt"),
                res.getString("PersonNewAction.ShortDescription.txt"), null);
    }

    public void actionPerformed(ActionEvent event)
    {
        Component parent = (event != null && event.getSource() instanceof Component)
                ? (Component) event.getSource() : null;
        WAdminResource res = new WAdminResource(PersonNewAction.class);
        // The repository is read before the connection test, and either no connection or no
        // repository stops the action here with a warning.
        CMetadata repository = _console.getDefaultRepository();
        if (!_console.isConnected() || repository == null) {
            JOptionPane.showMessageDialog(parent, res.getString("PersonNewAction.NotConnected.txt"),
                    res.getString("PersonNewAction.Title.txt"), JOptionPane.WARNING_MESSAGE);
            return;
        }

        JTextField nameTf = new JTextField(30);
        JTextField displayNameTf = new JTextField(30);
        JTextField emailTf = new JTextField(30);
        JPanel panel = new JPanel(new GridLayout(0, 1));
        panel.add(new JLabel(res.getString("PersonNewAction.PersonName.txt")));
        panel.add(nameTf);
        panel.add(new JLabel(res.getString("PersonNewAction.DisplayName.txt")));
        panel.add(displayNameTf);
        panel.add(new JLabel(res.getString("PersonNewAction.EmailAddress.txt")));
        panel.add(emailTf);

        String name = null;
        // The same panel is shown again after an empty name, so the text typed into the three
        // fields is kept between tries; cancelling at any round ends the action without creating
        // anything.
        while (name == null) {
            if (JOptionPane.showConfirmDialog(parent, panel, res.getString("PersonNewAction.Title.txt"),
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
                return;
            // A name of only spaces trims to empty and is refused.
            name = nameTf.getText().trim();
            if (name.length() == 0) {
                JOptionPane.showMessageDialog(parent, res.getString("PersonNewAction.NameRequired.txt"),
                        res.getString("PersonNewAction.Title.txt"), JOptionPane.WARNING_MESSAGE);
                name = null;
            }
        }

        MdObjectStore store = null;
        try {
            MdFactory factory = Workspace.getMdFactory();
            String reposId = repository.getFQID();
            // A new object store per creation holds the person and email; the finally block
            // disposes it on success and on failure.
            store = factory.createObjectStore();
            Person person = (Person) factory.createComplexMetadataObject(store, name, "Person", reposId);
            String displayName = displayNameTf.getText().trim();
            // A blank display name falls back to the name, so the name " Ann " with no display
            // name gives the display name "Ann".
            person.setDisplayName(displayName.length() > 0 ? displayName : name);
            String address = emailTf.getText().trim();
            // A blank address creates no Email at all.
            if (address.length() > 0) {
                Email email = (Email) factory.createComplexMetadataObject(store, address, "Email", reposId);
                email.setAddress(address);
                person.getEmailAddresses().add(email);
            }
            // Writing the person writes the new Email reached through its association.
            person.updateMetadataAll();
            _console.setStatusLineText(res.getString("PersonNewAction.Created.txt") + " " + name);
        } catch (MdException e) {
            // Errors are shown to the user, and nothing is written to the status line.
            MessageUtil.displayMetadataExceptionMessage(e, "Creating");
        } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        } finally {
            if (store != null) {
                try {
                    // A failure while disposing is handed to the workspace like other remote
                    // errors, not rethrown.
                    store.dispose();
                } catch (RemoteException e) {
                    Workspace.handleRemoteException(e);
                }
            }
        }
    }
}
