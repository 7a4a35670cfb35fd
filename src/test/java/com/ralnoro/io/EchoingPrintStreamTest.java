/*
 * Checks that closing an EchoingPrintStream does not close the stream installed as System.out at
 * that moment.
 */
package com.ralnoro.io;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class EchoingPrintStreamTest {

  @Test
  public void closeLeavesConsoleOpen() {
    PrintStream console = System.out;
    PrintStream fake = new PrintStream(new ByteArrayOutputStream());
    // A print stream over memory replaces the console; printing to it after a close would set its
    // error flag.
    System.setOut(fake);
    try {
      new EchoingPrintStream(new ByteArrayOutputStream()).close();
      fake.print("x");
      assertFalse(fake.checkError());
    } finally {
      System.setOut(console);
    }
  }
}
