package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.plugins.publish.PublicationFrameworkPlugin;
import com.ralnoro.services.plugins.publish.subscriber.NewSubscriberGroupAction;
import com.ralnoro.services.plugins.publish.subscriber.SubscriberGroupElement;
import com.ralnoro.workspace.WAPropertyTab;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Repository metadata subscriber group object for ContentSubscriber. */
public class ContentSubscriberGroupElement extends SubscriberGroupElement {

    /**
     * @param subscriberGroup the GroupInterface that this element holds
     * @param parentNode the parent NodeContentSubscribers node for this element
     */
    public ContentSubscriberGroupElement(final GroupInterface subscriberGroup,
        final NodeContentSubscribers parentNode) {

        super(subscriberGroup, parentNode);
    }

    /**
     * Returns the duplicate action.
     *
     * @return the NewSubscriberGroupAction object that can be used to create
     *         a duplicate group action
     */
    protected final NewSubscriberGroupAction getDuplicateAction() {

        // Returns null when the parent node, metadata or plugin is of an unexpected type; the
        // ClassCastException is logged rather than thrown.
        NewGroupSubscriptionAction newAction = null;

        try {
            final NodeContentSubscribers parentNode = (NodeContentSubscribers)getParentNode();
            final GroupInterface group = (GroupInterface)getMetadata();
            final PublicationFrameworkPlugin plugin =
                (PublicationFrameworkPlugin)parentNode.getPlugin();

            newAction = new NewGroupSubscriptionAction(parentNode.getFolder(),
                parentNode.getRepository(), parentNode, plugin.getConsole(), group);
        }
        catch (final ClassCastException e) {

            final Logger logger = LogManager.
                getLogger(ContentSubscriberGroupElement.class);
            logger.error(e.getLocalizedMessage(), e);
        }

        return newAction;
    }

    /**
     * @param group the GroupInterface that this element holds
     * @param groupFolder the parent FolderInterface object
     * @return a new GroupSubscriptionPropertyTab object
     */
    protected final WAPropertyTab getGroupSubscriptionPropertyTab(final GroupInterface group,
                                                                         final FolderInterface groupFolder) {

        // The members help topic is set here on each new tab, not inside the tab.
        final GroupSubscriptionPropertyTab groupSubscriptionPropertyTab = new GroupSubscriptionPropertyTab(group,
                groupFolder, 1);
        groupSubscriptionPropertyTab.
            setHelpTopic(HelpKeys.get("t.group_pack_subscribers_members.help"));

        return groupSubscriptionPropertyTab;
    }

    protected final String getHelpTopicGeneral() {

        return HelpKeys.get("t.group_pack_subscribers_general.help");
    }

    protected final String getHelpTopicOwner() {

        return HelpKeys.get("t.group_pack_subscribers_owner.help");
    }
}
