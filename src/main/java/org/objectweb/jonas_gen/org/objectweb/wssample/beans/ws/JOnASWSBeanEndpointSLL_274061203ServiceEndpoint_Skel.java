/*
 * Server skeleton for the java.rmi.server stub protocol. dispatch accepts either a negative
 * operation number with a per-method hash, or an operation index with the interface hash. It then
 * reads arguments from the RemoteCall, calls the endpoint object and writes the result to the
 * result stream. The operation order matches the _Stub's operations array: getCotes at 0 and
 * sayHello at 1.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws;

public final class JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_Skel implements java.rmi.server.Skeleton {
    /**
     * This must equal the interfaceHash in the _Stub, or index-based calls fail with
     * SkeletonMismatchException.
     */
    private static final long interfaceHash = 924923681L;
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] {
        new java.rmi.server.Operation("int getCotes("),
        new java.rmi.server.Operation("java.lang.String sayHello(java.lang.String")
    };


    /**
     * Constructor.
     */
    public JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_Skel() {
	super();
    }

    public java.rmi.server.Operation[] getOperations() {
	try {
	    // A copy is returned so callers cannot change the shared static array.
	    return operations.clone();
	} catch (Throwable e) {
	    throw rethrow(e);
	}
    }

    public void dispatch(java.rmi.Remote __obj, java.rmi.server.RemoteCall __remoteCall, int __opnum, long __hash)
	throws Exception {
	__hashCheck:
	{
	    // A negative number means the caller sent a per-method hash; the two hashes here are the
	    // ones the _Stub passes for getCotes and sayHello. An unknown hash falls through to the
	    // mismatch error.
	    if (__opnum < 0) {
		if (__hash == 4185640966172519227L) {
		    __opnum = 0;
		    break __hashCheck;
		}
		if (__hash == 8370655165776887524L) {
		    __opnum = 1;
		    break __hashCheck;
		}
	    } else if (__hash == interfaceHash) {
		break __hashCheck;
	    }
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

	// This cast fails with ClassCastException if the Remote passed in is not this endpoint class.
	JOnASWSBeanEndpointSLL_274061203ServiceEndpoint __obj2 = (JOnASWSBeanEndpointSLL_274061203ServiceEndpoint) __obj;
	java.io.ObjectInput __inputStream;
	java.io.ObjectOutput __outputStream;
	switch (__opnum) {
	case (0): {
	    try {
		__inputStream = __remoteCall.getInputStream();
	    } catch (java.io.IOException iox) {
		java.rmi.UnmarshalException e = new java.rmi.UnmarshalException("error unmarshalling arguments", iox);
		// The input stream is released before the error is thrown, so the call is not left holding
		// it.
		__remoteCall.releaseInputStream();
		throw e;
	    }
	    // The arguments are fully read before the stream is released and the bean method runs.
	    __remoteCall.releaseInputStream();
	    int ret0 = __obj2.getCotes();
	    try {
		// true asks for a normal-return result stream, as opposed to an exception result.
		__outputStream = __remoteCall.getResultStream(true);
		__outputStream.writeInt(ret0);
	    } catch (java.io.IOException iox) {
		throw new java.rmi.MarshalException("error marshalling return", iox);
	    }
	    return;
	}
	case (1): {
	    String arg0;
	    try {
		__inputStream = __remoteCall.getInputStream();
		arg0 = (String) __inputStream.readObject();
	    } catch (java.io.IOException | ClassCastException iox) {
		java.rmi.UnmarshalException e = new java.rmi.UnmarshalException("error unmarshalling arguments", iox);
		__remoteCall.releaseInputStream();
		throw e;
	    }
	    __remoteCall.releaseInputStream();
	    String ret0 = __obj2.sayHello(arg0);
	    try {
		__outputStream = __remoteCall.getResultStream(true);
		__outputStream.writeObject(ret0);
	    } catch (java.io.IOException iox) {
		throw new java.rmi.MarshalException("error marshalling return", iox);
	    }
	    return;
	}
	default: {
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
	}
    }

    /**
     * An unchecked cast to T lets getOperations throw any Throwable without declaring it; the
     * RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
	throw (T) t;
    }
}
