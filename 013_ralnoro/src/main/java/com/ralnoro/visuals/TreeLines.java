package com.ralnoro.visuals;

import com.ralnoro.collection.OrderedCollection;

/**
 * A TreeLines object represents an ordered list of Treelines (vertical and
 * horizontal lines).
 */
class TreeLines {
    /**
     * This is created on the first add, so every reader must tolerate null.
     */
    OrderedCollection _lines;

    /**
     * Adds a line to the Treelines. If the line connects to an existing line
     * it is merged into that line instead of being added separately.
     */
    public void add(TreeLine line) {
        if (line == null)
            throw new IllegalArgumentException("can't add null line");
        if (_lines == null)
            _lines = new OrderedCollection();
        // When a line joins an existing one, the grown result is merged once more into any other
        // line it now touches, and the absorbed line is dropped. Only one extra pass is made, so
        // chains longer than this can stay as separate entries.
        TreeLine mergedLine = merge(line);
        if (mergedLine != null) { // try and merge so the lines higher up to
                                    // emulate a tree structure
            line = merge(mergedLine);
            if (line != null) {
                _lines.remove(mergedLine);
            }
        } else
            _lines.add(line);
    }

    /**
     * Tries to merge a line into the list of lines. If the line can be merged
     * then return the line it was merged into, else return null
     */
    private TreeLine merge(TreeLine line) {
        int cnt = _lines.count();
        for (int i = 0; i < cnt; i++) {
            TreeLine l = getLine(i);
            // The identity check stops a line from merging with itself on the second pass. The
            // first connecting line in list order wins.
            if (l != line && l.doesLineConnect(line)) {
                // merge mutates the stored line in place, so the caller's line object is never
                // stored.
                l.merge(line);
                return l;
            }
        }
        return null;
    }

    /**
     * Gets the line at the provided index
     * 
     * @param index index to fetch the line from
     * @return returns the line at the provided index
     */
    public TreeLine getLine(int index) {
        return (TreeLine) _lines.get(index);
    }

    /**
     * Removes the line starting at the start coordinates coordinates and ending
     * at the end coordinates. The start and end points are used to indicate the
     * actual points of the line and hence a sub line of that specified by start
     * and end points can be specified to remove a sub section of a Treeline
     */
    public void remove(TreeLine line) {
        if (line == null || _lines == null || _lines.count() == 0)
            return;
        int cnt = _lines.count();
        // Only the first line that contains the target is cut. A target that spans two stored
        // lines, or touches none, removes nothing.
        for (int i = 0; i < cnt; i++) {
            TreeLine l = getLine(i);
            if (l.contains(line)) {
                // The enclosing line is replaced by the remaining pieces, which are appended at
                // the end, so the list order changes after a removal.
                _lines.remove(l);
                TreeLine[] lines = l.split(line);
                if (lines[0] != null)
                    _lines.add(lines[0]);
                if (lines[1] != null)
                    _lines.add(lines[1]);
                break;
            }
        }
    }
    /**
	 * Removes all the lines from the object
	 *
	 */    
    public void removeAll() {
        if (_lines != null)
            _lines.removeAll();
    }
    /**
	 * Returns the number of treelines stored in the TreeLines object.
	 *
	 * @return total number of treelines
	 */
    public int count() {
        if (_lines != null)
            return _lines.count();
        return 0;
    }
    
    public String toString() {
        String ret = "";
        if (_lines == null || _lines.count() == 0)
            ret = "empty";
        else {
	        int cnt = _lines.count();
	        for (int i = 0; i < cnt; i++)
	            ret += getLine(i) + "\n";
        }
        return ret;
    }
}
