/*
 * Pairs a numbered error type with a message rendered once, when the error is created. Each Type
 * constant maps a code to a key in the L10nMessages resource bundle. Error.create or Type.toError
 * passes caller arguments through Type.getMessage, which formats the bundle text with
 * MessageFormat. The result is stored with the type, so later calls to getMessage and toString do
 * no lookup. Type.fromCode turns a received numeric code back into a constant and maps unknown
 * codes to INTERNAL_SERVER_ERROR.
 */
package com.ralnoro.launcher.client;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class Error {

    /**
     * Never null after construction, because a null type is replaced with INTERNAL_SERVER_ERROR;
     * getCode relies on this.
     */
    private final Type type;

    /**
     * Formatted once in the constructor. It is the empty string when the type passed in was null,
     * even though the stored type then falls back to INTERNAL_SERVER_ERROR.
     */
    private final String message;

    private Error(Type type, Object... args) {

        this.type = Optional.ofNullable(type).orElse(Type.INTERNAL_SERVER_ERROR);

        // The message is mapped from the raw argument, not from this.type, so a null type never
        // reaches the bundle lookup. A missing bundle key raises MissingResourceException out of
        // this constructor.
        this.message = Optional.ofNullable(type)
                .map(
                    new Function<Type, String>() {
                        @Override
                        public String apply(Type t) {

                            return t.getMessage(args);
                        }
                    }
                ).orElse("");
    }

    /**
     * The args are forwarded unchanged as the MessageFormat arguments for the type's pattern.
     */
    public static Error create(Type type, Object... args) {

        return new Error(type, args);
    }

    /**
     * Equality looks only at the type. Two errors of the same type but with different arguments,
     * and so different messages, are equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Error error = (Error) o;

        return Objects.equals(type, error.type);
    }

    /**
     * Hashes the type alone, matching equals.
     */
    @Override
    public int hashCode() {

        return Objects.hash(type);
    }

    /**
     * Delegates to the type, which the constructor guarantees is set. For example, an error of
     * type INVALID_PORT returns 30023.
     */
    public Integer getCode() {

        return type.getCode();
    }

    public String getMessage() {

        return message;
    }

    public Type getType() {

        return type;
    }

    /**
     * With type INVALID_PORT this prints [code: 30023, message: "..."], with the formatted text
     * between the quotes.
     */
    @Override
    public String toString() {

        return "[code: " + getCode() + ", message: \"" + getMessage() + "\"]";
    }

    /**
     * Every constant's code lies in 30000 to 30130 and is distinct, so fromCode finds at most one
     * match. Keep new codes unique and inside ERROR_RANGE_START..ERROR_RANGE_END.
     */
    public enum Type {

        INVALID_GRID_PROVIDER(30000, "invalid.grid.provider.error.fmt.txt"),
        SSL_SOCKET_FACTORY_INIT_ERROR(30001, "ssl.socket.factory.init.error.txt"),
        SERVER_PROPERTIES_CREATION_ERROR(30002, "server.properties.creation.error.txt"),
        GRID_INFO_REQUEST_CREATION_ERROR(30003, "grid.info.request.creation.error.txt"),
        KILL_REQUEST_CREATION_ERROR(30004, "kill.request.creation.error.txt"),
        INVALID_UUID(30005, "invalid.uuid.error.fmt.txt"),
        INVALID_PACKET_TYPE(30006, "invalid.packet.type.error.fmt.txt"),
        PACKET_READ_ERROR(30007, "packet.read.error.txt"),
        PROCESS_CREATION_ERROR(30008, "process.creation.error.txt"),
        INVALID_LAUNCH_TYPE(30009, "invalid.launch.type.error.fmt.txt"),
        INVALID_PROCESS_STATE_ID(30010, "invalid.process.state.id.error.fmt.txt"),
        CLIENT_CONNECT_ERROR(30011, "client.connect.error.txt"),
        SERVER_ERROR(30012, "server.error.fmt.txt"),
        CLIENT_LAUNCH_ERROR(30013, "client.launch.error.fmt.txt"),
        CLIENT_PING_ERROR(30014, "client.ping.error.fmt.txt"),
        CLIENT_KILL_ERROR(30015, "client.kill.error.fmt.txt"),
        CLIENT_STATUS_ERROR(30016, "client.status.error.fmt.txt"),
        CLIENT_GRIDINFO_ERROR(30017, "client.gridinfo.error.fmt.txt"),
        INVALID_PACKET(30018, "invalid.packet.error.txt"),
        INVALID_COMMAND(30019, "invalid.command.error.fmt.txt"),
        ILLEGAL_PACKET_PAYLOAD_READ_ERROR(30020, "illegal.packet.payload.read.error.fmt.txt"),
        INVALID_SERVER_RESPONSE_ERROR(30021, "invalid.server.response.error.txt"),
        INVALID_HOSTNAME(30022, "invalid.hostname.error.fmt.txt"),
        INVALID_PORT(30023, "invalid.port.error.fmt.txt"),
        CONTEXT_NOT_FOUND_BY_ID(30024, "context.not.found.by.id.error.fmt.txt"),
        INVALID_LAUNCH_TYPE_ID(30025, "invalid.launch.type.id.error.fmt.txt"),
        LAUNCHER_SERVER_UNAVAILABLE(30026, "launcher.server.unavailable.error.txt"),
        FAILED_TO_DETERMINE_LAUNCHER_SERVER_OPERATING_SYSTEM(30027, "failed.to.determine.launcher.server.operating.system.error.fmt.txt"),
        UNSUPPORTED_LAUNCHER_SERVER_OPERATING_SYSTEM(30028, "unsupported.launcher.server.operating.system.error.fmt.txt"),
        PROCESS_LAUNCH_ERROR(30029, "process.launch.error.txt"),
        INVALID_PROCESS_STATE(30030, "invalid.process.state.error.fmt.txt"),
        INVALID_IDENTITY_TYPE(30031, "invalid.identity.type.error.fmt.txt"),
        INVALID_CONTEXT_ID(30032, "invalid.context.id.error.fmt.txt"),
        INVALID_OPERATING_SYSTEM(30033, "invalid.operating.system.error.fmt.txt"),
        PROCESS_NOT_FOUND_BY_ID(30034, "process.not.found.by.id.error.fmt.txt"),
        PROCESS_NOT_KILLABLE(30035, "process.not.killable.error.fmt.txt"),
        PROCESS_KILL_ERROR(30036, "process.kill.error.fmt.txt"),
        INVALID_PROCESS_CANCELATION_REQUEST_STATE(30037, "invalid.process.cancelation.request.state.error.fmt.txt"),
        INTERNAL_SERVER_ERROR(30038, "internal.server.error.txt"),
        INVALID_GRID_OPTIONS(30039, "invalid.grid.options.error.fmt.txt"),
        INVALID_GRID_RESOURCES(30040, "invalid.grid.resources.error.fmt.txt"),
        INVALID_OPTIONS_SET_ID(30041, "invalid.options.set.id.error.fmt.txt"),
        INVALID_OPTIONS_SET_NAME(30042, "invalid.options.set.name.error.fmt.txt"),
        INVALID_CLIENT_NAME(30043, "invalid.oauth.client.name.error.fmt.txt"),
        INVALID_USER_ID(30044, "invalid.user.id.error.fmt.txt"),
        INVALID_GROUP_ID(30045, "invalid.group.id.error.fmt.txt"),
        REST_CLIENT_ERROR(30046, "rest.client.error.fmt.txt"),
        USER_GROUPS_RETRIEVAL_ERROR(30047, "user.groups.retrieval.error.fmt.txt"),
        OPTIONS_SET_NOT_FOUND_BY_ID(30048, "options.set.not.found.by.id.error.fmt.txt"),
        UNMAPPED_OPTIONS_SET(30049, "unmapped.options.set.error.fmt.txt"),
        OPTIONS_SET_NOT_FOUND_BY_NAME(30050, "options.set.not.found.by.name.error.fmt.txt"),
        OAUTH_CLIENT_APPLICATION_LOOKUP_ERROR(30051, "oauth.client.application.lookup.error.fmt.txt"),
        OAUTH_CLIENT_APPLICATION_NAME_UNREGISTERED(30052, "oauth.client.application.name.unregistered.error.fmt.txt"),
        GRIDINFO_RETRIEVAL_ERROR(30053, "gridinfo.retrieval.error.txt"),
        INVALID_SAS_SERVICES_URL(30054, "invalid.sas.services.url.error.fmt.txt"),
        INVALID_CONSUL_URL(30055, "invalid.consul.url.error.fmt.txt"),
        INVALID_SERVER(30056, "invalid.server.error.txt"),
        VALIDATION_ERROR(30057, "validation.error.txt"),
        INVALID_PORT_RANGE(30058, "invalid.port.range.error.fmt.txt"),
        INVALID_CONTEXT(30059, "invalid.context.error.fmt.txt"),
        INVALID_CONTEXT_NAME(30060, "invalid.context.name.error.fmt.txt"),
        INVALID_CONTEXT_DEPLOYMENT_INSTALL_BASE_PATH(30061, "invalid.context.deployment.install.base.path.error.fmt.txt"),
        INVALID_CONTEXT_DEPLOYMENT_CONFIG_BASE_PATH(30062, "invalid.context.deployment.config.base.path.error.fmt.txt"),
        INCONSISTENT_CONTEXT_DEPLOYMENTS_PATHS(30063, "inconsistent.context.deployment.paths.error.fmt.txt"),
        INVALID_IDENTITY_NAME(30064, "invalid.identity.name.error.fmt.txt"),
        CONTEXT_NOT_FOUND_BY_NAME(30065, "context.not.found.by.name.error.fmt.txt"),
        INVALID_OPTIONS_SET_MAPPING_NAME(30066, "invalid.options.set.mapping.name.error.fmt.txt"),
        INVALID_CLIENT_ID(30067, "invalid.client.id.error.fmt.txt"),
        INVALID_IDENTITY(30068, "invalid.identity.error.fmt.txt"),
        OPTIONS_SET_MAPPING_NOT_FOUND_BY_ID(30069, "options.set.mapping.not.found.by.id.error.fmt.txt"),
        OPTIONS_SET_MAPPING_NOT_FOUND_BY_NAME(30070, "options.set.mapping.not.found.by.name.error.fmt.txt"),
        INVALID_PROCESS_ID(30071, "invalid.process.id.error.fmt.txt"),
        PROCESS_UPDATE_EVENT_CREATION_ERROR(30072, "process.update.event.creation.error.fmt.txt"),
        INVALID_LAUNCH_REQUEST_LAUNCH_TYPE(30073, "invalid.launch.request.launch.type.error.fmt.txt"),
        PROCESS_EXIT_CODE_UNAVAILABLE(30074, "process.exit.code.unavailable.error.fmt.txt"),
        INVALID_CONTEXT_GRID_PROPERTIES(30075, "invalid.context.grid.properties.error.fmt.txt"),
        OPTIONS_SET_MAPPING_MISSING_CONTEXT(30076, "options.set.mapping.missing.context.error.txt"),
        OPTIONS_SET_MAPPING_MISSING_OPTIONS_SET(30077, "options.set.mapping.missing.options.set.error.txt"),
        OPTIONS_SET_MAPPING_MISSING_CLIENT_ID(30078, "options.set.mapping.missing.client.id.error.txt"),
        OPTIONS_SET_MAPPING_MISSING_IDENTITY(30079, "options.set.mapping.missing.identity.error.txt"),
        INVALID_PROCESS_NAME(30080, "invalid.process.name.error.fmt.txt"),
        INVALID_USER(30081, "invalid.user.error.fmt.txt"),
        INVALID_DEPLOYMENT_ID(30082, "invalid.deployment.id.error.fmt.txt"),
        INVALID_DEPLOYMENT_INSTALL_BASE_PATH(30083, "invalid.deployment.install.base.path.error.fmt.txt"),
        INVALID_DEPLOYMENT_CONFIG_BASE_PATH(30084, "invalid.deployment.config.base.path.error.fmt.txt"),
        INVALID_DEPLOYMENT_INSTALL_DIRECTORY_NAME(30085, "invalid.deployment.install.directory.name.error.fmt.txt"),
        INVALID_DEPLOYMENT_CONFIG_DIRECTORY_NAME(30086, "invalid.deployment.config.directory.name.error.fmt.txt"),
        INVALID_DEPLOYMENT_CONFIG_INSTANCE_ID(30087, "invalid.deployment.config.instance.id.error.fmt.txt"),
        INVALID_DEPLOYMENT(30088, "invalid.deployment.error.fmt.txt"),
        LAUNCH_CONTAINER_SERVER_UNASSIGNED_ERROR(30089, "launch.container.server.unassigned.error.fmt.txt"),
        PROCESS_SAVE_ERROR(30090, "process.save.error.fmt.txt"),
        INVALID_PATH(30091, "invalid.path.error.fmt.txt"),
        INVALID_OPTIONS_SET_MAPPING_ID(30092, "invalid.options.set.mapping.id.error.fmt.txt"),
        MISSING_IF_MATCH_HEADER(30093, "missing.if.match.header.error.txt"),
        URL_REQUEST_BODY_ID_MISMATCH(30094, "url.request.body.id.mismatch.error.fmt.txt"),
        OPTIMISTIC_LOCK_ERROR(30095, "optimistic.lock.error.fmt.txt"),
        INVALID_ETAG(30096, "invalid.etag.error.fmt.txt"),
        OAUTH_CLIENT_APPLICATIONS_RETRIEVAL_ERROR(30097, "oauth.client.applications.retrieval.error.txt"),
        INVALID_TENANT_ID(30098, "invalid.tenant.id.error.fmt.txt"),
        INVALID_VAULT_URL(30099, "invalid.vault.url.error.fmt.txt"),
        VAULT_ERROR(30100, "vault.error.txt"),
        INVALID_SERVER_STATE(30101, "invalid.server.state.error.fmt.txt"),
        INVALID_SERVER_TYPE(30102, "invalid.server.type.error.fmt.txt"),
        INVALID_RABBITMQ_USERNAME(30103, "invalid.rabbitmq.username.error.fmt.txt"),
        NULL_PASSWORD_ERROR(30104, "null.password.error.txt"),
        PASSWORD_ENCRYPTION_ERROR(30105, "password.encryption.error.txt"),
        PASSWORD_DECRYPTION_ERROR(30106, "password.decryption.error.txt"),
        KERBEROS_SECURITY_CONTEXT_CREATION_ERROR(30107, "kerberos.security.context.creation.error.txt"),
        KERBEROS_HANDSHAKE_ERROR(30108, "kerberos.handshake.error.txt"),
        NULL_OAUTH_TOKEN(30109, "null.oauth.token.error.txt"),
        UNEXPECTED_PACKET_TYPE(30110, "unexpected.packet.type.error.fmt.txt"),
        AUTHENTICATION_KERBEROS_PACKET_WRITE_ERROR(30111, "authentication.kerberos.packet.write.error.txt"),
        AUTHENTICATION_KERBEROS_INVALID_PACKET_TYPE_ERROR(30112, "authentication.kerberos.invalid.packet.type.error.txt"),
        PACKET_WRITE_ERROR(30113, "packet.write.error.txt"),
        AUTHENTICATION_KERBEROS_CREDENTIAL_RETRIEVAL_ERROR(30114, "authentication.kerberos.credential.retrieval.error.txt"),
        AUTHENTICATION_CREDENTIAL_UNAVAILABLE(30115, "authentication.credential.unavailable.error.txt"),
        AUTHENTICATION_UNSUPPORTED_CREDENTIAL_TYPE(30116, "authentication.unsupported.credential.type.error.txt"),
        INVALID_SERVICE_PRINCIPAL_NAME(30117, "invalid.service.principal.name.error.fmt.txt"),
        INVALID_SERVICE_PRINCIPAL_NAME_SERVICE_CLASS(30118, "invalid.service.principal.name.service.class.error.fmt.txt"),
        INVALID_SERVICE_PRINCIPAL_NAME_HOST(30119, "invalid.service.principal.name.host.error.fmt.txt"),
        INVALID_AUTHENTICATION_DOMAIN(30120, "invalid.authentication.domain.error.fmt.txt"),
        DOMAIN_SECRETS_RETRIEVAL_ERROR(30121, "domain.secrets.retrieval.error.fmt.txt"),
        AUTHENTICATION_DOMAIN_UNDEFINED(30122, "authentication.domain.undefined.error.txt"),
        AUTHENTICATION_DOMAIN_CREDENTIAL_UNAVAILABLE(30123, "authentication.domain.credential.unavailable.error.fmt.txt"),
        PORT_RANGE_PARSE_ERROR(30124, "port.range.parse.error.fmt.txt"),
        PROCESS_DELETE_ERROR(30125, "process.delete.error.fmt.txt"),
        CLIENT_DELETE_ERROR(30126, "client.delete.error.fmt.txt"),
        CLIENT_SERVERINFO_ERROR(30127, "client.serverinfo.error.fmt.txt"),
        CLIENT_DISCONNECTED_ERROR(30128, "client.disconnected.error.fmt.txt"),
        INVALID_PRODUCT_CODE(30129, "invalid.product.code.error.fmt.txt"),
        CLIENT_PRODUCT_INFO_ERROR(30130, "client.product.info.error.fmt.txt")
        ;

        /**
         * The range bounds are package-private and inclusive by value: 30000 through 30999.
         */
        static final Integer ERROR_RANGE_START = 30000;

        static final Integer ERROR_RANGE_END = 30999;

        private static final String RESOURCE_BUNDLE_NAME = "com.ralnoro.launcher.L10nMessages";

        /**
         * Loaded once, when the enum class initializes, for the default locale. If the bundle is
         * missing, getBundle throws and the class fails to initialize.
         */
        private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

        private final Integer code;

        private final String key;

        Type(Integer code, String key) {

            // Checked only when the JVM runs with assertions enabled. Otherwise a null key would
            // fail later, at getString.
            assert key != null;

            this.code = code;
            this.key = key;
        }

        /**
         * Does a linear scan over all constants and compares with equals, so boxed Integers of any
         * identity match. For example, 30023 returns INVALID_PORT, while 12345 or null falls
         * through to INTERNAL_SERVER_ERROR rather than throwing.
         */
        public static Type fromCode(Integer code) {

            for (Type launcherError : values()) {
                if (launcherError.getCode().equals(code)) {
                    return launcherError;
                }
            }

            return INTERNAL_SERVER_ERROR;
        }

        /**
         * Uses a LauncherError label and prints the bundle key, not the formatted message.
         */
        @Override
        public String toString() {

            return "LauncherError{" +
                    "code=" + code +
                    ", key='" + key + '\'' +
                    '}';
        }

        public Integer getCode() {

            return code;
        }

        /**
         * Private, but still callable from Error's constructor because the enum is nested in
         * Error. The bundle text is a MessageFormat pattern, so single quotes in it act as
         * escapes. Placeholders with no matching argument are left as literal text such as {1},
         * and extra arguments are ignored. For example, a pattern like "Bad port {0}" with the
         * argument "x" yields "Bad port x".
         */
        private String getMessage(Object... args) {

            String message = RESOURCE_BUNDLE.getString(key);
            MessageFormat formatter = new MessageFormat("");
            formatter.applyPattern(message);
            return formatter.format(args);
        }

        /**
         * This is shorthand for Error.create(this, args), so INVALID_PORT.toError(p) and
         * Error.create(INVALID_PORT, p) are equivalent.
         */
        public Error toError(Object... args) {

            return Error.create(this, args);
        }
    }
}
