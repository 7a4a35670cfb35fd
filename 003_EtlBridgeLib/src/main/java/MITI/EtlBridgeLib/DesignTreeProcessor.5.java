package MITI.EtlBridgeLib;
import MITI.EtlBridgeLib.parsing.EtlFeatureExpressionParser;
import MITI.EtlBridgeLib.parsing.EtlSqlParser;
import MITI.EtlBridgeLib.parsing.SqlQueryClassifierMapParser;
import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRUdpLib;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRConnectionDataAttribute;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIREmbeddedCallTransformation;
import MITI.sdk.MIREmbeddedTransformation;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRGenericConnectedTransformation;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRParameterDefinition;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRQueryFilter;
import MITI.sdk.MIRQueryLookup;
import MITI.sdk.MIRSqlQuery;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRUsedParameter;
import MITI.sdk.MIRWriterTransformation;
import MITI.sdk.util.ObjectCollector;
import MITI.util.log.MIRLogger;
import MITI.util.thread.SimpleTask;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * This class is responsible for parsing expressions and SQL queries in design trees.
 *
 */
public class DesignTreeProcessor extends TreeProcessor
{
	protected int imvParserType;

	public enum SqlOverrideType {
		UNDEFINED,
		SQL,
		TABLE,
		BOTH,
		NONE
	}

	protected GuiderFileConnectionGranularity imvGuiderFileConnectionGranularity;

	/**
	 * Task that parses the expressions of the classifier maps, feature maps and SQL queries of a model.
	 */
	public abstract static class ModelProcessor extends SimpleTask
	{
	    /**
	     * Stores a reference to the DesignTreeProcessor object this task works for.
	     */
	    protected DesignTreeProcessor imvProcessor;
	    
	    protected int imvParserType;
		
		/**
	     * Stores a reference to the expression or SQL query currently being parsed.
	     */
	    protected MIRElement imvParsedMap;	
	    
	    private void parseTableNameExpression(
    		MIRClassifierMap pClassifierMap, 				// the (new style) ClassifierMap whose expression looks like a table name, of format <connectionname>.<tablename>
    		MIRContent pClientContent, 						// the content of the TGI that is using this database connection?
    		String pConnectionKey, 							// the name of the database connection (URL if from a model that came from a TGI)  
			CallStackEntry pCallStackEntry					// Contains the call stack of TGIs
    	) throws MIRException
	    {
    		MIRDiModel tDiModel = (MIRDiModel) pClassifierMap.getRootModel();
    		MIRConnectedTransformation tTransformation = (MIRConnectedTransformation) pClassifierMap.getTransformation();
		
	    	// Both the store-model lookup and the parser are keyed by this connection key, so it
	    	// has to be the key resolved by the caller, not the raw connection name.
	    	String tConnectionKey = pConnectionKey;
			
			String tConnectionName = imvProcessor.getStoreModel(pClientContent, tConnectionKey, "", true, tTransformation, pCallStackEntry).getSystemType();
			int tExpressionType = MIRExpressionAnalyzer.getExpressionDatabaseType(tConnectionName);
			EtlSqlParser tSqlExpressionParser = imvProcessor.getSqlExpressionParser(tExpressionType, tConnectionName);
			assert(tSqlExpressionParser.getParserType() == imvParserType);
			boolean tIsPositionBased = false;
		    // Only transformations of type 220 carry the position-based flag. For any other type
		    // the parser gets false.
		    if (tTransformation.isInstanceOf((short) 220))
		    {
		    	tIsPositionBased = tTransformation.getPositionBasedQuery();
		    }
	   		// Tell the expression parser about the transformation that 
	   		// the expressions are a part of
	    	tSqlExpressionParser.setTransformation(tTransformation, tConnectionKey, tIsPositionBased, pCallStackEntry);
			
			// An expression starts out as a source (select side). Type 260 transformations always
			// take it as a destination, and type 238 ones decide from the data set that is already
			// attached.
			boolean tIsSourceExpression = true;
			if (tTransformation.isInstanceOf((short) 260))
			{
				tIsSourceExpression = false;
		    }
		    else if (tTransformation.isInstanceOf((short) 238))
	    	{
	        	MIRClassifier pDataSet = imvProcessor.getConnectionDataSet(pClassifierMap);
	            if (pDataSet != null)
	            {
	            	// The map is a source expression only if the existing connection data set is
	            	// registered under its name among the source classifiers.
	            	tIsSourceExpression = pClassifierMap.getSourceClassifier(pDataSet.getName()) != null;
	            }
	            else
	            {
	            	// Both operands test the same count, so the result depends only on the map
	            	// having no source classifiers; with none it is treated as a destination.
	            	if ((pClassifierMap.getSourceClassifierCount() == 0) && 
	            		(pClassifierMap.getSourceClassifierCount() == 0))
	            	{
	            		tIsSourceExpression = false;
	            	}
	            }
	    	}
			
			// Parse the expression and create the data sets and connections, attributes, etc.
			// inside the tConnectionPackage object
			MIRClassifier pDataSet = imvProcessor.getConnectionDataSet(pClassifierMap);
			String tExpression = pClassifierMap.getOperation();
    		StringBuilder tExpressionNamespace = new StringBuilder();
			// The byte passed to the parser is 0 for a source expression and 1 for a destination.
			// The namespace builder is filled in by the parser and is read further down as the
			// data set name.
			MIRConnectionPackage tConnectionPackage = tSqlExpressionParser.getDataSetSchema(tDiModel, tExpression, tExpressionNamespace,(tIsSourceExpression ? (byte) 0 : (byte) 1));
			// With no data set yet, the parser's data set is attached on the side chosen above.
			// With an existing one, the data set is renamed in place instead, which keeps any
			// links to its features.
			if(pDataSet == null)
			{
				MIRConnectionDataSet tConnectionDataSet = tSqlExpressionParser.getDataSet(tConnectionPackage, tExpressionNamespace.toString(), false);
				if (tIsSourceExpression)
		    	{
			    	pClassifierMap.addSourceClassifier(tConnectionDataSet);
		    	}
				else
				{
			    	pClassifierMap.addDestinationClassifier(tConnectionDataSet);
				}
			}
			else if(!tIsSourceExpression && tExpressionNamespace.toString().isEmpty())
			{
				// the destination classifier name can't be resolved
				ETLLIB.WRN_CLASSIFIER_NAME_EMPTY.log(new Object[]{pClassifierMap.getPath(true), pClassifierMap.getOperation()});
				// The map is left unchanged and nothing is added to the package, because a
				// destination without a name cannot be matched to a table.
				return;
			}
            else
            {
                ((MIRConnectionDataSet) pDataSet).setName(tExpressionNamespace.toString());
                ((MIRConnectionDataSet) pDataSet).setPhysicalName("");
            }
            
            // The existing data set is moved into the parsed package only while it has no package
            // yet, so a data set that already belongs to a package is never moved.
            if ((tConnectionPackage != null) && (pDataSet != null)
            	&& (((MIRConnectionDataSet) pDataSet).getConnectionDataPackage() == null))
            {
                tConnectionPackage.addClassifier(pDataSet);
                if (pClassifierMap.containsSourceClassifier(pDataSet))
                {
                	// The other source data sets (type 254) that have no package yet are brought
                	// into the same package as well, so every source of the map ends up under one
                	// connection package.
                	for (MIRClassifier pMIRClassifier : (SortedSet<MIRClassifier>) (SortedSet) pClassifierMap.getSourceClassifiers())
                	{
                		if ((pMIRClassifier.isInstanceOf((short) 254))
                			&& (((MIRConnectionDataSet) pMIRClassifier).getConnectionDataPackage() == null))
                		{
                			tConnectionPackage.addClassifier(pMIRClassifier);
                		}
                	}
                }
            }
	    }

	    /*
	     * The API method can be used to list the parameters which used in the expression,
	     * but didn't assign any value to them. These parameters will be parsed successfully 
	     * and won't stop the parse of the expressions, but the users need to know these
	     * information.
	     */
		private void printMissedParamters(MIRElement pMap) 
		{
			for (MIRUsedParameter pUsedParameter : (SortedSet<MIRUsedParameter>) (SortedSet) pMap.getUsesUsedParameters())
			{
				// Only parameters whose value is an empty string are reported. Parameters with a
				// value are passed over silently.
				if (pUsedParameter.getValue().isEmpty()) {
					String tUsedParameterName = pUsedParameter.getName();
					// A parameter without value is a warning, not an error.
					ETLLIB.WRN_CANT_PARSE_EMPTY_PARAM.log(MIRLogger.getLogger(), new Object[]{pUsedParameter.getName()});
					ArrayList<String> tList = imvProcessor.gsvLoggedEmptyParams.get(tUsedParameterName);
					if (tList == null)
					{
						tList = new ArrayList<String>();
						imvProcessor.gsvLoggedEmptyParams.put(tUsedParameterName, tList);
					}
					if (!pUsedParameter.getNativeType().equals("OptionalParameter"))
					{
						tList.add(pMap.getPath());
					}
				}
	        }
		}
		
		// Marks the query as user defined when the value of its SQL parameter differs from the parameter definition
		boolean updateUserDefinedQuery(MIRClassifierMap pClassifierMap, MIRContent pContent)
		{
			boolean tFixesMade = false;
			MIRConnectedTransformation tTransformation = (MIRConnectedTransformation) pClassifierMap.getTransformation();
			
			if (((imvProcessor.getSqlOverrideType() == SqlOverrideType.SQL) || (imvProcessor.getSqlOverrideType() == SqlOverrideType.BOTH))
				&& (!tTransformation.getUserDefinedQuery() && pContent.isInstanceOf((short) 283)))
			{
				// the getSqlOverrideType is SQL, maybe shoud correct UserDefinedQuery to true
				String tParameterName = (!pClassifierMap.getDescription().isEmpty()) ? pClassifierMap.getDescription() : pClassifierMap.getOperation();
				MIRUsedParameter pUsedParameter = pClassifierMap.getUsesUsedParameter(tParameterName);
				MIRParameterDefinition pParameterDefinition = ((MIRDiModel) tTransformation.getDiModel()).getParameterDefinition(tParameterName);	
		    	// A change is made only when both the used parameter and its model definition
		    	// exist and their values differ. A missing parameter leaves the query unchanged.
		    	if ((pUsedParameter != null) && (pParameterDefinition != null)
		    		&& !pUsedParameter.getValue().equals(pParameterDefinition.getValue()))
		    	{
		    	    tTransformation.setUserDefinedQuery(true);
	    	    	tFixesMade = true;
	    	    	// The old connection data set is derived from the default query, so it is
	    	    	// deleted together with the feature maps feeding its attributes. This lets the
	    	    	// user-defined SQL rebuild them.
	    	    	MIRConnectionDataSet pConnectionDataSet = (MIRConnectionDataSet) imvProcessor.getConnectionDataSet(pClassifierMap);
	    	    	if (pConnectionDataSet != null)
	    	    	{
	    	    		for (MIRFeature pFeature : (SortedSet<MIRFeature>) (SortedSet) pConnectionDataSet.getFeatures())
	    	    		{
	    	    			if (pFeature.getDestinationOfFeatureMap() != null)
	    	    			{
	    	    				pFeature.getDestinationOfFeatureMap().delete();
	    	    			}
	    	    		}
	    	    		pConnectionDataSet.delete();
	    	    	}
	    		}
			}
			return tFixesMade;
		}
		
	    /**
		 * @param pClassifierMap
		 * @throws MIRException
		 */
	    protected void parseExpression(MIRClassifierMap pClassifierMap, MIRContent pClientContent, String pConnectionKey, CallStackEntry pCallStackEntry)
	    		throws MIRException
	    {
			// The map is kept while parsing runs so it can be reported for this task. It is
			// cleared at every normal exit; the early returns and exceptions leave it set.
			imvParsedMap = pClassifierMap;
			MIRDiModel tDiModel = (MIRDiModel) pClassifierMap.getRootModel();
			MIRConnectedTransformation tTransformation = (MIRConnectedTransformation) pClassifierMap.getTransformation();
			
	    	String tConnectionKey = pConnectionKey;
			boolean tIsStoreTable = true;
			MIRConnectionNamespace tConnectionNamespace = null;
		
			// This is computed before the descriptor check. It is only used as a fallback data set
			// name when the namespace lookup gives no namespace part.
			String pProcessedOperation = imvProcessor.processFlatFileQuery(pClassifierMap);
			StringBuilder pNamespace = new StringBuilder();
			if (tTransformation.getFlatFileDescriptor() != null)
			{
				tIsStoreTable = false;
				// For flat files the key is mapped through the granularity setting before the
				// namespace lookup. It is only replaced by the store connection name once a
				// namespace is found.
				pConnectionKey = imvProcessor.imvGuiderFileConnectionGranularity.mapPath(pConnectionKey, false);
	    		// Get the MIRConnectionNamespace instance 
	    		tConnectionNamespace = MIRBridgeLib.getConnectionNamespace(tDiModel, pConnectionKey,pNamespace);
	    		if (tConnectionNamespace != null)
	    		{
	    			tConnectionKey = MIRBridgeLib.getStoreConnection(tConnectionNamespace).getName();

	    			if ((pNamespace.length() == 0) && (pProcessedOperation != null))
	    			{
						pNamespace.append(pProcessedOperation);
	    			}
	    		}
	    	}
		
			String tConnectionName = imvProcessor.getStoreModel(pClientContent, tConnectionKey, "", tIsStoreTable, tTransformation, pCallStackEntry).getSystemType();
			// Flat-file handling applies either when a file descriptor is present or when the
			// store's system type ends in FILE, compared without regard to case.
			if((tTransformation.getFlatFileDescriptor() != null)||
				 tConnectionName.toUpperCase().endsWith("FILE"))
			{
				// Flat files are only supported on type 220 transformations. Any other type raises
				// an error instead of being parsed as SQL.
				if(!(tTransformation.isInstanceOf((short) 220)))
			    {
			    	throw new MIRException(ETLLIB.ERR_UNSUPPORTED_OPERATION_IN_TRANSFORMATION.getMessage(new Object[]{tTransformation.getPath()}));
			    }
				MIRConnectedTransformation pGenericConnectedTransformation = (MIRConnectedTransformation) tTransformation;
	              
				MIRClassifier pDataSetTransformation = getConnectedTransformationClassifier(pClassifierMap,pGenericConnectedTransformation);
				// The transformation's own classifier being the map destination means the file is
				// written (target). Otherwise the file is read (source).
				boolean tIsTargetTransformation = ((MIRClassifier) pClassifierMap.getDestinationClassifier() == pDataSetTransformation);
				if((pDataSetTransformation != null) && (tConnectionNamespace != null))
				{
					MIRConnectionDataSet tTargetDataSet = null;
					if(tIsTargetTransformation == true)
					{
						// If Target, look for Source dataset
				    	MIRClassifier tTempDataSetTransforamtion = null;
				    	for (MIRClassifier tClassifier : (SortedSet<MIRClassifier>) (SortedSet) pClassifierMap.getSourceClassifiers())
						{
							// The first data set of type 254 is taken, but one sharing the map's
							// parent replaces it, so a sibling data set wins over an unrelated
							// one.
							if ((tClassifier.isInstanceOf((short) 254))
								&& ((tTempDataSetTransforamtion == null) || (tClassifier.getParent() == pClassifierMap.getParent())))
							{
								tTempDataSetTransforamtion = tClassifier;
							}
						}
				    	if((tTempDataSetTransforamtion != null) && (tTempDataSetTransforamtion.isInstanceOf((short) 254)))
				    	{
				    		tTargetDataSet = (MIRConnectionDataSet) tTempDataSetTransforamtion;
				    	}
				    	else
				    	{
				    		tTargetDataSet = new MIRConnectionDataSet();
					    	pClassifierMap.addSourceClassifier(tTargetDataSet);
	                    	pGenericConnectedTransformation.addConnectionDataSet(tTargetDataSet);
				    	}
					}
					else
					{							
						// If source, look for Target dataset
				    	MIRClassifier tTempDataSetTransforamtion = (MIRClassifier) pClassifierMap.getDestinationClassifier();
				    	if((tTempDataSetTransforamtion != null) && (tTempDataSetTransforamtion.isInstanceOf((short) 254)))
				    	{
				    		tTargetDataSet = (MIRConnectionDataSet) tTempDataSetTransforamtion;
				    	}
				    	else
				    	{
				    		tTargetDataSet = new MIRConnectionDataSet();
			    	    	pClassifierMap.addDestinationClassifier(tTargetDataSet);
	                    	pGenericConnectedTransformation.addConnectionDataSet(tTargetDataSet);
				    	}
					}
	                
	                // Several tasks can reach the same data set at once, so renaming it, attaching
	                // it to the namespace and building its attributes all happen under its lock.
	                synchronized (tTargetDataSet)
	                {
			    		tTargetDataSet.setName(pNamespace.toString());
			    		tTargetDataSet.setPhysicalName(pNamespace.toString());
			    		if(tTargetDataSet.getName().isEmpty())
			    		{
			    			// The data set gets the placeholder name "?" so that it never has an
			    			// empty name.
			    			tTargetDataSet.setName("?");
			    		}
			    		
		                // The data set is only added to the namespace when no package imports it
		                // and the namespace does not already contain it. This avoids adding it
		                // twice.
		                if (tTargetDataSet.getImportedByPackageCount() == 0 && !tConnectionNamespace.containsClassifier(tTargetDataSet))
		                {
		                	tConnectionNamespace.addClassifier(tTargetDataSet);
		                }
	
		            	MIRConnection tFlatFileConnection = tDiModel.getContent().getClientOfConnection(tConnectionKey);
		            	boolean tIsSource = !tIsTargetTransformation;
		                // Usage 2 means both read and write. A connection first used on the other
		                // side is widened to 2, and a connection already at 2 is left alone.
		                if (tFlatFileConnection != null && (tIsSource ? 1 : 0) != tFlatFileConnection.getUsage()
		                	&& (tFlatFileConnection.getUsage() != 2))
		                {
		                	tFlatFileConnection.setUsage((byte) 2);
		                }
		                
		                // The data set is already mapped when its attributes are linked to the transformation
		                boolean tTargetHasMapping = false;
		                for (MIRFeature tFlatFileAttribute : (SortedSet<MIRFeature>) (SortedSet) tTargetDataSet.getFeatures())
		                {
		                	if (tIsSource)
		                    {
		                    	if (tFlatFileAttribute.getDestinationOfFeatureMap() != null)
		                    	{
		                    		tTargetHasMapping = true;
		                    		break;
		                        }
		                    }
		                	else
		                	{
	                    		if (tFlatFileAttribute.getSourceOfFeatureMapCount() > 0)
	                    		{
	                    			for (MIRFeatureMap pFm : (Iterable<MIRFeatureMap>) (Iterable) tFlatFileAttribute.getSourceOfFeatureMaps())
	                    			{
	                                	if (pFm.getDestinationFeature().getClassifier() == pDataSetTransformation)
	                                	{
	                                		tTargetHasMapping = true;
	                                		break;
	                                	}
	                                }
	                    		}
	                    		if (tTargetHasMapping == true)
	                        	{
	                    			break;
	                    		}
	                		}
	                    }
	                    
		            	// For descriptors of type 325 the positions are renumbered 1, 2, 3 over
		            	// the kept columns, so skipped columns leave no gaps. For other
		            	// descriptors the column's own position is copied.
		            	short tXAttributesPosition = 1; // running position of the attributes of unstructured files
		                for (MIRFeature pColumn : (List<MIRFeature>) (List) pDataSetTransformation.getFeatureByPosition())
		                {
		                	// Conditions (type 84) and columns with a negative position are not
		                	// part of the record layout, so they are skipped.
		                	if ((pColumn.isInstanceOf((short) 84))
		                		|| (pColumn.getPosition() < 0))
		                	{
		                    	continue;
		                	}		            				
		                
		                	MIRConnectionDataAttribute tOldFlatFileAttribute = null;
		                	// Attributes are matched by the column's physical name, so a second
		                	// parse reuses them rather than adding duplicates.
		                	tOldFlatFileAttribute = (MIRConnectionDataAttribute) tTargetDataSet.getFeature(MIRBridgeLib.getPhysicalName(pColumn));
		                
		                	if (tOldFlatFileAttribute == null)
		                	{
		                    	if (tTargetHasMapping)
		                    	{
		                    		continue;
		                        }

		                    	tOldFlatFileAttribute = new MIRConnectionDataAttribute();
		                        tOldFlatFileAttribute.setName(MIRBridgeLib.getPhysicalName(pColumn));
		                        tOldFlatFileAttribute.setLineageOption(pColumn.getLineageOptions());
		            		
		                        // Each property value is copied through a property type fetched
		                        // for the new attribute's element type. The design level, usage,
		                        // group, data type and initial value are taken from the source
		                        // type.
		                        for (MIRPropertyValue piValue : (SortedSet<MIRPropertyValue>) (SortedSet) pColumn.getPropertyValues())
		                        {
		            				MIRPropertyType pPropertyType = piValue.getPropertyType();
		            				if ((piValue.getPropertyType() != null))
		            				{
		            					MIRPropertyType pNewPropertyType = 
		                					MIRUdpLib.fetchPropertyType(tDiModel,
		            							tOldFlatFileAttribute.getElementType(), piValue.getName(), 					
		                						pPropertyType.getDesignLevel(), pPropertyType.getUsage(), pPropertyType.getGroup(), 
		                						pPropertyType.getDataType(), true);
		            					
		            					MIRUdpLib.setPropertyValue(pNewPropertyType, piValue.getValue(), tOldFlatFileAttribute);
		            					pNewPropertyType.setInitialValue(pPropertyType.getInitialValue());
		            				}
		            			}
	                			tTargetDataSet.addFeature(tOldFlatFileAttribute);
	                		}

		                	if((tTransformation.getFlatFileDescriptor() != null)
		                		&& tTransformation.getFlatFileDescriptor().isInstanceOf((short) 325))
		                	{
		                    	tOldFlatFileAttribute.setPosition(tXAttributesPosition++);
		                	}
		                	else
		                	{
		                    	tOldFlatFileAttribute.setPosition(pColumn.getPosition());
		                	}
		                	if(!tTargetHasMapping)
		                	{
		                    	// An attribute that already has a type keeps it; the column's type
		                    	// is only added when the attribute has none.
		                    	if(pColumn.getType() != null && tOldFlatFileAttribute.getType() == null)
		                    	{
		                    		tOldFlatFileAttribute.addType(pColumn.getType());
		                    	}
		                    	if(tIsTargetTransformation)
		                    	{
		                    		/*
		                        	 * When the transformation is a target, the created attribute is the source of the linkage
		                        	 * The typical example would be a sql insert 
		                        	 */
		                    		linkAttributes(tOldFlatFileAttribute, (MIRFeature) pColumn, pClassifierMap);
		                    	}
		                    	else
		                    	{
		                    		/*
		                        	 * When the transformation is a source, the created attribute is the destination of the linkage
		                        	 * The typical example would be a sql select  
		                        	 */
		                    		linkAttributes((MIRFeature) pColumn, tOldFlatFileAttribute, pClassifierMap);
		                    	}
		                	}
		                }
	                }
				}
			}
			else
			{
		        /*
		         * Need to find out if this is a sql transformation and set userdefined based on the model of the referenced
		         * parameters
		         */
				updateUserDefinedQuery(pClassifierMap, pClientContent);
				// A table-name operation is parsed as a data set reference and not as SQL. The
				// description and operation are then cleared so a later conversion does not reuse
				// the old table name.
				if (imvProcessor.isOperationTableName(pClassifierMap))
				{
					parseTableNameExpression(pClassifierMap, pClientContent, tConnectionKey, pCallStackEntry);
					//reset operation name description, in order to convert table new TGI, avoid using table old operation name.
					pClassifierMap.setDescription("");
					pClassifierMap.setOperation("");
					return;
				}
                
				// First the destination table has to be set
				if (pClassifierMap.getDestinationClassifier() == null)
				{
        			MIRClassifier pDesTable;
	        		if (tTransformation.isInstanceOf((short) 260))
	                { 
	                	pDesTable = new MIRConnectionDataSet();
	                    pDesTable.setName(tTransformation.getName());          			
	                    ((MIRWriterTransformation) (Object) tTransformation).addConnectionDataSet((MIRConnectionDataSet) pDesTable);
	        		}
	                else if(tTransformation.isInstanceOf((short) 238))
	                {
	                	pDesTable = new MIRConnectionDataSet();
	                    pDesTable.setName(tTransformation.getName());
	                    ((MIRGenericConnectedTransformation) (Object) tTransformation).addConnectionDataSet((MIRConnectionDataSet) pDesTable);
	                }
			        else
			        {
			        	throw new MIRException(ETLLIB.ERR_UNSUPPORTED_OPERATION_IN_TRANSFORMATION.getMessage(new Object[]{tTransformation.getPath()}));
			        }
        			pClassifierMap.addDestinationClassifier(pDesTable);
				}

				boolean tIsPositionBased = false;
				if(tTransformation.isInstanceOf((short) 220))
				{
					tIsPositionBased = tTransformation.getPositionBasedQuery();
				}
				int tExpressionType = MIRExpressionAnalyzer.getExpressionDatabaseType(tConnectionName);
				EtlSqlParser tSqlExpressionParser = imvProcessor.getSqlExpressionParser(tExpressionType, tConnectionName);
				assert(tSqlExpressionParser.getParserType() == imvParserType);

	    		// Tell the expression parser about the transformation that 
	    		// the expressions are a part of
		    	tSqlExpressionParser.setTransformation(tTransformation, tConnectionKey, tIsPositionBased, pCallStackEntry);
		        
		    	// A failed parse only lists parameters with no value when the content is of type
		    	// 283. Otherwise the failure is silent here.
		    	if (!tSqlExpressionParser.parse(pClassifierMap) && pClientContent.isInstanceOf((short) 283))
		    	{
					printMissedParamters(pClassifierMap);
		    	}
			} 
			imvParsedMap = null;
	    }		
	    
	    private void parseExpression(MIRFeatureMap pMap)
	    		throws MIRException 
	    {
			imvParsedMap = pMap;
			// database type of the transformation's expressions
			int tExpressionDbType = imvProcessor.getTransformationExpressionDbType(pMap);
			EtlFeatureExpressionParser tEtlFeatureExpressionParser = imvProcessor.getEtlFeatureExpressionParser(tExpressionDbType);
			assert(tEtlFeatureExpressionParser.getParserType() == imvParserType);
			// Tell the expression parser about the transformation that 
			// the expressions are a part of
			MIRClassifierMap pClassifierMap = pMap.getClassifierMap();
			tEtlFeatureExpressionParser.setTransfomation(pClassifierMap.getTransformation());
	    	if (!tEtlFeatureExpressionParser.parse(pMap) && pMap.getRootModel().getContent().isInstanceOf((short) 283))
	    	{
				printMissedParamters(pMap);
	    	}
			imvParsedMap = null;
	    }

		protected void parseMappingExpression(MIRFeatureMap pMap) 
				throws MIRException 
	    {
			imvParsedMap = pMap;
	    	if (!imvProcessor.getMappingExpressionParser(pMap).parse(pMap) && pMap.getRootModel().getContent().isInstanceOf((short) 283))
	    	{
				printMissedParamters(pMap);
	    	}
			imvParsedMap = null;
	    }
	    
		private void parseSqlQueryClassMap(MIRClassifierMap pClassifierMap)
				throws MIRException
		{
		    // creates a new SqlQueryClassMap Parser	
			SqlQueryClassifierMapParser tSqlQueryClassifierMapParser = imvProcessor.SqlQueryClassifierMapParser(pClassifierMap);
			tSqlQueryClassifierMapParser.parse(pClassifierMap);
		}
		
    	protected MIRCondition findCondition(MIRClassifier pClassifier)
    	{
    		for (MIRFeature tFeature : (SortedSet<MIRFeature>) (SortedSet) pClassifier.getFeatures())
    		{
    			if(tFeature.isInstanceOf((short) 84))
    			{
    				return (MIRCondition) tFeature;
    			}
    		}
    		return null;
    	}

	    /*
	     * Embedded transformations contain connections, there should be an active content for this embedded transformation
	     */
	    protected void processEmbeddedTransformationConnections(MIRContent pClientContent, MIREmbeddedTransformation pEmbeddedTransformation, CallStackEntry pCallStackEntry) throws MIRException
	    {
	    	MIRModel model = ((MIRModel) pClientContent.getModel());
	    	// Every store connection of the model that has no client connection in the content
	    	// gets a new one. It is linked to the resolved store content so the embedded
	    	// transformations can find it later.
	    	if(model != null)
	    	{
		    	for(MIRStoreConnection pRealStoreConnection : (SortedSet<MIRStoreConnection>) (SortedSet) model.getStoreConnections())
		    	{
		    		String tConnectionName = getStoreConnectionReference(pRealStoreConnection);
		    		MIRConnection pConnection = pClientContent.getClientOfConnection(tConnectionName);
		    		if(pConnection == null)
		    		{
		    			String tConnectionKey = imvProcessor.resolveParameters(model, pRealStoreConnection.getName(), pCallStackEntry);
		    			MIRStoreModel tStoreModel = 
		    				imvProcessor.getStoreModel(pClientContent, tConnectionKey, "", (pRealStoreConnection.getStoreType() == 0), pEmbeddedTransformation, pCallStackEntry);
		    	        MIRStoreContent pContent = (MIRStoreContent) tStoreModel.getContent();
		    			// An empty or ODBC system type on the store model is replaced by the real
		    			// connection's type when that type is known.
		    			if((tStoreModel.getSystemType().isEmpty() || "ODBC".equals(tStoreModel.getSystemType()))
		    				&& !pRealStoreConnection.getSystemType().isEmpty())
		    			{
		    				tStoreModel.setSystemType(pRealStoreConnection.getSystemType());
		    			}
			    		pConnection = new MIRConnection();
		    			pConnection.setName(tConnectionName);
		    			pClientContent.addClientOfConnection(pConnection);
		                pContent.addSupplierOfConnection(pConnection);
		    		}
		    	}
	    	}
	    }

	    private void processEmbeddedTransformationTask(MIRContent pClientContent, MIREmbeddedCallTransformation pEmbeddedTransformation, CallStackEntry pCallStackEntry) throws MIRException
		{
	    	processEmbeddedTransformationConnections(pClientContent, pEmbeddedTransformation, pCallStackEntry);
	    	
	    	// The connections are set up before the inner transformations are processed, because
	    	// their expressions look up those connections.
	    	for(MIRTransformation pTransformation : (SortedSet<MIRTransformation>) (SortedSet) pEmbeddedTransformation.getTransformations())
	    	{
	    		imvProcessor.processTransformationExpressions(pClientContent, pTransformation, pCallStackEntry);
	    	}			    
			
		}

		protected void processDataMapping(
				MIRContent pClientContent, 
				MIRSqlQuery pTransformation, 
				CallStackEntry pCallStackEntry
			) throws MIRException
	    {
	    	// Process the expression transformation mappings directly attached to the query

			ObjectCollector tFeatureMapCollector = new ObjectCollector(new short[] {78});
			tFeatureMapCollector.collect(pTransformation);
			for(MIRFeatureMap pFeatureMap : (Set<MIRFeatureMap>) (Set) tFeatureMapCollector.getObjects())
			{
				// if no value
				if(pFeatureMap.getOperation().isEmpty())
				{
					continue;
				}
				// skip the maps whose expression is already set
				if (pFeatureMap.getExpression() != null)
				{
					continue;	
				}
				if(pFeatureMap.getDestinationFeature() == null)
				{
					continue;
				}
				MIRClassifier pClassifier = pFeatureMap.getDestinationFeature().getClassifier();
				if(pClassifier == null)
				{
					continue;
				}
				// continue if the destination is a filter or destination is a lookup
				if(pClassifier.isInstanceOf((short) 335)
					|| pClassifier.isInstanceOf((short) 333))
				{
					continue;
				}
				
				//parameter update
				String tOper = imvProcessor.resolveParameters(pFeatureMap, pFeatureMap.getOperation(), pCallStackEntry);
				
				// Using MIRFeatureMap.setDescription() to save FeatureMap expression, 
				// using MIRFeatureMap.setOperation() to save the value which is solved by parameter update.
				if (!tOper.equals(pFeatureMap.getOperation()))
				{
					pFeatureMap.setDescription(pFeatureMap.getOperation());	
					pFeatureMap.setOperation(tOper);
				}
				parseMappingExpression(pFeatureMap);
			}
			
			// Parse the lookup expressions attached to the query
			ObjectCollector tLookupCollector = new ObjectCollector(new short[] {335});
			tLookupCollector.collect(pTransformation);

	    	for(MIRQueryLookup pLookup : (Set<MIRQueryLookup>) (Set) tLookupCollector.getObjects())
			{
	    		MIRFeatureMap pFeatureMapDestination = pLookup.getDestinationOfFeatureMap();
	    		if((pFeatureMapDestination != null) && (!pFeatureMapDestination.getOperation().isEmpty()) && (pFeatureMapDestination.getExpression() == null))
	    		{
	    			parseMappingExpression(pFeatureMapDestination);
	    		}
			}

	        // Parse the filter expressions attached to the query
			ObjectCollector tQueryFilterCollector = new ObjectCollector(new short[] {333});
			tQueryFilterCollector.collect(pTransformation);
			for(MIRQueryFilter pQueryFilter : (Set<MIRQueryFilter>) (Set) tQueryFilterCollector.getObjects())
			{
				MIRFeatureMap pFeatureMapDestination = pQueryFilter.getDestinationOfFeatureMap();
	    		if((pFeatureMapDestination != null) && (!pFeatureMapDestination.getOperation().isEmpty()) && (pFeatureMapDestination.getExpression() == null))
	    		{
	    			parseMappingExpression(pFeatureMapDestination);
	    		}
			}

	    	// Process the transformation mappings attached to the classifier maps, which
	    	// connect the query to other transformations
			for (MIRClassifierMap tClassifierMap : (SortedSet<MIRClassifierMap>) (SortedSet) pTransformation.getClassifierMaps())
	    	{	    		
		        // only the maps without an expression are parsed
		        if (tClassifierMap.getExpression() == null)
				{
					parseSqlQueryClassMap(tClassifierMap);
				}
			}
		}
	}
}
