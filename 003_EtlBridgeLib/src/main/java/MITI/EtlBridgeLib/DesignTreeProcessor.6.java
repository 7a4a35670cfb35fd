package MITI.EtlBridgeLib;
import MITI.MIRException;
import MITI.bridges.datatypelib.MIRDataStoreVersion;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIREmbeddedCallTransformation;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilteringTransformation;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRSqlQuery;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataSet;
import MITI.util.thread.SimpleTask;
import java.util.ArrayList;
import java.util.SortedSet;

public class DesignTreeProcessor extends TreeProcessor {

	public abstract static class ModelProcessor extends SimpleTask {

		// the map whose operation is currently being resolved for parameters
		protected MIRElement imvParsedMap;



		/**
		 * Determine whether the feature is referenced outside the current
		 * transformation or contributes to a condition feature
		 * @param feature feature to check
		 * @param current transformation owning the feature
		 * @param visited features already checked
		 * @return true if the feature is used
		 */
		private boolean isUsedFeature(MIRFeature feature, MIRTransformation current, ArrayList <MIRFeature> visited)
		{
			// The visited list stops cycles in the feature-map graph; a feature seen again adds
			// nothing, so it counts as unused on that path.
			if (visited.contains(feature)) return false;
			visited.add(feature);
			// A feature whose classifier belongs to another object is taken as used without
			// following its maps further.
			if (feature.getClassifier().getParent() != current) return true; // referenced in another object
			// Condition-type features (the same type code 84 collected into the filter condition
			// map) always count as used.
			if (feature.isInstanceOf((short) 84)) return true;
			// Both data-flow (source) and control maps are followed; a use reached through either
			// path marks the feature as used.
			for (MIRFeatureMap fmap : (SortedSet<MIRFeatureMap>) (SortedSet) feature.getSourceOfFeatureMaps())
			{
				MIRFeature target = fmap.getDestinationFeature();
				if (target != null && isUsedFeature(target, current, visited)) return true;
			}
			for (MIRFeatureMap fmap : (SortedSet<MIRFeatureMap>) (SortedSet) feature.getControlOfFeatureMaps())
			{
				MIRFeature target = fmap.getDestinationFeature();
				if (target != null && isUsedFeature(target, current, visited)) return true;
			}
			return false;
		}


		/**
		 * Iterates over all expressions of transformation
		 * @param content main content
		 * @param transformation current processed transformation
		 * @param callStack current call stack entry
		 * @throws MIRException
		 */
		private void processTransformationExpressions(MIRContent content, MIRTransformation transformation, CallStackEntry callStack) throws MIRException
		{
					// resolve parameters in the connection name and in the classifier map operations
		    		if (transformation.isInstanceOf((short) 220))
		    		{
		    			MIRConnectedTransformation t = (MIRConnectedTransformation) transformation;
		    			String CONN = resolveParameters(t,t.getConnectionName(),callStack);
		    			boolean NotEmbedded=false;
		    			MIRModel rootModel= transformation.getRootModel();
		    			if (rootModel!=null)
		    			{
		    				MIRContent rootContent = rootModel.getContent();
		    				if (rootContent!=null && rootContent.isInstanceOf((short) 278))
		    					NotEmbedded=true;
		    			}
		    			// An empty resolved connection name skips the whole classifier-map pass,
		    			// including removal of expressions.
		    			if (!CONN.isEmpty())
		    			{
			    			String originalConnectionName = t.getConnectionName();
		    				t.setConnectionName(CONN);
		    				// The maps are copied to an array before the loop, because parsing and
		    				// expression removal alter the maps while they are visited.
		    				MIRClassifierMap[] maps = (MIRClassifierMap[]) t.getClassifierMaps().toArray(new MIRClassifierMap[t.getClassifierMapCount()]);
		    				for (MIRClassifierMap map: maps)
		    				{
		    					if (!map.getOperation().isEmpty())
		    					{
		    						String before = map.getOperation();
		    						// The map is exposed through this field only while its
		    						// parameters are resolved, and reset to null right after.
		    						imvParsedMap=map;
		    						String op = resolveParameters(map,before,callStack);
		    						imvParsedMap=null;
		    						boolean changed = false;
		    						if (!op.equals(map.getOperation()))
		    						{
		    							map.setDescription(map.getOperation());
		    							map.setOperation(op);
		    							changed=true;
		    						}
		    						if (!map.getOperation().isEmpty())
		    							parseExpression(map, content,CONN,callStack);
		    						if (changed)
		    						{
		    							String tmp = map.getDescription();
		    							map.setDescription(map.getOperation());
		    							map.setOperation(tmp);
		    						}
		    						else
		    							map.setDescription(op);
		    					}
		    					MIRExpression e = map.getExpression();
		    					// For transformations whose root model content is of type 278,
		    					// parsed expressions are dropped again, and the connection name is
		    					// restored after the loop.
		    					if(e!=null && NotEmbedded)
		    					{
		    						map.removeExpression();
		    						e.delete();
		    					}
		    				}
		    				if (NotEmbedded)
		    					t.setConnectionName(originalConnectionName);
		    			}
		    		}

		    		// Add Condition FeatureMap for FilterTransformations
		    		MIRFeatureMap imvCondition = null;
		    		// For filtering transformations, a condition feature and its feature map are
		    		// found or created on the default output data set; later steps collect the
		    		// condition sources into this map.
		    		if (transformation.isInstanceOf((short) 237))
		    		{
		    			MIRTransformationDataSet te = ((MIRFilteringTransformation)transformation).getDefaultOutputTransformationDataSet();
		    			// Without a classifier map targeting the output data set, or without
		    			// features on it, no condition map is set up and imvCondition stays null.
		    			if (te != null && te.getDestinationOfClassifierMap()!= null && te.getFeatureCount()>0)
		    			{
		    				MIRCondition imvFilterCondition = findCondition(te);
		    				if (imvFilterCondition == null)
		    				{
		    					imvFilterCondition = new MIRCondition();
		    					imvFilterCondition.setName("FILTER CONDITION");
		    					te.addFeatureUniqueName(imvFilterCondition);
		    				}
		    				imvCondition = imvFilterCondition.getDestinationOfFeatureMap();
		    				if (imvCondition == null)
		    				{
		    					imvCondition = new MIRFeatureMap();
		    					imvCondition.addDestinationFeature(imvFilterCondition);
		    					te.getDestinationOfClassifierMap().addFeatureMap(imvCondition);
		    				}
		    			}
		    		}

					if (transformation.isInstanceOf((short) 320))
		    		{
		    			processEmbeddedTransformationTask(content,(MIREmbeddedCallTransformation)transformation,callStack);
		    		}
					else if (transformation.isInstanceOf((short) 318))
		    		{
		    			processDataMapping(content,(MIRSqlQuery)transformation,callStack);
		    			MIRModel rootModel = transformation.getRootModel();
						// Embedded connections are handled only for the SQL query that is the
						// query of its own root model.
						if (rootModel.isInstanceOf((short) 258) && ((MIRDiModel)rootModel).getSqlQuery()==transformation)
							processEmbeddedTransformationConnections(content, (MIRSqlQuery)transformation,callStack);
		    		}
					else
					{
				        // parse expression from NON GUI edited maps
						MIRClassifierMap[] maps = (MIRClassifierMap[]) transformation.getClassifierMaps().toArray(new MIRClassifierMap[transformation.getClassifierMapCount()]);
				        for (MIRClassifierMap m : maps)
		    	        {
		    	            // The feature maps are copied to an array first, since parsing may
		    	            // change the set while it is being walked.
		    	            Object[] objs = m.getFeatureMaps().toArray();
		    	            for (int i = 0, y = objs.length; i < y; i++)
		    	            {
		    	                MIRFeatureMap fmap = (MIRFeatureMap) objs[i];
		    	                // Only maps with no source features, some operation text and no
		    	                // parsed expression are parsed here.
		    	                if (fmap.getSourceFeatureCount()==0 && !fmap.getOperation().isEmpty() && fmap.getExpression() == null)
		    	                {
		    	                	String before = fmap.getOperation();
		    	                	imvParsedMap=fmap;
		    	                	String op = resolveParameters(fmap,before,callStack);
		    	                	imvParsedMap=null;
		    	                	if (!op.equals(fmap.getOperation()))
		    	                	{
		    	                		fmap.setDescription(fmap.getOperation());
		    	                		fmap.setOperation(op);
			    	                }
		    	                	if (!fmap.getOperation().isEmpty())
		    	                		parseExpression(fmap);
		    	                }

		    	                // add the sources of maps targeting a condition feature to the condition map
	    	                	if (fmap.getDestinationFeature()!=null && fmap.getDestinationFeature().isInstanceOf((short) 84) && imvCondition != null)
	    	                	{
			    	        		for (MIRFeature f : (SortedSet<MIRFeature>) (SortedSet) fmap.getSourceFeatures())
			    	        		{
			    	        			// The check avoids adding the same source twice when
			    	        			// several maps feed the condition.
			    	        			if (!imvCondition.containsSourceFeature(f))
			    	        				imvCondition.addSourceFeature(f);
			    	        		}
			    	        	}
		    	        	}
		    	        }
					}

					// remove IMV Condition feature map if empty
		    		if (imvCondition !=null  && imvCondition.getSourceFeatureCount()==0)
		    			imvCondition.delete();


		    		// mark unused features of unmapped connection data sets with lineage option 1
		    		if (transformation.isInstanceOf((short) 220))
		    		{
		    			MIRConnectedTransformation me = (MIRConnectedTransformation) transformation;
				        for (MIRConnectionDataSet t : (SortedSet<MIRConnectionDataSet>) (SortedSet) me.getConnectionDataSets())
				        {
				        	// Data sets that are targets of a classifier map are left unchanged;
				        	// only unmapped ones are checked.
				        	if (t.getDestinationOfClassifierMap()!=null) continue;
				        	for (MIRFeature f : (SortedSet<MIRFeature>) (SortedSet) t.getFeatures())
				        	{
				        		// A fresh visited list is used for each feature, so an earlier
				        		// check cannot hide paths for the next one.
				        		if (!isUsedFeature(f,transformation,new ArrayList <MIRFeature>())) f.setLineageOption(1);
				        	}
				        }
		    		}
		}

		/**
		 * Get the DataPackage name
		 * @param root data package
		 * @return DataPackage name or empty string
		 */
		private String getSchemaName(MIRDataPackage root)
		{
			String name = "";
			if (root != null)
			{
				name = root.getName();
			}
			return name;
		}


		// usable from within subclass
		protected MIRDataTypeConverter getDataTypeConverter(MIRDataStoreVersion dataStoreVersion) throws MIRException
		{
			MIRDataTypeConverter converter = null;
			try
			{
				converter = new MIRDataTypeConverter(dataStoreVersion, "");
			} catch (MIRException e)
			{
				// log a warning message to indicate that default data type mapping is used
				ETLLIB.WRN_UNSUPPORTED_DB_TYPE_DEFAULT_APPLY.log(new Object[]{dataStoreVersion.getDataStoreType()});

				// When the data store version has no converter, a warning is logged and the ODBC
				// 1.0.0 mapping is used instead; a failure here is thrown to the caller.
				converter = new MIRDataTypeConverter(new MIRDataStoreVersion("ODBC", 1, 0, 0), ""); // use ODBC default
			}
			return converter;
		}

		// Alignment of followed feature
		enum HowToStitch {
			Unknown,
			stitchByPos,
			stitchByName,
			stitchSkip
		}

		/**
		 * Gets the feature defining the type: the first source of the feature's
		 * destination map, or, if that has no type, the destination of the
		 * feature's first source map
		 * @param f feature to be analyzed
		 * @return type defining feature or null
		 */
		public MIRFeature getPropgatedTypeFeature(MIRFeature f)
		{
			MIRFeature tf = null;
			// preceeding side
			if (tf== null && f.getDestinationOfFeatureMap()!=null && f.getDestinationOfFeatureMap().getSourceFeatureCount()!= 0)
	        {
				tf= (MIRFeature) f.getDestinationOfFeatureMap().getSourceFeatures().first();
	        }	// following side
			// The following side is used when the preceding side gives no feature or a feature
			// without a type; its destination replaces tf only if not null, so an untyped
			// preceding feature can still be returned.
			if (tf==null || tf.getType() == null)
	        {
				if (f.getSourceOfFeatureMapCount()!=0)
				{
					MIRFeature fld = ((MIRFeatureMap) f.getSourceOfFeatureMaps().first()).getDestinationFeature();
					if (fld != null) tf = fld;
				}
	        }
			return tf;
		}
	}

}
