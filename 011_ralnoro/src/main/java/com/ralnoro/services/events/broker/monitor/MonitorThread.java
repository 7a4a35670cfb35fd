package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

/**
 *  The <code>MonitorThread</code> class extends <code>Thread</code>.
 *  The <code>enableInterrupts</code> and <code>disableInterrupts</code>
 *  methods are provided for controlling interrupt behavior. The
 *  <code>enableInterrupts</code> method enables interrupt processing
 *  for the current instance and processes an interrupt if one was
 *  pending. The <code>disableInterrupts</code> method disables
 *  interrupt processing for the current instance.
 */
@SASScope
public class MonitorThread extends Thread {

    /**
     * Guarded by this instance's lock, as are all reads and writes of both flags.
     */
    private boolean interruptsDisabled = false;
    /**
     * At most one deferred interrupt is kept; several interrupts while disabled collapse into one.
     */
    private boolean interruptPending = false;

    /**
     *  Initializes an instance of the <code>MonitorThread</code> class
     *  with the specified <code>Monitor</code>.
     *
     *  @param monitor the <code>Monitor</code> object to use
     */
    public MonitorThread(Monitor monitor) {
        super(monitor);
        // Daemon, so a running monitor does not keep the JVM alive.
        setDaemon(true);
    }

    /**
     *  Enables interrupt processing for the current instance and
     *  processes an interrupt if one was pending.
     */
    synchronized public void enableInterrupts() {
        interruptsDisabled = false;
        if (interruptPending) {
            // Calls the Thread version directly because this class's interrupt() would defer again
            // if interrupts were still disabled.
            super.interrupt();
        }
        interruptPending = false;
    }

    /**
     *  Disables interrupt processing for the current instance.
     */
    synchronized public void disableInterrupts() {
        interruptsDisabled = true;
    }

    /**
     *  Processes an interrupt if the current instance allows
     *  interrupts. If interrupts are not allowed for the current
     *  instance, the interrupt is deferred and will be processed
     *  when interrupts are enabled by calling the
     *  <code>enableInterrupts</code> method.
     */
    @Override
    synchronized public void interrupt() {
        if (interruptsDisabled) {
            // Deferring keeps the thread's interrupt status clear while interrupts are disabled.
            interruptPending = true;
        }
        else {
            super.interrupt();
        }
    }
}
