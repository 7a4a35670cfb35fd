/*
 * Wraps a metadata dimension inside an Axis. It creates one Level wrapper per metadata level at
 * construction and delegates label, name and styles to its Node. Hierarchy calls go straight to
 * the metadata and turn a TableException into 0, null or an empty array. computePreferredSize lays
 * the levels end to end and computes a size only for levels still at zero. getPosition adds the
 * axis position to the dimension's own offset.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

import java.awt.Graphics;

final class Dimension extends AbstractDimension
{
    Node node;

        private Level [] levels;
		private int m_position;

    public Dimension(Axis axis, DimensionInterface dimension)
    {
        super(axis);
        node = new Node(dimension);
        LevelInterface[] levs;
		 try 
		 {
		    levs = dimension.getLevels(0,dimension.getLevelCount());
		 } 
		 catch(TableException ex) 
		 {
            levs = null;
    		ex.printStackTrace();
		 } 
        // A failed fetch gives zero levels. The level set is fixed for this object's life;
        // Axis.refresh builds new Dimension objects instead.
        levels = new Level[(levs != null) ? levs.length : 0];
		for (int i=0; i < levels.length; i++)
			levels[i] = new Level(this,levs[i]);
    }

    public final DimensionInterface getMetaDimension()
    {
        return (DimensionInterface)node.getMetaNode();
    }

    public String getLabel()
    {
        return node.getLabel();
    }

    public String getName()
    {
        return node.getName();
    }

    public int getHierarchyCount()
    {
        try 
        { 
        	return getMetaDimension().getHierarchyCount();
        }
        catch(TableException ex)
        {
           ex.printStackTrace();
           return 0;
        }
    }

    public HierarchyInterface getHierarchy(int index)
    {
        try 
        { 
        	return getMetaDimension().getHierarchy(index);
        }
        catch(TableException ex)
        {
           ex.printStackTrace();
           return null;
        }
    }

	 /**
	  * Although declared to throw, a TableException is printed and an empty array is returned.
	  */
	 public HierarchyInterface[]	getHierarchies(int index, int count)
	    throws TableException 
	 {
       try 
       {
	      return super.getHierarchies(index,count);
       } 
       catch(TableException ex) 
       {
          ex.printStackTrace();
          return new HierarchyInterface[0];
       } 
    }

    public int getLevelCount()
    {
        return levels.length;
    }

    public LevelInterface getLevel(int index)
    {
        return levels[index];
    }

    /**
     * Linear search by equals on the metadata level; throws IllegalArgumentException when no level
     * matches.
     */
    Level getLevel(LevelInterface levI)
    {
        int maxi = getLevelCount();
        for (int i = 0; i < maxi; i++)
            if (levI.equals(getLevel(i).getMetaLevel()))
                return (Level)getLevel(i);
        throw new IllegalArgumentException();
    }

	 public LevelInterface[]	getLevels(int index, int count)
    {
       try 
       {
	      return super.getLevels(index,count);
       } 
       catch(TableException ex) 
       {
          ex.printStackTrace();
          return new Level[0];
       } 
    }

    public int countNodeChildren(int maxChildCount)
    {
        // maxChildCount is ignored; the hierarchies are counted as this node's children.
        return getHierarchyCount();
    }

    public StaticPropertyBagInterface getDefaultCellStyle()
    {
        return node.getDefaultCellStyle();
    }

    public void setDefaultCellStyle(StaticPropertyBagInterface newValue)
    {
        node.setDefaultCellStyle(newValue);
    }

    public StaticPropertyBagInterface getDefaultLabelStyle()
    {
        return node.getDefaultLabelStyle();
    }

    public void setDefaultLabelStyle(StaticPropertyBagInterface newValue)
    {
        node.setDefaultLabelStyle(newValue);
    }

    public StaticPropertyBagInterface getModelDefaultCellStyle()
    {
        return node.getModelDefaultCellStyle();
    }

    public StaticPropertyBagInterface getModelDefaultLabelStyle()
    {
        return node.getModelDefaultLabelStyle();
    }

    public int getPosition()
    {
        // Absolute position. For example, an axis at 20 and a dimension offset of 40 give 60.
        return ((Axis)getAxis()).getPosition() + m_position;
    }

    public int computePreferredSize(Graphics g)
    {
        int size = 0, maxl = getLevelCount(), l, s;
        Level lev;
        for (l = 0; l < maxl; ++l)
        {
            (lev = (Level)getLevel(l)).setPosition(size);
            // A size of 0 marks a level not yet sized. Levels that already have a size keep it, so
            // sizes set by resizing or copyLevelSizes survive.
            if ((s = lev.getSize()) == 0)
            {
                lev.setPreferredSize(lev.computePreferredSize(g));
                s = lev.getSize();
            }
            size += s;
        }
        return size;
    }

    public int getSize()
    {
        int size = 0;
        int lCount = getLevelCount();
        for (int l = 0; l < lCount; ++l)
            size += ((Level)getLevel(l)).getSize();
        return size;
    }

    public final MultidimensionalTableView getTableView()
	 {
        return ((Axis)getAxis()).getTableView();
    }

    /**
     * Set by Axis.computePreferredSize to the total size of the dimensions before this one.
     */
    void setPosition(int newValue)
    {
        m_position = newValue;
    }
}
