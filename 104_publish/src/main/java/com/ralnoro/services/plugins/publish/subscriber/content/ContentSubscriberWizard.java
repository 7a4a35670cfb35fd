/*
 * Runs a modal wizard dialog that collects a content subscriber's general details, person,
 * delivery transport and filters, then shows a summary page. The constructors check the subscriber
 * and folder, install a WATransitionWizardModel, and then addWizardTabs creates the five tabs and
 * links them with NEXT transitions. Each tab is registered under its class name, or "Completion"
 * for the summary page, and those same keys drive the transition table. The person tab notifies
 * the delivery transport tab through a "Person" property change.
 */
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.services.plugins.publish.MetadataGeneralDetails;
import com.ralnoro.services.plugins.publish.subscriber.PersonPropertyTab;
import com.ralnoro.services.plugins.publish.subscriber.Subscriber;
import com.ralnoro.services.plugins.publish.subscriber.ValidSubscriber;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
   This JDialog is used to assist in creating or updating a
   ContentSubscriber.

   @see ContentSubscriberInterface
*/
public class ContentSubscriberWizard extends WAWizardDialog
{
    private static final long serialVersionUID = 4049637910179427377L;

    private static final String TAB_NAME_COMPLETION = "Completion";
    private static final String NEXT = "NEXT";

    private transient ContentSubscriberInterface _subscriber;
    private transient FolderInterface _folder;
    private transient ConsoleInterface _console;

    /** The default constructor that creates all necessary wizard controls. */
    public ContentSubscriberWizard
        (JFrame parent,
         ContentSubscriberInterface subscriber,
         FolderInterface folder,
         ConsoleInterface console) throws MdException
    {
        // The title text is also passed to addWizardTabs, which sets it again as the dialog title.
        this(parent, subscriber, folder, console,
             RB.getStringResource("ContentSubscriberWizard.title.txt"));
    }

    /** The alternate constructor allowing the dialog title to be specified. */
    public ContentSubscriberWizard
        (JFrame parent,
         ContentSubscriberInterface subscriber,
         FolderInterface folder,
         ConsoleInterface console,
         String dialogTitle) throws MdException
    {
        // A null subscriber or folder throws IllegalArgumentException before any tab is built.
        // addWizardTabs then calls setTitle with the resource title, which replaces a dialogTitle
        // given to this constructor.
        super(parent, dialogTitle, true);

        _console = console;
        setSubscriber(subscriber);
        setFolder(folder);

        WATransitionWizardModel wizardModel =
            new WATransitionWizardModel();

        setWizardModel(wizardModel);

        addWizardTabs(
            wizardModel,
            RB.getStringResource("ContentSubscriberWizard.title.txt"),
            Subscriber.getIconName(),
            Subscriber.getIcon(48, false));
    }

    /**
     * Sizes the wizard's main panel instead of the dialog itself.
     */
    public void setPreferredSize (Dimension size)
    {
        getMainPanel().setPreferredSize(size);
    }


    private final void setSubscriber (ContentSubscriberInterface subscriber)
        throws IllegalArgumentException
    {
        if ( subscriber == null )
        {
            throw new IllegalArgumentException
                (RB.getStringResource
                 ("ContentSubscriberWizard.subscriberRequired.ex.txt"));
        }

        _subscriber = subscriber;
    }

    private final void setFolder (FolderInterface folder)
        throws IllegalArgumentException
    {
        if ( folder == null )
        {
            throw new IllegalArgumentException
                (RB.getStringResource
                 ("ContentSubscriberWizard.invalidFolder.ex.txt"));
        }

        _folder = folder;
    }

    private void addWizardTabs (WATransitionWizardModel wizardModel,
                                String wizardName,
                                String propertyGroupID,
                                Icon icon) throws MdException
    {
        // use the wizard name as the dialog title
        setTitle(wizardName);

        MetadataGeneralDetails propertyDescriptor =
            new MetadataGeneralDetails(_subscriber);

        String imageFileName = propertyGroupID;

        WAPropertyTab propertyTab = null;

        // The same mode value is passed to the general, person and filters tabs.
        final int constructionMode = 0;

        // the appropriate details for the General property tab
        propertyTab =
            new GeneralPropertyView(propertyDescriptor,
                constructionMode, icon,
                new ValidSubscriber(_folder));
        propertyTab.setHelpTopic(
            HelpKeys.get("t.subscriber_general_wizard.help"));

        addTab(wizardName, GeneralPropertyView.class.getName(), propertyTab,
               imageFileName, icon);

        // we pull the mdObjectStore from the wizardData
        final MdObjectStore mdObjectStore = (MdObjectStore)
            getWizardData("OBJECTSTORE");

        // Created before the person tab so that it can be registered as that tab's "Person"
        // listener; it is added to the wizard only after the person tab, which keeps the page
        // order.
        final DeliveryTransportPropertyTab deliveryTransportTab =
            new DeliveryTransportPropertyTab(_subscriber, mdObjectStore);

        final PersonPropertyTab personPropertyTab =
            new PersonPropertyTab(mdObjectStore, _subscriber, _console,
                                  constructionMode);
        personPropertyTab.setHelpTopic(
            HelpKeys.get("t.subscriber_person_wizard.help"));
        personPropertyTab.addPropertyChangeListener("Person",
                                                    deliveryTransportTab);

        addTab(wizardName, PersonPropertyTab.class.getName(), personPropertyTab,
               imageFileName, icon);

        deliveryTransportTab.setHelpTopic(
            HelpKeys.get("t.subscriber_transport_wizard.help"));

        addTab(wizardName, DeliveryTransportPropertyTab.class.getName(),
               deliveryTransportTab, imageFileName, icon);

        final SubscriberFiltersPropertyTab subscriberFiltersPropertyTab =
            new SubscriberFiltersPropertyTab(_subscriber,
                                             constructionMode);
        addTab(wizardName, SubscriberFiltersPropertyTab.class.getName(),
               subscriberFiltersPropertyTab, imageFileName, icon);


        final ContentSubscriberSummaryPropertyTab subscriberSummaryTab =
                new ContentSubscriberSummaryPropertyTab(_subscriber);

        // Registered under TAB_NAME_COMPLETION instead of a class name, and this key must match
        // the last transition below.
        addTab(wizardName, TAB_NAME_COMPLETION, subscriberSummaryTab,
               imageFileName, icon);

        // Now, use the wizard model to create the transitions
        String[][] transitions = new String[][]
        {
            new String[] {GeneralPropertyView.class.getName(), NEXT,
                          PersonPropertyTab.class.getName()},

            new String[] {PersonPropertyTab.class.getName(), NEXT,
                          DeliveryTransportPropertyTab.class.getName()},


            new String[] {DeliveryTransportPropertyTab.class.getName(), NEXT,
                          SubscriberFiltersPropertyTab.class.getName()},

            new String[] {SubscriberFiltersPropertyTab.class.getName(), NEXT,
                          TAB_NAME_COMPLETION}
        };

        // Sets up a single forward chain: General, then Person, then Delivery Transport, then
        // Filters, then Completion. There is no NEXT transition out of Completion, and each key
        // must match a name given to addTab above.
        wizardModel.addTransitions(transitions);
    }


}//end of ContentSubscriberWizard
