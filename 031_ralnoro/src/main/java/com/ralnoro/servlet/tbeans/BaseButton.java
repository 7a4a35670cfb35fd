/*
 * Holds everything a button view needs to render: a centre image and eight border images,
 * event-handler script strings, label, sizes, link URL and target, keyboard and focus settings,
 * and enabled state. It implements the label, alternate-text, image, URL, enabled and
 * image-position interfaces, which BaseActionCompositeTransformation fills from an action's values
 * before rendering. Image names can be given directly or as keys that ComponentPropertyManager
 * resolves for the current request. The image location and dynamic root name also fall back to
 * that manager when not set here. The position constants are bit flags that can be combined.
 */
package com.ralnoro.servlet.tbeans;

import com.ralnoro.servlet.util.ComponentPropertyManager;

/**
 *
 * This is the abstract class that is the base for all the button view classes.<br>
 */
public abstract class BaseButton extends BaseTransformation
  implements AlternateTextInterface, LabelInterface, ImageInterface, DisabledImageInterface, URLInterface, EnabledInterface, ImagePositionInterface {

  /**
   * The border images (left, right, four corners, top, bottom) are plain names; each stays null
   * until its setter is called.
   */
  private String leftImage;

  private String rightImage;

  private String topLeftImage;

  private String topImage;

  private String bottomImage;

  private String topRightImage;

  private String bottomLeftImage;

  private String bottomRightImage;

  private String rolloverImage;

  /**
   * Event-handler scripts are stored as given, with no checking.
   */
  private String onmouseover;

  private String onmouseout;

  private String onclick;

  private String onkeypress;

  private String onblur;

  private String onfocus;

  private String onmousedown;

  private String onmouseup;

  private String onkeydown;

  private String onkeyup;

  private String label;

  private String image;

  private String disabledImage;

  /**
   * When non-null, this key overrides image in getImage.
   */
  private String imageKey;

  /**
   * When non-null, this key overrides disabledImage in getDisabledImage.
   */
  private String disabledImageKey;

  /**
   * Image sizes are set only by the three-argument setImage; setImage(String) leaves them as they
   * are.
   */
  protected int imageHeight;

  protected int imageWidth;

  private int width;

  private int height;

  private int widthPercentage;

  private int heightPercentage;

  private String target;

  private String URL;

  private int tabindex;

  private String accesskey;

  private String title;

  private boolean wrap;

  private String styleClassPrefix;

  /**
   * Starts true, so a button is enabled unless it is turned off or an action says otherwise.
   */
  private boolean enabled = true;

  private boolean verifyEnabled;

  private String alternateText;

  private String disabledAlternateText;

  private boolean focus;

  private String dynamicRootName;

  private String imageLocation;

  private boolean active;

  public static final int NONE = 0;

  /**
   * Each position is a single bit, three bits apart from the next (1, 8, 64, 512 and so on up to
   * 2097152), so positions can be OR'ed together without overlapping.
   */
  public static final int TOP_RIGHT = 1;

  public static final int TOP = 8;

  public static final int TOP_LEFT = 64;

  public static final int LEFT = 512;

  public static final int RIGHT = 4096;

  public static final int BOTTOM_LEFT = 32768;

  public static final int BOTTOM = 262144;

  public static final int BOTTOM_RIGHT = 2097152;

  /**
   * TOP_ALL is 1 | 8 | 64 = 73; BOTTOM_ALL is 32768 | 262144 | 2097152 = 2392064; CENTER_ALL is
   * 512 | 4096 = 4608.
   */
  public static final int TOP_ALL = TOP_RIGHT | TOP | TOP_LEFT;

  public static final int BOTTOM_ALL = BOTTOM_LEFT | BOTTOM | BOTTOM_RIGHT;

  public static final int CENTER_ALL = LEFT | RIGHT;

  // default
  private int imagePosition = RIGHT;

  /**
   * Zero is the default; with no explicit image location, zero makes getImageLocation return an
   * empty string instead of asking the manager.
   */
  private int dynamicButtonArea;

  /**
   * Sets the name and both sizes together; note that the parameters come as width then height.
   */
  public void setImage(String imageName, int width, int height) {
    image = imageName;
    imageHeight = height;
    imageWidth = width;
  }

  public void setLeftImage(String value) {
    leftImage = value;
  }

  public String getLeftImage() {
    return leftImage;
  }

  public void setRightImage(String value) {
    rightImage = value;
  }

  public String getRightImage() {
    return rightImage;
  }

  public void setTopLeftImage(String value) {
    topLeftImage = value;
  }

  public String getTopLeftImage() {
    return topLeftImage;
  }

  public void setTopRightImage(String value) {
    topRightImage = value;
  }

  public String getTopRightImage() {
    return topRightImage;
  }

  public void setBottomLeftImage(String value) {
    bottomLeftImage = value;
  }

  public String getBottomLeftImage() {
    return bottomLeftImage;
  }

  public void setBottomRightImage(String value) {
    bottomRightImage = value;
  }

  public String getBottomRightImage() {
    return bottomRightImage;
  }

  public void setTopImage(String value) {
    topImage = value;
  }

  public String getTopImage() {
    return topImage;
  }

  public void setBottomImage(String value) {
    bottomImage = value;
  }

  public String getBottomImage() {
    return bottomImage;
  }

  public void setOnMouseOver(String value) {
    onmouseover = value;
  }

  public String getOnMouseOver() {
    return onmouseover;
  }

  public void setOnMouseOut(String value) {
    onmouseout = value;
  }

  public String getOnMouseOut() {
    return onmouseout;
  }

  public void setOnClick(String value) {
    onclick = value;
  }

  public String getOnClick() {
    return onclick;
  }

  public void setOnKeyPress(String value) {
    onkeypress = value;
  }

  public String getOnKeyPress() {
    return onkeypress;
  }

  public void setOnBlur(String value) {
    onblur = value;
  }

  public String getOnBlur() {
    return onblur;
  }

  public void setOnFocus(String value) {
    onfocus = value;
  }

  public String getOnFocus() {
    return onfocus;
  }

  public void setOnMouseDown(String value) {
    onmousedown = value;
  }

  public String getOnMouseDown() {
    return onmousedown;
  }

  public void setOnMouseUp(String value) {
    onmouseup = value;
  }

  public String getOnMouseUp() {
    return onmouseup;
  }

  public void setOnKeyDown(String value) {
    onkeydown = value;
  }

  public String getOnKeyDown() {
    return onkeydown;
  }

  public void setOnKeyUp(String value) {
    onkeyup = value;
  }

  public String getOnKeyUp() {
    return onkeyup;
  }

  /**
   * BaseActionCompositeTransformation passes the action's Label, or its Name when there is no
   * label, so this may receive null.
   */
  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getWidth() {
    return width;
  }
  
  public void setWidthPercentage(int widthPercentage) {
    this.widthPercentage = widthPercentage;
  }  
  
  public int getWidthPercentage() {
    return widthPercentage;
  }  
  
  public void setHeight(int height) {
    this.height = height;
  }

  public int getHeight() {
    return height;
  }
  
  public void setHeightPercentage(int heightPercentage) {
    this.heightPercentage = heightPercentage;
  }
  
  public int getHeightPercentage() {
    return heightPercentage;
  }  

  public String getURL() {
    return URL;
  }

  /**
   * BaseActionCompositeTransformation sets this from the action's URL value, which may be null.
   */
  public void setURL(String url) {
    this.URL = url;
  }

  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public void setTabIndex(int tabindex) {
    this.tabindex = tabindex;
  }

  public int getTabIndex() {
    return tabindex;
  }

  public void setAccessKey(String accesskey) {
    this.accesskey = accesskey;
  }

  public String getAccessKey() {
    return accesskey;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The key lookup also takes getImageLocation(), so an explicit location or the dynamic button
   * area changes the name returned.
   */
  public String getImage() {
    // An image key, when set, decides the image: the request's ComponentPropertyManager names it.
    return imageKey != null ? ComponentPropertyManager.getInstance(getRequest()).getImageName(imageKey, getImageLocation()) : image;
  }

  public void setImageKey(String imageKey) {
    this.imageKey = imageKey;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public boolean isWrapped() {
    return wrap;
  }

  public void setRolloverImage(String value) {
    rolloverImage = value;
  }

  public String getRolloverImage() {
    return rolloverImage;
  }

  public void setWrap(boolean wrap) {
    this.wrap = wrap;
  }

  public int getImagePosition() {
    return imagePosition;
  }

  /**
   * BaseActionCompositeTransformation sets RIGHT when the action's text alignment is LEFT or
   * LEADING and LEFT otherwise; with no call the position stays at its default of RIGHT.
   */
  public void setImagePosition(int imagePosition) {
    this.imagePosition = imagePosition;
  }

  public void setStyleClassPrefix(String styleClassPrefix) {
    this.styleClassPrefix = styleClassPrefix;
  }

  public String getStyleClassPrefix() {
    return styleClassPrefix;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * BaseActionCompositeTransformation copies the action's enabled flag into this.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String getAlternateText() {
    return alternateText;
  }

  /**
   * When filled from an action this is never null: a missing alternate text falls back to the
   * short description, or to an empty string.
   */
  public void setAlternateText(String alternateText) {
    this.alternateText = alternateText;
  }

  /**
   * Same rule as getImage: a disabled-image key, resolved for the request with the current image
   * location, wins over the plain name.
   */
  public String getDisabledImage() {
    return disabledImageKey != null ? ComponentPropertyManager.getInstance(getRequest()).getImageName(disabledImageKey, getImageLocation()) : disabledImage;
  }

  public void setDisabledImageKey(String disabledImageKey) {
    this.disabledImageKey = disabledImageKey;
  }

  public void setDisabledImage(String image) {
    this.disabledImage = image;
  }

  public String getDisabledAlternateText() {
    return disabledAlternateText;
  }

  public void setDisabledAlternateText(String disabledAlternateText) {
    this.disabledAlternateText = disabledAlternateText;
  }

  public void setFocus(boolean focus) {
    this.focus = focus;
  }

  public boolean isFocused() {
    return focus;
  }

  public void setVerifyEnabled(boolean verify) {
    this.verifyEnabled = verify;
  }

  public boolean isVerifyEnabled() {
    return verifyEnabled;
  }

  public void setDynamicRootName(String value) {
    dynamicRootName = value;
  }

  /**
   * A name set here wins; otherwise the request's ComponentPropertyManager supplies the root name
   * on every call.
   */
  public String getDynamicRootName() {
    if (dynamicRootName != null) {
      return dynamicRootName;
    }
    else {
      return ComponentPropertyManager.getInstance(getRequest()).getDynamicButtonRootName();
    }
  }

  public void setImageLocation(String imageLocation) {
    this.imageLocation = imageLocation;
  }

  /**
   * Three cases in order: an explicit location is returned as is; otherwise a dynamic button area
   * of 0 gives an empty string; otherwise, with an area of 5 for example, the request's
   * ComponentPropertyManager supplies the location.
   */
  public String getImageLocation() {
    if (imageLocation != null) {
      return imageLocation;
    }
    else if (getDynamicButtonArea() == 0) {
      return "";
    }
    else {
      return ComponentPropertyManager.getInstance(getRequest()).getImageLocation();
    }
  }

  public void setDynamicButtonArea(int value) {
    dynamicButtonArea = value;
  }

  public int getDynamicButtonArea() {
    return dynamicButtonArea;
  }

  public void setActive(boolean value) {
    active = value;
  }

  public boolean isActive() {
    return active;
  }

}
