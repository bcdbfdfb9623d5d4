/*
 * Delivers a response for a request, together with a done runnable.
 */
package netcache;

import request.NetRequest;

import response.NetResponse;

public interface ResponseDelivery {
   void postResponse(NetRequest request, NetResponse response, Runnable done);
}
