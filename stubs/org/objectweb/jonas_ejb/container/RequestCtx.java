/*
 * Stand-in for the EJB container's context of one request, from preInvoke to postInvoke.
 */
package org.objectweb.jonas_ejb.container;

public class RequestCtx {

	/**
	 * The stand-in has no transactions: always null.
	 */
	public Object currTx;

	/**
	 * True once the bean method is reached.
	 */
	public boolean bmcalled;

	/**
	 * The system exception that the call ended with, if any.
	 */
	public Throwable sysExc;
}
