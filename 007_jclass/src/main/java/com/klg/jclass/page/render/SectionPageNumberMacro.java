package com.klg.jclass.page.render;

import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.TextMacro;

/**
 * Renders to the value of the JCFlow.getSectionPageNumber of the flow
 * associated with the visit.
 *
 */
public class SectionPageNumberMacro implements TextMacro {

    protected String text;
    protected int status;

    /**
     * evaluate this macro
     * @return the resulting status
     */
    public int evaluate(JCFlow flow, JCPage page) {
        // Without a flow, status 2 is returned and getText falls back to "0".
        if (flow==null) {
            this.text = null;
            this.status = 2;
        } else {
            this.text = Integer.toString(flow.getSectionPageNumber());
            this.status = 4;
        }
        return status;
    }

    public String getText() {
        // Reports "0" whenever evaluation produced no page number.
        if (text == null) return "0";
        return text;
    }

    public int getStatus() {
        return status;
    }

}
