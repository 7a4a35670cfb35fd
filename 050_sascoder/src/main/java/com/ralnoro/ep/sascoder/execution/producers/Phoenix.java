/*
 * Turns a process flow request into a flat list of job orders, each a name/value collection.
 * processFlowX parses the XML request and adds one header work item for the flow itself.
 * processSteps and processStep then walk the Step elements recursively, nested subflows included.
 * Each plain step is handed to a producer method loaded by reflection, which must return one job
 * order. Shared maps carry step ids to job-order indexes and subflow ids to their terminal steps,
 * and processFlowX uses them at the end to rewrite dependency ids as indexes.
 */
package com.ralnoro.ep.sascoder.execution.producers;

import com.ralnoro.ep.sascoder.execution.ExecutionService;
import com.ralnoro.ep.sascoder.utilities.FileUtil;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.utilities.collections.NameValueCollection;
import com.ralnoro.ep.sascoder.utilities.collections.StringDictionary;
import com.ralnoro.ep.sascoder.utilities.rmp.Mapper;
import com.ralnoro.ep.sascoder.utilities.xml.XAttribute;
import com.ralnoro.ep.sascoder.utilities.xml.XDocument;
import com.ralnoro.ep.sascoder.utilities.xml.XElement;

import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Phoenix
{
    private static final Logger _logger = Logger.getLogger(Phoenix.class.getName());
    /**
     * Separator for dependency id lists and for the "class,method" Producer value.
     */
    static final String c_CommaSplit = ",";
    /**
     * Tokens that processTempNames compares with the upper-cased "$" name once its numeric end has
     * gone through StringUtil.trimNumericEnd.
     */
    static final String c_LocalFile = "LOCALFILE";
    static final String c_SasFile = "SASFILE";
    static final String c_SasDataset = "SASDATASET";
    
    public static Collection<NameValueCollection> runSASCode(String inData) throws Exception
    {
        
        // Reads the whole JSON flow from a fixed local path and hands the text to
        // VPP.processFlowFile.
        String flowJson  = FileUtil.readAllText("c:\\temp\\PFfromFile.json");
        return VPP.processFlowFile(flowJson);
    }
    
    public static Collection<NameValueCollection> processFlow(String inData) throws Exception
    {
        
        String flowJson  = FileUtil.readAllText("c:\\temp\\PFTest1.json");
        return VPP.processFlowFile(flowJson);
    }

    /**
     * The returned list starts with the flow's own work item, followed by one job order per
     * producer step in document order.
     */
    public static Collection<NameValueCollection> processFlowX(String inData) throws Exception
    {
        Collection<NameValueCollection> jobOrders = new ArrayList<NameValueCollection>();
        try
        {
            XDocument xDoc = new XDocument(inData);
            XElement xRequest = xDoc.element("Request");
            XElement xProcessFlow = xRequest.element("ProcessFlow");
            NameValueCollection pfWorkItem = new NameValueCollection();
            pfWorkItem.add("ProcessFlow", "true");
            // Falls back to the name "ProcessFlow" when the element has no label attribute.
            pfWorkItem.add("Name", xProcessFlow.attribute("label") != null ? xProcessFlow.attribute("label").Value : "ProcessFlow");
            pfWorkItem.add("ReturnData", xProcessFlow.getAttributeValue("id"));
            
            jobOrders.add(pfWorkItem);
    
            // idMap holds step id to step index, which excludes the header item; outboundMap holds
            // subflow step id to the comma-separated ids of its terminal steps.
            HashMap<String,Integer> idMap = new HashMap<String, Integer>();
            HashMap<String,String> outboundMap = new HashMap<String, String>();
            List<XElement> list = xProcessFlow.elements("Step");
            // Top-level steps get no inbound dependencies.
            Phoenix.processSteps(list, null, jobOrders, idMap, outboundMap);
            
            for (NameValueCollection jobOrder : jobOrders)
            {
                if (jobOrder.containsKey("Dependencies"))
                {
                    String[] dependencyList = jobOrder.get("Dependencies").split(c_CommaSplit);
                    // The id list is removed and each id is re-added as its numeric index, so
                    // "A,B" with A at 0 and B at 2 becomes entries "0" and "2".
                    jobOrder.remove("Dependencies");
                    
                    for (String id : dependencyList)
                    {
                        // By now subflow ids have already been replaced by their terminal step
                        // ids, so only an id that matches no producer step reaches this throw.
                        if (!idMap.containsKey(id))
                        {
                            throw new Exception("Invalid dependency specified in process flow request.");
                        }
                        
                        jobOrder.add("Dependencies", idMap.get(id).toString());
                    }
                }
            }
            
            return jobOrders;
        }
        catch (Exception e)
        {
            _logger.error("Exception loading process flow: ", e);
            // Logged here and rethrown unchanged to the caller.
            throw e;
        }
    }
    
    /**
     * Fixed five-job graph whose Dependencies are zero-based indexes into the returned list: jobs
     * 2 and 3 follow job 1, job 4 waits for 2 and 3, and job 5 follows job 4.
     */
    public static Collection<NameValueCollection> pfTest(String inData)
    {
        Collection<NameValueCollection> outData = new ArrayList<NameValueCollection>();
        NameValueCollection nvc = new NameValueCollection();
        nvc.add("JobName", "Step 1");
        nvc.add("Processor", "RandomRunTime");
        nvc.add("MinSeconds", "5");
        nvc.add("MaxSeconds", "20");
        nvc.add("FailSeconds", "21");
        nvc.add("QueueType", "Net");
        outData.add(nvc);
        
        nvc = new NameValueCollection();
        nvc.add("JobName", "Step 2");
        nvc.add("Processor", "RandomRunTime");
        nvc.add("MinSeconds", "5");
        nvc.add("MaxSeconds", "20");
        nvc.add("FailSeconds", "21");
        nvc.add("QueueType", "Net");
        nvc.add("Dependencies", "0");
        outData.add(nvc);
        
        nvc = new NameValueCollection();
        nvc.add("JobName", "Step 3");
        nvc.add("Processor", "RandomRunTime");
        nvc.add("MinSeconds", "5");
        nvc.add("MaxSeconds", "20");
        nvc.add("FailSeconds", "21");
        nvc.add("QueueType", "Net");
        nvc.add("Dependencies", "0");
        outData.add(nvc);
        
        nvc = new NameValueCollection();
        nvc.add("JobName", "Step 4");
        nvc.add("Processor", "RandomRunTime");
        nvc.add("MinSeconds", "5");
        nvc.add("MaxSeconds", "20");
        nvc.add("FailSeconds", "21");
        nvc.add("QueueType", "Net");
        nvc.add("Dependencies", "1,2");
        outData.add(nvc);
        
        nvc = new NameValueCollection();
        nvc.add("JobName", "Step 5");
        nvc.add("Processor", "RandomRunTime");
        nvc.add("MinSeconds", "5");
        nvc.add("MaxSeconds", "20");
        nvc.add("FailSeconds", "31");
        nvc.add("QueueType", "Net");
        nvc.add("Dependencies", "3");
        outData.add(nvc);
        
        return outData;
    }
    
    /**
     * Gives every child whose value starts with "$" a concrete "source" attribute, and reuses one
     * source for all items that share an id.
     */
    private static void processTempNames(StringDictionary map, XElement section)
    {
        List<XElement> xList = section.elements();
        for (XElement xItem : xList)
        {
            String id = null;
            XAttribute xId = xItem.attribute("id");
            if (xId != null)
            {
                id = xId.Value;
            }
            
            String name = xItem.getValue();
            if (name.startsWith("$"))
            {
                String source = "";
                // The first item with a given id decides its source, and later items with that id
                // fall to the branch below.
                if (!map.containsKey(id))
                {
                    String serverName = null;
                    String token = name.toUpperCase().substring(1);
                    token = StringUtil.trimNumericEnd(token);
                    // The patterns hold no regex metacharacters, so each match is a whole-token
                    // equality test.
                    boolean isSasDataset = token.matches(c_SasDataset);
                    boolean isSasFile = token.matches(c_SasFile);
                    boolean isLocalFile = token.matches(c_LocalFile);
                    
                    if (isLocalFile)
                    {
                        // Local temporaries get a unique ".tmp" file under the current session's
                        // temp path, and any source attribute is ignored.
                        source = String.format("%s/%s.tmp", Util.getCurrentSession().StorageManager.TempPath, Util.getUniqueKey(8, false));
                    }
                    else
                    {
                        if (!isSasFile && !isSasDataset)
                        {
                            throw new InvalidParameterException("Unexpected temporary file/dataset specified");
                        }
                        
                        if (xItem.attribute("server") != null)
                        {
                            serverName = xItem.attribute("server").Value;
                        }
    
                        // An explicit source wins, and then no server is needed.
                        if (xItem.attribute("source") != null)
                        {
                            source = xItem.attribute("source").Value;
                        }
                        else
                        {
                            if (StringUtil.isNullOrEmpty(serverName))
                            {
                                throw new InvalidParameterException("Server attribute is required for server temporary file/dataset");
                            }
        
                            // A SAS dataset without a source gets a generated SASUSER library
                            // member, while a SAS file keeps an empty source.
                            if (!isSasFile)
                            {
                                source = String.format("%s.UD%s", "SASUSER", Util.getUniqueKey(8, false));
                            }
                        }
                    }
                    
                    map.add(id, source);
                }
                else
                {
                    if (xItem.attribute("source") != null)
                    {
                        source = xItem.attribute("source").Value;
                    }
                    
                    // A repeated id keeps its own source attribute if it has a non-empty one;
                    // otherwise it takes the source stored for that id.
                    if (StringUtil.isNullOrEmpty(source))
                    {
                        // Default the source value to whatever value was previously defined.
                        source = map.item(id);
                    }
                }
    
                // The resolved source is written back onto the element, replacing or adding the
                // attribute.
                XAttribute xSource = xItem.attribute("source");
                if (xSource != null)
                {
                    xSource.Value = source;
                }
                else
                {
                    xItem.add(new XAttribute("source", source));
                }
            }
        }
    }
    
    /**
     * Emits one newline-terminated SAS LIBNAME statement per entry, for example {"MYLIB":"X1"}
     * gives "LIBNAME MYLIB META LIBID=X1;\n".
     */
    private static String buildLibAssignCode(StringDictionary librefToAssignTable)
    {
        StringBuilder codeBuilder = new StringBuilder();
        for (String libref : librefToAssignTable.getKeys())
        {
            final String libid = librefToAssignTable.item(libref);
            final String assignStatement = String.format("LIBNAME %s META LIBID=%s;\n", libref, libid);
            codeBuilder.append(assignStatement);
        }
        
        return codeBuilder.toString();
    }
    
    /**
     * Returns the ids of the steps in this list that no sibling depends on, or null when there are
     * none.
     */
    private static String processSteps(List<XElement> list, String inbound, Collection<NameValueCollection> jobOrders, HashMap<String, Integer> idMap, HashMap<String, String> outboundMap) throws Exception
    {
        // true means nothing seen so far depends on the step, and false means some step names it
        // as a dependency.
        HashMap<String, Boolean> refMap = new HashMap<String, Boolean>();
        
        for (XElement step : list)
        {
            String stepID = step.attribute("id").Value;
            // A step that an earlier sibling already listed as a dependency stays false.
            if (!refMap.containsKey(stepID))
            {
                refMap.put(stepID, true);
            }
            
            if (step.element("Dependencies") != null)
            {
                // Ids are split without trimming, so they must match step ids exactly.
                String[] ids = step.element("Dependencies").getValue().split(c_CommaSplit);
                for (String id : ids)
                {
                    refMap.put(id, false);
                }
            }
            
            Phoenix.processStep(step, inbound, jobOrders, idMap, outboundMap);
        }
        
        StringBuilder sb = new StringBuilder();
        // HashMap iteration order is unspecified, so the order of the returned ids can vary.
        for (Map.Entry<String, Boolean> entry : refMap.entrySet())
        {
            if (entry.getValue())
            {
                if (sb.length() > 0) sb.append(c_CommaSplit);
                sb.append(entry.getKey());
            }
        }
        
        if (sb.length() > 0)
        {
            // Return the comma-separated ids of the steps no other step depends on.
            return sb.toString();
        }
    
        return null;
    }

    private static void processStep(XElement step, String inbound, Collection<NameValueCollection> jobOrders, HashMap<String, Integer> idMap, HashMap<String, String> outboundMap) throws Exception
    {
        String stepID = step.attribute("id").Value;
        String stepDependencies = step.element("Dependencies") != null ? step.element("Dependencies").getValue() : null;
    
        // A nested flow yields no job order of its own: its steps inherit this step's dependencies
        // as inbound, and its terminal steps are recorded so that later references to this step
        // can be resolved.
        if (step.element("ProcessFlow") != null)
        {
            List<XElement> sublist = step.element("ProcessFlow").elements("Step");
            String outbound = Phoenix.processSteps(sublist, stepDependencies, jobOrders, idMap, outboundMap);
            outboundMap.put(stepID, outbound);
            return;
        }
        
        String producer = step.element("Producer").getValue();
        // The sub-request keeps the step's id attribute and gets copies of its Inputs and Outputs
        // and the flattened children of Parameters.
        XElement xSubRequest = new XElement("Request", step.attribute("id"));
        
        XElement xInputData = step.element("Inputs");
        if (xInputData != null)
        {
            xSubRequest.add(xInputData);
        }
    
        XElement xOutputData = step.element("Outputs");
        if (xOutputData != null)
        {
            xSubRequest.add(xOutputData);
        }
    
        XElement xParameters = step.element("Parameters");
        if (xParameters != null)
        {
            List<XElement> parameters = xParameters.elements();
            for (XElement parameter : parameters)
            {
                xSubRequest.add(parameter);
            }
        }
        
        // Producer must read "fully.qualified.Class,methodName", and a value without a comma fails
        // when tokens[1] is read.
        String[] tokens = producer.split(c_CommaSplit);
        String className = tokens[0].trim();
        String methodName = tokens[1].trim();
    
        // Only classes whose names begin with the producer namespace may be loaded.
        if (!className.startsWith(ExecutionService.c_ProducerNS))
            throw new ClassNotFoundException(className);
        Class<?> cls = Class.forName(className);
        Method method = Mapper.getMethod(cls, methodName);
        // newInstance needs a public no-argument constructor.
        Object instance = cls.newInstance();
        
        Object out = method.invoke(instance, xSubRequest.toString());
        Collection<NameValueCollection> workItems = (Collection<NameValueCollection>)out;
        // Each step must map to exactly one job order so that its index in idMap is well defined.
        if (workItems.size() != 1)
        {
            throw new Exception("Producer for process flow step must return exactly 1 workorder");
        }
    
        NameValueCollection jobOrder = workItems.toArray(new NameValueCollection[0])[0];
        jobOrder.add("QueueType", "Net");
        
        // A step's own dependencies take precedence, and only steps without them inherit the
        // enclosing subflow's inbound dependencies.
        if (stepDependencies == null && inbound != null)
        {
            jobOrder.add("Dependencies", resolveDependencies(inbound, outboundMap));
        }
        else if (stepDependencies != null)
        {
            jobOrder.add("Dependencies", resolveDependencies(stepDependencies, outboundMap));
        }
        
        jobOrders.add(jobOrder);
        // Subtracting 2 discounts the header item: the first step added makes size 2 and gets
        // index 0.
        idMap.put(stepID, jobOrders.size() - 2);
    }
    
    /**
     * Expands subflow ids recursively, for example "A,S" with S mapped to "B,C" gives "A,B,C".
     */
    private static String resolveDependencies(String dependencies, HashMap<String, String> outboundMap)
    {
        String[] ids = dependencies.split(c_CommaSplit);
        StringBuilder sb = new StringBuilder();
        for (String id : ids)
        {
            if (sb.length() > 0)
            {
                sb.append(c_CommaSplit);
            }
            
            if (outboundMap.containsKey(id))
            {
                // Substitute a subflow id with the outbound set of that subflow
                sb.append(resolveDependencies(outboundMap.get(id), outboundMap));
            }
            else
            {
                sb.append(id);
            }
        }
    
        return sb.toString();
    }
}
