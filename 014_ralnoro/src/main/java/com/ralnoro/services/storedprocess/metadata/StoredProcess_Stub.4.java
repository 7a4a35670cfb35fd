package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

// RMI client stub: each getter forwards the call to the remote stored process
// object through the remote reference and casts the returned value.
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * There is one reflective Method per remote operation, and each is passed to invoke along with
	 * its own hash. The two getPermissions overloads each have a separate field and hash, since
	 * the hash rather than the name tells them apart.
	 */
	private static Method $method_getExtensions_40;
	private static Method $method_getGUID_41;
	private static Method $method_getGroups_42;
	private static Method $method_getIdentifier_43;
	private static Method $method_getIdentities_44;
	private static Method $method_getImplementors_45;
	private static Method $method_getKeywords_46;
	private static Method $method_getLockedBy_47;
	private static Method $method_getLogicalServerType_48;
	private static Method $method_getModifyDate_49;
	private static Method $method_getName_50;
	private static Method $method_getObjectProperties_51;
	private static Method $method_getObjectURI_52;
	private static Method $method_getOutputParameters_53;
	private static Method $method_getParent_54;
	private static Method $method_getParentPath_55;
	private static Method $method_getParents_56;
	private static Method $method_getPath_57;
	private static Method $method_getPathUrl_58;
	private static Method $method_getPaths_59;
	private static Method $method_getPermission_60;
	private static Method $method_getPermissions_61;
	private static Method $method_getPermissions_62;
	private static Method $method_getPreviousVersionNames_63;
	private static Method $method_getPrimaryPropertyGroup_64;
	private static Method $method_getProcessorInterface_65;
	private static Method $method_getPrompt_66;
	private static Method $method_getPromptValues_67;
	private static Method $method_getPrompts_68;
	private static Method $method_getPropertyBag_69;
	private static Method $method_getPropertySets_70;
	private static Method $method_getRemarksList_71;
	private static Method $method_getReposId_72;
	private static Method $method_getReposKey_73;
	private static Method $method_getRepository_74;
	private static Method $method_getRepositoryEntity_75;
	private static Method $method_getRepositoryName_76;
	private static Method $method_getResponsibleParties_77;
	private static Method $method_getServer_78;
	private static Method $method_getServerContext_79;
	private static Method $method_getSourceCode_80;
	private static Method $method_getSourceCodeLocation_81;

	/**
	 * Every remote call below has the same shape: invoke through the inherited remote reference,
	 * cast the result, and pass on declared exceptions while wrapping everything else.
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			// The long literal is the RMI operation hash for getExtensions, and the server picks
			// the method by it. It must stay paired with this Method and change only if the remote
			// method's signature changes. The argument array is null because the method takes no
			// parameters.
			Object result = this.ref.invoke(this, $method_getExtensions_40,
					null, -6484744825045916060L);
			// A null result casts to null and is returned. A result that is not a List fails here
			// with ClassCastException.
			return (java.util.List) result;
		} catch (RuntimeException e) {
			// Unchecked exceptions pass through unchanged, and that includes a ClassCastException
			// from the cast above. If this catch were removed they would be wrapped as
			// UnexpectedException by the final catch.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by this method, so it is rethrown as is rather than
			// wrapped.
			throw e;
		} catch (Exception e) {
			// RemoteRef.invoke is declared to throw Exception, so any checked exception this
			// method does not declare is wrapped here. UnexpectedException extends
			// RemoteException, so callers still see a remote failure. This catch must stay last,
			// because placed above the others it would swallow them.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getGUID declares only RemoteException. A ServiceException raised on the remote side
	 * therefore falls to the final catch and reaches the caller wrapped in UnexpectedException.
	 * The same holds for getKeywords, getName, getReposId, getRepository, getRepositoryEntity and
	 * getRepositoryName.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getGUID_41, null,
					3260985488095191836L);
			return (java.lang.String) result;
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
			Object result = this.ref.invoke(this, $method_getGroups_42, null,
					-563451600141922064L);
			return (java.util.List) result;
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
			Object result = this.ref.invoke(this, $method_getIdentifier_43, null,
					-8978735495292764410L);
			return (java.lang.String) result;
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

	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getIdentities_44, null,
					3284329200960785564L);
			return (java.util.List) result;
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

	public List getImplementors() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getImplementors_45, null,
					-1342738320897971246L);
			return (java.util.List) result;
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

	public List getKeywords() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getKeywords_46, null,
					-232382517811083357L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getLockedBy_47, null,
					5286113507560349541L);
			return (java.lang.String) result;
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

	public StoredProcessInterface.LogicalServerType getLogicalServerType()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getLogicalServerType_48,
					null, -4251941468546752099L);
			// A result of another type fails the cast with ClassCastException, which is rethrown
			// unchanged.
			return (StoredProcessInterface.LogicalServerType) result;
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

	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getModifyDate_49, null,
					-6340275859991883193L);
			return (java.util.Date) result;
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

	public String getName() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getName_50, null,
					6317137956467216454L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getObjectProperties_51, null,
					3790727268128200946L);
			return (java.util.List) result;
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

	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getObjectURI_52, null,
					-3389451203774971578L);
			return (java.net.URI) result;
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

	public List getOutputParameters() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getOutputParameters_53,
					null, 4835733361662933022L);
			return (java.util.List) result;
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

	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getParent_54, null,
					-2900055588143422843L);
			return (com.ralnoro.services.information.metadata.FolderInterface) result;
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

	public String getParentPath(String $param_String_1) throws ServiceException,
			RemoteException {
		try {
			// Arguments travel in an Object array whose order must match the remote method's
			// parameter list.
			Object result = this.ref.invoke(this, $method_getParentPath_55,
					new Object[] { $param_String_1 }, 7561765735949755548L);
			return (java.lang.String) result;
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

	public List getParents() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getParents_56, null,
					-571488120429575443L);
			return (java.util.List) result;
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

	public String getPath(String $param_String_1) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPath_57,
					new Object[] { $param_String_1 }, -7796083542636641799L);
			return (java.lang.String) result;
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
	 * IllegalStateException is unchecked, so declaring it adds no checked obligation. If thrown,
	 * it arrives through the RuntimeException catch.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPathUrl_58, null,
					-5852690016123371910L);
			return (PathUrl) result;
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

	public List getPaths(String $param_String_1) throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPaths_59,
					new Object[] { $param_String_1 }, 4691299650759510396L);
			return (java.util.List) result;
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

	public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1,
			PermissionInterface $param_PermissionInterface_2) throws ServiceException,
			RemoteException {
		try {
			// The identity goes first and the permission second, matching the parameter order.
			Object result = this.ref.invoke(this, $method_getPermission_60,
					new Object[] { $param_IdentityInterface_1,
							$param_PermissionInterface_2 }, -3552837499407280324L);
			return (PermissionInterface) result;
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

	public List getPermissions(IdentityInterface $param_IdentityInterface_1)
			throws ServiceException, RemoteException {
		try {
			// This one-argument overload uses its own Method and hash, distinct from the
			// two-argument form below.
			Object result = this.ref.invoke(this, $method_getPermissions_61,
					new Object[] { $param_IdentityInterface_1 },
					-1111078348527248939L);
			return (java.util.List) result;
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

	public List getPermissions(IdentityInterface $param_IdentityInterface_1,
			String[] $param_arrayOf_String_2) throws ServiceException, RemoteException {
		try {
			// The String array is sent as a single element of the argument array, not spread into
			// separate arguments. This keeps the call lined up with the two-parameter signature
			// the hash names.
			Object result = this.ref.invoke(this,
					$method_getPermissions_62, new Object[] {
							$param_IdentityInterface_1, $param_arrayOf_String_2 },
					2644692351012011472L);
			return (java.util.List) result;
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

	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getPreviousVersionNames_63, null,
					7204703858847556635L);
			return (java.util.List) result;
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

	public PropertyGroupInterface getPrimaryPropertyGroup()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getPrimaryPropertyGroup_64, null,
					2631389917080472673L);
			return (com.ralnoro.services.information.metadata.PropertyGroupInterface) result;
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

	public ProcessorInterface getProcessorInterface(String $param_String_1)
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getProcessorInterface_65,
					new Object[] { $param_String_1 }, -7455685152787409860L);
			return (com.ralnoro.services.information.publicobject.ProcessorInterface) result;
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

	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPrompt_66, null,
					-8198014781657294358L);
			return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) result;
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

	public PromptValuesInterface getPromptValues() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPromptValues_67, null,
					-4299230232004893888L);
			return (com.ralnoro.prompts.PromptValuesInterface) result;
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

	public List getPrompts() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPrompts_68, null,
					-1197915598759181214L);
			return (java.util.List) result;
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

	public PropertyBagInterface getPropertyBag() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPropertyBag_69, null,
					-8497447935041176273L);
			return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) result;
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

	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getPropertySets_70, null,
					-8924469251878218100L);
			return (java.util.List) result;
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

	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getRemarksList_71, null,
					-2226885436011130726L);
			return (java.util.List) result;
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

	public String getReposId() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getReposId_72, null,
					-6821354962582609225L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getReposKey_73, null,
					-129831054376263649L);
			return (java.lang.String) result;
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

	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getRepository_74, null,
					-111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * There is no cast: whatever the remote side returns is handed back as is, including null.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getRepositoryEntity_75,
					null, 7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getRepositoryName() throws RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getRepositoryName_76, null, -3871187540895422399L);
			return (java.lang.String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this,
					$method_getResponsibleParties_77, null, -2103850685834747036L);
			return (java.util.List) result;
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

	public LogicalServerInterface getServer() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getServer_78, null,
					-702194190584294302L);
			return (com.ralnoro.services.information.metadata.LogicalServerInterface) result;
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

	public ServerContextInterface getServerContext() throws ServiceException,
			RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getServerContext_79,
					null, -4047938830167251237L);
			return (com.ralnoro.services.information.metadata.ServerContextInterface) result;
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

	public String getSourceCode() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getSourceCode_80, null,
					2910512434421351446L);
			return (java.lang.String) result;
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

	public StoredProcessInterface.SourceCodeLocation getSourceCodeLocation()
			throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, $method_getSourceCodeLocation_81,
					null, -2268550104745003797L);
			return (StoredProcessInterface.SourceCodeLocation) result;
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
