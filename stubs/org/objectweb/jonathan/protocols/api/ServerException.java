/*
 * Stand-in for the optimized RMI ORB's exception reply.
 */
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

public class ServerException extends JonathanException {

	/**
	 * Reads the exception that the server sent.
	 */
	public UnMarshaller unmarshaller;

	public ServerException(UnMarshaller unmarshaller) {
		super("Exception reply");
		this.unmarshaller = unmarshaller;
	}
}
