/*
 * Stand-in for the optimized RMI ORB's checked exception.
 */
package org.objectweb.jonathan.apis.kernel;

public class JonathanException extends Exception {

	public JonathanException(String message) {
		super(message);
	}

	public JonathanException(Exception represented) {
		super(represented);
	}

	/**
	 * The exception that this one stands for, if any.
	 */
	public Throwable represents() {
		return getCause();
	}
}
