package org.objectweb.wssample;

import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;

import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.objectweb.jeremie.binding.LocalOptRef;
import org.objectweb.jonas_ejb.container.JServiceEndpoint;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.deployment.api.SessionStatelessDesc;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws.JOnASWSBeanEndpointSLL_274061203SEHome;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws.JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWSkel;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws.JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWStub;
import org.objectweb.wssample.beans.ws.WSBeanEndpoint;
import org.objectweb.wssample.beans.ws.WSBeanEndpointSLL;
import org.objectweb.wssample.beans.ws._WSBeanEndpoint_Stub;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POAHelper;

/**
 * Deploys the WSBeanEndpointSLL bean as the container would, then greets each name given on the
 * command line and prints the bean's tally over JRMP, the optimized RMI ORB and RMI-IIOP.
 */
public class WSSample {

	/**
	 * Method name, interface kind and parameter types, comma separated; a deployment grants
	 * methods by these exact strings.
	 */
	public static final String SAY_HELLO = "sayHello,ServiceEndpoint,java.lang.String";
	/**
	 * getCotes takes no parameters, so nothing follows the last comma.
	 */
	public static final String GET_COTES = "getCotes,ServiceEndpoint,";

	static {
		// Without it ORB.init fails on Java 17.
		System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
	}

	/**
	 * A stub of the optimized RMI ORB on a skeleton of the endpoint.
	 */
	public static WSBeanEndpoint optStub(JServiceEndpoint endpoint) {
		// The reference hands each marshalled request to the skeleton, which calls the endpoint in
		// this JVM.
		return new JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWStub(
				new LocalOptRef(new JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWSkel(endpoint)));
	}

	/**
	 * An ORB whose RootPOA is active, so that it serves the objects exported to it.
	 */
	public static ORB initOrb(Properties props) throws Exception {
		ORB orb = ORB.init(new String[0], props);
		// A new POA manager starts in the holding state, and requests to objects exported to the
		// ORB are not dispatched until it is activated.
		POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
		return orb;
	}

	/**
	 * Exports the endpoint to the server ORB and gives the generated RMI-IIOP stub on its reference,
	 * as the client ORB reads it.
	 */
	public static WSBeanEndpoint iiopStub(JServiceEndpoint endpoint, ORB server, ORB client) throws Exception {
		// Must come before Util.getTie, which gives a tie only for an exported object.
		PortableRemoteObject.exportObject(endpoint);
		Tie tie = Util.getTie(endpoint);
		// The tie has to be connected to the server ORB before thisObject gives a reference.
		tie.orb(server);
		// Passing the reference as a string gives the client ORB its own reference, as a remote
		// client would get it.
		org.omg.CORBA.Object reference = client.string_to_object(server.object_to_string(tie.thisObject()));
		_WSBeanEndpoint_Stub stub = new _WSBeanEndpoint_Stub();
		// The generated stub has no reference of its own until it takes the delegate.
		stub._set_delegate(((ObjectImpl) reference)._get_delegate());
		return stub;
	}

	public static void main(String[] args) throws Exception {
		// The container's part: the descriptor, the factory and the home make the endpoint, exported on JRMP.
		SessionStatelessDesc desc = new SessionStatelessDesc(WSBeanEndpointSLL.class, SAY_HELLO, GET_COTES);
		JServiceEndpoint endpoint = new JOnASWSBeanEndpointSLL_274061203SEHome(desc, new JStatelessFactory(desc))
				.createServiceEndpointObject();
		// toStub works because the endpoint is exported on JRMP when it is made.
		greet("JRMP", (WSBeanEndpoint) RemoteObject.toStub(endpoint), args);
		greet("Optimized RMI", optStub(endpoint), args);
		// Two ORBs, so the RMI-IIOP calls go through a client ORB that is not the server's.
		ORB server = initOrb(new Properties());
		ORB client = initOrb(new Properties());
		greet("RMI-IIOP", iiopStub(endpoint, server, client), args);
		client.destroy();
		server.destroy();
		// Exported objects keep the JVM running. With force set to true, the endpoint is
		// unexported even if calls are still in progress.
		UnicastRemoteObject.unexportObject(endpoint, true);
	}

	/**
	 * With no names, only the tally is printed.
	 */
	private static void greet(String protocol, WSBeanEndpoint endpoint, String[] names) throws RemoteException {
		for (String name : names) {
			System.out.println(protocol + ": " + endpoint.sayHello(name));
		}
		System.out.println(protocol + ": cotes = " + endpoint.getCotes());
	}
}
