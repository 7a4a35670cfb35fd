/*
 * Represents one axis of a multidimensional table and answers its queries through the table
 * delegate Imddb: ordinal 0 becomes "Column" and 1 becomes "Row". Each point on the axis is a
 * tuple of member indexes, one per axis level. These tuples are read in chunks of LOOKAHEAD_VALUE
 * points through a SequentialCache backed by PointIndexReader, and the current chunk is kept in
 * persistentPoints, with isam noting where each loaded chunk ends. getLabels walks the root node
 * tree along one tuple to turn a point into its members. The getAxisCoordinate overloads turn
 * labels into indexes and then scan the chunks to find the point. reset drops all of this state so
 * it is rebuilt lazily on the next call.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;

public class Axis extends ParentNode implements AxisInterface {
	static final long serialVersionUID = 1607416798347728058L;

	/**
	 * Created lazily in getDependentIndexes and sized by the axis magnitude; reset invalidates it
	 * but keeps the object.
	 */
	private transient SequentialCache _dependentIndex;

	/**
	 * Cache of per-point index lists, created lazily in getPointIndexes with MAX_CACHED_ITEMS
	 * entries and LOOKAHEAD_VALUE look-ahead.
	 */
	private transient SequentialCache _pointIndexes;

	private transient int _pointCount; // cached magnitude, -1 until fetched

	/**
	 * Filled once by getLevels; null until then and again after reset.
	 */
	private transient LevelInterface[] _axisLevels;

	private transient Level _root;

	private transient AxisLabelInterface axisLabel;

	private transient int _sortOrder;
	
	/**
	 * The currently loaded chunk: row i holds the member-index tuple of point persistentStart + i.
	 */
	private transient int[][] persistentPoints;

	/**
	 * First point number held in persistentPoints; -1 after reset, so the next lookup always loads
	 * a chunk.
	 */
	private transient int persistentStart;

	/**
	 * Last positive coordinate found; the next index search starts from here so that runs of
	 * nearby lookups stay in the same chunk.
	 */
	private transient int lastCoord;

	/**
	 * One slot per chunk of LOOKAHEAD_VALUE points, -1 until that chunk is loaded, then the
	 * first-level index of the chunk's last point; for example, a magnitude of 1000 gives
	 * 1000/400+1 = 3 slots.
	 */
	private transient int[] isam;
	
	/**
	 * Chunk size used for point fetches, chunk arithmetic and cache look-ahead.
	 */
	final static int LOOKAHEAD_VALUE = 400;

	final static int MAX_CACHED_ITEMS = 5000;
	
	protected static final String RB_KEY = "Axis.";

	/**
	 * Any ordinal other than 0 or 1 leaves the inherited name unchanged; reset runs last so that
	 * every cached field starts out empty.
	 */
	public Axis(int ordinal, MultidimensionalTableInterface mdDelegate)
			throws TableException {
		super(mdDelegate);
		if (ordinal == 0)
			setName("Column");
		else if (ordinal == 1)
			setName("Row");
		setOrdinal(ordinal);
		reset();
	}

	/**
	 * Invalidates both index caches and clears the chunk, isam, magnitude, levels and root. With
	 * clearAll it also clears the inherited cache, and a CacheException from that is ignored.
	 */
	public synchronized void reset(boolean clearAll) {
		if (_dependentIndex != null) {
			_dependentIndex.invalidateCache();
		}
		if (_pointIndexes != null) {
			_pointIndexes.invalidateCache();
		}
		isam = null;
		persistentPoints = null;
		persistentStart = -1;
		lastCoord = 0;
		_pointCount = -1;
		_axisLevels = null;
		_root = null;
		if (clearAll) {
			try {
				clearCache();
			} catch (CacheException te) {
			}
		}
	}

	public void reset() {
		reset(true);
	}

	public AxisLabelInterface getSortIdentifier() {
		return axisLabel;
	}

	/***
	 * In the case that the label is null but a sort identifier is set this
	 * implies that the current axis sort must be removed, which clears the
	 * TOP/BOTTOM N of the previous identifier. Otherwise, just set the
	 * identifier.
	 * 
	 * @param label
	 */
	void setSortIdentifier(AxisLabelInterface label) {
		// Removing a sort resets top/bottom N on the old label, which must therefore be a Member.
		if (axisLabel != null && label == null) {
			// This is the case where a sort is going to be removed
			((Member) axisLabel).setTopBottomN(0);
		}
		axisLabel = label;
	}

	/**
	 * Returns the point indexes needed for each cell.
	 * 
	 * @param start
	 *            the start point
	 * @param count
	 *            the number of rows to return
	 * @return the point indexes of the chunk containing start
	 */
	private synchronized int[][] getPointIndexes(int start, int count) {
		// count is not used: the result is always the whole chunk that contains start, not a
		// slice. For example, start 850 gives chunk 2, persistentStart 800 and a request for
		// 800..1199, so row 50 is point 850. Returns null when the cache or the magnitude lookup
		// fails.
		try {
			if (_pointIndexes == null)
				_pointIndexes = new SequentialCache(new PointIndexReader(),
						MAX_CACHED_ITEMS, LOOKAHEAD_VALUE);
			if (isam == null) {
				try {
					isam = new int[(getMagnitude() / LOOKAHEAD_VALUE) + 1];
					for (int i = 0; i < isam.length; i++)
						isam[i] = -1;
				} catch (TableException te) {
					return null;
				}
			}
			// A reload happens only when start falls outside the chunk already held.
			if ((persistentPoints == null) || (start < persistentStart)
					|| (start >= (persistentStart + persistentPoints.length))) {
				int chunkNumber = start / LOOKAHEAD_VALUE;
				persistentStart = chunkNumber * LOOKAHEAD_VALUE;
				// Cleared before the fetch, so if the fetch throws, the next call reloads instead
				// of reusing the old rows.
				persistentPoints = null;
				Object[] pidx = (Object[]) _pointIndexes.getFromCache(
						persistentStart, persistentStart + LOOKAHEAD_VALUE
								- 1, false);
				persistentPoints = new int[pidx.length][];
				for (int i = 0; i < pidx.length; i++) {
					HList hlist = (HList) pidx[i];
					persistentPoints[i] = new int[hlist.count()];
					for (int j = 0; j < hlist.count(); j++) {
						// Member indexes arrive as doubles and are truncated to int.
						persistentPoints[i][j] = (int) hlist.getDouble(j);
					}
				}
				// Records the first-level index of the chunk's last point, which the wrap-around
				// search uses to skip chunks.
				isam[chunkNumber] = (persistentPoints[persistentPoints.length - 1])[0];
			}
			return persistentPoints;
		} catch (CacheException ce) {
			return null;
		}
	}

	/**
	 * count is not used; the table is asked for the point indexes from start with -1 as count. For
	 * each level, the method builds an ordered list of member labels and maps each point's member
	 * numbers to labels. Entries whose member number fails the range check stay null.
	 */
	public String[][] getPointLabels(int start, int count)
			throws TableException {
		AssociationList _pointLabels = new AssociationList();
		HListInterface pidx = Imddb
				._getPointIndexes(getOrdinal(), start, -1);
		LevelInterface[] li = getLevels();
		for (int i = 0; i < li.length; i++) {
			String levelLabel = li[i].getName();
			_pointLabels.add(i, levelLabel, new OrderedCollection(
					Imddb.getLabels(levelLabel)));
		}
		String[][] labels = new String[pidx.count()][li.length];
		for (int j = 0; j < pidx.count(); j++) {
			HList h = (HList) pidx.getList(j);
			for (int i = 0; i < h.count(); i++) {
				int memNum = (int) h.getDouble(i);
				OrderedCollection oc = (OrderedCollection) _pointLabels
						.get(li[i].getName());
				if (memNum <= oc.count() && memNum >= 0) {
					labels[j][i] = (String) oc.get(memNum);
				}
			}
		}

		return labels;
	}

	/**
	 * Returns one sublist per point, named by its point number; for example, start 10 and count 3
	 * gives the names "10", "11" and "12". Returns null if the cache or the magnitude lookup
	 * fails.
	 */
	protected synchronized HListInterface getDependentIndexes(int start,
			int count)
	{
		try {
			if (_dependentIndex == null)
				_dependentIndex = new SequentialCache(new DependentIndexReader(),
						getMagnitude(), LOOKAHEAD_VALUE);
			Object[] didx = (Object[]) _dependentIndex.getFromCache(start,
					start + count - 1, false);
			HListInterface returnList = new HList();
			for (int i = 0; i < didx.length; i++)
				returnList.addItem((HListInterface) didx[i], i,
						Integer.toString(start + i));
			return returnList;
		} catch (CacheException ce) {
			return null;
		} catch (TableException te) {
			return null;
		}
	}

	/**
	 * Resolves the axis level names once and caches them; returns null when the table reports no
	 * axis levels. V3 tables resolve names with findLevel, others through the all-levels
	 * dictionary. Each level is told its position on the axis, and an unknown name throws.
	 */
	public synchronized LevelInterface[] getLevels() throws TableException {
		if (_axisLevels == null) {
			HListInterface hlist = Imddb
					._getAxisLevels(getOrdinal());
			if (hlist != null)
			{
				// Dimensions are loaded first because levels can only be looked up after them.
				getDimensions(0, -1); // need to retrieve dimensions before we can
				// get levels
				Dictionary allLevels = Imddb.getAllLevels();
				int count = hlist.count();
				_axisLevels = new LevelInterface[count];
				for (int i = 0; i < count; i++) {
					String name = hlist.getName(i);
					Level l = null;
					if (Imddb instanceof MultidimensionalTableV3Interface) {
						l = (Level) ((MultidimensionalTableV3Interface) Imddb)
								.findLevel(name);
					} else {
						if (allLevels.containsKey(name)) {
							l = (Level) allLevels.get(name);
						}
					}
					if (l != null) {
						l.setAxisOffset(i);
						_axisLevels[i] = l;
					}
					if (l == null) {
						throw new TableException(
								Message
										.format(
												RB
														.getStringResource(
																RB_KEY,
																"invalidAxis.ex.txt"),
												name));
					}
				}
			}
		}
		return _axisLevels;
	}

	public int getDimensionCount() throws TableException {
		return countNodeChildren(0);
	}

	public DimensionInterface getDimension(int i) throws TableException {
		return getDimensions(i, 1)[0];
	}

	/**
	 * A count of -1 means up to the last dimension; for example, 3 dimensions with start 1 gives a
	 * count of 2. Returns null if no children are returned.
	 */
	public DimensionInterface[] getDimensions(int start, int count)
			throws TableException {
		DimensionInterface[] di = null;
		if (count == -1) {
			count = getDimensionCount() - start;
		}
		SimpleNodeInterface[] si = getNodeChildren(start, count);
		if (si != null) {
			di = new DimensionInterface[si.length];
			for (int i = 0; i < si.length; i++)
				di[i] = (DimensionInterface) si[i];
		}
		return di;
	}

	/**
	 * Asks the table once and caches the point count until reset.
	 */
	public int getMagnitude() throws TableException {
		if (_pointCount == -1)
			_pointCount = Imddb
					._getPointCount(getOrdinal());
		return _pointCount;
	}

	/**
	 * Turns a point number into its member path and returns null when zaxis is not below the
	 * magnitude or when the tuple is empty or longer than the level list. Each tuple entry is a
	 * child ordinal under the current parent. The child at that position is tried first, with a
	 * linear scan by delegate ordinal as fallback. For example, tuple [2,0] takes the root child
	 * whose ordinal is 2, then that child's child with ordinal 0.
	 */
	public synchronized AxisLabelInterface[] getLabels(int zaxis)
			throws TableException {
		AxisLabelInterface[] members = null;
		getOrdinal();

		if (zaxis < getMagnitude()) {
			int[][] wholeArray = getPointIndexes(zaxis, LOOKAHEAD_VALUE);
			// The offset within the chunk is the point number modulo the chunk size.
			int[] tuple = wholeArray[zaxis % LOOKAHEAD_VALUE];
			LevelInterface[] levels = getLevels();
			int count = tuple.length;
			if (count > 0 && count <= levels.length) {
				members = new AxisLabelInterface[count];
				int di = -1;
				ParentNode parent = (ParentNode) getRoot();
				ParentNode child = null;
				boolean found = false;
				for (int i = 0; i < count; i++) {
					found = false;
					di = tuple[i];
					if (di < 0) {
						// A negative member index means the table reported an error, so its
						// message is thrown.
						throw new TableException(Imddb.getMessage());
					}
					int numKids = parent
							.countNodeChildren(0);

					if (di < numKids) {
						child = (ParentNode) parent.getNodeChild(di);
					} else {
						child = null;
					}

					if (child == null
							|| child.getDelegate().getOrdinal() != di) {
						for (int j = 0; j < numKids && !found; j++) {
							child = (ParentNode) parent.getNodeChild(j);
							if (child.getDelegate().getOrdinal() == di) {
								members[i] = (AxisLabelInterface) child;
								parent = child;
								found = true;
							}
						}
					} else {
						members[i] = (AxisLabelInterface) child;
						parent = child;
						found = true;
					}

					if (!found) {
						throw new TableException(
								Message
										.format(
												RB
														.getStringResource(
																RB_KEY,
																"invalidLabel.ex.txt"),
												new Integer(i), getLabel(),
												new Integer(zaxis)));
					}
				}
			}
		}
		return members;
	}

	// //////////////////////////////////////////////////////////////////////////////////
	// Uses the member ordinals of the labels' delegates
	// ////////////////////////////////////////////////////////////////////////////////
	protected synchronized int getAxisCoordinate(OrderedCollection labels)
			throws TableException {
		// Uses each label's delegate ordinal as its member index.
		int[] indexes = new int[labels.count()];
			for (int i = 0; i < indexes.length; i++) {
			indexes[i] = ((Member) labels.get(i)).getDelegate().getOrdinal();
		}
		return getAxisCoordinate(indexes);
	}

	/**
	 * Picks the index source from the root parent of the first label: delegate ordinals under a
	 * Member root, label ordinals under an Axis root, and otherwise a lookup by label text. On V3
	 * tables, when there are fewer levels than labels and a hidden single-member _STATS_ level
	 * exists, the index array is one shorter, so the first two branches skip the last label.
	 */
	public synchronized int getAxisCoordinate(Member[] labels)
			throws TableException {
		int[] indexes = new int[labels.length];

		// A hidden statistics level with a single member is not part of the
		// axis levels, so it is left out of the indexes.
		boolean isV3 = (Imddb instanceof MultidimensionalTableV3Interface);
		Level statLevel = null;
		LevelInterface[] levels = getLevels();
		if (isV3) {
			if (levels.length < labels.length) { // might be hidden stats level
				statLevel = (Level) ((MultidimensionalTableV3Interface) Imddb)
						.findLevel("_STATS_");
				if (statLevel != null
						&& ((MultidimensionalTableV3Interface) Imddb)
								.isStatisticLabelHidden()
						&& statLevel.getMemberCount() == 1) {
					indexes = new int[labels.length - 1];
				}
			}
		}

		int coord = -1;
		ExtendedNodeInterface root = labels[0].getRootParent();
		if (root instanceof Member) // then we can use member ordinals
		{
			for (int i = 0; i < indexes.length; i++) {
				indexes[i] = labels[i].getDelegate().getOrdinal();
			}
			coord = getAxisCoordinate(indexes);
		} else if (root instanceof Axis) // not-hlevels axis
		{
			for (int i = 0; i < indexes.length; i++) {
				indexes[i] = labels[i].getOrdinal();
			}
			coord = getAxisCoordinate(indexes);
		} else // no choice but to use member labels
		{
			String[] slabels = new String[labels.length];
			for (int i = 0; i < slabels.length; i++) {
				slabels[i] = labels[i].getLabel();
			}
			coord = getAxisCoordinate(slabels);
		}
		return coord;
	}

	// //////////////////////////////////////////////////////////////////////////////////
	// Looks up member labels within the axis levels
	// ////////////////////////////////////////////////////////////////////////////////
	public synchronized int getAxisCoordinate(String[] labels)
			throws TableException {
		int coord = -1;
		MultidimensionalTableInterface mddb = getImddb();

		boolean isV3 = mddb instanceof MultidimensionalTableV3Interface;
		boolean isV2 = mddb instanceof MultidimensionalTableV2Interface;

		Level statLevel = null;

		int[] indexes = new int[labels.length];

		LevelInterface[] levels = getLevels();
		if (isV3) {
			if (levels.length < labels.length) { // might be hidden stats level
				statLevel = (Level) ((MultidimensionalTableV3Interface) Imddb)
						.findLevel("_STATS_");
				if (statLevel != null
						&& ((MultidimensionalTableV3Interface) Imddb)
								.isStatisticLabelHidden()
						&& statLevel.getMemberCount() == 1) {
					indexes = new int[labels.length - 1];
				}
			}
		}

		if (levels.length < indexes.length)
			return coord;
		if (isV2) {
			MultidimensionalTableV2Interface v2mddb = (MultidimensionalTableV2Interface) mddb;
			for (int i = 0; i < indexes.length; i++) {
				if (labels[i].length() == 0) {
					int j = 0;
					int numKids = levels[i].getMemberCount();
					while (j < numKids
							&& !labels[i].equals(((Level) levels[i]).getMember(j).getLabel())) {
						j++;
					}
					if (j >= numKids)
						return -1;
					indexes[i] = j;
				} else {
					indexes[i] = v2mddb
							._findMember(
									levels[i].getName(),
									labels[i],
									false,
									true,
									"Y",
									0,
									1);
					if (indexes[i] == -1)
						return indexes[i]; // value not found
				}
			}
		} else {
			for (int i = 0; i < indexes.length; i++) {
				int j = 0;
				int numKids = levels[i].getMemberCount();
				while (j < numKids
						&& !labels[i].equals(((Level) levels[i]).getMember(j)
								.getLabel())) {
					j++;
				}
				if (j >= numKids)
					return -1;
				indexes[i] = j;
			}
		}

		coord = getAxisCoordinate(indexes);
		return coord;
	}

	// //////////////////////////////////////////////////////////////////////////////////
	// Sequential pass over the point indexes, chunk by chunk
	// ////////////////////////////////////////////////////////////////////////////////
	private int getAxisCoordinate(int[] indexes)
			throws TableException {

		int coord = -1;

		// The ISAM index assumes the points are sorted by their membership
		// indexes.

		int indexeslength = indexes.length;
		int startIdx = indexes[0];
		int magnitude = getMagnitude();
		int position = Math.max(startIdx, lastCoord);
		int startCoord = position;
		boolean wrapped = false;
		while (((!wrapped && position >= startCoord) || (wrapped && position < startCoord))
				&& coord == -1) {
			if (coord == -1) {

				int[][] wholeArray = getPointIndexes(position,
						LOOKAHEAD_VALUE);

				// A chunk is compared row by row only if its first and last rows bracket the
				// sought first-level index.
				if (wholeArray[0][0] <= startIdx
						&& wholeArray[wholeArray.length - 1][0] >= startIdx) {
					for (int i = 0; i < wholeArray.length; i++) {
						int count = Math.min(indexeslength, wholeArray[i].length);
						int j = 0;
						while (j < count && indexes[j] == wholeArray[i][j]) {
							j++;
						}
						if (j == count) {
							// Converts the row in the chunk back to a point number; for example,
							// position 850 and row 3 gives 803.
							coord = (position / LOOKAHEAD_VALUE)
									* LOOKAHEAD_VALUE + i;
							break;
						}
					}
				}
				// The search advances while more points remain and the sought index is not before
				// the chunk's last entry. Otherwise it restarts once from 0, using isam to jump to
				// the first chunk that may hold startIdx.
				if (position + wholeArray.length < magnitude
						&& startIdx >= wholeArray[wholeArray.length - 1][0]) {
					// Moves on by the number of rows actually returned in the chunk.
					position += wholeArray.length;
				} else if (wrapped) {
					break;
				} else {
					// wrap around & keep looking
					wrapped = true;
					position = 0;
					int i = 0;
					// Skips chunks whose recorded last first-level index is below startIdx and
					// stops at the first unloaded chunk. For example, startIdx 5 with isam [3, 7,
					// -1] stops at i=1 and restarts at position 400.
					while (i < isam.length && isam[i] != -1
							&& startIdx > isam[i]) {
						i++;
					}
					if (i < isam.length && isam[i] != -1)
						position = i * LOOKAHEAD_VALUE;
				}
			} // end if coord
		} // end while items

		// A result of 0 or -1 leaves lastCoord unchanged.
		if (coord > 0)
			lastCoord = coord;
		return coord;
	}

	/**
	 * The root is a Level that is its own parent. Its delegate is reset on every call to the first
	 * axis level, and lookup errors are ignored, so the earlier delegate stays in place.
	 */
	public NodeInterface getRoot() {
		try {
			if (_root == null) {
				_root = new Level(null, getName(), getLabel(), Imddb);
				_root.setParent(_root);
			}
			_root.setDelegate((Level) getLevels()[0]);
		} catch (TableException te) {
		}
		return _root;
	}

	/**
	 * Supplies ChildrenReader as this node's child source, so the axis's children are Dimension
	 * objects.
	 */
	protected StaticCacheInterface createCache() {
		return new ChildrenReader();
	}

	/**
	 * Builds the Dimension children from the table's axis names, with "Measures" appended on the
	 * column axis. A name that matches a cube dimension is delegated to that dimension. Any other
	 * name must resolve to a level and is wrapped as a type-2 Dimension; otherwise TableException
	 * is rethrown as CacheException.
	 */
	class ChildrenReader extends AbstractChildrenReader {
		public Object[] getFromCache(long start, long end, boolean readFully) throws CacheException {
			int i = 0;
			int index = getOrdinal();
			DimensionInterface[] di = null;
			String[] axisDimensions = null;
			try {
				if (index == 0) {
					String[] colDims = Imddb.getColumnAxis();
					if ((colDims != null) && (colDims.length > 0)) {
						StringCollection oc = new StringCollection(colDims);
						oc.add("Measures");
						axisDimensions = oc.getStringItems();
					} else {
						axisDimensions = new String[1];
						axisDimensions[0] = "Measures";
					}
				} else if (index == 1) {
					axisDimensions = Imddb.getRowAxis();
				}
				if ((axisDimensions == null) || (axisDimensions.length <= 0)) {
					throw new CacheException(Message.format(RB.getStringResource(RB_KEY, "uninitializedAxis.ex.txt"),
							getName()));
				}

				OrderedCollection dims = new OrderedCollection(Imddb.getDimensions(0, -1));

				int offset = (int) start;
				// A range past the end is cut short unless readFully is set; for example, start 1
				// and end 4 with 3 names gives a count of 2.
				int count = (int) (end - start + 1);
				if (start + count > axisDimensions.length) {
					// a partial read is allowed unless readFully is requested
					if (readFully) {
						throw new CacheException();
					}
					count = (int) Math.max(0, axisDimensions.length - start);
				}
				di = new DimensionInterface[count];
				for (i = 0; i < count; i++) {
					Dimension d = new Dimension(Axis.this, axisDimensions[offset], null, Imddb);
					if (dims.contains(d)) {
						int idx = dims.getIndex(d, 0);
						d.setDelegate((ExtendedNodeInterface) dims.get(idx));
					} else {
						// not a dimension, but rather a level
						if (Imddb instanceof MultidimensionalTableV3Interface) {
							// look by name first, then by label
							Level l = (Level) ((MultidimensionalTableV3Interface) Imddb).findLevel(d.getName());
							if (l == null) {
								l = (Level) ((MultidimensionalTableV3Interface) Imddb).findLevel(d.getLabel());
							}
							if (l != null) {
								d.setName(l.getName());
								d.setLabel(l.getLabel());
							} else {
								throw new TableException(Message.format(RB.getStringResource(RB_KEY, "invalidDimension.ex.txt"),
										axisDimensions[offset]));
							}
						} else {
							Dictionary allLevels = Imddb.getAllLevels();
							// if it is neither a dimension nor a level, the
							// axis dimension is invalid
							if (!allLevels.containsKey(d.getName())) {
								throw new TableException(Message.format(RB.getStringResource(RB_KEY, "invalidDimension.ex.txt"),
										axisDimensions[offset]));
							}
						}
						Dimension dCube = new Dimension(null, d.getName(), d
								.getLabel(), Imddb);
						dCube.setType(2);
						d.setDelegate(dCube);
						d.setType(2);
					}
					di[i] = d;
					offset++;
				}
			} catch (TableException te) {
				throw new CacheException(te.getMessage());
			}
			if (di != null) {
				// Preloads the active hierarchy's levels for each dimension and ignores failures.
				for (i = 0; i < di.length; i++) {
					try {
						// load the levels of the active hierarchy
						((Dimension) di[i]).getActiveHierarchy().getLevels(0,
								-1);
					} catch (TableException te) {
					}
				}
			}
			return di;
		}

		/**
		 * Caches the name count in the inherited count field, adding one on the column axis for
		 * Measures; for example, 2 column dimensions give 3. On failure it resets count to -1 and
		 * returns 0, so the next call asks the table again.
		 */
		public int count() {
			try {
				if (count == -1) {
					String[] dims = null;
					int axis = getOrdinal();
					if (axis == 0)
						dims = Imddb.getColumnAxis();
					else
						dims = Imddb.getRowAxis();
					if (dims != null) {
						count = dims.length;
					} else {
						count = 0;
					}
					if (axis == 0)
						count++; // measures are on the columns axis
				}
				return count;
			} catch (TableException te) {
				count = -1;
				return 0;
			}
		}
	}

	/**
	 * Reads dependent-index sublists from the table, one Object per returned list. count is the
	 * member count of the first axis level and is read fresh on each call.
	 */
	class DependentIndexReader extends AbstractChildrenReader {
		public Object[] getFromCache(long start, long end, boolean readFully)
				throws CacheException {
			Object[] indexes = null;
			HListInterface didx = (HListInterface) Imddb._getDependentIndexes(getOrdinal(),
					(int) start, (int) (end - start + 1), "");
			indexes = new Object[didx.count()];
			for (int i = 0; i < indexes.length; i++)
				indexes[i] = didx.getList(i);
			return indexes;
		}

		public int count() {
			try {
				LevelInterface l = getLevels()[0];
				return l.getMemberCount();
			} catch (TableException te) {
				count = -1;
				return 0;
			}
		}
	}
	/**
	 * Reads point tuples from the table as HList sublists; its count is the axis magnitude, or 0
	 * when that lookup fails.
	 */
	class PointIndexReader extends AbstractChildrenReader {
		public Object[] getFromCache(long start, long end, boolean readFully)
				throws CacheException {
			Object[] indexes = null;
			HListInterface pidx = (HListInterface) Imddb._getPointIndexes(
					getOrdinal(), (int) start, (int) (end - start + 1));
			indexes = new Object[pidx.count()];
			for (int i = 0; i < indexes.length; i++)
				indexes[i] = pidx.getList(i);
			return indexes;
		}

		public int count() {
			try {
				return getMagnitude();
			} catch (TableException te) {
				count = -1;
				return 0;
			}
		}
	}
}
