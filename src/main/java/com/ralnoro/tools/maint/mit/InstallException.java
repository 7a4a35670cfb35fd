package com.ralnoro.tools.maint.mit;

import com.ralnoro.tools.maint.mit.tasks.InstallationTask;

/**
 * A failure of the maintenance tool. It carries two texts: the localized message shown to the
 * user (getMessage) and the English one written to the log (getLogMessage), the task it arose in
 * (may be null) and a severity, which MITController.handleRuntimeError reads: 0 lets a task whose
 * failure action is not "rollbackAndFail" carry on, 1 to 3 roll the installation back and fail it,
 * 4 is the user's cancellation.
 */
public class InstallException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Not final so that setSeverity can change it after construction, e.g. to 4 for a
     * cancellation, before handleRuntimeError reads it.
     */
    private int _severity;
    private final InstallationTask _task;
    private final String _logMessage;

    /** A failure without text, of severity 1; the thrower sets the severity it means. */
    public InstallException() {
        // Task, texts and cause are all null, so logString gives only "Installation error
        // (severity 1)".
        this(1, null, null, null, null);
    }

    public InstallException(int severity, InstallationTask task, String message, String logMessage,
            Throwable cause) {
        super(message, cause);
        _severity = severity;
        _task = task;
        _logMessage = logMessage;
    }

    public int getSeverity() {
        return _severity;
    }

    /** Changes the severity, e.g. to 4 when the failure was the user's cancellation. */
    public void setSeverity(int severity) {
        _severity = severity;
    }

    /** The task that failed, or null when the failure is not a task's. */
    public InstallationTask getTask() {
        return _task;
    }

    /** The English text for the log; the user's message when none was given. */
    public String getLogMessage() {
        return _logMessage != null ? _logMessage : getMessage();
    }

    /** One log entry for this failure: its severity, the failing task and the English text. */
    public String logString() {
        // Example: "Installation error (severity 1) in task
        // com.ralnoro.tools.maint.mit.tasks.BatchRegister [key]:  text".
        StringBuffer sb = new StringBuffer("Installation error (severity ").append(_severity).append(')');
        if (_task != null) {
            sb.append(" in task ").append(_task.getClass().getName());
            // The backup key is appended only when the task has one.
            if (_task.getBackupKey() != null) {
                sb.append(" [").append(_task.getBackupKey()).append(']');
            }
        }
        String text = getLogMessage();
        // Null only when neither the log text nor the user's message was given; the colon is then
        // left out too.
        if (text != null) {
            sb.append(":  ").append(text);
        }
        return sb.toString();
    }
}
