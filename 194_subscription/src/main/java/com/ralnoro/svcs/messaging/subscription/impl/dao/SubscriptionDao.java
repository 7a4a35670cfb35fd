package com.ralnoro.svcs.messaging.subscription.impl.dao;

import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.client.Subscription;
import com.ralnoro.svcs.messaging.subscription.client.SubscriptionExistsException;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.List;

/**
 * An interface responsible for accessing Subscriptions.
 *
 */
public interface SubscriptionDao
{
    /**
     * Create a new Subscription instance for the supplied attributes and return it.
     * Subscriptions having the same path and for the same principal on the same event will not exist, regardless if
     * the subscriptions' recursion boolean is identical.  If a subscription exists for the same path, event and
     * principal, an error will be thrown.
     *
     * @return the newly created Subscription
     */
    Subscription create( Subscription subscription )
        throws SubscriptionExistsException;

    /** Update the Subscription details for the given identity. */
    void update( Subscription subscription )
        throws SubscriptionExistsException;

    /** Delete the Subscription with the given identifier. */
    void delete( String id );

    /** Delete all the Subscriptions in the given path. */
    void deleteAllByPath( String path );

    /**
     * Find an existing Subscription with the given identifier and return it.
     *
     * To find all Subscriptions for a given identity, use findByPrincipal( Principal ).
     *
     * @return the Subscription for the given identifier, null if not exsits
     */
    Subscription findByIdentifier( String subscriptionIdentifier );

    /**
     * Find all Subscriptions for all identities of a certain path and return them.
     *
     * @return the list of Subscriptions for all the identities of a certain path
     */
    List<Subscription> findByPath( String path );

    /**
     * Find all Subscriptions whose path begins with the supplied parameter (hence the 'like' verbiage) and return
     * them.
     *
     * @return the list of Subscriptions for all the identities whose path begins with the supplied parameter
     */
    List<Subscription> findByLikePath( String path );

    /**
     * Find all Subscriptions whose path begins with the supplied parameter (hence the 'like' verbiage) and return
     * them - for the specified Principal.
     *
     * @return the list of Subscriptions for all the identities whose path begins with the supplied parameter for
     * the specified principal
     */
    List<Subscription> findByLikePathAndPrincipal( String path, Principal principal );

    /**
     * Find all Subscriptions for the supplied subscribable event, in any path, for any principal, and return them.
     *
     * @param subscribableEvent the SubscribableEvent for which to find Subscriptions
     * @return the list of Subscriptions for the supplied subscribable event, in any path, for any principal
     */
    List<Subscription> findBySubscribableEvent( SubscribableEvent subscribableEvent );


    /**
     * Find all Subscriptions for all identities of a certain path on a certain event and return them.
     *
     * @return the list of Subscriptions for all the identities of a certain path on a certain event
     */
    List<Subscription> findByPathAndSubscribableEvent( String path, SubscribableEvent subscribableEvent );

    /**
     * Find a Subscription for the identity of a certain path on a certain event and return it.
     *
     * @return the Subscription for the identity of a certain path on a certain event, null if doesn't exists
     */
    Subscription findByPathAndSubscribableEventAndPrincipal( String path, SubscribableEvent subscribableEvent,
                                                             Principal principal );

    /**
     * Find all Subscriptions for a certain identity and return them.
     *
     * @return the list of Subscriptions for the identity, empty list if doesn't exists any
     */
    List<Subscription> findByPrincipal( Principal principal );

    /**
     * Find all Subscriptions for all identities with the specified identifier of a certain path and return them.
     *
     * @return the list of Subscriptions for all the identities of a certain path
     */
    List<Subscription> findByPathAndPrincipal( String path, Principal principal );

}
