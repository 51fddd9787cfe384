/*
 * Tests a streaming breakpoint gRPC service on an in-process server, and parsing of valid and
 * malformed JSON into a map.
 */
package com.torvelix.test;

import static org.junit.Assert.*;

import com.torvelix.grpc.*;
import io.grpc.testing.GrpcServerRule;
import org.junit.*;

public class JobsTest {
    @Rule
    public GrpcServerRule grpc = new GrpcServerRule();

    /**
     * Fails after 9000 ms if the stream never yields.
     */
    @Test(timeout = 9000)
    public void callbackAnswersClient() {
        // The handler sends one default response and then completes, so the blocking iterator has
        // an element.
        grpc.getServiceRegistry().addService(new TestServer((request, responseObserver) -> {
            responseObserver.onNext(BreakpointResponse.getDefaultInstance());
            responseObserver.onCompleted();
        }));
        assertTrue(TorveLixBreakpointsGrpc.newBlockingStub(grpc.getChannel())
                .streamBreakpoints(BreakpointConnection.getDefaultInstance()).hasNext());
    }

    @Test
    public void toMapReadsJson() throws Exception {
        assertEquals(1, JsonUtils.toMap("{\"a\":1}").get("a"));
    }

    /**
     * Any Exception subtype thrown by toMap passes.
     */
    @Test(expected = Exception.class)
    public void toMapRejectsMalformedJson() throws Exception {
        JsonUtils.toMap("{");
    }
}
