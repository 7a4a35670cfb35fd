/*
 * Drives an expand/collapse panel from tag attributes and the tag body. Attribute setters fill
 * fields that stay null until set, or until a reset puts in the defaults. doStartTag fixes the
 * wrapped class in the html package whenever no class name was given. applyAttributes copies every
 * non-null field onto the ExpandCollapse component. doEndTag then appends the buffered body text
 * to the component's content before the base class writes the component out or hands it to a
 * parent tag.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.html.ExpandCollapse;

import javax.servlet.jsp.JspException;

public class ExpandCollapseTag
   extends BaseTransformationBodyTag
{
   private String styleClassPrefix;
   private String collapseImageDefault;
   private String collapseImageDisabled;
   private String expandImageDefault;
   private String expandImageDisabled;
   private String removeImageDefault;
   private String imageLocation;
   private String title;
   private String content;
   private String saveState;
   /**
    * Tri-state Booleans: null before any reset means "leave the component's value alone".
    */
   private Boolean expanded;
   private Boolean removeButtonVisible;
   private Boolean singleButton;

   protected void initialize(boolean included)
   {
      super.initialize(included);

      if (included) {
         styleClassPrefix = null;
         collapseImageDefault = null;
         collapseImageDisabled = null;
         expandImageDefault = null;
         expandImageDisabled = null;
         removeImageDefault = null;
         imageLocation = null;
         title = null;
         content = null;         
         saveState = null;
         // Unlike the String fields, these three get concrete defaults rather than null. After a
         // reset, applyAttributes therefore always pushes expanded=false,
         // removeButtonVisible=false and singleButton=true to the component.
         expanded = Boolean.FALSE;
         removeButtonVisible = Boolean.FALSE;
         singleButton = Boolean.TRUE;
      }
   }

   public void setStyleClassPrefix(String styleClassPrefix)
   {
      this.styleClassPrefix = styleClassPrefix;
   }

   public String getStyleClassPrefix()
   {
      return styleClassPrefix;
   }

   public void setCollapseImageDefault(String collapseImageDefault)
   {
      this.collapseImageDefault = collapseImageDefault;
   }

   public String getCollapseImageDefault()
   {
      return collapseImageDefault;
   }

   public void setCollapseImageDisabled(String collapseImageDisabled)
   {
      this.collapseImageDisabled = collapseImageDisabled;
   }

   public String getCollapseImageDisabled()
   {
      return collapseImageDisabled;
   }

   public void setExpandImageDefault(String expandImageDefault)
   {
      this.expandImageDefault = expandImageDefault;
   }

   public String getExpandImageDefault()
   {
      return expandImageDefault;
   }

   public void setExpandImageDisabled(String expandImageDisabled)
   {
      this.expandImageDisabled = expandImageDisabled;
   }

   public String getExpandImageDisabled()
   {
      return expandImageDisabled;
   }

   public void setRemoveImageDefault(String removeImageDefault)
   {
      this.removeImageDefault = removeImageDefault;
   }

   public String getRemoveImageDefault()
   {
      return removeImageDefault;
   }

   public void setImageLocation(String imageLocation)
   {
      this.imageLocation = imageLocation;
   }

   public String getImageLocation()
   {
      return imageLocation;
   }

   public void setTitle(String title)
   {
      this.title = title;
   }

   public String getTitle()
   {
      return title;
   }

   public void setContent(String content)
   {
      this.content = content;
   }

   public String getContent()
   {
      return content;
   }

   public void setExpanded(boolean expanded)
   {
      // Stores the shared Boolean constants rather than new instances.
      this.expanded = expanded ? Boolean.TRUE : Boolean.FALSE;
   }

   public boolean isExpanded()
   {
      // The field is null only before a reset has run; that case reads as false.
      if (expanded != null)
         return expanded.booleanValue();
       else
          return false;
   }

   public void setRemoveButtonVisible(boolean removeButtonVisible)
   {
      this.removeButtonVisible =
         removeButtonVisible ? Boolean.TRUE : Boolean.FALSE;
   }

   public boolean isRemoveButtonVisible()
   {
      if (removeButtonVisible != null)
         return removeButtonVisible.booleanValue();
       else
          return false;
   }

   public void setSingleButton(boolean singleButton)
   {
      this.singleButton =
         singleButton ? Boolean.TRUE : Boolean.FALSE;
   }

   public boolean isSingleButton()
   {
      // A null field reads as false here, even though a reset sets TRUE.
      if (singleButton != null)
         return singleButton.booleanValue();
       else
          return false;
   }

   public void setSaveState(String saveState)
   {
      this.saveState = saveState;
   }

   public String getSaveState()
   {
      return saveState;
   }

   public int doStartTag()
   throws JspException
   {
      // The render type is ignored here; the default class always comes from the html package.
      if (getWrappedClassName() == null)
         setWrappedClassName("com.ralnoro.servlet.tbeans.html.ExpandCollapse");
      return super.doStartTag();
   }

   protected void applyAttributes()
   throws JspException
   {
      super.applyAttributes();

      ExpandCollapse component =
         (ExpandCollapse) getWrappedObject();

      // Each String attribute is forwarded only when it was set, so an unset one leaves the
      // component's value unchanged.
      if (styleClassPrefix != null)
         component.setStyleClassPrefix(styleClassPrefix);

      if (collapseImageDefault != null)
         component.setCollapseImageDefault(collapseImageDefault);

      if (collapseImageDisabled != null)
         component.setCollapseImageDisabled(collapseImageDisabled);

      if (expandImageDefault != null)
         component.setExpandImageDefault(expandImageDefault);

      if (expandImageDisabled != null)
         component.setExpandImageDisabled(expandImageDisabled);

      if (removeImageDefault != null)
         component.setRemoveImageDefault(removeImageDefault);

      if (imageLocation != null)
         component.setImageLocation(imageLocation);

      if (title != null)
         component.setTitle(title);

      if (content != null)
         component.setContent(content);

      if (expanded != null)
         component.setExpanded(expanded.booleanValue());

      if (removeButtonVisible != null)
         component.setRemoveButtonVisible(removeButtonVisible.booleanValue());

      if (singleButton != null)
         component.setSingleButton(singleButton.booleanValue());

      // 1 selects saving the state in the session
      if (saveState != null) {
         // Any other string leaves the component's save state unchanged.
         if (saveState.equals("SAVE_STATE_SESSION"))
            component.setSaveState(1);
      }
   }

   public int doEndTag()
   throws JspException
   {
      // The body is read only when attributes are applied, because base doStartTag returns
      // SKIP_BODY otherwise, and then no body content exists.
      if (getApplyAttributes()
      &&  getBodyContent() != null) {

         // This local variable hides the content field, so the field keeps the attribute value.
         String content = getBodyContent().getString();

         ExpandCollapse component = (ExpandCollapse) getWrappedObject();

         // Existing content comes first. For example, content "Intro: " and body "<p>x</p>" give
         // "Intro: <p>x</p>".
         if (component.getContent() != null)
            content = component.getContent() + content;

         component.setContent(content);
      }

      // Base doEndTag writes or hands off the component, so the merged content must be set before
      // this call.
      return super.doEndTag();
   }
}
