/*
 * Defines a concrete frame window whose text property is another name for its title. Each
 * overriding setter compares the new value with the current one and fires property-change events
 * only on a real change. The title setter fires both a title event and a text event.
 * getExtendedBeanInfo builds per-property metadata that gives localized descriptions and marks the
 * text and transparent properties as hidden.
 */
package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.Image;
import java.awt.MenuBar;

/**
 * Frame is a SAS component based on the AWT Frame.
 */
/************************************************************************/

 
public class Frame extends FrameContainerComponent implements com.ralnoro.lang.StringDataInterface 
{
/**
* Public Interfaces
*/

    static final long serialVersionUID = -1745229648823946425L;
    public final static String RB_KEY = "Frame.";
    
    /**
     * These class-wide defaults are shared by every Frame: 100 wide and 30 high until a setter
     * changes them. The setters lock on the class, but the getters read without locking.
     */
    static int defaultWidth	= 100;
    static int defaultHeight	= 30;
    
    public static int getDefaultWidth() {return defaultWidth;}
    public synchronized static void setDefaultWidth(int newDefaultWidth) {defaultWidth = newDefaultWidth;}
    public static int getDefaultHeight() {return defaultHeight;}
    public synchronized static void setDefaultHeight(int newDefaultHeight) {defaultHeight = newDefaultHeight;}

    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // Each entry is a set of key/value pairs for one property. Name picks the property;
        // Description gives a localized text looked up under RB_KEY or under a shared
        // VisualInterface key. Hidden set to true marks text and transparent.
        String[][][] propertyMetadata = {
          {   {"Name", "iconImage"},
	    {"Description", RB.getStringResource(RB_KEY,"iconImage.pd.txt")}
       },
       {   {"Name", "menuBar"},
	    {"Description", RB.getStringResource(RB_KEY,"menuBar.pd.txt")}
       },
       {   {"Name", "resizable"},
	    {"Description", RB.getStringResource(RB_KEY,"resizable.pd.txt")}
       },
        {   {"Name", "text"},
	    {"Hidden", "true"}
       },
       {   {"Name", "transparent"},
	    {"Hidden", "true"}
       },
        {   {"Name", "title"},
	    {"Description", RB.getStringResource(RB_KEY,"title.pd.txt")}
       },
       {   {"Name", "defaultWidth"},
                {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}
            },
            {   {"Name", "defaultHeight"},
                {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}
            }	
     };
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }
    
    public Frame(){
    super();
    // initializeComponent runs only after every superclass constructor has finished, so the setup
    // works on a fully built frame.
    initializeComponent();
    }
    public Frame(String title) {
    // Chaining to this() runs initializeComponent before setTitle, so the title is applied and its
    // events are fired on an already initialized component.
    this();
    setTitle(title);
    }

    public String getText() { return getTitle(); }
    public void setIconImage(Image image) {
        // A null image is ignored rather than clearing the icon, and an equal image fires nothing,
        // so listeners see only real changes.
        if (image != null) {
            Image imo = getIconImage();
            if (imo == null || !imo.equals(image)) {
                super.setIconImage(image);
                firePropertyChange("iconImage", imo, image);
            }
        }
    }
    public void setMenuBar(MenuBar mb) { 
        // Follows the same pattern as setIconImage: null is ignored, and an equal menu bar fires
        // no event.
        if (mb != null) {
            MenuBar mbo = getMenuBar();
            if (mbo == null || !mbo.equals(mb)) {
                super.setMenuBar(mb);
                firePropertyChange("menuBar", mbo, mb);
            }
        }
    }
    public void setResizable(boolean b) { 
        if (isResizable() != b) {
            super.setResizable(b);
            // This call passes only the new boolean, not the old value, and it runs only when
            // isResizable differed from b.
            ComponentInterfaceSupport.firePropertyChange(this, "resizable", b);
        }
    }
    public void setText(String str) { setTitle(str); }
    public void setTitle(String title) {
        // Null becomes an empty string. For example, setTitle(null) on a frame titled A fires
        // title A to empty and text A to empty, and a second setTitle(null) then fires nothing.
        if (title == null) title = "";
        String oldTitle = getTitle();
        if (oldTitle == null || !oldTitle.equals(title)) {
            super.setTitle(title);
            // Both events carry the same old and new values because getText and setText map
            // directly onto the title.
            firePropertyChange("title",oldTitle, title);
            firePropertyChange("text",oldTitle, title);
        }
    }
}
