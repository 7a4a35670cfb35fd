/*
 * Acts as the client-side RMI proxy for one remote metadata object. Every interface method copies
 * its arguments into an Object array and passes it, with a cached reflective Method and a fixed
 * long, to the inherited RemoteRef. It then casts or unboxes the reply to the declared return
 * type. The static initializer looks up each Method once, on MetadataInterface or
 * PublicObjectInterface, and caches the Class objects in static fields that all instances share.
 * The stub holds no state beyond the constructor's reference, so each getter is its own round
 * trip. Callers see only declared checked exceptions, runtime exceptions or errors; anything else
 * arrives wrapped in UnexpectedException.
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
 * Because the class is final, no subclass can replace a forwarding method or change its pairing of
 * Method field and long. RemoteStub, through RemoteObject, supplies the protected ref field that
 * every method calls. It also makes the stub Serializable, so an instance can itself be passed to
 * or returned from another remote call. Implementing both PublicObjectInterface and
 * MetadataInterface lets one stub stand in wherever either type is expected.
 */
public final class Metadata_Stub extends RemoteStub implements PublicObjectInterface, MetadataInterface, Remote {

    /**
     * The RemoteRef is handed to RemoteStub, which stores it in ref; ref is the stub's only
     * instance state. Nothing here checks it for null. A stub built with a null ref constructs
     * fine, but every later call then throws NullPointerException from ref.invoke, which the
     * RuntimeException clause passes straight to the caller.
     */
    public Metadata_Stub(RemoteRef remoteRef)  {
        super(remoteRef);
    }
 
    /**
     * Takes no arguments, so null is passed where the argument array would go rather than an empty
     * array. The Object that invoke returns is discarded because the interface method is void.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long must stay paired with addMethod. RemoteRef.invoke sends it with the call to
            // name the operation, and the server side has to recognise the same number for add.
            // Changing either half of the pair alone breaks that match.
            ref.invoke(this, Metadata_Stub.addMethod, null, 7442693827464960371L);
            return;
        } catch (RuntimeException e1) {
            // A RuntimeException reaches the caller unchanged, whether it was raised locally (for
            // instance by a failed cast) or raised by the remote method and re-thrown here by RMI.
            throw e1;
        } catch (RemoteException e2) {
            // RemoteException covers transport and marshalling failures. It must be caught before
            // the closing Exception clause, because Java rejects a catch that an earlier, broader
            // clause already covers.
            throw e2;
        } catch (ServiceException e3) {
            // ServiceException follows both RuntimeException and RemoteException. Java forbids
            // catching a subclass after its superclass, so this placement also shows that
            // ServiceException extends neither of them.
            throw e3;
        } catch (Exception e4) {
            // RemoteRef.invoke is declared to throw Exception, so any checked exception that add
            // does not declare lands here. UnexpectedException is itself a RemoteException, so it
            // fits the throws clause, and the original exception is kept as its cause. Errors are
            // not Exceptions and bypass every clause.
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Wraps the entry in a one-element array. Under RMI rules an exported remote object travels as
     * its stub. Any other entry must be Serializable and reaches the server as a copy, so changing
     * the entry locally afterwards does not change what the server received.
     */
    public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                accessControlEntry
            };
            ref.invoke(this, Metadata_Stub.addAccessControlMethod, args, -8847387435231327470L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Forwards a name and a value as two Strings. addAttributeMethod was resolved with two String
     * parameters, so the array order (name, then value) is the only thing that tells them apart.
     */
    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            // Both elements are Strings, so swapping them would still compile and marshal without
            // any error. A null in either slot is marshalled as null, and nothing in the stub
            // rejects it.
            Object args[] = {
                name, value
            };
            ref.invoke(this, Metadata_Stub.addAttributeMethod, args, 761079132610767109L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends a raw Map as one marshalled argument. Every key and value must be serializable or
     * remote. Otherwise marshalling fails on the client, and the caller gets a RemoteException
     * from the second clause.
     */
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                attributes
            };
            ref.invoke(this, Metadata_Stub.addAttributesMethod, args, 7593328259419364732L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Forwards one DocumentInterface. removeDocument takes the same type but has its own Method
     * field and number, so the two calls are separate operations.
     */
    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                document
            };
            ref.invoke(this, Metadata_Stub.addDocumentMethod, args, 4822487155378549369L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends three Strings in the fixed order name, value, type, matching the three String
     * parameters resolved for addExtensionMethod. removeExtension later sends only the name.
     */
    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                name, value, type
            };
            ref.invoke(this, Metadata_Stub.addExtensionMethod, args, -8576251689251054743L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Adds a single GroupInterface per round trip. setGroups sends a whole List instead, and
     * removeGroup sends one group to remove, each through its own Method field.
     */
    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                group
            };
            ref.invoke(this, Metadata_Stub.addGroupMethod, args, 3774210227220219229L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * The parameter type here must stay in step with the type listed for addImplementorMethod in
     * the static initializer. If the interface signature changes and the lookup no longer matches,
     * class loading fails with NoSuchMethodError.
     */
    public void addImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                softwareComponent
            };
            ref.invoke(this, Metadata_Stub.addImplementorMethod, args, 1741872414616178972L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Declares ServiceException, so a ServiceException raised remotely reaches the caller
     * unchanged through the third clause. Compare removeKeyword, which declares none.
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                keyword
            };
            ref.invoke(this, Metadata_Stub.addKeywordMethod, args, 4441610229541387665L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * This overload takes a PropertyInterface and is bound to addObjectPropertyMethod. The
     * four-String overload below has its own field, because one Method object can describe only
     * one parameter list.
     */
    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                property
            };
            ref.invoke(this, Metadata_Stub.addObjectPropertyMethod, args, 3147741962029631144L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Bound to addObjectPropertyByNamesMethod, which was resolved with four String parameters. The
     * array keeps the order name, value, type, role. Since all four are Strings, a misordered call
     * marshals without complaint.
     */
    public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                name, value, type, role
            };
            ref.invoke(this, Metadata_Stub.addObjectPropertyByNamesMethod, args, -623876053988348648L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends two raw Lists as two elements, identities first. Both are declared List, so nothing
     * here checks which list holds what or whether their lengths agree.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                identities, permissions
            };
            ref.invoke(this, Metadata_Stub.addPermissionsMethod, args, 4266949707165814556L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * The Method is resolved on PublicObjectInterface, not MetadataInterface, and
     * getProcessorInterface is resolved the same way. The String name and the processor go as two
     * array elements, name first.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                name, processor
            };
            ref.invoke(this, Metadata_Stub.addProcessorInterfaceMethod, args, -8419658830691266743L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Adds one prompt per call. setPrompts replaces prompts with a List, and getPrompt and
     * getPrompts read back one or many, each as its own remote operation.
     */
    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                prompt
            };
            ref.invoke(this, Metadata_Stub.addPromptMethod, args, -5621238586262955824L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Forwards one PropertySetInterface. If it is not an exported remote object, it is serialized
     * at this call, so the server sees a snapshot of it as of this moment.
     */
    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                propertySet
            };
            ref.invoke(this, Metadata_Stub.addPropertySetMethod, args, 5613244649059673661L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends one RemarksInterface. The list-valued reads and writes go through getRemarksList and
     * setRemarksList, which use List rather than this single type.
     */
    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                remark
            };
            ref.invoke(this, Metadata_Stub.addRemarkMethod, args, -2623873714300352524L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Forwards a Responsibility. The Method is resolved on MetadataInterface even though the
     * parameter type comes from the publicobject package, because getMethod matches by name and
     * parameter types on whichever interface it is called on.
     */
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                responsibility
            };
            ref.invoke(this, Metadata_Stub.addResponsiblePartyMethod, args, -2543694365363642190L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Declares only RemoteException, so there is no ServiceException clause and every other
     * checked failure is wrapped. If the listener is an exported remote object, RMI sends a stub
     * for it; otherwise it must be Serializable, and the server receives a copy.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            Object args[] = {
                listener
            };
            ref.invoke(this, Metadata_Stub.addTransactionListenerMethod, args, 886476503012509840L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Takes a MetadataInterface, the same type this stub implements, so another Metadata_Stub can
     * be passed. Being a serializable stub, it marshals as a reference to its own server object
     * rather than as a copy of that object's data.
     */
    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                prototype
            };
            ref.invoke(this, Metadata_Stub.addUsedByPrototypeMethod, args, -7334246136105475606L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Like checkout, commit and rollback, checkin sends no arguments and returns nothing. The stub
     * imposes no order among these calls. Any rule about their order lives behind the remote call,
     * and a violation can only come back as one of the exceptions rethrown here.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.checkinMethod, null, -8833240841754761330L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * A zero-argument void call whose failure paths match checkin exactly, including passing a
     * ServiceException through unwrapped.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.checkoutMethod, null, 6153307880765361497L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Converts the checked ClassNotFoundException from Class.forName into NoClassDefFoundError, an
     * Error. That lets the static initializer call it inside field expressions without its own
     * try. Only the message survives, and the original exception is not attached as a cause. Only
     * the static initializer calls it.
     */
    static Class classForName(String className) {
        try {
            // The one-argument Class.forName uses this class's own loader and also initializes the
            // named class, so loading an interface here can run that interface's static setup.
            return Class.forName(className);
        } catch(ClassNotFoundException ex){
            // Because NoClassDefFoundError is an Error, it is not caught by the initializer's
            // NoSuchMethodException handler, and it fails class initialization directly.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
 
    /**
     * Void, argument-free forwarding. The stub keeps no transaction state of its own, so nothing
     * local changes when commit returns.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.commitMethod, null, 8461082169793485964L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the target folder and the new name, folder first, and casts the reply to
     * MetadataInterface. A null reply passes the cast and is returned as null. A reply of another
     * type throws ClassCastException, which the first clause rethrows.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                folder, name
            };
            Object result = ref.invoke(this, Metadata_Stub.copyToMethod, args, 6772617554510660057L);
            return (MetadataInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * The remote int comes back as a boxed Integer inside the returned Object, since invoke can
     * only return references.
     */
    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                association
            };
            Object result = ref.invoke(this, Metadata_Stub.countAssociatedObjectsMethod, args, -8632884651968850056L);
            // Unboxing assumes a non-null Integer. A null reply would throw NullPointerException
            // here, and like a ClassCastException it leaves through the RuntimeException clause
            // rather than being wrapped.
            return ((Integer)result).intValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Void and argument-free. It changes no local flag, so isDeleted sends its own call to the
     * server to learn the outcome.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.deleteMethod, null, 5524676105212060426L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Removes an attribute by name alone, whereas addAttribute sends both name and value. The
     * single String travels as a one-element array.
     */
    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                name
            };
            ref.invoke(this, Metadata_Stub.deleteAttributeMethod, args, -7430859456983296692L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Bulk counterpart of deleteAttribute, taking a raw List of names. An empty list still makes a
     * full round trip, because nothing here checks the size before invoking.
     */
    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                names
            };
            ref.invoke(this, Metadata_Stub.deleteAttributesMethod, args, 5911159917882062437L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Declares only RemoteException, so any other checked failure is wrapped in
     * UnexpectedException. The stub's ref is left unchanged afterwards, and isDestroyed asks the
     * server separately.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.destroyMethod, null, 6818594404755407126L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Returns the reply cast to a raw List. Element types are not checked here, so a wrong element
     * surfaces only as a ClassCastException when the caller reads it.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getAccessControlsMethod, null, 2025869076689622458L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Looks up one attribute by name and casts the reply to String. A null reply is returned as
     * null without error.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                name
            };
            Object result = ref.invoke(this, Metadata_Stub.getAttributeMethod, args, 2963675235010960570L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
  
    /**
     * The reply is cast to a raw Map. Unless that map is itself a remote object, it is a
     * deserialized copy, so editing it locally leaves the remote attributes untouched; changes
     * must go back through setAttributes or addAttributes.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getAttributesMethod, null, 763275660637133954L);
            return (Map)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Resolved on PublicObjectInterface, as are getIdentifier, getName, getObjectURI and
     * getTypeDescriptor. The reply is cast to PublicObjectContainerInterface.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getContainerMethod, null, -8081904522636727050L);
            return (PublicObjectContainerInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Date is a serializable value, so the caller gets its own copy and may mutate it without
     * touching the remote side.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getCreateDateMethod, null, 8951706297049082161L);
            return (Date)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, so the catch list has three clauses instead of four.
     * setDescription is declared the same way.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getDescriptionMethod, null, 6422245352532609268L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns a raw, unchecked List. setDocuments sends a whole List in the other direction, and
     * addDocument and removeDocument change one entry at a time.
     */
    public List getDocuments() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getDocumentsMethod, null, 9220837545405194418L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * The IllegalStateException in the throws clause is unchecked. It needs no clause of its own
     * and reaches the caller through the RuntimeException clause, like any other runtime exception
     * from the server.
     */
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getEntityKeyMethod, null, -4451258846044427579L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns a String, not a URI. getObjectURI is the method whose reply is cast to java.net.URI,
     * and getPathUrl returns a PathUrl.
     */
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getEntityURLMethod, null, -7922427105319074282L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The List read that pairs with addExtension, removeExtension and setExtensions. Each read is
     * a fresh call, so it reflects whatever those writes left on the server.
     */
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getExtensionsMethod, null, -6484744825045916060L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Declares only RemoteException. setGUID additionally lists the unchecked
     * IllegalStateException, and both forward a bare String.
     */
    public String getGUID() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getGUIDMethod, null, 3260985488095191836L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Every call repeats the round trip because the stub never caches a reply. Callers that read
     * the groups several times hold the only copy they keep.
     */
    public List getGroups() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getGroupsMethod, null, -563451600141922064L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Resolved on PublicObjectInterface, and declares ServiceException. getName, from the same
     * interface, declares only RemoteException.
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getIdentifierMethod, null, -8978735495292764410L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns the identities as a raw List. Its elements are the kind of value getPermission and
     * getPermissions take as their IdentityInterface argument only if the server returns them that
     * way; the stub does not check.
     */
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getIdentitiesMethod, null, 3284329200960785564L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Raw List reply of implementors. addImplementor and removeImplementor change the set one
     * SoftwareComponentInterface at a time.
     */
    public List getImplementors() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getImplementorsMethod, null, -1342738320897971246L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares only RemoteException, while setKeywords also declares ServiceException. A
     * ServiceException from this read would therefore arrive wrapped in UnexpectedException.
     */
    public List getKeywords() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getKeywordsMethod, null, -232382517811083357L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The String reply is returned as sent, including null. The stub holds no lock state, so
     * checkout and checkin do not update anything this method could read locally.
     */
    public String getLockedBy() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getLockedByMethod, null, 5286113507560349541L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Like getCreateDate, the reply is a deserialized Date that the caller owns and may change
     * freely.
     */
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getModifyDateMethod, null, -6340275859991883193L);
            return (Date)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Resolved on PublicObjectInterface, while setName is resolved on MetadataInterface. Each
     * lookup only needs the method to exist, with its parameter list, on the interface it is
     * called on.
     */
    public String getName() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getNameMethod, null, 6317137956467216454L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns the object properties as a raw List. Entries added with either addObjectProperty
     * overload are read back through this one call.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getObjectPropertiesMethod, null, 3790727268128200946L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * URI is a serializable value type and is cast directly. getEntityURL and getPathUrl return
     * other representations through their own calls.
     */
    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getObjectURIMethod, null, -3389451203774971578L);
            return (URI)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Casts the reply to FolderInterface, the type that moveTo and copyTo take as their target.
     */
    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getParentMethod, null, -5999348778138833175L);
            return (FolderInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The option String is sent unchecked as a one-element array, as with getPath, getPaths and
     * getPathUrl(String). Its interpretation happens entirely behind the remote call.
     */
    public String getParentPath(String option) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                option
            };
            Object result = ref.invoke(this, Metadata_Stub.getParentPathMethod, args, 7561765735949755548L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Plural form of getParent, returning a raw List rather than one FolderInterface.
     */
    public List getParents() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getParentsMethod, null, -571488120429575443L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends the option and casts the reply to String. A null option is marshalled as null rather
     * than rejected here.
     */
    public String getPath(String option) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                option
            };
            Object result = ref.invoke(this, Metadata_Stub.getPathMethod, args, -7796083542636641799L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * The no-argument overload, bound to getPathUrlMethod. The one-String overload below uses
     * getPathUrlByNameMethod. Both list the unchecked IllegalStateException, which takes the
     * RuntimeException path.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getPathUrlMethod, null, -8990921028060625775L);
            return (PathUrl)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Bound to getPathUrlByNameMethod, which was resolved with a single String parameter. A call
     * written as getPathUrl(null) compiles to this overload, because it is the only one with a
     * parameter, and sends a null option.
     */
    public PathUrl getPathUrl(String option) throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object args[] = {
                option
            };
            Object result = ref.invoke(this, Metadata_Stub.getPathUrlByNameMethod, args, 8182582069456259985L);
            return (PathUrl)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Returns a raw List for the given option, where getPath returns a single String.
     */
    public List getPaths(String option) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                option
            };
            Object result = ref.invoke(this, Metadata_Stub.getPathsMethod, args, 4691299650759510396L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends identity then permission, and casts the reply to PermissionInterface. The two
     * parameter types differ, so unlike the String-only methods a swapped call would not compile.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                identity, permission
            };
            Object result = ref.invoke(this, Metadata_Stub.getPermissionMethod, args, -8612590569786759687L);
            return (PermissionInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Bound to getPermissionsMethod, which was resolved with one IdentityInterface parameter. This
     * keeps it distinct from the two-parameter overload below.
     */
    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                identity
            };
            Object result = ref.invoke(this, Metadata_Stub.getPermissionsMethod, args, 9174372858524116805L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Bound to getPermissionsByNamesMethod, which was resolved with the String-array Class. The
     * array is one element of args and is not spread out. For names {"x","y"}, args holds two
     * entries: the identity and the whole array.
     */
    public List getPermissions(IdentityInterface identity, String permissionNames[]) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                identity, permissionNames
            };
            Object result = ref.invoke(this, Metadata_Stub.getPermissionsByNamesMethod, args, 1467122482621036163L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Returns a raw List. getVersion takes one of its entries as a String argument only if the
     * server makes them match; the stub links nothing.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getPreviousVersionNamesMethod, null, 7204703858847556635L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Casts the reply to PropertyGroupInterface, the same type that setPrimaryPropertyGroup sends.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getPrimaryPropertyGroupMethod, null, -8221239679697376077L);
            return (PropertyGroupInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Resolved on PublicObjectInterface, the same interface as addProcessorInterface. The name is
     * sent as the only argument, and the reply is cast to ProcessorInterface.
     */
    public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                name
            };
            Object result = ref.invoke(this, Metadata_Stub.getProcessorInterfaceMethod, args, 803625468217054639L);
            return (ProcessorInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Casts a single reply to BaseOMRPromptInterface. A null reply passes the cast and is returned
     * as null.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getPromptMethod, null, -254650822067647184L);
            return (BaseOMRPromptInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
  
    /**
     * Returns prompts as a raw List, where getPrompt returns one BaseOMRPromptInterface.
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getPromptsMethod, null, -1197915598759181214L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Casts the reply to PropertyBagInterface, the type updateFromBag sends back. A
     * read-modify-write therefore takes two separate round trips, with nothing on this side
     * holding anything between them.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getPropertyBagMethod, null, -8895282352666817743L);
            return (PropertyBagInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Raw List of property sets. addPropertySet and removePropertySet change the list one
     * PropertySetInterface at a time.
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getPropertySetsMethod, null, -8924469251878218100L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Raw List reply. setRemarksList sends a List back, and addRemark adds one RemarksInterface.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getRemarksListMethod, null, -2226885436011130726L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Declares only RemoteException, while getReposKey next to it also declares ServiceException.
     */
    public String getReposId() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getReposIdMethod, null, -6821354962582609225L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Returns a String. Being declared with ServiceException, it uses the four-clause catch list.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getReposKeyMethod, null, -129831054376263649L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Casts the reply to RepositoryInterface, the type that setRepository sends. Only
     * RemoteException is declared.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getRepositoryMethod, null, -7853536929140648424L);
            return (RepositoryInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Declared to return Object, so the reply is returned without any cast, and the caller must
     * check its type.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getRepositoryEntityMethod, null, 7600504658432399519L);
            return result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Plain String reply with only RemoteException declared. It is resolved on MetadataInterface
     * like getRepository.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getRepositoryNameMethod, null, -3871187540895422399L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Raw List reply. addResponsibleParty and removeResponsibleParty each send a single
     * Responsibility.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getResponsiblePartiesMethod, null, -2103850685834747036L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * The int values are not defined in this class. The stub just unboxes the Integer it receives,
     * and a null reply becomes a NullPointerException.
     */
    public int getState() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getStateMethod, null, 905183520575560769L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Same unboxing as getState: the boxed Integer reply becomes a primitive int, with only
     * RemoteException declared.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getTrackingIdMethod, null, -525969323502907592L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Returns a String. getTypeDescriptor returns a TypeDescriptorInterface instead and is
     * resolved on PublicObjectInterface.
     */
    public String getType() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getTypeMethod, null, 6339767745089472097L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Resolved on PublicObjectInterface. The reply is cast to TypeDescriptorInterface.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getTypeDescriptorMethod, null, 5399179324629519242L);
            return (TypeDescriptorInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * The reply is cast to UsageVersion from com.ralnoro.util, so that class must be loadable on
     * the client for the reply to unmarshal.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getUsageVersionMethod, null, -3157196169784891574L);
            return (UsageVersion)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Raw List reply. addUsedByPrototype and removeUsedByPrototype each send one
     * MetadataInterface.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getUsedByPrototypesMethod, null, -871703469105856936L);
            return (List)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Casts the reply to MetadataInterface, the type that setUsingPrototype sends.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.getUsingPrototypeMethod, null, 386345585017377701L);
            return (MetadataInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends the version name and casts the reply to MetadataInterface. A null reply is returned as
     * null.
     */
    public MetadataInterface getVersion(String versionName) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                versionName
            };
            Object result = ref.invoke(this, Metadata_Stub.getVersionMethod, args, -3946630260179826853L);
            return (MetadataInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends the permission String as the only argument and unboxes the Boolean that comes back. A
     * null reply throws NullPointerException instead of reading as false.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                permission
            };
            Object result = ref.invoke(this, Metadata_Stub.isAuthorizedMethod, args, -7458754144697034750L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Boolean reply, unboxed, with only RemoteException declared. Any other checked failure is
     * wrapped.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.isCompatibleMethod, null, 4396838762240044315L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Asks the server each time. Neither delete nor setDeleted leaves a local flag that this
     * method could read instead.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.isDeletedMethod, null, 8099807911319441201L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Unboxed Boolean reply from a fresh call. It still goes through ref even after destroy,
     * because the stub keeps its reference.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.isDestroyedMethod, null, -1148092397092838689L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * The primitive level is boxed because the argument array holds Objects. The Method's
     * parameter list declares int, which lets invoke marshal the value as the int the remote
     * signature expects.
     */
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            Object args[] = {
                new Integer(level), category
            };
            Object result = ref.invoke(this, Metadata_Stub.isLoggingEnabledMethod, args, 2969419144513885340L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Declares ServiceException as well as RemoteException. A broken connection therefore shows up
     * as a RemoteException rather than as a false result.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.isObjectAliveMethod, null, 8154455009868232890L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Unboxed Boolean reply. It differs from isCompatible only in the Method field and number it
     * sends.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.isReadCompatibleMethod, null, -5239268838906397000L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Boxes level and sends category, message and the Throwable as four elements. The Throwable,
     * including its cause chain, must serialize; if any part cannot, marshalling fails and the log
     * call itself throws a RemoteException.
     */
    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
        try {
            Object args[] = {
                new Integer(level), category, message, throwable
            };
            ref.invoke(this, Metadata_Stub.logMessageMethod, args, 906756488655417102L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * mode is boxed like level above. The unchecked IllegalArgumentException in the throws clause
     * passes through the RuntimeException clause, and there is no ServiceException clause.
     */
    public String mapNameToFilesystem(int mode, String name, String extension) throws IllegalArgumentException, RemoteException {
        try {
            Object args[] = {
                new Integer(mode), name, extension
            };
            Object result = ref.invoke(this, Metadata_Stub.mapNameToFilesystemMethod, args, -2603739859729675193L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Same argument shape as mapNameToFilesystem (an int then two Strings), but it also declares
     * ServiceException and so has the four-clause catch list.
     */
    public String mapUrlToFilesystem(int mode, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object args[] = {
                new Integer(mode), url, extension
            };
            Object result = ref.invoke(this, Metadata_Stub.mapUrlToFilesystemMethod, args, 6144668774629123352L);
            return (String)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends only the target folder. copyTo also takes a name and returns an object, while moveTo
     * returns nothing.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                folder
            };
            ref.invoke(this, Metadata_Stub.moveToMethod, args, -2034902831626191285L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Returns the raw reply with no cast, as getRepositoryEntity does. A null reply is returned as
     * null.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.newServiceObjectMethod, null, -1437652691020425890L);
            return result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * The stub caches no data, so this only forwards the call; nothing local is reloaded.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.refreshMethod, null, -1839555486148286050L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Removal counterpart of addAccessControl. The entry is marshalled again, so if it is not a
     * remote object the server receives a fresh copy, and deciding which entry to remove happens
     * from that copy.
     */
    public void removeAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                accessControlEntry
            };
            ref.invoke(this, Metadata_Stub.removeAccessControlMethod, args, -1527077961722529729L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one DocumentInterface to remove, through removeDocumentMethod and its own number,
     * separate from addDocument.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                document
            };
            ref.invoke(this, Metadata_Stub.removeDocumentMethod, args, -8852048399202075089L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Removes by name only, the first of the three Strings that addExtension sends.
     */
    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                name
            };
            ref.invoke(this, Metadata_Stub.removeExtensionMethod, args, -2243322018182452874L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one GroupInterface for removal, matching the single-group shape of addGroup.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                group
            };
            ref.invoke(this, Metadata_Stub.removeGroupMethod, args, -3912787000550096482L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Same SoftwareComponentInterface parameter as addImplementor, with its own Method field and
     * number.
     */
    public void removeImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                softwareComponent
            };
            ref.invoke(this, Metadata_Stub.removeImplementorMethod, args, -1666983456099424359L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares no ServiceException. If the remote side threw one, it would reach the Exception
     * clause and arrive wrapped in UnexpectedException, unlike addKeyword, which passes it
     * through.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            Object args[] = {
                keyword
            };
            ref.invoke(this, Metadata_Stub.removeKeywordMethod, args, -2945422562335956220L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Takes a PropertyInterface, the same parameter type as the first addObjectProperty overload.
     */
    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                property
            };
            ref.invoke(this, Metadata_Stub.removeObjectPropertyMethod, args, -2621398246677781241L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Mirrors addPermissions: two raw Lists, identities first, with no check here that they line
     * up.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                identities, permissions
            };
            ref.invoke(this, Metadata_Stub.removePermissionsMethod, args, -1430451686368349931L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one BaseOMRPromptInterface for removal. The same type also goes to addPrompt and
     * setPrompt.
     */
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                prompt
            };
            ref.invoke(this, Metadata_Stub.removePromptMethod, args, 531244550902390795L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends the PropertySetInterface to remove as a one-element array.
     */
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                propertySet
            };
            ref.invoke(this, Metadata_Stub.removePropertySetMethod, args, 6915855289119908557L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends one Responsibility, the same type that addResponsibleParty takes.
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                responsibility
            };
            ref.invoke(this, Metadata_Stub.removeResponsiblePartyMethod, args, -1354786829323652222L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends a MetadataInterface, which may be another stub, for removal from the used-by set read
     * by getUsedByPrototypes.
     */
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                prototype
            };
            ref.invoke(this, Metadata_Stub.removeUsedByPrototypeMethod, args, 2762497933218791917L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Argument-free and void, like commit. Its effect exists only on the server, since no local
     * state is rolled back.
     */
    public void rollback() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.rollbackMethod, null, -2202008398766919932L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Same two-String shape as addAttribute, but a separate Method and number, so the two stay
     * distinct operations even when called with identical arguments.
     */
    public void setAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                name, value
            };
            ref.invoke(this, Metadata_Stub.setAttributeMethod, args, -2458388572954640062L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends a raw Map like addAttributes, but through setAttributesMethod, so the server receives
     * it as a different operation.
     */
    public void setAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                attributes
            };
            ref.invoke(this, Metadata_Stub.setAttributesMethod, args, 8200640145628384533L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Takes no arguments and declares only RemoteException, unlike delete, which also declares
     * ServiceException.
     */
    public void setDeleted() throws RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.setDeletedMethod, null, -5004225688189518098L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Sends one String with only RemoteException declared, the same as getDescription.
     */
    public void setDescription(String description) throws RemoteException {
        try {
            Object args[] = {
                description
            };
            ref.invoke(this, Metadata_Stub.setDescriptionMethod, args, 1187524813690193809L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends the whole List in one argument. Its elements must all be serializable or remote for
     * marshalling to succeed.
     */
    public void setDocuments(List documents) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                documents
            };
            ref.invoke(this, Metadata_Stub.setDocumentsMethod, args, 4887713659993296414L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends a raw List of extensions in one call, where addExtension sends one name, value and
     * type at a time.
     */
    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                extensions
            };
            ref.invoke(this, Metadata_Stub.setExtensionsMethod, args, -8569115626697169622L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The unchecked IllegalStateException in the throws clause goes out through the
     * RuntimeException clause. No ServiceException clause exists here.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            Object args[] = {
                guid
            };
            ref.invoke(this, Metadata_Stub.setGUIDMethod, args, -8022097097633271269L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Replaces groups with one raw List argument, where addGroup and removeGroup change one group
     * at a time.
     */
    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                groups
            };
            ref.invoke(this, Metadata_Stub.setGroupsMethod, args, -9212897321217132214L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Declares ServiceException, unlike getKeywords and removeKeyword. A ServiceException raised
     * here therefore passes through unwrapped.
     */
    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                keywords
            };
            ref.invoke(this, Metadata_Stub.setKeywordsMethod, args, -1309350114524522354L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Resolved on MetadataInterface with one String parameter. It declares only RemoteException,
     * like getName.
     */
    public void setName(String name) throws RemoteException {
        try {
            Object args[] = {
                name
            };
            ref.invoke(this, Metadata_Stub.setNameMethod, args, 1344297395548290975L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends a raw List of properties in one argument, with no element checks before marshalling.
     */
    public void setObjectProperties(List properties) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                properties
            };
            ref.invoke(this, Metadata_Stub.setObjectPropertiesMethod, args, 1537039905971296981L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends identity then permission, and ignores the reply. getPermission takes the same two
     * argument types but returns a PermissionInterface.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                identity, permission
            };
            ref.invoke(this, Metadata_Stub.setPermissionMethod, args, -2638986286967711250L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends one PropertyGroupInterface, the type that getPrimaryPropertyGroup returns.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                propertyGroup
            };
            ref.invoke(this, Metadata_Stub.setPrimaryPropertyGroupMethod, args, 5357499094413990366L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends one prompt. setPrompts takes a List, and the two use separate Method fields.
     */
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                prompt
            };
            ref.invoke(this, Metadata_Stub.setPromptMethod, args, -7486118938728724040L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends a raw List of prompts as one argument.
     */
    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                prompts
            };
            ref.invoke(this, Metadata_Stub.setPromptsMethod, args, -2684518266735598211L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Sends a raw List of remarks, the counterpart of getRemarksList.
     */
    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                remarks
            };
            ref.invoke(this, Metadata_Stub.setRemarksListMethod, args, 3751382643998809091L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends a RepositoryInterface. Whether the server gets a live reference or a copy depends on
     * whether that object is an exported remote object. IllegalStateException, being unchecked,
     * takes the RuntimeException path.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            Object args[] = {
                repository
            };
            ref.invoke(this, Metadata_Stub.setRepositoryMethod, args, 120275404863820594L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Sends one MetadataInterface, the same type that getUsingPrototype returns.
     */
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                prototype
            };
            ref.invoke(this, Metadata_Stub.setUsingPrototypeMethod, args, 8836526354904243383L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * The server's returned object becomes the caller's handle. If it is a remote object, it
     * arrives as its own stub with its own ref, independent of this one.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.startTransactionMethod, null, 5812944659680767189L);
            return (MetadataInterface)result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Casts the reply to byte[]. The array arrives as a deserialized copy, so its length and
     * contents are fixed at the moment of the reply.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            Object result = ref.invoke(this, Metadata_Stub.toByteArrayMethod, null, 8118768722891900725L);
            return (byte[])result;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }
 
    /**
     * Sends the source MetadataInterface and declares only RemoteException. addTransactionListener
     * takes the same type.
     */
    public void transactionEvent(MetadataInterface source) throws RemoteException {
        try {
            Object args[] = {
                source
            };
            ref.invoke(this, Metadata_Stub.transactionEventMethod, args, -76357989635253374L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * A zero-argument void call with the four-clause catch list, like checkout.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.uncheckoutMethod, null, -5716341387863267811L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * A zero-argument void call, distinct from updateFromBag, which sends a PropertyBagInterface.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.updateMethod, null, 1280084423979775606L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * Sends a PropertyBagInterface, typically one obtained from getPropertyBag. If it is not
     * remote, the server gets a serialized snapshot.
     */
    public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
        try {
            Object args[] = {
                propertyBag
            };
            ref.invoke(this, Metadata_Stub.updateFromBagMethod, args, 7833742152936447566L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
 
    /**
     * A void call with no result. getVersion and getPreviousVersionNames are the reads, each a
     * separate round trip.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, Metadata_Stub.versionMethod, null, 8832550225779068552L);
            return;
        } catch (RuntimeException e1) {
            throw e1;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * RemoteStub is Serializable, so this stub is written into streams when it is passed or
     * returned. Both ends must agree on this value, or deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Holds one static Method per remote operation, assigned once by the static initializer and
     * shared by every instance. invoke receives it so the reference layer knows the operation's
     * name and parameter types.
     */
    private static Method addMethod;
    private static Method addAccessControlMethod;
    private static Method addAttributeMethod;
    private static Method addAttributesMethod;
    private static Method addDocumentMethod;
    private static Method addExtensionMethod;
    private static Method addGroupMethod;
    private static Method addImplementorMethod;
    private static Method addKeywordMethod;
    /**
     * Field for the PropertyInterface overload of addObjectProperty. The next field holds the
     * four-String overload, because overloads share a name but need separate Method objects.
     */
    private static Method addObjectPropertyMethod;
    private static Method addObjectPropertyByNamesMethod;
    private static Method addPermissionsMethod;
    private static Method addProcessorInterfaceMethod;
    private static Method addPromptMethod;
    private static Method addPropertySetMethod;
    private static Method addRemarkMethod;
    private static Method addResponsiblePartyMethod;
    private static Method addTransactionListenerMethod;
    private static Method addUsedByPrototypeMethod;
    private static Method checkinMethod;
    private static Method checkoutMethod;
    private static Method commitMethod;
    private static Method copyToMethod;
    private static Method countAssociatedObjectsMethod;
    private static Method deleteMethod;
    private static Method deleteAttributeMethod;
    private static Method deleteAttributesMethod;
    private static Method destroyMethod;
    private static Method getAccessControlsMethod;
    private static Method getAttributeMethod;
    private static Method getAttributesMethod;
    private static Method getContainerMethod;
    private static Method getCreateDateMethod;
    private static Method getDescriptionMethod;
    private static Method getDocumentsMethod;
    private static Method getEntityKeyMethod;
    private static Method getEntityURLMethod;
    private static Method getExtensionsMethod;
    private static Method getGUIDMethod;
    private static Method getGroupsMethod;
    private static Method getIdentifierMethod;
    private static Method getIdentitiesMethod;
    private static Method getImplementorsMethod;
    private static Method getKeywordsMethod;
    private static Method getLockedByMethod;
    private static Method getModifyDateMethod;
    private static Method getNameMethod;
    private static Method getObjectPropertiesMethod;
    private static Method getObjectURIMethod;
    private static Method getParentMethod;
    private static Method getParentPathMethod;
    private static Method getParentsMethod;
    private static Method getPathMethod;
    /**
     * Field for the no-argument getPathUrl. The next field holds the overload that takes a String
     * option.
     */
    private static Method getPathUrlMethod;
    private static Method getPathUrlByNameMethod;
    private static Method getPathsMethod;
    private static Method getPermissionMethod;
    /**
     * Field for the one-parameter getPermissions. The next field holds the overload that adds a
     * String array.
     */
    private static Method getPermissionsMethod;
    private static Method getPermissionsByNamesMethod;
    private static Method getPreviousVersionNamesMethod;
    private static Method getPrimaryPropertyGroupMethod;
    private static Method getProcessorInterfaceMethod;
    private static Method getPromptMethod;
    private static Method getPromptsMethod;
    private static Method getPropertyBagMethod;
    private static Method getPropertySetsMethod;
    private static Method getRemarksListMethod;
    private static Method getReposIdMethod;
    private static Method getReposKeyMethod;
    private static Method getRepositoryMethod;
    private static Method getRepositoryEntityMethod;
    private static Method getRepositoryNameMethod;
    private static Method getResponsiblePartiesMethod;
    private static Method getStateMethod;
    private static Method getTrackingIdMethod;
    private static Method getTypeMethod;
    private static Method getTypeDescriptorMethod;
    private static Method getUsageVersionMethod;
    private static Method getUsedByPrototypesMethod;
    private static Method getUsingPrototypeMethod;
    private static Method getVersionMethod;
    private static Method isAuthorizedMethod;
    private static Method isCompatibleMethod;
    private static Method isDeletedMethod;
    private static Method isDestroyedMethod;
    private static Method isLoggingEnabledMethod;
    private static Method isObjectAliveMethod;
    private static Method isReadCompatibleMethod;
    private static Method logMessageMethod;
    private static Method mapNameToFilesystemMethod;
    private static Method mapUrlToFilesystemMethod;
    private static Method moveToMethod;
    private static Method newServiceObjectMethod;
    private static Method refreshMethod;
    private static Method removeAccessControlMethod;
    private static Method removeDocumentMethod;
    private static Method removeExtensionMethod;
    private static Method removeGroupMethod;
    private static Method removeImplementorMethod;
    private static Method removeKeywordMethod;
    private static Method removeObjectPropertyMethod;
    private static Method removePermissionsMethod;
    private static Method removePromptMethod;
    private static Method removePropertySetMethod;
    private static Method removeResponsiblePartyMethod;
    private static Method removeUsedByPrototypeMethod;
    private static Method rollbackMethod;
    private static Method setAttributeMethod;
    private static Method setAttributesMethod;
    private static Method setDeletedMethod;
    private static Method setDescriptionMethod;
    private static Method setDocumentsMethod;
    private static Method setExtensionsMethod;
    private static Method setGUIDMethod;
    private static Method setGroupsMethod;
    private static Method setKeywordsMethod;
    private static Method setNameMethod;
    private static Method setObjectPropertiesMethod;
    private static Method setPermissionMethod;
    private static Method setPrimaryPropertyGroupMethod;
    private static Method setPromptMethod;
    private static Method setPromptsMethod;
    private static Method setRemarksListMethod;
    private static Method setRepositoryMethod;
    private static Method setUsingPrototypeMethod;
    private static Method startTransactionMethod;
    private static Method toByteArrayMethod;
    private static Method transactionEventMethod;
    private static Method uncheckoutMethod;
    private static Method updateMethod;
    private static Method updateFromBagMethod;
    private static Method versionMethod;
    /**
     * Package-private rather than private, and left assigned after initialization. Nothing outside
     * the static initializer in this class reads them.
     */
    static Class metadataInterfaceClass;
    static Class accessControlEntryInterfaceClass;
    static Class stringClass;
    static Class mapClass;
    static Class documentInterfaceClass;
    static Class groupInterfaceClass;
    static Class softwareComponentInterfaceClass;
    static Class propertyInterfaceClass;
    static Class listClass;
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
     * Holds the Class for String[], loaded through its binary name rather than a class literal.
     */
    static Class stringArrayClass;
    static Class throwableClass;
    static Class propertyGroupInterfaceClass;
    static Class repositoryInterfaceClass;
    static Class propertyBagInterfaceClass;
 
    // Resolves the remote interface methods once; the class references are loaded lazily and cached.
    static {
        // Any NoSuchMethodException from the lookups below ends up in the single catch at the end,
        // so one missing method stops the whole table from being built.
        try {
            // The first lookup finds metadataInterfaceClass null and loads MetadataInterface;
            // later lookups reuse it. The String Class, for example, is loaded on first use in the
            // addAttribute lookup and read from the field after that.
            addMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
            // getMethod matches public methods, including inherited ones, by exact parameter
            // types. The Class listed here must therefore be the declared parameter type, not a
            // subtype.
            addAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] {
                accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            addAttributeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            addAttributesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] {
                mapClass != null ? mapClass : (mapClass = classForName("java.util.Map"))
            });
            addDocumentMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] {
                documentInterfaceClass != null ? documentInterfaceClass : (documentInterfaceClass = classForName("com.ralnoro.services.information.metadata.DocumentInterface"))
            });
            addExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            addGroupMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] {
                groupInterfaceClass != null ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))
            });
            addImplementorMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] {
                softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass : (softwareComponentInterfaceClass = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
            });
            addKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            addObjectPropertyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyInterface"))
            });
            // Same name as the lookup above but with four String parameters, which is how
            // getMethod tells the two addObjectProperty overloads apart.
            addObjectPropertyByNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            addPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List")), listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            // Looked up on PublicObjectInterface. getMethod searches that interface and the
            // interfaces it extends, so the operation must be declared there or above it.
            addProcessorInterfaceMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), processorInterfaceClass != null ? processorInterfaceClass : (processorInterfaceClass = classForName("com.ralnoro.services.information.publicobject.ProcessorInterface"))
            });
            addPromptMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] {
                baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            addPropertySetMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] {
                propertySetInterfaceClass != null ? propertySetInterfaceClass : (propertySetInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertySetInterface"))
            });
            addRemarkMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] {
                remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface"))
            });
            addResponsiblePartyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] {
                responsibilityClass != null ? responsibilityClass : (responsibilityClass = classForName("com.ralnoro.services.information.publicobject.Responsibility"))
            });
            addTransactionListenerMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] {
                metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            addUsedByPrototypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] {
                metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            checkinMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
            checkoutMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
            commitMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
            copyToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] {
                folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            countAssociatedObjectsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            deleteMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
            deleteAttributeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            deleteAttributesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            destroyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
            getAccessControlsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
            getAttributeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            getAttributesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
            getContainerMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
            getCreateDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
            getDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
            getDocumentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
            getEntityKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
            getEntityURLMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
            getExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
            getGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
            getGroupsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
            getIdentifierMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
            getIdentitiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
            getImplementorsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
            getKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
            getLockedByMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
            getModifyDateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
            getNameMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
            getObjectPropertiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
            getObjectURIMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
            getParentMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
            getParentPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            getParentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
            getPathMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            getPathUrlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
            getPathUrlByNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            getPathsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            getPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] {
                identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface"))
            });
            getPermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface"))
            });
            // The string "[Ljava.lang.String;" is the JVM binary name of String[], which
            // Class.forName accepts for array types.
            getPermissionsByNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] {
                identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))
            });
            getPreviousVersionNamesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
            getPrimaryPropertyGroupMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
            getProcessorInterfaceMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            getPromptMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
            getPromptsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
            getPropertyBagMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
            getPropertySetsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
            getRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
            getReposIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
            getReposKeyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
            getRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
            getRepositoryEntityMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
            getRepositoryNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
            getResponsiblePartiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
            getStateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
            getTrackingIdMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
            getTypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
            getTypeDescriptorMethod = (publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = classForName("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
            getUsageVersionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
            getUsedByPrototypesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
            getUsingPrototypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
            getVersionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            isAuthorizedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            isCompatibleMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
            isDeletedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
            isDestroyedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
            // Integer.TYPE is the Class for primitive int. Integer's own class would not match an
            // int parameter, and getMethod would throw.
            isLoggingEnabledMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] {
                Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            isObjectAliveMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
            isReadCompatibleMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
            logMessageMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] {
                Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = classForName("java.lang.Throwable"))
            });
            mapNameToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] {
                Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            mapUrlToFilesystemMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] {
                Integer.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            moveToMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] {
                folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface"))
            });
            newServiceObjectMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
            refreshMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
            removeAccessControlMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] {
                accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
            });
            removeDocumentMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] {
                documentInterfaceClass != null ? documentInterfaceClass : (documentInterfaceClass = classForName("com.ralnoro.services.information.metadata.DocumentInterface"))
            });
            removeExtensionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            removeGroupMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] {
                groupInterfaceClass != null ? groupInterfaceClass : (groupInterfaceClass = classForName("com.ralnoro.services.information.metadata.GroupInterface"))
            });
            removeImplementorMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] {
                softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass : (softwareComponentInterfaceClass = classForName("com.ralnoro.services.information.metadata.SoftwareComponentInterface"))
            });
            removeKeywordMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            removeObjectPropertyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] {
                propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyInterface"))
            });
            removePermissionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List")), listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            removePromptMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] {
                baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            removePropertySetMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] {
                propertySetInterfaceClass != null ? propertySetInterfaceClass : (propertySetInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertySetInterface"))
            });
            removeResponsiblePartyMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] {
                responsibilityClass != null ? responsibilityClass : (responsibilityClass = classForName("com.ralnoro.services.information.publicobject.Responsibility"))
            });
            removeUsedByPrototypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] {
                metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            rollbackMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
            setAttributeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            setAttributesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] {
                mapClass != null ? mapClass : (mapClass = classForName("java.util.Map"))
            });
            setDeletedMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
            setDescriptionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            setDocumentsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            setExtensionsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            setGUIDMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            setGroupsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            setKeywordsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            setNameMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            setObjectPropertiesMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            setPermissionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] {
                identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface"))
            });
            setPrimaryPropertyGroupMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] {
                propertyGroupInterfaceClass != null ? propertyGroupInterfaceClass : (propertyGroupInterfaceClass = classForName("com.ralnoro.services.information.metadata.PropertyGroupInterface"))
            });
            setPromptMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] {
                baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = classForName("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))
            });
            setPromptsMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            setRemarksListMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] {
                listClass != null ? listClass : (listClass = classForName("java.util.List"))
            });
            setRepositoryMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] {
                repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface"))
            });
            setUsingPrototypeMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] {
                metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            startTransactionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
            toByteArrayMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
            transactionEventMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] {
                metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))
            });
            uncheckoutMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
            updateMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
            updateFromBagMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] {
                propertyBagInterfaceClass != null ? propertyBagInterfaceClass : (propertyBagInterfaceClass = classForName("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))
            });
            versionMethod = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
        } catch(NoSuchMethodException ex) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped and
            // class initialization fails. The missing method's name is not in the message. Later
            // attempts to use the class get NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
