/*
 * Stand-in for the optimized RMI ORB's base class of generated stubs.
 */
package org.objectweb.jeremie.stub_factories.std;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public abstract class OptStub extends RemoteStub {

	protected OptStub() {
		super();
	}

	protected OptStub(RemoteRef ref) {
		super(ref);
	}
}
