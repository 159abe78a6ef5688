// Stand-in for the JSON host https://api.npoint.io/ that the app's WallpaperApi names: that host
// is not reachable here. This server answers on 127.0.0.1: GET /<id> sends <dataDir>/<id>.json
// with every {{server}} replaced by its own base URL (no trailing slash), GET on any path that
// ends in .png or .jpg (/img/<name>.png, or the category tiles' image paths that the test host
// routes here; the query is ignored) sends a solid-colour PNG made from the file's name, anything
// else is 404.
// By hand: java localserver.LocalJsonServer <dataDir> [port]
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class LocalJsonServer {

    private static final String SERVER_PLACEHOLDER = "{{server}}";
    private static final int IMAGE_WIDTH = 64;
    private static final int IMAGE_HEIGHT = 96;

    private final File dataDir;
    private final HttpServer server;

    /** Binds a free port. */
    public LocalJsonServer(File dataDir) throws IOException {
        this(dataDir, 0);
    }

    public LocalJsonServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL with a trailing slash, as Retrofit takes it. */
    public String baseUrl() {
        return origin() + "/";
    }

    private String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith(".png") || path.endsWith(".jpg")) {
                String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
                // Spreads the hash so that names one letter apart get clearly different colours.
                send(exchange, "image/png", solidPng((name.hashCode() * 0x9E3779B1) >>> 8));
                return;
            }
            String id = path.substring(1);
            File document = new File(dataDir, id + ".json");
            if (!id.isEmpty() && id.indexOf('/') < 0 && document.isFile()) {
                String json = new String(Files.readAllBytes(document.toPath()), StandardCharsets.UTF_8)
                        .replace(SERVER_PLACEHOLDER, origin());
                send(exchange, "application/json", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            exchange.sendResponseHeaders(404, -1);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An IMAGE_WIDTH x IMAGE_HEIGHT PNG (8-bit RGB) filled with the colour 0xRRGGBB. */
    static byte[] solidPng(int rgb) throws IOException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream headerData = new DataOutputStream(header);
        headerData.writeInt(IMAGE_WIDTH);
        headerData.writeInt(IMAGE_HEIGHT);
        headerData.writeByte(8);  // bit depth
        headerData.writeByte(2);  // colour type: RGB
        headerData.writeByte(0);  // compression: deflate
        headerData.writeByte(0);  // filter method
        headerData.writeByte(0);  // no interlace

        // Each scanline is a filter-type byte (0, none) followed by the pixels.
        byte[] row = new byte[1 + IMAGE_WIDTH * 3];
        for (int x = 0; x < IMAGE_WIDTH; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < IMAGE_HEIGHT; y++) {
                deflater.write(row);
            }
        }

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        writeChunk(out, "IHDR", header.toByteArray());
        writeChunk(out, "IDAT", pixels.toByteArray());
        writeChunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void writeChunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** args[0]: data folder; args[1] (optional): port. Runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        LocalJsonServer server = new LocalJsonServer(new File(args[0]),
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        server.start();
        System.out.println(server.baseUrl());
    }
}
