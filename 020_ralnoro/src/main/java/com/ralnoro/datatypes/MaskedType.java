package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;

/**
 * Concrete implementation of BaseMaskedType. <br />
 * Stores an encoded String without revealing the actual string.
 * <br />
 * Refer to DataTypeInterface.getType to obtain an instance for the MaskedType.
 * @see BaseMaskedType
 */
@SASScope
public class MaskedType extends BaseMaskedType
{
	/**
	 * Use an instance of MaskedType which uses the story-board default encoding
	 */
	public static final MaskedType DEFAULT_INSTANCE = new MaskedType();

	/**
	 * Use an instance of MaskedType which uses sas001 encoding
	 * {@link MaskedType#DEFAULT_INSTANCE}
	 */
	public static final MaskedType DEFAULT_INSTANCE_SAS001 = DEFAULT_INSTANCE;

	/**
	 * Use an instance of MaskedType which uses sas002 encoding
	 * {@link MaskedType#setEncoding(String)}
	 */
	public static final MaskedType DEFAULT_INSTANCE_SAS002 = new MaskedType("sas002");

	/**
	 * Use an instance of MaskedType which does not perform any encoding for the source string
	 * {@link MaskedType#setEncoding(String)}
	 */
	public static final MaskedType DEFAULT_INSTANCE_NONE = new MaskedType(null);

	private String encoding;

	/**
	 * Create a new instance of MaskedType,
	 * The instance uses the default encoding for the story board
	 * @see #setEncoding(String)
	 * @see #getEncoding()
	 */
	public MaskedType()
	{
		// The no-argument constructor always selects sas001, so DEFAULT_INSTANCE and
		// DEFAULT_INSTANCE_SAS001 share the same encoding.
		this("sas001");
	}

	/**
	 * Create a new instance of MaskedType,
	 * The instance uses the given encoding
	 * @param encoding
	 * @see #setEncoding(String)
	 * @see #getEncoding()
	 */
	public MaskedType(String encoding)
	{
		// A null encoding is accepted and stored as given.
		setEncoding(encoding);
	}

	/** {@inheritDoc} */
	@Override
	public String getEncoding()
	{
		return encoding;
	}

	/** Sets the encoding used to mask values. */
	public void setEncoding(String encoding)
	{
		// The field is not final, so changing the encoding on a shared static instance affects
		// every user of that instance.
		this.encoding = encoding;
	}
}
