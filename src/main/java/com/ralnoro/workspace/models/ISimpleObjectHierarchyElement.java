package com.ralnoro.workspace.models;

import com.ralnoro.services.information.ServerInterface;

/**
 * The hierarchy rules of one public type of object (a cube, a level, a column...): answers the
 * {@link ISimpleObjectHierarchyModel} questions for objects of that type, looking them up on the
 * server it is given.
 */
public interface ISimpleObjectHierarchyElement extends ISimpleObjectHierarchyModel
{
    /** Sets the server the children and parents are looked up on. */
    public void setServer(ServerInterface server);
}
