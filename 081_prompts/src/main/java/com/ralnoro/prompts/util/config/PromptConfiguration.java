package com.ralnoro.prompts.util.config;

/**
 * POJO used by the XML handlers.
 */
public final class PromptConfiguration {
  private String applicationName;
  private boolean allowDescription = true;
  private boolean allowFixed = true;
  private boolean allowHidden = true;
  private boolean allowName = true;
  private boolean allowRequired = true;
  private boolean requireName = true;

  public PromptConfiguration(String appName) {
    applicationName = appName;
  }

  /**
   * @return the applicationName
   */
  public String getApplicationName() {
    return applicationName;
  }

  /**
   * @return the allowDescription
   */
  public boolean isAllowDescription() {
    return allowDescription;
  }

  /**
   * @param allowDescription the allowDescription to set
   */
  void setAllowDescription(boolean allowDescription) {
    this.allowDescription = allowDescription;
  }

  /**
   * @return the allowFixed
   */
  public boolean isAllowFixed() {
    return allowFixed;
  }

  /**
   * @param allowFixed the allowFixed to set
   */
  void setAllowFixed(boolean allowFixed) {
    this.allowFixed = allowFixed;
  }

  /**
   * @return the allowHidden
   */
  public boolean isAllowHidden() {
    return allowHidden;
  }

  /**
   * @param allowHidden the allowHidden to set
   */
  void setAllowHidden(boolean allowHidden) {
    this.allowHidden = allowHidden;
  }

  /**
   * @return the allowName
   */
  public boolean isAllowName() {
    return allowName;
  }

  /**
   * @param allowName the allowName to set
   */
  void setAllowName(boolean allowName) {
    this.allowName = allowName;
  }

  /**
   * @return the allowRequired
   */
  public boolean isAllowRequired() {
    return allowRequired;
  }

  /**
   * @param allowRequired the allowRequired to set
   */
  void setAllowRequired(boolean allowRequired) {
    this.allowRequired = allowRequired;
  }

  /**
   * @return the requireName
   */
  public boolean isRequireName() {
    return requireName;
  }

  /**
   * @param requireName the requireName to set
   */
  void setRequireName(boolean requireName) {
    this.requireName = requireName;
  }
}
