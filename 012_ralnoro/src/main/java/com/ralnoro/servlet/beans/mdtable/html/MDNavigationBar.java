package com.ralnoro.servlet.beans.mdtable.html;

import com.ralnoro.servlet.beans.html.NavigationBar;

/**
 *  The MDNavigationBar is an HTML based implementation of
 *  the NavigationBar object for multidimensional tables. Its anchors
 *  call the table's JavaScript command function.
 **/
public class MDNavigationBar extends NavigationBar {

/**
 * Fixed so that serialized instances stay compatible across builds of this class.
 */
static final long serialVersionUID = -5754710045096462283L;

   /**
    * This method is not used/honored in this class.
    **/
   public void setFormTag(String formTag){}

   /**
    * This method is not used/honored in this class.
    **/
   public void setScriptTag(String scriptTag){}

   /**
    * Default constructor.
    */
   public MDNavigationBar() {
      // The superclass setters are called directly, because the overrides in this class ignore
      // their argument.
      super();
      // Empty form and script tags, because the anchors call a JavaScript function instead of
      // submitting a form.
      super.setFormTag("");
      super.setScriptTag("");
   }

   /**
    *  The constructor for the MDNavigationBar.
    *  @param doubleLeftArrowSource Double left arrow picture source atribute.
    *  @param leftArrowSource Left arrow picture source atribute.
    *  @param rightArrowSource Right arrow picture source atribute.
    *  @param doubleRightArrowSource Double right arrow picture source atribute.
    **/
   public MDNavigationBar(String doubleLeftArrowSource, String leftArrowSource,
         String rightArrowSource, String doubleRightArrowSource) {
      // Runs the default constructor first, so the form and script tags are already emptied before
      // the arrow sources are set.
      this();
      setDoubleRightArrowSource(doubleRightArrowSource);
      setRightArrowSource(rightArrowSource);
      setDoubleLeftArrowSource(doubleLeftArrowSource);
      setLeftArrowSource(leftArrowSource);
   }

   /**
    * Builds a javascript: anchor that calls "<tableName>_executeCmd". A null command name yields
    * null, meaning no anchor.
    */
   protected String buildAnchorTag( String cmdName)
   {
      if (cmdName != null)
      {
         // The model must be an MDTable. Any other model throws ClassCastException.
         String n = ((MDTable) getModelInterface()).getName();

         return
            "<A HREF=javascript:" + n + "_executeCmd(\"" + cmdName + "\",0); >";
      }
      else
         return null;
   }
}
