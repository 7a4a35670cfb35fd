/*
 * Callback that receives a SelectionHubKey, either for handling or with an IOException.
 */
package com.ralnoro.iom.orb;

import java.io.IOException;

public interface SelectionHandlerInterface {

    public void handleSelection(SelectionHubKey selectionHubKey);

    public void handleException(SelectionHubKey selectionHubKey,
            IOException ioe);
}
