/*
 * Runs each WSBeanEndpoint call on a stateless bean instance inside the container's request
 * handling. sayHello and getCotes follow the same order of steps. They record a permission
 * signature and the arguments in an EJBInvocation, then call preInvoke to get a RequestCtx, then
 * take a bean instance from bs for that context's current transaction. Next they run checkSecurity
 * and finally call the bean method. Failures are stored in the context's sysExc and rethrown as
 * EJBException. postInvoke runs in a finally block once preInvoke has returned a context.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JServiceEndpoint;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.wssample.beans.ws.WSBeanEndpoint;
import org.objectweb.wssample.beans.ws.WSBeanEndpointSLL;

public class JOnASWSBeanEndpointSLL_274061203ServiceEndpoint extends JServiceEndpoint implements WSBeanEndpoint {

    public JOnASWSBeanEndpointSLL_274061203ServiceEndpoint(JStatelessFactory bf) throws RemoteException {
	super(bf);
    }

    // Methods of the Remote interface
    public String sayHello(String arg0)
	throws RemoteException {
	try {
	    // Create the invocation object
	    EJBInvocation __inv__ = new EJBInvocation();

	    // The signature is the method name, the "ServiceEndpoint" tag and the parameter type
	    // names, separated by commas; checkSecurity matches permissions against it.
	    __inv__.methodPermissionSignature = "sayHello,ServiceEndpoint,java.lang.String";

	    // Build the optimized arguments
	    Object[] __args__ = new Object[1];

	    __args__[0] = arg0;

	    // save the arguments
	    __inv__.arguments = __args__;

	    // Call the preInvoke method (transaction and others management)
	    RequestCtx __ctx__ = preInvoke(3);

	    try {
		// This needs __ctx__.currTx, so it can only come after preInvoke; a new instance lookup is
		// made on every call.
		WSBeanEndpointSLL __instance__ = (WSBeanEndpointSLL) bs.getICtx(__ctx__.currTx).
								    getInstance();

		// The bean is stored before checkSecurity so the check sees the target instance along with
		// the signature and arguments.
		__inv__.bean = __instance__;

		// Check the security
		checkSecurity(__inv__);

		// This is set only after checkSecurity returns, so a call refused by the security check
		// leaves bmcalled false when postInvoke runs.
		__ctx__.bmcalled = true;
		return __instance__.sayHello(arg0);
	    } catch (AccessLocalException ejbex) {
		// A security refusal is converted without setting sysExc, unlike the other failures below.
		throw new EJBException("Security Exception thrown by an enterprise Bean", ejbex);
	    } catch (javax.ejb.EJBException ejbex) {
		// An EJBException from the bean is recorded and rethrown unchanged.
		__ctx__.sysExc = ejbex;
		throw ejbex;
	    } catch (java.lang.RuntimeException rex) {
		__ctx__.sysExc = rex;
		throw new EJBException("RuntimeException thrown by an enterprise Bean", rex);
	    } catch (java.lang.Error err) {
		__ctx__.sysExc = err;
		throw new EJBException("Error thrown by an enterprise Bean" + err);
	    } catch (java.rmi.RemoteException jre) {
		// Because EJBException is unchecked, a RemoteException converted here never reaches the
		// outer catch.
		__ctx__.sysExc = jre;
		throw new EJBException("Remote Exception raised:", jre);
	    } finally {
		postInvoke(__ctx__);
	    }
	} catch (java.rmi.RemoteException jre) {
	    // The inner try converts every RemoteException, so only one raised before it (by
	    // preInvoke) arrives here. If rethrowRmiException returns, the original exception is still
	    // thrown.
	    RmiUtility.rethrowRmiException(jre);
	    throw jre;
	}
    }

    public int getCotes()
	throws RemoteException {
	try {
	    // Create the invocation object
	    EJBInvocation __inv__ = new EJBInvocation();

	    // There are no parameters, so the type list after the last comma is empty.
	    __inv__.methodPermissionSignature = "getCotes,ServiceEndpoint,";

	    // Build the optimized arguments
	    Object[] __args__ = new Object[0];

	    // save the arguments
	    __inv__.arguments = __args__;

	    // Call the preInvoke method (transaction and others management)
	    RequestCtx __ctx__ = preInvoke(3);

	    try {
		WSBeanEndpointSLL __instance__ = (WSBeanEndpointSLL) bs.getICtx(__ctx__.currTx).
								    getInstance();

		__inv__.bean = __instance__;

		// Check the security
		checkSecurity(__inv__);

		__ctx__.bmcalled = true;
		return __instance__.getCotes();
	    } catch (AccessLocalException ejbex) {
		throw new EJBException("Security Exception thrown by an enterprise Bean", ejbex);
	    } catch (javax.ejb.EJBException ejbex) {
		__ctx__.sysExc = ejbex;
		throw ejbex;
	    } catch (java.lang.RuntimeException rex) {
		__ctx__.sysExc = rex;
		throw new EJBException("RuntimeException thrown by an enterprise Bean", rex);
	    } catch (java.lang.Error err) {
		__ctx__.sysExc = err;
		throw new EJBException("Error thrown by an enterprise Bean" + err);
	    } catch (java.rmi.RemoteException jre) {
		__ctx__.sysExc = jre;
		throw new EJBException("Remote Exception raised:", jre);
	    } finally {
		postInvoke(__ctx__);
	    }
	} catch (java.rmi.RemoteException jre) {
	    RmiUtility.rethrowRmiException(jre);
	    throw jre;
	}
    }
}
