package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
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

// RMI stub: each method forwards the call through the inherited remote reference,
// using a cached reflective Method handle and the method's hash.
public final class OMRPhysicalTable_Stub extends RemoteStub implements PhysicalTableInterface, RelationalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Forwards to the remote object through the inherited ref; the hash must match the one the
	 * server computed for this exact signature, so renaming the method or changing a parameter
	 * type breaks dispatch unless the server side changes with it.
	 */
	public void removePropertySet(PropertySetInterface argument0) throws ServiceException, RemoteException {
		try {
			// A one-element argument array is sent even when argument0 is null, so the null
			// crosses the wire and the remote implementation decides what it means.
			ref.invoke(this, $method_removePropertySet_141, new Object[] { argument0 }, -1762761268643204279L);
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

	public void removeResponsibleParty(Responsibility argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_142, new Object[] { argument0 }, 4830765569045425021L);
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

	public void removeRole(DataTableRoleInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeRole_143, new Object[] { argument0 }, -1698387462567600665L);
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

	public void removeUniqueKey(RelationalKeyInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeUniqueKey_144, new Object[] { argument0 }, 6840357958660082672L);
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

	public void removeUsedByPrototype(MetadataInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_145, new Object[] { argument0 }, -4720865520760467769L);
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

	/**
	 * Methods with no parameters pass null rather than an empty array as the argument list to
	 * ref.invoke.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_rollback_146, null, -2202008398766919932L);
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

	public void setAttribute(String argument0, String argument1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_147, new Object[] { argument0, argument1 }, -2458388572954640062L);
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

	public void setAttributes(Map argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_148, new Object[] { argument0 }, 8200640145628384533L);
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

	/**
	 * This signature declares no ServiceException, so its catch chain has no clause for it. A
	 * ServiceException from the server would reach the last clause and come back wrapped as
	 * UnexpectedException.
	 */
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_149, null, -5004225688189518098L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Like setDeleted, only RemoteException is declared, so every checked failure other than
	 * RemoteException comes back wrapped.
	 */
	public void setDescription(String argument0) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_150, new Object[] { argument0 }, 1187524813690193809L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setDocuments(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_151, new Object[] { argument0 }, 4887713659993296414L);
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

	public void setExtensions(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_152, new Object[] { argument0 }, -8569115626697169622L);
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

	/**
	 * IllegalStateException is unchecked, so the RuntimeException clause rethrows it unchanged.
	 * Declaring it on the signature adds no catch clause.
	 */
	public void setGUID(String argument0) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_153, new Object[] { argument0 }, -8022097097633271269L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setGroups(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_154, new Object[] { argument0 }, -9212897321217132214L);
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

	public void setKeywords(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_155, new Object[] { argument0 }, -1309350114524522354L);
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

	public void setName(String argument0) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_156, new Object[] { argument0 }, 1344297395548290975L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setNoteTextStores(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setNoteTextStores_157, new Object[] { argument0 }, 8599850527674908811L);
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

	/**
	 * The primitive double is boxed because ref.invoke takes an Object array. The server unboxes
	 * it against the double parameter identified by the method hash.
	 */
	public void setNumRows(double value) throws ServiceException, RemoteException {
		try {
			// For example, setNumRows(1500.0) sends a single Double holding 1500.0.
			ref.invoke(this, $method_setNumRows_158, new Object[] { new Double(value) }, 1566949334963251297L);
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
			ref.invoke(this, $method_setObjectProperties_159, new Object[] { objectProperties }, 1537039905971296981L);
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

	public void setPermission(IdentityInterface argument0, PermissionInterface argument1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPermission_160, new Object[] { argument0, argument1 }, 3407969378909405818L);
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

	public void setPhysicalTableAttributes(PhysicalTableAttributes physicalTableAttributes) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPhysicalTableAttributes_161, new Object[] { physicalTableAttributes }, 6328026163345751068L);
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

	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_162, new Object[] { primaryPropertyGroup }, 6416565585152718577L);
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

	public void setPrompt(BaseOMRPromptInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_163, new Object[] { argument0 }, -3546965409003434592L);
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

	public void setPrompts(List argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_164, new Object[] { argument0 }, -2684518266735598211L);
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

	public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_165, new Object[] { remarksList }, 3751382643998809091L);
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

	/**
	 * As with setGUID, IllegalStateException reaches the caller unwrapped through the
	 * RuntimeException clause. Any checked exception is wrapped.
	 */
	public void setRepository(RepositoryInterface argument0) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_166, new Object[] { argument0 }, -590793409437549854L);
			return;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setSchema(RelationalSchemaInterface schema) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSchema_167, new Object[] { schema }, 7186586139803977431L);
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

	public void setTableName(String argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setTableName_168, new Object[] { argument0 }, -3093009941105145579L);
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

	public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_169, new Object[] { usingPrototype }, -8365965686737243589L);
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

	/**
	 * The remote result comes back as Object and is cast to MetadataInterface. A result of another
	 * type fails here with ClassCastException on the client, not on the server.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_startTransaction_170, null, -689457942801763159L);
			// A null result casts without error, so callers receive null as the server returned
			// it.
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

	/**
	 * The byte array is the deserialized copy received from the call, so writing into it does not
	 * change the server's data.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_toByteArray_171, null, 8118768722891900725L);
			// The cast to byte[] fails with ClassCastException if the server returns any other
			// type. It passes through the RuntimeException clause unwrapped.
			return (byte[]) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Only RemoteException is declared, so a checked exception raised by the remote handler
	 * reaches the caller as UnexpectedException.
	 */
	public void transactionEvent(MetadataInterface argument0) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_172, new Object[] { argument0 }, 8887735454357848532L);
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
			ref.invoke(this, $method_uncheckout_173, null, -5716341387863267811L);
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

	/**
	 * Each call here is a separate remote invocation. Any ordering, such as startTransaction
	 * before update or rollback, depends on the server-side object's state, not on this stub.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_174, null, 1280084423979775606L);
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

	public void updateFromBag(PropertyBagInterface argument0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_175, new Object[] { argument0 }, 662849026219986492L);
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
			ref.invoke(this, $method_version_176, null, 8832550225779068552L);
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

	/**
	 * These static Method handles are the per-method keys handed to ref.invoke together with the
	 * hash. Each must be assigned before its stub method runs, or invoke receives a null Method.
	 */
	private static java.lang.reflect.Method $method_removePropertySet_141;
	private static java.lang.reflect.Method $method_removeResponsibleParty_142;
	private static java.lang.reflect.Method $method_removeRole_143;
	private static java.lang.reflect.Method $method_removeUniqueKey_144;
	private static java.lang.reflect.Method $method_removeUsedByPrototype_145;
	private static java.lang.reflect.Method $method_rollback_146;
	private static java.lang.reflect.Method $method_setAttribute_147;
	private static java.lang.reflect.Method $method_setAttributes_148;
	private static java.lang.reflect.Method $method_setDeleted_149;
	private static java.lang.reflect.Method $method_setDescription_150;
	private static java.lang.reflect.Method $method_setDocuments_151;
	private static java.lang.reflect.Method $method_setExtensions_152;
	private static java.lang.reflect.Method $method_setGUID_153;
	private static java.lang.reflect.Method $method_setGroups_154;
	private static java.lang.reflect.Method $method_setKeywords_155;
	private static java.lang.reflect.Method $method_setName_156;
	private static java.lang.reflect.Method $method_setNoteTextStores_157;
	private static java.lang.reflect.Method $method_setNumRows_158;
	private static java.lang.reflect.Method $method_setObjectProperties_159;
	private static java.lang.reflect.Method $method_setPermission_160;
	private static java.lang.reflect.Method $method_setPhysicalTableAttributes_161;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_162;
	private static java.lang.reflect.Method $method_setPrompt_163;
	private static java.lang.reflect.Method $method_setPrompts_164;
	private static java.lang.reflect.Method $method_setRemarksList_165;
	private static java.lang.reflect.Method $method_setRepository_166;
	private static java.lang.reflect.Method $method_setSchema_167;
	private static java.lang.reflect.Method $method_setTableName_168;
	private static java.lang.reflect.Method $method_setUsingPrototype_169;
	/**
	 * The numeric suffixes on these field names run in one sequence across the class. A new remote
	 * method needs its own field, a matching hash and an entry wherever these handles are
	 * assigned.
	 */
	private static java.lang.reflect.Method $method_startTransaction_170;
	private static java.lang.reflect.Method $method_toByteArray_171;
	private static java.lang.reflect.Method $method_transactionEvent_172;
	private static java.lang.reflect.Method $method_uncheckout_173;
	private static java.lang.reflect.Method $method_update_174;
	private static java.lang.reflect.Method $method_updateFromBag_175;
	private static java.lang.reflect.Method $method_version_176;
}
