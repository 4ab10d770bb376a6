/*
 * Stand-in for the EJB container's description of one invocation of a bean method.
 */
package org.objectweb.jonas_ejb.lib;

public class EJBInvocation {

	/**
	 * Method name, interface kind and parameter types, comma separated.
	 */
	public String methodPermissionSignature;

	public Object[] arguments;

	public Object bean;
}
