/*
 * Wraps IOM binary and text streams as stream service objects and fetches earlier stored stream
 * services back by key. Each create call builds a new session that carries the factory's drop box,
 * initializes a new service around the given stream and attaches the caller's lifecycle listener.
 * The drop box is the only state shared across sessions, and it may be null because its injection
 * is optional.
 */
package com.ralnoro.svcs.streaming.impl;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StreamFactoryServiceImpl implements ServerStreamFactoryServiceInterface
{
	private DropBox _dropBox;
	
	/**
	 * With required=false the bean is built even when no DropBox bean exists; _dropBox then stays
	 * null and is handed to every session as null.
	 */
	@Autowired(required=false)
	public void setDropBox( DropBox dropBox ) {
		_dropBox = dropBox;
	}
	
	public DropBox getDropBox() {
		return _dropBox;
	}
	
	@Override
	public BinaryStreamServiceInterface createBinaryStream(IBinaryStream binaryStream, StreamOpenMode openMode, StatefulServiceLifecycleEventListenerInterface listener)
	{
		StreamingSession session = createSession();
		BinaryStreamServiceImpl binStreamService = new BinaryStreamServiceImpl();
		// The binary service receives the open mode here, while the text service below is
		// initialized without it.
		binStreamService.init(session,binaryStream,openMode);
		binStreamService.setListener(listener);
		return binStreamService;
	}
	
	@Override
	public TextStreamServiceInterface createTextStream(ITextStream textStream, StreamOpenMode openMode, StatefulServiceLifecycleEventListenerInterface listener)
	{
		StreamingSession session = createSession();
		TextStreamServiceImpl txtStreamService = new TextStreamServiceImpl();
		txtStreamService.init(session,textStream);
		txtStreamService.setListener(listener);
		return txtStreamService;
	}
	
	@Override
	public BinaryStreamServiceInterface retrieveBinaryStream(String dropBoxKey)
	{
		// The cast throws ClassCastException if the object stored under this key is not a binary
		// stream service.
		BinaryStreamServiceInterface binaryStream = (BinaryStreamServiceInterface)_dropBox.retrieve(dropBoxKey);
		return binaryStream;
	}
	
	@Override
	public TextStreamServiceInterface retrieveTextStream(String dropBoxKey)
	{
		TextStreamServiceInterface textStream = (TextStreamServiceInterface)_dropBox.retrieve(dropBoxKey);
		return textStream;
	}

	/**
	 * Every call makes a new session, so sessions are never shared between services; only the drop
	 * box reference is.
	 */
	private StreamingSession createSession()
	{
		StreamingSession session = new StreamingSession();
		session.setDropBox(_dropBox);
		return session;
	}

}
