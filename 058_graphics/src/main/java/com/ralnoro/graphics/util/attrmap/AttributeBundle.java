/*
 * Groups the fill, line, marker and text attributes for one drawn item. Each slot starts null and
 * is set independently through plain getters and setters that store the reference they are given.
 * toString gives a line-per-attribute summary.
 */
package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.FillAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.LineAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.MarkerAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.TextAttrs;

public class AttributeBundle {
    private FillAttrs fillAttrs;
    private LineAttrs lineAttrs;
    private MarkerAttrs markerAttrs;
    private TextAttrs textAttrs;

    public FillAttrs getFillAttrs() {
        return fillAttrs;
    }

    public void setFillAttrs(FillAttrs fillAttrs) {
        this.fillAttrs = fillAttrs;
    }

    public LineAttrs getLineAttrs() {
        return lineAttrs;
    }

    public void setLineAttrs(LineAttrs lineAttrs) {
        this.lineAttrs = lineAttrs;
    }

    public MarkerAttrs getMarkerAttrs() {
        return markerAttrs;
    }

    public void setMarkerAttrs(MarkerAttrs markerAttrs) {
        this.markerAttrs = markerAttrs;
    }

    public TextAttrs getTextAttrs() {
        return textAttrs;
    }

    public void setTextAttrs(TextAttrs textAttrs) {
        this.textAttrs = textAttrs;
    }

    /**
     * Only fill, line and marker are reported; text attributes are left out. Each section prints
     * "null" when unset and ends with a newline. For example, a bundle with only a fill yields a
     * FillAttrs line followed by "LineAttrs=null" and "MarkerAttrs=null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("FillAttrs=");
        if (fillAttrs != null) {
            sb.append("(");
            sb.append("color=" + fillAttrs.getColor() + " ");
            sb.append("transparency=" + fillAttrs.getTransparency() + " ");
            sb.append(")");
        } else {
            sb.append("null");
        }
        sb.append("\n");
        sb.append("LineAttrs=");
        if (lineAttrs != null) {
            sb.append("(");
            sb.append("color=" + lineAttrs.getColor() + " ");
            // Prints the pattern index into LineAttrs.stipNames rather than its name, and the
            // width under the label "thickness".
            sb.append("pattern=" + lineAttrs.getLinePattern() + " ");
            sb.append("thickness=" + lineAttrs.getWidth() + " ");
            sb.append(")");
        } else {
            sb.append("null");
        }
        sb.append("\n");
        sb.append("MarkerAttrs=");
        if (markerAttrs != null) {
            sb.append("(");
            sb.append("color=" + markerAttrs.getColor() + " ");
            // The marker's shape code is reported under the label "symbol".
            sb.append("symbol=" + markerAttrs.getShape() + " ");
            sb.append("size=" + markerAttrs.getSize() + " ");
            sb.append("weight=" + markerAttrs.getWeight() + " ");
            sb.append(")");
        } else {
            sb.append("null");
        }
        sb.append("\n");
        return sb.toString();
    }
}
