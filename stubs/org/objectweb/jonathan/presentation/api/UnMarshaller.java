/*
 * Stand-in for the optimized RMI ORB's unmarshaller: reads back what a Marshaller wrote.
 */
package org.objectweb.jonathan.presentation.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import org.objectweb.jonathan.apis.kernel.JonathanException;

public class UnMarshaller {

	private final ObjectInputStream in;

	public UnMarshaller(byte[] bytes) throws JonathanException {
		try {
			in = new ObjectInputStream(new ByteArrayInputStream(bytes));
		} catch (IOException e) {
			throw new JonathanException(e);
		}
	}

	public int readInt() throws JonathanException {
		try {
			return in.readInt();
		} catch (IOException e) {
			throw new JonathanException(e);
		}
	}

	public Object readValue() throws JonathanException {
		try {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new JonathanException(e);
		}
	}

	public void close() throws JonathanException {
		try {
			in.close();
		} catch (IOException e) {
			throw new JonathanException(e);
		}
	}
}
