package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * Root of the explorer strategies. It sets static defaults for names, icons, title and styles that
 * subclasses may override or mark dynamic.
 */
public abstract class BaseVDEStrategy extends BaseActionStrategy
{
  /** Action attribute ID */
  public static final String ATTR_TITLE = "title";
  
  /** Special {@link ActionSupportFilter} attribute IDs */
  public static final String VDE = "visualDataExplorer";	  

  
  /** The name of the image to be used for the active version of action. */
  protected String imageKey = null;

  /** The name of the image to be used for the disabled version of action. */
  protected String disabledImageKey = null;
  
  /** Resource bundle key. */
  final static String RB_KEY = "BaseVDEStrategy.";
	

  /**
   * Constructor for BaseVDEStrategy.
   */
  public BaseVDEStrategy()
  {
    super();
  }

	/**
	 * Constructor for BaseVDEStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
  public BaseVDEStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
  {
    super(isSwingAccessible, utilObject);
  }

  /**
   * Initializes the action attributes specific to the action. These
   *  attributes will not be returned by the ActionSupport and will not be
   *  modifiable.
   * 
   * @param action the action
   * @param areaType ActionConstants.TOOLBAR_AREA
   *                 ActionConstants.MENU_AREA
   *                 if not supplied then the default attribute values are used
   * @param locale
   */
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
  {
    // Each attribute below is put first and then described, because the descriptor must exist for
    // the put key. Most are marked non-dynamic so that values are fixed per action.
    super.initializeActionAttributes(action, areaType, locale);

    //set the name on the action
    action.putValue("Name", null);
    // Name stays null here; it is filled per locale in setLocaleDependentDefaultAttributes.
    action.getAttributeDescriptor("Name").
            setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    //set the small icon name on the action
    action.putValue("SmallIconName", getImageName());
    // The image getters are called at initialization time, so a subclass needs its util object
    // ready by then.
    action.getAttributeDescriptor("SmallIconName").
            setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    //set the small disabled icon name on the action
    action.putValue("SmallDisabledIconName", getDisabledImageName());
    action.getAttributeDescriptor("SmallDisabledIconName").
            setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    //set the short description on the action
    action.putValue("ShortDescription", null);
    action.getAttributeDescriptor("ShortDescription").
            setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    //set the title
    action.putValue(ATTR_TITLE, null);
    // The title is marked EXTERNAL in addition to non-dynamic.
    action.getAttributeDescriptor(ATTR_TITLE).
            setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.getAttributeDescriptor(ATTR_TITLE).
            setSupplementalProperty("EXTERNAL", Boolean.TRUE);

    //set the visual data explorer
    action.putValue(VDE, null);
    // The explorer reference is hidden from the visible attributes. It is supplied through the
    // dynamic value info added in initialize.
    action.getAttributeDescriptor(VDE).setVisible(false);

    //style map default set
    action.putValue("StyleMap", ((SelectorActionUtil)getUtilObject()).
                    getNewStyleMap(areaType, getClass()));
    // The cast assumes the util object is a SelectorActionUtil. Viewer and panel subclasses
    // replace this map with a dynamic one.
    action.getAttributeDescriptor("StyleMap").
            setSupplementalProperty("DYNAMIC", Boolean.FALSE);
  }

  /**
   * Sets the text information on an action using the given locale.
   * 
   * @param action action to set the text information on.
   * @param areaType area type into which the action is being placed.
   * @param locale locale to be used for the text.
   */
  public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType,
          Locale locale)
  {
    super.setLocaleDependentDefaultAttributes(action, areaType, locale);

    //set the name value
    action.putValue("Name", getName(locale));
    //set the short description value
    String description = getDescription(locale);
    // The same description text fills both the short description and the title.
    action.putValue("ShortDescription", description);
    //set with the title
    action.putValue(ATTR_TITLE, description);
  }

  /**
   * Sets up additional information about the action. Derived classes should
   * add any dynamic value information here.
   */
  protected void initialize()
  {
    // VDE is registered with no method name, so its value comes from the util object by attribute
    // name.
    super.initialize();

    //set dynamic value information about this action
    addDynamicValueInfo(VDE, null, getUtilObject(), null);
  }
  
  /**
   * Gets the name associated with the locale.
   * 
   * @param locale associated with the action.
   * @return the name associated with the locale.
   */
  public abstract String getName(Locale locale);

  /**
   * Gets the description associated with the locale.
   * 
   * @param locale associated with the action.
   * @return the description associated with the locale.
   */
  public abstract String getDescription(Locale locale);

  /**
   * Gets the image name associated with the action.
   * 
   * @return the image name associated with the action.
   */
  public abstract String getImageName();
  
  /**
   * Gets the image key associated with the action.
   *
   * @return the image key associated with the action.
   */
  public String getImageKey() {
     // This may be null, for example in strategies that never set imageKey.
     return imageKey;
  }

  /**
   * Gets the disabled image name associated with the action.
   * 
   * @return the disabled image name associated with the action.
   */
  public abstract String getDisabledImageName();
  
  /**
   * Gets the disabled image key associated with the action.
   *
   * @return the disabled image key associated with the action.
   */
  public String getDisabledImageKey() {
     // This may be null; ColorMappedTableViewStrategy and DataViewerMenuStrategy leave it unset.
     return disabledImageKey;
  }
}
