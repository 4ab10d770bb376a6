/*
 * Client side of the optimized Jonathan/Jeremie protocol for WSBeanEndpoint. Each method casts ref
 * to JRMIOptRef, gets a marshaller from request, and prepares the reply before writing anything.
 * It writes the method number and then the arguments, invokes, and reads the result from the
 * unmarshaller that reply.listen returns. A ServerException carries the exception the _OWSkel
 * wrote, and the stub reads it back and throws it by type. Transport errors become
 * MarshalException, or NoSuchObjectException when they represent CORBA OBJECT_NOT_EXIST.
 */
package org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws;

import java.rmi.RemoteException;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.objectweb.wssample.beans.ws.WSBeanEndpoint;

/**
 * Optimized Jonathan-Jeremie generated stub for interface org.objectweb.wssample.beans.ws.WSBeanEndpoint.
 */
public class JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWStub extends org.objectweb.jeremie.stub_factories.std.OptStub implements WSBeanEndpoint, java.rmi.Remote {

    /**
     * Constructor.
     */
    public JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWStub() {
	super();
    }

    /**
     * Constructor.
     *
     * @param ref The remote reference associated to this stub
     */
    public JOnASWSBeanEndpointSLL_274061203ServiceEndpoint_OWStub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    public int getCotes()
	throws java.rmi.RemoteException {
	try {
	    JRMIOptRef r = (JRMIOptRef) ref;
	    Marshaller marshaller = r.request();
	    ReplyInterface reply = r.prepareInvocation(marshaller);

	    UnMarshaller unmarshaller;

	    // Method number 0 selects getCotes in the _OWSkel switch; nothing else is written because
	    // the method has no arguments.
	    marshaller.writeInt(0);
	    r.invoke(marshaller);

	    unmarshaller = reply.listen();
	    int ret0 = unmarshaller.readInt();
	    unmarshaller.close();

	    return ret0;
	} catch (ServerException sre) {
	    // The exception thrown at the throw below is caught by this inner try's own catches.
	    // RuntimeException and RemoteException pass through unchanged, a read failure becomes
	    // MarshalException, and any other checked exception becomes UnexpectedException.
	    UnMarshaller unmarshaller = sre.unmarshaller;
	    Exception e;
	    try {
		e = (Exception) unmarshaller.readValue();
		unmarshaller.close();
		throw e;
	    } catch (JonathanException jfe) {
		throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jfe);
	    } catch (RuntimeException rstex) {
		throw rstex;
	    } catch (RemoteException remex) {
		throw remex;
	    } catch (Exception ex) {
		throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	    }
	} catch (JonathanException jex) {
	    // Exceptions thrown from the ServerException handler are not caught by this sibling catch;
	    // only failures from the request path reach it.
	    if (jex.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	    } else {
		throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", jex);
	    }
	} catch (Exception e) {
	    throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
	}
    }

    public String sayHello(String arg0)
	throws java.rmi.RemoteException {
	try {
	    JRMIOptRef r = (JRMIOptRef) ref;
	    Marshaller marshaller = r.request();
	    ReplyInterface reply = r.prepareInvocation(marshaller);

	    UnMarshaller unmarshaller;

	    // Method number 1 selects sayHello in the _OWSkel; the string argument follows it, in the
	    // order the skeleton reads.
	    marshaller.writeInt(1);
	    marshaller.writeValue(arg0);
	    r.invoke(marshaller);

	    unmarshaller = reply.listen();
	    // The skeleton writes the result with writeValue, so it is read back as an object and
	    // cast.
	    String ret0 = (String) unmarshaller.readValue();
	    unmarshaller.close();

	    return ret0;
	} catch (ServerException sre) {
	    UnMarshaller unmarshaller = sre.unmarshaller;
	    Exception e;
	    try {
		e = (Exception) unmarshaller.readValue();
		unmarshaller.close();
		throw e;
	    } catch (JonathanException jfe) {
		throw new java.rmi.MarshalException("error during exception unmarshalling by stub", jfe);
	    } catch (RuntimeException rstex) {
		throw rstex;
	    } catch (RemoteException remex) {
		throw remex;
	    } catch (Exception ex) {
		throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	    }
	} catch (JonathanException jex) {
	    // The same mapping as in getCotes: a missing remote object becomes NoSuchObjectException,
	    // and any other transport error becomes MarshalException.
	    if (jex.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
		throw new java.rmi.NoSuchObjectException("Object not found");
	    } else {
		throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", jex);
	    }
	} catch (Exception e) {
	    throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
	}
    }
}
