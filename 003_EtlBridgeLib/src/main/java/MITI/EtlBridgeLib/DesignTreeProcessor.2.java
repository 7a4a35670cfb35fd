package MITI.EtlBridgeLib;

import MITI.EtlBridgeLib.parsing.MappingExpressionParser;
import MITI.MIRException;
import MITI.bridges.bridgelib.parsers.SQLViewParser;
import MITI.bridges.profiles.ProfileIds;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRConnectionDataAttribute;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDiDesignContent;
import MITI.sdk.MIRDiEmbedding;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDiRuntimeContent;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFolder;
import MITI.sdk.MIRFolderContent;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIRParameterContext;
import MITI.sdk.MIRParameterDefinition;
import MITI.sdk.MIRSqlQuery;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRUsedParameter;
import MITI.sdk.mix.MIRMixManager;
import MITI.summary.EtlSummarizer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DesignTreeProcessor extends TreeProcessor
{
	protected MIRMixManager		imvMixManager;
	protected int				imvParserType;
	protected MIRDirectoryStructureModel imvDirectory;
	
	protected enum SearchParamScope
	{
		SPS_UNDEFINED,
		SPS_DESIGN,
		SPS_RUNTIME,
		SPS_MAPPINGS;
	}
	
	public enum SqlOverrideType
	{
		UNDEFINED,
		SQL,
		TABLE,
		BOTH,
		NONE;
	}
	
	public static class ParseErrorEntry
	{
		public String							imvConnectionName;
		public String							imvStoreSystemType;
		public int								imvErrorCount;
	}
	
	protected SqlOverrideType					imvSqlOverrideType = SqlOverrideType.UNDEFINED;
	
	static AtomicInteger						smvCntLoadModel = new AtomicInteger();
	static AtomicInteger						smvTimeLoadModel = new AtomicInteger();
	static AtomicInteger						smvCntLoadModelDiDesign = new AtomicInteger();
	static AtomicInteger						smvCntLoadModelDiRuntime = new AtomicInteger();
	static AtomicInteger						smvCntLoadModelStore = new AtomicInteger();

	static AtomicInteger						smvCntLoadModelNoCache = new AtomicInteger();
	static AtomicInteger						smvTimeLoadModelNoCache = new AtomicInteger();
	static AtomicInteger						smvCntSaveModel = new AtomicInteger();
	static AtomicInteger						smvTimeSaveModel = new AtomicInteger();
	static AtomicInteger						smvCntSaveModelDiDesign = new AtomicInteger();
	static AtomicInteger						smvCntSaveModelDiRuntime = new AtomicInteger();
	static AtomicInteger						smvCntSaveModelStore = new AtomicInteger();
	static AtomicInteger						smvCntSavePartialModel = new AtomicInteger();
	
	public MIRModel loadModel(MIRContent inContent)
			throws MIRException
	{
		smvCntLoadModel.incrementAndGet();
			
		MIRModel model = null;
		// Locking on the content serializes load and save of the same content across threads.
		// Different contents still run concurrently.
		synchronized( inContent )
		{
			// Counts loads per content kind. Each content is counted in at most one kind bucket,
			// and other kinds go only to the total.
			if ( inContent.isInstanceOf( (short) 278 ) )
				smvCntLoadModelDiDesign.incrementAndGet();
			else if ( inContent.isInstanceOf( (short) 283 ) )
				smvCntLoadModelDiRuntime.incrementAndGet();
			else if ( inContent.isInstanceOf( (short) 295 ) )
				smvCntLoadModelStore.incrementAndGet();
			// Milliseconds are truncated to int at both ends. The difference stays correct for
			// short spans despite wraparound, but the accumulated total can overflow.
			int start_load_model = (int)(new Date()).getTime();
			model = imvMixManager.loadModel( inContent );
			smvTimeLoadModel.addAndGet((int)((new Date()).getTime() - start_load_model));
		}
		return model;
	}
	
	// Reads the model from its file with a separate manager, bypassing the shared model cache
	public MIRModel loadModelNoCache(MIRContent inContent)
			throws MIRException
	{
        smvCntLoadModelNoCache.incrementAndGet();        
		MIRModel model = null;
		synchronized( inContent )
		{					
			Date start_time = new Date();
			// A fresh manager reads the file directly, so the returned model is not the instance
			// shared through imvMixManager.
			MIRMixManager localManager = new MIRMixManager();
			model = localManager.readFile(imvMixManager.getFile(inContent));
			smvTimeLoadModelNoCache.addAndGet((int)((new Date()).getTime() - start_time.getTime()));
		}
		return model;
	}
	
	public void saveModel(MIRContent inContent) throws MIRException
	{				
		smvCntSaveModel.incrementAndGet();
		synchronized( inContent )
		{
			if ( inContent.isInstanceOf( (short) 278 ) )
				smvCntSaveModelDiDesign.incrementAndGet();
			else if ( inContent.isInstanceOf( (short) 283 ) )
				smvCntSaveModelDiRuntime.incrementAndGet();
			else if ( inContent.isInstanceOf( (short) 295 ) )
				smvCntSaveModelStore.incrementAndGet();

			Date start_time = new Date();
			imvMixManager.saveModel(inContent);				
			smvTimeSaveModel.addAndGet((int)((new Date()).getTime() - start_time.getTime()));
			
			// Logs the model path, element type and model key after the save. "..." stands in when
			// the model has no content.
			String s = String.format("Checksums: %s[%s] %s\r\n", 
					inContent.getModel().getPath(false),
					MIRElementType.getName(inContent.getModel().getElementType()),
					inContent.getModel().getContent() != null ? inContent.getModel().getContent().getModelKey() : "..."
					);
			BLIB.DBG_DEBUG.log(new Object[]{s});
		}
	}

	public void savePartialModel(MIRContent inContent) throws MIRException
	{		
		smvCntSavePartialModel.incrementAndGet();
		synchronized( inContent )
		{
			Date start_time = new Date();
			imvMixManager.savePartialModel(inContent);
			// Partial-save time is added to the no-cache load timer, not to a save timer.
			smvTimeLoadModelNoCache.addAndGet((int)((new Date()).getTime() - start_time.getTime()));
		}
	}	
	
	protected boolean isParametersEqual(MIRDiRuntimeContent pThisContent, 
			MIRDiRuntimeContent pRuntimeContent, String pParameterName)
	{
		return true;
	}
	
	public SqlOverrideType getSqlOverrideType()
	{
		return imvSqlOverrideType;
	}
	
	public void getFunctionUpdateArguments(MIRTransformation pTransformation, MIROperationNode pNode, ArrayList<MIRFeature> pArgs)
	{
	}
	
	public int	getQueryParameterByPosition(String pValue, int pParameterPos)
	{
		// Only a bare "?" is positional and echoes the position it is given. Anything else yields
		// -1.
		if (pValue.equals("?"))
		{
			return pParameterPos;
		}

		return -1;
	}

	public String getQueryParameterName(String pName)
	{
		// Requires at least one character between the marks. For example, "?p?" gives "p", while
		// "??" and "?" give an empty string.
		if (pName.length() > 2 && pName.startsWith("?") && pName.endsWith("?"))
		{
			return pName.substring(1, pName.length() - 1);
		}

		return "";
	}

	public String getStarFeatureName(MIRClassifierMap pClassifierMap, String pOperation)
	{
		return pOperation;
	}
	
	public void customizeOperationNode(MIROperationNode node)
	{
	}
	
	protected ArrayList<ParseErrorEntry>			imvParseErrorEntries = new ArrayList<ParseErrorEntry>();
	
	/**
	 * One entry per connection name. Repeats only raise the count and keep the store type recorded
	 * first.
	 */
	public void storeParseErrorEntry(String pConnName, String pStoreSystemType)
	{
		Iterator<ParseErrorEntry> it = imvParseErrorEntries.iterator();
		while (it.hasNext())
		{
			ParseErrorEntry e = it.next();
			if (e.imvConnectionName.equals(pConnName))
			{
				e.imvErrorCount++;
				return;
			}
		}
		
		ParseErrorEntry e = new ParseErrorEntry();
		e.imvConnectionName = pConnName;
		e.imvStoreSystemType = pStoreSystemType;
		e.imvErrorCount = 1;
		imvParseErrorEntries.add(e);
	}
	
	protected int getModelProfileId(MIRModel pModel)
	{
		return ProfileIds.META_INTEGRATION;
	}
	
	protected void updateNewRuntimeContent(MIRDiRuntimeContent rtContent, MIRDiEmbedding embedding)
	{
		
	}
	
	protected TreeMap<String, MIRStoreModel>	imvDesignConnections = new TreeMap<String, MIRStoreModel>();
	
	private MappingExpressionParser				imvMapParser;
	
	/**
	 * Recurses through folders and loads every store content. Only store contents not bound as a
	 * connection of the directory are registered by name, and a later duplicate name overwrites
	 * the earlier one.
	 */
	private void loadConnectionModels(MIRFolderContent pContent) throws MIRException
	{
		if (pContent.isInstanceOf((short) 295))
		{
			MIRStoreContent sc = (MIRStoreContent)pContent;
			MIRModel model = loadModel(sc);
			
			// Only model type 2 is accepted here; any other type aborts the whole load with an
			// error.
			if (!model.isInstanceOf((short) 2))
				throw new MIRException(ETLLIB.ERR_UNSUPPORTED_MODEL_TYPE.getMessage(new Object[]{sc.getPath()}));
			
			MIRMetadataOrigin mo = model.getMetadataOrigin();
			if (mo != null)
			{
				int profileId = mo.getProfileId();
				// A missing or non-positive profile id is replaced. An existing positive id is
				// left as is.
				if ( profileId <= 0)
					mo.setProfileId(ProfileIds.META_INTEGRATION_ETL_SUMMARY__DATA_STORE);
			}
			SQLViewParser.processSqlViewAssociations(imvLog,(MIRStoreModel)model, true, false, false, imvParserType, 0);
			if (sc.getConnectionOfDirectoryStructureModel() == null)
				imvDesignConnections.put(model.getName(), (MIRStoreModel)model);
			
			if (((MIRStoreModel)model).getStoreType() == 2)
			{
				processFileStoreModel((MIRStoreModel)model);
			}
		}
		else if (pContent.isInstanceOf((short) 157))
		{
			MIRFolder f = (MIRFolder)(Object)pContent;
			Iterator<MIRFolderContent> it = ((SortedSet<MIRFolderContent>)(SortedSet)f.getFolderContents()).iterator();
			while (it.hasNext())
			{
				MIRFolderContent cnt = it.next();
				loadConnectionModels(cnt);
			}
		}
	}
	
	public void loadConnectionModels() throws MIRException
	{
		// Connection store contents are loaded before folder contents, so on a name clash the
		// folder's model ends up in the map.
		Iterator<MIRStoreContent> it = ((SortedSet<MIRStoreContent>)(SortedSet)imvDirectory.getConnectionStoreContents()).iterator();
		while (it.hasNext())
		{
			loadConnectionModels(it.next());
		}
		Iterator<MIRFolderContent> it1 = ((SortedSet<MIRFolderContent>)(SortedSet)imvDirectory.getFolderContents()).iterator();
		while (it1.hasNext())
		{
			loadConnectionModels(it1.next());
		}
	}
	
	private void removeNotSummaryProfileContents(MIRFolderContent pContent) throws MIRException
	{
		if (pContent.isInstanceOf((short) 157))
		{
			MIRFolder f = (MIRFolder)(Object)pContent;
        	// Contents are copied to an array first because the recursion deletes entries from the
        	// folder being walked.
        	Object[] fcarr = f.getFolderContents().toArray();
        	
        	for (Object o : fcarr)
        		removeNotSummaryProfileContents((MIRFolderContent)o);
        	
			// A folder is deleted only if it is empty after its children were pruned, so nested
			// empty folders vanish bottom-up.
			if (f.getFolderContentCount() == 0)
				f.delete();
		}
		else if (pContent.isInstanceOf((short) 295))
		{
			MIRStoreContent sc = (MIRStoreContent)pContent;
			
			// Store contents bound as directory connections are kept. The others lose their
			// connections first and are then deleted.
			if (sc.getConnectionOfDirectoryStructureModel() == null)
			{
				Object[] connarr = sc.getSupplierOfConnections().toArray();
				
				for (Object con : connarr)
					((MIRConnection)con).delete();
				
				sc.delete();
			}
		}
		else if (pContent.isInstanceOf((short) 278))
		{
			MIRDiDesignContent dc = (MIRDiDesignContent)(Object)pContent;
			
			// Design contents are kept while they have runtime contents. Otherwise embeddings on
			// both sides go before the content itself.
			if (dc.getDiRuntimeContentCount() == 0)
			{
				Object[] embarr = dc.getClientOfDiEmbeddings().toArray();
				
				for (Object emb : embarr)
					((MIRDiEmbedding)emb).delete();
				
				Object[] sembarr = dc.getSupplierOfDiEmbeddings().toArray();
				
				for (Object emb : sembarr)
					((MIRDiEmbedding)emb).delete();
				
				dc.delete();
			}
		}
		else if (!pContent.isInstanceOf((short) 343))
			pContent.delete();
	}

	protected MappingExpressionParser getMappingExpressionParser(MIRFeatureMap pFeatureMap)
	{
		// The parser is created once and cached. The feature map passed on later calls does not
		// change its database type.
		if (imvMapParser == null)
			imvMapParser = new MappingExpressionParser(this, imvParserType, getTransformationExpressionDbType(pFeatureMap));
		return imvMapParser;
	}
	
	public void startParsingUnknownOperation(MIROperationNode pNode)
	{
	}

	public void stopParsingOperation(MIROperationNode pNode)
	{
	}
	
	public boolean ignoreElementNode(MIRElementNode pNode)
	{
		return false;
	}
	
	public boolean isNamespaceName(MIRElementNode pNode)
	{
		return false;
	}
	
	// Walks the call stack outwards; a definition in a deeper nested parameter context wins,
	// on equal depth the one found further out in the stack wins
	protected MIRParameterDefinition resolveParameter(String pParameterName, CallStackEntry pStackEntry, SearchParamScope pScope) throws MIRException
	{
		MIRParameterDefinition pd = null;
		int foundStackIndex = 0;
		int foundLevel = 0;
		int stackIndex = 0;
		CallStackEntry cs = pStackEntry;
    	while (cs != null)
    	{
    		int level = stackIndex;
    		MIRDiModel jm = cs.getModel();
        	MIRDiDesignContent dc = (MIRDiDesignContent)jm.getContent();
        	MIRDiDesignContent pdc = dc.getParameterDiDesignContent();
    		switch (pScope)
    		{
    		case SPS_DESIGN:
            	// Design scope reads only parameter contents whose native type is tagged
            	// "{DESIGN}". Any other entry is skipped for this step.
            	jm = pdc != null ? (pdc.getNativeType().contains("{DESIGN}") ? (MIRDiModel)loadModel(pdc): null) : null;
    			break;
    		case SPS_RUNTIME:
    	        // Runtime scope accepts contents tagged "{RUNTIME}" and also untagged ones, but
    	        // never those tagged only "{DESIGN}".
    	        jm = pdc != null ? (pdc.getNativeType().contains("{RUNTIME}") || 
    	        		(!pdc.getNativeType().contains("{RUNTIME}") && !pdc.getNativeType().contains("{DESIGN}")) ? (MIRDiModel)loadModel(pdc) : null) : null;
    			break;
    		case SPS_UNDEFINED:
            	// Undefined scope never searches, so the result is always null. SPS_MAPPINGS falls
            	// to default and searches the entry's own model.
            	jm = null;
    			break;
    		default:
    			break;
    		}
    		
    		if (jm != null)
    		{
    			MIRParameterDefinition jpd = jm.getParameterDefinition(pParameterName);
				// A definition taken straight from the parameter model is kept only if nothing was
				// found before, so a context hit from a nearer entry is never replaced by it.
				if (jpd != null && pd == null)
				{
					pd = jpd;
					foundStackIndex = stackIndex;
					foundLevel = level;
				}
				
				MIRParameterContext jpc = null;
	    		
	    		CallStackEntry cs1 = cs.getNext();
	        	while (cs1 != null)
	        	{
		        	// Context names are built as "<embedding name>.<content name>". Each deeper
		        	// entry is looked up as a child of the previous match, so the chain must match
		        	// contiguously.
		        	String contextName = cs1.getEmbedding().getName() + "." + cs1.getModel().getContent().getName();
	        		jpc = jpc == null ? jm.getParameterContext(contextName) : jpc.getChildParameterContext(contextName);
		        	if (jpc != null)
		        	{
		    			level--;
		    			MIRParameterDefinition jcpd = jpc.getParameterDefinition(pParameterName);
		    			// The comparison uses the lowered level. The first hit, or a deeper or
		    			// equally deep one from a further-out entry, replaces the current choice.
		    			if (jcpd != null && (pd == null || level < foundLevel || (level == foundLevel && stackIndex > foundStackIndex)))
		    			{
		    				pd = jcpd;
		    				foundStackIndex = stackIndex;
		    				foundLevel = level;
		    			}
	        		}
	        		else
	        			break;
	        			
	        		cs1 = cs1.getNext();
	        	}
    		}
			cs = cs.getPrev();
    		stackIndex++;
    	}
    	
    	return pd;
	}

	protected MIRParameterDefinition resolveDesignParameter(MIRElement element, String pParameterName, CallStackEntry pStackEntry)
			throws MIRException
	{
		MIRParameterDefinition pd = resolveParameter(pParameterName, pStackEntry, SearchParamScope.SPS_DESIGN);
		
    	// Design parameters fall back to the entry's own models only when no design-tagged
    	// parameter content defines the name.
    	if (pd == null)
			pd = resolveParameter(pParameterName, pStackEntry, SearchParamScope.SPS_MAPPINGS);
    	
    	return pd;
	}

	protected MIRParameterDefinition resolveRuntimeParameter(MIRElement element, String pParameterName, CallStackEntry pStackEntry)
			throws MIRException
	{
		return resolveParameter(pParameterName, pStackEntry, SearchParamScope.SPS_RUNTIME);
	}

	protected String getParameterValue(MIRElement element, MIRParameterDefinition rpd, MIRParameterDefinition dpd)
	{
		// A runtime definition takes precedence over a design one. Returns an empty string when
		// neither exists.
		return rpd != null ? rpd.getValue() : (dpd != null ? dpd.getValue() : "");
	}

	protected String getUsedParameterValue(MIRElement element, MIRUsedParameter pup)
	{
		return pup.getValue();
	}
	
	protected TreeMap<String, ArrayList<String>>	gsvLoggedEmptyParams = new TreeMap<String, ArrayList<String>>();

	public String getDefaultRelationalStoreType()
	{
		return "ODBC";
	}
	
	public String getRelationalStoreType(MIRConnectedTransformation pCt)
	{
		return getDefaultRelationalStoreType();
	}
	
	public String getRelationalStoreType(MIRSqlQuery pSqlQuery)
	{
		return getDefaultRelationalStoreType();
	}
	
	public String processFlatFileQuery(MIRClassifierMap pCm)
	{
		if (pCm.getTransformation().isInstanceOf((short) 220) 
				&& ((MIRConnectedTransformation)pCm.getTransformation()).getFlatFileDescriptor() != null)
			return pCm.getOperation();
		else
			return "";
	}
	
	public static MIRFeatureMap linkWriterAttributes(MIRFeature feat, String colName, MIRClassifierMap cm)
	{
		MIRClassifier c = feat.getClassifier();
		MIRConnectionDataSet cds = null;

		// Assumes the feature's grandparent is a connected transformation. Any other parent chain
		// fails the cast.
		MIRConnectedTransformation t = (MIRConnectedTransformation)feat.getParent().getParent();

		if (cm == null)
			cm = (MIRClassifierMap)c.getSourceOfClassifierMaps().first();
		
		if (cm != null)
			cds = (MIRConnectionDataSet)cm.getDestinationClassifier();
		
		if (cds == null)
		{
			cds = new MIRConnectionDataSet();
			cds.setName("Table");
			t.addConnectionDataSet(cds);
		}
		
		if (cm == null)
		{
			cm = new MIRClassifierMap();
			cm.addSourceClassifier(c);
			t.addClassifierMap(cm);
		}
		
		if (cm.getDestinationClassifier() == null)
			cm.addDestinationClassifier(cds);
		
		MIRConnectionDataAttribute cda = (MIRConnectionDataAttribute)cds.getFeature(colName);
		if (cda == null)
		{
			cda = new MIRConnectionDataAttribute();
			cda.setName(colName);
			cds.addFeature(cda);
		}

		MIRFeatureMap fm = cda.getDestinationOfFeatureMap();
		// An existing map into the column is reused as is, and the passed feature is not added as
		// its source.
		if (fm != null)
		{
			fm.addDestinationFeature(cda);
			return fm;
		}

		fm = new MIRFeatureMap();
		fm.addSourceFeature(feat);
		fm.addDestinationFeature(cda);
		cm.addFeatureMap(fm);

		return fm;
	}
	
	public static MIRFeatureMap linkReaderAttributes(String tableOrSetName, String colName, MIRFeature feat)
	{
		MIRClassifier c = feat.getClassifier();
		MIRClassifierMap cm = c.getDestinationOfClassifierMap();
		MIRConnectionDataSet cds = null;
		
		MIRConnectedTransformation t = (MIRConnectedTransformation)feat.getParent().getParent();
		
		if (cm != null)
		{
			Iterator it = cm.getSourceClassifiers().iterator();
			while (it.hasNext())
			{
				MIRClassifier c1 = (MIRClassifier)it.next();
				if (c1.isInstanceOf((short) 254))
				{
					// An empty table name matches the first data set source. Otherwise the data
					// set is matched by name.
					if (tableOrSetName.isEmpty() || tableOrSetName.equals(c1.getName()))
					{
						cds = (MIRConnectionDataSet)c1;
						break;
					}
				}
			}
		}
		
		if (cds == null)
		{
			cds = new MIRConnectionDataSet();
			cds.setName(tableOrSetName.isEmpty() ? "Table" : tableOrSetName);
			t.addConnectionDataSet(cds);
		}
		
		if (cm == null)
		{
			cm = new MIRClassifierMap();
			cm.addDestinationClassifier(c);
			t.addClassifierMap(cm);
		}
		
		if (!cm.containsSourceClassifier(cds))
			cm.addSourceClassifier(cds);

		MIRFeatureMap fm = feat.getDestinationOfFeatureMap();
		
		MIRConnectionDataAttribute cda = (MIRConnectionDataAttribute)cds.getFeature(colName);
		if (cda == null)
		{
			cda = new MIRConnectionDataAttribute();
			cda.setName(colName);
			cds.addFeature(cda);
		}

		// Reuses the feature's existing incoming map and adds the column as another source, so
		// repeated calls can accumulate sources.
		if (fm != null)
		{
			fm.addSourceFeature(cda);
			return fm;
		}

		fm = new MIRFeatureMap();
		fm.addSourceFeature(cda);
		fm.addDestinationFeature(feat);
		cm.addFeatureMap(fm);

		return fm;
	}
	
	public static MIRFeatureMap linkReaderAttributes(String colName, MIRFeature feat)
	{
		return linkReaderAttributes("", colName, feat);
	}
	
	public static MIRFeatureMap linkAttributes(MIRFeature pSourceAttr, MIRFeature pDestAttr, MIRClassifierMap pClassifierMap)
	{
		MIRClassifierMap cm = pClassifierMap;

		if (pClassifierMap == null)
		{
			MIRClassifier sc = pSourceAttr.getClassifier();
			MIRClassifier dc = pDestAttr.getClassifier();
			cm = dc.getDestinationOfClassifierMap();
			
			if (cm != null)
			{
				if (!cm.containsSourceClassifier(sc))
					cm.addSourceClassifier(sc);
			}
			else
			{
				cm = new MIRClassifierMap();
				cm.addSourceClassifier(sc);
				cm.addDestinationClassifier(dc);
				MIRObject sp = sc.getParent();
				MIRObject dcp = dc.getParent();
				// A new map sits on the shared transformation when both classifiers have the same
				// one; otherwise it goes on the source's DI model. Otherwise it falls back to
				// whichever side is a DI model.
				if (sp.isInstanceOf((short) 79) && dcp.isInstanceOf((short) 79))
				{
					if (sp == dcp)
						((MIRTransformation)sp).addClassifierMap(cm);
					else
						((MIRTransformation)sp).getDiModel().addClassifierMap(cm);
				}
				else if (sp.isInstanceOf((short) 258))
					((MIRDiModel)sp).addClassifierMap(cm);
				else if (dcp.isInstanceOf((short) 258))
					((MIRDiModel)dcp).addClassifierMap(cm);
				else
					assert(false);
			}
		}
		
		// Only a feature map within the same classifier map is reused. A source already present is
		// not added twice.
		for (MIRFeatureMap fm : (SortedSet<MIRFeatureMap>)(SortedSet)pDestAttr.getDestinationOfFeatureMaps())
		{
			if (fm.getClassifierMap() == cm)
			{
				if (fm.containsSourceFeature(pSourceAttr))
					return fm;
				
				fm.addSourceFeature(pSourceAttr);
				return fm;
			}
		}

		MIRFeatureMap fm = new MIRFeatureMap();
		fm.addSourceFeature(pSourceAttr);
		fm.addDestinationFeature(pDestAttr);
		cm.addFeatureMap(fm);

		return fm;
	}
	
	protected static void processUsage(MIRMappingModel mm) throws MIRException
	{
		MIRDirectoryStructureModel dir =  mm.getContent() == null ? null : (MIRDirectoryStructureModel)(Object)mm.getContent().getRootModel();
		Iterator<MIRStoreConnection> it = ((SortedSet<MIRStoreConnection>)(SortedSet)mm.getStoreConnections()).iterator();
		while (it.hasNext())
		{
			MIRStoreConnection sc = it.next();
			byte usage = EtlSummarizer.detectUsage(sc);
			if (usage == -1)
			{
				// Undetectable usage defaults to 2 only when there is no directory or the
				// connection is known there. Otherwise -1 is passed on unchanged.
				if (dir == null || dir.getConnectionStoreContent(sc.getName()) != null)
				{
					BLIB.DBG_DEBUG.log(new Object[]{String.format("Usage detection failed for connection '%s'", sc.getPath(false))});
					usage = 2;
				}
			}
			EtlSummarizer.ensureUsage(sc, usage);
		}
	}
	
	public void onRuntimeModelCreated(MIRModel model, DesignTreeProcessor.CallStackEntry currentCallStackEntry)
	{
		
	}

	public void onRuntimeCompleted(MIRModel model, DesignTreeProcessor.CallStackEntry currentCallStackEntry)
	{
		
	}

	public void onRuntimeSummarized(MIRModel model, DesignTreeProcessor.CallStackEntry currentCallStackEntry)
	{
		
	}

	public void startStatement(MIRStatementNode pNode)
	{
	}
}
