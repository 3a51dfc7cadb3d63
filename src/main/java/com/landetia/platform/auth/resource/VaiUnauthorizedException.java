/*
 * Unchecked exception, serializable over GWT RPC, thrown when a request has no remote user.
 */
package com.landetia.platform.auth.resource;

import com.google.gwt.user.client.rpc.IsSerializable;

public class VaiUnauthorizedException extends RuntimeException implements IsSerializable {
}
