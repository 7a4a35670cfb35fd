package com.ralnoro.services.information;

/**
 * Carries the source repository and one of the REPOSITORY_EVENT_ codes.
 */
public class RepositoryEvent implements java.io.Serializable {

	static final long serialVersionUID = 3218041826315440576L;

	public static final int REPOSITORY_EVENT_DISCONNECT = 1;
	public static final int REPOSITORY_EVENT_RECONNECT = 2;
	public static final int REPOSITORY_EVENT_CLOSE = 3;

	RepositoryInterface _repository;
	int _event;

	/**
	 * Creates an object of the RepositoryEvent class.
	 * 
	 */
	public RepositoryEvent(RepositoryInterface repository, int event) {
		_repository = repository;
		_event = event;
	}

	/**
	 * @return returns the associated repository that generated the event
	 */
	public RepositoryInterface getRepository() {
		return _repository;
	}

	/**
	 * @return returns the type of event, one of the REPOSITORY_EVENT_* constants
	 * 
	 */
	public int getEvent() {
		return _event;
	}
}
