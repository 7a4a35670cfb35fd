package com.ralnoro.graphics.util.gtk;

/**
 * Class used to delegate requests from a component to a NumericPipe owned by that component.
 * This allows a component to provide conditional or dynamically changing data sources.
 */
public class NumericPipeSwitcher extends PipeSwitcher implements NumericPipe{
	public final NumericPipe value = this;
	/**
	 * Starts as an unconnected property, so reads return its constant 0 until connectFrom is
	 * called.
	 */
	private NumericPipe input = new NumericProperty();
	
	public NumericPipeSwitcher(){
	}
	
	public NumericPipeSwitcher(Pipe owner){
		super(owner);
	}
	
	/**
	 * Connects this pipe to another pipe from which it will derive its inputs.
	 * 
	 * @param pipe the source pipe.
	 */
	public void connectFrom(NumericPipe pipe){
	    // The pipe is checked before it replaces the current input.
	    verifyConnection(pipe);
		input = pipe;
	}
	
	protected Pipe getConnectionPipe(){
		return input;
	}
	
	public NumericPipe getConnection(){
	    return input;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public double getValue(int index) throws MissingValueException {
		return input.getValue(index);
	}
}
