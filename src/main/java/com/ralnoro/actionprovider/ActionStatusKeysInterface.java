package com.ralnoro.actionprovider;

/**
 * Marks the util classes whose methods work out action statuses: they take the status so far and
 * return it with the bits of their check added (the bits of {@link BaseAction}, such as
 * {@link BaseAction#MODEL_MEMBER_DISABLED}).
 */
public interface ActionStatusKeysInterface
{
}
