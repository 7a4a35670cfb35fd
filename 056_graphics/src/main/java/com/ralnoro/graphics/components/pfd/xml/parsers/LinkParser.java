/*
 * Reads and writes links between PFD ports. Reading looks up the fromId and toId attributes in the
 * context, which must already hold the endpoint ports or nodes. It then fills the link passed as
 * present and adds any Buttons child through ButtonParser. Writing gives the link a fresh id when
 * needed, serialises it with its buttons, and records the id against the element's XML text in the
 * context.
 */
package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.xml.GraphParserUtils;

import java.util.Hashtable;

import org.w3c.dom.Element;

public class LinkParser implements ElementParserInterface {
    
    public static final String TAG_NAME = "PFDLink";
    public final String CONFIG = "com/ralnoro/graphics/components/pfd/xml/parsers/config/link.config";
    
    protected PFDElementInfoReader linkInfoReader = null;

    public LinkParser(){
        this(null);
    }
    
    public LinkParser(PropertyInterface pi){
        linkInfoReader = new PFDElementInfoReader(CONFIG);
        linkInfoReader.setInstance(pi);        
    }

    
    @Override
    public Object getFromXML(Hashtable context, Element e, Object present) {
        
        setObject(present);
        
        String id = e.getAttribute("id");
        String fromId = e.getAttribute("fromId");
        String toId = e.getAttribute("toId");
        
        // Endpoints must be parsed before the link; an id missing from the context makes the whole
        // link null.
        Object fromObj = context.get(fromId);
        Object toObj = context.get(toId);
        
        if (id == null || context.contains(id) ||
            fromObj == null || toObj == null){
            return null;
        }
        
        PFDPort fromPort = null;
        
        // A port is used as is, while a node stands for its output port here and for its input
        // port as the target; for example, a fromId naming a port resolves to that port, and a
        // toId naming a node resolves to the node's input port.
        if (fromObj instanceof PFDPort){
            fromPort = (PFDPort)fromObj;
        } else if (fromObj instanceof PFDAbstractNode) {
            fromPort = ((PFDAbstractNode)fromObj).getOutputPort();
        } else {
            return null;
        }
        
        PFDPort toPort = null;
        
        if (toObj instanceof PFDPort){
            toPort = (PFDPort)toObj;
        } else if (toObj instanceof PFDAbstractNode) {
            toPort = ((PFDAbstractNode)toObj).getInputPort();
        } else {
            return null;
        }
        
        // The link comes from the reader's target, which is set from present above, so callers
        // pass in a PFDLink to fill.
        PFDLink link = (PFDLink)getObject();
        
        // The link's control flag follows the source port.
        link.setIsControl(fromPort.isControl());
        link.setFromPort(fromPort);
        link.setToPort(toPort);
        link.setPFDItemId(id);
        
        Element childElement = 
            PFDParserUtils.getChildWithTagName("Buttons", e);
        
        if (childElement != null){
            ButtonParser.initButtonsFromXML(context, childElement, link);
        }
        
        return link;
    }

    @Override
    public Element putToXML(Hashtable context, Object obj) {
        
        if (!(obj instanceof PFDLink)){
            return null;
        }
        
        PFDLink link = (PFDLink)obj;
        

        String id = link.getPFDItemId();
        
        // Runs before the collapsed check, so even a collapsed link that writes nothing can get a
        // new id.
        if (id == null || context.containsKey(id) || context.containsValue(id)){
            link.setPFDItemId(PFDParserUtils.getUniqueID(context));
        }

        if (link.isCollapsed()){
            return null;
        }
        
        Element element = PFDParserUtils.toXML(TAG_NAME, context, obj, linkInfoReader);
        
        // The Buttons child is added only when the link has at least one button.
        if (link.getIndicatorButtons().getNumButtons() > 0) {
            element.appendChild(ButtonParser.getButtonsElement(context, link));
        }

        // The context maps the id to the trimmed XML text, so later writes treat that id as taken.
        context.put(link.getPFDItemId(), GraphParserUtils.toString(element).trim());
        
        return element;
    }
    
    public Object getObject(){
        return linkInfoReader.getXmlTarget();
    }
    
    public boolean setObject(Object obj){
        if (obj != null && obj instanceof PropertyInterface){
            if (linkInfoReader != null) {
                linkInfoReader.setInstance(obj);
            }            
            return true;
        }
        
        return false;
    }


}
