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
 * Remote stub that forwards add, check-in/out, commit, copy, count and delete
 * calls over RMI.
 */
public final class OMRSASClientConnection_Stub extends RemoteStub implements SASClientConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * These Method fields are static and uninitialised here, so each must be assigned before the
     * matching call is made; they are passed to RemoteRef.invoke to name the remote method.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addImplementor_7;
    private static Method $method_addKeyword_8;
    private static Method $method_addLibrary_9;
    private static Method $method_addNoteTextStore_10;
    private static Method $method_addNoteTextStore_11;
    private static Method $method_addObjectProperty_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addPermissions_14;
    private static Method $method_addProcessorInterface_15;
    private static Method $method_addPrompt_16;
    private static Method $method_addPropertySet_17;
    private static Method $method_addProvider_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addScriptFile_21;
    private static Method $method_addTransactionListener_22;
    private static Method $method_addUsedByPrototype_23;
    private static Method $method_checkin_24;
    private static Method $method_checkout_25;
    private static Method $method_commit_26;
    private static Method $method_copyTo_27;
    private static Method $method_countAssociatedObjects_28;
    private static Method $method_delete_29;
    private static Method $method_deleteAttribute_30;
    private static Method $method_deleteAttributes_31;

    /**
     * The RemoteRef is kept by RemoteStub as the protected field ref, and every call in this class
     * goes through it.
     */
    public OMRSASClientConnection_Stub(RemoteRef ref) {
       super(ref);
    }

    public void add() throws ServiceException, RemoteException {
       try{
           // The long constant is the method hash the remote side uses to pick the method to run,
           // so it must stay matched to the remote method's signature; a null argument array sends
           // a call with no parameters.
           this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
       } catch (RuntimeException e) {
           throw e;
       } catch (RemoteException e) {
           throw e;
       } catch (ServiceException e) {
           throw e;
       } catch (Exception e) {
           // Any other checked exception is not declared by this method, so it is wrapped in
           // java.rmi.UnexpectedException, which is itself a RemoteException, and callers only
           // have to handle the declared types.
           throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
       try{
           // Arguments are packed into an Object array in parameter order, and the remote side
           // unpacks them in that order, so the order must match the remote method signature.
           this.ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[]{accessControlEntry}, -1959013048160515739L);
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

    public void addAttribute(String key, String value) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addAttribute_2, new java.lang.Object[]{key, value}, 761079132610767109L);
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
     * The map is sent by RMI serialisation, so its keys and values must be serialisable.
     */
    public void addAttributes(Map map) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addAttributes_3, new java.lang.Object[]{map}, 7593328259419364732L);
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

    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addDocument_4, new java.lang.Object[]{document}, -8602279291696268165L);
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

    public void addExtension(String extension, String name, String repositoryId) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addExtension_5, new java.lang.Object[]{extension, name, repositoryId}, -8576251689251054743L);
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

    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addGroup_6, new java.lang.Object[]{group}, -4510615404322099249L);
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

    public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addImplementor_7, new java.lang.Object[]{implementor}, 3671917689200591261L);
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

    public void addKeyword(String keyword) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addKeyword_8, new java.lang.Object[]{keyword}, 4441610229541387665L);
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

    public void addLibrary(SASLibraryInterface library) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addLibrary_9, new java.lang.Object[]{library}, 194981690747737881L);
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

    public void addNoteTextStore(TextStoreInterface textStore) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addNoteTextStore_10, new java.lang.Object[]{textStore}, 5903230379870836708L);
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
     * This overload has its own Method field and hash, separate from the single-argument
     * addNoteTextStore, and the remote side tells the two apart by the hash.
     */
    public TextStoreInterface addNoteTextStore(String textStore, String name, String textRole, String repositoryId) throws ServiceException, RemoteException {
       try{
           Object object = this.ref.invoke(this, $method_addNoteTextStore_11, new java.lang.Object[]{textStore, name, textRole, repositoryId}, 9081379497953764428L);
           // The returned object is cast to the declared interface; if the remote side sends a
           // different type the ClassCastException is rethrown by the RuntimeException clause.
           return ((TextStoreInterface)(object));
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

    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addObjectProperty_12, new java.lang.Object[]{property}, -201275909706460916L);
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
     * This overload is told apart from the one taking a PropertyInterface by its own Method field
     * and hash.
     */
    public void addObjectProperty(String propertyName, String propertyValue, String propertyType, String propertyIndex) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addObjectProperty_13, new java.lang.Object[]{propertyName, propertyValue, propertyType, propertyIndex}, -623876053988348648L);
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
     * Both lists are sent by RMI serialisation, so their elements must be serialisable for the
     * call to succeed.
     */
    public void addPermissions(List actions, List permissions) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addPermissions_14, new java.lang.Object[]{actions, permissions}, 4266949707165814556L);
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

    public void addProcessorInterface(String key, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addProcessorInterface_15, new java.lang.Object[]{key, processorInterface}, 765618523448401727L);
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

    public void addPrompt(BaseOMRPromptInterface newpromptPI) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addPrompt_16, new java.lang.Object[]{newpromptPI}, 2387313239210872053L);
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

    public void addPropertySet(PropertySetInterface propertySetPI) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addPropertySet_17, new java.lang.Object[]{propertySetPI}, -5307732752993837446L);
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

    public void addProvider(ServerInterface provider) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addProvider_18, new java.lang.Object[]{provider}, -7037979865925183364L);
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

    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addRemark_19, new java.lang.Object[]{remark}, 1300461909816599354L);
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

    public void addResponsibleParty(Responsibility responsibleParty) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addResponsibleParty_20, new java.lang.Object[]{responsibleParty}, -4792776271873261033L);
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

    public void addScriptFile(FileInterface file) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addScriptFile_21, new java.lang.Object[]{file}, 2482713352844324351L);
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
     * This is the only method that does not declare ServiceException, so it has no catch clause
     * for it, and any ServiceException from the remote side would reach the caller wrapped in
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface mi) throws RemoteException {
       try{
           this.ref.invoke(this, $method_addTransactionListener_22, new java.lang.Object[]{mi}, -6511777332369908940L);
       } catch (RuntimeException e) {
           throw e;
       } catch (RemoteException e) {
           throw e;
       } catch (Exception e) {
           throw new UnexpectedException("undeclared checked exception", e);
       }
    }

    public void addUsedByPrototype(MetadataInterface usedby) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_addUsedByPrototype_23, new java.lang.Object[]{usedby}, -56984416780417172L);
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

    public void checkin() throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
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

    public void checkout() throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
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
     * As with the other calls, every exception path leaves the method by throwing, so a call that
     * returns normally means the remote invoke finished without error.
     */
    public void commit() throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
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

    public MetadataInterface copyTo(FolderInterface destination, String copymode) throws ServiceException, RemoteException {
       try{
           Object object = this.ref.invoke(this, $method_copyTo_27, new java.lang.Object[]{destination, copymode}, -8693026299199155888L);
           // The cast result may be null if the remote side returns null, since a cast of null
           // succeeds.
           return ((MetadataInterface)(object));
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

    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
       try{
           Object object = this.ref.invoke(this, $method_countAssociatedObjects_28, new java.lang.Object[]{association}, -8632884651968850056L);
           // The remote int result comes back boxed as an Integer and is unboxed here; a null or
           // non-Integer result would throw a RuntimeException, which the first catch clause
           // rethrows unchanged.
           return ((Integer)object).intValue();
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

    public void delete() throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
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

    public void deleteAttribute(String key) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_deleteAttribute_30, new java.lang.Object[]{key}, -7430859456983296692L);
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

    public void deleteAttributes(List keys) throws ServiceException, RemoteException {
       try{
           this.ref.invoke(this, $method_deleteAttributes_31, new java.lang.Object[]{keys}, 5911159917882062437L);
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
}
