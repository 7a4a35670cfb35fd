package com.ralnoro.taglib.sasserver.mdtable;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

////////////////////////////////////////////////////////////////////////
/**
 * <p/>This class is the MDSubset class.  The <code>MDSubset</code> class
 * defines the tag handler for the logic of the mdSubset tag.
 * It should be specific to retrieving a StringCollection from a sas file.
 */
public class MDSubsetTag extends BaseBodyTag {
  //-- Member Variables
  // these variables are all derived from the <mdSubset> tag on the jsp in the application
  private String level;

  //-- Instance data
  protected Level subsetLevel;

  /////////////////////////////////////////
  //-- Initialization methods
  //---------------------------------------------
  protected void initialize(boolean fullInit) {
    super.initialize(fullInit);

    if(fullInit) {
      // Clear the MDsubtag properties
      level = null;
    }

    // Clear all member variables - the intial and class specific ones
    //-- Instance data
    subsetLevel = null;
  }

  //-- Class Constants
  static final String RB_KEY="MDSubTag.";

  /////////////////////////////////////////
  //-- Instance Set Methods
  /**
   * Set the value of the level Attribute
   *
   * @param level attribute relating to 'level' that holds table information
   */
  public void setLevel(String level) {
    this.level = level;
  }

  /**
   * Gets level attribute
   *
   * @return String containing level value
   */
  public String getLevel() {
    return (this.level);
  }

  /**
   * Validates the parent tag and keeps the tag 'open' so that the body can be read.
   *
   * @return An int that indicates how the Tag Handler should evaluate the code which follows the &lt;sas:xyz&gt; tag.
   * Valid values are: EVAL_BODY_INCLUDE, EVAL_BODY_TAG, SKIP_BODY, SKIP_PAGE.
   * @throws javax.servlet.jsp.JspException if an error occurs while processing the tag.
   */
  public int doStartTag() throws JspException {

    // Attempt some very basic validation of the <mdSubset> subtag
    try {
      // Level lookups go through the parent's findTagTableLevel, so the parent must be an
      // MDModelTag.
      if (!(getParent() instanceof MDModelTag)) {
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "subTagCheck.txt", getLocale()));
      }
      //need to return a value to signify that this is a body tag
      return (BodyTag.EVAL_BODY_BUFFERED);
    } catch (Exception ex) {
      throw new JspException(ex.toString());
    }
  }

  /**
   * Called after the body of the tag has been processed.
   *
   * @return An int that indicates how the Tag Handler should evaluate the remainder of the page.
   * Valid values are: EVAL_PAGE and SKIP_PAGE.
   * @throws javax.servlet.jsp.JspException if an error occurs while processing the tag.
   */
  public int doEndTag() throws JspException {
    try {
      Enumeration stringItems = getBodyStrings();

      // With no body text no subset is applied, and the level is not even looked up.
      if(stringItems != null) {
        // Attempt to use the value passed in and locate the Level Object
        subsetLevel = ((MDModelTag)this.getParent()).findTagTableLevel(level);
        // An unresolved level name causes the subset items to be dropped without error.
        if(subsetLevel != null) {

          OrderedCollection subsetCollection = new OrderedCollection();
          subsetCollection.addItems(stringItems);
          Object subsetItems[] = new Object[subsetCollection.count()];
          subsetItems = subsetCollection.toArray();
          // The subset is stored on the Level; it reaches the model when MDModelTag.doEndTag calls
          // setSubsets.
          subsetLevel.setSubset(subsetItems);
        }
      }

      return (BodyTag.EVAL_PAGE); // Continue evaluating the rest of the page.
    } catch(Exception ex) {
      ex.printStackTrace();
      throw new JspException(ex.toString());
    }
  }
}
