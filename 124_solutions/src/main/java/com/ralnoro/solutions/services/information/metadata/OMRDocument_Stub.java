/*
 * Client-side proxy for a remote document metadata object, built on RemoteStub: each remote method
 * forwards to the inherited RemoteRef instead of doing any work locally. Each one packs its
 * arguments into an Object array (null when there are none, int values boxed), passes it to
 * ref.invoke with a reflected Method and a fixed long method hash, then casts or unboxes what
 * comes back. The Method objects are static fields filled by the static initializer at the end of
 * the class, which caches the Class objects it loads, so every lookup must succeed before any
 * instance can make a call. Unchecked exceptions, RemoteException and, where a method declares it,
 * ServiceException reach the caller unchanged; any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

public final class OMRDocument_Stub
    extends RemoteStub
    implements DocumentInterface, MetadataInterface, Remote
{
    /**
     * Fixes the version of the serialized form, since RemoteStub is Serializable and stubs travel
     * between virtual machines; a receiver whose copy of this class carries a different value
     * rejects the stream with InvalidClassException, so this number must change only together with
     * the class on both sides.
     */
    private static final long serialVersionUID = 2;
    /**
     * Reflected interface methods, one per remote operation. They are assigned once in the static
     * initializer and only read afterwards, and ref.invoke takes the Method to learn the declared
     * parameter and return types when marshalling. A new remote method therefore needs three
     * matching pieces: a field here, a lookup in the static block, and an invoke call that uses
     * both the field and the hash for that operation.
     */
    private static Method methodAdd;
    private static Method methodAddAccessControl;
    private static Method methodAddExtension;
    private static Method methodAddKeyword;
    private static Method methodAddPermissions;
    private static Method methodAddRemark;
    private static Method methodCommit;
    private static Method methodCopyTo;
    private static Method methodDelete;
    private static Method methodGetAccessControls;
    private static Method methodGetCreateDate;
    private static Method methodGetDescription;
    /**
     * Resolved on the solutions-package DocumentInterface rather than on MetadataInterface, as are
     * the fields for the text role, text type and URI accessors, so that interface must declare or
     * inherit these operations or class initialization fails.
     */
    private static Method methodGetDocumentType;
    private static Method methodGetEntityKey;
    private static Method methodGetEntityURL;
    private static Method methodGetExtensions;
    private static Method methodGetGUID;
    private static Method methodGetIdentities;
    private static Method methodGetKeywords;
    private static Method methodGetModifyDate;
    private static Method methodGetName;
    private static Method methodGetParentPath;
    private static Method methodGetParents;
    private static Method methodGetPath;
    private static Method methodGetPathUrl;
    /**
     * Holds the getPathUrl overload that takes a String. It needs its own field because getMethod
     * matches on parameter types, and the two overloads are invoked with different hashes;
     * pointing both at one field would marshal the wrong argument list.
     */
    private static Method methodGetPathUrlByPath;
    private static Method methodGetPaths;
    private static Method methodGetPermission;
    private static Method methodGetPermissions;
    /**
     * Holds the getPermissions overload that also takes a String array, kept apart from
     * methodGetPermissions for the same reason as the two getPathUrl fields: each overload has its
     * own parameter types and its own hash.
     */
    private static Method methodGetPermissionsByNames;
    private static Method methodGetRemarksList;
    private static Method methodGetReposId;
    private static Method methodGetReposKey;
    private static Method methodGetRepository;
    private static Method methodGetRepositoryEntity;
    private static Method methodGetTextRole;
    private static Method methodGetTextType;
    private static Method methodGetTrackingId;
    private static Method methodGetType;
    private static Method methodGetURI;
    private static Method methodIsAuthorized;
    private static Method methodIsLoggingEnabled;
    private static Method methodLogMessage;
    private static Method methodMapNameToFilesystem;
    private static Method methodMapUrlToFilesystem;
    private static Method methodMoveTo;
    private static Method methodNewServiceObject;
    private static Method methodRefresh;
    private static Method methodRemoveAccessControl;
    private static Method methodRemoveExtension;
    private static Method methodRemoveKeyword;
    private static Method methodRemovePermissions;
    private static Method methodRollback;
    private static Method methodSetDescription;
    private static Method methodSetGUID;
    private static Method methodSetKeywords;
    private static Method methodSetName;
    private static Method methodSetPermission;
    private static Method methodSetRemarksList;
    private static Method methodSetRepository;
    private static Method methodSetTextRole;
    private static Method methodSetTextType;
    private static Method methodSetURI;
    private static Method methodStartTransaction;
    private static Method methodUpdate;
    /**
     * The fields from here down are filled in the second part of the static initializer, which
     * names types with class literals instead of the cached classForName calls; six of them
     * resolve on PublicObjectInterface rather than MetadataInterface.
     */
    private static Method methodAddAttribute;
    private static Method methodAddAttributes;
    private static Method methodAddDocument;
    private static Method methodAddGroup;
    private static Method methodAddImplementor;
    private static Method methodAddObjectProperty;
    /**
     * Four-String overload of addObjectProperty. The long name keeps it apart from
     * methodAddObjectProperty, which takes a single PropertyInterface, so the two overloads can be
     * sent with their own Methods and hashes.
     */
    private static Method methodAddObjectPropertyStringStringStringString;
    private static Method methodAddProcessorInterface;
    private static Method methodAddPrompt;
    private static Method methodAddPropertySet;
    private static Method methodAddResponsibleParty;
    private static Method methodAddTransactionListener;
    private static Method methodAddUsedByPrototype;
    private static Method methodCheckin;
    private static Method methodCheckout;
    private static Method methodCountAssociatedObjects;
    private static Method methodDeleteAttribute;
    private static Method methodDeleteAttributes;
    private static Method methodDestroy;
    private static Method methodGetAttribute;
    private static Method methodGetAttributes;
    private static Method methodGetContainer;
    private static Method methodGetDocuments;
    private static Method methodGetGroups;
    private static Method methodGetIdentifier;
    private static Method methodGetImplementors;
    private static Method methodGetLockedBy;
    private static Method methodGetObjectProperties;
    private static Method methodGetObjectURI;
    private static Method methodGetParent;
    private static Method methodGetPreviousVersionNames;
    private static Method methodGetPrimaryPropertyGroup;
    private static Method methodGetProcessorInterface;
    private static Method methodGetPrompt;
    private static Method methodGetPrompts;
    private static Method methodGetPropertyBag;
    private static Method methodGetPropertySets;
    private static Method methodGetRepositoryName;
    private static Method methodGetResponsibleParties;
    private static Method methodGetState;
    private static Method methodGetTypeDescriptor;
    private static Method methodGetUsageVersion;
    private static Method methodGetUsedByPrototypes;
    private static Method methodGetUsingPrototype;
    private static Method methodGetVersion;
    private static Method methodIsCompatible;
    private static Method methodIsDeleted;
    private static Method methodIsDestroyed;
    private static Method methodIsObjectAlive;
    private static Method methodIsReadCompatible;
    private static Method methodRemoveDocument;
    private static Method methodRemoveGroup;
    private static Method methodRemoveImplementor;
    private static Method methodRemoveObjectProperty;
    private static Method methodRemovePrompt;
    private static Method methodRemovePropertySet;
    private static Method methodRemoveResponsibleParty;
    private static Method methodRemoveUsedByPrototype;
    private static Method methodSetAttribute;
    private static Method methodSetAttributes;
    private static Method methodSetDeleted;
    private static Method methodSetDocuments;
    private static Method methodSetExtensions;
    private static Method methodSetGroups;
    private static Method methodSetObjectProperties;
    private static Method methodSetPrimaryPropertyGroup;
    private static Method methodSetPrompt;
    private static Method methodSetPrompts;
    private static Method methodSetUsingPrototype;
    private static Method methodToByteArray;
    private static Method methodTransactionEvent;
    private static Method methodUncheckout;
    private static Method methodUpdateFromBag;
    private static Method methodVersion;

    /**
     * Receives the remote reference that every remote method below calls through; RemoteStub keeps
     * it in the inherited ref field. All other fields of this class are static, so an instance
     * carries no state besides this reference.
     */
    public OMRDocument_Stub(RemoteRef refValue) {
        super(refValue);
    }

    /**
     * Sends add with no arguments. A null argument array tells invoke there is nothing to marshal,
     * and since the method is void the value invoke returns is ignored.
     */
    public void add()
        throws ServiceException, RemoteException
    {
        // The call sits in a try because RemoteRef.invoke is declared to throw Exception, so Java
        // requires each checked case to be caught here and either rethrown as declared or wrapped.
        try {
            // The long literal is the method hash handed to RemoteRef.invoke to name the operation
            // to the remote side. It is paired with methodAdd and must stay with it; an altered or
            // swapped value stops the remote side from finding the intended operation.
            ref.invoke(this, methodAdd, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards one access control entry to the remote addAccessControl. The entry is the only
     * element of the argument array, so it must be marshallable or an exported remote object; a
     * marshalling failure reaches the caller as a RemoteException, and a rejection from the remote
     * side as a ServiceException.
     */
    public void addAccessControl(AccessControlEntryInterface value0)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodAddAccessControl, new Object[] { value0 }, -8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends three Strings to addExtension in parameter order. The array is matched by position
     * against the String, String, String signature resolved for methodAddExtension, so reordering
     * value0 to value2 here would reorder them on the remote side without any error on this side.
     */
    public void addExtension(String value0, String value1, String value2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodAddExtension, new Object[] { value0, value1, value2 }, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passes one keyword String to addKeyword. Unlike removeKeyword further down, this method
     * declares ServiceException, so a ServiceException from the remote side reaches the caller as
     * is instead of through the generic wrapping branch.
     */
    public void addKeyword(String value0)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodAddKeyword, new Object[] { value0 }, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards two Lists to addPermissions by position: value0 is the first array element and
     * value1 the second. Nothing here checks either List, so null or empty Lists go to the remote
     * side just as given, and removePermissions takes the same pair of Lists under its own hash.
     */
    public void addPermissions(List value0, List value1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodAddPermissions, new Object[] { value0, value1 }, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one RemarksInterface to addRemark and returns when the remote call completes. The
     * remark has to be marshallable; if it is not, the call fails before the remote side runs and
     * the caller sees a RemoteException.
     */
    public void addRemark(RemarksInterface value0)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodAddRemark, new Object[] { value0 }, -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an attribute name and a value to addAttribute in that order. methodAddAttribute was
     * resolved with two String parameters, so the two elements must stay Strings and keep their
     * positions for the call to match.
     */
    public void addAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddAttribute, new Object[] { value0, value1 }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Hands a Map to addAttributes as the single array element; the Map is not expanded into
     * separate arguments, and an empty Map is sent like any other.
     */
    public void addAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddAttributes, new Object[] { value0 }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a document to addDocument. The parameter is the DocumentInterface from the services
     * package, which differs from the solutions-package DocumentInterface this class implements,
     * and methodAddDocument was resolved with that same services type.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddDocument, new Object[] { value0 }, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a GroupInterface to addGroup. removeGroup takes the same type but goes out under a
     * different Method and hash, so the two requests stay distinct on the remote side.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddGroup, new Object[] { value0 }, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a SoftwareComponentInterface to addImplementor and returns after the remote side
     * answers; a ServiceException raised there comes back through the dedicated catch rather than
     * being wrapped.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddImplementor, new Object[] { value0 }, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PropertyInterface overload of addObjectProperty, sent through methodAddObjectProperty. Java
     * chooses between this and the four-String overload at the call site from the argument types,
     * and each overload then uses its own Method and hash.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectProperty, new Object[] { value0 }, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four-String overload of addObjectProperty; the Strings go into the array in parameter order
     * and are matched against the four-String signature resolved for
     * methodAddObjectPropertyStringStringStringString. Using the single-argument Method here
     * instead would send four values against a one-parameter signature.
     */
    public void addObjectProperty(java.lang.String value0, java.lang.String value1, java.lang.String value2, java.lang.String value3)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectPropertyStringStringStringString, new Object[] { value0, value1, value2, value3 }, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String and a ProcessorInterface to addProcessorInterface. Its Method is resolved on
     * PublicObjectInterface rather than MetadataInterface, so the lookup depends on that interface
     * declaring or inheriting the operation, while getProcessorInterface fetches by the same
     * String type.
     */
    public void addProcessorInterface(java.lang.String value0, com.ralnoro.services.information.publicobject.ProcessorInterface value1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddProcessorInterface, new Object[] { value0, value1 }, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface to addPrompt. setPrompt and removePrompt take the same type
     * but each goes out under its own Method field and hash.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPrompt, new Object[] { value0 }, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards a PropertySetInterface to addPropertySet. getPropertySets returns a raw List, so
     * nothing on this side confirms that what comes back holds property sets.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPropertySet, new Object[] { value0 }, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Responsibility to addResponsibleParty. The parameter type comes from the
     * publicobject package, while the Method is resolved on MetadataInterface with that type.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddResponsibleParty, new Object[] { value0 }, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a MetadataInterface to addTransactionListener. Only RemoteException is declared, so
     * there is no ServiceException catch: if ServiceException is a checked exception, one raised
     * remotely ends up wrapped in UnexpectedException here.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddTransactionListener, new Object[] { value0 }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a MetadataInterface to addUsedByPrototype. Because the parameter is typed as an
     * interface, the value passed must either be marshallable or be an exported remote object that
     * RMI can send as its own stub.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddUsedByPrototype, new Object[] { value0 }, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls checkin with no arguments; the null array means an empty argument list, and the method
     * returns once the remote side answers or an exception arrives.
     */
    public void checkin()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckin, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls checkout with no arguments. checkin, checkout and uncheckout are separate remote
     * operations with their own hashes, and this class imposes no order between them; any ordering
     * rule is enforced, if at all, by the remote implementation.
     */
    public void checkout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckout, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to countAssociatedObjects and returns an int. The result comes back from
     * invoke as an Object, so a remote answer of 3 arrives as an Integer holding 3 and leaves here
     * as the int 3.
     */
    public int countAssociatedObjects(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodCountAssociatedObjects, new Object[] { value0 }, -8632884651968850056L);
            // The cast relies on the int return being handed back boxed as Integer; any other type
            // would raise ClassCastException, which the RuntimeException catch passes to the
            // caller.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to deleteAttribute. deleteAttributes below takes a List instead and uses
     * its own Method, so deleting several entries goes through that method rather than repeated
     * calls here.
     */
    public void deleteAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttribute, new Object[] { value0 }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to deleteAttributes as one array element. The List is not spread into separate
     * arguments, so the remote side receives exactly one parameter whatever the List's size.
     */
    public void deleteAttributes(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttributes, new Object[] { value0 }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls destroy with no arguments. Only RemoteException is declared, so any other checked
     * exception from the remote side arrives wrapped in UnexpectedException.
     */
    public void destroy()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDestroy, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches one attribute value by name and casts it to String. Casting null is allowed in Java,
     * so a null answer from the remote side comes back as null without error.
     */
    public java.lang.String getAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetAttribute, new Object[] { value0 }, 2963675235010960570L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the attribute Map exactly as unmarshalled. The raw Map type means neither keys nor
     * values are type-checked on this side; a wrong element type would only show up when the
     * caller uses it.
     */
    public java.util.Map getAttributes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetAttributes, null, 763275660637133954L);
            return ((java.util.Map) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches the container through a Method resolved on PublicObjectInterface and casts it to
     * PublicObjectContainerInterface. A null result passes through, and a result of another type
     * raises ClassCastException through the RuntimeException catch.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetContainer, null, -8081904522636727050L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the documents List from the remote side without inspecting its elements;
     * setDocuments sends a List the other way, and addDocument and removeDocument send single
     * documents.
     */
    public java.util.List getDocuments()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetDocuments, null, 9220837545405194418L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches the groups as a raw List; addGroup, removeGroup and setGroups are the calls that
     * send group values to the remote side.
     */
    public java.util.List getGroups()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetGroups, null, -563451600141922064L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches an identifier String through a Method resolved on PublicObjectInterface. It is a
     * different remote operation from getGUID, getReposId and getEntityKey, which also return
     * Strings but use their own hashes.
     */
    public java.lang.String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetIdentifier, null, -8978735495292764410L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the implementors List as cast from the invoke result; a null answer is passed
     * through as null.
     */
    public java.util.List getImplementors()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetImplementors, null, -1342738320897971246L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String from getLockedBy. No argument array is built, and the result is cast
     * without checks, so a null answer stays null.
     */
    public java.lang.String getLockedBy()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetLockedBy, null, 5286113507560349541L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the object properties as a raw List. setObjectProperties sends a List for operations
     * of the same name through a separate Method, while the two addObjectProperty overloads send
     * single values.
     */
    public java.util.List getObjectProperties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetObjectProperties, null, 3790727268128200946L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a java.net.URI through a Method resolved on PublicObjectInterface. getURI below is a
     * different operation: it comes from DocumentInterface and returns a String.
     */
    public java.net.URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetObjectURI, null, -3389451203774971578L);
            return ((java.net.URI) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches the parent as a FolderInterface. getParents and getParentPath are separate remote
     * operations that return a List and a String.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetParent, null, -5999348778138833175L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List produced by getPreviousVersionNames; no argument array is built and the
     * element type is not checked here.
     */
    public java.util.List getPreviousVersionNames()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPreviousVersionNames, null, 7204703858847556635L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches the primary property group and casts it to PropertyGroupInterface;
     * setPrimaryPropertyGroup sends a value of that type under its own hash.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrimaryPropertyGroup, null, -8221239679697376077L);
            return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String to getProcessorInterface and casts the answer to ProcessorInterface. Like
     * addProcessorInterface, its Method comes from PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetProcessorInterface, new Object[] { value0 }, 803625468217054639L);
            return ((com.ralnoro.services.information.publicobject.ProcessorInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a single prompt cast to BaseOMRPromptInterface; getPrompts below returns a List
     * through a different Method and hash.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrompt, null, -254650822067647184L);
            return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the prompts as a raw List; setPrompts sends a List in the other direction.
     */
    public java.util.List getPrompts()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrompts, null, -1197915598759181214L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches the property bag and casts it to PropertyBagInterface; updateFromBag takes a value
     * of the same type as its argument.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPropertyBag, null, -8895282352666817743L);
            return ((com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the property sets as a raw List straight from the invoke result.
     */
    public java.util.List getPropertySets()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPropertySets, null, -8924469251878218100L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches the repository name as a String. Only RemoteException is declared, so there is no
     * ServiceException catch, and other checked failures are wrapped.
     */
    public java.lang.String getRepositoryName()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetRepositoryName, null, -3871187540895422399L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the responsible parties as a raw List; addResponsibleParty and
     * removeResponsibleParty send single Responsibility values through their own calls.
     */
    public java.util.List getResponsibleParties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetResponsibleParties, null, -2103850685834747036L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches an int state. The boxed answer is cast to Integer and unwrapped, so an Integer
     * holding 2 becomes the int 2. Only RemoteException is declared.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetState, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches the type descriptor through a Method resolved on PublicObjectInterface and casts it
     * to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetTypeDescriptor, null, 5399179324629519242L);
            return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a UsageVersion and casts it without further checks. Only RemoteException is
     * declared, so any other checked failure comes back as UnexpectedException.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsageVersion, null, -3157196169784891574L);
            return ((com.ralnoro.util.UsageVersion) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List from getUsedByPrototypes unchanged; nothing here checks the element
     * types.
     */
    public java.util.List getUsedByPrototypes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsedByPrototypes, null, -871703469105856936L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches one MetadataInterface through getUsingPrototype; setUsingPrototype sends a value of
     * the same type.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsingPrototype, null, 386345585017377701L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String as the only array element to getVersion and casts the answer to
     * MetadataInterface. This is separate from version below, which takes no arguments and returns
     * nothing.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetVersion, new Object[] { value0 }, -3946630260179826853L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a boolean: invoke returns a Boolean, which is cast and unwrapped, so Boolean.TRUE
     * becomes true. Only RemoteException is declared.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsCompatible, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unwraps the Boolean from isDeleted the same way as isCompatible; setDeleted is a separate
     * remote operation with its own hash.
     */
    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsDeleted, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unwraps the Boolean answer of isDestroyed. Only RemoteException is declared, so other
     * checked failures come back as UnexpectedException.
     */
    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsDestroyed, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unwraps a Boolean for isObjectAlive. Unlike the other argument-less is-methods in this
     * class, it declares ServiceException and so keeps that catch.
     */
    public boolean isObjectAlive()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsObjectAlive, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unwraps a Boolean for isReadCompatible, a separate operation from isCompatible with its own
     * hash and Method.
     */
    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsReadCompatible, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a services-package DocumentInterface to removeDocument, the same type that addDocument
     * takes.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveDocument, new Object[] { value0 }, -8852048399202075089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a GroupInterface to removeGroup; nothing on this side checks that the group was added
     * before the call.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveGroup, new Object[] { value0 }, -3912787000550096482L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a SoftwareComponentInterface to removeImplementor, the same argument type as
     * addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveImplementor, new Object[] { value0 }, -1666983456099424359L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a PropertyInterface to removeObjectProperty. There is no four-String overload for
     * removal, unlike addObjectProperty.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveObjectProperty, new Object[] { value0 }, -2621398246677781241L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface to removePrompt as the only argument.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePrompt, new Object[] { value0 }, 531244550902390795L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a PropertySetInterface to removePropertySet as the only array element.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePropertySet, new Object[] { value0 }, 6915855289119908557L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Responsibility to removeResponsibleParty, the same type that addResponsibleParty
     * takes.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveResponsibleParty, new Object[] { value0 }, -1354786829323652222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a MetadataInterface to removeUsedByPrototype; the value must be marshallable or an
     * exported remote object.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveUsedByPrototype, new Object[] { value0 }, 2762497933218791917L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a name and value pair to setAttribute in that order. addAttribute takes the same two
     * Strings but is a different remote operation with its own hash.
     */
    public void setAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttribute, new Object[] { value0, value1 }, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a Map to setAttributes as one argument; addAttributes also takes a Map but goes out
     * under a different Method and hash.
     */
    public void setAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttributes, new Object[] { value0 }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls setDeleted with no arguments; only RemoteException is declared, so there is no
     * ServiceException catch.
     */
    public void setDeleted()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDeleted, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to setDocuments as a single argument; the List's contents are not checked on
     * this side.
     */
    public void setDocuments(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDocuments, new Object[] { value0 }, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to setExtensions; addExtension and removeExtension instead work with Strings.
     */
    public void setExtensions(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetExtensions, new Object[] { value0 }, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to setGroups as one element of the argument array.
     */
    public void setGroups(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetGroups, new Object[] { value0 }, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to setObjectProperties without inspecting its elements.
     */
    public void setObjectProperties(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetObjectProperties, new Object[] { value0 }, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a PropertyGroupInterface to setPrimaryPropertyGroup; getPrimaryPropertyGroup reads a
     * value of that type back.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrimaryPropertyGroup, new Object[] { value0 }, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt to setPrompt; setPrompts below takes a List instead.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompt, new Object[] { value0 }, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to setPrompts as the single argument.
     */
    public void setPrompts(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompts, new Object[] { value0 }, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a MetadataInterface to setUsingPrototype; getUsingPrototype returns a value of the
     * same type.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetUsingPrototype, new Object[] { value0 }, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a byte array and casts the result to byte[]. Only RemoteException is declared.
     */
    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodToByteArray, null, 8118768722891900725L);
            return ((byte[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a MetadataInterface to transactionEvent. Only RemoteException is declared, so there is
     * no ServiceException catch.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodTransactionEvent, new Object[] { value0 }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls uncheckout with no arguments, a separate remote operation from checkin and checkout.
     */
    public void uncheckout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUncheckout, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a PropertyBagInterface to updateFromBag, the type that getPropertyBag returns.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUpdateFromBag, new Object[] { value0 }, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls version with no arguments and returns nothing; getVersion takes a String and returns a
     * MetadataInterface.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodVersion, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by binary name for the static initializer and turns ClassNotFoundException
     * into NoClassDefFoundError. Since that is an Error, a missing class stops class
     * initialization without a checked catch around each lookup; only the message of the original
     * exception is kept.
     */
    static Class classForName(String paramString) {
        try {
            return Class.forName(paramString);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Calls commit with no arguments. startTransaction, commit and rollback are separate remote
     * calls, and this class adds no ordering or state between them.
     */
    public void commit()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodCommit, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a target folder and a String, then casts the result to MetadataInterface. The folder
     * comes first in the array to match the FolderInterface, String signature of methodCopyTo.
     */
    public MetadataInterface copyTo(FolderInterface value0, String value1)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodCopyTo, new Object[] { value0, value1 }, 6772617554510660057L);
            return ((MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls delete with no arguments; setDeleted and destroy are distinct remote operations with
     * their own hashes.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodDelete, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the access controls as a raw List; addAccessControl and removeAccessControl send
     * single entries.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetAccessControls, null, 2025869076689622458L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a Date and casts it; a null answer passes through as null.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetCreateDate, null, 8951706297049082161L);
            return ((Date) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String from getDescription. Only RemoteException is declared.
     */
    public String getDescription()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetDescription, null, 6422245352532609268L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String through a Method resolved on the solutions-package DocumentInterface. Only
     * RemoteException is declared.
     */
    public String getDocumentType()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetDocumentType, null, -7997100746504557942L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String. IllegalStateException appears in the throws clause, but as an unchecked
     * exception it is handled by the RuntimeException catch rather than a catch of its own.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetEntityKey, null, -4451258846044427579L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String from getEntityURL and casts it without checks.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetEntityURL, null, -7922427105319074282L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the extensions as a raw List; setExtensions sends a List back under its own hash.
     */
    public List getExtensions()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetExtensions, null, -6484744825045916060L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String from getGUID; setGUID sends one. Only RemoteException is declared.
     */
    public String getGUID()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetGUID, null, 3260985488095191836L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the identities as a raw List; getPermission and both getPermissions overloads take
     * single IdentityInterface values.
     */
    public List getIdentities()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetIdentities, null, 3284329200960785564L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List from getKeywords. Only RemoteException is declared, while setKeywords
     * also declares ServiceException.
     */
    public List getKeywords()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetKeywords, null, -232382517811083357L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a Date from getModifyDate and casts it; null passes through.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetModifyDate, null, -6340275859991883193L);
            return ((Date) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String from getName. Only RemoteException is declared.
     */
    public String getName()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetName, null, 6317137956467216454L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to getParentPath and casts the answer to String.
     */
    public String getParentPath(String value0)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetParentPath, new Object[] { value0 }, 7561765735949755548L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the raw List from getParents; getParent returns a single FolderInterface instead.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetParents, null, -571488120429575443L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to getPath and casts the answer to String; getPaths takes the same argument
     * type but returns a List.
     */
    public String getPath(String value0)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPath, new Object[] { value0 }, -7796083542636641799L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a PathUrl with no arguments through methodGetPathUrl. IllegalStateException, being
     * unchecked, travels through the RuntimeException catch.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPathUrl, null, -8990921028060625775L);
            return ((PathUrl) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String overload of getPathUrl. It must use methodGetPathUrlByPath and its own hash; sending
     * the no-argument Method with a one-element array would not match the operation.
     */
    public PathUrl getPathUrl(String value0)
        throws ServiceException, IllegalStateException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPathUrlByPath, new Object[] { value0 }, 8182582069456259985L);
            return ((PathUrl) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to getPaths and returns the answer as a raw List.
     */
    public List getPaths(String value0)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPaths, new Object[] { value0 }, 4691299650759510396L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an IdentityInterface and a PermissionInterface, in that order, and casts the answer to
     * PermissionInterface.
     */
    public PermissionInterface getPermission(IdentityInterface value0, PermissionInterface value1)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPermission, new Object[] { value0, value1 }, -8612590569786759687L);
            return ((PermissionInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single IdentityInterface to getPermissions and returns the answer as a raw List.
     */
    public List getPermissions(IdentityInterface value0)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPermissions, new Object[] { value0 }, 9174372858524116805L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String array is the second element of the argument array as one object, not spread into
     * separate arguments, matching the String array parameter resolved for
     * methodGetPermissionsByNames.
     */
    public List getPermissions(IdentityInterface value0, String [] value1)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPermissionsByNames, new Object[] { value0, value1 }, 1467122482621036163L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remarks as a raw List; addRemark and setRemarksList send remarks the other way.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetRemarksList, null, -2226885436011130726L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String from getReposId. Only RemoteException is declared.
     */
    public String getReposId()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetReposId, null, -6821354962582609225L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String from getReposKey. ServiceException is declared, unlike getReposId.
     */
    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetReposKey, null, -129831054376263649L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a RepositoryInterface and casts it; setRepository sends one. Only RemoteException is
     * declared.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetRepository, null, -7853536929140648424L);
            return ((RepositoryInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the invoke result without a cast, so no ClassCastException can arise here and the
     * caller decides what type to expect.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetRepositoryEntity, null, 7600504658432399519L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String through a Method resolved on the solutions-package DocumentInterface.
     */
    public String getTextRole()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetTextRole, null, 6002285327210231772L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String through a Method resolved on DocumentInterface, like getTextRole.
     */
    public String getTextType()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetTextType, null, 4217142188423948446L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches an int: the boxed answer is cast to Integer and unwrapped, so an Integer holding 42
     * becomes the int 42.
     */
    public int getTrackingId()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetTrackingId, null, -525969323502907592L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String from getType. This is separate from getDocumentType and getTypeDescriptor.
     */
    public String getType()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetType, null, 6339767745089472097L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a String through a Method resolved on DocumentInterface; getObjectURI returns a
     * java.net.URI through a different Method.
     */
    public String getURI()
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetURI, null, -3978829511091163918L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and unwraps the Boolean answer. ServiceException is declared, unlike the
     * argument-less is-methods other than isObjectAlive.
     */
    public boolean isAuthorized(String value0)
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsAuthorized, new Object[] { value0 }, -7458754144697034750L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int is boxed with new Integer because invoke takes an Object array; for example 5 goes
     * out as an Integer holding 5. methodIsLoggingEnabled was resolved with int.class, so the
     * value is matched to the primitive int parameter, and the Boolean result is then unwrapped.
     */
    public boolean isLoggingEnabled(int value0, String value1)
        throws RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsLoggingEnabled, new Object[] { new Integer(value0), value1 }, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a boxed int, two Strings and a Throwable in parameter order. Throwable implements
     * Serializable, so the Throwable itself can be marshalled; the call returns nothing.
     */
    public void logMessage(int value0, String value1, String value2, Throwable value3)
        throws RemoteException
    {
        try {
            ref.invoke(this, methodLogMessage, new Object[] { new Integer(value0), value1, value2, value3 }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int and sends it with two Strings, then casts the answer to String.
     * IllegalArgumentException is unchecked, so it comes through the RuntimeException catch;
     * ServiceException is not declared here.
     */
    public String mapNameToFilesystem(int value0, String value1, String value2)
        throws IllegalArgumentException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodMapNameToFilesystem, new Object[] { new Integer(value0), value1, value2 }, -2603739859729675193L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument shape as mapNameToFilesystem, a boxed int and two Strings, but this method
     * also declares ServiceException and keeps that catch.
     */
    public String mapUrlToFilesystem(int value0, String value1, String value2)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodMapUrlToFilesystem, new Object[] { new Integer(value0), value1, value2 }, 6144668774629123352L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a FolderInterface to moveTo and returns nothing; copyTo also takes a String and
     * returns a MetadataInterface.
     */
    public void moveTo(FolderInterface value0)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodMoveTo, new Object[] { value0 }, -2034902831626191285L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the invoke result uncast, so the caller determines its type.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodNewServiceObject, null, -1437652691020425890L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls refresh with no arguments.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodRefresh, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one AccessControlEntryInterface to removeAccessControl, the same type addAccessControl
     * takes.
     */
    public void removeAccessControl(AccessControlEntryInterface value0)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodRemoveAccessControl, new Object[] { value0 }, -1527077961722529729L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to removeExtension, while addExtension takes three.
     */
    public void removeExtension(String value0)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodRemoveExtension, new Object[] { value0 }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to removeKeyword. Only RemoteException is declared, so unlike addKeyword
     * there is no ServiceException catch.
     */
    public void removeKeyword(String value0)
        throws RemoteException
    {
        try {
            ref.invoke(this, methodRemoveKeyword, new Object[] { value0 }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Lists to removePermissions by position, mirroring addPermissions.
     */
    public void removePermissions(List value0, List value1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodRemovePermissions, new Object[] { value0, value1 }, -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls rollback with no arguments; pairs by name with commit and startTransaction, but
     * nothing here ties them together.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodRollback, null, -2202008398766919932L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to setDescription. Only RemoteException is declared.
     */
    public void setDescription(String value0)
        throws RemoteException
    {
        try {
            ref.invoke(this, methodSetDescription, new Object[] { value0 }, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to setGUID. IllegalStateException is unchecked and is handled by the
     * RuntimeException catch.
     */
    public void setGUID(String value0)
        throws IllegalStateException, RemoteException
    {
        try {
            ref.invoke(this, methodSetGUID, new Object[] { value0 }, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to setKeywords; unlike getKeywords and removeKeyword, this method declares
     * ServiceException.
     */
    public void setKeywords(List value0)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodSetKeywords, new Object[] { value0 }, -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to setName. Only RemoteException is declared.
     */
    public void setName(String value0)
        throws RemoteException
    {
        try {
            ref.invoke(this, methodSetName, new Object[] { value0 }, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an IdentityInterface and a PermissionInterface, in that order, to setPermission.
     */
    public void setPermission(IdentityInterface value0, PermissionInterface value1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodSetPermission, new Object[] { value0, value1 }, -2638986286967711250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List to setRemarksList as a single argument.
     */
    public void setRemarksList(List value0)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodSetRemarksList, new Object[] { value0 }, 3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a RepositoryInterface to setRepository. IllegalStateException is unchecked and comes
     * through the RuntimeException catch.
     */
    public void setRepository(RepositoryInterface value0)
        throws IllegalStateException, RemoteException
    {
        try {
            ref.invoke(this, methodSetRepository, new Object[] { value0 }, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String through a Method resolved on DocumentInterface.
     */
    public void setTextRole(String value0)
        throws RemoteException
    {
        try {
            ref.invoke(this, methodSetTextRole, new Object[] { value0 }, 1121541043230016926L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String through a Method resolved on DocumentInterface, like setTextRole.
     */
    public void setTextType(String value0)
        throws RemoteException
    {
        try {
            ref.invoke(this, methodSetTextType, new Object[] { value0 }, 2181163506166532352L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String through a Method resolved on DocumentInterface; getURI reads it back as a
     * String.
     */
    public void setURI(String value0)
        throws RemoteException
    {
        try {
            ref.invoke(this, methodSetURI, new Object[] { value0 }, 5684231051276507294L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls startTransaction with no arguments and casts the answer to MetadataInterface.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try {
            Object result = ref.invoke(this, methodStartTransaction, null, 5812944659680767189L);
            return ((MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls update with no arguments.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, methodUpdate, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Class objects cached by the first part of the static initializer. Each starts as null and is
     * set by its first classForName call, then reused, so a type repeated in one signature, like
     * the three Strings of addExtension, is loaded once.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class listClass;
    static Class remarksInterfaceClass;
    static Class folderInterfaceClass;
    static Class documentInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the String array class, loaded through its binary array name, which is the form
     * Class.forName accepts for array types.
     */
    static Class stringArrayClass;
    /**
     * Set when logMessage is resolved, its only use in the static block.
     */
    static Class throwableClass;
    static Class repositoryInterfaceClass;

    /**
     * Resolves every Method field once, when the class is initialized and before any instance can
     * call ref.invoke. A NoSuchMethodException becomes NoSuchMethodError and a missing class
     * becomes NoClassDefFoundError; either one leaves the class in an erroneous state, and later
     * attempts to use it fail with NoClassDefFoundError.
     */
    static
    {
        try {
            // getMethod with an empty Class array picks the public no-argument add; it also
            // searches superinterfaces, so the lookup still succeeds if the declaration moves up
            // the interface hierarchy.
            methodAdd = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("add", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The ternary fills accessControlEntryInterfaceClass on first use; removeAccessControl
            // later in this block reuses the cached value.
            methodAddAccessControl = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addAccessControl", new Class[]{((accessControlEntryInterfaceClass != null)?accessControlEntryInterfaceClass:(accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // classForName for String runs only for the first of the three parameters, because
            // array elements are evaluated left to right; the next two find stringClass already
            // set by the assignment inside the ternary.
            methodAddExtension = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addExtension", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String"))), ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String"))), ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddKeyword = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addKeyword", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPermissions = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addPermissions", new Class[]{((listClass != null)?listClass:(listClass = classForName("java.util.List"))), ((listClass != null)?listClass:(listClass = classForName("java.util.List")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddRemark = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("addRemark", new Class[]{((remarksInterfaceClass != null)?remarksInterfaceClass:(remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCommit = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("commit", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The parameter order FolderInterface then String must match copyTo's declaration,
            // since getMethod compares the array position by position.
            methodCopyTo = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("copyTo", new Class[]{((folderInterfaceClass != null)?folderInterfaceClass:(folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))), ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDelete = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("delete", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAccessControls = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getAccessControls", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetCreateDate = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getCreateDate", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetDescription = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getDescription", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // First lookup on the solutions-package DocumentInterface; documentInterfaceClass
            // caches that class, not the services-package DocumentInterface used for addDocument.
            methodGetDocumentType = (((documentInterfaceClass != null)?documentInterfaceClass:(documentInterfaceClass = classForName("com.ralnoro.solutions.services.information.metadata.DocumentInterface")))).getMethod("getDocumentType", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetEntityKey = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getEntityKey", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetEntityURL = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getEntityURL", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetExtensions = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getExtensions", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetGUID = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getGUID", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetIdentities = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getIdentities", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetKeywords = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getKeywords", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetModifyDate = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getModifyDate", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetName = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getName", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetParentPath = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getParentPath", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetParents = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getParents", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPath = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPath", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPathUrl = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPathUrl", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Same name as the lookup above, but the String parameter selects the other getPathUrl
            // overload, so the two fields hold different Methods.
            methodGetPathUrlByPath = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPathUrl", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPaths = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPaths", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPermission = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPermission", new Class[]{((identityInterfaceClass != null)?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))), ((permissionInterfaceClass != null)?permissionInterfaceClass:(permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPermissions = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPermissions", new Class[]{((identityInterfaceClass != null)?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The String array type is loaded by its binary name, and this extra parameter is what
            // separates this getPermissions lookup from the one above.
            methodGetPermissionsByNames = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getPermissions", new Class[]{((identityInterfaceClass != null)?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))), ((stringArrayClass != null)?stringArrayClass:(stringArrayClass = classForName("[Ljava.lang.String;")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetRemarksList = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getRemarksList", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetReposId = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getReposId", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetReposKey = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getReposKey", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetRepository = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getRepository", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetRepositoryEntity = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getRepositoryEntity", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetTextRole = (((documentInterfaceClass != null)?documentInterfaceClass:(documentInterfaceClass = classForName("com.ralnoro.solutions.services.information.metadata.DocumentInterface")))).getMethod("getTextRole", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetTextType = (((documentInterfaceClass != null)?documentInterfaceClass:(documentInterfaceClass = classForName("com.ralnoro.solutions.services.information.metadata.DocumentInterface")))).getMethod("getTextType", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetTrackingId = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getTrackingId", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetType = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("getType", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getURI is resolved on DocumentInterface, whereas getObjectURI is resolved on
            // PublicObjectInterface in the second part of this block.
            methodGetURI = (((documentInterfaceClass != null)?documentInterfaceClass:(documentInterfaceClass = classForName("com.ralnoro.solutions.services.information.metadata.DocumentInterface")))).getMethod("getURI", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsAuthorized = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("isAuthorized", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // int.class is a primitive type with no loading step, so it needs no cached field;
            // getMethod matches it only to an int parameter, not to Integer.
            methodIsLoggingEnabled = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("isLoggingEnabled", new Class[]{int.class, ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodLogMessage = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("logMessage", new Class[]{int.class, ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String"))), ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String"))), ((throwableClass != null)?throwableClass:(throwableClass = classForName("java.lang.Throwable")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodMapNameToFilesystem = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("mapNameToFilesystem", new Class[]{int.class, ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String"))), ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodMapUrlToFilesystem = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("mapUrlToFilesystem", new Class[]{int.class, ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String"))), ((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodMoveTo = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("moveTo", new Class[]{((folderInterfaceClass != null)?folderInterfaceClass:(folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodNewServiceObject = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("newServiceObject", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRefresh = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("refresh", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveAccessControl = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeAccessControl", new Class[]{((accessControlEntryInterfaceClass != null)?accessControlEntryInterfaceClass:(accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveExtension = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeExtension", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveKeyword = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removeKeyword", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePermissions = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("removePermissions", new Class[]{((listClass != null)?listClass:(listClass = classForName("java.util.List"))), ((listClass != null)?listClass:(listClass = classForName("java.util.List")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRollback = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("rollback", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDescription = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setDescription", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetGUID = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setGUID", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetKeywords = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setKeywords", new Class[]{((listClass != null)?listClass:(listClass = classForName("java.util.List")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetName = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setName", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPermission = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setPermission", new Class[]{((identityInterfaceClass != null)?identityInterfaceClass:(identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))), ((permissionInterfaceClass != null)?permissionInterfaceClass:(permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetRemarksList = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setRemarksList", new Class[]{((listClass != null)?listClass:(listClass = classForName("java.util.List")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The only use of repositoryInterfaceClass in this block.
            methodSetRepository = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("setRepository", new Class[]{((repositoryInterfaceClass != null)?repositoryInterfaceClass:(repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetTextRole = (((documentInterfaceClass != null)?documentInterfaceClass:(documentInterfaceClass = classForName("com.ralnoro.solutions.services.information.metadata.DocumentInterface")))).getMethod("setTextRole", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetTextType = (((documentInterfaceClass != null)?documentInterfaceClass:(documentInterfaceClass = classForName("com.ralnoro.solutions.services.information.metadata.DocumentInterface")))).getMethod("setTextType", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetURI = (((documentInterfaceClass != null)?documentInterfaceClass:(documentInterfaceClass = classForName("com.ralnoro.solutions.services.information.metadata.DocumentInterface")))).getMethod("setURI", new Class[]{((stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")))});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodStartTransaction = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("startTransaction", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodUpdate = (((metadataInterfaceClass != null)?metadataInterfaceClass:(metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))).getMethod("update", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // From here on, types are named with class literals resolved by the JVM instead of
            // through classForName. A missing class still surfaces as NoClassDefFoundError, so
            // both styles fail class initialization the same way.
            methodAddAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Four String.class entries select the four-String addObjectProperty overload for its
            // separate field.
            methodAddObjectPropertyStringStringStringString = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Resolved on PublicObjectInterface, which is the declaring type used for the six
            // publicobject lookups in this block.
            methodAddProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[]{java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // addTransactionListener takes a MetadataInterface, so the same class literal appears
            // as both the lookup type and the parameter type.
            methodAddTransactionListener = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addTransactionListener", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCheckin = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCountAssociatedObjects = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDestroy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getContainer is one of the lookups on PublicObjectInterface rather than
            // MetadataInterface.
            methodGetContainer = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetIdentifier = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetImplementors = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetLockedBy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetObjectURI = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetParent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPreviousVersionNames = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertyBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertySets = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetRepositoryName = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetResponsibleParties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetState = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetTypeDescriptor = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsageVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsedByPrototypes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getVersion takes a String, while version near the end of this block takes none; each
            // resolves to its own field.
            methodGetVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDestroyed = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsObjectAlive = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsReadCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetExtensions = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[]{com.ralnoro.services.information.metadata.PropertyGroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodToByteArray = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodTransactionEvent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("transactionEvent", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodUncheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodUpdateFromBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[]{com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Last lookup; once it succeeds, class initialization completes and the remote methods
            // can run.
            methodVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
    }
}
