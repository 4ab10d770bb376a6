/*
 * Stand-in for the optimized RMI ORB's reference that generated stubs call through.
 */
package org.objectweb.jeremie.binding.api;

import java.rmi.server.RemoteRef;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;

public interface JRMIOptRef extends RemoteRef {

	Marshaller request() throws JonathanException;

	ReplyInterface prepareInvocation(Marshaller marshaller) throws JonathanException;

	void invoke(Marshaller marshaller) throws JonathanException;
}
