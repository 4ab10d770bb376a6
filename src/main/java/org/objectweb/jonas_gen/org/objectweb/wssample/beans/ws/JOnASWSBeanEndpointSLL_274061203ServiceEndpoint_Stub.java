/*
 * Client stub for WSBeanEndpoint over java.rmi RemoteRef. The static block checks once whether
 * RemoteRef has invoke(Remote, Method, Object[], long). If it does, each call passes a reflective
 * Method and a per-method hash. Otherwise it uses the newCall/invoke/done sequence with an
 * operation index and the interface hash. RemoteException and RuntimeException reach the caller
 * unchanged; other checked exceptions are wrapped in UnexpectedException.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws;

public final class JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_Stub extends java.rmi.server.RemoteStub implements org.objectweb.wssample.beans.ws.WSBeanEndpoint, java.rmi.Remote {
    private static final long serialVersionUID = 2L;
    private static final long interfaceHash = 924923681L;
    /**
     * This is written only by the static initializer and is read by every call to choose the call
     * path.
     */
    private static boolean useNewInvoke;
    private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] {
        new java.rmi.server.Operation("int getCotes("),
        new java.rmi.server.Operation("java.lang.String sayHello(java.lang.String")
    };
    private static java.lang.reflect.Method getCotesMethod;
    private static java.lang.reflect.Method sayHelloMethod;

    static {
	// When this lookup throws NoSuchMethodException, the flag is false and the Method fields stay
	// null; those fields are read only when the flag is true.
	try {
	    classForName("java.rmi.server.RemoteRef").getMethod("invoke", new Class[] {
	        classForName("java.rmi.Remote"),
	        classForName("java.lang.reflect.Method"),
	        classForName("[Ljava.lang.Object;"),
	        long.class
	    });
	    useNewInvoke = true;
	    getCotesMethod = classForName("org.objectweb.wssample.beans.ws.WSBeanEndpoint").getMethod("getCotes");
	    sayHelloMethod = classForName("org.objectweb.wssample.beans.ws.WSBeanEndpoint").getMethod("sayHello", new Class[] {
	        classForName("java.lang.String")
	    });
	} catch (java.lang.NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }

    /**
     * A missing class becomes NoClassDefFoundError, which stops class initialization instead of
     * being caught as NoSuchMethodException.
     */
    private static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

    // constructors
    public JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_Stub() {
	super();
    }

    public JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    // methods
    public int getCotes()
	throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments are passed as null, and the boxed Integer result is unboxed; the hash is
		// the one the _Skel maps to operation 0.
		return ((Integer) ref.invoke(this, getCotesMethod, null, 4185640966172519227L)).intValue();
	    } else {
		// Index 0 is getCotes in operations, and it goes with interfaceHash as the _Skel expects.
		java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    // no arguments
		    __call.getOutputStream();
		} catch (java.io.IOException iox) {
		    throw new java.rmi.MarshalException("error marshalling arguments", iox);
		}
		ref.invoke(__call);
		try {
		    java.io.ObjectInput __is = __call.getInputStream();
		    return __is.readInt();
		} catch (java.io.IOException iox) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", iox);
		} finally {
		    // done releases the call and its connection, also when reading the result fails.
		    ref.done(__call);
		}
	    }
	} catch (java.rmi.RemoteException | RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public String sayHello(String arg0)
	throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		return (String) ref.invoke(this, sayHelloMethod, new Object[] {
		    arg0
		}, 8370655165776887524L);
	    } else {
		// Index 1 is sayHello in operations.
		java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput __os = __call.getOutputStream();
		    // The argument is written with writeObject, matching the readObject and String cast in
		    // the _Skel.
		    __os.writeObject(arg0);
		} catch (java.io.IOException iox) {
		    throw new java.rmi.MarshalException("error marshalling arguments", iox);
		}
		ref.invoke(__call);
		try {
		    java.io.ObjectInput __is = __call.getInputStream();
		    return (String) __is.readObject();
		} catch (java.io.IOException iox) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", iox);
		} finally {
		    // The call and its connection are released here, also when reading the result fails.
		    ref.done(__call);
		}
	    }
	} catch (java.rmi.RemoteException | RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
