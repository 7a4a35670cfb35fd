/*
 * Full record of one submission: it adds the owning session, lifecycle state, timestamps,
 * canceling user and info text to the descriptor fields. toDescriptor and toDescriptors reduce
 * submissions to their descriptor fields and keep the same identifier. clone copies the record
 * with its own copy of the session. The two separator methods build boxed comment banners that
 * name the submission and its submit or completion time.
 */
package com.ralnoro.svcs.execution.client;

import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A code submission within a session, with its state, timing and cancel
 * information
 */
public class Submission extends SubmissionDescriptor {
    /**
     * The two asterisk lines open and close a block comment in the banner, and each starts with a
     * newline so the banner begins on a fresh line.
     */
    private static final String START_SEPARATOR_ASTERISK_LINE = "\n/**********************************************************************************************************************";
    private static final String END_SEPARATOR_ASTERISK_LINE = "\n *********************************************************************************************************************/";
    private static final String SEPARATOR_START_PREFIX = "Submission Start: ";
    private static final String SEPARATOR_ASTERISK_START_LINE = "\n * ";
    /**
     * The platform line separator goes after the banner so that the text after it starts on its
     * own line.
     */
    private static final String LINE_SEPARATOR = System
            .getProperty("line.separator");
    private static final String SEPARATOR_END_PREFIX = "Submission End: ";

    /**
     * No transitions are enforced here, because setState accepts any value in any order.
     */
    public static enum SubmissionState {
        SUBMITTED, QUEUED, RUNNING, CANCELING, COMPLETED_SUCCESSFUL, COMPLETED_FAILED, COMPLETED_CANCELED, ENDED, COMPLETED_SASERRORS, COMPLETED_SASWARNINGS
    }

    private static final long serialVersionUID = 2353115285528837501L;
    private Session session;
    private SubmissionState state;
    private Date submitted;
    /**
     * Kept in a separate field from submitted, and nothing here keeps the two in step, so callers
     * must set both.
     */
    private long submittedLong;
    private Date queued;
    private Date completed;
    private String canceledBy;
    private String info;

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    /**
     * Copies the identifier over the random one that the new descriptor's constructor generated,
     * so the result refers to this same submission. Session, state and timestamps are not carried
     * over.
     */
    public SubmissionDescriptor toDescriptor() {
        SubmissionDescriptor ret = new SubmissionDescriptor();
        ret.setIdentifier(getIdentifier());
        ret.setRevision(getRevision());
        ret.setName(getName());
        ret.setPath(getPath());
        ret.setObjectType(getObjectType());
        ret.setJobSubmissionId(getJobSubmissionId());
        ret.setSasSYSCC(getSasSYSCC());
        return ret;
    }

    public SubmissionState getState() {
        return state;
    }

    public void setState(SubmissionState state) {
        this.state = state;
    }

    public Date getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Date submitted) {
        this.submitted = submitted;
    }

    public Date getQueued() {
        return queued;
    }

    public void setQueued(Date queued) {
        this.queued = queued;
    }

    public Date getCompleted() {
        return completed;
    }

    public void setCompleted(Date completed) {
        this.completed = completed;
    }

    public String getCanceledBy() {
        return canceledBy;
    }

    public void setCanceledBy(String canceledBy) {
        this.canceledBy = canceledBy;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setSubmittedLong(long submittedLong) {
        this.submittedLong = submittedLong;
    }

    public long getSubmittedLong() {
        return submittedLong;
    }

    /**
     * super.clone already copies every field shallowly. The session is replaced by its own clone
     * so changes to it don't reach the original, while the Date fields stay shared references
     * because the setters only assign them.
     */
    public Submission clone() throws CloneNotSupportedException {
        Submission clone = (Submission) super.clone();
        clone.setSession(getSession() != null ? getSession().clone() : null);
        clone.setCanceledBy(getCanceledBy());
        clone.setQueued(getQueued());
        clone.setState(getState());
        clone.setSubmitted(getSubmitted());
        clone.setSubmittedLong(getSubmittedLong());
        clone.setCompleted(getCompleted());
        clone.setInfo(getInfo());
        clone.setSasSYSCC(getSasSYSCC());
        return clone;
    }

    public static List<SubmissionDescriptor> toDescriptors(
            List<Submission> jobs) {
        List<SubmissionDescriptor> ret = new ArrayList<SubmissionDescriptor>();
        for (Submission job : jobs) {
            ret.add(job.toDescriptor());
        }
        return ret;
    }

    /**
     * Needs a non-null session because it reads the user id from it. The output is a newline, the
     * asterisk line, "\n * Submission Start: <name>", "\n * <date> by <user>", the closing line
     * and a line separator. If submitted is null the date is empty, which gives " *  by <user>".
     */
    public String getStartSeparator() {
        String submitDate = "";
        if (submitted != null) {
            submitDate = DateUtils.formatUTC(submitted,
                    "MMM dd yyyy, HH:mm:ss zzz");
        }
        StringBuffer buf = new StringBuffer();
        buf.append(START_SEPARATOR_ASTERISK_LINE);
        buf.append(SEPARATOR_ASTERISK_START_LINE)
                .append(SEPARATOR_START_PREFIX).append(getName());
        buf.append(SEPARATOR_ASTERISK_START_LINE).append(submitDate)
                .append(" by ").append(getSession().getUserId());
        buf.append(END_SEPARATOR_ASTERISK_LINE).append(LINE_SEPARATOR);

        return buf.toString();
    }

    /**
     * Uses the same layout as the start banner, with the end prefix and the completion date but no
     * user, so it never reads the session. If completed is null the second line is just " * ".
     */
    public String getEndSeparator() {
        String completedDate = "";
        if (completed != null) {
            completedDate = DateUtils.formatUTC(completed,
                    "MMM dd yyyy, HH:mm:ss zzz");
        }
        StringBuffer buf = new StringBuffer();
        buf.append(START_SEPARATOR_ASTERISK_LINE);
        buf.append(SEPARATOR_ASTERISK_START_LINE).append(SEPARATOR_END_PREFIX)
                .append(getName());
        buf.append(SEPARATOR_ASTERISK_START_LINE).append(completedDate);
        buf.append(END_SEPARATOR_ASTERISK_LINE).append(LINE_SEPARATOR);

        return buf.toString();
    }

}
