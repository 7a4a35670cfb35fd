package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.SubscriberDeliveryTransports;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.services.plugins.publish.ValidateMetadataInterface;
import com.ralnoro.services.plugins.publish.subscriber.DeliveryTransportQueuePanel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.logging.log4j.LogManager;

/**
 * This tab presents controls that are used to select and configure one of the
 * following delivery transports for a Publish Framework content subscriber.
 * <ul>
 * <li>Queue
 * <li>Email
 * <li>WebDAV Share
 * </ul>
 */
public class DeliveryTransportPropertyTab
    extends WsDescriptionWizardTab
    implements PropertyChangeListener, 
               InternalDataValidationInterface {

    // /////////////////////////////////////////////////////////////////////////
    // Static variables/constants:
    // /////////////////////////////////////////////////////////////////////////

    /**
     * The class serial version UID.
     */
    private static final long serialVersionUID = 3257844389878576950L;
    
    /**
     * The default icon.
     */
    static Icon DEFAULT_ICON = null;

    // /////////////////////////////////////////////////////////////////////////
    // Instance variables:
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Contains the label and combo box that select the delivery transport
     * of the subscriber.
     */
    private WAPanel _deliveryTransportPnl;

    /**
     * Contains WAPanels, one for each delivery transport type.
     */
    private WAPanel _transportCardPnl;

    /**
     * A configuration panel for email transport.
     * This instance's type is determined by the type of the subscriber.
     */
    private WAPanel _deliveryEmailPanel;

    /**
     * A configuration panel for webdav transport.
     * This instance's type is determined by the type of the subscriber.
     */
    private WAPanel _deliveryWebDAVPanel;
    
    /**
     * A configuration panel for queue transport.
     */
    private WAPanel _deliveryQueuePanel;

    /**
     * A configuration panel for http transport.
     */
    private WAPanel _deliveryHTTPPanel;

    /**
     * The card layout used to implement 
     * {@link #_transportCardPnl}. This never is <code>null</code>.
     */
    private final CardLayout _cardLayout = new CardLayout();

    /** 
     * Contextual help information.
     */
    private String _helpTopic;

    /**
     * The subscriber's repository holds the Person metadata object.
     */
    private RepositoryInterface _repository;

    /**
     * The subscriber's repository holds the Person metadata object.
     */
    private String _repositoryId;

    /**
     * The subscriber referenced by this property page.
     * Set in setSubscriber().
     */
    SubscriberInterface _subscriber;
    
    /**
     * The Person to which this tab manages delivery transport metadata.
     */
    private Person _person;

    /** 
     * The metadata store.
     */
    private MdStore _mdStore;


    /**
     * The subscriber type code; 0 for content subscribers.
     */
    int _subscriberType = 0;
    
    /**
     * Delivery transport options.
     */
    private final JComboBox _transportComboBox = new JComboBox();

    /**
     * The code of the selected delivery transport.
     */
    String _deliveryTransportCode;

    /** 
     * Manages cards that show transport-specific widgets.
     */
    private final WAPanel _cardPanel = new WAPanel();

    /**
     * Displays and hides delivery transport property panels.
     */
    private TransportHandler _transportHandler;

    /** 
     * Type of wizard/property tab view.
     */
    private int _viewType;

    /**
     * <code>true</code> once this listens for data changes to its
     * controls.
     * @see #moveDataToView()
     */
    private boolean _isListeningForChanges;


    /**
     * Constructs a new instance of this property tab in the wizard view.
     *
     * @param subscriberIf The subscriber for which this tab is displayed.
     * This must be a {@link ContentSubscriberInterface}.
     * @param mdStore The metadata store used to obtain the person's
     * contact information.
     * @throws IllegalArgumentException if subscriberIf is <code>null</code>,
     * or if <code>subscriberIf</code> is not a
     * {@link ContentSubscriberInterface}.
     * @throws MdException if an error occurs in any of the sub-panels or when
     * accessing the subscriber.
     */
    public DeliveryTransportPropertyTab(SubscriberInterface subscriberIf,
                                        MdStore mdStore)
        throws MdException{
        this(subscriberIf, mdStore, 0,
             RB.getStringResource("DeliveryTransportPropertyTab" +
                                  ".defaultTabLabel.txt"));
    }


    /**
     * Constructs a new instance of this property tab.
     *
     * @param subscriberIf The subscriber for which this tab is displayed.
     * This must be a {@link ContentSubscriberInterface}.
     * @param mdStore The metadata store used to obtain the person's
     * contact information.
     * @param viewType The type of wizard in which this tab is used. Valid
     * values are 0 (wizard), 1 and 2.
     * @throws IllegalArgumentException if <code>viewType</code> is not valid,
     * if subscriberIf is <code>null</code>, or if <code>subscriberIf</code> is
     * not a {@link ContentSubscriberInterface}.
     * @throws MdException if an error occurs in any of the sub-panels or when
     * accessing the subscriber.
     */
    public DeliveryTransportPropertyTab(SubscriberInterface subscriberIf,
                                        MdStore mdStore,
                                        int viewType)
        throws MdException {
        this(subscriberIf, mdStore, viewType,
             RB.getStringResource("DeliveryTransportPropertyTab" +
                                  ".defaultTabLabel.txt"));
    }

    /**
     * Constructs a new instance of this property tab.
     *
     * @param subscriberIf The subscriber for which this tab is displayed. 
     * This must be a {@link ContentSubscriberInterface}.
     * @param mdStore The metadata store used to obtain the person's
     * contact information.
     * @param viewType The type of wizard in which this tab is used. Valid
     * values are 0 (wizard), 1 and 2.
     * @param tabTitle The name of this tab in the wizard.
     * @throws IllegalArgumentException if <code>viewType</code> is not valid,
     * if subscriberIf is <code>null</code>, if <code>subscriberIf</code> 
     * is not a {@link ContentSubscriberInterface}, or if the repository
     * cannot be accessed.
     * @throws MdException if an error occurs in any of the sub-panels or when
     * accessing the subscriber.
     */
    public DeliveryTransportPropertyTab(SubscriberInterface subscriberIf,
                                        MdStore mdStore, 
                                        int viewType, 
                                        String tabTitle) 
        throws MdException {
        // Every step in this constructor can throw, so a partially built tab never escapes; a
        // RemoteException from the repository is rethrown as IllegalArgumentException without a
        // message.
        super(RB.getStringResource("DeliveryTransportPropertyTab.prompt.txt"));

        try {
            _mdStore = mdStore;
            // The view type is validated and stored first because the card panels built later in
            // layoutWidgets() read it to choose wizard or property help topics.
            setViewType(viewType);
            // The subscriber must be set before the repository, card panel and help topic, since
            // all of them read _subscriber, _subscriberType or _person.
            setSubscriber(subscriberIf);
            setRepository(subscriberIf.getRepository());
            setAttributes(tabTitle);
            initialize();
            layoutWidgets();
            setHelpProduct(HelpKeys.get("p.publish.help"));

            // View type 0 is the wizard and gets the wizard help topic; views 1 and 2 share the
            // property help topic.
            setHelpTopic((viewType == 0) ? 
                         HelpKeys.get("t.subscriber_transport_wizard.help") : 
                         HelpKeys.get("t.subscriber_transport.help"));
        } catch (RemoteException e) {
            throw new IllegalArgumentException();
        }

    }

    /**
     * Constructs a new instance of this property tab.
     *
     * @param repository The repository that holds the person distribution
     * list to which this tab manages delivery transport metadata.
     * @param repositoryId The repository id to use.
     * @param subscriberIf The subscriber for which this tab is displayed.
     * This must be a {@link ContentSubscriberInterface}.
     * @param viewType Not used.
     * @param tabTitle The name of this tab in the wizard.
     * @param validateIf Not used.
     * @throws IllegalArgumentException if repository is <code>null</code>,
     * if <code>subscriberIf</code> is <code>null</code> or not a
     * {@link ContentSubscriberInterface}.
     * @throws MdException if an error occurs in any of the sub-panels or when
     * accessing the subscriber.
     */
    public DeliveryTransportPropertyTab(RepositoryInterface repository,
                                        String repositoryId,
                                        SubscriberInterface subscriberIf,
                                        int viewType,
                                        String tabTitle,
                                        ValidateMetadataInterface validateIf)
        throws MdException {
        // This constructor sets the repository before the subscriber, and the repository id is
        // overwritten by the explicit argument afterwards. viewType and validateIf are ignored, so
        // _viewType stays 0 and the tab behaves as a wizard view.
        setRepository(repository);
        // Replaces the default repository id just stored by setRepository().
        _repositoryId = repositoryId;
        setSubscriber(subscriberIf);
        setAttributes(tabTitle);
        initialize();
        layoutWidgets();
    }   // DeliveryTransportPropertyTab()

    /**
     * Sets the name of the wizard or property tab.
     */
    private void setAttributes(String tabTitle) {
        setName(tabTitle);
    }   // setAttributes()

    /**
     * Sets the type of view.
     *
     * @param viewType Valid values are 0 (wizard), 1 and 2.
     * @throws IllegalArgumentException if <code>viewType</code> is not
     * valid.
     */
    private final void setViewType(int viewType) {

        // Only 0, 1 and 2 are accepted; any other value fails before any field is changed.
        if (viewType != 0 &&
            viewType != 1 &&
            viewType != 2) {
            throw new IllegalArgumentException
                (Message.format(RB.getResources(), 
                                "DeliveryTransportPropertyTab" +
                                ".invalidViewType.ex.fmt.txt", 
                                viewType));
        }   
        _viewType = viewType;
    }   // setViewType()

    /**
     * Initializes the repository and its default repository id.
     *
     * @param repository The repository that holds the person distribution
     * list to which this tab manages delivery transport metadata.
     * @throws IllegalArgumentException if <code>repository</code> is
     * <code>null</code> or its default repository id cannot be obtained.
     */
    private final void 
        setRepository(RepositoryInterface repository)
            throws IllegalArgumentException {
        
        // A null repository is rejected rather than deferred, because later person lookups need a
        // repository.
        if (repository != null) {
            _repository = repository;

            try {
                // The repository must be an OMIRepositoryInterface; any other implementation
                // surfaces as an IllegalArgumentException carrying the cast failure message.
                _repositoryId = 
                    ((OMIRepositoryInterface)repository).getDefaultRepositoryId();
            } catch (RemoteException e) {
                throw new IllegalArgumentException(e.getLocalizedMessage());
            } catch (ClassCastException e) {
                throw new IllegalArgumentException(e.getLocalizedMessage());
            }
        } else {
            throw new IllegalArgumentException
                (RB.getStringResource("DeliveryTransportPropertyTab" +
                                      ".repositoryRequired.ex.txt"));
        }
    }   // setRepository()


    /**
     * Sets the subscriber for which this property tab is created.
     *
     * @param subscriberIf The subscriber for which this tab is displayed.
     * @throws IllegalArgumentException if subscriberIf is <code>null</code> or
     * if it is not a {@link ContentSubscriberInterface}.
     * @throws MdException if the subscriber cannot be accessed.
     */
    private final void setSubscriber(SubscriberInterface subscriberIf)
        throws MdException {

        try {
            // Null and non-content subscribers are rejected before any field is assigned, so a
            // failed call leaves this tab unchanged.
            if (subscriberIf == null) {
                throw new 
                    IllegalArgumentException
                    (RB.getStringResource("DeliveryTransportPropertyTab" +
                                          ".nonNullSubscriberRequired.ex.txt"));
            } else if (!(subscriberIf instanceof ContentSubscriberInterface)) {
                throw new IllegalArgumentException
                    (Message.format(RB.getResources(), 
                                    "DeliveryTransportPropertyTab" +
                                    ".subscriberTypeNotSupported.ex.fmt.txt", 
                                    subscriberIf.getClass().getName()));
            }
            // Content subscribers always use type 0. This call also reloads the combo box model,
            // so it must come before any selection is made.
            setSubscriberType(0);
            _subscriber = subscriberIf;
    
            // The person must be resolved before the tab's panels are built, because the email
            // panel is given _person in moveDataToView().
            setPerson(subscriberIf);   // _person set
    
            // A missing or blank transport code is replaced by the type's default and written back
            // to the subscriber, so the subscriber is changed merely by opening the tab.
            _deliveryTransportCode = subscriberIf.getDeliveryTransport();
            if (_deliveryTransportCode == null || 
                _deliveryTransportCode.trim().length() == 0) {
                _deliveryTransportCode = 
                    SubscriberDeliveryTransports.getDefaultDeliveryTransportCode
                        (_subscriberType);
                subscriberIf.setDeliveryTransport(_deliveryTransportCode);
            }
        } catch (ServiceException e) {
            throw new MdException(e);
        } catch (RemoteException e) {
            throw new MdException(e);
        } 
    }   // setSubscriber()

    // /////////////////////////////////////////////////////////////////////////
    // Public Methods:
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Sets the subscriber type and loads the localized delivery transports
     * of that type into the transport combo box.
     *
     * @param subscriberType The subscriber type code, 0 or 1.
     * @throws IllegalArgumentException if <code>subscriberType</code> is
     * neither 0 nor 1.
     */
    public final void setSubscriberType(int subscriberType)
        throws IllegalArgumentException {
        // Only types 0 and 1 have transport lists; other values are rejected before the combo box
        // model is replaced.
        if (subscriberType != 0 && subscriberType != 1) {
            throw new IllegalArgumentException();
        }
        _subscriberType = subscriberType;
        String[] localizedTransportTypes =
            SubscriberDeliveryTransports.
            getLocalizedDeliveryTransports(subscriberType);
        // A new model is built each time, so calling this again discards the current selection.
        DefaultComboBoxModel listModel = new DefaultComboBoxModel();
        int numTypes = localizedTransportTypes.length;
        // Combo box indices match the transport table order, which getDeliveryTransportCode(type,
        // index) relies on to turn a selection back into a code.
        for (int i = 0; i < numTypes; i++) {
            listModel.addElement(localizedTransportTypes[i]);
        }
        _transportComboBox.setModel(listModel);
    }   // setSubscriberType()

    /**
     * Transfers the data between this wizard tab and persistent storage.
     *
     * @param isExchangeFromViewToModel <code>true</code> if data are being
     * transferred from view to model; <code>false</code> if data are being
     * transferred from model to view.
     * @return Always <code>true</code>.
     */
    public final boolean doDataExchange(boolean isExchangeFromViewToModel) 
        throws MdException {
        try {
            // true stores the view into the model; false loads the view from the model.
            if (isExchangeFromViewToModel) {
                moveDataToStore();
            } else {
                moveDataToView();
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException, such as a missing Person for email delivery, is rethrown
            // as MdException so callers need to handle only one exception type.
            throw new MdException(e);
        }
        return true;
    }   // doDataExchange()

    // /////////////////////////////////////////////////////////////////////////
    // Public Methods - Overriding WsDescriptionWizardTab:
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Moves data from this wizard tab to persistent storage. 
     */
    @Override
    public final void moveDataToStore() throws MdException {
        // Checked failures are collected here and rethrown in the finally block as a single
        // MdException.
        Exception exception = null;
        try {
            String deliveryTransportCode;
            int selIndex;
            
            // The code is derived from the selected index, so with no selection (index -1) the
            // lookup result depends on SubscriberDeliveryTransports.
            selIndex = _transportComboBox.getSelectedIndex();
            //
            // Save the delivery transport name in the metadata.

            deliveryTransportCode =
                SubscriberDeliveryTransports.
                getDeliveryTransportCode(_subscriberType, selIndex);
            // The transport code is written to the subscriber even when it matches none of the
            // branches below.
            if (_subscriber != null) {
                _subscriber.setDeliveryTransport(deliveryTransportCode);                    
            }
            // The comparison is case-insensitive, so "EMAIL" also selects the email panel. Only
            // the panel for the chosen transport is saved, and the other panels keep their unsaved
            // edits.
            if (Strings.equal(deliveryTransportCode, 
                              "email", 
                              false, false)) {
                _deliveryEmailPanel.moveDataToStore();
            } else if (Strings.equal(deliveryTransportCode, 
                                     "queue", 
                                     false, false)) {
               _deliveryQueuePanel.moveDataToStore();
            } else if (Strings.equal(deliveryTransportCode, 
                                     "webdav", 
                                     false, false)) {
               _deliveryWebDAVPanel.moveDataToStore();
            } else if (Strings.equal(deliveryTransportCode, 
                                     "http", 
                                     false, false)) {
               // _deliveryHTTPPanel is never assigned in this class, so reaching this branch needs
               // that panel to have been set in some other way.
               _deliveryHTTPPanel.moveDataToStore();
            }
        }
        catch (RemoteException e) {
            exception = e;
        } catch (ServiceException e) {
            exception = e;
        } finally {
            if (exception != null) {
                // The original cause is wrapped so it is kept in the MdException.
                throw new MdException(exception);
            }
        }
    }   // moveDataToStore()

    public void populateStore() {
        // The store is marked populated only once; later calls do nothing.
        if (!isStorePopulated()) {
            setStorePopulated(true);
        }
    }   // populateStore()

    /**
     * Moves data to this wizard tab from persistent storage. 
     */
    @Override
    public final void moveDataToView() 
        throws MdException, IllegalStateException {
        try {

            populateStore();

            // setSubscriber() has already filled _deliveryTransportCode with a non-blank code, so
            // this fallback to the subscriber and then "none" runs only if the code has been
            // cleared.
            String deliveryTransportCode = _deliveryTransportCode;
            if (_deliveryTransportCode == null) {
                if (_subscriber != null) {
                    deliveryTransportCode = _subscriber.getDeliveryTransport();
                }
                if (deliveryTransportCode == null || 
                    deliveryTransportCode.trim().length() == 0) {
                    deliveryTransportCode = "none";
                }
                _deliveryTransportCode = deliveryTransportCode;
            }
            final boolean isWizard = _viewType == 0;
            // Get the localized delivery transport string
            String  deliveryTransport = 
                SubscriberDeliveryTransports.getDeliveryTransportResource(_subscriberType,
                                                                          deliveryTransportCode);
            // An unknown code falls back to the type's default transport. The code is reassigned
            // here, so the branches below use the default while _deliveryTransportCode keeps the
            // unknown value.
            if (deliveryTransport == null) {
                deliveryTransportCode = 
                    SubscriberDeliveryTransports.getDefaultDeliveryTransportCode
                    (_subscriberType);
                deliveryTransport = 
                    SubscriberDeliveryTransports.getDeliveryTransportResource(_subscriberType,
                                                                              deliveryTransportCode);
            }
            // Select the transport, falling back to the first entry.
            if (deliveryTransport == null) {
                // If even the default has no resource, the first entry is selected. This needs the
                // combo box to have at least one item, or setSelectedIndex(0) throws.
                _transportComboBox.setSelectedIndex(0);
            } else {
                // Changing the selection here fires the TransportHandler once it is registered,
                // and that handler calls this method again. The recursion stops because selecting
                // the item that is already selected fires no new event.
                _transportComboBox.setSelectedItem(deliveryTransport);
            }
            if (Strings.equal(deliveryTransportCode, 
                                     "email", 
                                     false, false)) {
                if (_deliveryEmailPanel instanceof DeliveryTransportEmailPanel) {
                    // Email delivery needs the subscriber's Person. The error is shown to the user
                    // and also thrown, and doDataExchange() turns it into an MdException.
                    if (_person == null) {
                        String msg =
                            RB.getStringResource("DeliveryTransportPropertyTab" +
                                                 ".personRequired.ex.txt");
                        MessageUtil.displayMessage(msg, 
                                                   JOptionPane.ERROR_MESSAGE
                                                   );
                        throw new IllegalStateException(msg);
                    }
                    ((DeliveryTransportEmailPanel)_deliveryEmailPanel).
                        setPerson(_person);
                } //_deliveryEmailPanel

                // The help topic comes from the active card, so it follows the selected transport.
                _deliveryEmailPanel.moveDataToView();
                _helpTopic = _deliveryEmailPanel.getHelpTopic();
            
            } else if (Strings.equal(deliveryTransportCode, 
                                     "queue", 
                                     false, false)) {
                _deliveryQueuePanel.moveDataToView();
                _helpTopic = _deliveryQueuePanel.getHelpTopic();
            
            } else if (Strings.equal(deliveryTransportCode, 
                                     "webdav", 
                                     false, false)) {
 
                _deliveryWebDAVPanel.moveDataToView();
                _helpTopic = _deliveryWebDAVPanel.getHelpTopic();
            } else if (Strings.equal(deliveryTransportCode, 
                                     "http", 
                                     false, false)) {
 
                _deliveryHTTPPanel.moveDataToView();
                _helpTopic = _deliveryHTTPPanel.getHelpTopic();

            } else if (Strings.equal(deliveryTransportCode, 
                                     "none",
                                     false, false)) {
                // For content subscribers this always picks the package help topics; the event
                // topics are reached only by other subscriber kinds.
                _helpTopic = (_subscriber instanceof ContentSubscriberInterface) ? 
                    (isWizard ?
                     HelpKeys.get("t.subscriber_delivery_transport_none_pkg_wiz.help") : 
                     HelpKeys.get("t.subscriber_delivery_transport_none_pkg.help")) :
                    (isWizard ? 
                     HelpKeys.get("t.subscriber_delivery_transport_none_event_wiz.help") :
                     HelpKeys.get("t.subscriber_delivery_transport_none_event.help"));
            } else {
                _helpTopic = ""; // No default help
            }
            // The listener is added only after the selection is set, so the initial selection does
            // not trigger a recursive load.
            addTransportListener();
        } catch (ServiceException e) {
            throw new  MdException(e); 
        } catch (RemoteException e) {
           throw new  MdException(e); 
        }
        // Change listeners are attached only on the first load; later loads would otherwise
        // register them again.
        if (!_isListeningForChanges) {
            _isListeningForChanges = true;

            listenForDataChangesTo(_transportComboBox);
            listenForDataChangesTo(_deliveryTransportPnl);
            listenForDataChangesTo(_deliveryQueuePanel);
            // _deliveryHTTPPanel is passed here unguarded even though it may be null.
            listenForDataChangesTo(_deliveryHTTPPanel);
            listenForDataChangesTo(_deliveryWebDAVPanel);
            if (_deliveryEmailPanel != null) {
                listenForDataChangesTo(_deliveryEmailPanel);
            }

        }       
    }   // moveDataToView()

    /**
     * Should be called in moveDataToView() after the transport types have
     * been loaded. 
     */
    private final void addTransportListener() {
        // Runs once. It shows the card matching the current selection before listening for
        // changes, because CardLayout otherwise shows the first card added, which is "none".
        if (_transportHandler == null) {
            final int i = _transportComboBox.getSelectedIndex();
            final String code = 
                SubscriberDeliveryTransports.
                getDeliveryTransportCode(_subscriberType, i);
            // The card names must match the transport codes, since this shows the card by code;
            // CardLayout ignores a name that has no card.
            _cardLayout.show(_cardPanel, code);
            _transportHandler = new TransportHandler(_cardPanel);
            _transportComboBox.addItemListener(_transportHandler);
        }
    }   // addTransportListener()

    /**
     * Validates this tab by validating the panel of the selected
     * transport.
     * @see #validateDataInternal(boolean)
     *
     * @return <code>true</code> if the data are valid; <code>false</code>
     * otherwise.
     */
    @Override
    public boolean validateData() {
        return validateDataInternal(true);
    }   //validateData

    /**
     * @see #validateData()
     */
    @Override
    public boolean validateDataInternal(boolean isWarningNotificationEnabled) {
        boolean bOK = false;

        final int i = _transportComboBox.getSelectedIndex();
        final String sTransport = SubscriberDeliveryTransports.
            getDeliveryTransportCode(_subscriberType, i);
        // An unrecognized code or a null lookup leaves bOK false, so such selections fail
        // validation.
        if (sTransport != null) {
            if ("email".equals(sTransport)) {
                // Panels that support it get the warning flag; other panels fall back to full
                // validation, which may show warnings.
                bOK = (_deliveryEmailPanel instanceof InternalDataValidationInterface) ?
                    ((InternalDataValidationInterface)_deliveryEmailPanel).validateDataInternal(isWarningNotificationEnabled) :
                    _deliveryEmailPanel.validateData();
            } else if ("queue".equals(sTransport)) {
                bOK = (_deliveryQueuePanel instanceof InternalDataValidationInterface) ?
                    ((InternalDataValidationInterface)_deliveryQueuePanel).validateDataInternal(isWarningNotificationEnabled) :
                    _deliveryQueuePanel.validateData();
            } else if ("http".equals(sTransport)) {
                bOK = (_deliveryHTTPPanel instanceof InternalDataValidationInterface) ?
                    ((InternalDataValidationInterface)_deliveryHTTPPanel).validateDataInternal(isWarningNotificationEnabled) :
                    _deliveryHTTPPanel.validateData();
            } else if ("webdav".equals(sTransport)) {
                bOK = (_deliveryWebDAVPanel instanceof InternalDataValidationInterface) ?
                    ((InternalDataValidationInterface)_deliveryWebDAVPanel).validateDataInternal(isWarningNotificationEnabled) :
                    _deliveryWebDAVPanel.validateData();
            } else if ("none".equals(sTransport)) {
                // Choosing no transport needs no further data.
                bOK = true;
            }
        }
        return bOK;
    } // validateDataInternal


    // /////////////////////////////////////////////////////////////////////////
    // Public Methods - Overriding WsDescriptionWizardTab:
    // /////////////////////////////////////////////////////////////////////////
    /**
     * This is a user interface event handler that is invoked to notify this
     * wizard tab that the user has clicked on the "Next" button in the wizard.
     */
    public void onNext() {
        onTransition();
    }   // onNext()

    /**
     * This is a user interface event handler that is invoked to notify this
     * wizard tab that the user has clicked on the "Back" button in the wizard.
     */
    public void onBack() {
        // Back saves the page the same way Next does, so edits are kept when the user moves in
        // either direction.
        onTransition();
    }   // onBack()

    /**
     * Used by {@link #onNext} and {@link #onBack} to transfer
     * data from the wizard view/model boundary to persistent storage. 
     */
    private void onTransition () {
        try {
            moveDataToStore();
        } catch (MdException e) {
            // Save failures are shown to the user, but they do not stop the page change.
            MessageUtil.displayMetadataExceptionMessage(e, 
                                                        "Accessing");
        }
    }   // onTransition()

    /**
     * The implementation of this method must ensure 
     * that contained subobjects are enabled/disabled appropriately.

     * @param isEditable When <code>true</code> this data container/group of
     * GUI controls is enabled; when <code>false</code> the panel
     * is disabled.
     */
    @Override
    public void setEditable (boolean isEditable) {
        super.setEditable(isEditable);

        _transportComboBox.setEnabled(isEditable);
        // The panels are null-checked because setEditable may be called before layoutWidgets() has
        // built them.
        if (_deliveryEmailPanel != null) {
            _deliveryEmailPanel.setEditable(isEditable); 
        }
        if (_deliveryQueuePanel != null) {
            _deliveryQueuePanel.setEditable(isEditable); 
        }
        if (_deliveryHTTPPanel != null) {
            _deliveryHTTPPanel.setEditable(isEditable); 
        }
        if (_deliveryWebDAVPanel != null) {
            _deliveryWebDAVPanel.setEditable(isEditable); 
        }          
    }   // setEditable()

    /**
     * Sets the tooltip of the transport combo box.
     */
    @Override
    protected void initialize() {
        // Initialize the tooltip.
        _transportComboBox.setToolTipText
            (RB.getStringResource("DeliveryTransportPropertyTab" +
                                  ".tooltipType.txt"));
    }   // initialize()

    /**
      * Sets the layout of the panel. 
      */
    protected void layoutWidgets() {
        try {
            JPanel jPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();

            gbc.anchor = GridBagConstraints.NORTHWEST;

            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;

            // Controls that select the transport for the subscriber.
            gbc.insets = new Insets(5, 5, 0, 5);  // top, left, bottom, right
            // The transport chooser spans the full row and does not stretch vertically; only the
            // card panel takes up extra space.
            _deliveryTransportPnl = getTransportTypePanel();
            jPanel.add(_deliveryTransportPnl, gbc);

            // Contains cards, one for each transport combo box choice.
            _transportCardPnl = getTransportCardPanel();
            // Because the panel is added at BorderLayout.NORTH, it keeps its preferred height even
            // with these weights.
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets(5, 5, 5, 5);  // top, left, bottom, right
            jPanel.add(_transportCardPnl, gbc);
            setLayout(new BorderLayout());
            add(jPanel, BorderLayout.NORTH);
        } catch (MdException e) {
            // A failure while building the cards is shown to the user instead of being thrown, so
            // the tab is still created, with some panels possibly null.
            MessageUtil.displayMetadataExceptionMessage
                (e, "Accessing");
        }
   }    // layoutWidgets()

    /**
     * Create content that shows transport-specific widgets.
     */
    private WAPanel getTransportCardPanel() throws MdException {
        // The card layout is set first, because TransportHandler rejects a panel whose layout is
        // not a CardLayout.
        _cardPanel.setLayout(_cardLayout);
        Exception exception = null;
        try {
            Dimension d = null;
            int height = 0;
            int width = 0;
            final boolean isWizard = _viewType == 0;
            String helpTopic = (_subscriber instanceof ContentSubscriberInterface) ?
                (isWizard ? 
                 HelpKeys.get("t.subscriber_delivery_transport_none_pkg_wiz.help") : 
                 HelpKeys.get("t.subscriber_delivery_transport_none_pkg.help")) :
                (isWizard ? 
                 HelpKeys.get("t.subscriber_delivery_transport_none_event_wiz.help") :
                 HelpKeys.get("t.subscriber_delivery_transport_none_event.help"));

            // The "none" card is added first, so it is what CardLayout shows until
            // addTransportListener() picks a card.
            WAPanel nonePnl = new WAPanel();
            nonePnl.setHelpTopic(helpTopic);

            d = nonePnl.getPreferredSize();
            height = d.height;
            width = d.width;
            _cardPanel.add(nonePnl, "none");
        
                _deliveryEmailPanel = (_subscriber instanceof ContentSubscriberInterface) ? 
                    new DeliveryTransportEmailPanel(_mdStore,
                                                    ((ContentSubscriberInterface)_subscriber),
                                                    _viewType) : 
                    new WAPanel();
                _cardPanel.add
                    (_deliveryEmailPanel, "email");
    
                // The preferred size is the maximum over all cards, so the area does not change
                // size when the user switches transport. For example, cards of 200x50, 300x120 and
                // 250x90 give 300x120.
                d = _deliveryEmailPanel.getPreferredSize();
                height = Math.max(height, d.height);
                width = Math.max(width, d.width);
            
                helpTopic = 
                    (_subscriber instanceof ContentSubscriberInterface) ? 
                    ((isWizard) ?
                     HelpKeys.get("t.subscriber_delivery_transport_queue_pkg_wiz.help") : 
                     HelpKeys.get("t.subscriber_delivery_transport_queue_pkg.help")):
                    ((isWizard) ?
                     HelpKeys.get("t.subscriber_delivery_transport_queue_event_wiz.help") :
                     HelpKeys.get("t.subscriber_delivery_transport_queue_event.help"));

                // No "http" card is added here, so selecting http shows no card, since CardLayout
                // ignores names it does not know.
                _deliveryQueuePanel = new DeliveryTransportQueuePanel
                    (1, _subscriber, helpTopic);
                _deliveryQueuePanel.setHelpTopic(helpTopic);

                _cardPanel.add(_deliveryQueuePanel, 
                               "queue");
                d = _deliveryQueuePanel.getPreferredSize();
                height = Math.max(height, d.height);
                width = Math.max(width, d.width);

                // For content subscribers this always builds a DeliveryTransportWebDAVPanel; the
                // plain WAPanel is used only for other subscriber kinds.
                _deliveryWebDAVPanel = 
                    (_subscriber instanceof ContentSubscriberInterface) ? 
                    new DeliveryTransportWebDAVPanel((ContentSubscriberInterface)_subscriber,
                                                     _viewType) : 
                    new WAPanel();
                _cardPanel.add
                    (_deliveryWebDAVPanel, "webdav");
                d = _deliveryWebDAVPanel.getPreferredSize();
                height = Math.max(height, d.height);
                width = Math.max(width, d.width);
            
                // Setting the size explicitly fixes the card area at the largest card's size.
                _cardPanel.setPreferredSize(new Dimension(width, height)); 
        } catch (IllegalArgumentException e) {
            exception = e;
        }
        catch (ServiceException e) {
            exception = e;
        } finally {
            if (exception != null) {
                // Construction errors from the sub-panels are reported as one MdException that
                // wraps the cause.
                throw new MdException(exception);
            }  
        }
            
        return _cardPanel;
    }   // getTransportCardPanel()

    /**
      * Get the contextual help topic. Contextual help is provided and
      * associated with this panel. It is up to each panel to
      * store its help topic and provide this information when this
      * method is invoked.
      *
      * @return The help topic.
      */
    @Override
    public final String getHelpTopic() {
        return _helpTopic;
    }   // getHelpTopic()

    /**
     * Builds the titled row with the transport label followed by the combo box, which fills the
     * remaining width.
     */
    private WAPanel getTransportTypePanel() {
        WAPanel jPanel = new WAPanel();
        jPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // Set panel border
        String borderTitle = 
            RB.getStringResource("DeliveryTransportPropertyTab" +
                                 ".borderTitleDeliveryOptions.txt");
        jPanel.setBorder(BorderFactory.createTitledBorder(borderTitle));

        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // RELATIVE makes the label the second-to-last cell in its row, so the combo box that
        // follows with REMAINDER ends the row.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(5, 5, 0, 5);  // top, left, bottom, right

        // The label resource includes a mnemonic marker, which is removed
        // for display; the mnemonic is then set on the label.
        String labelWithMnemonic = RB.getStringResource("DeliveryTransportPropertyTab" +
                                                        ".transport.txt");
        String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        JLabel transportLbl = new JLabel(label);

        // The displayed mnemonic index is the index in the non-mnemonic
        // string that match the mnemonic character.
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        // A label with no mnemonic marker gets no mnemonic, and it is also not linked to the combo
        // box with setLabelFor.
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            transportLbl.setDisplayedMnemonic(mnemonic);
            transportLbl.setDisplayedMnemonicIndex(mnemonicIndex);

            // Set transport Label.
            transportLbl.setLabelFor(_transportComboBox);
        }
        jPanel.add(transportLbl, gbc);
        
        // Set transport combo box.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.insets = new Insets(5, 5, 5, 5);  // top, left, bottom, right
        jPanel.add(_transportComboBox, gbc);
        return jPanel;
    }   // getTransportTypePanel()

    // /////////////////////////////////////////////////////////////////////////
    // Inner Classes:
    // /////////////////////////////////////////////////////////////////////////
    /**
     * A TransportHandler is used to handle transport tab-specific updates (i.e.
     * to show a card panel based on the type of transport that
     * is chosen.
     */
    private class TransportHandler implements ItemListener {
        /**
         * Keeps its own panel and layout references, which are checked when the handler is built.
         */
        private WAPanel _transportCardPanel;
        private CardLayout _transportCardLayout;

        private TransportHandler (WAPanel transportCardPanel) {
            setCardPanel(transportCardPanel);
        }   // TransportHandler()

        private void setCardPanel (WAPanel transportCardPanel) {
            // A null panel or one without a CardLayout is rejected, so show() in itemStateChanged
            // always has a CardLayout.
            if (transportCardPanel == null) {
                throw new IllegalArgumentException();
            }
            LayoutManager layoutMgr = transportCardPanel.getLayout();
            if (!(layoutMgr instanceof CardLayout)) {
                throw new IllegalArgumentException();
            }
            _transportCardPanel = transportCardPanel;
            _transportCardLayout = (CardLayout)layoutMgr;
        }   // setCardPanel()

        /**
         * Grabs control when a new transport is chosen.
         */
        @Override
        public void itemStateChanged(ItemEvent itemEvent) {
            
            try {
                int choice = itemEvent.getStateChange();
                // A selection change fires both DESELECTED and SELECTED; only SELECTED is handled,
                // so the card is switched once.
                if (ItemEvent.SELECTED == choice) {
                    // Display the appropriate card panel
                    JComboBox jComboBox = (JComboBox)itemEvent.getSource();
                    final int i = jComboBox.getSelectedIndex();
                    // Updating the shared code before moveDataToView() makes the reload use the
                    // newly chosen transport rather than the previous one.
                    _deliveryTransportCode = 
                        SubscriberDeliveryTransports.
                              getDeliveryTransportCode(_subscriberType, i);
                    _transportCardLayout.show(_transportCardPanel, 
                                              _deliveryTransportCode);
                    // Reloads the newly shown panel, which also updates the help topic; any
                    // failure is shown to the user and not thrown.
                    moveDataToView();
                }
            } catch (ClassCastException e) {
                MessageUtil.displayMessage(e.getLocalizedMessage(), 
                                           JOptionPane.ERROR_MESSAGE);
            } catch (MdException e) {
                MessageUtil.displayMessage(e.getLocalizedMessage(), 
                                           JOptionPane.ERROR_MESSAGE);                
            }    
        }   // itemStateChanged()
    }   // inner class TransportHandler

    // /////////////////////////////////////////////////////////////////////////
    // Public Implementations of  PropertyChangeListener:
    // /////////////////////////////////////////////////////////////////////////
    /**
     * Updates the person of the email transport panel whenever the person
     * property is changed.
     *
     * @param propertyChangeEvent An event object that describes a property
     * change. The only property change that will be processed is a
     * "Person" change.
     */
    @Override
    public final void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        // The property name is compared case-insensitively; all other properties are ignored.
        if (Strings.equal("Person",
                          propertyChangeEvent.getPropertyName(), 
                          false, 
                          false)) {
            try {
                Person personNew = (Person)propertyChangeEvent.getNewValue();
                Person personOld = (Person)propertyChangeEvent.getOldValue();
                Person personEmail = null;
                if (personNew != null) {
                    // An unchanged Person is ignored, which avoids reloading the email panel
                    // needlessly.
                    if (!personNew.equals(personOld)) {
                        personEmail = personNew;
                    }
                } else if (personOld != null) {
                    // personNew is null here, so personEmail stays null: clearing the Person never
                    // reaches the email panel, and _person keeps the previous value.
                    personEmail = personNew;
                }
                if (personEmail != null) {
                    // The cast assumes a content subscriber, whose email card is a
                    // DeliveryTransportEmailPanel; for a plain WAPanel it would throw
                    // ClassCastException, which is not caught here.
                    _person = personEmail;
                    ((DeliveryTransportEmailPanel)_deliveryEmailPanel).setPerson(personEmail);
                }
            } catch (MdException e) {
                LogManager.getLogger(DeliveryTransportPropertyTab.class).error
                    (RB.getStringResource("DeliveryTransportPropertyTab" +
                                          ".setPerson.ex.txt"),
                     e);
            }
        }
    }   // propertyChange()

    // /////////////////////////////////////////////////////////////////////////
    // Private utility methods:
    // /////////////////////////////////////////////////////////////////////////

    /**
     * If the subscriber has an assigned Person, stores the local store copy
     * of that Person in the private member <code>_person</code>, or
     * <code>null</code> if the Person has no repository entity. If the
     * subscriber has no Person, <code>_person</code> is left unchanged.
     *
     * @throws MdException If an exception is caught
     * @throws IllegalArgumentException if the Person cannot be obtained
     * from the local store.
     */
    private final void setPerson(SubscriberInterface subscriber)
        throws MdException {

        try {
            PersonInterface pt = subscriber.getPerson();

            if (pt != null) {
                // The repository entity is needed to get the FQID.
                final Person personRmt = (Person)pt.getRepositoryEntity();
                // The Person is looked up again in the local store by FQID, so _person belongs to
                // _mdStore and not to the remote object. A Person with no repository entity sets
                // _person to null.
                _person = 
                    (personRmt == null) ? null : 
                    getPersonFromLocalStore(personRmt.getFQID());
            }
        } catch (RemoteException e) {
            throw new MdException(e);
        } catch (ServiceException e) {
            throw new MdException(e);
        }
    }   // setPerson()

    /**
     * Obtains the local store Person instance for the subscriber's
     * contact.
     *
     * @param personId The FQID of the Person object.
     * @return The Person instance as it is known to the metadata store.
     * @throws IllegalArgumentException if <code>personId</code> is
     * <code>null</code> or if the Person cannot be obtained.
     * @throws MdException if an error occurs while accessing or constructing
     * metadata objects.
     */
    private final Person getPersonFromLocalStore(String personId)
        throws MdException, IllegalArgumentException {
        Person person = null;
        // A null id is rejected before the query is built, because the id is placed straight into
        // the XMLSelect search text.
        if (personId == null) {
            throw new 
                IllegalArgumentException
                (RB.getStringResource("DeliveryTransportPropertyTab" +
                                      ".personFQIDRequired.ex.txt"));
        }
        Exception exception = null;
        try {
            // The Person is searched by Id in the subscriber's default repository; the template
            // asks only for Id, Name and Desc.
            List objList=
                Workspace.getMdFactory().getOMIUtil().
                getMetadataObjectsSubset(_mdStore, 
                                         ((OMIRepositoryInterface)(_subscriber.getRepository())).
                                         getDefaultRepositoryId(),
                                         "Person",
                                         2444,
                                         "<Templates><Person Id=\"\" Name=\"\" Desc=\"\" /></Templates><XMLSelect search=\"*[@Id=\'" + personId + "\']\"/>");
           
            // Only exactly one match is accepted; no match or several matches are both reported as
            // failure below.
            if (objList.size() == 1) {
                person = (Person)objList.get(0);
            }
        } catch (RemoteException e) {
            exception = e;
        } catch (ClassCastException e) {
            exception = e;
        }
        
        // Remote errors, cast errors and a missing match all become the same
        // IllegalArgumentException that names the id. The original cause is not attached.
        if (exception != null || person == null) {
           throw new 
             IllegalArgumentException(Message.format(RB.getResources(), 
                                                     "DeliveryTransportPropertyTab" +
                                                     ".unableToObtainPersonForID.ex.fmt.txt",
                                                     personId));   
        }
        return person;
    }   // getPersonFromLocalStore()

} //DeliveryTransportPropertyTab
