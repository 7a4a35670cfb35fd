/*
 * Checks how the citation dialog action dispatches: a fake request supplies the dialog step and
 * index, and a subclass records which of its open and close steps ran with which index.
 */
package com.ralnoro.apps.citation.controller.action;

import static org.junit.Assert.assertEquals;

import com.ralnoro.apps.citation.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.junit.Test;

public class CitationDialogActionTest {

    /**
     * The proxy answers getParameter with the step for the dialog command parameter and with the
     * index for any other name; every other method returns null.
     */
    private static HttpServletRequest request(final String step, final String index) {
        return (HttpServletRequest) Proxy.newProxyInstance(CitationDialogActionTest.class.getClassLoader(),
            new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("getParameter")) {
                        return CitationDialogAction.DIALOG_COMMAND_PARAM.equals(args[0]) ? step : index;
                    }
                    return null;
                }
            });
    }

    /** Records which step ran, with which index. */
    private static final class Recorder extends CitationDialogAction {
        String ran;

        /**
         * Overrides record the step and index instead of opening a dialog, and return no forward.
         */
        public ActionForward openDialog(ActionMapping m, ActionForm f, ActionErrors e, Log l,
                HttpServletRequest rq, HttpServletResponse rs, int index) {
            ran = "open " + index;
            return null;
        }

        public ActionForward closeDialog(ActionMapping m, ActionForm f, ActionErrors e, Log l,
                HttpServletRequest rq, HttpServletResponse rs, int index) {
            ran = "close " + index;
            return null;
        }
    }

    private static String run(String step, String index) throws Exception {
        Recorder action = new Recorder();
        // Form, log and response are passed as null; the overridden steps never use them.
        action.doPerform(new ActionMapping(), null, new ActionErrors(), null, request(step, index), null);
        return action.ran;
    }

    @Test
    public void dispatchesOnTheDialogStepWithItsIndex() throws Exception {
        // No step opens the dialog, and a missing index counts as 0.
        assertEquals("open 0", run(null, null));
        assertEquals("open 3", run("openDialog", "3"));
        // An OK step closes the dialog, and the index is read after trimming spaces.
        assertEquals("close 2", run("okDialog", " 2 "));
        // An index that is not a number counts as 0.
        assertEquals("close 0", run("closeDialog", "x"));
    }
}
