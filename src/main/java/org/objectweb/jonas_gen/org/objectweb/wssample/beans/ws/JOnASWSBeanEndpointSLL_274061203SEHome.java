package org.objectweb.jonas_gen.org.objectweb.wssample.beans.ws;

import java.rmi.RemoteException;

import org.objectweb.jonas_ejb.container.JServiceEndpoint;
import org.objectweb.jonas_ejb.container.JServiceEndpointHome;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.deployment.api.SessionStatelessDesc;

/**
 * The home of the bean. It implements the functions specific to the
 * stateless container.
 */
public class JOnASWSBeanEndpointSLL_274061203SEHome extends JServiceEndpointHome {

    /**
     * create a remote home.
     */
    public JOnASWSBeanEndpointSLL_274061203SEHome (SessionStatelessDesc d, JStatelessFactory f) {
        super(d, f);
    }

    /**
     * create a JOnASWSBeanEndpointSLL_274061203ServiceEndpoint object bound to
     * the stateless factory of this home.
     */
    public JServiceEndpoint createServiceEndpointObject () throws RemoteException {
        return new JOnASWSBeanEndpointSLL_274061203ServiceEndpoint(bf);
    }

}
