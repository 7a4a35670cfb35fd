package com.ralnoro.svcs.authentication.helper;

import com.ralnoro.services.user.SubjectMatter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.io.Serializable;
import java.security.Principal;

/**
 * Logs users on without their password, for trusted parts of the platform (such as a scheduler
 * running a user's job): the user service makes the user from a subject that names him only,
 * which its rules accept from trusted callers.
 */
public class TrustedUserFactory {

    private final UserServiceInterface _userService;

    public TrustedUserFactory(UserServiceInterface userService) {
        _userService = userService;
    }

    /**
     * @return the logged-on user with the id
     * @throws TrustedAuthenticationException when the id is empty or the user service refuses
     */
    public UserContextInterface create(String userId) throws TrustedAuthenticationException {
        // Blank ids are rejected before the user service is called.
        if (userId == null || userId.trim().length() == 0) {
            throw new TrustedAuthenticationException("No user id for a trusted logon");
        }
        // A missing user service is reported as this checked failure rather than as a
        // NullPointerException.
        if (_userService == null) {
            throw new TrustedAuthenticationException("No user service for the trusted logon of " + userId);
        }
        SubjectMatter subject = new SubjectMatter();
        // The principal takes the trimmed id, so " bob " logs on as "bob"; the messages show the
        // id as it was given.
        subject.addPrincipal(new TrustedPrincipal(userId.trim()));
        try {
            UserContextInterface rval = _userService.newRemoteUser(subject);
            if (rval == null) {
                throw new TrustedAuthenticationException("The user service made no user for " + userId);
            }
            return rval;
        } catch (TrustedAuthenticationException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure of the user service, runtime exceptions included, becomes a
            // TrustedAuthenticationException with the cause kept.
            throw new TrustedAuthenticationException("Trusted logon of " + userId + " failed", e);
        }
    }

    /** The principal naming the user of a trusted logon. */
    static final class TrustedPrincipal implements Principal, Serializable {
        /**
         * The class is Serializable so that a subject holding the principal can be serialized.
         */
        private static final long serialVersionUID = 1L;
        private final String _name;

        TrustedPrincipal(String name) {
            _name = name;
        }

        public String getName() {
            return _name;
        }

        @Override
        public boolean equals(Object o) {
            // Two principals are equal by name alone; create always passes a non-null, trimmed,
            // non-empty name.
            return o instanceof TrustedPrincipal && ((TrustedPrincipal) o)._name.equals(_name);
        }

        @Override
        public int hashCode() {
            return _name.hashCode();
        }

        @Override
        public String toString() {
            return "TrustedPrincipal(" + _name + ")";
        }
    }
}
