/*
 * Wraps a swappable target MutablePicoContainer so that callers keep one stable container object
 * while the target behind it is replaced. Every container method takes the read side of
 * _hotswapLock, delegates to _target and releases the lock in a finally block, so any number of
 * ordinary calls can run at once. beginHotswap takes the write side, which waits for in-flight
 * calls to finish and holds off new ones until endHotswap releases it. setTarget takes no lock
 * itself, so a replacement made between beginHotswap and endHotswap is not seen half-done by
 * delegating calls; _target must be set before the first delegating call or each one throws
 * NullPointerException.
 */
package com.ralnoro.midtier.components.container;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReaderPreferenceReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.Sync;

import com.ralnoro.midtier.util.LockUtil;

import java.util.Collection;
import java.util.List;

import org.picocontainer.ComponentAdapter;
import org.picocontainer.MutablePicoContainer;
import org.picocontainer.Parameter;
import org.picocontainer.PicoContainer;
import org.picocontainer.PicoRegistrationException;
import org.picocontainer.PicoVerificationException;

/**
 * <p><code>HotswapPicoContainer</code> is an implementation of 
 * <code>MutablePicoContainer</code> which is enhanced to support the swapping
 * out of the target pico to enhance the initialization task.</p>
 * 
 */
public class HotswapPicoContainer implements MutablePicoContainer {

  //The hotswap lock
  private ReadWriteLock _hotswapLock = new ReaderPreferenceReadWriteLock();
  
  //Holds the current write lock
  private Sync _writeLock = null;
  
  //The target pico container.
  private MutablePicoContainer _target;
  
  /**
   * @see org.picocontainer.MutablePicoContainer#registerComponent(org.picocontainer.ComponentAdapter)
   */
  public ComponentAdapter registerComponent(ComponentAdapter componentAdapter) 
    throws PicoRegistrationException {
    
    ComponentAdapter retval = null;
    // The read lock is shared among callers and only excludes a hotswap in progress, so two
    // registrations can reach the target at the same time; any coordination between them is up to
    // the target.
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.registerComponent(componentAdapter);
    } finally {
      // Releasing in finally keeps a PicoRegistrationException or other runtime failure from
      // leaving a read lock held, which would make every later beginHotswap wait forever.
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.MutablePicoContainer#registerComponentImplementation(java.lang.Class)
   */
  public ComponentAdapter registerComponentImplementation(Class componentImplementation) 
    throws PicoRegistrationException {
    
    ComponentAdapter retval = null;
    // Same read-lock, delegate, release pattern as every other container method here; only the
    // call on _target differs.
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.registerComponentImplementation(componentImplementation);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.MutablePicoContainer#registerComponentImplementation(Object, java.lang.Class, org.picocontainer.Parameter[])
   */
  public ComponentAdapter registerComponentImplementation(Object componentKey, Class componentImplementation, Parameter[] parameters) 
    throws PicoRegistrationException {
    
    ComponentAdapter retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.registerComponentImplementation(componentKey, componentImplementation, parameters);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.MutablePicoContainer#registerComponentImplementation(Object, java.lang.Class)
   */
  public ComponentAdapter registerComponentImplementation(Object componentKey, Class componentImplementation) 
    throws PicoRegistrationException {
    
    ComponentAdapter retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.registerComponentImplementation(componentKey, componentImplementation);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.MutablePicoContainer#registerComponentInstance(Object, Object)
   */
  public ComponentAdapter registerComponentInstance(Object componentKey, Object componentInstance) 
    throws PicoRegistrationException {
    
    ComponentAdapter retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.registerComponentInstance(componentKey, componentInstance);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.MutablePicoContainer#registerComponentInstance(Object)
   */
  public ComponentAdapter registerComponentInstance(Object componentInstance) 
    throws PicoRegistrationException {
    
    ComponentAdapter retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.registerComponentInstance(componentInstance);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.MutablePicoContainer#setParent(org.picocontainer.PicoContainer)
   */
  public void setParent(PicoContainer parent) {
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      _target.setParent(parent);
    } finally {
      lock.release();
    }
  }

  /**
   * @see org.picocontainer.MutablePicoContainer#unregisterComponent(java.lang.Object)
   */
  public ComponentAdapter unregisterComponent(Object componentKey) {
    
    ComponentAdapter retval = null;
    // Unregistering is a change to the target but still takes only the read lock, since the lock
    // guards which target is in use, not its contents.
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.unregisterComponent(componentKey);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.MutablePicoContainer#unregisterComponentByInstance(Object)
   */
  public ComponentAdapter unregisterComponentByInstance(Object componentInstance) {
    
    ComponentAdapter retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.unregisterComponentByInstance(componentInstance);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.MutablePicoContainer#addOrderedComponentAdapter(org.picocontainer.ComponentAdapter)
   */
  public void addOrderedComponentAdapter(ComponentAdapter componentAdapter) {
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      _target.addOrderedComponentAdapter(componentAdapter);
    } finally {
      lock.release();
    }
  }

  /**
   * @see org.picocontainer.PicoContainer#getComponentAdapter(java.lang.Object)
   */
  public ComponentAdapter getComponentAdapter(Object componentKey) {
    ComponentAdapter retval = null;
    // The lock covers only the lookup; the adapter returned is used by the caller after the lock
    // is released, so a later hotswap does not affect an adapter already handed out.
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.getComponentAdapter(componentKey);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.PicoContainer#getComponentAdapterOfType(java.lang.Class)
   */
  public ComponentAdapter getComponentAdapterOfType(Class componentType) {
    ComponentAdapter retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.getComponentAdapterOfType(componentType);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.PicoContainer#getComponentAdapters()
   */
  public Collection getComponentAdapters() {
    Collection retval = null;
    // The returned collection comes from whichever target was current during the call and is read
    // by the caller outside the lock.
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.getComponentAdapters();
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.PicoContainer#getComponentAdaptersOfType(java.lang.Class)
   */
  public List getComponentAdaptersOfType(Class componentType) {
    List retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.getComponentAdaptersOfType(componentType);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.PicoContainer#getComponentInstance(java.lang.Object)
   */
  public Object getComponentInstance(Object componentKey) {
    Object retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      // Class keys are looked up by their class name, then by the class itself
      if (componentKey instanceof Class) {
        Class clazz = (Class)componentKey;
        // A Class key is looked up first under its name string, e.g. String.class is tried as
        // "java.lang.String", so components registered under a class-name key are found by class.
        retval = _target.getComponentInstance(clazz.getName());
        if (retval == null) {
          // Only when the name lookup gives null is the Class object itself used as the key, so a
          // name-keyed registration wins over a Class-keyed one.
          retval = _target.getComponentInstance(componentKey);
        }
      } else {
        // Keys that are not Class objects are passed to the target unchanged.
        retval = _target.getComponentInstance(componentKey);
      }
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.PicoContainer#getComponentInstanceOfType(java.lang.Class)
   */
  public Object getComponentInstanceOfType(Class componentType) {
    Object retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.getComponentInstanceOfType(componentType);
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.PicoContainer#getComponentInstances()
   */
  public List getComponentInstances() {
    List retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.getComponentInstances();
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.PicoContainer#getParent()
   */
  public PicoContainer getParent() {
    PicoContainer retval = null;
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      retval = _target.getParent();
    } finally {
      lock.release();
    }
    
    return retval;
  }

  /**
   * @see org.picocontainer.PicoContainer#verify()
   */
  public void verify() throws PicoVerificationException {
    // Verification, start, stop and dispose run under the read lock as well, so they cannot
    // overlap a hotswap but can overlap each other and ordinary lookups.
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      _target.verify();
    } finally {
      lock.release();
    }
  }

  /**
   * @see org.picocontainer.Startable#start()
   */
  public void start() {
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      _target.start();
    } finally {
      lock.release();
    }
  }

  /**
   * @see org.picocontainer.Startable#stop()
   */
  public void stop() {
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      _target.stop();
    } finally {
      lock.release();
    }
  }

  /**
   * @see org.picocontainer.Disposable#dispose()
   */
  public void dispose() {
    Sync lock = LockUtil.obtainReadLock(_hotswapLock);
    
    try {
      // Disposal goes to the current target only; a target already replaced through setTarget is
      // not disposed by this wrapper.
      _target.dispose();
    } finally {
      lock.release();
    }
  }
  
  /**
   * Begins a hotswap operation.
   */
  public void beginHotswap() {
    // A non-null _writeLock marks a hotswap in progress, so a second beginHotswap returns at once
    // instead of asking for the write lock again.
    if (_writeLock != null) {
      return; //In a hotswap already.
    } else {
      // Obtaining the write lock waits until all current read-lock holders release, and then
      // blocks every delegating method until endHotswap.
      _writeLock = LockUtil.obtainWriteLock(_hotswapLock);
    }
  }
  
  /**
   * Ends a hotswap operation.
   */
  public void endHotswap() {
    // Calling endHotswap with no hotswap in progress does nothing, so a pair of begin/end calls
    // releases the write lock exactly once.
    if (_writeLock != null) {
      _writeLock.release();
      // Clearing the field lets the next beginHotswap acquire the write lock afresh.
      _writeLock = null;
    }
  }
  
  /**
   * Sets the target pico container.
   * 
   * @param target the new target.
   */
  public void setTarget(MutablePicoContainer target) {
    // The new target takes effect for the next delegating call that obtains the read lock.
    _target = target;
  }
  
  /**
   * Gets the target pico container.
   * 
   * @return the target pico container.
   */
  public MutablePicoContainer getTarget() {
    // Returns the raw target, whose methods are not guarded by _hotswapLock.
    return _target;
  }
  
}
