/*
 * Models one dimension of a multidimensional table as a node whose children are its hierarchies,
 * read through a ChildrenReader cache. A dimension is either placed on an axis, which is its
 * parent, or has no axis. With an axis, it takes its hierarchy count from its delegate and its
 * levels from the axis. Without an axis, it fetches its hierarchy list from Imddb by name and
 * collects its levels from every hierarchy. The type, hierarchy list, active hierarchy and levels
 * are worked out lazily and kept until reset.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.table.TableException;

public class Dimension
	extends ParentNode
	implements DimensionInterface {
	static final long serialVersionUID = -2426360926621337697L;

	private transient Level[] dimLevels;
	private transient HierarchyInterface activeHierarchy;
	private transient HListInterface hli;
	/**
	 * -1 means unset, in which case getType asks the delegate; every full reset returns it to -1.
	 */
	private transient int type;

	public static final int NONE = 0;
	public static final int MEASURE = 1;
	public static final int GENERATED = 2;
	
	protected static final String RB_KEY = "Dimension.";

	/**
	 * The parent is set before reset, so the axis is already in place the first time levels or
	 * hierarchies are read.
	 */
	public Dimension(Axis axis, MultidimensionalTableInterface mdDelegate) {
		super(mdDelegate);
		setParent(axis);
		reset();
	}

	public Dimension(Axis axis, String name, String label, MultidimensionalTableInterface mdDelegate)
		throws TableException {
		this(name, label, mdDelegate);
		setParent(axis);
	}

	public Dimension(String name, String label, MultidimensionalTableInterface mdDelegate) throws TableException {
		super(mdDelegate);
		setName(name);
		setLabel(label);
		reset();
	}

	/**
	 * A partial reset only drops the cached levels. A full reset also drops the type, the
	 * hierarchy list, the active hierarchy and the children cache, and ignores a CacheException
	 * from clearing it.
	 */
	public void reset(boolean clearAll) {
		if (clearAll) {
			type = -1;
			hli = null;
			activeHierarchy = null;
			try {
				clearCache();
			} catch (CacheException te) {
			}
		}
		dimLevels = null;
	}

	public void reset() {
		reset(true);
	}

	/**
	 * With type -1, the delegate's type is used, and NONE is used when there is no delegate.
	 */
	public int getType() {
		int returnType = type;
		if (returnType == -1) {
			if (getDelegate() != null) {
				returnType = ((Dimension) getDelegate()).getType();
			} else {
				returnType = NONE;
			}
		}
		return returnType;
	}

	public void setType(int newType) {
		type = newType;
	}

	/**
	 * Reads the field directly, so unlike getType it gives false while type is -1, even if the
	 * delegate is a measure.
	 */
	public boolean isMeasure() {
		return type == MEASURE;
	}

	public AxisInterface getAxis() {
		return (AxisInterface) getParent();
	}

	public int getHierarchyCount() throws TableException {
		return countNodeChildren(0);
	}

	public HierarchyInterface getHierarchy(int index) throws TableException {
		return getHierarchies(index, 1)[0];
	}

	/**
	 * A count of -1 means from index to the end; for example, 3 hierarchies with index 1 give
	 * count 2. A null result from the children throws a TableException.
	 */
	public HierarchyInterface[] getHierarchies(int index, int count) throws TableException {
		if (count == -1) {
			count = getHierarchyCount() - index;
		}
		SimpleNodeInterface[] si = getNodeChildren(index, count);
		if (si == null) {
			throw new TableException(RB.getStringResource(RB_KEY, "noHierarchy.ex.txt"));
		}

		HierarchyInterface[] hi = new HierarchyInterface[si.length];
		for (int i = 0; i < si.length; i++) {
			hi[i] = (HierarchyInterface) si[i];
		}
		return hi;
	}

	public int getLevelCount() throws TableException {
		LevelInterface[] levels = getLevels(0, -1);
		return levels.length;
	}

	public LevelInterface getLevel(int index) throws TableException {
		return getLevels(index, 1)[0];
	}

	/**
	 * The levels are built once into dimLevels, and each call then returns a slice of that array.
	 */
	public LevelInterface[] getLevels(int index, int count) throws TableException {
		if (dimLevels == null) {

			OrderedCollection oc = new OrderedCollection();
			Axis axis = (Axis) getAxis();
			int cnt;
			if (axis != null) {
				LevelInterface[] axisLevels = axis.getLevels();
				Dimension d;
				int cnt1 = axisLevels.length;
				for (int i = 0; i < cnt1; i++) {
					d = (Dimension) axisLevels[i].getDimension();
					// A level matches if its dimension's name or its own name equals this name;
					// after the first match, the first non-matching level ends the scan, so only
					// the first run of matching levels is kept.
					if (!d.getName().equals(getName()) && !axisLevels[i].getName().equals(getName())) {
						if (oc.count() > 0)
							break;
					} else {
						// Such levels are re-parented under this dimension's active hierarchy.
						if (d.getRootParent() instanceof Dimension) {
							((Level) axisLevels[i]).setParent((ExtendedNodeInterface)getActiveHierarchy());
						}
						oc.add(axisLevels[i]);
					}
				}
			} else {
				cnt = getHierarchyCount();
				HierarchyInterface hier;
				for (int i = 0; i < cnt; i++) {
					hier = getHierarchy(i);
					int lcnt = hier.getLevelCount();
					for (int h = 0; h < lcnt; h++) {
						Level l = (Level) hier.getLevel(h);
						// A level shared by several hierarchies is added only once, keeping the
						// order in which it first appears.
						if (!oc.contains(l)) {
							oc.add(l);
						}
					}
				}
			}
			cnt = oc.count();
			dimLevels = new Level[cnt];
			for (int i = 0; i < cnt; i++) {
				dimLevels[i] = (Level) oc.get(i);
			}
		}

		// Oversized requests are clipped; for example, 5 levels with index 3 and count 4 return 2
		// levels.
		if (count == -1 || index + count > dimLevels.length) {
			count = dimLevels.length - index;
		}
		LevelInterface[] tempLevels = new LevelInterface[count];
		for (int i = 0, offset = index; i < tempLevels.length; i++, offset++) {
			tempLevels[i] = dimLevels[offset];
		}

		return tempLevels;
	}

	/**
	 * Only false triggers a full reset; true keeps the cached state.
	 */
	public void setLevelSet(boolean levelSet) {
		if (!levelSet) {
			reset();
		}
	}

	public DimensionInterface getMetaDimension() {
		return (DimensionInterface) getDelegate();
	}

	/**
	 * On an axis, the hierarchies come from the delegate dimension. The active hierarchy then
	 * defers to the delegate's first hierarchy; with no hierarchies, it is named and labelled like
	 * this dimension.
	 */
	public HierarchyInterface getActiveHierarchy() throws TableException {
		if (activeHierarchy == null) {
			Dimension cubeDim;
			cubeDim = this;
			if (getAxis() != null) {
				cubeDim = (Dimension) getDelegate();
			}

			if (cubeDim != null && cubeDim.getHierarchyCount() > 0) {
				activeHierarchy = new Hierarchy(this, null, null, Imddb);
				((Hierarchy) activeHierarchy).setDelegate((ExtendedNodeInterface) cubeDim.getHierarchy(0));
			} else {
				activeHierarchy = new Hierarchy(this, getName(), getLabel(), Imddb);
			}
		}
		return activeHierarchy;
	}

	public void setActiveHierarchy(HierarchyInterface activeHier) {
		activeHierarchy = activeHier;
	}

	protected StaticCacheInterface createCache() {
		return new ChildrenReader();
	}

	/**
	 * Supplies child hierarchies by ordinal range and caches the count in the inherited count
	 * field.
	 */
	class ChildrenReader extends AbstractChildrenReader {
		public Object[] getFromCache(long startOrdinal, long endOrdinal, boolean readFully) throws CacheException {
			HierarchyInterface[] hi = null;
			if (Dimension.this.getAxis() == null) {  // virtual dimension
				if (Dimension.this.hli == null) {
					Dimension.this.hli = Dimension.this.Imddb._getHierarchies(Dimension.this.getName());
				}
			
				if (Dimension.this.hli != null) { // hierarchy tree is valid

					// For example, start 2 and end 6 give 5; if hli holds 4 entries, a full read
					// throws, and otherwise count becomes 2. If hli is null, null is returned.
					int count = (int) (endOrdinal - startOrdinal + 1);
					if (startOrdinal + count > Dimension.this.hli.count()) { // query range > hli count.
						if (readFully)
							throw new CacheException();
						count = (int) Math.max(0, Dimension.this.hli.count() - startOrdinal);
					}

					hi = new HierarchyInterface[count];
					for (int i = 0, offset = (int) startOrdinal; i < count; i++, offset++) {
						String label = Dimension.this.hli.getString(offset);
						String name = Dimension.this.hli.getName(offset);
						// An empty or null name falls back to the label; an entry with neither, or
						// one whose Hierarchy fails to build, is left null.
						if (name == null || name.equals("")) {
							name = label;
						}
						if (name == null) {
							hi[i] = null;
						} else {
							try {
								hi[i] = new Hierarchy(Dimension.this, name, label, Dimension.this.Imddb);
							} catch (TableException te) {
								hi[i] = null;
							}
						}
					}
				}
			} else { // real dimension
				// On an axis, the only child supplied is the active hierarchy, whatever the start
				// ordinal; a full read of more than one ordinal throws.
				if (endOrdinal != startOrdinal && readFully)
					throw new CacheException();

				hi = new HierarchyInterface[1];
				try {
					hi[0] = Dimension.this.getActiveHierarchy();
				} catch (TableException te) {
					hi[0] = null;
				}
			}
			return hi;
		}

		public int count() {
			// Without an axis, the count is the number of hli entries; on an axis, it is the
			// delegate's hierarchy count, and 0 with no delegate.
			if (count == -1) {
				if (Dimension.this.getAxis() == null) {  // virtual dimension
					if (Dimension.this.hli == null) {
						Dimension.this.hli = Dimension.this.Imddb._getHierarchies(Dimension.this.getName());
					}
					if (Dimension.this.hli != null) {
						count = Dimension.this.hli.count();
					} else {
						count = 0;
					}
				} else { // real dimension
					try { 
						Dimension cubeDim = (Dimension) Dimension.this.getDelegate();
						if (cubeDim != null) {
							count = cubeDim.getHierarchyCount();
						} else {
							count = 0;
						}
					} catch (TableException te) {
						// The cached count goes back to unknown, so the next call asks the
						// delegate again.
						count = -1;
						return 0;
					}
				}
			}
			return count;
		}

	}

}
