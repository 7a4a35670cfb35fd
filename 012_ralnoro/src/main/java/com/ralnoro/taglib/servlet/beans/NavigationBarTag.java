package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.servlet.beans.NavigationBarV2Interface;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * TAG: &lt;dm:navigationbar&gt;<br><br>
 * 
 * <p> 
 * A Navigation Bar tag represents a component that handles scrolling and
 * selection actions for a table. For instance, given table data with
 * 1000 rows, it is impractical to show all 1000 rows on one page. The
 * navigation bar allows you to scroll through this data and also allows
 * you to change the number of rows and columns in the table.
 *
 * <p>
 * You use this tag one of two ways: nested tag within the table tag body
 * or with the &lt;dm:table&gt; tag.  Nested tag is the simplest and the 
 * preferred way to use the tag.
 * 
 * <p>
 * Examples: 
 * 
 * <pre>
 * &lt;dm:table&gt; 
 * &lt;dm:navigationbar /&gt; 
 * &lt;/dm:table&gt;
 * </pre>
 * 
 * <pre> 
 * &lt;dm:table id="mdl" /&gt;
 * &lt;dm:navigationbar model="mdl" /&gt;
 * </pre>
 * 
 * <p>
 * In addition, if you do not like the default navigation bar functionality,
 * then you can specify your own custom actions on images and links within
 * the navigation bar. You bind an onClick action to actions defined by
 * the navigation bar.
 * 
 * <p> 
 * Example:
 * 
 * <pre>
 * &lt;script&gt;
 *    function clickHandler()
 *    {
 *	  // put your custom action here
 *	  table.scrollRight();
 * 	  // it is important that we return false, which tells the browser
 *	  // to not process the default action for this event
 *	  return false;
 * 	}
 * 	&lt;/script&gt; 
 * 
 * 	&amp;lt;dm:table model="someTableModel"&gt; 
 * 	&amp;lt;table id="table" /&gt; 
 * 
 * 	&amp;lt;navigationbar onClick="clickHandler()" /&gt;
 * 	&amp;lt;/dm:table&gt;
 * </pre> 
 * 
 * In this example, the default navigation bar action scrolls a column at
 * time. If you do not want to scroll only one column at a time, then you
 * can provide your own clickHandler function by setting the <i>onClick</i> 
 * attribute on the tag. You can find more information into the 
 * <i>onClick</i> attribute below.
 * 
 * <p>
 * TAG: <code>&lt;dm:navigationbar&gt;</code><br>
 * TYPE: Transformation (wraps <code>com.ralnoro.servlet.beans</code> class)<br>
 * WRAPPED CLASS: <code>com.ralnoro.servlet.beans.&lt;render type&gt;.NavigationBar</code><br>
 * DESCRIPTION: Renders the navigation bar.<br><br>
 * 
 * Tag Attributes:<br><br>
 * 
 * <table WIDTH="100%" CELLPADDING="3" CELLSPACING="0" BORDER="1">
 *   <tr>
 *     <td><b>NAME</b></td>
 *     <td><b>TYPE</b></td>
 *     <td><b>REQUIRED</b></td>
 *     <td><b>DEFAULT</b></td>
 *     <td><b>DESCRIPTION</b></td>
 *   </tr>
 *   <% appendTagAttributes(sb); %>
 *   <tr>
 *     <td valign=top>columnMessage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>Columns:</td>
 *     <td valign=top>Sets the label that describes the column scrolling 
 *     elements.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>disabledDoubleLeftArrowImage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>see above</td>
 *     <td valign=top>Sets the name of the image to display for the "Scroll 
 *     To Left Edge" action when the control is disabled.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>disabledDoubleRightArrowImage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>see above</td>
 *     <td valign=top>Sets the name of the image to display for the "Scroll 
 *     To Right Edge" action when the control is disabled.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>disabledLeftArrowImage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>see above</td>
 *     <td valign=top>Sets the name of the image to display for "Scroll Left" 
 *     action when the control is disabled.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>disabledRightArrowImage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>see above</td>
 *     <td valign=top>Sets the name of the image to display for the "Scroll 
 *     Right" action when the control is disabled.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>doubleLeftArrowImage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>see above</td>
 *     <td valign=top>Sets the name of the image to display for the "Scroll 
 *     To Left Edge" action.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>doubleRightArrowImage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>see above</td>
 *     <td valign=top>Sets the name of the image to display for the "Scroll 
 *     To Right Edge" action.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>formAction</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>post to same docuemnt</td>
 *     <td valign=top>Specifies the location the document should be sent or 
 *     posted to for the navigation bar that represents the actions. If no value
 *     specified, the document is posted to itself.
 *     </td>
 *   </tr>
 *   <tr>
 *     <td valign=top>gotoColumnVisible</td>
 *     <td valign=top>boolean</td>
 *     <td valign=top>no</td>
 *     <td valign=top>false</td>
 *     <td valign=top>Specifies whether or not to show interface elements that 
 *     allow for a specific column to be viewed.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>gotoRowVisible</td>
 *     <td valign=top>boolean</td>
 *     <td valign=top>no</td>
 *     <td valign=top>false</td>
 *     <td valign=top>Specifies whether or not to show interface elements that 
 *     allow for a specific row to be viewed.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>leftArrowImage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>&lt;style&gt;/images/leftarrow.gif</td>
 *     <td valign=top>Sets the name of the image to display for "Scroll Left" 
 *     action. If this property is not set, the graphic location in the style 
 *     sheet is used. You can use the fully qualified path to files relative to 
 *     the location of the document. For example, "/images/Image1.gif" is a 
 *     fully qualified path.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>messageOrientation</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>message at the top</td>
 *     <td valign=top>Sets the message oriented. This can be set to "Left" or 
 *     "Top".</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>model</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>nested or directly contained in &lt;dm:table&gt;</td>
 *     <td valign=top>Name of model object.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>rightArrowImage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>&lt;style&gt;/images/rightarrow.gif</td>
 *     <td valign=top>Sets the name of the image to display for "Scroll Right" 
 *     action. If this property is not set, the graphic location in the style 
 *     sheet is used. You can use the fully qualified path to files relative to 
 *     the location of the document. For example, "/images/Image1.gif" is a 
 *     fully qualified path.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>rowMessage</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>Rows:</td>
 *     <td valign=top>Sets the label that describes the row scrolling 
 *     elements.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>singlePageScrolling</td>
 *     <td valign=top>boolean</td>
 *     <td valign=top>no</td>
 *     <td valign=top>false</td>
 *     <td valign=top>Specifies whether the navigation bar allows only single 
 *     page scrolling.</td>
 *   </tr>
 *   <tr>
 *     <td valign=top>styleClassPrefix</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>default prefix (none)</td>
 *     <td valign=top>Defines the prefix of the style class. If specified, the 
 *     style class name will have "&lt;style class prefix&gt;NavBar". If no such 
 *     style class defined, the images defined in style sheets will be used to 
 *     render the navigation bar. If style class exists, but does not destcribe
 *     the images for navigation bar, default images will be used to render it.
 *     </td>
 *   </tr>
 *   <tr>
 *     <td valign=top>horizontalAlignment</td>
 *     <td valign=top>string</td>
 *     <td valign=top>no</td>
 *     <td valign=top>general</td>
 *     <td valign=top>Specifies, the navigation bar's horizontal alignment 
 *     (Left, Right, Center or General).</td>
 *   </tr>
 * </table>
 * 
 * <br><br>
 * <strong>Body Content</strong><br><br>
 * No body content allowed with this tag.
 * <br><br>
 * <strong>Customizing the Navigation Bar Display</strong><br><br>
 * You may want to customize the look of the navigation bar by specifying 
 * different images or image location for the navigation bar elements, or 
 * modify some other display aspects. This can be done in two ways. 
 * <br><br>
 * You may define style class on your page (or include external style sheet 
 * that defines it) that will describe the navigation bar's look. This class 
 * must be named as 
 * <pre>
 * .&lt;style class prefix&gt;NavBar
 * </pre>
 * <br>
 * Where "&lt;style class prefix&gt;" can be anything you choose. If you use 
 * "nav" as a prefix, the class name should be
 * <pre>
 * .navNavBar
 * </pre>
 * <br><br> 
 * You can then set the "styleClassPrefix" attribute of the navigation bar tag 
 * to "&lt;style class prefix&gt;".
 * <br><br> 
 * Example:
 * <pre>
 * &lt;dm:navigationbar styleClassPrefix="nav" /&gt;
 * </pre>
 * Alternatively, you may indicate the name of the class within 
 * the &lt;style&gt; tag used on your page e.g.:
 * <pre>
 * &lt;style type="text/css" navbarStyleClass="navigation_bar"&gt;
 * </pre>
 * <br> 
 * Using this method, the above sample would be 
 * <pre>
 * &lt;dm:navigationbar styleClassPrefix="navigation_bar" /&gt;
 * </pre>
 * <br> 
 * The next example modifies the style class "navNavBar.
 * <pre>
 * .navNavBar img {height: 14pt; border:3; border-color: blue}
 * .navNavBar tr td {background-color:green; font-size:12 pt; color:yellow}
 * </pre>
 * <br>
 * You may also place this style class directly onto the &lt;style&gt; tag 
 * on your page. The syntax is the same:
 * <pre>
 * &amp;lt;style type="text/css" navbarStyleClass="navNavBar"&amp;gt;
 * .navNavBar img {height: 14pt; border:3; border-color: blue}
 * .navNavBar tr td {background-color:green; font-size:12pt; color:yellow}
 * </pre>
 * 
 */
public class NavigationBarTag extends BaseTransformationTag 
{
   // Resource Bundle Key
   private static final String  RB_KEY = "NavigationBarTag.";

    /** Model key. */
    private String model;
   
    /** Left arrow image **/
   private String leftArrowImage;
  
    /** Double left arrow image (scroll left to edge)**/
    private String doubleLeftArrowImage;
   
    /** Right arrow image **/
    private String rightArrowImage;
  
    /** double Right arrow image (scroll right to edge) **/
    private String doubleRightArrowImage;
    
    /** horizontal alignment **/
    private String horizontalAlignment; 
    
    /** message orientation **/
    private String messageOrientation;
   
    /** row menu message **/
    private String rowMessage;
   
    /** column menu message **/
    private String columnMessage;
    
    /** form action for the navigation bar. */
    private String formAction;
   
    /**
     * Prefix for the "<prefix>NavBar" style class; passed to the bean only when set.
     */
    private String styleClassPrefix;
   
    /** Disabled left arrow image **/
   private String disabledLeftArrowImage;
  
    /** Disabled double left arrow image (scroll left to edge) **/
    private String disabledDoubleLeftArrowImage;
   
    /** Disabled right arrow image **/
    private String disabledRightArrowImage;
  
    /** Disabled double right arrow image (scroll right to edge) **/
    private String disabledDoubleRightArrowImage;
    
    /** Whether navigation bar is responsible for single page scrolling **/
   private Boolean singlePageScrolling;
  
   /** Whether or not to show the goto row elements. **/
   private Boolean gotoRowVisible;   
   
   /** Whether or not to show the goto column elements. **/
   private Boolean gotoColumnVisible;   
   
   /**
    * navbar is the wrapped bean, table the enclosing table's bean, and parent the enclosing
    * TableTag; parent is null only when the tag stands alone and names its table through model.
    */
   private NavigationBarV2Interface navbar;
   private BaseTable table;
   private Tag parent;
   private ModelInterface   mdl;

    /**
     * Set when applyAttributes attaches a model other than the one already on the bean; subclasses
     * read it through getModelChanged.
     */
    private boolean modelChanged = false;
   
    /**
     * Runtime state is always cleared, including modelChanged, so the next use does not inherit a
     * nested or standalone mode.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);
        
        if (includeAttributes)
        {
            model						= null;
            leftArrowImage				= null;
            doubleLeftArrowImage		= null;
            rightArrowImage				= null;
            doubleRightArrowImage		= null;
            horizontalAlignment			= null;
            messageOrientation			= null;
            rowMessage					= null;
            columnMessage				= null;
            formAction					= null;
            styleClassPrefix			= null;
            disabledLeftArrowImage		= null;
            disabledDoubleLeftArrowImage = null;
            disabledRightArrowImage		 = null;
            disabledDoubleRightArrowImage = null;
            singlePageScrolling			= null;
            gotoRowVisible				= null;
            gotoColumnVisible			= null;
        }
        
        navbar					= null;
        table					= null;
        parent					= null;
        mdl						= null;
        modelChanged				= false;
    }
   /**
    * Specifies Model key.
    * Defaults to no model, in which case the table tag must be nested.
    * 
    * @param model the model
    */
   public void setModel(
      String model)
   {
      this.model = model;
   }

   /**
    * Set's the name of the image to display for "Scroll Left" action. 
    * Defaults to style sheet.
    * 
    * @param leftarrowimage the left arrow image
    */
   public void setLeftArrowImage(String leftarrowimage)
   {
      leftArrowImage = leftarrowimage;
   }
  
   /**
    * Set's the name of the image to display for "Scroll To Left Edge" action. 
    * Defaults to style sheet.
    * 
    * @param doubleleftarrowimage the double left arrow image
    */
   public void setDoubleLeftArrowImage(String doubleleftarrowimage)
   {
      doubleLeftArrowImage = doubleleftarrowimage;
   }

   /**
    * Set's the name of the image to display for "Scroll Right" action. 
    * Defaults to style sheet.
    * 
    * @param rightarrowimage the right arrow image
    */
   public void setRightArrowImage(String rightarrowimage)
   {
      rightArrowImage = rightarrowimage;
   }

   /**
    * Set's the name of the image to display for "Scroll To Right Edge" action. 
    * Defaults to style sheet.
    * 
    * @param doublerightarrowimage the double right arrow image
    */
   public void setDoubleRightArrowImage(String doublerightarrowimage)
   {
      doubleRightArrowImage = doublerightarrowimage;
   }
   
   /**
    * Set's the name of the image to display for "Scroll Left" action
    * when the control is disabled. 
    * Defaults to style sheet.
    * 
    * @param disabledleftarrowimage the left arrow image
    */
   public void setDisabledLeftArrowImage(String disabledleftarrowimage)
   {
      disabledLeftArrowImage = disabledleftarrowimage;
   }
  
   /**
    * Set's the name of the image to display for "Scroll To Left Edge" action 
    * when the control is disabled. 
    * Defaults to style sheet.
    * 
    * @param disableddoubleleftarrowimage the double left arrow image
   */
   public void setDisabledDoubleLeftArrowImage(String disableddoubleleftarrowimage)
   {
      disabledDoubleLeftArrowImage = disableddoubleleftarrowimage;
   }

   /**
    * Set's the name of the image to display for "Scroll Right" action
    * when the control is disabled.  
    * Defaults to style sheet.
    * 
    * @param disabledrightarrowimage the right arrow image
    */
   public void setDisabledRightArrowImage(String disabledrightarrowimage)
   {
      disabledRightArrowImage = disabledrightarrowimage;
   }

   /**
    * Set's the name of the image to display for "Scroll To Right Edge" action
    * when the control is disabled.  
    * Defaults to style sheet.
    * 
    * @param disableddoublerightarrowimage the double right arrow image
    */
   public void setDisabledDoubleRightArrowImage(String disableddoublerightarrowimage)
   {
      disabledDoubleRightArrowImage = disableddoublerightarrowimage;
   }   
   
   /**
    * Specifies whether the navigation bar allows only single page 
    * scrolling.
    * Defaults to <code>false</code>.
    * 
    * @param singlepagescrolling whether navigation bar allows single page scrolling
    */
   public void setSinglePageScrolling(boolean singlepagescrolling)
   {
      // Boxed so null can mean "not given"; only a given value is forwarded to the bean.
      singlePageScrolling = new Boolean(singlepagescrolling);
   }
   
   /**
    * Sets the alignment option for the navigation bar. Valid values are Left, 
    * Right, or Center. Defaults to General.
    * 
    * @param align the alignment of the navigation bar.
    */
   public void setHorizontalAlignment(
      String align)
   {
      horizontalAlignment = align;
   }

   /**
    * Set's the label that describes the row scrolling elements. 
    * Defaults to style sheet.
    * 
    * @param rowmessage the label for the row scrolling
    */
   public void setRowMessage(String rowmessage)   
   {
      rowMessage = rowmessage;
   }

   /**
    * Set's the label that describes the column scrolling elements. 
    * Defaults to style sheet.
    * 
    * @param columnmessage the label for the column scrolling
    */   
   public void setColumnMessage(String columnmessage)
   {
      columnMessage = columnmessage;
   }

   /**
    * Specifies whether or not to show interface elements that allow for
    * a specific row to be viewed. Defaults to <code>false</code>.
    * 
    * @param gotorowvisible whether row goto is visible
    */
   public void setGotoRowVisible(boolean gotorowvisible)
   {
      gotoRowVisible = new Boolean(gotorowvisible);
   }
   
   /**
    * Specifies whether or not to show interface elements that allow for
    * a specific column to be viewed. Defaults to <code>false</code>.
    * 
    * @param gotocolumnvisible whether column goto is visible
    */
   public void setGotoColumnVisible(boolean gotocolumnvisible)
   {
      gotoColumnVisible = new Boolean(gotocolumnvisible);
   }

   /**
    * Specifies the location the document should be sent or posted to for 
    * the navigation bar that represents the actions. Defaults to no action.
    * 
    * @param formaction the location the document should be sent or posted for 
    * the navigation bar that represents the actions
    */   
   public void setFormAction(String formaction)
   {
      formAction = formaction;
   }
  
   /**
    * Defines the prefix of the style class. If specified, the style class name 
    * will have "&lt;style class prefix&gt;NavBar". Default to no style class.
    * 
    * @param styleclassprefix the style class name will have "&lt;style class prefix&gt;NavBar"
    */
   public void setStyleClassPrefix(String styleclassprefix)
   {
      styleClassPrefix = styleclassprefix;
   }

   /**
    * Sets the message oriented. This can be set to Left or Top.
    * Defaults to orientation "Top".
    * 
    * @param orientation the message oriented
    */
   public void setMessageOrientation(String orientation)
   {
      messageOrientation = orientation;
   }
   
   /**
    * Returns model key.
    * 
    */
   public String getModel()
   {
      return model;
   }

   /**
    * Returns the name of the image to display for "Scroll Left" action. 
    * Defaults to no name.
    */
   public String getLeftArrowImage()
   {
      return leftArrowImage;
   }
  
   /**
    * Returns the name of the image to display for "Scroll Left To Edge" action. 
    * Defaults to no name.
    */
   public String getDoubleLeftArrowImage()
   {
      return doubleLeftArrowImage;
   }

   /**
    * Returns the name of the image to display for "Scroll Right" action. 
    * Defaults to no name.
    */
   public String getRightArrowImage()
   {
      return rightArrowImage;
   }

   /**
    * Returns the name of the image to display for "Scroll Right To Edge" action. 
    * Defaults to no name.
    */
   public String getDoubleRightArrowImage()
   {
      return doubleRightArrowImage;
   }
   
   /**
    * Returns the name of the image to display for "Scroll Left" action
    * when control is disabled. Defaults to no name.
    */
   public String getDisabledLeftArrowImage()
   {
      return disabledLeftArrowImage;
   }
 
   /**
    * Returns the name of the image to display for "Scroll Left To Edge" action 
    * when control is disabled. Defaults to no name.
    */
   public String getDisabledDoubleLeftArrowImage()
   {
      return disabledDoubleLeftArrowImage;
   }

   /**
    * Returns the name of the image to display for "Scroll Right" action 
    * when control is disabled. Defaults to no name.
    */
   public String getDisabledRightArrowImage()
   {
      return disabledRightArrowImage;
   }

   /**
    * Returns the name of the image to display for "Scroll Right To Edge" action 
    * when control is disabled. Defaults to no name.
    */
   public String getDisabledDoubleRightArrowImage()
   {
      return disabledDoubleRightArrowImage;
   }
   
   /**
    * Specifies whether the navigation bar allows only single page scrolling.
    * Defaults to <code>false</code>.
    */
   public boolean getSinglePageScrolling()
   {
      if (singlePageScrolling != null)
      {
         return singlePageScrolling.booleanValue();
      }
     
      return false;
   }   

   /**
    * Returns the alignment option for the navigation bar.
    */
   public String getHorizontalAlignment()
   {
      if (horizontalAlignment != null)
      {
         return horizontalAlignment;
      }
     
      // Unset reports "GENERAL", which matches the fallback used when an unknown alignment reaches
      // the bean.
      return new String("GENERAL");
   }

   /**
    * Returns the label that describes the row scrolling elements.
    */
   public String getRowMessage()
   {
      return rowMessage;
   }
   
   /**
    * Returns the label that describes the column scrolling elements.
    */
   public String getColumnMessage()
   {
      return columnMessage;
   }

   /**
    * Specifies whether or not to show interface elements that allow for
    * a specific row to be viewed.
    */
   public boolean isGotoRowVisible()
   {
      if (gotoRowVisible != null)
      {
         return gotoRowVisible.booleanValue();
      }
      
      return false;
   }
   
   /**
    * Specifies whether or not to show interface elements that allow for
    * a specific column to be viewed.
    */
   public boolean isGotoColumnVisible()
   {
      if (gotoColumnVisible != null)
      {
         return gotoColumnVisible.booleanValue();
      }
      
      return false;
   }
   
   /**
    * Specifies the location the document should be sent or posted to when
    * actions are performed by the navigation bar. 
    */
   public String getFormAction()
   {
      return formAction;
   }

   /**
    * Returns the prefix of the style class. The style class name will have
    * "&lt;style class prefix&gt;NavBar".
    */   
   public String getStyleClassPrefix()
   {
      return styleClassPrefix;
   }
   
   /**
    * Returns the message oriented. Can be Left or Top.
    */
   public String getMessageOrientation()
   {
      if (messageOrientation != null)
      {
         return messageOrientation;
      }
     
      // Unset reports "TOP", which matches the non-LEFT fallback in applyAttributes.
      return new String("TOP");
   }   
   protected boolean getModelChanged()
    {
        return modelChanged;
    }
    
   
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();
        
        navbar = (NavigationBarV2Interface) getWrappedObject();
		
		// An empty model key counts as unset; the nested case instead gets its bar from the parent
		// table.
		if (model != null && model.length() > 0)
		{
			// The looked-up object must be a BaseTable or checkModelType throws
			// IllegalStateException.
			ModelInterface mdl = (ModelInterface) searchContext(model);
			validate(mdl, model);
			
			checkModelType(mdl);
            
            ModelInterface attachedmdl = navbar.getModelInterface();
            
            // Identity comparison: the model is set again and modelChanged is raised only when a
            // different object is found, so re-rendering the same table leaves the flag false.
            if (attachedmdl != mdl)
            {
                navbar.setModelInterface(mdl);
                modelChanged = true;
            }			
		}
        
   	    if (leftArrowImage != null)
   	    {
        	navbar.setLeftArrowImage(leftArrowImage);
        }
   	    
   	    if (doubleLeftArrowImage != null)
   	    {
        	navbar.setDoubleLeftArrowImage(doubleLeftArrowImage);
        }
   	    
   	    if (rightArrowImage != null)
   	    {
        	navbar.setRightArrowImage(rightArrowImage);
        }
   	    
   	    if (doubleRightArrowImage != null)
   	    {
        	navbar.setDoubleRightArrowImage(doubleRightArrowImage);
        }
        
   	    if (disabledLeftArrowImage != null)
   	    {
        	navbar.setDisabledLeftArrowImage(disabledLeftArrowImage);
        }
   	    
   	    if (disabledDoubleLeftArrowImage != null)
   	    {
        	navbar.setDisabledDoubleLeftArrowImage(disabledDoubleLeftArrowImage);
        }
   	    
   	    if (disabledRightArrowImage != null)
   	    {
        	navbar.setDisabledRightArrowImage(disabledRightArrowImage);
        }
   	    
   	    if (disabledDoubleRightArrowImage != null)
   	    {
        	navbar.setDisabledDoubleRightArrowImage(disabledDoubleRightArrowImage);
        }                
   	    
   	    if (horizontalAlignment != null)
   	    {
           // Names are matched without case: LEFT, RIGHT and CENTER map to the bean's alignment
           // codes, and any other text, including "General" or a typo, takes the general code.
           if (horizontalAlignment.equalsIgnoreCase("LEFT")) 
           {
               navbar.setHorizontalAlignment(1);
           } 
	   else if (horizontalAlignment.equalsIgnoreCase("RIGHT"))
	   {
	       navbar.setHorizontalAlignment(2);
	   } 
	   else if (horizontalAlignment.equalsIgnoreCase("CENTER"))
	   {
	       navbar.setHorizontalAlignment(256);
	   }
	   else
	   {
	       navbar.setHorizontalAlignment(512);
	   }
        }
        
   	    if (messageOrientation != null)
   	    {
           // Only LEFT selects left; any other value takes the top orientation, matching the
           // getter's "TOP" default.
           if (messageOrientation.equalsIgnoreCase("LEFT")) 
           {
               navbar.setMessageOrientation(1);
           } 
           else
           {
               navbar.setMessageOrientation(4);
           }
        }
   	    
   	    if (rowMessage != null)
   	    {
        	navbar.setRowMessage(rowMessage);
        }   
   	    
   	    if (columnMessage != null)
   	    {
        	navbar.setColumnMessage(columnMessage);
        }   
   	    
   	    if (singlePageScrolling != null)
   	    {
        	navbar.setSinglePageScrolling(singlePageScrolling.booleanValue());
        }   
   	    
   	    if (gotoRowVisible != null)
   	    {
        	navbar.setGotoRowVisible(gotoRowVisible.booleanValue());
        }   
   	    
   	    if (gotoColumnVisible != null)
   	    {
        	navbar.setGotoColumnVisible(gotoColumnVisible.booleanValue());
        }   
   	    
   	    if (formAction != null)
   	    {
        	navbar.setFormAction(formAction);
        }   
   	    
   	    if (styleClassPrefix != null)
   	    {
        	navbar.setStyleClassPrefix(styleClassPrefix);
        }   
    }
	
	
    public int doStartTag() throws JspException
    {
		// The parent is checked only when no class name was given, so with an explicit class name
		// parent stays null and the tag runs in standalone mode even inside a table.
		if (getWrappedClassName() == null)
		{
			parent = getParent();
			
			// With no enclosing tag the bar stands alone; an enclosing tag that is not a TableTag
			// fails.
			if (parent != null)
			{
				if (!(parent instanceof TableTag))
				{
					throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
				}
				
				table = (BaseTable) ((TableTag) parent).getWrappedObject();
			}
			
			String renderType = getRenderType();
			
			// A null render type falls back to the html NavigationBar rather than building a class
			// name containing "null".
			if (renderType != null)
			{			
            setWrappedClassName("com.ralnoro.servlet.beans." + renderType + ".NavigationBar");
			}
			else
			{
            setWrappedClassName("com.ralnoro.servlet.beans.html.NavigationBar");
			}
		}			
		
        return super.doStartTag();
    }
    /**
     * Subclasses may override this to accept other model types; this version takes only BaseTable.
     */
    protected void checkModelType(ModelInterface modelInstance)
    {
	if ( !(modelInstance instanceof BaseTable) )
	{
	    throw new IllegalStateException(RB.getStringResource(RB_KEY, "instanceofWarning.txt", getLocale()));
	}
    }
   
    public int doEndTag() throws JspException
    {
		// Only a standalone bar writes itself; a nested one is the table's own bar and is rendered
		// by the table.
		if (parent == null && getRender())
		{				
			try
			{
				if (navbar == null)
				{
					navbar = (NavigationBarV2Interface) getWrappedObject();
				}
                
				// A standalone bar has no model without the model attribute; the lookup and
				// validate then decide the failure.
				ModelInterface mdl = (ModelInterface) searchContext(model);
				validate(mdl, model);
				
				checkModelType(mdl);
                
				((BaseTable) mdl).executeCommand((HttpServletRequest) pageContext.getRequest());
                
				navbar.write(pageContext.getOut());
			}
			catch (Exception e)
			{
				throw new JspException(e.toString());
			}
		}
	
		return EVAL_PAGE;
	}	
    
    /**
     * Nested, the tag reuses the table's own navigation bar instead of creating one, so attributes
     * set on it change what the table renders.
     */
    public Object newInstance() throws JspException
	{
		if (parent != null)
		{
			table = (BaseTable) ((TableTag) parent).getWrappedObject();
        
			return table.getNavigationBar();
		}
		else
		{
			try
			{		
                // Standalone, the bar class is loaded by name and needs a public no-argument
                // constructor.
                Class classObj = Class.forName(getWrappedClassName());		
                try
                {
                    return classObj.newInstance();
                }
                catch (Exception e)
                {
                    throw new JspException("Unable to create instance: " + e.getClass().getName() + " : " + e.getMessage());
                }		
			}
			catch (ClassNotFoundException cnfe)
			{
				throw new JspException("Unable to load class: " + getWrappedClassName() + " : " + cnfe.getMessage());
			}
		}
	}
}
