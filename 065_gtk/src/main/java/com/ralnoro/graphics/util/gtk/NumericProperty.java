package com.ralnoro.graphics.util.gtk;

/**
 * Class used to define a property whose value or values can be
 * requested as double.
 * 
 *
 * @see Property
 * @see PropertyContainer
 */
public class NumericProperty extends Property implements NumericPipe {
    private double constant;
    private NumericPipe numericPipe;
    private IntegerPipe integerPipe;
    
    /**
     * {@inheritDoc}
     */
    public NumericProperty (){
    }
    
    /**
     * {@inheritDoc}
     */
    public NumericProperty (PropertyContainer aContainer,boolean initByContainer){
        super (aContainer,initByContainer);
        numericPipe = null;
        integerPipe = null;
        constant = 0;
    }
    /**
     * {@inheritDoc}
     */
    protected Pipe getPipe(){
        // At most one pipe is set at any time; a numeric connection takes priority when both could
        // apply.
        return (numericPipe == null)?(Pipe)integerPipe:(Pipe)numericPipe;
    }

    /**
     * @param aPipe a pipe that provides specific values with integers
     */
    public void connectFrom (IntegerPipe aPipe){
        // A null pipe is rejected; disconnect() is the way to clear a connection.
        if (aPipe == null){
            throw new IllegalArgumentException ("Attempt to connect a null pipe.");
        }
        integerPipe = aPipe;
        numericPipe = null;
            setModified();
    }

    /**
     * @param aPipe a pipe that provides values as doubles.
     */
    public void connectFrom (NumericPipe aPipe){
        if (aPipe == null){
            throw new IllegalArgumentException ("Attempt to connect a null pipe.");
        }
        numericPipe = aPipe;
        integerPipe = null;
        setModified();
    }

    /**
     * {@inheritDoc}
     */
    public void disconnect(){
        numericPipe = null;
        integerPipe = null;
        setModified();
    } 
       
    /** 
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    public Pipe getConnection(){
        return getPipe();
    }   
        
    /**
     * {@inheritDoc}
     */ 
    public double getValue (int valueIndex)  throws  MissingValueException {
        // The order is numeric pipe, then integer pipe, then the constant; the constant ignores
        // valueIndex.
        if(numericPipe != null){
            return numericPipe.getValue(valueIndex);
        }else if(integerPipe != null){
            return integerPipe.getValue(valueIndex);
        }else{
            // A NaN constant is reported as missing instead of being returned.
            if(constant != constant){ // a NaN constant is reported as a missing value
                throw MissingValueException.getDefaultMissingValueExeption();
            }else{
                return constant;
            }
        }
    }
        
    /**
     * Stores a constant value in the Property. When a value request is made with 
     * the getValue method the value requestIndex parameter is ignored.
     * 
     * @param d The constant value
     */
    public void setValue (double d){
        // Setting a constant drops any connected pipe, so the constant is what getValue returns.
        disconnect();
        constant = d;
        setModified();
    }

    /**
     * Returns the property constant value.
     * 
     * @return the property constant value 
     */
    public double getValue (){
        return constant;
    }
}
