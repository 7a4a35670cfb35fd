package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Remote stub: this part holds the remote method handles and the stub methods
 * that forward removal, setter, transaction and versioning calls to the server.
 */
public final class OMRCOMConnection_Stub extends RemoteStub implements COMConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each handle stays null until it is resolved against the remote interface; every stub method
	 * passes its handle to ref.invoke, so the handle and its hash must name the same signature.
	 */
	private static java.lang.reflect.Method $method_removePrompt_119;

	private static java.lang.reflect.Method $method_removePropertySet_120;

	private static java.lang.reflect.Method $method_removeProvider_121;

	private static java.lang.reflect.Method $method_removeResponsibleParty_122;

	private static java.lang.reflect.Method $method_removeUsedByPrototype_123;

	private static java.lang.reflect.Method $method_rollback_124;

	private static java.lang.reflect.Method $method_setApplicationProtocol_125;

	private static java.lang.reflect.Method $method_setAttribute_126;

	private static java.lang.reflect.Method $method_setAttributes_127;

	private static java.lang.reflect.Method $method_setAuthenticationType_128;

	private static java.lang.reflect.Method $method_setCommunicationProtocol_129;

	private static java.lang.reflect.Method $method_setDeleted_130;

	private static java.lang.reflect.Method $method_setDescription_131;

	private static java.lang.reflect.Method $method_setDocuments_132;

	private static java.lang.reflect.Method $method_setDomain_133;

	private static java.lang.reflect.Method $method_setExtensions_134;

	private static java.lang.reflect.Method $method_setGUID_135;

	private static java.lang.reflect.Method $method_setGroups_136;

	private static java.lang.reflect.Method $method_setKeywords_137;

	private static java.lang.reflect.Method $method_setName_138;

	private static java.lang.reflect.Method $method_setNoteTextStores_139;

	private static java.lang.reflect.Method $method_setObjectProperties_140;

	private static java.lang.reflect.Method $method_setPermission_141;

	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_142;

	private static java.lang.reflect.Method $method_setPrompt_143;

	private static java.lang.reflect.Method $method_setPrompts_144;

	private static java.lang.reflect.Method $method_setProperty_145;

	private static java.lang.reflect.Method $method_setProviders_146;

	private static java.lang.reflect.Method $method_setRemarksList_147;

	private static java.lang.reflect.Method $method_setRepository_148;

	private static java.lang.reflect.Method $method_setSource_149;

	private static java.lang.reflect.Method $method_setUsingPrototype_150;

	private static java.lang.reflect.Method $method_startTransaction_151;

	private static java.lang.reflect.Method $method_toByteArray_152;

	private static java.lang.reflect.Method $method_transactionEvent_153;

	private static java.lang.reflect.Method $method_uncheckout_154;

	private static java.lang.reflect.Method $method_update_155;

	private static java.lang.reflect.Method $method_updateFromBag_156;

	private static java.lang.reflect.Method $method_version_157;

	public void removePrompt(BaseOMRPromptInterface p0) throws ServiceException, RemoteException {
		try {
			// The long constant is the method hash the RMI runtime uses to pick the server method;
			// it must match the server's copy of this signature or the call fails, so changing the
			// parameter types means regenerating it.
			ref.invoke(this, $method_removePrompt_119, new java.lang.Object[] {p0}, 4878571439251676625L);
		} catch (RuntimeException e) {
			// Runtime exceptions thrown on the server arrive unwrapped, so they are rethrown first
			// rather than falling into the catch-all below.
			throw e;
		} catch (RemoteException e) {
			// RemoteException must be caught before Exception so that transport failures reach the
			// caller with their own type.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by this method, so it passes through; only checked
			// exceptions the method does not declare are wrapped.
			throw e;
		} catch (Exception ex) {
			// Any other checked exception cannot be thrown from a method that does not declare it,
			// so it is wrapped in UnexpectedException, a RemoteException the caller already
			// handles.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removePropertySet(PropertySetInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removePropertySet_120, new java.lang.Object[] {p0}, -1762761268643204279L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeProvider(ServerInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeProvider_121, new java.lang.Object[] {p0}, -5523855435669773434L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeResponsibleParty(Responsibility p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeResponsibleParty_122, new java.lang.Object[] {p0}, 4830765569045425021L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void removeUsedByPrototype(MetadataInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeUsedByPrototype_123, new java.lang.Object[] {p0}, -4720865520760467769L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void rollback() throws ServiceException, RemoteException {
		try {
			// A method with no parameters passes null instead of an empty argument array.
			ref.invoke(this, $method_rollback_124, null, -2202008398766919932L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setApplicationProtocol(String p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setApplicationProtocol_125, new java.lang.Object[] {p0}, -3048648692106049794L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setAttribute(String p0, String p1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_126, new java.lang.Object[] {p0, p1}, -2458388572954640062L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setAttributes(Map p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_127, new java.lang.Object[] {p0}, 8200640145628384533L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setAuthenticationType(String p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAuthenticationType_128, new java.lang.Object[] {p0}, 3304408105954973377L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setCommunicationProtocol(String p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setCommunicationProtocol_129, new java.lang.Object[] {p0}, 7374547576375868688L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Only RemoteException is declared here, so a ServiceException from the server would end up
	 * wrapped in UnexpectedException rather than rethrown as itself.
	 */
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_130, null, -5004225688189518098L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setDescription(String p0) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_131, new java.lang.Object[] {p0}, 1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setDocuments(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_132, new java.lang.Object[] {p0}, 4887713659993296414L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setDomain(String p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDomain_133, new java.lang.Object[] {p0}, 7787740405591979847L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setExtensions(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_134, new java.lang.Object[] {p0}, -8569115626697169622L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * IllegalStateException is unchecked, so the RuntimeException catch rethrows it as is; no
	 * separate catch is needed for it.
	 */
	public void setGUID(String p0) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_135, new java.lang.Object[] {p0}, -8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setGroups(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_136, new java.lang.Object[] {p0}, -9212897321217132214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setKeywords(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_137, new java.lang.Object[] {p0}, -1309350114524522354L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setName(String p0) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_138, new java.lang.Object[] {p0}, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setNoteTextStores(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setNoteTextStores_139, new java.lang.Object[] {p0}, 8599850527674908811L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setObjectProperties(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_140, new java.lang.Object[] {p0}, 1537039905971296981L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setPermission(IdentityInterface p0, PermissionInterface p1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPermission_141, new java.lang.Object[] {p0, p1}, 3407969378909405818L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setPrimaryPropertyGroup(PropertyGroupInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_142, new java.lang.Object[] {p0}, 6416565585152718577L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setPrompt(BaseOMRPromptInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_143, new java.lang.Object[] {p0}, -3546965409003434592L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setPrompts(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_144, new java.lang.Object[] {p0}, -2684518266735598211L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * This method declares MdException instead of ServiceException, so MdException is the checked
	 * type let through and any ServiceException would be wrapped.
	 */
	public void setProperty(ConnectionInterface p0, String p1, String p2) throws MdException, RemoteException {
		try {
			ref.invoke(this, $method_setProperty_145, new java.lang.Object[] {p0, p1, p2}, 520390858764446649L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setProviders(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setProviders_146, new java.lang.Object[] {p0}, 694630690180049691L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setRemarksList(List p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_147, new java.lang.Object[] {p0}, 3751382643998809091L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * As with setGUID, the declared IllegalStateException passes through the RuntimeException
	 * catch unchanged.
	 */
	public void setRepository(RepositoryInterface p0) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_148, new java.lang.Object[] {p0}, -590793409437549854L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setSource(ServerInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSource_149, new java.lang.Object[] {p0}, 1648217546463694397L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setUsingPrototype(MetadataInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_150, new java.lang.Object[] {p0}, -8365965686737243589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			// The result comes back as Object and is cast to the declared return type; a server
			// returning a different type would raise ClassCastException, which the
			// RuntimeException catch rethrows.
			java.lang.Object $result = ref.invoke(this, $method_startTransaction_151, null, -689457942801763159L);
			return ((MetadataInterface) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public byte[] toByteArray() throws RemoteException {
		try {
			// The array is produced by deserializing the reply, so the caller receives its own
			// copy and changes to it do not reach the server.
			java.lang.Object $result = ref.invoke(this, $method_toByteArray_152, null, 8118768722891900725L);
			return ((byte[]) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Only RemoteException is declared, so any checked exception from the server other than a
	 * RemoteException is wrapped in UnexpectedException.
	 */
	public void transactionEvent(MetadataInterface p0) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_153, new java.lang.Object[] {p0}, 8887735454357848532L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_154, null, -5716341387863267811L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_155, null, 1280084423979775606L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void updateFromBag(PropertyBagInterface p0) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_156, new java.lang.Object[] {p0}, 662849026219986492L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_157, null, 8832550225779068552L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
}
