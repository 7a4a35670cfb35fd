package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
	private static Method $method_copyTo_33;
	private static Method $method_countAssociatedObjects_34;
	private static Method $method_delete_35;
	private static Method $method_deleteAttribute_36;
	private static Method $method_deleteAttributes_37;
	private static Method $method_deleteInternalAccount_38;
	private static Method $method_deleteItem_39;
	private static Method $method_deleteSubfolder_40;
	private static Method $method_destroy_41;
	private static Method $method_getAccessControls_42;
	private static Method $method_getAttribute_43;
	private static Method $method_getAttributes_44;
	private static Method $method_getAuthorizationUtil_45;
	private static Method $method_getContainer_50;
	private static Method $method_getContentCreateDate_51;
	private static Method $method_getContentInfo_52;
	private static Method $method_getContentModifyDate_53;
	private static Method $method_getCreateDate_54;
	private static Method $method_getCreatedBy_55;
	private static Method $method_getDescription_56;
	private static Method $method_getDisplayName_57;
	private static Method $method_getDocuments_58;
	private static Method $method_getEffectiveDispayName_59;
	private static Method $method_getEffectiveDisplayName_60;
	private static Method $method_getEmailAddresses_61;
	private static Method $method_getEmails_62;
	private static Method $method_getEntityKey_63;
	private static Method $method_getEntityURL_64;
	private static Method $method_getExtensions_65;
	private static Method $method_getFolderType_66;
	private static Method $method_getGUID_67;
	private static Method $method_getGroups_68;
	private static Method $method_getIdentifier_69;
	private static Method $method_getChildAt_46;
	private static Method $method_getChildCount_47;
	private static Method $method_getChildren_48;
	private static Method $method_getChildren_49;

	public MetadataInterface copyTo(FolderInterface targetFolder, String newNamee) throws ServiceException,
			RemoteException {
		try {
			Object $result = ref.invoke(this, $method_copyTo_33, new Object[] { targetFolder, newNamee },
					-8693026299199155888L);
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

	public int countAssociatedObjects(String relationName) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_countAssociatedObjects_34, new Object[] { relationName },
					-8632884651968850056L);
			return (Integer) $result;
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
		try {
			ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
			return;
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

	public void deleteAttribute(String attrName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteAttribute_36, new Object[] { attrName },
					-7430859456983296692L);
			return;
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

	public void deleteAttributes(List attrNames) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteAttributes_37, new Object[] { attrNames },
					5911159917882062437L);
			return;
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

	public void deleteInternalAccount() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteInternalAccount_38, null, -4191375461466937651L);
			return;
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

	public void deleteItem(MetadataInterface obj) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteItem_39, new Object[] { obj }, -237655255180519283L);
			return;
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

	public void deleteSubfolder(String subfolderName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteSubfolder_40, new Object[] { subfolderName },
					6688590737044009946L);
			return;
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

	public void destroy() throws RemoteException {
		try {
			ref.invoke(this, $method_destroy_41, null, 6818594404755407126L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAccessControls_42, null, 2025869076689622458L);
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

	public String getAttribute(String name) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttribute_43, new Object[] { name }, 2963675235010960570L);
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

	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttributes_44, null, 763275660637133954L);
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

	public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAuthorizationUtil_45, null, -999185121169981046L);
			return (AuthorizationUtilInterface) $result;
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

	public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildAt_46, new Object[] { new Integer(index) },
					-5303568000893013556L);
			return (PublicObjectInterface) $result;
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

	public int getChildCount() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildCount_47, null, -4047708983218406137L);
			return (Integer) $result;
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

	public List getChildren() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildren_48, null, -959599642688700452L);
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

	public List getChildren(String type) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildren_49, new Object[] { type }, -7516628806672210400L);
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

	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContainer_50, null, 3548151657593238510L);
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

	public Date getContentCreateDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentCreateDate_51, null, -6786159478504750201L);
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

	public ContentInfo getContentInfo() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentInfo_52, null, 8273143324107921735L);
			return (ContentInfo) $result;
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

	public Date getContentModifyDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContentModifyDate_53, null, -2539239537873965391L);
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

	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getCreateDate_54, null, 8951706297049082161L);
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

	public String getCreatedBy() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getCreatedBy_55, null, -8861656628287700036L);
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

	public String getDescription() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDescription_56, null, 6422245352532609268L);
			return (String) $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getDisplayName() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDisplayName_57, null, -7835182114035863220L);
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

	public List getDocuments() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDocuments_58, null, 9220837545405194418L);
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

	public String getEffectiveDispayName() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEffectiveDispayName_59, null, 8455630808566357592L);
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

	public String getEffectiveDisplayName() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEffectiveDisplayName_60, null, -7807024777448628356L);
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

	public List getEmailAddresses() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEmailAddresses_61, null, -5671759765804742973L);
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

	public List getEmails() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEmails_62, null, -4291781344791592826L);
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

	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityKey_63, null, -4451258846044427579L);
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

	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityURL_64, null, -7922427105319074282L);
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

	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getExtensions_65, null, -6484744825045916060L);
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

	public String getFolderType() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFolderType_66, null, 82485119353721794L);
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

	public String getGUID() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGUID_67, null, 3260985488095191836L);
			return (String) $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getGroups() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGroups_68, null, -563451600141922064L);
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

	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentifier_69, null, -8978735495292764410L);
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
}
