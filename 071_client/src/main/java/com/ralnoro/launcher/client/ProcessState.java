/*
 * Lists the process lifecycle states, each with a wire name and a numeric id. It maps incoming
 * names or ids back to a constant and throws LauncherRuntimeException for any value with no match.
 */
package com.ralnoro.launcher.client;

import static com.ralnoro.launcher.client.Error.Type.INVALID_PROCESS_STATE;
import static com.ralnoro.launcher.client.Error.Type.INVALID_PROCESS_STATE_ID;

public enum ProcessState {

    PENDING("pending", 0),
    RUNNING("running", 1),
    COMPLETED("completed", 2),
    FAILED("failed", 3),
    /**
     * Ids jump from 3 to 5. No constant has id 4, so fromInteger(4) throws with
     * INVALID_PROCESS_STATE_ID.
     */
    SERVER_ERROR("serverError", 5),
    UNKNOWN("unknown", 6);

    /**
     * Matches the wire name case-sensitively, so "serverError" matches but "SERVER_ERROR" does
     * not. A null value never matches and throws.
     */
    static ProcessState fromString(String value) {
        for (ProcessState processState : values())
            if (processState.getName().equals(value))
                return processState;
        throw new LauncherRuntimeException(INVALID_PROCESS_STATE.toError(value));
    }

    static ProcessState fromInteger(Integer value) {
        for (ProcessState processState : values())
            if (processState.getId().equals(value))
                return processState;
        throw new LauncherRuntimeException(INVALID_PROCESS_STATE_ID.toError(value));
    }

    private final String name;
    private final Integer id;

    ProcessState(String name, Integer id) {
        this.name = name;
        this.id = id;
    }

    String getName() {
        return name;
    }

    Integer getId() {
        return id;
    }

    /**
     * COMPLETED, FAILED and SERVER_ERROR are terminal. Process uses this to decide whether the end
     * time and exit code are kept.
     */
    boolean isTerminal() {
        return this.equals(COMPLETED) || this.equals(FAILED) || this.equals(SERVER_ERROR);
    }

    boolean isNotServerError() {
        return !this.equals(SERVER_ERROR);
    }

    @Override
    public String toString() {
        return "ProcessState{" +
                "name='" + name + '\'' +
                ", id=" + id +
                '}';
    }

}
