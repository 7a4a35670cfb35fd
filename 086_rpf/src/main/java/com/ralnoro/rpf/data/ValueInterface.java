/*
 * Declares the six relational comparisons a value makes against another value; each returns a
 * boolean or throws IncompatibleTypeException when the two values cannot be compared.
 */
package com.ralnoro.rpf.data;

/**
 *  Defines the interface for a generic value
 */
public interface ValueInterface
{
  boolean lt( ValueInterface rValue ) throws IncompatibleTypeException; 

  boolean le( ValueInterface rValue ) throws IncompatibleTypeException; 

  boolean gt( ValueInterface rValue ) throws IncompatibleTypeException; 

  boolean ge( ValueInterface rValue ) throws IncompatibleTypeException; 

  boolean eq( ValueInterface rValue ) throws IncompatibleTypeException; 

  boolean ne( ValueInterface rValue ) throws IncompatibleTypeException; 

}
