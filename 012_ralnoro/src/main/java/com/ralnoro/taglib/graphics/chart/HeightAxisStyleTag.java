/*
 * Tag handler that, at its end tag, sets the inherited axisStyle as the height axis style of the
 * enclosing row/column chart bean. Only two parent kinds are accepted: the graphics-package
 * BaseRowColumnTag and its mddbtable counterpart, told apart by fully qualified name. Other
 * parents fail with a localized nesting message.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.servlet.beans.graphics.BaseRowColumn;
import com.ralnoro.taglib.servlet.beans.graphics.BaseRowColumnTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class HeightAxisStyleTag extends BaseAxisStyleTag {
    private static final String RB_KEY = "GeneralChartSubTagMessage.";
    /*
     * Check for Style tags: BaseRowColumnTag and MDBaseRowColumnTag
     */   
    public int doEndTag()  throws JspException
    {    
 
        BaseRowColumn rowColumnParent = null;
        com.ralnoro.servlet.beans.mddbtable.BaseRowColumn mdRowColumnParent = null;
        // Any exception inside, including the IllegalStateException for a wrong parent, is
        // rethrown as a JspException whose message is the original's toString text.
        try {
            if (getParent() instanceof BaseRowColumnTag) {
                rowColumnParent = (BaseRowColumn)((BaseRowColumnTag)getParent()).
                                  getWrappedObject();
                // If the parent has no wrapped bean yet, the style is dropped without error and
                // the page still continues.
                if (rowColumnParent != null) {
                    rowColumnParent.setHeightAxisStyle(axisStyle);
                }
            }
            else if (getParent() instanceof com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag) {
                mdRowColumnParent = (com.ralnoro.servlet.beans.mddbtable.BaseRowColumn)((com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag)getParent()).
                                    getWrappedObject();
                if (mdRowColumnParent != null) {
                    mdRowColumnParent.setHeightAxisStyle(axisStyle);
                }
            }
            else {
                String messageKey = "nestedWarning.txt";
                String sorryNested = RB.getStringResource(
                                      RB_KEY, messageKey);
                // Uses the same tagMessage3.txt key as the horizontal reference line label tag,
                // which accepts the same two parent kinds.
                messageKey = "tagMessage3.txt";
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
