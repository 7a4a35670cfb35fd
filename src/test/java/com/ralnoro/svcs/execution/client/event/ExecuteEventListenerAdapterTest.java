/*
 * Checks that the adapter routes events by their type. A complete event must be accepted without
 * error and without reaching onSubmitEnd, while an end event must reach it exactly once.
 */
package com.ralnoro.svcs.execution.client.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralnoro.svcs.execution.client.Submission;

/** Events routed by the listener adapter. */
public class ExecuteEventListenerAdapterTest {

  @Test
  public void completeEventIsDeliveredWithoutError() {
    // A one-element array lets the anonymous subclass count calls, because captured locals must be
    // effectively final.
    final int[] ends = {0};
    ExecuteEventListenerAdapter listener = new ExecuteEventListenerAdapter() {
      @Override
      public void onSubmitEnd(ExecuteEvent.SubmitEndEvent event) {
        ends[0]++;
      }
    };
    Submission submission = new Submission();
    listener.onEvent(new ExecuteEvent.SubmitCompleteEvent(submission));
    listener.onEvent(new ExecuteEvent.SubmitEndEvent(submission));
    assertEquals(1, ends[0]);
  }
}
