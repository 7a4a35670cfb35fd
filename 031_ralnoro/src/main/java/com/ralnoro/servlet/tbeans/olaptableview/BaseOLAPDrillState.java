package com.ralnoro.servlet.tbeans.olaptableview;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.swing.visuals.olaptableview.OLAPDrillStateUtil;
import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * This object is the base representation of an {@link com.ralnoro.actionprovider.ActionConsumerInterface ActionConsumerInterface}
 * which displays the drillState of an OLAP data model.
 */
public class BaseOLAPDrillState extends BaseActionTransformation implements ContentsChangedListener
{

 /**
  * Prefix used for this class's resource bundle lookups.
  */
 public static final String RB_KEY = "BaseOLAPDrillState.";

  //--- OLAP ---

  /**
  * Specifies that the title is displayed only when there is content.
  */
  public static final int TITLE_WHEN_CONTENT = 4;

  /**
   * Specifies that no title is to be shown.
   */
  public static final int TITLE_NEVER = 2;

  /**
   * Specifies that the title is always displayed.
   */
  public static final int TITLE_ALWAYS = 0;

  /**
   * DEFINES THE CLASS NAME FOR THE GENERIC HTML ELEMENTS (&lt;TABLE&gt;, &lt;TR&gt;, and &lt;TD&gt;) USED BY THIS COMPONENT
   */
  protected static final String DRILLSTATE_CLASS_NAME = "olapDrillState";
  /**
    * DEFINES THE CLASS NAME FOR THE DRILLSTATE LABEL IN THIS COMPONENT
    */
  protected static final String DRILLSTATE_LABEL       = "olapDrillStateLabel";
  /**
    * DEFINES THE CLASS NAME FOR THE DRILLSTATE VALUE IN THIS COMPONENT
    */
  protected static final String DRILLSTATE_ITEM        = "olapDrillStateItem";

 /**
  * this holds a collection of tuple lists, which contains a collection of tuples representing
  * the current drillState applied to cub looking at.
  * Each item in the tuple list contains a Hierarchy item and the objectname for that Hierarchy, such as Year.2001, where
  * year is the Hierarchy and 2001 is the object of the Year Hierarchy
  *
  */
  protected List drillState;

  /**
   * This points to the model representing the data whose drilled state we need to show
   */
  private OLAPDataSetInterface model;
  /**
   * Label Type for the tuple list. Tuple labels show up as:<BR>
   * <PRE>
   * Measure <br>
   * Year.2001 <br>
   * Quarter.1 or <BR>
   * 2001.1 <br>
   * North <br>
   * Product Line.Product Line.Bikes <br>
   * <BR>
   * <PRE>
   */
  private int labelType;

  /**
   * Prefix passed to Util.getName to generate this component's id.
   */
  private static final String NAME_PREFIX = "ods";
  //--- OLAP ---

   /**
   * Separator image for the name/value pairs (&gt;&gt;).
   */
  private String separatorImage;

  /**
   * text for that shown between the name/value pairs in each line.  If a blank, " -",
   * is shown, then "&lt;BR&gt;" is used to separate drillState items instead of a new line.
   */
  private String separator;


  /**
   * holds horizontal alignment position in the cells
   */
  private int horizontalAlignment;

  /**
   * Cell spacing value used in the HTML &lt;TABLE&gt; tag.
   */
  private int cellSpacing;

  /**
   * Cell padding value used in the HTML &lt;TABLE&gt; tag.
   */
  private int cellPadding;

  /**
   * Defines the class name for this chart.  If null nothing.
   */
  private String styleClassPrefix;

  /**
  * Whether the drill state includes the All level of each hierarchy.
  */
  private boolean includeAllLevel;

  /**
   * Whether cached tuples are used when building the drill state.
   */
 private boolean useCachedTuples;

  /**
   * The title shown for the drill state.
   */
  private String title;

  /**
  * Holds title information for the PopupTableView which is Drill State
  * If type is TITLE_ALWAYS always show the Title Row,
  * if it is TITLE_WHEN_CONTENT only showthe title only when there is content
  * and if it is TITLE_NEVER never show the title
  */

 private int isTitleDisplayed;
  /**
  * The text to display if no drill state is applied.
  */
  private String noDrillStateText;

  /**
  * Holds whether or not a message is shown when there is no drill state, OR if the tuple is null
  */
 private boolean isNoDrillStateDisplayed;


  /**
   * This Transformation Object shows Drill Level Information (Drill State)
   *
   */
  public BaseOLAPDrillState()
  {

    //--- OLAP ---
    setId(Util.getName(NAME_PREFIX));
    //Default values
      cellSpacing = 0;
      cellPadding = 0;

      // 99 means no alignment has been set; setHorizontalAlignment accepts it together with 0, 2
      // and 4.
      horizontalAlignment = 99; // unset


      // Starts empty so the drill state list is non-null before any model is set.
      drillState = new ArrayList();

      // set the supportType
      setActionSupportType("OLAP_DRILLSTATE_SUPPORT");

     //default to hierarchy item view
      labelType = 0;

      // default for this class is to not include the ALL levels of any hierarchy in the drill state tuple
      includeAllLevel = false;

      // Cached tuples are used by default; setUseCachedTuples rebuilds the drill state when this
      // changes.
      useCachedTuples = true;

     //BEGIN OLAP ---
          // initialize title
         setTitleDisplayed(TITLE_NEVER);
         //initialize to not show message if there is no drill state
         setNoDrillStateTextDisplayed(false);
         // Title and empty-state text come from the resource bundle for the current locale; by
         // default both are hidden.
         setTitle(RB.getStringResource(RB_KEY,"drillStateTitle.txt",getLocale()));
         setNoDrillStateText(RB.getStringResource(RB_KEY,"noDrillStateApplied.txt",getLocale()));
      //END OLAP
  }


   /**
     * Returns the OLAP Data Set for the current Action Consumer
     * @return   OLAPDataset
     */
  public OLAPDataSetInterface getModel(){
     return model;
  }

   /**
    * Sets the OLAP Data Set that is connected to this Action Consumer
    * @param model  the OLAP Data Set
    */
   public void setModel(OLAPDataSetInterface model)
    {
        this.model = model;
        // The drill state is rebuilt on every model change, using the current includeAllLevel and
        // useCachedTuples flags. A null model is passed straight on to the utility.
        drillState = OLAPDrillStateUtil.getOLAPDrillStateInfo( model,  includeAllLevel,  useCachedTuples);
    }



  /**
   * Sets the Label Type to show text of the current drill state
   * @param newlabelType    the label type: 0, 1 or 2
   */
  public void setLabelType(int newlabelType)
  {
    // Only 0, 1 and 2 are accepted; any other value throws and leaves the current type unchanged.
    if (newlabelType != 1 &&
        newlabelType != 2 &&
        newlabelType != 0)
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidType.txt",getLocale()));

    labelType = newlabelType;
  }


  /**
   * Gets the label that is currently being shown (Hierarchy value, Hierarchy value therefore
   * shows "Measure", "Year.2001", "Quarter.1", or "2001.1"
   * @return hierarchy label type
   * @see #setLabelType
   */
  public int getLabelType()
  {
    return labelType;
  }

  /**
   * This method is called by an ActionProvider to tell this drill state that the
   * model has been consumed (the side effects of the action have happened) and its
   * drill state should be updated.
   *
   * @param evt   the event that's firing off this method
   */
  public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent evt)
  {
    // Only action provider events rebuild the drill state. A null event is not an instance, so it
    // is ignored.
    if (evt instanceof ActionProviderEvent) {
      // force the tuple list to be refreshed.
      drillState = OLAPDrillStateUtil.getOLAPDrillStateInfo( model,  includeAllLevel,  useCachedTuples);
    }
  }

   /**
     * Set the ActionProvider that will be called when to perform transformations upon this object
     */
  public void setActionProvider(HttpActionProvider actionProvider)
  {
    // Unlike the charts, there is no same-provider check: the listener is removed from the old
    // provider before it is added to the new one.
    HttpActionProvider oldActionProvider = getActionProvider();
    //unregisters its listener when it is changed
    if (oldActionProvider != null)
    {
       oldActionProvider.removeContentsChangedListener(this);
    }
    super.setActionProvider(actionProvider);
    if (actionProvider != null)
        actionProvider.addContentsChangedListener(this);

  }

   // Value is between " &gt;&gt; " typically
   public void setSeparator(String newSeparator) {
     separator = newSeparator;
   }

   public String getSeparator(){
        return separator;
   }

  /**
   * Sets up the separatorImage to use between value pairs.
   */
  public void setSeparatorImage(String newSeparatorImage){
     separatorImage = newSeparatorImage;
  }


  /**
   * Returns the separatorImage to use.
   */
  public String getSeparatorImage(){
     return separatorImage;
  }


  /**
    * Returns the horizontal alignment position
    */
  public int getHorizontalAlignment()
  {
    return horizontalAlignment;
  }

  /**
     * Alignment can be 0, 2, 4 or 99 (unset); other values are ignored.
     * @param newHorizontalAlignment  of where the drillState is displayed
     */
  public void setHorizontalAlignment(int newHorizontalAlignment)
  {
      // set the horizontal alignment
      switch (newHorizontalAlignment)
      {
        // Values other than 0, 2, 4 and 99 fall through and leave the alignment unchanged.
        case 0:
          horizontalAlignment = newHorizontalAlignment;
          break;
        case 2:
          horizontalAlignment = newHorizontalAlignment;
          break;
        case 4:
          horizontalAlignment = newHorizontalAlignment;
          break;
        case 99:
          horizontalAlignment = newHorizontalAlignment;
          break;
      }

  }


  /**
   * Sets the Cell Spacing for this drillState
   * @param newCellSpacing in the &lt;td cellspacing='n'&gt;
   */
  public void setCellSpacing(int newCellSpacing)
  {
    cellSpacing = newCellSpacing;
  }

  /**
     * Returns the cell spacing in effect.
     */
  public int getCellSpacing()
  {
    return cellSpacing;
  }

  /**
   * Sets the Cell Padding for this drillState
   * @param newCellPadding in the &lt;td cellpadding='n'&gt;
   */
  public void setCellPadding(int newCellPadding)
  {
    cellPadding = newCellPadding;
  }

  /**
     * Returns the cell padding in effect.
     */
  public int getCellPadding()
  {
    return cellPadding;
  }

  /**
     * Sets the class name prefix to the classes used by the generic HTML elements (&lt;TABLE&gt;, &lt;TR&gt;, and &lt;TD&gt;) used by this component.
     * @param newClassNamePrefix <BR>If this was set to "myChart" then the following class names would exist: <PRE>
     *       myChart}
     *       myChart_label}
     *       myChart_item}
     *       </PRE>
     */
  public void setStyleClassPrefix(String newClassNamePrefix)
  {
    styleClassPrefix = newClassNamePrefix;
  }

  /**
   * Returns the class prefix for this chart
   */
  public String getStyleClassPrefix()
  {
      return styleClassPrefix;
  }


  public boolean getUseCachedTuples()
  {
    return useCachedTuples;
  }

  /**
   * Sets whether cached tuples are used to build the drill state, and rebuilds the drill state.
   * @param newValue   whether to use cached tuples
   */
  public void setUseCachedTuples(boolean newValue)
  {
    useCachedTuples = newValue;
    // Rebuilt at once so the cached-tuples setting takes effect without waiting for a new model or
    // action.
    drillState = OLAPDrillStateUtil.getOLAPDrillStateInfo( model,  includeAllLevel,  useCachedTuples);
  }

  /**
   * Sets whether the drill state shows the All member of each hierarchy, and rebuilds it.
   */
  public void setIncludeAllMember(boolean includeAllMember)
  {
    includeAllLevel = includeAllMember;
    drillState = OLAPDrillStateUtil.getOLAPDrillStateInfo( model,  includeAllLevel,  useCachedTuples);
  }

  public boolean getIncludeAllMember()
  {
    return includeAllLevel;
  }

  /**
     * Return whether this Transformation should be visible
     */
  public boolean isVisible()
  {
    // check whether dataModel is populated
    if (model == null)
      return false;
    // otherwise use the inherited visibility
    return super.isVisible();
  }

 /**
  * Sets the title for the drillState
  *
  * @param title  the title
  */
  public void setTitle(String title)
  {
        this.title = title;
  }

  /**
   * Returns the title used in this viewer
   */
  public String getTitle()
  {
    return title;
  }


  /**
   * Whether for always draw, draw only when there is data, or never draw this TItle Row.
   * This can change the size of the drillState PopupTableView the link will create.
   * @param newTitleDisplayed 0)TITLE_ALWAYS, 2)TITLE_NEVER, 4)TITLE_WHEN_CONTENT
   */
  public void setTitleDisplayed(int newTitleDisplayed)
  {
      // The value is stored without validation; the intended values are TITLE_ALWAYS (0),
      // TITLE_NEVER (2) and TITLE_WHEN_CONTENT (4).
      isTitleDisplayed = newTitleDisplayed;
  }

  /**
  * Returns whether the Title is always shown, not shown, or shown only when the Tuplematrix is not null
  * @return 0)TITLE_ALWAYS, 2)TITLE_NEVER, 4)TITLE_WHEN_CONTENT
  */
  public int getTitleDisplayed()
  {
      return isTitleDisplayed;
  }

  /**
   * Sets the text show when there is no drill state.
   *
   * @param newNoDrillStateText    value to use for the text shown when no dimensional Labels applied.
   */
  public void setNoDrillStateText(String newNoDrillStateText){
     noDrillStateText = newNoDrillStateText;
  }


  /**
   * Returns the text show when there is no drill state applied to the data.. This is only shown if
   * isNoDrillStateTextDisplayed() returns true.
   *
   * @return noDrillStateText   value show when no drill state applied to the cube
   */
  public String getNoDrillStateText(){
     return noDrillStateText;
  }


  /**
  * Set whether or not there would be additional text shown where there are no dimensional labels.
   *
  * @param newNoDrillStateTextDisplayed    whether or not to set message when the drill state is empty for this data
  */
  public void setNoDrillStateTextDisplayed(boolean newNoDrillStateTextDisplayed){
     isNoDrillStateDisplayed = newNoDrillStateTextDisplayed;
  }

  /**
  * Returns whether or not there are additional text shown where there are no dimensional labels.
  *
  * @return whether text is shown when there are no dimensional Labels applied
  */
  public boolean isNoDrillStateTextDisplayed()
  {
    return isNoDrillStateDisplayed;
  }

//--- END OLAP

   }
