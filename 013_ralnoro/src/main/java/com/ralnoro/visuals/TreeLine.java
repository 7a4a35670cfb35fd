package com.ralnoro.visuals;

/**
 * A TreeLine represents a horizontal or vertical line that can be merged
 * with other lines to form the summary tree.
 */
class TreeLine {
    public int x1; // x1 and x2 are the horizontal ends of the line
    public int x2;

    public int y1; // y1 and y2 are the vertical ends of the line
    public int y2;

    public TreeLine bisectee; // if this is a horizontal line, then this
                              // variable may point to a vertical line which
                              // bisects us

    public TreeLine() {
    }

    /**
     * The coordinates are stored as given. The overlap, contains and split tests assume x1 <= x2
     * and y1 <= y2.
     */
    public TreeLine(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * Merges one line with another. Be warned that the merger is a permanent
     * one, and not temporary to generate the result of the merger! For example
     * if line1 is [(1,2)(1,4)] and line2 is [(1,4)(1,10)] then they are merged
     * to form [(1,2)(1,10)]. If incompatible lines try to be merged then an
     * exception is raised
     * 
     * @param line line to merge with this line
     */
    public void merge(TreeLine line) {
        // Lines with identical x ends are treated as collinear vertical lines and combine on y.
        // For example, [(1,2)(1,4)] with [(1,5)(1,10)] gives [(1,2)(1,10)], because adjacency
        // within one unit counts.
        if (sameXCoordinates(line)) { // then do the merge the y values
            if (!yOverlaps(line))
                throw new IllegalArgumentException("lines can't be merged");
            else {
                y1 = Math.min(y1, line.y1);
                y2 = Math.max(y2, line.y2);
            }
        } else if (sameYCoordinates(line)) { // then do the merge with the x
                                                // values
            if (!xOverlaps(line))
                throw new IllegalArgumentException("lines can't be merged");
            else {
                x1 = Math.min(x1, line.x1);
                x2 = Math.max(x2, line.x2);
            }
        } else
            throw new IllegalArgumentException("lines can't be merged");
    }

    /**
     * Returns true if two lines are equal in they're x coordinates. In other
     * words one line lies on top of the other line.
     * 
     * @param line line to compare
     */
    public final boolean sameXCoordinates(TreeLine line) {
        return (line.x1 == x1 && line.x2 == x2);
    }

    /**
     * Returns true if two lines are equal in they're y coordinates. In other
     * words one line lies beside the other line.
     * 
     * @param line line to compare
     */
    public final boolean sameYCoordinates(TreeLine line) {
        return (line.y1 == y1 && line.y2 == y2);
    }

    /**
     * Returns true if line overlaps with our line on the y axis
     * 
     * @param line line to compare
     */
    public final boolean yOverlaps(TreeLine line) {
        // Lines overlap when either endpoint falls in this span extended by one, or when the other
        // line covers the span entirely. So the ranges 2..4 and 5..7 connect, but 2..4 and 6..7 do
        // not.
        return (line.y1 >= y1 && line.y1 <= y2 + 1)
                || (line.y2 >= y1 - 1 && line.y2 <= y2)
                || (line.y1 < y1 && line.y2 > y2);
    }

    /**
     * Returns true if line overlaps with our line on the x axis
     * 
     * @param line line to compare
     */
    public final boolean xOverlaps(TreeLine line) {
        return (line.x1 >= x1 && line.x1 <= x2 + 1)
                || (line.x2 >= x1 - 1 && line.x2 <= x2)
                || (line.x1 < x1 && line.x2 > x2);
    }

    /**
     * Returns true if another line joins onto our line, or overlap us
     * 
     * @param line line to test with the object
     * @return true if the other line joins onto us, or overlaps us
     */
    public final boolean doesLineConnect(TreeLine line) {
        if (sameXCoordinates(line) && x1 == x2) { // try and connect to the y values
            return yOverlaps(line);
        } else if (sameYCoordinates(line) && y1 == y2) { // try and connect to the x values
            return xOverlaps(line);
        } else
            return false;
    }

    /**
     * Checks if line CAN be contained in the line. This is used for removing
     * lines.
     * 
     * @param line line to be checked to see if it can be removed from the
     *        object
     * @return true if the line can be removed from the object
     */
    public boolean contains(TreeLine line) {
        // A line is contained only if it is collinear (same ends on the other axis) and lies fully
        // within this span, endpoints included.
        if (sameXCoordinates(line)) // try and remove the y values
            return (line.y1 >= y1 && line.y2 <= y2);
        else if (sameYCoordinates(line))
            return (line.x1 >= x1 && line.x2 <= x2);
        else
            return false;
    }

    /**
     * Returns true if other line bisects this line.
     * 
     * @param line line to be checked to see if it bisects us
     */
    public boolean bisects(TreeLine line) {
        // True when exactly one of the two lines has equal x ends (or equal y ends) and one of the
        // other line's ends lies on that coordinate. A point (x1 == x2 and y1 == y2) matches the
        // first test.
        if (x1 == x2 && line.x1 != line.x2
                && (line.x1 == x1 || line.x2 == x1)) // then the line
                                                                // is bisected
            return true;
        else if (y1 == y2 && line.y1 != line.y2
                && (line.y1 == y1 || line.y2 == y1))
            return true;
        else
            return false;
    }

    /**
     * Splits a line into two new lines. This is necessary when removing lines.
     * If this line and line to be broken share the same x- axis, then split on
     * the y value, otherwise split on the x axis
     * 
     * @param line line to be broken with the object
     */
	public TreeLine[] split(TreeLine line) {
		// A line that is not contained yields two nulls, which the caller reads as nothing left on
		// either side.
		if (!contains(line))
			return new TreeLine[2];
		TreeLine[] ret = new TreeLine[2];
		if (sameXCoordinates(line)) { // test the y values
			// This keeps the pieces outside the removed span. For example, removing y 4..6 from
			// 2..10 leaves 2..3 and 7..10, and either piece is null if nothing remains on that
			// side.
			if (line.y1 > y1)
				ret[0] = new TreeLine(x1, y1, x2, line.y1 - 1);
			if (line.y2 < y2)
				ret[1] = new TreeLine(x1, line.y2 + 1, x2, y2);
		} else { // test x values
			if (line.x1 > x1)
				ret[0] = new TreeLine(x1, y1, line.x1 - 1, y2);
			if (line.x2 < x2)
				ret[1] = new TreeLine(line.x2 + 1, y1, x2, y2);
		}
		return ret;
	}
    
    public String toString() {
        return "x1: " + x1 + " y1: " + y1 + " x2: " + x2 + " y2: " + y2;
    }
}
