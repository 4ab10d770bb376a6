/*
 * Stand-in for the EJB container's factory of stateless session bean instances: a pool of one
 * instance, made with the bean class's no-argument constructor when there is none.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.deployment.api.SessionStatelessDesc;

public class JStatelessFactory {

	private final SessionStatelessDesc dd;
	private Object instance;

	public JStatelessFactory(SessionStatelessDesc dd) {
		this.dd = dd;
	}

	public SessionStatelessDesc getDeploymentDescriptor() {
		return dd;
	}

	/**
	 * The stand-in has no transactions: tx is not used.
	 */
	public synchronized JStatelessContext getICtx(Object tx) throws RemoteException {
		if (instance == null) {
			try {
				instance = dd.getEjbClass().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RemoteException("Cannot create an instance of " + dd.getEjbClass().getName(), e);
			}
		}
		return new JStatelessContext(instance);
	}

	/**
	 * Drops the pooled instance, so that the next getICtx makes a new one.
	 */
	synchronized void discardInstance() {
		instance = null;
	}
}
