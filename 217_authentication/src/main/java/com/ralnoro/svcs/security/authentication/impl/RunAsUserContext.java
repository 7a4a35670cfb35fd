package com.ralnoro.svcs.security.authentication.impl;

import org.apache.log4j.MDC;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.Assert;

/**
 * A default run as context.
 *
 */
public final class RunAsUserContext extends AbstractRunAsContext {

    /** The run as authentication token. */
	private final transient Authentication runAsToken;

    /** Log4j User ID Key. */
    private final String userIdKey = "uid";

	/**
	 * @param runAsToken The authentication token.
	 */
	public RunAsUserContext(Authentication runAsToken) {
		Assert.notNull(runAsToken, "Run as user authentication is required");
		this.runAsToken = runAsToken;
	}

    /**
     * Set the Principal in the logging context.
     */
    private void doSetLoggingContext() {
        // Reads the name of whatever authentication is now in the holder, so after reset() it
        // reflects the restored user.
        String uid = ServerSecurityContext.getCurrentUserIdQuietly();
        if (null != uid) {
            // With no current user the existing uid entry is left untouched, not removed.
            MDC.put(userIdKey, uid);
        }
    }

	/**
	 * @see com.ralnoro.svcs.security.authentication.impl.AbstractRunAsContext#run()
	 */
	@Override
	public void run() {

		// Rejects reuse while this context's token is already installed.
		super.run();

		// Build token
		RunAsToken rat = new RunAsToken(
				getIdentifier(), runAsToken.getPrincipal(), runAsToken.getCredentials(),
				runAsToken.getAuthorities(), runAsToken.getClass(), getOriginalAuthentication().getName());

		// Save token
		SecurityContextHolder.getContext().setAuthentication(rat);

		// Hijack uid logging context
		doSetLoggingContext();
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.impl.AbstractRunAsContext#reset()
	 */
	@Override
	public void reset() {
		super.reset();
		doSetLoggingContext();
	}
}
