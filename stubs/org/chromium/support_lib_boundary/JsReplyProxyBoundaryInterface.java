/* Stand-in for the web view support library's boundary interface org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface (not served). */
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {
}
