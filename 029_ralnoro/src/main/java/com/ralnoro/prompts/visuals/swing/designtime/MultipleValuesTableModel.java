package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.models.itemlistmanager.ILMTableModel;

import java.util.Date;

/**
 * Table model whose first column class follows the prompt type, so the table picks a matching
 * default editor and renderer.
 */
class MultipleValuesTableModel extends ILMTableModel implements PromptPanelConstantsInterface
{
  /**
   * The prompt type tag (i.e. "Text") used to decide the class of the value column.
   */
  private String modelType;

  /**
   * The <code>long</code> serial identifier for this class.
   */
  private static final long serialVersionUID = 3257563988660598326L;

  /**
   * <code>MultipleValuesTableModel</code> constructor.
   */
  public MultipleValuesTableModel()
  {
    // With no type given, the model defaults to "Text", so column 0 reports String.
    this("Text");
  }

  /**
   * Constructor which recognizes the prompts modelType.
   */
  public MultipleValuesTableModel(String modelType)
  {
    super();
    this.modelType = modelType;
  }

  /**
   * Return column class.
   */
  public Class getColumnClass(int c)
  {
    // Column 0 is the value column; Date is typed only for "Date", and other date-like types
    // report the superclass class.
    if (c == 0)
    {
      if (modelType.equals("Text"))
        return String.class;
      else if (modelType.equals("Integer"))
        return Integer.class;
      else if (modelType.equals("Numeric"))
        return Double.class;
      else if (modelType.equals("Date"))
        return Date.class;
      else
        return super.getColumnClass(c);
    }
    else
      return super.getColumnClass(c);
  }
}
