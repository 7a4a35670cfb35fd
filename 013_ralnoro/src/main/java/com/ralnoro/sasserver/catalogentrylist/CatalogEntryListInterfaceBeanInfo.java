/*
 * Builds the bean metadata for the catalog entry list by taking the parent list's ExtendedBeanInfo
 * and adding descriptions for six more properties, each read from the resource strings.
 */
package com.ralnoro.sasserver.catalogentrylist;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.sasserver.RemoteSASListInterfaceBeanInfo;

public class CatalogEntryListInterfaceBeanInfo extends RemoteSASListInterfaceBeanInfo
{
	static final String RB_KEY = "CatalogEntryListInterface.";
	
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{ 
		// Each entry is a list of name and value pairs; each description key is RB_KEY plus a
		// suffix, so "catalog" looks up "CatalogEntryListInterface.catalog.pd.txt".
		String propertyMetadata[][][] =
			{ 
				{ 
					{ "Name", 			"catalog" },
					{ "Description", 	RB.getStringResource(RB_KEY,"catalog.pd.txt")},
				},
				{ 
					{ "Name", 			"catalogEntryDisplayed" },
					{ "Description", 	RB.getStringResource(RB_KEY,"catalogEntryDisplayed.pd.txt")},
				},
				{ 
					{ "Name", 			"descriptionDisplayed" },
					{ "Description", 	RB.getStringResource(RB_KEY,"descriptionDisplayed.pd.txt")},
				},
				{ 
					{ "Name", 			"levelCount" },
					{ "Description", 	RB.getStringResource(RB_KEY,"levelCount.pd.txt")},
				},
				{ 
					{ "Name", 			"modifiedDateDisplayed" },
					{ "Description", 	RB.getStringResource(RB_KEY,"modifiedDateDisplayed.pd.txt")},
				},
				{ 
					{ "Name", 			"typeFilter" },
					{ "Description", 	RB.getStringResource(RB_KEY,"typeFilter.pd.txt")},
				},
			};

		ExtendedBeanInfo ebi = RemoteSASListInterfaceBeanInfo.getExtendedBeanInfo();
		// The catalog property serves as both the default input and the default output.
		ebi.defaultInputPropertyName = "catalog";
		ebi.defaultOutputPropertyName = "catalog";
		ebi.propertyMetadata = mergePropertyMetadata(ebi.propertyMetadata, propertyMetadata);
		ebi.shortDescription = RB.getStringResource(RB_KEY, "ClassDescription.txt");

		return ebi;
	}
}
