/*
 * Stand-in for the optimized RMI ORB's side of a call that waits for the reply.
 */
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

public interface ReplyInterface {

	/**
	 * @throws ServerException when the reply is an exception reply
	 */
	UnMarshaller listen() throws JonathanException;
}
