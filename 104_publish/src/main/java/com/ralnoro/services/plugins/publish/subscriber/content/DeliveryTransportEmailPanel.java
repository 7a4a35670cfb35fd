/*
 * Edits a content subscriber's e-mail delivery settings: a choice between HTML and plain-text
 * format, and one address picked from the e-mail addresses of the person linked to the subscriber.
 * The constructor looks up that person in the metadata store, builds an identity-edit action and
 * then the widgets. moveDataToView fills the address list and format buttons from the subscriber,
 * and moveDataToStore writes them back. The list's selection listener, the address refresh and the
 * store step share the chosen address through _selectedEmailAddress. _selectedEmailFQID lets a
 * refresh keep the same e-mail after its address text changes. Remote and service failures are
 * rethrown as MdException.
 */
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.plugins.common.IdentityEditAction;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.logging.log4j.LogManager;

final class DeliveryTransportEmailPanel extends
        WAPanel implements PropertyChangeListener,
        InternalDataValidationInterface {

    private static final long serialVersionUID = 3257286937499940147L;
    /**
     * Set once by setSubscriber; every read and write of the format and the address goes through
     * it.
     */
    private ContentSubscriberInterface _subscriber;
    /**
     * Person whose e-mail addresses fill the list; it stays null when the subscriber has no
     * person, and then moveDataToView only shows a warning.
     */
    private Person _person;
    private final JRadioButton _formatHTMLRb;
    private final JRadioButton _formatTextRb;
    private final JList _emailJList = new JList();
    /**
     * FQID of the e-mail last matched in getEmailAddresses, kept so a later refresh can reselect
     * that e-mail even if its address text has changed.
     */
    private String _selectedEmailFQID;
    private final MdStore _mdStore;
    private IdentityEditAction _editIdentityAction;
    private final DefaultListModel _emailListModel = new DefaultListModel();
    /**
     * Address to select in the list: first taken from the subscriber's stored mail, then replaced
     * by the matched e-mail in getEmailAddresses and by the user's pick through
     * _listSelectionListener.
     */
    String _selectedEmailAddress;
    /**
     * Created in initialize but attached to the list only at the end of
     * moveDataToViewEmailAddresses, so user selections are tracked only after the first list
     * rebuild.
     */
    private ListSelectionListener _listSelectionListener;
    /**
     * Guards moveDataToView so change listeners are registered on the widgets a single time,
     * however often the view is refreshed.
     */
    private boolean _isListeningForChanges;
    /**
     * Makes the warning about an address no longer linked to the person appear at most once per
     * panel.
     */
    private boolean _wasWarned;

    /**
     * Order matters here. setSubscriber must run before layoutWidgets, which wraps
     * _editIdentityAction in a button. Both radio buttons must exist before initialize sets their
     * tooltips and groups them. A null store is rejected first because setSubscriber queries it
     * through getPersonFromLocalStore.
     */
    DeliveryTransportEmailPanel(final MdStore mdStore,
                                       final ContentSubscriberInterface subscriber,
            final int viewType) throws MdException {
        if (mdStore == null) {
            throw new IllegalArgumentException();
        }

        _mdStore = mdStore;
        setSubscriber(subscriber);

        String labelWithMnemonic = RB.getStringResource(
                "DeliveryTransportEmailPanel.emailFormatHTML.txt");
        _formatHTMLRb = new JRadioButton(Util.getLabelWithoutMnemonic(
                labelWithMnemonic));
        // A negative index means the label defines no mnemonic, so the button gets none; otherwise
        // the marker-free text is shown with the mnemonic underlined at that index.
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(
                labelWithMnemonic);
        if (mnemonicIndex > -1) {
            _formatHTMLRb.setMnemonic(
                    Util.getDisplayedMnemonic(labelWithMnemonic));
            _formatHTMLRb.setDisplayedMnemonicIndex(mnemonicIndex);
        }

        labelWithMnemonic = RB.getStringResource(
                "DeliveryTransportEmailPanel.emailFormatText.txt");
        _formatTextRb = new JRadioButton(Util.getLabelWithoutMnemonic(
                labelWithMnemonic));
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        if (mnemonicIndex > -1) {
            _formatTextRb.setMnemonic(
                    Util.getDisplayedMnemonic(labelWithMnemonic));
            _formatTextRb.setDisplayedMnemonicIndex(mnemonicIndex);
        }

        initialize();
        layoutWidgets();

        setHelpProduct(HelpKeys.get("p.publish.help"));
        final String topic;
        // view type 0 is the wizard view
        if (viewType == 0) {
            topic = HelpKeys.get(
                    "t.subscriber_delivery_transport_email_wiz.help");
        } else {
            topic = HelpKeys.get("t.subscriber_delivery_transport_email.help");
        }
        setHelpTopic(topic);
    }

    /**
     * A person equal to the current one is ignored, so the list is rebuilt only when the person
     * really changes. A new person is also handed to the edit action so its button edits that
     * identity.
     */
    void setPerson(final Person person) throws MdException {
        if (person == null) {
            throw new IllegalArgumentException(RB.getStringResource(
                    "DeliveryTransportEmailPanel.mustSpecifyPerson.ex.txt"));
        }

        if (!person.equals(this._person)) {
            _person = person;
            _editIdentityAction.setIdentity(person);
            updateEmailAddresses();
        }
    }

    /**
     * Builds _editIdentityAction in both branches. Without a linked person the action has no
     * identity. Otherwise the person is reloaded from the local store by FQID, and that lookup
     * throws IllegalArgumentException unless exactly one match is found. Only remote and service
     * failures become MdException; the null check's IllegalArgumentException passes straight
     * through.
     */
    private void setSubscriber(final ContentSubscriberInterface subscriber)
            throws MdException {
        try {
            if (subscriber == null) {
                throw new IllegalArgumentException(RB.getStringResource(
                        "DeliveryTransportEmailPanel."
                                + "nonNullSubscriberRequired.ex.txt"));
            }

            _subscriber = subscriber;

            final PersonInterface person = subscriber.getPerson();
            final Person personRmt = person == null ? null : (Person) person
                .getRepositoryEntity();

            if (personRmt == null) {
                _editIdentityAction = new IdentityEditAction();
            } else {
                _person = getPersonFromLocalStore(personRmt.getFQID());
                _editIdentityAction = new IdentityEditAction(_person);
            }
            _editIdentityAction.addPropertyChangeListener("Person", this);
        } catch (final RemoteException e) {
            throw new MdException(e);
        } catch (final ServiceException e) {
            throw new MdException(e);
        }
    }

    /**
     * Only marks the store as populated; no data is loaded here, and repeat calls do nothing.
     */
    public void populateStore() {
        if (!isStorePopulated()) {
            setStorePopulated(true);
        }
    }

    @Override
    public void moveDataToStore() throws MdException {
        // Checked failures and a non-String list entry are collected here and rethrown from the
        // finally block as one MdException.
        Exception exception = null;
        try {
            // Both buttons are in one group with HTML selected at start, so any state other than
            // HTML is stored as "text".
            final String value = _formatHTMLRb.isSelected() ? "html"
                                                           : "text";
            _subscriber.setEmailFormat(value);

            final Object o = _emailJList.getSelectedValue();
            // With no selection, the subscriber's stored address is left as it was rather than
            // cleared.
            if (o != null) {
                _subscriber.setMail((String) o);
            }
        } catch (final ClassCastException e) {
            // the _emailJList list entries should only contain strings
            exception = e;
        } catch (final ServiceException e) {
            exception = e;
        } catch (final RemoteException e) {
            exception = e;
        } finally {
            if (exception != null) {
                throw new MdException(exception);
            }
        }
    }

    @Override
    public void moveDataToView() throws MdException {
        Exception exception = null;
        try {
            populateStore();

            if (_subscriber != null) {
                // Without a linked person there are no addresses to show, so only a warning
                // appears and the format buttons keep their current state.
                if (_person == null) {
                    MessageUtil.displayMessage(RB.getStringResource(
                            "DeliveryTransportEmailPanel.personNotAssociated"
                                    + "WithSubscriber.ex.txt"),
                            JOptionPane.WARNING_MESSAGE);
                } else {
                    updateEmailAddresses();

                    // Maps the stored format onto the buttons: null or "text" selects plain text,
                    // "html" selects HTML, and any other value also selects HTML.
                    final String emailFormat = _subscriber.getEmailFormat();

                    if (emailFormat == null) {
                        _formatTextRb.setSelected(true);
                    } else if ("html".equals(emailFormat)) {
                        _formatHTMLRb.setSelected(true);
                    } else if ("text".equals(emailFormat)) {
                        _formatTextRb.setSelected(true);
                    } else if ("html".equals("html")) {
                        _formatHTMLRb.setSelected(true);
                    } else if ("html".equals("text")) {
                        _formatTextRb.setSelected(true);
                    } else {
                        _formatHTMLRb.setSelected(true);
                    }
                }
            }
        } catch (final ServiceException e) {
            exception = e;
        } catch (final RemoteException e) {
            exception = e;
        } finally {
            // Runs even when loading failed, so the widgets are watched after the first attempt;
            // the flag keeps later calls from adding the listeners again.
            if (!_isListeningForChanges) {
                _isListeningForChanges = true;
                listenForDataChangesTo(_emailJList);
                listenForDataChangesTo(_formatTextRb);
                listenForDataChangesTo(_formatHTMLRb);
            }

            if (exception != null) {
                throw new MdException(exception);
            }
        }
    }

    /**
     * Called on view load and on "DataChanged" events. It needs a non-null _person because
     * getEmailAddresses reads that person's e-mails.
     */
    private void updateEmailAddresses() throws MdException {
        try {
            // Only the first refresh takes the address from the subscriber; later refreshes keep
            // the address chosen since then, so a user's pick survives a reload.
            if (_selectedEmailAddress == null) {
                _selectedEmailAddress = _subscriber.getMail();
            }
            // retrieve email addresses
            final Set emailAddresses = getEmailAddresses();

            if (_selectedEmailAddress != null) {
                // Surrounding spaces are dropped before the check, and an address that is empty
                // after trimming is neither added nor warned about. Example: stored mail " old@x "
                // on a person who now has only "new@x" becomes "old@x", is added to the set, and
                // the list then shows both addresses.
                _selectedEmailAddress = _selectedEmailAddress.trim();
                if ((_selectedEmailAddress.length() > 0)
                        && !emailAddresses.contains(_selectedEmailAddress)) {

                    // only those emails that are associated with the
                    // person should be allowed. However, it could be that an
                    // email that was associated with the person is no longer
                    // associated. If so, the subscriber's email will not
                    // match an email in the set. In this case, add the
                    // subscriber's email to the set and warn the user once
                    emailAddresses.add(_selectedEmailAddress);

                    if (!_wasWarned) {
                        _wasWarned = true;
                        // The name is read here because getName can throw RemoteException, which
                        // the Runnable below could not pass on; the warning itself is queued to
                        // run after the current event.
                        final String personName = _person.getName();
                        EventQueue.invokeLater(new Runnable() {

                            public void run() {
                                MessageUtil.displayMessage(Message.format(RB
                                        .getResources(),
                                        "DeliveryTransportEmailPanel.emailNo"
                                                + "LongerAssociatedWithPerson"
                                                + ".ex.fmt.txt",
                                        _selectedEmailAddress, personName),
                                        JOptionPane.WARNING_MESSAGE);
                            }
                        });
                    }
                }
            }
            moveDataToViewEmailAddresses(emailAddresses);
        } catch (final ServiceException e) {
            throw new MdException(e);
        } catch (final RemoteException e) {
            throw new MdException(e);
        }
    }

    /**
     * Returns a new mutable set of the person's addresses, empty when the person has none, so the
     * caller can add to it. Duplicate address strings collapse into one entry, and null entries in
     * the person's list are skipped.
     */
    private Set getEmailAddresses() throws MdException {
        Set emailAddresses = null;
        try {
            // retrieve the person's emails
            final List addresses = _person.getEmailAddresses(true);
            final int numAddresses = addresses.size();
            if (numAddresses > 0) {
                // one extra slot in case the subscriber's email is not
                // one of the person's emails
                emailAddresses = new HashSet(numAddresses + 1);

                Email email = null;
                String emailAddress = null;

                boolean foundEmail = false;
                final Iterator iter = addresses.iterator();
                while (iter.hasNext()) {
                    email = (Email) iter.next();
                    if (email != null) {
                        emailAddress = email.getAddress();
                        emailAddresses.add(emailAddress);

                        // Only the first matching e-mail updates the selection. Example: an
                        // earlier refresh recorded FQID F for "a@x", and that e-mail's address is
                        // now "b@x". The address test fails but the FQID test matches, so the two
                        // fields become "b@x" and F.
                        if (!foundEmail
                                && (Strings.equal(_selectedEmailAddress,
                                        emailAddress, false, false) || Strings
                                .equal(_selectedEmailFQID, email.getFQID(),
                                        false, false))) {
                            // find the email address that should be
                            // selected: either the same address as the
                            // current selection or, if the person's emails
                            // have changed, the email with the same FQID.
                            foundEmail = true;
                            _selectedEmailFQID = email.getFQID();
                            _selectedEmailAddress = emailAddress;
                        }
                    }
                }
            }
        } catch (final RemoteException e) {
            throw new MdException(e);
        } catch (final ClassCastException e) {
            throw new MdException(e);
        }

        // never return null; callers use the set directly
        if (emailAddresses == null) {
            emailAddresses = new HashSet(0);
        }

        return emailAddresses;
    }

    /**
     * Rebuilds the list in collator order and restores the selection. With an empty set the list
     * is not rebuilt, and a warning appears only when the subscriber's delivery transport is
     * "email".
     */
    private void moveDataToViewEmailAddresses(final Set emailAddressSet)
            throws MdException {
        String name = null;
        try {
            name = _person.getName();

            if (emailAddressSet.size() > 0) {
                final List emailAddresses = new ArrayList(emailAddressSet);
                // A collator orders the addresses by locale rules instead of plain String
                // comparison.
                Collections.sort(emailAddresses, SASCollatorFactory
                    .createCollator());

                // The selection listener is detached while the model is cleared and refilled, so
                // those selection changes do not overwrite _selectedEmailAddress. Because the
                // listener is still detached, falling back to row 0 below also leaves that field
                // unchanged.
                _emailJList.removeListSelectionListener(_listSelectionListener);
                _emailListModel.clear();
                Iterator iter = emailAddresses.iterator();
                while (iter.hasNext()) {
                    _emailListModel.addElement(iter.next());
                }

                final String selectedEmail = _selectedEmailAddress;

                final boolean hasAddresses = _emailListModel.size() > 0;

                // Passing true also scrolls to a match; an address that is not in the model leaves
                // nothing selected, which triggers the fallback to the first row.
                _emailJList.setSelectedValue(selectedEmail, true);
                if ((_emailJList.getSelectedIndex() == -1) && hasAddresses) {
                    // nothing matched the selected address, so select
                    // the first value in the list
                    _emailJList.setSelectedIndex(0);
                }

                _emailJList.addListSelectionListener(_listSelectionListener);
                // Scrolling is queued to run after the current event, using the index captured
                // now.
                final int index = _emailJList.getSelectedIndex();
                if (index > -1) {
                    EventQueue.invokeLater(new Runnable() {

                        public void run() {
                            _emailJList.scrollRectToVisible(_emailJList
                                .getCellBounds(index, index));
                        }
                    });
                }
            } else if ("email".equals(_subscriber
                .getDeliveryTransport())) {
                MessageUtil.displayMessage(Message.format(RB.getResources(),
                        "DeliveryTransportEmailPanel.noEmailsDefined"
                                + "ForPerson.ex.fmt.txt", name),
                        JOptionPane.WARNING_MESSAGE);
            }
        } catch (final RemoteException e) {
            throw new MdException(e);
        } catch (final ServiceException e) {
            throw new MdException(e);
        }
    }

    @Override
    public boolean validateData() {
        return validateDataInternal(true);
    }

    /**
     * Data is valid only when an address is selected. With warnings on, the message names the
     * person when a person is known and the list is empty, and otherwise asks for an address. If
     * reading the name fails remotely, the failure is logged and no message is shown, but false is
     * still returned.
     */
    @Override
    public boolean validateDataInternal(final boolean isWarningEnabled) {
        final boolean isValid = _emailJList.getSelectedValue() != null;
        if (!isValid && isWarningEnabled) {
            try {
                MessageUtil.displayMessage(_person != null && _emailJList.getModel().getSize() < 1
                        ? Message.format(RB.getResources(),
                                "DeliveryTransportEmailPanel.personHasNo"
                                        + "Emails.ex.fmt.txt",
                                _person.getName())
                        : RB.getStringResource(
                        "DeliveryTransportEmailPanel.emailAddressMust"
                                + "BeSpecified.ex.txt"), JOptionPane.WARNING_MESSAGE);
            } catch (final RemoteException e) {
                LogManager.getLogger(DeliveryTransportEmailPanel.class).error(RB
                    .getStringResource(
                        "DeliveryTransportEmailPanel.personGetName"
                                + ".ex.log"),
                        e);
            }
        }

        return isValid;
    }

    @Override
    public void setEditable(final boolean isEditable) {
        super.setEditable(isEditable);

        // Besides the base class handling, the list, both format buttons and the edit-identity
        // action are switched on or off together.
        _emailJList.setEnabled(isEditable);
        _formatTextRb.setEnabled(isEditable);
        _formatHTMLRb.setEnabled(isEditable);
        _editIdentityAction.setEnabled(isEditable);
    }

    /**
     * Sets up widget behavior before layoutWidgets places the widgets: HTML is the default format
     * until moveDataToView reads the subscriber, and the list allows one selection and shows five
     * rows. An IllegalArgumentException raised here is shown as an error message rather than
     * thrown, so construction goes on.
     */
    protected void initialize() {
        try {
            _formatHTMLRb.setToolTipText(RB.getStringResource(
                    "DeliveryTransportEmailPanel.tooltipFormatHTML.txt"));
            _formatTextRb.setToolTipText(RB.getStringResource(
                    "DeliveryTransportEmailPanel.tooltipFormatText.txt"));

            final ButtonGroup btnGroupFormat = new ButtonGroup();
            btnGroupFormat.add(_formatHTMLRb);
            btnGroupFormat.add(_formatTextRb);
            _formatHTMLRb.setSelected(true);

            _emailJList.setModel(_emailListModel);
            _emailJList.setToolTipText(RB.getStringResource(
                    "DeliveryTransportEmailPanel.tooltipAddresses.txt"));
            _emailJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            _emailJList.setVisibleRowCount(5);

            _listSelectionListener = new ListSelectionListener() {

                public void valueChanged(final ListSelectionEvent event) {
                    // Events fired while the selection is still adjusting are skipped; only the
                    // settled value is recorded, and it may be null.
                    if (!event.getValueIsAdjusting()) {
                        _selectedEmailAddress = (String) ((JList) event
                            .getSource()).getSelectedValue();
                    }
                }
            };
        } catch (final IllegalArgumentException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Places two titled sub-panels side by side: the format buttons on the left at their natural
     * width, and the label, address list and edit button on the right, taking all extra space.
     */
    protected void layoutWidgets() {
        try {
            String borderTitle;
            final WAPanel emailFormatPnl = new WAPanel();
            emailFormatPnl.setLayout(new GridBagLayout());
            borderTitle = RB.getStringResource(
                    "DeliveryTransportEmailPanel.borderTitleEmailFormat.txt");
            emailFormatPnl.setBorder(BorderFactory
                .createTitledBorder(borderTitle));

            final GridBagConstraints formatGbc = new GridBagConstraints();
            formatGbc.insets = new Insets(5, 5, 0, 5);
            formatGbc.anchor = GridBagConstraints.NORTHWEST;
            formatGbc.weightx = 0;
            formatGbc.fill = GridBagConstraints.NONE;
            formatGbc.gridwidth = GridBagConstraints.REMAINDER;

            emailFormatPnl.add(_formatHTMLRb, formatGbc);
            formatGbc.insets = new Insets(5, 5, 5, 5);
            emailFormatPnl.add(_formatTextRb, formatGbc);
            // The empty filler panel with weighty 1 takes the spare height, so the two buttons
            // stay at the top.
            formatGbc.insets = new Insets(0, 0, 0, 0);
            formatGbc.fill = GridBagConstraints.VERTICAL;
            formatGbc.weighty = 1;
            emailFormatPnl.add(new JPanel(), formatGbc);

            final WAPanel emailAddressPnl = new WAPanel();
            emailAddressPnl.setLayout(new GridBagLayout());
            borderTitle = RB
                .getStringResource(
                        "DeliveryTransportEmailPanel.borderTitleEmailAddress"
                                + ".txt");
            emailAddressPnl
                .setBorder(BorderFactory.createTitledBorder(borderTitle));

            final GridBagConstraints addressGbc = new GridBagConstraints();
            addressGbc.insets = new Insets(5, 5, 0, 5);
            addressGbc.anchor = GridBagConstraints.NORTHWEST;
            addressGbc.weightx = 0;
            addressGbc.fill = GridBagConstraints.NONE;
            addressGbc.gridwidth = GridBagConstraints.REMAINDER;

            final JScrollPane jScrollPane = new JScrollPane(_emailJList);

            String labelWithMnemonic = RB
                .getStringResource(
                        "DeliveryTransportEmailPanel.emailListLbl.txt");
            String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
            final JLabel emailListLbl = new JLabel(label);

            int mnemonic, mnemonicIndex;
            mnemonic = mnemonicIndex = 0;

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                emailListLbl.setDisplayedMnemonic(mnemonic);
                emailListLbl.setDisplayedMnemonicIndex(mnemonicIndex);
                // The label is linked to the scroll pane only when it has a mnemonic, so pressing
                // the key moves focus to the list area.
                emailListLbl.setLabelFor(jScrollPane);
            }

            emailAddressPnl.add(emailListLbl, addressGbc);

            addressGbc.insets = new Insets(5, 5, 0, 5);
            addressGbc.fill = GridBagConstraints.BOTH;
            addressGbc.weightx = 1;
            addressGbc.weighty = 1;
            emailAddressPnl.add(jScrollPane, addressGbc);

            final JButton editIdentityBtn = new JButton(_editIdentityAction);
            addressGbc.fill = GridBagConstraints.NONE;
            addressGbc.anchor = GridBagConstraints.EAST;
            addressGbc.insets = new Insets(5, 5, 0, 5);
            emailAddressPnl.add(editIdentityBtn, addressGbc);

            setLayout(new GridBagLayout());
            borderTitle = RB
                    .getStringResource(
                            "DeliveryTransportEmailPanel.borderTitleEmail.txt");
            setBorder(BorderFactory.createTitledBorder(borderTitle));

            final GridBagConstraints panelGbc = new GridBagConstraints();
            // RELATIVE makes the format panel the next-to-last cell in the row, and REMAINDER
            // below makes the address panel the last; only the address panel gets horizontal
            // weight.
            panelGbc.gridwidth = GridBagConstraints.RELATIVE;
            panelGbc.fill = GridBagConstraints.VERTICAL;
            panelGbc.insets = new Insets(5, 5, 0, 0);
            panelGbc.anchor = GridBagConstraints.NORTHWEST;
            panelGbc.weightx = 0;
            panelGbc.weighty = 1;
            add(emailFormatPnl, panelGbc);

            panelGbc.gridwidth = GridBagConstraints.REMAINDER;
            panelGbc.insets = new Insets(5, 5, 5, 5);
            panelGbc.weightx = 1;
            panelGbc.fill = GridBagConstraints.BOTH;
            add(emailAddressPnl, panelGbc);
        } catch (final IllegalArgumentException e) {
            // A layout failure is shown to the user instead of propagating out of the constructor.
            MessageUtil
                    .displayMessage(
                            RB.getStringResource(
                                    "DeliveryTransportEmailPanel."
                                            + "unableToLayoutUI.ex.txt"),
                            JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Requires exactly one Person with the given Id in the subscriber's default repository. No
     * match, several matches, a remote failure or a non-Person result all end in
     * IllegalArgumentException, and the last two carry their cause.
     */
    private Person getPersonFromLocalStore(final String personId)
            throws MdException, IllegalArgumentException {
        Person person = null;
        if (personId == null) {
            throw new IllegalArgumentException(RB.getStringResource(
                    "DeliveryTransportPropertyTab.personFQIDRequired"
                            + ".ex.txt"));
        }

        Exception exception = null;
        try {
            final int flags = 2444;
            final String repositoryID = ((OMIRepositoryInterface) _subscriber
                .getRepository()).getDefaultRepositoryId();
            // The template names only the Id, Name and Desc attributes of Person, and the
            // XMLSelect matches on the given Id.
            final List objList = Workspace
                .getMdFactory()
                .getOMIUtil()
                .getMetadataObjectsSubset(
                        _mdStore,
                        repositoryID,
                        "Person",
                        flags,
                        "<Templates><Person Id=\"\" Name=\"\" Desc=\"\" /></"
                        + "Templates><XMLSelect search=\"*[@Id='" + personId
                        + "']\"/>");

            if (objList.size() == 1) {
                person = (Person) objList.get(0);
            }
        } catch (final RemoteException e) {
            exception = e;
        } catch (final ClassCastException e) {
            exception = e;
        } finally {
            if (exception != null) {
                throw new IllegalArgumentException(
                        Message
                                .format(
                                        RB.getResources(),
                                        "DeliveryTransportEmailPanel."
                                                + "unableToObtainPersonForID"
                                                + ".ex.fmt.txt",
                                        personId), exception);
            }
        }

        if (person == null) {
            throw new IllegalArgumentException(Message
                    .format(RB.getResources(),
                            "DeliveryTransportEmailPanel."
                                    + "unableToObtainPersonForID.ex.fmt.txt",
                            personId));
        }

        return person;
    }

    /**
     * Refreshes the address list on "DataChanged" events; an MdException is shown to the user
     * because a listener method cannot throw it.
     */
    public void propertyChange(final PropertyChangeEvent event) {
        if ("DataChanged".equals(event.getPropertyName())) {
            try {
                updateEmailAddresses();
            } catch (final MdException e) {
                MessageUtil.displayMetadataExceptionMessage(e,
                        "Accessing");
            }
        }
    }
}
