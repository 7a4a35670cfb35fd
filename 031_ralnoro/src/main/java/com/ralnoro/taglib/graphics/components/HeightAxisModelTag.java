/*
 * Links this tag to the height axis model of an enclosing area bar chart tag. At start it loads
 * the chart's height axis model as its wrapped object so nested tags can edit it, and at end it
 * writes its wrapped object back to the chart. Both steps act only when the direct parent is a
 * BaseAreaBarChartModelTag whose wrapped chart is non-null.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Edits the height axis model of the enclosing area bar chart model.
 */
public class HeightAxisModelTag extends BaseAxisModelTag {

	public int doStartTag( ) throws JspException {

		try {
			Object parent = getParent( );

			if ( parent != null && parent instanceof BaseAreaBarChartModelTag) {
				AreaBarChartModel areaBarChartModel = (AreaBarChartModel)((BaseAreaBarChartModelTag)parent).getWrappedObject( );
				 if ( areaBarChartModel != null )
					setWrappedObject(areaBarChartModel.getHeightAxisModel( ));
			}
		} catch (Exception ex) {
			// A ClassCastException from a parent wrapping something other than an
			// AreaBarChartModel also ends up here, rethrown with only its text.
			throw( new JspException( ex.toString( ) ));
		}

		// The wrapped object is set before the superclass start logic runs.
		return super.doStartTag( );
	}

	public int doEndTag( ) throws JspException {

		try {
			Object parent = getParent( );
			if ( parent != null && parent instanceof BaseAreaBarChartModelTag) {
				AreaBarChartModel areaBarChartModel =
					(AreaBarChartModel)((BaseAreaBarChartModelTag)parent).getWrappedObject( );
				if ( areaBarChartModel != null )
					areaBarChartModel.setHeightAxisModel( (AxisModel)getWrappedObject( ) );
			}
		} catch (Exception ex) {
			throw( new JspException( ex.toString( ) ));
		}

		return Tag.EVAL_PAGE;
	}
}
