package com.ralnoro.services.information.metadata;

/**
 * A <code>RoleInterface</code> is an
 * {@link IdentityGroupInterface} that adds no further methods.
 */
public interface RoleInterface extends IdentityGroupInterface
{
} // interface RoleInterface
