package com.elmetia.stubs.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * HTTPS in front of a running {@link ApiServer}: a TLS listener on 127.0.0.1 that decrypts each
 * connection and passes its bytes to the plain port, so every route answers over https too. The
 * certificate (CN and SAN 127.0.0.1, self-signed) and its key are in {@code tls.p12} of the data
 * directory (PKCS12, password {@value #PASSWORD}), which also holds the certificate as a trusted
 * entry, so the same file serves as a trust store.
 *
 * <pre>
 * ApiServer server = ApiServer.start(0);
 * TlsFront tls = TlsFront.start(server, 0);
 * TlsFront.trustInThisJvm();               // before the first TLS client is built
 * String url = tls.baseUrl();              // https://127.0.0.1:PORT/
 * tls.stop();
 * </pre>
 */
public final class TlsFront {

    static final String PASSWORD = "stubs-api";

    private final SSLServerSocket serverSocket;
    private final int backendPort;
    private final ExecutorService executor;

    private TlsFront(SSLServerSocket serverSocket, int backendPort) {
        this.serverSocket = serverSocket;
        this.backendPort = backendPort;
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stubs-api-tls");
            thread.setDaemon(true);
            return thread;
        });
        executor.execute(this::accept);
    }

    /** Listens with TLS on 127.0.0.1:port (0 picks a free port) for the given server. */
    public static TlsFront start(ApiServer server, int port) throws IOException {
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyStore())) {
                keyStore.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, PASSWORD.toCharArray());
            // The first provider's TLS: under Robolectric that is Conscrypt, as for the app's client.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            SSLServerSocket socket = (SSLServerSocket) context.getServerSocketFactory()
                    .createServerSocket(port, 50, InetAddress.getLoopbackAddress());
            return new TlsFront(socket, server.port());
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot set up TLS from " + keyStore(), e);
        }
    }

    /** Makes this JVM's default trust (javax.net.ssl.trustStore) the certificate of {@code tls.p12}. */
    public static void trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", keyStore().toAbsolutePath().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        executor.shutdownNow();
    }

    private static Path keyStore() {
        return Paths.get(System.getProperty("stubs.api.data", "stubs/api/data")).resolve("tls.p12");
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket client = serverSocket.accept();
                executor.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Passes one decrypted connection to the plain port and the answers back. */
    private void relay(Socket client) {
        try (Socket tls = client; Socket plain = new Socket()) {
            plain.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), backendPort));
            executor.execute(() -> copy(plain, tls));
            copy(tls, plain);
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static void copy(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // either side closed
        } finally {
            try {
                to.shutdownOutput();
            } catch (IOException | UnsupportedOperationException ignored) {
                // an SSLSocket cannot half-close; the try-with-resources closes it
            }
        }
    }
}
