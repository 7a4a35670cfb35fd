package MITI.EtlBridgeLib;

import MITI.EtlBridgeLib.parameterProcessor.MIRParameterFinder;
import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.profiles.ProfileIds;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRFolder;
import MITI.sdk.MIRFolderContent;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRObjectCollections;
import MITI.sdk.MIRParameterDefinition;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRUsedParameter;
import MITI.sdk.mix.MIRMixCache;
import MITI.sdk.mix.MIRMixManager;
import MITI.sdk.util.ObjectCollector;
import MITI.summary.EtlSummarizer;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class DesignTreeProcessor extends TreeProcessor {
    protected MIRMixManager imvMixManager;
    protected MIRDirectoryStructureModel imvDirectory;

    public enum SqlOverrideType {
        UNDEFINED,
        SQL,
        TABLE,
        BOTH,
        NONE
    }

        protected TreeMap<String, ArrayList<String>> gsvLoggedEmptyParams = new TreeMap<String, ArrayList<String>>();
	/**
	 * Invoked within loop iterating a SOURCE (SQL/table) text and replacing embedded parameters.
	 *
	 * 'modified' keeps the outer loop running while parameters are still being found.
	 */
	protected String resolveParameters(MIRElement pmirSourceElement,
		String psSource, CallStackEntry stack) throws MIRException {

            // Nothing to resolve when there is no element, no finder, or empty text. The text
            // comes back unchanged, and psSource must not be null.
            if (pmirSourceElement == null || imvParameterFinder == null || imvParameterFinder.size() == 0 || psSource.isEmpty()) {
                return psSource;
            }
            
            String       sRes = psSource;
            boolean      isDesignVar = pmirSourceElement.getRootModel().getContent().isInstanceOf((short) 283);
            // Positions are shared across all finders and passes. Each finder reads and updates
            // the search window through this object.
            MIRParameterFinder.Positions positions = new MIRParameterFinder.Positions(0,0);
            boolean      modified = true;
            // Capped at 1000 passes so that parameters whose values keep bringing back other
            // parameters cannot loop forever. A pass that finds nothing ends the loop early.
            for (int i = 0; i < 1000 && modified; i++) {
                modified = false;
                for (int k = 0; k < imvParameterFinder.size(); k++) {
                    MIRParameterFinder pf = imvParameterFinder.get(k);
                    // An empty string is passed as "no match" and skips the finder call on empty
                    // text.
                    String  sTempParam = sRes.isEmpty() ? "" : pf.findParameter(sRes, positions, pmirSourceElement, stack);
                    if (!sTempParam.isEmpty()) {
                        modified = true;
                        
                        MIRUsedParameter mirParam = getParameterValue(pmirSourceElement, sTempParam, stack);
                        if (mirParam != null && mirParam.getResolved()) {
                            String paramValue = getUsedParameterValue(pmirSourceElement, mirParam);
                            // Recurse only when the value differs from the current text. A
                            // parameter whose value equals the whole string would otherwise
                            // recurse without end.
                            if (paramValue.compareTo(sRes)!=0)
                                paramValue = resolveParameters(pmirSourceElement, paramValue, stack);
                            // Each empty parameter name is logged at most once per processor
                            // instance. The map is used only as a seen-set, so its values stay
                            // null.
                            if (paramValue.isEmpty() && !gsvLoggedEmptyParams.containsKey(sTempParam)){
                                // Parameters of native type OptionalParameter may legitimately be
                                // empty, so they are recorded as seen without a warning.
                                boolean deModel = !mirParam.getNativeType().equals("OptionalParameter");
                                if(deModel){
                                    if (!isDesignVar)
                                        ETLLIB.MSG_EMPTY_DESIGN_VARIABLE_VALUE.log (MIRLogger.getLogger(), new Object [] {sTempParam});
                                    else
                                        ETLLIB.MSG_EMPTY_VARIABLE_VALUE.log (MIRLogger.getLogger(), new Object [] {sTempParam});
                                }
                                gsvLoggedEmptyParams.put(sTempParam, null);
                            }
                            // Splice the value over the span the finder reported, from imvStartPos
                            // through imvEndPos inclusive. Example: "a $P b" with start 2 and end
                            // 3 and value "x" gives "a x b". The end index is clamped so a match
                            // ending at the last character leaves an empty tail instead of
                            // throwing.
                            sRes = sRes.substring(0, positions.imvStartPos) + paramValue +
                                        sRes.substring(Math.min(positions.imvEndPos + 1, sRes.length()));
                            // Reset the positions and restart the finder list, because the string
                            // length changed and the old offsets no longer match the text.
                            positions.imvEndPos = positions.imvStartPos = 0;
                            break;
                        }
                        else {
                            // adjust the index so that the same finder is tried again past this match.
                            k--;
                            // An unresolved match is left in the text. The search resumes one
                            // character past its end, so the same occurrence is not found again.
                            positions.imvStartPos = positions.imvEndPos + 1;
                        }
                    }
                }
            }
            
            return sRes;
        }
	/**
	 * Returns the used parameter recorded on the element's root model, creating one on first
	 * lookup. The return is null only when the root model is not of type 258.
	 */
	private MIRUsedParameter getParameterValue(MIRElement pmirSourceElement, String sTempParam, CallStackEntry stack) throws MIRException {
                MIRUsedParameter mirParam = null;

                MIRModel source = pmirSourceElement.getRootModel();

                if (source != null && source.isInstanceOf((short) 258)) {
                    MIRDiModel    rootModel = (MIRDiModel)source;
                    MIRDiModel    connectedModel = stack.getModel();
                    
                    mirParam = rootModel.getUsedParameter(sTempParam);

                    // not found any existing MIRUsedParameter
                    // resolve through one of the several paths to create such a MIRUsedParameter entry
                    if (mirParam == null) {
                        // The placeholder is registered before resolution is tried. A later lookup
                        // of the same name then reuses it, even when it stays unresolved, so
                        // resolution is attempted only once per name and model.
                        mirParam = new MIRUsedParameter();
                        mirParam.setValue("");
                        mirParam.setDefaultValue("");
                        mirParam.setName(sTempParam);
                        mirParam.setResolved(false);
                        rootModel.addUsedParameter (mirParam);
                        MIRParameterDefinition mirDef = null;
                        // When the source belongs to the model currently on the call stack, design
                        // definitions take precedence. Otherwise runtime definitions are tried
                        // first.
                        if (rootModel == connectedModel) {
                            mirDef = resolveDesignParameter (pmirSourceElement, sTempParam, stack);
                            if (mirDef == null) {
                                mirDef = resolveRuntimeParameter (pmirSourceElement, sTempParam, stack);
                            }
                        } else {
                            mirDef = resolveRuntimeParameter (pmirSourceElement, sTempParam, stack);
                            if (mirDef == null) {
                                mirDef = resolveDesignParameter (pmirSourceElement, sTempParam, stack);
                            }
                        }
                        if (mirDef != null) {
                            // Value and default are both filled from the same definition.
                            mirParam.setValue(getParameterValue (pmirSourceElement, mirDef, mirDef));
                            mirParam.setDefaultValue(getParameterValue (pmirSourceElement, mirDef, mirDef));
                            mirParam.setNativeType(mirDef.getNativeType());
                            mirParam.setDefinitionSource(mirDef.getPath());
                            mirParam.setResolved(true);
                        }
                    }
                    // The link is added only once, so an element using a parameter several times
                    // keeps a single reference.
                    if (!pmirSourceElement.containsUsesUsedParameter (mirParam))
                    {
                        pmirSourceElement.addUsesUsedParameter (mirParam);
                    }
                }

                return mirParam;
        }

    /**
     * Runs only when -ppl names an existing directory, and returns null otherwise. Every regular
     * file in that directory is copied beside the multi-model file, the directory structure is
     * reloaded from there, and then the processing runs.
     */
    public MIRDirectoryStructureModel startPostProcessor () throws MIRException {
        String ppl = imvArgs.get("-ppl");
        if(ppl != null ){
            // Strips one leading and one trailing double quote from the argument.
            ppl = ppl.replaceAll( "^\"|\"$", "" );
        }

        if(  ppl == null || ppl.isEmpty() || ! ( new File( ppl ) ).isDirectory() )
            return null;

        // Copy input files
        try{
            File file = imvMixManager.getMultiModelFile().getParentFile();
            byte[] buffer = new byte[1024*1024]; 
            for( File f : new File( ppl ).listFiles() ){
                if ( f.isFile() ){
                    try ( InputStream in  = new FileInputStream(new File(ppl, f.getName()))){
                        try ( OutputStream out = new FileOutputStream(new File( file, f.getName()))){
                            int numRead;
                            while ((numRead = in.read(buffer)) > 0) {
                                out.write(buffer, 0, numRead);
                            }
                        }
                    }
                }
            }
            this.imvDirectory = imvMixManager.loadDirectoryStructure();
        } catch(IOException e) {
            throw new MIRException(e);
        }

        execute();

        return this.imvDirectory;
    }

    /**
     * When -pps names an existing directory, the current directory structure is saved first. The
     * multi-model folder's files are then copied into it, before any post-processing changes are
     * made.
     */
    public void execute () throws MIRException {
        // turn on case sensitivity in the sdk
        MIRObjectCollections.__setSdkCaseSensitive(true);

        String pps = imvArgs.get("-pps");
        if(pps != null ){
            pps = pps.replaceAll( "^\"|\"$", "" );
        }

        if (! (pps == null || pps.isEmpty() || ! ( new File( pps ) ).isDirectory() ) ){
            imvMixManager.saveDirectoryStructure( this.imvDirectory );
            // Copy multi model files
            String mmFolder = imvMixManager.getMultiModelFile().getParentFile().getPath();
            byte[] buffer = new byte[1024*1024]; 
            // Every name in the folder is opened as a file, so a subdirectory there would raise an
            // IOException, reported as MIRException.
            for( String s : new File( mmFolder ).list() ){
                try ( InputStream in  = new FileInputStream(new File(mmFolder, s))){
                    try ( OutputStream out = new FileOutputStream(new File( pps, s))){
                        int numRead;
                        while ((numRead = in.read(buffer)) > 0) {
                            out.write(buffer, 0, numRead);
                        }
                    }
                } catch(IOException e) {
                    throw new MIRException(e);
                }
            }
        }

        // With post-processing disabled, the structure is only saved and all further steps are
        // skipped.
        if (imvDisablePostProcessor) {
            imvMixManager.saveDirectoryStructure(this.imvDirectory);
            return;
        }

        Date dStartPostProcessor = new Date();

        ETLLIB.MSG_STARTED_POST_PROCESSOR.log (imvLog, new Object[] {});
        
        this.imvDirectory.setType((byte) 0);
        if (this.imvDirectory.getModificationTime().isNull())
            this.imvDirectory.setModificationTime(MIRDate.getCurrentDate());

        // The processing steps run only when the structure has folder contents. The key and import
        // date below are still applied when it is empty.
        if (this.imvDirectory.getFolderContentCount() > 0) {
            
            Date dStart = new Date();
            ETLLIB.LOADING_CONNECTION_MODELS.log (new Object[] {});

            this.loadConnectionModels ();

            if (this.imvUseMultithreading)
                BLIB.DBG_DEBUG.log( new Object [] { "\tloadConnectionModels = " + ((new Date()).getTime() - dStart.getTime())});

            dStart = new Date();
            ETLLIB.MSG_GENERATE_RT_TREE.log (new Object[] {});
            
            long lRntmProcStart = System.currentTimeMillis();
            this.processRuntimes ();
            imvRntmProcTime = System.currentTimeMillis() - lRntmProcStart;
            
            if (imvUseMultithreading) {
                BLIB.DBG_DEBUG.log( new Object [] { "\tprocessRuntimes = " + ((new Date()).getTime() - dStart.getTime())});
                BLIB.DBG_DEBUG.log( new Object [] { "\tsmvRntmCounter = " + RuntimeProcessor.smvRntmCounter});
            }

            dStart = new Date();
            ETLLIB.MSG_PROCESS_TRANSFORMATION_TASKS.log (new Object[] {});
            // Design processing runs only when the -pppd flag is present.
            if (this.imvArgs.containsKey("-pppd")) {
                long lDsgnProcStart = System.currentTimeMillis();
                this.processDesigns ();
                imvDsgnProcTime = System.currentTimeMillis() - lDsgnProcStart;
            }
            if (imvUseMultithreading) {
                BLIB.DBG_DEBUG.log( new Object [] { "\tprocessDesigns = " + ((new Date()).getTime() - dStart.getTime())});
            }

            dStart = new Date();
            ETLLIB.MSG_SAVE_CONNECTION_MODELS.log (this.imvLog, new Object[] {});
            this.processStoreModels();
            if (imvUseMultithreading) {
                BLIB.DBG_DEBUG.log( new Object [] { "\tprocessStoreModels = " + ((new Date()).getTime() - dStart.getTime())});
            }

            dStart = new Date();
            if (this.imvBuildUltimateSummary) {
                ETLLIB.MSG_SUMMARIZE_ACTIVITIES.log (this.imvLog, new Object[] {});
                EtlSummarizer lclSummarizer = new EtlSummarizer(new MIRMixCache(this.imvMixManager), true);
                lclSummarizer.summarizeDirectoryStructure(this.imvDirectory);
                lclSummarizer = null;
                if (imvUseMultithreading) {
                    BLIB.DBG_DEBUG.log( new Object [] { "\tlclSummarizer.summarizeDirectoryStructure = " + ((new Date()).getTime() - dStart.getTime())});
                }
            }

            // remove all models
            ObjectCollector collector = new ObjectCollector (new short [] { 159 });
            this.imvDirectory.depthTraversal (collector);
            // Detaches the loaded models from every content of type 159 once processing and
            // summarization are finished.
            for (MIRContent mirModel : (Set<MIRContent>) (Set) collector.getObjects()) {
                mirModel.removeModel();
            }
            
            // remove summaries with not the right profile
            if (isSummaryProfile())
                for (Object folderContent : this.imvDirectory.getFolderContents().toArray()) {
                    removeNotSummaryProfileContents((MIRFolderContent)folderContent);
                }
            
            boolean modifiedFolderList = true;
            // Deleting a folder may leave its parent empty and unreferenced, so the sweep repeats
            // until a pass deletes nothing.
            while (modifiedFolderList) {
                modifiedFolderList = false;
                
                // remove empty folders
                collector = new ObjectCollector (new short [] { 157 });
                collector.collect (this.imvDirectory);
                for (MIRFolder f : (Set<MIRFolder>) (Set) collector.getObjects()) {
                    // A folder is deleted only when it holds no content and nothing refers to it
                    // in any of the listed ways.
                    if (f.getFolderContentCount() == 0 &&
                        f.getReferencedFolderContentCount() == 0 &&
                        f.getReferencedByElementNamePartCount() == 0 &&
                        f.getReferencedByFolderCount() == 0 &&
                        f.getReferencedByOperationNodeCount() == 0) {
                        f.delete();
                        modifiedFolderList = true;
                    }
                }
            }
        }
        
        // add connection model key
        MIRBridgeLib.setStoreConnectionsModelKey(this.imvDirectory);
        if (this.imvDirectory.getImportDate().isNull())
            this.imvDirectory.setImportDate(MIRDate.getCurrentDate());
        if (isSummaryProfile() && this.imvDirectory.getMetadataOrigin() != null) {
            this.imvDirectory.getMetadataOrigin().setProfileId(ProfileIds.META_INTEGRATION_ETL_SUMMARY__REPOSITORY);
        }
        
        // These counters are static, so the totals accumulate over all processors in the JVM and
        // not only this run.
        int smvCntStatRuntimes = smvStatisticRuntimeCount.get()+smvStatisticRuntimeEmbeddingCount.get();
        BLIB.DBG_DEBUG.log( new Object [] { String.format("Created %s runtimes - models: %s embeddings: %s reused: %s",
              String.valueOf(smvCntStatRuntimes),String.valueOf(smvStatisticRuntimeCount.get()), String.valueOf(smvStatisticRuntimeEmbeddingCount.get())
              , String.valueOf(smvStatisticRuntimeReusedCount.get()))});
        if (imvUseMultithreading)
            BLIB.DBG_DEBUG.log( new Object [] { "Total execute = " + ((new Date()).getTime() - dStartPostProcessor.getTime())});
        
        if (imvUseMultithreading) {
            BLIB.DBG_DEBUG.log( new Object [] { "\n\t\t" +
                                    "smvCntLoadModel         ="+smvCntLoadModel.intValue()+ "\\" + smvTimeLoadModel.intValue() + "\n\t\t\t" +
                                    "smvCntLoadModelDiDesign ="+smvCntLoadModelDiDesign+ "\n\t\t\t" +
                                    "smvCntLoadModelDiRuntime="+smvCntLoadModelDiRuntime+ "\n\t\t\t" +
                                    "smvCntLoadModelStore    ="+smvCntLoadModelStore+ "\n\t\t"  +
                                    "smvCntLoadModelNoCache  ="+smvCntLoadModelNoCache.intValue()+ "\\" + smvTimeLoadModelNoCache.intValue() + "\n\t\t"  +
                                    "smvCntSaveModel         ="+smvCntSaveModel.intValue()+ "\\" + smvTimeSaveModel.intValue() + "\n\t\t\t" +
                                    "smvCntSaveModelDiDesign ="+smvCntSaveModelDiDesign+ "\n\t\t\t" +
                                    "smvCntSaveModelDiRuntime="+smvCntSaveModelDiRuntime+ "\n\t\t\t" +
                                    "smvCntSaveModelStore    ="+smvCntSaveModelStore+ "\n\t\t"  +
                                    "smvCntSavePartialModel  ="+smvCntSavePartialModel.intValue()+ "\\" + smvTimeSavePartialModel.intValue()
            });
        }
        BLIB.DBG_DEBUG.log( new Object [] { "Design processing: " + imvDsgnProcTime + " " +
                                            "\tRuntime processing: " + imvRntmProcTime + " " +
                                            "\tOn Runtime completed: " + imvOnRntmCompTime + ""});

    }
        
    public boolean isSummaryProfile() {
        return imvSummaryProfile;
    }

    /**
     * Returns a new list ordered by path and then by name. Objects that match in both keep the
     * stream's encounter order.
     */
    public static <T extends MIRObject> List<T> sortObjectsByPath(Set<T> set) {
        // order by path, then by name
        return set.stream().sorted(new Comparator<MIRObject>() {
            @Override
            public int compare(MIRObject first, MIRObject second) {
                int result = first.getPath().compareTo(second.getPath());
                if (result == 0) {
                    result = first.getName().compareTo(second.getName());
                }
                return result;
            }
        }).collect(Collectors.toList());
    }

    public boolean isMultiStatement(MIRClassifierMap map) {
        return false;
    }

    /**
     * Reports true when there is no transformation or when it is not of type 260.
     */
    public boolean isMultiStatementQuery(MIRClassifierMap map) {
        MIRTransformation transformation = map.getTransformation();
        return transformation == null || !transformation.isInstanceOf((short) 260);
    }

    /**
     * Assumes the map's transformation is non-null and a MIRConnectedTransformation. Reports true
     * only for the listed table-like types without a user-defined query, and only when the
     * override type is TABLE or BOTH.
     */
    public boolean isOperationTableName(MIRClassifierMap map) {
        MIRConnectedTransformation transformation = (MIRConnectedTransformation) map.getTransformation();
        boolean isTableTransformation = transformation.isInstanceOf((short) 251) || transformation.isInstanceOf((short) 260)
                || transformation.isInstanceOf((short) 241) || transformation.isInstanceOf((short) 238);
        return !transformation.getUserDefinedQuery() && isTableTransformation
                && (getSqlOverrideType() == SqlOverrideType.TABLE || getSqlOverrideType() == SqlOverrideType.BOTH);
    }
    
    /**
     * Finders are tried in list order, and resolveParameters restarts from the first one after
     * every substitution.
     */
    public ArrayList<MIRParameterFinder> imvParameterFinder = new ArrayList<MIRParameterFinder>();
    
    protected Map<String, String> imvArgs = null;
    long imvDsgnProcTime;
    long imvRntmProcTime;
    long imvOnRntmCompTime;
    protected boolean imvBuildUltimateSummary;
    protected boolean imvUseMultithreading;
    protected boolean imvDisablePostProcessor;
    private boolean imvSummaryProfile;

    // load/save statistics counters
    static AtomicInteger smvCntLoadModel = new AtomicInteger();
    static AtomicInteger smvTimeLoadModel = new AtomicInteger();
    static AtomicInteger smvCntLoadModelDiDesign = new AtomicInteger();
    static AtomicInteger smvCntLoadModelDiRuntime = new AtomicInteger();
    static AtomicInteger smvCntLoadModelStore = new AtomicInteger();
    static AtomicInteger smvCntLoadModelNoCache = new AtomicInteger();
    static AtomicInteger smvTimeLoadModelNoCache = new AtomicInteger();
    static AtomicInteger smvCntSaveModel = new AtomicInteger();
    static AtomicInteger smvTimeSaveModel = new AtomicInteger();
    static AtomicInteger smvCntSaveModelDiDesign = new AtomicInteger();
    static AtomicInteger smvCntSaveModelDiRuntime = new AtomicInteger();
    static AtomicInteger smvCntSaveModelStore = new AtomicInteger();
    static AtomicInteger smvCntSavePartialModel = new AtomicInteger();
    static AtomicInteger smvTimeSavePartialModel = new AtomicInteger();
    static AtomicInteger smvStatisticRuntimeCount = new AtomicInteger();
    static AtomicInteger smvStatisticRuntimeReusedCount = new AtomicInteger();
    static AtomicInteger smvStatisticRuntimeEmbeddingCount = new AtomicInteger();
    

}
