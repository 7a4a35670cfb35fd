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
 * Remote stub for the deployed data package. Each stub method forwards its call,
 * with its arguments and the method hash, through the remote reference.
 */
public final class OMRDeployedDataPackage_Stub extends RemoteStub implements DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote {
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
	private static Method $method_addServer_19;
	private static Method $method_addTransactionListener_20;
	private static Method $method_addUsedByPackage_21;
	private static Method $method_addUsedByPrototype_22;
	private static Method $method_addUsingPackage_23;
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
	private static Method $method_getAliasFor_34;
	private static Method $method_getAttribute_35;

	public OMRDeployedDataPackage_Stub(RemoteRef ref) {
		super(ref);
	}
	public void add() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addAccessControl_1, new Object[] { accessControlEntry }, -1959013048160515739L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addAttribute(String name, String value) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addAttributes(Map map) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addAttributes_3, new Object[] { map }, 7593328259419364732L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addDocument_4, new Object[] { document }, -8602279291696268165L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addExtension(String nameSpace, String name, String value) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addExtension_5, new Object[] { nameSpace, name, value }, -8576251689251054743L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addGroup_6, new Object[] { group }, -4510615404322099249L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addImplementor_7, new Object[] { softwareComponent }, 3671917689200591261L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addKeyword(String keyword) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addKeyword_8, new Object[] { keyword }, 4441610229541387665L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addNoteTextStore(TextStoreInterface noteTextStore) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addNoteTextStore_9, new Object[] { noteTextStore }, 5903230379870836708L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public TextStoreInterface addNoteTextStore(String name, String mediaType, String textEncoding, String text) throws ServiceException, RemoteException {
		try {
			Object object = this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addNoteTextStore_10, new Object[] { name, mediaType, textEncoding, text }, 9081379497953764428L);

			return (TextStoreInterface) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addObjectProperty(PropertyInterface objectProperty) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addObjectProperty_11, new Object[] { objectProperty }, -201275909706460916L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addObjectProperty(String objectRef, String name, String type, String value) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addObjectProperty_12, new Object[] { objectRef, name, type, value }, -623876053988348648L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addPermissions(List users, List permissions) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addPermissions_13, new Object[] { users, permissions }, 4266949707165814556L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addProcessorInterface(String label, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addProcessorInterface_14, new Object[] { label, processorInterface }, 765618523448401727L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addPrompt_15, new Object[] { prompt }, 2387313239210872053L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addPropertySet_16, new Object[] { propertySet }, -5307732752993837446L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addRemark_17, new Object[] { remark }, 1300461909816599354L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addResponsibleParty_18, new Object[] { responsibility }, -4792776271873261033L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addServer(ServerInterface server) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addServer_19, new Object[] { server }, 6754777701726515313L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addTransactionListener(MetadataInterface metadata) throws RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addTransactionListener_20, new Object[] { metadata }, -6511777332369908940L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addUsedByPackage(DeployedDataPackageInterface usedByDeployedPackage) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addUsedByPackage_21, new Object[] { usedByDeployedPackage }, 506970862076152935L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addUsedByPrototype(MetadataInterface usedByPrototype) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addUsedByPrototype_22, new Object[] { usedByPrototype }, -56984416780417172L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void addUsingPackage(DeployedDataPackageInterface usingDeployedPackage) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_addUsingPackage_23, new Object[] { usingDeployedPackage }, -407053862742118521L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void checkin() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_checkin_24, null, -8833240841754761330L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void checkout() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_checkout_25, null, 6153307880765361497L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}
	public void commit() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_commit_26, null, 8461082169793485964L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public MetadataInterface copyTo(FolderInterface targetFolder, String newName) throws ServiceException, RemoteException {
		try {
			Object object = this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_copyTo_27, new Object[] { targetFolder, newName }, -8693026299199155888L);

			return (MetadataInterface) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public int countAssociatedObjects(String associationRole) throws ServiceException, RemoteException {
		try {
			Object object = this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_countAssociatedObjects_28, new Object[] { associationRole }, -8632884651968850056L);

			return ((Integer) object).intValue();
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void delete() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_delete_29, null, 5524676105212060426L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void deleteAttribute(String name) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_deleteAttribute_30, new Object[] { name }, -7430859456983296692L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void deleteAttributes(List attributeNames) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_deleteAttributes_31, new Object[] { attributeNames }, 5911159917882062437L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public void destroy() throws RemoteException {
		try {
			this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_destroy_32, null, 6818594404755407126L);
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object object = this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_getAccessControls_33, null, 2025869076689622458L);

			return (List) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public DeployedDataPackageInterface getAliasFor() throws ServiceException, RemoteException {
		try {
			Object object = this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_getAliasFor_34, null, -7017680365911636663L);

			return (DeployedDataPackageInterface) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	public String getAttribute(String name) throws ServiceException, RemoteException {
		try {
			Object object = this.ref.invoke(this, OMRDeployedDataPackage_Stub.$method_getAttribute_35, new Object[] { name }, 2963675235010960570L);

			return (String) object;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException rme) {
			throw rme;
		} catch (ServiceException te) {
			throw te;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
}
