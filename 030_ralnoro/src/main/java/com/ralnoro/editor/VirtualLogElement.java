/*
 * Leaf text element for one log line: it carries mutable start and end offsets, a line index, and
 * optional per-line text and display width held for its users. It has no children, attributes,
 * name or parent, and equality and hashing use only the line index.
 */
package com.ralnoro.editor;

import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.Element;

/**
 * This class represents a one-line element of a log.
 */
class VirtualLogElement implements Element 
{
    private int mStartOffset;
    private int mEndOffset;
    private Document mDocument;
    private int mLineIndex;
    /**
     * Line text starts as null until setLineData stores one.
     */
    private String mLineData;
    /**
     * Starts at -1 and holds whatever setLineWidth last stored.
     */
    private int mCachedLineWidth;

    public VirtualLogElement(Document doc, int lineIndex, int startOffset, int endOffset) {
        mStartOffset = startOffset;
        mEndOffset = endOffset;
        mDocument = doc;
        mLineIndex = lineIndex;
        mLineData = null;
        mCachedLineWidth = -1;
    }
    
    public int getElementCount() {
        return 0; // this is a leaf node
    }
    
    public int getEndOffset() {
        return mEndOffset;
    }
    
    public int getStartOffset() {
        return mStartOffset;
    }
    
    public boolean isLeaf() {
        return true; // this is always a leaf node
    }
    
    public int getElementIndex(int offset) {
        return 0; // we are leaf. we don't have children
    }
    
    public String getName() {
        return null;
    }
    
    public AttributeSet getAttributes() {
        return null;
    }
    
    public Document getDocument() {
        return mDocument;
    }
    
    public Element getParentElement() {
        return null; // no parent element is tracked
    }
    
    public Element getElement(int index) {
        return null; // we are leaf. we don't have children
    }
    
    public int getLineIndex() {
        return mLineIndex;
    }
    
    void setLineIndex(int lineIndex) {
        // The index changes only when both offsets are negative; for an element with a real range
        // the call is silently ignored.
        if(mStartOffset < 0 && mEndOffset < 0) {
            mLineIndex = lineIndex;
        }
    }
    public String getLineData() {
        return mLineData;
    }
    
    public void setLineData(String lineData) {
        mLineData = lineData;
    }
    
    /**
     * Formats as index, colon, start, dash, end, e.g. "4: 120-135".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append(mLineIndex);
        buffer.append(": ");
        buffer.append(mStartOffset);
        buffer.append('-');
        buffer.append(mEndOffset);
        return buffer.toString();
    }
    
    /**
     * Two elements for the same line index are equal even when their offsets differ; changing the
     * index while the element sits in a hash set or map breaks lookup, since hashCode is the
     * index.
     */
    public boolean equals(Object obj) {
        if(obj instanceof VirtualLogElement) 
            return getLineIndex() == ((VirtualLogElement)obj).getLineIndex(); 
        return super.equals(obj);
    }
    
    public int hashCode() {
        return getLineIndex();
    }

    int getLineWidth() {
        return mCachedLineWidth;
    }

    void setLineWidth(int lineWidth) {
        mCachedLineWidth = lineWidth;
    }

    void setEndOffset(int endOffset) {
        mEndOffset = endOffset;
    }
    void setStartOffset(int startOffset) {
        mStartOffset = startOffset;
    }
}
