/*
 * Reads and writes collapsible node groups, whose XML lists the ids of member items in GroupItems
 * children. Reading resolves each id through the context table, which maps ids to items already
 * parsed. A member that is itself a group not yet parsed can be taken from a static list of
 * deferred group elements and parsed recursively. parseGroups later drains that list, so callers
 * add deferred elements with addToUnparsedGroupList before calling it. Writing records each
 * group's id against its serialised XML in the context.
 */
package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.pfd.PFDCollapsableNodeGroup;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.xml.GraphParserUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GroupParser implements ElementParserInterface {
    
    public static final String TAG_NAME = "PFDGroup";
    public final String CONFIG = "com/ralnoro/graphics/components/pfd/xml/parsers/config/group.config";
    
    protected PFDElementInfoReader groupInfoReader = null;

    public GroupParser(){
        this(null);
    }
    
    public GroupParser(PropertyInterface pi){
        groupInfoReader = new PFDElementInfoReader(CONFIG);
        groupInfoReader.setInstance(pi);        
    }

    /**
     * Shared across all instances: maps a group's id attribute to its element until the group is
     * parsed; null means nothing is pending.
     */
    private static Hashtable unparsedGroupList = null;
    
    public static boolean hasUnparsedGroups(){
        if (unparsedGroupList == null || unparsedGroupList.size() == 0){
            return false;
        }
        return true;
    }
    
    public static void addToUnparsedGroupList(Element toReParse){
        if (unparsedGroupList == null){
            unparsedGroupList = new Hashtable();
        }

        // A second element with the same id replaces the first.
        unparsedGroupList.put(toReParse.getAttribute("id"), toReParse);
        
    }
    
    public void parseGroups(Hashtable context){
                
        // Reads the list without a null check, so addToUnparsedGroupList must have run since the
        // last call, which sets the list back to null at the end; ids already present as context
        // keys were parsed earlier, for example as nested members, and are skipped.
        Enumeration ids = unparsedGroupList.keys();
        Element unparsedGroup = null;
        Object id = null;
        
        while (ids.hasMoreElements()){
            id = ids.nextElement();
            if (context.containsKey(id)){
                continue;
            }
            
            unparsedGroup = (Element)unparsedGroupList.get(id);
            
            getFromXML(context, unparsedGroup, null);
            unparsedGroupList.remove(id);
            
        }
        
        unparsedGroupList = null;
    }
    
    @Override
    public Object getFromXML(Hashtable context, Element e, Object present) {
        
        setObject(present);
        
        // An element without an id, or a missing context, gives null.
        if (e == null || e.getAttribute("id").equals("") ||
            context == null || context.contains(e.getAttribute("id"))){
            return null;
        }
        
        Element groupItemsElement = PFDParserUtils.getChildWithTagName("GroupItems", e);
        
        if (groupItemsElement == null){
            return null;
        }
        
        NodeList groupItems = groupItemsElement.getChildNodes();
        Element groupItemElement = null;
        int numberOfChildren = groupItems.getLength();
        Vector parsedGroupItems = new Vector();
        Vector parsedGroupItemIDs = new Vector();
        
        // Only element children tagged GroupItem, in any letter case, count as members, and each
        // one's text is the member's id.
        for (int i = 0; i < numberOfChildren; i++){
            if (groupItems.item(i).getNodeType() != Node.ELEMENT_NODE){
                continue;
            }
            
            groupItemElement = (Element)groupItems.item(i);
            
            if (!groupItemElement.getTagName().equalsIgnoreCase("GroupItem")){
                continue;
            }
            
            String groupItemID = groupItemElement.getTextContent(); 
            
            Object pfdItem = context.get(groupItemID);
            
            if (pfdItem == null){
                // For example, if the GroupItem text is pfdItem6 and the context has no entry for
                // it yet, a deferred group with that id is removed from the list and parsed first;
                // if none is found, the whole group fails with null.
                pfdItem = unparsedGroupList == null ? null : unparsedGroupList.remove(groupItemID);
                
                if (pfdItem == null){
                    return null;
                }
                
                pfdItem = getFromXML(context, (Element)pfdItem, groupInfoReader);
                
                if (pfdItem == null){
                    return null;
                }
            }

            parsedGroupItemIDs.add(groupItemID);
            parsedGroupItems.add(pfdItem);
            
        }
        
        // Members leave the context once the group owns them, so the table then maps the group's
        // id instead of each member's.
        for (int i = 0; i < parsedGroupItemIDs.size(); i++){
            context.remove(parsedGroupItemIDs.get(i));
        }
        
        PFDCollapsableNodeGroup group = PFDCollapsableNodeGroup.createGroup(parsedGroupItems);
        
        setObject(group);
        
        // Runs after createGroup, so the config attributes are applied to the new group rather
        // than to the earlier target.
        PFDParserUtils.parseElement(context, e, groupInfoReader);
        
        if (context != null && getObject() != null){
            context.put(group.getPFDItemId(), group);
        }
        
        return group;
    }

    @Override
    public Element putToXML(Hashtable context, Object obj) {
        
        if (!(obj instanceof PFDCollapsableNodeGroup) || context == null){
            return null;
        }
        
        PFDCollapsableNodeGroup group = (PFDCollapsableNodeGroup)obj;
        
        int numberOfGroupItems = group.getGroupPrimitiveCount();
        
        // A group with no members writes nothing.
        if (numberOfGroupItems <= 0){
            return null;
        }
            
        Element groupItemElement = null;
        
        Element groupItemsElement = PFDParserUtils.newElement(context, "GroupItems");
        
        for (int i = 0; i < numberOfGroupItems; i++){
            
            groupItemElement = PFDParserUtils.newElement(context, "GroupItem");
            groupItemElement.setTextContent(group.getGroupPrimitive(i).getPFDItemId());
            groupItemsElement.appendChild(groupItemElement);
            
        }
                
        String id = group.getPFDItemId();
        
        // A missing id, or one already used as a key or value in the context, is replaced with a
        // fresh one before serialising, so the written element and the context entry agree.
        if (id == null || context.containsKey(id) || context.containsValue(id)){
            group.setPFDItemId(PFDParserUtils.getUniqueID(context));
        }
                
        
        Element returnElement = PFDParserUtils.toXML(TAG_NAME, context, group, groupInfoReader);
        
        returnElement.appendChild(groupItemsElement);

        // The context maps the id to the trimmed XML text of the element.
        context.put(group.getPFDItemId(), GraphParserUtils.toString(returnElement).trim());
        
        return returnElement;
    }

    public Object getObject(){
        return groupInfoReader.getXmlTarget();
    }
    
    public boolean setObject(Object obj){
        if (obj != null && obj instanceof PropertyInterface){
            if (groupInfoReader != null) {
                groupInfoReader.setInstance(obj);
            }            
            return true;
        }
        
        return false;
    }


    
}
