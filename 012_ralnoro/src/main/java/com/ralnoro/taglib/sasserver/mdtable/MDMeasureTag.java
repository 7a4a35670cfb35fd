package com.ralnoro.taglib.sasserver.mdtable;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

// Utilize Measure-to-SelectedStatistic ordering
////////////////////////////////////////////////////////////////////////
/**
 * This class is the MDMeasureTag class.  The <code>MDMeasureTag</code> class
 * defines the tag handler for the logic of the MDMeasureTag tag.
 *
 */
public class MDMeasureTag extends BaseTag {
  // Member Variables
  private String measure;
  private String selectedStatistics;

  static final String RB_KEY="MDSubTag.";
  //-- Instance data
  protected MultidimensionalTableV3Interface MDModel;

  /////////////////////////////////////////
  //-- Initialization methods
  //---------------------------------------------
  protected void initialize(boolean fullInit) {
    super.initialize(fullInit);

    if(fullInit) {
      // Clear the MDsubtag properties
      measure = null;
      selectedStatistics = null;
    }

    // Clear all member variables - the intial and class specific ones
    //-- Instance data
    MDModel=null;
  }

  /////////////////////////////////////////
  //-- Instance Set Methods
  /**
   * Set the value of the MDMeasureTag Property Attribute
   *
   * @param measure attribute containing measure value
   */
  public void setMeasure(final String measure) {
    this.measure = measure;
  }

  /**
   * Gets value of the MDMeasureTag Property Attribute
   *
   * @return String containing measure value
   */
  public String getMeasure() {
    return (measure);
  }

  /**
   * Set the value of the SelectedStatistics Property Attribute
   *
   * @param selectedStatistics attribute containing Statistics value
   */
  public void setSelectedStatistics(final String selectedStatistics) {
    this.selectedStatistics = selectedStatistics;
  }

  /**
   * Gets value of the SelectedStatistics Property Attribute
   *
   * @return String containing SelectedStatistics value
   */
  public String getSelectedStatistics() {
    return (selectedStatistics);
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
      // Attempt some very basic validation of the measure subtag
      if(!(getParent() instanceof MDModelTag)) {
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "subTagCheck.txt", getLocale()));
      }
      // Nothing is done unless selectedStatistics is given; a measure alone is ignored.
      if(selectedStatistics!=null){
        // Gather local objects for use in this processing
        MDModelTag parentID=(MDModelTag)this.getParent();
        MDModel = (MultidimensionalTableV3Interface)parentID.getWrappedObject();
        if((measure != null) && (selectedStatistics != null)) {
          // The statistics list is comma separated, e.g. "SUM,MEAN" becomes two items for that one
          // measure.
          MDModel.setSelectedStatistics(measure,parentID.getStringItems(selectedStatistics,','));
          // Recording the measure on the parent lets MDModelTag.doEndTag set all selected measures
          // at once, in the order the measure tags appeared.
          parentID.getSelectedMeasures().add(measure);
        }
      }

      return (Tag.SKIP_BODY);
    }catch (Exception ex) {
      throw new JspException(ex.toString());
    }
  }
}
