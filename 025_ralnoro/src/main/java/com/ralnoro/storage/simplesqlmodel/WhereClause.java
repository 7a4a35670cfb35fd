package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Class to represent a SQL where statement. The <code>WhereClause</code>
 * can be used as an operand within a <code>SQLExpression</code> or 
 * as part of a SelectStatement.
 * 
 * Column privileges not checked by this class.
 */

public class WhereClause 
	extends AbstractPersistence
	implements ResourceReferencesInterface {

	/**
	 * Condition.
	 *   For example, in " select a1 from t1 where a1 > 3",
	 *                                             ^^^^^
	 */
	private OperandInterface condition;
	
	public OperandInterface getCondition() {
		return condition;
	}

	public void setCondition( OperandInterface expression ) {
		this.condition = expression;
		if(null != this.condition){
			// The condition must also implement ComponentLogFactoryInterface, or this cast throws
			// ClassCastException.
			attachLoggerFactoryToChild((ComponentLogFactoryInterface) condition);
			getLogger().debug("condition set to:",this.condition.toString());
		}
	}

	/**
	 * Returns " where <condition>" with a leading space so it can follow the table name directly,
	 * or "" when there is no condition.
	 */
	public String getWhereClause( Map context ) {
		if (condition != null) {
			// Build the sql expression into the StringBuffer
			String conditionString = condition.getOperandAsString( context );
			// The capacity holds the condition plus the six-character prefix; " where " is seven
			// characters, so the buffer grows once more.
			StringBuffer clause = new StringBuffer( conditionString.length() + 6 );
			clause.append( " where " );
			clause.append( conditionString );
			getLogger().debug("getWhereClause()", conditionString);
			return clause.toString();
		}
		else {
			return "";
		}
		
	}
	
	/**
	 * This method returns the tag that will be associated with the object.
	 * @return the tag name
	 */
	public String getDefinitionElementName() {
		return "WhereClause";
	}

	
	//----Persistence Methods----
	
	public void consumeRelatedObjects( RelatedObjectListsHolder roHolder )
		throws SAXException {
		super.consumeRelatedObjects( roHolder );
		// Only the first persisted operand becomes the condition, and an empty list leaves any
		// current condition unchanged.
		List list = roHolder.consumeObjects( "Operand" );
		if(!list.isEmpty()){
			OperandInterface operand = (OperandInterface)list.get( 0 );  
			setCondition(operand);
			getLogger().debug("consumeRelObjects, setCondition() to ", operand.toString());
		}
	}


	protected void writeDefinition(
		Element element,
		PromptsWritingContext writingContext )
		throws BackingStoreException {
		super.writeDefinition( element, writingContext );
		if( null != condition){
			getLogger().debug("Writing condition field.");
			List list = new ArrayList();
			// The condition is written as a one-element related-object list under "Operand", the
			// same name that consumeRelatedObjects reads back.
			list.add(condition);
			writeRelatedObjects(
				list,
				element, 
				writingContext, 
				"Operand"
			);
		}
	}
	
	/**
	 * Return the resources of type <code>resourceType</code> referenced by
	 * the condition. The condition is only asked when <code>shallow</code>
	 * is true; otherwise an empty list is returned.
	 * 
	 * @param resourceType the type of resource to get
	 * @param shallow passed on to the condition
	 * @return the list of referenced resources
	 */
	public List getReferencedResources(
		Class resourceType,
		boolean shallow ) {
		// Deep queries (shallow false) always return the immutable empty list, as does a condition
		// that does not report resources.
		if ((null != condition) && shallow) {
			if (condition instanceof ResourceReferencesInterface) {
				return ((ResourceReferencesInterface) condition).getReferencedResources(resourceType, shallow);
			}
		}
		return Collections.EMPTY_LIST;
	}
}
