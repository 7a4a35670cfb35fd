/*
 * Keeps an in-memory model of which consumers use which deployed resources, read from and written
 * to a ConsumerUsage XML element. Three maps hold the state: consumers by ID, resources by
 * resource ID, and consumer-resource associations by association ID, each association carrying a
 * consumer ID, a resource ID and an is-consumer flag. Adding a consumer or resource fans out
 * associations against everything already held, and removing one deletes every association that
 * names it. A parsed element restores only consumers and associations, so resources must be added
 * separately and validate() can then drop associations that point at unknown consumers or
 * resources.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ConsumerUsage implements Cloneable {

   /**
    * Tag names shared with XML readers and writers; the last two name the wrapper elements whose
    * children are parsed in configureUsingElement.
    */
   public static final String XML_ELEMENT_CONSUMERUSAGE = "ConsumerUsage";
   static final String XML_ELEMENT_CONSUMERESOURCEASSOCS = "ConsumerResourceAssocs";
   static final String XML_ELEMENT_CONSUMERS = "Consumers";

   private static final String XML_ATTRIBUTE_VERSION = "version";

   /**
    * The oldest and current versions bound what setUsageVersion accepts, and _usageVersion holds
    * the version read from XML; all three start at 0.0 and only the read version is ever
    * reassigned here.
    */
   private UsageVersion _usageVersionOldest = new UsageVersion(0, 0);
   private UsageVersion _usageVersionCurrent = new UsageVersion(0, 0);
   private UsageVersion _usageVersion = new UsageVersion(0, 0);

   /**
    * Keyed by Consumer.getID(); addConsumer also keeps names distinct, since a consumer whose name
    * is already present is never stored.
    */
   private Map _consumerMap = new HashMap(5);
   /**
    * Keyed by ConsumerResourceAssoc.getID(); the add paths try to keep at most one entry per
    * consumer and resource pair, and reuse the existing entry when a pair repeats.
    */
   private Map _consumerResourceAssocMap = new HashMap(5);
   /**
    * Keyed by getResourceID(); only addResource fills it, so it stays empty after parsing from
    * XML.
    */
   private Map _consumedResourceMap = new HashMap(25);

   public ConsumerUsage() {
   }

   /**
    * Same as the no-argument constructor followed by configureUsingElement, so a bad element fails
    * construction with IllegalArgumentException.
    */
   public ConsumerUsage(Element element) throws IllegalArgumentException {
      configureUsingElement(element);
   }

   /**
    * Rejects a null element or one not named ConsumerUsage, then loads the version attribute and
    * the Consumers and ConsumerResourceAssocs children in document order; existing contents are
    * kept and merged with what is read.
    */
   public void configureUsingElement(Element element) throws IllegalArgumentException {
      if((element == null) || !XML_ELEMENT_CONSUMERUSAGE.equals(element.getNodeName())) {
         throw new IllegalArgumentException();
      }

      String value = element.getAttribute(XML_ATTRIBUTE_VERSION);
      // An absent or blank version attribute leaves the previous _usageVersion untouched.
      if(value.trim().length() > 0) {
         // NumberFormatException from a non-numeric attribute and the incompatibility exception
         // from setUsageVersion are both IllegalArgumentExceptions, so either is printed and
         // parsing goes on without the version.
         try {
            setUsageVersion( UsageVersion.decode(Double.valueOf(value)));
         }
         catch(IllegalArgumentException iae) {
            iae.printStackTrace();
         }
      }

      NodeList nodes = element.getChildNodes();
	   int numNodes = nodes.getLength();
	   if (numNodes >  0) {
		      
         Node next = null;
         NodeList children = null;
         int numChildren = 0;
         String elementNodeName = null;
   		
         // Elements other than the two wrappers, and non-element nodes such as whitespace text,
         // are skipped at both levels.
         for(int index = 0; index < numNodes; ++index) {
            next = nodes.item(index);
            if(Node.ELEMENT_NODE == next.getNodeType()) {
               elementNodeName = next.getNodeName();
               if(XML_ELEMENT_CONSUMERS.equals(elementNodeName)) {
                  children = next.getChildNodes();
                  numChildren = children.getLength();
                  for(int childIndex = 0; childIndex < numChildren; ++childIndex) {
                     next = children.item(childIndex);
                     if(Node.ELEMENT_NODE == next.getNodeType() && "Consumer".equals(next.getNodeName())) {
                        // Passing false means any associations created for already-known resources
                        // start as not consuming; on a fresh instance no resources exist yet, so
                        // none are created here.
                        addConsumer(new Consumer((Element) next), false);
                     }
                  }
               }
               else if(XML_ELEMENT_CONSUMERESOURCEASSOCS.equals(elementNodeName)) {
                  children = next.getChildNodes();
                  numChildren = children.getLength();
                  for(int childIndex = 0; childIndex < numChildren; ++childIndex) {
                     next = children.item(childIndex);
                     if(Node.ELEMENT_NODE == next.getNodeType() && "ConsumerResourceAssoc".equals(next.getNodeName())) {
                        // Goes through the private merging add, so a repeated association ID or
                        // consumer-resource pair only updates the stored flag.
                        addConsumerResource(new ConsumerResourceAssoc((Element) next));
                     }
                  }
               }
            }
         }
		}
   }

   /**
    * Returns the stored consumer: the one already held under the same ID, else the first held with
    * the same name, else the argument after it is inserted; null input returns null. Only on
    * insertion does it create one association per known resource, each flagged with isConsumer.
    */
   public Consumer addConsumer(Consumer consumer, boolean isConsumer) {
      Consumer consumerAdded = null;
      if(consumer != null) {
         String consumerID = consumer.getID();
         consumerAdded = (Consumer) _consumerMap.get(consumerID);
         if(consumerAdded == null) {
            String name = consumer.getName();
            Consumer nextConsumer = null;
            for(Iterator iter = _consumerMap.values().iterator(); iter.hasNext();) {
               nextConsumer = (Consumer) iter.next();
               // Names are compared with equals on the incoming name, so a consumer whose
               // getName() is null cannot be added.
               if(name.equals(nextConsumer.getName())) {
                  consumerAdded = nextConsumer;
                  break;
               }
            }
            if(consumerAdded == null) {
               _consumerMap.put(consumerID, consumer);
               consumerAdded = consumer;
               Map.Entry mapEntry = null;
               ConsumedResourceInterface consumedResource = null;
               ConsumerResourceAssoc consumerResourceAssoc = null;
               for(Iterator iter = _consumedResourceMap.entrySet().iterator(); iter.hasNext();) {
                  mapEntry = (Map.Entry) iter.next();
                  consumedResource = (ConsumedResourceInterface) mapEntry.getValue();
                  consumerResourceAssoc = new ConsumerResourceAssoc(null,
                                                                    consumerID,
                                                                    consumedResource.getResourceID(),
                                                                    isConsumer);
                  // Associations are put straight into the map here rather than through
                  // addConsumerResource; each one links the new consumer ID to a resource, so no
                  // existing pair can match it.
                  _consumerResourceAssocMap.put(consumerResourceAssoc.getID(),consumerResourceAssoc);
               }
            }
         }
      }
      return consumerAdded;
   }

   /**
    * Returns the consumer removed by ID, or null if none was stored; associations naming that ID
    * are deleted either way.
    */
   public Consumer removeConsumer(Consumer consumer) {
      Consumer removedObject = null;
      if(consumer != null) {
         String consumerID = consumer.getID();
         removedObject = (Consumer) _consumerMap.remove(consumerID);
         ConsumerResourceAssoc consumerResource = null;
         for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
            consumerResource = (ConsumerResourceAssoc) iter.next();
            if(consumerID.equals(consumerResource.getConsumerID())) {
               // Removing through the values iterator deletes the map entry without a
               // ConcurrentModificationException.
               iter.remove();
            }
         }
      }
      return removedObject;
   }

   /**
    * Sets the flag on every association for the consumer's ID; the set is built before the loop,
    * but its members are the stored objects, so the changes reach the map.
    */
   public void setIsConsumer(Consumer consumer, boolean isConsumer) {
      if(consumer != null) {
         ConsumerResourceAssoc consumerResourceAssoc = null;
         for(Iterator iter = getConsumerResourceAssocsForConsumer(consumer.getID()).iterator(); iter.hasNext();) {
            consumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
            consumerResourceAssoc.setIsConsumer(isConsumer);
         }
      }
   }

   public ConsumedResourceInterface getResourceUsingUID(String id) {
      ConsumedResourceInterface consumedResource = null;
      if(id != null) {
         consumedResource = (ConsumedResourceInterface) _consumedResourceMap.get(id);
      }
      return consumedResource;
   }

   /**
    * The returned sets are fresh copies, so callers may change them without touching the maps,
    * though the elements inside are the stored objects.
    */
   public Set getResourceIDs() {
      return new HashSet(_consumedResourceMap.keySet());
   }

   public Consumer getConsumerUsingUID(String id) {
      Consumer consumer = null;
      if(id != null) {
         consumer = (Consumer) _consumerMap.get(id);
      }
      return consumer;
   }

   public Set getConsumers() {
      return new HashSet(_consumerMap.values());
   }
   
   /**
    * Linear scan returning the first consumer with an equal name, or null for a null name or no
    * match; HashMap order decides which wins if names ever repeat.
    */
   public Consumer getConsumerUsingName(String name) {
	   Consumer consumer = null;
	   if (name != null) {
		   Consumer nextConsumer = null;
	       for(Iterator iter = _consumerMap.values().iterator(); iter.hasNext();) {
	            nextConsumer = (Consumer) iter.next();
	            if(name.equals(nextConsumer.getName())) {
	               consumer = nextConsumer;
	               break;
	            }
	         }	    
	   }
	   return consumer;
	   
   }

   /**
    * A resource whose ID is already held is ignored, and the first instance is kept; a new one
    * gets a not-consuming association with every current consumer.
    */
   public void addResource(ConsumedResourceInterface consumedResource) {
      if(consumedResource != null) {
         String resourceId = consumedResource.getResourceID();
         ConsumedResourceInterface consumedResource2 = (ConsumedResourceInterface) _consumedResourceMap.get(resourceId);
         if(consumedResource2 == null) {
            _consumedResourceMap.put(resourceId, consumedResource);
            for(Iterator iter = _consumerMap.values().iterator(); iter.hasNext();) {
               // Routed through addConsumerResource so a pair already present, for example from
               // parsed XML, keeps its object and has its flag reset to false.
               addConsumerResource(new ConsumerResourceAssoc(null, ( (Consumer) iter.next()).getID(), resourceId, false));
            }
         }
      }
   }

   /**
    * Mirrors removeConsumer: returns the removed resource or null, and deletes all associations
    * for that resource ID even when the resource was not stored.
    */
   public ConsumedResourceInterface removeResource(String resourceID) {
      ConsumedResourceInterface removedObject = null;
      if(resourceID != null) {
         removedObject = (ConsumedResourceInterface) _consumedResourceMap.remove(resourceID);
         ConsumerResourceAssoc consumerResource = null;
         for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
            consumerResource = (ConsumerResourceAssoc) iter.next();
            if(resourceID.equals(consumerResource.getResourceID())) {
               iter.remove();
            }
         }
      }
      return removedObject;
   }

   /**
    * Unlike getResourceUsingUID there is no null guard; HashMap.get(null) simply returns null when
    * no null key was stored.
    */
   public ConsumedResourceInterface getConsumedResource(String id) {
      ConsumedResourceInterface consumed = (ConsumedResourceInterface) _consumedResourceMap.get(id);
      return consumed;
   }

   public Set getConsumedResources() {
      return new HashSet(_consumedResourceMap.values());
   }

   /**
    * Resolves duplicates first by association ID, then by consumer-resource pair; in both cases
    * the stored object takes the incoming flag and is returned, otherwise the argument is stored
    * and returned.
    */
   private ConsumerResourceAssoc addConsumerResource(ConsumerResourceAssoc consumerResourceAssoc) {
      ConsumerResourceAssoc addedConsumerResource = null;
      if(consumerResourceAssoc != null) {
         addedConsumerResource = (ConsumerResourceAssoc) _consumerResourceAssocMap.get(consumerResourceAssoc.getID());
         if(addedConsumerResource == null) {
            String consumerId = consumerResourceAssoc.getConsumerID();
            String resourceId = consumerResourceAssoc.getResourceID();
            ConsumerResourceAssoc nextConsumerResource = null;
            for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
               nextConsumerResource = (ConsumerResourceAssoc) iter.next();
               // Calls equals on the incoming IDs, so an association with a null consumer or
               // resource ID cannot pass this step once the map holds any entry.
               if(consumerId.equals(nextConsumerResource.getConsumerID()) &&
                  resourceId.equals(nextConsumerResource.getResourceID())) {
                  nextConsumerResource.setIsConsumer(consumerResourceAssoc.isConsumer());
                  addedConsumerResource = nextConsumerResource;
                  break;
               }
            }
            if(addedConsumerResource == null) {
               _consumerResourceAssocMap.put(consumerResourceAssoc.getID(),consumerResourceAssoc);
               addedConsumerResource = consumerResourceAssoc;
            }
         }
         else {
            addedConsumerResource.setIsConsumer(consumerResourceAssoc.isConsumer());
         }
      }
      return addedConsumerResource;
   }

   public Set getConsumerResourceAssocs() {
      return new HashSet(_consumerResourceAssocMap.values());
   }

   /**
    * Iterates over a copy of the values, so the result is not affected by changes made to the map
    * during the scan.
    */
   public Set getConsumerResourceAssocsForResourceID(String resourceID) {
      Set set = new HashSet(_consumerResourceAssocMap.size());
      if(resourceID != null) {
         ConsumerResourceAssoc cra = null;
         for(Iterator iter = new HashSet(_consumerResourceAssocMap.values()).iterator(); iter.hasNext();) {
            cra = (ConsumerResourceAssoc) iter.next();
            if(resourceID.equals(cra.getResourceID())) {
               set.add(cra);
            }
         }
      }
      return set;
   }

   public ConsumerResourceAssoc getConsumerResourceAssocUsingID(String consumerResourceAssocID) {
      ConsumerResourceAssoc cra = (ConsumerResourceAssoc) _consumerResourceAssocMap.get(consumerResourceAssocID);
      return cra;
   }

   /**
    * Returns null unless the association's ID is already stored; when it is, the scan may return a
    * different stored association with the same consumer and resource IDs, whichever HashMap order
    * meets first.
    */
   public ConsumerResourceAssoc getConsumerResourceAssoc(ConsumerResourceAssoc consumerResourceAssocIn) {
      ConsumerResourceAssoc consumerResourceAssoc = null;
      if(consumerResourceAssocIn != null) {
         consumerResourceAssoc = getConsumerResourceAssocUsingID(consumerResourceAssocIn.getID());
         if(consumerResourceAssoc != null) {
            String consumerID = consumerResourceAssoc.getConsumerID();
            String resourceID = consumerResourceAssoc.getResourceID();
            ConsumerResourceAssoc nextConsumerResourceAssoc = null;
            for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
               nextConsumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
               if(consumerID.equals(nextConsumerResourceAssoc.getConsumerID()) &&
                  resourceID.equals(nextConsumerResourceAssoc.getResourceID())) {
                  consumerResourceAssoc = nextConsumerResourceAssoc;
                  break;
               }
            }
         }
      }
      return consumerResourceAssoc;
   }

   /**
    * Returns true for any non-null argument, whether it was inserted or only copied its flag onto
    * an existing entry found by ID or by consumer-resource pair; false only for null.
    */
   public boolean addConsumerResourceAssoc(ConsumerResourceAssoc consumerResourceAssoc) {
      boolean wasAdded = false;
      if(consumerResourceAssoc != null) {
         String id = consumerResourceAssoc.getID();
         ConsumerResourceAssoc consumerResourceAssoc2 = getConsumerResourceAssoc(consumerResourceAssoc);
         if(consumerResourceAssoc2 == null) {
            consumerResourceAssoc2 = getConsumerResourceAssocsForConsumerAndResource(consumerResourceAssoc.getConsumerID(),
                                                                                     consumerResourceAssoc.getResourceID());
         }
         if(consumerResourceAssoc2 == null) {
            _consumerResourceAssocMap.put(id,consumerResourceAssoc);
            wasAdded = true;
         }
         else {
            consumerResourceAssoc2.setIsConsumer(consumerResourceAssoc.isConsumer());
            wasAdded = true;
         }
      }
      return wasAdded;
   }

   public Set getConsumerResourceAssocsForConsumer(String consumerID) {
      Set consumerResourceAssocs = new HashSet(_consumerResourceAssocMap.size());
      if(consumerID != null) {
         ConsumerResourceAssoc consumerResourceAssoc = null;
         for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
            consumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
            if(consumerID.equals(consumerResourceAssoc.getConsumerID())) {
               consumerResourceAssocs.add(consumerResourceAssoc);
            }
         }
      }
      return consumerResourceAssocs;
   }

   /**
    * Keeps only associations whose flag equals isConsumed; associations whose consumer ID is no
    * longer stored add nothing, so the result can be smaller than the matching association count.
    */
   public Set getConsumersForResource(String resourceID, boolean isConsumed) {
      Set consumers = new HashSet(5);
      if(resourceID != null) {
         ConsumerResourceAssoc consumerResourceAssoc = null;
         Consumer consumer = null;
         for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
            consumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
            if((isConsumed == consumerResourceAssoc.isConsumer()) &&
               resourceID.equals(consumerResourceAssoc.getResourceID())) {
               consumer = getConsumerUsingUID(consumerResourceAssoc.getConsumerID());
               if(consumer != null) {
                  consumers.add(consumer);
               }
            }
         }
      }
      return consumers;
   }

   /**
    * A null isConsumed matches either flag value; work grows as association count times the size
    * of consumerIDs, and an association is added once even if its ID appears twice.
    */
   public Set getConsumerResourceAssocsForConsumers(Set consumerIDs, Boolean isConsumed) {
      Set consumerResourceAssocs = new HashSet(_consumerResourceAssocMap.size());
      if(consumerIDs != null) {
         ConsumerResourceAssoc consumerResourceAssoc = null;
         Iterator iterConsumerIDs = null;
         String consumerID = null;
         for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
            consumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
            for(iterConsumerIDs = consumerIDs.iterator(); iterConsumerIDs.hasNext();) {
               consumerID = (String) iterConsumerIDs.next();
               if(consumerID.equals(consumerResourceAssoc.getConsumerID()) &&
                  ((isConsumed == null) || (consumerResourceAssoc.isConsumer() == isConsumed.booleanValue()))) {
                  consumerResourceAssocs.add(consumerResourceAssoc);
               }
            }
         }
      }
      return consumerResourceAssocs;
   }

   /**
    * Returns the first association with both IDs equal, or null if either argument is null or
    * nothing matches.
    */
   public ConsumerResourceAssoc getConsumerResourceAssocsForConsumerAndResource(String consumerID, String resourceID) {
      ConsumerResourceAssoc consumerResourceAssoc = null;
      if((consumerID != null) && (resourceID != null)) {
         ConsumerResourceAssoc nextConsumerResourceAssoc = null;
         for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
            nextConsumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
            if(consumerID.equals(nextConsumerResourceAssoc.getConsumerID()) &&
               resourceID.equals(nextConsumerResourceAssoc.getResourceID())) {
               consumerResourceAssoc = nextConsumerResourceAssoc;
               break;
            }
         }
      }
      return consumerResourceAssoc;
   }

   public ConsumerResourceAssoc getConsumerResourceUsingUID(String id) {
      ConsumerResourceAssoc consumerResource = null;
      if(id != null) {
         consumerResource = (ConsumerResourceAssoc) _consumerResourceAssocMap.get(id);
      }
      return consumerResource;
   }

   /**
    * Writes the version from _usageVersionCurrent, not the parsed _usageVersion, and omits each
    * wrapper element when its map is empty; resources are never written, so a parse of this output
    * restores only consumers and associations.
    */
   public Element createElement(Document document) {
      if(document == null) {
         throw new IllegalArgumentException();
      }
      Element element = document.createElement( XML_ELEMENT_CONSUMERUSAGE);
      // intValue truncates the encoded value toward zero, so any fractional part is lost on
      // output.
      element.setAttribute( XML_ATTRIBUTE_VERSION,
                           Integer.toString(Double.valueOf(_usageVersionCurrent.encode()).intValue()) );

      Element consumersElement = null;

      if(_consumerMap.size() > 0) {
         consumersElement = document.createElement( XML_ELEMENT_CONSUMERS );
         element.appendChild(consumersElement);
         for(Iterator iter = _consumerMap.values().iterator(); iter.hasNext(); ) {
            consumersElement.appendChild(((Consumer) iter.next()).createElement(document));
         }
      }

      if(_consumerResourceAssocMap.size() > 0) {
         Element consumedResourcesElement = document.createElement( XML_ELEMENT_CONSUMERESOURCEASSOCS );
         element.appendChild(consumedResourcesElement);
         for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext(); ) {
            consumedResourcesElement.appendChild(((ConsumerResourceAssoc) iter.next()).createElement(document));
         }
      }
      return element;
   }

   /**
    * Lists consumers, then resources as type, value and ID, then associations, one per platform
    * line separator, each group in HashMap order.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer(super.toString());
      String lineSep = System.getProperty("line.separator");
      sb.append(lineSep);
      sb.append("Consumers: ");
      sb.append(lineSep);
      Consumer consumer = null;
      for(Iterator iter = _consumerMap.values().iterator(); iter.hasNext();) {
         consumer = (Consumer) iter.next();
         sb.append(consumer.toString());
         sb.append(lineSep);
      }
      sb.append("Resources: ");
      sb.append(lineSep);
      ConsumedResourceInterface resource = null;
      for(Iterator iter = _consumedResourceMap.values().iterator(); iter.hasNext(); ) {
         resource = (ConsumedResourceInterface) iter.next();
         sb.append(resource.getResourceType() + ": " + resource.getResourceValue() + " - " +resource.getResourceID());
         sb.append(lineSep);
      }
      sb.append("ConsumedResourceAssocs: ");
      sb.append(lineSep);
      ConsumerResourceAssoc consumerResource = null;
      for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
         consumerResource = (ConsumerResourceAssoc) iter.next();
         sb.append(consumerResource.toString());
         sb.append(lineSep);
      }
      return sb.toString();
   }

   /**
    * Throws IllegalArgumentException unless the version is compatible with the oldest-to-current
    * range held in the fields above.
    */
   private void setUsageVersion(UsageVersion usageVersion) {
      if(!usageVersion.isCompatible(_usageVersionOldest,_usageVersionCurrent)) {
         throw new IllegalArgumentException();
      }
      _usageVersion = usageVersion;
   }

   /**
    * Deletes each association whose resource ID is unknown, or else whose consumer ID is unknown,
    * and returns the deleted associations; because resources are checked first, one missing both
    * is reported only as an undefined resource.
    */
   public Set validate() {
      Set removedConsumerResourceAssocs = new HashSet(5);
	  Logger logger = Logger.getLogger(ConsumerUsage.class);
	  boolean isDebugLogEnabled = logger.isDebugEnabled();
	  
      ConsumerResourceAssoc consumerResourceAssoc = null;
      for(Iterator iter = _consumerResourceAssocMap.values().iterator(); iter.hasNext();) {
         consumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
         if(getConsumedResource(consumerResourceAssoc.getResourceID()) == null) {
            iter.remove();
            removedConsumerResourceAssocs.add(consumerResourceAssoc);
            // Each removal is printed to standard output always and logged at debug level only
            // when enabled, using the same formatted resource-bundle message.
            System.out.println(Message.format(RB.getResources(), "ConsumerUsage.removedAssocForUndefinedResource.fmt.log", 
					  										consumerResourceAssoc.getResourceID()));
            if (isDebugLogEnabled) {
               logger.debug(Message.format(RB.getResources(), "ConsumerUsage.removedAssocForUndefinedResource.fmt.log", 
                                    consumerResourceAssoc.getResourceID()));
            }
         }
         else if(getConsumerUsingUID(consumerResourceAssoc.getConsumerID()) == null) {
            iter.remove();
            removedConsumerResourceAssocs.add(consumerResourceAssoc);
            if (isDebugLogEnabled) {
                logger.debug(Message.format(RB.getResources(), "ConsumerUsage.removedAssocForUndefinedConsumer.fmt.log",
                            consumerResourceAssoc.getConsumerID()));
            }
            System.out.println(Message.format(RB.getResources(), "ConsumerUsage.removedAssocForUndefinedConsumer.fmt.log", 
            						 consumerResourceAssoc.getConsumerID()));
         }
      }
      return removedConsumerResourceAssocs;
   }

   /**
    * Deep copy: the versions are rebuilt from their parts and each map gets new entries holding
    * each value's clone(), while the String keys are shared.
    */
   public Object clone() throws CloneNotSupportedException {
      ConsumerUsage clone = (ConsumerUsage) super.clone();
      // Objects
      clone._usageVersion = new UsageVersion( _usageVersion.getMajorVersion(), _usageVersion.getMinorVersion(), _usageVersion.getMicroVersion() );
      // Without new UsageVersion objects, the clone and the original would share mutable version
      // state.
      clone._usageVersionOldest = new UsageVersion( _usageVersionOldest.getMajorVersion(), _usageVersionOldest.getMinorVersion(), _usageVersionOldest.getMicroVersion() );
      clone._usageVersionCurrent = new UsageVersion( _usageVersionCurrent.getMajorVersion(), _usageVersionCurrent.getMinorVersion(), _usageVersionCurrent.getMicroVersion() );
      // Maps
      clone._consumerMap = new HashMap( _consumerMap.size() );
      Map.Entry mapEntry = null;
      for(Iterator iter = _consumerMap.entrySet().iterator(); iter.hasNext();) {
         mapEntry = (Map.Entry) iter.next();
         clone._consumerMap.put(mapEntry.getKey(), ( (Consumer) mapEntry.getValue()).clone());
      }
      clone._consumerResourceAssocMap = new HashMap( _consumerResourceAssocMap.size() );
      mapEntry = null;
      for(Iterator iter = _consumerResourceAssocMap.entrySet().iterator(); iter.hasNext();) {
         mapEntry = (Map.Entry) iter.next();
         clone._consumerResourceAssocMap.put(mapEntry.getKey(), ( (ConsumerResourceAssoc) mapEntry.getValue()).clone());
      }
      clone._consumedResourceMap = new HashMap( _consumedResourceMap.size() );
      mapEntry = null;
      for(Iterator iter = _consumedResourceMap.entrySet().iterator(); iter.hasNext();) {
         mapEntry = (Map.Entry) iter.next();
         clone._consumedResourceMap.put(mapEntry.getKey(), ( (ConsumedResourceInterface) mapEntry.getValue()).clone());
      }
      return clone;
   }

   /**
    * Pulls the other instance's consumers in by name, creating missing ones, and copies their
    * association flags onto resources mapped by resourceIdMap from the other's resource IDs to
    * this instance's IDs. Example: the other has consumer A linked to r1 with the flag true and
    * the map holds r1 to R9, so A's association with R9 here ends up true. Nothing happens if
    * either argument is null.
    */
   public void merge(ConsumerUsage otherConsumerUsage, Map resourceIdMap) {
   	if ((resourceIdMap != null) && (otherConsumerUsage != null)) {
   		Consumer otherConsumer = null;
   		Consumer thisConsumer = null;
   		ConsumerResourceAssoc otherConsumerResourceAssoc = null;
   		ConsumerResourceAssoc thisConsumerResourceAssoc = null;
   		Set otherConsumerResourceAssocSet = null;
   		Iterator iter2 = null;
   		
   		String otherConsumerID = null;
   		String otherConsumerName = null;
   		String otherResourceID = null;
   		String thisResourceID = null;
   		
   		for (Iterator iter = otherConsumerUsage.getConsumers().iterator(); iter.hasNext();) {
   			otherConsumer = (Consumer) iter.next();
   			otherConsumerID = otherConsumer.getID();
   			otherConsumerName = otherConsumer.getName();
   			thisConsumer = getConsumerUsingName(otherConsumerName);
   			if (thisConsumer == null) {
   				// A newly created consumer gets a not-consuming association with every resource
   				// already held, which the loop below may then turn on.
   				thisConsumer = addConsumer(new Consumer(otherConsumerName),false);
   			}
   			
   			otherConsumerResourceAssocSet = otherConsumerUsage.getConsumerResourceAssocsForConsumer(otherConsumerID);
   			if (otherConsumerResourceAssocSet.size() > 0) {
				for (iter2 = otherConsumerResourceAssocSet.iterator(); iter2.hasNext();) {
					otherConsumerResourceAssoc = (ConsumerResourceAssoc) iter2.next();
					// With which resource is the other consumer associated
					otherResourceID = otherConsumerResourceAssoc.getResourceID();
					// Find the corresponding this resource UID
					thisResourceID = (String) resourceIdMap.get(otherResourceID);
					// Resource IDs missing from resourceIdMap are skipped, leaving any existing
					// association here unchanged.
					if (thisResourceID != null) {
						thisConsumerResourceAssoc = getConsumerResourceAssocsForConsumerAndResource(thisConsumer.getID(), thisResourceID);
						if (thisConsumerResourceAssoc == null) {
							addConsumerResourceAssoc(new ConsumerResourceAssoc(null,
																			   thisConsumer.getID(),
																			   thisResourceID,
																			   otherConsumerResourceAssoc.isConsumer()));
						}
						else {
							thisConsumerResourceAssoc.setIsConsumer(otherConsumerResourceAssoc.isConsumer());
						}
					}
				}
   			}
			else {
				// When the other consumer has no associations at all, every association of the
				// matching consumer here is set to not consuming.
				for (iter2 = getConsumerResourceAssocsForConsumer(thisConsumer.getID()).iterator(); iter2.hasNext();) {
					thisConsumerResourceAssoc = (ConsumerResourceAssoc) iter2.next();
					if ( thisConsumerResourceAssoc != null ) {
						 thisConsumerResourceAssoc.setIsConsumer(false);
					}
				}
			}
   		}
   	}
   }

}
