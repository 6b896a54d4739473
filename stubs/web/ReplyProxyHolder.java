/* Stand-in for web.ReplyProxyHolder, a renamed reply-proxy wrapper of the web view support library. */
package web;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyHolder {
    public JsReplyProxyBoundaryInterface boundary;
}
