/*
 * Forwards every AboutInterface query to a replaceable delegate, so callers see whichever
 * about-data object was supplied at construction or later through setAboutData.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.workspace.plugins.AboutInterface;

import java.util.Vector;

import javax.swing.ImageIcon;

final class About implements AboutInterface {
    private AboutInterface _aboutData = new AboutData();

    About(AboutInterface aboutData) {
        setAboutData(aboutData);
    }

    AboutInterface getAboutData() {
        return _aboutData;
    }

    /**
     * Rejects null with IllegalArgumentException, which keeps the delegate non-null for every
     * forwarding getter. The constructor goes through here, so the same rule applies at creation.
     */
    void setAboutData(AboutInterface aboutData) {
        if (aboutData == null) {
            throw new IllegalArgumentException();
        }
        _aboutData = aboutData;
    }

    public ImageIcon getImage() {
        return _aboutData.getImage();
    }

    public String getFormalName() {
        return _aboutData.getFormalName();
    }

    public String getVersion() {
        return _aboutData.getVersion();
    }

    public String getDescription() {
        return _aboutData.getDescription();
    }

    public String getCopyright() {
        return _aboutData.getCopyright();
    }

    public Vector getAdditionalInfo() {
        return _aboutData.getAdditionalInfo();
    }
}
