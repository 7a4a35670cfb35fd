/*
 * Holds one renderer entry, a pair of trimmed class names (rendered and rendering) plus a uid, and
 * lets the logging configuration check two entries for conflict, merge or replace one with
 * another, and write it out as a DOM element. The uid identifies the entry as a consumed resource
 * but plays no part in equals, hashCode or conflict checks, which look only at the two class
 * names.
 */
package com.ralnoro.services.logging;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

public final class Renderer implements Cloneable, ConsumedResourceInterface {

    public static final String ELEMENTNAME = "Renderer";
    public static final String ATTRIBUTE_UID = "uid";
    public static final String ATTRIBUTE_RENDEREDCLASS = "renderedClass";
    public static final String ATTRIBUTE_RENDERINGCLASS = "renderingClass";
    public static final String PROPERTYNAME_RENDEREDCLASS = "renderedClass";
    public static final String PROPERTYNAME_RENDERINGCLASS = "renderingClass";

    /**
     * Set from GUID.newGUID() on construction and only replaced by the three-argument constructor,
     * so every instance has an id.
     */
    private String _uid;
    private volatile String _renderedClass;
    private volatile String _renderingClass;
    
    /**
     * Seed value that hashCode XORs the class-name hashes into.
     */
    private static final int PRIME_NUMBER = 31;

    
    public Renderer(){
        _uid = GUID.newGUID();
    }
    
    public Renderer(String renderedClass, String renderingClass){
        this();
        setRenderedClass(renderedClass);
        setRenderingClass(renderingClass);
    }
    
    public Renderer(String uid, String renderedClass, String renderingClass){
        this(renderedClass, renderingClass);
        // A null or empty uid keeps the freshly generated one instead of storing a blank id.
        if (uid != null && uid.length() > 0){
            _uid = uid;
        }
    }

    public String getUID(){
        return _uid;
    }
    
    public String getRenderedClass() {
        return _renderedClass;
    }
    
    public void setRenderedClass(String renderedClass) {
        // Null is ignored, so a field once set can never be cleared back to null; surrounding
        // spaces are trimmed, so "  a.B  " is stored as "a.B".
        if (renderedClass != null){
            _renderedClass = renderedClass.trim();
        }
    }
    
    public String getRenderingClass() {
        return _renderingClass;
    }
    
    public void setRenderingClass(String renderingClass) {
        if (renderingClass != null){
            _renderingClass = renderingClass.trim();
        }
    }



    boolean hasConflict(Renderer other) {

        boolean isEqual = false;

        if (this == other) {
            isEqual = true;
            
        } else {
            String otherRenderingClass = other.getRenderingClass();

            // Rendered classes must match, and an empty or null rendering class on either side
            // counts as matching any other; for example, ("a.B", "") against ("a.B", "x.Y") is no
            // conflict, while ("a.B", "x.Y") against ("a.B", "p.Q") is checked with Strings.equal.
            isEqual = Strings.equal(other.getRenderedClass(), this.getRenderedClass(), false, false)
                    && ("".equals(otherRenderingClass)
                            || otherRenderingClass == null
                            || _renderingClass == null
                            || "".equals(_renderingClass)
                            || Strings.equal(otherRenderingClass, _renderingClass, false, false));
        }

        return !isEqual;
    }



    void merge(Renderer newRenderer) {

        if (newRenderer != null) {

            String value = newRenderer.getRenderedClass();
            if (value != null) {
                setRenderedClass(value);
            }

            value = newRenderer.getRenderingClass();
            // An empty rendering class never overwrites an existing one, but "  " passes this
            // check and is trimmed to "" by the setter.
            if (value != null && !"".equals(value)) {
                setRenderingClass(value);
            }
        }
    }



    void replace(Renderer newRenderer) {

        if (newRenderer != null) {
            // Because the setters ignore null, any null field in newRenderer leaves this
            // renderer's value in place.
            setRenderedClass(newRenderer.getRenderedClass());
            setRenderingClass(newRenderer.getRenderingClass());
        }
    }



    DocumentFragment newDocumentFragment(Document document) {
        return newDocumentFragment(document, this);
    }

    
    
    static DocumentFragment newDocumentFragment(Document document, Renderer renderer) {

        DocumentFragment documentFragment = null;

        // Returns null when either argument is null, so callers must check before appending the
        // fragment.
        if (document != null && renderer != null) {

            documentFragment = document.createDocumentFragment();

            Element elementRenderer = document.createElement(ELEMENTNAME);
            elementRenderer.setAttribute(ATTRIBUTE_UID, renderer.getUID());
            elementRenderer.setAttribute(ATTRIBUTE_RENDEREDCLASS, renderer.getRenderedClass());
            elementRenderer.setAttribute(ATTRIBUTE_RENDERINGCLASS, renderer.getRenderingClass());
            
            documentFragment.appendChild(elementRenderer);
        }

        return documentFragment;
    }
    
    



    // //////////////////////////////////////
    // Realizations of Object's methods //
    // //////////////////////////////////////

    public boolean equals(Object obj) {

        boolean isEqual = false;
        if (this == obj){
            isEqual = true;
            
        } else if (obj == null){
            isEqual = false;
            
        } else {
            try {

                // A non-Renderer argument fails this cast and is treated as not equal through the
                // catch below.
                Renderer renderer = (Renderer) obj;
                isEqual = Strings.equal(_renderedClass, renderer.getRenderedClass(), false, false)
                            && Strings.equal(_renderingClass, renderer.getRenderingClass(), false, false);
                
            } catch(ClassCastException e) {
                isEqual = false;
            }
        }

        return isEqual;
    }
    
    
    /**
     * Uses the same two fields as equals, so equal renderers hash alike; XOR ignores order, so
     * ("a", "b") and ("b", "a") get the same hash, and two identical names cancel out to 31.
     */
    public int hashCode(){
        int hashCode = PRIME_NUMBER;
        if (_renderedClass != null){
            hashCode ^= _renderedClass.hashCode();
        }
            
        if (_renderingClass != null){
            hashCode ^= _renderingClass.hashCode();
        }
        
        return hashCode;
    }

    
    public Object clone() throws CloneNotSupportedException {
        // Field-by-field copy, so the clone keeps the same uid as the original.
        Renderer renderer = (Renderer)super.clone();
        return renderer;
    }

    
    ////////////////////////////////////////////////
    // ConsumedResourceInterface implementation //
    ////////////////////////////////////////////////
    
    public String getResourceID(){
        return _uid;
    }    
    
    public String getResourceValue(){
        // The rendered class name serves as the value reported to resource consumers.
        return _renderedClass;
    }
    
    public String getLocalizedResourceType() {
        return RB.getStringResource("Renderer.resourceType.txt");
    }

    
    public String getLocalizedResourceTypeAndValue() {
        return Message.format(RB.getResources(), 
                "ResourceTypeValue.renderer.fmt.txt", getLocalizedResourceType(), getResourceValue());
    }

    
    public String getResourceType(){
        return ELEMENTNAME;
    }    
    
    public int getResourceTypeCode(){
        return ResourceTypeConstants.CODE_RENDERER;
    }
    
    public boolean isRequired() {
        return false;
    }

    
    //////////////////////////////////
    // Implementation of Debugging //
    //////////////////////////////////
    
    public String toString() {
    
        StringBuffer sb = new StringBuffer(super.toString());
        sb.append("[renderedClass=");
        sb.append(_renderedClass);
        sb.append("][renderingClass=");
        sb.append(_renderingClass);
        sb.append(']');
        
        return sb.toString();
    }

}
