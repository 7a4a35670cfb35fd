/*
 * Client-side RMI proxy that lets a caller use a remote text-store metadata object as if it were
 * local, through TextStoreInterface, PublicObjectInterface and MetadataInterface. Each public
 * method packs its arguments into an Object array and passes them, with a cached reflective Method
 * and a fixed long hash, to the RemoteRef inherited from RemoteStub. It then casts or unboxes
 * whatever comes back. The static initializer must finish before any call: it resolves every
 * Method once from its declaring interface, sharing lazily filled Class fields. Every method
 * routes failures through the same catch order, rethrowing declared types and wrapping the rest.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Being final, this proxy cannot be subclassed, and it holds no instance fields of its own; its
 * only per-instance state is the RemoteRef inherited from RemoteStub. Listing Remote beside the
 * three service interfaces marks an instance as a remote reference. A proxy handed to another
 * remote call, for example to addTransactionListener or setUsingPrototype, is therefore sent as
 * that reference and not by value.
 */
public final class OMRTextStore_Stub extends RemoteStub implements TextStoreInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Pinned explicitly because these proxies are serialized whenever a remote call returns or
     * receives one. If the two ends computed different serialVersionUID values, reading the proxy
     * would fail with InvalidClassException, so this value must stay the same on every side that
     * exchanges them.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * RMI supplies the live reference when it creates or unmarshals a proxy, and RemoteStub stores
     * it in the protected ref field that every method below calls invoke on. Nothing here tests it
     * for null, so a proxy built with a null reference fails with NullPointerException on its
     * first call.
     */
    public OMRTextStore_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Sends a call with no parameters, so invoke receives null instead of an empty array. The long
     * literal is the operation hash that RemoteRef.invoke takes beside the Method. Each method
     * here pairs its own Method field with its own hash, and the two must stay matched to the same
     * signature. A void call ignores what invoke returns.
     */
    public void add()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addMethod, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so unchecked failures keep their own type instead
            // of being swallowed by the generic Exception branch below. This holds whether the
            // failure is raised locally while marshaling or returned from the remote side.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            // This branch compiles after the RemoteException branch only because ServiceException
            // is not a subclass of RemoteException. Together the two branches pass through
            // unchanged both checked types that this method declares.
            throw e;
        } catch (Exception e) {
            // Only a checked exception outside the declared list reaches this branch. It is
            // wrapped in UnexpectedException, which is itself a RemoteException, with the original
            // kept as its cause. Errors are not Exceptions, so they skip all four branches and
            // propagate untouched.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Builds a one-element argument array around the entry. RMI serializes the entry, or sends its
     * stub if its class is an exported remote object. A null entry is forwarded as a null element,
     * because nothing here inspects the arguments.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addAccessControlMethod, new java.lang.Object[] {accessControlEntry}, -8847387435231327470L);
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
     * The key goes first and the value second, matching the (String, String) lookup for
     * addAttributeMethod. Both slots are Strings, so swapping them in the array would pass every
     * type check and only change what the remote side receives.
     */
    public void addAttribute(String key, String value)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addAttributeMethod, new java.lang.Object[] {key, value}, 761079132610767109L);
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
     * The Map travels as one argument and is serialized with all of its entries, so every key and
     * value must be serializable. A marshaling failure comes back as a RemoteException subclass
     * and leaves through the second catch.
     */
    public void addAttributes(Map attributes)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addAttributesMethod, new java.lang.Object[] {attributes}, 7593328259419364732L);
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
     * Passes one DocumentInterface, the type the static block loads into documentInterfaceClass.
     * removeDocument later reuses that cached Class, so both calls are resolved with the same
     * parameter type.
     */
    public void addDocument(DocumentInterface document)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addDocumentMethod, new java.lang.Object[] {document}, 4822487155378549369L);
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
     * Three Strings are sent in the order extType, extName, value. The Method was looked up with
     * three String classes, so only position tells them apart on the remote side; removeExtension,
     * by contrast, takes a single String named namespace.
     */
    public void addExtension(String extType, String extName, String value)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addExtensionMethod, new java.lang.Object[] {extType, extName, value}, -8576251689251054743L);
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
     * Forwards the group as the only argument and records nothing locally. The related reads and
     * writes, getGroups and setGroups, are each their own round trip, because this proxy keeps no
     * list it could update.
     */
    public void addGroup(GroupInterface group)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addGroupMethod, new java.lang.Object[] {group}, 3774210227220219229L);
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
     * Resolved against MetadataInterface with SoftwareComponentInterface as its only parameter,
     * exactly as removeImplementor is. The two differ only in Method field and hash, so copying
     * one into the other means changing both values together.
     */
    public void addImplementor(SoftwareComponentInterface softwareComponent)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addImplementorMethod, new java.lang.Object[] {softwareComponent}, 1741872414616178972L);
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
     * Sends one keyword String. Unlike removeKeyword and getKeywords, which declare only
     * RemoteException, this signature also declares ServiceException, so the third catch passes
     * that type through unwrapped.
     */
    public void addKeyword(String keyword)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addKeywordMethod, new java.lang.Object[] {keyword}, 4441610229541387665L);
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
     * One-argument overload of addObjectProperty, bound to addObjectPropertyMethod. The
     * four-String overload below has a separate field and hash, and pairing this call with that
     * field would send a one-element array for a four-parameter method.
     */
    public void addObjectProperty(PropertyInterface objectProperty)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addObjectPropertyMethod, new java.lang.Object[] {objectProperty}, 3147741962029631144L);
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
     * Four-String overload, bound to addObjectPropertyWithValuesMethod so that its hash identifies
     * this signature even though the name matches the overload above. The arguments keep the order
     * namespace, name, value, type, which is the order of the four String classes in the lookup.
     */
    public void addObjectProperty(String namespace, String name, String value, String type)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addObjectPropertyWithValuesMethod, new java.lang.Object[] {namespace, name, value, type}, -623876053988348648L);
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
     * Sends the permissions list and the identities list as two separate arguments, in that order.
     * Nothing here compares their sizes or contents, so any rule linking one list's elements to
     * the other's belongs to the receiving side.
     */
    public void addPermissions(List permissions, List identities)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addPermissionsMethod, new java.lang.Object[] {permissions, identities}, 4266949707165814556L);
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
     * Its Method comes from PublicObjectInterface, not MetadataInterface. The role String is sent
     * first and the ProcessorInterface second, matching the (String, ProcessorInterface) lookup;
     * getProcessorInterface takes the same kind of role String on its own.
     */
    public void addProcessorInterface(String responsibilityRole, ProcessorInterface processorInterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addProcessorInterfaceMethod, new java.lang.Object[] {responsibilityRole, processorInterface}, -8419658830691266743L);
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
     * Passes a single BaseOMRPromptInterface from the prompt subpackage. setPrompt and
     * removePrompt take the same type and reuse the same cached Class in the static block.
     */
    public void addPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addPromptMethod, new java.lang.Object[] {prompt}, -5621238586262955824L);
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
     * Void call with one PropertySetInterface. The value from invoke is discarded, so success
     * shows only as invoke returning without throwing.
     */
    public void addPropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addPropertySetMethod, new java.lang.Object[] {propertySet}, 5613244649059673661L);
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
     * Sends one RemarksInterface. The related list is read through getRemarksList and replaced
     * through setRemarksList, and both of those carry raw Lists.
     */
    public void addRemark(RemarksInterface remark)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addRemarkMethod, new java.lang.Object[] {remark}, -2623873714300352524L);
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
     * Responsibility is imported from the publicobject package, unlike most parameter types here,
     * which live in this package. responsibilityClass caches it for both this call and
     * removeResponsibleParty.
     */
    public void addResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addResponsiblePartyMethod, new java.lang.Object[] {responsibility}, -2543694365363642190L);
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
     * Declares only RemoteException, so this method has no ServiceException branch. Any other
     * checked exception reported for this call is wrapped in UnexpectedException. The parameter
     * type is MetadataInterface, which this proxy itself implements, so another proxy can be
     * passed here.
     */
    public void addTransactionListener(MetadataInterface metaObj)
        throws RemoteException {
        try {
            ref.invoke(this, addTransactionListenerMethod, new java.lang.Object[] {metaObj}, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The owner and the parameter are both MetadataInterface. In the static block the parameter
     * lookup therefore finds metadataInterfaceClass already set by the owner lookup just before
     * it; removeUsedByPrototype has the same shape.
     */
    public void addUsedByPrototype(MetadataInterface metadataInterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, addUsedByPrototypeMethod, new java.lang.Object[] {metadataInterface}, -7334246136105475606L);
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
     * Carries no arguments and returns nothing. With checkout and uncheckout it forms a group that
     * this proxy forwards call by call. Since no lock state is stored here, any rule about the
     * order of these calls can only be enforced remotely.
     */
    public void checkin()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, checkinMethod, null, -8833240841754761330L);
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
     * No arguments and no result, and nothing is remembered afterwards. A following getLockedBy
     * makes its own round trip and does not answer from a locally kept value.
     */
    public void checkout()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, checkoutMethod, null, 6153307880765361497L);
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
     * Forwarded on its own, as startTransaction and rollback are. This proxy tracks no open
     * transaction, so it cannot notice a commit sent without a matching start.
     */
    public void commit()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, commitMethod, null, 8461082169793485964L);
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
     * First call in this class that returns a value: invoke yields an Object, which is narrowed to
     * MetadataInterface. If the remote side returns an exported remote object, RMI delivers its
     * stub. A reply of any other type raises ClassCastException, which the first catch rethrows
     * unchanged.
     */
    public MetadataInterface copyTo(FolderInterface folder, String newName)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, copyToMethod, new java.lang.Object[] {folder, newName}, 6772617554510660057L);
            return (MetadataInterface) $result;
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
     * Returns a primitive, which RemoteRef.invoke delivers boxed, so the reply is cast to Integer
     * and unboxed. For example, a remote count of 3 arrives as Integer 3 and intValue returns 3.
     */
    public int countAssociatedObjects(String uri)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, countAssociatedObjectsMethod, new java.lang.Object[] {uri}, -8632884651968850056L);
            return ((java.lang.Integer) $result).intValue();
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
     * No-argument call with its own Method and hash, separate from destroy and setDeleted. Of
     * those three, only delete declares ServiceException, so only here does that type pass through
     * unwrapped.
     */
    public void delete()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, deleteMethod, null, 5524676105212060426L);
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
     * Sends a single key String. There is no local attribute cache to update, so a later
     * getAttribute asks the remote side again.
     */
    public void deleteAttribute(String key)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, deleteAttributeMethod, new java.lang.Object[] {key}, -7430859456983296692L);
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
     * The keys go as one List argument. The lookup uses listClass, so the remote interface's
     * parameter type must be java.util.List for the static block to find this method.
     */
    public void deleteAttributes(List keySet)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, deleteAttributesMethod, new java.lang.Object[] {keySet}, 5911159917882062437L);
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
     * Declares only RemoteException. A checked failure of any other type reported for this call
     * reaches the caller as UnexpectedException, with the original exception as its cause.
     */
    public void destroy()
        throws RemoteException {
        try {
            ref.invoke(this, destroyMethod, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to the raw List type, and its element types are never checked here. A
     * wrong element type would show up only as ClassCastException when the caller reads that
     * element.
     */
    public List getAccessControls()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getAccessControlsMethod, null, 2025869076689622458L);
            return (List) $result;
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
     * Sends the key and narrows the reply to String. A null reply passes the cast and is returned
     * as null.
     */
    public String getAttribute(String key)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getAttributeMethod, new java.lang.Object[] {key}, 2963675235010960570L);
            return (String) $result;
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
     * The whole map arrives in one round trip and is narrowed to the raw Map type with no
     * per-entry checks. addAttribute, setAttribute, setAttributes and deleteAttribute are the
     * matching writes, each a separate call.
     */
    public Map getAttributes()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getAttributesMethod, null, 763275660637133954L);
            return (Map) $result;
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
     * Resolved on PublicObjectInterface. The reply is narrowed to PublicObjectContainerInterface,
     * a type imported only for this return value.
     */
    public PublicObjectContainerInterface getContainer()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getContainerMethod, null, -8081904522636727050L);
            return (PublicObjectContainerInterface) $result;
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
     * Date is serializable, so the reply arrives as a deserialized Date, and the cast only narrows
     * the Object that invoke returned. getModifyDate works the same way.
     */
    public Date getCreateDate()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getCreateDateMethod, null, 8951706297049082161L);
            return (Date) $result;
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
     * Only RemoteException is declared, so there are three catches instead of four.
     * setDescription, the matching setter, has the same throws clause.
     */
    public String getDescription()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the raw List straight from invoke. It is the read side of addDocument,
     * removeDocument and setDocuments, each of which is its own remote call.
     */
    public List getDocuments()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getDocumentsMethod, null, 9220837545405194418L);
            return (List) $result;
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
     * IllegalStateException is unchecked and so needs no branch of its own. The first catch
     * rethrows it along with every other RuntimeException, and it keeps its type when it comes
     * back from the remote side.
     */
    public String getEntityKey()
        throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
            return (String) $result;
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
     * Narrows the reply to String, not to a URL or URI type. Compare getObjectURI, whose reply is
     * cast to java.net.URI.
     */
    public String getEntityURL()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getEntityURLMethod, null, -7922427105319074282L);
            return (String) $result;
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
     * Returns the raw List of extensions as it was unmarshaled. Nothing is filtered or sorted on
     * this side.
     */
    public List getExtensions()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getExtensionsMethod, null, -6484744825045916060L);
            return (List) $result;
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
     * Declares only RemoteException. Its setter, setGUID, also lists IllegalStateException, but in
     * both methods unchecked exceptions leave through the same first catch.
     */
    public String getGUID()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getGUIDMethod, null, 3260985488095191836L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * One round trip returning the raw List cast from invoke. getGroups, addGroup, removeGroup and
     * setGroups all resolve their Method on MetadataInterface.
     */
    public List getGroups()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getGroupsMethod, null, -563451600141922064L);
            return (List) $result;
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
     * Its Method is resolved on PublicObjectInterface. It is one of seven calls here whose
     * declaring interface is that one, not MetadataInterface or TextStoreInterface.
     */
    public String getIdentifier()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getIdentifierMethod, null, -8978735495292764410L);
            return (String) $result;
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
     * Returns a raw List. getPermission and getPermissions each take one IdentityInterface, so
     * checking many identities costs one round trip per identity.
     */
    public List getIdentities()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getIdentitiesMethod, null, 3284329200960785564L);
            return (List) $result;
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
     * Returns the raw List behind addImplementor and removeImplementor; no element type is checked
     * here.
     */
    public List getImplementors()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getImplementorsMethod, null, -1342738320897971246L);
            return (List) $result;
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
     * Declares only RemoteException, as removeKeyword does. addKeyword and setKeywords also
     * declare ServiceException.
     */
    public List getKeywords()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getKeywordsMethod, null, -232382517811083357L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Narrows the reply to String and keeps no copy, so each call reports the remote object as it
     * is at the moment of that call.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getLockedByMethod, null, 5286113507560349541L);
            return (String) $result;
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
     * Another Date reply, cast as getCreateDate's is. Each call is a fresh round trip, so two
     * calls in a row may return different values.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getModifyDateMethod, null, -6340275859991883193L);
            return (Date) $result;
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
     * Resolved on PublicObjectInterface, whereas setName is resolved on MetadataInterface, so the
     * two Method objects have different declaring classes. Only RemoteException is declared.
     */
    public String getName()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the raw List read side of addObjectProperty, removeObjectProperty and
     * setObjectProperties, with no element checks.
     */
    public List getObjectProperties()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getObjectPropertiesMethod, null, 3790727268128200946L);
            return (List) $result;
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
     * Narrows the reply to java.net.URI, which is serializable. It is resolved on
     * PublicObjectInterface, as getIdentifier and getName are.
     */
    public URI getObjectURI()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getObjectURIMethod, null, -3389451203774971578L);
            return (URI) $result;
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
     * The reply is cast to FolderInterface, the same type that copyTo and moveTo take as their
     * destination argument.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getParentMethod, null, -5999348778138833175L);
            return (FolderInterface) $result;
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
     * Sends objectName and narrows the reply to String. A null name is sent as a null element with
     * no local check.
     */
    public String getParentPath(String objectName)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getParentPathMethod, new java.lang.Object[] {objectName}, 7561765735949755548L);
            return (String) $result;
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
     * Plural form returning the raw List. getParent returns a single FolderInterface, and the two
     * have separate Methods and hashes.
     */
    public List getParents()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getParentsMethod, null, -571488120429575443L);
            return (List) $result;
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
     * Sends the accessType String and returns one path String. getPaths takes the same argument
     * type but returns a List.
     */
    public String getPath(String accessType)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPathMethod, new java.lang.Object[] {accessType}, -7796083542636641799L);
            return (String) $result;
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
     * No-argument overload of getPathUrl, bound to getPathUrlMethod. The one-String overload below
     * uses getPathUrlWithPathMethod and its own hash, and both narrow the reply to PathUrl.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPathUrlMethod, null, -8990921028060625775L);
            return (PathUrl) $result;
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
     * One-String overload, kept apart from the no-argument form by its Method field and hash.
     * IllegalStateException and every other unchecked exception leave through the first catch.
     */
    public PathUrl getPathUrl(String objectName)
        throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPathUrlWithPathMethod, new java.lang.Object[] {objectName}, 8182582069456259985L);
            return (PathUrl) $result;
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
     * Sends accessType and narrows the reply to a raw List, the plural counterpart of getPath.
     */
    public List getPaths(String accessType)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPathsMethod, new java.lang.Object[] {accessType}, 4691299650759510396L);
            return (List) $result;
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
     * The default value is marshaled and sent together with the identity. It is never substituted
     * locally, so any fallback to it happens on the remote side, if at all.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface defaultValue)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPermissionMethod, new java.lang.Object[] {identity, defaultValue}, -8612590569786759687L);
            return (PermissionInterface) $result;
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
     * One-argument overload of getPermissions, bound to getPermissionsMethod. The overload below
     * that also takes an array of names uses getPermissionsWithNamesMethod.
     */
    public List getPermissions(IdentityInterface identity)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPermissionsMethod, new java.lang.Object[] {identity}, 9174372858524116805L);
            return (List) $result;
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
     * The String array is sent as one argument, and since arrays are serializable its elements are
     * copied to the remote side. The static block found this overload's Method using a String[]
     * class loaded by its binary name.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPermissionsWithNamesMethod, new java.lang.Object[] {identity, permissionNames}, 1467122482621036163L);
            return (List) $result;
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
     * Returns a raw List, cast from invoke without element checks.
     */
    public List getPreviousVersionNames()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPreviousVersionNamesMethod, null, 7204703858847556635L);
            return (List) $result;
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
     * The reply is narrowed to PropertyGroupInterface. setPrimaryPropertyGroup is the matching
     * setter and uses the propertyGroupInterfaceClass cached in the static block.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPrimaryPropertyGroupMethod, null, -8221239679697376077L);
            return (PropertyGroupInterface) $result;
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
     * Resolved on PublicObjectInterface with one String parameter, the same kind of role value
     * that addProcessorInterface sends first. The reply is narrowed to ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String responsibilityRole)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getProcessorInterfaceMethod, new java.lang.Object[] {responsibilityRole}, 803625468217054639L);
            return (ProcessorInterface) $result;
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
     * The reply is narrowed to a single BaseOMRPromptInterface, whereas getPrompts returns a List.
     */
    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPromptMethod, null, -254650822067647184L);
            return (BaseOMRPromptInterface) $result;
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
     * Returns a raw List. setPrompts replaces the remote list by sending one List argument.
     */
    public List getPrompts()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPromptsMethod, null, -1197915598759181214L);
            return (List) $result;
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
     * The reply is narrowed to PropertyBagInterface. updateFromBag takes the same type as its only
     * argument.
     */
    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPropertyBagMethod, null, -8895282352666817743L);
            return (PropertyBagInterface) $result;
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
     * Returns the raw List of property sets, the read side of addPropertySet and
     * removePropertySet.
     */
    public List getPropertySets()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getPropertySetsMethod, null, -8924469251878218100L);
            return (List) $result;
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
     * Returns a raw List, paired with addRemark and setRemarksList.
     */
    public List getRemarksList()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getRemarksListMethod, null, -2226885436011130726L);
            return (List) $result;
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
     * Narrows the reply to String, whereas mapNameToFilesystem and mapUrlToFilesystem take their
     * repository id as a primitive int. Only RemoteException is declared.
     */
    public String getReposId()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getReposIdMethod, null, -6821354962582609225L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same shape as getReposId but also declaring ServiceException, so a ServiceException reported
     * here keeps its type.
     */
    public String getReposKey()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getReposKeyMethod, null, -129831054376263649L);
            return (String) $result;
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
     * The reply is narrowed to RepositoryInterface, imported from the parent information package.
     * setRepository sends the same type.
     */
    public RepositoryInterface getRepository()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getRepositoryMethod, null, -7853536929140648424L);
            return (RepositoryInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No cast: the unmarshaled value is returned as a plain Object, and the caller must check its
     * type. newServiceObject is the only other method here that does this.
     */
    public Object getRepositoryEntity()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Narrows the reply to String, and only RemoteException is declared.
     */
    public String getRepositoryName()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getRepositoryNameMethod, null, -3871187540895422399L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Raw List, the read side of addResponsibleParty and removeResponsibleParty.
     */
    public List getResponsibleParties()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getResponsiblePartiesMethod, null, -2103850685834747036L);
            return (List) $result;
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
     * Primitive int result. The boxed Integer from invoke is cast and unboxed, so a reply of
     * Integer 2 becomes 2.
     */
    public int getState()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getStateMethod, null, 905183520575560769L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * One of six calls whose Method is resolved on TextStoreInterface; the others are getTextRole,
     * getTextType, setText, setTextRole and setTextType. The reply is narrowed to String.
     */
    public String getText()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getTextMethod, null, 4826668838603334852L);
            return (String) $result;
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
     * Resolved on TextStoreInterface and paired with setTextRole. The reply is narrowed to String.
     */
    public String getTextRole()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getTextRoleMethod, null, 6002285327210231772L);
            return (String) $result;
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
     * Resolved on TextStoreInterface, narrowed to String, and declared with ServiceException, like
     * the other text accessors.
     */
    public String getTextType()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getTextTypeMethod, null, 4217142188423948446L);
            return (String) $result;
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
     * Another primitive int result, unboxed from the Integer that invoke returns. Only
     * RemoteException is declared.
     */
    public int getTrackingId()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getTrackingIdMethod, null, -525969323502907592L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Narrows the reply to String. getTypeDescriptor is a separate call, resolved on
     * PublicObjectInterface, that returns a TypeDescriptorInterface.
     */
    public String getType()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getTypeMethod, null, 6339767745089472097L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is narrowed to TypeDescriptorInterface. In source order, this is the last of the
     * calls resolved on PublicObjectInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getTypeDescriptorMethod, null, 5399179324629519242L);
            return (TypeDescriptorInterface) $result;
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
     * The reply is narrowed to UsageVersion from the util package. Only RemoteException is
     * declared.
     */
    public UsageVersion getUsageVersion()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, getUsageVersionMethod, null, -3157196169784891574L);
            return (UsageVersion) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a raw List, the read side of addUsedByPrototype and removeUsedByPrototype.
     */
    public List getUsedByPrototypes()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getUsedByPrototypesMethod, null, -871703469105856936L);
            return (List) $result;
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
     * The reply is narrowed to MetadataInterface; it is the getter paired with setUsingPrototype.
     */
    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getUsingPrototypeMethod, null, 386345585017377701L);
            return (MetadataInterface) $result;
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
     * Sends versionName and narrows the reply to MetadataInterface.
     */
    public MetadataInterface getVersion(String versionName)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, getVersionMethod, new java.lang.Object[] {versionName}, -3946630260179826853L);
            return (MetadataInterface) $result;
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
     * Boolean result: the Boolean from invoke is unboxed, so a remote true becomes true. With
     * isObjectAlive, it is one of only two is-methods here that also declare ServiceException.
     */
    public boolean isAuthorized(String task)
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, isAuthorizedMethod, new java.lang.Object[] {task}, -7458754144697034750L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * Unboxed Boolean with only RemoteException declared. isReadCompatible is a separate call with
     * its own hash.
     */
    public boolean isCompatible()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, isCompatibleMethod, null, 4396838762240044315L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Paired by name with setDeleted, and both declare only RemoteException. The Boolean reply is
     * unboxed.
     */
    public boolean isDeleted()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, isDeletedMethod, null, 8099807911319441201L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unboxed Boolean with only RemoteException declared. It has its own Method and hash, separate
     * from isDeleted.
     */
    public boolean isDestroyed()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, isDestroyedMethod, null, -1148092397092838689L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The int severity cannot sit in an Object array as it is, so it is boxed with new Integer; a
     * severity of 4 becomes Integer 4. The lookup used Integer.TYPE, so the Method's parameter
     * stays a primitive int.
     */
    public boolean isLoggingEnabled(int sev, String label)
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, isLoggingEnabledMethod, new java.lang.Object[] {new java.lang.Integer(sev), label}, 2969419144513885340L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unboxed Boolean, but unlike isDeleted or isDestroyed this one declares ServiceException too,
     * so it has the four-branch catch.
     */
    public boolean isObjectAlive()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, isObjectAliveMethod, null, 8154455009868232890L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * Unboxed Boolean with only RemoteException declared, independent of isCompatible.
     */
    public boolean isReadCompatible()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, isReadCompatibleMethod, null, -5239268838906397000L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Four arguments, in order: the boxed severity, the label, the message and the Throwable.
     * Throwable is serializable and carries its cause and stack trace with it, so a failure to
     * serialize anything it holds returns as a RemoteException.
     */
    public void logMessage(int sev, String label, String msg, Throwable t)
        throws RemoteException {
        try {
            ref.invoke(this, logMessageMethod, new java.lang.Object[] {new java.lang.Integer(sev), label, msg, t}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boxes repoId and sends it with rootPath and name. IllegalArgumentException in the throws
     * clause is unchecked, so it needs no branch of its own and leaves through the first catch.
     */
    public String mapNameToFilesystem(int repoId, String rootPath, String name)
        throws IllegalArgumentException, RemoteException {
        try {
            Object $result = ref.invoke(this, mapNameToFilesystemMethod, new java.lang.Object[] {new java.lang.Integer(repoId), rootPath, name}, -2603739859729675193L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same argument shape as mapNameToFilesystem, with a url in place of the name. This one also
     * declares ServiceException, so it has the extra third catch.
     */
    public String mapUrlToFilesystem(int repoId, String rootPath, String url)
        throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object $result = ref.invoke(this, mapUrlToFilesystemMethod, new java.lang.Object[] {new java.lang.Integer(repoId), rootPath, url}, 6144668774629123352L);
            return (String) $result;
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
     * Sends the target folder as the only argument. copyTo, by contrast, also sends a new name and
     * returns the copy.
     */
    public void moveTo(FolderInterface target)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, moveToMethod, new java.lang.Object[] {target}, -2034902831626191285L);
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
     * Returns whatever unmarshals without a cast, as getRepositoryEntity does, but this method
     * also declares ServiceException.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, newServiceObjectMethod, null, -1437652691020425890L);
            return $result;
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
     * No arguments and no result. This proxy holds no object data that could be refreshed locally,
     * so the whole call takes place on the remote side.
     */
    public void refresh()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, refreshMethod, null, -1839555486148286050L);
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
     * Takes the same AccessControlEntryInterface type as addAccessControl and shares its cached
     * Class. The two differ only in Method and hash.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeAccessControlMethod, new java.lang.Object[] {accessControlEntry}, -1527077961722529729L);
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
     * Same DocumentInterface parameter as addDocument, resolved from the same cached Class but
     * sent with a different hash.
     */
    public void removeDocument(DocumentInterface document)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeDocumentMethod, new java.lang.Object[] {document}, -8852048399202075089L);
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
     * Sends one String named namespace, whereas addExtension sends three Strings. Both are
     * resolved on MetadataInterface.
     */
    public void removeExtension(String namespace)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeExtensionMethod, new java.lang.Object[] {namespace}, -2243322018182452874L);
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
     * Mirrors addGroup: one GroupInterface argument, resolved on MetadataInterface with its own
     * hash.
     */
    public void removeGroup(GroupInterface group)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeGroupMethod, new java.lang.Object[] {group}, -3912787000550096482L);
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
     * Shares softwareComponentInterfaceClass with addImplementor. The argument is forwarded
     * without any check.
     */
    public void removeImplementor(SoftwareComponentInterface component)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeImplementorMethod, new java.lang.Object[] {component}, -1666983456099424359L);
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
     * Only RemoteException is declared, so unlike addKeyword this method has no ServiceException
     * branch of its own.
     */
    public void removeKeyword(String keyword)
        throws RemoteException {
        try {
            ref.invoke(this, removeKeywordMethod, new java.lang.Object[] {keyword}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes a PropertyInterface, matching only the one-argument addObjectProperty; no four-String
     * removal exists in this interface set.
     */
    public void removeObjectProperty(PropertyInterface objectProperty)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeObjectPropertyMethod, new java.lang.Object[] {objectProperty}, -2621398246677781241L);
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
     * Sends two Lists, permissions first and identities second, the same order and types as
     * addPermissions.
     */
    public void removePermissions(List permissions, List identities)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removePermissionsMethod, new java.lang.Object[] {permissions, identities}, -1430451686368349931L);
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
     * Uses the cached BaseOMRPromptInterface class shared with addPrompt and setPrompt.
     */
    public void removePrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removePromptMethod, new java.lang.Object[] {prompt}, 531244550902390795L);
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
     * One PropertySetInterface argument, the removal counterpart of addPropertySet.
     */
    public void removePropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removePropertySetMethod, new java.lang.Object[] {propertySet}, 6915855289119908557L);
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
     * Shares responsibilityClass with addResponsibleParty. The Responsibility value is serialized
     * as the only argument.
     */
    public void removeResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeResponsiblePartyMethod, new java.lang.Object[] {responsibility}, -1354786829323652222L);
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
     * Owner and parameter are both MetadataInterface, mirroring addUsedByPrototype.
     */
    public void removeUsedByPrototype(MetadataInterface metaObj)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, removeUsedByPrototypeMethod, new java.lang.Object[] {metaObj}, 2762497933218791917L);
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
     * No arguments. Like commit, it is forwarded on its own, without any local record of an open
     * transaction.
     */
    public void rollback()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, rollbackMethod, null, -2202008398766919932L);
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
     * Same (String, String) argument shape as addAttribute, but with a different Method field and
     * hash. The two are separate operations on the remote side even though their arguments look
     * identical.
     */
    public void setAttribute(String key, String value)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setAttributeMethod, new java.lang.Object[] {key, value}, -2458388572954640062L);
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
     * Sends the Map as one argument. Like addAttributes, every entry must be serializable for the
     * call to marshal.
     */
    public void setAttributes(Map attributes)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setAttributesMethod, new java.lang.Object[] {attributes}, 8200640145628384533L);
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
     * No arguments, and only RemoteException is declared, so the catch has three branches.
     */
    public void setDeleted()
        throws RemoteException {
        try {
            ref.invoke(this, setDeletedMethod, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one String, possibly null, and only RemoteException is declared.
     */
    public void setDescription(String description)
        throws RemoteException {
        try {
            ref.invoke(this, setDescriptionMethod, new java.lang.Object[] {description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the whole List in one argument, unlike addDocument and removeDocument, which send one
     * document each.
     */
    public void setDocuments(List documents)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setDocumentsMethod, new java.lang.Object[] {documents}, 4887713659993296414L);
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
     * Sends the List of extensions as one argument; its elements must be serializable.
     */
    public void setExtensions(List extensions)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setExtensionsMethod, new java.lang.Object[] {extensions}, -8569115626697169622L);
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
     * IllegalStateException is declared but unchecked, so it leaves through the first catch. The
     * uuid String is forwarded without validation.
     */
    public void setGUID(String uuid)
        throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, setGUIDMethod, new java.lang.Object[] {uuid}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one List, replacing what addGroup and removeGroup change one element at a time.
     */
    public void setGroups(List groups)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setGroupsMethod, new java.lang.Object[] {groups}, -9212897321217132214L);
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
     * Sends one List of keywords and, unlike removeKeyword, declares ServiceException.
     */
    public void setKeywords(List keywords)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setKeywordsMethod, new java.lang.Object[] {keywords}, -1309350114524522354L);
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
     * Resolved on MetadataInterface even though getName is resolved on PublicObjectInterface. Only
     * RemoteException is declared.
     */
    public void setName(String name)
        throws RemoteException {
        try {
            ref.invoke(this, setNameMethod, new java.lang.Object[] {name}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one List, serialized with all its elements.
     */
    public void setObjectProperties(List objectProperties)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setObjectPropertiesMethod, new java.lang.Object[] {objectProperties}, 1537039905971296981L);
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
     * Sends the identity and a single permission, in that order. getPermission reads back using
     * the same identity type.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setPermissionMethod, new java.lang.Object[] {identity, permission}, -2638986286967711250L);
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
     * Sends one PropertyGroupInterface, the type that getPrimaryPropertyGroup narrows its reply
     * to.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setPrimaryPropertyGroupMethod, new java.lang.Object[] {propertyGroup}, 5357499094413990366L);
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
     * Same parameter type as addPrompt and removePrompt, but with its own Method and hash.
     */
    public void setPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setPromptMethod, new java.lang.Object[] {prompt}, -7486118938728724040L);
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
     * Sends one raw List; getPrompts returns the same raw type.
     */
    public void setPrompts(List prompts)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setPromptsMethod, new java.lang.Object[] {prompts}, -2684518266735598211L);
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
     * Sends one raw List, the bulk form next to addRemark.
     */
    public void setRemarksList(List remarksList)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setRemarksListMethod, new java.lang.Object[] {remarksList}, 3751382643998809091L);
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
     * Declares IllegalStateException, which is unchecked, plus RemoteException, so it has no
     * ServiceException branch.
     */
    public void setRepository(RepositoryInterface repository)
        throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, setRepositoryMethod, new java.lang.Object[] {repository}, 120275404863820594L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on TextStoreInterface. The whole text travels as a single String argument in one
     * call.
     */
    public void setText(String text)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setTextMethod, new java.lang.Object[] {text}, -7554666497709091999L);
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
     * Resolved on TextStoreInterface, with one String argument and ServiceException declared.
     */
    public void setTextRole(String textRole)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setTextRoleMethod, new java.lang.Object[] {textRole}, 1121541043230016926L);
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
     * Resolved on TextStoreInterface. It is the last of the six text accessors in source order.
     */
    public void setTextType(String textType)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setTextTypeMethod, new java.lang.Object[] {textType}, 2181163506166532352L);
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
     * Owner and parameter are both MetadataInterface, so another proxy of this kind can be passed
     * and travels as its remote reference.
     */
    public void setUsingPrototype(MetadataInterface metadataInterface)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, setUsingPrototypeMethod, new java.lang.Object[] {metadataInterface}, 8836526354904243383L);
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
     * Takes no arguments and narrows the reply to MetadataInterface. If that reply is an exported
     * remote object, it arrives as a stub.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, startTransactionMethod, null, 5812944659680767189L);
            return (MetadataInterface) $result;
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
     * The reply is cast to byte[]; the array comes back as a deserialized copy in one round trip.
     */
    public byte[] toByteArray()
        throws RemoteException {
        try {
            Object $result = ref.invoke(this, toByteArrayMethod, null, 8118768722891900725L);
            return (byte[]) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends one MetadataInterface and declares only RemoteException, like addTransactionListener.
     */
    public void transactionEvent(MetadataInterface metaObj)
        throws RemoteException {
        try {
            ref.invoke(this, transactionEventMethod, new java.lang.Object[] {metaObj}, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No-argument call forwarded independently of checkout and checkin.
     */
    public void uncheckout()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, uncheckoutMethod, null, -5716341387863267811L);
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
     * No arguments; the four-branch catch lets ServiceException through unwrapped.
     */
    public void update()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, updateMethod, null, 1280084423979775606L);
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
     * Sends one PropertyBagInterface, the type that getPropertyBag returns.
     */
    public void updateFromBag(PropertyBagInterface bag)
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, updateFromBagMethod, new java.lang.Object[] {bag}, 7833742152936447566L);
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
     * No arguments and no result; the last remote call defined here.
     */
    public void version()
        throws ServiceException, RemoteException {
        try {
            ref.invoke(this, versionMethod, null, 8832550225779068552L);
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
     * The static initializer sets each Method field exactly once, and all instances share them.
     * Every method body passes its field to invoke together with the hash written beside it.
     */
    private static final Method addMethod;
    private static final Method addAccessControlMethod;
    private static final Method addAttributeMethod;
    private static final Method addAttributesMethod;
    private static final Method addDocumentMethod;
    private static final Method addExtensionMethod;
    private static final Method addGroupMethod;
    private static final Method addImplementorMethod;
    private static final Method addKeywordMethod;
    /**
     * Bound to the one-argument addObjectProperty overload. The next field holds the four-String
     * overload under a different name, because both share the method name.
     */
    private static final Method addObjectPropertyMethod;
    /**
     * Found with four String parameter classes, which is what separates it from
     * addObjectPropertyMethod when the name is looked up.
     */
    private static final Method addObjectPropertyWithValuesMethod;
    private static final Method addPermissionsMethod;
    private static final Method addProcessorInterfaceMethod;
    private static final Method addPromptMethod;
    private static final Method addPropertySetMethod;
    private static final Method addRemarkMethod;
    private static final Method addResponsiblePartyMethod;
    /**
     * Resolved with metadataInterfaceClass as both owner and parameter type.
     */
    private static final Method addTransactionListenerMethod;
    private static final Method addUsedByPrototypeMethod;
    private static final Method checkinMethod;
    private static final Method checkoutMethod;
    private static final Method commitMethod;
    private static final Method copyToMethod;
    private static final Method countAssociatedObjectsMethod;
    private static final Method deleteMethod;
    private static final Method deleteAttributeMethod;
    private static final Method deleteAttributesMethod;
    private static final Method destroyMethod;
    private static final Method getAccessControlsMethod;
    private static final Method getAttributeMethod;
    private static final Method getAttributesMethod;
    private static final Method getContainerMethod;
    private static final Method getCreateDateMethod;
    private static final Method getDescriptionMethod;
    private static final Method getDocumentsMethod;
    private static final Method getEntityKeyMethod;
    private static final Method getEntityURLMethod;
    private static final Method getExtensionsMethod;
    private static final Method getGUIDMethod;
    private static final Method getGroupsMethod;
    private static final Method getIdentifierMethod;
    private static final Method getIdentitiesMethod;
    private static final Method getImplementorsMethod;
    private static final Method getKeywordsMethod;
    private static final Method getLockedByMethod;
    private static final Method getModifyDateMethod;
    private static final Method getNameMethod;
    private static final Method getObjectPropertiesMethod;
    private static final Method getObjectURIMethod;
    private static final Method getParentMethod;
    private static final Method getParentPathMethod;
    private static final Method getParentsMethod;
    private static final Method getPathMethod;
    /**
     * Bound to the no-argument getPathUrl; the next field holds the String overload.
     */
    private static final Method getPathUrlMethod;
    /**
     * Resolved with one String parameter, and the only thing distinguishing it from
     * getPathUrlMethod.
     */
    private static final Method getPathUrlWithPathMethod;
    private static final Method getPathsMethod;
    private static final Method getPermissionMethod;
    /**
     * Bound to getPermissions taking only an IdentityInterface.
     */
    private static final Method getPermissionsMethod;
    /**
     * Bound to the getPermissions overload whose second parameter is a String array.
     */
    private static final Method getPermissionsWithNamesMethod;
    private static final Method getPreviousVersionNamesMethod;
    private static final Method getPrimaryPropertyGroupMethod;
    private static final Method getProcessorInterfaceMethod;
    private static final Method getPromptMethod;
    private static final Method getPromptsMethod;
    private static final Method getPropertyBagMethod;
    private static final Method getPropertySetsMethod;
    private static final Method getRemarksListMethod;
    private static final Method getReposIdMethod;
    private static final Method getReposKeyMethod;
    private static final Method getRepositoryMethod;
    private static final Method getRepositoryEntityMethod;
    private static final Method getRepositoryNameMethod;
    private static final Method getResponsiblePartiesMethod;
    private static final Method getStateMethod;
    /**
     * Resolved on TextStoreInterface, like the other five text accessors.
     */
    private static final Method getTextMethod;
    private static final Method getTextRoleMethod;
    private static final Method getTextTypeMethod;
    private static final Method getTrackingIdMethod;
    private static final Method getTypeMethod;
    private static final Method getTypeDescriptorMethod;
    private static final Method getUsageVersionMethod;
    private static final Method getUsedByPrototypesMethod;
    private static final Method getUsingPrototypeMethod;
    private static final Method getVersionMethod;
    private static final Method isAuthorizedMethod;
    private static final Method isCompatibleMethod;
    private static final Method isDeletedMethod;
    private static final Method isDestroyedMethod;
    /**
     * Its first parameter class is Integer.TYPE, the primitive int, not Integer.
     */
    private static final Method isLoggingEnabledMethod;
    private static final Method isObjectAliveMethod;
    private static final Method isReadCompatibleMethod;
    /**
     * The only Method found with a Throwable parameter.
     */
    private static final Method logMessageMethod;
    private static final Method mapNameToFilesystemMethod;
    private static final Method mapUrlToFilesystemMethod;
    private static final Method moveToMethod;
    private static final Method newServiceObjectMethod;
    private static final Method refreshMethod;
    private static final Method removeAccessControlMethod;
    private static final Method removeDocumentMethod;
    private static final Method removeExtensionMethod;
    private static final Method removeGroupMethod;
    private static final Method removeImplementorMethod;
    private static final Method removeKeywordMethod;
    private static final Method removeObjectPropertyMethod;
    private static final Method removePermissionsMethod;
    private static final Method removePromptMethod;
    private static final Method removePropertySetMethod;
    private static final Method removeResponsiblePartyMethod;
    private static final Method removeUsedByPrototypeMethod;
    private static final Method rollbackMethod;
    private static final Method setAttributeMethod;
    private static final Method setAttributesMethod;
    private static final Method setDeletedMethod;
    private static final Method setDescriptionMethod;
    private static final Method setDocumentsMethod;
    private static final Method setExtensionsMethod;
    private static final Method setGUIDMethod;
    private static final Method setGroupsMethod;
    private static final Method setKeywordsMethod;
    private static final Method setNameMethod;
    private static final Method setObjectPropertiesMethod;
    private static final Method setPermissionMethod;
    private static final Method setPrimaryPropertyGroupMethod;
    private static final Method setPromptMethod;
    private static final Method setPromptsMethod;
    private static final Method setRemarksListMethod;
    private static final Method setRepositoryMethod;
    private static final Method setTextMethod;
    private static final Method setTextRoleMethod;
    private static final Method setTextTypeMethod;
    private static final Method setUsingPrototypeMethod;
    private static final Method startTransactionMethod;
    private static final Method toByteArrayMethod;
    private static final Method transactionEventMethod;
    private static final Method uncheckoutMethod;
    private static final Method updateMethod;
    private static final Method updateFromBagMethod;
    /**
     * Last field set by the static block; any missing lookup before it leaves this one unset as
     * well.
     */
    private static final Method versionMethod;
    
    /**
     * Lazily filled Class cache used inside the static initializer. Each field starts null and is
     * set the first time its type is needed, so later lookups of the same type skip Class.forName.
     * The fields are package-private and not final, which is why every use first tests for null.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    /**
     * Shared by every String parameter in the lookups, so String is loaded by name once and then
     * reused dozens of times.
     */
    static Class stringClass;
    static Class mapClass;
    static Class documentInterfaceClass;
    static Class groupInterfaceClass;
    static Class softwareComponentInterfaceClass;
    static Class propertyInterfaceClass;
    /**
     * Cached java.util.List, used by every method whose parameter is a List.
     */
    static Class listClass;
    /**
     * Loaded first for addProcessorInterface's owner, then reused for the six other calls resolved
     * on PublicObjectInterface.
     */
    static Class publicObjectInterfaceClass;
    static Class processorInterfaceClass;
    static Class baseOMRPromptInterfaceClass;
    static Class propertySetInterfaceClass;
    static Class remarksInterfaceClass;
    static Class responsibilityClass;
    static Class folderInterfaceClass;
    static Class identityInterfaceClass;
    static Class permissionInterfaceClass;
    /**
     * Holds the String array class, used only for the second parameter of the two-argument
     * getPermissions.
     */
    static Class stringArrayClass;
    /**
     * Loaded for getText's owner and reused for the other five text accessors.
     */
    static Class textStoreInterfaceClass;
    /**
     * Used only by the logMessage lookup.
     */
    static Class throwableClass;
    static Class propertyGroupInterfaceClass;
    /**
     * Cached RepositoryInterface from the parent package, used only by setRepository's lookup.
     */
    static Class repositoryInterfaceClass;
    static Class propertyBagInterfaceClass;
    
    static {
        // A single try covers every lookup, so one missing or renamed method on any interface
        // aborts the whole block. Nothing after the failing lookup is assigned.
        try {
            {
                Class addOwner;
                // The pattern repeated throughout: read the cache into a local, and only if it is
                // still null load the class by name and store it in both the cache and the local.
                // getMethod then receives the local.
                if ((addOwner = metadataInterfaceClass) == null) {
                    // Loaded once here. Every later owner check for MetadataInterface finds the
                    // cache filled and skips Class.forName.
                    metadataInterfaceClass = addOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                // An empty Class array selects the no-argument method. getMethod searches public
                // members, including those inherited from superinterfaces.
                addMethod = addOwner.getMethod("add", new Class[] {  });
                Class addAccessControlOwner;
                if ((addAccessControlOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addAccessControlOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addAccessControlParam1;
                if ((addAccessControlParam1 = accessControlEntryInterfaceClass) == null) {
                    accessControlEntryInterfaceClass = addAccessControlParam1 = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface");
                }
                // The parameter class must be the exact declared type; getMethod does not accept a
                // subtype or supertype of it.
                addAccessControlMethod = addAccessControlOwner.getMethod("addAccessControl", new Class[] { addAccessControlParam1 });
                Class addAttributeOwner;
                if ((addAttributeOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addAttributeOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addAttributeParam1;
                if ((addAttributeParam1 = stringClass) == null) {
                    // The first load of String in this block; every later String parameter reads
                    // stringClass without calling Class.forName.
                    stringClass = addAttributeParam1 = classForName("java.lang.String");
                }
                Class addAttributeParam2;
                if ((addAttributeParam2 = stringClass) == null) {
                    // The second parameter finds stringClass already set by the first, so the null
                    // test fails and no load happens.
                    stringClass = addAttributeParam2 = classForName("java.lang.String");
                }
                // Parameter order in the Class array must follow the declaration order on the
                // interface, here key then value.
                addAttributeMethod = addAttributeOwner.getMethod("addAttribute", new Class[] { addAttributeParam1, addAttributeParam2 });
                Class addAttributesOwner;
                if ((addAttributesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addAttributesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addAttributesParam1;
                if ((addAttributesParam1 = mapClass) == null) {
                    mapClass = addAttributesParam1 = classForName("java.util.Map");
                }
                addAttributesMethod = addAttributesOwner.getMethod("addAttributes", new Class[] { addAttributesParam1 });
                Class addDocumentOwner;
                if ((addDocumentOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addDocumentOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addDocumentParam1;
                if ((addDocumentParam1 = documentInterfaceClass) == null) {
                    documentInterfaceClass = addDocumentParam1 = classForName("com.ralnoro.services.information.metadata.DocumentInterface");
                }
                addDocumentMethod = addDocumentOwner.getMethod("addDocument", new Class[] { addDocumentParam1 });
                Class addExtensionOwner;
                if ((addExtensionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addExtensionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addExtensionParam1;
                if ((addExtensionParam1 = stringClass) == null) {
                    stringClass = addExtensionParam1 = classForName("java.lang.String");
                }
                Class addExtensionParam2;
                if ((addExtensionParam2 = stringClass) == null) {
                    stringClass = addExtensionParam2 = classForName("java.lang.String");
                }
                Class addExtensionParam3;
                if ((addExtensionParam3 = stringClass) == null) {
                    stringClass = addExtensionParam3 = classForName("java.lang.String");
                }
                // Three identical String classes; only their count, three, picks this method from
                // any other overload of that name.
                addExtensionMethod = addExtensionOwner.getMethod("addExtension", new Class[] { addExtensionParam1, addExtensionParam2, addExtensionParam3 });
                Class addGroupOwner;
                if ((addGroupOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addGroupOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addGroupParam1;
                if ((addGroupParam1 = groupInterfaceClass) == null) {
                    groupInterfaceClass = addGroupParam1 = classForName("com.ralnoro.services.information.metadata.GroupInterface");
                }
                addGroupMethod = addGroupOwner.getMethod("addGroup", new Class[] { addGroupParam1 });
                Class addImplementorOwner;
                if ((addImplementorOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addImplementorOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addImplementorParam1;
                if ((addImplementorParam1 = softwareComponentInterfaceClass) == null) {
                    softwareComponentInterfaceClass = addImplementorParam1 = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface");
                }
                addImplementorMethod = addImplementorOwner.getMethod("addImplementor", new Class[] { addImplementorParam1 });
                Class addKeywordOwner;
                if ((addKeywordOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addKeywordOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addKeywordParam1;
                if ((addKeywordParam1 = stringClass) == null) {
                    stringClass = addKeywordParam1 = classForName("java.lang.String");
                }
                addKeywordMethod = addKeywordOwner.getMethod("addKeyword", new Class[] { addKeywordParam1 });
                Class addObjectPropertyOwner;
                if ((addObjectPropertyOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addObjectPropertyOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addObjectPropertyParam1;
                if ((addObjectPropertyParam1 = propertyInterfaceClass) == null) {
                    propertyInterfaceClass = addObjectPropertyParam1 = classForName("com.ralnoro.services.information.metadata.PropertyInterface");
                }
                addObjectPropertyMethod = addObjectPropertyOwner.getMethod("addObjectProperty", new Class[] { addObjectPropertyParam1 });
                Class addObjectPropertyWithValuesOwner;
                if ((addObjectPropertyWithValuesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addObjectPropertyWithValuesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addObjectPropertyWithValuesParam1;
                if ((addObjectPropertyWithValuesParam1 = stringClass) == null) {
                    stringClass = addObjectPropertyWithValuesParam1 = classForName("java.lang.String");
                }
                Class addObjectPropertyWithValuesParam2;
                if ((addObjectPropertyWithValuesParam2 = stringClass) == null) {
                    stringClass = addObjectPropertyWithValuesParam2 = classForName("java.lang.String");
                }
                Class addObjectPropertyWithValuesParam3;
                if ((addObjectPropertyWithValuesParam3 = stringClass) == null) {
                    stringClass = addObjectPropertyWithValuesParam3 = classForName("java.lang.String");
                }
                Class addObjectPropertyWithValuesParam4;
                if ((addObjectPropertyWithValuesParam4 = stringClass) == null) {
                    stringClass = addObjectPropertyWithValuesParam4 = classForName("java.lang.String");
                }
                // The same name as the earlier addObjectProperty lookup, told apart here by four
                // String parameters.
                addObjectPropertyWithValuesMethod = addObjectPropertyWithValuesOwner.getMethod("addObjectProperty", new Class[] { addObjectPropertyWithValuesParam1, addObjectPropertyWithValuesParam2, addObjectPropertyWithValuesParam3, addObjectPropertyWithValuesParam4 });
                Class addPermissionsOwner;
                if ((addPermissionsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addPermissionsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addPermissionsParam1;
                if ((addPermissionsParam1 = listClass) == null) {
                    listClass = addPermissionsParam1 = classForName("java.util.List");
                }
                Class addPermissionsParam2;
                if ((addPermissionsParam2 = listClass) == null) {
                    listClass = addPermissionsParam2 = classForName("java.util.List");
                }
                addPermissionsMethod = addPermissionsOwner.getMethod("addPermissions", new Class[] { addPermissionsParam1, addPermissionsParam2 });
                Class addProcessorInterfaceOwner;
                // addProcessorInterface is resolved on PublicObjectInterface, so this loads
                // publicObjectInterfaceClass for the first time. The later owners for
                // getContainer, getIdentifier, getName, getObjectURI, getProcessorInterface and
                // getTypeDescriptor reuse it.
                if ((addProcessorInterfaceOwner = publicObjectInterfaceClass) == null) {
                    publicObjectInterfaceClass = addProcessorInterfaceOwner = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface");
                }
                Class addProcessorInterfaceParam1;
                if ((addProcessorInterfaceParam1 = stringClass) == null) {
                    stringClass = addProcessorInterfaceParam1 = classForName("java.lang.String");
                }
                Class addProcessorInterfaceParam2;
                if ((addProcessorInterfaceParam2 = processorInterfaceClass) == null) {
                    processorInterfaceClass = addProcessorInterfaceParam2 = classForName("com.ralnoro.services.information.publicobject.ProcessorInterface");
                }
                // Parameters are String then ProcessorInterface, the same order the method body
                // packs its arguments.
                addProcessorInterfaceMethod = addProcessorInterfaceOwner.getMethod("addProcessorInterface", new Class[] { addProcessorInterfaceParam1, addProcessorInterfaceParam2 });
                Class addPromptOwner;
                if ((addPromptOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addPromptOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addPromptParam1;
                if ((addPromptParam1 = baseOMRPromptInterfaceClass) == null) {
                    baseOMRPromptInterfaceClass = addPromptParam1 = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface");
                }
                addPromptMethod = addPromptOwner.getMethod("addPrompt", new Class[] { addPromptParam1 });
                Class addPropertySetOwner;
                if ((addPropertySetOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addPropertySetOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addPropertySetParam1;
                if ((addPropertySetParam1 = propertySetInterfaceClass) == null) {
                    propertySetInterfaceClass = addPropertySetParam1 = classForName("com.ralnoro.services.information.metadata.PropertySetInterface");
                }
                addPropertySetMethod = addPropertySetOwner.getMethod("addPropertySet", new Class[] { addPropertySetParam1 });
                Class addRemarkOwner;
                if ((addRemarkOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addRemarkOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addRemarkParam1;
                if ((addRemarkParam1 = remarksInterfaceClass) == null) {
                    remarksInterfaceClass = addRemarkParam1 = classForName("com.ralnoro.services.information.metadata.RemarksInterface");
                }
                addRemarkMethod = addRemarkOwner.getMethod("addRemark", new Class[] { addRemarkParam1 });
                Class addResponsiblePartyOwner;
                if ((addResponsiblePartyOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addResponsiblePartyOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addResponsiblePartyParam1;
                if ((addResponsiblePartyParam1 = responsibilityClass) == null) {
                    responsibilityClass = addResponsiblePartyParam1 = classForName("com.ralnoro.services.information.publicobject.Responsibility");
                }
                addResponsiblePartyMethod = addResponsiblePartyOwner.getMethod("addResponsibleParty", new Class[] { addResponsiblePartyParam1 });
                Class addTransactionListenerOwner;
                if ((addTransactionListenerOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addTransactionListenerOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addTransactionListenerParam1;
                // The parameter type equals the owner type, so after the owner check just above
                // this cache read always finds a value.
                if ((addTransactionListenerParam1 = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addTransactionListenerParam1 = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                addTransactionListenerMethod = addTransactionListenerOwner.getMethod("addTransactionListener", new Class[] { addTransactionListenerParam1 });
                Class addUsedByPrototypeOwner;
                if ((addUsedByPrototypeOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addUsedByPrototypeOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class addUsedByPrototypeParam1;
                if ((addUsedByPrototypeParam1 = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = addUsedByPrototypeParam1 = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                addUsedByPrototypeMethod = addUsedByPrototypeOwner.getMethod("addUsedByPrototype", new Class[] { addUsedByPrototypeParam1 });
                Class checkinOwner;
                if ((checkinOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = checkinOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                // No parameters, so the lookup needs only the owner and name.
                checkinMethod = checkinOwner.getMethod("checkin", new Class[] {  });
                Class checkoutOwner;
                if ((checkoutOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = checkoutOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                checkoutMethod = checkoutOwner.getMethod("checkout", new Class[] {  });
                Class commitOwner;
                if ((commitOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = commitOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                commitMethod = commitOwner.getMethod("commit", new Class[] {  });
                Class copyToOwner;
                if ((copyToOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = copyToOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class copyToParam1;
                if ((copyToParam1 = folderInterfaceClass) == null) {
                    folderInterfaceClass = copyToParam1 = classForName("com.ralnoro.services.information.metadata.FolderInterface");
                }
                Class copyToParam2;
                if ((copyToParam2 = stringClass) == null) {
                    stringClass = copyToParam2 = classForName("java.lang.String");
                }
                // FolderInterface is loaded here for copyTo and reused later for moveTo.
                copyToMethod = copyToOwner.getMethod("copyTo", new Class[] { copyToParam1, copyToParam2 });
                Class countAssociatedObjectsOwner;
                if ((countAssociatedObjectsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = countAssociatedObjectsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class countAssociatedObjectsParam1;
                if ((countAssociatedObjectsParam1 = stringClass) == null) {
                    stringClass = countAssociatedObjectsParam1 = classForName("java.lang.String");
                }
                countAssociatedObjectsMethod = countAssociatedObjectsOwner.getMethod("countAssociatedObjects", new Class[] { countAssociatedObjectsParam1 });
                Class deleteOwner;
                if ((deleteOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = deleteOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                deleteMethod = deleteOwner.getMethod("delete", new Class[] {  });
                Class deleteAttributeOwner;
                if ((deleteAttributeOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = deleteAttributeOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class deleteAttributeParam1;
                if ((deleteAttributeParam1 = stringClass) == null) {
                    stringClass = deleteAttributeParam1 = classForName("java.lang.String");
                }
                deleteAttributeMethod = deleteAttributeOwner.getMethod("deleteAttribute", new Class[] { deleteAttributeParam1 });
                Class deleteAttributesOwner;
                if ((deleteAttributesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = deleteAttributesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class deleteAttributesParam1;
                if ((deleteAttributesParam1 = listClass) == null) {
                    listClass = deleteAttributesParam1 = classForName("java.util.List");
                }
                deleteAttributesMethod = deleteAttributesOwner.getMethod("deleteAttributes", new Class[] { deleteAttributesParam1 });
                Class destroyOwner;
                if ((destroyOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = destroyOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                destroyMethod = destroyOwner.getMethod("destroy", new Class[] {  });
                Class getAccessControlsOwner;
                if ((getAccessControlsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getAccessControlsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getAccessControlsMethod = getAccessControlsOwner.getMethod("getAccessControls", new Class[] {  });
                Class getAttributeOwner;
                if ((getAttributeOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getAttributeOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class getAttributeParam1;
                if ((getAttributeParam1 = stringClass) == null) {
                    stringClass = getAttributeParam1 = classForName("java.lang.String");
                }
                getAttributeMethod = getAttributeOwner.getMethod("getAttribute", new Class[] { getAttributeParam1 });
                Class getAttributesOwner;
                if ((getAttributesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getAttributesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getAttributesMethod = getAttributesOwner.getMethod("getAttributes", new Class[] {  });
                Class getContainerOwner;
                // Owner read from the cache loaded for addProcessorInterface.
                if ((getContainerOwner = publicObjectInterfaceClass) == null) {
                    publicObjectInterfaceClass = getContainerOwner = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface");
                }
                getContainerMethod = getContainerOwner.getMethod("getContainer", new Class[] {  });
                Class getCreateDateOwner;
                if ((getCreateDateOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getCreateDateOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getCreateDateMethod = getCreateDateOwner.getMethod("getCreateDate", new Class[] {  });
                Class getDescriptionOwner;
                if ((getDescriptionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getDescriptionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getDescriptionMethod = getDescriptionOwner.getMethod("getDescription", new Class[] {  });
                Class getDocumentsOwner;
                if ((getDocumentsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getDocumentsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getDocumentsMethod = getDocumentsOwner.getMethod("getDocuments", new Class[] {  });
                Class getEntityKeyOwner;
                if ((getEntityKeyOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getEntityKeyOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getEntityKeyMethod = getEntityKeyOwner.getMethod("getEntityKey", new Class[] {  });
                Class getEntityURLOwner;
                if ((getEntityURLOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getEntityURLOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getEntityURLMethod = getEntityURLOwner.getMethod("getEntityURL", new Class[] {  });
                Class getExtensionsOwner;
                if ((getExtensionsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getExtensionsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getExtensionsMethod = getExtensionsOwner.getMethod("getExtensions", new Class[] {  });
                Class getGUIDOwner;
                if ((getGUIDOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getGUIDOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getGUIDMethod = getGUIDOwner.getMethod("getGUID", new Class[] {  });
                Class getGroupsOwner;
                if ((getGroupsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getGroupsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getGroupsMethod = getGroupsOwner.getMethod("getGroups", new Class[] {  });
                Class getIdentifierOwner;
                if ((getIdentifierOwner = publicObjectInterfaceClass) == null) {
                    publicObjectInterfaceClass = getIdentifierOwner = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface");
                }
                getIdentifierMethod = getIdentifierOwner.getMethod("getIdentifier", new Class[] {  });
                Class getIdentitiesOwner;
                if ((getIdentitiesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getIdentitiesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getIdentitiesMethod = getIdentitiesOwner.getMethod("getIdentities", new Class[] {  });
                Class getImplementorsOwner;
                if ((getImplementorsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getImplementorsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getImplementorsMethod = getImplementorsOwner.getMethod("getImplementors", new Class[] {  });
                Class getKeywordsOwner;
                if ((getKeywordsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getKeywordsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getKeywordsMethod = getKeywordsOwner.getMethod("getKeywords", new Class[] {  });
                Class getLockedByOwner;
                if ((getLockedByOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getLockedByOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getLockedByMethod = getLockedByOwner.getMethod("getLockedBy", new Class[] {  });
                Class getModifyDateOwner;
                if ((getModifyDateOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getModifyDateOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getModifyDateMethod = getModifyDateOwner.getMethod("getModifyDate", new Class[] {  });
                Class getNameOwner;
                if ((getNameOwner = publicObjectInterfaceClass) == null) {
                    publicObjectInterfaceClass = getNameOwner = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface");
                }
                getNameMethod = getNameOwner.getMethod("getName", new Class[] {  });
                Class getObjectPropertiesOwner;
                if ((getObjectPropertiesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getObjectPropertiesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getObjectPropertiesMethod = getObjectPropertiesOwner.getMethod("getObjectProperties", new Class[] {  });
                Class getObjectURIOwner;
                if ((getObjectURIOwner = publicObjectInterfaceClass) == null) {
                    publicObjectInterfaceClass = getObjectURIOwner = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface");
                }
                getObjectURIMethod = getObjectURIOwner.getMethod("getObjectURI", new Class[] {  });
                Class getParentOwner;
                if ((getParentOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getParentOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getParentMethod = getParentOwner.getMethod("getParent", new Class[] {  });
                Class getParentPathOwner;
                if ((getParentPathOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getParentPathOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class getParentPathParam1;
                if ((getParentPathParam1 = stringClass) == null) {
                    stringClass = getParentPathParam1 = classForName("java.lang.String");
                }
                getParentPathMethod = getParentPathOwner.getMethod("getParentPath", new Class[] { getParentPathParam1 });
                Class getParentsOwner;
                if ((getParentsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getParentsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getParentsMethod = getParentsOwner.getMethod("getParents", new Class[] {  });
                Class getPathOwner;
                if ((getPathOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPathOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class getPathParam1;
                if ((getPathParam1 = stringClass) == null) {
                    stringClass = getPathParam1 = classForName("java.lang.String");
                }
                getPathMethod = getPathOwner.getMethod("getPath", new Class[] { getPathParam1 });
                Class getPathUrlOwner;
                if ((getPathUrlOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPathUrlOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getPathUrlMethod = getPathUrlOwner.getMethod("getPathUrl", new Class[] {  });
                Class getPathUrlWithPathOwner;
                if ((getPathUrlWithPathOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPathUrlWithPathOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class getPathUrlWithPathParam1;
                if ((getPathUrlWithPathParam1 = stringClass) == null) {
                    stringClass = getPathUrlWithPathParam1 = classForName("java.lang.String");
                }
                // The same name as the previous lookup, told apart by its single String parameter.
                getPathUrlWithPathMethod = getPathUrlWithPathOwner.getMethod("getPathUrl", new Class[] { getPathUrlWithPathParam1 });
                Class getPathsOwner;
                if ((getPathsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPathsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class getPathsParam1;
                if ((getPathsParam1 = stringClass) == null) {
                    stringClass = getPathsParam1 = classForName("java.lang.String");
                }
                getPathsMethod = getPathsOwner.getMethod("getPaths", new Class[] { getPathsParam1 });
                Class getPermissionOwner;
                if ((getPermissionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPermissionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class getPermissionParam1;
                if ((getPermissionParam1 = identityInterfaceClass) == null) {
                    identityInterfaceClass = getPermissionParam1 = classForName("com.ralnoro.services.information.metadata.IdentityInterface");
                }
                Class getPermissionParam2;
                if ((getPermissionParam2 = permissionInterfaceClass) == null) {
                    permissionInterfaceClass = getPermissionParam2 = classForName("com.ralnoro.services.security.PermissionInterface");
                }
                getPermissionMethod = getPermissionOwner.getMethod("getPermission", new Class[] { getPermissionParam1, getPermissionParam2 });
                Class getPermissionsOwner;
                if ((getPermissionsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPermissionsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class getPermissionsParam1;
                if ((getPermissionsParam1 = identityInterfaceClass) == null) {
                    identityInterfaceClass = getPermissionsParam1 = classForName("com.ralnoro.services.information.metadata.IdentityInterface");
                }
                getPermissionsMethod = getPermissionsOwner.getMethod("getPermissions", new Class[] { getPermissionsParam1 });
                Class getPermissionsWithNamesOwner;
                if ((getPermissionsWithNamesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPermissionsWithNamesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class getPermissionsWithNamesParam1;
                if ((getPermissionsWithNamesParam1 = identityInterfaceClass) == null) {
                    identityInterfaceClass = getPermissionsWithNamesParam1 = classForName("com.ralnoro.services.information.metadata.IdentityInterface");
                }
                Class getPermissionsWithNamesParam2;
                if ((getPermissionsWithNamesParam2 = stringArrayClass) == null) {
                    // Class.forName accepts array types by their JVM binary name, and this string
                    // is the name of a one-dimensional String array. Passing the plain element
                    // name would load String instead and miss this overload.
                    stringArrayClass = getPermissionsWithNamesParam2 = classForName("[Ljava.lang.String;");
                }
                // With IdentityInterface and String[] as parameters, this lookup reaches the
                // two-argument getPermissions rather than the one-argument form just above.
                getPermissionsWithNamesMethod = getPermissionsWithNamesOwner.getMethod("getPermissions", new Class[] { getPermissionsWithNamesParam1, getPermissionsWithNamesParam2 });
                Class getPreviousVersionNamesOwner;
                if ((getPreviousVersionNamesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPreviousVersionNamesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getPreviousVersionNamesMethod = getPreviousVersionNamesOwner.getMethod("getPreviousVersionNames", new Class[] {  });
                Class getPrimaryPropertyGroupOwner;
                if ((getPrimaryPropertyGroupOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPrimaryPropertyGroupOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getPrimaryPropertyGroupMethod = getPrimaryPropertyGroupOwner.getMethod("getPrimaryPropertyGroup", new Class[] {  });
                Class getProcessorInterfaceOwner;
                if ((getProcessorInterfaceOwner = publicObjectInterfaceClass) == null) {
                    publicObjectInterfaceClass = getProcessorInterfaceOwner = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface");
                }
                Class getProcessorInterfaceParam1;
                if ((getProcessorInterfaceParam1 = stringClass) == null) {
                    stringClass = getProcessorInterfaceParam1 = classForName("java.lang.String");
                }
                getProcessorInterfaceMethod = getProcessorInterfaceOwner.getMethod("getProcessorInterface", new Class[] { getProcessorInterfaceParam1 });
                Class getPromptOwner;
                if ((getPromptOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPromptOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getPromptMethod = getPromptOwner.getMethod("getPrompt", new Class[] {  });
                Class getPromptsOwner;
                if ((getPromptsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPromptsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getPromptsMethod = getPromptsOwner.getMethod("getPrompts", new Class[] {  });
                Class getPropertyBagOwner;
                if ((getPropertyBagOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPropertyBagOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getPropertyBagMethod = getPropertyBagOwner.getMethod("getPropertyBag", new Class[] {  });
                Class getPropertySetsOwner;
                if ((getPropertySetsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getPropertySetsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getPropertySetsMethod = getPropertySetsOwner.getMethod("getPropertySets", new Class[] {  });
                Class getRemarksListOwner;
                if ((getRemarksListOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getRemarksListOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getRemarksListMethod = getRemarksListOwner.getMethod("getRemarksList", new Class[] {  });
                Class getReposIdOwner;
                if ((getReposIdOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getReposIdOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getReposIdMethod = getReposIdOwner.getMethod("getReposId", new Class[] {  });
                Class getReposKeyOwner;
                if ((getReposKeyOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getReposKeyOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getReposKeyMethod = getReposKeyOwner.getMethod("getReposKey", new Class[] {  });
                Class getRepositoryOwner;
                if ((getRepositoryOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getRepositoryOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getRepositoryMethod = getRepositoryOwner.getMethod("getRepository", new Class[] {  });
                Class getRepositoryEntityOwner;
                if ((getRepositoryEntityOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getRepositoryEntityOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getRepositoryEntityMethod = getRepositoryEntityOwner.getMethod("getRepositoryEntity", new Class[] {  });
                Class getRepositoryNameOwner;
                if ((getRepositoryNameOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getRepositoryNameOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getRepositoryNameMethod = getRepositoryNameOwner.getMethod("getRepositoryName", new Class[] {  });
                Class getResponsiblePartiesOwner;
                if ((getResponsiblePartiesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getResponsiblePartiesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getResponsiblePartiesMethod = getResponsiblePartiesOwner.getMethod("getResponsibleParties", new Class[] {  });
                Class getStateOwner;
                if ((getStateOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getStateOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getStateMethod = getStateOwner.getMethod("getState", new Class[] {  });
                Class getTextOwner;
                // First load of TextStoreInterface. getTextRole, getTextType, setText, setTextRole
                // and setTextType reuse it as their owner.
                if ((getTextOwner = textStoreInterfaceClass) == null) {
                    textStoreInterfaceClass = getTextOwner = classForName("com.ralnoro.services.information.metadata.TextStoreInterface");
                }
                getTextMethod = getTextOwner.getMethod("getText", new Class[] {  });
                Class getTextRoleOwner;
                if ((getTextRoleOwner = textStoreInterfaceClass) == null) {
                    textStoreInterfaceClass = getTextRoleOwner = classForName("com.ralnoro.services.information.metadata.TextStoreInterface");
                }
                getTextRoleMethod = getTextRoleOwner.getMethod("getTextRole", new Class[] {  });
                Class getTextTypeOwner;
                if ((getTextTypeOwner = textStoreInterfaceClass) == null) {
                    textStoreInterfaceClass = getTextTypeOwner = classForName("com.ralnoro.services.information.metadata.TextStoreInterface");
                }
                getTextTypeMethod = getTextTypeOwner.getMethod("getTextType", new Class[] {  });
                Class getTrackingIdOwner;
                if ((getTrackingIdOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getTrackingIdOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getTrackingIdMethod = getTrackingIdOwner.getMethod("getTrackingId", new Class[] {  });
                Class getTypeOwner;
                if ((getTypeOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getTypeOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getTypeMethod = getTypeOwner.getMethod("getType", new Class[] {  });
                Class getTypeDescriptorOwner;
                if ((getTypeDescriptorOwner = publicObjectInterfaceClass) == null) {
                    publicObjectInterfaceClass = getTypeDescriptorOwner = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface");
                }
                getTypeDescriptorMethod = getTypeDescriptorOwner.getMethod("getTypeDescriptor", new Class[] {  });
                Class getUsageVersionOwner;
                if ((getUsageVersionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getUsageVersionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getUsageVersionMethod = getUsageVersionOwner.getMethod("getUsageVersion", new Class[] {  });
                Class getUsedByPrototypesOwner;
                if ((getUsedByPrototypesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getUsedByPrototypesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getUsedByPrototypesMethod = getUsedByPrototypesOwner.getMethod("getUsedByPrototypes", new Class[] {  });
                Class getUsingPrototypeOwner;
                if ((getUsingPrototypeOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getUsingPrototypeOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                getUsingPrototypeMethod = getUsingPrototypeOwner.getMethod("getUsingPrototype", new Class[] {  });
                Class getVersionOwner;
                if ((getVersionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = getVersionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class getVersionParam1;
                if ((getVersionParam1 = stringClass) == null) {
                    stringClass = getVersionParam1 = classForName("java.lang.String");
                }
                getVersionMethod = getVersionOwner.getMethod("getVersion", new Class[] { getVersionParam1 });
                Class isAuthorizedOwner;
                if ((isAuthorizedOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = isAuthorizedOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class isAuthorizedParam1;
                if ((isAuthorizedParam1 = stringClass) == null) {
                    stringClass = isAuthorizedParam1 = classForName("java.lang.String");
                }
                isAuthorizedMethod = isAuthorizedOwner.getMethod("isAuthorized", new Class[] { isAuthorizedParam1 });
                Class isCompatibleOwner;
                if ((isCompatibleOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = isCompatibleOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                isCompatibleMethod = isCompatibleOwner.getMethod("isCompatible", new Class[] {  });
                Class isDeletedOwner;
                if ((isDeletedOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = isDeletedOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                isDeletedMethod = isDeletedOwner.getMethod("isDeleted", new Class[] {  });
                Class isDestroyedOwner;
                if ((isDestroyedOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = isDestroyedOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                isDestroyedMethod = isDestroyedOwner.getMethod("isDestroyed", new Class[] {  });
                Class isLoggingEnabledOwner;
                if ((isLoggingEnabledOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = isLoggingEnabledOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                // Integer.TYPE is the class of primitive int. Using Integer.class would not match
                // an int parameter, and getMethod would throw NoSuchMethodException.
                Class isLoggingEnabledParam1 = java.lang.Integer.TYPE;
                Class isLoggingEnabledParam2;
                if ((isLoggingEnabledParam2 = stringClass) == null) {
                    stringClass = isLoggingEnabledParam2 = classForName("java.lang.String");
                }
                // Parameters are int then String, matching the order in which the method body
                // boxes sev and adds label.
                isLoggingEnabledMethod = isLoggingEnabledOwner.getMethod("isLoggingEnabled", new Class[] { isLoggingEnabledParam1, isLoggingEnabledParam2 });
                Class isObjectAliveOwner;
                if ((isObjectAliveOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = isObjectAliveOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                isObjectAliveMethod = isObjectAliveOwner.getMethod("isObjectAlive", new Class[] {  });
                Class isReadCompatibleOwner;
                if ((isReadCompatibleOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = isReadCompatibleOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                isReadCompatibleMethod = isReadCompatibleOwner.getMethod("isReadCompatible", new Class[] {  });
                Class logMessageOwner;
                if ((logMessageOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = logMessageOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                // Primitive int again for the severity, which the method body boxes with new
                // Integer.
                Class logMessageParam1 = java.lang.Integer.TYPE;
                Class logMessageParam2;
                if ((logMessageParam2 = stringClass) == null) {
                    stringClass = logMessageParam2 = classForName("java.lang.String");
                }
                Class logMessageParam3;
                if ((logMessageParam3 = stringClass) == null) {
                    stringClass = logMessageParam3 = classForName("java.lang.String");
                }
                Class logMessageParam4;
                if ((logMessageParam4 = throwableClass) == null) {
                    // The only lookup that loads throwableClass, for logMessage's fourth
                    // parameter.
                    throwableClass = logMessageParam4 = classForName("java.lang.Throwable");
                }
                logMessageMethod = logMessageOwner.getMethod("logMessage", new Class[] { logMessageParam1, logMessageParam2, logMessageParam3, logMessageParam4 });
                Class mapNameToFilesystemOwner;
                if ((mapNameToFilesystemOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = mapNameToFilesystemOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                // The repository id is a primitive int, so its class comes from Integer.TYPE and
                // is never cached.
                Class mapNameToFilesystemParam1 = java.lang.Integer.TYPE;
                Class mapNameToFilesystemParam2;
                if ((mapNameToFilesystemParam2 = stringClass) == null) {
                    stringClass = mapNameToFilesystemParam2 = classForName("java.lang.String");
                }
                Class mapNameToFilesystemParam3;
                if ((mapNameToFilesystemParam3 = stringClass) == null) {
                    stringClass = mapNameToFilesystemParam3 = classForName("java.lang.String");
                }
                mapNameToFilesystemMethod = mapNameToFilesystemOwner.getMethod("mapNameToFilesystem", new Class[] { mapNameToFilesystemParam1, mapNameToFilesystemParam2, mapNameToFilesystemParam3 });
                Class mapUrlToFilesystemOwner;
                if ((mapUrlToFilesystemOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = mapUrlToFilesystemOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                // Same three-parameter shape as mapNameToFilesystem, with an int and two Strings.
                Class mapUrlToFilesystemParam1 = java.lang.Integer.TYPE;
                Class mapUrlToFilesystemParam2;
                if ((mapUrlToFilesystemParam2 = stringClass) == null) {
                    stringClass = mapUrlToFilesystemParam2 = classForName("java.lang.String");
                }
                Class mapUrlToFilesystemParam3;
                if ((mapUrlToFilesystemParam3 = stringClass) == null) {
                    stringClass = mapUrlToFilesystemParam3 = classForName("java.lang.String");
                }
                mapUrlToFilesystemMethod = mapUrlToFilesystemOwner.getMethod("mapUrlToFilesystem", new Class[] { mapUrlToFilesystemParam1, mapUrlToFilesystemParam2, mapUrlToFilesystemParam3 });
                Class moveToOwner;
                if ((moveToOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = moveToOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class moveToParam1;
                if ((moveToParam1 = folderInterfaceClass) == null) {
                    folderInterfaceClass = moveToParam1 = classForName("com.ralnoro.services.information.metadata.FolderInterface");
                }
                moveToMethod = moveToOwner.getMethod("moveTo", new Class[] { moveToParam1 });
                Class newServiceObjectOwner;
                if ((newServiceObjectOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = newServiceObjectOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                newServiceObjectMethod = newServiceObjectOwner.getMethod("newServiceObject", new Class[] {  });
                Class refreshOwner;
                if ((refreshOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = refreshOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                refreshMethod = refreshOwner.getMethod("refresh", new Class[] {  });
                Class removeAccessControlOwner;
                if ((removeAccessControlOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeAccessControlOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removeAccessControlParam1;
                if ((removeAccessControlParam1 = accessControlEntryInterfaceClass) == null) {
                    accessControlEntryInterfaceClass = removeAccessControlParam1 = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface");
                }
                removeAccessControlMethod = removeAccessControlOwner.getMethod("removeAccessControl", new Class[] { removeAccessControlParam1 });
                Class removeDocumentOwner;
                if ((removeDocumentOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeDocumentOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removeDocumentParam1;
                if ((removeDocumentParam1 = documentInterfaceClass) == null) {
                    documentInterfaceClass = removeDocumentParam1 = classForName("com.ralnoro.services.information.metadata.DocumentInterface");
                }
                removeDocumentMethod = removeDocumentOwner.getMethod("removeDocument", new Class[] { removeDocumentParam1 });
                Class removeExtensionOwner;
                if ((removeExtensionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeExtensionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removeExtensionParam1;
                if ((removeExtensionParam1 = stringClass) == null) {
                    stringClass = removeExtensionParam1 = classForName("java.lang.String");
                }
                removeExtensionMethod = removeExtensionOwner.getMethod("removeExtension", new Class[] { removeExtensionParam1 });
                Class removeGroupOwner;
                if ((removeGroupOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeGroupOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removeGroupParam1;
                if ((removeGroupParam1 = groupInterfaceClass) == null) {
                    groupInterfaceClass = removeGroupParam1 = classForName("com.ralnoro.services.information.metadata.GroupInterface");
                }
                removeGroupMethod = removeGroupOwner.getMethod("removeGroup", new Class[] { removeGroupParam1 });
                Class removeImplementorOwner;
                if ((removeImplementorOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeImplementorOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removeImplementorParam1;
                if ((removeImplementorParam1 = softwareComponentInterfaceClass) == null) {
                    softwareComponentInterfaceClass = removeImplementorParam1 = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface");
                }
                removeImplementorMethod = removeImplementorOwner.getMethod("removeImplementor", new Class[] { removeImplementorParam1 });
                Class removeKeywordOwner;
                if ((removeKeywordOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeKeywordOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removeKeywordParam1;
                if ((removeKeywordParam1 = stringClass) == null) {
                    stringClass = removeKeywordParam1 = classForName("java.lang.String");
                }
                removeKeywordMethod = removeKeywordOwner.getMethod("removeKeyword", new Class[] { removeKeywordParam1 });
                Class removeObjectPropertyOwner;
                if ((removeObjectPropertyOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeObjectPropertyOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removeObjectPropertyParam1;
                if ((removeObjectPropertyParam1 = propertyInterfaceClass) == null) {
                    propertyInterfaceClass = removeObjectPropertyParam1 = classForName("com.ralnoro.services.information.metadata.PropertyInterface");
                }
                removeObjectPropertyMethod = removeObjectPropertyOwner.getMethod("removeObjectProperty", new Class[] { removeObjectPropertyParam1 });
                Class removePermissionsOwner;
                if ((removePermissionsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removePermissionsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removePermissionsParam1;
                if ((removePermissionsParam1 = listClass) == null) {
                    listClass = removePermissionsParam1 = classForName("java.util.List");
                }
                Class removePermissionsParam2;
                if ((removePermissionsParam2 = listClass) == null) {
                    listClass = removePermissionsParam2 = classForName("java.util.List");
                }
                removePermissionsMethod = removePermissionsOwner.getMethod("removePermissions", new Class[] { removePermissionsParam1, removePermissionsParam2 });
                Class removePromptOwner;
                if ((removePromptOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removePromptOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removePromptParam1;
                if ((removePromptParam1 = baseOMRPromptInterfaceClass) == null) {
                    baseOMRPromptInterfaceClass = removePromptParam1 = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface");
                }
                removePromptMethod = removePromptOwner.getMethod("removePrompt", new Class[] { removePromptParam1 });
                Class removePropertySetOwner;
                if ((removePropertySetOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removePropertySetOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removePropertySetParam1;
                if ((removePropertySetParam1 = propertySetInterfaceClass) == null) {
                    propertySetInterfaceClass = removePropertySetParam1 = classForName("com.ralnoro.services.information.metadata.PropertySetInterface");
                }
                removePropertySetMethod = removePropertySetOwner.getMethod("removePropertySet", new Class[] { removePropertySetParam1 });
                Class removeResponsiblePartyOwner;
                if ((removeResponsiblePartyOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeResponsiblePartyOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removeResponsiblePartyParam1;
                if ((removeResponsiblePartyParam1 = responsibilityClass) == null) {
                    responsibilityClass = removeResponsiblePartyParam1 = classForName("com.ralnoro.services.information.publicobject.Responsibility");
                }
                removeResponsiblePartyMethod = removeResponsiblePartyOwner.getMethod("removeResponsibleParty", new Class[] { removeResponsiblePartyParam1 });
                Class removeUsedByPrototypeOwner;
                if ((removeUsedByPrototypeOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeUsedByPrototypeOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class removeUsedByPrototypeParam1;
                // Both owner and parameter read the same cache, so this test always finds it
                // filled.
                if ((removeUsedByPrototypeParam1 = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = removeUsedByPrototypeParam1 = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                removeUsedByPrototypeMethod = removeUsedByPrototypeOwner.getMethod("removeUsedByPrototype", new Class[] { removeUsedByPrototypeParam1 });
                Class rollbackOwner;
                if ((rollbackOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = rollbackOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                rollbackMethod = rollbackOwner.getMethod("rollback", new Class[] {  });
                Class setAttributeOwner;
                if ((setAttributeOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setAttributeOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setAttributeParam1;
                if ((setAttributeParam1 = stringClass) == null) {
                    stringClass = setAttributeParam1 = classForName("java.lang.String");
                }
                Class setAttributeParam2;
                if ((setAttributeParam2 = stringClass) == null) {
                    stringClass = setAttributeParam2 = classForName("java.lang.String");
                }
                setAttributeMethod = setAttributeOwner.getMethod("setAttribute", new Class[] { setAttributeParam1, setAttributeParam2 });
                Class setAttributesOwner;
                if ((setAttributesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setAttributesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setAttributesParam1;
                if ((setAttributesParam1 = mapClass) == null) {
                    mapClass = setAttributesParam1 = classForName("java.util.Map");
                }
                setAttributesMethod = setAttributesOwner.getMethod("setAttributes", new Class[] { setAttributesParam1 });
                Class setDeletedOwner;
                if ((setDeletedOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setDeletedOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                setDeletedMethod = setDeletedOwner.getMethod("setDeleted", new Class[] {  });
                Class setDescriptionOwner;
                if ((setDescriptionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setDescriptionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setDescriptionParam1;
                if ((setDescriptionParam1 = stringClass) == null) {
                    stringClass = setDescriptionParam1 = classForName("java.lang.String");
                }
                setDescriptionMethod = setDescriptionOwner.getMethod("setDescription", new Class[] { setDescriptionParam1 });
                Class setDocumentsOwner;
                if ((setDocumentsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setDocumentsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setDocumentsParam1;
                if ((setDocumentsParam1 = listClass) == null) {
                    listClass = setDocumentsParam1 = classForName("java.util.List");
                }
                setDocumentsMethod = setDocumentsOwner.getMethod("setDocuments", new Class[] { setDocumentsParam1 });
                Class setExtensionsOwner;
                if ((setExtensionsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setExtensionsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setExtensionsParam1;
                if ((setExtensionsParam1 = listClass) == null) {
                    listClass = setExtensionsParam1 = classForName("java.util.List");
                }
                setExtensionsMethod = setExtensionsOwner.getMethod("setExtensions", new Class[] { setExtensionsParam1 });
                Class setGUIDOwner;
                if ((setGUIDOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setGUIDOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setGUIDParam1;
                if ((setGUIDParam1 = stringClass) == null) {
                    stringClass = setGUIDParam1 = classForName("java.lang.String");
                }
                setGUIDMethod = setGUIDOwner.getMethod("setGUID", new Class[] { setGUIDParam1 });
                Class setGroupsOwner;
                if ((setGroupsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setGroupsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setGroupsParam1;
                if ((setGroupsParam1 = listClass) == null) {
                    listClass = setGroupsParam1 = classForName("java.util.List");
                }
                setGroupsMethod = setGroupsOwner.getMethod("setGroups", new Class[] { setGroupsParam1 });
                Class setKeywordsOwner;
                if ((setKeywordsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setKeywordsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setKeywordsParam1;
                if ((setKeywordsParam1 = listClass) == null) {
                    listClass = setKeywordsParam1 = classForName("java.util.List");
                }
                setKeywordsMethod = setKeywordsOwner.getMethod("setKeywords", new Class[] { setKeywordsParam1 });
                Class setNameOwner;
                // setName is resolved on MetadataInterface, while getName earlier is resolved on
                // PublicObjectInterface.
                if ((setNameOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setNameOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setNameParam1;
                if ((setNameParam1 = stringClass) == null) {
                    stringClass = setNameParam1 = classForName("java.lang.String");
                }
                setNameMethod = setNameOwner.getMethod("setName", new Class[] { setNameParam1 });
                Class setObjectPropertiesOwner;
                if ((setObjectPropertiesOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setObjectPropertiesOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setObjectPropertiesParam1;
                if ((setObjectPropertiesParam1 = listClass) == null) {
                    listClass = setObjectPropertiesParam1 = classForName("java.util.List");
                }
                setObjectPropertiesMethod = setObjectPropertiesOwner.getMethod("setObjectProperties", new Class[] { setObjectPropertiesParam1 });
                Class setPermissionOwner;
                if ((setPermissionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setPermissionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setPermissionParam1;
                if ((setPermissionParam1 = identityInterfaceClass) == null) {
                    identityInterfaceClass = setPermissionParam1 = classForName("com.ralnoro.services.information.metadata.IdentityInterface");
                }
                Class setPermissionParam2;
                if ((setPermissionParam2 = permissionInterfaceClass) == null) {
                    permissionInterfaceClass = setPermissionParam2 = classForName("com.ralnoro.services.security.PermissionInterface");
                }
                setPermissionMethod = setPermissionOwner.getMethod("setPermission", new Class[] { setPermissionParam1, setPermissionParam2 });
                Class setPrimaryPropertyGroupOwner;
                if ((setPrimaryPropertyGroupOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setPrimaryPropertyGroupOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setPrimaryPropertyGroupParam1;
                if ((setPrimaryPropertyGroupParam1 = propertyGroupInterfaceClass) == null) {
                    propertyGroupInterfaceClass = setPrimaryPropertyGroupParam1 = classForName("com.ralnoro.services.information.metadata.PropertyGroupInterface");
                }
                setPrimaryPropertyGroupMethod = setPrimaryPropertyGroupOwner.getMethod("setPrimaryPropertyGroup", new Class[] { setPrimaryPropertyGroupParam1 });
                Class setPromptOwner;
                if ((setPromptOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setPromptOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setPromptParam1;
                if ((setPromptParam1 = baseOMRPromptInterfaceClass) == null) {
                    baseOMRPromptInterfaceClass = setPromptParam1 = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface");
                }
                setPromptMethod = setPromptOwner.getMethod("setPrompt", new Class[] { setPromptParam1 });
                Class setPromptsOwner;
                if ((setPromptsOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setPromptsOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setPromptsParam1;
                if ((setPromptsParam1 = listClass) == null) {
                    listClass = setPromptsParam1 = classForName("java.util.List");
                }
                setPromptsMethod = setPromptsOwner.getMethod("setPrompts", new Class[] { setPromptsParam1 });
                Class setRemarksListOwner;
                if ((setRemarksListOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setRemarksListOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setRemarksListParam1;
                if ((setRemarksListParam1 = listClass) == null) {
                    listClass = setRemarksListParam1 = classForName("java.util.List");
                }
                setRemarksListMethod = setRemarksListOwner.getMethod("setRemarksList", new Class[] { setRemarksListParam1 });
                Class setRepositoryOwner;
                if ((setRepositoryOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setRepositoryOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setRepositoryParam1;
                if ((setRepositoryParam1 = repositoryInterfaceClass) == null) {
                    // Only setRepository uses RepositoryInterface as a parameter, so this is its
                    // single load.
                    repositoryInterfaceClass = setRepositoryParam1 = classForName("com.ralnoro.services.information.RepositoryInterface");
                }
                setRepositoryMethod = setRepositoryOwner.getMethod("setRepository", new Class[] { setRepositoryParam1 });
                Class setTextOwner;
                // Owner read from the TextStoreInterface cache filled by getText's lookup.
                if ((setTextOwner = textStoreInterfaceClass) == null) {
                    textStoreInterfaceClass = setTextOwner = classForName("com.ralnoro.services.information.metadata.TextStoreInterface");
                }
                Class setTextParam1;
                if ((setTextParam1 = stringClass) == null) {
                    stringClass = setTextParam1 = classForName("java.lang.String");
                }
                setTextMethod = setTextOwner.getMethod("setText", new Class[] { setTextParam1 });
                Class setTextRoleOwner;
                if ((setTextRoleOwner = textStoreInterfaceClass) == null) {
                    textStoreInterfaceClass = setTextRoleOwner = classForName("com.ralnoro.services.information.metadata.TextStoreInterface");
                }
                Class setTextRoleParam1;
                if ((setTextRoleParam1 = stringClass) == null) {
                    stringClass = setTextRoleParam1 = classForName("java.lang.String");
                }
                setTextRoleMethod = setTextRoleOwner.getMethod("setTextRole", new Class[] { setTextRoleParam1 });
                Class setTextTypeOwner;
                if ((setTextTypeOwner = textStoreInterfaceClass) == null) {
                    textStoreInterfaceClass = setTextTypeOwner = classForName("com.ralnoro.services.information.metadata.TextStoreInterface");
                }
                Class setTextTypeParam1;
                if ((setTextTypeParam1 = stringClass) == null) {
                    stringClass = setTextTypeParam1 = classForName("java.lang.String");
                }
                setTextTypeMethod = setTextTypeOwner.getMethod("setTextType", new Class[] { setTextTypeParam1 });
                Class setUsingPrototypeOwner;
                if ((setUsingPrototypeOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setUsingPrototypeOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class setUsingPrototypeParam1;
                // The parameter is the same interface as the owner, already cached.
                if ((setUsingPrototypeParam1 = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = setUsingPrototypeParam1 = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                setUsingPrototypeMethod = setUsingPrototypeOwner.getMethod("setUsingPrototype", new Class[] { setUsingPrototypeParam1 });
                Class startTransactionOwner;
                if ((startTransactionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = startTransactionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                startTransactionMethod = startTransactionOwner.getMethod("startTransaction", new Class[] {  });
                Class toByteArrayOwner;
                if ((toByteArrayOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = toByteArrayOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                toByteArrayMethod = toByteArrayOwner.getMethod("toByteArray", new Class[] {  });
                Class transactionEventOwner;
                if ((transactionEventOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = transactionEventOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class transactionEventParam1;
                // Owner and parameter share metadataInterfaceClass, as for addTransactionListener.
                if ((transactionEventParam1 = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = transactionEventParam1 = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                transactionEventMethod = transactionEventOwner.getMethod("transactionEvent", new Class[] { transactionEventParam1 });
                Class uncheckoutOwner;
                if ((uncheckoutOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = uncheckoutOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                uncheckoutMethod = uncheckoutOwner.getMethod("uncheckout", new Class[] {  });
                Class updateOwner;
                if ((updateOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = updateOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                updateMethod = updateOwner.getMethod("update", new Class[] {  });
                Class updateFromBagOwner;
                if ((updateFromBagOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = updateFromBagOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                Class updateFromBagParam1;
                if ((updateFromBagParam1 = propertyBagInterfaceClass) == null) {
                    // PropertyBagInterface lives in the propertybag subpackage, and only
                    // updateFromBag uses it as a parameter.
                    propertyBagInterfaceClass = updateFromBagParam1 = classForName("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface");
                }
                updateFromBagMethod = updateFromBagOwner.getMethod("updateFromBag", new Class[] { updateFromBagParam1 });
                Class versionOwner;
                if ((versionOwner = metadataInterfaceClass) == null) {
                    metadataInterfaceClass = versionOwner = classForName("com.ralnoro.services.information.metadata.MetadataInterface");
                }
                // The final lookup; reaching the line after it means every Method field has been
                // set.
                versionMethod = versionOwner.getMethod("version", new Class[] {  });
            }
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it is
            // rethrown as NoSuchMethodError. Being an Error, it propagates unwrapped from this
            // first initialization, and any later attempt to use the class fails with
            // NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static block
     * needs to catch only NoSuchMethodException. The exception's message is carried over.
     */
    static Class classForName(String name) {
        try {
            // Single-argument Class.forName loads through the class loader that defined this proxy
            // and initializes the class. Every interface named in the static block must therefore
            // be visible to that loader.
            return Class.forName(name);
        } catch (ClassNotFoundException exc) {
            // An Error thrown here passes straight through the static block's catch, which handles
            // only NoSuchMethodException, so a missing class also stops initialization.
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }
}
