/*
 * Getter and setter pairs for three int column indexes: level, text and index.
 */
package com.ralnoro.sasserver.dataset;

public interface LevelDataSetInterface {
	public int getLevelColumn();
	public void setLevelColumn(int pLevelColumn);
	public int getTextColumn();
	public void setTextColumn(int pTextColumn);
	public int getIndexColumn();
	public void setIndexColumn(int pIndexColumn);

}
