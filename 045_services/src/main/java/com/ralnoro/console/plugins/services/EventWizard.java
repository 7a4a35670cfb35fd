/*
 * Assembles a wizard dialog that creates a new event attached to the given event broker service.
 * It builds one EventWizardData, which creates the Event, and registers it with the dialog under
 * DATA_KEY. Three tabs (general, type and security) are then added, all editing that same Event in
 * wizard view 0. The general and type tabs share one ValidateEvent built from the broker service,
 * so both apply the same check.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JFrame;

public class
    EventWizard
	extends                 WAWizardDialog
    {
	private static final long serialVersionUID = 3256440304872599862L;
    
    public static final String  DATA_KEY = "EVENT";
    private static final String TITLE = RB.getStringResource("EventWizard.title.txt");
    private String _metadataId;
    private transient EventWizardData _eventWizardData;

    public EventWizard (
        final JFrame                parentFrame,
        final String                metadataId,
        final ServiceComponent      eventBrokerService,
        final MdObjectStore         mdObjectStore)
        throws InitializationException
        {
        // Uses the title from the resource bundle.
        this(parentFrame, metadataId, eventBrokerService, mdObjectStore, TITLE);
        }
    
    private EventWizard(
        final JFrame                parentFrame,
        final String                metadataId,
        final ServiceComponent      eventBrokerService,
        final MdObjectStore         mdObjectStore,
        final String                title)
        throws InitializationException
        {
        // Passes false for determinePrototypes.
        this(parentFrame, metadataId, eventBrokerService, mdObjectStore, title, false);
        }

    public
    EventWizard(
        final JFrame                parentFrame,
        final String                metadataId,
        final ServiceComponent      eventBrokerService,
        final MdObjectStore         mdObjectStore,
        final String                title,
        final boolean               determinePrototypes)
        throws InitializationException
        {
        super(parentFrame, title, true, mdObjectStore);

        _metadataId = metadataId;
        // Building the data object creates the new Event; if that fails, its
        // InitializationException propagates out of this constructor and no tabs are added.
        _eventWizardData = new EventWizardData(
            _metadataId, mdObjectStore, eventBrokerService);
        this.addWizardData(DATA_KEY, _eventWizardData);

        Icon icon;
        String                  iconFileName;
        // One validator instance is shared by the general and type tabs.
        ValidateEvent           validateIf = new ValidateEvent(eventBrokerService);
        
		iconFileName = NodeEvent.getIconFileName();
        icon = NodeEvent.getEventIcon(48, false);
        // view type 0 is the wizard view
        GeneralPropertyView generalPropertyView =
                            new GeneralPropertyView(_eventWizardData.getEvent(),
                                                    0,
                                                    icon,
                                                    validateIf);
        generalPropertyView.setHelpProduct(HelpKeys.get("p.newevent.help"));
        generalPropertyView.setHelpTopic(HelpKeys.get("t.eventname.help"));
        // Tabs are added in this sequence, each receiving the same Event from the wizard data, the
        // same file name and the same icon.
        this.addTab(
            title,
            GeneralPropertyView.class.getName(),
            generalPropertyView,
            iconFileName,
            icon);
        this.addTab(title,
            EventTypePropertyTab.class.getName(),
            new EventTypePropertyTab(_eventWizardData.getEvent(),
                                     0,
                                     validateIf),
            iconFileName,
            icon);
        this.addTab(title,
            EventSecurityPropertyTab.class.getName(),
            new EventSecurityPropertyTab(_eventWizardData.getEvent(),
                                         0),
            iconFileName,
            icon);
        }

    public void
    setPreferredSize(
        final Dimension             dimension)
        {
        // Sizes the wizard's main panel instead of the dialog itself, replacing the inherited
        // behaviour.
        this.getMainPanel().setPreferredSize(dimension);
        }

}
