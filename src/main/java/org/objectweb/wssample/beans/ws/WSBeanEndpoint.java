/*
 * Remote contract with a name-based greeting call and an integer getter.
 */
package org.objectweb.wssample.beans.ws;

public interface WSBeanEndpoint extends java.rmi.Remote {
	String sayHello(String name) throws java.rmi.RemoteException;
	int getCotes() throws java.rmi.RemoteException;

}
