package com.ralnoro.util.transforms;

import com.ralnoro.collection.Collection;
import com.ralnoro.collection.CollectionInterface;
import com.ralnoro.io.ObjectTokenizer;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.StringReader;

/**
 * Converts a <CODE>String</CODE> representation in list format into a 
 * <CODE>CollectionInterface</CODE> object.
 *
 */

public class StringToCollectionInterfaceTransform implements TransformInterface {

    static final long serialVersionUID = 5919455578835003294L;

    private char delimiter;
    private CollectionInterface collection = null;
    
    protected static char defaultDelimiterChar() {
    	return Util.getListDelimiterChar();
    }

    public static final StringToCollectionInterfaceTransform defaultInstance = 
    	new StringToCollectionInterfaceTransform();

	public Class collectionClass;


	/**
	 * Creates a new transform instance, using the default delimiter
	 * and a new collection for each transform.
	 */
	public StringToCollectionInterfaceTransform() {
		this(defaultDelimiterChar(), null);
	}

	/**
	 * Creates a new transform instance with the specified delimiter, 
	 * using a new collection for each transform.
	 * @param delimiter the list delimiter character
	 */
	public StringToCollectionInterfaceTransform(char delimiter) {
		this(delimiter, null);
	}

	/**
	 * Creates a new transform instance with the specified delimiter, 
	 * filling the specified collection.
	 * @param delimiter the list delimiter character
	 * @param collection the collection to fill, or null to create a new
	 *	one for each transform. 
	 */
	public StringToCollectionInterfaceTransform(char delimiter, CollectionInterface collection) {
        this.delimiter = delimiter;
        this.collection = collection;
    }

    public Object transform(Object object) throws TransformException {
		if (collection == null) {
			// A non-String input throws ClassCastException; a fixed collection from the
			// constructor is cleared and refilled on every call.
			return transform(newCollection(), (String)object);
		}
		else {
			return transform(collection, (String)object);
		}
    }
    
    protected CollectionInterface newCollection() {
		try {
			if (collectionClass == null) {
				return new Collection();
			}
			// collectionClass must name a class with a public no-argument constructor; any failure
			// becomes an IllegalStateException.
			return (CollectionInterface)collectionClass.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(e.getMessage());
		}
    }


    /*
     * Parses the delimited string into the given collection, which is
     * cleared first, and returns that collection. Events of the collection
     * are disabled while it is filled.
     *
     * @param collection output of transform is added to this collection
     * (and also directly returned by this method)     
     * @param string input to transform
     */
	public CollectionInterface transform(CollectionInterface collection, String string) throws TransformException {    
        String tokenParam = "" + delimiter;
		EventGateInterface gate = 
			(collection instanceof EventGateInterface) ? 
			(EventGateInterface)collection : null;

		try {
            ObjectTokenizer tokenizer = new ObjectTokenizer(new StringReader(string));
            int token = 0;
    
			// Events stay off while the collection is cleared and refilled, and the finally block
			// turns them back on even when parsing fails.
			if (gate != null) gate.disableEvents();
			collection.removeAll();    	      
            // -1 marks the end of the input
            while( token != -1 ){
                token = tokenizer.nextObject(tokenParam, true);
    			boolean is_del = token == delimiter;
    			// -600 marks a token that was read as an object
    			boolean is_obj = !is_del && token == -600;

                if(is_obj || is_del )
                {
                    // A delimiter with no object before it adds a null, so "a,,b" gives three
                    // elements with null in the middle.
                    Object object = (is_obj)? tokenizer.getLastObject() : null;
                    collection.add( object );
    
                    // After an object, the next token must be the delimiter or the end of input;
                    // anything else is rejected below.
                    if (is_obj) token = tokenizer.nextToken();	// get the delimiter

                    if ((token!=-1) && (token!=delimiter)) {
    					// This is an unexpected condition. The tokenizer just
    					// returned an object and the next character should be the
    					// delimiter or if no objects are left then the end of file.
                        throw new IllegalArgumentException("token = " + token + ", " +
						tokenizer.nval + ", " + tokenizer.sval + ", " + "delimiter = " + (int)delimiter);
                    }
                } else {
                    // we have reached the end of the list
                    break;
                }
            }
			return collection;
        }
        catch (IOException exception) {
			throw new TransformException(exception.getMessage()); 
        }
		finally {
			if (gate != null) gate.enableEvents();
        }
    }
}
