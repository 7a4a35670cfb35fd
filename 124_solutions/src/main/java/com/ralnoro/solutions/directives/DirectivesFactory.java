package com.ralnoro.solutions.directives;

import com.ralnoro.solutions.cdc.BaseDataFactory;
import com.ralnoro.solutions.cdc.BaseDataObject;
import com.ralnoro.solutions.cdc.CompoundPrimaryKey;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.cdc.DataNotFoundException;

import java.io.IOException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data factory for Directives records, keyed by solution and name.
 */
public class DirectivesFactory extends BaseDataFactory {

	public final static String TABLENAME = "Directives";

	public DirectivesFactory(String location) throws IOException{
		
		super(location, TABLENAME);

	}
	
	public DirectivesFactory(DataCacheInterface cache) throws IOException{
		
		super(cache, TABLENAME);

	}
	
	public DirectivesFactory(String location, String name) throws IOException {
		super(location, name);
	}

	/**
	 * Returns null for null or blank arguments, and null when neither the solution nor the
	 * fallback has the name.
	 */
	public DirectivesInterface findByPrimaryKey(String Solution,String Name) throws IOException {
		// we don't want empty strings or null values.
        if ((Solution==null) || (Name==null)
            || ("".equals(Solution.trim())) || ("".equals(Name.trim()))) return null;
		// Trimmed values form the key, so " X " and "X" find the same record.
		String myMaxSOLUTION = Solution.trim();
		String myMaxNAME = Name.trim();
        DirectivesInterface dirs = null;
        
		CompoundPrimaryKey pk = new CompoundPrimaryKey(myMaxSOLUTION,myMaxNAME);
		try {
			dirs = (DirectivesInterface)_findByPrimaryKey(pk);
		} catch (DataNotFoundException e) {
			// do nothing.
		} 
		
		if (dirs != null) return dirs;
		
		// Check for solutions common
		pk = new CompoundPrimaryKey("Solutions Common", myMaxNAME);
		try {
			dirs = (DirectivesInterface)_findByPrimaryKey(pk);
		} catch (DataNotFoundException e) {
			// do nothing.
		}
		
		return dirs;
	}
	
    /**
     * Returns the collection of data objects matching the specified solution and access.
     * @param solution value of solution.
     * @param type value of access.
     * @return collection of data objects matching the specified solution and access.
     * @throws IOException
     */
    public Collection findAllByType(String solution, String type) throws IOException {
        // Despite the parameter name, type is matched against the Access field.
        String[] names = new String[] {Directives.SOLUTION, Directives.ACCESS};
        String[] values = new String[] {solution,type};
        return findByName(names, values);
    }
	
	/**
	 * The Parameters table is stored under PROPERTIES, not PARAMETERS, so it is read back with
	 * getProperties.
	 */
	public DirectivesInterface create( String Solution,String Name,String Type,String Actual,Hashtable Parameters ) throws IOException {
		Map record = new TreeMap();
		
		record.put(Directives.SOLUTION,Solution);
		record.put(Directives.NAME,Name);
		record.put(Directives.TYPE,Type);
		record.put(Directives.ACTUAL,Actual);
		record.put(Directives.PROPERTIES,Parameters);
		
		// The record is persisted first, and the data object is then built from the same map.
		create(record);
		return (DirectivesInterface)createDataObject(record);
	}
	
	/**
	 * Remove data object by name.
     * @param Name name of the data object
     * @throws IOException
     */
	public void remove(String Name) throws IOException {
        Map key = new TreeMap();
        // The key holds only the name, without the solution that findByPrimaryKey also uses.
        key.put(Directives.NAME,Name);
        remove(key);
    }
	
	/**
	 * Store the specified data object.
     * @param data the data object
     * @throws IOException
     */
    public void store(DirectivesInterface data) throws IOException {
        // Assumes the implementation extends BaseDataObject; other implementations fail the cast.
        store(((BaseDataObject)data)._getData());
    }
		
	protected BaseDataObject createDataObject(Map initialState){
		return new Directives(initialState, this);
	}
	
}
