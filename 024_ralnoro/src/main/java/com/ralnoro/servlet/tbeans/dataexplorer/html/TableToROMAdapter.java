/*
 * Converts a table view and its business query into a report object model Table, and builds a
 * matching style scheme from the view's header colours. toTableElement first copies paging and
 * data and hides the built-in crumbtrail and display filter. It then either adds one Column per
 * result data item (2D), or, for OLAP, gathers saved column widths per data item and walks the
 * result items in order. In the OLAP walk each dimension becomes a new innermost row or column
 * group, and each measure becomes a row or column of the current innermost group. Row and column
 * summaries are then set from the query's total types. getStyleScheme reads header background
 * colours from renderers or the style map and files them under dotted context paths through
 * styleLookup.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.report.models.Crumbtrail;
import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.table.Column;
import com.ralnoro.report.models.table.ColumnGroup;
import com.ralnoro.report.models.table.Columns;
import com.ralnoro.report.models.table.Row;
import com.ralnoro.report.models.table.RowGroup;
import com.ralnoro.report.models.table.Rows;
import com.ralnoro.report.models.table.Summary;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.table.Value;
import com.ralnoro.report.models.table.Values;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.olaptableview.OLAPTableArea;
import com.ralnoro.servlet.tbeans.olaptableview.html.DefaultOLAPTableLabelCellRenderer;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Has only static methods and no fields, so calls share nothing beyond the objects passed in and
 * returned.
 */
public class TableToROMAdapter {

	/*
	 * Converts a base table view to a Report OM Table element.
	 */
	public static VisualElement toTableElement(AbstractBaseTableView table,
			BusinessQuery bq, Object dataModel, DataElement dataElement,
			boolean applySizing) {

		// The report keeps the same visible window of rows and columns as the on-screen view.
		Table tableElement = new Table();
		tableElement.setVisibleRows(table.getRowPageSize());
		tableElement.setVisibleColumns(table.getColumnPageSize());
		tableElement.setData(dataElement);


		// Hide built-in table crumbtrail
		Style crumbStyle = new Style();
		// The crumbtrail is still attached to the table and is only styled invisible, so the
		// element exists but does not show.
		crumbStyle.putProperty("visibility", "hidden");
		Crumbtrail crumbs = new Crumbtrail();
		crumbs.setInlineStyle(crumbStyle);
		tableElement.setCrumbtrail(crumbs);
		
		// Hide built-in table display filter
		DisplayFilter displayFilter = new DisplayFilter();
		Style filterStyle = new Style();
		filterStyle.putProperty("visibility", "hidden");
		displayFilter.setInlineStyle(filterStyle);
		tableElement.setDisplayFilter(displayFilter);
		
		// Without a business query, return a table with just the
		// properties listed above.
		if (bq == null)
			return tableElement;

		// handle 2d (SQL) case
		boolean olap = bq.getBusinessModel().getStructure().isOLAP();

		// The structure's OLAP flag picks the branch, and the default data type string ("2D" or
		// "MD") records which layout was built.
		if (!olap) {

			tableElement.setDefaultDataType("2D");

			Columns myColumns = new Columns();
			tableElement.setColumns(myColumns);

			List items = bq.getResultItems();

			// In this branch the view is assumed to be a BaseTableView; colCount bounds the width
			// lookup below.
			int colCount = ((BaseTableView) table).getColumnModel()
					.getColumnCount();
			int size = items.size();
			// i counts every result item, including ones that are not DataItems, so column model
			// index i is matched by result position. If item 0 is not a DataItem, the column built
			// for item 1 takes its width from model column 1.
			for (int i = 0; i < size; i++) {
				BusinessItem bi = (BusinessItem) items.get(i);
				if (bi instanceof DataItem) {

					DataItem di = (DataItem) bi;

					// column
					Column column = new Column();

					String id = di.getResultSetID();
					column.setVariable(id);
					column.setName(di.getLabel());

					// The i < colCount check keeps getColumn(i) in range when the query has more
					// items than the view has columns.
					if (applySizing && i < colCount) {
						int columnSize = ((BaseTableView) table)
								.getColumnModel().getColumn(i).getSize();
						// A size of -1 means the view set no width and nothing is written; a size
						// of 120 becomes "120px".
						if (columnSize != -1) {
							String width = new StringBuffer().append(columnSize)
									.append("px").toString();
							// 73 = CSS width property
							column.getInlineStyle().putProperty(
									(short) 73, width);
						}
					}

					myColumns.getColumnsList().add(column);

					continue;
				}

			}

		} else {

			// handle 3d (OLAP) case

			tableElement.setDefaultDataType("MD");

			// OLAP needs to keep track of what level / label (measure label) was
			// resized
			Map resizedColumns = ((OLAPTableView) table).getResizedColumns(); // key
																				// =
																				// uniqueLevelName[@measureLabel],
																				// value
																				// =
																				// style
																				// size
																				// ("50px")
			// Does color for this table have GRADIENT or SOLID
			boolean gradient =  ((OLAPTableView) table).isGradientHeaderColors();

			// key = dataItem
			// value = list<OLAPColumnResizeInfo>
			Map dataItemsResized = new HashMap();
			// Width of a resized entry that resolves to a measure item but has no member part; it
			// is later applied to whole Rows blocks. If several such entries exist, the last one
			// iterated wins.
			String rowsSize = null;
			Set entrySet = resizedColumns.entrySet();
			// With sizing off, dataItemsResized stays empty and rowsSize stays null, so every
			// later sizing block finds nothing to apply.
			if (applySizing) {
				Iterator iter = entrySet.iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry) iter.next();

					try {
						String key = (String) entry.getKey(); // key:
																// uniqueLevelInfo
																// (ex.
																// uniqueName,
																// or
																// uniqueName@MeasureLabel)

						/**
						 * These two pieces of info are for measure levels and
						 * represent what was sized -- member = actual member
						 * name that was sized level = the unique level name
						 * that was sized
						 */
						int index = key.indexOf('@');
						// Key split example: "[Geo].[City]@Sales" gives uniqueLevel "[Geo].[City]"
						// and member "Sales"; a key without '@' keeps the whole key as the level
						// and member stays null.
						String uniqueLevel = key;
						String member = null;
						if (index != -1) {
							uniqueLevel = key.substring(0, index); // level being
																	// measured
							member = key.substring(index + 1); // name of the
																// measure (ex:
																// Actual Qty
																// *sum* etc)
						}

						// "$" stands for the measures level
						if (uniqueLevel.equals("$"))
						{
								uniqueLevel = "[Measures].[MeasuresLevel]";
						}

						// dataModel must be an OLAPDataSetInterface on this path. A null result
						// leaves the entry unrecorded.
						DataItem di = BusinessQueryToOLAPDataSetAdapter
								.findDataItem(bq,
										(OLAPDataSetInterface) dataModel,
										uniqueLevel, 3);

						// if di==null, it was the Measures level
						// (ignoring) OR (it's a level <=> not a measure)
						// if di!=null and each of it's chldren == measure
						if (di != null && isMeasure(di)) {
							// find di that matches the label of the column
							// resized
							// (not the measureLevel)
							if (member != null) {
								// When the found item's label differs from the resized member, the
								// search moves to the result items sharing its role and takes the
								// first one labelled with the member. If none matches, di stays
								// the item findDataItem returned.
								if (!di.getLabel().equals(member)) {
									try {
										List resultItems = bq
												.getResultItems(bq
														.getResultItemRole(di));
										Iterator iterator = resultItems
												.iterator();
										while (iterator.hasNext()) {
											DataItem dataItem = (DataItem) iterator
													.next();
											if (dataItem.getLabel().equals(
													member)) {
												di = dataItem;
												break;
											}
										}
									} catch (MetadataException e) {
										// The logger is fetched only when the role lookup fails;
										// after logging, the entry continues with di unchanged.
										CommonLoggerInterface log = LoggerRepository.getLogger(TableToROMAdapter.class.getName(), new ServicesLogFactory());
										if(log.isErrorEnabled())
										{
											log.error( e.getMessage(), e);
										}
									}

								}
							} else {
								// is ROWS col or measure col
								// if member == null, di should be null (not a
								// measure)
								di = null;
								// column size to apply to rows
								rowsSize = (String) entry.getValue();
							}
						}

						// Dimension items always get here with di set, with or without a member;
						// measure items get here only when a member was named.
						if (di != null) {
							OLAPColumnResizeInfo columnInfo = new OLAPColumnResizeInfo(
									uniqueLevel, member,
									(String) entry.getValue());

							// a DataItem may have multiple sized columns
							List listOfColumnInfos = (List) dataItemsResized
									.get(di);
							// One data item can collect several width infos, e.g. keys "L@A" and
							// "L@B" on the same dimension give two infos, later emitted as two
							// Value entries.
							if (listOfColumnInfos == null)
								listOfColumnInfos = new ArrayList();

							listOfColumnInfos.add(columnInfo);
							dataItemsResized.put(di, listOfColumnInfos);
						}
					} catch (OLAPException e) {
						// An OLAPException skips only the current entry; the remaining resized
						// entries are still processed.
						e.printStackTrace();
					}
				}
			}

			// These empty table-level containers are the first leaf holders for measures; the
			// first dimension group added takes them over.
			tableElement.setColumns(new Columns());
			tableElement.setRows(new Rows());

			// OLAP SPECIFIC
			List items = bq.getResultItems();
			// Both lists are reassigned in each measure branch before use, so the null start is
			// never read.
			List rowList = null; // never will be null
			List columnList = null; // never will be null

			// CREATE COLUMN/ROW/GROUP HIERARCHY FROM DATAITEMS RESULT SET IN
			// LIST IN ORDER
			int size = items.size();
			// Result item order decides nesting: each dimension is added under the current
			// innermost group, so the first row dimension in the list is the outermost row group.
			for (int i = 0; i < size; i++) {
				BusinessItem bi = (BusinessItem) items.get(i);
				if (bi instanceof DataItem) {

					DataItem di = (DataItem) bi;
					Role role = null;

					try {
						// A MetadataException here, or anywhere below for this item, is logged and
						// the item is skipped.
						role = bq.getResultItemRole(di);

						// OLAP SPECIFIC CODE START
						if (role == Role.ROW) {

							// Found before anything is added, so a measure hangs off the deepest
							// existing row group, or off the table when there are no row groups.
							RowGroup innerMostRG = getInnerMostRowGroup(tableElement);

							// ROW MEASURE
							if (isMeasure(di)) {

								Row row = null;
								Rows rows = null;

								// getRows attaches an empty Rows if the holder has none, so
								// rowList is never null when the row is added.
								if (innerMostRG == null) {
									rows = getRows(tableElement);
									rowList = rows.getRowsList();
								} else {
									rows = getRows(innerMostRG);
									rowList = rows.getRowsList();
								}

								row = new Row();

								row.setVariable(di.getResultSetID());

								row.setName(di.getLabel());

								// rowsSize styles the whole Rows block, while the per-item width
								// below styles this single row.
								if (applySizing && rowsSize != null) {
									rows
											.getInlineStyle()
											.putProperty(
													(short) 73,
													rowsSize);
								}
								if (applySizing) {
									List resizedColumnsList = (List) dataItemsResized
											.get(di);
									if (resizedColumnsList != null
											&& resizedColumnsList.size() > 0) {
										// For a measure only the first recorded width is used; any
										// others are ignored.
										OLAPColumnResizeInfo columnInfo = (OLAPColumnResizeInfo) resizedColumnsList
												.get(0); // only one size info
															// should be present
										// if a row/measure combination

										row
												.getInlineStyle()
												.putProperty(
														(short) 73,
														columnInfo.size);
									}
								}

								rowList.add(row);

							}
							// ROW DIMENSION
							else {

								RowGroup rowGroup = new RowGroup();
								rowGroup.setGradientColoring(gradient);
								rowGroup.setVariable(di.getResultSetID());

								rowGroup.setName(di.getLabel());

								// The new group goes under the current innermost group, or at the
								// table's top level, and so becomes the innermost group for the
								// next item.
								List rowGroups = (innerMostRG == null) ? tableElement
										.getRowGroups()
										: innerMostRG.getRowGroups();
								rowGroups.add(rowGroup);

								Rows rows = null;

								// The leaf Rows, with any measures already in it, moves down from
								// the old holder to the new group. For items Measure M then
								// Dimension A, M is first added to the table's Rows, then A takes
								// those Rows, the table's Rows become null, and A's Rows hold M.
								if (innerMostRG == null) {
									rows = tableElement.getRows();
									tableElement.setRows(null);
								} else {
									rows = innerMostRG.getRows();
									innerMostRG.setRows(null);
								}
								// The moved Rows block carries the measure-column width found
								// earlier, if any.
								if (applySizing && rowsSize != null) {
									rows.getInlineStyle().putProperty(
											(short) 73,
											rowsSize);
								}

								rowGroup.setRows(rows);

								if (applySizing) {
									// regardless totaling is on a levelinfo
									// object, still, needs wrapper IF member

									List resizedColumnsList = (List) dataItemsResized
											.get(di);

									if (resizedColumnsList != null) {
										// getValues reuses the group's first Values entry or adds
										// one; each recorded width becomes a Value with its level,
										// optional member and width.
										Values values = getValues(rowGroup);

										Iterator iter = resizedColumnsList
												.iterator();

										while (iter.hasNext()) {
											OLAPColumnResizeInfo columnInfo = (OLAPColumnResizeInfo) iter
													.next();

											Value value = new Value();

											if (columnInfo.member != null)
												value
														.setMember(columnInfo.member);
											value.setLevel(columnInfo.level);
											value
													.getInlineStyle()
													.putProperty(
															(short) 73,
															columnInfo.size);
											values.getValues().add(value);
										}
									}
								}

							}
						}

						else if (role == Role.COLUMN
								|| (role == Role.BACKGROUND && isMeasure(di))) {

							// Reached for column-role items and for background-role measures,
							// which therefore appear as columns; background dimensions and items
							// with other roles add nothing.
							ColumnGroup innerMostCG = getInnerMostColumnGroup(tableElement);

							// COLUMN MEASURE
							if (isMeasure(di)) {

								Column column = null;

								// getColumnList attaches an empty Columns when the holder's
								// Columns were moved down to a group, so columnList is never null.
								if (innerMostCG == null)
									columnList = getColumnList(tableElement);
								else
									columnList = getColumnList(innerMostCG);

								column = new Column();
								column.setVariable(di.getResultSetID());

								column.setName(di.getLabel());

								if (applySizing) {
									// regardless totaling is on a levelinfo
									// object, still, needs wrapper IF member
									List resizedColumnsList = (List) dataItemsResized
											.get(di);
									if (resizedColumnsList != null
											&& resizedColumnsList.size() > 0) {
										// As with row measures, only the first recorded width is
										// applied to the column.
										OLAPColumnResizeInfo columnInfo = (OLAPColumnResizeInfo) resizedColumnsList
												.get(0); // only one size info
															// should be present
										// if a row/measure combination

										column
												.getInlineStyle()
												.putProperty(
														(short) 73,
														columnInfo.size);
									}
								}

								columnList.add(column);

							}
							// COLUMN DIMENSION
							else {

								ColumnGroup columnGroup = new ColumnGroup();
								columnGroup.setGradientColoring(gradient);
								columnGroup.setVariable(di.getResultSetID());

								columnGroup.setName(di.getLabel());

								// Mirrors the row case: the new group nests under the innermost
								// column group and then takes over its leaf Columns.
								List columnGroups = (innerMostCG == null) ? tableElement
										.getColumnGroups()
										: innerMostCG.getColumnGroups();
								columnGroups.add(columnGroup);

								Columns columns = null;

								// The leaf Columns, with any column measures already added, move
								// down so measures always sit under the deepest column group.
								if (innerMostCG == null) {
									columns = tableElement.getColumns();
									tableElement.setColumns(null);
								} else {
									columns = innerMostCG.getColumns();
									innerMostCG.setColumns(null);
								}

								columnGroup.setColumns(columns);

								if (applySizing) {
									// regardless totaling is on a levelinfo
									// object, still, needs wrapper IF member

									List resizedColumnsList = (List) dataItemsResized
											.get(di);

									if (resizedColumnsList != null) {
										// Each recorded width for this dimension becomes a Value
										// in the group's first Values entry.
										Values values = getValues(columnGroup);

										Iterator iter = resizedColumnsList
												.iterator();
										while (iter.hasNext()) {
											OLAPColumnResizeInfo columnInfo = (OLAPColumnResizeInfo) iter
													.next();
											Value value = new Value();
											if (columnInfo.member != null)
												value
														.setMember(columnInfo.member);
											value.setLevel(columnInfo.level);
											value
													.getInlineStyle()
													.putProperty(
															(short) 73,
															columnInfo.size);

											values.getValues().add(value);
										}
									}
								}

							}
						}
						// OLAP SPECIFIC CODE END

					} catch (MetadataException e) {
						CommonLoggerInterface log = LoggerRepository.getLogger(TableToROMAdapter.class.getName(), new ServicesLogFactory());
						if(log.isErrorEnabled())
						{
							log.error( e.getMessage(), e);
						}
					}

				}
			}
		}// end 3D (OLAP)

		// If the totals are set to none in query properties dialog,
		// remove summaries
		String totalingType = bq.getTotalType(Role.COLUMN);
		// If set to no totals, then turn off totals
		if ("TOTAL_NONE".equals(totalingType)) {
			// Can have Rows without totals
			if (tableElement.getRows() != null) {
				// The column-role total type governs the table-level Rows summary; only that
				// top-level Rows is touched, and it may be null after a row group took it over.
				Summary nullSummary = null;
				tableElement.getRows().setSummary(nullSummary);
			}

		} else {
			// Create the row summary object
			Summary summary = new Summary();
			// We need to create the visible style object so that the summary
			// object will be seen
			// or else we only have a blank line where it should be.
			Style style = new Style();
			// Without this visible style the summary line would render blank.
			style.putProperty("visibility",
					"visible");
			summary.setInlineStyle(style);
			// If there is no row object create one
			if (tableElement.getRows() == null) {
				// When a row group moved the Rows down, a fresh table-level Rows is created just
				// to carry the summary.
				tableElement.setRows(new Rows());
			}
			// Set the object
			tableElement.getRows().setSummary(summary);
		}

		// Handle the column total case
		totalingType = bq.getTotalType(Role.ROW);
		// If there are no totals, explicitly set to null
		if ("TOTAL_NONE".equals(totalingType)) {
			// The row-role total type governs the Columns summary, the mirror of the rows case
			// above.
			if (tableElement.getColumns() != null) {
				Summary nullSummary = null;
				tableElement.getColumns().setSummary(nullSummary);
			}

		} else {
			// Create the column summary object
			Summary summary = new Summary();
			// We need to create the visible style object so that the summary
			// object will be seen
			// or else we only have a blank line where it should be.
			Style style = new Style();
			style.putProperty("visibility",
					"visible");
			summary.setInlineStyle(style);
			// If there is no columns object create one
			if (tableElement.getColumns() == null) {
				// A fresh table-level Columns is created if a column group took the original one.
				tableElement.setColumns(new Columns());
			}
			// Set the object
			tableElement.getColumns().setSummary(summary);
		}

		return tableElement;

	}

	/**
	 * Builds a root Style named "Table" and adds context child styles for each header area that
	 * has a colour. It returns null when no colour was found.
	 */
	public static Scheme getStyleScheme(AbstractBaseTableView table) {
		Scheme scheme = null;
		Style style = new Style();
		style.setName("Table");
		style.setSuperstyleName("Table");

		if (table instanceof OLAPTableView) {
			OLAPTableView olapTable = (OLAPTableView) table;
			// Row header styles
			String backgroundColor = getStyleBackgroundColor(getHeaderColor(olapTable, OLAPTableArea.ROW_HEADER));
			// getStyleBackgroundColor returns "" when no colour is found, so this check skips
			// areas without one.
			if (backgroundColor != null && backgroundColor.trim().length() > 0) {
				// The row header colour goes to both the group label and the group values
				// contexts.
				String contextNames[] = { "RowGroup.Label", "RowGroup.Values" };
				for (int i = 0; i < contextNames.length; i++) {
					Style contextStyle = TableToROMAdapter.styleLookup(style,
							contextNames[i]);
					contextStyle.putProperty(
							"backgroundColor",
							backgroundColor);
				}

			}

			// Column header styles
			backgroundColor = getStyleBackgroundColor(getHeaderColor(olapTable, OLAPTableArea.COLUMN_HEADER));
			if (backgroundColor != null && backgroundColor.trim().length() > 0) {
				String contextNames[] = { "ColumnGroup.Label",
						"ColumnGroup.Values" };
				for (int i = 0; i < contextNames.length; i++) {
					Style contextStyle = TableToROMAdapter.styleLookup(style,
							contextNames[i]);
					contextStyle.putProperty(
							"backgroundColor",
							backgroundColor);
				}
			}

			// Measure header styles
			backgroundColor = getStyleBackgroundColor(getHeaderColor(olapTable, OLAPTableArea.MEASURE_HEADER));
			if (backgroundColor != null && backgroundColor.trim().length() > 0) {
				// The measure header colour covers measure labels placed directly or inside
				// groups, on both the column and row sides.
				String contextNames[] = { "Column.Label",
						"ColumnGroup.Column.Label", "Row.Label",
						"RowGroup.Row.Label" };
				for (int i = 0; i < contextNames.length; i++) {
					Style contextStyle = TableToROMAdapter.styleLookup(style,
							contextNames[i]);
					contextStyle.putProperty(
							"backgroundColor",
							backgroundColor);
				}
			}
		} else if (table instanceof TableView) {
			// Row header styles
			StyleInfo styleInfo = getTableStyleInfo(table,
					"TABLEVIEW_ROW_HEADER_STYLE");
			// Plain table views keep header styles in the style map rather than in renderers; a
			// missing entry passes null and yields "".
			String backgroundColor = getStyleBackgroundColor(styleInfo != null
					? styleInfo.getStyle() : null);
			if (backgroundColor != null && backgroundColor.trim().length() > 0) {
				String contextNames[] = { "Row.Label" };
				for (int i = 0; i < contextNames.length; i++) {
					Style contextStyle = TableToROMAdapter.styleLookup(style,
							contextNames[i]);
					contextStyle.putProperty(
							"backgroundColor",
							backgroundColor);
				}
			}
			// Column header styles
			styleInfo = getTableStyleInfo(table,
					"TABLEVIEW_COLUMN_HEADER_STYLE");
			backgroundColor = getStyleBackgroundColor(styleInfo != null ? styleInfo.getStyle() : null);
			if (backgroundColor != null && backgroundColor.trim().length() > 0) {
				String contextNames[] = { "Column.Label" };
				for (int i = 0; i < contextNames.length; i++) {
					Style contextStyle = TableToROMAdapter.styleLookup(style,
							contextNames[i]);
					contextStyle.putProperty(
							"backgroundColor",
							backgroundColor);
				}
			}

		}

		// Only create a Scheme if Style objects exist for it.
		if (style.getStyleList() != null && !style.getStyleList().isEmpty()) {
			// Reached only when at least one context style was added; the scheme name depends on
			// whether the view id contains "COLOR_MAPPED_TABLE".
			scheme = new Scheme();
			if (table.getId().indexOf(
					"COLOR_MAPPED_TABLE") > -1) {
				scheme.setName("ColorMappedTableStyleScheme");
			} else {
				scheme.setName("TableStyleScheme");
			}
			scheme.getStyles().put("Table", style);
		}

		return scheme;

	}

	/**
	 * Only the default label renderer exposes an extra style string; any other renderer gives
	 * null, which getStyleBackgroundColor turns into "".
	 */
	private static String getHeaderColor(OLAPTableView table,
			OLAPTableArea area) {

		TableCellRenderer renderer = table.getRenderer(area);
		if (renderer instanceof DefaultOLAPTableLabelCellRenderer)
			return ((DefaultOLAPTableLabelCellRenderer) renderer)
					.getExtraStyle();
		else
			return null;
	}

	/**
	 * Finds or creates a chain of nested styles along a dotted path and returns the deepest one.
	 * For "RowGroup.Row.Label" it finds or adds child "RowGroup", then "Row" under it, then
	 * "Label". Because existing nodes are reused, "RowGroup.Label" and "RowGroup.Values" share one
	 * "RowGroup" node.
	 */
	public static Style styleLookup(Style parentStyle, String contextName) {
		StringTokenizer st = new StringTokenizer(contextName, ".");
		Style childStyle = null;
		Iterator itr = null;
		String context = null;
		while (st.hasMoreTokens()) {
			context = st.nextToken();
			// With no children yet there is nothing to search, so the child for this token is
			// created directly.
			if (parentStyle.getStyleList() == null
					|| parentStyle.getStyleList().isEmpty()) {
				childStyle = new Style();
				parentStyle.getStyleList().add(childStyle);
				childStyle.setContext(context);
				parentStyle = childStyle;
			} else {

				itr = parentStyle.getStyleList().iterator();
				while (itr.hasNext()) {
					childStyle = (Style) itr.next();
					if (context.equals(childStyle.getContext())) {
						parentStyle = childStyle;
						break;
					}
				}
				// The inner loop breaks on a match, so a childStyle whose context still differs
				// means no sibling matched. A new child is then added under parentStyle, which was
				// left unchanged.
				if (!context.equals(childStyle.getContext())) {
					childStyle = new Style();
					parentStyle.getStyleList().add(childStyle);
					childStyle.setContext(context);
					parentStyle = childStyle;
				}
			}
		}
		return childStyle;
	}

	/**
	 * Returns the text from the first '#' after "background-color:" up to the next ';' or the end.
	 * "color:#000;background-color:#FFCC00;border:0" gives "#FFCC00". A missing property or a
	 * value without '#', such as "red", gives "".
	 */
	protected static String getStyleBackgroundColor(String style) {
		if (style == null) {
			return "";
		}
		String backgroundColor = "";
		try {
			int backgroundColorPosition = style.indexOf("background-color:");
			if (backgroundColorPosition < 0) {
				return "";
			}
			int poundSymbolPosition = style.indexOf("#",
					backgroundColorPosition);
			if (poundSymbolPosition < 0) {
				return "";
			}
			int endPosition = style.indexOf(";", poundSymbolPosition);
			if (endPosition < 0) {
				endPosition = style.length();
			}

			backgroundColor = style.substring(poundSymbolPosition, endPosition);
		} catch (Exception e) {
			// Any runtime failure while parsing yields "", the same as a missing colour.
			return "";
		}
		return backgroundColor;
	}

	/**
	 * Measure items count as measures, and so does a relational column item whose expression type
	 * is 2 and whose usage is not category.
	 */
	private static boolean isMeasure(DataItem dataItem) {
		StructureOfDataItem dataItemStructure = dataItem.getStructure();
		if (dataItemStructure == StructureOfDataItem.STRUCTURE_MEASURE) {
			return true;
		} else if (dataItemStructure == StructureOfDataItem.STRUCTURE_COLUMN
				&& dataItem.getExpressionType() == 2
				&& dataItem.getUsage() != DataItemActionType.USAGE_CATEGORY) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazily attaches an empty Columns so callers can always add to the returned list.
	 */
	private static List getColumnList(Table table) {
		Columns columns = table.getColumns();
		if (columns == null) {
			columns = new Columns();
			table.setColumns(columns);
		}
		return columns.getColumnsList();
	}

	private static List getColumnList(ColumnGroup columnGroup) {
		Columns columns = columnGroup.getColumns();
		if (columns == null) {
			columns = new Columns();
			columnGroup.setColumns(columns);
		}
		return columns.getColumnsList();
	}

	/**
	 * Follows the first child at each level; toTableElement adds each new group under the
	 * innermost one, so index 0 always leads down the full chain. Returns null when the table has
	 * no row groups.
	 */
	public static RowGroup getInnerMostRowGroup(Table table) {

		RowGroup innerMostRG = null;
		for (List rowGroups = table.getRowGroups(); ((rowGroups != null) && (!rowGroups
				.isEmpty())); rowGroups = innerMostRG.getRowGroups())
			innerMostRG = (RowGroup) rowGroups.get(0);

		return innerMostRG;

	}

	/**
	 * Returns the first top-level row group, or null when there is none.
	 */
	public static RowGroup getOuterMostRowGroup(Table table) {

		List rowGroups = table.getRowGroups();

		return ((!rowGroups.isEmpty()) ? (RowGroup) rowGroups.get(0) : null);

	}

	/**
	 * Same walk as for row groups, following the first column group at each level.
	 */
	public static ColumnGroup getInnerMostColumnGroup(Table table) {

		ColumnGroup innerMostCG = null;
		for (List columnGroups = table.getColumnGroups(); ((columnGroups != null) && (!columnGroups
				.isEmpty())); columnGroups = innerMostCG.getColumnGroups())
			innerMostCG = (ColumnGroup) columnGroups.get(0);

		return innerMostCG;

	}

	public static ColumnGroup getOuterMostColumnGroup(Table table) {

		List columnGroups = table.getColumnGroups();

		return ((!columnGroups.isEmpty()) ? (ColumnGroup) columnGroups.get(0)
				: null);

	}

	private static Rows getRows(Table table) {

		Rows rows = table.getRows();
		if (rows == null) {
			rows = new Rows();
			table.setRows(rows);
		}

		return rows;

	}

	private static Rows getRows(RowGroup rowGroup) {

		Rows rows = rowGroup.getRows();
		if (rows == null) {
			rows = new Rows();
			rowGroup.setRows(rows);
		}

		return rows;

	}

	/**
	 * Reuses the group's first Values entry so all widths for one group land in a single Values;
	 * one is added when the list is empty.
	 */
	private static Values getValues(ColumnGroup columnGroup) {
		List list = columnGroup.getValues();
		Values values = null;
		if (list != null && list.size() > 0) {
			values = (Values) list.get(0);

		}
		if (values == null) {
			values = new Values();
			list.add(values);

		}

		return values;
	}

	private static Values getValues(RowGroup rowGroup) {
		List list = rowGroup.getValues();
		Values values = null;
		if (list != null && list.size() > 0) {
			values = (Values) list.get(0);

		}
		if (values == null) {
			values = new Values();
			list.add(values);

		}

		return values;
	}

	/**
	 * Looks up a StyleInfo by key in the view's style map; gives null when the view or map is null
	 * or the key is absent.
	 */
	private static StyleInfo getTableStyleInfo(AbstractBaseTableView table,
			String styleKey) {
		if (table != null) {
			Map styleMap = table.getStyleMap();
			if (styleMap != null) {
				StyleInfo styleInfo = (StyleInfo) styleMap.get(styleKey);
				return styleInfo;
			}
		}
		return null;
	}
}
