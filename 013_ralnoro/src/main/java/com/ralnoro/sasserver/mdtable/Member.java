/*
 * Models one member label on an axis of a multidimensional table, wrapping a delegate member of a
 * level and holding a hierarchical list of dependents that describes its subtree. The nested
 * reader turns that list into child members on demand, giving each child its own slice of the
 * list, so dependents must be set before children are read. Coordinate methods map the member to
 * the first and last axis positions its subtree covers, by building a label path from the axis
 * root down to a leaf. Command methods turn server-supplied action texts into menu commands, while
 * the sort methods keep one member per axis as the sort identifier, together with its top/bottom
 * N.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.CacheException;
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

public class Member extends ParentNode implements MemberInterface, AxisLabelInterface, CommandsInterface, Command, SortInterface 
{
    static final long serialVersionUID = -6216443228442630210L;

    /**
     * Each item name is parsed as an index into the next axis level, and getList(i) becomes the
     * dependents of the i-th child, so count() here is this member's child count.
     */
    public transient HListInterface dependents;
    
    /**
     * Both coordinates are recomputed on every call; -1 means no position was found.
     */
    private transient int _minCoordinate;
    private transient int _maxCoordinate;
    
    protected transient String _sortDirection;
    protected transient int _sortOrder;
    
    /**
     * Top/bottom N; read through the sort identifier member held by the axis rather than from this
     * instance.
     */
    private transient int _N;
    
    protected static final String RB_KEY = "Member.";
    
    
    /**
     * A member that is its own parent marks the top of a detached chain; the parent-walking loops
     * in this class stop at a node equal to its own parent.
     */
    public Member(MultidimensionalTableInterface mdDelegate)
    {
        super(mdDelegate);
        this.parent = this;                
        reset();
    }
    
	public Member(Level level, MultidimensionalTableInterface mdDelegate)
	{
	    super(mdDelegate);
        setParent(level);
        reset();
	}
	
	public Member(Member member, MultidimensionalTableInterface mdDelegate)
	{
	    super(mdDelegate);
        reset();
        setParent(member);
	}
	
	public Member(ExtendedNodeInterface member, MultidimensionalTableInterface mdDelegate)
	{
	    super(mdDelegate);
	    reset();
        setDelegate(member);
	}
	

	public Member(Level level, String name, String label, MultidimensionalTableInterface mdDelegate) throws TableException
	{
		super(mdDelegate);
		reset();
	    setParent(level);
		setName(name);
		setLabel(label);
	}
	
	

    /**
     * Skips reset(), so the coordinates start at 0 rather than -1 and dependents stay null.
     */
    Member(String name)
    {
        super(name);
    }
    
    public void reset()
    {
        dependents = null;
        _minCoordinate = -1;
        _maxCoordinate = -1;
        try
		{
			// A failure to clear the cache is ignored; the member is still usable and children are
			// simply re-read.
			clearCache();
		}
		catch(CacheException te)
		{
		    // do nothing here...
		}
	    
    }
	
    /**
     * 	@return the Level that the member belongs to; 
     *    possibly null
	 */
	public LevelInterface getLevel()
	{
	    // When the chain ends in a member instead of an axis, the member is detached and its level
	    // comes from the delegate; otherwise the direct parent is cast to a level.
	    LevelInterface level = null;
	    ExtendedNodeInterface root = getRootParent();
	    if(root instanceof MemberInterface)
        {
	        if(getDelegate() != null)
                level = ((MemberInterface)getDelegate()).getLevel();
            else
                level = null;
        }
	    else
	        level = (LevelInterface)getParent();
	    
	    return level;
	}
	
	
	
	public void setParent(ExtendedNodeInterface parent)
	{
	    this.parent = parent;
	}

	public AxisInterface getAxis()
    {
	    ExtendedNodeInterface root = getRootParent();
	    // A detached chain has a member as its root, so the axis is found through the delegate's
	    // own tree.
	    if(root instanceof MemberInterface && getDelegate() != null)
	        root = getDelegate().getRootParent();
	    
	    return (root instanceof AxisInterface) ? (AxisInterface)root : null;	
    }
	

	public MemberInterface getMember()
    {
	    return (MemberInterface)getDelegate();
    }

	
    

	public int getMinimumCoordinate()
    {   
	    Axis axis = (Axis)getAxis();
	    _minCoordinate = -1;

	    int axisDepth = -1;
	    if(axis != null)
	    {
	        try
	        {
	            axisDepth = axis.getLevels().length;	            
	        }
	        catch(TableException te)
	        {
	            axisDepth = -1;
	        }
	    }
	    
	    
	    // On a one-level axis the coordinate is just the delegate's ordinal within its level.
	    if(axisDepth == 1)  // single lvl axis
	    {	        
	        _minCoordinate = getDelegate().getOrdinal();	 
	    }
	    else if(getOrdinal() == 0 && axisDepth == 2)  // first lvl of a two lvl axis
	    {	        
			// For a first-level member of a two-level axis whose children are only partly cached
			// (last child cached, first not), the minimum is derived from the maximum, e.g.
			// maximum 9 with 4 dependents gives 9 - 4 + 1 = 6.
			if(dependents != null)
			{
				int depCount = dependents.count();
				
				try 
				{
					if(_childrenCache != null &&
					   _childrenCache.cacheContainsKey(0L) == false && 
					   _childrenCache.cacheContainsKey(depCount-1) && depCount > 0 )
					{
					   // No endless recursion: getMaximumCoordinate calls back here only when key
					   // 0 is cached, and then this branch is not taken.
					   _minCoordinate = getMaximumCoordinate() - depCount + 1;
					}
				}
				catch(CacheException ce)
				{
					_minCoordinate = -1;
				}			
			}
	    }
	    	    
	    // Fallback: build the full label path from the axis root through this member down its
	    // first children to a leaf, and ask the axis for that path's coordinate.
	    if(_minCoordinate == -1 && axis != null)
	    {
            try 
            {
                ExtendedNodeInterface label = this;
                ExtendedNodeInterface root = getRootParent();
                OrderedCollection oc = new OrderedCollection();
                oc.add(label);
                
                // Each ancestor is added at index 0, so the collection ends up ordered from the
                // root down to this member.
                while(label != root)
                {
                    label = label.getParent();
                    oc.add(label, 0);
                }
                
                label = this;
                
                while(label.isLeafNode() == false)
                {
                    label = (ExtendedNodeInterface)label.getNodeChild(0);
                    
                    if(label==null)
                        break;
                    
                    oc.add(label);
                }
                
                _minCoordinate = axis.getAxisCoordinate(oc);
            }
            catch (TableException te) 
            {
                // On failure the coordinate stays -1.
                te.printStackTrace();
            }
	    }
            	    
	    return _minCoordinate;
    }
	
	public int getMaximumCoordinate()
	{
	    Axis axis = (Axis)getAxis();
	    _maxCoordinate = -1;

	    
	    int axisDepth = -1;
	    if(axis != null)
	    {
	        try
	        {
	            axisDepth = axis.getLevels().length;	            
	        }
	        catch(TableException te)
	        {
	            axisDepth = -1;
	        }
	    }
	    
        // Same single-level case as the minimum.
        if(axisDepth == 1)  // single lvl axis
        {
            _maxCoordinate = getDelegate().getOrdinal();     
        }	    
	    else if(getOrdinal() == 0 && axisDepth == 2) // first lvl of a two lvl axis
	    {	        
			try 
			{
				if(dependents != null)
				{
					int depCount = dependents.count();
					// Mirror of the minimum shortcut: when the first child is cached, the maximum
					// is the minimum plus the dependents count minus 1, e.g. minimum 6 with 4
					// dependents gives 9.
					if(_childrenCache != null &&
					   _childrenCache.cacheContainsKey(0L) && depCount > 0 )
					{
					   _maxCoordinate = getMinimumCoordinate() + depCount - 1;
					}
				}
			}
			catch(CacheException ce)
			{
				_maxCoordinate = -1;
			}			
	    }
	    	            	    
	    if(_maxCoordinate == -1 && axis != null)
	    {
            try 
            {
                ExtendedNodeInterface label = this;
                // The ordinal is the member's depth on the axis, so depth + 1 nodes (this and its
                // ancestors) form the upper part of the path; ordinal 1 adds the parent, then
                // this.
                int depth = label.getOrdinal();       
                OrderedCollection oc = new OrderedCollection();
                
                for(int i=depth; i>=0; i--)
                {
                    oc.add(label, 0);
                    label=label.getParent();
                }

                label = this;
                // Descends through the last child at each step, so the path ends at the last leaf
                // under this member.
                while(label.isLeafNode() == false)
                {
                    label = (ExtendedNodeInterface)label.getNodeChild(label.getNodeChildCount()-1);
                    
                    if(label==null)
                        break;
                    
                    oc.add(label);
                }
                _maxCoordinate = ((Axis)getAxis()).getAxisCoordinate(oc);
            }
            catch (TableException te) 
            {
                te.printStackTrace();
            }
	    }

	    
        return _maxCoordinate;
	}

    
	
	
	
	
	public Command[] getCommands() 
	{
		// Tables of the third interface version build their menu entirely in MDCommand; the code
		// below serves older versions.
		if(Imddb instanceof MultidimensionalTableV3Interface)			
			return MDCommand.getCommands(this);		
		
		
        String[] actions = null;
        Command[] commands = null;		
        OrderedCollection oc = new OrderedCollection();
        
        try
        {
		    
            boolean addCV = false;
            if(isV2Interface)
                _commandsMask = ((MultidimensionalTableV2Interface)Imddb).getCommandsMask();
            
            
            
            
            
            boolean v1Server = false;
            boolean v11Server = false;
            boolean needsSeparator = false;
            
            // The server is asked for actions with this member's label path and the ordinal of the
            // delegate's axis.
            HList tupleList = tupleToHList(this);
		    int axis = getDelegate().getRootParent().getOrdinal();
	        actions = Imddb._getActions(axis, tupleList);
	        
			if(actions == null)
				actions = new String[0];
				
			// the last action tells which kind of server supplied the actions
			if(actions.length > 0)
			{
				ExtendedNodeInterface p = getParent();
				ExtendedNodeInterface prevp = null;
				
				// For a statistic level, climb to the topmost ancestor (the node that is its own
				// parent) so its name can also be matched against the last action.
				if(((Level)getLevel()).isStatisticLevel())
				{
					while(p != null)
					{
						prevp = p;
						p = prevp.getParent();
						if(prevp.equals(p))
							break;
					}
				}
				
				
			    // The last action identifies the server kind: exactly the range-types text means
			    // v1, while containing the level name or the top ancestor's name means v11.
			    if(actions[actions.length-1].equals(RB.getStringResource("rangeTypes.txt")))
			    {
			        v1Server = true;
			    }
			    else if(actions[actions.length-1].indexOf(getLevel().getName()) >= 0)
			    {			        
			        v11Server = true;
			    }
			    else if(prevp != null && actions[actions.length-1].indexOf(((ParentNode)prevp).getName()) >= 0)
			    {			        
			        v11Server = true;
			    }
			}
			

			if(v1Server == false && v11Server == false && isV2Interface)
			{
			    String label = getLabel();			    
			    if(getName().equals("_ANLSYS_"))
			        label = RB.getStringResource("anlsys.txt");
			    else if(getName().equals("_STATS_"))
			        label = RB.getStringResource("stats.txt");
			    
			    
			    if(!label.equals(RB.getStringResource("stats.txt")))
			    {
			        if(actions.length > 0)
		                if(actions[actions.length-1].indexOf(label) < 0) 
		                	needsSeparator = true;
			    }
			}
						
				
	    	// Known action texts become specific commands, each gated by its add...Command check;
	    	// any other text becomes a generic MDCommand.
	    	for (int i = 0; i < actions.length; i++)
	
	        {
	        	if (actions[i].equals(RB.getStringResource("showDetail.txt"))) 
	        	{
	
					if (addShowDetailDataCommand())        	
						oc.add(new ShowDetailCommand(actions[i], this));
	        	}
				else if(actions[i].equals(RB.getStringResource("computedValues.txt"))) 
				{
					// Computed values are not added here; the flag defers it so the command is
					// appended later in a fixed position.
					if(addComputedValuesCommand())
					    addCV = true;
				}
				else if(actions[i].equals(RB.getStringResource("totals.txt")) && addTotalsCommand()) 
				{
					oc.add(new TotalsCommand(actions[i], this));
				}
				else if(actions[i].equals(RB.getStringResource("subsets.txt")) && addSubsetsCommand()) 
				{
					oc.add(new SubsetsCommand(actions[i], this));					
				}
	    		else if (actions[i].equals("_SEPARATOR")) 
	    		{
	    			// We don't need to add a separator if there are no commands yet
					// or if the last one is a separator.											
					if(oc.count() > 0)
	    			{
	    				// Consecutive separators collapse into one, and a leading separator is
	    				// dropped.
	    				if(!oc.get(oc.count()-1).equals(MenuSeparatorCommand.instance()))
							oc.add(MenuSeparatorCommand.instance());
	    			}
	    		}
	    		else if(actions[i].equals(RB.getStringResource("rangeTypes.txt")) && addExceptionHighlightingCommand()) 
	            {
	    			oc.add(new RangeTypesCommand(actions[i], this));	    			
	            }
	    		else 
	            {
	                oc.add(new MDCommand(actions[i], this));
	            }
	        }	        
	        
		    
	        // Tables without the V2 interface always offer computed values.
	        if(isV2Interface == false)
	            addCV = true;
	        
				
			// For non-v1 servers a separator is added, then the level name command (unless the
			// server is v11 or the level is an analysis level), then the standard commands in a
			// fixed order.
			if (v1Server == false)					
			{			            
			    // append SEPARATOR if command list does not end with one currently...
			    if(oc.count() > 0)
				{
					if(oc.get(oc.count()-1).equals(MenuSeparatorCommand.instance()) == false)
						oc.add(MenuSeparatorCommand.instance());
				}
				
				if(v1Server == false && v11Server == false && ((Level)getLevel()).isAnalysisLevel() == false)	
				{
				    oc.add(new LevelNameCommand(this));
				    oc.add(MenuSeparatorCommand.instance());
				}
			    
			    if(addCV)
			        oc.add(new ComputedValuesCommand(RB.getStringResource("computedValues.txt"), this));
			    if(addTotalsCommand())
			        oc.add(new TotalsCommand(RB.getStringResource("totals.txt"), this));
				if(addSubsetsCommand())
					oc.add(new SubsetsCommand(RB.getStringResource("subsets.txt"), this));					
				if(addExceptionHighlightingCommand())
           			oc.add(new RangeTypesCommand(RB.getStringResource("rangeTypes.txt"), this));
				
			
			}
        	
	    
	    
		    
        	if(addExportToExcelCommand()) 
	    	{
	            oc.add(new ExportToExcelCommand(RB.getStringResource("excel.txt"), Imddb));
	    	}
			
			// A trailing separator is removed so the menu never ends with one.
			if(oc.get(oc.count()-1) == MenuSeparatorCommand.instance())
			{
			    oc.removeAt(oc.count()-1);
			}
  
            
        }
        catch(Exception e)
        {
            // Any exception is printed and the commands gathered up to that point are still
            // returned.
            e.printStackTrace();
        }
		commands = new Command[oc.count()];
		for(int c=0; c<commands.length; c++)
		    commands[c] = (Command)oc.get(c);
		
		return commands;
	}
  
    
  
  	    
    /**
     * Only the last member of the tuple is used, since its parent chain already carries the outer
     * labels; an empty tuple or any failure yields null.
     */
    public synchronized String[] getActions(MemberInterface[] tuple) throws TableException
    {
        String[] retval = null;
        
        try
        {
            HList tupleList = tupleToHList((ParentNode)tuple[tuple.length-1]);		
            retval = Imddb._getActions(((ParentNode)tuple[tuple.length-1]).getDelegate().getRootParent().getOrdinal(), tupleList);
        }                        
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return retval;
    }
  	
  
	
	/**
	 * Walks from the member up through ordinal + 1 nodes, adding each label at index 0 with its
	 * delegate's parent name as the level name, so ordinal 1 gives two items: parent first, then
	 * member.
	 */
	public static HList tupleToHList(ParentNode member)
	{
	    ParentNode node = member;
	    int depth = member.getOrdinal();
		HList tupleList = new HList();
		String levelName=null;
		ParentNode level = null;
		
        for (int i=depth; i>=0; i--) 
        									
        {
            level = (ParentNode) node.getDelegate().getParent();
            if(level != null)
                levelName = level.getName();
            else
                levelName = null;
            
	        tupleList.addItem(node.getLabel(), 0, levelName);
            node = (ParentNode) node.getParent();
        }
		
		return tupleList;
	}
    
  	
	/**
	 * Creates the reader that supplies this member's children.
	 */
	protected StaticCacheInterface createCache()
	{
	    return new ChildrenReader();	
	}

	
	/**
	 * Also stores the dependents count in numChildren; returns index when it lies between 1 and
	 * count - 1, otherwise the full count, e.g. count 10 gives 4 for index 4 and 10 for index 0 or
	 * 12.
	 */
	public int countNodeChildren(int index)
	{
		if(dependents != null)
			numChildren = dependents.count();
		else
			numChildren = 0;
		
		return (index > 0 && numChildren > index) ? index : numChildren;
	}

  	
	/**
	 * Members are equal when they are the same object, or when their innermost delegates share a
	 * name and parent and their own parent chains compare equal recursively.
	 */
	public boolean equals(Object object)
	{
		boolean isEqual=false;
		
		if(object == null)
			return false;
		else
		    isEqual = (this == object);
		
		if(!isEqual && (object instanceof ExtendedNodeInterface)) 
		{
			ParentNode node = (ParentNode)object;
			ParentNode granddad1, granddad2;
		
			granddad1 = (ParentNode)node.getDelegate();
			granddad2 = (ParentNode)getDelegate();

            // The delegate chain is followed to its end; a node without a delegate is compared as
            // itself.
            if(granddad1 == null)
                granddad1 = node;
            else
                while((granddad1.getDelegate() != null))
                    granddad1 = (ParentNode) granddad1.getDelegate();
		
                    
            if(granddad2 == null)
                granddad2 = this;
            else
                while((granddad2.getDelegate() != null))
                    granddad2 = (ParentNode) granddad2.getDelegate();
		
		
		
		
			if(!(granddad2.getName().equals(granddad1.getName())))
			   isEqual = false;
			else if(granddad2.getParent() == null || granddad1.getParent() == null)
				isEqual = true;			
			else if(!(granddad2.getParent().equals(granddad1.getParent())))
			   isEqual = false;
			else
			{
				ParentNode p1 = (ParentNode)node.getParent();
				ParentNode p2 = (ParentNode)getParent();
				
				// At the top of a chain (no parent or self-parented) both sides must end the same
				// way: both parents identical, or both nodes self-parented.
				if(p1==null || p2==null || p1==node || p2==this)
				{
					if(p1 != p2 && (p1 != node || p2 != this) )
					{
					    isEqual = false;
					}
					else
						isEqual = true;
				}
				else
					isEqual = p1.equals(p2);
			}
		}		
		
		return isEqual;					
	}
		
	
	

	public int getTopBottomN() 
	{
	    try
	    {
	        // Reads from the sort identifier of axis 0, the axis on which sort() acts; any failure
	        // or mismatch gives 0.
	        Axis a = (Axis)Imddb.getAxis(0);
	        AxisLabelInterface al = a.getSortIdentifier();
	        if(al != null && equalsLabel(al))
	            return ((Member)al)._N;
	    }
	    catch(TableException te)
	    {
	    }
	    
		return 0;
	}

	public void setTopBottomN(int N) 	
	{
	    // The value is kept locally and copied onto the axis's sort identifier when that
	    // identifier matches this member's label path.
	    _N = N;
	    
	    Axis a = (Axis)getAxis();
	    if(a != null)
	    {
			Member al = (Member)a.getSortIdentifier();
			try
			{
				if(al != null && equalsLabel(al))
				{
					al._N = N;
				}
			}
			catch(TableException te)
			{
				
			}
	   }
	}
	
	
	
	public void setSortOrder(int order)
	{
	    // Codes: 1 descending, 2 ascending, 3 reset, 4 none.
	    Level l = (Level)getLevel();
	    	    
	    _sortOrder = order;
	    
		if(l != null)
		{
		   if(l.isStatisticLevel())
		   {
			  // N is saved before clearing other axes' level sorts and restored afterwards, so the
			  // new sort identifier receives this member's N.
			  int saveN = _N;

			  clearLevelSort(false);
			  
			  Axis a = (Axis)getAxis();
			  if(a != null)
			  {
				  Member al = (Member)a.getSortIdentifier();
				  try 
				  {
					 // A different member that held the sort is reset to order 3 with N 0, so only
					 // one member per axis shows a sort.
					 if(al != null && !equalsLabel(al))
					 {
					 	// reset the sort of the previous sort label
					 	al.setSortOrder(3);
						al.setTopBottomN(0);
				   	 }
				   
					_N = saveN;
					// The sort identifier is a detached copy (same delegate and ordinal) whose
					// ancestors are copied too, until the parent is null or its label is the same
					// object as the last copy's label.
					Member m = new Member(this.getImddb());
					m.setDelegate(getDelegate());
					m.setOrdinal(getOrdinal());
					m.setTopBottomN(_N);
				   
					if(getDelegate() != null)
					{
						ParentNode parent = (ParentNode)getParent(); 
						ParentNode member = m;
						ParentNode mParent;
						while(parent != null && parent.getLabel() != member.getLabel())
						{
							mParent = new Member(parent.getImddb());
							mParent.setDelegate(parent.getDelegate());
							mParent.setOrdinal(parent.getOrdinal());
							member.setParent(mParent);
							member = mParent;
							parent = (ParentNode)parent.getParent();
						}
					}

					a.setSortIdentifier(m);
				  }
				  catch(Exception e)
				  {
				  }						
			  }
		   }
		   
		   // The level's sort order is set for every kind of level, after any statistic-level
		   // bookkeeping above.
		   l.setSortOrder(order);
    	}		
	}

    public void sort(int order)
    {
        // Only members on axis 0 can be sorted; other axes return without action.
        if(getAxis() == null || ((Axis)getAxis()).getOrdinal() != 0)
            return;
        
        LevelInterface l = getLevel();
        
        if(l != null && (l instanceof Level) &&
           (((Level)l).isStatisticLevel() || ((Level)l).isAnalysisLevel()))
        {            
            // The tuple holds ordinal + 1 members, outermost ancestor at index 0, e.g. ordinal 2
            // fills three slots with grandparent, parent, this.
            int depth = getOrdinal() + 1;
        	MemberInterface[] mi = new MemberInterface[depth];
        	
        	ParentNode m = this;
    		for(int i=depth-1; m != null && i >=0; i--)
			{
				if(m instanceof Member)
				{
					mi[i] = (Member)m;
					m = (ParentNode)((Member)m).getParent();
				}
			}
    		            
            // Only V2 tables perform the sort; older tables ignore the request.
            if(Imddb instanceof MultidimensionalTableV2Interface)
                ((MultidimensionalTableV2Interface)Imddb).sort(mi, order);
        }
    }

	/**	Sets the sort order from its display text
	 * (descending, ascending, reset or "None").
	 * @param direction the sort direction text; ignored if null or unknown
	*/
	public void setSortDirection(String direction)
	{	
	    if(direction != null)
	    {
			// Text comparison ignores case, and only the literal "None" is not taken from
			// resources.
			if(direction.equalsIgnoreCase(com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("descending.txt")))
			    setSortOrder(1);
			else if(direction.equalsIgnoreCase(com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("ascending.txt")))
			    setSortOrder(2);
			else if(direction.equalsIgnoreCase(com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("reset.txt")))
			    setSortOrder(3);
			else if(direction.equalsIgnoreCase("None"))
			    setSortOrder(4);
	    }
	}

	public String getSortDirection()
	{
	    // An order outside 1 to 4 leaves the previous text in place, which may be null.
	    int so = getSortOrder();
	    
	    if(so == 1)
	        _sortDirection = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("descending.txt");
	    else if(so == 2)
	        _sortDirection = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("ascending.txt");
	    else if(so == 3)
	        _sortDirection = com.ralnoro.sasserver.mdtable.commands.RB.getStringResource("reset.txt");
	    else if(so == 4)
	        _sortDirection = "None";
	    	
	    return _sortDirection;
	}

	/**
	 * Returns the sort order
	 * @return 1 for descending, 2 for ascending,
	 *          3 for reset, 4 for none
	 */
	public int getSortOrder()
	{
	    Level l = (Level)getLevel();
	    
	    
	    // For a statistic level the order depends on whether this member holds the sort identifier
	    // of axis 0.
	    if(l != null && l.isStatisticLevel())
	    {	        
		    try
		    {		        
		        Axis a = (Axis)Imddb.getAxis(0);
		        AxisLabelInterface al = a.getSortIdentifier();
			    if(al == null)
			    {
				        // With no identifier, reset (3) is reported unless the last level of axis
				        // 1 has an active sort, in which case this member reports none (4).
				        _sortOrder = 3;
 		
					    Axis rowAxis = (Axis)Imddb.getAxis(1);
					    LevelInterface[] ls = rowAxis.getLevels();
					    if(ls != null && ls.length>0)
					    {
					        Level level = (Level)ls[ls.length-1];
							if(level.getSortOrder() != 4 && level.getSortOrder() != 3)
									_sortOrder = 4;
	   				    }
			    }
		    	else if(al != null && equalsLabel(al))
				{
			    	l = (Level)((Member)al).getLevel();
					if (l != null)					
						_sortOrder = l.getSortOrder();
				}	
				else 
				{
					// Another member holds the sort, so this one reports none.
					_sortOrder = 4;
				}
		    }
		    catch(TableException te)
		    {
		    }
	    }				
	    else if(l != null)
		{			      
			_sortOrder = l.getSortOrder();
		}			
		// If an exception occurs, the previously stored order is returned.
		return _sortOrder;
	}
		
	private boolean equalsLabel(AxisLabelInterface al) throws TableException
	{
	    // Two members match when their labels and ordinals agree and both parent chains carry the
	    // same labels up to the top node.
	    boolean isEqual = true;
	    
		if(al == null || !(al instanceof Member))
			isEqual = false;
		else if(!Util.unequal(getLabel(), al.getLabel()) && getOrdinal() == ((Member)al).getOrdinal())
		{
		    ParentNode p = (ParentNode)getParent();
			ParentNode alp = (ParentNode)((Member)al).getParent();
			
			while(true)
			{
			    if(!Util.equal(p.getLabel(),alp.getLabel()))
				{
					isEqual = false;
					break;
				}

				// The chains must reach their self-parented top at the same step; if only one
				// does, they differ.
				if(p.equals(p.getParent()))
				{
					if(alp.equals(alp.getParent()))
						isEqual = true;
					else
						isEqual = false;						
					break;
				}
				else if(alp.equals(alp.getParent()))
				{
					if(p.equals(p.getParent()))
						isEqual = true;
					else
						isEqual = false;
					break;		
				}

				p = (ParentNode)p.getParent();
				alp = (ParentNode)alp.getParent();
			}
		}
		else
			isEqual = false;
		
		return isEqual;
	}

	
	private void clearLevelSort(boolean statLevelOnly)
	{
		try
		{
			AxisInterface[] axes = Imddb.getAxes(0,-1);
			
			for(int j=0,i=0; i<axes.length; i++)
			{				
				// Each axis other than this member's gets the sort of its last level set to
				// "None"; with statLevelOnly true nothing changes.
				if(axes[i].equals(getAxis()) == false)
				{
					Axis a = (Axis)axes[i];
					LevelInterface[] ls = a.getLevels();
					if(ls != null && ls.length>0)
					{
						if (!statLevelOnly)
							((Level)ls[ls.length-1]).setSortDirection("None");								 	  	
					}
				}
			}
		}
		catch(TableException te)
		{
		}
	}

    public boolean isExecutable()
    {
        // Executable only while attached to an axis, since commands and sorting need one.
        return (getAxis() != null);
    }
    
    public boolean isUndoable()
    {
        return false;
    }
    
    public void undo() throws IllegalStateException
    {
        // Always throws, matching isUndoable returning false.
        throw new IllegalStateException();
    }
    
    public Object clone() throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException();
    }

    /**
     * The argument is ignored; the default command runs with null, and nothing happens when no
     * default exists or lookup fails.
     */
    public void execute(Object object) 
    {        
        Command defaultCommand;
        try 
        {
            defaultCommand = getDefaultCommand();
            if(defaultCommand != null)
            {
                defaultCommand.execute(null);
            }
        } 
        catch (TableException te) 
        {
        }
    }

    private Command getDefaultCommand() throws TableException
    {    
        String action = null;
        String defaultAction = null;
        long defaultActionMask = 0;
        
                
        int version = 1;
        if(Imddb instanceof MultidimensionalTableV3Interface)
            version = 3;
        else if(Imddb instanceof MultidimensionalTableV2Interface)
            version = 2;
        
        
        // V3 tables match a command by action mask; a mask of zero or below means no default.
        if(version == 3)
        {
            defaultActionMask =((MultidimensionalTableV3Interface)Imddb).getDefaultActionMask();
            if(defaultActionMask > 0)       
            {
                Command[] c = MDCommand.getCommands(this);
                if(c != null && c.length > 0)
                {
                    for(int i=0; i<c.length; i++)
                    {
                        if((c[i] instanceof MDCommand) && ((MDCommand)c[i]).getMask() == defaultActionMask)
                            return c[i];
                    }
                }
            }
        }
        else if(version == 2)
        {
            defaultAction = ((MultidimensionalTableV2Interface)Imddb).getDefaultAction();
        
            // V2 tables match command text case-insensitively, and "NOT_SUPPORTED" means no
            // default; V1 tables never have one.
            if(defaultAction != null && (defaultAction.equals("NOT_SUPPORTED") == false) )
            {
                Command[] c = MDCommand.getCommands(this);
                if(c != null && c.length > 0)
                {
                    for(int i=0; i<c.length; i++)
                    {
                        action=c[i].getText();
                        if(action.equalsIgnoreCase(defaultAction))
                            return c[i];
                    }
                }
            }
        }
        return null;
    
    }

    public String getText()
    {
        return getName();
    }
    
    public void setText(String name)
    {
        setName(name);
    }

	public boolean isComputedValue()
	{
		// Classification relies only on the name prefix.
		return getName().startsWith("CV");
	}

	public boolean isTotal()
	{
		return getName().startsWith("_T");
	}
	
	
	/**
	 * Builds child members from the owner's dependents, one level deeper on the same axis.
	 */
	class ChildrenReader extends AbstractChildrenReader
	{

        public Object[] getFromCache(long startOrdinal, long endOrdinal, boolean readFully) throws CacheException
        {
            MemberInterface[] mi = null;
            MemberInterface delegate = null;
            Member member = null;
            
            // Without dependents, or on the axis's last level, null is returned.
            if(Member.this.dependents != null)
            {
                int sIndex = (int)startOrdinal;
                int eIndex = (int)endOrdinal;
                
                Level level = (Level)Member.this.getLevel();
                Axis axis = (Axis)level.getRootParent();

                try
                {
                    LevelInterface[] axisLevels = axis.getLevels();
                    int levelId = level.getAxisOffset();
                
                    // only the next level of the axis is read
                    if(levelId < axisLevels.length-1)
                    {
                        levelId++;
                        Level nextLevel = (Level)axisLevels[levelId];
                        
                        // The range is clamped to the available dependents, e.g. 5 dependents with
                        // range 3..9 gives cnt 2 and end 4.
                        int cnt = eIndex-sIndex+1;
                        if(cnt > Member.this.dependents.count() - sIndex)
                        {
                            cnt = Member.this.dependents.count() - sIndex;
                            eIndex = sIndex + cnt - 1;
                        }
                        mi = new MemberInterface[cnt];
                        int idx = 0;
                        int j=0;
                        for(int i=sIndex; i<=eIndex; i++)
                        {
                            // The dependent's name is the index of the child's delegate member
                            // within the next level; a non-numeric name throws
                            // NumberFormatException.
                            delegate = nextLevel.getMember(Integer.parseInt(Member.this.dependents.getName(i))); 
                            member = null;
                            // Total delegates get a TotalMember wrapper so totals keep their own
                            // behaviour.
                            if(((Member)delegate).isTotal())
                                member = new TotalMember(Member.this, Member.this.Imddb);
                            else
                                member = new Member(Member.this, Member.this.Imddb);

                            // Each child receives its own sub-list, which lets it read its own
                            // children in turn.
                            member.dependents = Member.this.dependents.getList(i); 
                            
                            // The ordinal is set to the next level's axis offset, which the
                            // coordinate and tuple methods use as depth.
                            member.setOrdinal(levelId);
                            member.setDelegate((ExtendedNodeInterface)delegate);
                            mi[idx++] = member;
                        }
                    }
                }
                catch(TableException te)
                {
                    // On failure the array may be only partly filled.
                    te.printStackTrace();
                }
            }
            return mi;
            
        }
    
        
        
        
        public int count()
        {
            // -1 marks the count as unknown; once computed it is reused rather than re-read from
            // dependents.
            if(count == -1)
            {
                if(Member.this.dependents != null)
                {
                    count = Member.this.dependents.count();
                }
                else
                    count = 0;
            }
            return count;
        }

        
        
        public int getCacheKeyUse()
        {
            return 0;
        }
        
	}
	
	
}
