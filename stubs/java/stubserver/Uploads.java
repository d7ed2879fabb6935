// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

/**
 * The server's files folder (a temp directory): uploaded file parts and generated images,
 * served back at GET /files/&lt;storedName&gt;.
 */
final class Uploads {
    private final Path dir;
    private final AtomicInteger counter = new AtomicInteger();

    Uploads() throws IOException {
        dir = Files.createTempDirectory("stubserver-files-");
    }

    Path dir() {
        return dir;
    }

    /** Saves an uploaded file under a new unique name and returns that name. */
    String save(String originalName, byte[] content) throws IOException {
        String clean = originalName == null ? "" : originalName.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "up" + counter.incrementAndGet() + "-" + System.currentTimeMillis() % 100000
                + (clean.isEmpty() ? ".bin" : "-" + clean);
        Files.write(dir.resolve(name), content);
        return name;
    }

    /** The stored file with this name, or null (also for names that try to leave the folder). */
    Path find(String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) return null;
        Path p = dir.resolve(name);
        return Files.isRegularFile(p) ? p : null;
    }

    /** Writes a small solid-colour PNG (colour taken from the name) unless the file exists. */
    void makePng(String name) throws IOException {
        Path p = dir.resolve(name);
        if (Files.exists(p)) return;
        System.setProperty("java.awt.headless", "true");
        int w = 64, h = 64;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ImageIO.write(img, "png", p.toFile());
    }

    static String contentType(String name) {
        String t = URLConnection.guessContentTypeFromName(name);
        if (t == null && name.toLowerCase().endsWith(".webp")) t = "image/webp";
        if (t == null && name.toLowerCase().endsWith(".json")) t = "application/json";
        return t == null ? "application/octet-stream" : t;
    }

    void deleteAll() {
        try (Stream<Path> walk = Files.walk(dir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // a leftover temp folder does no harm
        }
    }
}
