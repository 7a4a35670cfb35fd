/*
 * Tracks one execution's state: a completion flag, a cancellation flag, a result definition that
 * collects errors and result items, and two growing line buffers for log and listing output. Text
 * passed to the log helpers is split on newlines, given one line type and carriage control, and
 * appended through appendLogLines, and each stored line is sent out as a heartbeat. Heartbeats go
 * to the class logger and to an optional listener; the constructor links that listener back to
 * this status, and the listener may also override how return codes are judged. Errors from
 * exceptions, merged results or direct calls all end in setError, which marks the result failed,
 * appends the message, keeps the first SQL state or return code, and chains warnings.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.svcs.common.query.model.ExecutionHeartbeatListener;
import com.ralnoro.svcs.common.query.model.ExecutionStatus;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.model.SASCcLtLines;
import com.ralnoro.svcs.common.query.util.ResponseUtil;
import com.ralnoro.svcs.federation.data.model.BaseResult;
import com.ralnoro.svcs.federation.data.model.ResultDefinition;
import com.ralnoro.svcs.federation.data.model.ResultGeneratedKeysDefintion;
import com.ralnoro.svcs.federation.data.model.ResultItemDefinition;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Subclasses supply the rest of ExecutionStatus; _cancelled is protected so that subclasses can
 * set it, while this class only reads it in isCancelled.
 */
public abstract class ExecutionStatusImpl implements ExecutionStatus {
    private Logger logger = Logger.getLogger(this.getClass());
    private boolean _complete = false;
    protected boolean _cancelled = false;
    private final ExecutionHeartbeatListener heartbeatListener;
    private final ResultDefinition resultDefinition;

    /**
     * Both buffers start empty, holding three parallel arrays of equal length. The append methods
     * grow them in place, and getLog and getList return these same objects.
     */
    private SASCcLtLines log = new SASCcLtLines(new String[] {}, new CarriageControl[] {}, new LineType[] {});
    private SASCcLtLines list = new SASCcLtLines(new String[] {}, new CarriageControl[] {}, new LineType[] {});

    public ExecutionStatusImpl(ExecutionHeartbeatListener heartbeatListener, ResultDefinition resultDefinition) {
        this.resultDefinition = resultDefinition;
        this.heartbeatListener = heartbeatListener;
        // The listener gets a reference to this status before any heartbeat is sent, so the pulses
        // it receives can be tied back here. With a null listener, heartbeats only reach the class
        // logger.
        if (heartbeatListener != null) {
            heartbeatListener.setStatus(this);
        }
    }

    public ResultDefinition getResultDefinition() {
        return this.resultDefinition;
    }

    public boolean isCancelled() {
        return _cancelled;
    }

    @Override
    public SASCcLtLines getLog() {
        return log;
    }

    @Override
    public SASCcLtLines getList() {
        return list;
    }

    public String getLogText() {
        return getLogText(SASCcLtLineUtils.Formats.PLAINTEXT);
    }

    public String getLogText(SASCcLtLineUtils.Formats toStringType) {
        // The log is formatted with both boolean flags true, the listing below with both false,
        // each under its own label.
        return SASCcLtLineUtils.format(toStringType, "SASLog", true, true, log);
    }

    public String getListText() {
        return getListText(SASCcLtLineUtils.Formats.PLAINTEXT);
    }

    public String getListText(SASCcLtLineUtils.Formats toStringType) {
        return SASCcLtLineUtils.format(toStringType, "SASList", false, false, list);
    }

    @Override
    public boolean isError() {
        // Error state is read from the result definition, so it reflects any setError or merge
        // that has marked it failed.
        return getResultDefinition().isFailure();
    }

    @Override
    public boolean isComplete() {
        return _complete;
    }

    @Override
    public void setComplete(boolean complete) {
        this._complete = complete;
    }

    @Override
    public void heartbeat(Object source, String tag, Object... datas) {
        // Arrays.toString is only applied to a non-null datas array, so a null varargs array is
        // logged as null.
        logger.info("[" + source + "] " + tag + ", datas=" + (datas == null ? null : Arrays.toString(datas)));
        if (this.heartbeatListener != null) {
            // A null source is replaced by this status, so the listener never receives a null
            // source.
            this.heartbeatListener.pulse(source == null ? this : source, tag, datas);
        }
    }

    @Override
    public boolean checkSasRc(int sasrc) {
        // default: 0 and 4 are treated as success; any other code is an error
        boolean isError;

        if (this.heartbeatListener != null) {
            Boolean checkSasRc = this.heartbeatListener.checkSasRc(sasrc);
            // A null answer from the listener falls back to the default rule, while a non-null
            // answer wins outright. For example, a listener returning false makes rc 8 count as
            // success; a null answer leaves rc 8 an error and rc 4 a success.
            isError = checkSasRc == null ? !(sasrc == 0 || sasrc == 4) : checkSasRc;
        } else {
            isError = !(sasrc == 0 || sasrc == 4);
        }
        return isError;
    }

    @Override
    public boolean appendLogLines(CarriageControl[] newCarriageControls, LineType[] newLineTypes, String[] newLines) {
        // expand is given the total target size and returns the index where the new lines begin.
        // The three input arrays are read in parallel by offset, so the carriage controls and line
        // types must be at least as long as newLines.
        int newLength = log.size() + newLines.length;
        int start = log.expand(newLength);
        boolean error = false;
        for (int offset = 0; offset < newLines.length; offset++) {
            // error is OR-ed, so once any set reports true the method returns true, and every
            // later heartbeat in this batch also carries true.
            error |= log.set(start + offset, newCarriageControls, newLineTypes, newLines, offset);
            // Each heartbeat carries the absolute buffer index, the two enum values, the text and
            // the running error flag.
            heartbeat(this, "LogLine", start + offset, newCarriageControls[offset].value(), newLineTypes[offset].value(), newLines[offset], error);
        }
        return error;
    }

    @Override
    public boolean appendListLines(CarriageControl[] newCarriageControls, LineType[] newLineTypes, String[] newLines) {
        // Same growth and per-line loop as appendLogLines, but on the listing buffer and with the
        // tag ListLine.
        int newLength = list.size() + newLines.length;
        int start = list.expand(newLength);
        boolean error = false;
        for (int offset = 0; offset < newLines.length; offset++) {
            error |= list.set(start + offset, newCarriageControls, newLineTypes, newLines, offset);
            heartbeat(this, "ListLine", start + offset, newCarriageControls[offset].value(), newLineTypes[offset].value(), newLines[offset], error);
        }
        return error;
    }

    @Override
    public void log(LineType lineType, CarriageControl carriageControl, String text) {
        // Line endings are normalized to \n first, so one split handles every ending, and null
        // text logs nothing. String.split drops trailing empty strings, so "a\nb\n" gives two
        // lines, "" gives one empty line, and "\n" gives an empty array that the length check
        // skips.
        String[] split = text == null ? null : SASCcLtLineUtils.normalizeToNl(text).split("\n");
        if (split != null && split.length > 0) {
            CarriageControl[] carriageControls = new CarriageControl[split.length];
            // Every line split from one text gets the same carriage control and line type.
            Arrays.fill(carriageControls, carriageControl);
            LineType[] lineTypes = new LineType[split.length];
            Arrays.fill(lineTypes, lineType);
            appendLogLines(carriageControls, lineTypes, split);
        }
    }

    @Override
    public void logInfo(String text) {
        // These wrappers only choose the line type, and all of them use normal carriage control.
        log(LineType.LineTypeNote, CarriageControl.CarriageControlNormal, text);
    }

    @Override
    public void logComment(String text) {
        log(LineType.LineTypeSource, CarriageControl.CarriageControlNormal, text);
    }

    @Override
    public void logSource(String text) {
        log(LineType.LineTypeSource, CarriageControl.CarriageControlNormal, text);
    }

    @Override
    public void logWarning(String text) {
        log(LineType.LineTypeWarning, CarriageControl.CarriageControlNormal, text);
    }

    @Override
    public void logError(String text) {
        log(LineType.LineTypeError, CarriageControl.CarriageControlNormal, text);
    }

    public void logNormal(String text) {
        log(LineType.LineTypeNormal, CarriageControl.CarriageControlNormal, text);
    }


    /*
     * Update this status with the other.
     *
     * If this already has errors, ignore the new errors, keeping the first errors.
     *
     * The result items of the new ResultDefinition are always appended to this one.
     */
    @Override
    public boolean merge(ResultDefinition newResultDefinition) {
        // oldResultDefinition is the object this status holds, so setError and the add below
        // change it in place.
        ResultDefinition oldResultDefinition = getResultDefinition();

        // Failure is tested against the current state before each setError, so only the first
        // failing source is copied. After that, oldResultDefinition.isFailure() is true and later
        // failures are skipped.
        if (newResultDefinition.isFailure() && !oldResultDefinition.isFailure()) {
            setError(newResultDefinition.getErrorMessage(), newResultDefinition.getSQLState(), newResultDefinition.getReturnCode(), newResultDefinition.getWarnings());
        }

        // New items are added straight into the list returned by the old definition, so that list
        // must be non-null and accept add whenever new items exist.
        List<ResultItemDefinition> oldResultItems = oldResultDefinition.getResultItems();
        List<ResultItemDefinition> newResultItems = newResultDefinition.getResultItems();
        if (newResultItems != null && newResultItems.size() > 0) {
            for (ResultItemDefinition newResultItemDefinition: newResultItems) {
                // For each item, the item's own failure is checked before its generated keys, so
                // the first failure in iteration order supplies the message.
                if (newResultItemDefinition.isFailure() && !oldResultDefinition.isFailure()) {
                    setError(newResultItemDefinition.getErrorMessage(), newResultItemDefinition.getSQLState(), newResultItemDefinition.getReturnCode(), newResultItemDefinition.getWarnings());
                }
                oldResultItems.add(newResultItemDefinition);

                ResultGeneratedKeysDefintion newGeneratedKeys = newResultItemDefinition.getGeneratedKeys();
                if (newGeneratedKeys != null) {
                    if (newGeneratedKeys.isFailure() && !oldResultDefinition.isFailure()) {
                        setError(newGeneratedKeys.getErrorMessage(), newGeneratedKeys.getSQLState(), newGeneratedKeys.getReturnCode(), newGeneratedKeys.getWarnings());
                    }
                }
            }
        }

        // Returns whether the combined result has failed, whether the failure came from before or
        // from this merge.
        return oldResultDefinition.isFailure();
    }

    @Override
    public void setError(String text, Throwable e) {
        setError(text, e, true);
    }

    @Override
    public void setError(String text, Throwable e, boolean logError) {
        // SQL state and vendor code are taken only from an SQLException. Any other throwable
        // leaves both null, and the four-argument setError then leaves the stored state and code
        // as they are.
        String sqlState = e instanceof SQLException ? ((SQLException)e).getSQLState() : null;
        Integer errorCode = e instanceof SQLException ? ((SQLException)e).getErrorCode() : null;
        // The text and the rendered exception are joined by exactly one space. For example, "Query
        // failed" gets a space added, while "Query failed " is used as it is.
        String message = e == null ? text : text + (text.endsWith(" ") ? "" : " ") + ResponseUtil.toString(e);
        // Warnings are captured only when the throwable itself is an SQLWarning.
        SQLWarning warnings = e == null ? null : (e instanceof SQLWarning ? (SQLWarning)e : null);

        if (logError) {
            // The log receives the bare text and, for SQL exceptions, the class, codes and cause
            // chain, while the stored message gets the combined form.
            logError(text);

            if (e instanceof SQLException) {
                logError(e);
            }
        }

        setError(message, sqlState, errorCode, warnings);
    }

    public void setError(String text, String sqlState, Integer errorCode, SQLWarning warnings) {
        ResultDefinition resultDefinition = getResultDefinition();
        setError(resultDefinition, text, sqlState, errorCode, warnings);
    }

    /**
     * Always marks the result failed and appends the text on a new line after any non-blank
     * earlier message.
     */
    public void setError(BaseResult baseResult, String text, String sqlState, Integer errorCode, SQLWarning warnings) {
        baseResult.setFailure(true);
        String oldText = baseResult.getErrorMessage();
        baseResult.setErrorMessage(oldText == null || oldText.trim().isEmpty() ? text : oldText + SASCcLtLineUtils.getNewLine() + text);

        // Blank states and zero codes count as absent. Both are written only when the result has
        // neither yet, so the first error that carries either one fills both slots. For example,
        // after state 42000 is stored with code 0, a later error with code 17 does not set the
        // return code.
        boolean newState = sqlState != null && !sqlState.trim().isEmpty();
        boolean newErrorCode = errorCode != null && errorCode != 0;
        if (newState || newErrorCode) {
            String oldState = baseResult.getSQLState();
            Integer oldReturnCode = baseResult.getReturnCode();
            boolean noPrevState = oldState == null || oldState.trim().isEmpty();
            boolean noPrevErrorCode = oldReturnCode == null || oldReturnCode == 0;
            if (noPrevState && noPrevErrorCode) {
                if (newState) {
                    baseResult.setSQLState(sqlState);
                }
                if (errorCode != null && errorCode != 0) {
                    baseResult.setReturnCode(errorCode);
                }
            }
        }

        // New warnings are attached to the tail of the existing chain by walking getNextWarning,
        // so earlier warnings stay first.
        if (warnings != null) {
            SQLWarning oldWarning = baseResult.getWarnings();
            if (oldWarning != null) {
                while (oldWarning.getNextWarning() != null) {
                    oldWarning = oldWarning.getNextWarning();
                }
                oldWarning.setNextWarning(warnings);
            } else {
                baseResult.setWarnings(warnings);
            }
        }
    }

    /**
     * Writes one error line with the class name and message, plus two indented lines with code and
     * state for SQL exceptions, then repeats this for each cause down the getCause chain.
     */
    public void logError(Throwable msgs) {
        logError("[" + msgs.getClass().getName() + "] " + msgs.getMessage());
        if (msgs instanceof SQLException) {
            int errorCode = ((SQLException) msgs).getErrorCode();
            String sqlState = ((SQLException) msgs).getSQLState();
            logError("   ErrorCode=" + errorCode);
            logError("   SQLState=" + sqlState);
        }

        Throwable cause = msgs.getCause();
        while (cause != null) {
            logError("caused by [" + cause.getClass().getName() + "] " + cause.getMessage());
            if (cause instanceof SQLException) {
                int errorCode = ((SQLException) cause).getErrorCode();
                String sqlState = ((SQLException) cause).getSQLState();
                logError("   ErrorCode=" + errorCode);
                logError("   SQLState=" + sqlState);
            }
            cause = cause.getCause();
        }
    }

    @Override
    public void logWarning(Throwable msgs) {
        // Same layout as logError(Throwable), but the top exception is written at warning level,
        // while the cause lines still go through logError.
        logWarning("[" + msgs.getClass().getName() + "] " + msgs.getMessage());
        if (msgs instanceof SQLException) {
            int errorCode = ((SQLException) msgs).getErrorCode();
            String sqlState = ((SQLException) msgs).getSQLState();
            logWarning("   ErrorCode=" + errorCode);
            logWarning("   SQLState=" + sqlState);
        }

        Throwable cause = msgs.getCause();
        while (cause != null) {
            logError("caused by [" + cause.getClass().getName() + "] " + cause.getMessage());
            if (cause instanceof SQLException) {
                int errorCode = ((SQLException) cause).getErrorCode();
                String sqlState = ((SQLException) cause).getSQLState();
                logError("   ErrorCode=" + errorCode);
                logError("   SQLState=" + sqlState);
            }
            cause = cause.getCause();
        }
    }
}
