/*
 * Records the outcome of one action in an ActionStatus: localized entries are added one by one,
 * counted by level, and then endAndGetActionStatus fills in a default summary and the end time.
 * Entry texts and custom summaries come from the caller's message source, while generated
 * summaries come from the CommonMessages bundle. The three counters live only in this helper and
 * only feed the default summary. writeActionStatusAsXML reads the end time, so it belongs after
 * endAndGetActionStatus.
 */
package com.ralnoro.svcs.common.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ActionStatusEntry;
import com.ralnoro.svcs.common.client.ActionStatusMessage;
import com.ralnoro.svcs.common.client.ConfigurationException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import org.apache.commons.httpclient.util.URIUtil;
import org.springframework.context.support.MessageSourceAccessor;

public class ActionStatusHelper {
    
    /**
     * Holds the ActionStatus.summary.* texts; only the generateSummaryMessage overloads read from
     * it.
     */
    private final MessageSourceAccessor commonMessageSource;

    /**
     * Caller-supplied source, used for entry texts (keys prefixed with the action code) and for
     * custom summaries.
     */
    private final MessageSourceAccessor messageSource;
    
    protected final ActionStatus actionStatus;

    /**
     * These counters only grow, and only for entries added with includeInCounts true;
     * getTotalCount sums all three.
     */
    private int infoCount;

    private int warnCount;

    private int errorCount;

    public ActionStatusHelper(final MessageSourceAccessor messageSource,
            final ActionStatus actionStatus) {

        this.commonMessageSource = CommonMessages.getAccessor();

        this.messageSource = messageSource;

        this.actionStatus = actionStatus;
    }
    
    public void setCustomSummaryMessage(final String summaryMessage) {

        actionStatus.setSummaryMessage(summaryMessage);
    }

    /**
     * Looks the code up as given in the caller's source, with no action-code prefix.
     */
    public void generateCustomSummaryMessage(final String code) {

        generateCustomSummaryMessage(code, new Object[0]);
    }

    public void generateCustomSummaryMessage(final String code,
            final Object... args) {

        final String summaryMessage = messageSource.getMessage(code, args);

        actionStatus.setSummaryMessage(summaryMessage);
    }

    public void generateSummaryMessage(final String code) {

        generateSummaryMessage(code, new Object[0]);
    }

    public void generateSummaryMessage(final String code, final Object... args) {

        final String summaryMessage = commonMessageSource.getMessage(code, args);

        actionStatus.setSummaryMessage(summaryMessage);
    }

    public int getInfoCount() {
        return infoCount;
    }

    public int getWarnCount() {
        return warnCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getTotalCount() {
        return this.infoCount + this.warnCount + this.errorCount;
    }

    public void addActionStatusEntry(final String path,
            final String messageCode, final Object... args) {

        addActionStatusEntryFull(path, messageCode, true, args);
    }

    /**
     * The text key is actionCode + "." + messageCode, so action "upload" with "error.tooBig" reads
     * "upload.error.tooBig"; the level comes from the messageCode prefix.
     */
    public void addActionStatusEntryFull(final String path,
            final String messageCode, final boolean includeInCounts,
            final Object... args) {

        final String message = messageSource.getMessage(actionStatus.getActionCode()
                + "." + messageCode, args);

        // Prefixes are tested case-sensitively in the order info, warn, error; any other code
        // throws before anything is counted or added.
        ActionStatusMessage.Level level = null;
        if (messageCode.startsWith("info")) {
            level = ActionStatusMessage.Level.INFO;

            if (includeInCounts) {
                this.infoCount++;
            }
        }
        else if (messageCode.startsWith("warn")) {
            level = ActionStatusMessage.Level.WARN;

            if (includeInCounts) {
                this.warnCount++;
            }
        }
        else if (messageCode.startsWith("error")) {
            level = ActionStatusMessage.Level.ERROR;

            if (includeInCounts) {
                this.errorCount++;
            }
        }
        else {
            throw new ConfigurationException(
                    "Message code does not start with proper level indicator: "
                            + messageCode);
        }

        // The entry is added even when includeInCounts is false, so it is written out but plays no
        // part in the default summary.
        actionStatus.addEntry(path, new ActionStatusMessage(messageCode, level,
                message));
    }

    /**
     * A summary set earlier is kept. Otherwise a zero total gives noItemsProcessed, and any other
     * total gives itemsProcessedSuccessfully with (info, total): 3 info and 1 warn give arguments
     * (3, 4). The end time is reset on every call.
     */
    public ActionStatus endAndGetActionStatus() {

        if (actionStatus.getSummaryMessage() == null) {
            if (getTotalCount() == 0) {
                generateSummaryMessage("ActionStatus.summary.noItemsProcessed");
            }
            else {
                generateSummaryMessage(
                        "ActionStatus.summary.itemsProcessedSuccessfully",
                        getInfoCount(), getTotalCount());
            }
        }

        actionStatus.setEndTime(new Date());

        return actionStatus;
    }

    /**
     * Times are written as epoch milliseconds; paths and message texts pass through
     * URIUtil.encodePath, and the other values are written as they are.
     */
    public void writeActionStatusAsXML(final OutputStream out)
            throws IOException {

        String xml = "<ActionStatus ";
        xml += "actionCode=\"" + actionStatus.getActionCode() + "\" ";
        xml += "endTime=\"" + actionStatus.getEndTime().getTime() + "\" ";
        xml += "startTime=\"" + actionStatus.getStartTime().getTime() + "\" ";
        xml += ">";
        // getBytes() with no argument encodes in the platform default charset.
        out.write(xml.getBytes());

        xml = "<entries>";
        out.write(xml.getBytes());
        for (ActionStatusEntry ae : actionStatus.getEntries()) {
            xml = "<ActionStatusEntry ";
            xml += "messageCode=\"" + ae.getMessageCode() + "\" ";
            xml += "path=\"" + URIUtil.encodePath(ae.getPath()) + "\" ";
            xml += "timestamp=\"" + ae.getTimestamp().getTime() + "\" ";
            xml += "/>";
            out.write(xml.getBytes());
        }
        xml = "</entries>";
        out.write(xml.getBytes());

        xml = "<messages>";
        out.write(xml.getBytes());
        for (String key : actionStatus.getMessages().keySet()) {
            ActionStatusMessage am = actionStatus.getMessages().get(key);
            xml = "<ActionStatusMessage ";
            xml += "messageCode=\"" + key + "\" ";
            xml += "message=\"" + URIUtil.encodePath(am.getMessage()) + "\" ";
            xml += "level=\"" + am.getLevel().name() + "\" ";
            xml += "count=\"" + am.getCount() + "\" ";
            xml += "/>";
            out.write(xml.getBytes());
        }
        xml = "</messages>";
        out.write(xml.getBytes());

        xml = "</ActionStatus>";
        out.write(xml.getBytes());
    }
}
