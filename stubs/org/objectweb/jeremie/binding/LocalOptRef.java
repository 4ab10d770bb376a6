/*
 * Stand-in for the optimized RMI ORB's binding to a skeleton in the same JVM: the request's bytes
 * are read back and handed to the skeleton, and the reply's bytes are read back by the caller.
 */
package org.objectweb.jeremie.binding;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ReplySession;
import org.objectweb.jonathan.protocols.api.ServerException;

public class LocalOptRef implements JRMIOptRef {

	private final OptSkeleton skeleton;

	/**
	 * The reply of each prepared request, until the request is invoked.
	 */
	private final Map<Marshaller, Reply> replies = new ConcurrentHashMap<>();

	public LocalOptRef(OptSkeleton skeleton) {
		this.skeleton = skeleton;
	}

	public Marshaller request() throws JonathanException {
		return new Marshaller();
	}

	public ReplyInterface prepareInvocation(Marshaller marshaller) {
		Reply reply = new Reply();
		replies.put(marshaller, reply);
		return reply;
	}

	public void invoke(Marshaller marshaller) throws JonathanException {
		skeleton.send(new UnMarshaller(marshaller.toByteArray()), replies.remove(marshaller));
	}

	/**
	 * Keeps the bytes that the skeleton sends back.
	 */
	private static class Reply implements ReplySession, ReplyInterface {

		private boolean exception;
		private byte[] bytes;

		public Marshaller prepareReply() throws JonathanException {
			exception = false;
			return new Marshaller();
		}

		public Marshaller prepareExceptionReply() throws JonathanException {
			exception = true;
			return new Marshaller();
		}

		public void send(Marshaller marshaller) throws JonathanException {
			bytes = marshaller.toByteArray();
		}

		public void close() {
		}

		public UnMarshaller listen() throws JonathanException {
			if (bytes == null) {
				throw new JonathanException("No reply");
			}
			UnMarshaller unmarshaller = new UnMarshaller(bytes);
			if (exception) {
				throw new ServerException(unmarshaller);
			}
			return unmarshaller;
		}
	}

	// The generated stubs call none of the methods below.

	public Object invoke(Remote obj, Method method, Object[] params, long opnum) {
		throw new UnsupportedOperationException();
	}

	public RemoteCall newCall(RemoteObject obj, Operation[] op, int opnum, long hash) {
		throw new UnsupportedOperationException();
	}

	public void invoke(RemoteCall call) {
		throw new UnsupportedOperationException();
	}

	public void done(RemoteCall call) {
		throw new UnsupportedOperationException();
	}

	public String getRefClass(ObjectOutput out) {
		throw new UnsupportedOperationException();
	}

	public int remoteHashCode() {
		throw new UnsupportedOperationException();
	}

	public boolean remoteEquals(RemoteRef obj) {
		throw new UnsupportedOperationException();
	}

	public String remoteToString() {
		throw new UnsupportedOperationException();
	}

	public void writeExternal(ObjectOutput out) {
		throw new UnsupportedOperationException();
	}

	public void readExternal(ObjectInput in) {
		throw new UnsupportedOperationException();
	}
}
