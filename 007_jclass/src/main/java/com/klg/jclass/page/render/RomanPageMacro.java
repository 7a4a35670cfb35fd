/*
 * Formats a page number as a lower-case Roman numeral for use as a text macro. evaluate picks the
 * number and stores the numeral and a status code, which getText and getStatus then report.
 */
package com.klg.jclass.page.render;

import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.TextMacro;

/**
 * Renders the current page number of the flow, or the page number of
 * the page, as a lower case roman numeral.
 *
 */
public class RomanPageMacro implements TextMacro {

    protected String text;
    protected int status;
    
    /**
     * evaluate this macro
     * @return the resulting status
     */
    public int evaluate(JCFlow flow, JCPage page) {
        // The flow wins over the page. A page alone yields a numeral only when its page type is 2;
        // otherwise text is cleared and status 2 is returned.
        if (page==null && flow==null) {
            this.text = null;
            this.status = 2;
        } else if (flow!=null) {
            this.text = getRoman(flow.getCurrentPageNumber());
            this.status = 4;
        } else if (page.getPageType() == 2) {            
            this.text = getRoman(page.getPageNumber());
            this.status = 4;          
        } else {
            this.text = null;
            this.status = 2;
        }
        return status;
    }

    public String getText() {
        // Before any evaluate, or after one that set no text, a fixed fallback string is returned
        // instead of null.
        if (text == null) return "icm";
        return text;
    }

    public int getStatus() {
        return status;
    }

    private String getRoman(int ni) {
        String[]  rch = {"m","d","c","l","x","v","i"};
        int[]     rvl = {1000,500,100,50,10,5,1};
        // index of the numeral that may be written before rch[n] to subtract from it
        int[]    rchc = {2,2,4,4,6,6,7};
        int     nindex = 0;


        StringBuffer rbuffer = new StringBuffer();
        // Only 1 to 4999 are accepted; zero, negatives and larger values throw
        // IllegalArgumentException. The loop greedily appends rch[nindex] while it fits, then
        // tries the subtractive pair from rchc before moving on; the 7 for i means i has no pair.
        // Example 1994 gives m, cm, xc, iv, that is mcmxciv.
        if (ni > 0 && ni < 5000) {
            while ((ni > 0) && (nindex < rchc.length)) {
                if (ni >= rvl[nindex]) {
                    rbuffer.append(rch[nindex]);
                    ni -= rvl[nindex];
                } 
                else {
                    if (rchc[nindex] < rch.length) {
                        int rvalnew = rvl[nindex] - rvl[rchc[nindex]];
                        if (ni >= rvalnew) {
                            ni -= rvalnew;   
                            rbuffer.append(rch[rchc[nindex]]);
                            rbuffer.append(rch[nindex]);
                        } 
                    }
                    nindex++;
                }
            }
            return (new String(rbuffer)); 
        } else throw(new IllegalArgumentException("Can't handle " + ni + " as a roman numeral"));
    }

}
