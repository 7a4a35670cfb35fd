/*
 * Copies layout and color settings from a report-model Table onto a servlet table view, handling
 * OLAPTableView and TableView separately. Three public entry points each apply one aspect: header
 * background colors, page sizes from the visible row and column counts, and column widths from the
 * inline width property of model elements. For OLAP views the widths are gathered recursively from
 * columns, column groups, row groups and rows into a key-to-width map that is merged into the
 * view's resized-columns map; for relational views each width is parsed and set directly on the
 * named column. Header colors are resolved through throwaway labels under temporary parents and
 * written into cell renderers or the view's style map.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.table.Column;
import com.ralnoro.report.models.table.ColumnGroup;
import com.ralnoro.report.models.table.Columns;
import com.ralnoro.report.models.table.Row;
import com.ralnoro.report.models.table.RowGroup;
import com.ralnoro.report.models.table.Rows;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.table.Value;
import com.ralnoro.report.models.table.Values;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.olaptableview.OLAPTableArea;
import com.ralnoro.servlet.tbeans.olaptableview.html.DefaultOLAPTableLabelCellRenderer;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ROMToTableAdapter {

	
	/**
	 * Does nothing when the table has no style scheme name, or when the view is neither an
	 * OLAPTableView nor a TableView.
	 */
	public static void applyHeaderColors(Table table, AbstractBaseTableView abstractTable)
	{
		if (table.getStyleSchemeName() != null)
		{
			if (abstractTable instanceof OLAPTableView)
			{
				setOLAPTableViewAttributes(table, (OLAPTableView)abstractTable);
			} else if (abstractTable instanceof TableView)
			{
				setRelationalTableViewAttributes(table, (TableView)abstractTable);
			}
		}			
	}
	
	/**
	 * The table's visible column and row counts become the view's page sizes unchanged.
	 */
	public static void applyPageSizing(Table table, AbstractBaseTableView abstractTable)
	{
        int tableRows = table.getVisibleRows();
        int tableCols = table.getVisibleColumns();
        abstractTable.setColumnPageSize(tableCols);
        abstractTable.setRowPageSize(tableRows);		
	}
	
	
	/**
	 * Only OLAPTableView and TableView views are changed; any other view is left as it is.
	 */
	public static void applyColumnSizing(Table table, AbstractBaseTableView abstractTable)
	{
		if (abstractTable instanceof OLAPTableView)
		{
	        // Later keys overwrite earlier ones with the same key: columns first, then column
	        // groups, then row groups and finally the table's rows. putAll then replaces any view
	        // entry with the same key, and width strings are kept as written, units included.
	        Map resizedColumns = new HashMap();
	        putColumnSizesInMap(table.getColumns(), resizedColumns);
	        List columnGroups = table.getColumnGroups();		
	        putColumnSizesInMap(columnGroups, resizedColumns);
	        List rowGroups = table.getRowGroups();
	        putRowSizesInMap(rowGroups, resizedColumns, table.getRows());
	        ((OLAPTableView)abstractTable).getResizedColumns().putAll(resizedColumns);
		}
		else if (abstractTable instanceof TableView)
		{
			Columns cols = table.getColumns();
			if (cols != null)
			{
				List columnsList = cols.getColumnsList();
				if (columnsList != null)
				{
					String width = null;
					Column column = null;
					String colName = null;
					Iterator iter = columnsList.iterator();
					while (iter.hasNext())
					{
						
						column = (Column)iter.next();
						// 73 is the width style property
						width = column.getInlineStyle().getProperty((short) 73);
						if (width != null && width.trim().length() > 0)
						{
							// A "px" suffix is stripped so the number can be parsed, e.g. "120px"
							// becomes 120; a width in any other unit is not applied.
							if (width.endsWith("px"))
							{
								width = width.substring(0, (width.length() - 2));
							}
							// A column with a null or blank name gets no size even when it has a
							// width.
							colName = column.getName();
							if (colName != null && colName.trim().length() > 0)
							{
								try
								{
									((BaseTableView)abstractTable).getColumn(colName).setSize(Integer.parseInt(width.trim()));
								}
								catch (NumberFormatException e)
								{
									// width is not a plain pixel number; keep the column's size
								}
							}
						}
					}	
				}
			}
		}
	}
	
	/**
	 * Walks a column-group tree depth first: each group's values are recorded, then its plain
	 * columns, then its nested groups through this same method.
	 */
	private static void putColumnSizesInMap(List columnGroups, Map resizedColumns)
	{
		if (columnGroups != null)
		{
			Iterator iter = columnGroups.iterator();
			ColumnGroup cg = null;
			while (iter.hasNext())
			{
				cg = (ColumnGroup)iter.next();
				putSizesInMap(cg.getValues(), resizedColumns);
				putColumnSizesInMap(cg.getColumns(), resizedColumns);
				putColumnSizesInMap(cg.getColumnGroups(), resizedColumns);
			}
		}
		
	}
	
	/**
	 * Records each row group's values and rows, and recurses into nested groups with null rows, so
	 * the table-level rows passed by the top call are recorded once, after all groups.
	 */
	private static void putRowSizesInMap(List rowGroups, Map resizedColumns, Rows rows)
	{
		if (rowGroups != null)
		{
			Iterator iter = rowGroups.iterator();
			RowGroup rg = null;
			while (iter.hasNext())
			{
				rg = (RowGroup)iter.next();
				putSizesInMap(rg.getValues(), resizedColumns);
				putRowSizesInMap(rg.getRows(), resizedColumns);
				putRowSizesInMap(rg.getRowGroups(), resizedColumns, null);
			}
		}
		if (rows != null)
		{
			putRowSizesInMap(rows, resizedColumns);
		}
	}
	
	private static void putColumnSizesInMap(Columns columns, Map resizedColumns)
	{
		if (columns != null)
		{
			putMeasureSizesInMap(columns.getColumnsList(), resizedColumns);
		}
		
	}
	
	/**
	 * A width on the rows element itself goes under the key "$"; each row element's width then
	 * goes under "$@" plus its name.
	 */
	private static void putRowSizesInMap(Rows rows, Map resizedColumns)
	{
		if (rows != null)
		{
			String width = rows.getInlineStyle().getProperty((short) 73);
			if (width != null && width.trim().length() > 0)
			{
				String name = "$";
				resizedColumns.put(name, width);
			}
			putMeasureSizesInMap(rows.getRowsList(), resizedColumns);
		}
	}

	private static void putMeasureSizesInMap(List list, Map resizedColumns)
	{
		if (list != null)
		{
			Iterator iterator = list.iterator();
			while (iterator.hasNext())
			{
				ViewElement ve = (ViewElement)(iterator.next());
				String width = ve.getInlineStyle().getProperty((short) 73);
				if (width != null && width.trim().length() > 0)
				{
					String level = "$";							
					String member = ve.getName();
					String name = level + "@" + member;
					resizedColumns.put(name, width);
				}
			}	
		}
		
	}

    /**
     * Key rules for each value with a non-blank width: level and member give "level@member" (level
     * Year, member 2004 gives "Year@2004"), a null level gives just the member, and a null member
     * gives just the level, which may itself be null.
     */
    private static void  putSizesInMap(List valuesList, Map resizedColumns)
    {
    	if (valuesList != null && valuesList.size() > 0)
    	{
			Iterator iterator = valuesList.iterator();
			while (iterator.hasNext())
			{
				Values values = (Values)iterator.next();
				List vals = values.getValues();
				if (vals != null)
				{
					Iterator iterator2 = vals.iterator();
					while (iterator2.hasNext())
					{
						Value value = (Value)(iterator2.next());
						String width = value.getInlineStyle().getProperty((short) 73);
						if (width != null && width.trim().length() > 0)
						{
							String level = value.getLevel();
							String member = value.getMember();
							String name = level;
							if (member != null)
							{
								if ( name == null)
								{
									name = member;
								}
								else
								{
									name += ("@" + member);
								}
							}
							resizedColumns.put(name, width);
						}
					}	
				}
			}
    	}
    }
	
	// The header style getters attach a temporary label to a temporary parent
	// under the table to resolve its effective style.
	private static com.ralnoro.report.models.Style getRowHeaderStyle(Table table)
	{
		RowGroup rowGroup = new RowGroup();
		rowGroup.setParent(table);
		com.ralnoro.report.models.table.Label col = new com.ralnoro.report.models.table.Label();
		col.setParent(rowGroup);
		com.ralnoro.report.models.Style rowHeaderStyle = col.getEffectiveStyle();
		return rowHeaderStyle;
	}
	
	private static com.ralnoro.report.models.Style getColumnHeaderStyle(Table table)
	{
		ColumnGroup columnGroup = new ColumnGroup();
		columnGroup.setParent(table);
		com.ralnoro.report.models.table.Label col = new com.ralnoro.report.models.table.Label();
		col.setParent(columnGroup);
		com.ralnoro.report.models.Style columnHeaderStyle = col.getEffectiveStyle();
		return columnHeaderStyle;
	}

	/**
	 * Builds the same Row parent chain as getRowStyle, so both return the style resolved for a
	 * label directly under a row.
	 */
	private static com.ralnoro.report.models.Style getMeasureHeaderStyle(Table table)
	{
		Row row = new Row();
		row.setParent(table);
		com.ralnoro.report.models.table.Label col = new com.ralnoro.report.models.table.Label();
		col.setParent(row);
		com.ralnoro.report.models.Style rowHeaderStyle = col.getEffectiveStyle();
		return rowHeaderStyle;
	}
	
	/**
	 * A label under a Column under the table; its color feeds the relational column header style.
	 */
	private static com.ralnoro.report.models.Style getColumnStyle(Table table)
	{
		Column column = new Column();
		column.setParent(table);
		com.ralnoro.report.models.table.Label col = new com.ralnoro.report.models.table.Label();
		col.setParent(column);
		com.ralnoro.report.models.Style columnHeaderStyle = col.getEffectiveStyle();
		return columnHeaderStyle;
	}

	private static com.ralnoro.report.models.Style getRowStyle(Table table)
	{
		Row row = new Row();
		row.setParent(table);
		com.ralnoro.report.models.table.Label col = new com.ralnoro.report.models.table.Label();
		col.setParent(row);
		com.ralnoro.report.models.Style rowHeaderStyle = col.getEffectiveStyle();
		return rowHeaderStyle;
	}
	
	/**
	 * Each OLAP header area pair gets the color of its matching parent: row groups for row header
	 * and title, column groups for column header and title, and a row for measure header and
	 * title.
	 */
	private static void setOLAPTableViewAttributes(Table table, OLAPTableView abstractTable)
	{

		// the report model names the property "backgroundColor"; the table view
		// expects CSS of the form "background-color: <color>"
		setHeaderColor(abstractTable, getRowHeaderStyle(table).getProperty("backgroundColor"), 
                new OLAPTableArea[]{OLAPTableArea.ROW_HEADER, OLAPTableArea.ROW_TITLE});
		
		setHeaderColor(abstractTable, getColumnHeaderStyle(table).getProperty("backgroundColor"), 
                new OLAPTableArea[]{OLAPTableArea.COLUMN_HEADER, OLAPTableArea.COLUMN_TITLE});
		
		setHeaderColor(abstractTable, getMeasureHeaderStyle(table).getProperty("backgroundColor"), 
                new OLAPTableArea[]{OLAPTableArea.MEASURE_HEADER, OLAPTableArea.MEASURE_TITLE});
		
		// use gradient header colors if any row group has gradient coloring set
		abstractTable.setGradientHeaderColors(false);
		
		List rowGroups = table.getRowGroups();
		if (rowGroups != null)
		{
			Iterator iter= rowGroups.iterator();
			while (iter.hasNext())
			{
				RowGroup rg = (RowGroup)iter.next();
				if (rg.getGradientColoring())
				{
					abstractTable.setGradientHeaderColors(true);
					// The first row group with gradient coloring settles the flag; the remaining
					// groups are not checked.
					return;
				}
			}
		}
	}		
	
	/**
	 * Relational views use plain Row and Column parents rather than groups, and only the two
	 * header style keys are touched.
	 */
	private static void setRelationalTableViewAttributes(Table table, TableView tableView)
	{
		
		// the report model names the property "backgroundColor"; the table view
		// expects CSS of the form "background-color: <color>"
		setHeaderColor(tableView, getRowStyle(table).getProperty("backgroundColor"), 
                new String[]{"TABLEVIEW_ROW_HEADER_STYLE"});
		
		setHeaderColor(tableView, getColumnStyle(table).getProperty("backgroundColor"), 
                new String[]{"TABLEVIEW_COLUMN_HEADER_STYLE"});
	}	
	
	/**
	 * Selected by the String[] argument. For each key a missing StyleInfo is created and stored,
	 * and an ImmutableStyleInfo is cloned and swapped into the map before its style changes; a
	 * null view, null or empty color, null map or null keys leave everything unchanged.
	 */
	private static void setHeaderColor(AbstractBaseTableView table, String color, String[] styleKeys)
	{
		
		if (table != null && color != null && !color.equals(""))
		{
			
			Map styleMap = table.getStyleMap();
			if (styleMap != null && styleKeys != null)
			{
				StyleInfo styleInfo = null;
				for (int i = 0; i < styleKeys.length; i++)
				{
					styleInfo = (StyleInfo)styleMap.get(styleKeys[i]);
					if (styleInfo == null)
					{
						styleInfo = new StyleInfo();
						styleMap.put(styleKeys[i], styleInfo);
					}
					if (styleInfo instanceof ImmutableStyleInfo)
					{
						styleInfo = (StyleInfo)styleInfo.clone();
						// store the modifiable copy in the map
						styleMap.put(styleKeys[i], styleInfo);					
					}
					styleInfo.setStyle(insertStyleBackgroundColor(color, styleInfo.getStyle()));
				}
			}
		}
	}	
	
	/**
	 * Each area whose renderer is missing or not a DefaultOLAPTableLabelCellRenderer gets a new
	 * renderer of that type, replacing whatever was there; the color is then merged into that
	 * renderer's extra style.
	 */
	private static void setHeaderColor(OLAPTableView table, String color, OLAPTableArea[] areas)
	{
		if (table != null && color != null && !color.equals(""))
		{
			TableCellRenderer renderer = null;
			for (int i = 0; i < areas.length; i++)
			{
				renderer = table.getRenderer(areas[i]);
				if (renderer == null || !(renderer instanceof DefaultOLAPTableLabelCellRenderer))
				{
					renderer = new DefaultOLAPTableLabelCellRenderer();
					table.setRenderer(areas[i], renderer);
				}
				String newExtraStyle = 
					insertStyleBackgroundColor(color, ((DefaultOLAPTableLabelCellRenderer)renderer).getExtraStyle());
				((DefaultOLAPTableLabelCellRenderer)renderer).setExtraStyle(newExtraStyle);
			}
		}
	}	
	
	/**
	 * Returns the existing style with "background-color: <color>" appended after it, e.g.
	 * "background-color: #FFFFFF", replacing any earlier background-color; a null color returns the
	 * style unchanged.
	 */
	private static String insertStyleBackgroundColor(String color, String style)
	{
		String newStyle = null;
		if (color == null)
		{
			return style;
		}
		String backgroundColor = "background-color: " + color;
		if (style == null)
		{
			newStyle = backgroundColor;
		}
		else 
		{
			StringBuffer kept = new StringBuffer();
			// Declarations are split on semicolons and trimmed, and any whose name starts with
			// background-color in any case is dropped; e.g. "color: red; Background-Color: blue"
			// with color #FFF becomes "color: red; background-color: #FFF".
			String[] declarations = style.split(";");
			for (int i = 0; i < declarations.length; i++)
			{
				String declaration = declarations[i].trim();
				if (declaration.length() > 0 && !declaration.toLowerCase().startsWith("background-color"))
					kept.append(declaration).append("; ");
			}
			newStyle = kept.toString() + backgroundColor;
		}
		return newStyle;
	}

}
