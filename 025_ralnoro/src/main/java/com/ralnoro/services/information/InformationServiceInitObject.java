/*
 * Holds the information service configuration: repository protocols, server definitions,
 * repository definitions, repository groups, smart definitions with their actions, and factory
 * types with their actions. Each item is registered with the inherited consumer usage tracking
 * through addResource. Removals go through removeResource, which uses the resource type code to
 * pick a private helper; the helpers cascade, so a protocol takes its repository definitions,
 * factory actions and smart actions with it, and every removed item is collected in a set the
 * caller supplies. mergeConfiguration folds another configuration in and records how old resource
 * IDs map to new ones, appendDOM writes the state back to XML, and clone copies every map.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * The maps use different keys. The protocol and factory type maps are keyed by resource ID.
 * reposDefs is keyed by the alias given to addReposDef, serverDefs and repositoryGroups by name,
 * and smartDefs by smart type. The merge and re-key methods can move an entry to a different key.
 */
public class InformationServiceInitObject extends AbstractServiceComponentConfig
{
  private static final String ELEMENT_BASE = "Base";
  private static final String BASE_PATH = "Path";
  static final String ELEMENT_INFORMATIONSERVICE = "InformationService";
  private static final String ELEMENT_OPTION = "Option";
  private static final String OPTION_NAME = "Name";
  private static final String OPTION_VALUE = "Value";
  private static final String ELEMENT_HIBCLASS = "Hibernate-class";
  private static final boolean IS_CONFIGURATION_UPDATEABLE = true;
  public static final String XML_ELEMENT_FACTORY = "Factory";
  private static final String TOKEN_SEPARATOR = ":";
  /**
   * The oldest and current usage versions are both 0.0, so the compatibility range passed by the
   * constructors spans exactly one version.
   */
  private static final UsageVersion USAGEVERSION_OLDEST = new UsageVersion(0, 0);
  private static final UsageVersion USAGEVERSION_CURRENT = new UsageVersion(0, 0);
  /**
   * Keyed by resource ID, so looking a protocol up by its name needs a linear scan of the values,
   * as getRepositoryProtocol does.
   */
  private Map _repositoryProtocolMap = new HashMap(5);
  /**
   * Keyed by factory type resource ID. The actions live inside each FactoryType, not in this map.
   */
  private Map _factoryTypeMap = new HashMap(5);
  /**
   * Keyed by alias. Repository groups refer to their members by these repository definition names.
   */
  public Map reposDefs = new HashMap(5);
  public Map serverDefs = new HashMap(5);
  /**
   * Keyed by smart type. changeSmartDefType must be called after a smart def's type changes, or
   * the entry stays under the old key.
   */
  public Map smartDefs = new HashMap(5);
  /**
   * Keyed by group name. Each group lists its members as repository definition names, which are
   * resolved through getReposDef.
   */
  public Map repositoryGroups = new HashMap(5);

  public InformationServiceInitObject()
  {
    // Loads the initializer's XML document.
    super(InformationServiceInitializer.getXMLDocument(), true);
    setUsageVersionCompatibility(USAGEVERSION_OLDEST, USAGEVERSION_CURRENT);
  }

  public InformationServiceInitObject(InputStream configInputStream)
    throws IllegalArgumentException
  {
    // Reads the configuration from the given stream instead of the initializer's document.
    super(configInputStream, true);

    setUsageVersionCompatibility(USAGEVERSION_OLDEST, USAGEVERSION_CURRENT);
  }

  /**
   * Parsing is delegated to InformationServiceInitializer.parse, which returns a fully built
   * configuration of this class.
   */
  protected AbstractServiceComponentConfig createConfiguration(Document document)
    throws ServiceException
  {
    return InformationServiceInitializer.parse(document);
  }

  /**
   * Starts from the base class's candidate set for the removed consumers and then drops candidates
   * that a consumer who stays still reaches. A repository definition stays in use if it belongs to
   * a group with a remaining consumer. A protocol stays in use if a remaining consumer uses one of
   * its repository definitions, factory actions or smart actions. The set returned by the base
   * class is changed in place and returned.
   */
  public Set getUnusedResources(Set removedConsumerNames)
  {
    Set unusedConsumedResources = super.getUnusedResources(removedConsumerNames);

    int numItems = unusedConsumedResources.size();
    if (numItems > 0) {
      Set unusedFactoryActions = new HashSet(5);
      Set unusedRepositoryGroups = new HashSet(5);
      Set unusedSmartDefs = new HashSet(5);
      Set unusedSmartActions = new HashSet(5);

      // Keyed by resource ID so the group pass and the protocol pass can look up candidates by ID.
      Map unusedRepositories = new HashMap(numItems);
      Map unusedProtocols = new HashMap(numItems);
      ConsumedResourceInterface consumedResource = null;
      RepositoryDef repositoryDef = null;
      RepositoryProtocol repositoryProtocol = null;
      Iterator iter = unusedConsumedResources.iterator();
      // sort the candidates by resource type; resources still used by a remaining consumer are dropped
      while (iter.hasNext()) {
        consumedResource = (ConsumedResourceInterface)iter.next();

        int resourceTypeCode = consumedResource.getResourceTypeCode();
        // Code 3 is cast to RepositoryDef and code 2 to RepositoryProtocol. Codes 4, 0, 7 and 6
        // are only collected for the later passes. Codes 1 and 5 fall through without changes, so
        // such candidates stay in the result as the base class gave them.
        switch (resourceTypeCode) {
        case 3:
          repositoryDef = (RepositoryDef)consumedResource;

          // iter.remove takes the definition out of the returned set itself, not just out of the
          // local maps.
          if (isRepositoryUsedByConsumer(repositoryDef, removedConsumerNames))
          {
            iter.remove();
          }
          else {
            unusedRepositories.put(consumedResource.getResourceID(), consumedResource);
          }

          break;
        case 4:
          unusedRepositoryGroups.add(consumedResource);
          break;
        case 2:
          repositoryProtocol = (RepositoryProtocol)consumedResource;

          // All three checks must report no remaining consumer before the protocol counts as
          // unused. If any one finds a consumer, the protocol is removed from the result.
          if ((!isProtocolUsedByRepositoryDefConsumer(repositoryProtocol, removedConsumerNames)) && (!isProtocolUsedByFactoryActionConsumer(repositoryProtocol, removedConsumerNames)) && (!isProtocolUsedBySmartActionConsumer(repositoryProtocol, removedConsumerNames)))
          {
            unusedProtocols.put(consumedResource.getResourceID(), consumedResource);
          }
          else iter.remove();

          break;
        case 0:
          unusedFactoryActions.add(consumedResource);
          break;
        case 7:
          unusedSmartDefs.add(consumedResource);
          break;
        case 6:
          unusedSmartActions.add(consumedResource);
          break;
        case 1:
        case 5:
        }
      }
      filterUnusedRepositoryDefs(unusedConsumedResources, unusedRepositoryGroups, unusedRepositories);

      boolean isUsed = false;
      RepositoryProtocol unusedRepositoryProtocol = null;
      // The loop iterates over a copy of the values because the filter methods remove entries from
      // unusedProtocols while it runs. Iterating the live values view would throw
      // ConcurrentModificationException.
      Iterator iterProtocol = new HashSet(unusedProtocols.values()).iterator();
      while (iterProtocol.hasNext()) {
        unusedRepositoryProtocol = (RepositoryProtocol)iterProtocol.next();

        // Each later filter runs only while isUsed is still false, so a protocol stops being
        // checked once one dependent is found outside the unused sets.
        isUsed = filterUnusedFactoryActions(unusedRepositoryProtocol, unusedFactoryActions, unusedProtocols);

        if (!isUsed) {
          isUsed = filterUnusedRepositoryDefsForProtocol(unusedRepositoryProtocol, unusedRepositories, unusedProtocols);
        }

        if (!isUsed) {
          isUsed = filterUnusedSmartActionsForProtocol(unusedRepositoryProtocol, unusedSmartActions, unusedProtocols);
        }
      }

    }

    return unusedConsumedResources;
  }

  /**
   * Returns true as soon as any smart action for the protocol is missing from unusedSmartActions,
   * and then removes the protocol's resource ID from unusedProtocols. A null protocol, or a
   * protocol with no smart actions, returns false and leaves the map unchanged.
   */
  private boolean filterUnusedSmartActionsForProtocol(RepositoryProtocol unusedRepositoryProtocol, Set unusedSmartActions, Map unusedProtocols)
  {
    boolean isUsed = false;

    if (unusedRepositoryProtocol != null) {
      SmartDef.ActionDef smartAction = null;
      Iterator iter = getSmartActionsForProtocol(unusedRepositoryProtocol.getProtocol()).iterator();

      while (iter.hasNext()) {
        smartAction = (SmartDef.ActionDef)iter.next();

        if (!unusedSmartActions.contains(smartAction)) {
          unusedProtocols.remove(unusedRepositoryProtocol.getResourceID());
          isUsed = true;
          break;
        }
      }
    }

    return isUsed;
  }

  /**
   * Works like the smart action filter, but for the factory actions of every factory type whose
   * protocol string equals the protocol exactly.
   */
  private boolean filterUnusedFactoryActions(RepositoryProtocol unusedRepositoryProtocol, Set unusedFactoryActions, Map unusedProtocols)
  {
    boolean isUsed = false;

    if (unusedRepositoryProtocol != null) {
      FactoryAction factoryAction = null;
      Iterator iter = getFactoryActionsForProtocol(unusedRepositoryProtocol.getProtocol()).iterator();

      while (iter.hasNext()) {
        factoryAction = (FactoryAction)iter.next();

        if (!unusedFactoryActions.contains(factoryAction)) {
          unusedProtocols.remove(unusedRepositoryProtocol.getResourceID());
          isUsed = true;
          break;
        }
      }

    }

    return isUsed;
  }

  /**
   * Checks membership with values().contains, which is a linear scan of unusedRepositoryDefs for
   * each definition of the protocol.
   */
  private boolean filterUnusedRepositoryDefsForProtocol(RepositoryProtocol unusedRepositoryProtocol, Map unusedRepositoryDefs, Map unusedProtocols)
  {
    boolean isUsed = false;

    if (unusedRepositoryProtocol != null) {
      RepositoryDef repositoryDef = null;
      Iterator iter = getReposDefsForProtocol(unusedRepositoryProtocol.getProtocol()).iterator();

      while (iter.hasNext()) {
        repositoryDef = (RepositoryDef)iter.next();

        if (!unusedRepositoryDefs.values().contains(repositoryDef)) {
          unusedProtocols.remove(unusedRepositoryProtocol.getResourceID());
          isUsed = true;
          break;
        }
      }
    }

    return isUsed;
  }

  /**
   * Compares with case-sensitive equals, so protocol must not be null. The result is a new set,
   * and changing it leaves reposDefs untouched.
   */
  public Set getReposDefsForProtocol(String protocol)
  {
    Set repositoryDefs = new HashSet(this.reposDefs.size());
    RepositoryDef repositoryDef = null;
    Iterator iter = this.reposDefs.values().iterator();
    while (iter.hasNext()) {
      repositoryDef = (RepositoryDef)iter.next();

      if (protocol.equals(repositoryDef.getProtocol())) {
        repositoryDefs.add(repositoryDef);
      }
    }
    return repositoryDefs;
  }

  /**
   * Only groups that are not themselves unused are checked. Member names are resolved with
   * getReposDef. A name with no definition counts toward numMembers but can never count as unused,
   * so such a group never takes the branch that keeps its members.
   */
  private void filterUnusedRepositoryDefs(Set unusedConsumedResources, Set unusedRepositoryGroups, Map unusedRepositories)
  {
    List groupRepositoryDefs = null;
    RepositoryGroup repositoryGroup = null;
    RepositoryDef repositoryDef = null;
    Iterator iter = this.repositoryGroups.values().iterator();

    while (iter.hasNext()) {
      repositoryGroup = (RepositoryGroup)iter.next();
      if (!unusedRepositoryGroups.contains(repositoryGroup))
      {
        groupRepositoryDefs = repositoryGroup.getGroupNames();

        // For example, a group with members a and b that are both in unusedRepositories gives 2
        // unused out of 2, so both are removed from the unused map and from the result. If only a
        // were unused, the count would be 1 out of 2 and nothing would change.
        int numMembers = groupRepositoryDefs.size();
        int numUnusedMembers = 0;
        Map usedGroupMembers = new HashMap(numMembers);
        String resourceID = null;
        Iterator iterOutputs = groupRepositoryDefs.iterator();

        while (iterOutputs.hasNext()) {
          repositoryDef = getReposDef((String)iterOutputs.next());
          if (repositoryDef != null) {
            resourceID = repositoryDef.getResourceID();

            usedGroupMembers.put(resourceID, repositoryDef);

            if (unusedRepositories.get(resourceID) != null) {
              numUnusedMembers++;
            }
          }

        }

        // a group still in use keeps its members when all of them would otherwise be unused
        if (numUnusedMembers == numMembers) {
          Iterator iterMembers = usedGroupMembers.values().iterator();

          while (iterMembers.hasNext()) {
            repositoryDef = (RepositoryDef)iterMembers.next();
            unusedRepositories.remove(repositoryDef.getResourceID());

            unusedConsumedResources.remove(repositoryDef);
          }
        }
      }
    }
  }

  /**
   * Collects the IDs of consumers of every repository definition with this exact protocol, then
   * turns the removed consumer names into IDs. It returns true if any collected ID is not among
   * the removed ones. Names that give no consumer are skipped, and when no consumer is collected
   * the result is false.
   */
  private boolean isProtocolUsedByRepositoryDefConsumer(RepositoryProtocol repositoryProtocol, Set removedConsumerNames)
  {
    boolean isUsed = false;
    String protocol = repositoryProtocol.getProtocol();

    Set consumerIDs = new HashSet(5);
    ConsumerUsage consumerUsage = getConsumerUsage();
    RepositoryDef repositoryDef = null;
    Consumer consumer = null;
    Iterator iter = this.reposDefs.values().iterator();
    while (iter.hasNext()) {
      repositoryDef = (RepositoryDef)iter.next();
      if (protocol.equals(repositoryDef.getProtocol()))
      {
        // Null consumers in the returned collection are skipped, so they never count as users.
        Iterator iterConsumer = consumerUsage.getConsumersForResource(repositoryDef.getResourceID(), true).iterator();

        while (iterConsumer.hasNext()) {
          consumer = (Consumer)iterConsumer.next();
          if (consumer != null) {
            consumerIDs.add(consumer.getID());
          }
        }
      }
    }
    if (consumerIDs.size() > 0)
    {
      Set removedConsumerIDs = new HashSet(removedConsumerNames.size());

      Iterator iter1 = removedConsumerNames.iterator();
      while (iter1.hasNext()) {
        consumer = consumerUsage.getConsumerUsingName((String)iter1.next());
        if (consumer != null) {
          removedConsumerIDs.add(consumer.getID());
        }
      }
      String consumerID = null;
      Iterator iter2 = consumerIDs.iterator();

      while (iter2.hasNext()) {
        consumerID = (String)iter2.next();

        if (!removedConsumerIDs.contains(consumerID)) {
          isUsed = true;
          break;
        }
      }
    }

    return isUsed;
  }

  /**
   * Same pattern as the repository definition check, but the consumers are gathered from the
   * factory actions returned by getFactoryActionsForProtocol.
   */
  private boolean isProtocolUsedByFactoryActionConsumer(RepositoryProtocol repositoryProtocol, Set removedConsumerNames)
  {
    boolean isUsed = false;
    String protocol = repositoryProtocol.getProtocol();

    Set consumerIDs = new HashSet(5);
    ConsumerUsage consumerUsage = getConsumerUsage();
    FactoryAction factoryAction = null;
    Consumer consumer = null;
    Iterator iter = getFactoryActionsForProtocol(protocol).iterator();
    while (iter.hasNext()) {
      factoryAction = (FactoryAction)iter.next();

      Iterator iterConsumer = consumerUsage.getConsumersForResource(factoryAction.getResourceID(), true).iterator();

      while (iterConsumer.hasNext()) {
        consumer = (Consumer)iterConsumer.next();
        if (consumer != null) {
          consumerIDs.add(consumer.getID());
        }
      }

    }

    if (consumerIDs.size() > 0)
    {
      Set removedConsumerIDs = new HashSet(removedConsumerNames.size());

      Iterator iter1 = removedConsumerNames.iterator();
      while (iter1.hasNext()) {
        consumer = consumerUsage.getConsumerUsingName((String)iter1.next());
        if (consumer != null) {
          removedConsumerIDs.add(consumer.getID());
        }
      }
      String consumerID = null;
      Iterator iter2 = consumerIDs.iterator();

      while (iter2.hasNext()) {
        consumerID = (String)iter2.next();

        if (!removedConsumerIDs.contains(consumerID)) {
          isUsed = true;
          break;
        }
      }
    }

    return isUsed;
  }

  /**
   * Same pattern again, with consumers gathered from the smart actions returned by
   * getSmartActionsForProtocol.
   */
  private boolean isProtocolUsedBySmartActionConsumer(RepositoryProtocol repositoryProtocol, Set removedConsumerNames)
  {
    boolean isUsed = false;

    Set consumerIDs = new HashSet(5);
    ConsumerUsage consumerUsage = getConsumerUsage();
    SmartDef.ActionDef smartAction = null;
    Consumer consumer = null;
    Iterator iter = getSmartActionsForProtocol(repositoryProtocol.getProtocol()).iterator();
    while (iter.hasNext()) {
      smartAction = (SmartDef.ActionDef)iter.next();

      Iterator iterConsumer = consumerUsage.getConsumersForResource(smartAction.getResourceID(), true).iterator();

      while (iterConsumer.hasNext()) {
        consumer = (Consumer)iterConsumer.next();
        if (consumer != null) {
          consumerIDs.add(consumer.getID());
        }
      }

    }

    if (consumerIDs.size() > 0)
    {
      Set removedConsumerIDs = new HashSet(removedConsumerNames.size());

      Iterator iter1 = removedConsumerNames.iterator();
      while (iter1.hasNext()) {
        consumer = consumerUsage.getConsumerUsingName((String)iter1.next());
        if (consumer != null) {
          removedConsumerIDs.add(consumer.getID());
        }
      }
      String consumerID = null;
      Iterator iter2 = consumerIDs.iterator();

      while (iter2.hasNext()) {
        consumerID = (String)iter2.next();

        if (!removedConsumerIDs.contains(consumerID)) {
          isUsed = true;
          break;
        }
      }
    }

    return isUsed;
  }

  /**
   * Only consumers of groups that list this definition's name are counted. Consumers that use the
   * definition directly are not looked at here. The result is true when one of those group
   * consumers is not among the removed names.
   */
  private boolean isRepositoryUsedByConsumer(RepositoryDef repositoryDef, Set removedConsumerNames)
  {
    boolean isUsed = false;
    String repositoryDefName = repositoryDef.getName();

    RepositoryGroup repositoryGroup = null;
    Consumer consumer = null;
    Set contextConsumerIDs = new HashSet(5);
    ConsumerUsage consumerUsage = getConsumerUsage();
    Iterator iter = this.repositoryGroups.values().iterator();
    while (iter.hasNext()) {
      repositoryGroup = (RepositoryGroup)iter.next();

      if (repositoryGroup.getGroupNames().contains(repositoryDefName))
      {
        Iterator iterConsumer = consumerUsage.getConsumersForResource(repositoryGroup.getResourceID(), true).iterator();

        while (iterConsumer.hasNext()) {
          consumer = (Consumer)iterConsumer.next();
          if (consumer != null) {
            contextConsumerIDs.add(consumer.getID());
          }
        }
      }
    }
    if (contextConsumerIDs.size() > 0) {
      Set removedConsumerIDs = new HashSet(removedConsumerNames.size());

      Iterator iter1 = removedConsumerNames.iterator();
      while (iter1.hasNext()) {
        consumer = consumerUsage.getConsumerUsingName((String)iter1.next());
        if (consumer != null) {
          removedConsumerIDs.add(consumer.getID());
        }
      }
      String consumerID = null;
      Iterator iter2 = contextConsumerIDs.iterator();

      while (iter2.hasNext()) {
        consumerID = (String)iter2.next();

        if (!removedConsumerIDs.contains(consumerID)) {
          isUsed = true;
          break;
        }
      }
    }

    return isUsed;
  }

  /**
   * The array is sized to the map, and its order follows HashMap iteration, which is unspecified.
   */
  final String[] getProtocols()
  {
    int numItems = this._repositoryProtocolMap.size();
    String[] protocols = new String[numItems];
    int i = 0;
    Iterator iter = this._repositoryProtocolMap.values().iterator();
    while (iter.hasNext()) {
      protocols[i++] = ((RepositoryProtocol)iter.next()).getProtocol();
    }
    return protocols;
  }

  /**
   * Finds a protocol with a linear, case-sensitive scan. addRepository stores protocol names in
   * lower case, so a mixed-case argument will not match an entry made there. A null argument
   * returns null.
   */
  public RepositoryProtocol getRepositoryProtocol(String protocol)
  {
    RepositoryProtocol repositoryProtocol = null;
    if (protocol != null)
    {
      RepositoryProtocol nextRepositoryProtocol = null;
      Iterator iter = this._repositoryProtocolMap.values().iterator();
      while (iter.hasNext()) {
        nextRepositoryProtocol = (RepositoryProtocol)iter.next();

        if (protocol.equals(nextRepositoryProtocol.getProtocol())) {
          repositoryProtocol = nextRepositoryProtocol;
          break;
        }
      }
    }

    return repositoryProtocol;
  }

  /**
   * Looks up the map directly, because the protocol map is keyed by resource ID.
   */
  public RepositoryProtocol getRepositoryProtocolUsingID(String resourceID)
  {
    RepositoryProtocol repositoryProtocol = null;
    if (resourceID != null) {
      repositoryProtocol = (RepositoryProtocol)this._repositoryProtocolMap.get(resourceID);
    }

    return repositoryProtocol;
  }

  /**
   * Returns a new set, so callers cannot add or remove protocols through it.
   */
  public Set getRepositoryProtocols()
  {
    return new HashSet(this._repositoryProtocolMap.values());
  }

  /**
   * Returns null when the protocol is null or not registered.
   */
  final String getProtocolClass(String protocol)
  {
    String protocolClass = null;

    if (protocol != null) {
      RepositoryProtocol repositoryProtocol = getRepositoryProtocol(protocol);

      if (repositoryProtocol != null) {
        protocolClass = repositoryProtocol.getClassName();
      }
    }

    return protocolClass;
  }

  /**
   * Never replaces an existing class name.
   */
  public final boolean addRepository(String protocol, String className)
  {
    return addRepository(protocol, className, false);
  }

  /**
   * Blank or null arguments throw IllegalArgumentException. The result is true when a new protocol
   * is created, when the same class is already registered, or when replacement is allowed and the
   * class name is changed in place. For example, adding "LDAP" with class X stores protocol
   * "ldap". A later call with "ldap" and class Y returns false unless isOKToReplace is true; in
   * that case the existing object keeps its resource ID and gets class Y.
   */
  public final boolean addRepository(String protocol, String className, boolean isOKToReplace)
  {
    boolean wasAdded = false;

    if ((protocol == null) || (protocol.trim().length() == 0))
    {
      throw new IllegalArgumentException(RB.getStringResource("InformationServiceInitObject.specifyProtocol.ex.txt"));
    }

    if ((className == null) || (className.trim().length() == 0))
    {
      throw new IllegalArgumentException(Message.format(RB.getResources(), "InformationServiceInitObject.specifyClassForProtocol.ex.fmt.txt", protocol));
    }

    // The protocol is lower-cased before both the lookup and the store, so any casing of the same
    // name leads to one entry.
    String protocolKey = protocol.toLowerCase();

    RepositoryProtocol repositoryProtocol = getRepositoryProtocol(protocolKey);
    if (repositoryProtocol == null) {
      repositoryProtocol = new RepositoryProtocol(null, protocolKey, className);

      this._repositoryProtocolMap.put(repositoryProtocol.getResourceID(), repositoryProtocol);

      addResource(repositoryProtocol);
      wasAdded = true;
    }
    else
    {
      if (className.equals(repositoryProtocol.getClassName())) {
        wasAdded = true;
      }
      else if (isOKToReplace) {
        repositoryProtocol.setClassName(className);
        wasAdded = true;
      }

    }

    return wasAdded;
  }

  /**
   * Takes the protocol name as it is, with no lower-casing. When a protocol with the same name
   * exists and replacement is allowed, the old one is removed through removeResource first. That
   * removal cascades to its repository definitions, factory types and smart actions. A null
   * argument returns false.
   */
  public final boolean addRepository(RepositoryProtocol repositoryProtocol, boolean isOKToReplace)
  {
    boolean wasAdded = false;

    if (repositoryProtocol != null)
    {
      boolean isOKToAdd = false;
      String protocol = repositoryProtocol.getProtocol();

      RepositoryProtocol aRepositoryProtocol = getRepositoryProtocol(protocol);

      if (aRepositoryProtocol == null)
      {
        isOKToAdd = true;
      }
      else if (isOKToReplace) {
        removeRepositoryProtocol(aRepositoryProtocol);
        isOKToAdd = true;
      }

      if (isOKToAdd) {
        this._repositoryProtocolMap.put(repositoryProtocol.getResourceID(), repositoryProtocol);

        addResource(repositoryProtocol);
        wasAdded = true;
      }

    }

    return wasAdded;
  }

  /**
   * Returns true only when the base removeResource returns a resource. A ServiceException is
   * caught and reported as false.
   */
  public final boolean removeRepositoryProtocol(RepositoryProtocol repositoryProtocol)
  {
    boolean wasRemoved = false;

    if (repositoryProtocol != null) {
      try {
        Set removedConsumedResources = new HashSet(5);

        // The set of cascaded removals is built here and thrown away, so the caller learns only
        // whether the protocol itself was removed.
        wasRemoved = removeResource(repositoryProtocol.getResourceID(), removedConsumedResources) != null;
      }
      catch (ServiceException e)
      {
        wasRemoved = false;
      }
    }
    return wasRemoved;
  }

  /**
   * Lower-cases the name before the lookup, the same way addRepository stores it.
   */
  public final boolean removeRepository(String protocol)
  {
    boolean wasRemoved = false;

    if (protocol != null) {
      try {
        RepositoryProtocol repositoryProtocol = getRepositoryProtocol(protocol.toLowerCase());

        if (repositoryProtocol != null) {
          Set removedConsumedResources = new HashSet(5);

          wasRemoved = removeResource(repositoryProtocol.getResourceID(), removedConsumedResources) != null;
        }
      }
      catch (ServiceException e)
      {
        wasRemoved = false;
      }
    }
    return wasRemoved;
  }

  /**
   * Iterates over a copy of the factory types because removing a type's last action drops the type
   * from _factoryTypeMap. Each action is removed through removeResource so that consumer usage is
   * updated as well. The returned set holds what the base removal returned for each action.
   */
  private Set removeFactoryTypesForProtocol(String protocol, Set removedConsumedResources)
    throws ServiceException
  {
    Set removedItems = new HashSet(this._factoryTypeMap.size());

    if (protocol != null) {
      ConsumedResourceInterface consumedResource = null;
      FactoryType factoryType = null;
      FactoryAction factoryAction = null;
      Iterator iter = new HashSet(this._factoryTypeMap.values()).iterator();

      while (iter.hasNext()) {
        factoryType = (FactoryType)iter.next();

        if (protocol.equals(factoryType.getProtocol())) {
          Iterator iterActions = factoryType.getFactoryActionSet().iterator();

          while (iterActions.hasNext()) {
            factoryAction = (FactoryAction)iterActions.next();
            consumedResource = removeResource(factoryAction.getResourceID(), removedConsumedResources);

            if (consumedResource != null) {
              removedItems.add(consumedResource);
            }

          }

        }

      }

    }

    return removedItems;
  }

  /**
   * Looks up the map directly by name.
   */
  public final ServerDef getServerDef(String name)
  {
    ServerDef serverDef = null;

    serverDef = (ServerDef)this.serverDefs.get(name);
    return serverDef;
  }

  /**
   * Finds a server definition by UID with a linear scan. A null UID returns null.
   */
  public final ServerDef getServerDefUsingID(String uid)
  {
    ServerDef serverDef = null;
    if (uid != null) {
      ServerDef aServerDef = null;
      Iterator iter = this.serverDefs.values().iterator();
      while (iter.hasNext()) {
        aServerDef = (ServerDef)iter.next();
        if (uid.equals(aServerDef.getUID())) {
          serverDef = aServerDef;
          break;
        }
      }

    }

    return serverDef;
  }

  /**
   * The definition is stored and registered when no entry has its name or when the entry is not
   * equal to it. An equal entry leaves everything unchanged and returns false. def must not be
   * null.
   */
  public final boolean addServerDef(ServerDef def)
  {
    boolean serverAdded = false;
    String name = def.getName();

    ServerDef serverDef = (ServerDef)this.serverDefs.get(name);

    if ((serverDef == null) || (!serverDef.equals(def))) {
      this.serverDefs.put(name, def);
      serverAdded = true;

      addResource(def);
    }

    return serverAdded;
  }

  /**
   * Returns whether the old name existed, whatever addServerDef then does with the new definition.
   */
  public final boolean replaceServerDef(String oldServerDefName, ServerDef newServerDef)
  {
    ServerDef removedServerDef = (ServerDef)this.serverDefs.remove(oldServerDefName);
    addServerDef(newServerDef);

    return removedServerDef != null;
  }

  public final boolean removeServerDef(String serverDefName)
  {
    ServerDef serverDef = (ServerDef)this.serverDefs.get(serverDefName);
    ConsumedResourceInterface consumedResource = null;

    if (serverDef != null) {
      consumedResource = removeServerDefinition(serverDef);
    }

    return consumedResource != null;
  }

  /**
   * Returns the base removeResource result, or null when the argument is null or the removal
   * throws.
   */
  public final ConsumedResourceInterface removeServerDefinition(ServerDef serverDef)
  {
    ConsumedResourceInterface consumedResource = null;
    if (serverDef != null) {
      try {
        Set removedConsumedResources = new HashSet(5);
        consumedResource = removeResource(serverDef.getResourceID(), removedConsumedResources);
      }
      catch (ServiceException e) {
        consumedResource = null;
      }
    }
    return consumedResource;
  }

  /**
   * Each action is removed through removeResource first, and then the type is removed from the
   * map. The type is added to the removed set in either case.
   */
  private final FactoryType removeFactoryTypeAndActions(FactoryType factoryType, Set removedConsumedResources)
    throws ServiceException
  {
    FactoryType removedObject = null;

    if (factoryType != null) {
      Iterator iterFactoryAction = factoryType.getFactoryActionSet().iterator();

      while (iterFactoryAction.hasNext()) {
        removeResource(((FactoryAction)iterFactoryAction.next()).getResourceID(), removedConsumedResources);
      }

      removedObject = (FactoryType)this._factoryTypeMap.remove(factoryType.getResourceID());

      removedConsumedResources.add(factoryType);
    }

    return removedObject;
  }

  /**
   * Removes the action from its type's action map through the iterator, so the type's map is
   * changed directly.
   */
  private final FactoryAction removeFactoryActionForID(String resourceID, Set removedConsumedResources)
    throws ServiceException
  {
    FactoryAction removedFactoryAction = null;

    if (resourceID != null) {
      FactoryType nextFactoryType = null;
      FactoryAction nextFactoryAction = null;
      Iterator iter = this._factoryTypeMap.values().iterator();

      // The outer loop stops at the first match. This leaves nextFactoryType pointing at the
      // owning type, which the empty-type check below depends on.
      while ((removedFactoryAction == null) && (iter.hasNext())) {
        nextFactoryType = (FactoryType)iter.next();

        Iterator iterActions = nextFactoryType.getFactoryActions().values().iterator();

        while (iterActions.hasNext()) {
          nextFactoryAction = (FactoryAction)iterActions.next();

          if (resourceID.equals(nextFactoryAction.getResourceID())) {
            iterActions.remove();

            removedFactoryAction = nextFactoryAction;

            removedConsumedResources.add(nextFactoryAction);

            break;
          }
        }
      }

      // drop the factory type once its last action is gone
      if ((removedFactoryAction != null) && (nextFactoryType.getFactoryActionSet().size() == 0))
      {
        this._factoryTypeMap.remove(nextFactoryType.getResourceID());
      }
    }

    return removedFactoryAction;
  }

  /**
   * A SmartDef's actions map holds lists of actions. The matching action is removed from its list
   * and recorded in the removed set. An emptied list is dropped, and when the smart def has no
   * lists left, the smart def is removed from smartDefs and recorded too.
   */
  private final SmartDef.ActionDef removeSmartActionForID(String resourceID, Set removedConsumedResources)
    throws ServiceException
  {
    SmartDef.ActionDef removedActionDef = null;

    if (resourceID != null) {
      Map smartDefMap = this.smartDefs;
      SmartDef nextSmartDef = null;
      SmartDef.ActionDef nextSmartAction = null;
      List smartDefActions = null;
      Map.Entry mapEntry = null;
      Iterator iter = smartDefMap.entrySet().iterator();

      // Both outer loops stop once removedActionDef is set, so only the first action with the ID
      // is removed.
      while ((removedActionDef == null) && (iter.hasNext())) {
        mapEntry = (Map.Entry)iter.next();
        nextSmartDef = (SmartDef)mapEntry.getValue();
        Map.Entry actionsMapEntry = null;
        Iterator iterActionList = nextSmartDef.getActions().entrySet().iterator();

        while ((removedActionDef == null) && (iterActionList.hasNext())) {
          actionsMapEntry = (Map.Entry)iterActionList.next();
          smartDefActions = (List)actionsMapEntry.getValue();
          Iterator iterActions = smartDefActions.iterator();

          while (iterActions.hasNext()) {
            nextSmartAction = (SmartDef.ActionDef)iterActions.next();

            if (resourceID.equals(nextSmartAction.getResourceID())) {
              removedActionDef = nextSmartAction;

              iterActions.remove();

              removedConsumedResources.add(nextSmartAction);
              // remove emptied action lists and, when nothing is left, the smart object itself
              if (smartDefActions.size() == 0)
              {
                iterActionList.remove();

                if (nextSmartDef.getActions().size() == 0) {
                  iter.remove();

                  removedConsumedResources.add(nextSmartDef);
                }
              }

              break;
            }
          }
        }
      }
    }

    return removedActionDef;
  }

  /**
   * Removes the protocol with the given resource ID and everything that depends on its protocol
   * name.
   */
  private final RepositoryProtocol removeRepositoryForID(String resourceID, Set removedConsumedResources)
    throws ServiceException
  {
    RepositoryProtocol removedObject = null;

    if (resourceID != null) {
      String protocol = null;
      RepositoryProtocol nextObject = null;
      Iterator iter = this._repositoryProtocolMap.values().iterator();

      while (iter.hasNext()) {
        nextObject = (RepositoryProtocol)iter.next();

        if (resourceID.equals(nextObject.getResourceID()))
        {
          protocol = nextObject.getProtocol();
          // Repository definitions, factory types and smart actions are removed first, while the
          // protocol is still in the map. Each goes through removeResource, so their consumer
          // usage entries are cleared too.
          removeReposDefsForProtocol(protocol, removedConsumedResources);

          removeFactoryTypesForProtocol(protocol, removedConsumedResources);

          removeSmartActions(protocol, removedConsumedResources);

          iter.remove();
          removedObject = nextObject;
          break;
        }
      }
    }
    return removedObject;
  }

  /**
   * Removes the definition, takes its name out of every group that lists it, and removes through
   * removeResource any group left with no members. A group emptied this way also ends up in
   * removedConsumedResources.
   */
  private final RepositoryDef removeRepositoryDefForID(String resourceID, Set removedConsumedResources)
    throws ServiceException
  {
    RepositoryDef removedObject = null;

    if (resourceID != null) {
      RepositoryDef nextObject = null;
      Iterator iter = this.reposDefs.values().iterator();

      while (iter.hasNext()) {
        nextObject = (RepositoryDef)iter.next();

        if (resourceID.equals(nextObject.getResourceID()))
        {
          iter.remove();
          removedObject = nextObject;
          removedConsumedResources.add(nextObject);
          String repositoryDefName = nextObject.getName();

          RepositoryGroup repositoryGroup = null;
          // getRepositoryGroupsForRepositoryDef returns a separate set, so removing empty groups
          // from repositoryGroups during this loop does not disturb the iteration.
          Iterator iterReposGroups = getRepositoryGroupsForRepositoryDef(nextObject).iterator();

          while (iterReposGroups.hasNext()) {
            repositoryGroup = (RepositoryGroup)iterReposGroups.next();
            repositoryGroup.removeRepository(repositoryDefName);

            if (repositoryGroup.getGroupNames().size() == 0) {
              removeResource(repositoryGroup.getResourceID(), removedConsumedResources);
            }

          }

          break;
        }
      }
    }

    return removedObject;
  }

  /**
   * Builds its result from a copy of the group values, and callers may change repositoryGroups
   * while going through the result.
   */
  private Set getRepositoryGroupsForRepositoryDef(RepositoryDef repositoryDef)
  {
    Set reposGroups = new HashSet(this.repositoryGroups.size());
    if (repositoryDef != null) {
      String repositoryDefName = repositoryDef.getName();
      RepositoryGroup repositoryGroup = null;
      Iterator iter = new HashSet(this.repositoryGroups.values()).iterator();
      while (iter.hasNext()) {
        repositoryGroup = (RepositoryGroup)iter.next();

        if (repositoryGroup.getGroupNames().contains(repositoryDefName)) {
          reposGroups.add(repositoryGroup);
        }
      }
    }

    return reposGroups;
  }

  /**
   * Removes only the group itself. Its member definitions stay in reposDefs.
   */
  private final RepositoryGroup removeRepositoryGroupForID(String resourceID, Set removedConsumedResources)
    throws ServiceException
  {
    RepositoryGroup removedObject = null;

    if (resourceID != null) {
      RepositoryGroup nextGroup = null;
      Iterator iter = this.repositoryGroups.values().iterator();

      while (iter.hasNext()) {
        nextGroup = (RepositoryGroup)iter.next();

        if (resourceID.equals(nextGroup.getResourceID()))
        {
          iter.remove();
          removedObject = nextGroup;
          removedConsumedResources.add(nextGroup);
          break;
        }
      }
    }
    return removedObject;
  }

  /**
   * Finds the server definition by resource ID instead of by name, then removes it and records it.
   */
  private final ServerDef removeServerDefForID(String resourceID, Set removedConsumedResources)
  {
    ServerDef removedObject = null;

    if (resourceID != null) {
      ServerDef nextServerDef = null;
      Iterator iter = this.serverDefs.values().iterator();

      while (iter.hasNext()) {
        nextServerDef = (ServerDef)iter.next();

        if (resourceID.equals(nextServerDef.getResourceID()))
        {
          iter.remove();
          removedObject = nextServerDef;
          removedConsumedResources.add(nextServerDef);
          break;
        }
      }
    }
    return removedObject;
  }

  /**
   * A value that is not a RepositoryDef gives null instead of a ClassCastException.
   */
  public final RepositoryDef getReposDef(String name)
  {
    RepositoryDef repositoryDef = null;
    try {
      repositoryDef = (RepositoryDef)this.reposDefs.get(name);
    }
    catch (ClassCastException e)
    {
      repositoryDef = null;
    }

    return repositoryDef;
  }

  /**
   * Finds a definition by resource ID with a linear scan. A null ID returns null.
   */
  public final RepositoryDef getReposDefUsingID(String uid)
  {
    RepositoryDef repositoryDef = null;

    if (uid != null) {
      RepositoryDef aRepositoryDef = null;
      Iterator iter = this.reposDefs.values().iterator();
      while (iter.hasNext()) {
        aRepositoryDef = (RepositoryDef)iter.next();
        if (uid.equals(aRepositoryDef.getResourceID())) {
          repositoryDef = aRepositoryDef;
          break;
        }
      }
    }
    return repositoryDef;
  }

  /**
   * Finds a group by resource ID with a linear scan. A null ID returns null.
   */
  public final RepositoryGroup getRepositoryGroupUsingID(String id)
  {
    RepositoryGroup repositoryGroup = null;
    if (id != null)
    {
      RepositoryGroup nextRepositoryGroup = null;
      Iterator iter = this.repositoryGroups.values().iterator();
      while (iter.hasNext()) {
        nextRepositoryGroup = (RepositoryGroup)iter.next();

        if (id.equals(nextRepositoryGroup.getResourceID())) {
          repositoryGroup = nextRepositoryGroup;
          break;
        }
      }
    }
    return repositoryGroup;
  }

  /**
   * If the name is free, the definition is stored and registered. If an equal definition is
   * already stored under the name, nothing changes and the result is true. If a different
   * definition is stored under the name, a ServiceConfigurationException names both definitions
   * and nothing changes.
   */
  public final boolean addReposDef(String name, RepositoryDef def)
    throws ServiceConfigurationException
  {
    boolean wasAdded = false;
    try {
      RepositoryDef repositoryDef = (RepositoryDef)this.reposDefs.get(name);

      if (repositoryDef != null) {
        if (!repositoryDef.equals(def)) {
          throw new ServiceConfigurationException(Message.format(RB.getResources(), "InformationServiceInitObject.conflictDetailReposDef.ex.fmt.txt", name, repositoryDef.toString(), def.toString()));
        }

        wasAdded = true;
      }
      else {
        this.reposDefs.put(name, def);

        addResource(def);

        wasAdded = true;
      }

    }
    catch (ClassCastException e)
    {
      wasAdded = false;
    }

    return wasAdded;
  }

  /**
   * The old definition is removed from the map and from consumer usage directly, not through
   * removeResource, so groups are not pruned here. The new definition is added under its own name;
   * a conflict there is logged, not thrown. Groups that listed the old name are then given the new
   * name. The result tells only whether the old name existed.
   */
  public final boolean replaceReposDef(String oldRepositoryDefName, RepositoryDef newRepositoryDef)
  {
    RepositoryDef removedRepositoryDef = (RepositoryDef)this.reposDefs.remove(oldRepositoryDefName);

    if (removedRepositoryDef != null) {
      getConsumerUsage().removeResource(removedRepositoryDef.getResourceID());
    }

    String newRepositoryDefName = newRepositoryDef.getName();
    try
    {
      addReposDef(newRepositoryDefName, newRepositoryDef);
    } catch (ServiceConfigurationException e) {
      Logger.getLogger(InformationServiceInitObject.class).error(e.getLocalizedMessage());
    }

    Iterator iter = this.repositoryGroups.values().iterator();
    RepositoryGroup repositoryGroup = null;

    while (iter.hasNext()) {
      repositoryGroup = (RepositoryGroup)iter.next();

      // Swapping the member name keeps groups pointing at a definition that exists.
      if (repositoryGroup.getGroupNames().contains(oldRepositoryDefName))
      {
        repositoryGroup.removeRepository(oldRepositoryDefName);

        repositoryGroup.addRepository(newRepositoryDefName);
      }
    }
    return removedRepositoryDef != null;
  }

  /**
   * Returns false for a null or unknown name.
   */
  public final boolean removeReposDef(String repositoryDefName)
  {
    boolean wasRemoved = false;
    if (repositoryDefName != null) {
      RepositoryDef repositoryDef = (RepositoryDef)this.reposDefs.get(repositoryDefName);

      if (repositoryDef != null) {
        wasRemoved = removeRepositoryDef(repositoryDef);
      }
    }

    return wasRemoved;
  }

  /**
   * Returns true only when the base removal returns a resource. A ServiceException gives false.
   */
  public final boolean removeRepositoryDef(RepositoryDef repositoryDef)
  {
    ConsumedResourceInterface consumedResource = null;
    if (repositoryDef != null)
      try {
        Set removedConsumedResources = new HashSet(5);
        consumedResource = removeResource(repositoryDef.getResourceID(), removedConsumedResources);
      }
      catch (ServiceException e)
      {
        consumedResource = null;
      }
    return consumedResource != null;
  }

  /**
   * Iterates over a copy of the values because each removeResource call removes the definition
   * from reposDefs. It returns the same set it was given, now holding the cascaded removals.
   */
  private final Set removeReposDefsForProtocol(String protocol, Set removedConsumedResources)
    throws ServiceException
  {
    RepositoryDef repositoryDef = null;
    Iterator iter = new HashSet(this.reposDefs.values()).iterator();

    while (iter.hasNext()) {
      repositoryDef = (RepositoryDef)iter.next();

      if (protocol.equals(repositoryDef.getProtocol())) {
        removeResource(repositoryDef.getResourceID(), removedConsumedResources);
      }

    }

    return removedConsumedResources;
  }

  /**
   * A null group throws IllegalArgumentException. An existing group with the same name is never
   * overwritten, and the call then returns false.
   */
  public final boolean addRepositoryGroup(RepositoryGroup group)
  {
    boolean flag;
    if (group == null) throw new IllegalArgumentException();
    String name = group.getName();
    Object o = this.repositoryGroups.get(name);
    if (o != null)
      flag = false;
    else {
      this.repositoryGroups.put(name, group);
      addResource(group);
      flag = true;
    }

    return flag;
  }

  /**
   * Returns false for an unknown name or when the removal throws ServiceException.
   */
  public final boolean removeRepositoryGroup(String groupName)
  {
    RepositoryGroup repositoryGroup = (RepositoryGroup)this.repositoryGroups.get(groupName);
    Set removedConsumedResources = new HashSet(5);
    ConsumedResourceInterface consumedResource = null;

    if (repositoryGroup != null) {
      try {
        consumedResource = removeResource(repositoryGroup.getResourceID(), removedConsumedResources);
      }
      catch (ServiceException e) {
        consumedResource = null;
      }
    }
    return consumedResource != null;
  }

  /**
   * Adds the action with no filter.
   */
  public final void addFactory(String protocol, String type, String action)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    addFactory(protocol, type, action, null);
  }

  public final void addFactory(String protocol, String type, String action, String filter)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    // Wraps the action and filter in a new FactoryAction and passes it to the protocol and type
    // overload.
    addFactory(protocol, type, new FactoryAction(action, filter));
  }

  /**
   * The key has the form protocol:type. For example, "ldap:user" gives protocol "ldap" and type
   * "user", and any further tokens are ignored. A key with no type token throws
   * NoSuchElementException inside the tokenizer, which is rethrown as IllegalArgumentException.
   */
  final void addFactory(String protocolTypeKey, FactoryAction factoryAction)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    try
    {
      StringTokenizer tokenizer = new StringTokenizer(protocolTypeKey, ":");
      String protocol = tokenizer.nextToken();
      String type = tokenizer.nextToken();

      addFactory(protocol, type, factoryAction);
    }
    catch (NoSuchElementException e)
    {
      throw new IllegalArgumentException(e.getLocalizedMessage());
    }
  }

  /**
   * Copies the list into an array so that the array-based addFactories can be reused.
   */
  final void addFactory(String protocolTypeKey, List factoryActions)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    FactoryAction[] factoryActionArray = new FactoryAction[factoryActions.size()];
    factoryActionArray = (FactoryAction[])(FactoryAction[])factoryActions.toArray(factoryActionArray);

    addFactories(protocolTypeKey, factoryActionArray);
  }
  /**
   * Splits the key once and adds every action under the same protocol and type. An action that
   * fails stops the loop, and the actions added before it stay.
   */
  public final void addFactories(String protocolTypeKey, FactoryAction[] factoryActions) throws ServiceConfigurationException, IllegalArgumentException {
    try {
      StringTokenizer tokenizer = new StringTokenizer(protocolTypeKey, ":");
      String protocol = tokenizer.nextToken();
      String type = tokenizer.nextToken();

      int numActions = factoryActions.length;

      for (int i = 0; i < numActions; i++)
        addFactory(protocol, type, factoryActions[i]);
    }
    catch (NoSuchElementException e) {
      throw new IllegalArgumentException(e.getLocalizedMessage());
    }
  }

  /**
   * Returns the map's live values view, so removing through it changes this configuration without
   * updating consumer usage.
   */
  public Collection getFactoryTypes()
  {
    return this._factoryTypeMap.values();
  }

  /**
   * Asks each factory type for the action and returns the first one found.
   */
  public FactoryAction getFactoryActionUsingID(String id)
  {
    FactoryAction factoryAction = null;
    if (id != null) {
      FactoryAction nextFactoryAction = null;
      Iterator iter = this._factoryTypeMap.values().iterator();

      while (iter.hasNext()) {
        nextFactoryAction = ((FactoryType)iter.next()).getFactoryActionUsingID(id);

        if (nextFactoryAction != null) {
          factoryAction = nextFactoryAction;
          break;
        }
      }

    }

    return factoryAction;
  }

  /**
   * Looks up the map directly, because the factory type map is keyed by resource ID.
   */
  public FactoryType getFactoryTypeUsingID(String id)
  {
    FactoryType factoryType = null;
    if (id != null) {
      factoryType = (FactoryType)this._factoryTypeMap.get(id);
    }

    return factoryType;
  }

  /**
   * Unlike the other protocol lookups, this one ignores case.
   */
  public Set getFactoryTypesForProtocol(String protocol)
  {
    Set factoryTypes = new HashSet(this._factoryTypeMap.size());

    if (protocol != null) {
      FactoryType factoryType = null;
      Iterator iter = this._factoryTypeMap.values().iterator();

      while (iter.hasNext()) {
        factoryType = (FactoryType)iter.next();

        if (protocol.equalsIgnoreCase(factoryType.getProtocol())) {
          factoryTypes.add(factoryType);
        }
      }

    }

    return factoryTypes;
  }

  /**
   * Gathers the actions of every type whose type string equals the argument exactly, across all
   * protocols.
   */
  public Set getFactoryActionsForType(String type)
  {
    Set factoryActions = new HashSet(5);

    if (type != null) {
      FactoryType factoryType = null;
      Iterator iter = this._factoryTypeMap.values().iterator();

      while (iter.hasNext()) {
        factoryType = (FactoryType)iter.next();

        if (type.equals(factoryType.getType())) {
          factoryActions.addAll(factoryType.getFactoryActionSet());
        }

      }

    }

    return factoryActions;
  }

  /**
   * Matches the protocol exactly and gathers the actions of every matching type into one new set.
   */
  public Set getFactoryActionsForProtocol(String protocol)
  {
    Set factoryActions = new HashSet(5);

    if (protocol != null) {
      FactoryType factoryType = null;
      Iterator iter = this._factoryTypeMap.values().iterator();

      while (iter.hasNext()) {
        factoryType = (FactoryType)iter.next();

        if (protocol.equals(factoryType.getProtocol())) {
          factoryActions.addAll(factoryType.getFactoryActionSet());
        }

      }

    }

    return factoryActions;
  }

  /**
   * Gathers the matching actions from every smart def. A null protocol gives an empty set.
   */
  public Set getSmartActionsForProtocol(String protocol)
  {
    Set smartActions = new HashSet(5);

    if (protocol != null) {
      Iterator iter = this.smartDefs.values().iterator();

      while (iter.hasNext()) {
        smartActions.addAll(((SmartDef)iter.next()).getActionsForProtocol(protocol));
      }

    }

    return smartActions;
  }

  /**
   * A smart def is included when it has at least one action for the protocol.
   */
  public Set getSmartDefsForProtocol(String protocol)
  {
    Set smartObjects = new HashSet(5);

    if (protocol != null) {
      SmartDef smartDef = null;
      Iterator iter = this.smartDefs.values().iterator();

      while (iter.hasNext()) {
        smartDef = (SmartDef)iter.next();

        if (smartDef.getActionsForProtocol(protocol).size() > 0) {
          smartObjects.add(smartDef);
        }
      }

    }

    return smartObjects;
  }

  /**
   * types must not be null once a type with the protocol is found, because contains is called on
   * it.
   */
  public Set getFactoryTypesForProtocolAndTypes(String protocol, Set types)
  {
    Collection allFactoryTypes = this._factoryTypeMap.values();
    Set factoryTypes = new HashSet(allFactoryTypes.size());

    if (protocol != null) {
      FactoryType factoryType = null;
      Iterator iter = allFactoryTypes.iterator();

      while (iter.hasNext()) {
        factoryType = (FactoryType)iter.next();

        if ((protocol.equals(factoryType.getProtocol())) && (types.contains(factoryType.getType())))
        {
          factoryTypes.add(factoryType);
        }
      }
    }
    return factoryTypes;
  }

  /**
   * Matches both values exactly, so neither may be null. addFactory lower-cases both before
   * calling this.
   */
  public FactoryType getFactoryType(String protocol, String type)
  {
    FactoryType factoryType = null;
    FactoryType nextFactoryType = null;
    Iterator iter = this._factoryTypeMap.values().iterator();

    while (iter.hasNext()) {
      nextFactoryType = (FactoryType)iter.next();

      if ((protocol.equals(nextFactoryType.getProtocol())) && (type.equals(nextFactoryType.getType())))
      {
        factoryType = nextFactoryType;
        break;
      }
    }
    return factoryType;
  }

  /**
   * Registers each action wrapped in a FactoryActionConsumedResourceAdapter, then stores the type
   * under its resource ID. The type itself is not registered.
   */
  public void addFactoryType(FactoryType factoryType) {
    if (factoryType != null) {
      Iterator iter = factoryType.getFactoryActionSet().iterator();

      while (iter.hasNext()) {
        addResource(new FactoryActionConsumedResourceAdapter(factoryType, (FactoryAction)iter.next()));
      }

      this._factoryTypeMap.put(factoryType.getResourceID(), factoryType);
    }
  }

  /**
   * A ServiceException during removal is ignored, so callers cannot tell whether the removal
   * worked.
   */
  public void removeFactoryType(FactoryType factoryType)
  {
    if (factoryType != null)
      try {
        Set removedConsumedResources = new HashSet(5);
        removeFactoryTypeAndActions(factoryType, removedConsumedResources);
      }
      catch (ServiceException localServiceException)
      {
      }
  }

  /**
   * If the type already has a matching action, that action is updated in place with the new action
   * type, class, method and filter, and nothing new is registered. Otherwise the action is added
   * and registered.
   */
  public void addFactoryAction(FactoryType factoryType, FactoryAction factoryAction)
  {
    if ((factoryType != null) && (factoryAction != null)) {
      FactoryAction theFactoryAction = factoryType.getFactoryAction(factoryAction);

      if (theFactoryAction == null) {
        factoryType.addFactoryAction(factoryAction);

        addResource(new FactoryActionConsumedResourceAdapter(factoryType, factoryAction));
      }
      else
      {
        theFactoryAction.setAction(factoryAction.getActionType(), factoryAction.getActionClassName(), factoryAction.getActionMethodName(), factoryAction.getFilter());
      }
    }
  }

  /**
   * The old name is read before setProtocol changes it, because the factory types are found by
   * that old name, ignoring case. Only the protocol object and those factory types are renamed
   * here.
   */
  public void renameRepositoryProtocol(RepositoryProtocol repositoryProtocol, String newProtocol)
  {
    if (repositoryProtocol != null) {
      String origProtocol = repositoryProtocol.getProtocol();

      repositoryProtocol.setProtocol(newProtocol);

      Iterator iter = getFactoryTypesForProtocol(origProtocol).iterator();
      while (iter.hasNext())
        ((FactoryType)iter.next()).setProtocol(newProtocol);
    }
  }

  /**
   * A failed removal is logged, not thrown.
   */
  public void removeFactoryAction(FactoryAction factoryAction)
  {
    if (factoryAction != null)
      try {
        Set removedConsumedResources = new HashSet(5);
        removeResource(factoryAction.getResourceID(), removedConsumedResources);
      }
      catch (ServiceException e) {
        Logger.getLogger(InformationServiceInitObject.class).error(Message.format(RB.getResources(), "InformationServiceInitObject.removeFactoryAction.ex.fmt.txt", factoryAction.getAction()), e);
      }
  }

  /**
   * A null action throws IllegalArgumentException, and factoryProtocol must not be null. A null
   * type becomes an empty string. Protocol and type are lower-cased, so ("LDAP", "User", a) and
   * then ("ldap", "user", b) put both actions into one FactoryType, which is created and
   * registered on first use.
   */
  public final void addFactory(String factoryProtocol, String type, FactoryAction factoryAction) throws ServiceConfigurationException, IllegalArgumentException
  {
    if (factoryAction == null) {
      throw new IllegalArgumentException(RB.getStringResource("InformationServiceInitObject.specifyFactoryAction.ex.txt"));
    }

    String factoryType = type != null ? type.toLowerCase() : "";
    String protocol = factoryProtocol.toLowerCase();

    FactoryType theFactoryType = getFactoryType(protocol, factoryType);

    if (theFactoryType == null) {
      theFactoryType = new FactoryType(protocol, factoryType);

      addFactoryType(theFactoryType);
    }

    addFactoryAction(theFactoryType, factoryAction);
  }

  /**
   * Uses the protocol and type as given, without lower-casing, so they must match the stored
   * lower-case values.
   */
  public final boolean removeFactoryAndActions(String protocol, String type)
  {
    boolean isOK = false;
    FactoryType factoryType = getFactoryType(protocol, type);
    if (factoryType != null) {
      removeFactoryType(factoryType);
      isOK = true;
    }

    return isOK;
  }

  /**
   * Re-keys the map after the smart def's type has already been changed. A null or unchanged
   * original type leaves the map as it is.
   */
  public void changeSmartDefType(SmartDef smartDef, String origSmartDefType)
  {
    if (smartDef != null) {
      String smartDefType = smartDef.getSmartType();

      if ((origSmartDefType != null) && (!origSmartDefType.equals(smartDefType)))
      {
        this.smartDefs.remove(origSmartDefType);

        this.smartDefs.put(smartDefType, smartDef);
      }
    }
  }

  /**
   * If a smart def with the same type is already stored, the call returns true only when it is
   * equal and changes nothing. Otherwise the smart def is stored and every action is passed
   * through addSmartDefAction so that each one is registered.
   */
  public boolean addSmartDef(SmartDef smartDef)
  {
    boolean wasAdded = false;
    SmartDef currentSmartDef = (SmartDef)this.smartDefs.get(smartDef.getSmartType());

    if (currentSmartDef != null) {
      if (currentSmartDef.equals(smartDef)) {
        wasAdded = true;
      }

    }
    else {
      this.smartDefs.put(smartDef.getSmartType(), smartDef);
      List actionDefs = null;

      // The action lists are copied because addSmartDefAction calls addAction on this same smart
      // def, which could change the lists during the iteration.
      Iterator iter = new HashSet(smartDef.getActions().values()).iterator();

      while (iter.hasNext()) {
        actionDefs = new ArrayList((List)iter.next());

        Iterator iterDefs = actionDefs.iterator();

        while (iterDefs.hasNext()) {
          addSmartDefAction(smartDef, (SmartDef.ActionDef)iterDefs.next());
        }
      }

      wasAdded = true;
    }

    return wasAdded;
  }

  /**
   * Removes every action by resource ID, and removeSmartActionForID drops the smart def once its
   * last action is gone. The lists are copied because each removal changes them. The result is
   * true when at least one action was removed.
   */
  public boolean removeSmartDef(SmartDef smartDef)
  {
    boolean wasRemoved = false;

    Set removedSmartActions = new HashSet(5);
    Set removedConsumedResources = new HashSet(5);
    if (smartDef != null) {
      try {
        SmartDef.ActionDef smartAction = null;
        Iterator iter = new HashSet(smartDef.getActions().values()).iterator();

        while (iter.hasNext())
        {
          Iterator iter2 = new HashSet((List)iter.next()).iterator();

          while (iter2.hasNext()) {
            smartAction = (SmartDef.ActionDef)iter2.next();
            if (removeResource(smartAction.getResourceID(), removedConsumedResources) != null)
            {
              removedSmartActions.add(smartAction);
            }
          }
        }

        wasRemoved = removedSmartActions.size() > 0;
      }
      catch (ServiceException e) {
        Logger.getLogger(InformationServiceInitObject.class).warn(Message.format(RB.getResources(), "InformationServiceInitObject.removeSmartDef.ex.fmt.txt", smartDef.getID()), e);

        wasRemoved = false;
      }
    }
    return wasRemoved;
  }

  /**
   * Removes by the smart def's own resource ID, which takes the removeSmartObjectForID path.
   */
  public boolean removeSmartDef(String type)
  {
    boolean wasRemoved = false;

    if (type != null) {
      SmartDef smartDef = (SmartDef)this.smartDefs.get(type);

      if (smartDef != null) {
        try {
          Set removedConsumedResources = new HashSet(5);
          wasRemoved = removeResource(smartDef.getResourceID(), removedConsumedResources) != null;
        }
        catch (ServiceException e) {
          wasRemoved = false;
        }
      }
    }

    return wasRemoved;
  }

  /**
   * Looks the action up by resource ID. If it is absent, it is added, and registered only when
   * addAction accepts it. If it is found with the same ID, its action, type and protocol are
   * copied over, and an adapter is registered only when consumer usage does not know the ID yet,
   * which avoids a double registration.
   */
  public boolean addSmartDefAction(SmartDef smartDef, SmartDef.ActionDef smartAction)
  {
    boolean wasAdded = false;

    if ((smartDef != null) && (smartAction != null))
    {
      ConsumerUsage consumerUsage = getConsumerUsage();
      String smartActionID = smartAction.getResourceID();
      SmartDef.ActionDef smartAction1 = smartDef.getActionUsingID(smartActionID);
      if (smartAction1 == null) {
        wasAdded = smartDef.addAction(smartAction);
        if (wasAdded) {
          addResource(new SmartDefActionConsumedResourceAdapter(smartDef, smartAction));
        }
      }
      else if (smartActionID.equals(smartAction1.getResourceID())) {
        smartAction1.setAction(smartAction.getAction());
        smartAction1.setType(smartAction.getType());
        smartAction1.setProtocol(smartAction.getProtocol());
        if (consumerUsage.getResourceUsingUID(smartAction1.getResourceID()) == null)
        {
          addResource(new SmartDefActionConsumedResourceAdapter(smartDef, smartAction1));
        }

        wasAdded = true;
      }
      else
      {
        wasAdded = smartAction1.equals(smartAction);

        if ((wasAdded) && (consumerUsage.getResourceUsingUID(smartAction1.getResourceID()) == null))
        {
          addResource(new SmartDefActionConsumedResourceAdapter(smartDef, smartAction1));
        }
      }

    }

    return wasAdded;
  }

  /**
   * Returns every item the removal took out, such as the action and a smart def left empty. On a
   * null argument or a failed removal the set is empty.
   */
  public Set removeSmartDefAction(SmartDef.ActionDef smartAction)
  {
    Set removedConsumedResources = new HashSet(5);
    if (smartAction != null)
      try {
        removeResource(smartAction.getResourceID(), removedConsumedResources);
      }
      catch (ServiceException e) {
        Logger.getLogger(InformationServiceInitObject.class).warn(Message.format(RB.getResources(), "InformationServiceInitObject.removeSmartDefAction.ex.fmt.txt", smartAction.getAction().toString()), e);
      }
    return removedConsumedResources;
  }

  /**
   * Finds a smart def by resource ID with a linear scan. A null ID returns null.
   */
  public SmartDef getSmartDefUsingID(String id)
  {
    SmartDef smartDef = null;
    if (id != null) {
      SmartDef nextSmartDef = null;
      Iterator iter = this.smartDefs.values().iterator();

      while (iter.hasNext()) {
        nextSmartDef = (SmartDef)iter.next();

        if (id.equals(nextSmartDef.getResourceID())) {
          smartDef = nextSmartDef;
          break;
        }
      }
    }
    return smartDef;
  }

  /**
   * Looks up the map directly by smart type. A null type returns null.
   */
  SmartDef getSmartDefUsingType(String smartType) {
    SmartDef smartDef = null;

    if (smartType != null) {
      smartDef = (SmartDef)this.smartDefs.get(smartType);
    }

    return smartDef;
  }

  /**
   * Asks each smart def in turn and returns the first action found.
   */
  public SmartDef.ActionDef getSmartDefActionUsingID(String id)
  {
    SmartDef.ActionDef smartDefAction = null;

    if (id != null) {
      SmartDef.ActionDef nextSmartDefAction = null;
      Iterator iter = this.smartDefs.values().iterator();

      while (iter.hasNext()) {
        nextSmartDefAction = ((SmartDef)iter.next()).getActionUsingID(id);

        if (nextSmartDefAction != null) {
          smartDefAction = nextSmartDefAction;
          break;
        }
      }

    }

    return smartDefAction;
  }

  public DocumentFragment appendDOM(Document document)
  {
    return appendDOM(document, this);
  }

  /**
   * A configuration of another class raises ServiceConfigurationException.
   */
  protected final DocumentFragment appendDOM(Document document, AbstractServiceComponentConfig serviceConfig) throws ServiceConfigurationException, IllegalArgumentException
  {
    DocumentFragment documentFragment = null;
    try {
      documentFragment = appendDOM(document, (InformationServiceInitObject)serviceConfig);
    }
    catch (ClassCastException e) {
      throw new ServiceConfigurationException(e, e.getLocalizedMessage());
    }
    return documentFragment;
  }

  /**
   * Builds a fragment in a fixed order: protocol elements, ServerDef, ReposDef, GroupDef, then one
   * Factory element. Within each kind the order follows HashMap iteration. The fragment is
   * appended to the document's root element. Under DOM rules, appending a fragment moves its
   * children, so the fragment returned after a successful append is empty. A DOMException is
   * logged and null is returned.
   */
  public static final DocumentFragment appendDOM(Document document, InformationServiceInitObject serviceConfig)
  {
    DocumentFragment documentFragment = null;
    Element elementInfoService = document.getDocumentElement();

    try
    {
      documentFragment = document.createDocumentFragment();

      Set repositoryProtocolSet = serviceConfig.getRepositoryProtocols();
      if (repositoryProtocolSet.size() > 0) {
        Element elementRepository = null;
        Iterator iter = repositoryProtocolSet.iterator();

        while (iter.hasNext()) {
          elementRepository = ((RepositoryProtocol)iter.next()).createXMLElement(document);

          if (elementRepository != null) {
            documentFragment.appendChild(elementRepository);
          }

        }

      }

      if (serviceConfig.serverDefs.size() > 0) {
        Set entries = serviceConfig.serverDefs.entrySet();
        Iterator entryIt = entries.iterator();

        while (entryIt.hasNext()) {
          Map.Entry entry = (Map.Entry)entryIt.next();
          ServerDef serverDef = (ServerDef)entry.getValue();
          // The description is trimmed and written only when present. A null proxy is written as
          // an empty string, so the attribute is always there.
          Element elementDef = document.createElement("ServerDef");
          documentFragment.appendChild(elementDef);
          elementDef.setAttribute("name", serverDef.getName());
          elementDef.setAttribute("uid", serverDef.getResourceID());
          if (serverDef.getDescription() != null) {
            elementDef.setAttribute("description", serverDef.getDescription().trim());
          }
          elementDef.setAttribute("protocol", serverDef.getProtocol());
          elementDef.setAttribute("host", serverDef.getHost());
          elementDef.setAttribute("port", serverDef.getPort());
          elementDef.setAttribute("domain", serverDef.getDomain());
          elementDef.setAttribute("auto", Boolean.toString(serverDef.getAuto()));

          elementDef.setAttribute("issecure", Boolean.toString(serverDef.getIsSecure()));

          String proxy = serverDef.getProxy();
          if (proxy == null) {
            proxy = "";
          }
          elementDef.setAttribute("proxy", proxy);

          List baseList = serverDef.getBaseLocations();

          // Each base location becomes a Base child carrying a Path attribute.
          if (baseList.size() > 0) {
            Iterator baseIt = baseList.iterator();

            while (baseIt.hasNext()) {
              String nextBase = (String)baseIt.next();

              Element baseElement = document.createElement("Base");
              baseElement.setAttribute("Path", nextBase);
              elementDef.appendChild(baseElement);
            }
          }
          // Each advanced option becomes an Option child with Name and Value attributes. Keys and
          // values must be strings because of the casts.
          Map optionMap = serverDef.getAdvancedOptions();

          if (optionMap.size() > 0) {
            Iterator optIt = optionMap.entrySet().iterator();

            while (optIt.hasNext()) {
              Map.Entry nextEntry = (Map.Entry)optIt.next();
              Element optionElement = document.createElement("Option");
              optionElement.setAttribute("Name", (String)nextEntry.getKey());
              optionElement.setAttribute("Value", (String)nextEntry.getValue());
              elementDef.appendChild(optionElement);
            }
          }
        }
      }
      if (serviceConfig.reposDefs.size() > 0) {
        Set entries = serviceConfig.reposDefs.entrySet();
        Iterator entryIt = entries.iterator();
        while (entryIt.hasNext()) {
          Map.Entry entry = (Map.Entry)entryIt.next();
          RepositoryDef reposDef = (RepositoryDef)entry.getValue();

          Element elementDef = document.createElement("ReposDef");
          documentFragment.appendChild(elementDef);
          elementDef.setAttribute("name", reposDef.getName());
          elementDef.setAttribute("uid", reposDef.getResourceID());
          if (reposDef.getDescription() != null) {
            elementDef.setAttribute("description", reposDef.getDescription().trim());
          }
          elementDef.setAttribute("protocol", reposDef.getProtocol());
          elementDef.setAttribute("host", reposDef.getHost());
          elementDef.setAttribute("port", reposDef.getPort());
          elementDef.setAttribute("base", reposDef.getBase());
          elementDef.setAttribute("domain", reposDef.getDomain());
          elementDef.setAttribute("auto", Boolean.toString(reposDef.getAuto()));

          elementDef.setAttribute("issecure", Boolean.toString(reposDef.getIsSecure()));

          elementDef.setAttribute("hibdialect", reposDef.getHibDialect());

          String proxy = reposDef.getProxy();
          if (proxy == null) {
            proxy = "";
          }
          elementDef.setAttribute("proxy", proxy);

          Map optionMap = reposDef.getAdvancedOptions();

          if (optionMap.size() > 0) {
            Iterator optIt = optionMap.entrySet().iterator();

            while (optIt.hasNext()) {
              Map.Entry nextEntry = (Map.Entry)optIt.next();
              Element optionElement = document.createElement("Option");
              optionElement.setAttribute("Name", (String)nextEntry.getKey());
              optionElement.setAttribute("Value", (String)nextEntry.getValue());
              elementDef.appendChild(optionElement);
            }
          }
          // Each Hibernate class name becomes a Hibernate-class child with a Name attribute.
          List hibList = reposDef.getHibClasses();

          if (hibList.size() > 0) {
            Iterator hibIt = hibList.iterator();

            while (hibIt.hasNext()) {
              String nextClass = (String)hibIt.next();
              Element classElement = document.createElement("Hibernate-class");
              classElement.setAttribute("Name", nextClass);
              elementDef.appendChild(classElement);
            }
          }
        }
      }
      if (serviceConfig.repositoryGroups.size() > 0) {
        Set entries = serviceConfig.repositoryGroups.entrySet();
        Iterator entryIt = entries.iterator();

        while (entryIt.hasNext()) {
          Map.Entry entry = (Map.Entry)entryIt.next();
          RepositoryGroup group = (RepositoryGroup)entry.getValue();

          List groupNames = group.getGroupNames();

          // Groups with no members are not written.
          if (groupNames.size() > 0) {
            Element elementDef = document.createElement("GroupDef");
            documentFragment.appendChild(elementDef);
            elementDef.setAttribute("name", group.getName());
            elementDef.setAttribute("uid", group.getResourceID());
            if (group.getDescription() != null) {
              elementDef.setAttribute("description", group.getDescription());
            }
            Iterator memberIt = groupNames.iterator();

            while (memberIt.hasNext()) {
              Element memberdef = document.createElement("Member");
              elementDef.appendChild(memberdef);
              memberdef.setAttribute("name", (String)memberIt.next());
            }
          }
        }
      }
      // One shared Factory element holds both the smart objects and the factory actions. It is
      // created whenever either kind exists.
      if ((serviceConfig.smartDefs.size() > 0) || (serviceConfig._factoryTypeMap.size() > 0))
      {
        Element elementFactory = document.createElement("Factory");
        documentFragment.appendChild(elementFactory);

        if (serviceConfig.smartDefs.size() > 0) {
          Collection smarties = serviceConfig.smartDefs.values();
          Iterator smartIt = smarties.iterator();

          SmartDef nextSmart = null;
          Element smartGuy = null;

          while (smartIt.hasNext()) {
            nextSmart = (SmartDef)smartIt.next();
            smartGuy = document.createElement("SmartObject");
            elementFactory.appendChild(smartGuy);
            smartGuy.setAttribute("smartType", nextSmart.getSmartType());
            smartGuy.setAttribute("interface", nextSmart.getInterfaceClass());

            smartGuy.setAttribute("uid", nextSmart.getResourceID());

            Map actionMap = nextSmart.getActions();

            Collection actionCollection = actionMap.values();

            Iterator actionIter = actionCollection.iterator();

            SmartDef.ActionDef actionDef = null;
            Object o = null;

            // the action map holds either single actions or lists of actions
            while (actionIter.hasNext())
            {
              o = actionIter.next();

              if ((o instanceof SmartDef.ActionDef)) {
                actionDef = (SmartDef.ActionDef)o;

                smartGuy.appendChild(actionDef.createElement(document));
              }
              else
              {
                List list = (List)o;
                Iterator it = list.iterator();

                while (it.hasNext()) {
                  actionDef = (SmartDef.ActionDef)it.next();

                  smartGuy.appendChild(actionDef.createElement(document));
                }

              }

            }

            // The filter element is added only when a filter class is set.
            String filterClass = nextSmart.getFilterClass();

            if (filterClass != null) {
              smartGuy.appendChild(SmartDef.createElementFilter(document, filterClass));
            }
          }

        }

        if (serviceConfig._factoryTypeMap.size() > 0)
        {
          FactoryType factoryType = null;
          Iterator iterFactoryType = serviceConfig._factoryTypeMap.values().iterator();

          while (iterFactoryType.hasNext()) {
            factoryType = (FactoryType)iterFactoryType.next();
            Iterator iterFactionAction = factoryType.getFactoryActionSet().iterator();

            while (iterFactionAction.hasNext()) {
              // Writes one element per action, each carrying its type's protocol and type.
              elementFactory.appendChild(FactoryAction.createXMLElementFactory(document, factoryType.getProtocol(), factoryType.getType(), (FactoryAction)iterFactionAction.next()));
            }

          }

        }

      }

      // An empty fragment is not appended, so the root gets no children when there is nothing to
      // write.
      if (documentFragment.hasChildNodes()) {
        elementInfoService.appendChild(documentFragment);
      }
    } catch (DOMException ex) {
      Logger.getLogger(InformationServiceInitObject.class).error(RB.getStringResource("InformationServiceInitObject.createXML.ex.txt"), ex);

      documentFragment = null;
    }

    return documentFragment;
  }

  /**
   * Looks the protocol up with the exact case, unlike removeRepository, and passes any
   * ServiceException on to the caller.
   */
  public final void removeProtocol(String protocol)
    throws ServiceException
  {
    if (protocol != null) {
      RepositoryProtocol repositoryProtocol = getRepositoryProtocol(protocol);

      if (repositoryProtocol != null) {
        Set removedConsumedResources = new HashSet(5);
        removeResource(repositoryProtocol.getResourceID(), removedConsumedResources);
      }
    }
  }

  /**
   * Iterates over a copy of the smart defs, because removing a def's last action also removes the
   * def from smartDefs.
   */
  private final Set removeSmartActions(String protocol, Set removedConsumedResources)
    throws ServiceException
  {
    Set removedItems = new HashSet(5);

    if (protocol != null) {
      ConsumedResourceInterface consumedResource = null;
      SmartDef smartDef = null;
      SmartDef.ActionDef smartDefAction = null;

      Iterator iter = new HashSet(this.smartDefs.values()).iterator();

      while (iter.hasNext()) {
        smartDef = (SmartDef)iter.next();

        Iterator iterActions = smartDef.getActionsForProtocol(protocol).iterator();

        while (iterActions.hasNext()) {
          smartDefAction = (SmartDef.ActionDef)iterActions.next();
          consumedResource = removeResource(smartDefAction.getResourceID(), removedConsumedResources);

          if (consumedResource != null) {
            removedItems.add(consumedResource);
          }
        }
      }
    }
    return removedItems;
  }

  /**
   * Removes each action by resource ID, working on copies of the lists because every removal
   * changes them. The smart def is then added to the result.
   */
  private Set removeSmartObjectForID(String resourceID, Set removedConsumedResources)
    throws ServiceException
  {
    Set removedItems = new HashSet(5);

    if (resourceID != null) {
      ConsumedResourceInterface consumedResource = null;
      SmartDef smartDef = null;
      SmartDef.ActionDef action = null;
      Iterator iter = this.smartDefs.values().iterator();

      while (iter.hasNext()) {
        smartDef = (SmartDef)iter.next();

        if (resourceID.equals(smartDef.getResourceID()))
        {
          Iterator iterActionList = new ArrayList(smartDef.getActions().values()).iterator();
          while (iterActionList.hasNext()) {
            Iterator iterAction = new ArrayList((List)iterActionList.next()).iterator();

            while (iterAction.hasNext()) {
              action = (SmartDef.ActionDef)iterAction.next();
              consumedResource = removeResource(action.getResourceID(), removedConsumedResources);

              if (consumedResource != null) {
                removedItems.add(consumedResource);
              }

            }

          }

          // Removes the smart def through the values view, which also covers a def that had no
          // actions. The break right after means the outer iterator is not advanced after the map
          // has changed.
          this.smartDefs.values().remove(smartDef);
          removedItems.add(smartDef);
          break;
        }
      }
    }
    return removedItems;
  }

  /**
   * Adds no checks of its own.
   */
  protected final void validateServiceConfigurationCustom(Document serviceConfiguration)
    throws ServiceConfigurationException
  {
  }

  protected final String getServiceFactoryClassName()
  {
    return InformationServiceFactory.class.getName();
  }

  protected final void mergeConfiguration(AbstractServiceComponentConfig currentConfig, AbstractServiceComponentConfig newConfig)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    // Uses the policy from getDefaultMergePolicy.
    mergeConfiguration(currentConfig, newConfig, getDefaultMergePolicy());
  }

  /**
   * A configuration of another class raises ServiceConfigurationException.
   */
  protected final void mergeConfiguration(AbstractServiceComponentConfig currentConfig, AbstractServiceComponentConfig newConfig, MergePolicy mergePolicy)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    InformationServiceInitObject serviceConfig1 = null;
    InformationServiceInitObject serviceConfig2 = null;
    try {
      serviceConfig1 = (InformationServiceInitObject)currentConfig;
      serviceConfig2 = (InformationServiceInitObject)newConfig;
    }
    catch (ClassCastException e) {
      throw new ServiceConfigurationException(e, Message.format(RB.getResources(), "InformationServiceInitObject.invalidConfig.ex.fmt.txt", InformationServiceInitObject.class.getName()));
    }

    mergeConfiguration(serviceConfig1, serviceConfig2, mergePolicy);
  }

  /**
   * Merges in a fixed order: protocols, server definitions, repository definitions (which also
   * merge the groups), smart defs, then factory types. The last step remaps the new
   * configuration's consumer usage with resourceIdMap. A null policy throws
   * IllegalArgumentException before anything changes.
   */
  private static final void mergeConfiguration(InformationServiceInitObject thisConfig, InformationServiceInitObject newConfig, MergePolicy mergePolicy)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    if (mergePolicy == null) {
      throw new IllegalArgumentException();
    }

    // maps resource IDs of the new configuration to the IDs they end up with in this one
    Map resourceIdMap = new HashMap(newConfig.reposDefs.size() + newConfig.repositoryGroups.size() + newConfig.serverDefs.size() + newConfig.smartDefs.size() + newConfig.getFactoryTypes().size() + newConfig.getRepositoryProtocols().size());

    mergeRepositoryProtocols(thisConfig, newConfig, mergePolicy, resourceIdMap);

    mergeServerDefs(thisConfig, newConfig, mergePolicy, resourceIdMap);

    mergeRepositoryDefs(thisConfig, newConfig, mergePolicy, resourceIdMap);

    mergeSmartDefs(thisConfig, newConfig, mergePolicy, resourceIdMap);

    mergeFactoryTypes(thisConfig, newConfig, mergePolicy, resourceIdMap);

    thisConfig.getConsumerUsage().merge(newConfig.getConsumerUsage(), resourceIdMap);
  }

  /**
   * Each new definition is matched by resource ID first, then by alias. If nothing matches, a
   * clone is added under the alias. An ID match is replaced. An alias match is merged, or on
   * conflict replaced when the policy allows and otherwise rejected. A matched definition is then
   * moved to the new alias. For example, new "n1" under "main" merged into existing "t1" records
   * n1 to t1.
   */
  private static void mergeRepositoryDefs(InformationServiceInitObject thisConfig, InformationServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    try
    {
      if (newConfig.reposDefs.size() > 0) {
        String newResourceID = null;
        String thisResourceID = null;
        RepositoryDef newRepositoryDef = null;
        RepositoryDef thisRepositoryDef = null;
        Map.Entry mapEntry = null;
        String alias = null;
        Iterator iter = newConfig.reposDefs.entrySet().iterator();
        while (iter.hasNext()) {
          mapEntry = (Map.Entry)iter.next();
          alias = (String)mapEntry.getKey();
          newRepositoryDef = (RepositoryDef)mapEntry.getValue();

          newResourceID = newRepositoryDef.getResourceID();
          thisRepositoryDef = thisConfig.getReposDefUsingID(newResourceID);

          // isSame is true only for a resource ID match. A match found by alias alone must pass
          // the conflict check.
          boolean isSame = thisRepositoryDef != null;

          if (thisRepositoryDef == null) {
            thisRepositoryDef = thisConfig.getReposDef(alias);
          }

          if (thisRepositoryDef == null)
          {
            RepositoryDef repositoryDef = (RepositoryDef)newRepositoryDef.clone();

            thisConfig.addReposDef(alias, repositoryDef);
            thisResourceID = repositoryDef.getResourceID();
          }
          else
          {
            if (isSame) {
              thisRepositoryDef.replace(newRepositoryDef);
              thisResourceID = thisRepositoryDef.getResourceID();
            }
            else if (!newRepositoryDef.hasConflict(thisRepositoryDef)) {
              thisRepositoryDef.merge(newRepositoryDef);
              thisResourceID = thisRepositoryDef.getResourceID();
            } else {
              if (mergePolicy.isOKToReplace()) {
                thisRepositoryDef.replace(newRepositoryDef);
                thisResourceID = thisRepositoryDef.getResourceID();
              }
              else {
                throw new ServiceConfigurationException(Message.format(RB.getResources(), "InformationServiceInitObject.conflictRepositoryDef.ex.fmt.txt", alias));
              }

            }

            // Finds the current key by resource ID, because the alias may differ from the
            // definition's name.
            String oldAlias = thisConfig.getRepositoryDefAlias(thisRepositoryDef);

            if (!Strings.equal(alias, oldAlias, false, false)) {
              thisConfig.reposDefs.remove(oldAlias);

              thisConfig.reposDefs.put(alias, thisRepositoryDef);
            }
          }

          // Records the new ID against the ID the item has in this configuration, for the final
          // consumer usage merge.
          resourceIdMap.put(newResourceID, thisResourceID);
        }

      }

      // Groups are merged after the definitions, so that cloned groups can be pruned of members
      // this configuration lacks.
      mergeRepositoryGroups(thisConfig, newConfig, mergePolicy, resourceIdMap);
    }
    catch (CloneNotSupportedException e) {
      throw new ServiceConfigurationException(e);
    }
  }

  /**
   * Follows the repository definition pattern. A new group is cloned and loses every member name
   * with no repository definition here before it is added. Matched groups are replaced or merged
   * through the group's own methods, which receive this configuration and the policy.
   */
  private static void mergeRepositoryGroups(InformationServiceInitObject thisConfig, InformationServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    Map newRepositoryGroups = newConfig.repositoryGroups;
    if (newRepositoryGroups.size() > 0) {
      try {
        String newResourceID = null;
        String thisResourceID = null;
        RepositoryGroup newRepositoryGroup = null;
        RepositoryGroup thisRepositoryGroup = null;

        Map.Entry mapEntry = null;
        String newAlias = null;
        Iterator iter = newRepositoryGroups.entrySet().iterator();
        while (iter.hasNext()) {
          mapEntry = (Map.Entry)iter.next();
          newAlias = (String)mapEntry.getKey();
          newRepositoryGroup = (RepositoryGroup)mapEntry.getValue();

          newResourceID = newRepositoryGroup.getResourceID();
          thisRepositoryGroup = thisConfig.getRepositoryGroupUsingID(newResourceID);

          boolean isSame = thisRepositoryGroup != null;

          if (thisRepositoryGroup == null) {
            thisRepositoryGroup = (RepositoryGroup)thisConfig.repositoryGroups.get(newAlias);
          }

          if (thisRepositoryGroup == null)
          {
            RepositoryGroup repositoryGroup = (RepositoryGroup)newRepositoryGroup.clone();
            String repositoryName = null;
            Iterator iterGroupNames = repositoryGroup.getGroupNames().iterator();

            // keep only members that exist in this configuration
            while (iterGroupNames.hasNext()) {
              repositoryName = (String)iterGroupNames.next();

              if (thisConfig.getReposDef(repositoryName) == null) {
                repositoryGroup.removeRepository(repositoryName);
              }

            }

            thisConfig.addRepositoryGroup(repositoryGroup);
            thisResourceID = repositoryGroup.getResourceID();
          }
          else
          {
            String oldAlias = thisRepositoryGroup.getName();

            if (isSame) {
              thisRepositoryGroup.replace(newRepositoryGroup, thisConfig, mergePolicy);

              thisResourceID = thisRepositoryGroup.getResourceID();
            }
            else if (!newRepositoryGroup.hasConflict(thisRepositoryGroup)) {
              thisRepositoryGroup.merge(newRepositoryGroup, thisConfig, mergePolicy);

              thisResourceID = thisRepositoryGroup.getResourceID();
            } else {
              if (mergePolicy.isOKToReplace()) {
                thisRepositoryGroup.replace(newRepositoryGroup, thisConfig, mergePolicy);

                thisResourceID = thisRepositoryGroup.getResourceID();
              } else {
                throw new ServiceConfigurationException(Message.format(RB.getResources(), "InformationServiceInitObject.conflictRepositoryDef.ex.fmt.txt", oldAlias));
              }

            }

            if (!Strings.equal(newAlias, oldAlias, false, false)) {
              thisConfig.repositoryGroups.remove(oldAlias);

              thisConfig.repositoryGroups.put(newAlias, thisRepositoryGroup);
            }

          }

          resourceIdMap.put(newResourceID, thisResourceID);
        }
      }
      catch (CloneNotSupportedException e)
      {
        throw new ServiceConfigurationException(e);
      }
    }
  }

  /**
   * Matches protocols by resource ID, then by protocol name. An unmatched protocol is cloned and
   * added with replacement allowed. A name match with a conflict is replaced when the policy
   * allows and otherwise rejected. Every other match is merged.
   */
  private static void mergeRepositoryProtocols(InformationServiceInitObject thisConfig, InformationServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    Collection newRepositoryProtocols = newConfig.getRepositoryProtocols();
    if (newRepositoryProtocols.size() > 0) {
      try {
        String newResourceID = null;
        String thisResourceID = null;
        RepositoryProtocol newProtocol = null;
        RepositoryProtocol thisProtocol = null;

        Iterator iter = newRepositoryProtocols.iterator();
        while (iter.hasNext()) {
          newProtocol = (RepositoryProtocol)iter.next();

          newResourceID = newProtocol.getResourceID();
          thisProtocol = thisConfig.getRepositoryProtocolUsingID(newResourceID);

          boolean isSame = thisProtocol != null;

          if (thisProtocol == null) {
            thisProtocol = thisConfig.getRepositoryProtocol(newProtocol.getProtocol());
          }

          if (thisProtocol == null)
          {
            RepositoryProtocol repositoryProtocol = (RepositoryProtocol)newProtocol.clone();
            thisConfig.addRepository(repositoryProtocol, true);

            thisResourceID = repositoryProtocol.getResourceID();
          }
          else if ((!isSame) && (newProtocol.hasConflict(thisProtocol))) {
            if (mergePolicy.isOKToReplace()) {
              thisProtocol.replace(newProtocol);
              thisResourceID = thisProtocol.getResourceID();
            } else {
              throw new ServiceConfigurationException(Message.format(RB.getResources(), "InformationServiceInitObject.conflictRepository.ex.fmt.txt", thisProtocol.getProtocol(), thisProtocol.getClass(), newProtocol.getClass()));
            }
          }
          else
          {
            thisProtocol.merge(newProtocol);
            thisResourceID = thisProtocol.getResourceID();
          }
          resourceIdMap.put(newResourceID, thisResourceID);
        }
      }
      catch (CloneNotSupportedException e) {
        throw new ServiceConfigurationException(e);
      }
    }
  }

  /**
   * Matches by resource ID, then by name. A conflict matters only for a name match and is then
   * replaced or rejected according to the policy; every other match is merged. Afterwards the
   * entry is moved to the new alias when the names differ.
   */
  private static void mergeServerDefs(InformationServiceInitObject thisConfig, InformationServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap) throws ServiceConfigurationException, IllegalArgumentException
  {
    Map newServerDefs = newConfig.serverDefs;
    if (newServerDefs.size() > 0) {
      try {
        String newResourceID = null;
        String thisResourceID = null;
        ServerDef newServerDef = null;
        ServerDef thisServerDef = null;

        Map.Entry mapEntry = null;
        String newAlias = null;
        Iterator iter = newServerDefs.entrySet().iterator();
        while (iter.hasNext()) {
          mapEntry = (Map.Entry)iter.next();
          newAlias = (String)mapEntry.getKey();
          newServerDef = (ServerDef)mapEntry.getValue();

          newResourceID = newServerDef.getResourceID();
          thisServerDef = thisConfig.getServerDefUsingID(newResourceID);

          boolean isSame = thisServerDef != null;

          if (thisServerDef == null) {
            thisServerDef = thisConfig.getServerDef(newAlias);
          }

          if (thisServerDef == null) {
            ServerDef serverDef = (ServerDef)newServerDef.clone();
            thisConfig.addServerDef(serverDef);

            thisResourceID = serverDef.getResourceID();
          } else {
            String thisAlias = thisServerDef.getName();

            if ((!isSame) && (newServerDef.hasConflict(thisServerDef))) {
              if (mergePolicy.isOKToReplace())
              {
                thisServerDef.replace(newServerDef);

                thisResourceID = thisServerDef.getResourceID();
              } else {
                throw new ServiceConfigurationException(Message.format(RB.getResources(), "InformationServiceInitObject.conflictServerDef.ex.fmt.txt", thisAlias));
              }

            }
            else
            {
              thisServerDef.merge(newServerDef);

              thisResourceID = thisServerDef.getResourceID();
            }

            if (!Strings.equal(newAlias, thisAlias, false, false)) {
              thisConfig.serverDefs.remove(thisAlias);

              thisConfig.serverDefs.put(newAlias, thisServerDef);
            }

          }

          resourceIdMap.put(newResourceID, thisResourceID);
        }
      }
      catch (CloneNotSupportedException e)
      {
        throw new ServiceConfigurationException(e);
      }
    }
  }

  /**
   * The new map's keys are factory type resource IDs. A type matched by ID, or by protocol and
   * type without conflict, is merged. On conflict it is replaced when the policy allows and
   * otherwise rejected. Merge and replace receive resourceIdMap so the type can record its own
   * action IDs.
   */
  private static void mergeFactoryTypes(InformationServiceInitObject thisConfig, InformationServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    Map newFactoryTypes = newConfig._factoryTypeMap;
    if (newFactoryTypes.size() > 0) {
      try {
        String newResourceID = null;
        FactoryType newFactoryType = null;
        FactoryType thisFactoryType = null;
        Map.Entry mapEntry = null;
        String protocol = null;
        String type = null;
        Iterator iter = newFactoryTypes.entrySet().iterator();
        while (iter.hasNext()) {
          mapEntry = (Map.Entry)iter.next();
          newResourceID = (String)mapEntry.getKey();
          newFactoryType = (FactoryType)mapEntry.getValue();

          thisFactoryType = thisConfig.getFactoryTypeUsingID(newResourceID);

          boolean isSame = thisFactoryType != null;
          protocol = newFactoryType.getProtocol();
          type = newFactoryType.getType();

          if (thisFactoryType == null) {
            thisFactoryType = thisConfig.getFactoryType(protocol, type);
          }

          // An unmatched type is cloned and added, and its ID and each action ID are mapped to
          // themselves, because the clone keeps the new configuration's IDs.
          if (thisFactoryType == null) {
            FactoryType factoryTypeClone = (FactoryType)newFactoryType.clone();
            thisConfig.addFactoryType(factoryTypeClone);
            resourceIdMap.put(newFactoryType.getResourceID(), newFactoryType.getResourceID());

            String factoryActionResourceID = null;

            Iterator iterActionResourceID = factoryTypeClone.getFactoryActions().keySet().iterator();

            while (iterActionResourceID.hasNext())
            {
              factoryActionResourceID = (String)iterActionResourceID.next();

              resourceIdMap.put(factoryActionResourceID, factoryActionResourceID);
            }
          }
          else if ((isSame) || (!thisFactoryType.hasConflict(newFactoryType))) {
            thisFactoryType.merge(newFactoryType, thisConfig, mergePolicy, resourceIdMap);
          }
          else {
            if (!mergePolicy.isOKToReplace())
            {
              throw new ServiceConfigurationException(Message.format(RB.getResources(), "InformationServiceInitObject.conflictFactoryType.ex.fmt.txt", protocol, type));
            }

            thisFactoryType.replace(newFactoryType, thisConfig, mergePolicy, resourceIdMap);
          }

        }

      }
      catch (CloneNotSupportedException e)
      {
        throw new ServiceConfigurationException(e);
      }
    }
  }

  /**
   * Matches smart defs by resource ID, then by smart type. An ID match is replaced. A type match
   * is merged, or on conflict replaced when the policy allows and otherwise rejected.
   */
  private static void mergeSmartDefs(InformationServiceInitObject thisConfig, InformationServiceInitObject newConfig, MergePolicy mergePolicy, Map resourceIdMap)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    Map newSmartDefs = newConfig.smartDefs;
    if (newSmartDefs.size() > 0) {
      String newResourceID = null;
      SmartDef newSmartDef = null;
      SmartDef thisSmartDef = null;

      Iterator iter = newSmartDefs.values().iterator();
      while (iter.hasNext()) {
        newSmartDef = (SmartDef)iter.next();

        newResourceID = newSmartDef.getResourceID();
        thisSmartDef = thisConfig.getSmartDefUsingID(newResourceID);

        boolean isSame = thisSmartDef != null;

        if (thisSmartDef == null) {
          thisSmartDef = thisConfig.getSmartDefUsingType(newSmartDef.getSmartType());
        }

        // An unmatched smart def is cloned and added, and the IDs of the def and of each action's
        // underlying action are mapped to themselves.
        if (thisSmartDef == null) {
          SmartDef smartDefClone = (SmartDef)newSmartDef.clone();
          thisConfig.addSmartDef(smartDefClone);
          resourceIdMap.put(smartDefClone.getResourceID(), smartDefClone.getResourceID());

          SmartDef.ActionDef smartActionDef = null;

          Iterator iterActionList = smartDefClone.getActions().values().iterator();

          while (iterActionList.hasNext())
          {
            Iterator iterActionDef = ((List)iterActionList.next()).iterator();

            while (iterActionDef.hasNext()) {
              smartActionDef = (SmartDef.ActionDef)iterActionDef.next();

              resourceIdMap.put(smartActionDef.getAction().getResourceID(), smartActionDef.getAction().getResourceID());
            }

          }

        }
        else if (isSame) {
          thisSmartDef.replace(newSmartDef, thisConfig, mergePolicy, resourceIdMap);
        }
        else if (!newSmartDef.hasConflict(thisSmartDef)) {
          thisSmartDef.merge(newSmartDef, thisConfig, mergePolicy, resourceIdMap);
        }
        else if (mergePolicy.isOKToReplace()) {
          thisSmartDef.replace(newSmartDef, thisConfig, mergePolicy, resourceIdMap);
        }
        else
        {
          throw new ServiceConfigurationException(Message.format(RB.getResources(), "InformationServiceInitObject.conflictSmartDef.ex.fmt.txt", thisSmartDef.getSmartType()));
        }
      }
    }
  }

  /**
   * Finds the key under which the definition is stored by scanning for its resource ID. Returns
   * null when it is not found.
   */
  private String getRepositoryDefAlias(RepositoryDef repositoryDef)
  {
    String alias = null;
    if (repositoryDef != null) {
      String resourceID = repositoryDef.getResourceID();

      Map.Entry mapEntry = null;
      Iterator iter = this.reposDefs.entrySet().iterator();
      while (iter.hasNext()) {
        mapEntry = (Map.Entry)iter.next();

        if (Strings.equal(resourceID, ((RepositoryDef)mapEntry.getValue()).getResourceID(), false, false)) {
          alias = (String)mapEntry.getKey();
          break;
        }
      }

    }

    return alias;
  }

  /**
   * A null document gives a configuration built from the initializer's document. A parse failure
   * is wrapped in ServiceConfigurationException.
   */
  protected final AbstractServiceComponentConfig getConfig(Document serviceConfigDocument)
    throws ServiceConfigurationException, IllegalArgumentException
  {
    InformationServiceInitObject config = null;
    try {
      config = serviceConfigDocument != null ? InformationServiceInitializer.parse(serviceConfigDocument) : new InformationServiceInitObject();
    }
    catch (InitializationException e) {
      throw new ServiceConfigurationException(e, e.getLocalizedMessage());
    }
    return config;
  }

  /**
   * Returns null instead of throwing when cloning is not supported.
   */
  public InformationServiceInitObject cloneConfig() {
    InformationServiceInitObject clone = null;
    try {
      clone = (InformationServiceInitObject)clone();
    } catch (CloneNotSupportedException e) {
      clone = null;
    }
    return clone;
  }

  /**
   * Every map is rebuilt with cloned elements, so the copy shares no items with this
   * configuration. Factory types are added through addFactoryType, which also calls addResource
   * for each action on the copy. The other maps are filled directly.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    InformationServiceInitObject config = (InformationServiceInitObject)super.clone();

    config._repositoryProtocolMap = new HashMap(this._repositoryProtocolMap.size());
    RepositoryProtocol repositoryProtocol = null;
    RepositoryProtocol repositoryProtocolClone = null;
    Iterator iter = this._repositoryProtocolMap.values().iterator();
    while (iter.hasNext()) {
      repositoryProtocol = (RepositoryProtocol)iter.next();

      repositoryProtocolClone = (RepositoryProtocol)repositoryProtocol.clone();
      config._repositoryProtocolMap.put(repositoryProtocolClone.getResourceID(), repositoryProtocolClone);
    }

    config._factoryTypeMap = new HashMap(this._factoryTypeMap.size());
    FactoryType factoryType = null;
    Iterator iter1 = this._factoryTypeMap.values().iterator();
    while (iter1.hasNext()) {
      factoryType = (FactoryType)iter1.next();

      config.addFactoryType((FactoryType)factoryType.clone());
    }

    Map.Entry mapEntry = null;

    config.reposDefs = new HashMap(this.reposDefs.size());
    RepositoryDef repositoryDef = null;
    Iterator iter2 = this.reposDefs.entrySet().iterator();
    while (iter2.hasNext()) {
      mapEntry = (Map.Entry)iter2.next();

      repositoryDef = (RepositoryDef)mapEntry.getValue();

      config.reposDefs.put(mapEntry.getKey(), repositoryDef.clone());
    }

    config.serverDefs = new HashMap(this.serverDefs.size());
    ServerDef serverDef = null;
    Iterator iter3 = this.serverDefs.entrySet().iterator();
    while (iter3.hasNext()) {
      mapEntry = (Map.Entry)iter3.next();

      serverDef = (ServerDef)mapEntry.getValue();

      config.serverDefs.put(mapEntry.getKey(), serverDef.clone());
    }

    config.smartDefs = new HashMap(this.smartDefs.size());
    SmartDef smartDef = null;
    Iterator iter4 = this.smartDefs.entrySet().iterator();
    while (iter4.hasNext()) {
      mapEntry = (Map.Entry)iter4.next();

      smartDef = (SmartDef)mapEntry.getValue();

      config.smartDefs.put(mapEntry.getKey(), smartDef.clone());
    }

    config.repositoryGroups = new HashMap(this.repositoryGroups.size());
    RepositoryGroup repositoryGroup = null;
    Iterator iter5 = this.repositoryGroups.entrySet().iterator();
    while (iter5.hasNext()) {
      mapEntry = (Map.Entry)iter5.next();

      repositoryGroup = (RepositoryGroup)mapEntry.getValue();

      config.repositoryGroups.put(mapEntry.getKey(), repositoryGroup.clone());
    }

    return config;
  }

  /**
   * Looks the resource up in consumer usage by UID. If it is known, its type code picks the helper
   * that removes it from the local collection and cascades. The base removal then runs in every
   * case, and its result is returned. An unknown UID reaches only the base call.
   */
  public ConsumedResourceInterface removeResource(String resourceID, Set removedConsumedResources)
    throws ServiceException
  {
    ConsumedResourceInterface consumedResource = getConsumerUsage().getResourceUsingUID(resourceID);

    // remove the resource from the matching local collection before the consumer usage is updated
    if (consumedResource != null) {
      int resourceTypeCode = consumedResource.getResourceTypeCode();
      switch (resourceTypeCode) {
      case 3:
        removeRepositoryDefForID(resourceID, removedConsumedResources);

        break;
      case 4:
        removeRepositoryGroupForID(resourceID, removedConsumedResources);

        break;
      case 2:
        removeRepositoryForID(resourceID, removedConsumedResources);

        break;
      case 0:
        removeFactoryActionForID(resourceID, removedConsumedResources);

        break;
      case 7:
        removeSmartObjectForID(resourceID, removedConsumedResources);

        break;
      case 6:
        removeSmartActionForID(resourceID, removedConsumedResources);

        break;
      case 5:
        removeServerDefForID(resourceID, removedConsumedResources);
      case 1:
      }
    }

    return super.removeResource(resourceID, removedConsumedResources);
  }

  /**
   * Protocols and factory types are compared as sets of values, ignoring their resource ID keys.
   * The other four maps are compared including their keys, so the same items stored under
   * different aliases are not equal.
   */
  public boolean equals(Object o)
  {
    boolean isEqual = false;

    if (this == o)
      isEqual = true;
    else if ((o != null) && (o.getClass() == getClass())) {
      InformationServiceInitObject isio = (InformationServiceInitObject)o;

      isEqual = (isEqual(new HashSet(this._repositoryProtocolMap.values()), new HashSet(isio._repositoryProtocolMap.values()))) && (isEqual(this.serverDefs, isio.serverDefs)) && (isEqual(this.reposDefs, isio.reposDefs)) && (isEqual(new HashSet(this._factoryTypeMap.values()), new HashSet(isio._factoryTypeMap.values()))) && (isEqual(this.smartDefs, isio.smartDefs)) && (isEqual(this.repositoryGroups, isio.repositoryGroups));
    }

    return isEqual;
  }

  /**
   * Two nulls count as equal. A null and a non-null value are not.
   */
  private static final boolean isEqual(Object o1, Object o2)
  {
    boolean isEqual = false;
    if (o1 != null) {
      isEqual = o1.equals(o2);
    }
    else if (o2 == null) {
      isEqual = true;
    }

    return isEqual;
  }

  /**
   * Factory type hashes are summed so that map order does not matter. Each remaining map's hash is
   * then folded in with the multiplier from getPrimeNumber.
   */
  public int hashCode() {
    int hashCode = 5;
    int primeNumber = getPrimeNumber();

    if (this._factoryTypeMap != null) {
      FactoryType factoryType = null;
      Iterator iter = this._factoryTypeMap.values().iterator();

      while (iter.hasNext()) {
        factoryType = (FactoryType)iter.next();
        hashCode += factoryType.hashCode();
      }

    }

    hashCode = primeNumber * hashCode + (this._repositoryProtocolMap == null ? 0 : this._repositoryProtocolMap.hashCode());

    hashCode = primeNumber * hashCode + (this.serverDefs == null ? 0 : this.serverDefs.hashCode());

    hashCode = primeNumber * hashCode + (this.reposDefs == null ? 0 : this.reposDefs.hashCode());

    hashCode = primeNumber * hashCode + (this.repositoryGroups == null ? 0 : this.repositoryGroups.hashCode());

    hashCode = primeNumber * hashCode + (this.smartDefs == null ? 0 : this.smartDefs.hashCode());

    return hashCode;
  }
}
