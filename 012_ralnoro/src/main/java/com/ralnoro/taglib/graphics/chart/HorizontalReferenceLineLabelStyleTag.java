/*
 * Tag handler that builds a TextStyle through BaseTextStyleTag and, at its end tag, installs it as
 * the horizontal reference line label style of the enclosing row/column chart bean. The parent
 * must be a graphics-package or mddbtable-package BaseRowColumnTag. Any other parent triggers a
 * nesting error.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.servlet.beans.graphics.BaseRowColumn;
import com.ralnoro.taglib.servlet.beans.graphics.BaseRowColumnTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class HorizontalReferenceLineLabelStyleTag extends BaseTextStyleTag {
    private static final String RB_KEY = "GeneralChartSubTagMessage.";
    /*
     * check for Style tags: BaseRowColumnTag and MDBaseRowColumnTag 
     */
    public int doEndTag()  throws JspException
    {    
 
        BaseRowColumn rowColumnParent = null;
        com.ralnoro.servlet.beans.mddbtable.BaseRowColumn mdRowColumnParent = null;
        // The catch below turns every failure, including the nesting IllegalStateException, into a
        // JspException whose message is only the original's toString text.
        try {
            if (getParent() instanceof BaseRowColumnTag) {
                rowColumnParent = (BaseRowColumn)((BaseRowColumnTag)getParent()).
                                  getWrappedObject();
                if (rowColumnParent != null) {
                    // textStyle is the protected field that applyAttributes in BaseTextStyleTag
                    // sets, and initialize resets it to null. A null parent bean skips this call
                    // silently.
                    rowColumnParent.setHorizontalReferenceLineLabelStyle(textStyle);
                }
            }
            else if (getParent() instanceof com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag) {
                mdRowColumnParent = (com.ralnoro.servlet.beans.mddbtable.BaseRowColumn)((com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag)getParent()).
                                    getWrappedObject();
                if (mdRowColumnParent != null) {
                    mdRowColumnParent.setHorizontalReferenceLineLabelStyle(textStyle);
                }
            }
            else {
                String messageKey = "nestedWarning.txt";
                String sorryNested = RB.getStringResource(
                                      RB_KEY, messageKey);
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
