/*
 * Tests the login flow of LoginBean with three kinds of validator. One is the Swing panel with a
 * custom callback that allows retries. One is the deployment-file validator given a bad location.
 * Two use the connection-factory validator, with no servers and with a connection whose workspace
 * is refused. Each test wires its own bean, and handlers are set before the first validation.
 */
package com.ralnoro.util.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.util.connection.ConnectionFactoryBean;
import com.ralnoro.util.connection.WorkspaceBean;

import java.awt.event.ActionEvent;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class LoginBeanTest
{
    /**
     * Fills both text fields and fires an action whose source is okButton, the same path a real
     * click on OK takes.
     */
    private static void pressOK(LoginBeanSwingUtil ui, String user, String pw)
    {
        ui.usernameTextField.setText(user);
        ui.passwordTextField.setText(pw);
        ui.actionPerformed(new ActionEvent(ui.okButton, ActionEvent.ACTION_PERFORMED, "OK"));
    }

    /** The login screen: a wrong password asks again while attempts are left, then fails for good. */
    @Test
    public void swingPanelRetriesThenFails()
    {
        LoginBean bean = new LoginBean();
        // Two attempts: the first failure still allows a retry, and the second ends the login.
        bean.setAttempts(2);
        LoginBeanSwingUtil ui = new LoginBeanSwingUtil(bean);
        bean.setActionHandler(ui);
        bean.setValidateHandler(new LoginBeanValidateInterface() {
            public boolean validate(String username, String password) {
                if ("alice".equals(username) && "secret".equals(password))
                    return true;
                // The failure type is set on the bean before refusing; the messages asserted below
                // are the ones the panel shows after such a refusal.
                bean.setFailureType(2);
                return false;
            }
        });
        ui.createSwingPanel();

        pressOK(ui, "alice", "wrong");
        assertEquals("The user name or password is not valid. Please try again.", ui.retryLabel.getText());
        // The password field is emptied for the retry, while OK stays available.
        assertEquals("", new String(ui.passwordTextField.getPassword()));
        assertTrue(ui.okButton.isVisible());

        // Second failure with attempts = 2: the retry text loses its "Please try again" part, OK
        // is hidden and only Close remains.
        pressOK(ui, "alice", "wrong again");
        assertEquals("The user name or password is not valid.", ui.retryLabel.getText());
        assertFalse(ui.okButton.isVisible());
        assertTrue(ui.closeButton.isVisible());
        // After the final failure the selected button is 0, and the typed user name stays on the
        // bean.
        assertEquals(0, ui.getSelectedButton());
        assertEquals("alice", bean.getUsername());
    }

    /** A deployment file location that is not a URL makes the login fail with the general message. */
    @Test
    public void bipValidateRejectsBadDeploymentURL()
    {
        LoginBean bean = new LoginBean();
        LoginBeanBIPValidate bip = new LoginBeanBIPValidate(bean);
        // The unknown scheme makes the text unusable as a URL, and the login fails with the
        // general message rather than an exception.
        bip.setPFSDeploymentFileURL("no-such-scheme:deployment.xml");
        bip.setSoftwareComponentName("Query and Reporting");
        bean.setValidateHandler(bip);
        bean.setUsername("alice");
        bean.setPassword("secret");

        assertFalse(bean.validate());
        assertEquals("The login failed.", bean.getCurrentFailureMessage());
    }

    /** A connection factory bean with no servers fails the login and keeps its own user. */
    @Test
    public void cfbValidateRestoresRequestUser()
    {
        LoginBean bean = new LoginBean();
        ConnectionFactoryBean cfb = new ConnectionFactoryBean();
        // The bean gets its own request user so the test can see it is put back after a login
        // attempt with a different user.
        cfb.setRequestUsername("service");
        LoginBeanCFBValidate cfbValidate = new LoginBeanCFBValidate(bean, cfb);

        assertFalse(cfbValidate.validate("alice", "secret"));
        // Whatever validate does with "alice", the bean's request user reads "service" again
        // afterwards.
        assertEquals("service", cfb.getRequestUsername());
        assertEquals("The login failed.", bean.getCurrentFailureMessage());
    }

    /** A connection whose workspace is refused is closed again. */
    @Test
    public void cfbValidateClosesConnectionWhenWorkspaceFails()
    {
        // Counts close calls on the proxy connection; an array is used because the lambda can only
        // capture effectively final locals.
        final int[] closed = new int[1];
        final ConnectionInterface connection = (ConnectionInterface) Proxy.newProxyInstance(
            ConnectionInterface.class.getClassLoader(), new Class[] { ConnectionInterface.class },
            (proxy, method, args) -> {
                if (method.getName().equals("close"))
                    closed[0]++;
                // Every proxied call, close included, returns null; only the name is inspected.
                return null;
            });
        ConnectionFactoryBean cfb = new ConnectionFactoryBean() {
            public ConnectionInterface requestConnection() {
                return connection;
            }
            // Refusing the workspace forces the failure path after a connection has already been
            // obtained.
            public WorkspaceBean requestWorkspace(ConnectionInterface c) throws ConnectionFactoryException {
                throw new ConnectionFactoryException("no workspace");
            }
        };
        LoginBeanCFBValidate cfbValidate = new LoginBeanCFBValidate(new LoginBean(), cfb);

        assertFalse(cfbValidate.validate("alice", "secret"));
        // Exactly one close: the connection taken from requestConnection is released once when the
        // workspace step fails.
        assertEquals(1, closed[0]);
    }
}
