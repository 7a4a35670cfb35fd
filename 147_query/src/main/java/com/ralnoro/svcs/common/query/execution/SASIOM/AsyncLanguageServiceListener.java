/*
 * Callback contract for an asynchronous SAS submit. The language event and line callbacks match
 * what the two IOM event forwarders pass on. Listing callbacks arrive only when the log
 * forwarder's monitorList is true. The remaining callbacks report submit progress keyed by submit
 * id, with wait-attempt counts and millisecond timings. heardError and heardComplete let a caller
 * ask what the listener has observed.
 */
package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

public interface AsyncLanguageServiceListener {

  public void heartbeat(Object source, String format, Object... args);

  public void SubmitComplete(int sasrc);

  public void ProcStart(String procname);

  public void ProcComplete(String procname);

  public void DatastepStart();

  public void DatastepComplete();

  public void StepError();

  public void GlobalstmtComplete(String stmt);

  public void GlobalstmtError(String stmt);

  public void AbortLogLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines);

  /**
   * Called by the log forwarder only when its monitorList flag is true, as is StepListLines.
   */
  public void AbortListLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines);

  public void StepLogLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines);

  public void StepListLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] lines);

  public void submitting(long submitId, String stype);

  public void submitted(long submitId);

  public void waitingOnComplete(long submitId, int waitAttempts, long waitmsecs, long timeoutmsecs);

  /**
   * Carries both the normal timeout and a separate grace timeout, in milliseconds, together with a
   * message.
   */
  public void submitTimeout(long submitId, int waitAttempts, long waitmsecs, long timeoutmsecs, long graceTimeoutmsecs, String message);

  public void connectionFailedDuringSubmit( //
      long submitId, int waitAttempts, long waitmsecs, //
      long timeoutmsecs, long graceTimeoutmsecs, long count, Throwable exception);

  public void connectionDestroyedDuringSubmit( //
      long submitId, int waitAttempts, long waitmsecs, //
      long timeoutmsecs, long graceTimeoutmsecs, long count, String errorMessage);

  public void interrupted(long submitId, int waitAttempts, long waitmsecs, long timeoutmsecs, long graceTimeoutmsecs, InterruptedException ex);

  public boolean heardError();

  public boolean heardComplete();

  public void checkingTimeouts(long submitId, int waitAttempts, long waitmsecs);

}
