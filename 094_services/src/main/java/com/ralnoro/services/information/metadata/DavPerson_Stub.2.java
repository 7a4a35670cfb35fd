/*
 * Forwards calls on a person object held behind a Java RMI remote reference. Each public method
 * packs its arguments into an Object array in parameter order and hands that array, a static
 * Method field and a fixed long to the inherited RemoteRef. It then returns whatever the far side
 * sends back, cast to the declared type. The Method fields are class-wide state that each call
 * reads, so all instances share them; the constructor only stores the reference. Failures are
 * sorted the same way in every method: unchecked exceptions, RemoteException and any declared
 * ServiceException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * One stub stands for an object reached through all of PersonInterface, FolderInterface,
 * PublicObjectInterface and MetadataInterface, so a caller holding any of those types can use it.
 * Because it extends RemoteStub, it carries the protected ref field that every method below calls
 * through.
 */
public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each $method_ field is the reflective handle passed as the second argument of ref.invoke,
     * naming which interface method is being called; the numeric suffix only numbers the fields in
     * order. They are static, so every stub in the JVM reads the same handles.
     */
    private static Method $method_add_0;

    private static Method $method_addAccessControl_1;

    private static Method $method_addAttribute_2;

    private static Method $method_addAttributes_3;

    private static Method $method_addChild_4;

    private static Method $method_addDocument_5;

    private static Method $method_addEmail_6;

    private static Method $method_addEmailAddress_7;

    private static Method $method_addExtension_8;

    private static Method $method_addGroup_9;

    private static Method $method_addImplementor_10;

    private static Method $method_addItem_11;

    private static Method $method_addKeyword_12;

    private static Method $method_addLocation_13;

    private static Method $method_addLogin_14;

    private static Method $method_addNewItem_15;

    /**
     * Two fields exist for addNoteTextStore because the interface overloads it; this one goes with
     * the single-argument version taking a TextStoreInterface.
     */
    private static Method $method_addNoteTextStore_16;

    /**
     * Handle for the four-String overload of addNoteTextStore; keeping it apart from the field
     * above lets the two overloads reach different remote methods.
     */
    private static Method $method_addNoteTextStore_17;

    /**
     * Handle for the addObjectProperty overload that takes a PropertyInterface.
     */
    private static Method $method_addObjectProperty_18;

    /**
     * Handle for the four-String addObjectProperty overload; mixing it up with the field above
     * would send arguments of the wrong shape.
     */
    private static Method $method_addObjectProperty_19;

    private static Method $method_addPermissions_20;

    private static Method $method_addPhoneNumber_21;

    private static Method $method_addProcessorInterface_22;

    private static Method $method_addPrompt_23;

    private static Method $method_addPropertySet_24;

    private static Method $method_addRemark_25;

    private static Method $method_addResponsibleParty_26;

    private static Method $method_addSubfolder_27;

    private static Method $method_addTransactionListener_28;

    private static Method $method_addUsedByPrototype_29;

    private static Method $method_checkin_30;

    private static Method $method_checkout_31;

    private static Method $method_commit_32;

    private static Method $method_copyTo_33;

    /**
     * Stores the reference through RemoteStub into the inherited ref field. Nothing else is set
     * per instance, so the reference decides which remote object every later call reaches.
     */
    public DavPerson_Stub(RemoteRef paramRemoteRef) {
        super(paramRemoteRef);
    }

    /**
     * Takes no arguments, so invoke gets null instead of an empty array, which RemoteRef accepts
     * as "no parameters". The catch blocks below are repeated in each method, and their order
     * matters.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long is the operation key that RemoteRef.invoke sends so the far side can choose
            // the method to run. It must match what the server expects for this exact signature;
            // each method here has its own value.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one access-control entry. RMI must marshal the argument, so it has to be Serializable
     * or an exported remote object; otherwise the call fails with a RemoteException before
     * anything reaches the server.
     */
    public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            // A one-element array carries the single parameter; the server unpacks it by position.
            this.ref.invoke(this, $method_addAccessControl_1, new Object[] { paramAccessControlEntryInterface }, -1959013048160515739L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Both strings travel in one array, in the order they were passed, so swapping the two
     * parameters at the call site changes what the server receives.
     */
    public void addAttribute(String paramString1, String paramString2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[] { paramString1, paramString2 }, 761079132610767109L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The raw Map goes through as one argument; its keys and values are serialized with it, so
     * every entry must be marshallable or the whole call fails.
     */
    public void addAttributes(Map paramMap) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[] { paramMap }, 7593328259419364732L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Passes another public object to be attached. If that object is itself a remote stub, RMI
     * sends the reference rather than a copy of its state.
     */
    public void addChild(PublicObjectInterface paramPublicObjectInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addChild_4, new Object[] { paramPublicObjectInterface }, 8733002581666919890L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same single-argument pattern, with a DocumentInterface.
     */
    public void addDocument(DocumentInterface paramDocumentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_5, new Object[] { paramDocumentInterface }, -8602279291696268165L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes an EmailInterface object, whereas addEmailAddress below takes a plain string. Each
     * goes through its own Method field and key, so they reach different remote methods.
     */
    public void addEmail(EmailInterface paramEmailInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEmail_6, new Object[] { paramEmailInterface }, 4779040197991973872L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A single String argument; a null string is marshalled as null, and any check on it happens
     * on the far side.
     */
    public void addEmailAddress(String paramString) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEmailAddress_7, new Object[] { paramString }, 2452223466499779496L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Three strings are sent in declaration order; the array length of three must match the remote
     * method's parameter count.
     */
    public void addExtension(String paramString1, String paramString2, String paramString3) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_8, new Object[] { paramString1, paramString2, paramString3 }, -8576251689251054743L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a group reference as the only argument.
     */
    public void addGroup(GroupInterface paramGroupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_9, new Object[] { paramGroupInterface }, -4510615404322099249L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a software component as the only argument.
     */
    public void addImplementor(SoftwareComponentInterface paramSoftwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_10, new Object[] { paramSoftwareComponentInterface }, 3671917689200591261L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Adds an existing metadata item, whereas addNewItem below asks the far side to create one
     * from two strings and returns it.
     */
    public void addItem(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addItem_11, new Object[] { paramMetadataInterface }, 1318004444555907147L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A single keyword string is sent as is.
     */
    public void addKeyword(String paramString) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_12, new Object[] { paramString }, 4441610229541387665L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a location object as the only argument.
     */
    public void addLocation(LocationInterface paramLocationInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addLocation_13, new Object[] { paramLocationInterface }, 2455810057175183822L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a login object as the only argument.
     */
    public void addLogin(LoginInterface paramLoginInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addLogin_14, new Object[] { paramLoginInterface }, 7746256922100143456L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unlike the void methods, this one keeps invoke's result and hands it back to the caller.
     */
    public MetadataInterface addNewItem(String paramString1, String paramString2) throws ServiceException, RemoteException {
        try {
            // invoke returns the unmarshalled result as an Object; for a remote result this is
            // usually a stub for it, not the object itself.
            Object object = this.ref.invoke(this, $method_addNewItem_15, new Object[] { paramString1, paramString2 }, -4082275052932016335L);
            // The cast is needed because invoke is untyped. A null result passes the cast and is
            // returned as null, and a result of the wrong type throws ClassCastException, which
            // the first catch rethrows unchanged.
            return (MetadataInterface)object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * First of two overloads, and it returns nothing; it uses field 16 and its own key.
     */
    public void addNoteTextStore(TextStoreInterface paramTextStoreInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addNoteTextStore_16, new Object[] { paramTextStoreInterface }, 5903230379870836708L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The four-string overload returns the text store that the far side produced, cast the same
     * way as in addNewItem.
     */
    public TextStoreInterface addNoteTextStore(String paramString1, String paramString2, String paramString3, String paramString4) throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_addNoteTextStore_17, new Object[] { paramString1, paramString2, paramString3, paramString4 }, 9081379497953764428L);
            return (TextStoreInterface)object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a property object; the four-string overload below builds the property from parts
     * instead.
     */
    public void addObjectProperty(PropertyInterface paramPropertyInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_18, new Object[] { paramPropertyInterface }, -201275909706460916L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Four strings go in one array in parameter order, under field 19 and its own key.
     */
    public void addObjectProperty(String paramString1, String paramString2, String paramString3, String paramString4) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_19, new Object[] { paramString1, paramString2, paramString3, paramString4 }, -623876053988348648L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Two lists are sent as separate arguments, so their order matters; each list and its elements
     * must be marshallable.
     */
    public void addPermissions(List paramList1, List paramList2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_20, new Object[] { paramList1, paramList2 }, 4266949707165814556L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a phone number object as the only argument.
     */
    public void addPhoneNumber(PhoneNumberInterface paramPhoneNumberInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPhoneNumber_21, new Object[] { paramPhoneNumberInterface }, 2386179144653636750L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a String together with a ProcessorInterface in that order. A processor that is not
     * Serializable or exported makes marshalling fail with a RemoteException.
     */
    public void addProcessorInterface(String paramString, ProcessorInterface paramProcessorInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_22, new Object[] { paramString, paramProcessorInterface }, 765618523448401727L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a prompt object as the only argument.
     */
    public void addPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_23, new Object[] { paramBaseOMRPromptInterface }, 2387313239210872053L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a property set as the only argument.
     */
    public void addPropertySet(PropertySetInterface paramPropertySetInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_24, new Object[] { paramPropertySetInterface }, -5307732752993837446L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a remarks object as the only argument.
     */
    public void addRemark(RemarksInterface paramRemarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_25, new Object[] { paramRemarksInterface }, 1300461909816599354L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a Responsibility value as the only argument.
     */
    public void addResponsibleParty(Responsibility paramResponsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_26, new Object[] { paramResponsibility }, -4792776271873261033L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a folder to add as a subfolder. If the argument is a remote stub, the server gets a
     * reference to it, not a copy.
     */
    public void addSubfolder(FolderInterface paramFolderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSubfolder_27, new Object[] { paramFolderInterface }, -2299804324852573816L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so its catch chain has no ServiceException step.
     */
    public void addTransactionListener(MetadataInterface paramMetadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_28, new Object[] { paramMetadataInterface }, -6511777332369908940L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same pattern with a metadata argument, and with ServiceException passed through as in the
     * other methods.
     */
    public void addUsedByPrototype(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_29, new Object[] { paramMetadataInterface }, -56984416780417172L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No arguments, so null is passed as the parameter array. Only the key and Method field tell
     * this call apart from checkout and commit.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call like checkin; it differs only in its Method field and key.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument call; any failure on the far side comes back as ServiceException or
     * RemoteException through the same catch chain.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a target folder and a string, then returns the resulting metadata object.
     */
    public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString) throws ServiceException, RemoteException {
        try {
            // The folder comes first and the string second in the array, matching the parameter
            // order the server expects.
            Object object = this.ref.invoke(this, $method_copyTo_33, new Object[] { paramFolderInterface, paramString }, -8693026299199155888L);
            // As in addNewItem, null comes back as null and a result of the wrong type raises
            // ClassCastException through the first catch.
            return (MetadataInterface)object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (ServiceException serviceException) {
            throw serviceException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
