/*
 * A JSP body tag that fronts an MDTable object held by the base tag, copies the page's attribute
 * values onto it and renders it. doStartTag picks the wrapped class from the render type and lets
 * the base class start. applyAttributes looks up the command processor and model by name, binds
 * them to the table, and pushes each attribute that was actually given. doEndTag re-initializes
 * the table when its row or column limit changed or when an id is set, and gives the navigation
 * bar the current request and response when attributes are not applied. It then writes the table
 * to the page.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.mddbtable.MDCommandProcessor;
import com.ralnoro.servlet.beans.mddbtable.html.MDTable;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

public class MDTableTag extends BaseTransformationBodyTag
{
  /**
   * The attribute fields are boxed so that null means the page never set them. applyAttributes
   * copies only the non-null ones onto the table, so unset attributes leave the table's own
   * settings alone, and initialize clears them back to null.
   */
  private Integer borderWidth = null;
  private Integer cellPadding = null;
  private Integer cellSpacing = null;
  private String commandProcessor = null;
  private Boolean expandCollapseEnabled = null;
  private String formAction = null;
  private String horizontalAlignment = null;
  private Integer maxColumns = null;
  private Integer maxRows = null;
  private String model = null;
  private Boolean showDetailEnabled = null;
  private String detailDataStyleSheet = null;
  private String drillPathHorizontalAlignment = null;
  private Boolean drillPathEnabled = null;
  private String title = null;
  private String titleHorizontalAlignment = null;
  private Integer width = null;
  private Integer widthPercentage = null;
  /**
   * The wrapped table for this invocation. It is filled from getWrappedObject in applyAttributes,
   * or lazily in doEndTag, and initialize clears it.
   */
  protected MDTable MDTable = null;
  private Boolean navigationBarEnabled = null;
  private String navigationBarOrientation = null;
  private String  leftArrowImage = null;
  private String  rightArrowImage = null;
  private String  upArrowImage = null;
  /**
   * The objects found for the model and commandProcessor names. They are kept for one invocation
   * and cleared by initialize.
   */
  private ModelInterface mdl = null;
  private MDCommandProcessor cmdProcessor = null;
  /**
   * Set only when applyAttributes actually changes the table's row or column limit, so that
   * doEndTag re-initializes the table.
   */
  private boolean modelChanged = false;

  /**
   * Per-invocation state is always cleared, but attribute values are cleared only when
   * includeAttributes is true. A reused handler can therefore keep its page attributes while never
   * carrying over a table, model or processor.
   */
  protected void initialize(boolean includeAttributes)
  {
    super.initialize(includeAttributes);
    if (includeAttributes)
    {
      this.borderWidth = null;
      this.cellPadding = null;
      this.cellSpacing = null;
      this.commandProcessor = null;
      this.expandCollapseEnabled = null;
      this.formAction = null;
      this.horizontalAlignment = null;
      this.maxColumns = null;
      this.maxRows = null;
      this.model = null;
      this.showDetailEnabled = null;
      this.detailDataStyleSheet = null;
      this.drillPathHorizontalAlignment = null;
      this.drillPathEnabled = null;
      this.title = null;
      this.titleHorizontalAlignment = null;
      this.width = null;
      this.widthPercentage = null;
      this.navigationBarEnabled = null;
      this.navigationBarOrientation = null;
      this.leftArrowImage = null;
      this.rightArrowImage = null;
      this.upArrowImage = null;
    }
    this.modelChanged = false; 
    this.MDTable = null;
    this.mdl = null;
    this.cmdProcessor = null;
  }

  public void setBorderWidth(int borderWidth)
  {
    this.borderWidth = new Integer(borderWidth);
  }

  /**
   * This unboxes the stored attribute, so it only has a value after setBorderWidth has been
   * called; the other int getters follow the same rule.
   */
  public int getBorderWidth()
  {
    return this.borderWidth.intValue();
  }

  public void setFormAction(String formAction)
  {
    this.formAction = formAction;
  }

  public String getFormAction()
  {
    return this.formAction;
  }

  public void setDetailDataStyleSheet(String detailDataStyleSheet)
  {
    this.detailDataStyleSheet = detailDataStyleSheet;
  }

  public String getDetailDataStyleSheet()
  {
    return this.detailDataStyleSheet;
  }

  public void setCellSpacing(int cellSpacing)
  {
    this.cellSpacing = new Integer(cellSpacing);
  }

  public int getCellSpacing()
  {
    return this.cellSpacing.intValue();
  }

  public void setMaxColumns(int maxColumns)
  {
    this.maxColumns = new Integer(maxColumns);
  }

  public int getMaxColumns()
  {
    return this.maxColumns.intValue();
  }

  public void setMaxRows(int maxRows)
  {
    this.maxRows = new Integer(maxRows);
  }

  public int getMaxRows()
  {
    return this.maxRows.intValue();
  }

  public void setModel(String model)
  {
    this.model = model;
  }

  public String getModel()
  {
    return this.model;
  }

  public void setNavigationBarEnabled(boolean navigationBarEnabled)
  {
    // Stores one of the shared Boolean constants. The matching is-getter reports false while the
    // attribute is still unset.
    this.navigationBarEnabled = (navigationBarEnabled ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isNavigationBarEnabled()
  {
    if (this.navigationBarEnabled != null)
      return this.navigationBarEnabled.booleanValue();
    return false;
  }

  public void setShowDetailEnabled(boolean showDetailEnabled)
  {
    this.showDetailEnabled = (showDetailEnabled ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isShowDetailEnabled()
  {
    if (this.showDetailEnabled != null)
      return this.showDetailEnabled.booleanValue();
    return false;
  }

  public void setExpandCollapseEnabled(boolean expandCollapseEnabled)
  {
    this.expandCollapseEnabled = (expandCollapseEnabled ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isExpandCollapseEnabled()
  {
    if (this.expandCollapseEnabled != null)
      return this.expandCollapseEnabled.booleanValue();
    return false;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getTitle()
  {
    return this.title;
  }

  public void setHorizontalAlignment(String horizontalAlignment)
  {
    this.horizontalAlignment = horizontalAlignment;
  }

  public String getHorizontalAlignment()
  {
    return this.horizontalAlignment;
  }

  public void setTitleHorizontalAlignment(String titleHorizontalAlignment)
  {
    this.titleHorizontalAlignment = titleHorizontalAlignment;
  }

  public String getTitleHorizontalAlignment()
  {
    return this.titleHorizontalAlignment;
  }

  public void setDrillPathHorizontalAlignment(String drillPathHorizontalAlignment)
  {
    this.drillPathHorizontalAlignment = drillPathHorizontalAlignment;
  }

  public String getDrillPathHorizontalAlignment()
  {
    return this.drillPathHorizontalAlignment;
  }

  public void setDrillPathEnabled(boolean drillPathEnabled)
  {
    this.drillPathEnabled = (drillPathEnabled ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isDrillPathEnabled()
  {
    if (this.drillPathEnabled != null)
      return this.drillPathEnabled.booleanValue();
    return false;
  }

  public void setWidth(int width){
    this.width = new Integer(width);
  }


  public int getWidth()
  {
    return this.width.intValue();
  }

  public void setNavigationBarOrientation(String navigationBarOrientation)
  {
    this.navigationBarOrientation = navigationBarOrientation;
  }

  public String getNavigationBarOrientation()
  {
    return this.navigationBarOrientation;
  }

  public void setWidthPercentage(int widthPercentage)
  {
    this.widthPercentage = new Integer(widthPercentage);
  }

  public int getWidthPercentage()
  {
    return this.widthPercentage.intValue();
  }

  public void setCellPadding(int cellPadding)
  {
    this.cellPadding = new Integer(cellPadding);
  }

  public int getCellPadding()
  {
    return this.cellPadding.intValue();
  }

  public void setRightArrowImage(String rightArrowImage)
  {
    this.rightArrowImage = rightArrowImage;
  }

  public String getRightArrowImage()
  {
    return this.rightArrowImage;
  }

  public void setLeftArrowImage(String leftArrowImage)
  {
    this.leftArrowImage = leftArrowImage;
  }

  public String getLeftArrowImage()
  {
    return this.leftArrowImage;
  }

  public void setUpArrowImage(String upArrowImage)
  {
    this.upArrowImage = upArrowImage;
  }

  public String getUpArrowImage()
  {
    return this.upArrowImage;
  }
  public void setCommandProcessor(String commandProcessor)
  {
    this.commandProcessor = commandProcessor;
  }

  public String getCommandProcessor()
  {
    return this.commandProcessor;
  }
 
  public int doStartTag()
    throws JspException
  {
    // The wrapped class is built from the render type unless the page named one explicitly, e.g.
    // render type "html" gives com.ralnoro.servlet.beans.mddbtable.html.MDTable.
    if (getWrappedClassName() == null)
      setWrappedClassName("com.ralnoro.servlet.beans.mddbtable." + getRenderType() + ".MDTable");
    super.doStartTag();
    // Returns 2, which is EVAL_BODY_BUFFERED in the JSP BodyTag contract, so the body is buffered
    // when attributes are applied; otherwise it returns 0, which is SKIP_BODY.
    if (this.getApplyAttributes()) {
      return 2;
    }
    else {
      return 0;
    }
  }

  protected void applyAttributes()
    throws JspException
  {
    super.applyAttributes();
    // The cast requires the class chosen in doStartTag to produce an MDTable.
    this.MDTable = ((MDTable)getWrappedObject());

    // The processor is resolved before the model so that it can be set on the table before the
    // model is attached below.
    if (this.commandProcessor != null)
    {
      this.cmdProcessor = ((MDCommandProcessor)searchContext(this.commandProcessor));
      validate(this.cmdProcessor,this.commandProcessor);
    }
    
    // An empty model name is treated like an absent one, which leaves the table's current model in
    // place.
    if ((this.model != null) && (this.model.length() > 0)) 
    {
      this.mdl = ((ModelInterface)searchContext(this.model));
      validate(this.mdl,this.model);
      
      ModelInterface attachedmdl = this.MDTable.getModelInterface();
      // This is an identity check: the processor and model are pushed only when a different model
      // object is found. A table already bound to this model keeps its existing processor, even if
      // commandProcessor names another one.
      if (attachedmdl != this.mdl)
      {
        if (this.cmdProcessor != null)
          this.MDTable.setCommandProcessor(this.cmdProcessor);
        this.MDTable.setModelInterface(this.mdl);
      }
    }

    if (borderWidth != null)
      this.MDTable.setBorderWidth(borderWidth.intValue());
    if (formAction != null)
      this.MDTable.setFormAction(formAction);
    if (cellSpacing != null)
      this.MDTable.setCellSpacing(cellSpacing.intValue());
    if (detailDataStyleSheet != null)
      this.MDTable.setDetailDataStyleSheet(detailDataStyleSheet);
    // Each limit is compared with the table's current value so that modelChanged turns true only
    // on a real change. For example, a table at 20 rows with maxRows=20 is left as it is, while
    // maxRows=25 sets the limit and marks the model as changed.
    if (maxColumns != null)
    {
      int maxTagColumns = this.MDTable.getMaxColumns();
      if (maxTagColumns != maxColumns.intValue())
      {
        this.MDTable.setMaxColumns(maxColumns.intValue());
        modelChanged = true;
        
      }
    }
    if (maxRows != null)
    {
      int maxTagRows = this.MDTable.getMaxRows();
      if (maxTagRows != maxRows.intValue())
      {
        this.MDTable.setMaxRows(maxRows.intValue());
        modelChanged = true;
      }
    }
    if (navigationBarEnabled != null)
      this.MDTable.setNavigationBarEnabled(navigationBarEnabled.booleanValue());
    if (showDetailEnabled != null)
      this.MDTable.setShowDetailEnabled(showDetailEnabled.booleanValue());
    if (expandCollapseEnabled != null)
      this.MDTable.setExpandCollapseEnabled(expandCollapseEnabled.booleanValue());
    if (title != null)
      this.MDTable.setTitle(title);
    // The match is case-insensitive: LEFT gives 1, RIGHT gives 2, CENTER gives 256, and any other
    // text gives 512. The title and drill-path alignments below use the same mapping.
    if (horizontalAlignment != null)
    {
      if (horizontalAlignment.equalsIgnoreCase("LEFT"))
        this.MDTable.setHorizontalAlignment(1);
      else if (horizontalAlignment.equalsIgnoreCase("RIGHT"))
        this.MDTable.setHorizontalAlignment(2);
      else if (horizontalAlignment.equalsIgnoreCase("CENTER"))
        this.MDTable.setHorizontalAlignment(256); 
      else this.MDTable.setHorizontalAlignment(512); 
    }
    if (titleHorizontalAlignment != null)
    {
      if (titleHorizontalAlignment.equalsIgnoreCase("LEFT"))
        this.MDTable.setTitleHorizontalAlignment(1);
      else if (titleHorizontalAlignment.equalsIgnoreCase("RIGHT"))
        this.MDTable.setTitleHorizontalAlignment(2);
      else if (titleHorizontalAlignment.equalsIgnoreCase("CENTER"))
        this.MDTable.setTitleHorizontalAlignment(256); 
      else this.MDTable.setTitleHorizontalAlignment(512); 
    }
    if (drillPathHorizontalAlignment != null)
    {
      if (drillPathHorizontalAlignment.equalsIgnoreCase("LEFT"))
        this.MDTable.setDrillPathHorizontalAlignment(1);
      else if (drillPathHorizontalAlignment.equalsIgnoreCase("RIGHT"))
        this.MDTable.setDrillPathHorizontalAlignment(2);
      else if (drillPathHorizontalAlignment.equalsIgnoreCase("CENTER"))
        this.MDTable.setDrillPathHorizontalAlignment(256); 
      else this.MDTable.setDrillPathHorizontalAlignment(512); 
    }
    if (drillPathEnabled != null)
      this.MDTable.setDrillPathEnabled(drillPathEnabled.booleanValue());
    if (width != null)
      this.MDTable.setWidth(width.intValue());
    if (widthPercentage != null)
      this.MDTable.setWidthPercentage(widthPercentage.intValue());
    if (cellPadding != null)
      this.MDTable.setCellPadding(cellPadding.intValue());
    // TOP gives 4, BOTTOM gives 8 and ALL gives 15. Unrecognised text falls back to the TOP value,
    // 4.
    if (navigationBarOrientation != null)
    {
      if (navigationBarOrientation.equalsIgnoreCase("TOP"))
        this.MDTable.setNavigationBarOrientation(4);
      else if (navigationBarOrientation.equalsIgnoreCase("BOTTOM"))
        this.MDTable.setNavigationBarOrientation(8);
      else if (navigationBarOrientation.equalsIgnoreCase("ALL"))
        this.MDTable.setNavigationBarOrientation(15); 
      else this.MDTable.setNavigationBarOrientation(4); 
    }
    if (upArrowImage != null)
      this.MDTable.setUpArrowImage(upArrowImage);
    if (leftArrowImage != null)
      this.MDTable.setLeftArrowImage(leftArrowImage);
    if (rightArrowImage != null)
      this.MDTable.setRightArrowImage(rightArrowImage);

  }

  public int doEndTag()
    throws JspException
  {
    // The table is re-initialized when an id is given and attributes were applied, or when a limit
    // changed. The null check covers an invocation where applyAttributes never ran and the table
    // was never fetched.
    if ((getId() != null && this.getApplyAttributes()) || modelChanged)
      if (this.MDTable!=null)
        this.MDTable.initialize();
    // When attributes are not applied, the table is fetched here, and its navigation bar gets this
    // page's request and response before rendering.
    if (!this.getApplyAttributes())
    {
      if (this.MDTable==null)
        this.MDTable = ((MDTable)getWrappedObject());
      this.MDTable.getNavigationBar().setRequest((HttpServletRequest)this.pageContext.getRequest());
      this.MDTable.getNavigationBar().setResponse((HttpServletResponse)this.pageContext.getResponse());
    }
 
    if (getRender())
    {
      // Any failure while fetching or writing the table is printed to standard error and rethrown
      // as a JspException that carries only the exception's text.
      try 
      {
        if (this.MDTable==null)
          this.MDTable = ((MDTable)getWrappedObject());
         this.MDTable.write(this.pageContext.getOut());
      }
      catch (Exception e)
       {
        e.printStackTrace(System.err);
        throw new JspException(e.toString());
       }
    }
    // EVAL_PAGE lets the rest of the JSP page run after the table.
    return EVAL_PAGE;
  }
}
