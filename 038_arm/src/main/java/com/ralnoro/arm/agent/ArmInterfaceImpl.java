/*
 * Supplies the error methods that the tokens, definitions and transactions here inherit: no code
 * is recorded, setting one reports 0, and no message exists.
 */
package com.ralnoro.arm.agent;

import org.opengroup.arm40.transaction.ArmInterface;

public class ArmInterfaceImpl implements ArmInterface {

	@Override
	public int getErrorCode(){
		return 0;
	}

	@Override
	public int setErrorCode(int errorCode) {
		return 0;
	}
	@Override
	public String getErrorMessage(int errorCode) {
		return null;
	}
	
	

}
