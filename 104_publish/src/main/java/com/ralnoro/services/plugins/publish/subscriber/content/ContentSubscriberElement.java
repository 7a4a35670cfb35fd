package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.PublicationFrameworkPlugin;
import com.ralnoro.services.plugins.publish.ValidateMetadataInterface;
import com.ralnoro.services.plugins.publish.subscriber.AbstractNewSubscriberAction;
import com.ralnoro.services.plugins.publish.subscriber.AbstractSubscriberElement;
import com.ralnoro.services.plugins.publish.subscriber.NodeAbstractSubscribers;
import com.ralnoro.services.plugins.publish.subscriber.ValidSubscriber;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Holds repository metadata objects for ContentSubscribers. */
public class ContentSubscriberElement extends AbstractSubscriberElement {

    /**
     * @param subscriber the ContentSubscriberInterface that this element holds
     * @param parentNode the parent node for this element
     */
    public ContentSubscriberElement(final ContentSubscriberInterface subscriber,
        final NodeAbstractSubscribers parentNode) {

        super(subscriber, parentNode);
    }

    /**
     * Returns null when the parent node or metadata is not of the content-subscriber type; the
     * ClassCastException is logged, not propagated.
     */
    protected final AbstractNewSubscriberAction getDuplicateAction() throws MdException {

        NewContentSubscriberAction newSubscriberAction = null;

        try {
            // The cast assumes this element lives under a NodeContentSubscribers node, although
            // the constructor accepts any NodeAbstractSubscribers.
            final NodeContentSubscribers parentNode = (NodeContentSubscribers)getParentNode();
            final ContentSubscriberInterface subscriber =
                (ContentSubscriberInterface)getMetadata();
            final PublicationFrameworkPlugin plugin =
                (PublicationFrameworkPlugin)parentNode.getPlugin();

            // The existing subscriber is passed so the new action starts as a copy of it.
            newSubscriberAction = new NewContentSubscriberAction(
                CorePlatformServices.getInformationService(),
                parentNode.getRepository(), parentNode.getRepositoryId(),
                parentNode.getFolder(), parentNode, plugin.getConsole(),
                subscriber);
        }
        catch (final ClassCastException e) {

            final Logger logger = LogManager.
                getLogger(ContentSubscriberElement.class);
            logger.error(e.getLocalizedMessage(), e);
        }

        return newSubscriberAction;
    }

    protected final String getMetadataType() {

        return "ITContentSubscriber";
    }

    protected final ValidateMetadataInterface getValidatorForGeneralTab(final FolderInterface folder) {

        return new ValidSubscriber(folder);
    }


    /**
     * Creates and adds property view tabs to a List collection: the
     * Delivery Transport tab and the Subscriber Filters tab.
     *
     * @param propertyTabList the non-null List to add to
     * @param subscriber the non-null ContentSubscriberInterface
     *                   metadata object used to populate the tabs
     * @param mdStore A valid MdStore repository store instance.
     *
     * @exception MdException thrown if a problem occurs
     */
    protected final void addSubscriberPropertyTabs(
        final List propertyTabList, final SubscriberInterface subscriber,
        final MdStore mdStore) throws MdException {

        // The transport tab is added before the filters tab, which fixes their order in the
        // property dialog.
        final DeliveryTransportPropertyTab deliveryTransportTab =
            new DeliveryTransportPropertyTab(subscriber, mdStore, 1);

        deliveryTransportTab.setSubscriberType(0);
        propertyTabList.add(deliveryTransportTab);

        // The cast throws ClassCastException if a subscriber that is not a
        // ContentSubscriberInterface reaches this method.
        final ContentSubscriberInterface contentSubscriber =
            (ContentSubscriberInterface)subscriber;

        final SubscriberFiltersPropertyTab subscriberFiltersPropertyTab =
            new SubscriberFiltersPropertyTab(contentSubscriber, 1);
        propertyTabList.add(subscriberFiltersPropertyTab);
    }
}
