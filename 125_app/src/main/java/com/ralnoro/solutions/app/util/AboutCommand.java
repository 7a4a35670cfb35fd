package com.ralnoro.solutions.app.util;

import com.ralnoro.solutions.app.visuals.AboutBox;
import com.ralnoro.solutions.app.visuals.util.Util;

import java.awt.Container;
import java.util.Map;

import javax.swing.Icon;

/**
 * The AboutCommand class extends the AbstractCommand class by implementing
 * the execute(Object) method of this class with code for an "About Box."
 */
public class AboutCommand extends AbstractCommand {

    /**
     * Executes an "About Box" for an application.
     *
     * @param arg an object representing the argument to the command.
     */
    public void execute(Object arg) {
        super.execute(arg);

        // super.execute has to run first, because it sets the action and App from arg, and the
        // About box reads both.
        onShowAboutBox();
    }

    /**
     * Show an AboutBox.  This method should be invoked from within the
     * execute() method.
     */

    protected void onShowAboutBox() {
        Util.showDialog(getApp().getCurrentWindow(), newAboutBox());
    }

    /**
     * Create a new AboutBox from the values stored in the action, such as
     * the title, icon, version, copyrights and third party information.
     */
    protected AboutBox newAboutBox() {
        // The current window is only used to find its parent Frame, which owns the dialog.
        Container awtHost = getApp().getCurrentWindow();
        AboutBox ab = new AboutBox(com.ralnoro.swing.visuals.util.Util.
                                   getParentFrame(awtHost),
                                   getAppTitle(),
                                   getAppIcon(),
                                   getAppVersion(),
                                   getAppInformation(),
                                   getFirstCopyright(),
                                   getLastCopyright(),
                                   getThirdPartyInfo());
        return ab;

    }

    private String getAppTitle() {
        // Each of these getters reads a named value from the action and casts it. A missing key
        // yields null, and a value of the wrong type throws ClassCastException.
        return (String) getAction().getValue(
                "AppTitle");
    }

    private String getAppVersion() {
        return (String) getAction().getValue(
                "AppVersion");
    }

    private String getAppBuildVersion() {
        return (String) getAction().getValue(
                "AppBuildVersion");
    }

    private Icon getAppIcon() {
        return (Icon) getAction().getValue(
                "AppIcon");
    }

    private Map getAppInformation() {
        return (Map) getAction().getValue(
                "AppInformation");
    }

    private String getFirstCopyright() {
        return (String) getAction().getValue(
                "FirstCopyright");
    }

    private String getLastCopyright() {
        return (String) getAction().getValue(
                "LastCopyright");
    }

    private String getThirdPartyInfo() {
        return (String) getAction().getValue(
                "ThirdPartyInfo");
    }

    public Object clone() {
        // clone always returns null here rather than a copy.
        return null;
    }

}
