/*
 * Holds the client-side record of one launched process: the fixed launch inputs (command,
 * environment, launch type, server properties) and a changeable status part (host, ids, state,
 * timings, exit code). A package-private Builder collects raw values, and the private constructor
 * pushes the status values through the same setters used for later updates, so construction and
 * updates follow the same rules. The state is set before the end time and exit code because those
 * two setters keep a value only while the state is terminal. Any failure during construction is
 * logged and rethrown as a LauncherRuntimeException of type PROCESS_CREATION_ERROR.
 */
package com.ralnoro.launcher.client;

import static com.ralnoro.launcher.client.Error.Type.PROCESS_CREATION_ERROR;
import static com.ralnoro.launcher.client.ProcessState.UNKNOWN;

import java.util.Date;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     This class allows you to interact with a launched Process. It provides methods allowing
 *     you to check its status, get all relevant timings, and gain access to the ID of the Process
 *     on the host system.
 * </p>
 */
public class Process {

    private static final Logger logger = LoggerFactory.getLogger(Process.class);

    private final ProcessId id;
    private final LaunchType launchType;
    private final Command command;
    private final Environment environment;
    private final ServerProperties serverProperties;

    private Host host;
    private String uuid;
    private String luid;
    private ProcessState state;
    private Date submitTime;
    private Date startTime;
    private Date endTime;
    private Integer exitCode;

    private Process(Builder builder) {
        try {
            // A fresh id is generated for each instance and the builder cannot supply one, so two
            // objects built from the same values still have different ids.
            id = ProcessId.create();
            command = builder.command;
            environment = builder.environment;
            // A launch type that is unset, or set to null, in the builder defaults to DIRECT, so
            // isDirectLaunch never sees a null launch type.
            launchType = Optional.ofNullable(builder.launchType).orElse(LaunchType.DIRECT);
            serverProperties = builder.serverProperties;
            setHost(builder.host);
            setUuid(builder.uuid);
            setLuid(builder.luid);
            // Must run before setEndTime and setExitCode. Both of those call hasTerminated, which
            // reads state, so with state still null they would throw and construction would fail
            // with PROCESS_CREATION_ERROR.
            setState(builder.state);
            setSubmitTime(builder.submitTime);
            setStartTime(builder.startTime);
            setEndTime(builder.endTime);
            setExitCode(builder.exitCode);
        } catch (Throwable cause) {
            // Any Throwable from id creation or the setters reaches this handler. It is logged at
            // debug level and rethrown wrapped, with the original kept as the cause.
            logger.debug("Failed to create process object: " + cause.getMessage(), cause);
            throw new LauncherRuntimeException(PROCESS_CREATION_ERROR.toError(), cause);
        }
    }

    static Builder builder() {
        return new Builder();
    }

    ProcessId getId() {
        return id;
    }

    LaunchType getLaunchType() {
        return launchType;
    }

    Boolean isDirectLaunch() {
        return launchType.isDirect();
    }

    Optional<Host> getHost() {
        return Optional.ofNullable(host);
    }

    /**
     * A null host is ignored rather than clearing the current one, so a partial update keeps the
     * host that is already known.
     */
    Process setHost(Host host) {
        if (host != null)
            this.host = host;
        return this;
    }

    String getUuid() {
        return uuid;
    }

    /**
     * Blank or null input keeps the current uuid, and anything else is stored trimmed. For
     * example, "  ab12 " becomes "ab12", while "   " leaves the old value in place.
     */
    Process setUuid(String uuid) {
        this.uuid = Optional.ofNullable(StringUtils.trimToNull(uuid)).orElse(this.uuid);
        return this;
    }

    Optional<String> getLuid() {
        return Optional.ofNullable(luid);
    }

    /**
     * Same rule as setUuid: the value is trimmed, and a null or whitespace-only value leaves the
     * existing luid untouched.
     */
    Process setLuid(String luid) {
        this.luid = Optional.ofNullable(StringUtils.trimToNull(luid)).orElse(this.luid);
        return this;
    }

    /**
     * Returns a copy, so changing the returned Date does not change the stored time.
     */
    Optional<Date> getSubmitTime() {
        return Optional.ofNullable(this.submitTime != null ? new Date(submitTime.getTime()) : null);
    }

    /**
     * Stores a copy of the argument. Null and a Date at epoch millisecond 0 both clear the field,
     * so a zero timestamp means the time is not set.
     */
    Process setSubmitTime(Date submitTime) {
        this.submitTime = (submitTime != null && submitTime.getTime() != 0) ?
                new Date(submitTime.getTime()) : null;
        return this;
    }

    Optional<Date> getStartTime() {
        return Optional.ofNullable(this.startTime != null ?  new Date(startTime.getTime()) : null);
    }

    /**
     * Uses the same copy-and-zero rule as the submit time.
     */
    Process setStartTime(Date startTime) {
        this.startTime = (startTime != null && startTime.getTime() != 0) ?
                new Date(startTime.getTime()) : null;
        return this;
    }

    Optional<Date> getEndTime() {
        return Optional.ofNullable(this.endTime != null ? new Date(endTime.getTime()) : null);
    }

    /**
     * Kept only when the state is terminal. While the state is PENDING, RUNNING or UNKNOWN, any
     * end time, even a valid one, is replaced by null, so set the state before calling this.
     */
    Process setEndTime(Date endTime) {
        this.endTime = (endTime != null && endTime.getTime() != 0 && hasTerminated()) ?
                new Date(endTime.getTime()) : null;
        return this;
    }

    Optional<Integer> getExitCode() {
        return Optional.ofNullable(this.exitCode);
    }

    /**
     * Like setEndTime, an exit code survives only in a terminal state. For example, exit code 0
     * with state RUNNING is stored as null.
     */
    Process setExitCode(Integer exitCode) {
        this.exitCode = (exitCode != null && hasTerminated()) ? exitCode : null;
        return this;
    }

    public ProcessState getState() {
        return state;
    }

    /**
     * A null state becomes UNKNOWN, which keeps state non-null so hasTerminated can dereference
     * it.
     */
    Process setState(ProcessState state) {
        this.state = state != null ? state : UNKNOWN;
        return this;
    }

    /**
     * Used to determine if the process has terminated or not. Terminated means
     * after any of the following events have occurred:
     * <ul>
     *     <li>completed</li>
     *     <li>failed</li>
     *     <li>server error</li>
     * </ul>
     * @return TRUE if the Process is in a terminated state, or false if the
     * Process is still running.
     */
    public Boolean hasTerminated() { return this.state.isTerminal(); }

    /**
     * This is a convenience method designed to allow the user to determine if a Process is running or not.
     * The method is purely syntactic sugar, always returning the opposite value from a call to {@link #hasTerminated()}.
     * @return TRUE if the Process is still running, or FALSE if its in a terminal state.
     */
    public Boolean isRunning() { return !hasTerminated(); }

    /**
     * Leaves out the id, command, environment, launch type and server properties.
     */
    @Override
    public String toString() {
        return "Process{" +
                "host=" + host +
                ", uuid='" + uuid + '\'' +
                ", luid='" + luid + '\'' +
                ", state=" + state +
                ", submitTime=" + submitTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", exitCode=" + exitCode +
                '}';
    }

    ServerProperties getServerProperties() {
        return serverProperties;
    }

    public Command getCommand() {
        return command;
    }

    public Environment getEnvironment() {
        return environment;
    }

    /**
     * Plain holder with no checks. Defaulting and clearing happen when build hands it to the
     * Process constructor.
     */
    static class Builder {

        private Command command;
        private Environment environment;
        private LaunchType launchType;
        private ServerProperties serverProperties;
        private Host host;
        private String uuid;
        private String luid;
        private ProcessState state;
        private Date submitTime;
        private Date startTime;
        private Date endTime;
        private Integer exitCode;

        private Builder() { }

        Builder command(Command command) {
            this.command = command;
            return this;
        }

        Builder environment(Environment environment) {
            this.environment = environment;
            return this;
        }

        Builder launchType(LaunchType launchType) {
            this.launchType = launchType;
            return this;
        }

        Builder serverProperties(ServerProperties serverProperties) {
            this.serverProperties = serverProperties;
            return this;
        }

        Builder host(Host host) {
            this.host = host;
            return this;
        }

        Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        Builder luid(String luid) {
            this.luid = luid;
            return this;
        }

        Builder state(ProcessState state) {
            this.state = state;
            return this;
        }

        Builder submitTime(Date submitTime) {
            this.submitTime = submitTime;
            return this;
        }

        Builder startTime(Date startTime) {
            this.startTime = startTime;
            return this;
        }

        Builder endTime(Date endTime) {
            this.endTime = endTime;
            return this;
        }

        Builder exitCode(Integer exitCode) {
            this.exitCode = exitCode;
            return this;
        }

        Process build() {
            return new Process(this);
        }

    }

}
