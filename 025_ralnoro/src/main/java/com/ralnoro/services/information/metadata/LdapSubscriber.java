package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.LdapRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sassubscriber;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.ldap.Rdn;

/**
 * A {@link com.ralnoro.services.information.metadata.Folder Folder}
 * representing a content subscription in an LDAP server.
 */

public class LdapSubscriber extends Folder implements ContentSubscriberInterface
{
  private static final long serialVersionUID = -4096395048679437885L;
/**
* Constructs an LdapSubscriber object with no attributes set.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public LdapSubscriber() throws RemoteException
  {
    // The Class object is resolved once and cached in the package-private static field; later
    // constructions reuse it. The check is not synchronized, so two threads may both load it,
    // which yields the same Class.
    super((ldapSubscriberClass == null) ? (ldapSubscriberClass = loadClass("com.ralnoro.services.information.metadata.LdapSubscriber")) :
      ldapSubscriberClass);
  }

/**
* Constructs an LdapSubscriber object from the specified implementation object.
* @param subscriber Backing implementation object used by the LdapSubscriber being created.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public LdapSubscriber(Sassubscriber subscriber) throws RemoteException
  {
    // Wraps an existing Sassubscriber entry as the backing object, using the same cached Class
    // lookup as the no-argument constructor.
    super(subscriber, (ldapSubscriberClass == null) ? (ldapSubscriberClass = loadClass("com.ralnoro.services.information.metadata.LdapSubscriber")) : ldapSubscriberClass);
  }

/**
 * Creates a new content subscriber object in the specified LdapRepository.
 * @param repos the LdapRepository in which the new metadata object is to be created.
 * @param name the user defined name of the new metadata object.
 * @param parent the Folder to be the parent of the new folder.
 * @throws RemoteException If a communications, technical, or other distributed environment failure
 * occurs during the operation request.
 */
  public LdapSubscriber(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
  {
    // The superclass is built before the arguments are checked, because the super call must come
    // first in a constructor.
    super((ldapSubscriberClass == null) ? (ldapSubscriberClass = loadClass("com.ralnoro.services.information.metadata.LdapSubscriber")) : ldapSubscriberClass);
    // A null repository, name or parent throws IllegalArgumentException before any LDAP object is
    // created.
    if ((repos == null) || (name == null) || (parent == null))
            throw new IllegalArgumentException();
    // This throwaway instance is used only to read the naming attribute for the DN; it is replaced
    // two lines below.
    Sassubscriber subscriber = new Sassubscriber();
    // Create a backing LDAP store object
    String dn = subscriber.getNameAttribute() + '='
            + Rdn.escapeValue (name) + ','
            + parent.getReposId ();

    subscriber = new Sassubscriber(repos, dn);
    // Setting _repositoryObject and then _repositoryFlag to 1 marks the subscriber as backed.
    // getMail, setMail and getKeywords check this flag before touching the backing object.
    _repositoryObject = subscriber;
    _repositoryFlag = 1;
    setRepository (repos);
  }

/**
 * Retrieves the name of the metadata object. For LdapSubscriber,
 * this is the subscriber's common name.
 * @return the name of the metadata object.
 * @throws RemoteException if a communications, technical, or other distributed environment failure
 * occurs during the operation request.
 */
  public String getName() throws RemoteException
  {
    // The other accessors cast _repositoryObject without checking _repositoryFlag, so they fail if
    // no backing object has been set.
    Sassubscriber lsub = (Sassubscriber)
            _repositoryObject;
    return lsub.getSassubscribercn ();
  }

/**
 * Retrieves the type of the metadata object. For LdapSubscriber,
 * this is "ContentSubscriber".
 * @return the type of the metadata object.
 * @throws RemoteException If a communications, technical, or other distributed environment failure
 * occurs during the operation request.
 */
  public String getType() throws RemoteException
  { return "ContentSubscriber"; }

/**
 * Retrieves the optional description of the metadata object. For LdapSubscriber,
 * this is the value of the {@code description} attribute.
 * @return the description of the metadata object, or null if none.
 * @throws RemoteException if a communications, technical, or other distributed environment failure
 * occurs during the operation request.
 */
  public String getDescription() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)
            _repositoryObject;
    return lsub.getDescription ();
  }

    /**
     * Returns the Person object associated with this content subscription.
     * @return the Person associated with this content subscription, or null if none.
     * @throws RemoteException If a communications, technical, or other distributed environment failure
     * occurs during the operation request.
     */
      public PersonInterface getPerson() throws RemoteException
      {
        Sassubscriber lsub = (Sassubscriber) _repositoryObject;
        // A subscriber may list several person DNs, but only the first one is fetched.
        List dnList = lsub.getSaspersondnList();
        if (dnList == null || dnList.isEmpty())
          return null;
        Iterator itor = dnList.iterator();
        String dn = (String) itor.next();
        // The repository is cast to LdapRepository because fetch by DN is used here; a different
        // repository type gives a ClassCastException.
        LdapRepository ldr = (com.ralnoro.services.information.LdapRepository) lsub.getRepository();
        MetadataInterface mi;
        try
        {
          mi = ldr.fetch(dn);
        }
        catch (ServiceException svcex)
        {
          // NOTE: Must catch any fetch specific exception and log it.
          // Otherwise, the exception is propogated to the client.
          UserContextInterface uc = _repository.getUserContext();
          // If the user context or its logger is missing, the failure is dropped silently and null
          // is returned.
          if (uc != null)
          {
            LoggerInterface logger = uc.getLogger();
            if (logger != null)
            {
              logger.warn(
                RB.getStringResource("Metadata.accessexcept.msg.txt"),
                "com.ralnoro.services.information.metadata.LdapSubscriber", svcex);
            }
          }
          // A failed fetch returns null, the same value as having no person, so callers cannot
          // tell the two apart.
          return null;
        }
        // The fetched object is assumed to be a PersonInterface; any other type gives a
        // ClassCastException.
        PersonInterface person = (PersonInterface) mi;
        return person;
      }

      /**
       * Change the Person object associated with this content subscription.  Any Persons
       * already associated are removed before the new Person is added.
       *
       * @param person
       *   the Person to associate.
       * @throws RemoteException
       *   If a communications, technical, or other distributed environment failure
       *   occurs during the operation request.
       */
      public void setPerson (PersonInterface person) throws RemoteException
      {
        Sassubscriber lsub = (Sassubscriber) _repositoryObject;
        List dnList = lsub.getSaspersondnList ();
        
        // Remove any existing Persons
        if (dnList != null)
        {
          // The entries are removed while iterating the list returned by the getter, so this
          // relies on that list not being changed by removeSaspersondn.
          Iterator itor = dnList.iterator ();
          while (itor.hasNext ())
          {
            lsub.removeSaspersondn ((String) itor.next ());
          }
        }
        // Add the new Person
        lsub.addSaspersondn (person.getReposId ());
      }

/**
 * Retrieves the mail attribute of the subscriber. Only the first value is returned.
 * @return the mail attribute, or null if none or if there is no repository.
 * @throws RemoteException if a communications, technical, or other distributed environment failure
 * occurs during the operation request.
 */
  public String getMail() throws RemoteException
  {
    // 0 means no backing LDAP object exists yet, so there is nothing to read.
    if (_repositoryFlag == 0)
      return null;

    Sassubscriber sub = (Sassubscriber) _repositoryObject;
    List mailList = sub.getMailList ();
    if (mailList == null)
      return null;

    // Only the first mail value is returned, even when the attribute holds several.
    Iterator itor = mailList.iterator ();
    if ((itor != null) && (itor.hasNext ()))
      return (String) itor.next ();
    else
      return null;
  }

  /**
   * Sets the mail attributes of the subscriber.  This is a single value which means that
   * if a value is already present, it will be removed before setting this value.  This is
   * done in order to ensure this value replaces the original value.
   *
   * @param mail
   *   the unique value for the mail attribute.
   * @throws RemoteException
   *   If a communications, technical, or other distributed environment failure
   *   occurs during the operation request.
   */
  public void setMail (String mail) throws RemoteException
  {
    // No Repository yet, so ignore
    if (_repositoryFlag == 0)
      return;

    // All current values are removed before the new one is added, so the attribute ends with a
    // single value.
    Sassubscriber sub = (Sassubscriber) _repositoryObject;
    List mailList = sub.getMailList ();
    if (mailList != null)
    {
      Iterator itor = mailList.iterator ();
      if (itor != null)
      {
        while (itor.hasNext ())
          sub.removeMail ((String) itor.next ());
      }
    }
    // The new mail is added even when it is null, after the old values are already gone.
    sub.addMail (mail);
  }

/**
* Retrieves the keywords of this subscriber.
* @return the keywords of this subscriber, or null if there is no repository.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public List getKeywords() throws RemoteException
  {
    // Returns null when there is no backing object, rather than an empty list.
    if (_repositoryFlag == 0)
      return null;

    Sassubscriber sub = (Sassubscriber) _repositoryObject;
    return sub.getSaskeywordList ();
  }

  /**
   * Adds the specified keyword to the set of keywords used
   * to determine which content subscriptions are
   * triggered for a content item.
   *
   * @param keyword
   *   specifies a search keyword pertaining to this content subscriber.
   * @throws RemoteException
   *   if a communications, technical, or other distributed environment failure
   *   occurs during this operation.
   */ 
  public void addKeyword(String keyword) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.addSaskeyword(keyword);
  }

  /**
   * Removes the specified search keyword from the set of
   * keywords of this content subscriber.
   *
   * @param keyword
   *   specifies a search keyword pertaining to this content subscriber.
   * @throws RemoteException
   *   if a communications, technical, or other distributed environment failure
   *   occurs during this operation.
   */ 
  public void removeKeyword(String keyword) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.removeSaskeyword(keyword);
  }

/**
* Retrieves the email format of the message to be sent to this subscriber.
* @return the email format of the message to be sent to this subscriber.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public String getEmailFormat() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasemailformat();
  }

/**
* Sets the email format of the message to be sent to this subscriber.
* @param emailFormat the email format of the message to be sent to this subscriber.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void setEmailFormat(String emailFormat) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.setSasemailformat(emailFormat);
  }

/**
* Retrieves the delivery transport.
* @return Delivery transport information.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public String getDeliveryTransport() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasdeliverytransport();
  }

/**
* Sets the delivery transport.
* @param deliveryTransport Delivery transport information.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void setDeliveryTransport(String deliveryTransport) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.setSasdeliverytransport(deliveryTransport);
  }

  /**
   * Retrieves the queue name of this subscriber.
   *
   * @return queue name for the queue
   * @throws RemoteException if a communications or other environment failure occurs during the operation request
   */
  public String getQueueName () throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasqueuename();
  }

  /**
   * Sets the queue name of this subscriber.
   *
   * @param queueName queue name for the queue
   * @throws RemoteException if a communications or other environment failure occurs during the operation request
   */
  public void setQueueName (String queueName) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.setSasqueuename(queueName);
  }

/**
* Specifies how the delivered archives are handled.
* @return value specifying how delivered archives are handled.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public String getArchiveReceiveBy() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasarchivereceiveby();
  }

/**
* Sets how the delivered archives are handled.
* @param receiveBy how delivered archives are handled.
* @throws RemoteException if a communications or other environment failure occurs during the operation request.
*/
  public void setArchiveReceiveBy(String receiveBy) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.setSasarchivereceiveby(receiveBy);
  }

/**
* Retrieves multi-valued name value inclusion filters.
* @return list of string in the form type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public List nameValueInclusionFilters() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasnamevalueinclusionfilterList();
  }

/**
* Adds name value inclusion filter.
* @param filter specifies the filter in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void addNameValueInclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.addSasnamevalueinclusionfilter(filter);
  }

/**
* Removes name value inclusion filter.
* @param filter specifies the filter to remove in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void removeNameValueInclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.removeSasnamevalueinclusionfilter(filter);
  }

/**
* Retrieves the name value based exclusion filters.
* @return list of string filters in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public List nameValueExclusionFilters() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasnamevalueexclusionfilterList();
  }

/**
* Adds name value based exclusion filter.
* @param filter specifies the filter to add in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void addNameValueExclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.addSasnamevalueexclusionfilter(filter);
  }

/**
* Removes name value based exclusion filter.
* @param filter specifies the filter to remove in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void removeNameValueExclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.removeSasnamevalueexclusionfilter(filter);
  }

/**
* Retrieves entry exclusion filters.
* @return list of string filters in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public List entryExclusionFilters() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasentryexclusionfilterList();
  }

/**
* Adds entry exclusion filter.
* @param filter specifies the filter to define in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void addEntryExclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.addSasentryexclusionfilter(filter);
  }

/**
* Removes entry exclusion filter.
* @param filter specifies the filter to define in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void removeEntryExclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.removeSasentryexclusionfilter(filter);
  }

/**
* Retrieves entry inclusion filters.
* @return list of string filters in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public List entryInclusionFilters() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasentryinclusionfilterList();
  }

/**
* Adds entry inclusion filter.
* @param filter specifies the filter in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void addEntryInclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.addSasentryinclusionfilter(filter);
  }

/**
* Removes entry inclusion filter.
* @param filter specifies the filter to remove in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void removeEntryInclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.removeSasentryinclusionfilter(filter);
  }

/**
* Retrieves file mime type exclusion filters.  These are filters such as text/html which
* specify which mime type to exclude from consideration.
* @return list of string filters in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public List fileMimeTypeExclusionFilters() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasfilemimetypeexclusionfilterList();
  }

/**
* Adds file mime type exclusion filters.  These are filters such as text/html which specify which
* file mime types to exclude from consideration.
* @param filter value to add in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void addFileMimeTypeExclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.addSasfilemimetypeexclusionfilter(filter);
  }

/**
* Removes file mime type exclusion filter.
* @param filter value to remove in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void removeFileMimeTypeExclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.removeSasfilemimetypeexclusionfilter(filter);
  }

/**
* Retrieves file mime type inclusion filters.  These are filters such as text/html which specify which
* filemime types to include for further consideration.
* @return list of string filters in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public List fileMimeTypeInclusionFilters() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    return lsub.getSasfilemimetypeinclusionfilterList();
  }

/**
* Adds file mime type inclusion filter.
* @param filter value to add in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void addFileMimeTypeInclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.addSasfilemimetypeinclusionfilter(filter);
  }

/**
* Removes file mime type inclusion filter.
* @param filter value to remove in the form of type=value.
* @throws RemoteException if a communications, technical, or other distributed environment failure
* occurs during the operation request.
*/
  public void removeFileMimeTypeInclusionFilter(String filter) throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    lsub.removeSasfilemimetypeinclusionfilter(filter);
  }

  /**
   * Returns the ContentDestination associated
   * with this subscriber.  The ContentDestination
   * contains an HttpServer object representing an
   * http server being used.
   * @return the ContentDestination.
   * @throws RemoteException
   *   if a communications, technical, or other
   *   distributed environment failure occurs
   *   during the operation request.
   */
  public ContentDestination getContentDestination() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    List urlList = lsub.getSasurlList();
    String relPath = null;
    String basePath = null;
    // Only the first URL is used as the relative path. With no URLs, relPath stays null.
    if (urlList != null && urlList.size() > 0)
    {
      relPath = (String)urlList.get(0);
    }

    HttpServerInterface server = getHttpServer();
    if (server != null)
    {
      try
      {
        String url = server.getUrl();
        URI serverURI = new URI(url);
        basePath = serverURI.getPath();
      }
      catch (Exception ex) {} //assume no base dir
    }

    // The ContentDestination is built even when the server, relPath or basePath is null.
    ContentDestination result = new
      ContentDestination(null, relPath, basePath, server, null);
    return result;
  }

  // Looks up the subscriber's HTTP server by name below the "cn=SAS" part of this entry's DN.
  private HttpServerInterface getHttpServer() throws RemoteException
  {
    Sassubscriber lsub = (Sassubscriber)_repositoryObject;
    String dn = lsub.getDn();
    // If the DN does not contain "cn=SAS", indexOf returns -1 and substring throws
    // StringIndexOutOfBoundsException. The match is case-sensitive.
    int index = dn.indexOf("cn=SAS");
    // The search base is the DN from "cn=SAS" to the end. For example,
    // "cn=sub1,cn=Subs,cn=SAS,o=x" gives "cn=SAS,o=x".
    String base = dn.substring(index);
    RepositoryInterface repos = getRepository();
    String name = lsub.getSashttpservercn ();
    Filter filter = new HttpServerFilter("sas-httpservercn", 0, name);
    filter.setLdapBase(base);
    try
    {
      // If several servers match the name, only the first one found is used.
      List serverList = repos.search(filter);
      Iterator serverIter = serverList.iterator();
      if (!serverIter.hasNext())
        return null;
      Object o = serverIter.next();
      HttpServerInterface server = (HttpServerInterface)o;
      return server;
    }
    catch (ServiceException svcex)
    {
      // NOTE: Must catch any search specific exception and log it.
      // Otherwise, the exception is propogated to the client.
      UserContextInterface uc = _repository.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null)
        {
          logger.warn(
            RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.LdapSubscriber", svcex);
          // Whether or not logging succeeds, a failed search ends with null, the same as finding
          // no server.
          return null;
        }
      }
    }
    return null;
  }

/**
 * Sets the content destination for who is interested in the content.
 * This implementation does nothing.
 * @param basePathDirectory DirectoryInterface representing a local directory  on a machine to which files go to.
 * @param relativepath with respect to basePathDirectory.
 * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during this operation.
 */
  public void setContentDestination(DirectoryInterface basePathDirectory, String relativepath) throws RemoteException
  {
    //TODO: implement
  }

/**
 * Gets the DAV url type of this subscriber.
 * @return the DAV url type.
 * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during this operation.
 */
  public String getDavUrlType() throws RemoteException
  {
    Sassubscriber sub = (Sassubscriber)_repositoryObject;
    String urlType = sub.getSasdavurltype();
    return urlType;
  }

/**
 * Sets the DAV url type of this subscriber.
 * @param type the DAV url type.
 * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during this operation.
 */
  public void setDavUrlType(String type) throws RemoteException
  {
    Sassubscriber sub = (Sassubscriber)_repositoryObject;
    sub.setSasdavurltype(type);
  }

  /**
   * Returns a List of Channel objects being subscribed to via this
   * content subscription.
   * @return a List of Channels.
   * @throws RemoteException
   *   If a communications, technical, or other distributed
   *   environment failure occurs during the operation request.
   * @throws ServiceException
   *   If there is a technical failure communicating with the
   *   middle tier.
   */
      public List getSubscribedChannels() throws ServiceException, RemoteException
      {
        Sassubscriber sub = (Sassubscriber)_repositoryObject;
                
        // Build a Filter for finding channels that name this subscriber
        String name = sub.getSassubscribercn();
        RepositoryInterface ri = _repository;
        // Channels are matched by subscriber name (cn), not by DN, so subscribers with the same
        // name share results.
        Filter filter = new Filter("sassubscribername", 0, name);
        filter.setType("saschannel");

        // A search on the name returns a List of objects
        List channels = ri.search(filter);
        // A null search result would throw NullPointerException here.
        List results = new ArrayList(channels.size());
        Iterator it = channels.iterator();
        while (it.hasNext())
        {
          Object o = it.next();
          // Each raw search result is converted by the repository factory before it is returned.
          MetadataInterface mi = _repository.factoryProcess(o);
          results.add(mi);
        }

        return results;
      }

      /**
       * Removes all filters from the ContentSubscriber.  This implementation does nothing.
       * @throws com.ralnoro.services.ServiceException if an unexpected error occurs in the middle tier
       * @throws RemoteException if an unexpected error occurs in the middle tier
       */
      public final void removeFilters() throws ServiceException, RemoteException
      {
      }

/**
 * Not supported.  Always returns a ServiceException explaining that validation is not supported.
 * @param folder which is the parent folder of the contentsubscription.
 * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during this operation.
 * @return a ServiceException stating that the operation is not supported.
 */
  public ServiceException validate(FolderInterface folder) throws RemoteException
  {
    // The exception is returned rather than thrown, so callers must check the return value.
    String msg = RB.getStringResource("Metadata.notsupp.ex.fmt.txt", "validate");
    ServiceException se = new ServiceException(msg);
    return se;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.ContentSubscriberInterface#getMessageQueue()
   */
  public MessageQueueInterface getMessageQueue() 
        throws ServiceException, RemoteException
  {
    //This space intentionally left blank
    return null;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.ContentSubscriberInterface#getMessageQueue(boolean)
   */
  public MessageQueueInterface getMessageQueue(boolean goToServer) 
        throws ServiceException, RemoteException
  {
    //This space intentionally left blank
    return null;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.ContentSubscriberInterface#setMessageQueue(com.ralnoro.services.information.metadata.MessageQueueInterface)
   */
  public void setMessageQueue(MessageQueueInterface messageQueue) 
        throws ServiceException, RemoteException
  {
    //This space intentionally left blank
  }

    /**
    * Cached class object for LdapSubscriber, resolved lazily through {@link #loadClass(String)}.
    */
          static Class ldapSubscriberClass;
          /**
           * Turns the checked ClassNotFoundException into a NoClassDefFoundError, keeping the
           * original as its cause, so the constructors need not declare it.
           */
          static Class loadClass(String className)
          {
                 try {
                      return Class.forName(className);
                   } catch (ClassNotFoundException e) {
                     throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
                   }
          }

}
