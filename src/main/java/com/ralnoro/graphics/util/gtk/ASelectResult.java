package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

/**
 * Query result representing a selected node and detailed information about it.
 * <p>An application
 * should first perform a query, retrieve the returned ASelectResult objects,
 * and then use the getDetail() method to return details.
 */
public abstract class ASelectResult
{
    /**
     * The path starts as an empty Vector, so getPath never returns null before setPath.
     */
    private Vector path = new Vector ();
    private SelectEntry selected = null;
    private Object rawDetail;
    private int startIndex;

    /**
     * Returns the Element.
     */
    public Element getElement() {
        // Throws NullPointerException until setSelectEntry has been called.
        return selected.getElement();
    }

    /**
     * Sets the SelectEntry.
     */
    protected void setSelectEntry(SelectEntry entry) {
        selected = entry;
    }

    /**
     * Returns the SelectDetail.
     */
    public SelectDetail getDetail() {
        Element element = selected.getElement();
        // The element reads its own entries in rawDetail starting at startIndex, so setRawDetail
        // must be called before this method.
        SelectDetail selectDetail = element.getSelectDetail(rawDetail, startIndex);
        return selectDetail;
    }

    /**
     * Sets the raw detail object and the start index within it.
     */
    protected void setRawDetail(Object o, int index) {
        rawDetail = o;
        // startIndex is the position in rawDetail where this element's entries begin.
        startIndex = index;
    }

    /**
     * This value is computed by the Element when it finds its SelectEntry and
     * pushes the information on the stack so it is known which point of a vector in an interleaved
     * data set, for example, was picked.
     */
    public int getValueIndex() {
        // Like getElement, this fails with NullPointerException until setSelectEntry has been
        // called.
        return selected.getValueIndex();
    }

    /**
     * Returns the path Vector.
     */
    public Vector getPath() {
        return path;
    }

    /**
     * Sets the path Vector.
     */
    protected void setPath(Vector aPath) {
        // Stores the given vector itself rather than a copy.
        path = aPath;
    }
}
