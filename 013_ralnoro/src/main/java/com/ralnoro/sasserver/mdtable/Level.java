/*
 * Represents one level of a hierarchy or axis in a multidimensional table and tracks its members
 * and per-level settings: subsets, drill subsets, totals, computed values, sort order and total
 * styles. Members load lazily through the ChildrenReader cache, either from the table's member
 * queries or by wrapping meta-level members listed in an axis's dependent indexes. When a level
 * has a delegate (its meta level), most getters fall back to the delegate's value when no local
 * value is set. The refresh queries OR this level's flags with the delegate's, and the refresh
 * setters write both levels. getCommands turns the table's action strings into a menu, and
 * writeObject adjusts flags and drops the drill subset only while the object is being written.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.sasserver.mdtable.commands.ComputedValuesCommand;
import com.ralnoro.sasserver.mdtable.commands.ExportToExcelCommand;
import com.ralnoro.sasserver.mdtable.commands.LevelNameCommand;
import com.ralnoro.sasserver.mdtable.commands.MDCommand;
import com.ralnoro.sasserver.mdtable.commands.RangeTypesCommand;
import com.ralnoro.sasserver.mdtable.commands.ShowDetailCommand;
import com.ralnoro.sasserver.mdtable.commands.SubsetsCommand;
import com.ralnoro.sasserver.mdtable.commands.TotalsCommand;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;
import com.ralnoro.util.MenuSeparatorCommand;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;

/**
 *  Represents levels in a hierarchy.
 * 
 */
public class Level extends ParentNode implements LevelInterface, TotalInterface, SubsetInterface, SortInterface, ComputedValueInterface, CommandsInterface {
    
    static final long serialVersionUID = -2850629519433376481L;

    
    /**
     * Holds -1 until getAxisOffset finds this level's index on its axis. Because it is transient,
     * a deserialized instance holds 0 until reset or setAxisOffset sets it again.
     */
    private transient int axisOffset;
    /**
     * A null subset or drill subset means no local value, so the getters fall back to the meta
     * level's value.
     */
    private Object[] _subset;
    private Object[] _drillSubset;
	
	/**
	 * Keys are computed-value labels. Values are OrderedCollections of expression items, or null,
	 * which marks the computed value as deleted; getComputedValues acts on that mark.
	 */
	AssociationList _computedValues;
	/**
	 * Each flag is set when the matching setting changes. The *NeedsRefresh queries OR it with the
	 * meta level's flag.
	 */
	public boolean refreshSubset, refreshDrillSubset;
	public boolean refreshTotal;
	public boolean refreshComputedValues;
  
	public transient boolean _isDown;
	public transient AxisLabelInterface _upMember;

	/**
	 * Sort codes follow the getSortOrder javadoc. Every constructor starts at 4 (none).
	 */
	protected transient String _sortDirection;
	protected transient int _sortOrder;
	private transient boolean refreshSort;
	
	/**
	 * Set through setTotalCellStyle and setTotalLabelStyle, which also mark totals for refresh and
	 * fire a property change.
	 */
	private transient StaticPropertyBagInterface _cellStyles;
	private transient StaticPropertyBagInterface _labelStyles;
	
	protected static final String RB_KEY = "Member.";

	/**
	 * The parent hierarchy is set before reset, because reset(true) clears the member cache.
	 */
	public Level(Hierarchy hierarchy, MultidimensionalTableInterface mdDelegate) {
		
		super(mdDelegate);
		setParent(hierarchy);
		
		_sortOrder = 4;
		
		reset();
	}
	
	public Level(Hierarchy hierarchy, String name, String label, MultidimensionalTableInterface mdDelegate) throws TableException {
		
		this(hierarchy, mdDelegate);
		setName(name);
		setLabel(label);
	}
	
	public Level(String name) {
		
		super(name);
		_sortOrder = 4;
		reset();
	}
	
	/**
	 * Unlike the other constructors, this one does not call reset. The transient and refresh
	 * fields keep Java defaults, so axisOffset starts at 0 rather than -1.
	 */
	public Level(MultidimensionalTableInterface imddb) {
		
		super(imddb);
		_sortOrder = 4;
	}

	/**
	 * Returns the per-view state to unset: no offset, no pending refreshes, no local subsets. Only
	 * when clearAll is true does it also drop cached members, and a CacheException from that step
	 * is ignored.
	 */
	protected void reset(boolean clearAll) {
		
        axisOffset = -1;
        refreshTotal = false;
        refreshSubset = false;
        refreshDrillSubset = false;
        refreshSort = false;
        _isDown = false;
        _subset = null;
        _drillSubset = null;
        _upMember = null;
        if (clearAll) try { clearCache(); } catch (CacheException te) {}
	}
	
    
    public void reset() {
        
        reset(true);
    }
    
    public void setDefaultValues() {
        
        reset();
    }
    
    /**
     * Returns an array of commands represented by the specific instance of this
     * level.
     * 
     * @return array of Command objects
     */
    public Command[] getCommands() {
        
        // V3 tables supply the whole command list themselves. The rest of this method applies only
        // to older table interfaces.
        if (Imddb instanceof MultidimensionalTableV3Interface) {
            return MDCommand.getCommands(this);
        }
        
    	String[] actions = new String[0];
        Command[] commands = null;
        OrderedCollection oc = new OrderedCollection();
        
        boolean addCV = false;
        // The commands mask is read again from a V2 table on every call, before any commands are
        // chosen.
        if (isV2Interface) {
        	_commandsMask = ((MultidimensionalTableV2Interface)Imddb).getCommandsMask();
        }
        
        try {
        
            boolean v1Server = false, v11Server = false;
            boolean needsSeparator = false;
            // The tuple of level names from tupleToHList, together with the ordinal of the root
            // axis, is what the table uses to return this level's action strings.
            HList tupleList = tupleToHList(this);
            int axis = getRootParent().getOrdinal();
            actions = Imddb._getActions(axis, tupleList);
            if (actions == null) actions = new String[0];
            // The last action decides the server flavour. If it equals the rangeTypes.txt string
            // from RB, v1Server is set. If it contains this level's name, or this is the _ANLSYS_
            // level and it contains the showDetail.txt string, v11Server is set.
            if (actions.length>0) {

            	if (actions[actions.length-1].equals(RB.getStringResource("rangeTypes.txt"))) {
                    v1Server = true; 
                } else if (actions[actions.length-1].indexOf(getName()) >= 0) {
                    v11Server = true;
                } else if (isAnalysisLevel() && actions[actions.length-1].indexOf(RB.getStringResource("showDetail.txt")) >= 0) {
                	v11Server = true;
                }
            }
            
            // Only for V2 tables of neither flavour, needsSeparator is set when the last action
            // does not mention this level's label. The _ANLSYS_ and _STATS_ levels use RB labels
            // for this check, and the stats label never sets it.
            if (!v1Server && !v11Server) {
            	if (isV2Interface) {
            		String label = getLabel();
                	if(getName().equals("_ANLSYS_")) {

                		label = RB.getStringResource("anlsys.txt");
                	} else if (getName().equals("_STATS_"))
                		label = RB.getStringResource("stats.txt");            	
            		if (!label.equals(RB.getStringResource("stats.txt")) && actions.length>0 && actions[actions.length-1].indexOf(label) < 0) {
            			needsSeparator = true;
            		}
            	}
            }
                
            // Known action strings map to dedicated commands, each gated by its add*Command check.
            // The computedValues action only sets addCV, so its command is appended later.
            // _SEPARATOR adds a separator unless the list is empty or already ends with one. Any
            // other action becomes an MDCommand. On a v11 server, only actions that contain the
            // level name and lack the showDetail text become MDCommands.
            for (int i=0; i < actions.length; i++) {
                if (actions[i].equals(RB.getStringResource("computedValues.txt"))) {
                	if (addComputedValuesCommand())
                		addCV = true;
                } else if (actions[i].equals(RB.getStringResource("showDetail.txt"))) {
                	if (addShowDetailDataCommand())
                		oc.add(new ShowDetailCommand(Imddb));
                	// A separator follows the show-detail entry, but never twice in a row and
                	// never at the start of the menu.
                	if (oc.count() > 0 && oc.get(oc.count()-1) != MenuSeparatorCommand.instance())
                		oc.add(MenuSeparatorCommand.instance());
                } else if (actions[i].equals(RB.getStringResource("totals.txt")) && addTotalsCommand()) {
                	oc.add(new TotalsCommand(actions[i], this));
                } else if (actions[i].equals(RB.getStringResource("subsets.txt")) && addSubsetsCommand()) {
                	oc.add(new SubsetsCommand(actions[i], this));
                } else if (actions[i].equals("_SEPARATOR")) {
                	if (oc.count() > 0 && oc.get(oc.count()-1) != MenuSeparatorCommand.instance()) {
                		oc.add(MenuSeparatorCommand.instance());
                	}
                } else if (actions[i].equals(RB.getStringResource("rangeTypes.txt")) && addExceptionHighlightingCommand()) {
                	oc.add(new RangeTypesCommand(actions[i], this));
                } else if (!v11Server || (actions[i].indexOf(getName()) >= 0 && actions[i].indexOf(RB.getStringResource("showDetail.txt")) < 0)) {
                    oc.add(new MDCommand(actions[i], this));
                }
            }
            
            // Tables without the V2 interface always offer computed values.
            if (!isV2Interface)
            	addCV = true;
            // For any server except v1, a fixed tail is appended after one separator:
            // LevelNameCommand (V2, neither flavour, not _ANLSYS_, at least one action), then
            // computed values, totals, subsets and range types, each behind its own check.
            if (!v1Server) {
            		
            	if (isV2Interface && !v1Server && !v11Server && !isAnalysisLevel() && actions.length > 0) {
            			oc.add(new LevelNameCommand(this));
            	}

            	if (oc.count() > 0 && oc.get(oc.count()-1) != MenuSeparatorCommand.instance())
            		oc.add(MenuSeparatorCommand.instance());
            	if (addCV)
            		oc.add(new ComputedValuesCommand(RB.getStringResource("computedValues.txt"), this));
            	if (addTotalsCommand())
            		oc.add(new TotalsCommand(RB.getStringResource("totals.txt"), this));
            	if (addSubsetsCommand())
            		oc.add(new SubsetsCommand(RB.getStringResource("subsets.txt"), this));
            	if (addExceptionHighlightingCommand())
            		oc.add(new RangeTypesCommand(RB.getStringResource("rangeTypes.txt"), this));
            }
            // Export to Excel is considered for every server flavour, including v1.
            if (addExportToExcelCommand())
             oc.add(new ExportToExcelCommand(RB.getStringResource("excel.txt"), Imddb));

            // A trailing separator is removed so the menu never ends with one.
            if (oc.count() > 0 && oc.get(oc.count() - 1) == MenuSeparatorCommand.instance()) {
				oc.removeAt(oc.count() - 1);
			}
            
        } catch (Exception e) { e.printStackTrace(); }
        
        commands = new Command[oc.count()];
         
        for (int c=0; c < commands.length; c++) {
            commands[c] = (Command)oc.get(c);
        }
        
        return commands;
    }
    
    /**
     * Builds the action tuple as an HList of level names, all added with an empty first argument
     * and 0. For a level not under an Axis, or at offset 0 or not found (-1), the list holds only
     * its own name. Otherwise it walks from this level's offset back to 0. For example, axis
     * levels [A, B, C] with this level at C (offset 2) give C, B, A. A TableException yields null.
     */
    public static HList tupleToHList(Level level) {
        
        try {
        
            HList tupleList = new HList();
            ParentNode parentNode = (ParentNode)level.getRootParent();
            
            int depth = 0;
            if(parentNode instanceof Axis)
            	depth = level.getAxisOffset();
            	
            if (depth <=0) {
                tupleList.addItem("", 0, level.getName());
            } else {
                LevelInterface[] axisLevels = ((Axis)level.getRootParent()).getLevels();
                String levelName = null;
                for (int i = depth; i <= axisLevels.length-1 && i >= 0; i--) {
                    Level axisLevel = (Level)axisLevels[i];
                    if (level != null) {
                        levelName = axisLevel.getName();
                    } else {
                        levelName = null;
                    }
                    tupleList.addItem("", 0, levelName);
                }
            }
            return tupleList;
        } catch (TableException te) {return null;}
    }
    
    /**
     * Answers who this level belongs to in the dimension-hierarchy-level 
     * scheme.
     * 
     * @return a <code>DimensionInterface</code>
     */
    public DimensionInterface getDimension() {
        
        DimensionInterface di = null;
        Hierarchy hier = null;
        
        // check whether this level has a hierarchy parent.
        if (getParent() instanceof Hierarchy) hier = (Hierarchy)getParent();
        // if the level does not have a hierarchy parent, get it from the delegate
        else if (getParent() instanceof Level) hier = (Hierarchy)getDelegate().getParent();
        // The dimension is the hierarchy's parent. If the level's parent is neither a Hierarchy
        // nor a Level, the result is null.
        if (hier != null) di = (DimensionInterface)hier.getParent();
        
        return di;
    }
    
    /**
     * The root parent must be an Axis, or the cast fails. The lookup matches this level's name
     * against each axis level and keeps the first hit. If there is no match, axisOffset stays -1
     * and the search runs again on the next call.
     */
    public int getAxisOffset() throws TableException {
        
        if (axisOffset == -1) {
            LevelInterface[] al;
            Axis axis = (Axis)getRootParent();
            al = axis.getLevels();
            if (axisOffset == -1) {
                for (int i=0; i<al.length; i++) {
                    try {
                        String name = this.getName();
                        if (name.equals(al[i].getName())) {
                            axisOffset = i;
                            break;
                        } 
                    } catch (TableException te) {te.printStackTrace();}   
                }
            }
        }
        
        return axisOffset;
    }
    
    public void setAxisOffset(int offset) {
        
        this.axisOffset = offset;
    }
    
    
    /**
     * Answers the number of children of the node.
     * 
     * @return <code>int</code> number of children
     */ 
    public int getMemberCount() throws TableException { 
        
        return countNodeChildren(0);
    }
    
    public MemberInterface getMember(int index) throws TableException {
    	
        return getMembers(index, 1)[0];
    }
    
    /**
     * A count of -1 means every member from index to the end. For example, with 10 members and
     * index 3, 7 members are requested. A null result from the children cache becomes a
     * TableException.
     */
    public MemberInterface[] getMembers(int index, int count) throws TableException {
        
    	if (count == -1) count = getMemberCount() - index;
        SimpleNodeInterface[] nodes = getNodeChildren(index, count);
        if (nodes == null) throw new TableException();
        MemberInterface[] members = new MemberInterface[nodes.length];
        for (int i=0; i<nodes.length; i++) {
            members[i] = (MemberInterface)nodes[i];
        }
        
        return members;
    }
	
	/**
	 * The delegate viewed as a level. Subset, total, computed-value and sort state fall back to it
	 * or mirror into it whenever it is non-null.
	 */
	public LevelInterface getMetaLevel() {
		
        return (LevelInterface)getDelegate();
	}
	
	 /**
	  * Total settings are stored as properties with defaults: TotalEnabled true, TotalState false,
	  * and TotalLabel defaulting to the label field. Each setter marks totals for refresh.
	  */
	 public synchronized boolean isTotalEnabled() {
       
        return ((Boolean) getProperty("TotalEnabled", Boolean.TRUE)).booleanValue(); 
        
	 }
	 
	 public synchronized void setTotalEnabled(boolean state) {
	   
	       setProperty("TotalEnabled", (state ? Boolean.TRUE : Boolean.FALSE));
	       refreshTotal = true;
	 }

    public synchronized boolean getTotalState() { 
        
        return ((Boolean) getProperty("TotalState", Boolean.FALSE)).booleanValue();
        
    }
    
    public synchronized void setTotalState(boolean state) {

        setProperty("TotalState", (state ? Boolean.TRUE : Boolean.FALSE));
        refreshTotal = true;
    }
    
    public synchronized String getTotalLabel() { 
    
        return (String) getProperty("TotalLabel", label);
    
	 }
    
	    public synchronized void setTotalLabel(String label) {

	        setProperty("TotalLabel", label);
	        refreshTotal = true;
	    }
	    
    /**
     * Follows the same steps as getSubset.
     */
    public synchronized Object[] getSubsetMember() { 
        
        if ((_subset==null) && (getMetaLevel() != null) && !refreshSubset) { 
            Level metaLevel = (Level)getMetaLevel();
            Object[] subs = metaLevel.getSubset();
            refreshSubset = metaLevel.refreshSubset;
            return subs; 
        }
        
        return _subset;
    }
    
    /**
     * The meta level's subset is returned only while no local subset is set and refreshSubset is
     * false. The meta level's flag is copied into this one, so once the meta level has a pending
     * subset refresh, later calls stop falling back and return the local value, which may be null.
     */
    public synchronized Object[] getSubset() {
        
        if ((_subset==null) && (getMetaLevel() != null) && !refreshSubset) { 
            Level metaLevel = (Level)getMetaLevel();
            Object[] subs = metaLevel.getSubset();
            refreshSubset = metaLevel.refreshSubset;
            return subs; 
        }
        return _subset;
    }
    
    
    
    /**
     * Nothing changes when Util.arrayEqual reports the new array as equal to the current one. An
     * empty array, or one whose first element is null, clears the local subset. For example, new
     * Object[]{null} stores null, yet still sets refreshSubset.
     */
    public synchronized void setSubset(Object[] subset) {
        
        if (!Util.arrayEqual(_subset, subset)) {
        		if (subset != null && (subset.length == 0 || subset[0] == null))
        			_subset = null;
        		else
        			_subset = subset;
        		refreshSubset = true; 
            }
        }
    
    /**
     * Same fallback rule as getSubset, applied to the drill subset and its own refresh flag.
     */
    public synchronized Object[] getDrillSubset() { 
        
        if ((_drillSubset==null) && (getMetaLevel() != null) && !refreshDrillSubset) { 
            Level metaLevel = (Level)getMetaLevel();
            Object[] drillSubs = metaLevel.getDrillSubset();
            refreshDrillSubset = metaLevel.refreshDrillSubset;
            return drillSubs; 
        }
        
        return _drillSubset;
    }
    
    
    /**
     * Same normalisation as setSubset: an empty array or a leading null clears the local drill
     * subset.
     */
    public synchronized void setDrillSubset(Object[] drillSubset) {
        
       
        if (!Util.arrayEqual(_drillSubset, drillSubset)) {
        		if (drillSubset != null && (drillSubset.length == 0 || drillSubset[0] == null))
        			_drillSubset = null;
        		else
        			_drillSubset = drillSubset;
        		refreshDrillSubset = true; 
            }
        }
    
    /**
     * True when either this level or its meta level has a pending total change.
     */
    public synchronized boolean totalNeedsRefresh() {
        
        boolean refresh = refreshTotal;
        if (getMetaLevel() != null) { 
            refresh = refresh | ((Level)getMetaLevel()).refreshTotal;
        }
        
        return refresh;
    }
    

    /**
     * Writes the flag to the meta level as well, so both levels report the same state afterwards.
     */
    public synchronized void setTotalNeedsRefresh(boolean refresh) {
        
        if (getMetaLevel() != null) {
            Level metaLevel = (Level)getMetaLevel();
            metaLevel.refreshTotal = refresh;
        }
        
        refreshTotal = refresh;       
    }
    
    /**
     * Subset, drill-subset, computed-value and sort refresh queries all OR the local flag with the
     * meta level's flag in the same way.
     */
    public synchronized boolean subsetNeedsRefresh() {
        
        boolean refresh = refreshSubset;
        if (getMetaLevel() != null) {
            refresh = refresh | ((Level)getMetaLevel()).refreshSubset;
        }
        
        return refresh;
    }
    

    public synchronized void setSubsetNeedsRefresh(boolean refresh) {
        
        if (getMetaLevel() != null) {
            Level metaLevel = (Level)getMetaLevel();
            metaLevel.refreshSubset = refresh;
        }
        
        refreshSubset = refresh;
    }

    public synchronized boolean drillSubsetNeedsRefresh() {
        
        boolean refresh = refreshDrillSubset;
        if (getMetaLevel() != null) {
            refresh = refresh | ((Level)getMetaLevel()).refreshDrillSubset;
        }
        
        return refresh;
    }
    

    public synchronized void setDrillSubsetNeedsRefresh(boolean refresh) {
        
        if (getMetaLevel() != null) {
            Level metaLevel = (Level)getMetaLevel();
            metaLevel.refreshDrillSubset = refresh;
        }
        
        refreshDrillSubset = refresh;
    }
    
    /**
     * With no local list and a meta level present, the meta level's list is returned and its
     * refresh flag copied. With a local list, a new list is built without the null (deleted)
     * entries, and each deleted label also removes the last member whose label matches it,
     * ignoring case. So every call prunes members as well as reading. With neither, the result is
     * null.
     */
    public AssociationList getComputedValues() {
        
        
        if (_computedValues == null && getMetaLevel() != null) {
            Level metaLevel = (Level)getMetaLevel();
            AssociationList computedValues = metaLevel.getComputedValues();
            refreshComputedValues = metaLevel.refreshComputedValues;
            return computedValues;
        } else if (_computedValues != null) {
            Object item;
            String key;
            Enumeration enumer = _computedValues.getItems();
            AssociationList asl = new AssociationList();
            int startIndex = 0;
            
            while (enumer.hasMoreElements()) {
                item = enumer.nextElement();
                // getKey receives the item and a running position, so each key is taken from the
                // entry being enumerated.
                key = (String)_computedValues.getKey(item, startIndex++);
            	if (item == null) {
            		// a deleted computed value: drop its member
            		try {
            			for (int i=getMemberCount()-1; i>=0; i--) {
            				if (key.equalsIgnoreCase(getMember(i).getLabel())) {
            					removeNodeChild(i);
            					break;
            				}
            			}
            		} catch (TableException te){}
            	} else {
            		asl.set(key, item);
            	}
            }
            return asl;
        }
        
        return _computedValues;
    }
    
    /**
     * Only with includeDeletes does the caller see the raw local list, including the null deletion
     * marks, and never the meta level's list.
     */
    public AssociationList getComputedValues(boolean includeDeletes) {
    	if (includeDeletes)
    		return _computedValues;
    	else
    		return getComputedValues();
    }

    /**
     * A null or empty argument clears the local list. Otherwise entries are merged into the
     * existing list, so labels absent from the argument are kept. Null keys are skipped. A null
     * value, or a collection holding only "", is stored as null, which marks that label deleted.
     * refreshComputedValues is always set.
     */
    public void setComputedValues(AssociationList computedValues) {
    	
    	if ((computedValues != null && computedValues.count() == 0) || computedValues == null)
    		_computedValues = null;
    	else {
    		if (_computedValues == null) _computedValues = new AssociationList();
    		int cnt = computedValues.count();
    		Object item;
    		String key;
    		OrderedCollection oc;
    		for (int i=0; i<cnt; i++) {
    			key = (String)computedValues.getKey(i);
    			if (key == null) continue;
    			item = computedValues.get(key);
    			oc = null;
    			if (item != null) {
    				oc = (OrderedCollection)item;
    				if (oc.count() == 1 && "".equals(oc.get(0)))
    					oc = null;
    			}
    			_computedValues.set(key, oc);
    		}
    		
    	}
    	
        refreshComputedValues = true;
    }
    
    /**
     * A null expression, or one holding a single null element, stores a deletion mark. For
     * example, {null} marks the label deleted, while {"a","+","b"} stores a new OrderedCollection
     * built from the expression.
     */
    public synchronized void setComputedValue(String label, Object[] expression) {
        
    	if (_computedValues == null)
    		_computedValues = new AssociationList();
    	if (expression != null && (expression.length != 1 || expression[0] != null))
    		_computedValues.set(label, new OrderedCollection(expression, 5));
    	else
    		_computedValues.set(label, null);
        
        refreshComputedValues = true;
    }

    /**
     * Like the other refresh setters, this updates the meta level's flag first and then the local
     * one.
     */
    public synchronized void setComputedValueNeedsRefresh(boolean refresh) {
   
    	if (getMetaLevel() != null) {
    		Level metaLevel = (Level)getMetaLevel();
    		metaLevel.refreshComputedValues = refresh; 
    	}
        refreshComputedValues = refresh;
    }

    public synchronized boolean computedValueNeedsRefresh() {
        
        boolean refresh = refreshComputedValues;
        if (getMetaLevel() != null) {
            refresh = refresh | ((Level)getMetaLevel()).refreshComputedValues;
        }
        
        return refresh;
    }
    
    /**
     * The object is written with temporary state, and the saved flags and drill subset are
     * restored once defaultWriteObject returns. Transient fields such as the sort and style state
     * are not written.
     */
    private synchronized void writeObject(ObjectOutputStream out) 
                                            throws IOException {
        
        boolean totals = refreshTotal;
        boolean subsets = refreshSubset;
        boolean cvals = refreshComputedValues;
        boolean drillsub = refreshDrillSubset;
        boolean sort = refreshSort;
        
        // only serialize subsets if set
        if (_subset != null) {
            for (int i=0; i<_subset.length; i++) {
                if (!_subset[i].equals(null) || !_subset[i].equals("")) {
                    refreshSubset = true;
                    break;
            }
        }
        }
        
        // The drill subset is never written. It is nulled, with its flag cleared, for the write
        // and restored afterwards.
        Object[] saveDrill = _drillSubset;
        if (_drillSubset != null) {
            _drillSubset = null;
            refreshDrillSubset = false;
        }
        
        // only serialize computed values if set
        // any need to refresh any totals
        if (getTotalLabel() != null) refreshTotal = true;
        // getComputedValues is called here as well, so pending deletions also remove members
        // during serialisation.
        if ((getComputedValues() != null) && (getComputedValues().count() > 0)) refreshComputedValues = true;
            
        
        // write out 
        out.defaultWriteObject();
        
        // reset refresh states
        refreshTotal = totals;
        refreshSubset = subsets;
        refreshDrillSubset = drillsub;
        _drillSubset = saveDrill;
        refreshComputedValues = cvals;
        refreshSort = sort;
        
    }
	   
	/**
	 * ParentNode uses this reader as the secondary cache that fetches member ranges on demand.
	 */
	protected StaticCacheInterface createCache() {
	    
	    return new ChildrenReader(); 
	}
    
    /**
     * Lists every member in reader mode "C". The caches are created if absent, or cleared
     * otherwise. YN is set to "C" and both counts to -1 so the count and the members are queried
     * again. All members are then read, and YN is reset to null with a final cache clear, so later
     * reads use the normal mode. Cache failures become TableException.
     */
    public MemberInterface[] getAvailableMembers() throws TableException {

        if (_childrenCache == null) {
            _secondaryCache = createCache();
            _childrenCache = new SequentialCache(_secondaryCache, 400, 100);
        } else {
            try{
                clearCache();
            } catch (CacheException ce) {
                throw new TableException();
            }
        }
        ((ChildrenReader)_secondaryCache).YN = "C";
        ((ChildrenReader)_secondaryCache).count = -1;
        numChildren = -1;
        MemberInterface[] members = getMembers(0,-1);
        ((ChildrenReader)_secondaryCache).YN = null;
        try{
            clearCache();
        } catch (CacheException ce) {
            throw new TableException();
        }
        return members;

    }

    /**
     * Fetches member ranges for the cache. The YN field holds the mode string passed to the
     * table's member and count queries.
     */
    class ChildrenReader extends AbstractChildrenReader {
        
        public String YN = null;
        
        public Object[] getFromCache(long startOrdinal, long endOrdinal, boolean readFully) throws CacheException {
            
            MemberInterface[] memArray = null;
            try {
            	int cnt = Level.this.getMemberCount();
            	// An end of -1, or one past the last member, is clamped. For example, with 50
            	// members, a start of 40 and an end of -1, the end becomes 49 and 10 members are
            	// read.
            	if (endOrdinal == -1 || endOrdinal > cnt - 1) endOrdinal = cnt - 1;
            	cnt = (int)(endOrdinal-startOrdinal+1);
            	// A level rooted under neither an Axis nor a Dimension builds its members from its
            	// axis's dependent indexes. Each index name is parsed to a meta-level member
            	// number, and that member is wrapped as a TotalMember or a Member holding the
            	// dependent list. Without a meta level, this branch leaves the result null.
            	if(!(Level.this.getRootParent() instanceof Axis) && !(Level.this.getRootParent() instanceof Dimension)) {
            		if (Level.this.getMetaLevel() != null) {   
            			int memberId = -1;
            			Axis axis = (Axis)Level.this.getDelegate().getRootParent();
            			HListInterface _indexes = axis.getDependentIndexes((int)startOrdinal, cnt);
            			// The axis may return fewer index entries than requested, so the array is
            			// sized to what came back.
            			if (_indexes.count() < cnt) cnt = _indexes.count();
            			memArray = new MemberInterface[cnt];
            			int idx = 0;
            			for (int i=0; i<cnt; i++) {
            				Member memberLabel = null;
            				memberId = Integer.parseInt(_indexes.getName(i)); //strip all excess zeros added in execution
            				Member delegate = (Member)Level.this.getMetaLevel().getMember(memberId);
            				if (delegate.isTotal()) {
            					memberLabel = new TotalMember(Level.this.Imddb);
            				} else {
            					memberLabel = new Member(Level.this.Imddb);
            				}
            				memberLabel.setOrdinal(0);
            				memberLabel.dependents = _indexes.getList(i);
            				memberLabel.numChildren = memberLabel.dependents.count();
            				memberLabel.setDelegate((ExtendedNodeInterface)Level.this.getMetaLevel().getMember(memberId));
            				memArray[i] = memberLabel;
            			}
            		}
            	} else {
            		// A "C" set by getAvailableMembers is kept. Otherwise the mode is "N" for a
            		// Dimension-rooted level with no delegate, and "Y" in every other case.
            		if (YN == null || YN != "C") {
            			if (Level.this.getRootParent() instanceof Dimension && Level.this.getDelegate() == null) YN = "N";
            			else YN = "Y";
            		}
            		HListInterface hlist = Level.this.Imddb._getMembers(Level.this.getName(), YN, (int)startOrdinal, cnt);
            		if (hlist.count() < cnt) cnt = hlist.count();
            		memArray = new MemberInterface[cnt];
            		for (int j=0; j<cnt; j++) {
            			String name = hlist.getName(j);
            			String label = hlist.getString(j);
            			// An empty or null name falls back to the label. A name starting with
            			// _TOTAL_, after trimming and ignoring case, becomes a TotalMember.
            			// Ordinals continue from the start index, so start 40 gives 40, 41 and so
            			// on.
            			if (name == null || name.equals("")) name = label;
           				Member mem = null;
           				if (name.trim().toUpperCase().startsWith("_TOTAL_")) {
           					mem = new TotalMember(Level.this, name, label, Level.this.Imddb);
           				} else {
           					mem = new Member(Level.this, name, label, Level.this.Imddb);
           				}
           				mem.setOrdinal((int)startOrdinal+j);
           				memArray[j] = mem;
           			} 
            	}
            } catch (TableException te) {throw new CacheException(te);}
            
            return memArray;
        }

        /**
         * The count is cached, with -1 meaning unknown. A level whose parent is a Level counts its
         * delegate's children. Any other level asks the table, using the current YN, or choosing
         * "N" or "Y" as getFromCache does when YN is null.
         */
        public int count() {
            if (count == -1) {
                if (Level.this.getParent() instanceof Level) {
                    count = ((ParentNode)Level.this.getDelegate()).countNodeChildren(0);
                } else {
					if (YN == null) {
						if (Level.this.getRootParent() instanceof Dimension && Level.this.getDelegate() == null) YN = "N";
						else YN = "Y";
					}
                    count = Level.this.Imddb._getMemberCount(Level.this.getName(), YN);
                }
            }
            return count;
        }
        
    }
    
	/**
	 * Both checks compare the name ignoring case.
	 */
	public boolean isAnalysisLevel() {
        return getName().equalsIgnoreCase("_ANLSYS_");
	}
	
	public boolean isStatisticLevel() {
        return getName().equalsIgnoreCase("_STATS_");
	}
	
	/**
	 * Returns 0; no top N or bottom N subset is tracked here.
	 * @return 0
	 */
	public int getTopBottomN() {
		return 0;
	}
	
	/**
	 * Sort this level.
	 * See LevelInterface for valid sort constants.
	 * 
	 * @param order sort order
	 */
	public void sort(int order) {
		
		// Only a change of order has an effect. setSortOrder marks a pending sort, and a V2 table
		// sorts at once and clears it. For other tables it stays pending for sortNeedsRefresh.
		if (_sortOrder != order) {
			setSortOrder(order);
			if (Imddb instanceof MultidimensionalTableV2Interface) {
				((MultidimensionalTableV2Interface)Imddb).sort(this, order);
				refreshSort = false;
			}
		}
	}
	
	/**
	 * Returns the Sort Order for this Level. 
	 * 
	 * 1 = descending
	 * 2 = ascending
	 * 3 =  reset
	 * 4 =  none
	 * 
	 * @return int Sort Order
	 */
	public int getSortOrder() {
		
		return _sortOrder;
	}
	
	/**
	 * Sets the Sort Order for this Level.
	 * 
	 * 1 = descending
	 * 2 = ascending
	 * 3 =  reset
	 * 4 =  none
	 * 
	 */
	public void setSortOrder(int order) {
		
		// When this is the last level of axis 1, axis 0's sort identifier is cleared. refreshSort
		// is set even if the axis lookup throws a TableException.
		if (_sortOrder != order) {
			try {
				_sortOrder = order;
				if(getRootParent() instanceof Axis) {
					Axis parentAxis = (Axis)getRootParent();
					if (parentAxis.getOrdinal()== 1) {
						Axis axis = (Axis)Imddb.getAxis(0);
						LevelInterface[] levels = parentAxis.getLevels();
						if(levels[levels.length-1].equals(this)) {
							axis.setSortIdentifier(null);
						}

					}
				}
			} catch (TableException te) { }
			refreshSort = true;
		}
		
	}

	public synchronized void setSort(boolean refresh) {
        if (getMetaLevel() != null) {
            Level metaLevel = (Level)getMetaLevel();
            metaLevel.refreshSort = refresh;
        }
        refreshSort = refresh;
		
	}
	
    public synchronized boolean sortNeedsRefresh() {
        
        boolean refresh = refreshSort;
        if (getMetaLevel() != null) {
            refresh = refresh | ((Level)getMetaLevel()).refreshSort;
        }
        
        return refresh;
	}
    
	/**
	 * Sets the node sort direction
	 * 
	 * @param direction sort direction
	 */
	public void setSortDirection(String direction) {
		// Matches the English word or the RB string, ignoring case: descending gives 1, ascending
		// 2, and reset 3. None gives 4, but only the English word is matched. Null and any other
		// text leave the order unchanged.
		if(direction != null) {
			if(!direction.equalsIgnoreCase("descending") &&
					!direction.equalsIgnoreCase(com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("descending.txt")))
			{
				if(!direction.equalsIgnoreCase("ascending") &&
					!direction.equalsIgnoreCase(com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("ascending.txt")))
				{
					if(direction.equalsIgnoreCase("reset") || 
							direction.equalsIgnoreCase(com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("reset.txt"))) {
						setSortOrder(3);
					}
					else if(direction.equalsIgnoreCase("None")) {
						setSortOrder(4);
					}
				}
				else {
					setSortOrder(2);
				}
			}
			else {
				setSortOrder(1);
			}
		}
	}
	
	/**
	 * Answers a String representation of sort direction
	 * returns null if no sort direction is set
	 * 
	 * @return String sort direction
	 */
	public String getSortDirection() {
		// Maps codes 1 to 4 back to display text. For any other code, the last computed text is
		// returned, which is null before the first mapping.
		int order = getSortOrder();
		if(order == 1) {
			_sortDirection = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("descending.txt"); //Sort order is Descending
		}
		else if(order == 2) {
			_sortDirection = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("ascending.txt"); //Sort Order is Ascending
		}
		else if(order == 3) {
			_sortDirection = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("reset.txt"); //Sort Order is Reset
		}
		else if(order == 4) {
			_sortDirection = "None"; //Sort Order is None
		}		
		
		return _sortDirection;
	}
	
	public StaticPropertyBagInterface getTotalCellStyle() {
		
		return _cellStyles;
	}
	
	/**
	 * The old and new styles are passed to firePropertyChange only when the level has a table, but
	 * totals are marked for refresh either way.
	 */
	public void setTotalCellStyle(StaticPropertyBagInterface cellStyles) {
		
		StaticPropertyBagInterface oldStyles = _cellStyles;
		_cellStyles = cellStyles;
		refreshTotal = true;
		if (this.Imddb != null)
			Imddb.firePropertyChange("totalCellStyle", oldStyles, _cellStyles);
	}
	
	public StaticPropertyBagInterface getTotalLabelStyle() {
		
		return _labelStyles;
	}
	
	public void setTotalLabelStyle(StaticPropertyBagInterface labelStyles) {
		
		StaticPropertyBagInterface oldStyles = _labelStyles;
		_labelStyles = labelStyles;
		refreshTotal = true;
		if (this.Imddb != null)
			Imddb.firePropertyChange("totalLabelStyle", oldStyles, _labelStyles);
	}
	
}
