/*
 * Decides whether two type names stand for the same kind of object, and expands a name into the
 * names accepted for it. A static table, filled once at class load, groups four alias pairs so
 * that both names of a pair map to one shared list holding both. isMapped cuts each name at its
 * first char with code 46 and compares the results, then consults the table. mapType consults the
 * table before any cutting. Null input gives false or an empty list.
 */
package com.ralnoro.services.information.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeMapper {
	static Map typeMap = new HashMap();
	static List extendedTypes = Arrays.asList(new String[] { "SecuredTable", "FavoritesGroup", "Package" });

	static {
		// Both keys of a pair share one list, for example "Table" and "PhysicalTable" both map to
		// [PhysicalTable, Table], so a lookup of either name finds its partner.
		List mapList = new ArrayList();
		mapList.add("BriefInformationMap");
		mapList.add("InformationMap");
		typeMap.put("BriefInformationMap", mapList);
		typeMap.put("InformationMap", mapList);
		mapList = new ArrayList();
		mapList.add("Library");
		mapList.add("SASLibrary");
		typeMap.put("Library", mapList);
		typeMap.put("SASLibrary", mapList);
		mapList = new ArrayList();
		mapList.add("PhysicalTable");
		mapList.add("Table");
		typeMap.put("PhysicalTable", mapList);
		typeMap.put("Table", mapList);
		mapList = new ArrayList();
		mapList.add("PromptDefinition");
		mapList.add("Prompt");
		typeMap.put("PromptDefinition", mapList);
		typeMap.put("Prompt", mapList);
	}

	public static final boolean isMapped(String type1, String type2) {
		if ((type1 == null) || (type2 == null))
			return false;
		int index = type1.indexOf(46);
		if (index > -1) {
			type1 = type1.substring(0, index);
		}
		index = type2.indexOf(46);
		if (index > -1) {
			type2 = type2.substring(0, index);
		}
		if (type1.equals(type2)) {
			return true;
		}

		// Only type1 is looked up, which is enough because partners share a list:
		// isMapped("Prompt", "PromptDefinition.x") cuts the second name and returns true.
		List mapList = (List) typeMap.get(type1);
		if ((mapList == null) || (!mapList.contains(type2)))
			return false;
		return true;
	}

	/**
	 * Whether objects of this type are named by an extended path ("container#name(type)"): the
	 * types whose getPathUrl extends their container's PathUrl (secured tables, favorites groups,
	 * channel packages).
	 */
	public static final boolean isExtendedType(String type) {
		return (type != null) && extendedTypes.contains(type);
	}

	public static final List mapType(String type) {
		if (type == null)
			return Collections.EMPTY_LIST;

		List result = null;
		List mapList = (List) typeMap.get(type);
		// The table is checked before cutting, so mapType("Table") gives [PhysicalTable, Table]
		// while mapType("Table.x") gives only [Table].
		if (mapList == null) {
			result = new ArrayList(1);
			int index = type.indexOf(46);
			if (index > -1) {
				type = type.substring(0, index);
			}

			result.add(type);
		} else {
			result = new ArrayList(mapList);
		}

		return result;
	}
}
