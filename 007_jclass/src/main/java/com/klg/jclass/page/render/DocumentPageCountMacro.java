package com.klg.jclass.page.render;

import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.TextMacro;

/**
 * A generic implementation of a document total page count macro.
 * @see TextMacro
 */
public class DocumentPageCountMacro implements TextMacro {
    /**
     * text is null until evaluate finds a complete flow.
     */
    protected String text;
    protected int status;

    /**
     * Evaluate this macro.  Returns a valid macro string
     * only if the flow containing this macro has finished layout.
     */
    public int evaluate(JCFlow flow, JCPage page) {
        // the total page count is known only once the flow is complete
        if ((flow != null) && (flow.isFlowComplete())) {
            // The total is known only once layout has finished. Status 4 is returned then, and 2
            // otherwise.
            int tp = flow.getDocumentTotalPages();
            text = Integer.toString( tp );
            status = 4;
        }
        else {
            
            text = null;
            status = 2;
        }
        return status;
    }
    /**
     * Returns the text for this macro.
     * Currently evaluate must be called first.
     */
    public String getText() {
        // Returns "-1" before evaluate is called, and after an evaluate that found the flow
        // incomplete, because that call resets text to null.
        if(text == null) {
            return "-1";
        }
        return text;
    }

    public int getStatus() {
        return status;
    }

}
