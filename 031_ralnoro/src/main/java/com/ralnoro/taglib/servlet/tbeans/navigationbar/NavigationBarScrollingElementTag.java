/*
 * Turns the attributes of a navigation bar scrolling element tag into settings on the wrapped
 * NavigationBarScrollingElement component. Each setter only records a value in a field. The flag
 * setters store Boolean constants so that null can mean the attribute was never given. When
 * applyAttributes runs, it first lets the superclass apply its own attributes and then pushes just
 * the values that were recorded. It also turns the orientation word into a number code and wraps
 * template strings in SimpleTemplate objects. Any failure on the way comes out as a JspException.
 */
package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;
import com.ralnoro.util.SimpleTemplate;

import javax.servlet.jsp.JspException;

public class NavigationBarScrollingElementTag extends BaseNavigationBarElementTag {
  
  /**
   * Each visibility flag is held as a Boolean rather than a boolean, so a null flag means "not
   * set" and applyAttributes skips it.
   */
  private Boolean firstVisible;
  private Boolean pageBackwardVisible;
  private Boolean previousVisible;
  private Boolean nextVisible;
  private Boolean pageForwardVisible;
  private Boolean lastVisible;
  private Boolean gotoFieldVisible;
  private Boolean gotoFieldInMessage;
  private String  gotoFieldLabel;
  private String  messageOrientation;
  private String  messageTemplate;
  private String  urlTemplate;
  
  /**
   * With initDefaultValues true, the listed fields go back to null, so applyAttributes treats them
   * as unset. With false, only the superclass reset runs and the recorded values stay.
   */
  protected void initialize(boolean initDefaultValues) {
    super.initialize(initDefaultValues);
    if (initDefaultValues) {
      firstVisible = null;
      pageBackwardVisible = null;
      previousVisible = null;
      nextVisible = null;
      pageForwardVisible = null;
      lastVisible = null;
      gotoFieldVisible = null;
      messageOrientation = null;
      gotoFieldInMessage = null;
      gotoFieldLabel = null;
      urlTemplate = null;
    }
  }
  
  public void setURLTemplate(String template) {
    urlTemplate = template;
  }
  
  public String getURLTemplate() {
    return urlTemplate;
  }

  /**
   * Reports true when the attribute was never set. That default is only what the getter returns:
   * applyAttributes sends nothing for a null flag, so the component keeps whatever value it
   * already has.
   */
  public boolean isFirstVisible() {
    return (firstVisible != null) ? firstVisible : true;
  }

  /**
   * Stores a Boolean constant. Any call, even with false, marks the attribute as given, so
   * applyAttributes will push it.
   */
  public void setFirstVisible(boolean firstVisible) {
    this.firstVisible = firstVisible ? Boolean.TRUE : Boolean.FALSE;
  }

  public boolean isPageBackwardVisible() {
    return (pageBackwardVisible != null) ? pageBackwardVisible : true;
  }

  public void setPageBackwardVisible(boolean pageBackwardVisible) {
    this.pageBackwardVisible = pageBackwardVisible ? Boolean.TRUE : Boolean.FALSE;
  }

  public boolean isPreviousVisible() {
    return (previousVisible != null) ? previousVisible : true;
  }

  public void setPreviousVisible(boolean previousVisible) {
    this.previousVisible = previousVisible ? Boolean.TRUE : Boolean.FALSE;
  }

  public boolean isNextVisible() {
    return (nextVisible != null) ? nextVisible : true;
  }

  public void setNextVisible(boolean nextVisible) {
    this.nextVisible = nextVisible ? Boolean.TRUE : Boolean.FALSE;
  }

  public boolean isPageForwardVisible() {
    return (pageForwardVisible != null) ? pageForwardVisible : true;
  }

  public void setPageForwardVisible(boolean pageForwardVisible) {
    this.pageForwardVisible = pageForwardVisible ? Boolean.TRUE : Boolean.FALSE;
  }

  public boolean isLastVisible() {
    return (lastVisible != null) ? lastVisible : true;
  }

  public void setLastVisible(boolean lastVisible) {
    this.lastVisible = lastVisible ? Boolean.TRUE : Boolean.FALSE;
  }
  
  public void setGotoFieldVisible(boolean visible) {
    gotoFieldVisible = visible ? Boolean.TRUE : Boolean.FALSE;
  }
  
  public boolean isGotoFieldVisible() {
    return (gotoFieldVisible != null) ? gotoFieldVisible : true;
  }
  
  public void setGotoFieldInMessage(boolean inMessage) {
    gotoFieldInMessage = inMessage ? Boolean.TRUE : Boolean.FALSE;
  }
  
  public boolean isGotoFieldInMessage() {
    return (gotoFieldInMessage != null) ? gotoFieldInMessage : true;
  }
  
  public void setGotoFieldLabel(String gotoFieldLabel) {
    this.gotoFieldLabel = gotoFieldLabel; 
  }

  public String getGotoFieldLabel() {
    return gotoFieldLabel; 
  }
  
  public void setMessageOrientation(String messageOrientation) {
    this.messageOrientation = messageOrientation;
  }
  
  public String getMessageOrientation() {
    return messageOrientation;
  }
  
  public void setMessageTemplate(String messageTemplate) {
    this.messageTemplate = messageTemplate;
  }
  
  public String getMessageTemplate() {
    return messageTemplate;
  }
  
  /**
   * The superclass applies its attributes first, then the wrapped object is cast. If that object
   * is not a NavigationBarScrollingElement, the cast fails and the failure is rethrown below as a
   * JspException.
   */
  protected void applyAttributes() 
                    throws javax.servlet.jsp.JspException {
    
    try{
        super.applyAttributes();
        NavigationBarScrollingElement theComponent = (NavigationBarScrollingElement) getWrappedObject();
        if (firstVisible != null) {
          theComponent.setFirstVisible(firstVisible.booleanValue());
        }
        if (pageBackwardVisible != null) {
          theComponent.setPageBackwardVisible(pageBackwardVisible.booleanValue());
        }
        if (previousVisible != null) {
        	theComponent.setPreviousVisible(previousVisible.booleanValue());
        }
        if (nextVisible != null) {
          theComponent.setNextVisible(nextVisible.booleanValue());
        }
        if (pageForwardVisible != null) {
          theComponent.setPageForwardVisible(pageForwardVisible.booleanValue());
        }
        if (lastVisible != null) {
          theComponent.setLastVisible(lastVisible.booleanValue());
        }
        if (gotoFieldVisible != null) {
          theComponent.setGotoFieldVisible(gotoFieldVisible.booleanValue());
        }
        if (gotoFieldInMessage != null) {
          theComponent.setGotoFieldInMessage(gotoFieldInMessage.booleanValue());
        }
        // An empty label is skipped just like null, so label="" leaves the component's own label
        // in place.
        if (gotoFieldLabel != null && gotoFieldLabel.length() > 0) {
          theComponent.setGotoFieldLabel(gotoFieldLabel);
        }
        // Orientation codes: 0 none, 1 top, 2 left, 3 bottom, 4 right
        if (messageOrientation != null) {
          // The equals checks are case-sensitive. "TOP" sends 1, but "top" or "Top" falls through
          // to the else branch and sends 0, as does any unknown word. A null orientation sends
          // nothing.
          if (messageOrientation.equals("TOP")) {
            theComponent.setMessageOrientation(1);
          }
          else if (messageOrientation.equals("BOTTOM")) {
            theComponent.setMessageOrientation(3);
          }
          else if (messageOrientation.equals("LEFT")) {
            theComponent.setMessageOrientation(2);
          }
          else if (messageOrientation.equals("RIGHT")) {
            theComponent.setMessageOrientation(4);
          }
          else {
            theComponent.setMessageOrientation(0);
          }
        }
        // A non-empty template string is wrapped in a new SimpleTemplate on each call. A null or
        // empty one leaves the component's template unchanged.
        if (messageTemplate != null && messageTemplate.length() > 0) {
          theComponent.setMessageTemplate(new SimpleTemplate(messageTemplate));
        }
        if (urlTemplate != null && urlTemplate.length() > 0) {
          theComponent.setURLTemplate(new SimpleTemplate(urlTemplate));
        }
    }catch(Exception e){
        // The new JspException holds only the text of e.toString(). The caught exception is not
        // attached as its cause.
        throw new JspException(e.toString());
    }
  }
}
