package com.ralnoro.svcs.authorization.client;

import java.util.Arrays;

/** Subclass of [AuthorizationPrincipal].
 * This class does nothing but aggregate 'AuthorizationPrincipal' with serialized java.security.Subject
 * providing the ability to validate the source object type as 'Subject' and indicates to the w-s
 * that a Subject matter is aggregated.
 * @see com.ralnoro.svcs.authorization.client.AuthorizationPrincipal
 */
public class SubjectAuthorizationPrincipal
extends AuthorizationPrincipal
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the caller's array as passed, without copying, so later changes to it affect equals
	 * and hashCode.
	 */
	private final byte[] _subjectMatterArr;
	
	public SubjectAuthorizationPrincipal(final String name, final byte[] serializedSubject)
	{
		super(name);
		
		// A serialized subject is required; it can never be null.
		if (serializedSubject==null) {
			throw new NullPointerException();
		}
		
		_subjectMatterArr = serializedSubject;
	}
	
	/** @return Stored serialized subject.
	 */
	public byte[] getSerializedSubject()
	{
		return _subjectMatterArr;
	}
	
	@Override
	public int hashCode()
	{
		int hc = super.hashCode();
		int ahc = 0;
		for (int i=0;_subjectMatterArr!=null&&i<_subjectMatterArr.length;i++)
			ahc = (ahc*31)+(int)_subjectMatterArr[i];
		hc ^= ahc;
		return hc;
	}
	
	@Override
	public boolean equals(Object that)
	{
		// The cast below assumes super.equals has already rejected objects that are not this type.
		if (!super.equals(that)) {
			return false;
		}
		if (!Arrays.equals(_subjectMatterArr,((SubjectAuthorizationPrincipal)that).getSerializedSubject())) {
			return false;
		}
		return true;
	}
	
}
