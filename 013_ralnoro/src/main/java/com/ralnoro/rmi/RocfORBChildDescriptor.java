package com.ralnoro.rmi;

import java.io.Serializable;

/**
 * A Serializable structure class describing a child remote object.
 *
 */

public class RocfORBChildDescriptor
implements Serializable
{
}
