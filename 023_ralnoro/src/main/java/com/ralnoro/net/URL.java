package com.ralnoro.net;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URLConnection;

/** URL text component - expects to be constructed with a text component filled with a URL.
 * <p>
 * This is a convenience front end to the java.net.URL object, so can be used as a text component or as a URL component.
 * </p>
 */
public class URL extends Component implements StringDataInterface {
	static final long serialVersionUID = 8497903219595264986L;

	/**
	 * Transient, so after deserialization url is null while text still holds the last value.
	 */
	transient private java.net.URL url;
	private String text;
	public static final String RB_KEY="URL.";
	
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
				{ { "Name", "url" }, {"Description", RB.getStringResource(RB_KEY, "url.pd.txt") }}, 
				{ { "Name", "text" }, {"Description", RB.getStringResource(RB_KEY, "text.pd.txt") }}
			};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "text";
		ebi.defaultOutputPropertyName = "text";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;

    	return ebi;
	}

	/** Constructor - creates a URL component with no URL set
	 * 
	 */
	public URL() {
	}

	/** Constructor - Sets the URL to be fetched
	 * 
	 * @param name The URL string
	 */
	public URL( String name ) {
		setText( name );
	}

	/**
	 * @return  A String object representing the URL set on this component.
	 */
	public String getText() {
		return text;
	}
	
	/**
	 * @return A java.net.URL object that is initialized with the url specified for this.
	 */
	public java.net.URL getUrl() {
		return url;
	}
	/** Sets the URL text; a malformed or unreachable URL raises a ConnectionRefusedException.
	 * 
	 * @param name
	 */
	public void setText( String name ) {
		
		URLConnection connection = null;
		// Null or empty input clears both url and text and fires a change event.
		if( name == null || name.length() == 0 ) {
			url = null;
			String oldText = text;
			text = null;
			firePropertyChange("text", oldText, text );
			return;
		}

		try {
			try {
				url = new java.net.URL( name );
			} catch ( MalformedURLException m ) {
				throw new ConnectionRefusedException(Message.format(RB.getStringResource(RB_KEY, "invalidurl.ex.txt"), name));
			}
			// The connection is opened only to check the URL; it is not kept, and failure leaves
			// url already set to the new value while text keeps the old one.
			connection = url.openConnection();
		} catch ( IOException e ) {
			throw new ConnectionRefusedException(Message.format(RB.getStringResource(RB_KEY, "contents.ex.txt"), name));
		}
		
		// fire property change event
		String oldText = text;
		// The stored text is the normalized URL form, but the event reports the raw name as the
		// new value.
		text = url.toString();
		firePropertyChange("text", oldText, name );
	}
	
	public String toString() {
		return text;
	}
}
