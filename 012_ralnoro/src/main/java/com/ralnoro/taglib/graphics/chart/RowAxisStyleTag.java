/*
 * Sets the inherited axisStyle as the row axis style of the enclosing row/column chart when the
 * tag closes. The parent is matched against two BaseRowColumnTag classes with the same simple name
 * in different packages, with the graphics one checked first, and each wraps its own BaseRowColumn
 * type. A parent of any other type gives the nestedWarning message formatted with the tagMessage3
 * names, thrown as a JspException.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.servlet.beans.graphics.BaseBar;
import com.ralnoro.servlet.beans.graphics.BaseRowColumn;
import com.ralnoro.servlet.beans.graphics.BaseScatter;
import com.ralnoro.servlet.beans.graphics.BaseSegmentedBar;
import com.ralnoro.taglib.servlet.beans.graphics.BaseRowColumnTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * this is our subtag for the row/column charts -- just set the rowcolumn's rowaxisstyle
 */
public class RowAxisStyleTag extends BaseAxisStyleTag {
	
    private static final String RB_KEY = "GeneralChartSubTagMessage.";
	private BaseBar bar;
	
	private BaseSegmentedBar segBar;
	
	private BaseScatter scatter;

	public RowAxisStyleTag() {
	}

	/**
	 * this is our subtag for BaseRowColumnStyle -- just set the rowcolumn's row axis style
	 */
	public int doEndTag() throws JspException {
		
		BaseRowColumn rowColumn = null;		
		com.ralnoro.servlet.beans.mddbtable.BaseRowColumn mdrowColumn = null;
		
		try {
			// A child's end tag runs before its parent's, so the style reaches the parent's chart
			// object while the parent is still open.
			if (getParent() instanceof BaseRowColumnTag) {
				rowColumn = (BaseRowColumn)((BaseRowColumnTag)getParent()).getWrappedObject();
				
				if (rowColumn != null) {
					rowColumn.setRowAxisStyle(axisStyle);
				}
			} else if (getParent() instanceof com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag) {
				mdrowColumn = (com.ralnoro.servlet.beans.mddbtable.BaseRowColumn)((com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag)getParent()).getWrappedObject();
								
				if (mdrowColumn != null) {
					mdrowColumn.setRowAxisStyle(axisStyle);
				}
				
			} else {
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
