/*
 * Writes model data out, either whole or restricted to an index array, a named variable and
 * observation, a destination object or string, and options.
 */
package com.ralnoro.sg.datamodel;

public interface DataWriterModel 
{

	public void writeData();
	public void writeData(int[] indices, Object destination); 
	public void writeData(String varName, String obsName);
	public void writeData(String varName, String obsName, int[] obsIndices, Object destination);
	public void writeData(String destination);
	public void writeData(String destination, int[] indices, Object options);
	public void addDataWriterListener();
	public void removeDataWriterListener();

}
