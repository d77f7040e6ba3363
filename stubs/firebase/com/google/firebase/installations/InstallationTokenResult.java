// Stand-in for Firebase Installations' InstallationTokenResult: an auth token with its creation and expiry times.
package com.google.firebase.installations;

public class InstallationTokenResult {

    private final String token;
    private final long tokenCreationTimestamp;
    private final long tokenExpirationTimestamp;

    InstallationTokenResult(String token, long tokenCreationTimestamp, long tokenExpirationTimestamp) {
        this.token = token;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    }

    public String getToken() {
        return token;
    }

    public long getTokenCreationTimestamp() {
        return tokenCreationTimestamp;
    }

    public long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }
}
