package com.ralnoro.sasserver.mdtable;

import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;

/**
 * An implementation of the MemberInterface, which provides access to
 * a given table model object.
 */
class TMember extends ParentNode implements MemberInterface {

        LevelInterface _level;

        /**
         * The level must be a Level so that this member shares its table. Any other LevelInterface
         * throws ClassCastException.
         */
        public TMember(LevelInterface level, String name, String label ) {
                super(((Level)level).getImddb());
                _level = level;
                setName(name);
                setLabel(label);
        }

        /**
        * Returns the Level from which this Member is derived.
        * @return The one and only Level for this Member
        **/
        public LevelInterface getLevel() {
                return _level;
        }
}
