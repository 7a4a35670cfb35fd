package com.ralnoro.workspace;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

/**
 * This class includes several methods that provide information about the security identity that 
 * the current JVM user is connected as. They are provided here as static methods for convenience
 * in use from other classes.
 */

public class IdentityUtil
{
	
/** 
 * constant to identify unrestricted users
 *
 * @see #checkSpecialAuthorization
 *
 */	
	public static final int UNRESTRICTED = 1;

/** 
 * constant to identify administrators
 *
 * @see #checkSpecialAuthorization
 *
 */	
	public static final int ADMINISTRATOR = 2;

/** 
 * constant to identify operators
 *
 * @see #checkSpecialAuthorization
 *
 */	
	public static final int OPERATOR = 3;

	/**
	 * Determines whether the current user has the Unrestricted user class.
	 * @param m_Factory An instance of MdFactory corresponding to the current connection
	 * @return A boolean indicating whether the current user is unrestricted
	 */
	public static boolean isUnrestricted(MdFactory m_Factory) {

		ISecurity_1_1 iSec = null;
		String[][] options = new String[][]  {};
		VariableArray2dOfStringHolder returnAuthorizations =
			new VariableArray2dOfStringHolder();
		
		String userClass = null;
		String authId = null;
		
		boolean isUnrestricted = false;

		try {
			iSec = ISecurity_1_1Helper.narrow(m_Factory.getConnection().getCMRHandle());
			// The empty option array asks for the default identity info. The reply is rows of
			// {key, value} pairs that are read below.
			iSec.GetInfo("GetIdentityInfo", "", options, returnAuthorizations);
		} catch (InvalidCredHandle e) {
			// Every failure is logged at info level only and is not rethrown. The method then goes
			// on to parse whatever the holder holds.
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidInfoType e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidOptionName e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidOptionValue e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (GenericError e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (RemoteException e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		}

		String key;

		// Parse out the user name to search for, and the class to search in,
		// from the output array.
		for (int i = 0; returnAuthorizations.value != null && i < returnAuthorizations.value.length; i++) {
			key = returnAuthorizations.value[i][0];

			key = key.trim();
			// Keys are trimmed and matched ignoring case. If a key repeats, the last row wins
			// because the loop does not break.
			if (key.equalsIgnoreCase("UserClass")) {
				userClass = returnAuthorizations.value[i][1];
			} else if (key.equalsIgnoreCase("AuthenticatedUserid")) {
				authId = returnAuthorizations.value[i][1];
			}
		}

		// The class is only tested when an authenticated id was returned. Otherwise the method
		// logs and stays false, so any failure reads as "not unrestricted".
		if (authId != null) {
			// This is a substring match, so any user class containing "Unrestricted" qualifies.
			if (userClass.indexOf("Unrestricted") != -1) {
				isUnrestricted = true;
			}
		} else {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user.");
		}

		return isUnrestricted;
	}

	/**
	 * Determines whether the current user is from the internal domain
	 * @param m_Factory An instance of MdFactory corresponding to the current connection
	 * @return A boolean indicating whether the current user is from the internal domain
	 */
	public static boolean isInternalUser(MdFactory m_Factory) {

		ISecurity_1_1 iSec = null;
		String[][] options = new String[][]  {};
		VariableArray2dOfStringHolder returnAuthorizations =
			new VariableArray2dOfStringHolder();
		
		String userClass = null;
		String authId = null;
		String internalIndicator = null;
		
		boolean isInternal = false;

		try {
			iSec = ISecurity_1_1Helper.narrow(m_Factory.getConnection().getCMRHandle());
			// The indicator is fetched before the identity query so the domain suffix can be
			// compared once the id is parsed. It falls back to "saspw" when the server has no
			// alias.
			internalIndicator = IdentityUtil.getInternalUserIndicator(iSec);
			iSec.GetInfo("GetIdentityInfo", "", options, returnAuthorizations);
		} catch (InvalidCredHandle e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidInfoType e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidOptionName e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidOptionValue e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (GenericError e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (RemoteException e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		}

		String key;

		// Parse out the authenticated user id from the output array.
		for (int i = 0; returnAuthorizations.value != null && i < returnAuthorizations.value.length; i++) {
			key = returnAuthorizations.value[i][0];

			key = key.trim();
			// Only the authenticated id matters here, so the loop stops at its first match.
			if (key.equalsIgnoreCase("AuthenticatedUserid")) {
				authId = returnAuthorizations.value[i][1];
				break;
			} 
		}

		if (authId != null) {
			// A user counts as internal only when the id's domain suffix matches the indicator,
			// ignoring case. If no authenticated id came back, the result stays false.
			if (internalIndicator != null) {
				int atsign = authId.indexOf('@');
				// Everything after the first '@' is compared, so "jdoe@saspw" yields "saspw". With
				// no '@', indexOf returns -1 and substring(0) compares the whole id.
				String actualInternalValue = authId.substring(atsign + 1);
				if (actualInternalValue.equalsIgnoreCase(internalIndicator)) {
					isInternal = true;
				}
			}
		} else {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user.");
		}

		return isInternal;
	}
	private static String getInternalUserIndicator(ISecurity_1_1 iSecurity) {
		// This default is returned when the handle is null, when no SASPW_Alias row comes back, or
		// when the query throws.
		String internalUserIndicator = "saspw";
		
		if (iSecurity == null) {
			return internalUserIndicator;
		}
		
		VariableArray2dOfStringHolder returnInfo = new VariableArray2dOfStringHolder();
		String[][] parms = new String[0][];

		try{
			// The info type name and the expected row key are the same string, "SASPW_Alias".
			iSecurity.GetInfo("SASPW_Alias", "", parms, returnInfo);
			for (int i = 0; i < returnInfo.value.length; ++i) {
				// Only the first matching row is used, and its value is trimmed before it is
				// returned.
				if (returnInfo.value[i][0].trim().equalsIgnoreCase("SASPW_Alias")) {
					internalUserIndicator = returnInfo.value[i][1].trim();
					break;
				}
			}
		}catch(Exception e){
			Workspace.getDefaultLogger().error("",e);
		}
		
		return internalUserIndicator;
	}
	
	/**
	 * Determines whether the current user has the Unrestricted, Administrator or Operator user class.
	 * @param m_Factory An instance of MdFactory corresponding to the current connection
	 * @return A boolean indicating whether the current user is an Operator or higher
	 */
	public static boolean isOperator(MdFactory m_Factory) {

		ISecurity_1_1 iSec = null;
		String[][] options = new String[][]  {};
		VariableArray2dOfStringHolder returnAuthorizations =
			new VariableArray2dOfStringHolder();
		
		String userClass = null;
		String authId = null;
		
		boolean isOperator = false;

		try {
			iSec = ISecurity_1_1Helper.narrow(m_Factory.getConnection().getCMRHandle());
			iSec.GetInfo("GetIdentityInfo", "", options, returnAuthorizations);
		} catch (InvalidCredHandle e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidInfoType e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidOptionName e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidOptionValue e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (GenericError e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (RemoteException e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		}

		String key;

		// Parse out the user name to search for, and the class to search in,
		// from the output array.
		for (int i = 0; returnAuthorizations.value != null && i < returnAuthorizations.value.length; i++) {
			key = returnAuthorizations.value[i][0];

			key = key.trim();
			if (key.equalsIgnoreCase("UserClass")) {
				userClass = returnAuthorizations.value[i][1];
			} else if (key.equalsIgnoreCase("AuthenticatedUserid")) {
				authId = returnAuthorizations.value[i][1];
			}
		}

		if (authId != null) {
			// Operator is the lowest of the three tiers, so Unrestricted and Administrator classes
			// also pass this check.
			if (userClass.indexOf("Unrestricted") != -1
					|| userClass.indexOf("Administrator") != -1
					|| userClass.indexOf("Operator") != -1) {
				isOperator = true;
			}
		} else {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user.");
		}

		return isOperator;
	}
	

	/**
	 * Determines whether the current user has the Unrestricted or Administrator user class.
	 * @param m_Factory An instance of MdFactory corresponding to the current connection
	 * @return A boolean indicating whether the current user is an Administrator or higher
	 */
	public static boolean isAdministrator(MdFactory m_Factory) {

		ISecurity_1_1 iSec = null;
		String[][] options = new String[][]  {};
		VariableArray2dOfStringHolder returnAuthorizations =
			new VariableArray2dOfStringHolder();
		
		String userClass = null;
		String authId = null;
		
		boolean isAdministrator = false;

		try {
			iSec = ISecurity_1_1Helper.narrow(m_Factory.getConnection().getCMRHandle());
			iSec.GetInfo("GetIdentityInfo", "", options, returnAuthorizations);
		} catch (InvalidCredHandle e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidInfoType e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidOptionName e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (InvalidOptionValue e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (GenericError e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		} catch (RemoteException e) {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user. Reason: " + e.getLocalizedMessage());
		}

		String key;

		// Parse out the user name to search for, and the class to search in,
		// from the output array.
		for (int i = 0; returnAuthorizations.value != null && i < returnAuthorizations.value.length; i++) {
			key = returnAuthorizations.value[i][0];

			key = key.trim();
			if (key.equalsIgnoreCase("UserClass")) {
				userClass = returnAuthorizations.value[i][1];
			} else if (key.equalsIgnoreCase("AuthenticatedUserid")) {
				authId = returnAuthorizations.value[i][1];
			}
		}

		if (authId != null) {
			// Unrestricted outranks Administrator, so either class name found inside the user
			// class passes.
			if (userClass.indexOf("Unrestricted") != -1
					|| userClass.indexOf("Administrator") != -1 ) {
				isAdministrator = true;
			}
		} else {
			Workspace.getDefaultLogger().info(
				"Could not determine the authorization level of the current user.");
		}

		return isAdministrator;
	}
	
	
	/**
	 * <p>Determine if the current user is within an elevated security group. For example: 
	 * <ul>
	 * <li> Operators
	 * <li> Administrators
	 * <li> Unrestricted
	 * </ul>
	 * 
	 * @param authLevel the elevated security access level to query for
	 * @return true if is an elevated user
	 * 
	 * @see IdentityUtil
	 */
	public static boolean checkSpecialAuthorization(int authLevel) {
		// The constants map to the tests from broadest to narrowest: OPERATOR also passes
		// administrators and unrestricted users. Any other value returns false without contacting
		// the server.
		switch (authLevel) {
		case UNRESTRICTED:
			// Each call queries the server again through the workspace's default factory, so
			// nothing is cached between checks.
			return isUnrestricted(Workspace.getMdFactory());
		case ADMINISTRATOR:
			return isAdministrator(Workspace.getMdFactory());
		case OPERATOR:
			return isOperator(Workspace.getMdFactory());
		default:
			return false;
		}
	}

	/**
	 * <p>Determine if the current user is within an elevated security group. For example: 
	 * <ul>
	 * <li> Operators
	 * <li> Administrators
	 * <li> Unrestricted
	 * </ul>
	 * 
	 * @param authLevel the elevated security access level to query for
	 * @param queryServer ignored; the server is always queried
	 * @return true if is an elevated user
	 * 
	 * @see IdentityUtil
	 */
	public static boolean checkSpecialAuthorization(int authLevel, boolean queryServer) {
		// this will always cause a server check
		return checkSpecialAuthorization(authLevel);
	}

	/**
	 * Returns a Fully Qualified Identifier (in the form TypeName/MetadataID) 
	 * for the current user identity.
	 * 
	 * @return A String containing the FQID of the user identity; if it is a built-in 
	 *         identity (such as "administrator"), null is returned
	 * @throws MdException If one or more parameters are not valid or if a metadata error occurs when 
	 *         processing the request for the user identity
	 */ 
	public static String getUserIdentityFQID() throws MdException, RemoteException, GenericError, InvalidCredHandle {
		// This uses the default workspace connection. Use the IOMI overload to query another
		// connection.
		IOMI iOMI = Workspace.getMdFactory().getConnection().getCMRHandle();
		return (getUserIdentityFQID(iOMI));
	}  // end getUserIdentityFQID method

	/**
	 * Returns a Fully Qualified Identifier (in the form TypeName/MetadataID) 
	 * for the current user identity.
	 * 
	 * @param iOMI An IOMI reference for a connection to the server 
	 * @return A String containing the FQID of the user identity; if it is a built-in 
	 *         identity (such as "administrator"), null is returned
	 * @throws MdException If one or more parameters are not valid or if a metadata error occurs when 
	 *         processing the request for the user identity
	 */ 
	public static String getUserIdentityFQID(IOMI iOMI) 
			throws MdException, RemoteException, GenericError, InvalidCredHandle {
		String sUserIdentity = getUserIdentity(iOMI);
		// A built-in identity has no metadata object, so there is no id to return.
		if (sUserIdentity == null) {
			return null;
		}

		// The slash separates type from id. "Person/A5B" returns "A5B". With no slash, lastIndexOf
		// gives -1 and the whole string comes back.
		int iSlash = sUserIdentity.lastIndexOf('/');
		return  sUserIdentity.substring(iSlash + 1);
	}  // end getUserIdentityFQID method


	/**
	 * Returns an object that represents the current user identity.
	 * 
	 * @param store - An MdObjectStore containing repository for the metadata.
	 * @return A subclass of com.ralnoro.metadata.remote.Root representing the
	 *         current user identity object. If it is a built-in identity (such 
	 *         as "administrator"), null is returned.
	 * @throws MdException If one or more parameters are not valid or if a metadata error occurs when 
	 *         processing the request for the user identity
	 */ 
	public static Root getUserIdentityObject(MdObjectStore store) 
			throws MdException, RemoteException, GenericError, InvalidCredHandle {
		// This uses the default workspace connection. Use the two-argument overload for another
		// connection.
		IOMI iOMI = Workspace.getMdFactory().getConnection().getCMRHandle();
		return getUserIdentityObject(store, iOMI);
	}  // end getUserIdentityObject method	

	/**
	 * Returns an object that represents the current user identity.
	 * 
	 * @param iOMI An IOMI reference for a connection to the server 
	 * @param store - An MdObjectStore containing repository for the metadata.
	 * @return A subclass of com.ralnoro.metadata.remote.Root representing the
	 *         current user identity object. If it is a built-in identity (such 
	 *         as "administrator"), null is returned.
	 * @throws MdException If one or more parameters are not valid or if a metadata error occurs when 
	 *         processing the request for the user identity
	 */ 
	public static Root getUserIdentityObject(MdObjectStore store, IOMI iOMI) 
			throws MdException, RemoteException, GenericError, InvalidCredHandle {
		String sUserIdentity = getUserIdentity(iOMI);
		// A built-in identity has no metadata object, so null is returned without querying the
		// server.
		if (sUserIdentity == null) {
			return null;
		}

		// The same Type/Id split is used as in getUserIdentityFQID. Here the left part becomes the
		// metadata type and the right part the object id.
		int iSlash = sUserIdentity.lastIndexOf('/');
		String sType = sUserIdentity.substring(0, iSlash);
		String sFQID = sUserIdentity.substring(iSlash + 1);
		// The Name attribute is read from the server first, because the object is created with its
		// name alongside its type and id.
		String sName = getMetadataSimple(sType, sFQID, "Name");

		// The result is built in the caller's store, so it is tied to that store's repository
		// context.
		return ((Root)Workspace.getMdFactory().createComplexMetadataObject(store, sName, sType, sFQID));
	}  // end getUserIdentityObject method


	/**
	 * Returns a String containing the full user identity via this connection; 
	 * null is returned if the user identity is currently a built-in identity 
	 * (such as "administrator").
	 * 
	 * @param iOMI An IOMI reference for a connection to the server 
	 * @return A String in the form of "Type/MetadataId", identifying the 
	 *         current user identity object. 
	 * @throws MdException If one or more parameters are not valid or if a metadata error occurs when 
	 *         processing the request for the user identity
	 */ 
	private static String getUserIdentity(IOMI iOMI) 
			throws MdException, RemoteException, GenericError, InvalidCredHandle {
		// The security connection is built from the given IOMI, while the factory comes from the
		// default workspace. Both must refer to the same server for the answer to describe the
		// intended user.
		ISecurity iSecurity = Workspace.getMdFactory().getConnection().MakeISecurityConnection(iOMI);

		StringHolder shValue = new StringHolder();
		iSecurity.GetIdentity("", shValue);

		String sValue = shValue.value;
		if ((sValue != null) && (sValue.startsWith("OMSOBJ:"))) {
			// The 7 characters dropped are the "OMSOBJ:" prefix, so "OMSOBJ:Person/A5B" becomes
			// "Person/A5B". Any other value, including null, means a built-in identity, and the
			// method returns null.
			return (sValue.substring(7));
		}
		else {
			return (null);
		}
	}  // end getUserIdentity method


	/**
	 * Returns a single metadata property value for a metadata object, as identified
	 * by a Type/MetadataId string pair.
	 * 
	 * @param sType A String identifying a metadata object type
	 * @param sFQID An String containing the Fully Qualified ID identifying the 
	 *        object to be queried
	 * @param sAttr Property name whose value should be returned
	 * @return A String containing the value of the metadata property.  
	 */ 
	private static String getMetadataSimple(String sType, String sFQID, String sAttr) 
			throws MdException, RemoteException {
		List lAttrs = new ArrayList();
		// The OMI utility takes a list of attribute names, so a single name is wrapped in a list.
		lAttrs.add(sAttr);

		List lValues = Workspace.getMdFactory().getOMIUtil().getMetadataSimple(sType, sFQID, lAttrs);
		// Exactly one attribute was requested, so the first list entry holds its value.
		return ((String)lValues.get(0));
	}  // end getMetadataSimple method

}
