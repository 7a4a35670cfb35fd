/*
 * Passes the content subscriber element to the property-tabs custom view base class; getComponent
 * returns null.
 */
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.plugins.publish.AbstractPropertyTabsCustomView;
import com.ralnoro.services.plugins.publish.subscriber.AbstractSubscriberElement;

import java.awt.Component;

final class ContentSubscriberCustomView
    extends AbstractPropertyTabsCustomView
{

    ContentSubscriberCustomView (AbstractSubscriberElement subscriber)
    {
        super(subscriber);
    }

    public Component getComponent ()
    {
        return null;
    }

}//end of ContentSubscriberCustomView
