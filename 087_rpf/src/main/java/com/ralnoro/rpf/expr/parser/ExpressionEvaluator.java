package com.ralnoro.rpf.expr.parser;

import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

import com.ralnoro.rpf.data.CharacterValue;
import com.ralnoro.rpf.data.DataVectorInterface;
import com.ralnoro.rpf.data.IncompatibleTypeException;
import com.ralnoro.rpf.data.Level;
import com.ralnoro.rpf.data.MissingValue;
import com.ralnoro.rpf.data.NumericValue;
import com.ralnoro.rpf.data.ValueInterface;
import com.ralnoro.rpf.data.Variable;
import com.ralnoro.rpf.data.VariableNotFoundException;

import java.util.LinkedHashSet;
import java.util.Set;

public class ExpressionEvaluator extends antlr.TreeParser       implements ExpressionEvaluatorTokenTypes
 {

    DataVectorInterface _data = null;
    
    /**
     * Set the data vector that holds the values to resolve the variables
     */
    public void setData(DataVectorInterface data) {
        _data = data;
    }
    
    /**
     * Processes the AST for a variable name and resolves and returns the value associated with that variable
     * based on the current state of the navigation state.
     * 
     * <pre>
     * <i>resolving the AST</i>
     * <font color="red">from:</font>
     *   <p>
     *   #( VARIABLE ) --> #VARIABLE
     *
     * <font color="red">to:</font>
     *   <p>
     *   value (NumericValue, CharacterValue, or MissingValue)
     * 
     * </pre>
     * 
     * @param variableNode - node of the variable to evaluate
     * @return value object representing the value associated with this variable
     * @throws VariableNotFoundException  The specified variable was not found.
     * 
     */
    private ValueInterface resolveVariable(AST variableNode) throws VariableNotFoundException {
        String name = variableNode.getText();   // the name of the variable
        ValueInterface value = _data.getValue(name);
        return value;
    }

    
    /**
     * Processes the AST for a formatted variable name and resolves and returns the value associated with that variable
     * based on the current state of the navigation state.
     * 
     * <pre>
     * <i>resolving the AST</i>
     * <font color="red">from:</font>
     *   <p>
     *   #( FORMAT ) --> #FORMAT
     *
     * <font color="red">to:</font>
     *   <p>
     *   value (CharacterValue)
     * 
     * </pre>
     * 
     * @param formattedVariableNode - node of the variable to evaluate
     * @return value object representing the value associated with this variable
     * @throws VariableNotFoundException  The specified variable was not found.
     */
    private ValueInterface resolveFormattedVariable(AST formattedVariableNode) throws VariableNotFoundException {

        AST variableNode = formattedVariableNode.getFirstChild();   // the variable node
        
        String name = variableNode.getText();   // the name of the variable
        
        ValueInterface value = _data.getFormattedValue(name);
        
        return value;
        
    }
    
    /**
     * Verify the level of the variable within the dimension is appropriate or invalid.
     * This method assumes that the variable has been evaluated and that the AST tree is in this state:
     * 
     * <pre>
     *  #(FORMAT ( #( VARIABLE ), #(DIMENSION) ) )  --> #(FORMAT,#(DIMENSION) )
     * </pre>
     * 
     * @param formattedVariableNode - node of formatted variable to check the level of
     * @return whether this variable is drilled to an appropriate level within a dimension
     */
    private boolean checkFormattedVariableLevel(AST formattedVariableNode) {

        // Assertions only run when enabled with -ea; otherwise a missing setData shows up as a
        // NullPointerException from _data.
        assert(_data!=null): "Expression evaluator not initialized.";
        
        AST variableNode = formattedVariableNode.getFirstChild();   // the variable node
        
        return checkVariableLevel(variableNode);       
    }
    
    /**
     * Verify the level of the specified variable is appropriate or invalid. Every dimension
     * level attached to the variable must be drilled to.
     * 
     * This method assumes that the variable has been evaluated and that the AST tree is in this state:
     * 
     * <pre>
     *  #( VARIABLE ( #(DIMENSION) ) ) --> #( VARIABLE,#(DIMENSION) )
     * </pre>
     * 
     * @param variableNode - node of variable to check the level of
     * @return whether this variable is drilled to an appropriate level within a dimension
     */
    private boolean checkVariableLevel(AST variableNode) {
        assert(_data!=null): "Expression evaluator not initialized.";
        
        boolean result = true;
        
        // A variable with no children has no level requirements and is always accepted.
        int numberOfChildren = variableNode.getNumberOfChildren();
        
        if (numberOfChildren > 0) {
            
            AST currentChild = variableNode.getFirstChild();
            
            // Each child is a dimension node whose first three children must be the dimension,
            // hierarchy and level names, in that order; fewer children cause a
            // NullPointerException.
            do {
                        
                String dimension = currentChild.getFirstChild().getText();
                
                String hierarchy = currentChild.getFirstChild().getNextSibling().getText();
                
                String level =  currentChild.getFirstChild().getNextSibling().getNextSibling().getText();
                
                // verify that specified dimensions are satisfied
                if ( ! _data.isDrilledToLevel(new Level(dimension,hierarchy,level))) {
                    
                    result = false;
                    
                    // The first unsatisfied level decides the result, so later dimensions are not
                    // checked.
                    break;
                }
                
            }
            while ( (currentChild = currentChild.getNextSibling()) != null );
        }
        
        return result;       
    }
    

    /**
     * Identify the variable name to add to the set of detected variables
     * 
     * <pre>
     * <i>resolving the AST</i>
     * <font color="red">from:</font>
     * 
     *   #( == #( VARIABLE ) #( VARIABLE ) ) --> #VARIABLE
     *
     * <font color="red">to:</font>
     *   <p>
     *   "ACTUAL"
     * 
     * </pre>
     * @param variableNode - node of the variable
     * @param result - set the variable is added to
     * @return the given set
     * 
     */
    private Set extractVariable(AST variableNode,Set result) {

        Variable variable = new Variable(variableNode.getText());
        
        result.add(variable);
        
        return result;
    }


    
    /**
     * Identify the variable name to add to the set of detected variables
     * 
     * <pre>
     * <i>resolving the AST</i>
     * <font color="red">from:</font>
     * 
     *   #( == #( FORMAT ) #( FORMAT ) ) --> #FORMAT
     *
     * <font color="red">to:</font>
     *   <p>
     *   "ACTUAL"
     * 
     * </pre>
     * @param formatNode - node of the formatted variable
     * @param result - set the variable is added to
     * @return the given set
     * 
     */
    private Set extractFormattedVariable(AST formatNode,Set result) {

        AST variableNode = formatNode.getFirstChild();
        
        // The formatted variable's name comes from the FORMAT node's first child, matching
        // resolveFormattedVariable.
        Variable variable = new Variable(variableNode.getText(),true);
        
        result.add(variable);
        
        return result;
    }

    
public ExpressionEvaluator() {
	// Needed so error reports from the base TreeParser can print token names instead of numbers;
	// the array order must match the token type constants.
	tokenNames = _tokenNames;
}

	/**
	 * Evaluates a boolean expression tree against the data vector set by setData. setData must be
	 * called first, since resolving and level checks read _data. Sets _retTree to the sibling
	 * after the consumed node so callers can walk operand lists.
	 */
	public final boolean  evaluate(AST _t) throws RecognitionException, VariableNotFoundException, IncompatibleTypeException {
		boolean r=false;
		
		AST evaluate_AST_in = (_t == ASTNULL) ? null : _t;
		AST b = null;
		AST l = null;
		AST le = null;
		AST g = null;
		AST ge = null;
		AST n = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case EQ:
			{
			b = _t==ASTNULL ? null :(AST)_t;
			match(_t,EQ);
			_t = _t.getNextSibling();
			
			// the values are only compared when the variables are drilled to their levels
			r = isCorrectLevelNumeric(b) && evaluateNumeric(b);
			
			break;
		}
		case LT:
		{
			l = _t==ASTNULL ? null :(AST)_t;
			match(_t,LT);
			_t = _t.getNextSibling();
			
			r = isCorrectLevelNumeric(l) && evaluateNumeric(l);
			
			break;
		}
		case LE:
		{
			le = _t==ASTNULL ? null :(AST)_t;
			match(_t,LE);
			_t = _t.getNextSibling();
			
			r = isCorrectLevelNumeric(le) && evaluateNumeric(le);
			
			break;
		}
		case GT:
		{
			g = _t==ASTNULL ? null :(AST)_t;
			match(_t,GT);
			_t = _t.getNextSibling();
			
			r = isCorrectLevelNumeric(g) && evaluateNumeric(g);
			
			break;
		}
		case GE:
		{
			ge = _t==ASTNULL ? null :(AST)_t;
			match(_t,GE);
			_t = _t.getNextSibling();
			
			r = isCorrectLevelNumeric(ge) && evaluateNumeric(ge);
			
			break;
		}
		case NE:
		{
			n = _t==ASTNULL ? null :(AST)_t;
			match(_t,NE);
			_t = _t.getNextSibling();
			
			r = isCorrectLevelNumeric(n) && evaluateNumeric(n);
			
			break;
		}
		case LPAREN:
		{
			AST __t53 = _t;
			AST tmp56_AST_in = (AST)_t;
			match(_t,LPAREN);
			_t = _t.getFirstChild();
			r=evaluate(_t);
			// The parenthesized body is evaluated for its result only; the cursor is restored to
			// the LPAREN node so the caller continues with its sibling, not with whatever the
			// recursive call consumed.
			_t = _retTree;
			_t = __t53;
			_t = _t.getNextSibling();
			break;
		}
		case OR:
		{
			boolean a,b2 ;
			AST __t54 = _t;
			AST tmp57_AST_in = (AST)_t;
			match(_t,OR);
			_t = _t.getFirstChild();
			// Both operands are always evaluated before combining, so a VariableNotFoundException
			// or IncompatibleTypeException from the right side surfaces even when the left side
			// already decides the result.
			a=evaluate(_t);
			_t = _retTree;
			b2=evaluate(_t);
			_t = _retTree;
			_t = __t54;
			_t = _t.getNextSibling();
			r = a || b2;
			break;
		}
		case AND:
		{
			boolean a,b2 ;
			AST __t55 = _t;
			AST tmp58_AST_in = (AST)_t;
			match(_t,AND);
			_t = _t.getFirstChild();
			a=evaluate(_t);
			_t = _retTree;
			b2=evaluate(_t);
			_t = _retTree;
			_t = __t55;
			_t = _t.getNextSibling();
			r = a && b2;
			break;
		}
		case NOT:
		{
			AST __t56 = _t;
			AST tmp59_AST_in = (AST)_t;
			match(_t,NOT);
			_t = _t.getFirstChild();
			r=evaluate(_t);
			_t = _retTree;
			_t = __t56;
			_t = _t.getNextSibling();
			// NOT also inverts a false produced by an incorrect level inside the child, so NOT
			// over an undrilled comparison evaluates to true.
			r=!r;
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		}
	    catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return r;
	}
	
	/**
	 * Compares the two operand values of a comparison node. A failed recognition leaves r false
	 * and, if the left operand failed to parse, l may be null when eq and the others are called.
	 */
	public final boolean  evaluateNumeric(AST _t) throws RecognitionException, VariableNotFoundException, IncompatibleTypeException {
		boolean r=false;
		
		AST evaluateNumeric_AST_in = (_t == ASTNULL) ? null : _t;
		
		ValueInterface l, r2 = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case EQ:
			{
			AST __t58 = _t;
			AST tmp60_AST_in = (AST)_t;
			match(_t,EQ);
			_t = _t.getFirstChild();
			l=value(_t);
			_t = _retTree;
			r2=value(_t);
			_t = _retTree;
			_t = __t58;
			_t = _t.getNextSibling();
			// Comparison semantics, including missing values and mixed types, belong to
			// ValueInterface; mismatched types surface as IncompatibleTypeException.
			r=l.eq(r2);
			break;
		}
		case LT:
		{
			AST __t60 = _t;
			AST tmp61_AST_in = (AST)_t;
			match(_t,LT);
			_t = _t.getFirstChild();
			l=value(_t);
			_t = _retTree;
			r2=value(_t);
			_t = _retTree;
			_t = __t60;
			_t = _t.getNextSibling();
			r=l.lt(r2);
			break;
		}
		case LE:
		{
			AST __t62 = _t;
			AST tmp62_AST_in = (AST)_t;
			match(_t,LE);
			_t = _t.getFirstChild();
			l=value(_t);
			_t = _retTree;
			r2=value(_t);
			_t = _retTree;
			_t = __t62;
			_t = _t.getNextSibling();
			r=l.le(r2);
			break;
		}
		case GT:
		{
			AST __t64 = _t;
			AST tmp63_AST_in = (AST)_t;
			match(_t,GT);
			_t = _t.getFirstChild();
			l=value(_t);
			_t = _retTree;
			r2=value(_t);
			_t = _retTree;
			_t = __t64;
			_t = _t.getNextSibling();
			r=l.gt(r2);
			break;
		}
		case GE:
		{
			AST __t66 = _t;
			AST tmp64_AST_in = (AST)_t;
			match(_t,GE);
			_t = _t.getFirstChild();
			l=value(_t);
			_t = _retTree;
			r2=value(_t);
			_t = _retTree;
			_t = __t66;
			_t = _t.getNextSibling();
			r=l.ge(r2);
			break;
		}
		case NE:
		{
			AST __t68 = _t;
			AST tmp65_AST_in = (AST)_t;
			match(_t,NE);
			_t = _t.getFirstChild();
			l=value(_t);
			_t = _retTree;
			r2=value(_t);
			_t = _retTree;
			_t = __t68;
			_t = _t.getNextSibling();
			r=l.ne(r2);
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		}
	    catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return r;
	}
	
	/**
	 * Turns one leaf node into a value. Literals are built from the node text; variables and
	 * formatted variables are looked up in _data. On a recognition error the result is null.
	 */
	public final ValueInterface  value(AST _t) throws RecognitionException, VariableNotFoundException {
		ValueInterface v=null;
		
		AST value_AST_in = (_t == ASTNULL) ? null : _t;
		AST numberNode = null;
		AST stringNode = null;
		AST missingNode = null;
		AST variableNode = null;
		AST formattedNode = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case NUMBER:
			{
				numberNode = _t==ASTNULL ? null :(AST)_t;
				match(_t,NUMBER);
				_t = _t.getNextSibling();
				// NUMBER text is parsed with Double.parseDouble, so text such as "1.5e3" becomes
				// 1500.0 and non-numeric text raises NumberFormatException, which is not caught
				// here.
				v = new NumericValue(Double.parseDouble(numberNode.getText()));
				break;
			}
			case STRING:
			{
				stringNode = _t==ASTNULL ? null :(AST)_t;
				match(_t,STRING);
				_t = _t.getNextSibling();
				v = new CharacterValue(stringNode.getText());
				break;
			}
			case MISSING:
			{
				missingNode = _t==ASTNULL ? null :(AST)_t;
				match(_t,MISSING);
				_t = _t.getNextSibling();
				v = new MissingValue();
				break;
			}
			case VARIABLE:
			{
				variableNode = _t==ASTNULL ? null :(AST)_t;
				match(_t,VARIABLE);
				_t = _t.getNextSibling();
				v = resolveVariable(variableNode);
				
				break;
			}
			case FORMAT:
			{
				formattedNode = _t==ASTNULL ? null :(AST)_t;
				match(_t,FORMAT);
				// Only the FORMAT node itself is consumed; its child variable and dimension nodes
				// are read by resolveFormattedVariable, not walked as siblings.
				_t = _t.getNextSibling();
				v = resolveFormattedVariable(formattedNode);
				
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
	    catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return v;
	}
	
	/**
	 * Returns true only when every variable on both sides of a comparison is drilled to its
	 * required levels. Literal operands always count as correct.
	 */
	public final boolean  isCorrectLevelNumeric(AST _t) throws RecognitionException
{
		boolean r=true;
		
		AST isCorrectLevelNumeric_AST_in = (_t == ASTNULL) ? null : _t;
		AST b = null;
		AST l = null;
		AST lt = null;
		AST g = null;
		AST ge = null;
		AST n = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case EQ:
			{
			boolean a,b2 ;
			AST __t69 = _t;
			b = _t==ASTNULL ? null :(AST)_t;
			match(_t,EQ);
			_t = _t.getFirstChild();
			a=isCorrectLevelVariable(_t);
			_t = _retTree;
			b2=isCorrectLevelVariable(_t);
			_t = _retTree;
			_t = __t69;
			_t = _t.getNextSibling();
			
			// r starts true, so this is simply the conjunction of both operand checks.
			r = r && a && b2;
			
			break;
		}
		case LT:
		{
			boolean a,b2 ;
			AST __t71 = _t;
			l = _t==ASTNULL ? null :(AST)_t;
			match(_t,LT);
			_t = _t.getFirstChild();
			a=isCorrectLevelVariable(_t);
			_t = _retTree;
			b2=isCorrectLevelVariable(_t);
			_t = _retTree;
			_t = __t71;
			_t = _t.getNextSibling();
			
			r = r && a && b2;
			
			break;
		}
		case LE:
		{
			boolean a,b2 ;
			AST __t73 = _t;
			lt = _t==ASTNULL ? null :(AST)_t;
			match(_t,LE);
			_t = _t.getFirstChild();
			a=isCorrectLevelVariable(_t);
			_t = _retTree;
			b2=isCorrectLevelVariable(_t);
			_t = _retTree;
			_t = __t73;
			_t = _t.getNextSibling();
			
			r = r && a && b2;
			
			break;
		}
		case GT:
		{
			boolean a,b2 ;
			AST __t75 = _t;
			g = _t==ASTNULL ? null :(AST)_t;
			match(_t,GT);
			_t = _t.getFirstChild();
			a=isCorrectLevelVariable(_t);
			_t = _retTree;
			b2=isCorrectLevelVariable(_t);
			_t = _retTree;
			_t = __t75;
			_t = _t.getNextSibling();
			
			r = r && a && b2;
			
			break;
		}
		case GE:
		{
			boolean a,b2 ;
			AST __t77 = _t;
			ge = _t==ASTNULL ? null :(AST)_t;
			match(_t,GE);
			_t = _t.getFirstChild();
			a=isCorrectLevelVariable(_t);
			_t = _retTree;
			b2=isCorrectLevelVariable(_t);
			_t = _retTree;
			_t = __t77;
			_t = _t.getNextSibling();
			
			r = r && a && b2;
			
			break;
		}
		case NE:
		{
			boolean a,b2 ;
			AST __t79 = _t;
			n = _t==ASTNULL ? null :(AST)_t;
			match(_t,NE);
			_t = _t.getFirstChild();
			a=isCorrectLevelVariable(_t);
			_t = _retTree;
			b2=isCorrectLevelVariable(_t);
			_t = _retTree;
			_t = __t79;
			_t = _t.getNextSibling();
			
			r = r && a && b2;
			
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		}
	    catch (RecognitionException ex) {
			// On a recognition error r keeps its initial value true, so an unmatched node is
			// treated as correctly levelled.
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return r;
}
	
	/**
	 * Checks one operand; only VARIABLE and FORMAT nodes can fail, by consulting
	 * _data.isDrilledToLevel.
	 */
	public final boolean  isCorrectLevelVariable(AST _t) throws RecognitionException
{
		boolean r=true;
		
		AST isCorrectLevelVariable_AST_in = (_t == ASTNULL) ? null : _t;
		AST numberNode = null;
		AST stringNode = null;
		AST missingNode = null;
		AST variableNode = null;
		AST formattedNode = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case NUMBER:
			{
				numberNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,NUMBER);
				_t = _t.getNextSibling();
				r = true;
				break;
			}
			case STRING:
			{
				stringNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,STRING);
				_t = _t.getNextSibling();
				r = true;
				break;
			}
			case MISSING:
			{
				missingNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,MISSING);
				_t = _t.getNextSibling();
				r = true;
				break;
			}
			case VARIABLE:
			{
				variableNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,VARIABLE);
				_t = _t.getNextSibling();
				
				r = checkVariableLevel(variableNode) ;
				
				break;
			}
			case FORMAT:
			{
				formattedNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,FORMAT);
				_t = _t.getNextSibling();
				
				r = checkFormattedVariableLevel(formattedNode) ;
				
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
	    catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return r;
}
	
	/**
	 * Collects the variables referenced anywhere in the expression, descending through LPAREN,
	 * AND, OR and NOT. The LinkedHashSet keeps first-seen order and drops duplicates as decided by
	 * Variable equality.
	 */
	public final Set  extractVariables(AST _t) throws RecognitionException
{
		Set s = new LinkedHashSet();
		
		AST extractVariables_AST_in = (_t == ASTNULL) ? null : _t;
		AST b = null;
		AST l = null;
		AST gt = null;
		AST ge = null;
		AST ne = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case EQ:
			{
			Set a,b2 ;
			AST __t83 = _t;
			b = _t==ASTNULL ? null :(AST)_t;
			match(_t,EQ);
			_t = _t.getFirstChild();
			a=extractVariable(_t);
			_t = _retTree;
			b2=extractVariable(_t);
			_t = _retTree;
			_t = __t83;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			s.addAll(b2);
			
			break;
		}
		case LT:
		{
			Set a,b2 ;
			AST __t85 = _t;
			l = _t==ASTNULL ? null :(AST)_t;
			match(_t,LT);
			_t = _t.getFirstChild();
			a=extractVariable(_t);
			_t = _retTree;
			b2=extractVariable(_t);
			_t = _retTree;
			_t = __t85;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			s.addAll(b2);
			
			break;
		}
		case LE:
		{
			Set a,b2 ;
			AST __t87 = _t;
			AST tmp66_AST_in = (AST)_t;
			match(_t,LE);
			_t = _t.getFirstChild();
			a=extractVariable(_t);
			_t = _retTree;
			b2=extractVariable(_t);
			_t = _retTree;
			_t = __t87;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			s.addAll(b2);
			
			break;
		}
		case GT:
		{
			Set a,b2 ;
			AST __t89 = _t;
			gt = _t==ASTNULL ? null :(AST)_t;
			match(_t,GT);
			_t = _t.getFirstChild();
			a=extractVariable(_t);
			_t = _retTree;
			b2=extractVariable(_t);
			_t = _retTree;
			_t = __t89;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			s.addAll(b2);
			
			break;
		}
		case GE:
		{
			Set a,b2 ;
			AST __t91 = _t;
			ge = _t==ASTNULL ? null :(AST)_t;
			match(_t,GE);
			_t = _t.getFirstChild();
			a=extractVariable(_t);
			_t = _retTree;
			b2=extractVariable(_t);
			_t = _retTree;
			_t = __t91;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			s.addAll(b2);
			
			break;
		}
		case NE:
		{
			Set a,b2 ;
			AST __t93 = _t;
			ne = _t==ASTNULL ? null :(AST)_t;
			match(_t,NE);
			_t = _t.getFirstChild();
			a=extractVariable(_t);
			_t = _retTree;
			b2=extractVariable(_t);
			_t = _retTree;
			_t = __t93;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			s.addAll(b2);
			
			break;
		}
		case LPAREN:
		{
			Set a ;
			AST __t95 = _t;
			AST tmp70_AST_in = (AST)_t;
			match(_t,LPAREN);
			_t = _t.getFirstChild();
			a=extractVariables(_t);
			_t = _retTree;
			_t = __t95;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			
			break;
		}
		case OR:
		{
			Set a,b2 ;
			AST __t96 = _t;
			AST tmp71_AST_in = (AST)_t;
			match(_t,OR);
			_t = _t.getFirstChild();
			a=extractVariables(_t);
			_t = _retTree;
			b2=extractVariables(_t);
			_t = _retTree;
			_t = __t96;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			s.addAll(b2);
			
			break;
		}
		case AND:
		{
			Set a,b2 ;
			AST __t97 = _t;
			AST tmp72_AST_in = (AST)_t;
			match(_t,AND);
			_t = _t.getFirstChild();
			a=extractVariables(_t);
			_t = _retTree;
			b2=extractVariables(_t);
			_t = _retTree;
			_t = __t97;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			s.addAll(b2);
			
			break;
		}
		case NOT:
		{
			Set a ;
			AST __t98 = _t;
			AST tmp73_AST_in = (AST)_t;
			match(_t,NOT);
			_t = _t.getFirstChild();
			a=extractVariables(_t);
			_t = _retTree;
			_t = __t98;
			_t = _t.getNextSibling();
			
			s.addAll(a);
			
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		}
	    catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return s;
}
	
	/**
	 * Returns a set holding the variable named by one operand, or an empty set for NUMBER, STRING
	 * and MISSING literals.
	 */
	public final Set  extractVariable(AST _t) throws RecognitionException
{
		Set r = new LinkedHashSet();
		
		AST extractVariable_AST_in = (_t == ASTNULL) ? null : _t;
		AST numberNode = null;
		AST stringNode = null;
		AST missingNode = null;
		AST variableNode = null;
		AST formattedNode = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case NUMBER:
			{
				numberNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,NUMBER);
				_t = _t.getNextSibling();
				break;
			}
			case STRING:
			{
				stringNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,STRING);
				_t = _t.getNextSibling();
				break;
			}
			case MISSING:
			{
				missingNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,MISSING);
				_t = _t.getNextSibling();
				break;
			}
			case VARIABLE:
			{
				variableNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,VARIABLE);
				_t = _t.getNextSibling();
				
				r = extractVariable(variableNode,r);
				
				break;
			}
			case FORMAT:
			{
				formattedNode =	_t==ASTNULL ? null :(AST)_t;
				match(_t,FORMAT);
				_t = _t.getNextSibling();
				
				// The boolean flag distinguishes a formatted reference from a plain one, so the
				// same name may appear twice in the result if used both ways, depending on
				// Variable equality.
				r = extractFormattedVariable(formattedNode,r);
				
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
	    catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return r;
}
	
	
	/**
	 * Indexed by token type, so position is significant: for example EQ must stay at index 4 for
	 * its constant.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"EQ",
		"LT",
		"LE",
		"GT",
		"GE",
		"NE",
		"LPAREN",
		"RPAREN",
		"OR",
		"AND",
		"NOT",
		"NUMBER",
		"MISSING",
		"FORMAT",
		"VARIABLE",
		"LEVEL_NAME",
		"DOT",
		"STRING",
		"WS",
		"DASH",
		"SIMPLE_NUMBER",
		"EXPONENT",
		"ESC",
		"HEX_DIGIT",
		"SPACE",
		"LBRACKET",
		"RBRACKET",
		"DIGIT",
		"DOLLAR",
		"LETTER",
		"QUOTE"
	};
	
	}
