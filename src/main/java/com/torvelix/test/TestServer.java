/*
 * Serves the gRPC breakpoint stream by passing each request and its response observer to a
 * callback supplied at construction.
 */
package com.torvelix.test;

import com.torvelix.grpc.BreakpointConnection;
import com.torvelix.grpc.BreakpointResponse;
import com.torvelix.grpc.TorveLixBreakpointsGrpc;

import io.grpc.stub.StreamObserver;

public class TestServer extends TorveLixBreakpointsGrpc.TorveLixBreakpointsImplBase {
    private final ICallback callback;

    public TestServer(ICallback callback) {
        this.callback = callback;
    }

    @Override
    public void streamBreakpoints(BreakpointConnection request, StreamObserver<BreakpointResponse> responseObserver) {
        callback.invoke(request, responseObserver);
    }

    /**
     * Implementations own the observer, because the server itself sends no responses and never
     * completes the stream.
     */
    public interface ICallback {
        void invoke(BreakpointConnection request, StreamObserver<BreakpointResponse> responseObserver);
    }
}
