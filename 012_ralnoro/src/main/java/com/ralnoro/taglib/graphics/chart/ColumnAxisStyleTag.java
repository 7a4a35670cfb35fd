/*
 * Tag handler that, on its end tag, attaches the axis style built by BaseAxisStyleTag to the
 * enclosing chart tag as that chart's column axis style. Four parent kinds are accepted:
 * row/column and combination tags from both the plain graphics package and the mddbtable package.
 * Each branch fetches the parent's wrapped bean and calls setColumnAxisStyle with the inherited
 * axisStyle. An unsupported parent produces a localized error.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.servlet.beans.graphics.BaseCombination;
import com.ralnoro.servlet.beans.graphics.BaseRowColumn;
import com.ralnoro.taglib.servlet.beans.graphics.BaseRowColumnTag;
import com.ralnoro.taglib.servlet.beans.graphics.CombinationTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDCombinationTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class ColumnAxisStyleTag extends BaseAxisStyleTag {
    private static final String RB_KEY = "GeneralChartSubTagMessage.";
    /*
     * Check for Style tags:
     *  --BaseRowColumnTag
     *  --CombinationTag
     *  --MDBaseRowColumnTag
     *  --MDCombinationTag
     */
    public int doEndTag()  throws JspException
    {    
 
        BaseRowColumn rowColumnParent = null;
        BaseCombination comboParent = null;
        com.ralnoro.servlet.beans.mddbtable.BaseRowColumn mdRowColumnParent = null;
        com.ralnoro.servlet.beans.mddbtable.BaseCombination mdComboParent = null;
        // Everything below is caught and rethrown as a JspException whose message is the
        // original's toString text, including the IllegalStateException raised for an unsupported
        // parent.
        try {
            
            // The first matching parent type wins. BaseRowColumnTag here is the graphics-package
            // class. The mddbtable class with the same simple name is tested further down by its
            // fully qualified name, which is how both can appear in one file.
            if (getParent() instanceof BaseRowColumnTag) {
                rowColumnParent = (BaseRowColumn)((BaseRowColumnTag)getParent()).
                                    getWrappedObject();
                // A parent whose wrapped bean is null is skipped without any message, and the tag
                // still returns EVAL_PAGE.
                if (rowColumnParent != null) {
                    rowColumnParent.setColumnAxisStyle(axisStyle);
                }
            }
            else if (getParent() instanceof CombinationTag) {
                comboParent = (BaseCombination)((CombinationTag)getParent()).
                              getWrappedObject();
                if (comboParent != null) {
                    comboParent.setColumnAxisStyle(axisStyle);
                }
            }
            else if (getParent() instanceof com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag) {
                mdRowColumnParent = (com.ralnoro.servlet.beans.mddbtable.BaseRowColumn)((com.ralnoro.taglib.servlet.beans.mddbtable.BaseRowColumnTag)getParent()).
                                    getWrappedObject();
                if (mdRowColumnParent != null) {
                    mdRowColumnParent.setColumnAxisStyle(axisStyle);
                }
            }
            else if (getParent() instanceof MDCombinationTag) {
                mdComboParent = (com.ralnoro.servlet.beans.mddbtable.BaseCombination)((MDCombinationTag)getParent()).
                                getWrappedObject();
                if (mdComboParent != null) {
                    mdComboParent.setColumnAxisStyle(axisStyle);
                }
            }
            else {
                String messageKey = "nestedWarning.txt";
                String sorryNested = RB.getStringResource(
                                      RB_KEY, messageKey);
                messageKey = "tagMessage1.txt";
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
