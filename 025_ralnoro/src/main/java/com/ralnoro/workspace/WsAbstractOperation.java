/*
 * Base for a cancellable operation tied to an OpRequestUI: cancel raises a flag that subclasses
 * poll through isOperationCancelled, and updateProgress forwards progress text as the request's
 * message.
 */
package com.ralnoro.workspace;

public
abstract
class WsAbstractOperation implements OpRequestUICancellableRunnable
{
    public WsAbstractOperation(OpRequestUI op)
    {
        m_op = op;
    }

    public void setBlockEventThreadUntilComplete(boolean bBlock)
    {
        m_bBlockEventThreadUntilComplete = bBlock;
    }

    public boolean blockEventThreadUntilComplete()
    {
        return m_bBlockEventThreadUntilComplete;
    }

    public boolean isOperationCancelled()
    {
        return m_bCancelled;
    }

    public void cancel()
    {
        // Nothing in this class clears the flag.
        m_bCancelled = true;
    }

    public void updateProgress(String sName)
    {
        m_op.setMessage(sName);
    }

    private OpRequestUI m_op;
    private boolean m_bCancelled;
    private boolean m_bBlockEventThreadUntilComplete;
}
