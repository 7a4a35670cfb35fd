/*
 * Abstract CategoryResponseOverlay subtype that declares no members of its own.
 */
package com.ralnoro.graphics.chart.util.ctk;

public abstract class BoxOverlay extends CategoryResponseOverlay {

}
