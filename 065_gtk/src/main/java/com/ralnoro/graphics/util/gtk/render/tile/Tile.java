package com.ralnoro.graphics.util.gtk.render.tile;

import com.ralnoro.MissingValues;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.Objects;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Represents a Tile in a tile chart layout.
 * 
 */
public class Tile 
{
		// id value of this tile
		public String idValue; 	     

		// size value of tile 
		public double sizeValue;     
	
		// color value of tile
		public double colorValue; 

		//valid size value of tile
		public double validColorSize; 

		// x value of tile if x variable is used in layout
		public double xValue;
 
		// y value of tile if y variable is used in layout
		public double yValue; 
		
		// the missing color object if this is a missing row.
		public MissingValues missingColor;

		// formatted size value if size variable has a format
		public String formattedSize; 

		//formatted color value if color variable has a format
		public String formattedColor; 

		//formatted tip values if dataTip variables have formats	
		public String[] formattedDataTip;

		//weblinks values for the web link variables
		public String[] webLinks;	

		// the computed Rectangle2D for this tile 
		public Rectangle2D.Double rect; 
	
		/**
		 * The fill color for this tile.
		 */
		public Color fillColor=Color.BLACK;

		// indicates whether or not this tile qualifies to be placed in an "other" tile
		public boolean otherQualify=false;
	
		// Indicates whether or not this tile has been placed together in one "other" tile
		public boolean inOther=false;

		// indicates whether or not this tile is an "other" tile
		public boolean otherTile=false;

		// Reference to the tree node containing this tile's info
		public DefaultMutableTreeNode treeNode;

		//formatted color label.  this will be the formatted value of the color variable
		public String colorLabel;

		//selected flag
		public boolean cHilite=false;
		
	public Tile(String i) 
	{
		// The id is trimmed so lookups and path strings match regardless of surrounding blanks; a
		// null id stays null.
		if(i!=null) i=i.trim();
		idValue=i;
		sizeValue=0;
		validColorSize = 0;
		colorValue=0;
		// NaN marks "no x/y value", since zero would be a real coordinate.
		xValue=Double.NaN;
		yValue=Double.NaN;
		missingColor = null;
		formattedSize="";
		formattedColor="";
		formattedDataTip=null;
		webLinks=null;
		rect=null;
		fillColor=Color.black;
		otherQualify=false;
		inOther=false;
		otherTile=false;
		treeNode=null;
		colorLabel= "";
	}	
	
	/**
	 * Formatted size and color default to the plain text of the numbers, e.g. 2.5 gives "2.5".
	 */
	public Tile (String i, double s, double c)
	{
		this(i, s, ""+s, c, ""+c);
	}
	
	public Tile(String i, double s, String fs, double c, String fc)  
	{
		if(i!=null) i=i.trim();
		idValue=i;
		sizeValue=s;
		// The valid color size starts equal to the size; only later steps may make it differ.
		validColorSize = sizeValue;
		missingColor = null;
		formattedSize=fs;
		formattedColor=fc;
		formattedDataTip = null;
		webLinks = null;
		colorValue=c;
		rect=null;
		fillColor=Color.black;
		otherQualify=false;
		inOther=false;
		otherTile=false;
		treeNode=null;
		colorLabel= new Double(c).toString();
	}
	
	/**
	 * Assumes treeNode is set and has a parent whose user object is a Tile; the root tile has no
	 * parent, so calling this on it throws.
	 */
	public Tile parentTile()
	{
		Tile parent = null;
		
		parent = (Tile)((DefaultMutableTreeNode)treeNode.getParent()).getUserObject();
		
		return parent;
	}
	
	public String toString()
	{
		String id = idValue;
		// Without a tree node the result is just this tile's own id.
		if (treeNode != null)
		{
	        DefaultMutableTreeNode curNode = treeNode;

	        //walk up to the root
	        while (curNode.getParent() != null)
	        {
	            curNode = (DefaultMutableTreeNode)curNode.getParent();

	            // Ancestor nodes without a user object are skipped, so the string lists only real
	            // tiles, leaf first, e.g. "B-->A".
	            if (curNode.getUserObject() != null)
	                id += ("-->" + ((Tile)((Tile)curNode.getUserObject())).idValue);
	        }
		}
		return ("id=" + id + " : size=" + formattedSize + " : color=" + formattedColor);
	}
	
	/**
	* root-id path to this tile
	*/
	public String[] getPath()
	{
	  int levelsToRoot = 0;
	  Tile curtt = this;
	  // The level is reduced by one because the tree root holds no id level; a tile at level 3
	  // gives a path of 2 ids.
	  levelsToRoot=(treeNode.getLevel()-1);
	  String[] rootPath = new String[levelsToRoot];

// build the id path (go from leaf to root)
  for(int i=rootPath.length-1; i>=0; --i)
  {
	// Filled from the end so that index 0 ends up as the topmost id below the root.
	rootPath[i] = curtt.idValue;
	curtt = (Tile)((DefaultMutableTreeNode)curtt.treeNode.getParent()).getUserObject();
  }
  return rootPath;
	}

	/**
	 * Return a ">" string separated tile path string, for this tile.
	 * */
	  public String idPath(){
	    String path = "";
	    TreeNode [] nodePath = treeNode.getPath();

	    // Starts at 1 to leave out the root node; a tile two levels down gives "A > B".
	    for (int ii=1;ii<nodePath.length;ii++) {
	      path += ((Tile)((DefaultMutableTreeNode)nodePath[ii]).getUserObject()).idValue;
	      if( ii < nodePath.length-1)
	        path +=" > ";
	    }

	    return path; 
	  }
	  
	  /**
	 * Return a multiline tile path string for this tile.
	 * */
	  public String idPathMultiLine(String[] labels)
	  {
	    String path = "";
	    int numOtherLevels = 0;
	    int i;
	    
	    TreeNode[] nodePath = treeNode.getPath();
	    
	    // id values start at level 2
	    // only print out the tile variable labels for which there is a value
	    int idLevels = labels.length - 2;
	    
	    // Each "other" tile met on the path uses up one id level, so the loop stops early by that
	    // many.
	    for(i=0; (i+numOtherLevels)<idLevels; i++)
	    {
	    	if(labels[i] != null)
	    		path+=(labels[i]+": ");
	    	if(((Tile)((DefaultMutableTreeNode)nodePath[i+2]).getUserObject()).otherTile)
	    		numOtherLevels++;
	    	// The index counts from the end of the node path, shifted past any "other" levels, so
	    	// shallower paths still line up with the last label.
	    	String curValue = ((Tile)(( DefaultMutableTreeNode )nodePath[nodePath.length - idLevels + i + numOtherLevels]).getUserObject()).idValue.trim();
	    	path+=curValue + "\n";
	    }
	    if (labels[labels.length-2] != null)
	    	path +=(labels[labels.length-2] + ": ");
	    path+=(formattedSize+"\n");
	    // The color line is left out when its label equals the size label, so the same value is
	    // not shown twice; two null labels also count as equal.
	    if(!Objects.equals(labels[labels.length-2], labels[labels.length-1])) 
	    {
	    	if (labels[labels.length-1]!=null)
	    		path += (labels[labels.length-1] + ": ");
	    	path+=formattedColor;
	    }
	    if(formattedDataTip != null)
	    {
	    	path += "\n----------\n";
	    	for(i=0; i<formattedDataTip.length; i++)
	    	{
	    		path+=formattedDataTip[i]+"\n";
	    	}
	    }
	    return path;
	  }

}
