package MITI.EtlBridgeLib;
import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRActivityStep;
import MITI.sdk.MIRCallTransformation;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRConnectionDataPackage;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRContainerStep;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDiDesignContent;
import MITI.sdk.MIRDiEmbedding;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDiRuntimeContent;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIREmbeddedCallStep;
import MITI.sdk.MIREmbeddedCallTransformation;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRQueryTable;
import MITI.sdk.MIRReaderTransformation;
import MITI.sdk.MIRSqlQuery;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataSet;
import MITI.sdk.MIRWriterTransformation;
import MITI.sdk.MIR_Object;
import MITI.sdk.mix.MIRMixCache;
import MITI.sdk.mix.MIRMixManager;
import MITI.sdk.util.ObjectCollector;
import MITI.summary.EtlSummarizer;
import MITI.util.EscapedStringTokenizer;
import MITI.util.thread.SimpleTask;
import java.util.ArrayList;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DesignTreeProcessor extends TreeProcessor
{	
	protected MIRMixManager imvMixManager;
	protected DesignTreeEmbedding imvEmbedder;
	
	public static class ParamValue
	{
		private String imvName;
		private String imvValue;
		
		public ParamValue(String name, String value)
		{
			imvName = name;
			imvValue = value;
		}
		
		public String getName() 
		{
			return imvName;
		}
		
		public String getValue() 
		{
			return imvValue;
		}
	}
	
	long imvOnRntmCompTime;
	

	static AtomicInteger smvStatisticRuntimeEmbeddingCount = new AtomicInteger(); 	       

	
	public static abstract class ModelProcessor extends SimpleTask
	{
		
		/**
		 * Returns without changes at the first missing link: no connection package, no classifier
		 * under a connected transformation (220), no parser found, or no real store. The native
		 * type is cleared only when a real store model is found, so unresolved connections keep
		 * their marker.
		 */
		private void updateParserTransformationStore(MIRStoreConnection sourceStoreConn) throws MIRException
		{
			// Store connections marked "__MITI_BRIDGE_TRANSPORT_READER_CONNECTION__" or "__MITI_BRIDGE_TRANSPORT_WRITER_CONNECTION__"
			// lead to a parser transformation: find that parser and connect this store connection to the parser's real store model
			
			MIRContent designModelContent = sourceStoreConn.getRootModel().getContent();				
			MIRStoreModel realStoreModel = null;
			
			// connectionPackage of the store connection to parser should contain the parser 
			MIRConnectionPackage connPackage = sourceStoreConn.getConnectionPackageCount() > 0 ? (MIRConnectionPackage)sourceStoreConn.getConnectionPackages().first() : null;
			if (connPackage == null)
			{
				return; 
			}
			
			// the classifier inside the connectionPackage should reference the parent parser
			MIRClassifier classifier = connPackage.getClassifierCount() > 0 ? (MIRClassifier)connPackage.getClassifiers().first() : null;
			if (classifier == null || classifier.getParent().isInstanceOf((short)220) == false)
			{
				return; 
			}
			
			MIRConnectedTransformation connectedTransformation = (MIRConnectedTransformation)classifier.getParent();
			MIRTransformation executableParser = null;
			
			// Reader case: follows classifier maps back from the input dataset until the source
			// classifier's parent is a reader transformation (251).
			if (sourceStoreConn.getNativeType().equals("__MITI_BRIDGE_TRANSPORT_READER_CONNECTION__"))
			{
				// follow the execution flow backwards to retrieve the associated parser 
				MIRTransformationDataSet inputDataSet = (MIRTransformationDataSet)connectedTransformation.getInputTransformationDataSets().first();
				if (inputDataSet != null)
				{
					MIRClassifier inputClassifier;
					for (MIRClassifierMap bypassClassifierMap = inputDataSet.getDestinationOfClassifierMap(); bypassClassifierMap != null; bypassClassifierMap = inputClassifier.getDestinationOfClassifierMap())
					{
						inputClassifier = (MIRClassifier)bypassClassifierMap.getSourceClassifiers().first();
						if (null == inputClassifier)
						{
							break;
						}
						
						// if we find a Parser transformation, then we have the matching parser
						if (inputClassifier.getParent().isInstanceOf((short)251))
						{
							executableParser = (MIRReaderTransformation)inputClassifier.getParent();
							break;
						}
					}
				}
			}
			else if (sourceStoreConn.getNativeType().equals("__MITI_BRIDGE_TRANSPORT_WRITER_CONNECTION__"))
			{
				// Same for Back Writer connection 
				MIRTransformationDataSet outputDataSet = (MIRTransformationDataSet)connectedTransformation.getOutputTransformationDataSets().first();
				if (outputDataSet != null)
				{
					// Writer case: follows classifier maps forward from the output dataset until
					// it reaches a writer transformation (260). A null destination ends the
					// search.
					for (MIRClassifierMap bypassClassifierMap = (MIRClassifierMap)outputDataSet.getSourceOfClassifierMaps().first(); bypassClassifierMap != null; )
					{
						MIRClassifier outputClassifier = bypassClassifierMap.getDestinationClassifier();
						if (null == outputClassifier)
						{
							break;
						}
						
						// the search ends at the first writer transformation in the execution flow
						if (outputClassifier.getParent().isInstanceOf((short)260))
						{
							executableParser = (MIRWriterTransformation)outputClassifier.getParent();
							break;
						}
						bypassClassifierMap = (MIRClassifierMap)outputClassifier.getSourceOfClassifierMaps().first();
					}
				}
			}
			if (executableParser == null)
			{
				return; 
			}
			
			
			MIRStoreConnection realConnectionMIR = null;
			// lets find out what are the store connected to the current parser
			MIRConnectionDataSet connectionDataSetMIR = (MIRConnectionDataSet)((MIRConnectedTransformation)executableParser).getConnectionDataSets().first();
			if (connectionDataSetMIR != null)
			{
				MIRConnectionDataPackage dataPack = 	connectionDataSetMIR.getConnectionDataPackage();
				
				if (dataPack != null)
				{
					realConnectionMIR = MIRBridgeLib.getStoreConnection(dataPack);
				}
			}
			
			if (realConnectionMIR != null)				
			{
				MIRConnection clientOfConnection = designModelContent.getClientOfConnection(getStoreConnectionReference(realConnectionMIR));
				if (clientOfConnection != null)
				{
					MIRStoreContent realStoreContent = clientOfConnection.getSupplierStoreContent();
									
					if (realStoreContent != null)
					{
						realStoreModel = (MIRStoreModel)realStoreContent.getModel();
					}
				}
			}
			if (realStoreModel != null)
			{
				// The marker is cleared before updateConnectedStore, so this connection is not
				// treated as a transport connection again.
				sourceStoreConn.setNativeType("");
				updateConnectedStore(sourceStoreConn, realStoreModel);
			}
		}
		
		/**
		 * Transport connections are gathered first and resolved after all ordinary connections are
		 * updated, because parser resolution reads the stores those updates connect.
		 */
		protected void updateConnectedStores(MIRModel model) throws MIRException
		{
			ArrayList<MIRStoreConnection> storeConnectionsList = new ArrayList<MIRStoreConnection>(); 
			
			for (MIRConnection connection : (SortedSet<MIRConnection>)(SortedSet)model.getContent().getClientOfConnections())
			{
				MIRStoreConnection storeConnection = model.getStoreConnection(connection.getName());
				if (storeConnection == null)
				{
					continue;
				}
								
				if (storeConnection.getNativeType().equals("__MITI_BRIDGE_TRANSPORT_READER_CONNECTION__") || storeConnection.getNativeType().equals("__MITI_BRIDGE_TRANSPORT_WRITER_CONNECTION__"))
				{									
					storeConnectionsList.add(storeConnection);
				}		
				else
				{
					MIRStoreModel storeModel = null;
					MIRStoreContent realStoreContent = connection.getSupplierStoreContent();
					if (realStoreContent != null)
					{
						storeModel = (MIRStoreModel)realStoreContent.getModel();
						
						if (storeModel != null)
						{
							// stores of type 2 are only updated for contents of type 283
							if (storeModel.getStoreType() != 2 || model.getContent().isInstanceOf((short)283) == true)
							{
								updateConnectedStore(storeConnection, storeModel);
							}
						}									
					}
				}
			}		
			
			for (MIRStoreConnection storeConnection : storeConnectionsList)
			{
				updateParserTransformationStore(storeConnection);
			}						
		}
		
		
		/**
		 * Only the model root (258) and embedded call transformations (320) list transformations,
		 * and the method recurses into 320 elements. An error dataset is removed only when nothing
		 * reads from it, and its incoming map is deleted first.
		 */
		private void cleanUpEmptyErrorDataSets(MIRElement element)
		{
			MIRDiModel model = (MIRDiModel)element.getRootModel();
			SortedSet transformationList = null;
			
			if (element.isInstanceOf((short)258))
			{
				transformationList = model.getTransformations();
			}
			else if (element.isInstanceOf((short)320))
			{
				transformationList = ((MIREmbeddedCallTransformation)element).getTransformations();
			}
			
			if(transformationList != null)
			{
				// cleanup empty error datasets & recursively evaluate sub transformations (for embedded call transformations)
				for(MIRTransformation transformation : (SortedSet<MIRTransformation>)transformationList)
				{
					MIRTransformationDataSet errorDataset = transformation.getErrorTransformationDataSet(); 
					if(errorDataset != null && errorDataset.getSourceOfClassifierMapCount() == 0)
					{
						MIRClassifierMap map = errorDataset.getDestinationOfClassifierMap();
						if(map != null)
						{
							map.delete();
						}

						transformation.getErrorTransformationDataSet().delete();
					}
					
					if(transformation.isInstanceOf((short)320))
					{
						cleanUpEmptyErrorDataSets(transformation);
					}
				}
			}
		}
				
		/**
		 * Deletions are deferred until the loop ends so the store connection set is not changed
		 * while it is being iterated. The client connection may be null, which the delete loop
		 * checks for.
		 */
		private void cleanUpEmptyStoreConnections(MIRModel model)
		{
			ArrayList<MIR_Object>	objectsToDelete = new ArrayList<MIR_Object>();  // to avoid removing objects we are iterating on
			MIRContent ownerContent = model.getRootModel().getContent();
			
			for (MIRStoreConnection storeConnection : (SortedSet<MIRStoreConnection>)(SortedSet)model.getStoreConnections())
			{

				// cleanup all empty connection packages
				Object[] arrayObject = storeConnection.getConnectionPackages().toArray();
				for (int i = 0, length = arrayObject.length; i < length; i++)
				{
					MIRConnectionPackage connPackage = (MIRConnectionPackage)arrayObject[i];
					// remove connection package that are empty 
					if (connPackage.getClassifierCount() + connPackage.getNamespaceElementCount() + connPackage.getImportedNamespaceElementCount() == 0)
					{
						connPackage.delete();
					}
				}
				
				boolean isStoreProxyDummy = storeConnection.getStereotype().equals("Empty");
				
				// the conditions for removing store connections are not the same:
				//	* for store connections other than type 2, the connection is empty if it has no connection packages and no connection elements
				//	* for type 2 store connections, the connection is empty if it has no connection namespaces
				if ( (storeConnection.getStoreType() != 2 && ((storeConnection.getConnectionPackageCount() == 0) && (storeConnection.getConnectionElementCount() == 0)))
						|| (storeConnection.getStoreType() == 2 && storeConnection.getConnectionNamespaceCount() == 0) )						
				{
					
					// empty "Empty" connections are kept in contents of type 278
					if (ownerContent.isInstanceOf((short)278) == false || isStoreProxyDummy == false)
					{	
						objectsToDelete.add(ownerContent.getClientOfConnection(getStoreConnectionReference(storeConnection)));
						objectsToDelete.add(storeConnection);
					}
				}
				else
				if (isStoreProxyDummy)
				{
					// the connection is not empty, so it is no longer a placeholder
					storeConnection.setStereotype("");
				}
				
			}
						
			for (MIR_Object object : objectsToDelete)
			{
				if(object != null) 
				{
					object.delete();
				}
			}
		}		
		
		/**
		 * Classifier maps are ensured before parameter substitution. Store connection and error
		 * dataset cleanup run last, so they see the final state of the transformations.
		 */
		public void processTransformationTask(MIRDiModel diModel, CallStackEntry callStack) throws MIRException{			
			MIRContent diContent = (MIRContent)diModel.getContent();
			
			ensureTransformationClassifierMaps(diModel);

			ObjectCollector collector = new ObjectCollector(new short[] {79});
			collector.collect(diModel);
			
			// Process transformations sorted by path so the order does not depend on how objects were collected
			for (Object collected : sortObjectsByPath(collector.getObjects()))
			{
				MIRTransformation transformation = (MIRTransformation)collected;
				// collect and substitute referenced parameters in each transformation collected
				ObjectCollector collectorProp = new ObjectCollector(new short[] {71});
				collectorProp.collect(transformation);
				
				for (MIRPropertyValue value : (Set<MIRPropertyValue>)(Set)collectorProp.getObjects())
				{
					if (!value.getValue().isEmpty())
					{
						// do this only if we have something to process
						if (value.getValue().isEmpty() == false)
						{
							String resolvedValue = resolveParameters(transformation, value.getValue(), callStack);
							// The value is written back only when substitution changed it, which
							// avoids needless updates to the model.
							if (resolvedValue.equals(value.getValue()) == false)
							{
								value.setValue(resolvedValue);
							}
						}
					}
				}
				processTransformationExpressions(diContent, transformation, callStack);
			}
			
			cleanUpEmptyStoreConnections(diModel);
			cleanUpEmptyErrorDataSets((MIRDiModel)diModel);
		}		
	}
	
	
	public static class RuntimeProcessor extends ModelProcessor
	{				
		protected DesignTreeEmbedding imvEmbedder;
		protected MIRDiDesignContent imvExecDsgnContent;
		protected CallStackEntry imvCallStack;
		protected EtlSummarizer imvSummarizer;

		public RuntimeProcessor(DesignTreeProcessor rootProcessor, DesignTreeEmbedding embedder, TreeMap<MIRDiRuntimeContent, ArrayList<ParamValue>> paramMap, int priority, MIRDirectoryStructureModel imvCache,TreeMap<String, MIRStoreModel> storeCache,  MIRDiDesignContent execDsgnContent, CallStackEntry callStack)
		{
			super(rootProcessor, paramMap, priority, imvCache, storeCache);
			
			imvEmbedder = embedder;
			imvExecDsgnContent = execDsgnContent;
			imvCallStack = callStack;
			
			// summarizer working on a mix cache of the root processor's mix manager
			imvSummarizer = new EtlSummarizer(new MIRMixCache(rootProcessor.imvMixManager), true);
		}
		
		/**
		 * Failures are logged and reported as false instead of being rethrown, so the task runner
		 * sees a result rather than an exception.
		 */
		protected Boolean internalCall()
		{
			try
			{
				processRuntime(0, imvExecDsgnContent, imvCallStack);
			}
			catch (MIRException e)
			{
				BLIB.DBG_DEBUG.log(e, "Fail to process runtime model");
				return false;
			}

			return true;
		}
		
		/**
		 * The embedding name is a '/'-separated path with '\' as the escape character. Container
		 * steps (315) are descended, and the walk stops at the first embedded call step (313). It
		 * returns null if any segment is missing.
		 */
		private MIREmbeddedCallStep getCallStep(MIRDiModel callingDiModel, MIRDiEmbedding embedding)
		{
			MIREmbeddedCallStep embeddedCallStep = null;
			MIRContainerStep current = null;
			EscapedStringTokenizer steps = new EscapedStringTokenizer(embedding.getName(), '/', '\\');
			
			for (String stepName = steps.getNextToken(); stepName != null; stepName = steps.getNextToken()) 
			{
				if (current == null) 
				{
					MIRActivityStep step = callingDiModel.getActivityStep(stepName);
					
					if (step == null)
					{
						break;
					}
					else if (step.isInstanceOf((short)315))
					{
						current = (MIRContainerStep)step;
					}
					else if (step.isInstanceOf((short)313)) 
					{
						embeddedCallStep = (MIREmbeddedCallStep)step ;
						
						break;
					}
				}
				else 
				{
					MIRActivityStep step = current.getActivityStep(stepName);
					
					if (step == null) 
					{
						break;
					}
					else if (step.isInstanceOf((short)315))
					{
						current = (MIRContainerStep)step;
					}
					else if (step.isInstanceOf((short)313))
					{
						embeddedCallStep = (MIREmbeddedCallStep)step ;
						
						break;
					}
				}
			}
			
			return embeddedCallStep;
		}		
			
		
		/**
		 * Same path walk as getCallStep, over transformations: embedded call transformations (320)
		 * are descended, and the result is the first call transformation (257). It returns null if
		 * the path breaks first.
		 */
		private MIRCallTransformation getCallTransformation(MIRDiModel callingDiModel, MIRDiEmbedding embedding)
		{
			MIRCallTransformation callTransformation = null;
			MIREmbeddedCallTransformation current = null;
			EscapedStringTokenizer name = new EscapedStringTokenizer(embedding.getName(), '/', '\\');
			
			for (String transformationName = name.getNextToken(); transformationName != null; transformationName = name.getNextToken()) 
			{
				if (current == null)
				{
					MIRTransformation transformation = callingDiModel.getTransformation(transformationName);
					
					if (transformation == null) 
					{
						break;
					}
					else if (transformation.isInstanceOf((short)320)) 
					{
						current = (MIREmbeddedCallTransformation)transformation;
					}
					else if (transformation.isInstanceOf((short)257)) 
					{
						callTransformation = (MIRCallTransformation)transformation ;
						
						break;
					}
				}
				else
				{
					MIRTransformation transformation = current.getTransformation(transformationName);
					
					if (transformation == null) 
					{
						break;
					}
					else if (transformation.isInstanceOf((short)320))
					{
						current = (MIREmbeddedCallTransformation)transformation ;
					}
					else if (transformation.isInstanceOf((short)257)) 
					{
						callTransformation = (MIRCallTransformation)transformation ;
						
						break;
					}
				}
			}
			
			return callTransformation;
		}
		
		/**
		 * Names here are '.'-separated. The first segment must be a SQL query (318). Later
		 * segments descend sub-queries, and the first segment that is not a sub-query is looked up
		 * as a call query table on the current query.
		 */
		private MIRQueryTable getCallQueryTable(MIRDiModel callingDiModel, MIRDiEmbedding embedding)
		{
			MIRQueryTable callQueryTable = null;
			MIRSqlQuery current = null;
			EscapedStringTokenizer name = new EscapedStringTokenizer(embedding.getName(), '.', '\\');
			
			for (String transformationName = name.getNextToken(); transformationName != null; transformationName = name.getNextToken())
			{
				if (current == null)
				{
					MIRTransformation transformation = callingDiModel.getTransformation(transformationName);
					
					if (transformation == null
					|| !transformation.isInstanceOf((short)318)) 
					{
						break;
					}
					
					current = (MIRSqlQuery)transformation;
					
				} 
				else
				{
					MIRSqlQuery sqlQuery = current.getSubSqlQuery(transformationName);
					
					if (sqlQuery == null)
					{
						callQueryTable = current.getCallQueryTable(transformationName); 
						
						break;
					}
					
					current = sqlQuery;

				}
			} 
			
			return callQueryTable;
		}
		
		/**
		 * Walks the same '.'-separated path as getCallQueryTable but keeps the deepest SQL query
		 * reached. An unmatched segment stops the walk without failing, so the result is the last
		 * query found.
		 */
		private MIRSqlQuery getCallSqlQuery(MIRDiModel callingDiModel, MIRDiEmbedding embedding)
		{
			MIRSqlQuery current = null;
			EscapedStringTokenizer name = new EscapedStringTokenizer(embedding.getName(), '.', '\\');
			
			for (String transformationName = name.getNextToken(); transformationName != null; transformationName = name.getNextToken()) 
			{
				
				if (current == null) 
				{
					MIRTransformation transformation = callingDiModel.getTransformation(transformationName);
					
					if (transformation == null ||
							!transformation.isInstanceOf((short)318)) 
					{
						break;
					}
					
					current = (MIRSqlQuery)transformation;
					
				} 
				else
				{
					MIRSqlQuery sqlQuery = current.getSubSqlQuery(transformationName);
					
					if (sqlQuery == null)
					{
						break;
					}
					
					current = sqlQuery;
				}
			}
			// only reusable mapping sql queries are managed
			if (current != null && current.getNativeType().equals("REUSABLEMAPPING") == false)
			{
				current = null;
			}
			return current;
		}
		
		/**
		 * Recursion is cut off when the generator model is already on the call stack, so an
		 * embedding that reaches itself again is skipped rather than looping forever.
		 */
		protected void processRuntimeWithEmbedding(MIRDiRuntimeContent execContent, MIRDiEmbedding embedding, CallStackEntry callStack) throws MIRException
		{

			MIRDiDesignContent embdGeneratorContent = embedding.getSupplierDiDesignContent();
			MIRDiModel embdGeneratorModel = (MIRDiModel)imvProcessor.loadModel(embdGeneratorContent);
			
			// Only models not yet on the stack are expanded; findByModel returning non-null means
			// this generator is already being processed higher up the chain.
			if (callStack.findByModel(embdGeneratorModel) == null)
			{
				long onCompletedTimeBegin = System.currentTimeMillis();
				long rntmCompStartTm = imvProcessor.imvOnRntmCompTime;
								
				ETLLIB.MSG_PROCESS_EMBEDDING_TASK.log(embedding.getName(), embedding.getSupplierDiDesignContent().getPath());				
				// The new call-stack entry links the generator model to its caller, so nested
				// embeddings see the full chain when they check for cycles and resolve parameters.
				MIRDiRuntimeContent embeddedContent = createRuntime(new CallStackEntry(embdGeneratorModel, embedding, callStack));								
				DesignTreeProcessor.smvStatisticRuntimeEmbeddingCount.incrementAndGet();
				try
				{					
					MIRDiModel callingDiModel = (MIRDiModel)imvProcessor.loadModel(execContent);
					
					for (MIRDiEmbedding subEmbedding : (SortedSet<MIRDiEmbedding>)(SortedSet)embdGeneratorContent.getClientOfDiEmbeddings())
					{
						// The first two tests use the outer embedding against the calling model,
						// and only the third uses the sub-embedding, so one match on the outer
						// embedding lets every sub-embedding through.
						if (getCallTransformation(callingDiModel, embedding) != null
						|| getCallQueryTable(callingDiModel, embedding) != null
						|| getCallSqlQuery(embdGeneratorModel, subEmbedding) != null)
						{
							processRuntimeWithEmbedding(embeddedContent, subEmbedding, new CallStackEntry(embdGeneratorModel, embedding, callStack));
							
						}
					}					
					
					// The lookups run in a fixed priority order: a call transformation first, then
					// a query table, then a reusable-mapping SQL query. Only the first one found
					// is embedded.
					MIRCallTransformation embeddedCallTransformation = getCallTransformation(callingDiModel, embedding);
					MIRQueryTable callQueryTable = getCallQueryTable(callingDiModel, embedding);
					MIRSqlQuery callSqlQuery = getCallSqlQuery(callingDiModel, embedding);
					
					if (embeddedCallTransformation != null)
					{
						imvEmbedder.embedRuntime(execContent, embeddedContent, embeddedCallTransformation);
					}
					else if (callQueryTable != null)
					{
						imvEmbedder.embedRuntime(execContent, embeddedContent, callQueryTable);				
					}
					else if (callSqlQuery != null)
					{
						imvEmbedder.embedRuntime(execContent, embeddedContent, callSqlQuery);				
					}
					else
					{
						ETLLIB.ERR_UNSUPPORTED_EMBEDDING.log(embedding.getPath());
					}
					
					// OnRuntimeCompleted duration is the growth of the shared imvOnRntmCompTime
					// counter during this call, so it also counts time spent in nested embeddings.
					BLIB.DBG_DEBUG.log("Runtime completed: " +  embeddedContent.getPath() +
												" \tFeatures: " + imvProcessor.calcFeaturesCount(embeddedContent.getModel()) + 
												" \tTotal duration: " + (System.currentTimeMillis() - onCompletedTimeBegin) +
												" \tOnRuntimeCompleted duration: " + (imvProcessor.imvOnRntmCompTime - rntmCompStartTm));
					
					
				}
				finally
				{
					// free the runtime content and its model from memory
				
					if (embeddedContent != null)
					{
						// The model is deleted before the content, and this happens even when
						// embedding throws, so each finished runtime is released and memory does
						// not grow with the number of embeddings.
						if (embeddedContent.getModel() != null)
						{
							embeddedContent.getModel().delete();						
						}
						
						embeddedContent.removeDiDesignContent();						
						embeddedContent.delete();						
					}
				}
			}
		}
		
		static int smvRntmCounter = 0;
		

	}
}
