/*
 * Holds the shared settings of a two-list selector: whether the transfer, transfer-all and submit
 * buttons show, list size, sort and duplicate rules for each side, a target item limit, a style
 * class prefix and an image location. Subclasses supply default labels, buttons and list
 * components through the three abstract factories. The getters fall back to those defaults when
 * getComponent has nothing registered under the matching DUALSELECTOR_ key. The source and target
 * lists and both labels are resolved once and cached, while every button getter looks up or builds
 * its button anew on each call.
 */
package com.ralnoro.servlet.tbeans.dualselector;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.util.ComponentPropertyManager;

public abstract class BaseDualSelector extends BaseCompositeTransformation implements DualSelectorKeysInterface {

  private boolean targetButtonsVisible;
  private boolean transferAllButtonVisible;
  private boolean submitButtonVisible;
  private int size;
  private boolean staticSourceAllowed;
  private boolean sourceAlphabetized;
  private boolean targetAlphabetized;
  private boolean targetDuplicateAllowed;
  private BaseLabel sourceLabel;
  private BaseLabel targetLabel;

  private BaseButton moveRightButton;
  private BaseButton moveLeftButton;
  private BaseButton moveAllRightButton;
  private BaseButton moveAllLeftButton;
  private BaseButton upButton;
  private BaseButton downButton;

  private BaseButton submitButton;

  private String styleClassPrefix;
  private int targetMaximumCount;
  private boolean multipleSelections;
  private String imageLocation;

  private BaseTransformation targetComponent;
  private BaseTransformation sourceComponent;

  /**
   * Called separately for the source and the target label whenever that label is still null, so an
   * implementation that returns one shared instance makes both sides share it.
   */
  protected abstract BaseLabel getDefaultLabel();

  protected abstract BaseButton getDefaultButton();

  /**
   * Called separately for the source and target lists, so the same sharing rule as for labels
   * applies.
   */
  protected abstract BaseTransformation getDefaultComponent();

  public void setTargetButtonsVisible(boolean newTargetButtonsVisible) {
    this.targetButtonsVisible = newTargetButtonsVisible;
  }

  public boolean isTargetButtonsVisible() {
    return targetButtonsVisible;
  }

  public void setTransferAllButtonVisible(boolean newTransferAllButtonVisible) {
    this.transferAllButtonVisible = newTransferAllButtonVisible;
  }

  public boolean isTransferAllButtonVisible() {
    return transferAllButtonVisible;
  }

  public void setSubmitButtonVisible(boolean newSubmitButtonVisible) {
    this.submitButtonVisible = newSubmitButtonVisible;
  }

  public boolean isSubmitButtonVisible() {
    return submitButtonVisible;
  }

  /**
   * Built on first access and kept afterwards; this class has no setter for it, so callers adjust
   * the returned label in place.
   */
  public BaseLabel getSourceLabel() {
    if (sourceLabel == null) {
      sourceLabel = getDefaultLabel();
    }
    return sourceLabel;
  }

  public BaseLabel getTargetLabel() {
    if (targetLabel == null) {
      targetLabel = getDefaultLabel();
    }
    return targetLabel;
  }

  public void setStyleClassPrefix(String newStyleClassPrefix) {
    styleClassPrefix = newStyleClassPrefix;
  }

  public String getStyleClassPrefix() {
    return styleClassPrefix;
  }

  public void setStaticSourceAllowed(boolean newStaticSourceAllowed) {
    staticSourceAllowed = newStaticSourceAllowed;
  }

  public boolean isStaticSourceAllowed() {
    return staticSourceAllowed;
  }

  public void setSourceAlphabetized(boolean newSourceAlphabetized) {
    sourceAlphabetized = newSourceAlphabetized;
  }

  public boolean isSourceAlphabetized() {
    return sourceAlphabetized;
  }

  public void setTargetAlphabetized(boolean newTargetAlphabetized) {
    targetAlphabetized = newTargetAlphabetized;
  }

  public boolean isTargetAlphabetized() {
    return targetAlphabetized;
  }

  public void setTargetDuplicateAllowed(boolean newTargetDuplicateAllowed) {
    targetDuplicateAllowed = newTargetDuplicateAllowed;
  }

  public boolean isTargetDuplicateAllowed() {
    return targetDuplicateAllowed;
  }

  public void setTargetMaximumCount(int newTargetMaximumCount) {
    targetMaximumCount = newTargetMaximumCount;
  }

  public int getTargetMaximumCount() {
    return targetMaximumCount;
  }

  /**
   * Not cached: each call repeats the lookup and, if it finds nothing, asks getDefaultButton
   * again, so settings made on a returned default button reach later calls only if that factory
   * hands back the same instance.
   */
  protected BaseButton getMoveRightButton() {
    BaseButton btn = (BaseButton) getComponent("DUALSELECTOR_RIGHT_BUTTON");
    if (btn == null)
      btn = getDefaultButton();
    return btn;
  }

  protected BaseButton getMoveLeftButton() {
    BaseButton btn = (BaseButton) getComponent("DUALSELECTOR_LEFT_BUTTON");
    if (btn == null)
      btn = getDefaultButton();
    return btn;
  }

  protected BaseButton getMoveAllRightButton() {
    BaseButton btn = (BaseButton) getComponent("DUALSELECTOR_RIGHT_ALL_BUTTON");
    if (btn == null)
      btn = getDefaultButton();
    return btn;
  }

  protected BaseButton getMoveAllLeftButton() {
    BaseButton btn = (BaseButton) getComponent("DUALSELECTOR_LEFT_ALL_BUTTON");
    if (btn == null)
      btn = getDefaultButton();
    return btn;
  }

  protected BaseButton getSubmitButton() {
    BaseButton btn = (BaseButton) getComponent("DUALSELECTOR_SUBMIT_BUTTON");
    if (btn == null)
      btn = getDefaultButton();
    return btn;
  }

  protected BaseButton getMoveUpButton() {
    BaseButton btn = (BaseButton) getComponent("DUALSELECTOR_UP_BUTTON");
    if (btn == null)
      btn = getDefaultButton();
    return btn;
  }

  protected BaseButton getMoveDownButton() {
    BaseButton btn = (BaseButton) getComponent("DUALSELECTOR_DOWN_BUTTON");
    if (btn == null)
      btn = getDefaultButton();
    return btn;
  }

  /**
   * The lookup runs only while the field is null; once a component is found or built it stays
   * cached, so a component registered under DUALSELECTOR_SOURCE after the first call is never
   * picked up.
   */
  protected BaseTransformation getSourceComponent() {
    if (sourceComponent == null) {
      sourceComponent = (BaseTransformation) getComponent("DUALSELECTOR_SOURCE");
      if (sourceComponent == null) {
        sourceComponent = getDefaultComponent();
      }
    }
    return sourceComponent;
  }

  /**
   * Same caching rule as getSourceComponent, keyed on DUALSELECTOR_TARGET.
   */
  protected BaseTransformation getTargetComponent() {
    if (targetComponent == null) {
      targetComponent = (BaseTransformation) getComponent("DUALSELECTOR_TARGET");
      if (targetComponent == null) {
        targetComponent = getDefaultComponent();
      }
    }
    return targetComponent;
  }

  public void setMultipleSelections(boolean newMultipleSelections) {
    multipleSelections = newMultipleSelections;
  }

  /**
   * @return boolean
   */
  public boolean getMultipleSelections() {
    return multipleSelections;
  }

  /**
   *
   * Sets the <code>imageLocation</code>. A trailing '/' is appended when the location
   * contains no '/' past its first character.
   *
   * @param location a String
   */
  public void setImageLocation(String location) {
    // For "images" lastIndexOf gives -1 and for "/img" it gives 0, so both get a slash ("images/",
    // "/img/"); "img/" and "a/b" are stored unchanged, the latter still without a trailing slash.
    // Null is stored as null, which makes getImageLocation fall back.
    if (location != null && location.lastIndexOf('/') <= 0) {
      StringBuffer sb = new StringBuffer(location);
      sb.append('/');
      imageLocation = sb.toString();
    }
    else {
      imageLocation = location;
    }
  }

  /**
   * Gets the location of the images.
   * @return the location of the images.
   */
  public String getImageLocation() {
    // Null means no location was set, so the value comes from the per-request
    // ComponentPropertyManager; that result is not stored, so each call repeats the lookup.
    if (imageLocation != null) {
      return imageLocation;
    }
    else {
      return ComponentPropertyManager.getInstance(getRequest()).getImageLocation();
    }
  }

  public void setSize(int newSize) {
    this.size = newSize;
  }

  public int getSize() {
    return this.size;
  }

}
