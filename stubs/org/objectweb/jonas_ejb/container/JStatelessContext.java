/*
 * Stand-in for the EJB container's context of a stateless session bean instance.
 */
package org.objectweb.jonas_ejb.container;

public class JStatelessContext {

	private final Object instance;

	JStatelessContext(Object instance) {
		this.instance = instance;
	}

	public Object getInstance() {
		return instance;
	}
}
