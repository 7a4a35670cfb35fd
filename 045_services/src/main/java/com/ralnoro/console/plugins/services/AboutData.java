/*
 * Holds the plugin's about-box data in mutable fields, filled at construction from string
 * resources, the plugin icon and the package manifest. Text getters hand out empty strings in
 * place of null. The list getter hands out a fresh copy, so callers can't alter the stored list
 * through it. The public setters, including those the constructor uses, replace values outright.
 */
package com.ralnoro.console.plugins.services;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

final class AboutData implements MutableAboutInterface {
    private ImageIcon   _imageIcon;
    private String      _formalName;
    private String      _version;
    private String      _description;
    private String      _copyright;
    /**
     * Starts empty; only setAdditionalInfo fills it, and reads go through a copy.
     */
    private final List    _additionalInfo = new ArrayList(5);

    public AboutData() {
        super();
        setFormalName(RB.getStringResource("ServiceManagerPlugin.aboutFormalName.txt"));
        setDescription(RB.getStringResource("ServiceManagerPlugin.aboutDescription.txt"));
        setCopyright(RB.getStringResource("ServiceManagerPlugin.aboutCopyright.txt"));
        // setImage() and setVersion() are private overloads that derive a value and pass it to the
        // public setter of the same name.
        setImage();
        setVersion();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.workspace.plugins.AboutInterface#getImage()
     */
    public ImageIcon getImage() {
        return (_imageIcon);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.MutableAboutInterface#setImage(javax.swing.ImageIcon)
     */
    public void setImage(ImageIcon imageIcon) {
        _imageIcon = imageIcon;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.workspace.plugins.AboutInterface#getFormalName()
     */
    public String getFormalName() {
        // Null becomes an empty string, so an unset or missing resource never reaches the about
        // box as null; the other text getters do the same.
        return (_formalName == null) ? "" : _formalName;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.MutableAboutInterface#setFormalName(java.lang.String)
     */
    public void setFormalName(String formalName) {
        _formalName = formalName;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.workspace.plugins.AboutInterface#getVersion()
     */
    public String getVersion() {
        return (_version == null) ? "" : _version;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.MutableAboutInterface#setVersion(java.lang.String)
     */
    public void setVersion(String version) {
        _version = version;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.workspace.plugins.AboutInterface#getDescription()
     */
    public String getDescription() {
        return (_description == null) ? "" : _description;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.MutableAboutInterface#setDescription(java.lang.String)
     */
    public void setDescription(String description) {
        _description = description;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.workspace.plugins.AboutInterface#getCopyright()
     */
    public String getCopyright() {
        return (_copyright == null) ? "" : _copyright;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.MutableAboutInterface#setCopyright(java.lang.String)
     */
    public void setCopyright(String copyright) {
        _copyright = copyright;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.workspace.plugins.AboutInterface#getAdditionalInfo()
     */
    public Vector getAdditionalInfo() {
        // Copies the list into a new Vector on each call, so changes made to the returned Vector
        // leave the stored list untouched.
        return new Vector(Arrays.asList(_additionalInfo.toArray()));
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.MutableAboutInterface#setAdditionalInfo(java.util.List)
     */
    public void setAdditionalInfo(List additionalInfo) {
        // Clears first, then copies every element; a null argument makes addAll throw
        // NullPointerException after the clear, leaving the list empty.
        _additionalInfo.clear();
        _additionalInfo.addAll(additionalInfo);
    }

    private void setImage() {
        ImageIcon imageIcon = null;

        try {
            // Asks for the 32-pixel plugin icon; if it is not an ImageIcon the cast fails, the
            // image stays unset, and getImage returns null.
            imageIcon = (ImageIcon)ServiceManagerPlugin.getPluginIcon(32);
        } catch (ClassCastException ex) {
            // ignore the error
            imageIcon = null;
        }

        if (imageIcon != null) {
            setImage(imageIcon);
        }
    }

    private void setVersion() {
        // Reads the Implementation-Version attribute from the manifest of this class's package;
        // when none is known it is null and the resource string is used instead.
        String implementationVersion =
            getClass().getPackage().getImplementationVersion();

        setVersion((implementationVersion == null) ?
                   RB.getStringResource("ServiceManagerPlugin.aboutVersion.txt") :
                   implementationVersion);
    }
}
