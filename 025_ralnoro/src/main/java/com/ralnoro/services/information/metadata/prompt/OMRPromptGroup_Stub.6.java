package com.ralnoro.services.information.metadata.prompt;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side RMI stub: each method forwards its call through the inherited remote reference "ref"
 * and adds no logic of its own, so the behaviour lives on the server object.
 */
public final class OMRPromptGroup_Stub extends RemoteStub implements OMRPromptGroupInterface, BaseOMRPromptInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each Method field identifies one remote operation for ref.invoke and must name the same
	 * method as the matching interface declaration.
	 */
	private static Method $method_removeKeyword_121;
	private static Method $method_removeNoteTextStore_122;
	private static Method $method_removeObjectProperty_123;
	private static Method $method_removePermissions_124;
	private static Method $method_removePrompt_125;
	private static Method $method_removePromptEnabledObject_126;
	private static Method $method_removePromptReference_127;
	private static Method $method_removePropertySet_128;
	private static Method $method_removeReferencedPrompt_129;
	private static Method $method_removeResponsibleParty_130;
	private static Method $method_removeUsedByPrototype_131;
	private static Method $method_rollback_132;
	private static Method $method_setAttribute_133;
	private static Method $method_setAttributes_134;
	private static Method $method_setDeleted_135;
	private static Method $method_setDescription_136;
	private static Method $method_setDocuments_137;
	private static Method $method_setExtensions_138;
	private static Method $method_setGUID_139;
	private static Method $method_setGroupInfo_140;
	private static Method $method_setGroupType_141;
	private static Method $method_setGroups_142;
	private static Method $method_setKeywords_143;
	private static Method $method_setName_144;
	private static Method $method_setNoteTextStores_145;
	private static Method $method_setObjectProperties_146;
	private static Method $method_setPermission_147;
	private static Method $method_setPrimaryPropertyGroup_148;
	private static Method $method_setPrompt_149;
	private static Method $method_setPromptEnabledObject_150;
	private static Method $method_setPrompts_151;
	private static Method $method_setRemarksList_152;
	private static Method $method_setRepository_153;
	private static Method $method_setUsingPrototype_154;
	private static Method $method_startTransaction_155;
	private static Method $method_toByteArray_156;
	private static Method $method_transactionEvent_157;
	private static Method $method_uncheckout_158;
	private static Method $method_update_159;
	private static Method $method_updateFromBag_160;
	private static Method $method_version_161;

	public void removeKeyword(String keyword) throws RemoteException {
		try {
			// The long argument is the method hash the server uses to pick the operation to run.
			// It has to match the hash the server computes for this exact signature.
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeKeyword_121, new Object[] { keyword }, -2945422562335956220L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// Any other checked exception does not appear in this method's throws clause, so it is
			// wrapped in java.rmi.UnexpectedException, which is itself a RemoteException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Methods that declare ServiceException rethrow it unwrapped, which lets callers handle it
	 * directly and not as an UnexpectedException.
	 */
	public void removeNoteTextStore(TextStoreInterface textStore) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeNoteTextStore_122, new Object[] { textStore }, 7667713811179607676L);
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

	public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeObjectProperty_123, new Object[] { property }, 8562020026125038827L);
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

	public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
		try {
			// Arguments are passed in declaration order; the server unpacks them by position, so
			// the order in this array must follow the parameter list.
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePermissions_124, new Object[] { identities, permissions }, -1430451686368349931L);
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

	public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePrompt_125, new Object[] { prompt }, 4878571439251676625L);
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

	public void removePromptEnabledObject() throws RemoteException, ServiceException {
		try {
			// No-argument calls pass null, not an empty array, as the argument list.
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePromptEnabledObject_126, null, -3656580319194598831L);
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

	public void removePromptReference(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePromptReference_127, new Object[] { prompt }, -5133615500007326990L);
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

	public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePropertySet_128, new Object[] { propertySet }, -1762761268643204279L);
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

	public void removeReferencedPrompt(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeReferencedPrompt_129, new Object[] { prompt }, -7771384716777367469L);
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

	public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeResponsibleParty_130, new Object[] { responsibility }, 4830765569045425021L);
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

	public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeUsedByPrototype_131, new Object[] { prototype }, -4720865520760467769L);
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

	public void rollback() throws ServiceException, RemoteException {
		try {
			// Calls like rollback, update, uncheckout and version act on the server object's
			// state; the stub holds no local state to reset or refresh.
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_rollback_132, null, -2202008398766919932L);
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

	public void setAttribute(String name, String value) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setAttribute_133, new Object[] { name, value }, -2458388572954640062L);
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

	public void setAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setAttributes_134, new Object[] { attributes }, 8200640145628384533L);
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

	/**
	 * This method declares only RemoteException, so any checked exception the server raises
	 * reaches the caller wrapped in UnexpectedException.
	 */
	public void setDeleted() throws RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setDeleted_135, null, -5004225688189518098L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDescription(String description) throws RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setDescription_136, new Object[] { description }, 1187524813690193809L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDocuments(List documents) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setDocuments_137, new Object[] { documents }, 4887713659993296414L);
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

	public void setExtensions(List extensions) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setExtensions_138, new Object[] { extensions }, -8569115626697169622L);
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

	/**
	 * IllegalStateException is unchecked, so it passes through the RuntimeException branch and
	 * keeps its type.
	 */
	public void setGUID(String guid) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setGUID_139, new Object[] { guid }, -8022097097633271269L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setGroupInfo(String groupInfo) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setGroupInfo_140, new Object[] { groupInfo }, -1094288620982962191L);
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

	public void setGroupType(int groupType) throws ServiceException, RemoteException {
		try {
			// The int is boxed because ref.invoke takes only Object arguments, and the server
			// unboxes it for the int parameter. For example, a groupType of 2 travels as Integer
			// 2.
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setGroupType_141, new Object[] { new Integer(groupType) }, -1262185035925499217L);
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

	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setGroups_142, new Object[] { groups }, -9212897321217132214L);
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

	public void setKeywords(List keywords) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setKeywords_143, new Object[] { keywords }, -1309350114524522354L);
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

	public void setName(String name) throws RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setName_144, new Object[] { name }, 1344297395548290975L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setNoteTextStores(List textStores) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setNoteTextStores_145, new Object[] { textStores }, 8599850527674908811L);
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

	public void setObjectProperties(List properties) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setObjectProperties_146, new Object[] { properties }, 1537039905971296981L);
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

	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPermission_147, new Object[] { identity, permission }, 3407969378909405818L);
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

	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPrimaryPropertyGroup_148, new Object[] { propertyGroup }, 6416565585152718577L);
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

	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPrompt_149, new Object[] { prompt }, -3546965409003434592L);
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

	public void setPromptEnabledObject(MetadataInterface promptEnabledObject) throws RemoteException, ServiceException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPromptEnabledObject_150, new Object[] { promptEnabledObject }, -2880925372184539005L);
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

	public void setPrompts(List prompts) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPrompts_151, new Object[] { prompts }, -2684518266735598211L);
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

	public void setRemarksList(List remarks) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setRemarksList_152, new Object[] { remarks }, 3751382643998809091L);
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

	/**
	 * Like setGUID, this declares IllegalStateException, which reaches the caller through the
	 * RuntimeException branch.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setRepository_153, new Object[] { repository }, -590793409437549854L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setUsingPrototype_154, new Object[] { prototype }, -8365965686737243589L);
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

	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			// The result comes back typed as Object and is cast to the declared return type. If
			// the server sends another type, the cast throws ClassCastException, and that is
			// rethrown as a RuntimeException.
			Object result = this.ref.invoke(this, OMRPromptGroup_Stub.$method_startTransaction_155, null, -689457942801763159L);
			// The returned MetadataInterface may itself be a remote stub, not a local copy; which
			// one depends on how the server exports it.
			return (MetadataInterface) result;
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

	public byte[] toByteArray() throws RemoteException {
		try {
			// The byte array is a copy deserialized on the client, so changing it has no effect on
			// the server.
			Object result = this.ref.invoke(this, OMRPromptGroup_Stub.$method_toByteArray_156, null, 8118768722891900725L);
			return (byte[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This declares only RemoteException, so any checked failure from the server reaches the
	 * caller wrapped in UnexpectedException.
	 */
	public void transactionEvent(MetadataInterface metadata) throws RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_transactionEvent_157, new Object[] { metadata }, 8887735454357848532L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void uncheckout() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_uncheckout_158, null, -5716341387863267811L);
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

	public void update() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_update_159, null, 1280084423979775606L);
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

	public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_updateFromBag_160, new Object[] { propertyBag }, 662849026219986492L);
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

	public void version() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_version_161, null, 8832550225779068552L);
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
}
