package com.ralnoro.taglib.sasserver.mdtable;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.table.TableException;
import com.ralnoro.taglib.BaseROCFBodyTag;

import javax.servlet.jsp.JspException;

////////////////////////////////////////////////////////////////////////
/**
 * <p>Initiate (or destroy) a MultidimensionalTable request (MultidimensionalTableV3Interface) object on the ROCF server
 */
public class MDModelTag extends BaseROCFBodyTag {
  //-- Member Variables
  private String application;
  private String metabase;
  private String database;
  private Boolean coordinatorEnabled;
  private Boolean verifyEnabled;
  private Boolean statisticLabelHidden;
  /**
   * Collects measure names from child MDMeasureTag elements until doEndTag pushes them to the
   * model.
   */
  private StringCollection selectedMeasures=new StringCollection();

  //-- Instance data
  protected Dictionary  tableLevels;
  private Level levelID;
  protected MultidimensionalTableV3Interface MDModel;

  //---------------------------------------------
  protected void initialize(boolean fullInit) {
    super.initialize(fullInit);

    if(fullInit) {
      // Clear all properties - the intial and class specific ones
      //-- Instance data
      //-- Based attributes
      application = null;
      metabase = null;
      database = null;
      coordinatorEnabled = null;
      verifyEnabled = null;
      statisticLabelHidden = null;
    }

    // Clear all member variables - the intial and class specific ones
    //-- Instance data
    tableLevels = null;
    levelID = null;
    MDModel = null;
    // Recreated on every initialize so measures from a previous use of this handler are not
    // carried over.
    selectedMeasures = new StringCollection();
  }

  /////////////////////////////////////////
  //-- Set Methods
  /**
   * Sets Metabase attribute, which is utilized to look for tables information
   *
   * @param metabase attribute relating to 'metabase' that holds table information
   */
  public void setMetabase(String metabase) {
    this.metabase = metabase;
  }

  /**
   * Gets Metabase attribute
   *
   * @return String containing Metabase attribute value
   */
  public String getMetabase() {
    return (this.metabase);
  }

  /**
   * Sets Database attribute, which is utilized to look for tables information
   *
   * @param database attribute relating to 'database' that holds table information
   */
  public void setDatabase(String database) {
    this.database = database;
  }

  /**
   * Gets the Database attribute
   *
   * @return String containing Database attribute value
   */
  public String getDatabase() {
    return (this.database);
  }

  /**
   * Sets Coordinator attribute, which is utilized to look for tables information
   *
   * @param coordinatorEnabled attribute relating to 'coordinator' that holds table information
   */
  public void setCoordinatorEnabled(boolean coordinatorEnabled) {
    this.coordinatorEnabled = (coordinatorEnabled? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Gets Coordinator attribute
   *
   * @return boolean containing Coordinator attribute value
   */
  public boolean isCoordinatorEnabled() {
    if(coordinatorEnabled != null) {
      return (coordinatorEnabled.booleanValue());
    }
    return (false);
  }

  /**
   * Sets Verfiy attribute, which is utilized to look for tables information
   *
   * @param verifyEnabled attribute relating to 'verify' that holds table information
   */
  public void setVerifyEnabled(boolean verifyEnabled) {
    this.verifyEnabled = (verifyEnabled? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Gets Verfiy attribute
   *
   * @return boolean containing Verfiy attribute value
   */
  public boolean isVerifyEnabled() {
    if(verifyEnabled != null) {
      return (verifyEnabled.booleanValue());
    }
    return (false);
  }

  /**
   * Sets StatLabel attribute, which is utilized to look for tables information
   *
   * @param statisticLabelHidden attribute relating to 'statLabel' that holds table information
   */
  public void setStatisticLabelHidden(boolean statisticLabelHidden) {
    this.statisticLabelHidden = (statisticLabelHidden? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Gets StatLabelHidden attribute
   *
   * @return boolean containing StatLabelHidden attribute value
   */
  public boolean isStatisticLabelHidden() {
    if(statisticLabelHidden != null) {
      return (statisticLabelHidden.booleanValue());
    }
    return (false);
  }

  /**
   * Sets Application attribute, which is utilized to look for tables information
   *
   * @param application attribute relating to 'application' that holds table information
   */
  public void setApplication(String application) {
    this.application = application;
  }

  /**
   * Gets the Application attribute
   *
   * @return String containing Application attribute value
   */
  public String getApplication() {
    return (this.application);
  }

  /**
   * Child tags add to the returned collection directly, so it is shared rather than copied.
   */
  protected StringCollection getSelectedMeasures() {
    return (this.selectedMeasures);
  }

  /**
   * Returns the table levels, fetching them from the model if not yet cached
   *
   */
  protected Dictionary getTableLevels() throws TableException {
    // Levels are fetched once per use and cached; applyAttributes clears the cache when metabase
    // or database changes.
    if(tableLevels == null) {
      tableLevels = MDModel.getAllLevels();
    }
    return (tableLevels);
  }

  /**
   * Used in conjunction with getTableLevels to retrieve a Level
   *
   * @param levelName the name of the desired level to obtain
   */
  protected Level findTagTableLevel(String levelName) throws TableException {
    levelID = null;
    Dictionary connectionDictionary = getTableLevels();
    // A name is first matched as a key of the level dictionary; failing that, it is resolved
    // through findCubeLevel and looked up again by that level's own name.
    if(connectionDictionary.containsKey(levelName) == true) {
      levelID = (Level)(connectionDictionary.get(levelName));
    } else {
      Level level = (Level)MDModel.findCubeLevel(levelName);
      // A name found neither way yields null, which callers treat as "skip this level".
      if(level != null) {
        if(connectionDictionary.containsKey(level.getName()) == true) {
          levelID = (Level)(connectionDictionary.get(level.getName()));
        }
      }
    }
    return (levelID);
  }

  /**
   * Splits a delimited String into its items
   *
   * @param retrievedString a String holding the values relating to a table
   * @param delimiterIn character specifying what the delimiter is
   */
  protected String[] getStringItems(String retrievedString, char delimiterIn) {
    // Example: "a,b,c" with ',' gives three items.
    StringCollection convertedString = new StringCollection(retrievedString, delimiterIn);
    String items[] = new String[convertedString.count()];
    items = convertedString.toStringArray();
    return (items);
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
    // Default class if one wasn't provided in the taglib
    if(getWrappedClassName() == null) {
      setWrappedClassName("com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface");
    }

    // Do the normal processing
    super.doStartTag(); // Create the remote pair of objects (new or located based on bean name).

    // The body holding the subtags is evaluated only when attributes were applied, since otherwise
    // MDModel was never assigned.
    if(getApplyAttributes()) {
      // Do the EVAL_BODY_BUFFERED return - since there is a BodyTag correlary
      return (EVAL_BODY_BUFFERED);
    }
    return (SKIP_BODY);
  }

  /**
   * Apply all attributes to the wrapped class instance.
   *
   * @throws javax.servlet.jsp.JspException if an error occurs while processing the tag.
   */
  protected void applyAttributes() throws JspException {
    try {
      super.applyAttributes();

      // Assign local instance variable to this new/located instance
      MDModel=(MultidimensionalTableV3Interface)this.getWrappedObject();
      // When application is set, metabase, database and the three flags are all ignored, not just
      // the data source.
      if(application != null) { // Application takes priority over metabase/database settings
        MDModel.setApplication(application);
      } else {
        if(metabase != null) {
          // Dropping the cached levels forces getTableLevels to refetch from the new data source.
          tableLevels = null;
          MDModel.setMetabase(metabase);
        }
        if(database != null) {
          tableLevels = null;
          MDModel.setDatabase(database);
        }


        if(coordinatorEnabled != null) {
          MDModel.setCoordinatorEnabled(coordinatorEnabled.booleanValue());
        }
        if(verifyEnabled != null) {
          MDModel.setVerifyEnabled(verifyEnabled.booleanValue());
        }
        if(statisticLabelHidden != null) {
          MDModel.setStatisticLabelHidden(statisticLabelHidden.booleanValue());
        }
      }
    } catch (TableException tabEx) {
      // A TableException here is printed and swallowed, so the tag continues with whatever
      // settings were applied before the failure.
      tabEx.printStackTrace(System.err);
    }
  }

  /**
   *  Called after the body of the tag has been processed.
   *
   * @return An int that indicates how the Tag Handler should evaluate the remainder of the page.
   * Valid values are: EVAL_PAGE and SKIP_PAGE.
   * @throws javax.servlet.jsp.JspException if an error occurs while processing the tag.
   */
  public int doEndTag() throws JspException {
    try {
      if(getApplyAttributes()) {
        // Setting selected measures is skipped when no child measure tag recorded one, leaving the
        // model's existing choice.
        if(selectedMeasures.count()>0){
          String[] measures = new String[selectedMeasures.count()];
          measures=selectedMeasures.toStringArray();
          MDModel.setSelectedMeasures(measures);
        }
        // Subsets and totals set by child tags on Level objects are committed here, after the
        // whole body has run.
        MDModel.setSubsets();
        MDModel.setTotals();
      }
      return (EVAL_PAGE);
    } catch(Exception ex) {
      ex.printStackTrace();
      throw new JspException(ex.toString());
    }
  }
}
