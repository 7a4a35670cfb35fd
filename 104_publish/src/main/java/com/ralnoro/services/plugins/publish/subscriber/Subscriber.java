package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentSubscriberFilter;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;

import javax.swing.Icon;

/**
 * Static helpers that give icons and search filters for subscriber metadata objects.
 */
public class Subscriber {
    /** Private constructor for a class with only static members. */
    private Subscriber() {}

    /**
     * Subscriber type constant.
     * @see #getFilterForSubscriberType(int, boolean) 
     */
    public static final int TYPE_CONTENT  = 0;

    /**
     * Subscriber type constant.
     * @see #getFilterForSubscriberType(int, boolean) 
     */
    public static final int TYPE_EVENT    = 1;


    /**
     * Returns the subscriber icon.
     * @param sizeInPixels the size of the icon.
     * @param isNew if <code>true</code> overlays the 'new' indicator.
     * @return the icon.
     */
    public static final Icon getIcon(final int sizeInPixels, final boolean isNew) {
        final String iconName = getIconName();
        // The icon name is a resource key, so both the plain icon and the "new" overlay come from
        // the same image.
        return (isNew) ? Util.getNewIcon(iconName, sizeInPixels) : Resources.getImageIcon(iconName, sizeInPixels);
    }

    /** Returns the icon name for subscribers. */
    public static String getIconName() {
        return RB.getStringResource("Subscriber.image");
    }

    /**
     * Returns a Filter that is specific to a particular subscriber type.
     * @param subscriber the subscriber for which a filter will be returned.
     * @throws IllegalArgumentException if the type of the subscriber is unknown.
     */
    public static final FilterInterface getFilter(final SubscriberInterface subscriber) throws IllegalArgumentException {
        FilterInterface filter = null;
        // Only content subscribers are supported. Any other subscriber, including null, throws
        // with the subscriber embedded in the message.
        if (subscriber instanceof ContentSubscriberInterface) {
            filter = new ContentSubscriberFilter();
        } else {
            throw new IllegalArgumentException(Message.format(RB.getResources(), "Subscriber.subscriberTypeForSubscriberUnknown.ex.fmt.txt", subscriber));
        }
        return filter;
    }

    /**
     * Returns the superset filter for all subscriber types with a type of <i>Subscriber</i>.
     * @param repository the repository to which the filter will be applied.
     */
    public static final FilterInterface getFilter(final RepositoryInterface repository) throws IllegalArgumentException {
        final FilterInterface filter = new Filter();
        filter.setType("Subscriber");
        return filter;
    }

    /**
     * Returns a filter for the given subscriber type.
     * @param subscriberType the subscriber type, e.g. {@link #TYPE_CONTENT}.
     * @param isQueryingAssocations <code>true</code> if the filter is used to query associations.
     * @return a filter for the given subscriber type.
     * @throws IllegalArgumentException if the indicated subscriber type is unknown.
     */
    public static final FilterInterface getFilterForSubscriberType(final int subscriberType, final boolean isQueryingAssocations) throws IllegalArgumentException {
        FilterInterface filter = null;
        String msg = null;
        // Only TYPE_CONTENT produces a filter. TYPE_EVENT and any other value fall into default
        // and throw.
        switch(subscriberType) {
            case TYPE_CONTENT:
            {
                final ContentSubscriberFilter pkgSubFilter = new ContentSubscriberFilter();
                filter = pkgSubFilter;
                pkgSubFilter.setIsQueryingAssociations(isQueryingAssocations);
                break;
            }
            default:
                msg = Message.format(RB.getResources(), "Subscriber.invalidSubscriberType.ex.fmt.txt", Integer.valueOf(subscriberType));
                break;
        }
        // The exception is thrown after the switch, so each case only has to record a message.
        if (msg != null) {
            throw new IllegalArgumentException(msg);
        }
        return filter;
    }

}
