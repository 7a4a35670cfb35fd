package com.ralnoro.servlet.tbeans;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.beans.Util;
import com.ralnoro.util.WriteToPrintWriterInterface;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class BaseTransformation implements TransformationInterface,
                                            RenderableInterface, PropertyChangeSource, WriteToPrintWriterInterface {


    /** Identity variable */
    static final long serialVersionUID = 3378934008687120304L;
    public static final String RB_KEY = "BaseTransformation.";
                                                
    /** Stash for the method to invoke to get the data for this element */
    private Method setMethod;
    private Method getMethod;
    
    /** Servlet HttpServletRequest object data */
    private HttpServletRequest request;
    
    /** Servlet HttpServletResponse object data */
    private HttpServletResponse response;
    
    /** Any extra HTML properties for the component */
    private String customAttributes;
    
    /** A unique identifier for this element. */
    private String id;
    
    
    /** A text description about this tbean transformation **/
    private String  description;
    
    /** Any text you wish to render before the component data */
    private String tagProlog;
    
    /** Any text you wish to render after the component data */
    private String tagEpilog;

    /** Add-ons (e.g. drag and drop) that write their own markup and script after the component */
    private List features = new ArrayList();
    
    
    private String      style;
    private String      styleClass;
    private Locale      locale;
    private Locale      requestLocale;
    private boolean     visible = true;
    private boolean     cleanUpResources;
    private Class[]   pType = null;
    private String    objectDataProperty = null;
    
    /** Used to transform the data before assigning to the component */
    private TransformInterface inputTransform = null;
    private TransformInterface outputTransform = null;
    
    private PropertyChangeSupport propertyChangeSupport = null;
    
    private StringBuffer writeBuffer = null;
    private Object[] arguments;
    
    protected boolean designTime;
    
    /**
     * Default Constructor.
     */
    public BaseTransformation() {
        // Captured once at construction; toString depends on it to decide whether to render.
        setDesignTime( Util.isDesignTime());
        // Set 'cleanUpResources' to true by default
        cleanUpResources = true;
        
    }
    
    protected void setDesignTime( boolean isDesignTime) {
        this.designTime = isDesignTime;
    }
    
    protected boolean isDesignTime() {
        return this.designTime;
    }
    
    /**
     * Unique identifier for this component. Required field.
     *
     * @param  id  The unique client id associated with this
     *             component.
     */
    public void setId(String id) {
        // Fires only on a real change, null included, so repeated sets of the same id stay silent.
        // The event is sent before the field is updated, so a listener reading getId during the
        // event still sees the old value.
        if( ( this.id == null && id != null) || ( this.id != null && (! this.id.equals( id)))) {
            firePropertyChange("id", this.id, id);
        }
    
        this.id = id;
    }
    
    /**
     * Get id associated with this component.
     *
     * @return String The unique identifier used to
     *                identify this object.
     */
    public String getId() {
        return id;
    }
    
    /**
     * Set the name of this component. Required field.
     * This method will set the id associated with this component
     * as well.
     *
     * @param name The name associated with this component.
     */
    public void setName(String name) {
        // The "name" event carries the old id as its old value, since name and id share one field;
        // setId then fires its own "id" event, so listeners see two events for one change.
        if( ( this.id == null && name != null) || ( this.id != null && (! this.id.equals( name)))) {
            firePropertyChange("name", this.id, name);
        }
        this.setId( name);
    }
    
    /**
     * Get the name associated with this component. This method will
     * invoke getId().
     * @return String Associated name of this component.
     */
    public String getName() {
        return this.getId();
    }
    
    /**
     * Set a text description for this web component.
     *
     * @param description description of the component.
     */
    public void setDescription(String description) {
        this.description = description;
    } 
    
    /**
     * Return a text description for the this web component.
     *
     * @return Text description for this web component.
     */
     public String getDescription() {
        return  this.description;
    }
    
    /**
     * The entry point method for use in a servlet container. Stores the
     * request and response and renders to the response writer.
     * @param request <code>HttpServletRequest</code>
     * @param response <code>HttpServletResponse</code>
     * @throws ServletException Servlet Exception
     * @throws IOException General Output Exception
     */
    public void write(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        // Storing the request also records its locale, so locale-dependent properties are updated
        // before rendering begins.
        setRequest(request);
        setResponse(response);
        
        write(response.getWriter());
    }
    
    /**
     * Renders this component to the given writer.
     * @param writer Allows writing of characters to an underlying Stream.
     * @throws IOException General Output Exception
     */
    public void write(Writer writer)
    throws IOException {
        // The wrapper is flushed, not closed, so the caller's writer or stream stays open for
        // later output.
        PrintWriter printWriter = new PrintWriter(writer);
        write(printWriter);
        printWriter.flush();
    }
    
    /**
     * Renders the custom attributes, style and style class of this component.
     * @param printWriter
     */
    public void write(PrintWriter printWriter)
    throws IOException {
        //TODO, may be needed to add a rebuildStyleBuffer to come before use of
        // getWriteBuffer *in case* something was changed by some setter method.
        // If that is the case we must make sure that all those setter methods
        // make whatever they update into a dirty boolean variable. Then check
        // all those dirty boolean variables before using the getWriteBuffer.
        String customAttribs = getCustomAttributes();
        // Each attribute piece starts with a space so the buffer can follow a tag name directly,
        // e.g. style "a:1" and class "b" produce ` style="a:1" class="b"`. Values are written as
        // given, with no quoting or escaping of quotes.
        if(customAttribs != null && customAttribs.length() > 0) {
            getWriteBuffer().append(" ").append(customAttribs);
        }
        
        String myStyle = getStyle();
        if(myStyle != null && myStyle.length() > 0) {
            getWriteBuffer().append(" style=\"").
            append(myStyle).append("\"");
        }
        
        String myStyleClass = getStyleClass();
        if(myStyleClass != null && myStyleClass.length() > 0) {
            getWriteBuffer().append(" class=\"").
            append(myStyleClass).append("\"");
        }
        
        // Nothing is printed when no attribute is set. The buffer is dropped after each call so a
        // second write does not repeat the first call's output.
        if(getWriteBuffer().length() > 0) {
            printWriter.print(getWriteBuffer().toString());
        }
        // clear buffer
        writeBuffer = null;
    }
    
    /**
     * Renders this component to the given output stream.
     * @param outputStream
     * @throws IOException
     */
    public void write(OutputStream outputStream)
    throws IOException {
        PrintWriter printWriter = new PrintWriter(outputStream);
        write(printWriter);
        printWriter.flush();
    }
    
    /**
     * Request the component properties are rendered from.
     * @param request Servlet Request
     */
    public void setRequest(HttpServletRequest request) {
        
        this.request = request;
        
        if (request != null)
            setRequestLocale( request.getLocale());
        
    }
    
    /**
     * Stub Servlet container method, will be presented for use inside only the servlet container.
     * Returns the <code>HttpServletRequest</code> of which this component is part.
     * @return Servlet Request
     */
    public HttpServletRequest getRequest() {
        return request;
    }
    
    /**
     * Stub Servlet container method, will be presented for use  inside only the servlet container.
     * Sets the <code>HttpServletResponse</code> of which this component is part.
     * @param response Servlet Response
     */
    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }
    
    /**
     * Stub Servlet container method, will be presented for use  inside only the servlet container.
     * Returns the <code>HttpServletResponse</code> of which this component is part.
     * @return Servlet Response
     */
    public HttpServletResponse getResponse() {
        return response;
    }
    
    /**
     * Returns a string representation of the data in the object graph
     * for this instance of the transformation.
     *
     * @return String Data rendered into a string.
     */
    public String toString() {
        // At design time the plain object identity is returned, so tools can show the bean without
        // rendering it.
        if (isDesignTime()) {
            return super.toString();
        } else {
            StringWriter writer = new StringWriter();
            
            try {
                // A rendering failure is rethrown unchecked with the original stack, so toString
                // never returns partial output; the error line written to the writer is discarded
                // along with the writer.
                write(writer);
            } catch (Exception ex) {
                writer.write("ERROR: " + ex.getMessage() + "\n");
                RuntimeException e = new RuntimeException( ex.getMessage());
        		e.setStackTrace( ex.getStackTrace());
        		throw e;
            }
            
            return writer.toString();
        }
    }
    
    /**
     * Set the custom attributes to render into this component.
     * @param customAttributes A list of custom 'key=value' pairs
     */
    public void setCustomAttributes(String customAttributes) {
        this.customAttributes = customAttributes;
    }
    
    /**
     * Return any extra information (name=value html attribute pairs)
     * associated with this component.
     * @return String
     */
    public String getCustomAttributes() {
        return customAttributes;
    }
    
    /**
     * Get the tagProlog for this transformation.
     *
     * @return The tag prolog of this transformation.
     */
    public String getTagProlog() {
        return tagProlog;
    }
    
    /**
     * Set the tag prolog for this transformation. The prolog is rendered
     * before any other rendered data.
     *
     * @param tagProlog The tag prolog of this transformation.
     */
    public void setTagProlog(String tagProlog) {
        this.tagProlog = tagProlog;
    }
    
    /**
     * Get the tag epilog for this transformation.
     *
     * @return The tag epilog of this transformation.
     */
    public String getTagEpilog() {
        return tagEpilog;
    }
    
    /**
     * Set the tag epilog for this transformation. This epilog is rendered
     * after any other rendered data.
     *
     * @param tagEpilog The tag Epilog of this transformation.
     */
    public void setTagEpilog(String tagEpilog) {
        this.tagEpilog = tagEpilog;
    }

    /**
     * Get the features of this transformation; add a feature to the list to have it written.
     *
     * @return The live list of features.
     */
    public List getFeatures() {
        return features;
    }

    /**
     * Write each feature of this transformation, in the order added.
     *
     * @param out The writer to write the features to.
     */
    public void writeFeatures(PrintWriter out)
    throws IOException {
        for (int i = 0; i < features.size(); i++) {
            ((WriteToPrintWriterInterface) features.get(i)).write(out);
        }
    }
    
    /**
     * Set the locale for which the component should generate text
     * @param locale Locale
     */
    public void setLocale(Locale locale) {
        
        // Acts only on a real change, null included, so locale-dependent properties are not
        // rebuilt needlessly.
        if (((locale != null) && (!locale.equals(this.locale)))
        || ((this.locale != null)
        && (!this.locale.equals(locale)))) {
            // only call setters if new locale and
            //old locale not same
            if (locale == null){
                // Clearing the locale falls back to the JVM default for dependent properties,
                // skipped only when the old explicit locale already equals that default. The
                // request locale is not consulted here, although getLocale prefers it over the
                // default.
                if (!Locale.getDefault().equals(this.locale)){
                    setLocaleDependentProperties(Locale.getDefault());
                }
            } else {
                setLocaleDependentProperties(locale);
            }
            this.locale = locale;
        }
        
    }
    
    /**
     * Return the locale currently set for this component
     * @return Locale
     */
    public Locale getLocale() {
        
        // Resolution order: explicit locale, then the request's locale, then the JVM default. This
        // method never returns null.
        if (locale == null) {
            return ((getRequestLocale() == null) ? Locale.getDefault() : getRequestLocale());
        } else {
            return locale;
        }
        
    }
    
    /**
     * Update the locale-dependent properties on this component
     * @param locale Locale for which the properties should be set
     */
    protected void setLocaleDependentProperties(Locale locale){}
    
    /**
     * Set the Locale from the request (Request headers), and update any locale-dependent
     * properties that have not been set from a property.
     * @param requestLocale The locale of the current request (from HttpServletRequest)
     */
    protected void setRequestLocale(Locale requestLocale) {
        
        // An explicitly set locale wins, so request locales only drive dependent properties while
        // none is set. The request locale is still recorded either way, so getLocale can use it
        // once the explicit locale is cleared.
        if (locale == null) {
            if (requestLocale == null) {
                if (!Locale.getDefault().equals(this.requestLocale)) {
                    setLocaleDependentProperties(Locale.getDefault());
                }
            } else {
                if (!requestLocale.equals(this.requestLocale)) {
                    setLocaleDependentProperties(requestLocale);
                }
            }
        }
        this.requestLocale = requestLocale;
    }
    
    /**
     * Return the locale of the current request (Request headers)
     * @return Locale Locale from the server
     */
    protected Locale getRequestLocale() {
        return requestLocale;
    }
    
    /**
     * Set the style associated with this component (i.e. border:solid thin,
     * padding:1;)
     *
     * @param style Style Stylesheet property format
     */
    public void setStyle(String style) {
        this.style = style;
    }
    
    /**
     * Set the style class associated with this component (a style classname
     * defined in an external stylesheet).
     *
     * @param styleClass The external stylesheet class name
     */
    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }
    
    /**
     * Return the style associated with this component.
     *
     * @return Style The Stylesheet properties
     */
    public String getStyle() {
        return this.style;
    }
    
    /**
     * Return the style class associated with this component.
     *
     * @return String The external stylesheet class name
     */
    public String getStyleClass() {
        return this.styleClass;
    }
    
    /**
     * Set the single data object to be transformed and rendered to the output
     * stream. If there is an input transformation set then the object may be
     * transformed to another object that is also assignable to this object's
     * object data property before it is transformed by the input transform and
     * assessed for assignability. If there is no input transformation and the
     * objectData is not assignable the object will be transformed to another
     * object (if possible) to which the objectData property is assignable.
     *
     * @param objectData The object containing the data
     */
    public void setObjectData(Object objectData) {
        
        Class[] parms = _getPType();
        // Only a single-parameter setter is driven by objectData. If no property name is set,
        // _getPType returns null and the whole call does nothing; the shared array is also left as
        // it was.
        if ((parms != null) && (parms.length == 1)) {
            if (inputTransform == null) {
                // A boolean setter's parameter type is the primitive class, whose isInstance is
                // false for every object, so a Boolean argument is matched by the primitive's type
                // name instead; reflection unwraps it on invoke.
                if (((parms[0].getName() == "boolean")
                             && (objectData instanceof java.lang.Boolean)) ||
                            (parms[0].isInstance(objectData))) {
                    // Without an input transform, a value already of the setter's parameter type
                    // is passed unchanged and no conversion lookup is made.
                    arguments = getArgumentArray(objectData);
                } else {
                    BaseTransforms transforms = BaseTransforms.defaultInstance;
                    // Otherwise a conversion is looked up in the shared default transform registry
                    // from the value's runtime class to the setter's parameter type. A null
                    // objectData reaches this branch for any parameter type and fails on getClass
                    // with a NullPointerException.
                    if (transforms.isTransformable(objectData.getClass(), parms[0])) {
                        TransformInterface transform =
                                transforms.lookupTransform(objectData.getClass(), parms[0]);
                        try {
                            arguments = getArgumentArray(transform.transform(objectData));
                        } catch (TransformException e) {
                            throw new IllegalArgumentException(
                                RB.getStringResource(RB_KEY, "objectFailed.txt",
                                                     getLocale()));
                        }
                    } else {
                        throw new IllegalArgumentException(
                                RB.getStringResource(RB_KEY, "notTransformable.txt",
                                                     getLocale()));
                    }
                }
            } else if (inputTransform != null) {
                try {
                    arguments = getArgumentArray(inputTransform.transform(objectData));
                } catch (TransformException e) {
                    throw new IllegalArgumentException(
                            RB.getStringResource(RB_KEY, "objectFailed.txt",
                                                 getLocale()));
                }

            }
            
            try {
                Object result = null;
                // The setter is invoked with the shared one-element arguments array; a failure
                // inside the setter itself is reported as methodFailed, not rethrown as its own
                // exception.
                result = _getWriteMethod().invoke(this, arguments);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(
                        RB.getStringResource(RB_KEY, "methodInaccessible.txt",
                                             getLocale()));
            } catch (InvocationTargetException e) {
                throw new IllegalArgumentException(
                        RB.getStringResource(RB_KEY, "methodFailed.txt",
                                             getLocale()));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(
                        RB.getStringResource(RB_KEY, "paramDiffer.txt",
                                             getLocale()));
            }

        }
        
    }
    
    /**
     * Accessor method to return the object data that is to be processed by this
     * component. The objectData is converted according to an outputTransformer
     * if one exists.
     *
     * @return The objectData associated with this component
     */
    public Object getObjectData() {

        // With no property name the method returns that same null field, so callers get null
        // rather than an exception.
        if (objectDataProperty != null) {
            Object result = null;

            try {
                // Passing null as the argument list is read by reflection as an empty list, which
                // matches the property's no-argument getter.
                result = _getReadMethod().invoke(this, null);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(
                        RB.getStringResource(RB_KEY, "methodInaccessible.txt",
                                             getLocale()));
            } catch (InvocationTargetException e) {
                throw new IllegalArgumentException(
                        RB.getStringResource(RB_KEY, "methodFailed.txt",
                                             getLocale()));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(
                        RB.getStringResource(RB_KEY, "paramDiffer.txt",
                                             getLocale()));
            }
            // The output transform is applied to every read, so the stored property value itself
            // is never changed by it.
            if (outputTransform != null) {
                try {
                    result = outputTransform.transform(result);
                } catch (TransformException e) {
                    throw new IllegalArgumentException(
                        RB.getStringResource(RB_KEY, "objectFailed.txt",
                                             getLocale()));
                }
            }
            return result;
        } else
            return objectDataProperty;
    }
    
    /**
     * This identifies the property that manages the data for this component.
     *
     * @param property the property manager of the data for this component
     */
    public void setObjectDataProperty(String property) {
        // The cached getter, setter and parameter types all belong to the old property name and
        // must be dropped together; a null name always clears them, even when already null.
        if ((property == null) || (!property.equals(objectDataProperty))) {
            // clear method cache when property changes
            setMethod = null;
            getMethod = null;
            pType = null;
        }
        objectDataProperty = property;
    }
    
    /**
     * The objectDataProperty is the name of the property that is to be used by
     * this component to obtain the component's data or value.
     *
     * @return String the property that manages this component's data
     */
    public String getObjectDataProperty() {
        return objectDataProperty;
    }

    /**
     * Resolves and caches the setter for objectDataProperty on the runtime class, so a subclass's
     * own properties are found. It caches pType as a side effect so it stays in step with
     * setMethod.
     */
    private Method _getWriteMethod() {
        if ((setMethod == null) && (objectDataProperty != null)) {
            PropertyDescriptor pDesc =
            Util.getPropertyDescriptor(this.getClass(), objectDataProperty);
            if (pDesc == null) {
                throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "noMethod.txt",  getLocale()));
            }
            setMethod = pDesc.getWriteMethod();
            if (setMethod == null) {
                throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "noMethod.txt",  getLocale()));
            }
            pType = setMethod.getParameterTypes();
        }
        return setMethod;
    }
    /**
     * Throws noMethod when the property has no descriptor or is write-only, so getObjectData fails
     * for properties without a getter.
     */
    private Method _getReadMethod() {
        if ((getMethod == null) && (objectDataProperty != null)) {
            PropertyDescriptor pDesc =
            Util.getPropertyDescriptor(this.getClass(), objectDataProperty);
            if (pDesc == null) {
                throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "noMethod.txt",  getLocale()));
            }
            getMethod = pDesc.getReadMethod();
            if (getMethod == null) {
                throw new IllegalArgumentException(
                RB.getStringResource(RB_KEY, "noMethod.txt",  getLocale()));
            }
        }
        return getMethod;
    }

    /**
     * Fills the same caches as _getWriteMethod; whichever runs first resolves the setter and its
     * parameter types, and the other then reuses them.
     */
    private Class[] _getPType() {
        if ((pType == null) && (objectDataProperty != null)) {
            PropertyDescriptor pDesc =
            Util.getPropertyDescriptor(this.getClass(), objectDataProperty);
            if (pDesc == null) {
                throw new IllegalArgumentException(
                RB.getStringResource( RB_KEY, "noMethod.txt",  getLocale()));
            }
            setMethod = pDesc.getWriteMethod();
            if (setMethod == null) {
                throw new IllegalArgumentException(
                RB.getStringResource( RB_KEY, "noMethod.txt",  getLocale()));
            }
            pType = setMethod.getParameterTypes();
        }
        return pType;
    }
    
    /**
     * Sets the input transform. The transform is used immediately as objectData
     * is consumed by this component. The object returned by the input transform
     * should be assignable to the property specified by objectDataProperty.
     *
     * @param inputTransform The transform operation performed prior to setting
     * objectData Except in document related transforms, the transform should
     * operate idempotently (ie. not cause side effects) and should be thread
     * safe
     */
    public void setInputTransform(TransformInterface inputTransform) {
        this.inputTransform = inputTransform;
    }
    
    /**
     * Return the input transformer associated with this component.
     *
     * @return Transform The transform associated with this component
     */
    public TransformInterface getInputTransform() {
        return inputTransform;
    }
    
    /**
     * Sets the output transform. The transform is used immediately as objectData
     * is returned by this component. The input value is obtained by a call the
     * bean property specified by objectDataProperty, and is transformed by the
     * output transform prior to being returned by this component. Except in
     * document related transforms, the transform should operate idempotently
     * (ie. not cause side effects) and should be thread safe. The object accepted
     * by the output transform should be assignable from the property data and
     * the object returned by the output transform should be the desired return value
     *
     * @param outputTransform The transform operation performed just prior to return.
     */
    public void setOutputTransform(TransformInterface outputTransform) {
        this.outputTransform = outputTransform;
    }
    
    /**
     * Return the output transformer associated with this component.
     *
     * @return Transform The transform operation performed just prior to
     * returning data from this component
     */
    public TransformInterface getOutputTransform() {
        return outputTransform;
    }
    
    /**
     * Set the visibility attribute of this component. Passing
     * a value of false will set this component to invisible.
     * @param visible Visibility flag for this component
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    /**
     * Return the visible flag for this component
     * @return boolean The visible flag for this component
     */
    public boolean isVisible() {
        return visible;
    }
    
    /**
     * Set the cleanup resources attribute for this component. To stop the
     * transformation from cleaning up/removing any resources on the call
     * to cleanUpResources() then set this attribute to false. This may be
     * needed if the objectData or objectDataProperty is pointing to a
     * resource that you intend to re-use. By default this is set to TRUE.
     * @param cleanUpResources boolean
     */
    public void setCleanUpResourcesOn(boolean cleanUpResources) {
        this.cleanUpResources = cleanUpResources;
    }
    
    /**
     * Return whether this transform is set to clean-up any resources.
     * @return True or False
     */
    public boolean isCleanUpResourcesOn() {
        return this.cleanUpResources;
    }
    
    /**
     * This method registers a bound property listener on this component.
     * Property listeners will be informed of changes to the properties of this
     * component.
     *
     * @param listener Property Change Listener
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        getPropertyChangeSupport().addPropertyChangeListener(listener);
    }
    
    /**
     * Remove a property change listener from this component.
     *
     * @param listener The listener to remove
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        // Removing before any listener was added does not create the support object just to remove
        // nothing.
        if (propertyChangeSupport != null) {
            getPropertyChangeSupport().removePropertyChangeListener(listener);
        }
    }
    
    /**
     * Adds a property listener for a given property.
     *
     * @param property The property to listen to
     * @param listener The listener to add
     */
    public void addPropertyChangeListener(String property, PropertyChangeListener listener)
    {
        getPropertyChangeSupport().addPropertyChangeListener(property, listener);
    }
    
    /**
     * Remove a property listener for a given property.
     *
     * @param property The property listened to
     * @param listener The listener to remove
     */
    public void removePropertyChangeListener(String property, PropertyChangeListener listener)
    {
        // Removal for a property with no registered listeners is skipped, which also avoids
        // creating the support object.
        if (hasListeners(property)){
            getPropertyChangeSupport().removePropertyChangeListener(property, listener);
        }
    }
    
    /**
     * This method fires a PropertyChange event to listeners on this
     * component. It is called by subclasses when changes need to
     * be communicated to listeners.
     *
     * @param property Particular Property Name
     * @param oldValue Old Property Value
     * @param newValue New Property Value
     */
    public void firePropertyChange(String property, Object oldValue,
                                   Object newValue) {
        
        getPropertyChangeSupport().firePropertyChange(property, oldValue,
                                                      newValue);
    }
    
    /**
     * @param property Particular Property Name
     * @param oldValue Old Property Value
     * @param newValue New Property Value
     */
    public void firePropertyChange(String property, int oldValue,
                                   int newValue) {
        getPropertyChangeSupport().firePropertyChange(property, oldValue, newValue);
    }
    
    /**
     * @param property Particular Property Name
     * @param oldValue Old Property Value
     * @param newValue New Property Value
     */
    public void firePropertyChange(String property, boolean oldValue,
                                   boolean newValue) {
        getPropertyChangeSupport().firePropertyChange(property, oldValue, newValue);
    }
    
    /**
     * An event object fired before any listener exists is dropped, unlike the value-based
     * overloads, which create the support object on first use.
     */
    public void firePropertyChange(PropertyChangeEvent event){
        if (propertyChangeSupport != null){
            getPropertyChangeSupport().firePropertyChange(event);
        }        
    }
    
    /**
     * @param propertyName The property to check
     * @return Whether any listeners are registered for the property
     */
    public boolean hasListeners(String propertyName){
        if (propertyChangeSupport == null){
            return false;
        } else {
            return getPropertyChangeSupport().hasListeners(propertyName);
        }
    }
    
    /**
     * Created lazily so components without listeners never allocate one; events are sourced from
     * this component.
     */
    private PropertyChangeSupport getPropertyChangeSupport() {
        if(propertyChangeSupport == null) {
            propertyChangeSupport = new PropertyChangeSupport(this);
        }
        return propertyChangeSupport;
    }
    
    
    /**
     * Use this method to clean-up and release any resources. If you write to
     * a buffer consider setting the buffer to null and call the garbage collectors.
     */
    public void cleanUpResources() {
        // With cleanup turned off the request and response stay attached, and so does the recorded
        // request locale, which setRequest(null) would otherwise leave untouched anyway.
        if (isCleanUpResourcesOn()) {
            setRequest(null);
            setResponse(null);           
        }
    }
    
    /**
     * Created on demand and released after each write, so an idle component holds no buffer.
     */
    private StringBuffer getWriteBuffer() {
        if(writeBuffer == null) {
            writeBuffer = new StringBuffer();
        }
        return writeBuffer;
    }
    
    /**
     * Reuses one array per instance, so arguments[0] keeps the last value passed, and two threads
     * setting objectData on one instance would overwrite each other's value.
     */
    private Object[] getArgumentArray( Object ob){
        if (arguments==null)
            arguments= new Object[1];
        
        arguments[0]=ob;
        return arguments;
    }
}
