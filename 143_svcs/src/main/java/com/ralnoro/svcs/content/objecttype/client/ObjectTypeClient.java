package com.ralnoro.svcs.content.objecttype.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ObjectTypeClient 
{
   private static ObjectTypeService typeService;
	private static List<ObjectType> typeList = null;
	private static Map<String, ObjectType> mapByName = null;
	private static Map<Long, ObjectType> mapByType = null;

	/**
	 * Only the first non-null service is kept; later calls return at once without reloading, so
	 * the cache is never refreshed here.
	 */
	public static void setObjectTypeService( ObjectTypeService objectTypeService )
	{
		if ( typeService != null )
		{
			return;
		}
		
		typeService = objectTypeService;
		
		// Loads all types eagerly so getAllTypes works before any lookup.
		if ( typeList == null )
		{
			loadTypes();
		}
	}
	
   
  /**
    * Returns content type descriptor based on the content type Id.
    * @param typeId
    */
	public static ObjectType getTypeById(long typeId)
	{
		// Lazy load for callers that never went through setObjectTypeService; this needs
		// typeService already set.
		if ( mapByType == null )
		{
			loadTypes();
		}
		
		ObjectType retType = mapByType.get( typeId );
		
		// A miss falls through to the service and the result is added to both maps, so later
		// lookups by name or Id hit locally; a null result is not cached and will be asked again.
		if ( retType == null )
		{
			retType = typeService.getTypeById(typeId);
			
			if ( retType != null )
			{
				mapByName.put( retType.getName(), retType );
				mapByType.put( retType.getId(), retType );
			}
		}
		
		return retType;
	}

	/**
     * Returns requested object type descriptor.
    * @return descriptor for the content type by that name, 
    *				null if none found
     * @param typeName
     */
	public static ObjectType getTypeByName(String typeName)
	{
		if ( mapByName == null )
		{
			loadTypes();
		}
		
		ObjectType retType = mapByName.get( typeName );
		
		if ( retType == null )
		{
			// Not in the local cache: ask the service and add the result to the cache.
			retType = typeService.getTypeByName(typeName);
			
			if ( retType != null )
			{
				mapByName.put( retType.getName(), retType );
				mapByType.put( retType.getId(), retType );
			}
		}
		
		return retType;
	}

   
   /*
    * Returns list of object type descriptors.
    * 
    * @return list of object type descriptors.
    */
   public static List<ObjectType> getAllTypes()
   {
		if ( typeList == null )
		{
			// Thrown when no load has happened yet, since this method never loads on its own.
			throw new IllegalStateException();
		}

		return typeList;
   }
   
	/**
	 * typeList must be set before the two maps are built, as both iterate over it; duplicate names
	 * or Ids keep the last entry.
	 */
	private static void loadTypes()
	{
		typeList = typeService.getAllTypes();
		loadNameMap();
		loadTypeMap();
	}
	
	private static void loadNameMap()
	{
		mapByName = Collections.synchronizedMap( new HashMap<String, ObjectType>() );
		
		for ( ObjectType objectType : typeList )
		{
			mapByName.put( objectType.getName(), objectType );
		}
	}
	
	private static void loadTypeMap()
	{
		mapByType = Collections.synchronizedMap( new HashMap<Long, ObjectType>() );
		
		for ( ObjectType objectType : typeList )
		{
			mapByType.put( objectType.getId(), objectType );
		}
	}
}
