/*
 * Client-side RMI-IIOP stub for WSBeanEndpoint. When the target is remote, each method builds a
 * request, sends it with _invoke, reads the reply and always releases it. When the target is
 * colocated, each method calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke. On the remote path, application exceptions become UnexpectedException, and
 * CORBA system exceptions are mapped to RemoteException. The class objects needed for marshalling
 * are cached in static fields on first use.
 */
package org.objectweb.wssample.beans.ws;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _WSBeanEndpoint_Stub extends Stub implements WSBeanEndpoint {

	/**
	 * Sole repository id returned by _ids for this stub's interface.
	 */
	private static final String[] _type_ids = { "RMI:org.objectweb.wssample.beans.ws.WSBeanEndpoint:0000000000000000" };

	// Lazily resolved class literals
	static Class stringClass;
	static Class wsBeanEndpointClass;

	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError, so the inline lazy-loading
	 * expressions need no try block.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	public int getCotes() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					// The second argument, true, asks the ORB to wait for a reply.
					org.omg.CORBA.portable.OutputStream _out = _request(
							"_get_cotes", true);

					_in = _invoke(_out);
					// read_long reads a 32-bit CORBA long, which matches the Java int.
					return _in.read_long();
				} catch (ApplicationException _ex) {
					_in = _ex.getInputStream();
					// The reply begins with the exception's repository id. getCotes declares no
					// application exceptions, so any one is reported as UnexpectedException
					// carrying that id.
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// The ORB asked for the request to be sent again
					return getCotes();
				} finally {
					// Also runs when _in is still null because the request failed before a reply
					// arrived.
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"_get_cotes",
					wsBeanEndpointClass != null ? wsBeanEndpointClass
							: (wsBeanEndpointClass = loadClass("org.objectweb.wssample.beans.ws.WSBeanEndpoint")));

			// Without a servant the call cannot be made locally, so the method calls itself again
			// and rechecks the remote case.
			if (_so == null) {
				return getCotes();
			}
			try {
				return ((WSBeanEndpoint) _so.servant).getCotes();
			} catch (Throwable ex) {
				// The exception is copied through the ORB, so the caller gets copy semantics like
				// a remote call.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	public String sayHello(String name) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					_out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"sayHello", true);
					// The argument is marshalled as a value type, using the String class cached in
					// stringClass.
					_out.write_value(
							name,
							stringClass != null ? stringClass
									: (stringClass = loadClass("java.lang.String")));

					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					return (String) _in.read_value(stringClass != null ? stringClass
							: (stringClass = loadClass("java.lang.String")));
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
							.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// The ORB asked for the request to be sent again
					return sayHello(name);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"sayHello",
					wsBeanEndpointClass != null ? wsBeanEndpointClass
							: (wsBeanEndpointClass = loadClass("org.objectweb.wssample.beans.ws.WSBeanEndpoint")));

			if (_so == null) {
				return sayHello(name);
			}
			try {
				return ((WSBeanEndpoint) _so.servant).sayHello(name);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
