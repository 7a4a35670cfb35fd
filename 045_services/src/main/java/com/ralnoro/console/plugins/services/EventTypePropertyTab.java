/*
 * Builds a tab where the user marks an event as broadcast or request/response, using two mutually
 * exclusive radio buttons, and keeps that choice in the default value of the event's EVENT_TYPE
 * property as "0" or "1". The constructors store the event, view type and optional validator, then
 * call initialize to create the buttons and layoutWidgets to place them. doDataExchange moves data
 * either way: model-to-view reads EVENT_TYPE, creating the property when it is absent, and wires
 * listeners that flag a change; view-to-model writes the selection back only when that flag is
 * set. Wizard navigation and validateData (with a validator) also push pending selections into the
 * event.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Create or edit an event.
 **/
public class  EventTypePropertyTab
    extends                     WsDescriptionWizardTab
    {
    private static final long   serialVersionUID = 3257003254876353334L;
    // variables
    protected transient Event   _event;
    /**
     * Zero selects the wizard view, which picks a different help product and skips the
     * one-flow-per-event check in validateData; any other value counts as the property view, and 1
     * is the default.
     */
    protected int               _viewType = 1;
    /**
     * Optional check run by validateData; when null, validateData neither writes pending changes
     * first nor runs this check.
     */
    protected transient ValidateInterface _validateIf;
    // widgets
    protected JRadioButton
                                _bcRadio,
                                _rrRadio;
    // constants
    private static final int    INSET_12    = 12;

    public EventTypePropertyTab(
        final CMetadata             metadata)
    {
        // Defaults to view type 1, a non-wizard view, with no validator.
        this(metadata, 1);
    }

    public EventTypePropertyTab(
        final CMetadata             metadata,
        final int                   viewType)
    {
       this(metadata, viewType, null);
    }
        
    public EventTypePropertyTab(
        final CMetadata             metadata,
        final int                   viewType,
        final ValidateInterface     validateIf)
        {
        super(RB.getStringResource("EventTypePropertyTab.WizardTitle.txt"));
        // The metadata is cast to Event, so passing any other metadata type throws
        // ClassCastException here.
        _event = (Event)metadata;
        _viewType = viewType;
        _validateIf = validateIf;
        // view type 0 is the wizard view
        super.setHelpProduct(HelpKeys.get((_viewType == 0) ?
                                          "p.newevent.help" : "p.services.help"));
        super.setHelpTopic(HelpKeys.get("t.eventtype.help"));
        // initialize must run before layoutWidgets, because the layout adds the radio buttons that
        // initialize creates.
        this.initialize();
        this.layoutWidgets();
        }

    public void initialize()
        {
    	String sLabel, sMnem;
    	int mnemonic;
    	int mnemonicIndex;
    	
    	setName(RB.getStringResource("EventTypePropertyTab.tab.name.txt"));
    	
        // The resource label carries a mnemonic marker; Util strips it for the visible text and,
        // when it reports an index above -1, the mnemonic key and its underline position are
        // applied.
        sLabel = RB.getStringResource("EventTypePropertyTab.broadcast.radio.txt");
        sMnem = Util.getLabelWithoutMnemonic(sLabel);
        _bcRadio = new JRadioButton(sMnem);
        
        mnemonic = 0;
        mnemonicIndex = Util.getDisplayedMnemonicIndex(sLabel);
        if(mnemonicIndex > -1) {
        	mnemonic = Util.getDisplayedMnemonic(sLabel);
        	_bcRadio.setMnemonic(mnemonic);
        	_bcRadio.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _bcRadio.setToolTipText(RB.getStringResource("EventTypePropertyTab.broadcast.tooltip.txt"));

        // Same mnemonic handling as the broadcast button, applied to the request/response label.
        sLabel = RB.getStringResource("EventTypePropertyTab.requestResponse.radio.txt");
        sMnem = Util.getLabelWithoutMnemonic(sLabel);
        _rrRadio = new JRadioButton(sMnem);
        mnemonic = 0;
        mnemonicIndex = Util.getDisplayedMnemonicIndex(sLabel);
        if(mnemonicIndex > -1) {
        	mnemonic = Util.getDisplayedMnemonic(sLabel);
        	_rrRadio.setMnemonic(mnemonic);
        	_rrRadio.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        _rrRadio.setToolTipText(RB.getStringResource("EventTypePropertyTab.requestResponse.tooltip.txt"));

        // Grouping makes selecting one button clear the other; neither is selected until
        // doDataExchangeModelToView sets one.
        final ButtonGroup bg = new ButtonGroup();
        bg.add(_bcRadio);
        bg.add(_rrRadio);
        }

    protected void
    layoutWidgets()
        {
        final JPanel contentPanel = new JPanel(new GridBagLayout());
        
        int gridy = 0;

        WAPanel border = new WAPanel();
        border.setLayout(new GridBagLayout());

        border.setBorder(new TitledBorder(
                             BorderFactory.createEtchedBorder(),
                             RB.getStringResource("EventTypePropertyTab.type.border.label.txt")));
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so each radio button fills the rest of
        // its row and the two stack in rows 0 and 1; the second also gets a bottom inset to leave
        // space inside the titled border.
        border.add(_bcRadio, new GridBagConstraints(
                                0, 0, 0, 1, 1.0, 0.0,
                                GridBagConstraints.NORTHWEST,
                                GridBagConstraints.HORIZONTAL,
                                new Insets(
                                    INSET_12, INSET_12, 0, 0),
                                0, 0));
        border.add(_rrRadio, new GridBagConstraints(
                                0, 1, 0, 1, 1.0, 0.0,
                                GridBagConstraints.NORTHWEST, 
                                GridBagConstraints.HORIZONTAL,
                                new Insets(
                                    INSET_12, INSET_12, INSET_12, 0), 
                                0, 0));

        contentPanel.add(border, new GridBagConstraints(
                                    0, gridy++, 0, 1, 1.0, 0.0,
                                    GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL,
                                    new Insets(
                                        INSET_12, INSET_12, INSET_12, INSET_12),
                                    0, 0));

        // An empty filler with weighty 1.0 takes all spare vertical space, holding the titled
        // group at the top instead of letting it float to the middle.
        contentPanel.add(new JPanel(), new GridBagConstraints(
                                            0, gridy, 0, 1, 1.0, 1.0, 
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.BOTH,
                                            new Insets(0, 0, 0, 0),
                                            0, 0));

        this.setLayout(new BorderLayout());
        this.add(contentPanel, BorderLayout.CENTER);
        }

    /**
     * Returns false if the validator rejects the event, if a request/response event outside the
     * wizard has more than one triggered transform, or if a metadata or remote call fails; each
     * failure shows its own message.
     */
    public boolean validateData()
        {
        boolean
            isValid = true;

        try
            {
            if (_validateIf != null)
               {
               // Pending radio changes go into the event first so the validator judges the current
               // selection, not the stored one.
               if (this.hasDataChanged())
                  {
                  this.updateEventType();
                  }

               isValid = _validateIf.validate(_event);
               if (!isValid)
                  {
                  String msg = _validateIf.getMessage();
                  // A null validator message falls back to a default resource message.
                  if (msg == null)
                     {
                     msg = RB.getStringResource("ValidateEvent.EventIsNotUnique.txt");
                     }
                  JOptionPane.showMessageDialog(
                      this, msg,
                      RB.getStringResource("EventTypePropertyTab.validation.title.txt"),
                      JOptionPane.ERROR_MESSAGE);
                  new ComponentFocusRequester(_bcRadio);
                  isValid = false;
                  }
               }
                  
            // This check runs whether or not a validator is set; for example, outside the wizard,
            // with request/response selected and two triggered transforms, the error shows and
            // false is returned even if the validator passed.
            if (_viewType != 0 &&
                _rrRadio.isSelected() &&
                _event.getTriggeredTransforms().size() > 1)
                {
                JOptionPane.showMessageDialog(
                    this, 
                    RB.getStringResource("EventTypePropertyTab.oneFlowPerEvent.txt"),
                    RB.getStringResource("EventTypePropertyTab.validation.title.txt"),
                    JOptionPane.ERROR_MESSAGE);
                _bcRadio.requestFocus();
                isValid = false;
                }
            }
        catch(final MdException e)
            {
            isValid = false;
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            }
        catch (final RemoteException e)
            {
            isValid = false;
            MessageUtil.displayRemoteExceptionMessage (e);
            }

        return isValid;
        }

    public boolean doDataExchange(final boolean bSaveToModel)
        throws MdException
        {
        // True writes the radio selection into the event; false loads the event's stored type into
        // the radios.
        return bSaveToModel ?
               this.doDataExchangeViewToModel() :
               this.doDataExchangeModelToView();
        }

    private boolean doDataExchangeViewToModel ()
        throws MdException
        {
        // Writes only when the changed flag is set, as the radio listeners do; returns true
        // whenever no exception is thrown.
        if (this.hasDataChanged())
            {
            this.updateEventType();
            }
        return true;
        }

    private boolean doDataExchangeModelToView ()
        throws MdException
        {
        try
            {
            final String type = this
                .getPropertyValue("EVENT_TYPE");
            // Any stored value other than "0", including "1" or an unexpected string, selects
            // request/response.
            if (type != null)
                {
                if (type.equals("0"))
                    {
                    _bcRadio.setSelected(true);
                    }
                else
                    {
                    _rrRadio.setSelected(true);
                    }
                }
            else
                { // First time, we need to create this property.
                // If this is a new event, it's not persisted yet.  If it's
                // an existing event connected only to a different event
                // broker, we want to make sure the property is added and
                // persisted
                _bcRadio.setSelected(true);
                // The new property is created in the event's own object store and repository, gets
                // default "0" to match the broadcast selection above, and is paired with an
                // "Integer" PropertyType.
                MdObjectStore mdObjectStore = (MdObjectStore)_event.getObjectStore();
                String reposID = _event.getRepositoryID();
                Property property = (Property)Workspace.getMdFactory()
                    .createComplexMetadataObject(
                        mdObjectStore, null, "", "Property", reposID, null);
                property.setName("Foundation Services: EBS EVENT_TYPE Event Property");
                property.setDesc("Used by EventBrokerService Event Management.");
                property.setPropertyName("EVENT_TYPE");
                property.setDefaultValue("0");
                _event.getProperties().add(property);
                PropertyType propertyType = (PropertyType)Workspace.getMdFactory()
                    .createComplexMetadataObject(
                        mdObjectStore, null, "Integer", "PropertyType", reposID, null);
                propertyType.setSQLType(4);
                property.setOwningType(propertyType);
                }

            // Listeners are added after the radios are set from the model, and setSelected fires
            // no action events, so loading does not itself mark the tab changed.
            _bcRadio.addActionListener(
                new ActionListener()
                    {
                    public void
                    actionPerformed(
                        final ActionEvent           evt)
                        {
                        EventTypePropertyTab.this.setDataChanged(true);
                        }
                    });

            _rrRadio.addActionListener(
                new ActionListener()
                    {
                    public void
                    actionPerformed(
                        final ActionEvent           evt)
                        {
                        EventTypePropertyTab.this.setDataChanged(true);
                        }
                    });
            return true;
            }
        catch (final RemoteException e)
            {
            // Remote failures are rewrapped so callers handle a single checked exception type.
            throw new MdException(e);
            }
        }

    /**
     * Moving forward saves the current selection through onTransition.
     */
    public void onNext()
        {
        this.onTransition();
        }
            
    /**
     * Moving back saves the selection too, so a choice is not lost when leaving the tab either
     * way.
     */
    public void onBack()
        {
        this.onTransition();
        }
            
    /**
     * Write errors are shown in a dialog and not passed to the caller.
     */
    public void onTransition()
        {
        try
            {
            this.doDataExchangeViewToModel();
            }
        catch(final MdException mde)
            {
            MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
            }
        }

    private void updateEventType()
        throws MdException
        {
        // Compares with the stored value so nothing is written when the selection is unchanged;
        // with no EVENT_TYPE property, oldString is null and setPropertyValue finds nothing to
        // update.
        final String oldString = this
            .getPropertyValue("EVENT_TYPE");
        String newString = null;
        // "0" is broadcast, "1" is request/response
        newString = _bcRadio.isSelected() ? "0" : "1";
        if (!newString.equals(oldString))
            {
            this.setPropertyValue("EVENT_TYPE", newString);
            }
        }

    /**
     * Scans the event's properties in order and returns the default value of the first one whose
     * name matches, or null when none does, which the model-to-view load takes to mean the
     * property must be created.
     */
    private String
    getPropertyValue(
        final String                propertyName)
        throws MdException
        {
        String                      propertyValue = null;

        try
            {
            final List              properties = _event.getProperties();
            final int               numProps = properties.size();
            for (int i = 0 ; i < numProps; ++i)
                {
                final Property      property = (Property)properties.get(i);
                if (property.getPropertyName().equals(propertyName))
                    {
                    propertyValue = property.getDefaultValue();
                    break;
                    }
                }
            }
        catch (final RemoteException e)
            {
            throw new MdException(e);
            }
            
        return propertyValue;
        }
    
    /**
     * Updates only the first property with a matching name and does nothing when no property has
     * that name.
     */
    private void
    setPropertyValue(
        final String                propertyName,
        final String                propertyValue)
        throws MdException
        {
        try
            {
            final List              properties = _event.getProperties();
            final int               numProps = properties.size();
            for (int i = 0; i < numProps; ++i)
                {
                final Property      property = (Property)properties.get(i);
                if (property.getPropertyName().equals(propertyName))
                    {
                    property.setDefaultValue(propertyValue);
                    break;
                    }
                }
            }
        catch (final RemoteException e)
            {
            throw new MdException(e);
            }
        }
    }
