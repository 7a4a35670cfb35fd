/*
 * Builds a JDOM "response" element that holds a result_code block and then either the caller's
 * return element or an empty return_values element. The result_code block contains the code
 * number, the user message that Responses gives for that code, and the encoded debug text. Each of
 * the four shorter constructors passes its values to the three-argument constructor, and a
 * Throwable is first turned into its printed stack trace. The built tree is stored in the
 * inherited jdomElement field, after super is called with null.
 */
package com.ralnoro.workflow.engine;

import com.ralnoro.workflow.xml.XMLEncoder;
import com.ralnoro.workflow.xml.XMLObject;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

import org.jdom.Element;

public class XMLWorkflowResponse extends XMLObject implements Serializable
{

	private static final long serialVersionUID = 3808595088781924848L;

	public XMLWorkflowResponse( int code )
	{
		this( code, null, null );
	}

	public XMLWorkflowResponse ( FailedRequestException e )
	{
		this( e.getCodeNumber(), e.getDebugInfo(), null );
	}

	public XMLWorkflowResponse( int code, Throwable err )
	{
		this( code, stackTrace( err ), null);
	}

	public XMLWorkflowResponse( int code, String err )
	{
		this( code, err, null );
	}

	public XMLWorkflowResponse( int code, String err, Element returns )
	{
		super( (Element) null );

		Element el = new Element( "response" );

		Element rc = new Element( "result_code" );
		Element cn = new Element( "code_number" );
		Element um = new Element( "user_message" );
		Element di = new Element( "debug_info" );

		cn.setText( Integer.toString( code ) );

		// When Responses has no message for the code, user_message stays an empty element.
		String message = Responses.getMessage( code );
		if ( message != null )
			um.setText( message );

		if ( err != null )
			di.setText( XMLEncoder.encode( err ) );

		rc.addContent( cn );
		rc.addContent( um );
		rc.addContent( di );

		el.addContent( rc );

		if ( returns != null )
			el.addContent( returns );
		else
			el.addContent( new Element( "return_values" ) );

		jdomElement = el;
	}

	private static String stackTrace( Throwable t )
	{
		StringWriter sw = new StringWriter();
		t.printStackTrace( new PrintWriter( sw ) );
		return sw.toString();
	}
}
