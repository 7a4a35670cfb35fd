/*
 * Attaches the appender to a log4j logger at INFO, logs START and STOP lines and checks what the
 * appender leaves in the MDC. Each test removes the appender in finally so later loggers and tests
 * are not affected.
 */
package com.ralnoro.arm.log4jappender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.junit.Test;

/** Log lines that start and stop a transaction are measured, the state left in the logging context. */
public class ArmAppenderTest {

  @Test
  public void tracksTransactionFromLogLines() {
    Logger log = Logger.getLogger("arm.test");
    ArmAppender appender = new ArmAppender();
    appender.setAppName("testApp");
    log.addAppender(appender);
    log.setLevel(Level.INFO);
    try {
      log.info("START load data");
      // The words after START become the transaction name, and the appender's app name is copied
      // into the context.
      assertEquals("START", MDC.get("ARM.TranState"));
      assertEquals("load data", MDC.get("ARM.TranName"));
      assertEquals("testApp", MDC.get("ARM.AppName"));
      log.info("STOP load successful");
      assertEquals("GOOD", MDC.get("ARM.TranStatus"));
    } finally {
      log.removeAppender(appender);
    }
  }

  /**
   * There is no assertion: the test passes if a STOP line with no START before it is logged
   * without throwing.
   */
  @Test
  public void stopWithoutStartIsPassedOn() {
    Logger log = Logger.getLogger("arm.test.nostart");
    ArmAppender appender = new ArmAppender();
    log.addAppender(appender);
    log.setLevel(Level.INFO);
    try {
      log.info("STOP nothing successful");
    } finally {
      log.removeAppender(appender);
    }
  }

  @Test
  public void stopDropsTimingRecord() {
    Logger log = Logger.getLogger("arm.test.record");
    ArmAppender appender = new ArmAppender();
    log.addAppender(appender);
    log.setLevel(Level.INFO);
    try {
      log.info("START step");
      // The correlator saved at START names the per-transaction record, which is looked up after
      // STOP under the correlator followed by _SASTRAN.
      String correlator = (String) MDC.get("ARM.InternalCorrelator");
      log.info("STOP step successful");
      assertNull(MDC.get(correlator + "_SASTRAN"));
    } finally {
      log.removeAppender(appender);
    }
  }
}
