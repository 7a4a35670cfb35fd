/*
 * Serializable record of one remote client performance sample, where each field has a plain setter
 * and getter and toString joins them all into one line.
 */
package com.ralnoro.rmi;

import java.io.Serializable;

public class RemoteClientPerformanceSample implements Serializable{
	long duration;
	long methodCount;
	String host;
	int objectCount;
	/**
	 * Stays -1 until setConnectionIndex is called, so toString then shows con=-1.
	 */
	int connectionIndex = -1;
	
	public void setDuration(long value){
		 duration = value;
	}
	
	public long getDuration(){
		 return duration;
	}
	
	public void setMethodCount(long value){
		 methodCount = value;
	}
	
	public long getMethodCount(){
		 return methodCount;
	}
	
	public void setHost(String value){
		 host = value;
	}
	
	public String getHost(){
		 return host;
	}
	
	public void setObjectCount(int value){
		 objectCount = value;
	}
	
	public int getObjectCount(){
		 return objectCount;
	}
	
	public void setConnectionIndex(int value){
		 connectionIndex = value;
	}
	
	public int getConnectionIndex(){
		 return connectionIndex;
	}
	
	public String toString(){
		// Labels methodCount as RMI calls and objectCount as AF objects.
		return "RemoteClientPerformanceSample (host="+host+",con="+connectionIndex+",AF objects="+objectCount+",RMI calls="+methodCount+", duration="+duration+")";
	}
}
