package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

/**
 * Shared by TrellisPlot and TrellisLayout, which both implement it. The side positions they pass
 * around are plain numbers (1 top, 2 left, 3 bottom, 4 right), so it declares nothing of its own.
 */
public interface TrellisConstants {
}
