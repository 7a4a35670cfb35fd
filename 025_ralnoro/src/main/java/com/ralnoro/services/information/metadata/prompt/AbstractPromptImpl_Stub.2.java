package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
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

public final class AbstractPromptImpl_Stub
        extends RemoteStub
        implements BaseOMRPromptInterface, PublicObjectInterface, MetadataInterface, Remote
{
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addImplementor_7;
    private static Method $method_addKeyword_8;
    private static Method $method_addNoteTextStore_9;
    private static Method $method_addNoteTextStore_10;
    private static Method $method_addObjectProperty_11;
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPromptReference_16;
    private static Method $method_addPropertySet_17;
    private static Method $method_addReferencedPrompt_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addTransactionListener_21;
    private static Method $method_addUsedByPrototype_22;
    private static Method $method_addValueSource_23;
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
    
    public AbstractPromptImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    public void add()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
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

    public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[] {paramAccessControlEntryInterface}, -1959013048160515739L);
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

    public void addAttribute(String paramString1, String paramString2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[] {paramString1, paramString2}, 761079132610767109L);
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

    public void addAttributes(Map paramMap)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[] {paramMap}, 7593328259419364732L);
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

    public void addDocument(DocumentInterface paramDocumentInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addDocument_4, new Object[] {paramDocumentInterface}, -8602279291696268165L);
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

    public void addExtension(String paramString1, String paramString2, String paramString3)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addExtension_5, new Object[] {paramString1, paramString2, paramString3}, -8576251689251054743L);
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

    public void addGroup(GroupInterface paramGroupInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addGroup_6, new Object[] {paramGroupInterface}, -4510615404322099249L);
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

    public void addImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addImplementor_7, new Object[] {paramSoftwareComponentInterface}, 3671917689200591261L);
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

    public void addKeyword(String paramString)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addKeyword_8, new Object[] {paramString}, 4441610229541387665L);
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

    public void addNoteTextStore(TextStoreInterface paramTextStoreInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addNoteTextStore_9, new Object[] {paramTextStoreInterface}, 5903230379870836708L);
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

    public TextStoreInterface addNoteTextStore(String paramString1, String paramString2, String paramString3, String paramString4)
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_addNoteTextStore_10, new Object[] {paramString1, paramString2, paramString3, paramString4}, 9081379497953764428L);
            return (TextStoreInterface)object;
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

    public void addObjectProperty(PropertyInterface paramPropertyInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addObjectProperty_11, new Object[] {paramPropertyInterface}, -201275909706460916L);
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

    public void addObjectProperty(String paramString1, String paramString2, String paramString3, String paramString4)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addObjectProperty_12, new Object[] {paramString1, paramString2, paramString3, paramString4}, -623876053988348648L);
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

    public void addPermissions(List paramList1, List paramList2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPermissions_13, new Object[] {paramList1, paramList2}, 4266949707165814556L);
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

    public void addProcessorInterface(String paramString, ProcessorInterface paramProcessorInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addProcessorInterface_14, new Object[] {paramString, paramProcessorInterface}, 765618523448401727L);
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

    public void addPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPrompt_15, new Object[] {paramBaseOMRPromptInterface}, 2387313239210872053L);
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

    public void addPromptReference(BaseOMRPromptInterface paramBaseOMRPromptInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPromptReference_16, new Object[] {paramBaseOMRPromptInterface}, -6406090691925380788L);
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

    public void addPropertySet(PropertySetInterface paramPropertySetInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPropertySet_17, new Object[] {paramPropertySetInterface}, -5307732752993837446L);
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

    public void addReferencedPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addReferencedPrompt_18, new Object[] {paramBaseOMRPromptInterface}, -2264696439845044467L);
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

    public void addRemark(RemarksInterface paramRemarksInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addRemark_19, new Object[] {paramRemarksInterface}, 1300461909816599354L);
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

    public void addResponsibleParty(Responsibility paramResponsibility)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addResponsibleParty_20, new Object[] {paramResponsibility}, -4792776271873261033L);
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

    public void addTransactionListener(MetadataInterface paramMetadataInterface)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_addTransactionListener_21, new Object[] {paramMetadataInterface}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addUsedByPrototype(MetadataInterface paramMetadataInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addUsedByPrototype_22, new Object[] {paramMetadataInterface}, -56984416780417172L);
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

    public void addValueSource(MetadataInterface paramMetadataInterface)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addValueSource_23, new Object[] {paramMetadataInterface}, -4790018620566989341L);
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
            throw new UnexpectedException("undeclared checked exception", e);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    static Class class$(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString)
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_copyTo_27, new Object[] {paramFolderInterface, paramString}, -8693026299199155888L);
            return (MetadataInterface)object;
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

    public int countAssociatedObjects(String paramString)
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_countAssociatedObjects_28, new Object[] {paramString}, -8632884651968850056L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttribute(String paramString)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttribute_30, new Object[] {paramString}, -7430859456983296692L);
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

    public void deleteAttributes(List paramList)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_deleteAttributes_31, new Object[] {paramList}, 5911159917882062437L);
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getAccessControls()
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
            return (List)object;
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

    public String getAttribute(String paramString)
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getAttribute_34, new Object[] {paramString}, 2963675235010960570L);
            return (String)object;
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

    public Map getAttributes()
        throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
            return (Map)object;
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
