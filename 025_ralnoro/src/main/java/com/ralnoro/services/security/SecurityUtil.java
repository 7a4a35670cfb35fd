package com.ralnoro.services.security;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;

import java.net.URL;
import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.Set;

public final class SecurityUtil {

	/*
	 * Not instantiable.
	 */
	private SecurityUtil() {
	}

	/*
	 * For remote calls the permission is checked against the policy with the
	 * user's principals; otherwise the security manager checks it.
	 */
	public static void checkPermission(UserContextInterface user,
			java.security.Permission permission) throws AccessControlException {
		SecurityManager security = System.getSecurityManager();

		if (security == null) {
			return;
		}

		// this is a quick check to see if this is coming from the client or
		// server: a call that arrives through RMI is treated as remote, unless
		// a doPrivileged frame is found first.
		boolean is_remote = false;
		// The current stack is read to find out whether the call came in through RMI.
		Throwable t = new Throwable();
		StackTraceElement[] elements = t.getStackTrace();

		// Starts at index 2 to skip this method's own frame and its direct caller.
		for (int i = 2; i < elements.length; i++) {
			if ((elements[i].getClassName())
					.equals("java.security.AccessController")
					&& (elements[i].getMethodName()).equals("doPrivileged")) {
				is_remote = false;
				break;
			}

			if ((elements[i].getClassName())
					.endsWith(".rmi.server.UnicastServerRef")) {
				is_remote = true;
				break;
			}
		}

		if (is_remote) {
			if (user == null) {
				throw new AccessControlException(RB.getStringResource("Util.nulluser.ex.txt"),
						permission);
			} else {
				try {
					Set principalSet = user.getPrincipals();
					// Principals are copied into an array because ProtectionDomain takes an array,
					// not a Set.
					Principal principalArray[] = new Principal[principalSet
							.size()];
					Object objects[] = principalSet.toArray();

					for (int i = 0; i < objects.length; i++) {
						principalArray[i] = (Principal) objects[i];
					}

					URL csurl = null;

					// A fresh VMID gives a code source URL that no policy grant matches by
					// location, so only principal based grants can apply.
					csurl = new URL("file:/"
							+ new java.rmi.dgc.VMID().toString() + ".com//");

					CodeSource cs = new CodeSource(csurl,
							(java.security.cert.Certificate[]) null);
					ProtectionDomain pd = new ProtectionDomain(cs, null, null,
							principalArray);
					java.security.Policy policy = java.security.Policy
							.getPolicy();

					// A denial thrown here is caught below and thrown again with the same message.
					if (!policy.implies(pd, permission)) {
						throw new AccessControlException(Message.format(
								RB.getResources(),"Util.accesserror.ex.fmt.txt", permission
										.toString()), permission);
					}
				} catch (Exception ex) {
					String message = ex.getMessage();

					if ((message == null) || (message.length() == 0)) {
						message = ex.getClass().getName();
					}

					throw new AccessControlException(message, permission);
				}
			}
		} else {
			security.checkPermission(permission);
		}
	}
}
