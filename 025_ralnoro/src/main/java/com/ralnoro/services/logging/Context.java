package com.ralnoro.services.logging;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * A final class that wraps a context element and its attributes and elements.
 */
public final class Context implements Cloneable, ConsumedResourceInterface {

    // Assorted element and attribute names associated with the Context element.
    public static final String ELEMENTNAME = "LoggingContext";
    public static final String ROOT_ELEMENTNAME = "RootLoggingContext";
    public static final String OUTPUTREF_ELEMENTNAME = "OutputRef";
    public static final String ATTRIBUTE_UID = "uid";
    public static final String ATTRIBUTE_NAME = "name";
    public static final String ATTRIBUTE_PRIORITY = "priority";
    public static final String ATTRIBUTE_CHAINED = "chained";
    public static final String OUTPUTREF_ATTRIBUTE_ID = "outputID";

    // Assorted properties associated with the Context.
    public static final String PROPERTYNAME_NAME = "name";
    public static final String PROPERTYNAME_PRIORITY = "priority";
    public static final String PROPERTYNAME_CHAINED = "chained";
    public static final String PROPERTYNAME_OUTPUTS = "outputs";

    private static final int PRIME_NUMBER = 31;
    private String  _uid = GUID.newGUID();
    private volatile String  _name;
    private volatile String  _priority;
    /**
     * Defaults to "false" so a context built without a chained value still has one; setChained
     * only replaces it with a non-null value.
     */
    private volatile String  _chained = Boolean.FALSE.toString();
    private volatile Vector  _outputs;

    {
        // Runs before any constructor body, so the constructors and setOutputs can always rely on
        // _outputs being non-null.
        _outputs = new Vector(5);
    }

    // Constructors are below...

    /**
     * Constructor
     * <p>
     * Creates an empty context.
     */
    public Context() {
        // An empty name is stored as given; newDocumentFragment will still throw
        // MissingOutputException for this context until an output is added.
        this("","DEBUG",Boolean.FALSE.toString(),new Vector(5));
    }

    // ====================================================================================================

    /**
     * Constructor
     * <p>
     * Creates a context.
     * @param name Name of the context.  Cannot be null or empty.
     * @param priority Priority of the context.
     * @param chained Whether the context chains messages up to other contexts.
     * @param outputs Vector of outputs associated with this context.  Element is the name of the associated output.  Cannot be null but can be empty.
     */
    public Context(String name, String priority, String chained, Vector outputs) {
        super();
        setName( name );
        setPriority( priority );
        setChained( chained );

        // Copy elements one at a time.
        _outputs.removeAllElements();
        int numOutputs = outputs.size();
        for ( int i=0; i<numOutputs; i++ ) {
            _outputs.add( outputs.get(i) );
        }
    }

    // ====================================================================================================

    /**
     * Constructor
     * <p>
     * Creates a context.
     * @param uid UID for this context.
     * @param name Name of the context.  Cannot be null or empty.
     * @param priority Priority of the context.
     * @param chained Whether the context chains messages up to other contexts.
     * @param outputs Vector of outputs associated with this context.  Element is the name of the associated output.  Cannot be null but can be empty.
     */
    public Context(String uid, String name, String priority, String chained, Vector outputs) {
        this(name, priority, chained, outputs);
        // A null or empty uid keeps the GUID generated at field initialization, so every context
        // ends up with a non-empty resource ID.
        if ((uid != null) && (uid.length() > 0)) {
            _uid = uid;
        }
    }

    // ====================================================================================================

    /**
     * Returns the name attribute of this object.
     * @return Name attribute of the context.
     */
    public final String getName() {
        return _name;
    }

    // ====================================================================================================

    /**
     * Sets the identification property of the context.
     * @param name Name of the context.
     */
    public final void setName(String name) {
        // A null argument is ignored and the previous value kept; other values are stored trimmed,
        // so " A " and "A" compare equal later.
        if (name != null) {
            _name = name.trim();
        }
    }

    // ====================================================================================================

    /**
     * Returns the isChained attribute of this object.
     * @return Whether the context chains message information to a previous context.
     */
    public final String getChained() {
        return _chained;
    }

    // ====================================================================================================

    /**
     * Sets the context to chain to the previous context.
     * @param chained True to chain information to the previous context.  False otherwise.
     */
    public final void setChained(String chained) {
        if (chained != null) {
            _chained = chained.trim();
        }
    }

    // ====================================================================================================

    /**
     * Returns the priority attribute of this object.
     * @return Priority attribute.
     */
    public final String getPriority() {
        return _priority;
    }

    // ====================================================================================================

    /**
     * Sets the priority property of the context.
     * @param priority Priority property.
     */
    public final void setPriority(String priority) {
        if (priority != null) {
            _priority = priority.trim();
        }
    }

    // ====================================================================================================

    /**
     * Returns the outputs attribute of this object.
     * @return List of outputs associated with this context.
     */
    public final Vector getOutputs() {
        // Returns the live Vector, not a copy; changes made through it bypass the trimming and
        // duplicate checks of addOutput.
        return _outputs;
    }

    // ====================================================================================================

    /**
     * Sets the list of outputs associated with this context.
     * @param outputs A list of outputs associated with the context.  Element is the name of an output element.
     */
    public final void setOutputs(Vector outputs) {
        if (outputs != null) {
            _outputs.removeAllElements();

            // Make sure that we trim the outputIDs.
            int numOutputs = outputs.size();
            for (int i=0; i<numOutputs; i++ ) {
                // Each element must be a String, otherwise ClassCastException; unlike addOutput,
                // duplicates are kept.
                _outputs.add(((String)outputs.get(i)).trim());
            }
        }
    }

    // ====================================================================================================

    /**
     * Add a output ID to the list of associated outputs.
     * @param outputID The id of an output.
     */
    public final void addOutput(String outputID) {
        if (outputID != null) {
            String id = outputID.trim();
            // The id is trimmed before the check, so " out1" and "out1" are the same output and
            // only one is stored.
            if (!_outputs.contains(id)) {
                _outputs.add(id);
            }
        }
    }

    // ====================================================================================================

    /**
     * Remove an output ID from the list of associated outputs.
     * @param outputID The id of an output.
     */
    public final void removeOutput(String outputID) {
        if (outputID == null) {
            return;
        }
        int numOutputs = _outputs.size();
        for ( int i=0; i<numOutputs; i++ ) {
            // Only the stored value is trimmed, not outputID, so an argument with surrounding
            // spaces never matches. Only the first match is removed.
            if (((String)_outputs.get(i)).trim().equals(outputID)) {
                _outputs.remove(i);
                return;
            }
        }
    }

    // ====================================================================================================

    /**
     * Create a document fragment that represents this object.
     * @param document Document that will own the fragment.
     * @return Document fragment representing this object.
     * @exception MissingOutputException There must be at least one output.
     */
    final DocumentFragment newDocumentFragment(Document document) throws MissingOutputException {
        return newDocumentFragment(document, this);
    }

    // ====================================================================================================

    /**
     * Create a document fragment that represents a context object.
     * @param document Document that will own the fragment.
     * @param context Context for which the document fragment will be created.
     * @return Document fragment representing this object.
     * @exception MissingOutputException There must be at least one output.
     */
    static final DocumentFragment newDocumentFragment(Document document, Context context) throws MissingOutputException {
        if ((document == null) || (context == null)) {
            return null;
        }

        DocumentFragment fragment = document.createDocumentFragment();

        Element elementContext;
        String name = context.getName();
        // A context named RootLoggingContext, in any case, is written as the root element, which
        // carries no name or chained attribute.
        if (name.equalsIgnoreCase(ROOT_ELEMENTNAME)) {
            elementContext = document.createElement(ROOT_ELEMENTNAME);
        }
        else {
            elementContext = document.createElement(ELEMENTNAME);
            elementContext.setAttribute(ATTRIBUTE_NAME,context.getName());
            // An empty chained value is left out of the element rather than written as an empty
            // attribute.
            if ( context.getChained() != null && !context.getChained().equals("") ) {
                elementContext.setAttribute(ATTRIBUTE_CHAINED,context.getChained());
            }
        }
        elementContext.setAttribute(ATTRIBUTE_UID,context.getResourceID());
        elementContext.setAttribute(ATTRIBUTE_PRIORITY,context.getPriority());
        fragment.appendChild(elementContext);

        // Add a reference to each output.
        int numOutputs = context.getOutputs().size();
        // The context element is built before this check, but the fragment is discarded when the
        // exception is thrown.
        if (numOutputs < 1) {
            throw new MissingOutputException(Message.format( RB.getResources(), "LoggingFactories.MissingOutput.fmt.txt", name ));
        }
        else {
            for ( int i=0; i<numOutputs; i++ ) {
                Element elementOutputRef = document.createElement(OUTPUTREF_ELEMENTNAME);
                elementOutputRef.setAttribute(OUTPUTREF_ATTRIBUTE_ID,(String)context.getOutputs().get(i));
                elementContext.appendChild( elementOutputRef );
            }
        }
        return fragment;
    }

    // ====================================================================================================

    /**
     * Verifies that the context matches the input context.
     * @param context Input context.
     * @param isCheckingOutputs True if the outputs within the context should be compared.
     * @return True if the object matches the input.  Otherwise, false.
     */
    final boolean isEquivalent(Context context, boolean isCheckingOutputs) {
        if (this == context) {
            return true;
        }
        if (context == null) {
            return false;
        }

        // Name, chained and priority are compared in order and the comparison stops at the first
        // mismatch.
        boolean isMatch = Strings.equal(this.getName(),context.getName(),false,false);
        if (isMatch) {
            isMatch = Strings.equal(this.getChained(),context.getChained(),false,false);
        }
        if (isMatch) {
            isMatch = Strings.equal(this.getPriority(),context.getPriority(),false,false);
        }
        if (isMatch && isCheckingOutputs) {
            // Vector equality depends on order, so the same outputs in a different order do not
            // match.
            isMatch = this._outputs.equals(context.getOutputs());
        }
        return isMatch;
    }

    // ====================================================================================================

    /**
     * Determine whether the input context conflicts with the current context, taking each of the fields into account.
     * @param context Input context.
     * @return True if a conflict is detected between the context instances.  Otherwise, false.
     */
    final boolean hasConflict(Context context) {
        if (this == context) {
            return false;
        }

        String chained = context.getChained();
        String priority = context.getPriority();
        // Name must always match; an empty or null chained or priority on either side counts as a
        // wildcard and never causes a conflict. Example: priorities "" and "INFO" do not conflict,
        // "DEBUG" and "INFO" do. A null context throws NullPointerException.
        boolean isMatch = (Strings.equal(context.getName(),getName(),false,false)) &&
                          ( ("".equals(chained) || chained == null || _chained == null || "".equals(_chained)) || Strings.equal(chained,_chained,false,false)) &&
                         (("".equals(priority) || priority == null || _priority == null || "".equals(_priority)) || Strings.equal(priority,_priority,false,false));

        // Now that we compared the fields, go with the results of the comparison.
        return !isMatch;
    }

    // ====================================================================================================

    /**
     * Merges a new context into the current context.  The name and any non-empty chained and priority values of the
     * input context overwrite the current ones, and its outputs are added to the current outputs.
     * @param newContext New context with which to merge.
     */
    void merge(Context newContext) {
        if (null != newContext) {

            setName(newContext.getName());

            String value = newContext.getChained();
            // An empty chained value is copied over, whereas an empty priority below is not.
            if (null != value) {
                setChained(value);
            }
            value = newContext.getPriority();
            if ((null != value) && (!"".equals(value))) {
                setPriority(value);
            }

            // Iterates over a copy so that merging a context into itself does not change the list
            // being iterated.
            Iterator iter = new ArrayList(newContext.getOutputs()).iterator();
            while (iter.hasNext()) {
                addOutput((String)iter.next());
            }
        }
    }

    // ====================================================================================================

    /**
     * Replaces the chained and priority values with those of the new context and adds the new context's outputs.
     * @param newContext New context to use to replace an existing context.
     */
    void replace(Context newContext) {
        if (null != newContext) {
            setChained(newContext.getChained());
            setPriority(newContext.getPriority());
            // Iterates the other context's live list directly; the name is never replaced.
            Iterator iter = newContext.getOutputs().iterator();
            while (iter.hasNext()) {
                addOutput((String)iter.next());
            }
        }
    }

    // ====================================================================================================

    /**
     * Compares this object to the specified object.  The result is true if and only if the argument is not null and is a 
     * Context object that contains the same attribute variable values as this object.
     * @param object The object to compare this Context against.
     * @return true if the object is the same as the object argument; otherwise, false.
     */
    public final boolean equals( Object object ) {
        if (this == object) {
            return true;
        }
        if ( object == null ) {
            return false;
        }
        try
        {
            // Outputs are included so that equals agrees with hashCode, which also hashes
            // _outputs.
            return isEquivalent((Context)object,true);
        }
        catch (ClassCastException e) {
        }
        return false;
    }

    // ====================================================================================================

    /**
     * Returns a hash code value for this object.  This method is supported for the benefit of hashtables such as those provided by
     * java.util.Hashtable.
     * @return a hash code value for this object.
     */
    public final int hashCode() {
        // XOR combines the fields, so swapping the same string between two fields gives the same
        // hash; equal contexts still hash equally.
        int hashcode = PRIME_NUMBER;    // Hard-coded prime number
        if ( _chained != null ) {
            hashcode ^= _chained.hashCode();
        }
        if ( _name != null ) {
            hashcode ^= _name.hashCode();
        }
        if ( _priority != null ) {
            hashcode ^= _priority.hashCode();
        }
        if ( _outputs != null ) {
            hashcode ^= _outputs.hashCode();
        }
        return hashcode;
    }

    // ====================================================================================================

    /**
     * Creates and returns a copy of this object.  The precise meaning of "copy" may depend on the class of the object.  The general 
     * intent is that, for any object x, the expression x.clone() != x will be true, and that the expression x.clone().getClass() == x.getClass() 
     * will be true, but these are not absolute requirements.  While it is typically the case that x.clone().equals(x) will be true, 
     * this is not an absolute requirement.
     * @return A copy of this object.
     * @exception CloneNotSupportedException Not thrown by this object.
     */
    public Object clone() throws CloneNotSupportedException {
        Context doppelganger = null;
        doppelganger = (Context)super.clone();

        // Clone the elements into an output list of the copy's own
        doppelganger._outputs = new Vector(5);
        doppelganger.setOutputs((Vector)_outputs.clone());

        return doppelganger;
    }

    // ====================================================================================================

    /**
     * Returns a String representation of this object.  The string returned describes the object and some of its contents.
     * Typically, the first portion of the string is the result of calling the toString() method on the superclass.
     * @return a String representation of this object.
     */
    public String toString() {
        StringBuffer outValue = new StringBuffer(super.toString());
        outValue.append("[name=");
        outValue.append(_name);
        outValue.append("][priority=");
        outValue.append(_priority);
        outValue.append("][isChained=");
        outValue.append(_chained);

        // List every connected output
        if (_outputs.size() > 0) {
            outValue.append("][outputs: ");
            outValue.append(_outputs.toString());
            outValue.append(']');
        }
        outValue.append(']');
        return outValue.toString();
    }

    // ====================================================================================================

	/**
     * Returns the consumed resource's ID.
     * @return The consumed resource's ID.
	 */
	public String getResourceID() {
        return _uid;
    }

	/**
     * Returns the value that will be used as the consumed resource's name within a selection model.
     * @return The consumed resource's name.
	 */
	public String getResourceValue() {
        // The name doubles as the resource value shown in a selection model.
        return _name;
    }

	/**
     * Returns the consumed resource's localized type.
     * @return The consumed resource's type.
	 */
	public String getLocalizedResourceType() {
        return ( RB.getStringResource("Context.resourceType.txt") );
    }

	/**
     * Returns a combination of the consumed resource's localized type and value.
     * @return A combination of the consumed resource's type and value.
	 */
	public String getLocalizedResourceTypeAndValue() {
        return ( Message.format( RB.getResources(), "ResourceTypeValue.context.fmt.txt", getLocalizedResourceType(), getResourceValue() ) );
    }

	/**
     * Returns the consumed resource's non-localized type.
     * @return The consumed resource's type.
	 */
	public String getResourceType() {
        return ("Context");
    }

	/**
     * Returns the consumed resource's type code.
     * @return The consumed resource's type code.
	 */
	public int getResourceTypeCode() {
        return ( 0 );
    }

	// ====================================================================================================

	/**
     * Returns whether this data element requires another element to be selected.  Always false for a context.
     * @return True if the data element requires that another element be selected via its consumed resource ID.  Otherwise, false.
	 */
	public boolean isRequired() {
        return ( false );
    }
}
