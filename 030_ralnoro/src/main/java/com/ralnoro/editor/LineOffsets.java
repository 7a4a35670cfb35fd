/*
 * A mutable pair of start and end offsets; the no-argument constructor sets both to zero.
 */
package com.ralnoro.editor;

public class LineOffsets {

	public int mStart;
	public int mEnd;

	public LineOffsets() {
		mStart = 0;
		mEnd = 0;
	}

	public LineOffsets(int start, int end) {
		mStart = start;
		mEnd = end;
	}

}
