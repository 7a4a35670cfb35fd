package com.ralnoro.security;

import com.ralnoro.security.omipermissions.PermissionProxyPermission;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

/**
 * This class is like AccessController class that performs the checks on the given
 * SAS permission.
 *
 */
public class PermissionCheckProxy 
{
	private static final PermissionFactory factory = PermissionFactory.getInstance();
	//private constructor to avoid creating an instance of this class
	private PermissionCheckProxy(){}
	
	/**
	 * Checks the given permission against the installed security manager
	 * @param permissionToCheck SAS permission
	 * @throws AccessControlException if security manager notices the user has no rights
	 * 				 to perform the request
	 */
	public static void checkPermission(Permission permissionToCheck) throws AccessControlException
	{
		// The proxy permission is checked before the factory lookup, so a caller without
		// PermissionProxyPermission is refused before any translation work is done.
		SecurityManager sm = System.getSecurityManager();
        if(sm != null)
        {
        	sm.checkPermission(new PermissionProxyPermission("PermissionProxy"));
        }
		// Checks run on the permission returned by the factory, not on the one passed in; with no
		// security manager the factory is still called but nothing is checked.
		permissionToCheck = factory.getPermission(permissionToCheck);
		if (sm != null)
		{
			sm.checkPermission(permissionToCheck);
		}
	}
	
	/**
	 * Checks the given permission for the subject
	 * @param subject to whom the permissions are to be checked
	 * @param permissionToCheck SAS permissions
	 */
	public static void checkPermission(final Subject subject,
			final Permission permissionToCheck) {

		SecurityManager sm = System.getSecurityManager();
		if(sm != null)
        {
        	sm.checkPermission(new PermissionProxyPermission("PermissionProxy"));
        }

		final PermissionCheckAction checkAction = new PermissionCheckAction(
				permissionToCheck);
		// doPrivileged keeps the caller's own protection domains out of the check, so the result
		// depends on the subject alone.
		AccessController
				.doPrivileged(new PrivilegedAction() {

					public Object run() {
						try {
							// A null access control context makes the subject's principals the
							// only context the check sees.
							return (String) Subject.doAsPrivileged(subject, checkAction,
									null);
						}
						catch (PrivilegedActionException pae) {
							// PermissionCheckAction.run declares no checked exception, so this
							// path only rethrows what doAsPrivileged wraps.
							throw new AccessControlException(pae.getMessage());
						}
					}
				});
	}
    
	/**
	 * Action that checks the permission for the subject it runs as
	 *
	 */
	private static class PermissionCheckAction implements PrivilegedExceptionAction
	{
		private Permission permissiontoCheck;
		PermissionCheckAction(Permission perm)
		{
			this.permissiontoCheck = perm;
		}
		
		public Object run()
		{
			// The factory result overwrites the stored permission, so running the same action
			// twice passes it through the factory again.
			permissiontoCheck = factory.getPermission(permissiontoCheck);
			SecurityManager sm = System.getSecurityManager();
			if (sm != null)
			{
				sm.checkPermission(permissiontoCheck);
			}
			return null;
		}
	}
	
}
