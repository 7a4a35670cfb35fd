/*
 * Binds a text-style tag to the status-line text style of an enclosing tile chart model tag. At
 * start it loads the model's current style as this tag's wrapped object before the base start
 * logic runs. At end it stores the wrapped object back into the model. Both steps need the
 * parent's wrapped model to be set already.
 */
package com.ralnoro.taglib.graphics.components;

import javax.servlet.jsp.JspException;

public class StatusLineTextStyleTag extends
        com.ralnoro.taglib.graphics.components.BaseTextStyleTag {

    public int doStartTag() throws JspException {
        try {
            Object objParent = getParent();
        
            if (objParent != null) {
	            // Only a TileChartModelTag parent supplies the style here; with any other parent,
	            // or none, the wrapped object is left as it was.
	            if (objParent instanceof com.ralnoro.taglib.graphics.components.TileChartModelTag) {
	                com.ralnoro.taglib.graphics.components.BaseTileChartModelTag parent = (com.ralnoro.taglib.graphics.components.BaseTileChartModelTag)objParent;
	                com.ralnoro.graphics.components.tilechart.TileChartModel tileChartModel = (com.ralnoro.graphics.components.tilechart.TileChartModel)parent.getWrappedObject();
	                if(tileChartModel != null)
	                    setWrappedObject(tileChartModel.getStatusLineTextStyle());
	            }
            }
        } catch (Exception exception) {
            // Any failure, including a failed cast, is rethrown as a JspException carrying only
            // the original exception's text.
            throw new JspException(exception.toString());
        }

        // The base start runs after the style is loaded, and its return value decides whether the
        // body is evaluated.
        return super.doStartTag();
    }

    
	public int doEndTag() throws JspException {
        try {
            Object objParent = getParent();
        
            if (objParent != null) {
	            // Write-back accepts any BaseTileChartModelTag parent, a wider check than in
	            // doStartTag; a null model skips it.
	            if (objParent instanceof com.ralnoro.taglib.graphics.components.BaseTileChartModelTag) {
	                com.ralnoro.taglib.graphics.components.BaseTileChartModelTag parent = (com.ralnoro.taglib.graphics.components.BaseTileChartModelTag)objParent;
	                com.ralnoro.graphics.components.tilechart.TileChartModel tileChartModel = (com.ralnoro.graphics.components.tilechart.TileChartModel)parent.getWrappedObject();
	                if(tileChartModel != null)
	                    tileChartModel.setStatusLineTextStyle((com.ralnoro.graphics.components.TextStyle)getWrappedObject());
	            }
            }
        } catch (Exception exception) {
            throw new JspException(exception.toString());
        }
            
        // EVAL_PAGE lets the rest of the JSP page continue.
        return EVAL_PAGE;
    }
}
