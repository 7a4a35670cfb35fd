package com.ralnoro.solutions.security;

/**
 * Entry contained within the returned list from getAuthorizedActions()
 * That contains security information on an object
 *
 */
public class SecurityAuthorizationListEntry {
	public Object objectRef;							// reference (primary key) object
	public PermissionSet permissionSet;		// permission set as defined by the related SecurityAuthorization object
	public String[] actionStrings;			// raw action strings associated with this object
	
	public String toString() {
		StringBuffer sbRslt = new StringBuffer("<objectRef=").append(objectRef).append("><permissionSet=").append(permissionSet).append("><actionStrings=");
		// actionStrings may be null here; an entry built without the ACTION_STRINGS bit
		// leaves it null and it is then printed as empty.
		int len = (actionStrings == null) ? 0 : actionStrings.length;
		for (int i = 0 ; i < len; i++ ) {
			String s = (i < len-1) ? ", " : "";
			sbRslt.append(actionStrings[i]).append(s);
		}
		sbRslt.append(">");
		return sbRslt.toString();
	}
}
