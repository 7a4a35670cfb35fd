/*
 * Sets the inherited textStyle as the vertical reference line label style of the enclosing
 * row/column chart when the tag closes. Either BaseRowColumnTag, from the graphics or the
 * mddbtable package, is accepted, and the wrapped object is cast to the BaseRowColumn class of the
 * same package. Nesting under any other tag is reported as a JspException.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.servlet.beans.graphics.BaseRowColumn;
import com.ralnoro.taglib.servlet.beans.graphics.BaseRowColumnTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Represents verticalreferencelinelabelstyletag
 *
 */
public class VerticalReferenceLineLabelStyleTag extends BaseTextStyleTag {
	
	private static final String RB_KEY = "GeneralChartSubTagMessage.";

	public VerticalReferenceLineLabelStyleTag() {
	}

	/**
	 * this is our subtag for BaseRowColumnStyle -- just set the rowcolumn's vertical reference line label style
	 */
	public int doEndTag() throws JspException {
		
		BaseRowColumn rowColumn = null;		
		com.ralnoro.servlet.beans.mddbtable.BaseRowColumn mdrowColumn = null;
		
		try {
			if (getParent() instanceof BaseRowColumnTag) {
				rowColumn = (BaseRowColumn)((BaseRowColumnTag)getParent()).getWrappedObject();
				
				// When the wrapped object is null the tag has no effect, yet page evaluation
				// continues.
				if (rowColumn != null) {
					rowColumn.setVerticalReferenceLineLabelStyle(textStyle);
				}
			} else if (getParent() instanceof com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag) {
				mdrowColumn = (com.ralnoro.servlet.beans.mddbtable.BaseRowColumn)((com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag)getParent()).getWrappedObject();
				
				if (mdrowColumn != null) {
					mdrowColumn.setVerticalReferenceLineLabelStyle(textStyle);
				}
				
			} else {
				// Uses the same tagMessage3 names as the row axis and title style tags.
				String message = RB.getStringResource(RB_KEY,
				"nestedWarning.txt");
				String tagNames = RB.getStringResource(RB_KEY,
				"tagMessage3.txt");
				throw new IllegalStateException(Message.format(message, tagNames));
			}

			
			return TagSupport.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e.toString());
		}		
	}
	
}
