/*
 * Holds the model bridge library's message constants: a debug message whose text is just its
 * argument and a file-directory collision error, with the prefix name of this set.
 */
package MITI.messages.MIRModelBridge;

import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;

/**
 * Messages of the model bridge library.
 */
public final class BLIB
{
    private BLIB()
    {
    }

    public static String prefix()
    {
        return "ModelBridge";
    }

    public final static MessageLiteral DBG_DEBUG = new MessageLiteral("BLIB_D0001", "{0}", MessageLevel.DEBUG);
    public final static MessageLiteral ERR_FILE_DIRECTORY_COLLISION = new MessageLiteral("BLIB_E0002", "The file directory '{0}' collides with the {1} '{2}'.", MessageLevel.ERROR);
}
