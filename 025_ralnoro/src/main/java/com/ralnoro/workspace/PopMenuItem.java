/*
 * Builds a Swing menu item that, when chosen, calls a method named by string on a target object
 * through reflection. Every constructor chains into the basic one, which registers the listener
 * and clears the parameters. Each overload then stores one to three parameters or a caller's
 * array, and the bundle variants first read the label and mnemonic from resource keys. On each
 * action the listener derives parameter types from the stored values, resolves the method through
 * the workspace utility and invokes it, reporting failures to the messages tab and standard error.
 */
package com.ralnoro.workspace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.swing.JMenuItem;

/**
 * PopMenuItem is a JMenuItem whose ActionListener invokes a named method, by reflection,
 * on a target object with the given parameters.
 */
public class PopMenuItem extends JMenuItem {
    private static final long serialVersionUID = 1L;

    /** the object on which the method will be invoked */
    protected Object m_oNotify;

    /** the method's name as a string */
    protected String m_sMethod;

    /** the parameters (if any) that should be passed in to the method */
    protected Object[] m_oaParms;

    public PopMenuItem(String sText, String sMethod, Object oNotify) {
        super(sText);

        // The listener is an inner class that reads the fields at each action, so overloads that
        // replace m_oaParms after this call still take effect.
        addActionListener(new cPopMenuItemActionListener());

        m_sMethod = sMethod;
        m_oNotify = oNotify;
        m_oaParms = null;
    }

    public PopMenuItem(String sText, String sMethod, Object oNotify, Object oParm) {
        this(sText, sMethod, oNotify);
        m_oaParms = new Object[1];
        m_oaParms[0] = oParm;
    }

    public PopMenuItem(String sText, String sMethod, Object oNotify, Object oParm1, Object oParm2) {
        this(sText, sMethod, oNotify);
        m_oaParms = new Object[2];
        m_oaParms[0] = oParm1;
        m_oaParms[1] = oParm2;
    }

    public PopMenuItem(String sText, String sMethod, Object oNotify, Object oParm1, Object oParm2, Object oParm3) {
        this(sText, sMethod, oNotify);
        m_oaParms = new Object[3];
        m_oaParms[0] = oParm1;
        m_oaParms[1] = oParm2;
        m_oaParms[2] = oParm3;
    }

    /**
     * The array is kept as given rather than copied, so later changes to it alter the arguments of
     * the next invocation.
     */
    public PopMenuItem(String sText, String sMethod, Object oNotify, Object[] oaParms) {
        this(sText, sMethod, oNotify);
        m_oaParms = oaParms;
    }

    /**
     * Text and mnemonic are read from the bundle keys sResource + ".txt" and sResource + ".mnem".
     */
    public PopMenuItem(WAdminResource bundle, String sResource, String sMethod, Object oNotify) {
        this(bundle.getString(sResource + ".txt"), sMethod, oNotify);
        // The mnemonic is the first character of the .mnem string, which therefore must not be
        // empty.
        setMnemonic(bundle.getString(sResource + ".mnem").charAt(0));
    }

    public PopMenuItem(WAdminResource bundle, String sResource, String sMethod, Object oNotify, Object oParm) {
        this(bundle, sResource, sMethod, oNotify);
        m_oaParms = new Object[1];
        m_oaParms[0] = oParm;
    }

    public PopMenuItem(WAdminResource bundle, String sResource, String sMethod, Object oNotify, Object oParm1, Object oParm2) {
        this(bundle, sResource, sMethod, oNotify);
        m_oaParms = new Object[2];
        m_oaParms[0] = oParm1;
        m_oaParms[1] = oParm2;
    }

    public PopMenuItem(WAdminResource bundle,
                       String sResource,
                       String sMethod,
                       Object oNotify,
                       Object oParm1,
                       Object oParm2,
                       Object oParm3) {
        this(bundle, sResource, sMethod, oNotify);
        m_oaParms = new Object[3];
        m_oaParms[0] = oParm1;
        m_oaParms[1] = oParm2;
        m_oaParms[2] = oParm3;
    }

    public PopMenuItem(WAdminResource bundle, String sResource, String sMethod, Object oNotify, Object[] oaParms) {
        this(bundle, sResource, sMethod, oNotify);
        m_oaParms = oaParms;
    }

    protected class cPopMenuItemActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Class[] oaClasses;

            // Types come from the runtime class of each stored value, so no stored parameter may
            // be null, since getClass is called on each.
            if (m_oaParms == null) {
                oaClasses = new Class[0];
            } else {
                oaClasses = new Class[m_oaParms.length];

                for (int iParm = 0; iParm < m_oaParms.length; iParm++) {
                    oaClasses[iParm] = m_oaParms[iParm].getClass();
                }
            }

            // The lookup searches the target's class hierarchy for that name and these types; with
            // no parameters, the empty type array and the null argument array select a no-argument
            // method.
            try {
                //check the hierarchy of the class to find if this method exists
                Method callback = Workspace.getMdFactory().getUtil().findValidMethods(
                                          m_oNotify.getClass(),
                                          m_sMethod,
                                          oaClasses);

                callback.invoke(m_oNotify, m_oaParms);
            } catch (NoSuchMethodException e) {
                String sMessage = "PopMenuItem: Unable to find callback method \"" + m_sMethod + "\" on " +
                                  m_oNotify.getClass();

                WsMessagesPropertyTab.getInstance().addMessage(sMessage, 1);
                System.err.println(sMessage);
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                String sMessage = "PopMenuItem: Exception in callback method \"" + m_sMethod + "\" on object " +
                                  m_oNotify;

                WsMessagesPropertyTab.getInstance().addMessage(sMessage, 1);
                System.err.println(sMessage);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                String sMessage = "PopMenuItem: Illegal access trying to access callback method \"" + m_sMethod +
                                  "\" on " + m_oNotify.getClass();
                WsMessagesPropertyTab.getInstance().addMessage(sMessage, 1);
                System.err.println(sMessage);
                e.printStackTrace();
            } catch(RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }
        }
    }
}
