package com.ralnoro.svcs.authentication.helper;

import com.ralnoro.services.connection.PasswordCredential;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;

/**
 * Gives back the user name and password the user logged on with, for applications that must log
 * on to another server as the same user. It reads them from the Spring Security authentication
 * of the request; the authentication manager must keep the credentials (not erase them after
 * authentication).
 */
public class PasswordRecoveryUtil {

    /**
     * @param securityContext the Spring Security context of the request
     * @return the user name and password of the context's authentication
     * @throws IllegalStateException when the context holds no authenticated user or its password
     *         was erased
     */
    public PasswordCredential recoverUserNameAndPassword(SecurityContext securityContext) {
        // A null context is treated the same way as a context with no authenticated user.
        Authentication authentication = securityContext == null ? null : securityContext.getAuthentication();
        if (authentication == null || !authentication.isAuthenticated()) {
            throw new IllegalStateException("No authenticated user in the security context");
        }
        Object credentials = authentication.getCredentials();
        // Only a char[] or a String counts as a password. Null, which is what credentials become
        // once Spring Security erases them, or any other type leaves no password.
        String password = credentials instanceof char[] ? new String((char[]) credentials)
            : credentials instanceof String ? (String) credentials : null;
        if (password == null) {
            // The message names the user but never includes any credential.
            throw new IllegalStateException("The password of " + authentication.getName() + " was not kept");
        }
        // The user name is the authentication's name.
        return new PasswordCredential(authentication.getName(), password);
    }
}
