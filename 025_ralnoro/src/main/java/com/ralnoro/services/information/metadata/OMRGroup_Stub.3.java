package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side RMI stub for a remote group object: each interface method forwards its arguments to
 * the server through the inherited RemoteRef and hands back the result. Every method follows one
 * fixed pattern, so any new method must repeat it, including the exception ladder and a hash that
 * matches the server's method.
 */
public final class OMRGroup_Stub
    extends RemoteStub
    implements GroupInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * These Method handles are passed to ref.invoke to identify the remote method. Nothing shown
     * assigns them, so if they remain null the invoke calls have no method to name. The numeric
     * suffix is an ordinal, and overloads such as addNoteTextStore and addObjectProperty get
     * separate handles.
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
    private static Method $method_addMember_9;
    private static Method $method_addMemberOrdered_10;
    private static Method $method_addNoteTextStore_11;
    private static Method $method_addNoteTextStore_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addOwner_15;
    private static Method $method_addPermissions_16;
    private static Method $method_addProcessorInterface_17;
    private static Method $method_addPrompt_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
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
    private static Method $method_destroy_32;
    private static Method $method_getAccessControls_33;
    private static Method $method_getAttribute_34;
    private static Method $method_getAttributes_35;

    /**
     * The RemoteRef carries the connection to the exported server object. RemoteStub keeps it in
     * the protected field ref, which every method below uses.
     */
    public OMRGroup_Stub(RemoteRef $ref) {
        super($ref);
    }

    public void add()
        throws ServiceException, RemoteException
    {
        try {
            // A null argument array is what the no-argument remote calls pass. The long literal is
            // the method hash the server uses to choose the method to run, so it must stay the
            // same as the hash of the same signature on the server side, or the call fails.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Some other checked exception came back from the remote call. It is wrapped in
            // UnexpectedException, a RemoteException subclass, so the method still throws only
            // what it declares, with the original kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAccessControl(AccessControlEntryInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[] {$arg_1}, -1959013048160515739L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAttribute(String $arg_1, String $arg_2)
        throws ServiceException, RemoteException
    {
        try {
            // Arguments go into the Object array in declaration order, and the server unmarshals
            // them by position. Reordering this array without changing the server would swap the
            // two strings.
            ref.invoke(this, $method_addAttribute_2, new java.lang.Object[] {$arg_1, $arg_2}, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAttributes(Map $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAttributes_3, new java.lang.Object[] {$arg_1}, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addDocument(DocumentInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addDocument_4, new java.lang.Object[] {$arg_1}, -8602279291696268165L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addExtension(String $arg_1, String $arg_2, String $arg_3)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addExtension_5, new java.lang.Object[] {$arg_1, $arg_2, $arg_3}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addGroup(GroupInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addGroup_6, new java.lang.Object[] {$arg_1}, -4510615404322099249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addImplementor(SoftwareComponentInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addImplementor_7, new java.lang.Object[] {$arg_1}, 3671917689200591261L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addKeyword(String $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addKeyword_8, new java.lang.Object[] {$arg_1}, 4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addMember(MetadataInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addMember_9, new java.lang.Object[] {$arg_1}, 3578728953783774589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addMemberOrdered(MetadataInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addMemberOrdered_10, new java.lang.Object[] {$arg_1}, 9097469752031360649L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addNoteTextStore(TextStoreInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addNoteTextStore_11, new java.lang.Object[] {$arg_1}, 5903230379870836708L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public  TextStoreInterface addNoteTextStore(String $arg_1, String $arg_2, String $arg_3, String $arg_4)
        throws ServiceException, RemoteException
    {
        try {
            // This overload returns the created text store, unlike the single-argument
            // addNoteTextStore, which returns nothing. The two have distinct hashes, so each
            // reaches its own server method.
            Object $result = ref.invoke(this, $method_addNoteTextStore_12, new java.lang.Object[] {$arg_1, $arg_2, $arg_3, $arg_4}, 9081379497953764428L);
            // The cast trusts the server to return a TextStoreInterface. A result of another type
            // causes a ClassCastException, which the RuntimeException branch rethrows as is.
            return ((TextStoreInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addObjectProperty(PropertyInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addObjectProperty_13, new java.lang.Object[] {$arg_1}, -201275909706460916L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addObjectProperty(String $arg_1, String $arg_2, String $arg_3, String $arg_4)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addObjectProperty_14, new java.lang.Object[] {$arg_1, $arg_2, $arg_3, $arg_4}, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addOwner(PersonInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addOwner_15, new java.lang.Object[] {$arg_1}, -7739807407359534115L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPermissions(java.util.List $arg_1, java.util.List $arg_2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPermissions_16, new java.lang.Object[] {$arg_1, $arg_2}, 4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addProcessorInterface(String $arg_1, ProcessorInterface $arg_2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addProcessorInterface_17, new java.lang.Object[] {$arg_1, $arg_2}, 765618523448401727L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPrompt(BaseOMRPromptInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPrompt_18, new java.lang.Object[] {$arg_1}, 2387313239210872053L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPropertySet(PropertySetInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPropertySet_19, new java.lang.Object[] {$arg_1}, -5307732752993837446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addRemark(RemarksInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addRemark_20, new java.lang.Object[] {$arg_1}, 1300461909816599354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addResponsibleParty(Responsibility $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addResponsibleParty_21, new java.lang.Object[] {$arg_1}, -4792776271873261033L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The declaration lists only RemoteException, so this method has no ServiceException branch.
     * Adding ServiceException to the server method would force it into the checked-exception
     * wrapper unless this method changes too.
     */
    public void addTransactionListener(MetadataInterface $arg_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addTransactionListener_22, new java.lang.Object[] {$arg_1}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addUsedByPrototype(MetadataInterface $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addUsedByPrototype_23, new java.lang.Object[] {$arg_1}, -56984416780417172L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void checkin()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void checkout()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Helper for class literals looked up by name. It turns ClassNotFoundException into
     * NoClassDefFoundError so the lookup can run in static initialisation, where checked
     * exceptions cannot propagate.
     */
    static java.lang.Class class$(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Only the message carries over to the error; the cause chain of the
            // ClassNotFoundException is not attached.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public void commit()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface copyTo(FolderInterface $arg_1, String $arg_2)
        throws ServiceException, RemoteException
    {
        try {
            // The folder and name are marshalled as a pair. The returned object is whatever the
            // server sends back, typed only as MetadataInterface.
            Object $result = ref.invoke(this, $method_copyTo_27, new java.lang.Object[] {$arg_1, $arg_2}, -8693026299199155888L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int countAssociatedObjects(String $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            // A primitive int crosses the wire boxed, so the result arrives as an Integer.
            Object $result = ref.invoke(this, $method_countAssociatedObjects_28, new java.lang.Object[] {$arg_1}, -8632884651968850056L);
            // If the server returns null, unboxing it throws NullPointerException, which is
            // rethrown unchanged.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void delete()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttribute(String $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttribute_30, new java.lang.Object[] {$arg_1}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttributes(List $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttributes_31, new java.lang.Object[] {$arg_1}, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * destroy, like addTransactionListener, declares only RemoteException, so its catch ladder has
     * no ServiceException step.
     */
    public void destroy()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try {
            // The List, and the Map in getAttributes, are raw types cast from the unmarshalled
            // result. Their element types are not checked here, so a wrong element type only fails
            // later, when an element is used.
            Object $result = ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAttribute(String $arg_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_34, new java.lang.Object[] {$arg_1}, 2963675235010960570L);
            // A null attribute value from the server casts cleanly to a null String. Callers must
            // handle null themselves.
            return ((java.lang.String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
            return ((Map) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
