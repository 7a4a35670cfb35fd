/*
 * Packages a tile pick as a select result: the constructor stores the value index in a new
 * SelectEntry and keeps the TileSelectDetail, which getDetail hands back.
 */
package com.ralnoro.graphics.util.gtk.render.tile;

import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.SelectEntry;
import com.ralnoro.graphics.util.gtk.gl.SelectResult;

public class TileChartRendererSelectResult extends SelectResult 
{
	
	private TileSelectDetail selectDetail;
	
	public TileChartRendererSelectResult(int valueIndex, TileSelectDetail o)
	{
		super();
		SelectEntry entry = new SelectEntry();
		entry.setValueIndex(valueIndex);
		this.setSelectEntry(entry);
		this.setDetail(o);
	}
	
	public void setDetail(TileSelectDetail s) {
		selectDetail = s;
	}
	
	/**
	 * Returns the stored TileSelectDetail under the base SelectDetail type, so callers must cast
	 * to reach the tile.
	 */
	public SelectDetail getDetail(){
		return selectDetail;
	}

}
