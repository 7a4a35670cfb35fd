/*
 * Adds one dash length to the BasicStroke held by an enclosing BasicStroke tag. BasicStroke cannot
 * be modified, so doEndTag builds a new stroke with the same width, cap, join, miter limit and
 * dash phase, and a dash array longer by one entry. A flag on the parent tag, read by every dash
 * segment tag under it, records whether a segment has been added yet.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.StrokeLineStyle;

import java.awt.BasicStroke;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This class is a JSP library for java element DashSegment.
 * 
 */
public class DashSegmentTag extends BaseDashSegmentTag {
	public int doStartTag() throws JspException {
		try {
			Tag parent = getParent();
			if (parent != null && parent instanceof BaseBasicStrokeTag) {
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		return super.doStartTag();
	}

	public int doEndTag() throws JspException {
		try {
			Tag parent = getParent();
			float[] newSegments = null;
			if (parent != null && parent instanceof BaseBasicStrokeTag) {
				BasicStroke basicStroke = (BasicStroke) ((BaseBasicStrokeTag) parent).getWrappedObject();
				Tag grandParentTag = getParent().getParent();
				boolean isBaseBasicStrokeTagDashSegmentsChanged = ((BaseBasicStrokeTag) parent).isDashSegmentsChanged();
				float[] oldSegments = basicStroke.getDashArray();
				// The first segment replaces the stroke's original dash array; later ones are appended
				if (isBaseBasicStrokeTagDashSegmentsChanged == false) {
					((BaseBasicStrokeTag) parent).setDashSegmentsChanged(true);
					newSegments = new float[1];
				} else {
					// Copies the existing dash array and leaves one free slot; for example, {4.0}
					// plus a segment of 2.0 gives {4.0, 2.0}. On this path the stroke's dash array
					// must be non-null.
					newSegments = new float[oldSegments.length + 1];
					System.arraycopy(oldSegments, 0, newSegments, 0, oldSegments.length);
				}
				// The wrapped object must be a Double, and its float value fills the last slot of
				// the new array.
				newSegments[newSegments.length - 1] = ((Double) getWrappedObject()).floatValue();
				BasicStroke newBasicStroke = new BasicStroke(basicStroke.getLineWidth(), basicStroke.getEndCap(),
						basicStroke.getLineJoin(), basicStroke.getMiterLimit(), newSegments, basicStroke.getDashPhase());
				if (grandParentTag != null && grandParentTag instanceof StrokeLineStyle)
					((StrokeLineStyle) grandParentTag).setStroke(newBasicStroke);
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
		return EVAL_PAGE;
	}
}
