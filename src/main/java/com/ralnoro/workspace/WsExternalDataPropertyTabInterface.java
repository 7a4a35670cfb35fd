package com.ralnoro.workspace;

/**
 * A property tab whose contents are kept outside the metadata (for instance the code, log or
 * output of an editor, in a file): when the property frame is saved, the user chooses, per tab,
 * whether these contents are saved too.
 */
public interface WsExternalDataPropertyTabInterface {

    /** @return the name of the contents, as the choice to save them is labelled */
    String getContentsName();

    /** @return whether the contents are saved unless the user says otherwise */
    boolean getSaveContentsDefault();

    /** Saves the contents; @return false when they could not be saved, to stop the frame's save */
    boolean saveExternalData();

    /**
     * @return true when, the user having chosen not to save the contents, the frame must not be
     *         written either
     */
    boolean noSaveSaysDontWrite();
}
