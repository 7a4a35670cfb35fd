/*
 * A node that also reports the level it belongs to.
 */
package com.ralnoro.mdtable;

public interface MemberInterface extends NodeInterface {
    LevelInterface getLevel();
}
