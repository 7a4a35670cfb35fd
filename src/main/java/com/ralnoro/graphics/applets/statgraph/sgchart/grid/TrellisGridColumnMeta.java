package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

/**
 * The margins, headers, axes (1 top, 3 bottom) and scroll bar of one column of a TrellisLayout.
 */
public class TrellisGridColumnMeta extends TrellisGridLineMeta {
}
