package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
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

public final class DavEvent_Stub
	extends RemoteStub
	implements EventInterface, ContentInterface, PublicObjectInterface, MetadataInterface, Remote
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
	private static Method $method_addPropertySet_16;
	private static Method $method_addRemark_17;
	private static Method $method_addResponsibleParty_18;
	private static Method $method_addTransactionListener_19;
	private static Method $method_addUsedByPrototype_20;
	private static Method $method_checkin_21;
	private static Method $method_checkout_22;
	private static Method $method_commit_23;
	private static Method $method_copyTo_24;
	private static Method $method_countAssociatedObjects_25;
	private static Method $method_delete_26;
	private static Method $method_deleteAttribute_27;
	private static Method $method_deleteAttributes_28;
	private static Method $method_destroy_29;
	private static Method $method_getAccessControls_30;
	private static Method $method_getAttribute_31;
	private static Method $method_getAttributes_32;
	private static Method $method_getAuthorizationUtil_33;
	private static Method $method_getContainer_34;
	private static Method $method_getContentAsBytes_35;
	public DavEvent_Stub (RemoteRef ref) {
		super(ref);
	}
	public void add () throws ServiceException, RemoteException {
		try{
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
	public void addAccessControl (AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addAccessControl_1, new Object[] {$param_AccessControlEntryInterface_1}, -1959013048160515739L);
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
	public void addAttribute (String $param_String_1 , String $param_String_2) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addAttribute_2, new Object[] {$param_String_1 , $param_String_2}, 761079132610767109L);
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
	public void addAttributes (Map $param_Map_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addAttributes_3, new Object[] {$param_Map_1}, 7593328259419364732L);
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
	public void addDocument (DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addDocument_4, new Object[] {$param_DocumentInterface_1}, -8602279291696268165L);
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
	public void addExtension (String $param_String_1 , String $param_String_2 , String $param_String_3) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addExtension_5, new Object[] {$param_String_1 , $param_String_2 , $param_String_3}, -8576251689251054743L);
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
	public void addGroup (GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addGroup_6, new Object[] {$param_GroupInterface_1}, -4510615404322099249L);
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
	public void addImplementor (SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addImplementor_7, new Object[] {$param_SoftwareComponentInterface_1}, 3671917689200591261L);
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
	public void addKeyword (String $param_String_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addKeyword_8, new Object[] {$param_String_1}, 4441610229541387665L);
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
	public void addNoteTextStore (TextStoreInterface $param_TextStoreInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addNoteTextStore_9, new Object[] {$param_TextStoreInterface_1}, 5903230379870836708L);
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
	public TextStoreInterface addNoteTextStore (String $param_String_1 , String $param_String_2 , String $param_String_3 , String $param_String_4) throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_addNoteTextStore_10, new Object[] {$param_String_1 , $param_String_2 , $param_String_3 , $param_String_4}, 9081379497953764428L);
			return (TextStoreInterface)$result;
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
	public void addObjectProperty (PropertyInterface $param_PropertyInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addObjectProperty_11, new Object[] {$param_PropertyInterface_1}, -201275909706460916L);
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
	public void addObjectProperty (String $param_String_1 , String $param_String_2 , String $param_String_3 , String $param_String_4) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addObjectProperty_12, new Object[] {$param_String_1 , $param_String_2 , $param_String_3 , $param_String_4}, -623876053988348648L);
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
	public void addPermissions (List $param_List_1 , List $param_List_2) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addPermissions_13, new Object[] {$param_List_1 , $param_List_2}, 4266949707165814556L);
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
	public void addProcessorInterface (String $param_String_1 , ProcessorInterface $param_ProcessorInterface_2) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addProcessorInterface_14, new Object[] {$param_String_1 , $param_ProcessorInterface_2}, 765618523448401727L);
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
	public void addPrompt (BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addPrompt_15, new Object[] {$param_BaseOMRPromptInterface_1}, 2387313239210872053L);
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
	public void addPropertySet (PropertySetInterface $param_PropertySetInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addPropertySet_16, new Object[] {$param_PropertySetInterface_1}, -5307732752993837446L);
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
	public void addRemark (RemarksInterface $param_RemarksInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addRemark_17, new Object[] {$param_RemarksInterface_1}, 1300461909816599354L);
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
	public void addResponsibleParty (Responsibility $param_Responsibility_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addResponsibleParty_18, new Object[] {$param_Responsibility_1}, -4792776271873261033L);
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
	public void addTransactionListener (MetadataInterface $param_MetadataInterface_1) throws  RemoteException {
		try{
			ref.invoke(this, $method_addTransactionListener_19, new Object[] {$param_MetadataInterface_1}, -6511777332369908940L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public void addUsedByPrototype (MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_addUsedByPrototype_20, new Object[] {$param_MetadataInterface_1}, -56984416780417172L);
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
	public void checkin () throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_checkin_21, null, -8833240841754761330L);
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
	public void checkout () throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_checkout_22, null, 6153307880765361497L);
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
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	public void commit () throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_commit_23, null, 8461082169793485964L);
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
	public MetadataInterface copyTo (FolderInterface $param_FolderInterface_1 , String $param_String_2) throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_copyTo_24, new Object[] {$param_FolderInterface_1 , $param_String_2}, -8693026299199155888L);
			return (MetadataInterface)$result;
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
	public int countAssociatedObjects (String $param_String_1) throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_countAssociatedObjects_25, new Object[] {$param_String_1}, -8632884651968850056L);
			return ((Integer)$result).intValue();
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
	public void delete () throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_delete_26, null, 5524676105212060426L);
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
	public void deleteAttribute (String $param_String_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_deleteAttribute_27, new Object[] {$param_String_1}, -7430859456983296692L);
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
	public void deleteAttributes (List $param_List_1) throws ServiceException, RemoteException {
		try{
			ref.invoke(this, $method_deleteAttributes_28, new Object[] {$param_List_1}, 5911159917882062437L);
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
	public void destroy () throws  RemoteException {
		try{
			ref.invoke(this, $method_destroy_29, null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getAccessControls () throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getAccessControls_30, null, 2025869076689622458L);
			return (List)$result;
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
	public String getAttribute (String $param_String_1) throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getAttribute_31, new Object[] {$param_String_1}, 2963675235010960570L);
			return (String)$result;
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
	public Map getAttributes () throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getAttributes_32, null, 763275660637133954L);
			return (Map)$result;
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
	public AuthorizationUtilInterface getAuthorizationUtil () throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getAuthorizationUtil_33, null, -999185121169981046L);
			return (AuthorizationUtilInterface)$result;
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
	public PublicObjectContainerInterface getContainer () throws ServiceException, RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getContainer_34, null, 3548151657593238510L);
			return (PublicObjectContainerInterface)$result;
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
	public byte[] getContentAsBytes () throws RemoteException {
		try{
			Object $result = ref.invoke(this, $method_getContentAsBytes_35, null, -5109635362669759327L);
			return (byte[])$result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
