/*
 * Describes one launcher server as an immutable value built through the nested Builder, which
 * collects host, port and SSL up front and grid mode and SPN optionally. The constructor checks
 * that host and port are present and that the port is not zero, then fills in defaults for the
 * optional settings. Any failure during construction surfaces as a single INVALID_SERVER runtime
 * error. Equality and hashing use only host and port.
 */
package com.ralnoro.launcher.client;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class TKServer implements Server {

    private static final Logger logger = LoggerFactory.getLogger(TKServer.class);

    /**
     * Service class for the Kerberos SPN built when the builder is given no SPN.
     */
    private static final String DEFAULT_GSSAPI_SERVICE_CLASS = "sas-launcher";

    private final Host host;
    private final Port port;
    private final Boolean gridEnabled;
    private final Boolean sslEnabled;
    private final KerberosSPN spn;

    /**
     * Every exception thrown here, including the INVALID_HOSTNAME and INVALID_PORT errors below,
     * is caught and wrapped as INVALID_SERVER with the original as cause, so callers only ever see
     * that one error type.
     */
    private TKServer(final Builder builder) {
        try {
            // A null host fails with INVALID_HOSTNAME, which receives the null value as its
            // argument.
            this.host = Optional
                    .ofNullable(builder.host)
                    .orElseThrow(new Supplier<Throwable>() {
                        @Override
                        public Throwable get() {
                            return new LauncherRuntimeException(Error.Type.INVALID_HOSTNAME.toError(builder.host));
                        }
                    });

            // Port 0 is not a valid server port.
            this.port = Optional
                    .ofNullable(builder.port)
                    .filter(new Predicate<Port>() {
                        @Override
                        public boolean test(Port port) {
                            // Ports are compared through Port.equals against a freshly created
                            // port 0, so a zero port is rejected just like a missing one.
                            return !port.equals(Port.create(Integer.valueOf(0)));
                        }
                    }).orElseThrow(new Supplier<Throwable>() {
                        @Override
                        public Throwable get() {
                            // The error reports the rejected number and the allowed range 1 to
                            // Port.MAXIMUM: a null port reports null, and port 0 reports 0.
                            return new LauncherRuntimeException(Error.Type.INVALID_PORT.toError(
                                    Optional
                                            .ofNullable(builder.port)
                                            .map(new Function<Port, Integer>() {
                                                @Override
                                                public Integer apply(Port port) {
                                                    return port.getPort();
                                                }
                                            })
                                            .orElse(null), 1, Port.MAXIMUM));
                        }
                    });

            // Unset flags default to false, so isGridEnabled and isSSLEnabled never return null.
            this.gridEnabled = Optional.ofNullable(builder.gridEnabled).orElse(false);
            this.sslEnabled = Optional.ofNullable(builder.sslEnabled).orElse(false);
            // The default SPN is built from the default service class and the already validated
            // host, so the host check must run first.
            this.spn = Optional.ofNullable(builder.spn).orElse(KerberosSPN.create(DEFAULT_GSSAPI_SERVICE_CLASS, host));
        } catch (final Throwable t) {
            logger.debug("Failed to create Launcher Server object: " + t.getMessage(), t);
            throw new LauncherRuntimeException(Error.Type.INVALID_SERVER.toError(), t);
        }
    }

    /**
     * Static factory method to construct a new minimal server instance. All other parameters will be set to default
     * values.
     *
     * @param host       the server host
     * @param port       the server port
     * @param sslEnabled whether SSL is enabled
     * @return the server instance
     */
    static Server create(final Host host, final Port port, final Boolean sslEnabled) {
        // Equivalent to building with no grid or SPN setting, so both take their constructor
        // defaults.
        return builder(host, port, sslEnabled).build();
    }

    /**
     * Creates a new server builder instance. This is constructed with the minimum required attribute values.
     *
     * @param host       the server host
     * @param port       the server port
     * @param sslEnabled whether SSL is enabled
     * @return the builder instance
     */
    static Builder builder(final Host host, final Port port, final Boolean sslEnabled) {
        return new Builder(host, port, sslEnabled);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TKServer tkServer = (TKServer) o;
        // Only host and port count: two servers that differ in SSL, grid mode or SPN are equal.
        return Objects.equals(this.host, tkServer.host) &&
                Objects.equals(this.port, tkServer.port);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping hashing consistent with
        // equality.
        return Objects.hash(host, port);
    }

    @Override
    public String toString() {
        return "TKServer{" +
                "host=" + host +
                ", port=" + port +
                ", gridEnabled=" + gridEnabled +
                ", sslEnabled=" + sslEnabled +
                ", spn=" + spn +
                '}';
    }

    @Override
    public Host getHost() {
        return host;
    }

    @Override
    public Port getPort() {
        return port;
    }

    @Override
    public Boolean isGridEnabled() {
        return gridEnabled;
    }

    @Override
    public Boolean isSSLEnabled() {
        return sslEnabled;
    }

    @Override
    public KerberosSPN getSPN() {
        return spn;
    }

    /**
     * Host, port and SSL are fixed when the builder is created, while grid mode and SPN may stay
     * null until the server's constructor applies defaults. No validation happens until build.
     */
    static class Builder {

        private final Host host;
        private final Port port;
        private final Boolean sslEnabled;

        private Boolean gridEnabled;
        private KerberosSPN spn;

        private Builder(final Host host, final Port port, final Boolean sslEnabled) {
            this.host = host;
            this.port = port;
            this.sslEnabled = sslEnabled;
        }

        Builder gridEnabled(final Boolean gridEnabled) {
            this.gridEnabled = gridEnabled;
            return this;
        }

        Builder spn(final KerberosSPN spn) {
            this.spn = spn;
            return this;
        }

        Server build() {
            // Each call builds a new server and runs the validation again, so a builder holding a
            // null host or port fails at this point.
            return new TKServer(this);
        }
    }

}
