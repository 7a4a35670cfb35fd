package com.ralnoro.workspace.models.tree;

/**
 * A tree node that shows a metadata object: its ID and type, and the operations the user may do
 * on it from the tree (rename, delete).
 */
public interface IDataTreeNode extends ITreeNode
{
    /** @return the object the node shows */
    public Object getData();

    /** @return the object's ID */
    public String getID();

    /** @return the object's public type */
    public String getType();

    public boolean isValidName(String sNewName);

    public boolean isRenameAllowed();

    public void rename(String sNewName);

    public boolean isDeleteAllowed();

    /** Deletes the object; @return whether it was deleted */
    public boolean delete();

    /** Reads the object again, after it changed. */
    public void update();
}
