/*
 * Checks that with validation enabled and a custom function name set, writeHeader emits an
 * onSubmit attribute that returns the result of calling that function with the form.
 */
package com.ralnoro.servlet.beans.html;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class FormTest {

    @Test
    public void submitCallsTheCustomValidationFunction() throws Exception {
        Form form = new Form("orders");
        form.setValidationFunctionName("checkOrder");
        form.setValidationEnabled(true);
        StringWriter sw = new StringWriter();
        PrintWriter out = new PrintWriter(sw);
        form.writeHeader(out);
        out.flush();
        // The output is passed as the failure message, so a failing run shows what was written.
        assertTrue(sw.toString(), sw.toString().contains(" onSubmit=\"return checkOrder(this)\""));
    }
}
