/*
 * Stand-in for the optimized RMI ORB's marshaller: values are written as bytes by an
 * ObjectOutputStream.
 */
package org.objectweb.jonathan.presentation.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.objectweb.jonathan.apis.kernel.JonathanException;

public class Marshaller {

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final ObjectOutputStream out;

	public Marshaller() throws JonathanException {
		try {
			out = new ObjectOutputStream(bytes);
		} catch (IOException e) {
			throw new JonathanException(e);
		}
	}

	public void writeInt(int i) throws JonathanException {
		try {
			out.writeInt(i);
		} catch (IOException e) {
			throw new JonathanException(e);
		}
	}

	public void writeValue(Object value) throws JonathanException {
		try {
			out.writeObject(value);
		} catch (IOException e) {
			throw new JonathanException(e);
		}
	}

	/**
	 * The bytes written so far.
	 */
	public byte[] toByteArray() throws JonathanException {
		try {
			out.flush();
		} catch (IOException e) {
			throw new JonathanException(e);
		}
		return bytes.toByteArray();
	}
}
