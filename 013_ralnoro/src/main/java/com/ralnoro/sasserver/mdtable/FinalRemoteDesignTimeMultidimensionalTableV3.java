/*
 * Keeps, for each measure name, the statistics members chosen for it in a dictionary, alongside
 * the design-time table settings inherited from the proxy base class. Statistics can be set
 * directly as members, or built from plain names under a level named "_STATS_". Reading them back
 * returns the stored array, or null. On deserialization, any entries saved among the base class's
 * set values under a fixed key prefix are moved into the dictionary and then dropped from the set
 * values. Changing the metabase, database or application to a different value clears all
 * selections before the change is passed on to the base class.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public class FinalRemoteDesignTimeMultidimensionalTableV3 extends _rprxRemoteDesignTimeMultidimensionalTableV3
{
	static final long serialVersionUID = 8347872405533873412L;
	
	/**
	 * Maps a measure name to its MemberInterface[] of selected statistics. It stays null until the
	 * first set call, so every reader checks it for null first.
	 */
	private Dictionary _statsPerMeasure;
	


	public void setDefaultValues()
	{
		super.setDefaultValues();
		// Runs after the base defaults, so this mask replaces any mask they set.
		super.setCommandsMask(917503L);
	}

	public MemberInterface[] getSelectedStatistics(String measure) throws TableException
	{
		// Returns null both when nothing has been stored yet and when the measure has no entry.
		if ((_statsPerMeasure != null) && (_statsPerMeasure.containsKey(measure)))
		{
			return (MemberInterface[]) _statsPerMeasure.get(measure);
		}
		return null;
	}

	public String[] getMeasures()
	{
		// Returns null rather than an empty array when no measure is stored. The key order follows
		// the dictionary's key enumeration.
		if ((_statsPerMeasure != null) && (_statsPerMeasure.count() != 0))
		{
			int measureCount = _statsPerMeasure.count();
			String[] keyArray = new String[measureCount];
			Enumeration measureEnum = _statsPerMeasure.getKeys();
			int i = 0;
			while (measureEnum.hasMoreElements())
			{
				String key = (String) measureEnum.nextElement();
				keyArray[i] = key;
				i++;
			}
			return keyArray;
		}
		return null;
	}

	public void setSelectedStatistics(String measure, MemberInterface[] statistics) throws TableException
	{
		// The dictionary is created on the first set, which is why the getters must handle null.
		if (_statsPerMeasure == null) _statsPerMeasure = new Dictionary();
		_statsPerMeasure.set(measure, statistics);
	}

	public void setSelectedStatistics(String measure, String[] statisticNames) throws TableException
	{
		// Each name becomes a new Member on one fresh "_STATS_" level, with both its name and its
		// label set to the string. A null names array stores null for the measure.
		Level statLevel = new Level("_STATS_");
		MemberInterface[] statistics = null;
		
		if (statisticNames != null)
		{
			statistics = new MemberInterface[statisticNames.length];
			for (int i = 0, cnt = statisticNames.length; i < cnt; i++)
			{
				statistics[i] = new Member(statLevel, this);
				((Member)statistics[i]).setName(statisticNames[i]);
				((Member)statistics[i]).setLabel(statisticNames[i]);
			}
		}
		
		setSelectedStatistics(measure, statistics);
	}

	public void addRange(String measureName, String statisticName, RangeCollection rangeCollection)
		throws TableException
	{
		// Appends by copying into an array one element longer, so each call copies every existing
		// range. A null ranges array counts as empty.
		RangeInterface[] ri = getRanges();
		if (ri == null)
			ri = new RangeInterface[0];

		RangeInterface[] newri = new RangeInterface[ri.length + 1];
		System.arraycopy(ri, 0, newri, 0, ri.length);
		Member measure = new Member(measureName);
		Member stat = new Member(statisticName);   
		
		newri[ri.length] = new Range(measure, stat, rangeCollection);
		setRanges(newri);
	}
	

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		try {
			// The migration sits in finally, so it still runs when default reading throws, before
			// that exception propagates.
			stream.defaultReadObject();
		} finally {
			// Move selected statistics stored as set values into _statsPerMeasure.
			String keyPrefix = "SelectedStatistics.com.sas.mdtable.MemberInterface[].";
			ArrayList keysToRemove = new ArrayList();
			Hashtable props = _getSetValues();
			if (props != null)
			{
				Enumeration keys = _getSetValues().keys();
				while (keys.hasMoreElements())
				{
					String key = (String)keys.nextElement();
					if (key != null && key.startsWith(keyPrefix))
					{
						// The measure is the text after the last dot, so the prefix followed by
						// "Sales" gives "Sales". A measure name that itself contains a dot keeps
						// only its last part.
						String measure = key.substring(key.lastIndexOf('.') + 1);
						try {
							setSelectedStatistics(measure, (MemberInterface[])_getValue(key));
						} catch (TableException ex) {
							// A failure for one key is printed, and that key is still queued for
							// removal.
							ex.printStackTrace();
						}
						keysToRemove.add(key);
					}
				}
				// Drop the migrated keys from the set values.
				if (!keysToRemove.isEmpty())
				{
					// Keys are removed only after the enumeration has finished, not while walking
					// the keys.
					for (Iterator iterator = keysToRemove.iterator(); iterator.hasNext();)
					{
						props.remove(iterator.next());
					}
				}
			}
		}
	}

	public void setMetabase(String metabaseID) throws TableException
	{
		// Selections belong to the current source. They are cleared only when Util.unequal reports
		// a different id, and before the base setter runs.
		if (Util.unequal(getMetabase(), metabaseID) && _statsPerMeasure != null)
		   _statsPerMeasure.removeAll();
		super.setMetabase(metabaseID);
	}

	public void setDatabase(String databaseID) throws TableException
	{
		// Same rule as setMetabase, applied to the database id.
		if (Util.unequal(getDatabase(), databaseID) && _statsPerMeasure != null)
		   _statsPerMeasure.removeAll();
		super.setDatabase(databaseID);
	}

	public void setApplication(String applicationID) throws TableException
	{
		// Same rule as setMetabase, applied to the application id.
		if (Util.unequal(getApplication(), applicationID) && _statsPerMeasure != null)
		   _statsPerMeasure.removeAll();
		super.setApplication(applicationID);
	}

}
