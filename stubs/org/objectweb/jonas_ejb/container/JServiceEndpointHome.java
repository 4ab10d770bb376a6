/*
 * Stand-in for the EJB container's base class of service endpoint homes.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.deployment.api.SessionStatelessDesc;

public abstract class JServiceEndpointHome {

	protected JStatelessFactory bf;

	public JServiceEndpointHome(SessionStatelessDesc dd, JStatelessFactory bf) {
		this.bf = bf;
	}

	public abstract JServiceEndpoint createServiceEndpointObject() throws RemoteException;
}
