/*
 * Presents a repository ArchiveFile as a published package, reading its file name, owning channel,
 * publisher, creation and expiration timestamps, abstract note, properties and destination
 * directory by walking the archive file's association lists. Each reader casts _repositoryObject
 * to ArchiveFile and scans the relevant list for the first entry whose role matches, ignoring
 * case. It wraps any result in a service-level object that is given the same _repository. Failures
 * are caught and logged through the user context's logger when one exists, and the reader then
 * returns null, -1 or a partly filled result instead of throwing. delete removes the package's
 * properties and its unshared timestamps, notes and responsible parties before the superclass
 * deletes the package itself.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.OMRChannel;
import com.ralnoro.services.information.metadata.OMRPerson;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.text.SASDateTimeFormat;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

public class OMRPackage extends Metadata implements PackageInterface
{

    /**
     * Fully qualified name that classForName resolves on first construction; it must name this
     * class exactly, or Class.forName fails and construction ends in NoClassDefFoundError.
     */
    static final String CLASS_NAME = "com.ralnoro.services.publish.metadata.OMRPackage";

    public OMRPackage() throws RemoteException
    {
        // Resolves this class's Class object through classForName on first use and caches it in
        // omrPackageClass; later constructions reuse the cached value, and the superclass receives
        // it as the repository object class.
        super( omrPackageClass != null ? omrPackageClass : (omrPackageClass = classForName(CLASS_NAME)) );
    }

    public OMRPackage( ArchiveFile archiveFile )
        throws RemoteException
    {
        // Uses the same cached class lookup as the no-argument constructor and hands the existing
        // ArchiveFile to the superclass to wrap.
        super( archiveFile, omrPackageClass != null ? omrPackageClass : (omrPackageClass = classForName(CLASS_NAME)) );
    }

    public OMRPackage( ArchiveFileImpl archiveFileImpl )
        throws RemoteException
    {
        // Same as the ArchiveFile constructor, but wraps an implementation object directly.
        super( archiveFileImpl, omrPackageClass != null ? omrPackageClass : (omrPackageClass = classForName(CLASS_NAME)) );
    }

    /**
     * The protected constructors let subclasses pass their own class object instead of this
     * class's cached one.
     */
    protected OMRPackage( Class repObjClass )
        throws RemoteException
    {
        super( repObjClass );    
    }

    protected OMRPackage( ArchiveFile archiveFile, Class repObjClass )
        throws RemoteException
    {
        super( archiveFile, repObjClass );
    }

    protected OMRPackage( ArchiveFileImpl archiveFileImpl, Class repObjClass )
        throws RemoteException
    {
        super( archiveFileImpl, repObjClass );
    }

    public void setName( String newName )
        throws RemoteException
    {
        // the package name cannot be changed
    }

    /**
     * The name comes from the archive file's file name, and setName never changes it.
     */
    public String getName()
        throws RemoteException
    {
        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;
        return packageObj.getFileName();
    }

    public void setDescription( String newDescription )
        throws RemoteException
    {
        // the package description cannot be changed
    }

    public String getType()
        throws RemoteException
    {
        return "Package";
    }

    /**
     * Returns the publication channel for which this package was published.
     * 
     * @return ChannelInterface object
     **/
    public ChannelInterface getChannel()
        throws ServiceException, RemoteException
    {
        ITChannel channelObj;
        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;
        try
        {
            // getOwningChannel may throw MdException; only that exception is caught here, and the
            // method then returns null instead of propagating it.
            channelObj = packageObj.getOwningChannel();
            ChannelInterface channel = new OMRChannel( channelObj );
            // The channel wrapper shares this package's repository, so its own lookups go to the
            // same store.
            channel.setRepository( _repository );
            return channel;
        }
        catch( MdException mde )
        {
           // The warning is written only when both a user context and its logger exist; otherwise
           // the failure passes without any record.
           UserContextInterface context = _repository.getUserContext();
           if( context != null )
           {
               LoggerInterface logger = context.getLogger();
               if( logger != null )
               {
                   logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                "com.ralnoro.services.information.metadata.OMRPackage", mde );
               }
           } 
           
           return null;
        }
    }

    /**
     * Returns the publisher of the package.
     *
     * @return PersonInterface object.
     **/
    public PersonInterface getPublisher()
        throws RemoteException
    {
        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;
        try
        {    
            Person person;
            OMRPerson omrPerson;
            // Responsible parties are scanned in list order. The first party whose role is owner
            // or publisher, ignoring case, and which has at least one person decides the result.
            AssociationList responsibleParties = packageObj.getResponsibleParties();
            Iterator iter = responsibleParties.iterator();
            while( iter.hasNext() )
            {
                ResponsibleParty responsibleParty = (ResponsibleParty)iter.next();
                String role = responsibleParty.getRole();
                if( role.equalsIgnoreCase("owner") ||
                    role.equalsIgnoreCase("publisher") )
                {
                    Iterator personIter = responsibleParty.getPersons().iterator();
                    // A matching party with no persons is skipped, and the scan moves on to later
                    // parties.
                    if( personIter.hasNext() )
                    {
                        // Only the first person of the party is used; any other persons are
                        // ignored.
                        person = (Person) personIter.next();
                        omrPerson = new OMRPerson( person );
                        omrPerson.setRepository( _repository );
                        return omrPerson;
                    }
                }
            }
        }
        catch( Exception e )
        {
           UserContextInterface context = _repository.getUserContext();
           if( context != null )
           {
               LoggerInterface logger = context.getLogger();
               if( logger != null )
               {
                   logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                "com.ralnoro.services.information.metadata.OMRPackage", e );
               }
           }
        }
        // Reached when no party matches, or after a failure has been logged.
        return null;
    }

    public String getPublisherAlias()
        throws RemoteException
    {
        Person person;
        OMRPerson omrPerson;
        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;

        try
        {
            // Uses the same party and person selection as getPublisher.
            AssociationList responsibleParties = packageObj.getResponsibleParties();
            Iterator iter = responsibleParties.iterator();
            while( iter.hasNext() )
            {
                ResponsibleParty responsibleParty = (ResponsibleParty)iter.next();
                String role = responsibleParty.getRole();
                if( role.equalsIgnoreCase("owner") ||
                    role.equalsIgnoreCase("publisher") )
                {
                    Iterator personIter = responsibleParty.getPersons().iterator();
                    if( personIter.hasNext() )
                    {
                        person = (Person) personIter.next();
                        omrPerson = new OMRPerson( person );
                        omrPerson.setRepository( _repository );
                    
                        // Builds an empty quoted string, a space, then the person's name in
                        // quotes; for the name abc the result is "" "abc".
                        StringBuffer buf = new StringBuffer();
                        buf.append("\"\" \"");
                        buf.append(omrPerson.getName());
                        buf.append('\"');
                        return buf.toString();
                    }
                }
            }
        }
        catch( Exception e )
        {
           UserContextInterface context = _repository.getUserContext();
           if( context != null )
           {
               LoggerInterface logger = context.getLogger();
               if( logger != null )
               {
                   logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                "com.ralnoro.services.information.metadata.OMRPackage", e );
               }
           } 
        }
        return null;
    }

    /**
     * Returns the creation date of the package.
     *
     * @return Java long in UTC.
     */
    public long getCreationDate()
        throws RemoteException
    {
        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;
        try
        {
            // Only the first timestamp whose role is Creation, ignoring case, is used.
            AssociationList timestamps = packageObj.getTimestamps();
            Iterator iter = timestamps.iterator();
            while( iter.hasNext() )
            {
                Timestamp timestamp = (Timestamp) iter.next();
                if( timestamp.getTimestampRole().equalsIgnoreCase("Creation") )
                {
                    long javaTime;
                    double doubleTime = timestamp.getDateandTime();
                    // The stored double is first converted as a datetime in GMT. If that
                    // conversion gives a negative time, the same double is converted again with
                    // SASDateToJavaDate, and that result replaces the first only when it is
                    // non-negative; otherwise the negative value is returned.
                    javaTime = DateUtil.SASDateTimeToJavaDate( doubleTime, 
                                                               TimeZone.getTimeZone("GMT"));
                    if( javaTime < 0L )
                    {
                        long dateTime = SASDateTimeFormat.SASDateToJavaDate(doubleTime);
                        if( dateTime >= 0L )
                        {
                            javaTime = dateTime;
                        }
                    }
                    return javaTime;
                }
            }
        }
        catch( Exception e )
        {
           UserContextInterface context = _repository.getUserContext();
           if( context != null )
           {
               LoggerInterface logger = context.getLogger();
               if( logger != null )
               {
                   logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                "com.ralnoro.services.information.metadata.OMRPackage", e );
               }
           }
        }
        // -1 means there is no Creation timestamp or the lookup failed. Callers such as
        // getCreationDateString treat any negative value as absent.
        return -1L;
    }

    public String getCreationDateString()
        throws RemoteException
    {
        long   javaTime = getCreationDate();
        // Any negative time yields null, including -1 and a negative converted value.
        if( javaTime < 0L )
        {
            return null;
        }

        Date date = new Date(javaTime);
        // The pattern is year.month.day:hour:minute:second, shown in GMT; for example, 0 ms
        // formats as 1970.01.01:00:00:00.
        DateFormat dateFormatter = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateString = dateFormatter.format(date);
        return dateString;
    }

    /**
     * Returns the date of expiration of the package.
     *
     * @return Java long in UTC.
     */
    public long getExpirationDate()
        throws RemoteException
    {
        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;
        try
        {
            // Mirrors getCreationDate but selects the first timestamp whose role is Expiration.
            AssociationList timestamps = packageObj.getTimestamps();
            Iterator iter = timestamps.iterator();
            while( iter.hasNext() )
            {
                Timestamp timestamp = (Timestamp) iter.next();
                if( timestamp.getTimestampRole().equalsIgnoreCase("Expiration") )
                {
                    long javaTime;
                    double doubleTime = timestamp.getDateandTime();
                    // Uses the same two-step conversion as the creation date: a datetime in GMT
                    // first, then the date conversion, which is kept only when non-negative.
                    javaTime = DateUtil.SASDateTimeToJavaDate( doubleTime,
                                                               TimeZone.getTimeZone("GMT"));
                    if( javaTime < 0L )
                    {
                        long dateTime = SASDateTimeFormat.SASDateToJavaDate(doubleTime);
                        if( dateTime >= 0L )
                        {
                            javaTime = dateTime;
                        }
                    }
                    return javaTime;
                }
            }
        }
        catch( Exception e )
        {
           UserContextInterface context = _repository.getUserContext();
           if( context != null )
           {
               LoggerInterface logger = context.getLogger();
               if( logger != null )
               {
                   logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                "com.ralnoro.services.information.metadata.OMRPackage", e );
               }
           }
        }
        // -1 means there is no Expiration timestamp or a failure was logged.
        return -1L;
    }

    public String getExpirationDateString()
        throws RemoteException
    {
        // Any negative time, including -1, makes the string form null.
        long   javaTime = getExpirationDate();
        if( javaTime < 0L )
        {
            return null;
        }
        
        Date date = new Date(javaTime);
        // For example, 86400000 ms formats as 1970.01.02:00:00:00.
        DateFormat dateFormatter = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateString = dateFormatter.format(date);
        return dateString;
    }

    /**
     * Returns the abstract of the package if it exists.
     *
     * @return String containing the contents of the abstract note.
     */
    public String getAbstract()
        throws RemoteException
    {
        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;

        try
        {
            // Notes are text stores. The first one whose text role is Abstract, ignoring case,
            // supplies the text, and later abstract notes are ignored.
            AssociationList textStores = packageObj.getNotes();
            Iterator iter = textStores.iterator();
            while( iter.hasNext() )
            {
                TextStore textStore = (TextStore) iter.next(); 
                if( textStore.getTextRole().equalsIgnoreCase("Abstract") )
                {
                    return textStore.getStoredText();
                }
            }
        }
        catch( Exception e )
        {
           UserContextInterface context = _repository.getUserContext();
           if( context != null )
           {
               LoggerInterface logger = context.getLogger();
               if( logger != null )
               {
                   logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                "com.ralnoro.services.information.metadata.OMRPackage", e );
               }
           }
        }

        // Returned when no note has the Abstract role, or after a logged failure.
        return null;
    }

    /**
     * Returns the name/value pairs assigned to this package.
     *
     * @return AttributeMapInterface; null if no properties exist.
     */
    public AttributeMapInterface getProperties()
        throws RemoteException
    {
        AttributeMap map = null;
        Property     property;
        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;

        try
        {
            AssociationList properties = packageObj.getProperties();

            Iterator iter = properties.iterator();
            // The map is created only when at least one property exists, so an empty property list
            // returns null rather than an empty map.
            if( iter.hasNext() )
            {
                map = new AttributeMap();
            }
            while( iter.hasNext() )
            {
                property = (Property) iter.next();
                // Each property's default value is stored under the property's name; what happens
                // with a repeated name depends on AttributeMap.addAttribute.
                map.addAttribute(property.getPropertyName(), property.getDefaultValue() );
            }
        }
        catch( Exception e )
        {
           UserContextInterface context = _repository.getUserContext();
           if( context != null )
           {
               LoggerInterface logger = context.getLogger();
               if( logger != null )
               {
                   logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                "com.ralnoro.services.information.metadata.OMRPackage", e );
               }
           }
        }
        // If reading fails partway, the map holds only the entries added before the failure, or is
        // null if the failure came first.
        return map;
    }

    /**
     * Returns the destination of the package.
     *
     * @return ContentDestination object;
     **/
    public ContentDestination getContentDestination()
        throws RemoteException
    {
        // Every field starts as null and stays null on any branch that is not taken, so the
        // returned ContentDestination can be partly filled.
        String directoryName = null;
        DirectoryInterface directory = null;
        String parentDirectoryName = null;
        DirectoryInterface parentDirectory = null;
        ServerInterface cbaServer = null;

        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;
        try
        {
            AssociationList associationList = packageObj.getDirectories();
            // Only the first associated directory is used; with no directories, all five
            // destination fields are null.
            if (associationList.size() > 0)
            {
                Directory directoryObj = (Directory) associationList.get(0);
                if (directoryObj != null)
                {
                    Factory factory = Factory.getInstance();
                    // The Factory converts the raw repository object to its service-level form;
                    // this cast requires that form to be a DirectoryInterface.
                    directory = (DirectoryInterface)factory.process(directoryObj);
                    directory.setRepository(_repository);

                    directoryName = directoryObj.getDirectoryName();

                    Directory parentObj = directoryObj.getParent();
                    if (parentObj == null)
                    {
                        // Without a parent the directory is its own parent; the server is
                        // a deployed component whose class identifier marks it as a CBA.
                        parentDirectory = directory;
                        // Every matching component is processed in turn, so when more than one
                        // matches, the last one becomes the server.
                        for (Iterator iter =  directoryObj.getDeployedComponents().iterator(); iter.hasNext();)
                        {
                            DeployedComponent cbaObj = (DeployedComponent) iter.next();
                            String className = cbaObj.getClassIdentifier();
                            if (className.equals("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E") ||
                                className.equals("DAC0D7F0-10DA-11D6-8816-AA0004006D06"))
                            {
                                cbaServer = (ServerInterface) factory.process(cbaObj);
                                cbaServer.setRepository( _repository );
                            }
                        }
                    }
                    else
                    {
                        // With a parent, the parent supplies both the parent fields and the
                        // server, and the directory's own deployed components are not examined.
                        parentDirectory = (DirectoryInterface) factory.process(parentObj);
                        parentDirectory.setRepository(_repository);

                        parentDirectoryName = parentObj.getDirectoryName();

                        // Use the first deployed component of the parent directory as the server.
                        AssociationList associatedSoftware = parentObj.getDeployedComponents();
                        // A missing or empty component list leaves cbaServer null.
                        if (associatedSoftware != null &&
                            associatedSoftware.size() > 0)
                        {
                            cbaServer = (ServerInterface) factory.process((DeployedComponent) associatedSoftware.get(0));
                            cbaServer.setRepository( _repository );
                        }

                    }
                }
           }
        }
        catch( Exception e )
        {
           UserContextInterface context = _repository.getUserContext();
           if( context != null )
           {
               LoggerInterface logger = context.getLogger();
               if( logger != null )
               {
                   logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                "com.ralnoro.services.information.metadata.OMRPackage", e );
               }
           }
        }

        // A failure partway through still returns a destination holding whatever was set before
        // the failure.
        return new ContentDestination(
            directory,          directoryName,
            parentDirectoryName,cbaServer,
            parentDirectory
        );
    }

    public void delete()
        throws ServiceException, RemoteException
    {
        ArchiveFile packageObj = (ArchiveFile) _repositoryObject;

        try
        {
            // The repository must be an OMIRepositoryInterface; otherwise the cast failure is
            // caught and logged, and only super.delete runs.
            OMIRepositoryInterface omrRep = (OMIRepositoryInterface) _repository;

            AssociationList list = packageObj.getProperties();
            // Each loop relies on deleteEntity removing the object from the live association list;
            // otherwise list.size never drops and the loop does not end. The later loops step
            // past objects that are kept.
            while( list.size() > 0 )
            {
                // Properties are removed unconditionally, always from index 0.
                omrRep.deleteEntity( (Property) list.get(0));
            }

            list = packageObj.getTimestamps();
            int i = 0;
            while( list.size() > i )
            {
                Timestamp timestampObj = (Timestamp) list.get(i);
                AssociationList objectAL = timestampObj.getObjects();
                // An object linked to at most one object is deleted, and the index stays where it
                // is because the next entry shifts into that slot; a shared one is kept and
                // skipped. For example, with A shared and B unshared: at index 0, A is kept and
                // the index becomes 1; then B is deleted, the size drops to 1 and the loop ends.
                if( objectAL.size() <= 1 )
                {
                    omrRep.deleteEntity(timestampObj);
                }
                else
                {
                    i++;
                }
            }

            list = packageObj.getNotes();
            i = 0;
            while( list.size() > i )
            {
                TextStore textStoreObj = (TextStore) list.get(i);
                AssociationList objectAL = textStoreObj.getObjects();
                // Notes follow the same rule: a note is deleted only when it is linked to at most
                // one object.
                if( objectAL.size() <= 1 )
                {
                    omrRep.deleteEntity(textStoreObj);
                }
                else
                {
                    i++;
                }
            }

            list = packageObj.getResponsibleParties();
            i = 0;
            while( list.size() > i )
            {
                ResponsibleParty rpObj = (ResponsibleParty) list.get(i);
                AssociationList objectAL = rpObj.getObjects();
                // Responsible parties follow the same rule, so a party that is shared with other
                // objects survives.
                if( objectAL.size() <= 1 )
                {
                    omrRep.deleteEntity(rpObj);
                }
                else
                {
                    i++;
                }
            }
        }
        catch( Exception e )
        {
           // Any failure stops the cleanup at that point and leaves the remaining associated
           // objects in place; the error is only logged.
           UserContextInterface context = _repository.getUserContext();
           if( context != null )
           {
               LoggerInterface logger = context.getLogger();
               if( logger != null )
               {
                   logger.warn( RB.getStringResource("Metadata.accessexcept.msg.txt"),
                                "com.ralnoro.services.information.metadata.OMRPackage", e );
               }
           }
        }
        // Runs even after a failed cleanup, so the package itself is still deleted if the
        // superclass delete succeeds.
        super.delete();
    }

    /**
     * Returns the service object, of the appropriate type, for this metadata
     * object.
     *
     * @return an instance compatible with the service object for this metadata,
     * if it exists with the underlying repository; null is returned for
     * metadata types that have no service object.
     * @throws ServiceException if there is a problem accessing the service
     * object.
     * @throws RemoteException if there is a problem performing the remote call.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        ArchiveTransport transport;
        UserContextInterface context;

        // A user context must exist here. The transport is built from this package, a null second
        // argument and the context's session context.
        context = _repository.getUserContext();
        transport = new ArchiveTransport( this,
                                          null,
                                          context.getSessionContext() );
        // The service object is whatever the transport reports as its result package.
        return transport.getResultPackage();
    }

    static Class classForName(String className)
    {
        try
        {
            // Wraps ClassNotFoundException in NoClassDefFoundError, an Error, so it can leave the
            // constructors without a checked-exception declaration.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cached class object shared by all instances; it is null until the first public constructor
     * resolves it.
     */
    static Class omrPackageClass;

}
