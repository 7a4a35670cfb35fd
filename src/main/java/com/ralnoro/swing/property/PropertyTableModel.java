package com.ralnoro.swing.property;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import com.ralnoro.beans.Introspector;

/**
 * Table model of a property sheet: one row per property descriptor of the
 * objects shown, one column per attribute ("name" and "value").
 * <p>
 * Rows are filtered by a mask of categories: a descriptor is shown when one of
 * its categories is in the mask. The bits are those of FilterAction: expert 1,
 * read-only 2, bound 4, constrained 8, hidden 16, preferred 32, and 64 for a
 * normal property (neither expert nor hidden). The mask starts as 64.
 */
public class PropertyTableModel extends AbstractTableModel {

	/**
	 * Each category is a distinct power of two, so a filter mask is their OR: EXPERT | HIDDEN = 17
	 * shows the properties that are expert or hidden.
	 */
	public static final int EXPERT = 1;
	public static final int READONLY = 2;
	public static final int BOUND = 4;
	public static final int CONSTRAINED = 8;
	public static final int HIDDEN = 16;
	public static final int PREFERRED = 32;
	public static final int NORMAL = 64;

	/** Column identifiers, in model order. */
	protected String[] columnIDs = {"name", "value"};
	/** Column headers, in model order. */
	protected String[] columnNames = {"Property", "Value"};

	/** Attributes by identifier: the columns' and the filters'. */
	protected Map attributes = new HashMap();

	/**
	 * The objects shown. setObjects never stores null here; no objects is an empty array.
	 */
	protected Object[] objects = new Object[0];
	/** Descriptors common to all objects, sorted by display name. */
	protected List allPropDescs = new ArrayList();
	/** Descriptors passing the filter: the rows. */
	protected List currentPropDescs = new ArrayList();
	/**
	 * The current mask. The starting value, NORMAL, shows only properties that are neither expert
	 * nor hidden.
	 */
	protected int filter = NORMAL;

	public PropertyTableModel() {
		attributes.put("value", ValueAttribute.defaultInstance);
		// The name column shows the descriptor's display name and is typed String.
		attributes.put("name", new AbstractPropertyDescriptorAttribute() {
			public Object getAttribute(Object[] objs, PropertyDescriptor propDesc) {
				return propDesc.getDisplayName();
			}
			public Class getAttributeClass() {
				return String.class;
			}
		});
		// Filter attributes are keyed by FilterAction's identifiers. Each one reports one category
		// bit of a descriptor as a Boolean.
		attributes.put(FilterAction.EXPERT, new FlagAttribute(EXPERT));
		attributes.put(FilterAction.READONLY, new FlagAttribute(READONLY));
		attributes.put(FilterAction.BOUND, new FlagAttribute(BOUND));
		attributes.put(FilterAction.CONSTRAINED, new FlagAttribute(CONSTRAINED));
		attributes.put(FilterAction.HIDDEN, new FlagAttribute(HIDDEN));
		attributes.put(FilterAction.PREFERRED, new FlagAttribute(PREFERRED));
	}

	/**
	 * Returns the category bits of a descriptor.
	 */
	public static int getCategories(PropertyDescriptor propDesc) {
		int bits = 0;
		if (propDesc.isExpert())
			bits |= EXPERT;
		// A property without a setter counts as read-only.
		if (propDesc.getWriteMethod() == null)
			bits |= READONLY;
		if (propDesc.isBound())
			bits |= BOUND;
		if (propDesc.isConstrained())
			bits |= CONSTRAINED;
		if (propDesc.isHidden())
			bits |= HIDDEN;
		if (propDesc.isPreferred())
			bits |= PREFERRED;
		// NORMAL is derived rather than read from the descriptor. A preferred expert property gets
		// EXPERT | PREFERRED = 33 and no NORMAL bit, so the starting mask hides it.
		if (!propDesc.isExpert() && !propDesc.isHidden())
			bits |= NORMAL;
		return bits;
	}

	public Object[] getObjects() {
		return objects;
	}

	/**
	 * Shows the properties that all the given objects have (by name, taking
	 * the first object's descriptors).
	 */
	public void setObjects(Object[] objs) {
		// A null array is taken as no objects, so the code below never tests objects for null.
		objects = (objs == null) ? new Object[0] : objs;
		// A new list replaces the old one. A list a caller got earlier from
		// getAllPropertyDescriptors keeps its old contents.
		allPropDescs = new ArrayList();
		// With no objects, or a null first object, the list stays empty and the table has no rows.
		if (objects.length > 0 && objects[0] != null) {
			PropertyDescriptor[] descs = getDescriptors(objects[0].getClass());
			// One list of property names for each object after the first. Properties are matched
			// by name only; their types are not compared.
			List[] others = new List[objects.length - 1];
			for (int i = 1; i < objects.length; i++) {
				others[i - 1] = new ArrayList();
				PropertyDescriptor[] d = getDescriptors(objects[i].getClass());
				for (int j = 0; j < d.length; j++)
					others[i - 1].add(d[j].getName());
			}
			for (int i = 0; i < descs.length; i++) {
				// the class property of every bean is not shown
				if ("class".equals(descs[i].getName()) || descs[i].getReadMethod() == null)
					continue;
				boolean common = true;
				for (int k = 0; k < others.length && common; k++)
					common = others[k].contains(descs[i].getName());
				if (common)
					allPropDescs.add(descs[i]);
			}
			// Sorting once here keeps the rows in display-name order, because filterTable walks
			// this list in order.
			Collections.sort(allPropDescs, new DescriptorDisplayNameComparator());
		}
		// Reapplies the current mask, which also notifies the table.
		filterTable(filter);
	}

	/**
	 * If introspection fails, the class has no properties. When that happens to any object after
	 * the first, no property is common and the table is empty.
	 */
	protected PropertyDescriptor[] getDescriptors(Class beanClass) {
		try {
			BeanInfo info = Introspector.getBeanInfo(beanClass);
			PropertyDescriptor[] descs = info.getPropertyDescriptors();
			return (descs == null) ? new PropertyDescriptor[0] : descs;
		}
		catch (IntrospectionException e) {
			return new PropertyDescriptor[0];
		}
	}

	public int getPropertyDescriptorFilter() {
		return filter;
	}

	/**
	 * Keeps as rows the descriptors having a category in the given mask.
	 */
	public void filterTable(int newFilter) {
		filter = newFilter;
		// A new list rather than clear(), so lists handed out earlier by
		// getCurrentPropertyDescriptors are left unchanged.
		currentPropDescs = new ArrayList();
		for (int i = 0; i < allPropDescs.size(); i++) {
			PropertyDescriptor propDesc = (PropertyDescriptor) allPropDescs.get(i);
			if ((getCategories(propDesc) & filter) != 0)
				currentPropDescs.add(propDesc);
		}
		// The row count may have changed, so the whole table is reported as changed.
		fireTableDataChanged();
	}

	public List getAllPropertyDescriptors() {
		return allPropDescs;
	}

	public List getCurrentPropertyDescriptors() {
		return currentPropDescs;
	}

	public PropertyDescriptor getPropertyDescriptor(int row) {
		// A row outside the range gives null, and null is what the attributes then receive.
		return (row < 0 || row >= currentPropDescs.size()) ? null : (PropertyDescriptor) currentPropDescs.get(row);
	}

	public PropertyDescriptorAttribute getPropertyDescriptorAttribute(String id) {
		return (PropertyDescriptorAttribute) attributes.get(id);
	}

	/**
	 * Returns the model index of the column with the given identifier, or -1.
	 */
	public int getColumnIndex(String columnID) {
		for (int i = 0; i < columnIDs.length; i++) {
			if (columnIDs[i].equals(columnID))
				return i;
		}
		return -1;
	}

	public int getRowCount() {
		return currentPropDescs.size();
	}

	public int getColumnCount() {
		return columnIDs.length;
	}

	public String getColumnName(int column) {
		return columnNames[column];
	}

	public Class getColumnClass(int column) {
		// Every entry of columnIDs needs an attribute registered under the same identifier.
		return getPropertyDescriptorAttribute(columnIDs[column]).getAttributeClass();
	}

	public Object getValueAt(int row, int column) {
		return getPropertyDescriptorAttribute(columnIDs[column]).getAttribute(objects, getPropertyDescriptor(row));
	}

	public boolean isCellEditable(int row, int column) {
		return getPropertyDescriptorAttribute(columnIDs[column]).isEditable(objects, getPropertyDescriptor(row));
	}

	public void setValueAt(Object value, int row, int column) {
		PropertyDescriptorAttribute attr = getPropertyDescriptorAttribute(columnIDs[column]);
		// Only an attribute that also implements the modifier interface can write. The cell is
		// refreshed only when setAttribute returns true.
		if (attr instanceof PropertyDescriptorAttributeModifier
			&& ((PropertyDescriptorAttributeModifier) attr).setAttribute(objects, getPropertyDescriptor(row), value)) {
			fireTableCellUpdated(row, column);
		}
	}

	/**
	 * A Boolean attribute telling whether a descriptor has one category.
	 */
	protected static class FlagAttribute extends AbstractPropertyDescriptorAttribute {
		protected int bit;

		FlagAttribute(int bit) {
			this.bit = bit;
		}

		public Object getAttribute(Object[] objs, PropertyDescriptor propDesc) {
			return Boolean.valueOf((getCategories(propDesc) & bit) != 0);
		}

		public Class getAttributeClass() {
			return Boolean.class;
		}
	}
}
