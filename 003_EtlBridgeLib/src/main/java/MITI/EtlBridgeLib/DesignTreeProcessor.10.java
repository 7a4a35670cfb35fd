package MITI.EtlBridgeLib;
import MITI.MIRException;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRDiDesignContent;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDiRuntimeContent;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIREmbeddedCallTransformation;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRJoinCondition;
import MITI.sdk.MIRJoinRelationship;
import MITI.sdk.MIRLookupTransformation;
import MITI.sdk.MIRObjectCollections;
import MITI.sdk.MIRQueryTable;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRStoreType;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataSet;
import MITI.sdk.MIRUsedParameter;
import MITI.sdk.util.ObjectCollector;
import MITI.util.thread.SimpleThreadPool;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class DesignTreeProcessor extends TreeProcessor
{
// INSTANCE VARIABLES
	protected DesignTreeEmbedding imvEmbedder;
	protected int imvParserType;
	protected MIRDirectoryStructureModel imvDirectory;
	protected TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>> imvRuntimeParameters = new TreeMap<>();
	protected GuiderConnectionMerge imvGuiderConnectionMerge;
	protected boolean imvUseMultithreading;

	protected TreeMap<String,MIRStoreModel> imvDesignConnections = new TreeMap<>();

	int imvThreadsCount = 64;
	int imvExecCnt = 0;

	int lclCnt = 0;
	int lclCntCrnt = 0;

	private	void processRuntimes()
		throws	MIRException
	{
		Date lclStart = new Date();
		lclCnt = 0;
		lclCntCrnt = 0;

		// Collects the design contents of type 278 from the whole directory.
		ObjectCollector lclCollector = new ObjectCollector(new short[]{278});
		lclCollector.collect(imvDirectory);

		SimpleThreadPool lclService = null;
		if (imvUseMultithreading) lclService = new SimpleThreadPool("Post-processor thread",imvThreadsCount);

		ArrayList<Future> lclFutures = new ArrayList<>();

		// Contents are sorted by path so runtimes are submitted in the same order on every run.
		for (MIRDiDesignContent lclCnt0 : (List<MIRDiDesignContent>)(List)sortObjectsByPath(lclCollector.getObjects()))
		{
			setLastModificationTime(imvDirectory,null,lclCnt0);
			if (lclCnt0.getExecutable())
			{

				imvExecCnt += 1;

				MIRDiModel lclModel = (MIRDiModel)loadModel(lclCnt0);

				RuntimeProcessor lclProcessor = createRuntimeProcessor(this,imvEmbedder,imvRuntimeParameters,imvParserType,imvDirectory,imvDesignConnections,lclCnt0,new CallStackEntry(lclModel,null,null));

				// Without multithreading each runtime runs at once on this thread; otherwise its
				// Future is kept to count pending tasks while waiting.
				if (lclService != null) lclFutures.add(((ExecutorService)lclService).submit(lclProcessor)); else lclProcessor.internalCall();

				lclCnt += 1;
				lclCntCrnt +=1;

				// Logs progress every 100 executables and restarts the timer, so the logged time
				// covers only the last 100.
				if (lclCnt >= 100)
				{
					if (imvUseMultithreading) BLIB.DBG_DEBUG.log("["+Thread.currentThread().getName()+"]"+"\t\tRuntime = "+((new Date().getTime() - lclStart.getTime()))+"sek" + " #" + lclCntCrnt + " of " + lclCollector.getObjects().size() + " - " + lclCnt0.getPath());
					lclStart = new Date();
					lclCnt = 0;
				}
			}
		}

		if (lclService != null)
		{


			((ExecutorService)lclService).shutdown();
			if (imvUseMultithreading) BLIB.DBG_DEBUG.log("service.shutdown()!");
			if (imvUseMultithreading) BLIB.DBG_DEBUG.log("lclFutures.size()="+lclFutures.size());


			try {
				Date lclStart1 = new Date();

				// Waits without a limit, logging how many Futures are done every minute until all
				// runtimes finish.
				while (!((ExecutorService)lclService).awaitTermination(1, TimeUnit.MINUTES))
				{
					int lclFuturePending = 0;
					for (Future lclFuture:lclFutures) if (!lclFuture.isDone()) lclFuturePending +=1;

					if (imvUseMultithreading) BLIB.DBG_DEBUG.log("Processed: "+(lclFutures.size() - lclFuturePending) + " of "+lclFutures.size()+" Pending: "+lclFuturePending+ " Time: "+(((new Date().getTime() - lclStart1.getTime())) / (1000*60) ) + "min./"+((new Date().getTime() - lclStart1.getTime())) + "sec.");
				}
				if (imvUseMultithreading) BLIB.DBG_DEBUG.log("Runtime threads completed");
			} catch (InterruptedException lclXcpt) {
				BLIB.DBG_DEBUG.log(lclXcpt,"Fail to process runtime");
			}
		}
	}

	private	void processDesigns()
		throws	MIRException
	{

		Date lclStart = new Date();
		lclCnt = 0;
		lclCntCrnt = 0;

		ObjectCollector lclCollector = new ObjectCollector(new short[]{278});
		lclCollector.collect(imvDirectory);

		SimpleThreadPool lclService = null;
		if (imvUseMultithreading) lclService = new SimpleThreadPool("Post-processor thread", imvThreadsCount);

		// Every collected design is processed, whether executable or not, in the set's order.
		for (MIRDiDesignContent lclCnt0 : (Set<MIRDiDesignContent>)(Set)lclCollector.getObjects())
		{

			ETLLIB.MSG_PROCESS_DESIGN_TASK.log(lclCnt0.getPath());

			MIRDiModel lclModel = (MIRDiModel)loadModel(lclCnt0);
			DesignProcessor lclProcessor = createDesignProcessor(this,imvEmbedder,imvRuntimeParameters,imvParserType,imvDirectory,imvDesignConnections,lclModel, new CallStackEntry(lclModel,null,null));

			if (lclService != null) ((ExecutorService)lclService).submit(lclProcessor); else lclProcessor.internalCall();

			lclCnt += 1;
			lclCntCrnt +=1;

			if (lclCnt >= 100)
			{
				if (imvUseMultithreading) BLIB.DBG_DEBUG.log("\t\t" + "Design = " + ((new Date().getTime() - lclStart.getTime())) + "sek" + " #" + lclCntCrnt + " of " + lclCollector.getObjects().size() + " - " + lclCnt0.getPath());

				lclStart = new Date();
				lclCnt = 0;
			}

		}

		if (lclService != null)
		{
			((ExecutorService)lclService).shutdown();
			if (imvUseMultithreading) BLIB.DBG_DEBUG.log("!!!!!!!!!!!!!!!!service.shutdown()!!!!!!!!!!!!!!!!!!!!!");

			try {
				// Unlike processRuntimes this waits at most 10 minutes; a false result is only
				// logged and the method returns while designs may still be running.
				boolean lclAwait = ((ExecutorService)lclService).awaitTermination(10, TimeUnit.MINUTES);
				if (imvUseMultithreading) BLIB.DBG_DEBUG.log("awaitTermination = " + lclAwait);
			} catch (InterruptedException lclXcpt) {
				BLIB.DBG_DEBUG.log(lclXcpt,"Fail to process design");
			}
		}
	}

	/**
	 * Merges a pass-through Transformation DataSet into its neighbouring Classifier Maps and deletes it.<br>
	 * The DataSet is left unchanged when:<br>
	 * a.	its destination Classifier Map has an operation and it is the source of several Classifier Maps,<br>
	 * b.	it is a Query on a join,<br>
	 * c.	its destination Classifier Map has multiple Source Classifiers and it takes part in a join relationship,<br>
	 * d.	it has no Features,<br>
	 * e.	an end Feature has a Classifier of another element type than the Destination Classifier of the
	 *	source Classifier Map,<br>
	 * f.	the Feature Maps around one of its Features cannot be combined.
	 */
	public	static	void	mergeTransformationDataSet(
		MIRTransformationDataSet	prmDataSet
		)
	{
		MIRClassifierMap lclDestinationMap = prmDataSet.getDestinationOfClassifierMap();
		//	A pass-through Transformation Data Set must have a destination Classifier Map
		if (lclDestinationMap == null) return;
		//	a.	The destination Classifier Map has an operation and the DataSet is the source of several Classifier Maps.
		if (!lclDestinationMap.getOperation().isEmpty() && (prmDataSet.getSourceOfClassifierMapCount() > 1))
			return;
		//	b.	If the Transformation DataSet is a Query on a join with another Transformation DataSet then do not merge.
		if (prmDataSet.isInstanceOf((short) 243)
			&&
			((((MIRQueryTable)prmDataSet).getLeftOfQueryJoin() != null)
			||
			(((MIRQueryTable)prmDataSet).getRightOfQueryJoin() != null))
		) return;
		//	c.	The destination Classifier Map has multiple Source Classifiers and the DataSet takes part in a join relationship.
		if ((lclDestinationMap.getSourceClassifierCount() > 1)
			&&
			((prmDataSet.getLeftOfJoinRelationshipCount() > 0)
			||
			(prmDataSet.getRightOfJoinRelationshipCount() > 0))
		) return;
		//	d.	If the Transformation DataSet is empty then do not merge.
		if (prmDataSet.getFeatureCount() == 0) return;
		//	e.	An end Feature has a Classifier of another element type than the Destination Classifier
		//	of the source Classifier Map.
		for (MIRFeature lclSourceFeature : (SortedSet<MIRFeature>)(SortedSet)prmDataSet.getFeatures())
		{
			MIRFeatureMap lclSourceMap = lclSourceFeature.getDestinationOfFeatureMap();
			MIRClassifierMap lclSourceClassifierMap = null;
			if (prmDataSet.getSourceOfClassifierMapCount() == 1)
			{
				MIRClassifier lclSourceClassifier
					= ((MIRClassifierMap)prmDataSet.getSourceOfClassifierMaps().first())		// deterministic
					.getDestinationClassifier();
				if (lclSourceClassifier != null)
					lclSourceClassifierMap = lclSourceClassifier.getDestinationOfClassifierMap();		// ambiguous
			}
			if ((lclSourceFeature.getSourceOfFeatureMapCount() == 0)
				&&
				(lclSourceMap != null)
				&&
				(lclSourceClassifierMap != null)
				&&
				(lclSourceClassifierMap.getParent() == prmDataSet.getParent())
				&&
				(lclSourceFeature.getClassifier().getElementType() != lclSourceClassifierMap.getDestinationClassifier().getElementType())
			) return;
		}
		//	f.	The Feature Maps around one of the Features cannot be combined.
		Object[] lclFeatureArray = prmDataSet.getFeatures().toArray();
		// The Features are copied to an array first so a check can read them in a fixed order;
		// none of these checks changes the model, so a return here leaves the DataSet untouched.
		for (int lclFeatureArrayCnt = lclFeatureArray.length, lclFeatureArrayIdx=0; lclFeatureArrayIdx < lclFeatureArrayCnt; lclFeatureArrayIdx++)
		{
			MIRFeature lclSourceFeature = (MIRFeature)lclFeatureArray[lclFeatureArrayIdx];
			// a Feature should not be the destination of multiple mappings
			if (lclSourceFeature.getDestinationOfFeatureMapCount() > 1) return;
			// the Feature Map feeding this Feature
			MIRFeatureMap lclSourceMapFeature = lclSourceFeature.getDestinationOfFeatureMap();
			if (lclSourceMapFeature != null)
			{
				// operations must not be on both sides of the Feature
				if (!lclSourceMapFeature.getOperation().isEmpty())
				{
					for (MIRFeatureMap lclFeatureMap : (SortedSet<MIRFeatureMap>)(SortedSet)lclSourceFeature.getSourceOfFeatureMaps())
						if (!lclFeatureMap.getOperation().isEmpty())
							return;
				}
				// the source feature map must not be a join or anything else that would turn
				// this map into a join
				if ((lclSourceMapFeature.getSourceFeatureCount() > 1)
					&& (lclSourceFeature.getSourceOfFeatureMapCount() != 0))
					return;
				// an outgoing map with an operation needs a single source Feature of the same name
				for (MIRFeatureMap lclFeatureMap : (SortedSet<MIRFeatureMap>)(SortedSet)lclSourceFeature.getSourceOfFeatureMaps())
				{
					if (lclSourceMapFeature.getSourceFeatureCount() != 1) return;
					MIRFeature lclDestinationMapFeature = (MIRFeature)lclSourceMapFeature.getSourceFeatures().first();
					if ((!lclFeatureMap.getOperation().isEmpty())
						&&
						(!lclDestinationMapFeature.getName().equals(lclSourceFeature.getName()))
					) return;
				}
			}
		}
		// The source Classifier Map is found once, before any Feature is moved, so every Feature
		// of the DataSet is re-attached to the same map.
		MIRClassifierMap lclSourceClassifierMap = null;
		if (prmDataSet.getSourceOfClassifierMapCount() == 1)
		{
			MIRClassifier lclSourceClassifier
				= ((MIRClassifierMap)prmDataSet.getSourceOfClassifierMaps().first())		// deterministic
				.getDestinationClassifier();
			if (lclSourceClassifier != null)
			{
				lclSourceClassifierMap = lclSourceClassifier.getDestinationOfClassifierMap();		// ambiguous
			}
		}
		// Iterates over an array copy because the loop removes Features from their Classifier and
		// deletes Feature Maps, which would change the live sorted set.
		for (Object lclFeatureMem : prmDataSet.getFeatures().toArray())
		{
			MIRFeature lclFeature = (MIRFeature)lclFeatureMem;
			MIRFeatureMap lclMap = lclFeature.getDestinationOfFeatureMap();
			MIRFeature lclSourceFeature = null;
			if (lclMap != null)
			{
				// Only the first source Feature of the feeding map is taken; checks above return
				// when that map has several sources and the Feature is read further on, so the
				// choice matters only for end Features.
				MIRFeature lclSourceFeatureAmong = (MIRFeature)lclMap.getSourceFeatures().first();		// ambiguous feature
				lclSourceFeature = lclSourceFeatureAmong;
			}
			// Transform all related elements
			if ((lclSourceFeature != null) && (lclMap != null))
			{
				// Use original (that is, source) feature to update transient container
				// non-owner side references
				for (MIRElementNamePart lclReference : (SortedSet<MIRElementNamePart>)(SortedSet)lclFeature.getReferencedByElementNameParts())
					lclSourceFeature.addReferencedByElementNamePart(lclReference);

				// Update Join Conditions
				for (Object lclJoinConditionMem : lclFeature.getLeftOfJoinConditions().toArray())
				{
					MIRJoinCondition lclJoinCondition = (MIRJoinCondition)lclJoinConditionMem;
					lclJoinCondition.removeLeftFeature();
					lclJoinCondition.addLeftFeature(lclSourceFeature);
					// If the main classifier of the join condition's feature was different
					// than the feature map's source feature, it is also redirect here
					if (lclJoinCondition.getJoinRelationship().getLeftClassifier() != lclSourceFeature.getClassifier())
					{
						lclJoinCondition.getJoinRelationship().removeLeftClassifier();
						lclJoinCondition.getJoinRelationship().addLeftClassifier(lclSourceFeature.getClassifier());
					}
				}
				for (Object lclJoinConditionMem : lclFeature.getRightOfJoinConditions().toArray())
				{
					MIRJoinCondition lclJoinCondition = (MIRJoinCondition)lclJoinConditionMem;
					lclJoinCondition.removeRightFeature();
					lclJoinCondition.addRightFeature(lclSourceFeature);
					// If the main classifier of the join condition's feature was different
					// than the feature map's source feature, it is also redirect here
					if (lclJoinCondition.getJoinRelationship().getRightClassifier() != lclSourceFeature.getClassifier())
					{
						lclJoinCondition.getJoinRelationship().removeRightClassifier();
						lclJoinCondition.getJoinRelationship().addRightClassifier(lclSourceFeature.getClassifier());
					}
				}
			}
			// Element may have their features propagated by references
			// to other Features or simply be removed.
			if ((lclFeature.getSourceOfFeatureMapCount() == 0) && (lclMap != null))
			{
				// An end Feature is moved with its Feature Map to the Destination Classifier
				// of the source Classifier Map when that map has the same parent
				if ((lclSourceClassifierMap != null) && (lclSourceClassifierMap.getParent() == prmDataSet.getParent()))
				{
					// De-attach from the old owning Classifier (which will be moved)
					lclFeature.removeClassifier();
					// Re-attach to the container Classifier Map's Destination Classifier
					lclSourceClassifierMap.getDestinationClassifier().addFeatureUniqueName(lclFeature);
					// De-attach from the old owning Classifier Map (which will be moved)
					lclMap.removeClassifierMap();
					// Re-attach to the container Classifier Map (i.e. the original one of above)
					lclSourceClassifierMap.addFeatureMap(lclMap);
					// Keep Classifiers synced (i.e. metadata may have changed)
					for (MIRFeature lclSourceMapFeature : (SortedSet<MIRFeature>)(SortedSet)lclMap.getSourceFeatures())
					{
						if (!lclSourceClassifierMap.containsSourceClassifier(lclSourceMapFeature.getClassifier()))
							lclSourceClassifierMap.addSourceClassifier(lclSourceMapFeature.getClassifier());
						if (!lclSourceClassifierMap.containsControlClassifier(lclSourceMapFeature.getClassifier()))
							lclSourceClassifierMap.addControlClassifier(lclSourceMapFeature.getClassifier());
					}
				}
				else
				{
					// Otherwise the Feature Map is simply removed
					lclMap.delete();
				}
			}
			else
			{
				// The Feature Maps reading this Feature read its source Feature instead
				for (Object lclMapMem : lclFeature.getSourceOfFeatureMaps().toArray())
				{
					MIRFeatureMap lclSourceMap = (MIRFeatureMap)lclMapMem;
					if ((lclSourceFeature != null) && (lclMap != null))
					{
						// The old source is removed before the containment check, so a map that
						// already read the source Feature ends up with it only once.
						lclSourceMap.removeSourceFeature(lclFeature);
						if (!lclSourceMap.containsSourceFeature(lclSourceFeature))
						{
							// Operation may need to be shared across multiples maps
							if (!lclMap.getOperation().isEmpty())
								lclSourceMap.setOperation(lclMap.getOperation());
							// Update SourceFeature
							lclSourceMap.addSourceFeature(lclSourceFeature);
							if (!lclSourceMap.getClassifierMap().containsSourceClassifier(lclSourceFeature.getClassifier()))
								lclSourceMap.getClassifierMap().addSourceClassifier(lclSourceFeature.getClassifier());
						}
					}
				}
				// Remove the Feature Maps feeding this Feature
				for (Object lclMapMem : lclFeature.getDestinationOfFeatureMaps().toArray())
					((MIRFeatureMap)lclMapMem).delete();
			}
			// If the destination Classifier Map of the dataset has no Feature Map left,
			// its data are copied to the source Classifier Map and it is removed
			MIRClassifierMap lclDatasetDestinationMap = prmDataSet.getDestinationOfClassifierMap();
			if ((lclDatasetDestinationMap != null) && (lclDatasetDestinationMap.getFeatureMapCount() == 0))
			{
				// Move the Expression to the Classifier Map of the Source Classifier
				if (lclSourceClassifierMap != null)
				{
					MIRExpression lclExpression = lclDatasetDestinationMap.getExpression();
					if (lclExpression != null)
					{
						lclExpression.removeClassifierMap();
						lclSourceClassifierMap.addExpression(lclExpression);
					}
					// Re-assign any other property
					if (!lclDatasetDestinationMap.getDescription().isEmpty() && lclSourceClassifierMap.getDescription().isEmpty())
						lclSourceClassifierMap.setDescription(lclDatasetDestinationMap.getDescription());
					if (!lclDatasetDestinationMap.getNativeType().isEmpty() && lclSourceClassifierMap.getNativeType().isEmpty())
						lclSourceClassifierMap.setNativeType(lclDatasetDestinationMap.getNativeType());
					if (!lclDatasetDestinationMap.getOperation().isEmpty() && lclSourceClassifierMap.getOperation().isEmpty())
						lclSourceClassifierMap.setOperation(lclDatasetDestinationMap.getOperation());

					// Re-assign Parameters
					for (MIRUsedParameter lclUses : (SortedSet<MIRUsedParameter>)(SortedSet)lclDatasetDestinationMap.getUsesUsedParameters())
						if (!lclSourceClassifierMap.containsUsesUsedParameter(lclUses))
							lclSourceClassifierMap.addUsesUsedParameter(lclUses);
				}
				lclDatasetDestinationMap.delete();
			}

		}
		// delete all the join relationships
		for (MIRJoinRelationship lclJoinRelationShip
				: (MIRJoinRelationship[])prmDataSet
					.getLeftOfJoinRelationships()
					.toArray(new MIRJoinRelationship[prmDataSet.getLeftOfJoinRelationshipCount()]))
			lclJoinRelationShip.delete();
		for (MIRJoinRelationship lclJoinRelationShip
				: (MIRJoinRelationship[])prmDataSet
					.getRightOfJoinRelationships()
					.toArray(new MIRJoinRelationship[prmDataSet.getRightOfJoinRelationshipCount()]))
			lclJoinRelationShip.delete();
		// The DataSet is deleted last, after every Feature Map, join and reference has been
		// redirected away from it.
		prmDataSet.delete();
	}

	public	static	MIRClassifier	getConnectedTransformationClassifier(
		MIRClassifierMap	prmClassifiersMap,
		MIRConnectedTransformation prmTransformation
		)
	{

		// Returns null when the map has two or more source Classifiers and the transformation
		// matches none of the listed types.
		MIRClassifier nominee = null;
		// Picks the Classifier of the map that stands for the connected transformation
		if (prmTransformation.isInstanceOf((short) 251)
			||
			prmTransformation.isInstanceOf((short) 241)
			)
			nominee = prmClassifiersMap.getDestinationClassifier();
		else if (prmTransformation.isInstanceOf((short) 260))
			nominee = (MIRClassifier)prmClassifiersMap.getSourceClassifiers().first();
		else if (prmClassifiersMap.getSourceClassifierCount() == 0)
			nominee = prmClassifiersMap.getDestinationClassifier();
		else if (prmClassifiersMap.getSourceClassifierCount() == 1)
		{
			nominee = (MIRClassifier)prmClassifiersMap.getSourceClassifiers().first();
			// With a single source of type 254, the destination Classifier is preferred when one
			// is present.
			if (nominee.isInstanceOf((short) 254)
				&&
				(prmClassifiersMap.getDestinationClassifier() != null)
				)
				nominee = prmClassifiersMap.getDestinationClassifier();
		}

		return nominee;
	}

	/**
	 * Pass-Throughs are identified to be removed from the model.
	 */
	public static void removeInputs(
		MIRElement	prmParentElement
		)
		throws	MIRException
	{

		MIRDiModel lclModel = (MIRDiModel)prmParentElement.getRootModel();

		SortedSet lclTransformations0 = null;
		if (prmParentElement.isInstanceOf((short) 258)) lclTransformations0 = lclModel.getTransformations();
		else
		if (prmParentElement.isInstanceOf((short) 320)) lclTransformations0 = ((MIREmbeddedCallTransformation)prmParentElement).getTransformations();

		// Only parents of type 258 or 320 hold transformations; any other element leaves the model
		// unchanged.
		if (lclTransformations0 == null) return;

		for (MIRTransformation lclTransformation : (SortedSet<MIRTransformation>)lclTransformations0)
		{
			boolean lclPossiblyRemovable = true;
			// Transformations of type 260 are not merged
			if (lclTransformation.isInstanceOf((short) 260)) continue;
			if (lclTransformation.getInputTransformationDataSets().toArray() == null) continue;
			// Transformations of type 238 without any output are not merged
			if (lclTransformation.isInstanceOf((short) 238)
				&&
				((lclTransformation.getOutputTransformationDataSetCount() == 0) &&
				(lclTransformation.getErrorTransformationDataSet() == null)))
				 continue;
			// Only embedded calls may have several output datasets
			if (lclTransformation.getOutputTransformationDataSetCount() > 1)
			{
				if (!lclTransformation.isInstanceOf((short) 320)) continue;
			}


			//	- If any source Classifier Map has non empty (i.e. meaningful operation) then do not Merge
			for (Object lclInputDs : lclTransformation.getInputTransformationDataSets().toArray())
				for (MIRClassifierMap lclCMap : (SortedSet<MIRClassifierMap>)(SortedSet)((MIRTransformationDataSet)lclInputDs).getSourceOfClassifierMaps())
				{
					// Lookup transformations can have a source CM with an operation on their data dataset
					if (lclTransformation.isInstanceOf((short) 241)
						&&
						(((MIRLookupTransformation)(Object)lclTransformation).getDataTransformationDataSet() == lclCMap.getDestinationClassifier()))
						continue;
					if (lclTransformation.isInstanceOf((short) 320)
						&&
						(((MIREmbeddedCallTransformation)lclTransformation).getTransformationCount() == 1))
						continue;
					if (lclCMap.getOperation().isEmpty()) continue;
					lclPossiblyRemovable = false;
					break;
				}

			if (!lclPossiblyRemovable) continue;

			// An embedded call is processed recursively first, so its inner transformations are
			// reduced before its own output datasets are merged.
			if (lclTransformation.isInstanceOf((short) 320))
			{
				removeInputs(lclTransformation);
				if (lclTransformation.getOutputTransformationDataSets() != null)
					for (Object lclDs : lclTransformation.getOutputTransformationDataSets().toArray())
						mergeTransformationDataSet((MIRTransformationDataSet)lclDs);
			}

			if (lclTransformation.isInstanceOf((short) 241))
				mergeTransformationDataSet(((MIRLookupTransformation)(Object)lclTransformation).getDataTransformationDataSet());
			// Inputs are copied to an array because each merge deletes the DataSet from this set.
			for (Object lclInputTds : lclTransformation.getInputTransformationDataSets().toArray())
				mergeTransformationDataSet((MIRTransformationDataSet)lclInputTds);
		}

	}

	/**
	 * Processes and saves the connected store contents in name order, and deletes the
	 * unprocessed ones and the unconnected ones outside of a folder, with their connections.
	 */
	public	void	processStoreModels()
		throws MIRException
	{
		ObjectCollector lclCollector = new ObjectCollector(new short[]{295});
		lclCollector.collect(imvDirectory);

		ArrayList<MIRStoreContent> lclDefered = new ArrayList<>();

		// Contents are handled in name order so saves and logged details come out the same on
		// every run.
		for (MIRStoreContent lclContent :
				(List<MIRStoreContent>)(List)lclCollector.getObjects()
					.stream()
					.sorted(
						(lclContent1,lclContent2) -> ((MIRStoreContent)lclContent1).getName().compareTo(((MIRStoreContent)lclContent2).getName())
					)
					.collect(Collectors.toList())
				)
		{
			setLastModificationTime(imvDirectory,null,lclContent);
			// an unconnected content outside of a folder is deleted later
			if (lclContent.getSupplierOfConnectionCount() == 0)
			{
				if (lclContent.getFolder() == null)
				{
					lclDefered.add(lclContent);
				}
				continue;
			}

			MIRStoreModel lclModel = (MIRStoreModel)loadModel(lclContent);
			// A true result marks the store model for deletion instead of saving.
			if (!processStoreModel(lclModel))
			{
				// store type 2 gets system case 1 when the SDK is case sensitive
				if ((lclModel.getStoreType() == 2) && MIRObjectCollections.__getSdkCaseSensitive())
					lclModel.setSystemCase((byte)1);

				saveModel(lclContent);
				if (imvGuiderConnectionMerge.imvIsQuestion)
					ETLLIB.MSG_CONNECTION_DETAILS.log(lclContent.getName(), MIRStoreType.toString(lclModel.getStoreType()), lclModel.getSystemType());
			}
			else
			{
				lclDefered.add(lclContent);
			}
			// The loaded model is deleted after each content, whether saved or deferred, so only
			// one store model is held at a time.
			lclModel.delete();

		}

		// Delete the deferred contents with their connections
		for (MIRStoreContent lclContent:lclDefered)
		{
			// Connections are copied to a list before deletion because deleting one changes the
			// content's set.
			ArrayList<MIRConnection> lclDest = new ArrayList<>();
			for (MIRConnection lclDestRel:(SortedSet<MIRConnection>)(SortedSet)lclContent.getSupplierOfConnections()) lclDest.add(lclDestRel);
			for (MIRConnection lclDestRel:lclDest) lclDestRel.delete();
			lclContent.delete();
		}

	}

}
