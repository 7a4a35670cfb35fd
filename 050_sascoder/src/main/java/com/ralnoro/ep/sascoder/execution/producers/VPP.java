/*
 * Turns JSON step requests into work orders, each a NameValueCollection naming a processor, for
 * the execution layer. runSASCode and ctk build one SAS-code order from a single step, and ctk
 * first generates the code from a stored task definition through the session TaskService.
 * processFlow, or processFlowFile after loading the flow text from session storage, walks a flow's
 * steps depth-first. It runs each step's producer method by reflection to get that step's single
 * order, and recurses into subflows to record their root and leaf steps. After every step is
 * processed, resolveDependencies adds Dependencies entries by mapping step IDs through IDMap and
 * replacing a subflow with its roots or leaves.
 */
package com.ralnoro.ep.sascoder.execution.producers;

import com.ralnoro.ep.sascoder.execution.ExecutionService;
import com.ralnoro.ep.sascoder.task.TaskService;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.utilities.collections.NameValueCollection;
import com.ralnoro.ep.sascoder.utilities.rmp.Mapper;
import com.ralnoro.ep.sascoder.utilities.xml.XDocument;
import com.ralnoro.ep.sascoder.utilities.xml.XElement;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VPP {

    public static Collection<NameValueCollection> processFlowFile(String json) throws Exception
    {
        Step step = new Step(json);
        // The path parameter names an item in session storage whose text is the process flow JSON
        // itself.
        String path = (String)step.Parameters.get("path");
        String text = Util.getCurrentSession().StorageManager.retrieve(path);
        return processFlow(text);
    }
    
    public static Collection<NameValueCollection> processFlow(String json) throws Exception
    {     
        ProcessFlow pf = new ProcessFlow(json);
       
        ProcessFlowWrapper pfWrapper = new ProcessFlowWrapper();
        
        //Create workorder WorkItem to hold information about this ProcessFlow/Job
        NameValueCollection pfWorkItem = new NameValueCollection();
        pfWorkItem.add("ProcessFlow", "true");
        pfWorkItem.add("Name", pf.Label);
        pfWorkItem.add("ReturnData", pf.ID);
        // The flow's own item is added to JobOrders before any step is processed.
        pfWrapper.JobOrders.add(pfWorkItem);
        
        // Top-level steps get null inbound and outbound lists, since only subflows record root and
        // leaf steps. Dependencies can be resolved only after this whole pass, because a step may
        // depend on one listed later.
        ArrayList<StepWrapper> list = stepsToWrappers(pf.Steps);
        
        //Process JobOrders/Steps
        processSteps(list, pfWrapper, null, null);
        
        //Resolve dependencies for output list
        resolveDependencies(pfWrapper);
        
        return pfWrapper.JobOrders;
    }

    public static Collection<NameValueCollection> runSASCode(String json) throws Exception {

        Collection<NameValueCollection> outData = new ArrayList<NameValueCollection>();
        NameValueCollection nvc = new NameValueCollection();                

        // Any failure while parsing the step or reading its parameters is rethrown with the
        // original exception as cause.
        try 
        {
            Step step = new Step(json);
            
            nvc.add("ReturnData", step.ID);
            nvc.add("JobName", step.Label);
            nvc.add("Processor", "SASCode");
            nvc.add("Code", (String)step.Parameters.get("code"));
            nvc.add("Server", (String)step.Parameters.get("server"));
            // streamLog is optional and is converted with toString rather than cast; when it is
            // absent, no StreamLog key is added.
            if (step.Parameters.get("streamLog") != null)
            {
            	nvc.add("StreamLog", step.Parameters.get("streamLog").toString());
            }
            
            outData.add(nvc);
            
            return outData;
        }
        catch(Exception e)
        {
            throw new Exception("Invalid request for runSASCode producer", e);
        }
    }
    
    public static Collection<NameValueCollection> ctk(String json) throws Exception
    {
        Step step = new Step(json);
        
        String path = (String)step.Parameters.get("path");
        String sasVersion = (String)step.Parameters.get("sasVersion");
        String sasOS = (String)step.Parameters.get("sasOS");
        String sasTable = (String)step.Parameters.get("sasTable");
        String sasServer = (String)step.Parameters.get("server");
        
        // Read task definition (CTK)
        String ctkText = Util.getCurrentSession().StorageManager.retrieve(path);
        
        //Invoke task service to generate SAS code
        TaskService ts = Util.getCurrentSession().TaskService;
        // The returned key identifies the task built from the raw CTK XML, so setParm and
        // generateSASCode must come after this call and use that key.
        String taskKey = ts.createCTMFromRawXML(ctkText, sasVersion, sasOS, sasTable, "DATASOURCE", sasServer);
        ts.setParm(taskKey, "InitializeUI_RunAllDependencies", "InitializeUI_RunAllDependencies");
        String code  = ts.generateSASCode(taskKey, "true");
        
        //Extract executable section from generated source
        XDocument doc = XDocument.load(new StringReader(code));
        // The generated source is XML, and the code to run is the text of the first child element
        // of its first element.
        code = ((XElement)((XElement)doc.elements().get(0)).elements().get(0)).getValue();        
        
        Collection<NameValueCollection> outData = new ArrayList<NameValueCollection>();
        NameValueCollection nvc = new NameValueCollection();                
        
        nvc.add("ReturnData", step.ID);
        nvc.add("JobName", step.Label);
        nvc.add("Processor", "SASCode");
        nvc.add("Code", code);
        // Unlike runSASCode, no StreamLog entry is set here.
        nvc.add("Server", sasServer);
        
        outData.add(nvc);
        
        return outData;
    }
    
    /**
     * Runs processStep on each wrapper in list order. For a subflow's children, it also fills
     * inbound with steps whose Dependencies list is null, and outbound with steps that no sibling
     * depends on. Example: A, then B depending on A, then C depending on A. A is put, then removed
     * on B, then put as null on C, so outbound gets B and C.
     */
    private static void processSteps(ArrayList<StepWrapper> list, ProcessFlowWrapper pfWrapper, ArrayList<StepWrapper> inbound, ArrayList<StepWrapper> outbound) throws Exception
    {
        //Used to track internal leaf nodes (steps no other step depends on)
        HashMap<String, StepWrapper> leafNodes = new HashMap<String, StepWrapper>();

        for(StepWrapper stepWrapper : list)
        {
            // containsKey also holds for a null entry, so a step already named as a dependency by
            // an earlier sibling never becomes a leaf.
            if (!leafNodes.containsKey(stepWrapper.Step.ID))
            {
                leafNodes.put(stepWrapper.Step.ID, stepWrapper);
            }
            
            //If dependencies
            if (stepWrapper.Step.Dependencies != null)
            {
                for(String id : stepWrapper.Step.Dependencies)
                {
                    if (leafNodes.containsKey(id))
                    {
                        // If a later sibling names this ID again, the else branch stores null,
                        // which still keeps the step out of outbound.
                        leafNodes.remove(id);
                    }
                    else
                    {
                        //Set to null to mark as a non-leaf node
                        leafNodes.put(id, null);
                    }
                }
            }
            else if (inbound != null)
            {
                // Only a null Dependencies list makes a root step; an empty list does not.
                inbound.add(stepWrapper);
            }
            
            processStep(stepWrapper, pfWrapper);
        }

        if (outbound != null)
        {
            // HashMap iteration order is unspecified, so the order of leaf steps added to outbound
            // is too.
            for(Map.Entry<String, StepWrapper> mapEntry : leafNodes.entrySet())
            {
                if (mapEntry.getValue() != null)
                {
                    outbound.add(mapEntry.getValue());
                }
            }
        }
    }
    
    private static void processStep(StepWrapper stepWrapper, ProcessFlowWrapper pfWrapper) throws Exception
    {
        // A subflow produces no order of its own. It is only registered in AllSteps so dependency
        // resolution can find it, and its children fill its RootNodes and LeafNodes through the
        // recursive call.
        if (stepWrapper.IsSubflow)
        {
            pfWrapper.AllSteps.put(stepWrapper.Step.ID, stepWrapper);
            
            //Process this flow recursively
            ArrayList<StepWrapper> sublist = stepsToWrappers(stepWrapper.Step.Steps);
            processSteps(sublist, pfWrapper, stepWrapper.RootNodes, stepWrapper.LeafNodes);
        }
        else
        {
            String className = stepWrapper.Step.ProducerClass;
            String methodName = stepWrapper.Step.ProducerMethod;
 
            // Class names outside the producer namespace prefix are rejected as not found before
            // any class is loaded.
            if (!className.startsWith(ExecutionService.c_ProducerNS))
                throw new ClassNotFoundException(className);
            Class<?> cls = Class.forName(className);
            Method method = Mapper.getMethod(cls, methodName);
            // The class needs an accessible no-argument constructor. The method runs on this new
            // instance with the step's producer JSON, and its result must be a collection of
            // NameValueCollection.
            Object instance = cls.newInstance();
            
            Object out = method.invoke(instance, stepWrapper.Step.toProducerJSON());
            
            @SuppressWarnings("unchecked")
			Collection<NameValueCollection> workItems = (Collection<NameValueCollection>)out;
            
            // Each step must map to exactly one order, because dependencies are later attached to
            // that single JobOrder.
            if (workItems.size() !=1)
            {
                throw new Exception("Producer for process flow step must return exactly 1 workorder");
            }
            
            NameValueCollection jobOrder = workItems.toArray(new NameValueCollection[0])[0];
            
            //Default to Net queue
            jobOrder.add("QueueType", "Net");
            
            //set initial job orders
            stepWrapper.JobOrder = jobOrder;
            
            // resolveDependencies later reads AllSteps and IDMap for every non-subflow step that
            // has passed through here.
            pfWrapper.add(stepWrapper);
        }
    }

    @SuppressWarnings("unused")
	private static void cycleCheck(ArrayList<NameValueCollection> jobOrders) throws Exception
    {
        //Pull off head which is process flow
        NameValueCollection pf = jobOrders.remove(0);
        
        HashMap<Integer, Integer> chain = new HashMap<Integer, Integer>();
        
        int id = 0;
        
        while(id < jobOrders.size())
        {
            stepCheck(jobOrders, id++, chain);
            chain.clear();
        }
        
        jobOrders.add(0, pf);
    }

    private static void stepCheck(ArrayList<NameValueCollection> jobOrders, int curID, HashMap<Integer, Integer> chain) throws Exception
    {
        NameValueCollection current = jobOrders.get(curID);
        
        if (chain.containsKey(curID))
        {
            throw new Exception(String.format("Circular dependency detected at step name %s", current.get("jobname")));
        }
        
        String dependencies = current.get("dependencies");
        if (StringUtil.isNullOrEmpty(dependencies))
        {
            return;
        }
        
        String[] list = dependencies.split(",");
        
        for (String depID : list)
        {
            int id = Integer.parseInt(depID);
            chain.put(id, id);
            stepCheck(jobOrders, id, chain);
        }
    }

    /**
     * Each listed dependency ID must be a key in AllSteps. A plain step target adds its IDMap
     * number to this step's order under Dependencies, and a subflow target is replaced by its leaf
     * steps.
     */
    private static void resolveDependencies(ProcessFlowWrapper pfWrapper) throws Exception
    {
        for (StepWrapper curStep : pfWrapper.AllSteps.values())
        {
            //Check if this is a subflow and resolve dependencies
            if (curStep.IsSubflow)
            {
                resolveDependenciesForSubflow(curStep, pfWrapper);
            }
            else if ( curStep.Step.Dependencies != null )
            {
                //For each dependency, find or lookup the required JobOrder
                for (String id : curStep.Step.Dependencies)
                {                    
                    StepWrapper dependency = pfWrapper.AllSteps.get(id);
                    NameValueCollection jobOrder = curStep.JobOrder; 

                    if (dependency.IsSubflow)
                    {
                        resolveSubflowDependency(curStep, dependency, pfWrapper.IDMap);
                    }
                    else
                    {  
                        // Example: if step a was given number 2 in IDMap, a step depending on a
                        // gets Dependencies 2.
                        jobOrder.add("Dependencies", pfWrapper.IDMap.get(id).toString());
                    }
                }
            }
        }
    }
    
    /**
     * Makes curStep wait for the end of a subflow by adding each leaf step's IDMap number and
     * expanding nested subflow leaves recursively. A leaf with no IDMap entry raises an exception.
     * Example: leaves numbered 3 and 4 add Dependencies 3 and 4 to curStep.
     */
    private static void resolveSubflowDependency(StepWrapper curStep, StepWrapper dependency, HashMap<String, Integer> idMap) throws Exception
    {
        //Find leaf nodes for the subflow and add dependencies to each
        for (StepWrapper leaf : dependency.LeafNodes)
        {
            if (leaf.IsSubflow)
            {
                resolveSubflowDependency(curStep, leaf, idMap);
            }
            else if (idMap.containsKey(leaf.Step.ID))
            {
                curStep.JobOrder.add("Dependencies", idMap.get(leaf.Step.ID).toString());
            }
            else
            {
                throw new Exception("Invalid dependency specified in process flow request.");
            }
        }
    }
    
    /**
     * Pushes a subflow's own dependencies down to its root steps, since the subflow has no order
     * to carry them, and does nothing when its Dependencies list is null. Example: subflow S
     * depends on step P, numbered 2, and has roots R1 and R2, so each gets Dependencies 2. A
     * dependency on another subflow adds that subflow's leaf numbers instead.
     */
    private static void resolveDependenciesForSubflow(StepWrapper subFlow, ProcessFlowWrapper pfWrapper) throws Exception
    { 
        if (subFlow.Step.Dependencies != null)
        {
        	for(StepWrapper root : subFlow.RootNodes)
        	{
        	    if (root.IsSubflow)
        	    {
        	        //Pass this subflow's dependencies on to the nested subflow's root nodes
        	        root.Step.Dependencies = subFlow.Step.Dependencies;
        	        resolveDependenciesForSubflow(root, pfWrapper);
        	        // Resetting to an empty list means that when resolveDependencies reaches this
        	        // nested subflow on its own, the outer dependencies are not added a second
        	        // time.
        	        root.Step.Dependencies = new ArrayList<String>();
        	        continue;
        	    }
        	    // Root steps had null Dependencies; an empty list keeps any later visit from
        	    // finding dependency IDs on them.
        	    root.Step.Dependencies = new ArrayList<String>();

                for (String parentID : subFlow.Step.Dependencies)
                {                    
                    StepWrapper dependency = pfWrapper.AllSteps.get(parentID);
 
                    if (dependency.IsSubflow)                        
                    {
                        resolveSubflowDependency(root, dependency, pfWrapper.IDMap);
                    }
                    else
                    {
                        // A root step that went through processStep already has a JobOrder; an
                        // empty one is made only if none was set.
                        if (null == root.JobOrder)
                        {
                            root.JobOrder = new NameValueCollection();
                        }
                        root.JobOrder.add("Dependencies", pfWrapper.IDMap.get(parentID).toString());
                    }
                }
        	}
        }
    }
    
    private static ArrayList<StepWrapper> stepsToWrappers(ArrayList<Step> steps)
    {
        // The list is presized to the step count, and the wrappers keep the input order of the
        // steps.
        ArrayList<StepWrapper> list = new ArrayList<StepWrapper>(steps.size());
        
        for(Step s : steps)
        {
            list.add(new StepWrapper(s));
        }
        
        return list;
    }
}
