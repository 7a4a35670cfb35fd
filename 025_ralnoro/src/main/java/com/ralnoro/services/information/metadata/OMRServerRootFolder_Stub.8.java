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

/*
 * Client-side RMI stub for the OMR server root folder. Each method forwards its call
 * to the remote object through the remote reference.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * Each static Method names the remote operation it stands for and is passed to ref.invoke
	 * along with that method's hash. It must be set before the matching stub method is called.
	 */
	private static Method $method_setExtensions_179;
	private static Method $method_setFolderType_180;
	private static Method $method_setGUID_181;
	private static Method $method_setGroups_182;
	private static Method $method_setKeywords_183;
	private static Method $method_setMajor_184;
	private static Method $method_setMinor_185;
	private static Method $method_setName_186;
	private static Method $method_setObjectProperties_187;
	private static Method $method_setPermission_188;
	private static Method $method_setPlatform_189;
	private static Method $method_setPrimaryPropertyGroup_190;
	private static Method $method_setProductIdentifier_191;
	private static Method $method_setProductName_192;
	private static Method $method_setPrompt_193;
	private static Method $method_setPrompts_194;
	private static Method $method_setPropertyGroups_195;
	private static Method $method_setRemarksList_196;
	private static Method $method_setRepository_197;
	private static Method $method_setSoftwareComponentAttributes_198;
	private static Method $method_setSoftwareGroups_199;
	private static Method $method_setSoftwareTrees_200;
	private static Method $method_setSoftwareVersion_201;
	private static Method $method_setSpecVendor_202;
	private static Method $method_setSpecVersion_203;
	private static Method $method_setUsingPrototype_204;
	private static Method $method_setVendor_205;
	private static Method $method_setVendorIdentifier_206;
	private static Method $method_startTransaction_207;
	private static Method $method_toByteArray_208;
	private static Method $method_transactionEvent_209;
	private static Method $method_uncheckout_210;
	private static Method $method_update_211;
	private static Method $method_updateFromBag_212;
	private static Method $method_version_213;

	public void setExtensions(List extensions)
	throws ServiceException, RemoteException {
		try {
			// The long constant is the RMI method hash, a 64-bit value derived from the method's
			// name and parameter types. It must match the hash the server computes for the same
			// signature. Changing a parameter type or a name on one side only makes the remote
			// call fail.
			ref.invoke(this, $method_setExtensions_179, new Object[] {extensions}, -8569115626697169622L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			// Only a checked exception that this method does not declare gets here. It is wrapped
			// so the method keeps its throws clause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setFolderType(String folderType)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setFolderType_180, new Object[] {folderType}, -7787676360753664499L);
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
	 * Only IllegalStateException and RemoteException are declared here, so there is no
	 * ServiceException branch. If the server raised a ServiceException, the caller would see it
	 * inside an UnexpectedException.
	 */
	public void setGUID(String guid)
	throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_181, new Object[] {guid}, -8022097097633271269L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setGroups(List groups)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_182, new Object[] {groups}, -9212897321217132214L);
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

	public void setKeywords(List keywords)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_183, new Object[] {keywords}, -1309350114524522354L);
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

	public void setMajor(int major)
	throws ServiceException, RemoteException {
		try {
			// ref.invoke takes an Object array, so the int argument is boxed before it is sent.
			ref.invoke(this, $method_setMajor_184, new Object[] {new Integer(major)}, 4816833316495380879L);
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

	public void setMinor(int minor)
	throws ServiceException, RemoteException {
		try {
			// The minor value is boxed in the same way as in setMajor.
			ref.invoke(this, $method_setMinor_185, new Object[] {new Integer(minor)}, -3386170880881113365L);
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

	public void setName(String name)
	throws RemoteException {
		try {
			// setName declares only RemoteException. Every other checked exception from the call
			// is wrapped in UnexpectedException.
			ref.invoke(this, $method_setName_186, new Object[] {name}, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setObjectProperties(List objectProperties)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_187, new Object[] {objectProperties}, 1537039905971296981L);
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

	public void setPermission(IdentityInterface identity, PermissionInterface permission)
	throws ServiceException, RemoteException {
		try {
			// The arguments travel in declaration order, identity first and then permission.
			// Swapping them would not match the signature behind the hash.
			ref.invoke(this, $method_setPermission_188, new Object[] {identity, permission}, 3407969378909405818L);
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

	public void setPlatform(String platform)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPlatform_189, new Object[] {platform}, -3952458278750586447L);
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

	public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_190, new Object[] {primaryPropertyGroup}, 6416565585152718577L);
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

	public void setProductIdentifier(String productIdentifier)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setProductIdentifier_191, new Object[] {productIdentifier}, 3047783868450726596L);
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

	public void setProductName(String productName)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setProductName_192, new Object[] {productName}, 4088912834509118011L);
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

	public void setPrompt(BaseOMRPromptInterface prompt)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_193, new Object[] {prompt}, -3546965409003434592L);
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

	public void setPrompts(List prompts)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_194, new Object[] {prompts}, -2684518266735598211L);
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

	public void setPropertyGroups(List propertyGroups)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPropertyGroups_195, new Object[] {propertyGroups}, -8503351223730023617L);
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

	public void setRemarksList(List remarksList)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_196, new Object[] {remarksList}, 3751382643998809091L);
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
	 * Like setGUID, this method declares only runtime exceptions and RemoteException, so the catch
	 * chain has no ServiceException branch.
	 */
	public void setRepository(RepositoryInterface repository)
	throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_197, new Object[] {repository}, -590793409437549854L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwareComponentAttributes)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareComponentAttributes_198, new Object[] {softwareComponentAttributes}, -1439640722200540485L);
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

	public void setSoftwareGroups(List softwareGroups)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareGroups_199, new Object[] {softwareGroups}, 8580603311949959556L);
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

	public void setSoftwareTrees(List softwareTrees)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareTrees_200, new Object[] {softwareTrees}, 5419735940334321692L);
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

	public void setSoftwareVersion(String softwareVersion)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSoftwareVersion_201, new Object[] {softwareVersion}, -2724920034447344507L);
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

	public void setSpecVendor(String specVendor)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSpecVendor_202, new Object[] {specVendor}, 4598953579820331515L);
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

	public void setSpecVersion(String specVersion)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSpecVersion_203, new Object[] {specVersion}, 2527072118540657337L);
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

	public void setUsingPrototype(MetadataInterface usingPrototype)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_204, new Object[] {usingPrototype}, -8365965686737243589L);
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

	public void setVendor(String vendor)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setVendor_205, new Object[] {vendor}, -4488352857792215201L);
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

	public void setVendorIdentifier(String vendorIdentifier)
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setVendorIdentifier_206, new Object[] {vendorIdentifier}, -4670410304580908188L);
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

	public MetadataInterface startTransaction()
	throws ServiceException, RemoteException {
		try {
			// A no-argument remote method passes null, not an empty array, as its argument list.
			Object result = ref.invoke(this, $method_startTransaction_207, null, -689457942801763159L);
			// The cast sits inside the try, so a result of the wrong type raises
			// ClassCastException. That exception is rethrown by the RuntimeException branch rather
			// than wrapped.
			return ((MetadataInterface)result);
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

	public byte[] toByteArray()
	throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_toByteArray_208, null, 8118768722891900725L);
			// A null result from the server comes back as null. The cast to byte[] does not fail
			// on null.
			return ((byte[])result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void transactionEvent(MetadataInterface transactionResults)
	throws RemoteException {
		try {
			// Only RemoteException is declared, so a checked exception thrown by the remote
			// transactionEvent reaches the caller as an UnexpectedException.
			ref.invoke(this, $method_transactionEvent_209, new Object[] {transactionResults}, 8887735454357848532L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void uncheckout()
	throws ServiceException, RemoteException {
		try {
			// uncheckout, update and version send no arguments, and they discard whatever
			// ref.invoke returns.
			ref.invoke(this, $method_uncheckout_210, null, -5716341387863267811L);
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

	public void update()
	throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_211, null, 1280084423979775606L);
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

	public void updateFromBag(PropertyBagInterface bag)
	throws ServiceException, RemoteException {
		try {
			// The bag is marshalled as a single argument, so its contents must be serializable or
			// remotely exportable for the call to succeed.
			ref.invoke(this, $method_updateFromBag_212, new Object[] {bag}, 662849026219986492L);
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

	public void version()
	throws ServiceException, RemoteException {
		try {
			// version has a void return type, so any value produced by the remote side is ignored
			// here.
			ref.invoke(this, $method_version_213, null, 8832550225779068552L);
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
