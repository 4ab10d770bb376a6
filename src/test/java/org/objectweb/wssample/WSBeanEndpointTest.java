package org.objectweb.wssample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.junit.After;
import org.junit.Test;
import org.objectweb.jonas_ejb.container.JServiceEndpoint;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.deployment.api.SessionStatelessDesc;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws.JOnASWSBeanEndpointSLL_274061203SEHome;
import org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws.JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_Stub;
import org.objectweb.wssample.beans.ws.WSBeanEndpoint;
import org.objectweb.wssample.beans.ws.WSBeanEndpointSLL;
import org.omg.CORBA.ORB;

public class WSBeanEndpointTest {

	/**
	 * Kept so that a test can reach the factory's pooled bean instance through getICtx.
	 */
	private JStatelessFactory factory;
	/**
	 * Kept so that tearDown can unexport it.
	 */
	private JServiceEndpoint endpoint;
	/**
	 * Every ORB made through orb, each destroyed in tearDown.
	 */
	private final List<ORB> orbs = new ArrayList<>();

	/**
	 * A bean whose sayHello fails when it is given no name.
	 */
	public static class FailingBean extends WSBeanEndpointSLL {
		/**
		 * The check comes before super, so a null name throws without adding to the count.
		 */
		public String sayHello(String name) {
			if (name == null) {
				throw new IllegalStateException("No name");
			}
			return super.sayHello(name);
		}
	}

	/**
	 * Replaces factory and endpoint for this test; only the signatures passed as granted pass the
	 * container's security check.
	 */
	private WSBeanEndpoint deploy(Class<?> beanClass, String... granted) throws RemoteException {
		SessionStatelessDesc desc = new SessionStatelessDesc(beanClass, granted);
		factory = new JStatelessFactory(desc);
		endpoint = new JOnASWSBeanEndpointSLL_274061203SEHome(desc, factory).createServiceEndpointObject();
		return (WSBeanEndpoint) endpoint;
	}

	private ORB orb(Properties props) throws Exception {
		ORB orb = WSSample.initOrb(props);
		orbs.add(orb);
		return orb;
	}

	@After
	public void tearDown() throws Exception {
		for (ORB orb : orbs) {
			orb.destroy();
		}
		// The endpoint is exported on JRMP when it is made, so it is unexported here, with force
		// set so that calls still in progress do not stop it.
		UnicastRemoteObject.unexportObject(endpoint, true);
	}

	private static void assertGreetsTwoNames(WSBeanEndpoint endpoint) throws RemoteException {
		assertEquals("Hello Alice", endpoint.sayHello("Alice"));
		assertEquals("Hello Bob", endpoint.sayHello("Bob"));
		// The count is 2 only because each deploy starts from a new factory, and so from a new
		// instance.
		assertEquals(2, endpoint.getCotes());
	}

	// The jobs: the endpoint as the web-service engine calls it, then over each remote protocol.

	@Test
	public void endpointGreetsAndCounts() throws Exception {
		assertGreetsTwoNames(deploy(WSBeanEndpointSLL.class, WSSample.SAY_HELLO, WSSample.GET_COTES));
	}

	@Test
	public void jrmpCallsThroughGeneratedStubAndSkeleton() throws Exception {
		deploy(WSBeanEndpointSLL.class, WSSample.SAY_HELLO, WSSample.GET_COTES);
		Object stub = RemoteObject.toStub(endpoint);
		// The JRMP stub must be the generated class, so the calls below go through the generated
		// JRMP code.
		assertTrue(stub instanceof JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_Stub);
		assertGreetsTwoNames((WSBeanEndpoint) stub);
	}

	@Test
	public void optimizedRmiCallsThroughOWStubAndOWSkel() throws Exception {
		deploy(WSBeanEndpointSLL.class, WSSample.SAY_HELLO, WSSample.GET_COTES);
		assertGreetsTwoNames(WSSample.optStub(endpoint));
	}

	@Test
	public void iiopCallsFromClientOrb() throws Exception {
		deploy(WSBeanEndpointSLL.class, WSSample.SAY_HELLO, WSSample.GET_COTES);
		// Two separate ORBs: the reference is read back through the client ORB, so the stub is
		// expected not to be local.
		WSBeanEndpoint stub = WSSample.iiopStub(endpoint, orb(new Properties()), orb(new Properties()));
		assertFalse(Util.isLocal((Stub) stub));
		assertGreetsTwoNames(stub);
	}

	@Test
	public void iiopCallsLocallyOnServerOrb() throws Exception {
		deploy(WSBeanEndpointSLL.class, WSSample.SAY_HELLO, WSSample.GET_COTES);
		Properties props = new Properties();
		// With local optimization allowed and the same ORB on both ends, the stub is expected to
		// be local.
		props.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
		ORB server = orb(props);
		WSBeanEndpoint stub = WSSample.iiopStub(endpoint, server, server);
		assertTrue(Util.isLocal((Stub) stub));
		assertGreetsTwoNames(stub);
	}

	// The container's rules that the jobs rest on.

	@Test
	public void methodNotGrantedIsRefusedAndInstanceKept() throws Exception {
		WSBeanEndpoint bean = deploy(WSBeanEndpointSLL.class, WSSample.SAY_HELLO);
		bean.sayHello("Alice");
		// Only SAY_HELLO is granted, so getCotes fails with an EJBException that wraps an
		// AccessLocalException.
		EJBException refused = assertThrows(EJBException.class, bean::getCotes);
		assertTrue(refused.getCause() instanceof AccessLocalException);
		bean.sayHello("Bob");
		// The refusal must not discard the instance: Alice and Bob were both counted on the one
		// pooled bean, which gives 2.
		assertEquals(2, ((WSBeanEndpointSLL) factory.getICtx(null).getInstance()).getCotes());
	}

	@Test
	public void methodNotGrantedComesBackThroughOptimizedRmiExceptionReply() throws Exception {
		deploy(WSBeanEndpointSLL.class, WSSample.SAY_HELLO);
		// The refusal comes back over the optimized RMI exception reply, still as an EJBException
		// whose cause is an AccessLocalException.
		EJBException refused = assertThrows(EJBException.class, WSSample.optStub(endpoint)::getCotes);
		assertTrue(refused.getCause() instanceof AccessLocalException);
	}

	@Test
	public void beanRuntimeExceptionDiscardsInstance() throws Exception {
		WSBeanEndpoint bean = deploy(FailingBean.class, WSSample.SAY_HELLO, WSSample.GET_COTES);
		bean.sayHello("Alice");
		EJBException failed = assertThrows(EJBException.class, () -> bean.sayHello(null));
		assertTrue(failed.getCause() instanceof IllegalStateException);
		// Alice counted 1 on the first instance; the null call threw, so that instance was
		// discarded, and getCotes runs on a new instance whose count is 0.
		assertEquals(0, bean.getCotes());
	}
}
