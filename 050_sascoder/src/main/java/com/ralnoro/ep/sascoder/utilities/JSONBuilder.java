package com.ralnoro.ep.sascoder.utilities;

import java.util.ArrayDeque;

import org.apache.velocity.tools.generic.EscapeTool;

/**
 * Builds JSON text incrementally; the constructor opens the root object, and toJSON succeeds only
 * after end() closes it at depth zero.
 */
public class JSONBuilder {

	public JSONBuilder() throws Exception {
		object();
	}
	
	//
	// object
	//
	public void object() throws Exception {
	
		setState(eCommand.Object);
		m_JSON.append('{');
		m_Enclosing.push(m_fInArray);
		m_fInArray = false;
	}
	
	//
	// property - name and value; a string value is escaped and protected with quotes
	//
	public void property(String name, Object value) throws Exception {
	
		// Only valid directly inside an object; a value in an array goes through element().
		setState(eCommand.Property);
		m_JSON.append('"');
		m_JSON.append(name);
		m_JSON.append('"');
		m_JSON.append(':');
		
		if (value == null) {
			m_JSON.append("null");
		}
		
		else if (value.getClass() == String.class) {
			
			String s = (String)value;
			
			m_JSON.append('"');
			// Strings are escaped by Java string rules so quotes and backslashes inside values
			// keep the JSON well-formed.
			m_JSON.append(new EscapeTool().java(s));
			m_JSON.append('"');
		}
		
		else {
			m_JSON.append(value);
		}
		
		// Every value is followed by a comma; end() strips the trailing one before closing.
		m_JSON.append(',');
	}

	//
	// property - when value is an object or array, call this method
	//
	public void property(String name) throws Exception {
	
		// Moves to Property state, so the next call must be object() or array() for this name.
		setState(eCommand.PropertyName);
		m_JSON.append('"');
		m_JSON.append(name);
		m_JSON.append('"');
		m_JSON.append(':');
	
	}
	
	//
	// array
	//
	public void array() throws Exception {
		
		setState(eCommand.Array);
		m_JSON.append('[');
		
		// The enclosing container's kind is saved so that end() can restore it; an object
		// nested in an array closes with '}' and returns to Array state.
		m_Enclosing.push(m_fInArray);
		m_fInArray = true;
	}
	
	//
	//	element
	//
	public void element(Object value) throws Exception {
		
		setState(eCommand.Element);
		
		if (value == null) {
			m_JSON.append("null");
		}
		
		else if (value.getClass() == String.class) {
			
			String s = (String)value;
			
			m_JSON.append('"');
			m_JSON.append(new EscapeTool().java(s));
			m_JSON.append('"');
		}
		
		else {
			m_JSON.append(value);
		}
		
		m_JSON.append(',');
	}
	
	//
	//	end - close the current array or object
	//
	public void end() throws Exception {
		
		setState(eCommand.End);
		
		// delete any trailing comma
		if (m_JSON.charAt(m_JSON.length()-1) == ',') {
			m_JSON.deleteCharAt(m_JSON.length()-1);
		}
		
		if (m_fInArray) {
			m_JSON.append(']');
			// A closed array always gets a comma because it is a property value inside an
			// enclosing object.
			m_JSON.append(',');
			m_fInArray = false;
		}
		
		else {
			m_JSON.append('}');
			
			// The root object, depth 1 before this call decremented it to 0, gets no trailing
			// comma; nested objects do since more properties may follow.
			if (m_Depth > 0) {
				m_JSON.append(',');
			}
		}
		
		m_fInArray = m_Enclosing.pop();
		if (m_fInArray) {
			m_State = eState.Array;
		}
		

	}
	
	//
	//	toJSON - return the constructed JSON object string
	//
	public String toJSON() throws Exception {
		
		if (m_State != eState.Done) {
			throw new Exception("JSON object has not been completed");
		}
		
		return (m_JSON.toString());
	}

	
	//
	// setState - do the state machine transitions for the various methods
	//
	private void setState(eCommand command) throws Exception {
		
		// implement the command-specific state switch
		
		switch (command) {

			case PropertyName:
				
				switch (m_State) {
				
				case Object:
					m_State = eState.Property;
					break;
					
				default:
					throw new Exception(String.format("Invalid state [%s] for %s method", m_State, command));
				}
				
				break;

				
			case Property:
				
				switch (m_State) {
				
				case Object:
					break;
					
				default:
					throw new Exception(String.format("Invalid state [%s] for %s method", m_State, command));
				}
				
				break;
				
			case Element:
				
				switch (m_State) {
				
				case Array:
					break;
					
				default:
					throw new Exception(String.format("Invalid state [%s] for %s method", m_State, command));
				}
				
				break;
				
			case Array:
				
				switch(m_State) {
				
				case Property:
					m_State = eState.Array;
					break;

				default:
					throw new Exception(String.format("Invalid state [%s] for %s method", m_State, command));
				}
				
				break;
				
			case Object:
				
				switch(m_State) {
				
				case Start:
				case Property:
				case Array:
					// m_Depth counts open objects; End on an object decrements it, and reaching
					// zero moves to Done, after which every further call throws.
					m_Depth++;
					m_State = eState.Object;
					break;
					
				default:
					throw new Exception(String.format("Invalid state [%s] for %s method", m_State, command));
				}
				
				break;
				
			case End:
				
				switch(m_State) {
				
				case Object:
					
					m_Depth--;
					
					if (m_Depth == 0) {
						m_State = eState.Done;
					}
					
					break;
					
				case Array:
					
					m_State = eState.Object;
					break;
					
				default:
					throw new Exception(String.format("Invalid state [%s] for %s method", m_State, command));
				}
				
				break;
				
			default:
				throw new Exception("Unexpected command");
		}
	}
	
	enum eState {
	
		Array,   // after calling the "array" method
		Done,    // after last call to the "end" method
		Object,  // after calling "object" or a call to "end" that ends an array
		Property,  // after calling "property" with only a name
		Start,    // starting state
	}
	
	enum eCommand {
	
		Array,   // from property
		Element,  // from array
		End,  // from object, from array
		Object,  // from start, from property, from array
		Property,  // from object
		PropertyName,  // from object
	}
	
	private int m_Depth = 0;
	private eState m_State = eState.Start;
	private StringBuilder m_JSON = new StringBuilder();
	private boolean m_fInArray;
	private ArrayDeque<Boolean> m_Enclosing = new ArrayDeque<Boolean>();
}
