/*
 * Pairs createObject, which returns an int, with destroy, which takes that int back.
 */
package com.ralnoro.sasserver.factory;

import com.ralnoro.ComponentInterface;

/**
 * 
 * 创建一个Rocforb对象，返回Rocforb实例引用
 * 销毁指定引用的Rocforb对象
 *
 */
public interface FactoryInterface extends ComponentInterface
{
    public int createObject(String className);
	public void destroy(int indexToKill);
}
