package org.objectweb.wssample.beans.ws;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The stateless session bean behind the WSBeanEndpoint service endpoint.
 */
public class WSBeanEndpointSLL implements SessionBean {

	/**
	 * The number of greetings this instance has given.
	 */
	private int cotes = 0;

	public void ejbCreate() {
	}

	public void setSessionContext(SessionContext ctx) {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public String sayHello(String name) {
		// The count belongs to the instance, so it starts again at 0 when the container makes a
		// new instance.
		cotes++;
		return "Hello " + name;
	}

	public int getCotes() {
		return cotes;
	}
}
