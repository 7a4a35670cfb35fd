package MITI.EtlBridgeLib;

import MITI.MIRException;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectionDataAttribute;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRQueryColumn;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataAttribute;
import MITI.sdk.mix.checksum.DetailedChecksum;
import MITI.sdk.util.ObjectCollector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.SortedSet;

public abstract class HierarchicalMetadataProcessor
{

	/**
	 * This class carries a 'FeatureToFeatureMap', that is a <FeatureMap>'s pair of <feature> and corresponding <FeatureMap>
	 */
	public static class cFeatureToFeatureMap
	{
		public cFeatureToFeatureMap(MIRFeature vpFeature, MIRFeatureMap vpFeatureMap)
		{
			imvFeature = vpFeature;
			imvFeatureMap = vpFeatureMap;
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + ((imvFeature == null) ? 0 : imvFeature.hashCode());
			result = prime * result + ((imvFeatureMap == null) ? 0 : imvFeatureMap.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			cFeatureToFeatureMap other = (cFeatureToFeatureMap) obj;
			if (imvFeature == null)
			{
				if (other.imvFeature != null)
					return false;
			}
			else if (!imvFeature.equals(other.imvFeature))
				return false;
			if (imvFeatureMap == null)
			{
				if (other.imvFeatureMap != null)
					return false;
			}
			else if (!imvFeatureMap.equals(other.imvFeatureMap))
				return false;
			return true;
		}
		
		protected MIRFeature			imvFeature;
		protected MIRFeatureMap			imvFeatureMap;
	};
	
	
	/**
	 * This class carries a 'FeatureToFeature', that is source/destination <feature>, the <classifierMap> which will
	 * be used to create the missing <FeatureMap> appropriately
	 */
	public static class cFeatureToFeature
	{
		public cFeatureToFeature(MIRFeature vpSrcFeature, MIRFeature vpDstFeature, MIRClassifierMap vpClassifierMap)
		{
			imvSrcFeature = vpSrcFeature;
			imvDstFeature = vpDstFeature;
			imvClassifierMap = vpClassifierMap;
		}
		
		/**
		 * Reuses a destination map only if it belongs to the same classifier map; otherwise a new
		 * map is added there. A source already present is not added twice.
		 */
		public void makeFeatureMap()
		{
			MIRFeatureMap		vpFeatureMap = null;
			// This runs after traversal, so maps added during traversal are seen here too.
			for(MIRFeatureMap vpDstFeatureMap : (SortedSet<MIRFeatureMap>) (SortedSet) imvDstFeature.getDestinationOfFeatureMaps())
			{
				if (imvClassifierMap.containsFeatureMap(vpDstFeatureMap))
				{
					// <imvDstFeature> already linked to another source feature via the same <classifierMap>: reuse the corresponding <MIRFeatureMap>
					vpFeatureMap = vpDstFeatureMap;
					break;
				}
			}
			if (vpFeatureMap == null)
			{
				// Create the missing <MIRFeatureMap> linking <imvSrcFeature> & <imvDstFeature>
				vpFeatureMap = new MIRFeatureMap();
				vpFeatureMap.addDestinationFeature(imvDstFeature);
				imvClassifierMap.addFeatureMap(vpFeatureMap);
			}
			// Add <imvSrcFeature> as a source for the previous <MIRFeatureMap>
			if (!vpFeatureMap.containsSourceFeature(imvSrcFeature))
				vpFeatureMap.addSourceFeature(imvSrcFeature);
		}
		
		MIRFeature				imvSrcFeature;
		MIRFeature				imvDstFeature;
		MIRClassifierMap		imvClassifierMap;
	}

	
	public HierarchicalMetadataProcessor(DesignTreeProcessor vpDesignTreeProcessor)
	{
		imvDesignTreeProcessor = vpDesignTreeProcessor;
	}
	
	
	//===============================================================================================
	// Options
	protected boolean isHierarchicalMetadataModel(MIRModel vpModel)
	{
		return(true);
	}
	
	
	protected abstract String getXPath(MIRFeature vpSrcFeature, MIRFeature vpDstFeature);
	
	
	/**
	 * Empty tokens from leading, trailing or doubled '/' are dropped. Example: "/a//b/" gives
	 * "a.b"; "" or "/" gives "".
	 */
	protected String makeNameFromXPath(String vpXPath)
	{
		String		vResult = "";
		for(String vToken : vpXPath.split("/"))
		{
			if (!vToken.isEmpty())
				vResult += (vResult.isEmpty() ? "" : ".") + vToken;
		}
		return(vResult);
	}
	
	/**
	 * Only one '/' is trimmed at each junction. Example: "a/" + "/b/" gives "a/b"; "a" + "" gives
	 * "a"; "" + "b" gives "/b".
	 */
	protected String concatXPathes(String vpXPath1, String vpXPath2)
	{
		String			vResult;
		// Drop '/' at the junction of both XPathes and at the end of the second one
		if (vpXPath1.endsWith("/"))
			vpXPath1 = vpXPath1.substring(0, vpXPath1.length()-1);
		if (vpXPath2.startsWith("/"))
			vpXPath2 = vpXPath2.substring(1, vpXPath2.length());
	 	if (vpXPath2.endsWith("/"))
			vpXPath2 = vpXPath2.substring(0, vpXPath2.length()-1);
	 	vResult = vpXPath1 + (vpXPath2.isEmpty() ? "" : ("/" + vpXPath2));
		return(vResult);
	}
	
	protected MIRFeature injectName(MIRFeature vpFeature, String vpName)
	{
		// The name is prefixed to the description with a '\0' separator; extractName later splits
		// on the first '\0' and restores the rest. Example: name "a.b" on description "x" gives
		// "a.b\0x".
		if ((vpFeature != null) && (vpName != null))
			vpFeature.setDescription(vpName + '\0' + vpFeature.getDescription());
		return(vpFeature);
	}
	
	protected String extractName(MIRFeature vpFeature)
	{
		String		vResult = "";
		if (vpFeature != null)
		{
			String		vDescription = vpFeature.getDescription();
			if (vDescription != null)
			{
				// Only the first '\0' counts, so the name must hold none. Each call strips one
				// injected name, so inject and extract calls must pair up.
				int		vOffset = vDescription.indexOf('\0');
				
				if (vOffset != -1)
				{
					vResult = vDescription.substring(0, vOffset);
					// The description is written back without the injected name, so a second call
					// on the same feature returns the next injected name or "".
					vpFeature.setDescription(vDescription.substring(vOffset + 1,vDescription.length()));
				}
			}
		}
		return(vResult);
	}
	
	
	protected MIRFeature newPropFeature(MIRClassifier vpClassifier, MIRFeature vpSrcFeature, MIRFeature vpDstFeature, String vpName)
	{
		// A property of the same name already in the classifier is reused, so repeated names share
		// one feature.
		MIRFeature		vpPropFeature = vpClassifier.getFeature(vpName);
		
		if (vpPropFeature == null)
		{
			// Property <FeatureDataAttribute> is missing in the current <classifier> --> create it
			if (vpSrcFeature.isInstanceOf((short) 261))
			{
				vpPropFeature = new MIRConnectionDataAttribute();
				vpClassifier.setLineageOption(32768);
			}
			else
				if (vpSrcFeature.isInstanceOf((short) 242))
					vpPropFeature = new MIRQueryColumn();
				else
					vpPropFeature = new MIRTransformationDataAttribute();
			vpPropFeature.setName(vpName);
			// The new property takes the type of the opposite feature, not of <vpSrcFeature>.
			vpPropFeature.addType(vpDstFeature.getType());
			// Adjust the lineage options of the property feature
			vpPropFeature.unsetLineageOption(512);
			vpPropFeature.setLineageOption(8192);
			vpClassifier.addFeature(vpPropFeature);
		}
		
		return(vpPropFeature);
	}
	
	
	protected MIRFeature propagateFeatureToLeft(MIRClassifier vpClassifier, MIRClassifierMap vpMainClassifierMap, MIRFeature vpLeftFeature, MIRFeature vpRightFeature, String vpName, HashSet<MIRObject> vpVisitedSet, ArrayList<cFeatureToFeature> vpPendingList, boolean vlSetFeatureMap)
	{
		MIRFeature		vpLeftPropFeature = newPropFeature(vpClassifier, vpLeftFeature,vpRightFeature, vpName);
		
		if (vlSetFeatureMap)
		{
			// Associate <vpRightFeature> <-> <vpLeftPropFeature> using a new or related <MIRFeatureMap>
			MIRFeatureMap	vpFeatureMap = vpRightFeature.getDestinationOfFeatureMap();
			// A feature map already marked visited will be deleted at the end, so it must not be
			// reused for the new link.
			if ((vpFeatureMap != null) && vpVisitedSet.contains(vpFeatureMap))
				vpFeatureMap = null;
			if (vpFeatureMap == null)
			{
				// Create the missing <MIRFeatureMap> linking <vpLeftPropFeature> & <vpRightFeature>
				vpFeatureMap = new MIRFeatureMap();
				vpFeatureMap.addDestinationFeature(vpRightFeature);
				vpMainClassifierMap.addFeatureMap(vpFeatureMap);
			}
			// Add <vpLeftPropFeature> as a source for <vpFeatureMap>
			if (!vpFeatureMap.containsSourceFeature(vpLeftPropFeature))
				vpFeatureMap.addSourceFeature(vpLeftPropFeature);
		}
		else
			// Will associate <vpRightFeature> <-> <vpLeftPropFeature> using a new <MIRFeatureMap>
			vpPendingList.add(new cFeatureToFeature(vpLeftPropFeature, vpRightFeature, vpMainClassifierMap));
		return(vpLeftPropFeature);
	}
	
	protected MIRFeature propagateFeatureToRight(MIRClassifier vpClassifier, MIRClassifierMap vpMainClassifierMap, MIRFeature vpRightFeature, MIRFeature vpLeftFeature, String vpName, HashSet<MIRObject> vpVisitedSet, ArrayList<cFeatureToFeature> vpPendingList, boolean vlSetFeatureMap)
	{
		MIRFeature		vpRightPropFeature = newPropFeature(vpClassifier, vpRightFeature,vpLeftFeature, vpName);
		
		if (vlSetFeatureMap)
		{
			// Associate <vpLeftFeature> <-> <vpRightPropFeature> using a new or related <MIRFeatureMap>
			MIRFeatureMap	vpFeatureMap = vpRightPropFeature.getDestinationOfFeatureMap();
			if ((vpFeatureMap != null) && vpVisitedSet.contains(vpFeatureMap))
				vpFeatureMap = null;
			if (vpFeatureMap == null)
			{
				// Create the missing <MIRFeatureMap> linking <vpLeftFeature> & <vpRightPropFeature>
				vpFeatureMap = new MIRFeatureMap();
				vpFeatureMap.addDestinationFeature(vpRightPropFeature);
				vpMainClassifierMap.addFeatureMap(vpFeatureMap);
			}
			// Add <vpLeftFeature> as a source for <vpFeatureMap>
			if (!vpFeatureMap.containsSourceFeature(vpLeftFeature))
				vpFeatureMap.addSourceFeature(vpLeftFeature);
		}
		else
			// Will associate <vpLeftFeature> <-> <vpRightPropFeature> using a new <MIRFeatureMap>
			vpPendingList.add(new cFeatureToFeature(vpLeftFeature, vpRightPropFeature, vpMainClassifierMap));
		return(vpRightPropFeature);
	}
	
	
	protected MIRClassifier retrieveClassifier(MIRFeature vpFeature)
	{
		MIRClassifier	vpClassifier = null;
		if (vpFeature != null)
		{
			MIRObject vpParent = vpFeature.getParent();
			// A parent that is not the expected classifier type gives null, and callers then skip
			// the feature.
			if ((vpParent != null) && vpParent.isInstanceOf((short) 75))
				vpClassifier = (MIRClassifier) vpParent;
		}
		return(vpClassifier);
	}
	
	
	protected MIRTransformation retrieveTransformation(MIRFeature vpFeature)
	{
		MIRTransformation		vpTransformation = null;
		
		MIRClassifier	vpClassifier = retrieveClassifier(vpFeature);
		if (vpClassifier != null)
		{
			MIRObject vpParent = vpClassifier.getParent();
			if ((vpParent != null) && vpParent.isInstanceOf((short) 79))
				vpTransformation = (MIRTransformation) vpParent;
		}
		return(vpTransformation);
	}
	
	
	/**
	 * Walks forward through source-of feature maps from <vpDstFeature>, returning features the
	 * caller must link into its classifier; returns null when nothing was found or the feature was
	 * skipped.
	 */
	protected ArrayList<MIRFeature> propagateHierarchicalMetadataInput(HashSet<MIRFeature> vpVisitSet, String vpXPath, MIRFeature vpSrcFeature, MIRFeature vpDstFeature, HashSet<MIRObject> vpVisitedSet, HashSet<cFeatureToFeatureMap> vpHierarchicalFeatureMapSet, ArrayList<cFeatureToFeature> vpPendingMakeFeatureMapList)
	{
		// Process hierarchical metadata discovered between <vpSrcFeature> and <vpDstFeature> lattices and
		// push it as needed in the <vpDstFeature> lattice
		// The function navigates the <vpDstFeature> lattice to detect hierarchical metadata
		ArrayList<MIRFeature>		vpResult = null;		// Returned features
		
		if ((vpDstFeature != null) && (vpDstFeature.isInstanceOf((short) 261) || vpDstFeature.isInstanceOf((short) 242) || vpDstFeature.isInstanceOf((short) 255)) && !vpVisitSet.contains(vpDstFeature))
		{
			// Protect again infinite loop while going recursively in the <vpDstFeature> lattice
			vpVisitSet.add(vpDstFeature);
			MIRClassifier	vpClassifier = retrieveClassifier(vpDstFeature);
			if (vpClassifier != null)
			{
				// Retrieve the <vpXPath> between the 2 features to process ([vpDstFeature] relative to [vpSrcFeature]) 
				String		vpCurrXPath = getXPath(vpSrcFeature, vpDstFeature);
				boolean		vlLeaf = true;
				// Process various cases depending on whether <vpDstFeature> has associated <MIRFeatureMap>
				if (vpDstFeature.getSourceOfFeatureMapCount() > 0)
				{
					// Look up recursively in all <vpDstFeature> <MIRFeatureMap> lattices
					for(MIRFeatureMap vpFeatureMap : (SortedSet<MIRFeatureMap>) (SortedSet) vpDstFeature.getSourceOfFeatureMaps())
					{
						// By design only inter-<MIRClassifierMap> based <MIRFeatureMap>(s) are handled automatically
						MIRClassifierMap	vpClassifierMap = vpFeatureMap.getClassifierMap();
						
						if (vpClassifierMap != null)
						{
							MIRFeature		vpFeatureDst = vpFeatureMap.getDestinationFeature();
							
							if (vpFeatureDst != null)
							{
								// Recurse here
								ArrayList<MIRFeature>	vpFeatureList = propagateHierarchicalMetadataInput(vpVisitSet, concatXPathes(vpXPath, vpCurrXPath), vpDstFeature, vpFeatureDst, vpVisitedSet, vpHierarchicalFeatureMapSet, vpPendingMakeFeatureMapList);
								
								if (vpFeatureList != null)
								{
									// Set hierarchical metadata feature resolution and/or structure feature to <vpFeatureMap> corresponding <vpDstFeature>(s)
									for(MIRFeature vpFeature : vpFeatureList)
									{
										if (!vpVisitedSet.contains(vpFeature))
										{
											MIRFeature	vpProcessedFeature = null;
											if (vpFeature == vpFeatureDst)
											{
												// <vpSrcFeature> <-> <vpDstFeature> mapping carries xPath resolution --> Add hierarchical feature name resolution <MIRFeatureMap>
												vpProcessedFeature = propagateFeatureToLeft(vpClassifier, vpClassifierMap, vpDstFeature, vpFeature, extractName(vpFeature), vpVisitedSet, vpPendingMakeFeatureMapList, false);
												cFeatureToFeatureMap	vpKey = new cFeatureToFeatureMap(vpDstFeature, vpFeatureMap);
												if (!vpHierarchicalFeatureMapSet.contains(vpKey))
													vpHierarchicalFeatureMapSet.add(vpKey);
											}
											else
												// Simply push the <vpSrcFeature> <-> <vpDstFeature> hierarchical feature 
												vpProcessedFeature = propagateFeatureToLeft(vpClassifier, vpClassifierMap, vpDstFeature, vpFeature, vpFeature.getName(), vpVisitedSet, vpPendingMakeFeatureMapList, true);
											if (vpResult == null)
												vpResult = new ArrayList<MIRFeature>();
											vpResult.add(vpProcessedFeature);
										}
									}
								}
								// A non-empty relative XPath makes <vpDstFeature> a name
								// resolution node, so its accumulated path name is injected for
								// the caller to extract.
								if (!vpCurrXPath.isEmpty())
								{
									// Propagate the resolution (property) node to <vpSrcFeature> <- <vpDstFeature> association
									injectName(vpDstFeature, makeNameFromXPath(concatXPathes(vpXPath, vpCurrXPath)));
									if (vpResult == null)
										vpResult = new ArrayList<MIRFeature>();
									vpResult.add(vpDstFeature);
								}
								// Process <MIRFeatureMap> visiting status taking action on each <vpDstFeature> - 1 link at a time !
								if (vpVisitedSet.contains(vpFeatureDst) && !vpVisitedSet.contains(vpFeatureMap))
									vpVisitedSet.add(vpFeatureMap);
							}
						}
						
						// Update <vlLeaf> boolean based upon state this <vpFeatureMap>: visited or added to hierarchical metadata processing domain
						vlLeaf &= vpVisitedSet.contains(vpFeatureMap) || vpHierarchicalFeatureMapSet.contains(new cFeatureToFeatureMap(vpDstFeature, vpFeatureMap));
					}
				}
				else
					// Without associated <MIRFeatureMap>, <vpDstFeature> is a leaf only when reached through a non-empty XPath
					// and not being a connection attribute
					vlLeaf = !vpXPath.isEmpty() && !vpDstFeature.isInstanceOf((short) 261);
				// Process current <vpDstFeature> leaf state by updating its visited status
				if (vlLeaf)
				{
					// <vpDstFeature> is a lattice leaf: visit all its incoming <MIRFeatureMap>(s)
					for(MIRFeatureMap vpFeatureMap : (SortedSet<MIRFeatureMap>) (SortedSet) vpDstFeature.getDestinationOfFeatureMaps())
					{
						if (!vpVisitedSet.contains(vpFeatureMap))
							vpVisitedSet.add(vpFeatureMap);
					}
					// Mark <vpDstFeature> as visited
					vpVisitedSet.add(vpDstFeature);
				}
			}
			// <vpVisitSet> guards only the current recursion path, so a feature reached again
			// through another path is processed again.
			vpVisitSet.remove(vpDstFeature);
		}
		
		return(vpResult);
	}
	
	
	/**
	 * Mirror of propagateHierarchicalMetadataInput walking backward through destination-of feature
	 * maps from <vpSrcFeature>.
	 */
	protected ArrayList<MIRFeature> propagateHierarchicalMetadataOutput(HashSet<MIRFeature> vpVisitSet, String vpXPath, MIRFeature vpSrcFeature, MIRFeature vpDstFeature, HashSet<MIRObject> vpVisitedSet, HashSet<cFeatureToFeatureMap> vpHierarchicalFeatureMapSet, ArrayList<cFeatureToFeature> vpPendingMakeFeatureMapList)
	{
		// Process hierarchical metadata discovered between <vpSrcFeature> and <vpDstFeature> lattices and
		// push it as needed in the <vpSrcFeature> lattice
		// The function navigates the <vpSrcFeature> lattice to detect hierarchical metadata
		ArrayList<MIRFeature>		vpResult = null;		// Returned features
		
		if ((vpSrcFeature != null) && (vpSrcFeature.isInstanceOf((short) 261) || vpSrcFeature.isInstanceOf((short) 242) || vpSrcFeature.isInstanceOf((short) 255)) && !vpVisitSet.contains(vpSrcFeature))
		{
			// Protect again infinite loop while going recursively in the <vpSrcFeature> lattice
			vpVisitSet.add(vpSrcFeature);
			MIRClassifier	vpClassifier = retrieveClassifier(vpSrcFeature);
			if (vpClassifier != null)
			{
				// Retrieve the <vpXPath> between the 2 features to process ([vpSrcFeature] relative to [vpDstFeature]) 
				String		vpCurrXPath = getXPath(vpDstFeature, vpSrcFeature);
				boolean		vlLeaf = true;
				// Process various cases depending on whether <vpSrcFeature> has associated <MIRFeatureMap>
				if (vpSrcFeature.getDestinationOfFeatureMapCount() > 0)
				{
					// Look up recursively in all <vpSrcFeature> <MIRFeatureMap> lattices
					for(MIRFeatureMap vpFeatureMap : (SortedSet<MIRFeatureMap>) (SortedSet) vpSrcFeature.getDestinationOfFeatureMaps())
					{
						// By design only inter-<MIRClassifierMap> based <MIRFeatureMap>(s) are handled automatically
						MIRClassifierMap	vpClassifierMap = vpFeatureMap.getClassifierMap();
						
						if (vpClassifierMap != null)
						{
							// Tracks whether a source feature of this <MIRFeatureMap> is still unprocessed
							boolean			vlHasOpenEndedFeatureMap = false;
							for(MIRFeature vpFeatureSrcFeature : (SortedSet<MIRFeature>) (SortedSet) vpFeatureMap.getSourceFeatures())
							{				
								// Recurse here
								ArrayList<MIRFeature>	vpFeatureList = propagateHierarchicalMetadataOutput(vpVisitSet, concatXPathes(vpXPath, vpCurrXPath), vpFeatureSrcFeature, vpSrcFeature, vpVisitedSet, vpHierarchicalFeatureMapSet, vpPendingMakeFeatureMapList);
								if (vpFeatureList != null)
								{
									// Set hierarchical metadata feature resolution and/or structure feature to <vpFeatureMap> corresponding <vpSrcFeature>(s)
									for(MIRFeature vpFeature : vpFeatureList)
									{
										if (!vpVisitedSet.contains(vpFeature))
										{
											MIRFeature	vpProcessedFeature = null;
											if (vpFeature == vpFeatureSrcFeature)
											{
												// <vpSrcFeature> <-> <vpDstFeature> mapping carries xPath resolution --> Add hierarchical feature name resolution <MIRFeatureMap>
												vpProcessedFeature = propagateFeatureToRight(vpClassifier, vpClassifierMap, vpSrcFeature, vpFeature, extractName(vpFeature), vpVisitedSet, vpPendingMakeFeatureMapList, false);
												cFeatureToFeatureMap	vpKey = new cFeatureToFeatureMap(vpFeatureSrcFeature, vpFeatureMap);
												if (!vpHierarchicalFeatureMapSet.contains(vpKey))
													vpHierarchicalFeatureMapSet.add(vpKey);
											}
											else
												// Simply push the <vpSrcFeature> <-> <vpDstFeature> hierarchical feature 
												vpProcessedFeature = propagateFeatureToRight(vpClassifier, vpClassifierMap, vpSrcFeature, vpFeature, vpFeature.getName(), vpVisitedSet, vpPendingMakeFeatureMapList, true);
											if (vpResult == null)
												vpResult = new ArrayList<MIRFeature>();
											vpResult.add(vpProcessedFeature);
										}
									}
								}
								if (!vpCurrXPath.isEmpty())
								{
									// Propagate the resolution (property) node to <vpFeatureSrcFeature> <- <vpSrcFeature> association
									injectName(vpSrcFeature, makeNameFromXPath(concatXPathes(vpXPath, vpCurrXPath)));
									if (vpResult == null)
										vpResult = new ArrayList<MIRFeature>();
									vpResult.add(vpSrcFeature);
								}
								// Check open-ended <MIRFeatureMap> state
								vlHasOpenEndedFeatureMap |= !(vpVisitedSet.contains(vpFeatureSrcFeature) || vpHierarchicalFeatureMapSet.contains(new cFeatureToFeatureMap(vpFeatureSrcFeature, vpFeatureMap)));
							}
							// Process <MIRFeatureMap> visiting status taking action on each <vpFeatureMap>
							if (!vlHasOpenEndedFeatureMap && vpFeatureMap.getOperation().isEmpty())
							{
								// Visit the current <MIRFeatureMap>
								if (!vpVisitedSet.contains(vpFeatureMap))
									vpVisitedSet.add(vpFeatureMap);
							}
						}
						
						// Update <vlLeaf> boolean based upon visiting state of this <vpFeatureMap>
						vlLeaf &= vpVisitedSet.contains(vpFeatureMap);
					}
				}
				else
					// Without associated <MIRFeatureMap>, <vpSrcFeature> is a leaf only when reached through a non-empty XPath
					// and not being a connection attribute
					vlLeaf = !vpXPath.isEmpty() && !vpSrcFeature.isInstanceOf((short) 261);
				// Process current <vpSrcFeature> leaf state by updating its visited status
				if (vlLeaf)
				{
					// <vpSrcFeature> is a lattice leaf: visit all its incoming <MIRFeatureMap>(s)
					for(MIRFeatureMap vpFeatureMap : (SortedSet<MIRFeatureMap>) (SortedSet) vpSrcFeature.getDestinationOfFeatureMaps())
					{
						if (!vpVisitedSet.contains(vpFeatureMap))
							vpVisitedSet.add(vpFeatureMap);
					}
					// Mark <vpSrcFeature> as visited
					vpVisitedSet.add(vpSrcFeature);
				}
			}
			vpVisitSet.remove(vpSrcFeature);
		}
		
		return(vpResult);
	}
	
	
	/**
	 * Input and output passes keep separate visited sets, hierarchical sets and pending lists so
	 * neither direction's state affects the other.
	 */
	public void processModel(MIRModel vpModel) throws MIRException
	{
		if (isHierarchicalMetadataModel(vpModel) && !imvDesignTreeProcessor.imvHierarchicalMetadataDisable)
		{
			// Hierarchical metadata pull and/or push processing is performed from <ConnectionDataAttribute>
			// Identify and list them from the <vpModel>
			ObjectCollector		vpCollector = new ObjectCollector(new short[] {261});
			vpModel.depthTraversal(vpCollector);
			HashSet<MIRObject>			vpVisitedSet = new HashSet<MIRObject>();
			HashSet<MIRObject>			vpVisitedOutputSet = new HashSet<MIRObject>();
			HashSet<cFeatureToFeatureMap>	vpHierarchicalFeatureMapSet = new HashSet<cFeatureToFeatureMap>();
			HashSet<cFeatureToFeatureMap>	vpHierarchicalFeatureMapOutputSet = new HashSet<cFeatureToFeatureMap>();
			ArrayList<cFeatureToFeature>	vpPendingMakeFeatureMapList = new ArrayList<cFeatureToFeature>();
			ArrayList<cFeatureToFeature>	vpPendingMakeFeatureMapOutputList = new ArrayList<cFeatureToFeature>();
			// Sort by object id for deterministic processing
			MIRConnectionDataAttribute[]	vConnectionDataAttributes = (MIRConnectionDataAttribute[]) vpCollector.getObjects().toArray(new MIRConnectionDataAttribute[vpCollector.getObjects().size()]);
			// Connection attributes are sorted by object id so the shared visited sets and pending
			// lists fill in the same order on every run; collector order is not relied on.
			Arrays.sort(vConnectionDataAttributes, (obj1,obj2) -> {return(DetailedChecksum.getObjectID(obj1).compareTo(DetailedChecksum.getObjectID(obj2)));});
			for(MIRConnectionDataAttribute vpConnectionDataAttribute : vConnectionDataAttributes)
			{
				// Process hierarchical metadata from this connector input side
				propagateHierarchicalMetadataInput(new HashSet<MIRFeature>(), "", null, vpConnectionDataAttribute, vpVisitedSet, vpHierarchicalFeatureMapSet, vpPendingMakeFeatureMapList);
				// Process hierarchical metadata from this connector output side
				propagateHierarchicalMetadataOutput(new HashSet<MIRFeature>(), "", vpConnectionDataAttribute, null, vpVisitedOutputSet, vpHierarchicalFeatureMapOutputSet, vpPendingMakeFeatureMapOutputList);
			}
			
			// Make all missing <FeatureMap>(s) in both direction (created separately)
			for(cFeatureToFeature vFeatureToFeature : vpPendingMakeFeatureMapList)
				vFeatureToFeature.makeFeatureMap();
			for(cFeatureToFeature vFeatureToFeature : vpPendingMakeFeatureMapOutputList)
				vFeatureToFeature.makeFeatureMap();

			// Sources are detached before deletion so hierarchical maps lose the old link while
			// keeping the new property source.
			if (!imvDesignTreeProcessor.imvHierarchicalMetadataKeepSource)
			{
				// Detach the original source features from the hierarchical <MIRFeatureMap>(s)
				for(cFeatureToFeatureMap vKey : vpHierarchicalFeatureMapSet)
					vKey.imvFeatureMap.removeSourceFeature(vKey.imvFeature);
				for(cFeatureToFeatureMap vKey : vpHierarchicalFeatureMapOutputSet)
					vKey.imvFeatureMap.removeSourceFeature(vKey.imvFeature);
				
				// Delete all processed objects
				for(MIRObject vpObject : vpVisitedSet)
					vpObject.delete();
				for(MIRObject vpObject : vpVisitedOutputSet)
					vpObject.delete();
			}
		}
	}
	
	
	//===============================================================================================
	// Internals - variables

	protected DesignTreeProcessor		imvDesignTreeProcessor;
}
