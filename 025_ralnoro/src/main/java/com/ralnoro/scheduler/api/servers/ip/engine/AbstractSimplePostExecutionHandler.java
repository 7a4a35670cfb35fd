package com.ralnoro.scheduler.api.servers.ip.engine;

/**
 * An abstract implementation of the {@link PostExecutionHandler} interface
 * suitable for use with many simple PostExecutionHandler implementations.
 * 
 */
public abstract class AbstractSimplePostExecutionHandler implements
		PostExecutionHandler {
	//the HandlerCondition to which this PostExecutionHandler implementation is
	//attached
	private HandlerCondition mCondition;
	
	/**
	 * Return the HandlerCondition, if any, to which this PostExecutionHandler 
	 * implementation is attached.
	 * @return a pointer to the HandlerCondition to which in PostExecutionHandler
	 * implementation is attached, or <code>null</code> if this 
	 * PostExecutionHandler implementation is not currently attached to any
	 * HandlerCondition.
	 * @see #setCondition(HandlerCondition)
	 */
	public HandlerCondition getCondition(){
		// Returns null when the handler is not attached to any condition.
		return mCondition;
	}

	/**
	 * Associate with this PostExecutionHandler implementation the 
	 * HandlerCondition to which it is attached. 
	 * @param condition the HandlerCondition to which this PostExecutionHandler 
	 * implementation is attached. This HandlerCondition may be <code>
	 * null</code>, which indicates that the PostExecutionHandler is not
	 * currently attached to any HandlerCondition. 
	 * @see #getCondition()
	 */
	public void setCondition(HandlerCondition condition){
		// Null is accepted and means the handler is detached; nothing here keeps the condition's
		// own reference in step with this field.
		mCondition = condition;
	}
	 
	/**
	 * Default implementation. Does nothing. For custom behavior such as sending
	 * a message to the GUI that a job, flow, or plan is running, override this method.
	 * @see com.ralnoro.scheduler.api.servers.ip.engine.PostExecutionHandler#started(com.ralnoro.scheduler.api.servers.ip.engine.RunningItem)
	 */
	public void started(RunningItem completedItem){}
	
	

}
