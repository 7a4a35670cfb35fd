package com.ralnoro.services.events.discovery;

import java.util.Set;

/**
 * The init object for the EventBrokerDiscoveryService.
 */
public class EventBrokerDiscoveryServiceInitObject
{
   /**
    * Constructor for the EventBrokerDiscoveryServiceInitObject.
    *
    * @param externalBrokerRefs set of external broker references
    */
   public EventBrokerDiscoveryServiceInitObject( Set externalBrokerRefs )
   {
      // The set is stored by reference; in the initializer's path it holds remote stubs from
      // Naming.lookup rather than URL strings.
      _externalBrokerRefs = externalBrokerRefs;
   }

   /**
    * Returns the set of external broker references.
    *
    * @return Set containing external broker refs
    */
   public Set getExternalBrokers()
   {
      // May return null if the object was built with null, and locateBrokers iterates it without a
      // check.
      return _externalBrokerRefs;
   }

   // private instance variable infrastructure
   private Set _externalBrokerRefs; // external eventbrokers.
}
