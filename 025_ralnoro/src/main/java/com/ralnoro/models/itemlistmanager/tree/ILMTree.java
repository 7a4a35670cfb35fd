package com.ralnoro.models.itemlistmanager.tree;

import com.ralnoro.models.itemlistmanager.ILMTableModel;
import com.ralnoro.util.Util;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * <p>ILMTree is a table model that keeps a tree of items in a flattened form.
 * Each row holds an ItemData leaf which knows the group it belongs to and the
 * logical condition that joins it to the previous row.</p>
 * <p>Groups are kept as GroupInfo nodes below a special <b>defaultGroup</b>.
 * When the tree form is needed, it is rebuilt from the rows by
 * {@link #getRootNode()}.</p>
 */
public class ILMTree extends ILMTableModel
    implements ILMTreeInterface, ILMTabularGroupingModelInterface {
    private static final long serialVersionUID = 7903490942231217078L;
    TreeModel groupData;
    GroupInfo defaultGroup;
    protected ItemExaminerInterface itemExaminer;
    protected List columns;
    protected List logicalConditionList = null;

    private transient CommonLoggerInterface log = LoggerRepository.getLogger(
            ILMTree.class.getPackage().getName(), null);
    
    public static List default_lcList = Arrays.asList(new Object[] {"AND", "OR"});

    /**
    * Construct an empty tree.
    */
    public ILMTree() {
        this((ILMTreeNode)null);
    }

    /**
    * Construct a tree from a given root node.
    *
    * @param     root                a root ILMTreeNode object, may be null
    */
    public ILMTree(ILMTreeNode root) {
        this.columns = new ArrayList();

        this.setRoot(root);
    }

    public ILMTree(List lcList) {
        this((ILMTreeNode)null);
        this.setLogicalConditionList(lcList);
    }

    /**
     * Sets the column ILMColumn objects from a list of column names.
     * @param columnNames
     */
    public void setColumnList(String[] columnNames) {
        ILMColumn[] cols = null;
        if(columnNames != null) {
            cols = new ILMColumn[columnNames.length];
            for (int i = 0; i < columnNames.length; i++) {
                cols[i] = new ILMColumn(columnNames[i]);
            }
        }

        setColumnList(cols);
    }

    public void setColumnList(ILMColumn[] columns) {
        this.columns.clear();
        if (columns != null) {
            this.columns.addAll(Arrays.asList(columns));
        }
    }

    public List getColumnList() {
        return (Collections.unmodifiableList(this.columns));
    }

    public int getColumnCount() {
        return (this.columns.size());
    }

    public String getColumnName(int column) {
        return (((ILMColumn)this.columns.get(column)).name);
    }

    public Class getColumnClass(int column) {
        return (((ILMColumn)this.columns.get(column)).clazz);
    }

    /**
     * Setting to an existing ItemExaminer, will result in no changes.
     * @param examiner
     * @return the previous examiner, or null if nothing changed
     */
    public ItemExaminerInterface setItemExaminer(ItemExaminerInterface examiner) {
        ItemExaminerInterface retval = null;

        // Passing the current examiner returns null, so null is also returned when the old
        // examiner was null.
        if (this.itemExaminer != examiner) {
            retval = this.itemExaminer;
            this.itemExaminer = examiner;
        }

        return (retval);
    }

    public ItemExaminerInterface getItemExaminer() {
        return (this.itemExaminer);
    }

    private Object defaultLogicalCondition;

    public void setDefaultLogicalCondition(Object defaultLC) {
        defaultLogicalCondition = defaultLC;
    }

    /**
     * Add an item using the current ItemExaminer's definition of a default Item.
     */
    public ILMTreeNode addItem() {
        return addItem(false);
    }

    /**
     * Add an item using the current ItemExaminer's definition of a default Item.
     */
    public ILMTreeNode addItem(boolean negated) {
        Object item = newDefaultItem();
        ItemData newItem = new ItemData(item, negated);
        newItem.LC = getDefaultLogicalCondition();

        addRow(new Object[] {newItem});

        TreeNode[] newChildren = new TreeNode[] {newItem};
        fireItemInserted(this, newChildren);

        return newItem;
    }

    /**
     * Sets the negation flag directly on the given row.
     * @param row
     * @param negated
     * @return true if negation was set, false otherwise
     */
    public boolean setNegation(ItemData row, boolean negated) {
        boolean success = false;

        if ((row != null) && (row.isNegated() != negated)) {
            row.setNegation(negated);
            success = true;
            fireItemChanged(row);
        }

        return (success);
    }

    /**
     * @param row
     * 
     * @return true if the row is valid and either not grouped or the first
     * row of its highest explicit group
     */
	public boolean canSetNegation(int row, boolean negated) {
		// Negation is allowed only on ungrouped rows or on the first row of the outermost explicit
		// group, which is the row that holds the group's flag.
		boolean canNegate = false;

        if ((row > -1) && (row < getRowCount()) &&
            (!isGrouped(row) || isFirstInHighestGroup(row))) {
            canNegate = true;
        }
		
		return(canNegate);
	}

    /**
     * @param row
     * 
     * @return true if row is not null
     */
	public boolean canSetNegation(ItemData row, boolean negated) {
		boolean canNegate = (row != null);
		
		return(canNegate);
	}

	/**
	 * Negates the state (toggle) of the current clicked/selected node.
	 * 
	 * @param row
	 */
	public void negateRow(int row) {
        ItemData item = getItem(row);
        negate((ILMTreeNode)item);
	}

	/**
	 * 
	 * @param row
	 * @param newLC
	 * 
	 * @return true if row is not null
	 */
	boolean canSetLogicalCondition(ItemData row, Object newLC) {
		boolean canSet = (row != null);
		
		return(canSet);
	}
	
	/**
	 * 
	 * @param row
	 * 
	 * @return true if not the first item in the underlying list.
	 */
	public boolean canSetLogicalCondition(int row) {
		// Row 0 has no previous row to join to, so its condition cannot be set.
		boolean canSet = ((row > 0) && (row < getRowCount()));
		
		return(canSet);
	}

	boolean hasLogicalCondition(ItemData row) {
		boolean has = (row != null) && (row.LC != null);
		
		return(has);
    }

	public boolean hasLogicalCondition(int row) {
		boolean has = false;
		
        if ((row > 0) && (row < getRowCount())) {
            ItemData item = getItem(row);
            has = (item.LC != null);
        }
		
		return(has);
	}

	Object getLogicalCondition(ItemData row) {
        if (row != null) {
            // Row 0 never reports a logical condition, even if its LC field is set.
            if (getRowIndex(row) == 0) {
                return (null);
            }

            return (row.LC);
        }

		return(null);
	}

	public Object getLogicalCondition(int row) {
		Object lc = null;
		
        if ((row > 0) && (row < getRowCount())) {
            ItemData item = getItem(row);
            lc = item.LC;
        }
		
		return(lc);
    }

	boolean setLogicalCondition(ItemData row, Object newLC) {
		boolean success = false;
		
        if ((row != null) && (row.LC != newLC)) {
            row.LC = newLC;
            success = true;
            fireItemChanged(row);
        }
		
		return(success);
	}
	
	public List getLogicalConditionList() {
        return logicalConditionList;
    }

	/**
	 * Null falls back to AND then OR, in precedence order. The null check is skipped while the
	 * field is already null, so new ILMTree(null list) keeps it null.
	 */
	public void setLogicalConditionList(List list) {
		if(logicalConditionList != list) {
			if(list == null) list = default_lcList;

			logicalConditionList = list;
		}
    }
    
    //@see setDefaultLogicalCondition(Object)
    public Object getDefaultLogicalCondition() {
        Object defaultLC = null;

        // With no default set, the highest-precedence condition is used. If the
        // condition list is still null, there is no default.
        if (defaultLogicalCondition != null) {
            defaultLC = defaultLogicalCondition;
        } else if ((logicalConditionList != null) && !logicalConditionList.isEmpty()) {
            defaultLC = logicalConditionList.get(0);
        }

        return (defaultLC);
    }

    public void addILMModelListener(ILMModelListener l) {
        listenerList.add(ILMModelListener.class, l);
    }

    public void removeILMModelListener(ILMModelListener l) {
        listenerList.remove(ILMModelListener.class, l);
    }

	/**
	 * 
	 * @param node
	 */
	public void fireItemChanged(ILMTreeNode node) {
		fireItemChanged(Collections.singletonList(node));
	}
	
	/**
	 * 
	 * @param changedList
	 */
	public void fireItemChanged(List changedList) {
        // Any failure while notifying listeners is swallowed, so a throwing listener stops later
        // listeners without telling the caller.
        if (changedList != null) {
            try {
                ILMTreeNode[] children =
                        new ILMTreeNode[changedList.size()];
                fireItemChanged(this, changedList.toArray(children));
            } catch (Exception e) {
            }
        }
	}

	/**
	 * 
	 * @param movedList
	 */
	public void fireItemMoved(List movedList) {
        if (movedList != null) {
            try {
                ILMTreeNode[] children =
                        new ILMTreeNode[movedList.size()];
                fireItemMoved(this, movedList.toArray(children));
            } catch (Exception e) {
            }
        }
	}

	/**
	 * @param source
	 * @param children
	 */
	protected void fireItemMoved(Object source, Object[] children) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        ILMModelEvent e = null; //lazy create it too

        // Listener entries are stored as (class, listener) pairs, so the loop steps by 2 from the
        // last pair. The event is created only if some listener wants it.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ILMModelListener.class) {
                if (e == null) {
                    e = new ILMModelEvent(source, children);
                }

                ((ILMModelListener) listeners[i + 1]).itemMoved(e);
            }
        }
	}

	/**
	 * @param source
	 * @param children
	 */
	protected void fireItemChanged(Object source, Object[] children) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        ILMModelEvent e = null; //lazy create it too

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ILMModelListener.class) {
                if (e == null) {
                    e = new ILMModelEvent(source, children);
                }

                ((ILMModelListener) listeners[i + 1]).itemChanged(e);
            }
        }
	}

	protected void fireItemInserted(Object source, Object[] children) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        ILMModelEvent e = null; //lazy create it too

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ILMModelListener.class) {
                if (e == null) {
                    e = new ILMModelEvent(source, children);
                }

                ((ILMModelListener) listeners[i + 1]).itemInserted(e);
            }
        }
	}

	/**
	 * 
	 * @param source
	 * @param children
	 */
	protected void fireItemRemoved(Object source, Object[] children) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        ILMModelEvent e = null; //lazy create it too

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ILMModelListener.class) {
                // Lazily create the event:
                if (e == null) {
                    e = new ILMModelEvent(source, children);
                }

                ((ILMModelListener) listeners[i + 1]).itemRemoved(e);
            }
        }
	}

	public boolean canDelete(ILMTreeNode leaf) {
		boolean canDelete = false;
		
		if(leaf instanceof ItemData) {
			
			canDelete = canDelete((ItemData)leaf);
		}
		
		return(canDelete);
	}
	
	/**
	 * 
	 * @return true always, if row is not null
	 */
	protected boolean canDelete(ItemData item) {
		boolean canDelete = (item != null);
		
		return(canDelete);
	}

	public ILMTreeNode delete(ILMTreeNode leaf) {
		ILMTreeNode deleted = null;
		
		if(leaf instanceof ItemData) {
			
			deleted = delete((ItemData)leaf);
		}
		
		return(deleted);
	}
	
	public boolean isGrouped(int rowIndex) {
        boolean isGrouped = false;

        if ((rowIndex > -1) && (rowIndex < getRowCount())) {
            ItemData item = getItem(rowIndex);
            isGrouped = (getGroup(item) != defaultGroup);
        }
		
		return(isGrouped);
	}
	
	public boolean isGrouped(ItemData row) {
		boolean isGrouped = getGroup(row) != defaultGroup;
		
		return(isGrouped);
	}

	public boolean isGrouped(ILMTreeNode leaf) {
		boolean isGrouped = false;

        if (leaf instanceof ItemData) {
            isGrouped = isGrouped((ItemData) leaf);
        }

		return(isGrouped);
	}

	public boolean groupRow(int firstIndex, int lastIndex) {
		boolean grouped = false;
		
        if (firstIndex != lastIndex) {
		    int rowCount = getRowCount();
    		if((firstIndex > -1) && (firstIndex < rowCount) &&
			((lastIndex > -1) && (lastIndex < rowCount))) {
    			ItemData fItem = getItem(firstIndex);
    			ItemData lItem = getItem(lastIndex);
    			grouped = groupRow(fItem, lItem);
            }
        }

		return(grouped);
	}

	public boolean groupRow(ILMTreeNode firstLeaf, ILMTreeNode lastLeaf) {
		boolean grouped = false;
		
		if((firstLeaf instanceof ItemData) && (lastLeaf instanceof ItemData)) {
			grouped = groupRow((ItemData) firstLeaf, (ItemData) lastLeaf);
		}
		
		return(grouped);
	}
	
	public boolean canSplitRow(int rowIndex) {
    	boolean canSplit = false;

        if ((rowIndex > -1) && (rowIndex < getRowCount())) {
            ItemData item = getItem(rowIndex);
            canSplit = canSplitRow(item);
        }

    	return(canSplit);
	}

	/**
	 * @param row
	 * @return true if the row is grouped
	 */
		public boolean canSplitRow(ItemData row) {
    	boolean canSplit = isGrouped(row);

    	return(canSplit);
	}

	public boolean canSplitRow(ILMTreeNode leaf) {
		boolean canSplit = isGrouped(leaf);
		
		return(canSplit);
	}

	public boolean splitRow(int rowIndex) {
    	boolean split = false;

        if ((rowIndex > -1) && (rowIndex < getRowCount())) {
            ItemData item = getItem(rowIndex);
            split = splitRow(item);
        }

    	return(split);
	}

	/**
	 * @param leaf
	 * @return true if the row was split
	 */
	public boolean splitRow(ILMTreeNode leaf) {
		boolean split = false;
		
		if(leaf instanceof ItemData) {
			split = splitRow((ItemData) leaf);
		}
		
		return(split);
	}

	public boolean canSetLogicalCondition(ILMTreeNode leaf, Object newLC) {
		boolean canSet = false;
		
		if(leaf instanceof ItemData) {
			canSet = canSetLogicalCondition((ItemData)leaf, newLC);
		}
		
		return(canSet);
	}
	
	/**
	 * @param leaf
	 * @return true if the leaf has a logical condition
	 */
	public boolean hasLogicalCondition(ILMTreeNode leaf) {
		boolean has = false;
		
		if(leaf instanceof ItemData) {
			has = hasLogicalCondition((ItemData)leaf);
		}
		
		return(has);
	}
	
	/**
	 * @param leaf
	 * @return the leaf's logical condition, may be null
	 */
	public Object getLogicalCondition(ILMTreeNode leaf) {
		Object lc = null;
		
		if(leaf instanceof ItemData) {
			lc = getLogicalCondition((ItemData)leaf);
		}
		
		return(lc);
	}

	public boolean setLogicalCondition(ILMTreeNode leaf, Object newLC) {
		boolean set = false;
		
		if(leaf instanceof ItemData) {
			set = setLogicalCondition((ItemData)leaf, newLC);
		}
		
		return(set);
	}

	public Object setLogicalCondition(int rowIndex, Object newLC) {
		Object lc = null;
		
        if ((rowIndex > -1) && (rowIndex < getRowCount())) {
            ItemData item = getItem(rowIndex);
            // This returns Boolean TRUE or FALSE for valid rows and null for an out-of-range
            // index.
            lc = new Boolean(setLogicalCondition(item, newLC));
        }

		return(lc);
	}

	/**
	 * @see ILMTreeInterface#moveNodes(ILMTreeNode, ILMTreeNode, ILMTreeNode)
	 * @param start
	 * @param end
	 * @param after
	 * @return true if the nodes can be moved
	 */
	public boolean canMoveNodes(ILMTreeNode start, ILMTreeNode end, ILMTreeNode after) {
		boolean canMove = false;
		
		if((start instanceof ItemData) && (end instanceof ItemData) &&
			((after == null) || (after instanceof ItemData))) {
			
			canMove = canMoveNodes((ItemData)start, (ItemData)end, (ItemData)after);
		}
		
		return(canMove);
	}
	
	/**
	 * Any range of rows may be moved.
	 * 
	 * @param start the first ItemData of the range
	 * @param end the last ItemData of the range
	 * @param after the ItemData after which start will be placed
	 * @return true always
	 */
	boolean canMoveNodes(ItemData start, ItemData end, ItemData after) {
		boolean canMove = true;
		
		return(canMove);
	}

	/**
	 * @param start
	 * @param end
	 * @param after
	 * @return the node at the resulting row index
	 */
	public ILMTreeNode moveNodes(ILMTreeNode start, ILMTreeNode end, ILMTreeNode after) {
		ILMTreeNode moved = null;
		
		if((start instanceof ItemData) && (end instanceof ItemData) &&
			((after == null) || (after instanceof ItemData))) {
			
			int s = getRowIndex((ItemData)start);
			int e = getRowIndex((ItemData)end);
			
			int t = (after == null) ? getRowCount() : getRowIndex((ItemData)after);
			// A target below start is shifted up by one, to allow for the block leaving its old
			// place.
			if((t - s) > 0) t--;
			
			int res = moveRowRange(s, e, t);
			
			moved = getItem(res);
		}
		
		return(moved);
	}
	
    public boolean isNegated(int rowIndex) {
        boolean isNegated = false;

        if ((rowIndex > -1) && (rowIndex < getRowCount())) {
            ItemData item = getItem(rowIndex);
            isNegated = isNegated(rowIndex, item);
        }

        return isNegated;
    }

    public boolean isNegated(ILMTreeNode row) {
        boolean isNegated = false;

        if (row != null) {
            isNegated = isNegated(getRowIndex(row), row);
        }

        return (isNegated);
    }

    /**
     * The row's own flag counts only while it is ungrouped. For a grouped row, the flag comes from
     * the highest ancestor group that the previous row is not in. That way only the first row of a
     * group reports the group's negation.
     */
    private boolean isNegated(int rowIndex, ILMTreeNode row) {
        boolean negated = false;

        if (row != null) {
            negated = row.isNegated;

            ItemData previous = (rowIndex == 0) ? null : getItem(rowIndex - 1);
            GroupInfo ancestor = getGroupInfo(row);
            if (ancestor == defaultGroup) {
                return (negated);
            }

            // The walk stops at the first ancestor that also contains the previous row. For row 0
            // it stops at defaultGroup, which is never consulted.
            while ((ancestor != null) &&
                    ((previous == null) || !isInGroup(previous, ancestor)) &&
                    ((previous != null) || (ancestor != defaultGroup))) {
                negated = ancestor.isNegated;


                ancestor = ancestor.getParentGroup();
            }
        }

        return (negated);
    }

	public boolean setNegation(int rowIndex, boolean negated) {
		boolean success = false;
		
        if ((rowIndex > -1) && (rowIndex < getRowCount())) {
            ItemData item = getItem(rowIndex);
            success = setNegation(item, negated);
        }

		return(success);
    }
    
    /**
	 * 
	 * @param leaf
	 * @param negated
	 * 
	 * @return true if flag set, false if error occurred, no change necessary
	 */
	public boolean setNegation(ILMTreeNode leaf, boolean negated) {
		// Negation is stored on the outermost group that begins at this row. If no such group
		// exists, it is stored on the leaf itself. This walk is the same one isNegated uses, so
		// the two stay consistent.
		boolean success = false;
		
        if (leaf != null) {
            GroupInfo ancestor = getGroupInfo(leaf);

            // This will keep walking up the tree until one of two conditions is met.
            // Condition 1: the current ancestor is the default group.
            // Condition 2: the current ancestor contains the previous row.
            // At this point if the first condition was met, then the root should
            // be the same as the leaf.  Otherwise the root is the highest ancestor
            // that the previous row does not belong to.
            ILMTreeNode root = leaf;
            int rowIndex = getRowIndex(leaf);
            ItemData previous = (rowIndex == 0) ? null : getItem(rowIndex - 1);
            while ((ancestor != null) &&
                    ((previous == null) || !isInGroup(previous, ancestor)) &&
                    ((previous != null) || (ancestor != defaultGroup))) {
                root = ancestor;
                ancestor = ancestor.getParentGroup();
            }

            if (root == defaultGroup) {
                root = leaf;
            }


            boolean isNegated = root.isNegated();
            if (negated != isNegated) {
                if (log.isDebugEnabled()) {
                    log.debug(
                        "Setting negation flag on node: obj=" + root +
                        ", negation=" + negated);
                }

                root.setNegation(negated);
                success = true;
    			// The change is reported for the leaf even when the flag was set on a group.
    			fireItemChanged(leaf);
            }
        }

		return(success);
	}
	
	public boolean canSetNegation(ILMTreeNode leaf, boolean negated) {
		boolean canNegate = false;
		
		canNegate = leaf != null;
		
		return(canNegate);
	}
	
	public void negate(ILMTreeNode leaf) {
        if (leaf != null) {
            setNegation(leaf, !isNegated(getRowIndex(leaf), leaf));
        }
	}
	
	public Object getValueAt(ILMTreeNode leaf, int columnIndex) {
		Object value = null;
		
        if (itemExaminer != null) {
            value = itemExaminer.getValueAt(leaf, columnIndex);
        }

		return(value);
    }

    public Object setValueAt(ILMTreeNode leaf, int columnIndex,
        Object newValue) {
        Object retval = null;
		
        if (itemExaminer != null) {
            retval = itemExaminer.setValueAt(leaf, columnIndex, newValue);

            // Listeners are told only when the examiner returns something other than the requested
            // value.
            if (!Util.equal(newValue, retval)) {
                fireItemChanged(leaf);
            }
        }

        return (retval);
    }

    //@see ItemExaminerInterface#getClassification(Object, int)
    public String getClassification(ILMTreeNode leaf, int columnIndex) {
        String classification = null;

        if (itemExaminer == null) {
            if ((leaf != null) && (leaf.getItem() != null)) {
                classification = leaf.getItem().getClass().getName();
            }
        } else {
            classification = itemExaminer.getClassification(leaf, columnIndex);
        }
        
        return(classification);
    }

    //@see ItemExaminerInterface#newDefaultItem()
    public Object newDefaultItem() {
		Object item = null;
		
        if (itemExaminer != null) {
            item = itemExaminer.newDefaultItem();
        }
		
		return(item);
    }

    //may return null
    private GroupInfo getOuterMostGroup(ILMTreeNode leaf) {
    	GroupInfo ancestor = null;
    	
    	if(leaf instanceof ItemData) {
    		// The outermost explicit ancestor is returned. If none exists, the row's own group is
    		// returned.
    		GroupInfo lastExplicit = ancestor = getGroup((ItemData)leaf);
    		while(ancestor != null) {
    			if(ancestor.isExplicit) {
    				lastExplicit = ancestor;
    			}
    			
    			ancestor = ancestor.getParentGroup();
    		}
    			
    		ancestor = lastExplicit;
    	}
    	
		return(ancestor);
    }

    //does an object equivalence match
    private int getRowIndex(Object row) {
    	int index = -1;
    	
        List data = getDataVector();
        int s = data.size();

        for (int i = 0; i < s; i++) {
        	Object rData = ((List) data.get(i)).get(0);
            if (rData == row) {
                return (i);
            }
        }

    	return(index);
    }

    private ItemData getItem(int rowIndex) {
        return (ItemData) ((List) getDataVector().get(rowIndex)).get(0);
	}

    // Removes everything associated with a GroupInfo
	private List removeGroup(GroupInfo gd) {
		// Each member is found by reference again, because earlier removals shift indexes.
		List members = getMembers(gd);
		for(Iterator i = members.iterator(); i.hasNext();) {
			ItemData item = (ItemData) i.next();
			int idx = getRowIndex(item);
			removeRow(idx);
		}

		GroupInfo parent = gd.getParentGroup();
		if(parent != null) {
			parent.remove(gd);
		}
		
		return(members);
	}

    public ILMTreeNode insertNode(ILMTreeNode insertionNode) {
		throw new UnsupportedOperationException("This feature has not yet been implemented!");
    }

    public ILMTreeNode insertNode(ILMTreeNode insertionNode, Object[] selectionPath) {
		throw new UnsupportedOperationException("This feature has not yet been implemented!");
    }
    
	public boolean canGroupRow(int index1, int index2) {
		boolean groupable = false;

        if (index1 != index2) {
            int rowCount = getRowCount();
			if((index1 > -1) && (index1 < rowCount) &&
				((index2 > -1) && (index2 < rowCount))) {
            	ItemData fItem = getItem(index1);
            	ItemData lItem = getItem(index2);
            	groupable = canGroupRow(fItem, lItem);
            }
        }
		
		return(groupable);
    }

    public boolean canGroupRow(ILMTreeNode leaf1, ILMTreeNode leaf2) {
		boolean groupable = false;
		
        if ((leaf1 != null) && (leaf2 != null) && (leaf1 != leaf2)) {
			groupable = true;
			
			if((leaf1 instanceof ItemData) && (leaf2 instanceof ItemData)) {
		        GroupInfo g1 = getGroup((ItemData) leaf1);
		        GroupInfo g2 = getGroup((ItemData) leaf2);
		
		        GroupInfo g = defaultGroup;
		        if ((g1 != null) && (g2 != null)) {
		            g = (GroupInfo) g1.getSharedAncestor(g2);
		        }
		
		        // Grouping is refused when the range's shared ancestor is already explicit. Leaves
		        // other than ItemData may always be grouped.
		        if (g.isExplicit) {
		            //parent group already explicitly grouped
		        	groupable = false;
		        }
			}
		}
		
		return(groupable);
	}

    /**
     * Moves the row range [start, end] to the index to, widening the range
     * so that groups are never split, and swaps logical conditions when the
     * first row of a group is involved.
     * @param start First row index of the range to be moved.
     * @param end Last row index of the range to be moved.
     * @param to The new destination index to move start to.
     * @return the result of the underlying table move
     */
    public int moveRowRange(int start, int end, int to) {
		// Moves to the same index are a no-op.
		if(start == to) {
			return(to);
		}
		
		int shift = to - start;
		// The first pass widens [start, end] so that it never cuts a group. Once the scan leaves a
		// group it has already seen, the whole child of the shared ancestor is pulled into the
		// range. When start moves up, to moves up by the same amount, keeping the offset.
		if(shift < 0) {
			//moving up: to is first, start is last
			
            List groups = new ArrayList(); //knock off duplicates
            ItemData iData = null;
            GroupInfo gData = null;
            int r = start;
            while(r <= end) {
            	iData = getItem(r);
            	
				gData = getGroup(iData);
				for(Iterator i = groups.iterator(); i.hasNext();) {
					GroupInfo iGroup = (GroupInfo) i.next();
					if(!isInGroup(iData, iGroup)) {
						//get the lowest common ancestor before iGroup changed to iData's group
						GroupInfo shared = (GroupInfo) iGroup.getSharedAncestor(getGroup(iData));
						GroupInfo last = iGroup;
						GroupInfo lowest = iGroup;
						while(lowest != shared) {
							last = lowest;
							lowest = last.getParentGroup();
						}
						List members = getMembers(last);
						if((members != null) && !members.isEmpty()) {
							int idx = getRowIndex((ItemData)members.get(0));
							if(idx < start) {
								int delta = start - idx;
								start = idx;
								to -= delta;
							}
							idx = getRowIndex((ItemData)members.get(members.size() - 1));
							if(idx > end) {
								end = idx;
							}
						}
					}
				}
				
				if((gData != defaultGroup) && !groups.contains(gData)) {
					groups.add(gData);
				}

				r++;
            }
		} else {
            List groups = new ArrayList(); //knock off duplicates
            ItemData iData = null;
            GroupInfo gData = null;
            int r = end;
            while(r >= start) {
            	iData = getItem(r);
				gData = getGroup(iData);
				for(Iterator i = groups.iterator(); i.hasNext();) {
					GroupInfo iGroup = (GroupInfo) i.next();
					if(!isInGroup(iData, iGroup)) {
						//get the lowest common ancestor before iGroup changed to iData's group
						GroupInfo shared = (GroupInfo) iGroup.getSharedAncestor(getGroup(iData));
						GroupInfo last = iGroup;
						GroupInfo lowest = iGroup;
						while(lowest != shared) {
							last = lowest;
							lowest = last.getParentGroup();
						}
						List members = getMembers(last);
						if((members != null) && !members.isEmpty()) {
							int idx = getRowIndex((ItemData)members.get(0));
							if(idx < start) {
								int delta = start - idx;
								start = idx;
								to -= delta;
							}
							idx = getRowIndex((ItemData)members.get(members.size() - 1));
							if(idx > end) {
								end = idx;
							}
						}
					}
				}
				
				if((gData != defaultGroup) && !groups.contains(gData)) {
					groups.add(gData);
				}

				r--;
            }
		}

        ItemData src = getItem(start);
		// dstIdx is the row that ends up next to the moved block: start + shift when moving up,
		// end + shift when moving down. It is based on the original shift, before any widening.
		int dstIdx = (shift < 0) ? (start + shift) : (end + shift);
		ItemData dst = getItem(dstIdx);
		GroupInfo srcGroup = getGroup(src);
		GroupInfo dstGroup = getGroup(dst);
		// If either end is the first row of a group, its LC moves with the group boundary. The LC
		// values are swapped so that the leading rows keep no joining condition.
		boolean swapLC = isFirstInGroup(start) || isFirstInGroup(dstIdx);
		
		GroupInfo g = defaultGroup;
		if ((srcGroup != null) && (dstGroup != null)) {
			g = (GroupInfo) srcGroup.getSharedAncestor(dstGroup);
		}

		// This climbs to the child of g that contains src, so a whole subgroup moves as one unit.
		while(srcGroup != g) {
			GroupInfo pGroup = srcGroup.getParentGroup();
			if(pGroup == g) break;
			srcGroup = pGroup;
		}

		if(srcGroup != g) { //use that one child of g as srcGroup
			List members = getMembers(srcGroup);
			int idx = getRowIndex((ItemData)members.get(0)); //must be first in the group
			if(idx < start) {
				int delta = start - idx;
				start = idx;
				to = Math.max(0, to - delta);
			}
			idx = getRowIndex((ItemData)members.get(members.size() - 1));
			if(idx > end) {
				end = idx;
			}
		}
		
		int range = 0;
		int dstSize = 1;
		while(dstGroup != g) {
			GroupInfo pGroup = dstGroup.getParentGroup();
			if(pGroup == g) break;
			dstGroup = pGroup;
		}

		// A destination inside a subgroup snaps to that subgroup's first row. dstSize is used to
		// skip past the whole subgroup when moving down.
		if(dstGroup != g) { //use that one child of g as dstGroup
			List members = getMembers(dstGroup);
			to = getRowIndex((ItemData)members.get(0)); //must be first in the group
			dstSize = members.size();
		}
		
		range = end - start;
		if(shift > 0) {
			//move DOWN
			if(dstSize > shift) {
				// When moving down into a multi-row group, the block lands below the group rather
				// than inside it.
				to += (dstSize - (1 + range));
			}
		}
		
		if(swapLC) {
			src = getItem(start); //this may have changed

			// Rows may have moved during widening, so both ends are read again before the swap.
			dst = getItem(to); //may have changed
			Object lc = src.LC;
			src.LC = dst.LC;
			dst.LC = lc;
		}
		
		int result = super.moveRowRange(start, end, to);

		// Every row between the old and new positions is reported, because their indexes shifted.
		List modified = new ArrayList();
		int low;
		int high;
		if(shift < 0) {
			low = to;
			high = end;
		} else {
			low = start;
			high = to + range;
		}
		for(int i = low; i <= high; i++) {
			modified.add(getItem(i));
		}
		
		// The return value is ignored. The tree is only rebuilt here, and it is rebuilt before
		// listeners are told.
		getRootNode();
		fireItemMoved(modified);
		fireItemChanged(modified);

		return(result);
   }

	public boolean isFirstInGroup(int rowIndex) {
		if(rowIndex == 0) return(true);

        GroupInfo gd = getGroup(getItem(rowIndex));
        if (!isInGroup(getItem(rowIndex - 1), gd)) {
            return (true);
        }

		return(false);
	}
	
    /**
     * This expects a grouped row. For row 0 that is ungrouped, getItem(-1) throws, because
     * highestGroup is null there.
     */
    private boolean isFirstInHighestGroup(int rowIndex) {
        GroupInfo gd = getGroup(getItem(rowIndex));
        GroupInfo highestGroup = findHighestExplicitGroup(gd);

        // Row 0 counts as first when it is grouped. Any other row counts as first when the
        // previous row is outside the highest explicit group.
        if (((rowIndex == 0) && isGrouped(rowIndex)) ||
                !isInGroup(getItem(rowIndex - 1), highestGroup)) {
            return (true);
        }

		return(false);
    }

	public boolean isFirstInGroup(int rowIndex, GroupInfo group) {
		boolean first = false;
		
		ItemData item = getItem(rowIndex);
		if(group == null) group = defaultGroup;
		if(isInGroup(item, group)) {
			if(rowIndex == 0) {
				first = true;
			} else {
				if(!isInGroup(getItem(rowIndex - 1), group)) {
					first = true;
				}
			}
		}
		
		return(first);
	}

	public GroupInfo getGroupInfo(int rowIndex) {
		GroupInfo gd = null;
		
        if ((rowIndex > -1) && (rowIndex < getRowCount())) {
            ItemData item = getItem(rowIndex);
            gd = getGroupInfo(item);
        }

		return(gd);
	}
	
	/**
	 * Inner nodes are rejected, because only rows carry groups here. A null leaf maps to
	 * defaultGroup.
	 */
	public GroupInfo getGroupInfo(ILMTreeNode leaf) {
		GroupInfo gd = defaultGroup;
		
		if(leaf != null) {
			if(leaf.isLeaf()) {
				if(leaf instanceof ItemData) {
                    gd = getGroup((ItemData) leaf);
				}
			} else {
				//explicit grouped operators,  which could be marked as negated
				throw new IllegalArgumentException();
			}
		}
		
		return(gd);
	}


	//never return null, default to default group!!
	private GroupInfo getGroup(ItemData item) {
		// A row with no group belongs to defaultGroup, so callers never see null.
		if(item.group != null) {
			return(item.group);
		}
		
		return(defaultGroup);
	}
	
	private GroupInfo getGroup(TransItem item) {
		if(item.group != null) {
			return(item.group);
		}
		
		return(defaultGroup);
	}
	
	/**
	 * @param group
	 * 
	 * @return all rows that are in the group or in any of its nested groups
	 */
	public List getMembers(GroupInfo group) {
		List members = new ArrayList();
		
		if(group == null) group = defaultGroup;
		
        List data = getDataVector();
        ItemData item = null;
        int s = data.size();

        for (int i = 0; i < s; i++) {
        	item = (ItemData) ((List) data.get(i)).get(0);
        	if(isInGroup(item, group)) {
            	members.add(item);
            }
        }

		return(members);
    }

	public boolean isInGroup(int rowIndex, GroupInfo group) {
		boolean isMember = false;
		if(group != null && rowIndex > -1 && rowIndex < getRowCount()) {
            ItemData item = getItem(rowIndex);
        	isMember = isInGroup(item, group);
		}
		
		return(isMember);
	}

	/**
	 * A row is in a group if the group is its own group or any ancestor of it.
	 */
	private boolean isInGroup(ItemData item, GroupInfo group) {
		GroupInfo itemGroup = getGroup(item);		
		while(itemGroup != null) {
			if(itemGroup == group) {
				return(true);
			}

			itemGroup = itemGroup.getParentGroup();
		}
		
		return(false);
	}

	/**
	 * The tree is rebuilt from the rows each time it is called. Groups are visited depth first, so
	 * inner groups are condensed into a single TransItem before their parent is handled, and
	 * defaultGroup is condensed last to give the root.
	 */
	public ILMTreeNode getRootNode() {
		ILMTreeNode root = null;
		
		List rowData = getDataVector();
		List tiList = new ArrayList(rowData.size());
		int count = rowData.size();
		for(int i = 0; i < count; i++) {
			List row = (List) rowData.get(i);
			ItemData node = (ItemData) row.get(0);
			TransItem item = new TransItem(node, node.LC, node.group);
			tiList.add(item);
		}
		
		TransItem newItem = null;
        Enumeration enumCheck = defaultGroup.depthFirstEnumeration();
        while (enumCheck.hasMoreElements()) {
            GroupInfo gd = (GroupInfo) enumCheck.nextElement();

			int i1 = 0;
			int s = tiList.size();
			TransItem item = null;
			// This finds the first contiguous run of items that belong directly to gd. Because
			// inner groups were condensed first, their survivors already carry gd as their group.
			for(i1 = 0; i1 < s; i1++) {
				item = (TransItem) tiList.get(i1);
				if(getGroup(item) == gd) {
					break;
				}
			}
			
			int i2 = i1;
			for(i2 = i1; i2 < s; i2++) {
				item = (TransItem) tiList.get(i2);
				if(getGroup(item) != gd) {
					break;
				}
			}
			
			// subList is a view, so condense edits tiList in place. The run is replaced by its
			// condensed result.
			List tmpList = tiList.subList(i1, i2);
			newItem = condense(tmpList);
			
			// The explicit and negated flags of a group are copied onto the node that replaced the
			// group's rows.
			if(gd.isExplicit) {
				newItem.item.isExplicit = gd.isExplicit;
				newItem.item.isNegated = gd.isNegated;
			}
		}
		
        // This is null when there are no rows.
        root = (newItem == null) ? null : newItem.item;

		return(root);
	}
	
	//if list is empty the result is null
	private TransItem condense(List items) {
        TransItem retval = null; //may be null
        Object lc = null;
        int count = items.size();

        // Items are merged one condition at a time, in list order, until one remains. With the
        // default list, AND binds tighter than OR, so A OR B AND C becomes A OR (B AND C).
        while (count > 1) {
            lc = findHighestPrecedence(items);
            items = condense(items, lc);
            count = items.size();
        }

        if (items.size() > 0) {
            retval = (TransItem) items.get(0);

            // The surviving item stands for the whole group, so it is moved up to the parent
            // group. It can then join a sibling run when the enclosing group is condensed.
            if (retval.group != null) {
                retval.group = retval.group.getParentGroup();
            }
        }

		return(retval);
	}

	//may return null
	private Object findHighestPrecedence(List items) {
        int hIdx = -1;
        int count = items.size();
        TransItem item = null;
        // Index 0 is skipped because the first item's LC joins it to whatever came before this
        // run, not to anything inside it.
        for (int i = 1; i < count; i++) {
            item = (TransItem) items.get(i);
            if (item.LC != null) {
                int idx = logicalConditionList.indexOf(item.LC);
                // A lower index in logicalConditionList means higher precedence. An LC that is not
                // in the list is passed over; if no LC is listed, the second item's LC is used.
                if ((idx > -1) && ((hIdx < 0) || (idx < hIdx))) {
                    hIdx = idx;
                }
            }
        }

        return (hIdx > -1) ? logicalConditionList.get(hIdx) : ((count > 1) ? ((TransItem) items.get(1)).LC : null);
	}

	/**
	 * Merges each maximal run of consecutive items whose LC is lc into one new ILMTreeNode
	 * labelled lc. The first item of a run becomes the node's first child, and its slot in the
	 * list is taken by the node, which keeps that item's own LC. Example: [A, B(OR), C(OR),
	 * D(AND)] with lc OR becomes [n(A,B,C), D(AND)].
	 */
	private List condense(List items, Object lc) {
		TransItem gg = null;
		ILMTreeNode g = null;
		TransItem last = null;
		TransItem item = (TransItem) items.get(0);
		int count = items.size();
		for(int i = 1; i < count; i++) {
			last = item;
			item = (TransItem) items.get(i);
			// LC values are matched by equality, so conditions need not be the same objects as
			// the entries of logicalConditionList.
			if(Util.equal(item.LC, lc)) {
				if(g == null) {
					g = new ILMTreeNode(item.LC, false);

					if(last == null) {
						gg = new TransItem(g, item.LC, item.group);
						items.add(0, gg);
						count++;
						i++;
					} else {
						gg = new TransItem(g, last.LC, item.group);
						items.set(i - 1, gg); //replace TI1 with condensed TI1
						
						g.add(last.item);
					}
					
					last = gg;
				}				
				
				g.add(item.item);
				// The absorbed item is removed and i is stepped back, so the next item slides into
				// this index and count stays in step with the list.
				items.remove(item);
				count--;
				i--;
			} else {
				// A different condition ends the run, so the next match starts a new grouping
				// node.
				g = null;
				gg = null;
			}
		}
		
		return(items);
	}

	/**
	 * If the row sits in an explicit group, the whole outermost explicit group is removed with it.
	 * Listeners are then told about the row and the other members.
	 */
	public ItemData delete(ItemData row) {
		ItemData removed = null;

        if (row != null) {
            int rowIdx = getRowIndex(row);

            removeRow(rowIdx); //remove from underlying table
            removed = row;

            GroupInfo gd = getGroup(row);

            //remove group and all contents (children) if a containing group is explicit
            GroupInfo highestExplicitGroup = findHighestExplicitGroup(gd);
            if (highestExplicitGroup != null) {
                List groupMembers = removeGroup(highestExplicitGroup);
                groupMembers.add(0, row);
                fireItemRemoved(this, groupMembers.toArray());
            } else {
                fireItemRemoved(this, new Object[] {row});
            }
        }

		return(removed);
    }
    
    public List deleteRows(int[] rowIndices) {
		List removed = null;
		
        if (rowIndices != null) {
            int len = rowIndices.length;
            if (len > 0) {
                Arrays.sort(rowIndices);
                removed = new ArrayList(len);
				synchronized(this) {
                    // Indexes are processed from highest to lowest after sorting, so earlier
                    // removals do not shift indexes still to be processed.
                    int rowCount = getRowCount(); //calculate with indices changing while deleting
                    int delIdx = rowCount;
                    for (int r = len - 1; r >= 0; r--) {
                        int idx = rowIndices[r];

						// A repeated or already deleted index is skipped. delIdx holds the lowest
						// index removed so far by a group sweep.
						if(idx <= delIdx) { //handle repeats properly
		                    ItemData item = getItem(idx);
		                    removeRow(idx); //remove from underlying table
		                    removed.add(item);

							rowCount--;
							
							if(isGrouped(item)) {
								
								GroupInfo group = getGroup(item);
								
		                        //walk up and down from the row to remove the rest of
		                        //the highest explicit group
								GroupInfo highestExplicitGroup = findHighestExplicitGroup(group);
		                        if (highestExplicitGroup != null) {
									delIdx = idx;
									
									// After the row is removed, the rest of its highest explicit
									// group is swept downward from idx and then upward. The whole
									// explicit group goes, together with its GroupInfo.
									if(delIdx < rowCount) {
										item = getItem(delIdx);
										while(isInGroup(item, highestExplicitGroup)) {
		            				        removeRow(delIdx); //remove from underlying table
											removed.add(item);
											if(delIdx >= --rowCount) break;

											item = getItem(delIdx);
										}
									}
									
									delIdx--;
									if(delIdx >= 0) {
										item = getItem(delIdx);
										while(isInGroup(item, highestExplicitGroup)) {
		            				        removeRow(delIdx); //remove from underlying table
											removed.add(item);
											rowCount--;
											delIdx--;
											if(delIdx < 0) break;

											item = getItem(delIdx);
										}
									}
									
									GroupInfo parent = highestExplicitGroup.getParentGroup();
									if(parent != null) {
										parent.remove(highestExplicitGroup);
									}
		                        }
							}
                        }
                    }
				}
				
                fireItemRemoved(this, removed.toArray());
            } //1+ indices
        } //rowIndices != null

		return(removed);
	}

    /**
     * This returns null when no group up the chain is explicit, including defaultGroup.
     */
    private GroupInfo findHighestExplicitGroup(GroupInfo gd) {
    	GroupInfo highestExplicitGroup = null;
    	
    	GroupInfo walk = gd;
    	while(walk != null) {
    		if(walk.isExplicit) {
    			highestExplicitGroup = walk;
    		}
    		
    		walk = walk.getParentGroup();
    	}

    	return(highestExplicitGroup);
    }

    public boolean groupRow(ItemData firstRow, ItemData lastRow) {
        boolean success = false;

        if ((firstRow != null) && (lastRow != null) && (firstRow != lastRow)) {
			GroupInfo g1 = getGroup(firstRow);
			GroupInfo g2 = getGroup(lastRow);

            GroupInfo g = defaultGroup;
            if ((g1 != null) && (g2 != null)) {
                g = (GroupInfo) g1.getSharedAncestor(g2);
            }

            // A range whose shared ancestor is already explicit cannot be grouped again.
            if (g.isExplicit) {
                //parent group already explicitly grouped
            	return(false);
            }

            // The new explicit group goes under the shared ancestor. Subgroups inside the range
            // are moved under it, and rows that belonged directly to g are reassigned to it.
            GroupInfo n = new GroupInfo(true, false);
			g.add(n);
			
	        success = true;

			
			List items = getItemRange(firstRow, lastRow);
			for(Iterator i = items.iterator(); i.hasNext();) {
				ItemData item = (ItemData) i.next();
				GroupInfo itemGroup = getGroup(item);
				GroupInfo top = itemGroup;
				while((top != null) && (top != g) && (top.getParentGroup() != g)) {
					top = top.getParentGroup();
				}
				if((top != null) && (top != g) && (top != n)) {
						n.add(top);
					}
				
				if((itemGroup == null) || (itemGroup == g)) {
					item.group = n;
				}
			}
			
			if (success) {
			    getRootNode();
			    fireItemChanged(getMembers(n));
			}
        }

        return (success);
    }

    //include firstRow and lastRow in returned list, [i1, i2]
    private List getItemRange(ItemData firstRow, ItemData lastRow) {
		List items = null;
		
        int i1 = getRowIndex(firstRow);
        int i2 = getRowIndex(lastRow);
        if(i2 < i1) {
        	int tmp = i1;
        	i1 = i2;
        	i2 = tmp;
        }
        
        // The capacity hint is one short of the count [i1, i2]. The list still grows as needed.
        items = new ArrayList(i2 - i1);
        
        for(int x = i1; x <= i2; x++) {
        	items.add(getItem(x));
        }
		
		return(items);
	}

	public boolean splitRow(ItemData row) {
        boolean success = false;

        if (row != null) {
            GroupInfo gd = getGroup(row);

            GroupInfo highestGroup = findHighestExplicitGroup(gd);
            // The default group counts as the highest explicit group only when it was marked
            // explicit. In that case splitting clears every group.
            if (highestGroup == defaultGroup) {
                return (splitAll());
            }

            if (highestGroup != null) {
                GroupInfo pGroup = highestGroup.getParentGroup();

                List data = getDataVector();
                ItemData item = null;
                List rowsChanged = null;
                int s = data.size();
                for (int i = 0; i < s; i++) {
                    item = (ItemData) ((List) data.get(i)).get(0);
                    if (isInGroup(item, highestGroup)) {
                        if (rowsChanged == null) {
                            rowsChanged = new ArrayList();
                        }

                        rowsChanged.add(item);
                        success = true;
                    }

                    // Rows directly in the group move to its parent. Child groups are re-parented
                    // below, so nested structure survives one level up.
                    if (item.group == highestGroup) {
                        item.group = pGroup;
                        success = true;
                    }
                }

                Enumeration e = highestGroup.children();
                // The children are copied first, because adding them to pGroup removes them from
                // highestGroup while the enumeration is still running.
                List groupsToAdd = new Vector();
                while (e.hasMoreElements()) {
                    GroupInfo o = (GroupInfo) e.nextElement();
                    groupsToAdd.add(o);
                }

                for(int i = 0; i < groupsToAdd.size(); i++) {
                    pGroup.add((GroupInfo) groupsToAdd.get(i));
                }

                pGroup.remove(highestGroup);

            	if (success) {
                    getRootNode();
            		fireItemChanged(rowsChanged);
            	}
            }
        }

        return (success);
    }

	/**
	 * All groups are flattened. Every row ends up directly in defaultGroup and defaultGroup stops
	 * being explicit.
	 */
	public boolean splitAll() {
		boolean success = false;
		
		if(defaultGroup.getChildCount() > 0) {
			defaultGroup.removeAllChildren();
			success = true;
		}
		
		if(defaultGroup.isExplicit) {
			defaultGroup.isExplicit = false;
			success = true;
		}
		
		List data = getDataVector();
		List rowsChanged = null;
		int s = data.size();
		for(int i = 0; i < s; i++) {
			ItemData item = (ItemData) ((List) data.get(i)).get(0);
			if(item.group != defaultGroup) {
				item.group = defaultGroup;
				
				if(rowsChanged == null) {
					rowsChanged = new ArrayList();
				}
				rowsChanged.add(item);
	
				success = true;
			}
		}

		if (success) {
            getRootNode();
			fireItemChanged(rowsChanged);
		}
		
		return(success);
	}

    /**
     * The tree is flattened into rows. Only explicit or negated inner nodes become GroupInfo;
     * plain inner nodes pass their children to the enclosing group. defaultGroup and groupData are
     * replaced on every call.
     */
    public void setRoot(ILMTreeNode newRoot) {
		this.defaultGroup = new GroupInfo();
		this.groupData = new DefaultTreeModel(this.defaultGroup);

		//uses dataVector from super
		
		this.dataVector.clear();
		if(newRoot != null) {
			if(newRoot.isLeaf()) {
				ItemData newItem = new ItemData(newRoot);
				newItem.group = defaultGroup;
				// A lone leaf is row 0, which never carries a joining condition.
				newItem.LC = null; //may have already been set
				addRow(new Object[] {newItem});
			} else {
				if(newRoot.isExplicit || newRoot.isNegated) {
					GroupInfo newGroup = new GroupInfo(newRoot.isExplicit, newRoot.isNegated);
					newGroup.setItem(newRoot.getItem());
					defaultGroup.add(newGroup);
					setRoot(newRoot, newGroup);
				} else {
					setRoot(newRoot, null);
				}
			}
		}

		this.fireTableDataChanged();
    }

    private void setRoot(ILMTreeNode node, GroupInfo group) {
        if (node != null) {
			if(group == null) group = defaultGroup;
			int c = node.getChildCount();
			for(int i = 0; i < c; i++) {
				ILMTreeNode child = (ILMTreeNode) node.getChildAt(i);
				
				if(child.isLeaf()) {
					//add row
					ItemData newItem = new ItemData(child);
					newItem.group = group;
					// The condition joining the child to its previous sibling is stored on the
					// row.
					newItem.LC = TreeUtil.getLogicalCondition(child);
					addRow(new Object[] {newItem});
				} else {
					if(child.isExplicit || child.isNegated) {
						GroupInfo subGroup = new GroupInfo(child);
						group.add(subGroup);
						setRoot(child, subGroup);
					} else {
						setRoot(child, group);
					}
				}
			}
        }
    }

    /* TransItem is a temporary per row wrapper used while rebuilding the tree.
     * It holds the row's node, LC and GroupInfo.
     */
    private static class TransItem {
        Object LC;
        ILMTreeNode item;
        GroupInfo group;

        public TransItem() {
            this(null, null, null);
        }

        public TransItem(ILMTreeNode item, Object LC, GroupInfo group) {
            this.item = item;
            this.LC = LC;
            this.group = group;
        }

        public String toString() {
            return ("TI[item=" + item + ", LC=" + LC + ", group=" + group +
            "]");
        }
    }

    /**
     * A row leaf that carries its logical condition and its group.
     */
    static class ItemData extends ILMTreeNode {
        Object LC; //sibling information, logical condition
        GroupInfo group; //group this row belongs to

        public ItemData(Object data) {
            this(data, false);
        }

        public ItemData(Object item, boolean negated) {
            this(null, item, negated, null);
        }

        public ItemData(Object lc, Object item, boolean negated, GroupInfo group) {
            super(item, negated);

            this.LC = lc; //sibling information, logical condition
            this.group = group; //group this row belongs to
        }

        public ItemData(ILMTreeNode other) {
            super(other);

            if (other instanceof ItemData) {
                this.group = ((ItemData) other).group;
                this.LC = ((ItemData) other).LC;
            } else {
                this.group = null;
                this.LC = null;
            }
        }
    }
}
