package com.ralnoro.svcs.security.authentication.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.springframework.CloneableSecurityContext;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.impl.GroupGrantedAuthority;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.impl.springframework.UserDetailsImpl;
import com.ralnoro.svcs.tenant.client.Tenant;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.MDC;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * ServerSecurityContext
 *
 */
public class ServerSecurityContext extends ClientSecurityContext {

    /** Log4j User ID Key. */
    private static final String userIdKey = "uid";

    /**
     * Only static methods are offered; no instance can be created.
     */
    private ServerSecurityContext() {
    }

    /**
     * Logout
     */
    public static void logout() {
        SecurityContextHolder.clearContext();
    }

    /**
     * @return Current user's ID
     */
    public static String getCurrentUserId() {
        return ClientSecurityContext.getCurrentUserId();
    }

    /**
     * @return The current context user Id (if available)
     */
    public static String getCurrentUserIdQuietly() {
        // Returns null rather than throwing when no authentication is set.
        if (null != SecurityContextHolder.getContext() &&
                null != SecurityContextHolder.getContext().getAuthentication()) {
            return SecurityContextHolder.getContext().getAuthentication().getName();
        }
        return null;
    }

    /**
     * @return Current user
     */
    public static User getCurrentUser() {
        return getUserDetailsImpl().getUser();
    }

    /**
     * @return Current user's tenant
     */
    public static Tenant getCurrentTenant() {
        return getUserDetailsImpl().getTenant();
    }

    /**
     * @return The user's group memberships
     */
    public static List<GroupDescriptor> getCurrentGroupMemberships() {
        SecurityContext ctx = getSecurityContext();

        // Return group descriptors from granted authorities
        List<GroupDescriptor> gds = new ArrayList<GroupDescriptor>();
        // Throws NullPointerException when no authentication is present, as does hasAuthority.
        for (GrantedAuthority ga : ctx.getAuthentication().getAuthorities()) {
            if (ga instanceof GroupGrantedAuthority) {
                gds.add(((GroupGrantedAuthority)ga).getGroupDescriptor());
            }
        }
        return gds;
    }

    /**
     * @param authority The authority to check for
     * @return True if the authority is granted
     */
    public static boolean hasAuthority(String authority) {
        SecurityContext ctx = getSecurityContext();
        for (GrantedAuthority ga : ctx.getAuthentication().getAuthorities()) {
            // Exact, case-sensitive string comparison.
            if (ga.getAuthority().equals(authority)) return true;
        }
        return false;
    }

    /**
     * @return The principal object.
     * @throws SecurityException
     */
    private static UserDetailsImpl getUserDetailsImpl() {

        // The principal must be a UserDetailsImpl; anonymous or other principals raise
        // SecurityException.
        Object o = getSecurityContext().getAuthentication().getPrincipal();
        if (null == o) {
            throw new SecurityException("Security context does not contain a valid principal object");
        }
        else if (!(o instanceof UserDetailsImpl)) {
            throw new SecurityException("Principal object is of wrong type " + o.getClass().getName());
        }
        return (UserDetailsImpl)o;
    }

    /**
     * @param ctx The security context
     * @param clone True to clone security context
     */
    public static void setSecurityContext(SecurityContext ctx, boolean clone) {
        if (clone) {
            // A context that is not a CloneableSecurityContext clones to null, which is then
            // installed as the new context.
            setSecurityContext(cloneSecurityContext(ctx));
        }
        else {
            setSecurityContext(ctx);
        }
    }

    /**
     * @param ctx The new current security context
     */
    public static void setSecurityContext(SecurityContext ctx) {
        // The uid logging entry is updated to match the new context, or removed when it has no
        // authenticated user.
        SecurityContextHolder.setContext(ctx);

        // Set user ID context
        String userId = getCurrentUserIdQuietly();
        if (userId == null) {
            MDC.remove(userIdKey);
        } else {
            MDC.put(userIdKey, userId);
        }
    }

    /**
     * Clears the current security context from memory.
     */
    public static void clearSecurityContext() {
        SecurityContextHolder.clearContext();

        // Clear user ID context
        MDC.remove(userIdKey);
    }

    /**
     * @param ctx The ctx to clone.
     * @return The new cloned security context.
     */
    public static SecurityContext cloneSecurityContext(SecurityContext ctx) {
        SecurityContext ret = null;
        if (ctx instanceof CloneableSecurityContext) {
            try {
                ret = ((CloneableSecurityContext)ctx).clone();
            } catch (CloneNotSupportedException e) {
                // A cloneable context that refuses to clone is treated as a configuration error.
                throw new ConfigurationException("Cloneable security context is required", e);
            }
        }
        return ret;
    }
}
