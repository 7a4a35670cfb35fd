/*
 * Validates whether a table cell lies in one of the filter's allowed areas, returning 0 for valid
 * and 64 otherwise. Title areas match on axis number and a unique level name of the form
 * "[dimension].[level]". Header areas also match on axis, then on dimension, level and optional
 * member of the cell's tuple element. Total and subtotal header cells get style maps that are kept
 * in static fields and filled once. Image keys and alternate text are built for the expand and
 * drill down actions of a header member.
 */
package com.ralnoro.actionprovider.util.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HttpOLAPActionUtil
	extends OLAPActionUtil
{


    public Map getNewStyleMap(String key, Class returnType)
    {
        return null;
    }

    public String getStringRowIndex(ActionSupportFilter filter)
    {
        // Only works with a TableViewActionSupportFilter; a row of 3 becomes "3".
        return String.valueOf(((TableViewActionSupportFilter)filter).getRow());
    }

    public String getStringColumnIndex(ActionSupportFilter filter)
    {
        return String.valueOf(((TableViewActionSupportFilter)filter).getColumn());
    }

    /**
     * The action must be an HttpAction; this action is rendered without a link.
     */
    public void initializeMoveMeasureLabelAction(BaseAction action, String actionClick, Locale locale)
    {
        ((HttpAction)action).setLink(false);
    }

	public static int validateDataCellArea(ActionSupportFilter filter)
	{
		// Data cell areas are always valid
		return 0;
	}

	public static int validateTitleArea(ActionSupportFilter filter)
	{
		// Only the column and row title area types pass. With no list of allowed areas, every
		// title area is valid.
		if (!filter.getAreaType().equals("COLUMN_TITLE_AREA") && !filter.getAreaType().equals("ROW_TITLE_AREA"))
			return 64;

		List list = filter.getValidAreaValues();
		
		if (list == null || list.isEmpty())
			return 0;
		
		return HttpOLAPActionUtil.validateTitle(filter, list);
	}
	
	private static int validateTitle(ActionSupportFilter filter, List list)
	{			
		// Both the "axis" and "uniqueLevelName" attributes are required, and an axis number that
		// cannot be read also yields 64.
		AxisInterface axis = (AxisInterface)filter.getAttribute("axis");

		if (axis == null)
			return 64;
	
		String uniqueLevelName = (String)filter.getAttribute("uniqueLevelName");
		
		if (uniqueLevelName == null)
			return 64;

		int axisNumber = -1;

		try
		{
			axisNumber = axis.getAxisNumber();
		}
		catch (OLAPException e)
		{
			return 64;
		}
	
		// The first entry that is a TitleAreaInterface on the same axis with a matching level name
		// accepts the cell. Entries of other types are skipped.
		int s = list.size();
		
		for (int i = 0; i < s; ++i)
		{
			Object o = list.get(i);
			
			if (!HttpOLAPActionUtil.isValidTitleAreaObject(o))
				continue;
		
			if (!HttpOLAPActionUtil.isAxisMatch(axisNumber, (AxisAreaInterface)o))
				continue;
			
			if (!HttpOLAPActionUtil.isUniqueLevelNameMatch(uniqueLevelName, (TitleAreaInterface)o))
				continue;
			
			return 0;	
		}				

		return 64;
	}

	private static boolean isUniqueLevelNameMatch(String s, TitleAreaInterface titleAreaInterface)
	{
		if (s == null)
			return false;
			
		String dimension = titleAreaInterface.getDimension();
		String level = titleAreaInterface.getLevel();
		
		if (dimension == null || level == null)
			return false;
		
		// For dimension "Time" and level "Year" the expected name is "[Time].[Year]", and the
		// comparison ignores case, so "[time].[year]" matches.
		if (!s.equalsIgnoreCase("[" + dimension + "].[" + level + "]"))
			return false;
			
		return true;
	}
	
	public static int validateHeaderArea(ActionSupportFilter filter)
	{
		if (!filter.getAreaType().equals("COLUMN_HEADER_AREA") && !filter.getAreaType().equals("ROW_HEADER_AREA"))
			return 64;

		List list = filter.getValidAreaValues();
		
		if (list == null || list.isEmpty())
			return 0;
		
		// This cast requires a TableViewActionSupportFilter.
		return HttpOLAPActionUtil.validateHeader((TableViewActionSupportFilter)filter, list);
	}
	
	private static int validateHeader(TableViewActionSupportFilter filter, List list)
	{			
		AxisInterface axis = (AxisInterface)filter.getAttribute("axis");
	
		if (axis == null)
			return 64;
			
		TupleElementInterface tupleElement = (TupleElementInterface)filter.getAttribute("tupleElement");
		
		if (tupleElement == null)
			return 64;
			
		int axisNumber = -1;
		
		try
		{
			axisNumber = axis.getAxisNumber();
		}
		catch(OLAPException e)
		{
			return 64;
		}
		
		int s = list.size();
		
		for (int i = 0; i < s; ++i)
		{
			Object o = list.get(i);	
			
			if (!HttpOLAPActionUtil.isValidHeaderAreaObject(o))
				continue;	
				
			if (!HttpOLAPActionUtil.isAxisMatch(axisNumber, (AxisAreaInterface)o))
				continue;
				
			if (!HttpOLAPActionUtil.isTupleElementMatch(tupleElement, (HeaderAreaInterface)o))
				continue;	
				
			return 0;	
		}				
		
		return 64;
	}
	
	/**
	 * With no level set, the match is by dimension only, resolved through the axis. With a level
	 * set, the unique level name must match ignoring case. If a member is also set, it must equal
	 * the element's label exactly, with case counting.
	 */
	private static boolean isTupleElementMatch(TupleElementInterface tupleElement, HeaderAreaInterface headerAreaInterface)
	{
		String dimension = headerAreaInterface.getDimension();
		String level = headerAreaInterface.getLevel();
			
		if (dimension == null)
			return false;
		
		try
		{		
			if (level == null)
			{			
				if (!HttpOLAPActionUtil.isDimensionMatch(tupleElement, dimension))
					return false;
			}
			else
			{
				if (!tupleElement.getUniqueLevelName().equalsIgnoreCase("[" + dimension + "].[" + level + "]"))
					return false;
				
				String member = headerAreaInterface.getMember(); // If we have a dimension and a level, and member is null, only the dimension / level match is unique
				
				if (member == null)
					return true;
						
				if (!member.equals(tupleElement.getLabel())) // So, the dimension and level match, but we're trying to match a particular member instance
					return false;
			}
		}
		catch(OLAPException e)
		{
			// Dimension or level don't match for some reason, exception thrown while attempting to match by getUniqueLevelName
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
		
	private static boolean isDimensionMatch(TupleElementInterface tupleElement, String dimension)
	{
		if (dimension.equals(HttpOLAPActionUtil.getDimension(tupleElement)))
			return true;

		return false;	
	}
	
	/**
	 * Finds the position of the element's unique level name in the axis's level names and returns
	 * the dimension name at the same index. For example, level names ["[Time].[Year]",
	 * "[Geo].[Country]"] with dimension names ["Time", "Geo"] map "[Geo].[Country]" to index 1 and
	 * so to "Geo". If there is no match or an exception, it returns null, which isDimensionMatch
	 * treats as a mismatch.
	 */
	private static String getDimension(TupleElementInterface tupleElement)
	{

		try
		{
			String test = tupleElement.getUniqueLevelName();			
			String[] uniqueLevelNames = tupleElement.getTuple().getAxis().getUniqueLevelNames();
			
			int match = -1;
			
			for(int i = 0; i < uniqueLevelNames.length; i++)
			{
				if (test.equals(uniqueLevelNames[i]))
				{
					match = i;
					
					break;
				}
			}
			
			if (match < 0)
				return null;
				
			return tupleElement.getTuple().getAxis().getDimensionNames()[match];
		}
		catch(OLAPException e)
		{
			e.printStackTrace();
		}
		
		return null;
	}

	private static boolean isAxisMatch(int axisNumber, AxisAreaInterface axisAreaInterface)
	{
		if (axisNumber != axisAreaInterface.getAxisNumber())
			return false;
			
		return true;
	}
		
	private static boolean isValidHeaderAreaObject(Object object)
	{
		if (object == null)
			return false;
				
		if (!(object instanceof HeaderAreaInterface))
			return false;

		return true;	
	}
	
	private static boolean isValidTitleAreaObject(Object object)
	{
		if (object == null)
			return false;
				
		if (!(object instanceof TitleAreaInterface))
			return false;

		return true;	
	}
	
	/**
	 * Shared by all instances and returned directly, not copied, so every caller gets the same map
	 * objects.
	 */
	private static HashMap totalsStyleMap;
	private static HashMap subtotalsStyleMap;
	
	static
	{
	    totalsStyleMap = new HashMap();
	    subtotalsStyleMap = new HashMap();
	}
	
	
	/**
	 * Synchronized so that concurrent first calls cannot both write to the HashMaps; the size
	 * checks make every later call a no-op.
	 */
	private static synchronized void setupDefaultStyleMap()
	{
		if (totalsStyleMap.size() == 0) {
		    totalsStyleMap.put("MENUBAR", new ImmutableStyleInfo("MenubarContainer OLAPTableTotalsHeader"));
		    totalsStyleMap.put("MENU", new ImmutableStyleInfo("menu OLAPTableTotalsHeader"));
		}

		if (subtotalsStyleMap.size() == 0) {
		    subtotalsStyleMap.put("MENUBAR", new ImmutableStyleInfo("MenubarContainer OLAPTableSubtotalsHeader"));
		    subtotalsStyleMap.put("MENU", new ImmutableStyleInfo("menu OLAPTableSubtotalsHeader"));
		}
	}

	/**
	 * Expects a "tupleElement" attribute. A TOTAL element gets the totals map, a SUBTOTAL element
	 * gets the subtotals map, and any other type, or a failure to read the type, gets null.
	 */
	public Map getTotalsStyleMap(ActionSupportFilter filter)
	{
		TupleElementInterface cell = (TupleElementInterface)filter.getAttribute("tupleElement");

		try
		{
			if (cell.getType() == TupleElementType.TOTAL || cell.getType() == TupleElementType.SUBTOTAL)
			{
				HttpOLAPActionUtil.setupDefaultStyleMap();
		
				if (cell.getType() == TupleElementType.TOTAL)
					return HttpOLAPActionUtil.totalsStyleMap;
			
				return HttpOLAPActionUtil.subtotalsStyleMap;		
			}
		}
		catch(OLAPException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * The images of the expand and drill down actions of a header member: the action's images for a
	 * member with children (for expand, one not expanded yet), else the inactive image.
	 */
	public String getExpandImageKey(ActionSupportFilter filter)
	{
		return memberImageKey(filter, "Plus_Header", "_Default", true);
	}

	public String getExpandRolloverImageKey(ActionSupportFilter filter)
	{
		return memberImageKey(filter, "Plus_Header", "_Rollover", true);
	}

	public String getExpandDisabledImageKey(ActionSupportFilter filter)
	{
		// The same key that memberImageKey falls back to for the expand image.
		return "Plus_Header_Inactive";
	}

	public String getDrillDownImageKey(ActionSupportFilter filter)
	{
		return memberImageKey(filter, "DrillDown_Header", "_Default", false);
	}

	public String getDrillDownRolloverImageKey(ActionSupportFilter filter)
	{
		return memberImageKey(filter, "DrillDown_Header", "_Rollover", false);
	}

	public String getDrillDownDisabledImageKey(ActionSupportFilter filter)
	{
		return "DrillDown_Header_Inactive";
	}

	/** The alternate text of the expand image: the action and the member's label. */
	public String getExpandMemberText(ActionSupportFilter filter)
	{
		return memberText(filter, "expandMember.txt");
	}

	/** The alternate text of the drill down image: the action and the member's label. */
	public String getDrillDownMemberText(ActionSupportFilter filter)
	{
		return memberText(filter, "drillDownMember.txt");
	}

	private static String memberImageKey(ActionSupportFilter filter, String image, String state, boolean expand)
	{
		TupleElementInterface element = (TupleElementInterface)filter.getAttribute("tupleElement");
		try
		{
			// Expanding also requires the member not to be drilled down already, while drill down
			// ignores that state. For example, "Plus_Header" with "_Rollover" gives
			// "Plus_Header_Rollover", but a member with 0 children gives "Plus_Header_Inactive".
			if (element != null && element.getChildCount() > 0 && !(expand && element.isDrilledDown()))
				return image + state;
		}
		catch (OLAPException e)
		{
			// the member cannot be read: the inactive image
		}
		return image + "_Inactive";
	}

	private String memberText(ActionSupportFilter filter, String key)
	{
		String label = getTupleElementLabel(filter);
		String text = RB.getStringResource(RB_KEY, key, filter.getLocale());
		// With no label, only the resource text is returned; otherwise the text, a space and the
		// label.
		return label == null ? text : text + " " + label;
	}


	final static String RB_KEY = "OLAPStrategy."; // Resource file Prefix
}
