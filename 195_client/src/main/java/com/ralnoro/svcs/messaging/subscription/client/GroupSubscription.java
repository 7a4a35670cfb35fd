/*
 * Copies only the path, subscribable event and principal of an existing Subscription into a new
 * instance and adds a GroupDescriptor, given at construction or set later through the accessors.
 */
package com.ralnoro.svcs.messaging.subscription.client;

import com.ralnoro.svcs.security.group.client.GroupDescriptor;

/**
 * {@link Subscription} that is associated with a {@link GroupDescriptor} Object.
 * 
 * 
 */
public class GroupSubscription extends Subscription {

    private static final long serialVersionUID = 0x0001L;

    private GroupDescriptor group;

    /**
     * The group stays null until setGroup is called.
     */
    public GroupSubscription(Subscription subscription) {
        setPath(subscription.getPath());
        setSubscribableEvent(subscription.getSubscribableEvent());
        setPrincipal(subscription.getPrincipal());
    }

    /**
     * The source subscription is only read, not stored, and a null source fails on its first
     * getter call.
     */
    public GroupSubscription(Subscription subscription, GroupDescriptor group) {
        setPath(subscription.getPath());
        setSubscribableEvent(subscription.getSubscribableEvent());
        setPrincipal(subscription.getPrincipal());
        this.group = group;
    }

    /**
     * @return the group
     */
    public GroupDescriptor getGroup() {
        return group;
    }

    /**
     * @param group the group to set
     */
    public void setGroup(GroupDescriptor group) {
        this.group = group;
    }
}
