package com.ralnoro.launcher.client;

import java.util.Arrays;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Drives GSS-API context establishment for the Kerberos mechanism, exchanging tokens through
 * caller-supplied writer and reader until the context is established.
 */
class KerberosNegotiator
{
	/**
	 * getOid logs and returns null on failure, so these constants can be null and later calls that
	 * use them would then fail.
	 */
	static final Oid KERBEROS_MECHANISM = getOid("1.2.840.113554.1.2.2");
	static final Oid KERBEROS_NAME_TYPE = getOid("1.2.840.113554.1.2.2.1");
	private static final Logger logger = LoggerFactory.getLogger(KerberosNegotiator.class);

	private final ObjectFactory objectFactory;

	private KerberosNegotiator(final ObjectFactory objectFactory)
	{
		this.objectFactory = objectFactory;
	}

	private static Oid getOid(final String oid)
	{
		Oid objectIdentifier = null;
		try {
			objectIdentifier = new Oid(oid);
		}
		catch (final GSSException cause) {
			logger.debug("Failed to create OID: " + cause.getMessage(), cause);
		}
		return objectIdentifier;
	}

	static KerberosNegotiator create(final ObjectFactory objectFactory)
	{
		return new KerberosNegotiator(objectFactory);
	}

	/**
	 * Builds an initiator context for the SPN with every per-message protection requested and
	 * delegation as the credential asks; GSSException is rethrown as a context-creation error.
	 */
	private GSSContext getGSSContext(final KerberosCredential credential, final KerberosSPN kerberosSPN)
	{
		try {
			final GSSManager manager = objectFactory.getGSSManager();

			logger.debug("Creating GSS name: SPN={} type={}", kerberosSPN.getValue(), KERBEROS_NAME_TYPE);
			final GSSName gssName = manager.createName(kerberosSPN.getValue(), KERBEROS_NAME_TYPE);

			logger.debug(
					"Creating GSS context: gssName={} mechanism={} gssContextLifetime={} requestMutualAuth={} requestConf={} requestInteg={} requestReplayDet={} requestSequenceDet={} requestCredDeleg={}",
					gssName.toString(), KERBEROS_MECHANISM, GSSContext.DEFAULT_LIFETIME, true, true, true, true, true,
					credential.requiresDelegation());
			logger.debug("Kerberos credential: {}", credential.getCredential().toString());
			final GSSContext context = manager.createContext(gssName, KERBEROS_MECHANISM, credential.getCredential(),
					GSSContext.DEFAULT_LIFETIME);

			/*
			 * A request to the underlying mechanism with this parameter indicates that mutual authentication is
			 * desired during context establishment.
			 */
			context.requestMutualAuth(true);
			/*
			 * A request to the underlying mechanism with this parameter indicates that confidentiality is desired for
			 * per-message services supplied by a context.
			 */
			context.requestConf(true);
			/*
			 * A request to the underlying mechanism with this parameter indicates that integrity is desired for
			 * per-message services supplied by a context.
			 */
			context.requestInteg(true);
			/*
			 * A request to the underlying mechanism with this parameter indicates that replay detection is desired
			 * between calls to the per-message services supplied by a context.
			 */
			context.requestReplayDet(true);
			/*
			 * A request to the underlying mechanism with this parameter indicates that sequence detection is desired
			 * between calls to the per-message services supplied by a context.
			 */
			context.requestSequenceDet(true);
			/*
			 * A request to the underlying mechanism with this parameter indicates that credential delegation is
			 * desired by the caller. If credDelegReq is true and the mechanism allows credential delegation to occur,
			 * the resultant context would contain a valid delegated credential element. Note that the mechanism may
			 * choose to ignore the desire to delegate credentials based on its policy.
			 */
			context.requestCredDeleg(credential.requiresDelegation());

			return context;
		}
		catch (final GSSException cause) {
			logger.debug("Failed to create GSS context: " + cause.getMessage(), cause);
			throw new LauncherRuntimeException(Error.Type.KERBEROS_SECURITY_CONTEXT_CREATION_ERROR.toError(), cause);
		}
	}

	/**
	 * The context is always disposed, whether the exchange succeeds or fails; any error, including
	 * a writer or reader exception, is rethrown as a handshake error.
	 */
	void handshake(final KerberosCredential credential, final KerberosSPN kerberosSPN,
			final Consumer<byte[]> tokenWriter, final Supplier<byte[]> tokenReader)
	{
		final GSSContext context = getGSSContext(credential, kerberosSPN);
		Integer iteration = 0;

		// The first initSecContext call gets an empty input token, since the peer has not yet sent
		// anything.
		byte[] token = objectFactory.createEmptyToken();
		try {
			logger.debug("Initiating Kerberos handshake.");

			/*
			 * Create and use a GSSContext to perform the desired security services on a single application session
			 * between two peers. GSSContext offers the following functions:
			 * 
			 * Establishing context with peers to authenticate each another.
			 * 
			 * Negotiating and communicating context state with peers to ensure that the desired security services can
			 * be provided with the context. For service that requires per-message format, a "token" is communicated in
			 * order to transfer the security context state from one peer to another. The caller is responsible for
			 * transferring all such tokens from one peer to another.
			 * 
			 * Free the context with peers once secure communication is no longer needed.
			 */
			while (!context.isEstablished()) {
				iteration++;
				logger.debug("Initializing GSS-API context: iteration={}", iteration.toString());
				logger.trace("Token: {}", Arrays.toString(token));

				/*
				 * Asks the Context to establish itself. Based on the input token to this method, this establishment may
				 * require several invocations to this method. The application must call this method as long as this
				 * context is not fully established.
				 */
				token = context.initSecContext(token, 0,
						Optional.ofNullable(token).map(new Function<byte[], Integer>() {
							@Override
							public Integer apply(final byte[] t)
							{
								return t.length;
							}
						}).orElse(0));

				logger.debug("GSS-API context initialization complete: iteration={}", iteration.toString());
				logger.trace("Token: {}", Arrays.toString(token));

				// A null output token means no message for the peer this round, so nothing is
				// written.
				if (token != null) {
					logger.debug("Writing token: iteration={}", iteration.toString());
					tokenWriter.accept(token);
					logger.debug("Token write succeeded: iteration={}", iteration.toString());
				}

				// Only reads a reply while the context is still incomplete; once established,
				// waiting for a reply that never comes would block.
				if (!context.isEstablished()) {
					logger.debug("Reading token: iteration={}", iteration.toString());
					token = tokenReader.get();
					logger.debug("Token read succeeded: iteration={}", iteration.toString());
					logger.trace("Token: {}", Arrays.toString(token));
				}
			}
		}
		catch (final Throwable cause) {
			logger.debug("Kerberos handshake error: iteration={}", iteration.toString());
			logger.trace("Token: {}", Arrays.toString(token));
			throw new LauncherRuntimeException(Error.Type.KERBEROS_HANDSHAKE_ERROR.toError(), cause);
		}
		finally {
			try {
				logger.trace("Disposing GSS context.");
				context.dispose();
			}
			catch (final GSSException cause) {
				logger.debug("Failed to dispose GSS context: " + cause.getMessage(), cause);
			}
		}

		logger.debug("Kerberos handshake complete: iterations={}", iteration.toString());
	}

	/**
	 * Seam for creating the GSSManager and initial token, so they can be replaced without changing
	 * the handshake loop.
	 */
	static class ObjectFactory
	{
		private ObjectFactory()
		{
		}

		static ObjectFactory create()
		{
			return new ObjectFactory();
		}

		GSSManager getGSSManager()
		{
			return GSSManager.getInstance();
		}

		byte[] createEmptyToken()
		{
			return new byte[0];
		}
	}
}
