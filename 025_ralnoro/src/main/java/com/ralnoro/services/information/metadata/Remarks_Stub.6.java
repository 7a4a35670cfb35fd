package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * RMI stub for remarks objects. Each method forwards its call to the remote
 * object through the reference held by RemoteStub.
 */
public final class Remarks_Stub extends RemoteStub implements RemarksInterface,
		PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each Method field names the remote method passed to ref.invoke; with this form of invoke the
	 * server picks the target by the long hash that follows, so the field and the hash must refer
	 * to the same signature.
	 */
	private static Method $method_removeKeyword_117;

	public void removeKeyword(String $param_String_1) throws RemoteException {
		try {
			// The long literal is the RMI method hash computed from the name and parameter types
			// of removeKeyword(String); changing the signature without changing the hash makes the
			// server reject or misroute the call.
			ref.invoke(this, $method_removeKeyword_117, new Object[] { $param_String_1 },
					-2945422562335956220L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			// Any checked exception not declared by removeKeyword can't be thrown as is, so it is
			// wrapped; the original stays available as the cause.
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_removeNoteTextStore_118;

	/**
	 * Declares ServiceException, so unlike removeKeyword this stub gets an extra catch clause that
	 * passes it through unwrapped.
	 */
	public void removeNoteTextStore(TextStoreInterface $param_TextStoreInterface_1)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeNoteTextStore_118, new Object[] { $param_TextStoreInterface_1 },
					7667713811179607676L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_removeObjectProperty_119;

	public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeObjectProperty_119, new Object[] { $param_PropertyInterface_1 },
					8562020026125038827L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_removePermissions_120;

	/**
	 * Both lists are marshalled in the order given; the server reads the arguments by position, so
	 * the array order must match the parameter order of the remote signature.
	 */
	public void removePermissions(List $param_List_1, List $param_List_2) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removePermissions_120, new Object[] { $param_List_1, $param_List_2 },
					-1430451686368349931L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_removePrompt_121;

	public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removePrompt_121, new Object[] { $param_BaseOMRPromptInterface_1 },
					4878571439251676625L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_removePropertySet_122;

	public void removePropertySet(PropertySetInterface $param_PropertySetInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_122, new Object[] { $param_PropertySetInterface_1 },
					-1762761268643204279L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_removeResponsibleParty_123;

	public void removeResponsibleParty(Responsibility $param_Responsibility_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_123, new Object[] { $param_Responsibility_1 },
					4830765569045425021L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_removeUsedByPrototype_124;

	public void removeUsedByPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_124, new Object[] { $param_MetadataInterface_1 },
					-4720865520760467769L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_rollback_125;

	/**
	 * Methods without parameters pass null rather than an empty array as the argument list.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			// The hash here covers only the name, since there are no parameter types.
			ref.invoke(this, $method_rollback_125, null, -2202008398766919932L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setAttribute_126;

	public void setAttribute(String $param_String_1, String $param_String_2) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_126, new Object[] { $param_String_1, $param_String_2 },
					-2458388572954640062L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setAttributes_127;

	public void setAttributes(Map $param_Map_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_127, new Object[] { $param_Map_1 }, 8200640145628384533L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setDeleted_128;

	/**
	 * Only RemoteException is declared, so every checked exception besides it ends up as
	 * UnexpectedException.
	 */
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_128, null, -5004225688189518098L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setDescription_129;

	public void setDescription(String $param_String_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_129, new Object[] { $param_String_1 }, 1187524813690193809L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setDocuments_130;

	public void setDocuments(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_130, new Object[] { $param_List_1 }, 4887713659993296414L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setExtensions_131;

	public void setExtensions(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_131, new Object[] { $param_List_1 }, -8569115626697169622L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setGUID_132;

	/**
	 * IllegalStateException is unchecked, so it needs no catch clause of its own; the
	 * RuntimeException clause already rethrows it unchanged.
	 */
	public void setGUID(String $param_String_1) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_132, new Object[] { $param_String_1 }, -8022097097633271269L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setGroups_133;

	public void setGroups(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_133, new Object[] { $param_List_1 }, -9212897321217132214L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setKeywords_134;

	public void setKeywords(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_134, new Object[] { $param_List_1 }, -1309350114524522354L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setName_135;

	public void setName(String $param_String_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_135, new Object[] { $param_String_1 }, 1344297395548290975L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setNoteTextStores_136;

	public void setNoteTextStores(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setNoteTextStores_136, new Object[] { $param_List_1 }, 8599850527674908811L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setObjectProperties_137;

	public void setObjectProperties(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_137, new Object[] { $param_List_1 }, 1537039905971296981L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setOwner_138;

	/**
	 * As with setGUID, IllegalStateException passes through the RuntimeException clause rather
	 * than a dedicated one.
	 */
	public void setOwner(UserContextInterface $param_UserContextInterface_1) throws IllegalStateException,
			RemoteException {
		try {
			ref.invoke(this, $method_setOwner_138, new Object[] { $param_UserContextInterface_1 },
					3554869588565111840L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setPermission_139;

	/**
	 * Two arguments travel together in one invocation, so the server sees the identity and
	 * permission as a single call rather than two separate updates.
	 */
	public void setPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPermission_139, new Object[] { $param_IdentityInterface_1,
					$param_PermissionInterface_2 },
					3407969378909405818L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setPrimaryPropertyGroup_140;

	public void setPrimaryPropertyGroup(PropertyGroupInterface $param_PropertyGroupInterface_1)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_140, new Object[] { $param_PropertyGroupInterface_1 },
					6416565585152718577L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setPrompt_141;

	public void setPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_141, new Object[] { $param_BaseOMRPromptInterface_1 },
					-3546965409003434592L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setPrompts_142;

	public void setPrompts(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_142, new Object[] { $param_List_1 }, -2684518266735598211L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setProperty_143;

	public void setProperty(String $param_String_1, String $param_String_2) throws RemoteException {
		try {
			ref.invoke(this, $method_setProperty_143, new Object[] { $param_String_1, $param_String_2 },
					3451428662662065661L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setRemarksList_144;

	public void setRemarksList(List $param_List_1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_144, new Object[] { $param_List_1 }, 3751382643998809091L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setRepository_145;

	public void setRepository(RepositoryInterface $param_RepositoryInterface_1) throws IllegalStateException,
			RemoteException {
		try {
			ref.invoke(this, $method_setRepository_145, new Object[] { $param_RepositoryInterface_1 },
					-590793409437549854L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setThreadId_146;

	public void setThreadId(String $param_String_1) throws RemoteException {
		try {
			ref.invoke(this, $method_setThreadId_146, new Object[] { $param_String_1 }, 1784585600370495750L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setTopic_147;

	public void setTopic(String $param_String_1) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setTopic_147, new Object[] { $param_String_1 }, -4640394235498715300L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_setUsingPrototype_148;

	public void setUsingPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_148, new Object[] { $param_MetadataInterface_1 },
					-8365965686737243589L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_startTransaction_149;

	/**
	 * The result comes back as Object and is cast here; a null result passes the cast unchanged,
	 * while a value of another type fails with ClassCastException, which the RuntimeException
	 * clause rethrows.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			// Unlike the void methods, the value returned by ref.invoke is kept and handed back to
			// the caller.
			Object $result = ref.invoke(this, $method_startTransaction_149, null, -689457942801763159L);
			return ((MetadataInterface) $result);
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_toByteArray_150;

	/**
	 * The returned array is whatever the remote call unmarshalled; changes the caller makes to it
	 * are not sent back to the server.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			// A result that is not a byte array fails at the cast below with ClassCastException.
			Object $result = ref.invoke(this, $method_toByteArray_150, null, 8118768722891900725L);
			return ((byte[]) $result);
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_transactionEvent_151;

	/**
	 * The argument is marshalled like any other parameter; if it is itself a remote object, the
	 * server receives a reference to it rather than a copy.
	 */
	public void transactionEvent(MetadataInterface $param_MetadataInterface_1) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_151, new Object[] { $param_MetadataInterface_1 },
					8887735454357848532L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_uncheckout_152;

	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_152, null, -5716341387863267811L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_update_153;

	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_153, null, 1280084423979775606L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_updateFromBag_154;

	public void updateFromBag(PropertyBagInterface $param_PropertyBagInterface_1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_154, new Object[] { $param_PropertyBagInterface_1 },
					662849026219986492L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	private static Method $method_version_155;

	/**
	 * Declared void, so any value the server might produce is discarded and only exceptions report
	 * failure.
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_155, null, 8832550225779068552L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}
}
