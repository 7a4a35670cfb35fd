package com.ralnoro.graphics.util.gtk.render.tile;

import com.ralnoro.graphics.util.gtk.SelectDetail;

public class TileSelectDetail extends SelectDetail 
{
  public TileSelectDetail()
  {
	  
  }

  /**
   * Values for setType: a tile hit or a status line element hit.
   */
  public static final int DETAIL_TYPE_TILE = 0;
  public static final int DETAIL_TYPE_STATUS_LINE_ELEMENT = 1;
  
  @Override
  public void computeDetails()
  { 
  }
  
  private int type;

  /**
   * The label of the variable.
   */
  private String variableLabel = null;
  
  /**
   * The name of the variable
   */
  private String variableName = null;

  public void setType(int t)
  {
	  type = t;
  }
  public int getType()
  {
	  return(type);
  }
  
    
  // Holds a reference to the selected tile.
  private Tile tile;
  
  // Returns the selected tile.
  public Tile getTile()
  {
	  return(tile);
  }
  
  public void setTile(Tile t)
  {
	  tile = t;
  }
  
  public String getVariableLabel() {
	return variableLabel;
}

public void setVariableLabel(String label) {
	this.variableLabel = label;
}

public String getVariableName() {
	return variableName;
}

public void setVariableName(String name) {
	this.variableName = name;
}

/**
 * Any two TileSelectDetail objects count as equal whatever their tile, type or variable; hashCode
 * is the same for all of them to match.
 */
public boolean equals(Object o)
  {
	  if(!(o instanceof TileSelectDetail))
		  return(false);
	   
	  return(true);
  }

public int hashCode()
  {
	  return(0);
  }
}
