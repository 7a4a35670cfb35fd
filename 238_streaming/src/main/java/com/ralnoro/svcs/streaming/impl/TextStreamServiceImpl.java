/*
 * Exposes an IOM text stream as a service: each operation turns request objects into IOM calls,
 * turns the results into client types and rethrows IOM errors as GeneralServiceExceptionHolder
 * through Utilities. An init method must run before any operation, since it alone sets _textStream
 * and the session. destroy closes the stream, then runs the shared teardown in StreamBase.
 */
package com.ralnoro.svcs.streaming.impl;

import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNull;
import com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncated;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.ReadCharacters;
import com.ralnoro.svcs.streaming.client.types.ReadCharactersResponse;
import com.ralnoro.svcs.streaming.client.types.ReadLines;
import com.ralnoro.svcs.streaming.client.types.ReadLinesResponse;
import com.ralnoro.svcs.streaming.client.types.WriteLines;
import com.ralnoro.svcs.streaming.client.types.WriteLinesResponse;

import org.omg.CORBA.NO_MEMORY;

public class TextStreamServiceImpl
		extends StreamBase
		implements TextStreamServiceInterface
{

	private ITextStream _textStream;

	/**
	 * Builds a fresh session whose drop box is null.
	 */
	public void init(ITextStream textStream)
	{
		init(new StreamingSession(), textStream);
	}

	public void init(StreamingSession session, ITextStream textStream)
	{
		this.setSession(session);
		this._textStream = textStream;
	}

	/**
	 * Synchronized, and the null check means a second call does nothing. If Close throws, the
	 * field stays set and doDestroy is skipped, so a later destroy tries the close again.
	 */
	@Override
	public synchronized void destroy() throws GeneralServiceExceptionHolder
	{
		if( _textStream != null )
		{
			try
			{
				_textStream.Close();
			}
			catch( GenericError e )
			{
				throw Utilities.exceptionToGSEH(e,null);
			}
			_textStream = null;
			// spolecna cast destroy
			super.doDestroy();
		}
	}

	@Override
	public ReadCharactersResponse readCharacters(ReadCharacters readChars) throws GeneralServiceExceptionHolder
	{
		// A count of zero or less returns an empty response without touching the stream.
		if (1 > readChars.getNumCharsRequested())
		{
			return new ReadCharactersResponse();
		}

		try
		{
			ReadCharactersResponse response = new ReadCharactersResponse();
			response.setText(_textStream.Read(readChars
					.getNumCharsRequested()));
			return response;
		}
		catch (GenericError e)
		{
			throw Utilities.exceptionToGSEH(e, null);
		}
		catch (LineTruncated e)
		{
			throw Utilities.exceptionToGSEH(e, null);
		}
		catch (ContainsNull e)
		{
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	@Override
	public ReadLinesResponse readLines(ReadLines readLines) throws GeneralServiceExceptionHolder
	{
		if (1 > readLines.getNumLinesRequested())
		{
			return new ReadLinesResponse();
		}

		try
		{
			// Both holders are out-parameters that ReadLines fills.
			StringSeqHolder textLines = new StringSeqHolder();
			LongSeqHolder truncatedLines = new LongSeqHolder();
			_textStream.ReadLines(readLines.getNumLinesRequested(),
					truncatedLines, textLines);

			ReadLinesResponse response = new ReadLinesResponse();
			// Each holder's array is copied into a client list in order.
			response.setTextLines(Utilities.ToArrayOfStringsType(textLines.value));
			response.setTruncatedLines(Utilities.ToArrayOfIntsType(truncatedLines.value));

			return response;
		}
		catch (GenericError e)
		{
			throw Utilities.exceptionToGSEH(e, null);
		}
		catch (NO_MEMORY e)
		{
			throw Utilities.exceptionToGSEH(e, "Could not read lines from text stream. Requested length was " + readLines.getNumLinesRequested() + " lines");
		}
	}

	@Override
	public WriteLinesResponse writeLines(WriteLines writeLines) throws GeneralServiceExceptionHolder
	{
		try
		{
			LongSeqHolder truncatedLines = new LongSeqHolder();
			// The client list is turned into a String[] in list order before the call.
			_textStream.WriteLines(Utilities.ToArray(writeLines.getTextLines()),
					truncatedLines);

			WriteLinesResponse response = new WriteLinesResponse();
			// Only the holder filled by the stream is returned; the written text is not echoed.
			response.setTruncatedLines(Utilities.ToArrayOfIntsType(truncatedLines.value));

			return response;
		}
		catch (GenericError e)
		{
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	@Override
	public void writeCharacters(String writeText) throws GeneralServiceExceptionHolder
	{
		try
		{
			_textStream.Write(writeText);
		}
		catch (GenericError e)
		{
			throw Utilities.exceptionToGSEH(e, null);
		}
	}

	@Override
	public String getSeparator()
	{
		// The separator accessors call the stream directly, with no exception mapping.
		return _textStream.Separator();
	}

	@Override
	public void setSeparator(String separator)
	{
		_textStream.Separator(separator);
	}
}
