/*
 * Reads and writes a layout strategy's properties for the Layout element through a
 * PFDElementInfoReader configured from the layout config resource. Reading fills the object passed
 * as present, or a new LayeredLayoutStrategy when none is given, and returns the reader's target;
 * writing accepts any LayoutStrategyInterface.
 */
package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.util.layout.LayeredLayoutStrategy;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;

import java.util.Hashtable;

import org.w3c.dom.Element;

public class LayoutParser implements ElementParserInterface {
    
    public static final String TAG_NAME = "Layout";
    public final String CONFIG = "com/ralnoro/graphics/components/pfd/xml/parsers/config/layout.config";
    
    protected PFDElementInfoReader layoutInfoReader = null;

    public LayoutParser(){
        this(null);
    }
    
    public LayoutParser(PropertyInterface pi){
        layoutInfoReader = new PFDElementInfoReader(CONFIG);
        layoutInfoReader.setInstance(pi);        
    }

    
    @Override
    public Object getFromXML(Hashtable context, Element e, Object present) {
        // setObject does not install a present object that is not a PropertyInterface, so the
        // reader keeps its previous target, and that target is what gets filled and returned.
        if (present != null){
            setObject(present);
        } else {
            setObject(new LayeredLayoutStrategy());
        }

        PFDParserUtils.parseElement(context, e, layoutInfoReader);
        
        return getObject();
    }

    @Override
    public Element putToXML(Hashtable context, Object obj) {
        
        if (!(obj instanceof LayoutStrategyInterface)){
            return null;
        }
        
        LayoutStrategyInterface layout = (LayoutStrategyInterface)obj;
        
        Element layoutElement = PFDParserUtils.toXML(TAG_NAME, context, layout, layoutInfoReader);
        
        return layoutElement;

    }

    public Object getObject(){
        return layoutInfoReader.getXmlTarget();
    }
    
    /**
     * Accepts only PropertyInterface objects and returns true for them even when no reader exists.
     */
    public boolean setObject(Object obj){
        if (obj != null && obj instanceof PropertyInterface){
            if (layoutInfoReader != null) {
                layoutInfoReader.setInstance(obj);
            }            
            return true;
        }
        
        return false;
    }
}
