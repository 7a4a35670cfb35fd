package com.ralnoro.svcs.messaging.subscription.client;

import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.List;

/**
 * Defines the subscription concept.
 * 
 * 
 */
public interface SubscriptionService {

    /**
     * Creates a newly defined Subscription.
     * 
     * @param subscription Subscription to be created.
     * @throws SubscriptionExistsException on request to create a duplicate Subscription
     * @return Subscription with id set
     */
    public Subscription createSubscription(Subscription subscription) throws SubscriptionExistsException;

    /**
     * Creates a list of new subscriptions.
     * 
     * @param subscriptions List<Subscription> of subscriptions to create.
     * @throws SubscriptionExistsException on request to create a duplicate Subscription
     * @return List<Subscription> of subscriptions with ids set
     */
    public List<Subscription> createSubscriptions(List<Subscription> subscriptions) throws SubscriptionExistsException;

    /**
     * Updates the definition of a Subscription.
     * 
     * @param subscription Subscription to be updated
     * @return Subscription updated subscription
     * @throws SubscriptionNotFoundException if the Subscription is not found.
     * @throws SubscriptionExistsException if the update causes a duplicate.
     */
    public Subscription updateSubscription(Subscription subscription) throws SubscriptionNotFoundException, SubscriptionExistsException;

    /**
     * Updates the definition of a list of Subscriptions.
     * 
     * @param subscriptions List<Subscription> of subscriptions to update.
     * @return List<Subscription> of updated subscriptions.
     * @throws SubscriptionNotFoundException if any of the Subscriptions are not found.
     * @throws SubscriptionExistsException if the update causes a duplicate.
     */
    public List<Subscription> updateSubscriptions(List<Subscription> subscriptions) throws SubscriptionNotFoundException, SubscriptionExistsException;

    /**
     * Deletes a Subscription.
     * 
     * @param subscription Subscription to delete.
     * @throws SubscriptionNotFoundException if the Subscription is not found.
     */
    public void deleteSubscription(Subscription subscription) throws SubscriptionNotFoundException;

    /**
     * Deletes a list of Subscriptions.
     * 
     * @param subscriptions List<Subscription> of subscriptions to delete.
     * @throws SubscriptionNotFoundException if any of the Subscriptions are not found.
     */
    public void deleteSubscriptions(List<Subscription> subscriptions) throws SubscriptionNotFoundException;

    /**
     * Deletes all Subscriptions for a particular path.
     * 
     * @param path object path.
     */
    public void deleteSubscriptionsByPath(String path);

    /**
     * Deletes all Subscriptions for a particular principal.
     * 
     * @param principal {@link Principal}
     * @throws SubscriptionNotFoundException if any of the Subscriptions are not found.
     */
    public void deleteSubscriptionsByPrincipal(Principal principal) throws SubscriptionNotFoundException;

    /**
     * Verifies whether a Subscription exists based on its identifier.
     * 
     * @param identifier Unique identifier of the Subscription.
     * @return boolean representing the existence of a Subscription.
     */
    public boolean subscriptionExists(String identifier);

    /**
     * Returns a Subscription based on the identifier.
     * 
     * @param identifier Unique identifier of the Subscription.
     * @return {@link Subscription} with an identifier.
     * @throws SubscriptionNotFoundException
     */
    public Subscription getSubscriptionByIdentifier(String identifier) throws SubscriptionNotFoundException;

    /**
     * Return the Subscriptions for a particular principal.
     * 
     * @param principal principal to get subscriptions for.
     * @return List<Subscription> of subscriptions.
     */
    public List<Subscription> getSubscriptionsByPrincipal(Principal principal);

    /**
     * Return the Subscriptions for a particular path.
     * 
     * @param path path to lookup for.
     * @return List<Subscription> of subscriptions.
     * @throws SubscriptionNotFoundException 
     */
    public List<Subscription> getSubscriptionsByPath(String path) throws SubscriptionNotFoundException;

    /**
     * Return the Subscriptions for a particular subscribable event.
     * 
     * @param subscribableEvent SubscribableEvent to lookup for.
     * @return List<Subscription> of subscriptions.
     * @throws SubscriptionNotFoundException if subscribable event does not exist in the registry
     */
    public List<Subscription> getSubscriptionsBySubscribableEvent(SubscribableEvent subscribableEvent) throws SubscriptionNotFoundException;

    /**
     * Return the Subscriptions for a particular path and subscribable event.
     * 
     * @param path path to subscribable event to lookup.
     * @param subscribableEvent SubscribableEvent by target type.
     * @return List<Subscription> of subscriptions.
     */
    public List<Subscription> getSubscriptionsByPathAndSubscribableEvent(String path, SubscribableEvent subscribableEvent) throws SubscriptionNotFoundException;

    /**
     * Return the Subscriptions for a particular path and {@link Principal}.
     * 
     * @param path String containing path to architectural element
     * @param principal Defines who the subscription belongs to
     * @return List<Subscription> of subscriptions.
     */
    public List<Subscription> getSubscriptionsByPathAndPrincipal(String path, Principal principal);

    /**
     * Return the Subscriptions for a path that contains a specific string.
     * 
     * @param path path to lookup by.
     * @param principal Defines who the subscription belongs to
     * @return List<Subscription> of subscriptions.
     */
    public List<Subscription> getSubscriptionsByLikePathAndPrincipal(String path, Principal principal);

    /**
     * Return the effective Subscriptions for a particular principal.
     * 
     * @param principal {@link Principal} principal to get subscriptions for.
     * @return List<Subscription> of subscriptions.
     */
    public List<Subscription> getEffectiveSubscriptionsByPrincipal(Principal principal);

    /**
     * Build 'effective' subscriptions, merging explicitly defined subscriptions with inherited ones for a path and objectType.
     * 
     * @param path String containing path to lookup on
     * @param objectType String containing type of object to lookup
     * @return List<Subscription> containing all 'effective' subscriptions calculated by merging defined and inferred
     * @throws SubscriptionNotFoundException if a subscribable event does not exist with the event class
     */
    public List<Subscription> getEffectiveSubscriptionsByPath(String path, String objectType) throws SubscriptionNotFoundException;

    /**
     * Build 'effective' subscriptions, merging explicitly defined subscriptions with inherited ones for a path and {@link Principal}.
     * 
     * @param path path to lookup effective subscriptions on.
     * @param principal Defines who the subscriptions belong to
     * @return List<Subscription> containing all 'effective' subscriptions calculated by merging defined and inferred
     */
    public List<Subscription> getEffectiveSubscriptionsByPathAndPrincipal(String path, Principal principal) throws SubscriptionNotFoundException;

    /**
     * Build 'effective' subscriptions, merging explicitly defined subscriptions with inherited ones for a particular path and SubscribableEvent.
     * 
     * @param path path to lookup effective subscriptions on.
     * @param subscribableEvent SubscribableEvent to check for.
     * @return List<Subscription> containing all 'effective' subscriptions.
     * @throws SubscriptionNotFoundException
     */
    public List<Subscription> getEffectiveSubscriptionsByPathAndSubscribableEvent(String path, SubscribableEvent subscribableEvent) throws SubscriptionNotFoundException;

    /**
     * Get a List of subscribable events for a particular object type.
     * 
     * @param objectType Module / Object type
     * @return List of SubscribableEvents
     */
    public List<SubscribableEvent> getSubscribableEvents(String objectType);

}
