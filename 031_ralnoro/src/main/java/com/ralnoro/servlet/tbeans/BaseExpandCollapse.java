package com.ralnoro.servlet.tbeans;

import com.ralnoro.servlet.util.ComponentPropertyManager;

/**
* This is the class that holds the core default properties of the
* ExpandCollapse component: its title, content, images, button flags and
* expanded and save state.
*
*/
public abstract class BaseExpandCollapse extends BaseCompositeTransformation implements ExpandCollapseKeysInterface
{

  private String title;
  /**
   * Defaults to a single button, with the remove button hidden and the component collapsed.
   */
  private boolean singleButton = true;
  private boolean removeButtonVisible;
  private boolean expanded = false;
  private int saveState = SAVE_STATE_NONE;
  
  protected String content;
  protected BaseTransformation contentBean;

  private String removeImageDefault;
  private String expandImageDefault;
  private String expandImageDisabled;
  private String collapseImageDefault;
  private String collapseImageDisabled;
  private String imageLocation;
  // Theme image keys; when set they decide the image, named by the request's ComponentPropertyManager.
  private String removeImageDefaultKey;
  private String expandImageDefaultKey;
  private String collapseImageDefaultKey;
  private String styleClassPrefix;

  public final static int SAVE_STATE_NONE = 0;
  public final static int SAVE_STATE_SESSION = 1;
  
  public BaseExpandCollapse()
  {
    super();
  }

  /**
	* This is the mutator for the remove (or delete) image.
	*
	* @param aRemove the name of the image file to use when representing
  * 	the required visual glyph.
	*/
  public void setRemoveImageDefault(String aRemove)
  {
    this.removeImageDefault = aRemove;
  }

  /**
	* This is the accessor for the remove (or delete) image.
	*
	* @return String the name of the icon file to use when representing
  * the required visual glyph.
	*/
  public String getRemoveImageDefault()
  {
    return removeImageDefaultKey != null ? imageName(removeImageDefaultKey) : this.removeImageDefault;
  }

  public void setRemoveImageDefaultKey(String key)
  {
    this.removeImageDefaultKey = key;
  }

  public void setExpandImageDefaultKey(String key)
  {
    this.expandImageDefaultKey = key;
  }

  public void setCollapseImageDefaultKey(String key)
  {
    this.collapseImageDefaultKey = key;
  }

  private String imageName(String key)
  {
    return ComponentPropertyManager.getInstance(getRequest()).getImageName(key, getImageLocation());
  }

  /**
	* This is the mutator for the expand icon.
	*
	* @param anExpandIcon the name of the image file to use when representing
  *     the required visual glyph.
	*/
  public void setExpandImageDefault(String anExpandIcon)
  {
    this.expandImageDefault = anExpandIcon;
  }

  /**
	* This is the accessor for the expand icon.
	*
	* @return String the name of the icon file to use when representing
  * the required visual glyph.
	*/
  public String getExpandImageDefault()
  {
    return expandImageDefaultKey != null ? imageName(expandImageDefaultKey) : this.expandImageDefault;
  }

  /**
	* This is the mutator for the disabled expand icon.
	*
	* @param anExpandIcon the name of the image file to use when representing
  *     the required visual glyph.
	*/
  public void setExpandImageDisabled(String anExpandIcon)
  {
    this.expandImageDisabled = anExpandIcon;
  }

  /**
	* This is the accessor for the disabled expand icon.
	*
	* @return String the name of the icon file to use when representing
  * the required visual glyph.
	*/
  public String getExpandImageDisabled()
  {
    return this.expandImageDisabled;
  }

  /**
	* This is the mutator for the collapse icon.
	*
	* @param aCollapseIcon the name of the image file to use when representing
  *     the required visual glyph.
	*/
  public void setCollapseImageDefault(String aCollapseIcon)
  {
    this.collapseImageDefault = aCollapseIcon;
  }

  /**
	* This is the accessor for the collapse icon.
	*
	* @return String the name of the image file to use when representing
  * the required visual glyph.
	*/
  public String getCollapseImageDefault()
  {
    return collapseImageDefaultKey != null ? imageName(collapseImageDefaultKey) : this.collapseImageDefault;
  }

  /**
	* This is the mutator for the disabled collapse icon.
	*
	* @param aCollapseIcon the name of the image file to use when representing
  *     the required visual glyph.
	*/
  public void setCollapseImageDisabled(String aCollapseIcon)
  {
    this.collapseImageDisabled = aCollapseIcon;
  }

  /**
	* This is the accessor for the disabled collapse icon.
	*
	* @return String the name of the image file to use when representing
  * the required visual glyph.
	*/
  public String getCollapseImageDisabled()
  {
    return this.collapseImageDisabled;
  }

  public void setExpanded(boolean flag)
  {
    this.expanded = flag;
  }

  public boolean isExpanded()
  {
    return this.expanded;
  }

  public void setTitle(String aTitle)
  {
    this.title = aTitle;
  }

  public String getTitle()
  {
    return this.title;
  }

  /**
   * This flag indicates what style buttons will be used: a single button
   * or separate buttons.
   * @param aFlag
   */
  public void setSingleButton(boolean aFlag)
  {
    this.singleButton = aFlag;
  }
  public boolean isSingleButton()
  {
    return this.singleButton;
  }

  /**
   * This flag indicates whether or not the remove button
   * should be sent.
   * @param aFlag
   */
  public void setRemoveButtonVisible(boolean aFlag)
  {
    this.removeButtonVisible = aFlag;
  }
  public boolean isRemoveButtonVisible()
  {
    return this.removeButtonVisible;
  }

  /**
  * This is the mutator for the content in String format to be used for display in
  * of the ExpandCollapse.
  *
  * @param aContent String to be used as the content
  */
  public void setContent(String aContent)
  {
    this.content = aContent;
  }

  /**
   * This is the mutator for the content bean to be used for display in
   * of the ExpandCollapse.
   *
   * @param aContentBean BaseTransformation to be used as the content bean
   */
  public void setContent(BaseTransformation aContentBean)
  {
    // Setting a bean leaves any earlier String content in place, and that String still wins in
    // getContent.
    this.setContentBean(aContentBean);
  }

  /**
	* This is the accessor for the content in String format to be used for display in
  * of the ExpandCollapse. If no String content is set, the content bean's String
  * form is stored and returned.
  *
  * @return String the content, or null if neither content nor content bean is set
  */
  public String getContent()
  {
    // An explicit String content wins over the content bean.
    if(this.content!= null)
    {
      return this.content;
    }
    else if(this.getContentBean()!= null)
    {
      // The bean's String form is cached in content, so later changes to the bean are not seen
      // until the content is cleared, for example by cleanUpResources.
      this.setContent(this.getContentBean().toString());
      return this.content;
    }
    else
    {
      // Null only when neither a String nor a bean has been set.
      return null;
    }
  }

  /**
  * This is the mutator for the content bean to be used for display in
  * of the ExpandCollapse.
  *
  * @param BaseTransformation aContentBean BaseTransformation to be pushed into the content
  */

  public void setContentBean(BaseTransformation aContentBean)
  {
    this.contentBean= aContentBean;
  }

  /**
  * This is the accessor for the content bean to be used for display in
  * of the ExpandCollapse.
  *
  * @return BaseTransformation the content bean
  */
  public BaseTransformation getContentBean()
  {
    return this.contentBean;
  }

  /**
   * This is the mutator for the styleClassPrefix.
   * @param aStyleClassPrefix
   */

  public void setStyleClassPrefix(String aStyleClassPrefix)
  {
    this.styleClassPrefix=aStyleClassPrefix;
  }
  /**
   * This is the accessor for the styleClassPrefix.
   * @return  java.lang.String
   */
  public String getStyleClassPrefix()
  {
    return this.styleClassPrefix;
  }

  /**
   * This is the mutator for the image location. This designates where the images will be found
   * if they are specified as special resources for the component.  Either this can be set explicetly
   * or it can be set using the ComponentPropertyManager.
   *
   * @param anImageLocation the location of the button glyph files.
   */
  public void setImageLocation(String anImageLocation)
  {
    this.imageLocation = anImageLocation;
  }

  /**
   * This is the accessor for the image location. This designates where the images will be found
   * if they are specified as special resources for the component.  This can be set via the bean
   * explicetly or pulled from the context using the ComponentPropertyManager.
   *
   * @return String the location of the image files.
   */
  public String getImageLocation()
  {
    // Here I make it so you can either set the location explicetly in the baen or get it from
    // the contextually searched Component Property Manager
    return (this.imageLocation != null ? this.imageLocation : ComponentPropertyManager.getInstance(getRequest()).getImageLocation());
  }

	/**
	 * This method is the mutator for the save state flag.
	 *
	 * @param newState the save state, SAVE_STATE_NONE or SAVE_STATE_SESSION.
	 */
	public void setSaveState(int newState)
	{
    // The value is not checked against SAVE_STATE_NONE or SAVE_STATE_SESSION.
    this.saveState = newState;
	}

	/**
	 * This method is the accessor for the save state flag.
	 *
	 */
	public int getSaveState()
	{
		return this.saveState;
	}
	
	// This override also drops the cached String content.
	public void cleanUpResources()
	{
		super.cleanUpResources();
		// Drops the cached String so the next getContent rebuilds it from the content bean.
		this.content = null;
	}

}
