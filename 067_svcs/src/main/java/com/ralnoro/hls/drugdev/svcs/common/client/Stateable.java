package com.ralnoro.hls.drugdev.svcs.common.client;

/**
 * <p>Represents an object persistent state that can be tracked.</p>
 *
 * @see States
 */
public interface Stateable {

	/**
	 * <p>The state of a persistable object.</p>
	 */
	public enum State {
		/**
		 * <p>The object is under development.</p>
		 */
		DEV, 
		
		/**
		 * <p>The object is available for production use.</p>
		 */
		PROD, 
		
		/**
		 * <p>The object is considered closed.</p>
		 */
		CLOSED;
	}

	/**
	 * <p>Get the state.</p>
	 * 
	 * @return the state.
	 */
	public State getState();

	/**
	 * <p>Set the state.</p>
	 * 
	 * @param state the state.
	 */
	public void setState(State state);

	/**
	 * <p>Get the comment.</p>
	 * 
	 * @return the comment
	 */
	public String getStateComment();

	/**
	 * <p>Set the comment.</p>
	 * 
	 * @param stateComment the comment
	 */
	public void setStateComment(String stateComment);
}
