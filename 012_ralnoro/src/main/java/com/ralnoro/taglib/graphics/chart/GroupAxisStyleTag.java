/*
 * Tag handler that, when its end tag is processed, passes the inherited axisStyle to the enclosing
 * chart bean as its group axis style. Accepted parents are group and combination tags, each in a
 * graphics-package and an mddbtable-package form. The matching branch casts the parent's wrapped
 * bean and calls setGroupAxisStyle. Any other parent makes the tag fail with a localized nesting
 * message.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.servlet.beans.graphics.BaseCombination;
import com.ralnoro.servlet.beans.graphics.BaseGroup;
import com.ralnoro.taglib.servlet.beans.graphics.BaseGroupTag;
import com.ralnoro.taglib.servlet.beans.graphics.CombinationTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDCombinationTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class GroupAxisStyleTag extends BaseAxisStyleTag {
    private static final String RB_KEY = "GeneralChartSubTagMessage.";
    /*
     * Check for Style tags:
     * --BaseGroupTag
     * --CombinationTag
     * --MDBaseGroupTag
     * --MDCombinationTag
     */
    public int doEndTag()  throws JspException
    { 
        BaseGroup groupParent = null;
        BaseCombination comboParent = null;
        com.ralnoro.servlet.beans.mddbtable.BaseGroup mdGroupParent = null;
        com.ralnoro.servlet.beans.mddbtable.BaseCombination mdComboParent = null;
        // Every exception thrown inside, including the nesting IllegalStateException, is turned
        // into a JspException carrying just the original's toString text.
        try {
            
            // Branches are tried in order and the first match wins. The unqualified BaseGroupTag
            // is the graphics one; the mddbtable variant shares its simple name, so it is spelled
            // out in full below.
            if (getParent() instanceof BaseGroupTag) {
                groupParent = (BaseGroup)((BaseGroupTag)getParent()).
                                    getWrappedObject();
                // A null wrapped bean means nothing is set and no error is raised.
                if (groupParent != null) {
                    groupParent.setGroupAxisStyle(axisStyle);
                }
            }
            else if (getParent() instanceof CombinationTag) {
                comboParent = (BaseCombination)((CombinationTag)getParent()).
                              getWrappedObject();
                if (comboParent != null) {
                    comboParent.setGroupAxisStyle(axisStyle);
                }
            }
            else if (getParent() instanceof com.ralnoro.taglib.servlet.beans.mddbtable.BaseGroupTag) {
                mdGroupParent = (com.ralnoro.servlet.beans.mddbtable.BaseGroup)((com.ralnoro.taglib.servlet.beans.mddbtable.BaseGroupTag)getParent()).
                                    getWrappedObject();
                if (mdGroupParent != null) {
                    mdGroupParent.setGroupAxisStyle(axisStyle);
                }
            }
            else if (getParent() instanceof MDCombinationTag) {
                mdComboParent = (com.ralnoro.servlet.beans.mddbtable.BaseCombination)((MDCombinationTag)getParent()).
                                getWrappedObject();
                if (mdComboParent != null) {
                    mdComboParent.setGroupAxisStyle(axisStyle);
                }
            }
            else {
                // Two strings read under RB_KEY are merged by Message.format into the one
                // exception message.
                String messageKey = "nestedWarning.txt";
                String sorryNested = RB.getStringResource(
                                      RB_KEY, messageKey);
                messageKey = "tagMessage2.txt";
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
