/*
 * Serves optimized Jonathan/Jeremie calls on the server side. send reads a method number, calls
 * getCotes or sayHello on target cast to WSBeanEndpoint, and writes the result as a reply. The
 * numbers match what the _OWStub writes: 0 for getCotes and 1 for sayHello. Any exception is
 * written back as an exception reply.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;
import org.objectweb.wssample.beans.ws.WSBeanEndpoint;

/**
 * Optimized Jonathan-Jeremie generated skeleton for class
 * JOnASWSBeanEndpointSLL_274061203ServiceEndpoint.
 */
public class JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWSkel extends org.objectweb.jeremie.stub_factories.std.OptSkeleton {

    /**
     * Constructor.
     */
    public JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWSkel() {
	super();
    }

    /**
     * Constructor.
     *
     * @param target the object implementing this skeleton
     */
    public JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWSkel(Object target) {
	super(target);
    }

    public void send(UnMarshaller unmarshaller, ReplySession reply)
	throws JonathanException {
	Marshaller marshaller;
	try {
	    // The context class loader is set before any argument is read or the target is called.
	    Thread.currentThread().setContextClassLoader(class_loader);

	    // A number with no case here skips the switch, and nothing is sent for that request.
	    int m = unmarshaller.readInt();
	    switch (m) {
	    case (0): {
		// The unmarshaller is closed only after every argument has been read, and before the
		// target runs.
		unmarshaller.close();
		int ret0 = ((WSBeanEndpoint) target).getCotes();
		marshaller = reply.prepareReply();
		marshaller.writeInt(ret0);
		reply.send(marshaller);
		reply.close();
	    }
	    break;
	    case (1): {
		String arg0 = (String) unmarshaller.readValue();
		unmarshaller.close();
		String ret0 = ((WSBeanEndpoint) target).sayHello(arg0);
		marshaller = reply.prepareReply();
		marshaller.writeValue(ret0);
		reply.send(marshaller);
		reply.close();
	    }
	    break;
	    }
	} catch (Exception e) {
	    Exception except;
	    // Only JonathanException is wrapped in a MarshalException; every other exception,
	    // including those from the target method, is sent as it is.
	    if (e instanceof JonathanException) {
		except = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton", e);
	    } else {
		except = e;
	    }
	    try {
		marshaller = reply.prepareExceptionReply();
		marshaller.writeValue(except);
		reply.send(marshaller);
	    } catch (Exception ee) {
		// If the exception reply itself fails, this throw skips reply.close below.
		throw new JonathanException("error during marshalling of exception by skeleton");
	    }
	    reply.close();
	}
    }
}
