package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This acts as an operand in an expression.
 * <p>
 * An expression is
 * <PRE>
 * "Expression" => Operator Operands
 * 
 * "Operands" => Operand+
 * </PRE>
 * 
 * @see FormattedOperator
 */
public class Expression extends AbstractPersistence implements OperandInterface, PublicClonable, ResourceReferencesInterface {

	/** list of operands. */	
    private List operands;

    /** operator for this expression. */
    private OperatorInterface operator;

	/**
	 * Create an empty expression, e.g. when reading its XML definition.
	 */
	public Expression() {
	    super();        
        // Capacity 2 fits the usual binary case; the list still grows for operators that take more
        // operands.
        operands = new ArrayList(2);      
    }

    /**
     * Create a new expression with a leftside and rightside operands.
     * 
     * @param operator of this expression
     * @param leftSide operand
     * @param rightSide operand
     */
    public Expression(OperatorInterface operator, OperandInterface leftSide, OperandInterface rightSide) {
        super();
        this.operator = operator;
        operands = new ArrayList(2);
        // Both sides go through addOperand so that each non-null side gets this expression's
        // logger factory. A null side is still stored in the list.
        addOperand(leftSide);
        addOperand(rightSide);
    }

    /**
     * Construct with operator and operands.
     * 
     * @param operator operator for this expression
     * @param operands list.
     */
    public Expression(OperatorInterface operator, List operands) {
        super();
        this.operator = operator;
        // The list is copied, so later changes to the caller's list do not reach this expression,
        // but the operand objects are shared. Unlike addOperand, this path attaches no logger
        // factory to the operands. A null list throws NullPointerException.
        this.operands = new ArrayList(operands.size());
        this.operands.addAll(operands);
    }

    /**
	 * Override the default behavior to provide the Expression element name.
	 * 
	 * @return "Expression"
	 */
	public String getDefinitionElementName() {
		return "Expression";
	}
	
	/**
	 * Get operator.
	 * @return operator
	 */
	public OperatorInterface getOperator() {
		return operator;
	}
	
	/**
	 * Set operator.
	 * @param operator
	 */
	public void setOperator(OperatorInterface operator) {
		this.operator = operator;
        if (null != this.operator) {
            // The operator must also implement ComponentLogFactoryInterface, otherwise this cast
            // throws ClassCastException.
            this.attachLoggerFactoryToChild((ComponentLogFactoryInterface) this.operator);
            this.getLogger().debug("setOperator to:", this.operator.toString());
        }
	}

    /**
     * Get operand string from the operands array and the operator.
     * @param context (FormattingContext)
     * @return operand string, or null if there is no operator
     */
    public String getOperandAsString(Map context) {
        String retVal = null;
        if (null != operator) {
            // The operator decides the whole rendering, including operand order and separators;
            // this expression only supplies its live operand list.
            retVal = operator.formatOperands(operands, context);
            this.getLogger().debug("Operand string is:" , retVal);
        }
        return retVal;
    }
    
	/**
	 * Get operand list.
	 * @return operand list
	 */
	public List getOperands() {
		// Returns the internal list itself. Changes made through it affect this expression and
		// skip the logger attachment done by addOperand.
		return operands;
	}
	
	/**
	 * Set list of operands.
	 * @param operands
	 */
	public void setOperands(List operands) {
		this.operands = operands;
	}

	/**
	 * Add an operand to the internal list and attach the logger factory to it.
	 * 
	 * @param operand added to the operand list.
	 */
	public void addOperand(OperandInterface operand) {
		// Null operands are kept in the list; only the logger wiring is skipped for them.
		operands.add(operand);
        if (null != operand) {
            this.attachLoggerFactoryToChild((ComponentLogFactoryInterface) operand);
            this.getLogger().debug("addOperand() for:" , operand.toString());
        }
	}

	/**
	 * Create a clone with its own copy of the operand list.
	 * @throws CloneNotSupportedException if cloning is not supported.
	 */
	public Object clone() throws CloneNotSupportedException {
		Expression clone = (Expression) super.clone();
		// This is a shallow copy: the clone gets its own list, but the operands and the operator
		// are shared with the original. The cast requires the current list to be an ArrayList,
		// which setOperands does not enforce.
		clone.operands = (List) ((ArrayList)operands).clone();
		clone.operator = operator;
		return clone;
	}
	
    /**
     * Override the default toString.
     * 
     * @return ToString result.
     */
    public String toString() {
        return ( new StringBuffer().append("Expression with operands size= ")
            .append(operands.size()).toString());
    }
    
   
    /**
     * Consume related objects.  This is where we retrieve the operands.
     * 
     * @param roHolder related objects holder.
	 * @throws SAXException when unmarshalling fails or objects are the wrong instance types.
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
        throws SAXException {
        super.consumeRelatedObjects(roHolder);
        this.getLogger().debug("consumeRelObjects, ");
        // An empty Operands list leaves the existing list unchanged, which after the no-arg
        // constructor is an empty ArrayList.
        List list = roHolder.consumeObjects("Operands");
        if (!list.isEmpty()) {
            Iterator iter = list.iterator();
            this.operands = new ArrayList(list.size());
            this.getLogger().debug("consuming Operands:" , Integer.toString(list.size()));
            while (iter.hasNext()) {
                // A related object that is not an OperandInterface fails here with
                // ClassCastException, not SAXException.
                OperandInterface operand = (OperandInterface) iter.next();
                this.operands.add(operand);
            }
        }
    }

    /**
     * Consume attributes.
     * 
     * @param provider for attributes.
     */
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        String operatorString = provider.consumeAttr("operator");
        if (operatorString != null) {
            // The attribute holds the type name used by OperatorFactory; writeDefinition produces
            // it through getOperatorType.
            OperatorInterface operatorObj = OperatorFactory.getOperatorByType(operatorString);
            this.setOperator(operatorObj);
        } else {
        	this.getLogger().debug("consumeAttributes: no operator for expression");
        }
    }
    /**
     * Write definition.
     * @param element top level element.
     * @param writingContext context to use during write.
     * @throws BackingStoreException if writing the definition fails.
     */
    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
        throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        if (operator!=null){
            // An operator with no simple type name writes no attribute, so reading the XML back
            // yields an expression with no operator.
            String operatorString = OperatorFactory.getOperatorType(operator);
            if (operatorString != null) {
                XmlUtil.setAttr(element, "operator", operatorString);
            } else {
            	this.getLogger().debug("writeDefinition: operator not converted to simple string");
            }
        }
        
        // No Operands element is written for an empty list, which matches consumeRelatedObjects
        // keeping its list when nothing is read.
        if (!operands.isEmpty()) {
            this.getLogger().debug( "Writing operands.");
            writeRelatedObjects(this.operands, element, writingContext, "Operands");
        }
    }

    /**
     * This convenience method creates an expression with an AND operator out of a list of 
     * expressions, as long as the list has AT LEAST 2
     * expressions in the list.
     * 
     * @param input list of expressions that operands.
     * @param factory logger.
     * @return a new Expression, in form of (((exp0 AND exp1) AND exp2) AND exp3)
     */
	public static final Expression newAndedExpression(List input, LoggerFactoryInterface factory) {
		ValidateArg.notNull(input, "input");
		CommonLoggerInterface logger = LoggerRepository.getLogger(Expression.class.getName(), factory);
		Expression[] expArray = null;
		Expression andExp = null;
		expArray = new Expression[input.size()];
		logger.debug("Size of input list:" , Integer.toString(input.size()));
		
		// The check runs after the array is sized, so a too-small list only costs an unused
		// allocation before the throw.
		if (input.size() < 2) {
			throw new IllegalStateException("Size of input list was less than 2.");
		}
		//if the input size is not less than 2, 
		//we have list like (exp1, exp2, exp3) and want ((( exp1 AND exp2) AND exp3)
		for (int i=0; i<input.size(); i++) {
			OperandInterface element = (OperandInterface)input.get(i);
			if (element instanceof Expression) {
				if(i ==0) {
					andExp = newExpression(factory);
					andExp.addOperand(element);
				}
				else if (i ==1) {
					andExp.addOperand(element);
					expArray[i] = andExp;
				}
				else {
					expArray[i] = newExpression(factory);
					expArray[i].addOperand(expArray[i-1]);
					expArray[i].addOperand(element);
				}
			}
		}
		// The last slot holds the outermost AND. For exactly two inputs that is the single AND
		// built at i=1.
		return expArray[input.size()-1];
	}

    /**
     * This convenience method takes an expression of form (((Expression1 AND Expression2) AND Expression3) AND Expression4)
     * and creates a List of just the Expressions minus the AND operator.
     * 
     * Expressions joined by an OR operator are not added to the list.
     * @param input Expression to be transformed into a List
     * @param factory the logger factory
     * @return a list containing the Expressions that were connected together by AND operators
     */
	public static final List getListFromAndedExpression(Expression input, LoggerFactoryInterface factory) {
		List retVal = new ArrayList();
		ValidateArg.notNull(input, "input");
		CommonLoggerInterface logger = LoggerRepository.getLogger(Expression.class.getName(), factory);
		process(retVal, input, logger);
		return retVal;
	}
	
	/**
	 * Look at input expression and find two more expressions.  Attempt to process them.
	 * @param masterList that is returned by this method call.
	 * @param input is the expression for which to look for 2 more expressions.
	 * @param logger singleton logger.
	 */
	private static void processTwo(List masterList, Expression input, CommonLoggerInterface logger) {
		// Callers reach this method only after process has seen a non-null AND operator. Operands
		// of the AND that are not Expressions are dropped from the result.
		if (input.getOperands().size() ==2 && input.getOperator().equals(FormattedOperator.AND_OPERATOR)) {
			//now walk our operands.
			List list = input.getOperands();
			OperandInterface op0 = (OperandInterface)list.get(0);
			if (op0 instanceof Expression) {
				process(masterList, (Expression)op0, logger );
			}
			OperandInterface op1 = (OperandInterface)list.get(1);
			if (op1 instanceof Expression) {
				process(masterList, (Expression)op1, logger );
			}
		}
		else {
			//not a two-operand AND expression, so add the expression itself
			masterList.add(input);
			logger.debug(
				"Returning list with just input Expression because there are not 2 operands." , 
				Integer.toString(input.getOperands().size())); 
		}
	}
	
	/**
	 * Process the expression: AND expressions are walked, other expressions that are not 
	 * OR expressions are added to the list.
	 * @param list
	 * @param expression
	 * @param logger
	 */
	private static void process(List list, Expression expression, CommonLoggerInterface logger) {
		// OR expressions and expressions with no operator are neither added nor descended into, so
		// nothing under an OR appears in the list.
		if (null != expression.getOperator() && expression.getOperator().equals(FormattedOperator.AND_OPERATOR)) {
			logger.debug( 
				"process()- Found expression with AND_Operator", 
				expression.toString());
			processTwo(list, expression, logger);
		}
		else if (null != expression.getOperator() && !expression.getOperator().equals(FormattedOperator.OR_OPERATOR)){
			logger.debug( 
				"process()- Found expression without OR_Operator", 
				expression.toString());
			list.add(expression);
		}
	}

	/**
	 * Create an expression with AND operator.
	 * @param factory logger.
	 * @return expression with AND operator.
	 */
	private static Expression newExpression(LoggerFactoryInterface factory) {
		Expression andExp;
		andExp = new Expression();
		// The factory is set before setOperator so that the operator is attached to this factory,
		// not a default one.
		andExp.setLoggerFactory(factory);
		andExp.setOperator(FormattedOperator.AND_OPERATOR);
		return andExp;
	}

    /** 
     * {@inheritDoc}
     */
    public List getReferencedResources(Class type, boolean recursive) {
        // Only the recursive form looks at the operands; operands that are not
        // ResourceReferencesInterface contribute nothing.
        if (recursive) {
            List retVal = new ArrayList();
            Iterator iter = operands.iterator();
            while (iter.hasNext()) {
                OperandInterface element = (OperandInterface) iter.next();
                if (element instanceof ResourceReferencesInterface) {
                    ResourceReferencesInterface resRef = (ResourceReferencesInterface) element;
                    retVal.addAll(resRef.getReferencedResources(type, recursive));
                }
            }
            return retVal;
        }
        // EMPTY_LIST is immutable and shared, so callers must not add to the result of a
        // non-recursive call.
        return Collections.EMPTY_LIST;
    }    
}
