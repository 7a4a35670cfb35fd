package com.ralnoro.scheduler.api.servers.ip.engine;

public class UserInfo
{
	public UserInfo(String userName, String password, boolean isAdmin)
	{
		mUserID = userName;
		mPassword = password;
		mIsAdmin = isAdmin;
	}

	public String getUserID()
	{
		return mUserID;
	}

	public String getPassword()
	{
		return mPassword;
	}

	public boolean isAdmin()
	{
		return mIsAdmin;
	}

	private String mUserID;

	private String mPassword;

	private boolean mIsAdmin;

	/**
	 * Serialized layout: userID length, '|', userID, password length, '|', password, then the
	 * admin flag. For example, "bob"/"pass"/true gives 3|bob4|passtrue.
	 */
	private static char Separator = '|';

	/**
	 * Creates a serialized form of this object.
	 * 
	 * @return a serialized form of this object.
	 */
	public String toSerializedForm()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append(Integer.toString(mUserID.length()));
		buffer.append(Separator);
		buffer.append(mUserID);

		buffer.append(Integer.toString(mPassword.length()));
		buffer.append(Separator);
		buffer.append(mPassword);

		buffer.append(Boolean.toString(mIsAdmin));
		return buffer.toString();
	}

	public static UserInfo createFromData(String data)
	{
		int firstSeparator = data.indexOf(Separator);
		if (firstSeparator < 0)
		{
			return null;
		}

		String userID = "";
		String password = "";
		boolean admin = false;
		try
		{
			String firstNum = data.substring(0, firstSeparator);
			int length = Integer.parseInt(firstNum);
			if (length < 0)
			{
				return null;
			}
			// Because each value is length-prefixed, a user ID or password may itself contain '|'.
			int endIndex = firstSeparator + 1 + length;
			userID = data.substring(firstSeparator + 1, endIndex);

			// The search starts after the user ID, so a '|' inside the user ID is not mistaken for
			// the second separator.
			int secondSeparator = data.indexOf(Separator, endIndex);
			if (secondSeparator < 0)
			{
				return null;
			}
			String secondNum = data.substring(endIndex, secondSeparator);
			length = Integer.parseInt(secondNum);
			if (length < 0)
			{
				return null;
			}
			endIndex = secondSeparator + 1 + length;
			password = data.substring(secondSeparator + 1, endIndex);

			// Everything after the password is the admin flag; any text other than "true", in any
			// case, means false.
			String adminString = data.substring(endIndex);
			admin = Boolean.valueOf(adminString).booleanValue();
		}
		catch (NumberFormatException e)
		{
			// Parts that could not be parsed keep their default values.
		}

		UserInfo userInfo = new UserInfo(userID, password, admin);
		return userInfo;
	}

	/**
	 * Returns a String representing this object that is usually only used in
	 * debugging.
	 * 
	 * @return the serialized form of this object.
	 */
	public String toString()
	{
		return toSerializedForm();
	}

}
