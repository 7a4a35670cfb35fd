package com.ralnoro.servlet.tbeans.models;

import java.util.Arrays;
import java.util.List;

/**
  This is a subclass of <code>TreeNode</code> that adds columns to support 
  multi-column rows.
  
  @see TreeNode
  
 */
public class 
TreeTableNode
extends TreeNode {
	
	private List _columns;

	/**
	 * Constructs a TreeTableNode with no arguments.
	 *
	 */
	public
		TreeTableNode() {
	}
	
	/**
	 * Constructs a TreeTableNode with the specified arguments, passing them to the super class.
	 * @param name Node name
	 * @param text Node text
	 * @param expandedUrl Node expanded URL
	 * @param defaultImage Node default image
	 * @param expandedImage Node expanded image
	 */
	public
		TreeTableNode(String name, String text, String expandedUrl, String defaultImage, String expandedImage) {
		super(name, text, expandedUrl, defaultImage, expandedImage);
	}
	
	/**
	 * Constructs a TreeTableNode with the specified arguments, passing them to the super class.
	 * @param name Node name
	 * @param text Node text
	 * @param expandedUrl Node expanded URL
	 */
	public
		TreeTableNode(String name, String text, String expandedUrl) {
		super(name, text, expandedUrl);
	}
	
	/**
	 * Constructs a TreeTableNode with the specified arguments, passing them to the super class.
	 * @param name Node name
	 * @param text Node text
	 */
	public
		TreeTableNode(String name, String text) {
		super(name, text);
	}
	
	
   /**
      Creates a new <code>TreeTableNode</code> whose text value is set to the
      value of the first column in the row.
         
      @param name the name of the node
      @param columns one or more objects to place in the table columns
   */
   public
      TreeTableNode(
         String name,
         Object[] columns)
      {
      	
      	this(name, columns, null);
	  }
	
   
   /**
      Creates a new <code>TreeTableNode</code> whose text value is set to the
      value of the first column in the row.
         
      @param name the name of the node
      @param columns one or more objects to place in the table columns
   */
   public
      TreeTableNode(
         String name,
         Object[] columns,
		 String expandedUrl)
      {
      	// The first column becomes the text. An empty array throws ArrayIndexOutOfBoundsException,
      	// and a null first element throws NullPointerException, before any column is stored.
      	super(name, columns[0].toString(), expandedUrl);
		
		// The first column is used as the text value.
      	setColumns(Arrays.asList(columns).subList(1,columns.length));
	  }
   
   
   /**
      Creates a new <code>TreeTableNode</code>.
      
      @param name the name of the node
      @param text the text value of the node
   */
   public
      TreeTableNode(
         String name,
         String text,
         Object[] columns)
      {
      	super(name, text);
      	
      	// The array overload wraps the whole array, so here the text is separate and column 0 is
      	// columns[0].
      	setColumns(columns);
	  }

   /**
      Creates a new <code>TreeTableNode</code>.
      
      @param name the name of the node
      @param text the text value of the node
   */
   public
      TreeTableNode(
         String name,
		 String text,
		 Object[] columns,
         String expandedUrl)
      {
      	super(name, text, expandedUrl);
		
		// The list is fixed-size and backed by the caller's array; all elements, including the
		// first, are columns.
		setColumns(Arrays.asList(columns));
	  }
   
   
   /**
      Creates a new <code>TreeTableNode</code>.
      
      @param columns one or more objects to place in the table columns. The node's name is NOT set; the first column is used as the text value.
   */
   public
      TreeTableNode(
         String[] columns)
      {
      	// Goes through the (String, Object[], String) constructor with a null name, so a generated
      	// name is assigned and the first element becomes the text.
      	this(columns, null);
	  }

   /**
      Creates a new <code>TreeTableNode</code>.
      
      @param columns one or more objects to place in the table columns. The node's name is NOT set; the first column is used as the text value.
   */
   public
      TreeTableNode(
         String[] columns,
		 String expandedUrl)
      {
      	// A null name makes TreeNode generate one.
      	this(null, columns, expandedUrl);
	  }
   

   /**
    * Returns a list of the columns as object.
    */
   public List
   getColumns() {
   	// Null when the node was built by a constructor that takes no columns and setColumns has not
   	// been called.
   	return this._columns;
   }
   
   /**
    * Sets the column values using a list. 
    * @param list a list containing the column values as objects
    */
   public void
   setColumns(
   	List list) {
   		
   	// The list is kept by reference, not copied; later changes to it are seen through getColumn.
   	this._columns = list;
   }
   
   /**
    * Sets the column values using an array.
    * 
    * @param columns an array of column values
    */
   public void
   setColumns(
   	Object[] columns) {
   	
   	// The list is backed by the array, so element changes on either side show in both.
   	setColumns(Arrays.asList(columns));
   }

   /**
    * Gets a single value from the list of column values. 
    * 
    * @param index index of the value to retrieve
    * 
    * @throws IndexOutOfBoundsException Specified index is out of range.
    */
   public Object
   getColumn(
   	int index) {
   	
   	// Indexes past the end return null instead of throwing, but a negative index still throws, and
   	// a node without columns throws NullPointerException.
   	if (index >= this._columns.size()) return null;
   		
   	return this._columns.get(index);
   }

   
   /**
    * Sets an individual column value. If the index is greater than the 
    * range of stored values, then the value is ignored.
    * 
    * @param index index of the value to set
    * @param value value to set
    */
   public void
   setColumn(
   	int index,
   	Object value) {
   
   	// Indexes past the end are ignored silently; a negative index throws, and only existing slots
   	// can be replaced, because lists built by Arrays.asList are fixed-size.
   	if (index < this._columns.size())
   		this._columns.set(index, value);
   }

}
