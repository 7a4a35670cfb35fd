/*
 * Interface with one method, _getDelegateClass, that returns a Class object.
 */
package com.ralnoro.rmi;

public interface DelegationModelInterface
{
   Class _getDelegateClass();

}
