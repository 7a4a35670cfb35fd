package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {

	private static Method $method_isEmpty_143;
	private static Method $method_isItemNameUnique_144;
	private static Method $method_isLoggingEnabled_145;
	private static Method $method_isObjectAlive_146;
	private static Method $method_isReadCompatible_147;
	private static Method $method_logMessage_148;
	private static Method $method_makeSubfolder_149;
	private static Method $method_makeSubfolder_150;
	private static Method $method_mapNameToFilesystem_151;
	private static Method $method_mapUrlToFilesystem_152;
	private static Method $method_moveMembersOnOverflow_153;
	private static Method $method_moveTo_154;
	private static Method $method_newChild_155;
	private static Method $method_newServiceObject_156;
	private static Method $method_refresh_157;
	private static Method $method_removeAccessControl_158;
	private static Method $method_removeChild_159;
	private static Method $method_removeDocument_160;
	private static Method $method_removeEmail_161;
	private static Method $method_removeEmailAddress_162;
	private static Method $method_removeExtension_163;
	private static Method $method_removeGroup_164;
	private static Method $method_removeImplementor_165;
	private static Method $method_removeItem_166;
	private static Method $method_removeKeyword_167;
	private static Method $method_removeLocation_168;
	private static Method $method_removeLogin_169;
	private static Method $method_removeNoteTextStore_170;
	private static Method $method_removeObjectProperty_171;
	private static Method $method_removePermissions_172;
	private static Method $method_removePhoneNumber_173;
	private static Method $method_removePrompt_174;
	private static Method $method_removePropertySet_175;
	private static Method $method_removeResponsibleParty_176;

	public boolean isEmpty() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isEmpty_143, null, 9136275027625107786L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isItemNameUnique(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isItemNameUnique_144, new Object[] { paramMetadataInterface }, -3120174108419834345L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isLoggingEnabled(int paramInt, String paramString) throws RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isLoggingEnabled_145, new Object[] { Integer.valueOf(paramInt), paramString }, 2969419144513885340L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isObjectAlive_146, null, 8154455009868232890L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isReadCompatible() throws RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_isReadCompatible_147, null, -5239268838906397000L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable) throws RemoteException {
		try {
			ref.invoke(this, $method_logMessage_148, new Object[] { Integer.valueOf(paramInt), paramString1, paramString2, paramThrowable }, 906756488655417102L);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public FolderInterface makeSubfolder(String paramString) throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_makeSubfolder_149, new Object[] { paramString }, -1592719522784438389L);
			return ((FolderInterface) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public FolderInterface makeSubfolder(String paramString1, String paramString2) throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_makeSubfolder_150, new Object[] { paramString1, paramString2 }, 9205646082851431090L);
			return ((FolderInterface) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2) throws IllegalArgumentException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_mapNameToFilesystem_151, new Object[] { Integer.valueOf(paramInt), paramString1, paramString2 }, -2603739859729675193L);
			return ((String) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2) throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_mapUrlToFilesystem_152, new Object[] { Integer.valueOf(paramInt), paramString1, paramString2 }, 6144668774629123352L);
			return ((String) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_moveMembersOnOverflow_153, null, -3017997695512880933L);
			return ((Boolean) localObject).booleanValue();
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void moveTo(FolderInterface paramFolderInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_moveTo_154, new Object[] { paramFolderInterface }, 7580459055171175779L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public PublicObjectInterface newChild(String paramString1, String paramString2) throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_newChild_155, new Object[] { paramString1, paramString2 }, -8642708394687445570L);
			return ((PublicObjectInterface) localObject);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object localObject = ref.invoke(this, $method_newServiceObject_156, null, -1437652691020425890L);
			return localObject;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_157, null, -1839555486148286050L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_158, new Object[] { paramAccessControlEntryInterface }, -1862049023385373997L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeChild(PublicObjectInterface paramPublicObjectInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeChild_159, new Object[] { paramPublicObjectInterface }, -8864067691836523255L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeDocument(DocumentInterface paramDocumentInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_160, new Object[] { paramDocumentInterface }, -626157738803042824L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeEmail(EmailInterface paramEmailInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeEmail_161, new Object[] { paramEmailInterface }, -5820405952699894177L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeEmailAddress(String paramString) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeEmailAddress_162, new Object[] { paramString }, 7460171602834983761L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeExtension(String paramString) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_163, new Object[] { paramString }, -2243322018182452874L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeGroup(GroupInterface paramGroupInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_164, new Object[] { paramGroupInterface }, -3683212088916611931L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeImplementor(SoftwareComponentInterface paramSoftwareComponentInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_165, new Object[] { paramSoftwareComponentInterface }, -4242807329324674108L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeItem(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeItem_166, new Object[] { paramMetadataInterface }, 6453807741325920756L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeKeyword(String paramString) throws RemoteException {
		try {
			ref.invoke(this, $method_removeKeyword_167, new Object[] { paramString }, -2945422562335956220L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeLocation(LocationInterface paramLocationInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeLocation_168, new Object[] { paramLocationInterface }, -6554743262377579165L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeLogin(LoginInterface paramLoginInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeLogin_169, new Object[] { paramLoginInterface }, 4249024573810119817L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeNoteTextStore(TextStoreInterface paramTextStoreInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeNoteTextStore_170, new Object[] { paramTextStoreInterface }, 7667713811179607676L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeObjectProperty(PropertyInterface paramPropertyInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_171, new Object[] { paramPropertyInterface }, 8562020026125038827L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removePermissions(List paramList1, List paramList2) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePermissions_172, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removePhoneNumber(PhoneNumberInterface paramPhoneNumberInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePhoneNumber_173, new Object[] { paramPhoneNumberInterface }, 9129976716771710634L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_174, new Object[] { paramBaseOMRPromptInterface }, 4878571439251676625L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removePropertySet(PropertySetInterface paramPropertySetInterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_175, new Object[] { paramPropertySetInterface }, -1762761268643204279L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeResponsibleParty(Responsibility paramResponsibility) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_176, new Object[] { paramResponsibility }, 4830765569045425021L);
			return;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

}
