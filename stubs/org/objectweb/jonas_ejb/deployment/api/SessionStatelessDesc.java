/*
 * Stand-in for the EJB container's deployment descriptor of a stateless session bean: the bean's
 * class and the method permission signatures that the deployment grants.
 */
package org.objectweb.jonas_ejb.deployment.api;

import java.util.Arrays;
import java.util.List;

public class SessionStatelessDesc {

	private final Class<?> ejbClass;
	private final List<String> grantedSignatures;

	/**
	 * @param grantedSignatures signatures in the form "method,ServiceEndpoint,param types"
	 */
	public SessionStatelessDesc(Class<?> ejbClass, String... grantedSignatures) {
		this.ejbClass = ejbClass;
		this.grantedSignatures = Arrays.asList(grantedSignatures);
	}

	public Class<?> getEjbClass() {
		return ejbClass;
	}

	public boolean isGranted(String methodPermissionSignature) {
		return grantedSignatures.contains(methodPermissionSignature);
	}
}
