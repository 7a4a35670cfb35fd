package com.klg.jclass.page.render;

import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.TextMacro;

/**
 * Renders to the value of the JCFlow.getSectionTotalPages for the flow
 * once the current section is complete.
 */
public class SectionPageCountMacro implements TextMacro {

    protected String text;
    protected int status;
    
    /**
     * evaluate this macro
     * @return the resulting status
     */
    public int evaluate(JCFlow flow, JCPage page) {
        // The total is only known once the section is complete; until then status 2 is returned.
        if (flow==null || !flow.isSectionComplete()) {
            this.text = null;
            this.status = 2;
        } else {
            this.text = Integer.toString(flow.getSectionTotalPages());
            this.status = 4;
        }
        return status;
    }

    public String getText() {
        // "-1" marks a section page count that is not yet known.
        if (text == null) return "-1";
        return text;
    }

    public int getStatus() {
        return status;
    }

}
