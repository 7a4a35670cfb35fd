/*
 * Step overlays reuse the series contract unchanged and add no members of their own.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface StepInterface extends SeriesInterface {
}
