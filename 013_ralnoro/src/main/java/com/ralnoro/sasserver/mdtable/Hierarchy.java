/*
 * Represents a hierarchy under a dimension whose child nodes are its levels, which are read lazily
 * through the cache that createCache supplies. When the hierarchy's root parent is an axis, levels
 * come from the delegate cube hierarchy and are reused from the table's shared level lookup where
 * possible. Otherwise they are built from the raw level list that the table returns for the
 * hierarchy's name, and that list is kept in hli. reset drops the list and clears the cache, so
 * the next read fetches everything again.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;

public class Hierarchy extends ParentNode implements HierarchyInterface
{
	static final long serialVersionUID = 9145422905787686302L;

	/**
	 * Not serialized, so after deserialization it is null and is fetched again on first use.
	 */
	private transient HListInterface hli;

	protected static final String RB_KEY = "Hierarchy.";

	public Hierarchy(Dimension dimension, MultidimensionalTableInterface mdDelegate) {
		super(mdDelegate);
		setParent(dimension);
	}

	public Hierarchy(Dimension dimension, String name, String label, MultidimensionalTableInterface mdDelegate) throws TableException {
		this(dimension, mdDelegate);
		setName(name);
		setLabel(label);

		// Runs after the name is set, because the raw level list is looked up by that name.
		reset();
	}

	public void reset()
	{
		hli = null;

		try
		{
			// A cache failure is ignored; hli has already been cleared either way.
			clearCache();
		} catch (CacheException te)
		{}
	}

	public DimensionInterface getDimension()
	{
		return (DimensionInterface) getParent();
	}

	
	// HierarchyInterface methods.
	
	public int getLevelCount() throws TableException
	{
		return countNodeChildren(0);
	}

	
	public LevelInterface getLevel(int index) throws TableException {
		// Asks for a one-element range and returns its only entry.
		return getLevels(index, 1)[0];
	}

	public LevelInterface[] getLevels(int index, int count) throws TableException {

		// A count of -1 means all levels from index onward; for example, 5 levels from index 2
		// gives 3.
		if (count == -1)
			count = getLevelCount() - index;
		if (count == -1)
			return new LevelInterface[0];

		SimpleNodeInterface[] si = getNodeChildren(index, count);

		if (si == null)
		{
			// Only a null child array is reported, with a resource message naming the hierarchy.
			throw new TableException(Message.format(
				RB.getStringResource(RB_KEY, "noLevel.ex.txt"),
				getName()
			));
		}

		// downcast
		LevelInterface[] li = new LevelInterface[si.length];

		// Each cached child is cast, so a child that is not a level throws ClassCastException.
		for (int i = 0; i < si.length; i++)
			li[i] = (LevelInterface) si[i];

		return li;
	}


	public HierarchyInterface getMetaHierarchy(){
		return (HierarchyInterface) getDelegate();
	}



	// get the levels
	protected StaticCacheInterface createCache() {
		return new ChildrenReader();
	}

	/**
	 * Supplies the hierarchy's levels for an inclusive ordinal range and reports how many levels
	 * exist.
	 */
	class ChildrenReader extends AbstractChildrenReader {

		public Object[] getFromCache(long startOrdinal, long endOrdinal, boolean readFully) throws CacheException {

			// Attempt to mix 2.0 and 3.0 methods.
			Level[] li = null;
			boolean isAxis = (getRootParent() instanceof AxisInterface);

			if (isAxis) {
				try {
					// If the hierarchy is within the view get reusable objects
					Hierarchy cubeHier = (Hierarchy) getDelegate();
					// The range is inclusive: ordinals 2 through 4 ask for 3 levels.
					LevelInterface[] cubeLevels = cubeHier.getLevels((int) startOrdinal, (int)(endOrdinal-startOrdinal+1));

					// Try getting reusable levels
					Dictionary levels = Imddb.getAllLevels();
					li = new Level[cubeLevels.length];
					for (int i = 0; i < cubeLevels.length; i++) {
						Level l = null;

						// Try finding the shared level.
						if (Imddb instanceof MultidimensionalTableV3Interface) {
							// V3 tables look up a shared level by name, while other tables use the
							// dictionary from getAllLevels. A level that is found is re-parented
							// here, pointed at the cube level as its delegate, and has its cache
							// cleared so it does not serve members from an earlier parent.
							l = ((MultidimensionalTableV3Interface)Imddb).findLevel(cubeLevels[i].getName());
							if (l != null) {
								li[i] = l;
								li[i].setParent(Hierarchy.this);
								li[i].setDelegate((ExtendedNodeInterface)cubeLevels[i]);
								li[i].clearCache();
							}
							
						} else { // V2:
							if (levels.containsKey(cubeLevels[i].getName())) {
								l = (Level) levels.get(cubeLevels[i].getName());
								li[i] = l;
								li[i].setParent(Hierarchy.this);
								li[i].setDelegate((ExtendedNodeInterface)cubeLevels[i]);
								li[i].clearCache();
							}
						}
						
						// When no level is found, a new one is created and stored in the
						// dictionary under the cube level's name, so later V2 lookups find it.
						if (l == null) {
							// If its not found create one instead.
							li[i] = new Level(Hierarchy.this, null, null, Imddb);
							li[i].setDelegate((ExtendedNodeInterface)cubeLevels[i]);
							levels.set(cubeLevels[i].getName(), li[i]);
						}
					}
				} catch (TableException te) {
					// On failure no partly filled array is returned.
					te.printStackTrace();
					// The whole read fails; no partly filled array is returned.
					throw new CacheException();
				}

			} else {
				// use raw HListInterface reader if this hierarchy is not in an axis:
				if (hli == null)
				{
					hli = Imddb._getLevels(getName());
				}
				if (hli != null)
				{
					// Clipping example with 5 levels: range 3..6 asks for 4, and 3+4 is greater
					// than 5. With readFully the read fails; otherwise count becomes 2 (ordinals 3
					// and 4).
					int count = (int) (endOrdinal - startOrdinal + 1);
					if (startOrdinal + count > hli.count())
					{
						if (readFully)
							throw new CacheException();
	
						count = (int) (hli.count() - startOrdinal);
					}

					li = new Level[count];
					int i = 0;
					for (int offset = (int) startOrdinal; i < count; ++i, ++offset)
					{
						String label = hli.getString(offset);
						String name = hli.getName(offset);
						Level l = null;
						// A null or empty name falls back to the label.
						if (name == null || name.equals("")) {
							name = label;
						}
						try {
							// If creating a level throws, that slot stays null.
							l = new Level(Hierarchy.this, name, label, Imddb);
							l.setOrdinal(offset);
						} catch (TableException te) {}
						li[i] = l;
	
					}
				}
 			}
			// Null when the raw level list could not be obtained.
			return li;
		}



		public int count() {
			// -1 marks the count as unknown. Once computed, the value is kept and returned on
			// later calls.
			if (count == -1) {
				// Try to mix both 2.0 and 3.0 methods.
				if (getRootParent() instanceof Axis) {
					try {
						// use delegate if this node is part of the view
						Hierarchy cubeHier = ((Hierarchy) getDelegate());
						if (cubeHier != null) {
							count = cubeHier.getLevelCount();
						} else {
							// A missing delegate counts as zero levels.
							count = 0;
						}
					} catch (TableException te) {
						// Return an invalid value to trigger a retry.
						count = -1;
						// Reports 0 now but leaves count at -1, so the next call tries again.
						return 0;
					}
				} else {
					// use underlying HListInterface if this in not part of the view
					if (hli == null)
					{
						hli = Imddb._getLevels(getName());
					}
					if (hli != null) {
						count = hli.count();
					} else {
						count = 0;
					}
				}
			}
			return count;
		}
	}

}
