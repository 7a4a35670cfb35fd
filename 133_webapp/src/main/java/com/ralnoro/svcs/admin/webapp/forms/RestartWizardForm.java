package com.ralnoro.svcs.admin.webapp.forms;

import org.apache.struts.action.ActionForm;

/**
 * Class <code>RestartWizardForm</code> provide value object containers for user
 * input from the page that is filled out to manage the restart of the services.
 */
public class RestartWizardForm extends ActionForm {

  /** Mode parameter controls the operations to perform. */
  private int mode;

  /**
   * Flag to notify users about restart.
   */
  private boolean notifyUsers;

  /**
   * Interval in minutes between issuing a notification to all users.
   */
  private String waitInterval;

  /** Generic command string associated with submission. */
  private String command;

  /** Destination of the email message. */
  private String to;

  /** Email subject line. */
  private String subject;

  /** Text of the email message. */
  private String message;

  /** Localized list of values the interval parameter may be set to. */
  private String[] intervalValues;

  /** Acknowledgement flag denoting whether logons have been suspended. */
  private boolean suspendedLogons;

  /** Acknowledgement flag denoting whether user's have been notified. */
  private boolean notifiedUsers;

  /** Acknowledgement flag denoting whether existing session dumped. */
  private boolean dumpedAllUsers;

  /** Acknowledgement flag denoting whether restart has been performed. */
  private boolean restarted;

  /** Acknowledgement flag denoting whether system services resumed. */
  private boolean resumed;

  /**
   * Constant value to adjust the interval to send notification. The number of
   * seconds subtracted from this value is so that the user process's timer
   * launches before the server's timer.
   */
  private final static int HEADSTART = 10;

  /**
   * Accessor method, returns the mode that controls the restart operations
   * to perform.
   * @return the mode value.
   */
  public int getMode() {
    return mode;
  }

  /**
   * Sets the mode that controls the restart operations to perform.
   * @param mode is the mode value.
   */
  public void setMode(int mode) {
    this.mode = mode;
  }

  /**
   * Accessor method, returns flag denoting whether users should be notified.
   * @return true is notification is desired, false if not.
   */
  public boolean isNotifyUsers() {
    return notifyUsers;
  }

  /**
   * Sets flag denoting whether users should be notified.
   * @param notifyUsers is true if notification is desired, false if not.
   */
  public void setNotifyUsers(boolean notifyUsers) {
    this.notifyUsers = notifyUsers;
  }

  /**
   * Accessor method, returns interval (in minutes) used to schedule a repeating
   * task to remind users periodically of the restart.
   * @return Interval, in minutes, between reminders.
   */
  public String getWaitInterval() {
    return waitInterval;
  }

  /**
   * Sets interval (in minutes) used to schedule a repeating task.
   * @param waitInterval is the repeat interval in minutes.
   */
  public void setWaitInterval(String waitInterval) {
    this.waitInterval = waitInterval;
  }

  /**
   * Accessor, returns the wait interval rendered as an integer value.
   * @return Value of interval if set, default of 5 minutes if not.
   */
  public int getWaitIntervalValue() {

    // Five minutes is used when waitInterval is null or not a whole number.
    int idx = 5;

    try {
      // parseInt throws NumberFormatException on null as well, so a null interval also keeps the
      // default.
      idx = Integer.parseInt(this.waitInterval);
    }
    catch (NumberFormatException nfe) {
      // Not a valid number; keep the default.
    }

    return idx;
  }

  /**
   * Accessor method, returns the number of seconds adjusted to be used by the
   * restart timer. The adjustment is so that the user notifications elapse
   * before the server's timer runs out.
   * @return <code>int</code> containing head start adjusted number of seconds.
   */
  public int getWaitIntervalAsAdjSeconds() {
    // Converts minutes to seconds minus the head start; for example 5 minutes gives 5 * 60 - 10 =
    // 290. A value of 0 gives -10.
    return getWaitIntervalValue() * 60 - HEADSTART;
  }

  /**
   * Accessor for command property.
   */
  public String getCommand() {
    return command;
  }

  /**
   * Modifier for command property.
   */
  public void setCommand(String command) {
    this.command = command;
  }

  /**
   * Accessor for email To property.
   */
  public String getTo() {
    return to;
  }

  /**
   * Modifier for email To property.
   */
  public void setTo(String to) {
    this.to = to;
  }

  /**
   * Accessor for email subject property.
   */
  public String getSubject() {
    return subject;
  }

  /**
   * Modifier for email subject property.
   */
  public void setSubject(String subject) {
    this.subject = subject;
  }

  /**
   * Accessor for the message property.
   */
  public String getMessage() {
    return message;
  }

  /**
   * Modifier for the message property.
   */
  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Accessor method, determine whether existing server sessions were dumped.
   * @return true if all users dumped (prior to restart), false if not.
   */
  public boolean isDumpedAllUsers() {
    return dumpedAllUsers;
  }

  /**
   * Sets flag denoting whether all user sessions were dumped (prior to restart).
   * @param dumpedAllUsers is true if all users dumped, false if not.
   */
  public void setDumpedAllUsers(boolean dumpedAllUsers) {
    this.dumpedAllUsers = dumpedAllUsers;
  }

  /**
   * Accessor method, determine whether existing server sessions were notified.
   * @return true if all users notified (prior to restart), false if not.
   */
  public boolean isNotifiedUsers() {
    return notifiedUsers;
  }

  /**
   * Sets flag denoting whether all user sessions were notified.
   * @param notifiedUsers is true if users notified, false if not.
   */
  public void setNotifiedUsers(boolean notifiedUsers) {
    this.notifiedUsers = notifiedUsers;
  }

  /**
   * Accessor method, determine whether server was restarted.
   * @return true if server restarted, false if not.
   */
  public boolean isRestarted() {
    return restarted;
  }

  /**
   * Sets flag denoting whether server was restarted.
   * @param restarted is true if server restarted, false if not.
   */
  public void setRestarted(boolean restarted) {
    this.restarted = restarted;
  }

  /**
   * Accessor method, returns flag denoting whether system services resumed
   * (after a restart).
   * @return true if system services resumed (after restart), false if not.
   */
  public boolean isResumed() {
    return resumed;
  }

  /**
   * Sets flag denoting whether system services resumed (after a restart).
   * @param resumed is true if system services resumed, false if not.
   */
  public void setResumed(boolean resumed) {
    this.resumed = resumed;
  }

  /**
   * Accessor method, determine whether logons were suspended at the point of the
   * restart.
   * @return true if logons suspended (at start of restart), false if not.
   */
  public boolean isSuspendedLogons() {
    return suspendedLogons;
  }

  /**
   * Sets flag denoting whether logons were suspended at the point of the restart.
   * @param suspendedLogons is true if suspended logons, false if not.
   */
  public void setSuspendedLogons(boolean suspendedLogons) {
    this.suspendedLogons = suspendedLogons;
  }

  /**
   * Accessor for array of string names, contains the names of localized values
   * for the interval parameter.
   */
  public String[] getIntervalValues() {
    return intervalValues;
  }

  /**
   * Modifier for array of string names, contains the names of localized values
   * for the interval parameter.
   */
  public void setIntervalValues(String[] intervalValues) {
    this.intervalValues = intervalValues;
  }

  /**
   * Resets the interval, email and acknowledgement values contained by the form.
   */
  public void resetForm() {
    waitInterval = null;
    intervalValues = null;
    to = null;
    subject = null;
    message = null;
    dumpedAllUsers = false;
    notifiedUsers = false;
    restarted = false;
    resumed = false;
    suspendedLogons = false;
  }

} // RestartWizardForm
