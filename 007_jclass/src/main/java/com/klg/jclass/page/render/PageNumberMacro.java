package com.klg.jclass.page.render;

import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.TextMacro;

/**
 * PageNumberMacro evaluates based on context. If evaluated with a
 * Flow, then it returns the current page number.
 * If evaluated with a Page object, then only return a value if
 * the page has a defined page type.
 *
 */
public class PageNumberMacro implements TextMacro {
    protected String text;
    protected int status;

    /** Evaluates based on the context.
     * If evaluate sees a Flow, then it returns the current page number.
     * If evaluate sees only a Page object, then it prints the page
     * number if it has a defined page type. Otherwise it just returns
     * a null for the text and LAYOUT_PASS_1 for the return code.
     */
    public int evaluate(JCFlow flow, JCPage page) {

        // Flow wins over page: with both given, the flow's current page number is used.
        if (page == null && flow == null) {
            this.text = null;
            this.status = Render.LAYOUT_PASS_1;
        }
        else if (flow != null) {
            this.text = Integer.toString(flow.getCurrentPageNumber());
            this.status = Render.LAYOUT_COMPLETE;
        }
        else {
            // Without a flow, only page type 2 gives a number; other types wait for a later layout
            // pass.
            if (page.getPageType() == 2) {
                this.text = Integer.toString(page.getPageNumber());
                this.status = Render.LAYOUT_COMPLETE;
            }
            else { // other page types
                this.text = null;
                this.status = Render.LAYOUT_PASS_1;
            }
        }
        return this.status;
    }

    /** Returns the evaluated text or -1 if unevaluated.
     */
    public String getText() {
        // Unevaluated gives the text "-1", never null, so callers can measure the text before
        // evaluation.
        if (this.text == null) {
            return "-1";
        }
        else {
            return this.text;
        }
    }


    /** Indicates whether the macro needs evaluation.
     */
    public int getStatus() {
        return this.status;
    }
}
