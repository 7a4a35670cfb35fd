package com.ralnoro.taglib.sasserver.mdtable;

import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

////////////////////////////////////////////////////////////////////////
/**
 * This class is the MDSortByLevelTag class.  The <code>MDSortByLevelTag</code> class
 * defines the tag handler for the logic of the MDSortByLevelTag tag.
 *
  */
public class MDSortByLevelTag extends BaseTag {
  //-- Member Variables
  private String order;
  private String level;

  //-- Instance data
  protected Level levelID;
  protected MultidimensionalTableV3Interface MDModel;

  /////////////////////////////////////////
  //-- Initialization methods
  //---------------------------------------------
  protected void initialize(boolean fullInit) {
    super.initialize(fullInit);

    if(fullInit) {
      // Clear the MDsubtag properties
      order = null;
      level = null;
    }

    // Clear all member variables - the intial and class specific ones
    //-- Instance data
    levelID = null;
    MDModel = null;
  }

  /**
   * These codes are passed straight to MDModel.sort for the matching order keyword.
   */
  protected static final Integer ASCENDING= new Integer(2);
  protected static final Integer DESCENDING=new Integer(1);
  protected static final Integer RESET=     new Integer(3);
  static final String RB_KEY="MDSubTag.";

  /////////////////////////////////////////
  //-- Instance Set Methods

  /**
   * Set the value of the order Attribute
   *
   * @param order attribute relating to 'order' that holds table information - ASCENDING, DESCENDING or RESET (case is ignored); other values are ignored.
   */
  public void setOrder(String order) {
    this.order = order;
  }

  /**
   * Gets Order attribute
   *
   * @return String containing order value
   */
  public String getOrder() {
    return (this.order);
  }

  /**
   * Set the value of the level Attribute
   *
   * @param level specific level the sorting should be applied to
   */
  public void setLevel(String level) {
    this.level = level;
  }

  /**
   * Gets level attribute
   *
   * @return String containing level name value
   */
  public String getLevel() {
    return (this.level);
  }

  /////////////////////////////////////////
  //-- Engine Methods
  /**
   * Called when the starting tag is encountered by the JSP engine.
   *
   * @return An int that indicates how the Tag Handler should evaluate the code which follows the &lt;sas:xyz&gt; tag.
   * Valid values are: EVAL_BODY_INCLUDE, EVAL_BODY_TAG, SKIP_BODY, SKIP_PAGE.
   * @throws javax.servlet.jsp.JspException is thrown if an error occurs while processing the tag.
   */
  public int doStartTag() throws JspException {
    try {
      // Attempt some very basic validation of the <mdSortByLevel> subtag
      if(!(getParent() instanceof MDModelTag)) {
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "subTagCheck.txt", getLocale()));
      }

      // Gather local objects for use in this processing
      if(level != null && order !=null){

        MDModelTag parentID=(MDModelTag)this.getParent();
        MDModel = (MultidimensionalTableV3Interface)parentID.getWrappedObject();
        // Attempt to use the value passed in and locate the Level Object
        levelID = parentID.findTagTableLevel(level);
        // An unknown level name is silently ignored rather than reported.
        if(levelID != null){
          // Order matching ignores case; any value other than the three keywords is ignored.
          if(order.equalsIgnoreCase("ASCENDING")){
            MDModel.sort(levelID, ASCENDING);
          }
          else if(order.equalsIgnoreCase("DESCENDING")){
                  MDModel.sort(levelID, DESCENDING);
          }
          else if(order.equalsIgnoreCase("RESET")){
                  MDModel.sort(levelID, RESET);
          }
        }
      }

      return (Tag.SKIP_BODY);
    }catch (Exception ex) {
      throw new JspException(ex.toString());
    }
  }
}
