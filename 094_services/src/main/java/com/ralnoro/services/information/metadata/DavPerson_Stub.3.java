/*
 * Forwards each call on this person, folder, public-object and metadata object to a remote
 * implementation through Java RMI. Every public method packs its arguments into an Object array
 * and passes it to the inherited remote reference ref, together with a static reflected Method and
 * a fixed operation hash. It then casts or unboxes the reply. The only state is the static Method
 * handles and the remote reference, and the stub itself imposes no order on calls. Runtime and
 * remote exceptions pass through unchanged, ServiceException is rethrown where a method declares
 * it, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Remote stub class for person and folder objects. Its methods forward calls such as
 * counting, deleting, and reading attributes, children, identities and related details
 * to the remote object.
 */
public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each static Method field names one remote operation and is passed as the second argument to
     * ref.invoke, paired with the hash literal in the matching method below. A field and its hash
     * must refer to the same remote method, or the call is routed to the wrong operation or
     * rejected.
     */
    private static Method $method_countAssociatedObjects_34;

    private static Method $method_delete_35;

    private static Method $method_deleteAttribute_36;

    private static Method $method_deleteAttributes_37;

    private static Method $method_deleteInternalAccount_38;

    private static Method $method_deleteItem_39;

    private static Method $method_deleteSubfolder_40;

    private static Method $method_destroy_41;

    private static Method $method_getAccessControls_42;

    private static Method $method_getAttribute_43;

    private static Method $method_getAttributes_44;

    private static Method $method_getAuthorizationUtil_45;

    private static Method $method_getChildAt_46;

    private static Method $method_getChildCount_47;

    /**
     * The two getChildren overloads each get their own Method field, so the remote side can tell
     * the no-argument form from the String form.
     */
    private static Method $method_getChildren_48;

    private static Method $method_getChildren_49;

    private static Method $method_getContainer_50;

    private static Method $method_getContentCreateDate_51;

    private static Method $method_getContentInfo_52;

    private static Method $method_getContentModifyDate_53;

    private static Method $method_getCreateDate_54;

    private static Method $method_getCreatedBy_55;

    private static Method $method_getCreatedObjects_56;

    private static Method $method_getDescription_57;

    private static Method $method_getDisplayName_58;

    private static Method $method_getDocuments_59;

    /**
     * getEffectiveDispayName and getEffectiveDisplayName are two separate remote operations with
     * separate handles; nothing here links their results.
     */
    private static Method $method_getEffectiveDispayName_60;

    private static Method $method_getEffectiveDisplayName_61;

    private static Method $method_getEmailAddresses_62;

    private static Method $method_getEmails_63;

    private static Method $method_getEntityKey_64;

    private static Method $method_getEntityURL_65;

    private static Method $method_getExtensions_66;

    private static Method $method_getFolderType_67;

    private static Method $method_getGUID_68;

    private static Method $method_getGroups_69;

    private static Method $method_getIdentifier_70;

    private static Method $method_getIdentities_71;

    /**
     * Sends the string to the remote object and returns the count it reports. The count comes back
     * as a boxed Integer and is unboxed locally.
     */
    public int countAssociatedObjects( String paramString1 )
        throws ServiceException, RemoteException
    {
        try
        {
            // ref is the RemoteRef inherited through RemoteStub. invoke marshals the argument
            // array, sends it with the operation hash the server matches against its own method,
            // and blocks until a reply or an exception returns. The string is forwarded without a
            // null check.
            Object object = ref.invoke( this, $method_countAssociatedObjects_34, new Object[] { paramString1 }, -8632884651968850056L );
            // If the reply is null, intValue throws NullPointerException, and a reply that is not
            // an Integer throws ClassCastException. Both are runtime exceptions, so the first
            // catch below rethrows them unchanged.
            return ( (Integer) object ).intValue();
        }
        catch( RuntimeException runtimeexception )
        {
            // RuntimeException is caught first so unchecked failures reach the caller as they are,
            // instead of being wrapped by the final catch.
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            // Transport failures and server-side remote failures are already RemoteException and
            // propagate unwrapped.
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            // ServiceException is declared, so it is rethrown as is. Because this catch compiles
            // after the RuntimeException and RemoteException catches, ServiceException extends
            // neither of them.
            throw serviceexception;
        }
        catch( Exception exception )
        {
            // Any remaining checked exception is outside the throws clause, so it is wrapped in
            // UnexpectedException, a RemoteException subclass. This keeps callers limited to the
            // declared exception types.
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Asks the remote object to delete itself. There is no return value, so the result of invoke
     * is discarded.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try
        {
            // The argument array is null because the method takes no parameters. Every no-argument
            // call in this class follows the same pattern.
            ref.invoke( this, $method_delete_35, null, 5524676105212060426L );
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Removes one attribute by name on the remote side. The name travels as the only element of
     * the argument array and is not checked here.
     */
    public void deleteAttribute( String paramString1 )
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke( this, $method_deleteAttribute_36, new Object[] { paramString1 }, -7430859456983296692L );
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * The whole list is sent as a single argument. Its size and element types are not checked
     * here, so an empty or mixed list is judged only by the remote object.
     */
    public void deleteAttributes( List paramList )
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke( this, $method_deleteAttributes_37, new Object[] { paramList }, 5911159917882062437L );
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Takes no arguments and returns nothing, so success is signalled only by the absence of an
     * exception.
     */
    public void deleteInternalAccount()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke( this, $method_deleteInternalAccount_38, null, -4191375461466937651L );
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * The item parameter is typed as MetadataInterface. This stub implements that interface too,
     * so another stub of this class can be passed as the item.
     */
    public void deleteItem( MetadataInterface paramMetadataInterface )
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke( this, $method_deleteItem_39, new Object[] { paramMetadataInterface }, -237655255180519283L );
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Forwards the subfolder name and returns nothing, mapping failures with the same four catches
     * as the other void calls that declare ServiceException.
     */
    public void deleteSubfolder( String paramString1 )
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke( this, $method_deleteSubfolder_40, new Object[] { paramString1 }, 6688590737044009946L );
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException catch here.
     */
    public void destroy()
        throws RemoteException
    {
        try
        {
            ref.invoke( this, $method_destroy_41, null, 6818594404755407126L );
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( Exception exception )
        {
            // Any checked exception other than RemoteException ends up here, including a
            // ServiceException if one came back, and reaches the caller wrapped as
            // UnexpectedException.
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the access-control list exactly as the remote side produced it.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getAccessControls_42, null, 2025869076689622458L );
            // The cast checks only that the reply is a List or null; a null reply is returned as
            // null. Element types are not checked, so a wrong element type shows up only when the
            // caller casts an element.
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Looks up a single attribute value by name. A null reply passes the String cast and is
     * returned as null.
     */
    public String getAttribute( String paramString1 )
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getAttribute_43, new Object[] { paramString1 }, 2963675235010960570L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Fetches all attributes in one round trip as a raw Map. Keys and values are not typed here,
     * so callers must cast entries themselves.
     */
    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getAttributes_44, null, 763275660637133954L );
            return (Map) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns whatever object the remote side hands back for authorization checks.
     */
    public AuthorizationUtilInterface getAuthorizationUtil()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getAuthorizationUtil_45, null, -999185121169981046L );
            // If the reply does not implement AuthorizationUtilInterface, the cast throws
            // ClassCastException, which leaves through the RuntimeException catch.
            return (AuthorizationUtilInterface) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Fetches one child by position. The index is not range-checked here, so a negative or
     * too-large index is judged only by the remote side, and any error it raises comes back
     * through the catches below.
     */
    public PublicObjectInterface getChildAt( int paramInt )
        throws ServiceException, RemoteException
    {
        try
        {
            // The int is boxed into an Integer because the argument array holds only objects; the
            // remote side unboxes it again.
            Object object = ref.invoke( this, $method_getChildAt_46, new Object[] { new Integer( paramInt ) }, -5303568000893013556L );
            return (PublicObjectInterface) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the remote child count.
     */
    public int getChildCount()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getChildCount_47, null, -4047708983218406137L );
            // As in countAssociatedObjects, a null reply makes the unboxing throw
            // NullPointerException instead of returning a number.
            return ( (Integer) object ).intValue();
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns every child as a raw List in one call, which needs fewer round trips than calling
     * getChildAt once for each index.
     */
    public List getChildren()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getChildren_48, null, -959599642688700452L );
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * This overload sends a string argument with its own Method field and hash. Changing either
     * would send the call to the no-argument form or to no operation at all.
     */
    public List getChildren( String paramString1 )
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getChildren_49, new Object[] { paramString1 }, -7516628806672210400L );
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the enclosing container as typed by PublicObjectContainerInterface. A null reply
     * passes the cast and is returned as null.
     */
    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getContainer_50, null, 3548151657593238510L );
            return (PublicObjectContainerInterface) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the content creation date as a Date cast from the reply.
     */
    public Date getContentCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getContentCreateDate_51, null, -6786159478504750201L );
            return (Date) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the ContentInfo object from the reply. A reply of any other type fails the cast with
     * ClassCastException.
     */
    public ContentInfo getContentInfo()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getContentInfo_52, null, 8273143324107921735L );
            return (ContentInfo) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Same shape as getContentCreateDate but a separate operation with its own hash, so the two
     * dates are fetched in separate round trips.
     */
    public Date getContentModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getContentModifyDate_53, null, -2539239537873965391L );
            return (Date) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the object's own creation date, which is a separate operation from
     * getContentCreateDate.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getCreateDate_54, null, 8951706297049082161L );
            return (Date) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the creator as a String. The stub does not interpret the value.
     */
    public String getCreatedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getCreatedBy_55, null, -8861656628287700036L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the created objects as a raw List; its element type is not checked here.
     */
    public List getCreatedObjects()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getCreatedObjects_56, null, 9051602296050839465L );
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Like destroy, this declares only RemoteException, so a checked ServiceException from the
     * remote side would arrive wrapped as UnexpectedException.
     */
    public String getDescription()
        throws RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getDescription_57, null, 6422245352532609268L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the display name string unchanged from the reply.
     */
    public String getDisplayName()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getDisplayName_58, null, -7835182114035863220L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the documents as a raw List in one round trip.
     */
    public List getDocuments()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getDocuments_59, null, 9220837545405194418L );
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Forwards to its own remote operation. Whatever it returns is decided by the remote object,
     * independent of getEffectiveDisplayName.
     */
    public String getEffectiveDispayName()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getEffectiveDispayName_60, null, 8455630808566357592L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Uses a different Method field and hash from getEffectiveDispayName, so the two names reach
     * different remote operations.
     */
    public String getEffectiveDisplayName()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getEffectiveDisplayName_61, null, -7807024777448628356L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Fetches the email address list with its own operation hash.
     */
    public List getEmailAddresses()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getEmailAddresses_62, null, -5671759765804742973L );
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Separate from getEmailAddresses. The two lists are fetched by different remote operations
     * and are not compared or merged here.
     */
    public List getEmails()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getEmails_63, null, -4291781344791592826L );
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked, so it reaches the caller through
     * the RuntimeException catch rather than a dedicated one.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getEntityKey_64, null, -4451258846044427579L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the entity URL string exactly as the remote side produced it. No parsing or
     * validation happens here.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getEntityURL_65, null, -7922427105319074282L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the extensions as a raw List; it is null when the remote side replies with null.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getExtensions_66, null, -6484744825045916060L );
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the folder type string from the reply.
     */
    public String getFolderType()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getFolderType_67, null, 82485119353721794L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Declares only RemoteException, so any other checked exception from the remote call is
     * wrapped in UnexpectedException.
     */
    public String getGUID()
        throws RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getGUID_68, null, 3260985488095191836L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the groups as a raw List. An empty list and a null reply both pass the cast
     * unchanged.
     */
    public List getGroups()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getGroups_69, null, -563451600141922064L );
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the identifier string from the reply. The stub keeps no copy, so every call costs a
     * round trip.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getIdentifier_70, null, -8978735495292764410L );
            return (String) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

    /**
     * Returns the identities as a raw List. Each call is a new remote invocation, so two calls can
     * return different lists if the remote state changes between them.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try
        {
            Object object = ref.invoke( this, $method_getIdentities_71, null, 3284329200960785564L );
            return (List) object;
        }
        catch( RuntimeException runtimeexception )
        {
            throw runtimeexception;
        }
        catch( RemoteException remoteexception )
        {
            throw remoteexception;
        }
        catch( ServiceException serviceexception )
        {
            throw serviceexception;
        }
        catch( Exception exception )
        {
            throw new UnexpectedException( "undeclared checked exception", exception );
        }
    }

}
