/*
 * Builds the bean metadata for the summary component. It starts from the dataset bean info, names
 * "summary" as both the default input and output property, merges in a table of property rows, and
 * sets a localized class description. The table is a local array, so it and every resource lookup
 * are rebuilt on each call.
 */
package com.ralnoro.sasserver.summary;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.sasserver.dataset.DataSetInterfaceBeanInfo;

public class SummaryInterfaceBeanInfo
	extends DataSetInterfaceBeanInfo
{
	/**
	 * Resource lookups in this class use this prefix with keys such as "categoryName.pd.txt", not
	 * the "SummaryDelegate." prefix the delegate uses.
	 */
	final static String RB_KEY = "SummaryInterface.";

	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Each row is an array of name/value pairs whose first pair names the property. For
		// example, "missingType" pairs with getMissingType/setMissingType. "Expert" marks advanced
		// settings, and "Hidden" keeps buildTime and the String variants out of tools, so only the
		// typed form of each enumerated setting is shown.
		String[][][] PROPERTY_METADATA =
		{
			{
				{ "Name", "categoryName" },
				{ "Description", RB.getStringResource( RB_KEY, "categoryName.pd.txt" ) }
			},
			{
				{ "Name", "responseName" },
				{ "Description", RB.getStringResource( RB_KEY, "responseName.pd.txt" ) }
			},
			{
				{ "Name", "groupName" },
				{ "Description", RB.getStringResource( RB_KEY, "groupName.pd.txt" ) }
			},
			{
				{ "Name", "subGroupName" },
				{ "Description", RB.getStringResource( RB_KEY, "subGroupName.pd.txt" ) }
			},
			{
				{ "Name", "responseColorName" },
				{ "Description", RB.getStringResource( RB_KEY, "responseColorName.pd.txt" ) }
			},
			{
				{ "Name", "responseStatistic" },
				{ "Description", RB.getStringResource( RB_KEY, "responseStatistic.pd.txt" ) }
			},
			{
				{ "Name", "responseColorStatistic" },
				{ "Description", RB.getStringResource( RB_KEY, "responseColorStatistic.pd.txt" ) }
			},
			{
				{ "Name", "categoryStatistic" },
				{ "Description", RB.getStringResource( RB_KEY, "categoryStatistic.pd.txt" ) }
			},
			{
				{ "Name", "sortOrder" },
				{ "Description", RB.getStringResource( RB_KEY, "sortOrder.pd.txt" ) }
			},
			{
				{ "Name", "modifyLabels" },
				{ "Expert", "true" },
				{ "Description", RB.getStringResource( RB_KEY, "modifyLabels.pd.txt" ) }
			},
			{
				{ "Name", "statisticFormat" },
				{ "Expert", "true" },
				{ "Description", RB.getStringResource( RB_KEY, "statisticFormat.pd.txt" ) }
			},
			{
				{ "Name", "percentDecimals" },
				{ "Expert", "true" },
				{ "Description", RB.getStringResource( RB_KEY, "percentDecimals.pd.txt" ) }
			},
			{
				{ "Name", "confidenceLevel" },
				{ "Expert", "true" },
				{ "Description", RB.getStringResource( RB_KEY, "confidenceLevel.pd.txt" ) }
			},
			{
				{ "Name", "classifierCutoff" },
				{ "Expert", "true" },
				{ "Description", RB.getStringResource( RB_KEY, "classifierCutoff.pd.txt" ) }
			},
			{
				{ "Name", "missingType" },
				{ "Expert", "true" },
				{ "Description", RB.getStringResource( RB_KEY, "missingType.pd.txt" ) }
			},
			// hide the actual property handles
			{
				 {"Name", "buildTime" },
				 {"Hidden", "true"}
			},
			{
				 {"Name", "sortOrderString" },
				 {"Hidden", "true"}
			},
			{
				 {"Name", "categoryStatisticString" },
				 {"Hidden", "true"}
			},
			{
				 {"Name", "responseStatisticString" },
				 {"Hidden", "true"}
			},
			{
				 {"Name", "responseColorStatisticString" },
				 {"Hidden", "true"}
			},
			{
				 {"Name", "modifyLabelsString" },
				 {"Hidden", "true"}
			},
			{
				 {"Name", "missingTypeString" },
				 {"Hidden", "true"}
			}
		};


		// Starting from the parent's result keeps the inherited dataset properties before the
		// summary entries are added.
		ExtendedBeanInfo ebi = DataSetInterfaceBeanInfo.getExtendedBeanInfo();
		ebi.defaultInputPropertyName  = "summary";
		ebi.defaultOutputPropertyName = "summary";
		// The merged list replaces ebi.propertyMetadata, so the parent's rows and this table are
		// both carried in the returned info.
		ebi.propertyMetadata = DataSetInterfaceBeanInfo.mergePropertyMetadata(ebi.propertyMetadata, PROPERTY_METADATA);
		// The short description is read from resources under this class's prefix, not the
		// parent's.
		ebi.shortDescription = RB.getStringResource(RB_KEY, "ClassDescription.txt");
		return ebi;
	}
}
