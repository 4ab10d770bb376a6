/*
 * Stand-in for the optimized RMI ORB's session that a skeleton sends its reply on.
 */
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;

public interface ReplySession {

	Marshaller prepareReply() throws JonathanException;

	Marshaller prepareExceptionReply() throws JonathanException;

	void send(Marshaller marshaller) throws JonathanException;

	void close();
}
