package com.ralnoro.svcs.admin.webapp.forms;

import org.apache.struts.action.ActionForm;

/**
 * The e-mail dialog's entries: recipients, sender, subject and text, which kind of dialog it is
 * ({@code dlgType}: 0 selected users, 1 send status, 2 one user, 3 all users), how the mail goes
 * out ({@code mailMode}: 1 one message per address, otherwise one message to all) and the button
 * pressed ({@code command}).
 */
public class EmailForm extends ActionForm {

    private static final long serialVersionUID = 1L;

    /**
     * Struts fills the form from request parameters matching the property names, so renaming a
     * getter or setter changes the parameter it reads.
     */
    private String to;
    private String from;
    private String subject;
    private String message;
    private String command;
    /**
     * An int, so a request without dlgType leaves 0, the selected-users dialog.
     */
    private int dlgType;
    /**
     * Any value but 1, including the default 0, sends a single message to all addresses.
     */
    private int mailMode;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    /** Filled by Struts from the dialog's text field. */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getCommand() {
        return command;
    }

    /** Filled by Struts from the button pressed. */
    public void setCommand(String command) {
        this.command = command;
    }

    public int getDlgType() {
        return dlgType;
    }

    public void setDlgType(int dlgType) {
        this.dlgType = dlgType;
    }

    public int getMailMode() {
        return mailMode;
    }

    public void setMailMode(int mailMode) {
        this.mailMode = mailMode;
    }
}
