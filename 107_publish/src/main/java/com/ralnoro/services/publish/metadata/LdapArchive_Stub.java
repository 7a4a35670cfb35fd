/*
 * Client-side RMI proxy for a remote object that serves archive, package, folder and metadata
 * operations. Each public method packs its arguments into an Object array, or passes null when
 * there are none, and hands that array to the inherited RemoteRef together with a cached
 * reflection Method and a constant long hash. It then casts or unboxes the reply. Two static
 * initializers fill the Method fields once, during class initialization, and every call depends on
 * them having succeeded. Runtime exceptions, RemoteException and any declared ServiceException
 * pass through unchanged, and any other checked exception is wrapped in
 * java.rmi.UnexpectedException.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Final and built on RemoteStub, so the inherited ref field is the only link to the server object
 * and the one thing each instance holds. Implementing the four interfaces lets callers use this
 * proxy wherever those types are expected. Because it is a Remote object, RMI marshals it as a
 * remote reference rather than copying the server object.
 */
public final class LdapArchive_Stub
    extends RemoteStub
    implements ArchiveInterface, PackageInterface, FolderInterface, MetadataInterface, Remote
{
    /**
     * Stubs cross JVM boundaries by serialization, so a receiving JVM can read an instance only if
     * its copy of this class declares the same value. A mismatch makes deserialization fail there
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflection handle for add(), assigned in the first static block and null until that block
     * finishes. The numeric suffix on these fields only keeps the handles apart, including
     * overloads such as getPath_43 and getPath_44, which share a name but are separate remote
     * operations with separate hashes.
     */
    private static java.lang.reflect.Method $method_add_0;

    private static java.lang.reflect.Method $method_addAccessControl_1;

    private static java.lang.reflect.Method $method_addExtension_2;

    /**
     * Resolved on FolderInterface rather than MetadataInterface, like the other item and subfolder
     * handles. Which interface a handle is looked up on only has to let getMethod find it; the
     * call itself is identified by the hash.
     */
    private static java.lang.reflect.Method $method_addItem_3;

    private static java.lang.reflect.Method $method_addKeyword_4;

    private static java.lang.reflect.Method $method_addNewItem_5;

    private static java.lang.reflect.Method $method_addPermissions_6;

    private static java.lang.reflect.Method $method_addRemark_7;

    private static java.lang.reflect.Method $method_addSubfolder_8;

    private static java.lang.reflect.Method $method_addTransactionListener_9;

    private static java.lang.reflect.Method $method_commit_10;

    private static java.lang.reflect.Method $method_copyTo_11;

    private static java.lang.reflect.Method $method_delete_12;

    private static java.lang.reflect.Method $method_deleteItem_13;

    private static java.lang.reflect.Method $method_deleteSubfolder_14;

    private static java.lang.reflect.Method $method_getAbstract_15;

    private static java.lang.reflect.Method $method_getAccessControls_16;

    private static java.lang.reflect.Method $method_getChannel_17;

    private static java.lang.reflect.Method $method_getContentDestination_18;

    private static java.lang.reflect.Method $method_getCreateDate_19;

    private static java.lang.reflect.Method $method_getCreationDate_20;

    private static java.lang.reflect.Method $method_getCreationDateString_21;

    private static java.lang.reflect.Method $method_getDescription_22;

    private static java.lang.reflect.Method $method_getEntityKey_23;

    private static java.lang.reflect.Method $method_getEntityURL_24;

    private static java.lang.reflect.Method $method_getExpirationDate_25;

    private static java.lang.reflect.Method $method_getExpirationDateString_26;

    private static java.lang.reflect.Method $method_getExtensions_27;

    private static java.lang.reflect.Method $method_getFolderType_28;

    private static java.lang.reflect.Method $method_getGUID_29;

    private static java.lang.reflect.Method $method_getIdentities_30;

    private static java.lang.reflect.Method $method_getItem_31;

    private static java.lang.reflect.Method $method_getItemByClass_32;

    private static java.lang.reflect.Method $method_getItemByType_33;

    private static java.lang.reflect.Method $method_getItems_34;

    private static java.lang.reflect.Method $method_getItemsByClass_35;

    private static java.lang.reflect.Method $method_getItemsByType_36;

    private static java.lang.reflect.Method $method_getKeywords_37;

    private static java.lang.reflect.Method $method_getModifyDate_38;

    private static java.lang.reflect.Method $method_getName_39;

    private static java.lang.reflect.Method $method_getParent_40;

    private static java.lang.reflect.Method $method_getParentPath_41;

    private static java.lang.reflect.Method $method_getParents_42;

    private static java.lang.reflect.Method $method_getPath_43;

    /**
     * One-argument getPath handle, resolved on MetadataInterface. The no-argument handle just
     * above is resolved on FolderInterface, and mixing the two up would send the wrong hash for
     * the signature being called.
     */
    private static java.lang.reflect.Method $method_getPath_44;

    private static java.lang.reflect.Method $method_getPathUrl_45;

    /**
     * The String overload of getPathUrl. It pairs with the no-argument handle above, and both are
     * used by methods that declare IllegalStateException.
     */
    private static java.lang.reflect.Method $method_getPathUrl_46;

    private static java.lang.reflect.Method $method_getPaths_47;

    private static java.lang.reflect.Method $method_getPermission_48;

    private static java.lang.reflect.Method $method_getPermissions_49;

    /**
     * Overload taking an identity and a String array. Its lookup uses the array class, loaded by
     * its binary name, so it cannot collide with the one-argument getPermissions handle above it.
     */
    private static java.lang.reflect.Method $method_getPermissions_50;

    private static java.lang.reflect.Method $method_getProperties_51;

    private static java.lang.reflect.Method $method_getPublisher_52;

    private static java.lang.reflect.Method $method_getPublisherAlias_53;

    private static java.lang.reflect.Method $method_getRemarksList_54;

    private static java.lang.reflect.Method $method_getReposId_55;

    private static java.lang.reflect.Method $method_getReposKey_56;

    private static java.lang.reflect.Method $method_getRepository_57;

    private static java.lang.reflect.Method $method_getRepositoryEntity_58;

    private static java.lang.reflect.Method $method_getSubfolder_59;

    private static java.lang.reflect.Method $method_getSubfolders_60;

    private static java.lang.reflect.Method $method_getTrackingId_61;

    private static java.lang.reflect.Method $method_getType_62;

    private static java.lang.reflect.Method $method_isAuthorized_63;

    private static java.lang.reflect.Method $method_isLoggingEnabled_64;

    private static java.lang.reflect.Method $method_logMessage_65;

    /**
     * One-argument makeSubfolder. The two-argument form is held separately in the second group of
     * handles and is sent with its own hash.
     */
    private static java.lang.reflect.Method $method_makeSubfolder_66;

    private static java.lang.reflect.Method $method_mapNameToFilesystem_67;

    private static java.lang.reflect.Method $method_mapUrlToFilesystem_68;

    private static java.lang.reflect.Method $method_moveTo_69;

    private static java.lang.reflect.Method $method_newServiceObject_70;

    private static java.lang.reflect.Method $method_refresh_71;

    private static java.lang.reflect.Method $method_removeAccessControl_72;

    private static java.lang.reflect.Method $method_removeExtension_73;

    private static java.lang.reflect.Method $method_removeItem_74;

    private static java.lang.reflect.Method $method_removeKeyword_75;

    private static java.lang.reflect.Method $method_removePermissions_76;

    private static java.lang.reflect.Method $method_removeSubfolder_77;

    private static java.lang.reflect.Method $method_rollback_78;

    /**
     * This handle and the other setters for abstract, channel, dates, directory, properties and
     * publisher are resolved on ArchiveInterface. The matching getters come from PackageInterface.
     */
    private static java.lang.reflect.Method $method_setAbstract_79;

    private static java.lang.reflect.Method $method_setChannel_80;

    private static java.lang.reflect.Method $method_setCreationDate_81;

    private static java.lang.reflect.Method $method_setDescription_82;

    private static java.lang.reflect.Method $method_setDirectory_83;

    private static java.lang.reflect.Method $method_setExpirationDate_84;

    private static java.lang.reflect.Method $method_setFolderType_85;

    private static java.lang.reflect.Method $method_setGUID_86;

    private static java.lang.reflect.Method $method_setKeywords_87;

    private static java.lang.reflect.Method $method_setName_88;

    private static java.lang.reflect.Method $method_setPermission_89;

    private static java.lang.reflect.Method $method_setProperties_90;

    private static java.lang.reflect.Method $method_setPublisher_91;

    private static java.lang.reflect.Method $method_setRemarksList_92;

    private static java.lang.reflect.Method $method_setRepository_93;

    private static java.lang.reflect.Method $method_startTransaction_94;

    private static java.lang.reflect.Method $method_transactionEvent_95;

    private static java.lang.reflect.Method $method_update_96;
    /**
     * Lazily filled Class cache for the first static block. Each use reads the field and, only
     * while it is null, loads the class through class$ and stores it, so a type named in many
     * parameter lists is loaded by name once. The same pattern holds for every cache field below.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface; 
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface; 
    /**
     * String appears in more lookups than any other type. The first use, in the addExtension
     * lookup, fills this field and every later String parameter reads the cached value.
     */
    static Class class$java$lang$String; 
    static Class class$com$sas$services$information$metadata$FolderInterface; 
    static Class class$java$util$List; 
    static Class class$com$sas$services$information$metadata$RemarksInterface; 
    static Class class$com$sas$services$publish$metadata$PackageInterface; 
    /**
     * Cache for java.lang.Class, needed only by the lookups for getItemByClass and
     * getItemsByClass, whose callers pass a Class object as an argument.
     */
    static Class class$java$lang$Class; 
    static Class class$com$sas$services$information$metadata$IdentityInterface; 
    static Class class$com$sas$services$security$PermissionInterface; 
    /**
     * Cache for the String array class. It is loaded by the array's binary name because
     * Class.forName cannot take source syntax such as String[], and only the two-argument
     * getPermissions lookup uses it.
     */
    static Class class$Ljava$lang$String; 
    /**
     * Cache for Throwable, used only by the logMessage lookup, the single handle here whose
     * parameter list includes an exception object.
     */
    static Class class$java$lang$Throwable; 
    static Class class$com$sas$services$publish$metadata$ArchiveInterface; 
    static Class class$com$sas$services$information$metadata$ChannelInterface; 
    static Class class$com$sas$services$information$metadata$DirectoryInterface; 
    static Class class$com$sas$services$util$AttributeMapInterface; 
    static Class class$com$sas$services$information$metadata$PersonInterface; 
    static Class class$com$sas$services$information$RepositoryInterface; 

    /**
     * Passes the reference to RemoteStub, which stores it in the protected ref field. Every remote
     * method below calls invoke on that field, so a stub built with a reference to the wrong
     * server object would forward all calls there without complaint.
     */
    public LdapArchive_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }
    
    /**
     * Remote call with no arguments. The parameter array is null rather than an empty array, and
     * because the method returns void the result of invoke is dropped.
     */
    public void add()
        throws ServiceException, RemoteException
    {
        try
        {
            // The long constant is the operation hash that RemoteRef.invoke sends with the call so
            // the server can select the method. It belongs to this exact name and parameter list,
            // so changing the signature without the hash leaves the server unable to match the
            // call.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
            return; }
        catch (RuntimeException runtimeexception) {
            // Unchecked exceptions leave unchanged, including ones the RMI runtime rethrows from
            // the server. Without this catch, the final catch of Exception would wrap them in
            // UnexpectedException.
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            // Connection, marshalling and other RemoteException failures propagate as the throws
            // clause declares.
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            // A ServiceException raised by the server method reaches the caller as the same type,
            // not wrapped.
            throw serviceexception; } catch (Exception ex) {
            // Any remaining checked exception is outside the signature, so it is wrapped.
            // UnexpectedException is itself a RemoteException, which keeps the throws clause
            // valid.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the access control entry as the single element of the argument array. RMI serializes
     * the entry unless it is an exported remote object, in which case its remote reference is sent
     * instead. The handle was found on MetadataInterface with AccessControlEntryInterface as its
     * only parameter type.
     */
    public void addAccessControl(AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addAccessControl_1, new Object[] {
                accesscontrolentryinterface
            }, -8847387435231327470L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The three strings go out in declaration order. The server reads them back by position, so
     * swapping s, s1 and s2 here would not fail but would put each value into the wrong parameter
     * on the remote side.
     */
    public void addExtension(String s, String s1, String s2)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addExtension_2, new Object[] {
                s, s1, s2
            }, -8576251689251054743L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One MetadataInterface argument, marshalled as described for addAccessControl. The handle
     * comes from FolderInterface, so this call exists on the folder side of the remote object,
     * unlike addKeyword.
     */
    public void addItem(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addItem_3, new Object[] {
                metadatainterface
            }, 5183777714473323102L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Single String argument. This method does no checking, so a null keyword is marshalled as
     * null, and any rejection comes back from the server as an exception.
     */
    public void addKeyword(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addKeyword_4, new Object[] {
                s
            }, 4441610229541387665L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Two strings go out in order and the reply is cast to MetadataInterface inside the try block.
     * A reply of another type therefore raises ClassCastException, which leaves through the
     * RuntimeException catch. A null reply is returned as null.
     */
    public MetadataInterface addNewItem(String s, String s1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_addNewItem_5, new Object[] {
                s, s1
            }, -8352361767422525906L);
            return (MetadataInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Both lists are sent as separate arguments. Each list and its elements must be serializable,
     * or exported remote objects; otherwise marshalling fails and the caller gets a
     * RemoteException subclass before the server method runs.
     */
    public void addPermissions(List list, List list1)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addPermissions_6, new Object[] {
                list, list1
            }, 4266949707165814556L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One RemarksInterface argument, resolved on MetadataInterface. A RemarksInterface instance
     * passed here follows the same marshalling rules as the entry sent by addAccessControl.
     */
    public void addRemark(RemarksInterface remarksinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addRemark_7, new Object[] {
                remarksinterface
            }, -2623873714300352524L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface with a FolderInterface parameter. If the folder passed is itself
     * a remote proxy, RMI sends its reference, so the server sees the same remote folder rather
     * than a copy.
     */
    public void addSubfolder(FolderInterface folderinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSubfolder_8, new Object[] {
                folderinterface
            }, -8476805081930525602L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException, so there is no ServiceException catch. Any checked exception
     * other than RemoteException that comes back from the server lands in the last catch and
     * reaches the caller wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_addTransactionListener_9, new Object[] {
                metadatainterface
            }, 886476503012509840L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Loads a class by binary name on behalf of the Class caches. In this class it is called only
     * from the first static block.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // Static initializers cannot throw checked exceptions, so ClassNotFoundException
            // becomes an Error. The error aborts initialization of this class, and any later
            // attempt to use the class then fails with NoClassDefFoundError.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    
    /**
     * No-argument void call. invoke blocks until the server replies or fails, so commit returns
     * only after the remote operation has completed.
     */
    public void commit()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_commit_10, null, 8461082169793485964L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The target folder and the string travel in that order, and the reply is cast to
     * MetadataInterface. What the caller gets depends on what the server returns: a remote proxy
     * if the result is an exported remote object, otherwise a deserialized copy.
     */
    public MetadataInterface copyTo(FolderInterface folderinterface, String s)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_copyTo_11, new Object[] {
                folderinterface, s
            }, 6772617554510660057L);
            return (MetadataInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument void call, resolved on MetadataInterface, with the same exception handling as
     * add.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_delete_12, null, 5524676105212060426L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface with one MetadataInterface argument. The item is marshalled by
     * the same rules as the entry in addAccessControl.
     */
    public void deleteItem(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_deleteItem_13, new Object[] {
                metadatainterface
            }, -4945229699911740847L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface and identifies the subfolder by a single String. It sits next to
     * removeSubfolder, which has the same parameter list but its own handle and hash.
     */
    public void deleteSubfolder(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_deleteSubfolder_14, new Object[] {
                s
            }, 6688590737044009946L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on PackageInterface and declared with RemoteException alone. The String reply is
     * cast, so a null from the server reaches the caller as null.
     */
    public String getAbstract()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAbstract_15, null, -7237452876138088140L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The reply is cast only to the raw List type, so element types are not checked here. A wrong
     * element type shows up later as ClassCastException at the point where the caller reads the
     * list.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getAccessControls_16, null, 2025869076689622458L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on PackageInterface. The reply is cast to ChannelInterface, and setChannel, which
     * takes the same type, is resolved on ArchiveInterface.
     */
    public ChannelInterface getChannel()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getChannel_17, null, 2336456304074127889L);
            return (ChannelInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on PackageInterface, with only RemoteException declared. The ContentDestination
     * reply is cast inside the try block, so a mismatched type surfaces through the
     * RuntimeException catch.
     */
    public ContentDestination getContentDestination()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getContentDestination_18, null, 2994106583277249837L);
            return (ContentDestination)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns a Date and is resolved on MetadataInterface. getCreationDate below is resolved on
     * PackageInterface and yields a long. The Date is a deserialized copy, so changing it does not
     * affect the server.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getCreateDate_19, null, 8951706297049082161L);
            return (Date)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * RemoteRef.invoke returns primitive results in their wrapper type, so the long comes back as
     * a Long and is unboxed here.
     */
    public long getCreationDate()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getCreationDate_20, null, 3485375057753700966L);
            return ((Long)obj).longValue(); }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String reply from PackageInterface. It is the string counterpart of getCreationDate.
     */
    public String getCreationDateString()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getCreationDateString_21, null, 5884768257772814648L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument getter on MetadataInterface declaring only RemoteException. The String reply is
     * passed back as received, including null.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getDescription_22, null, 6422245352532609268L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * IllegalStateException in the throws clause is unchecked, so it reaches the caller through
     * the RuntimeException catch; no separate catch is needed for it.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEntityKey_23, null, -4451258846044427579L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String reply, with ServiceException declared in addition to RemoteException.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getEntityURL_24, null, -7922427105319074282L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Unboxed from the Long that invoke returns, like getCreationDate. setExpirationDate below
     * sends the value the other way as a primitive long.
     */
    public long getExpirationDate()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExpirationDate_25, null, -5027719216806225938L);
            return ((Long)obj).longValue(); }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String reply from PackageInterface, alongside getExpirationDate.
     */
    public String getExpirationDateString()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExpirationDateString_26, null, -2594745239039562277L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Raw List reply from MetadataInterface. The list is the caller's own deserialized object, so
     * edits to it stay local until a setter such as setExtensions sends a list back.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getExtensions_27, null, -6484744825045916060L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface. It is read together with setFolderType, which sends a String of
     * the same kind.
     */
    public String getFolderType()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getFolderType_28, null, 82485119353721794L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String reply, declared with RemoteException only. It is paired with setGUID, which also
     * declares IllegalStateException.
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getGUID_29, null, 3260985488095191836L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Raw List reply with ServiceException declared. Element types are whatever the server put in
     * the list.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getIdentities_30, null, 3284329200960785564L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface. The single String argument selects the item, and the reply is
     * cast to MetadataInterface, with null passed through unchanged.
     */
    public MetadataInterface getItem(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getItem_31, new Object[] {
                s
            }, -2574409928205136519L);
            return (MetadataInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a Class object as the second argument. A Class is serialized as a description of the
     * class, so the server must be able to resolve that class for the call to succeed.
     */
    public MetadataInterface getItemByClass(String s, Class class1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getItemByClass_32, new Object[] {
                s, class1
            }, -2826762190339585372L);
            return (MetadataInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Two-string form of the item lookup on FolderInterface. The second string is a type where
     * getItemByClass takes a Class.
     */
    public MetadataInterface getItemByType(String s, String s1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getItemByType_33, new Object[] {
                s, s1
            }, -3961417785460631707L);
            return (MetadataInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument raw List reply from FolderInterface.
     */
    public List getItems()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getItems_34, null, -5479756850677035350L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The Class argument is marshalled like the one in getItemByClass, with the same requirement
     * that the server can resolve it. The reply is cast to raw List.
     */
    public List getItemsByClass(Class class1)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getItemsByClass_35, new Object[] {
                class1
            }, -8715157264329806954L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One String argument; the reply is a raw List. This is the list-returning counterpart of
     * getItemByType.
     */
    public List getItemsByType(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getItemsByType_36, new Object[] {
                s
            }, 6864106479745156699L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Raw List reply from MetadataInterface, declaring RemoteException only. addKeyword and
     * setKeywords, by contrast, also declare ServiceException.
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getKeywords_37, null, -232382517811083357L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Date reply from MetadataInterface with ServiceException declared. Like getCreateDate, the
     * caller receives a copy.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getModifyDate_38, null, -6340275859991883193L);
            return (Date)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String reply declaring RemoteException only. It pairs with setName.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getName_39, null, 6317137956467216454L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface. The reply is cast to FolderInterface and may be null if the
     * server returns none.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getParent_40, null, -5999348778138833175L);
            return (FolderInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One String argument, String reply, resolved on MetadataInterface.
     */
    public String getParentPath(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getParentPath_41, new Object[] {
                s
            }, 7561765735949755548L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Raw List reply from MetadataInterface. Any element typing is left to the caller.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getParents_42, null, -571488120429575443L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument overload, resolved on FolderInterface with its own handle and hash. The
     * one-argument getPath below is a separate remote operation.
     */
    public String getPath()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPath_43, null, -5251162632552855607L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One-argument overload, resolved on MetadataInterface. Unlike the no-argument form, it also
     * declares ServiceException.
     */
    public String getPath(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPath_44, new Object[] {
                s
            }, -7796083542636641799L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument form. The reply is cast to PathUrl, and the unchecked IllegalStateException in
     * the throws clause travels through the RuntimeException catch.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPathUrl_45, null, -8990921028060625775L);
            return (PathUrl)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String overload of getPathUrl with its own handle. It behaves the same way as the
     * no-argument form for casting and exceptions.
     */
    public PathUrl getPathUrl(String s)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPathUrl_46, new Object[] {
                s
            }, 8182582069456259985L);
            return (PathUrl)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One String argument with a raw List reply. Its handle is resolved on MetadataInterface.
     */
    public List getPaths(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPaths_47, new Object[] {
                s
            }, 4691299650759510396L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The identity and permission are sent in that order, and the reply is cast to
     * PermissionInterface. The handle's parameter types are IdentityInterface and
     * PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPermission_48, new Object[] {
                identityinterface, permissioninterface
            }, -8612590569786759687L);
            return (PermissionInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One-argument overload with a raw List reply. It is kept apart from the array overload below
     * by its separate handle and hash.
     */
    public List getPermissions(IdentityInterface identityinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPermissions_49, new Object[] {
                identityinterface
            }, 9174372858524116805L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The array is sent as a single argument object, not spread into separate arguments. A null
     * array is sent as null.
     */
    public List getPermissions(IdentityInterface identityinterface, String as[])
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPermissions_50, new Object[] {
                identityinterface, as
            }, 1467122482621036163L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on PackageInterface and cast to AttributeMapInterface. setProperties, which accepts
     * the same type, is resolved on ArchiveInterface.
     */
    public AttributeMapInterface getProperties()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getProperties_51, null, 3481291812373196275L);
            return (AttributeMapInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * PackageInterface getter declaring RemoteException only. The reply is cast to
     * PersonInterface.
     */
    public PersonInterface getPublisher()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPublisher_52, null, -3550788830226232984L);
            return (PersonInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String reply from PackageInterface with RemoteException only.
     */
    public String getPublisherAlias()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getPublisherAlias_53, null, 6406996602731055032L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Raw List reply. setRemarksList sends a list back, and addRemark adds single RemarksInterface
     * objects.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getRemarksList_54, null, -2226885436011130726L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String reply from MetadataInterface declaring only RemoteException. getReposKey below also
     * declares ServiceException.
     */
    public String getReposId()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getReposId_55, null, -6821354962582609225L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String reply from MetadataInterface, with ServiceException declared.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getReposKey_56, null, -129831054376263649L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Cast to RepositoryInterface, with RemoteException only declared. setRepository sends the
     * same type back.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getRepository_57, null, -7853536929140648424L);
            return (RepositoryInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Returns the reply without any cast, so callers get whatever type the server sent and must
     * check it themselves.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getRepositoryEntity_58, null, 7600504658432399519L);
            return obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface. The String argument selects the subfolder, and the reply is
     * cast to FolderInterface.
     */
    public FolderInterface getSubfolder(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getSubfolder_59, new Object[] {
                s
            }, 7425976512976729363L);
            return (FolderInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument raw List reply from FolderInterface.
     */
    public List getSubfolders()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getSubfolders_60, null, -137746283044323391L);
            return (List)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * An int result, returned by invoke as an Integer and unboxed here.
     */
    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getTrackingId_61, null, -525969323502907592L);
            return ((Integer)obj).intValue(); }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * String reply from MetadataInterface declaring RemoteException only.
     */
    public String getType()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_getType_62, null, 6339767745089472097L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one String and unboxes the Boolean that invoke returns for the primitive boolean
     * result. A ServiceException from the server passes through unchanged.
     */
    public boolean isAuthorized(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_isAuthorized_63, new Object[] {
                s
            }, -7458754144697034750L);
            return ((Boolean)obj).booleanValue(); }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The int is boxed to Integer for the argument array. RemoteRef.invoke then marshals it as a
     * primitive int, because the handle was resolved with Integer.TYPE as the first parameter
     * type.
     */
    public boolean isLoggingEnabled(int i, String s)
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_isLoggingEnabled_64, new Object[] {
                new Integer(i), s
            }, 2969419144513885340L);
            return ((Boolean)obj).booleanValue(); }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Four arguments, the first boxed. The Throwable is serialized together with its stack trace
     * and cause, so a Throwable that holds a non-serializable field makes marshalling fail with a
     * RemoteException subclass.
     */
    public void logMessage(int i, String s, String s1, Throwable throwable)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_logMessage_65, new Object[] {
                new Integer(i), s, s1, throwable
            }, 906756488655417102L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One-argument form on FolderInterface with the reply cast to FolderInterface. The
     * two-argument makeSubfolder further down has its own handle and hash.
     */
    public FolderInterface makeSubfolder(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_makeSubfolder_66, new Object[] {
                s
            }, 129479421446078930L);
            return (FolderInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares the unchecked IllegalArgumentException and no ServiceException, so only the runtime
     * and remote catches apply before the final wrapping. The int is boxed to match the primitive
     * first parameter.
     */
    public String mapNameToFilesystem(int i, String s, String s1)
        throws IllegalArgumentException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_mapNameToFilesystem_67, new Object[] {
                new Integer(i), s, s1
            }, -2603739859729675193L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same argument layout as mapNameToFilesystem, one boxed int and two strings. This one adds
     * ServiceException to the pass-through catches.
     */
    public String mapUrlToFilesystem(int i, String s, String s1)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_mapUrlToFilesystem_68, new Object[] {
                new Integer(i), s, s1
            }, 6144668774629123352L);
            return (String)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends one FolderInterface argument and returns nothing. A folder that is a remote proxy is
     * passed by reference.
     */
    public void moveTo(FolderInterface folderinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_moveTo_69, new Object[] {
                folderinterface
            }, -2034902831626191285L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The reply is returned as a plain Object with no cast, like getRepositoryEntity, leaving the
     * type check to the caller.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_newServiceObject_70, null, -1437652691020425890L);
            return obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument void call with ServiceException declared. It returns once the server has
     * completed the operation.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_refresh_71, null, -1839555486148286050L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One AccessControlEntryInterface argument. It mirrors addAccessControl, with its own handle
     * and hash.
     */
    public void removeAccessControl(AccessControlEntryInterface accesscontrolentryinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeAccessControl_72, new Object[] {
                accesscontrolentryinterface
            }, -1527077961722529729L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes a single String, whereas addExtension sends three, so the two are not symmetric in
     * their arguments.
     */
    public void removeExtension(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeExtension_73, new Object[] {
                s
            }, -2243322018182452874L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface with one MetadataInterface argument. It is distinct from
     * deleteItem, which has the same parameter type but its own hash.
     */
    public void removeItem(MetadataInterface metadatainterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeItem_74, new Object[] {
                metadatainterface
            }, 4722294790840837836L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares only RemoteException, unlike addKeyword, so any other checked exception comes back
     * wrapped in UnexpectedException.
     */
    public void removeKeyword(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeKeyword_75, new Object[] {
                s
            }, -2945422562335956220L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Two lists sent as separate arguments. They must meet the same serializability rules as in
     * addPermissions.
     */
    public void removePermissions(List list, List list1)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePermissions_76, new Object[] {
                list, list1
            }, -1430451686368349931L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface with one String argument. Its handle and hash differ from
     * deleteSubfolder's.
     */
    public void removeSubfolder(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSubfolder_77, new Object[] {
                s
            }, -740700155480035133L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument void call, paired with commit and startTransaction by name. Its handle is
     * resolved on MetadataInterface.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_rollback_78, null, -2202008398766919932L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on ArchiveInterface, while getAbstract comes from PackageInterface. It declares
     * only RemoteException.
     */
    public void setAbstract(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAbstract_79, new Object[] {
                s
            }, -2488071655403699509L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on ArchiveInterface with a ChannelInterface argument. A ServiceException from the
     * server passes through unchanged.
     */
    public void setChannel(ChannelInterface channelinterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setChannel_80, new Object[] {
                channelinterface
            }, 5445870985843882205L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The long is boxed to Long for the argument array and marshalled as a primitive because the
     * handle's parameter type is Long.TYPE.
     */
    public void setCreationDate(long l)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setCreationDate_81, new Object[] {
                new Long(l)
            }, 650548940952847944L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on MetadataInterface, with one String argument and RemoteException only.
     */
    public void setDescription(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDescription_82, new Object[] {
                s
            }, 1187524813690193809L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * ArchiveInterface setter taking a DirectoryInterface. This is the only handle whose lookup
     * uses the DirectoryInterface cache.
     */
    public void setDirectory(DirectoryInterface directoryinterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDirectory_83, new Object[] {
                directoryinterface
            }, -6736295507382419257L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The boxed Long follows the same route as in setCreationDate. The handle is resolved on
     * ArchiveInterface.
     */
    public void setExpirationDate(long l)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setExpirationDate_84, new Object[] {
                new Long(l)
            }, -7214659210532923743L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on FolderInterface, with one String argument and ServiceException declared.
     */
    public void setFolderType(String s)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setFolderType_85, new Object[] {
                s
            }, -7787676360753664499L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * IllegalStateException is declared but unchecked, so it arrives through the RuntimeException
     * catch.
     */
    public void setGUID(String s)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGUID_86, new Object[] {
                s
            }, -8022097097633271269L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends the whole list as one argument. It is the list counterpart of the single-keyword add
     * and remove calls.
     */
    public void setKeywords(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setKeywords_87, new Object[] {
                list
            }, -1309350114524522354L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One String argument with RemoteException only. getName reads the value back.
     */
    public void setName(String s)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setName_88, new Object[] {
                s
            }, 1344297395548290975L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Identity and permission are sent in the same order as in getPermission. The method returns
     * nothing.
     */
    public void setPermission(IdentityInterface identityinterface, PermissionInterface permissioninterface)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPermission_89, new Object[] {
                identityinterface, permissioninterface
            }, -2638986286967711250L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on ArchiveInterface. The AttributeMapInterface argument is serialized unless it is
     * an exported remote object.
     */
    public void setProperties(AttributeMapInterface attributemapinterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProperties_90, new Object[] {
                attributemapinterface
            }, -7405484880504751364L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * ArchiveInterface setter taking a PersonInterface, declared with RemoteException only.
     */
    public void setPublisher(PersonInterface personinterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPublisher_91, new Object[] {
                personinterface
            }, -1351759447483129029L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends a List as one argument and declares ServiceException.
     */
    public void setRemarksList(List list)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRemarksList_92, new Object[] {
                list
            }, 3751382643998809091L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Declares the unchecked IllegalStateException alongside RemoteException. The repository
     * argument is a RepositoryInterface.
     */
    public void setRepository(RepositoryInterface repositoryinterface)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRepository_93, new Object[] {
                repositoryinterface
            }, 120275404863820594L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No arguments, with the reply cast to MetadataInterface. The caller receives a remote proxy
     * or a copy depending on what the server returns.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_startTransaction_94, null, 5812944659680767189L);
            return (MetadataInterface)obj; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One MetadataInterface argument with RemoteException only. Any other checked exception from
     * the server is wrapped.
     */
    public void transactionEvent(MetadataInterface metadatainterface)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_transactionEvent_95, new Object[] {
                metadatainterface
            }, -76357989635253374L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument void call with ServiceException declared. It is the last of the handles assigned
     * in the first static block.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_update_96, null, 1280084423979775606L);
            return; }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception; }
        catch (RemoteException remoteexception) {
            throw remoteexception; }
        catch (ServiceException serviceexception) {
            throw serviceexception; } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Runs once, during class initialization and before any instance exists, and assigns every
     * handle used by the methods above. Each lookup names the interface for getMethod and lists
     * exact parameter classes, with primitive parameters given as Integer.TYPE or Long.TYPE.
     */
    static
    {
        try
        {
            // The first use of the MetadataInterface cache loads that interface through class$ and
            // stores it. Every later MetadataInterface reference reads the cached value. Methods
            // without parameters pass an empty Class array.
            $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
            // AccessControlEntryInterface is loaded here for the first time and reused later by
            // the removeAccessControl lookup.
            $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {
                class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            // The first String slot in this block loads java.lang.String and stores it. The second
            // and third slots on the same line already find it cached.
            $method_addExtension_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // First use of the FolderInterface cache. Item, subfolder and folder-type lookups
            // below reuse it.
            $method_addItem_3 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_addKeyword_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_addNewItem_5 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // java.util.List is loaded here for the first time. removePermissions, setKeywords and
            // setRemarksList reuse the cache.
            $method_addPermissions_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // The only lookup that needs RemarksInterface.
            $method_addRemark_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {
                class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface"))
            });
            // FolderInterface appears both as the declaring interface and as the single parameter
            // type. Both positions resolve to the same cached Class.
            $method_addSubfolder_8 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
            });
            $method_addTransactionListener_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_commit_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
            // Mixed parameter list: FolderInterface first, then String, in the same order copyTo
            // places its arguments in the array.
            $method_copyTo_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_delete_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
            $method_deleteItem_13 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_deleteSubfolder_14 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // First use of the PackageInterface cache. The abstract, channel, date, property and
            // publisher getters are all resolved through it.
            $method_getAbstract_15 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getAbstract", new Class[0]);
            $method_getAccessControls_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
            $method_getChannel_17 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getChannel", new Class[0]);
            $method_getContentDestination_18 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getContentDestination", new Class[0]);
            $method_getCreateDate_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
            $method_getCreationDate_20 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDate", new Class[0]);
            $method_getCreationDateString_21 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDateString", new Class[0]);
            $method_getDescription_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
            $method_getEntityKey_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
            $method_getEntityURL_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
            $method_getExpirationDate_25 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDate", new Class[0]);
            $method_getExpirationDateString_26 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDateString", new Class[0]);
            $method_getExtensions_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
            $method_getFolderType_28 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType", new Class[0]);
            $method_getGUID_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
            $method_getIdentities_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
            $method_getItem_31 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // java.lang.Class is loaded here for the first time, as the second parameter type of
            // getItemByClass.
            $method_getItemByClass_32 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class"))
            });
            $method_getItemByType_33 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getItems_34 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems", new Class[0]);
            $method_getItemsByClass_35 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", new Class[] {
                class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class"))
            });
            $method_getItemsByType_36 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getKeywords_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
            $method_getModifyDate_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
            $method_getName_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[0]);
            $method_getParent_40 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getParent", new Class[0]);
            $method_getParentPath_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getParents_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
            // No-argument getPath, looked up on FolderInterface. A lookup with the wrong parameter
            // list here would find the other overload or none at all.
            $method_getPath_43 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath", new Class[0]);
            // getPath with a String parameter, looked up on MetadataInterface. It is kept distinct
            // from the line above by its parameter array.
            $method_getPath_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // The two getPathUrl lookups differ only in their parameter arrays, empty here and
            // String on the next line.
            $method_getPathUrl_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
            $method_getPathUrl_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getPaths_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // First loads of IdentityInterface and PermissionInterface. setPermission later reuses
            // both caches.
            $method_getPermission_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
            });
            $method_getPermissions_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface"))
            });
            // Uses the binary name of the String array class, the form Class.forName accepts for
            // arrays.
            $method_getPermissions_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("[Ljava.lang.String;"))
            });
            $method_getProperties_51 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getProperties", new Class[0]);
            $method_getPublisher_52 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisher", new Class[0]);
            $method_getPublisherAlias_53 = (class$com$sas$services$publish$metadata$PackageInterface != null ? class$com$sas$services$publish$metadata$PackageInterface : (class$com$sas$services$publish$metadata$PackageInterface = class$("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisherAlias", new Class[0]);
            $method_getRemarksList_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
            $method_getReposId_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
            $method_getReposKey_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
            $method_getRepository_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
            $method_getRepositoryEntity_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
            $method_getSubfolder_59 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_getSubfolders_60 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders", new Class[0]);
            $method_getTrackingId_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
            $method_getType_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
            $method_isAuthorized_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Integer.TYPE is the primitive int class and needs no cache. Listing Integer.class
            // instead would make getMethod fail, because the interface method takes an int.
            $method_isLoggingEnabled_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // The single lookup with four parameters. Throwable is loaded here for the first time.
            $method_logMessage_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable"))
            });
            // One-argument makeSubfolder on FolderInterface. The two-argument form is looked up in
            // the second static block.
            $method_makeSubfolder_66 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // Same parameter pattern as isLoggingEnabled, a primitive int followed by strings,
            // extended to two strings.
            $method_mapNameToFilesystem_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_mapUrlToFilesystem_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {
                Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_moveTo_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {
                class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))
            });
            $method_newServiceObject_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
            $method_refresh_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
            $method_removeAccessControl_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {
                class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            $method_removeExtension_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_removeItem_74 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            $method_removeKeyword_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_removePermissions_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_removeSubfolder_77 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_rollback_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
            // First use of the ArchiveInterface cache. All setters resolved on that interface
            // follow.
            $method_setAbstract_79 = (class$com$sas$services$publish$metadata$ArchiveInterface != null ? class$com$sas$services$publish$metadata$ArchiveInterface : (class$com$sas$services$publish$metadata$ArchiveInterface = class$("com.ralnoro.services.publish.metadata.ArchiveInterface"))).getMethod("setAbstract", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // ChannelInterface is loaded here for its only use, as setChannel's parameter type.
            $method_setChannel_80 = (class$com$sas$services$publish$metadata$ArchiveInterface != null ? class$com$sas$services$publish$metadata$ArchiveInterface : (class$com$sas$services$publish$metadata$ArchiveInterface = class$("com.ralnoro.services.publish.metadata.ArchiveInterface"))).getMethod("setChannel", new Class[] {
                class$com$sas$services$information$metadata$ChannelInterface != null ? class$com$sas$services$information$metadata$ChannelInterface : (class$com$sas$services$information$metadata$ChannelInterface = class$("com.ralnoro.services.information.metadata.ChannelInterface"))
            });
            // Long.TYPE, the primitive long class, matches setCreationDate's long parameter.
            // setExpirationDate uses it again below.
            $method_setCreationDate_81 = (class$com$sas$services$publish$metadata$ArchiveInterface != null ? class$com$sas$services$publish$metadata$ArchiveInterface : (class$com$sas$services$publish$metadata$ArchiveInterface = class$("com.ralnoro.services.publish.metadata.ArchiveInterface"))).getMethod("setCreationDate", new Class[] {
                Long.TYPE
            });
            $method_setDescription_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            // The only use of the DirectoryInterface cache.
            $method_setDirectory_83 = (class$com$sas$services$publish$metadata$ArchiveInterface != null ? class$com$sas$services$publish$metadata$ArchiveInterface : (class$com$sas$services$publish$metadata$ArchiveInterface = class$("com.ralnoro.services.publish.metadata.ArchiveInterface"))).getMethod("setDirectory", new Class[] {
                class$com$sas$services$information$metadata$DirectoryInterface != null ? class$com$sas$services$information$metadata$DirectoryInterface : (class$com$sas$services$information$metadata$DirectoryInterface = class$("com.ralnoro.services.information.metadata.DirectoryInterface"))
            });
            $method_setExpirationDate_84 = (class$com$sas$services$publish$metadata$ArchiveInterface != null ? class$com$sas$services$publish$metadata$ArchiveInterface : (class$com$sas$services$publish$metadata$ArchiveInterface = class$("com.ralnoro.services.publish.metadata.ArchiveInterface"))).getMethod("setExpirationDate", new Class[] {
                Long.TYPE
            });
            $method_setFolderType_85 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setGUID_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setKeywords_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            $method_setName_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {
                class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))
            });
            $method_setPermission_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {
                class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface"))
            });
            // AttributeMapInterface is loaded here, for setProperties only.
            $method_setProperties_90 = (class$com$sas$services$publish$metadata$ArchiveInterface != null ? class$com$sas$services$publish$metadata$ArchiveInterface : (class$com$sas$services$publish$metadata$ArchiveInterface = class$("com.ralnoro.services.publish.metadata.ArchiveInterface"))).getMethod("setProperties", new Class[] {
                class$com$sas$services$util$AttributeMapInterface != null ? class$com$sas$services$util$AttributeMapInterface : (class$com$sas$services$util$AttributeMapInterface = class$("com.ralnoro.services.util.AttributeMapInterface"))
            });
            // PersonInterface is loaded here, for setPublisher only.
            $method_setPublisher_91 = (class$com$sas$services$publish$metadata$ArchiveInterface != null ? class$com$sas$services$publish$metadata$ArchiveInterface : (class$com$sas$services$publish$metadata$ArchiveInterface = class$("com.ralnoro.services.publish.metadata.ArchiveInterface"))).getMethod("setPublisher", new Class[] {
                class$com$sas$services$information$metadata$PersonInterface != null ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = class$("com.ralnoro.services.information.metadata.PersonInterface"))
            });
            $method_setRemarksList_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {
                class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))
            });
            // RepositoryInterface is loaded here, for setRepository only.
            $method_setRepository_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {
                class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface"))
            });
            $method_startTransaction_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
            $method_transactionEvent_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] {
                class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            // Last assignment in this block. If every lookup before it succeeded, all handles of
            // the first group are now set.
            $method_update_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
        }
        catch (NoSuchMethodException nosuchmethodexception)
        {
            // A name or parameter list that does not match the interface ends here.
            // NoSuchMethodError is an Error, so it leaves the initializer unwrapped, the class is
            // marked as failed, and every later use of it fails with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // Methods of the current remote interfaces; each is invoked with its method hash.
    private static java.lang.reflect.Method $method_addAttribute_1000;
    /**
     * Handle for addAttributes, whose single parameter is java.util.Map.
     */
    private static java.lang.reflect.Method $method_addAttributes_1001;
    /**
     * Resolved in the second static block on PublicObjectContainerInterface rather than on one of
     * the four interfaces this class names.
     */
    private static java.lang.reflect.Method $method_addChild_1002;
    private static java.lang.reflect.Method $method_addDocument_1003;
    private static java.lang.reflect.Method $method_addGroup_1004;
    private static java.lang.reflect.Method $method_addImplementor_1005;
    private static java.lang.reflect.Method $method_addObjectProperty_1006;
    /**
     * Second addObjectProperty overload, taking a PropertyInterface. The four-String overload is
     * held by the field above.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1007;
    private static java.lang.reflect.Method $method_addProcessorInterface_1008;
    private static java.lang.reflect.Method $method_addPrompt_1009;
    private static java.lang.reflect.Method $method_addPropertySet_1010;
    private static java.lang.reflect.Method $method_addResponsibleParty_1011;
    private static java.lang.reflect.Method $method_addUsedByPrototype_1012;
    private static java.lang.reflect.Method $method_checkin_1013;
    private static java.lang.reflect.Method $method_checkout_1014;
    private static java.lang.reflect.Method $method_countAssociatedObjects_1015;
    private static java.lang.reflect.Method $method_deleteAttribute_1016;
    private static java.lang.reflect.Method $method_deleteAttributes_1017;
    private static java.lang.reflect.Method $method_destroy_1018;
    private static java.lang.reflect.Method $method_getAttribute_1019;
    private static java.lang.reflect.Method $method_getAttributes_1020;
    private static java.lang.reflect.Method $method_getChildren_1021;
    /**
     * String overload of getChildren. The field above holds the no-argument form.
     */
    private static java.lang.reflect.Method $method_getChildren_1022;
    private static java.lang.reflect.Method $method_getContainer_1023;
    private static java.lang.reflect.Method $method_getContentCreateDate_1024;
    private static java.lang.reflect.Method $method_getContentInfo_1025;
    private static java.lang.reflect.Method $method_getContentModifyDate_1026;
    private static java.lang.reflect.Method $method_getDocuments_1027;
    private static java.lang.reflect.Method $method_getGroups_1028;
    private static java.lang.reflect.Method $method_getIdentifier_1029;
    private static java.lang.reflect.Method $method_getImplementors_1030;
    private static java.lang.reflect.Method $method_getItemSublist_1031;
    /**
     * Two-int getItemSublist. The field above holds the form that also takes a String.
     */
    private static java.lang.reflect.Method $method_getItemSublist_1032;
    private static java.lang.reflect.Method $method_getLockedBy_1033;
    private static java.lang.reflect.Method $method_getObjectProperties_1034;
    private static java.lang.reflect.Method $method_getObjectURI_1035;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_1036;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_1037;
    private static java.lang.reflect.Method $method_getProcessorInterface_1038;
    private static java.lang.reflect.Method $method_getPrompt_1039;
    private static java.lang.reflect.Method $method_getPrompts_1040;
    private static java.lang.reflect.Method $method_getPropertyBag_1041;
    private static java.lang.reflect.Method $method_getPropertySets_1042;
    private static java.lang.reflect.Method $method_getRepositoryName_1043;
    private static java.lang.reflect.Method $method_getResponsibleParties_1044;
    private static java.lang.reflect.Method $method_getState_1045;
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_1046;
    private static java.lang.reflect.Method $method_getTypeDescriptor_1047;
    private static java.lang.reflect.Method $method_getUsageVersion_1048;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_1049;
    private static java.lang.reflect.Method $method_getUsingPrototype_1050;
    private static java.lang.reflect.Method $method_getVersion_1051;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_1052;
    private static java.lang.reflect.Method $method_hasDuplicate_1053;
    private static java.lang.reflect.Method $method_isCompatible_1054;
    private static java.lang.reflect.Method $method_isDeleted_1055;
    private static java.lang.reflect.Method $method_isDestroyed_1056;
    private static java.lang.reflect.Method $method_isEmpty_1057;
    private static java.lang.reflect.Method $method_isItemNameUnique_1058;
    private static java.lang.reflect.Method $method_isObjectAlive_1059;
    private static java.lang.reflect.Method $method_isReadCompatible_1060;
    /**
     * Two-argument makeSubfolder. It is a separate operation from the one-argument handle in the
     * first group.
     */
    private static java.lang.reflect.Method $method_makeSubfolder_1061;
    private static java.lang.reflect.Method $method_moveMembersOnOverflow_1062;
    private static java.lang.reflect.Method $method_newChild_1063;
    private static java.lang.reflect.Method $method_removeChild_1064;
    private static java.lang.reflect.Method $method_removeDocument_1065;
    private static java.lang.reflect.Method $method_removeGroup_1066;
    private static java.lang.reflect.Method $method_removeImplementor_1067;
    private static java.lang.reflect.Method $method_removeObjectProperty_1068;
    private static java.lang.reflect.Method $method_removePrompt_1069;
    private static java.lang.reflect.Method $method_removePropertySet_1070;
    private static java.lang.reflect.Method $method_removeResponsibleParty_1071;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_1072;
    private static java.lang.reflect.Method $method_setAttribute_1073;
    private static java.lang.reflect.Method $method_setAttributes_1074;
    private static java.lang.reflect.Method $method_setContentCreateDate_1075;
    private static java.lang.reflect.Method $method_setContentModifyDate_1076;
    private static java.lang.reflect.Method $method_setDeleted_1077;
    private static java.lang.reflect.Method $method_setDocuments_1078;
    private static java.lang.reflect.Method $method_setExtensions_1079;
    private static java.lang.reflect.Method $method_setGroups_1080;
    private static java.lang.reflect.Method $method_setObjectProperties_1081;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_1082;
    private static java.lang.reflect.Method $method_setPrompt_1083;
    private static java.lang.reflect.Method $method_setPrompts_1084;
    private static java.lang.reflect.Method $method_setUsingPrototype_1085;
    private static java.lang.reflect.Method $method_toByteArray_1086;
    private static java.lang.reflect.Method $method_uncheckout_1087;
    private static java.lang.reflect.Method $method_updateFromBag_1088;
    /**
     * Last field of the second group, set by the last line of the second static block.
     */
    private static java.lang.reflect.Method $method_version_1089;

    static {
        // Runs after the first initializer, following source order. It uses class literals instead
        // of the class$ caches; if a named interface cannot be loaded, initialization fails with
        // NoClassDefFoundError, the same outcome as through class$.
        try {
            // Parameter types are given as class literals in declaration order. Two String
            // literals match addAttribute's two String parameters.
            $method_addAttribute_1000 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1001 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new java.lang.Class[] {java.util.Map.class});
            // Looked up on PublicObjectContainerInterface, with a PublicObjectInterface parameter.
            $method_addChild_1002 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("addChild", new java.lang.Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_addDocument_1003 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_1004 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_1005 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            // Four String parameters, distinguished from the next line's single PropertyInterface
            // parameter, so the two overloads get different handles.
            $method_addObjectProperty_1006 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addObjectProperty_1007 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // Looked up on PublicObjectInterface, with a String followed by a ProcessorInterface.
            $method_addProcessorInterface_1008 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new java.lang.Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            // The parameter type comes from the prompt subpackage. addPrompt, removePrompt and
            // setPrompt all resolve with that type.
            $method_addPrompt_1009 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_1010 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_1011 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_1012 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_checkin_1013 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new java.lang.Class[] {});
            $method_checkout_1014 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new java.lang.Class[] {});
            $method_countAssociatedObjects_1015 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttribute_1016 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttributes_1017 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new java.lang.Class[] {java.util.List.class});
            $method_destroy_1018 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new java.lang.Class[] {});
            $method_getAttribute_1019 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_getAttributes_1020 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new java.lang.Class[] {});
            $method_getChildren_1021 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new java.lang.Class[] {});
            $method_getChildren_1022 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("getChildren", new java.lang.Class[] {java.lang.String.class});
            $method_getContainer_1023 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new java.lang.Class[] {});
            // Content date and content info lookups are on FolderInterface.
            $method_getContentCreateDate_1024 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentCreateDate", new java.lang.Class[] {});
            $method_getContentInfo_1025 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentInfo", new java.lang.Class[] {});
            $method_getContentModifyDate_1026 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getContentModifyDate", new java.lang.Class[] {});
            $method_getDocuments_1027 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new java.lang.Class[] {});
            $method_getGroups_1028 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new java.lang.Class[] {});
            $method_getIdentifier_1029 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new java.lang.Class[] {});
            $method_getImplementors_1030 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new java.lang.Class[] {});
            // int.class here plays the role Integer.TYPE plays in the first block; both name the
            // primitive int class.
            $method_getItemSublist_1031 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new java.lang.Class[] {int.class, int.class, java.lang.String.class});
            // The two-int overload, differing from the line above only by the missing String.
            $method_getItemSublist_1032 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getItemSublist", new java.lang.Class[] {int.class, int.class});
            $method_getLockedBy_1033 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new java.lang.Class[] {});
            $method_getObjectProperties_1034 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new java.lang.Class[] {});
            $method_getObjectURI_1035 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new java.lang.Class[] {});
            $method_getPreviousVersionNames_1036 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new java.lang.Class[] {});
            $method_getPrimaryPropertyGroup_1037 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new java.lang.Class[] {});
            $method_getProcessorInterface_1038 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new java.lang.Class[] {java.lang.String.class});
            $method_getPrompt_1039 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new java.lang.Class[] {});
            $method_getPrompts_1040 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new java.lang.Class[] {});
            $method_getPropertyBag_1041 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new java.lang.Class[] {});
            $method_getPropertySets_1042 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new java.lang.Class[] {});
            $method_getRepositoryName_1043 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new java.lang.Class[] {});
            $method_getResponsibleParties_1044 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new java.lang.Class[] {});
            $method_getState_1045 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new java.lang.Class[] {});
            $method_getTotalNumberOfItems_1046 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("getTotalNumberOfItems", new java.lang.Class[] {});
            $method_getTypeDescriptor_1047 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new java.lang.Class[] {});
            $method_getUsageVersion_1048 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new java.lang.Class[] {});
            $method_getUsedByPrototypes_1049 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new java.lang.Class[] {});
            $method_getUsingPrototype_1050 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new java.lang.Class[] {});
            // getVersion takes a String, while version near the end of this block takes nothing.
            // The two are unrelated handles.
            $method_getVersion_1051 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new java.lang.Class[] {java.lang.String.class});
            $method_hasDuplicateSubfolder_1052 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicateSubfolder", new java.lang.Class[] {java.lang.String.class});
            $method_hasDuplicate_1053 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("hasDuplicate", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_isCompatible_1054 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new java.lang.Class[] {});
            $method_isDeleted_1055 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new java.lang.Class[] {});
            $method_isDestroyed_1056 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new java.lang.Class[] {});
            $method_isEmpty_1057 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isEmpty", new java.lang.Class[] {});
            $method_isItemNameUnique_1058 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("isItemNameUnique", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_isObjectAlive_1059 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new java.lang.Class[] {});
            $method_isReadCompatible_1060 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new java.lang.Class[] {});
            // The two-String makeSubfolder, resolved on FolderInterface like its one-argument
            // counterpart.
            $method_makeSubfolder_1061 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("makeSubfolder", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_moveMembersOnOverflow_1062 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("moveMembersOnOverflow", new java.lang.Class[] {});
            $method_newChild_1063 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("newChild", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_removeChild_1064 = com.ralnoro.services.information.publicobject.PublicObjectContainerInterface.class.getMethod("removeChild", new java.lang.Class[] {com.ralnoro.services.information.publicobject.PublicObjectInterface.class});
            $method_removeDocument_1065 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_1066 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_1067 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_1068 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_1069 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_1070 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_1071 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_1072 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_1073 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_1074 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_setContentCreateDate_1075 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentCreateDate", new java.lang.Class[] {java.util.Date.class});
            $method_setContentModifyDate_1076 = com.ralnoro.services.information.metadata.FolderInterface.class.getMethod("setContentModifyDate", new java.lang.Class[] {java.util.Date.class});
            $method_setDeleted_1077 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new java.lang.Class[] {});
            $method_setDocuments_1078 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new java.lang.Class[] {java.util.List.class});
            $method_setExtensions_1079 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new java.lang.Class[] {java.util.List.class});
            $method_setGroups_1080 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new java.lang.Class[] {java.util.List.class});
            $method_setObjectProperties_1081 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new java.lang.Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_1082 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_1083 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_1084 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new java.lang.Class[] {java.util.List.class});
            $method_setUsingPrototype_1085 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_1086 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new java.lang.Class[] {});
            $method_uncheckout_1087 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new java.lang.Class[] {});
            // The parameter type comes from the propertybag subpackage, matching the return type
            // of getPropertyBag.
            $method_updateFromBag_1088 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new java.lang.Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_1089 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // Ends initialization the same way as the first block. Because the message text is
            // identical, only the stack trace shows which lookup failed.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Same call pattern as above in a compact form: void methods end without a return, and results
     * are cast directly on the invoke expression. ServiceException is caught before
     * RemoteException here, which only matters if one type extends the other.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_1000, new java.lang.Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as one argument. The map, with its keys and values, is serialized unless
     * it is an exported remote object, and a non-serializable entry makes marshalling fail with a
     * RemoteException subclass.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_1001, new java.lang.Object[] {$param_0}, 7593328259419364732L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectContainerInterface and takes a PublicObjectInterface. A child that
     * is a remote proxy is passed by reference.
     */
    public void addChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addChild_1002, new java.lang.Object[] {$param_0}, -6170913082888018538L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One DocumentInterface argument, resolved on MetadataInterface. removeDocument has the same
     * parameter type but its own hash.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_1003, new java.lang.Object[] {$param_0}, 4822487155378549369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One GroupInterface argument. setGroups replaces groups with a whole list.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_1004, new java.lang.Object[] {$param_0}, 3774210227220219229L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One SoftwareComponentInterface argument, paired with removeImplementor.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_1005, new java.lang.Object[] {$param_0}, 1741872414616178972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four strings sent in order. The server reads them by position, so their order here must
     * follow the parameter order of the handle.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1006, new java.lang.Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PropertyInterface overload with its own handle and hash. Java overload resolution at the
     * caller picks which remote operation runs.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1007, new java.lang.Object[] {$param_0}, 3147741962029631144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A String and a ProcessorInterface, sent in that order. The handle is resolved on
     * PublicObjectInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_1008, new java.lang.Object[] {$param_0, $param_1}, -8419658830691266743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One prompt-package argument, marshalled by the usual rules. It is added singly, where
     * setPrompts replaces a whole list.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_1009, new java.lang.Object[] {$param_0}, -5621238586262955824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PropertySetInterface argument, paired with removePropertySet.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_1010, new java.lang.Object[] {$param_0}, 5613244649059673661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a Responsibility and is paired with removeResponsibleParty. The argument is serialized
     * unless it is an exported remote object.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_1011, new java.lang.Object[] {$param_0}, -2543694365363642190L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface argument, resolved on MetadataInterface itself.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_1012, new java.lang.Object[] {$param_0}, -7334246136105475606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call, so the parameter array is null.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_1013, null, -8833240841754761330L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call with ServiceException declared. uncheckout, further down, has the same
     * shape.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_1014, null, 6153307880765361497L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int result comes back from invoke as an Integer and is unboxed in the same expression,
     * still inside the try.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_countAssociatedObjects_1015, new java.lang.Object[] {$param_0}, -8632884651968850056L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument. deleteAttributes below takes a whole List instead.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_1016, new java.lang.Object[] {$param_0}, -7430859456983296692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument. The list and its elements must be serializable for marshalling
     * to succeed.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_1017, new java.lang.Object[] {$param_0}, 5911159917882062437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares RemoteException only, so the catch chain has no ServiceException branch.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_1018, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String cast is applied to the invoke result before it leaves the try, so a reply of
     * another type raises ClassCastException through the RuntimeException catch.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getAttribute_1019, new java.lang.Object[] {$param_0}, 2963675235010960570L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to the raw Map type. Entry types are not checked here, and the returned map is the
     * caller's deserialized copy.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Map) ref.invoke(this, $method_getAttributes_1020, null, 763275660637133954L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument overload on PublicObjectContainerInterface, returning a raw List.
     */
    public java.util.List getChildren() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getChildren_1021, null, -959599642688700452L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String overload of getChildren, with its own hash. It also returns a raw List.
     */
    public java.util.List getChildren(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getChildren_1022, new java.lang.Object[] {$param_0}, -7516628806672210400L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) ref.invoke(this, $method_getContainer_1023, null, -8081904522636727050L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * FolderInterface getter returning a Date. setContentCreateDate sends one back.
     */
    public java.util.Date getContentCreateDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Date) ref.invoke(this, $method_getContentCreateDate_1024, null, -6786159478504750201L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to ContentInfo, a type from the information package.
     */
    public com.ralnoro.services.information.ContentInfo getContentInfo() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.ContentInfo) ref.invoke(this, $method_getContentInfo_1025, null, 5315328307505373182L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Date reply from FolderInterface, paired with setContentModifyDate.
     */
    public java.util.Date getContentModifyDate() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Date) ref.invoke(this, $method_getContentModifyDate_1026, null, -2539239537873965391L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply. setDocuments sends a replacement list.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getDocuments_1027, null, 9220837545405194418L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply from MetadataInterface. addGroup, removeGroup and setGroups change the same
     * data.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getGroups_1028, null, -563451600141922064L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply from PublicObjectInterface with ServiceException declared.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getIdentifier_1029, null, -8978735495292764410L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply from MetadataInterface.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getImplementors_1030, null, -1342738320897971246L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two ints are autoboxed into the argument array and marshalled as primitives because the
     * handle was found with int.class. Nothing here checks their range. RemoteException is caught
     * before ServiceException in this method.
     */
    public java.util.List getItemSublist(int $param_0, int $param_1, java.lang.String $param_2) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            return (java.util.List) ref.invoke(this, $method_getItemSublist_1031, new java.lang.Object[] {$param_0, $param_1, $param_2}, 2883209696978963991L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-int overload with the same boxing as the three-argument form and a separate hash.
     */
    public java.util.List getItemSublist(int $param_0, int $param_1) throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            return (java.util.List) ref.invoke(this, $method_getItemSublist_1032, new java.lang.Object[] {$param_0, $param_1}, -7077934152128504106L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply with ServiceException declared.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getLockedBy_1033, null, 5286113507560349541L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply. setObjectProperties replaces it and addObjectProperty adds to it.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getObjectProperties_1034, null, 3790727268128200946L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to java.net.URI, a serializable value class, so the caller gets its own
     * instance.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.net.URI) ref.invoke(this, $method_getObjectURI_1035, null, -3389451203774971578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply from MetadataInterface.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPreviousVersionNames_1036, null, 7204703858847556635L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to PropertyGroupInterface. setPrimaryPropertyGroup sends the same type back.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) ref.invoke(this, $method_getPrimaryPropertyGroup_1037, null, -8221239679697376077L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument. The reply is cast to ProcessorInterface, the same type
     * addProcessorInterface accepts.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) ref.invoke(this, $method_getProcessorInterface_1038, new java.lang.Object[] {$param_0}, 803625468217054639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to the prompt-package type and paired with setPrompt.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) ref.invoke(this, $method_getPrompt_1039, null, -254650822067647184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply. setPrompts sends a list back.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPrompts_1040, null, -1197915598759181214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to PropertyBagInterface. updateFromBag accepts that type.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) ref.invoke(this, $method_getPropertyBag_1041, null, -8895282352666817743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply from MetadataInterface.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPropertySets_1042, null, -8924469251878218100L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * RemoteException only. The String reply is returned as received.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getRepositoryName_1043, null, -3871187540895422399L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply with ServiceException declared.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getResponsibleParties_1044, null, -2103850685834747036L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * int result unboxed from the Integer returned by invoke. RemoteException only is declared.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_getState_1045, null, 905183520575560769L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * FolderInterface getter whose int result is unboxed. RemoteException is caught before
     * ServiceException here.
     */
    public int getTotalNumberOfItems() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_getTotalNumberOfItems_1046, null, -7302201203350212350L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface and cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) ref.invoke(this, $method_getTypeDescriptor_1047, null, 5399179324629519242L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to UsageVersion from the util package. Only RemoteException is declared.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            return (com.ralnoro.util.UsageVersion) ref.invoke(this, $method_getUsageVersion_1048, null, -3157196169784891574L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List reply from MetadataInterface.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getUsedByPrototypes_1049, null, -871703469105856936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to MetadataInterface. setUsingPrototype sends one back.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getUsingPrototype_1050, null, 386345585017377701L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument with a MetadataInterface reply. It is unrelated to version() further
     * down, which has its own handle.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getVersion_1051, new java.lang.Object[] {$param_0}, -3946630260179826853L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument. The Boolean reply is unboxed inside the try block.
     */
    public boolean hasDuplicateSubfolder(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_hasDuplicateSubfolder_1052, new java.lang.Object[] {$param_0}, -5634004295841982079L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two strings in order, with a Boolean reply unboxed inside the try block.
     */
    public boolean hasDuplicate(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_hasDuplicate_1053, new java.lang.Object[] {$param_0, $param_1}, -2389882877093995115L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean result from MetadataInterface with RemoteException only.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isCompatible_1054, null, 4396838762240044315L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean result, paired with setDeleted by name. RemoteException only is declared.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDeleted_1055, null, 8099807911319441201L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean result with RemoteException only declared.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDestroyed_1056, null, -1148092397092838689L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * FolderInterface boolean query with ServiceException declared.
     */
    public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isEmpty_1057, null, 9136275027625107786L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a MetadataInterface and unboxes the Boolean reply. The handle is resolved on
     * FolderInterface.
     */
    public boolean isItemNameUnique(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isItemNameUnique_1058, new java.lang.Object[] {$param_0}, 7445647601380543464L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean result. Unlike the neighbouring state checks, it also declares ServiceException.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isObjectAlive_1059, null, 8154455009868232890L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean result with RemoteException only declared.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isReadCompatible_1060, null, -5239268838906397000L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two strings sent in order, with the reply cast to FolderInterface. This overload has a
     * different hash from the one-argument makeSubfolder.
     */
    public com.ralnoro.services.information.metadata.FolderInterface makeSubfolder(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.FolderInterface) ref.invoke(this, $method_makeSubfolder_1061, new java.lang.Object[] {$param_0, $param_1}, 5537893692965229582L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean result from FolderInterface with ServiceException declared. The method sends no
     * arguments.
     */
    public boolean moveMembersOnOverflow() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_moveMembersOnOverflow_1062, null, -3017997695512880933L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two strings in order, with the reply cast to PublicObjectInterface. The handle is resolved
     * on PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectInterface newChild(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.PublicObjectInterface) ref.invoke(this, $method_newChild_1063, new java.lang.Object[] {$param_0, $param_1}, -3696326007031627645L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PublicObjectInterface argument, mirroring addChild.
     */
    public void removeChild(com.ralnoro.services.information.publicobject.PublicObjectInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeChild_1064, new java.lang.Object[] {$param_0}, -1840772696487831432L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One DocumentInterface argument, the counterpart of addDocument.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_1065, new java.lang.Object[] {$param_0}, -8852048399202075089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One GroupInterface argument, the counterpart of addGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_1066, new java.lang.Object[] {$param_0}, -3912787000550096482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One SoftwareComponentInterface argument, the counterpart of addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_1067, new java.lang.Object[] {$param_0}, -1666983456099424359L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a PropertyInterface. There is no four-String counterpart for removal as there is for
     * addObjectProperty.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_1068, new java.lang.Object[] {$param_0}, -2621398246677781241L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One prompt-package argument, mirroring addPrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_1069, new java.lang.Object[] {$param_0}, 531244550902390795L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PropertySetInterface argument, mirroring addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_1070, new java.lang.Object[] {$param_0}, 6915855289119908557L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One Responsibility argument, mirroring addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_1071, new java.lang.Object[] {$param_0}, -1354786829323652222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface argument, mirroring addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_1072, new java.lang.Object[] {$param_0}, 2762497933218791917L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two strings in order, with the same parameter list as addAttribute but a different handle
     * and hash.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_1073, new java.lang.Object[] {$param_0, $param_1}, -2458388572954640062L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Map as one argument, under the same serialization rules as addAttributes.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_1074, new java.lang.Object[] {$param_0}, 8200640145628384533L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Date is serialized, so later changes to the caller's Date object do not reach the
     * server.
     */
    public void setContentCreateDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentCreateDate_1075, new java.lang.Object[] {$param_0}, -3026614709938785542L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Date argument, handled like setContentCreateDate.
     */
    public void setContentModifyDate(java.util.Date $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setContentModifyDate_1076, new java.lang.Object[] {$param_0}, -5147168707197780719L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call with RemoteException only declared.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_1077, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument with ServiceException declared.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_1078, new java.lang.Object[] {$param_0}, 4887713659993296414L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List, pairing with getExtensions. Single entries go through addExtension and
     * removeExtension instead.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_1079, new java.lang.Object[] {$param_0}, -8569115626697169622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument, the list form of addGroup.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_1080, new java.lang.Object[] {$param_0}, -9212897321217132214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument, the list form of addObjectProperty.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_1081, new java.lang.Object[] {$param_0}, 1537039905971296981L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PropertyGroupInterface argument, the setter for getPrimaryPropertyGroup.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_1082, new java.lang.Object[] {$param_0}, 5357499094413990366L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One prompt-package argument, the setter for getPrompt.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_1083, new java.lang.Object[] {$param_0}, -7486118938728724040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List as one argument, the list form of setPrompt.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_1084, new java.lang.Object[] {$param_0}, -2684518266735598211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One MetadataInterface argument, the setter for getUsingPrototype.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_1085, new java.lang.Object[] {$param_0}, 8836526354904243383L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to byte[]. The array is created by deserialization on this side, so
     * writing to it changes nothing on the server.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_toByteArray_1086, null, 8118768722891900725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call, shaped like checkin and checkout.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_1087, null, -5716341387863267811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One PropertyBagInterface argument, marshalled by the usual rules.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_1088, new java.lang.Object[] {$param_0}, 7833742152936447566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call, unrelated to getVersion(String). This is the last remote method in
     * the class.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_1089, null, 8832550225779068552L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
