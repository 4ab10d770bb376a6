/*
 * Stand-in for the EJB container's base class of service endpoints. It is exported on JRMP when it
 * is made.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.AccessLocalException;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JServiceEndpoint extends UnicastRemoteObject {

	protected JStatelessFactory bs;

	protected JServiceEndpoint(JStatelessFactory bs) throws RemoteException {
		this.bs = bs;
	}

	/**
	 * The stand-in has no transactions: the transaction attribute is not used.
	 */
	public RequestCtx preInvoke(int txa) throws RemoteException {
		return new RequestCtx();
	}

	public void checkSecurity(EJBInvocation inv) {
		if (!bs.getDeploymentDescriptor().isGranted(inv.methodPermissionSignature)) {
			throw new AccessLocalException("Access denied to " + inv.methodPermissionSignature);
		}
	}

	/**
	 * An instance that threw a system exception is discarded.
	 */
	public void postInvoke(RequestCtx rctx) throws RemoteException {
		if (rctx.sysExc != null) {
			bs.discardInstance();
		}
	}
}
