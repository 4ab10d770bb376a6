/*
 * Stand-in for the RMI layer's exception helper. The stand-in has no RMI layer to tell: it
 * returns, and the caller throws the exception on.
 */
package org.objectweb.carol.rmi.exception;

import java.rmi.RemoteException;

public class RmiUtility {

	public static void rethrowRmiException(RemoteException e) {
	}
}
