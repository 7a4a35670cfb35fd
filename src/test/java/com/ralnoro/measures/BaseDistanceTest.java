/*
 * Checks that 1000 millimeters and 1 meter give the same magnitude in astronomical units, within
 * one part in a billion.
 */
package com.ralnoro.measures;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseDistanceTest {

  @Test
  public void convertsMillimetersToAstronomicalUnits() {
    double perMeter = new BaseDistance(1, "m").getMagnitude("au");
    assertEquals(perMeter, new BaseDistance(1000, "mm").getMagnitude("au"), perMeter * 1e-9);
  }
}
