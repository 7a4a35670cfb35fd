package com.ralnoro.solutions.app.util;

import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The ContentsAndIndexCommand extends the AbstractCommand class by
 * implementing the execute(Object) method with logic in order to display
 * information via the SAS online help mechanism.
 */
public class ContentsAndIndexCommand extends AbstractCommand {

    /**
     * The name of the action property representing the SAS Java Help topic
     */
    public static final String HELP_TOPIC_KEY = "helpTopic";
    private static final String HELP_PRODUCT_KEY = "helpProduct";
    private static final String SAS_JAVA_HELP_KEY = "SASJavaHelp";

    /**
     * Displays SAS online help for the app.
     *
     * @param args an object representing the argument to the command.
     */
    public void execute(Object args) {
        super.execute(args);

        String helpProduct = getHelpProduct();
        if (helpProduct != null) {
            SASJavaHelp sjh = getSASJavaHelp(helpProduct);

            // The activation window is set before each show, because the viewer may be shared
            // between executions.
            sjh.setActivationWindow(getActivationWindow());

            String helpTopic = getHelpTopic();
            if (helpTopic == null) {
                // Without a topic, the general help is shown, and with a topic, that context opens
                // directly.
                sjh.showHelp(null);
            } else {
                sjh.showContext(helpTopic);
            }
        } else {
            // With no help product from the action or the App, the user gets a beep and a warning
            // instead.
            Toolkit.getDefaultToolkit().beep();
            JOptionPane.showMessageDialog(getApp().getAppHost().getAWTHost(),
                                          RB.getString("NoHelp.txt"),
                                          RB.getString("Help.txt"),
                                          JOptionPane.WARNING_MESSAGE);
        }
    }
    /**
     * Get the activation window to pass to the help viewer. This method gets
     * the current window from the App if one has been set. If not set,
     * it uses the Container used by the AppHost if it is of type Window,
     * else it gets the first ancestor of Window type.
     */
    protected Window getActivationWindow() {
        if (getApp() == null) {
            return null;
        }
        Window w = getApp().getCurrentWindow();

        if(w != null){
            return w;
        }

        Container c = getApp().getAppHost().getAWTHost();

        if (c instanceof Window) {
            return (Window) c;
        } else {
            // This returns null when the host is neither a Window nor inside one.
            return (Window) SwingUtilities.getAncestorOfClass(Window.class, c);
        }
    }

    private String getHelpProduct() {
        // The product stored in the action takes priority over the App's.
        Object vm = getAction().getValue(HELP_PRODUCT_KEY);
        if (vm != null) {
            return vm.toString();
        }

        App app = getApp();
        if (app != null) {
            return app.getHelpProduct();
        } else {
            // This branch is reached only when getApp() is null, so getApp().getClass() throws
            // NullPointerException, which is not one of the exceptions caught.
            try {
                Class c1 = getApp().getClass();
                Class[] paramSig = {};
                Method protocolMethod = c1.getMethod("getHelpProduct",
                                                     paramSig);
                vm = protocolMethod.invoke(getApp(), (Object[]) paramSig);
                if (vm != null) {
                    return vm.toString();
                }
            } catch (NoSuchMethodException nsme) {
                ;
            } catch (IllegalAccessException iae) {
                ;
            } catch (InvocationTargetException ite) {
                ;
            }
        }
        return null;
    }

    protected String getHelpTopic() {
        Object vm = getAction().getValue(HELP_TOPIC_KEY);
        if (vm != null) {
            return vm.toString();
        }

        return null;
    }

    /**
     * @param helpProduct The help product to get the SASJavaHelp instance for.
     * @return SASJavaHelp help help viewer to use
     */

    private SASJavaHelp getSASJavaHelp(String helpProduct) {
        App app = getApp();
        if (app != null) {
            // we have the app, use its help viewer for consistency
            return getApp().getSASJavaHelp();
        } else {
            // use the SASJavaHelp object stored in the action, if present

            Object vm = getAction().getValue(SAS_JAVA_HELP_KEY);

            if(vm == null){
                // first time through, create the object
                vm = new SASJavaHelp(helpProduct);

                // and store it in the action so we can reuse it the next time
                // this command is executed
                getAction().putValue(SAS_JAVA_HELP_KEY, vm);
            }

            // A foreign value stored under the key is left alone, and a fresh viewer is made on
            // each call.
            if(vm instanceof SASJavaHelp) {
                // we have an existing object
                return (SASJavaHelp) vm;
            } else {
                // someone else has stored something in the SAS_JAVA_HELP_KEY
                // property of the action and its not a SASJavaHelp
                // return a new one, but don't bother to store it in the action
                return new SASJavaHelp(helpProduct);
            }
        }
    }

    public Object clone() {
        return null;
    }

}
