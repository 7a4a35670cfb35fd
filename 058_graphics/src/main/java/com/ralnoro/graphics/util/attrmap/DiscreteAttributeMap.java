package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.ColorAttr;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.FillAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.LineAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.MarkerAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.TextAttrs;
import com.ralnoro.graphics.util.Markers;
import com.ralnoro.graphics.util.legend.DiscreteLegendInterface;
import com.ralnoro.graphics.util.legend.LegendItem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;

/**
 * The DiscreteAttributeMap is map of nominal data string values to an AttributeBundle, that is a set
 * of Java2D graphical attributes for lines, fill, text, and markers.
 * <p>
 * This discrete attribute map is also a {@link DiscreteLegendInterface} - both the values and
 * attributes are used to create a discrete legend.
 * 
 */
public class DiscreteAttributeMap implements DiscreteLegendInterface
{
	/** name of discrete map (not used for legend labels) */
	private String name;

	/** attribute bundles for data values */
	private LinkedHashMap<String, AttributeBundle> attrMap;
	/** attribute bundles for data value tuples */
	private LinkedHashMap<ValueList, AttributeBundle> valuesMap;

	/** whether or not attribute map values are case-sensitive */
	private boolean ignoreCase = false;

	/** Trim any leading and trailing whitespace found in the strings. */
	private boolean trimLeadingWhitespace = true;

	/** attribute bundle for "other" data values */
	private AttributeBundle otherAttributeBundle;

	/** attribute bundle to use when all attrmap lookups fail */
	private AttributeBundle defaultAttributeBundle;

	public static final int LEGEND_ENTRY_POLICY_DATA = 0;
	public static final int LEGEND_ENTRY_POLICY_ATTRMAP = 1;

	private int legendEntryPolicy = LEGEND_ENTRY_POLICY_DATA;

	/** The resource bundle key for loading error messages. */
	public static final String RB_KEY = "DiscreteAttributeMap.";

	/**
	 * Create a new empty map.
	 * 
	 * @param name the name of the discrete map
	 * @param ignoreCase indicate whether the case of the String data value is important
	 */
	public DiscreteAttributeMap(String name, boolean ignoreCase)
	{
		attrMap = new LinkedHashMap<String, AttributeBundle>();
		valuesMap = new LinkedHashMap<ValueList, AttributeBundle>();
		this.name = name;
		this.ignoreCase = ignoreCase;
	}

	/**
	 * 
	 * @return the map's name.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Add a discrete value tuple and attributes to the map
	 * 
	 * @param values the values in the discrete map
	 * @param attrBundle the attribute bundle for the discrete values
	 */
	public void add(String[] values, AttributeBundle attrBundle)
	{
		if ((values == null) || (attrBundle == null))
			return;
		ValueList vl = new ValueList();
		for (int i = 0; i < values.length; i++)
		{
			String v = values[i];
			v = clean(v);
			vl.add(v);
			// Each tuple member is also registered on its own, so a later tuple sharing a value
			// overwrites that value's single-value bundle.
			add(v, attrBundle);
		}
		// The tuple key is built from cleaned values, but get(ValueList) does not clean its
		// argument, so callers must pass values already cleaned.
		valuesMap.put(vl, attrBundle);
	}

	/**
	 * Add a discrete value and attributes to the map
	 * 
	 * @param value the value in the discrete map
	 * @param attrBundle the attribute bundle for the discrete value
	 */
	private void add(String value, AttributeBundle attrBundle)
	{
		if ((value == null) || (attrBundle == null))
			return;
		attrMap.put(clean(value), attrBundle);
	}

	/**
	 * Every key is stored and looked up through this method, so changing the case or whitespace
	 * rules here changes which values match.
	 */
	private String clean(String value)
	{
		if (value == null)
			return value;
		// Upper-casing happens before trimming; both sides of every comparison pass through the
		// same steps, so the order only matters for consistency.
		if (ignoreCase)
			value = value.toUpperCase();
		if (trimLeadingWhitespace)
			value = value.trim();
		else
		{
			// note trim also handles leading whitespace, explicitly remove trailing whitespace here
			value = value.replaceAll("\\s+$", "");
		}
		return value;
	}

	/**
	 * Find the attributes associated with the values' tuple. If the tuple was not found, then the other
	 * attribute bundle is returned.
	 * 
	 * @param valueList the values' tuple. Each element in valueList is compared with the keys in the map.
	 * 
	 * @return the associated attribute bundle or the otherAttributeBundle if there is no match.
	 */
	public AttributeBundle get(ValueList valueList)
	{
		// An empty or null tuple yields null, not the "other" bundle.
		if ((valueList == null) || (valueList.size() == 0))
			return null;
		if (!valuesMap.containsKey(valueList))
			return getOtherAttributeBundle();
		return valuesMap.get(valueList);
	}

	/**
	 * Find the attributes associated with value. If the value was not found, then the other attribute
	 * bundle is returned.
	 * 
	 * @param value - the value to find. The String is compared to the keys in the map. Case of values is
	 *            ignored if the map ignores case. null is not processed.
	 * 
	 * @return the associated attribute bundle or the other attribute bundle if there is no match. null if value
	 *         is null.
	 */
	public AttributeBundle get(String value)
	{
		if (value == null)
			return null;
		value = clean(value);
		// Unmapped values fall back to the "other" bundle, which may itself be null.
		if (!attrMap.containsKey(value))
			return getOtherAttributeBundle();
		return attrMap.get(value);
	}

	/**
	 * 
	 * @return the list of values found in the discrete map or null if there are no values.
	 */
	public String[] getValues()
	{
		if (size() == 0)
			return null;
		Set<String> keys = attrMap.keySet();
		String[] values = new String[keys.size()];
		// Keys come back in insertion order because attrMap is a LinkedHashMap.
		values = keys.toArray(values);
		return values;
	}

	/***
	 * Return an array of all values, including the string representation of the other values "keyword".
	 * 
	 * @return the list of values found in the discrete map or null if the map is empty. The other attribute
	 *         value is included if defined. The other value's string value is obtained from the resource
	 *         bundle.
	 */
	public String[] getAllValues()
	{
		String[] values = getValues();
		if (getOtherAttributeBundle() == null)
			return values;
		String[] newValues;
		if (values == null)
		{
			newValues = new String[1];
		}
		else
		{
			newValues = new String[values.length + 1];
		}
		// The localized "Other" label is always placed last, after the mapped values.
		for (int i = 0; i < newValues.length; i++)
		{
			if (i == newValues.length - 1)
			{ // last
				newValues[i] = RB.getStringResource(RB_KEY, "Other.txt");
			}
			else
			{
				newValues[i] = values[i];
			}
		}
		return newValues;
	}

	/**
	 * 
	 * @return the size of the map including the "other" value if defined.
	 */
	public int getAllSize()
	{
		int s = size();
		if (getOtherAttributeBundle() == null)
			return s;
		return s + 1;
	}

	/**
	 * Get list of extra values. The dataValues array specifies the task's data values. getValues()
	 * specifies the values in the discrete attribute map. If the discrete attribute map contains values
	 * not found in the datavalues, they are 'extra' values.
	 * 
	 * @param dataValues - antecedent values
	 * 
	 * @return the 'extra' discrete attribute map value or null otherwise.
	 */
	public String[] getExtraValues(String dataValues[])
	{
		if (size() == 0)
			return null;
		if ((dataValues == null) || (dataValues.length == 0))
			return getValues();
		Vector<String> extraValues = new Vector<String>();
		Set<String> values = attrMap.keySet();
		Iterator<String> ki = values.iterator();
		while (ki.hasNext())
		{
			String value = ki.next();
			boolean extra = true;
			for (int i = 0; i < dataValues.length; i++)
			{
				String dv = dataValues[i];
				// Data values are cleaned the same way as keys, so case and whitespace rules apply
				// to the comparison.
				dv = clean(dv);
				if (value.equals(dv))
				{
					extra = false;
					break;
				}
			}
			if (extra)
			{
				extraValues.add(value);
			}
		}
		if (extraValues.size() == 0)
			return null;
		String ev[] = new String[extraValues.size()];
		extraValues.toArray(ev);
		return ev;
	}

	/**
	 * Determine if a value is specified in the map. If the value is not found then the
	 * otherAttributeBundle is used.
	 * 
	 * @param value the value to find. The string is compared to the keys in the map.
	 * 
	 * @return true if the value was found in the map; false otherwise.
	 */
	public boolean contains(String value)
	{
		if (value == null)
			return false;
		return attrMap.containsKey(clean(value));
	}

	/**
	 * 
	 * @return the number of values found in the map.
	 */
	public int size()
	{
		return attrMap.size();
	}

	/**
	 * Remove all values from the map and set the otherAttributeBundle and defaultAttributeBundle to null.
	 */
	public void clear()
	{
		// valuesMap is not cleared here, so tuple lookups still succeed after clear().
		attrMap.clear();
		setOtherAttributeBundle(null);
		setDefaultAttributeBundle(null);
	}

	/**
	 * 
	 * @return the attribute bundle to associate with "other" non-mapped values or null if not set.
	 */
	public AttributeBundle getOtherAttributeBundle()
	{
		return otherAttributeBundle;
	}

	/**
	 * Set the attribute bundle to associate with values that are not in the map. If the bundle is null,
	 * then values that are not found in the map are not seen or displayed by graphics that use the map.
	 * That is, graphics that encounter unmapped values will not show those values.
	 * 
	 * @param otherAttributeBundle the bundle to associate with unmapped values. Может быть null.
	 */
	public void setOtherAttributeBundle(AttributeBundle otherAttributeBundle)
	{
		this.otherAttributeBundle = otherAttributeBundle;
	}

	/**
	 * 
	 * @return the attribute bundle to associate with if all other discrete attribute map lookups fail.
	 *         Typically used for the cycle values that are color/pattern at the end of decor list.
	 */
	public AttributeBundle getDefaultAttributeBundle()
	{
		return defaultAttributeBundle;
	}

	/**
	 * Set the attribute bundle to use when all other atrribute map lookups are not found. Typically it
	 * is the first autobundle in a cycle-list. If the bundle is null, then values that are not found in the
	 * map are not seen or displayed by graphs that use the map.
	 * 
	 * @param defaultAttributeBundle the bundle to set as the default. Может быть null.
	 */
	public void setDefaultAttributeBundle(AttributeBundle defaultAttributeBundle)
	{
		this.defaultAttributeBundle = defaultAttributeBundle;
	}

	/**
	 * Implement the Object.toString method for debugging
	 * 
	 * @return the result of toString
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("DiscreteAttributeMap ");
		sb.append("name=" + name + " ");
		sb.append("ignoreCase=" + ignoreCase + " ");
		sb.append("size=" + size() + " ");
		sb.append("\n\n");
		sb.append("other attribute bundle=");
		sb.append("\n");
		sb.append(getOtherAttributeBundle());
		sb.append("\n\n");
		if (size() > 0)
		{
			Set<String> values = attrMap.keySet();
			Iterator<String> ki = values.iterator();
			while (ki.hasNext())
			{
				String value = ki.next();
				AttributeBundle ab = get(value);
				sb.append("value=" + value);
				sb.append("\n");
				sb.append(ab);
				sb.append("\n\n");
			}
		}
		return sb.toString();

	}

	/**
	 * @see com.ralnoro.graphics.util.legend.DiscreteLegendInterface#hasLegend
	 */
	public boolean hasLegend(int attrType)
	{

		// Types 12 to 15 report no legend here even though getLegendItems can build entries for
		// them.
		switch (attrType)
		{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				return true;
			default:
				return false;
		}
	}

	/**
	 * @see com.ralnoro.graphics.util.legend.DiscreteLegendInterface#getLegendItems
	 */
	public LegendItem[] getLegendItems(int attrType)
	{
		return getLegendItems(attrType, false);
	}

	/**
	 * Create the array of legend entries based upon the specified type of legend entry. The list is based
	 * upon the entries present in the discrete map and uses the attributes registered for the data value.
	 * 
	 * @param attrType legend entry
	 * @param fillInAttrs whether to fill in any missing attributes from the default attribute bundle
	 * 
	 * @return the array of legend entries or null if none needed
	 */
	public LegendItem[] getLegendItems(int attrType, boolean fillInAttrs)
	{

		ArrayList<LegendItem> list = new ArrayList<LegendItem>();
		int n;
		String values[] = this.getValues();
		int valueCount = (values == null) ? 0 : values.length;
		String value;
		ColorAttr attr = null;
		ColorAttr attr2 = null;
		LineAttrs markerOutlineAttr = null;

		AttributeBundle otherBunder = getOtherAttributeBundle();
		boolean hasOther = otherBunder != null;
		// When an "other" bundle exists, one extra pass is made, and that last index uses it.
		n = (hasOther) ? valueCount + 1 : valueCount;
		AttributeBundle bundle;
		for (int i = 0; i < n; i++)
		{
			if (hasOther && i == n - 1)
			{
				value = RB.getStringResource(RB_KEY, "Other.txt");
				bundle = otherBunder;
			}
			else
			{
				value = values[i];
				bundle = get(values[i]);
			}

			attr2 = null;
			switch (attrType)
			{
				// marker based entries
				case 1:
				case 2:
				case 3:
				case 9:
					// A missing bundle attribute skips the entry; with fillInAttrs, completeAttrs
					// requires a non-null default bundle.
					attr = bundle.getMarkerAttrs();
					if (fillInAttrs)
						attr = (ColorAttr) completeAttrs(attrType, attr);
					if (attr == null)
						continue;
					MarkerAttrs mattrs = (MarkerAttrs) attr;
					if (attrType == 3 && mattrs.getColor() == null)
						continue;
					if (attrType == 1 && mattrs.getShape() < 0)
						continue;
					if (attrType == 2 && mattrs.getSize() < 0)
						continue;
					if (attr.getTransparency() > 0.0 && (attrType == 9 || attrType == 3))
						attr.setColor(applyTransparency(attr.getColor(), attr.getTransparency()));
					break;
				// line based entries
				case 4:
				case 5:
				case 6:
				case 10:
					attr = bundle.getLineAttrs();
					if (fillInAttrs)
						attr = (ColorAttr) completeAttrs(attrType, attr);
					if (attr == null)
						continue;
					LineAttrs lattrs = (LineAttrs) attr;
					if (attrType == 4 && lattrs.getColor() == null)
						continue;
					if (attrType == 5 && lattrs.getLinePattern() < 0)
						continue;
					if (attrType == 6 && lattrs.getWidth() < 0)
						continue;
					break;
				case 11:
					// Type 11 pairs the line attributes with the fill attributes taken in the
					// shared branch below.
					attr2 = bundle.getLineAttrs();
					if (fillInAttrs)
						attr2 = (ColorAttr) completeAttrs(10, attr2);
					// fall through to get the fill
				case 7:
				case 8:
					attr = bundle.getFillAttrs();
					if (fillInAttrs)
						attr = (ColorAttr) completeAttrs(attrType, attr);
					if (attr == null)
						continue;
					if (((FillAttrs) attr).getColor() == null)
						continue;
					if (attr.getTransparency() > 0.0)
						attr.setColor(applyTransparency(attr.getColor(), attr.getTransparency()));
					break;
				case 12:
					attr = bundle.getTextAttrs();
					if (fillInAttrs)
						attr = (ColorAttr) completeAttrs(attrType, attr);
					if (attr == null)
						continue;
					if (((TextAttrs) attr).getColor() == null)
						continue;
					if (attr.getTransparency() > 0.0)
						attr.setColor(applyTransparency(attr.getColor(), attr.getTransparency()));
					// text entries are drawn with fill attributes of the text color
					FillAttrs fa = new FillAttrs();
					fa.setColor(attr.getColor());
					attr = fa;
					break;
				case 13:
					attr = bundle.getMarkerAttrs();
					if (fillInAttrs)
						attr = (ColorAttr) completeAttrs(9, attr);
					if (attr == null)
						continue;
					if (attr.getTransparency() > 0.0)
						attr.setColor(applyTransparency(attr.getColor(), attr.getTransparency()));
					attr2 = bundle.getLineAttrs();
					if (fillInAttrs)
						attr2 = (ColorAttr) completeAttrs(10, attr2);
					break;
				case 14:
					attr = bundle.getMarkerAttrs();
					if (fillInAttrs)
						attr = (ColorAttr) completeAttrs(attrType, attr, bundle.getFillAttrs());
					// a bundle without marker attributes skips the entry for types 14 and 15.
					if (attr == null)
						continue;
					if (attr.getTransparency() > 0.0)
						attr.setColor(applyTransparency(attr.getColor(), attr.getTransparency()));
					markerOutlineAttr = bundle.getLineAttrs();
					if (fillInAttrs)
						markerOutlineAttr = (LineAttrs) completeAttrs(10, markerOutlineAttr);
					break;
				case 15:
					attr = bundle.getMarkerAttrs();
					if (fillInAttrs)
						attr = (ColorAttr) completeAttrs(14, attr, bundle.getFillAttrs());
					if (attr == null)
						continue;
					if (attr.getTransparency() > 0.0)
						attr.setColor(applyTransparency(attr.getColor(), attr.getTransparency()));
					attr2 = bundle.getLineAttrs();
					if (fillInAttrs)
						attr2 = (ColorAttr) completeAttrs(10, attr2);
					markerOutlineAttr = bundle.getLineAttrs();
					if (fillInAttrs)
						markerOutlineAttr = (LineAttrs) completeAttrs(10, markerOutlineAttr);
					break;
				default:
					continue;
			}
			LegendItem li = new LegendItem(attr, attr2, value, null);
			// markerOutlineAttr is not reset between iterations, so an outline set for one entry
			// carries over to later ones.
			if (markerOutlineAttr != null)
				li.setMarkerOutlineAttrs(markerOutlineAttr);
			list.add(li);
		}
		if (list.size() == 0)
		{
			return null;
		}
		LegendItem[] entries = new LegendItem[list.size()];
		for (int i = 0; i < list.size(); i++)
		{
			entries[i] = list.get(i);
		}
		return entries;
	}

	/**
	 * Will whitespace be trimmed from values.
	 * 
	 * @return true if leading and trailing whitespace will be removed from values; false if only trailing
	 *         whitespace is removed.
	 */
	public boolean isLeadingWhitespaceTrimmed()
	{
		return trimLeadingWhitespace;
	}

	/**
	 * Specifies if leading whitespace will be removed, in addition to trailing whitespace, when putting
	 * in the map and when looking up a value.
	 * 
	 * @param trimLeadingWhitespace true if leading and trailing whitespace will be removed from values;
	 *            true by default.
	 */
	public void setTrimLeadingWhitespace(boolean trimLeadingWhitespace)
	{
		this.trimLeadingWhitespace = trimLeadingWhitespace;
	}

	/**
	 * generate a new color based upon the existing one, but with a new transparency. 0 is fully opaque,
	 * 1 is fully transparent
	 */
	static public Color applyTransparency(Color c, double transparency)
	{
		if ((c == null) || (transparency <= 0))
			return c;
		// For example, transparency 0.25 gives alpha (int)(255 * 0.75) = 191; values above 1 give
		// a negative alpha, which Color rejects.
		int a = (int) (255 * (1.0 - transparency));
		Color nc = new Color(c.getRed(), c.getGreen(), c.getBlue(), a);
		return nc;
	}

	/**
	 * 
	 * @return the policy for creating legend entries.
	 */
	public int getLegendEntryPolicy()
	{
		return legendEntryPolicy;
	}

	/**
	 * Sets the policy for creating legend entries
	 * 
	 * @param legendEntryPolicy
	 */
	public void setLegendEntryPolicy(int legendEntryPolicy)
	{
		this.legendEntryPolicy = legendEntryPolicy;
	}

	/**
	 * fill in missing values from the default autobundle.
	 * 
	 * @param attrType
	 * @param attr
	 * @return ColorAttr
	 */
	private ColorAttr completeAttrs(int attrType, ColorAttr attr)
	{
		return completeAttrs(attrType, attr, null);
	}

	/**
	 * fill in missing values from the default autobundle.
	 * 
	 * @param attrType
	 * @param attr
	 * @param attr2 fill attributes supplying the color of filled markers
	 * @return ColorAttr
	 */
	private ColorAttr completeAttrs(int attrType, ColorAttr attr, ColorAttr attr2)
	{

		switch (attrType)
		{
			// marker attributes
			case 1:
			case 2:
			case 3:
			case 9:
				// defaultAttributeBundle must be set whenever fillInAttrs is true, or this
				// dereference fails.
				MarkerAttrs theMarkerAttr = this.defaultAttributeBundle.getMarkerAttrs();
				if (attr == null)
					return theMarkerAttr;
				MarkerAttrs mattr = (MarkerAttrs) attr;
				MarkerAttrs newMattr = new MarkerAttrs();
				newMattr.setColor((mattr.getColor() != null) ? mattr.getColor() : theMarkerAttr.getColor());
				newMattr.setShape((mattr.getShape() >= 0) ? mattr.getShape() : theMarkerAttr.getShape());
				// A size of 0 is replaced by the default, while a shape or weight of 0 is kept.
				newMattr.setSize((mattr.getSize() > 0) ? mattr.getSize() : theMarkerAttr.getSize());
				newMattr.setWeight((mattr.getWeight() >= 0) ? mattr.getWeight() : theMarkerAttr.getWeight());
				return newMattr;

			// line attributes
			case 4:
			case 5:
			case 6:
			case 10:
				LineAttrs theLineAttr = this.defaultAttributeBundle.getLineAttrs();
				if (attr == null)
					return theLineAttr;
				LineAttrs lattr = (LineAttrs) attr;
				LineAttrs newLattr = new LineAttrs();
				newLattr.setColor((lattr.getColor() != null) ? lattr.getColor() : theLineAttr.getColor());
				newLattr.setLinePattern((lattr.getLinePattern() >= 0) ? lattr.getLinePattern() : theLineAttr
						.getLinePattern());
				newLattr.setWidth((lattr.getWidth() > 0) ? lattr.getWidth() : theLineAttr.getWidth());
				return newLattr;

			// fill attributes
			case 7:
			case 8:
			case 11:
				FillAttrs theFillAttr = this.defaultAttributeBundle.getFillAttrs();
				if (attr == null)
					return theFillAttr;
				FillAttrs fattr = (FillAttrs) attr;
				FillAttrs newFattr = new FillAttrs();
				newFattr.setColor((fattr.getColor() != null) ? fattr.getColor() : theFillAttr.getColor());
				// Only the color is carried over; other fill properties are not copied.
				return newFattr;

			// text attributes
			case 12:
				TextAttrs theTextAttr = this.defaultAttributeBundle.getTextAttrs();
				if (attr == null)
					return theTextAttr;
				TextAttrs tattr = (TextAttrs) attr;
				TextAttrs newTattr = new TextAttrs();
				newTattr.setColor((tattr.getColor() != null) ? tattr.getColor() : theTextAttr.getColor());
				return newTattr;

			// marker attributes with outline; filled markers take their color from the fill
			case 14:
				theMarkerAttr = this.defaultAttributeBundle.getMarkerAttrs();
				theFillAttr = this.defaultAttributeBundle.getFillAttrs();
				if (attr == null)
					return theMarkerAttr;
				mattr = (MarkerAttrs) attr;
				boolean filled = Markers.isFilled(mattr.getShape());
				newMattr = new MarkerAttrs();

				if (filled)
				{
					// Filled markers take their color from the fill attributes; a missing fill
					// falls back to the default fill.
					newMattr.setColor((attr2 != null && attr2.getColor() != null) ? attr2.getColor() : theFillAttr.getColor());
				}
				else
				{
					newMattr.setColor((mattr.getColor() != null) ? mattr.getColor() : theMarkerAttr.getColor());
				}
				newMattr.setShape((mattr.getShape() >= 0) ? mattr.getShape() : theMarkerAttr.getShape());
				newMattr.setSize((mattr.getSize() > 0) ? mattr.getSize() : theMarkerAttr.getSize());
				newMattr.setWeight((mattr.getWeight() >= 0) ? mattr.getWeight() : theMarkerAttr.getWeight());
				return newMattr;
		}
		// Types with no completion rule return the attribute unchanged.
		return attr;
	}
}
