package MITI.EtlBridgeLib;
import MITI.MIRException;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.bridges.profiles.ProfileIds;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDiDesignContent;
import MITI.sdk.MIRDiEmbedding;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDiRuntimeContent;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRFileDirectory;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRParameterDefinition;
import MITI.sdk.MIRSqlQuery;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRUsedParameter;
import MITI.sdk.MIR_Object;
import MITI.sdk.util.ObjectCollector;
import MITI.statistics.Statistics;
import MITI.summary.EtlSummarizer;
import MITI.util.StringDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Processes Design tree.
 */
public class DesignTreeProcessor extends TreeProcessor
  {
    /**
     * Used to store unique Runtime content parameter combination during instance of Design is executed multiple times
     */
    public static class ParamValue
      {
        /**
         * Name of parameter
         */
        private String imvName;
        /**
         * Value of parameter
         */
        private String imvValue;

        /**
         * Constructor of class
         * @param inName Name of parameter
         * @param inValue Value of parameter
         */
        public ParamValue(String inName, String inValue)
          {
            imvName = inName;
            imvValue = inValue;
          }

        /**
         * Returns name of parameter
         * @return name
         */
        public String getName()
          {
            return imvName;
          }
        /**
         * Returns value of parameter
         * @return value
         */
        public String getValue()
          {
            return imvValue;
          }
      }
    /**
     * Used to store runtime content parameters during instance of Design is executed multiple times
     */
    protected TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>> imvRuntimeParameters = new TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>>();

    /**
     * Directory structure model
     */
    protected MIRDirectoryStructureModel imvDirectory;

    /**
     * ETL Statistics object
     */
    protected Statistics etlStat = null;

    /**
     * Defines regular expressions for File Directory delimiter when processing File-based data stores
     */
    protected String imvFileDirectory;

    long imvOnRntmCompTime;

    /**
     * Flag that will cause the creation of summary links during runtime processing
     */
    protected boolean imvBuildRuntimeSummary;

    protected boolean imvPrintFullyQualifiedNames;

    protected boolean imvExecuteEmptyDesigns;

    protected boolean imvRemoveInput;

    static AtomicInteger smvStatisticRuntimeCount = new AtomicInteger();
    static AtomicInteger smvStatisticRuntimeReusedCount = new AtomicInteger();

    /**
     * This class implements processor that creates and summarizes Runtime models for a Design.
     */
    public static class RuntimeProcessor extends ModelProcessor
      {
        /**
         * Summarizer used to summarize runtime
         */
        protected EtlSummarizer imvSummarizer;

        /**
         * Constructor of class
         */
        public RuntimeProcessor(DesignTreeProcessor inProcessor,
                                DesignTreeEmbedding inEmbedding,
                                TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>> inRuntimeParameters,
                                int inEmbeddingId,
                                MIRDirectoryStructureModel inDirectory,
                                TreeMap<String,MIRStoreModel> inShares,
                                MIRDiDesignContent inContent,
                                CallStackEntry inCallStack)
          {
            super(inProcessor,inRuntimeParameters,inEmbeddingId,inDirectory,inShares);
          }

        static int smvRntmCounter = 0;

        /** 
         * Creates new instances of Runtime contents for given Design content
         * 
         * @param inCallStack Call stack entry of the Design model
         * @return Content object
         * 
         * @exception MIRException Is thrown when new model or its content can't be created
         */
        private MIRDiRuntimeContent createRuntime(CallStackEntry inCallStack) throws MIRException
          {
            smvRntmCounter++;

            MIRDiDesignContent content = (MIRDiDesignContent)inCallStack.getModel().getContent();

            MIRDiRuntimeContent rntmContent = new MIRDiRuntimeContent();
            rntmContent.setName(inCallStack.getPathByEmbedding());
            MIRDiDesignContent designContent = content;
            DesignTreeProcessor.setLastModificationTime(imvDirectory,designContent,rntmContent);

            if (!content.getNativeType().isEmpty())
              rntmContent.setNativeType(content.getNativeType()+" execution");

            content.addDiRuntimeContent(rntmContent);

            try
              {
                // We must not cache source model because we will make modification in it
                MIRDiModel designModel = (MIRDiModel)imvProcessor.loadModelNoCache(content);

                // model is replaced with runtime model
                MIRDiModel model = RuntimeCreator.createRuntime(designModel);

                // delete design model
                designModel.delete();

                // if null is returned no Runtime model could be created
                if (model!=null)
                  {
                    // runtime model is added
                    model.setName(rntmContent.getName());
                    rntmContent.addModel(model);

                    MIRMetadataOrigin info = model.getMetadataOrigin();
                    if (info!=null)
                      {
                        // set runtime profile ID
                        int profileID;
                        if (imvProcessor.isSummaryProfile())
                          {
                            profileID = ProfileIds.META_INTEGRATION_ETL_SUMMARY__RUNTIME_SUMMARY;
                            info.setProfileId(profileID);
                          }
                        else
                          {
                            profileID = getModelProfileId(model);

                            if (profileID>=0)
                              info.setProfileId(profileID);
                          }
                      }

                    class ResetNativeIds implements MIR_Object.MIRTraversalOperation
                      {
                        public boolean traverse(MIRObject inObject) throws MIRException
                          {
                            return true;
                          }

                        public void pre_process(MIRObject inObject, boolean inFirstVisit)
                          {
                            if (inObject.isInstanceOf((short)0))
                              ((MIRElement)inObject).setNativeId("");
                          }

                        @Override
                        public void post_process(MIRObject inObject)
                          {
                          }
                      };

                    model.depthTraversal(new ResetNativeIds());

                    SortedSet<MIRConnection> connectionIterator = (SortedSet<MIRConnection>)(SortedSet)content.getClientOfConnections();

                    for (MIRConnection connection : connectionIterator)
                      {
                        MIRConnection rntmConnection = new MIRConnection(connection);
                        rntmConnection.setName(rntmConnection.getName());
                        rntmConnection.addClientContent(rntmContent);
                        rntmConnection.addSupplierStoreContent(connection.getSupplierStoreContent());
                      }

                    imvProcessor.onRuntimeModelCreated(model, inCallStack);

                    processTransformationTask(model, inCallStack);

                    {
                      long t = System.currentTimeMillis();
                      imvProcessor.onRuntimeCompleted(model, inCallStack);
                      imvProcessor.imvOnRntmCompTime += System.currentTimeMillis() - t;
                    }

                    processEmbeddedTransformationConnections(model.getContent(), (MIRSqlQuery)null, inCallStack);

                    HierarchicalMetadataProcessor processorHM = imvProcessor.createHierarchicalMetadataProcessor();
                    if (processorHM!=null)
                      processorHM.processModel(model);

                    updateConnectedStores(model);

                    cleanUpUnusedColumns(model);

                    // log undefined parameters
                    DesignTreeProcessor.logUndefinedParameters(model);

                    // process relations between objects
                    DesignTreeProcessor.processUsage(model);
                  }
              }
            catch (Exception e)
              {
                rntmContent.delete();
                throw e;
              }

            return rntmContent;
          }

        /**
         * Compares two objects by the names along their parent hierarchies
         * @param inEl1 First object
         * @param inEl2 Second object
         * @return -1, 0, 1 if path of first object is "lower", "equal" or "higher" than the path of second object
         */
        protected static int compHierarchyLex(MIRObject inEl1,MIRObject inEl2)
          {
            if (inEl1!=null && inEl2!=null)
              {
                int result = compHierarchyLex(inEl1.getParent(),inEl2.getParent());

                if (result==0)
                  result = inEl1.getName().compareTo(inEl2.getName());

                return result;
              }
            else
              return (inEl1==inEl2) ? 0 : (inEl1!=null) ? 1 : -1;
          }

        /**
         * Walks up the parent hierarchy updating the string digest with the description of elements and the names of objects.
         * Stops at objects of class id 218, which are excluded.
         * @param inDigest Digest to update
         * @param inElement Object to start from
         */
        protected static void calcStringDigest(StringDigest inDigest,MIRObject inElement)
          {
            if (inElement==null || inElement.isInstanceOf((short)218))
              return;

            if (inElement.isInstanceOf((short)0))
              inDigest.update(((MIRElement)inElement).getDescription());

            inDigest.update(inElement.getName());
            calcStringDigest(inDigest,inElement.getParent());
          }

        /**
         * Function analyzes Design model and its execution capability and in case it is executable it creates Runtime model(s).<br/> 
         * If design content contains embeddings that use it those are also process. 
         * @param inProcessNumber Process number
         * @param inContent Design content that records the executed Runtime contents
         * @param inCallStack Call stack entry of the Design model
         */
        private void processRuntime(int inProcessNumber,
                                    MIRDiDesignContent inContent,
                                    CallStackEntry inCallStack) throws MIRException
          {
            MIRDiRuntimeContent runtimeContent = null;

            MIRDiModel model = inCallStack.getModel();

            MIRDiDesignContent content = (MIRDiDesignContent)model.getContent();

            synchronized (content)
              {
                if ((imvProcessor.imvExecuteEmptyDesigns==true) || (model.getTransformationCount()>0))
                  {
                    // existing Runtime contents are reused only if there are no calls to other designs
                    boolean found = false;
                    for (MIRDiEmbedding embedding : (SortedSet<MIRDiEmbedding>)(SortedSet)content.getClientOfDiEmbeddings())
                        if (getCallTransformation(model,embedding)!=null || getCallQueryTable(model,embedding)!=null  || getCallSqlQuery(model,embedding)!=null)
                          {
                            found = true;
                            break;
                          }

                    if (!found)
                      {
                        for (MIRDiRuntimeContent rtContent : (SortedSet<MIRDiRuntimeContent>)(SortedSet)content.getDiRuntimeContents())
                          {
                            ArrayList<ParamValue> paramValues = imvRuntimeParameters.get(rtContent);

                            boolean diff = false;
                            for (ParamValue paramValue : paramValues)
                              {
                                String value = "";

                                MIRParameterDefinition runpd = imvProcessor.resolveRuntimeParameter(model, paramValue.getName(),inCallStack);
                                MIRParameterDefinition pd = imvProcessor.resolveDesignParameter(model, paramValue.getName(), inCallStack);
                                if (runpd!=null)
                                  value = getParameterValue(model, runpd, pd);
                                else
                                  if (pd!=null)
                                    value = getParameterValue(model,pd,pd);

                                final boolean differ = !paramValue.getValue().equals(value);
                                if (differ)
                                  BLIB.DBG_DEBUG.log(String.format("Parameter differences found in existing runtime content '%s': name '%s', value '%s', new value '%s'. The content can't be reused.", rtContent.getName(), paramValue.getName(), paramValue.getValue(), value));
                                diff |= differ;
                                if (diff)
                                  break;
                              }

                            if (!diff)
                              {
                                runtimeContent = rtContent;
                                ETLLIB.MSG_REUSE_RUNTIME.log(inCallStack.getPathByEmbedding(), rtContent.getName());
                                smvStatisticRuntimeReusedCount.incrementAndGet();
                                break;
                              }
                          }
                      }

                    if (runtimeContent==null)
                      {
                        long startTime = System.currentTimeMillis();
                        long imvOnRntmCompTime = imvProcessor.imvOnRntmCompTime;

                        ETLLIB.MSG_PROCESS_RT_TASK.log(inCallStack.getEmbedding()!=null ? inCallStack.getEmbedding().getName() : content.getName(), content.getPath());

                        runtimeContent = createRuntime(inCallStack);
                        smvStatisticRuntimeCount.incrementAndGet();

                        try
                          {
                            for (MIRDiEmbedding embedding : (SortedSet<MIRDiEmbedding>)(SortedSet)content.getClientOfDiEmbeddings())
                              {
                                if (getCallTransformation(model,embedding)!=null || getCallQueryTable(model,embedding)!=null || getCallSqlQuery(model,embedding)!=null)
                                  try
                                    {
                                      processRuntimeWithEmbedding(runtimeContent,embedding,inCallStack);
                                    }
                                  catch (Exception e)
                                    {
                                      throw new MIRException(ETLLIB.ERR_EMBEDING_PROCESS.getMessage(embedding.getPath(false),e.getMessage()),e);
                                    }
                              }

                            MIRDiModel diModel = (MIRDiModel)runtimeContent.getModel();

                            if (runtimeContent.getModel()!=null && imvProcessor.imvBuildRuntimeSummary)
                              {
                                // build links 
                                imvSummarizer.buildSummaryLinks(diModel, imvProcessor.imvPrintFullyQualifiedNames);

                                // FK columns on join
                                imvSummarizer.processJoinRelationship(diModel);
                              }

                            // hook that can add additional information to summary
                            imvProcessor.onRuntimeSummarized(diModel, inCallStack);

                            // store parameters
                            ArrayList<ParamValue> paramValues = new ArrayList<ParamValue>();

                            for (MIRUsedParameter usedPrm : (SortedSet<MIRUsedParameter>)(SortedSet)diModel.getUsedParameters())
                              paramValues.add(new ParamValue(usedPrm.getName(), usedPrm.getValue()));

                            imvRuntimeParameters.put(runtimeContent, paramValues);

                            // use as name parameter path of embedding
                            String path = inCallStack.getPathByEmbedding();

                            // use the lexicographically lower of the two names
                            if (path.compareTo(runtimeContent.getName())<0)
                              runtimeContent.setName(path);

                            if (imvProcessor.imvRemoveInput)
                              DesignTreeProcessor.removeInputs(diModel);

                            // calculated unique native id for every Runtime.
                            runtimeContent.setNativeId(StringDigest.getMd5().update(runtimeContent.getPath()).toString());

                            BLIB.DBG_DEBUG.log("Runtime completed: "+runtimeContent.getPath()+" \tFeatures: "+imvProcessor.calcFeaturesCount(runtimeContent.getModel())+" \tTotal duration: "+(System.currentTimeMillis()-startTime)+" \tOnRuntimeCompleted duration: "+(imvProcessor.imvOnRntmCompTime-imvOnRntmCompTime));

                            imvProcessor.saveModel(runtimeContent);

                            // Release model bridge resource 
                            runtimeContent.getModel().delete();
                          }
                        catch (Exception e)
                          {
                            String name = inCallStack.getPathByEmbedding();

                            if (runtimeContent!=null)
                              {
                                name = runtimeContent.getName();
                                runtimeContent.delete();
                                runtimeContent = null;
                              }

                            ETLLIB.ERR_RUNTIME_PROCESS.log(e, name,inCallStack.getEmbedding()!=null ? inCallStack.getEmbedding().getPath(false) : "no embedding");
                            e.printStackTrace();
                          }
                      }

                    if (runtimeContent!=null && !inContent.containsExecutedDiRuntimeContent(runtimeContent))
                      {
                        inContent.addExecutedDiRuntimeContent(runtimeContent);
                        StringBuilder id = new StringBuilder(runtimeContent.getNativeId());
                        id.append(StringDigest.getMd5().update(inContent.getPath()).toString());
                        runtimeContent.setNativeId(id.toString());
                      }
                  }
                else
                  if (content.getExecutable())
                    ETLLIB.MSG_PROCESS_ACTIVITY_TASK.log(content.getPath(false));

                // Continue Runtime processing for embeddings done inside this Design
                for (MIRDiEmbedding embedding : (SortedSet<MIRDiEmbedding>)(SortedSet)content.getClientOfDiEmbeddings())
                  {
                    if (getCallStep(model,embedding)!=null)
                      {
                        MIRDiDesignContent embeddedDesignContent = embedding.getSupplierDiDesignContent();
                        MIRDiModel embeddedModel = (MIRDiModel)imvProcessor.loadModel(embeddedDesignContent);

                        if (inCallStack.findByModel(embeddedModel)==null)
                          processRuntime(inProcessNumber++,inContent,new CallStackEntry(embeddedModel,embedding,inCallStack));
                      }
                  }
              }
          }
      }

    /**
     * This class implements processor that executes Design. 
     */
    public static class DesignProcessor extends ModelProcessor
      {
        /**
         * Design model to process
         */
        protected MIRDiModel imvDiModel;

        /**
         * Call stack entry of the Design model
         */
        protected CallStackEntry imvCallStack;

        /**
         * Constructor of class
         */
        public DesignProcessor(DesignTreeProcessor inProcessor,
                               DesignTreeEmbedding inEmbedding,
                               TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>> inRuntimeParameters,
                               int inEmbeddingId,
                               MIRDirectoryStructureModel inDirectory,
                               TreeMap<String,MIRStoreModel> inShares,
                               MIRDiModel inDiModel,
                               CallStackEntry inCallStack)
          {
            super(inProcessor,inRuntimeParameters,inEmbeddingId,inDirectory,inShares);

            imvDiModel = inDiModel;
            imvCallStack = inCallStack;
          }

        protected Boolean internalCall()
          {
            try
              {
                processModel();
              }
            catch (MIRException e)
              {
                BLIB.DBG_DEBUG.log(e, "Fail to process model");
                return false;
              }

            return true;
          }

        /**
         * Function analyzes Design and executes transformations in it, then saves and releases the model.
         */
        private void processModel() throws MIRException
          {
            // process transformations and connected stores
            processTransformationTask(imvDiModel,imvCallStack);
            updateConnectedStores(imvDiModel);

            // process relations between objects
            DesignTreeProcessor.processUsage(imvDiModel);

            // save content needed information
            imvProcessor.saveModel(imvDiModel.getContent());

            // release model bridge resource
            imvDiModel.delete();
          }
      }

    private boolean isNamespaceElementEmpty(MIRNamespaceElement inNamespaceElement)
      {
        boolean flag = true;

        // if file directory tree
        if (inNamespaceElement.isInstanceOf((short)207))
          {
            MIRFileDirectory directory = (MIRFileDirectory)inNamespaceElement;
            // all childs are processed
            Iterator it1 = directory.getNamespaceElements().iterator();
            while (it1.hasNext() && flag)
              {
                MIRNamespaceElement element = (MIRNamespaceElement)it1.next();

                flag = isNamespaceElementEmpty(element);
              }
          }
        else
          if (inNamespaceElement.isInstanceOf((short)75))
            {
              MIRClassifier classifier = (MIRClassifier)inNamespaceElement;
              flag = classifier.getFeatureCount()==0;
            }
          else
            flag = !inNamespaceElement.isInstanceOf((short)67);

        return flag;
      }

    /**
     * Finds or creates the file directory for the given path.
     * The path is split by '/' or '\' or, if set, by the regular expression in imvFileDirectory.
     * If no directory results, the data package with empty name is used or a new one is created.
     * @param inModel Store model
     * @param inPath Directory path
     * @return File directory
     */
    MIRFileDirectory getFileDirectory(MIRStoreModel inModel, String inPath)
      {
        MIRFileDirectory directory = null;

        if (!inPath.isEmpty())
          for (String element : inPath.split(imvFileDirectory==null ? "[/\\\\]" : imvFileDirectory))
            if (!element.isEmpty() && !element.contains(":"))
              {
                MIRNamespaceElement namespaceElement = (directory==null ? inModel.getDataPackage(element) : directory.getNamespaceElement(element));

                if (namespaceElement==null)
                  {
                    if (directory==null && element.endsWith(":"))
                      element += "\\";

                    MIRFileDirectory newDirectory = new MIRFileDirectory();
                    newDirectory.setName(element);

                    if (directory==null)
                      inModel.addDataPackage(newDirectory);
                    else
                      directory.addNamespaceElement(newDirectory);

                    directory = newDirectory;
                  }
                else
                  if (namespaceElement.isInstanceOf((short)207))
                    directory = (MIRFileDirectory)namespaceElement;
              }

        // if path is empty find or create only one data package for top namespaces
        if (directory==null)
          {
            MIRNamespaceElement namespaceElement = inModel.getDataPackage("");

            if (namespaceElement!=null && namespaceElement.isInstanceOf((short)207))
              directory = (MIRFileDirectory)namespaceElement;

            if (directory==null)
              {
                directory = new MIRFileDirectory();
                inModel.addDataPackageUniqueName(directory);
              }
          }

        return directory;
      }

    protected void processFileStoreModel(MIRStoreModel inStoreModel) throws MIRException
      {
        if (imvFileDirectory==null || !imvFileDirectory.isEmpty())
          {
            Object[] array = inStoreModel.getDataPackages().toArray();

            for (Object item : array)
              {
                MIRDataPackage dataPackage = (MIRDataPackage)item;
                dataPackage.removeStoreModel();

                // process Name Spaces
                Object[] array1 = dataPackage.getNamespaceElements().toArray();

                for (Object item1 : array1)
                  if (((MIRNamespaceElement)item1).isInstanceOf((short)75))
                    {
                      MIRClassifier mirClassifier = (MIRClassifier)item1;

                      boolean isSlash = (mirClassifier.getName().contains("\\") || mirClassifier.getName().contains("/"));

                      if (isSlash)
                        {
                          int ind = Math.max(mirClassifier.getName().lastIndexOf("/"),mirClassifier.getName().lastIndexOf("\\"));
                          String rightPart = mirClassifier.getName().substring(ind+1);
                          String leftPart = mirClassifier.getName().substring(0,ind);

                          MIRFileDirectory subdirectory = getFileDirectory(inStoreModel,leftPart);
                          if (subdirectory!=null)
                            {
                              mirClassifier.removeNamespace();
                              mirClassifier.setName(rightPart);
                              subdirectory.addNamespaceElement(mirClassifier);
                            }
                        }
                    }

                // process Data Packages

                MIRFileDirectory subdirectory = getFileDirectory(inStoreModel,dataPackage.getName());

                if (subdirectory!=dataPackage)
                  {
                    Object[] array11 = dataPackage.getNamespaceElements().toArray();

                    for (Object item11 : array11)
                      if (((MIRNamespaceElement)item11).isInstanceOf((short)75))
                        {
                          MIRClassifier mirClassifier = (MIRClassifier)item11;
                          mirClassifier.removeNamespace();
                          subdirectory.addNamespaceElementUniqueName(mirClassifier);
                        }
                  }
              }
          }
      }

    /**
     * Removes empty namespace elements and data packages from the store model and,
     * if the model is not empty, factorizes its types and updates its profile and statistics
     * @param inStoreModel Store model
     * @return Returns if store model is empty
     * @exception MIRException Is thrown when the store model can't be processed
     */
    protected boolean processStoreModel(MIRStoreModel inStoreModel) throws MIRException
      {
        boolean isEmpty = true;

        ArrayList<MIRDataPackage> markForDeletion = new ArrayList<MIRDataPackage>();

        // processing Namespace Element to remove empty trees
        for (MIRDataPackage dataPackage : (SortedSet<MIRDataPackage>)(SortedSet)inStoreModel.getDataPackages())
          {
            for (Object item : dataPackage.getNamespaceElements().toArray())
              if (isNamespaceElementEmpty((MIRNamespaceElement)item))
                dataPackage.removeNamespaceElement((MIRNamespaceElement)item);

            for (Object item : dataPackage.getImportedNamespaceElements().toArray())
              if (isNamespaceElementEmpty((MIRNamespaceElement)item))
                dataPackage.removeImportedNamespaceElement((MIRNamespaceElement)item);
          }

        // checking for empty Data Packages
        for (MIRDataPackage dataPackage : (SortedSet<MIRDataPackage>)(SortedSet)inStoreModel.getDataPackages())
          if (dataPackage.getNamespaceElementCount()==0 && dataPackage.getImportedNamespaceElementCount()==0)
            markForDeletion.add(dataPackage);

        // removing Data Packages marked
        for (MIRDataPackage dataPackage : markForDeletion)
          {
            inStoreModel.removeDataPackage(dataPackage);
            dataPackage.delete();
          }

        if (inStoreModel.getDataPackageCount()==0 && inStoreModel.getDesignPackageCount()==0)
          // content is empty
          isEmpty = true;
        else
          {
            MIRTypeLib.factorizeTypes(inStoreModel);

            MIRMetadataOrigin info = inStoreModel.getMetadataOrigin();
            if (info!=null)
              if (info.getProfileId()<=0 || isSummaryProfile())
                info.setProfileId(ProfileIds.META_INTEGRATION_ETL_SUMMARY__DATA_STORE);

            if (etlStat!=null)
              switch (inStoreModel.getStoreType())
                {
                  case 0 :
                    {
                      ObjectCollector tblCntr = new ObjectCollector(new short[]
                        {13});

                      ObjectCollector clmnCntr = new ObjectCollector(new short[]
                        {77});

                      tblCntr.collect(inStoreModel);
                      clmnCntr.collect(inStoreModel);

                      etlStat.incModelCounter("", inStoreModel.getName(), (short)5, tblCntr.getObjects().size());
                      etlStat.incModelCounter("", inStoreModel.getName(), (short)4, clmnCntr.getObjects().size());
                      break;
                    }
                  case 2 :
                    {
                      ObjectCollector flCntr = new ObjectCollector(new short[]
                        {209});

                      ObjectCollector clmnCntr = new ObjectCollector(new short[]
                        {77});


                      flCntr.collect(inStoreModel);
                      clmnCntr.collect(inStoreModel);

                      etlStat.incModelCounter("", inStoreModel.getName(), (short)5, flCntr.getObjects().size());
                      etlStat.incModelCounter("", inStoreModel.getName(), (short)4, clmnCntr.getObjects().size());
                      break;
                    }
                }

            isEmpty = false;
          }

        return isEmpty;
      }


    int imvThreadsCount = 64;
    int imvExecCnt = 0;

    int lclCnt = 0;
    int lclCntCrnt = 0;

    protected DesignProcessor createDesignProcessor(DesignTreeProcessor inProcessor,
                                                    DesignTreeEmbedding inEmbedding,
                                                    TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>> inRuntimeParameters,
                                                    int inEmbeddingId,
                                                    MIRDirectoryStructureModel inDirectory,
                                                    TreeMap<String,MIRStoreModel> inShares,
                                                    MIRDiModel inDiModel,
                                                    CallStackEntry inCallStack)
      {
        return new DesignProcessor(inProcessor,inEmbedding,inRuntimeParameters,inEmbeddingId,inDirectory,inShares,inDiModel,inCallStack);
      }

    protected RuntimeProcessor createRuntimeProcessor(DesignTreeProcessor inProcessor,
                                                      DesignTreeEmbedding inEmbedding,
                                                      TreeMap<MIRDiRuntimeContent,ArrayList<ParamValue>> inRuntimeParameters,
                                                      int inEmbeddingId,
                                                      MIRDirectoryStructureModel inDirectory,
                                                      TreeMap<String,MIRStoreModel> inShares,
                                                      MIRDiDesignContent inContent,
                                                      CallStackEntry inCallStack)
      {
        return new RuntimeProcessor(inProcessor,inEmbedding,inRuntimeParameters,inEmbeddingId,inDirectory,inShares,inContent,inCallStack);
      }
  }
