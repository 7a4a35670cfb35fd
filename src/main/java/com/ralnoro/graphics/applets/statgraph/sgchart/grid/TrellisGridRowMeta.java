package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

/**
 * The margins, headers, axes (2 left, 4 right) and scroll bar of one row of a TrellisLayout.
 */
public class TrellisGridRowMeta extends TrellisGridLineMeta {
}
