package com.klg.jclass.chart3d;

/**
 * Something that loads or updates the data of a Chart3dData object (kept with the data so the
 * data can be reloaded through it).
 */
public interface Chart3dDataHandler {
}
