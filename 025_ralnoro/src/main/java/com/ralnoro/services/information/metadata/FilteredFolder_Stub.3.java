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
 * Client-side RMI proxy for a remote filtered folder. Every method forwards its arguments through
 * the RemoteRef inherited from RemoteStub and does no work locally, so any check, side effect or
 * state change happens on the server object this stub refers to.
 */
public final class FilteredFolder_Stub extends RemoteStub
    implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * The Method fields are what ref.invoke is given to name the target operation, but nothing
     * shown here assigns them, so each one stays null unless other code sets it before the first
     * call.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addChild_4;
    private static Method $method_addDocument_5;
    private static Method $method_addExtension_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addItem_9;
    private static Method $method_addKeyword_10;
    private static Method $method_addLocalItem_11;
    private static Method $method_addNewItem_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addPermissions_15;
    private static Method $method_addProcessorInterface_16;
    private static Method $method_addPrompt_17;
    private static Method $method_addPropertySet_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addSubfolder_21;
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
    private static Method $method_deleteItem_32;

    public FilteredFolder_Stub(RemoteRef ref) {
        super(ref);
    }

    // stubs for remote call method invocations
    public void add() throws ServiceException, RemoteException {
        try {
            // The long literal in each invoke call is the operation's method hash, which the
            // server side uses to select the method to run. Each value belongs to one exact method
            // signature, so changing a method's name or parameter types without a matching hash
            // leaves the call unable to reach the intended method.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            // UnexpectedException is a RemoteException, so callers that handle RemoteException
            // also get undeclared checked failures, with the original exception kept as the cause.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addAccessControl(AccessControlEntryInterface ace) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[] { ace }, -1959013048160515739L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addAttributes(Map attrs) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[] { attrs }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addChild(PublicObjectInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addChild_4, new Object[] { obj }, 8733002581666919890L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addDocument(DocumentInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_5, new Object[] { obj }, -8602279291696268165L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addExtension(String association, String reference, String objectType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_6, new Object[] { association, reference, objectType }, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addGroup(GroupInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_7, new Object[] { obj }, -4510615404322099249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addImplementor(SoftwareComponentInterface s) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_8, new Object[] { s }, 3671917689200591261L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addItem(MetadataInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addItem_9, new Object[] { obj }, 1318004444555907147L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addKeyword(String key) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_10, new Object[] { key }, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * This method declares only RemoteException, so it has no ServiceException clause. A
     * ServiceException coming back from invoke would reach the Exception clause below and be
     * wrapped in UnexpectedException.
     */
    public void addLocalItem(MetadataInterface obj) throws RemoteException {
        try {
            ref.invoke(this, $method_addLocalItem_11, new Object[] { obj }, 6550726199074010509L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public MetadataInterface addNewItem(String name, String objectClass) throws ServiceException, RemoteException {
        try {
            // The cast assumes the remote side returns a MetadataInterface or null. Any other type
            // makes the cast throw ClassCastException, which the RuntimeException clause rethrows
            // unchanged.
            Object $result = ref.invoke(this, $method_addNewItem_12, new Object[] { name, objectClass }, -4082275052932016335L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addObjectProperty(PropertyInterface p) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_13, new Object[] { p }, -201275909706460916L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * This overload and the one above share a name but resolve to different Method fields and
     * hashes, because the remote call identifies the operation by its full signature and not by
     * its name alone.
     */
    public void addObjectProperty(String propDefAssociation, String propDefReference, String propDefObjectType, String value) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_14, new Object[] { propDefAssociation, propDefReference, propDefObjectType, value }, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addPermissions(List usersAndGroups, List permsToAdd) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_15, new Object[] { usersAndGroups, permsToAdd }, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addProcessorInterface(String type, ProcessorInterface procInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_16, new Object[] { type, procInterface }, 765618523448401727L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addPrompt(BaseOMRPromptInterface promptObj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_17, new Object[] { promptObj }, 2387313239210872053L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addPropertySet(PropertySetInterface set) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_18, new Object[] { set }, -5307732752993837446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_19, new Object[] { remark }, 1300461909816599354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addResponsibleParty(Responsibility o) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_20, new Object[] { o }, -4792776271873261033L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSubfolder_21, new Object[] { folder }, -2299804324852573816L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Like addLocalItem, this method declares no ServiceException, so any checked exception from
     * the server other than RemoteException is delivered wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_22, new Object[] { listener }, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void addUsedByPrototype(MetadataInterface prototypeObject) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_23, new Object[] { prototypeObject }, -56984416780417172L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The checkin, checkout and commit operations take no arguments and act only on the server
     * object this stub refers to. Their order and effects depend entirely on that remote
     * implementation.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public MetadataInterface copyTo(FolderInterface folder, String copyName) throws ServiceException, RemoteException {
        try {
            // The copy is created remotely, and the caller gets back whatever the server returns
            // for it, cast to MetadataInterface. A non-matching type fails the cast with
            // ClassCastException, which the RuntimeException clause rethrows unchanged.
            Object $result = ref.invoke(this, $method_copyTo_27, new Object[] { folder, copyName }, -8693026299199155888L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            // A primitive int result arrives boxed as an Integer. A null result would make
            // intValue throw NullPointerException, and a result of any other type would make the
            // cast throw ClassCastException. Both are rethrown unchanged as runtime exceptions.
            Object $result = ref.invoke(this, $method_countAssociatedObjects_28, new Object[] { association }, -8632884651968850056L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void deleteAttribute(String attrName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_30, new Object[] { attrName }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The parameter is a List, even though its name is singular. The whole list is sent as one
     * argument in a single remote call.
     */
    public void deleteAttributes(List attrName) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_31, new Object[] { attrName }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void deleteItem(MetadataInterface obj) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteItem_32, new Object[] { obj }, -237655255180519283L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

}
