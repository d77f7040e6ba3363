package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * One HTTP answer: status, JSON body and, when a session starts or ends, the session cookie.
 */
final class Reply {

    final int status;
    final JsonObject body;
    /** null: no Set-Cookie; "": clear the cookie; otherwise the new session id. */
    String sessionCookie;
    /** A body that is not JSON (a PDF, an image), with its content type; null for JSON. */
    byte[] raw;
    String contentType;

    private Reply(int status, JsonObject body) {
        this.status = status;
        this.body = body;
    }

    static Reply json(int status, JsonObject body) {
        return new Reply(status, body);
    }

    static Reply bytes(int status, String contentType, byte[] raw) {
        Reply reply = new Reply(status, null);
        reply.raw = raw;
        reply.contentType = contentType;
        return reply;
    }

    /** An error in the app's BaseResponse shape: {"errors": [...], "message": ..., "meta": {"status": n}}. */
    static Reply error(int status, String... messages) {
        JsonObject body = new JsonObject();
        JsonArray errors = new JsonArray();
        for (String message : messages) errors.add(message);
        body.add("errors", errors);
        body.addProperty("message", messages[0]);
        body.add("meta", Backend.meta(status, null));
        return new Reply(status, body);
    }

    Reply cookie(String sessionId) {
        this.sessionCookie = sessionId;
        return this;
    }
}
