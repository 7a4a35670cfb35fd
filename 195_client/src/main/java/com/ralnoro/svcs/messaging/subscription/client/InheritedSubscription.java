/*
 * Copies only the path, subscribable event and principal of an existing Subscription into a new
 * instance and adds a free-form string recording its inheritance source, given at construction or
 * set later.
 */
package com.ralnoro.svcs.messaging.subscription.client;

/**
 * 
 * {@link Subscription} that records where it was inherited from.
 * 
 */
public class InheritedSubscription extends Subscription {

    private static final long serialVersionUID = 0x0001L;

    private String inheritedFrom;

    /**
     * The inheritedFrom value stays null until setInheritedFrom is called.
     */
    public InheritedSubscription(Subscription subscription) {
        setPath(subscription.getPath());
        setSubscribableEvent(subscription.getSubscribableEvent());
        setPrincipal(subscription.getPrincipal());
    }

    /**
     * The source subscription is only read, not stored, and a null source fails on its first
     * getter call.
     */
    public InheritedSubscription(Subscription subscription, String inheritedFrom) {
        setPath(subscription.getPath());
        setSubscribableEvent(subscription.getSubscribableEvent());
        setPrincipal(subscription.getPrincipal());
        this.inheritedFrom = inheritedFrom;
    }

    /**
     * @return the inheritedFrom
     */
    public String getInheritedFrom() {
        return inheritedFrom;
    }

    /**
     * @param inheritedFrom the inheritedFrom to set
     */
    public void setInheritedFrom(String inheritedFrom) {
        this.inheritedFrom = inheritedFrom;
    }
}
