/*
 * Reads data, with or without options; listener registration methods take no arguments.
 */
package com.ralnoro.sg.datamodel;

public interface DataReaderModel 
{

	public void readData();
	public void readData(Object options);
	public void addDataReaderListener();
	public void removeDataReaderListener();

}
