package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A Flow is a type of ExecutionItem. 
 * getSubItems method returns all immediate sub items of a flow.
 * getRequiredSubItems() returns the IDs of the items required for the
 *  flow to be considered done.
 *  
 *  Flow contains sub items (jobs and flows) which are of type ExecutionItem.
 */
public class Flow extends ExecutionItem {
    // Metadata
    static final String XML_Flow_Tag = "Flow";
    static final String XML_SubItems_Tag = "SubItems";
    static final String XML_KillRemainingItems_Tag = "KillRemainingItems";
    static final String XML_AllMustComplete_Tag = "AllMustComplete";
    static final String XML_RequiredItems_Tag = "RequiredItems";

    private List mSubItems;
    private List mRequiredSubItems;
    private boolean mAllMustComplete;
    private boolean mKillRunningItemsWhenComplete;

    public Flow(ClientLogger logger) {
        super(logger);
        mSubItems = new ArrayList();
        mKillRunningItemsWhenComplete = false;
        // Null means the flow has no completion condition; setCompletionCondition() replaces it
        // with a list, which may be empty.
        mRequiredSubItems = null;
        mAllMustComplete = true;
    }

    /**
     * Return all of the sub items, i.e., ExecutionItems, of this Flow.
     * This includes both Jobs and Flows.
     * @return java.util.List
     */
    public List getSubItems(){
        // The live list is returned, so a caller that changes it changes this flow.
        return mSubItems;
    }

    /**
     * Add an item to the list of sub items of this Flow.
     * @param item An ExecutionItem that is immediately below this Flow.
     */
    public void addSubItem(ExecutionItem item){
        if(item != null) mSubItems.add(item);
    }

    /**
     * Remove an item from the list of sub items of this Flow.
     * @param item An ExecutionItem that is immediately below this Flow.
     */
    public void removeSubItem(ExecutionItem item){
        if(item != null) mSubItems.remove(item);
    }

    /**
     * @return the list of unique IDs of the sub items required for the flow
     * to be done, or null if there is no completion condition.
     */
    public List getRequiredSubItems(){
        return mRequiredSubItems;
    }

    public boolean getAllMustComplete() {
    	return mAllMustComplete;
    }
    
    /**
     * @param executionItems List of ExecutionItems or item IDs to check for completion.
     * @param all If this value is true, then all required items must run to COMPLETE.
     */
    public void setCompletionCondition(List executionItems, boolean all){
        // Always a fresh list, so a null argument gives an empty condition rather than none.
        mRequiredSubItems = new ArrayList();
        if(executionItems != null){
            Iterator iter = executionItems.iterator();
            while(iter.hasNext()){
            	Object item = iter.next();
            	// Items are kept as unique IDs; elements that are neither ExecutionItem nor String
            	// are silently dropped.
            	if (item instanceof ExecutionItem) {
            		mRequiredSubItems.add(((ExecutionItem)item).getUniqueID());
            	} else if (item instanceof String) {
            		mRequiredSubItems.add(item);	
            	}
            }
        }
        mAllMustComplete = all;
    }

    public void removeCompletionCondition(){
        mRequiredSubItems = null;
        // Clearing the condition also resets the flag to false, while the constructor starts it at
        // true.
        mAllMustComplete = false;
    }

    public void setKillRunningItemsWhenComplete(boolean kill){
        mKillRunningItemsWhenComplete = kill;
    }

    public boolean getKillRunningItemsWhenComplete(){
        return mKillRunningItemsWhenComplete;
    }

    public void serialize(BufferedWriter writer) throws IOException{
        // open a flow tag with all of it's attributes
        writer.write("<" + XML_Flow_Tag + " ");

        injectAttributeXML(writer);
        writer.write(">");
        writer.newLine();
        injectTagXML(writer);

        writer.write("</" + XML_Flow_Tag + ">");
        writer.newLine();
    }

    public Flow copy(boolean copySubItems) {
        Flow tempFlow = new Flow(mLogger);
        tempFlow.copyFrom(this, copySubItems);
        return tempFlow;
    }

    public void copyFrom(Flow flow, boolean copySubItems) {
    	super.copyFrom(flow);
        // When copySubItems is false the copy ends with no sub items, not with links to the
        // source's items.
        mSubItems.clear();
        if(copySubItems){
            Iterator iter = flow.mSubItems.iterator();
            while (iter.hasNext()) {
                ExecutionItem item = (ExecutionItem)iter.next();
                if (item instanceof Flow) {
                    // Nested flows are deep-copied recursively; sub items that are neither Flow
                    // nor Job are left out.
                    Flow tempFlow = ((Flow) item).copy(true);
                    mSubItems.add(tempFlow);
                } else if (item instanceof Job) {
                    Job tempJob = ((Job) item).copy();
                    mSubItems.add(tempJob);
                }
            }
        } // copySubItems
        mKillRunningItemsWhenComplete = flow.mKillRunningItemsWhenComplete;
        mAllMustComplete = flow.mAllMustComplete;

        if(flow.mRequiredSubItems == null){
            mRequiredSubItems = null;
        } else {
            // A separate list is made so that changing the copy's required IDs does not change the
            // source; the ID strings themselves are shared.
            mRequiredSubItems = new ArrayList();
            mRequiredSubItems.addAll(flow.mRequiredSubItems);
        }
    }	

    public void injectAttributeXML(BufferedWriter writer) throws IOException{
        // The attributes of this class come before the base attributes, and the whole list ends up
        // inside the opening Flow tag.
        writer.write(XML_KillRemainingItems_Tag + "=\"" + mKillRunningItemsWhenComplete);
        writer.write("\" ");
        writer.write(XML_AllMustComplete_Tag + "=\"" + mAllMustComplete);
        writer.write("\" ");
        super.injectAttributeXML(writer);
    }

    public void injectTagXML(BufferedWriter writer) throws IOException{
        // the sub items of the flow should be contained under a tag
        // called SubItems.

        if(mSubItems.size() > 0){
            writer.write("<" + XML_SubItems_Tag + ">");
            Iterator iter = mSubItems.iterator();
            while(iter.hasNext()){
                ExecutionItem runItem = (ExecutionItem) iter.next();
                if(runItem instanceof Job){
                    Job job = (Job) runItem;
                    job.serialize(writer);

                } else if(runItem instanceof Flow){
                    Flow flow = (Flow) runItem;
                    flow.serialize(writer);
                }
            }
            writer.write("</" + XML_SubItems_Tag + ">");
            writer.newLine();
        } // if there are sub-items to serialize			

        // The IDs are written one per line, which is what processFlowTag() splits on. An ID that
        // contains a newline would not read back as one ID.
        if((mRequiredSubItems != null) && (mRequiredSubItems.size() > 0)){            
            writer.write("<" + XML_RequiredItems_Tag + ">");
            // this matches the XML input below, newline delimited item IDs.
            Iterator iter = mRequiredSubItems.iterator();
            while(iter.hasNext()){
                // This cast only works because setCompletionCondition() stores strings alone.
                String itemID = (String)iter.next();
                writer.write(itemID);
                writer.newLine();
            }
            writer.write("</" + XML_RequiredItems_Tag + ">");
            writer.newLine();
        }

        super.injectTagXML(writer);
    }

    /**
     * Puts all the subitems into the flattenedSubItems list..both jobs and flows.
     * @param flattenedSubItems List of ExecutionItems to put the items into.
     */
    void getAllSubItems(List flattenedSubItems) {
        Iterator iter = mSubItems.iterator();
        while (iter.hasNext()) {
            ExecutionItem item = (ExecutionItem)iter.next();
            if (item instanceof Job) {
                flattenedSubItems.add(item);
            } else if (item instanceof Flow) {
                // The flow is added before its own sub items, so the list is in pre-order.
                flattenedSubItems.add(item);
                ((Flow)item).getAllSubItems(flattenedSubItems);
            }

        }
    }

    /**
     * Fills the given flow from its XML node, including nested sub items.
     * @param flow the flow to fill
     * @param flowNode the XML node of the flow
     */
    protected static void processFlowTag(Flow flow, Node flowNode, ClientLogger logger){
        processExecutionItemTag(flow, flowNode);

        NamedNodeMap attributes = flowNode.getAttributes();

        // KillRemainingItems
         Node killNode = attributes.getNamedItem(XML_KillRemainingItems_Tag);
         if(killNode != null)
             flow.setKillRunningItemsWhenComplete(Boolean.valueOf(killNode.getNodeValue()));
          
         Node allMustCompleteNode = attributes.getNamedItem(XML_AllMustComplete_Tag);
         // If the attribute is absent this falls back to false, not to the constructor's true. It
         // only takes effect when a RequiredItems tag is present.
         boolean allMustComplete = false;
         if (allMustCompleteNode != null)
	         allMustComplete = Boolean.valueOf(allMustCompleteNode.getNodeValue()).booleanValue();

         // Sub Items and RequiredItems tag
        NodeList children = flowNode.getChildNodes();
        int listLength = children.getLength();
        for(int i = 0; i < listLength; i++){
            Node child = children.item(i);
            String tagName = child.getNodeName();
            if(tagName.equals(XML_RequiredItems_Tag)){
                String tagValue = getCData(child);
                // Blank lines, such as the one after the final newline written by injectTagXML(),
                // are skipped below.
                String[] requiredItemIDs = tagValue.split("\n");
                List requiredIDs = new ArrayList();
                for (int k = 0; k < requiredItemIDs.length; k++) {
                	if (requiredItemIDs[k].length() > 0) {
                		requiredIDs.add(requiredItemIDs[k]);	
                	}
                }
                // If there is no RequiredItems tag, the condition stays as set by the constructor.
                flow.setCompletionCondition(requiredIDs, allMustComplete);
            } else if(tagName.equals(XML_SubItems_Tag)){
                NodeList subItems = child.getChildNodes();
                int subItemCount = subItems.getLength();
                for(int k = 0; k < subItemCount; k++){
                    Node subItem = subItems.item(k);
                    String itemName = subItem.getNodeName();
                    if(itemName.equals(XML_Flow_Tag)){
                        Flow newFlow = new Flow(logger);
                        processFlowTag(newFlow, subItem, logger);
                        flow.addSubItem(newFlow);
                    } else if(itemName.equals("Job")){
                        Job newJob = new Job(logger);
                        Job.processJobTag(newJob, subItem);
                        flow.addSubItem(newJob);
                    } // if this is a job or flow tag
                } // iterate over all sub items of this flow
             } // if this is a list of sub items
        } // iterate over all children of this tag		
    }
    
    public String toString() {
    	StringWriter sw = new StringWriter();
    	try {
			// The BufferedWriter is flushed before the text is read, so nothing stays in its
			// buffer.
			BufferedWriter bw = new BufferedWriter(sw);
			serialize(bw);
			bw.flush();
			return sw.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
    }
}
