package com.ralnoro.workspace.models.tree;

/**
 * A tree node's answer to whether the objects dragged over it may be dropped on it, with the
 * reason shown to the user when they may not.
 */
public final class DropTargetResult
{
    /**
     * The constructor is private, so VALID and INVALID are the only instances and neither carries
     * a reason; they can be compared by identity.
     */
    public static final DropTargetResult VALID = new DropTargetResult(true, null);
    public static final DropTargetResult INVALID = new DropTargetResult(false, null);

    private final boolean m_bValid;
    private final String m_sReason;

    private DropTargetResult(boolean bValid, String sReason)
    {
        m_bValid = bValid;
        m_sReason = sReason;
    }

    public boolean isValid()
    {
        return m_bValid;
    }

    /** @return why the drop is refused; null or empty when there is nothing to say */
    public String getReason()
    {
        return m_sReason;
    }
}
