/*
 * Keeps a ROM table element in step with a table data selection model that places each result data
 * item on the column, row or hidden axis. Callers describe a new layout as a TableDataRequest.
 * updateTable compares it with the current axes, resolves the data selection, and then
 * syncWithDataModel clears the table's rows, columns and groups and rebuilds them from the model's
 * axis lists. A listing gets flat Column and Row elements. A crosstab nests each category as a new
 * innermost ColumnGroup or RowGroup and places measures in the innermost group's columns or rows.
 * Totals are stored as total types on the data selection and mirrored as Summary elements, and
 * style getters read effective styles from throwaway elements parented to this table or to a
 * default-style table.
 */
package com.ralnoro.apps.citation.model.rom2.table;

import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.FilterRankException;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.FilterRankUtil;
import com.ralnoro.apps.citation.model.iq.data2.table.TableDataRequest;
import com.ralnoro.apps.citation.model.iq.data2.table.TableDataSelectionModel;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportElement;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationStyle;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.model.rom2.usagerole.DataItemBeanRoleProvider;
import com.ralnoro.apps.citation.model.rom2.usagerole.RoleAssignmentRules;
import com.ralnoro.apps.citation.model.rom2.usagerole.RoleAssignments;
import com.ralnoro.apps.citation.model.rom2.usagerole.UsageRole;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.iquery.dataservices.DataRetrievalUtil;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryTotalLocationType;
import com.ralnoro.iquery.metadata.business.BusinessQueryTotalModeType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FractionOfTotalExpression;
import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.Length;
import com.ralnoro.report.models.table.Caption;
import com.ralnoro.report.models.table.Cell;
import com.ralnoro.report.models.table.Column;
import com.ralnoro.report.models.table.ColumnGroup;
import com.ralnoro.report.models.table.Columns;
import com.ralnoro.report.models.table.Group;
import com.ralnoro.report.models.table.Label;
import com.ralnoro.report.models.table.Row;
import com.ralnoro.report.models.table.RowGroup;
import com.ralnoro.report.models.table.RowNumber;
import com.ralnoro.report.models.table.Rows;
import com.ralnoro.report.models.table.Summary;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.table.Value;
import com.ralnoro.report.models.table.Values;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.util.ListFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Report visual element for a ROM table; it also supplies usage roles for its data item beans,
 * derived from the axis each bean is on.
 */
public class CitationTable extends CitationVisualElement 
    implements DataItemBeanRoleProvider
{
	
	
	
	/**
	 * Table type of a listing; getType returns it only when the ROM default data type is exactly
	 * "2D", and setType writes "2D" for it.
	 */
	public static final String LIST_TYPE = "LIST_TYPE";
	                                     
	/**
	 * Table type of a crosstab; getType returns it for any ROM default data type other than "2D",
	 * and setType writes "MD" for it.
	 */
	public static final String CROSSTAB_TYPE ="CROSSTAB_TYPE";

	// Table areas
	public static final int HEADER = 0;
	
	/**
	 * getAlignment and setAlignment act on cells or Values elements when the area equals VALUES;
	 * any other area value, HEADER included, selects the label instead.
	 */
	public static final int VALUES = 1;

	// Table axes
	public static final int AXIS_COLUMN = 0;

	public static final int AXIS_ROW = 1;
	
	/**
	 * Items on the hidden axis stay in the result set, but isVisible reports false for them and
	 * syncWithDataModel gives them no view element.
	 */
	public static final int AXIS_HIDDEN = 2;

	/**
	 * Returned when an item is on none of the three axis lists; static getAxisItems answers it
	 * with a fresh empty list.
	 */
	public static final int AXIS_UNASSIGNED = -1;

	// Total types
	private static final String ALLTOTAL = "ALLTOTAL";

	/**
	 * Total type strings written to and read from the data selection; getTotal treats ALLTOTAL as
	 * both totals and subtotals, and TOTAL_NONE or any unknown string as neither.
	 */
	private static final String TOTAL = "GRANDTOTAL";
	
	private static final String SUBTOTAL = "SUBTOTAL";
	
	private static final String TOTAL_NONE = "TOTAL_NONE";

	/**
	 * Compared against FractionOfTotalExpression denominator types; each value decides which total
	 * or subtotal flag a percentage-of-total item needs before it can be shown in an OLAP
	 * crosstab.
	 */
	private static final int FRACT_GRAND = 1, FRACT_ROW_TOTAL = 2,
			FRACT_COLUMN_TOTAL = 3, FRACT_ROW_SUBTOTAL = 4,
			FRACT_COLUMN_SUBTOTAL = 5;

	/**
	 * setTotal chooses one of these from isTopLeft, and getTotal reports topLeft only when the
	 * stored location equals TOP_LEFT, so any other location reads back as bottom-right.
	 */
	public static final BusinessQueryTotalLocationType
		BOTTOM_RIGHT = BusinessQueryTotalLocationType.TOTAL_ROW_BOTTOM_COLUMN_RIGHT,
		TOP_LEFT = BusinessQueryTotalLocationType.TOTAL_TOTAL_ROW_TOP_COLUMN_LEFT;

	// Table Style
	private static final String _STYLE_PREFIX = "TABLE_STYLE_";
	
	/**
	 * Attribute extension key under which setShaded stores "true" or "false" on the ROM element.
	 */
	private static final String ALTER_SHADED_ROWS = "reportStudio:shaded";
	
	/**
	 * Detached table parented to the section's default style accessor; style getters called with
	 * defaultStyle true attach their throwaway elements to it, so the result ignores this table's
	 * own styling.
	 */
	private Table _table4DefaultStyle = new Table();
	/**
	 * Created lazily by getConditionalHighlightingManager and then reused for the life of this
	 * table.
	 */
	private ConditionalHighlightingManager	_conditionalHighlightingManager = null;  
	
	
	// Max visible rows / columns
	public static final int ABSOLUTE_MAX_VISIBLE_ROWS = com.ralnoro.apps.citation.model.user.UserPreferences.getAbsoluteMaxViewReportRows();

	/**
	 * These limits are read once, when the class loads, from user preferences: new tables start at
	 * the defaults, and setVisibleRows and setVisibleColumns refuse values above the absolute
	 * maxima.
	 */
	public static final int ABSOLUTE_MAX_VISIBLE_COLUMNS = com.ralnoro.apps.citation.model.user.UserPreferences.getAbsoluteMaxViewReportCols();
	
	public static final int DEFAULT_MAX_VISIBLE_ROWS =  com.ralnoro.apps.citation.model.user.UserPreferences.getDefaultViewReportMaxRows();
	
	public static final int DEFAULT_MAX_VISIBLE_COLUMNS = com.ralnoro.apps.citation.model.user.UserPreferences.getDefaultViewReportMaxCols();
	
	// Cache the rule set
    private RoleAssignmentRules _roleAssignmentRules = null;
    
    /**
       Whether to require presence of relevant total types when applying
       PercentageOfTotal expressions in OLAP tables; if the required
       totals are missing, the PercentageOfTotal item is simply removed
       from its axis.
     */
    private static final boolean requireTotalsForOlapPOTs = true;

	/**
	 * Create a brand new table 1) with an empty ROM Table element; 2) forcing
	 * in-line style on the Table; 3) forcing visible columns and rows to default
	 * values.
	 * 
	 */
	public CitationTable(CitationSection section)
	{
		// The superclass must be set up first, so that the default-style table can then be
		// parented to the section and later default-style lookups resolve through the section's
		// styles.
		super( section );        
        parentDefaultStyleAccessorElement( section, _table4DefaultStyle );
        
		// A new table starts as a listing ("2D") at 1% width, with the default visible row and
		// column counts, before it becomes this element's ROM element.
		Table table = _newTableElement();
		setROMElement(table);
		
		// The disclaimer is added only when DISCLAIMER_TEXT is non-empty; addDisclaimer itself
		// does nothing if the table already has labels.
		if(CommonUtils.isNotEmpty(DISCLAIMER_TEXT))
			this.addDisclaimer();
		this.setAlignment(section.getAlignment());

		// With this flag on, the table gets a display filter whose inline style is hidden.
		if (_TURN_OFF_DISPLAY_FILTERS_EXPLICITLY) 
        {
			DisplayFilter displayFilter = new DisplayFilter();
			// The filter's style is created before the filter is attached, so that the putProperty
			// call below has a style to write to.
			displayFilter.setInlineStyle(new Style());
			table.setDisplayFilter(displayFilter);
			displayFilter.getInlineStyle().putProperty("visibility", "hidden");
        }
	}

	/**
	 * Passes the default-style border color; setBorderAndGridLineColors repeats the same fallback
	 * when it is given null.
	 */
	public void revertToDefaultScheme() {
		setBorderAndGridLineColors(getBorderColor(true));
	}
	
	/**
	 * Create a table existing in ROM, binding data-driven information if a
	 * semantic reference is available.
	 * 
	 * @param table
	 *            ROM Table element
	 * @param section
	 *            Citation Section
	 * @throws CitationReportException
	 *             CitationException
	 */
	public CitationTable(Table table, CitationSection section)
			throws CitationReportException {

		// Wraps a table that already exists in ROM; the default-style table is parented to the
		// section just as in the other constructor.
		super( section );
		
		parentDefaultStyleAccessorElement( section, _table4DefaultStyle );	
		
		setROMElement(table);
		// The cast requires the table's constraint to be a GriddedConstraint, or a
		// ClassCastException is thrown.
		setGriddedConstraint((GriddedConstraint) table.getConstraint());

		// A data model is created only when the table has a data selection; without one the model
		// stays null, and axis getters return empty lists or AXIS_UNASSIGNED.
		createDefaultDataSelectionModel(table);
		
		// Must come after the model is created, because it reads the model's result set items and
		// links each one to its ROM element.
		_resolveDataItemViewInfo();
	}
	
	public Table getTable() {
		return (Table) getROMElement();
	}
	
	/**
	 * For each result set item, findView searches columns and then rows by result set ID; an item
	 * with no matching element gets a null view.
	 */
	private void _resolveDataItemViewInfo() {
		DataItemBean[] dibs = getResultSetDataItems();
		for (int i = 0; i < dibs.length; i++) {
			DataItemBean dib = dibs[i];
			// The result set ID of the data item is the key matched against each element's
			// variable.
			ViewElement diViewElement = CitationTable.findView(dib.getDataItem()
					.getResultSetID(), getTable());
			dib.setView(diViewElement);
		}
	}
	
	/**
	 *  Tailors the table result item candidate set based on the data model.  
	 * @param existingCandidates candidates from CitationReport model (location, time, other measures)
	 * @return result item candidates
	 */
	 public List getTableTypeAgnosticResultItemCandidates(Collection existingCandidates)
	 throws CitationReportException
	 {
		     
		// With no model, the answer is an empty list; a table model gets the type-agnostic variant
		// of the candidate set, and any other model gets its generic candidates.
		AbstractDataSelectionModel dataModel = getDataModel();
		
		if( dataModel == null )
			return ListFactory.newList(0);
		
		try
		{
			// DataSelectionException is wrapped in CitationReportException with the same message,
			// so callers only handle the report exception.
			if( dataModel instanceof TableDataSelectionModel )
				return ((TableDataSelectionModel) dataModel).getTableTypeAgnosticResultItemCandidates(existingCandidates); 
			else
				return dataModel.getResultItemCandidates(existingCandidates);
		}
		catch( DataSelectionException dsExc )
		{
			throw new CitationReportException( dsExc, dsExc.getMessage() );
		}
	}

    /**
     * Tables currently have no additional criteria
     * for determining whether an item is legal in the context of a given crosstab (or listing).
     */    
    public boolean isLegalResultItemCandidate( DataItemBean dib )
    {
        // With no model nothing is legal; a table model decides for itself; any other model
        // accepts every item.
        AbstractDataSelectionModel dataModel = getDataModel();
        if( dataModel == null )
            return false;
        else if( dataModel instanceof TableDataSelectionModel )
            return ((TableDataSelectionModel) dataModel).isLegalResultItemCandidate( dib );
        else // non-table data model
            return true;        
    }
    
	/**
	 * Resolves the element by result set ID through findView; when nothing matches, the overload
	 * below receives a null element.
	 */
	public void resizeColumn(String resultSetID, String member, String level, Length width)
	{
		ViewElement ve = CitationTable.findView(resultSetID, getTable());
		resizeColumn(ve , member, level, width);
	}

	/**
	 * A null width removes a stored width; otherwise the width becomes the integer part of its
	 * magnitude followed by its unit, so a magnitude of 120.7 with unit "px" gives "120px".
	 */
	public void resizeColumn(ViewElement ve, String member, String level, Length width)
	{
		String stringWidth=null;
		// The display format is set on the caller's Length object before it is read.
		if (width != null)
		{	width.setDisplayFormat(1);
			stringWidth ="" + (int)width.getMagnitude()+width.getUnit();}
			List valuesList;
			// Group elements keep widths per member and level, on Value entries inside their first
			// Values element, which is created when the group has none.
			if(ve != null && (ve instanceof ColumnGroup || ve instanceof RowGroup))
			{
				if (ve instanceof ColumnGroup)
					valuesList = ((ColumnGroup)ve).getValues();
				else
					valuesList = ((RowGroup)ve).getValues();
				// An empty values list gets one Values element, so that get(0) below always has
				// something to return.
				if (valuesList.isEmpty())
					valuesList.add(new Values());
				// Only the first Values element is searched and updated.
				List valueList = ((Values)valuesList.get(0)).getValues();
				
				Value value = null;
				for (int i=0;i<valueList.size();i++)
				{
					// A null level or a null member acts as a wildcard; the first Value that
					// matches both is used.
					if ((level == null || level.equals(((Value)valueList.get(i)).getLevel()))
						&& (member == null || member.equals(((Value)valueList.get(i)).getName())))
	                {
						// With no width, the matching Value is removed and the change is recorded
						// at once; nothing further is done.
						if (stringWidth == null)
						{
							valueList.remove(i);
							noteChange(2);
							return;
						}
						// The matching Value is reused, so repeated resizes of the same member and
						// level do not pile up entries.
						value = (Value)valueList.get(i);
						break;
	                }
				}
	            // Nothing matched to remove, so return now to avoid
	            // constructing a new Value...
				
	            
				if (stringWidth == null)
					return;
	            // ...possibly no match exists yet, so add
	            // a new Value...
	            
				if (value == null)
				{
					// No Value matched, so a new one is appended to hold this member and level.
					value = new Value();
					valueList.add(value);
				}
				// Name and member are both set from the member argument; level is overwritten, so
				// a null wildcard level is stored as null.
				value.setName(member);
				value.setMember(member);
				value.setLevel(level);
				// Width is stored under the same short property key used for plain elements below
				// and by copyRowOrColumnProperties, so that widths survive rebinding.
				value.getInlineStyle().putProperty((short) 73,stringWidth);
			}
			else if(CommonUtils.isEmptyOrWhiteSpace(member))
			{
				// Plain elements are touched only when no member is given; a null width removes
				// the property, and any other width replaces it.
				if (stringWidth==null)
					ve.getInlineStyle().removeProperty((short) 73);
				else
					ve.getInlineStyle().putProperty((short) 73,stringWidth);
			}
			// A change is recorded on both the group path and the plain-element path, even when a
			// non-blank member on a plain element led to no edit.
			noteChange(2);
	}


    /**
        Returns the row elements of the ROM table in display order.
     */
    public static List getRowElementsInDisplayOrder( Table table )
    {
		// Lists with zero or one element are returned as they are, since there is nothing to
		// order.
		List unorderedEls =  getRowElements(table);
        if (CommonUtils.isEmpty(unorderedEls) || unorderedEls.size() == 1) 
	        return unorderedEls;

		// When the row order is data-driven, sort the elements by the
		// row result items of the query:
		
		if (_isRowDataOrderAuthoritative(table)) 
		{
			// When the order is data-driven, the elements are sorted by the query's row result
			// items; elements with no matching item are dropped, and the unordered list is the
			// fallback when there is no query or a metadata error occurs.
			BusinessQuery query = CitationReport.getBusinessQuery(table);
            if (query != null) 
            {
                try
                {
                    // The variable name says columns, but it holds the query's ROW result items.
                    List<DataItem> colDIs = query.getResultItems(Role.ROW);
                    return _sortedByDataItem(unorderedEls, colDIs);
                }
                catch (MetadataException riAccessEx) 
                {
                    return unorderedEls;
                }
            }
		}
		return unorderedEls;
    }
    
    /**
     * Data order counts only when the top-level Rows element has order "data";
     * _declareRowColumnDefinitionsAuthoritative writes "specified" to the innermost rows instead.
     */
    private static boolean _isRowDataOrderAuthoritative(Table table) {
		Rows authoritativeRows = table.getRows();
		return (authoritativeRows != null && "data".equals(authoritativeRows.getOrder()));
    }

	
	/**
	 * Top-level Row entries come first, with other kinds skipped; then the first-child chain of
	 * row groups is walked, adding each group followed by its rows. For example, rows [r1] plus
	 * groups G1 containing G2, where G2 has rows [m1], yields [r1, G1, G2, m1].
	 */
	public static List getRowElements(Table table)
	{
		List outElements = new ArrayList();
		
        Rows topLevelRows = table.getRows();

        if (topLevelRows != null && !CommonUtils.isEmpty(topLevelRows.getRowsList()))
        {
        	Iterator rowItor = topLevelRows.getRowsList().iterator();
        	while( rowItor.hasNext() )
        	{
        		Object rowCandidate = rowItor.next();
        		// Only Row instances are kept from the top-level list; any other entry is skipped.
        		if( rowCandidate instanceof Row )
        			outElements.add( rowCandidate );
        	}
        }

    	List rowGroups = table.getRowGroups();
    	RowGroup rowGroup = null;
    	// Only the first group at each nesting level is followed, so sibling row groups are never
    	// listed.
    	while( rowGroups != null && ! rowGroups.isEmpty() )
    	{
    		rowGroup = (RowGroup) rowGroups.get( 0 );
    		rowGroups = rowGroup.getRowGroups();
    		outElements.add( rowGroup );

            // A group's rows are added without a type filter, unlike the top-level rows above.
            if (rowGroup != null && rowGroup.getRows() != null)
            {
                outElements.addAll(rowGroup.getRows().getRowsList());            
            }
    	}
		return outElements;
	}

	
    /**
        Returns the column elements of the ROM table in display order.
     */
    public static List getColumnElementsInDisplayOrder( Table table )
    {
		// Mirrors getRowElementsInDisplayOrder for columns, using the query's COLUMN result items
		// and the top-level Columns order attribute.
		List unorderedEls =  getColumnElements(table);
        if (CommonUtils.isEmpty(unorderedEls) || unorderedEls.size() == 1) 
	        return unorderedEls;

	    // When the column order is data-driven, sort the elements by the
	    // column result items of the query:
	    
	    if (_isColumDataOrderAuthoritative(table)) 
	    {
	    	// No query, or a metadata error while reading result items, leaves the elements in
	    	// structural order.
	    	BusinessQuery query = CitationReport.getBusinessQuery(table);
            if (query != null) 
            {
	            try
	            {
	                List<DataItem> colDIs = query.getResultItems(Role.COLUMN);
	                return _sortedByDataItem(unorderedEls, colDIs);
	            }
	            catch (MetadataException riAccessEx) 
	            {
	                return unorderedEls;
	            }
	    	}
	    }
	    return unorderedEls;
    }
    
    /**
     * Data order counts only when the top-level Columns element has order "data".
     */
    private static boolean _isColumDataOrderAuthoritative(Table table) {
		Columns authoritativeColumns = table.getColumns(); 
		return authoritativeColumns != null && "data".equals(authoritativeColumns.getOrder());
    }
	
	/**
	 * Top-level Column entries come first, then each column group on the first-child chain
	 * followed by that group's columns; sibling column groups are not visited.
	 */
	public static List getColumnElements(Table table)
	{
        
        List outElements = new ArrayList();
        
        Columns topLevelColumns = table.getColumns();
        
        if (topLevelColumns != null && ! CommonUtils.isEmpty(topLevelColumns.getColumnsList()) )
        {
        	Iterator columnItor = topLevelColumns.getColumnsList().iterator();
        	while( columnItor.hasNext() )
        	{
        		Object columnCandidate = columnItor.next();
        		if( columnCandidate instanceof Column )
        			outElements.add( columnCandidate );
        	}
        }
		
		List columnGroups = table.getColumnGroups();
		ColumnGroup columnGroup = null;
		// The loop ends when a group has no nested column groups, so the innermost group's columns
		// are the last entries.
		while( columnGroups != null && ! columnGroups.isEmpty() )
		{
			columnGroup = (ColumnGroup) columnGroups.get( 0 );
			columnGroups = columnGroup.getColumnGroups();
			outElements.add( columnGroup );
			if (columnGroup != null && columnGroup.getColumns() != null)
			{
                outElements.addAll( columnGroup.getColumns().getColumnsList());			
			}
				
		}

		return outElements;
	}
		
		
	/**
	 * The result follows the order of the data items and holds at most one element per item, the
	 * first element whose variable matches. For example, elements [B, A, C] with items [A, B] give
	 * [A, B], and C is dropped.
	 */
	private static List _sortedByDataItem(List axisElements, List<DataItem> dataItems)
	{
        List outList = new ArrayList(dataItems.size());
        for (DataItem dataItem : dataItems)
        {
        	// If two data items share a result set ID, the same element appears twice in the
        	// result.
        	Object axisElement = CitationTable.findRowColumnElementByResultSetId(dataItem.getResultSetID(), axisElements);
        	if (axisElement != null)
	            outList.add(axisElement);
        }
        return outList;
	}

	
    /**
     * An element's result set ID is the variable of a group, row or column; any other element kind
     * yields null.
     */
    private static String _extractResultSetIdForRowOrColumnElement( ViewElement rowColumnElement )
    {
        if( (Object) rowColumnElement instanceof Group )
            return ((Group) (Object) rowColumnElement).getVariable();
        else if( rowColumnElement instanceof Row )
            return ((Row) rowColumnElement).getVariable();
        else if( rowColumnElement instanceof Column )
            return ((Column) rowColumnElement).getVariable();
        else
            return null;
    }
    
    /**
     * Returns the first element in list order whose result set ID equals the given one; entries
     * that are not ViewElements are skipped, and a null list gives null.
     */
    private static ViewElement findRowColumnElementByResultSetId( String resultSetId, List rowColumnElements )
    {
        if( rowColumnElements != null )
        {
        	Iterator rceItor = rowColumnElements.iterator();
        	while( rceItor.hasNext() )
        	{
        		Object viewCandidate =  rceItor.next();
        		if (viewCandidate instanceof ViewElement)
        		{
		        	ViewElement rcElement = (ViewElement) viewCandidate;
		            // equalsConsiderNull handles a null ID on either side.
		            if( CommonUtils.equalsConsiderNull( resultSetId, _extractResultSetIdForRowOrColumnElement(rcElement) ) )
		                return rcElement;
        		}
        	}
        }

        return null;
    }
    
	/**
	 * Return the ROM Table object which uses or is associated with the
	 * referenced result set.
	 * 
	 * @param resultSetId
	 *            ResultSetID of succinct report dataItem reference
	 * @param table
	 *            Associated ROM Table element
	 * @return ViewElement object (Rom Table object)
	 */
	 public static ViewElement findView(String resultSetId, Table table) {
         
         // Most data-based columns reflect bound DataItem rsIDs:
         
	        List columnElements = getColumnElements(table);
            // Columns are searched before rows, so an ID that appears on both axes resolves to the
            // column element.
            ViewElement retval = findRowColumnElementByResultSetId( resultSetId, columnElements );
            if( retval != null )
                return retval;
             
            // Otherwise look among the row elements:
            
	        List rowElements = getRowElements(table);
            
            // The row result, which may be null, is returned as it is.
            retval = findRowColumnElementByResultSetId( resultSetId, rowElements );
	        return retval;    
	}
		
	/**
	 * Set the action on the table and on the cells of its result set
	 * data items.
	 * 
	 * @param action
	 *            Action to be set
	 * @throws CitationReportException
	 *             CitationException
	 */
	 public void setAction(AbstractAction action) throws CitationReportException{
		// Passing the instance already returned by getAction does nothing; that instance may be
		// the table's action or the first cell's action.
		AbstractAction origAction = getAction();
		if (origAction == action)
			  return;
		  // Set the action on both the table and the cells
		  ActionHelper.updateAction(action, this.getTable(), true);
		  // The same action object is shared by the table and all the cells.
		  AbstractAction cellAction = action;
		  DataItemBean[] dibs = getResultSetDataItems();
		  for(int i=0;i<dibs.length;i++){
			  // extractCell creates and attaches an empty cell when a Row or Column has none;
			  // group views return null and are left without an action.
			  Cell cell = extractCell(dibs[i].getView());
			  if (cell != null)
				  ActionHelper.updateAction(cellAction, cell, true);
		  }
		  
		  // The change is recorded once, after the table and all cells have been updated.
		  noteChange(3);
		  
	  }

	 /**
	  * Returns the cell of a Row or Column, creating and attaching an empty cell if it is missing;
	  * a group view or a null view gives null.
	  */
	 private static Cell extractCell(ViewElement ve) {
		  Cell cell = null;
		  if( ve instanceof Row ) 
		  {
			  cell = ((Row)ve).getCell();
	          if (cell == null)
	          {
	        	  cell = new Cell();
	              ((Row)ve).setCell(cell);
	          }
		  }
		  else if( ve instanceof Column )
		  {
			  cell = ((Column)ve).getCell();
			  if (cell == null)
			  {
				  cell = new Cell();
		          ((Column)ve).setCell(cell);
			  }
		  }
		  return cell;
	 }
	  /**
	   * Get the action for the table or cell based on the id of the DataItem
	   * for the selected value.
	   * 
	   * @param id
	   *            DataItem id of selected value
	   * @return AbstractAction
	   */
	public AbstractAction getAction(String id) {
		// Uses getViewElement, which can attach a new empty cell to the matched row or column as a
		// side effect.
		ViewElement ve = getViewElement(id);
		if (ve == null)
			return null;
		else
			return ve.getAction();
	  }
	/**
	   * Get the action set on the table, or else the action of the first
	   * result set data item cell.
	   * 
	   * @return AbstractAction
	   */
	 @Override
	public AbstractAction getAction() {
		// Look first for action set on the table, return it.
		DataItemBean[] dibs = null;
		// The table's own action wins. Otherwise the first result item whose view is a Row or
		// Column decides, even when its cell has no action, because the scan stops at that cell.
		AbstractAction outAction = getTable().getAction();
		if (outAction != null)
			return outAction;

		// Look for a cell action.
		dibs = getResultSetDataItems();
		Cell cell = null;
		if (dibs.length > 0) {
			for (int i = 0; i < dibs.length; i++) {
				// Group views give a null cell and are passed over.
				cell = extractCell(dibs[i].getView());
				if (cell != null)
					return cell.getAction();
			}
			// Every result item had a group or null view, so no cell action exists.
			return null;
		} else
			// Table does not have any resultset data items
			return null;
	  }
	 
	@Override
	protected void removeExceptionHighlighting() throws CitationReportException 
	{
		// The manager is created on first use if needed, then told to drop every condition it
		// manages.
		ConditionalHighlightingManager ruleManager = getConditionalHighlightingManager(); 
		ruleManager.removeAllConditions();
	}

	/**
	 * Searches top-level rows, the row-group chain, top-level columns and the column-group chain,
	 * in that order. Row and column matches return their cell, created if missing; group matches
	 * return the group itself. The table must have Rows and Columns elements, since both are
	 * dereferenced directly.
	 */
	public ViewElement getViewElement(String id) {
		Table table = getTable();
		Row row = null;
		Column column = null;
		RowGroup rowGroup = null;
		ColumnGroup columnGroup = null;
		Cell cell = null;
		List list = null;
		Iterator iter = null;

		// Every entry of the top-level rows list is cast to Row.
		list = table.getRows().getRowsList();
		if (list != null && !list.isEmpty()) {
			iter = list.iterator();
			while (iter.hasNext()) {
				row = (Row) iter.next();
				if (id.equals(row.getVariable())) {
					cell = row.getCell();
					if (cell == null) {
						cell = new Cell();
						row.setCell(cell);
					}
					return cell;
				}
			}
		}

		list = table.getRowGroups();
		// Follows only the first group at each level, and stops when that entry is not a RowGroup.
		while (list != null && !list.isEmpty() && (list.get(0) instanceof RowGroup)) {
			rowGroup = (RowGroup) list.get(0);
			if (id.equals(rowGroup.getVariable())) {
				return rowGroup;
			}
			list = rowGroup.getRowGroups();
		}

		// Every entry of the top-level columns list is cast to Column.
		list = table.getColumns().getColumnsList();
		if (list != null && !list.isEmpty()) {
			iter = list.iterator();
			while (iter.hasNext()) {
				column = (Column) iter.next();
				if (id.equals(column.getVariable())) {
					cell = column.getCell();
					if (cell == null) {
						cell = new Cell();
						column.setCell(cell);
					}
					return cell;
				}
			}
		}

		list = table.getColumnGroups();
		// Follows only the first column group at each level, like the row-group walk above.
		while (list != null && !list.isEmpty() && (list.get(0) instanceof ColumnGroup)) {
			columnGroup = (ColumnGroup) list.get(0);
			if (id.equals(columnGroup.getVariable())) {
		         return columnGroup;
			}
			list = columnGroup.getColumnGroups();
		}

		return null;
	}
	/*
	 * Citation Model Data Selection methods
	 */

    protected void createDefaultDataSelectionModel( Table table )
    throws CitationReportException
    {
        try
        {
            // The model is initialized with both the parent of the table's data selection and the
            // selection itself; when the table has no selection, no model is set.
            DataSelection tableDataSelection = CitationReport.getDataSelection( table );

            if( tableDataSelection != null )
            {
                // The model receives this table at construction, before initialization.
                TableDataSelectionModel dataModel = new TableDataSelectionModel( this );
                dataModel.initialize(tableDataSelection.getParentDataSelection(), tableDataSelection, getSessionScopeManager());
                setDataModel(dataModel);
                
            }
        }
        catch( DataSelectionException dsExc )
        {
            throw new CitationReportException( dsExc, dsExc.getLocalizedMessage() );
        }
    }    
	 @Override
	public final AbstractDataSelectionModel newDataModel(BusinessModel dataSource)
			throws CitationReportException {
		try
		{
			// Builds a fresh model on the given data source with no existing selection and
			// installs it, replacing any current model.
			TableDataSelectionModel dataModel = new TableDataSelectionModel(this);
				dataModel.initialize(dataSource, null, getSessionScopeManager());
			setDataModel(dataModel);
			return dataModel;
		}
		catch( DataSelectionException dsExc )
		{
			throw new CitationReportException( dsExc, dsExc.getMessage() );
		}
	}

	/**
	 * Null when there is no model; a ClassCastException is thrown if the model is not a table
	 * model.
	 */
	protected TableDataSelectionModel getTableDataModel() {
	    return (TableDataSelectionModel) getDataModel();
	}

	/**
	 * Returns the request's own lists, so callers change the request through the result; an
	 * unknown axis gets a new empty list, and changes to it are lost.
	 */
	public static List getAxisItems(int axis, TableDataRequest dataRequest) {
		switch (axis) {
		case AXIS_COLUMN:
			return dataRequest.getColumnItems();
		case AXIS_ROW:
			return dataRequest.getRowItems();
		case AXIS_HIDDEN:
			return dataRequest.getHiddenItems();
		default:
			// Covers AXIS_UNASSIGNED and any other value.
			return new ArrayList(0);
		}
	}

	/**
	 * Membership is tested with contains on columns, rows and hidden, in that order, so an item on
	 * several lists reports the first of them.
	 */
	public static int getAxis(DataItemBean dataItemBean, TableDataRequest dataRequest) {
		if (dataRequest.getColumnItems().contains(dataItemBean))
			return AXIS_COLUMN;
		else if (dataRequest.getRowItems().contains(dataItemBean))
			return AXIS_ROW;
		else if (dataRequest.getHiddenItems().contains(dataItemBean))
			return AXIS_HIDDEN;
		return AXIS_UNASSIGNED;
	}

	/**
	 * Measures on columns take precedence: rows are consulted only when the column items hold no
	 * measure.
	 */
	public static int getVisibleMeasureAxis(TableDataRequest dataRequest) {

		List visibleMeasures = DataUtils.getMeasures(dataRequest.getColumnItems());
		if (!CommonUtils.isEmpty(visibleMeasures))
			return AXIS_COLUMN;
		visibleMeasures = DataUtils.getMeasures(dataRequest.getRowItems());
		if (!CommonUtils.isEmpty(visibleMeasures))
			return AXIS_ROW;
		return AXIS_UNASSIGNED;
	}

	/**
	 * Copies the model's current axes into a new request's own lists, so callers can edit the
	 * request without touching the model until updateTable is called.
	 */
	public TableDataRequest newPresentValueDataRequest() {
		TableDataRequest dataRequest = new TableDataRequest();
		List axisItems = getAxisItems(AXIS_COLUMN);
		if (! axisItems.isEmpty())
			dataRequest.getColumnItems().addAll(axisItems);

		axisItems = getAxisItems(AXIS_ROW);
		if (! axisItems.isEmpty())
			dataRequest.getRowItems().addAll(axisItems);

		axisItems = getAxisItems(AXIS_HIDDEN);
		if (! axisItems.isEmpty())
			dataRequest.getHiddenItems().addAll(axisItems);

		return dataRequest;
	}

    /**
     * Hidden and unassigned items both count as not visible.
     */
    @Override
    public boolean isVisible( DataItemBean resultSetDataItem )
    {
        int axis = getAxis( resultSetDataItem );
        return AXIS_COLUMN == axis || AXIS_ROW == axis;
    }
	
	/**
	 * Returns the model's list for the axis, or a new empty list when the table has no model.
	 */
	public List getAxisItems(int axis) {
	    TableDataSelectionModel dataModel = getTableDataModel();
		if (dataModel != null) {
			return dataModel.getAxisItems(axis);
		}
		return new ArrayList(0);
	}

	/**
	 * AXIS_UNASSIGNED when there is no model.
	 */
	public int getAxis(DataItemBean dataItemBean) {
	   TableDataSelectionModel dataModel = getTableDataModel();
		if (dataModel != null) {
			return dataModel.getAxis(dataItemBean);
		}
		return AXIS_UNASSIGNED;
	}
	
	public int getVisibleMeasureAxis() {

		List visibleMeasures = DataUtils.getMeasures(getAxisItems(AXIS_COLUMN));
		if (!CommonUtils.isEmpty(visibleMeasures))
			return AXIS_COLUMN;
		visibleMeasures = DataUtils.getMeasures(getAxisItems(AXIS_ROW));
		if (!CommonUtils.isEmpty(visibleMeasures))
			return AXIS_ROW;

		return AXIS_UNASSIGNED;
	}

	/**
	 * Translates the item's axis into a usage role; an unassigned item, or a table with no model,
	 * gives null.
	 */
	public UsageRole getUsageRole(DataItemBean dataItem) {
		int axis = getAxis(dataItem);
		switch (axis) {
		case AXIS_COLUMN:
			return TableRoleAssignmentRules.COLUMN;
		case AXIS_ROW:
			return TableRoleAssignmentRules.ROW;
		case AXIS_HIDDEN:
			return TableRoleAssignmentRules.HIDDEN;
		default:
			return null;
		}
	}

	/**
	 * Each of the three axes contributes its items under the matching role, in the order column,
	 * row, hidden.
	 */
	public RoleAssignments getCurrentRoleAssignments() {
		RoleAssignments roleAssignments = new RoleAssignments();
		roleAssignments.addDataItemsToRole(getAxisItems(AXIS_COLUMN), TableRoleAssignmentRules.COLUMN);
		roleAssignments.addDataItemsToRole(getAxisItems(AXIS_ROW), TableRoleAssignmentRules.ROW);
		roleAssignments.addDataItemsToRole(getAxisItems(AXIS_HIDDEN), TableRoleAssignmentRules.HIDDEN);
		return roleAssignments;
	}

	/**
	 * Created on first request and cached for this table.
	 */
	public RoleAssignmentRules getRoleAssignmentRules() {
		if (_roleAssignmentRules == null)
			_roleAssignmentRules = new TableRoleAssignmentRules(this);
		return _roleAssignmentRules;
	}

	/**
	 * A non-forced update, skipped when the request matches the current axes.
	 */
	public void updateTable(TableDataRequest dataRequest)
	throws CitationReportException {
		_updateTable(dataRequest, false);
	}

	private void _updateTable(TableDataRequest dataRequest, boolean forcedUpdate)
	throws CitationReportException {
		// Lists are compared with equals, so the update is skipped only when all three axes hold
		// the same items in the same order; hideGroupBreakItems forces the update to rebuild the
		// table regardless.
		if (!forcedUpdate &&
				getAxisItems(AXIS_COLUMN).equals(dataRequest.getColumnItems()) &&
				getAxisItems(AXIS_ROW).equals(dataRequest.getRowItems()) &&
				getAxisItems(AXIS_HIDDEN).equals(dataRequest.getHiddenItems())) {
		
			// No change, so return
			return;
		}
		
		String tableType = getType();
		boolean isList = LIST_TYPE.equals(tableType);

		TableDataSelectionModel dataModel = getTableDataModel();
		
		// Remember the current action to restore it after rebinding
		AbstractAction oldAction = (getAction() != null)?getAction():getTable().getAction();
		if( dataModel != null )
		{
            // Prompt mappings are brought in line with the new request before the selection is
            // resolved.
            syncPromptMapping( dataRequest, dataModel, oldAction ); 
            
            // OLAP data on a listing is rejected before the model or ROM is changed.
            if( dataModel.getDataSelection() != null &&
                isList && dataModel.isOLAP() )
            {
                throw new CitationReportException( "Data type is not appropriate for current table type: OLAP data not appropriate for LIST_TYPE table" );
            }

            try
            {
                // The model applies the new axis assignments to its data selection; selection
                // errors surface as CitationReportException.
                dataModel.resolveDataSelection( dataRequest );
            }
            catch( DataSelectionException dsExc )
            {
                throw new CitationReportException( dsExc, dsExc.getMessage() );
            }
		}
			
		// Runs even without a model, in which case the table is only unbound and its totals
		// reapplied.
		syncWithDataModel();

		// setAction returns early when the same action instance is already in effect.
		if (oldAction != null)
			setAction(oldAction);

		// OLAP percentage-of-total items turn on the totals they need after rebinding.
		if( dataModel != null && dataModel.isOLAP() )
			adjustOlapTotalsForPOT();
		
		noteChange( 1 );
			
	}

	private void adjustOlapTotalsForPOT() throws CitationReportException
	{
		// Every OLAP result item that is a percentage of total switches on the total its
		// denominator needs: grand needs row and column totals, row total needs column totals,
		// column total needs row totals, row subtotal needs column subtotals, and column subtotal
		// needs row subtotals.
		if( this.isOLAP() )
		{
			// Starts from the current settings; this method only switches flags on and never off.
			TableTotalSettings totalSettings = this.getTotal();
	        AbstractDataSelectionModel model = this.getDataModel();
	        DataItemBean[] dibs = model.getResultSetDataItems();
	        for (int n = 0, numItems = dibs.length; n < numItems; n++)
	        {
	        	DataItemBean dib = dibs[n];
	            DataItem di = dib.getDataItem();
	            ExpressionInterface ei = di.getExpression();
	            // Only FractionOfTotalExpression items affect totals; any other expression is
	            // skipped.
	            if( ei instanceof FractionOfTotalExpression )
	            {
	                // Denominator types outside the five FRACT values match no case and change
	                // nothing.
	                int denominatorType = ((FractionOfTotalExpression) ei).getDenominatorType();
	                // The row and column pairing here matches the checks in
	                // adjustPOTsForOlapTotals, so items kept there find their totals present.
	                switch( denominatorType ) 
	                {
		            	case FRACT_GRAND :
						{
							totalSettings.setRowTotals(true);
							totalSettings.setColumnTotals(true);
							break;
						}
						case FRACT_ROW_TOTAL :
						{
							totalSettings.setColumnTotals(true);
							break;
						}
						case FRACT_COLUMN_TOTAL :
						{
							totalSettings.setRowTotals(true);
							break;
						}
						case FRACT_ROW_SUBTOTAL :
						{
							totalSettings.setColumnSubtotals(true);
							break;
						}
						case FRACT_COLUMN_SUBTOTAL:
						{
							totalSettings.setRowSubtotals(true);
							break;
						}
		 			}
	            }
	        }
			// Applied even when no flag changed, which rebuilds the summaries and cleans
			// total-based filters again.
			this.setTotal(totalSettings);
		}
	}
	
	/**
	 * Preflight: reports whether any percentage-of-total item would be dropped under the given
	 * settings, without changing the table.
	 */
	public boolean wouldAdjustPOTsForOlapTotals(TableTotalSettings settings)
	throws CitationReportException
	{
		return this.adjustPOTsForOlapTotals( true, settings );
	}
	
	/**
	 * Uses the current totals and commits any removals through updateTable.
	 */
	public void adjustPOTsForOlapTotals()
	throws CitationReportException
	{
		this.adjustPOTsForOlapTotals( false, null );
	}
	
	private boolean adjustPOTsForOlapTotals( boolean preflight, TableTotalSettings totals )
	throws CitationReportException
	{
		if( this.isOLAP() )
		{
			// Works on a copy of the axes, so that the preflight call leaves the model untouched.
			TableDataRequest newRequest = new TableDataRequest();
			newRequest.getColumnItems().addAll( getAxisItems(AXIS_COLUMN) );
			newRequest.getRowItems().addAll( getAxisItems(AXIS_ROW) );
			newRequest.getHiddenItems().addAll( getAxisItems(AXIS_HIDDEN) );
	    	// A null settings argument means the table's current totals.
	    	if( totals == null )
	    		totals = this.getTotal();
	        // All three axes are pruned even after one reports a removal, since each list has to
	        // be cleaned.
	        boolean modified = false;
	    	if( adjustPOTsForOlapTotals( newRequest.getColumnItems(), totals ) )
	    		modified = true;
	    	if( adjustPOTsForOlapTotals( newRequest.getRowItems(), totals ) )
	    		modified = true;
	    	if( adjustPOTsForOlapTotals( newRequest.getHiddenItems(), totals ) )
	    		modified = true;
	
	    	// If there are modifications and not only a preflight check, perform the update
	        if( modified && ! preflight )
	            this.updateTable( newRequest );
	    	
	    	// Non-OLAP tables always report false and are left unchanged.
	    	return modified;
		}
		else
			return false;
	}

    /**
     * Removes from the list every percentage-of-total item whose required total flag is off; for
     * example, a row-total denominator is removed when column totals are off.
     */
    private boolean adjustPOTsForOlapTotals( java.util.List items, TableTotalSettings totals )
    {
        boolean modified = false;
        int num = items.size();
        // Iterates backwards, so that remove(n) does not shift indexes still to be visited.
        for( int n = num - 1; n >= 0; n-- ) {
            DataItemBean dib = (DataItemBean) items.get(n);
            DataItem di = dib.getDataItem();
            ExpressionInterface ei = di.getExpression();
            if( ei instanceof FractionOfTotalExpression )
            {
                int denominatorType = ((FractionOfTotalExpression) ei).getDenominatorType();
                // Unknown denominator types leave okay true, so those items stay.
                boolean okay = true;
                switch( denominatorType ) {
    	            case FRACT_GRAND:
    					{
    						if( requireTotalsForOlapPOTs &&
    							(! totals.isColumnTotals() || ! totals.isRowTotals() ) )
    								okay = false;
    						break;
    					}
    					case FRACT_ROW_TOTAL:
    					{
    						if( requireTotalsForOlapPOTs &&
    							! totals.isColumnTotals() )
    								okay = false;
    						break;
    					}
    					case FRACT_COLUMN_TOTAL:
    					{
    						if( requireTotalsForOlapPOTs &&
    							! totals.isRowTotals() )
    								okay = false;
    						break;
    					}
    					case FRACT_ROW_SUBTOTAL :
    					{
    						if( requireTotalsForOlapPOTs &&
    							! totals.isColumnSubtotals() )
    							okay = false;
    						break;
    					}
    					case FRACT_COLUMN_SUBTOTAL :
    					{
    						if( requireTotalsForOlapPOTs &&
    							! totals.isRowSubtotals() )
    							okay = false;
    						break;
    					}
    				}
                // Removal is in place; the caller's request lists are edited directly.
                if( okay == false )
                {
                    items.remove(n);
                    modified = true;
                }
            }
        }
        return modified;
    }

    // By passing false for remove boolean, provides mere test of whether
    // a percentage item referencing one of the measures does exist.
    
	public boolean testRemoveReferencingPOTs(List measures, boolean remove) throws CitationReportException
	{
		// With remove false, this only tests whether any percentage item's numerator refers to one
		// of the measures, and stops at the first hit.
		boolean modified = false;
        
        // Percentage items reference the same measure data items,
        // allowing comparing to the row/column/hidden items for
        // possible removal of POT items:
        
        if (hasPercentageItems())
        {
			// Works on a copy of the axes, so a test-only call changes nothing.
			TableDataRequest newRequest = new TableDataRequest();
			newRequest.getColumnItems().addAll(getAxisItems(CitationTable.AXIS_COLUMN));
			newRequest.getRowItems().addAll(getAxisItems(CitationTable.AXIS_ROW));
			newRequest.getHiddenItems().addAll(getAxisItems(CitationTable.AXIS_HIDDEN));
	
			DataItemBean measure = null;
			// The label lets a test-only call leave the loop from any of the three axis checks.
			main: for (int i = 0; i < measures.size(); i++)
			{
				measure = (DataItemBean) measures.get(i);
				// In remove mode all three axes are cleaned for each measure, even after a hit.
				if (removePOT(newRequest.getColumnItems(), measure, remove))
				{
					modified = true;
					if (! remove)
						break main;
				}
				if (removePOT(newRequest.getRowItems(), measure, remove))
				{
					modified = true;
					if (! remove)
						break main;
				}
				if (removePOT(newRequest.getHiddenItems(), measure, remove))
				{
					modified = true;
					if (! remove)
						break main;
				}
			}
	
			// If there are modifications and removal was requested, perform the update
			if (modified && remove)
				this.updateTable(newRequest);
        }
        
		return modified;
	}

	/**
	 * Scans backwards for percentage items whose numerator's base data item is the same object as
	 * the measure's; in remove mode every match is deleted, otherwise the first match returns
	 * true.
	 */
	private boolean removePOT(java.util.List items, DataItemBean measure, boolean remove)
	{
		boolean modified = false;
		int num = items.size();
		// Backward iteration keeps indexes valid after remove(n).
		for (int n = num - 1; n >= 0; n--)
		{
			DataItemBean dib = (DataItemBean) items.get(n);
			DataItem di = dib.getDataItem();
			ExpressionInterface ei = di.getExpression();
			// The numerator must be a DataItemReference, or the cast throws ClassCastException;
			// base items are compared by identity, not equals.
			if( ei instanceof FractionOfTotalExpression &&
				measure.getDataItem() == ((DataItemReference) ((FractionOfTotalExpression) ei).getNumerator()).getBaseDataItem() )
			{
				if (remove)
				{
					modified = true;
					items.remove(n);
				}
				else
					return true;
			}
		}
		return modified;
	}

    /**
        Swaps the row and column items of a crosstab, together with
        its row and column total settings.
     */
	 
	public void rotate()
	throws CitationReportException
	{
		// Only crosstabs can be rotated; a listing returns unchanged.
		if (! this.isCrosstab())
			return;
			
		// Row items become column items and column items become row items; hidden items stay
		// hidden.
		TableDataRequest rotateRequest = new TableDataRequest();
		rotateRequest.getColumnItems().addAll(getAxisItems(CitationTable.AXIS_ROW));
		rotateRequest.getRowItems().addAll(getAxisItems(CitationTable.AXIS_COLUMN));
		rotateRequest.getHiddenItems().addAll(getAxisItems(CitationTable.AXIS_HIDDEN));
        
        // Deal with possible POTs referencing totals:

        rotateRequest.reversePOTs();
		
		// OLAP-only settings (location, cube values, coalescing) are copied unchanged, since they
		// have no row or column side.
		TableTotalSettings totalSettings = this.getTotal();
		TableTotalSettings rotateTotalSettings = new TableTotalSettings();

		if (isOLAP()) 
		{
			rotateTotalSettings.setTopLeft(totalSettings.isTopLeft());
			rotateTotalSettings.setCubeValues(totalSettings.isCubeValues());
			rotateTotalSettings.setCoalesced(totalSettings.isCoalesced());
		}

        // Copy styles, swap row and column totals:
        
		rotateTotalSettings.setSubTotalStyle(totalSettings.getSubTotalStyle());
		// Both styles are copied, so setTotal applies them, because it sets styles only when both
		// are present.
		rotateTotalSettings.setTotalStyle(totalSettings.getTotalStyle());

		// Row and column flags are swapped, so row totals become column totals and subtotals
		// follow the same rule.
		rotateTotalSettings.setColumnSubtotals(totalSettings.isRowSubtotals());
		rotateTotalSettings.setColumnTotals(totalSettings.isRowTotals());

		rotateTotalSettings.setRowSubtotals(totalSettings.isColumnSubtotals());
		rotateTotalSettings.setRowTotals(totalSettings.isColumnTotals());

		// Rebinding comes first; the rotated totals set afterwards replace both the totals
		// syncWithDataModel reapplies from the data selection and any that adjustOlapTotalsForPOT
		// turned on.
		updateTable(rotateRequest);
		// Summaries are attached to the structure just rebuilt by updateTable.
		this.setTotal(rotateTotalSettings);
	}

	/**
	 * Remove orphaned result set data items from the table.
	 * @throws CitationReportException 
	 */
	 @Override
	 public void removeOrphanedInformation() throws CitationReportException {
        // Nothing is rebound when there are no orphans, but the business-item cleanup at the end
        // runs either way.
        DataItemBean[] orphanedItems = getOrphanedResultSetItems();
		if (orphanedItems.length > 0) {
			TableDataRequest dataRequest = new TableDataRequest();
			dataRequest.getColumnItems().addAll(getAxisItems(AXIS_COLUMN));
			dataRequest.getRowItems().addAll(getAxisItems(AXIS_ROW));
			dataRequest.getHiddenItems().addAll(getAxisItems(AXIS_HIDDEN));

			// List.remove takes out only the first occurrence of each orphan on each axis.
			for (int i = 0; i < orphanedItems.length; i++) {
				DataItemBean orphanedItem = orphanedItems[i];
				dataRequest.getColumnItems().remove(orphanedItem);
				dataRequest.getRowItems().remove(orphanedItem);
				dataRequest.getHiddenItems().remove(orphanedItem);
			}
            
			// Relative-time measures are moved to hidden if no time category is left visible after
			// the orphans go.
			dataRequest.hideRelativeTimeMeasuresIfNoTimeCategory();
			updateTable(dataRequest);
		}
		
	    // Runs whether or not any orphan was removed.
	    removedOrphanedDataItemsAsBusinessItems();
	}

	@Override
	protected void synchronize( DataSelection synchDS )
	throws CitationReportException 
	{
	    // A table with no model has nothing to resynchronize.
	    if( getDataModel() == null )
	        return;
	    
		try 
		{
			// Filters and sorts are purged before remapping; a purge failure is rethrown with no
			// message of its own.
			DataUtils.purgeFilters(getDataSelection());
			DataUtils.purgeSorts(getDataSelection());
		} 
		catch (DataSelectionException dsExc) {
			throw new CitationReportException(dsExc, null);
		}

		// Filled through the live lists returned by the static getAxisItems, so
		// processSyncRequestRole writes straight into this request.
		TableDataRequest syncDataRequest = new TableDataRequest();
		// Get current result items
		List newCandidateList = getResultItemCandidates( Collections.EMPTY_LIST );
		
		// Process columns, rows, hidden
		processSyncRequestRole(getAxisItems(CitationTable.AXIS_COLUMN, syncDataRequest),
				getAxisItems(CitationTable.AXIS_COLUMN), newCandidateList);
		processSyncRequestRole(getAxisItems(CitationTable.AXIS_ROW, syncDataRequest),
				getAxisItems(CitationTable.AXIS_ROW), newCandidateList);
		processSyncRequestRole(getAxisItems(CitationTable.AXIS_HIDDEN, syncDataRequest),
				getAxisItems(CitationTable.AXIS_HIDDEN), newCandidateList);

		// Items that found no new candidate are not part of the request and so leave the table.
		updateTable(syncDataRequest);
	}

	// Match the old references to new candidates by their base data item
	protected void processSyncRequestRole(List requestAxisItems, List oldAxisItems,
			List newCandidates) {
		// Each old reference item is replaced by the candidate that wraps its base data item,
		// keeping the old axis order; items that are not references, or that have no candidate,
		// are dropped.
		Iterator oldItemItor = oldAxisItems.iterator();
		while (oldItemItor.hasNext()) 
		{ 
		    DataItemBean oldDib = (DataItemBean) oldItemItor.next();
			// Only DataItemReference items can be remapped.
			if (oldDib.getDataItem() instanceof DataItemReference) 
			{
			    DataItemReference oldReference = (DataItemReference) oldDib.getDataItem();
				DataItem referredToItem = oldReference.getBaseDataItem();
				// DataUtils.findDataItemBean decides which candidate matches the base item.
				DataItemBean newRSDib = DataUtils.findDataItemBean(newCandidates, referredToItem);
				if (newRSDib != null)
					requestAxisItems.add(newRSDib);
			}
		}
	}

	@Override
	protected void unsynchronize( DataSelection synchDS )
	throws CitationReportException 
	{
	    // Same flow as synchronize, but it uses _processUnsyncRequestRole to match candidates.
	    if( getDataModel() == null )
	        return;
	    
		try 
		{
			DataUtils.purgeFilters(this.getDataSelection());
			DataUtils.purgeSorts(getDataSelection());
		} 
		catch (DataSelectionException dsExc) {
			throw new CitationReportException(dsExc, null);
		}

		// Filled through the live request lists in the same way as in synchronize.
		TableDataRequest unsyncDataRequest = new TableDataRequest();
			// Get current result item candidates
		List newCandidateList = getResultItemCandidates(Collections.EMPTY_LIST);
		
		// Process columns, rows, hidden
		_processUnsyncRequestRole(getAxisItems(CitationTable.AXIS_COLUMN, unsyncDataRequest),
				getAxisItems(CitationTable.AXIS_COLUMN), newCandidateList);
		_processUnsyncRequestRole(getAxisItems(CitationTable.AXIS_ROW, unsyncDataRequest),
				getAxisItems(CitationTable.AXIS_ROW), newCandidateList);
		_processUnsyncRequestRole(getAxisItems(CitationTable.AXIS_HIDDEN, unsyncDataRequest),
				getAxisItems(CitationTable.AXIS_HIDDEN), newCandidateList);

		updateTable(unsyncDataRequest);
	}

	protected void _processUnsyncRequestRole(List requestAxisItems, List oldAxisItems,
			List newCandidates) {
		// Remaps each old reference to a candidate that is itself a reference with the same base
		// data item object, keeping the old axis order.
		Iterator oldItemItor = oldAxisItems.iterator();
		while (oldItemItor.hasNext()) 
		{
		    DataItemBean oldDib = (DataItemBean) oldItemItor.next();
			if (oldDib.getDataItem() instanceof DataItemReference) 
			{
			    DataItemReference oldReference = (DataItemReference)oldDib.getDataItem();
				DataItemBean newRSDib = null;
				// Scans from the end of the candidate list, so when several candidates share a
				// base item, the last one wins.
				for (int i = newCandidates.size() - 1; i >= 0; i--) 
				{	
				    // Compare based on base item
				    DataItemBean newCandidate = (DataItemBean) newCandidates.get(i);
					if (newCandidate.getDataItem() instanceof DataItemReference) 
					{
						DataItemReference newCandidateRef = (DataItemReference) newCandidate.getDataItem();
						// Base items are compared by identity.
						if( newCandidateRef.getBaseDataItem() == oldReference.getBaseDataItem() ) 
						{
							newRSDib = newCandidate;
							break;
						}
					}
				}
				if (newRSDib != null)
					requestAxisItems.add(newRSDib);
			}
		}
	}

	@Override
	protected void unbindData() {
		// The superclass unbinds first; then every row group, row, column group and column is
		// removed from the ROM table.
		super.unbindData();
        
		Table table = this.getTable();
		// Only the lists are emptied; the Rows and Columns wrappers and their summaries stay until
		// setTotal resets them.
		table.getRowGroups().clear();
		if (table.getRows() != null) {
			table.getRows().getRowsList().clear();
		}
		table.getColumnGroups().clear();
		if (table.getColumns() != null) {
			table.getColumns().getColumnsList().clear();
		}
	}

	public String getType()
	{
		// Only "2D" means listing; any other value, including null, gives CROSSTAB_TYPE.
		return "2D".equals(getTable().getDefaultDataType())? LIST_TYPE : CROSSTAB_TYPE;                        
	}

	public void promoteUnusedItemsToHidden()
	throws CitationReportException {
		// A fixed-size view of the current result set items, used only for reading.
		List origEffectiveItems = Arrays.asList(getResultSetDataItems());
		// Candidates are requested with the current items as context; any that are already in use
		// are then removed.
		List unusedItems = getResultItemCandidates(origEffectiveItems);
		unusedItems.removeAll(origEffectiveItems);

		// Nothing to promote means no rebind.
		if( CommonUtils.isEmpty( unusedItems ) )
			return;
		
		// The current axes are kept, and unused candidates are appended to hidden.
		TableDataRequest promotionRequest = newPresentValueDataRequest();
		promotionRequest.getHiddenItems().addAll(unusedItems);

		updateTable(promotionRequest);
	}

	public void setType( String type )
	throws CitationReportException
	{
		// Setting the current type is a no-op; only LIST_TYPE and CROSSTAB_TYPE are accepted, and
		// OLAP data cannot become a listing.
		if( CommonUtils.equalsConsiderNull( type, getType() ) )
			return;
		else if( !( LIST_TYPE.equals( type ) || CROSSTAB_TYPE.equals( type ) ) )
			throw new CitationReportException( getResourceBundle().processFormat(
				"wrs.model.rom2.citation.table.invalid.table.type.specified.fmt.txt", type ) );

		// With no model, the OLAP check is skipped.
		AbstractDataSelectionModel dataModel = getDataModel();
		if( dataModel != null )
		{
			DataSelection dataSelection = dataModel.getDataSelection();
			// The model's data selection, not the table's, decides whether the data is OLAP.
			if( dataSelection != null && DataUtils.isOLAP( dataSelection ) )
			{
				if (LIST_TYPE.equals(type))
					throw new CitationReportException( getResourceBundle().getString(
						"rs.model.rom2.citation.table.list.invalid.table.type.for.olap.data.txt" ) );
			}
		}
		
		// Visible items are all result set items minus the hidden ones, taken before anything is
		// unbound.
		List hiddenItems = getAxisItems(AXIS_HIDDEN);
		List visibleItems = CommonUtils.getSizeVariantList( getResultSetDataItems() );
		visibleItems.removeAll( hiddenItems );
		
		// Totals are adapted to the target type: subtotals are switched off, and a listing moves
		// row totals to column totals while a crosstab moves column totals to row totals. For
		// example, a crosstab with row totals on becomes a listing with column totals on and row
		// totals off.
		TableTotalSettings newTotalSettings = getTotal();
		// Column totals are kept as they are when row totals were off.
		if (LIST_TYPE.equals( type ))
        {
			newTotalSettings.setColumnSubtotals( false );
			newTotalSettings.setRowSubtotals( false );
			if( newTotalSettings.isRowTotals() ) 
            {
				newTotalSettings.setColumnTotals( true );
				newTotalSettings.setRowTotals( false );
			}
		}
		else 
		{
			// Subtotals are dropped for crosstabs too; row totals are kept when column totals were
			// off.
			newTotalSettings.setColumnSubtotals( false );
			newTotalSettings.setRowSubtotals( false );
			if( newTotalSettings.isColumnTotals() )
            {
				newTotalSettings.setRowTotals( true );
				newTotalSettings.setColumnTotals( false );
			}
		}

		// The request starts empty, so items the target type cannot show are dropped.
		TableDataRequest typeChangeDataRequest = new TableDataRequest();     
		// Items are filtered for the target type, not the current one.
		List visibleItemsToBe = _filterDataItemBeansBasedOnTableType(
				visibleItems, type );
		List hiddenItemsToBe = _filterDataItemBeansBasedOnTableType(
				hiddenItems, type );
        // Hidden items that survive filtering stay hidden.
        typeChangeDataRequest.getHiddenItems().addAll( hiddenItemsToBe );
		// The target type is passed in explicitly, because getType still reports the old type at
		// this point.
		this._assignDefaultRolesToItemWithUnsetRoles(
				typeChangeDataRequest, visibleItemsToBe, type );
		
		// Filter purge failures are logged, and the type change goes on.
		if( this.getDataSelection() != null )
		{
			try 
			{
				DataUtils.purgeFilters(this.getDataSelection());
			} 
			catch (DataSelectionException dsExc) 
			{
				// Log and continue with the type change:
				getLog().log( 30000,
					"Error occurred removing filters in response to change in table type." );
			}
		}
		
		// Binding an empty request clears the old structure while the ROM still carries the old
		// data type.
		if( getResultSetDataItems().length > 0 ) 
		{
		    // Clear the present DataItemBeans off this data model before rebinding:
		    
            TableDataRequest clearDibsRequest = new TableDataRequest();
			 // An empty request differs from non-empty axes, so the rebind takes place.
			 updateTable( clearDibsRequest );
		}
		
		// Totals are reset to empty before the ROM data type switches, so no summaries from the
		// old type remain.
		TableTotalSettings emptyTotalSettings = new TableTotalSettings();
		this.setTotal( emptyTotalSettings );
		// From here on getType and isCrosstab report the new type.
		this.getTable().setDefaultDataType( LIST_TYPE.equals( type ) ? "2D" : "MD" );
		
		// New totals are written to the data selection before binding, and syncWithDataModel
		// reapplies them onto the new structure.
		this.setTotal( newTotalSettings );
		
		// Binds the filtered items with roles assigned for the new type.
		this.updateTable( typeChangeDataRequest );

		
		noteChange( 1 );
	}
	
	private List _filterDataItemBeansBasedOnTableType(List dataItemBeans,
			String tableType) {
		// An empty input gives a new empty list.
		if (CommonUtils.isEmpty(dataItemBeans))
			return ListFactory.newList(0);
		// Filtering works on a copy, so the caller's list is left intact.
		List outList = ListFactory.newList(dataItemBeans);
        // Listing rules apply to a listing; a crosstab uses OLAP or ROLAP rules, depending on the
        // current data model.
        if (LIST_TYPE.equals(tableType))
			_removeDataItemsIncompatibleWithListing(outList);
		else if (this.isOLAP())
			_removeDataItemsIncompatibleWithOLAP(outList);
		else
			_removeDataItemsIncompatibleWithROLAP(outList);
		return outList;
	}

	/**
	 * Returns the table type indicated by the ROM data type; otherwise
	 * derived from the data selection (OLAP data or row items mean
	 * crosstab), or the given default when no data selection exists.
	 *
	 * @param romTable
	 */
	public static String determineTableType( Table romTable, String defaultType )
	{
        // First, use information indicating intended table type
        // in ROM:
        
        if (romTable.getData() != null) 
        {
        	// An explicit ROM data type wins; "MD" and "MDEmbedded" mean crosstab, and "2D" and
        	// "2DEmbedded" mean listing.
        	String romTableType = ((IQData)romTable.getData()).getDataType();
        	// Other data types, or no data element at all, fall through to the data selection.
        	if ("MD".equals(romTableType) ||
        		"MDEmbedded".equals(romTableType)) {
	            return CROSSTAB_TYPE;
	        } else if ("2D".equals(romTableType) ||
	    		"2DEmbedded".equals(romTableType))
	        {
	            return LIST_TYPE;
	        }
        }
        
        // The default is used only when there is no data selection.
        String retval = defaultType;
        DataSelection dataSelection = CitationReport.getDataSelection(romTable);
        
        
        // With no selection, the given default is returned unchanged.
        if (dataSelection == null) 
        {
	        // Cannot make informed decision!
	        return retval;
        }
        else if (dataSelection.getStructure().isOLAP())
        {
	        retval = CROSSTAB_TYPE;
        } 
        else 
        {
	        retval = LIST_TYPE;
	        DataItem di = null;
            
	        // A relational selection is a listing unless some result item has the row role.
	        Iterator tableDataItems = dataSelection.getResultItems().iterator();
	        while (tableDataItems.hasNext()) 
            {
		        di = (DataItem) tableDataItems.next();
		        try 
		        {
					// The first row-role item settles the type as crosstab.
					if (dataSelection.getResultItemRole(di) == Role.ROW)
					{
			            retval = CROSSTAB_TYPE;
			            break;}
				} catch (MetadataException mExc) {
		            // A metadata error on one item is logged, and the scan goes on with the next
		            // item.
		            SessionScopeManager.getLogWOSession(CitationTable.class).log(30000,mExc);
				}
	        }
        }

		return retval;
	}

	@Override
	public boolean isOLAP()
	{
		// The data model decides when present; otherwise the section does.
		AbstractDataSelectionModel dataModel = getDataModel();
		return dataModel != null ?
			dataModel.isOLAP() :
			this.getSection().isOLAP();
	}

	public boolean isROLAP()
	{
		// A relational crosstab: crosstab type with non-OLAP data.
		return isCrosstab() && ! isOLAP();
	}

	public boolean isCrosstab()
	{
		return CROSSTAB_TYPE.equals( this.getType() );
	}
	
	public void setRowNumbers(boolean wantRowNumbers) 
	{
		// The ROM changes only when the requested state differs, so repeated calls record no
		// change.
		boolean haveRowNumbers=(getTable().getRowNumber() != null);
		if (haveRowNumbers != wantRowNumbers) {
			if (wantRowNumbers) {
				RowNumber rn=new RowNumber();
				Table table = getTable();
				rn.setParent(table);
				table.setRowNumber(rn);
			} else {
				getTable().setRowNumber(null);
			}
			noteChange( 1 );
		}
	}


	@Override
	public boolean isComplete()
	{
		// Completeness is whatever the ROM table reports as renderable.
		return getTable().isRenderable();
	}

	@Override
	public void hideGroupBreakItems() throws CitationReportException 
	{
		// Group-break references are moved from rows and columns to hidden; the rest of the layout
		// is kept.
		TableDataRequest dataRequest = new TableDataRequest();
		dataRequest.getColumnItems().addAll(getAxisItems(AXIS_COLUMN));
		dataRequest.getRowItems().addAll(getAxisItems(AXIS_ROW));
		dataRequest.getHiddenItems().addAll(getAxisItems(AXIS_HIDDEN));
		// The list returned for columns is then extended with the row references.
		List itemsToHide = getByGroupReferences(dataRequest.getColumnItems());
		List byGroupRefsOnRows = getByGroupReferences(dataRequest.getRowItems());
		itemsToHide.addAll(byGroupRefsOnRows);
		if (! itemsToHide.isEmpty())
		{
			// Removed from both visible axes before being added to hidden, so no item sits on two
			// axes.
			dataRequest.getRowItems().removeAll(itemsToHide);
			dataRequest.getColumnItems().removeAll(itemsToHide);
			dataRequest.getHiddenItems().addAll(itemsToHide);
			dataRequest.hideRelativeTimeMeasuresIfNoTimeCategory();
		}
		// Forced, so the table is rebuilt even when no item moved.
		_updateTable(dataRequest, true);
	}

	@Override
	public void complete(int completionMode, java.util.List itemsToCompleteWith )
	throws CitationReportException
	{
        // A table without a model gets one from the section's parent data selection; passing items
        // to complete with is then illegal.
        TableDataSelectionModel dataModel = getTableDataModel();
        if( dataModel == null )
        {
            // Items cannot be placed without a model to hold them, so this is rejected with
            // IllegalArgumentException.
            if( ! CommonUtils.isEmpty( itemsToCompleteWith ) )
                throw new IllegalArgumentException( "Non-empty itemsToCompleteWith list specified with null data model." );
            
            // No parent selection means there is nothing to complete.
            DataSelection parentDS = getSection().getParentDataSelectionForVisualElement();
            if( parentDS == null )
                return;

 
            // OLAP data forces crosstab type before the model is created.
            if( ! isCrosstab() && DataUtils.isOLAP( parentDS ) ) 
                this.setType( CitationTable.CROSSTAB_TYPE );

 
            // newDataModel also installs the model on this table.
            dataModel = ( TableDataSelectionModel ) newDataModel( parentDS );
        }
        
        // Checked again with the model's own OLAP flag, which also covers tables that already had
        // a model.
        if( ! isCrosstab() && dataModel.isOLAP() ) 
            this.setType( CitationTable.CROSSTAB_TYPE );

		
        // Mode 1 with no items lays out every candidate from scratch, replacing the current axes.
        if( itemsToCompleteWith == null && completionMode == 1 )
        {
            // Candidates are requested with an empty context list.
            List resultItemBeans = this.getResultItemCandidates(Collections.EMPTY_LIST);
        	
            TableDataRequest completionRequest = new TableDataRequest();
            // The empty request has no visible assignments, so crosstab rules split non-measures
            // between columns and rows.
            this.assignDefaultRolesToItemsWithUnsetRoles( completionRequest, resultItemBeans );
            completionRequest.hideRelativeTimeMeasuresIfNoTimeCategory();
            this.updateTable( completionRequest );
        }
        else 
        {
            // The other modes start from the current axes, and they update the table only when
            // items are given.
            TableDataRequest completionRequest = new TableDataRequest();
            completionRequest.getColumnItems().addAll(getAxisItems(AXIS_COLUMN));
            completionRequest.getRowItems().addAll(getAxisItems(AXIS_ROW));
            completionRequest.getHiddenItems().addAll(getAxisItems(AXIS_HIDDEN));

            // An empty item list leads to no update at all.
            if( ! CommonUtils.isEmpty( itemsToCompleteWith ) )
            {
                // Modes 3 and 6 append the items to hidden without duplicates and leave visible
                // roles alone.
                if ( noCompletion( completionMode ) )
                {
                        for( Iterator rciItor = itemsToCompleteWith.iterator(); rciItor.hasNext(); )
                        {
                            Object rci = rciItor.next();
                            // Already-hidden items are not added a second time.
                            if( ! completionRequest.getHiddenItems().contains( rci ) )
                                completionRequest.getHiddenItems().add( rci );
                        }
                }

                else 
                {
                    // Other modes add the items, without duplicates, to the request's result
                    // items, then give roles to those still unassigned.
                    List visibleItemsToBe = new ArrayList( completionRequest.getResultItems() );
                    
                    for( Iterator rciItor = itemsToCompleteWith.iterator(); rciItor.hasNext(); )
                    {
                        Object rci = rciItor.next();
                        if( ! visibleItemsToBe.contains( rci ) )
                            visibleItemsToBe.add( rci );
                    }
                    
                    // Items already on an axis keep it, because role assignment skips assigned
                    // items.
                    this.assignDefaultRolesToItemsWithUnsetRoles( completionRequest, visibleItemsToBe );
				}
                    
				// Applied on both branches before the update.
				completionRequest.hideRelativeTimeMeasuresIfNoTimeCategory();
                this.updateTable( completionRequest );
            }
		}
    }

    private boolean noCompletion( final int completionMode ) {
		// True only for completion modes 3 and 6.
		if( completionMode == 3 )
            return true;
        else if( completionMode == 6 )
            return true;
        else
            return false;
	}

	public void assignDefaultRolesToItemsWithUnsetRoles( TableDataRequest dataRequest, List dataItemBeans )
    {
        // Uses the table's current type to choose crosstab or listing rules.
        _assignDefaultRolesToItemWithUnsetRoles( dataRequest, dataItemBeans, this.getType() );
    }
        
	
	private void _assignDefaultRolesToItemWithUnsetRoles( TableDataRequest dataRequest,
			List dataItemBeans, String tableType ) {
		
		// Any type other than CROSSTAB_TYPE, null included, uses listing rules.
		if( CROSSTAB_TYPE.equals( tableType ) )
            _assignDefaultRolesToCrosstabItemsWithUnsetRoles(  dataRequest, dataItemBeans );
        else
            _assignDefaultRolesToListItemsWithUnsetRoles(  dataRequest, dataItemBeans );
	}

	private void _assignDefaultRolesToCrosstabItemsWithUnsetRoles( TableDataRequest dataRequest,
			List dataItemBeans ) {

        // Determine how to assign based on items currently visible:

        java.util.Collection resultItemCandidates = dataRequest.getResultItems();
        // The given items are merged into the request's result items, and the merged collection is
        // what gets assigned.
        CommonUtils.addNonDuplicates( dataItemBeans, resultItemCandidates );

        // Measures and non-measures are separated, and unassigned measures are also noted as newly
        // added.
        List measureDibs = new LinkedList();
        List nonMeasureDibs = new LinkedList();

        // These flags are taken before any assignment, so they describe only the layout that
        // existed on entry.
        boolean existingRoleAssignmentForRows = ! dataRequest.getRowItems().isEmpty();
        boolean existingRoleAssignmentForColumns = ! dataRequest.getColumnItems().isEmpty();
        // Newly added measures are placed in a batch at the end instead of one by one.
        List newlyAddedMeasures = new ArrayList();
        for( Iterator ricItor = resultItemCandidates.iterator(); ricItor.hasNext(); )
        {
            DataItemBean dib = (DataItemBean) ricItor.next();
            if( dib.isMeasure() )
            {
                measureDibs.add( dib );
                if( AXIS_UNASSIGNED == getAxis( dib, dataRequest ) )
                    newlyAddedMeasures.add( dib );
            }
            else
                nonMeasureDibs.add( dib );
        }

        // True when the request already had any column or row item.
        boolean originalVisibleRoleAssignments =
            existingRoleAssignmentForColumns || existingRoleAssignmentForRows;
        // The axis of the first measure already on columns or rows becomes the measure axis; with
        // none, it is columns.
        int visibleMeasureRole = AXIS_COLUMN;
        int tempMeasureRole = AXIS_HIDDEN;  
    	// Only measures already on a visible axis can change the default.
    	for( Iterator measureItor = measureDibs.iterator(); measureItor.hasNext(); )
        {
            DataItemBean measure = (DataItemBean) measureItor.next();
            tempMeasureRole = getAxis( measure, dataRequest );
            if( AXIS_COLUMN == tempMeasureRole || AXIS_ROW == tempMeasureRole )
            {
                visibleMeasureRole = tempMeasureRole;
                break;
            }
        }

        int totalNumberOfNewVisibleNonMeasures = 0;
        // New visible non-measures are counted only for a layout with no visible items;
        // group-break references and measures do not count.
        if( ! originalVisibleRoleAssignments ) 
    	{
            for( Iterator riItor = resultItemCandidates.iterator(); riItor.hasNext(); )
            {
                DataItemBean dib = (DataItemBean) riItor.next();
                int existingDibRole = getAxis( dib, dataRequest ); 
                // An item counts only when it is unassigned, not a group-break reference and not a
                // measure.
                if( AXIS_UNASSIGNED == existingDibRole &&
                	! isReferenceToGroupBreakItem( dib ) && 
                	! dib.isMeasure() )
                    totalNumberOfNewVisibleNonMeasures++;
            }
    	}

        // New measures are taken out here so that the loop below does not place them; they are
        // inserted afterwards.
        resultItemCandidates.removeAll( newlyAddedMeasures );
        int numVisibleNonMeasuresProcessed = 0;
    	for( Iterator riItor = resultItemCandidates.iterator(); riItor.hasNext(); )
        {
            DataItemBean dib = (DataItemBean) riItor.next();
            int existingDibRole = getAxis( dib, dataRequest );
            

            // Items that already have an axis keep it.
            if( AXIS_UNASSIGNED != existingDibRole )
                continue;

            boolean currDibIsMeasure = dib.isMeasure();
            
            int targetAxis;
            
            // Group break references go to hidden, measures to the
            // visible measure axis. Without existing visible assignments
            // and with more than one new non-measure, the first
            // non-measure goes to Columns and the rest to Rows;
            // otherwise non-measures go to Rows.

            if( isReferenceToGroupBreakItem( dib ) )
                targetAxis = AXIS_HIDDEN;           
            else if( currDibIsMeasure )
                targetAxis = visibleMeasureRole;            
            else
            {
                // For example, an empty request with categories Year and Region and measure Sales
                // counts two new non-measures, so Year goes to columns and Region to rows; Sales
                // is then appended to columns, giving columns [Year, Sales] and rows [Region].
                if( originalVisibleRoleAssignments ||
                	totalNumberOfNewVisibleNonMeasures == 1 )
                    targetAxis = AXIS_ROW;
                else
                	targetAxis = ( numVisibleNonMeasuresProcessed < 1 ? AXIS_COLUMN : AXIS_ROW );
                // Counts only non-measures that are not group-break references, so the first of
                // them is the one placed on columns.
                numVisibleNonMeasuresProcessed++;
            }

            // _addAxisItem moves the item off any earlier axis, so it is never on two axes.
            _addAxisItem( targetAxis, dib, dataRequest );
        }
        
        // Insert newly-added measures after the last existing measure
        // on the visible measure axis:
		boolean foundExistingMeasure = false;

        // New measures go right after the last measure already on the measure axis, and are
        // appended when there is none.
        if( ! newlyAddedMeasures.isEmpty() ) {
            // A live request list, so inserting into it changes the request.
            List axisItems = getAxisItems( visibleMeasureRole, dataRequest );
        	// Scanning from the end finds the last existing measure.
        	for( int i = axisItems.size() - 1; i >= 0; i-- )
			{
				if( ((DataItemBean) axisItems.get(i)).isMeasure() )
				{
					foundExistingMeasure = true;
					// All new measures are inserted together, in their candidate order.
					axisItems.addAll( i + 1, newlyAddedMeasures );
					break;
				}
			}
            // if all else fails, dump them in:
            if( ! foundExistingMeasure )
                axisItems.addAll( newlyAddedMeasures );
        }
	}

	private void _assignDefaultRolesToListItemsWithUnsetRoles( TableDataRequest dataRequest,
	    List dataItemBeans )
	{
        // Only the given items are assigned; unlike crosstab rules, other items in the request are
        // not consulted.
        for( Iterator dibItor = dataItemBeans.iterator(); dibItor.hasNext(); )
        {
            DataItemBean dib = (DataItemBean) dibItor.next();
            int dibRole = getAxis( dib, dataRequest );
            
            if( AXIS_UNASSIGNED != dibRole )
                continue;
            
            int newRole = AXIS_COLUMN;
            // Every unassigned item goes to columns, except group-break references, which go to
            // hidden.
            if( isReferenceToGroupBreakItem( dib ) )
                newRole = AXIS_HIDDEN;
            else
                newRole = AXIS_COLUMN;
            _addAxisItem( newRole, dib, dataRequest );                         
        }
	}

	private static void _addAxisItem( int targetAxis, DataItemBean dataItemBean,
		TableDataRequest dataRequest )
	{
		// Moving an item to the axis it already has is a no-op.
		int existingAxis = getAxis( dataItemBean, dataRequest );
		if( existingAxis == targetAxis )
			return;
				
		// The item is removed from its old axis first, so it ends up on exactly one axis.
		if( AXIS_UNASSIGNED != existingAxis )
		   getAxisItems( existingAxis, dataRequest ).remove( dataItemBean );
		
		// Appended at the end of the target axis.
		getAxisItems( targetAxis, dataRequest ).add( dataItemBean );
	}
	
	protected void syncWithDataModel() throws CitationReportException {
		Table table = getTable();
		// Everything is unbound first, so elements are rebuilt only from the model's current axes.
		unbindData(); 

		TableDataSelectionModel dataModel = getTableDataModel();
		if (dataModel != null) 
		{
			// Crosstab layout with nested groups is used for OLAP data or relational crosstabs;
			// otherwise each item becomes a flat column or row.
			boolean isROLAPOrOLAP = isOLAP() || isROLAP();

			// A list copy of the result set items, used to strip reused group views.
			List resultItemBeans = CommonUtils.getSizeVariantList(
						dataModel.getResultSetDataItems() );
			Iterator riItor = resultItemBeans.iterator();
			while( riItor.hasNext() )
			{
			    DataItemBean dataItemBean = (DataItemBean) riItor.next();
				ViewElement ve = dataItemBean.getView();
				// Reused group views lose their nested groups and columns or rows, because nesting
				// is rebuilt from scratch in axis order and stale children would otherwise come
				// back.
				if (ve instanceof ColumnGroup) {
					ColumnGroup cg = (ColumnGroup) ve;
					cg.getColumnGroups().clear();
					cg.setColumns(null);
				}
				if (ve instanceof RowGroup) {
					RowGroup rg = (RowGroup) ve;
					rg.getRowGroups().clear();
					rg.setRows(null);
				}
			}

			try {
				// Columns are added in axis order; in a crosstab each non-measure nests inside the
				// current innermost group, so axis order decides the nesting.
				List columnItems = dataModel.getAxisItems(AXIS_COLUMN);
				Iterator columnItor = columnItems.iterator();
				while( columnItor.hasNext() )
				{
				    DataItemBean columnItem = (DataItemBean) columnItor.next();
					addTableColumnData(columnItem,table,isROLAPOrOLAP);
				}

				// Rows are built the same way after columns.
				List rowItems = dataModel.getAxisItems(AXIS_ROW);
				Iterator rowItor = rowItems.iterator();
				while( rowItor.hasNext() )
				{
				    DataItemBean rowItem = (DataItemBean) rowItor.next();
					addTableRowData(rowItem,table, isROLAPOrOLAP);
				}

				// Hidden items lose their view element.
				List hiddenItems = dataModel.getAxisItems(AXIS_HIDDEN);
				Iterator hiItor = hiddenItems.iterator();
				while( hiItor.hasNext() )
				{
				    DataItemBean hiddenItem = (DataItemBean) hiItor.next();
					hiddenItemCommitted(hiddenItem);
				}
			} catch (RuntimeException rtExc) {
				throw rtExc;
			} catch (Exception exc) {
				throw new CitationReportException(exc,
				    this.getResourceBundle().getString("wrs.model.rom2.citation.table.failedUpdateDataRequest.txt"));
			}
			
			// Rebuilt columns, and rows for a crosstab, are marked "specified" so display-order
			// helpers do not reorder them by query.
			_declareRowColumnDefinitionsAuthoritative();

			// Conditions are cleaned up after the rebuild, before data is bound again.
			getReport().cleanupConditions( this );

			// Totals are reapplied after this block even when there is no model, so summaries
			// attach to the rebuilt structure.
			this.bindData(); 
			// The data element's type is set to match the current table type.
			getIQData().setDataType(isCrosstab()? "MD" : "2D");
		}
		
		// Reapply the totals to the rebuilt table structure:
		this.setTotal(this.getTotal());
	}
    
    /**
        Collects the row and column elements of the table which are
        anchored to the given condition.
     */
	@Override
    protected java.util.Collection getAnchors(Condition condition) 
    {
        java.util.List outElements = CommonUtils.nonNull( null, 1 );
        
        // Columns are collected before rows; an element matches when it holds the very same
        // condition object.
        this.addAnchors( condition, outElements, getColumnElements(getTable()));
        addAnchors( condition, outElements, getRowElements(getTable()) );

        return CommonUtils.nonNull( outElements, 0 );
    }

    private void addAnchors(Condition condition, java.util.List outElements, java.util.List elements)
    {
 
        if (elements != null) {
            Iterator ceItor = elements.iterator();
            while (ceItor.hasNext()) 
            {
                Object viewCandidate =  ceItor.next();
                if (viewCandidate instanceof ViewElement) 
                {
                    ViewElement anchorCandidate = (ViewElement) viewCandidate;

                    Condition anchorCondition = anchorCandidate.getCondition();
                    // Conditions are compared by identity, not equals.
                    if (condition == anchorCondition) 
                    {
                        outElements.add( anchorCandidate );
                    }
                }
            }
        }
    }
	
	
	 private void _declareRowColumnDefinitionsAuthoritative()
	 {
		 Table table = getTable();
		 // Columns are always marked, creating the Columns element if needed.
		 Columns authoritativeColumns = getAuthoritativeColumns(table, true);
		 if (authoritativeColumns != null)
			 authoritativeColumns.setOrder("specified");
		 // Rows are marked only for crosstabs.
		 if (isCrosstab()) 
		 {
			 Rows authoritativeRows = getAuthoritativeRows(table, true);	 
			 if (authoritativeRows != null)
				 authoritativeRows.setOrder("specified");
		 }
	 }
	 
	public static String getTitle( Table table )
	{
		// A table without a caption has no title.
		Caption caption = table.getCaption();
		if( caption == null )
			return null;
		else
			return getTextFromRichTextElements( caption.getRichTextElements() );
	}
    
    public String getTitle()
    {
        return getTitle( getTable() );
    }
	
	public void updateTitle( String title )
	{
        String originalTitle = getTitle();
        // Null and empty titles count as equal, so switching between them records no change.
        boolean bothEmpty =
            CommonUtils.isEmpty( originalTitle ) &&
            CommonUtils.isEmpty( title );
        
        if( ! ( bothEmpty || CommonUtils.equalsConsiderNull( originalTitle, title ) ) ) 
		{
			Table table = getTable();
            // The old caption is dropped; a non-empty title gets a new caption holding a single
            // StringData.
            table.setCaption( null );
			// An empty title leaves the table with no caption.
			if( ! CommonUtils.isEmpty( title ) )
            {
				Caption caption = new Caption();
				StringData titleStringData = new StringData( title );
				caption.getRichTextElements().add( titleStringData );
				table.setCaption( caption );
			}

			noteChange( 3 );
        }
	}
    
    /**
        Returns the current total settings of the table.
     */
    public TableTotalSettings getTotal() 
    {
        // Styles come from the ROM, and the rest from the data selection; with no selection only
        // the styles are set.
        TableTotalSettings tableTotalSettings = new TableTotalSettings();
        
        tableTotalSettings.setTotalStyle( this.getTotalStyle(false) );
        tableTotalSettings.setSubTotalStyle( this.getSubTotalStyle(false) );
        
        // Aside from paired styles, this information is taken
        // from the underlying data selection:
		
        DataSelection dataSelection = getDataSelection();
		// Without a data selection every flag stays at its default.
		if (dataSelection == null)
            return tableTotalSettings;
			
		// For example, a ROW total type of "ALLTOTAL" sets row totals and row subtotals,
		// "SUBTOTAL" sets only subtotals, and "TOTAL_NONE" or any unknown value sets neither.
		String totalingType = dataSelection.getTotalType( Role.ROW );
		tableTotalSettings.setRowTotals( ALLTOTAL.equals(totalingType) || TOTAL.equals(totalingType) ); 
		tableTotalSettings.setRowSubtotals( ALLTOTAL.equals(totalingType) || SUBTOTAL.equals( totalingType ) );
        
		totalingType = dataSelection.getTotalType( Role.COLUMN );
		tableTotalSettings.setColumnTotals( ALLTOTAL.equals(totalingType) || TOTAL.equals(totalingType) ); 
		tableTotalSettings.setColumnSubtotals( ALLTOTAL.equals(totalingType) || SUBTOTAL.equals( totalingType ) );
            
        // Location, cube mode and coalescing are read only for OLAP data.
        if( isOLAP() )
        {
        	boolean topLeft = TOP_LEFT.equals( dataSelection.getTotalLocation() );
            tableTotalSettings.setTopLeft( topLeft );
            
            DataSelection cubeDataSelection = getCubeDataSelection();
            // Cube values are reported only when the cube data selection's total mode equals
            // CUBE_VALUES.
            boolean cubeValues = CUBE_VALUES.equals( cubeDataSelection.getTotalMode() );
            tableTotalSettings.setCubeValues( cubeValues );
            
            boolean coalesced = dataSelection.isAxisValuesCoalesced();
            tableTotalSettings.setCoalesced( coalesced );
        }
        
        return tableTotalSettings;
    }
	
	public void setTotal( TableTotalSettings tableTotalSettings )
	throws CitationReportException
	{
		
        // Styles are set only when both are given:
        
        CitationStyle totalStyle = tableTotalSettings.getTotalStyle();
        // Styles are applied only when both are given, so a settings object without styles leaves
        // the current styles in place.
        CitationStyle subtotalStyle = tableTotalSettings.getSubTotalStyle();
        // Either style being null skips both.
        if( totalStyle != null && subtotalStyle != null )
        {
	        this.setTotalStyle( totalStyle );
    		this.setSubTotalStyle( subtotalStyle );
        }


		Table table = this.getTable();
		// Row flags become one total type: both give ALLTOTAL, totals alone TOTAL, subtotals alone
		// SUBTOTAL, neither TOTAL_NONE.
		String totalingType = TOTAL_NONE;
		if (tableTotalSettings.isRowTotals() && tableTotalSettings.isRowSubtotals()) 
			totalingType = ALLTOTAL;
		else if (tableTotalSettings.isRowTotals()) 
			totalingType = TOTAL;
		else if (tableTotalSettings.isRowSubtotals()) 
			totalingType = SUBTOTAL;
		
		// Row totals appear in the ROM as summaries on the column side: old summaries on the
		// top-level Columns and the innermost group's Columns are cleared first.
		if (table.getColumns() != null) 
		{
            table.getColumns().setSummary(null);
            
            // Drop the columns element when it holds no columns:

            if (table.getColumns().getColumnsList() == null || table.getColumns().getColumnsList().isEmpty()) 
            {               
               table.setColumns(null);
            }
		}
		// The innermost column group's summary holds subtotals, so it is cleared before being
		// rebuilt.
		ColumnGroup innerMostColumnGroup = CitationTable.getInnerMostColumnGroup(table);
		if (innerMostColumnGroup != null && innerMostColumnGroup.getColumns() != null)
		{
			innerMostColumnGroup.getColumns().setSummary(null);		
		}
		// Totals need a top-level Columns element, which is created with "specified" order when
		// missing.
		if (ALLTOTAL.equals(totalingType) || TOTAL.equals(totalingType)) 
		{
			Summary summary = new Summary();
            Style style = new Style();
            style.putProperty("visibility", "visible");
            summary.setInlineStyle(style);
                
			// A Columns element emptied above is recreated here when totals need it.
			if( table.getColumns() == null )
	            table.setColumns( newColumns() );
				
			table.getColumns().setSummary(summary);
		}
		// Subtotals go on the innermost column group's Columns; with no column group they are
		// skipped.
		if (ALLTOTAL.equals(totalingType) || SUBTOTAL.equals(totalingType)) {
			Summary summary = new Summary();
            Style style = new Style();
            style.putProperty("visibility", "visible");
            summary.setInlineStyle(style);
			ColumnGroup columnGroup = CitationTable.getInnerMostColumnGroup(table);
			// Columns is created inside the group if missing.
			if (columnGroup != null) {
				if(columnGroup.getColumns() == null)
					columnGroup.setColumns(new Columns());
				columnGroup.getColumns().setSummary(summary);
			}
		}
		getLog().log(20000, "Table row total set: ", totalingType);

		DataSelection dataSelection = getDataSelection();
        // OLAP settings are written only for OLAP data with a selection.
        if( dataSelection != null && isOLAP() ) {
            DataSelection cubeDataSelection = getCubeDataSelection();
            
            BusinessQueryTotalLocationType location =
                tableTotalSettings.isTopLeft() ?
                TOP_LEFT :
                BOTTOM_RIGHT;
                
            dataSelection.setTotalLocation( location );
            
			 // Cube values map to CUBE_VALUES, and anything else to VISUAL_TOTALS.
			 BusinessQueryTotalModeType newMode = tableTotalSettings.isCubeValues() ?
                CUBE_VALUES :
                VISUAL_TOTALS;
                
            // The cube selection's mode is written only when it differs from the current one.
            BusinessQueryTotalModeType oldMode = cubeDataSelection.getTotalMode();
            if( ! newMode.equals( oldMode ) )
            	cubeDataSelection.setTotalMode( newMode );
            
            dataSelection.setAxisValuesCoalesced( tableTotalSettings.isCoalesced() );
		}
		// The row total type is stored only when a data selection exists.
		if (dataSelection != null)
	        try 
	        {
				dataSelection.setTotalType( totalingType, Role.ROW );

	        } 
	        catch( MetadataException mde ) {
	            throw new CitationReportException( mde, null );
	        }
			        
		// Column flags become a total type by the same rule as the row flags.
		totalingType = TOTAL_NONE;
		if ( tableTotalSettings.isColumnTotals() && tableTotalSettings.isColumnSubtotals())
            totalingType = ALLTOTAL;
		else if ( tableTotalSettings.isColumnTotals() )
			totalingType = TOTAL;
		else if ( tableTotalSettings.isColumnSubtotals() )
			totalingType = SUBTOTAL;
		
		// Column totals appear as summaries on the row side; empty Rows elements are dropped as
		// they were for columns.
		if (table.getRows() != null) 
		{
            table.getRows().setSummary(null);
            
            // Drop the rows element when it holds no rows:

            if (table.getRows().getRowsList() == null || table.getRows().getRowsList().isEmpty()) 
            {               
               table.setRows(null);
            }
		}
		
		// The innermost row group's summary holds subtotals.
		RowGroup innerMostRowGroup = CitationTable.getInnerMostRowGroup(table);
		if (innerMostRowGroup != null && innerMostRowGroup.getRows() != null) 
			innerMostRowGroup.getRows().setSummary(null);
		
		// Totals need a top-level Rows element.
		if (ALLTOTAL.equals(totalingType) || TOTAL.equals(totalingType)) 
		{
			Summary summary = new Summary();
            Style style = new Style();
            style.putProperty("visibility", "visible");
            summary.setInlineStyle(style);
            
			if (table.getRows() == null) 
			    table.setRows(new Rows());
				
			table.getRows().setSummary(summary);
		}
		// Subtotals go on the innermost row group's Rows; with no row group they are skipped.
		if (ALLTOTAL.equals(totalingType) || SUBTOTAL.equals(totalingType)) 
		{
			Summary summary = new Summary();
            Style style = new Style();
            style.putProperty("visibility", "visible");
            summary.setInlineStyle(style);
            
			RowGroup rowGroup = CitationTable.getInnerMostRowGroup(table);
			// Rows is created inside the group if missing.
			if (rowGroup != null) 
			{
				if(rowGroup.getRows() == null)
					rowGroup.setRows(new Rows());
				rowGroup.getRows().setSummary(summary);
			}
		}
		
		getLog().log(20000, "Table column total set: ", totalingType);
        
        if (dataSelection != null) {
			try {
				dataSelection.setTotalType( totalingType, Role.COLUMN );
			} catch (MetadataException mde) {
	            throw new CitationReportException( mde, null );				
	        }
		}
        
        // Remove filters that depend on totals no longer present:
        
		cleanTotalBasedFilters();
		   
        // Filters on totals that are now off are removed just before this change is recorded.
        noteChange( 2 );
	}

	private void cleanTotalBasedFilters() throws CitationReportException
	{
		// Works on this table's ROM element.
		cleanTotalBasedFilters( this.getTable() );
	}

	/**
		Removes filter conditions on totals which the table no longer shows.
	 */
	public static void cleanTotalBasedFilters( Table table )
	throws CitationReportException
	{
		// Checks filters for both roles.
		_cleanTotalBasedFilters( table, Role.ROW);
		_cleanTotalBasedFilters( table, Role.COLUMN);
	}
	
	private static void _cleanTotalBasedFilters( Table table, Role dsTotalRole)
	throws CitationReportException
	{
		// A table with no selection has no filters to clean.
		DataSelection dataSelection = CitationReport.getDataSelection(table);
		if (dataSelection == null) 
			return;
		
		try 
		{
			
			// The type comes from the ROM, with listing as the fallback.
			String rom2TableType = determineTableType(table, LIST_TYPE);
			Role totalTypeLookupRole = dsTotalRole;
			// Crosstab filters on one role depend on the total type of the other role; for
			// example, ROW filters are checked against the COLUMN total type.
			if (CROSSTAB_TYPE.equals(rom2TableType))
				totalTypeLookupRole = ! DataUtils.equals(Role.ROW, dsTotalRole) ? Role.ROW : Role.COLUMN;			
			
			// The total type on the lookup role decides which total conditions remain valid.
			String totalType = dataSelection.getTotalType( totalTypeLookupRole );
			// ALLTOTAL keeps every condition; TOTAL removes conditions of kind 1, SUBTOTAL removes
			// kind 0, and any other type removes both.
			if(! ALLTOTAL.equals(totalType))
			{
				// Removal always targets the role passed in, not the lookup role.
				if(TOTAL.equals(totalType))
					FilterRankUtil.removeTotalConditions(dataSelection, 1, dsTotalRole);
				else if(SUBTOTAL.equals(totalType))
					FilterRankUtil.removeTotalConditions(dataSelection, 0, dsTotalRole);
				else
				{
					FilterRankUtil.removeTotalConditions(dataSelection, 0, dsTotalRole);
					FilterRankUtil.removeTotalConditions(dataSelection, 1, dsTotalRole);
				}
			}
		} 
		catch( FilterRankException frExc ) 
		{
			throw new CitationReportException( frExc, null );		
		}
	}
    
	public void setTotalStyle(CitationStyle totalStyle) 
	{
		// Row and column total summaries share one style.
		setStyle(styleLookup("Rows.Summary"), totalStyle);
		setStyle(styleLookup("Columns.Summary"), totalStyle);
		noteChange( 2 );
	}

	public void setSubTotalStyle(CitationStyle subTotalStyle)
	{
		// Row and column subtotal summaries share one style.
		setStyle(styleLookup("RowGroup.Rows.Summary"), subTotalStyle);
		setStyle(styleLookup("ColumnGroup.Columns.Summary"), subTotalStyle);
		noteChange( 2 );
	}

	public CitationStyle getTotalStyle( boolean defaultStyle ) 
	{
		
		// A throwaway Rows and Summary pair, parented to this table or the default table, is built
		// only to compute the effective inherited style.
		Rows rows = new Rows();
        rows.setParent( defaultStyle ? _table4DefaultStyle : getTable() );
		Summary summary = new Summary();
		summary.setParent(rows);
        return getStyle(calculateEffectiveStyle(summary));
	}

	public CitationStyle getSubTotalStyle(boolean defaultStyle)
	{
		// Same approach as getTotalStyle, with a RowGroup in the chain so that subtotal contexts
		// apply.
		RowGroup rowGroup = new RowGroup();
        rowGroup.setParent( defaultStyle ? _table4DefaultStyle : getTable() );
		Rows rows = new Rows();
		rows.setParent(rowGroup);
		Summary summary = new Summary();
		summary.setParent(rows);
        return getStyle(calculateEffectiveStyle(summary));
	}

	public void setVisibleRows(int rows)
	{
		// Negative values are ignored without logging.
		if (rows < 0)
			return; 

		else if (rows <= ABSOLUTE_MAX_VISIBLE_ROWS) 
		{
			// Zero and any value up to the absolute maximum are accepted.
			getTable().setVisibleRows(rows);
			noteChange( 2 );
			return;
		}
		else
		{
			// Values above the maximum are only logged and leave the setting unchanged.
			getLog().log(20000, "Visible rows were set to a value greater than maximum visible rows");
		}
	}
	public int getVisibleRows()
	{
		return getTable().getVisibleRows();
	}

	public void setVisibleColumns(int columns)
	{
		// Same limits as setVisibleRows, for columns.
		if (columns < 0)
			return; // invalid input
		else if (columns <= ABSOLUTE_MAX_VISIBLE_COLUMNS) {
			getTable().setVisibleColumns(columns);
			noteChange( 2 );
			return;
		}
        else
        {
            // Too-large values are logged and ignored.
            getLog().log(20000, "Visible columns were set to a value greater than maximum visible columns");
        }
	}

	public int getVisibleColumns()
	{
		return getTable().getVisibleColumns();
	}

	public Scheme getScheme() {
		// Scheme looked up with the table style prefix and the "Table" style name.
		return getScheme(_STYLE_PREFIX,"Table");
	}

	public void setBorderAndGridLineColors(String c) {
		// Null falls back to the default-style border color; if that is null too, nothing changes.
		if (c == null) {
			c = getBorderColor(true);
			if (c == null)
				return;
		}
		// The table border gets the exact color.
		getScheme().getStyle("Table").putProperty("borderColor", c);
		// Set the same color, but lightened up, on the other objects...
		c = lightenUp(c,3);
		// Inner borders get the color lightened with weight 3.
		styleLookup("Row.Label").putProperty("borderColor", c);
		styleLookup("RowGroup.Label").putProperty("borderColor", c);
		styleLookup("RowGroup.Row.Label").putProperty("borderColor", c);
		styleLookup("Column.Label").putProperty("borderColor", c);
		styleLookup("ColumnGroup.Label").putProperty("borderColor", c);
		styleLookup("ColumnGroup.Column.Label").putProperty("borderColor", c);
		styleLookup("RowGroup.Values").putProperty("borderColor", c);
		styleLookup("ColumnGroup.Values").putProperty("borderColor", c);
		styleLookup("Row.Cell").putProperty("borderColor", c);
		styleLookup("RowGroup.Row.Cell").putProperty("borderColor", c);
		styleLookup("Column.Cell").putProperty("borderColor", c);
		styleLookup("ColumnGroup.Column.Cell").putProperty("borderColor", c);
		styleLookup("Rows.Summary").putProperty("borderColor", c);
		styleLookup("Columns.Summary").putProperty("borderColor", c);
		styleLookup("RowGroup.Rows.Summary").putProperty("borderColor", c);
		styleLookup("ColumnGroup.Columns.Summary").putProperty("borderColor", c);
		styleLookup("Label").putProperty("borderColor", c);
		noteChange( 2 );
	}
	
	// Blends a "#rrggbb" color with white, white weighted by w:
	private String lightenUp( String c, int w ) {
		if (c==null || c.length() != 7 || ! c.subSequence( 0, 1 ).equals("#"))
			return c;
		// Any string that is not seven characters long with a leading "#" is returned unchanged.
		int r = Integer.parseInt( c.substring(1, 3), 16);
		int g = Integer.parseInt( c.substring(3, 5), 16);
		int b = Integer.parseInt( c.substring(5, 7), 16);
			// Each channel becomes (channel + w*255) / (w+1) with integer division; with w 3, a
			// channel of 0x40 becomes (64 + 765) / 4 = 207 = 0xCF, so "#404040" becomes "#cfcfcf".
			int den = (w+1);
			r = (r+w*255) / den;
			g = (g+w*255) / den;
			b = (b+w*255) / den;
		// The channels are packed back into one integer.
		int	mix = ((r<<16)+(g<<8)+b);
		// Hex digits come out in lowercase; with w 3 every channel is at least 191, so six digits
		// always follow the "#".
		c = "#" + Integer.toString(mix,16);
		return c;
	}

	public String getBorderColor(boolean defaultStyle)
	{
	    // The default table gives the section's default border color; this table gives its own
	    // effective one.
	    Table table = defaultStyle ? _table4DefaultStyle : this.getTable();
        return calculateEffectiveStyle( table ).getProperty( "borderColor" );
	}

	// Citation Title
	public void setTitleStyle(CitationStyle newStyle) {
		// Applies to the caption context of the table style.
		setStyle(styleLookup("Caption"), newStyle);
		noteChange( 2 );
	}
	public CitationStyle getTitleStyle(boolean defaultStyle) {
		// A throwaway caption reads the effective title style.
		Caption caption = new Caption();
		caption.setParent( defaultStyle ? _table4DefaultStyle : this.getTable() );
        return getStyle(calculateEffectiveStyle(caption));
	}

	// Headings
	public void setRowHeadingStyle(CitationStyle newStyle) {
		// Row labels at top level, in groups and in group rows all share the style.
		setStyle(styleLookup("Row.Label"), newStyle);
		setStyle(styleLookup("RowGroup.Label"), newStyle);
		setStyle(styleLookup("RowGroup.Row.Label"), newStyle);
        noteChange( 2 );
    }
	public void setColumnHeadingStyle(CitationStyle newStyle) {
		// Column labels at top level, in groups and in group columns all share the style.
		setStyle(styleLookup("Column.Label"), newStyle);
		setStyle(styleLookup("ColumnGroup.Label"), newStyle);
		setStyle(styleLookup("ColumnGroup.Column.Label"), newStyle);
        noteChange( 2 );
    }

	public CitationStyle getRowHeadingStyle(boolean defaultStyle) {
		// Only the top-level row label context is read, as the representative heading style.
		Row row = new Row();
		row.setParent(defaultStyle ? _table4DefaultStyle : this.getTable());
		Label label = new Label();
		label.setParent(row);

        return getStyle(calculateEffectiveStyle(label));
	}

	public CitationStyle getColumnHeadingStyle(boolean defaultStyle) {
		// Only the top-level column label context is read.
		Column column = new Column();
		column.setParent(defaultStyle ? _table4DefaultStyle : this.getTable());
		Label label = new Label();
		label.setParent(column);
		return getStyle(calculateEffectiveStyle(label));
	}
	
	// Sub-Headings
	public void setRowSubHeadingStyle(CitationStyle newStyle) {
		// Row group value headings use the RowGroup.Values context.
		setStyle(styleLookup("RowGroup.Values"), newStyle);
        noteChange( 2 );
    }
	public void setColumnSubHeadingStyle(CitationStyle newStyle) {
		// Column group value headings use the ColumnGroup.Values context.
		setStyle(styleLookup("ColumnGroup.Values"), newStyle);
		noteChange( 2 );
    }
	public CitationStyle getRowSubHeadingStyle(boolean defaultStyle) {
		// A throwaway group with Values reads the effective style.
		RowGroup rowGroup = new RowGroup();
		rowGroup.setParent(defaultStyle ? _table4DefaultStyle : this.getTable());
		Values values = new Values();
		values.setParent(rowGroup);
		return getStyle(calculateEffectiveStyle(values));
	}
	public CitationStyle getColumnSubHeadingStyle(boolean defaultStyle) {
		// Same as the row version, using a ColumnGroup.
		ColumnGroup columnGroup = new ColumnGroup();
		columnGroup.setParent(defaultStyle ? _table4DefaultStyle : this.getTable());
		Values values = new Values();
		values.setParent(columnGroup);
		return getStyle(calculateEffectiveStyle(values));
	}

	// Cells
	public void setCellStyle(CitationStyle newStyle) {
		// All four cell contexts share the style.
		setStyle(styleLookup("Row.Cell"), newStyle);
		setStyle(styleLookup("RowGroup.Row.Cell"), newStyle);
		setStyle(styleLookup("Column.Cell"), newStyle);
		setStyle(styleLookup("ColumnGroup.Column.Cell"), newStyle);
		noteChange( 2 );
    }
	public CitationStyle getCellStyle(boolean defaultStyle) {
		// Only the top-level row cell context is read.
		Row row = new Row();
		row.setParent(defaultStyle ? _table4DefaultStyle : this.getTable());
		Cell cell = new Cell();
		cell.setParent(row);
		return getStyle(calculateEffectiveStyle(cell));
	}

	private Style styleLookup(String contextName)
	{
		// Context names are resolved against the scheme's "Table" style.
		Style tableStyle = getScheme().getStyle("Table");
		return CitationStyle.styleLookup(tableStyle,contextName);
	}
	
	private CitationStyle getStyle(Style style) {
		// Reads text style using the "color" property.
		return CitationStyle.getStyle(style, "color");
	}
	
	private void setStyle(Style style, CitationStyle newStyle) {
		// Writes the new text style into the context using the "color" property.
		newStyle.setTextStyle(style, "color");
	}
	

	public static int getListingColumnCount( Table table )
	{
		// Counts only top-level columns; a table without a Columns element counts as 0.
		Columns objColumns = table.getColumns();
		return objColumns == null ?
			0 :
			objColumns.getColumnsList().size();
	}

	public static int getNestedColumnGroupCount( Table table )
	{
		// Follows the first group at each level; for example, G1 containing G2 containing nothing
		// gives 2.
		int retval = 0;
		List cgList;
		for( cgList = table.getColumnGroups(); cgList != null && ! cgList.isEmpty();
			 cgList = ((ColumnGroup) cgList.get(0)).getColumnGroups() )
		   retval++;
		return retval;
	}

	public static ColumnGroup getInnerMostColumnGroup( Table table ) {
		// Walks first children down to the deepest group; null when the table has no column
		// groups.
		ColumnGroup innerMostCG = null;
		List columnGroups = table.getColumnGroups();
		while (!CommonUtils.isEmpty(columnGroups)) {
			innerMostCG = (ColumnGroup) columnGroups.get(0);
			columnGroups = innerMostCG.getColumnGroups();
		}
		return innerMostCG;
	}
	
	public static ColumnGroup getOuterMostColumnGroup( Table table ) {
		// The first top-level column group, or null.
		List columnGroups = table.getColumnGroups();
		 if( ! columnGroups.isEmpty() ) {
			 return (ColumnGroup) columnGroups.get(0);
		 }
		return null;
	}

	/**
	 * Returns the columns of the innermost column group, or the
	 * table's top-level columns when there is no column group.
	 * 
	 * @param createIfNeeded
	 *            whether to create the columns element when missing
	 * @return the columns element, possibly null
	 */
	private static Columns getAuthoritativeColumns(Table table, boolean createIfNeeded)
	{
		// With createIfNeeded, a missing Columns element is created with "specified" order at the
		// chosen level.
		ColumnGroup innerMostCG = CitationTable.getInnerMostColumnGroup(table);

		// With no column group, the table's own columns are the authoritative ones.
		if (innerMostCG == null) {
			if (createIfNeeded && table.getColumns() == null) {
				table.setColumns(newColumns());
			}
			return table.getColumns();
		}
		else {
			if (createIfNeeded && innerMostCG.getColumns() == null) {
				innerMostCG.setColumns(newColumns());
			}
			return innerMostCG.getColumns();
		}
	}
	
	/**
	 * Returns the rows of the innermost row group, or the table's
	 * top-level rows when there is no row group.
	 * 
	 * @param createIfNeeded
	 *            whether to create the rows element when missing
	 * @return the rows element, possibly null
	 */
	private static Rows getAuthoritativeRows(Table table, boolean createIfNeeded)
	{
		// Same rule as getAuthoritativeColumns, for rows.
		RowGroup innerMostRG = CitationTable.getInnerMostRowGroup(table);
		if (innerMostRG == null) {
			if (createIfNeeded && table.getRows() == null) {
				table.setRows(newRows());
			}
			return table.getRows();
		}
		else {
			if (createIfNeeded && innerMostRG.getRows() == null) {
				innerMostRG.setRows(newRows());
			}
			return innerMostRG.getRows();
		}
	}

	private static void addTableColumnData(DataItemBean dataItemBean, Table table, boolean crosstab){
		// Reuses the item's existing view when it has the right kind; otherwise a new element
		// takes over the old view's properties and becomes the item's view.
		ViewElement ve = dataItemBean.getView();
		// In a crosstab, measures become columns and non-measures become nested groups.
		if (crosstab) {
			ColumnGroup innerMostCG = getInnerMostColumnGroup(table);
			// Measures go into the innermost column group's Columns, or into the table's when
			// there is no group.
			if( dataItemBean.isMeasure() ) { 
			    List columnList;
				if (innerMostCG == null) {
					columnList = getColumnListNonNull(table);
				} else {
					columnList = getColumnListNonNull(innerMostCG);					
				}
				// A reused Column is appended as it is.
				if( ve instanceof Column ) { 
					Column column = (Column) ve;
                    columnList.add( column );
				}
				else {
					// A new column inherits cell style, condition and width from the old view,
					// which may be a Row when the item changes axis.
					Column column = new Column();
					columnList.add(column);
					// Property copying happens before the variable is set, and does nothing when
					// the old view is null.
					copyRowOrColumnProperties(column, ve);
					column.setVariable(dataItemBean.getDataItem().getResultSetID());
	               
					dataItemBean.setView(column);
					column.setName(dataItemBean.getDataItem().getLabel());
                    
                    // Alignment is set only on newly created columns, so reused ones keep their
                    // own.
                    setAlignmentConditionOnColumn( dataItemBean.getDataItem(), column);
				}
			} else {
                ColumnGroup columnGroup = null;
                // A reused group is nested as it is; a new group gets the bean's label as its
                // name.
                if( ve instanceof ColumnGroup ) {
                    columnGroup = ( ColumnGroup ) ve;
                }
                else
                {
					columnGroup = new ColumnGroup();
                    copyRowOrColumnProperties(columnGroup, ve);
					columnGroup.setVariable(dataItemBean.getDataItem().getResultSetID());
					dataItemBean.setView(columnGroup);
					columnGroup.setName(dataItemBean.getLabel());
				}
				// Each new group nests inside the current innermost group and so becomes the new
				// innermost one.
				List columnGroups = innerMostCG == null ? 
										table.getColumnGroups() : 
										innerMostCG.getColumnGroups();
				columnGroups.add(columnGroup);
			}
		} else {
			// In a listing, every item, measure or not, becomes a top-level column.
			List columnList = getColumnListNonNull(table);
			Column column;
            // A reused Column keeps its properties and is appended again.
            if( ve instanceof Column ) {
                column = ( Column ) ve;
            }
            else {
			    column = new Column();
                copyRowOrColumnProperties(column, ve);
                column.setVariable(dataItemBean.getDataItem().getResultSetID());
				dataItemBean.setView( column );
				column.setName(dataItemBean.getLabel());
				setAlignmentConditionOnColumn( dataItemBean.getDataItem(), column);
            }

			columnList.add(column);
		}
	}
	
	
	private void hiddenItemCommitted(DataItemBean hiddenItem)
	{
		// Hidden items lose their view; if shown again later, they get a new element built from a
		// null view.
		hiddenItem.setView(null);
	}


	private static Columns newColumns()
	{
	    // New Columns elements start with "specified" order, so display-order helpers do not sort
	    // them by data.
	    Columns columns = new Columns();
	    columns.setOrder( "specified" );
	    return columns;
	}
	
	private static Rows newRows()
	{
	    Rows rows = new Rows();
	    rows.setOrder( "specified" );
	    return rows;
	}


	private static List getColumnListNonNull(Table table) {
		// Creates and attaches a Columns element when missing, so the caller can always append.
		Columns columns = table.getColumns(); 
		if (columns== null) {
			columns = newColumns();
			table.setColumns(columns);
		}

		return columns.getColumnsList();
	}

	private static List getColumnListNonNull(ColumnGroup columnGroup) {
		// Same for the columns inside a column group.
		Columns columns = columnGroup.getColumns(); 
		if (columns== null) {
			columns = newColumns();
			columnGroup.setColumns(columns);
		}
		
		return columns.getColumnsList();
	}

	private static List getRowListNonNull(Table table) {
		// Creates and attaches a Rows element when missing.
		Rows rows = table.getRows(); 
		if (rows== null) {
			rows = newRows();
			table.setRows(rows);
		}		

		return rows.getRowsList();
	}
	
	private static List getRowListNonNull(RowGroup rowGroup) {
		// Same for the rows inside a row group.
		Rows rows = rowGroup.getRows(); 
		if (rows== null) {
			rows = newRows();
			rowGroup.setRows(rows);
		}
		return rows.getRowsList();
	} 

	public static int getNestedRowGroupCount( Table table )
	{
		// Follows the first row group at each level, counting nesting depth.
		int retval = 0;
		List rgList;
		for( rgList = table.getRowGroups(); rgList != null && ! rgList.isEmpty();
			 rgList = ((RowGroup) rgList.get(0)).getRowGroups() )
		   retval++;
		return retval;
	}
	
	/**
	 * Returns the innermost nested row group, or null if the table
	 * has no row groups.
	 */

	public static RowGroup getInnerMostRowGroup(Table table){
		// Walks first children down to the deepest row group.
		RowGroup innerMostRG = null;
		List rowGroups = table.getRowGroups();
		while (!CommonUtils.isEmpty(rowGroups)) {
			innerMostRG = (RowGroup) rowGroups.get(0);
			rowGroups = innerMostRG.getRowGroups();
		}
		return innerMostRG;
	}
	
	public static RowGroup getOuterMostRowGroup(Table table){
		// The first top-level row group, or null.
		List rowGroups = table.getRowGroups();
		 if( ! rowGroups.isEmpty() ) {
			 return (RowGroup) rowGroups.get(0);
		 }
		 return null;
	}
	
	private static void addTableRowData(DataItemBean dataItemBean, Table table, boolean crosstab){
		// Mirrors addTableColumnData for the row axis.
		Row row = null;
		List rowList = null;
		ViewElement ve = dataItemBean.getView();
		// Crosstab measures become rows inside the innermost row group, and non-measures become
		// nested row groups.
		if (crosstab) {
			RowGroup innerMostRG = getInnerMostRowGroup(table);
			if( dataItemBean.isMeasure() ) {
				if (innerMostRG == null) {
					rowList = getRowListNonNull(table);
				} else {
					rowList = getRowListNonNull(innerMostRG);					
				}
				// A reused Row is appended as it is.
				if( ve instanceof Row ) {
					row = (Row) ve;
				    rowList.add(row);				
				}
				else {
					row = new Row();
					rowList.add(row);
					copyRowOrColumnProperties(row, ve);
					row.setVariable(dataItemBean.getDataItem().getResultSetID());
					dataItemBean.setView( row );
					row.setName(dataItemBean.getDataItem().getLabel());
					// New measure rows get alignment only when setAlignmentConditionOnRow accepts
					// the item's expression type.
					setAlignmentConditionOnRow(dataItemBean.getDataItem(), row);	
				}
			} else {
				RowGroup categoryRowGroup = null;
				// A reused row group keeps its children; a new one inherits properties from the
				// old view.
				if( ve instanceof RowGroup ) {
					categoryRowGroup = (RowGroup) ve;
				}
				else {
					categoryRowGroup = new RowGroup();
					copyRowOrColumnProperties(categoryRowGroup, ve);
					categoryRowGroup.setVariable(dataItemBean.getDataItem().getResultSetID());
					dataItemBean.setView(categoryRowGroup);
					categoryRowGroup.setName(dataItemBean.getLabel());
				}				
				// The group nests inside the current innermost row group.
				List rowGroups = innerMostRG == null ? 
										table.getRowGroups() : 
										innerMostRG.getRowGroups();
				rowGroups.add(categoryRowGroup);
			}
		} else {
			// Listing rows are plain top-level rows; new ones get no alignment.
			rowList = getRowListNonNull(table);
			
			// A reused Row keeps its existing properties.
			if( ve != null && ve instanceof Row )
	            row = (Row) ve;
	        else {
				row = new Row();
				copyRowOrColumnProperties(row, ve);
				row.setVariable(dataItemBean.getDataItem().getResultSetID());
				dataItemBean.setView( row );
				row.setName(dataItemBean.getLabel());
			}
	        rowList.add(row);
			
		}
	}

	private static void copyRowOrColumnProperties(ViewElement newElement, ViewElement oldElement) 
	{
		// Nothing is copied when either element is missing.
		if( newElement == null || oldElement == null )
			return;

		// Cell style is copied only between rows and columns, and only when both already have
		// cells.
		if( ( newElement instanceof Row || newElement instanceof Column ) &&
			( oldElement instanceof Row || oldElement instanceof Column ) )
		{
			Cell newCell = null;
			Cell oldCell = null;
			
			if( newElement instanceof Row )
				newCell = ((Row)newElement).getCell();
			else if( newElement instanceof Column)
				newCell = ((Column)newElement).getCell();

			if( oldElement instanceof Row )
				oldCell = ((Row)oldElement).getCell();
			else if( oldElement instanceof Column)
				oldCell = ((Column)oldElement).getCell();
	        
			// newly created ViewElements will not have a style, will be set herein
			if( newCell != null && oldCell != null ) 
			{
	            // A missing inline style on the new cell is created and attached before the copy.
	            Style style = newCell.getInlineStyle();
	            if( style == null )
	            {
					style = new Style();
					newCell.setStyle( style );
	            }
	            // The new cell's style takes the old cell's property bag.
	            style.setNewPropertyBag( oldCell.getStyle().getNewPropertyBag() );
			}
		}
		
        // A condition object takes precedence over a condition name; only one of them is copied.
        if (oldElement.getCondition() != null)
            newElement.setCondition( oldElement.getCondition());
        else if (oldElement.getConditionName() != null)
            newElement.setConditionName( oldElement.getConditionName());
        
		// Plain elements carry width and parent wrappers; groups instead carry their value
		// headings.
		if( ! ( oldElement instanceof RowGroup ) && ! ( oldElement instanceof ColumnGroup ) )
		{
			// Only rows, columns and their wrappers take part in the width and wrapper copy.
			if( oldElement instanceof Row || oldElement instanceof Column ||
				oldElement instanceof Rows || oldElement instanceof Columns )
			{
			
	            // Get the rows and columns wrappers
	            
				if( oldElement.getParent() instanceof Rows && newElement.getParent() instanceof Columns )
					copyRowOrColumnProperties( ( Columns ) newElement.getParent(), (Rows) oldElement.getParent() );
				else if( oldElement.getParent() instanceof Columns && newElement.getParent() instanceof Rows )
					copyRowOrColumnProperties( ( Rows ) newElement.getParent(), (Columns) oldElement.getParent() );

	            // Set the width
                
				String width = oldElement.getInlineStyle().getProperty((short) 73);
				// Width uses the same short property key as resizeColumn.
				if (width != null)
					newElement.getInlineStyle().putProperty((short) 73, width);
			}
		}
		else 
		{
			// Multi-sub header case...
			List oldValues = null;
			// Group value headings are moved across by appending the same Value objects.
			if( oldElement instanceof RowGroup )
				oldValues = ((RowGroup) oldElement).getValues();
			else
				oldValues = ((ColumnGroup) oldElement).getValues();
	
			// Nothing is appended when the old group has no value headings.
			if( ! oldValues.isEmpty() )
			{
				List newValues = null;
				if( newElement instanceof RowGroup )
					newValues = ((RowGroup) newElement).getValues();
				else if( newElement instanceof ColumnGroup )
					newValues = ((ColumnGroup) newElement).getValues();
	
				// Copying happens only when the new element is itself a group.
				if( newValues != null )
					for( int i = 0; i < oldValues.size(); i++ )
						newValues.add( oldValues.get(i) );
			}
		}
	}

	
	private static Table _newTableElement() 
	{
       // The new table starts as a listing.
       Table table = new Table();
       // Stored as the ROM default data type, which getType reads.
       table.setDefaultDataType( "2D" );
       // Inline width of "1%".
       table.getInlineStyle().putProperty("width", "1%");
       table.setVisibleRows(DEFAULT_MAX_VISIBLE_ROWS);
       table.setVisibleColumns(DEFAULT_MAX_VISIBLE_COLUMNS);      
       return table;
    }

	public boolean hasSummarizableMeasures() {
        // True when some result item is a measure, not a percentage item, and one
        // DataRetrievalUtil says to summarize.
        DataItemBean[] dibs = getResultSetDataItems();
        for( int i=0; i<dibs.length; i++ )
            if( dibs[i].isMeasure() && ! dibs[i].isPercentageItem() &&
            	DataRetrievalUtil.isItemToSummarize( dibs[i].getDataItem() ) )
            	return true;
		return false;
	}
	

	/** 
	  Returns the conditional highlighting manager of this table,
	  creating it on first use.
	*/
	 
	public ConditionalHighlightingManager getConditionalHighlightingManager()
	{
		// Created on first use, holding this table.
		if( _conditionalHighlightingManager == null )
			_conditionalHighlightingManager = new ConditionalHighlightingManager( this );
		return _conditionalHighlightingManager;
	}

	public void addDisclaimer() {
		// The disclaimer is added only when the table has no labels, so repeated calls do not
		// duplicate it.
		List labels = ((Table) getROMElement()).getLabels();
		// A bottom label holding the disclaimer text.
		if(labels.isEmpty()){
			Label label = new Label();
			label.setPosition("bottom");
			label.getRichTextElements().add(new StringData(DISCLAIMER_TEXT));
			labels.add(label);
		}
	}



	private void _removeDataItemsIncompatibleWithListing(List dibs) {
		// Listings drop OLAP items and any percentage-of-total item whose denominator is not the
		// grand total.
		Iterator itr = dibs.iterator();
		while (itr.hasNext()) {
			DataItemBean dataItem = (DataItemBean) itr.next();

			// OLAP data items are not valid for listing tables
			if (dataItem.isOLAP()) {
				itr.remove();
				continue;
			}

			// The expression decides whether the item is a percentage of total.
			ExpressionInterface ei = dataItem.getDataItem().getExpression();
			if (ei instanceof FractionOfTotalExpression) 
			{
				int denominatorType = ((FractionOfTotalExpression) ei).getDenominatorType();
				// Only grand-total percentages remain in a listing.
				if (denominatorType != FRACT_GRAND)
					itr.remove();
			} 
		}
	}

	private void _removeDataItemsIncompatibleWithROLAP(List dibs) {
		// Relational crosstabs drop OLAP items and measures that are not ROLAP-aggregated;
		// non-measures stay.
		Iterator itr = dibs.iterator();
		while (itr.hasNext()) {
			DataItemBean dataItem = (DataItemBean) itr.next();
			if (dataItem.isOLAP()) {
				itr.remove();
				continue;
			}

			// Measures must be ROLAP-aggregated to stay.
			if(dataItem.isMeasure() && ! dataItem.isROLAPAggregated())
				itr.remove();
		}
	}

	private void _removeDataItemsIncompatibleWithOLAP( List dibs ) {
		// OLAP crosstabs keep only OLAP items.
		Iterator itr = dibs.iterator();
		while (itr.hasNext()) {
			DataItemBean dataItem = (DataItemBean) itr.next();

			// Every non-OLAP item is removed.
			if( ! dataItem.isOLAP() )
				itr.remove();
		}
	}

	/** 
	  Whether the table holds percentage-of-total items which do not
	  apply to a listing.
	*/
	public boolean hasNonapplicablePOTs4List() {
		// True on the first percentage item that a listing cannot show.
		DataItemBean[] dibs = getResultSetDataItems();
		for( int i = 0; i < dibs.length; i++ ) 
		{
			ExpressionInterface ei = dibs[i].getDataItem().getExpression();		
			if( ei instanceof FractionOfTotalExpression ) 
			{
				// Here we find a fraction of a total...
				
				FractionOfTotalExpression exp = ( FractionOfTotalExpression ) ei;
				
				// A non-grand denominator, or a numerator that is not summarized, cannot be shown
				// in a listing.
				if( exp.getDenominatorType() != FRACT_GRAND )
					return true;
	            
	            else if ( ! DataRetrievalUtil.isItemToSummarize( exp.getNumerator() ) )
	                return true;
			}
		}
		return false;
	}
	
    public static void setAlignmentConditionOnRow( DataItem dataItem, Row row ) {
        // Only category expressions get an explicit alignment on rows
        if( dataItem.getExpressionTypeIgnoringFormattingForced() ==
            2 ) {
            // Only expression type 2 gets an explicit alignment; the cell is created if missing.
            Cell cell = row.getCell();
            if( cell == null ) {
               cell = new Cell();
               row.setCell( cell );
            }
            // Numeric items align right and others left.
            setAlignmentConditionOnCell( dataItem, cell );
        }
    }

    public static void setAlignmentConditionOnColumn( DataItem dataItem, Column column )
    {
        // Columns always get an alignment, with a cell created if missing.
        Cell cell = column.getCell();
		if( cell == null ) {
			cell = new Cell();
			column.setCell( cell );
		}
        setAlignmentConditionOnCell( dataItem, cell );
    }
    
    private static void setAlignmentConditionOnCell( DataItem dataItem, Cell cell )
    {
        // A missing inline style is created and attached before writing.
        Style style = cell.getInlineStyle();
        if( style == null ) {
           style = new Style();
           cell.setStyle( style );
        }
        
        // DataItemBean.isNumeric chooses right alignment; otherwise left.
        if( DataItemBean.isNumeric( dataItem ) )
            style.putProperty( "textAlign", "right" );
        else
            style.putProperty( "textAlign", "left" );
    }

    public void updateMemberProperties( List memberPropertyAssignments )
    throws CitationReportException
    {
      try {
          // Requests are applied in order; if one fails, those already applied stay applied.
          if( ! CommonUtils.isEmpty( memberPropertyAssignments ) )
          {
              for( Iterator mpItor = memberPropertyAssignments.iterator();
                   mpItor.hasNext(); ) {
                  // Each entry must be a MemberPropertyRequest.
                  MemberPropertyRequest request = (MemberPropertyRequest) mpItor.next();
                  _updateMemberProperties( request );
              }
          }
      }
      catch( CitationReportException cre ) {
          // Report and runtime exceptions pass through unchanged; other checked ones are wrapped.
          throw cre;
      }
      catch( RuntimeException re ) {    	  
          throw re;
      }
      catch( Exception me ) {    	  
          // The wrapped exception keeps the original message.
          throw new CitationReportException( me, me.getMessage() );
      }         
    }

    private void _updateMemberProperties( MemberPropertyRequest mpRequest )
    throws CitationReportException {
              
      try {
          // Property names replace the item's member properties.
          DataItemBean di = mpRequest.getDataItem();
          List propertyNames = mpRequest.getMemberPropertyNames();

          // Changes the data item directly; the ROM is not rebound here.
          di.getDataItem().setMemberProperties( propertyNames );
                      
          noteChange( 1 );
      }
      catch( RuntimeException re ) {    	  
          throw re;
      }
      catch( Exception me ) {    	  
          throw new CitationReportException( me, me.getMessage() );
      }
    }

	public boolean hide(DataItemBean dataItemBean)
	throws CitationReportException
	{
		// Starts from a copy of the current axes.
		TableDataRequest hideRequest = this.newPresentValueDataRequest();

		// Columns are tried first, then rows; an item that is already hidden or not present gives
		// false and no update.
		boolean found = hideRequest.getColumnItems().remove( dataItemBean );
		if( ! found )
			found = hideRequest.getRowItems().remove( dataItemBean );

		// The item is appended to hidden, and relative-time measures are hidden if no time
		// category remains.
		if( found ) 
		{
			hideRequest.getHiddenItems().add( dataItemBean );
			hideRequest.hideRelativeTimeMeasuresIfNoTimeCategory();		
			this.updateTable( hideRequest );
		}
		
		return found;
	}

    public String getAlignment( DataItemBean dataItemBean, int area ) {
		
    	// Items with no view have no alignment.
    	ViewElement ve = dataItemBean.getView();
        if (ve == null) return null;
        if (ve instanceof Row){
            Row row = (Row)ve;
            if(area == VALUES) ve = row.getCell();
            else ve = row.getLabel();
        }
        else if (ve instanceof Column){
            Column column = (Column)ve;
            if(area == VALUES) ve = column.getCell();
            else ve = column.getLabel();
        }
        else if (ve instanceof RowGroup){
            RowGroup rowGroup = (RowGroup)ve;
            // A group with no Values element gets one, so this getter can add to the ROM.
            if(area == VALUES){
                if(rowGroup.getValues().isEmpty()){
                    ve = new Values();
                    rowGroup.getValues().add(ve);
                }
                else
                    ve = (ViewElement)rowGroup.getValues().get(0);
            }
            else ve = rowGroup.getLabel();
        }
        else if (ve instanceof ColumnGroup){
            ColumnGroup columnGroup = (ColumnGroup)ve;
            if(area == VALUES){
                if(columnGroup.getValues().isEmpty()){
                    ve = new Values();
                    columnGroup.getValues().add(ve);
                }
                else
                    ve = (ViewElement)columnGroup.getValues().get(0);
            }
            else ve = columnGroup.getLabel();
        }
		// Missing labels or cells give null.
		String style = null;
        if (ve != null)
	        style = calculateEffectiveStyle( ve ).getProperty("textAlign");      
        return style;
    }
    
    public void setAlignment( DataItemBean dataItemBean, String alignment, int area ) {
		// Same area mapping as getAlignment.
		ViewElement ve = dataItemBean.getView();
        if (ve == null) return;
        if (ve instanceof Row){
            Row row = (Row)ve;
            if(area == VALUES) ve = row.getCell();
            else ve = row.getLabel();
        }
        else if (ve instanceof Column){
            Column column = (Column)ve;
            if(area == VALUES) ve = column.getCell();
            else ve = column.getLabel();
        }
        else if (ve instanceof RowGroup){
            RowGroup rowGroup = (RowGroup)ve;
            if(area == VALUES){
                if(rowGroup.getValues().isEmpty()){
                    ve = new Values();
                    rowGroup.getValues().add(ve);
                }
                else
                    ve = (ViewElement)rowGroup.getValues().get(0);
            }
            else ve = rowGroup.getLabel();
        }
        else if (ve instanceof ColumnGroup){
            ColumnGroup columnGroup = (ColumnGroup)ve;
            if(area == VALUES){
                if(columnGroup.getValues().isEmpty()){
                    ve = new Values();
                    columnGroup.getValues().add(ve);
                }
                else
                    ve = (ViewElement)columnGroup.getValues().get(0);
            }
            else ve = columnGroup.getLabel();
        }
        // A missing target, such as a row with no cell, changes nothing and records no change.
        if (ve != null){
            Style style = ve.getInlineStyle();
            if( style == null ) {
               style = new Style();
               ve.setStyle( style );
            }
            style.putProperty( "textAlign", alignment );

            // Recorded only when an alignment was written.
            noteChange( 2 );
        }
    }
    
	public static boolean hasRowMeasure(Table table) {
		// Checks the structural row elements, not the display order.
		List<ViewElement> orderedREs = getRowElements(table);
		return _hasMeasure(table, orderedREs);
	}

	public static boolean hasColumnMeasure(Table table) {
		List<ViewElement> orderedREs = getColumnElements(table);
		return _hasMeasure(table, orderedREs);
	}
	
	private static boolean _hasMeasure(Table table,
		List<ViewElement> orderedREs) {
		// A measure is looked up through the query's result items; no query means no measure.
		if (CommonUtils.isNotEmpty(orderedREs)) {
	        BusinessQuery query = CitationReport.getBusinessQuery(table);
            if (query == null) {
                return false;
            }
            return _findFirstMeasure(orderedREs, query) != null;
		}
		return false;
	}
	
	/**
		Assumes that DS/query contains all display DataItems of table.
	 */
	public static boolean isCategoryPositionedInsideAMeasure( Table table )
	{
        // Without a query, no element can be identified as a measure.
        BusinessQuery query = CitationReport.getBusinessQuery( table );
        if( query == null )
            return false;
		// Columns are checked first, then rows, each in display order.
		List orderedCEs = getColumnElementsInDisplayOrder(table);
		if (_isCategoryPositionedInsideAMeasure(orderedCEs, query))
			return true;

		// Rows decide only when the columns did not.
		List orderedREs = getRowElementsInDisplayOrder(table);
        return _isCategoryPositionedInsideAMeasure(orderedREs, query);
	}

	private static boolean _isCategoryPositionedInsideAMeasure(
		List<ViewElement> orderedAxisElements,
		BusinessQuery query)
    {
        // For example, [Year, Sales, Region] returns true, since Sales is followed by more
        // elements and the last one is a category; [Year, Sales] and [Sales, Region, Cost] return
        // false.
        ViewElement firstColMeasure = _findFirstMeasure(orderedAxisElements, query);
        if (firstColMeasure != null) {
            int firstMeasureIndex = orderedAxisElements.indexOf(firstColMeasure);
            int nextIndex = firstMeasureIndex + 1;
            // A first measure that is the last element means nothing follows it.
            if (nextIndex < orderedAxisElements.size()) { 
                // More elements follow the first measure...
                ViewElement lastAxisEl = (ViewElement) orderedAxisElements.get(orderedAxisElements.size()-1);
                // Only the last element is checked, not every element after the measure.
                if (!_isMeasure(lastAxisEl, query)) {
                    // Oops, should be a measure at the end of the axis
                    return true;
                }
            }
        }
        return false;
    }

	static ViewElement _findFirstMeasure(List<ViewElement> rowOrColEls,
		BusinessQuery query) {
		// Returns the first element, in list order, that maps to a measure.
		if (CommonUtils.isNotEmpty(rowOrColEls))
	        for (ViewElement rowOrCol : rowOrColEls) {
	        	if (_isMeasure(rowOrCol, query)) {
	        		return rowOrCol;
	        	}
	        }
		return null;
	}

	static boolean _isMeasure(ViewElement rowOrColEl, BusinessQuery query) {
		// The element's result set ID is looked up among the query's result items.
		List<DataItem> rsDataItems = query.getResultItems();
		String rsID = _extractResultSetIdForRowOrColumnElement(rowOrColEl);
		if (rsID != null) {
			// An element with no ID, or with no matching item, is not a measure.
			DataItem dataItem = DataUtils.findDataItemByResultSetId(rsID, rsDataItems);
			if( dataItem != null && DataItemBean.isMeasure( dataItem ) )
				return true; 
		}
		return false;
	}

	public void setShaded( Boolean value )
	{
		// Stored as the string form of the value.
		getROMElement().getAttributeExtensions().
			setProperty( ALTER_SHADED_ROWS, value.toString() );
	}
    
	public Boolean isShaded()
	{
		// A missing flag is initialized to false, so the first read writes to the ROM.
		if( getROMElement().getAttributeExtensions().getProperty( ALTER_SHADED_ROWS ) == null )
			this.setShaded( false );

		// Compared case-insensitively with "true".
		return Boolean.TRUE.toString().equalsIgnoreCase( getROMElement().
			getAttributeExtensions().getProperty( ALTER_SHADED_ROWS ).toString() );

	}

	public DataItemBean getDIB4Formatting(int axis, int index) {		
		// The index refers to the model's list for that axis; an index out of range throws.
		return getDIB4Formatting((DataItemBean) getAxisItems(axis).get(index));
	}

    private DataItemBean getDIB4Formatting( DataItemBean dib )
    {        
        // Non-measures give null, percentage items give themselves, and other measures give their
        // parent bean in the section.
        if( ! dib.isMeasure() )
            // Only measures and percentage-of-total items are formatted
            return null;
        
        // Percentage items format themselves.
        if( dib.isPercentageItem() )
			return dib;

		// The parent bean is found through the section.
		return  DataUtils.findParentDataItemBean( this.getSection(), dib );
    }
    
	public DataItemBean getDIB4Formatting( DataItem dataItem )
	throws Exception {
        // Rows are searched before columns, so a bean present on both axes is found in rows.
        java.util.List dibs = new java.util.ArrayList();     
        dibs.addAll( this.getTableDataModel().getAxisItems( AXIS_ROW ) );
        dibs.addAll( this.getTableDataModel().getAxisItems( AXIS_COLUMN ) );
        // The bean wrapping the given data item is resolved, then mapped by the same rules.
        return this.getDIB4Formatting( DataUtils.findDataItemBean( dibs, dataItem ) );
	}
}
