/*
 * Declares the bean properties and the two parameter-building methods of a script-rendered tree
 * node. JavaScriptNode implements it and inherits the text and value accessors rather than
 * declaring them.
 */
package com.ralnoro.servlet.tbeans.models;

import java.util.Map;

/**
 * Interface for the JavaScriptNode component.
 */
public interface JavaScriptNodeInterface {

  public void setText(String text);
  public String getText();

  public void setImage(String image);
  public String getImage();

  public void setValue(String text);
  public String getValue();

  /**
   * JavaScriptNode treats -1 as no indention and then sends no indention entries.
   */
  public void setIndentionLevel(int indentionLevel);
  public int getIndentionLevel();

  public void setImageLocation(String imageLocation);
  public String getImageLocation();

  public void setStyleClassPrefix(String styleClassPrefix);
  public String getStyleClassPrefix();

  public void setCloneNodeFunctionName(String cloneNodeFunctionName);
  public String getCloneNodeFunctionName();

  public void setSelectNodeFunctionName(String SelectNodeFunctionName);
  public String getSelectNodeFunctionName();

  public void setDeselectNodeFunctionName(String DeselectNodeFunctionName);
  public String getDeselectNodeFunctionName();

  public void setNodeConstructorName(String nodeConstructorName);
  public String getNodeConstructorName();
	
	public Map getNodeConstructorParameters();
  
  /**
   * In JavaScriptNode, a null map makes this format the node's own getNodeConstructorParameters
   * result.
   */
  public String createNodeParameterString(Map parameters);

  /** Whether the node's text is kept on one line. */
  public void setNoWrap(boolean noWrap);
  public boolean isNoWrap();

  public void setRenderNodeFunctionName(String renderNodeFunctionName);
  public String getRenderNodeFunctionName();
}
