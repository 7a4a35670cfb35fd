package com.ralnoro.services.information.rules;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface defines a way to parse and evaluate strings based on some expression inside the string. 
 * These strings may be, for example, fetched from an underlying datasource to determine what action to take
 * on the object (entity) that the source string is associated with. The interface also defines a way to
 * parse and evaluate Java Objects (entities).
 * 
 * <p>
 * Objects implementing this interface must be multithreaded. 
 * 
 */
public interface EvaluatorInterface {
    /**
     * Given an input string, returns true if the string passes the implemented evaluation criteria. Example: 
     * the the input is a path, the evaluator returns true if access is granted for the user to the node
     * 
     * @param key to the entity to be evaluated. 
     * @param action 
     * @return true if entity passes evaluation criteria
     * @throws RemoteException if a "container" error occurs. 
     * @throws ServiceException if anything else goes wrong.
     */
    boolean evaluate(String key, String action) throws RemoteException, ServiceException;

    /**
     * Sets the parent for this Evaluator instance. The path is in UNC notation.  See the class javadoc for Evaluator.
     * This method will be called in two cases: to prepare an evaluator instance for reuse, and to prepare a new,
     * uninitialized instance for use.
     * There is no way to gracefully fail here, so if the constructor fails the entire method fails.
     * 
     * @param parent
     * @return The list of the following pieces: 0: String name of this resource; 1: String URL of this resource; 
     *         2: (optional) Object thick object proxy; 3: (optional) String anything else.
     * @throws RemoteException
     * @throws ServiceException
     */
    List setPath(String parent) throws RemoteException, ServiceException;

    /**
     * Given an input Object and a parent (format to be determined) evaluate a property on the object and
     * returns true if the value matches the input value.
     * Performance impacts may occur due to (potentially) multiple xml parsing, text streams and/or Http requests.
     * There is no way to gracefully fail here, so if the method fails it should throw the error.
     * 
     * @param input Object (resource)
     * @param parent format depenent on naming and transport
     * @param propertySpecificExpression evaluation information
     * @return true if property evaluates as specified
     * @throws RemoteException
     * @throws ServiceException if anything else goes wrong.
     */
    boolean evaluateObject(Object input, String parent, String propertySpecificExpression)
            throws RemoteException, ServiceException;
}
