/*
 * Converts a report Table description into a TreeTable whose model is filled from the table's
 * first embedded data block. The public adapt overloads all end in the TableModel version, which
 * applies scheme styles, per-column formats, column widths, visibility and header colour, then
 * derives column names and classes from the data variables and converts each row's strings into
 * typed cells. readColumns walks the nested column tree and keeps view column indexes in step with
 * hidden columns. Class objects for cell types are cached lazily in shared static fields through
 * classForName.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.data.Variables;
import com.ralnoro.report.models.table.Column;
import com.ralnoro.report.models.table.Columns;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.swing.visuals.treetable.TreeTable;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.text.SASFormat;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class TreeTableAdapter
{
  /**
   * Uses a fresh MyTableModel so the data-driven branch below can set identifiers, column classes
   * and row values.
   */
  public static JTable adapt(Table reportTable)
  {
    TableModel tableModel = new MyTableModel();
    return (adapt(reportTable, tableModel));
  }

  /**
   * Returns null when the table has no data name or no key in the map equals it; a match must map
   * to a TableModel or the cast fails.
   */
  public static JTable adapt(Table reportTable, HashMap data)
  {
    String dataName = reportTable.getDataName();
    if (dataName != null)
    {
      Iterator iter = data.keySet().iterator();
      while (iter.hasNext())
      {
        String key = (String) iter.next();
        if (dataName.equals(key))
        {
          return (adapt(reportTable, (TableModel) data.get(key)));
        }

      }
    }
    return (null);
  }


  // Adapt the Report table to a TreeTable
  public static JTable adapt(Table reportTable, TableModel tableModel)
  {
    java.util.List dataList = reportTable.getData().getChildren();
    Vector columnNames = new Vector();
    Color[] array = null;
    Color headerBackgroundColor = null;
    TreeTable table = new TreeTable(tableModel);

    Scheme scheme = reportTable.getEffectiveStyleScheme();
    // Styles go on before columns and data, so the scheme's background is set on the bare table.
    applyStyles(table, scheme, reportTable.getStyleName());

    if (tableModel instanceof FormattedInterface)
    {
      // Only non-empty format strings are installed, so columns without a format keep the table's
      // default rendering.
      for (int i = 0; i < tableModel.getColumnCount(); i++)
      {
        String fm = ((FormattedInterface) tableModel).getFormat(i);
        if (fm != null && fm.length() > 0)
        {
          table.setColumnFormat(i, SASFormat.getInstance(fm));
        }
      }
    }

    if (reportTable.getColumns() != null && reportTable.getColumns().getColumnsList() != null
            && reportTable.getColumns().getColumnsList().size() > 0)
    {
      // This first pass sets widths, hides columns and collects label text into columnNames, which
      // the variable loop below fills in where a label was missing.
      readColumns(reportTable.getColumns(), table, columnNames, true, 0);
    }

    String dataName = reportTable.getDataName();
    // Get the list of individual value elements in the table
    if (dataList != null && dataList.size() > 0)
    {
      EmbeddedData embeddedData = (EmbeddedData) dataList.get(0);
      Variables variables = embeddedData.getVariables();
      java.util.List varList = variables.getVariableList();

      // get the first ValuesList
      ValuesList valuesList = null;
      if (embeddedData.getValuesList() != null && embeddedData.getValuesList().size() > 0)
      {
        valuesList = (ValuesList) embeddedData.getValuesList().get(0);
      }

      // Holds the index of the last variable whose name contains "_FREQ"; that variable gets no
      // column and its value is skipped in every row.
      int freqIndex = -1;

      Vector columnClass = new Vector();

      for (int var = 0; var < varList.size(); var++)
      {
        Variable variable = (Variable) varList.get(var);
        if (variable.getName().indexOf("_FREQ") != -1)
        {
          freqIndex = var;
          continue;
        }
        // Column labels from readColumns win; a variable name is used only where no label exists
        // or the label slot is null.
        if (columnNames.size() <= var)
        {
          columnNames.add(variable.getName());
        }
        else if (columnNames.get(var) == null)
        {
          columnNames.set(var, variable.getName());
        }
        // map the variable type to a column class
        if ("String".equalsIgnoreCase(variable.getVariableType()))
        {
          columnClass.add((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
        }
        else if ("Double".equalsIgnoreCase(variable.getVariableType()))
        {
          columnClass.add((doubleClass == null) ? (doubleClass = classForName("java.lang.Double")) : doubleClass);
        }
        else if ("Numeric".equalsIgnoreCase(variable.getVariableType()))
        {
          columnClass.add((doubleClass == null) ? (doubleClass = classForName("java.lang.Double")) : doubleClass);
        }
        else if ("Integer".equalsIgnoreCase(variable.getVariableType()))
        {
          columnClass.add((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass);
        }
        else if ("Date".equalsIgnoreCase(variable.getVariableType()))
        {
          columnClass.add((dateClass == null) ? (dateClass = classForName("java.util.Date")) : dateClass);
        }
      } // var loop - for setting column data types

      // setColumnIdentifiers makes the JTable rebuild its column model, so readColumns runs again
      // with a throwaway names vector to reapply widths and hidden columns to the new columns.
      if (tableModel instanceof MyTableModel)
      {
        ((MyTableModel) tableModel).setColumnIdentifiers(columnNames);
        ((MyTableModel) tableModel).setColumnClassVector(columnClass);
        readColumns(reportTable.getColumns(), table, new Vector(), true, 0);
      }
      if (valuesList != null)
      {
        java.util.List valueElementList = valuesList.getValuesElementList();
        //    		Note: set the datatypes first, then the values in the table
        if (tableModel instanceof MyTableModel)
        {
          ((MyTableModel) tableModel).setRowCount(valueElementList.size());
        }
        // One background slot per model row; rows whose first value has no inline style keep null.
        array = new Color[tableModel.getRowCount()];
        for (int row = 0; row < valueElementList.size(); row++)
        {
          Values values = (Values) valueElementList.get(row);
          Vector tableValues = new Vector();
          // Counts model columns separately from value positions because the frequency value is
          // skipped; with freqIndex 1, values 0,2,3 land in columns 0,1,2.
          int columnIndex = -1;
          for (int i = 0; i < values.getValues().size(); i++)
          {
            if (i == freqIndex)
            {
              continue;
            }
            ++columnIndex;
            Value value = (Value) values.getValues().get(i);
            String tValue = value.getString();

            Object object = null;
            if (tValue != null)
            {
              try
              {
                if (((Class) columnClass.get(columnIndex)).isAssignableFrom((doubleClass == null) ? (doubleClass = classForName("java.lang.Double")) : doubleClass))
                {
                  object = new Double(tValue);
                }
                else if (((Class) columnClass.get(columnIndex)).isAssignableFrom((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass))
                {
                  object = new Integer(tValue);
                }
                else if (((Class) columnClass.get(columnIndex)).isAssignableFrom((dateClass == null) ? (dateClass = classForName("java.util.Date")) : dateClass))
                {
                  object = new Double(tValue);
                }
                else
                {
                  object = tValue;
                }
              }
              catch (NumberFormatException e)
              {
                object = tValue;
                columnClass.set(columnIndex, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
              }
            }
            if (tableModel instanceof MyTableModel)
            {
              tableModel.setValueAt(object, row, columnIndex);
            }
            // Only the first value of a row carries the row background colour.
            if (i == 0) // RowHeaders - Has the row background
            {
              if (value.getInlineStyle() != null)
              {
              	array[row] = ReportUtils.getColorForName(value.getInlineStyle().getProperty("backgroundColor"));
              }
            }
          }
        }
        table.setBackgroundArray(array);

        return (table);
      }
    }
    return (table);
  }

  /**
   * Returns the next view column index after visiting theObject, so nested Columns groups number
   * their leaf Column entries in order.
   */
  private static int readColumns(Object theObject, TreeTable table, Vector columnNames, boolean doHeader, int columnIndex)
  {
    TableModel tableModel = table.getModel();

    if (theObject instanceof Columns)
    {
      Columns columns = (Columns) theObject;
      if (columns.getColumnsList() != null)
      {
        java.util.List columnList = columns.getColumnsList();
        for (int i = 0; i < columnList.size(); i++)
        {
          // Only the first child at each level inherits doHeader, so the header colour comes from
          // the first leaf along the chain of first children.
          columnIndex = readColumns(columnList.get(i), table, columnNames, (i == 0) ? doHeader : false, columnIndex);
        }
      }
    }
    else if (theObject instanceof Column)
    {
      Column column = (Column) theObject;
      String width = column.getInlineStyle().getProperty("width");
      if (width != null && columnIndex < table.getColumnModel().getColumnCount())
      {
      	// The width string is read as a BaseLength and converted to pixels, then truncated to an
      	// int.
      	table.getColumnModel().getColumn(columnIndex).setPreferredWidth((int) (new BaseLength(width).getMagnitude("px")));
      }
      if (!column.isVisible() && columnIndex < table.getColumnModel().getColumnCount())
      {
        // After removing the column the index is decremented and then incremented below, so the
        // next visible column reuses this view index.
        table.getColumnModel().removeColumn(table.getColumnModel().getColumn(columnIndex--));
      }
      if (column.getLabel() != null)
      {
        String color = null;
        if (doHeader)
        {
          color = column.getLabel().getInlineStyle().getProperty("backgroundColor");
          if (color != null)
          {
            table.getTableHeader().setBackground(ReportUtils.getColorForName(color));
          }
        }
        // The first child of the label is taken as the header name; each Column adds exactly one
        // entry, null when no label text exists, so names stay aligned with leaf columns.
        if (column.getLabel().getChildren() != null && column.getLabel().getChildren().get(0) != null)
        {
          columnNames.add(column.getLabel().getChildren().get(0));
        }
        else
        {
          columnNames.add(null);
        }
      }
      else
      {
        columnNames.add(null);
      }
      columnIndex++;
    }
    return (columnIndex);
  }

  /**
   * Does nothing for a null scheme or table, a missing style, or an empty style list.
   */
  public static void applyStyles(TreeTable tree, Scheme scheme, String styleName)
  {
    if (scheme == null || tree == null)
    {
      return;
    }
    if (scheme.getSuperscheme() != null)
    {
      // The superscheme is applied first so a fill colour in this scheme overrides an inherited
      // one.
      applyStyles(tree, scheme.getSuperscheme(), styleName);
    }
    // Without a style name the style called "Graph" is used.
    Style style = scheme.getEffectiveStyle((styleName != null) ? styleName : "Graph");

    if (style == null)
    {
      return;
    }
    java.util.List styleList = style.getStyleList();
    if (styleList == null || styleList.isEmpty())
    {
      return;
    }
    // Only the fillColor of a "BackFill" property bag is read; a name that ReportUtils cannot map
    // to a colour is ignored.
    PropertyBag bag = GraphAdapter.getPropertyBag(styleList, "BackFill");
    if (bag != null)
    {
      String fillColorName = (String) bag.get("fillColor", null);
      if (fillColorName != null)
      {
        Color fillColor = ReportUtils.getColorForName(fillColorName);
        if (fillColor != null)
        {
          tree.setBackground(fillColor);
        }
      }
    }

    return;
  }

  /**
   * Cached Class objects, filled on first use by the conditional expressions in adapt and shared
   * by all calls.
   */
  static Class stringClass = null;
  static Class doubleClass = null;
  static Class integerClass = null;
  static Class dateClass = null;

  /**
   * Adds caller-supplied column classes to DefaultTableModel so renderers and editors see the
   * types derived from the data variables.
   */
  private static class MyTableModel extends DefaultTableModel
  {
    private Vector columnClass = null;

    public void setColumnClassVector(Vector v)
    {
      columnClass = v;
    }

    /**
     * Answers from the vector passed to setColumnClassVector; the index must be within that
     * vector's size.
     */
    public Class getColumnClass(int i)
    {
      return ((Class) columnClass.get(i));
    }
  }

  static Class classForName(String n)
  {
    try
    {
      return Class.forName(n);
    }
    catch (ClassNotFoundException e)
    {
      // The checked ClassNotFoundException is rethrown as an unchecked error with the original
      // kept as its cause, so callers need no try block.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
