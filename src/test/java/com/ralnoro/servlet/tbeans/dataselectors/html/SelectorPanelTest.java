/*
 * Checks that a selector panel's header writes each additional parameter as a hidden form input,
 * with a filter-and-rank panel as the concrete panel.
 */
package com.ralnoro.servlet.tbeans.dataselectors.html;

import static org.junit.Assert.assertTrue;

import com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html.FilterAndRankSelectorPanel;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class SelectorPanelTest {

    @Test
    public void headerWritesAdditionalParametersAsHiddenInputs() throws Exception {
        SelectorPanel panel = new FilterAndRankSelectorPanel("far");
        panel.setAdditionalParameter("report", "Sales");
        StringWriter out = new StringWriter();
        panel.writeSelectorPanelHeader(new PrintWriter(out));
        // The match is exact, so the attribute order, the upper-case HIDDEN and the space before
        // ">" must all stay as written.
        assertTrue(out.toString(), out.toString().contains("<input type=\"HIDDEN\" name=\"report\" value=\"Sales\" >"));
    }
}
