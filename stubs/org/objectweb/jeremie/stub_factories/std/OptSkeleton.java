/*
 * Stand-in for the optimized RMI ORB's base class of generated skeletons.
 */
package org.objectweb.jeremie.stub_factories.std;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public abstract class OptSkeleton {

	protected Object target;
	protected ClassLoader class_loader;

	protected OptSkeleton() {
	}

	protected OptSkeleton(Object target) {
		this.target = target;
		this.class_loader = target.getClass().getClassLoader();
	}

	/**
	 * Reads a request, calls the target and sends the reply on the session.
	 */
	public abstract void send(UnMarshaller unmarshaller, ReplySession reply) throws JonathanException;
}
