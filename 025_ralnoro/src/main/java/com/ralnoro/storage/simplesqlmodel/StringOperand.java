package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class StringOperand extends BaseValueOperand 
	implements OperandInterface { 

	private boolean quoted;

	public StringOperand( ) {
		super();
	}

	public StringOperand( String value ) {
		// Single-argument construction quotes by default, but a persisted operand without the
		// attribute reads back as unquoted.
		this( value, true );
	}
	
	public StringOperand( String value, boolean quoted ) {
		super();
		setValue( value );
		setQuoted( quoted );
	}
	
	public String getValueAsString(){
		return (String)getValue();
	}

	public void setValue( String value ) {
		setValue( (Object) value );
	}
	
	public final boolean isQuoted() {
		return quoted;
	}

	public final void setQuoted( boolean quoted ) {
		this.quoted = quoted;
	}

	/**
	 * When quoted, embedded double quotes are doubled, so a"b becomes "a""b". An unquoted value is
	 * emitted verbatim, and a quoted null value renders as "null" inside quotes.
	 */
	public String getOperandAsString( Map context ) {
		if(quoted)
			return "\"" + doubleQuotes( getValueAsString() ) + "\"";
		else  {
			return getValueAsString();
		}
	}
	
	public String toString() {
		return getOperandAsString( null );
	}

	private static String doubleQuotes( String value ) {
		if ( value == null ) {
			return null;
		}
		return value.replace( "\"", "\"\"" );
	}

	//----Persistence Methods----


	/**
	 * This method returns the tag that will be associated with object references.
	 * @return the tag name
	 */
	public String getDefinitionElementName() {
		return "StringOperand";
	}

	/**
	 * Any attributes that match durable members of the object will be populated
	 * @param provider provider that supplies the attributes
	 */
	public void consumeAttributes( AttributesProvider provider ) {
		super.consumeAttributes( provider );
		// The default false must match the default passed when writing, since the attribute is
		// omitted when it equals false.
		setQuoted( provider.consumeBooleanAttr( "quoted", false ) );
		getLogger().debug( "Ran consumeAttributes()." );
	}

	/**
	 *  Write definition. Attach to attributes in this method so that prompts attached to this instance can be seen
	 * in PromptsWritingContext.
	 * @param element target element
	 * @param writingContext Prompts writiing context
	 */
	protected void writeDefinition(
		Element element,
		PromptsWritingContext writingContext )
		throws BackingStoreException {
		super.writeDefinition( element, writingContext );
		//Write out this class
		getLogger().debug("Writing definition.");
		XmlUtil.setBooleanAttr(
			element,
			"quoted",
			isQuoted(),
			false			 );
	}
}
