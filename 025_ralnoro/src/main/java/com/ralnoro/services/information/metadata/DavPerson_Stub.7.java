package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InternalLoginUserInfo;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
	private static Method $method_removeSubfolder_177;
	private static Method $method_removeUsedByPrototype_178;
	private static Method $method_rollback_179;
	private static Method $method_setAttribute_180;
	private static Method $method_setAttributes_181;
	private static Method $method_setContentCreateDate_182;
	private static Method $method_setContentModifyDate_183;
	private static Method $method_setDeleted_184;
	private static Method $method_setDescription_185;
	private static Method $method_setDisplayName_186;
	private static Method $method_setDocuments_187;
	private static Method $method_setExtensions_188;
	private static Method $method_setFolderType_189;
	private static Method $method_setGUID_190;
	private static Method $method_setGroups_191;
	private static Method $method_setInternalAccountOptions_192;
	private static Method $method_setInternalAccountPassword_193;
	private static Method $method_setKeywords_194;
	private static Method $method_setName_195;
	private static Method $method_setNoteTextStores_196;
	private static Method $method_setObjectProperties_197;
	private static Method $method_setPermission_198;
	private static Method $method_setPrimaryPropertyGroup_199;
	private static Method $method_setPrompt_200;
	private static Method $method_setPrompts_201;
	private static Method $method_setRemarksList_202;
	private static Method $method_setRepository_203;
	private static Method $method_setTitle_204;
	private static Method $method_setUsingPrototype_205;
	private static Method $method_startTransaction_206;
	private static Method $method_toByteArray_207;
	private static Method $method_transactionEvent_208;
	private static Method $method_uncheckout_209;
	private static Method $method_update_210;
	private static Method $method_updateFromBag_211;
	private static Method $method_version_212;

	public void removeSubfolder(String subfolder) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_removeSubfolder_177, new Object[]{subfolder}, -740700155480035133L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_removeUsedByPrototype_178, new Object[]{prototype}, -4720865520760467769L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void rollback() throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_rollback_179, null, -2202008398766919932L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setAttribute(String attributeName, String attributeValue) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setAttribute_180, new Object[]{attributeName, attributeValue}, -2458388572954640062L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setAttributes_181, new Object[]{attributes}, 8200640145628384533L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setContentCreateDate_182, new Object[]{date}, -3026614709938785542L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setContentModifyDate_183, new Object[]{date}, -5147168707197780719L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setDeleted() throws RemoteException {
		try {
			super.ref.invoke(this, $method_setDeleted_184, null, -5004225688189518098L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setDescription(String description) throws RemoteException {
		try {
			super.ref.invoke(this, $method_setDescription_185, new Object[]{description}, 1187524813690193809L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setDisplayName(String displayName) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setDisplayName_186, new Object[]{displayName}, 9070983895126711500L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setDocuments(List documents) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setDocuments_187, new Object[]{documents}, 4887713659993296414L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setExtensions(List extensions) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setExtensions_188, new Object[]{extensions}, -8569115626697169622L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setFolderType(String folderType) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setFolderType_189, new Object[]{folderType}, -7787676360753664499L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setGUID(String guid) throws IllegalStateException, RemoteException {
		try {
			super.ref.invoke(this, $method_setGUID_190, new Object[]{guid}, -8022097097633271269L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setGroups_191, new Object[]{groups}, -9212897321217132214L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setInternalAccountOptions(InternalLoginUserInfo userInfo) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setInternalAccountOptions_192, new Object[]{userInfo}, -436145717058970690L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setInternalAccountPassword(String password) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setInternalAccountPassword_193, new Object[]{password}, 803932605528854967L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setKeywords(List keywords) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setKeywords_194, new Object[]{keywords}, -1309350114524522354L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setName(String name) throws RemoteException {
		try {
			super.ref.invoke(this, $method_setName_195, new Object[]{name}, 1344297395548290975L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setNoteTextStores(List noteTextStores) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setNoteTextStores_196, new Object[]{noteTextStores}, 8599850527674908811L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setObjectProperties_197, new Object[]{objectProperties}, 1537039905971296981L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setPermission_198, new Object[] { identity, permission}, 3407969378909405818L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setPrimaryPropertyGroup_199, new Object[]{propertyGroup}, 6416565585152718577L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setPrompt_200, new Object[]{prompt}, -3546965409003434592L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setPrompts(List prompts) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setPrompts_201, new Object[]{prompts}, -2684518266735598211L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setRemarksList(List remarks) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setRemarksList_202, new Object[]{remarks}, 3751382643998809091L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			super.ref.invoke(this, $method_setRepository_203, new Object[]{repository}, -590793409437549854L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setTitle(String title) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setTitle_204, new Object[]{title}, 7689428854650362573L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_setUsingPrototype_205, new Object[]{prototype}, -8365965686737243589L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			Object result = super.ref.invoke(this, $method_startTransaction_206, null, -689457942801763159L);
			return (MetadataInterface) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = super.ref.invoke(this, $method_toByteArray_207, null, 8118768722891900725L);
			return (byte[]) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void transactionEvent(MetadataInterface metadata) throws RemoteException {
		try {
			super.ref.invoke(this, $method_transactionEvent_208, new Object[]{metadata}, 8887735454357848532L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void uncheckout() throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_uncheckout_209, null, -5716341387863267811L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void update() throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_update_210, null, 1280084423979775606L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_updateFromBag_211, new Object[]{propertyBag}, 662849026219986492L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void version() throws ServiceException, RemoteException {
		try {
			super.ref.invoke(this, $method_version_212, null, 8832550225779068552L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
}
