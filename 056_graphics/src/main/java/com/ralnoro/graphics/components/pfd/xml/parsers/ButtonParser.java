/*
 * Converts PFD buttons between DOM elements and objects by driving PFDParserUtils with a
 * PFDElementInfoReader built from the button config resource. The reader holds the current target
 * object, so setObject must run before parseElement, and getObject then reads the result back from
 * the reader. The static helpers wrap several buttons in a Buttons element on output, and on input
 * they add the parsed buttons to a parent's indicator button collection.
 */
package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.pfd.PFDAbstractButton;
import com.ralnoro.graphics.components.pfd.PFDButton;
import com.ralnoro.graphics.components.pfd.interfaces.PFDButtonCollection;
import com.ralnoro.graphics.components.pfd.interfaces.PFDButtonCollectionParentInterface;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

public class ButtonParser implements ElementParserInterface {
    
    public static final String TAG_NAME = "Button";
    public final String CONFIG = "com/ralnoro/graphics/components/pfd/xml/parsers/config/button.config";
    
    /**
     * Holds the field mapping from the config and the object currently being read into or written
     * from; every call on this parser instance shares it.
     */
    protected PFDElementInfoReader buttonInfoReader = null;

    public ButtonParser(){
        this(null);
    }
    
    public ButtonParser(PropertyInterface pi){
        buttonInfoReader = new PFDElementInfoReader(CONFIG);
        buttonInfoReader.setInstance(pi);        
    }

    
    @Override
    public Object getFromXML(Hashtable context, Element e, Object present) {
        // Always reads into a fresh button; present is ignored.
        setObject(new PFDButton());
        PFDParserUtils.parseElement(context, e, buttonInfoReader);
        return getObject();
        
    }

    @Override
    public Element putToXML(Hashtable context, Object obj) {
        
        // Non-button objects yield null, which getButtonsElement skips.
        if (!(obj instanceof PFDAbstractButton)){
            return null;
        }
        
        PFDButton button = (PFDButton)obj;
        
        Element e = PFDParserUtils.toXML(TAG_NAME, context, button, buttonInfoReader);
        
        return e;

    }

    public Object getObject(){
        return buttonInfoReader.getXmlTarget();
    }
    
    /**
     * Only non-null PropertyInterface objects become the target and return true; anything else
     * returns false and leaves the previous target in place.
     */
    public boolean setObject(Object obj){
        if (obj != null && obj instanceof PropertyInterface){
            if (buttonInfoReader != null) {
                buttonInfoReader.setInstance(obj);
            }            
            return true;
        }
        
        return false;
    }
    
    public static Element getButtonsElement(Hashtable context, PFDButtonCollectionParentInterface bcpi){
        
        // The Buttons element is returned even when the collection is empty, and buttons that
        // serialise to null are left out.
        Element buttonCollectionElement = PFDParserUtils.newElement(context, "Buttons");
        Element buttonElement = null;
        
        ButtonParser buttonParser = new ButtonParser();
        PFDButtonCollection buttonCollection = bcpi.getIndicatorButtons();
        
        int numButtons = buttonCollection.getNumButtons();
        
        for (int i = 0; i < numButtons; i++){
            buttonElement = buttonParser.putToXML(context, buttonCollection.getButton(i));
            if (buttonElement != null){
                buttonCollectionElement.appendChild(buttonElement);
            }
        }
        
        return buttonCollectionElement;
    }
    
    public static void initButtonsFromXML(Hashtable context, Element e, Object ref){
        
        if (!(ref instanceof PFDButtonCollectionParentInterface)){
            return;
        }
        
        // Each child of e is parsed with a fresh ButtonParser; entries that are not PFDButton
        // instances are dropped below.
        List list = PFDParserUtils.getListFromXML(context, e, new ButtonParser());
        Iterator it = list.iterator();
        PFDButtonCollectionParentInterface bcParent = 
            (PFDButtonCollectionParentInterface)ref;
        
        Object o = null;
        
        while(it.hasNext()){
            o = it.next();
            
            if (o instanceof PFDButton){
                bcParent.getIndicatorButtons().addButton((PFDButton)o);
            }
            
        }
    }

    
}
