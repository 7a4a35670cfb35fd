/*
 * Switches the thread to a superuser identity that holds the privilege and ACL superuser
 * authorities. run() takes the authentication captured at construction, or an anonymous token. If
 * its principal is a UserDetailsImpl, the caller's tenant is kept and the user is replaced with
 * the system user. Otherwise a system principal built once at class load is used. The installed
 * RunAsToken carries this context's identifier and the original name, and the base reset()
 * restores the original.
 */
package com.ralnoro.svcs.security.authentication.impl;

import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.privilege.server.PrivilegePrivileges;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.impl.springframework.UserDetailsImpl;
import com.ralnoro.svcs.tenant.client.Tenant;

import java.util.ArrayList;
import java.util.List;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * A run as system context.
 *
 */
public final class RunAsSystemContext extends AbstractRunAsContext {

    public static final String SYSTEM = "<system>";
    /**
     * Shared system principal; its tenant and user both have identifier "1". It is used when the
     * original principal is not a UserDetailsImpl.
     */
    private static final UserDetails SYSTEM_USERDETAILS;

    static {

        Tenant t = new Tenant(SYSTEM);
        t.setIdentifier("1");

        User u = new User();
        u.setIdentifier("1");
        u.setUserId(SYSTEM);
        u.setDisplayName("System user");

        SYSTEM_USERDETAILS = new UserDetailsImpl(t, u, null);
    }

	/**
	 * @see com.ralnoro.svcs.security.authentication.impl.AbstractRunAsContext#run()
	 */
	@Override
	public void run() {

		super.run();

		// Get original
		Authentication a = getOriginalAuthentication();

		// Build superusers
		List<GrantedAuthority> gas = new ArrayList<GrantedAuthority>(0);
		gas.add(new GrantedAuthorityImpl(PrivilegePrivileges.PRIVILEGE_PRIVILEGE_SUPER_USER.getIdentifier()));
		gas.add(new GrantedAuthorityImpl(AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier()));

		// Build principal
	    Object o = a.getPrincipal();
		if (o == null || !(o instanceof UserDetailsImpl)) {
		    o = SYSTEM_USERDETAILS;
		}
		else {
			// Keeping the tenant means system work stays within the caller's tenant, and the new
			// principal carries the two superuser authorities.
			o = new UserDetailsImpl(((UserDetailsImpl)o).getTenant(), new User(SYSTEM, null), gas);
		}

		// Build token
		RunAsToken runAsToken = new RunAsToken(getIdentifier(), o, a.getCredentials(), gas, a.getClass(), a.getName());

		// Save token
		SecurityContextHolder.getContext().setAuthentication(runAsToken);
	}
}
