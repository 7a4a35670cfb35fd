/*
 * Runs one Kerberos login over the launcher's packet channel. authenticate builds a token writer
 * that wraps each outgoing token in an AuthKerberosPacket, and a token reader that unwraps the
 * next incoming packet. It then hands both, with the credential and the server's SPN, to
 * KerberosNegotiator.handshake, which calls them alternately until the security context is
 * established. The server is taken from its supplier only when authenticate runs, not at
 * construction.
 */
package com.ralnoro.launcher.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class KerberosAuthenticator implements Authenticator
{
	private static final Logger logger = LoggerFactory.getLogger(KerberosAuthenticator.class);

	private final KerberosCredential credential;
	private final KerberosNegotiator kerberosNegotiator;
	private final Supplier<Server> serverSupplier;
	private final Consumer<Packet> packetWriter;
	private final Supplier<Packet> packetReader;

	private KerberosAuthenticator(final KerberosCredential credential, final KerberosNegotiator kerberosNegotiator,
			final Supplier<Server> serverSupplier, final Consumer<Packet> packetWriter,
			final Supplier<Packet> packetReader)
	{
		this.credential = credential;
		this.kerberosNegotiator = kerberosNegotiator;
		this.serverSupplier = serverSupplier;
		this.packetWriter = packetWriter;
		this.packetReader = packetReader;
	}

	static KerberosAuthenticator create(final KerberosCredential credential,
			final KerberosNegotiator kerberosNegotiator, final Supplier<Server> serverSupplier,
			final Consumer<Packet> packetWriter, final Supplier<Packet> packetReader)
	{
		return new KerberosAuthenticator(credential, kerberosNegotiator, serverSupplier, packetWriter, packetReader);
	}

	@Override
	public void authenticate()
	{
		// Any failure in building or sending the packet, unchecked ones included, is logged and
		// rethrown as a LauncherClientException carrying the write error, so every failed write
		// reaches the negotiator as one exception type.
		final Consumer<byte[]> tokenWriter = new Consumer<byte[]>() {
			@Override
			public void accept(byte[] token)
			{
				try {
					final AuthKerberosPacket requestPacket = AuthKerberosPacket.create(token);
					packetWriter.accept(requestPacket);
				}
				catch (final Throwable cause) {
					logger.debug("Failed to write Kerberos packet: " + cause.getMessage(), cause);
					throw new LauncherClientException(Error.Type.AUTHENTICATION_KERBEROS_PACKET_WRITE_ERROR.toError(),
							cause);
				}
			}
		};
		final Supplier<byte[]> tokenReader = new Supplier<byte[]>() {
			@Override
			public byte[] get()
			{
				// A reply of any other packet type ends the handshake with the invalid-packet-type
				// error rather than being skipped. A null from packetReader makes Optional.of
				// throw a NullPointerException instead.
				final AuthKerberosPacket responsePacket = Optional.of(packetReader.get())
						.filter(new Predicate<Packet>() {
							@Override
							public boolean test(final Packet packet)
							{
								return packet.isAuthKerberosPacket();
							}
						}).map(new Function<Packet, AuthKerberosPacket>() {
							@Override
							public AuthKerberosPacket apply(final Packet packet)
							{
								return (AuthKerberosPacket) packet;
							}
						}).orElseThrow(new Supplier<LauncherRuntimeException>() {
							@Override
							public LauncherRuntimeException get()
							{
								return new LauncherRuntimeException(Error.Type.AUTHENTICATION_KERBEROS_INVALID_PACKET_TYPE_ERROR
										.toError());
							}
						});
				return responsePacket.getToken();
			}
		};

		final Server server = serverSupplier.get();
		kerberosNegotiator.handshake(credential, server.getSPN(), tokenWriter, tokenReader);
	}
}
