/*
 * Tag handler that, on its end tag, stores the inherited gridStyle in the AxisStyle wrapped by the
 * enclosing axis-style tag. Only a direct parent that is a BaseAxisStyleTag is accepted. Anything
 * else yields an error built from two resource strings.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class GridStyleTag extends BaseGridStyleTag {    
    /*
     * check for Style tag:
     * --BaseAxisStyleTag
     */   
    private static final String RB_KEY = "GeneralChartSubTagMessage.";
    
    public int doEndTag()  throws JspException
    {    
 
        AxisStyle       axisStyle = null;
    
        // The catch wraps every failure, including the nesting error, into a JspException holding
        // the original's toString text. A null AxisStyle in the parent is skipped silently.
        try {        
            if (getParent() instanceof BaseAxisStyleTag) {
                axisStyle = (AxisStyle)((BaseAxisStyleTag)getParent()).getWrappedObject();
                if (axisStyle != null) {
                    axisStyle.setGridStyle(gridStyle);
                }
            }
            else {
                String messageKey = "nestedWarning.txt";
                String sorryNested = RB.getStringResource(
                                      RB_KEY, messageKey);
                messageKey = "tagMessage4.txt";
                String requiredTags = RB.getStringResource(
                                       RB_KEY, messageKey);
                String msg = Message.format(sorryNested, requiredTags);
                throw new IllegalStateException(msg);
            }
            return Tag.EVAL_PAGE;
        }
        catch (Exception  ex)
        { throw new JspException(ex.toString());
        }
    }      
}
