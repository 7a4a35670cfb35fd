package com.ralnoro.visuals;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The class represents a ToolbarButton. Displays an icon, the focus is not painted.
 */
public class ToolbarButton extends PushButton {
  static final long serialVersionUID = -3997018780019356516L;

  /**
   * static variable: the default height of a ToolbarButton, set to 22
   * 
   */
  private static int defaultHeight = 22;

  /**
   * static variable: the default width of a ToolbarButton, set to 22
   * 
   */
  private static int defaultWidth = 22;

  private transient Image defaultImageForDesignTime; // image for builder

  private boolean useDefaultIDEImage;

  /**
   * This method gets the default height for a ToolbarButton.
   * 
   * @return the default height for ToolbarButton instances.
   * 
   */
  public static int getDefaultHeight() {
    return defaultHeight;
  }

  /**
   * This method gets the default width for a ToolbarButton.
   * 
   * @return the default width for ToolbarButton instances
   * 
   */
  public static int getDefaultWidth() {
    return defaultWidth;
  }

  /**
   * This method sets the default height for a ToolbarButton.
   * @param newHeight: the height (in pixels) for a ToolbarButton
   * 
   */
  public static synchronized void setDefaultHeight(int newHeight) {
    defaultHeight = newHeight;
  }

  /**
   * This method sets the default width for a ToolbarButton.
   * @param newWidth: the width (in pixels) for a ToolbarButton
   * 
   */
  public static synchronized void setDefaultWidth(int newWidth) {
    defaultWidth = newWidth;
  }
   
  /**
   * This method gets the design-time information for a ToolbarButton.
   * @return the ExtendedBeanInfo describing a ToolbarButton
   * 
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {  
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
	ebi.shortDescription = RB.getStringResource("ToolbarButton.","shortDescription.pd.txt");
    ebi.defaultInputPropertyName = "selected";
    ebi.defaultOutputPropertyName = "selected";
	return ebi;
  }
  
  /**
   * The default constructor.
   */
  public ToolbarButton() {
    this(null);
	// This is set after this(null), so only the no-argument constructor can turn on the
	// design-time image.
	useDefaultIDEImage = false;
	if(isDesignTime()) {
	  defaultImageForDesignTime = Resources.getImage("DefaultIDEImage16");
	  setDefaultIcon(new ImageView(defaultImageForDesignTime));
      useDefaultIDEImage = true;
    }
  }
  
  /**
   * This constructor assigns a default icon to the component.
   * @param defaultImg the default icon of the button.
   * 
   */ 
  public ToolbarButton(IconInterface defaultImg) {
    setText(null);
    // Toolbar buttons never paint a focus rectangle.
    setFocusPainted(false);
    setDefaultIcon(defaultImg);
  }
  
  private void readObject(ObjectInputStream stream)
                          throws ClassNotFoundException, IOException {
    stream.defaultReadObject();
	if(useDefaultIDEImage) {
	  IconInterface img = getDefaultIcon();
	  // The design-time image is transient, so it is reloaded and reattached after reading.
	  if(img!=null && img instanceof ImageView) {
        defaultImageForDesignTime = Resources.getImage("DefaultIDEImage16");
		((ImageView)img).setImage(defaultImageForDesignTime);
	  }
	}
  }
  
  private void writeObject(ObjectOutputStream stream) throws IOException {
    if(useDefaultIDEImage) {
	  IconInterface img = getDefaultIcon();
	  // If the icon was replaced with anything other than the design-time image, the flag is
	  // cleared before writing, so a user's icon is not overwritten on load.
	  if(img==null || !(img instanceof ImageView) || 
	     ((ImageView)img).getImage()!=defaultImageForDesignTime) {
		useDefaultIDEImage = false; 
	  }
	}
	stream.defaultWriteObject();
  }
}
