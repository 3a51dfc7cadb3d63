/*
 * Unchecked exception, serializable over GWT RPC, that the desktop service throws when a page id
 * matches no page.
 */
package com.landetia.wx.common.shared.exceptions;

import com.google.gwt.user.client.rpc.IsSerializable;

public class BusinessLogicException extends RuntimeException implements IsSerializable {
}
