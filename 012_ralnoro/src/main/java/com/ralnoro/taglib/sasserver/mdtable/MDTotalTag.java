package com.ralnoro.taglib.sasserver.mdtable;

import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

////////////////////////////////////////////////////////////////////////
/**
 * This class is the MDTotalTag class.  The <code>MDTotalTag</code> class
 * defines the tag handler for the logic of the mdTotal tag.
 * It should be specific to retrieving a StringCollection from a sas file.
 */
public class MDTotalTag extends BaseTag  {
  //-- Member Variables
  private String level;
  private String label;
  /**
   * Boolean so that an omitted state leaves the level's total state untouched.
   */
  private Boolean state;

  // Class Constants
  static final String RB_KEY="MDSubTag.";
  //-- Instance data
  protected Level totalLevel;
  
  /////////////////////////////////////////
  //-- Initialization methods
  //---------------------------------------------
  protected void initialize(boolean fullInit) {
    super.initialize(fullInit);

    if(fullInit) {
      // Clear the MDsubtag properties
      label = null;
      level = null;
      state = null;
    }

    // Clear all member variables - the intial and class specific ones
    //-- Instance data
    totalLevel=null;
  }

  /////////////////////////////////////////
  //-- Instance Set Methods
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
   * Set the value of the label Attribute
   *
   * @param label attribute relating to 'label' that holds table information
   */
  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * Gets Label attribute
   *
   * @return String containing label value
   */
  public String getLabel() {
    return (this.label);
  }

  /**
   * Set the value of the state Attribute
   *
   * @param state attribute relating to 'state' that holds table information
   */
  public void setState(boolean state) {
    this.state = (state? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Gets the state attribute
   *
   * @return boolean containing state value
   */
  public boolean isState() {
    if(state != null) {
      return (state.booleanValue());
    }
    return (false);
  }

  /////////////////////////////////////////
  //-- Engine Methods
  /**
   * Called when the starting tag is encountered by the JSP engine.
   *
   * @return An int that indicates how the Tag Handler should evaluate the code which follows the &lt;sas:xyz&gt; tag.
   * Valid values are: EVAL_BODY_INCLUDE, EVAL_BODY_TAG, SKIP_BODY, SKIP_PAGE.
   * @throws javax.servlet.jsp.JspException if an error occurs while processing the tag.
   */
  public int doStartTag() throws JspException {
    try {
      // Attempt some very basic validation of the <mdTotal> subtag
      if (!(getParent() instanceof MDModelTag)) {
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "subTagCheck.txt", getLocale()));
      }

      // Gather local objects for use in this processing
      MDModelTag parentID = (MDModelTag)this.getParent();

      // Attempt to use the value passed in and locate the Level Object
      totalLevel = parentID.findTagTableLevel(level);
      // An unknown level skips both the state and the label.
      if(totalLevel != null){
            if(state != null){
                    // Takes effect on the model when MDModelTag.doEndTag calls setTotals.
                    totalLevel.setTotalState(state.booleanValue());
            }
            if(label != null){
                totalLevel.setTotalLabel(label);
            }
      }

      return (Tag.SKIP_BODY);
    } catch (Exception ex) {
      throw new JspException(ex.toString());
    }
  }
}
