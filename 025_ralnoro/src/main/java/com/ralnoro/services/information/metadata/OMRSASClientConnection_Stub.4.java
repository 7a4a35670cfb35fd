package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>RMI stub that forwards calls to a remote implementation of
 * {@link SASClientConnectionInterface}.</p>
 *
 */
public final class OMRSASClientConnection_Stub extends RemoteStub
   implements SASClientConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * These Method handles are never assigned in this class, so each is null unless set elsewhere
	 * before a call; ref.invoke receives them as the operation identity alongside the long hash.
	 */
	private static Method		$method_destroy_32;
	private static Method		$method_getAccessControls_33;
	private static Method		$method_getApplicationProtocol_34;
	private static Method		$method_getAttribute_35;
	private static Method		$method_getAttributes_36;
	private static Method		$method_getAuthenticationType_37;
	private static Method		$method_getAuthorizationUtil_38;
	private static Method		$method_getCommunicationProtocol_39;
	private static Method		$method_getContainer_40;
	private static Method		$method_getCreateDate_41;
	private static Method		$method_getCreatedBy_42;
	private static Method		$method_getDescription_43;
	private static Method		$method_getDocuments_44;
	private static Method		$method_getDomain_45;
	private static Method		$method_getEntityKey_46;
	private static Method		$method_getEntityURL_47;
	private static Method		$method_getExtensions_48;
	private static Method		$method_getGUID_49;
	private static Method		$method_getGroups_50;
	private static Method		$method_getIdentifier_51;
	private static Method		$method_getIdentities_52;
	private static Method		$method_getImplementors_53;
	private static Method		$method_getKeywords_54;
	private static Method		$method_getLibraries_55;
	private static Method		$method_getLockedBy_56;
	private static Method		$method_getModifiedBy_57;
	private static Method		$method_getModifyDate_58;
	private static Method		$method_getName_59;
	private static Method		$method_getNoteTextStore_60;
	private static Method		$method_getNoteTextStores_61;
	private static Method		$method_getNoteTextStoresByRole_62;
	private static Method		$method_getObjectProperties_63;
	private static Method		$method_getObjectURI_64;
	private static Method		$method_getParent_65;
	private static Method		$method_getParentPath_66;
	private static Method		$method_getParents_67;
	private static Method		$method_getPath_68;

   @Override
	public void destroy() throws RemoteException {

	    try {
	        // The long literal is the method hash the RMI runtime matches against the remote
	        // skeleton; changing the signature of destroy on either side without updating this
	        // value makes the server reject or misroute the call.
	        ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
	    } catch (RuntimeException e) {
	        throw e;
	    } catch (RemoteException e) {
	        throw e;
	    } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

   @Override
	public List getAccessControls() throws ServiceException, RemoteException {

	    try {
	        // A null argument array means the remote method takes no parameters; passing an empty
	        // array would also be accepted by the call but null is the convention used throughout
	        // this stub.
	        Object result = ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
	        // The cast trusts the server to return a List or null; a result of any other type
	        // surfaces as a ClassCastException, which is a RuntimeException and escapes the catch
	        // below unwrapped.
	        return (List) result;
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

   @Override
	public String getApplicationProtocol() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getApplicationProtocol_34, null, 8372902118535073942L);
	        return (String) result;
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

   @Override
	public String getAttribute(String name) throws ServiceException, RemoteException {

		try {
	        // The single argument is marshalled in an Object array whose order must match the
	        // remote method's parameter order; name may be null and is sent as null.
	        Object result = ref.invoke(this, $method_getAttribute_35, new Object[] {name},
	                                       2963675235010960570L);
	        return (String) result;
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

   @Override
	public Map getAttributes() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getAttributes_36, null, 763275660637133954L);
	        return (java.util.Map) result;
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

   @Override
	public String getAuthenticationType() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getAuthenticationType_37, null, -1200760081355251509L);
	        return (String) result;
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

   @Override
	public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getAuthorizationUtil_38, null, -999185121169981046L);
	        return (AuthorizationUtilInterface) result;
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

   @Override
	public String getCommunicationProtocol() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getCommunicationProtocol_39, null, 4611821971164323286L);
	        return (String) result;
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

   @Override
	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getContainer_40, null, 3548151657593238510L);
	        return (PublicObjectContainerInterface) result;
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

   @Override
	public Date getCreateDate() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getCreateDate_41, null, 8951706297049082161L);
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

   @Override
	public String getCreatedBy() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getCreatedBy_42, null, -8861656628287700036L);
	        return (String) result;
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

   @Override
	public String getDescription() throws RemoteException {

	     try {
	        Object result = ref.invoke(this, $method_getDescription_43, null, 6422245352532609268L);
	        return (String) result;
	     } catch (RuntimeException e) {
	        throw e;
	     } catch (RemoteException e) {
	        throw e;
	     } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	     }
	}

   @Override
	public List getDocuments() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getDocuments_44, null, 9220837545405194418L);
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

   @Override
	public String getDomain() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getDomain_45, null, 5469232271833949244L);
	        return (String) result;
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

   @Override
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
	    try {
	        Object result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
	        return (String) result;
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

   @Override
	public String getEntityURL() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
	        return (String) result;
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

   @Override
	public List getExtensions() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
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

   @Override
	public String getGUID() throws RemoteException {
	     try {
	        Object result = ref.invoke(this, $method_getGUID_49, null, 3260985488095191836L);
	        return (String) result;
	     } catch (RuntimeException e) {
	        throw e;
	     } catch (RemoteException e) {
	        throw e;
	     } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	     }
	}

   @Override
	public List getGroups() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getGroups_50, null, -563451600141922064L);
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

   @Override
	public String getIdentifier() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getIdentifier_51, null, -8978735495292764410L);
	        return (String)result;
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

   @Override
	public List getIdentities() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getIdentities_52, null, 3284329200960785564L);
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

   @Override
	public List getImplementors() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getImplementors_53, null, -1342738320897971246L);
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

   @Override
	public List getKeywords() throws RemoteException {
	     try {
	        Object result = ref.invoke(this, $method_getKeywords_54, null, -232382517811083357L);
	        return (java.util.List) result;
	     } catch (RuntimeException e) {
	        throw e;
	     } catch (RemoteException e) {
	        throw e;
	     } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	     }
	}

   @Override
	public List getLibraries() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getLibraries_55, null, 7820353357044536784L);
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

   @Override
	public String getLockedBy() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getLockedBy_56, null, 5286113507560349541L);
	        return (String) result;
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

   @Override
	public String getModifiedBy() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getModifiedBy_57, null, 5887764925157528303L);
	        return (String) result;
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

   @Override
	public Date getModifyDate() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getModifyDate_58, null, -6340275859991883193L);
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

   @Override
	public String getName() throws RemoteException {

	     try {
	        Object result = ref.invoke(this, $method_getName_59, null, 6317137956467216454L);
	        return (String) result;
	     } catch (RuntimeException e) {
	        throw e;
	     } catch (RemoteException e) {
	        throw e;
	     } catch (Exception e) {
	        throw new UnexpectedException("undeclared checked exception", e);
	     }
	}

   @Override
	public TextStoreInterface getNoteTextStore(String noteName, String noteRole) throws ServiceException, RemoteException {

		try {
	        // Two arguments are sent in declaration order, noteName first and noteRole second;
	        // swapping them in the array would still marshal but query the wrong note.
	        Object result = ref.invoke(this, $method_getNoteTextStore_60,
	                                       new Object[] {noteName, noteRole}, 8615468627639058808L);
	        return (TextStoreInterface) result;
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

   @Override
	public List getNoteTextStores() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getNoteTextStores_61, null, -6307334318002702637L);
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

   @Override
	public List getNoteTextStoresByRole(String role) throws ServiceException, RemoteException {

		try {
	        // The role string is sent as the only parameter; the remote side decides how a null or
	        // empty role is treated.
	        Object result = ref.invoke(this, $method_getNoteTextStoresByRole_62, new Object[] {role},
	                                       -5310082019536688684L);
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

   @Override
	public List getObjectProperties() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getObjectProperties_63, null, 3790727268128200946L);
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

   @Override
	public URI getObjectURI() throws ServiceException, RemoteException {

	    try {
	        Object result = ref.invoke(this, $method_getObjectURI_64, null, -3389451203774971578L);
	        // The returned URI is whatever the server serialized; it is cast directly without
	        // validation.
	        return (URI) result;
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

   @Override
	public FolderInterface getParent() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getParent_65, null, -2900055588143422843L);
	        return (FolderInterface) result;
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

   @Override
	public String getParentPath(String path) throws ServiceException, RemoteException {

		try {
	        // The path argument is forwarded unchanged; any normalization of the path happens on
	        // the server.
	        Object result = ref.invoke(this, $method_getParentPath_66, new Object[] {path},
	                                       7561765735949755548L);
	        return (String) result;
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

   @Override
	public List getParents() throws ServiceException, RemoteException {

		try {
	        Object result = ref.invoke(this, $method_getParents_67, null, -571488120429575443L);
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

   @Override
	public String getPath(String path) throws ServiceException, RemoteException {

		try {
	        // getPath takes a path argument like getParentPath and is dispatched by its own hash,
	        // so the two must stay distinct even though their signatures look alike.
	        Object result = ref.invoke(this, $method_getPath_68, new Object[] {path},
	                                       -7796083542636641799L);
	        return (String) result;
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
