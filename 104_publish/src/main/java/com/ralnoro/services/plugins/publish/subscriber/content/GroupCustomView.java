package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.plugins.publish.AbstractPropertyTabsCustomView;
import com.ralnoro.services.plugins.publish.subscriber.SubscriberGroupElement;

import java.awt.Component;

/**
 * A <code>GroupCustomView</code> is the custom view of a subscriber group.
 * It provides no component of its own.
 */
final class GroupCustomView extends AbstractPropertyTabsCustomView
{
	/**
	 * Constructor for <code>GroupCustomView</code>.
	 * @param subscriberGroup the subscriber group element.
	 */
	GroupCustomView(SubscriberGroupElement subscriberGroup)
	{
		super(subscriberGroup);
	}
	/**
	 * Returns the view's top-level component.
	 * @return Component always <code>null</code>, as this view has no component.
	 */
    public Component getComponent()
	{
		// Callers must accept null here, because a group has no panel of its own.
		return null; 
	}
}
