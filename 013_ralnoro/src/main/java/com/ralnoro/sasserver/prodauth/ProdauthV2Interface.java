/*
 * Extends the logon and logoff contract with reset, which takes an initialization list.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;

public interface ProdauthV2Interface extends ProdauthInterface {
    void reset(HListInterface initParameters);
}
