/*
 * Wizard and property tab for a channel's subscribers that wraps a single content subscribers tab
 * in a tabbed panel and forwards editing, validation and data exchange to that panel. The
 * constructor checks the directory hierarchy, stores the channel, repository and view type, and
 * picks the help topic. Only then does it build and lay out the widgets, because the content tab
 * is created from those fields. A listener on the content tab's DataChanged property keeps a
 * changed flag, which hasDataChanged reports, while onNext and onBack save the view to the store.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATabbedPanel;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/**
 * <p>
 * The wizard panel encapsulating the subscribers property tab.
 * </p>
 */

public class SubscribersPropertyTab
    extends WsDescriptionWizardTab
    implements InternalDataValidationInterface
{
    /**
     * Serializable
     */
    private static final long serialVersionUID = 3257005449638131254L;

    private final ChannelInterface    _channel;
    private final RepositoryInterface _repository;

    /**
     * Selects the help topic and is passed to the content tab; 0 chooses the wizard help and any
     * other value the property help. The initial 1 is always replaced by the constructor.
     */
    private int                   _viewType         = 1;
    private WATabbedPanel         _tabber;
    /**
     * Package-private flag written only by the DataChanged listener; it holds the last Boolean
     * received, so a later false clears an earlier true.
     */
    boolean                       _hasChangedPkgSubscribers;
    private DirectoryHierarchy    _directoryHierarchy;

    /**
     * Constructor
     */
    public SubscribersPropertyTab(
        ChannelInterface channel,
        RepositoryInterface repository,
        DirectoryHierarchy directoryHierarchy,
        int viewType)
    {
        super(RB.getStringResource("SubscribersPropertyTab.WizardTitle.txt"));

        // Checked before initialize runs, since the content tab is created from
        // _directoryHierarchy; a null or invalid hierarchy throws here and no widgets are built.
        setDirectoryHierarchy(directoryHierarchy);

        _channel = channel;
        _repository = repository;
        _viewType = viewType;

        // Set context sensitive help for the dialog

        setHelpProduct(HelpKeys.get("p.publish.help"));
        setHelpTopic(
            HelpKeys.get(
                (_viewType == 0)
                    ? "t.channel_wizard_subscribers.help"
                    : "t.channel_subscribers.help"));

        initialize();
        layoutWidgets();
    }


    @Override
    public void setEditable(boolean isEditable)
    {
        super.setEditable(isEditable);

        // _tabber is null until initialize has run, so earlier calls reach only the superclass.
        if (_tabber != null)
        {
            _tabber.setEditable(isEditable);
        }
    }


    /**
     * 
     * @param directoryHierarchy
     *            the valid directory hierarchy property within which
     *            subscribers are created
     * @throws IllegalArgumentException
     */
    private final void setDirectoryHierarchy(DirectoryHierarchy directoryHierarchy)
        throws IllegalArgumentException
    {
        if ( directoryHierarchy != null
          && directoryHierarchy.isValidDirectoryHierarchy())
        {
            _directoryHierarchy = directoryHierarchy;
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }


    /**
     * Initialize GUI components.
     */
    @Override
    public void initialize()
    {
        // Set the panel name

        setName(RB.getStringResource("SubscribersPropertyTab.tab.name.txt"));

        _tabber = new WATabbedPanel();

        ContentSubscribersPropertyTab cpt =
            new ContentSubscribersPropertyTab(_channel, _repository, _directoryHierarchy, _viewType);

        _tabber.addTab(cpt.getName(), cpt);

        cpt.addPropertyChangeListener(
            "DataChanged",
            new PropertyChangeListener() 
            {
                @Override
                public final void propertyChange(PropertyChangeEvent pce)
                {
                    Object oNewValue = pce.getNewValue();

                    // Events whose new value is not a Boolean are ignored and leave the flag
                    // unchanged.
                    if (oNewValue instanceof Boolean)
                    {
                        // a package subscriber was added, deleted,
                        // or its data was changed
                        
                        _hasChangedPkgSubscribers = ((Boolean)oNewValue).booleanValue();                        
                        //Update the flag notifying the user if the data was changed
                        setDataChanged(hasDataChanged());
                    }
                }
            });
    }


    protected void layoutWidgets()
    {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        int row = 0;
        // One grid cell with weights 1.0 and fill BOTH lets the tabbed panel take all free space
        // inside a 5-pixel margin.
        mainPanel.add(
            _tabber,
            new GridBagConstraints(
                0,
                row,
                1,
                1,
                1.0,
                1.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(5,5,5,5),
                0,
                0));

        setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.CENTER);
    }


    @Override
    public boolean validateData()
    {
        return validateDataInternal(true);
    }


    /**
     * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#validateDataInternal(boolean)
     */
    @Override
    public boolean validateDataInternal(boolean isWarningNotificationEnabled)
    {
        // Panels that support the internal check receive the warning setting; others fall back to
        // plain validateData, which does not use it.
        return ((_tabber instanceof InternalDataValidationInterface)
            ? ((InternalDataValidationInterface)_tabber).validateDataInternal(isWarningNotificationEnabled)
            : _tabber.validateData());
    }


    public boolean doDataExchange(boolean bSaveToModel)
        throws MdException
    {
        // A true argument saves the view to the store; false first refills the store and then
        // copies it into the view. The result is always true, and any MdException is passed to the
        // caller.
        if (bSaveToModel)
        {
            moveDataToStore();
        }
        else
        {
            populateStore();
            moveDataToView();
        }
        return true;
    }


    public void populateStore()
    {
        _tabber.populateStore();
    }


    @Override
    public void moveDataToStore()
        throws MdException
    {
        _tabber.moveDataToStore();
    }


    @Override
    public void moveDataToView()
        throws MdException
    {
        _tabber.moveDataToView();
    }


    public void onNext()
    {
        onTransition();
    }


    public void onBack()
    {
        onTransition();
    }


    /**
     * Both directions of navigation save the view to the store; an MdException is shown to the
     * user with the Accessing context and is not rethrown.
     */
    private void onTransition()
    {
        try
        {
            moveDataToStore();
        }
        catch (MdException ex)
        {
            MessageUtil.displayMetadataExceptionMessage(
                ex,
                "Accessing");
        }
    }


    /**
     *
     * @return whether or not a package subscriber was added, deleted,
     * or its data was changed.
     */
    @Override
    public final boolean hasDataChanged()
    {
        return _hasChangedPkgSubscribers;
    }
}
