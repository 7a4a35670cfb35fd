/*
 * Tag handler that, when its end tag is reached, hands its ContinuousColorLegendStyle to the
 * enclosing chart tag. The immediate parent decides the target: plain and multidimensional bar and
 * scatter tags each receive the style through setColorLegendStyle on their wrapped bean. Any other
 * parent is rejected with a localized message.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.ContinuousColorLegendStyle;
import com.ralnoro.servlet.beans.graphics.BaseBar;
import com.ralnoro.servlet.beans.graphics.BaseScatter;
import com.ralnoro.taglib.servlet.beans.graphics.BarTag;
import com.ralnoro.taglib.servlet.beans.graphics.ScatterTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDBarTag;
import com.ralnoro.taglib.servlet.beans.mddbtable.MDScatterTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class ColorLegendStyleTag extends BaseContinuousColorLegendStyleTag {
    private static final String RB_KEY = "GeneralChartSubTagMessage.";
     /*
     * Check for Style types:
     * --BarTag
     * --ScatterTag
     * --MDBarTag
     * --MDScatterTag
     */
    public int doEndTag()  throws JspException
    {       
        ContinuousColorLegendStyle underlyingObject = null;
        BaseBar barParent = null;
        BaseScatter scatParent = null;
        com.ralnoro.servlet.beans.mddbtable.BaseBar mdBarParent = null;
        com.ralnoro.servlet.beans.mddbtable.BaseScatter mdScatParent = null;
        
        // The legend style is read here rather than kept from applyAttributes, so the wrapped
        // object must already be a ContinuousColorLegendStyle by the end tag.
        underlyingObject = (ContinuousColorLegendStyle)getWrappedObject();
        
        // The checks run in order and the first matching parent type wins. A parent whose wrapped
        // bean is null is skipped silently, and the page still continues.
        if (getParent() instanceof BarTag) {
            barParent = (BaseBar)((BarTag)getParent()).getWrappedObject();
            if (barParent != null) {
                barParent.setColorLegendStyle(underlyingObject);
            }
        }
        else if (getParent() instanceof ScatterTag) {
            scatParent = (BaseScatter)((ScatterTag)getParent()).getWrappedObject();
            if (scatParent != null) {
                scatParent.setColorLegendStyle(underlyingObject);
            }
        }
        else if (getParent() instanceof MDBarTag) {
            mdBarParent = (com.ralnoro.servlet.beans.mddbtable.BaseBar)((MDBarTag)getParent()).getWrappedObject();
            if (mdBarParent != null) {
                mdBarParent.setColorLegendStyle(underlyingObject);
            }
        }
        else if (getParent() instanceof MDScatterTag) {
            mdScatParent = (com.ralnoro.servlet.beans.mddbtable.BaseScatter)((MDScatterTag)getParent()).getWrappedObject();
            if (mdScatParent != null) {
                mdScatParent.setColorLegendStyle(underlyingObject);
            }
        }
        else {
            
            // Two resource strings are fetched under RB_KEY and combined by Message.format. The
            // IllegalStateException is unchecked, and with no catch here it leaves doEndTag as it
            // is rather than as a JspException.
            String messageKey = "nestedWarning.txt";
            String sorryNested = RB.getStringResource(
                                  RB_KEY, messageKey);
            messageKey = "tagMessage9.txt";
            String requiredTags = RB.getStringResource(
                                   RB_KEY, messageKey);
            String msg = Message.format(sorryNested, requiredTags);
            throw new IllegalStateException(msg);
        }
        return Tag.EVAL_PAGE;
    }
}
