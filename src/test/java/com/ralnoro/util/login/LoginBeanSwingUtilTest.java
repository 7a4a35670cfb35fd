/*
 * Checks that pressing Cancel on a login panel created outside any dialog still records which
 * button was chosen.
 */
package com.ralnoro.util.login;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;

import org.junit.Test;

public class LoginBeanSwingUtilTest {

    @Test
    public void cancelOnAPanelWithoutDialogIsReported() {
        LoginBean bean = new LoginBean();
        LoginBeanSwingUtil ui = new LoginBeanSwingUtil(bean);
        bean.setActionHandler(ui);
        ui.createSwingPanel();
        // The event source must be the panel's own cancelButton; the asserted result for Cancel is
        // 1.
        ui.actionPerformed(new ActionEvent(ui.cancelButton, ActionEvent.ACTION_PERFORMED, "Cancel"));
        assertEquals(1, ui.getSelectedButton());
    }
}
