package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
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
import java.util.List;
import java.util.Map;

/**
 * Remote method stubs that forward the setter, transaction, update and
 * validation calls to the server through the inherited remote reference.
 */
public final class LdapContentSubscriber_Stub
extends RemoteStub
implements ContentSubscriberInterface, PublicObjectInterface, MetadataInterface, Remote
{
	private static Method $method_setArchiveReceiveBy_137;
	private static Method $method_setAttribute_138;
	private static Method $method_setAttributes_139;
	private static Method $method_setContentDestination_140;
	private static Method $method_setDavUrlType_141;
	private static Method $method_setDeleted_142;
	private static Method $method_setDeliveryTransport_143;
	private static Method $method_setDescription_144;
	private static Method $method_setDocuments_145;
	private static Method $method_setEmailFormat_146;
	private static Method $method_setExtensions_147;
	private static Method $method_setGUID_148;
	private static Method $method_setGroups_149;
	private static Method $method_setKeywords_150;
	private static Method $method_setMail_151;
	private static Method $method_setMessageQueue_152;
	private static Method $method_setName_153;
	private static Method $method_setObjectProperties_154;
	private static Method $method_setPermission_155;
	private static Method $method_setPerson_156;
	private static Method $method_setPrimaryPropertyGroup_157;
	private static Method $method_setPrompt_158;
	private static Method $method_setPrompts_159;
	private static Method $method_setQueueName_160;
	private static Method $method_setRemarksList_161;
	private static Method $method_setRepository_162;
	private static Method $method_setUsingPrototype_163;
	private static Method $method_startTransaction_164;
	private static Method $method_toByteArray_165;
	private static Method $method_transactionEvent_166;
	private static Method $method_uncheckout_167;
	private static Method $method_update_168;
	private static Method $method_updateFromBag_169;
	private static Method $method_validate_170;
	private static Method $method_version_171;

	@Override
	public void setArchiveReceiveBy(String receiveBy) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setArchiveReceiveBy_137, new Object[] {receiveBy},
					-8109576132058895502L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setAttribute(String name, String attribute) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttribute_138, new Object[] {name, attribute},
					-2458388572954640062L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_139, new Object[] {attributes},
					8200640145628384533L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setContentDestination(DirectoryInterface directory, String destination) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setContentDestination_140,
					new Object[] {directory, destination}, 3898071550328355892L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDavUrlType(String davUrlType) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDavUrlType_141, new Object[] {davUrlType},
					-4278728929741898200L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_142,
					null, -5004225688189518098L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDeliveryTransport(String deliveryTransport) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDeliveryTransport_143,
					new Object[] {deliveryTransport}, 3176030419055362925L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDescription(String description) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_144,
					new Object[] {description}, 1187524813690193809L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setDocuments(List documents) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_145,
					new Object[] {documents}, 4887713659993296414L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setEmailFormat(String emailFormat) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setEmailFormat_146,
					new Object[] {emailFormat}, -2653661150947828450L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setExtensions(List extensions) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_147,
					new Object[] {extensions}, -8569115626697169622L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setGUID(String GUID) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_148,
					new Object[] {GUID}, -8022097097633271269L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_149,
					new Object[] {groups}, -9212897321217132214L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setKeywords(List keywords) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_150,
					new Object[] {keywords}, -1309350114524522354L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setMail(String mail) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setMail_151,
					new Object[] {mail}, 1737063264999487635L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setMessageQueue(MessageQueueInterface queue) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setMessageQueue_152,
					new Object[] {queue}, 8571305248340544882L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setName(String name) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_153,
					new Object[] {name}, 1344297395548290975L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_154,
					new Object[] {objectProperties}, 1537039905971296981L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPermission_155,
					new Object[] {identity, permission}, 3407969378909405818L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setPerson(PersonInterface person) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPerson_156,
					new Object[] {person}, 3985032197216281010L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_157,
					new Object[] {primaryPropertyGroup}, 6416565585152718577L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_158,
					new Object[] {prompt}, -3546965409003434592L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setPrompts(List prompts) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_159,
					new Object[] {prompts}, -2684518266735598211L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setQueueName(String queueName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setQueueName_160,
					new Object[] {queueName}, -2006782600358508029L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setRemarksList(List remarks) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_161,
					new Object[] {remarks}, 3751382643998809091L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_162,
					new Object[] {repository}, -590793409437549854L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setUsingPrototype(MetadataInterface object) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_163,
					new Object[] {object}, -8365965686737243589L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			final Object object = ref.invoke(this, $method_startTransaction_164,
					null, -689457942801763159L);
			return (MetadataInterface) object;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public byte[] toByteArray() throws RemoteException {
		try {
			final Object object = ref.invoke(this, $method_toByteArray_165,
					null, 8118768722891900725L);
			return (byte[]) object;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void transactionEvent(MetadataInterface object) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_166,
					new Object[] {object}, 8887735454357848532L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_167,
					null, -5716341387863267811L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_168,
					null, 1280084423979775606L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_169,
					new Object[] {bag}, 662849026219986492L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public ServiceException validate(FolderInterface folder) throws RemoteException {
		try {
			final Object object = ref.invoke(this, $method_validate_170,
					new Object[] {folder}, -1936147470996889559L);
			return (ServiceException) object;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_171,
					null, 8832550225779068552L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
