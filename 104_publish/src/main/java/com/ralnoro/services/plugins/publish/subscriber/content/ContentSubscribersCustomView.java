/*
 * Wraps a subscriber element in the shared custom view base class, and getComponent returns null
 * instead of supplying a Swing component.
 */
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.plugins.publish.AbstractCustomView;
import com.ralnoro.services.plugins.publish.subscriber.AbstractSubscriberElement;

import java.awt.Component;

final class ContentSubscribersCustomView extends
        AbstractCustomView {

    ContentSubscribersCustomView(final AbstractSubscriberElement element) {
        super(element);
    }

    public Component getComponent() {
        return null;
    }
}
